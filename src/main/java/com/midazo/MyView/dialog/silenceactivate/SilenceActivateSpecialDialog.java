/*
 * Shows a message with a cancel button and a second button labelled by btnTitle. Cancel calls
 * clickCancel and the other button calls clickCheck, each only when a listener is set, and both
 * then dismiss. Touches outside the window do not close it. onCreate sets the window width to
 * 82.66% of the screen width and fills the texts through initView.
 */
package com.midazo.MyView.dialog.silenceactivate;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.midazo.gamesstore.databinding.DialogSilenceactiveSpecialBinding;
import com.galranix.chinese.ChineseUtils;

public class SilenceActivateSpecialDialog extends Dialog {
    private static final float SCALE_WIDTH = 0.8266f;
    private static final float SCALE_HEIGHT = 0.6f;
    private DialogSilenceactiveSpecialBinding binding;
    private ClickListener clickListener;
    private String msg, btnTitle;
    private Context context;

    public SilenceActivateSpecialDialog(@NonNull Context context, String msg, String btnTitle) {
        super(context);
        this.context = context;
        this.msg = msg;
        this.btnTitle = btnTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogSilenceactiveSpecialBinding.inflate(LayoutInflater.from(getContext()));
        setCanceledOnTouchOutside(false);
        setContentView(binding.getRoot());
        setDialogSize(context);
        initView();
    }

    private void initView() {
        binding.tvMsg.setText(ChineseUtils.translate(msg));
        binding.tvLogin.setText(ChineseUtils.translate(btnTitle));
        binding.tvCancel.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.clickCancel();
            }
            dismiss();
        });
        binding.tvLogin.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.clickCheck();
            }
            dismiss();
        });
    }

    /**
     * binding is only set in onCreate, so call this after show. initView writes the message again
     * and replaces both click handlers.
     */
    public void setMsg(String msg, String btnTitle) {
        binding.tvMsg.setText(ChineseUtils.translate(msg));
        this.msg = msg;
        this.btnTitle = btnTitle;
        initView();
    }

    /**
     * 设置dialog的宽高
     */
    private void setDialogSize(Context context) {
        Window dialogWindow = getWindow();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (screenWidth * SCALE_WIDTH);
        // Only the width is set, e.g. 1080 px gives (int) 892.7 = 892. The height stays at the
        // window's default.
        dialogWindow.setAttributes(p);
    }

    /**
     * The handlers read this field when tapped, so the listener can be set before or after the
     * dialog is shown.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void clickCheck();

        void clickCancel();
    }

}
