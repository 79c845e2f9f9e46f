/*
 * Despite its name, a plain Fragment that lists order-category filters and must be hosted by
 * MyOrderActivity. initData builds five fixed entries with class ids 0 to 4 before initView hands
 * the list to the adapter. Tapping an entry passes its class id, as a string, to the host's
 * changeClassid and sends an analytics click event. Tapping llAll asks the host to close the
 * dialog.
 */
package com.midazo.gamesstore.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.midazo.gamesstore.Data.steambuy.OrderSceenData;
import com.midazo.gamesstore.adapter.OrderScreenListAdapter;
import com.midazo.gamesstore.databinding.FragmentOrderscreenBinding;
import com.midazo.gamesstore.home.MyOrderActivity;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;

import java.util.ArrayList;
import java.util.List;

public class DialogFragment extends Fragment {
    private List<OrderSceenData> list = new ArrayList<>();
    private OrderScreenListAdapter adapter;
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private FragmentOrderscreenBinding mBinding;
    private LinearLayoutManager layoutManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOrderscreenBinding.inflate(getLayoutInflater());

        // initData must run first so the adapter receives the filled list.
        initData();
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding the destroyed view tree.
        mBinding = null;
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(getContext());
        mBinding.rvList.setLayoutManager(layoutManager);
        adapter = new OrderScreenListAdapter();
        adapter.setList(list);
        adapter.setClickListener(new OrderScreenListAdapter.ClickListener() {
            @Override
            public void clickItem(OrderSceenData data) {
                // The int id becomes a string by concatenation; for example, classid 2 becomes
                // "2".
                clickClssItem(data.getClassid() + "");
                //事件点击统计
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click",
                        "订单列表内页",
                        "订单筛选",
                        data.getMsg());
            }
        });
        mBinding.rvList.setAdapter(adapter);
        mBinding.llAll.setOnClickListener(view -> clickClose());
    }

    private void initData() {
        OrderSceenData data = new OrderSceenData();
        // Ids run 0 to 4 in display order, and 0 is the "all orders" entry.
        data.setClassid(0);
        data.setMsg("全部订单");
        list.add(data);

        OrderSceenData data1 = new OrderSceenData();
        data1.setClassid(1);
        data1.setMsg("CDkey订单");
        list.add(data1);

        OrderSceenData data4 = new OrderSceenData();
        data4.setClassid(2);
        data4.setMsg("Steam直购订单");
        list.add(data4);

        OrderSceenData data2 = new OrderSceenData();
        data2.setClassid(3);
        data2.setMsg("育碧订单");
        list.add(data2);

        OrderSceenData data3 = new OrderSceenData();
        data3.setClassid(4);
        data3.setMsg("实体订单");
        list.add(data3);
    }


    private void clickClssItem(String id) {
        // Skips the call when the host is gone or finishing, so no action reaches a closing
        // activity.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        MyOrderActivity myOrderActivity = (MyOrderActivity) getActivity();
        if (myOrderActivity != null) {
            myOrderActivity.changeClassid(id);
        }
    }

    private void clickClose() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        MyOrderActivity myOrderActivity = (MyOrderActivity) getActivity();
        if (myOrderActivity != null) {
            myOrderActivity.closeDialog();
        }
    }
}
