/*
 * Shows the result of a coupon prize, with actions to continue or to buy that are passed to a
 * DialogListener. The layout is inflated in onCreate, so setMsg only works after the dialog has
 * been created, usually by calling show() first. setTitle has to come before setMsg because the
 * stored title goes into the continue label.
 */
package com.midazo.MyView.luckypool;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.midazo.gamesstore.Data.luckypool.LuckyPoolPrizeResultData;
import com.midazo.gamesstore.databinding.DialogLuckypoolPrizeCouponBinding;
import com.galranix.chinese.ChineseUtils;

public class LuckyPoolPrizeCouponDialog extends Dialog {

    /**
     * Starts empty so the continue label can still be built when setTitle was never called.
     */
    private String title = "";
    private int modid;

    /**
     * 布局中的比例 可修改
     */
    private static final float SCALE_WIDTH = 0.80f;
    private static final float SCALE_HEIGHT = 0.27093f;
    private DialogLuckypoolPrizeCouponBinding binding;
    private Context context;

    public LuckyPoolPrizeCouponDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The binding exists only from here on; calling setMsg before onCreate has run would hit a
        // null binding.
        binding = DialogLuckypoolPrizeCouponBinding.inflate(LayoutInflater.from(getContext()));

        //点击外部区域不会隐藏
        setCanceledOnTouchOutside(false);
        setContentView(binding.getRoot());

        // Uses the constructor's context to set the window width to 80% of the screen.
        setDialogSize(context);

        initView();
    }

    private void initView() {
        binding.ivClose.setOnClickListener(view -> dismiss());
    }

    /**
     * When data or its inner data is null, the dialog closes and no text or click handlers are
     * set.
     */
    public void setMsg(int zoneid, String maxrecordNum, LuckyPoolPrizeResultData data) {

        if (data == null || data.getData() == null) {
            dismiss();
            return;
        }

        String title2 = "恭喜获得" + data.getData().getLog();
        // Joins maxrecordNum, a space, the stored title and a fixed suffix. For example, "3" and
        // "X" give "3 X" followed by the suffix.
        String content = maxrecordNum + " " + title + "继续抽";

        // Only the continue text goes through ChineseUtils.translate; the heading is set as built.
        binding.tvContinue.setText(ChineseUtils.translate(content));
        binding.tvTitle.setText(title2);

        // Handlers are attached here, not in initView, because they need the data given to this
        // call.
        binding.tvContinue.setOnClickListener(view -> {
            if (dialogListener != null) {
                dialogListener.clickContinue();
            }

            dismiss();
        });

        // Passes the whole prize result to the listener, then dismisses whether or not one is set.
        binding.tvBuy.setOnClickListener(view -> {
            if (dialogListener != null) {
                dialogListener.clickBuy(data);
            }

            dismiss();
        });

    }


    /**
     * 设置dialog 的大小
     */
    private void setDialogSize(Context context) {
        // 获取Dialog的窗口
        Window window = getWindow();
        // 获取屏幕宽、高
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;// 设置窗口宽度为屏幕的0.8
        WindowManager.LayoutParams p = window.getAttributes();
        // Only the width is changed; the height keeps the window's existing attribute value.
        p.width = (int) (widthPixels * SCALE_WIDTH);
        window.setAttributes(p);

    }

    /**
     * A String argument picks this overload over Dialog.setTitle(CharSequence). The value is only
     * stored for the label and is not set as the window title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    private DialogListener dialogListener;

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * clickBuy gets the prize result given to setMsg; clickContinue carries no data.
     */
    public interface DialogListener {
        void clickBuy(LuckyPoolPrizeResultData data);
        void clickContinue();
        void clickDimiss();
    }

}
