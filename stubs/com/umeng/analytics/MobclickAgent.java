// Stand-in for Umeng's analytics (U-App) MobclickAgent: the served umsdk:common build fails bytecode
// verification on the JVM host, and its page-time statistics go nowhere here.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
