/*
 * Shows a paged list of games for the category in topnav, loaded over the network and shown in a
 * ByRecyclerView. loadPreData starts a NetNewThread that replies to myHandler with message 1,
 * which goes to praseGameJson. That method parses a SortListData, and initGameData then either
 * replaces or appends the adapter contents, depending on pageNum. The first load happens in
 * onResume while isFirstLoad is true; refreshData and a new view set that flag again. A second
 * path uses message 42, curpage and strDatas: GetListData requests a page, and AddData appends the
 * reply's records to strDatas.
 */
package com.midazo.gamesstore.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.AdapterFragment_home;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.RecommendItemFragmentData;
import com.midazo.gamesstore.Data.newsort.NavGameData;
import com.midazo.gamesstore.Data.newsort.SortListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.tao.TaoGameListAdapter;
import com.midazo.gamesstore.home.GameDetailJumpHelper;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

import org.json.JSONObject;

public class ItemFragment_rm extends Fragment {
    /**
     * Shared Gson used by AddData to parse the message-42 reply as a list of
     * RecommendItemFragmentData.
     */
    private final Gson mGson = new Gson();
    /**
     * Set by GetListData before a message-42 request and cleared when that reply arrives;
     * LoadMoreData does nothing while it is true.
     */
    private boolean mLoading;
    private XRecyclerView recyclerView;

    private Context mcontext;
    private AdapterFragment_home adapterFragment;
    /**
     * Collects every record from message-42 replies; buildData, GetListData and canLoadMore treat
     * it as pages of 10 records.
     */
    private List<RecommendItemFragmentData> strDatas = new ArrayList<>();
    /**
     * Page counter for the message-42 path, kept apart from pageNum.
     */
    private int curpage = 1;
    private int Type;

    public static int ITEM_HEIGHT;
    static int MAX_PAGE = 1000;

    private ByRecyclerView bry_list;
    private TaoGameListAdapter gameListAdapter;
    /**
     * One-based page sent by loadPreData; initGameData reads it to choose between replacing and
     * appending.
     */
    private int pageNum; //页码

    private final int pageSize = 10;
    /**
     * Sent as the category parameter of SetParamNewList; it comes from the constructor, the
     * arguments, or setUpdate.
     */
    private String topnav; //大分级
    private String typenav = ""; //小分级

    private SortListData sortListData;
    private LinearLayout ll_empty;

    /**
     * Cleared only once a non-empty reply reaches praseGameJson, so until then each onResume
     * requests the list again.
     */
    private boolean isFirstLoad = true;//是否是第一次加载

    public ItemFragment_rm() {
        topnav = "";
        isActivity = 0;
        pageNum = 1;
    }

    /**
     * classid is also stored in the arguments under "topnav", so onActivityCreated can restore it
     * when the fragment is recreated through the no-arg constructor; isActivity is kept only in
     * the field and passed to the adapter in initView.
     */
    public ItemFragment_rm(String classid,  int isActivity) {
        topnav = "";
        this.isActivity = 0;
        pageNum = 1;
        this.topnav = classid;
        this.isActivity = isActivity;
        Bundle bundle = new Bundle();
        bundle.putString("topnav", classid);
        this.setArguments(bundle);
    }

    private int isActivity = 0;

    /**
     * A Handler built with no Looper argument runs on the thread that created the fragment;
     * messages are dropped once the activity is gone or finishing, so replies never update views
     * of a dead activity.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (getActivity() == null) {
                return;
            }
            if (getActivity().isFinishing() || getActivity().isDestroyed()) {
                return;
            }

            switch (msg.what) {
                // Reply to the request made in GetListData; mLoading is cleared before parsing so
                // a later load-more can proceed.
                case 42:
                    mLoading = false;
                    Bundle bundle42 = msg.getData();
                    String json42 = bundle42.getString("json");
                    AddData(json42);
                    break;

                // Matches the request code 1 that loadPreData passes to SetParamNewList.
                case 1:
                    Bundle bundle = msg.getData();
                    String json = bundle.getString("json");
                    praseGameJson(json);
                    break;
            }
            super.handleMessage(msg);

        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rm_frag_list, container, false);
        initView(view);
        // A new view starts with an empty adapter, so page 1 is loaded again on resume.
        pageNum = 1;
        isFirstLoad = true;
        return view;
    }

    void initView(View view){
        bry_list = view.findViewById(R.id.bry_list);
        ll_empty = view.findViewById(R.id.ll_empty);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        bry_list.setItemViewCacheSize(20);
        bry_list.setDrawingCacheEnabled(true);
        bry_list.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        bry_list.setLayoutManager(manager);
        gameListAdapter = new TaoGameListAdapter(getContext());
        gameListAdapter.setIsActivity(isActivity);
        gameListAdapter.setClickListener(new TaoGameListAdapter.ClickListener() {
            @Override
            public void ClickItem(NavGameData data,int vid) {
                // Null rows are ignored; otherwise the game's pid and id are passed to the detail
                // screen helper.
                if(data!=null){
                    GameDetailJumpHelper.getInstance()
                            .startDetailActivity(getActivity(), data.getPid(),data.getId());

                }
            }
        });
        // The decoration is added only when the list has none, so the 10dp spacing is never
        // doubled.
        if (bry_list.getItemDecorationCount() == 0) {
            bry_list.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int space = Utils.dp2px(getContext(), 10);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int RIGHT = parent.getChildLayoutPosition(view);
                    int totalItemCount = state.getItemCount();
                    // Views with no adapter position get no offset; every other row gets a 10dp
                    // bottom gap.
                    if (RIGHT == RecyclerView.NO_POSITION) {
                        return;
                    }
                    outRect.bottom = space;
                }
            });
        }
        bry_list.setAdapter(gameListAdapter);

        // Load-more is ignored while the list is empty; otherwise pageNum advances before the
        // request, so initGameData appends the reply.
        bry_list.setOnLoadMoreListener(() ->{
            if(gameListAdapter.getItemCount() <= 0){
                return;
            }
            pageNum++;
            loadPreData();
        });

        bry_list.setOnRefreshListener(new ByRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes initGameData replace the adapter contents with the
                // reply.
                pageNum = 1;
                loadPreData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only until one reply has been parsed, so coming back to the fragment later does
        // not reload the list.
        if(isFirstLoad){
            loadPreData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isFirstLoad = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores topnav from the arguments, which overrides any value setUpdate set before this
        // point.
        Bundle arguments = getArguments();
        if (arguments != null) {
            topnav = arguments.getString("topnav");
            pageNum = 1;
        }
    }

    /**
     * Turns strDatas, from index (curPager-1)*10 to the end, into adapter items; with curPager 3
     * it starts at index 20 and takes every record after it, not only 10.
     */
    private List<AdapterFragment_home.Item> buildData(int curPager) {
        List<AdapterFragment_home.Item> list = new ArrayList<>();
        for (int i = (curPager - 1) * 10; i < strDatas.size(); i++) {
            RecommendItemFragmentData data = strDatas.get(i);
            list.add(new AdapterFragment_home.Item(data.getName(), data.getPrice(), data.getOldprice(), data.getImg(), data.getZk(),data.getStatus(),data.getIscoupon(),data.getyPrice(),data.getYzk(),data.getIsys(),data.getNewLowest()));
        }
        return list;
    }

    /**
     * Changes only the category; nothing is requested until the next loadPreData.
     */
    public void setUpdate(String classid) {
        topnav = classid;
    }

    /**
     * Sends no request itself: it resets the page and the flag so that the next onResume loads
     * page 1, and scrolls to the top only when rows exist.
     */
    public void refreshData() {
           pageNum = 1;
           if(gameListAdapter != null && gameListAdapter.getItemCount() > 0){
               bry_list.scrollToPosition(0);
           }
            isFirstLoad = true;
    }

    //按当前页码加载列表
    private void loadPreData() {
        // Each call starts a new thread that carries the user's token; its reply comes back as
        // message 1 on myHandler.
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamNewList(1, topnav, typenav, pageNum,DataHelper.getInstance().getUserinfo().getToken());
        thread.start();
    }

    private void praseGameJson(String json) {
        // The load-more footer is finished before the reply is checked, so it stops even when the
        // reply is empty.
        if(bry_list!=null){
            bry_list.loadMoreComplete();
        }
        // An empty reply leaves isFirstLoad true, so the next onResume tries again.
        if(json==null || "".equals(json)){
            return;
        }
        try {
            isFirstLoad = false;
            sortListData = null;
            // In this mode the reply is an envelope with code and data; only code 200 with data is
            // parsed, and the status is set to 1 so the check below accepts it; failures here
            // leave sortListData null.
            if(DataHelper.getInstance().getIsUseWebapi2()  == 1){
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.has("code") && jsonObject.getInt("code") == 200 && jsonObject.has("data")) {
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        String dataStr = dataObj.toString();
                        if (dataStr != null) {
                            sortListData = new Gson().fromJson(dataStr, SortListData.class);

                            sortListData.setStatus(1);
                        }
                    }

                } catch (Exception e) {

                }
            } else {
                // Otherwise the whole reply is a SortListData that carries its own status.
                sortListData = new Gson().fromJson(json, SortListData.class);
            }
            if (null != sortListData && sortListData.getStatus() == 1) {
                initGameData();
            }
        } catch (Exception e) {
            Log.e("msg","error " + e.getMessage());
        }
    }

    private void initGameData() {
        // Page 1 replaces the rows, or shows the empty view when the list is null or empty; later
        // pages append. Reaching totalpage ends load-more: with totalpage 3, pages 2 and 3 both
        // append, and page 3 also calls loadMoreEnd.
        if (pageNum == 1) {
            if (sortListData.getList() != null && sortListData.getList().size() != 0) {
                ll_empty.setVisibility(View.GONE);
                bry_list.setVisibility(View.VISIBLE);
                gameListAdapter.setNewData(sortListData.getList());
                if(pageNum == sortListData.getTotalpage()){
                    bry_list.loadMoreEnd();
                }
            } else {
                ll_empty.setVisibility(View.VISIBLE);
                bry_list.setVisibility(View.GONE);
            }
        } else {
            bry_list.setVisibility(View.VISIBLE);
            if(pageNum == sortListData.getTotalpage()){
                gameListAdapter.addData(sortListData.getList());
                bry_list.loadMoreComplete();
                bry_list.loadMoreEnd();
            } else {
                gameListAdapter.addData(sortListData.getList());
                bry_list.loadMoreComplete();
            }
        }
    }

    private void initData() {
        adapterFragment.notifyDataSetChanged();
    }

    /**
     * Appends the parsed records to strDatas; if parsing fails the error is printed, and loadData
     * still runs with curpage.
     */
    private void AddData(String json) {
        try {
            List<RecommendItemFragmentData> data1 = mGson.fromJson(json, new TypeToken<List<RecommendItemFragmentData>>() {
            }.getType());
            if (data1 != null) {
                strDatas.addAll(data1);
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        loadData(curpage);
    }

    public void LoadMoreData() {
        if (!mLoading)
            GetListData();
    }

    /**
     * Stops at page 999, or when strDatas holds fewer than curpage*10 records because the last
     * page was short: curpage 2 with 17 records gives 17 < 20 and ends. Otherwise it requests the
     * next page for the class id mapped from Type.
     */
    private void GetListData() {

        if (curpage == 999 || strDatas.size() < curpage * 10) {
            GlobalToast.showToastShort("您已经滑到底了~~~");
            recyclerView.removeAllFootView();
            recyclerView.post(() -> {
                adapterFragment.notifyDataSetChanged();
                recyclerView.setPage(curpage, curpage);
                recyclerView.requestLayout();
            });

        } else {
            mLoading = true;

            curpage++;
            NetNewThread worker = new NetNewThread(myHandler);
            worker.SetParamBotload(42, "" + GetClassID(Type), "" + curpage);
            worker.start();
        }
    }

    private void loadData(int page) {

    }

    public boolean isLoading() {
        return mLoading;
    }

    /**
     * Returns false from page 10 on, or when the last page was short; curpage 3 gives true with 30
     * records and false with 29.
     */
    public boolean canLoadMore() {
        if (curpage >= 10) {
            return false;
        }

        if (strDatas.size() < curpage * 10) {
            return false;
        }

        return true;
    }

    /**
     * Maps Type to a class id; Type 2 to 5 have their own ids and every other value gives 3.
     */
    private int GetClassID(int Type) {
        int ClassID = 3;
        switch (Type) {
            case 2:
                ClassID = 70;
                break;
            case 3:
                ClassID = 1913;
                break;
            case 4:
                ClassID = 151;
                break;
            case 5:
                ClassID = 731;
                break;
        }
        return ClassID;
    }

}
