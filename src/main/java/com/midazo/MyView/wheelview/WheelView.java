package com.midazo.MyView.wheelview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The birthday picker's name for {@link com.galranix.wheel.widget.WheelView}.
 */
public class WheelView extends com.galranix.wheel.widget.WheelView {
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
