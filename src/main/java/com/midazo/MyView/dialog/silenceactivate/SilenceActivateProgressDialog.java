/*
 * Shows a progress dialog that touches outside the window cannot close. setMsg switches it between
 * a loading state and a finished state. onCreate inflates the layout and sets the window width to
 * 82.6% of the screen width, e.g. 1080 px gives (int) 892.08 = 892.
 */
package com.midazo.MyView.dialog.silenceactivate;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogSilenceactiveProgressBinding;

public class SilenceActivateProgressDialog extends Dialog {
    private static final float SCALE_WIDTH = 0.826f;
    private static final float SCALE_HEIGHT = 0.6f;
    private DialogSilenceactiveProgressBinding binding;


    public SilenceActivateProgressDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogSilenceactiveProgressBinding.inflate(LayoutInflater.from(getContext()));
        setCanceledOnTouchOutside(false);
        setContentView(binding.getRoot());
        setDialogSize(context);
        initView();
    }

    /**
     * type 1:加载中，2：完成
     */
    public void setMsg(int type) {
        // binding is only set in onCreate, so call this after show. Type 1 shows the loading image
        // and message. Type 2 hides the message, shows the finish mark and replaces the image with
        // a colour. Any other value changes nothing.
        if (type == 1) {
            binding.ivCreateImg.setImageResource(R.drawable.bar_loading);
            binding.tvCreateMsg.setVisibility(View.VISIBLE);
            binding.ivCreateFinish.setVisibility(View.GONE);
        } else if (type == 2) {
            binding.tvCreateMsg.setVisibility(View.GONE);
            binding.ivCreateFinish.setVisibility(View.VISIBLE);
            binding.ivCreateImg.setImageResource(R.color.color_steambuy_finishbg);
        }
    }



    /**
     * 设置dialog的宽高
     */
    private void setDialogSize(Context context) {
        Window dialogWindow = getWindow();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (screenWidth * SCALE_WIDTH);
        // Only the width is set; the height stays at the window's default.
        dialogWindow.setAttributes(p);
    }

    private void initView() {
    }

}
