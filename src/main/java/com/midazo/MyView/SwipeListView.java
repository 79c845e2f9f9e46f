package com.midazo.MyView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * SwipeListNewView that measures all its rows, so it shows in full inside a scroll view.
 */
public class SwipeListView extends SwipeListNewView {
    public SwipeListView(Context context) {
        super(context);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
