/*
 * Draws a horizontal row of dots for a pager indicator and turns taps into page indices. The pager
 * drives it through onPageSelected, which stores the current index and redraws. onMeasure, onDraw
 * and onTouchEvent all rely on the same slot layout: each dot gets a slot as wide as the largest
 * diameter, with fixed spacing between slots. A tap is matched to the nearest slot centre,
 * optionally selected at once, and then passed to the listener.
 */
package com.midazo.gamesstore.ext.navigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * A row of dots for a pager: the current page's dot is drawn larger and in the selected colour.
 * A tapped dot is reported to the click listener. Radii and spacing are in dp.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    public interface OnCircleClickListener {
        void onClick(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int circleCount;
    private int normalColor;
    private int selectedColor;
    private int minRadius;
    private int maxRadius;
    private int circleSpacing;
    private int current;
    private boolean followTouch = true;
    private OnCircleClickListener clickListener;

    public ScaleCircleNavigator(Context context) {
        super(context);
        // Defaults are given in dp and stored in pixels, like the values passed to the dp setters
        // below.
        minRadius = UIUtil.dip2px(context, 3);
        maxRadius = UIUtil.dip2px(context, 4);
        circleSpacing = UIUtil.dip2px(context, 8);
    }

    public void setCircleCount(int count) {
        circleCount = count;
        requestLayout();
        invalidate();
    }

    public void setNormalCircleColor(int color) {
        normalColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        selectedColor = color;
        invalidate();
    }

    /**
     * Only the selected dot uses maxRadius for size, so a new minRadius needs a redraw but not a
     * new layout.
     */
    public void setMinRadius(int radiusDp) {
        minRadius = UIUtil.dip2px(getContext(), radiusDp);
        invalidate();
    }

    public void setMaxRadius(int radiusDp) {
        maxRadius = UIUtil.dip2px(getContext(), radiusDp);
        requestLayout();
        invalidate();
    }

    public void setCircleSpacing(int spacingDp) {
        circleSpacing = UIUtil.dip2px(getContext(), spacingDp);
        requestLayout();
        invalidate();
    }

    /**
     * When set, a tap moves the selection at once instead of waiting for the pager.
     */
    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        clickListener = listener;
    }

    /**
     * The row is centred in the full view width, ignoring padding. For example, 3 dots with
     * maxRadius 4 px and spacing 8 px give rowWidth 24 + 16 = 40; a 100 px wide view gives left
     * 30, so dot 1 is centred at 30 + 4 + 16 = 50.
     */
    private float centerX(int index) {
        float rowWidth = circleCount * 2f * maxRadius + Math.max(0, circleCount - 1) * circleSpacing;
        float left = (getWidth() - rowWidth) / 2f;
        return left + maxRadius + index * (2f * maxRadius + circleSpacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (circleCount * 2f * maxRadius + Math.max(0, circleCount - 1) * circleSpacing) + getPaddingLeft() + getPaddingRight();
        // The height fits the selected dot's diameter, so a dot at maxRadius is never clipped
        // vertically.
        int height = 2 * maxRadius + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            paint.setColor(i == current ? selectedColor : normalColor);
            // Centres depend only on maxRadius, so dots stay in place when the selection changes
            // their size.
            canvas.drawCircle(centerX(i), cy, i == current ? maxRadius : minRadius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger lift counts as a tap, and an empty row is ignored.
        if (event.getAction() == MotionEvent.ACTION_UP && clickListener != null && circleCount > 0) {
            int nearest = 0;
            for (int i = 1; i < circleCount; i++) {
                // The strict comparison keeps the lower index on a tie, such as a tap exactly
                // midway between two dots.
                if (Math.abs(event.getX() - centerX(i)) < Math.abs(event.getX() - centerX(nearest))) {
                    nearest = i;
                }
            }
            if (followTouch) {
                // Selection is updated before the listener runs, so the listener already sees the
                // new highlight.
                onPageSelected(nearest);
            }
            clickListener.onClick(nearest);
            performClick();
        }
        // Returning true whenever a listener is set claims the gesture from ACTION_DOWN, which is
        // needed for the later ACTION_UP to reach this view.
        return clickListener != null || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The index is not range-checked, so a value outside 0..circleCount-1 leaves no dot
        // highlighted.
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void notifyDataSetChanged() {
        // The dot count does not change here; it changes only through setCircleCount.
        invalidate();
    }
}
