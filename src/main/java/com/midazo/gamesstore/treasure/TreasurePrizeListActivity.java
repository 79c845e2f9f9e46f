/*
 * Shows the user's won prizes as a paged list with pull-to-refresh. onCreate wires the views and
 * loads page 1, and each later page comes from the list's load-more callback. Every successful
 * response stops the refresh spinner. It then replaces the adapter data for page 1 or appends it
 * for later pages. Last, it tells the list the current and total page counts so the list knows
 * when to stop asking for more.
 */
package com.midazo.gamesstore.treasure;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ActivityTreasureWinningRecordBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;

/**
 * 我的奖品
 */
public class TreasurePrizeListActivity extends AppCompatActivity {
    private TreasurePrizeListAdapter mAdapter;
    private ActivityTreasureWinningRecordBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityTreasureWinningRecordBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        StatusBarUtil.setStatusBarColor(this, R.color.white);

        initView();

        loadData(1);
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(v -> finish());

        // The swipe gesture hands off to the list's own refresh, which ends in onRefresh and a
        // load of page 1.
        mBinding.srlPrize.setOnRefreshListener(() ->
                mBinding.rvPrize.refreshData());

        mAdapter = new TreasurePrizeListAdapter(this);
        mBinding.rvPrize.setAdapter(mAdapter);
        mBinding.rvPrize.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int span = Utils.dp2px(TreasurePrizeListActivity.this, 6.0F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // With no data the adapter shows a single placeholder row, and that row gets no
                // spacing.
                if (mAdapter.getDataSource().isEmpty()) {
                    return;
                }
                // The first row also gets top spacing, so the gap above it matches the gaps
                // between rows.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = span;
                }
                outRect.bottom = span;
            }
        });

        mBinding.rvPrize.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadData(1);
            }

            @Override
            public void onLoadMore(int page) {
                loadData(page);
            }
        });

        mBinding.rvPrize.verticalLayoutManager(this);
    }

    private void loadData(int pageIndex) {
        TreasureApiHelper.getInstance().getMyPrizeList(pageIndex, (isSuccess, result) -> {
            // A response that arrives after the activity has started finishing is ignored.
            if (isFinishing()) {
                return;
            }
            // The spinner stops on both success and failure.
            mBinding.srlPrize.setRefreshing(false);
            if (!isSuccess) {
                GlobalToast.networkErrorToast();
                // On failure the current rows are kept and redrawn.
                mAdapter.notifyDataSetChanged();
                return;
            }

            final int curPage = result.data.getPageNum();
            // A page number of 1 or lower replaces the data; higher pages are appended.
            if (curPage <= 1) {
                mAdapter.setData(result.data.getList());
            } else {
                mAdapter.addData(result.data.getList());
            }
            // Assumes 10 items per page: total 25 gives (25 - 1) / 10 + 1 = 3 pages. An empty list
            // reports a single page.
            mBinding.rvPrize.setPage(curPage, mAdapter.getItemCount() > 0 ? ((result.data.getTotal() - 1) / 10 + 1) : 1);
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Plays a slide-out-to-the-right exit with no enter animation for the screen beneath.
        overridePendingTransition(0, R.anim.slide_out_right);
    }
}
