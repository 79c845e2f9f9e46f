/*
 * Image view whose corners are rounded with a 5dp radius, converted to pixels for the screen's
 * density when the view is built.
 */
package com.midazo.MyView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Image with rounded corners of 5dp.
 */
public class RoundImageView extends CornerImageView {
    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCorners(Utils.dp2px(context, 5));
    }
}
