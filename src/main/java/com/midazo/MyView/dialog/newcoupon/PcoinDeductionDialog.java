/*
 * Lets the user enter a whole-number amount no greater than canUse, next to labels showing canUse
 * and the reduce text. onCreate inflates the binding, sizes the window to 92% of the screen width
 * and calls initView. initView wires the all, cancel and confirm buttons, opens the keyboard and
 * adds a TextWatcher that replaces any value above canUse with canUse. Confirm parses the text
 * with NumberParseUtil.parseInt and passes the int to ClickListener.clickSure without dismissing;
 * cancel calls clickCancel and dismisses.
 */
package com.midazo.MyView.dialog.newcoupon;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.midazo.gamesstore.databinding.DialogPcoinDeductionBinding;
import com.midazo.gamesstore.tool.NumberParseUtil;

public class PcoinDeductionDialog extends Dialog {
    private static final float SCALE_WIDTH = 0.92f;      //宽占屏幕比例
    private static final float SCALE_HEIGHT = 0.28f;     //高占屏幕比例

    private DialogPcoinDeductionBinding binding;
    private Context context;
    private ClickListener clickListener;

    private String reduce, balance;
    /**
     * Upper limit for the field; the all button writes it in directly.
     */
    private int canUse;

    public PcoinDeductionDialog(Context context, String balance, int canUse, String reduce) {
        super(context);
        this.context = context;
        this.balance = balance;
        this.canUse = canUse;
        this.reduce = reduce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogPcoinDeductionBinding.inflate(LayoutInflater.from(getContext()));

        setContentView(binding.getRoot());

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        setDialogSize(context);
        initView();
    }

    private void initView(){
        binding.tvCanuse.setText("" + canUse);
        // reduce is shown as given after a ￥ sign and is not parsed here.
        binding.tvReduce.setText("￥" + reduce);
        binding.tvAll.setOnClickListener(v -> {
            binding.etInput.setText("" + canUse) ;
            binding.etInput.setSelection(binding.etInput.getText().length());
        });

        binding.etInput.requestFocus();
        // Deferred with post so the keyboard request runs once the focused field is in the shown
        // window.
        binding.etInput.post(() -> {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.etInput, InputMethodManager.SHOW_IMPLICIT);
        });

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString().trim();
                if (input.isEmpty()) {
                    return;
                }

                try {
                    // Parsed as a long. With canUse 300, typing "3005" gives 3005 > 300, and the
                    // text becomes "300".
                    long inputNum = NumberParseUtil.parseLong(input, 0L);
                    if (inputNum > canUse) {
                        // 暂时移除监听器，避免循环触发
                        binding.etInput.removeTextChangedListener(this);
                        binding.etInput.setText("" + canUse);
                        // The cursor moves to the end so further typing appends after the capped
                        // value.
                        binding.etInput.setSelection(binding.etInput.getText().length());
                        // 重新添加监听器
                        binding.etInput.addTextChangedListener(this);
                    }
                } catch (NumberFormatException e) { }
            }
        });

        binding.tvCancel.setOnClickListener(v -> {
            if (clickListener != null) clickListener.clickCancel();
            dismiss();
        });
        binding.tvConfirm.setOnClickListener(v -> {
            String toLong = binding.etInput.getText().toString();
            // Stays 0 when the field is empty or parseInt throws, so clickSure(0) is sent.
            int canUseL = 0;
            if(toLong != null && !toLong.isEmpty()){
                try{
                    canUseL = NumberParseUtil.parseInt( toLong, 0);
                }catch (Exception e){

                }
            }
            // The dialog is left open here; among the buttons, only cancel dismisses it.
            if (clickListener != null) clickListener.clickSure(canUseL);
        });
    }

    private void setDialogSize(Context context) {
        Window window = getWindow();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (screenWidth * SCALE_WIDTH);
        window.setAttributes(layoutParams);
    }

    public void setClickListener(ClickListener clickListener){
        this.clickListener = clickListener;
    }

    public interface ClickListener{
        void clickCancel();
        /**
         * Receives the whole amount parsed from the field.
         */
        void clickSure(int canUse);
    }
}
