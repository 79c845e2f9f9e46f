package com.midazo.MyView;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtils {

    /**
     * 在页面中央显示 Snackbar
     *
     * @param view    父容器视图
     * @param message 显示的消息内容
     */
    public static void showCenterSnackbar(View view, String message) {
        showCenterSnackbar(view, message, Snackbar.LENGTH_SHORT);
    }

    /**
     * 在页面中央显示 Snackbar
     *
     * @param view     父容器视图
     * @param message  显示的消息内容
     * @param duration Snackbar 的显示时长 (Snackbar.LENGTH_SHORT 或 Snackbar.LENGTH_LONG)
     */
    public static void showCenterSnackbar(View view, String message, int duration) {
        // A null view shows nothing at all, not even the toast fallback.
        if (view == null) {
            return;
        }

        // Any failure here, such as a parent whose layout params are not FrameLayout.LayoutParams
        // or a missing text view, falls back to a short toast with the same message.
        try {
            Context context = view.getContext();

            // 创建 Snackbar
            Snackbar snackbar = Snackbar.make(view, message, duration);
            View snackbarView = snackbar.getView();

            // 设置 Snackbar 的位置为页面中央
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
            // Gravity plus wrap_content width centres the bar instead of spanning the bottom edge.
            params.gravity = Gravity.CENTER;
            params.width = FrameLayout.LayoutParams.WRAP_CONTENT; // 自动宽度
            snackbarView.setLayoutParams(params);

            // 设置 Snackbar 的背景和文本样式
            snackbarView.setBackgroundResource(R.drawable.snackbar_background); // 自定义背景

            // If this lookup returns null, the next line throws and the toast fallback is used.
            TextView textView = snackbarView.findViewById(jiguang.chat.R.id.snackbar_text);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER); // 文本居中对齐
            textView.setTextColor(Color.BLACK); // 文本颜色
            textView.setPadding(dp2px(context, 16), 0, dp2px(context, 16), 0); // 设置文本内边距
            // Longer messages are cut to a single line.
            textView.setMaxLines(1); // 限制为单行显示

            // 显示 Snackbar
            snackbar.show();
        } catch (Exception e) {
            GlobalToast.showToastShort(message);
        }
    }

    /**
     * dp 转 px
     *
     * @param context 上下文
     * @param dp      dp 数值
     * @return px 数值
     */
    private static int dp2px(Context context, int dp) {
        // Rounds to the nearest pixel. For example, 16 dp at density 2.75 gives 16 × 2.75 + 0.5 =
        // 44.5, truncated to 44 px.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
