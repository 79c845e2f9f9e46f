/*
 * Shows a three-column grid of boxes fetched page by page with NetNewThread under what code 66,
 * and opens a box when it is tapped. loadData sets isLoading and starts the request. myHandler
 * clears the flag and passes the JSON to praseJson, which replaces the list on page 1, appends on
 * later pages and switches between the grid and the coming-soon image. Any empty, failed or
 * unparseable page moves page back by one, never below 1, so the next scroll to the end asks for
 * it again.
 */
package com.midazo.gamesstore.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.ProclaimAreaData;
import com.midazo.gamesstore.adapter.PCoinMedalWallBoxListAdapter;
import com.midazo.gamesstore.databinding.FragmentPcoinMedalboxBinding;
import com.midazo.gamesstore.pcoinstore.MedalBoxOpenActivity;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;

import jiguang.chat.activity.fragment.BaseFragment;

public class PCoinMedalBoxFragment extends BaseFragment implements PCoinMedalWallBoxListAdapter.ViewHolderClick{
    private FragmentPcoinMedalboxBinding binding;
    /**
     * Page to request next; it is raised before each load-more request and lowered when that page
     * brings nothing.
     */
    private int page = 1;
    private PCoinMedalWallBoxListAdapter adapter;
    /**
     * Last visible adapter position, refreshed on every scroll-state change and compared with the
     * item count to detect the end of the list.
     */
    private int mLastVisibleItemPosition;
    /**
     * Set by loadData and cleared by myHandler when the reply arrives, which blocks further
     * load-more requests in between.
     */
    private boolean isLoading;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPcoinMedalboxBinding.inflate(inflater,container,false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // page goes back to 1 so a recreated view reloads from the first page.
        page = 1;
        initView();
        loadData();
    }

    private void initView(){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),3);
        binding.rvBoxlist.setLayoutManager(gridLayoutManager);
        //垂直间距25dp
        if (binding.rvBoxlist.getItemDecorationCount() == 0) {
            binding.rvBoxlist.addItemDecoration(new RecyclerView.ItemDecoration() {
                final int space = Utils.dp2px(mActivity, 25);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.bottom = space;
                }
            });
        }

        adapter = new PCoinMedalWallBoxListAdapter();
        // The fragment receives item taps through clickItem.
        adapter.setViewHolderClick(this);
        binding.rvBoxlist.setAdapter(adapter);

        binding.rvBoxlist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;
            @Override

            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // GridLayoutManager extends LinearLayoutManager, so this branch runs for the grid
                // and findLastVisibleItemPosition works across its rows.
                if (layoutManager instanceof LinearLayoutManager) {
                    mLastVisibleItemPosition = ((LinearLayoutManager) layoutManager)
                            .findLastVisibleItemPosition();
                }
                if (adapter != null) {
                    // Loads more only when scrolling stops, no request is pending and the last
                    // item is visible; with 9 boxes the last visible position must be 8.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !isLoading
                            && mLastVisibleItemPosition + 1 == adapter.getItemCount()) {
                        page++;
                        loadData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dy>0 表示向下滑动
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });
    }

    private void loadData(){
        isLoading = true;
        NetNewThread myThread = new NetNewThread(myHandler);
        // The what code 66 is how myHandler recognizes this reply.
        myThread.SetParamProclaimAreaList(66,page);
        myThread.start();
    }

    private void praseJson(String json) {
        if (json != null && !json.isEmpty()) {
            try {
                Gson gson = new Gson();
                ProclaimAreaData myData = gson.fromJson(json, ProclaimAreaData.class);

                if (myData == null) {
                    return;
                }

                // Status 1 with a list: page 1 replaces the adapter's data and shows the grid and
                // title, or the coming-soon image for an empty list; later pages append, and an
                // empty later page moves page back so it is retried.
                if(myData.getStatus()==1){
                    if (myData.getList() != null) {
                        if (page == 1) {
                            if (myData.getList() != null && myData.getList().size() != 0) {
                                binding.ivComingSoon.setVisibility(View.GONE);
                                binding.rvBoxlist.setVisibility(View.VISIBLE);
                                binding.tvTitle.setVisibility(View.VISIBLE);
                            } else {
                                binding.ivComingSoon.setVisibility(View.VISIBLE);
                                binding.rvBoxlist.setVisibility(View.GONE);
                                binding.tvTitle.setVisibility(View.GONE);
                            }
                            adapter.setList(myData.getList());
                        } else {
                            adapter.addList(myData.getList());
                            if (myData.getList().size() == 0) {
                                page--;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // Status 1 without a list: on page 1 only the coming-soon image shows; on
                        // a later page the grid stays visible and page is stepped back.
                        if (page == 1) {
                            binding.ivComingSoon.setVisibility(View.VISIBLE);
                            binding.rvBoxlist.setVisibility(View.GONE);
                            binding.tvTitle.setVisibility(View.GONE);
                        } else {
                            page--;
                            if (page < 1) page = 1;
                            binding.ivComingSoon.setVisibility(View.GONE);
                            binding.rvBoxlist.setVisibility(View.VISIBLE);
                            binding.tvTitle.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                }else {
                    // Any other status, a decoding exception or an empty reply steps page back,
                    // e.g. from 4 to 3, with a floor of 1.
                    page--;
                    if (page < 1) page = 1;
                    return;
                }

            }catch (Exception e){
                page--;
                if (page < 1) page = 1;
                return;
            }

        } else {
            page--;
            if (page < 1) page = 1;
            return;
        }
    }

    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                return;
            }
            if (msg.what == 66) {
                // isLoading is cleared before parsing so the flag is released even when praseJson
                // returns early.
                isLoading = false;
                Bundle bundle = msg.getData();
                String json = bundle.getString("json");
                praseJson(json);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void clickItem(ProclaimAreaData.ListDTO itemData) {
        if(itemData.getStatus()==0){
            GlobalToast.showToast(itemData.getMsg());
        }else{
            Intent intent = new Intent(getActivity(), MedalBoxOpenActivity.class);
            intent.putExtra("id",itemData.getId());
            intent.putExtra("type","1");
            intent.putExtra("modid",itemData.getModid());
            intent.putExtra("isadminpic",itemData.getIsadminpic());
            startActivity(intent);
        }
    }
}
