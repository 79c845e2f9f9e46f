/*
 * Shows the details of a won prize: a rarity badge, image, name, platform, price and fixed hint
 * text. Its continue, buy and close actions are passed to a DialogListener. The constructor
 * inflates the layout and sets it as content, so setMsg can fill the views before show(). setTitle
 * must come first because the title is built into both labels. Continue and buy close the dialog;
 * close only reports.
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

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.luckypool.LuckyPoolPrizeResultData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogLuckypoolPrizeBinding;
import com.galranix.chinese.ChineseUtils;

public class LuckyPoolPrizeDialog extends Dialog {

    private String title = "";
    private int modid;

    /**
     * 布局中的比例 可修改
     */
    private static final float SCALE_WIDTH = 0.80f;
    private static final float SCALE_HEIGHT = 0.27093f;
    private final DialogLuckypoolPrizeBinding binding;
    private final Context context;

    public LuckyPoolPrizeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // Inflated in the constructor so that setMsg can bind views before the dialog is first
        // shown.
        binding = DialogLuckypoolPrizeBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        //点击外部区域不会隐藏
        setCanceledOnTouchOutside(false);
        // Sets only the window width, to 80% of the screen; the height follows the layout.
        setDialogSize();

        initView();
    }

    private void initView() {
    }

    /**
     * When data or its inner data is null, the dialog closes and no views or handlers are set.
     */
    public void setMsg(int zoneid, String maxrecordNum, LuckyPoolPrizeResultData data) {

        if (data == null || data.getData() == null) {
            dismiss();
            return;
        }

        // Both strings put the stored title in around fixed text, and both go through
        // ChineseUtils.translate before display.
        String content = maxrecordNum + " " + title + "继续抽";
        String content2 = "放弃购买使用" + title + "继续抽，消耗的" + title + "不会返还哦！";
        binding.tvContinue.setText(ChineseUtils.translate(content));
        binding.tvTpisMsg.setText(ChineseUtils.translate(content2));

//              1-普通 2-精良 3-卓越 4-史诗 5-传说
        String rid = data.getData().getRid();
        // A null rid, or any value other than "1" to "5", hides the badge; each of the five values
        // shows its own drawable.
        if (rid == null) {
            binding.ivType.setVisibility(View.GONE);
        } else {
            binding.ivType.setVisibility(View.VISIBLE);
            switch (rid) {
                case "1":
                    binding.ivType.setImageResource(R.drawable.iv_luckyp_prize_common);
                    break;
                case "2":
                    binding.ivType.setImageResource(R.drawable.iv_luckyp_prize_sophisticated);
                    break;
                case "3":
                    binding.ivType.setImageResource(R.drawable.iv_luckyp_prize_excellent);
                    break;
                case "4":
                    binding.ivType.setImageResource(R.drawable.iv_luckyp_prize_epic);
                    break;
                case "5":
                    binding.ivType.setImageResource(R.drawable.iv_luckyp_prize_legend);
                    break;
                default:
                    binding.ivType.setVisibility(View.GONE);
                    break;
            }
        }

        // Glide loads the prize image URL into the circular image view.
        Glide.with(context).load(data.getData().getImg()).into(binding.civImg);

        binding.tvTitle.setText(data.getData().getLog());
        // The platform name and icon are set only when plat is non-null; otherwise those views
        // keep whatever the layout gives them.
        if (data.getData().getPlat() != null) {
            String platStrId = data.getData().getPlat();
            binding.tvPlatName.setText(platStrId);
            Glide.with(context).load(data.getData().getPlatimg()).into(binding.ivPlat);
        }
        binding.tvPrice.setText(data.getData().getPrice());

        // Close passes the data to the listener but does not dismiss itself, and with no listener
        // set a tap does nothing.
        binding.ivClose.setOnClickListener(view -> {
            if (dialogListener != null) {
                dialogListener.clickDimiss(data);
            }
        });

        // Notifies the listener, if one is set, then dismisses.
        binding.tvContinue.setOnClickListener(view -> {
            if (dialogListener != null) {
                dialogListener.clickContinue();
            }
            dismiss();
        });

        // Passes the prize result to the listener, then dismisses whether or not one is set.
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
    private void setDialogSize() {
        // 获取Dialog的窗口
        Window window = getWindow();
        // 获取屏幕宽、高
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;// 设置窗口宽度为屏幕的0.8
        WindowManager.LayoutParams p = window.getAttributes();
        // For a 1080-pixel-wide screen, 1080 * 0.80 gives a window 864 pixels wide.
        p.width = (int) (widthPixels * SCALE_WIDTH);
        window.setAttributes(p);

    }

    private DialogListener dialogListener;

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * A String argument picks this overload over Dialog.setTitle(CharSequence), so the value is
     * only stored for the labels built in setMsg.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * clickBuy and clickDimiss both receive the result given to setMsg; clickContinue carries no
     * data.
     */
    public interface DialogListener {
        void clickBuy(LuckyPoolPrizeResultData data);
        void clickContinue();
        void clickDimiss(LuckyPoolPrizeResultData data);
    }
}
