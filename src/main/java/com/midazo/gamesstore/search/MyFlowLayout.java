package com.midazo.gamesstore.search;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The search screens' name for {@link com.midazo.MyView.MyFlowLayout}.
 */
public class MyFlowLayout extends com.midazo.MyView.MyFlowLayout {
    public MyFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
