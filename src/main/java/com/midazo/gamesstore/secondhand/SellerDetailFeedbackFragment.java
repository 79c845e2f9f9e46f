/*
 * Shows a seller's evaluations as two swipeable lists, indexed 0 and 1, switched by two tab
 * buttons or by swiping. Each list's index is also the status argument of its evaluation requests.
 * The seller id and the first page of list 0 come from the hosting SellerDetailActivity, which
 * must have loaded both before this view is created. List 1 is fetched the first time its page is
 * selected. Later pages load through each list's refresh and load-more callbacks, which share
 * loadListData for page tracking and for the positive count shown on the second button.
 */
package com.midazo.gamesstore.secondhand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xrecyclerview.LoadMoreUIHandler;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerAdapter;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.gamesstore.Data.secondhand.EvaluationDetailData;
import com.midazo.gamesstore.Data.secondhand.SellerEvaluationListData;
import com.midazo.gamesstore.Data.secondhand.SellerGoodsListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class SellerDetailFeedbackFragment extends Fragment {
    /**
     * Taken from the activity's goods data; every request in this fragment uses it.
     */
    private String mSellerId;
    private SellerGoodsListData mSellerData;
    private ViewPager mVpFeedback;
    /**
     * Tab buttons; index i matches list i, pager page i and request status i.
     */
    private final TextView[] mTvIndicator = new TextView[2];
    /**
     * Filled in initView with one list per tab button; the pager adapter serves these views
     * directly.
     */
    private final List<XRecyclerView> mRecyclerViews = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_seller_detail_feedback, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initView(view);
    }

    private void initView(View view) {
        FragmentActivity activity = getActivity();
        // Only SellerDetailActivity supplies the data; under any other host the view stays blank
        // and the pager has no adapter.
        if (!(activity instanceof SellerDetailActivity)) {
            return;
        }
        // This relies on the activity building its pager only after both loads, since
        // getSellerGoodsData returns null before then.
        mSellerId = ((SellerDetailActivity) activity).getSellerGoodsData().getId();
        if (TextUtils.isEmpty(mSellerId)) {
            return;
        }
        mSellerData = ((SellerDetailActivity) activity).getSellerGoodsData();
        mVpFeedback = view.findViewById(R.id.vp_feedback);
        mTvIndicator[0] = view.findViewById(R.id.tv_all);
        mTvIndicator[1] = view.findViewById(R.id.fl_positive_feedback);
        // onViewCreated runs again when the view is recreated; clearing the list keeps exactly one
        // list per button.
        mRecyclerViews.clear();
        for (int i = 0; i < mTvIndicator.length; i++) {
            mTvIndicator[i].setOnClickListener(v -> {
                selectButton(v, true);
            });
            // The index i is also the status passed to every request this list makes.
            mRecyclerViews.add(buildRecyclerView(i));
            // The first list reuses the host's first page instead of requesting again. Page count
            // is total / 10 rounded up: 25 gives 3, 20 gives 2. An empty list gives 1.
            if (i == 0) {
                XRecyclerAdapter mAdapter = mRecyclerViews.get(0).getAdapter();
                if (mAdapter == null) {
                    return;
                }
                // XRecyclerView wraps the adapter; the inner one is the SellerEvaluationAdapter
                // set in buildRecyclerView.
                SellerEvaluationAdapter mMyAdapter = (SellerEvaluationAdapter) mAdapter.getAdapter();
                SellerEvaluationListData data = ((SellerDetailActivity) getActivity()).getSellerEvaluationData();
                mMyAdapter.setData(data.getList());
                // The current page is 1 because the activity requested page 1.
                mRecyclerViews.get(0).setPage(1, mMyAdapter.getItemCount() <= 0 ? 1 : (data.getTotal() + 9) / 10);
            }
        }
        initViewPager();
    }

    /**
     * 选中一个框
     *
     * @param v          被选中的按钮
     * @param needScroll 是否同时切换页面
     */
    private void selectButton(View v, boolean needScroll) {
        // Highlights the button equal to v and resets the others. onPageSelected passes false
        // because the pager is already on that page.
        for (int i = 0; i < mTvIndicator.length; i++) {
            if (mTvIndicator[i] == v) {
                mTvIndicator[i].setTextColor(getResources().getColor(R.color.white));
                mTvIndicator[i].setBackgroundResource(R.drawable.btn_round_red_light);
                if (needScroll) {
                    mVpFeedback.setCurrentItem(i);
                }
            } else {
                mTvIndicator[i].setTextColor(getResources().getColor(R.color.color_text_gray_dark));
                mTvIndicator[i].setBackgroundResource(R.drawable.btn_round_white_border);
            }
        }
    }

    private void initViewPager() {
        mVpFeedback.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Always 2 once initView has run, since it adds one list per button.
                return mRecyclerViews.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The list views live in mRecyclerViews and are re-added on each instantiate;
                // destroyItem only detaches them.
                View view = mRecyclerViews.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        mVpFeedback.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectButton(mTvIndicator[position], false);
                XRecyclerAdapter mAdapter = mRecyclerViews.get(position).getAdapter();

                if (mAdapter == null) {
                    return;
                }
                // An empty list requests page 1 when its page is shown, so list 1 is fetched on
                // first selection. List 0 is already filled unless its preloaded page was empty.
                if (mAdapter.getAdapter().getItemCount() == 0) {
                    loadListData(position, mRecyclerViews.get(position), 1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private XRecyclerView buildRecyclerView(int status) {
        Context context = getContext();
        // Throws when the fragment is not attached, since the list needs a Context.
        if (context == null) throw new NullPointerException("context == null");

        SellerEvaluationAdapter adapter = new SellerEvaluationAdapter(getContext());
        adapter.setRecItemClick(new RecyclerItemCallback<EvaluationDetailData, RecyclerView.ViewHolder>() {
            @Override
            public void onItemClick(int position, EvaluationDetailData model, int tag, RecyclerView.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Opens the evaluated goods by its id, with the "button" extra set to true.
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("id", model.getGoodsId());
                intent.putExtra("button", true);
                startActivity(intent);
            }
        });
        XRecyclerView recyclerView = new XRecyclerView(context);
        // Uses ViewPager.LayoutParams because instantiateItem adds the list straight to the
        // ViewPager.
        recyclerView.setLayoutParams(new ViewPager.LayoutParams());
        recyclerView.setAdapter(adapter);

        recyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadListData(status, recyclerView, 1);
            }

            @Override
            public void onLoadMore(int page) {
                loadListData(status, recyclerView, page);
            }
        });
        recyclerView.verticalLayoutManager(getContext());
        recyclerView.setLoadMoreUIHandler(new LoadMoreUIHandler() {
            // Starts at 2 and is reset to 2 by each onLoading. Each onLoadFinish decrements it,
            // and the toast needs it below 0. After one onLoading, finishes take it to 1, 0, then
            // -1, so only the third finish in a row with no more data shows the toast.
            int loadingFlag = 2;

            @Override
            public void onLoading() {
                loadingFlag = 2;
            }

            @Override
            public void onLoadFinish(boolean hasMore) {
                loadingFlag--;
                if (!hasMore && loadingFlag < 0) {
                    GlobalToast.showToast("没有更多数据", 0);
                }
            }
        });
        // Page 1 of 999 keeps load-more enabled until a response supplies the real page count.
        recyclerView.setPage(1, 999);
        return recyclerView;
    }

    private void loadListData(int status, XRecyclerView recyclerView, int pageNum) {
        XRecyclerAdapter mAdapter = recyclerView.getAdapter();
        if (mAdapter == null) {
            return;
        }
        // The page size is fixed at 10, which matches the total / 10 page math; status is the list
        // index.
        SecondHandApiHelper.getInstance().getSellerEvaluationList(mSellerId, pageNum, 10, status, (success, result) -> {
            SellerEvaluationAdapter mMyAdapter = (SellerEvaluationAdapter) mAdapter.getAdapter();
            // A successful result whose list is null falls through to the branches below, which
            // read result.msg.
            if (success && result.data.getList() != null) {
                // Page 1 replaces the data, which covers both refresh and the first load; later
                // pages are appended.
                if (pageNum == 1) {
                    mMyAdapter.setData(result.data.getList());
                } else {
                    mMyAdapter.addData(result.data.getList());
                }
                // An empty page records pageNum - 1, e.g. an empty page 3 sets the current page to
                // 2. The total page count follows the same ceiling math, so a total of 25 gives 3
                // pages and an empty adapter reports 1.
                recyclerView.setPage(result.data.getList().isEmpty() ? (pageNum - 1) : pageNum, mMyAdapter.getItemCount() <= 0 ? 1 : (result.data.getTotal() + 9) / 10);
                // Any list's successful response updates the second button, labelled 好评 with the
                // good count.
                mTvIndicator[1].setText(ChineseUtils.translate("好评" + result.data.getGoodNum()));
            } else if (result != null && !TextUtils.isEmpty(result.msg)) {
                //获取信息失败
                GlobalToast.showToast(result.msg);
                // A failed load sets the page back by one and restores the 999 ceiling;
                // notifyDataSetChanged redraws the unchanged data.
                recyclerView.setPage(pageNum - 1, 999);
                mMyAdapter.notifyDataSetChanged();
            } else {
                GlobalToast.networkErrorToast();
                recyclerView.setPage(pageNum - 1, 999);
                mMyAdapter.notifyDataSetChanged();
            }
        });
    }
}
