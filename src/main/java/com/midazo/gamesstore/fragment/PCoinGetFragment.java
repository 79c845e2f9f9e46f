/*
 * Shows a paged list of coin records for the signed-in user, filtered by one of three tabs and
 * grouped by each record's time string. Each load starts a NetNewThread with what code 66, the
 * page number, the tab type and the user's token. The reply comes back as a Message to a MyHandler
 * stamped with the requestGen value current at the call. That handler drops stale replies, then
 * parseJson decodes the JSON, merges the records into classifyDataList and refreshes the adapter.
 * Paging advances on scroll-to-end or onLoadMore and rolls back when a page fails.
 */
package com.midazo.gamesstore.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.PCoinGetClassifyData;
import com.midazo.gamesstore.Data.PCoinGetData;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.PCoinDetailGetAdapter;
import com.midazo.gamesstore.databinding.FragmentPcoinGetBinding;
import com.midazo.gamesstore.pcoinstore.PCoinDetailActivity;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import jiguang.chat.activity.fragment.BaseFragment;

public class PCoinGetFragment extends BaseFragment {
    private static final String TAG = "PCoinGetFragment";
    private FragmentPcoinGetBinding binding;
    private PCoinDetailGetAdapter adapter;
    /**
     * Page to request next; it starts at 1, is raised by triggerLoadMore and is lowered again when
     * that page yields nothing usable, so the same page is retried on the next scroll.
     */
    private int pageNum = 1;
    /**
     * Filter sent with every request and passed to the adapter: "" for the all tab, "1" and "2"
     * for the other two.
     */
    private String type = "";
    /**
     * One list instance shared with the adapter; it is cleared and refilled in place, so
     * resetAndLoad and parseJson hand the adapter the same object each time.
     */
    private List<PCoinGetClassifyData> classifyDataList = new ArrayList<>();
    private SmartRefreshLayout fraglayout;
    /**
     * Guards triggerLoadMore against overlapping page requests; it is cleared by loadData's early
     * exits and by every path through parseJson.
     */
    private boolean isLoading = false;
    // Replies sent under an older value are dropped.
    private int requestGen = 0;

    // 防内存泄漏的Handler
    private final MyHandler myHandler = new MyHandler(this);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPcoinGetBinding.inflate(inflater, container, false);
        initView();
        // pageNum is reset before the first load so a recreated view starts from page 1 instead of
        // the page it reached last time.
        pageNum = 1;
        loadData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // 移除所有回调，防止内存泄漏
        myHandler.removeCallbacksAndMessages(null);
        // Bumping the generation makes every reply already in flight fail the check in
        // MyHandler.handleMessage, so none of them touches the views nulled just below.
        requestGen++;

        // 清理RecyclerView
        if (binding != null) {
            binding.rvPcoinGet.clearOnScrollListeners();
        }

        binding = null;
        adapter = null;
        fraglayout = null;
        super.onDestroyView();
    }

    private void initView() {
        // 按钮点击事件
        binding.tvAll.setOnClickListener(v -> {
            // Each tab restyles all three buttons first, then restarts paging from page 1 with its
            // own filter value.
            updateTabStyle(0);
            resetAndLoad("");
        });

        binding.tvGetAlreadly.setOnClickListener(v -> {
            updateTabStyle(1);
            resetAndLoad("1");
        });

        binding.tvSpent.setOnClickListener(v -> {
            updateTabStyle(2);
            resetAndLoad("2");
        });

        // RecyclerView初始化
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.rvPcoinGet.setLayoutManager(manager);

        adapter = new PCoinDetailGetAdapter(getActivity());
        binding.rvPcoinGet.setAdapter(adapter);
        binding.rvPcoinGet.setFocusable(false);

        // 滚动监听
        binding.rvPcoinGet.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Skips an empty list: with zero items findLastVisibleItemPosition returns
                    // NO_POSITION (-1), and -1 + 1 would equal the count of 0 and fire a load.
                    if (adapter == null || adapter.getItemCount() == 0) return;

                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        int lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                        // Fires only when the final item is on screen; with 10 items the last
                        // visible index must be 9.
                        if (lastVisiblePosition + 1 == adapter.getItemCount()) {
                            triggerLoadMore();
                        }
                    }
                }
            }
        });
    }

    /**
     * Maps tab index 0, 1 and 2 to tvAll, tvGetAlreadly and tvSpent; the selected button gets the
     * red background and white text, the others gray, and any other index leaves all three gray.
     */
    private void updateTabStyle(int selectedTab) {
        Context context = getContext();
        // Returns without styling when the fragment is detached or its view is gone.
        if (context == null || binding == null) return;

        // 默认样式（全部）
        int allBg = (selectedTab == 0) ? R.drawable.btn_pcoinget_red : R.drawable.btn_pcoinget_gray;
        int allTextColor = (selectedTab == 0) ? R.color.white : R.color.color_pcoinD_btn_gray;

        binding.tvAll.setBackgroundResource(allBg);
        binding.tvAll.setTextColor(ContextCompat.getColor(context, allTextColor));

        // 获得已到帐
        int getBg = (selectedTab == 1) ? R.drawable.btn_pcoinget_red : R.drawable.btn_pcoinget_gray;
        int getTextColor = (selectedTab == 1) ? R.color.white : R.color.color_pcoinD_btn_gray;

        binding.tvGetAlreadly.setBackgroundResource(getBg);
        binding.tvGetAlreadly.setTextColor(ContextCompat.getColor(context, getTextColor));

        // 已消费
        int spentBg = (selectedTab == 2) ? R.drawable.btn_pcoinget_red : R.drawable.btn_pcoinget_gray;
        int spentTextColor = (selectedTab == 2) ? R.color.white : R.color.color_pcoinD_btn_gray;

        binding.tvSpent.setBackgroundResource(spentBg);
        binding.tvSpent.setTextColor(ContextCompat.getColor(context, spentTextColor));
    }

    /**
     * Raises requestGen first so a reply for the old filter cannot be merged into the new list,
     * then empties the shared list and redraws before requesting page 1.
     */
    private void resetAndLoad(String typeValue) {
        this.type = typeValue;
        requestGen++;
        pageNum = 1;
        // The flag is cleared here because the old tab's pending reply, which would normally clear
        // it, will now be dropped.
        isLoading = false;
        classifyDataList.clear();

        if (adapter != null) {
            adapter.setClassifyDataList(classifyDataList);
            adapter.notifyDataSetChanged();
        }

        loadData();
    }

    private void triggerLoadMore() {
        // Returns while a request is outstanding, so repeated idle-scroll events or onLoadMore
        // calls advance pageNum only once per reply.
        if (isLoading) return;

        isLoading = true;
        pageNum++;
        loadData();
    }

    /**
     * Entry point for an outer SmartRefreshLayout; the layout is kept so finishLoadMore is called
     * on it when the page arrives or loading stops early.
     */
    public void onLoadMore(SmartRefreshLayout layout) {
        this.fraglayout = layout;
        triggerLoadMore();
    }

    /**
     * With no user or an empty token nothing is sent, so the loading flag and the refresh footer
     * are released here instead of in parseJson.
     */
    private void loadData() {
        UserInfo userInfo = DataHelper.getInstance().getUserinfo();
        if (userInfo == null) {
            isLoading = false;
            if (fraglayout != null) {
                fraglayout.finishLoadMore();
            }
            return;
        }

        String token = userInfo.getToken();
        if (token == null || token.isEmpty()) {
            isLoading = false;
            if (fraglayout != null) {
                fraglayout.finishLoadMore();
            }
            return;
        }

        // A fresh MyHandler per request records the current requestGen, which lets a later tab
        // switch or view teardown invalidate this reply.
        NetNewThread thread = new NetNewThread(new MyHandler(this, requestGen));
        thread.SetParamPcoinGetRecord(66, pageNum, type, token);
        thread.start();
    }

    private void parseJson(String jsonStr) {
        if (jsonStr == null || jsonStr.isEmpty()) {
            // An empty reply for a later page undoes the increment so that page is asked for
            // again; page 1 is never lowered.
            if (pageNum > 1) pageNum--;
            if (fraglayout != null) {
                fraglayout.finishLoadMore();
            }
            isLoading = false;
            return;
        }

        boolean pageLoaded = false;
        try {
            // 安全检查
            if (fraglayout != null) {
                // The footer is finished before decoding so it stops spinning whatever the
                // outcome, including a parse exception.
                fraglayout.finishLoadMore();
            }

            Gson gson = new Gson();
            PCoinGetData myData = gson.fromJson(jsonStr, PCoinGetData.class);

            // Only status 1 with a non-null data block counts as a loaded page; anything else
            // leaves pageLoaded false and the finally block rolls pageNum back, e.g. from 3 to 2.
            if (myData != null && myData.getData() != null && myData.getStatus() == 1) {
                // When hosted by PCoinDetailActivity, the credit value from the reply is pushed to
                // it as a string, provided that activity is not finishing or destroyed.
                if (getActivity() instanceof PCoinDetailActivity) {
                    PCoinDetailActivity activity = (PCoinDetailActivity) getActivity();
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        activity.setPCoinData(String.valueOf(myData.getData().getCredit()));
                    }
                }

                classifyData(myData);
                pageLoaded = true;

                if (adapter != null) {
                    adapter.setType(type);
                    adapter.setClassifyDataList(classifyDataList);
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "parseJson: JSON解析异常", e);
        } finally {
            isLoading = false;
            if (!pageLoaded && pageNum > 1) pageNum--;
        }
    }

    /**
     * Page 1 starts from an empty list and later pages append. Each record is added to the
     * existing group whose month equals its time, or else to a new group that copies userCredit,
     * userDeplete and credit from this response; records with a null time are skipped. Example:
     * times A, A, B give group A with two records and group B with one; if page 2 begins with B,
     * that record joins the existing B group.
     */
    private void classifyData(PCoinGetData myData) {
        if (pageNum == 1) {
            classifyDataList.clear();
        }

        if (myData.getData().getList() == null) return;

        for (int i = 0, size = myData.getData().getList().size(); i < size; i++) {
            PCoinGetData.DataDTO.ListDTO listDTO = myData.getData().getList().get(i);
            if (listDTO.getTime() == null) continue;

            // The else branch below builds the same new group; the split only skips the scan when
            // there is nothing to search.
            if (classifyDataList.size() != 0) {
                boolean isExistMonth = false;
                for (PCoinGetClassifyData classifyData : classifyDataList) {
                    if (listDTO.getTime().equals(classifyData.getMonth())) {
                        List<PCoinGetData.DataDTO.ListDTO> soloList = classifyData.getList();
                        soloList.add(listDTO);
                        isExistMonth = true;
                        break;
                    }
                }

                if (!isExistMonth) {
                    PCoinGetClassifyData classifyData = new PCoinGetClassifyData();
                    classifyData.setUserCredit(myData.getData().getUserCredit());
                    classifyData.setUserDeplete(myData.getData().getUserDeplete());
                    classifyData.setCredit(myData.getData().getCredit());

                    List<PCoinGetData.DataDTO.ListDTO> liDatas = new ArrayList<>();
                    liDatas.add(listDTO);
                    classifyData.setMonth(listDTO.getTime());
                    classifyData.setList(liDatas);
                    classifyDataList.add(classifyData);
                }
            } else {
                PCoinGetClassifyData classifyData = new PCoinGetClassifyData();
                classifyData.setUserCredit(myData.getData().getUserCredit());
                classifyData.setUserDeplete(myData.getData().getUserDeplete());
                classifyData.setCredit(myData.getData().getCredit());

                List<PCoinGetData.DataDTO.ListDTO> liDatas = new ArrayList<>();
                liDatas.add(listDTO);
                classifyData.setMonth(listDTO.getTime());
                classifyData.setList(liDatas);
                classifyDataList.add(classifyData);
            }
        }
    }

    // 防内存泄漏的Handler
    private static class MyHandler extends Handler {
        /**
         * A weak reference means a queued reply does not keep the fragment alive; handleMessage
         * returns once the fragment has been collected.
         */
        private final WeakReference<PCoinGetFragment> fragmentRef;

        /**
         * Generation this handler belongs to, compared with the fragment's current requestGen when
         * a message arrives.
         */
        private final int requestGen;

        MyHandler(PCoinGetFragment fragment) {
            // -1 is a generation loadData never stamps, since requestGen starts at 0 and is only
            // incremented, so a message delivered to this handler is dropped at the generation
            // check.
            this(fragment, -1);
        }

        private MyHandler(PCoinGetFragment fragment, int requestGen) {
            fragmentRef = new WeakReference<>(fragment);
            this.requestGen = requestGen;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            PCoinGetFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            // Drops replies from before a tab switch or view teardown.
            if (requestGen != fragment.requestGen) return;

            Activity activity = fragment.getActivity();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            // 66 is the what code loadData passed to SetParamPcoinGetRecord; the JSON body is read
            // from the bundle key "json".
            if (msg.what == 66) {
                Bundle bundle = msg.getData();
                if (bundle == null) return;

                String jsonStr = bundle.getString("json");
                fragment.parseJson(jsonStr);
            }
            super.handleMessage(msg);
        }
    }
}
