package com.midazo.MyView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * MyHorizontalScrollView for a row of tags (see HorizontalScrollViewAdapter_tag).
 */
public class MyHorizontalScrollView_tag extends MyHorizontalScrollView {
    public MyHorizontalScrollView_tag(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
