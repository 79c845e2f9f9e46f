/*
 * A CustomViewPager subclass that adds only the two constructors used from code and from layout
 * inflation.
 */
package com.midazo.widget.MyTopBanner;

import android.content.Context;
import android.util.AttributeSet;

import com.midazo.MyView.CustomViewPager;

/**
 * The pager inside MyTopBanner.
 */
public class TopCustomViewPager extends CustomViewPager {
    public TopCustomViewPager(Context context) {
        super(context);
    }

    public TopCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
