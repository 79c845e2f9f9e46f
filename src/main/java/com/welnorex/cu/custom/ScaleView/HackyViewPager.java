package com.welnorex.cu.custom.ScaleView;

import android.content.Context;
import android.util.AttributeSet;

import com.midazo.MyView.CustomViewPager;

/**
 * Pager of zoomable pictures; as {@link CustomViewPager} it survives the multi-touch errors that
 * pinching inside a ViewPager can raise.
 */
public class HackyViewPager extends CustomViewPager {
    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
