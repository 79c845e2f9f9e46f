/*
 * Sets CornerImageView's corner radius to 6dp converted to pixels during construction; the
 * one-argument constructor passes null attrs.
 */
package com.midazo.MyView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Image with rounded corners of 6dp.
 */
public class NiceImageView extends CornerImageView {
    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCorners(Utils.dp2px(context, 6));
    }
}
