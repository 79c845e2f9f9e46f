package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.HomeData;
import com.midazo.gamesstore.Data.RecommendBannerData;
import com.midazo.gamesstore.Data.RecommendData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.fhfd.FdDetailBodyItem;
import com.midazo.gamesstore.adapter.home.HomeActivity_Luckyad_FDAdapter;
import com.midazo.gamesstore.adapter.home.WebBannerAdapter_fh_fd_Home;
import com.midazo.gamesstore.fhfd.FdDetailActivity;
import com.midazo.gamesstore.fhfd.FdListActivity;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.widget.InterceptLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.galranix.chinese.ChineseUtils;
import com.zhouwei.mzbanner.MZBannerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;

public class HomeFragment extends Fragment {

    private SwipeRefreshLayout mRefreshLayout;

    private ImageView mIvHeaderBg;
    private ImageView mIvLogo;
    private LinearLayout mLlHeaderSearch;
    private ImageView mIvScan;
    private ImageView mToTopButton;
    private boolean mS11Showing;
    private ImageView iv_search_new;

    private AppBarLayout abl_top_bar;

    private MZBannerView<RecommendBannerData> mTopBannerView;// 顶部宣传banner
    private List<RecommendBannerData> mTopBannerData = new ArrayList<>();

    private MZBannerView<RecommendData> mFxstmBannerView;// 发行商特卖banner
    private List<RecommendData> mFxstmBannerData = new ArrayList<>();

    private HomeData mHomeJsonData; // 首页数据

    private final DisplayMetrics mMetrics = new DisplayMetrics();
    private MagicIndicator mClassifyIndicatorScroll;

    private LinearLayout mFhfdLayout;
    private RecyclerView mFhfdRecyclerView;
    private WebBannerAdapter_fh_fd_Home mFhfdAdapter;

    private LinearLayout ll_classify_flow;
    private MagicIndicator mClassifyIndicatorFlow;

    private Field mIsAutoPlay;
    private ConstraintLayout ll_fhfd_block;
    private TextView tv_activityMessage;
    private TextView tv_activityEvaluate;
    private TextView tv_play;
    private int isActivity = 0;
    private ImageView mIvMsgCenter;


    // 限定返利
    private TextView tv_fhfd_block_title;
    private TextView tv_fhfd_block_price;
    private TextView fhfd_textMore;
    private InterceptLinearLayout ill_lottery_fd;
    private RecyclerView recycler_banner_fd;
    private HomeActivity_Luckyad_FDAdapter luckyadFdAdapterNormal;


    /**
     * Sizes a banner to screen width, gives bv_top its indicator drawables, and opens the clicked
     * top-banner item. Statistics are sent only for the "幻灯" banner.
     */
    private <T extends RecommendData> void initBanner(MZBannerView<? extends RecommendData> bannerView, String bannerName) {
        ViewGroup.LayoutParams layoutParams = bannerView.getLayoutParams();
        layoutParams.width = DataHelper.getInstance().getScreenWidth();
        // Height keeps a 345:160 ratio on the width minus 32dp of margins, multiplying before
        // dividing so integer division truncates only once. At width 1080 and density 3: (1080 -
        // 96) * 160 / 345 = 157440 / 345 = 456.
        layoutParams.height = (layoutParams.width - Utils.dp2px(bannerView.getContext(), 32)) * 160 / 345;
        bannerView.setLayoutParams(layoutParams);

        if (bannerView.getId() == R.id.bv_top) {
            bannerView.setIndicatorRes(R.drawable.indicator_r, R.drawable.indicator_s);
        }
        try {
            bannerView.setBannerPageClickListener((view, position) -> {
                // Positions beyond the current list are ignored, so a click during a data change
                // cannot index out of range.
                if (mTopBannerData != null && position < mTopBannerData.size()){
                    RecommendData recommendData = mTopBannerData.get(position);
                    CommonFunction.recommendClickJump(getActivity(), recommendData);
                    if (bannerName.equals("幻灯")) {
                        CommonFunction.sendStatisticsInfo(null,1, "首页", bannerName, "首页轮播", "" + recommendData.getName(), 0);
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "幻灯", recommendData.getName());
                    }
                }

            });


            // Reflects on a private MZBannerView field. The click listener is set first, so clicks
            // still work if the lookup throws; mIsAutoPlay then keeps its previous value.
            mIsAutoPlay = MZBannerView.class.getDeclaredField("mIsAutoPlay");
            mIsAutoPlay.setAccessible(true);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sizing as initBanner, but clicks read the publisher-sale list and always send
     * statistics.
     */
    private <T extends RecommendData> void initBannerFXS(MZBannerView<? extends RecommendData> bannerView, String bannerName) {
        ViewGroup.LayoutParams layoutParams = bannerView.getLayoutParams();
        layoutParams.width = DataHelper.getInstance().getScreenWidth();
        layoutParams.height = (layoutParams.width - Utils.dp2px(bannerView.getContext(), 32)) * 160 / 345;
        bannerView.setLayoutParams(layoutParams);

        if (bannerView.getId() == R.id.bv_top) {
            bannerView.setIndicatorRes(R.drawable.indicator_r, R.drawable.indicator_s);
        }
        try {
            bannerView.setBannerPageClickListener((view, position) -> {
                if (mFxstmBannerData != null && position < mFxstmBannerData.size() ) {
                    RecommendData recommendData = mFxstmBannerData.get(position);
                    CommonFunction.recommendClickJump(getActivity(), recommendData);
                    CommonFunction.sendStatisticsInfo(null,1, "首页", bannerName, "", "" + recommendData.getName(), 0);
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "发行商特卖", recommendData.getName());
                }

            });


            mIsAutoPlay = MZBannerView.class.getDeclaredField("mIsAutoPlay");
            mIsAutoPlay.setAccessible(true);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    private boolean isInitFD = false;// 返利区块是否已经初始化过

    /**
     * Couples the app bar offset to refresh, the to-top button, the sticky indicator, banner
     * autoplay, the rebate animation and the header's transparency and tint.
     */
    private void initScrollListener() {
        final int[] pos = new int[2];
        int colorDefault = Color.parseColor("#E38B73");
        int colorDefault_light = Color.parseColor("#999999");
        int colorTP = Color.parseColor("#2e9e53");

        ColorStateList defaultColorStateList = ColorStateList.valueOf(colorDefault);

        ColorStateList defaultColorStateList_light = ColorStateList.valueOf(colorDefault_light);
        ColorStateList filledColorStateList_light = ColorStateList.valueOf(colorDefault_light);

        abl_top_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The listener can still fire while the fragment has no context; requireContext()
                // and getResources() below would throw.
                if (getContext() == null) {
                    return;
                }


                // The offset is 0 only when the app bar is fully expanded. Pull-to-refresh is
                // allowed only there, so it does not take over gestures while the bar collapses.
                mRefreshLayout.setEnabled(verticalOffset >= 0);

                int process = Math.abs(verticalOffset);
                // The to-top button appears after scrolling more than one screen width.
                if (process > DataHelper.getInstance().getScreenWidth()) {
                    mToTopButton.setVisibility(View.VISIBLE);
                } else {
                    mToTopButton.setVisibility(View.GONE);
                }
                // Once the scroll passes the in-content indicator, the floating copy takes over.
                // The original becomes INVISIBLE rather than GONE so it keeps its layout space and
                // getTop() stays a stable threshold.
                if (process > mClassifyIndicatorScroll.getTop()) {
                    mClassifyIndicatorFlow.setVisibility(View.VISIBLE);
                    ll_classify_flow.setVisibility(View.VISIBLE);
                    mClassifyIndicatorScroll.setVisibility(View.INVISIBLE);
                } else {
                    mClassifyIndicatorFlow.setVisibility(View.GONE);
                    ll_classify_flow.setVisibility(View.GONE);
                    mClassifyIndicatorScroll.setVisibility(View.VISIBLE);
                }

                // 查看首页是否需要滚动Banner
                startOrPauseBannerView(process <= mTopBannerView.getBottom(), mTopBannerView);
                startOrPauseBannerView(process >= mFxstmBannerView.getTop() && process <= mFxstmBannerView.getBottom(), mFxstmBannerView);

                if (mFhfdLayout != null) {
                    // The block counts as on screen when its top is above the bottom of the
                    // visible area and its bottom is below the scrolled-off part.
                    if (mRefreshLayout.getHeight() + process > mFhfdLayout.getTop() && process < mFhfdLayout.getBottom()) {
                        // 展示在首页，需要启用游戏返利动画
                        mFhfdAdapter.startAnimation(mFhfdRecyclerView);
                    } else {
                        mFhfdAdapter.stopAnimation(mFhfdRecyclerView);
                    }
                }

                // 顶部导航栏透明度
                mTopBannerView.getLocationInWindow(pos);
                float bannerTop = pos[1];

                float refPos = mLlHeaderSearch.getHeight() + Utils.dp2px(requireContext(), 12) + (float) Util.getStatusBarHeight();


                // Clamping keeps alpha at or below 1. With refPos 200 and bannerTop 100, alpha is
                // 0.5 and the tint is taken halfway between its two colors.
                if (bannerTop > refPos) {
                    bannerTop = refPos;
                }

                float searchHeight = mLlHeaderSearch.getHeight();
                float searchY = pos[1] + mLlHeaderSearch.getHeight() + Utils.dp2px(requireContext(), 8);
                float refY = searchHeight + (float) Util.getStatusBarHeight();

                // 搜索栏图标颜色

                if (bannerTop > 0) {
                    float alpha = bannerTop / refPos;
                    // 透明度
                    mIvHeaderBg.setAlpha(alpha);
                    // 图标着色：普通模式渐变为白色，活动模式渐变为绿色
                    int tintColor;
                    if (isActivity == 0) {
                        // A fraction of 0 gives the start color, so a fully opaque header (alpha
                        // 1) tints icons white. Alpha 0 tints them the light grey.
                        tintColor = ArgbEvaluatorHolder.eval(1 - alpha, Color.WHITE, colorDefault_light);
                    } else {
                        tintColor = ArgbEvaluatorHolder.eval(1 - alpha, Color.parseColor("#2e9e53"), colorDefault_light);
                    }
                    if (isActivity == 0) {
                        // The logo tint is left alone while mS11Showing is set.
                        if (!mS11Showing) {
                            int colorBigTintColor = ArgbEvaluatorHolder.eval(1 - alpha, Color.WHITE, colorDefault);
                            if (isActivity == 0) {
                                ImageViewCompat.setImageTintList(mIvLogo, ColorStateList.valueOf(colorBigTintColor));
                            }
                        }
                        tv_activityMessage.setTextColor(getResources().getColor(R.color.dn_color_b9));
                        tv_activityEvaluate.setTextColor(getResources().getColor(R.color.dn_color_b9));
                    } else {
                        tv_activityMessage.setTextColor(getResources().getColor(R.color.dn_color_activityHome_headtest));
                        tv_activityEvaluate.setTextColor(getResources().getColor(R.color.dn_color_activityHome_headtest));
                    }
                    ImageViewCompat.setImageTintList(mIvScan, ColorStateList.valueOf(tintColor));
                    if (isActivity == 0) {
                        ImageViewCompat.setImageTintList(mIvMsgCenter, ColorStateList.valueOf(tintColor));
                        ImageViewCompat.setImageTintList(iv_search_new, ColorStateList.valueOf(tintColor));
                    }


                    // In the gradient branch this text is white in both modes.
                    tv_play.setTextColor(Color.WHITE);
                } else {
                    mIvHeaderBg.setAlpha(0f);
                    if (isActivity == 0) {
                        tv_play.setTextColor(colorDefault_light);
                        tv_activityMessage.setTextColor(colorDefault_light);
                        tv_activityEvaluate.setTextColor(colorDefault_light);
                    }
                    if (isActivity == 0) {
                        if (!mS11Showing) {
                            ImageViewCompat.setImageTintList(mIvLogo, defaultColorStateList);
                        }
                    }
                    if (isActivity == 0) {
                        ImageViewCompat.setImageTintList(mIvMsgCenter, defaultColorStateList_light);
                        ImageViewCompat.setImageTintList(iv_search_new, defaultColorStateList_light);
                    }

                    ImageViewCompat.setImageTintList(mIvScan, defaultColorStateList_light);
                }
                // Runs on every offset callback past 10000 px, not just once.
                if (process > 10000) {
                    loadPreData();
                }
            }


        });
    }

    /**
     * Inflates and fills the rebate block once, after checks that the stub exists and the activity
     * is still alive.
     */
    private void initFhfdView(ViewStub stub) {
        // ViewStub.inflate() may run only once, because the stub leaves its parent after
        // inflating. This flag keeps a second call from reaching it.
        if (isInitFD) {
            return;
        }
        if (stub == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        View fhfd = stub.inflate();
        if (fhfd == null) {
            return;
        }

        if (fhfd.getContext() == null) {
            return;
        }
        tv_fhfd_block_title = fhfd.findViewById(R.id.tv_fhfd_block_title);
        tv_fhfd_block_price = fhfd.findViewById(R.id.tv_fhfd_block_price);
        fhfd_textMore = fhfd.findViewById(R.id.fhfd_textMore);
        ill_lottery_fd = fhfd.findViewById(R.id.ill_lottery_fd);
        recycler_banner_fd = fhfd.findViewById(R.id.recycler_banner_fd);
        ll_fhfd_block = fhfd.findViewById(R.id.ll_fhfd_block);


        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recycler_banner_fd.setLayoutManager(manager);
        // Adds the decoration only if none is attached, so spacing does not add up across calls.
        if (recycler_banner_fd.getItemDecorationCount() == 0) {
            recycler_banner_fd.addItemDecoration(new RecyclerView.ItemDecoration() {

                private final int space = Utils.dp2px(getContext(), 10);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.right = space;
                }
            });
        }

        // Item width is 85/125 of widthPixels; at 1080 that is 91800 / 125 = 734.
        luckyadFdAdapterNormal = new HomeActivity_Luckyad_FDAdapter(recycler_banner_fd,
                mMetrics.widthPixels * 85 / 125, Utils.dp2px(getContext(), 0));
        recycler_banner_fd.setAdapter(luckyadFdAdapterNormal);
        // A missing node or list throws here and is swallowed, leaving the default texts. The
        // adapter is already attached and the click listeners below are still set.
        try {
            FdDetailBodyItem[] dataFd = mHomeJsonData.getXdfdnew().getCommoditys().toArray(new FdDetailBodyItem[0]);

            luckyadFdAdapterNormal.setDataRandom(dataFd);
            tv_fhfd_block_price.setText(mHomeJsonData.getXdfdnew().getPrice());
            String titleStr = mHomeJsonData.getXdfdnew().getTitle() + " 低至";// 首页标题名称
            tv_fhfd_block_title.setText(ChineseUtils.translate(titleStr));
        } catch (Exception e) {
            e.printStackTrace();
        }

        ll_fhfd_block.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), FdDetailActivity.class);
            // Reads mHomeJsonData at click time, not at inflation time.
            intent.putExtra("id", mHomeJsonData.getXdfdnew().getId());
            startActivity(intent);
        });
        fhfd_textMore.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), FdListActivity.class));
        });
        // Set only after the views are wired. The early returns before inflation leave it false.
        isInitFD = true;
    }


}
