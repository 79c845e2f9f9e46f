/*
 * Shows a notice with a translated title and a remote image in a dialog 84.8% of the screen wide.
 * Tapping outside or the close icon dismisses it. The constructor only stores the title and the
 * URL; onCreate inflates the layout, sizes the window and fills the views.
 */
package com.midazo.MyView.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.databinding.DialogPcoinNoticeBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.Random;

public class PCoinNoticeDialog extends Dialog {
    private Context context;
    private DialogPcoinNoticeBinding binding;
    /**
     * Only the width fraction is applied in setDialogSize and the height is left to the window's
     * layout; e.g. a 1080 px wide screen gives a 915 px window.
     */
    private static final float SCALE_WIDTH = 0.848f;
    private static final float SCALE_HEIGHT = 0.6f;
    private String title;
    private String imgUrl;

    public PCoinNoticeDialog(Context context, String title, String imgUrl) {
        super(context);
        this.context = context;
        this.imgUrl = imgUrl;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogPcoinNoticeBinding.inflate(LayoutInflater.from(getContext()));
        setCanceledOnTouchOutside(true);
        setContentView(binding.getRoot());
        setDialogSize(context);
        initView();
    }

    private void initView() {
        binding.tvNoticTitle.setText(ChineseUtils.translate(title));
        // The appended query becomes "?i=" plus a number from 0 to 9999, e.g. "?i=4821", so the
        // URL usually differs from one load to the next.
        Random random = new Random();
        // 追加随机参数避免图片缓存
        Glide.with(context).load(imgUrl + "?i=" + random.nextInt(10000)).into(binding.ivNoticeImage);

        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }


    /**
     * Rebuilds the title, the image and the close handler from the stored fields; binding is
     * created in onCreate, so call this only after show().
     */
    public void setMsg() {
        initView();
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
        void clickCheck();
    }
}
