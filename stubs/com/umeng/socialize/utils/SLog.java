// Stand-in for Umeng U-Share's SLog: writes to the Android log.
package com.umeng.socialize.utils;

import android.util.Log;

public final class SLog {
    private static final String TAG = "UMShare";

    private SLog() {
    }

    public static void I(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(Throwable t) {
        Log.e(TAG, "error", t);
    }
}
