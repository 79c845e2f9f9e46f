// Stand-in for ViewPagerIndicator (com.zhpan): a row of rounded sliders, the current one wider and in the checked color.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int normalColor = Color.LTGRAY;
    private int checkedColor = Color.DKGRAY;
    private float sliderHeight;
    private float normalWidth;
    private float checkedWidth;
    private int pageSize;
    private int current;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        sliderHeight = 6 * density;
        normalWidth = 6 * density;
        checkedWidth = 6 * density;
    }

    /** Only the rounded-rectangle look is drawn, whatever the style. */
    public void setIndicatorStyle(int style) {
    }

    /** The checked slider moves from page to page without an in-between animation, whatever the mode. */
    public void setSlideMode(int mode) {
    }

    /**
     * setSliderHeight and the two width setters neither re-measure nor redraw, so only a later
     * notifyDataChanged or setupWithViewPager shows their values.
     */
    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void setCheckedSlideWidth(float checkedWidth) {
        this.checkedWidth = checkedWidth;
    }

    public void setNormalSlideWidth(float normalWidth) {
        this.normalWidth = normalWidth;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    public void setupWithViewPager(ViewPager2 viewPager) {
        current = viewPager.getCurrentItem();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
        notifyDataChanged();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The gap between sliders is always the normal width, so three pages at the 6dp defaults
        // measure 6 + 2 × 12 = 30dp; the library has its own gap setting (setSliderGap).
        float width = pageSize <= 0 ? 0 : checkedWidth + (pageSize - 1) * 2 * normalWidth;
        setMeasuredDimension(resolveSize((int) Math.ceil(width), widthMeasureSpec),
                resolveSize((int) Math.ceil(sliderHeight), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 0) {
            return;
        }
        int checked = ((current % pageSize) + pageSize) % pageSize;
        float left = 0;
        float top = (getHeight() - sliderHeight) / 2;
        float radius = sliderHeight / 2;
        for (int i = 0; i < pageSize; i++) {
            float width = i == checked ? checkedWidth : normalWidth;
            paint.setColor(i == checked ? checkedColor : normalColor);
            rect.set(left, top, left + width, top + sliderHeight);
            canvas.drawRoundRect(rect, radius, radius, paint);
            left += width + normalWidth;
        }
    }
}
