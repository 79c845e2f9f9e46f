/*
 * A two-button prompt whose title and both button labels come from the caller. Each text passes
 * through ChineseUtils.translate before it is displayed. Either button reports its side to the
 * optional listener and then dismisses, and touching outside does not close the dialog. setMsg can
 * replace all three texts and render them again once the dialog has been created.
 */
package com.midazo.MyView.dialog.jumpwx;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.midazo.gamesstore.databinding.DialogJumpwxHintBinding;
import com.galranix.chinese.ChineseUtils;

public class JumpWxHintDialog extends Dialog {

    private Context context;
    private String title;
    private String leftBtnTitle;
    private String rightBtnTitle;
    /**
     * Width share of the screen. A 1080 px screen gives (int)(1080 × 0.8266) = 892 px.
     */
    private final static float SCALE_WIDTH = 0.8266f;
    private final static float SCALE_HEIGHT = 0.6f;
    private ClickListener clickListener;


    private DialogJumpwxHintBinding binding;

    public JumpWxHintDialog(@NonNull Context context, String title, String leftBtnTitle, String rightBtnTitle) {
        super(context);
        this.context = context;
        this.title = title;
        this.leftBtnTitle = leftBtnTitle;
        this.rightBtnTitle = rightBtnTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogJumpwxHintBinding.inflate(LayoutInflater.from(getContext()));
        // Touches outside the window are ignored, so the user has to pick one of the two buttons
        // or use back.
        setCanceledOnTouchOutside(false);
        setContentView(binding.getRoot());
        setDialogSize(context);
        initView();
    }

    private void initView() {
        binding.tvTitle.setText(ChineseUtils.translate(title));
        binding.tvLeft.setText(ChineseUtils.translate(leftBtnTitle));
        binding.tvRight.setText(ChineseUtils.translate(rightBtnTitle));

        // The listener is called before dismiss, so it runs while the dialog is still showing.
        binding.tvLeft.setOnClickListener(v->{
            if(clickListener != null) {
                clickListener.clickLeft();
            }
            dismiss();
        });

        binding.tvRight.setOnClickListener(v->{
            if(clickListener != null) {
                clickListener.clickRight();
            }
            dismiss();
        });
    }



    /**
     * Works through initView, which uses the binding, so call it only after onCreate has run on
     * the first show. It also attaches both click handlers again, replacing the earlier ones.
     */
    public void setMsg(String title, String leftBtnTitle, String rightBtnTitle) {
        this.leftBtnTitle = leftBtnTitle;
        this.title = title;
        this.rightBtnTitle = rightBtnTitle;
        initView();
    }


    private void setDialogSize(Context context) {
        Window window = getWindow();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (screenWidth * SCALE_WIDTH);
        window.setAttributes(params);
    }

    public void setClickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    public interface ClickListener {
        void clickLeft();
        void clickRight();

    }
}
