/*
 * A confirmation popup that shows a caller-supplied hint string as its title and is sized to a
 * fixed share of the screen width. The close icon dismisses without a callback. The confirm button
 * reports clickConfirm to the optional listener and then dismisses.
 */
package com.midazo.MyView.dialog.fhfd;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.midazo.gamesstore.databinding.DialogFhfdTryreminderBinding;

public class FhfdTryReminderDialog extends Dialog {

    private Context context;
    private String hintStr;
    /**
     * Width share of the screen. A 1080 px screen gives (int)(1080 × 0.89866) = 970 px.
     */
    private final static float SCALE_WIDTH = 0.89866f;
    private final static float SCALE_HEIGHT = 0.35f;
    private ClickListener listener;


    private DialogFhfdTryreminderBinding binding;

    public FhfdTryReminderDialog(@NonNull Context context, String hint) {
        super(context);
        this.context = context;
        this.hintStr = hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogFhfdTryreminderBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setDialogSize(context);
        // initView reads the binding, so it must run after the content view has been inflated and
        // set above.
        initView();
    }

    private void initView() {
        binding.tvTitle.setText(hintStr);
        // Closing does not notify the listener; only the confirm button does.
        binding.ivClose.setOnClickListener(v->{
            dismiss();
        });

        // The listener runs before dismiss, so it is called while the dialog is still showing.
        binding.tvConfirm.setOnClickListener(v->{
            if(listener != null) {
                listener.clickConfirm();
            }
            dismiss();
        });
    }

    /**
     * Computes only the window width from the display metrics of the constructor's context and
     * leaves the height unchanged.
     */
    private void setDialogSize(Context context) {
        Window window = getWindow();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (screenWidth * SCALE_WIDTH);
        window.setAttributes(params);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        /**
         * 确定
         */
        void clickConfirm();


    }
}
