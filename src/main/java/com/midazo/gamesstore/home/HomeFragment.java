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

public class HomeFragment extends Fragment {

    /**
     * This is the SharedPreferences key under which the icon version is stored.
     */
    private static final String SP_KEY_NOW_ICON_VERSION = "newIconVersion";

    private AppBarLayout abl_top_bar;
    private ConstraintLayout activityhome_poolbg;
    private String actuallyHintStr;
    private NewDataActivityHomeBottomAdapter bottomAdapter;
    private NewDataActivityHomeBottomAdapter bottomAdapter2;
    private MZBannerView bv_fxstm_activityHome;
    private CoordinatorLayout cdl_body;
    private CornerImageView civ_oh_img;
    private CornerImageView civ_oh_img_activityHome;
    private CornerImageView civ_timelimit;
    private CornerImageView civ_timelimit_videoImg;
    private ConstraintLayout cl_ActivityHome_luckyAd;
    private ConstraintLayout cl_buy_group;
    private ConstraintLayout cl_groupBuy;
    private ConstraintLayout cl_luckyMachine;
    private ConstraintLayout cl_luckyMachine_body;
    private ConstraintLayout cl_oh_price_activityHome;
    private ConstraintLayout cl_plat;
    private ConstraintLayout cl_timeLimitAll;
    private ConstraintLayout cl_vp_top_five;
    private MyStandardGSYVideoPlayer curPlayer;
    private GSPCoverVideo detail_player;
    private Disposable fdActCountDownTimerDisposable;
    private TextView fhfdTextMore;
    private TextView fhfd_textMore;
    private TextView fhfd_textMore_activityhome;
    private HomeGuidePopupWindow guidePopupWindow;
    private HomeIndexCustomize homeIndexCustomize;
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
    private HomeActivity_Luckyad_FDAdapter luckyadFdAdapter;
    private HomeActivity_Luckyad_FDAdapter luckyadFdAdapterNormal;
    private HomeActivity_Luckyad_FDAdapter luckyadFdAdapterNormal_activityhome;
    private List<RecommendItemFragmentData> m3cData;
    private View mAppBarChildAt;
    private List<RecommendItemFragmentData> mCardData;
    private MagicIndicator mClassifyIndicatorFlow;
    private MagicIndicator mClassifyIndicatorScroll;
    private ViewPager2 mClassifyViewPager;
    /**
     * Each Disposable field holds one running countdown subscription, separate from the others.
     */
    private Disposable mCountdownDisposable;
    private LinearLayout mCustomizeLayout;
    private LinearLayout mCustomizeLayout_New;
    private LinearLayout mCustomizeLayout_New2;
    // Derivative Commodity
    private List<RecommendItemFragmentData> mDerivativeData;
    // 独家电子王
    private HomeRecommendBlock mDjdzwBlock;
    private WebBannerAdapter_fh_fd_Home mFhfdAdapter;
    private Disposable mFhfdCountDownTimerDisposable;
    private LinearLayout mFhfdLayout;
    private RecyclerView mFhfdRecyclerView;
    private MZBannerView<RecommendData> mFxstmBannerView;
    private List<RecommendItemFragmentData> mGameHostData;
    private HomeData mHomeData;
    private HomeData mHomeJsonData;
    // Hot Games
    private List<RecommendItemFragmentData> mHotGameData;
    private DisplayImageOptions mImageOptions;
    private FragmentContainerHelper mIndicatorFlowHelper;
    private FragmentContainerHelper mIndicatorScrollHelper;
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
    private Disposable mS11CountDownTimerDisposable;
    /**
     * The S11 countdown digits are split into D, H, M and S, each with two TextViews numbered 0
     * and 1.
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
    private boolean mS11Showing;
    private AppScan mScan;
    private ImageView mToTopButton;
    // Top Banner
    private MZBannerView<RecommendBannerData> mTopBannerView;
    private TextView mTvC2cNew;
    private TextView mTvMessageCount;
    private ViewPager2 mVpNavigation;
    private OriginalWaitingDialogFragment mWaitingDialog;
    private MagicIndicator magic_indicator_first;
    private MagicIndicator magic_indicator_five;
    private MagicIndicator magic_indicator_four;
    private MagicIndicator magic_indicator_newGame;
    private MagicIndicator magic_indicator_second;
    private MagicIndicator magic_indicator_three;
    private UILApplication myApp;
    private Thread myThread;
    private Disposable poolCountDownTimerDisposable;
    private RecyclerView recy_luckyadList;
    private RecyclerView recycler_banner_fd;
    private RecyclerView recycler_banner_fd_activityhome;
    private RelativeLayout rl_all;
    private RecyclerView rv_activityH_bodyList;
    private RecyclerView rv_activityH_bodyList2;
    private RecyclerView rv_activityH_topList;
    private RecyclerView rv_activityH_topList2;
    private RecyclerView rv_taoCanList;
    private RecyclerView rv_taoCanList_activityHome;
    private RecyclerView rv_timeLimit;
    private RecyclerView rv_timeLimit2;
    private SortListData sortListData;
    private FlashingResultData spikeData;
    private HomeRecommendNewDataAdapter topadapter;
    private HomeRecommendNewDataAdapter topadapter2;
    private TreasureListData treasureListData;
    private TextView tv_activityEvaluate;
    private TextView tv_activityMessage;
    private TextView tv_buytitle;
    private TextView tv_fhfd_block_price;
    private TextView tv_fhfd_block_price_activityhome;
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
    /**
     * The timer fields come in three parallel sets: plain, _luckyad and _poolad. Each set has its
     * own day, hour, minute and second TextViews numbered 1 and 2.
     */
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
    private TextView tv_zjzqTitle;
    private View view_shadeBottom;
    private ImageView view_zjzqBottom;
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
     * The data lists start empty, never null, so they can be read before the first response
     * arrives.
     */
    private List<RecommendBannerData> mTopBannerData = new ArrayList<>();
    private List<RecommendData> mFxstmBannerData = new ArrayList<>();
    private ArrayList<HomeFDData> mFhfdData = new ArrayList<>();
    /**
     * The list references are final, so whatever holds these lists keeps seeing the same objects.
     * Only their contents may change.
     */
    private final List<String> mTitles = new ArrayList<>();
    private final ArrayList<ItemFragment_rm> mItemFragments = new ArrayList<>();
    /**
     * The current fragment position starts at the first page, 0.
     */
    private int mCurrentFragmentPosition = 0;
    private long mS11LastTime = 0L;
    /**
     * One Gson instance is created per fragment and reused for every parse instead of being built
     * per call.
     */
    private final Gson mGson = new Gson();
    private boolean isHomePopCreated = false;
    /**
     * This is a boxed Long starting at 0, not null. Code that unboxes it before the server time
     * arrives reads 0.
     */
    private Long serviceTime = 0L;
    private int refreshTime = 0;
    private boolean isInit = false;
    private List<HomeCommodityFragment> firstBlockFragments = new ArrayList<>();
    private List<HomeCommodityFragment> secondBlockFragments = new ArrayList<>();
    private List<HomeCommodityFragment> threeBlockFragments = new ArrayList<>();
    private List<HomeCommodityFragment> fourBlockFragments = new ArrayList<>();
    private List<HomeCommodityFragment> fiveBlockFragments = new ArrayList<>();
    /**
     * One DisplayMetrics object is held and reused instead of being allocated on each read.
     */
    private final DisplayMetrics mMetrics = new DisplayMetrics();
    private long fdLastTime = 0L;
    private long poolLastTime = 0L;
    private int isActivity = 0;
    private int lastActivity = 0;
    private boolean showChangeView = false;
    private long lastFdTime = 0L;
    private long lastPoolTime = 0L;
    private long lastGroupTime = 0L;
    private boolean isInitTimit = false;
    private boolean isInitFD = false;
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
    private String topnav = "";
    private String typenav = "";
    private List<String> typeList = new ArrayList<>();
    private String childTypeId = "";
    /**
     * Paging starts at 1, not 0.
     */
    private int pageNum = 1;
    private String flashTid = "";
    /**
     * This starts as true, so bottom data is allowed to load by default.
     */
    private boolean isLoadBottomData = true;

    // Dispatches request results by message code to their parsers
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The host activity can be finishing or already destroyed when a queued result
            // arrives. Such a message is dropped here so that no parser touches views of a dead
            // screen. This guard does not check whether the fragment's own view still exists.
            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case 1:
                    Bundle bundle = msg.getData();
                    // Bundle.getString returns null for a missing key, so each parser below can
                    // receive a null string.
                    String jsonResult = bundle.getString("json");
                    // Bundle.getInt returns 0 when the key is absent, so a sender that omits
                    // "isCache" is treated as passing 0.
                    int isCache = bundle.getInt("isCache");
                    praseNavBottomJson(jsonResult, isCache);
                    break;
                case 58:
                    String jsonResult2 = msg.getData().getString("json");
                    praseTimeJson(jsonResult2);
                    break;
                case 67:
                    // The payload is read but not parsed. This message only starts the lucky
                    // machine logo animation.
                    msg.getData().getString("json");
                    setLuckyAnim(iv_luckyMachineLogo);
                    break;
                case 82:
                    String jsonResult4 = msg.getData().getString("json");
                    // The waiting dialog is closed before parsing, so it goes away whatever the
                    // parser then does with the result.
                    if (mWaitingDialog != null) {
                        mWaitingDialog.dismiss();
                    }
                    praseFlashOrderJson(jsonResult4);
                    break;

                case 96:
                    String jsonResult5 = msg.getData().getString("json");
                    praseOrderJson(jsonResult5);
                    break;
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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would add it twice.
        View view = inflater.inflate(com.midazo.gamesstore.R.layout.fragment_home, container, false);
        // getActivity() is non-null here, because onCreateView only runs while the fragment is
        // attached.
        myApp = ApplicationUtil.getUILApplication(getActivity().getApplication());
        // If the application object cannot be obtained, the gray filter is skipped and the page
        // shows in normal colours.
        if (myApp != null) {
            if (myApp.isGray) {
                // The gray filter is applied once to the root view, so the whole page is grayed,
                // not single children.
                ViewGrayUtil.getInstance().setViewGray(view, true);
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The server time request is started first, ahead of any view setup.
        getServiceTime();
        // Views are bound here, before any step below that fills or shows them.
        initView();

        updateNewUserAD();
        initActivityHomeView();
        registerObserver();

        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "首页", "", "");

        // Both home data fields are filled from the shared holder here, before updateHomeJson, so
        // that call and every later step see the holder's current data rather than null.
        mHomeData = HomeDataHolder.getInstance().getHomeData();
        mHomeJsonData = HomeDataHolder.getInstance().getmHomeJsonData();
        //请求h5的活动结构
        getHomeAcitityStatus();
        updateHomeJson(view);

        // These two updates run through the view's message queue on the main thread, after
        // onViewCreated returns. Their work is kept out of the initial view setup.
        view.post(new Runnable() {
            @Override
            public void run() {
                updateTreasureList();
                updateIndexCustomize();
            }
        });
    }

    private void initData() {
        // The cast throws ClassCastException if the host is some other activity. The fallback
        // branch is therefore reached only when getActivity() returns null, that is, when the
        // fragment is detached.
        Main_FA main_fa = (Main_FA) getActivity();
        if (main_fa == null) {
            // Loading, empty-URI and failure all show the same placeholder drawable. Images are
            // cached both in memory and on disk.
            mImageOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(com.midazo.gamesstore.R.drawable.error_172)            //默认图片
                    .showImageForEmptyUri(com.midazo.gamesstore.R.drawable.error_172) //Uri为空图片
                    .showImageOnFail(com.midazo.gamesstore.R.drawable.error_172)           //错误图片
                    .cacheInMemory(true)                 //开启内存缓存
                    .cacheOnDisk(true)                   //开启硬盘缓存
                    .build();
        } else {
            // With a host present, the host's shared image options are used instead of building a
            // separate set.
            mImageOptions = main_fa.getOptions();
        }
    }
}
