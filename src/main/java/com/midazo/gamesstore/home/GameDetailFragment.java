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
    private String mCommodityId = "";
    private String mProductId = "";
    private boolean isLoadingCommodity = false;
    private boolean mFdHide;
    /**
     * The credits discount and the allowance discount are floats, while maxCreditsNum below is an
     * int. Converting between them truncates.
     */
    private float maxCreditsDiscount;
    private float allowanceNumUse;//此次使用的抵扣点数余额，float类型防止数量特别大
    private float maxAllowanceDiscount;//最大抵扣点数
    private GameProductExtraData productExtraData;
    private String reqCommodityId;
    private GameProduct cachedGameProduct;
    private CommodityHkpriceData hkPriceData;
    private String priceTrendCommodityId;
    /**
     * A boxed Long initialised to 0L, so unboxing it before the first server time arrives cannot
     * throw.
     */
    private Long serviceTime = 0L;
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
    private FragmentGamedetailBinding mBinding;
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
    private int img_height = 0;
    private String finalMoney;
    private String goodsTotalMoney;
    private String originalPrice;
    private MyStandardGSYVideoPlayer curPlayer;
    private OrientationUtils mOrientationUtils;
    private GameDetailConfigurationDialog configurationDialog;
    private String formid;
    private String orderkey;
    private String paydata;
    private String pidstr;
    private String paySelectType;
    protected boolean isTreasureGoods;
    private String sceneCode;
    private String numStr;
    private String pidType = "";
    private String plid = "";
    private boolean isCollection = false;

    private String steamWish;
    /**
     * The selection starts at 1, not 0.
     */
    private int cbselected = 1;
    private String paymentSchema;
    private String type;
    /**
     * Starts as an empty list, so it can be iterated before the pay modes load.
     */
    private List<PayModeInfo> vPayModes = new ArrayList<>();
    private List<GameSoftwarePlatform> platforms;
    private GameDetailSelectPlatformDialog platformDialog;
    private String[] navigates;
    private GameConfig config;
    private String steamAppId;
    private CompanyztAdData companyztAdData;
    private List<GameLanguage> languages;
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
    private String pid = "";
    private WaitingDialog mWaitingDialog;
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
    private ArrayList<curveX> vX30Price = new ArrayList<>();
    private ArrayList<Float> vY30ValuePrice = new ArrayList<>();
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
    private int scrollY_moreData = 0;

    // steam回调返回页面进行绑定成功/失败提示
    private boolean isSteamBuyResult = false;
    private String steamBuyId = "";
    private String steamBuyPayType = "";
    private boolean isQuery = false;
    private SteamBuyResultDialog steamBuyResultDialog;
    private WebView wvEvaluation;//测评
    private WebView wvOfficialCommunity;//官方社区
    private WebView wvVersionContent;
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
    private ArrayList<CarmlandData> vBuyDatas = new ArrayList<>();
    private ArrayList<CoupondataList> vCoupons = new ArrayList<>();
    private ArrayList<CoupondataList> unCoupons = new ArrayList<>();//不可用的优惠券
    private String maxCouponMoney = "";
    private int creditshow = 0;
    private float creditsprice = 0.00f;//积分抵扣的钱数
    private String creditinfo = "";//积分使用规则
    private int creditsnum = 0;//积分数量
    private int isusecredit = 1;//1 使用积分 0 未使用积分
    private float tv_dikou = 0.00f;//用户能使用积分总计
    private float tv_yhnousemoney = 0.00f;//不能使用的优惠券总计金额
    private CoupondataList yh_data = null;//用于被准备选择的优惠券
    private String isUseCoupon = "0";//0代表未选择优惠券 1代表选择优惠券
    private String couponValue = "";//当前选择的优惠券id
    private String yhLogId = "";//当前使用优惠券的日志id
    private List<String> yhLogIdList = new ArrayList<>();//有券时传递多张优惠券的日志的id
    private String discountTotal = "0";//所有优惠合计
    private boolean isBeingCalculated = false;//用户计算使用优惠的钱的状态，true 代表正在计算，false 代表计算完成
    private int nprice = 0;//选择卡类单价
    /**
     * Quantity starts at 1, so a purchase made without touching the quantity control is for one
     * item.
     */
    private int currentQuantity = 1;//当前选择数量
    private String currentProId = "";
    private int n_num = 0;//当前选择的点卡的需要购买的数量
    private int canUseCoupon = 0;//代表是否有可用的优惠券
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
    private boolean isshowusercard = false;
    private String iphone = "";
    private String tempPhone = "";

    // 是否为捡漏商品
    private boolean showbuytj = false;
    private String hintStr = "";
    private String paymodeName = "";//支付方式简称
    private int mBuyNowTempQuantity;//立即购买传递积分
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
    private int toplayout_height = 0;

    // 评论加载控制
    private boolean isAllowComment = false;
    private String order = "1"; // 评论排序方式 当前1按时间评论; 2按点赞人数

    // region Dialog / UI 控件

    private PopupWindow popupWindow;
    private PopupWindow popupWindow_report;
    private IWXAPI api;
    private String payName = "";
    private String channelname = "";
    /**
     * Starts false, with no pay click recorded yet.
     */
    private boolean bPayClick = false;

    // endregion

    // region Glide 配置

    private final RequestOptions mRequestOptions = new RequestOptions()
            .placeholder(com.midazo.gamesstore.R.drawable.error_188).error(com.midazo.gamesstore.R.drawable.error_188);

    // endregion

    // region ViewModel

    private VM mViewModel;

    // endregion
}
