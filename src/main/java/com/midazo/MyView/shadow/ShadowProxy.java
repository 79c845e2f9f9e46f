/*
 * Draws child shadows for a host view group from cached bitmaps. The host calls init once with a
 * provider that pulls ShadowParams out of each child's layout params. It then calls onLayout after
 * every layout to rebuild each child's outline, and dispatchDraw before drawing its children. Each
 * child's shadow is rendered into its own bitmap, padded on all sides by the shadow's reach, and
 * that bitmap is reused until the child's size changes.
 */
package com.midazo.MyView.shadow;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public class ShadowProxy {

    private static final PorterDuffXfermode mSrcOverMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);
    private static final PorterDuffXfermode mClearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    /**
     * Weak keys let a detached child and its bitmap be collected without explicit removal.
     */
    private final Map<View, CacheBitmap> mCache = new WeakHashMap<>();
    private ShadowParamsProvider<ViewGroup.LayoutParams> mSpProvider;
    private Paint mShadowPaint;

    <V extends ViewGroup.LayoutParams> void init(ShadowParamsProvider<V> provider) {
        mShadowPaint = new Paint();
        mShadowPaint.setAntiAlias(true);
        mShadowPaint.setDither(true);
        mShadowPaint.setFilterBitmap(true);
        mShadowPaint.setStyle(Paint.Style.FILL);

        // This cast is unchecked. The provider is later called with whatever params each child
        // holds, so every child must carry the host's params type.
        mSpProvider = (ShadowParamsProvider<ViewGroup.LayoutParams>) provider;
    }

    void dispatchDraw(ViewGroup vg, Canvas canvas) {
        int N = vg.getChildCount();
        for (int i = 0; i < N; i++) {
            View child = vg.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                ShadowParams params = mSpProvider.provide(layoutParams);
                dispatchDrawChild(child, params, canvas);
            }
        }
    }

    private void dispatchDrawChild(View child, ShadowParams params, Canvas canvas) {
        // The path stays empty until onLayout has built it, so nothing is drawn before the first
        // layout. A zero radius draws nothing either.
        if (!params.showShadow || params.path.isEmpty() || params.shadowRadius <= 0) {
            return;
        }

        int childLeft = child.getLeft();
        int childTop = child.getTop();
        int childRight = child.getRight();
        int childBottom = child.getBottom();
        int childWidth = childRight - childLeft;
        int childHeight = childBottom - childTop;
        // This is the space for blur plus offset on each side. With dx 4, dy 6 and radius 10 the
        // padding is 16, so a 100 x 50 child uses a 132 x 82 bitmap drawn at its left and top
        // minus 16.
        int padding = Math.max(params.dx, params.dy) + params.shadowRadius;

        CacheBitmap cb = mCache.get(child);
        if (cb == null || cb.bitmap.isRecycled()) {
            cb = buildCache(childWidth, childHeight, padding);
            mCache.put(child, cb);
            drawCache(cb.canvas, params, childWidth, childHeight, padding);
        } else {
            // The cached image is repainted only when the child's size differs from the size it
            // was drawn at.
            if (childWidth != cb.width || childHeight != cb.height) {
                cb.canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                // A larger size needs a new bitmap, while a size that fits reuses the existing
                // allocation through reconfigure.
                if (((padding << 1) + childWidth) > cb.bitmap.getWidth()
                        || ((padding << 1) + childHeight) > cb.bitmap.getHeight()) {
                    cb.bitmap = Bitmap.createBitmap(childWidth + (padding << 1), childHeight + (padding << 1), Bitmap.Config.ARGB_8888);
                } else {
                    cb.bitmap.reconfigure(childWidth + (padding << 1), childHeight + (padding << 1), Bitmap.Config.ARGB_8888);
                }
                // A fresh canvas is needed because the bitmap was replaced or reconfigured.
                cb.canvas = new Canvas(cb.bitmap);
                drawCache(cb.canvas, params, childWidth, childHeight, padding);
                cb.width = childWidth;
                cb.height = childHeight;
            }
        }

        canvas.drawBitmap(cb.bitmap, childLeft - padding, childTop - padding, null);
    }

    void onLayout(ViewGroup vg) {
        int N = vg.getChildCount();
        for (int i = 0; i < N; i++) {
            View child = vg.getChildAt(i);
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            ShadowParams params = mSpProvider.provide(layoutParams);
            resetPath(params, child);
        }
    }

    /**
     * The outline is built in bitmap coordinates, shifted by padding so the shadow has room on
     * every side.
     */
    private void resetPath(ShadowParams sp, View child) {
        if (!sp.showShadow) {
            return;
        }
        sp.path.reset();

        float childWidth = child.getWidth();
        float childHeight = child.getHeight();
        int childLeft = child.getLeft();
        int childTop = child.getTop();
        int childRight = child.getRight();
        int childBottom = child.getBottom();

        int padding = Math.max(sp.dx, sp.dy) + sp.shadowRadius;
        float shorterSide = Math.min(childWidth, childHeight);
        float radius = max(sp.cornerRadiusLeftTop, sp.cornerRadiusRightTop, sp.cornerRadiusLeftBottom, sp.cornerRadiusRightBottom);

        // When any corner radius exceeds half the shorter side, the outline becomes a circle. A 40
        // x 100 child with a 30 radius gets a circle of radius 20 centered in the padded area.
        if (radius > shorterSide / 2f) {
            sp.path.addCircle(childWidth / 2f + padding, childHeight / 2f + padding, shorterSide / 2f, Path.Direction.CW);
            return;
        }

        //moveTo left top
        sp.path.moveTo(padding, sp.cornerRadiusLeftTop + padding);
        //quadTo left top
        sp.path.quadTo(padding, padding, sp.cornerRadiusLeftTop + padding, padding);
        //lineTo right top
        sp.path.lineTo(childWidth + padding - sp.cornerRadiusRightTop, padding);
        //quadTo right top
        sp.path.quadTo(childWidth + padding, padding, childRight + padding - childLeft, sp.cornerRadiusRightTop + padding);
        //lineTo right bottom
        sp.path.lineTo(childWidth + padding, childHeight + padding - sp.cornerRadiusRightBottom);
        //quadTo right bottom
        sp.path.quadTo(childWidth + padding, childHeight + padding, childRight + padding - sp.cornerRadiusRightBottom - childLeft, childBottom + padding - childTop);
        //lineTo left bottom
        sp.path.lineTo(sp.cornerRadiusLeftBottom + padding, childHeight + padding);
        //quadTo left bottom
        sp.path.quadTo(padding, childHeight + padding, padding, childHeight + padding - sp.cornerRadiusLeftBottom);
        //lineTo left top
        sp.path.lineTo(padding, sp.cornerRadiusLeftTop + padding);
    }

    private CacheBitmap buildCache(int childWidth, int childHeight, int padding) {
        Bitmap bitmap = Bitmap.createBitmap(childWidth + (padding << 1), childHeight + (padding << 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        return new CacheBitmap(bitmap, canvas, childWidth, childHeight);
    }

    /**
     * The search starts at zero, so with only negative radii or none at all the result is 0.
     */
    private float max(float... radius) {
        float max = 0;
        for (float r : radius) {
            if (r > max) {
                max = r;
            }
        }
        return max;
    }

    private void drawCache(Canvas canvas, ShadowParams params, int childWidth, int childHeight, float padding) {
        mShadowPaint.setColor(params.color);
        mShadowPaint.setXfermode(mSrcOverMode);
        mShadowPaint.setShadowLayer(params.shadowRadius, params.dx, params.dy, params.color);

        // The shape is first filled with a shadow layer, then the same shape is wiped with CLEAR.
        // This leaves only the blur and offset around it, with the interior transparent.
        canvas.drawPath(params.path, mShadowPaint);

        mShadowPaint.setColor(Color.WHITE);
        mShadowPaint.setXfermode(mClearMode);
        mShadowPaint.clearShadowLayer();

        canvas.drawPath(params.path, mShadowPaint);
    }

    /**
     * width and height are the child size the bitmap was last drawn for, not the bitmap size,
     * which includes the padding.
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
}
