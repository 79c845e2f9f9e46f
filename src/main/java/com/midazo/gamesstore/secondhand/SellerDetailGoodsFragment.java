/*
 * Shows a seller's goods in three swipeable paged lists (all, on sale, sold), one per indicator
 * button. The seller data comes from the hosting SellerDetailActivity. The first list is filled
 * from that data when the view is created. The other lists fetch their first page from
 * SecondHandApiHelper when their page is selected while empty. A button tap moves the pager, and a
 * page change recolours the buttons without moving the pager again. Refresh, load-more and first
 * loads all go through loadListData, which takes the list's status index and a page number.
 */
package com.midazo.gamesstore.secondhand;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xrecyclerview.LoadMoreUIHandler;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerAdapter;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.secondhand.SellerGoodsListData;
import com.midazo.gamesstore.Data.secondhand.SimpleGoodsData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.widget.FixTypeXRecyclerView;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class SellerDetailGoodsFragment extends Fragment {
    private ViewPager mVpGoods;
    /**
     * The index in this array is also the pager position and the status sent to the server (0 all,
     * 1 on sale, 2 sold).
     */
    private final TextView[] mTvIndicator = new TextView[3];//全部，在售，已出售顶部按钮

    /**
     * One list per indicator, in the same order as mTvIndicator; the pager adapter hands these
     * views out directly, so the two arrays must stay aligned.
     */
    private final List<FixTypeXRecyclerView> mRecyclerViews = new ArrayList<>();
    private SellerGoodsListData mSellerData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_seller_detail_goods, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView(view);
    }

    /**
     * 初始化View，指示按钮及viewPager
     */
    private void initView(View view) {
        FragmentActivity activity = getActivity();
        // If the host is not SellerDetailActivity or it has no seller data, the view is left bare:
        // the pager gets no adapter and the buttons get no listeners.
        if (!(activity instanceof SellerDetailActivity)) {
            return;
        }
        mSellerData = ((SellerDetailActivity) activity).getSellerGoodsData();

        if (mSellerData == null) {
            return;
        }

        mVpGoods = view.findViewById(R.id.vp_goods);

        mTvIndicator[0] = view.findViewById(R.id.tv_all);
        mTvIndicator[1] = view.findViewById(R.id.tv_on_sale);
        mTvIndicator[2] = view.findViewById(R.id.tv_sold);
        // Only the on-sale and sold labels get counts appended; the "all" label keeps its layout
        // text.
        mTvIndicator[1].setText(ChineseUtils.translate("在售" + mSellerData.getSaleNum()));
        mTvIndicator[2].setText(ChineseUtils.translate("已售出" + mSellerData.getSoldNum()));

        // Cleared first so that a recreated view does not add three more lists behind the old
        // ones, because getCount reads this list's size.
        mRecyclerViews.clear();
        for (int i = 0; i < mTvIndicator.length; i++) {
            // A tap passes change=true so the pager switches; onPageSelected then calls
            // selectButton with false, which avoids a second setCurrentItem.
            mTvIndicator[i].setOnClickListener(view1 -> selectButton(view1, true));
            mRecyclerViews.add(buildRecyclerView(i));
            if (i == 0) {//全部
                //初始化第一个list数据
                XRecyclerAdapter adapter = mRecyclerViews.get(0).getAdapter();
                if (adapter == null) {
                    return;
                }

                // XRecyclerAdapter wraps the GoodsListAdapter built in buildRecyclerView, so this
                // cast matches what that method installs.
                GoodsListAdapter adapter1 = (GoodsListAdapter) adapter.getAdapter();
                // Total pages is the ceiling of total/10, e.g. total 25 gives (25+9)/10 = 3; an
                // empty list still reports one page.
                adapter1.setData(mSellerData.getList());
                //设置页数及总页数
                mRecyclerViews.get(0).setPage(1, adapter1.getItemCount() <= 0 ? 1 : (mSellerData.getTotal() + 9) / 10);
            }
        }

        // Runs after all three lists exist, because the pager adapter's count is the list size.
        initViewPager();
    }

    /**
     * 全部，在售，已出售，选择了哪个按钮就设置哪个按钮为红色
     *
     * @param view
     */
    private void selectButton(View view, boolean change) {
        // Views are matched by identity: the matching button becomes white on red, and every other
        // button becomes grey on a white border.
        for (int i = 0; i < mTvIndicator.length; i++) {
            if (mTvIndicator[i] == view) {
                mTvIndicator[i].setTextColor(getResources().getColor(R.color.white));
                mTvIndicator[i].setBackgroundResource(R.drawable.btn_round_red_light);

                if (change) {
                    mVpGoods.setCurrentItem(i);
                }
            } else {
                mTvIndicator[i].setTextColor(getResources().getColor(R.color.color_text_gray_dark));
                mTvIndicator[i].setBackgroundResource(R.drawable.btn_round_white_border);
            }
        }
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {

        // Each page's key object is the prebuilt recycler view itself. destroyItem only detaches
        // it from the pager, so the view keeps its loaded data in mRecyclerViews and is re-added
        // later.
        mVpGoods.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mRecyclerViews.size();
            }

            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = mRecyclerViews.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });

        mVpGoods.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Loads page 1 only when the inner adapter has no items, so switching back to a
                // filled tab does not refetch.
                selectButton(mTvIndicator[position], false);
                XRecyclerAdapter adapter = mRecyclerViews.get(position).getAdapter();
                if (adapter == null) {
                    return;
                }
                if (adapter.getAdapter().getItemCount() == 0) {
                    loadListData(position, mRecyclerViews.get(position), 1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * @param status 0全部、1在售、2售出 的RecyclerView
     */
    private FixTypeXRecyclerView buildRecyclerView(final int status) {
        // Throws when the fragment is not attached; it is only reached from initView during
        // onViewCreated.
        Context context = getContext();
        if (context == null) {
            throw new NullPointerException("context == null");
        }

        final int horizontalSpace = Utils.dp2px(context, 6);
        final int verticalSpace = Utils.dp2px(context, 12);

        // Every item gets a 12dp top gap, and only the last two adapter positions get a bottom
        // gap, e.g. with 10 items positions 8 and 9. Each item also has 6dp on both sides; with
        // the recycler's 6dp side padding this gives 12dp at the outer edges and 12dp between
        // neighbours.
        RecyclerView.ItemDecoration itemDecorationV = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = verticalSpace;
                if (parent.getChildAdapterPosition(view) >= state.getItemCount() - 2) {
                    outRect.bottom = verticalSpace;
                }

                //双列要添加水平间距
                outRect.left = horizontalSpace;
                outRect.right = horizontalSpace;
            }
        };

        FixTypeXRecyclerView recyclerView = new FixTypeXRecyclerView(context);
        GoodsListAdapter adapter = new GoodsListAdapter(context, recyclerView, itemDecorationV, true);

        ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();

        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setAdapter(adapter);

        // Refresh reloads page 1, which replaces the data; load-more requests nextPage, which
        // appends.
        recyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {

            @Override
            public void onRefresh() {
                loadListData(status, recyclerView, 1);
            }

            @Override
            public void onLoadMore(int nextPage) {
                loadListData(status, recyclerView, nextPage);
            }
        });

        recyclerView.setPadding(horizontalSpace, 0, horizontalSpace, 0);

        adapter.setRecItemClick(new RecyclerItemCallback<SimpleGoodsData, RecyclerView.ViewHolder>() {
            @Override
            public void onItemClick(int position, SimpleGoodsData model, int action, RecyclerView.ViewHolder viewHolder) {
                // Action 0 opens the goods detail screen for the tapped item's id.
                if (action == 0) {
                    GoodsDetailActivity.startActivity(getContext(), model.getId(), true);
                }
            }
        });
        recyclerView.setLoadMoreUIHandler(new LoadMoreUIHandler() {
            // Reset to 2 on every onLoading and decremented on each finish. The "no more data"
            // toast therefore shows only on the third onLoadFinish without a new onLoading
            // (2→1→0→-1), and only when isEmpty is false.
            int loadingFlag = 2;

            @Override
            public void onLoading() {
                loadingFlag = 2;

            }

            @Override
            public void onLoadFinish(boolean isEmpty) {
                loadingFlag--;
                if (!isEmpty && loadingFlag < 0) {
                    GlobalToast.showToast("没有更多数据", 0);
                }
            }
        });

        // Starts at page 1 of 999 pages until initView or loadListData sets the computed total.
        recyclerView.setPage(1, 999);

        return recyclerView;
    }

    /**
     * 通过网络请求加载Recycler的列表数据
     *
     * @param view
     * @param page
     */
    private void loadListData(int status, FixTypeXRecyclerView view, int page) {
        XRecyclerAdapter adapter = view.getAdapter();
        if (adapter == null) {
            return;
        }

        // Requests 10 items per page filtered by status. On success with a list, page 1 replaces
        // the data and later pages append. An empty result steps the page back by one so it can be
        // asked for again. Total pages is ceil(total/10), e.g. total 21 gives 20/10+1 = 3. On
        // failure the server message, or else a generic network toast, is shown, and the page is
        // rolled back with total 999.
        SecondHandApiHelper.getInstance().getSellerInfo(mSellerData.getId(), page, 10, status, (success, serverData) -> {
            GoodsListAdapter adapter1 = (GoodsListAdapter) adapter.getAdapter();
            if (success && serverData.data.getList() != null) {
                if (page == 1) {
                    adapter1.setData(serverData.data.getList());
                } else {
                    adapter1.addData(serverData.data.getList());
                }

                //设置页数及总页数
                view.setPage(serverData.data.getList().isEmpty() ? page - 1 : page,
                        adapter1.getItemCount() <= 0 ? 1 : ((serverData.data.getTotal() - 1) / 10 + 1));
            } else if (serverData != null && !TextUtils.isEmpty(serverData.msg)) {
                GlobalToast.showToast(serverData.msg);
                //设置页数及总页数
                view.setPage(page - 1, 999);
            } else {
                GlobalToast.networkErrorToast();
                //设置页数及总页数
                view.setPage(page - 1, 999);
            }
        });
    }
}
