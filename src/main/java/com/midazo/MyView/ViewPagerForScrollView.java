package com.midazo.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pager for use inside a scroll view: as tall as its tallest page, and swiping can be turned off.
 */
public class ViewPagerForScrollView extends CustomViewPager {

    public ViewPagerForScrollView(Context context) {
        super(context);
    }

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollble(boolean scrollble) {
        setPagingEnabled(scrollble);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(pageHeight(widthMeasureSpec), MeasureSpec.EXACTLY));
    }

    /** Height to take: that of the tallest page built so far. */
    protected int pageHeight(int widthMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            height = Math.max(height, measureHeight(getChildAt(i), widthMeasureSpec));
        }
        return height;
    }

    protected static int measureHeight(View page, int widthMeasureSpec) {
        page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return page.getMeasuredHeight();
    }
}
