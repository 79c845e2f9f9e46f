/*
 * Shows the result of a lucky-pool draw in a dialog. The caller sets an optional unit label with
 * setTitle and then calls setMsg with the draw result, which fills the title and continue texts
 * and wires the continue and buy buttons. The view binding is inflated in the constructor, so
 * setMsg can run before the dialog is shown. onCreate later makes the window transparent, sizes it
 * and wires the close button. Each of the three buttons first notifies the optional DialogListener
 * and then dismisses the dialog.
 */
package com.midazo.MyView.luckypool;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.midazo.gamesstore.Data.luckypool.LuckyPoolPrizeResultData;
import com.midazo.gamesstore.databinding.DialogLuckypoolPrizePcoinBinding;
import com.galranix.chinese.ChineseUtils;

public class LuckyPoolPrizePCoinDialog extends Dialog {
    /**
     * Suffix appended after the credit amount and after gfNo in setMsg. It is read when setMsg
     * runs, so setTitle has to be called first, or both texts use the empty default.
     */
    private String title = "";

    private final Context context;
    private final DialogLuckypoolPrizePcoinBinding binding;
    private int modid;

    private static final float SCALE_WIDTH = 0.8f;
    private static final float SCALE_HEIGHT = 0.27093f;
    private DialogListener dialogListener;

    public LuckyPoolPrizePCoinDialog(Context context) {
        super(context);
        this.context = context;
        binding = DialogLuckypoolPrizePcoinBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // A transparent window background lets only the inflated layout show, not the dialog's
        // default background.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Outside touches are ignored, so the dialog closes through its own buttons, or through a
        // cancel such as the back key, since cancelable is left at its default.
        setCanceledOnTouchOutside(false);
        setDialogSize(); // 自适应屏幕大小
        initView();
    }

    private void initView() {
        binding.ivClose.setOnClickListener(v -> {
            if (dialogListener != null) {
                dialogListener.clickDimiss();
            }
            LuckyPoolPrizePCoinDialog.this.dismiss();
        });


    }

    public void setMsg(int source, String gfNo, LuckyPoolPrizeResultData luckyPoolPrizeResultData) {
        // A missing result or a missing payload dismisses at once and leaves the texts and button
        // listeners untouched.
        if (luckyPoolPrizeResultData == null || luckyPoolPrizeResultData.getData() == null) {
            this.dismiss();
            return;
        }

        // For example, 50 credits with title T gives the congratulation prefix followed by "50T".
        // The continue text is gfNo, a space, the title and the continue phrase, and only that
        // text is passed through ChineseUtils.translate.
        String titleText = "恭喜获得" + luckyPoolPrizeResultData.getData().getCredits() + title;
        String continueText = gfNo + " " + title + "继续抽";

        binding.tvContinue.setText(ChineseUtils.translate(continueText));
        binding.tvTitle.setText(titleText);

        // 操作
        binding.tvContinue.setOnClickListener(v -> {
            if (dialogListener != null) {
                dialogListener.clickContinue();
            }
            LuckyPoolPrizePCoinDialog.this.dismiss();
        });

        binding.tvBuy.setOnClickListener(v -> {
            if (dialogListener != null) {
                dialogListener.clickBuy(luckyPoolPrizeResultData);
            }
            LuckyPoolPrizePCoinDialog.this.dismiss();
        });


    }

    private void setDialogSize() {
        Window window = getWindow();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        WindowManager.LayoutParams params = window.getAttributes();
        // Only the width is set, at 80% of the screen width truncated (1080 px gives 864). The
        // height stays as the layout measures it.
        params.width = (int) (screenWidth * SCALE_WIDTH);
        window.setAttributes(params);
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        this.title = title;
    }


    public interface DialogListener {
        void clickBuy(LuckyPoolPrizeResultData bean);

        void clickContinue();

        void clickDimiss();
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }
}
