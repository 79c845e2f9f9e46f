/*
 * Shows a code string in bold with two buttons. The left button only dismisses. The right button
 * hands the code to the optional listener and leaves the dialog open, so the caller decides when
 * to close it.
 */
package com.midazo.MyView.dialog.member;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.midazo.gamesstore.databinding.DialogMemberSpeedupcodeBinding;

public class MemberSpeedUPCodeDialog extends Dialog {

    private Context context;
    private String code;
    /**
     * Width share of the screen. A 1080 px screen gives (int)(1080 × 0.81333) = 878 px.
     */
    private final static float SCALE_WIDTH = 0.81333f;
    private final static float SCALE_HEIGHT = 0.35f;
    private ClickListener listener;


    private DialogMemberSpeedupcodeBinding binding;

    public MemberSpeedUPCodeDialog(@NonNull Context context, String code) {
        super(context);
        this.context = context;
        this.code = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogMemberSpeedupcodeBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setDialogSize(context);

        // 添加加粗效果
        binding.tvCode.setTypeface(Typeface.DEFAULT_BOLD);

        binding.tvCode.setText(code);

        // Dismisses without calling the listener's left method.
        binding.tvLeft.setOnClickListener(v->{
            dismiss();
        });

        // There is no dismiss here: the dialog stays visible after the listener receives the code.
        binding.tvRight.setOnClickListener(v->{
            if(listener != null) {
                listener.right(code);
            }
        });

    }

    /**
     * Only the width is changed; the height keeps the window's existing value.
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
        void right(String code);

        void left();
    }
}
