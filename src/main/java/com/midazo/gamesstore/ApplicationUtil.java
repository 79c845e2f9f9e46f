package com.midazo.gamesstore;

import android.content.Context;

import com.fenvivel.patchtinker.tinker.ApplicationLike;
import com.fenvivel.patchtinker.tinker.TinkerApplication;
import com.midazo.gamesstore.tool.ActivityCollector;

/**
 * Reaches the UILApplication delegate, which is not the Application object itself.
 */
public class ApplicationUtil {

    private ApplicationUtil() {
    }

    /**
     * Any context of this process will do: an Application, an Activity or any other.
     */
    public static UILApplication getUILApplication(Context context) {
        if (context != null && context.getApplicationContext() instanceof TinkerApplication) {
            ApplicationLike like = ((TinkerApplication) context.getApplicationContext()).getApplicationLike();
            if (like instanceof UILApplication) {
                return (UILApplication) like;
            }
        }
        return UILApplication.getInstance();
    }

    /**
     * Closes every open screen and ends the process.
     */
    public static void exit() {
        ActivityCollector.finishAll();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
