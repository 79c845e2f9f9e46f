/*
 * Shows a P-coin store game list whose filter tabs (all, sales, P-coin, exchangeable, new) each
 * start a network query on a new NetNewThread, with the results coming back through SafeHandler.
 * The handler parses the JSON into listData, and pagingData gives the adapter slices of 50 items:
 * the first slice on each response and the next one on each onLoadMore call. Tab state is shared
 * with PCoinStoreActivity in both directions: tab clicks report mode and type through
 * syncActivitySelect, and syncFragmentSelect replays a click. The sales and P-coin tabs keep a
 * sort direction in upsales and upnums, which each click flips before the request is built.
 */
package com.midazo.gamesstore.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.PCoinHomePageData;
import com.midazo.gamesstore.Data.PCoinListData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.PCoinGameAdapter;
import com.midazo.gamesstore.databinding.LayoutPcoinListBinding;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.gamesstore.pcoinstore.PCoinStoreActivity;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import jiguang.chat.activity.fragment.BaseFragment;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

public class PCoinFragment extends BaseFragment {
    LayoutPcoinListBinding binding;
    SmartRefreshLayout fraglayout;
    //当前筛选
    private int isexchanged;
    /**
     * Sales sort direction: 0 while the tab is unselected, otherwise 1 or 2 as flipped by
     * setTextSealNum. It is sent when the sales tab is clicked and by setScreenCondition.
     */
    private int upsales;
    private int upnews;
    /**
     * P-coin sort direction: 0 while unselected, otherwise 1 or 2 as flipped by setTextPCoin. It
     * is sent when the P-coin tab is clicked and by setScreenCondition.
     */
    private int upnums;

    /**
     * Last parsed response from either query. pagingData slices its list, so a new response also
     * becomes the source for later load-more pages.
     */
    private PCoinListData listData;
    private PCoinGameAdapter adapter;

    private List<PCoinHomePageData.DataDTO.ListDTO> list;
    /**
     * Created in onCreateView and handed to every NetNewThread, which reports results to it.
     */
    SafeHandler myHandler;

    private final ArrayList<String> navigates = new ArrayList<>();
    private String proclaimid = null;
    private int conditionLoadData;

    public int mode = 0; // 0: all / 1: saled / 2: pcoin / 3: exchange / 4: new
    /**
     * After a click has flipped the direction, this mirrors upsales in mode 1 and upnums in mode
     * 2. It is forwarded to the activity.
     */
    public int type = 0; // sort state of the sales / pcoin mode, 0 otherwise

    FragmentContainerHelper fragmentContainerHelper;
    /**
     * Index of the last page appended to the adapter. It is reset to 0 on each parsed response and
     * advanced only when onLoadMore gets a non-empty page.
     */
    private int pageNum = 0;
    private int pageSize = 50;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutPcoinListBinding.inflate(inflater, container, false);
        // Get proclaimid from arguments
        Bundle args = getArguments();
        // A null proclaimid is passed through unchanged to every query.
        proclaimid = (args != null) ? args.getString("proclaimid") : null;
        // Must exist before initView, because the first load in initView hands it to NetNewThread.
        myHandler = new SafeHandler(this);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 清理资源，防止内存泄漏
        if (myHandler != null) {
            // Discards queued result messages. With binding cleared, the parse methods return
            // before touching views for anything still delivered.
            myHandler.removeCallbacksAndMessages(null);
        }
        // 清理binding引用
        binding = null;
    }

    private void initView() {
        binding.tvAll.setOnClickListener(view -> {
            setTextAllChecked(true);
            setTextSealNum(false);
            setTextPCoin(false);
            setTextExchange(false);
            setTextNew(false);
            conditionLoadData(proclaimid, 0, 0, 0, 0, 0,0,"","");
            type = 0;
            mode = 0;

            // syncActivitySelect reads the mode field, so mode is assigned before this call; every
            // listener keeps the same order.
            syncActivitySelect(type);

            CommonFunction.sendStatisticsInfo(null, 1, "我的", "P币商城", "全部", "", 0);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","二级列表切换","全部");
        });
        // setTextSealNum(true) runs before conditionLoadData so the request carries the flipped
        // direction. Starting from upsales 0, the first click sends 2 and shows price_down, and
        // the next sends 1 and shows price_up.
        binding.tvSaleNum.setOnClickListener(view -> {
            //销量排序
            setTextAllChecked(false);
            setTextSealNum(true);
            setTextPCoin(false);
            setTextExchange(false);
            setTextNew(false);
            conditionLoadData(proclaimid, 0, 0, upsales, 0, 0,0,"","");
            mode = 1;
            type = upsales;
            syncActivitySelect(type);

            CommonFunction.sendStatisticsInfo(null,1,"我的","P币商城","销量","",0);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","二级列表切换","销量");
        });
        // Same ordering as the sales tab. Starting from upnums 0, the first click sends 1 with
        // price_down, the next sends 2 with price_up, and the one after sends 1 again.
        binding.tvPCoin.setOnClickListener(view -> {
            //积分排序
            setTextAllChecked(false);
            setTextSealNum(false);
            setTextPCoin(true);
            setTextExchange(false);
            setTextNew(false);
            conditionLoadData(proclaimid, 0, 0, 0, upnums, 0,0,"","");
            mode = 2;
            type = upnums;
            syncActivitySelect(type);

            CommonFunction.sendStatisticsInfo(null,1,"我的","P币商城","P币","",0);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","二级列表切换","P币");
        });

        binding.tvExchange.setOnClickListener(view -> {
            setTextAllChecked(false);
            setTextSealNum(false);
            setTextPCoin(false);
            setTextExchange(true);
            setTextNew(false);
            // isexchanged 1 is stored by conditionLoadData, so later setScreenCondition calls keep
            // the exchangeable filter.
            conditionLoadData(proclaimid, 1, 0, 0, 0, 0, 0,"","");
            mode = 3;
            type = 0;
            syncActivitySelect(type);

            CommonFunction.sendStatisticsInfo(null,1,"我的","P币商城","可兑换","",0);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","二级列表切换","可兑换");
        });

        binding.tvNew.setOnClickListener(view -> {
            setTextAllChecked(false);
            setTextSealNum(false);
            setTextPCoin(false);
            setTextExchange(false);
            setTextNew(true);
            // Only upnews is set, so the exchangeable flag stored for setScreenCondition returns
            // to 0.
            conditionLoadData(proclaimid, 0, 1, 0, 0, 0, 0,"","");
            mode = 4;
            type = 0;
            syncActivitySelect(type);

            CommonFunction.sendStatisticsInfo(null,1,"我的","P币商城","上新","",0);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","二级列表切换","上新");
        });

        // At start only the all tab is styled here, and upsales and upnums are still 0, so the
        // first sales or P-coin click takes the 0 branch.
        setTextAllChecked(true);

        navigates.clear();
        binding.rlvPCoinList.setLayoutManager(new LinearLayoutManager(getContext()));
        // A recreated view keeps the adapter instance that already exists.
        if (adapter == null) {
            adapter = new PCoinGameAdapter(getActivity());
        }
        binding.rlvPCoinList.setAdapter(adapter);

        // First load without any filter or sort.
        conditionLoadData(proclaimid, 0, 0, 0, 0,0,0,"","");
    }

    private void setTextAllChecked(boolean isAllChecked) {
        if (isAllChecked) {
            binding.tvAll.setBackgroundResource(R.drawable.btn_round_red_light_border);
            binding.tvAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_red_light));
        } else {
            binding.tvAll.setBackgroundResource(R.drawable.select_two_menu);
            binding.tvAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text));
        }
    }
    private void setTextExchange(boolean isAllChecked) {
        if (isAllChecked) {
            binding.tvExchange.setBackgroundResource(R.drawable.btn_round_red_light_border);
            binding.tvExchange.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_red_light));
        } else {
            binding.tvExchange.setBackgroundResource(R.drawable.select_two_menu);
            binding.tvExchange.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_comment_normal));
        }
    }

    private void setTextNew(boolean isAllChecked) {
        if (isAllChecked) {
            binding.tvNew.setBackgroundResource(R.drawable.btn_round_red_light_border);
            binding.tvNew.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_red_light));
        } else {
            binding.tvNew.setBackgroundResource(R.drawable.select_two_menu);
            binding.tvNew.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_comment_normal));
        }
    }

    /**
     * While selected, each call flips upsales 0→2, 2→1, 1→2 and shows the matching icon.
     * Deselecting shows price_unselected at the end side and resets to 0, so leaving the tab and
     * coming back starts again at 2.
     */
    private void setTextSealNum(boolean isAllChecked) {
        if (isAllChecked) {
            binding.tvSaleNum.setBackgroundResource(R.drawable.btn_round_red_light_border);
            binding.tvSaleNum.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_red_light));
            if (upsales == 1) {
                Drawable down = ContextCompat.getDrawable(requireContext(), R.drawable.price_down);
                binding.tvSaleNum.setCompoundDrawablesWithIntrinsicBounds(null, null, down, null);
                binding.tvSaleNum.setCompoundDrawablePadding(4);
                upsales = 2;
            } else if (upsales == 2) {
                Drawable up = ContextCompat.getDrawable(requireContext(), R.drawable.price_up);
                binding.tvSaleNum.setCompoundDrawablesWithIntrinsicBounds(null, null, up, null);
                binding.tvSaleNum.setCompoundDrawablePadding(4);
                upsales = 1;
            } else if (upsales == 0) {
                Drawable down = ContextCompat.getDrawable(requireContext(), R.drawable.price_down);
                binding.tvSaleNum.setCompoundDrawablesWithIntrinsicBounds(null, null, down, null);
                binding.tvSaleNum.setCompoundDrawablePadding(4);
                upsales = 2;
            }
        } else {
            binding.tvSaleNum.setBackgroundResource(R.drawable.select_two_menu);
            binding.tvSaleNum.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_comment_normal));
            Drawable icon = ContextCompat.getDrawable(requireContext(), R.drawable.price_unselected);
            binding.tvSaleNum.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null);
            upsales = 0;
        }
    }

    /**
     * While selected, each call flips upnums 0→1, 1→2, 2→1. Here price_down pairs with 1, while in
     * the sales tab it pairs with 2.
     */
    private void setTextPCoin(boolean isAllChecked) {
        if (isAllChecked) {
            binding.tvPCoin.setBackgroundResource(R.drawable.btn_round_red_light_border);
            binding.tvPCoin.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_red_light));
            if (upnums == 2) {
                Drawable down = ContextCompat.getDrawable(requireContext(), R.drawable.price_down);
                binding.tvPCoin.setCompoundDrawablesWithIntrinsicBounds(null, null, down, null);
                binding.tvPCoin.setCompoundDrawablePadding(4);
                upnums = 1;
            } else if (upnums == 1) {
                Drawable up = ContextCompat.getDrawable(requireContext(), R.drawable.price_up);
                binding.tvPCoin.setCompoundDrawablesWithIntrinsicBounds(null, null, up, null);
                binding.tvPCoin.setCompoundDrawablePadding(4);
                upnums = 2;
            } else if (upnums == 0) {
                Drawable down = ContextCompat.getDrawable(requireContext(), R.drawable.price_down);
                binding.tvPCoin.setCompoundDrawablesWithIntrinsicBounds(null, null, down, null);
                binding.tvPCoin.setCompoundDrawablePadding(4);
                upnums = 1;
            }
        } else {
            binding.tvPCoin.setBackgroundResource(R.drawable.select_two_menu);
            binding.tvPCoin.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_comment_normal));
            Drawable icon = ContextCompat.getDrawable(requireContext(), R.drawable.price_unselected);
            binding.tvPCoin.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null);
            upnums = 0;
        }
    }


    /**
     * Only isexchanged is copied to a field; the other parameters shadow the fields, so upsales
     * and upnums are not changed here. The token is sent as read, and request id 66 routes the
     * reply to praseJson.
     */
    public void conditionLoadData(String proclaimid, int isexchanged, int upnews, int upsales, int upnums, int lowlimit, int highlimit, String startdate, String enddate) {
        this.isexchanged = isexchanged;
        String token = DataHelper.getInstance().getUserinfo().getToken();
        //搜索的参数
        Util.creditIndexGame(token, proclaimid, isexchanged, upnews, upsales, upnums, lowlimit, highlimit, startdate, enddate);

        // Each call starts its own thread and nothing cancels earlier requests, so whichever reply
        // is handled last sets listData and the list.
        NetNewThread netThread = new NetNewThread(myHandler);
        // 66 对应P币商城 积分商城筛选加载数据
        netThread.SetParamPcoinCreditIndexGame(66, proclaimid, isexchanged, upnews, upsales, upnums, lowlimit, highlimit, startdate, enddate, token);
        netThread.start();
    }

    /**
     * Holds the fragment through a WeakReference so queued messages do not keep it alive. The
     * no-argument Handler constructor binds to the Looper of the creating thread, here the main
     * thread from onCreateView, so parsing and view updates run there.
     */
    private static class SafeHandler extends Handler {
        private final WeakReference<PCoinFragment> fragmentRef;
        SafeHandler(PCoinFragment fragment) {
            super();
            fragmentRef = new WeakReference<>(fragment);
        }
        @Override
        public void handleMessage(Message msg) {
            PCoinFragment fragment = fragmentRef.get();
            // Drops the message when the fragment has been collected or its activity is gone,
            // finishing or destroyed.
            if (fragment == null || fragment.getActivity() == null ||
                fragment.getActivity().isFinishing() || fragment.getActivity().isDestroyed()) {
                return;
            }
            switch (msg.what) {
                // 66 matches the id set in conditionLoadData, and 4 matches the id set in
                // setScreenCondition.
                case 66: {
                    Bundle b = msg.getData();
                    if (b != null) {
                        String json = b.getString("json");
                        fragment.praseJson(json);
                    }
                }
                break;
                case 4: {
                    Bundle b = msg.getData();
                    if (b != null) {
                        String json = b.getString("json");
                        fragment.praseSeachJson(json);
                    }
                }
                break;
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Null or empty JSON is ignored. Status 1 with a list hides viewBlack and shows page 0. Status
     * 1 without a list shows viewBlack and leaves the current adapter rows. Any other status
     * toasts msg. A parse error is logged, and the view stays as it was.
     */
    private void praseJson(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            Gson gson = new Gson();
            listData = gson.fromJson(json, PCoinListData.class);
            if (listData != null) {
                if (listData.getStatus() == 1) {
                    if (binding == null) {
                        return; // Binding已被销毁
                    }
                    if (listData.getData() != null && listData.getData().getList() != null) {
                        binding.viewBlack.setVisibility(View.GONE);
                        pageNum = 0;
                        //更新列表
                        adapter.setData(pagingData(0));
                        adapter.notifyDataSetChanged();
                    } else {
                        binding.viewBlack.setVisibility(View.VISIBLE);
                    }
                } else {
                    GlobalToast.showToast(listData.getMsg());
                }
            }
        } catch (Exception e) {
            Log.e("PCoinFragment", "praseJson exception", e);
        }
    }

    /**
     * Queries by gameids with the current isexchanged, upsales and upnums, and the reply goes to
     * praseSeachJson through id 4. The token is URL-encoded as UTF-8; a null token or a failed
     * encoding leaves an empty string.
     */
    public void setScreenCondition(String gameids) {
        String token = DataHelper.getInstance().getUserinfo().getToken();
        String encodeToken = "";
        if (token != null) {
            try { encodeToken = URLEncoder.encode(token, "utf-8"); } catch (UnsupportedEncodingException e) {
                Log.e("PCoinFragment", "URL encoding failed for token", e);
            }
        }
        NetNewThread netThread = new NetNewThread(myHandler);
        netThread.SetParamPcoinCreditFiltrate(4, proclaimid, isexchanged, upsales, upnums, gameids, encodeToken);
        netThread.start();
    }

    /**
     * Handles the gameids query reply with the same rules as praseJson, including resetting to
     * page 0.
     */
    private void praseSeachJson(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            Gson gson = new Gson();
            listData = gson.fromJson(json, PCoinListData.class);
            if (listData != null) {
                if (listData.getStatus() == 1) {
                    if (binding == null) {
                        return; // Binding已被销毁
                    }
                    if (listData.getData() != null && listData.getData().getList() != null) {
                        binding.viewBlack.setVisibility(View.GONE);
                        pageNum = 0;
                        //更新列表
                        adapter.setData(pagingData(0));
                        adapter.notifyDataSetChanged();
                    } else {
                        binding.viewBlack.setVisibility(View.VISIBLE);
                    }
                } else {
                    GlobalToast.showToast(listData.getMsg());
                }
            }
        } catch (Exception e) {
            Log.e("PCoinFragment", "praseSeachJson exception", e);
        }
    }

    // 主动换Activity里的按钮状态
    public void syncActivitySelect(int type) {
        // Has no effect unless the host is a live PCoinStoreActivity.
        if (getActivity() == null || getActivity().isFinishing())
            return;
        if (!(getActivity() instanceof PCoinStoreActivity)) return;
        ((PCoinStoreActivity)getActivity()).syncActivitySelect(mode, type);
    }

    // 主动改变Fragment里按钮的状态 模拟点击
    public void syncFragmentSelect(int mode) {
        // performClick runs the tab listener, which reloads, sends statistics and calls
        // syncActivitySelect back. For modes 1 and 2 each call also flips the sort direction.
        if (getActivity() == null || getActivity().isFinishing() || binding == null)
            return;

        switch (mode) {
            case 0: binding.tvAll.performClick(); break;
            case 1: binding.tvSaleNum.performClick(); break;
            case 2: binding.tvPCoin.performClick(); break;
            case 3: binding.tvExchange.performClick(); break;
            case 4: binding.tvNew.performClick(); break;
            default: Log.w("PCoinFragment", "syncFragmentSelect: unknown mode = " + mode); break;
        }
    }

    /**
     * Returns the slice [pageNum*50, min((pageNum+1)*50, size)). With 120 items, page 0 gives
     * 0–49, page 1 gives 50–99, page 2 gives 100–119, and page 3 gives an empty list because its
     * start of 150 is past the end.
     */
    public List<PCoinListData.DataDTO.ListDTO> pagingData(int pageNum) {
        List<PCoinListData.DataDTO.ListDTO> newList = new ArrayList<>();
        if (listData == null || listData.getData() == null) {
            return newList;
        }
        int listSize = 0;
        if (listData.getData().getList() != null) {
            listSize = listData.getData().getList().size();
        }
        // With exactly 100 items, page 1 fails this test (100 < 100 is false), but the else loop
        // still returns 50–99.
        if (((pageNum + 1) * pageSize) < listSize) {
            for (int i = pageNum * pageSize; i < (pageNum + 1) * pageSize; i++) {
                newList.add(listData.getData().getList().get(i));
            }
        } else {
            for (int i = pageNum * pageSize; i < listSize; i++) {
                newList.add(listData.getData().getList().get(i));
            }
        }
        // Finishes the load-more animation on the layout last passed to onLoadMore. Before any
        // such call the field is null, and nothing is finished.
        if (fraglayout != null) {
            fraglayout.finishLoadMore();
        }
        return newList;
    }

    /**
     * Stores the layout first so pagingData can finish its load-more state. When the next page is
     * empty, it returns without advancing pageNum, and the load has already been finished.
     */
    public void onLoadMore(SmartRefreshLayout fraglayout) {
        this.fraglayout = fraglayout;
        List<PCoinListData.DataDTO.ListDTO> dataList = pagingData(pageNum + 1);
        if (dataList.size() == 0) {
            return;
        }
        pageNum += 1;
        // Appends the new page after the existing rows instead of replacing them.
        adapter.addData(dataList);
        adapter.notifyDataSetChanged();
    }

}
