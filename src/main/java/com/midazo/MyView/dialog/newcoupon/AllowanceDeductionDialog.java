/*
 * Shows a dialog where the user enters an allowance amount to deduct, capped at canUse. onCreate
 * inflates the binding, sizes the window and then runs initView. initView fills the labels,
 * prefills any earlier amount, opens the keyboard and attaches a TextWatcher that rewrites any
 * value above canUse back to canUse. Confirm parses the field as a float and hands it to
 * ClickListener.clickSure, cancel calls clickCancel, and both then dismiss.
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

import com.midazo.gamesstore.databinding.DialogAllowanceDeductionBinding;

import java.math.BigDecimal;

public class AllowanceDeductionDialog extends Dialog {
    private static final float SCALE_WIDTH = 0.92f;      //宽占屏幕比例
    private static final float SCALE_HEIGHT = 0.28f;     //高占屏幕比例

    private DialogAllowanceDeductionBinding binding;
    private Context context;
    private ClickListener clickListener;
    private String balance;
    /**
     * canUse is the upper limit enforced while typing; inputAllowance is the amount prefilled when
     * the dialog opens.
     */
    private float canUse, inputAllowance;
    /**
     * Set around the programmatic setText in afterTextChanged, so the nested callback that setText
     * triggers returns at once.
     */
    private boolean isUpdatingText = false;

    public AllowanceDeductionDialog(Context context,String balance,float canUse,float inputAllowance) {
        super(context);
        this.context = context;
        this.balance = balance;
        this.canUse = canUse;
        this.inputAllowance = inputAllowance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogAllowanceDeductionBinding.inflate(LayoutInflater.from(getContext()));

        setContentView(binding.getRoot());

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        setDialogSize(context);
        initView();
    }

    private void initView(){
        binding.tvBalance.setText(balance);
        binding.tvCanuse.setText("￥" + canUse);
        binding.tvAll.setOnClickListener(v -> {
            binding.etInput.setText("" + canUse) ;
            binding.etInput.setSelection(binding.etInput.getText().length());
        });
        binding.tvCancel.setOnClickListener(v -> {
            if (clickListener != null) clickListener.clickCancel();
            dismiss();
        });
        binding.tvConfirm.setOnClickListener(v -> {
            String toLong = binding.etInput.getText().toString();
            // Empty or unparsable text falls through to 0f, and clickSure is still called: "abc"
            // gives 0f, "3.5" gives 3.5f.
            float canUseF = 0f;
            try{
                if(toLong != null && !toLong.isEmpty()){
                    canUseF = Float.parseFloat(toLong);
                }
            }catch (NumberFormatException e){

            }

            if (clickListener != null) clickListener.clickSure(canUseF);
            dismiss();
        });

        binding.etInput.requestFocus();
        // Posted so showSoftInput runs after the current message, once the focused field is
        // attached to the shown window.
        binding.etInput.post(() -> {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.etInput, InputMethodManager.SHOW_IMPLICIT);
        });

        // Only a nonzero prefill is written, and 0 leaves the field empty. This runs before the
        // watcher is added, so the prefill is not compared with canUse.
        if(Math.abs(inputAllowance) > 0.000001f){
            binding.etInput.setText("" + inputAllowance) ;
        }

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isUpdatingText) {
                    return;
                }

                String input = s.toString().trim();
                // Empty text is allowed so the user can clear the field, and nothing is rewritten.
                if (input.isEmpty()) {
                    return;
                }

                try {
                    // Partial input such as "." or "-" is not a number yet, so it is left as
                    // typed.
                    if (!isValidNumber(input)) {
                        return;
                    }

                    BigDecimal inputNum = new BigDecimal(input);
                    // Compared as BigDecimal. With canUse 12.5, typing "20" gives 20 > 12.5, so
                    // the field becomes "12.5" with the cursor at the end, while "12.5" itself is
                    // kept.
                    BigDecimal max = new BigDecimal(canUse);

                    if(inputNum.compareTo(max) > 0) {
                        isUpdatingText = true;
                        binding.etInput.setText("" + canUse);
                        binding.etInput.setSelection(binding.etInput.getText().length());
                        isUpdatingText = false;
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * True when BigDecimal accepts the string, e.g. "5", "5." or ".5"; false for "." or "1..2".
     */
    private boolean isValidNumber(String str) {
        try {
            new BigDecimal(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void setDialogSize(Context context) {
        Window window = getWindow();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Only the width is set, to 92% of the screen: 1080 px gives (int) 993.6 = 993. The height
        // attribute is left as it was.
        layoutParams.width = (int) (screenWidth * SCALE_WIDTH);
        window.setAttributes(layoutParams);
    }

    public void setClickListener(ClickListener clickListener){
        this.clickListener = clickListener;
    }

    public interface ClickListener{
        void clickCancel();
        /**
         * Receives the parsed amount, which is 0 when the field was empty or unparsable.
         */
        void clickSure(float canUse);
    }
}
