/*
 * Draws its drawable through drawMatrix, which is the product of baseMatrix and suppMatrix.
 * baseMatrix fits the whole picture centred in the view, and suppMatrix holds the user's zoom and
 * pan. The gesture detectors change suppMatrix. Every change goes through apply, which rebuilds
 * drawMatrix and corrects the pan so the picture stays centred when smaller than the view and
 * leaves no empty margin when larger. A size change rebuilds the base and keeps the user part, and
 * a new drawable resets both.
 */
package com.welnorex.cu.custom.ScaleView;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Picture that fits the view and can be zoomed between 1x and 4x by pinching, moved while zoomed,
 * and zoomed to 2x or back by a double tap (animated frame by frame).
 */
public class ScaleView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;
    /**
     * Fit of the drawable into the view; it stays the identity until both have positive sizes.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * User zoom and pan, applied after the base. Its scale is what getScale reports, starting at
     * 1.
     */
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * Reused buffer for the drawn bounds in apply.
     */
    private final RectF rect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ScaleView(Context context) {
        this(context, null);
    }

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type is what makes setImageMatrix take effect.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Pans only while zoomed in. At 1x the scroll is consumed but moves nothing.
                if (getScale() > 1f) {
                    suppMatrix.postTranslate(-distanceX, -distanceY);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1x returns to 1x; at 1x it goes to 2x around the tap point.
                float target = getScale() > 1f ? 1f : DOUBLE_TAP_SCALE;
                animateZoom(target, e.getX(), e.getY());
                return true;
            }
        });
    }

    /**
     * Reads the x scale only. postScale here always scales both axes alike, so this value stands
     * for both.
     */
    public float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Back to the whole picture, fitted and centred. */
    public void reset() {
        suppMatrix.reset();
        updateBase();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor already sets the src drawable, before this class's matrices exist.
        if (suppMatrix != null) {
            reset();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBase();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null) {
            // Keeps the parent from taking the gesture while zoomed or while several fingers are
            // down. At 1x with one finger the parent may still intercept, for example to swipe
            // pages.
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1f || event.getPointerCount() > 1);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float scale = getScale();
        // Clamps the product, then scales by the ratio. Example: at 3.5x a factor of 1.5 would
        // give 5.25, which is clamped to 4, so the matrix is scaled by 4/3.5.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        suppMatrix.postScale(target / scale, target / scale, focusX, focusY);
        apply();
    }

    private void animateZoom(final float target, final float focusX, final float focusY) {
        final float start = getScale();
        final long startTime = System.currentTimeMillis();
        SDK16.postOnAnimation(this, new Runnable() {
            @Override
            public void run() {
                // Progress over 200 ms of wall-clock time. Example: from 1 to 2, at 100 ms t is
                // 0.5 and wanted is 1.5.
                float t = Math.min(1f, (System.currentTimeMillis() - startTime) / 200f);
                float wanted = start + (target - start) * t;
                // Divides by the current scale because zoomBy multiplies. Stops posting once t
                // reaches 1.
                zoomBy(wanted / getScale(), focusX, focusY);
                if (t < 1f) {
                    SDK16.postOnAnimation(ScaleView.this, this);
                }
            }
        });
    }

    private void updateBase() {
        Drawable d = getDrawable();
        baseMatrix.reset();
        // Zero sizes, before layout or for a drawable without intrinsic size, leave the base as
        // the identity.
        if (d != null && getWidth() > 0 && getHeight() > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, getWidth(), getHeight());
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    /** Keeps the picture covering the view where it can, then shows it. */
    private void apply() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        Drawable d = getDrawable();
        if (d != null) {
            // Maps the drawable's own bounds to find where it lands in the view.
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float dx = fix(rect.left, rect.right, getWidth());
            float dy = fix(rect.top, rect.bottom, getHeight());
            if (dx != 0 || dy != 0) {
                // The correction also goes into suppMatrix, so it persists and later gestures
                // start from the corrected position.
                suppMatrix.postTranslate(dx, dy);
                drawMatrix.postTranslate(dx, dy);
            }
        }
        setImageMatrix(drawMatrix);
    }

    /**
     * Returns the shift along one axis. If the picture fits, it is centred. Example: size 1000 and
     * a picture from 100 to 700 give 200 - 100 = 100, so it moves to 200..800. If larger, a gap at
     * the start or end is pulled back to the edge; otherwise there is no shift.
     */
    private static float fix(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }
}
