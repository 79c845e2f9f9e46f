/*
 * Shows a paged list of games for the type and keyword passed in the Intent, loading each page on
 * a background NetNewThread and receiving the JSON back through myHandler. onCreate reads the
 * extras, builds the list in initView and requests page 1, and each load-more scroll raises
 * pageNum and requests the next page. parseJson sorts replies into success, which goes to initData
 * to replace or extend the list, and failure, which goes to handleLoadFailure to step pageNum back
 * so the same page is asked for again. pageNum is the state shared by the scroll listener, the
 * parse path and the failure path.
 */
package com.midazo.gamesstore.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.seriesgame.SeriesGameData;
import com.midazo.gamesstore.Data.seriesgame.SeriesGameList;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.SeriesGameAdapter;
import com.midazo.gamesstore.databinding.ActivitySeriesgameBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.midazo.http.NetUtil;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

public class SeriesGameActivity extends AppCompatActivity {
    private String type="";
    private String keyword="";
    /**
     * Message code handed to NetNewThread with each request and matched in handleMessage; both
     * places must use the same value.
     */
    private static final int MSG_PARSE_DATA = 1000;
    private SeriesGameAdapter adapter;
    /**
     * One-based number of the page most recently requested; it is raised before a load-more
     * request and stepped back on failure, never below 1.
     */
    private int pageNum = 1;

    private ActivitySeriesgameBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySeriesgameBinding.inflate(getLayoutInflater());
        NetUtil.setWindowStatusBarColor(this, R.color.white);
        setContentView(mBinding.getRoot());
        // A missing extra comes back as null; both are reset to empty strings below so the title
        // and the request never receive null.
        type=getIntent().getStringExtra("type");
        keyword=getIntent().getStringExtra("keyword");
        if(type==null)
            type="";
        if(keyword==null)
            keyword="";

        initView();
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Drops replies still queued for this handler; replies posted later are caught by the
        // isDestroyed check in handleMessage.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(v ->  finish());
        mBinding.tvTitle.setText(keyword);
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view","标签列表页",keyword,"");
        
        LinearLayoutManager BAllManager = new LinearLayoutManager(this);

        mBinding.brvList.setItemViewCacheSize(20);
        mBinding.brvList.setLayoutManager(BAllManager);
        adapter = new SeriesGameAdapter(this);
        adapter.setClickListener(new SeriesGameAdapter.ClickListener() {
            @Override
            public void ClickItem(SeriesGameData data, int position) {
                if (data != null) {
                    GameDetailJumpHelper.getInstance().startDetailActivity(SeriesGameActivity.this, data.getPid());
                }
            }
        });
        // Adds the spacing decoration only once, since each added decoration would add its offsets
        // again.
        if (mBinding.brvList.getItemDecorationCount() == 0) {
            mBinding.brvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int space = Utils.dp2px(SeriesGameActivity.this, 12);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int count = state.getItemCount();
                    int position = parent.getChildLayoutPosition(view);
                    // A view with no layout position, such as one being removed, keeps a zero
                    // outRect and gets no spacing.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }

                    // Only the first row gets a top gap, while every row gets a bottom gap, so
                    // rows are separated by a single 12dp gap rather than two.
                    if (position == 0) {
                        outRect.top = space;
                    }
                    outRect.bottom = space;
                }
            });
        }
        mBinding.brvList.setAdapter(adapter);
        mBinding.brvList.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With an empty list, such as after a failed or empty first page, load-more does
                // nothing, so pageNum is not advanced past 1.
                if (adapter.getItemCount() <= 0) {
                    return;
                }
                // The page number is raised before the request, and handleLoadFailure lowers it
                // again if the request fails.
                pageNum ++;
                loadData();
            }
        });
    }

    /**
     * 加载标签游戏列表
     */
    private void loadData() {
        // A new thread is started for every request, and its result arrives as an MSG_PARSE_DATA
        // message on myHandler.
        NetNewThread mNetThread = new NetNewThread(myHandler);
        mNetThread.SetParamSeriesData(MSG_PARSE_DATA, type, keyword, pageNum);
        mNetThread.start();
    }

    private void parseJson(String jsonString) {
        // A null or empty reply is handled the same way as a failed request.
        if (jsonString == null || "".equals(jsonString)) {
            handleLoadFailure();
            return;
        }

        try {
            Gson gson = new Gson();
            SeriesGameList queryData = gson.fromJson(jsonString, SeriesGameList.class);
            if (queryData == null) {
                handleLoadFailure();
                return;
            }

            // A null or zero status counts as failure, and the server message is shown after
            // passing through ChineseUtils.translate. Only status 1 updates the list; other values
            // leave the list and the load-more state unchanged.
            Integer status = queryData.getStatus();
            if (status == null || status == 0) {
                handleLoadFailure();
                if (!TextUtils.isEmpty(queryData.getMsg())) {
                    GlobalToast.showToastSafe(ChineseUtils.translate(queryData.getMsg()));
                }
                return;
            }

            if (status == 1) {
                initData(queryData);
            }
        } catch (Exception e) {
            // Malformed JSON, and any exception thrown while applying the data in initData, end up
            // here.
            handleLoadFailure();
        }
    }

    private void handleLoadFailure() {
        // The check uses the number of the page that failed, and rollback then steps it back. For
        // example, failing page 3 leaves pageNum 2 and reports loadMoreFail.
        boolean firstPage = pageNum == 1;
        rollbackPageNum();
        if (firstPage) {
            mBinding.brvList.loadMoreEnd();
        } else {
            mBinding.brvList.loadMoreFail();
        }
    }

    private void rollbackPageNum() {
        if (pageNum > 1) {
            pageNum--;
        }
    }

    /**
     * Created in a field initializer while the activity is being built on the main thread, so this
     * Handler is bound to the main looper and parseJson and all view updates run on the UI thread.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Ignores replies that arrive after the screen has started closing.
            if (isDestroyed() || isFinishing()) {
                return;
            }

            if (msg.what == MSG_PARSE_DATA) {
                String strRet = msg.getData().getString("json");
                parseJson(strRet);
            }
            super.handleMessage(msg);
        }
    };

    private void initData(SeriesGameList queryData) {
        List<SeriesGameData> mAllGameData = queryData.getList();
        if (mAllGameData == null) {
            mAllGameData = new ArrayList<>();
        }

        // Page 1 replaces everything shown, and an empty first page ends load-more. A later page
        // appends its rows and completes the load, or ends load-more when it comes back empty.
        if (pageNum == 1) {
            adapter.setNewData(mAllGameData);
            if (mAllGameData.isEmpty()) {
                mBinding.brvList.loadMoreEnd();
            }
        } else {
            if (!mAllGameData.isEmpty()) {
                adapter.addAll(mAllGameData);
                mBinding.brvList.loadMoreComplete();
            } else {
                mBinding.brvList.loadMoreEnd();
            }
        }
    }
}
