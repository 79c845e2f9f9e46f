package com.midazo.MyView;

import android.content.Context;
import android.os.Build;

/**
 * Unit conversions shared by the views and screens.
 */
public class Utils {

    private Utils() {
    }

    /** dp to pixels, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** sp to pixels, by the user's font scale. */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
