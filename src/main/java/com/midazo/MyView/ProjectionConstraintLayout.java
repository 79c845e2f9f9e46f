/*
 * Draws a blurred shadow behind selected children of a ConstraintLayout. Each child's LayoutParams
 * reads the shadow radius, color, sides and corner radii from XML. onLayout turns these into an
 * outline path placed inside a margin of 1.5 times the radius. dispatchDraw paints that path with
 * an outer blur into a bitmap cached per child, erases the margin on sides that should stay bare,
 * and draws the bitmap at the child's position before super draws the children on top. The path
 * lives in the child's LayoutParams, so onLayout must run before dispatchDraw can draw anything
 * for that child.
 */
package com.midazo.MyView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midazo.gamesstore.R;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 这是一个可以给子view增加阴影的自定义ConstraintLayout
 */
public class ProjectionConstraintLayout extends ConstraintLayout {
    /**
     * Weakly keyed by child view, so a removed child's entry can be dropped once nothing else
     * holds the view; the value keeps the padded bitmap and the child size it was drawn for.
     */
    private final Map<View, CacheBitmap> mProjectionCache = new WeakHashMap<>();
    /**
     * One paint is shared by every child; drawCache resets its color, mask filter and transfer
     * mode before each draw, so nothing from the previous child carries into the next.
     */
    private Paint mShadowPaint;
    /**
     * CLEAR erases the margin strips of sides without shadow, while SRC_OVER paints the blurred
     * shadow itself.
     */
    private final PorterDuffXfermode mClearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    private final PorterDuffXfermode mSrcOverMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);

    public ProjectionConstraintLayout(Context context) {
        super(context);
        init();
    }

    public ProjectionConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProjectionConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared setup for all three constructors; antialiasing, dither and bitmap filtering smooth
     * the blurred edge, and FILL makes drawPath fill the outline.
     */
    private void init() {
        mShadowPaint = new Paint();
        mShadowPaint.setAntiAlias(true);
        mShadowPaint.setDither(true);
        mShadowPaint.setFilterBitmap(true);
        mShadowPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Children inflated from XML get this class's LayoutParams, which read the shadow attributes;
     * the overrides below give programmatically added children the same type.
     */
    @Override
    public ConstraintLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ConstraintLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new LayoutParams(lp);
    }

    /**
     * Returning false for any other params type makes addView replace them through
     * generateLayoutParams(ViewGroup.LayoutParams), whose copy leaves the shadow fields at zero,
     * so such children draw no shadow.
     */
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // super places the children first, because the outline below depends on their final sizes
        // and positions.
        super.onLayout(changed, l, t, r, b);

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            ViewGroup.LayoutParams mLayoutParams = view.getLayoutParams();
            if (!(mLayoutParams instanceof LayoutParams)) continue;
            LayoutParams layoutParams = (LayoutParams) mLayoutParams;

            // Only children with a positive radius and at least one side bit get an outline;
            // dispatchDraw skips the others by the same test.
            if (layoutParams.projectionRadius > 0 && layoutParams.side > 0) {
                // Cleared first because each layout pass would otherwise append another contour to
                // the previous one.
                layoutParams.path.reset();
                float vw = view.getWidth();
                float vh = view.getHeight();
                int vl = view.getLeft();
                int vt = view.getTop();
                int vr = view.getRight();
                int vb = view.getBottom();

                // Margin around the child in the cache bitmap, leaving room for the blur to spread
                // outward; it must equal the value computed in dispatchDraw. Example: radius 10
                // gives a margin of 15, so a 100x40 child is outlined inside a 130x70 bitmap at
                // offset (15, 15).
                int projectionRadius = (int) (layoutParams.projectionRadius * 1.5);
                float minWH = Math.min(vw, vh);
                // Largest corner radius, never below 0 because max starts from 0.
                float maxCornerRadius = max(layoutParams.cornerRadiusLeftTop, layoutParams.cornerRadiusRightTop, layoutParams.cornerRadiusLeftBottom, layoutParams.cornerRadiusRightBottom);

                //绘制圆角矩形需要8个点
                if (maxCornerRadius > minWH / 2) {
                    // If any corner would exceed half the shorter side, the outline becomes a
                    // circle of that half-side centered on the child. Example: a 100x40 child with
                    // margin 15 and a 25 px corner gives a circle of radius 20 at (65, 35).
                    layoutParams.path.addCircle(vw / 2 + projectionRadius, vh / 2 + projectionRadius, minWH / 2, Path.Direction.CW);
                } else {
                    // Outline in bitmap coordinates: the child spans x from m to m+vw and y from m
                    // to m+vh, m being the margin. Each corner is a quadratic curve whose control
                    // point is the rectangle's corner, joined by straight edges, going clockwise
                    // from the left edge just below the top-left corner.
                    layoutParams.path.moveTo(projectionRadius, layoutParams.cornerRadiusLeftTop + projectionRadius);
                    layoutParams.path.quadTo(projectionRadius, projectionRadius, layoutParams.cornerRadiusLeftTop + projectionRadius, projectionRadius);
                    layoutParams.path.lineTo(projectionRadius + vw - layoutParams.cornerRadiusRightTop, projectionRadius);
                    // vr - vl equals vw and vb - vt equals vh, so these end points lie on the same
                    // right and bottom edges as the lines around them.
                    layoutParams.path.quadTo(projectionRadius + vw, projectionRadius, vr + projectionRadius - vl, layoutParams.cornerRadiusRightTop + projectionRadius);
                    layoutParams.path.lineTo(projectionRadius + vw, projectionRadius + vh - layoutParams.cornerRadiusRightBottom);
                    layoutParams.path.quadTo(projectionRadius + vw, projectionRadius + vh, vr + projectionRadius - vl - layoutParams.cornerRadiusRightBottom, vb + projectionRadius - vt);
                    layoutParams.path.lineTo(projectionRadius + layoutParams.cornerRadiusLeftBottom, projectionRadius + vh);
                    layoutParams.path.quadTo(projectionRadius, projectionRadius + vh, projectionRadius, projectionRadius + vh - layoutParams.cornerRadiusLeftBottom);
                    // Ends back at the start point; filling treats the contour as closed, so no
                    // explicit close is needed.
                    layoutParams.path.lineTo(projectionRadius, projectionRadius + layoutParams.cornerRadiusLeftTop);
                }
            }
        }
    }

    /**
     * Shadows are painted onto the parent canvas first, and super.dispatchDraw then draws the
     * children over them, so each shadow sits underneath its child.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            // Hidden or gone children draw no shadow, but their cached bitmap is kept.
            if (view.getVisibility() != View.VISIBLE) continue;
            // The cast relies on checkLayoutParams having given every added child this
            // LayoutParams type.
            LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            // Also skips children whose outline is still empty, such as one that has not been laid
            // out yet.
            if (layoutParams.projectionRadius <= 0 || layoutParams.side <= 0 || layoutParams.path.isEmpty()) continue;
            int vl = view.getLeft();
            int vt = view.getTop();
            int vr = view.getRight();
            int vb = view.getBottom();
            int w = vr - vl;
            int h = vb - vt;
            // Same margin as in onLayout, so the cached path and the bitmap size agree.
            int projectionRadius = (int) (layoutParams.projectionRadius * 1.5);
            CacheBitmap cacheBitmap = mProjectionCache.get(view);
            // A new cache is built when the child has none or its bitmap was recycled. Apart from
            // that, only a change of width or height causes a redraw, so every other frame reuses
            // the cached image as is.
            if (cacheBitmap == null || cacheBitmap.bitmap.isRecycled()) {
                cacheBitmap = buildCache(w, h, projectionRadius);
                mProjectionCache.put(view, cacheBitmap);
                drawCache(cacheBitmap.canvas, layoutParams, w, h, projectionRadius);
            } else {
                if (w != cacheBitmap.width || h != cacheBitmap.height) {//尺寸变化时，重新绘制缓存
                    // Old content is wiped before the outline is redrawn for the new size.
                    cacheBitmap.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    // The existing allocation is reused via reconfigure only when both padded
                    // dimensions fit within the current bitmap, which keeps the needed bytes
                    // inside what it already holds; otherwise a new bitmap is allocated. Example:
                    // margin 15 and a 130x70 bitmap; a child shrinking to 80x40 reconfigures it to
                    // 110x70, while one growing to 120x40 needs a width of 150 and gets a new
                    // bitmap.
                    if (w + (projectionRadius * 2) > cacheBitmap.bitmap.getWidth() || h + (projectionRadius * 2) > cacheBitmap.bitmap.getHeight()) {
                        cacheBitmap.bitmap = Bitmap.createBitmap(w + (projectionRadius * 2), h + (projectionRadius * 2), Bitmap.Config.ARGB_8888);
                    } else {
                        cacheBitmap.bitmap.reconfigure(w + (projectionRadius * 2), h + (projectionRadius * 2), Bitmap.Config.ARGB_8888);
                    }
                    // A new Canvas is needed since the bitmap may have been replaced or changed
                    // size.
                    cacheBitmap.canvas = new Canvas(cacheBitmap.bitmap);
                    // Stores the child size, not the padded bitmap size, to match the comparison
                    // above.
                    cacheBitmap.width = w;
                    cacheBitmap.height = h;
                    drawCache(cacheBitmap.canvas, layoutParams, w, h, projectionRadius);
                }
            }
            // Offsetting by the margin puts the outline's rectangle exactly over the child, with
            // the shadow spilling into the surrounding margin.
            canvas.drawBitmap(cacheBitmap.bitmap, vl - projectionRadius, vt - projectionRadius, null);
        }
        super.dispatchDraw(canvas);
    }

    /**
     * The bitmap is the child size plus the margin on every side; ARGB_8888 keeps an alpha
     * channel, so everything but the shadow stays transparent.
     */
    private CacheBitmap buildCache(int w, int h, int projectionRadius) {
        Bitmap bitmap = Bitmap.createBitmap(w + (projectionRadius * 2), h + (projectionRadius * 2), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        return new CacheBitmap(bitmap, canvas, w, h);
    }

    /**
     * The OUTER blur paints only the halo outside the outline and leaves its inside transparent,
     * so the child's own drawing is not tinted. The paint then switches to CLEAR with the SOLID
     * blur to erase the margin strip of each side that has no shadow.
     */
    private void drawCache(Canvas canvas, LayoutParams layoutParams, int w, int h, float projectionRadius) {
        mShadowPaint.setColor(layoutParams.color);
        mShadowPaint.setMaskFilter(layoutParams.projectionFilter);
        mShadowPaint.setXfermode(mSrcOverMode);
        canvas.drawPath(layoutParams.path, mShadowPaint);
        mShadowPaint.setMaskFilter(layoutParams.cleanSideFilter);
        mShadowPaint.setXfermode(mClearMode);
        mShadowPaint.setColor(Color.WHITE);

        //擦除未设置阴影的方向上的阴影
        if (!layoutParams.hasTop) {
            // Top strip: the full bitmap width and one margin high, from y 0 to m.
            canvas.drawRect(0, 0, w + projectionRadius * 2, projectionRadius, mShadowPaint);
        }
        if (!layoutParams.hasRight) {
            // Right strip starts at w + m, where the child's right edge lies in the bitmap, and
            // runs to the bitmap's edge.
            canvas.drawRect(w + projectionRadius, 0, w + 2 * projectionRadius, h + 2 * projectionRadius, mShadowPaint);
        }
        if (!layoutParams.hasBottom) {
            canvas.drawRect(0, h + projectionRadius, w + 2 * projectionRadius, h + 2 * projectionRadius, mShadowPaint);
        }
        if (!layoutParams.hasLeft) {
            canvas.drawRect(0, 0, projectionRadius, h + 2 * projectionRadius, mShadowPaint);
        }
    }

    /**
     * Returns the largest value, or 0 when none is positive or none is given; for example, (4, 12,
     * 0, 8) gives 12.
     */
    private float max(float... values) {
        float max = 0;
        for (float v : values) {
            if (v > max) max = v;
        }
        return max;
    }

    /**
     * Per-child cache entry. width and height record the child size the bitmap was drawn for,
     * while the bitmap itself is larger by twice the margin in each direction; bitmap and canvas
     * are replaced in place when the size changes.
     */
    private static class CacheBitmap {
        Bitmap bitmap;
        Canvas canvas;
        int width;
        int height;

        public CacheBitmap(Bitmap bitmap, Canvas canvas, int width, int height) {
            this.bitmap = bitmap;
            this.canvas = canvas;
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Carries each child's shadow settings and its outline path, which onLayout rebuilds and
     * drawCache fills.
     */
    public static class LayoutParams extends ConstraintLayout.LayoutParams {
        private final Path path = new Path();
        /**
         * Both filters are created only when the radius is positive; with a zero radius they stay
         * null, and the child is skipped before they would be used.
         */
        private MaskFilter projectionFilter;
        private MaskFilter cleanSideFilter;
        private int color;
        /**
         * Bit set of Side flags; 0 means no shadow on any side.
         */
        private int side;
        public int projectionRadius;
        private int cornerRadiusLeftTop;
        private int cornerRadiusRightTop;
        private int cornerRadiusLeftBottom;
        private int cornerRadiusRightBottom;

        /**
         * Decoded from side in readAttr; drawCache erases the shadow on each side whose flag is
         * false.
         */
        boolean hasTop;
        boolean hasRight;
        boolean hasBottom;
        boolean hasLeft;

        /**
         * This constructor and the copying one below set no shadow fields, leaving radius and side
         * at 0, so children built this way draw no shadow.
         */
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            readAttr(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        /**
         * Reads the shadow attributes by index into the styleable array. A corner defaults to the
         * shared corner radius only when both sides meeting there have a shadow, and to 0
         * otherwise, unless that corner's own attribute is set. Example: side LEFT|TOP with a
         * shared radius of 8 gives the top-left corner 8 and the other three 0.
         */
        private void readAttr(Context context, AttributeSet attrs) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ProjectionConstraintLayout_Layout);
            projectionRadius = ta.getDimensionPixelSize(6, 0);
            if (projectionRadius > 0) {
                projectionFilter = new BlurMaskFilter(projectionRadius, BlurMaskFilter.Blur.OUTER);
                cleanSideFilter = new BlurMaskFilter(projectionRadius, BlurMaskFilter.Blur.SOLID);
            }
            color = ta.getColor(0, Color.GRAY);
            side = ta.getInt(7, 0);
            // Each flag is a single bit, so a side is on when its bit is set; a side value of
            // 0x0011 turns on LEFT and TOP.
            hasTop = (side & ProjectionConstraintLayout.Side.TOP) == ProjectionConstraintLayout.Side.TOP;
            hasRight = (side & ProjectionConstraintLayout.Side.RIGHT) == ProjectionConstraintLayout.Side.RIGHT;
            hasBottom = (side & ProjectionConstraintLayout.Side.BOTTOM) == ProjectionConstraintLayout.Side.BOTTOM;
            hasLeft = (side & ProjectionConstraintLayout.Side.LEFT) == ProjectionConstraintLayout.Side.LEFT;
            int defaultCornerRadius = ta.getDimensionPixelSize(1, 0);
            cornerRadiusLeftTop = ta.getDimensionPixelSize(3, (hasLeft & hasTop) ? defaultCornerRadius : 0);
            cornerRadiusRightTop = ta.getDimensionPixelSize(5, (hasRight & hasTop) ? defaultCornerRadius : 0);
            cornerRadiusLeftBottom = ta.getDimensionPixelSize(2, (hasLeft & hasBottom) ? defaultCornerRadius : 0);
            cornerRadiusRightBottom = ta.getDimensionPixelSize(4, (hasRight & hasBottom) ? defaultCornerRadius : 0);
            // The TypedArray must be recycled once reading is done.
            ta.recycle();
        }
    }

    /**
     * Flags combined with OR in the side attribute; each uses a distinct bit, and ALL sets all
     * four.
     */
    public interface Side {
        int LEFT = 0x0001;
        int TOP = 0x0010;
        int RIGHT = 0x0100;
        int BOTTOM = 0x1000;
        int ALL = LEFT | TOP | RIGHT | BOTTOM;
    }
}
