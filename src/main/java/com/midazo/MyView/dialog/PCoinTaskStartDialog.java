/*
 * Shows a short message with a notify-me action in a dialog 72% of the screen wide. onCreate
 * builds the layout and wires the close icon and the notify button; the button calls the listener
 * and then dismisses the dialog.
 */
package com.midazo.MyView.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.midazo.gamesstore.databinding.DialogPcoinTaskstartBinding;

public class PCoinTaskStartDialog extends Dialog {
    private Context context;
    private DialogPcoinTaskstartBinding binding;
    /**
     * e.g. a 1080 px width gives (int) 777.6 = 777 px; only the width is applied.
     */
    private static final float SCALE_WIDTH = 0.72f;
    private static final float SCALE_HEIGHT = 0.35f;


    public PCoinTaskStartDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogPcoinTaskstartBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setDialogSize(context);
        initView();
    }

    private void initView() {
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });

        binding.tvNotifyMe.setOnClickListener(v -> {
            // clickListener is called without a null check, so setClickListener must be called
            // before the button can be tapped, or this throws NullPointerException.
            clickListener.clickNotifityMe();
            dismiss();
        });

    }


    /**
     * binding exists only after onCreate, so call this after show().
     */
    public void setMsg(String msg) {
        binding.tvMsg.setText(msg);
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

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private ClickListener clickListener;

    public interface ClickListener {
        void clickNotifityMe();
    }
}
