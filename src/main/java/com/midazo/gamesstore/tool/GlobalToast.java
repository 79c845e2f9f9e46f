/*
 * Shows centered, custom-styled toasts from any thread by posting to a main-looper handler; init
 * must supply the Application first. String messages are converted with ChineseUtils according to
 * the user's language setting before display. Resource-id messages are loaded from sContext and
 * shown without conversion. Each toast is built from a new TextView with a background drawable,
 * padding and elevation.
 */
package com.midazo.gamesstore.tool;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;

public class GlobalToast {

    private static Application sContext;
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private GlobalToast() {}

    public static void init(Application context) {
        sContext = context;
    }

    public static void showToastSafe(String errorInfo) {
        sMainHandler.post(() -> showToast(errorInfo));
    }

    public static void showToastSafe(String errorInfo, int showTime) {
        sMainHandler.post(() -> showToast(errorInfo, showTime));
    }

    public static void showToastSafe(int errorInfo) {
        sMainHandler.post(() -> showToast(errorInfo));
    }

    public static void showToastSafe(int errorInfo, int showTime) {
        sMainHandler.post(() -> showToast(errorInfo, showTime));
    }

    public static void showToast(String errorInfo) {
        // Even this overload posts to the main thread, so any thread may call it. The two-argument
        // overloads show the toast directly and must be called on the main thread.
        sMainHandler.post(() -> showToast(errorInfo, Toast.LENGTH_LONG));
    }

    public static void showToastShort(String errorInfo) {
        sMainHandler.post(() -> showToast(errorInfo, Toast.LENGTH_SHORT));
    }

    public static void showToast(int errorInfo) {
        sMainHandler.post(() -> showToast(errorInfo, Toast.LENGTH_LONG));
    }

    public static void showToast(String errorInfo, int showTime) {
        // Null or empty messages show nothing.
        if (TextUtils.isEmpty(errorInfo)) {
            return;
        }
        // The user's language setting selects the form ChineseUtils converts the message into.
        String language = DataHelper.getInstance().getUserinfo().getLang();
        String convertedText = ChineseUtils.toConvert(errorInfo,language);
        Toast customToast = createCustomToast(sContext, convertedText, showTime);
        customToast.show();
    }

    private static Toast createCustomToast(Context context, String text, int showTime) {
        // 创建自定义 TextView
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        textView.setTextColor(Color.BLACK);
        textView.setBackgroundResource(R.drawable.snackbar_background);
        // Horizontal padding is 24dp and vertical padding is 14dp, both converted to pixels for
        // the current screen density.
        textView.setPadding(dp2px(context, 24), dp2px(context, 14), dp2px(context, 24), dp2px(context, 14));
        textView.setElevation(10f); // 阴影效果

        // 创建 Toast 并设置自定义视图
        Toast toast = new Toast(context);
        toast.setView(textView);
        toast.setDuration(showTime);
        toast.setGravity(Gravity.CENTER, 0, 0); // 显示在中央位置

        return toast;
    }

    public static void showToast(int errorInfo, int showTime) {
        // Unlike the String overload, this one has no empty-message check and no language
        // conversion.
        String text = sContext.getString(errorInfo);
        Toast customToast = createCustomToast(sContext, text, showTime);
        customToast.show();
    }

    public static void networkErrorToast() {
        String errorInfo = "网络不给力，请检查网络环境";
        showToastSafe(errorInfo, Toast.LENGTH_SHORT);
    }
    private static int dp2px(Context context, int dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 14dp at density 2.625 is
        // 36.75 + 0.5 = 37.25, which gives 37.
        return (int) (dp * metrics.density + 0.5f);
    }
}
