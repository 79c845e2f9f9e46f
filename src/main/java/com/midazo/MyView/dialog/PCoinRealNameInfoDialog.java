/*
 * Collects a real name and an ID card number in a dialog 77% of the screen wide, and hands both to
 * a RealNameSubmitIntface once neither is empty. The layout is built in onCreate. The close icon
 * dismisses the dialog, while a submit leaves it open for the listener to close.
 */
package com.midazo.MyView.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.midazo.gamesstore.databinding.DialogPcoinRealnameinfoBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.galranix.chinese.ChineseUtils;

public class PCoinRealNameInfoDialog extends Dialog {
    private Context context;
    private DialogPcoinRealnameinfoBinding binding;
    private static final float SCALE_WIDTH = 0.77f;
    private static final float SCALE_HEIGHT = 0.28f;
    private RealNameSubmitIntface submitIntface;


    public PCoinRealNameInfoDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // getWindow() is checked here and in setDialogSize, so a dialog without a window skips the
        // styling and sizing instead of failing.
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        binding = DialogPcoinRealnameinfoBinding.inflate(LayoutInflater.from(getContext()));

        setContentView(binding.getRoot());
        setDialogSize(context);
        initView();
    }

    private void initView() {
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });


        binding.tvSubmit.setOnClickListener(v -> {
            String name = binding.edName.getText().toString();
            String cardNum = binding.edCardNum.getText().toString();
            // The checks run in order: an empty name shows its toast and returns before the card
            // number is examined, so each tap shows at most one message. Whitespace counts as
            // input, since only the empty string is rejected.
            if (name == null || "".equals(name)) {
                GlobalToast.showToast(ChineseUtils.translate("姓名不能为空"));
                return;
            }

            if (cardNum == null || "".equals(cardNum)) {
                GlobalToast.showToast(ChineseUtils.translate("身份证号码不能为空"));
                return;
            }

            // With no listener set, valid input is dropped silently.
            if (submitIntface != null) {
                submitIntface.submit(name, cardNum);
            }
        });

    }


    private void setDialogSize(Context context) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // e.g. a 1080 px screen width gives (int) 831.6 = 831 px; the height keeps the window
        // default.
        layoutParams.width = (int) (screenWidth * SCALE_WIDTH);

        window.setAttributes(layoutParams);
    }

    public void setSubmitIntface(RealNameSubmitIntface submitIntface) {
        this.submitIntface = submitIntface;
    }

    public interface RealNameSubmitIntface {
        void submit(String realName, String cardNum);
    }
}
