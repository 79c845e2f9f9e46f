package com.midazo.gamesstore.home;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midazo.MyView.AutoHeightNewViewPager;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.HomeData;
import com.midazo.gamesstore.Data.HomeDataHolder;
import com.midazo.gamesstore.Data.HomeNaviData;
import com.midazo.gamesstore.Data.HomeNaviItem;
import com.midazo.gamesstore.Data.HomeRecommendBlockData;
import com.midazo.gamesstore.Data.HomeRecommendItemData;
import com.midazo.gamesstore.Data.RecommendBannerData;
import com.midazo.gamesstore.Data.RecommendData;
import com.midazo.gamesstore.Data.RecommendItemFragmentData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.home.HomePackage;
import com.midazo.gamesstore.Data.home.HomeRecommendBottom;
import com.midazo.gamesstore.Data.pricetrend.NewSearchData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.activityhome.HomeRecommendNewDataAdapter;
import com.midazo.gamesstore.adapter.activityhome.NewDataActivityHomeBottomAdapter;
import com.midazo.gamesstore.adapter.home.HomeTaoCanListAdapter;
import com.midazo.gamesstore.databinding.ItemHomeNaviBinding;
import com.midazo.gamesstore.databinding.LayoutHomeNaviPageBinding;
import com.midazo.gamesstore.fhfd.FdDetailActivity;
import com.midazo.gamesstore.fhfd.FdMonthlyActivity;
import com.midazo.gamesstore.fhfd.LuckyPoolActivity;
import com.midazo.gamesstore.home.jump.JumpHelper;
import com.midazo.gamesstore.tool.ActivityHomeAdDataChangeUtil;
import com.midazo.gamesstore.tool.GsonCodeUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.widget.LineWrapLayout;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhpan.indicator.IndicatorView;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Home page fragment. It builds every home section from one HomeData object and switches between
 * the normal views and the activity-home views on isActivity.
 */
public class HomeFragment extends Fragment {
    private ViewPager2 mVpNavigation;
    private IndicatorView mNavIndicator;
    private MagicIndicator mClassifyIndicatorFlow;
    private MagicIndicator mClassifyIndicatorScroll;
    private HomeRecommendBlock mDjdzwBlock;
    private HomeRecommendBlock mJrzdmBlock;
    private FragmentContainerHelper mIndicatorScrollHelper;
    private FragmentContainerHelper mIndicatorFlowHelper;
    private LinearLayout mCustomizeLayout;
    private TextView tv_magicfirst_more, tv_magicsecond_more, tv_magicthree_more, tv_magicfour_more, tv_magicfive_more;
    private ImageView iv_fxs, iv_newlistad, iv_newlistad2, iv_taocanAd, iv_taocan_logo;
    ConstraintLayout layout_taocan;
    private ConstraintLayout cl_vp_top_five;
    private ConstraintLayout activityhome_poolbg;
    private String actuallyHintStr;
    private NewDataActivityHomeBottomAdapter bottomAdapter;
    private NewDataActivityHomeBottomAdapter bottomAdapter2;
    private MZBannerView bv_fxstm_activityHome;
    private ConstraintLayout cl_ActivityHome_luckyAd;
    private HomeRecommendBlock hrb_activityHome;
    private HomeRecommendBlock hrb_activityHomePlay;
    private ImageView iv_activityHome_ouhuang;
    private ImageView iv_activityhome_poolbg;
    private ConstraintLayout layout_taocan_activityHome;
    private LinearLayout ll_fxstm_title_activityHome;
    private List<RecommendItemFragmentData> m3cData;
    private List<RecommendItemFragmentData> mCardData;
    private List<RecommendItemFragmentData> mDerivativeData;
    private MZBannerView<RecommendData> mFxstmBannerView;
    private List<RecommendItemFragmentData> mGameHostData;
    private HomeData mHomeJsonData;
    private List<RecommendItemFragmentData> mHotGameData;
    private HomeRecommendBlock.OnRecommendItemClickListener mOnRecommendClickListener;
    private HomeRecommendBlock.OnRecommendItemClickListener mOnRecommendClickListener_djdzw;
    private HomeRecommendBlock.OnRecommendItemClickListener mOnRecommendClickListener_jrzd;
    private SwipeRefreshLayout mRefreshLayout;
    private MZBannerView<RecommendBannerData> mTopBannerView;
    private MagicIndicator magic_indicator_first;
    private MagicIndicator magic_indicator_five;
    private MagicIndicator magic_indicator_four;
    private MagicIndicator magic_indicator_second;
    private MagicIndicator magic_indicator_three;
    private RecyclerView rv_activityH_bodyList;
    private RecyclerView rv_activityH_bodyList2;
    private RecyclerView rv_activityH_topList;
    private RecyclerView rv_activityH_topList2;
    private RecyclerView rv_taoCanList;
    private RecyclerView rv_taoCanList_activityHome;
    private HomeRecommendNewDataAdapter topadapter;
    private HomeRecommendNewDataAdapter topadapter2;
    private TextView tv_fhfd_block_title_activityhome;
    private TextView tv_fxstm_title;
    private TextView tv_taocan_more;
    private TextView tv_taocan_more_activityHome;
    private AutoHeightNewViewPager vp_list_first;
    private AutoHeightNewViewPager vp_list_five;
    private AutoHeightNewViewPager vp_list_four;
    private AutoHeightNewViewPager vp_list_second;
    private AutoHeightNewViewPager vp_list_three;
    /**
     * These start empty and are replaced wholesale on each load, never appended to.
     */
    private List<RecommendBannerData> mTopBannerData = new ArrayList<>();
    private List<RecommendData> mFxstmBannerData = new ArrayList<>();
    private final Gson mGson = new Gson();
    private int refreshTime = 0;
    private boolean isInit = false;
    /**
     * This is compared with 1 and with 0 throughout. 1 shows the activity-home views, and 0 the
     * normal ones.
     */
    private int isActivity = 0;

    /**
     * 用首页数据刷新各区域
     */
    private void updateHomeJson(View mView) {
        // Everything below touches views, resources and requireContext, so nothing runs once the
        // host activity is finishing or destroyed. This early return, and the invalid-JSON one,
        // skip the refresh-indicator reset at the end.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        // In-memory data from HomeDataHolder wins. The JSON cached by DataHelper is used only when
        // the holder is empty.
        if (HomeDataHolder.getInstance().getmHomeJsonData() != null) {
            mHomeJsonData = HomeDataHolder.getInstance().getmHomeJsonData();
        } else {
            String dataJson = DataHelper.getInstance(getContext().getApplicationContext()).getHomeJson();
            if (dataJson != null && !dataJson.isEmpty()) {
                boolean isJsonValid = GsonCodeUtil.getInstance().isJSONValid(dataJson);
                if (!isJsonValid) {
                    return;
                }
                try {
                    // Parse errors are swallowed here. mHomeJsonData then keeps its previous
                    // value, which may be null, and a null value skips every section.
                    mHomeJsonData = new Gson().fromJson(dataJson, HomeData.class);
                } catch (Exception e) {
                }
            }
        }
        // Any exception thrown directly while filling the sections lands in the final catch, which
        // clears the cached home JSON.
        try {
            if (mHomeJsonData != null) {
                // The top banner is paused before its pages are replaced and started again once
                // the new pages are set.
                mTopBannerView.pause();
                mTopBannerData = sortBannerList(mHomeJsonData.getBanner());
                try {
                    if (isActivity == 1) {
                        // The holder class follows the variant; both are built with false for the
                        // top banner.
                        mTopBannerView.setPages(mTopBannerData, () -> new ViewPagerHolderActive(false));
                    } else {
                        mTopBannerView.setPages(mTopBannerData, () -> new ViewPagerHolder(false));
                    }
                    mTopBannerView.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }


                //金刚区
                HomeNaviData naviData = clearNaviData(mHomeJsonData.getNaviConfig());
                if (naviData != null && naviData.getNaviList() != null) {
                    int naviItemSize = naviData.getNaviList().length;
                    // This is the number of pages of 10 items, rounded up. Example: 23 items give
                    // 2 + 1 = 3 pages, and 20 items give 2.
                    int page = naviItemSize / 10 + (naviItemSize % 10 == 0 ? 0 : 1);
                    // 首页导航菜单分页
                    mVpNavigation.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                        @NonNull
                        @Override
                        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                            return new RecyclerView.ViewHolder(LayoutHomeNaviPageBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
                            };
                        }

                        @Override
                        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                            // Icons are requested at 36dp and cached on disk and in memory.
                            int iconSize = Utils.dp2px(requireContext(), 36);
                            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).override(iconSize);
                            LineWrapLayout pageContainer = (LineWrapLayout) holder.itemView;
                            // ViewPager2 reuses page views on rebind, so old items are removed
                            // first; otherwise a reused page would show two sets of entries.
                            pageContainer.removeAllViews();
                            // This page covers indices position*10 through end, inclusive.
                            // Example: with 23 items, page 0 ends at 9 because 23 is more than 10,
                            // and page 2 starts at 20 and ends at 22 because only 3 remain.
                            int naviIndex = position * 10;
                            int end = naviItemSize - naviIndex > 10 ? naviIndex + 9 : naviItemSize - 1;
                            for (; naviIndex <= end; naviIndex++) {
                                HomeNaviItem item = naviData.getNaviList()[naviIndex];
                                ItemHomeNaviBinding binding = ItemHomeNaviBinding.inflate(getLayoutInflater(), pageContainer, false);
                                binding.tvNav.setText(ChineseUtils.translate(item.getTitle()));
                                // Glide.with throws for a destroyed activity, so the icon is
                                // loaded only while the fragment is attached and the activity is
                                // alive. Otherwise the label shows without an icon.
                                if (HomeFragment.this.isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                                    Glide.with(HomeFragment.this)
                                            .load(item.getImg())
                                            .apply(options)
                                            .into(new SimpleTarget<Drawable>() {
                                                @Override
                                                public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                                                    // The loaded icon is drawn above the label as the
                                                    // TextView's top compound drawable.
                                                    binding.tvNav.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                                                }
                                            });
                                }
                                // The badge becomes visible as soon as a status exists. Its text
                                // and background are set only after the small image loads, so a
                                // failed load leaves a visible badge with no text.
                                if (!TextUtils.isEmpty(item.getStatus())) {
                                    binding.tvStatus.setVisibility(View.VISIBLE);
                                    if (HomeFragment.this.isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                                        Glide.with(HomeFragment.this).load(item.getSmallImg()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).into(new SimpleTarget<Drawable>() {
                                            @Override
                                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                binding.tvStatus.setText(ChineseUtils.translate(item.getStatus()));
                                                binding.tvStatus.setBackgroundDrawable(resource);
                                            }
                                        });
                                    }
                                }
                                // The click reads getActivity() when tapped, not when bound, and
                                // records the tap in both statistics channels.
                                binding.tvNav.setOnClickListener(v -> {
                                    JumpHelper.getInstance().jump(getActivity(), item.getType(), item.getUrl(), item.getPath());
                                    CommonFunction.sendStatisticsInfo(null, 1, "首页", "金刚区", item.getTitle(), "", 0);
                                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "金刚区", item.getTitle());
                                });
                                if (isActivity == 1) {
                                    binding.tvNav.setTextColor(HomeFragment.this.getResources().getColor(R.color.white));
                                } else {
                                    binding.tvNav.setTextColor(HomeFragment.this.getResources().getColor(R.color.color_text));
                                }
                                pageContainer.addView(binding.getRoot());
                            }
                        }

                        @Override
                        public int getItemCount() {
                            return page;
                        }
                    });
                    mNavIndicator.setIndicatorStyle(4);
                    mNavIndicator.setSlideMode(4);
                    if (isActivity == 1) {
                        mNavIndicator.setSliderColor(getResources().getColor(R.color.dn_color_activityHome_tabNor), getResources().getColor(R.color.dn_color_activityHome_tabSel));
                    } else {
                        mNavIndicator.setSliderColor(getResources().getColor(R.color.color_text_gray), getResources().getColor(R.color.color_text_gray_dark));
                    }
                    mNavIndicator.setSliderHeight(Utils.dp2px(requireContext(), 5));
                    mNavIndicator.setCheckedSlideWidth(Utils.dp2px(requireContext(), 15));
                    mNavIndicator.setNormalSlideWidth(Utils.dp2px(requireContext(), 5));
                    // The indicator's page count must equal the adapter's page count. It is hidden
                    // when there is only one page.
                    mNavIndicator.setPageSize(page);
                    mNavIndicator.notifyDataChanged();

                    // The indicator is bound to the pager only after style, colors, sizes and page
                    // count are set.
                    mNavIndicator.setupWithViewPager(mVpNavigation);
                    mNavIndicator.setVisibility(page > 1 ? View.VISIBLE : View.GONE);
                }

                //今日值得买
                int sz = (int) (Math.random() * 3);
                List<HomeRecommendItemData> jrzdmList = new ArrayList<>();
                for (int i = 0; i < mHomeJsonData.getJrzdmTop().size(); i++) {
                    if (i != sz) {
                        jrzdmList.add(mHomeJsonData.getJrzdmTop().get(i));
                    }
                }
                // jrzdmBot entries always follow the top entries, in their original order.
                jrzdmList.addAll(mHomeJsonData.getJrzdmBot());
                mJrzdmBlock.setType(2);
                if (isActivity == 1) {
                    hrb_activityHome.setActivityHomeHeight(1);
                    hrb_activityHome.setIsActivity(isActivity, 0);
                    hrb_activityHome.setData(jrzdmList, getResources().getString(R.string.title_activityHome_title));
                    hrb_activityHome.setVisibility(View.VISIBLE);
                    hrb_activityHome.setType(2);
                    hrb_activityHome.setTopData(mHomeJsonData.getJrzdmTop().get(sz));
                    hrb_activityHome.setOnRecommendItemClickListener(mOnRecommendClickListener_jrzd);
                    hrb_activityHome.setOnMoreClickListener(v -> {
                        selectClassNew(3, 0, 4, "pc@pc-2-1");
                        CommonFunction.sendStatisticsInfo(null, 1, "今日值得买", "更多", "今日值得买列表（分类-游戏-优惠）", "", 0);
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "今日值得买", "更多");
                    });
                    // In the activity-home variant, the normal block and its bottom ad image are
                    // hidden instead of filled.
                    mJrzdmBlock.setVisibility(View.GONE);
                    mView.findViewById(R.id.iv_jrzdm_bottom).setVisibility(View.GONE);
                } else {
                    hrb_activityHome.setVisibility(View.GONE);
                    mJrzdmBlock.setData(jrzdmList, "今日值得买");
                    mJrzdmBlock.setTopData(mHomeJsonData.getJrzdmTop().get(sz));
                    mJrzdmBlock.setOnRecommendItemClickListener(mOnRecommendClickListener_jrzd);
                    mJrzdmBlock.setOnMoreClickListener(v -> {
                        selectClassNew(3, 0, 4, "pc@pc-2-1");
                        CommonFunction.sendStatisticsInfo(null, 1, "今日值得买", "更多", "今日值得买列表（分类-游戏-优惠）", "", 0);
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "今日值得买", "更多");
                    });
                    mJrzdmBlock.setVisibility(View.VISIBLE);
                    mView.findViewById(R.id.iv_jrzdm_bottom).setVisibility(View.VISIBLE);
                    // The jrzdm bottom ad loads only in the normal variant. In the activity-home
                    // variant, the same ad goes to iv_fxs further down.
                    loadAdImage(mView.findViewById(R.id.iv_jrzdm_bottom), mHomeJsonData.getJrzdmBotAd(), "1");
                }
                int djdzwSkip = (int) (Math.random() * 3);
                List<HomeRecommendItemData> djdzwList = new ArrayList<>();
                for (int i = 0; i < mHomeJsonData.getDjdzw().size(); i++) {
                    if (i != djdzwSkip) {
                        djdzwList.add(mHomeJsonData.getDjdzw().get(i));
                    }
                }
                initFdActivity(getView().findViewById(R.id.vs_activityHome_fdAd));
                // Posted runnables run on the UI thread after this method returns, so they are
                // outside the surrounding try. An exception thrown in them does not reach the
                // catch that clears the cached JSON. They read mHomeJsonData when they run, not
                // when they were posted.
                mView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isActivity == 1) {
                            if (mHomeJsonData.getXdfdnew() != null) {
                                cl_ActivityHome_luckyAd.setVisibility(View.VISIBLE);
                                // The title is built from the opening bracket, the new lucky-bag
                                // title and " 低至", then passed through ChineseUtils like the other
                                // displayed strings.
                                String title = "「" + mHomeJsonData.getXdfdnew().getTitle() + " 低至";
                                tv_fhfd_block_title_activityhome.setText(ChineseUtils.translate(title));
                                cl_ActivityHome_luckyAd.setOnClickListener(v -> {
                                    // typeid "3" opens FdMonthlyActivity. Any other value,
                                    // including null, opens FdDetailActivity. The "3".equals form
                                    // keeps a null typeid from throwing.
                                    if ("3".equals(mHomeJsonData.getXdfdnew().getTypeid())) {
                                        Intent intent = new Intent(getContext(), FdMonthlyActivity.class);
                                        intent.putExtra("id", mHomeJsonData.getXdfdnew().getId());
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(getContext(), FdDetailActivity.class);
                                        intent.putExtra("id", mHomeJsonData.getXdfdnew().getId());
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                cl_ActivityHome_luckyAd.setVisibility(View.GONE);
                            }
                        } else {
                            cl_ActivityHome_luckyAd.setVisibility(View.GONE);
                        }


                    }
                });
                // The pool entry is shown only in the activity-home variant and only when xdzqc is
                // present. The click reads the id when tapped.
                if (isActivity == 1) {
                    if (mHomeJsonData.getXdzqc() != null) {
                        activityhome_poolbg.setVisibility(View.VISIBLE);
                        activityhome_poolbg.setOnClickListener(v -> {
                            Intent intent = new Intent(getContext(), LuckyPoolActivity.class);
                            intent.putExtra("id", mHomeJsonData.getXdzqc().getId());
                            startActivity(intent);
                        });
                        if (isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                            Glide.with(this).load(mHomeJsonData.getXdzqc().getImg()).into(iv_activityhome_poolbg);
                        }
                    } else {
                        activityhome_poolbg.setVisibility(View.GONE);
                    }
                } else {
                    activityhome_poolbg.setVisibility(View.GONE);
                }


                //大家都在玩
                if (isActivity == 1) {
                    hrb_activityHomePlay.setIsActivity(isActivity, 0);
                    hrb_activityHomePlay.setType(2);
                    hrb_activityHomePlay.setData(mHomeJsonData.getDjdzw(), getResources().getString(R.string.title_activityHome_play));
                    hrb_activityHomePlay.setOnRecommendItemClickListener(mOnRecommendClickListener_djdzw);
                    hrb_activityHomePlay.setOnMoreClickListener(v -> {
                        selectClass(3, 0, 2);
                        selectClassNew(3, 0, 2, "pc@pc-1-1");
                        CommonFunction.sendStatisticsInfo(null, 1, "大家都在玩", "更多", "大家都在玩列表（分类-游戏-热销）", "", 0);
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "大家都在玩", "更多");
                    });
                    hrb_activityHomePlay.setVisibility(View.VISIBLE);
                    mDjdzwBlock.setVisibility(View.GONE);
                } else {
                    mDjdzwBlock.setData(mHomeJsonData.getDjdzw(), "大家都在玩");
                    mDjdzwBlock.setOnRecommendItemClickListener(mOnRecommendClickListener_djdzw);
                    mDjdzwBlock.setOnMoreClickListener(v -> {
                        selectClass(3, 0, 2);
                        selectClassNew(3, 0, 2, "pc@pc-1-1");
                        CommonFunction.sendStatisticsInfo(null, 1, "大家都在玩", "更多", "大家都在玩列表（分类-游戏-热销）", "", 0);
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "大家都在玩", "更多");
                    });
                    hrb_activityHomePlay.setVisibility(View.GONE);
                    mDjdzwBlock.setVisibility(View.VISIBLE);
                }

                // 发行商特卖
                if (isActivity == 1) {
                    bv_fxstm_activityHome.setVisibility(View.VISIBLE);
                    ll_fxstm_title_activityHome.setVisibility(View.VISIBLE);
                    initBannerFXS(bv_fxstm_activityHome, "发行商特卖");
                    tv_fxstm_title.setVisibility(View.GONE);
                    mFxstmBannerView.setVisibility(View.GONE);
                } else {
                    bv_fxstm_activityHome.setVisibility(View.GONE);
                    ll_fxstm_title_activityHome.setVisibility(View.GONE);
                    tv_fxstm_title.setVisibility(View.VISIBLE);
                    mFxstmBannerView.setVisibility(View.VISIBLE);
                }

                //活动首页精选推荐列表
                mView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isActivity == 1) {
                            if (mHomeJsonData.getJxtj() != null) {
                                // jxtj split. With more than 5 items, indices 0–1 fill the first
                                // top list and indices 2–7 fill the first bottom list, so the
                                // bottom list holds at most 6. With more than 8 items, indices 8–9
                                // fill the second top list and every index from 10 up fills the
                                // second bottom list, with no upper bound. Example: 12 items give
                                // [0,1], [2..7], [8,9] and [10,11]. With 5 items or fewer, neither
                                // branch runs and the four lists keep their current visibility.
                                if (mHomeJsonData.getJxtj().size() > 5) {
                                    List<HomeRecommendItemData> topDatas = new ArrayList<>();
                                    List<HomeRecommendItemData> bottomDatas = new ArrayList<>();
                                    for (int i = 0; i < mHomeJsonData.getJxtj().size(); i++) {
                                        if (i < 2)
                                            topDatas.add(mHomeJsonData.getJxtj().get(i));
                                        else if (i > 1 && i < 8)
                                            bottomDatas.add(mHomeJsonData.getJxtj().get(i));
                                    }
                                    // Each adapter is created once and then reused across
                                    // refreshes. Only the data is swapped afterwards, so
                                    // setIsActivity and the click listener are applied only at
                                    // creation.
                                    if (topadapter == null) {
                                        topadapter = new HomeRecommendNewDataAdapter(getContext());
                                        topadapter.setData(topDatas);
                                        topadapter.setIsActivity(isActivity);
                                        topadapter.setmClickListener(new HomeRecommendNewDataAdapter.OnRecommendItemClickListener() {
                                            @Override
                                            public void onClick(HomeRecommendItemData data, int position) {
                                                if (data != null)
                                                    CommonFunction.recommendClickJump(getActivity(), data);
                                            }

                                            @Override
                                            public void clickName(HomeRecommendItemData data, int position, String type) {
                                            }
                                        });
                                        rv_activityH_topList.setAdapter(topadapter);
                                    } else {
                                        topadapter.setData(topDatas);
                                        topadapter.notifyDataSetChanged();
                                    }
                                    if (bottomAdapter == null) {
                                        bottomAdapter = new NewDataActivityHomeBottomAdapter(getContext());
                                        bottomAdapter.setList(bottomDatas);
                                        bottomAdapter.setClickListener(new NewDataActivityHomeBottomAdapter.ClickListener() {
                                            @Override
                                            public void clickItem(HomeRecommendItemData data, int position) {
                                                CommonFunction.recommendClickJump(getActivity(), data);
                                            }
                                        });
                                        rv_activityH_bodyList.setAdapter(bottomAdapter);
                                    } else {
                                        bottomAdapter.setList(bottomDatas);
                                        bottomAdapter.notifyDataSetChanged();
                                    }
                                    rv_activityH_bodyList.setVisibility(View.VISIBLE);
                                    rv_activityH_topList.setVisibility(View.VISIBLE);
                                }
                                if (mHomeJsonData.getJxtj().size() > 8) {
                                    List<HomeRecommendItemData> topDatas = new ArrayList<>();
                                    List<HomeRecommendItemData> bottomDatas = new ArrayList<>();
                                    for (int i = 0; i < mHomeJsonData.getJxtj().size(); i++) {
                                        if (i > 7) {
                                            if (i < 10)
                                                topDatas.add(mHomeJsonData.getJxtj().get(i));
                                            else
                                                bottomDatas.add(mHomeJsonData.getJxtj().get(i));
                                        }
                                    }
                                    if (topadapter2 == null) {
                                        topadapter2 = new HomeRecommendNewDataAdapter(getContext());
                                        topadapter2.setData(topDatas);
                                        topadapter2.setIsActivity(isActivity);
                                        topadapter2.setmClickListener(new HomeRecommendNewDataAdapter.OnRecommendItemClickListener() {
                                            @Override
                                            public void onClick(HomeRecommendItemData data, int position) {
                                                if (data != null)
                                                    CommonFunction.recommendClickJump(getActivity(), data);
                                            }

                                            @Override
                                            public void clickName(HomeRecommendItemData data, int position, String type) {
                                            }
                                        });
                                        rv_activityH_topList2.setAdapter(topadapter2);
                                    } else {
                                        topadapter2.setData(topDatas);
                                        topadapter2.notifyDataSetChanged();
                                    }
                                    if (bottomAdapter2 == null) {
                                        bottomAdapter2 = new NewDataActivityHomeBottomAdapter(getContext());
                                        bottomAdapter2.setList(bottomDatas);
                                        bottomAdapter2.setClickListener(new NewDataActivityHomeBottomAdapter.ClickListener() {
                                            @Override
                                            public void clickItem(HomeRecommendItemData data, int position) {
                                                CommonFunction.recommendClickJump(getActivity(), data);
                                            }
                                        });
                                        rv_activityH_bodyList2.setAdapter(bottomAdapter2);
                                    } else {
                                        bottomAdapter2.setList(bottomDatas);
                                        bottomAdapter2.notifyDataSetChanged();
                                    }
                                    rv_activityH_bodyList2.setVisibility(View.VISIBLE);
                                    rv_activityH_topList2.setVisibility(View.VISIBLE);
                                }
                            } else {
                                rv_activityH_topList.setVisibility(View.GONE);
                                rv_activityH_bodyList.setVisibility(View.GONE);
                                rv_activityH_topList2.setVisibility(View.GONE);
                                rv_activityH_bodyList2.setVisibility(View.GONE);
                            }
                        } else {
                            rv_activityH_topList.setVisibility(View.GONE);
                            rv_activityH_bodyList.setVisibility(View.GONE);
                            rv_activityH_topList2.setVisibility(View.GONE);
                            rv_activityH_bodyList2.setVisibility(View.GONE);
                        }


                    }
                });

                //首页广告
                if (isActivity == 1) {
                    // adData indices 0–5 map to fixed views with slot tags "1" to "5". Entries
                    // past index 5 are never read. Each matched view is hidden before its image is
                    // requested.
                    if (mHomeJsonData.getAdData() != null) {
                        for (int i = 0; i < mHomeJsonData.getAdData().size(); i++) {
                            if (i == 0) {
                                iv_fxs.setVisibility(View.GONE);
                                RecommendData recommendData = ActivityHomeAdDataChangeUtil.getInstance().changeData(mHomeJsonData.getAdData().get(0));
                                loadAdImage(iv_fxs, recommendData, "1");
                            } else if (i == 1) {
                                iv_newlistad.setVisibility(View.GONE);
                                RecommendData recommendData = ActivityHomeAdDataChangeUtil.getInstance().changeData(mHomeJsonData.getAdData().get(1));
                                loadAdImage(iv_newlistad, recommendData, "2");
                            } else if (i == 2) {
                                iv_newlistad2.setVisibility(View.GONE);
                                RecommendData recommendData = ActivityHomeAdDataChangeUtil.getInstance().changeData(mHomeJsonData.getAdData().get(2));
                                loadAdImage(iv_newlistad2, recommendData, "3");
                            } else if (i == 3) {
                                iv_activityHome_ouhuang.setVisibility(View.GONE);
                                RecommendData recommendData = ActivityHomeAdDataChangeUtil.getInstance().changeData(mHomeJsonData.getAdData().get(3));
                                loadAdImage(iv_activityHome_ouhuang, recommendData, "4");
                            } else if (i == 4) {
                                iv_taocanAd.setVisibility(View.GONE);
                                RecommendData recommendData = ActivityHomeAdDataChangeUtil.getInstance().changeData(mHomeJsonData.getAdData().get(4));
                                loadAdImage(iv_taocanAd, recommendData, "5");
                            } else if (i == 5) {
                                mView.findViewById(R.id.iv_viewpager_bottom).setVisibility(View.GONE);
                                ActivityHomeAdDataChangeUtil.getInstance().changeData(mHomeJsonData.getAdData().get(5));
                            }
                        }
                    } else {
                        // With no adData, these four views are hidden. The three that are shown
                        // again below get images from the jrzdm and package ad fields instead.
                        iv_fxs.setVisibility(View.GONE);
                        iv_newlistad.setVisibility(View.GONE);
                        iv_newlistad2.setVisibility(View.GONE);
                        iv_taocanAd.setVisibility(View.GONE);
                    }
                    // These three loads are issued after the ones in the ad loop for the same
                    // views. The views are shown again here regardless of adData. Note the slot
                    // tags: iv_newlistad gets "3" and iv_newlistad2 gets "2".
                    iv_fxs.setVisibility(View.VISIBLE);
                    loadAdImage(iv_fxs, mHomeJsonData.getJrzdmBotAd(), "1");
                    iv_newlistad.setVisibility(View.VISIBLE);
                    loadAdImage(iv_newlistad, mHomeJsonData.getPackagewBotAd(), "3");
                    iv_newlistad2.setVisibility(View.VISIBLE);
                    loadAdImage(mView.findViewById(R.id.iv_newlistad2), mHomeJsonData.getPackagewBotAdBotCommodityBotAd(), "2");
                } else {
                    iv_fxs.setVisibility(View.GONE);
                    iv_newlistad.setVisibility(View.GONE);
                    iv_newlistad2.setVisibility(View.GONE);
                    iv_taocanAd.setVisibility(View.GONE);
                }

                //精选套餐
                mView.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null package list hides only layout_taocan. layout_taocan_activityHome
                        // keeps its current visibility.
                        if (mHomeJsonData.getPackageList() != null) {
                            if (isActivity == 1) {
                                layout_taocan.setVisibility(View.GONE);
                                layout_taocan_activityHome.setVisibility(View.VISIBLE);
                                List<HomePackage> tcData = mHomeJsonData.getPackageList();
                                // Each refresh installs a new horizontal layout manager whose
                                // vertical scrolling is turned off.
                                LinearLayoutManager taocanLayoutManager = new LinearLayoutManager(getContext()) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                };
                                taocanLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                rv_taoCanList_activityHome.setLayoutManager(taocanLayoutManager);
                                rv_taoCanList_activityHome.setItemAnimator(null);
                                // The spacing decoration is added only when none is present.
                                // Adding it on every refresh would stack offsets, so the gap would
                                // grow with each reload.
                                if (rv_taoCanList_activityHome.getItemDecorationCount() == 0) {
                                    rv_taoCanList_activityHome.addItemDecoration(new RecyclerView.ItemDecoration() {
                                        //条目间距，15dp 换算成像素
                                        final int space = Utils.dp2px(getContext(), 15);

                                        @Override
                                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                            //这里设置右侧间隔
                                            outRect.right = space;
                                        }
                                    });
                                }
                                tv_taocan_more_activityHome.setOnClickListener(v -> {
                                    Intent intent = new Intent(getContext(), PackageListActivity.class);
                                    startActivity(intent);
                                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选套餐", "更多");
                                });
                                // A new adapter is set on every refresh. Only the activity-home
                                // list passes isActivity to it.
                                HomeTaoCanListAdapter adapter = new HomeTaoCanListAdapter(getContext());
                                adapter.setList(tcData);
                                adapter.setIsActivity(isActivity);
                                adapter.setListener(new HomeTaoCanListAdapter.ClickListener() {
                                    @Override
                                    public void clickItem(String json, String name) {
                                        Intent intent = new Intent(getContext(), AppTaocanActivity.class);
                                        intent.putExtra("json", json);
                                        startActivity(intent);
                                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选套餐", name);
                                    }
                                });
                                rv_taoCanList_activityHome.setAdapter(adapter);
                            } else {
                                layout_taocan_activityHome.setVisibility(View.GONE);
                                layout_taocan.setVisibility(View.VISIBLE);
                                List<HomePackage> tcData = mHomeJsonData.getPackageList();
                                LinearLayoutManager taocanLayoutManager = new LinearLayoutManager(getContext()) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                };
                                taocanLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                rv_taoCanList.setLayoutManager(taocanLayoutManager);
                                rv_taoCanList.setItemAnimator(null);
                                if (rv_taoCanList.getItemDecorationCount() == 0) {
                                    rv_taoCanList.addItemDecoration(new RecyclerView.ItemDecoration() {
                                        //条目间距，15dp 换算成像素
                                        final int space = Utils.dp2px(getContext(), 15);

                                        @Override
                                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                            //这里设置右侧间隔
                                            outRect.right = space;
                                        }
                                    });
                                }
                                tv_taocan_more.setOnClickListener(v -> {
                                    Intent intent = new Intent(getContext(), PackageListActivity.class);
                                    startActivity(intent);
                                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选套餐", "更多");
                                });
                                // The package logo is shown only when DataHelper has a non-null,
                                // non-empty title icon URL. It is loaded only while the fragment
                                // and activity are alive.
                                if (DataHelper.getInstance().getHome_titleIcon() != null && !"".equals(DataHelper.getInstance().getHome_titleIcon())) {
                                    iv_taocan_logo.setVisibility(View.VISIBLE);
                                    if (isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                                        Glide.with(HomeFragment.this).load(DataHelper.getInstance().getHome_titleIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_taocan_logo);
                                    }
                                } else {
                                    iv_taocan_logo.setVisibility(View.GONE);
                                }

                                HomeTaoCanListAdapter adapter = new HomeTaoCanListAdapter(getContext());
                                adapter.setList(tcData);
                                adapter.setListener(new HomeTaoCanListAdapter.ClickListener() {
                                    @Override
                                    public void clickItem(String json, String name) {
                                        Intent intent = new Intent(getContext(), AppTaocanActivity.class);
                                        intent.putExtra("json", json);
                                        startActivity(intent);
                                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选套餐", name);
                                    }
                                });
                                rv_taoCanList.setAdapter(adapter);
                            }


                        } else {
                            layout_taocan.setVisibility(View.GONE);
                        }
                        // This ad and the package ad below are loaded only in the normal variant.
                        if (isActivity == 0)
                            loadAdImage(mView.findViewById(R.id.iv_djdzw_bottom), mHomeJsonData.getPackagewBotAdBotCommodityBotAd(), "2");

                    }
                });
                //新品轮播
                if (mHomeJsonData.getPackagewBotAdBotCommodity() != null) {
                    if (isActivity == 1) {
                        initNewGame_activityHome(getView().findViewById(R.id.vs_layout_newGame_activityHome), mHomeJsonData.getPackagewBotAdBotCommodity());
                    } else {
                        initNewGame(getView().findViewById(R.id.vs_layout_newGame), mHomeJsonData.getPackagewBotAdBotCommodity());
                    }

                }
                //精选套餐广告
                if (isActivity == 0)
                    loadAdImage(mView.findViewById(R.id.iv_taocan_bottom), mHomeJsonData.getPackagewBotAd(), "3");

                //发行商特卖折扣
                List<RecommendData> dataFxs = mHomeJsonData.getFxstm();
                // Only the normal variant toggles the title and banner here. The activity-home
                // variant's banner visibility was set earlier in the publisher sale section.
                boolean showFxstm = dataFxs != null && dataFxs.size() > 0;
                if (isActivity == 0) {
                    mView.findViewById(R.id.tv_fxstm_title).setVisibility(showFxstm ? View.VISIBLE : View.GONE);
                    mFxstmBannerView.setVisibility(showFxstm ? View.VISIBLE : View.GONE);
                }
                // Both banners are paused before their pages are replaced. Only the one matching
                // the variant is restarted.
                if (showFxstm) {
                    try {
                        if (mFxstmBannerView != null)
                            mFxstmBannerView.pause();
                        if (bv_fxstm_activityHome != null)
                            bv_fxstm_activityHome.pause();
                        mFxstmBannerData = mHomeJsonData.getFxstm();
                        if (isActivity == 1) {
                            bv_fxstm_activityHome.setPages(mFxstmBannerData, () -> new ViewPagerHolder(true));
                            bv_fxstm_activityHome.start();
                            bv_fxstm_activityHome.getIndicatorContainer().setVisibility(View.VISIBLE);
                        } else {
                            mFxstmBannerView.setPages(mFxstmBannerData, () -> new ViewPagerHolder(true));
                            mFxstmBannerView.start();
                            mFxstmBannerView.getIndicatorContainer().setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // With exactly one publisher-sale entry, the normal banner is paused and its
                // indicator is hidden. bv_fxstm_activityHome is not touched here.
                if (dataFxs != null && dataFxs.size() == 1) {
                    mFxstmBannerView.pause();
                    mFxstmBannerView.getIndicatorContainer().setVisibility(View.GONE);
                }
                //幸运福袋
                mView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The lucky-bag section is built only for the normal variant and only when
                        // xdfdnew is present. The turntable ad below loads in both variants.
                        if (mHomeJsonData.getXdfdnew() != null && isActivity != 1) {
                            initFhfdView(mView.findViewById(R.id.vs_fhfd));
                        }
                        loadAdImage(mView.findViewById(R.id.iv_turntable_bottom), mHomeJsonData.getTurntableBottom(), "3");
                    }
                });

                //自定义区域
                mView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The activity may have finished between posting and running, and the
                        // block constructor needs a live activity, so this check is repeated here.
                        Activity activity = getActivity();
                        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        // Blocks are rebuilt from scratch on every load. Without the removal, each
                        // refresh would append another copy of every block.
                        mCustomizeLayout.removeAllViews();
                        List<HomeRecommendBlockData> blockList;
                        blockList = mHomeJsonData.getCustomize();
                        mCustomizeLayout.setVisibility(View.VISIBLE);
                        if (blockList != null) {
                            for (HomeRecommendBlockData data : blockList) {
                                HomeRecommendBlock block = new HomeRecommendBlock(activity);
                                block.setIsActivity(isActivity, 1);
                                mCustomizeLayout.addView(block);
                                block.setOnRecommendItemClickListener(mOnRecommendClickListener);
                                block.setOnMoreClickListener(v -> {
                                    // A non-empty "more" value containing '-' is passed to
                                    // selectClassNew as a classify string. Any other non-empty
                                    // value is appended to Util.URL_API2 and opened through
                                    // JumpHelper. A null or empty value opens selectClassNew with
                                    // an empty string.
                                    if (data.getMore() != null && !"".equals(data.getMore())) {
                                        if (data.getMore().contains("-")) {
                                            String classifyString = data.getMore();
                                            selectClassNew(3, 0, 0, classifyString);
                                        } else {
                                            JumpHelper.getInstance().jump(requireActivity(), data.getType(), Util.URL_API2 + data.getMore());
                                        }
                                    } else {
                                        selectClassNew(3, 0, 0, "");
                                    }
                                    CommonFunction.sendStatisticsInfo(null, 1, "首页", data.getTitle(), "更多", "游戏列表", 0);
                                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "自定义", "更多");
                                });
                                block.setData(data);
                            }
                        }
                        loadAdImage(mView.findViewById(R.id.iv_customize_bottom), mHomeJsonData.getCustomizeBotAd(), "3");
                        //底部商品列表，每三个一组，最多五组
                        List<HomeRecommendBlockData> bdata = mHomeJsonData.getCommodityList();
                        List<HomeRecommendBlockData> data1 = new ArrayList<>();
                        List<HomeRecommendBlockData> data2 = new ArrayList<>();
                        List<HomeRecommendBlockData> data3 = new ArrayList<>();
                        List<HomeRecommendBlockData> data4 = new ArrayList<>();
                        List<HomeRecommendBlockData> data5 = new ArrayList<>();
                        if (bdata != null) {
                            for (int i = 0; i < bdata.size(); i++) {
                                if (i < 3) {
                                    data1.add(bdata.get(i));
                                } else if (i < 6) {
                                    data2.add(bdata.get(i));
                                } else if (i < 9) {
                                    data3.add(bdata.get(i));
                                } else if (i < 12) {
                                    data4.add(bdata.get(i));
                                } else if (i < 15) {
                                    data5.add(bdata.get(i));
                                }
                            }
                        }
                        initViewPagerFive(mView.findViewById(R.id.vs_viewpager_five));
                        if (data1.size() == 3) {
                            // refreshTime grows only in the activity-home variant, only after
                            // isInit is set, and only when group one is complete.
                            if (isActivity == 1 && isInit) {
                                refreshTime++;
                            }
                            initMagicIndicator(magic_indicator_first, vp_list_first, data1, tv_magicfirst_more, 1);
                        }
                        if (data2.size() == 3) {
                            initMagicIndicator(magic_indicator_second, vp_list_second, data2, tv_magicsecond_more, 2);
                        }
                        if (data3.size() == 3) {
                            initMagicIndicator(magic_indicator_three, vp_list_three, data3, tv_magicthree_more, 3);
                        }
                        if (data4.size() == 3) {
                            initMagicIndicator(magic_indicator_four, vp_list_four, data4, tv_magicfour_more, 4);
                        }
                        // Only group five has its views hidden when incomplete. Groups one to four
                        // keep whatever state they already had.
                        if (data5.size() == 3) {
                            initMagicIndicator(magic_indicator_five, vp_list_five, data5, tv_magicfive_more, 5);
                        } else {
                            cl_vp_top_five.setVisibility(View.GONE);
                            vp_list_five.setVisibility(View.GONE);
                        }
                        //底部分类商品数据
                        List<HomeRecommendBottom> recommendBottoms = mHomeJsonData.getBotCommodity();
                        for (int i = 0; i < recommendBottoms.size(); i++) {
                            switch (i) {
                                case 0:
                                    mHotGameData = recommendBottoms.get(0).getNode();
                                    break;
                                case 1:
                                    mGameHostData = recommendBottoms.get(1).getNode();
                                    break;
                                case 2:
                                    mDerivativeData = recommendBottoms.get(2).getNode();
                                    break;
                                case 3:
                                    m3cData = recommendBottoms.get(3).getNode();
                                    break;
                                case 4:
                                    mCardData = recommendBottoms.get(4).getNode();
                                    break;
                            }
                        }
                        // The indicators are set up before the container helpers are built from
                        // them.
                        initIndicator(mClassifyIndicatorScroll);
                        initIndicator(mClassifyIndicatorFlow);
                        mIndicatorScrollHelper = buildIndicatorHelper(mClassifyIndicatorScroll);
                        mIndicatorFlowHelper = buildIndicatorHelper(mClassifyIndicatorFlow);

                    }
                });


                // The keyword is kept as the search hint and the title fills the top bar. Without
                // newSearchData, both keep their earlier values.
                NewSearchData newSearchData = mHomeJsonData.getNewSearchData();
                if (newSearchData != null) {
                    actuallyHintStr = newSearchData.getKeyword();
                    TextView tv_home_top_title = mView.findViewById(R.id.tv_top_title);
                    tv_home_top_title.setText(newSearchData.getTitle());

                }
                // This runs before any of the posted runnables, so the data is cached even if one
                // of them throws later. The next load falls back to this string when
                // HomeDataHolder has no data.
                DataHelper.getInstance().setHomeJson(mGson.toJson(mHomeJsonData));
            }
        } catch (Exception e) {
            // Clearing the cache makes the empty-string check above skip parsing on the next
            // fallback load, instead of re-reading the same data.
            DataHelper.getInstance().setHomeJson("");
        }
        // This runs after both success and a caught failure, so the pull-to-refresh spinner stops
        // in either case.
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }

    }

}
