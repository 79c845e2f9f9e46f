/*
 * Asks for a phone number in a dialog sized to 92% of the screen width, with the keyboard opened
 * on the input. When the field is empty, confirm shows a toast and the dialog stays open.
 * Otherwise confirm passes the raw text to ClickListener.clickSure without dismissing; cancel
 * calls clickCancel and dismisses.
 */
package com.midazo.MyView.dialog.newcoupon;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.midazo.gamesstore.databinding.DialogPhoneinputBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.galranix.chinese.ChineseUtils;

public class PhoneInputDialog extends Dialog {

    private static final float SCALE_WIDTH = 0.92f;      //宽占屏幕比例
    private static final float SCALE_HEIGHT = 0.28f;     //高占屏幕比例

    private DialogPhoneinputBinding binding;
    private Context context;
    private ClickListener clickListener;

    public PhoneInputDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogPhoneinputBinding.inflate(LayoutInflater.from(getContext()));

        setContentView(binding.getRoot());

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        setDialogSize(context);
        initView();
    }

    private void initView(){

        binding.tvCancel.setOnClickListener(v -> {
            if (clickListener != null) clickListener.clickCancel();
            dismiss();
        });
        binding.tvConfirm.setOnClickListener(v -> {
            String toLong = binding.etInput.getText().toString();
            // Only the empty string is rejected. Text such as " " or letters goes to the listener
            // unchanged, with no format check.
            if(toLong == null || "".equals(toLong)){
                // The message passes through ChineseUtils.translate before it is shown.
                GlobalToast.showToast(ChineseUtils.translate("请输入手机号码！"));
                return;
            }
            // The dialog is not dismissed here.
            if (clickListener != null) clickListener.clickSure(toLong);
        });

        binding.etInput.requestFocus();
        // Posted so the keyboard is requested after the focused field is attached to the shown
        // window.
        binding.etInput.post(() -> {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.etInput, InputMethodManager.SHOW_IMPLICIT);
        });
    }

    private void setDialogSize(Context context) {
        Window window = getWindow();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Only the width is set: a 720 px screen gives (int) 662.4 = 662.
        layoutParams.width = (int) (screenWidth * SCALE_WIDTH);
        window.setAttributes(layoutParams);
    }

    public void setClickListener(ClickListener clickListener){
        this.clickListener = clickListener;
    }

    public interface ClickListener{
        void clickCancel();
        /**
         * Receives the field text exactly as typed, never empty.
         */
        void clickSure(String phone);
    }

}
