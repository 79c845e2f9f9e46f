package com.midazo.shadowlayout.v2;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The identity-card screen's name for {@link com.midazo.shadowlayout.ShadowLayout}.
 */
public class ShadowLayout extends com.midazo.shadowlayout.ShadowLayout {
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
