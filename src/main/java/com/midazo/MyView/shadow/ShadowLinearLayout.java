/*
 * LinearLayout that paints a soft shadow behind each visible child whose layout params enable it,
 * using the same ShadowProxy flow as the constraint variant. Children carry the nested
 * LayoutParams with their ShadowParams, outlines are rebuilt after each layout, and cached shadow
 * bitmaps are drawn before the children. Attribute parsing follows the same index layout, only
 * against this view's styleable.
 */
package com.midazo.MyView.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midazo.gamesstore.R;

public class ShadowLinearLayout extends LinearLayout {

    private final ShadowProxy mShadow = new ShadowProxy();

    public ShadowLinearLayout(Context context) {
        this(context, null);
    }

    public ShadowLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ShadowLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every child must end up with the nested LayoutParams, since the provider in init casts to
     * that type when laying out and drawing.
     */
    @Override
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LinearLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // The most specific copy constructor is picked so that weight and gravity, or at least
        // margins, survive the conversion. The copied params carry a fresh ShadowParams, so no
        // shadow is shown for them.
        if (p instanceof LinearLayout.LayoutParams) {
            return new LayoutParams((LinearLayout.LayoutParams) p);
        }
        if (p instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Plain LinearLayout params fail this check, which makes addView convert them through the
        // method above.
        return p instanceof LayoutParams;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Shadows are painted beneath the children, which then draw over their own shadow.
        mShadow.dispatchDraw(this, canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Outlines depend on child bounds, so they are rebuilt only after super has placed the
        // children.
        super.onLayout(changed, left, top, right, bottom);
        mShadow.onLayout(this);
    }

    private void init() {
        mShadow.init(params -> ((LayoutParams)params).sp);
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {

        private final ShadowParams sp = new ShadowParams();

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            readAttr(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ConstraintLayout.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(LinearLayout.LayoutParams source) {
            super(source);
        }

        private void readAttr(Context c, AttributeSet attrs) {
            TypedArray ta = c.obtainStyledAttributes(attrs, R.styleable.ShadowLinearLayout_Layout);
            // Index 10 gates everything else. When it is false, the remaining fields stay at their
            // defaults and the array is still recycled by finally.
            sp.showShadow = ta.getBoolean(10, false);
            try {
                if (!sp.showShadow) {
                    return;
                }
                sp.color = ta.getColor(0, Color.GRAY);

                // Index 1 is the default for all four corners, and indices 2 to 5 replace it for
                // single corners when present. A missing corner attribute keeps the shared value.
                sp.cornerRadiusLeftTop = sp.cornerRadiusRightTop = sp.cornerRadiusRightBottom =
                        sp.cornerRadiusLeftBottom = ta.getDimensionPixelSize(1, 0);
                sp.cornerRadiusLeftTop = ta.getDimensionPixelSize(3, sp.cornerRadiusLeftTop);
                sp.cornerRadiusLeftBottom = ta.getDimensionPixelSize(2, sp.cornerRadiusLeftBottom);
                sp.cornerRadiusRightTop = ta.getDimensionPixelSize(5, sp.cornerRadiusRightTop);
                sp.cornerRadiusRightBottom = ta.getDimensionPixelSize(4, sp.cornerRadiusRightBottom);

                sp.shadowRadius = ta.getDimensionPixelSize(9, 0);
                sp.dx = ta.getDimensionPixelSize(6, 0);
                sp.dy = ta.getDimensionPixelSize(7, 0);
            } finally {
                ta.recycle();
            }
        }
    }
}
