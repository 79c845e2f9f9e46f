/*
 * Shows paged news for the "type" argument. loadData starts a NetNewThread with request code 66,
 * and SafeHandler passes the reply to parseJson. parseJson replaces the rows for page 1 and
 * appends later pages with a range notification. The scroll listener asks for the next page when
 * scrolling stops on the last row after an upward swipe. pageNum is advanced before each request
 * and rolled back when the reply is empty or fails, when the page is not applied, or when it would
 * pass allpage; isLoading blocks overlapping requests.
 */
package com.midazo.gamesstore.fragment;

import android.content.Intent;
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

import com.midazo.gamesstore.Data.NewsListData;
import com.midazo.gamesstore.adapter.NewsListAdapter;
import com.midazo.gamesstore.databinding.FragmentNewslistBinding;
import com.midazo.gamesstore.home.NewsDetailActivity;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.List;

import jiguang.chat.activity.fragment.BaseFragment;

public class NewsListFragment extends BaseFragment implements NewsListAdapter.ClickViewHolder{
    private static final String TAG = "NewsListFragment";
    private FragmentNewslistBinding binding;
    private NewsListAdapter adapter;
    private int pageNum = 1;
    /**
     * Total pages from the last reply; it starts at 1, so only page 1 can be requested before any
     * reply arrives.
     */
    private int allpage=1;
    private String type;
    private int mLastVisibleItemPosition;
    /**
     * True from the start of a request until parseJson runs.
     */
    private boolean isLoading = false;

    /**
     * Holds the fragment weakly so pending replies do not keep it alive, and drops messages once
     * the fragment is collected or its activity is finishing.
     */
    private static class SafeHandler extends Handler {
        private final WeakReference<NewsListFragment> fragmentRef;

        SafeHandler(NewsListFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            NewsListFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            if (fragment.getActivity() == null) return;
            if (fragment.getActivity().isFinishing() || fragment.getActivity().isDestroyed()) return;

            if (msg.what == 66) {
                Bundle bundle = msg.getData();
                if (bundle == null) return;
                String json = bundle.getString("json");
                fragment.parseJson(json);
            }
            super.handleMessage(msg);
        }
    }
    private final SafeHandler myHandler = new SafeHandler(this);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // type is read here so that it is set before onViewCreated calls loadData.
        binding = FragmentNewslistBinding.inflate(inflater);
        Bundle arguments = getArguments();
        if(arguments != null){
            type = arguments.getString("type");
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated view starts again at page 1, so the first reply replaces the rows.
        pageNum = 1;
        initView();
        loadData();
    }

    private void initView() {
        binding.rvNewsList.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new NewsListAdapter();
        adapter.setClickViewHolder(this);
        binding.rvNewsList.setAdapter(adapter);

        //加载更多
        binding.rvNewsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if(layoutManager instanceof LinearLayoutManager){
                    // The last visible position is refreshed on each scroll state change.
                    mLastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                }
                if (adapter != null) {
                    // Loads only when idle, with no request pending, the last row visible and the
                    // last scroll moving up; with 20 rows and position 19 visible, 19+1 == 20 and
                    // the next page is requested.
                    if (!isLoading && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (mLastVisibleItemPosition + 1 == adapter.getItemCount()) {
                            if (isSlidingToLast) {
                                pageNum++;
                                loadData();
                            }
                        }
                    }
                }

            }

            boolean isSlidingToLast = false;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy>0:手指向上滑动；dy<0：手指向下滑动
                isSlidingToLast = dy > 0;
            }
        });
    }

    // 加载数据
    private void loadData() {
        // Undoes a step past the last page; with allpage 3, a pageNum of 4 goes back to 3 and
        // nothing is sent.
        if(pageNum > allpage){
            pageNum--;
            return;
        }
        isLoading = true;
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamNewSList(66,type,pageNum);
        thread.start();
    }

    // 解析
    private void parseJson(String json){
        // Cleared first, so even a failed reply lets the next load-more run.
        isLoading = false;
        if(json == null || json.isEmpty()){
            if (pageNum > 1) pageNum--;
            return;
        }

        boolean loaded = false;
        try {
            NewsListData newsListData = new Gson().fromJson(json, NewsListData.class);
            if(newsListData == null || newsListData.getData() == null){
                return;
            }
            // Updated before the status check, so a reply with status other than 1 still changes
            // the page limit.
            allpage = newsListData.getData().getAllpage();
            if (newsListData.getStatus() == 1) {
                if (adapter == null) {
                    return;
                }
                List<NewsListData.DataDTO.ListDTO> list = newsListData.getData().getList();
                if (list == null) {
                    return;
                }
                if(pageNum == 1){
                    adapter.setList(list);
                    adapter.notifyDataSetChanged();
                }else {
                    // Notify only the newly appended range
                    int oldSize = adapter.getItemCount();
                    adapter.addList(list);
                    int newSize = adapter.getItemCount();
                    if (newSize > oldSize) {
                        adapter.notifyItemRangeInserted(oldSize, newSize - oldSize);
                    }
                }
                loaded = true;
            }
        } catch (Exception e) {
            Log.e(TAG, "parseJson: JSON解析异常", e);
        } finally {
            // Runs after every early return and exception too, so a page that was not applied is
            // undone; page 1 is never decremented.
            if (!loaded && pageNum > 1) pageNum--;
        }
    }

    @Override
    public void clickItemView(NewsListData.DataDTO.ListDTO listDTO) {
        if (getActivity() == null || listDTO == null) return; // 安全检查
        //跳转详情
        Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
        intent.putExtra("id",listDTO.getId());
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        myHandler.removeCallbacksAndMessages(null); // Prevent callbacks from leaking the fragment
        if (binding != null) {
            // The scroll listener is removed before the binding is released, so it cannot trigger
            // loadData after the view is gone.
            binding.rvNewsList.clearOnScrollListeners();
            binding = null;
        }
        super.onDestroyView();
    }
}
