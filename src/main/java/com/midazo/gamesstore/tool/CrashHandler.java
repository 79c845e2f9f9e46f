/*
 * Installs a static default uncaught-exception handler for the Application passed to init. On a
 * crash it clears a cached home-data entry and, on a new thread, logs device, ABI and version
 * details plus the stack trace. It then waits half a second and passes the crash to the handler
 * that was the default before, or kills the process when there was none.
 */
package com.midazo.gamesstore.tool;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.util.Log;

import com.midazo.gamesstore.Data.DataHelper;

import java.util.Arrays;

public class CrashHandler {
    private static final String TAG = CrashHandler.class.getSimpleName();

    private static Application sContext;

    private static Thread.UncaughtExceptionHandler sDefaultHandler;

    public static void init(Application context) {
        boolean first = sContext == null;
        sContext = context;
        // Replaces any existing default handler once, keeping it so that it is still called after
        // logging; a later init (a new Application in the same process) must not chain to itself.
        if (first) {
            sDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler::doOnError);
        }
    }

    private static void doOnError(Thread thread, Throwable throwable) {
        // Logging runs on its own thread and is not joined; the crashing thread only sleeps 500
        // ms, so slower logging may still be running when control moves on.
        new Thread() {
            @Override
            public void run() {
                DataHelper.getInstance().setHomedataSave("");
                outputLog(sContext, throwable);
            }
        }.start();

        // 等待日志线程执行
        SystemClock.sleep(500);

        if (sDefaultHandler != null) {
            sDefaultHandler.uncaughtException(thread, throwable);
        } else {
            Process.killProcess(Process.myPid());
        }
    }

    private static void outputLog(Context ctx, Throwable e) {
        String crashInfo = "Model:"
                + Build.MODEL + "   " + "SystemVersion:"
                + Build.VERSION.RELEASE + "   " + "CPU Supported ABIs:"
                + Arrays.toString(Build.SUPPORTED_ABIS) + "   " + "versionCode:"
                + getVersionCode(ctx) + "   " + "versionName:"
                + getVersionName(ctx) + "\n";
        Log.e(TAG, crashInfo);
        // The stack trace goes to standard error, not into the tagged log line above.
        e.printStackTrace();
    }

    private static int getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // -1 stands for a package that was not found.
            return -1;
        }
    }

    private static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A null name shows as "null" in the log line.
            return null;
        }
    }
}
