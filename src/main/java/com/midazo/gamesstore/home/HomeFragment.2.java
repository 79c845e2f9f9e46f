package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.midazo.Camera.AppScan;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.HomeRecommendItemData;
import com.midazo.gamesstore.Data.RecommendBannerData;
import com.midazo.gamesstore.Data.RecommendData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.home.HomePackageBotCommodity;
import com.midazo.gamesstore.fragment.ItemFragment_rm;
import com.midazo.gamesstore.home.evaluate.EvaluateListActivity;
import com.midazo.gamesstore.home.newuser.NewUserWelComeActivity;
import com.midazo.gamesstore.search.SearchActivity;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhpan.indicator.IndicatorView;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;

/**
 * Home tab fragment. Views, click handlers, banners and pull-to-refresh are bound in initView. The
 * lower sections are set up from their ViewStubs.
 */
public class HomeFragment extends Fragment {
    private SwipeRefreshLayout mRefreshLayout;
    private CoordinatorLayout cdl_body;
    private AppBarLayout abl_top_bar;
    private View mAppBarChildAt;
    private MZBannerView<RecommendBannerData> mTopBannerView;
    /**
     * Starts empty. The top banner's page listener reads it by page position, so it must hold one
     * entry per banner page before the banner scrolls.
     */
    private List<RecommendBannerData> mTopBannerData = new ArrayList<>();
    private MZBannerView<RecommendData> mFxstmBannerView;
    private MagicIndicator mClassifyIndicatorScroll, mClassifyIndicatorFlow;
    private ViewPager2 mClassifyViewPager;
    private ImageView mToTopButton;
    /**
     * Counts pull-to-refresh gestures that reached a live activity. Refreshes ignored because the
     * activity was gone or finishing are not counted.
     */
    private int refreshTime = 0;
    private IndicatorView mNavIndicator;
    private ImageView mS11ImageView;
    private ImageView mReportImageView;
    private ViewPager2 mVpNavigation;
    private LinearLayout mCustomizeLayout;
    private LinearLayout mCustomizeLayout_New;
    private LinearLayout mCustomizeLayout_New2;
    private ImageView iv_newUserWel;
    private TextView tv_fxstm_title;
    private ImageView mIvHeaderBg;
    private ImageView iv_zjzq_ps4, iv_zjzq_switch, iv_zjzq_xbox, view_zjzqBottom;
    private View view_shadeBottom;
    private RelativeLayout rl_all;
    /**
     * Final and never reassigned. A refresh walks it in order and skips null entries.
     */
    private final ArrayList<ItemFragment_rm> mItemFragments = new ArrayList<>();
    private ImageView mIvLogo, iv_logo_active, mIvMsgCenter, iv_search_new, mIvScan;
    private TextView mTvMessageCount, tv_play, tv_activityMessage, tv_activityEvaluate;
    private LinearLayout mLlHeaderSearch, ll_classify_flow;
    private ConstraintLayout cl_luckyMachine, cl_luckyMachine_body;
    private ImageView iv_luckyMachineLogo;
    private TextView tv_luckyMNum;

    private AppScan mScan;

    private ViewStub vs_newlist, vs_newlist2;

    private HomeRecommendBlock.OnRecommendItemClickListener mOnRecommendClickListener, mOnRecommendClickListener_jrzd, mOnRecommendClickListener_djdzw;
    private HomeRecommendNewBlock.OnRecommendItemClickListener mOnRecommendNewClickListener;

    private String actuallyHintStr;

    /**
     * While this is 0, top banner scrolling tints the header background. Any other value leaves
     * the header colour as it is.
     */
    private int isActivity = 0;

    /**
     * Starts true and is set back to true at the end of every refresh.
     */
    private boolean isLoadBottomData = true;

    // Binds the home screen views and click handlers, wires the recommendation blocks,
    // banners and refresh behaviour, and initialises the lower home sections.
    private void initView() {
        View rootView = getView();
        Context context = getContext();

        // Without a view or a context nothing can be looked up, so binding is skipped entirely.
        if (rootView == null || context == null) {
            return;
        }

        mIvHeaderBg = rootView.findViewById(R.id.iv_header_bg);

        iv_newUserWel = rootView.findViewById(R.id.iv_newUserWel);

        initHomeZjzq(rootView.findViewById(R.id.vs_layout_home_zjzq));

        view_zjzqBottom = rootView.findViewById(R.id.view_zjzqBottom);
        view_shadeBottom = rootView.findViewById(R.id.view_shadeBottom);
        rl_all = rootView.findViewById(R.id.rl_all);
        tv_play = rootView.findViewById(R.id.tv_play);
        tv_activityMessage = rootView.findViewById(R.id.tv_activityMessage);
        tv_activityEvaluate = rootView.findViewById(R.id.tv_activityEvaluate);
        mIvLogo = rootView.findViewById(R.id.iv_logo);
        iv_logo_active = rootView.findViewById(R.id.iv_logo_active);
        mIvMsgCenter = rootView.findViewById(R.id.iv_message_center);
        iv_search_new = rootView.findViewById(R.id.iv_search_new);
        mIvScan = rootView.findViewById(R.id.iv_scan);
        mTvMessageCount = rootView.findViewById(R.id.tv_message_count);
        mRefreshLayout = rootView.findViewById(R.id.srl_body);
        cdl_body = rootView.findViewById(R.id.cdl_body);
        abl_top_bar = rootView.findViewById(R.id.abl_top_bar);
        mAppBarChildAt = abl_top_bar.getChildAt(0);
        mTopBannerView = rootView.findViewById(R.id.bv_top);
        mVpNavigation = rootView.findViewById(R.id.vp_navi_block);
        mNavIndicator = rootView.findViewById(R.id.indicator_navi_block);

        tv_fxstm_title = rootView.findViewById(R.id.tv_fxstm_title);

        mCustomizeLayout = rootView.findViewById(R.id.ll_customize);
        mCustomizeLayout_New = rootView.findViewById(R.id.ll_customize_new);
        mCustomizeLayout_New2 = rootView.findViewById(R.id.ll_customize_new2);
        mClassifyIndicatorScroll = rootView.findViewById(R.id.mi_classify_scroll);
        mClassifyIndicatorFlow = rootView.findViewById(R.id.mi_classify_flow);
        ll_classify_flow = rootView.findViewById(R.id.ll_classify_flow);
        mClassifyViewPager = rootView.findViewById(R.id.vp_classify);
        mToTopButton = rootView.findViewById(R.id.iv_to_top);
        mS11ImageView = rootView.findViewById(R.id.s11_img);
        mReportImageView = rootView.findViewById(R.id.report_img);

        cl_luckyMachine = rootView.findViewById(R.id.cl_luckyMachine);
        cl_luckyMachine_body = rootView.findViewById(R.id.cl_luckyMachine_body);
        iv_luckyMachineLogo = rootView.findViewById(R.id.iv_luckyMachineLogo);
        tv_luckyMNum = rootView.findViewById(R.id.tv_luckyMNum);

        mLlHeaderSearch = rootView.findViewById(R.id.ll_header_search);
        // The cast requires the search header's parent to be a RelativeLayout. Each call adds the
        // status bar height to the margin again, e.g. a margin of 8 px with a 72 px status bar
        // becomes 80, and a second call would make it 152.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLlHeaderSearch.getLayoutParams();
        int topMargin = params.topMargin;
        int statusBarHeight = Util.getStatusBarHeight();
        topMargin += statusBarHeight;
        params.topMargin = topMargin;
        mLlHeaderSearch.setLayoutParams(params);

        // Both search entry points behave the same. The hint shown in tv_top_title is read at
        // click time and passed along with actuallyHintStr as it stands then.
        rootView.findViewById(R.id.rl_search).setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            TextView tvTopTitle = rootView.findViewById(R.id.tv_top_title);
            String hint = tvTopTitle.getText().toString();
            Intent intent = new Intent(activity, SearchActivity.class);
            intent.putExtra("hintName", hint);
            intent.putExtra("actuallyHintStr", actuallyHintStr);
            startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "搜索");
        });

        rootView.findViewById(R.id.iv_search_new).setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            TextView tvTopTitle = rootView.findViewById(R.id.tv_top_title);
            String hint = tvTopTitle.getText().toString();
            Intent intent = new Intent(activity, SearchActivity.class);
            intent.putExtra("hintName", hint);
            intent.putExtra("actuallyHintStr", actuallyHintStr);
            startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "搜索");
        });

        rootView.findViewById(R.id.tv_play).setOnClickListener(v -> {
            try {
                // Any failure here, including a host activity that is not Main_FA, is swallowed,
                // so the click does nothing.
                Main_FA activity = (Main_FA) getActivity();
                if (activity != null) {
                    activity.jumpToTao();
                }
            } catch (Exception e) {
            }
        });
        rootView.findViewById(R.id.tv_activityMessage).setOnClickListener(v -> {
            startActivity(new Intent(getContext(), NewsActivity.class));
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        rootView.findViewById(R.id.tv_activityEvaluate).setOnClickListener(v -> {
            startActivity(new Intent(getContext(), EvaluateListActivity.class));
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        rootView.findViewById(R.id.iv_scan).setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // Created once on first tap and reused. The fragment itself is passed so the scan
            // result comes back to it.
            if (mScan == null) {
                mScan = new AppScan(activity);
            }
            mScan.goScanForFragment(HomeFragment.this);
        });
        rootView.findViewById(R.id.fl_message_center).setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // An empty token means no user is logged in, so the login screen opens first. Both
            // branches use request code 666, so a result handler cannot tell them apart by code.
            if (DataHelper.getInstance(getActivity()).getUserinfo().getToken().equals("")) {
                Intent intent = new Intent();
                intent.putExtra("next", "shgaow");
                intent.setClass(getActivity(), AppLoginActivity.class);
                startActivityForResult(intent, 666);
            } else {
                startActivityForResult(new Intent(activity, AppMsgCenterActivity.class), 666);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "消息");
            }
        });
        mOnRecommendClickListener = new HomeRecommendBlock.OnRecommendItemClickListener() {
            @Override
            public void onClick(HomeRecommendItemData itemData, int position) {
                CommonFunction.recommendClickJump(getActivity(), itemData);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "自定义", itemData.getTitle());
            }

            @Override
            public void clickName(HomeRecommendItemData itemData, int position, String ckName) {
                // Positions are 0-based here and reported 1-based, e.g. position 0 is sent as "1".
                CommonFunction.sendStatisticsInfo(null, 1, "首页", ckName, "" + (position + 1), "", 0);
            }
        };
        mOnRecommendClickListener_jrzd = new HomeRecommendBlock.OnRecommendItemClickListener() {
            @Override
            public void onClick(HomeRecommendItemData itemData, int position) {
                CommonFunction.recommendClickJump(getActivity(), itemData);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "今日值得买", itemData.getTitle());
            }

            @Override
            public void clickName(HomeRecommendItemData itemData, int position, String ckName) {
                CommonFunction.sendStatisticsInfo(null, 1, "首页", ckName, "" + (position + 1), "", 0);
            }
        };
        mOnRecommendClickListener_djdzw = new HomeRecommendBlock.OnRecommendItemClickListener() {
            @Override
            public void onClick(HomeRecommendItemData itemData, int position) {
                CommonFunction.recommendClickJump(getActivity(), itemData);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "大家都在玩", itemData.getTitle());
            }

            @Override
            public void clickName(HomeRecommendItemData itemData, int position, String ckName) {
                CommonFunction.sendStatisticsInfo(null, 1, "首页", ckName, "" + (position + 1), "", 0);
            }
        };
        mOnRecommendNewClickListener = new HomeRecommendNewBlock.OnRecommendItemClickListener() {
            @Override
            public void onClick(HomePackageBotCommodity.NodeData itemData, int position) {
                // The new block's item is copied into a HomeRecommendItemData carrying only cid,
                // id and type, so the shared jump routine can handle it. Unlike the other blocks,
                // this one sends no analytics event.
                HomeRecommendItemData data = new HomeRecommendItemData();
                data.setCid(itemData.getCid());
                data.setId(itemData.getId());
                // The type is passed on in its string form.
                data.setType(itemData.getType() + "");
                CommonFunction.recommendClickJump(getActivity(), data);
            }

            @Override
            public void clickName(HomePackageBotCommodity.NodeData itemData, int position, String ckName) {
            }
        };
        mRefreshLayout.setColorSchemeColors(Color.parseColor("#FF4081"), Color.parseColor("#303F9F"));
        mRefreshLayout.setOnRefreshListener(() -> {
            Activity activity = getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // Counting happens only after the activity check, so discarded refreshes are not
            // counted.
            refreshTime += 1;
            Handler firstHandler = ApplicationUtil.getUILApplication(activity.getApplication()).getFirstHandler();
            firstHandler.sendEmptyMessage(10);
            firstHandler.sendEmptyMessage(115);
            // Any exception from the child refreshes or the pager reset is only logged, so
            // isLoadBottomData below is still reset.
            try {
                if (mItemFragments != null) {
                    for (int i = 0; i < mItemFragments.size(); i++) {
                        if (mItemFragments.get(i) != null) {
                            mItemFragments.get(i).refreshData();
                        }
                    }
                }
                if (mClassifyViewPager != null) {
                    // A refresh always returns the classify pager to its first tab.
                    mClassifyViewPager.setCurrentItem(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            isLoadBottomData = true;
        });

        initGameHostImage(iv_zjzq_ps4);
        initGameHostImage(iv_zjzq_switch);
        initGameHostImage(iv_zjzq_xbox);

        // Once scrolled to the top, the floating classify bar (indicator and its container) is
        // hidden together with the button.
        mToTopButton.setOnClickListener(v -> {
            scrollToTop();
            mToTopButton.setVisibility(View.GONE);
            mClassifyIndicatorFlow.setVisibility(View.GONE);
            ll_classify_flow.setVisibility(View.GONE);
        });

        mReportImageView.setOnClickListener(view -> {
            Activity activity = getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // The page URL combines the configured report URL with the current user token, which
            // is empty when logged out. The unmodified URL is passed separately as "originalUrl".
            String oriUrl = DataHelper.getInstance().getUrl_report();
            String urll = Util.GetExternUrl(oriUrl, DataHelper.getInstance().getUserinfo().getToken());
            Intent intent = new Intent(activity, AppWebActivity.class);
            intent.putExtra("json", urll);
            intent.putExtra("originalUrl", DataHelper.getInstance().getUrl_report());
            startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });
        initBanner(mTopBannerView, "幻灯");

        initActivityFxstm((ViewStub) getView().findViewById(R.id.vs_layout_fxstm));

        // mFxstmBannerView is not assigned in this method. It is passed as it stands after
        // initActivityFxstm has run.
        initBannerFXS(mFxstmBannerView, "发行商特卖");

        // The try covers only registering the listener. Exceptions thrown later inside the
        // callbacks are not caught by it.
        try {
            mTopBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Blend the header background between the current and the next banner colour
                    int currentPosition = position >= mTopBannerData.size() - 1 ? 0 : position + 1;
                    int color = ArgbEvaluatorHolder.eval(positionOffset, getColor(mTopBannerData.get(position).getColor()), getColor(mTopBannerData.get(currentPosition).getColor()));
                    // The colour is computed on every scroll step even when it is not applied.
                    if (isActivity == 0) {
                        mIvHeaderBg.setBackgroundColor(color);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                int getColor(String color) {
                    // Null, empty or unparseable colours yield -1. As an ARGB int that is
                    // 0xFFFFFFFF, opaque white, so the header blends toward white.
                    int result = -1;
                    try {
                        if (color != null && !"".equals(color)) {
                            result = Color.parseColor(color);
                        }
                    } catch (IllegalArgumentException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    return result;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        initScrollListener();

        // Registered only on API 23 and later. Returning false leaves the touch unconsumed, so
        // scrolling and child clicks behave as without the listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cdl_body.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    DataHelper.getInstance().getScreenWidth();

                    return false;
                }
            });
        }

        // Each lower home section is set up from its own ViewStub, in this order, after the top
        // banners and scroll listener.
        initActivityHomeBuy((ViewStub) getView().findViewById(R.id.vs_activityhome_buy));
        initActivityJrzdm((ViewStub) getView().findViewById(R.id.layout_jrzdm));
        initPool((ViewStub) getView().findViewById(R.id.vs_activityHome_poolAd));
        initActivityHomePlay((ViewStub) getView().findViewById(R.id.vs_activityhome_play));
        initActivityDjdzw((ViewStub) getView().findViewById(R.id.layout_djdzw));
        initActivityHomeFXSTM((ViewStub) getView().findViewById(R.id.vs_activityHome_fxstm));
        initActNewData((ViewStub) getView().findViewById(R.id.vs_newlist));
        initActNewData2((ViewStub) getView().findViewById(R.id.vs_newlist2));
        initActivityHomeTaoCan((ViewStub) getView().findViewById(R.id.layout_activityHome_taocan));
        initTaoCan((ViewStub) getView().findViewById(R.id.vs_layout_taocan));

        iv_newUserWel.setOnClickListener(v -> {

            // Logged-out users go to login with request code 666. Logged-in users open the welcome
            // screen directly, without waiting for a result.
            if (DataHelper.getInstance(getActivity()).getUserinfo().getToken().equals("")) {
                Intent intent = new Intent();
                intent.putExtra("next", "show");
                intent.setClass(getActivity(), AppLoginActivity.class);
                startActivityForResult(intent, 666);
            } else {
                startActivity(new Intent(getContext(), NewUserWelComeActivity.class));
            }
        });
    }
}
