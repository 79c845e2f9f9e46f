package com.midazo.http;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;

/**
 * Window bar colours and the notch checks of the phone makers.
 */
public class NetUtil {
    /** FtFeature flag of vivo phones for a notch. */
    private static final int VIVO_NOTCH = 0x00000020;

    private NetUtil() {
    }

    /** Status bar in the colour of colorRes; a transparent one lets the page draw beneath it. */
    public static void setWindowStatusBarColor(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /** Navigation bar in the given colour value. */
    public static void setNavigationBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(color);
    }

    /** Navigation bar in the colour of colorRes. */
    public static void setNavigationBarColorRes(Activity activity, int colorRes) {
        setNavigationBarColor(activity, ContextCompat.getColor(activity, colorRes));
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /** Huawei: the maker's HwNotchSizeUtil says whether the screen has a notch. */
    public static boolean hasNotchInScreen(Context context) {
        try {
            Class<?> util = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method method = util.getMethod("hasNotchInScreen");
            return (Boolean) method.invoke(util);
        } catch (Exception | LinkageError e) {
            return false;
        }
    }

    /** vivo: the FtFeature flag for a notch. */
    public static boolean hasNotchInScreenAtVoio(Context context) {
        try {
            Class<?> feature = context.getClassLoader().loadClass("android.util.FtFeature");
            Method method = feature.getMethod("isFeatureSupport", int.class);
            return (Boolean) method.invoke(feature, VIVO_NOTCH);
        } catch (Exception | LinkageError e) {
            return false;
        }
    }

    /** OPPO: the system feature for a shaped screen. */
    public static boolean hasNotchInScreenAtOppo(Context context) {
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }
}
