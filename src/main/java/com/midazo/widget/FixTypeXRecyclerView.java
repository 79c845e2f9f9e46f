package com.midazo.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.droidlover.xrecyclerview.XRecyclerView;

/**
 * XRecyclerView for the second-hand goods lists, whose adapter switches it between a one-column
 * list (no goods) and a two-column staggered grid.
 */
public class FixTypeXRecyclerView extends XRecyclerView {
    public FixTypeXRecyclerView(Context context) {
        super(context);
    }

    public FixTypeXRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
