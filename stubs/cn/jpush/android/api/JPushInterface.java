// Stand-in for JPush's JPushInterface: no push service here, so there is nothing to stop or resume.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static void stopPush(Context context) {
    }

    public static void resumePush(Context context) {
    }
}
