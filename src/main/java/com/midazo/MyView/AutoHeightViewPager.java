package com.midazo.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPagerForScrollView whose height, after resetHeight(position), is that of the page at
 * position (the tallest page until then).
 */
public class AutoHeightViewPager extends ViewPagerForScrollView {
    private int current = -1;

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }

    @Override
    protected int pageHeight(int widthMeasureSpec) {
        View page = pageAt(current);
        return page == null ? super.pageHeight(widthMeasureSpec) : measureHeight(page, widthMeasureSpec);
    }

    /** The page laid out at position (pages sit one pager width apart), or null before layout. */
    private View pageAt(int position) {
        if (position < 0 || getWidth() == 0) {
            return null;
        }
        int step = getWidth() + getPageMargin();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getWidth() > 0 && Math.round((float) child.getLeft() / step) == position) {
                return child;
            }
        }
        return null;
    }
}
