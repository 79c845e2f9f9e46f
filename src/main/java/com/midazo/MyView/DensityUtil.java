package com.midazo.MyView;

import android.content.Context;

/**
 * dp to pixels under the names some screens use; see {@link Utils#dp2px}.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return Utils.dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return Utils.dp2px(context, dp);
    }
}
