/*
 * Shows a second-hand goods search screen with a category tab strip over a pager, where each page
 * holds a paged goods list, plus a top banner, a once-a-day discount popup and a notification
 * prompt. The category list is fetched first and retried after three seconds on failure. Each
 * category becomes a GoodsSearchPageData paired by index with one FixTypeXRecyclerView, and the
 * pager, navigator and banner are all built from those two lists. Every list request goes through
 * loadListData, which asks for ten goods of one category filtered by the shared search text, then
 * replaces or appends that page's items.
 */
package com.midazo.gamesstore.secondhand;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xrecyclerview.LoadMoreUIHandler;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerAdapter;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.RoundImageView;
import com.midazo.MyView.Utils;
import com.midazo.MyView.dialog.NotificationDialog;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.GoodsSearchPageData;
import com.midazo.gamesstore.Data.HomeDataHolder;
import com.midazo.gamesstore.Data.RecommendData;
import com.midazo.gamesstore.Data.secondhand.CommodityTypeData;
import com.midazo.gamesstore.Data.secondhand.SimpleGoodsData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.act.TenYearsCountdownTool;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.widget.FixTypeXRecyclerView;
import com.midazo.widget.MyTopBanner.MyMZHolderCreator;
import com.midazo.widget.MyTopBanner.MyMZViewHolder;
import com.midazo.widget.MyTopBanner.MyTopBanner;
import com.galranix.chinese.ChineseUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SecondhandSearchFragment extends Fragment {
    private ViewPager mViewPager;
    private EditText mEtSearch;
    /**
     * Created once on the first initData call and shown until the pager and banner are built; it
     * stays up while a failed category request is retried.
     */
    private Dialog mWaitingDialog;
    /**
     * A single refresh layout shared by all pages; a pull always reloads whichever page the pager
     * currently shows.
     */
    private SwipeRefreshLayout mRefreshLayout;

    /**
     * recyclerView数量与Data数量保持一致
     */
    private final List<FixTypeXRecyclerView> mRecyclerViews = new ArrayList<>();
    /**
     * Index i here and index i in mRecyclerViews describe the same category, and the pager, the
     * navigator titles and every listener look pages up by that shared index.
     */
    private final List<GoodsSearchPageData> mData = new ArrayList<>();

    /**
     * 搜索内容
     */
    private String mSearchText;
    /**
     * Set while each page list is built in initNavigator and read later by the item spacing and
     * the banner margins, so initTopBanner must run after initNavigator.
     */
    private int horizontalSpace;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_secondhand_search, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come first, because the category callback started by initData uses
        // mEtSearch and mRefreshLayout, which initView looks up.
        initView();
        initData();
        initDiscountAd();

        // The notification prompt is shown on every view creation, independent of the category
        // request.
        showNotification();
    }

    /**
     * Builds the page model from the server's category list and then, on the main thread, builds
     * the pager, navigator and banner. It returns without doing anything if the activity is gone
     * or finishing.
     */
    private void initData() {
        final Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // The retry after a failed request runs this again and keeps the dialog already made.
        if (mWaitingDialog == null) {
            mWaitingDialog = new WaitingDialog(activity);
        }
        mWaitingDialog.show();

        //取分类id
        SecondHandApiHelper.getInstance().getMenuList((success, data) -> {
            if (!success) {
                //延迟3秒重试一次
                Single.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(along -> initData());
                return;
            }
            for (CommodityTypeData datum : data) {
                // Categories are only appended here and never cleared, so mData grows by one entry
                // per category each time a successful response arrives.
                this.mData.add(new GoodsSearchPageData().setTypeData(datum));
            }
            // The emitter never emits; subscribeOn the main thread is used only to run this
            // view-building block on the main thread, whatever thread the callback arrives on.
            Single.create(emitter -> {
                        View view = getView();
                        Context context = getContext();
                        if (view != null && context != null) {
                            // Order matters here: initNavigator fills mRecyclerViews and sets
                            // horizontalSpace, and initTopBanner needs both to place the banner as
                            // the header of page 0.
                            initNavigator(view, context);
                            initTopBanner(context);
                            TenYearsCountdownTool.showCountdown(requireActivity());

                            if (mWaitingDialog != null && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                                mWaitingDialog.dismiss();
                            }
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        });


    }

    /**
     * Looks up the views and wires the back, cancel, search, sell and refresh actions. If the root
     * view is not yet available, nothing is wired.
     */
    private void initView() {
        View rootView = getView();
        if (rootView == null) {
            return;
        }
        mRefreshLayout = rootView.findViewById(R.id.srl_secondhand);
        mEtSearch = rootView.findViewById(R.id.et_secondhand_search);
        //退出
        rootView.findViewById(R.id.iv_back).setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });

        //取消按钮事件
        TextView tvCancel = rootView.findViewById(R.id.tv_cancel_search);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvCancel.getLayoutParams();
        //距离顶部的的距离增加状态栏高度
        layoutParams.topMargin += getStatusBarHeight();
        tvCancel.setLayoutParams(layoutParams);
        tvCancel.setOnClickListener((view) -> {
            mEtSearch.setText("");
            // Clearing the text and then firing the search action runs a search with empty text,
            // which reloads the current category without a keyword filter.
            mEtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        });

        //搜索栏按键事件
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                Activity activity = getActivity();
                if (activity == null || activity.isFinishing()) {
                    return false;
                }
                //隐藏键盘
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(v.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                //按回车进行搜索
                if (mViewPager == null || mData.size() == 0) {
                    return false;
                }
                //清空数据
                for (GoodsSearchPageData pageData : mData) {
                    pageData.setListData(null);
                }
                for (FixTypeXRecyclerView recyclerView : mRecyclerViews) {
                    // The XRecyclerAdapter wraps the GoodsListAdapter that each page was built
                    // with, so the cast holds for every list made by buildPageRecyclerView.
                    XRecyclerAdapter xRecyclerAdapter = recyclerView.getAdapter();
                    if (xRecyclerAdapter != null) {
                        GoodsListAdapter adapter = (GoodsListAdapter) xRecyclerAdapter.getAdapter();
                        adapter.clearData();
                        adapter.notifyDataSetChanged();
                    }
                }
                //保存搜索文本
                mSearchText = ((EditText) v).getText().toString();
                //加载数据
                int currentItem = mViewPager.getCurrentItem();
                loadListData(mData.get(currentItem), mRecyclerViews.get(currentItem), true);
                return true;
            }
            return false;
        });

        //卖出按钮事件
        rootView.findViewById(R.id.ll_sell_secondhand_goods).setOnClickListener((view) -> showNotification());
        //刷新事件
        mRefreshLayout.setOnRefreshListener(() -> {
            if (mViewPager == null || mData.size() == 0) {
                return;
            }
            //刷新时从第一页重新加载当前页数据
            int currentItem = mViewPager.getCurrentItem();
            //保存搜索文本
            mSearchText = mEtSearch.getText().toString();
            // Passing true makes loadListData request page 1 and replace the list instead of
            // appending to it.
            loadListData(mData.get(currentItem), mRecyclerViews.get(currentItem), true);
        });
    }

    /**
     * Builds one list per category, attaches them to the pager and the tab navigator, then loads
     * page 0 with the keyword the host activity was started with. It needs a non-empty mData and a
     * host of type SecondhandSearchActivity.
     */
    private void initNavigator(@NonNull View rootView, @NonNull Context context) {
        if (mData.size() == 0) {
            return;
        }
        //初始化数据
        mViewPager = rootView.findViewById(R.id.vp_secondhand);
        for (GoodsSearchPageData pageData : mData) {
            mRecyclerViews.add(buildPageRecyclerView(context, pageData));
        }
        // Each page is the list view itself, so the view serves as its own key; isViewFromObject
        // compares by identity, and pages are only added and removed, never recreated.
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mRecyclerViews.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View item = mRecyclerViews.get(position);
                container.addView(item);
                return item;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(mRecyclerViews.get(position));
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        MagicIndicator magicIndicator = rootView.findViewById(R.id.mi_secondhand_navigator);
        //滑动导航栏
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mData.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                //所选title
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context) {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        getPaint().setFakeBoldText(true);
                        super.onEnter(index, totalCount, enterPercent, leftToRight);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        getPaint().setFakeBoldText(false);
                        super.onLeave(index, totalCount, leavePercent, leftToRight);
                    }
                };
                titleView.setNormalColor(Color.rgb(0x99, 0x99, 0x99));
                titleView.setSelectedColor(Color.rgb(0x33, 0x33, 0x33));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                // The category label is converted for the language stored in the user info before
                // it is shown.
                titleView.setText(ChineseUtils.toConvert(mData.get(index).getTypeData().getLabel(),
                        DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getLang()));
                //点击切换页面
                titleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 16));
                linePagerIndicator.setRoundRadius(30);
                //红色指示器
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                linePagerIndicator.setColors(Color.rgb(0xFF, 0x46, 0x00));

                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int positionIndex, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int positionIndex) {
                //选择新页之后，加载SimpleGoodsData
                if (mData.get(positionIndex).getListData() == null) {
                    loadListData(mData.get(positionIndex), mRecyclerViews.get(positionIndex), true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int position) {
                //滑动时，刷新效果无效
                if (position == ViewPager.SCROLL_STATE_DRAGGING) {
                    mRefreshLayout.setEnabled(false);
                } else if (position == ViewPager.SCROLL_STATE_SETTLING) {
                    mRefreshLayout.setEnabled(true);
                }
            }
        });
        ViewPagerHelper.bind(magicIndicator, mViewPager);

        //传递进来的搜索内容直接搜索
        String keyword = ((SecondhandSearchActivity) requireActivity()).getExtraKeyword();
        mEtSearch.setText(keyword);
        mSearchText = keyword;

        loadListData(mData.get(0), mRecyclerViews.get(0), true);
    }

    /**
     * Adds the first top-ad entry from the home data as a header image on page 0's list; it
     * returns early if there is no list, no adapter or no ad.
     */
    private void initTopAd(@NonNull Context context) {
        if (mRecyclerViews.size() == 0) {
            return;
        }
        XRecyclerAdapter headerAdapter = mRecyclerViews.get(0).getAdapter();
        if (headerAdapter == null) {
            return;
        }
        GoodsListAdapter adapter = (GoodsListAdapter) headerAdapter.getAdapter();
        RecommendData[] topAd = HomeDataHolder.getInstance().getHomeData().getC2cTop();
        if (topAd == null || topAd.length == 0) {
            return;
        }
        RecommendData recommendData = topAd[0];
        CornerImageView adLayout = new CornerImageView(context);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        int sixDp = Utils.dp2px(context, 6);
        layoutParams.setMargins(sixDp, sixDp * 2, sixDp, 0);
        adLayout.setLayoutParams(layoutParams);
        // For example, a 345 px wide view gets an 88 px tall image.
        adLayout.setAspectRatio(345f / 88);
        Glide.with(adLayout)
                .load("https://img.shop.example" + recommendData.getImg())
                .into(adLayout);
        //点击事件
        adLayout.setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            //处理跳转
            CommonFunction.recommendClickJump(activity, recommendData);

            //发送统计报告
            CommonFunction.sendStatisticsInfo(null, 1, "闲置", "上方广告", "", "", 0);
        });

        adapter.setHeader(adLayout);
    }

    /**
     * Adds an auto-scrolling banner as the header of the first category's list, built from the
     * c2cTop entries of the home JSON data. Nothing is added if that data or its entries are
     * missing.
     */
    private void initTopBanner(@NonNull Context context) {
        if (mRecyclerViews.size() == 0) {
            return;
        }
        XRecyclerAdapter headerAdapter = mRecyclerViews.get(0).getAdapter();
        if (headerAdapter == null) {
            return;
        }
        GoodsListAdapter adapter = (GoodsListAdapter) headerAdapter.getAdapter();
        // The home JSON the home page loads (getHomeData, from newindex, is never requested).
        if (HomeDataHolder.getInstance().getmHomeJsonData() == null) {
            //启动页面，没数据
            return;
        }
        final RecommendData[] c2cTop = HomeDataHolder.getInstance().getmHomeJsonData().getC2cTop();
        if (c2cTop == null || c2cTop.length == 0) {
            return;
        }

        MyTopBanner<RecommendData> myTopBanner = new MyTopBanner<>(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        params.width = DataHelper.getInstance().getScreenWidth();
        // The height follows a 345:92 ratio. For example, a screen width of 1080 gives 1080 * 92 /
        // 345 = 288 px in integer math.
        params.height = params.width * 92 / 345;
        //广告图按钮间距-内容图
        params.setMargins(horizontalSpace, Utils.dp2px(context, 12), horizontalSpace, 0);
        myTopBanner.setLayoutParams(params);

        myTopBanner.setIndicatorRes(R.drawable.indicator_r, R.drawable.indicator_s);
        myTopBanner.setIndicatorAlign(MyTopBanner.IndicatorAlign.CENTER);
        myTopBanner.setIndicatorPadding(0, 0, 0, Utils.dp2px(context, 6));
        myTopBanner.setBannerPageClickListener(new MyTopBanner.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                Activity activity = getActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                //处理跳转
                CommonFunction.recommendClickJump(activity, c2cTop[position]);
                //发送统计报告
                CommonFunction.sendStatisticsInfo(null, 1, "闲置", "上方广告", "", "", 0);
            }
        });
        myTopBanner.setPages(changeToList(c2cTop), new MyMZHolderCreator<ViewPagerHolder>() {
            @Override
            public ViewPagerHolder createViewHolder() {
                // Passing false hides the title and its shadow on every banner page.
                return new ViewPagerHolder(false);
            }
        });

        //添加并显示
        adapter.setHeader(myTopBanner);
        myTopBanner.start();
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the array, so the banner pages and c2cTop
     * keep the same order and positions.
     */
    public List<RecommendData> changeToList(RecommendData[] data) {
        return Arrays.asList(data);
    }

    /**
     * Creates one category's list with spacing, click handling, refresh and load-more wired to
     * loadListData for that same pageData. It also sets horizontalSpace as a side effect.
     */
    private FixTypeXRecyclerView buildPageRecyclerView(@NonNull Context context, GoodsSearchPageData pageData) {
        //左右间距
        horizontalSpace = Utils.dp2px(context, 6);
        //垂直间距
        int verticalSpace = Utils.dp2px(context, 12);
        //专门用来处理item间距
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                Object tagValue = view.getTag(R.id.tag_goods_list_header);
                // Views tagged as the list header, such as the banner, get no spacing.
                if (tagValue != null && ((Boolean) tagValue)) {
                    //header不设置间距
                    return;
                }
                outRect.top = verticalSpace;
                // The last two positions also get bottom spacing. For example, with 10 items,
                // positions 8 and 9 get it.
                if (parent.getChildAdapterPosition(view) >= (state.getItemCount() - 2)) {
                    //最后item行下侧也加间距
                    outRect.bottom = verticalSpace;
                }
                outRect.left = horizontalSpace;
                outRect.right = horizontalSpace;
            }
        };

        FixTypeXRecyclerView recyclerView = new FixTypeXRecyclerView(context);
        GoodsListAdapter goodsListAdapter = new GoodsListAdapter(context, recyclerView, itemDecoration);
        recyclerView.setLayoutParams(new ViewPager.LayoutParams());
        recyclerView.setAdapter(goodsListAdapter);
        recyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadListData(pageData, recyclerView, true);
            }

            @Override
            public void onLoadMore(int page) {
                // The page number passed in is ignored; loadListData works out the next page from
                // the stored list data instead.
                loadListData(pageData, recyclerView, false);
            }
        });
        //配置
        recyclerView.setPadding(horizontalSpace, 0, horizontalSpace, 0);
        goodsListAdapter.setRecItemClick(new RecyclerItemCallback<SimpleGoodsData, RecyclerView.ViewHolder>() {
            @Override
            public void onItemClick(int position, SimpleGoodsData model, int tag, RecyclerView.ViewHolder holder) {
                // Only clicks reported with tag 0 open the detail screen; any other tag is
                // ignored.
                if (tag == 0) {
                    GoodsDetailActivity.startActivity(getContext(), model.getId(), true);
                }
            }
        });
        recyclerView.setLoadMoreUIHandler(new LoadMoreUIHandler() {
            // Each page list gets its own counter. onLoading resets it to 1 and each finish
            // subtracts 1.
            int loadingFlag = 1;
            boolean hasShowToast = false;

            @Override
            public void onLoading() {
                loadingFlag = 1;
            }

            @Override
            public void onLoadFinish(boolean hasMore) {
                loadingFlag -= 1;
                // The toast needs a finish with no more data that pushes the counter below zero.
                // For example, the counter goes from 1 to 0 and then to -1, so the first finish
                // after onLoading never shows it. Because hasShowToast is never reset, the toast
                // shows at most once per page list.
                if (!hasShowToast && !hasMore && loadingFlag < 0) {
                    hasShowToast = true;
                    GlobalToast.showToast("没有更多数据", Toast.LENGTH_SHORT);
                }
            }
        });

        return recyclerView;
    }

    /**
     * 请求服务端并加载数据
     *
     * @param pageData     对应的页面数据
     * @param loadNewPages 是否从第一页开始，重新加载数据
     */
    private void loadListData(GoodsSearchPageData pageData, FixTypeXRecyclerView recyclerView, boolean loadNewPages) {
        XRecyclerAdapter wrapperAdapter = recyclerView.getAdapter();
        if (wrapperAdapter == null) {
            return;
        }

        GoodsListAdapter adapter = (GoodsListAdapter) wrapperAdapter.getAdapter();
        int lastPageNum = 0;
        if (!loadNewPages && pageData.getListData() != null) {
            lastPageNum = pageData.getListData().getPageNum();
        }
        SecondHandApiHelper.getInstance().getAllGoodsPage(lastPageNum + 1, 10,
                pageData.getTypeData().getId(),
                mSearchText,
                (success, pageListData) -> {
                    // The refresh spinner is stopped on both success and failure. On failure the
                    // list data is kept, so the next load-more asks for the same page again.
                    mRefreshLayout.setRefreshing(false);
                    if (!success) {
                        GlobalToast.showToast("网络不给力，请检查网络环境", Toast.LENGTH_SHORT);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    pageData.setListData(pageListData);
                    // A response for page 1, or lower, replaces the adapter's items; any later
                    // page is appended. The response is stored first, so the next load-more counts
                    // on from it.
                    if (pageListData.getPageNum() <= 1) {
                        adapter.setData(pageListData.getList());
                    } else {
                        adapter.addData(pageListData.getList());
                    }
                    //重新计算页码
                    recyclerView.setPage(pageListData.getPageNum(),
                            adapter.getItemCount() > 0 ? (pageListData.getTotal() + 9) / 10 : 1);
                });
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        // This looks up the platform's status bar height dimension by name and returns it in
        // pixels.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 当天第一次进入闲置页面，显示一次特惠折扣
     */
    private void initDiscountAd() {
        // The popup is only offered on the first call of a calendar day. The day is marked as
        // shown before the request is sent, so a failed request or a missing image still uses up
        // that day.
        final Context context = getContext();
        if (context == null) {
            return;
        }
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis());
        SharedPreferences preferences = context.getSharedPreferences("hasShowDiscountAd", Context.MODE_PRIVATE);
        if (preferences.getBoolean(today, false)) {
            //弹过了，不弹了。
            return;
        }
        //没弹过保存下今日弹过了
        preferences.edit().clear().putBoolean(today, true).apply();

        SecondHandApiHelper.getInstance().getAct((success, data) -> {
            if (success) {

                //尝试拿到大图url
                final String picUrl = (String) ((Map<?, ?>) data.data).get("bigPic");
                if (TextUtils.isEmpty(picUrl)) {
                    //没设置大图地址，可能是活动没开启
                    return;
                }
                // The dialog is only shown after the image is preloaded. Whether the fragment is
                // still added is checked both before the load and when it completes.
                if (!isAdded()) {
                    return;
                }
                //预加载图片，加载完成后再弹窗
                Glide.with(context).load(picUrl).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On a failed load no dialog is shown, and returning false leaves Glide's
                        // default failure handling in place.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (!isAdded()) {
                            return false;
                        }
                        DiscountDialog discountDialog = DiscountDialog.newInstance(picUrl);
                        discountDialog.showSafe(getChildFragmentManager(), "DiscountDialog");
                        // Returning true tells Glide the resource has been handled, so the preload
                        // target does not receive it.
                        return true;
                    }
                }).preload();
            }
        });
    }

    /**
     * 显示开启通知栏的提示弹窗
     */
    private void showNotification() {
        // The prompt cannot be dismissed by back or an outside tap, and both button callbacks do
        // nothing here.
        NotificationDialog dialog = new NotificationDialog(getContext());
        dialog.setListener(new NotificationDialog.ClickListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void sure() {
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * 活动弹窗
     */
    public static class DiscountDialog extends DialogFragment {
        /**
         * Stores the image URL in the fragment arguments so it is restored when the system
         * recreates the fragment; onViewCreated reads it back under the key url.
         */
        public static DiscountDialog newInstance(@NonNull String url) {
            DiscountDialog dialog = new DiscountDialog();
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            dialog.setArguments(bundle);
            return dialog;
        }

        @Override
        public void onStart() {
            super.onStart();
            final Activity activity = getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            Dialog dialog = getDialog();
            if (dialog == null) {
                return;
            }
            final Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The window is 72 percent of the screen width. For example, 1080 px gives (int) 777.6
            // = 777 px, and the height wraps its content.
            window.setLayout((int) (metrics.widthPixels * 0.72), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(null);
            // With cancelling turned off, the dialog closes only through the confirm button that
            // onViewCreated wires up.
            setCancelable(false);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.dialog_secondhand_search_discount, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            Bundle bundle = getArguments();
            // Without arguments there is no image to show, so the dialog closes at once.
            if (bundle == null) {
                dismiss();
                return;
            }
            String url = bundle.getString("url");
            ImageView imageView = view.findViewById(R.id.iv_discount);
            if (imageView == null) {
                return;
            }
            if (url == null || url.isEmpty()) {
                return;
            }
            Glide.with(imageView).load(url).into(imageView);
            view.findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
        }

        /**
         * show can throw IllegalStateException, for example after the host's state has been saved;
         * the exception is caught and printed, so the popup is simply skipped.
         */
        public void showSafe(FragmentManager manager, String tag) {
            try {
                show(manager, tag);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 自定义的Banner页面
     */
    private static final class ViewPagerHolder implements MyMZViewHolder<RecommendData> {
        private RoundImageView imageView;
        private CornerImageView ivShadow;
        private TextView tvTitle;
        /**
         * Failed and still-loading banner images show the same placeholder drawable.
         */
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.error_188)
                .error(R.drawable.error_188);
        private int screenWidth = DataHelper.getInstance().getScreenWidth();
        private boolean showTitle;

        /**
         * The flag is fixed for the life of the holder and decides in onBind whether the title and
         * shadow are visible.
         */
        private ViewPagerHolder(boolean showTitle) {
            this.showTitle = showTitle;
        }

        @Override
        public View createView(Context context) {
            View inflate = View.inflate(context, R.layout.sell_top_banner_item, null);
            imageView = inflate.findViewById(R.id.normal_banner_image);
            tvTitle = inflate.findViewById(R.id.tv_title);
            ivShadow = inflate.findViewById(R.id.iv_shadow);
            return inflate;
        }

        @Override
        public void onBind(Context context, int position, RecommendData data) {
            //调整大小
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            // Each bound image is resized to the full screen width with the same 345:92 height
            // ratio as the banner itself.
            lp.width = DataHelper.getInstance().getScreenWidth();
            lp.height = lp.width * 92 / 345;
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            //更新布局
            imageView.setLayoutParams(lp);
            //Glide加载图片
            Glide.with(context)
                    .load("https://img.shop.example" + data.getImg())
                    .apply(requestOptions)
                    .into(imageView);

            //设置标题信息、显示隐藏
            if (showTitle) {
                ivShadow.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(data.getName());
            } else {
                ivShadow.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
            }
        }

    }
}
