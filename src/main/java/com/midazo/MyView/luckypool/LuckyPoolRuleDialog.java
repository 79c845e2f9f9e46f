/*
 * Shows the lucky-pool rules as HTML inside a dialog sized to fixed fractions of the screen.
 * Unlike the prize dialog, the binding is created in onCreate. setMsg must therefore be called
 * after the dialog has been shown or otherwise created, or it finds binding still null.
 */
package com.midazo.MyView.luckypool;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.midazo.gamesstore.databinding.DialogLuckypoolRuleBinding;

public class LuckyPoolRuleDialog extends Dialog {

    private Context context;
    private DialogLuckypoolRuleBinding binding;

    private static final float SCALE_WIDTH = 0.8f;
    private static final float SCALE_HEIGHT = 0.431034f;

    public LuckyPoolRuleDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogLuckypoolRuleBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        // Sizing runs after setContentView in onCreate, so the window exists and the layout is
        // attached before its attributes change.
        setDialogSize(context); // 自适应屏幕大小
        initView();
    }

    private void initView() {
        binding.ivClose.setOnClickListener(v -> LuckyPoolRuleDialog.this.dismiss());
    }

    public void setMsg(String rules) {
        // Html.fromHtml turns the tags in the rules string into styled spans, so the rules can
        // carry formatting such as bold text or line breaks.
        Spanned spannedContent = Html.fromHtml(rules);

        binding.tvRules.setText(spannedContent);
    }

    /**
     * 判断nvRules是否可以滚动
     */
    private boolean canScroll() {
        View child = binding.nvRules.getChildAt(0);
        if (child != null) {
            int childHeight = child.getMeasuredHeight();
            return binding.nvRules.getHeight() < childHeight;
        }
        return false;
    }

    private void setDialogSize(Context context) {
        Window window = getWindow();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        WindowManager.LayoutParams params = window.getAttributes();
        // Both sides are fractions of the screen. On a 1080 x 2340 display the window becomes 864
        // x 1008 after truncation.
        params.width = (int) (screenWidth * SCALE_WIDTH);
        params.height = (int) (screenHeight * SCALE_HEIGHT);
        window.setAttributes(params);
    }
}
