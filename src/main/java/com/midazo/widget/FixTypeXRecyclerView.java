package com.midazo.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.droidlover.xrecyclerview.XRecyclerAdapter;
import cn.droidlover.xrecyclerview.XRecyclerView;

/**
 * XRecyclerView for the second-hand goods lists, whose adapter switches it between a one-column
 * list (no goods) and a two-column staggered grid. Its wrapper, FixXRecyclerAdapter, passes the
 * attach call on to the adapter, which sets its rows' spans there.
 */
public class FixTypeXRecyclerView extends XRecyclerView {
    public FixTypeXRecyclerView(Context context) {
        super(context);
    }

    public FixTypeXRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null || adapter instanceof XRecyclerAdapter ? adapter : new FixXRecyclerAdapter(adapter));
    }
}
