/*
 * A ScrollView whose height spec is rewritten before the normal measure. With a positive maxHeight
 * it becomes AT_MOST the smaller of the offered size and the cap, or the cap alone when
 * unspecified, so the content wraps up to the cap and then scrolls.
 */
package com.midazo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that grows with its content up to maxHeight pixels and then scrolls.
 */
public class MaxHeightScrollView extends ScrollView {
    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Zero or less, the default, leaves the parent's spec untouched.
        if (maxHeight > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int limit = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
            // An EXACTLY spec also becomes AT_MOST, so the view may end shorter than the parent
            // asked. Example: 300 offered with a cap of 500 gives AT_MOST 300.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
