package com.midazo.gamesstore.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.MyView.GameDetailBodyAdapter;
import com.midazo.MyView.GameDetailConfigurationDialog;
import com.midazo.MyView.GameDetailLanguageDialog;
import com.midazo.MyView.GameDetailRedView;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.GameDetailRedView3;
import com.midazo.MyView.GameDetailSelectGoodsNewDialog;
import com.midazo.MyView.GameDetailSelectPlatformDialog;
import com.midazo.MyView.GameDetailSelectPublisherDialog;
import com.midazo.MyView.GameDetailStatisticsDialog;
import com.midazo.MyView.GameDetailSteamBuyDialog;
import com.midazo.MyView.MyStandardGSYVideoPlayer;
import com.midazo.MyView.customchart.curveX;
import com.midazo.MyView.dialog.PCoinRealNameInfoDialog;
import com.midazo.MyView.dialog.SteamBuyDialog;
import com.midazo.MyView.dialog.SteamBuyResultDialog;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.Data.CarmlandData;
import com.midazo.gamesstore.Data.CommodityHkpriceData;
import com.midazo.gamesstore.Data.CompanyztAdData;
import com.midazo.gamesstore.Data.CoupondataList;
import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.Data.game.GameCommodity;
import com.midazo.gamesstore.Data.game.GameConfig;
import com.midazo.gamesstore.Data.game.GameDetailData;
import com.midazo.gamesstore.Data.game.GameLanguage;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.Data.game.GameSoftwarePlatform;
import com.midazo.gamesstore.Data.game.RankData;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GameProductExtraData;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.adapter.GameDetailAdAwardsAdapter;
import com.midazo.gamesstore.adapter.GameDetailCommentNewAdapter;
import com.midazo.gamesstore.databinding.FragmentGamedetailBinding;
import com.midazo.gamesstore.databinding.LayoutGameDetailHeadNewBinding;
import com.midazo.gamesstore.dialog.SteamBindAccountPromptDialog;
import com.midazo.gamesstore.dialog.SteamWishlistBottomDialog;
import com.midazo.gamesstore.dialog.SteamWishlistPanelDialog;
import com.midazo.gamesstore.paycenter.PayManager;
import com.midazo.gamesstore.paycenter.PayQueryHelper;
import com.midazo.gamesstore.secondhand.WaitingDialog;
import com.midazo.gamesstore.tool.InputDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

import jiguang.chat.activity.fragment.BaseFragment;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.ThirdConfig;
import com.midazo.gamesstore.tool.GameReportUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.galranix.Adapter.PayResult;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.http.NetNewThread;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import com.midazo.MyView.GameDetailDlcAdapter;
import com.midazo.MyView.GameDetailNoteAdapter;
import com.midazo.MyView.GameDetailPackageAdapter;
import com.midazo.gamesstore.search.SearchActivity;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.galranix.chinese.ChineseUtils;
import com.galranix.mytools.ToolUtil;
import java.util.Arrays;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import android.graphics.Canvas;
import android.text.style.DynamicDrawableSpan;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.tool.GameCommodityUtil;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.ReflectionUtils;
import com.midazo.http.HttpUtil;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.HashMap;
import okhttp3.Call;
import okhttp3.Response;
import com.midazo.gamesstore.Data.KeyValue;
import com.google.gson.Gson;
import okhttp3.Callback;
import android.graphics.Bitmap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.midazo.gamesstore.Data.game.GameMediaPfData;
import com.midazo.gamesstore.Data.game.GamePingceData;
import android.view.animation.AnimationUtils;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import com.midazo.gamesstore.Data.game.GameRightTabTj;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GameCollectStatusData;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GameRightTabData;
import com.midazo.gamesstore.Data.servertime.ServerTimeData;
import com.midazo.gamesstore.home.jump.JumpHelper;
import android.content.res.Configuration;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import com.midazo.MyView.CustomTaoBaoDialog;
import com.midazo.MyView.GameDetailCouponDialog;
import com.midazo.gamesstore.tool.net.ExternalWebUrlHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import java.util.concurrent.TimeUnit;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GamePropertiesListData;
import com.midazo.gamesstore.tool.ClipBoardUtil;
import com.midazo.gamesstore.tool.InstallUtilTool;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import android.text.Html;
import android.text.style.AbsoluteSizeSpan;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.MyView.ViewPagerAdapter;
import com.midazo.gamesstore.act.TenYearsCountdownTool;
import com.midazo.gamesstore.databinding.PicItemBinding;
import com.midazo.gamesstore.home.newuser.NewUserWelComeActivity;
import com.midazo.gamesstore.tool.ImageUrlUtil;
import com.midazo.gamesstore.tool.NumToolsUtil;
import com.midazo.widget.live.SimpleLoadMoreView;
import io.reactivex.rxjava3.core.Observable;
import android.graphics.LinearGradient;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.DisplayMetrics;
import com.midazo.MyView.LinearTextView;
import com.midazo.gamesstore.Data.game.GameModel;
import android.content.DialogInterface;
import androidx.lifecycle.Observer;
import com.midazo.MyView.CustomDialog;
import com.midazo.MyView.GSPCoverVideo;
import com.midazo.MyView.GameDetailReplyDialog;
import com.midazo.MyView.ShowSelectDialog;
import com.midazo.gamesstore.Data.order.BuyTmpOrderData;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import android.graphics.drawable.BitmapDrawable;
import com.midazo.gamesstore.Data.Comment.CommentListRespData;
import com.midazo.gamesstore.Data.Comment.CommentReportRespData;
import com.midazo.gamesstore.Data.Comment.DianZanOrCaiRespData;
import com.midazo.gamesstore.Data.Comment.HavePermissionRespData;
import com.midazo.gamesstore.Data.Comment.ReplayCommentRespData;
import com.midazo.gamesstore.Data.ad.GameDetailAdData;
import com.midazo.gamesstore.Data.pricetrend.Price30Day;
import com.midazo.gamesstore.Data.pricetrend.PricePrevYear;
import com.midazo.gamesstore.Data.pricetrend.PriceTrendDetailData;
import com.midazo.gamesstore.Data.pricetrend.PriceTrendResultData;
import com.midazo.gamesstore.cart.AppCartNewActivity;
import android.view.MotionEvent;
import androidx.core.content.ContextCompat;
import com.midazo.MyView.customchart.DayAxisValueFormatter;
import com.midazo.MyView.customchart.MyAxisPeopleValueFormatter;
import com.midazo.gamesstore.Data.pricetrend.PriceTrendMarkerView;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.midazo.MyView.loadDialogUtils;
import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.newuserwel.NewUserADData;
import com.midazo.gamesstore.Data.steambuy.SteamBuyOrderCreateData;
import com.midazo.gamesstore.Data.steambuy.SteamBuyQueryResultData;
import com.midazo.gamesstore.Data.steambuy.SteamOrdersetData;
import com.midazo.gamesstore.home.steambind.AppSteamBindActivity;
import com.midazo.gamesstore.tool.GsonCodeUtil;
import com.midazo.gamesstore.Data.ApiResultNew;
import org.json.JSONArray;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import cn.thinkingdata.analytics.TDAnalytics;
import com.midazo.gamesstore.Data.AddWishData;
import com.midazo.gamesstore.Data.Data;
import com.midazo.gamesstore.Data.SubmitRealNameData;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.tool.MD5Tool;
import com.midazo.gamesstore.tool.OnDoubleClickListener;
import java.net.URLDecoder;
import com.midazo.gamesstore.Data.DiscountUpComingData;
import com.midazo.gamesstore.Data.SubmitRealNameResult;

/**
 * The VM bound fixes the view model to GameDetailNewViewModel over GameDetailData, so every
 * subclass gets detail-typed data through mViewModel. The fragment registers itself as the view
 * model callback, popup dismiss listener, click listener, input dialog listener, red view listener
 * and guide popup mover.
 */
public class GameDetailFragment<VM extends GameDetailNewViewModel<GameDetailData>>
        extends BaseFragment implements GameDetailNewViewModel.MyCallBack, PopupWindow.OnDismissListener,
        View.OnClickListener, InputDialog.dialogListener, GameDetailRedView2.clickListener,
        GameDetailRedView.clickListener, GamedetailGuidePopupWindow.MoveViewInterFace {
    // region 常量

    public static final String INTENT_EXTRA_ID = "id";
    /**
     * Callers may pass the literal key instead of the constant, so renaming any of these strings
     * breaks those callers silently.
     */
    public static final String INTENT_EXTRA_IDTYPE = "idType";
    public static final String INTENT_EXTRA_COMMODITY_ID = "commodityId";

    /**
     * Private request codes that only this class reads. They must stay distinct so the two payment
     * results cannot be confused.
     */
    private static final int SDK_PAY_FLAG = 1111;
    private static final int WEIXIN_PAY_FLAG = 222;

    // endregion

    // region Detail load instrumentation

    private static final long DETAIL_FIRST_FRAME_RECOMMEND_DELAY_MS = 320L;
    /**
     * The deferred recommend delay is 130 ms longer than the first-frame recommend delay of 320
     * ms.
     */
    private static final long DETAIL_DEFERRED_RECOMMEND_DELAY_MS = 450L;
    private static final long DETAIL_DEFERRED_DISCUSS_DELAY_MS = 700L;
    /**
     * The delays run 320 < 450 < 700 < 1600 ms, and the reload fallback is the longest. Changing
     * one value can reorder the deferred loads relative to each other and to the fallback.
     */
    private static final long DETAIL_RELOAD_FALLBACK_DELAY_MS = 1600L;

    /**
     * Starts as an empty string, not null, so it can be compared before any request has been made.
     */
    private String currentDetailRequestId = "";
    /**
     * Baseline on the uptime clock, so the perf timings are unaffected by changes to the wall
     * clock.
     */
    private long detailOpenStartUptimeMs = 0L;
    /**
     * These readiness flags all start false and stay false until the matching load marks them.
     */
    private boolean primaryRecommendRequested = false;
    private boolean primaryDiscussRequested = false;
    private boolean detailMainDataReady = false;
    private boolean detailRecommendReady = false;
    private boolean detailDiscussReady = false;
    private boolean detailFullRenderedLogged = false;
    private Runnable deferredDiscussLoadTask;
    private Runnable deferredRecommendLoadTask;
    private Runnable detailReloadFallbackTask;
    /**
     * Both bound flags start false. They guard observer registration, so resetting one without
     * removing the observers would bind them a second time.
     */
    private boolean viewModelObserversBound = false;
    private boolean detailObserverBound = false;

    // endregion

    // region 数据状态
    private String mCommodityId = "";  // 当前商品ID
    private String mProductId = "";  // 产品ID（游戏ID）
    /**
     * 标记：当前是否正在请求某个价格维度的商品数据。
     */
    private boolean isLoadingCommodity = false;
    /**
     * True while the bottom-right float body is collapsed. It starts false, so the first click on
     * the left handle collapses the body.
     */
    private boolean mFdHide;
    /**
     * The credits discount and the allowance discount are floats, while maxCreditsNum below is an
     * int. Converting between them truncates.
     */
    private float maxCreditsDiscount;
    // 数据缓存
    private float allowanceNumUse;//此次使用的抵扣点数余额，float类型防止数量特别大
    private float maxAllowanceDiscount;//最大抵扣点数
    private GameProductExtraData productExtraData;
    private String reqCommodityId;  // 用于请求商品数据的ID（只在网络请求时更新）
    private GameProduct cachedGameProduct;
    private CommodityHkpriceData hkPriceData;
    private String priceTrendCommodityId; // 保存用于价格走势请求的 commodityId
    /**
     * A boxed Long initialised to 0L, so unboxing it before the first server time arrives cannot
     * throw.
     */
    private Long serviceTime = 0L;
    /**
     * Ensures that only one serviceTimeTicker is posted, however many time responses arrive.
     */
    private boolean serviceTickerStarted = false;
    /**
     * Measured in seconds, not milliseconds, and 0 until the fragment records a pause.
     */
    private long pauseWallClockSeconds = 0L;

    // endregion

    // region 选择弹窗

    private GameDetailSelectGoodsNewDialog mSelectNewDialog;
    private int mShowSelectDialogFrom;//0:购买；1：加入购物车；2:展示额外优惠account-review
    private int mShowAllowance;//1:展示；0:不展示
    private float mUseAllowanceF;//使用抵扣点数，float类型防止数量特别大
    private String mUseAllowanceNum;//使用抵扣点数，String类型 传给后端

    // endregion

    // 拖拽回弹时的手指最后所在的位置
    private final Point mLastTouchPoint = new Point();
    private int localtype;
    private int maxCreditsNum;
    private FragmentGamedetailBinding mBinding; //界面
    private GameDetailSteamBuyDialog gameDetailSteamBuyDialog;
    private GameDetailRedView2 redView1;
    private GameDetailRedView2 redView2;
    private GameDetailRedView3 redView3;
    /**
     * Recommend paging starts at page 1, not 0.
     */
    private int mRecommendPage = 1;
    private GameDetailAdAwardsAdapter adAwardsAdapter;
    private GameDetailCommentNewAdapter commentAdapter;
    /**
     * Stays 0 until a height is assigned, so any ratio computed from it before then divides by
     * zero.
     */
    private int img_height = 0;//头图区域高度
    private String finalMoney;//支付的金额，用于抖音上报
    private String goodsTotalMoney;
    private String originalPrice;
    private MyStandardGSYVideoPlayer curPlayer;
    private boolean pausedByLifecycle = false;
    private OrientationUtils mOrientationUtils;
    //参数配置dialog
    private GameDetailConfigurationDialog configurationDialog;
    /**
     * Order id handed to the success and order detail screens and to the payment reports.
     */
    private String formid;
    private String orderkey;
    private String paydata;
    private String pidstr;
    private String paySelectType;
    protected boolean isTreasureGoods;
    private String sceneCode;
    private String numStr;
    private String pidType = "";  //1主版本 2dlc
    /**
     * Target comment id shared by the reply, report and popup flows. Each tap overwrites it, so a
     * later send or report uses whichever comment was tapped last.
     */
    private String plid = "";
    //是否已关注
    private boolean isCollection = false;

    /**
     * Null until a state is set; updateSteamWishState changes nothing while it is null.
     */
    private String steamWish;
    /**
     * The selection starts at 1, not 0.
     */
    private int cbselected = 1;//是否选中帮充值信息
    private String paymentSchema;
    private String type;
    /**
     * Starts as an empty list, so it can be iterated before the pay modes load.
     */
    private List<PayModeInfo> vPayModes = new ArrayList<PayModeInfo>();
    private List<GameSoftwarePlatform> platforms;
    //平台选择dialog
    private GameDetailSelectPlatformDialog platformDialog;
    private String[] navigates;
    private GameConfig config;
    private String steamAppId;
    private CompanyztAdData companyztAdData;
    private List<GameLanguage> languages;
    //支持语言dialog
    private GameDetailLanguageDialog languageDialog;
    private String sTypeStr;
    private String commodityIdInt;
    private String classid;
    private boolean needOpenDialog = false;
    /**
     * Explicitly null at first, unlike most string fields here, which start empty. Readers must
     * check for null.
     */
    private String openNewPlatId = null;
    private BottomSheetDialog dialogshare;
    /**
     * Starts empty so that the "" + pid concatenations and the equals calls never see null before
     * a product is bound.
     */
    private String pid = "";
    private WaitingDialog mWaitingDialog;
    // 基础属性
    private WaitingDialog mLoadingDialog;
    private RankData rankData;
    private Dialog loadDialog;
    private PCoinRealNameInfoDialog infoDialog;
    private GameDetailStatisticsDialog statisticsDialog;
    private String authkeyStr = "";
    // 选择底部弹窗
    private GameDetailSelectPublisherDialog publisherSelectDialog;
    /**
     * The 30-day and yearly series start as empty lists, so the chart fields are never null before
     * the trend loads.
     */
    private ArrayList<Integer> vY30Price = new ArrayList<>();
    /**
     * Index i here dates point i of vY30ValuePrice. vY30Price holds only the axis ticks, not the
     * plotted points.
     */
    private ArrayList<curveX> vX30Price = new ArrayList<>();
    private ArrayList<Float> vY30ValuePrice = new ArrayList<>();
    /**
     * The previous-year series fills from initLineChart in the same way.
     */
    private ArrayList<Integer> vYYearPrice = new ArrayList<>();
    private ArrayList<curveX> vXYearPrice = new ArrayList<>();
    private ArrayList<Float> vYValueYearPrice = new ArrayList<>();
    private FragmentContainerHelper fragmentContainerHelper;
    private FragmentContainerHelper priceTrendContainerHelper;
    /**
     * Index 0 labels the 30-day series and index 1 labels the 12-month series. The tab order must
     * match this array.
     */
    private String[] mPriceTrendList = {"30天", "12个月"};
    /**
     * Starts false, meaning the price trend has not been requested yet.
     */
    private boolean isLoadPriceTrend = false;
    private ActivityResultLauncher<Intent> mBuyLoginLauncher;
    private ActivityResultLauncher<Intent> mMyOrderLoginLauncher;
    private ActivityResultLauncher<Intent> mAddToCartsLoginLauncher;
    private ActivityResultLauncher<Intent> newUserAdLoginLauncher;
    //添加和显示Steam愿望单 可能跳转到绑定Steam页面，所以实例化一个ActivityResultLauncher
    private ActivityResultLauncher<Intent> addSteamWishLoginLauncher;
    private String currentCommodityType = "";  // 标识当前商品类型: 空或"1"普通商品, 2账号商品
    private GameDetailBodyAdapter mBodyAdapter;
    protected LayoutGameDetailHeadNewBinding mHeaderBinding;
    private RecyclerView.OnScrollListener secondarySectionScrollListener;
    private boolean isLoadData = false;
    private GamedetailGuidePopupWindow guidePopupWindow;
    private GameSoftwarePlatform selectPlatforms;

    private boolean supportCh = false;//游戏是否支持中文，默认不支持

    //点击查看更多商品数据
    private boolean isShowMoreData = false;
    //点击告诉我上架
    private boolean isInformMe = false;
    /**
     * Both scroll offsets start at 0, the top of the list.
     */
    private int scrollY_informMe = 0;
    /**
     * Scroll distances in dp, converted to pixels in moveView. While they stay 0 the list does not
     * move.
     */
    private int scrollY_moreData = 0;

    // steam回调返回页面进行绑定成功/失败提示
    private boolean isSteamBuyResult = false;
    private String steamBuyId = "";
    private String steamBuyPayType = "";
    private boolean isQuery = false;//判断是否正在查询充值渠道
    private SteamBuyResultDialog steamBuyResultDialog;
    private WebView wvEvaluation;//测评
    private WebView wvOfficialCommunity;//官方社区
    private WebView wvVersionContent; // 版本内容 WebView
    /**
     * Holds the single active countdown ticker; it is replaced on each render.
     */
    private Disposable mCountdownDisposable;//商品倒计时
    private SteamWishlistPanelDialog steamWishlistPanelDialog;
    private SteamWishlistBottomDialog steamWishlistBottomDialog;
    private SteamBindAccountPromptDialog steamBindAccountPromptDialog;
    /**
     * Holds a string flag, "0" at first, not a boolean, so it must be compared as a string.
     */
    private String joinSteam = "0";
    private String isrType = "1";//是否为充值类型，1：游戏点卡类新版，2,：游戏点卡普通版，3游戏b币l，4充值
    /******************支付*******************************/
    private SteamBuyDialog steamBuyDialog;
    private PayManager.PayResultCallback mPayResultCallback;
    /**
     * Starts at dialog type 1.
     */
    private int realNameDialogType = 1;
    private PayQueryHelper payQueryHelper;
    // 优惠券
    private ArrayList<CarmlandData> vBuyDatas = new ArrayList<CarmlandData>();       //商品数据
    private ArrayList<CoupondataList> vCoupons = new ArrayList<CoupondataList>();
    private ArrayList<CoupondataList> unCoupons = new ArrayList<CoupondataList>();//不可用的优惠券
    private String maxCouponMoney = "";//used to store the couponDiscount
    private int creditshow = 0; //是否显示p币抵扣
    private float creditsprice = 0.00f;//积分抵扣的钱数
    private String creditinfo = "";//积分使用规则
    private int creditsnum = 0;//积分数量
    /**
     * Forced to 0 in postBuyOrderNew when credits are not usable.
     */
    private int isusecredit = 1;//1 使用积分 0 未使用积分
    private float tv_dikou = 0.00f;//用户能使用积分总计
    /**
     * Last couponDiscount from the server; it is shown directly when a coupon is selected.
     */
    private float tv_yhnousemoney = 0.00f;//不能使用的优惠券总计金额
    private CoupondataList yh_data = null;//用于被准备选择的优惠券
    private String isUseCoupon = "0";//0代表未选择优惠券 1代表选择优惠券
    private String couponValue = "";//当前选择的优惠券id
    private String yhLogId = "";//当前使用优惠券的日志id
    private List<String> yhLogIdList = new ArrayList<>();//有券时传递多张优惠券的日志的id
    private String discountTotal = "0";//所有优惠合计
    /**
     * Set when a benefit calculation request is sent; not cleared in this class.
     */
    private boolean isBeingCalculated = false;//用户计算使用优惠的钱的状态，true 代表正在计算，false 代表计算完成
    /**
     * Price passed to trackPayEvent; getNPrice() refreshes it just before each use.
     */
    private int nprice = 0;//选择卡类单价
    /**
     * Quantity starts at 1, so a purchase made without touching the quantity control is for one
     * item.
     */
    private int currentQuantity = 1;//当前选择数量
    private String currentProId = ""; // 当前商品ID
    /**
     * Reported as the product count in the douyin payment report.
     */
    private int n_num = 0;//当前选择的点卡的需要购买的数量
    private int canUseCoupon = 0;//代表是否有可用的优惠券
    // 奖励/抵扣
    private int useCredits = 0;//使用积分的钱数
    private int useCreditsNum = 0;//使用积分的个数
    private int useAllowance = 0;//是否使用下脚料，1是，0不是
    private String allowanceNum = "";//使用下脚料的数量

    /**
     * Starts at 1, not 0, before any coupon data is loaded.
     */
    private int couponAvailableNum = 1;
    // editext 设置hint
    private String lv_edit_hint = "";
    private boolean isshowusercard = false;//是否显示月卡或年卡
    private String iphone = "";
    private String tempPhone = "";

    // 是否为捡漏商品
    private boolean showbuytj = false;
    private String hintStr = "";
    // 下单/支付
    private String paymodeName = "";//支付方式简称
    private int mBuyNowTempQuantity;//立即购买传递积分
    // 未登录时暂存的立即购买商品与数量，登录返回后继续购买
    private GameCommodity mBuyNowTempCommodity;//立即购买传递积分

    // intent
    private String tn = "";//中金支付拉起秘钥
    private String goallPayAliUrl = "";
    private String appid = "";//微信支付对应的id
    private String partnerid = "";//微信商户
    private String prepayid = "";//微信预支付交易会话ID
    private String packagename = "";//微信扩展字段
    private String noncestr = "";//微信随机字符串
    private String timestamp = "";//微信时间
    private String sign = "";//微信签名
    private String callbackurl = "";
    private UILApplication myApp = null;

    // 支付弹窗
    private InputDialog inputDialog;
    /**
     * Starts empty until the user enters a number in the input dialog.
     */
    private String inputPhoneNum = "";

    /**
     * Package-private, unlike the fields around it, so other classes in the same package can read
     * and set it.
     */
    boolean isGetYhCode = false;//是否已经领取过优惠券

    private String uName = "";

    //top的Layout高度，用于控制top的Layout是否显示全
    private int toplayout_height = 0;//顶部栏高度

    // 评论加载控制
    private boolean isAllowComment = false;
    /**
     * Sort order passed whenever the comment list is reloaded.
     */
    private String order = "1"; // 评论排序方式 当前1按时间评论; 2按点赞人数

    // region Dialog / UI 控件

    private PopupWindow popupWindow;
    private PopupWindow popupWindow_report;
    private IWXAPI api;
    private String payName = "";    //表示充值的渠道
    private String channelname = "";
    /**
     * Starts false, with no pay click recorded yet.
     */
    private boolean bPayClick = false;       //处理用户频繁点击支付按钮

    // endregion

    // region Glide 配置

    private final RequestOptions mRequestOptions = new RequestOptions()
            .placeholder(com.midazo.gamesstore.R.drawable.error_188).error(com.midazo.gamesstore.R.drawable.error_188);

    // endregion

    // region ViewModel

    private VM mViewModel;

    // endregion

    /**
     * Dispatches server replies by message code. Most carry the body as the "json" string in the
     * data bundle, 222 carries an int "result" and 1111 a map in msg.obj. Built without a Looper
     * argument, it runs on the thread that creates the fragment.
     */
    Handler myHander = new Handler() {
        public void handleMessage(Message msg) {
            Activity activity = getActivity();
            // Replies arrive asynchronously and can land after the screen starts closing. Every
            // branch below touches views, the context or getActivity(), so all messages are
            // dropped once the activity is null, finishing or destroyed.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            Bundle data = null;
            String jsonString = null;
            switch (msg.what) {
                case 5:     //查询详细信息的返回
                    data = msg.getData();
                    jsonString = data.getString("json");
                    praseSelectDataJson(jsonString);
                    break;
                case 54:
                    String param = msg.getData().getString("json");
                    if (param == null || "".equals(param)) {
                        return;
                    }
                    break;
                case 18:
                    String collectJsonRes = msg.getData().getString("json");
                    if (collectJsonRes == null || "".equals(collectJsonRes)) {
                        return;
                    } else {
                        try {
                            JSONObject collectJson = new JSONObject(collectJsonRes);
                            int status = collectJson.optInt("status", 0);
                            if (status == 1) {
                                isCollection=true;
                                String collectMsg = collectJson.optString("msg", "");
                                Drawable collectDrawable = getContext().getResources().getDrawable(R.drawable.collect_a);
                                // setCompoundDrawables draws with the drawable's own bounds, so
                                // they are set to its minimum size first. Without this the icon
                                // has empty bounds and does not show.
                                collectDrawable.setBounds(0,0,collectDrawable.getMinimumWidth(),collectDrawable.getMinimumHeight());
                                mBinding.tvCollect.setCompoundDrawables(null,collectDrawable,null,null);

                                if(DataHelper.getInstance().getUserinfo()!=null)
                                {
                                    // Only the cached user object is counted. Without userinfo the
                                    // count is left alone, but the icon and setActivityCollect
                                    // still change.
                                    int numtemp=DataHelper.getInstance().getUserinfo().collection;
                                    DataHelper.getInstance().getUserinfo().collection=++numtemp;
                                }

                                //修改我的界面收藏数字
                                setActivityCollect(true);
                            }
                        } catch (JSONException jsonException) {
                            Log.w("GameDetailFragment", "parse collect result failed", jsonException);
                        }
                    }
                    break;
                case 20:
                    String delCollectJsonRes = msg.getData().getString("json");
                    if (delCollectJsonRes == null || "".equals(delCollectJsonRes)) {
                        return;
                    } else {
                        try {
                            JSONObject delCollectJson = new JSONObject(delCollectJsonRes);
                            int status = delCollectJson.optInt("status", 0);
                            if (status == 1) {
                                isCollection=false;
                                String delCollectMsg = delCollectJson.optString("msg", "");
                                Drawable collectDrawable = getContext().getResources().getDrawable(R.drawable.collect_b);
                                collectDrawable.setBounds(0,0,collectDrawable.getMinimumWidth(),collectDrawable.getMinimumHeight());
                                mBinding.tvCollect.setCompoundDrawables(null,collectDrawable,null,null);
                                if(DataHelper.getInstance().getUserinfo()!=null)
                                {
                                    int numtemp=DataHelper.getInstance().getUserinfo().collection;
                                    // Clamps the cached count at zero: 3 becomes 2, 1 becomes 0,
                                    // and 0 or a negative value is stored as 0.
                                    if(numtemp > 1)
                                        --numtemp;
                                    else
                                        numtemp=0;

                                    DataHelper.getInstance().getUserinfo().collection=numtemp;
                                }
                                //修改我的界面收藏数字
                                setActivityCollect(false);
                            }
                        } catch (JSONException jsonException) {
                            Log.w("GameDetailFragment", "parse delcollect result failed", jsonException);
                        }
                    }
                    break;
                case 22: {
                    //拿临时code请求服务器获取token
                    Bundle bundle = msg.getData();
                    String jsonStr = bundle.getString("json");
                    getToken(jsonStr);
                }
                break;
                case 123:
                    String jsonData_OrderTmp = msg.getData().getString("json");
                    praseOrderTmp(jsonData_OrderTmp);
                    break;
                case 134:
                    String companyTmp = msg.getData().getString("json");
                    praseCompanyTmp(companyTmp);
                    break;
                case 59:        //查询活动页面域名
                    String activityAdJson = msg.getData().getString("json");
                    // Codes 59, 62 and 63 skip their parsers on a null or empty reply. The other
                    // codes pass the raw string through unchecked.
                    if (activityAdJson != null && !"".equals(activityAdJson)) {
                        analyzeAdJson(activityAdJson);
                    }
                    break;
                case 62:
                    String jsonDataOrder = msg.getData().getString("json");
                    if (jsonDataOrder != null && !"".equals(jsonDataOrder)) {
                        praseOrderJson(jsonDataOrder);
                    }
                    break;
                case 63:
                    String jsonDataCreateOrder = msg.getData().getString("json");
                    if (jsonDataCreateOrder != null && !"".equals(jsonDataCreateOrder)) {
                        praseCreateOrder(jsonDataCreateOrder);
                    }
                    break;
                case 64:
                    // Cleared before the empty check, so a blank reply still allows the next
                    // channel query.
                    isQuery = false;
                    String jsonDataQueryOrder = msg.getData().getString("json");
                    if (jsonDataQueryOrder != null && !"".equals(jsonDataQueryOrder)) {
                        praseQureyOrder(jsonDataQueryOrder);
                    }
                    break;
                case 91:
                    String jsonDataRed = msg.getData().getString("json");
                    praseArrivalData(jsonDataRed);
                    break;
                case 58:
                    String strArrivaldata = msg.getData().getString("json");
                    praseTimeJson(strArrivaldata);
                    break;
                case 83:
                    String jsonDataCon = msg.getData().getString("json");
                    praseUseStatus(jsonDataCon);
                    break;
                case 148://获取当前用户是否刷底
                    String jsonDataButtomActive = msg.getData().getString("json");
                    praseRightTab(jsonDataButtomActive);
                    break;
                case 50:
                    String jsonDataCidReceive = msg.getData().getString("json");
                    praseCidReceive(jsonDataCidReceive);
                    break;
                //查询计算价格
                case 126:
                    // Cleared before the reply is read, so the price can be recalculated even when
                    // this reply is empty.
                    isBeingCalculated = false;
                    String strCalculate = msg.getData().getString("json");
                    readcalculateBenefitsJson(strCalculate);
                    break;
                case 125:
                    //防止用户多次点击支付
                    bPayClick = false;
                    // The flag is already reset here, so the pay button works again whatever
                    // readOrderCreateJson finds.
                    String strCreateOrder = msg.getData().getString("json");
                    readOrderCreateJson(strCreateOrder);
                    break;
                case 124:
                    String jsonSetNewOrder = msg.getData().getString("json");
                    readOrderSetNewJson(jsonSetNewOrder);
                    break;
                case 222:
                    int wxpay_Result = msg.getData().getInt("result");
                    // 0 means success, -1 failure and -2 cancel. Any other result value does
                    // nothing.
                    if (0 == wxpay_Result) {//支付成功

                        Intent intent = new Intent(getContext(), PaySuccessActivity.class);
                        intent.putExtra("INTENT_EXTRA_ORDER_ID", formid);

                        if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
                            // nprice is filled by getNPrice() and has to be refreshed right before
                            // trackPayEvent reads it.
                            getNPrice();
                            ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice,
                                    "CNY", formid, "", "微信");
                        }
                        // payName must be set before the report below copies it into paytype. The
                        // tracking call above passes the channel name literally instead.
                        payName = "微信";

                        if("douyin".equals(channelname)){
                            String commodityName = "";
                            String commodityID = "";
                            int productNum = 0;
                            // Only the first item is reported. With no items the name and id go
                            // out as empty strings, while productNum still comes from n_num.
                            if(vBuyDatas!=null && vBuyDatas.size()>0){
                                commodityName = vBuyDatas.get(0).name;
                                commodityID = vBuyDatas.get(0).pid;
                            }
                            productNum = n_num;
                            String payamount = finalMoney;
                            String paytype = payName;
                            GameReportUtil.getInstance().StatisticsPayInfo(formid, commodityName, commodityID, productNum, paytype, payamount);
                        }
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_oper", "支付成功");
                        Handler myOrderHandler = ApplicationUtil.getUILApplication(getContext()).getFirstHandler();
                        // Message 115 is sent only when the first handler exists.
                        if (myOrderHandler != null) {
                            myOrderHandler.sendEmptyMessage(115);
                        }
                        // Called before starting the next screen, so the caller gets result code 3
                        // whichever way the payment ended.
                        getActivity().setResult(3);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else if (-1 == wxpay_Result) {//支付失败
                        //刷新
                        if (myApp != null && null != myApp.getMyOrderHandler()) {
                            myApp.getMyOrderHandler().sendEmptyMessage(9);
                        }
                        GlobalToast.showToastShort("支付失败");
                        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                        intent.putExtra("orderid", formid);
                        getActivity().setResult(3);
                        startActivity(intent);
                    } else if (-2 == wxpay_Result) {
                        GlobalToast.showToastShort("用户取消");
                        //刷新
                        if (myApp != null && null != myApp.getMyOrderHandler()) {
                            myApp.getMyOrderHandler().sendEmptyMessage(9);
                        }
                        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                        intent.putExtra("orderid", formid);
                        getActivity().setResult(3);
                        startActivity(intent);
                    }
                    break;
                case 1111: {
                    // The sender must put a Map<String, String> in msg.obj; the cast is unchecked.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult(); // 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Intent intent = new Intent(getContext(), PaySuccessActivity.class);
                        intent.putExtra("INTENT_EXTRA_ORDER_ID", formid);
                        if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
                            getNPrice();
                            ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice,
                                    "CNY", formid, "", "支付宝");
                        }
                        payName = "支付宝";
                        if("douyin".equals(channelname)){
                            String commodityName = "";
                            String commodityID = "";
                            int productNum = 0;
                            if(vBuyDatas!=null && vBuyDatas.size()>0){
                                commodityName = vBuyDatas.get(0).name;
                                commodityID = vBuyDatas.get(0).pid;
                            }
                            productNum = n_num;
                            String payamount = finalMoney;
                            String paytype = payName;
                            GameReportUtil.getInstance().StatisticsPayInfo(formid, commodityName, commodityID, productNum, paytype, payamount);
                        }
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_oper", "支付成功");
                        Handler myOrderHandler = ApplicationUtil.getUILApplication(getContext()).getFirstHandler();
                        if (myOrderHandler != null) {
                            myOrderHandler.sendEmptyMessage(115);
                        }
                        getActivity().setResult(3);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            GlobalToast.showToastShort("支付结果确认中");
                        } else {
                            // 其他值判断为支付失败
                            GlobalToast.showToastShort("支付失败");
                            //刷新
                            if (myApp != null && null != myApp.getMyOrderHandler()) {
                                myApp.getMyOrderHandler().sendEmptyMessage(9);
                            }
                        }
                        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                        intent.putExtra("orderid", formid);
                        getActivity().setResult(3);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                }
                break;
                case 146:
                    String requestAddWish = msg.getData().getString("json");
                    praseAddWish(requestAddWish);
                    break;
                case 149:
                    String getProductExtraIfo = msg.getData().getString("json");
                    praseProductExtra(getProductExtraIfo);
                    break;
                case 114:
                    String newUserAd = msg.getData().getString("json");
                    praseNewUserAd(newUserAd);
                    break;
                case 120:
                    String getRealName = msg.getData().getString("json");
                    praseRealName(getRealName);
                    break;
                case 89:
                    String getRealNameQuery = msg.getData().getString("json");
                    praseRealNameQuery(getRealNameQuery);
                    break;
                case 150:
                    String getDiscountUserComing = msg.getData().getString("json");
                    praseDiscountUpComing(getDiscountUserComing);
                    break;

            }
        }
    };

    private int queryNum = 1;
    private boolean isInPayProcess = false;

    /**
     * Reposts itself every 1000 ms on myHander, so serviceTime grows by one per second until the
     * callback is removed with removeCallbacks. Posting it twice would make the counter run twice
     * as fast. Posted Runnables skip handleMessage, so the activity check there does not stop this
     * loop.
     */
    private final Runnable serviceTimeTicker = new Runnable() {
        @Override
        public void run() {
            serviceTime++;
            myHander.postDelayed(this, 1000);
        }
    };

    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform"+platform);
            // The WeChat favourites target gets a "collected" toast; every other platform reports
            // a share.
            if(platform.name().equals("WEIXIN_FAVORITE")){
                GlobalToast.showToast(platform + " 收藏成功啦",Toast.LENGTH_SHORT);
            }else {
                GlobalToast.showToast(platform + " 分享成功啦",Toast.LENGTH_SHORT);
            }

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            GlobalToast.showToast(platform + " 分享失败啦",Toast.LENGTH_SHORT);
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            GlobalToast.showToast(platform + " 分享取消了",Toast.LENGTH_SHORT);
        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentGamedetailBinding.inflate(inflater, container, false);
        // The header binding is bound to the same root as the fragment binding, so header views
        // must exist inside the fragment layout.
        mHeaderBinding = LayoutGameDetailHeadNewBinding.bind(mBinding.getRoot());
        // Scoped to the activity, so every fragment of that activity shares this ViewModel. The
        // cast to VM is unchecked.
        mViewModel = (VM) new ViewModelProvider(getActivity()).get(GameDetailNewViewModel.class);
        // 设置ViewModel回调
        mViewModel.setMyCallBack(this);
        StatusBarUtil.setStatusBarColor(getActivity(), R.color.white);
        pid=getActivity().getIntent().getStringExtra("id");
        pidType=getActivity().getIntent().getStringExtra("idType");
        joinSteam=getActivity().getIntent().getStringExtra("joinSteam");
        // Start time for the detail_perf log. setPidData resets it when the product changes.
        detailOpenStartUptimeMs = SystemClock.uptimeMillis();
        Log.i("detail_perf", "open-start pid=" + pid);
        myApp = ApplicationUtil.getUILApplication(getContext());
        myApp.setSelectpayHandler(myHander);
        channelname = DataHelper.getInstance().getChannelName(getContext());
        mAddToCartsLoginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // After the login screen returns, coupons are reloaded for the default commodity id,
            // or for the product id when that is null.
            if (mViewModel.getCurrentProduct() != null){
                if (mViewModel.getCurrentProduct().getDefaultCommodityId() != null) {
                    mViewModel.requestCouponData(mViewModel.getCurrentProduct().getDefaultCommodityId());
                } else {
                    mViewModel.requestCouponData(mViewModel.getCurrentProduct().getId());
                }
            }
            // Adds to cart only if a token now exists, so a cancelled login adds nothing.
            if (!TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())) {
                addToCarts();
            }
        });
        // Jumps to the order tab whatever the login result was.
        mMyOrderLoginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            jumpMainActivity(3, 1);
        });
        isTreasureGoods = getActivity().getIntent().getBooleanExtra("isTreasureGoods", false);
        newUserAdLoginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            getNewUserAd();
        });
        addSteamWishLoginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Without a token after login, no wish request is sent. The result of the request is
            // delivered to myHander.
            if (!TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())) {
                showAddWishIngDialog();
                NetNewThread steamthread = new NetNewThread(myHander);
                steamthread.SetParamAddWish(146, pid, DataHelper.getInstance().getUserinfo().getToken());
                steamthread.start();
            }
        });

        if (getActivity().getIntent().getExtras().getInt("open")==1) {
            needOpenDialog = true;
        }

        // Query results are posted to myHander.
        payQueryHelper = new PayQueryHelper(myHander);
        initView();
        init();
        initPayCallback();
        return mBinding.getRoot();
    }

    /**
     *  初始化支付回调接口
     */
    private void initPayCallback() {
        mPayResultCallback = new PayManager.PayResultCallback() {
            @Override
            public void onPaySuccess(String orderNo,String amount,String payType) {
                // An empty order number falls back to formid, the last known order id.
                final String sid = TextUtils.isEmpty(orderNo) ? formid : orderNo;

                // 关闭支付相关对话框
                dismissPayDialogs();

                // 统计
                if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
                    // Refreshes nprice before it is reported.
                    getNPrice();
                    ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", sid, "", amount);
                }

                // 上报数据
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_oper","支付成功");
                // The channel report uses only the first bought item. An empty list reports an
                // empty name and pid. This local pid shadows the field.
                if ("douyin".equals(channelname)) {
                    String name = "";
                    String pid = "";
                    if(vBuyDatas!=null && vBuyDatas.size() > 0) {
                        name = vBuyDatas.get(0).name;
                        pid = vBuyDatas.get(0).pid;
                    }
                    String money = finalMoney;
                    GameReportUtil.getInstance().StatisticsPayInfo(formid,name,pid,n_num,payName,money);
                }
                Handler mHander = getAppHandler();
                if(mHander!=null) {
                    mHander.sendEmptyMessage(115);
                }
                // 跳转支付结果页
                final Intent intent = new Intent(getContext(), PaySuccessActivity.class);
                intent.putExtra("INTENT_EXTRA_ORDER_ID", sid);
                // Result code 3 is set on both success and failure, so the caller sees that a
                // payment attempt ended.
                getActivity().setResult(3);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }

            @Override
            public void onPayFailed(String orderNo, String msg, boolean isCancel) {
                // The payment failed or was cancelled. The order list is still refreshed and the
                // order detail page still opens for sid.
                final String sid = TextUtils.isEmpty(orderNo) ? formid : orderNo;

                // 关闭支付相关对话框
                dismissPayDialogs();

                // 提示用户
                if(isCancel) {
                    GlobalToast.showToastShort("用户取消");
                } else {
                    GlobalToast.showToastShort(msg);
                }

                // 通知刷新订单列表
                notifyOrderRefresh();

                // 跳转订单详情
                Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                intent.putExtra("orderid", sid);
                getActivity().setResult(3);
                startActivity(intent);
            }

            @Override
            public void onPayConfirming(String msg) {
                GlobalToast.showToastShort("支付结果确认中");
            }

            @Override
            public void onNeedQueryOrder(String orderNo, String queryOrderId) {
                // The query uses queryOrderId, not orderNo.
                queryOrderStatus(queryOrderId);
            }

            @Override
            public void onPayLaunchFailed(String msg) {
                // 发起支付失败，恢复对话框状态
                setDialogProcessing(false);
                GlobalToast.showToastShort(msg);
            }
        };
    }

    /**
     *  关闭支付相关对话框
     */
    private void dismissPayDialogs() {
        // Cleared first, even when the dialog is not showing.
        setDialogProcessing(false);

        if (mSelectNewDialog != null && mSelectNewDialog.isShowing()) {
            mSelectNewDialog.dismiss();
        }
    }

    /**
     *  获取Application中的Handler
     */
    private Handler getAppHandler() {
        UILApplication app = getApp();
        return app != null ? app.getFirstHandler() : null;
    }

    /**
     *  获取Application实例（安全版本）
     */
    private UILApplication getApp() {
        // Any exception becomes null, and every caller checks for null.
        try {
            return ApplicationUtil.getUILApplication(getContext());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     *  通知订单列表刷新
     */
    private void notifyOrderRefresh() {
        UILApplication app = getApp();
        if(app != null && app.getMyOrderHandler() != null) {
            app.getMyOrderHandler().sendEmptyMessage(9);
        }
    }

    /**
     * A null pid is ignored. If the view is not created yet, only the pid and the start time are
     * stored, and onViewCreated loads it later.
     */
    public void setPidData(String pid){
        if (pid != null) {
            this.pid = pid;
            detailOpenStartUptimeMs = SystemClock.uptimeMillis();
            Log.i("detail_perf", "open-switch pid=" + this.pid);
            if (getView()==null){
                return;
            }
            bindData(this.pid);
            getServiceTime();
            getAdAward();
        }
    }

    /**
     * 原生基本页面设置
     */
    private void initView() {
        //查看购物车
        mBinding.tvCarts.setOnClickListener(v -> {
            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "购物车", "", "", 0);
            openCarts();
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","产品详情页","购物车");
        });

        //Go帮助页面
        mBinding.tvHelp.setOnClickListener(v -> {
            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "客服", "", "", 0);
            startActivity(new Intent(getActivity(), AppHelpActivity.class));
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","产品详情页","客服");
        });

        mBinding.tvAddToCarts.setOnClickListener(v -> {
            if (hasNotLogin(mAddToCartsLoginLauncher)) {
                return;
            }
            addToCarts();
        });

        mBinding.tvBuyNow.setOnClickListener(v -> {
            if (hasNotLogin(mAddToCartsLoginLauncher)) {
                return;
            }
            buyNow();
        });

        mBinding.tvAfterTicket.setOnClickListener(v -> {
            clickAfterDiscuss();
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","产品详情页","购买按钮");
        });

        initHeader();

        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.view_popupwindow, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        
        View contentView_report = LayoutInflater.from(getActivity()).inflate(
                R.layout.view_popupwindow_report, null);
        popupWindow_report = new PopupWindow(contentView_report, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //价格趋势。。。
        initPriceTrendMagicIndicator();
        mHeaderBinding.llNotifyMe.setOnClickListener((v)->{
            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "降价通知我", "", pid, 0);
            Intent intent = new Intent(getContext(), GameDetailPriceTrendActivity.class);
            intent.putExtra("id", pid);
            intent.putExtra("commodityId",priceTrendCommodityId);
            intent.putExtra("isDlC",false);
            startActivity(intent);
        });

        adAwardsAdapter = new GameDetailAdAwardsAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHeaderBinding.rvAdList.setLayoutManager(manager);
        // Guard so that running initView again on the same RecyclerView does not stack a second
        // spacing decoration.
        if (mHeaderBinding.rvAdList.getItemDecorationCount() == 0) {
            mHeaderBinding.rvAdList.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int space = Utils.dp2px(getContext(), 8);
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Every item except the last gets an 8dp right gap. With 3 items, positions 0
                    // and 1 get 8dp and position 2 gets none.
                    int posCount = state.getItemCount() - 1;
                    int pos = parent.getChildLayoutPosition(view);
                    // Views that have no layout position get no offset.
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if(pos != posCount) {
                        outRect.right = space;
                    }
                }
            });
        }
        mHeaderBinding.rvAdList.setAdapter(adAwardsAdapter);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads only when a pid is known. TextUtils.isEmpty also covers a null intent extra.
        if (!TextUtils.isEmpty(pid)) {
            bindData(pid);
            getServiceTime();
            getAdAward();
        }
    }
    public void clickAfterDiscuss(){
        // Unlike add-to-cart and buy-now, no launcher is passed here.
        if (hasNotLogin(null)) {
            return;
        }
        afterDiscuss();
    }
    /**
     * Builds the four section titles over the scroll body and keeps the highlighted title in step
     * with the scroll position. addWishStatus 1 makes the third section the evaluation block;
     * otherwise it is user comments.
     */
    private void initMagicIndicator(int addWishStatus) {
        toplayout_height = UIUtil.dip2px(getContext(), 75);
        mBinding.rlTop.setAlpha(0);
        boolean isChannelStore = DivideChannelUtil.getInstance().isStoreVersions(getContext());

        String thirdTitle = "";
        if (addWishStatus == 1) {
            thirdTitle = getResources().getString(R.string.title_evaluateTitle);
        } else {
            thirdTitle = getResources().getString(R.string.title_comment);
        }
        if (isChannelStore) {
            // Both arrays hold exactly four entries. The click switch and the scroll ranges rely
            // on indexes 0 to 3, and only the fourth title changes with the channel.
            navigates = new String[]{
                    getResources().getString(R.string.title_product),
                    getResources().getString(R.string.title_details),
                    thirdTitle,
                    getResources().getString(R.string.newhome_more)
            };
        } else {
            navigates = new String[]{
                    getResources().getString(R.string.title_product),
                    getResources().getString(R.string.title_details),
                    thirdTitle,
                    getResources().getString(R.string.title_userRecommend)
            };
        }
        Arrays.asList(navigates);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 为获取屏幕宽
        int w = d.getWidth();
        // Each title gets a quarter of the screen width, one per entry in navigates.
        int width = w / 4;

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return navigates.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context) {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        super.onEnter(index, totalCount, enterPercent, leftToRight);
                        TextPaint paint = getPaint();
                        paint.setFakeBoldText(true);//加粗
                        float redSize = getResources().getDimension(R.dimen.dimen_10);
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        super.onLeave(index, totalCount, leavePercent, leftToRight);
                        TextPaint paint = getPaint();
                        paint.setFakeBoldText(false);//取消加粗
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    }
                };
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#979799"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setWidth(width);
                colorTransitionPagerTitleView.setGravity(Gravity.CENTER);
                colorTransitionPagerTitleView.setmBold(Typeface.BOLD);
                colorTransitionPagerTitleView.setText(ChineseUtils.translate(navigates[index]));

                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v) {
                        switch (index) {
                            case 0:
                                // Resets both bars to the top-of-page state straight away instead
                                // of waiting for the scroll callback.
                                mBinding.nsvBody.scrollTo(0, 0);
                                mBinding.rlTop.setAlpha(0);
                                setActivityTopAlpha(1f);
                                break;
                            case 1:
                                // Scrolls so the anchor sits just under the fragment's top bar,
                                // with a 20dp gap.
                                mBinding.nsvBody.scrollTo(0, mHeaderBinding.tvTitleGameIntroduce.getTop() - toplayout_height - UIUtil.dip2px(getContext(), 20));
                                break;
                            case 2:
                                if (addWishStatus == 1) {
                                    mBinding.nsvBody.scrollTo(0, mHeaderBinding.clGameEvaluateBody.getTop() - toplayout_height - UIUtil.dip2px(getContext(), 20));
                                } else {
                                    if (addWishStatus == 0) {
                                        if (mHeaderBinding.tvUserCommentNull.getVisibility() == View.VISIBLE) {
                                            mBinding.nsvBody.scrollTo(0, mHeaderBinding.ivDividerUserComment.getTop() - toplayout_height - UIUtil.dip2px(getContext(), 20));
                                        } else {
                                            mBinding.nsvBody.scrollTo(0, mHeaderBinding.llUserPoint.getTop() - toplayout_height - UIUtil.dip2px(getContext(), 20));
                                        }
                                    }
                                }
                                break;
                            case 3:
                                mBinding.nsvBody.scrollTo(0, mHeaderBinding.llRecommendTitle.getTop() - toplayout_height - UIUtil.dip2px(getContext(), 20));
                                break;
                        }
                    }
                });
                return colorTransitionPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn under the titles.
                return null;
            }
        });


        mBinding.magicIndicator.setNavigator(commonNavigator);
        // No ViewPager is attached. Selection is driven only by handlePageSelected calls from the
        // scroll listener.
        fragmentContainerHelper = new FragmentContainerHelper(mBinding.magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));//设置弹跳效果
        fragmentContainerHelper.setDuration(300);//设置动画时长


        mBinding.nsvBody.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // While the body is scrolled away from the top, the activity's ViewPager must not
                // take horizontal swipes.
                if (scrollY > 0) {//滑动的距离大于0，禁止vp滑动
                    setActivityVpScore(false);
                } else {
                    setActivityVpScore(true);
                }

                // img_height stays 0 until the posted measurement in initHeader runs, so before
                // then any positive scroll takes the else branch.
                if (scrollY < img_height) {//轮播图未消失
                    // Fades the fragment's top bar in over the distance img_height minus
                    // toplayout_height. For example, with img_height 600 and toplayout_height 200,
                    // scrollY 200 gives alpha 0.5 here and 0.5 for the activity's bar.
                    float alhpa1 = scrollY * 100f / (img_height - toplayout_height) / 100f;
                    mBinding.rlTop.setAlpha(alhpa1);
                    setActivityTopAlpha(1f - alhpa1);
                } else {
                    // Keeps the activity's bar visible at scroll 0 while img_height is still 0.
                    if (scrollY != 0) {
                        mBinding.rlTop.setAlpha(1f);
                        setActivityTopAlpha(0f);
                    }
                }

                // Chooses the third section's anchor by the same rules as title click case 2, so
                // highlighting and scrolling agree.
                int temp = 0;
                if (addWishStatus == 1) {
                    temp = mHeaderBinding.clGameEvaluateBody.getTop();
                } else {
                    if (mHeaderBinding.tvUserCommentNull.getVisibility() == View.VISIBLE) {
                        temp = mHeaderBinding.ivDividerUserComment.getTop();
                    } else {
                        temp = mHeaderBinding.llUserPoint.getTop();
                    }
                }

                // Each section starts at its anchor's top minus the top bar height minus 20dp, the
                // same target the title clicks scroll to, so a tapped title lands inside its own
                // range.
                if (scrollY < (mHeaderBinding.tvTitleGameIntroduce.getTop() - toplayout_height - UIUtil.dip2px(getContext(), 20))) {
                    if (fragmentContainerHelper != null) {
                        fragmentContainerHelper.handlePageSelected(0);
                    }
                } else if (scrollY >= (mHeaderBinding.tvTitleGameIntroduce.getTop() - toplayout_height - UIUtil.dip2px(getContext(), 20)) &&
                        scrollY < (temp - toplayout_height - UIUtil.dip2px(getContext(), 20))) {
                    if (fragmentContainerHelper != null) {
                        fragmentContainerHelper.handlePageSelected(1);
                    }
                } else if (scrollY >= (temp - toplayout_height - UIUtil.dip2px(getContext(), 20)) &&
                        scrollY < (mHeaderBinding.llRecommendTitle.getTop() - toplayout_height - UIUtil.dip2px(getContext(), 26))) {
                    if (fragmentContainerHelper != null) {
                        fragmentContainerHelper.handlePageSelected(2);
                    }
                } else {
                    if (fragmentContainerHelper != null) {
                        fragmentContainerHelper.handlePageSelected(3);
                    }
                }
            }
        });
    }


    /**
     * The host activity must be a GameDetailNewActivity, or the cast throws. Nothing is done once
     * the activity is finishing or destroyed.
     */
    private void setActivityVpScore(boolean scroll) {
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            GameDetailNewActivity gameDetailNewActivity = (GameDetailNewActivity) getActivity();
            if (getActivity() != null) {
                gameDetailNewActivity.setViewPagerScrolling(scroll);
            }
        }
    }

    private void setActivityTopAlpha(float alpha){
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            GameDetailNewActivity gameDetailNewActivity = (GameDetailNewActivity) getActivity();
            if (getActivity() != null) {
                gameDetailNewActivity.setTopAlpha(alpha,0);
            }
        }
    }

    /**
     * Sets up the header views, the body grid, paging and the click handlers.
     */
    private void initHeader() {
        // Posted so llLab has been laid out before its height is read. The header image area is
        // that height plus 221dp.
        mHeaderBinding.getRoot().post(() -> {
            img_height = ToolUtil.getViewHight(mHeaderBinding.llLab) + UIUtil.dip2px(getContext(), 221);
        });
        mHeaderBinding.vpScreenshot.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are shown counting from 1, so position 0 displays "1".
                mHeaderBinding.tvScreenshotPage.setText(String.valueOf(position + 1));
                // 离开视频页时暂停播放
                if (position != 0 && curPlayer != null && curPlayer.getGSYVideoManager().isPlaying()) {
                    curPlayer.onVideoPause();
                    resetPriceMaskVisibility(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        SpannableString moreIndicator = new SpannableString(getString(R.string.more_plus));
        // Colours only the character at index 2, so the more_plus string must be at least 3
        // characters long. The same span string is shared by both labels.
        moreIndicator.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red_light)), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mHeaderBinding.tvRelativeDlcMore.setText(moreIndicator);
        mHeaderBinding.tvRelativePackageMore.setText(moreIndicator);

        mHeaderBinding.rvRelativeDlc.setAdapter(new GameDetailDlcAdapter());
        mHeaderBinding.rvRelativePackage.setAdapter(new GameDetailPackageAdapter());
        // One instance serves both horizontal lists: 15dp at the outer ends and 12dp between
        // items. For three items the right offsets are 12, 12 and 15, and the first item gets 15
        // on the left. A single item gets 15 on both sides.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            private final int dp12 = Utils.dp2px(getActivity(), 12);
            private final int dp15 = Utils.dp2px(getActivity(), 15);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.left = dp15;
                }
                outRect.right = dp12;
                if (position == state.getItemCount() - 1) {
                    outRect.right = dp15;
                }
            }
        };
        mHeaderBinding.rvRelativeDlc.addItemDecoration(itemDecoration);
        mHeaderBinding.rvRelativePackage.addItemDecoration(itemDecoration);

        setupEvaluationWebView();
        setupVersionContentWebView();
        setupOfficialCommunityWebView();

        initWebView(wvEvaluation);
        initWebView(wvVersionContent);
        initWebView(wvOfficialCommunity);
        mHeaderBinding.rvAnnouncement.setAdapter(new GameDetailNoteAdapter(R.layout.item_game_detail_delivery_note, 0));
        mHeaderBinding.rvFaq.setAdapter(new GameDetailNoteAdapter(R.layout.item_game_detail_faq, 0));

        ((GridLayoutManager) mBinding.rvBody.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Assumes a span count of 2. The header at position 0 always spans both columns,
                // and so does the last item while the load state is not 0; every other item takes
                // one column.
                boolean end = mBinding.rvBody.getLoadState() != 0;
                if (end && position == mBodyAdapter.getItemCount() - 1) {
                    return 2;
                }
                return position == 0 ? 2 : 1;
            }
        });
        mBinding.rvBody.setAdapter(mBodyAdapter = new GameDetailBodyAdapter(getActivity()));
        // The placeholder header fills adapter position 0, which the span lookup and the spacing
        // decoration both treat as full width.
        mBodyAdapter.setHeader(new View(getContext()));
        // The first load-more only starts the primary recommendation. Later ones pre-increment the
        // page, so the first paged request asks for page 2.
        mBinding.rvBody.setOnLoadMoreListener(() -> {
            if (mViewModel.getCurrentProduct() == null) return;
            if (!primaryRecommendRequested) {
                dispatchPrimaryRecommendIfNeeded("load-more-auto");
                return;
            }
            mViewModel.requestRecommendData(++mRecommendPage);
        });
        // Removes any earlier listener so that running initHeader again does not stack scroll
        // listeners.
        if (secondarySectionScrollListener != null) {
            mBinding.rvBody.removeOnScrollListener(secondarySectionScrollListener);
        }
        secondarySectionScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (dy > 0) trigger the extra section loads.
                if (dy > 0) {
                    triggerPrimarySecondaryLoads("scroll");
                }
            }
        };
        mBinding.rvBody.addOnScrollListener(secondarySectionScrollListener);
        mBinding.rvBody.addItemDecoration(new RecyclerView.ItemDecoration() {
            final int space = Utils.dp2px(getActivity(), 6);
            final int margin = Utils.dp2px(getActivity(), 15);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                if (pos == 0) return;  //header
                if (mBinding.rvBody.getLoadState() != 0 && pos == state.getItemCount()) //footer
                    return;
                GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = lp.getSpanIndex();
                // An even span index means the left column: 15dp on the outer side and 6dp toward
                // the other column, mirrored for the right column.
                if (spanIndex % 2 == 0) {
                    outRect.right = space;
                    outRect.left = margin;
                } else {
                    outRect.left = space;
                    outRect.right = margin;
                }
                // The bottom gap is twice the column gap, 12dp for a 6dp space.
                outRect.bottom = space << 1;
            }
        });

        mHeaderBinding.tvRankByTime.setOnClickListener(v -> {
            mHeaderBinding.tvRankByTime.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_select));
            mHeaderBinding.tvRankByTime.setTextColor(getResources().getColor(R.color.color_red_light));
            mHeaderBinding.tvRankByHeat.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_normal));
            mHeaderBinding.tvRankByHeat.setTextColor(getResources().getColor(R.color.text_comment_normal));
            // Order "1" sorts by time and "2" by heat. The list is reloaded for the current pid at
            // once.
            order = "1";
            getUserDiscussList(pid, order);
            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "按时间排序", "", "", 0);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "排序", "按时间");

        });

        mHeaderBinding.tvRankByHeat.setOnClickListener(v -> {
            mHeaderBinding.tvRankByTime.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_normal));
            mHeaderBinding.tvRankByTime.setTextColor(getResources().getColor(R.color.text_comment_normal));
            mHeaderBinding.tvRankByHeat.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_select));
            mHeaderBinding.tvRankByHeat.setTextColor(getResources().getColor(R.color.color_red_light));
            order = "2";
            getUserDiscussList(pid, order);
            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "按热度排序", "", "", 0);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "排序", "按热度");
        });

        Paint paint = mHeaderBinding.tvPriceOriginal.getPaint();
        // OR-ing keeps the paint's existing flags and adds the strikethrough for the original
        // price.
        paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        mHeaderBinding.clAddwish.setOnClickListener(v -> {
            // Adding to the wish list needs a known product id and steamWish equal to "1";
            // otherwise the tap is ignored.
            if (TextUtils.isEmpty(mProductId)) {
                return;
            }

            if (!"1".equals(steamWish)) {
                return;
            }

            addWishList(mProductId);
        });


        mBinding.ivBackDetail.setOnClickListener(v -> getActivity().finish());
        mBinding.ivSearchDetail.setOnClickListener(v -> startActivity(new Intent(getContext(), SearchActivity.class)));
        mBinding.ivShareDetail.setOnClickListener(v -> shareProduct());
        mBinding.ivMoreDetail.setOnClickListener(v -> {
            if (getActivity() != null && !getActivity().isFinishing()) {
                GameDetailNewActivity gameDetailNewActivity = (GameDetailNewActivity) getActivity();
                if (gameDetailNewActivity != null) {
                    gameDetailNewActivity.clickMoreBtn();
                }
            }
        });
    }

    /** 统一 Launcher 与弹窗回调初始化 */
    private void init() {

        // 登录返回：刷新优惠券后继续立即购买
        mBuyLoginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (mViewModel.getCurrentProduct() != null) {
                if (mViewModel.getCurrentProduct().getDefaultCommodityId() != null) {
                    mViewModel.requestCouponData(mViewModel.getCurrentProduct().getDefaultCommodityId());
                } else {
                    mViewModel.requestCouponData(mViewModel.getCurrentProduct().getId());
                }
            }
            // Runs for every activity result, including a cancelled login, and uses the commodity
            // and quantity stashed before login was started. The coupon refresh above prefers the
            // default commodity id and falls back to the product id.
            jumpToBuyNowActivity(mBuyNowTempCommodity, mBuyNowTempQuantity);
        });

        // 商品选择弹窗
        mSelectNewDialog = new GameDetailSelectGoodsNewDialog(this)
                .setCallback(new GameDetailSelectGoodsNewDialog.OnConfirmCallback() {
                    @Override
                    public boolean onConfirm(String s, GameCommodity commodity, int quantity) {
                        if (commodity != null) {
                            if (commodity.getStatus() != null && commodity.getStatus().equals("3")) { // 通知到货
                                arrivalNotice(commodity.getId());
                                return true;
                            }
                            try {
                                // A null or unparsable stock value becomes 0, so it is treated as
                                // out of stock. Any exception thrown inside this block is
                                // swallowed and the purchase continues as if stock were
                                // sufficient.
                                int tmpNum = NumberParseUtil.parseInt(commodity.getNum(), 0);
                                if (tmpNum == 0 || quantity > tmpNum) { // 无货或库存不足
                                    return true;
                                }
                            } catch (Exception e) {
                                // ignore
                            }
                            currentCommodityType = commodity.getType();
                        }
                        // The commodity id from the launching intent wins over the product's
                        // default one. That default commodity is checked again below, so a
                        // selection can still be blocked when the default commodity is in
                        // arrival-notice status or out of stock.
                        String itCid = getActivity().getIntent().getStringExtra("commodityId");
                        if (TextUtils.isEmpty(itCid)) {
                            itCid = mViewModel.getCurrentProduct().getDefaultCommodityId();
                        }
                        if (!TextUtils.isEmpty(itCid)) {
                            GameCommodity defaultCommodity = GameCommodityUtil.findCommodityById(mViewModel.getCurrentProduct(), itCid);
                            if (defaultCommodity != null) {
                                if (defaultCommodity.getStatus() != null && "3".equals(defaultCommodity.getStatus())) {
                                    arrivalNotice(defaultCommodity.getId());
                                    return true;
                                }
                                try {
                                    int tmpNum = NumberParseUtil.parseInt(defaultCommodity.getNum(), 0);
                                    if (tmpNum == 0 || quantity > tmpNum) { // 无货或库存不足
                                        return true;
                                    }
                                } catch (Exception e) {
                                    // ignore
                                }
                            }
                        }
                        // In treasure mode only the commodity whose id equals itCid may be bought.
                        // This is the one path, with the agent-purchase check below, that returns
                        // false after a toast. Every other path returns true.
                        if (isTreasureGoods && !TextUtils.equals(itCid, commodity.getId())) {
                            GlobalToast.showToast("选择的商品非欧皇区任务商品，请重新选择");
                            return false;
                        }

                        // 0 means the dialog was opened for add to cart and 1 for buy now. Any
                        // other value does nothing here but still returns true.
                        switch (mShowSelectDialogFrom) {
                            case 0: { // 加入购物车
                                // Type "6" commodities are rejected for the cart, with a toast.
                                if (TextUtils.equals(commodity.getType(), "6")) {
                                    GlobalToast.showToast("代购商品无法加入购物车");
                                    return false;
                                }
                                // An empty token means not logged in, so the item goes to the
                                // local cart. Message 31 is sent to the application's first
                                // handler, and the success toast is shown only if that handler
                                // exists.
                                if (TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())) {
                                    // 未登录：先保存到本地购物车
                                    mViewModel.saveLocalCartData(getActivity(), commodity, quantity);
                                    Handler firstHandler = ApplicationUtil.getUILApplication(getActivity().getApplication())
                                            .getFirstHandler();
                                    if (firstHandler != null) {
                                        firstHandler.sendEmptyMessage(31);
                                        GlobalToast.showToast("成功加入购物车");
                                    }
                                } else {
                                    mViewModel.requestAddToCarts(commodity.getId(), quantity, getLifecycle(),
                                            GlobalToast::showToast);
                                }
                                CommonFunction.sendStatisticsInfo(null, 1, "详情页", "加入购物车", "", "", 0);
                                break;
                            }
                            case 1: { // 立即购买
                                CommonFunction.sendStatisticsInfo(null, 1, "详情页", "立即购买", "", "", 0);
                                if (hasNotLogin(mBuyLoginLauncher)) {
                                    // 未登录去登录，回来后再跳下单
                                    mBuyNowTempCommodity = commodity;
                                    mBuyNowTempQuantity = quantity;
                                } else if (!bPayClick) {
                                    if ("1".equals(commodity.getType())) {
                                        postBuyOrderNew();
                                        bPayClick = !bPayClick;
                                    } else {
                                        jumpToBuyNowActivity(commodity, quantity);
                                    }
                                }
                                break;
                            }
                        }
                        return true;
                    }

                    @Override
                    public void clickSetType(int which) {
                        setType(which);
                    }

                    @Override
                    public void clickPayType(PayModeInfo payModeInfo) {
                        if (payModeInfo != null) paymodeName = payModeInfo.paytype;
                    }

                    @Override
                    public void clickAllowance(float aDouble, int isToggleEvent) {
                        // An isToggleEvent of 1 switches the allowance on when the amount is
                        // positive and off otherwise, then recalculates benefits. Any other value
                        // stores the amount and opens real-name dialog type 1.
                        if (isToggleEvent == 1) {
                            // 切换开关
                            if (aDouble > 0) {
                                useAllowance = 1;
                                // The float is turned into text by concatenation. For example,
                                // 12.5f gives "12.5" and 10f gives "10.0".
                                allowanceNum = "" + aDouble;
                            } else {
                                useAllowance = 0;
                                allowanceNum = "0";
                            }
                            readcalculateBenefits();
                        } else {
                            allowanceNumUse = aDouble;
                            realNameDialogType = 1;
                            setRealName();
                        }
                    }

                    @Override
                    public void clickPhone(String s) {
                        inputPhoneNum = s;
                    }

                    @Override
                    public void clickPCoin(int index) {
                        // A positive index turns credits on with that count. Zero or a negative
                        // index turns them off and resets the count to 0.
                        if (index > 0) {
                            useCredits = 1;
                            useCreditsNum = index;
                        } else {
                            useCredits = 0;
                            useCreditsNum = 0;
                        }
                        readcalculateBenefits();
                    }

                    // 打开优惠券选择页
                    @Override
                    public void clickCoupon() {
                        Intent it = new Intent();
                        // Only a value of 2 allows several coupons to be chosen. The initial value
                        // 1 and any other value mean single choice.
                        boolean isSingle = couponAvailableNum != 2;
                        it.putExtra("coupons",  vCoupons);
                        it.putExtra("unCoupons", unCoupons);
                        it.putExtra("goodsid",  pidstr);
                        it.putExtra("isSingle", isSingle);
                        it.putExtra("yhid",     yhLogId);
                        it.setClass(getContext(), YhActivity.class);
                        startActivityForResult(it, 333);
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }

                    @Override
                    public void clickInputAllowance() {
                        readToken();
                    }

                    @Override
                    public void clickBuyTemp(String s, GameCommodity commodity, int quantity) {
                        if (commodity != null) {
                            if (commodity.getStatus() != null && commodity.getStatus().equals("3")) { // 通知到货
                                arrivalNotice(commodity.getId());
                                return;
                            }
                            try {
                                int tmpNum = NumberParseUtil.parseInt(commodity.getNum(), 0);
                                if (tmpNum == 0) { // 无货
                                    return;
                                }
                                if (quantity > tmpNum) {
                                    return;
                                }
                            } catch (Exception e) {
                                // ignore
                            }
                            currentCommodityType = commodity.getType();
                        }
                        String itCid = getActivity().getIntent().getStringExtra("commodityId");
                        if (TextUtils.isEmpty(itCid)) {
                            itCid = mViewModel.getCurrentProduct().getDefaultCommodityId();
                        }
                        if (!TextUtils.isEmpty(itCid)) {
                            GameCommodity defaultCommodity = GameCommodityUtil.findCommodityById(mViewModel.getCurrentProduct(), itCid);
                            if (defaultCommodity != null) {
                                if (defaultCommodity.getStatus() != null) {
                                    if ("3".equals(defaultCommodity.getStatus())) {
                                        arrivalNotice(defaultCommodity.getId());
                                        return;
                                    }
                                }
                                try {
                                    int tmpNum = NumberParseUtil.parseInt(defaultCommodity.getNum(), 0);
                                    if (tmpNum == 0) { // 无货
                                        return;
                                    }
                                    if (quantity > tmpNum) {
                                        return;
                                    }
                                } catch (Exception e) {
                                    // ignore
                                }
                            }
                        }
                        if (isTreasureGoods && !TextUtils.equals(itCid, commodity.getId())) {
                            GlobalToast.showToast("选择的商品非欧皇区任务商品，请重新选择");
                            return;
                        }

                        // Unlike onConfirm, mode 1 here posts the order for any commodity type,
                        // and mode 0 is ignored. Only mode 2 goes through the login check and the
                        // buy-now page.
                        switch (mShowSelectDialogFrom) {
                            case 1: {
                                if (!bPayClick) {
                                    postBuyOrderNew();
                                    bPayClick = !bPayClick;
                                }
                                break;
                            }
                            case 2: {
                                if (hasNotLogin(mBuyLoginLauncher)) {
                                    // 未登录去登录，回来后再跳下单
                                    mBuyNowTempCommodity = commodity;
                                    mBuyNowTempQuantity = quantity;
                                } else {
                                    jumpToBuyNowActivity(commodity, quantity);
                                }
                                break;
                            }
                        }
                    }

                    @Override
                    public void clickItem(GameCommodity skuName) {
                        if (skuName != null) {
                            // The cached product is searched only when the tapped item has no
                            // SteamAppId. A match needs the same id and a non-empty SteamAppId.
                            // Otherwise the head data is loaded again.
                            if (TextUtils.isEmpty(skuName.getSteamAppId()) && cachedGameProduct != null) {
                                List<GameCommodity> commodities = cachedGameProduct.getCommodities();
                                if (commodities != null && !commodities.isEmpty()) {
                                    // 在缓存中查找带 SteamAppId 的同一商品，找到则无需再请求
                                    GameCommodity findData = null;
                                    for (GameCommodity commodit : commodities) {
                                        if (!TextUtils.isEmpty(commodit.getSteamAppId()) && TextUtils.equals(commodit.getId(), skuName.getId())) {
                                            findData = commodit;
                                            break;
                                        }
                                    }
                                    if (findData != null) {
                                        Log.e("msg", "匹配到了 不需要请求 直接设置 " + findData.getId() + "  " + findData.getName());
                                        GameCommodity item = findData;
                                        setHeadMsg(item, mViewModel.getCurrentProduct());
                                    } else {
                                        loadHeadCommodity(skuName);

                                    }
                                } else {
                                    loadHeadCommodity(skuName);
                                }
                            } else {
                                loadHeadCommodity(skuName);
                            }

                        }
                    }
                });
    }

    private void setTitleDlc(String title) {
        // The badge is 34dp wide and 16dp tall, and its label text is 10dp.
        final int viewHeight = Utils.dp2px(getActivity(), 16f);
        final int viewWidth = Utils.dp2px(getActivity(), 34f);
        // 1.创建Paint，用于在DLC标签背景上绘制白色文字
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(Utils.dp2px(getActivity(), 10));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 2.创建DynamicDrawableSpan
        DynamicDrawableSpan imageSpan = new DynamicDrawableSpan() {
            /**
             * @return 返回DLC标签背景Drawable
             */
            @Override
            public Drawable getDrawable() {
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.bg_purple_radius_4, null);
                // Bounds must be set here because the span's width and height come from the
                // drawable bounds. Here that is 34dp x 16dp.
                drawable.setBounds(0, 0, viewWidth, viewHeight);
                return drawable;
            }

            /**
             * 绘制DLC标签
             */
            @Override
            public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {

                Drawable b = getCachedDrawable();
                canvas.save();
                int transY = (bottom - top) / 2 - b.getBounds().height() / 2;
                canvas.translate(x, transY);
                b.draw(canvas);
                canvas.restore();
                // Computes the text baseline inside the badge. This is the badge's centre Y plus
                // half of |ascent + descent| of the line paint. For example, with a 48px badge,
                // ascent -28 and descent 7, the result is 24 + 21/2 = 34.5. The extra 1px on the
                // next line nudges the label down.
                final float centreY = b.getBounds().centerY() + Math.abs(paint.ascent() + paint.descent()) / 2f;
                canvas.drawText("DLC", x + b.getBounds().centerX(), top + centreY + 1, textPaint);
            }

            /**
             * 反射获取DynamicDrawableSpan缓存的图片，失败时重新创建
             */
            private Drawable getCachedDrawable() {
                // Reads the drawable cached by DynamicDrawableSpan through reflection, so the
                // badge is not rebuilt on every draw. If the method is not found or invoke throws,
                // it falls back to getDrawable(), which loads a new drawable on every call.
                try {
                    final Method meta = ReflectionUtils.metaGetDeclaredMethod(
                            DynamicDrawableSpan.class, "getCachedDrawable");
                    if (meta == null) {
                        return getDrawable();
                    }
                    meta.setAccessible(true);
                    return (Drawable) meta.invoke(this);
                } catch (Exception e) {
                    e.printStackTrace();
                    return getDrawable();
                }
            }
        };


        // 3.将开头的"DLC"三个字符显示为DLC标签
        SpannableString ss = new SpannableString("DLC " + title);
        // The span covers indices 0 to 3 exclusive, so only the three letters "DLC" become the
        // badge. The space at index 3 stays as plain text and keeps a gap before the title.
        ss.setSpan(imageSpan, 0, "DLC".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mHeaderBinding.tvTitle.setText(ss);
    }

    private void getServiceTime() {
        requestServiceTime();
    }

    private void requestAddCollect(String s, String s1) {

        HttpUtil.getInstance().get(Util.AddCollec(s, s1), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure posts the same message code with empty json, so the handler receives
                // both outcomes under code 18. The other requests follow the same pattern with
                // codes 123, 58 and 134.
                sendNetMessage(18, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(18,getResponseBody(response));

            }
        });
    }

    private String getResponseBody(Response response) {
        // Yields "" for a missing response or body, or when reading fails. The body can be read
        // only once, so each callback calls this a single time.
        if (response == null || response.body() == null) return "";
        try {
            return response.body().string();
        } catch (IOException e) {
            return "";
        }
    }

    private void requestBuyTmpOrder(String s, String s1) {

        HttpUtil.getInstance().post(Util.GetBuyTmpNew(),createBuyTmpParams(s), s1, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(123, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(123, getResponseBody(response));

            }
        });
    }

    private  Map<String, String> createBuyTmpParams(String commodityId) {
        Map<String, String> params = new HashMap<>();
        params.put("rtype", "1");
        params.put("cidStr", commodityId);
        params.put("local", "2");
        appendAppInnerParams(params);
        return params;
    }

    /**
     * UTF-8 is always available in Java, so the empty fallback is not expected to be used. For
     * example, "a b+c" becomes "a+b%2Bc".
     */
    private String encodeToken(String token) {
        try {
            return URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Each key is added only when its value is non-null. Otherwise the key is left out of the
     * request rather than sent empty.
     */
    private void appendAppInnerParams(Map<String, String> params) {
        if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinnercode() != null) {
            params.put("appinnercode", DataHelper.getInstance().getAppinnercode());
        }
        if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppextraversion() != null) {
            params.put("appextraversion", DataHelper.getInstance().getAppextraversion());
        }
        if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinneros() != null) {
            params.put("appinneros", DataHelper.getInstance().getAppinneros());
        }
        if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinnermcode() != null) {
            params.put("appinnermcode", DataHelper.getInstance().getAppinnermcode());
        }
    }

    private void requestServiceTime() {
        HttpUtil.getInstance().post(Util.GetServiceTime(), new HashMap<>(), "", new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(58, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(58, getResponseBody(response));
            }
        });
    }

    private void requestCompanyztAd(String s) {
        HttpUtil.getInstance().get(Util.getCompanyztAd(s), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(134, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(134, getResponseBody(response));

            }
        });
    }

    /** 将网络返回的 json 交给 myHander 在主线程处理 */
    private void sendNetMessage(int what, String json) {
        // Called from OkHttp callback threads. The message is taken from the handler's pool and
        // delivered on the handler's looper. Null json is stored as "".
        Message msg = myHander.obtainMessage();
        msg.what = what;
        Bundle bundle = new Bundle();
        if (json == null) json = "";
        bundle.putString("json", json);
        msg.setData(bundle);
        myHander.sendMessage(msg);
    }

    /**
     * Each request method below pairs one message code with both outcomes. On network failure the
     * same code is sent with an empty string, so the handler for that code must treat an empty
     * body as failure.
     */
    private void requestDelCollect(String token, String userToken) {
        HttpUtil.getInstance().get(Util.DelCollec(token, userToken), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(20, "");

            }

            @Override
            public void onResponse(Call call, Response response) {
                String msg = getResponseBody(response);
                sendNetMessage(20, msg);
            }
        });
    }

    private void requestAdAward(String userToken, String orderId) {
        HttpUtil.getInstance().get(Util.GetGameDetailAd(userToken,orderId), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(59, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                String msg = getResponseBody(response);
                sendNetMessage(59, msg);
            }

        });
    }

    private void requestSteamOrderSet(String params, String reqUrl) {
        Map<String, String> maps = new HashMap<>();
        maps.put("id", params);// 参数活动id
        // The same reqUrl value is encoded into the token field and also passed unencoded to post.
        maps.put("token", encodeToken(reqUrl));
        appendAppInnerParams(maps);

        String strUrl = Util.GetOrderSetNew();
        // When the webapi2 flag equals 1, the API2 endpoint replaces the default one. Any other
        // value keeps the default.
        if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
            strUrl = Util.GetOrderSetNewApi2();
        }
        HttpUtil.getInstance().post(strUrl, maps, reqUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                sendNetMessage(62, "");

            }

            @Override
            public void onResponse(Call call, Response response) {
                String msg = getResponseBody(response);
                sendNetMessage(62, msg);

            }
        });
    }

    private void requestSteamCreateOrder(String param1, String param2, String reqUrl) {
        Map<String, String> maps = new HashMap<>();
        maps.put("authkey", param1);
        maps.put("token", encodeToken(reqUrl));
        maps.put("paytype", param2);
        appendAppInnerParams(maps);

        String strUrl = Util.GetCreateSteamform();
        if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
            strUrl = Util.GetCreateSteamformaAPI2();
        }

        HttpUtil.getInstance().post(strUrl, maps, reqUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(63, "");
            }

            @Override
            public void onResponse(Call call, Response response) {

                String strData = getResponseBody(response);
                sendNetMessage(63, strData);
            }
        });

    }

    private void requestSteamQueryOrder(String params, String reqUrl) {

        Map<String, String> maps = new HashMap<>();
        maps.put("orderkey", params);
        maps.put("token", encodeToken(reqUrl));
        // This query sends local as 1, while the order-creation and detail requests send 2.
        maps.put("local", "1");
        appendAppInnerParams(maps);

        String strUrl = Util.GetSteamQueryorder();
        if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
            strUrl = Util.GetSteamQueryorderAPI2();
        }
        HttpUtil.getInstance().post(strUrl, maps, reqUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                sendNetMessage(64, "");
            }

            @Override
            public void onResponse(Call call, Response response) {

                String msg = getResponseBody(response);
                sendNetMessage(64, msg);
            }
        });

    }

    private void requestArrivalNotice(String productId, String token) {

        // The product id and encoded token travel in the URL, so the form body and the post token
        // argument are both empty.
        HttpUtil.getInstance().post(Util.getArriveNotic(productId, encodeToken(token)),
                new HashMap(),
                "",
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        sendNetMessage(91, "");
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        String msg = getResponseBody(response);
                        sendNetMessage(91, msg);

                    }
                });
    }

    private void requestOrderSetNew(String accToken) {
        Map<String, String> maps = new HashMap<>();
        maps.put("local", "2");
        appendAppInnerParams(maps);

        HttpUtil.getInstance().post(Util.GetNewOrderSetNew(), maps, accToken, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                sendNetMessage(124, "");

            }

            @Override
            public void onResponse(Call call, Response response) {
                String msg = getResponseBody(response);
                sendNetMessage(124, msg);

            }
        });
    }

    private void requestCidReceive(String cidStr, String numStr, String fromWhere, String token) {
        Map<String, String> maps = new HashMap<>();
        maps.put("cidStr", cidStr);
        maps.put("numStr", numStr);
        maps.put("local", "2");
        // fromWhere is optional and is left out when it is null or empty.
        if (fromWhere != null && !fromWhere.isEmpty()) {
            maps.put("fromWhere", fromWhere);
        }
        appendAppInnerParams(maps);

        HttpUtil.getInstance().post(Util.GetCidReceive(), maps, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                sendNetMessage(50, "");

            }

            @Override
            public void onResponse(Call call, Response response) {
                String msg = getResponseBody(response);
                sendNetMessage(50, msg);

            }
        });
    }

    private void requestCalculateBenefitsNew(
            String rType,
            String expressType,
            String addressId,
            String cidStr,
            String numStr,
            String sTypeStr,
            String totalPrice,
            String couponType,
            String couponValue,
            String useCredits,
            String creditsNum,
            String useAllowance,
            String allowanceNum,
            String token) {
        Map<String, String> maps = new HashMap<>();
        // Only null values are left out here, so an empty string is still sent as an empty field.
        // Callers must pass null to omit a parameter.
        if (rType != null) {
            maps.put("rType", rType);
        }
        if (expressType != null) {
            maps.put("expressType", expressType);
        }
        if (addressId != null) {
            maps.put("addressId", addressId);
        }
        if (cidStr != null) {
            maps.put("cidStr", cidStr);
        }
        if (numStr != null) {
            maps.put("numStr", numStr);
        }
        if (sTypeStr != null) {
            maps.put("sTypeStr", sTypeStr);
        }
        if (totalPrice != null) {
            maps.put("totalPrice", totalPrice);
        }
        if (couponType != null) {
            maps.put("couponType", couponType);
        }
        if (couponValue != null) {
            maps.put("couponValue", couponValue);
        }
        if (useCredits != null) {
            maps.put("useCredits", useCredits);
        }
        if (creditsNum != null) {
            maps.put("creditsNum", creditsNum);
        }
        if (useAllowance != null) {
            maps.put("useAllowance", useAllowance);
        }
        if (allowanceNum != null) {
            maps.put("allowanceNum", allowanceNum);
        }
        // local is always sent and is added after the optional fields, so it overwrites nothing.
        maps.put("local", "2");
        appendAppInnerParams(maps);

        HttpUtil.getInstance().post(Util.GetCalculateBenefitsNew(), maps, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                sendNetMessage(126, "");

            }

            @Override
            public void onResponse(Call call, Response response) {
                String msg = getResponseBody(response);
                sendNetMessage(126, msg);

            }
        });
    }

    private void requestNewUserAd(String usertoken) {
        // Any exception while building the URL or the JSON body is reported as message 114 with an
        // empty body, the same as a network failure.
        try {
            String strUrl = Util.SetNewUserAD();
            if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
                strUrl = Util.SetNewUserADAPI2();
            }
            // The app fields go in a JSON body and the token goes in an Authtoken header, rather
            // than a form map. A field whose getter returns null is left out of the JSON.
            JSONObject obj = new JSONObject();

            if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinnercode() != null) {
                obj.put("appinnercode", DataHelper.getInstance().getAppinnercode());
            }
            if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppextraversion() != null) {
                obj.put("appextraversion", DataHelper.getInstance().getAppextraversion());
            }
            if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinneros() != null) {
                obj.put("appinneros", DataHelper.getInstance().getAppinneros());
            }
            if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinnermcode() != null) {
                obj.put("appinnermcode", DataHelper.getInstance().getAppinnermcode());
            }

            HttpUtil.getInstance().postJson(strUrl, obj.toString(), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    sendNetMessage(114, "");
                }

                @Override
                public void onResponse(Call call, Response response) {
                    String msg = getResponseBody(response);
                    sendNetMessage(114, msg);

                }
            }, new KeyValue("Authtoken", encodeToken(usertoken)));
        } catch (Exception e) {
            sendNetMessage(114, "");
        }
    }

    private void requestOrderCreate(String addressId,
                                    String expressType,
                                    String useCredit,
                                    String useAllowance,
                                    String userRemarks,
                                    String phone,
                                    String couponType,
                                    String couponId,
                                    String couponCode,
                                    String ukey,
                                    String uf,
                                    String union,
                                    String isBind,
                                    String userName,
                                    String confirmUserName,
                                    String permit,
                                    String confirmPermit,
                                    String gamSrv,
                                    String gamearea,
                                    String creditsNum,
                                    String allowanceNum,
                                    String token) {
        Map<String, String> maps = new HashMap<>();
        // Unlike the benefit calculation, this request skips empty strings as well as nulls, so an
        // empty value and an absent value produce the same form.
        if (addressId != null && !addressId.isEmpty()) {
            maps.put("address_id", addressId);
        }
        if (expressType != null && !expressType.isEmpty()) {
            maps.put("express_type", expressType);
        }
        if (useCredit != null && !useCredit.isEmpty()) {
            maps.put("use_credit", useCredit);
        }
        if (useAllowance != null && !useAllowance.isEmpty()) {
            maps.put("use_allowance", useAllowance);
        }
        if (userRemarks != null && !userRemarks.isEmpty()) {
            maps.put("user_remarks", userRemarks);
        }
        if (phone != null && !phone.isEmpty()) {
            maps.put("phone", phone);
        }
        if (couponId != null && !couponId.isEmpty()) {
            // coupon_type is sent only together with a non-empty coupon_id. A type given without
            // an id is dropped.
            maps.put("coupon_id", couponId);
            if (couponType != null && !couponType.isEmpty()) {
                maps.put("coupon_type", couponType);
            }
        }
        if (couponCode != null && !couponCode.isEmpty()) {
            maps.put("coupon_code", couponCode);
        }
        if (ukey != null && !ukey.isEmpty()) {
            maps.put("ukey", ukey);
        }
        if (uf != null && !uf.isEmpty()) {
            maps.put("uf", uf);
        }
        if (union != null && !union.isEmpty()) {
            maps.put("union", union);
        }
        if (isBind != null && !isBind.isEmpty()) {
            maps.put("is_bind", isBind);
        }
        if (userName != null && !userName.isEmpty()) {
            maps.put("username", userName);
        }
        if (confirmUserName != null && !confirmUserName.isEmpty()) {
            maps.put("confirm_username", confirmUserName);
        }
        if (permit != null && !permit.isEmpty()) {
            maps.put("permit", permit);
        }
        if (confirmPermit != null && !confirmPermit.isEmpty()) {
            maps.put("confirm_permit", confirmPermit);
        }
        if (gamSrv != null && !gamSrv.isEmpty()) {
            maps.put("gamesrv", gamSrv);
        }
        if (gamearea != null && !gamearea.isEmpty()) {
            maps.put("gamearea", gamearea);
        }
        if (creditsNum != null && !creditsNum.isEmpty()) {
            maps.put("creditsNum", creditsNum);
        }
        if (allowanceNum != null && !allowanceNum.isEmpty()) {
            maps.put("allowanceNum", allowanceNum);
        }
        maps.put("local", "2");
        appendAppInnerParams(maps);
        HttpUtil.getInstance().post(Util.GetOrderCreateNew(), maps, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(125, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                String msg = getResponseBody(response);
                sendNetMessage(125, msg);

            }
        });
    }

    private void requestByToken(String token) {

        HttpUtil.getInstance().get(Util.GetUserToken(token), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(22, "");

            }

            @Override
            public void onResponse(Call call, Response response) {
                String msg = getResponseBody(response);
                sendNetMessage(22, msg);
            }
        });

    }

    private void requestCollectStatus(String productId, String steamAppId, String userToken) {
        // With no user token nothing is sent and no message 83 is posted, so the caller receives
        // no result for this case.
        if (TextUtils.isEmpty(userToken)) return;
        Map<String, String> maps = new HashMap<>();
        if (productId != null && !productId.isEmpty()) {
            maps.put("productId", productId);
        }
        if (steamAppId != null && !steamAppId.isEmpty()) {
            maps.put("steamAppId", steamAppId);
        }
        appendAppInnerParams(maps);
        HttpUtil.getInstance().post(Util.GetParamCollectStatus(), maps, userToken, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(83, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                String msg = getResponseBody(response);
                sendNetMessage(83, msg);
            }
        });
    }

    private void requestRightTab(String productId, String fid, String userToken) {
        // Same rule as the collect status request. Without a user token, message 148 is never
        // posted.
        if (TextUtils.isEmpty(userToken)) return;
        Map<String, String> maps = new HashMap<>();
        if (productId != null && !productId.isEmpty()) {
            maps.put("productId", productId);
        }
        if (fid != null && !fid.isEmpty()) {
            maps.put("fid", fid);
        }
        appendAppInnerParams(maps);
        HttpUtil.getInstance().post(Util.GetParamRightTab(), maps, userToken, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(148, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                String msg = getResponseBody(response);
                sendNetMessage(148, msg);
            }
        });
    }

    private void requestProductExtra(String productId, String userToken) {
        // Without a user token, message 149 is never posted.
        if (TextUtils.isEmpty(userToken)) return;
        Map<String, String> maps = new HashMap<>();
        if (productId != null && !productId.isEmpty()) {
            maps.put("productId", productId);
        }
        appendAppInnerParams(maps);
        HttpUtil.getInstance().post(Util.GetParamProductExtra(), maps, userToken, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(149, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                String msg = getResponseBody(response);
                sendNetMessage(149, msg);
            }
        });
    }

    private void requstSelectCommityData(String params, String cmdid, String idType, String token) {
        // Stored before the request so the response parser can pick the matching commodity. A
        // second call before the first response overwrites it, so every response is matched
        // against the latest requested id.
        reqCommodityId = cmdid;

        Map<String, String> maps = new HashMap<>();

        // Each id field is sent only when it is non-empty. With no defaultCommodityId the parser
        // still runs, but reqCommodityId stays null and no cached commodity is updated.
        if (params != null && !params.isEmpty()) {
            maps.put("id", params);
        }
        if (cmdid != null && !cmdid.isEmpty()) {
            maps.put("defaultCommodityId", cmdid);
        }
        if (idType != null && !idType.isEmpty()) {
            maps.put("idType", idType);
        }
        // appendAppInnerParams runs last, after every request field has been added to the map.
        maps.put("local", "2");
        appendAppInnerParams(maps);

        HttpUtil.getInstance().post(Util.GetParamGameDetailNew(), maps, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Parsing skips the loading reset when the body is empty, so the failure path
                // clears isLoadingCommodity itself before posting message 5 with an empty body.
                isLoadingCommodity = false;
                sendNetMessage(5, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                String msg = getResponseBody(response);
                sendNetMessage(5, msg);

            }
        });

    }

    /**
     * Handles message 5. The dialog is dismissed for any input, but isLoadingCommodity is reset
     * only when data is non-empty. An empty string leaves the flag as it was, which is why the
     * failure callback resets it before sending.
     */
    private void praseSelectDataJson(String data) {
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject obj = new JSONObject(data);
                // A missing or non-numeric code becomes -1, so only an explicit 200 with a
                // data.product object updates state. Any other body is dropped silently, apart
                // from the reset in finally.
                int code = obj.optInt("code", -1);
                if (code == 200) {
                    JSONObject dataObj = obj.optJSONObject("data");
                    if (dataObj != null) {
                        JSONObject productObj = dataObj.optJSONObject("product");
                        if (productObj != null) {
                            String productJson = productObj.toString();
                            Gson gson = new Gson();
                            GameProduct gameProduct = gson.fromJson(productJson, GameProduct.class);
                            if (gameProduct != null) {
                                // 1. 数据加载开关置为true（放这里，确保gameProduct非空才开启）
                                isLoadData = true;
                                // 2. 尝试打印全渲染日志
                                tryLogDetailFullRendered();
                                // Returns the commodity whose id equals reqCommodityId. It can be
                                // null when that id is null or absent from the product, and the
                                // header is still set with the null commodity below.
                                GameCommodity gameCommodity = GameCommodityUtil.findCommodityById(gameProduct, reqCommodityId);
                                // Only the first parsed product is kept. Later responses do not
                                // replace it and only update the selected commodity inside it, so
                                // other product fields stay as first loaded.
                                if (cachedGameProduct == null) {
                                    cachedGameProduct = gameProduct;
                                }
                                // The cached product is updated only when the requested commodity
                                // is found in this response.
                                if (gameCommodity != null) {
                                    updateCachedCommodity(cachedGameProduct, gameCommodity);
                                }
                                setHeadMsg(gameCommodity, gameProduct);
                            }
                        }
                    }
                }
            } catch (Exception e) {
            } finally {
                // 关键：加载完成，重置本次的加载状态
                isLoadingCommodity = false;
                Log.d("praseSelectDataJson", "商品数据加载完成，重置加载状态");
            }
        }
    }

    /**
     * Null or empty input leaves the header untouched.
     */
    private void praseProductExtra(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                productExtraData = gson.fromJson(data, GameProductExtraData.class);
                // Only a response with code 200 and a non-null data part changes the header. Any
                // exception thrown below, while parsing or binding, is swallowed, so every section
                // after the failing step keeps its previous state.
                if (productExtraData != null && productExtraData.getCode() == 200 && productExtraData.getData() != null) {
                    if (productExtraData.getData().getPingceNew() != null) {
                        showScore(productExtraData.getData().getPingceNew());
                        mHeaderBinding.ivDividerGradeDetail.setVisibility(View.VISIBLE);
                        mHeaderBinding.viewGameEvaluate.setVisibility(View.VISIBLE);
                        mHeaderBinding.tvGameEvaluateTitle.setVisibility(View.VISIBLE);
                        mHeaderBinding.clGameEvaluateBody.setVisibility(View.VISIBLE);

                        mHeaderBinding.tvGameEvaluateInfo.setText(ChineseUtils.translate(productExtraData.getData().getPingceNew().getAuthor_content()));

                        //设置分数
                        if (productExtraData.getData().getPingceNew().getScore() != null && !productExtraData.getData().getPingceNew().getScore().isEmpty()) {
                            // A score such as "8.5" shows as "8" and ".5". Text with more than one
                            // dot, such as "8.5.1", splits into three parts, so neither view is
                            // set and the old text stays.
                            if (productExtraData.getData().getPingceNew().getScore().contains(".")) {
                                String[] scoreSplit = productExtraData.getData().getPingceNew().getScore().split("\\.");
                                if (scoreSplit.length == 2) {
                                    mHeaderBinding.tvGameEvaluateScoreOne.setText(scoreSplit[0]);
                                    mHeaderBinding.tvGameEvaluateScoreSecond.setText("." + scoreSplit[1]);
                                }
                            } else {
                                // A score with no dot shows as a whole number, so "8" shows as "8"
                                // and ".0".
                                mHeaderBinding.tvGameEvaluateScoreOne.setText(productExtraData.getData().getPingceNew().getScore());
                                mHeaderBinding.tvGameEvaluateScoreSecond.setText(".0");
                            }
                        }

                        // The request is bound to this fragment, so it follows the fragment's
                        // lifecycle. The gradient is applied before the bitmap is shown.
                        Glide.with(GameDetailFragment.this).asBitmap().load(productExtraData.getData().getPingceNew().getImg()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                Bitmap bitmap1 = applyGradient(resource);
                                mHeaderBinding.ivGameEvaluatebg.setImageBitmap(bitmap1);
                            }
                        });


                        mHeaderBinding.tvGameEvaluateUser.setText(ChineseUtils.translate(productExtraData.getData().getPingceNew().getAuthor()));
                        Glide.with(getContext()).load(productExtraData.getData().getPingceNew().getAuthor_img()).into(mHeaderBinding.ivGameEvaluateImg);
                        mHeaderBinding.tvGameEvaluateTime.setText(productExtraData.getData().getPingceNew().getDate());

                        if (getActivity() != null && !getActivity().isFinishing()) {
                            // The host must be a GameDetailNewActivity. Any other host throws
                            // here, and the rest of the update is skipped.
                            GameDetailNewActivity activity = (GameDetailNewActivity) getActivity();
                            if (activity != null) {
                                activity.setPingceTab(productExtraData.getData().getPingceNew().getId(), pid);
                            }
                        }

                        mHeaderBinding.llGameEvaluateDetail.setOnClickListener(v -> {
                            GameDetailNewActivity activity = (GameDetailNewActivity) getActivity();
                            if (activity != null) {
                                activity.setPingceSelect(1);
                            }
                        });

                        // The argument follows whether the evaluation block is shown: 1 when it
                        // is, 0 in the else branch.
                        initMagicIndicator(1);
                    } else {
                        // These four views are hidden together, the mirror of the four made
                        // visible above.
                        mHeaderBinding.ivDividerGradeDetail.setVisibility(View.GONE);
                        mHeaderBinding.viewGameEvaluate.setVisibility(View.GONE);
                        mHeaderBinding.tvGameEvaluateTitle.setVisibility(View.GONE);
                        mHeaderBinding.clGameEvaluateBody.setVisibility(View.GONE);
                        initMagicIndicator(0);
                    }

                    if (productExtraData.getData().getRank() != null) {
                        // rankData is only assigned, never cleared, so a response without a rank
                        // keeps the earlier value.
                        rankData = productExtraData.getData().getRank();
                        if (!TextUtils.isEmpty(productExtraData.getData().getRank().getUrl())) {
                            mHeaderBinding.llRankData.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(productExtraData.getData().getRank().getDesc())) {
                                mHeaderBinding.tvRankTitle.setText(ChineseUtils.translate(productExtraData.getData().getRank().getDesc()));
                            } else {
                                mHeaderBinding.tvRankTitle.setText(R.string.rectangle_1_text);
                            }

                            // The URL is read from productExtraData when the row is clicked, so a
                            // later parse that replaces that field changes where the click goes.
                            mHeaderBinding.llRankData.setOnClickListener(v -> {
                                String url = productExtraData.getData().getRank().getUrl();
                                Intent intent = new Intent(getActivity(), AppWebActivity.class);
                                // The same URL goes under both extra keys.
                                intent.putExtra("json", url);
                                intent.putExtra("originalUrl", url);
                                startActivity(intent);

                                //------- td start ------//
                                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "排行榜");
                                //------- td end --------//
                            });
                        } else {
                            mHeaderBinding.llRankData.setVisibility(View.GONE);
                        }
                    } else {
                        mHeaderBinding.llRankData.setVisibility(View.GONE);
                    }

                    // Both note lists must already have a GameDetailNoteAdapter attached. A
                    // different adapter, or none, throws, and the catch below ends the update.
                    if (productExtraData.getData().getFaq() != null && productExtraData.getData().getFaq().size() > 0) {
                        ((GameDetailNoteAdapter) mHeaderBinding.rvFaq.getAdapter()).setData(productExtraData.getData().getFaq());
                        mHeaderBinding.tvFaqTitle.setVisibility(View.VISIBLE);
                        mHeaderBinding.rvFaq.setVisibility(View.VISIBLE);
                    } else {
                        mHeaderBinding.tvFaqTitle.setVisibility(View.GONE);
                        mHeaderBinding.rvFaq.setVisibility(View.GONE);
                    }

                    if (productExtraData.getData().getAnnouncement() != null && productExtraData.getData().getAnnouncement().size() > 0) {
                        ((GameDetailNoteAdapter) mHeaderBinding.rvAnnouncement.getAdapter()).setData(productExtraData.getData().getAnnouncement());
                        mHeaderBinding.tvDeliveryNoteTitle.setVisibility(View.VISIBLE);
                        mHeaderBinding.rvAnnouncement.setVisibility(View.VISIBLE);
                    } else {
                        mHeaderBinding.tvDeliveryNoteTitle.setVisibility(View.GONE);
                        mHeaderBinding.rvAnnouncement.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Fills the score rows from the product's media entries and the optional evaluation. A missing
     * score shows as "-". If a name appears twice, the later entry wins.
     */
    public void showScore(GamePingceData ftData) {
        GameProduct data = mViewModel.getCurrentProduct();
        String IGNGrade = "-";
        String MetacriticScore = "-";
        String SetamGrade = "-";
        boolean isIgn = false;
        boolean isMetacritic = false;
        if (data != null && data.getMediaPfNew() != null && data.getMediaPfNew().size() > 0) {
            for (GameMediaPfData d : data.getMediaPfNew()) {
                if (d != null) {
                    if ("IGN".equals(d.getName())) {
                        IGNGrade = d.getPf();
                        isIgn = true;
                    }
                    if ("Metacritic".equals(d.getName())) {
                        MetacriticScore = d.getPf();
                        isMetacritic = true;
                    }
                    // A Steam entry sets no flag, so a Steam score alone does not make llNoAppid
                    // visible.
                    if ("Steam".equals(d.getName())) {
                        SetamGrade = d.getPf();
                    }
                }
            }
        }

        mHeaderBinding.tvSetamGrade.setText(SetamGrade);
        if (ftData != null) {
            // When an evaluation exists, the IGN slot shows its score under a different title, and
            // the platform row prefers IGN over Metacritic.
            mHeaderBinding.tvIgnTitle.setText(ChineseUtils.translate("凤凰评分"));//凤凰媒体分
            mHeaderBinding.tvIGNGrade.setText(ftData.getScore());
            mHeaderBinding.tvLowestPrice.setText(ftData.getScore());
            if (data.getMediaPfNew() != null && data.getMediaPfNew().size() > 0) {
                if (isIgn) {
                    mHeaderBinding.tvMPlatform.setText(R.string.title_IGNGrade);
                    mHeaderBinding.tvMPlatformScore.setText(IGNGrade);
                    mHeaderBinding.tvIGNGradeNoAppid.setText(IGNGrade);
                } else if (isMetacritic) {
                    mHeaderBinding.tvMPlatform.setText(R.string.title_MScore);
                    mHeaderBinding.tvMPlatformScore.setText(MetacriticScore);
                    mHeaderBinding.tvSteamGradeNoAppid.setText(MetacriticScore);
                } else {//steam与凤凰媒体分
                    mHeaderBinding.tvMPlatform.setText(R.string.title_IGNGrade);
                    mHeaderBinding.tvMPlatformScore.setText(MetacriticScore);
                }
            } else {
                mHeaderBinding.tvMPlatform.setText(R.string.title_IGNGrade);
                mHeaderBinding.tvMPlatformScore.setText(MetacriticScore);
            }
        } else {
            mHeaderBinding.tvIGNGrade.setText(IGNGrade);
            mHeaderBinding.tvIGNGradeNoAppid.setText(IGNGrade);
            mHeaderBinding.tvMPlatformScore.setText(MetacriticScore);
        }

        // The rows below are hidden only when there is no Steam id. When there is one, their
        // visibility is left as it was.
        if (TextUtils.isEmpty(data.getSteamId())) {
            if (isIgn || isMetacritic || ftData != null) {
                mHeaderBinding.llNoAppid.setVisibility(View.VISIBLE);
            } else {
                mHeaderBinding.llNoAppid.setVisibility(View.GONE);
            }
            mHeaderBinding.llOne.setVisibility(View.GONE);
            mHeaderBinding.llTwo.setVisibility(View.GONE);
            mHeaderBinding.llGameMsgMore.setVisibility(View.GONE);
        }
    }


    /**
     * Shows zero, one or two float ads from the right-tab response. Any parse or view error is
     * swallowed, so the panel keeps its previous state.
     */
    private void praseRightTab(String bean) {
        if ( TextUtils.isEmpty(bean)) {
            return;
        }
        try {
            GameRightTabData gameRightTabData = new Gson().fromJson(bean, GameRightTabData.class);
            if (gameRightTabData != null && gameRightTabData.getCode() == 200 && gameRightTabData.getData() != null) {
                List<GameRightTabTj> rightTabTjs = gameRightTabData.getData().getRightTabTj();
                if (rightTabTjs==null){
                    mBinding.clBottomAD.setVisibility(View.GONE);
                    return;
                }
                mBinding.clBottomAD.setVisibility(View.VISIBLE);
                if(DataHelper.getInstance().isAuditVersion()){
                    mBinding.clBottomAD.setVisibility(View.GONE);
                }
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.ivBottomFirst.getLayoutParams();

                if (rightTabTjs.size() == 1) {
                    // Both bounds are exclusive. An ad whose start time equals serviceTime stays
                    // hidden.
                    if (serviceTime > rightTabTjs.get(0).getStarttime() && serviceTime < rightTabTjs.get(0).getEndtime()) {
                        mBinding.clBottomAD.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.clBottomAD.setVisibility(View.GONE);
                    }

                    mBinding.ivBottomSecond.setVisibility(View.GONE);
                    marginLayoutParams.setMargins(0, UIUtil.dip2px(getContext(), 13), 0, 0);
                    mBinding.ivBottomFirst.setLayoutParams(marginLayoutParams);
                    mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottom_onebg);
                    String imageUrl=rightTabTjs.get(0).getImg();
                    // A relative path is prefixed with the image host, so "/a.png" becomes host +
                    // "/a.png". A null path loads the bare host.
                    if (imageUrl == null || !imageUrl.contains("http")){
                        imageUrl="https://img.midazo.com"+(imageUrl==null?"":imageUrl);
                    }
                    Glide.with(getContext()).load( imageUrl).into(mBinding.ivBottomFirst);


                    // Each parse replaces the listener, so a click always uses the latest list.
                    mBinding.ivBottomFirst.setOnClickListener((view) -> {
                        JumpHelper.getInstance().jump(getActivity(), rightTabTjs.get(0).getType(), rightTabTjs.get(0).getId());
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右下侧浮窗",rightTabTjs.get(0).getTitle());
                    });
                } else if (rightTabTjs.size() == 2) {
                    mBinding.ivBottomFirst.setVisibility(View.VISIBLE);
                    mBinding.ivBottomSecond.setVisibility(View.VISIBLE);
                    mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottom_twobg);
                    marginLayoutParams.setMargins(0, UIUtil.dip2px(getContext(), 15), 0, 0);
                    mBinding.ivBottomFirst.setLayoutParams(marginLayoutParams);

                    String imageUrl0=rightTabTjs.get(0).getImg();
                    if (imageUrl0 == null || !imageUrl0.contains("http")){
                        imageUrl0="https://img.midazo.com"+(imageUrl0==null?"":imageUrl0);
                    }
                    Glide.with(getContext()).load( imageUrl0).into(mBinding.ivBottomFirst);

                    String imageUrl1=rightTabTjs.get(1).getImg();
                    if (imageUrl1 == null || !imageUrl1.contains("http")){
                        imageUrl1="https://img.midazo.com"+(imageUrl1==null?"":imageUrl1);
                    }
                    Glide.with(getContext()).load( imageUrl1).into(mBinding.ivBottomSecond);

                    if (serviceTime > rightTabTjs.get(0).getStarttime() && serviceTime < rightTabTjs.get(0).getEndtime()) {
                        mBinding.ivBottomFirst.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivBottomFirst.setVisibility(View.GONE);
                    }
                    if (serviceTime > rightTabTjs.get(1).getStarttime() && serviceTime < rightTabTjs.get(1).getEndtime()) {
                        mBinding.ivBottomSecond.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivBottomSecond.setVisibility(View.GONE);
                    }

                    // The container is shown only when both ads are inside their windows. If only
                    // one ad is live, the container is hidden even though that ad's own view is
                    // visible.
                    if (serviceTime > rightTabTjs.get(0).getStarttime() && serviceTime < rightTabTjs.get(0).getEndtime()
                            && serviceTime > rightTabTjs.get(1).getStarttime() && serviceTime < rightTabTjs.get(1).getEndtime()) {
                        mBinding.clBottomAD.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.clBottomAD.setVisibility(View.GONE);
                    }
                    mBinding.ivBottomFirst.setOnClickListener((view) -> {
                        JumpHelper.getInstance().jump(getActivity(), rightTabTjs.get(0).getType(), rightTabTjs.get(0).getId());
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右下侧浮窗",rightTabTjs.get(0).getTitle());
                    });

                    mBinding.ivBottomSecond.setOnClickListener((view) -> {
                        JumpHelper.getInstance().jump(getActivity(), rightTabTjs.get(1).getType(), rightTabTjs.get(1).getId());
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右下侧浮窗",rightTabTjs.get(1).getTitle());
                    });
                }else if (rightTabTjs.size() == 0) {
                    mBinding.clBottomAD.setVisibility(View.GONE);
                }


                // Toggles the float body. The visible state is applied at once, and mFdHide is
                // flipped only at the end of the click.
                mBinding.llBottomADLeft.setOnClickListener((v) -> {
                    ConstraintSet cst = new ConstraintSet();
                    cst.clone(mBinding.getRoot());
                    AutoTransition autoTransition = new AutoTransition();
                    autoTransition.addListener(new Transition.TransitionListener() {
                        @Override
                        public void onTransitionStart(@NonNull Transition transition) {

                        }

                        @Override

                        public void onTransitionEnd(@NonNull Transition transition) {
                            // Runs after the flag flip, so mFdHide here already holds the new
                            // state.
                            if (mFdHide) {
                                mBinding.ivFdHide.setImageResource(R.drawable.iv_gamedetail_show);
                                mBinding.tvBottomText.setText(R.string.title_textShow);
                                if (rightTabTjs.size() == 1) {
                                    mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottomclose_one);
                                } else if (rightTabTjs.size() == 2) {
                                    mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottomclose_two);
                                }


                            } else {
                                mBinding.ivFdHide.setImageResource(R.drawable.iv_gamedetail_close);
                                mBinding.tvBottomText.setText(R.string.title_textClose);
                                if (rightTabTjs.size() == 1) {
                                    mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottom_onebg);
                                } else if (rightTabTjs.size() == 2) {
                                    mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottom_onebg);
                                }
                            }
                        }

                        @Override
                        public void onTransitionCancel(@NonNull Transition transition) {

                        }

                        @Override
                        public void onTransitionPause(@NonNull Transition transition) {

                        }

                        @Override
                        public void onTransitionResume(@NonNull Transition transition) {

                        }
                    });
                    ViewGroup.MarginLayoutParams bgMarginLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.ivBottomBg.getLayoutParams();
                    if (mFdHide) {
                        mBinding.llBottomADBody.setVisibility(View.VISIBLE);
                        mBinding.llBottomADBody.setAnimation(AnimationUtils.makeInAnimation(getContext(), false));
                        if (rightTabTjs.size() == 1) {
                            mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottom_onebg);
                        } else if (rightTabTjs.size() == 2) {
                            mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottom_twobg);
                        }
                        mBinding.ivFdHide.setImageResource(R.drawable.iv_gamedetail_close);
                        mBinding.tvBottomText.setText(R.string.title_textClose);

                    } else {
                        mBinding.llBottomADBody.setVisibility(View.GONE);
                        mBinding.llBottomADBody.setAnimation(AnimationUtils.makeOutAnimation(getContext(), true));
                        if (rightTabTjs.size() == 1) {
                            mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottomclose_one);
                        } else if (rightTabTjs.size() == 2) {
                            mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottomclose_two);
                        }
                        mBinding.ivFdHide.setImageResource(R.drawable.iv_gamedetail_show);
                        mBinding.tvBottomText.setText(R.string.title_textShow);


                    }

                    mFdHide = !mFdHide;
                });

            }
        } catch (Exception e) {

        }
    }


    /**
     * Any isCollected value other than 0 counts as collected.
     */
    private void praseUseStatus(String bean) {
        if ( TextUtils.isEmpty(bean)) {
            return;
        }
        try {
            GameCollectStatusData gameCollectStatusData = new Gson().fromJson(bean, GameCollectStatusData.class);
            if (gameCollectStatusData != null && gameCollectStatusData.getCode() == 200 && gameCollectStatusData.getData() != null) {
                if (gameCollectStatusData.getData().getIsCollected() == 0) {
                    isCollection = false;
                    Drawable drawable = getContext().getResources().getDrawable(R.drawable.collect_b);
                    // setCompoundDrawables draws nothing unless the drawable's bounds are set
                    // first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mBinding.tvCollect.setCompoundDrawables(null, drawable, null, null);
                    setActivityCollect(false);
                } else {
                    isCollection = true;
                    Drawable drawable = getContext().getResources().getDrawable(R.drawable.collect_a);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mBinding.tvCollect.setCompoundDrawables(null, drawable, null, null);
                    setActivityCollect(true);
                }
                // steamWish is assigned before updateSteamWishState runs for the current pid.
                steamWish = gameCollectStatusData.getData().getSteam_wish();
                updateSteamWishState(pid);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Every path, including empty input, a non-200 code and a parse failure, sets serviceTime and
     * starts the ticker. When the server time is unusable, the device clock in seconds takes its
     * place.
     */
    private void praseTimeJson(String bean) {
        if (bean == null || "".equals(bean)) {
            serviceTime = System.currentTimeMillis() / 1000;
            timeNextStep();
            return;
        }
        try {
            ServerTimeData serverTimeData = new Gson().fromJson(bean, ServerTimeData.class);
            if (serverTimeData != null) {
                if (serverTimeData.getCode() == 200 && serverTimeData.getData() != null) {
                    serviceTime = NumberParseUtil.parseLong(serverTimeData.getData(), 0l);
                } else {
                    serviceTime = System.currentTimeMillis() / 1000;
                }
                timeNextStep();
            } else {
                serviceTime = System.currentTimeMillis() / 1000;
                timeNextStep();
            }
        } catch (Exception e) {
            serviceTime = System.currentTimeMillis() / 1000;
            timeNextStep();

        }
    }

    /**
     * Repeated calls are no-ops while a ticker is pending. Without this guard, extra copies of
     * serviceTimeTicker would be queued.
     */
    private void timeNextStep() {
        if (serviceTickerStarted) {
            return;
        }
        serviceTickerStarted = true;
        myHander.postDelayed(serviceTimeTicker, 1000);
    }

    /**
     * Clears the flag so that a later timeNextStep can post the ticker again.
     */
    private void pauseServiceTicker() {
        if (myHander != null) {
            myHander.removeCallbacks(serviceTimeTicker);
        }
        serviceTickerStarted = false;
    }

    /**
     * Starts a fresh load for id. An empty id leaves everything untouched.
     */
    private void bindData(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // The readiness flags are reset before any request, so perf logs from a previous load
        // cannot complete this one.
        isLoadData = false;
        detailMainDataReady = false;
        detailRecommendReady = false;
        detailDiscussReady = false;
        detailFullRenderedLogged = false;
        // Observers are attached before the first request is issued.
        ensureViewModelObservers();
        mBodyAdapter.bindLiveData(getViewLifecycleOwner(), mViewModel.getRecommendData());
        mViewModel.requestWebXmlData(getActivity());
        bindProductData(id);
        // Armed after the main request, as a retry if no data has arrived.
        scheduleDetailReloadFallback(id);
        requestProductExtra(id, DataHelper.getInstance().getUserinfo().getToken());
    }

    /**
     * After 1600 ms, the detail request is re-issued once, and only if this id is still current,
     * no data has loaded and the fragment is attached to a live activity. Any earlier pending
     * fallback is cancelled first.
     */
    private void scheduleDetailReloadFallback(String requestId) {
        if (TextUtils.isEmpty(requestId) || myHander == null) {
            return;
        }
        if (detailReloadFallbackTask != null) {
            myHander.removeCallbacks(detailReloadFallbackTask);
        }
        detailReloadFallbackTask = () -> {
            if (!TextUtils.equals(requestId, currentDetailRequestId)) {
                return;
            }
            if (isLoadData) {
                return;
            }
            if (!isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            Log.w("detail_perf", "reload-fallback pid=" + requestId);
            mViewModel.requestDetailData(requestId, "", pidType);
        };
        myHander.postDelayed(detailReloadFallbackTask, 1600);
    }

    /**
     * Four triggers race to start the secondary sections. The first-frame post dispatches discuss,
     * the 320 ms post dispatches recommend, and the 450 ms and 700 ms handler tasks act as
     * backups. The requested flags turn every later trigger into a no-op.
     */
    private void scheduleDeferredSectionLoads(String requestId) {
        if (TextUtils.isEmpty(requestId) || myHander == null) {
            return;
        }
        // The flags are reset before the triggers are posted. Otherwise a trigger firing early
        // would see the previous load's flags and skip.
        primaryRecommendRequested = false;
        primaryDiscussRequested = false;
        mRecommendPage = 1;
        if (deferredRecommendLoadTask != null) {
            myHander.removeCallbacks(deferredRecommendLoadTask);
        }
        if (deferredDiscussLoadTask != null) {
            myHander.removeCallbacks(deferredDiscussLoadTask);
        }
        // The handler tasks check the captured id. The two rvBody posts do not, and they use
        // whatever id is current when they run.
        deferredRecommendLoadTask = () -> {
            if (!TextUtils.equals(requestId, currentDetailRequestId)) {
                return;
            }
            dispatchPrimaryRecommendIfNeeded("deferred");
        };
        deferredDiscussLoadTask = () -> {
            if (!TextUtils.equals(requestId, currentDetailRequestId)) {
                return;
            }
            dispatchPrimaryDiscussIfNeeded("deferred");
        };
        myHander.postDelayed(deferredRecommendLoadTask, 450);
        myHander.postDelayed(deferredDiscussLoadTask, 700);
        mBinding.rvBody.post(() -> dispatchPrimaryDiscussIfNeeded("first-frame"));
        mBinding.rvBody.postDelayed(() -> dispatchPrimaryRecommendIfNeeded("first-frame-delay"), 320);
    }

    /**
     * Counts a render only if recommend was dispatched for this load, and only once per load.
     */
    private void markDetailRecommendRendered() {
        if (!primaryRecommendRequested || detailRecommendReady) {
            return;
        }
        detailRecommendReady = true;
        long elapsed = SystemClock.uptimeMillis() - detailOpenStartUptimeMs;
        Log.i("detail_perf", "recommend-rendered " + elapsed + "ms pid=" + currentDetailRequestId);
        tryLogDetailFullRendered();
    }

    private void markDetailDiscussRendered() {
        if (!primaryDiscussRequested || detailDiscussReady) {
            return;
        }
        detailDiscussReady = true;
        long elapsed = SystemClock.uptimeMillis() - detailOpenStartUptimeMs;
        Log.i("detail_perf", "discuss-rendered " + elapsed + "ms pid=" + currentDetailRequestId);
        tryLogDetailFullRendered();
    }

    /**
     * Logs the full-render time once, after the main data, recommend and discuss are all ready, in
     * any order.
     */
    private void tryLogDetailFullRendered() {
        if (detailFullRenderedLogged) {
            return;
        }
        if (!detailMainDataReady || !detailRecommendReady || !detailDiscussReady) {
            return;
        }
        detailFullRenderedLogged = true;
        long elapsed = SystemClock.uptimeMillis() - detailOpenStartUptimeMs;
        Log.i("detail_perf", "full-rendered " + elapsed + "ms pid=" + currentDetailRequestId);
    }

    private void triggerPrimarySecondaryLoads(String reason) {
        dispatchPrimaryRecommendIfNeeded(reason);
        dispatchPrimaryDiscussIfNeeded(reason);
    }

    private void dispatchPrimaryRecommendIfNeeded(String reason) {
        // With no current id, nothing is sent and the flag stays false, so a later trigger can
        // still dispatch.
        if (primaryRecommendRequested || TextUtils.isEmpty(currentDetailRequestId)) {
            return;
        }
        // The flag is set before the request, so re-entrant or later triggers cannot send it a
        // second time.
        primaryRecommendRequested = true;
        mRecommendPage = 1;
        long elapsed = SystemClock.uptimeMillis() - detailOpenStartUptimeMs;
        Log.i("detail_perf", "deferred-recommend-dispatch " + elapsed + "ms pid=" + currentDetailRequestId + " reason=" + reason);
        mViewModel.requestRecommendData(mRecommendPage);
    }

    private void dispatchPrimaryDiscussIfNeeded(String reason) {
        if (primaryDiscussRequested || TextUtils.isEmpty(currentDetailRequestId)) {
            return;
        }
        primaryDiscussRequested = true;
        long elapsed = SystemClock.uptimeMillis() - detailOpenStartUptimeMs;
        Log.i("detail_perf", "deferred-discuss-dispatch " + elapsed + "ms pid=" + currentDetailRequestId + " reason=" + reason);
        getUserDiscussList(currentDetailRequestId, order);
    }

    /**
     * Observers are bound to the current view lifecycle, so this must run after the view exists.
     * The flag stops a repeat call from adding duplicate observers.
     */
    private void ensureViewModelObservers() {
        if (viewModelObserversBound) {
            return;
        }
        mViewModel.getUserMsgException().observe(getViewLifecycleOwner(), erroMsg -> {
            if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
                mWaitingDialog.dismiss();
            }
            GlobalToast.showToast(erroMsg.getMessage());
            // Only an error with what == 0 marks the recommend section rendered and, one second
            // later, pokes rvBody to recompute its state.
            if (erroMsg.what == GameDetailNewViewModel.ERROR_REQUEST_RECOMMEND) {
                markDetailRecommendRendered();
                Single.timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(t -> mBinding.rvBody.callStateChanged());
            }
        });
        mViewModel.getCouponData().observe(getViewLifecycleOwner(), couponDate -> {
            // The coupon entry gets a click handler only when there is at least one coupon.
            // hasShowedGuide still runs for an empty result.
            if (couponDate.getCount() > 0) {
                mHeaderBinding.tvGetCoupon.setOnClickListener(v -> new GameDetailCouponDialog(getActivity())
                        .setCouponData(couponDate.getCoupon())
                        .setOnCouponClickToReceiveListener((couponInfo, holder) -> {
                            mViewModel.requestGetCoupon(couponInfo.getId(), getLifecycle(), (code, message) -> {
                                if (code > 0) {
                                    // A positive code means success. The coupon is marked "1" and
                                    // its row is rebound in place, so the list does not need
                                    // reloading.
                                    couponInfo.setStatus("1");
                                    holder.bindData(couponInfo, null);
                                    GlobalToast.showToast("领取成功");
                                } else {
                                    GlobalToast.showToast(message);
                                }
                            });
                        }).show());
                // If the goods dialog was already built, it gets the same coupon data now.
                // Otherwise it would keep showing the earlier set.
                if (mSelectNewDialog != null) {
                    mSelectNewDialog.setCouponData(couponDate, mViewModel);
                }
            }
            mViewModel.hasShowedGuide(getActivity());
        });
        // Recommend data arriving, even an empty list, counts as the section being rendered.
        mViewModel.getRecommendData().observe(getViewLifecycleOwner(), gameProductList -> markDetailRecommendRendered());
        viewModelObserversBound = true;
    }

    /**
     * 获取用户评价信息
     */
    public void getUserDiscussList(String keyword, String type) {
        if (TextUtils.isEmpty(mProductId)) {
            return;
        }
        String token = DataHelper.getInstance().getUserinfo().getToken();
        String tokens = "";
        try {
            // UTF-8 is always supported, so the catch does not run in practice. If it did, an
            // empty token would be sent.
            tokens = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        // The commodity filter is sent only when pidType is "2"; any other type queries the whole
        // product.
        String commodityId = "2".equals(pidType) ? mCommodityId : "";
        // 调用接口获取用户评价数据
        mViewModel.getUserDiscussList(tokens, mProductId, commodityId, type);
    }

    public void getUserDiscussSelectList(String pid, String commodityId, String selectId, String type) {
        if (TextUtils.isEmpty(pid)) {
            return;
        }
        String token = DataHelper.getInstance().getUserinfo().getToken();
        String tokens = "";
        try {
            tokens = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        // The commodity filter is kept only when selectId is "1"; otherwise it is sent as an empty
        // string.
        commodityId = "1".equals(selectId) ? commodityId : "";
        // 调用接口获取用户评价数据
        mViewModel.getUserDiscussList(tokens, pid, commodityId, type);
    }

    public void getCompanyztAd(String company) {
        if (company == null) return;
        try {
            // If encoding fails, the unencoded company name is sent. A null name makes no request
            // at all.
            company = URLEncoder.encode(company, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        requestCompanyztAd(company);
    }

    private void praseCompanyTmp(String json) {
        // Null or empty input leaves the previous ad data in place. A parse failure also leaves it
        // unchanged, because the field is assigned only after fromJson succeeds.
        if (json == null || json.isEmpty()) return;
        try {
            Gson gson = new Gson();
            companyztAdData = gson.fromJson(json, com.midazo.gamesstore.Data.CompanyztAdData.class);
            GameProduct current = mViewModel.getCurrentProduct();
            GameCommodity currentCommodity = GameCommodityUtil.findCommodityById(current, mCommodityId);
            setTagView(current, currentCommodity);
        } catch (Exception ignored) {
        }
    }

    private boolean compareTime(String start, String end) {
        long nTimeSart = NumberParseUtil.parseLong(start, 0);
        long nTimeEnd = NumberParseUtil.parseLong(end, 0);
        // Inclusive window check against serviceTime, so start and end must use its unit.
        // Unparseable bounds count as 0. For example, serviceTime 1500 with start 1000 and end
        // 2000 is true, but a missing end (0) makes it false while serviceTime is positive.
        return serviceTime - nTimeSart >= 0 && serviceTime - nTimeEnd <= 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        long nowSec = System.currentTimeMillis() / 1000;
        // Shift the cached server clock by the wall-clock seconds spent paused. For example,
        // paused at 1000 and resumed at 1030 gives serviceTime + 30. A zero pause mark, or a clock
        // that moved backwards, leaves serviceTime unchanged.
        if (serviceTime != null && serviceTime > 0L && pauseWallClockSeconds > 0L && nowSec > pauseWallClockSeconds) {
            serviceTime += nowSec - pauseWallClockSeconds;
        }
        // Clear the pause mark so a second onResume without an onPause does not add the same gap
        // again.
        pauseWallClockSeconds = 0;
        if (serviceTime != null && serviceTime > 0L) {
            timeNextStep();
        }
        if (curPlayer != null && pausedByLifecycle) {
            curPlayer.onVideoResume();
        }
        pausedByLifecycle = false;
        String token = DataHelper.getInstance().getUserinfo().getToken();
        String tokens = "";
        try {
            tokens = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        // havePermission gets the URL-encoded token, while requestCollectStatus gets the raw one.
        mViewModel.havePermission(tokens, pid);
        requestCollectStatus(pid, steamAppId, token);
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseServiceTicker();
        // Stamp the pause in whole seconds, the same unit onResume uses to advance serviceTime.
        // The ticker is stopped first so it does not advance the clock as well.
        pauseWallClockSeconds = System.currentTimeMillis() / 1000;
        if (curPlayer != null && curPlayer.getGSYVideoManager().isPlaying()) {
            curPlayer.onVideoPause();
            pausedByLifecycle = true;
        }
        // Player, orientation listener and countdown are released only when the activity is
        // finishing, not on an ordinary pause. Nulling mOrientationUtils makes
        // onConfigurationChanged skip rotation afterwards.
        if (getActivity().isFinishing()) {
            if (curPlayer != null) {
                curPlayer.getCurrentPlayer().release();
            }
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
            if (mCountdownDisposable != null && !mCountdownDisposable.isDisposed()) {
                mCountdownDisposable.dispose();
            }
        }
        if (getActivity().isFinishing()) {
            if (languageDialog != null) languageDialog.dismiss();
            if (platformDialog != null) platformDialog.dismiss();
            if (statisticsDialog != null) statisticsDialog.dismiss();
            if (publisherSelectDialog != null) publisherSelectDialog.dismiss();
            if (configurationDialog != null) configurationDialog.dismiss();
            if (mSelectNewDialog != null) mSelectNewDialog.dismiss();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is forwarded to the player only while it is playing and the orientation helper
        // is still alive.
        if (curPlayer != null && curPlayer.getGSYVideoManager().isPlaying() && mOrientationUtils != null) {
            curPlayer.onConfigurationChanged(getActivity(), newConfig, mOrientationUtils, false, true);
        }
    }

    protected void addToCarts() {
        GameProduct product = mViewModel.getCurrentProduct();
        if (product == null) return;
        // Fall back to the product's default commodity and keep it in mCommodityId, so later
        // actions use the same one.
        if (TextUtils.isEmpty(mCommodityId)) {
            mCommodityId = product.getDefaultCommodityId();
        }
        GameCommodity commodity = GameCommodityUtil.findCommodityById(product, mCommodityId);
        if (commodity != null) {
            // Only commodities with free == 1 create a temporary order here. For any other value
            // this method does nothing.
            if (commodity.getFree() == 1) {
                try {
                    mViewModel.requestCreateTempOrder(1, commodity.getId(), 1, getLifecycle(), (code, orderId) -> {
                        // An empty order id means the request failed; the first callback value is
                        // then shown as the message.
                        if (TextUtils.isEmpty(orderId)) {
                            GlobalToast.showToast(code);
                        } else {
                            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                            intent.putExtra("orderid", orderId);
                            startActivity(intent);
                        }
                    });
                } catch (Exception ignored) {
                    GlobalToast.showToast("处理订单时发生错误");
                }
            }
        } else {
            GlobalToast.showToastSafe("加入购物车失败");
        }
    }

    protected void buyNow() {
        GameProduct product = mViewModel.getCurrentProduct();
    }

    protected void afterDiscuss() {
        GameProduct product = mViewModel.getCurrentProduct();
        if (product == null) return;
        if (TextUtils.isEmpty(mCommodityId)) {
            mCommodityId = product.getDefaultCommodityId();
        }
        GameCommodity commodity = GameCommodityUtil.findCommodityById(product, mCommodityId);
        if (commodity != null) {
            // free == 2 goes to arrival notice; every other value opens the goods selector in mode
            // 1.
            if (commodity.getFree() == 2) {
                arrivalNotice(commodity.getId());
            } else {
                showSelectDialogNew(product, 1, null);
            }
        } else {
            GlobalToast.showToastSafe("未匹配到商品");
        }
    }

    private void initWebView(WebView webView) {
        if (webView == null) {
            Log.w("GameDetailFragment", "WebView is null, skipping initialization");
            return;
        }

        try {
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportZoom(false);
            webSettings.setNeedInitialFocus(false);
            // File access stays disabled for these JavaScript-enabled views.
            webSettings.setAllowFileAccess(false);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Custom prefixes are stripped with replace, which removes every occurrence
                    // and not just the leading one. An empty id opens nothing but still consumes
                    // the URL.
                    if (url.startsWith("detailhttp:")) {
                        String gameId = url.replace("detailhttp:", "");
                        if (!gameId.isEmpty()) {
                            GameDetailJumpHelper.getInstance().startDetailActivity(getActivity(), gameId + "");
                        }
                        return true;
                    } else if (url.startsWith("taobaohttp:")) {
                        String taobaoId = url.replace("taobaohttp:", "");
                        if (!taobaoId.isEmpty()) {
                            CustomTaoBaoDialog builder = new CustomTaoBaoDialog.Builder(getActivity())
                                    .setPositiveButton(com.midazo.gamesstore.R.string.address_ok, (dialog, which) -> {
                                        dialog.dismiss();
                                        // Open the Taobao app when it is installed; otherwise fall
                                        // back to the web URL in the browser.
                                        if (Util.isApkInstalled(getActivity(), "com.taobao.taobao")) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setData(Uri.parse(Util.GetTaobaoUrl(taobaoId)));
                                            startActivity(intent);
                                        } else {
                                            String url1 = Util.GetTaobaoHttsUrl(taobaoId);
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setData(Uri.parse(url1));
                                            startActivity(intent);
                                        }
                                    })
                                    .setNegativeButton(com.midazo.gamesstore.R.string.coupon_close, (dialog, which) -> dialog.dismiss())
                                    .create();
                            builder.show();
                        }
                        return true;
                    } else if (url.startsWith("innerhttp:")) {
                        String nextActivityUrl = url.replace("innerhttp:", "");
                        // The token-carrying URL goes in "json", while the bare URL is passed as
                        // both the share and original URL.
                        String shareUrl = ExternalWebUrlHelper.withCurrentToken(nextActivityUrl);
                        //本页跳转
                        Intent intent = new Intent(getActivity(), AppWebActivity.class);
                        intent.putExtra("json", shareUrl);
                        intent.putExtra("shareurl", nextActivityUrl);
                        intent.putExtra("originalUrl", nextActivityUrl);
                        startActivity(intent);
                        return true;
                    }
                    // Every URL is consumed, so these WebViews never navigate on their own.
                    return true;
                }
            });
            webView.setWebChromeClient(new WebChromeClient());
        } catch (Exception e) {
        }
    }

    private WebView createWebViewSafely() {
        try {
            // A detached fragment has no context, and no WebView can be built without one.
            if (getContext() == null) {
                return null;
            }

            // 检查 WebView 组件是否可用
            return new WebView(getContext());
        } catch (Exception e) {
            Log.e("GameDetailFragment", "Failed to create WebView", e);
            return null;
        }
    }

    private void ensureContentWebViews(GameProduct product, String versionContent) {
        if (product == null) {
            return;
        }
        // Each content WebView is created at most once, and only when there is content to show.
        if (!TextUtils.isEmpty(versionContent) && wvVersionContent == null) {
            setupVersionContentWebView();
            // initWebView runs after setup, so its settings and WebViewClient replace the ones set
            // in the setup method.
            initWebView(wvVersionContent);
        }
        if (!TextUtils.isEmpty(product.getCommunity()) && wvOfficialCommunity == null) {
            setupOfficialCommunityWebView();
            initWebView(wvOfficialCommunity);
        }
    }

    private void setupEvaluationWebView() {
        // Repeat calls are no-ops once the view exists.
        if (wvEvaluation != null) return;

        try {
            // 检查容器是否可用
            if (mHeaderBinding == null || mHeaderBinding.flEvaluationContainer == null) {
                Log.w("GameDetailFragment", "Evaluation container is null, skipping WebView setup");
                return;
            }

            wvEvaluation = new WebView(requireContext());
            WebSettings ws = wvEvaluation.getSettings();
            ws.setJavaScriptEnabled(false);
            ws.setBuiltInZoomControls(false);
            // 关键：设置 WebView 的布局参数为自适应内容高度
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            // Matching width and wrapping height with no minimum let the container grow to the
            // page height.
            wvEvaluation.setLayoutParams(lp);
            wvEvaluation.setMinimumHeight(0);
            mHeaderBinding.flEvaluationContainer.addView(wvEvaluation);

            // 关键：监听页面加载完成
            wvEvaluation.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Re-measure after load, because the content height is only known once the
                    // page finishes.
                    view.requestLayout();
                }
            });
        } catch (Exception e) {
            Log.e("GameDetailFragment", "Failed to setup WebView", e);
            // 隐藏容器作为降级处理
            if (mHeaderBinding != null && mHeaderBinding.flEvaluationContainer != null) {
                // If the WebView cannot be created, the section is hidden instead of showing an
                // empty frame.
                mHeaderBinding.flEvaluationContainer.setVisibility(View.GONE);
            }
        }
    }

    private void setupVersionContentWebView() {
        if (wvVersionContent != null) return;

        // 初始化前先测试WebView是否可用
        WebView testWebView = createWebViewSafely();

        try {
            // 检查容器是否可用
            if (mHeaderBinding == null || mHeaderBinding.flVersionContentContainer == null) {
                Log.w("GameDetailFragment", "Version Content container is null, skipping WebView setup");
                return;
            }

            wvVersionContent = new WebView(requireContext());
            WebSettings ws = wvVersionContent.getSettings();
            ws.setJavaScriptEnabled(false);
            ws.setBuiltInZoomControls(false);
            // 关键：设置 WebView 的布局参数为自适应内容高度
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            wvVersionContent.setLayoutParams(lp);
            wvVersionContent.setMinimumHeight(0);
            mHeaderBinding.flVersionContentContainer.addView(wvVersionContent);

            // 关键：监听页面加载完成
            wvVersionContent.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // 页面加载完成后，再次请求布局调整高度
                    view.requestLayout();
                }
            });
        } catch (Exception e) {
            Log.e("GameDetailFragment", "Failed to setup WebView", e);
            // 隐藏容器作为降级处理
            if (mHeaderBinding != null && mHeaderBinding.flVersionContentContainer != null) {
                mHeaderBinding.flVersionContentContainer.setVisibility(View.GONE);
            }
        }
    }

    private void setupOfficialCommunityWebView() {
        if (wvOfficialCommunity != null) return;

        // 初始化前先测试WebView是否可用
        WebView testWebView = createWebViewSafely();

        try {
            // 检查容器是否可用
            if (mHeaderBinding == null || mHeaderBinding.flOfficialCommunityContainer == null) {
                Log.w("GameDetailFragment", "Official Community container is null, skipping WebView setup");
                return;
            }

            wvOfficialCommunity = new WebView(requireContext());
            WebSettings ws = wvOfficialCommunity.getSettings();
            ws.setJavaScriptEnabled(false);
            ws.setBuiltInZoomControls(false);
            // 关键：设置 WebView 的布局参数为自适应内容高度
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            wvOfficialCommunity.setLayoutParams(lp);
            wvOfficialCommunity.setMinimumHeight(0);
            mHeaderBinding.flOfficialCommunityContainer.addView(wvOfficialCommunity);

            // 关键：监听页面加载完成
            wvOfficialCommunity.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // 页面加载完成后，再次请求布局调整高度
                    view.requestLayout();
                }
            });
        } catch (Exception e) {
            Log.e("GameDetailFragment", "Failed to setup WebView", e);
            // 隐藏容器作为降级处理
            if (mHeaderBinding != null && mHeaderBinding.flOfficialCommunityContainer != null) {
                mHeaderBinding.flOfficialCommunityContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns true and opens login when the token is empty. Without a launcher, request code 106
     * is used instead, so the result arrives in onActivityResult.
     */
    protected boolean hasNotLogin(ActivityResultLauncher<Intent> activityResultLauncher) {
        if (TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())) {
            Intent intent = new Intent(getActivity(), AppLoginActivity.class);
            intent.putExtra("next", "show");
            if (activityResultLauncher == null) {
                startActivityForResult(intent, 106);
            } else {
                activityResultLauncher.launch(intent);
            }
            return true;
        }
        return false;
    }

    private void showDlcAttention(GameCommodity commodity, GameProduct product) {

        if (commodity != null && product != null) {

            StringBuilder stringBuilder = new StringBuilder("此内容需要");
            if (commodity.getPropertiesList() != null) {
                for (GamePropertiesListData data : commodity.getPropertiesList()) {
                    // Every property with attribute id "43" whose value name is a String adds its
                    // own "在…上" phrase. With one match, the text reads "此内容需要在X上拥有基础游戏 T 才能畅玩".
                    if (data != null && "43".equals(data.getAttrId())) {

                        Object obj = data.getAttrValueName();

                        if (obj instanceof String) {
                            stringBuilder.append("在").append(data.getAttrValueName()).append("上");
                        }
                    }
                }
            }
            stringBuilder.append("拥有基础游戏").append(" ").append(product.getTitle()).append(" ").append("才能畅玩");
            int index = stringBuilder.indexOf(product.getTitle());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(ChineseUtils.translate(stringBuilder.toString()));
            // 点击基础游戏名称跳转到其详情页
            ClickableSpan privacyClickListener = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {

                    if (product != null) {
                        GameDetailJumpHelper.getInstance().startDetailActivity(getActivity(), product.getId());
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Opaque red in ARGB. The underline is removed so that only the color marks
                    // the link.
                    ds.setColor(0xffff0000);
                    ds.setUnderlineText(false);
                }
            };
            // The span starts at the title and runs one character past it, covering the space that
            // follows. The index comes from the untranslated text, so the span only lands on the
            // title while ChineseUtils.translate keeps character positions.
            spannableStringBuilder.setSpan(privacyClickListener, index, index + product.getTitle().length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            mHeaderBinding.tvDlcAttention.setText(spannableStringBuilder);
            mHeaderBinding.tvDlcAttention.setVisibility(View.VISIBLE);
            // Without LinkMovementMethod, the ClickableSpan receives no taps.
            mHeaderBinding.tvDlcAttention.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void jumpMainActivity(int type, int orders) {
        // The tab choice travels as message 9 to the first handler. If that handler is null, the
        // choice is dropped but navigation still happens.
        Handler firstHandler = (ApplicationUtil.getUILApplication(getActivity().getApplication()).getFirstHandler());
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putInt("selectid", type);
        bundle.putInt("showorders", orders);
        msg.setData(bundle);
        msg.what = 9;
        if (firstHandler != null) {
            firstHandler.sendMessage(msg);
        }
        Intent intent = new Intent(getActivity(), Main_FA.class);
        // CLEAR_TOP returns to an existing Main_FA instead of stacking a new one, and this
        // activity is then finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().finish();
    }

    public void shareProduct() {
        GameProduct product = mViewModel.getCurrentProduct();
        showPopShareDialog(product);
    }

    private void showPopShareDialog(GameProduct product) {
        // Nothing is shown for a detached or finishing activity, or when there is no product.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (product == null) {
            return;
        }
        String shareImg = product.getShareImg();
        //分享的标题
        final String shareTitle = product.getShareTitle();
        //分享的文字概述
        final String shareDescription = product.getShareDescription();
        //分享的链接
        final String shareUrlTemp = product.getShareUrl();
        final String shareWeiboTitle = product.getShareWeiboTitle();
        String shareWeiboTitleCopy = product.getShareWeiboTitle();
        //处理一下分享的链接问题
        final String invitationInfo = DataHelper.getInstance(getContext()).getInvitationInfo();
        final String finalNewUrl;
        // The invitation info is appended with "&" when the URL already has a query and with "?"
        // otherwise. For example, "a?b=1" becomes "a?b=1&union=X". The share URL must not be null.
        if (shareUrlTemp.contains("?")) {
            finalNewUrl = shareUrlTemp + "&union=" + invitationInfo;
        } else {
            finalNewUrl = shareUrlTemp + "?union=" + invitationInfo;
        }
        dialogshare = new BottomSheetDialog(getActivity(), R.style.BottomSheetEdit);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_share_layout, null);
        LinearLayout share_weobo = view.findViewById(R.id.share_weobo);
        LinearLayout share_qq = view.findViewById(R.id.share_qq);
        LinearLayout share_qqzone = view.findViewById(R.id.share_qqzone);
        LinearLayout share_weixin = view.findViewById(R.id.share_weixin);
        LinearLayout share_weixinf = view.findViewById(R.id.share_weixinf);
        TextView dialog_comment_cancel = view.findViewById(R.id.dialog_comment_cancel);
        LinearLayout ll_shareCommand = view.findViewById(R.id.ll_shareCommand);
        TextView tv_shareCommand = view.findViewById(R.id.tv_shareCommand);
        TextView tv_copyCommand = (TextView) view.findViewById(R.id.tv_copyCommand);
        String shareWechatpyqTitle = shareWeiboTitleCopy;
        LinearLayout ll_second = view.findViewById(R.id.ll_second);
        String gameId;
        // In pidType "2", the share code carries "productId*commodityId" when the selected
        // commodity is found, and the product id alone otherwise.
        if ("2".equals(pidType)) {
            GameCommodity commodity = GameCommodityUtil.findCommodityById(product, mCommodityId);
            gameId = commodity != null ? product.getId() + "*" + commodity.getId() : product.getId();
        } else {
            gameId = product.getId();
        }
        String content = ClipBoardUtil.getInstance().createStr(getActivity(), "1", gameId, product.getTitle());
        ll_shareCommand.setVisibility(View.VISIBLE);
        tv_shareCommand.setText(content);
        // Copies the share code and closes the sheet.
        tv_copyCommand.setOnClickListener(view1 -> {
            ClipBoardUtil.getInstance().copyStr(getActivity(), content);
            dialogshare.dismiss();
        });

        // 商店渠道版本隐藏微博分享和第二行分享入口
        boolean store = DivideChannelUtil.getInstance().isStoreVersions(getActivity());
        if (store) {
            share_weobo.setVisibility(View.GONE);
            ll_second.setVisibility(View.GONE);
        } else {
            share_weobo.setVisibility(View.VISIBLE);
            ll_second.setVisibility(View.VISIBLE);
        }
        //设置分享图片
        UMImage image = new UMImage(getActivity(), shareImg);

        //微博分享
        share_weobo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean weiboInstalled = InstallUtilTool.getInstance().isWeiboInstalled(getContext());
                if (weiboInstalled) {
                    // Weibo shares only when the app is installed, with the title and the URL
                    // joined without a separator. The dialog is dismissed in either case.
                    new ShareAction(getActivity()).withMedia(image)
                            .withText(shareWeiboTitle + finalNewUrl)
                            .setPlatform(SHARE_MEDIA.SINA)
                            .setCallback(umShareListener)
                            .share();
                } else {
                    GlobalToast.showToast("未检测到微博");
                }
                dialogshare.dismiss();
            }
        });

        //QQ分享
        share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMWeb web = new UMWeb(finalNewUrl);
                web.setTitle(shareTitle);//标题
                web.setDescription(shareDescription);//描述
                web.setThumb(image);
                new ShareAction(getActivity()).withMedia(web)
                        .withText("来自示例商城移动客户端")
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(umShareListener)
                        .share();

                dialogshare.dismiss();
            }
        });
        //QQ空间分享
        share_qqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                UMWeb web = new UMWeb(finalNewUrl);
                web.setTitle(shareTitle);//标题
                web.setDescription(shareDescription);//描述
                web.setThumb(image);
                new ShareAction(getActivity()).withMedia(web)
                        .withText("来自示例商城移动客户端")
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .setCallback(umShareListener)
                        .share();


                dialogshare.dismiss();
            }
        });
        //微信分享
        share_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMWeb web = new UMWeb(finalNewUrl);
                web.setTitle(shareTitle);//标题
                web.setDescription(shareDescription);//描述
                web.setThumb(image);
                new ShareAction(getActivity()).withMedia(web)
                        .withText("来自示例商城移动客户端")
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();
            }
        });
        //微信朋友圈分享
        share_weixinf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMWeb web = new UMWeb(finalNewUrl);
                // Moments uses the Weibo title as its card title, while the other web shares use
                // shareTitle.
                web.setTitle(shareWechatpyqTitle);//标题
                web.setDescription(shareDescription);//描述
                web.setThumb(image);
                new ShareAction(getActivity()).withMedia(web)
                        .withText("来自示例商城移动客户端")
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();
            }
        });
        dialogshare.setContentView(view);
        dialogshare.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        // The sheet parent only exists after setContentView. The peek height is set to the
        // measured content height so that the sheet opens showing every row.
        View parent = (View) view.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        behavior.setPeekHeight(view.getMeasuredHeight());
        dialog_comment_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialogshare.dismiss();

            }
        });
        dialogshare.show();

    }


    private void resetPriceMaskVisibility(boolean isModeAlbum) {
        GameProduct product = mViewModel.getCurrentProduct();
        if (product == null) {
            return;
        }
        if (isModeAlbum) {
            GameCommodity selectedCommodity = GameCommodityUtil.findCommodityById(product, mCommodityId);
            if (selectedCommodity != null) {
                // The discount badges are only switched on here and never hidden, so a previous
                // visible state persists when the discount is empty or "0".
                if (!TextUtils.isEmpty(selectedCommodity.getDiscount()) && !"0".equals(selectedCommodity.getDiscount())) {
                    mHeaderBinding.tvDiscount2.setVisibility(View.VISIBLE);
                    mBinding.tvDiscount.setVisibility(View.VISIBLE);
                }

                // Lowest levels 1, 2 and 3 choose label and background. Any other value, or a
                // missing selected commodity, hides the badge.
                if (1 == selectedCommodity.getLowest()) {
                    mHeaderBinding.tvLowest2.setVisibility(View.VISIBLE);
                    mHeaderBinding.tvLowest2.setBackgroundResource(R.drawable.btn_round_red_radius4);
                    mHeaderBinding.tvLowest2.setText(ChineseUtils.toConvert("史低", DataHelper.getInstance().getUserinfo().getLang()));
                } else if (2 == selectedCommodity.getLowest()) {
                    mHeaderBinding.tvLowest2.setVisibility(View.VISIBLE);
                    mHeaderBinding.tvLowest2.setBackgroundResource(R.drawable.bg_gamedetail_newlowest);
                    mHeaderBinding.tvLowest2.setText(ChineseUtils.toConvert("新史低", DataHelper.getInstance().getUserinfo().getLang()));
                } else if (3 == selectedCommodity.getLowest()) {
                    mHeaderBinding.tvLowest2.setVisibility(View.VISIBLE);
                    mHeaderBinding.tvLowest2.setBackgroundResource(R.drawable.bg_gamedetail_superlowest);
                    mHeaderBinding.tvLowest2.setText(ChineseUtils.toConvert("超史低", DataHelper.getInstance().getUserinfo().getLang()));
                } else {
                    mHeaderBinding.tvLowest2.setVisibility(View.GONE);
                }
            } else {
                mHeaderBinding.tvLowest2.setVisibility(View.GONE);
            }
            // The screenshot page indicator is shown in both modes.
            setGroupVisibility(View.VISIBLE,
                    mHeaderBinding.tvScreenshotPageTotal,
                    mHeaderBinding.tvScreenshotPageDivider,
                    mHeaderBinding.tvScreenshotPage);
        } else {
            setGroupVisibility(View.VISIBLE,
                    mHeaderBinding.tvScreenshotPageTotal,
                    mHeaderBinding.tvScreenshotPageDivider,
                    mHeaderBinding.tvScreenshotPage);
        }
    }


    /**
     * 绑定商品数据并请求详情
     * 提供默认实现，子类可以重写此方法
     */
    protected void bindProductData(String productId) {
        // This is assigned before the one-time observer check so that a repeated call with a new
        // id still retargets the single existing observer.
        currentDetailRequestId = productId;
        if (!detailObserverBound) {
            mViewModel.getDetailData().observe(getViewLifecycleOwner(), data -> {
                // The request id is read when the data arrives, not when the observer was
                // registered, so every delivery is tagged with the most recent productId passed to
                // bindProductData.
                String activeRequestId = currentDetailRequestId;
                // Deliveries that arrive before any request id has been set are ignored.
                if (TextUtils.isEmpty(activeRequestId)) {
                    return;
                }
                if (data.getProduct() == null) {
                    return;
                }

                GameProduct product = data.getProduct();
                if (product == null) {
                    return;
                }

                mProductId = product.getId();
                commodityIdInt = product.getDefaultCommodityId();
                // 保存用于价格走势（priceTrend）请求的 commodityId
                priceTrendCommodityId = product.getDefaultCommodityId();
                // A pending selection dialog is opened at most once: the platform id and the flag
                // are cleared after the first delivery that carries a product.
                if (needOpenDialog) {
                    showSelectDialogNew(product, 1, openNewPlatId);
                    openNewPlatId = null;
                    needOpenDialog = false;
                }
                requestRightTab(activeRequestId, product.getFid(), DataHelper.getInstance().getUserinfo().getToken());
                mViewModel.setCurrentProduct(product);
                if (product.getGameDeveloper() != null) {
                    getCompanyztAd(product.getGameDeveloper().getName());
                }
                isLoadData = true;

                setProductData(product);
                // Both logs measure uptime since detailOpenStartUptimeMs, which is unaffected by
                // wall-clock changes.
                Log.i("detail_perf", "main-data-bound " + (SystemClock.uptimeMillis() - detailOpenStartUptimeMs) + "ms pid=" + activeRequestId);
                Log.i("detail_perf", "first-interactive " + (SystemClock.uptimeMillis() - detailOpenStartUptimeMs) + "ms pid=" + activeRequestId);
                // The flag is set before tryLogDetailFullRendered so that this call can see the
                // main data as ready.
                detailMainDataReady = true;
                tryLogDetailFullRendered();
                scheduleDeferredSectionLoads(activeRequestId);

                mViewModel.requestRecommendData(1);

                // 请求特惠数据（优先使用默认商品ID）
                if (mViewModel.getCurrentProduct().getDefaultCommodityId() != null) {
                    mViewModel.requestCouponData(mViewModel.getCurrentProduct().getDefaultCommodityId());
                } else {
                    mViewModel.requestCouponData(mViewModel.getCurrentProduct().getId());
                }

                getActivity().getIntent().getStringExtra("commodityId");
                // This runs on every delivery while the flag is set, so each refresh of the detail
                // data calls buyNow again.
                if (isTreasureGoods) {
                    buyNow();
                }

            });
            detailObserverBound = true;
        }

        // When pidType is "2", the id passed in is also sent as the commodity id. For any other
        // type, the commodity id is empty.
        String commodityId = "2".equals(pidType) ? productId : "";
        mViewModel.requestDetailData(productId, commodityId, pidType);
    }


    /*
     * 仅加载头部商品信息
     */
    private void loadHeadCommodity(GameCommodity mCommodity) {
        if (mCommodity == null) {
            return;
        }
        // A dialog is only created when none exists yet. A failure to show it is logged and
        // loading continues.
        if (mLoadingDialog == null) {
            try {
                (mLoadingDialog = new WaitingDialog(getActivity())).show();
            } catch (Exception e) {
                Log.e("loadHeadCommodity", "show dialog failed", e);
            }
        }
        // The loading dialog is created before this guard, so a repeated tap during a load shows
        // no second dialog and sends no second request. This method only sets the flag and never
        // clears it.
        if (isLoadingCommodity) {
            Log.w("loadHeadCommodity", "正在加载商品数据，忽略重复点击");
            return;
        }



        String targetId = mCommodity.getId();
        String cId = targetId;
        String pageType = "1";

        String pId;
        // For a DLC commodity, the commodity id is sent as the product id with page type "2".
        // Otherwise the current product is used with page type "1", and getCurrentProduct must not
        // be null here.
        if ("1".equals(mCommodity.getIsDlc())) {
            pId = mCommodity.getId();
            pageType = "2";
        } else {
            pId = mViewModel.getCurrentProduct().getId();
        }

        // 重置观察者绑定标记以接收新数据
        detailObserverBound = false;
        // 保存用于请求商品数据的ID（必须在 requstSelectCommityData 之前设置）
        reqCommodityId = cId;
        // 标记正在加载商品数据，防止重复加载
        isLoadingCommodity = true;
        // 请求所选商品数据
        requstSelectCommityData(pId, cId, pageType, DataHelper.getInstance().getUserinfo().getToken());

    }

    /**
     * This replaces only the first cached commodity with the same id, in place, so the list must
     * be mutable. An id with no match changes nothing.
     */
    private void updateCachedCommodity(GameProduct mProduct, GameCommodity mCommodity) {
        if (mProduct == null || mCommodity == null || TextUtils.isEmpty(mCommodity.getId())) {
            return;
        }
        List<GameCommodity> commodities = mProduct.getCommodities();
        if (commodities == null || commodities.isEmpty()) {
            return;
        }
        for (int i = 0; i < commodities.size(); i++) {
            GameCommodity item = commodities.get(i);
            if (item != null && TextUtils.equals(item.getId(), mCommodity.getId())) {
                commodities.set(i, mCommodity);
                return;
            }
        }
    }

    /**
     * 请求特惠数据 - 子类可重写
     */
    public void requestCouponData(String productId) {
        mViewModel.requestCouponData(productId);
    }

    /**
     * Renders the product into the header and bottom bar. A null product is ignored. This may be
     * called again for the same product, and views are reset rather than rebuilt.
     */
    protected void setProductData(GameProduct product) {
        if(product == null){
            return;
        }

        // These listeners are set before the commodity lookup, so share and collect work even when
        // no commodity resolves.
        mBinding.tvShare.setOnClickListener(v -> {
            showPopShareDialog(product);
        });

        // 收藏按钮
        mBinding.tvCollect.setOnClickListener(v -> {
            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "收藏", "", "", 0);
            clickCollect();
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "收藏");
        });

         // The selected commodity is chosen only while mCommodityId is empty, so a commodity
         // picked earlier survives later calls with a refreshed product. A default id of "0"
         // counts as absent, and then the first commodity of the product is used. If neither
         // yields an id, the field stays empty.
         if (TextUtils.isEmpty(this.mCommodityId)) {
            if(!TextUtils.isEmpty(product.getDefaultCommodityId()) && !"0".equals(product.getDefaultCommodityId())){
                this.mCommodityId = product.getDefaultCommodityId();
            }else {
                GameCommodity firstCommodity = GameCommodityUtil.findFirstCommodity(product);
                if (firstCommodity != null) {
                    this.mCommodityId = firstCommodity.getId();
                }
            }
        }
        GameCommodity commodity = GameCommodityUtil.findCommodityById(product, this.mCommodityId);
        // Everything below depends on a commodity being found for mCommodityId. When none matches,
        // only the share and collect listeners above are updated, and the header keeps whatever it
        // showed before.
        if (commodity != null) {
            if ("1".equals(commodity.getIsDlc())) {
                showDlcAttention(commodity, product);
            } else {
                mHeaderBinding.tvDlcAttention.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(commodity.getHkPrice())) { // HK 原价
                mHeaderBinding.tvPriceHk2.setVisibility(View.GONE);
            } else {
                mHeaderBinding.tvPriceHk2.setVisibility(View.VISIBLE);
                mHeaderBinding.tvPriceHk2.setText("HK$ "+commodity.getHkPrice());
            }
            if (TextUtils.isEmpty(commodity.getOldPrice())) { // 原价
                mHeaderBinding.tvPriceOriginal.setVisibility(View.GONE);
            } else {
                mHeaderBinding.tvPriceOriginal.setVisibility(View.VISIBLE);
                // The original price appears only with a non-empty discount other than "0". Its
                // text is set either way.
                if (TextUtils.isEmpty(commodity.getDiscount()) || "0".equals(commodity.getDiscount())) { // 折扣为0的话不显示原价
                    mHeaderBinding.tvPriceOriginal.setVisibility(View.GONE);
                } else {
                    mHeaderBinding.tvPriceOriginal.setVisibility(View.VISIBLE);
                }
                mHeaderBinding.tvPriceOriginal.setText(getContext().getResources().getString(R.string.rmb_symbol_format, commodity.getOldPrice()));
            }

            int transformDp = Utils.dp2px(getActivity(), 15);
            int transfomrTitlePriceMargin = Utils.dp2px(getActivity(), 6);
            int transformQuanMargin = Utils.dp2px(getActivity(), 2);
            // Only the coupon title depends on this flag. The price margin is 15dp left and 2dp
            // top in both cases.
            if (commodity.getIscoupnprice() == 0) { // 普通价格展示
                mHeaderBinding.tvQuanTitle.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams presentPriceParams = (ConstraintLayout.LayoutParams) mHeaderBinding.tvPrice2.getLayoutParams();
                presentPriceParams.setMargins(transformDp, transformQuanMargin, 0, 0);
                mHeaderBinding.tvPrice2.setLayoutParams(presentPriceParams);
            } else { // 券后价展示
                mHeaderBinding.tvQuanTitle.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams presentPriceParams = (ConstraintLayout.LayoutParams) mHeaderBinding.tvPrice2.getLayoutParams();
                presentPriceParams.setMargins(transformDp, transformQuanMargin, 0, 0);
                mHeaderBinding.tvPrice2.setLayoutParams(presentPriceParams);
            }
            // 预售
            if("3".equals(commodity.getStatus())){
                mHeaderBinding.tvPresell.setVisibility(View.VISIBLE);
            }else {
                mHeaderBinding.tvPresell.setVisibility(View.GONE);
            }

            // Free value 1 shows "免费" everywhere, relabels the buy button and hides the cart
            // button.
            if (commodity.getFree() == 1) {         // 免费  1:免费 2：待售
                mHeaderBinding.tvPrice2.setText(ChineseUtils.translate("免费"));  // 现价
                mBinding.tvAfterTicket.setText(ChineseUtils.translate("免费"));  // 券后价
                this.setActivityBottomBtn(ChineseUtils.translate("免费"));
                mBinding.tvBuyNow.setText(R.string.frag_free);        // 马上领取
                mBinding.tvAddToCarts.setVisibility(View.INVISIBLE);// 隐藏掉购物车按钮
            } else {

                mBinding.tvBuyNow.setText(R.string.order_nowpayed);        // 马上买

                String couponPrice;
                if(commodity.getIscoupnprice() == 0){ // 普通价格展示
                    couponPrice = commodity.getCouponPrice();
                }else {
                    couponPrice = commodity.getCouponPrice();
                }

                // Whole prices get two decimals appended, so "98" becomes "98.00" while "98.5" is
                // left as it is. A null price is passed to the format unchanged.
                if(couponPrice != null){
                    if(!couponPrice.contains(".")){
                        couponPrice = couponPrice + ".00";
                    }
                }

                SpannableString presentWithRMBStr = new SpannableString(getString(R.string.rmb_symbol_format, couponPrice));
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(Utils.sp2px(getActivity(), 16));
                // The 16sp size applies to the first character of the formatted price only, which
                // keeps the currency symbol at its own size.
                presentWithRMBStr.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mHeaderBinding.tvPrice2.setText(presentWithRMBStr);

                // This is true whenever the product lists at least one commodity, including
                // exactly one. In that case " 起" is appended. Joining with a String produces plain
                // text, so the 16sp span survives only in tvPrice2.
                boolean isMultiVersion = product.getCommodities() != null && product.getCommodities().size() > 0;
                if (commodity.getIscoupnprice() == 0) { // 普通价格展示
                    if (isMultiVersion) {
                        mBinding.tvAfterTicket.setText(presentWithRMBStr + " 起");  // 券后价
                        this.setActivityBottomBtn(presentWithRMBStr + " 起");
                    } else {
                        mBinding.tvAfterTicket.setText(presentWithRMBStr);  // 券后价
                        this.setActivityBottomBtn(presentWithRMBStr.toString());
                    }
                } else { // 券后价展示
                    if (isMultiVersion) {
                        mBinding.tvAfterTicket.setText(getResources().getString(R.string.after_coupon) + presentWithRMBStr + " 起");  // 券后价
                        this.setActivityBottomBtn(getResources().getString(R.string.after_coupon) + presentWithRMBStr + " 起");
                    } else {
                        mBinding.tvAfterTicket.setText(getResources().getString(R.string.after_coupon) + presentWithRMBStr);  // 券后价
                        this.setActivityBottomBtn(getResources().getString(R.string.after_coupon) + presentWithRMBStr);
                    }
                }
            }
            // This check runs after the price block on purpose. Free value 2 first goes through
            // the paid branch above, and these lines then overwrite the price, the bottom label
            // and the HK price with the not-for-sale texts.
            if (commodity.getFree() == 2) { // 待售


                mHeaderBinding.tvPrice2.setText(R.string.title_ntoprice); // 现价
                mBinding.tvAfterTicket.setText(R.string.frag_sendmessage);  //券后价
                this.setActivityBottomBtn(getResources().getString(R.string.title_ntoprice));
                mHeaderBinding.tvPriceHk2.setText("");

                // 上市时间
                String makeTime = "1".equals(commodity.getIsDlc()) ? commodity.getMakeTime() : product.getMakeTime();
                if(!TextUtils.isEmpty(makeTime)){
                    mHeaderBinding.tvSaleTime.setVisibility(View.VISIBLE);
                    String saleTime = "上市时间：" + makeTime;
                    mHeaderBinding.tvSaleTime.setText(ChineseUtils.translate(saleTime));
                }else {
                    mHeaderBinding.tvSaleTime.setVisibility(View.GONE);
                }
            }else {
                mHeaderBinding.tvSaleTime.setVisibility(View.GONE);
            }

            // This runs after the price and not-for-sale texts, so a joinSteam of "1" always wins
            // for the bottom label and the after-coupon text.
            if("1".equals(this.joinSteam)){
                mBinding.tvAfterTicket.setText(R.string.title_joinSteamHope);  //加入steamhope
                this.setActivityBottomBtn(getResources().getString(R.string.title_joinSteamHope));
            }
            // A discount of "20" becomes "-20%", and "20%" also becomes "-20%".
            if (!TextUtils.isEmpty(commodity.getDiscount()) && !"0".equals(commodity.getDiscount())) {
                String disStr;
                if (commodity.getDiscount().contains("%")) {
                    disStr="-" + commodity.getDiscount();
                } else {
                    disStr="-" + commodity.getDiscount() + "%";
                }
                mHeaderBinding.tvDiscount2.setText(disStr);
                mHeaderBinding.tvDiscount2.setVisibility(View.VISIBLE);

                mBinding.tvDiscount.setText(disStr);
                mBinding.tvDiscount.setVisibility(View.VISIBLE);
            } else {
                mHeaderBinding.tvDiscount2.setVisibility(View.GONE);
                mBinding.tvDiscount.setVisibility(View.GONE);
            }

            // tvDiscount was just set to the discount percentage, but this block replaces it. Its
            // final text and visibility depend only on the saving amount: an empty or "0" saving
            // hides it, and any other value shows "立省¥" plus that amount.
            if ("".equals(commodity.getYhprice()) || "0".equals(commodity.getYhprice())) {
                mBinding.tvDiscount.setVisibility(View.GONE);
            }else{
                mBinding.tvDiscount.setText(ChineseUtils.translate("立省"+"¥"+commodity.getYhprice()));
                mBinding.tvDiscount.setVisibility(View.VISIBLE);
            }

            // 历史低价
            if (1 == commodity.getLowest()) {
                mHeaderBinding.tvLowest2.setVisibility(View.VISIBLE);
                mHeaderBinding.tvLowest2.setBackgroundResource(R.drawable.btn_round_red_radius4);
                mHeaderBinding.tvLowest2.setText(ChineseUtils.toConvert("史低", DataHelper.getInstance().getUserinfo().getLang()));
            } else if (2 == commodity.getLowest()) {
                mHeaderBinding.tvLowest2.setVisibility(View.VISIBLE);
                mHeaderBinding.tvLowest2.setBackgroundResource(R.drawable.bg_gamedetail_newlowest);
                mHeaderBinding.tvLowest2.setText(ChineseUtils.toConvert("新史低", DataHelper.getInstance().getUserinfo().getLang()));
            } else if (3 == commodity.getLowest()) {
                mHeaderBinding.tvLowest2.setVisibility(View.VISIBLE);
                mHeaderBinding.tvLowest2.setBackgroundResource(R.drawable.bg_gamedetail_superlowest);
                mHeaderBinding.tvLowest2.setText(ChineseUtils.toConvert("超史低", DataHelper.getInstance().getUserinfo().getLang()));
            } else {
                mHeaderBinding.tvLowest2.setVisibility(View.GONE);
            }

            List<View> views = new ArrayList<>();
            final ArrayList<String> bigImgUrls = new ArrayList<>();
            // The listener reads bigImgUrls when clicked, not when created, so it sees every URL
            // added below. The pager index is used as the index into bigImgUrls. This works only
            // because every page adds exactly one URL, in the same order as its view; keep the two
            // lists in step.
            View.OnClickListener onClickListener = v -> {
                if(bigImgUrls.isEmpty()){
                    return;
                }
                // Ignore clicks once the host is finishing or destroyed. The cast below assumes
                // the host is a GameDetailNewActivity.
                if(getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()){
                    return;
                }
                GameDetailNewActivity activity = ((GameDetailNewActivity) getActivity());
                if(activity != null){
                    activity.setShowBigImg(mHeaderBinding.vpScreenshot.getCurrentItem(), bigImgUrls);
                }

            };

            // A DLC shows its own video and screenshots; otherwise the product's media is used.
            if ("1".equals(commodity.getIsDlc())) { // dlc截图图
                if(!TextUtils.isEmpty(commodity.getVideo())){
                    // A failure while building the video page is swallowed. Its URL is added only
                    // after setup succeeds, so a failed video adds neither a page nor a URL.
                    try {
                        PicItemBinding binding = PicItemBinding.inflate(getLayoutInflater());
                        binding.detailPlayer.loadCoverImage(commodity.getVideoPic(), R.drawable.error_172);
                        showGSPVideo(binding.detailPlayer, commodity.getVideo());
                        binding.getRoot().setOnClickListener(onClickListener);
                        bigImgUrls.add(commodity.getVideoPic());
                        views.add(binding.getRoot());
                    } catch (Exception ignore){
                    }
                }
                if(commodity.getCutPic() != null){
                    for (String url : commodity.getCutPic()) {
                        PicItemBinding binding = PicItemBinding.inflate(getLayoutInflater());
                        binding.detailPlayer.setVisibility(View.GONE);
                        binding.picItem.setVisibility(View.VISIBLE);
                        binding.fakePlayImage.setVisibility(View.GONE);

                        // URLs are completed before loading and before being stored, so the
                        // full-size viewer gets the same address as the thumbnail.
                        String url2 = ImageUrlUtil.completeImageUrl(url);
                        Glide.with(this).load(url2).apply(mRequestOptions).into(binding.picItem);
                        binding.getRoot().setOnClickListener(onClickListener);
                        bigImgUrls.add(url2);
                        views.add(binding.getRoot());
                    }
                }
            }else { // 主版本截图
                if(!TextUtils.isEmpty(product.getVideo())){
                    try{
                        PicItemBinding binding = PicItemBinding.inflate(getLayoutInflater());
                        binding.detailPlayer.loadCoverImage(product.getVideoPic(), R.drawable.error_172);
                        showGSPVideo(binding.detailPlayer, product.getVideo());
                        binding.getRoot().setOnClickListener(onClickListener);
                        bigImgUrls.add(product.getVideoPic());
                        views.add(binding.getRoot());
                    }catch (Exception ignore){
                    }
                }
                if(product.getCutPic() != null){
                    for (String url : product.getCutPic()) {
                        PicItemBinding binding = PicItemBinding.inflate(getLayoutInflater());
                        binding.detailPlayer.setVisibility(View.GONE);
                        binding.picItem.setVisibility(View.VISIBLE);
                        binding.fakePlayImage.setVisibility(View.GONE);

                        String url2 = ImageUrlUtil.completeImageUrl(url);
                        Glide.with(this).load(url2).apply(mRequestOptions).into(binding.picItem);
                        binding.getRoot().setOnClickListener(onClickListener);
                        bigImgUrls.add(url2);
                        views.add(binding.getRoot());
                    }
                }
            }
            // The counter starts at "1" even when there are no pages. The total then reads "0" and
            // the pager is hidden.
            mHeaderBinding.tvScreenshotPage.setText("1");
            mHeaderBinding.tvScreenshotPageTotal.setText(String.valueOf(views.size()));
            mHeaderBinding.vpScreenshot.setVisibility(views.isEmpty() ? View.GONE : View.VISIBLE);
            ViewPagerAdapter screenShotPagerAdapter = new ViewPagerAdapter(views);
            mHeaderBinding.vpScreenshot.setAdapter(screenShotPagerAdapter);
            // Cancel the previous ticker before a new one may start. Otherwise each call to this
            // method would leave another one-second timer updating the same views. All countdown
            // views are hidden here, so they appear again only if a branch below starts a
            // countdown.
            if (mCountdownDisposable != null && !mCountdownDisposable.isDisposed()) {
                mCountdownDisposable.dispose();
            }
            mHeaderBinding.tvDiscountCountdown.setVisibility(View.GONE);
            mHeaderBinding.tvDiscountCountdown2.setVisibility(View.GONE);
            mHeaderBinding.ivClIcon.setVisibility(View.GONE);
            mHeaderBinding.clTime.setVisibility(View.GONE);

            try{
                if (!TextUtils.isEmpty(commodity.getDiscountEndTime()) && !TextUtils.isEmpty(commodity.getDiscountStartTime())) {
                    /* 限时优惠结束时间 */
                    long endDate = NumberParseUtil.parseLong(commodity.getDiscountEndTime(), 0);
                    /* 限时优惠开始时间*/
                    long startDate = NumberParseUtil.parseLong(commodity.getDiscountStartTime(), 0);

                    // 限时按钮状态
                    if(startDate > this.getEffectiveServiceSeconds() /*开始时间大于当前时间*/){
                        mHeaderBinding.tvTimeTitle.setText(R.string.title_timeStart);

                        mHeaderBinding.clTime.setBackgroundResource(R.drawable.bg_gamedetail_timestart);
                        mHeaderBinding.ivClIcon.setBackgroundResource(R.drawable.icon_left_triangle_start);

                        mHeaderBinding.tvDiscountCountdown.setVisibility(View.VISIBLE);
                        mHeaderBinding.tvDiscountCountdown2.setVisibility(View.VISIBLE);
                        mHeaderBinding.ivClIcon.setVisibility(View.VISIBLE);
                        mHeaderBinding.clTime.setVisibility(View.VISIBLE);
                        refreshCountdown(startDate);
                        // refreshCountdown is called once synchronously so the text is filled
                        // before the first tick. interval(0, 1s) then fires at once and every
                        // second after, on the main thread. startDate is captured as a fixed
                        // target for the countdown.
                        mCountdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe((aLong) -> {
                            this.refreshCountdown(startDate);
                        });
                    } else{
                        mHeaderBinding.tvTimeTitle.setText(R.string.title_timeEnd);
                        if(endDate > this.getEffectiveServiceSeconds()/*结束时间大于当前时间，显示倒计时*/){
                            mHeaderBinding.clTime.setBackgroundResource(R.drawable.bg_gamedetail_timeend);
                            mHeaderBinding.ivClIcon.setBackgroundResource(R.drawable.icon_left_triangle_end);

                            mHeaderBinding.tvDiscountCountdown.setVisibility(View.VISIBLE);
                            mHeaderBinding.tvDiscountCountdown2.setVisibility(View.VISIBLE);
                            mHeaderBinding.ivClIcon.setVisibility(View.VISIBLE);
                            mHeaderBinding.clTime.setVisibility(View.VISIBLE);
                            refreshCountdown(endDate);
                            mCountdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe((aLong) -> {
                                this.refreshCountdown(endDate);
                            });

                            this.requestDiscountUpcoming(commodity.getId());
                        }
                    }
                }
            }catch (NumberFormatException | NullPointerException ignore){
            }

            // 游戏标题
            if("1".equals(pidType)){
                mHeaderBinding.tvTitle.setText(ChineseUtils.translate(product.getTitle()));     //游戏中文名
                mHeaderBinding.tvEngTitle.setText(product.getEngTitle());  //游戏英文名
            }else if("2".equals(pidType)){
                this.setTitleDlc(commodity.getName());  //游戏中文名
                if (commodity.getInfo() != null && commodity.getInfo().size() > 0) {
                    mHeaderBinding.tvEngTitle.setText(commodity.getInfo().get(0));  //游戏英文名
                }
            }else{
                mHeaderBinding.tvTitle.setText(ChineseUtils.translate(product.getTitle()));     //游戏中文名
                mHeaderBinding.tvEngTitle.setText(product.getEngTitle());  //游戏英文名
            }

            TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "产品详情页", commodity.getName(), product.getId());
            this.showSaleData(commodity, product);

            // Tags are built only while the host activity is alive, since this can run after it
            // starts finishing.
            if (this.getActivity() != null && !this.getActivity().isFinishing() && !this.getActivity().isDestroyed()) {
                this.setTagView(product, commodity);
            }

            // 检测是否appid为空
            this.steamAppId = product.getSteamId();
            if (TextUtils.isEmpty(product.getSteamId())) {
                if(product.getSteamData() !=  null){
                    mHeaderBinding.llNoAppid.setVisibility(View.VISIBLE);
                }else{
                    mHeaderBinding.llNoAppid.setVisibility(View.GONE);
                }
                mHeaderBinding.llOne.setVisibility(View.GONE);
                mHeaderBinding.llTwo.setVisibility(View.GONE);
                mHeaderBinding.llGameMsgMore.setVisibility(View.GONE);
            } else {
                // The wish button appears, and the wish status is requested, only when steamWish
                // is exactly 1.
                if(product.getSteamWish().intValue() == 1){ // 只有等于1才显示steamWish
                    mHeaderBinding.clAddwish.setVisibility(View.VISIBLE);
                    // 检测是否在该用户许愿单中
                    this.requestCollectStatus(this.pid, this.steamAppId, DataHelper.getInstance().getUserinfo().getToken());
                }else {
                    mHeaderBinding.clAddwish.setVisibility(View.GONE);
                }


                mHeaderBinding.llNoAppid.setVisibility(View.GONE);
                if(product.getSteamData() != null){
                    mHeaderBinding.llOne.setVisibility(View.VISIBLE);
                    mHeaderBinding.llTwo.setVisibility(View.VISIBLE);
                    mHeaderBinding.llGameMsgMore.setVisibility(View.VISIBLE);
                    // This flag is set to true here but never reset to false in this method.
                    isShowMoreData = true;
                }else {
                    mHeaderBinding.llOne.setVisibility(View.GONE);
                    mHeaderBinding.llTwo.setVisibility(View.GONE);
                    mHeaderBinding.llGameMsgMore.setVisibility(View.GONE);
                }
            }

            if(product.getSteamData() != null){
                if (product.getSteamData().getPlayRightNow() != null & !"".equals(product.getSteamData().getPlayRightNow())) {   // 当前在线
                    String tmp = NumToolsUtil.getInstance().getShowNum(product.getSteamData().getPlayRightNow());
                    mHeaderBinding.tvCurrentOnline.setText(tmp);
                    // The online count opens the rank link only when one exists. The same URL is
                    // passed as both "json" and "originalUrl".
                    mHeaderBinding.llCurrentOnline.setOnClickListener(v -> {
                        if (!TextUtils.isEmpty(product.getRankOnlineLink())) {
                            String url = product.getRankOnlineLink();
                            Intent intent = new Intent(getActivity(), AppWebActivity.class);
                            intent.putExtra("json", url); // 直接传递字符串
                            intent.putExtra("originalUrl", url);
                            startActivity(intent);
                            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "当前在线");
                        }
                    });
                }
                // The price trend opens with priceTrendCommodityId, not the commodity shown here,
                // and always with isDlC set to false.
                if(!TextUtils.isEmpty(commodity.getSteamprice())){
                    mHeaderBinding.tvLowPrice.setText(commodity.getSteamprice());
                    mHeaderBinding.llLowPrice.setOnClickListener(v -> {
                        Intent intent = new Intent(getContext(), GameDetailPriceTrendActivity.class);
                        intent.putExtra("id", pid);
                        intent.putExtra("commodityId", this.priceTrendCommodityId);
                        intent.putExtra("isDlC", false);
                        startActivity(intent);
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "史低价格");
                    });
                }

                String ign_pf = "--";
                String metac_pf = "--";
                if(product.getMediaPfNew() != null && product.getMediaPfNew().size() > 0){
                    for (GameMediaPfData mediaPfData : product.getMediaPfNew()) {
                        if(mediaPfData == null){
                            continue;
                        }
                        if("IGN".equals(mediaPfData.getName())){
                            ign_pf = mediaPfData.getPf();
                        }
                        if("Metacritic".equals(mediaPfData.getName())){
                            metac_pf = mediaPfData.getPf();
                        }
                    }
                }

                // The indicator gets mode 1 only when extra product data has loaded, and mode 0
                // otherwise. The branch without steam data below does the same.
                if(productExtraData != null && productExtraData.getData() != null){
                    showScore(productExtraData.getData().getPingceNew());
                    initMagicIndicator(1);
                }else {
                    initMagicIndicator(0);
                }

                if (product.getSteamData().getPlay24HourPeak() != null & !"".equals(product.getSteamData().getPlay24HourPeak())) {   // 24小时峰值
                    String tmp = NumToolsUtil.getInstance().getShowNum(product.getSteamData().getPlay24HourPeak());
                    mHeaderBinding.tvDayReduce.setText(tmp);
                }

                if (product.getSteamData().getYesterday24HourPeak() != null & !"".equals(product.getSteamData().getYesterday24HourPeak())) {
                    String tmp = NumToolsUtil.getInstance().getShowNum(product.getSteamData().getYesterday24HourPeak());
                    mHeaderBinding.tvYesterday24HourPeak.setText(tmp);
                }

                if (product.getSteamData().getHistoryPeak() != null & !"".equals(product.getSteamData().getHistoryPeak())) {
                    String tmp = NumToolsUtil.getInstance().getShowNum(product.getSteamData().getHistoryPeak());
                    mHeaderBinding.tvHistoryPeak.setText(tmp);
                }

                String tmp = NumToolsUtil.getInstance().getShowNum(product.getSteamData().getAvg30DayPeople() + "");
                mHeaderBinding.tvAvgDayPeople.setText(tmp);
                // 跳转到更多数据
                mHeaderBinding.llGameMsgMore.setOnClickListener(v -> {
                    CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "更多数据统计", "", product.getId(), 0);
                    // A new dialog is built only when none is showing, which prevents stacked
                    // dialogs. Each one gets the current product's steam data and media scores.
                    if (statisticsDialog == null || !statisticsDialog.isShowing()) {
                        statisticsDialog = new GameDetailStatisticsDialog(getActivity());
                        statisticsDialog.setData(product.getSteamData());
                        statisticsDialog.setMediaPf(product.getMediaPfNew());
                        statisticsDialog.setClickItemListener(new GameDetailStatisticsDialog.ClickItemListener() {
                            @Override
                            public void clickItem(int position) {
                                // Switching is refused while commodity data is loading, so a
                                // second load cannot start on top of the first.
                                if(isLoadingCommodity){
                                    Log.w("clickItem", "商品数据加载中，暂时不允许切换");
                                    GlobalToast.showToast("加载中，请稍候...");
                                    return;
                                }
                                GameDetailNewActivity gameDetailNewActivity = (GameDetailNewActivity) getActivity();

                                if (gameDetailNewActivity != null) {
                                    gameDetailNewActivity.setPingceSelect(1);
                                }
                            }
                        });
                        statisticsDialog.show();
                    }
                });

            } else {
                if(productExtraData != null && productExtraData.getData() != null){
                    showScore(productExtraData.getData().getPingceNew());
                    initMagicIndicator(1);
                }else {
                    initMagicIndicator(0);
                }
            }


            if (product.getGameInfo() != null) {
                String info = product.getGameInfo();
                // The first pattern strips every tag, so the intro is shown as plain text.
                // Html.fromHtml still decodes entities and turns the string into Spanned.
                String tIntro = info.replaceAll("<[^>]+>", "");
                tIntro = tIntro.replaceAll("<img.+?/>|<img.+?</img>", "");
                tIntro = tIntro.replaceAll("<h.+?>|</h\\d>", "");
                tIntro = tIntro.replaceAll("<b>|</b>", "");
                tIntro = tIntro.replaceAll("<span.+?/>|</span>", "");

                Spanned sp = Html.fromHtml(ChineseUtils.translate(tIntro));
                mHeaderBinding.tvGameInfo.setText(sp);
            }

            // The intro section is hidden when the info is empty, and also whenever the current
            // commodity is a DLC, even if info exists.
            if(product.getGameInfo() == null || "".equals(product.getGameInfo())){
                mHeaderBinding.tvTitleGameIntroduce.setVisibility(View.GONE);
                mHeaderBinding.tvGameIntroduceAll.setVisibility(View.GONE);
                mHeaderBinding.tvGameInfo.setVisibility(View.GONE);
                mHeaderBinding.ivDivider.setVisibility(View.GONE);
            }else{
                if("1".equals(commodity.getIsDlc())){
                    mHeaderBinding.tvTitleGameIntroduce.setVisibility(View.GONE);
                    mHeaderBinding.tvGameIntroduceAll.setVisibility(View.GONE);
                    mHeaderBinding.tvGameInfo.setVisibility(View.GONE);
                    mHeaderBinding.ivDivider.setVisibility(View.GONE);
                }else{
                    mHeaderBinding.tvTitleGameIntroduce.setVisibility(View.VISIBLE);
                    mHeaderBinding.tvGameIntroduceAll.setVisibility(View.VISIBLE);
                    mHeaderBinding.tvGameInfo.setVisibility(View.VISIBLE);
                    mHeaderBinding.ivDivider.setVisibility(View.VISIBLE);
                }
            }

            // The new-user banner shows only when the flag is 1. Clicking it first requires a
            // login through newUserAdLoginLauncher.
            if(DataHelper.getInstance().getNewUserAdOpen() == 1){
                mHeaderBinding.ivNewUserWel.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(DataHelper.getInstance().getNewUser_detailAdv()).diskCacheStrategy(DiskCacheStrategy.ALL).into(mHeaderBinding.ivNewUserWel);
                mHeaderBinding.ivNewUserWel.setOnClickListener(v -> {
                    if (hasNotLogin(this.newUserAdLoginLauncher)) {
                        return;
                    }
                    startActivity(new Intent(getContext(), NewUserWelComeActivity.class));
                });
            }else{
                mHeaderBinding.ivNewUserWel.setVisibility(View.GONE);
            }

            // 发行商信息
            setGamePublisherInfo(product);

            mHeaderBinding.tvGameInfo.setOnClickListener(v -> {
                // The product is handed over through a static field rather than the Intent. It
                // must be assigned before startActivity so the new screen can read it.
                GameIntroductionActivity.sProduct = product;
                startActivity(new Intent(getActivity(), GameIntroductionActivity.class));
            });

            // 游戏介绍
            mHeaderBinding.tvGameIntroduceAll.setOnClickListener(v -> {
                GameIntroductionActivity.sProduct = product;
                startActivity(new Intent(getActivity(), GameIntroductionActivity.class));

                CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "游戏简介", "全部", "", 0);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "全部");
            });


            // DLCs are gathered from the product and then matched against the current commodity,
            // so the section changes with the selected version.
            List<GameCommodity> commodities = GameCommodityUtil.findCommoditiesDlcsBySame(GameCommodityUtil.findCommoditiesDlcs(product), commodity);
            if (commodities != null && commodities.size() > 0) {
                mHeaderBinding.tvRelativeDlcTitle.setText("DLCs");

                mHeaderBinding.tvRelativeDlcMore.setOnClickListener(v -> {
                    // The DLC list and product id go through static fields, set immediately before
                    // the activity starts.
                    GameCommodityDlcActivity.sCommodityDlc = commodities;
                    GameCommodityDlcActivity.productId = product.getId();
                    startActivity(new Intent(getActivity(), GameCommodityDlcActivity.class));

                    CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "DLCs", "更多", "", 0);
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "DLCs更多");
                });
                // This cast assumes rvRelativeDlc already holds a GameDetailDlcAdapter. A missing
                // adapter would throw here; the same applies to the package adapter below.
                GameDetailDlcAdapter adapter = (GameDetailDlcAdapter) mHeaderBinding.rvRelativeDlc.getAdapter();
                adapter.setData(commodities, product.getId());
                setGroupVisibility(View.VISIBLE, mHeaderBinding.tvRelativeDlcTitle, mHeaderBinding.tvRelativeDlcMore, mHeaderBinding.rvRelativeDlc);
            } else {
                setGroupVisibility(View.GONE, mHeaderBinding.tvRelativeDlcTitle, mHeaderBinding.tvRelativeDlcMore, mHeaderBinding.rvRelativeDlc);
            }
            GameDetailPackageAdapter packageAdapter = (GameDetailPackageAdapter) mHeaderBinding.rvRelativePackage.getAdapter();
            packageAdapter.setData(product.getPackages());
            boolean isDlcViewHidden = product.getPackages() == null || product.getPackages().size() <= 0;
            setGroupVisibility(isDlcViewHidden ? View.GONE : View.VISIBLE, mHeaderBinding.tvRelativePackageTitle, mHeaderBinding.rvRelativePackage, mHeaderBinding.ivDivider1);
            // When packages exist, the "more" view is INVISIBLE rather than VISIBLE, so it keeps
            // its space but cannot be seen.
            mHeaderBinding.tvRelativePackageMore.setVisibility(isDlcViewHidden ? View.GONE :  View.INVISIBLE);
            String newContent = "1".equals(commodity.getIsDlc()) ? commodity.getNewContent() : product.getNewContent();
            // This runs before the two loads because they use wvVersionContent and
            // wvOfficialCommunity. Version notes come from the commodity for a DLC and from the
            // product otherwise.
            ensureContentWebViews(product, newContent);
            loadWebContent(wvVersionContent, product.getContentStyle(), newContent);
            loadWebContent(wvOfficialCommunity, product.getContentStyle(), product.getCommunity());
            setGroupVisibility(TextUtils.isEmpty(newContent) ? View.GONE : View.VISIBLE, mHeaderBinding.tvVersionContent, wvVersionContent);
            setGroupVisibility(TextUtils.isEmpty(product.getCommunity()) ? View.GONE : View.VISIBLE, mHeaderBinding.tvOfficialCommunity, wvOfficialCommunity);

            try {
                // A typeId that is zero or below, or unparsable, turns recommendations off. The
                // load-more view is removed, the list is capped at 0 items and the title is
                // hidden.
                if(NumberParseUtil.parseInt(product.getTypeId(), 0) <= 0){
                    mBodyAdapter.setLoadMoreView(null);
                    mBinding.rvBody.setMaxItemCount(0);
                    mHeaderBinding.llRecommendTitle.setVisibility(View.GONE);
                } else {
                    mBodyAdapter.setLoadMoreView(new SimpleLoadMoreView(getActivity()));
                    mBinding.rvBody.setMaxItemCount(Integer.MAX_VALUE);
                    mHeaderBinding.llRecommendTitle.setVisibility(View.VISIBLE);
                    if (DivideChannelUtil.getInstance().isStoreVersions(getContext())){
                        // 区分是否为商店渠道版本
                        mHeaderBinding.tvRecommendNew.setText(getContext().getResources().getString(R.string.other_game_recommend_store));
                    }else {
                        mHeaderBinding.tvRecommendNew.setText(getContext().getResources().getString(R.string.other_game_recommend));
                    }
                }
            }catch (NullPointerException| NumberFormatException ignore){
            }

            List<GameRightTabTj> rightTabTjs = product.getRightTabTj();
            if(rightTabTjs != null){
                mBinding.clBottomAD.setVisibility(View.VISIBLE);

                // 审核版本隐藏
                if (DataHelper.getInstance().isAuditVersion()){
                    mBinding.clBottomAD.setVisibility(View.GONE);
                }

                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.ivBottomFirst.getLayoutParams();
                if(rightTabTjs.size() == 1){
                    // An ad counts as live only strictly between its start and end, compared with
                    // serviceTime. With one ad, the whole container depends on that window.
                    if(serviceTime > rightTabTjs.get(0).getStarttime() && serviceTime < rightTabTjs.get(0).getEndtime()){
                        mBinding.clBottomAD.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.clBottomAD.setVisibility(View.GONE);
                    }
                    mBinding.ivBottomSecond.setVisibility(View.GONE);
                    layoutParams.setMargins(0, UIUtil.dip2px(getContext(), 13), 0, 0);
                    mBinding.ivBottomFirst.setLayoutParams(layoutParams);
                    mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottom_onebg);
                    String img = rightTabTjs.get(0).getImg();
                    // An image path without "http" is treated as relative and prefixed with the
                    // image host. A null path becomes the bare host.
                    if(img == null || !img.contains("http")){
                        img = "https://img.gamestore.example" + (img != null ? img : "");
                    }
                    Glide.with(getContext()).load(img).into(mBinding.ivBottomFirst);
                    mBinding.ivBottomFirst.setOnClickListener(v -> {
                        JumpHelper.getInstance().jump(getActivity(), rightTabTjs.get(0).getType(), rightTabTjs.get(0).getId());
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右下侧浮窗", rightTabTjs.get(0).getTitle());
                    });
                }else if(rightTabTjs.size() == 2){
                    mBinding.ivBottomFirst.setVisibility(View.VISIBLE);
                    mBinding.ivBottomSecond.setVisibility(View.VISIBLE);
                    mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottom_twobg);
                    layoutParams.setMargins(0, UIUtil.dip2px(getContext(), 15), 0, 0);
                    mBinding.ivBottomFirst.setLayoutParams(layoutParams);
                    String img = rightTabTjs.get(0).getImg();
                    if(img == null || !img.contains("http")){
                        img = "https://img.gamestore.example" + (img != null ? img : "");
                    }
                    Glide.with(getContext()).load(img).into(mBinding.ivBottomFirst);
                    String img2 = rightTabTjs.get(1).getImg();
                    if(img2 == null || !img2.contains("http")){
                        img2 = "https://img.gamestore.example" + (img2 != null ? img2 : "");
                    }
                    Glide.with(getContext()).load(img2).into(mBinding.ivBottomSecond);

                    if(serviceTime > rightTabTjs.get(0).getStarttime() && serviceTime < rightTabTjs.get(0).getEndtime() ){
                        mBinding.ivBottomFirst.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.ivBottomFirst.setVisibility(View.GONE);
                    }

                    if(serviceTime > rightTabTjs.get(1).getStarttime() && serviceTime < rightTabTjs.get(1).getEndtime() ){
                        mBinding.ivBottomSecond.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.ivBottomSecond.setVisibility(View.GONE);
                    }

                    // With two ads, the container is shown only when both are inside their
                    // windows, even though each image's own visibility was set separately above.
                    if( serviceTime > rightTabTjs.get(0).getStarttime() && serviceTime < rightTabTjs.get(0).getEndtime()
                    && serviceTime > rightTabTjs.get(1).getStarttime() && serviceTime < rightTabTjs.get(1).getEndtime()){
                        mBinding.clBottomAD.setVisibility(View.VISIBLE); // 两个都在有效期内才显示
                    }else {
                        mBinding.clBottomAD.setVisibility(View.GONE);
                    }

                    mBinding.ivBottomFirst.setOnClickListener(v -> {
                        JumpHelper.getInstance().jump(getActivity(), rightTabTjs.get(0).getType(), rightTabTjs.get(0).getId());
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右下侧浮窗", rightTabTjs.get(0).getTitle());
                    });
                    mBinding.ivBottomSecond.setOnClickListener(v -> {
                        JumpHelper.getInstance().jump(getActivity(), rightTabTjs.get(1).getType(), rightTabTjs.get(1).getId());
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "右下侧浮窗", rightTabTjs.get(1).getTitle());
                    });
                }else if(rightTabTjs.size() == 0){
                    mBinding.clBottomAD.setVisibility(View.GONE);
                }

                // This click toggles the bottom ad body between expanded and collapsed, and swaps
                // the arrow, label and background to match.
                mBinding.llBottomADLeft.setOnClickListener(v -> {
                    ConstraintSet set = new ConstraintSet();
                    set.clone(mBinding.getRoot());
                    AutoTransition retractTransition = new AutoTransition();
                    retractTransition.addListener(new Transition.TransitionListener() {
                        @Override
                        public void onTransitionStart(@NonNull Transition transition) {
                        }
                        @Override
                        public void onTransitionEnd(@NonNull Transition transition) {

                            if(mFdHide){
                                mBinding.ivFdHide.setImageResource(R.drawable.iv_gamedetail_show);
                                mBinding.tvBottomText.setText(R.string.title_textShow);
                                if(rightTabTjs.size() == 1){
                                    mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottomclose_one);
                                }else if(rightTabTjs.size() == 2){
                                    mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottomclose_two);
                                }
                            }else {
                                mBinding.ivFdHide.setImageResource(R.drawable.iv_gamedetail_close);
                                mBinding.tvBottomText.setText(R.string.title_textClose);
                                if(rightTabTjs.size() == 1){
                                    mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottom_onebg);
                                }else if(rightTabTjs.size() == 2){
                                    mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottom_onebg);
                                }
                            }
                        }
                        @Override
                        public void onTransitionCancel(@NonNull Transition transition) {
                        }
                        @Override
                        public void onTransitionPause(@NonNull Transition transition) {
                        }
                        @Override
                        public void onTransitionResume(@NonNull Transition transition) {
                        }
                    });
                    ViewGroup.MarginLayoutParams bottomBgParams = (ViewGroup.MarginLayoutParams) mBinding.ivBottomBg.getLayoutParams();
                    if(mFdHide){
                        mBinding.llBottomADBody.setVisibility(View.VISIBLE);
                        mBinding.llBottomADBody.setAnimation(AnimationUtils.makeInAnimation(getContext(), false));
                        mBinding.ivFdHide.setImageResource(R.drawable.iv_gamedetail_close);
                        mBinding.tvBottomText.setText(R.string.title_textClose);
                        if(rightTabTjs.size() == 1){
                            mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottom_onebg);
                        }else if(rightTabTjs.size() == 2){
                            mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottom_twobg);
                        }
                    }else {
                        mBinding.llBottomADBody.setVisibility(View.GONE);
                        mBinding.llBottomADBody.setAnimation(AnimationUtils.makeOutAnimation(getContext(), true));
                        mBinding.ivFdHide.setImageResource(R.drawable.iv_gamedetail_show);
                        mBinding.tvBottomText.setText(R.string.title_textShow);
                        if(rightTabTjs.size() == 1){
                            mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottomclose_one);
                        }else if(rightTabTjs.size() == 2){
                            mBinding.ivBottomBg.setImageResource(R.drawable.iv_gamedetail_bottomclose_two);
                        }
                    }
                    // The state flips only after the views are updated. mFdHide is true while the
                    // ad body is collapsed, so the next click expands it.
                    mFdHide = !mFdHide;
                });
            }else {
                mBinding.clBottomAD.setVisibility(View.GONE);
            }


            TenYearsCountdownTool.showCountdown(getActivity(), mBinding.rlBottomBarNew);

            // A commodity id from the launching Intent updates the header only if it exists in the
            // view model's current product.
            String queryCommodityId = getActivity().getIntent().getStringExtra("commodityId");
            if(!TextUtils.isEmpty(queryCommodityId)){
                if(this.mViewModel != null && this.mViewModel.getCurrentProduct() != null){
                    GameCommodity gameCommodity = GameCommodityUtil.findCommodityById(this.mViewModel.getCurrentProduct(), queryCommodityId);
                    if(gameCommodity != null){
                        setHeadMsg(gameCommodity, product);
                    }
                }
            }
        }
    }

    /**
     * Fills the header and price area for one commodity of a product. Returns without changes if
     * either argument is null. When the commodity's isDlc is "1", the title, media, content and
     * requests come from the commodity; otherwise they come from the product.
     */
    private void setHeadMsg(GameCommodity commodity, GameProduct data) {
        if (commodity == null || data == null) {
            return;
        }
        // One-element holder for the id passed to requestCollectStatus below; both branches set it
        // to the commodity id.
        final String[] newId = new String[1];
        ArrayList<String> pics;
        if ("1".equals(commodity.getIsDlc())) {
            showDlcAttention(commodity, data);
            steamAppId = commodity.getSteamAppId();
            newId[0] = commodity.getId();
            setTitleDlc(commodity.getName());
            if (commodity.getInfo() != null && commodity.getInfo().size() > 0) {
                mHeaderBinding.tvEngTitle.setText(commodity.getInfo().get(0));
            }
            requestAdAward(commodity.getId(), DataHelper.getInstance(getContext()).getUserinfo().getToken());// 获取领取基础成就奖励
            requestProductExtra(commodity.getId(), DataHelper.getInstance().getUserinfo().getToken());
        } else {
            newId[0] = commodity.getId();
            mHeaderBinding.tvDlcAttention.setVisibility(View.GONE);
            mHeaderBinding.tvTitle.setText(ChineseUtils.translate(data.getTitle()));
            mHeaderBinding.tvEngTitle.setText(data.getEngTitle());
            requestAdAward(data.getId(), DataHelper.getInstance(getContext()).getUserinfo().getToken());// 获取领取基础成就奖励
            requestProductExtra(data.getId(), DataHelper.getInstance().getUserinfo().getToken());
        }
        // pics and imgs are filled in the same order, so the pager position read in toPreview
        // indexes pics directly. For example, a video plus 3 screenshots gives index 0 for the
        // video cover and 1 to 3 for the screenshots.
        pics = new ArrayList<>();
        View.OnClickListener toPreview = v -> {
            if(pics.isEmpty() ){
                return;
            }
            // The click can arrive after the host has begun finishing, so the preview is skipped
            // then.
            if(getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()){
                return;
            }
            // The cast assumes the host is GameDetailNewActivity; any other host throws
            // ClassCastException here.
            GameDetailNewActivity activity = (GameDetailNewActivity)getActivity();
            if(activity != null) {
                activity.setShowBigImg(mHeaderBinding.vpScreenshot.getCurrentItem(), pics);
            }
        };
        List<View> imgs = new ArrayList<>();
        if ("1".equals(commodity.getIsDlc())) {
            // 视频
            if (!TextUtils.isEmpty(commodity.getVideo())) {
                // Both list adds come last in the try, so a failure while building the video item
                // leaves pics and imgs unchanged and still aligned.
                try {
                    PicItemBinding binding = PicItemBinding.inflate(getLayoutInflater());
                    binding.detailPlayer.loadCoverImage(commodity.getVideoPic(), R.drawable.error_172);
                    showGSPVideo(binding.detailPlayer, commodity.getVideo());
                    binding.getRoot().setOnClickListener(toPreview);
                    pics.add(commodity.getVideoPic());
                    imgs.add(binding.getRoot());
                } catch (Exception err) {
                }
            }
            if (commodity.getCutPic() != null) {
                for (String pic : commodity.getCutPic()) {
                    PicItemBinding binding = PicItemBinding.inflate(getLayoutInflater());
                    binding.detailPlayer.setVisibility(View.GONE);
                    binding.picItem.setVisibility(View.VISIBLE);
                    binding.fakePlayImage.setVisibility(View.GONE);
                    pic = ImageUrlUtil.completeImageUrl(pic);
                    Glide.with(this)
                            .load(pic)
                            .apply(mRequestOptions)
                            .into(binding.picItem);
                    binding.getRoot().setOnClickListener(toPreview);
                    pics.add(pic);
                    imgs.add(binding.getRoot());
                }
            }
        } else {
            // 视频
            if (!TextUtils.isEmpty(data.getVideo())) {
                // Both list adds come last in the try, so a failure while building the video item
                // leaves pics and imgs unchanged and still aligned.
                try {
                    PicItemBinding binding = PicItemBinding.inflate(getLayoutInflater());
                    binding.detailPlayer.loadCoverImage(data.getVideoPic(), R.drawable.error_172);
                    showGSPVideo(binding.detailPlayer, data.getVideo());
                    binding.getRoot().setOnClickListener(toPreview);
                    pics.add(data.getVideoPic());
                    imgs.add(binding.getRoot());
                } catch (Exception err) {
                }
            }
            if (data.getCutPic() != null) {
                for (String pic : data.getCutPic()) {
                    PicItemBinding binding = PicItemBinding.inflate(getLayoutInflater());
                    binding.detailPlayer.setVisibility(View.GONE);
                    binding.picItem.setVisibility(View.VISIBLE);
                    binding.fakePlayImage.setVisibility(View.GONE);
                    pic = ImageUrlUtil.completeImageUrl(pic);
                    Glide.with(this)
                            .load(pic)
                            .apply(mRequestOptions)
                            .into(binding.picItem);
                    binding.getRoot().setOnClickListener(toPreview);
                    pics.add(pic);
                    imgs.add(binding.getRoot());
                }
            }
        }

        // The page counter starts at 1 of imgs.size(). With no media the total reads 0 and the
        // pager is hidden.
        mHeaderBinding.tvScreenshotPage.setText("1");
        mHeaderBinding.tvScreenshotPageTotal.setText(String.valueOf(imgs.size()));
        mHeaderBinding.vpScreenshot.setAdapter(new ViewPagerAdapter(imgs));
        mHeaderBinding.vpScreenshot.setVisibility(imgs.isEmpty()? View.GONE: View.VISIBLE);

        // The wish status is requested only when steamWish is 1; any other value hides the wish
        // button.
        if (data.getSteamWish() == 1) {//是否支持心愿单功能 - 0.否  1.是
            mHeaderBinding.clAddwish.setVisibility(View.VISIBLE);
            requestCollectStatus(newId[0], commodity.getSteamAppId(), DataHelper.getInstance().getUserinfo().getToken());
        } else {
            mHeaderBinding.clAddwish.setVisibility(View.GONE);
        }

        setTagView(data, commodity);

        getUserDiscussSelectList(data.getId(), commodity.getId(), commodity.getIsDlc(), order);

        // Visibility rules: with a steam id and steam data, rows one, two and "more" are shown.
        // With steam data but no steam id, only llNoAppid is shown. Without steam data, all of
        // them are hidden.
        boolean haveAppid = true;

        if (TextUtils.isEmpty(data.getSteamId())) {
            haveAppid = false;
        }

        if (haveAppid) {
            mHeaderBinding.llNoAppid.setVisibility(View.GONE);
            if (data.getSteamData() != null) {
                mHeaderBinding.llOne.setVisibility(View.VISIBLE);
                mHeaderBinding.llTwo.setVisibility(View.VISIBLE);
                mHeaderBinding.llGameMsgMore.setVisibility(View.VISIBLE);
                // isShowMoreData is only ever set to true here, never reset to false.
                isShowMoreData = true;
            } else {
                mHeaderBinding.llOne.setVisibility(View.GONE);
                mHeaderBinding.llTwo.setVisibility(View.GONE);
                mHeaderBinding.llGameMsgMore.setVisibility(View.GONE);
            }
        } else {
            if (data.getSteamData() != null) {
                mHeaderBinding.llNoAppid.setVisibility(View.VISIBLE);
            } else {
                mHeaderBinding.llNoAppid.setVisibility(View.GONE);
            }
            mHeaderBinding.llOne.setVisibility(View.GONE);
            mHeaderBinding.llTwo.setVisibility(View.GONE);
            mHeaderBinding.llGameMsgMore.setVisibility(View.GONE);

        }

        if (data.getSteamData() != null) {
            // The single & still evaluates equals on a null value, which returns false, so a null
            // count skips this block without throwing.
            if (data.getSteamData().getPlayRightNow() != null & !"".equals(data.getSteamData().getPlayRightNow())) {
                String num = NumToolsUtil.getInstance().getShowNum(data.getSteamData().getPlayRightNow());
                mHeaderBinding.tvCurrentOnline.setText(num);
                // The link is read at click time; an empty link makes the click do nothing.
                mHeaderBinding.llCurrentOnline.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(data.getRankOnlineLink())) {
                        String linkUrl = data.getRankOnlineLink();
                        Intent intent = new Intent(getActivity(), AppWebActivity.class);
                        intent.putExtra("json", linkUrl);
                        intent.putExtra("originalUrl", linkUrl);
                        startActivity(intent);

                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "当前在线");
                    }
                });
            }
            //历史低价
            if (!TextUtils.isEmpty(commodity.getSteamprice())) {
                mHeaderBinding.tvLowPrice.setText(commodity.getSteamprice());
                // pid and priceTrendCommodityId are read when clicked, not when bound, and isDlC
                // is always sent as false.
                mHeaderBinding.llLowPrice.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), GameDetailPriceTrendActivity.class);
                    intent.putExtra("id", pid);
                    intent.putExtra("commodityId", priceTrendCommodityId);
                    intent.putExtra("isDlC",false);
                    startActivity(intent);
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "史低价格");
                });
            }

            if (data.getMediaPfNew() != null && data.getMediaPfNew().size() > 0) {
                for (GameMediaPfData datas : data.getMediaPfNew()) {
                    if (datas != null) {
                        if ("IGN".equals(datas.getName())) {
                            datas.getPf();
                        }
                        if ("Metacritic".equals(datas.getName())) {
                            datas.getPf();
                        }
                    }
                }
            }

            // Uses the productExtraData already held when this runs. Indicator mode 1 comes with a
            // score, mode 0 without.
            if(productExtraData != null
                    && productExtraData.getData() != null) {
                data.getMediaPfNew();
                showScore(productExtraData.getData().getPingceNew());
                initMagicIndicator(1);

            } else {
                initMagicIndicator(0);
            }
            //24H峰值
            if (data.getSteamData().getPlay24HourPeak() != null & !"".equals(data.getSteamData().getPlay24HourPeak())) {
                String num = NumToolsUtil.getInstance().getShowNum(data.getSteamData().getPlay24HourPeak());
                mHeaderBinding.tvDayReduce.setText(num);
            }
            //昨日峰值
            if (data.getSteamData().getYesterday24HourPeak() != null & !"".equals(data.getSteamData().getYesterday24HourPeak())) {
                String num = NumToolsUtil.getInstance().getShowNum(data.getSteamData().getYesterday24HourPeak());
                mHeaderBinding.tvYesterday24HourPeak.setText(num);
            }
            //历史峰值
            if (data.getSteamData().getHistoryPeak() != null & !"".equals(data.getSteamData().getHistoryPeak())) {
                String num = NumToolsUtil.getInstance().getShowNum(data.getSteamData().getHistoryPeak());
                mHeaderBinding.tvHistoryPeak.setText(num);
            }
            //30日平均人数
            String num = NumToolsUtil.getInstance().getShowNum(data.getSteamData().getAvg30DayPeople() + "");
            mHeaderBinding.tvAvgDayPeople.setText(num);

            mHeaderBinding.llGameMsgMore.setOnClickListener(v -> {
                CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "更多数据统计", "", data.getId(), 0);
                // Only one statistics dialog at a time; a tap while one is showing is ignored.
                if (null != statisticsDialog && statisticsDialog.isShowing()) {
                    return;
                }
                statisticsDialog = new GameDetailStatisticsDialog(getActivity());
                statisticsDialog.setData(data.getSteamData());
                statisticsDialog.setMediaPf(data.getMediaPfNew());
                statisticsDialog.setClickItemListener(page -> {
                    // Switching is refused while commodity data is loading, so the selection
                    // cannot change mid-load.
                    if (isLoadingCommodity) {
                        Log.w("clickItem", "商品数据加载中，暂时不允许切换");
                        GlobalToast.showToast("加载中，请稍候...");
                        return;
                    }

                    GameDetailNewActivity gameDetailActivity = (GameDetailNewActivity) getActivity();
                    if (gameDetailActivity != null) {
                        // The page passed in is not used; the selection always goes to 1.
                        gameDetailActivity.setPingceSelect(1);
                    }
                });
                statisticsDialog.show();
            });
        } else {
            if(productExtraData != null
                    && productExtraData.getData() != null) {
                data.getMediaPfNew();
                showScore(productExtraData.getData().getPingceNew());
                initMagicIndicator(1);

            } else {
                initMagicIndicator(0);
            }
        }

        //游戏介绍
        if (data.getGameInfo() == null || "".equals(data.getGameInfo())) {
            mHeaderBinding.tvTitleGameIntroduce.setVisibility(View.GONE);
            mHeaderBinding.tvGameIntroduceAll.setVisibility(View.GONE);
            mHeaderBinding.tvGameInfo.setVisibility(View.GONE);
            mHeaderBinding.ivDivider.setVisibility(View.GONE);
        } else {
            if ("1".equals(commodity.getIsDlc())) {
                mHeaderBinding.tvTitleGameIntroduce.setVisibility(View.GONE);
                mHeaderBinding.tvGameIntroduceAll.setVisibility(View.GONE);
                mHeaderBinding.tvGameInfo.setVisibility(View.GONE);
                mHeaderBinding.ivDivider.setVisibility(View.GONE);
            } else {
                mHeaderBinding.tvTitleGameIntroduce.setVisibility(View.VISIBLE);
                mHeaderBinding.tvGameIntroduceAll.setVisibility(View.VISIBLE);
                mHeaderBinding.tvGameInfo.setVisibility(View.VISIBLE);
                mHeaderBinding.ivDivider.setVisibility(View.VISIBLE);
            }

        }

        String contentBody;
        // A DLC page shows the commodity's content; otherwise the product's content is shown.
        if ("1".equals(commodity.getIsDlc())) {
            contentBody = commodity.getNewContent();
        } else {
            contentBody = data.getNewContent();
        }
        // Runs before loadWebContent, which receives wvVersionContent on the next line.
        ensureContentWebViews(data, contentBody);
        loadWebContent(wvVersionContent, data.getContentStyle(), contentBody);
        setGroupVisibility(TextUtils.isEmpty(contentBody) ? View.GONE : View.VISIBLE,
                mHeaderBinding.tvVersionContent, wvVersionContent);

        //游戏信息
        setGamePublisherInfo(data);

        //DLC
        List<GameCommodity> dlcs = GameCommodityUtil.findCommoditiesDlcs(data);
        List<GameCommodity> tyList = GameCommodityUtil.findCommoditiesDlcsBySame(dlcs, commodity);

        if (tyList != null && tyList.size() > 0) {
            // The related DLC list is never shown on a DLC page, even when other DLCs exist.
            if ("1".equals(commodity.getIsDlc())) {
                setGroupVisibility(View.GONE, mHeaderBinding.tvRelativeDlcTitle, mHeaderBinding.tvRelativeDlcMore, mHeaderBinding.rvRelativeDlc);
            } else {
                mHeaderBinding.tvRelativeDlcTitle.setText("DLCs");
                mHeaderBinding.tvRelativeDlcMore.setOnClickListener(v -> {
                    // The list and product id are handed over through static fields, set before
                    // startActivity so the new screen can read them.
                    GameCommodityDlcActivity.sCommodityDlc = tyList;
                    GameCommodityDlcActivity.productId = data.getId();
                    Intent intent = new Intent(getActivity(), GameCommodityDlcActivity.class);
                    startActivity(intent);

                    CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "DLCs", "更多", "", 0);
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "DLCs更多");
                });
                ((GameDetailDlcAdapter) mHeaderBinding.rvRelativeDlc.getAdapter()).setData(tyList, data.getId());
                setGroupVisibility(View.VISIBLE, mHeaderBinding.tvRelativeDlcTitle, mHeaderBinding.tvRelativeDlcMore, mHeaderBinding.rvRelativeDlc);
            }
        } else {
            setGroupVisibility(View.GONE, mHeaderBinding.tvRelativeDlcTitle, mHeaderBinding.tvRelativeDlcMore, mHeaderBinding.rvRelativeDlc);
        }

        // free codes: 1 is free, 2 is not yet priced, anything else is priced from couponPrice and
        // hkPrice.
        if ((commodity.getFree() == 1)) {//免费商品
            mHeaderBinding.tvPrice2.setText(ChineseUtils.translate("免费"));
            mHeaderBinding.tvPriceHk2.setText("");
            mBinding.tvAfterTicket.setText(ChineseUtils.translate("免费"));
        } else if ((commodity.getFree() == 2)) {//暂无定价
            mHeaderBinding.tvPrice2.setText(R.string.title_ntoprice);
            mHeaderBinding.tvPriceHk2.setText("");
            // An unpriced commodity with status "3" shows the frag_sendmessage text on the bottom
            // button.
            if ("3".equals(commodity.getStatus())) {
                mBinding.tvAfterTicket.setText(R.string.frag_sendmessage);
            } else {
                mBinding.tvAfterTicket.setText(R.string.title_ntoprice);
            }
        } else {

            if (!TextUtils.isEmpty(commodity.getCouponPrice())) {
                String priceOne = "";
                if (commodity.getIscoupnprice() == 0) {//如果有券后价，取券后价格
                    priceOne = commodity.getCouponPrice();
                } else {//当券后价大于直降价，取直降价格
                    priceOne = commodity.getCouponPrice();
                }
                // A whole price gets two decimals: "59" becomes "59.00", while "59.5" stays as is.
                if (priceOne != null && !priceOne.contains(".")) {//判断是否有小数
                    priceOne = priceOne + ".00";
                }

                SpannableString spannable = new SpannableString(getString(R.string.rmb_symbol_format, priceOne));//折后价
                // Only the first character of the formatted price is enlarged, to 16sp.
                spannable.setSpan(new AbsoluteSizeSpan(Utils.sp2px(getActivity(), 16)), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                mHeaderBinding.tvPrice2.setText(spannable);
                // toString drops the size span, so the bottom button shows plain text with "起"
                // appended.
                mBinding.tvAfterTicket.setText(spannable.toString() + "起");
            }
            if (!TextUtils.isEmpty(commodity.getHkPrice())) {
                mHeaderBinding.tvPriceHk2.setText("HK$ " + commodity.getHkPrice());
            }
        }
        showSaleData(commodity, data);

        // tvDiscount is hidden here for an empty or "0" saving, and again below for an empty or
        // "0" discount, so it shows only when both are set.
        if (TextUtils.isEmpty(commodity.getYhprice()) || "0".equals(commodity.getYhprice())) {
            mBinding.tvDiscount.setVisibility(View.GONE);
        } else {
            mBinding.tvDiscount.setText(ChineseUtils.translate("立省¥" + commodity.getYhprice()));

            mBinding.tvDiscount.setVisibility(View.VISIBLE);
        }

        // The original price is shown only when oldPrice is set and discount is neither empty nor
        // "0"; its text is filled in either way.
        if (TextUtils.isEmpty(commodity.getOldPrice())) {
            mHeaderBinding.tvPriceOriginal.setVisibility(View.GONE);
        } else {
            mHeaderBinding.tvPriceOriginal.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(commodity.getDiscount()) || "0".equals(commodity.getDiscount())) {
                mHeaderBinding.tvPriceOriginal.setVisibility(View.GONE);
            } else {
                mHeaderBinding.tvPriceOriginal.setVisibility(View.VISIBLE);
            }
            mHeaderBinding.tvPriceOriginal.setText(getContext().getResources().getString(R.string.rmb_symbol_format, commodity.getOldPrice()));

        }

        int marginDp15 = Utils.dp2px(getActivity(), 15);
        int height2 = Utils.dp2px(getActivity(), 2);
        // Both branches set the same margins: 15dp left and 2dp top. Only tvQuanTitle's visibility
        // depends on iscoupnprice.
        if (commodity.getIscoupnprice() == 0) {//如果有券后价
            mHeaderBinding.tvQuanTitle.setVisibility(View.GONE);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mHeaderBinding.tvPrice2.getLayoutParams();
            layoutParams.setMargins(marginDp15, height2, 0, 0);
            mHeaderBinding.tvPrice2.setLayoutParams(layoutParams);
        } else {//当券后价大于直降价，取直降价格
            mHeaderBinding.tvQuanTitle.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mHeaderBinding.tvPrice2.getLayoutParams();
            layoutParams.setMargins(marginDp15, height2, 0, 0);
            mHeaderBinding.tvPrice2.setLayoutParams(layoutParams);
        }

        if (TextUtils.isEmpty(commodity.getDiscount()) || "0".equals(commodity.getDiscount())) {
            mHeaderBinding.tvDiscount2.setVisibility(View.GONE);
            mBinding.tvDiscount.setVisibility(View.GONE);
        } else {
            String zk = "";
            // Discount "20" and "20%" both display as "-20%".
            if (commodity.getDiscount().contains("%")) {
                zk = "-" + commodity.getDiscount();
            } else {
                zk = "-" + commodity.getDiscount() + "%";
            }
            mHeaderBinding.tvDiscount2.setText(zk);
            mHeaderBinding.tvDiscount2.setVisibility(View.VISIBLE);

        }

        // lowest codes: 1, 2 and 3 pick the badge text and background; any other value hides the
        // badge.
        if (1 == commodity.getLowest()) {//1:历史低价
            mHeaderBinding.tvLowest2.setVisibility(View.VISIBLE);
            mHeaderBinding.tvLowest2.setBackgroundResource(R.drawable.btn_round_red_radius4);
            mHeaderBinding.tvLowest2.setText(ChineseUtils.toConvert("史低", DataHelper.getInstance().getUserinfo().getLang()));
        } else if (2 == commodity.getLowest()) {//2:新史低
            mHeaderBinding.tvLowest2.setVisibility(View.VISIBLE);
            mHeaderBinding.tvLowest2.setBackgroundResource(R.drawable.bg_gamedetail_newlowest);
            mHeaderBinding.tvLowest2.setText(ChineseUtils.toConvert("新史低", DataHelper.getInstance().getUserinfo().getLang()));
        } else if (3 == commodity.getLowest()) {//3超史低
            mHeaderBinding.tvLowest2.setVisibility(View.VISIBLE);
            mHeaderBinding.tvLowest2.setBackgroundResource(R.drawable.bg_gamedetail_superlowest);
            mHeaderBinding.tvLowest2.setText(ChineseUtils.toConvert("超史低", DataHelper.getInstance().getUserinfo().getLang()));
        } else {
            mHeaderBinding.tvLowest2.setVisibility(View.GONE);
        }

        // Only status "2" shows the presale tag.
        if ("2".equals(commodity.getStatus())) {
            mHeaderBinding.tvPresell.setVisibility(View.VISIBLE);
        } else {
            mHeaderBinding.tvPresell.setVisibility(View.GONE);
        }

    }

    /**
     * Publisher, developer and series rows follow one rule. A row is shown when its entity and
     * name are non-null, and hidden otherwise. Text and click handlers are set only when the name
     * is also non-empty. With an empty name the row stays visible with whatever text and handlers
     * the binding already held.
     */
    private void setGamePublisherInfo(GameProduct gameProduct) {
        if (gameProduct.getGamePublisher() != null && gameProduct.getGamePublisher().getName() != null) {
            mHeaderBinding.llPublisher.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(gameProduct.getGamePublisher().getName())) {
                mHeaderBinding.tvPublisher.setText(gameProduct.getGamePublisher().getName());
                mHeaderBinding.tvPublisher.setOnClickListener(v -> {
                    // The name is split again on every click, so the click uses the value the
                    // product holds at that moment. Several names open a chooser, and one name
                    // jumps directly. The analytics event is sent on both paths.
                    List<String> names = splitCommaSeparatedNames(gameProduct.getGamePublisher().getName());
                    if (names.size() > 1) {
                        showPublisherSelectDialog(names, gameProduct.getGamePublisher().getUrl());
                    } else {
                        jumpToPublisher(gameProduct.getGamePublisher().getName(), gameProduct.getGamePublisher().getUrl());
                    }
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "\u4ea7\u54c1\u8be6\u60c5\u9875", "\u53d1\u884c\u5546");
                });
                mHeaderBinding.ivPublisherTriangle.setOnClickListener(v -> {
                    List<String> names = splitCommaSeparatedNames(gameProduct.getGamePublisher().getName());
                    if (names.size() > 1) {
                        showPublisherSelectDialog(names, gameProduct.getGamePublisher().getUrl());
                    } else {
                        jumpToPublisher(gameProduct.getGamePublisher().getName(), gameProduct.getGamePublisher().getUrl());
                    }
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "\u4ea7\u54c1\u8be6\u60c5\u9875", "\u53d1\u884c\u5546");
                });
            }

        } else {
            mHeaderBinding.llPublisher.setVisibility(View.GONE);

        }
        if (gameProduct.getGameDeveloper() != null && gameProduct.getGameDeveloper().getName() != null) {
            mHeaderBinding.llDevelopers.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(gameProduct.getGameDeveloper().getName())) {
                mHeaderBinding.tvDevelopers.setText(gameProduct.getGameDeveloper().getName());
                mHeaderBinding.tvDevelopers.setOnClickListener(v -> {
                    List<String> names = splitCommaSeparatedNames(gameProduct.getGameDeveloper().getName());
                    if (names.size() > 1) {
                        showDeveloperSelectDialog(names, gameProduct.getGameDeveloper().getUrl());
                    } else {
                        jumpToDeveloper(gameProduct.getGameDeveloper().getName(), gameProduct.getGameDeveloper().getUrl());
                    }
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "\u4ea7\u54c1\u8be6\u60c5\u9875", "\u5f00\u53d1\u5546");
                });
                mHeaderBinding.ivDevelopersTriangle.setOnClickListener(v -> {
                    List<String> names = splitCommaSeparatedNames(gameProduct.getGameDeveloper().getName());
                    if (names.size() > 1) {
                        showDeveloperSelectDialog(names, gameProduct.getGameDeveloper().getUrl());
                    } else {
                        jumpToDeveloper(gameProduct.getGameDeveloper().getName(), gameProduct.getGameDeveloper().getUrl());
                    }
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "\u4ea7\u54c1\u8be6\u60c5\u9875", "\u5f00\u53d1\u5546");
                });
            }
        } else {
            mHeaderBinding.llDevelopers.setVisibility(View.GONE);
        }
        if (gameProduct.getGameGather() != null && gameProduct.getGameGather().getName() != null) {
            mHeaderBinding.llSeries.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(gameProduct.getGameGather().getName())) {
                mHeaderBinding.tvSeries.setText(gameProduct.getGameGather().getName());
                mHeaderBinding.tvSeries.setOnClickListener(v -> {
                    List<String> names = splitCommaSeparatedNames(gameProduct.getGameGather().getName());
                    if (names.size() > 1) {
                        showSeriesSelectDialog(names, gameProduct.getGameGather().getUrl());
                    } else {
                        jumpToSeries(gameProduct.getGameGather().getName(), gameProduct.getGameGather().getUrl());
                    }
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "\u4ea7\u54c1\u8be6\u60c5\u9875", "\u7cfb\u5217");
                });
                mHeaderBinding.ivSeriesTriangle.setOnClickListener(v -> {
                    List<String> names = splitCommaSeparatedNames(gameProduct.getGameGather().getName());
                    if (names.size() > 1) {
                        showSeriesSelectDialog(names, gameProduct.getGameGather().getUrl());
                    } else {
                        jumpToSeries(gameProduct.getGameGather().getName(), gameProduct.getGameGather().getUrl());
                    }
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "\u4ea7\u54c1\u8be6\u60c5\u9875", "\u7cfb\u5217");
                });

            }
        } else {
            mHeaderBinding.llSeries.setVisibility(View.GONE);

        }
    }

    /**
     * Never returns null. Null or empty text gives an empty list. "A, B，C" gives [A, B, C]. " , "
     * has no non-blank part, so it falls back to the whole text [" , "], which is untrimmed.
     */
    private List<String> splitCommaSeparatedNames(String text) {
        List<String> result = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(text)) {
                // split on ASCII and full-width commas
                String[] parts = text.split("[,\uff0c]");
                if (parts != null && parts.length > 0) {
                    for (String p : parts) {
                        String t = p == null ? "" : p.trim();
                        if (!t.isEmpty()) {
                            result.add(t);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Drop any partial split so the fallback below returns the whole text and no mix of
            // pieces.
            result.clear();
        }
        // fall back to the whole text when nothing usable was split out
        if (result.isEmpty() && !TextUtils.isEmpty(text)) {
            result.add(text);
        }
        return result;
    }

    /**
     * With no url, this opens the keyword list with type "3" and the name as keyword. Otherwise it
     * opens the web page, passing the url as both "json" and "originalUrl". startActivity throws
     * when the fragment is not attached, and that exception is swallowed here so a late click does
     * nothing.
     */
    private void jumpToPublisher(String name, String url) {
        try {
            if (url == null || "".equals(url)) {
                Intent intent = new Intent(getContext(), SeriesGameActivity.class);
                intent.putExtra("type", "3");
                intent.putExtra("keyword", name);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), AppWebActivity.class);
                intent.putExtra("json", url);
                intent.putExtra("originalUrl", url);
                startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * One dialog field is shared by publisher, developer and series. A new dialog is built only
     * when none is showing, so a tap while one is open is ignored. Nothing opens when the activity
     * is gone or finishing.
     */
    private void showPublisherSelectDialog(List<String> names, String url) {
        try {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (publisherSelectDialog == null || !publisherSelectDialog.isShowing()) {
                publisherSelectDialog = new GameDetailSelectPublisherDialog(getActivity());
                publisherSelectDialog.setData(names);
                publisherSelectDialog.setOnSelectPublisherListener(name -> jumpToPublisher(name, url));
                publisherSelectDialog.show();
            }
        } catch (Exception e) {
            // If the dialog cannot be built or shown, fall back to the first name. With no names,
            // jump with an empty keyword.
            jumpToPublisher(names != null && !names.isEmpty() ? names.get(0) : "", url);
        }
    }

    /**
     * Same as jumpToPublisher, but the keyword list is opened with type "2".
     */
    private void jumpToDeveloper(String name, String url) {
        try {
            if (url == null || "".equals(url)) {
                Intent intent = new Intent(getContext(), SeriesGameActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("keyword", name);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), AppWebActivity.class);
                intent.putExtra("json", url);
                intent.putExtra("originalUrl", url);
                startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    private void showDeveloperSelectDialog(List<String> names, String url) {
        try {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (publisherSelectDialog == null || !publisherSelectDialog.isShowing()) {
                publisherSelectDialog = new GameDetailSelectPublisherDialog(getActivity());
                // Unlike the publisher chooser, the developer and series choosers set their own
                // title.
                publisherSelectDialog.setDialogTitle(getString(R.string.title_select_developer));
                publisherSelectDialog.setData(names);
                publisherSelectDialog.setOnSelectPublisherListener(name -> jumpToDeveloper(name, url));
                publisherSelectDialog.show();
            }
        } catch (Exception e) {
            jumpToDeveloper(names != null && !names.isEmpty() ? names.get(0) : "", url);
        }
    }

    /**
     * Same as jumpToPublisher, but the keyword list is opened with type "4".
     */
    private void jumpToSeries(String name, String url) {
        try {
            if (url == null || "".equals(url)) {
                Intent intent = new Intent(getContext(), SeriesGameActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("keyword", name);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), AppWebActivity.class);
                intent.putExtra("json", url);
                intent.putExtra("originalUrl", url);
                startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    private void showSeriesSelectDialog(List<String> names, String url) {
        try {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (publisherSelectDialog == null || !publisherSelectDialog.isShowing()) {
                publisherSelectDialog = new GameDetailSelectPublisherDialog(getActivity());
                publisherSelectDialog.setDialogTitle(getString(R.string.title_select_series));
                publisherSelectDialog.setData(names);
                publisherSelectDialog.setOnSelectPublisherListener(name -> jumpToSeries(name, url));
                publisherSelectDialog.show();
            }
        } catch (Exception e) {
            jumpToSeries(names != null && !names.isEmpty() ? names.get(0) : "", url);
        }
    }

    /**
     * Toggles the collection state from the current isCollection flag.
     */
    public void clickCollect() {
        if (this.isCollection) {
            this.cancelCollection();
        } else {
            this.setSaveCollection();
        }

    }

    /**
     * Returns a new ARGB_8888 copy and leaves the source bitmap untouched. DST_IN keeps the copied
     * pixels scaled by the shader's alpha. The left half becomes fully transparent, and alpha then
     * rises to 0x33 (51/255, about 20%) at the right edge.
     */
    private Bitmap applyGradient(Bitmap originalBitmap) {
        Bitmap gradientBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(gradientBitmap);
        canvas.drawBitmap(originalBitmap, 0, 0, null);

        // horizontal alpha mask applied with DST_IN
        Paint paint = new Paint();
        // Only the alpha channel matters under DST_IN, so the RGB part of these colors has no
        // effect.
        Shader shader = new LinearGradient(0, 0, gradientBitmap.getWidth(), 0,
                new int[]{0x00FFFFFF, 0x00FFFFFF, 0x33FFFFFF},
                new float[]{0, 0.5f, 1f}, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        canvas.drawRect(0, 0, gradientBitmap.getWidth(), gradientBitmap.getHeight(), paint);
        return gradientBitmap;
    }

    /**
     * Tag order is: platform, language, config, ad, game types, then models. Models are added only
     * as long as the list is non-empty. The layout is cleared first, so repeated calls do not
     * duplicate tags. Nothing happens when the product, commodity or context is null or the
     * fragment is not added.
     */
    private void setTagView(GameProduct detailBean, GameCommodity gameCommodity) {
        if (detailBean == null || getContext() == null || gameCommodity == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        mHeaderBinding.llTags.removeAllViews();
        mergePlatform(detailBean);
        GameDetailRedView gameDetailRedView = new GameDetailRedView(getContext());
        gameDetailRedView.setImageView(platforms);
        gameDetailRedView.setClickListener(this);
        // When isDlc is "1", languages and models come from the commodity. For any other value
        // they come from the product.
        if ("1".equals(gameCommodity.getIsDlc())) {
            if (gameCommodity.getLanguage() != null) {
                for (GameLanguage gameLanguage : gameCommodity.getLanguage()) {
                    // Stops at the first language whose name contains the marker text.
                    if (gameLanguage.getName().contains("\u4e2d\u6587")) {
                        supportCh = true;
                        break;
                    }
                }
            }

        } else {
            if (detailBean.getLanguage() != null) {
                for (GameLanguage gameLanguage : detailBean.getLanguage()) {
                    if (gameLanguage.getName().contains("\u4e2d\u6587")) {
                        supportCh = true;
                        break;
                    }
                }
            }
        }


        redView1 = new GameDetailRedView2(getContext());
        if (supportCh) {
            redView1.setTexView(getResources().getString(R.string.title_supportCN), 1);
        } else {
            redView1.setTexView(getResources().getString(R.string.support_language), 1);
        }
        redView1.setClickListener(this);
        if ("1".equals(gameCommodity.getIsDlc())) {
            if (gameCommodity.getLanguage() != null && !"".equals(gameCommodity.getLanguage())) {
                languages = gameCommodity.getLanguage();
            }
        } else {
            if (detailBean.getLanguage() != null && !"".equals(detailBean.getLanguage())) {
                languages = detailBean.getLanguage();
            }
        }

        redView2 = new GameDetailRedView2(getContext());
        redView2.setTexView(getResources().getString(R.string.parameter_configuration), 2);
        redView2.setClickListener(this);

        // the platform tag is shown only for non-DLC items
        if ("0".equals(gameCommodity.getIsDlc())) {
            mHeaderBinding.llTags.addView(gameDetailRedView);
        }
        mHeaderBinding.llTags.addView(redView1);
        if (detailBean.getNewconfig() != null && detailBean.getNewconfig().getNormal() != null) {
            mHeaderBinding.llTags.addView(redView2);
        } else {
            // Nulled so the guide popup skips the config tag's position.
            redView2 = null;
        }
        // The ad tag needs status 1, non-null data and a time check that passes. In that case the
        // separate ad image is hidden. When the time check fails, the ad image's visibility is
        // left as it was.
        if (companyztAdData != null && companyztAdData.getData() != null && companyztAdData.getStatus() == 1) {
            if (compareTime(companyztAdData.getData().getStarttime(), companyztAdData.getData().getEndtime())) {
                mHeaderBinding.ivAdvertising.setVisibility(View.GONE);
                redView3 = new GameDetailRedView3(getContext());
                redView3.setData(companyztAdData.getData());
                redView3.setClickListener(new GameDetailRedView3.ClickListener() {
                    @Override
                    public void clickView(CompanyztAdData.DataDTO data) {
                        CommonFunction.recommendClickJumpEx(getActivity(), data.getType() + "", data.getUrl());
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "\u4ea7\u54c1\u8be6\u60c5\u9875", "\u53d1\u884c\u5546\u5e7f\u544a");
                    }
                });
                mHeaderBinding.llTags.addView(redView3);
            } else {
                redView3 = null;

            }
        }
        config = detailBean.getNewconfig();
        hintStr = detailBean.getNewconfigTxt();
        if (detailBean.getGameType() != null && detailBean.getGameType().size() > 0) {
            for (String s : detailBean.getGameType()) {
                LinearTextView linearTextView = new LinearTextView(getActivity());
                linearTextView.setType(1);
                // Only the displayed text is translated. The click below searches with the raw
                // value s.
                linearTextView.setData(ChineseUtils.translate(s));
                linearTextView.setClickListener(new LinearTextView.ClickListener() {
                    @Override
                    public void clickItem(String str) {
                        Intent intent = new Intent(getActivity(), SeriesGameActivity.class);
                        intent.putExtra("type", "1");
                        intent.putExtra("keyword", s);
                        startActivity(intent);
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "\u4ea7\u54c1\u8be6\u60c5\u9875", "\u6807\u7b7e", s);
                    }

                });
                mHeaderBinding.llTags.addView(linearTextView);
            }

        }

        List<GameModel> modelList = new ArrayList<>();

        if ("1".equals(gameCommodity.getIsDlc())) {
            modelList = gameCommodity.getModelList();
        } else {
            modelList = detailBean.getModelList();
        }
        if (modelList != null && modelList.size() > 0) {
            int marginWithH = Utils.dp2px(getActivity(), 1);
            for (GameModel gameModel : modelList) {
                LinearTextView linearTextView = new LinearTextView(getActivity());
                linearTextView.setType(0);
                linearTextView.setData(ChineseUtils.translate(gameModel.getName()));
                mHeaderBinding.llTags.addView(linearTextView);
            }
        }
    }

    /**
     * Posted to llTags so it runs after layout, when global rects are filled. A rect stays all
     * zero when its view is absent or not visible, and a top of 0 is treated as needing a default
     * 56dp scroll.
     */
    private void showGudiePopupWindow(GameDetailRedView2 redView2, boolean isShowRed1Pop, GameDetailRedView2 redView1) {
        mHeaderBinding.llTags.post(new Runnable() {
            @Override
            public void run() {
                Rect location2 = new Rect();
                Rect location1 = new Rect();
                Rect location3 = new Rect();
                Rect location4 = new Rect();
                if (redView2 != null) {
                    redView2.getGlobalVisibleRect(location2);
                }
                if (redView1 != null) {
                    redView1.getGlobalVisibleRect(location1);
                }

                mHeaderBinding.tvGameMsgMore.getGlobalVisibleRect(location3);
                mHeaderBinding.tvNotiftyMe.getGlobalVisibleRect(location4);
                DisplayMetrics dm = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenHeight = dm.heightPixels;
                // scroll distance needed to bring the "more data" view on screen
                if (location3.top == 0) {
                    scrollY_moreData = Utils.dp2px(getActivity(), 56);
                } else if ((screenHeight - location3.top) < 0) {
                    if (location3.top - screenHeight > Utils.dp2px(getActivity(), 56)) {
                        scrollY_moreData = location3.top - screenHeight;
                    } else {
                        scrollY_moreData = location3.top - screenHeight + Utils.dp2px(getActivity(), 56);
                    }
                } else if ((screenHeight - location3.top) < Utils.dp2px(getActivity(), 56)) {
                    scrollY_moreData = screenHeight - location3.top + Utils.dp2px(getActivity(), 56);
                }
                // scroll distance needed to bring the "notify me" view on screen
                if (location4.top == 0) {
                    scrollY_informMe = Utils.dp2px(getActivity(), 56);
                } else if ((screenHeight - location4.top) < 0) {
                    if (location4.top - screenHeight > Utils.dp2px(getActivity(), 56)) {
                        scrollY_informMe = location4.top - screenHeight;
                    } else {
                        scrollY_informMe = location4.top - screenHeight + Utils.dp2px(getActivity(), 56);
                    }
                } else if ((screenHeight - location4.top) < Utils.dp2px(getActivity(), 56)) {
                    scrollY_informMe = screenHeight - location4.top + Utils.dp2px(getActivity(), 56);
                }

                guidePopupWindow = new GamedetailGuidePopupWindow(getActivity());
                guidePopupWindow.setMoveViewInterFace(GameDetailFragment.this);
                guidePopupWindow.setClippingEnabled(false);
                // The more-data rect is passed only when isShowMoreData is set, and the language
                // rect only when redView1 exists. setLocation may return null, in which case
                // nothing is shown.
                guidePopupWindow = guidePopupWindow.setLocation(location2, 6, isShowRed1Pop, redView1 == null ? null : location1, 6, isShowMoreData ? location3 : null, 6, null, 6);
                if (guidePopupWindow != null) {
                    guidePopupWindow.showAtLocation(getView(), Gravity.TOP, 0, 0);
                    // The guide is recorded as shown only after the popup is actually displayed.
                    mViewModel.setShowedGuide(getActivity());
                }
            }
        });

    }

    /**
     * Returns a time in seconds. A missing or non-positive server time falls back to the device
     * clock.
     */
    private long getEffectiveServiceSeconds() {
        long now = System.currentTimeMillis() / 1000;
        if (serviceTime == null || serviceTime <= 0) {
            return now;
        }
        // Server time more than a year off the device clock is treated as invalid
        if (Math.abs(serviceTime - now) > 365 * 24 * 60 * 60) {
            return now;
        }
        return serviceTime;
    }

    /**
     * endTime is in seconds, the same unit as getEffectiveServiceSeconds. An end time already
     * passed is clamped to now, so the countdown shows all zeros and never goes negative.
     */
    private void refreshCountdown(long endTime) {
        long ms = getEffectiveServiceSeconds();
        if (endTime < ms) endTime = ms;
        long diff = endTime - ms;
        // Splits the difference into days, hours, minutes and seconds. For example, diff = 90061
        // gives 1 day (86400), then 3661 left: 1 hour, 1 minute, 1 second.
        long day = diff / (60 * 60 * 24);
        long hh = (diff - day * 24 * 60 * 60) / (60 * 60);
        long mm = (diff - day * 24 * 60 * 60 - hh * 60 * 60) / 60;
        long ss = diff - day * 24 * 60 * 60 - hh * 60 * 60 - mm * 60;
        String s = String.format(Locale.CHINA, "距优惠结束 %d天%d时%d分%d秒", day, hh, mm, ss);
        String s2 = String.format(Locale.CHINA, "%d天%d时%d分%d秒", day, hh, mm, ss);
        try {
            mHeaderBinding.tvDiscountCountdown.setText(ChineseUtils.translate(s));
            mHeaderBinding.tvDiscountCountdown2.setText(ChineseUtils.translate(s2));
        } catch (Exception e) {
            mHeaderBinding.tvDiscountCountdown.setText(s);
            mHeaderBinding.tvDiscountCountdown2.setText(s2);
        }
    }

    /**
     * Rebuilds platforms from scratch on every call. Entries from the product's own properties
     * come first. Related platforms follow, flagged as "other". An empty or null related list adds
     * nothing.
     */
    private void mergePlatform(GameProduct product) {
        platforms = new ArrayList<>();
        List<GamePropertiesListData> platform = GameCommodityUtil.findPropertiesByAttrId(product, "43");
        if (platform != null) {
            for (GamePropertiesListData item : platform) {
                if (item != null) {
                    GameSoftwarePlatform soft = new GameSoftwarePlatform();
                    soft.setId(item.getAttrValueId());
                    soft.setCheckedimg(item.getImgUrl());
                    soft.setImg(item.getImgUrlBlack());
                    soft.setName(item.getAttrValueName());
                    platforms.add(soft);
                }
            }
        }
        if (product.getRelatedPlat() != null) {
            int num = product.getRelatedPlat().size();
            for (int i = 0; i < num; i++) {
                product.getRelatedPlat().get(i).setOther(true);
            }
            if (product.getRelatedPlat().size() > 0) {
                platforms.addAll(product.getRelatedPlat());
            }
        }
    }

    /**
     * Does nothing for an empty URL or when the activity is gone or finishing. The setup is lazy:
     * playback isn't started here.
     */
    private void showGSPVideo(GSPCoverVideo videoPlayer, String videoUrl) {
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.setUpLazy(videoUrl, true, null, null, "");
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // Failures entering fullscreen are swallowed so a tap can't crash the page.
        // mOrientationUtils is null until the first onPrepared and again after onAutoComplete.
        videoPlayer.getFullscreenButton().setOnClickListener(view -> {
            try {
                if (mOrientationUtils != null) {
                    mOrientationUtils.resolveByClick();
                }
                videoPlayer.startWindowFullscreen(getActivity(), false, true);
            } catch (Exception e) {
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
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // Only acts when the callback carries the player at index 1. A new
                // OrientationUtils is created on each prepare; the earlier one's listener is released.
                if (objects != null && objects.length > 1) {
                    curPlayer = (MyStandardGSYVideoPlayer) objects[1];
                    boolean boolIsFull = videoPlayer.getCurrentPlayer().isIfCurrentIsFullscreen() ? true : false;//之前是横屏的话，进去也是横屏的
                    if (mOrientationUtils != null) {
                        mOrientationUtils.releaseListener();
                    }
                    mOrientationUtils = new OrientationUtils(GameDetailFragment.this.getActivity(), videoPlayer);
                    mOrientationUtils.setIsLand(boolIsFull ? 1 : 0);
                    mOrientationUtils.setEnable(true);
                    // The price mask stays hidden while the video plays. It is shown again on stop
                    // and on completion, and hidden again on resume.
                    resetPriceMaskVisibility(false);
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","产品详情页","视频播放");
                }
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                //竖屏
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
            public void onAutoComplete(String url, Object... objects) {
                // Releases the orientation listener and drops the reference, so a later fullscreen
                // tap skips resolveByClick until the next prepare.
                super.onAutoComplete(url, objects);
                curPlayer = null;
                if (mOrientationUtils != null) {
                    mOrientationUtils.setEnable(false);
                    mOrientationUtils.releaseListener();
                    mOrientationUtils = null;
                }
                resetPriceMaskVisibility(true);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                resetPriceMaskVisibility(true);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                resetPriceMaskVisibility(false);
            }
        });
    }

    /**
     * Does nothing for empty data or a null WebView. The HTML template comes from the view model's
     * web XML data.
     */
    private void loadWebContent(WebView webView, String css, String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        if (webView == null) {
            return;
        }

        // The observer is bound to the view lifecycle and removes itself on the first value. Later
        // emissions therefore don't reload this WebView.
        mViewModel.getWebXmlData().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mViewModel.getWebXmlData().removeObserver(this);
                if (webView == null) {
                    Log.w("GameDetailFragment", "WebView became null during load, skipping");
                    return;
                }
                try {
                    // The template is filled in order: CSS first, then the translated body. Format
                    // errors are logged and the WebView is left unchanged.
                    String htmlString = String.format(s, css, ChineseUtils.translate(data));
                    webView.loadDataWithBaseURL(null, htmlString, "text/html", StandardCharsets.UTF_8.name(), null);
                } catch (Exception e) {
                    Log.e("GameDetailFragment", "Failed to load web content", e);
                }
            }
        });
    }


    /**
     * Null views are skipped, so optional views can be passed as they are.
     */
    private static void setGroupVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }


    protected void showReplyDialog(String id, String gameShortName) {
        // The token is read when the dialog opens. A reply sent later uses this value.
        String token = DataHelper.getInstance().getUserinfo().getToken();

        new GameDetailReplyDialog(getActivity(), R.style.BottomSheetEdit, gameShortName)
                .setOnReplyListener((title, body) -> {
                    CommonFunction.sendStatisticsInfo(
                            null,
                            1,
                            "详情页",
                            "到货通知",
                            "",
                            "",
                            0);
                    mViewModel.requestArrivalNotice(id, title, body, token, getLifecycle(), GlobalToast::showToast);
                }).show();
    }


    /**
     * Resolution order when commodityId is given: use it if the product has it, otherwise the
     * product default. When it isn't given: use the intent's "commodityId" extra. If that is
     * empty, use the default. If it is unknown, use the first commodity.
     */
    private void showSelectDialogNew(GameProduct product, int fromWhere, String commodityId) {
        String targetCommodityId = null;
        try {
            if (commodityId != null) {
                GameCommodity gc = GameCommodityUtil.findCommodityById(product, commodityId);
                if (gc == null) {
                    targetCommodityId = product.getDefaultCommodityId();
                } else {
                    targetCommodityId = commodityId;
                }
            } else {
                targetCommodityId = getActivity().getIntent().getStringExtra("commodityId");
                if(targetCommodityId==null||"".equals(targetCommodityId)) {
                    targetCommodityId = product.getDefaultCommodityId();
                } else {
                    GameCommodity gc = GameCommodityUtil.findCommodityById(product, targetCommodityId);
                    if (gc == null) {
                        targetCommodityId = GameCommodityUtil.findFirstCommodity(product).getId();
                    }
                }
            }
        } catch (Exception e){
        }
        // "0" is replaced by the product's first commodity, when one exists.
        if ("0".equals(targetCommodityId)) {
            GameCommodity commodity0 = GameCommodityUtil.findFirstCommodity(product);
            if(commodity0!=null) {
                targetCommodityId = commodity0.getId();
            }
        }

        GameCommodity curCommodity = GameCommodityUtil.findCommodityById(product, targetCommodityId);
        // A free commodity skips the select dialog. A temp order of quantity 1 is created, and the
        // order detail page opens when an order number comes back. Otherwise the message is
        // toasted.
        if (curCommodity != null && curCommodity.getFree()==1){
            try {
                mViewModel.requestCreateTempOrder(1,  curCommodity.getId(), 1, getLifecycle(), (msg, orderNo)->{
                    if(TextUtils.isEmpty(orderNo)) {
                        GlobalToast.showToast(msg);
                    } else {
                        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                        intent.putExtra("orderid", orderNo);
                        startActivity(intent);
                    }
                });
            } catch (IndexOutOfBoundsException | NullPointerException e) {
                e.printStackTrace();
                GlobalToast.showToast("处理订单时发生错误");
            }
        } else {
            // An explicit commodity clears the dialog's current product and platform, so the new
            // preselection takes effect.
            if(commodityId!=null && mSelectNewDialog!=null) {
                mSelectNewDialog.setmCurrentProduct(null);
                mSelectNewDialog.setmCurrentPlat(null);
            }
            if (targetCommodityId == null || "".equals(targetCommodityId)) {
                targetCommodityId = commodityIdInt;
            }
            // mSelectNewDialog must already exist on this path.
            mSelectNewDialog.setPreSelectedCommodityIfNotExists(targetCommodityId).
                    setProduct(product, pidType)
                    .show();
            // Recorded after show, so the dialog's later callbacks can tell where it was opened
            // from.
            mShowSelectDialogFrom = fromWhere;
        }
    }

    private void jumpToBuyNowActivity(GameCommodity commodity,int quantity) {
        if (commodity == null) {
            return;
        }

        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        // Order system 1 requests a temp order asynchronously with "id-quantity-1". The processing
        // state stays on until praseOrderTmp handles the reply. System 0 opens the buy page with a
        // built URL under request code 111. Any other value does nothing.
        if (DataHelper.getInstance().getNewOrderSystem() == 1) {
            setDialogProcessing(true);
            requestBuyTmpOrder(commodity.getId() + "-" + quantity+"-1", DataHelper.getInstance().getUserinfo().getToken());
            return;
        } else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
            String user_buy_url = Util.GetBuyTmp(1, commodity.getId() + "-" + quantity, DataHelper.getInstance().getUserinfo().getToken(), "");
            Intent intent = new Intent(getActivity(), BuynowActivity.class);
            if("6".equals(commodity.getType())) {
                intent.putExtra("issteam", 1);
            }
            intent.putExtra("url", user_buy_url);
            startActivityForResult(intent, 111);
            setDialogProcessing(false);
        }
    }

    /**
     * Empty input just clears the processing state. Parse failures or a null result show a generic
     * error toast.
     */
    private void praseOrderTmp(String json) {
        if (json == null || json.isEmpty()) {
            setDialogProcessing(false);
            return;
        }
        try {
            Gson gson = new Gson();
            BuyTmpOrderData mOrderData = gson.fromJson(json, BuyTmpOrderData.class);
            if (mOrderData != null) {
                // Code 1037 carries a message split on "||". Exactly two parts means a prompt plus
                // a pid: "yes" opens that game's detail page. Any other count shows the whole
                // message in a dialog. A null message falls into the catch below.
                if (mOrderData.getCode() == 1037) {
                    String message = mOrderData.getMsg();
                    final String regex = "\\|\\|";
                    String[] parts = message.split(regex);
                    if (parts.length > 0) {
                        ShowSelectDialog mShowSelectDialog = new ShowSelectDialog(getContext(), parts[0]);
                        if (parts.length == 2) {
                            String pid = parts[1];
                            mShowSelectDialog.setYesOnclickListener(new ShowSelectDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    GameDetailJumpHelper.getInstance().startDetailActivity(getContext(), pid);
                                    mShowSelectDialog.dismiss();
                                }
                            });

                            mShowSelectDialog.setNoOnclickListener(new ShowSelectDialog.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    mShowSelectDialog.dismiss();
                                }
                            });

                            mShowSelectDialog.show();
                        } else {
                            CustomDialog.Builder customBuilder = new
                                    CustomDialog.Builder(getContext());
                            customBuilder.setMessage(ChineseUtils.toConvert(message, DataHelper.getInstance(getContext()).getUserinfo().getLang()));
                            customBuilder.setTitle(R.string.custom_title);
                            customBuilder.setPositiveButton(R.string.address_ok,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            customBuilder.setNegativeButton(
                                    getResources().getString(R.string.custom_cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }
                            );
                            CustomDialog mCustomDialog = customBuilder.create();
                            mCustomDialog.setCanceledOnTouchOutside(false);
                            mCustomDialog.show();
                            return;
                        }
                    }
                    setDialogProcessing(false);
                } else if (mOrderData.getCode() == 200) {
                    // Code 200: commodity type "1" goes on to read the order set. Other types open
                    // the new buy page under request code 111.
                    if ("1".equals(currentCommodityType)) {
                        // 获取订单内容
                        readOrderSetNew();
                    } else {
                        Intent it = new Intent(getActivity(), BuynowNewActivity.class);
                        it.putExtra("isNewOrderBuy", true);
                        it.putExtra("isrType", "1");
                        startActivityForResult(it, 111);
                        setDialogProcessing(false);
                    }

                } else if (mOrderData.getMsg() != null) {
                    // 其它错误提示
                    GlobalToast.showToast(ChineseUtils.translate(mOrderData.getMsg()));
                    setDialogProcessing(false);
                }
            } else {
                GlobalToast.showToast(ChineseUtils.translate("出错了,请稍后再试"));
                setDialogProcessing(false);
            }
        } catch (Exception e) {
            GlobalToast.showToast(ChineseUtils.translate("出错了,请稍后再试"));
            setDialogProcessing(false);
        }
    }


    /**
     * Returns null when the fragment is detached or being removed, or when the host is a different
     * activity. Callers must check for null.
     */
    private GameDetailNewActivity getDetailActivity() {
        if (isAdded() && !isRemoving() && getActivity() instanceof GameDetailNewActivity) {
            return (GameDetailNewActivity) getActivity();
        } else {
            return null;
        }
    }

    /**
     * No-op without a handler. The activity is checked again when the posted task runs, because it
     * may have finished since the post.
     */
    public void showToastMsg(final String msg) {
        if (myHander == null) {
            return;
        }

        myHander.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                GlobalToast.showToast(msg);
            }
        });
    }

    public void setCommentListMsg(CommentListRespData data) {
        if (data == null || data.getData() == null) return;

        // Marked as rendered before the activity check, so it is marked even when the activity is
        // gone and nothing is drawn.
        markDetailDiscussRendered();

        GameDetailNewActivity activity = getDetailActivity();
        if (activity == null) {
            return;
        }

        // The tab count is the full list size, not the inline cap of 10. A missing list counts as
        // "0".
        activity.setTabNum(data.getData().getCommentlist() != null ?   //设置tab 测评的个数
                data.getData().getCommentlist().size() + "" : "0");
        mHeaderBinding.rvUserDiscussList.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (data.getData().getCommentlist() == null || data.getData().getCommentlist().size() == 0) {
            mHeaderBinding.ivDividerGrade.setVisibility(View.GONE);
            mHeaderBinding.llUserPoint.setVisibility(View.GONE);
            mHeaderBinding.ivDividerUserComment.setVisibility(View.VISIBLE);
            mHeaderBinding.tvUserComment.setVisibility(View.VISIBLE);
            mHeaderBinding.tvUserCommentNull.setVisibility(View.VISIBLE);
            mHeaderBinding.llRank.setVisibility(View.GONE);
            mHeaderBinding.rvUserDiscussList.setVisibility(View.GONE);
            return;
        }
        if (mHeaderBinding.ivDivider1.getVisibility() == View.VISIBLE){
            if (mHeaderBinding.tvEvaluation.getVisibility() == View.GONE && mHeaderBinding.tvVersionContent.getVisibility() == View.GONE){
                mHeaderBinding.ivDividerGrade.setVisibility(View.GONE);
            }else {
                mHeaderBinding.ivDividerGrade.setVisibility(View.GONE);
            }
        }else {
            mHeaderBinding.ivDividerGrade.setVisibility(View.GONE);
        }
        mHeaderBinding.llUserPoint.setVisibility(View.VISIBLE);
        mHeaderBinding.ivDividerUserComment.setVisibility(View.VISIBLE);
        mHeaderBinding.tvUserComment.setVisibility(View.VISIBLE);
        mHeaderBinding.tvUserCommentNull.setVisibility(View.GONE);
        mHeaderBinding.llRank.setVisibility(View.VISIBLE);
        mHeaderBinding.rvUserDiscussList.setVisibility(View.VISIBLE);
        mHeaderBinding.rvPk.setPercent(data.getData().getRecommend(), data.getData().getUnrecommend());
        // A tie counts as not recommended; 5 recommend against 5 unrecommend shows the low icon
        // and text.
        if (data.getData().getRecommend() > data.getData().getUnrecommend()) {
            mHeaderBinding.ivPointResult.setImageResource(R.drawable.icon_pk_point_high);
            mHeaderBinding.tvPointResult.setText(getResources().getString(R.string.title_userRecommend));
            mHeaderBinding.tvPointResult.setTextColor(getResources().getColor(R.color.text_comment_like));
        } else {
            mHeaderBinding.ivPointResult.setImageResource(R.drawable.icon_pk_point_low);
            mHeaderBinding.tvPointResult.setText(getResources().getString(R.string.title_userRecommend_not));
            mHeaderBinding.tvPointResult.setTextColor(getResources().getColor(R.color.text_comment_unlike));
        }

        // At most 10 comments are shown inline. With 15 comments, the first 10 are shown with
        // "show more", while the tab set above still reads 15.
        if (data.getData().getCommentlist().size() <= 10) {
            commentAdapter = new GameDetailCommentNewAdapter(data.getData().getCommentlist(), this);
            mHeaderBinding.llShowMore.setVisibility(View.GONE);
        } else {
            List<CommentListRespData.DataDTO.CommentlistDTO> list = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                list.add(data.getData().getCommentlist().get(i));
            }
            mHeaderBinding.llShowMore.setVisibility(View.VISIBLE);
            commentAdapter = new GameDetailCommentNewAdapter(list, this);
            // The listener is only attached when there are more than 10 comments. pid and pidType
            // are read at click time, and pidType "2" adds the isDlc extra.
            mHeaderBinding.llShowMore.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), GameDetailDiscussActivity.class);
                intent.putExtra("id", pid);
                intent.putExtra("commodityId", priceTrendCommodityId);
                if ("2".equals(pidType)) {
                    intent.putExtra("isDlc", true);
                }

                startActivity(intent);
            });
        }
        commentAdapter.setClickListener(new GameDetailCommentNewAdapter.ClickListener() {
            @Override
            public void clickReply(CommentListRespData.DataDTO.CommentlistDTO commentlistDTO) {  //回复click
                if (!isAllowComment) {
                    GlobalToast.showToast(R.string.toast_show_notAllow);
                    return;
                }
                if (commentlistDTO != null) {
                    // plid must be set before openDialog, because click() sends the reply to
                    // whatever plid holds when the user submits.
                    plid = commentlistDTO.getId() +"";
                    openDialog();  //回复评论

                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "评论点击", "回复");
                }
            }

            @Override
            public void clickReplyInnear(CommentListRespData.DataDTO.CommentlistDTO.NodeDTO nodeDTO) {  //内部的回复评论, @。。
                if (!isAllowComment) {
                    GlobalToast.showToast(R.string.toast_show_notAllow);
                    return;
                }
                if (nodeDTO != null) {
                    plid = nodeDTO.getId() +"";
                    openDialog();  //回复评论

                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "评论点击", "回复");
                }
            }

            @Override
            public void clickItem(String id) {  //外部评论条目
                // Opens the report sheet directly. Unlike replies, isAllowComment is not consulted
                // here.
                plid = id;
                openReportWindow(null, plid + "");
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "评论点击", "举报");
            }
        });

        mHeaderBinding.rvUserDiscussList.setAdapter(commentAdapter);
    }

    /**
     * Type codes: 102 comment permission, 103 comment list, 104 reply result, 105 like or dislike,
     * 106 report result. Nothing runs once the activity is gone or finishing.
     */
    @Override
    public void succeed(int type, String msg) {

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        switch (type) {
            case 103:
                if (msg != null) {
                    CommentListRespData data = null;
                    try {
                         data = new Gson().fromJson(msg, CommentListRespData.class);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    if (data != null && data.getData() != null) {
                        final CommentListRespData finalData = data;
                        // Rendering runs 200 ms later, after the finishing check above.
                        // setCommentListMsg therefore repeats its own activity check.
                        myHander.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setCommentListMsg(finalData);
                            }
                        }, 200);
                    }else {
                        return;
                    }

                }
                break;
            case 104:
                if (msg != null) {
                    if (inputDialog != null && inputDialog.isShowing() && getActivity() != null){
                        // The dismiss goes through runOnUiThread so it happens on the UI thread
                        // whichever thread delivers this callback.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                inputDialog.dismiss();
                            }
                        }
                        );

                    }
                    try {
                        ReplayCommentRespData data = new Gson().fromJson(msg, ReplayCommentRespData.class);
                        if (data != null) {
                            // On success the list reloads with the current pid and order.
                            // Otherwise the server message is toasted.
                            if (data.getStatus() == 1) {
                                getUserDiscussList(pid, order);
                            } else {
                                showToastMsg(data.getMsg());
                            }
                        }
                    }catch (Exception e){

                    }

                }
                break;
            case 105:
                try {
                    if (msg != null) {
                        DianZanOrCaiRespData data = new Gson().fromJson(msg, DianZanOrCaiRespData.class);
                        // The list is reloaded whatever the like or dislike response contains.
                        // Parse errors are swallowed.
                        getUserDiscussList(pid, order);
                    }
                } catch (Exception e) {

                }
                break;
            case 106:
                if (msg != null) {
                    try {
                        CommentReportRespData data = new Gson().fromJson(msg, CommentReportRespData.class);
                        if (data != null) {
                            if (data.getStatus() == 1) {
                                showToastMsg(data.getMsg());
                            } else {
                                showToastMsg(data.getMsg());
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                break;

            case 102:
                // Only status 1 grants comment permission. A null response or a parse failure
                // leaves the previous value, which starts as false.
                if (msg != null) {
                    try {
                        HavePermissionRespData data = new Gson().fromJson(msg, HavePermissionRespData.class);
                        if (data != null) {
                            if (data.getStatus() == 1) {
                                isAllowComment = true;
                            } else {
                                isAllowComment = false;
                            }
                        }

                    } catch (Exception e) {

                    }
                }
                break;


        }
    }

    /**
     * Network failures are only logged. No UI state or flag changes.
     */
    @Override
    public void failed(IOException e) {
        Log.e("msg", "访问出错了");

    }

   //外部评论click
    public void openPopupWindow(View v, String plId, String bacId) {
        // The checks run in order: login first, then comment permission, then the single-instance
        // guard.
        if (hasNotLogin(mAddToCartsLoginLauncher)) {
            return;
        }
        if (!isAllowComment) {  //不能评论
            GlobalToast.showToast(R.string.toast_show_notAllow);
            return;
        }

        // A second tap while the sheet is showing is ignored, so only one instance exists at a
        // time.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        plid = plId;
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_popupwindow, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background is what lets outside touches and the back key dismiss a
        // PopupWindow on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置点击popupWindow外屏幕其它地方消失
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindow); //设置动画
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int bottom = getResources().getDimensionPixelSize(resourceId); //获取虚拟键盘的高度
        // The bottom offset lifts the sheet above the system navigation bar.
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, bottom);
        popupWindow.setOnDismissListener(this);
        setOnPopupViewClick(view);
        //popupWindow在弹窗的时候背景半透明
        setBackgroundAlpha(0.5f);
    }

    //举报click
    public void openReportWindow(View v, String plId) {
        if (popupWindow_report != null && popupWindow_report.isShowing()) {
            return;
        }
        plid = plId;
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_popupwindow_report, null);
        popupWindow_report = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow_report.setBackgroundDrawable(new BitmapDrawable());
        //设置点击popupWindow外屏幕其它地方消失
        popupWindow_report.setFocusable(true);
        popupWindow_report.setOutsideTouchable(true);
        popupWindow_report.setAnimationStyle(R.style.PopupWindow); //设置动画
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int bottom = getResources().getDimensionPixelSize(resourceId); //获取虚拟键盘的高度
        // Anchored on the header rather than on v, which is why callers may pass null for v.
        popupWindow_report.showAtLocation(mHeaderBinding.clHeader, Gravity.BOTTOM, 0, bottom);
        popupWindow_report.setOnDismissListener(this);
        setOnReportPopupViewClick(view);
        //popupWindow在弹窗的时候背景半透明
        setBackgroundAlpha(0.5f);
    }

    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);
    }

    /**
     * Needs an attached activity. It changes the alpha of the activity's entire window, not of a
     * single view.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    private void setOnPopupViewClick(View view) {
        TextView replayText = view.findViewById(R.id.tv_pick_replay);
        TextView reportText = view.findViewById(R.id.tv_pick_report);
        TextView cancelText = view.findViewById(R.id.tv_cancel);
        replayText.setOnClickListener(this);
        reportText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    private void setOnReportPopupViewClick(View view) {
        TextView tv_pick_yxzp = view.findViewById(R.id.tv_pick_yxzp);
        TextView tv_pick_sqyh = view.findViewById(R.id.tv_pick_sqyh);
        TextView tv_pick_srmm = view.findViewById(R.id.tv_pick_srmm);
        TextView tv_pick_dygj = view.findViewById(R.id.tv_pick_dygj);
        TextView tv_pick_other = view.findViewById(R.id.tv_pick_other);
        TextView tv_cancel2 = view.findViewById(R.id.tv_cancel2);
        tv_pick_yxzp.setOnClickListener(this);
        tv_pick_sqyh.setOnClickListener(this);
        tv_pick_srmm.setOnClickListener(this);
        tv_pick_dygj.setOnClickListener(this);
        tv_pick_other.setOnClickListener(this);
        tv_cancel2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String token = DataHelper.getInstance(getContext()).getUserinfo().getToken();
        String tokenData = "";
        // UTF-8 is always supported by the JVM, so this catch is not reached. tokenData would
        // otherwise stay "".
        try {
            tokenData = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        switch (v.getId()) {
            // These ids only exist in popupWindow's layout, so popupWindow has been created
            // whenever they fire.
            case R.id.tv_pick_replay://回复
                popupWindow.dismiss();
                openDialog();
                break;
            case R.id.tv_pick_report://举报
                popupWindow.dismiss();
                // Reporting from the reply sheet reuses the plid chosen when that sheet opened.
                openReportWindow(v, plid + "");
                break;
            case R.id.tv_pick_yxzp:
                // Each reason sends a code from "1" to "5" together with its matching string
                // resource. The sheet closes after the request is issued.
                mViewModel.commentReport(tokenData, plid, "1",getResources().getString(R.string.title_report_yxzp));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_sqyh:
                mViewModel.commentReport(tokenData, plid, "2",getResources().getString(R.string.title_report_sqyh));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_srmm:
                mViewModel.commentReport(tokenData, plid, "3",getResources().getString(R.string.title_report_srmm));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_dygj:
                mViewModel.commentReport(tokenData, plid, "4", getResources().getString(R.string.title_report_dygj));
                popupWindow_report.dismiss();
                break;

            case R.id.tv_pick_other:  //其他
                mViewModel.commentReport(tokenData, plid, "5", getResources().getString(R.string.title_report_other));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_cancel: //取消
                popupWindow.dismiss();
                break;
            case R.id.tv_cancel2: //取消
                popupWindow_report.dismiss();
                break;

        }

    }

    @Override
    public void click(String contentText) {
        // Null or empty input only shows a toast and sends nothing.
        if (contentText == null || contentText.equals("")) {
            GlobalToast.showToast(R.string.toast_replay_pleaseInput);
        } else {
            String token = DataHelper.getInstance().getUserinfo().getToken();
            String tokenData = "";
            try {
                tokenData = URLEncoder.encode(token, "utf-8");
            } catch (UnsupportedEncodingException e) {
            }
            // Without a view model the reply is silently dropped.
            if (mViewModel != null) {
                mViewModel.sendReplyComment(tokenData, plid, contentText);
            }
        }
    }



    /**
     * The first call only constructs the dialog. Later calls show the same instance, and the
     * listener is reassigned every time.
     */
    public void openDialog() {
        if (inputDialog == null) {
            inputDialog = new InputDialog(getActivity(), R.style.BottomDialog2);
        } else {
            inputDialog.show();
        }
        inputDialog.setListener(this);
    }


    /**
     * zanOrCai "1" logs a like event and "2" a dislike event. Any other value still sends the
     * request but logs no event.
     */
    public void addLikeOrUnLike(String plId, String zanOrCai) {
        String tokenData = DataHelper.getInstance().getUserinfo().getToken();
        try {
            tokenData = URLEncoder.encode(tokenData, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        mViewModel.dianZanORCai(tokenData, plId, zanOrCai);

        if ("1".equals(zanOrCai)){
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页","评论点击","点赞");
        }else if ("2".equals(zanOrCai)){
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页","评论点击","点踩");
        }
    }
    //endregion


    @Override
    public void clickView(int type) {
        switch (type) {
            case 1:
                //支持多语言
                CommonFunction.sendStatisticsInfo(null, 1, "商品详情页",
                        "支持中文", "", "", 0);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "支持语言");
                // A dialog that is still showing is left alone, which prevents stacking. A
                // dismissed one is rebuilt so it shows the current languages.
                if (languageDialog == null) {
                    languageDialog = new GameDetailLanguageDialog(getActivity());
                    languageDialog.setLanguage(languages);
                    languageDialog.show();
                } else {
                    if (!languageDialog.isShowing()) {
                        languageDialog = new GameDetailLanguageDialog(getActivity());
                        languageDialog.setLanguage(languages);
                        languageDialog.show();
                    }
                }

                break;
            case 2:
                //配置
                CommonFunction.sendStatisticsInfo(null, 1, "商品详情页",
                        "参数配置", "", "", 0);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "参数配置");
                // This follows the same rule as the language dialog: it is rebuilt when not
                // showing, so it picks up the current config and hintStr.
                if (configurationDialog == null) {
                    configurationDialog = new GameDetailConfigurationDialog(getActivity());
                    configurationDialog.setData(config);
                    configurationDialog.setHintString(hintStr);
                    configurationDialog.show();
                } else {
                    if (!configurationDialog.isShowing()) {
                        configurationDialog = new GameDetailConfigurationDialog(getActivity());
                        configurationDialog.setData(config);
                        configurationDialog.setHintString(hintStr);
                        configurationDialog.show();
                    }
                }

                break;
        }
    }

    public void openCarts() {
        // Stops here when the user is not logged in, so the cart never opens without a login.
        if (hasNotLogin(null))
            return;
        Intent intent = new Intent(getActivity(), AppCartNewActivity.class);
        intent.putExtra("next", "show");
        startActivity(intent);
    }

    public void setType(int type) {
        mShowSelectDialogFrom = type;
    }

    @Override
    public void clickView(GameSoftwarePlatform platform) {
        if (platform == null) return;
        CommonFunction.sendStatisticsInfo(null, 1, "商品详情页",
                "平台选择", "", "", 0);
        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "平台", platform.getName());
        // With more than one platform the platform dialog opens. Otherwise the product selector
        // opens directly for the current product with no preselected id.
        if (platforms.size() > 1) {
            // This is the same reuse rule, with the platform list read again on each rebuild.
            if (platformDialog == null) {
                platformDialog = new GameDetailSelectPlatformDialog(this);
                platformDialog.setData(platforms);
                platformDialog.show();
            } else {
                if (!platformDialog.isShowing()) {
                    platformDialog = new GameDetailSelectPlatformDialog(this);
                    platformDialog.setData(platforms);
                    platformDialog.show();
                }
            }
        } else {
            GameProduct g = mViewModel.getCurrentProduct();
            if (g == null) return;
            showSelectDialogNew(g, 1, null);
        }
    }

    public void setPlatforms(GameSoftwarePlatform platform) {

        selectPlatforms = platform;

        // An "other" platform is a different product. pid switches to it, the detail is reloaded,
        // and needOpenDialog is raised for when the new data arrives. openNewPlatId is null unless
        // the platform has a non-empty pid.
        if (platform.isOther()) {
            pid = platform.getId();
            openNewPlatId = platform.getPid() != null && !platform.getPid().equals("") ? platform.getPid() : null;
            bindData(pid);
            needOpenDialog = true;
        } else {
            GameProduct g = mViewModel.getCurrentProduct();
            if (g == null) return;
            // A non-empty platform pid is preferred over its id when opening the selector for the
            // current product.
            if (platform.getPid() != null && !platform.getPid().equals("")) {
                showSelectDialogNew(g, 1, platform.getPid());
            } else {
                showSelectDialogNew(g, 1, platform.getId());
            }

        }
    }

    //取消关注商品
    private void cancelCollection() {
        requestDelCollect("" + pid, DataHelper.getInstance(getContext()).getUserinfo().getToken());
        // The flag is cleared right after the request is sent, without waiting for its response.
        isCollection = false;
    }

    //关注商品
    private void setSaveCollection() {
        // An empty token sends the user to login with request code 106 instead of following.
        if (DataHelper.getInstance(getContext()).getUserinfo().getToken().equals("")) {
            Intent intent = new Intent();
            intent.putExtra("next", "show");
            intent.setClass(getContext(), AppLoginActivity.class);
            startActivityForResult(intent, 106);
        } else {
            requestAddCollect("" + pid, DataHelper.getInstance(getContext()).getUserinfo().getToken());
            // The flag is set as soon as the request is sent, without waiting for its response.
            isCollection = true;
        }
    }

    private void getAdAward() {
        requestAdAward("" + pid, DataHelper.getInstance(getContext()).getUserinfo().getToken());
    }

    //解析投票活动广告数据
    private void analyzeAdJson(String jsonData) {
        try {
            GameDetailAdData adData = new Gson().fromJson(jsonData, GameDetailAdData.class);
            if (adData == null || adData.getData() == null) {
                return;
            }
            //isshow 0不显示 1显示
            //isend 0 参加投票状态 1 结束 只显示结果投票
            if (adData.getData().getIsshow() == 1) {
                mHeaderBinding.clAdInfo.setVisibility(View.VISIBLE);
                // isend 1 shows only the result tag. isend 0 shows the voting body. Any other
                // value leaves both views as they were.
                if (adData.getData().getIsend() == 1) {
                    mHeaderBinding.clAdInfobody.setVisibility(View.GONE);
                    mHeaderBinding.clTagResult.setVisibility(View.VISIBLE);
                    // The click listeners capture this parsed adData. A later call replaces the
                    // listeners, so taps always use the latest response.
                    mHeaderBinding.clTagResult.setOnClickListener(v -> {
                        if (adData.getData().getUrl() != null) {
                            Intent intent = new Intent(getActivity(), AppWebActivity.class);
                            String tokenUrl = ExternalWebUrlHelper.withCurrentToken(adData.getData().getUrl());
                            intent.putExtra("originalUrl", adData.getData().getUrl());
                            intent.putExtra("json", tokenUrl);
                            startActivity(intent);
                        }
                    });
                } else if (adData.getData().getIsend() == 0) {
                    mHeaderBinding.clAdInfobody.setVisibility(View.VISIBLE);
                    mHeaderBinding.clTagResult.setVisibility(View.GONE);
                    //是否参加投票活动 参加了 设置数据 显示 adGameJoin
                    if (isEnterAcivity(pid, adData.getData().getLog())) {
                        mHeaderBinding.clAdNormal.setVisibility(View.GONE);
                        mHeaderBinding.clAdGameJoin.setVisibility(View.VISIBLE);
                        mHeaderBinding.clAdClickJoin.setOnClickListener(v -> {
                            if (adData.getData().getUrl() != null) {
                                Intent intent = new Intent(getActivity(), AppWebActivity.class);
                                intent.putExtra("json", ExternalWebUrlHelper.withCurrentToken(adData.getData().getUrl()));
                                intent.putExtra("originalUrl", adData.getData().getUrl());
                                // Vote pages open for a result with request code 100, but the
                                // result page opens with plain startActivity. The untokened URL
                                // goes along as "originalUrl" next to the tokened one.
                                startActivityForResult(intent, 100);
                            }
                        });
                        //可领取参加改活动
                        if (isReadyJoin(pid, adData.getData().getUser())) {
                            if (getAwardNum(adData.getData().getLimit(), adData.getData().getUser(), adData.getData().getVotelist())) {
                                //有多个奖励
                                mHeaderBinding.tvAdGameJoinTitle.setText(R.string.title_gamedetail_adTitleReady_more);
                            } else {
                                mHeaderBinding.tvAdGameJoinTitle.setText(R.string.title_gamedetail_adTitleReady);
                            }
                            mHeaderBinding.clAdClickJoin.setImageResource(R.drawable.iv_pga_checkbtn);
                            List<String> awards = getAdAwardList(adData.getData().getLimit(), adData.getData().getUser(), adData.getData().getVotelist());
                            if (awards != null) {
                                adAwardsAdapter.setAwardsList(awards);
                                adAwardsAdapter.notifyDataSetChanged();
                            }
                        } else {   //不可领取参加改活动
                            if (getAwardNum(adData.getData().getLimit(), adData.getData().getLog(), adData.getData().getVotelist())) {
                                //有多个奖励
                                mHeaderBinding.tvAdGameJoinTitle.setText(R.string.title_gamedetail_adTitleNormal_more);
                            } else {
                                mHeaderBinding.tvAdGameJoinTitle.setText(R.string.title_gamedetail_adTitleNormal);
                            }
                            mHeaderBinding.clAdClickJoin.setImageResource(R.drawable.iv_pga_votebtn);
                            List<String> awards = getAdAwardList(adData.getData().getLimit(), adData.getData().getLog(), adData.getData().getVotelist());
                            if (awards != null) {
                                adAwardsAdapter.setAwardsList(awards);
                                adAwardsAdapter.notifyDataSetChanged();
                            }
                        }

                    } else {
                        //未参加活动 显示 网页链接    makedate  0 直接投票 1  我的投票
                        mHeaderBinding.clAdNormal.setVisibility(View.VISIBLE);
                        mHeaderBinding.clAdGameJoin.setVisibility(View.GONE);
                        if (adData.getData().getMakedate() == 1) {
                            mHeaderBinding.ivPgaNoraml.setImageResource(R.drawable.iv_pga_myvote_in);
                        } else if (adData.getData().getMakedate() == 0) {
                            mHeaderBinding.ivPgaNoraml.setImageResource(R.drawable.iv_pga_voting_in);
                        }
                        mHeaderBinding.clAdNormal.setOnClickListener(v -> {
                            if (adData.getData().getUrl() != null) {
                                Intent intent = new Intent(getActivity(), AppWebActivity.class);
                                intent.putExtra("json", ExternalWebUrlHelper.withCurrentToken(adData.getData().getUrl()));
                                intent.putExtra("originalUrl", adData.getData().getUrl());
                                startActivityForResult(intent, 100);
                            }
                        });
                    }
                }
            } else {
                mHeaderBinding.clAdInfo.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            //  防止数据格式不正确抛出异常
        }
    }

    //true 有参加mid活动 false 未参加
    private boolean isEnterAcivity(String mid, Map<String, List<String>> log) {
        if (log == null) return false;
        boolean flag = false;
        for (Map.Entry<String, List<String>> entry : log.entrySet()) {
            String key = entry.getKey();
            List<String> aidlist = entry.getValue();
            if (mid.equals(key)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    //true 有可领取的mid活动 false 没有
    private boolean isReadyJoin(String mid, Map<String, List<String>> user) {
        if (user == null) return false;
        boolean flag = false;
        for (Map.Entry<String, List<String>> entry : user.entrySet()) {
            String key = entry.getKey();
            List<String> aidlist = entry.getValue();
            if (mid.equals(key)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    //获取游戏相关的 参加的活动是哪些 需要加载到广告的获奖游戏 组中
    private List<String> getAdAwardList(int limit, Map<String, List<String>> userVote, Map<String, String> votelist) {
        List<String> awardList = new ArrayList<>();
        //根据key（mid）获取本游戏参加 的 竞赛 id集合
        for (Map.Entry<String, List<String>> entry : userVote.entrySet()) {
            String key = entry.getKey();
            List<String> aidlist = entry.getValue();
            if (pid.equals(key)) {
                if (aidlist != null) {
                    for (int i = 0; i < aidlist.size(); i++) {
                        String aid = aidlist.get(i);
                        if (i < limit) {
                            for (Map.Entry<String, String> vote : votelist.entrySet()) {
                                String vkey = vote.getKey();
                                String award = vote.getValue();
                                if (vkey.equals(aid)) {
                                    awardList.add(award);
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
        return awardList;
    }

    //获取游戏相关的 参加的活动奖励是 多个奖励的 或者 单个
    private boolean getAwardNum(int limit, Map<String, List<String>> userVote, Map<String, String> votelist) {
        int num = 0;
        //根据key（mid）获取本游戏参加 的 竞赛 id集合
        for (Map.Entry<String, List<String>> entry : userVote.entrySet()) {
            String key = entry.getKey();
            List<String> aidlist = entry.getValue();
            if (pid.equals(key)) {
                if (aidlist != null) {
                    //统计投票列表中存在的aid数量
                    for (int i = 0; i < aidlist.size(); i++) {
                        String aid = aidlist.get(i);
                        for (Map.Entry<String, String> vote : votelist.entrySet()) {
                            String vkey = vote.getKey();
                            if (vkey.equals(aid)) {
                                num++;
                                break;
                            }
                        }
                    }
                }
                break;
            }
        }
        if (num > limit)
            return true;
        else
            return false;
    }

    public void initPriceData(PriceTrendResultData resultData) {
        Map<String, PriceTrendDetailData> resultList = resultData.getPriceTrend();
        // Only the entry whose key equals priceTrendCommodityId is charted. When that id is null
        // nothing is drawn.
        if (priceTrendCommodityId != null) {
            for (String keyId : resultList.keySet()) {
                if (priceTrendCommodityId.equals(keyId)) {
                    initLineChart(resultData.getPriceTrend().get(keyId));
                }
            }
        }
    }

    /**
     * Values are appended to the field lists. Both charts are built only after all six lists are
     * filled.
     */
    public void initLineChart(PriceTrendDetailData data) {
        Integer[] price30dayPriceYXets = data.getPrice30dayPriceY();
        Integer[] price30dayPriceY = data.getPrice30dayPriceY();
        if (price30dayPriceY != null) {
            for (Integer y : price30dayPriceYXets) {
                vY30Price.add(y);
            }
        }
        Price30Day[] pirce30Days = data.getPirce30Days();
        if (pirce30Days != null) {
            for (Price30Day daily : pirce30Days) {
                curveX x30Day = new curveX();
                int ballLength = daily.getDate().length();
                if (ballLength > 4) {
                    // Drops the first five characters, so a "yyyy-MM-dd" value becomes "MM-dd".
                    // Strings of four characters or fewer are used unchanged.
                    x30Day.date = daily.getDate().substring(5, ballLength);
                } else {
                    x30Day.date = daily.getDate();
                }
                // Each day adds one x label and one y value together, so vX30Price and
                // vY30ValuePrice stay the same length and match by index.
                vX30Price.add(x30Day);
                vY30ValuePrice.add(Float.valueOf(daily.getPrice()));
            }
        }
        Integer[] prevYeal12Month = data.getPrevYearPriceY();
        if (data.getPrevYearPriceY() != null) {
            for (Integer y : prevYeal12Month) {
                vYYearPrice.add(y);
            }
        }
        PricePrevYear[] pirceYear12Month = data.getPricePrevYears();

        if (pirceYear12Month != null) {
            for (PricePrevYear monthly : pirceYear12Month) {
                curveX x12Month = new curveX();
                int ballLength = monthly.getDate().length();
                if (ballLength > 4) {
                    x12Month.date = monthly.getDate().substring(5, ballLength);
                } else {
                    x12Month.date = monthly.getDate();
                }
                // The x label and the y value are appended together here as well, so the yearly
                // lists also match by index.
                vXYearPrice.add(x12Month);
                vYValueYearPrice.add(Float.valueOf(monthly.getPrice()));
            }
        }

        init30Pricechart();
        //空点击监听
        mHeaderBinding.chart30day.setOnClickListener(v -> {
        });

        initYearchart();
        mHeaderBinding.chart12month.setOnClickListener(v -> {
        });
    }

    /**
     * Needs mHeaderBinding bound and the 30-day lists filled before it runs. An empty vY30Price
     * throws.
     */
    private void init30Pricechart() {
        //图表设置
        mHeaderBinding.chart30day.setBackgroundColor(Color.WHITE);
        mHeaderBinding.chart30day.setDrawBorders(false);
        // no description text
        mHeaderBinding.chart30day.getDescription().setEnabled(false);

        // enable touch gestures
        mHeaderBinding.chart30day.setTouchEnabled(true);
        mHeaderBinding.chart30day.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // no grid background
        mHeaderBinding.chart30day.setDrawGridBackground(false);
        // Marker drawn at the highlighted entry, including the one selected by the synthetic tap.
        PriceTrendMarkerView mv = new PriceTrendMarkerView(getContext(), R.layout.custom_marker_view);
        mv.setChartView(mHeaderBinding.chart30day);
        mHeaderBinding.chart30day.setMarker(mv);

        // disable scaling and dragging
        mHeaderBinding.chart30day.setDragEnabled(false);
        mHeaderBinding.chart30day.setScaleEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        mHeaderBinding.chart30day.setPinchZoom(false);

        // no grid background
        mHeaderBinding.chart30day.setDrawGridBackground(false);

        mHeaderBinding.chart30day.getDescription().setEnabled(false);
        mHeaderBinding.chart30day.setDrawBorders(false);
        XAxis xAxis = mHeaderBinding.chart30day.getXAxis();
        // 设置X轴的时间显示
        DayAxisValueFormatter xFormatter = new DayAxisValueFormatter(mHeaderBinding.chart30day, vX30Price);
        xAxis.setDrawAxisLine(false);//不画x轴轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps labels on whole x values, which are the entry indices.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(xFormatter);
        xAxis.setTextSize(10f);
        // Adds one x unit of space before the first entry so its label is not clipped. The year
        // chart uses half a unit.
        xAxis.setSpaceMin(1f);
        YAxis leftAxis = mHeaderBinding.chart30day.getAxisLeft();
        MyAxisPeopleValueFormatter custom = new MyAxisPeopleValueFormatter();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        // One label per element of vY30Price. With force set to false the chart may place them at
        // rounded positions instead of at exactly those values.
        leftAxis.setLabelCount(vY30Price.size(), false);
        leftAxis.setValueFormatter(custom);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        // vY30Price must be non-empty, or get(0) throws. Its first element is taken as the axis
        // minimum and its last as the maximum, so the list is expected in ascending order. For
        // example, [100, 150, 200] gives an axis from 100 to 200.
        leftAxis.setAxisMinimum(vY30Price.get(0));
        YAxis rightAxis = mHeaderBinding.chart30day.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.setAxisMaximum(vY30Price.get(vY30Price.size() - 1));
        // Called after the axis bounds are fixed, because the fill formatter reads the left axis
        // minimum when the chart draws.
        set30PriceData();
        Legend l = mHeaderBinding.chart30day.getLegend();
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.LINE);
    }

    /**
     * Builds entries from the 30-day lists. It can be called again to refresh the chart in place.
     */
    private void set30PriceData() {
        ArrayList<Entry> values = new ArrayList<Entry>();
        // vX30Price must hold at least as many elements as vY30ValuePrice, or get(i) throws. Entry
        // x is the index i, and the date travels with each entry as its data.
        for (int i = 0; i < vY30ValuePrice.size(); i++) {
            values.add(new Entry(i, vY30ValuePrice.get(i), getContext().getResources().getDrawable(R.drawable.zz2), vX30Price.get(i).date));
        }

        // On later calls the existing data set is reused. Only its entries are swapped, so the
        // styling set in the else branch stays. The notify calls go from the data set, to the
        // chart data, to the chart, so each level recomputes its bounds from the one below.
        if (mHeaderBinding.chart30day.getData() != null &&
                mHeaderBinding.chart30day.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mHeaderBinding.chart30day.getData()
                    .getDataSetByIndex(0);
            set1.setEntries(values);
            set1.notifyDataSetChanged();
            mHeaderBinding.chart30day.getData().notifyDataChanged();
            mHeaderBinding.chart30day.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "");

            set1.setDrawIcons(false);

            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setColor(Color.parseColor("#ff562f"));
            set1.setCircleColor(Color.parseColor("#ff562f"));
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setDrawCircles(false);
            set1.setValueTextSize(9f);
            set1.setDrawValues(false);

            // draw selection line as dashed
            set1.enableDashedHighlightLine(10f, 5f, 0f);

            // set the filled area
            set1.setDrawFilled(true);
            // The fill goes down to the left axis minimum instead of zero. Because that minimum is
            // raised to the lowest tick, a fill to zero would reach below the visible area.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return mHeaderBinding.chart30day.getAxisLeft().getAxisMinimum();
                }
            });

            // set color of filled area
            if (Utils.getSDKInt() >= 18) {
                // drawables only supported on api level 18+

                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_red);

                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.parseColor("#ff562f"));
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the data sets
            // create a data object with the data sets
            LineData data = new LineData(dataSets);
            // set data
            mHeaderBinding.chart30day.setData(data);
        }
        // Synthetic tap: a DOWN then an UP at a point near the chart's right edge. This must run
        // after the data is set so the tap can highlight an entry and show the marker without user
        // input. It is repeated on every data refresh.
        mHeaderBinding.chart30day.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, mHeaderBinding.chart30day.getRight() + 5, mHeaderBinding.chart30day.getTop() + 5, 0));
        // Without the matching UP the chart's touch handling is left mid-gesture.
        mHeaderBinding.chart30day.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, mHeaderBinding.chart30day.getRight() + 5, mHeaderBinding.chart30day.getTop() + 5, 0));
    }

    /**
     * Same setup as the 30-day chart, on the year lists. It has the same non-empty and ascending
     * requirement on vYYearPrice.
     */
    private void initYearchart() {
        //图表设置
        mHeaderBinding.chart12month.setBackgroundColor(Color.WHITE);
        mHeaderBinding.chart12month.setDrawBorders(false);
        // no description text
        mHeaderBinding.chart12month.getDescription().setEnabled(false);

        // enable touch gestures
        mHeaderBinding.chart12month.setTouchEnabled(true);

        // set listeners
        mHeaderBinding.chart12month.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
        // no grid background
        mHeaderBinding.chart12month.setDrawGridBackground(false);

        PriceTrendMarkerView mv = new PriceTrendMarkerView(getContext(), R.layout.custom_marker_view);
        mv.setChartView(mHeaderBinding.chart12month);
        mHeaderBinding.chart12month.setMarker(mv);
        // disable scaling and dragging
        mHeaderBinding.chart12month.setDragEnabled(false);
        mHeaderBinding.chart12month.setScaleEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        mHeaderBinding.chart12month.setPinchZoom(false);

        // no grid background
        mHeaderBinding.chart12month.setDrawGridBackground(false);
        mHeaderBinding.chart12month.getDescription().setEnabled(false);
        mHeaderBinding.chart12month.setDrawBorders(false);
        XAxis xAxis = mHeaderBinding.chart12month.getXAxis();
        // 设置X轴的时间显示
        DayAxisValueFormatter xFormatter = new DayAxisValueFormatter(mHeaderBinding.chart12month, vXYearPrice);
        xAxis.setDrawAxisLine(false);//不画x轴轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(xFormatter);
        xAxis.setTextSize(10f);
        xAxis.setSpaceMin(.5f);
        YAxis leftAxis = mHeaderBinding.chart12month.getAxisLeft();
        MyAxisPeopleValueFormatter custom = new MyAxisPeopleValueFormatter();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setLabelCount(vYYearPrice.size(), false);
        leftAxis.setValueFormatter(custom);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        // vYYearPrice must be non-empty, with its first element the minimum and its last the
        // maximum.
        leftAxis.setAxisMinimum(vYYearPrice.get(0));
        YAxis rightAxis = mHeaderBinding.chart12month.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.setAxisMaximum(vYYearPrice.get(vYYearPrice.size() - 1));
        setYearData();
        Legend l = mHeaderBinding.chart12month.getLegend();
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.LINE);
    }

    private void setYearData() {
        ArrayList<Entry> values = new ArrayList<Entry>();
        // vXYearPrice must be at least as long as vYValueYearPrice.
        for (int i = 0; i < vYValueYearPrice.size(); i++) {
            values.add(new Entry(i, vYValueYearPrice.get(i), getContext().getResources().getDrawable(R.drawable.zz2), vXYearPrice.get(i).date));
        }
        if (mHeaderBinding.chart12month.getData() != null &&
                mHeaderBinding.chart12month.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mHeaderBinding.chart12month.getData()
                    .getDataSetByIndex(0);
            set1.setEntries(values);
            set1.notifyDataSetChanged();
            mHeaderBinding.chart12month.getData().notifyDataChanged();
            mHeaderBinding.chart12month.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "");

            set1.setDrawIcons(false);

            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setColor(Color.parseColor("#ff562f"));
            set1.setCircleColor(Color.parseColor("#ff562f"));
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setDrawCircles(false);
            set1.setValueTextSize(9f);
            set1.setDrawValues(false);

            // draw selection line as dashed
            set1.enableDashedHighlightLine(10f, 5f, 0f);


            // set the filled area
            set1.setDrawFilled(true);
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // Fills down to the axis minimum, as in the 30-day chart.
                    return mHeaderBinding.chart12month.getAxisLeft().getAxisMinimum();
                }
            });

            // set color of filled area
            if (Utils.getSDKInt() >= 18) {
                // drawables only supported on api level 18+

                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_red);

                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.parseColor("#ff562f"));
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the data sets
            // create a data object with the data sets
            LineData data = new LineData(dataSets);
            // set data
            mHeaderBinding.chart12month.setData(data);
        }
        // Same synthetic tap as the 30-day chart. It must follow setData or notifyDataSetChanged
        // so there is an entry to highlight.
        mHeaderBinding.chart12month.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, mHeaderBinding.chart12month.getRight() + 5, mHeaderBinding.chart12month.getTop() + 5, 0));
        mHeaderBinding.chart12month.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, mHeaderBinding.chart12month.getRight() + 5, mHeaderBinding.chart12month.getTop() + 5, 0));
    }

    /**
     * 价格趋势同步页码和指示器
     */

    private void initPriceTrendMagicIndicator() {
        mHeaderBinding.priceTrendIndicator.setBackgroundResource(R.drawable.bg_game_price_inv);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero tabs instead of throwing.
                return mPriceTrendList == null ? 0 : mPriceTrendList.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#ffffff"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#999999"));
                simplePagerTitleView.setmNormalSize(12);
                simplePagerTitleView.setmSelectedSize(12);
                // Each title is converted to the user's language setting when the view is built.
                simplePagerTitleView.setText(ChineseUtils.toConvert(mPriceTrendList[index], DataHelper.getInstance(getContext()).getUserinfo().getLang()));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the indicator first. Index 0 then shows the 30-day chart, and any
                        // other index shows the 12-month one.
                        priceTrendContainerHelper.handlePageSelected(index);
                        if (index == 0) {
                            mHeaderBinding.chart30day.setVisibility(View.VISIBLE);
                            mHeaderBinding.chart12month.setVisibility(View.GONE);
                            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "降价通知我", "30天（一级页面）", "售后服务", 0);

                        } else {
                            mHeaderBinding.chart30day.setVisibility(View.GONE);
                            mHeaderBinding.chart12month.setVisibility(View.VISIBLE);
                            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "降价通知我", "12个月（一级页面）", "售后服务", 0);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float mLineHeight = 21;
                float mLineYOffset = 1;
                float mLineXOffset = 1;
                // The line height loses the Y offset at top and bottom: 21 dp minus 2 × 1 dp gives
                // a 19 dp bar inset inside the 21 dp strip.
                indicator.setLineHeight(UIUtil.dip2px(context, mLineHeight) - UIUtil.dip2px(context, mLineYOffset) * 2);
                indicator.setRoundRadius(context.getResources().getDimension(R.dimen.common_navigator_RoundRadius4));
                indicator.setYOffset(UIUtil.dip2px(context, mLineYOffset));
                indicator.setXOffset(UIUtil.dip2px(context, mLineXOffset));
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });
        mHeaderBinding.priceTrendIndicator.setNavigator(commonNavigator);
        // Created after setNavigator, bound to this indicator. The tab click handler uses this
        // field, so it stays null until this method has run.
        priceTrendContainerHelper = new FragmentContainerHelper(mHeaderBinding.priceTrendIndicator);
        // An overshoot tension of 2 lets the indicator slide past the target and settle, over 300
        // ms.
        priceTrendContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        priceTrendContainerHelper.setDuration(300);
    }

    /**
     * Only steps 1 and 2 act; other indices do nothing. guidePopupWindow must be set before this
     * is called.
     */
    @Override
    public void moveView(int index) {
        if (index == 1) {
            // Scroll first, then read the target's position in a posted task, so the rect reflects
            // the scrolled layout.
            mBinding.rvBody.scrollBy(0, Utils.dp2px(getActivity(), scrollY_moreData));
            // Posting defers the read until the view's queued work runs after the scroll. Reading
            // at once could give the pre-scroll position.
            mHeaderBinding.tvGameMsgMore.post(() -> {
                Rect rect = new Rect();
                mHeaderBinding.tvGameMsgMore.getGlobalVisibleRect(rect);
                guidePopupWindow.setMoreData(rect, 6);
            });
        } else if (index == 2) {
            mBinding.rvBody.scrollBy(0, Utils.dp2px(getActivity(), scrollY_informMe));
            mHeaderBinding.tvNotiftyMe.post(() -> {
                Rect rect = new Rect();
                mHeaderBinding.tvNotiftyMe.getGlobalVisibleRect(rect);
                guidePopupWindow.setInfoMe(rect, 6);
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            getAdAward();
        }
        // 绑定平台完成后进行支付
        if (requestCode == 101 && resultCode == 101) {
            steamByOrder();
        }
        // Code 102 comes back from the payment web page. Result 104 means the user cancelled; any
        // other result queries the order unless a query is already marked as running.
        if (requestCode == 102) {
            // 支付页面取消
            if (resultCode == 104) {
                if (steamBuyDialog != null) {
                    steamBuyDialog.dismiss();
                }
                // Result dialog type 1 offers a button that opens the order detail for orderkey.
                steamBuyResultDialog = new SteamBuyResultDialog(getContext(), 1);
                steamBuyResultDialog.setClickListener(new SteamBuyResultDialog.ClickListener() {
                    @Override
                    public void clickCheck() {
                        Intent intent = new Intent(getContext(), SteamBuyOrderDetailActivity.class);
                        intent.putExtra("orderid", orderkey);
                        startActivity(intent);
                    }
                });
                steamBuyResultDialog.show();
                steamBuyResultDialog.setMsg(0, "支付取消");
            } else {
                if (!isQuery) {
                    steamBuyQueryorder(orderkey);
                }
            }
        }
        // Returning from the bind page with 102 or 103 queries the order stored in orderkey and
        // does not create a new one.
        if (requestCode == 101 && resultCode == 102) {
            if (!isQuery) {
                steamBuyQueryorder(orderkey);
            }
        }
        if (requestCode == 101 && resultCode == 103) {
            if (!isQuery) {
                steamBuyQueryorder(orderkey);
            }
        }

        // Coupon picker result. The single-coupon path stores yh_code, and the list path joins the
        // logid of items marked used, so two used items "a" and "b" give "a,b". A null or empty
        // list clears yhLogId. If the list extra is missing, yhLogId keeps its old value.
        if (requestCode == 333 && resultCode == 222) {
            if (data.getBooleanExtra("isUseYhCode",false)){
                CoupondataList coupondataList= (CoupondataList) data.getSerializableExtra("yh_data");
                //只能用一张，处理一张
                if (coupondataList==null){
                    yhLogId="";
                    isGetYhCode=false;
                }else {
                    yhLogId=coupondataList.yh_code;
                    isGetYhCode=true;
                }
                readcalculateBenefits();
            } else {
                if(data != null && data.hasExtra("selected_coupons")) {
                    ArrayList<CoupondataList> selectedCoupons = (ArrayList<CoupondataList>) data.getSerializableExtra("selected_coupons");
                    // 如果集合为空，说明不使用优惠券
                    if (selectedCoupons == null || selectedCoupons.size() == 0) {
                        yhLogId = "";
                    } else {
                        // 拼接多个的
                        List<String> strings = new ArrayList<>();
                        for (CoupondataList item : selectedCoupons) {
                            if(!item.used) continue;
                            strings.add(item.logid);
                        }
                        yhLogId = TextUtils.join(",", strings);
                    }
                }
            }
            readcalculateBenefits();
        }

        if (requestCode == 106 && resultCode == 1) {
            bindProductData(pid);
        }

        // H5 支付结果回调
        if (requestCode == 105 && data != null) {
            // The H5 result is matched to formid, not to any id carried in the returned intent.
            String orderId = formid;
            String callbackUrl = data.getStringExtra("callbackUrl");
            PayManager.getInstance().dispatchH5PayResult(callbackUrl, orderId);
        }

        // 支付结果回调
        if (requestCode == 100 && resultCode == 200 && data != null) {
            // isPayClose is reset before the result is parsed. A malformed pay_result only prints
            // a stack trace, and nothing is dispatched.
            String str = data.getExtras().getString("pay_result");
            if (myApp != null) {
                myApp.isPayClose = false;
            }
            if (!TextUtils.isEmpty(str)) {
                try {
                    JSONObject j_obj = new JSONObject(str);
                    String state = j_obj.optString("state");
                    String paymentSchema = j_obj.optString("paymentSchema");
                    String orderNum = j_obj.optString("orderNum");
                    String errorDetail = j_obj.optString("errorDetail");
                    PayManager.getInstance().dispatchAllPayResult(state, paymentSchema, orderNum, errorDetail);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        viewModelObserversBound = false;
        detailObserverBound = false;
        currentDetailRequestId = "";
        super.onDestroyView();
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
        if (myHander != null) {
            myHander.removeCallbacksAndMessages(null);
        }
        if (mCountdownDisposable != null && !mCountdownDisposable.isDisposed()) {
            mCountdownDisposable.dispose();
        }
        isCollection = false;
        // 页面销毁时通知 PayManager 查询超时
        if (isInPayProcess) {
            PayManager.getInstance().dispatchQueryTimeout();
            isInPayProcess = false;
        }
    }

    private void steamByOrder() {
        // This uses the token of the current user, so user info must be present.
        requestSteamOrderSet(steamBuyId, DataHelper.getInstance().getUserinfo().getToken());
    }

    /**
     * Status 1 means the account is bound, and the buy dialog opens. Status 2 opens the bind page
     * with code 101, and its result 101 runs this request again. Status 0 shows the server
     * message. With the new API, status stays 0 unless code is 200 and data is present. Any other
     * status does nothing.
     */
    private void praseOrderJson(String result) {
        if (result == null || "".equals(result) || !GsonCodeUtil.getInstance().isJSONValid(result)) {
            return;
        }
        SteamOrdersetData steamOrdersetData = new Gson().fromJson(result, SteamOrdersetData.class);
        int status = 0;
        if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
            // 新接口返回结构包含 code/data
            if (steamOrdersetData.getCode() == 200 && steamOrdersetData.getData() != null) {
                // 新接口 data 中包含 steamstatus 字段，用于判定绑定/购买状态
                status = steamOrdersetData.getData().getSteamstatus();
            }
        } else {
            // 兼容老接口，从根节点读取 status
            try {
                JSONObject j_obj = new JSONObject(result);
                if (j_obj.has("status")) {
                    status = j_obj.getInt("status");
                }
            } catch (Exception e) {
            }
        }
        if (status == 1) {
            // 已经绑定完成
            gameDetailSteamBuyDialog = new GameDetailSteamBuyDialog(getContext(), steamOrdersetData);
            gameDetailSteamBuyDialog.setClickListener(new GameDetailSteamBuyDialog.ClickListener() {
                @Override
                public void clickBuy(SteamOrdersetData data, int type) {
                    // A type of -1 creates no order. Otherwise the type is kept as a string and
                    // sent with the auth key.
                    if (type != -1) {
                        steamBuyPayType = type + "";
                        steamBuyCreateOrder(data.getData().getAuthkey(), steamBuyPayType);
                    }
                }
            });
            gameDetailSteamBuyDialog.show();
        } else if (status == 2) {
            // 需要绑定 认证
            Intent intent = new Intent(getActivity(), AppSteamBindActivity.class);
            intent.putExtra("opentype", 1);
            intent.putExtra("isSteamBuySync", true);
            startActivityForResult(intent, 101);
        } else if (status == 0) {
            // 错误，提示服务端信息
            GlobalToast.showToast(steamOrdersetData.getMsg());
        }
    }

    private void steamBuyCreateOrder(String authkey, String type) {
        requestSteamCreateOrder(authkey, type, DataHelper.getInstance().getUserinfo().getToken());
    }

    /**
     * For the old API, root status 1 becomes code 200, and orderkey is wrapped in a DataDTO, so
     * the check below serves both APIs. The order key is kept in a field because later queries,
     * result dialogs and activity results all read it.
     */
    private void praseCreateOrder(String result) {
        if (result == null || "".equals(result) || !GsonCodeUtil.getInstance().isJSONValid(result)) {
            return;
        }

        SteamBuyOrderCreateData myApiResult = new Gson().fromJson(result, SteamBuyOrderCreateData.class);
        if (myApiResult != null) {
            if (DataHelper.getInstance().getIsUseWebapi2() != 1) {
                // 兼容老接口，从根节点读取 status
                try {
                    JSONObject j_obj = new JSONObject(result);
                    if (j_obj.has("status")) {
                        int status = j_obj.getInt("status");
                        if (status == 1) {
                            myApiResult.setCode(200);
                            if (j_obj.has("orderkey")) {
                                String orderkey = j_obj.getString("orderkey");
                                SteamBuyOrderCreateData.DataDTO dataDTO = new SteamBuyOrderCreateData.DataDTO();
                                dataDTO.setOrderkey(orderkey);
                                myApiResult.setDataDTO(dataDTO);
                            }
                        } else {
                            myApiResult.setCode(status);
                        }
                    }
                } catch (Exception e) {
                }
            }
            if (myApiResult.getCode() == 200) {
                if (myApiResult.getDataDTO() != null) {
                    orderkey = myApiResult.getDataDTO().getOrderkey();
                    steamBuyQueryorder(myApiResult.getDataDTO().getOrderkey());
                }
            }
            else {
                if (myApiResult.getMsg() != null) {
                    GlobalToast.showToast(myApiResult.getMsg());
                }
            }
        }
    }

    private void steamBuyQueryorder(String orderkey) {
        requestSteamQueryOrder(orderkey, DataHelper.getInstance().getUserinfo().getToken());
    }

    /**
     * Both API versions are first brought to one shape. The old API's root status 1 becomes code
     * 200, with paytype, payurl, msg and code copied into a new DataDTO, and any other status
     * becomes the code. Data codes 1, 2, 3 and 5 keep polling, 4 asks for payment, and 6 ends the
     * order. A code other than 200 shows a failure result dialog of type 0.
     */
    private void praseQureyOrder(String result) {
        if (result == null || "".equals(result) || !GsonCodeUtil.getInstance().isJSONValid(result)) {
            return;
        }
        SteamBuyQueryResultData myApiResult = new Gson().fromJson(result, SteamBuyQueryResultData.class);
        if (myApiResult != null) {
            if (DataHelper.getInstance().getIsUseWebapi2() != 1) {
                // 兼容老接口，从根节点读取 status
                try {
                    JSONObject j_obj = new JSONObject(result);
                    if (j_obj.has("status")) {
                        int status = j_obj.getInt("status");
                        if (status == 1) {
                            myApiResult.setCode(200);
                            SteamBuyQueryResultData.DataDTO dataDTO = new SteamBuyQueryResultData.DataDTO();
                            if (j_obj.has("paytype")) {
                                dataDTO.setPaytype(j_obj.getInt("paytype"));
                            }
                            if (j_obj.has("payurl")) {
                                dataDTO.setPayurl(j_obj.getString("payurl"));
                            }
                            if (j_obj.has("msg")) {
                                dataDTO.setMsg(j_obj.getString("msg"));
                            }
                            if (j_obj.has("code")) {
                                dataDTO.setCode(j_obj.getInt("code"));
                            }
                            myApiResult.setData(dataDTO);
                        } else {
                            myApiResult.setCode(status);
                        }
                    }
                } catch (Exception e) {
                    Log.w("GameDetailFragment", "parse steam buy query order json failed", e);
                }
            }


            if (myApiResult.getCode() == 200) {
                // When isSteamBuyResult is set, only the message is shown and no polling or
                // payment step follows.
                if (isSteamBuyResult) {
                    if (myApiResult.getData() != null && myApiResult.getData().getMsg() != null) {
                        GlobalToast.showToast(myApiResult.getData().getMsg());
                    }
                } else {
                    if (myApiResult.getData() != null) {
                        // The progress dialog is created on the first poll and then reused, so
                        // repeated polls only update its message.
                        if (steamBuyDialog == null) {
                            steamBuyDialog = new SteamBuyDialog(getContext());
                            steamBuyDialog.show();
                            steamBuyDialog.setMsg(myApiResult.getData().getCode());
                        }
                        else {
                            steamBuyDialog.setMsg(myApiResult.getData().getCode());
                        }
                        if (myApiResult.getData().getCode() == 1 || myApiResult.getData().getCode() == 2 || myApiResult.getData().getCode() == 3 || myApiResult.getData().getCode() == 5) {
                            // Each poll posts a new runnable on myHander 3 seconds later.
                            // onDestroyView clears these callbacks, so polling stops once the view
                            // is gone.
                            myHander.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The loading text is the server message followed by the query
                                    // count, so a message "X" with queryNum 1 shows "X...1".
                                    loadDialogUtils.setDialogMsg(myApiResult.getData().getMsg() + "..." +queryNum);
                                    steamBuyQueryorder(orderkey);
                                }
                            }, 3000); // 延迟 3 秒
                        } else if (myApiResult.getData().getCode() == 4) {
                            if (myApiResult.getData().getPaytype() == 1) {
                                // The loading dialog is closed before the payment page opens. That
                                // page returns under request code 102, which onActivityResult
                                // handles.
                                if (loadDialog != null) {
                                    loadDialog.dismiss();
                                }
                                Intent intent = new Intent(getActivity(), WebActivity_QQ.class);
                                intent.putExtra("json", myApiResult.getData().getPayurl());
                                intent.putExtra("isSteamBuy", true);
                                startActivityForResult(intent, 102);
                            } else if (myApiResult.getData().getPaytype() == 2) {
                                // Pay type 2 needs no page here, so the order is simply polled
                                // again until its code changes.
                                myHander.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        steamBuyQueryorder(orderkey);
                                    }
                                }, 3000); // 延迟 3 秒
                            }
                        } else if (myApiResult.getData().getCode() == 6) {
                            GlobalToast.showToast(myApiResult.getData().getMsg());
                            if (steamBuyDialog != null) {
                                steamBuyDialog.dismiss();
                            }
                            steamBuyResultDialog = new SteamBuyResultDialog(getContext(), 1);
                            steamBuyResultDialog.setClickListener(new SteamBuyResultDialog.ClickListener() {
                                @Override
                                public void clickCheck() {
                                    Intent intent = new Intent(getContext(), SteamBuyOrderDetailActivity.class);
                                    intent.putExtra("orderid", orderkey);
                                    startActivity(intent);
                                }
                            });
                            steamBuyResultDialog.show();
                            steamBuyResultDialog.setMsg(1, myApiResult.getData().getMsg());
                        }
                    }
                }
            }
            else {
                if (steamBuyDialog != null) {
                    steamBuyDialog.dismiss();
                }
                steamBuyResultDialog = new SteamBuyResultDialog(getContext(), 0);
                steamBuyResultDialog.show();
                steamBuyResultDialog.setMsg(0, myApiResult.getMsg());
            }
        }
    }


    private void arrivalNotice(String id) {
        if (DataHelper.getInstance().getUserinfo() != null) {
            if (!DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {
                requestArrivalNotice(id, DataHelper.getInstance().getUserinfo().getToken());
            }
        }
    }

    /**
     * The wishlist dialog is shown for every status. Only status 1 greys the notice button, both
     * here and in the host activity. Parse errors are ignored.
     */
    private void praseArrivalData(String result) {
        if (result == null || "".equals(result)) {
            return;
        }
        try{
            ApiResult apiResult = new Gson().fromJson(result, ApiResult.class);
            if (apiResult != null) {
                showSteamWishlistDialog(apiResult.getStatus());
                if (apiResult.getStatus() == 1){
                    mBinding.tvAfterTicket.setBackgroundResource(com.midazo.gamesstore.R.drawable.btn_round_gray);
                    setActivityBottomBtnBg();
                }
            }
        }catch (Exception e){

        }

    }

    /**
     * Buy type "3" only registers an arrival notice and starts no purchase. A null or empty id
     * does nothing.
     */
    public void steamBuyNow(String id , String buyType) {
        if ("3".equals(buyType)) {
            arrivalNotice(id);
            return;
        }
        steamBuyId = id;
        if (steamBuyId != null && !"".equals(steamBuyId))
            steamByOrder();
    }

    public void setActivityCollect(boolean isCollection) {
        // Callbacks can arrive after the host activity has finished, so this guard comes before
        // the cast to GameDetailNewActivity.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        GameDetailNewActivity activity = (GameDetailNewActivity) getActivity();
        if (activity != null) {
            activity.setCollectStatus(isCollection);
        }
    }

    public void setActivityBottomBtn(String type) {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        GameDetailNewActivity activity = (GameDetailNewActivity) getActivity();
        if (activity != null) {
            activity.setShowBigImgButtom(type);
        }
    }

    public void setActivityBottomBtnBg() {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        GameDetailNewActivity activity = (GameDetailNewActivity) getActivity();
        if (activity != null) {
            activity.setShowBigImgButtomGray();
        }
    }

    private void getNewUserAd() {
        requestNewUserAd(DataHelper.getInstance().getUserinfo().getToken());
    }

    /**
     * With the new API, data is unwrapped only when code is 200. Otherwise the default
     * NewUserADData built above is stored. The header image is updated only when tjdata is
     * present.
     */
    private void praseNewUserAd(String result) {
        if (result == null || result.isEmpty()) {
            return;
        }

        try {
            NewUserADData newUserADData = new NewUserADData();

            if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
                // 新接口返回包含 code 和 data，走通用解析分支
                try {
                    JSONObject j_obj = new JSONObject(result);
                    if (j_obj.has("code")) {
                        int code = j_obj.getInt("code");
                        if (code == 200 && j_obj.has("data")) {
                            String dataStr = j_obj.getJSONObject("data").toString();
                            if (dataStr != null) {
                                newUserADData = new Gson().fromJson(dataStr, NewUserADData.class);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            } else {
                // 老接口直接返回 data 本身
                newUserADData = new Gson().fromJson(result, NewUserADData.class);
            }
            if (newUserADData == null) {
                return;
            }
            DataHelper.getInstance().setNewUserAdOpen(newUserADData.getIsshow());
            DataHelper.getInstance().setNewOrOldUse(newUserADData.getIsold());
            if(newUserADData.getTjdata() != null){
                DataHelper.getInstance().setNewUser_homeAdv(newUserADData.getTjdata().getIndexAdv()); // home
                DataHelper.getInstance().setNewUser_detailAdv(newUserADData.getTjdata().getDetailAdv()); // detail
                DataHelper.getInstance().setNewUser_globalAdv(newUserADData.getTjdata().getGlobalAdv()); // global 活动和福利

                if (DataHelper.getInstance().getNewUserAdOpen() == 1) {
                    mHeaderBinding.ivNewUserWel.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load(DataHelper.getInstance().getNewUser_detailAdv())
                            .diskCacheStrategy(DiskCacheStrategy.ALL) // 开启缓存功能
                            .into(mHeaderBinding.ivNewUserWel);
                } else {
                    mHeaderBinding.ivNewUserWel.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null WebView is ignored.
     */
    private void cleanupWebView(WebView webView) {
        if (webView != null) {
            webView.destroy();
        }
    }

    private void readOrderSetNew() {
        requestOrderSetNew(DataHelper.getInstance().getUserinfo().getToken());
    }

    /**
     * 解析订单设置数据
     */
    private void readOrderSetNewJson(String str) {
        // Clear the processing state first, so every early return below (empty body, no code,
        // non-200 reply) still ends the spinner shown by readcalculateBenefits.
        setDialogProcessing(false);

        if (str == null || str.isEmpty()) {
            return;
        }

        try {
            JSONObject jsonobject = new JSONObject(str);
            if (!jsonobject.has("code")) {
                return;
            }

            int code = jsonobject.getInt("code");
            if (code != 200) {
                if (jsonobject.has("msg")) {
                    String msg = jsonobject.getString("msg");
                    GlobalToast.showToastShort(ChineseUtils.translate(msg));
                }

                return;
            }

            // Cleared only after a 200 reply; an error reply leaves the previous goods and coupons
            // in place.
            vBuyDatas.clear();
            vCoupons.clear();

            JSONObject data = jsonobject.getJSONObject("data");

            if (data.has("isbind")) {
                int intval = data.getInt("isbind");
                // Any nonzero isbind turns the option on and forces cbselected to 1; a zero leaves
                // cbselected as it was.
                showbuytj = intval != 0;
                if (showbuytj) {
                    this.cbselected = 1;
                }
            }

            if (data.has("canUseCredits")) {
                creditshow = data.getInt("canUseCredits"); //==1: 可用 != 1: 不可用
                // creditsDiscount is read only when creditsNum is present. If it is missing,
                // getString throws and the handler at the end skips all later fields.
                if (creditshow == 1 && data.has("creditsNum")) {
                    creditsprice = Float.valueOf(data.getString("creditsDiscount"));
                    creditsnum = data.getInt("creditsNum");
                    // For example, 100 coins and a discount of 1.0 give "使用100P币抵扣1.0元", because a
                    // float always prints with a decimal.
                    creditinfo = "使用" + creditsnum + "P币抵扣" + creditsprice + "元";
                    tv_dikou = creditsprice;
                }
            }

            if (data.has("canUseAllowance")) { //补贴开关 0-不开启 1-开启
                mShowAllowance = data.optInt("canUseAllowance");
                if (mShowAllowance == 1 && data.has("allowanceDiscount")) {
                    mUseAllowanceNum = data.optString("allowanceDiscount");
                    try {
                        // If the value cannot be parsed, mUseAllowanceF keeps its previous value.
                        mUseAllowanceF = Float.parseFloat(mUseAllowanceNum);

                    } catch (Exception e) {
                    }
                }
            }

            if (data.has("couponAvailableNum")) {
                couponAvailableNum = data.optInt("couponAvailableNum");

            }

            if (data.has("finalPrice")) {
                finalMoney = data.getString("finalPrice");
            }

            if (data.has("discountTotal")) {
                discountTotal = data.getString("discountTotal");
                maxCouponMoney = discountTotal;
            }

            // "order" is required. Without it, getJSONArray throws after the lists have already
            // been cleared.
            JSONArray order = data.getJSONArray("order");
            for (int i = 0; i < order.length(); i++) {
                JSONObject object = order.optJSONObject(i);
                CarmlandData cmd = new CarmlandData();
                cmd.num = object.getString("num");

                if (object.has("type")) {
                    String orderType = object.getString("type");
                    if (orderType.equals("4") || orderType.equals("5")) { //4:月卡 5:年卡
                        // Only ever set to true here, so once a 4 or 5 order type has been seen,
                        // it stays true for later replies.
                        isshowusercard = true;
                    }
                }

                try {
                    if (null != cmd.num && !"".equals(cmd.num)) {
                        // n_num is never reset in this method, so it keeps adding across replies.
                        // Order nums "2" and "3" add 5; a non-numeric num adds 0.
                        n_num += NumberParseUtil.parseInt(cmd.num, 0);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                cmd.name = object.getString("name");
                if (object.has("ename")) {
                    cmd.ename = object.optString("ename");
                }
                cmd.img = object.getString("w_img");
                cmd.price = object.getString("price");
                if (object.has("id")) {
                    cmd.id = object.optString("id");
                }
                if (object.has("oldPrice")) {
                    cmd.oldprice = object.optString("oldPrice");
                }


                vBuyDatas.add(cmd);

            }

            if (data.has("cidStr")) {
                pidstr = data.getString("cidStr");
            }
            if (data.has("numStr")) {
                numStr = data.getString("numStr");
            }
            if (data.has("sTypeStr")) {
                sTypeStr = data.getString("sTypeStr");
            }
            if (data.has("classid")) {
                classid = data.getString("classid");
            }
            if (data.has("type")) {
                type = data.getString("type");
            }

            if (data.has("payConfig")) {
                vPayModes.clear();

                JSONArray payConfigArray = data.getJSONArray("payConfig");
                for (int j = 0; j < payConfigArray.length(); j++) {
                    JSONObject payObject = payConfigArray.getJSONObject(j);
                    PayModeInfo payInfo = new PayModeInfo();
                    payInfo.name = payObject.getString("name");
                    payInfo.img = payObject.getString("img");
                    payInfo.paytype = payObject.getString("paytype");
                    payInfo.isshow = payObject.getInt("isshow");
                    vPayModes.add(payInfo);
                }
            }

            if (data.has("iphone")) {
                iphone = data.getString("iphone");
            }
            if (data.has("user")) {
                JSONObject user = data.getJSONObject("user");
                if (user.has("iphone")) {
                    // A phone number inside "user" overrides the top-level one.
                    iphone = user.getString("iphone");
                }
            }

            if (data.has("canUseCoupon")) {
                canUseCoupon = data.getInt("canUseCoupon"); //==1是否可用优惠劵, 其他信息0为不可用
                if (canUseCoupon == 1) {
                    if (data.has("yhLogId")) { //优惠劵id
                        try {
                            if (data.get("yhLogId") instanceof JSONArray) {
                                yhLogIdList.clear();
                                JSONArray arrDataList = data.getJSONArray("yhLogId");
                                for (int li = 0; li < arrDataList.length(); li++) {
                                    String val = arrDataList.getString(li);
                                    yhLogIdList.add(val);
                                }

                                if (yhLogIdList != null && yhLogIdList.size() > 0) {
                                    // Several ids are sent as one comma string, e.g. ["12","34"]
                                    // becomes "12,34". An empty array leaves the previous yhLogId
                                    // unchanged.
                                    yhLogId = TextUtils.join(",", yhLogIdList);
                                }
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }

                    if (data.has("couponDiscount")) {
                        tv_yhnousemoney = Float.valueOf(data.getString("couponDiscount")); //本次购买可抵扣优惠劵金额
                    }
                }
            }

            if (data.has("totalPrice")) {
                goodsTotalMoney = data.getString("totalPrice");
            }

            if (data.has("couponData")) { //服务器返回优惠劵的数据集
                JSONArray couponArray = data.getJSONArray("couponData");
                for (int j = 0; j < couponArray.length(); j++) {
                    JSONObject couponObject = couponArray.getJSONObject(j);
                    CoupondataList couponInfo = new CoupondataList();
                    couponInfo.title = couponObject.getString("title"); //标题或名称
                    if(couponObject.has("condition")){
                        couponInfo.condition = couponObject.getString("condition");
                    }
                    couponInfo.logid = couponObject.getString("logid"); //数据Id
                    couponInfo.money = couponObject.getString("money");
                    couponInfo.limit_money = couponObject.getString("limit_money"); //满多少使用, 0为无门槛使用
                    couponInfo.endtime = couponObject.getString("endtime");
                    // Entries from couponData are always marked as in use with type 1. Entries
                    // from availableCouponList take their type from the reply.
                    couponInfo.isusing = 1;
                    couponInfo.yh_type = 1; //优惠券类型
                    if (couponObject.has("yhid")) {
                        couponInfo.yhid = couponObject.getString("yhid"); //唯一值
                    }
                    // Only a single selected id can match; when yhLogId holds a joined list such
                    // as "12,34", no coupon equals it. yh_data is also never cleared here when
                    // nothing matches.
                    if (yhLogId != null && !yhLogId.isEmpty() && yhLogId.equals(couponInfo.logid)) { //是否为当前使用的优惠劵
                        yh_data = couponInfo;
                    }
                    vCoupons.add(couponInfo);
                }
            }

            if (data.has("originalPrice")) {
                originalPrice = data.getString("originalPrice");

            }

            if (data.has("maxCreditsDiscount")) {
                maxCreditsDiscount = Float.valueOf(data.getString("maxCreditsDiscount"));

            }
            if (data.has("maxCreditsNum")) {
                maxCreditsNum = data.getInt("maxCreditsNum");

            }
            if (data.has("maxAllowanceDiscount")) {
                maxAllowanceDiscount = Float.valueOf(data.getString("maxAllowanceDiscount"));

            }
            if (data.has("availableCouponList")) {
                try {
                    if (data.get("availableCouponList") instanceof JSONArray) {
                        // When present, this list replaces the entries built from couponData
                        // above.
                        vCoupons.clear();
                        JSONArray arrDataList = data.getJSONArray("availableCouponList");
                        for (int li = 0; li < arrDataList.length(); li++) {
                            JSONObject jsonObj = arrDataList.getJSONObject(li);
                            CoupondataList couponInfo = new CoupondataList();
                            if (jsonObj.has("id")) {
                                couponInfo.logid = jsonObj.getString("id"); //数据Id
                            }
                            if (jsonObj.has("newCouponId")) {
                                couponInfo.yhid = jsonObj.getString("newCouponId"); //唯一值
                            }
                            if (jsonObj.has("title")) {
                                couponInfo.title = jsonObj.getString("title"); //标题或名称
                            }
                            if (jsonObj.has("money")) {
                                couponInfo.money = jsonObj.getString("money");
                            }
                            if(jsonObj.has("expirationAt")){
                                couponInfo.endtime = jsonObj.getString("expirationAt");
                            }
                            if (jsonObj.has("type")) {
                                couponInfo.yh_type = jsonObj.getInt("type"); //优惠券类型
                            }
                            if (jsonObj.has("limitMoney")) { //满多少使用, 0为无门槛使用
                                couponInfo.limit_money = jsonObj.getString("limitMoney");
                            }

                            vCoupons.add(couponInfo);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (data.has("unavailableCouponList")) { //不适用优惠劵的数据集
                try {
                    if (data.get("unavailableCouponList") instanceof JSONArray) {
                        // unCoupons is only cleared when this key holds an array; otherwise the
                        // previous list remains.
                        unCoupons.clear();
                        JSONArray arrDataList = data.getJSONArray("unavailableCouponList");
                        for (int li = 0; li < arrDataList.length(); li++) {
                            JSONObject jsonObj = arrDataList.getJSONObject(li);
                            CoupondataList couponInfo = new CoupondataList();
                            if (jsonObj.has("id")) {
                                couponInfo.logid = jsonObj.getString("id"); //数据Id
                            }
                            if (jsonObj.has("newCouponId")) {
                                couponInfo.yhid = jsonObj.getString("newCouponId"); //唯一值
                            }
                            if (jsonObj.has("title")) {
                                couponInfo.title = jsonObj.getString("title"); //标题或名称
                            }
                            if (jsonObj.has("money")) {
                                couponInfo.money = jsonObj.getString("money");
                            }
                            if(jsonObj.has("expirationAt")){
                                couponInfo.endtime = jsonObj.getString("expirationAt");
                            }
                            if (jsonObj.has("type")) {
                                couponInfo.yh_type = jsonObj.getInt("type"); //优惠券类型
                            }
                            if (jsonObj.has("limitMoney")) { //满多少使用, 0为无门槛使用
                                couponInfo.limit_money = jsonObj.getString("limitMoney");
                            }
                            unCoupons.add(couponInfo);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            if(mSelectNewDialog != null){
                // Each new reply resets the chosen P coin, allowance and pay mode, so the next
                // calculation starts with none of them applied.
                useCredits = 0;
                useCreditsNum = 0;
                useAllowance = 0;
                allowanceNum = "";
                paymodeName = "";

                if(vPayModes != null){
                    ArrayList<PayModeInfo> newpay = new ArrayList<PayModeInfo>();
                    for (int j = 0; j < vPayModes.size(); j++) {
                        if (vPayModes.get(j).isshow == 1) {
                            newpay.add(vPayModes.get(j));
                        }
                    }
                    // Only modes with isshow == 1 are kept. The field itself is replaced, so
                    // hidden modes are gone until the next payConfig.
                    vPayModes = newpay;
                    mSelectNewDialog.setPayInfo(newpay);
                }

                mSelectNewDialog.setCoupon(vCoupons,discountTotal,yhLogId,maxCouponMoney,finalMoney);
                // The current P coin amount always starts at 0; only the limits come from the
                // reply.
                mSelectNewDialog.setPcoin(creditshow,0.0F,maxCreditsDiscount,maxCreditsNum, DataHelper.getInstance().getUserinfo().credits);
                String maxNum;
                // Null, empty and exactly "0.00" all become "0". Any other text, such as "0.0", is
                // passed through unchanged.
                if (DataHelper.getInstance().getUserinfo().userAllowanceBalance == null || "".equals(DataHelper.getInstance().getUserinfo().userAllowanceBalance)) {
                    maxNum = "0";
                }else{
                    if ("0.00".equals(DataHelper.getInstance().getUserinfo().userAllowanceBalance)) {
                        maxNum = "0";
                    } else {
                        maxNum = DataHelper.getInstance().getUserinfo().userAllowanceBalance;
                    }
                }
                mSelectNewDialog.setAllowance(mShowAllowance, "", maxNum,maxAllowanceDiscount);
                mSelectNewDialog.setPhoneNum(iphone);
                // The coupon area is hidden only when allowance, P coins and coupons are all off.
                if (mShowAllowance==0&&creditshow == 0 && this.canUseCoupon == 0) {
                    mSelectNewDialog.setCouponVisible(false);
                }
            }

        } catch (JSONException e1) {
            // A JSONException ends parsing quietly. Fields assigned before the failure keep their
            // new values, and the dialog is not updated.
            e1.toString();

            e1.getMessage();
        }
    }

    private void getCidRecrive(final String pid,final String num) {
        // Without a product id no request is sent, so only the processing state needs clearing.
        if (pid == null || pid.isEmpty()) {
            setDialogProcessing(false);
            return;
        }

        String channel = DataHelper.getInstance().getChannelName(getContext());
        String accessToken = DataHelper.getInstance().getUserinfo().getToken();
        requestCidReceive(pid, num, channel, accessToken);
    }

    private void praseCidReceive(String str) {
        if (str == null || str.isEmpty()) {
            setDialogProcessing(false);
            return;
        }

        ApiResultNew arn = new Gson().fromJson(str, ApiResultNew.class);
        if (arn != null) {
            if (arn.getCode() == 200) {
                // The buy code is the product id followed directly by the quantity, then "-1". For
                // example, id "88" and quantity 2 give "882-1".
                String buyCode = currentProId + currentQuantity + "-" + 1;
                String accessToken = DataHelper.getInstance().getUserinfo().getToken();
                requestBuyTmpOrder(buyCode, accessToken);
            }

        } else {
            setDialogProcessing(false);
        }
    }

    private void readcalculateBenefits() {
        // Nothing is calculated before an order setting reply has supplied pidstr; the spinner is
        // not shown in that case.
        if (pidstr == null || pidstr.isEmpty()) {
            return;
        }

        setDialogProcessing(true);

        isBeingCalculated = true;
        if(isrType == null) isrType = "1";
        isUseCoupon = "0";
        // A selected coupon wins. Otherwise isGetYhCode still sends isUseCoupon "1", but with an
        // empty coupon value. With neither, the coupon selection is cleared.
        if (yhLogId != null && !yhLogId.isEmpty()) {
            isUseCoupon = "1";
            // couponValue may hold several ids joined by commas, taken as is from yhLogId.
            couponValue = yhLogId;
        }else if(isGetYhCode){
            isUseCoupon = "1";
            couponValue = "";
        }else{
            isUseCoupon = 0+"";
            couponValue = "";
            yhLogId ="";
        }

        // The cart id and count are always sent empty; the goods go through pidstr, numStr and
        // sTypeStr.
        String c_id = "";
        String c_num = "";
        String accessToken = DataHelper.getInstance().getUserinfo().getToken();
        requestCalculateBenefitsNew(isrType, c_id, c_num, pidstr, numStr, sTypeStr, goodsTotalMoney, isUseCoupon+"", couponValue,useCredits+"",useCreditsNum+"",useAllowance+"", allowanceNum, accessToken);

        // The flag applies to one request only, so the next calculation falls back to the selected
        // coupon or none.
        isGetYhCode = false;
    }
    /**
     * Applies a benefit-calculation response to the fields and, if it is open, to the goods
     * dialog. Fields whose keys are missing keep their previous values.
     */
    private void readcalculateBenefitsJson(String text) {
        // Hides the processing dialog before parsing, so it closes even on an empty or failing
        // response.
        setDialogProcessing(false);
        if (text != null && !text.isEmpty()) {
            try {
                JSONObject jobj = new JSONObject(text);
                if (jobj.has("code")) {
                    if (jobj.getInt("code") == 200) {
                        if(jobj.has("data")) {
                            JSONObject jdata = jobj.getJSONObject("data");
                            // finalPrice, discountTotal, creditsDiscount and creditsNum are read
                            // with getters that throw when a key is absent. The outer catch then
                            // skips every later field, so the dialog keeps its previous values.
                            finalMoney = jdata.getString("finalPrice");
                            discountTotal = jdata.getString("discountTotal");
                            creditsprice = Float.valueOf(jdata.getString("creditsDiscount"));
                            creditsnum = jdata.getInt("creditsNum");
                            mUseAllowanceNum = jdata.optString("allowanceDiscount");
                            try {
                                // A blank or non-numeric allowanceDiscount keeps the previous
                                // mUseAllowanceF while mUseAllowanceNum already holds the new
                                // text.
                                mUseAllowanceF = Float.parseFloat(mUseAllowanceNum);
                            }catch (Exception e){}
                            if(jdata.has("couponDiscount"))
                                tv_yhnousemoney = Float.valueOf(jdata.getString("couponDiscount"));
                            if(jdata.has("maxCreditsDiscount")){
                                maxCreditsDiscount = Float.valueOf(jdata.getString("maxCreditsDiscount"));
                            }
                            if(jdata.has("maxCreditsNum")){
                                maxCreditsNum = jdata.getInt("maxCreditsNum");
                            }
                            if(jdata.has("maxAllowanceDiscount")){
                                maxAllowanceDiscount = Float.valueOf(jdata.getString("maxAllowanceDiscount"));
                            }
                            if(jdata.has("canUseCoupon")){
                                canUseCoupon= jdata.getInt("canUseCoupon");
                                if(canUseCoupon == 1){
                                    if(jdata.has("yhLogId")){
                                        try {
                                            if (jdata.get("yhLogId") instanceof JSONArray) {
                                                // The list is cleared before refilling, but
                                                // this.yhLogId is replaced only when the array is
                                                // non-empty. An empty array keeps the earlier
                                                // selection string.
                                                yhLogIdList.clear();
                                                JSONArray arr = jdata.getJSONArray("yhLogId");
                                                String yhLogId;
                                                for (int i = 0; i < arr.length(); i++) {
                                                    yhLogId = arr.getString(i);
                                                    yhLogIdList.add(yhLogId);
                                                }
                                                if (yhLogIdList != null && yhLogIdList.size() > 0)
                                                    this.yhLogId = TextUtils.join(",", yhLogIdList);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                            if(jdata.has("canUseCredits")){
                                creditshow = jdata.getInt("canUseCredits");
                                if(creditshow == 1){
                                    if(jdata.has("creditsNum")){
                                        creditsprice = Float.valueOf(jdata.getString("creditsDiscount"));
                                        creditsnum = jdata.getInt("creditsNum");
                                        creditinfo = "\u4f7f\u7528"+creditsnum+"P\u5e01\u62b5\u6263"+creditsprice+"\u5143";
                                        tv_dikou = creditsprice;
                                    }
                                }
                            }
                            if(jdata.has("canUseAllowance")){
                                mShowAllowance = jdata.optInt("canUseAllowance");
                                if(mShowAllowance == 1){
                                    if(jdata.has("allowanceDiscount")){
                                        mUseAllowanceNum = jdata.optString("allowanceDiscount");
                                        try {
                                            mUseAllowanceF = Float.parseFloat(mUseAllowanceNum);
                                        }catch (Exception e){}
                                    }
                                }
                            }
                            if (jdata.has("couponAvailableNum")) {
                                couponAvailableNum = jdata.optInt("couponAvailableNum");
                            }
                            try {
                                if (jdata.has("availableCouponList")) {
                                    if (jdata.get("availableCouponList") instanceof JSONArray) {
                                        // The list is cleared only when the key holds an array.
                                        // Otherwise the previous list stays. A bad element ends
                                        // the loop and keeps the entries parsed so far.
                                        vCoupons.clear();
                                        JSONArray arr = jdata.getJSONArray("availableCouponList");
                                        JSONObject d;
                                        for (int i = 0; i < arr.length(); i++) {
                                            d = arr.getJSONObject(i);
                                            CoupondataList data = new CoupondataList();
                                            if (d.has("id"))
                                                data.logid = d.getString("id");
                                            if (d.has("newCouponId"))
                                                data.yhid = d.getString("newCouponId");
                                            if (d.has("title"))
                                                data.title = d.getString("title");
                                            if (d.has("money"))
                                                data.money = d.getString("money");
                                            if (d.has("expirationAt"))
                                                data.endtime = d.getString("expirationAt");
                                            if (d.has("type"))
                                                data.yh_type = d.getInt("type");
                                            if (d.has("limitMoney")) {
                                                data.limit_money = d.getString("limitMoney");
                                            }
                                            vCoupons.add(data);
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            try {
                                if (jdata.has("unavailableCouponList")) {
                                    if (jdata.get("unavailableCouponList") instanceof JSONArray) {
                                        // Same rules as the available list: the list is replaced
                                        // only when an array is present, and it may be partial on
                                        // a parse error.
                                        unCoupons.clear();
                                        JSONArray arr = jdata.getJSONArray("unavailableCouponList");
                                        JSONObject d;
                                        for (int i = 0; i < arr.length(); i++) {
                                            d = arr.getJSONObject(i);
                                            CoupondataList data = new CoupondataList();
                                            if (d.has("id"))
                                                data.logid = d.getString("id");
                                            if (d.has("newCouponId"))
                                                data.yhid = d.getString("newCouponId");
                                            if (d.has("title"))
                                                data.title = d.getString("title");
                                            if (d.has("money"))
                                                data.money = d.getString("money");
                                            if (d.has("expirationAt"))
                                                data.endtime = d.getString("expirationAt");
                                            if (d.has("type"))
                                                data.yh_type = d.getInt("type");
                                            if (d.has("limitMoney")) {
                                                data.limit_money = d.getString("limitMoney");
                                            }
                                            unCoupons.add(data);
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if(mSelectNewDialog != null){
                                String couponId;
                                if (yhLogId != null && !yhLogId.isEmpty())
                                    couponId = yhLogId;
                                else
                                    couponId = "";
                                String realCouponDiscount;
                                if (couponId != null && !couponId.isEmpty())
                                    realCouponDiscount = tv_yhnousemoney + "";
                                else {
                                    try {
                                        float maxCouponDiscount = Float.parseFloat(maxCouponMoney == null ? "0" : maxCouponMoney);
                                        // Running maximum of couponDiscount, used only when no
                                        // coupon is selected. If maxCouponMoney is "5.0" and the
                                        // server reports 8.0, the dialog shows "8.0" and stores
                                        // it; a later report of 3.0 still shows "5.0".
                                        if (maxCouponDiscount < tv_yhnousemoney) {
                                            realCouponDiscount = tv_yhnousemoney + "";
                                            maxCouponMoney = tv_yhnousemoney + "";
                                        } else
                                            realCouponDiscount = maxCouponMoney;
                                    } catch (NumberFormatException e) {
                                        realCouponDiscount = maxCouponMoney;
                                        if (realCouponDiscount == null) {
                                            realCouponDiscount = tv_yhnousemoney + "";
                                        }
                                    }
                                }
                                mSelectNewDialog.setCoupon(vCoupons, discountTotal, couponId, realCouponDiscount, finalMoney);
                                float discount = 0f;
                                // Credits discount is passed to the dialog only once the user has
                                // chosen to use credits; otherwise it is zero.
                                if (useCredits != 0)
                                    discount = creditsprice;
                                mSelectNewDialog.setPcoin(creditshow, discount, maxCreditsDiscount, maxCreditsNum, DataHelper.getInstance().getUserinfo().credits);
                                String allowance;
                                // A null, empty or "0.00" balance is shown as "0".
                                if (!(DataHelper.getInstance().getUserinfo().userAllowanceBalance == null
                                        || "".equals(DataHelper.getInstance().getUserinfo().userAllowanceBalance)
                                        || "0.00".equals(DataHelper.getInstance().getUserinfo().userAllowanceBalance)))
                                    allowance = DataHelper.getInstance().getUserinfo().userAllowanceBalance;
                                else
                                    allowance = "0";
                                mSelectNewDialog.setAllowance(mShowAllowance, mUseAllowanceNum, allowance, maxAllowanceDiscount);
                                mSelectNewDialog.setPhoneNum(iphone);
                                // Hides the coupon section only when coupons, credits and
                                // allowance are all unusable.
                                if (creditshow == 0 && mShowAllowance == 0 && canUseCoupon == 0) {
                                    mSelectNewDialog.setCouponVisible(false);
                                }
                            }
                        }
                    } else if (jobj.getInt("code") == 1150) {
                        // Type 0 is set before setRealName, which runs for this response code
                        // instead of updating prices.
                        realNameDialogType = 0;
                        setRealName();
                    } else {
                        if (jobj.has("msg"))
                            GlobalToast.showToastShort(ChineseUtils.translate(jobj.getString("msg")));
                    }
                }
            } catch (JSONException e) {
                String msg = e.toString();
            }
        }
    }
    /**
     * Builds the order-create request from the current coupon, credit and allowance choices. Most
     * order fields are sent empty here.
     */
    public void postBuyOrderNew() {
        String targetToken = DataHelper.getInstance().getUserinfo().getToken();
        String token = "";
        try {
            // Java guarantees UTF-8, so the token is always encoded; the empty default is only a
            // fallback.
            token = URLEncoder.encode(targetToken,"utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        String sourceData = DataHelper.getInstance(getContext()).getInvitationInfo();
        // A phone number typed by the user overrides the stored one.
        String number = iphone;if(this.inputPhoneNum != null && !"".equals(this.inputPhoneNum)){
            number = this.inputPhoneNum;
        }
        String source = sourceData;
        isUseCoupon = "0";
        // isUseCoupon and couponValue are reset on every call, so a cleared selection is not
        // resent.
        if(yhLogId != null && !yhLogId.isEmpty()){
            isUseCoupon = "1";
            couponValue = yhLogId;
        } else {
            couponValue = "";
        }
        String userid = "";
        if (yh_data != null) {
            // Only a type 2 coupon sends its code as userid; type 1 and any other type send an
            // empty string.
            if (yh_data.yh_type == 1) {
                userid = "";
            } else if (yh_data.yh_type == 2) {
                userid = yh_data.yh_code;
            }
        }
        // The recommendation flag is "0" unless the option is shown; then it carries cbselected.
        String tuijian = "0";if(showbuytj){
            tuijian = ""+cbselected;
        }
        if(creditshow == 0){
            isusecredit = 0;
        }
        if(sourceData.equals("android")){
            source  = "android";
        }
        String num = "";
        String gameid = "";
        String paymode = "";
        String paymoney = "";
        String paycountry = "";
        String imei = "";
        String cardnum = "";
        String cardpwd = "";
        String coupontype = "";
        String activeid = "";

        requestOrderCreate(num, gameid, ""+this.useCredits,""+this.useAllowance, paymode, number, isUseCoupon, couponValue, userid, paymoney, paycountry, source, tuijian, imei, cardnum, cardpwd, coupontype, activeid, "", ""+useCreditsNum, allowanceNum, token);
    }
    /**
     * Handles the order-create reply. A missing "code", or a missing msg on an unknown status,
     * throws into the catch and shows nothing.
     */
    private void readOrderCreateJson(String jsonText) {
        if (jsonText != null) {
            if (!jsonText.isEmpty()) {
                try {
                    JSONObject jobj = new JSONObject(jsonText);
                    if (jobj.getInt("code") == 200) {
                        if(jobj.has("data")){
                            JSONObject jdata = jobj.getJSONObject("data");
                            int isSuccess = jdata.getInt("status");
                            // Status 2 goes straight to the order detail with no payment step.
                            if (isSuccess == 2) {
                                Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                                intent.putExtra("orderid", jdata.optString("orderid"));
                                startActivity(intent);
                            } else if (isSuccess == 1) {
                                // formid must be stored before paying, because queryOrderStatus
                                // polls with it.
                                formid = jdata.optString("orderid");
                                startPayWithManager(jdata.optString("authkey"));
                            }else {
                                GlobalToast.showToastShort(ChineseUtils.translate(jdata.getString("msg")));
                            }
                        }
                    } else {
                        if (jobj.has("msg")) {
                            String msg = jobj.getString("msg");
                            GlobalToast.showToastShort(ChineseUtils.translate(msg));
                        }
                    }
                } catch (JSONException e) {
                    String msg = e.getMessage();
                }
            }
        }
    }

    private void startPayWithManager(String authKey) {
        // Falls back to the first listed pay mode when none was chosen. With no modes the name
        // stays empty.
        if (TextUtils.isEmpty(paymodeName)) {
            if (!vPayModes.isEmpty())
                paymodeName = vPayModes.get(0).paytype;
        }
        // The processing dialog stays on after startPay; it is closed by the query callbacks or by
        // a later benefits response.
        isInPayProcess = true;
        setDialogProcessing(true);
        PayManager.getInstance().startPay(getActivity(), authKey, paymodeName,
                DataHelper.getInstance().getUserinfo().getToken(), mPayResultCallback);
    }
    /**
     * The pay request fields (appid through sign) must be filled before this call. registerApp
     * runs before sendReq, and any failure is shown as a toast.
     */
    public void weixinPay() {
        try {
            api = WXAPIFactory.createWXAPI(getContext(), appid);
            api.registerApp(appid);

            PayReq req = new PayReq();
            req.appId = appid;
            req.partnerId = partnerid;
            req.prepayId = prepayid;
            req.nonceStr = noncestr;
            req.timeStamp = timestamp;
            req.packageValue = packagename;
            req.sign = sign;
            req.extData = "app data";
            api.sendReq(req);
        } catch (Exception e) {
            GlobalToast.showToastShort("\u5f02\u5e38\uff1a" + e.getMessage());
        }
    }
    /**
     * Every terminal callback hides the processing dialog. Failure and timeout both lead to the
     * order detail for the polled order.
     */
    private void queryOrderStatus(String authKey) {
        payQueryHelper.startQuery(getContext(), authKey, formid, new PayQueryHelper.PayQueryCallback() {
            @Override
            public void onPaySuccess(String orderid, String schema) {
                paymentSchema = schema;
                setDialogProcessing(false);
                handlePaySuccess(orderid);
            }

            @Override
            public void onPayFailed(String orderid, String schema) {
                GlobalToast.showToast("\u652f\u4ed8\u5931\u8d25");
                setDialogProcessing(false);
                jumpToOrderDetail(orderid);
            }

            @Override
            public void onPayQuerying(String orderid, int queryCount) {}

            @Override
            public void onQueryTimeout(String orderid) {
                setDialogProcessing(false);
                jumpToOrderDetail(orderid);
            }
        });
    }
    private void handlePaySuccess(String orderid) {
        if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
            // nprice must be refreshed before tracking because the event takes the amount in fen.
            getNPrice();
            ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", orderid, "", payName);
        }
        Handler mAppHandler = getAppHandler();
        if (mAppHandler != null)
            mAppHandler.sendEmptyMessage(115);
        Intent intent = new Intent(getContext(), PaySuccessActivity.class);
        intent.putExtra("INTENT_EXTRA_ORDER_ID", orderid);
        // Result code 3 is set on the host activity before it is covered, so its caller receives
        // it when it finishes.
        getActivity().setResult(3);
        startActivity(intent);
        getActivity().overridePendingTransition(com.midazo.gamesstore.R.anim.slide_in_right, com.midazo.gamesstore.R.anim.slide_out_left);
    }
    private void jumpToOrderDetail(String orderid) {
        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
        intent.putExtra("orderid", orderid);
        getActivity().setResult(3);
        startActivity(intent);
    }
    /**
     * Converts finalMoney from yuan to fen. "12.34" gives 1234; the cast truncates rather than
     * rounds. Empty or unparseable input leaves the previous nprice.
     */
    private void getNPrice(){
        double price = 0.0;
        try {
            if (finalMoney != null && !finalMoney.isEmpty()) {
                price = Float.parseFloat(finalMoney) * 100;
                nprice = (int) (price);
            }else
                Log.w("GameDetailFragment", "finalMoney is null or empty");
        }catch (Exception e){}
    }

    public void readToken() {
        // Shows the processing dialog before the token request is sent.
        setDialogProcessing(true);
        requestByToken(DataHelper.getInstance().getUserinfo().getToken());
    }

    public void getToken(String response) {
        // Processing is cleared first so the goods dialog is released even when the response is
        // empty or fails to parse.
        setDialogProcessing(false);
        if (response != null && !response.isEmpty()) {
            try {
                UserInfo userinfo = DataHelper.getInstance().getUserinfo();
                JSONObject json = new JSONObject(response);

                // A status of 0 clears the token and username, which is what addWishList later
                // checks to decide the user is logged out.
                if (json.getInt("status") == 0) {
                    userinfo.setToken("");
                    userinfo.setUsername("");
                    Data.arrayList_cart.size();

                } else {
                    JSONObject data_object = json.getJSONObject("data");
                    String access_token = data_object.getString("token");
                    String username = data_object.getString("uname");

                    try {
                        username = URLDecoder.decode(username, "utf-8");
                    } catch (UnsupportedEncodingException e) {

                    }

                    String nickname = data_object.getString("real_name");
                    String sex = data_object.getString("sex");
                    String qq = data_object.getString("qq");
                    String time = data_object.getString("birthday");
                    String changed = data_object.getString("changed");
                    String phone = data_object.getString("iphone");
                    data_object.getString("isCheckedTag");
                    String img = data_object.getString("img");
                    // uid defaults to "" when the key is absent, and TDAnalytics.login still
                    // receives that value.
                    String uid = "";
                    if (data_object.has("uid")) {
                        uid = data_object.getString("uid");
                    }
                    String score = data_object.getString("score");
                    String realName = data_object.getString("realName");
                    int isRealName = data_object.getInt("isRealName");

                    userinfo.setUid(uid);
                    TDAnalytics.login(uid);
                    if (data_object.has("bindSteamLink")) {
                        String bindSteamLink = data_object.getString("bindSteamLink");
                        DataHelper.getInstance().setBindSteamLink(bindSteamLink);
                    }
                    // From here on, fields are assigned one by one, so a missing "coupon"…"refund"
                    // key leaves the earlier counts updated while the token and profile stay as
                    // before.
                    userinfo.coupon = data_object.getInt("coupon");
                    userinfo.cart = data_object.getInt("cart");
                    userinfo.unpay = data_object.getInt("unpay");
                    userinfo.unsend = data_object.getInt("unsend");
                    userinfo.unget = data_object.getInt("unget");
                    // 退款中
                    userinfo.refunding = data_object.getInt("refund");

                    // optInt and optString are used for fields that may be absent; they fall back
                    // to 0 or "0" instead of aborting the update.
                    userinfo.collection = data_object.optInt("collection");
                    // 积分
                    userinfo.credits = data_object.optInt("credits");

                    userinfo.submitNum = data_object.optInt("submitNum");
                    userinfo.saleNum = data_object.optInt("saleNum");
                    userinfo.buyNum = data_object.optInt("buyNum");

                    // 交易额
                    userinfo.totalBalance = data_object.optString("totalBalance", "0");
                    userinfo.balance = data_object.optString("balance", "0");
                    // 可用津贴
                    userinfo.userAllowanceBalance = data_object.optString("userAllowanceBalance","0");

                    userinfo.poolSwitch = data_object.optInt("poolSwitch");
                    userinfo.creditsSwitch = data_object.optInt("creditsSwitch");

                    String avatarImg = "";
                    if (data_object.has("lottery")) {
                        JSONObject jsonLottery = data_object.getJSONObject("lottery");
                        userinfo.isshowlottery = jsonLottery.getInt("isshow");
                    }
                    if (data_object.has("userFrame")) {
                        JSONObject jsonUserFrame = data_object.getJSONObject("userFrame");
                        avatarImg = jsonUserFrame.getString("img");
                        userinfo.avatarImg = avatarImg;
                    }

                    userinfo.setToken(access_token);
                    userinfo.setName(nickname);
                    userinfo.setUsername(username);
                    userinfo.setImg(img);
                    userinfo.setSex(sex);
                    userinfo.setQq(qq);
                    userinfo.setTime(time);
                    userinfo.setPhone(phone);
                    userinfo.setChanged(changed);
                    userinfo.SaveUserInfo();


                    userinfo.setAvatarImg(avatarImg);

                    userinfo.setScore(score);
                    userinfo.setIsRealName(isRealName);
                    userinfo.setRealName(realName);

                    if (mSelectNewDialog != null){
                        //刷新津贴弹窗的最大可用津贴
                        String balance = "0";
                        // Null, empty and "0.00" balances are all passed to the dialog as "0".
                        if (DataHelper.getInstance().getUserinfo().userAllowanceBalance != null && !"".equals(DataHelper.getInstance().getUserinfo().userAllowanceBalance)
                                && !"0.00".equals(DataHelper.getInstance().getUserinfo().userAllowanceBalance)) {
                            balance = DataHelper.getInstance().getUserinfo().userAllowanceBalance;
                        }
                        mSelectNewDialog.inputAllowance(balance, maxAllowanceDiscount,userinfo.getIsRealName(),0.0F);
                    }

                }
            } catch (JSONException e) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug", "MainFA", "getToken", e.getMessage(), "error");
            }
        }
    }

    private void addWishList(String productId) {
        if (!TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())) {
            showAddWishIngDialog();
            NetNewThread thread = new NetNewThread(myHander);
            // 146 is the request code; the reply comes back through myHander.
            thread.SetParamAddWish(146, productId, DataHelper.getInstance().getUserinfo().getToken());
            thread.start();
        } else {
            // Without a token the user is sent to log in through the launcher, since adding may
            // need the Steam bind page.
            hasNotLogin(addSteamWishLoginLauncher);
        }
    }

    private void praseAddWish(String data) {
        // The progress dialog opened by showAddWishIngDialog is closed before the result is
        // handled, on every path.
        if (steamWishlistPanelDialog != null && steamWishlistPanelDialog.isShowing()) {
            steamWishlistPanelDialog.dismiss();
        }
        if (data != null && !data.isEmpty()) {
            try {
                AddWishData wishData = new Gson().fromJson(data, AddWishData.class);
                if (wishData != null) {
                    // Code 200 is success, 1928 means no bound Steam account, and any other code
                    // is treated as a failure.
                    if (wishData.getCode() == 200) {
                        //添加成功
                        showWishAddSucceedDialg();

                        // Marks the game as added during this screen; the bottom dialog then shows
                        // the text that has no add button.
                        steamWish = "2";
                        updateSteamWishState(mProductId);
                    } else if (wishData.getCode() == 1928) {
                        //还未绑定steam
                        showSteamBindDialg(wishData.getMsg());
                    } else {
                        //添加失败
                        showWishAddFailDialg();

                    }
                }
            } catch (Exception e) {
                // After a parse failure the add button is re-enabled only in state "1", where
                // updateSteamWishState had disabled it.
                if ("1".equals(steamWish)) {
                    mHeaderBinding.clAddwish.setEnabled(true);
                }
            }
        }

    }

    private void showAddWishIngDialog() {
        if (steamWishlistPanelDialog == null) {
            steamWishlistPanelDialog = new SteamWishlistPanelDialog(getActivity());
        }
        steamWishlistPanelDialog.setMessage("正在添加游戏到Steam愿望单请耐心等待……");
        if (!steamWishlistPanelDialog.isShowing()) {
            steamWishlistPanelDialog.show();
        }
    }

    private void updateSteamWishState(String productId) {
        // The binding is null before the header is inflated, so the call is a no-op then.
        if (mHeaderBinding == null) {
            return;
        }
        //商品ID为空时不显示
        if (TextUtils.isEmpty(productId)) {
            mHeaderBinding.clAddwish.setVisibility(View.GONE);
            return;
        }
        // steamWish is "0" (not added), "1" (already added) or "2" (added during this screen). For
        // "2" or null, neither branch runs and the header keeps its current look.
        if ("0".equals(steamWish)) {
            mHeaderBinding.clAddwish.setEnabled(true);
            mHeaderBinding.llWishAdd.setVisibility(View.VISIBLE);
            mHeaderBinding.llWishReady.setVisibility(View.GONE);
            mHeaderBinding.llWishAdd.setBackgroundResource(R.drawable.bg_gamedetail_addwish);
            mHeaderBinding.ivWishheart.setImageResource(R.drawable.iv_wish_emptyheart);
            mHeaderBinding.tvAddwish.setText(ChineseUtils.translate("添加愿望单"));
            // The listener captures productId, so each call rebinds it to the id that was passed
            // in. OnDoubleClickListener drops rapid repeat taps, so only one add request is sent.
            mHeaderBinding.llWishAdd.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    addWishList(productId);
                }
            });
        } else if ("1".equals(steamWish)) {
            mHeaderBinding.clAddwish.setEnabled(false);
            mHeaderBinding.llWishAdd.setVisibility(View.GONE);
            mHeaderBinding.llWishReady.setVisibility(View.VISIBLE);
            mHeaderBinding.llWishReady.setBackgroundResource(R.drawable.bg_gamedetail_addwish_added);
            mHeaderBinding.ivWishheartReady.setImageResource(R.drawable.iv_wish_readyheart);
            mHeaderBinding.tvAddwishReady.setText(ChineseUtils.translate("已添加"));
        }
    }

    /**
     * 添加愿望单浮窗
     */
    private void showSteamWishlistDialog(int type) {
        if (steamWishlistBottomDialog == null) {
            steamWishlistBottomDialog = new SteamWishlistBottomDialog(getActivity());
        }
        String title = "";
        // type 0 means already reserved and 1 means just reserved; any other value leaves the
        // title empty.
        if (type == 0) {
            title = "您已经预约过了";
        } else if (type == 1) {
            title = "预约成功";
        }
        String description = "";
        String toastinfo = "";
        String buttonMessage = "";

        // Only state "1" gets an add button and hint; "2" and "0" show the description alone.
        if ("1".equals(steamWish)) {
            description = "我们将在游戏到货第一时间通知您，您还可以一键添加游戏到Steam愿望单获取邮件通知";
            buttonMessage = "添加到愿望单";
            toastinfo = "添加游戏到Steam愿望单";
        } else if ("2".equals(steamWish)) {
            description = "我们将在游戏到货第一时间通知您，届时Steam也会通过邮件通知您";
            toastinfo = "";
            buttonMessage = "";
        } else if ("0".equals(steamWish)) {
            description = "我们将在游戏到货第一时间通知您";
            toastinfo = "";
            buttonMessage = "";
        }

        steamWishlistBottomDialog.setTitleText(ChineseUtils.translate(title)).setDescriptionText(ChineseUtils.translate(description),ChineseUtils.translate(toastinfo)).setBottomButton(steamWish, ChineseUtils.translate("关闭"), ChineseUtils.translate(buttonMessage)).setOnButtonClickListener(new SteamWishlistBottomDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                // The id comes from the product selected now, not mProductId, so the add applies
                // to the current selection.
                GameProduct product = mViewModel.getCurrentProduct();
                if (product == null) {
                    return;
                }
                addWishList(product.getId());
            }

            @Override
            public void onReadyClick() {

            }

            @Override
            public void onCollapseClick() {

            }

        }).setCollapseAction(null);
        if (!steamWishlistBottomDialog.isShowing()) {
            steamWishlistBottomDialog.show();
        }
    }

    private void showSteamBindDialg(String msg) {
        if (steamBindAccountPromptDialog == null) {
            steamBindAccountPromptDialog = new SteamBindAccountPromptDialog(getActivity());
        }
        String text = msg;
        // An empty server message falls back to the default bind prompt.
        if (TextUtils.isEmpty(msg)) {
            text = "您尚未绑定Steam账号，是否立即前往绑定？";
        }

        // This dialog instance is shared with the failure and success prompts, so every builder
        // call here must set all fields again. setSingleMode(false) undoes the single-button mode
        // left by showWishAddSucceedDialg.
        steamBindAccountPromptDialog.setMessage(text).setCancelText("取消").setConfirmText("绑定账号").setOnButtonClickListener(new SteamBindAccountPromptDialog.OnButtonClickListener() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onConfirmClick() {
                //绑定steam
                Intent steamIntent = new Intent();
                steamIntent.putExtra("opentype", 1);
                steamIntent.setClass(getActivity(), AppSteamBindActivity.class);
                // The bind page is opened with request code 2 through startActivityForResult, not
                // through addSteamWishLoginLauncher.
                startActivityForResult(steamIntent, 2);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            }

        }).setCancelAction(null).setConfirmAction(null).setSingleMode(false);
        // If the dialog is already showing, its content is changed in place and show is not called
        // again.
        if (!steamBindAccountPromptDialog.isShowing()) {
            steamBindAccountPromptDialog.show();
        }
    }

    private void showWishAddFailDialg() {
        if (steamBindAccountPromptDialog == null) {
            steamBindAccountPromptDialog = new SteamBindAccountPromptDialog(getActivity());
        }
        String message = "添加游戏到Steam愿望单失败，请重试";

        steamBindAccountPromptDialog.setMessage(message).setCancelText("取消").setConfirmText("重新添加").setOnButtonClickListener(new SteamBindAccountPromptDialog.OnButtonClickListener() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onConfirmClick() {
                //重新添加
                GameProduct product = mViewModel.getCurrentProduct();
                if (product == null) {
                    return;
                }
                addWishList(product.getId());

            }

        }).setCancelAction(null).setConfirmAction(null).setSingleMode(false);
        if (!steamBindAccountPromptDialog.isShowing()) {
            steamBindAccountPromptDialog.show();

        }
    }

    private void showWishAddSucceedDialg() {
        if (steamBindAccountPromptDialog == null) {
            steamBindAccountPromptDialog = new SteamBindAccountPromptDialog(getActivity());
        }
        String message = "已成功添加到Steam愿望单！";
        // Single mode hides the cancel button; the other two prompts turn it off again before
        // showing.
        steamBindAccountPromptDialog.setMessage(message).setSingleMode(true).setConfirmAction(null);
        if (!steamBindAccountPromptDialog.isShowing()) {
            steamBindAccountPromptDialog.show();
        }
    }

    private void setDialogProcessing(boolean isProcessing) {
        if (mSelectNewDialog != null) {
            mSelectNewDialog.setProcessing(isProcessing);
        }
    }

    private void showSaleData(GameCommodity mCommodity, GameProduct mGameProduct) {
        // Returns without touching the header when either object is missing.
        if (mCommodity == null || mGameProduct == null) {
            return;
        }
        String makeTime = "";
        // For a DLC ("1") the release time comes from the commodity, otherwise from the product.
        if ("1".equals(mCommodity.getIsDlc())){
            makeTime = mCommodity.getMakeTime();
        }else{
            makeTime = mGameProduct.getMakeTime();
        }
        String developerName = "";
        if (mGameProduct.getGameDeveloper() != null) {
            developerName = mGameProduct.getGameDeveloper().getName();
        }
        boolean timeEmpty = TextUtils.isEmpty(makeTime);
        boolean developerEmpty = TextUtils.isEmpty(developerName);
        if (timeEmpty && developerEmpty) {
            //不显示
            mHeaderBinding.tvDateAndDev.setVisibility(View.GONE);
        } else {
            //时间和厂家只要其一不为空
            mHeaderBinding.tvDateAndDev.setVisibility(View.GONE);
            if (timeEmpty) {
                //若为空显示另一个数据
                mHeaderBinding.tvDateAndDev.setText(ChineseUtils.translate(developerName));
            } else {
                if (developerEmpty) {
                    mHeaderBinding.tvDateAndDev.setText(ChineseUtils.translate(makeTime));

                } else {
                    //两个数据都不为空
                    mHeaderBinding.tvDateAndDev.setText(ChineseUtils.translate(makeTime + " / " + developerName));

                }
            }
        }

        if (makeTime != null) {
            // The "上市" suffix is stripped for the market time label, so "X上市" is shown as "X".
            String marketTime = makeTime.replace("上市", "");
            mHeaderBinding.tvMarketTime.setText(ChineseUtils.translate(marketTime));

        }
    }

    //实名认证
    public void setRealName() {
        infoDialog = new PCoinRealNameInfoDialog(getContext());
        infoDialog.setCanceledOnTouchOutside(false);
        infoDialog.setSubmitIntface(new PCoinRealNameInfoDialog.RealNameSubmitIntface() {
            @Override
            public void submit(String realName, String idCard) {
                // Name and ID number are passed through MD5Tool before submission.
                String realNameStr = MD5Tool.getEncrypt(realName);
                String idStr = MD5Tool.getEncrypt(idCard);
                if (!realNameStr.isEmpty() && !idStr.isEmpty()) {
                    submitRealName(realNameStr, idStr, DataHelper.getInstance().getUserinfo().getToken());
                } else {
                    submitRealName(realName, idCard, DataHelper.getInstance().getUserinfo().getToken());
                }
            }
        });
        infoDialog.show();
    }

    public void submitRealName(String realName, String idCard, String token) {
        String token2 = "";
        try {
            // Only the token is URL-encoded as UTF-8; the name and ID values are passed on as
            // given. UTF-8 is always supported in Java, so token2 keeps the encoded token.
            token2 = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException uee) {

        }

        NetNewThread thread = new NetNewThread(myHander);
        // 120 is the request code for submitting; the reply is parsed by praseRealName.
        thread.SetParamRealName(120, realName, idCard, token2);
        thread.start();

    }

    /**
     * 解析提交姓名和身份证后的返回结果
     *
     * @param data
     */
    private void praseRealName(String data) {
        if (data != null && !data.isEmpty()) {
            try {
                SubmitRealNameData realNameData = new Gson().fromJson(data, SubmitRealNameData.class);
                if (realNameData != null) {
                    // Only status 1 with ischeck 2 starts the follow-up query with the returned
                    // authkey.
                    if (realNameData.getStatus() == 1) {
                        if (realNameData.getIscheck() == 2) {
                            //返回authkey,进行实名认证查询
                            roundRealName(realNameData.getAuthkey(), DataHelper.getInstance().getUserinfo().getToken());
                        }
                    }
                    // The server message is toasted whenever present, on success and on failure
                    // alike.
                    if (realNameData.getMsg() != null) {
                        GlobalToast.showToast(realNameData.getMsg());
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    public void roundRealName(String authStr, String token) {
        String token2 = "";

        try {
            token2 = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException uee) {

        }
        // The authkey is kept on the fragment before the query request is started.
        this.authkeyStr = authStr;
        NetNewThread thread = new NetNewThread(myHander);
        // 89 is the request code for the verification query.
        thread.SetParamRealNameQuery(89, authStr, token2);
        thread.start();
    }

    /**
     * An empty reply, a parse failure and ischeck 2 all end in roundRealName with the same
     * authkeyStr and token, so the query repeats until the server answers 0 or 1.
     */
    private void praseRealNameQuery(String ret){
        if (ret == null || ret.isEmpty()){
            roundRealName(authkeyStr,DataHelper.getInstance().getUserinfo().getToken());
            return;
        }
        try {
            Gson gson = new Gson();
            SubmitRealNameResult bean = gson.fromJson(ret, SubmitRealNameResult.class);
            if (bean == null)return;
            if (bean.getIscheck() == 0){
                // This is set before inputAllowance reads getIsRealName, so the dialog receives 1.
                DataHelper.getInstance().getUserinfo().setIsRealName(1);
                // The allowance in the goods dialog is refreshed only for dialog type 1; other
                // types only get the toast and the dismiss below.
                if (realNameDialogType == 1){
                    if (mSelectNewDialog != null){
                        String zsje = DataHelper.getInstance().getUserinfo().userAllowanceBalance;
                        // Null, empty and "0.00" all become "0", so the dialog gets a single form
                        // for "no allowance".
                        if (zsje == null || "".equals(zsje) || "0.00".equals(zsje)){
                            zsje = "0";
                        }
                        mSelectNewDialog.inputAllowance(zsje,maxAllowanceDiscount,
                                DataHelper.getInstance().getUserinfo().getIsRealName(),allowanceNumUse);
                    }
                }


                GlobalToast.showToastShort(ChineseUtils.translate("认证成功"));
                if (infoDialog != null && infoDialog.isShowing()){
                    infoDialog.dismiss();
                }
            }else if (bean.getIscheck()==1){
                // With ischeck 1 and no msg, nothing is shown.
                if (bean.getMsg()!= null){
                    GlobalToast.showToast(bean.getMsg());
                }
            }else if(bean.getIscheck() == 2) {
                roundRealName(authkeyStr,DataHelper.getInstance().getUserinfo().getToken());
            }
        }catch (Exception e){
            // 解析失败时重新查询
            roundRealName(authkeyStr,DataHelper.getInstance().getUserinfo().getToken());
        }
    }

    /** 根据商品ID请求商品当前活动 */
    private void requestDiscountUpcoming(String commodityId) {
        Map<String, String> map = new HashMap<>();
        // A null or empty id is left out of the request rather than sent empty.
        if (commodityId != null && !commodityId.isEmpty()) {
            map.put("commodityId", commodityId);
        }
        appendAppInnerParams(map);
        HttpUtil.getInstance().post(Util.GetDiscountUpcoming(), map, "",
            new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Failure and success both post message 150; failure sends "", which
                    // praseDiscountUpComing ignores.
                    sendNetMessage(150, "");
                }
                @Override
                public void onResponse(Call call, Response response) {
                    sendNetMessage(150, getResponseBody(response));
                }
            });
    }

    /** 解析活动即将开始数据 */
    private void praseDiscountUpComing(String ret) {
        try {
            if (ret == null || ret.isEmpty()) {
                return;
            }
            Gson gson = new Gson();
            DiscountUpComingData bean = gson.fromJson(ret, DiscountUpComingData.class);
            if (bean == null) {
                return;
            }
            // The banner is only shown when code is 200 and the text is non-empty; nothing here
            // hides it again.
            if (bean.getCode() == 200 && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getDiscountText())) {
                mHeaderBinding.clDiscountComing.setVisibility(View.VISIBLE);
                mHeaderBinding.tvDiscountComingHint.setText(ChineseUtils.translate(bean.getData().getDiscountText()));
            }
        } catch (Exception e) {
            // 解析失败，不影响正常购买流程
        }
    }

    private void dismissLoadingDialog(){
        if (mLoadingDialog != null){
            // The dialog reference is cleared even if dismiss throws, so later calls do nothing.
            try{
                mLoadingDialog.dismiss();
            }catch (Exception e){
                Log.e("GameDetailFragment", "dismiss dialog failed", e);
            }finally {
                mLoadingDialog = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending deferred loads are removed so they do not run after the fragment is destroyed.
        if (myHander != null) {
            if (deferredRecommendLoadTask != null) {
                myHander.removeCallbacks(deferredRecommendLoadTask);
            }
            if (deferredDiscussLoadTask != null) {
                myHander.removeCallbacks(deferredDiscussLoadTask);
            }
        }
        // The listener is only removed when both the binding and the listener exist.
        if (mBinding != null && secondarySectionScrollListener != null) {
            mBinding.rvBody.removeOnScrollListener(secondarySectionScrollListener);
        }
        if (guidePopupWindow != null){
            guidePopupWindow.dismiss();
        }
        if (steamBuyDialog != null){
            steamBuyDialog.dismiss();
        }
        if (steamBuyResultDialog != null){
            steamBuyResultDialog.dismiss();
        }

        // 清理 WebView
        if (mHeaderBinding != null) {
            cleanupWebView(wvEvaluation);
            cleanupWebView(wvVersionContent);
            cleanupWebView(wvOfficialCommunity);
        }

        // This must run here as well, since a loading dialog may still be showing at destroy.
        dismissLoadingDialog();
        if (payQueryHelper != null) {
            payQueryHelper.release();
        }
    }

    private void showGuidePopupWindow(boolean show) {
    }
}
