/*
 * Shows a centered popup with an item's image, its name, an optional platform and a code, plus
 * copy and acknowledge buttons. onCreate inflates the binding, sets the window width to 80% of the
 * screen and wires the close icon. setMsg then fills the views from a LuckyPoolCodeData and binds
 * both buttons, so it must run after onCreate. Each button notifies the DialogListener, with copy
 * passing the code string, and then dismisses.
 */
package com.midazo.MyView.luckypool;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.luckypool.LuckyPoolCodeData;
import com.midazo.gamesstore.databinding.DialogLuckypoolActivateBinding;
import com.galranix.chinese.ChineseUtils;

public class LuckyPoolActivateDialog extends Dialog {
    private Context context;
    private DialogLuckypoolActivateBinding binding;
    /**
     * Window width fraction: a 1080 px screen gives 864 px. The height is left to the layout.
     */
    private static final float SCALE_WIDTH = 0.8f;
    private static final float SCALE_HEIGHT = 0.30216f;

    private int modid;
    private DialogListener dialogListener;

    public LuckyPoolActivateDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置窗体背景透明
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogLuckypoolActivateBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setDialogSize(context);
        initView();
    }

    private void initView() {
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * A null info closes the dialog at once instead of showing empty fields. The nested data
     * object is then used with no further check.
     */
    public void setMsg(int modid, LuckyPoolCodeData info) {
        if (info == null) {
            dismiss();
            return;
        }
        // Glide loads the item image from the data into civImg without blocking this call.
        Glide.with(context).load(info.getData().getImg()).into(binding.civImg);
        binding.tvTitle.setText(ChineseUtils.translate(info.getData().getName()));
        // The platform name and icon are filled only when a platform is present. Otherwise those
        // views keep their layout defaults.
        if (info.getData().getPlat() != null) {
            String plat = info.getData().getPlat();
            binding.tvPlatName.setText(plat);
            Glide.with(context).load(info.getData().getPlatimg()).into(binding.ivPlat);
        }
        binding.tvCode.setText(info.getData().getCode());
        // The code is read from info again on tap, so the listener receives the same value that
        // tvCode shows.
        binding.tvCopy.setOnClickListener(v -> {
            if (LuckyPoolActivateDialog.this.dialogListener != null) {
                LuckyPoolActivateDialog.this.dialogListener.clickCopy(info.getData().getCode());
            }
            dismiss();
        });

        binding.tvKnow.setOnClickListener(v -> {
            if (LuckyPoolActivateDialog.this.dialogListener != null) {
                LuckyPoolActivateDialog.this.dialogListener.clickKnow();
            }
            dismiss();
        });
    }

    private void setDialogSize(Context context) {
        Window window = getWindow();
        DisplayMetrics metrics=context.getResources().getDisplayMetrics();
        int displayWidth = metrics.widthPixels;
        int displayHeight = metrics.heightPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (displayWidth * SCALE_WIDTH);
        window.setAttributes(params);
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * clickKnow fires from the acknowledge button. clickCopy receives the code string shown in the
     * dialog.
     */
    public interface DialogListener {
        void clickKnow();
        void clickCopy(String key);
    }
}
