package com.midazo.MyView;

import android.content.Context;

/**
 * dp to pixels under the name the medal screen uses; see {@link Utils#dp2px}.
 */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        return Utils.dp2px(context, dp);
    }
}
