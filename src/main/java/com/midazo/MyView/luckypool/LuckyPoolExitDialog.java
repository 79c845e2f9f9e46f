/*
 * Shows a centered confirm popup with a close icon and two buttons. The buttons report cancel or
 * buy to a DialogListener and then dismiss. The layout is inflated in the constructor, so setMsg
 * can fill the title and message before the dialog is shown. onCreate then makes the background
 * transparent, blocks cancel on outside touch, sets the width to 80% of the screen and wires the
 * buttons.
 */
package com.midazo.MyView.luckypool;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.midazo.gamesstore.databinding.DialogLuckypoolExitBinding;
import com.galranix.chinese.ChineseUtils;

public class LuckyPoolExitDialog extends Dialog {
    private Context context;
    /**
     * Created in the constructor and final, so it is never null when setMsg or the click handlers
     * use it.
     */
    private final DialogLuckypoolExitBinding binding;
    private static final float SCALE_WIDTH = 0.8f;
    private static final float SCALE_HEIGHT = 0.3005f;
    private DialogListener dialogListener;

    public LuckyPoolExitDialog(Context context) {
        super(context);
        this.context = context;
        binding = DialogLuckypoolExitBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置窗体背景透明
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
        setDialogSize();
        initView();
    }

    private void initView() {
        // The close icon and the exit button both report clickCancel, so the listener cannot tell
        // them apart.
        binding.ivClose.setOnClickListener(v -> {
            if (LuckyPoolExitDialog.this.dialogListener != null) {
                LuckyPoolExitDialog.this.dialogListener.clickCancel();
            }
            dismiss();
        });
        binding.tvBuy.setOnClickListener(v -> {
            if (LuckyPoolExitDialog.this.dialogListener != null) {
                LuckyPoolExitDialog.this.dialogListener.clickBuy();
            }
            dismiss();
        });
        binding.tvExit.setOnClickListener(v -> {
            if (LuckyPoolExitDialog.this.dialogListener != null) {
                LuckyPoolExitDialog.this.dialogListener.clickCancel();
            }
            dismiss();
        });
    }

    /**
     * Writes a fixed title and message, each passed through ChineseUtils.translate.
     */
    public void setMsg(String msg) {
        binding.tvTitle.setText(ChineseUtils.translate("温馨提醒"));
        binding.tvMsg.setText(ChineseUtils.translate("现在退出2小时后订单将关闭无法购买，您确定放弃优惠吗？"));
    }

    private void setDialogSize() {
        Window window = getWindow();
        DisplayMetrics metrics=context.getResources().getDisplayMetrics();
        int displayWidth = metrics.widthPixels;
        int displayHeight = metrics.heightPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        // A 1080 px wide screen gives 864 px. The height is left to the layout.
        params.width = (int) (displayWidth * SCALE_WIDTH);
        window.setAttributes(params);
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        void clickCancel();
        void clickBuy();
    }

}
