/*
 * Shows a confirm dialog. The sure button reports sure(), and the cancel text and close icon both
 * report cancel(), to an optional ClickListener; every button then dismisses the dialog. The
 * listener is read at tap time and null-checked, so it may be set before or after show(), or not
 * at all. The window width is 90% of the screen.
 */
package com.midazo.MyView.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.midazo.gamesstore.databinding.DialogNotificationBinding;

public class NotificationDialog extends Dialog {
    private Context context;
    private DialogNotificationBinding binding;
    private static final float SCALE_WIDTH = 0.9f;
    private static final float SCALE_HEIGHT = 0.35f;
    private ClickListener listener;

    public NotificationDialog(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置背景色为透明
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogNotificationBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        //设置弹窗大小
        setDialogSize(this.context);
        // The close icon counts as cancel, the same as tvCancel.
        binding.ivClose.setOnClickListener(view -> {
           if (listener != null) {
               listener.cancel();
           }
           // Dismisses even when no listener is set.
           dismiss();
        });
        binding.tvCancel.setOnClickListener(view -> {
            if (listener != null) {
                listener.cancel();
            }
            dismiss();
        });

        binding.tvSure.setOnClickListener(view -> {
            if (listener != null) {
                listener.sure();
            }
            dismiss();
        });

    }

    /**
     * 设置弹窗大小
     */
    private void setDialogSize(Context context) {
        // For example, a 1080 px wide screen gives (int)(1080 * 0.9) = 972 px; the height stays as
        // the layout gives it.
        Window window = getWindow();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // 获取当前布局属性
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置宽度
        params.width = (int) (screenWidth * SCALE_WIDTH);
        window.setAttributes(params);
    }

    /**
     * 回调类
     */
    public interface ClickListener {
        /**
         * 取消
         */
        void cancel();

        /**
         * 确定
         */
        void sure();
    }

    /**
     * 设置监听回调
     */
    public void setListener(ClickListener listener) {
        // Replaces any earlier listener.
        this.listener = listener;
    }
}
