package com.midazo.gamesstore.logistics;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The logistics screen's name for {@link com.midazo.MyView.MyListView}.
 */
public class MyListView extends com.midazo.MyView.MyListView {
    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
