// Stand-in for China Telecom's one-tap auth SDK (CtAuth): no auth service runs here, so its handler is never created.
package cn.com.chinatelecom.account.api;

import android.os.Handler;

public final class CtAuth {
    public static Handler mHandler;

    private CtAuth() {
    }
}
