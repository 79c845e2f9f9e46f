/*
 * RelativeLayout whose children can each declare a shadow through layout attributes, with drawing
 * handed to a ShadowProxy. Each child's LayoutParams carries its own ShadowParams, filled from XML
 * when inflated. init gives the proxy a lookup that pulls those params out of a child's
 * LayoutParams. After every layout pass the proxy runs with the new geometry, and on each draw it
 * runs before the children.
 */
package com.midazo.MyView.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midazo.gamesstore.R;

public class ShadowRelativeLayout extends RelativeLayout {

    /**
     * Field initializers run after super returns but before init, so the proxy already exists when
     * the constructor calls init.
     */
    private final ShadowProxy mShadow = new ShadowProxy();

    public ShadowRelativeLayout(Context context) {
        this(context, null);
    }

    public ShadowRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ShadowRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Used during inflation, so children declared in XML get their shadow attributes read by
     * readAttr.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
         return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * RelativeLayout params keep their rules, margin params keep their margins, and anything else
     * keeps only width and height; each result starts with a default ShadowParams.
     */
    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof RelativeLayout.LayoutParams) {
            return new LayoutParams((RelativeLayout.LayoutParams) p);
        }
        if (p instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    /**
     * Accepting only this subclass makes ViewGroup convert any other params through
     * generateLayoutParams, which keeps the cast in init valid.
     */
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Runs before super, so children paint over whatever the proxy draws.
        mShadow.dispatchDraw(this,canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super runs first so children hold their final bounds before the proxy runs.
        super.onLayout(changed, left, top, right, bottom);
        mShadow.onLayout(this);
    }

    private void init() {
        // The cast holds because checkLayoutParams admits only this LayoutParams type for
        // children.
        mShadow.init(params -> ((ShadowRelativeLayout.LayoutParams)params).shadowParams);
    }

    /**
     * Every constructor creates a fresh ShadowParams, so the field is never null.
     */
    public static class LayoutParams extends RelativeLayout.LayoutParams {
        private final ShadowParams shadowParams;

        public LayoutParams(int width, int height) {
            super(width, height);
            shadowParams = new ShadowParams();
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            shadowParams = new ShadowParams();
            readAttr(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            shadowParams = new ShadowParams();
        }

        /**
         * ConstraintLayout params are margin params, so this copies size and margins only.
         */
        public LayoutParams(ConstraintLayout.LayoutParams source) {
            super(source);
            shadowParams = new ShadowParams();
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
            shadowParams = new ShadowParams();
        }

        public LayoutParams(RelativeLayout.LayoutParams source) {
            super(source);
            shadowParams = new ShadowParams();
        }

        private void readAttr(Context context, AttributeSet attrs) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShadowRelativeLayout_Layout);
            // Read before the check; when it is false, every other shadow field keeps its
            // ShadowParams default.
            shadowParams.showShadow = ta.getBoolean(R.styleable.ShadowRelativeLayout_Layout_showShadow,false);
            try {
                if (shadowParams.showShadow) {
                    shadowParams.color = ta.getColor(R.styleable.ShadowRelativeLayout_Layout_color, Color.GRAY);
                    // cornerRadius seeds all four corners and the per-corner reads fall back to
                    // it, so cornerRadius=8px with cornerRadiusLeftTop=0 gives 0 at top-left and 8
                    // at the other three.
                    shadowParams.cornerRadiusLeftTop = shadowParams.cornerRadiusLeftBottom = shadowParams.cornerRadiusRightTop = shadowParams.cornerRadiusRightBottom
                            = ta.getDimensionPixelSize(R.styleable.ShadowRelativeLayout_Layout_cornerRadius,0);
                    shadowParams.cornerRadiusLeftTop = ta.getDimensionPixelSize(R.styleable.ShadowRelativeLayout_Layout_cornerRadiusLeftTop, shadowParams.cornerRadiusLeftTop);
                    shadowParams.cornerRadiusLeftBottom = ta.getDimensionPixelSize(R.styleable.ShadowRelativeLayout_Layout_cornerRadiusLeftBottom, shadowParams.cornerRadiusLeftBottom);
                    shadowParams.cornerRadiusRightTop = ta.getDimensionPixelSize(R.styleable.ShadowRelativeLayout_Layout_cornerRadiusRightTop, shadowParams.cornerRadiusRightTop);
                    shadowParams.cornerRadiusRightBottom = ta.getDimensionPixelSize(R.styleable.ShadowRelativeLayout_Layout_cornerRadiusRightBottom, shadowParams.cornerRadiusRightBottom);
                    // Radius and dx/dy offsets are read as whole pixel sizes, defaulting to 0.
                    shadowParams.shadowRadius = ta.getDimensionPixelSize(R.styleable.ShadowRelativeLayout_Layout_shadowRadius,0);
                    shadowParams.dx = ta.getDimensionPixelSize(R.styleable.ShadowRelativeLayout_Layout_dx,0);
                    shadowParams.dy = ta.getDimensionPixelSize(R.styleable.ShadowRelativeLayout_Layout_dy,0);
                }
            } finally {
                // Returns the TypedArray to the pool whether or not a read inside the try throws.
                ta.recycle();
            }
        }
    }
}
