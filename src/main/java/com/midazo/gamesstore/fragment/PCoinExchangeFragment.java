/*
 * Lists the user's P-coin exchange records page by page, grouped into month sections. onCreateView
 * builds the list and requests page 1. Later pages are requested either when the list stops
 * scrolling on its last item or through onLoadMore from an outer SmartRefreshLayout, and isLoading
 * blocks a second load-more while one is in flight. Each NetNewThread reply reaches parseJson
 * through SafeHandler, which merges the page into classifyDataList and hands that list to the
 * adapter. pageNum moves forward before a load-more and steps back when the reply fails, so a
 * retry asks for the same page again.
 */
package com.midazo.gamesstore.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.PCoinRecordNewClassifyData;
import com.midazo.gamesstore.Data.PCoinRecordNewData;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.adapter.PCoinDetailExchangeAdapter;
import com.midazo.gamesstore.databinding.FragmentPcoinExchangeBinding;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import jiguang.chat.activity.fragment.BaseFragment;

public class PCoinExchangeFragment extends BaseFragment {
    private static final String TAG = "PCoinExchangeFragment";

    private FragmentPcoinExchangeBinding binding;
    private PCoinDetailExchangeAdapter adapter;
    /**
     * 1-based page number sent to the server. Page 1 also makes classifyRecordData clear the
     * sections first.
     */
    private int pageNum = 1;
    /**
     * Month sections kept across pages. Each one holds the month string, the credit from the
     * response that created it, and that month's records.
     */
    private List<PCoinRecordNewClassifyData> classifyDataList = new ArrayList<>();
    /**
     * Set while a request is in flight. It is cleared when loadData cannot send or when parseJson
     * finishes, so triggerLoadMore never starts a second page request on top of a running one.
     */
    private boolean isLoading = false;
    /**
     * Outer refresh layout given to onLoadMore, kept so its load-more indicator can be finished
     * when the reply or an error arrives. It stays null until onLoadMore is called.
     */
    private SmartRefreshLayout fraglayout;

    // 使用 WeakReference 的 Handler
    private final SafeHandler myHandler = new SafeHandler(this);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPcoinExchangeBinding.inflate(inflater, container, false);
        initView();
        // pageNum is reset because onCreateView runs again whenever the view is rebuilt, while the
        // fragment object keeps its old field values.
        pageNum = 1;
        loadData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // 移除所有 Handler 回调
        myHandler.removeCallbacksAndMessages(null);
        // Pending replies were removed just above, so the flag is cleared here; otherwise no
        // further page could be requested after the view is rebuilt.
        isLoading = false;
        // 清理列表监听
        if (binding != null) {
            binding.rvPcoinExchange.clearOnScrollListeners();
        }
        // 置空引用
        binding = null;
        // parseJson checks adapter and binding for null because a reply posted later still reaches
        // the handler after these are cleared.
        adapter = null;
        fraglayout = null;
        super.onDestroyView();
    }

    private void initView() {
        binding.rvPcoinExchange.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PCoinDetailExchangeAdapter(getActivity());
        binding.rvPcoinExchange.setAdapter(adapter);
        binding.rvPcoinExchange.setFocusable(false);

        // 滚动到底部停止时加载下一页
        binding.rvPcoinExchange.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The end-of-list check runs only when scrolling stops, not on every scroll step.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
                if (adapter == null || adapter.getItemCount() == 0) return;

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    // findLastVisibleItemPosition is 0-based: with 20 items, position 19 on screen
                    // gives 19 + 1 == 20, which loads the next page.
                    if (lastVisible + 1 == adapter.getItemCount()) {
                        triggerLoadMore();
                    }
                }
            }
        });
    }

    private void triggerLoadMore() {
        // Requests are not queued, so a trigger that comes while a page is loading is ignored.
        // pageNum advances before the request, and parseJson moves it back if that page fails.
        if (isLoading) return;
        isLoading = true;
        pageNum++;
        loadData();
    }

    public void onLoadMore(SmartRefreshLayout layout) {
        // Remembering the layout lets loadData and parseJson stop its loading indicator when this
        // request ends.
        fraglayout = layout;
        triggerLoadMore();
    }

    public void loadData() {
        // 空安全检查
        UserInfo userInfo = DataHelper.getInstance().getUserinfo();
        // Without a user or token no request is sent. The flag and the refresh indicator are reset
        // so a later attempt can still run.
        if (userInfo == null) {
            Log.e(TAG, "loadData: userInfo为null");
            isLoading = false;
            if (fraglayout != null) fraglayout.finishLoadMore();
            return;
        }

        String token = userInfo.getToken();
        if (token == null || token.isEmpty()) {
            Log.e(TAG, "loadData: token为空");
            isLoading = false;
            if (fraglayout != null) fraglayout.finishLoadMore();
            return;
        }

        // Set here as well because onCreateView calls loadData directly, without going through
        // triggerLoadMore.
        isLoading = true;
        NetNewThread netThread = new NetNewThread(myHandler);
        // The reply comes back on SafeHandler with tag 0x42.
        netThread.SetParamPCoinForRecord(0x42, pageNum, token);
        netThread.start();
    }

    private void parseJson(String json) {
        // An empty reply counts as a failed page. If page 3 fails, pageNum returns to 2, so the
        // next load-more asks for 3 again; page 1 is never stepped below 1.
        if (json == null || json.isEmpty()) {
            if (fraglayout != null) fraglayout.finishLoadMore();
            isLoading = false;
            if (pageNum > 1) pageNum--;
            return;
        }

        // Stays false unless the page is merged. The finally block uses it to roll back pageNum
        // after null data, an error status, missing data or a parse exception.
        boolean loaded = false;
        try {
            if (fraglayout != null) fraglayout.finishLoadMore();
            Gson gson = new Gson();
            PCoinRecordNewData data = gson.fromJson(json, PCoinRecordNewData.class);

            if (data == null) {
                return;
            }

            // A status other than 1 is treated as having no records. The empty message shows only
            // when nothing is listed yet; otherwise it is hidden and the existing rows stay.
            if (data.getStatus() != 1) {
                // 空数据处理
                if (adapter != null && adapter.getItemCount() == 0) {
                    if (binding != null) {
                        binding.tvEmptyMsg.setVisibility(View.VISIBLE);
                        binding.tvEmptyMsg.setText(ChineseUtils.translate("暂无P币兑换记录"));
                    }
                } else {
                    if (binding != null) {
                        binding.tvEmptyMsg.setVisibility(View.GONE);
                    }
                }
                return;
            }

            // 数据为空检查
            if (data.getData() == null) {
                return;
            }

            // 分类数据处理
            classifyRecordData(data);
            loaded = true;

            // 更新UI
            if (adapter != null) {
                adapter.setClassifyDataList(classifyDataList);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.e(TAG, "parseJson: JSON解析异常", e);
        } finally {
            isLoading = false;
            if (!loaded && pageNum > 1) pageNum--;
        }
    }

    /**
     * Groups records by their exact time string. Records with times A, A, B give two sections: A
     * with two records and B with one. A later page with more A records adds them to the existing
     * A section. Sections keep the order in which their month first appears, and records with no
     * time are skipped.
     */
    private void classifyRecordData(PCoinRecordNewData data) {
        // 重置分类数据
        if (pageNum == 1) {
            classifyDataList.clear();
        }

        // 空指针检查
        if (data.getData().getList() == null) return;

        int size = data.getData().getList().size();
        for (int i = 0; i < size; i++) {
            PCoinRecordNewData.DataDTO.ListDTO dto = data.getData().getList().get(i);
            if (dto.getTime() == null) continue;

            // 分类匹配
            boolean matched = false;
            // Both branches build a new section the same way; when the list is empty, the search
            // is simply skipped.
            if (classifyDataList.size() != 0) {
                // 查找匹配的月份分类
                for (PCoinRecordNewClassifyData classify : classifyDataList) {
                    if (dto.getTime().equals(classify.getMonth())) {
                        classify.getList().add(dto);
                        matched = true;
                        break;
                    }
                }
                // 未匹配则创建新分类
                if (!matched) {
                    PCoinRecordNewClassifyData newClassify = new PCoinRecordNewClassifyData();
                    // A section's credit comes from the response that created it, and later pages
                    // do not update it.
                    newClassify.setCredit(data.getData().getCredit());
                    newClassify.setMonth(dto.getTime());
                    List<PCoinRecordNewData.DataDTO.ListDTO> list = new ArrayList<>();
                    list.add(dto);
                    newClassify.setList(list);
                    classifyDataList.add(newClassify);
                }
            } else {
                // 创建新分类
                PCoinRecordNewClassifyData newClassify = new PCoinRecordNewClassifyData();
                newClassify.setCredit(data.getData().getCredit());
                newClassify.setMonth(dto.getTime());
                List<PCoinRecordNewData.DataDTO.ListDTO> list = new ArrayList<>();
                list.add(dto);
                newClassify.setList(list);
                classifyDataList.add(newClassify);
            }
        }
    }

    // 使用 WeakReference 的 Handler
    private static class SafeHandler extends Handler {
        /**
         * The weak reference keeps a pending message from holding a destroyed fragment in memory.
         * Once the fragment is collected, messages are ignored.
         */
        private final WeakReference<PCoinExchangeFragment> fragmentRef;

        SafeHandler(PCoinExchangeFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            PCoinExchangeFragment fragment = fragmentRef.get();
            if (fragment == null) return;

            // 检查Activity状态
            Activity activity = fragment.getActivity();
            // Even with the fragment still reachable, a finishing or destroyed activity skips
            // parsing, so no UI update is attempted during teardown.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            // Only 0x42, the record-list tag, is parsed; any other message reaches only the base
            // Handler.
            if (msg.what == 0x42) {
                Bundle data = msg.getData();
                if (data == null) return;

                String json = data.getString("json");
                fragment.parseJson(json);
            }
            super.handleMessage(msg);
        }
    }
}
