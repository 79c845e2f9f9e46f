/*
 * Shows a rules text in a dialog sized to 92% of the screen width and 60% of its height. The
 * layout is inflated in onCreate, so setMsg only works once the dialog has been shown; the close
 * icon dismisses it.
 */
package com.midazo.MyView.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.midazo.gamesstore.databinding.DialogPcoinActivityrulesBinding;

public class PCoinActivityRulesDialog extends Dialog {
    private Context context;
    private DialogPcoinActivityrulesBinding binding;
    /**
     * Fractions of the display size; e.g. a 1080 x 2340 screen gives a 993 x 1404 px window,
     * because the int casts drop the fractions.
     */
    private static final float SCALE_WIDTH = 0.92f;
    private static final float SCALE_HEIGHT = 0.6f;

    public PCoinActivityRulesDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogPcoinActivityrulesBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setDialogSize(context);
        initView();
    }

    private void initView() {
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });

        // Runs after every layout pass of the scroll area for as long as the dialog exists;
        // whichever way canScroll answers, the line, header and bottom images end up gone.
        binding.nvRules.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (canScroll()) {
                    binding.ivScrollLine.setVisibility(View.GONE);
                    binding.ivHeader.setVisibility(View.GONE);
                    binding.ivBottom.setVisibility(View.GONE);
                } else {
                    binding.ivScrollLine.setVisibility(View.GONE);
                    binding.ivHeader.setVisibility(View.GONE);
                    binding.ivBottom.setVisibility(View.GONE);

                }
            }
        });

    }


    /**
     * binding is null until onCreate, so call this only after show().
     */
    public void setMsg(String msg) {
        binding.tvRules.setText(msg);
    }

    // 内容高度超出滚动区域时可滚动
    private boolean canScroll() {
        // Compares the scroll container's own height with the measured height of its single child;
        // with no child it reports false.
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

        WindowManager.LayoutParams layoutParams = window.getAttributes();

        layoutParams.width = (int) (screenWidth * SCALE_WIDTH);
        layoutParams.height = (int) (screenHeight * SCALE_HEIGHT);

        window.setAttributes(layoutParams);
    }
}
