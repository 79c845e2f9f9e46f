/*
 * Shows a centred dialog that lists the user's record entries, one adapter row each. Each of the
 * six row actions is passed to a ClickListener, and then the dialog closes. The constructor
 * inflates the layout and sets it as content, so setData can be called before the dialog is shown.
 * onCreate makes the background transparent, sizes the window to fixed fractions of the screen,
 * and wires the close icon.
 */
package com.midazo.MyView.luckypool;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.luckypool.LuckyPoolUserData;
import com.midazo.gamesstore.adapter.luckypool.LuckyPoolRecordsListAdapter;
import com.midazo.gamesstore.databinding.DialogLuckypoolMyrecordsBinding;

import java.util.List;

public class LuckyPoolMyRecordsDialog extends Dialog {

    /**
     * 布局中的比例 可修改
     */
    private static final float SCALE_WIDTH = 0.80f;
    /**
     * Fraction of the screen height used for the window; with SCALE_WIDTH it sets both window
     * dimensions in setDialogSize.
     */
    private static final float SCALE_HEIGHT = 0.36206f;
    private final DialogLuckypoolMyrecordsBinding binding;
    private Context context;

    public LuckyPoolMyRecordsDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // Inflated here rather than in onCreate so rvList exists when setData runs before show().
        binding = DialogLuckypoolMyrecordsBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Called after super.onCreate, once the window exists, so the new width and height
        // attributes apply.
        setDialogSize();

        initView();
    }

    private void initView() {
        binding.ivClose.setOnClickListener(view -> dismiss());
      }

    /**
     * Creates a new adapter and layout manager on every call, so each call replaces the rows shown
     * before.
     */
    public void setData(List<LuckyPoolUserData> data) {

        LuckyPoolRecordsListAdapter adapter = new LuckyPoolRecordsListAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rvList.setLayoutManager(layoutManager);

        // The check keeps repeated setData calls from stacking extra 7dp gaps on top of each
        // other.
        if (binding.rvList.getItemDecorationCount() == 0) {
            RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
                private final int space = Utils.dp2px(context, 7);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Only the bottom edge gets an offset, giving 7dp under every row, the last
                    // one included.
                    outRect.bottom = space;
                }

            };
            binding.rvList.addItemDecoration(decoration);
        }

        adapter.setList(data);
        // Every callback below follows the same pattern: forward the row's data if a listener is
        // set, then dismiss even when none is set.
        adapter.setClickListener(new LuckyPoolRecordsListAdapter.ClickListener() {
            @Override
            public void clickPay(LuckyPoolUserData data) {
                if (clickListener != null) {
                    clickListener.clickPay(data);
                }

                // Dismissing after the callback means the listener runs while the dialog is still
                // showing.
                dismiss();
            }

            @Override
            public void clickCode(LuckyPoolUserData data) {
                if (clickListener != null) {
                    clickListener.clickCode(data);
                }

                dismiss();
            }

            @Override
            public void clickUse(LuckyPoolUserData data) {
                if (clickListener != null) {
                    clickListener.clickUse(data);
                }

                dismiss();
            }

            @Override
            public void clickDelivery(LuckyPoolUserData data) {
                if (clickListener != null) {
                    clickListener.clickDelivery(data);
                }

                dismiss();
            }

            @Override
            public void clickOrder(LuckyPoolUserData data) {
                if (clickListener != null) {
                    clickListener.clickOrder(data);
                }

                dismiss();
            }

            @Override
            public void clickSetAddress(LuckyPoolUserData data) {
                if (clickListener != null) {
                    clickListener.clickSetAddress(data);
                }

                dismiss();
            }
        });
        binding.rvList.setAdapter(adapter);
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
        // On a 1080 x 2340 screen this gives 864 wide and 847 high, since 2340 * 0.36206 = 847.22
        // and the cast drops the fraction.
        p.width = (int) (widthPixels * SCALE_WIDTH);
        p.height = (int) (heightPixels * SCALE_HEIGHT);
        window.setAttributes(p);

    }

    /**
     * Null until setClickListener is called; each adapter callback checks it before forwarding.
     */
    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * One method per row action; each receives the row's data from the adapter.
     */
    public interface ClickListener {
        void clickPay(LuckyPoolUserData data);

        void clickCode(LuckyPoolUserData data);

        void clickUse(LuckyPoolUserData data);

        void clickDelivery(LuckyPoolUserData data);

        void clickOrder(LuckyPoolUserData data);

        void clickSetAddress(LuckyPoolUserData data);
    }

}
