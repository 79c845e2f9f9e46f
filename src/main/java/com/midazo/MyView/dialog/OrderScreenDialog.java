/*
 * Builds a bottom-anchored order filter sheet. The constructor measures the real display, styles
 * the window and inflates the layout, then fills a RecyclerView with five fixed filter entries.
 * Picking an entry passes its class id, as a string, to the registered ClickListener, and tapping
 * the outer container asks that listener to close. onStart sizes the window to the screen minus
 * the system bars, and hides the dialog when a press lands above the content body.
 */
package com.midazo.MyView.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.steambuy.OrderSceenData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.OrderScreenListAdapter;
import com.midazo.gamesstore.databinding.DialogOrderscreenBinding;

import java.util.ArrayList;
import java.util.List;

public class OrderScreenDialog extends Dialog {
    private ClickListener clickListener;
    private OrderScreenListAdapter adapter;
    private Context context;
    /**
     * Pixel height that initView gives the llAll container, so it has to be assigned before
     * initView runs.
     */
    private int allheight;
    private DialogOrderscreenBinding mBinding;
    /**
     * Filled once in the constructor with the full physical display size, system bars included,
     * and read again in onStart.
     */
    private final DisplayMetrics mDisplayMetrics = new DisplayMetrics();
    private List<OrderSceenData> list = new ArrayList<>();

    public OrderScreenDialog(Context context, int allheight) {
        super(context);
        // The context must be an Activity, otherwise this cast throws ClassCastException before
        // anything is built.
        Activity activity = (Activity) context;
        this.allheight = allheight;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = (windowManager.getDefaultDisplay());
        display.getRealMetrics(mDisplayMetrics);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimBottom);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
        // Inflating and setting the content here, not in onCreate, means mBinding exists as soon
        // as the constructor returns.
        mBinding = DialogOrderscreenBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mBinding.rvList.setLayoutManager(linearLayoutManager);
        adapter = new OrderScreenListAdapter();
        // initData must fill list before setList hands it to the adapter; the constructor runs
        // this once, so the list holds exactly five entries, with class ids 0 to 4 in that order.
        initData();
        adapter.setList(list);
        adapter.setClickListener(new OrderScreenListAdapter.ClickListener() {
            @Override
            public void clickItem(OrderSceenData data) {
                if (clickListener != null) {
                    // The numeric class id becomes the string id, e.g. the entry with class id 2
                    // is reported as "2".
                    clickListener.clickItem(data.getClassid() + "");
                }
            }
        });
        mBinding.rvList.setAdapter(adapter);
        ViewGroup.LayoutParams layoutParams1 = mBinding.llAll.getLayoutParams();
        layoutParams1.height = allheight;
        mBinding.llAll.setLayoutParams(layoutParams1);

        // Only notifies the listener and leaves closing to it; with no listener set, the tap does
        // nothing.
        mBinding.llAll.setOnClickListener(v -> {
            if (clickListener != null) clickListener.clickClose();
        });


    }

    private void initData() {
        OrderSceenData data1 = new OrderSceenData();
        data1.setClassid(0);
        data1.setMsg("全部订单");
        list.add(data1);

        OrderSceenData data2 = new OrderSceenData();
        data2.setClassid(1);
        data2.setMsg("CDkey订单");
        list.add(data2);

        OrderSceenData data21 = new OrderSceenData();
        data21.setClassid(2);
        data21.setMsg("Steam直购订单");
        list.add(data21);

        OrderSceenData data5 = new OrderSceenData();
        data5.setClassid(3);
        data5.setMsg("育碧订单");
        list.add(data5);

        OrderSceenData data3 = new OrderSceenData();
        data3.setClassid(4);
        data3.setMsg("实体订单");
        list.add(data3);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Usable height is the real display height minus both system bars, e.g. 2400 - 80 - 120 =
        // 2200 px, while the width stays the full real width.
        int height = (mDisplayMetrics.heightPixels - Util.getStatusBarHeight() - Util.getNavigationBarHeight());
        getWindow().setLayout(mDisplayMetrics.widthPixels, height);
        ViewGroup.LayoutParams layoutParams = mBinding.clBody.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mBinding.clBody.setLayoutParams(layoutParams);
        // 按下位置在内容区上方时隐藏弹窗
        mBinding.getRoot().setOnTouchListener((v, event) -> {
            // Only an ACTION_DOWN whose y lies above clBody's top edge is consumed; every other
            // event returns false and goes on to the child views.
            if (event.getAction() == MotionEvent.ACTION_DOWN && event.getY() < mBinding.clBody.getTop()) {
                // hide() keeps the dialog for a later show() and calls neither ClickListener
                // method.
                hide();
                return true;
            }
            return false;
        });
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;

    }

    public interface ClickListener {
        void clickItem(String id);

        void clickClose();
    }
}
