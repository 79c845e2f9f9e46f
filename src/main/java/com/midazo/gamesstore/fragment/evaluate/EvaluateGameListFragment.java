/*
 * Shows a paged list of evaluated games and a horizontal row of hot entries, and opens a detail
 * screen for a tapped item. Each view creation resets paging to page 1 with order "1" and starts
 * two NetNewThread requests: the list, answered with what 2 on listHandler, and the hot row,
 * answered with what 2019 on myHandler. List replies are parsed with Gson and either replace the
 * adapter data (page 1) or are appended. The allPage value from each reply bounds further page
 * requests made by scrolling. The two order tabs restart paging at page 1 with a fresh
 * listHandler.
 */
package com.midazo.gamesstore.fragment.evaluate;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.midazo.gamesstore.Data.evaluate.EvaluateGameBottomTJData;
import com.midazo.gamesstore.Data.evaluate.EvaluateGameListData;
import com.midazo.gamesstore.adapter.evaluate.EvaluateGameListAdapter;
import com.midazo.gamesstore.adapter.evaluate.EvaluateHotAdapter;
import com.midazo.gamesstore.databinding.FragmentEvaluateGamelistBinding;
import com.midazo.gamesstore.home.GameDetailNewActivity;
import com.midazo.gamesstore.home.touristmode.TouristModeActivity;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;

import me.jingbin.library.ByRecyclerView;

public class EvaluateGameListFragment extends Fragment {
    private static final String TAG = "EvaluateGameListFragment";
    /**
     * page is the page last requested, counted from 1. initListData reads it when a reply arrives
     * to choose between replacing and appending.
     */
    private int page = 1;
    /**
     * Sent with each list request. tvNewest sets "1" and tvByPoint sets "2".
     */
    private String order = "1";
    /**
     * Page count from the latest list reply. It stays 0 until a reply arrives, so page++ in
     * onLoadMore gives 2, which is not <= 0, and no request goes out.
     */
    private int allPage = 0;
    private FragmentEvaluateGamelistBinding binding;
    private EvaluateGameListAdapter gameListAdapter;
    private EvaluateHotAdapter hotAdapter;
    /**
     * Read from the "isTouristMode" argument. When true, taps open TouristModeActivity instead of
     * GameDetailNewActivity.
     */
    private boolean isTouristMode;

    /**
     * Kept for the fragment's whole life and takes the hot row reply (what 2019).
     */
    private final SafeHandler myHandler = new SafeHandler(this);
    /**
     * Takes the list replies. A request for page 1 starts a new list on a new handler, so the
     * replies still on their way for the list before it are known by their handler.
     */
    private SafeHandler listHandler;

    /**
     * Holds the fragment only through a WeakReference, so a queued message does not keep a
     * released fragment alive. A message is dropped once the fragment is gone, its view is
     * destroyed (binding null), or its activity is finishing or destroyed.
     */
    private static class SafeHandler extends Handler {
        private final WeakReference<EvaluateGameListFragment> fragmentRef;

        SafeHandler(EvaluateGameListFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            EvaluateGameListFragment fragment = fragmentRef.get();
            if (fragment == null ||
                    fragment.binding == null ||
                    fragment.getActivity() == null ||
                    fragment.getActivity().isFinishing() ||
                    fragment.getActivity().isDestroyed()) {
                return;
            }

            // Both cases read the reply text from the "json" key of the message data and drop null
            // or empty text. Case 2019 is not checked against listHandler.
            switch (msg.what) {
                case 2:
                    // A reply for a list asked before the one now wanted (another ordering, or the
                    // same asked again) is dropped.
                    if (this != fragment.listHandler) return;
                    String json = msg.getData().getString("json");
                    if (json == null || json.isEmpty()) return;
                    fragment.parseJson(json);
                    break;
                case 2019:
                    String jsonTJ = msg.getData().getString("json");
                    if (jsonTJ == null || jsonTJ.isEmpty()) return;
                    fragment.praseTJJson(jsonTJ);
                    break;
            }
            super.handleMessage(msg);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEvaluateGamelistBinding.inflate(inflater, container, false);
        // Without arguments, isTouristMode keeps its current value, which is false for a new
        // fragment.
        if (getArguments() != null) {
            isTouristMode = getArguments().getBoolean("isTouristMode", false);
        }
        page = 1;
        order = "1";
        initView();
        // At page 1, loadList makes a new listHandler, so replies to requests from an earlier view
        // are dropped.
        loadList();
        loadHotBottom();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Queued replies on myHandler are cleared before binding is nulled. The null check in
        // handleMessage covers any reply posted after this, and the list replies on listHandler.
        myHandler.removeCallbacksAndMessages(null);
        binding = null;
        super.onDestroyView();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvHotlist.setLayoutManager(layoutManager);
        hotAdapter = new EvaluateHotAdapter(getContext());
        binding.rvHotlist.setAdapter(hotAdapter);
        // Both click listeners pass the item id as "pingceId". Outside tourist mode, isdlc "0"
        // maps to idType "1" and "1" maps to "2". Any other value, including null, adds no idType.
        hotAdapter.setClickListener(new EvaluateHotAdapter.ClickListener() {
            @Override
            public void clickItem(EvaluateGameBottomTJData.HotDTO hotDTO, int pos) {
                if (hotDTO != null) {
                    if (isTouristMode) {
                        Intent intent = new Intent(getContext(), TouristModeActivity.class);
                        intent.putExtra("pingceId", hotDTO.getId());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), GameDetailNewActivity.class);
                        intent.putExtra("pingceId", hotDTO.getId());
                        if ("0".equals(hotDTO.getIsdlc())) {
                            intent.putExtra("idType", "1");
                        } else if ("1".equals(hotDTO.getIsdlc())) {
                            intent.putExtra("idType", "2");
                        }
                        startActivity(intent);
                    }
                }
            }
        });
        gameListAdapter = new EvaluateGameListAdapter(getContext());
        gameListAdapter.setClickListener(new EvaluateGameListAdapter.ClickListener() {
            @Override
            public void clickItem(EvaluateGameListData.DataDTO.ListDTO dataDTO) {
                if (dataDTO != null) {
                    if (isTouristMode) {
                        Intent intent = new Intent(getContext(), TouristModeActivity.class);
                        intent.putExtra("pingceId", dataDTO.getId());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), GameDetailNewActivity.class);
                        intent.putExtra("pingceId", dataDTO.getId());
                        if ("0".equals(dataDTO.getIsdlc())) {
                            intent.putExtra("idType", "1");
                        } else if ("1".equals(dataDTO.getIsdlc())) {
                            intent.putExtra("idType", "2");
                        }
                        startActivity(intent);
                    }
                }
            }
        });
        // Vertical list that refuses horizontal scrolling.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        gameListAdapter.setHasStableIds(true); // 启用稳定ID
        // Keeps up to 20 off-screen row views before they go back to the recycled pool.
        binding.rvList.setItemViewCacheSize(20);
        binding.rvList.setDrawingCacheEnabled(true);
        binding.rvList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH); // 设置绘制质量
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(gameListAdapter);
        binding.rvList.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With no rows shown yet, page is not advanced.
                if (gameListAdapter.getItemCount() <= 0) {
                    return;
                }
                // page is advanced first, and a request goes out only while the new value does not
                // exceed allPage.
                page++;
                if (page <= allPage)
                    loadList();
            }
        });
        binding.tvNewest.setOnClickListener(v -> {
            binding.tvNewest.setTextColor(Color.parseColor("#262626"));
            binding.tvNewest.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            binding.tvNewest.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvByPoint.setTextColor(Color.parseColor("#656565"));
            binding.tvByPoint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            binding.tvByPoint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            order = "1";
            page = 1;
            loadList();
            // The old rows stay until the reply for the new page 1 replaces them. Scrolling to the
            // top happens only when rows exist.
            if (gameListAdapter != null && gameListAdapter.getItemCount() > 0) {
                binding.rvList.scrollToPosition(0);
            }
        });
        binding.tvByPoint.setOnClickListener(v -> {
            binding.tvNewest.setTextColor(Color.parseColor("#656565"));
            binding.tvNewest.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            binding.tvNewest.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvByPoint.setTextColor(Color.parseColor("#262626"));
            binding.tvByPoint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            binding.tvByPoint.setTypeface(Typeface.DEFAULT_BOLD);
            order = "2";
            page = 1;
            loadList();
            if (gameListAdapter != null && gameListAdapter.getItemCount() > 0) {
                binding.rvList.scrollToPosition(0);
            }
        });
    }

    /**
     * page and order are read when this is called. The reply comes back on listHandler with what 2.
     */
    private void loadList() {
        // Only a page 1 request replaces the handler. Later pages reuse it, so their replies are
        // also dropped once a new list starts.
        if (page == 1) listHandler = new SafeHandler(this);
        NetNewThread thread = new NetNewThread(listHandler);
        thread.SetParamEvaluateList(2, page, order);
        thread.start();
    }

    private void parseJson(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            Gson gson = new Gson();
            EvaluateGameListData data = gson.fromJson(json, EvaluateGameListData.class);
            // Only status 1 is used. Any other status, or a parse exception (which is logged),
            // leaves the list as it is.
            if (data != null && data.getStatus() == 1) {
                initListData(data);
            }
        } catch (Exception e) {
            Log.e(TAG, "parseJson: JSON 解析异常", e);
        }
    }

    private void initListData(EvaluateGameListData data) {
        if (data.getData() == null || gameListAdapter == null) {
            return;
        }
        // Taken from every reply, so the bound follows the latest count from the server.
        allPage = data.getData().getAllpage();
        // A page 1 reply replaces the data and, when more pages exist, asks for page 2 at once, so
        // the first load fills two pages. Example with allPage 3: the page 1 reply sets page to 2
        // and requests it. The page 2 reply is appended. Scrolling makes page 3, and its reply is
        // appended and ends load-more because page equals allPage.
        if (page == 1) {
            gameListAdapter.setNewData(data.getData().getList());
            // When allPage is 0, neither branch runs.
            if (allPage == 1) {
                binding.rvList.loadMoreEnd();
            } else if (page < allPage) {
                page++;
                loadList();
            }
        } else {
            // page is the current field value, which onLoadMore advanced before sending this
            // request.
            gameListAdapter.addData(data.getData().getList());
            // loadMoreComplete closes this load-more step. On the page equal to allPage,
            // loadMoreEnd then marks the list as ended.
            binding.rvList.loadMoreComplete();
            if (page == allPage) {
                binding.rvList.loadMoreEnd();
            }
        }
    }

    /**
     * The hot row is requested once per view creation and does not depend on paging or order.
     */
    private void loadHotBottom() {
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamGameEvaluateHotData(2019);
        thread.start();
    }

    private void praseTJJson(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            Gson gson = new Gson();
            EvaluateGameBottomTJData data = gson.fromJson(json, EvaluateGameBottomTJData.class);
            // Unlike the list reply, no status is checked, and any parsed object goes to
            // initTJData.
            if (data != null) {
                initTJData(data);
            }
        } catch (Exception e) {
            Log.e(TAG, "praseTJJson: JSON 解析异常", e);
        }
    }

    private void initTJData(EvaluateGameBottomTJData data) {
        // A reply without a hot list leaves the row unchanged.
        if (data.getHot() != null && hotAdapter != null) {
            hotAdapter.setList(data.getHot());
            hotAdapter.notifyDataSetChanged();
        }
    }
}
