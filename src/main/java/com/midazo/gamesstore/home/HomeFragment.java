/*
 * Runs the app's home screen as a fragment. It inflates one large layout, binds its views and
 * fills the lower sections from ViewStubs that are inflated at most once, each guarded by its own
 * isInit flag. Home payloads come from HomeDataHolder or, failing that, JSON cached in DataHelper.
 * updateHomeJson, updateTreasureList, updateSpikeData and updateIndexCustomize push that data into
 * banners, recommendation blocks, pagers and ad images, and branch throughout on isActivity
 * between the normal and the activity-themed layout. Requests run on NetNewThread and come back to
 * myHandler as message codes that route to the prase parsers, while serviceTime holds a server
 * clock ticked every second that feeds the countdowns until onDestroy clears the handler, the
 * timer thread and the Rx timers.
 */
package com.midazo.gamesstore.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.midazo.Camera.AppScan;
import com.midazo.MyView.AutoHeightNewViewPager;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.GSPCoverVideo;
import com.midazo.MyView.MyStandardGSYVideoPlayer;
import com.midazo.MyView.WrapLinearLayout;
import com.midazo.MyView.popupwindow.HomeGuidePopupWindow;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.HomeData;
import com.midazo.gamesstore.Data.HomeDataHolder;
import com.midazo.gamesstore.Data.HomeFDData;
import com.midazo.gamesstore.Data.RecommendBannerData;
import com.midazo.gamesstore.Data.RecommendData;
import com.midazo.gamesstore.Data.RecommendItemFragmentData;
import com.midazo.gamesstore.Data.flashing.FlashingResultData;
import com.midazo.gamesstore.Data.home.HomeIndexCustomize;
import com.midazo.gamesstore.Data.newsort.SortListData;
import com.midazo.gamesstore.Data.treasure.TreasureListData;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.adapter.activityhome.HomeRecommendNewDataAdapter;
import com.midazo.gamesstore.adapter.activityhome.NewDataActivityHomeBottomAdapter;
import com.midazo.gamesstore.adapter.home.HomeActivity_Luckyad_FDAdapter;
import com.midazo.gamesstore.adapter.home.WebBannerAdapter_fh_fd_Home;
import com.midazo.gamesstore.fragment.HomeCommodityFragment;
import com.midazo.gamesstore.fragment.ItemFragment_rm;
import com.midazo.gamesstore.tool.OriginalWaitingDialogFragment;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.gamesstore.tool.ViewGrayUtil;
import com.midazo.widget.InterceptLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhpan.indicator.IndicatorView;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.MotionEvent;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.HomeRecommendItemData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.home.HomePackageBotCommodity;
import com.midazo.gamesstore.home.evaluate.EvaluateListActivity;
import com.midazo.gamesstore.home.newuser.NewUserWelComeActivity;
import com.midazo.gamesstore.search.SearchActivity;
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.gamesstore.Data.LuckyDrawData;
import com.midazo.gamesstore.Data.NewcomerGiftData;
import com.midazo.gamesstore.Data.home.MsgCenterBody;
import com.midazo.gamesstore.observable.SimpleObservableManager;
import androidx.fragment.app.FragmentPagerAdapter;
import com.midazo.gamesstore.Data.GameClassifyImp;
import com.midazo.gamesstore.Data.servertime.ServerTimeData;
import com.midazo.gamesstore.adapter.home.HomeCommodityNavigatorAdapter;
import com.midazo.gamesstore.fragment.HomeNewGameFragment;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.http.NetNewThread;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import androidx.annotation.NonNull;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.fhfd.FdDetailBodyItem;
import com.midazo.gamesstore.fhfd.FdDetailActivity;
import com.midazo.gamesstore.fhfd.FdListActivity;
import com.galranix.chinese.ChineseUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import com.midazo.gamesstore.tool.GridSpaceItemDecoration;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import android.util.TypedValue;
import com.midazo.gamesstore.Data.appconfig.APPConfigData;
import com.midazo.gamesstore.Data.flashing.FlashingConfigData;
import com.midazo.gamesstore.Data.home.HomeSpikeAndOhqData;
import com.midazo.gamesstore.tool.GsonCodeUtil;
import com.midazo.gamesstore.tool.TimeFormatUtils;
import com.midazo.gamesstore.treasure.TreasureChestActivity;
import com.midazo.gamesstore.treasure.TreasureDetailActivity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midazo.gamesstore.Data.HomeNaviData;
import com.midazo.gamesstore.Data.HomeNaviItem;
import com.midazo.gamesstore.Data.HomeRecommendBlockData;
import com.midazo.gamesstore.Data.home.HomePackage;
import com.midazo.gamesstore.Data.home.HomeRecommendBottom;
import com.midazo.gamesstore.Data.pricetrend.NewSearchData;
import com.midazo.gamesstore.adapter.home.HomeTaoCanListAdapter;
import com.midazo.gamesstore.databinding.ItemHomeNaviBinding;
import com.midazo.gamesstore.databinding.LayoutHomeNaviPageBinding;
import com.midazo.gamesstore.fhfd.FdMonthlyActivity;
import com.midazo.gamesstore.fhfd.LuckyPoolActivity;
import com.midazo.gamesstore.home.jump.JumpHelper;
import com.midazo.gamesstore.tool.ActivityHomeAdDataChangeUtil;
import com.midazo.widget.LineWrapLayout;
import android.content.SharedPreferences;
import android.view.Gravity;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.midazo.gamesstore.Data.HomeActivityData;
import java.util.Map;
import android.graphics.drawable.ColorDrawable;
import android.view.animation.OvershootInterpolator;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import com.midazo.gamesstore.Data.newsort.NavData;
import com.midazo.gamesstore.adapter.home.HomeClassifyNavigatorAdapter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.ViewTreeObserver;
import com.midazo.MyView.LinearGrayTextview;
import com.midazo.gamesstore.Data.flashing.FlashingListData;
import com.midazo.gamesstore.adapter.activityhome.FlashingActivityHomeAdapter;
import com.midazo.gamesstore.home.flashing.FlashingActivity;
import java.text.DecimalFormat;
import com.midazo.gamesstore.ChatHelper;
import com.midazo.gamesstore.Data.flashing.FlashingCommodityData;
import com.midazo.gamesstore.Data.flashing.FlashingHuodongcData;
import com.midazo.gamesstore.observable.SimpleObservable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import java.util.concurrent.TimeUnit;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import com.midazo.MyView.dialog.silenceactivate.SilenceActivateSpecialDialog;
import com.midazo.gamesstore.home.steambind.AppSteamBindActivity;
import com.midazo.gamesstore.tool.JsonSafeUtil;
import io.reactivex.rxjava3.core.Observer;
import org.json.JSONObject;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Looper;
import android.view.animation.LinearInterpolator;
import android.content.res.Configuration;
import android.util.Log;
import androidx.fragment.app.FragmentStatePagerAdapter;
import com.midazo.MyView.RoundImageView;
import com.midazo.gamesstore.Data.flashing.FlashingOrderData;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.TimeCalculateUtil;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class HomeFragment extends Fragment {

    private static final String SP_KEY_NOW_ICON_VERSION = "newIconVersion";

    private AppBarLayout abl_top_bar;
    // 活动池
    private ConstraintLayout activityhome_poolbg;
    /**
     * Search keyword taken from the home JSON's NewSearchData. The search click handlers pass it
     * to SearchActivity next to the visible hint text, and it stays null until updateHomeJson has
     * found search data.
     */
    private String actuallyHintStr;
    /**
     * Adapters for the first and second selected-recommendation grids of the activity home.
     * updateHomeJson creates each on first use and afterwards reuses it through setList plus
     * notifyDataSetChanged, so the RecyclerView keeps the same adapter across refreshes.
     */
    private NewDataActivityHomeBottomAdapter bottomAdapter;
    private NewDataActivityHomeBottomAdapter bottomAdapter2;
    private MZBannerView bv_fxstm_activityHome;
    private CoordinatorLayout cdl_body;
    private CornerImageView civ_oh_img;
    private CornerImageView civ_oh_img_activityHome;
    private CornerImageView civ_timelimit;
    private CornerImageView civ_timelimit_videoImg;
    // 福袋活动
    private ConstraintLayout cl_ActivityHome_luckyAd;
    private ConstraintLayout cl_buy_group;
    private ConstraintLayout cl_groupBuy;
    private ConstraintLayout cl_luckyMachine;
    private ConstraintLayout cl_luckyMachine_body;
    private ConstraintLayout cl_oh_price_activityHome;
    private ConstraintLayout cl_plat;
    private ConstraintLayout cl_timeLimitAll;
    private ConstraintLayout cl_vp_top_five;
    /**
     * Player handed over by the video callback's onPrepared. onResume, onPause and
     * onConfigurationChanged act on it only while it is non-null, and onAutoComplete sets it back
     * to null.
     */
    private MyStandardGSYVideoPlayer curPlayer;
    private GSPCoverVideo detail_player;
    private Disposable fdActCountDownTimerDisposable;
    private TextView fhfdTextMore;
    private TextView fhfd_textMore;
    private TextView fhfd_textMore_activityhome;
    private HomeGuidePopupWindow guidePopupWindow;
    private HomeIndexCustomize homeIndexCustomize;   //  Homepage custom column data
    private HomeRecommendBlock hrb_activityHome;
    private HomeRecommendBlock hrb_activityHomePlay;
    private InterceptLinearLayout ill_lottery_fd;
    private InterceptLinearLayout ill_lottery_fd_activityhome;
    private ImageView iv_activityHome_ouhuang;
    private ImageView iv_activityhome_fdAd;
    private ImageView iv_activityhome_poolbg;
    private ImageView iv_fxs;
    private ImageView iv_logo_active;
    private ImageView iv_logo_fhfd;
    private ImageView iv_luckyMachineLogo;
    private ImageView iv_magic_indicator_first;
    private ImageView iv_magic_indicator_five;
    private ImageView iv_magic_indicator_four;
    private ImageView iv_magic_indicator_newGame;
    private ImageView iv_magic_indicator_second;
    private ImageView iv_magic_indicator_three;
    private ImageView iv_newUserWel;
    private ImageView iv_newlistad;
    private ImageView iv_newlistad2;
    private ImageView iv_oh_price;
    private ImageView iv_oh_price_activityHome;
    private ImageView iv_platImg;
    private ImageView iv_search_new;
    private ImageView iv_taocanAd;
    private ImageView iv_taocan_logo;
    private ImageView iv_videoPlay;
    private ImageView iv_zjlogo_acitivityHome;
    private ImageView iv_zjzq_ps4;
    private ImageView iv_zjzq_switch;
    private ImageView iv_zjzq_xbox;
    ConstraintLayout layout_ouhuang;
    private ConstraintLayout layout_ouhuang_activityHome;
    ConstraintLayout layout_taocan;
    private ConstraintLayout layout_taocan_activityHome;
    private LinearLayout ll_classify_flow;
    private ConstraintLayout ll_fhfd_block;
    private ConstraintLayout ll_fhfd_block_activityhome;
    private LinearLayout ll_fxstm_title_activityHome;
    private LinearLayout ll_luckyad_btn;
    private LinearLayout ll_pageNum;
    private LinearLayout ll_poolad_btn;
    private LinearLayout ll_timelimit_plat;
    private WrapLinearLayout ll_timelimit_tags;
    /**
     * Horizontal reward-strip adapters: the normal one is created in initFhfdView and the
     * activity-home one in initFdActivity, each sized from the current screen width.
     */
    private HomeActivity_Luckyad_FDAdapter luckyadFdAdapter;
    private HomeActivity_Luckyad_FDAdapter luckyadFdAdapterNormal;
    private HomeActivity_Luckyad_FDAdapter luckyadFdAdapterNormal_activityhome;
    /**
     * Bottom-category node lists. updateHomeJson fills them from getBotCommodity by position:
     * index 0 goes to mHotGameData, 1 to mGameHostData, 2 to mDerivativeData, 3 to m3cData and 4
     * to mCardData; entries past index 4 are ignored.
     */
    private List<RecommendItemFragmentData> m3cData;
    private View mAppBarChildAt;
    private List<RecommendItemFragmentData> mCardData;
    private MagicIndicator mClassifyIndicatorFlow;
    private MagicIndicator mClassifyIndicatorScroll;
    // 分类页面相关变量
    private ViewPager2 mClassifyViewPager;
    private Disposable mCountdownDisposable;//每隔1秒钟更新一次倒计时
    private LinearLayout mCustomizeLayout;
    private LinearLayout mCustomizeLayout_New;      // Layout shows the vertical recommended columns
    private LinearLayout mCustomizeLayout_New2;      //  Layout showing the vertical recommendation column 2
    // Derivative Commodity
    private List<RecommendItemFragmentData> mDerivativeData;
    // 独家电子王
    private HomeRecommendBlock mDjdzwBlock;
    private WebBannerAdapter_fh_fd_Home mFhfdAdapter;
    private Disposable mFhfdCountDownTimerDisposable;
    private LinearLayout mFhfdLayout;
    private RecyclerView mFhfdRecyclerView;
    private MZBannerView<RecommendData> mFxstmBannerView;// 发行商特卖banner
    private List<RecommendItemFragmentData> mGameHostData;
    /**
     * mHomeData decides in getHomeAcitityStatus whether the saved app config is read at all, while
     * mHomeJsonData is the payload that updateHomeJson renders and then writes back to DataHelper.
     */
    private HomeData mHomeData;
    private HomeData mHomeJsonData; // 首页数据
    // Hot Games
    private List<RecommendItemFragmentData> mHotGameData;
    private DisplayImageOptions mImageOptions;
    /**
     * Animation helpers that move the selection of the scrolling and the pinned classify
     * indicators when the classify ViewPager2 changes page; they stay null until updateHomeJson's
     * posted block builds them, so the page callback checks them first.
     */
    private FragmentContainerHelper mIndicatorFlowHelper;
    private FragmentContainerHelper mIndicatorScrollHelper;
    /**
     * Reflected handle to MZBannerView's private mIsAutoPlay flag, looked up and made accessible
     * in initBanner and initBannerFXS. startOrPauseBannerView flips it to pause a banner that has
     * scrolled out of view without calling pause on it.
     */
    private Field mIsAutoPlay;
    private ImageView mIvHeaderBg;
    private ImageView mIvLogo;
    private ImageView mIvMsgCenter;
    private ImageView mIvScan;
    private HomeRecommendBlock mJrzdmBlock;
    private LinearLayout mLlHeaderSearch;
    private IndicatorView mNavIndicator;
    private HomeRecommendBlock.OnRecommendItemClickListener mOnRecommendClickListener;
    // 独家电子王
    private HomeRecommendBlock.OnRecommendItemClickListener mOnRecommendClickListener_djdzw;
    // 今日主打
    private HomeRecommendBlock.OnRecommendItemClickListener mOnRecommendClickListener_jrzd;
    private HomeRecommendNewBlock.OnRecommendItemClickListener mOnRecommendNewClickListener;
    private OrientationUtils mOrientationUtils;
    private SwipeRefreshLayout mRefreshLayout;
    private ImageView mReportImageView;
    /**
     * Rx interval driving the countdown in the normal-home spike line; countDown only subscribes
     * when this is null or already disposed, so one timer runs at a time, and onDestroy disposes
     * it.
     */
    private Disposable mS11CountDownTimerDisposable;
    /**
     * Digit views of the spike-line countdown, tens and units for days, hours, minutes and
     * seconds, written by updateCountDown.
     */
    private TextView mS11D0;
    private TextView mS11D1;
    private TextView mS11H0;
    private TextView mS11H1;
    private ImageView mS11ImageView;
    private TextView mS11M0;
    private TextView mS11M1;
    private View mS11RootView;
    private TextView mS11S0;
    private TextView mS11S1;
    /**
     * s11
     */
    private boolean mS11Showing;
    private AppScan mScan;//扫描器
    private ImageView mToTopButton;
    // Top Banner
    private MZBannerView<RecommendBannerData> mTopBannerView;// 顶部宣传banner
    private TextView mTvC2cNew;
    private TextView mTvMessageCount;//消息数量
    private ViewPager2 mVpNavigation;
    private OriginalWaitingDialogFragment mWaitingDialog;
    private MagicIndicator magic_indicator_first;
    private MagicIndicator magic_indicator_five;
    private MagicIndicator magic_indicator_four;
    private MagicIndicator magic_indicator_newGame;
    private MagicIndicator magic_indicator_second;
    private MagicIndicator magic_indicator_three;
    private UILApplication myApp;                   // The application instance
    /**
     * Background thread that posts the lucky-machine animation message every five seconds; it is
     * created at most once, by updateLuckyDraw or setLuckyMachine, and interrupted in onDestroy.
     */
    private Thread myThread;
    private Disposable poolCountDownTimerDisposable;
    private RecyclerView recy_luckyadList;
    private RecyclerView recycler_banner_fd;
    private RecyclerView recycler_banner_fd_activityhome;
    private RelativeLayout rl_all;
    private RecyclerView rv_activityH_bodyList;
    private RecyclerView rv_activityH_bodyList2;
    // 新游
    private RecyclerView rv_activityH_topList;
    private RecyclerView rv_activityH_topList2;
    private RecyclerView rv_taoCanList;
    private RecyclerView rv_taoCanList_activityHome;
    private RecyclerView rv_timeLimit;
    private RecyclerView rv_timeLimit2;
    /**
     * Last parsed product-navigation payload. praseNavBottomJson replaces it when a response
     * parses and initNavPlatform reads its nav config to build the classify pages.
     */
    private SortListData sortListData;
    /**
     * Spike (flash sale) payload loaded by updateSpikeData; initS11View, initActivityHomeS11View
     * and the logo click all read it and treat null as nothing to show.
     */
    private FlashingResultData spikeData;
    private HomeRecommendNewDataAdapter topadapter;
    private HomeRecommendNewDataAdapter topadapter2;
    /**
     * Treasure-list payload accepted only when its code is 200; updateTreasureList shows its first
     * list entry in the normal or the activity-home treasure card.
     */
    private TreasureListData treasureListData;
    private TextView tv_activityEvaluate;
    private TextView tv_activityMessage;
    private TextView tv_buytitle;
    private TextView tv_fhfd_block_price;
    private TextView tv_fhfd_block_price_activityhome;
    // 限定返利
    private TextView tv_fhfd_block_title;
    private TextView tv_fhfd_block_title_activityhome;
    private TextView tv_fhfd_title;
    private TextView tv_fxstm_title;
    private TextView tv_luckyMNum;
    private TextView tv_luckyadPice;
    private TextView tv_luckyad_endTitle;
    private TextView tv_magic_newGame_more;
    private TextView tv_magicfirst_more;
    private TextView tv_magicfive_more;
    private TextView tv_magicfour_more;
    private TextView tv_magicsecond_more;
    private TextView tv_magicthree_more;
    private TextView tv_oh_gameName;
    private TextView tv_oh_gameName_activityHome;
    /**
     * ouhuang
     */
    private TextView tv_oh_more;
    private TextView tv_oh_more_activityHome;
    private TextView tv_oh_salePrice;
    private TextView tv_oh_salePrice_activityHome;
    private TextView tv_oh_time;
    private TextView tv_oh_time_activityHome;
    private TextView tv_platName;
    private TextView tv_play;
    private TextView tv_priceDis;
    private TextView tv_priceOne_limit;
    private TextView tv_price_limit;
    private TextView tv_screenshot_page;
    private TextView tv_screenshot_page_total;
    private TextView tv_taocan_more;
    private TextView tv_taocan_more_activityHome;
    private TextView tv_timeDay1;
    private TextView tv_timeDay1_luckyad;
    private TextView tv_timeDay1_poolad;
    private TextView tv_timeDay2;
    private TextView tv_timeDay2_luckyad;
    private TextView tv_timeDay2_poolad;
    private TextView tv_timeHour1;
    private TextView tv_timeHour1_luckyad;
    private TextView tv_timeHour1_poolad;
    private TextView tv_timeHour2;
    private TextView tv_timeHour2_luckyad;
    private TextView tv_timeHour2_poolad;
    // 限时活动
    private TextView tv_timeLimit_endTitle;
    private TextView tv_timeMin1;
    private TextView tv_timeMin1_luckyad;
    private TextView tv_timeMin1_poolad;
    private TextView tv_timeMin2;
    private TextView tv_timeMin2_luckyad;
    private TextView tv_timeMin2_poolad;
    private TextView tv_timeSec1;
    private TextView tv_timeSec1_luckyad;
    private TextView tv_timeSec1_poolad;
    private TextView tv_timeSec2;
    private TextView tv_timeSec2_luckyad;
    private TextView tv_timeSec2_poolad;
    private TextView tv_timelimit;
    private TextView tv_timelimit_ename;
    private TextView tv_zjzqTitle;          //  Title
    private View view_shadeBottom;
    private ImageView view_zjzqBottom;
    /**
     * Pages of the new-game pager, one HomeNewGameFragment per HomePackageBotCommodity entry,
     * rebuilt by initNewGame or initNewGame_activityHome.
     */
    private List<Fragment> vpNewGameFragment;
    private AutoHeightNewViewPager vp_list_first;
    private AutoHeightNewViewPager vp_list_five;
    private AutoHeightNewViewPager vp_list_four;
    private AutoHeightNewViewPager vp_list_second;
    private AutoHeightNewViewPager vp_list_three;
    private ViewPager vp_newGame;
    private ViewPager vp_screenshot;
    private ViewStub vs_newlist;
    private ViewStub vs_newlist2;
    /**
     * Sorted banner list currently shown by the top banner. The page-scroll colour blend and the
     * click listener index into it, so it has to hold the same list that was passed to setPages.
     */
    private List<RecommendBannerData> mTopBannerData = new ArrayList<>();
    /**
     * Publisher-sale banner entries; the click listener installed by initBannerFXS reads from this
     * list, so updateHomeJson assigns it before calling setPages.
     */
    private List<RecommendData> mFxstmBannerData = new ArrayList<>();
    private ArrayList<HomeFDData> mFhfdData = new ArrayList<>();
    /**
     * Parallel lists: mTitles.get(i) labels mItemFragments.get(i) in both classify indicators, and
     * addItemFragment appends to both or to neither so the indexes stay aligned.
     */
    private final List<String> mTitles = new ArrayList<>();
    private final ArrayList<ItemFragment_rm> mItemFragments = new ArrayList<>();
    private int mCurrentFragmentPosition = 0;
    /**
     * Seconds left in the spike-line countdown; countDown sets it from the target time and each Rx
     * tick decrements it until it reaches zero.
     */
    private long mS11LastTime = 0L;
    /**
     * Shared Gson used to write mHomeData, mHomeJsonData and homeIndexCustomize back to DataHelper
     * after each successful update.
     */
    private final Gson mGson = new Gson();
    /**
     * Set once the guide popup has been built, so a second posted showGudiePopupWindow runnable
     * returns without creating another popup.
     */
    private boolean isHomePopCreated = false;
    /**
     * Server clock in Unix seconds. Zero means no usable time yet, in which case getActiveStart
     * and refreshItemCountdown fall back to the device clock; after the first time response
     * timeNextStep adds one every second.
     */
    private Long serviceTime = 0L;
    /**
     * Number of pull-to-refresh gestures since the last clearRefreshTime. While it is above zero,
     * initMagicIndicator updates the existing commodity fragments instead of building new pagers,
     * and freshView(5) skips updateHomeCommFragment.
     */
    private int refreshTime = 0;
    /**
     * Set the first time initMagicIndicator builds a commodity pager; together with the activity
     * home it makes updateHomeJson bump refreshTime so later builds take the refresh path.
     */
    private boolean isInit = false;
    /**
     * Commodity fragments of the five bottom blocks, up to three per block in page order, kept so
     * refreshHomeCommData and updateHomeCommFragment can push new JSON or a new theme into pages
     * that already exist; onDestroy clears them.
     */
    private List<HomeCommodityFragment> firstBlockFragments = new ArrayList<>();
    private List<HomeCommodityFragment> secondBlockFragments = new ArrayList<>();
    private List<HomeCommodityFragment> threeBlockFragments = new ArrayList<>();
    private List<HomeCommodityFragment> fourBlockFragments = new ArrayList<>();
    private List<HomeCommodityFragment> fiveBlockFragments = new ArrayList<>();
    /**
     * Reused metrics buffer that initFhfdView and initFdActivity fill from the default display to
     * size reward cards.
     */
    private final DisplayMetrics mMetrics = new DisplayMetrics();
    private long fdLastTime = 0L;
    private long poolLastTime = 0L;
    /**
     * Home theme flag: 1 selects the activity-home layout and colours, any other value the normal
     * home. getHomeAcitityStatus and updateHomeActivity set it, and nearly every update method
     * branches on it.
     */
    private int isActivity = 0;
    private int lastActivity = 0;
    private boolean showChangeView = false;
    private long lastFdTime = 0L;
    private long lastPoolTime = 0L;
    /**
     * End (or start) time of the countdown last started for the featured spike item; a countdown
     * is only restarted when the new target differs, so repeated refreshes do not stack timers.
     */
    private long lastGroupTime = 0L;
    /**
     * The pending one-second step of countDownGroupBuy; kept so the next call can remove it and
     * only one chain of steps stays on myHandler.
     */
    private Runnable groupBuyCountDownRunnable;
    /**
     * Each isInit flag records that its ViewStub has been inflated and bound. An inflated stub is
     * removed from the hierarchy, so a second inflate would fail and findViewById on its id
     * returns null; every init method therefore returns early once its flag is set.
     */
    private boolean isInitTimit = false;
    private boolean isInitFD = false;// 返利区块是否已经初始化过
    private boolean isInitActiveBuy = false;
    private boolean isInitActiveFDAd = false;
    private boolean isInitActivePlay = false;
    private boolean isInitActivePoolAd = false;
    private boolean isInitActiveFxstm = false;
    private boolean isInitActiveNewlist = false;
    private boolean isInitActiveNewlist2 = false;
    private boolean isInitActiveOuhuang = false;
    private boolean isInitOuhuangNormal = false;
    private boolean isInitActiveTaocan = false;
    private boolean isInitJrzdm = false;
    private boolean isInitDjdzw = false;
    private boolean isInitTaocan = false;
    private boolean isInitNewGameFive = false;
    private boolean isInitFXSTM = false;
    private boolean isInitViewpagerFive = false;
    private boolean isInitZjzq = false;
    /**
     * Query values sent with the product-list request in loadPreData.
     */
    private String topnav = "";
    private String typenav = "";
    private List<String> typeList = new ArrayList<>();
    private String childTypeId = "";
    private int pageNum = 1;
    /**
     * Config id of the spike that is currently shown; createOrder sends it as the second id next
     * to the item id.
     */
    private String flashTid = "";
    /**
     * Gate for loadPreData: cleared when the bottom list load starts and set again on
     * pull-to-refresh, so the deep-scroll trigger loads once per refresh cycle.
     */
    private boolean isLoadBottomData = true;

    // Dispatches request results by message code to their parsers
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Results from worker threads can arrive after the host activity is gone, so every
            // message is dropped once the activity is missing, finishing or destroyed.
            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                return;
            }
            switch (msg.what) {
                // Product-navigation list, delivered either from the cache by loadPreData with
                // isCache 1 or from the network request started there.
                case 1:
                    Bundle bundle = msg.getData();
                    String jsonResult = bundle.getString("json");
                    // Bundle.getInt returns 0 when the key is absent, so a network reply that
                    // carries no isCache value is parsed with action 0.
                    int isCache = bundle.getInt("isCache");
                    praseNavBottomJson(jsonResult, isCache);
                    break;
                // Server time reply to the request made by getServiceTime with code 58.
                case 58:
                    String jsonResult2 = msg.getData().getString("json");
                    praseTimeJson(jsonResult2);
                    break;
                // Tick from the lucky-machine timer thread; the json payload is read and not used,
                // and each tick plays one wobble of the machine logo.
                case 67:
                    msg.getData().getString("json");
                    setLuckyAnim(iv_luckyMachineLogo);
                    break;
                // Reply to createOrder; the waiting dialog, if one exists, is dismissed before the
                // result decides where to navigate.
                case 82:
                    String jsonResult4 = msg.getData().getString("json");
                    if (mWaitingDialog != null) {
                        mWaitingDialog.dismiss();
                    }
                    praseFlashOrderJson(jsonResult4);
                    break;

                // Reply to createGroupOrder, parsed into an order result.
                case 96:
                    String jsonResult5 = msg.getData().getString("json");
                    praseOrderJson(jsonResult5);
                    break;
                // Message-centre counts requested by getMessageCenterCount with the user token.
                case 133:
                    String jsonResult6 = msg.getData().getString("json");
                    praseMessageJson(jsonResult6);
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view returned here is what getView() yields in onViewCreated and in every later
        // lookup.
        View view = inflater.inflate(com.midazo.gamesstore.R.layout.fragment_home, container, false);
        myApp = ApplicationUtil.getUILApplication(getActivity().getApplication());
        if (myApp != null) {
            // With the gray flag on, ViewGrayUtil is applied to the whole inflated tree, so every
            // section inflated later inside it is grayed as well.
            if (myApp.isGray) {
                ViewGrayUtil.getInstance().setViewGray(view, true);
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The time request is only started here; its reply later runs praseTimeJson, which starts
        // the one-second clock and calls initData.
        getServiceTime();
        // initView must run first: it binds the header, banner and stub views that
        // updateNewUserAD, initActivityHomeView and updateHomeJson use next.
        initView();

        updateNewUserAD();
        initActivityHomeView();
        // Installs this fragment's message-count observable before any count arrives, so the
        // notifications sent by parseShowMessageNum and updateMsgNum reach this badge.
        registerObserver();

        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "首页", "", "");

        // Takes whatever home payloads the holder already has; both may be null on a cold start,
        // in which case the update methods fall back to cached JSON.
        mHomeData = HomeDataHolder.getInstance().getHomeData();
        mHomeJsonData = HomeDataHolder.getInstance().getmHomeJsonData();
        //请求h5的活动结构
        getHomeAcitityStatus();
        updateHomeJson(view);

        // Posted so the treasure card and custom columns are filled after the first layout pass,
        // when the posted measurements in those methods see real widths.
        view.post(new Runnable() {
            @Override
            public void run() {
                updateTreasureList();
                updateIndexCustomize();
            }
        });
    }

    private void initData() {
        // Image options come from the hosting Main_FA when it is attached; otherwise a local set
        // shows the same placeholder for loading, empty and failed images and caches in memory and
        // on disk.
        Main_FA main_fa = (Main_FA) getActivity();
        if (main_fa == null) {
            mImageOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(com.midazo.gamesstore.R.drawable.error_172)            //默认图片
                    .showImageForEmptyUri(com.midazo.gamesstore.R.drawable.error_172) //Uri为空图片
                    .showImageOnFail(com.midazo.gamesstore.R.drawable.error_172)           //错误图片
                    .cacheInMemory(true)                 //开启内存缓存
                    .cacheOnDisk(true)                   //开启硬盘缓存
                    .build();
        } else {
            mImageOptions = main_fa.getOptions();
        }
    }

    // Binds the home screen views and click handlers, wires the recommendation blocks,
    // banners and refresh behaviour, and initialises the lower home sections.
    private void initView() {
        View rootView = getView();
        Context context = getContext();

        if (rootView == null || context == null) {
            return;
        }

        mIvHeaderBg = rootView.findViewById(R.id.iv_header_bg);

        iv_newUserWel = rootView.findViewById(R.id.iv_newUserWel);

        // The console area has to be inflated here, before initGameHostImage further down uses its
        // three image views.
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
        // The first child of the app bar is kept for later use.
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
        // Pushes the search bar below the status bar: for a 10 px layout margin and a 63 px status
        // bar the top margin becomes 73 px.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLlHeaderSearch.getLayoutParams();
        int topMargin = params.topMargin;
        int statusBarHeight = Util.getStatusBarHeight();
        topMargin += statusBarHeight;
        params.topMargin = topMargin;
        mLlHeaderSearch.setLayoutParams(params);

        // Both search entries open SearchActivity with the visible hint and the real keyword,
        // slide in from the right and log the same analytics click.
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

        // The host is expected to be Main_FA; any exception from the cast or from jumpToTao is
        // swallowed so the tap just does nothing.
        rootView.findViewById(R.id.tv_play).setOnClickListener(v -> {
            try {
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

        // The scanner is created on first tap and reused; its result returns to onActivityResult
        // with request code 99, which forwards to it.
        rootView.findViewById(R.id.iv_scan).setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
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
            // An empty token means nobody is logged in, so login opens with request code 666; on
            // return, onActivityResult reloads the home index and the message count.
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
        // The recommendation listeners differ only in the analytics label they send; each one
        // routes the tap through CommonFunction.recommendClickJump.
        mOnRecommendClickListener = new HomeRecommendBlock.OnRecommendItemClickListener() {
            @Override
            public void onClick(HomeRecommendItemData itemData, int position) {
                CommonFunction.recommendClickJump(getActivity(), itemData);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "自定义", itemData.getTitle());
            }

            @Override
            public void clickName(HomeRecommendItemData itemData, int position, String ckName) {
                // Statistics use one-based positions: a tap on the first item (position 0) is
                // reported as "1".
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
        // The package-block node is converted into a HomeRecommendItemData carrying only cid, id
        // and type, the int type turned into a string, so the same jump helper can route it.
        mOnRecommendNewClickListener = new HomeRecommendNewBlock.OnRecommendItemClickListener() {
            @Override
            public void onClick(HomePackageBotCommodity.NodeData itemData, int position) {
                HomeRecommendItemData data = new HomeRecommendItemData();
                data.setCid(itemData.getCid());
                data.setId(itemData.getId());
                data.setType(itemData.getType() + "");
                CommonFunction.recommendClickJump(getActivity(), data);
            }

            @Override
            public void clickName(HomePackageBotCommodity.NodeData itemData, int position, String ckName) {
            }
        };
        mRefreshLayout.setColorSchemeColors(Color.parseColor("#FF4081"), Color.parseColor("#303F9F"));
        // Pull-to-refresh: counts the refresh, asks the app's first handler for messages 10 and
        // 115, reloads every classify page and returns the classify pager to its first tab.
        mRefreshLayout.setOnRefreshListener(() -> {
            Activity activity = getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // Raising refreshTime makes the next initMagicIndicator reuse the existing commodity
            // fragments instead of building new pagers.
            refreshTime += 1;
            Handler firstHandler = ApplicationUtil.getUILApplication(activity.getApplication()).getFirstHandler();
            firstHandler.sendEmptyMessage(10);
            firstHandler.sendEmptyMessage(115);
            try {
                if (mItemFragments != null) {
                    for (int i = 0; i < mItemFragments.size(); i++) {
                        if (mItemFragments.get(i) != null) {
                            mItemFragments.get(i).refreshData();
                        }
                    }
                }
                if (mClassifyViewPager != null) {
                    mClassifyViewPager.setCurrentItem(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Re-arms loadPreData so scrolling deep again loads the bottom list once more.
            isLoadBottomData = true;
        });

        initGameHostImage(iv_zjzq_ps4);
        initGameHostImage(iv_zjzq_switch);
        initGameHostImage(iv_zjzq_xbox);

        // Going back to the top also hides the pinned classify indicator and its container; the
        // scroll listener shows them again if the page is scrolled past the indicator.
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
            String oriUrl = DataHelper.getInstance().getUrl_report();
            // The report page gets a URL built from the configured address and the current token,
            // while the bare address is passed separately as originalUrl.
            String urll = Util.GetExternUrl(oriUrl, DataHelper.getInstance().getUserinfo().getToken());
            Intent intent = new Intent(activity, AppWebActivity.class);
            intent.putExtra("json", urll);
            intent.putExtra("originalUrl", DataHelper.getInstance().getUrl_report());
            startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });
        initBanner(mTopBannerView, "幻灯");

        // The publisher-sale stub must be inflated before initBannerFXS, because mFxstmBannerView
        // is only bound from the inflated layout.
        initActivityFxstm((ViewStub) getView().findViewById(R.id.vs_layout_fxstm));

        initBannerFXS(mFxstmBannerView, "发行商特卖");

        try {
            mTopBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Blend the header background between the current and the next banner colour
                    int currentPosition = position >= mTopBannerData.size() - 1 ? 0 : position + 1;
                    int color = ArgbEvaluatorHolder.eval(positionOffset, getColor(mTopBannerData.get(position).getColor()), getColor(mTopBannerData.get(currentPosition).getColor()));
                    // Only the normal home repaints the header while swiping; the activity home
                    // keeps its image header.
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

                // Unset or unparsable colours yield -1, which as an ARGB int is opaque white.
                int getColor(String color) {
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

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cdl_body.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The listener returns false, so the touch is not consumed and still reaches
                    // the children.
                    DataHelper.getInstance().getScreenWidth();

                    return false;
                }
            });
        }

        // The remaining sections are inflated up front so updateHomeJson can bind them; the
        // activity-home ones stay hidden until isActivity selects them.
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

        // Logged-out users go to login with request code 666; logged-in users open the welcome
        // page directly.
        iv_newUserWel.setOnClickListener(v -> {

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


    public void updateNewUserAD() {
        // The banner is shown only when the new-user ad switch equals 1; the image load is skipped
        // when the fragment is detached or the host is closing, because Glide cannot bind to a
        // dead lifecycle.
        if (DataHelper.getInstance().getNewUserAdOpen() == 1) {
            iv_newUserWel.setVisibility(View.VISIBLE);
            if (!isAdded()
                    || getActivity() == null
                    || getActivity().isFinishing()
                    || getActivity().isDestroyed()) {
                return;
            }
            Glide.with(this).load(DataHelper.getInstance().getNewUser_homeAdv()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_newUserWel);
        } else {
            iv_newUserWel.setVisibility(View.GONE);
        }
    }

    public void updateReport() {
        if (DataHelper.getInstance().getShow_report() == 1) {
            mReportImageView.setVisibility(View.VISIBLE);
        } else {
            mReportImageView.setVisibility(View.GONE);
        }
    }

    public void updateMsgNum(MsgCenterBody msgCenterBody) {
        if (getActivity() == null
                || getActivity().isFinishing()
                || getActivity().isDestroyed()) {
            return;
        }
        // A missing user or empty token ends here, and so does a body whose status is not 1, so
        // the badges keep their last value.
        if (DataHelper.getInstance().getUserinfo() == null
                || DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {
            return;
        }
        if (msgCenterBody == null || msgCenterBody.getStatus() != 1) {
            return;
        }
        // Sums the five category counts that are present: for example kefu 2 and news 3 with the
        // rest absent gives 5.
        int num = 0;
        if (msgCenterBody.getData() != null) {
            if (msgCenterBody.getData().getKefu() != null) {
                num += msgCenterBody.getData().getKefu().num;
            }
            if (msgCenterBody.getData().getAssets() != null) {
                num += msgCenterBody.getData().getAssets().num;
            }
            if (msgCenterBody.getData().getActivity() != null) {
                num += msgCenterBody.getData().getActivity().num;
            }
            if (msgCenterBody.getData().getNews() != null) {
                num += msgCenterBody.getData().getNews().num;
            }
            if (msgCenterBody.getData().getPingce() != null) {
                num += msgCenterBody.getData().getPingce().num;
            }
        }


        int count = num;
        // Each key's observable gets the count at once when tryUpdateOrNotify succeeds; otherwise
        // a one-time callback is queued under that key and applies the same count later.
        if (!SimpleObservableManager.getInstance().tryUpdateOrNotify("UserFragment_MESSAGE_COUNT", count)) {
            SimpleObservableManager.getInstance().waitingAddOnce("UserFragment_MESSAGE_COUNT", it -> it.update(count));
        }
        if (!SimpleObservableManager.getInstance().tryUpdateOrNotify("HomeFragment_MESSAGE_COUNT", count)) {
            SimpleObservableManager.getInstance().waitingAddOnce("HomeFragment_MESSAGE_COUNT", it -> it.update(count));
        }
        if (!SimpleObservableManager.getInstance().tryUpdateOrNotify("TaoFragment_MESSAGE_COUNT", count)) {
            SimpleObservableManager.getInstance().waitingAddOnce("TaoFragment_MESSAGE_COUNT", it -> it.update(count));
        }

        // Only reveals the badge here; hiding it for zero is left to the observer installed in
        // registerObserver.
        if (num > 0) {
            mTvMessageCount.setVisibility(View.VISIBLE);
        }
    }

    public void updatexslbData(NewcomerGiftData newcomerGiftData) {
        if (getActivity() == null
                || getActivity().isFinishing()
                || getActivity().isDestroyed()
        ) {
            return;
        }
        // The activity home has no gift banner slot, so the call is ignored there.
        if (isActivity == 1) {
            return;
        }
        if (newcomerGiftData == null || newcomerGiftData.getIsShow() != 1) {
            return;
        }

        ImageView iv_jrzdm_bottom = getView().findViewById(R.id.iv_jrzdm_bottom);
        iv_jrzdm_bottom.setVisibility(newcomerGiftData == null ? View.GONE : View.VISIBLE);
        if (newcomerGiftData != null) {
            iv_jrzdm_bottom.post(() -> {
                ViewGroup.LayoutParams newlistLayoutParams = iv_jrzdm_bottom.getLayoutParams();
                // Keeps a 345:88 ratio measured after layout: a 690 px wide view gets a height of
                // 176 px.
                newlistLayoutParams.height = (int) (iv_jrzdm_bottom.getWidth() * 88f / 345f);
                iv_jrzdm_bottom.setLayoutParams(newlistLayoutParams);
                if (!isAdded()
                        || getActivity() == null
                        || getActivity().isFinishing()
                        || getActivity().isDestroyed()) {
                    return;
                }
                Glide.with(this).load("https://img.example" + newcomerGiftData.getImg()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).into(iv_jrzdm_bottom);
            });
        }
        // The click hands the gift URL to the host's getLibao only when the host is still alive
        // and the URL is non-empty.
        iv_jrzdm_bottom.setOnClickListener(view -> {
            Main_FA activity = (Main_FA) getActivity();
            if (activity != null
                    && !activity.isFinishing()
                    && newcomerGiftData.getUrl() != null
                    && !"".equals(newcomerGiftData.getUrl())) {
                activity.getLibao(newcomerGiftData.getUrl());
            }
        });
    }

    public void updateLuckyDraw(LuckyDrawData.LotteryDTO data) {
        if (data != null) {
            try {
                // isshow 0 hides the lucky machine; otherwise it is shown only while the remaining
                // count is positive.
                if (data.getIsshow() == 0) {
                    cl_luckyMachine.setVisibility(View.GONE);
                } else {
                    if (data.getCount() > 0) {
                        cl_luckyMachine.setVisibility(View.VISIBLE);
                    } else {
                        cl_luckyMachine.setVisibility(View.GONE);
                    }
                    tv_luckyMNum.setText("X" + data.getCount());

                    // The animation thread is created only on the first call, so later updates
                    // reuse it instead of adding more five-second tickers.
                    if (myThread == null) {
                        // Posts a lucky-draw update message to the handler every 5 seconds
                        myThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The loop sends what = 67 to myHandler every 5000 ms until the
                                // thread is interrupted.
                                while (true) {
                                    try {
                                        Message msg = new Message();
                                        msg.what = 67;
                                        myHandler.sendMessage(msg);
                                        Thread.sleep(1000 * 5);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                        break;
                                    }
                                }
                            }
                        });
                        myThread.start();
                    }

                    // The lucky page opens in WebActivity_QQ with the current token added to the
                    // URL, started from the host activity with request code 888.
                    cl_luckyMachine.setOnClickListener(v -> {
                        String url = Util.GetExternUrl(data.getUrl(), DataHelper.getInstance().getUserinfo().getToken());
                        Intent intent = new Intent(getContext(), WebActivity_QQ.class);
                        intent.putExtra("json", url);
                        getActivity().startActivityForResult(intent, 888);
                    });
                }
            } catch (Exception err) {
                cl_luckyMachine.setVisibility(View.GONE);
            }
        }
    }

    private void initActivityHomeView() {
        View view = getView();
        Context context = getContext();
        if (view == null || context == null) return;
        // These ad slots live in the main layout, not in a stub, so they can be bound before any
        // data arrives.
        iv_fxs = view.findViewById(R.id.iv_fxs);
        /*<editor-fold desc="新上架的游戏控件">*/
        iv_newlistad = view.findViewById(R.id.iv_newlistad);
        iv_newlistad2 = view.findViewById(R.id.iv_newlistad2);
        /*</editor-fold>*/
        //欧皇控件-活动
        iv_activityHome_ouhuang = view.findViewById(R.id.iv_activityHome_ouhuang);
        //优惠套餐控件-活动
        iv_taocanAd = view.findViewById(R.id.iv_taocanAd);

    }

    /**
     * The stub-backed init methods share one pattern: return if already done or the stub is null,
     * inflate, bind the views, then set the flag so the section is never inflated twice.
     */
    private void initActivityHomeBuy(ViewStub viewStub) {
        if (isInitActiveBuy) return;
        if (viewStub == null) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        View view = viewStub.inflate();
        if (view == null) return;
        Context context = getContext();
        if (context == null) return;
        hrb_activityHome = view.findViewById(R.id.hrb_activityHome);
        //初始化
        isInitActiveBuy = true;
    }

    private void initActivityHomePlay(ViewStub viewStub) {
        if (isInitActivePlay) return;
        if (viewStub == null) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        View view = viewStub.inflate();
        if (view == null) return;
        Context context = getContext();
        if (context == null) return;
        hrb_activityHomePlay = view.findViewById(R.id.hrb_activityHomePlay);
        //初始化
        isInitActivePlay = true;
    }

    private void initActivityHomeFXSTM(ViewStub viewStub) {
        if (isInitActiveFxstm) return;
        if (viewStub == null) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        View view = viewStub.inflate();
        if (view == null) return;
        Context context = getContext();
        if (context == null) return;
        ll_fxstm_title_activityHome = view.findViewById(R.id.ll_fxstm_title_activityHome);
        bv_fxstm_activityHome = view.findViewById(R.id.bv_fxstm_activityHome);
        isInitActiveFxstm = true;
    }

    private void initActivityHomeOuHuang(ViewStub viewStub) {
        if (isInitActiveOuhuang) return;
        if (viewStub == null) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        View view = viewStub.inflate();
        if (view == null) return;
        Context context = getContext();
        if (context == null) return;
        //欧皇控件活动
        layout_ouhuang_activityHome = view.findViewById(R.id.layout_ouhuang_activityHome);
        tv_oh_time_activityHome = view.findViewById(R.id.tv_oh_time_activityHome);
        cl_oh_price_activityHome = view.findViewById(R.id.cl_oh_price_activityHome);
        iv_oh_price_activityHome = view.findViewById(R.id.iv_oh_price_activityHome);
        tv_oh_salePrice_activityHome = view.findViewById(R.id.tv_oh_salePrice_activityHome);
        tv_oh_gameName_activityHome = view.findViewById(R.id.tv_oh_gameName_activityHome);
        civ_oh_img_activityHome = view.findViewById(R.id.civ_oh_img_activityHome);
        tv_oh_more_activityHome = view.findViewById(R.id.tv_oh_more_activityHome);
        isInitActiveOuhuang = true;
    }

    private void initOuHuang(ViewStub viewStub) {
        if (isInitOuhuangNormal) return;
        if (viewStub == null) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        View view = viewStub.inflate();
        if (view == null) return;
        Context context = getContext();
        if (context == null) return;
        //欧皇控件
        layout_ouhuang = view.findViewById(R.id.layout_ouhuang);
        tv_oh_more = view.findViewById(R.id.tv_oh_more);
        tv_oh_time = view.findViewById(R.id.tv_oh_time);
        iv_oh_price = view.findViewById(R.id.iv_oh_price);
        tv_oh_salePrice = view.findViewById(R.id.tv_oh_salePrice);
        tv_oh_gameName = view.findViewById(R.id.tv_oh_gameName);
        civ_oh_img = view.findViewById(R.id.civ_oh_img);

        isInitOuhuangNormal = true;
    }

    private void initActivityHomeTaoCan(ViewStub viewStub) {
        if (isInitActiveTaocan) return;
        if (viewStub == null) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        View view = viewStub.inflate();
        if (view == null) return;
        Context context = getContext();
        if (context == null) return;
        //优惠套餐控件-活动
        layout_taocan_activityHome = view.findViewById(R.id.layout_taocan_activityHome);
        tv_taocan_more_activityHome = view.findViewById(R.id.tv_taocan_more_activityHome);
        rv_taoCanList_activityHome = view.findViewById(R.id.rv_taoCanList_activityHome);
        isInitActiveTaocan = true;
    }

    private void initActivityJrzdm(ViewStub viewStub) {
        if (isInitJrzdm) return;
        if (viewStub == null) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        View view = viewStub.inflate();
        if (view == null) return;
        Context context = getContext();
        if (context == null) return;
        mJrzdmBlock = view.findViewById(R.id.hrb_jrzdm);
        isInitJrzdm = true;
    }

    private void initActivityDjdzw(ViewStub viewStub) {
        if (isInitDjdzw) return;
        if (viewStub == null) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        View view = viewStub.inflate();
        if (view == null) return;
        Context context = getContext();
        if (context == null) return;
        mDjdzwBlock = view.findViewById(R.id.hrb_djdzw);
        isInitDjdzw = true;
    }

    private void initTaoCan(ViewStub viewStub) {
        if (isInitTaocan) return;
        if (viewStub == null) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        View view = viewStub.inflate();
        if (view == null) return;
        Context context = getContext();
        if (context == null) return;
        layout_taocan = view.findViewById(R.id.layout_taocan);
        tv_taocan_more = view.findViewById(R.id.tv_taocan_more);
        iv_taocan_logo = view.findViewById(R.id.iv_taocan_logo);
        rv_taoCanList = view.findViewById(R.id.rv_taoCanList);

        isInitTaocan = true;
    }

    /**
     * Builds one HomeNewGameFragment per data entry, passing the entry as JSON plus the theme
     * flag, shows the pages in a ViewPager with a MagicIndicator bound to it, and wires the More
     * button to the current page.
     */
    private void initNewGame(ViewStub viewStub, List<HomePackageBotCommodity> dataList) {
        // isInitNewGameFive is also the guard of initNewGame_activityHome, so whichever of the two
        // runs first is the only one that builds the pager.
        if (isInitNewGameFive) {
            return;
        }
        if (viewStub == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        View newGameView = viewStub.inflate();
        if (newGameView == null || getContext() == null) {
            return;
        }

        vp_newGame = newGameView.findViewById(R.id.vp_newGame);
        iv_magic_indicator_newGame = newGameView.findViewById(R.id.iv_magic_indicator_newGame);
        magic_indicator_newGame = newGameView.findViewById(R.id.magic_indicator_newGame);
        tv_magic_newGame_more = newGameView.findViewById(R.id.tv_magic_newGame_more);

        vpNewGameFragment = new ArrayList<>();
        // The activity home always shows the title icon slot; the normal home shows it only when a
        // title icon URL is configured and loads it with Glide.
        if (isActivity == 1) {
            iv_magic_indicator_newGame.setVisibility(View.VISIBLE);
            tv_magic_newGame_more.setTextColor(getResources().getColor(R.color.dn_color_activityHome_moreTest));
        } else {
            tv_magic_newGame_more.setTextColor(getResources().getColor(R.color.color_text));
            if (DataHelper.getInstance().getHome_titleIcon() != null && !"".equals(DataHelper.getInstance().getHome_titleIcon())) {
                iv_magic_indicator_newGame.setVisibility(View.VISIBLE);
                if (isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                    Glide.with(this).load(DataHelper.getInstance().getHome_titleIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_magic_indicator_newGame);
                }
            } else {
                iv_magic_indicator_newGame.setVisibility(View.GONE);
            }
        }
        vpNewGameFragment = new ArrayList<>();

        int pageSize = dataList.size();
        ArrayList<String> lableTextList = new ArrayList<>();
        for (int i = 0; i < pageSize; i++) {
            HomeNewGameFragment item = HomeNewGameFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("json", new Gson().toJson(dataList.get(i)));
            // key_number is given the same value as isActivity here.
            bundle.putInt("isActivity", isActivity);
            bundle.putInt("key_number", isActivity);
            item.setArguments(bundle);
            vpNewGameFragment.add(item);
            String labelText = dataList.get(i).getTitle();
            lableTextList.add(labelText);
        }

        vp_newGame.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return (HomeNewGameFragment) vpNewGameFragment.get(i);
            }

            @Override
            public int getCount() {
                return vpNewGameFragment.size();
            }
        });

        // Keeps up to three pages on each side alive, so switching between the first tabs does not
        // recreate their fragments.
        vp_newGame.setOffscreenPageLimit(3);
        vp_newGame.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        ViewPagerHelper.bind(magic_indicator_newGame, vp_newGame);
        final CommonNavigator navigator = new CommonNavigator(magic_indicator_newGame.getContext());
        navigator.setAdapter(new HomeCommodityNavigatorAdapter(lableTextList, vp_newGame, getContext(), isActivity));
        magic_indicator_newGame.setNavigator(navigator);

        // "More" opens the list of the page currently shown
        tv_magic_newGame_more.setOnClickListener(view -> {
            int currentItem = vp_newGame.getCurrentItem();
            // Only the first three pages have a More action, and each is checked against the data
            // size before indexing; taps on later pages do nothing.
            if (currentItem == 0) {
                if (dataList == null || dataList.size() < 1) {
                    return;
                }
                selectClassNew(3, 0, 0, dataList.get(0).getMore());
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", dataList.get(0).getTitle(), "\u66f4\u591a");
            } else if (currentItem == 1) {
                if (dataList == null || dataList.size() < 2) {
                    return;
                }
                selectClassNew(3, 0, 0, dataList.get(1).getMore());
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", dataList.get(1).getTitle(), "\u66f4\u591a");
            } else if (currentItem == 2) {
                if (dataList == null || dataList.size() < 3) {
                    return;
                }
                selectClassNew(3, 0, 0, dataList.get(2).getMore());
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", dataList.get(2).getTitle(), "\u66f4\u591a");
            }
        });


        isInitNewGameFive = true;
    }


    /**
     * Same construction as initNewGame, bound to the activity-home stub and sharing the
     * isInitNewGameFive guard.
     */
    private void initNewGame_activityHome(ViewStub viewStub, List<HomePackageBotCommodity> dataList) {
        if (isInitNewGameFive) {
            return;
        }
        if (viewStub == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        View newGameView = viewStub.inflate();
        if (newGameView == null || getContext() == null) {
            return;
        }

        vp_newGame = newGameView.findViewById(R.id.vp_newGame);
        iv_magic_indicator_newGame = newGameView.findViewById(R.id.iv_magic_indicator_newGame);
        magic_indicator_newGame = newGameView.findViewById(R.id.magic_indicator_newGame);
        tv_magic_newGame_more = newGameView.findViewById(R.id.tv_magic_newGame_more);

        vpNewGameFragment = new ArrayList<>();
        if (isActivity == 1) {
            iv_magic_indicator_newGame.setVisibility(View.VISIBLE);
            tv_magic_newGame_more.setTextColor(getResources().getColor(R.color.dn_color_activityHome_moreTest));
        } else {
            tv_magic_newGame_more.setTextColor(getResources().getColor(R.color.color_text));
            if (DataHelper.getInstance().getHome_titleIcon() != null && !"".equals(DataHelper.getInstance().getHome_titleIcon())) {
                iv_magic_indicator_newGame.setVisibility(View.VISIBLE);
                if (isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                    Glide.with(this).load(DataHelper.getInstance().getHome_titleIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_magic_indicator_newGame);
                }
            } else {
                iv_magic_indicator_newGame.setVisibility(View.GONE);
            }
        }
        vpNewGameFragment = new ArrayList<>();

        int pageSize = dataList.size();
        ArrayList<String> lableTextList = new ArrayList<>();
        for (int i = 0; i < pageSize; i++) {
            HomeNewGameFragment item = HomeNewGameFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("json", new Gson().toJson(dataList.get(i)));
            bundle.putInt("isActivity", isActivity);
            bundle.putInt("key_number", isActivity);

            item.setArguments(bundle);
            vpNewGameFragment.add(item);
            String labelText = dataList.get(i).getTitle();
            lableTextList.add(labelText);
        }

        vp_newGame.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return (HomeNewGameFragment) vpNewGameFragment.get(i);
            }

            @Override
            public int getCount() {
                return vpNewGameFragment.size();
            }
        });

        vp_newGame.setOffscreenPageLimit(3);
        vp_newGame.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        ViewPagerHelper.bind(magic_indicator_newGame, vp_newGame);
        final CommonNavigator navigator = new CommonNavigator(magic_indicator_newGame.getContext());
        navigator.setAdapter(new HomeCommodityNavigatorAdapter(lableTextList, vp_newGame, getContext(), isActivity));
        magic_indicator_newGame.setNavigator(navigator);

        // "More" opens the list of the page currently shown
        tv_magic_newGame_more.setOnClickListener(view -> {
            int currentItem = vp_newGame.getCurrentItem();
            if (currentItem == 0) {
                if (dataList == null || dataList.size() < 1) {
                    return;
                }
                selectClassNew(3, 0, 0, dataList.get(0).getMore());
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", dataList.get(0).getTitle(), "\u66f4\u591a");
            } else if (currentItem == 1) {
                if (dataList == null || dataList.size() < 2) {
                    return;
                }
                selectClassNew(3, 0, 0, dataList.get(1).getMore());
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", dataList.get(1).getTitle(), "\u66f4\u591a");
            } else if (currentItem == 2) {
                if (dataList == null || dataList.size() < 3) {
                    return;
                }
                selectClassNew(3, 0, 0, dataList.get(2).getMore());
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", dataList.get(2).getTitle(), "\u66f4\u591a");
            }
        });


        isInitNewGameFive = true;
    }


    /**
     * Binds the normal publisher-sale banner; initView calls it before initBannerFXS so the banner
     * exists when it is configured.
     */
    private void initActivityFxstm(ViewStub fxstmView) {
        if (isInitFXSTM) {
            return;
        }
        if (fxstmView == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        View fxstmInflateView = fxstmView.inflate();
        if (fxstmInflateView == null || getContext() == null) {
            return;
        }

        mFxstmBannerView = fxstmInflateView.findViewById(R.id.bv_fxstm);
        isInitFXSTM = true;
    }


    /**
     * Binds the five titled commodity pagers with their indicators, icons and More buttons;
     * initMagicIndicator and updateHomeActivity need these views, so this has to run before either
     * of them.
     */
    private void initViewPagerFive(ViewStub fiveVpStub) {
        if (isInitViewpagerFive) {
            return;
        }
        if (fiveVpStub == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        View fiveVpView = fiveVpStub.inflate();
        if (fiveVpView == null || getContext() == null) {
            return;
        }
        magic_indicator_first = fiveVpView.findViewById(R.id.magic_indicator_first);
        iv_magic_indicator_first = fiveVpView.findViewById(R.id.iv_magic_indicator_first);
        vp_list_first = fiveVpView.findViewById(R.id.vp_list_first);
        tv_magicfirst_more = fiveVpView.findViewById(R.id.tv_magicfirst_more);

        magic_indicator_second = fiveVpView.findViewById(R.id.magic_indicator_second);
        iv_magic_indicator_second = fiveVpView.findViewById(R.id.iv_magic_indicator_second);
        tv_magicsecond_more = fiveVpView.findViewById(R.id.tv_magicsecond_more);
        vp_list_second = fiveVpView.findViewById(R.id.vp_list_second);

        magic_indicator_three = fiveVpView.findViewById(R.id.magic_indicator_three);
        iv_magic_indicator_three = fiveVpView.findViewById(R.id.iv_magic_indicator_three);
        tv_magicthree_more = fiveVpView.findViewById(R.id.tv_magicthree_more);
        vp_list_three = fiveVpView.findViewById(R.id.vp_list_three);

        magic_indicator_four = fiveVpView.findViewById(R.id.magic_indicator_four);
        iv_magic_indicator_four = fiveVpView.findViewById(R.id.iv_magic_indicator_four);
        tv_magicfour_more = fiveVpView.findViewById(R.id.tv_magicfour_more);
        vp_list_four = fiveVpView.findViewById(R.id.vp_list_four);

        magic_indicator_five = fiveVpView.findViewById(R.id.magic_indicator_five);

        iv_magic_indicator_five = fiveVpView.findViewById(R.id.iv_magic_indicator_five);
        cl_vp_top_five = fiveVpView.findViewById(R.id.cl_vp_top_five);
        tv_magicfive_more = fiveVpView.findViewById(R.id.tv_magicfive_more);
        vp_list_five = fiveVpView.findViewById(R.id.vp_list_five);
        isInitViewpagerFive = true;
    }


    private void getServiceTime() {
        // The reply is delivered to myHandler as message 58 and parsed by praseTimeJson.
        NetNewThread NetThread = new NetNewThread(myHandler);
        NetThread.SetParamServiceTime(58);
        NetThread.start();
    }


    /**
     * Parses the server time response; falls back to the local clock (in seconds) when it is missing or invalid.
     */
    private void praseTimeJson(String time) {
        // Every path that keeps going sets serviceTime and calls timeNextStep, so the clock starts
        // even when the server answer is missing, malformed or not 200.
        if (!isAdded()) {
            return;
        }
        if (time == null || "".equals(time)) {
            serviceTime = System.currentTimeMillis() / 1000L;
            timeNextStep();
            return;
        }
        try {
            Gson gson = new Gson();
            ServerTimeData serverTimeResult = gson.fromJson(time, ServerTimeData.class);
            if (serverTimeResult != null) {
                if (serverTimeResult.getCode().intValue() == 200 && serverTimeResult.getData() != null) {
                    // A data value that does not parse leaves serviceTime at 0, which stops the
                    // clock from ticking and makes time checks use the device clock.
                    serviceTime = NumberParseUtil.parseLong(serverTimeResult.getData(), 0L);
                    timeNextStep();
                } else {
                    serviceTime = System.currentTimeMillis() / 1000L;
                    timeNextStep();
                }
            } else {
                serviceTime = System.currentTimeMillis() / 1000L;
                timeNextStep();
            }
        } catch (Exception e) {
            serviceTime = System.currentTimeMillis() / 1000L;
            timeNextStep();
        }
    }

    private void timeNextStep() {
        // advance the server time by one second every second
        myHandler.postDelayed(new Runnable() {
            public void run() {
                if (serviceTime != 0) {
                    serviceTime++;
                }
                myHandler.postDelayed(this, 1000);
            }
        }, 1000);
        // Image options are only needed once the first data is displayed, so they are prepared
        // here rather than in onCreate.
        initData();
    }

    public Long getServiceTimeL() {
        return serviceTime;
    }


    public void scrollToTop() {
        // Works only when the app bar uses AppBarLayout.Behavior; with any other behaviour the
        // call leaves the scroll position unchanged.
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) abl_top_bar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = lp.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior abl = (AppBarLayout.Behavior) behavior;
            abl.setTopAndBottomOffset((int) -cdl_body.getY());
        }
    }

    private void initGameHostImage(ImageView iv_zjzq) {
        iv_zjzq.setOnClickListener(view -> {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }

            // Loads the game filter classifies before a console area is chosen; each branch then
            // sends a fixed classify id through selectClassNew and logs the tap.
            GameClassifyImp.getInstance().getGameFilterClassifies();
            if (view.getId() == R.id.iv_zjzq_ps4) {
                selectClassNew(3, 0, 0, "psn@psn-1-1");

                CommonFunction.sendStatisticsInfo(
                        null,
                        1,
                        "\u9996\u9875",
                        "\u4e3b\u673a\u4e13\u533a",
                        "playstation",
                        "\u6e38\u620f\u5217\u8868",
                        0
                );

                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "\u4e3b\u673a\u4e13\u533a", "ps");

            } else if (view.getId() == R.id.iv_zjzq_switch) {
                selectClassNew(3, 0, 0, "switchp@switchp-1-1");

                CommonFunction.sendStatisticsInfo(
                        null,
                        1,
                        "\u9996\u9875",
                        "\u4e3b\u673a\u4e13\u533a",
                        "switch",
                        "\u6e38\u620f\u5217\u8868",
                        0
                );

                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "\u4e3b\u673a\u4e13\u533a", "switch");

            } else if (view.getId() == R.id.iv_zjzq_xbox) {
                selectClassNew(3, 0, 0, "xbox@xbox-1-1");

                CommonFunction.sendStatisticsInfo(
                        null,
                        1,
                        "\u9996\u9875",
                        "\u4e3b\u673a\u4e13\u533a",
                        "xbox",
                        "\u6e38\u620f\u5217\u8868",
                        0
                );

                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "\u4e3b\u673a\u4e13\u533a", "xbox");

            }
        });


        // keep the image's aspect ratio once its width is known
        iv_zjzq.post(() -> {
            ViewGroup.LayoutParams layoutParams = iv_zjzq.getLayoutParams();

            if (iv_zjzq.getId() == R.id.iv_zjzq_switch) {
                layoutParams.height = (int) (iv_zjzq.getWidth() * (float) 273 / 690);
            } else {
                layoutParams.height = (int) (iv_zjzq.getWidth() * (float) 269 / 690);
            }


            iv_zjzq.setLayoutParams(layoutParams);
        });

    }


    private <T extends RecommendData> void initBanner(MZBannerView<? extends RecommendData> bannerView, String bannerName) {
        ViewGroup.LayoutParams layoutParams = bannerView.getLayoutParams();
        layoutParams.width = DataHelper.getInstance().getScreenWidth();
        // Banner height follows 345:160 after a 32 dp inset: on a 1080 px screen at density 3 the
        // inset is 96 px, so (1080 - 96) * 160 / 345 = 456 px.
        layoutParams.height = (layoutParams.width - Utils.dp2px(bannerView.getContext(), 32)) * 160 / 345;
        bannerView.setLayoutParams(layoutParams);

        if (bannerView.getId() == R.id.bv_top) {
            bannerView.setIndicatorRes(R.drawable.indicator_r, R.drawable.indicator_s);
        }
        try {
            bannerView.setBannerPageClickListener((view, position) -> {
                // The position is checked against mTopBannerData because the click can land after
                // the list was replaced with a shorter one.
                if (mTopBannerData != null && position < mTopBannerData.size()){
                    RecommendData recommendData = mTopBannerData.get(position);
                    CommonFunction.recommendClickJump(getActivity(), recommendData);
                    if (bannerName.equals("幻灯")) {
                        CommonFunction.sendStatisticsInfo(null,1, "首页", bannerName, "首页轮播", "" + recommendData.getName(), 0);
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "幻灯", recommendData.getName());
                    }
                }

            });


            // Both banner init methods store the same reflected field; a missing field only prints
            // the stack trace and leaves mIsAutoPlay null, which turns startOrPauseBannerView into
            // a no-op.
            mIsAutoPlay = MZBannerView.class.getDeclaredField("mIsAutoPlay");
            mIsAutoPlay.setAccessible(true);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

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
                // Same sizing as initBanner; taps resolve against mFxstmBannerData and are
                // reported under the publisher-sale label.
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
                if (getContext() == null) {
                    return;
                }


                // Pull-to-refresh is only allowed while the app bar is fully expanded; any upward
                // offset would make the swipe fight the scroll.
                mRefreshLayout.setEnabled(verticalOffset >= 0);

                int process = Math.abs(verticalOffset);
                // The back-to-top button appears once the page has scrolled more than one screen
                // width, for example beyond 1080 px on a 1080 px wide screen.
                if (process > DataHelper.getInstance().getScreenWidth()) {
                    mToTopButton.setVisibility(View.VISIBLE);
                } else {
                    mToTopButton.setVisibility(View.GONE);
                }
                // When the scroll passes the inline classify indicator, the pinned copy is shown
                // and the inline one goes INVISIBLE rather than GONE, so the layout does not jump.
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
                    if (mRefreshLayout.getHeight() + process > mFhfdLayout.getTop() && process < mFhfdLayout.getBottom()) {
                        // 展示在首页，需要启用游戏返利动画
                        mFhfdAdapter.startAnimation(mFhfdRecyclerView);
                    } else {
                        mFhfdAdapter.stopAnimation(mFhfdRecyclerView);
                    }
                }

                // 顶部导航栏透明度
                mTopBannerView.getLocationInWindow(pos);
                // bannerTop is the banner's top in window coordinates, capped at the distance
                // below the search bar and status bar; the ratio of the two becomes the header
                // alpha.
                float bannerTop = pos[1];

                float refPos = mLlHeaderSearch.getHeight() + Utils.dp2px(requireContext(), 12) + (float) Util.getStatusBarHeight();


                if (bannerTop > refPos) {
                    bannerTop = refPos;
                }

                float searchHeight = mLlHeaderSearch.getHeight();
                float searchY = pos[1] + mLlHeaderSearch.getHeight() + Utils.dp2px(requireContext(), 8);
                float refY = searchHeight + (float) Util.getStatusBarHeight();

                // 搜索栏图标颜色

                if (bannerTop > 0) {
                    // For refPos 200 px and a banner at 100 px, alpha is 0.5: the header
                    // background is half opaque and the icon tints are halfway between white (or
                    // green on the activity home) and the gray.
                    float alpha = bannerTop / refPos;
                    // 透明度
                    mIvHeaderBg.setAlpha(alpha);
                    // 图标着色：普通模式渐变为白色，活动模式渐变为绿色
                    int tintColor;
                    if (isActivity == 0) {
                        tintColor = ArgbEvaluatorHolder.eval(1 - alpha, Color.WHITE, colorDefault_light);
                    } else {
                        tintColor = ArgbEvaluatorHolder.eval(1 - alpha, Color.parseColor("#2e9e53"), colorDefault_light);
                    }
                    if (isActivity == 0) {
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
                // Past 10000 px of scroll the bottom product list is requested; loadPreData's own
                // flag limits this to once per refresh.
                if (process > 10000) {
                    loadPreData();
                }
            }


        });
    }

    private void initFhfdView(ViewStub stub) {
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


        // The reward strip scrolls horizontally with a 10 dp gap after each card; the decoration
        // is added only if none exists, so repeated setup does not widen the gaps.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recycler_banner_fd.setLayoutManager(manager);
        if (recycler_banner_fd.getItemDecorationCount() == 0) {
            recycler_banner_fd.addItemDecoration(new RecyclerView.ItemDecoration() {

                private final int space = Utils.dp2px(getContext(), 10);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.right = space;
                }
            });
        }

        activity.getWindowManager().getDefaultDisplay().getMetrics(mMetrics);
        // Each card is 85/125 of the screen width: 1080 * 85 / 125 = 734 px with integer division.
        luckyadFdAdapterNormal = new HomeActivity_Luckyad_FDAdapter(recycler_banner_fd,
                mMetrics.widthPixels * 85 / 125, Utils.dp2px(getContext(), 0));
        recycler_banner_fd.setAdapter(luckyadFdAdapterNormal);
        // A missing reward payload or commodity list throws inside this try, which leaves the
        // strip empty instead of failing the init.
        try {
            FdDetailBodyItem[] dataFd = mHomeJsonData.getXdfdnew().getCommoditys().toArray(new FdDetailBodyItem[0]);

            luckyadFdAdapterNormal.setDataRandom(dataFd);
            tv_fhfd_block_price.setText(mHomeJsonData.getXdfdnew().getPrice());
            String titleStr = mHomeJsonData.getXdfdnew().getTitle() + " 低至";// 首页标题名称
            tv_fhfd_block_title.setText(ChineseUtils.translate(titleStr));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The block opens the detail page for the current reward id and More opens the full list;
        // both listeners read mHomeJsonData when tapped.
        ll_fhfd_block.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), FdDetailActivity.class);
            intent.putExtra("id", mHomeJsonData.getXdfdnew().getId());
            startActivity(intent);
        });
        fhfd_textMore.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), FdListActivity.class));
        });
        isInitFD = true;
    }

    // 限时活动
    private void initTimeLimit(ViewStub vs_timelimit) {
        if (isInitTimit) return;
        if(vs_timelimit == null) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()){
            return;
        }
        View viewStub = vs_timelimit.inflate();
        if (viewStub == null) return;

        tv_timeLimit_endTitle = (TextView) viewStub.findViewById(R.id.tv_timeLimit_endTitle);
        tv_timeDay1 = (TextView) viewStub.findViewById(R.id.tv_timeDay1);
        cl_timeLimitAll = (ConstraintLayout) viewStub.findViewById(R.id.cl_timeLimitAll);
        detail_player = (GSPCoverVideo) viewStub.findViewById(R.id.detail_player);
        vp_screenshot = (ViewPager) viewStub.findViewById(R.id.vp_screenshot);
        ll_pageNum = (LinearLayout) viewStub.findViewById(R.id.ll_pageNum);
        tv_screenshot_page = (TextView) viewStub.findViewById(R.id.tv_screenshot_page);
        tv_screenshot_page_total = (TextView) viewStub.findViewById(R.id.tv_screenshot_page_total);
        iv_videoPlay = (ImageView) viewStub.findViewById(R.id.iv_videoPlay);
        cl_groupBuy = (ConstraintLayout) viewStub.findViewById(R.id.cl_groupBuy);
        tv_timeDay2 = (TextView) viewStub.findViewById(R.id.tv_timeDay2);
        tv_timeHour1 = (TextView) viewStub.findViewById(R.id.tv_timeHour1);
        tv_timeHour2 = (TextView) viewStub.findViewById(R.id.tv_timeHour2);
        tv_timeMin1 = (TextView) viewStub.findViewById(R.id.tv_timeMin1);
        tv_timeMin2 = (TextView) viewStub.findViewById(R.id.tv_timeMin2);
        tv_timeSec1 = (TextView) viewStub.findViewById(R.id.tv_timeSec1);
        tv_timeSec2 = (TextView) viewStub.findViewById(R.id.tv_timeSec2);
        civ_timelimit = (CornerImageView) viewStub.findViewById(R.id.civ_timelimit);
        civ_timelimit_videoImg = (CornerImageView) viewStub.findViewById(R.id.civ_timelimit_videoImg);
        tv_timelimit = (TextView) viewStub.findViewById(R.id.tv_timelimit);
        tv_timelimit_ename = (TextView) viewStub.findViewById(R.id.tv_timelimit_ename);
        ll_timelimit_tags = (WrapLinearLayout) viewStub.findViewById(R.id.ll_timelimit_tags);
        ll_timelimit_plat = (LinearLayout) viewStub.findViewById(R.id.ll_timelimit_plat);
        cl_plat = (ConstraintLayout) viewStub.findViewById(R.id.cl_plat);
        iv_platImg = (ImageView) viewStub.findViewById(R.id.iv_platImg);
        tv_platName = (TextView) viewStub.findViewById(R.id.tv_platName);
        tv_buytitle = (TextView) viewStub.findViewById(R.id.tv_buytitle);
        tv_price_limit = (TextView) viewStub.findViewById(R.id.tv_price_limit);
        cl_buy_group = (ConstraintLayout) viewStub.findViewById(R.id.cl_buy_group);
        tv_priceOne_limit = (TextView) viewStub.findViewById(R.id.tv_priceOne_limit);
        tv_priceDis = (TextView) viewStub.findViewById(R.id.tv_priceDis);
        rv_timeLimit = (RecyclerView) viewStub.findViewById(R.id.rv_timeLimit);
        rv_timeLimit2 = (RecyclerView) viewStub.findViewById(R.id.rv_timeLimit2);

        // The time-limit grids are fixed two- and three-column layouts inside the scrolling page:
        // they cannot scroll themselves and run without item animations.
        rv_timeLimit.setItemAnimator(null);
        GridLayoutManager manager_timeLimit = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_timeLimit.setLayoutManager(manager_timeLimit);
        if (rv_timeLimit.getItemDecorationCount() == 0) {
            rv_timeLimit.addItemDecoration(new GridSpaceItemDecoration(2, UIUtil.dip2px(getContext(), 10), UIUtil.dip2px(getContext(), 5)));
        }

        if (rv_timeLimit.getItemDecorationCount() == 0) {
            rv_timeLimit.addItemDecoration(new GridSpaceItemDecoration(2, UIUtil.dip2px(getContext(), 10), UIUtil.dip2px(getContext(), 5)));
        }

        rv_timeLimit2.setItemAnimator(null);
        GridLayoutManager manager_timeLimit2 = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_timeLimit2.setLayoutManager(manager_timeLimit2);
        if (rv_timeLimit2.getItemDecorationCount() == 0) {
            rv_timeLimit2.addItemDecoration(new GridSpaceItemDecoration(3, UIUtil.dip2px(getContext(), 10), UIUtil.dip2px(getContext(), 4)));
        }

        if (rv_timeLimit2.getItemDecorationCount() == 0) {
            rv_timeLimit2.addItemDecoration(new GridSpaceItemDecoration(3, UIUtil.dip2px(getContext(), 10), UIUtil.dip2px(getContext(), 4)));
        }
        isInitTimit = true;

    }

    // 福袋抽奖
    private void initFdActivity(ViewStub vs_luckyAd) {
        // Once the strip holds data there is nothing to do; until then the method can be called
        // again and will retry the data binding.
        if(isInitActiveFDAd) return;
        // After the first inflation the stub is gone from the hierarchy, so the findViewById in
        // updateHomeJson returns null and leads here on every later refresh.
        if(vs_luckyAd == null) {
            // An earlier load already inflated the strip; only its data is still missing.
            if (luckyadFdAdapterNormal_activityhome != null) {
                bindFdActivityData();
            }
            return;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()){
            return;
        }
        View viewStub = vs_luckyAd.inflate();
        if (viewStub == null)return;
        Context context = viewStub.getContext();
        if (context == null)return;

        cl_ActivityHome_luckyAd = (ConstraintLayout) viewStub.findViewById(R.id.cl_ActivityHome_luckyAd);
        iv_activityhome_fdAd = (ImageView) viewStub.findViewById(R.id.iv_activityhome_fdAd);
        tv_fhfd_block_title_activityhome = (TextView) viewStub.findViewById(R.id.tv_fhfd_block_title_activityhome);
        tv_fhfd_block_price_activityhome = (TextView) viewStub.findViewById(R.id.tv_fhfd_block_price_activityhome);
        fhfd_textMore_activityhome = (TextView) viewStub.findViewById(R.id.fhfd_textMore_activityhome);
        ill_lottery_fd_activityhome = (InterceptLinearLayout) viewStub.findViewById(R.id.ill_lottery_fd_activityhome);
        recycler_banner_fd_activityhome = (RecyclerView) viewStub.findViewById(R.id.recycler_banner_fd_activityhome);
        ll_fhfd_block_activityhome = (ConstraintLayout) viewStub.findViewById(R.id.ll_fhfd_block_activityhome);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recycler_banner_fd_activityhome.setLayoutManager(manager);
        if (recycler_banner_fd_activityhome.getItemDecorationCount() == 0){
            recycler_banner_fd_activityhome.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int space = Utils.dp2px(getContext(), 10);
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.right = space;
                }
            });
        }

        activity.getWindowManager().getDefaultDisplay().getMetrics(mMetrics);
        // Card width uses the same 85/125 screen ratio as the normal reward strip.
        luckyadFdAdapterNormal_activityhome = new HomeActivity_Luckyad_FDAdapter(recycler_banner_fd_activityhome,mMetrics.widthPixels*85/125, Utils.dp2px(getContext(), 0));
        recycler_banner_fd_activityhome.setAdapter(luckyadFdAdapterNormal_activityhome);
        // Binding is attempted right away; if the theme or data is not ready yet, isInitActiveFDAd
        // stays false and the next updateHomeJson retries through the null-stub path.
        bindFdActivityData();

        // The click checks the payload again because mHomeJsonData can be replaced between
        // refreshes.
        ll_fhfd_block_activityhome.setOnClickListener(view -> {
            if (mHomeJsonData != null && mHomeJsonData.getXdfdnew() != null){
                Intent intent = new Intent(getContext(), FdDetailActivity.class);
                intent.putExtra("id", mHomeJsonData.getXdfdnew().getId());
                startActivity(intent);
            }
        });

        fhfd_textMore_activityhome.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), FdListActivity.class);
            startActivity(intent);
        });
    }


    private void bindFdActivityData() {
        try {
        // the strip makes its holders only while the festival home shows it: a hidden strip would wait for them forever
        if (mHomeJsonData != null && mHomeJsonData.getXdfdnew() != null && isActivity == 1){
            // Any exception in this block, such as a null commodity list, is printed and leaves
            // isInitActiveFDAd false so a later call tries again.
            FdDetailBodyItem[] itemList = mHomeJsonData.getXdfdnew().getCommoditys().toArray(new FdDetailBodyItem[0]);
            luckyadFdAdapterNormal_activityhome.setDataRandom(itemList);
            tv_fhfd_block_price_activityhome.setText(mHomeJsonData.getXdfdnew().getPrice());
            // The activity-home title is prefixed with an opening bracket before it goes through
            // ChineseUtils.translate.
            String luckyAdTitle = "「" + mHomeJsonData.getXdfdnew().getTitle()+" 低至";
            tv_fhfd_block_title_activityhome.setText(ChineseUtils.translate(luckyAdTitle));
            isInitActiveFDAd = true;
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 活动池
    private void initPool(ViewStub vs_pool) {
        if (isInitActivePoolAd) return;
        if(vs_pool == null) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()){
            return;
        }
        View viewStub = vs_pool.inflate();
        if (viewStub == null)return;
        Context context = viewStub.getContext();
        if (context == null)return;

        // Only binds the pool card and its countdown digits; updateHomeJson decides visibility,
        // image and click target.
        activityhome_poolbg = (ConstraintLayout) viewStub.findViewById(R.id.activityhome_poolbg);
        iv_activityhome_poolbg = (ImageView) viewStub.findViewById(R.id.iv_activityhome_poolbg);
        tv_timeDay1_poolad = (TextView) viewStub.findViewById(R.id.tv_timeDay1_poolad);
        tv_timeDay2_poolad = (TextView) viewStub.findViewById(R.id.tv_timeDay2_poolad);
        tv_timeHour1_poolad = (TextView) viewStub.findViewById(R.id.tv_timeHour1_poolad);
        tv_timeHour2_poolad = (TextView) viewStub.findViewById(R.id.tv_timeHour2_poolad);
        tv_timeMin1_poolad = (TextView) viewStub.findViewById(R.id.tv_timeMin1_poolad);
        tv_timeMin2_poolad = (TextView) viewStub.findViewById(R.id.tv_timeMin2_poolad);
        tv_timeSec1_poolad = (TextView) viewStub.findViewById(R.id.tv_timeSec1_poolad);
        tv_timeSec2_poolad = (TextView) viewStub.findViewById(R.id.tv_timeSec2_poolad);
        ll_poolad_btn = (LinearLayout) viewStub.findViewById(R.id.ll_poolad_btn);
        isInitActivePoolAd = true;
    }

    // 新游
    private void initActNewData(ViewStub vs_actnewList) {
        if (isInitActiveNewlist) return;
        if(vs_actnewList == null) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()){
            return;
        }
        View viewStub = vs_actnewList.inflate();
        if (viewStub == null)return;
        Context context = viewStub.getContext();
        if (context == null)return;

        rv_activityH_topList = (RecyclerView) viewStub.findViewById(R.id.rv_activityH_topList);
        rv_activityH_bodyList = (RecyclerView) viewStub.findViewById(R.id.rv_activityH_bodyList);

        // The top grid has two columns without item animations; the body grid has three.
        rv_activityH_topList.setItemAnimator(null);
        GridLayoutManager manager_activityH_topList = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_activityH_topList.setLayoutManager(manager_activityH_topList);
        if (rv_activityH_topList.getItemDecorationCount() == 0){
            rv_activityH_topList.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int space = Utils.dp2px(getContext(), 7);
                private final int spaceL = Utils.dp2px(getContext(), 15);
                private final int verticalSpace = Utils.dp2px(getContext(), 10);
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Even spans get 15 dp on the left and 7 dp on the right, odd spans the
                    // mirror, so the outer edges are wider than the middle: position 0 gets left
                    // 15 and right 7, position 1 left 7 and right 15, and position 2 adds a 10 dp
                    // top gap as the second row begins.
                    int index = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex(); // 获取span值
                    if(index % 2 == 0){
                        outRect.right = space;
                        outRect.left = spaceL;
                    }else {
                        outRect.right = spaceL;
                        outRect.left = space;
                    }
                    if(parent.getChildAdapterPosition(view) >= 2){ //指定行设置上边距 需要小于等于列数
                        outRect.top = verticalSpace;
                    }
                }
            });
        }

        rv_activityH_bodyList.setItemAnimator(null);
        GridLayoutManager manager_activityH_bodyList = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_activityH_bodyList.setLayoutManager(manager_activityH_bodyList);
        if (rv_activityH_bodyList.getItemDecorationCount() == 0) {
            rv_activityH_bodyList.addItemDecoration(new GridSpaceItemDecoration(3, UIUtil.dip2px(getContext(), 15), UIUtil.dip2px(getContext(), 8)));
        }
        isInitActiveNewlist = true;
    }

    /**
     * Same two grids as initActNewData, bound to the second selected-recommendation stub.
     */
    private void initActNewData2(ViewStub vs_actnewList2) {
        if (isInitActiveNewlist2) return;
        if(vs_actnewList2 == null) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()){
            return;
        }
        View viewStub = vs_actnewList2.inflate();
        if (viewStub == null)return;
        Context context = viewStub.getContext();
        if (context == null)return;

        rv_activityH_topList2 = (RecyclerView) viewStub.findViewById(R.id.rv_activityH_topList2);
        rv_activityH_bodyList2 = (RecyclerView) viewStub.findViewById(R.id.rv_activityH_bodyList2);

        rv_activityH_topList2.setItemAnimator(null);
        GridLayoutManager manager_activityH_topList2 = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_activityH_topList2.setLayoutManager(manager_activityH_topList2);
        if (rv_activityH_topList2.getItemDecorationCount() == 0){
            rv_activityH_topList2.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int space = Utils.dp2px(getContext(), 7);
                private final int spaceL = Utils.dp2px(getContext(), 15);
                private final int verticalSpace = Utils.dp2px(getContext(), 10);
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    int index = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex(); // 获取span值
                    if(index % 2 == 0){
                        outRect.right = space;
                        outRect.left = spaceL;
                    }else {
                        outRect.right = spaceL;
                        outRect.left = space;
                    }
                    if(parent.getChildAdapterPosition(view) >= 2){ //指定行设置上边距 需要小于等于列数
                        outRect.top = verticalSpace;
                    }
                }
            });
        }

        rv_activityH_bodyList2.setItemAnimator(null);
        GridLayoutManager manager_activityH_bodyList2 = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_activityH_bodyList2.setLayoutManager(manager_activityH_bodyList2);
        if (rv_activityH_bodyList2.getItemDecorationCount() == 0) {
            rv_activityH_bodyList2.addItemDecoration(new GridSpaceItemDecoration(3, UIUtil.dip2px(getContext(), 15), UIUtil.dip2px(getContext(), 8)));
        }
        isInitActiveNewlist2 = true;
    }

    /**
     * Binds the console area's title, logo and three images; initView needs it to run before
     * initGameHostImage attaches handlers to those images.
     */
    private void initHomeZjzq(ViewStub viewStub) {
        if (isInitZjzq) {
            return;
        }
        if (viewStub == null) {
            return;
        }
        final Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        View view = viewStub.inflate();
        if (view == null) {
            return;
        }
        if (view.getContext() == null) {
            return;
        }
        tv_zjzqTitle = view.findViewById(R.id.tv_zjzqTitle);
        iv_zjlogo_acitivityHome = view.findViewById(R.id.iv_zjlogo_acitivityHome);
        iv_zjzq_ps4 = view.findViewById(R.id.iv_zjzq_ps4);
        iv_zjzq_switch = view.findViewById(R.id.iv_zjzq_switch);
        iv_zjzq_xbox = view.findViewById(R.id.iv_zjzq_xbox);
        isInitZjzq = true;
    }

    private void startOrPauseBannerView(boolean isResume, MZBannerView<? extends RecommendData> banner) {
        try {
            // The flag is written only when it differs, and with no reflected field the banner's
            // own auto-play is left as is; an access failure is printed and ignored.
            if (mIsAutoPlay != null) {
                if (isResume) {
                    if (!mIsAutoPlay.getBoolean(banner)) {
                        mIsAutoPlay.set(banner, true);
                    }
                } else {
                    if (mIsAutoPlay.getBoolean(banner)) {
                        mIsAutoPlay.set(banner, false);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for outside refreshes; the type picks which parts of the home are rebuilt, and
     * unknown types only hide the no-network layout and request the message count.
     */
    public void freshView(int type) {
        View view = getView();
        if (view == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        view.findViewById(R.id.layout_nolan).setVisibility(View.GONE);
        getMessageCenterCount();
        switch (type) {
            case 0://首页数据
                updateHomeData(view);
                updateTreasureList();
                updateHomeJson(view);
                updateIndexCustomize();
                if (DataHelper.getInstance().getShow_report() == 1) {
                    mReportImageView.setVisibility(View.VISIBLE);
                } else {
                    mReportImageView.setVisibility(View.GONE);
                }
                // 消息中心
                getMessageCenterCount();
                break;
            case 1://首页数据
                updateHomeData(view);
                break;
            case 2://欧皇榜
                updateTreasureList();
                break;
            case 3://首页json数据
                updateHomeJson(view);
                break;
            case 4:
                updateIndexCustomize();
                break;
            // Type 5 first re-syncs the theme of existing commodity pages when no pull-to-refresh
            // has happened, then redraws the home JSON and, through the recursive call, reloads
            // the home data.
            case 5:
                if (refreshTime == 0) {
                   updateHomeCommFragment();
                }
                updateHomeJson(view);
                freshView(1);
                break;
            case 6:
                // Type 6 only inflates and binds the time-limit section; filling it is left to
                // updateSpikeData.
                initTimeLimit(getView().findViewById(R.id.vs_timelimit));
                break;
            default:
                break;
        }
    }

    /**
     * 读取首页活动状态
     */
    private void getHomeAcitityStatus() {
        // Without home data the status comes from the flag stored on the application object; a
        // failure there leaves isActivity unchanged.
        if (mHomeData == null) {
            try {
                if (myApp != null) {
                    isActivity = myApp.getIsHomeActivity();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        //从已保存的配置表中读取活动状态
        if (DataHelper.getInstance().getAPPConfigJson() != null && !DataHelper.getInstance().getAPPConfigJson().isEmpty()) {
            String data = DataHelper.getInstance().getAPPConfigJson();
            try {
                APPConfigData mAPPConfigData = new Gson().fromJson(data, APPConfigData.class);
                if (mAPPConfigData != null && mAPPConfigData.getActivityStatus() != null) {
                    int orNew = DataHelper.getInstance().getHomeActivityStatus(mAPPConfigData.getActivityStatus());
                    if (myApp != null) {
                        myApp.setIsHomeActivity(orNew);
                    }
                    isActivity = orNew;
                } else {
                    isActivity = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isActivity = 0;
            }
        }
    }

    /**
     * 首页数据
     */
    private void updateHomeData(View view) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Prefers the in-memory holder; otherwise falls back to saved JSON and returns early if
        // that string is not valid JSON.
        if (HomeDataHolder.getInstance().getHomeData() != null) {
            mHomeData = HomeDataHolder.getInstance().getHomeData();
        } else {
            String homedata_save = DataHelper.getInstance(getContext().getApplicationContext()).getHomedataSave();
            if (homedata_save != null && !homedata_save.isEmpty()) {
                if (!GsonCodeUtil.getInstance().isJSONValid(homedata_save)) {
                    return;
                }
                mHomeData = new Gson().fromJson(homedata_save, HomeData.class);
            }
        }
        if (mHomeData == null) {
            return;
        }
        // Re-saves the data it ended up with, so the next cold start can use it.
        DataHelper.getInstance().setHomedataSave(mGson.toJson(mHomeData));
    }

    public void updateSpikeData() {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        // Holder data wins over the cache; an invalid cached string returns before any spike state
        // changes, and a parse failure clears the cached spike data.
        if (HomeDataHolder.getInstance().getHomeSpikeAndOhqData() != null) {
            if (HomeDataHolder.getInstance().getHomeSpikeAndOhqData().getSpikeData() != null) {
                try {
                    spikeData = HomeDataHolder.getInstance().getHomeSpikeAndOhqData().getSpikeData();
                } catch (Exception e) {
                    DataHelper.getInstance().clearSpikeAndOhq();
                }
            }
        } else {
            String spike = DataHelper.getInstance(getContext().getApplicationContext()).getSpikeAndOhq();
            if (spike != null && !spike.isEmpty()) {
                if (!GsonCodeUtil.getInstance().isJSONValid(spike)) {
                    return;
                }
                try {
                    HomeSpikeAndOhqData data = new Gson().fromJson(spike, HomeSpikeAndOhqData.class);
                    if (data != null && data.getSpikeData() != null) {
                        spikeData = data.getSpikeData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    DataHelper.getInstance().clearSpikeAndOhq();
                }
            }
        }
        if (spikeData != null) {
            if (spikeData.getStatus() == 1) {
                if (spikeData.getData() != null) {
                    if (spikeData.getData().getConfig() != null) {
                        if (spikeData.getData().getConfig().size() > 0) {
                            // Walks the configs in order and stops at the first one reported as
                            // upcoming or running (status 0 or 1), so mS11Showing ends true
                            // exactly when such a config exists.
                            for (int i = 0; i < spikeData.getData().getConfig().size(); i++) {
                                FlashingConfigData item = spikeData.getData().getConfig().get(i);
                                if (item != null) {
                                    int status = TimeFormatUtils.getActiveStart(item.getStarttime(), item.getEndtime(), serviceTime);
                                    if (status == 1 || status == 0) {
                                        mS11Showing = true;
                                        // An active spike swaps the plain logo for the activity
                                        // logo image and drops the logo tint that the scroll
                                        // listener would apply.
                                        mIvLogo.setVisibility(View.GONE);
                                        iv_logo_active.setVisibility(View.VISIBLE);
                                        if (isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                                            Glide.with(this).asBitmap().load(R.drawable.s11logo_new).into(iv_logo_active);
                                        }
                                        ImageViewCompat.setImageTintList(mIvLogo, null);
                                        // Tapping the activity logo runs this method again when
                                        // spike configs are present, which re-reads the spike data
                                        // and rebuilds the spike views.
                                        iv_logo_active.setOnClickListener(v -> {
                                            if (spikeData != null) {
                                                if (spikeData.getStatus() == 1) {
                                                    if (spikeData.getData() != null) {
                                                        if (spikeData.getData().getConfig() != null) {
                                                            if (spikeData.getData().getConfig().size() > 0) {
                                                                updateSpikeData();
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                        });
                                        // The activity home shows the spike in the time-limit
                                        // section and keeps the inflated spike line hidden; the
                                        // normal home fills the spike line itself.
                                        if (isActivity == 1) {
                                            initTimeLimit(getView().findViewById(R.id.vs_timelimit));
                                            initActivityHomeS11View();
                                            // On a later run the stub is gone and findViewById
                                            // returns null, so the earlier mS11RootView is kept
                                            // and reused.
                                            ViewStub viewStub = getView().findViewById(R.id.vs_s11);
                                            if (viewStub != null) {
                                                mS11RootView = viewStub.inflate();
                                            }
                                            if (mS11RootView == null) {
                                                return;
                                            }
                                            ConstraintLayout layout_s11 = mS11RootView.findViewById(R.id.s11_line);
                                            layout_s11.setVisibility(View.GONE);

                                        } else {
                                            initS11View(getView().findViewById(R.id.vs_s11));
                                        }
                                        // With a spike showing, the treasure card gets 15 dp
                                        // margins on the left, top and right.
                                        if (layout_ouhuang != null) {
                                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout_ouhuang.getLayoutParams();
                                            int dp12 = Utils.dp2px(getContext(), 15f);
                                            layoutParams.setMargins(dp12, dp12, dp12, 0);
                                            layout_ouhuang.setLayoutParams(layoutParams);
                                        }
                                        break;
                                    } else mS11Showing = false;
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * 欧皇列表
     */
    public void updateTreasureList() {
        if (getContext() == null) {
            return;
        }
        // Holder data is used only when its code is 200; otherwise the cached spike-and-treasure
        // JSON is tried, and an invalid cache string ends the method.
        if (HomeDataHolder.getInstance().getHomeSpikeAndOhqData() != null) {
            if (HomeDataHolder.getInstance().getHomeSpikeAndOhqData().getOhqData() != null) {
                if (HomeDataHolder.getInstance().getHomeSpikeAndOhqData().getOhqData().getCode() == 200) {
                    treasureListData = HomeDataHolder.getInstance().getHomeSpikeAndOhqData().getOhqData();
                }
            }
        } else {
            String data = DataHelper.getInstance(getContext().getApplicationContext()).getSpikeAndOhq();
            if (data != null && !data.isEmpty()) {
                if (!GsonCodeUtil.getInstance().isJSONValid(data)) {
                    return;
                }
                try {
                    HomeSpikeAndOhqData mHomeSpikeData = new Gson().fromJson(data, HomeSpikeAndOhqData.class);
                    if (mHomeSpikeData != null) {
                        if (mHomeSpikeData.getOhqData() != null) {
                            if (mHomeSpikeData.getOhqData().getCode() == 200) {
                                treasureListData = mHomeSpikeData.getOhqData();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }
        }
        if (treasureListData == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        // View work is posted to the UI thread; both treasure stubs are inflated first, because
        // startCountDown writes the countdown text into both cards.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initActivityHomeOuHuang((ViewStub) getView().findViewById(R.id.layout_activityHome_ouhuang));
                initOuHuang((ViewStub) getView().findViewById(R.id.layout_ouhuang_normal));
                if (isAdded()) {
                    if (treasureListData != null) {
                        if (treasureListData.getData() != null) {
                            // The activity home shows its own treasure card and hides the normal
                            // one, and the normal home the reverse; both use only the first entry
                            // of the list.
                            if (isActivity == 1) {
                                layout_ouhuang_activityHome.setVisibility(View.VISIBLE);
                                layout_ouhuang.setVisibility(View.GONE);
                                // An empty list leaves the selected card visible but unbound.
                                if (treasureListData.getData().getList().size() > 0) {
                                    TreasureListData.DataDTO.ListDTO item = treasureListData.getData().getList().get(0);
                                    tv_oh_more_activityHome.setOnClickListener(v -> {
                                        Intent intent = new Intent(getContext(), TreasureChestActivity.class);
                                        startActivity(intent);
                                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "欧皇区", "更多");
                                    });
                                    startCountDown(item);
                                    setGlideImage(getContext(), item.getCommodityimg(), civ_oh_img_activityHome);
                                    tv_oh_gameName_activityHome.setText(item.getTitle());

                                    layout_ouhuang_activityHome.setOnClickListener(v -> {
                                        // Opening a treasure detail needs a login; without a
                                        // token, login opens with request code 666 and the detail
                                        // page is not shown.
                                        if (DataHelper.getInstance(getActivity()).getUserinfo().getToken().equals("")) {
                                            Intent toH = new Intent();
                                            toH.putExtra("next", "show");
                                            toH.setClass(getActivity(), AppLoginActivity.class);
                                            startActivityForResult(toH, 666);
                                        } else {
                                            Intent intent = new Intent(getContext(), TreasureDetailActivity.class);
                                            intent.putExtra("id", item.getId() + "");
                                            startActivity(intent);
                                            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "欧皇区", item.getTitle());
                                        }
                                    });
                                    // Free items show the suggested retail price in 10 dp text
                                    // over the free badge; paid items show the bare price in 15 dp
                                    // over the paid badge.
                                    int isfree = item.getIsfree();
                                    if (isfree == 1) {
                                        iv_oh_price_activityHome.setBackgroundResource(R.drawable.iv_treasure_detail_saleimg_free);
                                        tv_oh_salePrice_activityHome.setText(ChineseUtils.translate("建议零售价:¥" + item.getMarketPrice()));
                                        tv_oh_salePrice_activityHome.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                                    } else {
                                        iv_oh_price_activityHome.setBackgroundResource(R.drawable.iv_treasure_detail_saleimg_notfree);
                                        tv_oh_salePrice_activityHome.setText(ChineseUtils.translate("¥" + item.getMarketPrice()));
                                        tv_oh_salePrice_activityHome.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                                    }
                                }
                            } else {
                                layout_ouhuang_activityHome.setVisibility(View.GONE);
                                layout_ouhuang.setVisibility(View.VISIBLE);
                                if (treasureListData.getData().getList().size() > 0) {
                                    TreasureListData.DataDTO.ListDTO item = treasureListData.getData().getList().get(0);
                                    tv_oh_more.setOnClickListener(v -> {
                                        Intent intent = new Intent(getContext(), TreasureChestActivity.class);
                                        startActivity(intent);
                                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "欧皇区", "更多");
                                    });
                                    startCountDown(item);
                                    setGlideImage(getContext(), item.getCommodityimg(), civ_oh_img);
                                    tv_oh_gameName.setText(item.getTitle());

                                    layout_ouhuang.setOnClickListener(v -> {
                                        if (DataHelper.getInstance(getActivity()).getUserinfo().getToken().equals("")) {
                                            Intent toH = new Intent();
                                            toH.putExtra("next", "show");
                                            toH.setClass(getActivity(), AppLoginActivity.class);
                                            startActivityForResult(toH, 666);
                                        } else {
                                            Intent intent = new Intent(getContext(), TreasureDetailActivity.class);
                                            intent.putExtra("id", item.getId() + "");
                                            startActivity(intent);
                                            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "欧皇区", item.getTitle());
                                        }
                                    });
                                    int isfree = item.getIsfree();
                                    if (isfree == 1) {
                                        iv_oh_price.setBackgroundResource(R.drawable.iv_treasure_detail_saleimg_free);
                                        tv_oh_salePrice.setText(ChineseUtils.translate("建议零售价:¥" + item.getMarketPrice()));
                                        tv_oh_salePrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                                    } else {
                                        iv_oh_price.setBackgroundResource(R.drawable.iv_treasure_detail_saleimg_notfree);
                                        tv_oh_salePrice.setText(ChineseUtils.translate("¥" + item.getMarketPrice()));
                                        tv_oh_salePrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                                    }
                                }
                            }
                        } else {
                            // With no data block both treasure cards are hidden.
                            layout_ouhuang.setVisibility(View.GONE);
                            layout_ouhuang_activityHome.setVisibility(View.GONE);
                        }
                    } else {
                        layout_ouhuang.setVisibility(View.GONE);
                        layout_ouhuang_activityHome.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 用首页数据刷新各区域
     */
    private void updateHomeJson(View mView) {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        // The holder's payload wins; otherwise cached JSON is used, and an invalid cache string
        // returns before anything is drawn.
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
                    mHomeJsonData = new Gson().fromJson(dataJson, HomeData.class);
                } catch (Exception e) {
                }
            }
        }
        try {
            if (mHomeJsonData != null) {
                // The top banner is paused while its pages are replaced and started again
                // afterwards; the activity home uses the activity banner holder.
                mTopBannerView.pause();
                mTopBannerData = sortBannerList(mHomeJsonData.getBanner());
                try {
                    if (isActivity == 1) {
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
                    // Ten icons per page, rounding up: 23 entries give 23 / 10 = 2 full pages plus
                    // 1 partial page, so 3 pages.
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
                            int iconSize = Utils.dp2px(requireContext(), 36);
                            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).override(iconSize);
                            LineWrapLayout pageContainer = (LineWrapLayout) holder.itemView;
                            // ViewPager2 recycles page holders, so each bind clears the page
                            // before adding its icons.
                            pageContainer.removeAllViews();
                            int naviIndex = position * 10;
                            // Computes the last index on this page: with 23 entries, page 0 covers
                            // 0 to 9 and page 2 starts at 20 with 3 left, so it ends at 22.
                            int end = naviItemSize - naviIndex > 10 ? naviIndex + 9 : naviItemSize - 1;
                            for (; naviIndex <= end; naviIndex++) {
                                HomeNaviItem item = naviData.getNaviList()[naviIndex];
                                ItemHomeNaviBinding binding = ItemHomeNaviBinding.inflate(getLayoutInflater(), pageContainer, false);
                                binding.tvNav.setText(ChineseUtils.translate(item.getTitle()));
                                if (HomeFragment.this.isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                                    Glide.with(HomeFragment.this)
                                            .load(item.getImg())
                                            .apply(options)
                                            .into(new SimpleTarget<Drawable>() {
                                                @Override
                                                public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                                                    binding.tvNav.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                                                }
                                            });
                                }
                                // The status badge appears only for entries with status text, and
                                // its text and background are applied together once the small
                                // image has loaded.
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
                    mNavIndicator.setPageSize(page);
                    mNavIndicator.notifyDataChanged();

                    mNavIndicator.setupWithViewPager(mVpNavigation);
                    // The page indicator is hidden when all icons fit on one page.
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
                jrzdmList.addAll(mHomeJsonData.getJrzdmBot());
                mJrzdmBlock.setType(2);
                if (isActivity == 1) {
                    hrb_activityHome.setActivityHomeHeight(1);
                    hrb_activityHome.setIsActivity(isActivity, 0);
                    hrb_activityHome.setData(jrzdmList, getResources().getString(R.string.title_activityHome_title));
                    hrb_activityHome.setVisibility(View.VISIBLE);
                    hrb_activityHome.setType(2);
                    // get(sz) needs at least three top entries; a shorter list throws, and the
                    // outer catch then clears the saved home JSON.
                    hrb_activityHome.setTopData(mHomeJsonData.getJrzdmTop().get(sz));
                    hrb_activityHome.setOnRecommendItemClickListener(mOnRecommendClickListener_jrzd);
                    hrb_activityHome.setOnMoreClickListener(v -> {
                        // More opens the game classify with a fixed classify id and logs the tap.
                        selectClassNew(3, 0, 4, "pc@pc-2-1");
                        CommonFunction.sendStatisticsInfo(null, 1, "今日值得买", "更多", "今日值得买列表（分类-游戏-优惠）", "", 0);
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "今日值得买", "更多");
                    });
                    // The activity home hides the normal block and its bottom ad; the normal home
                    // shows the block and loads its ad into the bottom image.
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
                    loadAdImage(mView.findViewById(R.id.iv_jrzdm_bottom), mHomeJsonData.getJrzdmBotAd(), "1");
                }
                int djdzwSkip = (int) (Math.random() * 3);
                List<HomeRecommendItemData> djdzwList = new ArrayList<>();
                for (int i = 0; i < mHomeJsonData.getDjdzw().size(); i++) {
                    if (i != djdzwSkip) {
                        djdzwList.add(mHomeJsonData.getDjdzw().get(i));
                    }
                }
                // The first call inflates the activity reward strip; later calls get a null stub
                // and only retry the data binding.
                initFdActivity(getView().findViewById(R.id.vs_activityHome_fdAd));
                mView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isActivity == 1) {
                            if (mHomeJsonData.getXdfdnew() != null) {
                                cl_ActivityHome_luckyAd.setVisibility(View.VISIBLE);
                                String title = "「" + mHomeJsonData.getXdfdnew().getTitle() + " 低至";
                                tv_fhfd_block_title_activityhome.setText(ChineseUtils.translate(title));
                                cl_ActivityHome_luckyAd.setOnClickListener(v -> {
                                    // Rewards of type "3" open the monthly page; all others open
                                    // the reward detail page.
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
                if (isActivity == 1) {
                    // The prize pool card is shown only on the activity home and only when pool
                    // data exists; its image and click target come from that data.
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
                        // More first selects the classify through selectClass and then again
                        // through selectClassNew with a fixed classify id.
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
                                // More than five entries fill the first grids: indexes 0-1 go to
                                // the top grid and 2-7 to the body. More than eight fill the
                                // second grids: 8-9 top and 10 onward body. With 12 entries that
                                // is [0,1], [2..7], [8,9] and [10,11].
                                if (mHomeJsonData.getJxtj().size() > 5) {
                                    List<HomeRecommendItemData> topDatas = new ArrayList<>();
                                    List<HomeRecommendItemData> bottomDatas = new ArrayList<>();
                                    for (int i = 0; i < mHomeJsonData.getJxtj().size(); i++) {
                                        if (i < 2)
                                            topDatas.add(mHomeJsonData.getJxtj().get(i));
                                        else if (i > 1 && i < 8)
                                            bottomDatas.add(mHomeJsonData.getJxtj().get(i));
                                    }
                                    // Adapters are created once and afterwards only given new
                                    // lists, so the RecyclerViews keep their adapters across
                                    // refreshes.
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
                    if (mHomeJsonData.getAdData() != null) {
                        // Each of the first six ad entries is converted and loaded into its fixed
                        // slot by index; entry 5 is converted but only hides the pager's bottom
                        // image.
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
                        iv_fxs.setVisibility(View.GONE);
                        iv_newlistad.setVisibility(View.GONE);
                        iv_newlistad2.setVisibility(View.GONE);
                        iv_taocanAd.setVisibility(View.GONE);
                    }
                    // These calls run after the loop and reassign the first three slots, so their
                    // final image and click target come from the jrzdm, package and
                    // package-commodity ad fields.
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
                        // The package list is shown in a horizontal list that does not scroll
                        // vertically, with a 15 dp gap after each card; the activity home marks
                        // its adapter with the theme flag.
                        if (mHomeJsonData.getPackageList() != null) {
                            if (isActivity == 1) {
                                layout_taocan.setVisibility(View.GONE);
                                layout_taocan_activityHome.setVisibility(View.VISIBLE);
                                List<HomePackage> tcData = mHomeJsonData.getPackageList();
                                LinearLayoutManager taocanLayoutManager = new LinearLayoutManager(getContext()) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                };
                                taocanLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                rv_taoCanList_activityHome.setLayoutManager(taocanLayoutManager);
                                rv_taoCanList_activityHome.setItemAnimator(null);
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
                            // Without packages only the normal package block is hidden.
                            layout_taocan.setVisibility(View.GONE);
                        }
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
                // Publisher-sale banners need at least one entry; the normal home also hides its
                // title and banner when there are none.
                boolean showFxstm = dataFxs != null && dataFxs.size() > 0;
                if (isActivity == 0) {
                    mView.findViewById(R.id.tv_fxstm_title).setVisibility(showFxstm ? View.VISIBLE : View.GONE);
                    mFxstmBannerView.setVisibility(showFxstm ? View.VISIBLE : View.GONE);
                }
                if (showFxstm) {
                    try {
                        // Both banners are paused before the pages change; the themed one is then
                        // started with titled holders and its indicator shown.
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
                // A single entry stops the normal banner and hides its indicator, since there is
                // nothing to page through.
                if (dataFxs != null && dataFxs.size() == 1) {
                    mFxstmBannerView.pause();
                    mFxstmBannerView.getIndicatorContainer().setVisibility(View.GONE);
                }
                //幸运福袋
                mView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The normal reward strip is inflated only on the normal home and only
                        // when reward data exists.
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
                        Activity activity = getActivity();
                        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        // Custom blocks are rebuilt from scratch on each update, one
                        // HomeRecommendBlock per entry.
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
                                    // A more value containing "-" is treated as a classify id; any
                                    // other non-empty value is appended to URL_API2 and opened
                                    // through JumpHelper; an empty one opens the classify with an
                                    // empty id.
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
                            // Splits the first 15 commodities into five groups of three: with 10
                            // items groups one to three are full, group four holds one item and
                            // group five none.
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
                        // The five pagers must be bound before initMagicIndicator runs; a group is
                        // drawn only when it has exactly three items.
                        initViewPagerFive(mView.findViewById(R.id.vs_viewpager_five));
                        if (data1.size() == 3) {
                            // On the activity home, once pagers exist, bumping refreshTime sends
                            // initMagicIndicator down the refresh path, which rebuilds the tabs in
                            // the theme colours.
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
                        // An incomplete fifth group hides its header and pager; groups two to four
                        // keep whatever they showed before.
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
                        // The classify indicators are rebuilt from the current titles and their
                        // helpers recreated, so the classify page callback drives the new helpers.
                        initIndicator(mClassifyIndicatorScroll);
                        initIndicator(mClassifyIndicatorFlow);
                        mIndicatorScrollHelper = buildIndicatorHelper(mClassifyIndicatorScroll);
                        mIndicatorFlowHelper = buildIndicatorHelper(mClassifyIndicatorFlow);

                    }
                });


                NewSearchData newSearchData = mHomeJsonData.getNewSearchData();
                if (newSearchData != null) {
                    actuallyHintStr = newSearchData.getKeyword();
                    TextView tv_home_top_title = mView.findViewById(R.id.tv_top_title);
                    tv_home_top_title.setText(newSearchData.getTitle());

                }
                // Only a fully drawn payload is saved; any exception above clears the saved JSON,
                // so a payload that failed to draw is not reused on the next cold start.
                DataHelper.getInstance().setHomeJson(mGson.toJson(mHomeJsonData));
            }
        } catch (Exception e) {
            DataHelper.getInstance().setHomeJson("");
        }
        // The refresh spinner stops on every path, including a failed draw.
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }

    }

    private void updateIndexCustomize() {

        if (getContext() == null) {
            return;
        }

        // Holder data wins; otherwise cached JSON is used, and an invalid string returns before
        // any view changes.
        if (HomeDataHolder.getInstance().getHomeIndexCustomize() != null) {
            homeIndexCustomize = HomeDataHolder.getInstance().getHomeIndexCustomize();

        } else {
            String indexCustomizeStr = DataHelper.getInstance(getContext().getApplicationContext()).getHomeIndexCustomize();
            if (indexCustomizeStr != null && !indexCustomizeStr.isEmpty()) {

                if (!GsonCodeUtil.getInstance().isJSONValid(indexCustomizeStr)) {
                    return;
                }

                Gson mGson = new Gson();
                homeIndexCustomize = mGson.fromJson(indexCustomizeStr, HomeIndexCustomize.class);
            }
        }

        if (homeIndexCustomize != null) {

            mCustomizeLayout_New.setVisibility(View.VISIBLE);

            // Only keys "1" and "2" are drawn, into the first and second custom layouts; each
            // rebuilds its layout with one HomeRecommendBlock, and other keys are ignored.
            for (Map.Entry<String, HomeRecommendBlockData> item : homeIndexCustomize.getData().getCommodity().entrySet()) {
                String key = item.getKey();
                HomeRecommendBlockData value = item.getValue();

                System.out.println("方式一：  Key = " + key + "  ----  Value = " + value);

                if (key.equals("1")) {
                    Activity activity = getActivity();
                    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                        continue;
                    }

                    mCustomizeLayout_New.removeAllViews();
                    value.getNode();
                    HomeRecommendBlock recommendView = new HomeRecommendBlock(activity);
                    recommendView.setIsActivity(isActivity,1);
                    mCustomizeLayout_New.addView(recommendView);


                    recommendView.setOnRecommendItemClickListener(mOnRecommendClickListener);
                    recommendView.setOnMoreClickListener(v->{

                        String jump = value.getMore();

                        // A more value containing "-" is a classify id; any other non-empty value
                        // goes to JumpHelper with URL_API2 as prefix; an empty one falls back to
                        // selectClass with the default order.
                        if(jump != null && !"".equals(jump)){


                            if(jump.contains("-")){
                                selectClassNew(3, 0, 0, jump);
                            }else{
                                JumpHelper.getInstance().jump(requireActivity(), value.getType(), Util.URL_API2 + jump);
                            }
                        }else{
                            selectClass(3, 0, 0);
                        }
                        // Statistics
                        CommonFunction.sendStatisticsInfo(null, 1, "首页", value.getTitle(), "更多","游戏列表",0);

                    });

                    recommendView.setData(value);
                } else if (key.equals("2")) {

                    Activity activity = getActivity();
                    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                        continue;
                    }

                    mCustomizeLayout_New2.removeAllViews();
                    value.getNode();
                    HomeRecommendBlock recommendView = new HomeRecommendBlock(activity);
                    recommendView.setIsActivity(isActivity,1);
                    mCustomizeLayout_New2.addView(recommendView);
                    mCustomizeLayout_New2.setVisibility(View.VISIBLE);

                    recommendView.setOnRecommendItemClickListener(mOnRecommendClickListener);
                    recommendView.setOnMoreClickListener(v->{

                        String jump = value.getMore();

                        if(jump != null && !"".equals(jump)){

                            if(jump.contains("-")){
                                selectClassNew(3, 0, 0, jump);
                            }else{
                                JumpHelper.getInstance().jump(requireActivity(), value.getType(), Util.URL_API2 + jump);
                            }

                        }else{
                            selectClass(3, 0, 0);
                        }
                        // Statistics
                        CommonFunction.sendStatisticsInfo(null, 1, "首页", value.getTitle(), "更多","游戏列表",0);

                    });

                    recommendView.setData(value);
                }
            }
            //Cache column data
            DataHelper.getInstance().setHomeIndexCustomize(mGson.toJson(homeIndexCustomize));

        }
    }

    /**
     * Switches the home header styling between the activity theme and the default theme.
     */
    public void updateHomeActivity() {

        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || myApp == null) {
            return;
        }

        //Get activity status
        isActivity = myApp.getIsHomeActivity();

        // Expects the header, console area and five-pager views to be bound already, because every
        // branch writes to them.
        if (isActivity == 1) {
            //Activity theme
            mIvLogo.setImageResource(R.drawable.iv_activityhome_logo);
            tv_activityMessage.setTextColor(this.getResources().getColor(R.color.dn_color_activityHome_headtest));
            tv_activityEvaluate.setTextColor(this.getResources().getColor(R.color.dn_color_activityHome_headtest));
            mIvHeaderBg.setImageResource(R.drawable.iv_activityhome_topbg);
            rl_all.setBackgroundResource(R.color.dn_color_activityHome_bg);
            mClassifyIndicatorScroll.setBackgroundResource(R.color.dn_color_activityHome_bg);
            iv_search_new.setImageResource(R.drawable.iv_search_homeactivity);
            mIvMsgCenter.setImageResource(R.drawable.msg_center__homeactivity);
            view_zjzqBottom.setImageResource(R.color.dn_color_activityHome_bg);
            tv_zjzqTitle.setTextColor(this.getResources().getColor(R.color.white));
            iv_zjlogo_acitivityHome.setVisibility(View.VISIBLE);

            //Load the title icon when one is configured
            if (DataHelper.getInstance().getHome_titleIcon() != null && !"".equals(DataHelper.getInstance().getHome_titleIcon())) {

                if (isAdded() && (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed())) {
                    Glide.with(this)
                            .load(DataHelper.getInstance().getHome_titleIcon())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(iv_zjlogo_acitivityHome);
                }

            }

            if (view_shadeBottom != null) {
                view_shadeBottom.setBackgroundResource(R.drawable.bg_home_shade_activityhome);
            }


            iv_magic_indicator_first.setVisibility(View.VISIBLE);
            tv_magicfirst_more.setTextColor(this.getResources().getColor(R.color.dn_color_activityHome_moreTest));
            iv_magic_indicator_second.setVisibility(View.VISIBLE);
            tv_magicsecond_more.setTextColor(this.getResources().getColor(R.color.dn_color_activityHome_moreTest));
            iv_magic_indicator_three.setVisibility(View.VISIBLE);
            tv_magicthree_more.setTextColor(this.getResources().getColor(R.color.dn_color_activityHome_moreTest));
            iv_magic_indicator_four.setVisibility(View.VISIBLE);
            tv_magicfour_more.setTextColor(this.getResources().getColor(R.color.dn_color_activityHome_moreTest));
            iv_magic_indicator_five.setVisibility(View.VISIBLE);
            tv_magicfive_more.setTextColor(this.getResources().getColor(R.color.dn_color_activityHome_moreTest));


        } else {
            tv_activityMessage.setTextColor(this.getResources().getColor(R.color.dn_color_b9));
            tv_activityEvaluate.setTextColor(this.getResources().getColor(R.color.dn_color_b9));
            mIvLogo.setImageResource(R.drawable.logo_10_1);
            rl_all.setBackgroundResource(R.color.dn_color_white);
            mIvHeaderBg.setImageResource(R.drawable.sd_bg);
            mClassifyIndicatorScroll.setBackgroundResource(R.color.dn_color_white);
            iv_search_new.setImageResource(R.drawable.iv_search_tao_white);
            mIvMsgCenter.setImageResource(R.drawable.msg_center);
            view_zjzqBottom.setImageResource(R.color.color_gray_f6);
            tv_zjzqTitle.setTextColor(this.getResources().getColor(R.color.color_text));
            iv_zjlogo_acitivityHome.setVisibility(View.GONE);

            if (view_shadeBottom != null) {
                view_shadeBottom.setBackgroundResource(R.drawable.bg_home_shade);
            }

            iv_magic_indicator_first.setVisibility(View.GONE);
            tv_magicfirst_more.setTextColor(this.getResources().getColor(R.color.color_text));
            iv_magic_indicator_second.setVisibility(View.GONE);
            tv_magicsecond_more.setTextColor(this.getResources().getColor(R.color.color_text));
            iv_magic_indicator_three.setVisibility(View.GONE);
            tv_magicthree_more.setTextColor(this.getResources().getColor(R.color.color_text));
            iv_magic_indicator_four.setVisibility(View.GONE);
            tv_magicfour_more.setTextColor(this.getResources().getColor(R.color.color_text));
            iv_magic_indicator_five.setVisibility(View.GONE);
            tv_magicfive_more.setTextColor(this.getResources().getColor(R.color.color_text));

            // On the normal home the five pager icons appear only when a title icon URL is
            // configured, and all five load that same image.
            if (DataHelper.getInstance().getHome_titleIcon() != null && !"".equals(DataHelper.getInstance().getHome_titleIcon())) {

                iv_magic_indicator_first.setVisibility(View.VISIBLE);
                iv_magic_indicator_second.setVisibility(View.VISIBLE);
                iv_magic_indicator_three.setVisibility(View.VISIBLE);
                iv_magic_indicator_four.setVisibility(View.VISIBLE);
                iv_magic_indicator_five.setVisibility(View.VISIBLE);

                if (isAdded() && (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed())) {
                    Glide.with(this).load(DataHelper.getInstance().getHome_titleIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_magic_indicator_first);
                    Glide.with(this).load(DataHelper.getInstance().getHome_titleIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_magic_indicator_second);
                    Glide.with(this).load(DataHelper.getInstance().getHome_titleIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_magic_indicator_three);
                    Glide.with(this).load(DataHelper.getInstance().getHome_titleIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_magic_indicator_four);
                    Glide.with(this).load(DataHelper.getInstance().getHome_titleIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_magic_indicator_five);
                }

            } else {
                iv_magic_indicator_first.setVisibility(View.GONE);
                iv_magic_indicator_second.setVisibility(View.GONE);
                iv_magic_indicator_three.setVisibility(View.GONE);
                iv_magic_indicator_four.setVisibility(View.GONE);
                iv_magic_indicator_five.setVisibility(View.GONE);
            }
        }

    }

    public void updateActivityAtmosphere(HomeActivityData data) {
        Activity activity = getActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;

        // Nothing changes unless both the background and the title icon URLs are present.
        if (data != null && data.getBg() != null && !data.getBg().isEmpty() &&
                data.getTitleIcon() != null && !data.getTitleIcon().isEmpty()) {

            // Update the background picture
            if (isAdded() && (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed())) {
                Glide.with(this)
                        .load(data.getBg())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .into(new DrawableImageViewTarget(mIvHeaderBg) {
                            @Override
                            protected void setResource(Drawable resource) {
                                // When the header view is a CornerImageView, its aspect ratio is
                                // set from the image's intrinsic size before drawing, e.g.
                                // 1080x600 gives 1.8.
                                if (this.view instanceof CornerImageView && resource != null) {
                                    float intrinsicWidth = (float) resource.getIntrinsicWidth();
                                    float intrinsicHeight = (float) resource.getIntrinsicHeight();
                                    float aspectRatio = intrinsicWidth / intrinsicHeight;
                                    ((CornerImageView)view).setAspectRatio(aspectRatio);
                                }
                                super.setResource(resource);
                                // Clears the background colour that the top banner's page listener
                                // paints, so only the loaded image shows.
                                view.setBackground(null);
                            }
                        });
            }

            // Update activity LOGO
            if (mS11RootView != null) {
                ImageView iv_s11_Logo = mS11RootView.findViewById(R.id.iv_s11_line_logo);

                // Show the title icon only when one is configured
                if (DataHelper.getInstance().getHome_titleIcon() != null && !"".equals(DataHelper.getInstance().getHome_titleIcon())) {
                    iv_s11_Logo.setVisibility(View.VISIBLE);

                    if (isAdded() && (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed())) {
                        Glide.with(this).load(DataHelper.getInstance().getHome_titleIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_s11_Logo);
                    }

                } else {
                    iv_s11_Logo.setVisibility(View.GONE);
                }

            }

        }

    }


    /**
     * Puts the recommended banners first and fills the list up to six
     * with randomly picked other banners, skipping duplicate ids.
     *
     * @param list source data
     * @return the sorted banner list
     */
    private List<RecommendBannerData> sortBannerList(List<RecommendBannerData> list) {
        List<RecommendBannerData> data = new ArrayList<>();
        List<RecommendBannerData> tempData = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            //Recommended banners go first; the others are kept for the random fill
            if ("1".equals(list.get(i).getIstj())) {
                // Recommended entries keep their server order at the front of the list.
                if (data.size() > 6) {
                    return data;
                }
                data.add(list.get(i));

            } else {
                tempData.add(list.get(i));
            }
        }
        //Number of slots left to fill up to six banners
        int adCount = 6 - data.size();
        if (adCount > 0) {

            for (int i = 0; i < adCount; i++) {
                try {
                    // An empty candidate list gives index 0, which fails the size check, so
                    // nothing is added; any exception returns what has been collected so far.
                    int index = (int) (Math.random() * (tempData.size() - 1));
                    if (index < tempData.size()) {
                        RecommendBannerData bannerData = tempData.get(index);
                        boolean isRepeat = false;
                        for (int j = 0; j < data.size(); j++) {
                            if (bannerData.getId().equals(data.get(j).getId())) {
                                isRepeat = true;
                                break;
                            }
                        }
                        if (!isRepeat) {
                            data.add(bannerData);
                            tempData.remove(index);
                        }
                    }
                } catch (Exception e) {
                    return data;
                }

            }
        }

        return data;
    }

    // Close guide pop up
    public void closeGudide(){
        if(!isAdded()){
            return;
        }

        // Only a popup that exists and is showing is dismissed; otherwise the call does nothing.
        if(guidePopupWindow != null && guidePopupWindow.isShowing()){
            guidePopupWindow.dismiss();
        }
    }



    private void showGudiePopupWindow(boolean isFirstCome, HomeNaviData naviData){

        // Built once per fragment: the creation is posted until the navigation pager has laid out,
        // and isHomePopCreated stops a second posted run.
        if(guidePopupWindow == null){

            mVpNavigation.post(()->{

                if(isHomePopCreated){
                    return;
                }

                Rect logoRect = new Rect();
                Rect naviRect = new Rect();
                Rect rightCornerRect = new Rect();

                mIvLogo.getGlobalVisibleRect(logoRect);
                mVpNavigation.getGlobalVisibleRect(naviRect);

                int vertical = Utils.dp2px(getActivity(), 2);

                guidePopupWindow = new HomeGuidePopupWindow(getActivity());
                guidePopupWindow.setClippingEnabled(false);

                if(naviData != null && !guidePopupWindow.isShowing()){
                    isHomePopCreated = true;

                    // The guide points at the logo and at navigation entries 1 and 9, so the
                    // navigation list needs at least ten entries.
                    guidePopupWindow.setLocation(logoRect, 6,vertical,isFirstCome,naviRect,6,naviData.getNaviList()[1].getTitle(),naviData.getNaviList()[1].getImg(),naviRect,6,naviData.getNaviList()[9].getTitle(),naviData.getNaviList()[9].getImg());
                    guidePopupWindow.showAtLocation(getView(), Gravity.TOP,0,0);


                    // Marks the guide as seen in the home_guide preferences that hasShowedGuide
                    // reads.
                    setShowedGuide(getActivity());
                }
            });
        }

    }

    /*
    Check if the guidance page appears
     */
    public boolean hasShowedGuide(Context context){
        // Reads the flag that setShowedGuide writes; false until the guide has been shown once.
        SharedPreferences preferences = context.getSharedPreferences("home_guide", Context.MODE_PRIVATE);
        return preferences.getBoolean("home_guide_detail",false);
    }

    /**
    Remember that the guide page has been displayed
     */
    public void setShowedGuide(Context context){
        if(context == null){
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("home_guide",Context.MODE_PRIVATE).edit();
        editor.putBoolean("home_guide_detail",true);
        // apply() writes asynchronously, which is enough for a flag read on a later visit.
        editor.apply();
    }

    private void loadAdImage(ImageView imageView, RecommendData recommendData, String title){

        Activity activity = getActivity();
        if (activity == null || activity.isDestroyed() || activity.isDestroyed()) {
            return;
        }

        // A null ad hides the slot; otherwise the height is set after layout and the image is
        // loaded.
        imageView.setVisibility(recommendData == null ? View.GONE : View.VISIBLE);
        if(recommendData != null){
            // Keep the 345:88 aspect ratio of the ad image
            imageView.post(()->{
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // Keeps a 345:88 ratio: a 1035 px wide slot gets 264 px.
                layoutParams.height = (int)(88f * imageView.getWidth() / 345f);
                imageView.setLayoutParams(layoutParams);

                if(isAdded() && (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed())){
                    Glide.with(this).load(recommendData.getImg()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).into(imageView);
                }


            });
        }

        // The statistics label is made from a fixed prefix and the title argument, which tells the
        // slots apart.
        imageView.setOnClickListener(v -> {
            Activity mActivity = getActivity();
            if (mActivity == null || mActivity.isFinishing())
                return;
            //jump
            CommonFunction.recommendClickJump(mActivity, recommendData);

            // Statistics
            CommonFunction.sendStatisticsInfo(null, 1, "中间广告", "广告" + title, "","",0);


            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","中间广告",recommendData.getName());


        });

    }

    /**
     * Serves the prebuilt classify fragments owned by mItemFragments; initPageData creates a new
     * adapter each time that list is refilled.
     */
    public class ClassifyFragmentAdapter extends FragmentStateAdapter {
        private final List<ItemFragment_rm> fragments;
        //创建适配器
        public ClassifyFragmentAdapter(FragmentManager fm, @NonNull Lifecycle lifecycle, List<ItemFragment_rm> fragments) {
            super(fm, lifecycle);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    // 初始化分类页面
    private void initPageData(Context context, List<NavData.NavConfigeDTO.TopnavDTO> dataList) {
        if (context == null) {
            return;
        }

        // 重置分类页面数据
        mTitles.clear();
        mItemFragments.clear();
        mCurrentFragmentPosition = 0;

        if (dataList != null) {
            // 动态生成分类标题和Fragment
            for (int i = 0; i < dataList.size(); i++) {
                addItemFragment(dataList.get(i).getName(), dataList.get(i).getId());
            }
        }

        // 重新初始化指示器
        initIndicator(mClassifyIndicatorScroll);
        // Both indicators read mTitles, so they are rebuilt only after the titles are in place.
        initIndicator(mClassifyIndicatorFlow);

        if (mItemFragments.size() > 0) {
            // 初始化ViewPager适配器
            ClassifyFragmentAdapter adapter = new ClassifyFragmentAdapter(
                    getChildFragmentManager(),
                    getViewLifecycleOwner().getLifecycle(),
                    mItemFragments);
            if (mClassifyViewPager != null) {
                // Keeps one neighbouring page on each side alive while swiping.
                mClassifyViewPager.setOffscreenPageLimit(1);
                mClassifyViewPager.setUserInputEnabled(true);
                mClassifyViewPager.setAdapter(adapter);
                mClassifyViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // A page change moves both indicator helpers, so the scrolling and the
                        // pinned indicator stay on the same tab, and records the current position.
                        if (mIndicatorScrollHelper != null) {
                            mIndicatorScrollHelper.handlePageSelected(position);
                        }
                        if (mIndicatorFlowHelper != null) {
                            mIndicatorFlowHelper.handlePageSelected(position);
                        }
                        mCurrentFragmentPosition = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        }
    }

    private void addItemFragment(String title, String id) {
        // Entries without an id are skipped before anything is added, so the title and fragment
        // lists stay aligned.
        if (id == null || id.isEmpty()) {
            return;
        }
        mTitles.add(title);
        ItemFragment_rm itemFragment_rm = new ItemFragment_rm(id, isActivity);
        mItemFragments.add(itemFragment_rm);
    }

    public void clearRefreshTime() {
        // After this the next initMagicIndicator builds fresh commodity pagers instead of updating
        // existing fragments.
        refreshTime = 0;
    }

    // 初始化指示器
    private void initIndicator(MagicIndicator indicator) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // The navigator adapter reads mTitles and switches mClassifyViewPager when a title is
        // tapped.
        commonNavigator.setAdapter(new HomeClassifyNavigatorAdapter(mTitles, mClassifyViewPager, getContext(), isActivity));

        indicator.setNavigator(commonNavigator);
        // 标题之间留出10dp的间隔
        final int padding = UIUtil.dip2px(context, 10);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with the default transparent colour, reporting a 10 dp intrinsic width,
        // acts as an invisible spacer between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return padding;
            }
        });
    }

    // 构建指示器辅助方法
    private FragmentContainerHelper buildIndicatorHelper(MagicIndicator indicator) {
        FragmentContainerHelper helper = new FragmentContainerHelper(indicator);
        // Selection indicator moves take 300 ms with an overshoot of tension 2.0.
        helper.setInterpolator(new OvershootInterpolator(2.0f));
        helper.setDuration(300);
        return helper;
    }

    // 通过首页Handler通知切换到指定分类
    private void selectClass(int order, int childOrder, int twoChildOrder) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Classify switches are not done here; message 9 goes to the application's first handler
        // with the order values in the bundle.
        Handler handler = ApplicationUtil.getUILApplication(getActivity().getApplication()).getFirstHandler();
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putInt("selectid", 1);
        bundle.putInt("showorders", order);
        bundle.putInt("showchildorders", childOrder);
        bundle.putInt("showtwochildorders", twoChildOrder);
        message.setData(bundle);
        message.what = 9;
        handler.sendMessage(message);
    }

    // 带参数的分类选择方法
    private void selectClassNew(int order, int childOrder, int twoChildOrder, String childId) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Handler handler = ApplicationUtil.getUILApplication(getActivity().getApplication()).getFirstHandler();
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putInt("selectid", 1);
        bundle.putInt("showorders", order);
        bundle.putInt("showchildorders", childOrder);
        bundle.putInt("showtwochildorders", twoChildOrder);
        // Same message as selectClass plus the classify id string under showOrderNew.
        bundle.putString("showOrderNew", childId);
        message.setData(bundle);
        message.what = 9;
        handler.sendMessage(message);
    }


    private void initS11View(ViewStub viewStub) {

        // On a later call the stub is gone, so the root inflated earlier is reused and its views
        // are rebound.
        if (viewStub != null) {
            mS11RootView = viewStub.inflate();
        }
        if (mS11RootView == null) {
            return;
        }
        ConstraintLayout s11_line = mS11RootView.findViewById(R.id.s11_line);
        TextView tv_timelimit_endTitle = mS11RootView.findViewById(R.id.tv_timeLimit_endTitle);
        CornerImageView civ_timelimit = mS11RootView.findViewById(R.id.civ_timelimit);
        TextView tv_timelimit = mS11RootView.findViewById(R.id.tv_timelimit);
        TextView tv_timelimit_ename = mS11RootView.findViewById(R.id.tv_timelimit_ename);

        TextView tv_timelimit_onSaleTime = mS11RootView.findViewById(R.id.tv_timelimit_onSaleTime);
        WrapLinearLayout ll_timelimit_tags = mS11RootView.findViewById(R.id.ll_timelimit_tags);
        LinearLayout ll_timelimit_plat = mS11RootView.findViewById(R.id.ll_timelimit_plat);
        ConstraintLayout cl_plat = mS11RootView.findViewById(R.id.cl_plat);
        ImageView iv_platImg = mS11RootView.findViewById(R.id.iv_platImg);
        TextView tv_platName = mS11RootView.findViewById(R.id.tv_platName);
        TextView tv_price_limit = mS11RootView.findViewById(R.id.tv_price_limit);
        TextView tv_priceDis = mS11RootView.findViewById(R.id.tv_priceDis);
        RecyclerView rv_timeLimit = mS11RootView.findViewById(R.id.rv_timeLimit);
        RecyclerView rv_timeLimit2 = mS11RootView.findViewById(R.id.rv_timeLimit2);
        ConstraintLayout cl_groupBuy = mS11RootView.findViewById(R.id.cl_groupBuy);

        TextView tv_priceOne_limit = mS11RootView.findViewById(R.id.tv_priceOne_limit);

        mS11D0 = mS11RootView.findViewById(R.id.tv_timeDay1);
        mS11D1 = mS11RootView.findViewById(R.id.tv_timeDay2);
        mS11H0 = mS11RootView.findViewById(R.id.tv_timeHour1);
        mS11H1 = mS11RootView.findViewById(R.id.tv_timeHour2);
        mS11M0 = mS11RootView.findViewById(R.id.tv_timeMin1);
        mS11M1 = mS11RootView.findViewById(R.id.tv_timeMin2);
        mS11S0 = mS11RootView.findViewById(R.id.tv_timeSec1);
        mS11S1 = mS11RootView.findViewById(R.id.tv_timeSec2);

        // Without spike data the spike line is hidden and nothing else is bound.
        if (spikeData == null) {
            s11_line.setVisibility(View.GONE);
            return;
        }
        FlashingResultData.DataDTO data = spikeData.getData();
        List list = new ArrayList<FlashingListData>();
        if (data != null && data.getConfig() != null && data.getConfig().size() > 0) {
            FlashingConfigData configData = getActuallyConfig(data.getConfig());
            if (configData != null) {
                list = getAdapterData(configData.getId(), configData, data.getCommodity(), data.getHuodongc(), 1);
                // Type 0 counts down to the start and type 1 to the end; any other status hides
                // the line.
                int type = getActiveStart(configData.getStarttime(), configData.getEndtime());
                if (type == 0) {
                    tv_timelimit_endTitle.setText(ChineseUtils.translate("距活动开始:"));
                    s11_line.setVisibility(View.VISIBLE);
                } else if (type == 1) {
                    tv_timelimit_endTitle.setText(ChineseUtils.translate("距活动结束:"));
                    s11_line.setVisibility(View.VISIBLE);
                } else {
                    s11_line.setVisibility(View.GONE);
                }
                if (list != null && list.size() > 0) {
                    // The first matched item is the featured one; items 1 and 2 go to the
                    // two-column grid and 3 onward to the three-column grid below.
                    FlashingListData spikeDataFirstData = (FlashingListData) list.get(0);
                    if (spikeDataFirstData != null) {
                        String id = spikeDataFirstData.getId();
                        cl_groupBuy.setVisibility(View.VISIBLE);
                        // The target is the item's end time, or its start time while the spike has
                        // not begun.
                        long targTime = NumberParseUtil.parseLong(spikeDataFirstData.getConfigData().getEndtime(), 0);
                        flashTid = spikeDataFirstData.getConfigData().getId();
                        long currTime = System.currentTimeMillis();
                        //活动未开始时倒计时到开始时间
                        if (type == 0) {
                            targTime = NumberParseUtil.parseLong(spikeDataFirstData.getConfigData().getStarttime(), 0);
                        }

                        // Restarts only when the target changed; countDown keeps a running timer
                        // and only resets the remaining seconds.
                        if (lastGroupTime != targTime) {
                            countDown(currTime + "", targTime + "");
                            lastGroupTime = targTime;
                        }
                        if (isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                            Glide.with(this).load(spikeDataFirstData.getCommodityData().getOdayImg()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).into(civ_timelimit);
                        }
                        tv_timelimit.setText(ChineseUtils.translate(spikeDataFirstData.getCommodityData().getName()));
                        tv_timelimit_ename.setText(spikeDataFirstData.getCommodityData().getEtitle());

                        if (spikeDataFirstData.getCommodityData().getPlat() == null || "".equals(spikeDataFirstData.getCommodityData().getPlat())) {
                            ll_timelimit_plat.setVisibility(View.GONE);
                        } else {
                            tv_platName.setText(spikeDataFirstData.getCommodityData().getPlat() + "激活");
                            if (isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                                Glide.with(this).load(spikeDataFirstData.getCommodityData().getCheckedimg()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).into(iv_platImg);
                            }
                            cl_plat.setVisibility(View.VISIBLE);
                            ll_timelimit_plat.setVisibility(View.VISIBLE);
                        }

                        tv_timelimit_onSaleTime.setText(ChineseUtils.translate(spikeDataFirstData.getCommodityData().getDate()));


                        int widthMargin = Utils.dp2px(getContext(), 2);
                        int widthPadding = Utils.dp2px(getContext(), 4);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, widthMargin, 0, 0);

                        ll_timelimit_tags.removeAllViews();
                        if (spikeDataFirstData.getCommodityData().getTag() != null && spikeDataFirstData.getCommodityData().getTag().size() > 0) {
                            for (int i = 0; i < spikeDataFirstData.getCommodityData().getTag().size(); i++) {
                                LinearGrayTextview tag = new LinearGrayTextview(getContext());
                                tag.setData(spikeDataFirstData.getCommodityData().getTag().get(i), 0);
                                LinearLayout.LayoutParams tagMargin = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                tagMargin.setMargins(0, 0, 0, 0);
                                tag.setLayoutParams(tagMargin);
                                ll_timelimit_tags.addView(tag);
                            }
                        }

                        //优惠
                        try {
                            // Saving is list price minus spike price, formatted to two decimals:
                            // 59.9 - 19.9 shows as ¥40.00.
                            float dis = Float.parseFloat(spikeDataFirstData.getCommodityData().getPrice()) - Float.parseFloat(spikeDataFirstData.getHuodongcData().getPrice());
                            DecimalFormat decimalFormat = new DecimalFormat("0.00");
                            tv_priceDis.setText("¥" + decimalFormat.format(dis));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // A spike price under 10 uses the single-price view, 10 or more the
                        // large-price view.
                        if (spikeDataFirstData.getHuodongcData().getPrice() != null && !"".equals(spikeDataFirstData.getHuodongcData().getPrice())) {
                            if (Float.parseFloat(spikeDataFirstData.getHuodongcData().getPrice()) < 10) {
                                tv_price_limit.setVisibility(View.GONE);
                                tv_priceOne_limit.setVisibility(View.VISIBLE);
                            } else {
                                tv_price_limit.setVisibility(View.VISIBLE);
                                tv_priceOne_limit.setVisibility(View.GONE);
                            }
                        }


                        try {
                            if (spikeDataFirstData.getHuodongcData().getPrice() != null) {
                                // The part from the decimal point onward is set to an absolute 18
                                // sp: for "19.90" that is ".90".
                                if (spikeDataFirstData.getHuodongcData().getPrice().contains(".")) {
                                    int index = spikeDataFirstData.getHuodongcData().getPrice().indexOf(".");
                                    SpannableString ss = new SpannableString(spikeDataFirstData.getHuodongcData().getPrice());
                                    ss.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics())),
                                            index, spikeDataFirstData.getHuodongcData().getPrice().length(),
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    tv_price_limit.setText(ss);
                                } else {
                                    tv_price_limit.setText(spikeDataFirstData.getHuodongcData().getPrice());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        tv_priceOne_limit.setText(spikeDataFirstData.getHuodongcData().getPrice());


                        // Ordering needs a login; without a token, login opens with request code
                        // 666.
                        cl_groupBuy.setOnClickListener(v -> {
                            if (DataHelper.getInstance().getUserinfo() != null && !DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {
                                createOrder(id);
                            } else {
                                //先登录
                                Intent AppLoginIntent = new Intent(getContext(), AppLoginActivity.class);
                                startActivityForResult(AppLoginIntent, 666);
                            }
                        });
                    }
                }
            }
        }
        rv_timeLimit.setItemAnimator(null);
        rv_timeLimit.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        if (rv_timeLimit.getItemDecorationCount() == 0) {
            rv_timeLimit.addItemDecoration(new GridSpaceItemDecoration(2, UIUtil.dip2px(getContext(), 10), UIUtil.dip2px(getContext(), 5)));
        }


        if (rv_timeLimit.getItemDecorationCount() == 0) {
            rv_timeLimit.addItemDecoration(new GridSpaceItemDecoration(2, UIUtil.dip2px(getContext(), 10), UIUtil.dip2px(getContext(), 5)));
        }
        rv_timeLimit2.setItemAnimator(null);
        rv_timeLimit2.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });

        if (rv_timeLimit2.getItemDecorationCount() == 0) {
            rv_timeLimit2.addItemDecoration(new GridSpaceItemDecoration(3, UIUtil.dip2px(getContext(), 10), UIUtil.dip2px(getContext(), 4)));
        }

        if (rv_timeLimit2.getItemDecorationCount() == 0) {
            rv_timeLimit2.addItemDecoration(new GridSpaceItemDecoration(3, UIUtil.dip2px(getContext(), 10), UIUtil.dip2px(getContext(), 4)));
        }


        ArrayList<FlashingListData> timeLimitList1 = new ArrayList();
        ArrayList<FlashingListData> timeLimitList2 = new ArrayList();
        if (list != null && list.size() > 0) {

            // Index 0 is the featured item and is skipped: with six items the first grid gets
            // [1,2] and the second [3,4,5].
            for (int i = 0; i < list.size(); i++) {
                if ((i > 0 && i < 3)) {
                    timeLimitList1.add((FlashingListData) list.get(i));
                } else if (i >= 3) {
                    timeLimitList2.add((FlashingListData) list.get(i));
                }
            }
        }


        FlashingActivityHomeAdapter timeLimitFirstAdapter = new FlashingActivityHomeAdapter(getContext());
        timeLimitFirstAdapter.setList(timeLimitList1);
        timeLimitFirstAdapter.setType(1);
        timeLimitFirstAdapter.setClickListener(new FlashingActivityHomeAdapter.ClickListener() {
            @Override
            public void clickItem(FlashingListData spikeData, int viewId) {
                if (spikeData != null) {
                    if (DataHelper.getInstance().getUserinfo() != null && !DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {
                        createOrder(spikeData.getId());
                    } else {
                        //先登录
                        Intent AppLoginIntent = new Intent(getContext(), AppLoginActivity.class);
                        startActivityForResult(AppLoginIntent, 666);
                    }
                }
            }
        });
        rv_timeLimit.setAdapter(timeLimitFirstAdapter);

        FlashingActivityHomeAdapter timeLimitSecondAdapter = new FlashingActivityHomeAdapter(getContext());
        timeLimitSecondAdapter.setList(timeLimitList2);
        timeLimitSecondAdapter.setType(1);
        timeLimitSecondAdapter.setClickListener(new FlashingActivityHomeAdapter.ClickListener() {
            @Override
            public void clickItem(FlashingListData spikeData, int viewId) {
                if (spikeData != null) {
                    if (DataHelper.getInstance().getUserinfo() != null && !DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {
                        createOrder(spikeData.getId());
                    } else {
                        //先登录
                        Intent AppLoginIntent = new Intent(getContext(), AppLoginActivity.class);
                        startActivityForResult(AppLoginIntent, 666);
                    }
                }
            }
        });
        rv_timeLimit2.setAdapter(timeLimitSecondAdapter);
        // Both the spike image and the spike line open the spike page; only the line's click is
        // also sent to analytics.
        mS11ImageView.setOnClickListener(view -> {
            CommonFunction.sendStatisticsInfo(null, 1, "首页", "闪促", "", "", 0);
            Intent specialActInt = new Intent(getContext(), FlashingActivity.class);
            startActivity(specialActInt);
        });

        View.OnClickListener date_clickListener = view -> {
            CommonFunction.sendStatisticsInfo(null, 1, "首页", "闪促", "", "", 0);
            Intent specialActInt = new Intent(getContext(), FlashingActivity.class);
            startActivity(specialActInt);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "闪促", "前往专场");
        };
        s11_line.setOnClickListener(date_clickListener);

        s11_line.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                s11_line.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    private void initActivityHomeS11View() {
        // Without spike data the whole time-limit section is hidden.
        if (spikeData==null){
            cl_timeLimitAll.setVisibility(View.GONE);
            return;
        }
        FlashingResultData.DataDTO data=spikeData.getData();
        if(isActivity==1){
            cl_timeLimitAll.setVisibility(View.VISIBLE);
        }else {
            cl_timeLimitAll.setVisibility(View.GONE);
        }

        List flashListData=new ArrayList();
        if (data!=null&& data.getConfig()!=null&&data.getConfig().size()>0){
            FlashingConfigData configData=getActuallyConfig(data.getConfig());
            if (configData!=null){
                // flashTid keeps the config id, which createOrder sends as the second id.
                flashTid=configData.getId();
                flashListData=getAdapterData(configData.getId(),configData,data.getCommodity(),data.getHuodongc(),1);
                if (getActiveStart(configData.getStarttime(),configData.getEndtime())==0){
                    tv_timeLimit_endTitle.setText(ChineseUtils.translate("\u8ddd\u6d3b\u52a8\u5f00\u59cb:"));
                }else {
                    tv_timeLimit_endTitle.setText(ChineseUtils.translate("\u8ddd\u6d3b\u52a8\u7ed3\u675f:"));
                }
                if (flashListData!=null&&flashListData.size()>0) {
                    FlashingListData flashinglistData=(FlashingListData) flashListData.get(0);
                    if (flashinglistData!=null){
                        // This local flashTid holds the item id and shadows the field; the
                        // group-buy click below captures the local one.
                        String flashTid = flashinglistData.getId();
                        cl_groupBuy.setVisibility(View.VISIBLE);
                        long newGroupTime=NumberParseUtil.parseLong(flashinglistData.getConfigData().getEndtime(), 0);
                        // The group countdown restarts only when the item's end time changed.
                        if (lastGroupTime!=newGroupTime){
                            countDownGroupBuy(NumberParseUtil.parseLong(flashinglistData.getConfigData().getEndtime(), 0));
                            lastGroupTime=newGroupTime;
                        }

                        if (isAdded()&&getActivity()!=null&&!getActivity().isFinishing()&&!getActivity().isDestroyed()) {
                            Glide
                                    .with(this)
                                    .load(flashinglistData.getCommodityData().getOdayImg())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(false).into(civ_timelimit);
                        }

                        tv_timelimit.setText(ChineseUtils.translate(flashinglistData.getCommodityData().getName()));
                        tv_timelimit_ename.setText(flashinglistData.getCommodityData().getEtitle());


                        if (flashinglistData.getCommodityData().getPlat()!=null&&!"".equals(flashinglistData.getCommodityData().getPlat())){
                            String plat=flashinglistData.getCommodityData().getPlat();//平台
                            tv_platName.setText(plat+"\u6fc0\u6d3b");
                            if (isAdded()&&getActivity()!=null&&!getActivity().isFinishing()&&!getActivity().isDestroyed()) {
                                Glide
                                .with(this)
                                .load(flashinglistData.getCommodityData().getCheckedimg())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(false).into(iv_platImg);
                            }
                            cl_plat.setVisibility(View.VISIBLE);
                            ll_timelimit_plat.setVisibility(View.VISIBLE);
                        }else{
                            ll_timelimit_plat.setVisibility(View.GONE);
                        }

                        // The activity home adds the sale date as a plain tag ahead of the
                        // commodity tags.
                        TextView date = new TextView(getContext());
                        date.setText(flashinglistData.getCommodityData().getDate());
                        date.setTextColor(getResources().getColor(R.color.dn_color_activityHome_tagtext));
                        date.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);

                        int margin=Utils.dp2px(getContext(),2);//间距
                        int margin2=Utils.dp2px(getContext(),4);//间距
                        LinearLayout.LayoutParams lpMarket = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        //左上右下
                        lpMarket.setMargins(0, margin, 0, 0);
                        ll_timelimit_tags.removeAllViews();
                        date.setLayoutParams(lpMarket);
                        ll_timelimit_tags.addView(date);
                        if (flashinglistData.getCommodityData().getTag()!=null&&flashinglistData.getCommodityData().getTag().size()>0){

                            for (int i=0; i<flashinglistData.getCommodityData().getTag().size();i++){
                                LinearGrayTextview linear2  = new LinearGrayTextview(getContext());
                                linear2.setData(flashinglistData.getCommodityData().getTag().get(i),1);
                                LinearLayout.LayoutParams lpMarket2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                //左上右下
                                lpMarket2.setMargins(0, 0, 0, 0);
                                linear2.setLayoutParams(lpMarket2);
                                ll_timelimit_tags.addView(linear2);
                            }
                        }

                        try {
                            float huodongPrice= Float.parseFloat(flashinglistData.getHuodongcData().getPrice());//活动价
                            float priceo= Float.parseFloat(flashinglistData.getCommodityData().getPrice())-huodongPrice;
                            String price=   new DecimalFormat("0.00").format(priceo);
                            tv_priceDis.setText("\u00a5"+price);
                        }catch (Exception e){
                            e.printStackTrace();
                        }


                        //活动价
                        if (flashinglistData.getHuodongcData().getPrice()!=null&&!"".equals(flashinglistData.getHuodongcData().getPrice())){
                            // Under 10 the single-price view is used, otherwise the large-price
                            // view.
                            int c= Float.parseFloat(flashinglistData.getHuodongcData().getPrice())<10?1:2;
                            if (c==1) {
                                tv_price_limit.setVisibility(View.GONE);
                                tv_priceOne_limit.setVisibility(View.VISIBLE);
                            }else {
                                tv_price_limit.setVisibility(View.VISIBLE);
                                tv_priceOne_limit.setVisibility(View.GONE);
                            }
                        }

                        try {
                            if (flashinglistData.getHuodongcData().getPrice()!=null) {
                                if (flashinglistData.getHuodongcData().getPrice().contains(".")) {
                                    int index = flashinglistData.getHuodongcData().getPrice().indexOf(".");
                                    SpannableString str = new SpannableString(flashinglistData.getHuodongcData().getPrice());
                                    int currentFontSize = 18;
                                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                                            currentFontSize, getResources().getDisplayMetrics())));
                                    str.setSpan(absoluteSizeSpan, index, flashinglistData.getHuodongcData().getPrice().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    tv_price_limit.setText(str);
                                }else{
                                    tv_price_limit.setText(flashinglistData.getHuodongcData().getPrice());
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        tv_priceOne_limit.setText(flashinglistData.getHuodongcData().getPrice());


                    cl_groupBuy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (DataHelper.getInstance().getUserinfo()!=null&&!DataHelper.getInstance().getUserinfo().getToken().isEmpty()){
                                //生成订单
                                createOrder(flashTid);
                            }else{//跳转到登录界面
                                Intent intent=new Intent(getContext(), AppLoginActivity.class);
                                startActivityForResult(intent,666);
                            }
                        }
                    });
                }
                }
            }
        }
        ArrayList<FlashingListData> topList=new ArrayList<>();
        ArrayList<FlashingListData> bottomList=new ArrayList<>();
        if (flashListData!=null&&flashListData.size()>0){
            // Same split as initS11View: items 1-2 in the top grid, 3 onward in the bottom one.
            for (int i=0;i<flashListData.size();i++){
                if (i>0&&i<3){
                    topList.add((FlashingListData) flashListData.get(i));
                }else if (i>=3){
                    bottomList.add((FlashingListData) flashListData.get(i));
                }
            }
        }

        FlashingActivityHomeAdapter  mFlashingActivityHomeAdapter=new FlashingActivityHomeAdapter(getContext());
        mFlashingActivityHomeAdapter.setList(topList);
        mFlashingActivityHomeAdapter.setClickListener(new FlashingActivityHomeAdapter.ClickListener() {
            @Override
            public void clickItem(FlashingListData data, int position) {
                if (data!=null){
                    if (DataHelper.getInstance().getUserinfo()!=null&&!DataHelper.getInstance().getUserinfo().getToken().isEmpty()){
                        //生成订单
                        createOrder(data.getId());
                    }else{//跳转到登录界面
                        Intent intent=new Intent(getContext(), AppLoginActivity.class);
                        startActivityForResult(intent,666);
                    }
                }
            }
        });
        rv_timeLimit.setAdapter(mFlashingActivityHomeAdapter);
        FlashingActivityHomeAdapter  mFlashingActivityHomeAdapter2=new FlashingActivityHomeAdapter(getContext());
        mFlashingActivityHomeAdapter2.setList(bottomList);
        mFlashingActivityHomeAdapter2.setClickListener(new FlashingActivityHomeAdapter.ClickListener() {
            @Override
            public void clickItem(FlashingListData data, int position) {
                if (data!=null){
                    if (DataHelper.getInstance().getUserinfo()!=null&&!DataHelper.getInstance().getUserinfo().getToken().isEmpty()){
                        //生成订单
                        createOrder(data.getId());
                    }else{//跳转到登录界面
                        Intent intent=new Intent(getContext(), AppLoginActivity.class);
                        startActivityForResult(intent,666);
                    }
                }
            }
        });
        rv_timeLimit2.setAdapter(mFlashingActivityHomeAdapter2);



        if (serviceTime==0){//服务器时间，取本地时间兜底
            System.currentTimeMillis();
        }else{
            serviceTime.longValue();
        }
    }


    //获取实际参与的活动
    private FlashingConfigData getActuallyConfig(List<FlashingConfigData> config) {
        // Returns the first config whose window is upcoming or running, or null when none is.
        if (config==null){
            return null;
        }else{
            for (int i=0;i<config.size();i++){
                int c=getActiveStart(config.get(i).getStarttime(),config.get(i).getEndtime());
                if (c==0 || c==1){
                    return config.get(i);
                }
            }
            return null;
        }
    }

    private List getAdapterData(String tid, FlashingConfigData configData, Map<String, FlashingCommodityData> allCommodity, Map<String, FlashingHuodongcData> allHuodongc, int isSpike) {
        List flashData =new ArrayList();
        // Builds one FlashingListData per node id found in the commodity map, in node order; ids
        // missing from the map are skipped.
        if (configData!=null&&configData.getNode()!=null) {
            for (int i = 0; i < configData.getNode().size(); i++) {
                String id = configData.getNode().get(i);
                for (Map.Entry<String, FlashingCommodityData> entry : allCommodity.entrySet()) {
                    String key = entry.getKey();
                    FlashingCommodityData mapData = entry.getValue();
                    if (id.equals(key)) {//Map中获取到的对象
                        FlashingListData temp=new FlashingListData();
                        temp.setId(key);
                        temp.setConfigData(configData);
                        temp.setCommodityData(mapData);
                        flashData.add(temp);
                    }
                }
            }
        }

        // Activity prices are keyed as config id plus "-" plus item id: for config "7" and item
        // "42" the key is "7-42".
        for(int i=0;i<flashData.size();i++) {
            String hid = tid + "-" + ((FlashingListData)flashData.get(i)).getId();
            for (Map.Entry<String, FlashingHuodongcData> entry : allHuodongc.entrySet()) {
                String key = entry.getKey();
                FlashingHuodongcData mapData = entry.getValue();
                if (hid.equals(key)) {//Map中获取到的对象
                    ((FlashingListData)flashData.get(i)).setHuodongcData(mapData);
                }
            }
        }

        return flashData;
    }

    /**
     * 按服务器时间判断活动状态
     *
     * @param activityBeginTime
     * @param activityEndTime
     * @return :参加活动的状态
     * 0：尚未开始
     * 1：正在活动
     * 2：已结束
     */

    public int getActiveStart(String activityBeginTime, String activityEndTime) {
        int decision = 0;
        try {
            long d1 = NumberParseUtil.parseLong(activityBeginTime, 0);
            long d2 = NumberParseUtil.parseLong(activityEndTime, 0);
            // Uses the server clock when known and the device clock in seconds otherwise; times
            // that do not parse count as 0.
            long now = serviceTime == 0 ? System.currentTimeMillis() / 1000L : serviceTime;
            if (now >= d1) {
                if (now >= d1 && now < d2) {
                    decision = 1;
                } else if (now > d2) {
                    decision = 2;
                }
            }
        } catch (Exception ignored) {
        }

        return decision;
    }


    private void countDown(String startTimestamp, String endTimestamp) {
        try {
            // The remaining time is measured against the device clock in seconds; startTimestamp
            // is not used.
            long currentTimestamp = System.currentTimeMillis() / 1000; // 当前时间戳（单位：秒）
            mS11LastTime = NumberParseUtil.parseLong(endTimestamp, 0) - currentTimestamp;

            // A running timer is kept and only mS11LastTime is reset, so a new target never adds a
            // second timer.
            if (mS11CountDownTimerDisposable == null || mS11CountDownTimerDisposable.isDisposed()) {
                mS11CountDownTimerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            if (mS11LastTime > 0) {
                                mS11LastTime--;
                                updateCountDown(mS11LastTime);
                            } else {
                                // Disposes itself when the time is up, leaving the last digits
                                // shown.
                                mS11CountDownTimerDisposable.dispose();
                                // 倒计时结束
                            }
                        });
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // 处理解析异常
        }
    }

    private void countDownGroupBuy(long endTimestamp) {
        // Remaining seconds are taken from serviceTime, which advances every second, so each step
        // recomputes from the shared clock; a past end time shows zeros.
        long endSec=0;//剩余秒数
        long now=   serviceTime;
        if (endTimestamp<now) {
            endSec=0;
        }else{
            endSec=endTimestamp-now;
        }
        // 93784 s gives day 1 (86400 s), then 7384 s gives 2 hours, 184 s gives 3 minutes and 4
        // seconds remain, shown as 01 02 03 04.
        long day = endSec / 86400;          // 计算天
        long lastdays = endSec % 86400;     // 最后剩余秒数

        long hour = lastdays / 3600;        // 计算小时
        long lasthours = (lastdays % 3600); // 最后剩余秒数

        long min = lasthours / 60;          // 计算分钟
        long lastminutes = (lasthours % 60);// 最后剩余秒数

        long sec = lastminutes;             // 还剩多少秒

        // Only two day digits exist, so 123 days shows as 23.
        long dayOne = ((day/10) % 10);          // 天的十位
        long dayTwo = day  % 10;                // 天的个位

        long hourOne = ((hour/ 10) % 10);       // 小时的十位
        long hourTwo = hour % 10;               // 小时的个位

        long minOne = ((min /10) % 10);         // 分钟的十位
        long minTwo = min % 10;                 // 分钟的个位


        long secOne = ((sec / 10) % 10);        // 秒的十位
        long secTwo = sec % 10;                 // 秒的个位


        tv_timeDay1.setText(String.valueOf(dayOne));
        tv_timeDay2.setText(String.valueOf(dayTwo));
        tv_timeHour1.setText(String.valueOf(hourOne));
        tv_timeHour2.setText(String.valueOf(hourTwo));
        tv_timeMin1.setText(String.valueOf(minOne));
        tv_timeMin2.setText(String.valueOf(minTwo));
        tv_timeSec1.setText(String.valueOf(secOne));
        tv_timeSec2.setText(String.valueOf(secTwo));

        // The previous step is removed first so only one chain of one-second steps exists.
        if (groupBuyCountDownRunnable != null) {
            myHandler.removeCallbacks(groupBuyCountDownRunnable);
        }
        groupBuyCountDownRunnable = new Runnable() {
            @Override
            public void run() {
                countDownGroupBuy(endTimestamp);
            }
        };
        myHandler.postDelayed(groupBuyCountDownRunnable, 1000); // 等待1秒
    }
    /**
     * Same arithmetic as countDownGroupBuy for the lucky-ad digits; each call starts its own
     * one-second chain, which lasts until onDestroy clears myHandler.
     */
    private void countDownFD(long endTimestamp) {
        long endSec=0;//剩余秒数
        long now=   serviceTime;
        if (endTimestamp<now) {
            endSec=0;
        }else{
            endSec=endTimestamp-now;
        }
        long day = endSec / 86400;          // 计算天
        long lastdays = endSec % 86400;     // 最后剩余秒数

        long hour = lastdays / 3600;        // 计算小时
        long lasthours = (lastdays % 3600); // 最后剩余秒数

        long min = lasthours / 60;          // 计算分钟
        long lastminutes = (lasthours % 60);// 最后剩余秒数

        long sec = lastminutes;             // 还剩多少秒

        long dayOne = ((day/10) % 10);          // 天的十位
        long dayTwo = day  % 10;                // 天的个位

        long hourOne = ((hour/ 10) % 10);       // 小时的十位
        long hourTwo = hour % 10;               // 小时的个位

        long minOne = ((min /10) % 10);         // 分钟的十位
        long minTwo = min % 10;                 // 分钟的个位


        long secOne = ((sec / 10) % 10);        // 秒的十位
        long secTwo = sec % 10;                 // 秒的个位


        tv_timeDay1_luckyad.setText(String.valueOf(dayOne));
        tv_timeDay2_luckyad.setText(String.valueOf(dayTwo));
        tv_timeHour1_luckyad.setText(String.valueOf(hourOne));
        tv_timeHour2_luckyad.setText(String.valueOf(hourTwo));
        tv_timeMin1_luckyad.setText(String.valueOf(minOne));
        tv_timeMin2_luckyad.setText(String.valueOf(minTwo));
        tv_timeSec1_luckyad.setText(String.valueOf(secOne));
        tv_timeSec2_luckyad.setText(String.valueOf(secTwo));

        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                countDownFD(endTimestamp);
            }
        }, 1000); // 等待1秒
    }

    /**
     * Same arithmetic for the prize pool digits, with its own chain per call.
     */
    private void countDownPool(long endTimestamp) {
        long endSec=0;//剩余秒数
        long now=   serviceTime;
        if (endTimestamp<now) {
            endSec=0;
        }else{
            endSec=endTimestamp-now;
        }
        long day = endSec / 86400;          // 计算天
        long lastdays = endSec % 86400;     // 最后剩余秒数

        long hour = lastdays / 3600;        // 计算小时
        long lasthours = (lastdays % 3600); // 最后剩余秒数

        long min = lasthours / 60;          // 计算分钟
        long lastminutes = (lasthours % 60);// 最后剩余秒数

        long sec = lastminutes;             // 还剩多少秒

        long dayOne = ((day/10) % 10);          // 天的十位
        long dayTwo = day  % 10;                // 天的个位

        long hourOne = ((hour/ 10) % 10);       // 小时的十位
        long hourTwo = hour % 10;               // 小时的个位

        long minOne = ((min /10) % 10);         // 分钟的十位
        long minTwo = min % 10;                 // 分钟的个位


        long secOne = ((sec / 10) % 10);        // 秒的十位
        long secTwo = sec % 10;                 // 秒的个位


        tv_timeDay1_poolad.setText(String.valueOf(dayOne));
        tv_timeDay2_poolad.setText(String.valueOf(dayTwo));
        tv_timeHour1_poolad.setText(String.valueOf(hourOne));
        tv_timeHour2_poolad.setText(String.valueOf(hourTwo));
        tv_timeMin1_poolad.setText(String.valueOf(minOne));
        tv_timeMin2_poolad.setText(String.valueOf(minTwo));
        tv_timeSec1_poolad.setText(String.valueOf(secOne));
        tv_timeSec2_poolad.setText(String.valueOf(secTwo));

        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                countDownPool(endTimestamp);
            }
        }, 1000); // 等待1秒
    }

    private void updateCountDown(long seconds) {
        // 93784 s gives 1 day, hours (93784 / 3600) % 24 = 2, minutes 184 / 60 = 3 and 4 seconds.
        int day=(int)(seconds/(3600)/24);
        int dayTen = day / 10;
        int dayUnit = day % 10;

        long hour9=(seconds/3600)%24;
        int hour = (int) (hour9 / 10);
        int hourUnit = (int) (hour9 % 10);

        long minute9=(seconds %3600)/60;
        int minute = (int) (minute9 / 10);
        int minuteUnit = (int) (minute9 % 10);

        long second9=seconds%60;
        int second = (int) (second9 / 10);
        int secondUnit = (int) (second9 % 10);

        // On the activity home the countdown is ticked but not shown.
        if (isActivity!=1) {
            mS11D0.setText(String.valueOf(dayTen));
            mS11D1.setText(String.valueOf(dayUnit));
            mS11H0.setText(String.valueOf(hour));
            mS11H1.setText(String.valueOf(hourUnit));
            mS11M0.setText(String.valueOf(minute));
            mS11M1.setText(String.valueOf(minuteUnit));
            mS11S0.setText(String.valueOf(second));
            mS11S1.setText(String.valueOf(secondUnit));
        }


    }

    private void registerObserver() {
        SimpleObservable<Integer> messageCountObservable = new SimpleObservable<>(0);
        // The badge shows the message-centre count plus the chat unread count; a total of zero
        // makes it INVISIBLE so the header keeps its layout.
        messageCountObservable.registerObserver(integer -> {
            int msgNum = integer;
            if (ChatHelper.getUnreadCount() >= 0) {
                msgNum = ChatHelper.getUnreadCount() + msgNum;

            }
            // 刷新
            if (msgNum > 0) {
                mTvMessageCount.setText(String.valueOf(msgNum));
                mTvMessageCount.setVisibility(View.VISIBLE);
            } else {
                mTvMessageCount.setVisibility(View.INVISIBLE);
            }
        });
        // override replaces any observable already stored under this key, so a recreated
        // fragment's badge becomes the one that receives counts.
        SimpleObservableManager.getInstance().override("HomeFragment_MESSAGE_COUNT", messageCountObservable);
    }


    public void getMessageCenterCount(){
        // Expects userinfo to exist; with a token the counts are requested as message 133,
        // otherwise the badge is hidden.
        String tk = DataHelper.getInstance().getUserinfo().getToken();
        if(!tk.isEmpty()){
            int code = 133;
            String msgfunction = tk;
            NetNewThread mythreadui = new NetNewThread(myHandler);
            mythreadui.SetParamMsgbody(code,msgfunction);
            mythreadui.start();
        }else {
            mTvMessageCount.setVisibility(View.INVISIBLE);
        }
    }

    private void praseMessageJson(String jsonstr){
        if(jsonstr==null || jsonstr.isEmpty()){
            return;
        }
        try {
            // Parsing is posted to the badge view, so it runs on the UI thread after the current
            // message.
            mTvMessageCount.post(()->{
                parseShowMessageNum(jsonstr);
            });
        }catch (Exception e){
        }
    }

    private void parseShowMessageNum(String jsonstr){
        try{
            JSONObject obj = JsonSafeUtil.safeToJsonObject(jsonstr);
            if (obj == null) return;
            int count = 0;
            // When the status is not 1 the count stays 0 and is still sent, so the observers hide
            // the badges, unlike updateMsgNum, which returns early.
            if(JsonSafeUtil.optInt(obj, "status", 0) == 1 && JsonSafeUtil.optObject(obj, "data") != null)
            {
                JSONObject jsonObject = JsonSafeUtil.optObject(obj, "data");

                JSONObject jsonObjectT = JsonSafeUtil.optObject(jsonObject, "kefu");
                if(jsonObjectT!=null){
                    int kefuNum = JsonSafeUtil.optInt(jsonObjectT, "num",0);
                    count += kefuNum;
                }
                jsonObjectT = JsonSafeUtil.optObject(jsonObject, "assets");
                if(jsonObjectT!=null){
                    int assetsNum = JsonSafeUtil.optInt(jsonObjectT, "num",0);
                    count += assetsNum;
                }
                jsonObjectT = JsonSafeUtil.optObject(jsonObject, "activity");
                if(jsonObjectT!=null){
                    int activityNum = JsonSafeUtil.optInt(jsonObjectT, "num",0);
                    count += activityNum;
                }
                jsonObjectT = JsonSafeUtil.optObject(jsonObject, "news");
                if(jsonObjectT!=null){
                    int newsNum = JsonSafeUtil.optInt(jsonObjectT, "num",0);
                    count += newsNum;
                }
                jsonObjectT = JsonSafeUtil.optObject(jsonObject, "pingce");
                if(jsonObjectT!=null){
                    int pingceNum = JsonSafeUtil.optInt(jsonObjectT, "num",0);
                    count += pingceNum;
                }
            }
            // Same notify-or-queue step as in updateMsgNum for the three badge keys.
            if(!SimpleObservableManager.getInstance().tryUpdateOrNotify("UserFragment_MESSAGE_COUNT",count)){
                int finalCount1 = count;
                SimpleObservableManager.getInstance().waitingAddOnce("UserFragment_MESSAGE_COUNT", start->{
                    start.update(finalCount1);
                });
            }
            if(!SimpleObservableManager.getInstance().tryUpdateOrNotify("HomeFragment_MESSAGE_COUNT",count)){
                int finalCount = count;
                SimpleObservableManager.getInstance().waitingAddOnce("HomeFragment_MESSAGE_COUNT", start->{
                    start.update(finalCount);
                });
            }
            if(!SimpleObservableManager.getInstance().tryUpdateOrNotify("TaoFragment_MESSAGE_COUNT",count)){
                int finalCount2 = count;
                SimpleObservableManager.getInstance().waitingAddOnce("TaoFragment_MESSAGE_COUNT", start->{
                    start.update(finalCount2);
                });
            }
            if(count>0){
                mTvMessageCount.setVisibility(View.VISIBLE);}
        }catch (Exception e){
        }
    }
  

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the five-second ticker; if the interrupt lands outside sleep, the next sleep throws
        // at once and the loop breaks.
        if (myThread != null) {
            myThread.interrupt();
        }
        if (mS11CountDownTimerDisposable != null && !mS11CountDownTimerDisposable.isDisposed()) {
            mS11CountDownTimerDisposable.dispose();
        }
        if (mFhfdCountDownTimerDisposable != null && !mFhfdCountDownTimerDisposable.isDisposed()) {
            mFhfdCountDownTimerDisposable.dispose();
        }
        if (fdActCountDownTimerDisposable != null && !fdActCountDownTimerDisposable.isDisposed()) {
            fdActCountDownTimerDisposable.dispose();
        }
        if (poolCountDownTimerDisposable != null && !poolCountDownTimerDisposable.isDisposed()) {
            poolCountDownTimerDisposable.dispose();
        }
        if (!getActivity().isFinishing() && guidePopupWindow != null && guidePopupWindow.isShowing()) {
            guidePopupWindow.dismiss();
        }
        // Drops the ticking server clock, countdown steps and any queued replies, so nothing
        // touches the views after destruction.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        if (firstBlockFragments != null) {
            firstBlockFragments.clear();
        }
        if (secondBlockFragments != null) {
            secondBlockFragments.clear();
        }
        if (threeBlockFragments != null) {
            threeBlockFragments.clear();
        }
        if (fourBlockFragments != null) {
            fourBlockFragments.clear();
        }
        if (fiveBlockFragments != null) {
            fiveBlockFragments.clear();
        }
        if (mWaitingDialog != null) {
            mWaitingDialog.dismiss();
        }
    }

    // 处理各界面返回的回调结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        switch (requestCode) {
            case 1001://Steam登录回调
                // Result code 112 goes to checkout with the order URL for the current token; 113
                // offers a dialog that reopens the bind page with request code 1001.
                if (resultCode == 112) {
                    Intent intent=new Intent(getActivity(), BuynowActivity.class);
                    String token = DataHelper.getInstance().getUserinfo().getToken();
                    String orderurl = Util.GetOrderset(token);
                    intent.putExtra("url",orderurl);
                    intent.putExtra("showCoupon", true);
                    startActivity(intent);
                } else if (resultCode == 113) {
                    SilenceActivateSpecialDialog dialog = new SilenceActivateSpecialDialog(getContext(), "Steam账号登录失败，请重新登录", "登录Steam");
                    dialog.setClickListener(new SilenceActivateSpecialDialog.ClickListener() {
                        @Override
                        public void clickCancel() {

                        }

                        @Override
                        public void clickCheck() {
                            Intent intent = new Intent();
                            intent.putExtra("opentype", 1);
                            intent.putExtra("isRemoveAccount", false);
                            intent.setClass(getContext(), AppSteamBindActivity.class);
                            startActivityForResult(intent, 1001);
                        }
                    });
                    dialog.show();
                }
                break;
            case 99://扫描回调
                // mScan exists here because only the scan button starts a request with code 99,
                // and it creates the scanner first.
                mScan.onScanResult(requestCode, resultCode, data);
                break;
            case 666://重新加载首页并获取消息数量
                Main_FA activity = (Main_FA) getActivity();
                if (null != activity) {
                    activity.loadHomeIndex();
                }
                getMessageCenterCount();
                break;
        }
    }
   
    /**
     * 每秒刷新一次倒计时显示
     */
    public void startCountDown(TreasureListData.DataDTO.ListDTO listDTO) {
        if (listDTO == null) {
            return;
        }
        // A previous ticker is cancelled first so one countdown runs; the interval starts at 0, so
        // the text appears at once and then every second.
        cancelCountdown();
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCountdownDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        refreshItemCountdown(listDTO);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void refreshItemCountdown(TreasureListData.DataDTO.ListDTO listDTO) {
        StringBuilder builder = new StringBuilder();
        // Timestamps are parsed once per item; a negative begin timestamp marks an item not yet
        // parsed.
        if(listDTO.getBeginTimestamp()<0){
            listDTO.setBeginTimestamp(TimeFormatUtils.parseDatetime(listDTO.getBeginTime()));
            listDTO.setEndTimestamp(TimeFormatUtils.parseDatetime(listDTO.getEndTime()));
            listDTO.setPublishTimestamp(TimeFormatUtils.parseDatetime(listDTO.getPublishTime()));
            listDTO.setServerTimestamp(TimeFormatUtils.parseDatetime(listDTO.getServerTime()));
        }
       // Current time in ms is the server time at item creation plus the time elapsed since
       // creation, e.g. a creation stamp 5 s ago adds 5000 ms to that server time.
       long currTs=0;
        if (serviceTime==0) {//没有服务器时间时使用本地时间
            currTs = System.currentTimeMillis()-listDTO.getCreateTimestamp();
        } else {
             currTs = serviceTime*1000-listDTO.getCreateTimestamp();
        }
        currTs = currTs+listDTO.getServerTimestamp();
        if (currTs < listDTO.getBeginTimestamp()) {//未开始，显示距开始的倒计时
            builder.append("未开启 | ");
            // Rounded to whole seconds: 90061500 ms becomes 90062 s, which is 1 day, 1 hour and 1
            // minute; seconds are not shown.
            int passS = Math.round((listDTO.getBeginTimestamp() - currTs) / 1000f);//四舍五入到秒
            int day = passS / 86400;
            int remain = passS % 86400;
            int hours = remain / 3600;
            int minute = remain % 3600 / 60;
            int seconds = remain % 3600 % 60;
            builder.append(TimeFormatUtils.zeroFormat(day)).append(" 天 ");
            builder.append(TimeFormatUtils.zeroFormat(hours)).append(" 时 ");
            builder.append(TimeFormatUtils.zeroFormat(minute)).append(" 分后开启 ");
        } else {
            if (currTs < listDTO.getEndTimestamp()) {//进行中，显示距开奖的倒计时
                builder.append("进行中 | ");
                int passS = Math.round((listDTO.getPublishTimestamp() - currTs) / 1000f); //四舍五入到秒
                int day = passS / 86400;
                int remain = passS % 86400;
                int hours = remain / 3600;
                int minute = remain % 3600 / 60;
                int seconds = remain % 3600 % 60;
                builder.append(TimeFormatUtils.zeroFormat(day)).append(" 天 ");
                builder.append(TimeFormatUtils.zeroFormat(hours)).append(" 时 ");
                builder.append(TimeFormatUtils.zeroFormat(minute)).append(" 分后开奖 ");
            } else {//到期
                builder.append("已结束");
            }
        }
        int color = getResources().getColor(R.color.white);
        String chinese = ChineseUtils.translate(builder.toString());

        SpannableString span = new SpannableString(chinese);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        span.setSpan(new ForegroundColorSpan(color), 0, 3, 33);
        span.setSpan(new ForegroundColorSpan(color), 0, span.length(), 33);
        // With two-digit fields, the day, hour and minute digits sit at 6-8, 11-13 and 16-18,
        // after the six-character status prefix, and are enlarged 1.5x; the short ended text is
        // left plain.
        if (span.length() > 22) { // 进行中 xx 天 xx 时 xx 分
            span.setSpan(new ForegroundColorSpan(color), 6, 8, 33);
            span.setSpan(new RelativeSizeSpan(1.5f),6,8,33);
            span.setSpan(new ForegroundColorSpan(color), 11, 13, 33);
            span.setSpan(new RelativeSizeSpan(1.5f),11,13,33);
            span.setSpan(new ForegroundColorSpan(color), 16, 18, 33);
            span.setSpan(new RelativeSizeSpan(1.5f),16,18,33);
        }
        // Both treasure cards get the same text, so both stubs have to be inflated before the
        // countdown starts.
        tv_oh_time.setText(span);
        tv_oh_time_activityHome.setText(span);
    }

    public void cancelCountdown() {
        if (mCountdownDisposable != null && !mCountdownDisposable.isDisposed()) {
            mCountdownDisposable.dispose();
        }
    }

    private void initMagicIndicator(MagicIndicator mi_vp, final ViewPager vp_homePage, List<HomeRecommendBlockData> hrbd_headline, final TextView tv_more, final int key_number) {

        if (mi_vp == null || vp_homePage == null || tv_more == null || hrbd_headline == null) {
            return;
        }

        if(isActivity==1){
            tv_more.setTextColor(getResources().getColor(R.color.dn_color_activityHome_moreTest));
        }else{
            tv_more.setTextColor(getResources().getColor(R.color.color_text));
        }

        // The refresh path keeps the existing pager and only pushes new JSON into the stored
        // fragments; on the activity home it also rebuilds the tabs in the theme colours.
        if (refreshTime > 0) {  //切换无需要再次初始化MagicIndicator
            if(isActivity==1){
                int size = hrbd_headline.size();
                ArrayList<String> headlineTabList = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    headlineTabList.add(hrbd_headline.get(i).getTitle());
                }
                CommonNavigator commonNavigator = new CommonNavigator(mi_vp.getContext());
                HomeCommodityNavigatorAdapter homeCommodityNavigatorAdapter_k = new HomeCommodityNavigatorAdapter(headlineTabList, vp_homePage, getContext(),isActivity);
                commonNavigator.setAdapter(homeCommodityNavigatorAdapter_k);
                mi_vp.setNavigator(commonNavigator);
            }
            refreshHomeCommData(key_number, hrbd_headline);

        } else {
            List<HomeCommodityFragment> fragments = new ArrayList<>();
            int size = hrbd_headline.size();
            ArrayList<String> headlineTabList = new ArrayList<>();
            isInit = true;
            for (int i = 0; i < size; i++) {
                // Each page gets its block as JSON plus the theme; up to three per block are
                // stored so later refreshes can reach them.
                HomeCommodityFragment homeCommodityFragment = HomeCommodityFragment.newInstance(isActivity);
                Bundle bundle = new Bundle();
                Gson gson = new Gson();
                bundle.putString("json", gson.toJson(hrbd_headline.get(i)));
                bundle.putInt("isActivity", isActivity);
                bundle.putInt("key_number", isActivity);
                homeCommodityFragment.setArguments(bundle);
                fragments.add(homeCommodityFragment);
                headlineTabList.add(hrbd_headline.get(i).getTitle());
                //添加到刷新列表中
                if (key_number == 1 && firstBlockFragments.size() < 3) {
                    firstBlockFragments.add(homeCommodityFragment);
                } else if (key_number == 2 && secondBlockFragments.size() < 3) {
                    secondBlockFragments.add(homeCommodityFragment);
                } else if (key_number == 3 && threeBlockFragments.size() < 3) {
                    threeBlockFragments.add(homeCommodityFragment);
                } else if (key_number == 4 && fourBlockFragments.size() < 3) {
                    fourBlockFragments.add(homeCommodityFragment);
                } else if (key_number == 5 && fiveBlockFragments.size() < 3) {
                    fiveBlockFragments.add(homeCommodityFragment);
                }
            }

            vp_homePage.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getCount() {
                    return fragments.size();
                }
            });
            // Keeps all three pages of a block alive.
            vp_homePage.setOffscreenPageLimit(3);
            vp_homePage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The More button is shown only for pages whose block has a more value; the
                    // first page keeps the layout's visibility until the user changes page.
                    if (hrbd_headline != null) {
                        if (position < hrbd_headline.size()) {
                            if (hrbd_headline.get(position).getMore() != null && !"".equals(hrbd_headline.get(position).getMore())) {
                                if (key_number == 1) {
                                    tv_magicfirst_more.setVisibility(View.VISIBLE);
                                } else if (key_number == 2) {
                                    tv_magicsecond_more.setVisibility(View.VISIBLE);
                                } else if (key_number == 3) {
                                    tv_magicthree_more.setVisibility(View.VISIBLE);
                                } else if (key_number == 4) {
                                    tv_magicfour_more.setVisibility(View.VISIBLE);
                                } else if (key_number == 5) {
                                    tv_magicfive_more.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (key_number == 1) {
                                    tv_magicfirst_more.setVisibility(View.GONE);
                                } else if (key_number == 2) {
                                    tv_magicsecond_more.setVisibility(View.GONE);
                                } else if (key_number == 3) {
                                    tv_magicthree_more.setVisibility(View.GONE);
                                } else if (key_number == 4) {
                                    tv_magicfour_more.setVisibility(View.GONE);
                                } else if (key_number == 5) {
                                    tv_magicfive_more.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            ViewPagerHelper.bind(mi_vp, vp_homePage);
            CommonNavigator commonNavigator = new CommonNavigator(mi_vp.getContext());
            HomeCommodityNavigatorAdapter homeCommodityNavigatorAdapter = new HomeCommodityNavigatorAdapter(headlineTabList, vp_homePage, getContext(),isActivity);
            commonNavigator.setAdapter(homeCommodityNavigatorAdapter);
            mi_vp.setNavigator(commonNavigator);

            // More opens the classify for the current page's more value; pages beyond the data
            // size do nothing.
            tv_more.setOnClickListener(v -> {
                int currentItem = vp_homePage.getCurrentItem();
                if (key_number == 1) {
                    if (currentItem == 0) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 1) {
                            selectClassNew(3, 0, 0,hrbd_headline.get(0).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(0).getTitle(), "更多");
                        } else {
                            return;
                        }
                    } else if (currentItem == 1) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 2) {
                            selectClassNew(3, 0, 0,hrbd_headline.get(1).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(1).getTitle(), "更多");
                        } else {
                            return;
                        }
                    } else if (currentItem == 2) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 3) {
                            selectClassNew( 3, 0,0,hrbd_headline.get(2).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(2).getTitle(), "更多");
                        } else {
                            return;
                        }
                    }
                } else if (key_number == 2) {
                    if (currentItem == 0) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 1) {
                            selectClassNew( 3, 0,0,hrbd_headline.get(0).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(0).getTitle(), "更多");
                        } else {
                            return;
                        }
                    } else if (currentItem == 1) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 2) {
                            selectClassNew( 3, 0,0,hrbd_headline.get(1).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(1).getTitle(), "更多");
                        } else {
                            return;
                        }
                    } else if (currentItem == 2) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 3) {
                            selectClassNew(3, 0,0,hrbd_headline.get(2).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(2).getTitle(), "更多");
                        } else {
                            return;
                        }
                    }
                } else if (key_number == 3) {
                    if (currentItem == 0) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 1) {
                            selectClassNew(3, 0,0,hrbd_headline.get(0).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(0).getTitle(), "更多");
                        } else {
                            return;
                        }
                    } else if (currentItem == 1) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 2) {
                            selectClassNew( 3, 0,0,hrbd_headline.get(1).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(1).getTitle(), "更多");
                        } else {
                            return;
                        }
                    } else if (currentItem == 2) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 3) {
                            selectClassNew(3, 0,0,hrbd_headline.get(2).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(2).getTitle(), "更多");
                        } else {
                            return;
                        }
                    }
                } else if (key_number == 4) {
                    if (currentItem == 0) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 1) {
                            selectClassNew(3, 0,0,hrbd_headline.get(0).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(0).getTitle(), "更多");
                        } else {
                            return;
                        }
                    } else if (currentItem == 1) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 2) {
                            selectClassNew(3, 0,0,hrbd_headline.get(1).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(1).getTitle(), "更多");
                        } else {
                            return;
                        }
                    } else if (currentItem == 2) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 3) {
                            selectClassNew( 3, 0,0,hrbd_headline.get(2).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(2).getTitle(), "更多");
                        } else {
                            return;
                        }
                    }
                } else if (key_number == 5) {
                    if (currentItem == 0) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 1) {
                            selectClassNew(3, 0,0,hrbd_headline.get(0).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(0).getTitle(), "更多");
                        } else {
                            return;
                        }
                    } else if (currentItem == 1) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 2) {
                            selectClassNew(3, 0,0,hrbd_headline.get(1).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(1).getTitle(), "更多");
                        } else {
                            return;
                        }
                    } else if (currentItem == 2) {
                        if (hrbd_headline != null && hrbd_headline.size() >= 3) {
                            selectClassNew(3, 0,0,hrbd_headline.get(2).getMore());
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", hrbd_headline.get(2).getTitle(), "更多");
                        } else {
                            return;
                        }
                    }
                }
            });
            // The block header and pager are made visible once the pager is built.
            cl_vp_top_five.setVisibility(View.VISIBLE);
            vp_homePage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 用新数据刷新对应模块中已创建的商品页
     */
    private void refreshHomeCommData(int blockData, List<HomeRecommendBlockData> dataList) {
        // Index-aligned update: data for position i goes to stored fragment i, and extra entries
        // without a fragment are skipped.
        if (blockData == 1) {
            for (int i = 0; i < dataList.size(); i++) {
                //刷新布局UI
                if (i < firstBlockFragments.size()) {
                    firstBlockFragments.get(i).setIsActivity(isActivity);
                    firstBlockFragments.get(i).updateJson(new Gson().toJson(dataList.get(i)));
                }
            }
        } else if (blockData == 2) {
            for (int i = 0; i < dataList.size(); i++) {
                //刷新布局UI
                if (i < secondBlockFragments.size()) {
                    secondBlockFragments.get(i).setIsActivity(isActivity);
                    secondBlockFragments.get(i).updateJson(new Gson().toJson(dataList.get(i)));
                }
            }
        } else if (blockData == 3) {
            for (int i = 0; i < dataList.size(); i++) {
                //刷新布局UI
                if (i < threeBlockFragments.size()) {
                    threeBlockFragments.get(i).setIsActivity(isActivity);
                    threeBlockFragments.get(i).updateJson(new Gson().toJson(dataList.get(i)));
                }
            }
        } else if (blockData == 4) {
            for (int i = 0; i < dataList.size(); i++) {
                //刷新布局UI
                if (i < fourBlockFragments.size()) {
                    fourBlockFragments.get(i).setIsActivity(isActivity);
                    fourBlockFragments.get(i).updateJson(new Gson().toJson(dataList.get(i)));
                }
            }
        } else if (blockData == 5) {
            for (int i = 0; i < dataList.size(); i++) {
                //刷新布局UI
                if (i < fiveBlockFragments.size()) {
                    fiveBlockFragments.get(i).setIsActivity(isActivity);
                    fiveBlockFragments.get(i).updateJson(new Gson().toJson(dataList.get(i)));
                }
            }
        }
    }

    /**
     * 同步所有模块商品页的isActivity状态
     */
    private void updateHomeCommFragment() {
        // Pushes the current theme into every stored page without changing its data.
        if (firstBlockFragments != null) {
            for (int i = 0; i < firstBlockFragments.size(); i++) {
                if (i < firstBlockFragments.size()) {
                    firstBlockFragments.get(i).setIsActivity(isActivity);
                }
            }
        }
        if (secondBlockFragments != null) {
            for (int i = 0; i < secondBlockFragments.size(); i++) {
                if (i < secondBlockFragments.size()) {
                    secondBlockFragments.get(i).setIsActivity(isActivity);
                }
            }
        }
        if (threeBlockFragments != null) {
            for (int i = 0; i < threeBlockFragments.size(); i++) {
                if (i < threeBlockFragments.size()) {
                    threeBlockFragments.get(i).setIsActivity(isActivity);
                }
            }
        }
        if (fourBlockFragments != null) {
            for (int i = 0; i < fourBlockFragments.size(); i++) {
                if (i < fourBlockFragments.size()) {
                    fourBlockFragments.get(i).setIsActivity(isActivity);
                }
            }
        }
        if (fiveBlockFragments != null) {
            for (int i = 0; i < fiveBlockFragments.size(); i++) {
                if (i < fiveBlockFragments.size()) {
                    fiveBlockFragments.get(i).setIsActivity(isActivity);
                }
            }
        }


    }


    private void setGlideImage(Context context, String url, ImageView imageView) {
        //在主线程加载图片，使用硬盘缓存
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    switch (msg.what) {
                        case 1:
                            if (context != null) {
                                Glide.with(context)
                                        .load(url)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存源资源和转换后的资源
                                        .skipMemoryCache(false) //允许缓存到内存中
                                        .into(imageView);
                            }
                            break;
                    }
                }
            }
        };
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the treasure ticker with the view, since it writes into the card views.
        cancelCountdown();
    }

    private HomeNaviData clearNaviData(HomeNaviData homenavi) {
        HomeNaviData myhome = new HomeNaviData();
        // Audit builds drop one navigation entry by title and return a new object; with null input
        // they return an empty object whose list stays null, which updateHomeJson skips. Non-audit
        // builds return the input unchanged.
        if (DataHelper.getInstance().isAuditVersion()) {
            if (homenavi != null) {
                HomeNaviItem[] list = homenavi.getNaviList();
                List<HomeNaviItem> listnavi = new ArrayList<>();
                if (list == null) {
                    return homenavi;
                }
                for (int i = 0; i < list.length; i++) {
                    if (!"凤凰福袋".equals(list[i].getTitle())) {
                        listnavi.add(list[i]);
                    }
                }
                myhome.setNaviList(listnavi.toArray(new HomeNaviItem[listnavi.size()]));
            }
            return myhome;
        } else {
            return homenavi;
        }

    }

    public void setLuckyMachine(String json) {
        if (json != null && !"".equals(json)) {
            try {
                Gson gson = new Gson();
                LuckyDrawData luckyDrawData = gson.fromJson(json, LuckyDrawData.class);
                if (luckyDrawData != null) {
                    // Same rules as updateLuckyDraw: status 1 and isshow non-zero show the machine
                    // only for a positive count, and any parse or bind failure hides it.
                    if (luckyDrawData.getStatus() == 1) {
                        if (luckyDrawData.getLottery() != null) {

                            if (luckyDrawData.getLottery().getIsshow() == 0) {
                                cl_luckyMachine.setVisibility(View.GONE);
                            } else {
                                if (luckyDrawData.getLottery().getCount()>0){
                                    cl_luckyMachine.setVisibility(View.VISIBLE);
                                }else {
                                    cl_luckyMachine.setVisibility(View.GONE);
                                }
                                tv_luckyMNum.setText("X" + luckyDrawData.getLottery().getCount());
                                // The timer thread is started at most once per fragment instance.
                                // It posts message 0x43 to myHandler and then sleeps 5000 ms,
                                // looping until the thread is interrupted.
                                if (myThread == null) {
                                    myThread = new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            while (true) {
                                                try {
                                                    Message message = new Message();
                                                    message.what = 0x43;
                                                    myHandler.sendMessage(message);
                                                    Thread.sleep(5000);
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                    break;
                                                }
                                            }
                                        }
                                    });
                                    myThread.start();
                                }
                                cl_luckyMachine.setOnClickListener(v -> {
                                    String url = Util.GetExternUrl(luckyDrawData.getLottery().getUrl(), DataHelper.getInstance().getUserinfo().getToken());
                                    Intent intent = new Intent(getContext(), WebActivity_QQ.class);
                                    intent.putExtra("json", url);
                                    getActivity().startActivityForResult(intent, 888);
                                });
                            }
                        }
                    }
                }
            } catch (Exception e) {
                cl_luckyMachine.setVisibility(View.GONE);
            }
        }
    }

    private void setLuckyAnim(ImageView imageView) {
        if (!isAdded() || imageView == null) {
            return;
        }
        if (imageView.getContext() == null) {
            return;
        }
        float d= 0.0F;
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        animatorSet.setInterpolator(new LinearInterpolator());

        // One wobble: rotates to -40 and 40 degrees and back to 0 in 500 ms at constant speed.
        ObjectAnimator luckRotate = ObjectAnimator.ofFloat(imageView, "rotation", 0, -40, 40, d);
        luckRotate.setDuration(500);

        animatorSet.playTogether(luckRotate);

        animatorSet.start();
    }

    //设置并显示视频播放器
    private void showGSPVideo(GSPCoverVideo videoPlayer, String gsp) {
        // The player is set up lazily, so nothing loads until playback starts; the title, back and
        // fullscreen controls are hidden.
        if (TextUtils.isEmpty(gsp)) return;
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()){ return;}
        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.setUpLazy(gsp, true, null, null, "");
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setOnClickListener(v -> {
            try {
                if (mOrientationUtils != null) {
                    mOrientationUtils.resolveByClick();
                }
                videoPlayer.startWindowFullscreen(getContext(), false, true);
            }catch (Exception e){
            }
        });
        videoPlayer.setRotateViewAuto(true);
        videoPlayer.setLockLand(true);
        videoPlayer.setPlayTag("1");
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(true);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setNeedLockFull(true);
        videoPlayer.setPlayPosition(0);
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                super.onClickStartIcon(url, objects);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (mOrientationUtils != null) {
                    mOrientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
            }
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()){ return;}
                // The orientation helper is recreated for each prepared playback, releasing the
                // previous one first, and on completion it is disabled and released.
                if (objects != null && objects.length > 1){
                    curPlayer = (MyStandardGSYVideoPlayer) objects[1];
                    boolean fullScreen = videoPlayer.getCurrentPlayer().isIfCurrentIsFullscreen();
                    if (mOrientationUtils != null) {
                        mOrientationUtils.releaseListener();
                    }
                    mOrientationUtils = new OrientationUtils(getActivity(), videoPlayer);
                    mOrientationUtils.setIsLand(fullScreen ? 1 : 0);
                    mOrientationUtils.setEnable(true);
                }
            }

            @Override
            public void onAutoComplete(String s, Object... objects) {
                super.onAutoComplete(s, objects);
                curPlayer = null;
                if (mOrientationUtils != null) {
                    mOrientationUtils.setEnable(false);
                    mOrientationUtils.releaseListener();
                    mOrientationUtils = null;
                }
            }

            @Override
            public void onClickStop(String s, Object... objects) {

            }

            @Override
            public void onClickResume(String s, Object... objects) {

            }
        });
    }

    private void createGroupOrder(String aid) {
        String token = DataHelper.getInstance().getUserinfo().getToken();
        NetNewThread ct = new NetNewThread(myHandler);
        // The reply comes back as message 96 to praseOrderJson.
        ct.SetParamGroupBuyOrder(96, aid, token);
        ct.start();
    }

    //解析订单信息
    private void praseOrderJson(String jsonProductDetail) {
        if (jsonProductDetail != null && !"".equals(jsonProductDetail)) {
            try {
                Gson g = new Gson();
                FlashingOrderData backData = g.fromJson(jsonProductDetail, FlashingOrderData.class);
                if (backData != null) {
                    // Status 1 opens checkout with the order URL for the current token; any other
                    // status shows the server message; parse failures are ignored.
                    if (backData.getStatus() == 1) {
                        Intent it = new Intent(getContext(), BuynowActivity.class);
                        String url = Util.GetOrderset(DataHelper.getInstance().getUserinfo().getToken());
                        it.putExtra("url", url);
                        it.putExtra("showCoupon", true);
                        startActivity(it);
                    } else
                        GlobalToast.showToastShort(backData.getMsg());
                }
            } catch (Exception e) {
            }
        }
    }

    private void praseFlashOrderJson(String jsonProductDetail) {
        if (jsonProductDetail != null && !"".equals(jsonProductDetail)) {
            try {
                Gson g = new Gson();
                FlashingOrderData backData = g.fromJson(jsonProductDetail, FlashingOrderData.class);
                if (backData != null) {
                    if (backData.getStatus() == 1) {
                        // Class "1" asks the user to bind an account through a dialog; every other
                        // class id goes to checkout.
                        if ("0".equals(backData.getClassid())) {
                            Intent it = new Intent(getActivity(), BuynowActivity.class);
                            String url = Util.GetOrderset(DataHelper.getInstance().getUserinfo().getToken());
                            it.putExtra("url", url);
                            it.putExtra("showCoupon", true);
                            startActivity(it);
                        } else if ("1".equals(backData.getClassid())) {
                            String msgTemp = backData.getChecksteammsg();
                            SilenceActivateSpecialDialog dialogActivate = new SilenceActivateSpecialDialog(getContext(), msgTemp, "立即登录");
                            dialogActivate.setClickListener(new SilenceActivateSpecialDialog.ClickListener() {

                                @Override
                                public void clickCheck() {
                                    Intent toTT = new Intent();
                                    toTT.putExtra("opentype", 1);
                                    toTT.putExtra("isRemoveAccount", false);
                                    toTT.setClass(getContext(), AppSteamBindActivity.class);
                                    startActivityForResult(toTT, 1001);
                                }

                                @Override
                                public void clickCancel() {
                                }
                            });
                            dialogActivate.show();
                        } else if ("2".equals(backData.getClassid())) {
                            Intent it = new Intent(getActivity(), BuynowActivity.class);
                            String url = Util.GetOrderset(DataHelper.getInstance().getUserinfo().getToken());
                            it.putExtra("url", url);
                            it.putExtra("showCoupon", true);
                            startActivity(it);

                        } else {
                            Intent it = new Intent(getActivity(), BuynowActivity.class);
                            String url = Util.GetOrderset(DataHelper.getInstance().getUserinfo().getToken());
                            it.putExtra("url", url);
                            it.putExtra("showCoupon", true);
                            startActivity(it);

                        }
                    } else
                        GlobalToast.showToastShort(backData.getMsg());
                }
            } catch (Exception e) {
            }
        }
    }

    private void createOrder(String flashTid) {
        String token = DataHelper.getInstance().getUserinfo().getToken();
        NetNewThread ct = new NetNewThread(myHandler);
        // Sends the item id together with the field flashTid (the config id); the reply is message
        // 82.
        ct.SetParamFlashingOrder(82, flashTid, this.flashTid, token);
        ct.start();
    }

    private void loadPreData(){
        if (!isLoadBottomData){
            return;
        }
        isLoadBottomData = false;
        // Nothing is loaded without a saved product list, and the gate is already closed at that
        // point.
        if (DataHelper.getInstance().getProductSaveNew() != null && !"".equals(DataHelper.getInstance().getProductSaveNew())) {
            try{
                long saveTime = 0;
                if (DataHelper.getInstance().getProduceSaveNewTime() != 0){
                    saveTime = DataHelper.getInstance().getProduceSaveNewTime();
                }
                // When getTimeDiff returns false the saved list is delivered locally as message 1
                // with isCache 1; otherwise the list is requested with the same message code.
                boolean isDiff = TimeCalculateUtil.getInstance().getTimeDiff(saveTime);
                if (!isDiff) {
                    Message msg = myHandler.obtainMessage();
                    msg.what = 1;
                    Bundle bd = new Bundle();
                    bd.putString("json", DataHelper.getInstance().getProductSaveNew());
                    bd.putInt("isCache", 1);
                    msg.setData(bd);
                    myHandler.sendMessage(msg);
                }else{
                    String token = DataHelper.getInstance().getUserinfo().getToken();
                    NetNewThread ct = new NetNewThread(myHandler);
                    ct.SetParamNewList(1, topnav, typenav, pageNum, token);
                    ct.start();
                }
            }catch (Exception ex) {
                Log.e("msg", "错误 " + ex.getMessage());
            }
        }
    }
    private void praseNavBottomJson(String getJson, int action) {
        if (getJson == null || "".equals(getJson))
            return;
        try {
            Gson g = new Gson();
            // With the new API the payload sits under data with code 200 and its status is forced
            // to 1; a failed parse leaves sortListData as it was, and that value is used below.
            if (DataHelper.getInstance().getIsUseWebapi2() == 1){
                try{
                    JSONObject obj = new JSONObject(getJson);
                    if(obj.has("code") && obj.getInt("code") == 200) {
                        if (obj.has("data")){
                            String dataJson = obj.getJSONObject("data").toString();
                            if (dataJson != null){
                                sortListData = g.fromJson(dataJson, SortListData.class);
                                sortListData.setStatus(1);
                            }
                        }
                    }
                }catch (Exception ex){

                }
            }else{
                sortListData = g.fromJson(getJson, SortListData.class);
            }
            if (sortListData == null) return;

            // For cached input the new API always builds the pages; the older API needs status 1,
            // as network replies do.
            if (action == 1){
                if (DataHelper.getInstance().getIsUseWebapi2() == 1){
                    initNavPlatform();
                }else{
                    if (sortListData.getStatus() == 1){
                        initNavPlatform();
                    }
                }
            }else{
                if (sortListData.getStatus() == 1){
                    initNavPlatform();
                }
            }

        } catch (Exception ex) {
            Log.e("msg", "error " + ex.getMessage());
        }
    }

    private void initNavPlatform() {
        if (sortListData.getNav() != null && sortListData.getNav().getNavConfige() != null && sortListData.getNav().getNavConfige().getTopnav() != null){
            List<NavData.NavConfigeDTO.TopnavDTO> nowTopNavs = sortListData.getNav().getNavConfige().getTopnav();
            List<String> selTopPlatforms = sortListData.getNav().getSelectedNav().getTopnav();
            List<String> selBottomPlatforms = sortListData.getNav().getSelectedNav().getTypenav();
            // Marks each top nav that is selected; for a selected one, the names of the selected
            // items in the type group with the fixed name are joined and shown on the "pc" entry.
            for(int i = 0; i < nowTopNavs.size(); i++){
                NavData.NavConfigeDTO.TopnavDTO navDetail = nowTopNavs.get(i);
                for(int j = 0; j < selTopPlatforms.size(); j++){
                    String pId = selTopPlatforms.get(j);
                    if (navDetail.getId().equals(pId)){
                        nowTopNavs.get(i).setSelect(true);
                        for (int n = 0; n < sortListData.getNav().getNavConfige().getTypenav().size(); n++){
                            if ("平台".equals(sortListData.getNav().getNavConfige().getTypenav().get(n).getName())){
                                List<NavData.NavConfigeDTO.TypenavDTO.ChildDTO> nowTypeNavs = sortListData.getNav().getNavConfige().getTypenav().get(n).getChild();
                                String selMsg = getPTSelectMsg(nowTypeNavs, selBottomPlatforms);
                                for (int l = 0; l < nowTopNavs.size(); l++){
                                    String tempPId = nowTopNavs.get(l).getId();
                                    if ("pc".equals(tempPId)) {
                                        nowTopNavs.get(l).setShowMsg(selMsg);
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
            }
            // The classify pages are rebuilt from the top nav list, selected flags included.
            initPageData(getContext(), nowTopNavs);
        }
    }

    private String getPTSelectMsg(List<NavData.NavConfigeDTO.TypenavDTO.ChildDTO> nowTypeNavs, List<String> selBottomPlatforms) {
        String strResult = "";
        if (selBottomPlatforms != null){
            // Names are joined in selection order: selected ids [b, a] with children a→A and b→B
            // give "B,A"; no match gives "".
            for(int k = 0; k < selBottomPlatforms.size(); k++){
                for(int i = 0; i < nowTypeNavs.size(); i++){
                    String tId = nowTypeNavs.get(i).getId();
                    if (selBottomPlatforms.get(k).equals(tId)) {
                        strResult += nowTypeNavs.get(i).getName() + ",";
                    }
                }
            }
        }
        if (strResult.contains(",")){
            strResult = strResult.substring(0, strResult.length() - 1);
        }
        return strResult;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback is resumed only if the player was still marked as playing.
        if (curPlayer != null && curPlayer.getGSYVideoManager().isPlaying()) {
            curPlayer.onVideoResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player and orientation helper are released only when the host itself is going away,
        // not on an ordinary pause.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()){
            if (curPlayer != null) {
                curPlayer.getCurrentPlayer().release();
            }
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is passed to the player only while it plays and an orientation helper exists.
        if (curPlayer != null && curPlayer.getGSYVideoManager().isPlaying() && mOrientationUtils != null) {
            curPlayer.onConfigurationChanged(getActivity(), newConfig, mOrientationUtils, false, true);
        }
    }

    public void showGuide() {
    }
    /**
     * Normal banner page: the image takes the screen width minus 32 dp at a 345:160 ratio, and the
     * title and shadow show only for titled banners.
     */
    private static final class ViewPagerHolder implements MZViewHolder<RecommendData> {
        private RoundImageView imageView;
        private TextView tvTitle;
        private CornerImageView ivShadow;
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.error_188).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).error(R.drawable.error_188);
        private final boolean showTitle;
        private final int screenWidth = DataHelper.getInstance().getScreenWidth();
        private ViewPagerHolder(boolean showTitle){
            this.showTitle = showTitle;
        }
        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = View.inflate(context, R.layout.normal_banner_item, null);
            imageView = view.findViewById(R.id.normal_banner_image);
            tvTitle = view.findViewById(R.id.tv_title);
            ivShadow = view.findViewById(R.id.iv_shadow);
            return view;
        }

        @Override
        public void onBind(Context context, int position, RecommendData data) {
            ViewGroup.LayoutParams para = imageView.getLayoutParams();
            para.width = screenWidth - Utils.dp2px(context, 32);
            para.height = para.width * 160 / 345;
            imageView.setLayoutParams(para);
            // 数据绑定
            if(context != null){
                Glide.with(context).load(data.getImg()).apply(requestOptions).into(imageView);
            }
            if (showTitle){
                ivShadow.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(data.getName());
            }else{
                ivShadow.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Activity-home banner page: uses its own layout without resizing the image; the title works
     * the same way.
     */
    private static final class ViewPagerHolderActive implements MZViewHolder<RecommendData> {
        private RoundImageView imageView;
        private TextView tvTitle;
        private CornerImageView ivShadow;
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.error_188).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).error(R.drawable.error_188);

        private final boolean showTitle;
        private final int screenWidth = DataHelper.getInstance().getScreenWidth();

        private ViewPagerHolderActive(boolean showTitle){
            this.showTitle = showTitle;
        }

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = View.inflate(context, R.layout.normal_banner_item_active, null);
            imageView = view.findViewById(R.id.normal_banner_image);
            tvTitle = view.findViewById(R.id.tv_title);
            ivShadow = view.findViewById(R.id.iv_shadow);
            return view;
        }

        @Override
        public void onBind(Context context, int position, RecommendData data) {
            // 数据绑定
            if(context != null){
                Glide.with(context).load(data.getImg()).apply(requestOptions).into(imageView);
            }
            if (showTitle){
                ivShadow.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(data.getName());
            }else{
                ivShadow.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Returning POSITION_NONE makes the pager recreate every page on notifyDataSetChanged.
     */
    private static class SliderPagerAdapter extends FragmentStatePagerAdapter {

        private final ArrayList<? extends Fragment> mList;
        public SliderPagerAdapter(FragmentManager fm, int behavior, ArrayList<? extends Fragment> list) {
            super(fm, behavior);
            this.mList = list;
        }
        @Override
        public Fragment getItem(int position) {
            return mList.get(position);
        }
        @Override
        public int getCount() {
            return mList.size();
        }
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
