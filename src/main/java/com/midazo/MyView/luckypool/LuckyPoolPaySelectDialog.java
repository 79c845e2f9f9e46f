/*
 * Builds a vertical list of payment options at run time, one row for each PayModeInfo entry whose
 * isshow equals 1. Each row shows an icon loaded by Glide and a name. Tapping a row reports its
 * paytype and type to the DialogListener and closes the dialog. Rows are built once, in onCreate,
 * so setPayModeList must be called before the first show. The window is 80% of the screen width,
 * and its height follows the content.
 */
package com.midazo.MyView.luckypool;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogLuckypoolPayselectBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lucky pool payment selection dialog.
 */
public class LuckyPoolPaySelectDialog extends Dialog {

    private static final float SCALE_WIDTH = 0.80f;

    private final Context context;
    private final DialogLuckypoolPayselectBinding binding;
    /**
     * Starts empty, and setPayModeList swaps a null argument for an empty list, so the loops never
     * meet a null list.
     */
    private List<PayModeInfo> payModeList = new ArrayList<>();
    private DialogListener dialogListener;

    public LuckyPoolPaySelectDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        binding = DialogLuckypoolPayselectBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setDialogSize();
        initView();
        // Dialog.onCreate runs once, when the dialog is first created. A later setPayModeList call
        // therefore does not rebuild rows that are already built.
        refreshPayItems();
    }

    private void initView() {
        binding.ivClose.setOnClickListener(view -> dismiss());
    }

    public void setPayModeList(List<PayModeInfo> list) {
        // Keeps the caller's list itself, not a copy. Changes to it before the first show still
        // count.
        this.payModeList = list == null ? new ArrayList<>() : list;
    }

    private void refreshPayItems() {
        // Clears earlier rows first, so a rebuild does not duplicate them.
        binding.containerPay.removeAllViews();
        if (payModeList == null || payModeList.isEmpty()) {
            return;
        }

        int visibleCount = 0;
        for (int i = 0; i < payModeList.size(); i++) {
            PayModeInfo info = payModeList.get(i);
            // Null entries and entries whose isshow is anything but 1 produce no row and no
            // spacer.
            if (info == null || info.isshow != 1) {
                continue;
            }

            View itemView = createPayItemView(info);
            binding.containerPay.addView(itemView);
            visibleCount++;

            // A 22dp spacer goes between visible rows only. With three visible rows, spacers
            // follow the first and second, and none follows the last. getVisibleCount is
            // recomputed on every pass.
            if (visibleCount < getVisibleCount()) {
                View space = new View(context);
                LinearLayout.LayoutParams spaceParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        dp(22));
                space.setLayoutParams(spaceParams);
                binding.containerPay.addView(space);
            }
        }
    }

    /**
     * Counts the same entries the build loop shows, so the spacer test can tell when it has
     * reached the last visible row.
     */
    private int getVisibleCount() {
        int count = 0;
        for (PayModeInfo info : payModeList) {
            if (info != null && info.isshow == 1) {
                count++;
            }
        }
        return count;
    }

    private View createPayItemView(PayModeInfo info) {
        LinearLayout itemView = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each row sits 21dp in from both sides of the container.
        params.setMargins(dp(21), 0, dp(21), 0);
        itemView.setLayoutParams(params);
        itemView.setOrientation(LinearLayout.HORIZONTAL);
        itemView.setBackgroundResource(R.drawable.bg_luckypool_payitem);

        ImageView ivIcon = new ImageView(context);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp(24), dp(24));
        iconParams.gravity = Gravity.CENTER_VERTICAL;
        iconParams.leftMargin = dp(17);
        ivIcon.setLayoutParams(iconParams);
        // The placeholder drawable shows while info.img loads, or when it cannot be loaded.
        Glide.with(context)
                .load(info.img)
                .placeholder(R.drawable.iv_luckypool_alipay)
                .into(ivIcon);

        TextView tvName = new TextView(context);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.gravity = Gravity.CENTER_VERTICAL;
        textParams.leftMargin = dp(25);
        // The 15dp top and bottom margins on the text set each row's height, because the row wraps
        // its content.
        textParams.topMargin = dp(15);
        textParams.bottomMargin = dp(15);
        tvName.setLayoutParams(textParams);
        tvName.setText(info.name);
        tvName.setTextColor(Color.parseColor("#8b2818"));
        tvName.setTextSize(16);
        tvName.setGravity(Gravity.CENTER);
        tvName.setIncludeFontPadding(false);

        itemView.addView(ivIcon);
        itemView.addView(tvName);

        // Sends both paytype and type from this entry, then dismisses whether or not a listener is
        // set.
        itemView.setOnClickListener(view -> {
            if (dialogListener != null) {
                dialogListener.clickPayType(info.paytype, info.type);
            }
            dismiss();
        });

        return itemView;
    }

    /**
     * Adds 0.5 before the cast so the result rounds to the nearest pixel. At density 2.75, 22dp
     * gives 60.5 + 0.5 = 61; at 2.625, 21dp gives 55.625, which truncates to 55.
     */
    private int dp(float value) {
        return (int) (context.getResources().getDisplayMetrics().density * value + 0.5f);
    }

    private void setDialogSize() {
        Window window = getWindow();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        // Only the width is set; the height stays at the window's existing attribute value.
        params.width = (int) (widthPixels * SCALE_WIDTH);
        window.setAttributes(params);
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Receives the tapped entry's paytype and type strings unchanged.
     */
    public interface DialogListener {
        void clickPayType(String paytype, String type);
    }
}
