/*
 * Shows a user's lucky codes in a dialog anchored to the bottom of the screen that fills the space
 * between the status and navigation bars. The constructor sets how the window is placed and
 * inflates the layout. setData must then be called to fill the list or show the empty view.
 * onStart sizes the window and body each time the dialog starts. A touch above the body hides the
 * dialog rather than dismissing it, so the same instance can be shown again with new data.
 */
package com.midazo.gamesstore.treasure;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.treasure.TreasureData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogTreasureLuckycodeBinding;

import java.util.List;

public class TreasureLuckyCodeDialog extends Dialog {

    /**
     * Real screen size, including the system bar areas, captured once in the constructor and read
     * again in onStart.
     */
    private final DisplayMetrics mDisplayMetrics;
    private Context context;
    private DialogTreasureLuckycodeBinding binding;

    public TreasureLuckyCodeDialog(Context context) {
        super(context);
        mDisplayMetrics = new DisplayMetrics();
        this.context = context;
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRealMetrics(mDisplayMetrics);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimBottom);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Outside taps are not handled by the window; the root touch listener set in onStart
        // handles them instead.
        super.setCanceledOnTouchOutside(false);
        binding = DialogTreasureLuckycodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {

    }

    public void setData(List<TreasureData.Key> list) {
        // An empty list shows the empty-state view and hides the list; a non-empty list does the
        // reverse.
        if (list.size() == 0) {
            binding.clEmpty.setVisibility(View.VISIBLE);
            binding.rvCodeList.setVisibility(View.GONE);
        } else {
            binding.clEmpty.setVisibility(View.GONE);
            binding.rvCodeList.setVisibility(View.VISIBLE);
        }
        binding.rvCodeList.setLayoutManager(new LinearLayoutManager(context));
        // setData can run many times on the same dialog, so the spacing decoration is added only
        // once and the gaps do not stack.
        if (binding.rvCodeList.getItemDecorationCount() == 0)
        binding.rvCodeList.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int span = Utils.dp2px(context, 12.0F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                outRect.bottom = span;
            }
        });
        // A new adapter per call replaces any earlier one, so the list always shows the latest
        // list passed in.
        TreasureLuckyCodeListAdapter adapter = new TreasureLuckyCodeListAdapter();
        adapter.setKeyList(list);
        binding.rvCodeList.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 设置dialog大小
        int height = mDisplayMetrics.heightPixels
                - Util.getStatusBarHeight()
                - Util.getNavigationBarHeight();

        Window window = getWindow();
        window.setLayout(mDisplayMetrics.widthPixels, height);

        ViewGroup.LayoutParams params = binding.clBody.getLayoutParams();
        // The body takes 431/812 of the usable height; a usable height of 1624 px gives 1624 * 431
        // / 812 = 862 px.
        params.height = height * 431 / 812;
        binding.clBody.setLayoutParams(params);

        // 点击内容区域上方时隐藏
        binding.getRoot().setOnTouchListener((v, event) -> {
            // Only the initial press counts, and only when it lands above the body's top edge; the
            // event is consumed so nothing below reacts to it.
            if (event.getAction() == MotionEvent.ACTION_DOWN
                    && event.getY() < binding.clBody.getTop()) {
                hide();
                return true;
            }
            return false;
        });
    }

}
