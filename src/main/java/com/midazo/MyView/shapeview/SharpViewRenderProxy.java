/*
 * The constructor records the view's own padding, then calls apply(), which setArrowDirection also
 * calls. apply() rebuilds the padding from that record and installs a new BubbleDrawable. The
 * drawable is an inner class, so each draw reads the proxy's current direction, arrow size and
 * radius.
 */
package com.midazo.MyView.shapeview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.midazo.MyView.Utils;

/**
 * Draws a SharpView's background: a white rounded box with a small arrow in the middle of one
 * side (the top unless set), and pads the view so its content stays in the box.
 */
public class SharpViewRenderProxy {
    private final View view;
    /**
     * draw treats any direction other than LEFT, RIGHT or BOTTOM as TOP.
     */
    private SharpView.ArrowDirection arrowDirection = SharpView.ArrowDirection.TOP;
    private final float relativePosition = 0.5f;
    private final int backgroundColor = 0xFFFFFFFF;
    private final float radius;
    private final int arrowSize;
    private final Rect basePadding;

    public SharpViewRenderProxy(View view) {
        this.view = view;
        radius = Utils.dp2px(view.getContext(), 6);
        arrowSize = Utils.dp2px(view.getContext(), 8);
        // Read before apply() changes the padding, so the arrow space is added once to the view's
        // own padding and never stacked.
        basePadding = new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        apply();
    }

    public void setArrowDirection(SharpView.ArrowDirection arrowDirection) {
        this.arrowDirection = arrowDirection;
        apply();
    }

    private void apply() {
        // Built from basePadding, not the current padding, so switching direction moves the extra
        // space instead of adding more. With base top 10 and arrowSize 24, TOP gives top 34, and a
        // later switch to LEFT gives top 10.
        view.setPadding(
                basePadding.left + (arrowDirection == SharpView.ArrowDirection.LEFT ? arrowSize : 0),
                basePadding.top + (arrowDirection == SharpView.ArrowDirection.TOP ? arrowSize : 0),
                basePadding.right + (arrowDirection == SharpView.ArrowDirection.RIGHT ? arrowSize : 0),
                basePadding.bottom + (arrowDirection == SharpView.ArrowDirection.BOTTOM ? arrowSize : 0));
        view.setBackground(new BubbleDrawable());
    }

    private class BubbleDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            // box loses arrowSize on the arrow side, and the triangle fills that strip.
            RectF box = new RectF(b);
            float cx = b.left + b.width() * relativePosition;
            float cy = b.top + b.height() * relativePosition;
            path.reset();
            switch (arrowDirection) {
                case LEFT:
                    box.left += arrowSize;
                    path.moveTo(box.left, cy - arrowSize);
                    path.lineTo(b.left, cy);
                    path.lineTo(box.left, cy + arrowSize);
                    break;
                case RIGHT:
                    box.right -= arrowSize;
                    path.moveTo(box.right, cy - arrowSize);
                    path.lineTo(b.right, cy);
                    path.lineTo(box.right, cy + arrowSize);
                    break;
                case BOTTOM:
                    box.bottom -= arrowSize;
                    path.moveTo(cx - arrowSize, box.bottom);
                    path.lineTo(cx, b.bottom);
                    path.lineTo(cx + arrowSize, box.bottom);
                    break;
                // Covers TOP. For bounds 200 by 100 at the origin with arrowSize 24, the tip is at
                // (100,0) and the triangle's base runs from x 76 to 124 along y 24, which is the
                // box top.
                default:
                    box.top += arrowSize;
                    path.moveTo(cx - arrowSize, box.top);
                    path.lineTo(cx, b.top);
                    path.lineTo(cx + arrowSize, box.top);
                    break;
            }
            path.close();
            // A second contour in the same path, so one drawPath fills the arrow and the box
            // together.
            path.addRoundRect(box, radius, radius, Path.Direction.CW);
            paint.setColor(backgroundColor);
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because the corners and the strip beside the arrow stay unpainted.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
