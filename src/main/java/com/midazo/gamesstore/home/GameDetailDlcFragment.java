/*
 * Drives a DLC product detail page hosted by GameDetailDlcNewActivity. It shows header media,
 * comments, price-trend charts and vote ads, and it runs the purchase, coupon, payment and
 * bind-and-buy flows started from that page. Data arrives by two paths. GameDetailDlcViewModel
 * reports through LiveData observers and through succeed callbacks keyed 107 to 111. Direct OkHttp
 * requests instead hand their body to sendNetMessage, which posts a Message so each parser runs on
 * myHander's thread under its what code. The purchase path runs order-set (124), a recalculation
 * after each dialog change (126), order creation (125) and go-pay (127), and the outcome returns
 * via handler codes 1111 or 222, onActivityResult, or a callbackurl query (60).
 */
package com.midazo.gamesstore.home;

import android.content.Intent;
import android.graphics.Point;
import android.view.View;
import android.widget.PopupWindow;
import androidx.activity.result.ActivityResultLauncher;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.MyView.GameDetailBodyAdapter;
import com.midazo.MyView.GameDetailConfigurationDialog;
import com.midazo.MyView.GameDetailDlcGoodsNewDialog;
import com.midazo.MyView.GameDetailLanguageDialog;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.GameDetailStatisticsDialog;
import com.midazo.MyView.MyStandardGSYVideoPlayer;
import com.midazo.MyView.customchart.curveX;
import com.midazo.MyView.dialog.SteamBuyDialog;
import com.midazo.MyView.dialog.SteamBuyResultDialog;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.Data.CarmlandData;
import com.midazo.gamesstore.Data.CompanyztAdData;
import com.midazo.gamesstore.Data.CoupondataList;
import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.Data.game.GameConfig;
import com.midazo.gamesstore.Data.game.GameLanguage;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.adapter.GameDetailAdAwardsAdapter;
import com.midazo.gamesstore.adapter.GameDlcDetailCommentNewAdapter;
import com.midazo.gamesstore.databinding.FragmentGamdetailDlcBinding;
import com.midazo.gamesstore.databinding.LayoutGameDetailHeadDlcBinding;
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
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.DataHelper;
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
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.cart.AppCartNewActivity;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.galranix.chinese.ChineseUtils;
import java.util.Arrays;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import com.midazo.MyView.GameDetailDlcAdapter;
import com.midazo.MyView.GameDetailNoteAdapter;
import com.midazo.MyView.GameDetailPackageAdapter;
import com.midazo.gamesstore.Data.KeyValue;
import com.midazo.gamesstore.Data.Util;
import com.midazo.http.HttpUtil;
import com.galranix.mytools.ToolUtil;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.lifecycle.Observer;
import com.midazo.MyView.CustomTaoBaoDialog;
import com.midazo.MyView.GameDetailCouponDialog;
import com.midazo.MyView.GameDetailReplyDialog;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.Data.servertime.ServerTimeData;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.net.ExternalWebUrlHelper;
import com.google.gson.Gson;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.DisplayMetrics;
import androidx.fragment.app.FragmentActivity;
import com.midazo.MyView.CustomDialog;
import com.midazo.MyView.GSPCoverVideo;
import com.midazo.MyView.ShowSelectDialog;
import com.midazo.gamesstore.Data.Comment.CommentListRespData;
import com.midazo.gamesstore.Data.order.BuyTmpOrderData;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import java.util.Locale;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;
import com.midazo.gamesstore.Data.Comment.CommentReportRespData;
import com.midazo.gamesstore.Data.Comment.DianZanOrCaiRespData;
import com.midazo.gamesstore.Data.Comment.HavePermissionRespData;
import com.midazo.gamesstore.Data.Comment.ReplayCommentRespData;
import com.midazo.gamesstore.Data.ad.GameDetailAdData;
import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.core.content.ContextCompat;
import com.midazo.MyView.customchart.DayAxisValueFormatter;
import com.midazo.MyView.customchart.MyAxisPeopleValueFormatter;
import com.midazo.gamesstore.Data.pricetrend.Price30Day;
import com.midazo.gamesstore.Data.pricetrend.PricePrevYear;
import com.midazo.gamesstore.Data.pricetrend.PriceTrendDetailData;
import com.midazo.gamesstore.Data.pricetrend.PriceTrendMarkerView;
import com.midazo.gamesstore.Data.pricetrend.PriceTrendResultData;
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
import java.util.Iterator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.MyView.GameDetailSteamBuyDialog;
import com.midazo.gamesstore.Data.newuserwel.NewUserADData;
import com.midazo.gamesstore.Data.steambuy.SteamBuyOrderCreateData;
import com.midazo.gamesstore.Data.steambuy.SteamOrdersetData;
import com.midazo.gamesstore.home.steambind.AppSteamBindActivity;
import com.midazo.gamesstore.tool.GsonCodeUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.midazo.MyView.loadDialogUtils;
import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.steambuy.SteamBuyQueryResultData;
import org.json.JSONArray;
import com.alipay.sdk.app.PayTask;
import com.allpayx.sdk.AllPayEngine;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import cn.thinkingdata.analytics.TDAnalytics;
import com.midazo.gamesstore.Data.Data;
import com.midazo.gamesstore.Data.UserInfo;
import java.net.URLDecoder;

/**
 * Implements the listener interfaces so this one object answers red-view taps (clickView),
 * ViewModel results (succeed, failed), popup dismissal (onDismiss), popup option clicks (onClick),
 * reply input (click) and guide moves (moveView). Several methods cast getActivity() to
 * GameDetailDlcNewActivity, so the fragment only works inside that activity. Shared mutable fields
 * carry purchase state across the asynchronous steps. Those steps run one after another on the
 * handler thread and never in parallel, because each parser is reached only through myHander.
 */
public class GameDetailDlcFragment extends BaseFragment implements GameDetailRedView2.clickListener, GameDetailDlcViewModel.MyDlcCallBack, PopupWindow.OnDismissListener, View.OnClickListener, InputDialog.dialogListener, GamedetailGuidePopupWindow.MoveViewInterFace {

    private String mid;
    /**
     * Matches the literal "id" key that onCreateView reads and that the activity launches in this
     * class put, which carries the product id.
     */
    public static final String INTENT_EXTRA_ID = "id";
    /**
     * Same value as the handler case 222 that receives the app-pay result. The handler switches on
     * the literal, not on this constant, so changing one without the other breaks the link.
     */
    private static final int WEIXIN_PAY_FLAG = 222;
    /**
     * Same value as the what code that the pay thread in payMethod posts and that the handler's
     * case 1111 reads. The handler and the thread both use the literal.
     */
    private static final int SDK_PAY_FLAG = 1111;
    public static final String INTENT_EXTRA_COMMODITY_ID = "commodityId";
    /**
     * Static, so its value is shared by every instance of this fragment in the process.
     * clickCollect reads it to choose between removing and adding a favourite. The what-18 and
     * what-20 handlers set it again when the server confirms with status 1.
     */
    private static boolean isCollection = false;
    /**
     * Set from the player passed to onPrepared and cleared on auto-complete. onPageSelected pauses
     * it when the screenshot pager leaves page 0, and onPause releases it when the activity
     * finishes.
     */
    private MyStandardGSYVideoPlayer curPlayer;
    /**
     * Rebuilt on each onPrepared after the previous listener is released, so at most one
     * orientation listener is active at a time. onAutoComplete and a finishing onPause release it
     * and clear the field.
     */
    private OrientationUtils mOrientationUtils;
    /**
     * Product id read from the intent extra "id" or passed to setPidData. While it is empty,
     * onCreateView returns no view and nothing is requested.
     */
    private String pid;
    /**
     * Commodity id string taken from cidStr in the order-set response. readcalculateBenefits sends
     * nothing while it is null or empty, and the coupon picker receives it as goodsid.
     */
    private String pidstr;
    private int mAction;
    protected boolean isTreasureGoods;
    /**
     * Order id taken from the go-pay response. Every payment outcome path passes it to
     * PaySuccessActivity or OrderDetailActivity and to the pay-event tracker, so it must be set
     * before any result arrives.
     */
    private String formid;
    protected FragmentGamdetailDlcBinding mBinding;
    protected LayoutGameDetailHeadDlcBinding mHeaderBinding;
    private final RequestOptions mRequestOptions = new RequestOptions()
            .placeholder(R.drawable.error_188).error(R.drawable.error_188);
    private BottomSheetDialog dialogshare;
    protected GameDetailDlcViewModel mViewModel;
    private FragmentContainerHelper fragmentContainerHelper;
    private final Point mLastTouchPoint = new Point();
    private String classid;
    private GameDetailBodyAdapter mBodyAdapter;

    private String type;

    private GameDlcDetailCommentNewAdapter commentAdapter;
    /**
     * Page of recommended items last requested. Load-more pre-increments it before the request, so
     * the first load-more asks for page 2.
     */
    private int mRecommendPage = 1;
    /**
     * Comment id targeted by the reply and report actions. Each opener overwrites it before
     * showing its UI, and click and onClick read it after the user chooses.
     */
    private String plid = "";
    /**
     * Sort id of the comment list: "1" comes from the time button and "2" from the heat button. It
     * is reused when a reply or a vote refreshes the list, so the user's current sort is kept.
     */
    private String order = "1";
    /**
     * Filled by succeed case 108 from the server's permission status. While it is false, the reply
     * actions show a toast instead of opening the input dialog.
     */
    private boolean isAllowComment = false;
    private String hintStr = "";

    /**
     * initLineChart fills the six price lists. The two Integer lists give the y-axis bounds, the
     * curveX lists give the x labels, and the Float lists give the plotted values. The values line
     * up index for index with the labels, because both are appended in the same loop.
     */
    private ArrayList<Integer> vY30Price = new ArrayList<>();
    private ArrayList<curveX> vX30Price = new ArrayList<>();
    private ArrayList<Float> vY30ValuePrice = new ArrayList<>();
    private ArrayList<Integer> vYYearPrice = new ArrayList<>();
    private ArrayList<curveX> vXYearPrice = new ArrayList<>();
    private ArrayList<Float> vYValueYearPrice = new ArrayList<>();
    /**
     * Tab titles of the price-trend indicator. Index 0 shows chart30day and index 1 shows
     * chart12month.
     */
    private String[] mPriceTrendList = new String[]{"30天", "12个月"};
    private boolean isLoadPriceTrend = false;
    private boolean isLoadData = false;

    private boolean supportCh = false;

    /**
     * 代币折扣金额
     */
    private String mUseAllowanceNum;

    private boolean isShowMoreData = false;
    private boolean isInformMe = false;
    private int scrollY_informMe = 0;
    private int scrollY_moreData = 0;
    private String steamBuyId = "";
    private String steamBuyPayType = "";
    /**
     * Appended after "..." to the polling message shown by loadDialogUtils while an order query is
     * repeated.
     */
    private int queryNum = 1;
    /**
     * When true, a code-200 query response only toasts the data message. It then skips
     * SteamBuyDialog and stops the polling.
     */
    private boolean isSteamBuyResult = false;
    /**
     * Cleared whenever a what-64 query response arrives. onActivityResult starts a new query only
     * while it is false, which keeps queries for the same order from overlapping.
     */
    private boolean isQuery = false;
    private SteamBuyDialog steamBuyDialog;
    private SteamBuyResultDialog steamBuyResultDialog;

    /**
     * Server time in seconds. praseTimeJson sets it, using the device clock on any failure, and
     * timeNextStep advances it once a second. A value of 0 means unknown, and compareTime and
     * refreshCountdown then fall back to the device clock.
     */
    private Long serviceTime = 0L;

    /**
     * Disposed in onPause only when the activity is finishing.
     */
    private Disposable mCountdownDisposable;

    /**
     * Makes bindData register the error and coupon observers once per view lifecycle.
     * onDestroyView resets it, because those observers end with the old view's lifecycle owner and
     * must be added again for a new view.
     */
    private boolean viewModelObserversBound = false;

    private boolean detailObserverBound = false;
    /**
     * Product id of the last bindData call. onDestroyView clears it together with
     * detailObserverBound.
     */
    private String currentDetailRequestId = "";

    /**
     * Height of the top bar, 75dp, set by initMagicIndicator. It is subtracted from section tops
     * so that a section scrolled to sits just below the bar instead of behind it.
     */
    private int toplayout_height = 0;
    /**
     * Measured after the header's first layout as llLab's height plus 221dp. The scroll listener
     * fades the top bar across this distance, so it stays 0 and the fade does not work until that
     * post has run.
     */
    private int img_height = 0;

    /**
     * Order lines from the order-set response. The payment-success paths report the first line's
     * name and pid with the statistics call.
     */
    private ArrayList<CarmlandData> vBuyDatas = new ArrayList<>();
    private ArrayList<CoupondataList> vCoupons = new ArrayList<CoupondataList>(); // 可用优惠券列表
    private ArrayList<CoupondataList> unCoupons = new ArrayList<CoupondataList>(); // 不可用优惠券列表
    private int creditshow = 0;  // 是否显示 pcoin
    private float creditsprice = 0.0F;
    private int creditsnum = 0;
    private String creditinfo = "";
    private float tv_dikou = 0.0F;
    /**
     * A value of 2 makes the coupon picker open in multi-select mode (isSingle false). Any other
     * value opens it in single-select mode.
     */
    private int couponAvailableNum = 1; // 默认有优惠券
    private boolean showbuytj = false;
    /**
     * Sent as the is_bind value when showbuytj is true. A non-zero isbind in the order-set
     * response sets it back to 1.
     */
    private int cbselected = 1;
    private String discountTotal = "0";
    private boolean isshowusercard = false;
    /**
     * Sum of the num fields of the order lines parsed, reported with payment statistics.
     */
    private int n_num = 0;
    private String iphone = "";
    private List<PayModeInfo> vPayModes = new ArrayList<>();
    private int canUseCoupon = 0;
    private List<String> yhLogIdList = new ArrayList<>();
    private String yhLogId = ""; //优惠券id
    /**
     * Coupon from the legacy couponData list whose logid equals yhLogId. postBuyOrderNew sends its
     * yh_code as coupon_code when its yh_type is 2.
     */
    private CoupondataList yh_data = null;
    private float tv_yhnousemoney = 0.0F;
    private int couponType = 0;
    private String couponValue = "";//优惠券值，优惠券id或者优惠码
    private int useCredits = 0;//是否使用P币 0不使用 1使用
    private int useCreditsNum = 0;//使用的P币数量
    private int useAllowance = 0;//是否使用余币[0:不使用,1:使用]
    private String allowanceNum = "";//使用的余币的数量(使用多少余币)
    private boolean isBeingCalculated = false;//是否是在计算
    private String isrType = "1";         //是否考虑会员
    private String isUseCoupon = "0";     //是否使用优惠券
    private String paymodeName = "";
    /**
     * Set to 0 by postBuyOrderNew when creditshow is 0.
     */
    private int isusecredit = 1;          //是否使用P币（0-不使用，1-使用）
    /**
     * The go-pay response fills these payment fields. tn is set when paydata carries one and is
     * used with AllPayEngine; otherwise appid through sign are set and used by weixinPay.
     * goallPayAliUrl comes from paydata.url and callbackurl from the response data. Fields missing
     * from a later reply keep their earlier values.
     */
    private String tn = "";
    private String goallPayAliUrl = "";
    private String appid = "";
    private String partnerid = "";
    private String prepayid = "";
    private String packagename = "";
    private String noncestr = "";
    private String timestamp = "";
    private String sign = "";
    /**
     * URL that queryOrderStatus requests under what 60 to learn the final status after a web or
     * SDK payment returns.
     */
    private String callbackurl = "";
    private UILApplication myApp = null;
    private String payName = "";//支付类型

    private String channelname = "";


    /**
     * Cleared when the order-create (125) or go-pay (127) response arrives, whatever that response
     * contains.
     */
    private boolean bPayClick = false;
    /**
     * Final price in hundredths as an int. getNPrice fills it before each pay-event report.
     */
    private int nprice = 0;

    private List<GameLanguage> languages;

    private WaitingDialog mWaitingDialog;
    private String originalPrice;
    /**
     * Final price string from the order-set or calculation responses. getNPrice converts it, and
     * the statistics calls report it as the amount paid.
     */
    private String finalMoney;
    private boolean needOpenDialog;
    private boolean mFdHide;

    /**
     * 总金额
     */
    private String goodsTotalMoney;
    private GameDetailLanguageDialog languageDialog;
    private GameDetailConfigurationDialog configurationDialog;
    private GameDetailStatisticsDialog statisticsDialog;
    private GameDetailDlcGoodsNewDialog dlcGoodsNewDialog;
    private String sTypeStr;
    private GameConfig config;
    private GameDetailAdAwardsAdapter adAwardsAdapter;
    private CompanyztAdData companyztAdData;
    private ActivityResultLauncher<Intent> mMyOrderLoginLauncher;
    private String[] navigates;
    private ActivityResultLauncher<Intent> newUserAdLoginLauncher;
    private ActivityResultLauncher<Intent> mBuyLoginLauncher;
    private ActivityResultLauncher<Intent> mAddToCartsLoginLauncher;
    private InputDialog inputDialog;
    private GameDetailRedView2 redView1;
    private GameDetailRedView2 redView2;

    /*** 引导类 */
    private GamedetailGuidePopupWindow guidePopupWindow;
    /**
     * openPopupWindow and openReportWindow replace these with new instances on each open. The
     * instances made in initView keep the fields non-null for the dismiss calls in onClick.
     */
    private PopupWindow popupWindow;
    private PopupWindow popupWindow_report;
    private String paydata;

    /**
     * 当前价格趋势
     */
    private FragmentContainerHelper priceTrendContainerHelper;

    /**
     * 当前 dlc 价格趋势对应id
     */
    private String priceTrendCommodityId;

    private int localtype;

    /**
     * numStr and sTypeStr come from the order-set response and are passed unchanged to the benefit
     * calculation.
     */
    private String numStr;
    private int mShowAllowance;
    /**
     * Set by the dialog's clickSetType callback through setType.
     */
    private int mShowSelectDialogFrom;
    /**
     * Order key from the create-order response. Polling queries it, and the result dialog's check
     * button opens its detail.
     */
    private String orderkey;
    /**
     * Starts as discountTotal from the order-set response. readcalculateBenefitsJson raises it
     * when a later couponDiscount is larger, so while no coupon is chosen the dialog shows the
     * largest discount seen so far.
     */
    private String maxCouponMoney = "";
    private String paySelectType;

    private float maxCreditsDiscount;     // 最高p币折扣
    private float maxAllowanceDiscount;
    private int maxCreditsNum;            // 最高使用p币数量
    private String paymentSchema;
    private int currentQuantity = 1;
    private String currentProId = "";
    /**
     * Phone number typed in the purchase dialog. postBuyOrderNew prefers it and falls back to
     * iphone from the order-set response.
     */
    private String inputPhoneNum = "";
    private IWXAPI api;
    /**
     * Set when the coupon picker returns a coupon code. readcalculateBenefits reads it once to
     * mark a coupon as used and then clears it, so it affects only the next calculation.
     */
    boolean isGetYhCode = false;
    /**
     * A value of "1" makes a successful temporary order continue with readOrderSetNew. Any other
     * value opens BuynowNewActivity instead.
     */
    private String currentCommodityType = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The ViewModel is scoped to this fragment. Its callback is set to this instance on every
        // view creation, so ViewModel results reach the current fragment.
        mViewModel = new ViewModelProvider(this).get(GameDetailDlcViewModel.class);
        mViewModel.setMyDlcCallBack(this);
        mBinding = FragmentGamdetailDlcBinding.inflate(inflater, container, false);
        // The header binding is bound to the same root view, so the header widgets come from the
        // fragment layout itself and are not inflated separately.
        mHeaderBinding = LayoutGameDetailHeadDlcBinding.bind(mBinding.getRoot());
        myApp = ApplicationUtil.getUILApplication(getContext());
        // Registers myHander with the application so that payment code elsewhere can post results
        // to it. onDestroyView removes this registration.
        myApp.setSelectpayHandler(myHander);
        channelname = DataHelper.getInstance().getChannelName(getContext());
        pid = getActivity().getIntent().getStringExtra("id");
        // With no product id the fragment returns a null view. onViewCreated is then not called,
        // and no listeners, launchers or requests are set up.
        if (TextUtils.isEmpty(pid)) {
            return null;
        }
        // getExtras is non-null here because the "id" extra was just read. An "open" extra of 1
        // only records needOpenDialog.
        if (getActivity().getIntent().getExtras().getInt("open") == 1) {
            needOpenDialog = true;
        }
        initView();
        isTreasureGoods = getActivity().getIntent().getBooleanExtra("isTreasureGoods", false);
        // The launchers are registered here, before the fragment is started, as the Activity
        // Result API requires. A return from the new-user login requests the new-user ad again.
        newUserAdLoginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> getNewUserAd());
        // After any return from login, the coupon data is refreshed for the current product and
        // buyNow runs again, whatever the login result was.
        mBuyLoginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (mViewModel.getCurrentProduct() != null) {
                        mViewModel.requestCouponData(mViewModel.getCurrentProduct().getId());
                    }
                    buyNow();
                });
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindData and the server-time request run only once the view exists. setPidData handles
        // later product changes.
        if(!TextUtils.isEmpty(pid)) {
            bindData(pid);
            getServiceTime();
        }
    }

    /**
     * Stores a new product id even when the view is not created yet, and onViewCreated then binds
     * it. A null id is ignored and keeps the old one.
     */
    public void setPidData(String pid) {
        if (pid == null) {
            return;
        }
        this.pid = pid;
        if (getView() == null) {
            return;
        }
        bindData(this.pid);
        getServiceTime();
    }

    /**
     * Created without an explicit Looper, so it uses the looper of the thread that constructs the
     * fragment. Every network callback reaches its parser through sendNetMessage and one of this
     * handler's what codes.
     */
    Handler myHander = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            int result = -10;
            // Messages that arrive after the activity started finishing are dropped, so the
            // parsers never update a dying UI.
            if(getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
            {
                return;
            }
            JSONObject jo = null;
            switch (msg.what) {
                // Add-favourite response from requestAddCollect. Status 1 switches to the filled
                // icon, increments the cached favourite count and tells the activity.
                case 18://收藏
                    String json = msg.getData().getString("json");
                    if (json != null && json != "") {

                        try {
                            jo = new JSONObject(json);
                            jo.getString("msg");
                            int rstatus = jo.getInt("status");
                            if (rstatus == 1) {
                                isCollection = true;
                                // setCompoundDrawables draws only drawables that have bounds,
                                // which is why setBounds with the drawable's minimum size comes
                                // first.
                                Drawable mDrawable = getContext().getResources().getDrawable(R.drawable.collect_a);
                                mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight()); //设置图片参数
                                mBinding.tvCollect.setCompoundDrawables(null, mDrawable, null, null);

                                if (DataHelper.getInstance().getUserinfo() != null) {
                                    int collection = DataHelper.getInstance().getUserinfo().collection;
                                    collection = collection + 1;
                                    DataHelper.getInstance().getUserinfo().collection = collection;

                                }

                                setActivityCollect(isCollection);

                            }

                        } catch (JSONException e) {

                        }

                    }

                    break;

                // Remove-favourite response from requestDelCollect. The cached count is lowered
                // but never below 0: a count of 3 becomes 2, and a count of 1 or 0 becomes 0.
                case 20:
                    String json2 = msg.getData().getString("json");
                    if (json2 != null && json2 != "") {

                        try {
                            jo = new JSONObject(json2);
                            jo.getString("msg");
                            int rstatus = jo.getInt("status");
                            if (rstatus == 1) {
                                isCollection = false;
                                Drawable mDrawable = getContext().getResources().getDrawable(R.drawable.collect_b);
                                mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight()); //设置图片参数
                                mBinding.tvCollect.setCompoundDrawables(null, mDrawable, null, null);
                                if (DataHelper.getInstance().getUserinfo() != null) {
                                    int collection = DataHelper.getInstance().getUserinfo().collection;
                                    if (collection > 1) {
                                        collection = collection - 1;
                                    } else {
                                        collection = 0;
                                    }
                                    DataHelper.getInstance().getUserinfo().collection = collection;

                                }
                                setActivityCollect(isCollection);
                            }

                        } catch (JSONException e) {

                        }

                    }

                    break;
                // User-profile response from readToken, handled by getToken.
                case 22:
                    String json12 = msg.getData().getString("json");
                    getToken(json12);
                    break;
                // Server-time response. praseTimeJson also handles the empty body that a failed
                // request posts.
                case 58:
                    String json3 = msg.getData().getString("json");
                    praseTimeJson(json3);

                    break;
                case 59:
                    String json4 = msg.getData().getString("json");
                    if (json4 != null && json4 != "") {
                        analyzeAdJson(json4);
                    }
                    break;

                // Payment-status response for callbackurl, requested by queryOrderStatus.
                case 60:
                    String json5 = msg.getData().getString("json");
                    readQueryData(json5);

                    break;

                // Bind-status response from steamByOrder. The create and query replies follow
                // under 63 and 64.
                case 62:
                    String json8 = msg.getData().getString("json");
                    if (json8 != null && json8 != "") {
                        praseOrderJson(json8);

                    }
                    break;

                case 63:
                    String json9 = msg.getData().getString("json");
                    if (json9 != null && json9 != "") {
                        praseCreateOrder(json9);
                    }
                    break;
                // Query response for the polled order. isQuery is cleared before parsing so that a
                // new query may start.
                case 64:
                    String json10 = msg.getData().getString("json");
                    isQuery = false;
                    if (json10 != null && json10 != "") {
                        praseQureyOrder(json10);
                    }
                    break;

                // Arrival-notice response, which praseArrivalData handles.
                case 91:
                    String json11 = msg.getData().getString("json");
                    praseArrivalData(json11);
                    break;
                // A result code of 0 opens the success screen, and -1 or -2 open the order detail.
                // Only -1 and -2 notify the order handler with 9. Any other value does nothing.
                case 222://微信

                    result = msg.getData().getInt("result");
                    if (result == 0) {
                        Intent intent = new Intent(getContext(), PaySuccessActivity.class);
                        intent.putExtra("INTENT_EXTRA_ORDER_ID", formid);
                        if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
                            // getNPrice runs before tracking so that nprice reflects the current
                            // finalMoney.
                            getNPrice();
                            ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", formid, "", "微信");
                        }
                        payName = "微信";
                        // For one specific channel name, the first order line, n_num and
                        // finalMoney are also reported with the order id.
                        if ("douyin".equals(channelname)) {
                            String name = "", id = "";
                            if (vBuyDatas != null && vBuyDatas.size() > 0) {
                                name = vBuyDatas.get(0).name;
                                id = vBuyDatas.get(0).pid;
                            }
                            String money = finalMoney;
                            GameReportUtil.getInstance().StatisticsPayInfo(formid, name, id, n_num, payName, money);
                        }
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_oper", "支付成功");
                        Handler handler = ApplicationUtil.getUILApplication(getContext()).getFirstHandler();
                        if (handler != null) {
                            handler.sendEmptyMessage(115);
                        }
                        // The host activity's result is set to 3 on every payment outcome path,
                        // before the next screen starts.
                        getActivity().setResult(3);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else if (result == -1) {
                        if (myApp != null && myApp.getMyOrderHandler() != null){
                            myApp.getMyOrderHandler().sendEmptyMessage(9);
                        }
                        GlobalToast.showToastShort("支付失败");
                        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                        intent.putExtra("orderid", formid);
                        getActivity().setResult(3);
                        startActivity(intent);
                    } else if (result == -2) {
                        GlobalToast.showToastShort("用户取消");
                        if (myApp != null && myApp.getMyOrderHandler() != null){
                            myApp.getMyOrderHandler().sendEmptyMessage(9);
                        }
                        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                        intent.putExtra("orderid", formid);
                        getActivity().setResult(3);
                        startActivity(intent);
                    }
                    break;

                // New-user ad response.
                case 114:
                    String json1 = msg.getData().getString("json");
                    praseNewUserAd(json1);
                    break;

                case 123://订单临时数据
                    String jsonOrd1 = msg.getData().getString("json");
                    praseOrderTmp(jsonOrd1);
                    break;

                case 124:
                    String jsonOrd2 = msg.getData().getString("json");
                    readOrderSetNewJson(jsonOrd2);
                    break;
                // Order-create response. bPayClick is cleared first, so the pay action is usable
                // again whatever the response holds.
                case 125:
                    String jsonOrd3 = msg.getData().getString("json");
                    bPayClick = false;
                    readOrderCreateJson(jsonOrd3);
                    break;

                // Benefit-calculation response. isBeingCalculated is cleared before parsing,
                // including when the body is empty.
                case 126:
                    String jsonOrd4 = msg.getData().getString("json");
                    isBeingCalculated = false;
                    readcalculateBenefitsJson(jsonOrd4);
                    break;
                // Go-pay response. bPayClick is cleared as in case 125.
                case 127:
                    String jsonOrd5 = msg.getData().getString("json");
                    bPayClick = false;
                    readOrderGoPayJson(jsonOrd5);
                    break;
                // Company ad response, parsed into companyztAdData.
                case 134:
                    String jsont1 = msg.getData().getString("json");
                    praseCompanyTmp(jsont1);
                    break;
                case 1111:
                    // msg.obj is the Map that PayTask.payV2 returned on the pay thread started by
                    // payMethod.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Intent intent = new Intent(getContext(), PaySuccessActivity.class);
                        intent.putExtra("INTENT_EXTRA_ORDER_ID", formid);

                        if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
                            getNPrice();
                            ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", formid, "", "支付宝");
                        }
                        payName = "支付宝";
                        if ("douyin".equals(channelname)) {
                            String name = "", id = "";
                            if (vBuyDatas != null && vBuyDatas.size() > 0) {
                                name = vBuyDatas.get(0).name;
                                id = vBuyDatas.get(0).pid;
                            }
                            String money = finalMoney;
                            GameReportUtil.getInstance().StatisticsPayInfo(formid, name, id, n_num, payName, money);
                        }
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_oper", "支付成功");
                        Handler handler = ApplicationUtil.getUILApplication(getContext()).getFirstHandler();
                        if (handler != null) {
                            handler.sendEmptyMessage(115);
                        }
                        getActivity().setResult(3);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else {
                        // "8000"代表支付结果还在等待确认，其他值视为支付失败
                        if (TextUtils.equals(resultStatus, "8000")) {
                            GlobalToast.showToastShort("支付结果确认中");
                        } else {
                            GlobalToast.showToastShort("支付失败");
                            // Only a definite failure notifies the order handler with 9. A pending
                            // result only shows a toast, and both cases then open the order
                            // detail.
                            if (myApp != null && myApp.getMyOrderHandler()!= null){
                                myApp.getMyOrderHandler().sendEmptyMessage(9);
                            }
                        }
                        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                        intent.putExtra("orderid", formid);
                        getActivity().setResult(3);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                    break;
                default:

                    break;

            }

        }
    };

    /**
     * Share callbacks from the share SDK. Each outcome only shows a toast naming the platform. A
     * successful share to WEIXIN_FAVORITE is worded as a favourite, not as a share.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {//分享成功
            Log.d("plat", "platform" + platform);
            if (SHARE_MEDIA.WEIXIN_FAVORITE == platform) {
                GlobalToast.showToast(platform + " 收藏成功啦", Toast.LENGTH_SHORT);
            } else {
                GlobalToast.showToast(platform + " 分享成功啦", Toast.LENGTH_SHORT);
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {//分享失败
            GlobalToast.showToast(platform + " 分享失败啦", Toast.LENGTH_SHORT);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {//分享取消
            GlobalToast.showToast(platform + " 分享取消了", Toast.LENGTH_SHORT);
        }
    };
    /**
     * Wires the bottom buttons, the header, the popups, the price-trend tabs and the ad list. Each
     * purchase-related button checks login first and stops when the user is not logged in.
     */
    private void initView() {


        // The cart button passes no launcher, so login opens with startActivity and no result
        // brings the user back to this screen.
        mBinding.tvCarts.setOnClickListener(v -> {

            if(hasNotLogin(null)){
                return;
            }

            CommonFunction.sendStatisticsInfo(null,1,"商品详情页","购物车","","",0);
            Intent it = new Intent(getActivity(), AppCartNewActivity.class);
            it.putExtra("next", "show");
            startActivity(it);
        });
        mBinding.tvHelp.setOnClickListener(v -> {
            CommonFunction.sendStatisticsInfo(null,1,"商品详情页","客服","","",0);
            startActivity(new Intent(getActivity(), AppHelpActivity.class));
        });
        //Login Listener
        mBinding.tvAddToCarts.setOnClickListener(v -> {

            if(hasNotLogin(mAddToCartsLoginLauncher)){
                return;
            }
            addToCarts();
        });
        mBinding.tvBuyNow.setOnClickListener(v -> {
            if(hasNotLogin(mAddToCartsLoginLauncher)){
                return;
            }

            buyNow();
        });
        mBinding.tvAfterTicket.setOnClickListener(v -> {
            clickAfterDiscuss();
        });
        initHeader();
        // The popups are created here so that the dismiss calls in onClick always have an
        // instance. openPopupWindow and openReportWindow replace them on each open.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_popupwindow, null);

        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


        View reportView = LayoutInflater.from(getActivity()).inflate(R.layout.view_popupwindow_report, null);
        popupWindow_report = new PopupWindow(reportView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


        View viewp = LayoutInflater.from(getActivity()).inflate(R.layout.view_popupwindow, null);
        popupWindow = new PopupWindow(viewp, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        View report = LayoutInflater.from(getActivity()).inflate(R.layout.view_popupwindow_report, null);
        popupWindow_report = new PopupWindow(report, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


        initPriceTrendMagicIndicator();

        //NotifyMe
        mHeaderBinding.llNotifyMe.setOnClickListener(v -> {

            CommonFunction.sendStatisticsInfo(null,1,"商品详情页","降价通知我","",mid,0);

            Intent it = new Intent(getContext(), GameDetailPriceTrendActivity.class);
            it.putExtra("id", pid);
            it.putExtra("commodityId", priceTrendCommodityId);
            it.putExtra("isDlC", true);
            startActivity(it);
        });

        adAwardsAdapter = new GameDetailAdAwardsAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHeaderBinding.rvAdList.setLayoutManager(linearLayoutManager);
        // The decoration is added only when none exists, so running this code again does not stack
        // the spacing.
        if (mHeaderBinding.rvAdList.getItemDecorationCount() == 0) {
            mHeaderBinding.rvAdList.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int space = Utils.dp2px(getContext(), 8.0F);
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Every item except the last gets an 8dp right gap. With three items,
                    // positions 0 and 1 get the gap and position 2 does not. A view with no layout
                    // position gets nothing.
                    int itemCount = state.getItemCount() - 1;
                    int itemPosition = parent.getChildLayoutPosition(view);
                    if (itemPosition == RecyclerView.NO_POSITION) {
                        return;
                    } else if (itemPosition != itemCount) {
                        outRect.right = space;
                    }
                }
            });
        }
        mHeaderBinding.rvAdList.setAdapter(adAwardsAdapter);
    }

    /**
     * Login is checked before afterDiscuss opens the purchase dialog with action 1.
     */
    public void clickAfterDiscuss(){
        if(hasNotLogin(mAddToCartsLoginLauncher)){
            return;
        }

        afterDiscuss();
    }

    /**
     * Builds the four-tab anchor bar and the scroll listener that moves the tab highlight and
     * fades the top bars. useFul picks the third tab: 1 labels it as evaluation and anchors it to
     * clGameEvaluateBody, and 0 labels it as comments and anchors it to the user-comment area.
     * Store-channel builds label the fourth tab with the more string; other builds use the
     * user-recommend string.
     */
    private void initMagicIndicator(int useFul) {
        toplayout_height = UIUtil.dip2px(getContext(), 75);
        mBinding.rlTop.setAlpha(0.0f);

        boolean isChannelStore = DivideChannelUtil.getInstance().isStoreVersions(getContext());

        String tagStr = "";
        if (useFul == 1) {
            tagStr = getResources().getString(R.string.title_evaluateTitle);
        } else {
            tagStr = getResources().getString(R.string.title_comment);
        }

        if(isChannelStore) {
            navigates = new String[]{getResources().getString(R.string.title_product), getResources().getString(R.string.title_details), tagStr, getResources().getString(R.string.newhome_more)};
        }else{
            navigates = new String[]{getResources().getString(R.string.title_product), getResources().getString(R.string.title_details), tagStr, getResources().getString(R.string.title_userRecommend)};
        }

        Arrays.asList(navigates);

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // Each tab gets a quarter of the display width. On a display 1080px wide, each title is
        // 270px wide.
        int width = wm.getDefaultDisplay().getWidth() / 4;

        CommonNavigator commonNavigator = new CommonNavigator(getContext());

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return navigates.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context) {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        super.onEnter(index, totalCount, enterPercent, leftToRight);
                        this.getPaint().setFakeBoldText(true);
                        this.getResources().getDimension(R.dimen.dimen_10);
                        this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        super.onLeave(index, totalCount, leavePercent, leftToRight);
                        this.getPaint().setFakeBoldText(false);
                        this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

                    }
                };
                simplePagerTitleView.setNormalColor(Color.parseColor("#979799"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setWidth(width);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setmBold(1); //set text to Bold
                simplePagerTitleView.setText(ChineseUtils.translate(navigates[index]));


                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // A tap scrolls nsvBody so that the chosen section's top lands below the
                        // top bar. Tab 0 goes back to the top and resets both bars' alpha.
                        switch (index) {
                            case 3:
                                mBinding.nsvBody.scrollTo(0, mHeaderBinding.llRecommendTitle.getTop() - toplayout_height);

                                break;

                            case 2:
                                if (useFul == 1) {
                                    mBinding.nsvBody.scrollTo(0, mHeaderBinding.clGameEvaluateBody.getTop() - toplayout_height);
                                } else {
                                    // For the comments layout, the anchor is the divider while the
                                    // empty-comment text shows and the rating block otherwise. A
                                    // useFul other than 0 or 1 makes this tab do nothing.
                                    if (useFul == 0) {
                                        if (mHeaderBinding.tvUserCommentNull.getVisibility() == View.VISIBLE) {
                                            mBinding.nsvBody.scrollTo(0, mHeaderBinding.ivDividerUserComment.getTop() - toplayout_height);
                                        } else {
                                            mBinding.nsvBody.scrollTo(0, mHeaderBinding.llUserPoint.getTop() - toplayout_height);
                                        }
                                    }
                                }
                                break;

                            case 1:
                                mBinding.nsvBody.scrollTo(0, mHeaderBinding.clGameOtherInfo.getTop() - toplayout_height - UIUtil.dip2px(getContext(), 20));
                                break;
                            case 0:
                                mBinding.nsvBody.scrollTo(0, 0);
                                mBinding.rlTop.setAlpha(0);
                                setActivityTopAlpha(1.0f);
                                break;
                        }

                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        mBinding.magicIndicator.setNavigator(commonNavigator);

        fragmentContainerHelper = new FragmentContainerHelper(mBinding.magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);

        mBinding.nsvBody.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int x, int y, int oldX, int oldY) {

                // The activity's pager can be swiped only while the body is scrolled to its very
                // top.
                if (y > 0) {
                    setActivityVpScore(false);
                } else {
                    setActivityVpScore(true);
                }

                // Fades the in-page top bar in and the activity's top bar out across the header.
                // With img_height 600 and toplayout_height 200, y 100 gives c 25, so rlTop alpha
                // is 0.25 and the activity top is 0.75. At or past img_height, both bars are set
                // fully.
                if (y < img_height) {
                    float c = 100.00f * y / (img_height - toplayout_height);
                    mBinding.rlTop.setAlpha(c / 100.00f);
                    setActivityTopAlpha(1 - c / 100.00f);
                } else {
                    if (y != 0) {
                        mBinding.rlTop.setAlpha(1);
                        setActivityTopAlpha(0);
                    }
                }
                // Uses the same anchor choice as the tab click, so scrolling and tapping agree on
                // where the comment section starts.
                int comment_h;
                if (useFul == 1) {
                    comment_h = mHeaderBinding.clGameEvaluateBody.getTop();
                } else { //APP Comment
                    if (mHeaderBinding.tvUserCommentNull.getVisibility() == View.VISIBLE) {
                        comment_h = mHeaderBinding.ivDividerUserComment.getTop();
                    } else {
                        comment_h = mHeaderBinding.llUserPoint.getTop();
                    }
                }
                // Picks the highlighted tab from fixed bands. Above the info section minus the bar
                // height and 20dp is tab 0. Up to the comment anchor is tab 1. Up to the recommend
                // title minus 26dp is tab 2, and anything beyond that is tab 3.
                if (y < (mHeaderBinding.clGameOtherInfo.getTop() - toplayout_height - UIUtil.dip2px(getContext(), 20))) {
                    if (fragmentContainerHelper != null) {
                        fragmentContainerHelper.handlePageSelected(0);
                    }
                } else if ((y >= (mHeaderBinding.clGameOtherInfo.getTop() - toplayout_height - UIUtil.dip2px(getContext(), 20)))
                        && (y < (comment_h - toplayout_height - UIUtil.dip2px(getContext(), 20)))) {
                    if (fragmentContainerHelper != null) {
                        fragmentContainerHelper.handlePageSelected(1);
                    }
                } else if ((y >= (comment_h - toplayout_height - UIUtil.dip2px(getContext(), 20)))
                        && (y < (mHeaderBinding.llRecommendTitle.getTop() - toplayout_height - UIUtil.dip2px(getContext(), 26)))) {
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
     * Casts the host to GameDetailDlcNewActivity; any other host would throw ClassCastException. A
     * finishing or destroyed activity is left alone.
     */
    private void setActivityVpScore(boolean b) {
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            GameDetailDlcNewActivity activity = (GameDetailDlcNewActivity) getActivity();
            if (getActivity() != null) {
                activity.setViewPagerScrolling(b);
            }
        }
    }

    private void setActivityTopAlpha(float b) {
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            GameDetailDlcNewActivity activity = (GameDetailDlcNewActivity) getActivity();
            if (getActivity() != null) {
                activity.setTopAlpha(b, 0);
            }
        }
    }

    private void initHeader() {
        // Posting defers the measurement until the header has been laid out and llLab has a real
        // height.
        mHeaderBinding.getRoot().post(() -> img_height = ToolUtil.getViewHight(mHeaderBinding.llLab) + UIUtil.dip2px(getContext(), 221));
        mHeaderBinding.vpScreenshot.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows a 1-based page number. When the pager leaves page 0, a playing video is
                // paused and the price mask is restored.
                mHeaderBinding.tvScreenshotPage.setText(String.valueOf(position + 1));
                //切换图片时暂停视频播放
                if (position != 0 && curPlayer != null && curPlayer.getGSYVideoManager().isPlaying()) {
                    curPlayer.onVideoPause();
                    resetPriceMaskVisibility(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //设置“更多”文字
        SpannableString moreTxt = new SpannableString(getString(R.string.more_plus));
        // Colors only the character at index 2 of the more_plus string, so that string must have
        // at least three characters or setSpan throws.
        moreTxt.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red_light)),2,3,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mHeaderBinding.tvRelativeDlcMore.setText(moreTxt);
        mHeaderBinding.tvRelativePackageMore.setText(moreTxt);

        mHeaderBinding.rvRelativeDlc.setAdapter(new GameDetailDlcAdapter());
        mHeaderBinding.rvRelativePackage.setAdapter(new GameDetailPackageAdapter());

        // One decoration instance serves both lists. The first item gets 15dp on the left, each
        // item gets 12dp on the right, and the last item gets 15dp on the right instead. A single
        // item gets 15dp on both sides.
        RecyclerView.ItemDecoration dlcDecoration = new RecyclerView.ItemDecoration() {
            private final int dp12 = Utils.dp2px(getActivity(), 12);
            private final int dp15 = Utils.dp2px(getActivity(), 15);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);

                if (position == 0) outRect.left = dp15;
                outRect.right = dp12;
                if (position == state.getItemCount() - 1) outRect.right = dp15;
            }
        };
        mHeaderBinding.rvRelativeDlc.addItemDecoration(dlcDecoration);
        mHeaderBinding.rvRelativePackage.addItemDecoration(dlcDecoration);
        initWebView(mHeaderBinding.wvEvaluation);
        initWebView(mHeaderBinding.wvVersionContent);
        initWebView(mHeaderBinding.wvOfficialCommunity);

        mHeaderBinding.rvAnnouncement.setAdapter(new GameDetailNoteAdapter(R.layout.item_game_detail_delivery_note, 0));
        mHeaderBinding.rvFaq.setAdapter(new GameDetailNoteAdapter(R.layout.item_game_detail_faq, 0));

        // The cast needs rvBody to be declared with a GridLayoutManager. Position 0 (the header)
        // takes two spans, and so does the last position while a load state is active; every other
        // item takes one span. With a span count of 2 this gives a two-column grid.
        GridLayoutManager layoutManager = (GridLayoutManager) mBinding.rvBody.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mBinding.rvBody.getLoadState() != 0 && position == mBodyAdapter.getItemCount() - 1)
                    return 2;
                return position == 0 ? 2 : 1;
            }
        });
        // The span lookup reads mBodyAdapter only during layout, so setting the adapter after
        // installing the lookup is still in time.
        mBinding.rvBody.setAdapter(mBodyAdapter = new GameDetailBodyAdapter(getActivity()));

        // An empty View fills position 0, the slot that the span lookup and the decoration treat
        // as the header.
        mBodyAdapter.setHeader(new View(getContext()));
        // Load-more asks for the next page only once a product has loaded.
        mBinding.rvBody.setOnLoadMoreListener(() -> {
            if (mViewModel.getCurrentProduct() != null) {
                mViewModel.requestRecommendData(++mRecommendPage);
            }
        });


        mBinding.rvBody.addItemDecoration(new RecyclerView.ItemDecoration() {
            final int space = Utils.dp2px(getActivity(), 3);
            final int margin = Utils.dp2px(getActivity(), 8);

            /**
             * @param outRect 边界
             * @param view    recyclerView ItemView
             * @param parent  recyclerView
             * @param state   recycler内部数据管理
             */
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int adapterPosition = parent.getChildAdapterPosition(view);

                if (adapterPosition == 0) return;  // 0 为 header

                if (mBinding.rvBody.getLoadState() != 0 && adapterPosition == state.getItemCount())
                    return; // 加载更多的布局

                final GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = layoutParams.getSpanIndex();
                // An even span index is the left column, with an 8dp outer margin and a 3dp inner
                // gap; an odd index is mirrored. The two inner gaps add up to 6dp between the
                // columns, the same as the 6dp bottom gap.
                if (spanIndex % 2 == 0) {
                    outRect.right = space;
                    outRect.left = margin;
                } else {
                    outRect.left = space;
                    outRect.right = margin;
                }
                outRect.bottom = space * 2;
            }
        });

        // Highlights the chosen sort button, stores the sort id in order and reloads the comments.
        // The sort id is passed as the third argument of getDLCUserDiscussList.
        mHeaderBinding.tvRankByTime.setOnClickListener(v -> {
            mHeaderBinding.tvRankByTime.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_select));
            mHeaderBinding.tvRankByTime.setTextColor(getResources().getColor(R.color.color_red_light));
            mHeaderBinding.tvRankByHeat.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_normal));
            mHeaderBinding.tvRankByHeat.setTextColor(getResources().getColor(R.color.text_comment_normal));
            String sortId = "1";
            order = sortId;
            getDLCUserDiscussList(pid, mid, sortId);
            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "按时间排序", "", "", 0);
        });

        mHeaderBinding.tvRankByHeat.setOnClickListener(v -> {
            mHeaderBinding.tvRankByTime.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_normal));
            mHeaderBinding.tvRankByTime.setTextColor(getResources().getColor(R.color.text_comment_normal));
            mHeaderBinding.tvRankByHeat.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_select));
            mHeaderBinding.tvRankByHeat.setTextColor(getResources().getColor(R.color.color_red_light));
            String sortId = "2";
            order = sortId;
            getDLCUserDiscussList(pid, mid, sortId);
            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "按热度排序", "", "", 0);
        });

        // Adds the strike-through flag to the original price's paint and keeps its other flags.
        Paint paint = mHeaderBinding.tvPriceOriginal.getPaint();
        paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private void getServiceTime() {
        requestServiceTime();
    }

    /**
     * A null body becomes "", so a failed request and an empty response reach the parser the same
     * way. Posting to myHander moves the parsing off the OkHttp callback thread and onto the
     * handler's thread.
     */
    private void sendNetMessage(int what, String json) {
        Message message = Message.obtain();
        message.what = what;
        Bundle bundle = new Bundle();
        if (json == null) json = "";
        bundle.putString("json", json);
        message.setData(bundle);
        myHander.sendMessage(message);
    }

    /**
     * A response body can be read only once, so this is the single read. Any error, a missing
     * response or a missing body yields "". Bodies of error statuses are returned as they are.
     */
    private String getResponseBody(Response response) {
        if (response == null || response.body() == null) {
            return "";
        }
        try {
            return response.body().string();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Encodes the token for use as a URL or form value, with null becoming "". For example,
     * "a+b/c" becomes "a%2Bb%2Fc". UTF-8 is always available, so the catch does not run in
     * practice.
     */
    private String encodeToken(String token) {
        String safeToken = token == null ? "" : token;
        try {
            return URLEncoder.encode(safeToken, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return token == null ? "" : token;
        }
    }

    /**
     * Adds each of the four app-inner fields only when DataHelper returns a non-null value for it.
     * A null map is ignored.
     */
    private void appendAppInnerParams(Map<String, String> params) {
        if (params == null) {
            return;
        }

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

    /**
     * Builds the temporary-order form with a lowercase rtype key, cidStr when given, local "2" and
     * the app-inner fields.
     */
    private Map<String, String> createBuyTmpParams(String rType, String cidStr) {
        Map<String, String> params = new HashMap<>();
        if (rType != null) params.put("rtype", rType);
        if (cidStr != null) params.put("cidStr", cidStr);

        params.put("local", "2");

        appendAppInnerParams(params);
        return params;
    }

    private void requestServiceTime() {
        Map<String, String> params = new HashMap<>();
        // Both failure and success post what 58, so praseTimeJson always runs and falls back to
        // the device clock when the body is empty.
        HttpUtil.getInstance().post(Util.GetServiceTime(), params, "", new Callback() {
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

    private void requestCompanyztAd(String companyId) {
        HttpUtil.getInstance().get(Util.getCompanyztAd(companyId), new Callback() {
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

    private void requestBuyTmpOrder(String cidStr, String token) {
        // Sends rtype "1" with the commodity ids. The response goes to praseOrderTmp under what
        // 123.
        HttpUtil.getInstance().post(Util.GetBuyTmpNew(), createBuyTmpParams("1", cidStr), token, new Callback() {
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

    private void requestAddCollect(String pid, String token) {
        // The token travels URL-encoded inside the GET URL built by Util.AddCollec. The reply goes
        // to what 18, and the delete request below mirrors this under what 20.
        HttpUtil.getInstance().get(Util.AddCollec(pid, encodeToken(token)), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(18, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(18, getResponseBody(response));
            }
        });
    }

    private void requestDelCollect(String pid, String token) {
        HttpUtil.getInstance().get(Util.DelCollec(pid, encodeToken(token)), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(20, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(20, getResponseBody(response));
            }
        });
    }

    private void requestAdAward(String pid, String token) {
        HttpUtil.getInstance().get(Util.GetGameDetailAd(pid, token), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(59, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(59, getResponseBody(response));
            }
        });
    }

    private void requestNewUserAd(String token) {
        try {
            // Chooses the API2 endpoint when getIsUseWebapi2 returns 1. The app-inner fields go in
            // a JSON body and the encoded token in an Authtoken header.
            String setNewUserAdUrl = DataHelper.getInstance().getIsUseWebapi2() == 1 ? Util.SetNewUserADAPI2() : Util.SetNewUserAD();
            JSONObject paramsObj = new JSONObject();
            if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinnercode() != null) {
                paramsObj.put("appinnercode", DataHelper.getInstance().getAppinnercode());
            }
            if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppextraversion() != null) {
                paramsObj.put("appextraversion", DataHelper.getInstance().getAppextraversion());
            }
            if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinneros() != null) {
                paramsObj.put("appinneros", DataHelper.getInstance().getAppinneros());
            }
            if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinnermcode() != null) {
                paramsObj.put("appinnermcode", DataHelper.getInstance().getAppinnermcode());
            }
            HttpUtil.getInstance().postJson(setNewUserAdUrl, paramsObj.toString(), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    sendNetMessage(114, "");
                }

                @Override
                public void onResponse(Call call, Response response) {
                    sendNetMessage(114, getResponseBody(response));
                }
            }, new KeyValue("Authtoken", encodeToken(token)));
        } catch (Exception e) {
            // Any exception while building the request still posts an empty what-114 message,
            // which praseNewUserAd ignores.
            sendNetMessage(114, "");
        }
    }

    private void requestSteamOrderSet(String pid, String token) {
        Map<String, String> params = new HashMap<>();
        params.put("id", pid);
        // The token is sent twice: encoded as a form field, and as it is through the post call's
        // token argument. The create and query requests below do the same.
        params.put("token", encodeToken(token));
        appendAppInnerParams(params);
        String url = DataHelper.getInstance().getIsUseWebapi2() == 1 ? Util.GetOrderSetNewApi2() : Util.GetOrderSetNew();
        HttpUtil.getInstance().post(url, params, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(62, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(62, getResponseBody(response));
            }
        });
    }

    private void requestSteamCreateOrder(String orderKey, String paytype, String token) {
        Map<String, String> params = new HashMap<>();
        params.put("authkey", orderKey);
        params.put("token", encodeToken(token));
        params.put("paytype", paytype);
        appendAppInnerParams(params);
        String url = DataHelper.getInstance().getIsUseWebapi2() == 1 ? Util.GetCreateSteamformaAPI2() : Util.GetCreateSteamform();
        HttpUtil.getInstance().post(url, params, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(63, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(63, getResponseBody(response));
            }
        });
    }

    private void requestSteamQueryOrder(String orderId, String token) {
        Map<String, String> params = new HashMap<>();
        params.put("orderkey", orderId);
        params.put("token", encodeToken(token));
        // Unlike the other order requests, this query sends local "1".
        params.put("local", "1");
        appendAppInnerParams(params);
        String url = DataHelper.getInstance().getIsUseWebapi2() == 1 ? Util.GetSteamQueryorderAPI2() : Util.GetSteamQueryorder();
        HttpUtil.getInstance().post(url, params, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(64, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(64, getResponseBody(response));
            }
        });
    }

    private void requestArrivalNotice(String pid, String token) {
        // The product id and the encoded token go into the URL. The form is empty and the token
        // argument is "".
        HttpUtil.getInstance().post(Util.getArriveNotic(pid, encodeToken(token)), new HashMap<String, String>(), "", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(91, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(91, getResponseBody(response));
            }
        });
    }

    private void requestOrderSetNew(String token) {
        Map<String, String> params = new HashMap<>();
        params.put("local", "2");
        appendAppInnerParams(params);
        HttpUtil.getInstance().post(Util.GetNewOrderSetNew(), params, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(124, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(124, getResponseBody(response));
            }
        });
    }

    /**
     * Each null argument is left out of the form, but empty strings are still sent.
     * readcalculateBenefits passes "" for expressType and addressId, so those keys always arrive
     * empty.
     */
    private void requestCalculateBenefitsNew(String rType, String expressType, String addressId, String cidStr,
                                             String numStr, String sTypeStr, String totalPrice, String couponType,
                                             String couponValue, String useCredits, String creditsNum,
                                             String useAllowance, String allowanceNum, String token) {
        Map<String, String> params = new HashMap<>();
        if (rType != null) params.put("rType", rType);
        if (expressType != null) params.put("expressType", expressType);
        if (addressId != null) params.put("addressId", addressId);
        if (cidStr != null) params.put("cidStr", cidStr);
        if (numStr != null) params.put("numStr", numStr);
        if (sTypeStr != null) params.put("sTypeStr", sTypeStr);
        if (totalPrice != null) params.put("totalPrice", totalPrice);
        if (couponType != null) params.put("couponType", couponType);
        if (couponValue != null) params.put("couponValue", couponValue);
        if (useCredits != null) params.put("useCredits", useCredits);
        if (creditsNum != null) params.put("creditsNum", creditsNum);
        if (useAllowance != null) params.put("useAllowance", useAllowance);
        if (allowanceNum != null) params.put("allowanceNum", allowanceNum);
        params.put("local", "2");
        appendAppInnerParams(params);
        HttpUtil.getInstance().post(Util.GetCalculateBenefitsNew(), params, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(126, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(126, getResponseBody(response));
            }
        });
    }

	/**
	 * Unlike requestCalculateBenefitsNew, this leaves out both null and empty arguments. Callers
	 * can therefore pass "" for every field they do not use.
	 */
	private void requestOrderCreate(String address_id, String express_type,
			String use_credit,String use_allowance,
    		String user_remarks,String phone,
    		String coupon_type, String coupon_id,String coupon_code,String ukey,
    		String uf, String union, String is_bind,

    		String username, String confirm_username,
    		String permit,String confirm_permit,
    		String gamesrv,String gamearea,
			String creditsNum,String allowanceNum,String authkey){
    	Map<String, String> params = new HashMap<String, String>();
    	if (address_id!=null&&!address_id.isEmpty()) {
    		params.put("address_id", address_id);
    	}
    	if (express_type!=null&&!express_type.isEmpty()) {
    		params.put("express_type", express_type);
    	}

    	if (use_credit!=null&&!use_credit.isEmpty()) {
    		params.put("use_credit", use_credit);
    	}
    	if (use_allowance!=null&&!use_allowance.isEmpty()) {
    		params.put("use_allowance", use_allowance);
    	}
    	if (user_remarks!=null&&!user_remarks.isEmpty()) {
    		params.put("user_remarks", user_remarks);
    	}
    	if (phone!=null&&!phone.isEmpty()) {
    		params.put("phone", phone);
    	}
    	// coupon_type is sent only with a non-empty coupon_id. A type given with an empty id is
    	// dropped along with the id.
    	if (coupon_id!=null&&!coupon_id.isEmpty()) {
    		params.put("coupon_id", coupon_id);
    		if (coupon_type!=null&&!coupon_type.isEmpty()) {
        		params.put("coupon_type", coupon_type);
        	}
    	}
    	if (coupon_code!=null&&!coupon_code.isEmpty()) {
    		params.put("coupon_code", coupon_code);
    	}
    	if (ukey!=null&&!ukey.isEmpty()) {
    		params.put("ukey", ukey);
    	}
    	if (uf!=null&&!uf.isEmpty()) {
    		params.put("uf", uf);
    	}
    	if (union!=null&&!union.isEmpty()) {
    		params.put("union", union);
    	}
    	if (is_bind!=null&&!is_bind.isEmpty()) {
    		params.put("is_bind", is_bind);
    	}
    	
    	if (username!=null&&!username.isEmpty()) {
    		params.put("username", username);
    	}
    	if (confirm_username!=null&&!confirm_username.isEmpty()) {
    		params.put("confirm_username", confirm_username);
    	}
    	if (permit!=null&&!permit.isEmpty()) {
    		params.put("permit", permit);
    	}
    	if (confirm_permit!=null&&!confirm_permit.isEmpty()) {
    		params.put("confirm_permit", confirm_permit);
    	}
    	
    	if (gamesrv!=null&&!gamesrv.isEmpty()) {
    		params.put("gamesrv", gamesrv);
    	}
    	
    	if (gamearea!=null&&!gamearea.isEmpty()) {
    		params.put("gamearea", gamearea);
    	}
    	if (creditsNum!=null&&!creditsNum.isEmpty()) {
    		params.put("creditsNum", creditsNum);
    	}
    	if (allowanceNum!=null&&!allowanceNum.isEmpty()) {
    		params.put("allowanceNum", allowanceNum);
    	}
    	params.put("local","2");
		appendAppInnerParams(params);
    	HttpUtil.getInstance().post(Util.GetOrderCreateNew(), params,authkey,new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				sendNetMessage(125,"");
			}

			@Override
			public void onResponse(Call call, Response response){
				sendNetMessage(125,getResponseBody(response));
			}
		});

	}

    /**
     * The order's authkey goes into the form under "authkey". The authkey parameter of this method
     * carries the user token for the post call.
     */
    private void requestOrderGoPay(String orderid,String paytype,String authkey){
    	Map<String, String> params = new HashMap<String, String>();
    	if (orderid!=null&&!orderid.isEmpty()) {
    		params.put("authkey", orderid);
    	}
    	if (paytype!=null&&!paytype.isEmpty()) {
    		params.put("paytype", paytype);
    	}

    	params.put("local","2");
		appendAppInnerParams(params);
    	HttpUtil.getInstance().post(Util.GetOrderGoPay(), params,authkey,new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				sendNetMessage(127,"");
			}

			@Override
			public void onResponse(Call call, Response response){
				sendNetMessage(127,getResponseBody(response));
			}
		});

	}

    /**
     * Generic GET whose body is posted under the given what code, or "" on failure.
     */
    private void requestByUrl(final int tmpwhat,String tmpurl){
    	
    	HttpUtil.getInstance().get(tmpurl,new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				sendNetMessage(tmpwhat,"");
			}

			@Override
			public void onResponse(Call call, Response response){
				sendNetMessage(tmpwhat,getResponseBody(response));
			}
		});
        
    }

    /**
     * Fetches the user profile for the token. The reply goes to getToken under what 22.
     */
    private void requestByToken(String authkey){
    	HttpUtil.getInstance().get(Util.GetUserToken(authkey),new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				sendNetMessage(22,"");
			}

			@Override
			public void onResponse(Call call, Response response){
				sendNetMessage(22,getResponseBody(response));
			}
		});
    }

    /**
     * Any failure uses the device clock in seconds, including an empty body, a non-200 code, a
     * null parse result or a thrown exception. Every path then starts the ticker.
     */
    private void praseTimeJson(String json){
        if(json!=null&& !"".equals(json)){
            try{
                ServerTimeData timedata = new Gson().fromJson(json, ServerTimeData.class);

                if(timedata!=null){
                    if(timedata.getCode().intValue()==200&&timedata.getData()!=null){
                        // An unparsable data value becomes 0, which the time consumers treat as
                        // unknown and replace with the device clock.
                        serviceTime = NumberParseUtil.parseLong(timedata.getData(),0L);
                        timeNextStep();
                    }else{
                        serviceTime = System.currentTimeMillis()/1000L;
                        timeNextStep();
                    }
                }else{
                    serviceTime = System.currentTimeMillis()/1000L;
                    timeNextStep();
                }


            } catch (Exception e) {
                serviceTime = System.currentTimeMillis()/1000L;
                timeNextStep();
            }
        }else{
            serviceTime = System.currentTimeMillis()/1000L;
            timeNextStep();
        }

    }

    // advances the server time by one second every second
    private void timeNextStep(){
        // The runnable reposts itself on myHander every second, adding 1 to serviceTime each time.
        // The removeCallbacksAndMessages call in onDestroyView is what stops it.
        myHander.postDelayed(new Runnable() {
            @Override
            public void run() {

                serviceTime = serviceTime+1L;
                myHander.postDelayed(this, 1000L);

            }
        }, 1000L);
    }


    /**
     * Creates the purchase dialog once and reuses it, each time configured with the ViewModel's
     * current product. Its callbacks write the user's choices into the shared coupon, credit,
     * allowance, pay-mode and phone fields. Every credit or allowance change then asks the server
     * to recalculate.
     */
    private void showSelectDialogNew(GameProduct product, int action){
        this.mAction = action;
        if (dlcGoodsNewDialog == null) {
            dlcGoodsNewDialog = new GameDetailDlcGoodsNewDialog(GameDetailDlcFragment.this);
        }
        dlcGoodsNewDialog.setProduct(mViewModel.getCurrentProduct()).setCallback(new GameDetailDlcGoodsNewDialog.OnConfirmCallback() {
            @Override
            public void onConfirm(int num) {
            }

            @Override
            public void clickCoupon() {
                Intent i = new Intent();
                boolean tmpisSingle = true;
                // Multi-select is used only when couponAvailableNum is 2. The picker's result
                // comes back in onActivityResult under request 333.
                if(couponAvailableNum!=2){
                    tmpisSingle = true;
                }else{
                    tmpisSingle = false;
                }
                i.putExtra("coupons",vCoupons);
                i.putExtra("unCoupons",unCoupons);
                i.putExtra("goodsid",pidstr);
                i.putExtra("isSingle", tmpisSingle);
                i.putExtra("yhid", yhLogId);
                i.setClass(getContext(), YhActivity.class);
                startActivityForResult(i,333);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }

            @Override
            public void clickPCoin(int flag) {
                // A positive flag is the number of credits to spend, and 0 or less turns credits
                // off. Either way the benefits are recalculated with the new choice.
                if(flag>0){
                    useCredits = 1;
                    useCreditsNum = flag;
                }else{
                    useCredits = 0;
                    useCreditsNum = 0;
                }
                readcalculateBenefits();
            }

            @Override
            public void clickAllowance(float allownum) {
                // The allowance amount is stored as a float string, so 3.5 becomes "3.5". Zero or
                // less stores "0" and turns the allowance off.
                if(allownum>0){
                    useAllowance = 1;
                    allowanceNum = ""+allownum;
                }else{
                    useAllowance = 0;
                    allowanceNum = "0";
                }
                readcalculateBenefits();
            }

			@Override
			public void clickInputAllowance() {
				// Refreshes the user profile so that getToken can pass the current allowance
				// balance to the dialog.
				readToken();
			}
            @Override
            public void clickBuyTemp(int type) {
            }
            @Override
            public void clickSetType(int type){
                setType(type);
            }

            @Override
            public void clickPayType(PayModeInfo pMode){
                if(pMode!=null) paymodeName = pMode.paytype;
            }



            @Override
            public void clickPhone(String phone){
                inputPhoneNum = phone;
            }

        });
		dlcGoodsNewDialog.setBuyTemp();
        dlcGoodsNewDialog.show();
    }


    /**
     * Does nothing without a product id or while the fragment is not attached. The observers are
     * registered once per view. The recommend binding, the web-template request and
     * bindProductData run on every call.
     */
    private void bindData(String productId) {
        if (TextUtils.isEmpty(productId) || getActivity() == null || isDetached() || !isAdded()) return;

        currentDetailRequestId = productId;
        isLoadData = false;

        if (!viewModelObserversBound) {
            mViewModel.getUserMsgException().observe(getViewLifecycleOwner(), error -> {
                if(mWaitingDialog!=null&&mWaitingDialog.isShowing()){
                    mWaitingDialog.dismiss();
                }
                GlobalToast.showToast(error.getMessage());
                // After a recommend failure, the load-more footer's state is refreshed one second
                // later on the main thread.
                if (error.what == GameDetailDlcViewModel.ERROR_REQUEST_RECOMMEND) {
                    Single.timer(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> mBinding.rvBody.callStateChanged());
                }
            });

            mViewModel.getCouponData().observe(getViewLifecycleOwner(), data -> {
                // The get-coupon button appears only when coupons exist. Claiming a coupon marks
                // it as status "1" and rebinds only that holder, without reloading the list.
                if (data.getCount() > 0) {
                    mHeaderBinding.tvGetCoupon.setVisibility(View.VISIBLE);
                    mHeaderBinding.tvGetCoupon.setOnClickListener(v -> {
                        new GameDetailCouponDialog(getActivity())
                                .setCouponData(data.getCoupon())
                                .setOnCouponClickToReceiveListener((item, holder) -> mViewModel.requestGetCoupon(item.getId(), getLifecycle(), (code, message) -> {
                                    if (code > 0) {
                                        item.setStatus("1");
                                        holder.bindData(item, null);
                                        GlobalToast.showToast("领取成功");
                                    } else {
                                        GlobalToast.showToast(message);
                                    }
                                }))
                                .show();
                    });
                    // An open purchase dialog also receives the coupon data and the ViewModel.
                    if(dlcGoodsNewDialog!=null)dlcGoodsNewDialog.setCouponData(data,mViewModel);

                }
                mViewModel.hasShowedGuide(getActivity());
            });
            viewModelObserversBound = true;
        }
        mBodyAdapter.bindLiveData(getViewLifecycleOwner(), mViewModel.getRecommendData());
        mViewModel.requestWebXmlData(getActivity());
        bindProductData(productId);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected void afterDiscuss() {
        GameProduct product = mViewModel.getCurrentProduct();
        if (product == null) {
            return;
        }
        showSelectDialogNew(product, 1);
    }

    /**
     * JavaScript is on for the embedded HTML, file access is off, and every navigation is
     * intercepted by the client below.
     */
    private void initWebView(WebView webView) {
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setNeedInitialFocus(false);
        settings.setAllowFileAccess(false);
        settings.setBuiltInZoomControls(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setLoadsImagesAutomatically(true);

        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Handles three custom prefixes. detailhttp opens a product detail, taobaohttp
                // asks for confirmation and then opens an external shopping link, and innerhttp
                // opens AppWebActivity with the current token added. replace removes every
                // occurrence of the prefix, not only the leading one.
                if (url.startsWith("detailhttp:")) {
                    String tmpurl = url.replace("detailhttp:", "");
                    if (!tmpurl.isEmpty()) {
                        GameDetailJumpHelper.getInstance().startDetailActivity(getActivity(), "" + tmpurl);
                    }
                } else if (url.startsWith("taobaohttp:")) {
                    String tmpurl = url.replace("taobaohttp:", "");
                    if (!tmpurl.isEmpty()) {
                        new CustomTaoBaoDialog.Builder(getActivity())
                                .setPositiveButton(R.string.address_ok, (dialog, which) -> {
                                    dialog.dismiss();
                                    // Uses the app link when the named package is installed, and
                                    // otherwise a web URL built by Util.
                                    if (Util.isApkInstalled(getActivity(), "com.taobao.taobao")) {
                                        Intent jump = new Intent(Intent.ACTION_VIEW);
                                        String url2 = Util.GetTaobaoUrl(tmpurl);
                                        jump.setData(Uri.parse(url2));
                                        startActivity(jump);
                                    } else {
                                        String url2 = Util.GetTaobaoHttsUrl(tmpurl);
                                        Intent jump = new Intent(Intent.ACTION_VIEW);
                                        jump.setData(Uri.parse(url2));
                                        startActivity(jump);
                                    }
                                }).setNegativeButton(R.string.coupon_close, (dialog, which) -> dialog.dismiss()).create().show();
                    }
                } else if (url.startsWith("innerhttp:")) {
                    String tmpurl = url.replace("innerhttp:", "");
                    // The URL opened carries the current token, while the share URL and the
                    // original URL keep the plain address.
                    String rallyUrl = ExternalWebUrlHelper.withCurrentToken(tmpurl);
                    Intent i = new Intent(getActivity(), AppWebActivity.class);
                    i.putExtra("json", rallyUrl);
                    i.putExtra("shareurl", tmpurl);
                    i.putExtra("originalUrl", tmpurl);
					startActivity(i);
                }


                // Returning true for every URL stops the WebView from navigating itself, so links
                // without a handled prefix do nothing.
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * Formats the HTML template with the color and the translated content once the template
     * arrives. Empty content or a null WebView skips the whole step.
     */
    private void loadWebContent(final WebView webView,String colorTxt, final String content) {
    	if(TextUtils.isEmpty(content)){
    		return;
    	}
        if (webView == null) {
            return;
        }

        final Observer<String> observer = new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The observer removes itself on the first value, so each call loads its WebView
                // once even if the template changes later. A value already held by the LiveData is
                // delivered as soon as the observer is added.
                mViewModel.getWebXmlData().removeObserver(this);
                // The template must hold two %s slots, which are filled with colorTxt and then
                // with the content.
                String html = String.format(s, colorTxt, ChineseUtils.translate(content));
                webView.loadDataWithBaseURL(null, html, "text/html", StandardCharsets.UTF_8.name(), null);
            }
        };
        mViewModel.getWebXmlData().observe(getViewLifecycleOwner(), observer);
        mViewModel.requestWebXmlData(getActivity());
    }

    /**
     * Null entries are skipped, so callers may pass views that might not exist.
     */
    private static void setGroupVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

	/**
	 * With no token, opens login and returns true so that the caller stops. With a launcher, the
	 * caller's result callback runs after login; without one, nothing comes back here.
	 */
	protected boolean hasNotLogin(ActivityResultLauncher<Intent> launcher) {
		String token = DataHelper.getInstance().getUserinfo().getToken();
		if (TextUtils.isEmpty(token)) {
			Intent jump = new Intent(getActivity(), AppLoginActivity.class);
			jump.putExtra("next", "show");
			if (launcher == null) {
				startActivity(jump);
			} else {
				launcher.launch(jump);
			}
			return true;
		}
    	return false;
    }

    protected void addToCarts() {
        mViewModel.getCurrentProduct();
    }

    protected void buyNow() {
        mViewModel.getCurrentProduct();
    }

    private void receiveFreeCommodity(String productId) {
        try {
            // 创建订单
            mViewModel.requestCreateTempOrder(1,productId, 1, getLifecycle(), (message, orderId) -> {
                if (TextUtils.isEmpty(orderId)) {
                    GlobalToast.showToast(message);
                } else {
                    Intent jump = new Intent(getActivity(), OrderDetailActivity.class);
                    jump.putExtra("orderid", orderId);
                    startActivity(jump);
                }
            });
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            // Catches only exceptions thrown while the request is being issued. Errors inside the
            // callback are not caught here.
            e.printStackTrace();
            GlobalToast.showToast("处理订单时发生错误");
        }
    }

    protected void showReplyDialog(String productId, String productName) {
        // The token is read when the dialog opens and used for the arrival-notice request that the
        // dialog sends.
        String token = DataHelper.getInstance().getUserinfo().getToken();
        new GameDetailReplyDialog(getActivity(), R.style.BottomSheetEdit, productName)

            .setOnReplyListener((content, date) -> {
                CommonFunction.sendStatisticsInfo(null, 1, "详情页", "到货通知", "", "", 0);
                mViewModel.requestArrivalNotice(productId, content, date, token, getLifecycle(), message -> GlobalToast.showToast(message));
            })
            .show();
    }

    private void buyNowActual(int skucount) {
        CommonFunction.sendStatisticsInfo(null, 1, "详情页", "立即购买", "", "", 0);
        if (hasNotLogin(mBuyLoginLauncher)) return;
        jumpToBuyNowActivity(skucount);

    }

    public void getCompanyztAd(String goodsid){
        try {
            // If encoding fails, the raw id is used.
            goodsid = URLEncoder.encode(goodsid, "utf-8");
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
        }
        requestCompanyztAd(goodsid);
    }

    private void praseCompanyTmp(String json){
        if(json!=null&&!json.isEmpty()){
            try {
                companyztAdData = new Gson().fromJson(json, CompanyztAdData.class);
                setTagView(mViewModel.getCurrentProduct());
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns true when start ≤ now ≤ end, all in seconds. With start 100 and end 200, a now of
     * 150 gives true and a now of 250 gives false. Unparsable bounds become 0, so a start of 0
     * always counts as passed and an end of 0 fails for any later time.
     */
    private boolean compareTime(String start,String end){
        long bTmp = NumberParseUtil.parseLong(start,0L);
        long eTmp = NumberParseUtil.parseLong(end,0L);
        long curTmp = serviceTime;
        if(serviceTime==0L){
            curTmp = System.currentTimeMillis()/1000L;
        }
        long bS = curTmp - bTmp;
        long eS = curTmp - eTmp;
        if(bS>=0&&eS<=0){
            return true;
        }
        return false;
    }

    /**
     * Loads the comment list through the ViewModel with the encoded token. The reply arrives in
     * succeed case 107.
     */
    public void getDLCUserDiscussList(String productId,String pagenum,String pagesize){
        String token = DataHelper.getInstance().getUserinfo().getToken();
        String utoken = "";
        try {
            utoken = URLEncoder.encode(token, "utf-8");
        }catch (UnsupportedEncodingException e){

        }
        if (mViewModel != null) mViewModel.getUserDlcDiscussList(utoken,productId,pagenum,pagesize);
    }

    /**
     * Sends a like or a dislike. Succeed case 110 then reloads the list with the current sort.
     */
    public void addLikeOrUnLike(String did, String isadd){
        String token = DataHelper.getInstance().getUserinfo().getToken();
        try {
            token = URLEncoder.encode(token, "utf-8");
        }catch (UnsupportedEncodingException e){

        }
        if (mViewModel != null) mViewModel.dianDlcZanORCai(token,did,isadd);

    }

    /**
     * Sets the activity's tab count to the number of comments. With no comments it shows an empty
     * state; otherwise it shows the recommend bar, at most ten comments and, when there are more,
     * a show-more link.
     */
    public void setDlcCommentListMsg(CommentListRespData diglongs) {
        ((GameDetailDlcNewActivity) getActivity()).setTabNum((diglongs.getData().getCommentlist() == null ? 0 : diglongs.getData().getCommentlist().size()) + "");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mHeaderBinding.rvUserDiscussList.setLayoutManager(linearLayoutManager);
        if (diglongs.getData().getCommentlist() == null || diglongs.getData().getCommentlist().size() == 0) {
            mHeaderBinding.ivDividerGrade.setVisibility(View.GONE);
            mHeaderBinding.llUserPoint.setVisibility(View.GONE);
            mHeaderBinding.ivDividerUserComment.setVisibility(View.VISIBLE);
            mHeaderBinding.tvUserComment.setVisibility(View.VISIBLE);
            mHeaderBinding.tvUserCommentNull.setVisibility(View.VISIBLE);
            mHeaderBinding.llRank.setVisibility(View.GONE);
            mHeaderBinding.rvUserDiscussList.setVisibility(View.GONE);
        } else {
            mHeaderBinding.ivDividerGrade.setVisibility(View.VISIBLE);
            mHeaderBinding.llUserPoint.setVisibility(View.VISIBLE);
            mHeaderBinding.ivDividerUserComment.setVisibility(View.VISIBLE);
            mHeaderBinding.tvUserComment.setVisibility(View.VISIBLE);
            mHeaderBinding.tvUserCommentNull.setVisibility(View.GONE);
            mHeaderBinding.llRank.setVisibility(View.VISIBLE);
            mHeaderBinding.rvUserDiscussList.setVisibility(View.VISIBLE);

            mHeaderBinding.rvPk.setPercent(diglongs.getData().getRecommend(), diglongs.getData().getUnrecommend());

            /**display comment recommend*/
            if (diglongs.getData().getRecommend() > diglongs.getData().getUnrecommend()) {
                // A tie counts as not recommended, because only a strictly larger recommend count
                // picks the high icon. A 5-to-5 count shows the low icon.
                mHeaderBinding.ivPointResult.setImageResource(R.drawable.icon_pk_point_high);
                mHeaderBinding.tvPointResult.setText(getResources().getString(R.string.title_userRecommend));
                mHeaderBinding.tvPointResult.setTextColor(getResources().getColor(R.color.text_comment_like));
            } else {
                mHeaderBinding.ivPointResult.setImageResource(R.drawable.icon_pk_point_low);
                mHeaderBinding.tvPointResult.setText(getResources().getString(R.string.title_userRecommend_not));
                mHeaderBinding.tvPointResult.setTextColor(getResources().getColor(R.color.text_comment_unlike));
            }

            // Lists of ten or fewer are shown whole. Fourteen comments show the first ten plus the
            // link to GameDetailDlcDiscussActivity.
            if (diglongs.getData().getCommentlist().size() <= 10) {
                commentAdapter = new GameDlcDetailCommentNewAdapter(diglongs.getData().getCommentlist(), GameDetailDlcFragment.this);
                mHeaderBinding.llShowMore.setVisibility(View.GONE);
            } else {
                List<CommentListRespData.DataDTO.CommentlistDTO> list = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    list.add(diglongs.getData().getCommentlist().get(i));
                }

                mHeaderBinding.llShowMore.setVisibility(View.VISIBLE);
                commentAdapter = new GameDlcDetailCommentNewAdapter(list, GameDetailDlcFragment.this);

                mHeaderBinding.llShowMore.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), GameDetailDlcDiscussActivity.class);
                    intent.putExtra("id", pid);
                    intent.putExtra("commodityId", priceTrendCommodityId);
                    startActivity(intent);
                });

            }

            // An item tap opens the report sheet. A reply tap needs comment permission, and it
            // stores the target id in plid before opening the input.
            commentAdapter.setClickListener(new GameDlcDetailCommentNewAdapter.ClickListener() {
                @Override
                public void clickItem(String id) {
                    plid = id;
                    openReportWindow(null, plid + "");
                }

                @Override
                public void clickReply(CommentListRespData.DataDTO.CommentlistDTO commentlistDTO) {
                    if (!isAllowComment) {
                        GlobalToast.showToast(R.string.toast_show_notAllow);
                        return;
                    }
                    if (commentlistDTO != null) {
                        plid = commentlistDTO.getId() + "";
                        openDialog();
                    }
                }

                @Override
                public void clickReplyInnear(CommentListRespData.DataDTO.CommentlistDTO.NodeDTO nodeDTO) {
                    if (!isAllowComment) {
                        GlobalToast.showToast(R.string.toast_show_notAllow);
                        return;
                    }
                    if (nodeDTO != null) {
                        plid = nodeDTO.getId() + "";
                        openDialog();
                    }
                }
            });
            mHeaderBinding.rvUserDiscussList.setAdapter(commentAdapter);
        }
    }

    public void clickCollect() {
        if (isCollection) {
            cancelCollection();
        } else {
            setSaveCollection();
        }
    }

    /*Horizontal alpha mask: fully transparent on the left half, fading in to a faint opacity on the right*/
    private Bitmap applyGradient(Bitmap source) {
        // Returns a new bitmap; the source is drawn into it once and then masked. DST_IN scales
        // each pixel by the gradient's alpha, so the right edge keeps 0x33 out of 0xFF, about 20
        // percent.
        int width = source.getWidth();
        int height = source.getHeight();

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(result);
        c.drawBitmap(source, 0, 0, null);

        Paint p = new Paint();
        p.setShader(new LinearGradient(0, 0, width, 0, new int[]{0x00FFFFFF, 0x00FFFFFF, 0x33FFFFFF},
                new float[]{0, 0.5f, 1}, Shader.TileMode.CLAMP));
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        c.drawRect(0, 0, width, height, p);
        return result;
    }

    /**
     * Posts to llTags so that the guide rectangles are read after layout. It then works out how
     * far the "more data" and "notify me" targets must scroll to come fully into view before the
     * guide shows.
     */
    private void showGudiePopupWindow(GameDetailRedView2 view,
                                      boolean fullScreen,
                                      GameDetailRedView2 view2) {
        mHeaderBinding.llTags.post(() -> {

//            初始化guide参数
            Rect left = new Rect();
            Rect leftLabel = new Rect();
            Rect right = new Rect();
            Rect rightLabel = new Rect();
            if (view != null) {
                view.getGlobalVisibleRect(left);
            }
            if (view2 != null) {
                view2.getGlobalVisibleRect(leftLabel);
            }

            mHeaderBinding.tvGameMsgMore.getGlobalVisibleRect(right);
            mHeaderBinding.tvNotiftyMe.getGlobalVisibleRect(rightLabel);

            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenHeight = dm.heightPixels;

            // A top of 0 uses a fixed 56dp. Take a 2000px screen where 56dp is 168px: a target at
            // 2100 gives 100+168 = 268, one at 2300 gives 300, one at 1900 gives 100+168 = 268,
            // and one at 1000 keeps the previous value.
            if (right.top == 0) {
                scrollY_moreData = Utils.dp2px(getActivity(), 56.0f);
            } else {
                if ((screenHeight - right.top) < 0) {
                    if (right.top - screenHeight > Utils.dp2px(getActivity(), 56.0f)) {
                        scrollY_moreData = right.top - screenHeight;
                    } else {
                        scrollY_moreData = right.top - screenHeight + Utils.dp2px(getActivity(), 56.0f);
                    }
                } else {
                    if (screenHeight - right.top < Utils.dp2px(getActivity(), 56.0f)) {
                        scrollY_moreData = (screenHeight - right.top) + Utils.dp2px(getActivity(), 56.0f);
                    }
                }
            }


            // Applies the same rule to the notify-me label.
            if (rightLabel.top == 0) {
                scrollY_informMe = Utils.dp2px(getActivity(), 56.0f);
            } else {
                if ((screenHeight - rightLabel.top) < 0) {
                    if (rightLabel.top - screenHeight > Utils.dp2px(getActivity(), 56.0f)) {
                        scrollY_informMe = rightLabel.top - screenHeight;
                    } else {
                        scrollY_informMe = rightLabel.top - screenHeight + Utils.dp2px(getActivity(), 56.0f);
                    }
                } else {
                    if (screenHeight - rightLabel.top < Utils.dp2px(getActivity(), 56.0f)) {
                        scrollY_informMe = (screenHeight - rightLabel.top) + Utils.dp2px(getActivity(), 56.0f);
                    }
                }
            }


            guidePopupWindow = new GamedetailGuidePopupWindow(getActivity());
            guidePopupWindow.setMoveViewInterFace(this);
            guidePopupWindow.setClippingEnabled(false);
            // setLocation may return null, and then nothing shows and the guide is not marked as
            // seen. The more-data target is highlighted only when isShowMoreData is true.
            guidePopupWindow = guidePopupWindow.setLocation(left, 6, fullScreen,
                    view2 == null ? null : leftLabel, 6,
                    isShowMoreData ? right : null, 6,
                    null, 6);
            if (guidePopupWindow != null) {
                guidePopupWindow.showAtLocation(getView(), Gravity.TOP, 0, 0);
                mViewModel.setShowedGuide(getActivity());
            }
        });
    }

    /**
     * The remaining time is clamped at 0 and split into days, hours, minutes and seconds. 93784
     * seconds gives 1天2时3分4秒: 86400 for the day, 7200 for two hours, 180 for three minutes and 4
     * left over.
     */
    private void refreshCountdown(long endTime) {
        long timeStampCurrent = serviceTime == 0 ? System.currentTimeMillis() / 1000 : serviceTime;
        long diff = endTime >= timeStampCurrent ? (endTime - timeStampCurrent) : 0;
        long days = diff / (3600 * 24);
        long hours = (diff % (3600 * 24)) / 3600;
        long minutes = (diff % 3600) / 60;
        long seconds = diff % 60;

        mHeaderBinding.tvDiscountCountdown.setText(ChineseUtils.translate(
                String.format(Locale.CHINA, "距优惠结束 %d天%d时%d分%d秒",
                        days, hours, minutes, seconds)));
        mHeaderBinding.tvDiscountCountdown2.setText(ChineseUtils.translate(
                String.format(Locale.CHINA, "%d天%d时%d分%d秒",
                        days, hours, minutes, seconds)));
    }

    /**
     * Sets up the player lazily for the URL and keeps curPlayer, the orientation helper and the
     * price mask in step with playback events. An empty URL leaves the player untouched.
     */
    private void showGSPVideo(GSPCoverVideo videoPlayer, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        videoPlayer.setVisibility(View.VISIBLE);

        videoPlayer.setUpLazy(url, true, null, null, "");
        /**hide the player title*/
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);

        // Going fullscreen first resolves the orientation when a helper exists. Any failure is
        // swallowed.
        videoPlayer.getFullscreenButton().setOnClickListener(view -> {
            try {
                if (mOrientationUtils != null) {
                    mOrientationUtils.resolveByClick();
                }
                videoPlayer.startWindowFullscreen(getActivity(), false, true);
            } catch (Exception ignored) {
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
                if (objects != null &&
                        objects.length > 1) {
                    // The second callback argument is the playing view. Any previous orientation
                    // helper is released before a new one is bound to this player, and the price
                    // mask is hidden while the video plays.
                    curPlayer = (MyStandardGSYVideoPlayer) objects[1];
                    boolean isFullscreen = videoPlayer.getCurrentPlayer().isIfCurrentIsFullscreen();
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        if (mOrientationUtils != null) {
                            mOrientationUtils.releaseListener();
                        }
                        mOrientationUtils = new OrientationUtils(activity, videoPlayer);
                        mOrientationUtils.setIsLand(isFullscreen?1:0);
                        mOrientationUtils.setEnable(true);
                    }
                    resetPriceMaskVisibility(false);
                }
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
                // objects[0] becomes the fullscreen title.
                videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                // When playback ends, the current player and the orientation helper are cleared
                // and the price mask is restored.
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
     * Handles the temporary-order reply. Every exit resets the dialog's processing state, except
     * the CustomDialog branch and the readOrderSetNew branch; readOrderSetNewJson resets it later
     * in that case.
     */
    private void praseOrderTmp(String body) {
        if (body == null || (body.isEmpty())) {
            setDialogProcessing(false);
            return;
        }
        try {
            BuyTmpOrderData buyTmpOrderData = new Gson().fromJson(body, BuyTmpOrderData.class);
            if (buyTmpOrderData == null) {
                GlobalToast.showToast(ChineseUtils.translate("出错了,请稍后再试"));
                setDialogProcessing(false);
                return;
            }
            // Code 1037 splits msg on "||". "text||42" shows "text" with a button that opens
            // product 42, and a msg without the separator shows a plain confirm dialog and
            // returns. A msg of only "||" splits into nothing and just resets processing; a null
            // msg throws and ends in the generic error.
            if (buyTmpOrderData.getCode() == 1037) {
                String msg = buyTmpOrderData.getMsg();
                String[] msgArr = msg.split("\\|\\|");

                if (msgArr.length > 0) {

                    ShowSelectDialog dialog = new ShowSelectDialog(getContext(), msgArr[0]);
                    if (msgArr.length == 2) {
                        String finalPid = msgArr[1];
                        dialog.setYesOnclickListener(new ShowSelectDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                GameDetailJumpHelper.getInstance().startDetailActivity(getContext(), finalPid);
                                dialog.dismiss();
                            }
                        });

                        dialog.setNoOnclickListener(new ShowSelectDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                dialog.dismiss();
                            }
                        });

                        dialog.show();
                    } else {
                        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
                        builder.setMessage(ChineseUtils.toConvert(msg, DataHelper.getInstance(getContext()).getUserinfo().getLang()));
                        builder.setTitle(R.string.custom_title);
                        builder.setPositiveButton(R.string.address_ok, new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        builder.setNegativeButton(getResources().getString(R.string.custom_cancel), new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        CustomDialog confirmDialog = builder.create();
                        confirmDialog.setCanceledOnTouchOutside(false);
                        confirmDialog.show();
                        return;
                    }
                }

                setDialogProcessing(false);
            } else if (buyTmpOrderData.getCode() == 200) {
                // A commodity type of "1" continues to the order-set request. Any other type opens
                // BuynowNewActivity with request code 111.
                if ("1".equals(currentCommodityType)) {
                    readOrderSetNew();
                } else {
                    Intent intent = new Intent(getActivity(), BuynowNewActivity.class);
                    intent.putExtra("isNewOrderBuy", true);
                    intent.putExtra("isrType", "1");
                    startActivityForResult(intent, 111);
                    setDialogProcessing(false);
                }

            } else {
                if (buyTmpOrderData.getMsg() != null) {
                    GlobalToast.showToast(ChineseUtils.translate(buyTmpOrderData.getMsg()));
                }
                setDialogProcessing(false);
            }

        } catch (Exception e) {
            GlobalToast.showToast(ChineseUtils.translate("出错了,请稍后再试"));
            setDialogProcessing(false);
        }
    }


    /**
     * Sends what 9 with the target page and a flag to the application's first handler. It then
     * returns to Main_FA with clear-top and finishes this activity.
     */
    private void jumpMainActivity(int selectit, int showorders) {
        Handler mfh = ApplicationUtil.getUILApplication(getActivity().getApplication()).getFirstHandler();
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putInt("selectid", selectit); //选择跳转的界面
        bundle.putInt("showorders", showorders);  //是否显示挂售界面
        msg.setData(bundle);
        msg.what = 9;
        mfh.sendMessage(msg);
        Intent intent = new Intent(getActivity(), Main_FA.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resources are released only when the activity is finishing. An ordinary pause keeps the
        // player, the countdown and the dialogs.
        if (getActivity().isFinishing()) {
            if (curPlayer != null) {
                curPlayer.getCurrentPlayer().release();
            }
            //释放所有
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }

            if (mCountdownDisposable != null && !mCountdownDisposable.isDisposed()) {
                mCountdownDisposable.dispose();
            }

            if (languageDialog != null) {
                languageDialog.dismiss();
            }

            if (statisticsDialog != null) {
                statisticsDialog.dismiss();
            }
            if (configurationDialog != null) {
                configurationDialog.dismiss();
            }
        }
    }

    /**
     * Opens the reply-and-report sheet for a comment after the login, permission and
     * not-already-showing checks pass. A new popup is built each time.
     */
    public void openPopupWindow(View v, String plid, String usertoken) {//plid 评论id

        if (hasNotLogin(mBuyLoginLauncher)) {
            return;
        }
        if (!isAllowComment) {
            GlobalToast.showToast(R.string.toast_show_notAllow);
            return;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        this.plid = plid;
        //布局处理
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.view_popupwindow, null);

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background drawable together with focus and outside touch lets a tap outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        // Offsets the sheet by the platform's navigation_bar_height dimension so that it sits
        // above the navigation bar.
        int navigationBarIdRes = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = getResources().getDimensionPixelSize(navigationBarIdRes);
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, navigationBarHeight);
        popupWindow.setOnDismissListener(this);
        setOnPopupViewClick(popupView);
        // Dims the window to half opacity; onDismiss restores full opacity.
        setBackgroundAlpha(0.5f);
    }

    public void openReportWindow(View v, String plid) {//plid 评论id

        if (popupWindow_report != null && popupWindow_report.isShowing()) {
            return;
        }
        this.plid = plid;
        //布局处理
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.view_popupwindow_report, null);

        popupWindow_report = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow_report.setBackgroundDrawable(new BitmapDrawable());
        popupWindow_report.setFocusable(true);
        popupWindow_report.setOutsideTouchable(true);
        popupWindow_report.setAnimationStyle(R.style.PopupWindow);
        int navigationBarIdRes = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = getResources().getDimensionPixelSize(navigationBarIdRes);
        // Anchored to clHeader rather than to v, because clickItem passes a null view.
        popupWindow_report.showAtLocation(mHeaderBinding.clHeader, Gravity.BOTTOM, 0, navigationBarHeight);
        popupWindow_report.setOnDismissListener(this);
        setOnReportPopupViewClick(popupView);
        setBackgroundAlpha(0.5f);
    }

    private void setOnPopupViewClick(View view) {
        TextView replay = view.findViewById(R.id.tv_pick_replay);
        TextView report = view.findViewById(R.id.tv_pick_report);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        replay.setOnClickListener(this);
        report.setOnClickListener(this);
        cancel.setOnClickListener(this);

    }

    private void setOnReportPopupViewClick(View view) {
        TextView pick_yxzp = view.findViewById(R.id.tv_pick_yxzp);
        TextView pick_sqyh = view.findViewById(R.id.tv_pick_sqyh);
        TextView pick_srmm = view.findViewById(R.id.tv_pick_srmm);
        TextView pick_dygj = view.findViewById(R.id.tv_pick_dygj);
        TextView pick_other = view.findViewById(R.id.tv_pick_other);
        TextView cancel2 = view.findViewById(R.id.tv_cancel2);
        pick_yxzp.setOnClickListener(this);
        pick_sqyh.setOnClickListener(this);
        pick_srmm.setOnClickListener(this);
        pick_dygj.setOnClickListener(this);
        pick_other.setOnClickListener(this);
        cancel2.setOnClickListener(this);
    }

    /**
     * Changing the window's alpha attribute fades the whole activity, not only this fragment.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);

    }

    @Override
    public void succeed(int what, String json) {
        // ViewModel result callback keyed by what. UI work in these cases is wrapped in
        // runOnUiThread, and nothing is handled once the activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        switch (what) {
            // Comment-list reply. A parse failure or missing data leaves the list unchanged.
            case 107:
                if (json != null) {
                    CommentListRespData commentInfo = null;
                    try {
                        commentInfo = new Gson().fromJson(json, CommentListRespData.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (commentInfo != null) {
                        if (commentInfo.getData() != null) {
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                CommentListRespData finalCommentInfo = commentInfo;
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        setDlcCommentListMsg(finalCommentInfo);
                                    }
                                });
                            }
                        }
                    }


                }
                break;
            case 108: {
                try {
                    if (json != null) {
                        // Comment permission. It is passed on to the GameDlcDiscussFragment at
                        // index 1 of the activity's fragment list when that list has at least two
                        // entries.
                        HavePermissionRespData permission = new Gson().fromJson(json, HavePermissionRespData.class);
                        if (permission != null) {
                            if (permission.getStatus() == 1) {
                                isAllowComment = true;
                            } else {
                                isAllowComment = false;
                            }
                        }
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        GameDetailDlcNewActivity activity = (GameDetailDlcNewActivity) getActivity();
                        if (activity.getFragmentList().size() >= 2) {
                            GameDlcDiscussFragment fragment = (GameDlcDiscussFragment) activity.getFragmentList().get(1);
                            fragment.setPermission(isAllowComment);
                        }
                    }
                } catch (Exception e) {
                }
            }
            break;
            case 109: {
                try {
                    if (json != null) {
                        // Reply result. Success reloads the comments with the current sort, and
                        // failure shows the message; the input dialog is dismissed either way.
                        ReplayCommentRespData respData = new Gson().fromJson(json, ReplayCommentRespData.class);
                        if (respData != null) {
                            if (respData.getStatus() == 1) {
                                getDLCUserDiscussList(pid, mid, order);
                            } else {
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            GlobalToast.showToast(respData.getMsg());
                                        }
                                    });
                                }
                            }
                        }
                        if (inputDialog != null && inputDialog.isShowing() && getActivity() != null && !getActivity().isFinishing()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    inputDialog.dismiss();
                                }
                            });

                        }
                    }
                } catch (Exception e) {
                }
            }
            break;
            case 110: {
                try {
                    if (json != null) {
                        final DianZanOrCaiRespData dianZanOrCaiRespData = new Gson().fromJson(json, DianZanOrCaiRespData.class);
                        // A vote reloads the list whatever the response says.
                        getDLCUserDiscussList(pid, mid, order);
                    }
                } catch (Exception e) {
                }
            }
            break;
            case 111: {
                if (json != null) {
                    try {
                        // Report result. The server message is shown for both outcomes.
                        final CommentReportRespData reportRespData = new Gson().fromJson(json, CommentReportRespData.class);
                        if (reportRespData != null) {
                            if (reportRespData.getStatus() == 1) {
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            GlobalToast.showToast(reportRespData.getMsg());
                                        }
                                    });
                                }

                            } else {
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            GlobalToast.showToast(reportRespData.getMsg());
                                        }
                                    });
                                }

                            }

                        }
                    } catch (Exception e) {
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    public void shareProduct() {
        showPopShareDialog(mViewModel.getCurrentProduct());
    }

    public void openCarts() {
        if (hasNotLogin(null)) return;
        Intent cart = new Intent(this.getActivity(), AppCartNewActivity.class);
        cart.putExtra("next", "show");
        this.startActivity(cart);
    }

    public void setType(int mShowSelectDialogFrom) {
        this.mShowSelectDialogFrom = mShowSelectDialogFrom;
    }

    /**
     * A type of 1 opens the language dialog and 2 opens the configuration dialog. Each is rebuilt
     * with current data only when none is showing, so repeated taps do not stack dialogs.
     */
    @Override
    public void clickView(int type) {
        //1语言2参数配置
        switch (type) {
            case 0:
                break;
            case 1:
                CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "支持中文", "", "", 0);
                if (languageDialog == null) {
                    languageDialog = new GameDetailLanguageDialog(getActivity());
                    languageDialog.setLanguage(languages);
                    languageDialog.show();
                } else if (!languageDialog.isShowing()) {
                    languageDialog = new GameDetailLanguageDialog(getActivity());
                    languageDialog.setLanguage(languages);
                    languageDialog.show();
                }

                break;
            case 2:
                CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "参数配置", "", "", 0);
                if (configurationDialog == null) {
                    configurationDialog = new GameDetailConfigurationDialog(getActivity());
                    configurationDialog.setData(config);
                    configurationDialog.setHintString(hintStr);
                    configurationDialog.show();
                } else if (!configurationDialog.isShowing()) {
                    configurationDialog = new GameDetailConfigurationDialog(getActivity());
                    configurationDialog.setData(config);
                    configurationDialog.setHintString(hintStr);
                    configurationDialog.show();
                }


                break;
            default:
        }
    }


    @Override
    public void onDismiss() {
        setBackgroundAlpha(1.0f);
    }

    @Override
    public void onClick(View v) {
        // Encodes the token once for the report calls below.
        DataHelper dataHelper = DataHelper.getInstance(getContext());
        String userToken = dataHelper.getUserinfo().getToken();
        String userTokenUTF8 = "";
        try {
            userTokenUTF8 = URLEncoder.encode(userToken, "utf-8");
        } catch (UnsupportedEncodingException e) {

        }
        switch (v.getId()) {
            case R.id.tv_pick_replay:
                popupWindow.dismiss();
                openDialog();
                break;
            case R.id.tv_pick_report:
                popupWindow.dismiss();
                openReportWindow(v, "" + plid);
                break;
            case R.id.tv_pick_sqyh:
                // Each report option sends its reason code and label for plid and closes the
                // report sheet. The result arrives in succeed case 111.
                mViewModel.commentDlcReport(userTokenUTF8, plid, "2", getResources().getString(R.string.title_report_sqyh));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_srmm:
                mViewModel.commentDlcReport(userTokenUTF8, plid, "3", getResources().getString(R.string.title_report_srmm));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_dygj:
                mViewModel.commentDlcReport(userTokenUTF8, plid, "4", getResources().getString(R.string.title_report_dygj));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_other:
                mViewModel.commentDlcReport(userTokenUTF8, plid, "5", getResources().getString(R.string.title_report_other));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_yxzp:
                mViewModel.commentDlcReport(userTokenUTF8, plid, "1", getResources().getString(R.string.title_report_yxzp));
                popupWindow_report.dismiss();
                break;

            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;
            case R.id.tv_cancel2:
                popupWindow_report.dismiss();
                break;
        }
    }

    /**
     * The listener is attached again on every call so that submissions reach click.
     */
    public void openDialog() {
        if (inputDialog == null) {
            inputDialog = new InputDialog(getActivity(), R.style.BottomDialog2);
        } else {
            inputDialog.show();
        }
        inputDialog.setListener(this);
    }

    //回复评论
    @Override
    public void click(String s) {
        // Empty input only shows a hint. Otherwise the reply goes to comment plid, and succeed
        // case 109 handles the result.
        if (s == null || s.equals("")) {
            GlobalToast.showToast(R.string.toast_replay_pleaseInput);
            return;
        }
        DataHelper dataHelper = DataHelper.getInstance();
        String userToken = dataHelper.getUserinfo().getToken();
        String userTokenUTF8 = "";
        try {
            userTokenUTF8 = URLEncoder.encode(userToken, "utf-8");
        } catch (UnsupportedEncodingException e) {

        }
        mViewModel.sendDlcReplyComment(userTokenUTF8, plid, s);
    }

    private void cancelCollection() {
        // The flag is flipped at once, and the what-20 handler sets it again when the server
        // confirms.
        requestDelCollect("" + pid, DataHelper.getInstance(getContext()).getUserinfo().getToken());
        isCollection = false;
    }

    private void setSaveCollection() {
        // An empty token opens login instead. Otherwise the add request goes out and the flag is
        // set at once, then confirmed by the what-18 handler.
        if (DataHelper.getInstance(getContext()).getUserinfo().getToken().equals("")) {
            Intent intent = new Intent();
            intent.putExtra("next", "show");
            intent.setClass(getContext(), AppLoginActivity.class);
            startActivity(intent);
        } else {
            requestAddCollect("" + pid, DataHelper.getInstance(getContext()).getUserinfo().getToken());
            isCollection = true;
        }
    }

    private void getAdAward() {
        requestAdAward("" + pid, DataHelper.getInstance(getContext()).getUserinfo().getToken());
    }

    /**
     * Shows the vote ad panel when isshow is 1. An isend of 1 shows the result panel. An isend of
     * 0 shows voting, split by whether pid is in log and then by whether pid is in user. A parse
     * error leaves the panel as it was.
     */
    private void analyzeAdJson(String json) {
        try {
            GameDetailAdData adData = new Gson().fromJson(json, GameDetailAdData.class);
            if (adData != null) {

                if (adData.getData() == null) {
                    return;
                }
                if (adData.getData().getIsshow() == 1) {
                    mHeaderBinding.clAdInfo.setVisibility(View.VISIBLE);

                    if (adData.getData().getIsend() == 1) {
                        mHeaderBinding.clAdInfobody.setVisibility(View.GONE);
                        mHeaderBinding.clTagResult.setVisibility(View.VISIBLE);
                        mHeaderBinding.clTagResult.setOnClickListener(v -> {
                            if (adData.getData().getUrl() != null) {
                                Intent intent = new Intent(getActivity(), AppWebActivity.class);
                                String url = adData.getData().getUrl();
                                intent.putExtra("json", ExternalWebUrlHelper.withCurrentToken(url));
                                intent.putExtra("originalUrl", url);
                                startActivity(intent);
                            }
                        });
                    } else if (adData.getData().getIsend() == 0) {//可投票
                        mHeaderBinding.clAdInfobody.setVisibility(View.VISIBLE);
                        mHeaderBinding.clTagResult.setVisibility(View.GONE);
                        // Web pages opened from here use request code 100. Coming back therefore
                        // refreshes the ad through onActivityResult.
                        if (isEnterAcivity(pid, adData.getData().getLog())) {
                            mHeaderBinding.clAdNormal.setVisibility(View.GONE);
                            mHeaderBinding.clAdGameJoin.setVisibility(View.VISIBLE);
                            mHeaderBinding.clAdClickJoin.setOnClickListener(v -> {
                                if (adData.getData().getUrl() != null) {
                                    Intent intent = new Intent(getActivity(), AppWebActivity.class);
                                    String url = adData.getData().getUrl();
                                    intent.putExtra("json", ExternalWebUrlHelper.withCurrentToken(url));
                                    intent.putExtra("originalUrl", url);
                                    startActivityForResult(intent, 100);
                                }
                            });
                            // An entry for pid in the user map switches to the check button and
                            // lists awards from the user map. Otherwise the vote button is shown
                            // and the awards come from the log map.
                            if (isReadyJoin(pid, adData.getData().getUser())) {
                                if (getAwardNum(adData.getData().getLimit(), adData.getData().getUser(), adData.getData().getVotelist())) {
                                    mHeaderBinding.tvAdGameJoinTitle.setText(R.string.title_gamedetail_adTitleReady_more);
                                } else {
                                    mHeaderBinding.tvAdGameJoinTitle.setText(R.string.title_gamedetail_adTitleReady);
                                }
                                mHeaderBinding.clAdClickJoin.setImageResource(R.drawable.iv_pga_checkbtn);
                                List<String> awardsList = getAdAwardList(adData.getData().getLimit(), adData.getData().getUser(), adData.getData().getVotelist());
                                if (awardsList != null) {
                                    adAwardsAdapter.setAwardsList(awardsList);
                                    adAwardsAdapter.notifyDataSetChanged();
                                }

                            } else {
                                if (getAwardNum(adData.getData().getLimit(), adData.getData().getLog(), adData.getData().getVotelist())) {
                                    mHeaderBinding.tvAdGameJoinTitle.setText(R.string.title_gamedetail_adTitleNormal_more);
                                } else {
                                    mHeaderBinding.tvAdGameJoinTitle.setText(R.string.title_gamedetail_adTitleNormal);
                                }
                                mHeaderBinding.clAdClickJoin.setImageResource(R.drawable.iv_pga_votebtn);
                                List<String> awardsList = getAdAwardList(adData.getData().getLimit(), adData.getData().getLog(), adData.getData().getVotelist());
                                if (awardsList != null) {
                                    adAwardsAdapter.setAwardsList(awardsList);
                                    adAwardsAdapter.notifyDataSetChanged();
                                }

                            }
                        } else {//未参与投票
                            mHeaderBinding.clAdNormal.setVisibility(View.VISIBLE);
                            mHeaderBinding.clAdGameJoin.setVisibility(View.GONE);
                            // makedate picks the image for the normal state. A value of 1 or 0
                            // chooses an image, and any other value keeps the current one.
                            if (adData.getData().getMakedate() == 1) {
                                mHeaderBinding.ivPgaNoraml.setImageResource(R.drawable.iv_pga_myvote_in);
                            } else if (adData.getData().getMakedate() == 0) {//可投票
                                mHeaderBinding.ivPgaNoraml.setImageResource(R.drawable.iv_pga_voting_in);
                            }
                            mHeaderBinding.clAdNormal.setOnClickListener(v -> {
                                if (adData.getData().getUrl() != null) {
                                    Intent intent = new Intent(getActivity(), AppWebActivity.class);
                                    String url = adData.getData().getUrl();
                                    intent.putExtra("json", ExternalWebUrlHelper.withCurrentToken(url));
                                    intent.putExtra("originalUrl", url);
                                    startActivityForResult(intent, 100);
                                }
                            });
                        }
                    }
                } else {//隐藏
                    mHeaderBinding.clAdInfo.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * Returns true when log has an entry keyed by pid; the entry's list is not examined. A null
     * map gives false.
     */
    private boolean isEnterAcivity(String pid, Map<String, List<String>> log) {
        if (log == null) {
            return false;
        }
        boolean isEnterAcivity = false;
        for (Map.Entry<String, List<String>> entry : log.entrySet()) {
            String s = entry.getKey();
            List<String> value = entry.getValue();
            if (pid.equals(s)) {//有参与活动(event)，则为已参加过
                isEnterAcivity = true;
                break;
            }
        }
        return isEnterAcivity;
    }

    /**
     * Applies the same key test to the user map.
     */
    private boolean isReadyJoin(String pid, Map<String, List<String>> user) {
        if (user == null) {
            return false;
        }
        boolean isReadyJoin = false;
        for (Map.Entry<String, List<String>> entry : user.entrySet()) {
            String s = entry.getKey();
            List<String> value = entry.getValue();
            if (pid.equals(s)) {
                isReadyJoin = true;
                break;
            }
        }
        return isReadyJoin;

    }

    /**
     * Maps the first limit ids listed for pid to names through the votelist keys. With limit 2,
     * ids ["a","b","c"] and votelist {a:"A", c:"C"}: "a" gives "A", "b" matches nothing, and "c"
     * lies beyond the limit, so the result is ["A"].
     */
    private List<String> getAdAwardList(int limit, Map<String, List<String>> user, Map<String, String> votelist) {
        List<String> awards = new ArrayList<>();

        for (Map.Entry<String, List<String>> entry : user.entrySet()) { //event
            String s = entry.getKey();
            List<String> value = entry.getValue();

            if (pid.equals(s)) {
                if (value != null) {
                    for (int i = 0; i < value.size(); i++) {
                        String award = value.get(i);
                        if (i < limit) {
                            for (Map.Entry<String, String> award_vote : votelist.entrySet()) {//vote
                                String awardKey = award_vote.getKey();
                                String awardName = award_vote.getValue();
                                if (awardKey.equals(award)) {
                                    awards.add(awardName);
                                }
                            }
                        }
                    }

                }
                break;
            }


        }
        return awards;
    }

    // Counts how many ids listed for pid are keys in votelist and checks whether that exceeds currentCount
    private boolean getAwardNum(int currentCount, Map<String, List<String>> userVote, Map<String, String> votelist) {
        boolean hasAward = false;   // 是否有抽奖
        int mmCount = 0;
        Iterator<Map.Entry<String, List<String>>> iterator = userVote.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<String>> next = iterator.next();
            String key = next.getKey();
            List<String> value = next.getValue();
            if (!pid.equals(key)) {
                continue;
            }

            if (value != null) {
                for (int i = 0; i < value.size(); i++) {
                    String action_id = value.get(i);
                    for (Map.Entry<String, String> entry : votelist.entrySet()) {
                        String award_id = entry.getKey();
                        if (award_id.equals(action_id)) {
                            mmCount++;
                            // Each action id is counted at most once, however many votelist entries
                            // are scanned.
                            break;
                        }
                    }
                }
            }
            // Only the entry keyed by pid is counted, and the loop ends after it.
            break;
        }
        // True only when strictly more matching ids are found than currentCount. For example, ids
        // ["a","b","c"] with votelist keys {a, c} give 2, so currentCount 1 yields true and
        // currentCount 2 yields false. An empty userVote, or no entry for pid, counts 0.
        if(mmCount > currentCount){
            hasAward = true;
        }
        return  hasAward;
    }

    /**
     * Finds the trend entry for priceTrendCommodityId. A null entry or an empty 30-day list hides
     * the panel, but a non-null entry is still charted. No match, or no commodity id, also hides
     * the panel.
     */
    public void initPriceData(PriceTrendResultData priceTrendResultData){
        Map<String, PriceTrendDetailData> price_trend = priceTrendResultData.getPriceTrend();
        boolean isFind = false;
        if (priceTrendCommodityId != null){
            for (String sku_id:price_trend.keySet()){
                if (priceTrendCommodityId.equals(sku_id)){
                    PriceTrendDetailData detailData = price_trend.get(sku_id);
                    if (detailData == null
                            || detailData.getPirce30Days().length == 0){
                        mHeaderBinding.clPriceTrend.setVisibility(View.GONE);
                    }
                    if (detailData != null) {
                        initLineChart(detailData);
                    }
                    isFind = true;
                }
            }
        }
        if (!isFind){
            mHeaderBinding.clPriceTrend.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化折线图
     */
    public void initLineChart(PriceTrendDetailData priceTrendData) {
        // Appends the server's axis values and points to the field lists. It then builds both
        // charts and makes a tap on either chart open the price-trend activity.
        Integer[] price30dayPriceY = priceTrendData.getPrice30dayPriceY();
        if (priceTrendData.getPrice30dayPriceY() != null){
            for (Integer f : price30dayPriceY) {
                vY30Price.add(f);
            }
        }

        Price30Day[] pirce30DaArr = priceTrendData.getPirce30Days();
        if (pirce30DaArr != null){
            for (Price30Day price30Day : pirce30DaArr) {
                curveX curve = new curveX();
                // Labels longer than four characters lose their first five. A ten-character value
                // keeps its last five, a five-character value becomes empty, and values of four or
                // fewer are kept whole.
                int len = price30Day.getDate().length();
                if (len > 4) {
                    curve.date = price30Day.getDate().substring(5, len);
                } else {
                    curve.date = price30Day.getDate();
                }
                vX30Price.add(curve);
                vY30ValuePrice.add(Float.valueOf(price30Day.getPrice()));
            }
        }

        Integer[] yArr = priceTrendData.getPrevYearPriceY();
        if (priceTrendData.getPrevYearPriceY() != null){
            for (Integer f : yArr) {
                vYYearPrice.add(f);
            }
        }

        PricePrevYear[] priceMonthArr = priceTrendData.getPricePrevYears();
        if (priceMonthArr!= null){
            for (PricePrevYear priceMonth : priceMonthArr) {
                curveX curve = new curveX();
                int len = priceMonth.getDate().length();
                if (len > 4) {
                    curve.date = priceMonth.getDate().substring(5, len);
                } else {
                    curve.date = priceMonth.getDate();
                }
                vXYearPrice.add(curve);
                vYValueYearPrice.add(Float.valueOf(priceMonth.getPrice()));
            }
        }
        init30Pricechart();
        mHeaderBinding.chart30day.setOnClickListener(view -> {
            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "降价通知我", "", mid, 0);
            Intent intent = new Intent(getContext(), GameDetailPriceTrendActivity.class);
            intent.putExtra("id", pid);
            intent.putExtra("commodityId", priceTrendCommodityId);
            intent.putExtra("isDlC", true);
            startActivity(intent);
        });
        initYearchart();
        mHeaderBinding.chart12month.setOnClickListener(view -> {
            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "降价通知我", "", mid, 0);
            Intent intent = new Intent(getContext(), GameDetailPriceTrendActivity.class);
            intent.putExtra("id", pid);
            intent.putExtra("commodityId", priceTrendCommodityId);
            intent.putExtra("isDlC", true);
            startActivity(intent);
        });
    }

    /**
     * Sets up a static 30-day chart that cannot be zoomed. The y-axis runs from the first to the
     * last value of vY30Price, so that list must be in ascending order. The area is filled down to
     * the axis minimum.
     */
    private void init30Pricechart() {
        mHeaderBinding.chart30day.setBackgroundColor(Color.WHITE);

        // no description text
        mHeaderBinding.chart30day.setDrawBorders(false);
        mHeaderBinding.chart30day.getDescription().setEnabled(false);
        // 选择值监听
        mHeaderBinding.chart30day.setTouchEnabled(true);
        mHeaderBinding.chart30day.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });
        mHeaderBinding.chart30day.setDrawGridBackground(false);

        //自定义提示类
        PriceTrendMarkerView mv = new PriceTrendMarkerView(getContext(), R.layout.custom_marker_view);
        mv.setChartView(mHeaderBinding.chart30day); // 图表添加提示类
        mHeaderBinding.chart30day.setMarker(mv);

        mHeaderBinding.chart30day.setDragEnabled(false);
        mHeaderBinding.chart30day.setScaleEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        mHeaderBinding.chart30day.setPinchZoom(false);
        mHeaderBinding.chart30day.setDrawGridBackground(false);

        // no description text
        mHeaderBinding.chart30day.getDescription().setEnabled(false);
        mHeaderBinding.chart30day.setDrawBorders(false);

        XAxis xAxis = mHeaderBinding.chart30day.getXAxis();
        DayAxisValueFormatter xAxisFormatter = new DayAxisValueFormatter(mHeaderBinding.chart30day, vX30Price);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // only intervals of 1 day
        // 设置数据显示的个数
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(xAxisFormatter);
        xAxis.setTextSize(10f);
        // Leaves one x unit of padding before the first point; the 12-month chart uses 0.5.
        xAxis.setSpaceMin(1);
        YAxis leftAxis = mHeaderBinding.chart30day.getAxisLeft();
        MyAxisPeopleValueFormatter peopleAxisFormatter = new MyAxisPeopleValueFormatter();//自定义纵坐标格式

        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        if (vY30Price != null) {
            leftAxis.setLabelCount(vY30Price.size(), false);
        }
        leftAxis.setValueFormatter(peopleAxisFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);

        if (vY30Price != null && vY30Price.size() > 0) {
            leftAxis.setAxisMinimum(vY30Price.get(0));
        }

        mHeaderBinding.chart30day.getAxisRight().setEnabled(false);

        if (vY30Price != null && vY30Price.size() > 0) {
            leftAxis.setAxisMaximum(vY30Price.get(vY30Price.size() - 1));
        }

        // add data
        set30PriceData();

        Legend l = mHeaderBinding.chart30day.getLegend();
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.LINE); // 设置样式
    }

    /**
     * Each entry's x is the point's index, and its data is the matching date label, so vX30Price
     * needs an item for every value. An existing data set is updated in place; otherwise a new one
     * is created with the line and fill style.
     */
    private void set30PriceData() {
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < vY30ValuePrice.size(); i++) {
            values.add(new Entry(i, vY30ValuePrice.get(i), getContext().getResources().getDrawable(R.drawable.zz2), vX30Price.get(i).date));
        }
        // create a dataset and give it a type
        if (mHeaderBinding.chart30day.getData() != null && mHeaderBinding.chart30day.getData().getDataSetCount() > 0) {
            LineDataSet set30Price = (LineDataSet) mHeaderBinding.chart30day.getData().getDataSetByIndex(0);
            set30Price.setEntries(values);
            set30Price.notifyDataSetChanged();
            mHeaderBinding.chart30day.getData().notifyDataChanged();
            mHeaderBinding.chart30day.notifyDataSetChanged();
        } else {
            LineDataSet set30Price;
            set30Price = new LineDataSet(values, "");

            set30Price.setDrawIcons(false);
            set30Price.setMode(LineDataSet.Mode.LINEAR);
            set30Price.setColor(Color.parseColor("#ff562f"));
            set30Price.setCircleColor(Color.parseColor("#ff562f"));
            // 设置折线的宽度
            set30Price.setLineWidth(1f);
            set30Price.setCircleRadius(3f);
            set30Price.setDrawCircleHole(false);
            set30Price.setDrawCircles(false);
            set30Price.setValueTextSize(9f);
            set30Price.setDrawValues(false);
            set30Price.enableDashedHighlightLine(10f, 5f, 0f);
            set30Price.setDrawFilled(true);
            set30Price.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return mHeaderBinding.chart30day.getAxisLeft().getAxisMinimum();
                }
            });
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_red);
                set30Price.setFillDrawable(drawable);
            } else {
                set30Price.setFillColor(Color.parseColor("#ff562f"));
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set30Price); // add the datasets
            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            mHeaderBinding.chart30day.setData(data);
        }

        // simulate a tap just outside the chart's top-right corner
        mHeaderBinding.chart30day.dispatchTouchEvent(
                MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_DOWN,
                        mHeaderBinding.chart30day.getRight() + 5,
                        mHeaderBinding.chart30day.getTop() + 5,
                        0)
        );
        // The up event completes the synthetic tap that the down event above starts.
        mHeaderBinding.chart30day.dispatchTouchEvent(
                MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_UP,
                        mHeaderBinding.chart30day.getRight() + 5,
                        mHeaderBinding.chart30day.getTop() + 5,
                        0)
        );
    }

    /**
     * 初始化折线图
     */
    private void initYearchart() {
        // Same setup as the 30-day chart for the 12-month view, using its own lists and
        // chart12month.
        mHeaderBinding.chart12month.setBackgroundColor(Color.WHITE);

        // no description text
        mHeaderBinding.chart12month.setDrawBorders(false);
        mHeaderBinding.chart12month.getDescription().setEnabled(false);
        // 选择值监听
        mHeaderBinding.chart12month.setTouchEnabled(true);
        mHeaderBinding.chart12month.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });
        mHeaderBinding.chart12month.setDrawGridBackground(false);

        //自定义提示类
        PriceTrendMarkerView mv = new PriceTrendMarkerView(getContext(), R.layout.custom_marker_view);
        mv.setChartView(mHeaderBinding.chart12month); // 图表添加提示类
        mHeaderBinding.chart12month.setMarker(mv);

        mHeaderBinding.chart12month.setDragEnabled(false);
        mHeaderBinding.chart12month.setScaleEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        mHeaderBinding.chart12month.setPinchZoom(false);
        mHeaderBinding.chart12month.setDrawGridBackground(false);

        // no description text
        mHeaderBinding.chart12month.getDescription().setEnabled(false);
        mHeaderBinding.chart12month.setDrawBorders(false);

        XAxis xAxis = mHeaderBinding.chart12month.getXAxis();
        DayAxisValueFormatter xAxisFormatter = new DayAxisValueFormatter(mHeaderBinding.chart12month, vXYearPrice);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // only intervals of 1 day
        // 设置数据显示的个数
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(xAxisFormatter);
        xAxis.setTextSize(10f);
        xAxis.setSpaceMin(0.5f);
        YAxis leftAxis = mHeaderBinding.chart12month.getAxisLeft();
        MyAxisPeopleValueFormatter peopleAxisFormatter = new MyAxisPeopleValueFormatter();//自定义纵坐标格式

        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setLabelCount(vYYearPrice.size(), false);
        leftAxis.setValueFormatter(peopleAxisFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);

        if (vYYearPrice != null && vYYearPrice.size() > 0) {
            leftAxis.setAxisMinimum(vYYearPrice.get(0));
        }

        mHeaderBinding.chart12month.getAxisRight().setEnabled(false);

        if (vYYearPrice != null && vYYearPrice.size() > 0) {
            leftAxis.setAxisMaximum(vYYearPrice.get(vYYearPrice.size() - 1));
        }


        // add data
        setYearData();

        Legend l = mHeaderBinding.chart12month.getLegend();
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.LINE); // 设置样式

    }

    /**
     * Mirrors set30PriceData for chart12month.
     */
    private void setYearData() {
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < vYValueYearPrice.size(); i++) {
            values.add(new Entry(i, vYValueYearPrice.get(i), getContext().getResources().getDrawable(R.drawable.zz2), vXYearPrice.get(i).date));
        }
        // create a dataset and give it a type
        if (mHeaderBinding.chart12month.getData() != null && mHeaderBinding.chart12month.getData().getDataSetCount() > 0) {
            LineDataSet setYearPrice = (LineDataSet) mHeaderBinding.chart12month.getData().getDataSetByIndex(0);
            setYearPrice.setEntries(values);
            setYearPrice.notifyDataSetChanged();
            mHeaderBinding.chart12month.getData().notifyDataChanged();
            mHeaderBinding.chart12month.notifyDataSetChanged();
        } else {

            LineDataSet setYearPrice;
            setYearPrice = new LineDataSet(values, "");
            setYearPrice.setDrawIcons(false);
            setYearPrice.setMode(LineDataSet.Mode.LINEAR);
            setYearPrice.setColor(Color.parseColor("#ff562f"));
            setYearPrice.setCircleColor(Color.parseColor("#ff562f"));
            // 设置折线的宽度
            setYearPrice.setLineWidth(1f);
            setYearPrice.setCircleRadius(3f);
            setYearPrice.setDrawCircleHole(false);
            setYearPrice.setDrawCircles(false);
            setYearPrice.setValueTextSize(9f);
            setYearPrice.setDrawValues(false);
            setYearPrice.enableDashedHighlightLine(10f, 5f, 0f);
            setYearPrice.setDrawFilled(true);

            setYearPrice.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return mHeaderBinding.chart12month.getAxisLeft().getAxisMinimum();
                }
            });
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_red);
                setYearPrice.setFillDrawable(drawable);
            } else {
                setYearPrice.setFillColor(Color.parseColor("#ff562f"));
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(setYearPrice); // add the datasets

            // create a data object with the datasets
            LineData data1 = new LineData(dataSets);

            mHeaderBinding.chart12month.setData(data1);
        }

        // simulate a tap just outside the chart's top-right corner
        mHeaderBinding.chart12month.dispatchTouchEvent(
                MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_DOWN,
                        mHeaderBinding.chart12month.getRight() + 5,
                        mHeaderBinding.chart12month.getTop() + 5,
                        0)
        );
        mHeaderBinding.chart12month.dispatchTouchEvent(
                MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_UP,
                        mHeaderBinding.chart12month.getRight() + 5,
                        mHeaderBinding.chart12month.getTop() + 5,
                        0)
        );
    }

    /**
     * Two-tab switch between the charts. The container helper is assigned after the navigator,
     * which works because the helper is read only on a tap.
     */
    private void initPriceTrendMagicIndicator() {
        mHeaderBinding.priceTrendIndicator.setBackgroundResource(R.drawable.bg_game_price_inv);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mPriceTrendList == null ? 0 : mPriceTrendList.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView commonPagerTitleView = new ColorTransitionPagerTitleView(context);
                commonPagerTitleView.setNormalColor(Color.parseColor("#ffffff"));
                commonPagerTitleView.setSelectedColor(Color.parseColor("#999999"));
                commonPagerTitleView.setmNormalSize(12);
                commonPagerTitleView.setmSelectedSize(12);
                commonPagerTitleView.setText(ChineseUtils.toConvert(mPriceTrendList[index], DataHelper.getInstance(getContext()).getUserinfo().getLang()));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        priceTrendContainerHelper.handlePageSelected(index);
                        if (index == 0) {
                            mHeaderBinding.chart30day.setVisibility(View.VISIBLE);
                            mHeaderBinding.chart12month.setVisibility(View.GONE);
                        } else {
                            mHeaderBinding.chart30day.setVisibility(View.GONE);
                            mHeaderBinding.chart12month.setVisibility(View.VISIBLE);
                        }
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The indicator line is 21dp minus 1dp on each side, so 19dp tall. It is offset
                // 1dp so that it fits inside the tab background.
                indicator.setLineHeight(UIUtil.dip2px(context, 21) - UIUtil.dip2px(context, 1) * 2);
                indicator.setRoundRadius(context.getResources().getDimension(R.dimen.common_navigator_RoundRadius4));
                indicator.setYOffset(UIUtil.dip2px(context, 1));
                indicator.setXOffset(UIUtil.dip2px(context, 1));
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });
        mHeaderBinding.priceTrendIndicator.setNavigator(commonNavigator);
        priceTrendContainerHelper = new FragmentContainerHelper(mHeaderBinding.priceTrendIndicator);
        priceTrendContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        priceTrendContainerHelper.setDuration(300);
    }

    @Override
    public void moveView(int type) {
        // Guide callback: type 1 scrolls to the "more data" target and type 2 to "notify me".
        // After the scroll, the target is measured again on the next frame and the guide's
        // highlight moves there with 6dp of padding.
        int dpValue = 6;
        //更多数据
        if (type == 1) {
            // scrollY_moreData passes through dp2px before rvBody is scrolled by it.
            mBinding.rvBody.scrollBy(0, Utils.dp2px(getActivity(), scrollY_moreData));
            mHeaderBinding.tvGameMsgMore.post(() -> {

                Rect rect = new Rect();
                mHeaderBinding.tvGameMsgMore.getGlobalVisibleRect(rect);
                guidePopupWindow.setMoreData(rect, dpValue);
            });
        } else if (type == 2) {
            mBinding.rvBody.scrollBy(0, Utils.dp2px(getActivity(), scrollY_informMe));
            mHeaderBinding.tvNotiftyMe.post(() -> {
                Rect rect = new Rect();
                mHeaderBinding.tvNotiftyMe.getGlobalVisibleRect(rect);
                guidePopupWindow.setInfoMe(rect, dpValue);
            });

        }
    }

    @Override
    public void onActivityResult(int requestCode, int b, Intent data) {
        super.onActivityResult(requestCode, b, data);
        // Request 100 serves both the return from web payment and the return from an ad page. A
        // result of 200 is parsed as a payment with state success, cancel, fail or query, and the
        // method returns early. Any other result refreshes the vote ad.
        if (requestCode == 100 && b == 200) {

            Bundle bundle = data.getExtras();
            String pay_result = bundle.getString("pay_result");//pay_result内容
            if (myApp != null) {
                myApp.isPayClose = false;
            }

            if (pay_result != null && !"".equals(pay_result)) {


                try {
                    JSONObject obj = new JSONObject(pay_result);

                    String state = "";
                    paymentSchema = "";
                    String orderNum = "";
                    String errorDetail = "";


                    if (obj.has("state")) {
                        state = obj.getString("state");

                    }
                    if (obj.has("paymentSchema")) {
                        paymentSchema = obj.getString("paymentSchema");

                    }
                    if (obj.has("orderNum")) {
                        orderNum = obj.getString("orderNum");

                    }
                    if (obj.has("errorDetail")) {
                        errorDetail = obj.getString("errorDetail");

                    }

                    if ("success".equals(state)) {//支付成功状态
                        //更新
                        getNPrice();

                        if (dlcGoodsNewDialog != null && dlcGoodsNewDialog.isShowing()) {
                            dlcGoodsNewDialog.hide();
                        }

                        if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
                            // paymentSchema picks the label. Other schemas record no event and
                            // leave payName as it was.
                            if ("APMP".equals(paymentSchema)) {
                                ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", formid, "", "支付宝");
                                payName = "支付宝";
                            } else if ("WX".equals(paymentSchema)) {
                                ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", formid, "", "微信");
                                payName = "微信";
                            }
                        }

                        if ("douyin".equals(channelname)) {
                            String pname = "";
                            String pid = "";
                            if (vBuyDatas != null && vBuyDatas.size() > 0) {
                                pname = vBuyDatas.get(0).name;
                                pid = vBuyDatas.get(0).pid;
                            }

                            String renminbi = finalMoney;

                            GameReportUtil.getInstance().StatisticsPayInfo(formid, pname, pid, n_num, payName, renminbi);

                        }


                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_oper", "支付成功");


                        Handler ha = ApplicationUtil.getUILApplication(getContext()).getFirstHandler();
                        if (ha != null) {
                            ha.sendEmptyMessage(115);
                        }

                        Intent intent = new Intent(getContext(), PaySuccessActivity.class);
                        intent.putExtra("INTENT_EXTRA_ORDER_ID", formid);
                        getActivity().setResult(3);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                    } else if ("cancel".equals(state)) {//取消状态
                        if (dlcGoodsNewDialog != null && dlcGoodsNewDialog.isShowing()) {
                            dlcGoodsNewDialog.hide();
                        }
                        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                        intent.putExtra("orderid", formid);
                        getActivity().setResult(3);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                    } else if ("fail".equals(state)) {//失败状态

                        if (dlcGoodsNewDialog != null && dlcGoodsNewDialog.isShowing()) {
                            dlcGoodsNewDialog.hide();
                        }
                        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                        intent.putExtra("orderid", formid);
                        getActivity().setResult(3);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else if ("query".equals(state)) {//查询状态
                        //查询订单请求
                        queryOrderStatus(callbackurl);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The early return keeps a payment result from also triggering the ad refresh below.
            return;
        }
        //领取代金券
        if (requestCode == 100) {
            // An ad page opened with request 100 reloads the vote ad when it closes.
            getAdAward();
        }

        // A bind page that returns 101 retries the order-set request.
        if (requestCode == 101 && b == 101) {
            steamByOrder();
        }

        //steam 回调
        if (requestCode == 102) {

            // From the payment page, 104 shows a cancelled result. Any other result queries the
            // order unless a query is already out.
            if (b == 104) {

                if (steamBuyDialog != null) {
                    steamBuyDialog.dismiss();
                }
                steamBuyResultDialog = new SteamBuyResultDialog(getContext(), 1);
                steamBuyResultDialog.setClickListener(new SteamBuyResultDialog.ClickListener() {
                    @Override
                    public void clickCheck() {
                        //查看订单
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

        if (requestCode == 101 && b == 102) {

            if (!isQuery) {
                steamBuyQueryorder(orderkey);

            }
        }
        if (requestCode == 101 && b == 103) {
            if (!isQuery) {
                steamBuyQueryorder(orderkey);
            }
        }

        // Coupon-picker result. A code selection stores yh_code in yhLogId and sets isGetYhCode. A
        // list selection joins the logids of the used coupons, so [{7, used}, {9, unused}] gives
        // "7". The benefits are then recalculated.
        if (requestCode == 333 && b == 222) {
            if (data.getBooleanExtra("isUseYhCode", false)) {
                CoupondataList couponslist = (CoupondataList) data.getSerializableExtra("yh_data");
                if (couponslist == null) {

                    yhLogId = "";
                    isGetYhCode = false;
                } else {
                    //选中的优惠券
                    yhLogId = couponslist.yh_code;
                    isGetYhCode = true;
                }

                //计算优惠券价格
                readcalculateBenefits();
            } else {
                // 检查 Intent 是否不为 null 并包含键名 "selected_coupons"
                if (data != null && data.hasExtra("selected_coupons")) {
                    // 获取传递过来的优惠券列表
                    ArrayList<CoupondataList> selectedCouponsDataList = (ArrayList<CoupondataList>) data.getSerializableExtra("selected_coupons");

                    if (selectedCouponsDataList == null || selectedCouponsDataList.size() == 0) {
                        yhLogId = "";
                    } else {
                        List<String> selectedCouponsLogidlist = new ArrayList<>();

                        for (CoupondataList couponData : selectedCouponsDataList) {
                            if (couponData.used) {
                                selectedCouponsLogidlist.add(couponData.logid);
                            }
                        }
                        yhLogId = TextUtils.join(",", selectedCouponsLogidlist);
                    }
                }
            }
            //计算优惠券价格
            readcalculateBenefits();
        }

        // On return from the web payment page, callbackurl is queried when one is known.
        if (requestCode == 105) {
            if (data != null) {

                String payRespCode = data.getStringExtra("payRespCode");
                String payRespMsg = data.getStringExtra("payRespMsg");
                String payOrderNum = data.getStringExtra("payOrderNum");
                String payCallbackUri = data.getStringExtra("payCallbackUri");
                if (!TextUtils.isEmpty(callbackurl)) {
                    queryOrderStatus(callbackurl);
                }

            }

        }
    }

    /**
     * Same finishing check and cast as the other setActivity helpers.
     */
    public void setActivityCollect(boolean isCollect) {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }

        GameDetailDlcNewActivity activity = (GameDetailDlcNewActivity) getActivity();
        if (activity != null) {
            activity.setCollectStatus(isCollect);
        }
    }

    public void setActivityBottomBtn(String price) {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }

        GameDetailDlcNewActivity activity = (GameDetailDlcNewActivity) getActivity();
        if (activity != null) {
            activity.setShowBigImgButtom(price);
        }
    }

    public void setActivityBottomBtnBg() {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }

        GameDetailDlcNewActivity activity = (GameDetailDlcNewActivity) getActivity();
        if (activity != null) {
            activity.setShowBigImgButtomGray();
        }
    }


    //新手专享广告
    private void getNewUserAd() {
        requestNewUserAd(DataHelper.getInstance().getUserinfo().getToken());

    }

    /**
     * API2 replies wrap the ad in code and data, and only code 200 is read; legacy replies are the
     * ad itself. The flags go to DataHelper. The image shows only when tjdata exists and the open
     * flag is 1.
     */
    private void praseNewUserAd(String result) {
        if (result == null || result.isEmpty()) {
            return;
        }

        try {
            NewUserADData items = new NewUserADData();

            if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
                try {
                    JSONObject resultnull = new JSONObject(result);
                    if (resultnull.has("code")) {
                        int code = resultnull.getInt("code");
                        if (code == 200) {
                            if (resultnull.has("data")) {
                                JSONObject datajson = resultnull.getJSONObject("data");
                                if (datajson != null) {
                                    String jsonString = datajson.toString();
                                    if (jsonString != null) {
                                        items = new Gson().fromJson(jsonString, NewUserADData.class);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // JSON 解析错误
                }
            } else {
                items = new Gson().fromJson(result, NewUserADData.class);
            }

            if (items != null) {
                DataHelper.getInstance().setNewUserAdOpen(items.getIsshow());
                DataHelper.getInstance().setNewOrOldUse(items.getIsold());

                if (items.getTjdata() != null) {
                    DataHelper.getInstance().setNewUser_homeAdv(items.getTjdata().getIndexAdv());
                    DataHelper.getInstance().setNewUser_detailAdv(items.getTjdata().getDetailAdv());
                    DataHelper.getInstance().setNewUser_globalAdv(items.getTjdata().getGlobalAdv());

                    boolean isNewUser = DataHelper.getInstance().getNewUserAdOpen() == 1;
                    if (isNewUser) {

                        mHeaderBinding.ivNewUserWel.setVisibility(View.VISIBLE);
                        // Loads the detail ad URL into ivNewUserWel with full disk caching.
                        Glide.with(getContext())
                                .load(DataHelper.getInstance().getNewUser_detailAdv())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(mHeaderBinding.ivNewUserWel);

                    } else {
                        mHeaderBinding.ivNewUserWel.setVisibility(View.GONE);
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Reset before the view goes away so that a new view registers its observers again.
        viewModelObserversBound = false;
        detailObserverBound = false;
        currentDetailRequestId = "";
        super.onDestroyView();
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }

        if (myHander != null) {
            // Drops pending parse messages and stops the time ticker and the query polling posted
            // to myHander.
            myHander.removeCallbacksAndMessages(null);
        }
        if (myApp != null) {
            // Unregisters the handler so that later payment results do not reach this destroyed
            // view.
            myApp.setSelectpayHandler(null);
        }
    }

    /**
     * Starts the bind-and-buy flow for the id. A null or empty id does nothing.
     */
    public void steamBuyNow(String pid) {
        steamBuyId = pid;

        if (pid != null && !"".equals(pid)) {
            steamByOrder();

        }

    }


    //购买
    private void steamByOrder() {
        requestSteamOrderSet(this.steamBuyId, DataHelper.getInstance().getUserinfo().getToken());
    }

    /**
     * Reads the bind status: API2 replies give data.steamstatus under code 200, and legacy replies
     * give a top-level status. Status 1 opens the purchase dialog, 2 opens the bind page with
     * request 101, and 0 shows the message. Other values do nothing.
     */
    private void praseOrderJson(String result) {
        if (result == null || "".equals(result)) {
            return;
        }
        if (!GsonCodeUtil.getInstance().isJSONValid(result)) {
            return;
        }

        SteamOrdersetData orderOrderSetData = new Gson().fromJson(result, SteamOrdersetData.class);

        int statusSteam = 0;

        if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
            if (orderOrderSetData.getCode() == 200) {
                if (orderOrderSetData.getData() != null) {
                    statusSteam = orderOrderSetData.getData().getSteamstatus();
                }
            }
        } else {

            try {
                JSONObject obj = new JSONObject(result);
                if (obj.has("status")) {
                    statusSteam = obj.getInt("status");
                }
            } catch (Exception e) {
                // JSON 解析错误
            }
        }

        //status:2 未绑定  1 绑定状态  0
        if (statusSteam == 1) {
            GameDetailSteamBuyDialog gameDetailSteamBuyDialog = new GameDetailSteamBuyDialog(getContext(), orderOrderSetData);
            gameDetailSteamBuyDialog.setClickListener(new GameDetailSteamBuyDialog.ClickListener() {
                @Override
                public void clickBuy(SteamOrdersetData orderOrderSetData, int type) {
                    // Type -1 does nothing. Any other type is kept as the pay type and creates the
                    // order with the response's authkey.
                    if (type == -1) {

                    } else {
                        steamBuyPayType = type + "";
                        steamBuyCreateOrder(orderOrderSetData.getData().getAuthkey(), steamBuyPayType);

                    }
                }
            });
            gameDetailSteamBuyDialog.show();
        } else if (statusSteam == 2) {
            Intent intentSteamBind = new Intent(getActivity(), AppSteamBindActivity.class);
            intentSteamBind.putExtra("opentype", 1);
            intentSteamBind.putExtra("isSteamBuySync", true);
            startActivityForResult(intentSteamBind, 101);

        } else if (statusSteam == 0) {
            GlobalToast.showToast(orderOrderSetData.getMsg());
            return;

        }
    }

    private void steamBuyCreateOrder(String authkey, String buytype) {
        requestSteamCreateOrder(authkey, buytype, DataHelper.getInstance().getUserinfo().getToken());

    }

    /**
     * Legacy replies are brought into the API2 shape. Status 1 becomes code 200 with the orderkey
     * wrapped in DataDTO, and any other status becomes the code. Code 200 stores orderkey and
     * starts polling; other codes show msg.
     */
    private void praseCreateOrder(String result) {

        if (result == null || "".equals(result)) {
            return;
        }
        if (!GsonCodeUtil.getInstance().isJSONValid(result)) {
            return;
        }

        SteamBuyOrderCreateData items = new Gson().fromJson(result, SteamBuyOrderCreateData.class);


        if (items != null) {

            if (DataHelper.getInstance().getIsUseWebapi2() == 1) {


            } else {


                try {
                    JSONObject obj = new JSONObject(result);
                    int status = 0;

                    if (obj.has("status")) {
                        status = obj.getInt("status");


                        if (status == 1) {


                            items.setCode(200);

                            if (obj.has("orderkey")) {
                                String orderkey = obj.getString("orderkey");
                                SteamBuyOrderCreateData.DataDTO dataDTO = new SteamBuyOrderCreateData.DataDTO();
                                dataDTO.setOrderkey(orderkey);
                                items.setDataDTO(dataDTO);
                            }
                        } else {
                            items.setCode(status);
                        }
                    }


                } catch (Exception e) {


                    // JSON 解析错误
                }
            }


            if (items.getCode() == 200) {//成功
                if (items.getDataDTO() != null) {
                    orderkey = items.getDataDTO().getOrderkey();

                    steamBuyQueryorder(items.getDataDTO().getOrderkey());
                }


            } else {

                if (items.getMsg() != null) {

                    GlobalToast.showToast(items.getMsg());
                }
            }
        }
    }



    private void steamBuyQueryorder(String orderkey) {
        requestSteamQueryOrder(orderkey, DataHelper.getInstance().getUserinfo().getToken());
    }

    /**
     * Brings a legacy reply into shape as praseCreateOrder does, copying paytype, payurl, msg and
     * code into DataDTO. A code-200 reply drives the polling. Anything else closes the progress
     * dialog and shows a failed result.
     */
    private void praseQureyOrder(String str) {
        if (str != null && !"".equals(str)) {
            boolean jsonValid = GsonCodeUtil.getInstance().isJSONValid(str);
            if (jsonValid) {
                Gson gson = new Gson();
                SteamBuyQueryResultData response = gson.fromJson(str, SteamBuyQueryResultData.class);
                if (response != null) {
                    boolean isUseWebapi2 = DataHelper.getInstance().getIsUseWebapi2() == 1 ? true : false;
                    if (!isUseWebapi2) {
                        try {
                            JSONObject jsonObject = new JSONObject(str);
                            if (jsonObject.has("status")) {
                                int status = jsonObject.getInt("status");
                                if (status == 1) {
                                    response.setCode(200);
                                    SteamBuyQueryResultData.DataDTO dataDTO = new SteamBuyQueryResultData.DataDTO();
                                    if (jsonObject.has("paytype")) {
                                        dataDTO.setPaytype(jsonObject.getInt("paytype"));
                                    }
                                    if (jsonObject.has("payurl")) {
                                        dataDTO.setPayurl(jsonObject.getString("payurl"));
                                    }
                                    if (jsonObject.has("msg")) {
                                        dataDTO.setMsg(jsonObject.getString("msg"));
                                    }
                                    if (jsonObject.has("code")) {
                                        dataDTO.setCode(jsonObject.getInt("code"));
                                    }
                                    response.setData(dataDTO);
                                } else {
                                    response.setCode(status);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                    if (response.getCode() == 200) {
                        if (isSteamBuyResult) {
                            if (response.getMsg() != null) {
                                GlobalToast.showToast(response.getData().getMsg());
                            }
                        } else {
                            if (response.getData() != null) {
                                // The progress dialog is created once and reused for each step
                                // code.
                                if (steamBuyDialog == null) {
                                    steamBuyDialog = new SteamBuyDialog(getContext());
                                    steamBuyDialog.show();
                                    steamBuyDialog.setMsg(response.getData().getCode());
                                } else {
                                    steamBuyDialog.setMsg(response.getData().getCode());
                                }
                                int code = response.getData().getCode();
                                // Codes 1, 2, 3 and 5 query again after three seconds with the
                                // step message, so three such replies in a row mean queries at 0,
                                // 3, 6 and 9 seconds. Code 4 opens the pay URL for paytype 1 or
                                // keeps polling for paytype 2. Code 6 ends with a success result.
                                if (code == 1 || code == 2 || code == 3 || code == 5) {
                                    myHander.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadDialogUtils.setDialogMsg(response.getData().getMsg() + "..." + queryNum);
                                            steamBuyQueryorder(orderkey);
                                        }
                                    }, 3000);//执行时间3s
                                } else if (code == 4) {
                                    if (response.getData().getPaytype() == 1) {
                                        Intent intent = new Intent(getActivity(), WebActivity_QQ.class);
                                        intent.putExtra("json", response.getData().getPayurl());
                                        intent.putExtra("isSteamBuy", true);
                                        // The page's result comes back under request 102.
                                        startActivityForResult(intent, 102);
                                    } else if (response.getData().getPaytype() == 2) {
                                        myHander.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                steamBuyQueryorder(orderkey);
                                            }
                                        }, 3000);//执行时间3s
                                    }
                                } else if (code == 6) {
                                    GlobalToast.showToast(response.getData().getMsg());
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
                                    steamBuyResultDialog.setMsg(1, response.getData().getMsg());
                                }
                            }
                        }
                    } else {
                        if (steamBuyDialog != null) {
                            steamBuyDialog.dismiss();
                        }
                        steamBuyResultDialog = new SteamBuyResultDialog(getContext(), 0);
                        steamBuyResultDialog.show();
                        steamBuyResultDialog.setMsg(0, response.getMsg());
                    }

                }
            }
        }

    }


    /**
     * Needs a logged-in user; otherwise nothing is sent.
     */
    private void arrivalNotice(String step) {
        if (DataHelper.getInstance().getUserinfo() == null || DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {
            return;
        }

        requestArrivalNotice(step, DataHelper.getInstance().getUserinfo().getToken());
    }

    /**
     * The server message is always shown. Status 1 greys the after-ticket button both here and in
     * the activity.
     */
    private void praseArrivalData(String response) {
        if (response == null || "".equals(response)) {
            return;
        }
        try {
            Gson gson = new Gson();
            ApiResult baseModel = gson.fromJson(response, ApiResult.class);
            if (baseModel == null) {
                return;
            }
            GlobalToast.showToastShort(baseModel.getMsg());
            if (1 == baseModel.getStatus()) {
                mBinding.tvAfterTicket.setBackgroundResource(R.drawable.btn_round_gray);
                setActivityBottomBtnBg();
            }
        } catch (Exception e) {
        }
    }


    private void readOrderSetNew() {
        requestOrderSetNew(DataHelper.getInstance().getUserinfo().getToken());
    }


    /**
     * Resets processing first so that every outcome unlocks the dialog. It then parses the
     * order-set data into the shared purchase fields and, when the dialog exists, resets the
     * user's choices and refills it. A missing required key, such as order, num, name, w_img or
     * price, throws and stops the parsing at that point.
     */
    private void readOrderSetNewJson(String json) {
        setDialogProcessing(false);
        if (json != null && !json.isEmpty()) {
            int code = 0;
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);
                if (!jsonObject.has("code")) {
                    return;
                }
                code = jsonObject.getInt("code");
                if (code != 200) {
                    if (jsonObject.has("msg")) {
                        GlobalToast.showToastShort(ChineseUtils.translate(jsonObject.getString("msg")));
                    }
                    return;
                }
                vBuyDatas.clear();
                vCoupons.clear();
                JSONObject dataJson = jsonObject.getJSONObject("data");
                if (dataJson.has("isbind")) {
                    int isbind = dataJson.getInt("isbind");
                    // A non-zero isbind enables the extra option and selects it.
                    showbuytj = isbind != 0;
                    if (showbuytj) {
                        cbselected = 1;
                    }
                }
                if (dataJson.has("canUseCredits")) {
                    creditshow = dataJson.getInt("canUseCredits");
                    // With creditsNum 100 and creditsDiscount "1", creditinfo reads
                    // "使用100P币抵扣1.0元", because the float prints with one decimal.
                    if (creditshow == 1 && dataJson.has("creditsNum")) {
                        creditsprice = Float.valueOf(dataJson.getString("creditsDiscount"));
                        creditsnum = dataJson.getInt("creditsNum");
                        creditinfo = "使用" + creditsnum + "P币抵扣" + creditsprice + "元";
                        tv_dikou = creditsprice;

                    }
                }
                if (dataJson.has("canUseAllowance")) {
                    mShowAllowance = dataJson.optInt("canUseAllowance");
                    if (mShowAllowance == 1 && dataJson.has("allowanceDiscount")) {
                        mUseAllowanceNum = dataJson.optString("allowanceDiscount");
                    }
                }
                if (dataJson.has("couponAvailableNum")) {
                    couponAvailableNum = dataJson.optInt("couponAvailableNum");
                }

                if (dataJson.has("finalPrice")) {
                    finalMoney = dataJson.getString("finalPrice");//最终金额
                }
                if (dataJson.has("discountTotal")) {
                    maxCouponMoney = discountTotal = dataJson.getString("discountTotal");
                }
                JSONArray jsonArray = dataJson.getJSONArray("order");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject job = jsonArray.optJSONObject(i);
                    CarmlandData cdata = new CarmlandData();
                    cdata.num = job.getString("num");

                    if (job.has("type")) {
                        String stype = job.getString("type");
                        // A type of "4" or "5" on any line sets isshowusercard.
                        if (stype.equals("4") || stype.equals("5")) {
                            isshowusercard = true;
                        }
                    }
                    try {
                        if (cdata.num != null && !"".equals(cdata.num)) {
                            // An unparsable quantity counts as 0.
                            n_num += NumberParseUtil.parseInt(cdata.num, 0);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    cdata.name = job.getString("name");
                    if (job.has("ename")) {
                        cdata.ename = job.optString("ename");
                    }

                    cdata.img = job.getString("w_img");
                    cdata.price = job.getString("price");
                    if (job.has("id")) {
                        cdata.id = job.optString("id");
                    }
                    if (job.has("oldPrice")) {
                        cdata.oldprice = job.optString("oldPrice");
                    }

                    vBuyDatas.add(cdata);
                }

                if (dataJson.has("cidStr"))
                    pidstr = dataJson.getString("cidStr");

                if (dataJson.has("numStr"))
                    numStr = dataJson.getString("numStr");
                if (dataJson.has("sTypeStr"))
                    sTypeStr = dataJson.getString("sTypeStr");
                if (dataJson.has("classid"))
                    classid = dataJson.getString("classid");

                if (dataJson.has("type"))
                    type = dataJson.getString("type");

                if (dataJson.has("payConfig")) {
                    vPayModes.clear();
                    JSONArray payArray = dataJson.getJSONArray("payConfig");
                    for (int i = 0; i < payArray.length(); i++) {
                        JSONObject pij = payArray.getJSONObject(i);
                        PayModeInfo modeInfo = new PayModeInfo();
                        modeInfo.name = pij.getString("name");
                        modeInfo.img = pij.getString("img");
                        modeInfo.paytype = pij.getString("paytype");
                        modeInfo.isshow = pij.getInt("isshow");

                        vPayModes.add(modeInfo);
                    }
                }
                if (dataJson.has("iphone")) {
                    iphone = dataJson.getString("iphone");
                }

                // A phone number in the user object takes priority over the top-level iphone.
                if (dataJson.has("user")) {
                    JSONObject userdata = dataJson.getJSONObject("user");
                    if (userdata.has("iphone")) {
                        iphone = userdata.getString("iphone");
                    }
                }


                if (dataJson.has("canUseCoupon")) {
                    canUseCoupon = dataJson.getInt("canUseCoupon");
                    if (canUseCoupon == 1) {
                        if (dataJson.has("yhLogId")) {
                            try {
                                // An array of log ids is joined with commas, so ["11","12"] gives
                                // "11,12". A value that is not an array leaves yhLogId unchanged.
                                if (dataJson.get("yhLogId") instanceof JSONArray) {
                                    yhLogIdList.clear();
                                    JSONArray couponLogArray = dataJson.getJSONArray("yhLogId");
                                    for (int i = 0; i < couponLogArray.length(); i++) {
                                        String logId = couponLogArray.getString(i);
                                        yhLogIdList.add(logId);
                                    }
                                    if (yhLogIdList != null && yhLogIdList.size() > 0) {
                                        yhLogId = TextUtils.join(",", yhLogIdList);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (dataJson.has("couponDiscount")) {
                            // 可用优惠券 抵扣金额
                            tv_yhnousemoney = Float.valueOf(dataJson.getString("couponDiscount"));
                        }

                    }
                }
                if (dataJson.has("totalPrice")) {
                    // 总金额
                    goodsTotalMoney = dataJson.getString("totalPrice");
                }

                // Legacy coupon list. The entry whose logid equals yhLogId becomes yh_data.
                if (dataJson.has("couponData")) {
                    JSONArray couponArray = dataJson.getJSONArray("couponData");
                    for (int i = 0; i < couponArray.length(); i++) {
                        JSONObject couponItem = couponArray.getJSONObject(i);
                        CoupondataList couponData = new CoupondataList();
                        couponData.title = couponItem.getString("title");
                        if (couponItem.has("condition")) {
                            couponData.condition = couponItem.getString("condition");
                        }
                        couponData.logid = couponItem.getString("logid");
                        couponData.money = couponItem.getString("money");
                        couponData.limit_money = couponItem.getString("limit_money");
                        couponData.endtime = couponItem.getString("endtime");
                        couponData.isusing = 1;
                        couponData.yh_type = 1;
                        if (couponItem.has("yhid")) {
                            couponData.yhid = couponItem.getString("yhid");
                        }
                        if (yhLogId != null && !yhLogId.isEmpty()) {
                            if (yhLogId.equals(couponData.logid)) {
                                yh_data = couponData;
                            }
                        }
                        vCoupons.add(couponData);
                    }
                }
                if (dataJson.has("originalPrice")) {
                    originalPrice = dataJson.getString("originalPrice");//原价
                }
                if (dataJson.has("maxCreditsDiscount")) {
                    maxCreditsDiscount = Float.valueOf(dataJson.getString("maxCreditsDiscount"));
                }
                if (dataJson.has("maxCreditsNum")) {
                    maxCreditsNum = dataJson.getInt("maxCreditsNum");
                }
                if (dataJson.has("maxAllowanceDiscount")) {
                    maxAllowanceDiscount=Float.valueOf(dataJson.getString("maxAllowanceDiscount"));
                }
                // 可用优惠券 & 不可用优惠券 json 解析
                try {
                    // When present, the new-format lists replace vCoupons and unCoupons entirely,
                    // including the entries added from couponData.
                    if (dataJson.has("availableCouponList")) {
                        if (dataJson.get("availableCouponList") instanceof JSONArray) {
                            vCoupons.clear();
                            JSONArray couponArray = dataJson.getJSONArray("availableCouponList");
                            for (int i = 0; i < couponArray.length(); i++) {
                                JSONObject couponItem = couponArray.getJSONObject(i);
                                CoupondataList couponData = new CoupondataList();
                                // 优惠券记录id
                                if (couponItem.has("id")) {
                                    couponData.logid = couponItem.getString("id");
                                }
                                // 新优惠券id
                                if (couponItem.has("newCouponId")) {
                                    couponData.yhid = couponItem.getString("newCouponId");
                                }
                                // 优惠券名称
                                if (couponItem.has("title")) {
                                    couponData.title = couponItem.getString("title");
                                }
                                // 优惠券抵扣金额
                                if (couponItem.has("money")) {
                                    couponData.money = couponItem.getString("money");
                                }
                                // 优惠券兑换结束时间
                                if (couponItem.has("expirationAt")) {
                                    couponData.endtime = couponItem.getString("expirationAt");
                                }
                                // 优惠券类型
                                if (couponItem.has("type")) {
                                    couponData.yh_type = couponItem.getInt("type");
                                }
                                // 满多少可用
                                if (couponItem.has("limitMoney")) {
                                    couponData.limit_money = couponItem.getString("limitMoney");
                                }
                                vCoupons.add(couponData);
                            }
                        }
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
                try {
                    if (dataJson.has("unavailableCouponList")) {
                        if (dataJson.get("unavailableCouponList") instanceof JSONArray) {
                            unCoupons.clear();
                            JSONArray couponArray = dataJson.getJSONArray("unavailableCouponList");
                            for (int i = 0; i < couponArray.length(); i++) {
                                JSONObject couponItem = couponArray.getJSONObject(i);
                                CoupondataList couponData = new CoupondataList();
                                // 优惠券记录id
                                if (couponItem.has("id")) {
                                    couponData.logid = couponItem.getString("id");
                                }
                                // 新优惠券id
                                if (couponItem.has("newCouponId")) {
                                    couponData.yhid = couponItem.getString("newCouponId");
                                }
                                // 优惠券名称
                                if (couponItem.has("title")) {
                                    couponData.title = couponItem.getString("title");
                                }
                                // 优惠券抵扣金额
                                if (couponItem.has("money")) {
                                    couponData.money = couponItem.getString("money");
                                }
                                // 优惠券兑换结束时间
                                if (couponItem.has("expirationAt")) {
                                    couponData.endtime = couponItem.getString("expirationAt");
                                }
                                // 优惠券类型
                                if (couponItem.has("type")) {
                                    couponData.yh_type = couponItem.getInt("type");
                                }
                                // 满多少可用
                                if (couponItem.has("limitMoney")) {
                                    couponData.limit_money = couponItem.getString("limitMoney");
                                }
                                unCoupons.add(couponData);
                            }
                        }
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
                // The server's figures start from no credits, no allowance and no chosen pay mode,
                // so the dialog's choices are reset to match. Only pay modes with isshow 1 are
                // kept and offered.
                if (dlcGoodsNewDialog != null) {
                    //刷新页面
                    useCredits = 0;
                    useCreditsNum = 0;
                    useAllowance = 0;
                    allowanceNum = "";
                    paymodeName = "";
                    if (vPayModes != null) {
                        List<PayModeInfo> payModeInfos = new ArrayList<>();
                        for (int i = 0; i < vPayModes.size(); i++) {
                            if (vPayModes.get(i).isshow == 1) {
                                payModeInfos.add(vPayModes.get(i));
                            }
                        }
                        vPayModes = payModeInfos;
                        dlcGoodsNewDialog.setPayInfo(vPayModes);
                    }
                    String couponInfo = "";
                    if (yhLogId != null && !yhLogId.isEmpty()) {
                        couponInfo = yhLogId;
                    }
                    dlcGoodsNewDialog.setCoupon(vCoupons, discountTotal, couponInfo, maxCouponMoney, finalMoney);
                    dlcGoodsNewDialog.setPcoin(creditshow, 0, maxCreditsDiscount, maxCreditsNum, DataHelper.getInstance().getUserinfo().credits);
                    String realAllowanceNum = "0";
                    // A balance of "0.00" is passed as "0".
                    if (DataHelper.getInstance().getUserinfo().userAllowanceBalance != null && !"".equals(DataHelper.getInstance().getUserinfo().userAllowanceBalance)) {
                        if ("0.00".equals(DataHelper.getInstance().getUserinfo().userAllowanceBalance)) {
                            realAllowanceNum = "0";
                        } else {
                            realAllowanceNum = DataHelper.getInstance().getUserinfo().userAllowanceBalance;
                        }
                    }
                    dlcGoodsNewDialog.setAllowance(mShowAllowance, "", realAllowanceNum, maxAllowanceDiscount);
                    dlcGoodsNewDialog.setPhoneNum(iphone);
                    // The benefits section is hidden when allowance, credits and coupons are all
                    // unavailable.
                    if (mShowAllowance == 0 && creditshow == 0 && canUseCoupon == 0) {
                        dlcGoodsNewDialog.setCouponVisible(false);
                    }
                }
            } catch (JSONException e) {
                e.toString();
                e.getMessage();
            }
        }
    }

    /**
     * Does nothing until pidstr exists. With yhLogId set, that id list is sent as the coupon. With
     * only a picked code, a coupon is flagged as used with an empty value. Otherwise no coupon is
     * sent and yhLogId is cleared, and each call clears isGetYhCode.
     */
    private void readcalculateBenefits()
    {
        if (pidstr != null && !pidstr.isEmpty()) {
            isBeingCalculated = true;
            if (isrType == null) {
                isrType = "1";
            }
            isUseCoupon = "0";
            if (yhLogId != null && !yhLogId.isEmpty()) {
                isUseCoupon = "1";
                couponValue = yhLogId;
            } else {
                if(isGetYhCode) {
                    isUseCoupon = "1";
                    couponValue = "";
                }else {
                    isUseCoupon = "0";
                    couponValue = "";
                    yhLogId = "";
                }
            }
            requestCalculateBenefitsNew(isrType, "",
                    "", pidstr, numStr, sTypeStr, goodsTotalMoney,
                    isUseCoupon + "", couponValue, useCredits + "",
                    useCreditsNum + "", useAllowance + "", allowanceNum,
                    DataHelper.getInstance().getUserinfo().getToken());
            isGetYhCode = false;
        }
    }

    /**
     * Resets processing first. The data must hold finalPrice, discountTotal, creditsDiscount and
     * creditsNum; any missing key throws and leaves the later fields as they were.
     */
    private void readcalculateBenefitsJson(String onResponse) {
        setDialogProcessing(false);
        if (onResponse != null && !onResponse.isEmpty()) {
            try {
                JSONObject jsonObjCodeMessage = new JSONObject(onResponse);
                if (!jsonObjCodeMessage.has("code"))
                    return;

                int JsonCode = jsonObjCodeMessage.getInt("code");
                if (JsonCode != 200) {//如果获取不到数据
                    if (jsonObjCodeMessage.has("msg"))
                        GlobalToast.showToastShort(ChineseUtils.translate(jsonObjCodeMessage.getString("msg")));
                    return;
                }

                if (!jsonObjCodeMessage.has("data"))
                    return;

                JSONObject jsonObject = jsonObjCodeMessage.getJSONObject("data");
                finalMoney= jsonObject.getString("finalPrice");
                discountTotal= jsonObject.getString("discountTotal");

                creditsprice= Float.valueOf(jsonObject.getString("creditsDiscount"));
                creditsnum = jsonObject.getInt("creditsNum");

                mUseAllowanceNum = jsonObject.optString("allowanceDiscount");

                if(jsonObject.has("couponDiscount"))
                {
                    tv_yhnousemoney = Float.valueOf(jsonObject.getString("couponDiscount"));
                }
                if (jsonObject.has("maxCreditsDiscount")) {
                    maxCreditsDiscount = Float.valueOf(jsonObject.getString("maxCreditsDiscount"));
                }
                if (jsonObject.has("maxCreditsNum")) {
                    maxCreditsNum = jsonObject.getInt("maxCreditsNum");
                }
                if (jsonObject.has("maxAllowanceDiscount")) {
                    maxAllowanceDiscount = Float.valueOf(jsonObject.getString("maxAllowanceDiscount"));
                }
                if(jsonObject.has("canUseCoupon"))
                {
                    canUseCoupon = jsonObject.getInt("canUseCoupon");
                    if(canUseCoupon == 1)
                    {
                        if(jsonObject.has("yhLogId")) {
                            try {
                                if (jsonObject.get("yhLogId") instanceof JSONArray) {
                                    yhLogIdList.clear();
                                    JSONArray jsonArray = jsonObject.getJSONArray("yhLogId");
                                    for (int i = 0; i < jsonArray.length(); i++)
                                    {
                                        String data = jsonArray.getString(i);
                                        yhLogIdList.add(data);
                                    }
                                    if (yhLogIdList != null && yhLogIdList.size() > 0)
                                    {
                                        yhLogId = TextUtils.join(",", yhLogIdList);
                                    }
                                }
                            }catch (JSONException e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                if(jsonObject.has("canUseCredits"))
                {
                    creditshow = jsonObject.getInt("canUseCredits");
                    if(creditshow == 1)
                    {
                        if(jsonObject.has("creditsNum"))
                        {
                            creditsprice=Float.valueOf(jsonObject.getString("creditsDiscount"));
                            creditsnum = jsonObject.getInt("creditsNum");
                            creditinfo ="使用"+creditsnum+"P币抵扣"+creditsprice+"元";
                            tv_dikou = creditsprice;
                        }
                    }
                }
                if(jsonObject.has("canUseAllowance"))
                {
                    mShowAllowance = jsonObject.optInt("canUseAllowance");
                    if(mShowAllowance == 1)
                    {
                        if(jsonObject.has("allowanceDiscount"))
                        {
                            mUseAllowanceNum=jsonObject.optString("allowanceDiscount");
                        }
                    }
                }
                if(jsonObject.has("couponAvailableNum"))
                {
                    couponAvailableNum = jsonObject.optInt("couponAvailableNum");
                }

                //可用优惠券
                if(jsonObject.has("availableCouponList"))
                {
                    try {
                        if (jsonObject.get("availableCouponList") instanceof JSONArray) {
                            vCoupons.clear();
                            JSONArray jsonArray = jsonObject.getJSONArray("availableCouponList");
                            for (int i = 0; i < jsonArray.length(); i++)
                            {
                                JSONObject data = jsonArray.getJSONObject(i);
                                CoupondataList coupondataList =new CoupondataList();
                                if (data.has("id"))
                                {
                                    coupondataList.logid=data.getString("id");
                                }
                                if (data.has("newCouponId"))
                                {
                                    coupondataList.yhid=data.getString("newCouponId");
                                }
                                if (data.has("title"))
                                {
                                    coupondataList.title=data.getString("title");
                                }
                                if (data.has("money"))
                                {
                                    coupondataList.money=data.getString("money");
                                }
                                if (data.has("expirationAt"))
                                {
                                    coupondataList.endtime=data.getString("expirationAt");
                                }
                                if (data.has("type"))
                                {
                                    coupondataList.yh_type =data.getInt("type");
                                }
                                if (data.has("limitMoney"))
                                {
                                    coupondataList.limit_money =data.getString("limitMoney");
                                }
                                vCoupons.add(coupondataList);
                            }
                        }
                    }catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }
                // 不可用优惠券
                if(jsonObject.has("unavailableCouponList"))
                {
                    try {
                        if (jsonObject.get("unavailableCouponList") instanceof JSONArray) {
                            unCoupons.clear();
                            JSONArray jsonArray = jsonObject.getJSONArray("unavailableCouponList");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject data = jsonArray.getJSONObject(i);
                                CoupondataList coupondataList =new CoupondataList();
                                if (data.has("id")) {
                                    coupondataList.logid=data.getString("id");
                                }
                                if (data.has("newCouponId")) {
                                    coupondataList.yhid=data.getString("newCouponId");
                                }
                                if (data.has("title")) {
                                    coupondataList.title=data.getString("title");
                                }
                                if (data.has("money")) {
                                    coupondataList.money=data.getString("money");
                                }
                                if (data.has("expirationAt")) {
                                    coupondataList.endtime=data.getString("expirationAt");
                                }
                                if (data.has("type")) {
                                    coupondataList.yh_type =data.getInt("type");
                                }
                                if (data.has("limitMoney")) {
                                    coupondataList.limit_money =data.getString("limitMoney");
                                }
                                unCoupons.add(coupondataList);
                            }
                        }
                    }catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }
                if(dlcGoodsNewDialog!=null) {
                    String selectedLogId = "";
                    String couponMoney = "";
                    // With a chosen coupon, its discount is shown. Otherwise the larger of
                    // maxCouponMoney and couponDiscount is shown: maxCouponMoney "5" with
                    // couponDiscount 8 shows "8.0" and stores it, and with 3 it shows "5".
                    if(yhLogId != null && !yhLogId.isEmpty()){
                        selectedLogId = yhLogId;
                        couponMoney = tv_yhnousemoney + "";
                    }else {
                        try {
                            String currentMaxCouponMoney = maxCouponMoney == null ? "0" : maxCouponMoney;
                            float maxCouponValue = Float.parseFloat(currentMaxCouponMoney);
                            if (maxCouponValue < tv_yhnousemoney) {
                                couponMoney = tv_yhnousemoney +"";
                                maxCouponMoney = tv_yhnousemoney +"";
                            } else {
                                couponMoney = maxCouponMoney;
                            }
                        } catch (NumberFormatException e) {
                            couponMoney = maxCouponMoney;
                            if (couponMoney == null) {
                                couponMoney = tv_yhnousemoney + "";
                            }
                        }
                    }

                    dlcGoodsNewDialog.setCoupon(vCoupons, discountTotal,
                            selectedLogId, couponMoney, finalMoney);
                    float creditValue = creditsprice;
                    // The credit discount shows as 0 while the user has not chosen to use credits.
                    if (useCredits == 0) {
                        creditValue = 0;
                    }
                    dlcGoodsNewDialog.setPcoin(creditshow, creditValue,
                            maxCreditsDiscount, maxCreditsNum,
                            DataHelper.getInstance().getUserinfo().credits);
                    String balance = "0";
                    if (DataHelper.getInstance().getUserinfo().userAllowanceBalance != null &&
                            !"".equals(DataHelper.getInstance().getUserinfo().userAllowanceBalance) &&
                            !"0.00".equals(DataHelper.getInstance().getUserinfo().userAllowanceBalance)) {
                        balance = DataHelper.getInstance().getUserinfo().userAllowanceBalance;
                    }
                    dlcGoodsNewDialog.setAllowance(mShowAllowance, mUseAllowanceNum, balance, maxAllowanceDiscount);
                    dlcGoodsNewDialog.setPhoneNum(iphone);
                    //余币、P币、优惠券都不可用时隐藏
                    if(mShowAllowance == 0 && creditshow == 0 && canUseCoupon == 0) {
                        dlcGoodsNewDialog.setCouponVisible(false);
                    }
                }
            } catch (JSONException e) {
                e.toString();
            }
        }
    }

    /**
     * Builds the order-create form from the shared purchase state. requestOrderCreate drops the
     * empty values, and the reply arrives under what 125.
     */
    public void postBuyOrderNew() {
        String token = DataHelper.getInstance().getUserinfo().getToken();
        String tokenEncode = "";
        try {
            tokenEncode = URLEncoder.encode (token, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        String partnerValue = DataHelper.getInstance().getInvitationInfo();
        String phoneValue  = inputPhoneNum;
        if(phoneValue == null || phoneValue.isEmpty())
        {
            phoneValue = iphone;
        }
        isUseCoupon = "0";
        if(yhLogId != null && !yhLogId.isEmpty()) {
            isUseCoupon = "1";
            couponValue = yhLogId;
        }else{
            couponValue = "";
        }

        // Only a code-type coupon (yh_type 2) sends coupon_code.
        String couponCode = "";
        if(yh_data != null) {
            if (yh_data.yh_type == 1) {
                String couponLogId = yh_data.logid;
            } else if (yh_data.yh_type == 2) {
                couponCode = yh_data.yh_code;
            }
        }

        // is_bind is "0" unless the extra option is shown, in which case it is the user's
        // selection.
        String cbtj = "0";
        if(showbuytj) {
            cbtj = "" + cbselected;
        }
        if(creditshow == 0)
        {
            isusecredit = 0;
        }
        String trackId = "";
        if(partnerValue.equals("android"))
            trackId = "android";
        else
            trackId = partnerValue;
        // The arguments are positional: isUseCoupon is sent as coupon_type, couponValue as
        // coupon_id, trackId as union, cbtj as is_bind, and the encoded token as authkey.
        requestOrderCreate(
                "",
                "",
                useCredits + "",
                useAllowance + "",
                "",
                phoneValue,
                isUseCoupon,
                couponValue,
                couponCode,
                "",
                "",
                trackId,
                cbtj,
                "",
                "",
                "",
                "",
                "",
                "",
                useCreditsNum+"",
                allowanceNum,
                tokenEncode);
    }


    /**
     * Status 2 opens the order detail, status 1 continues to go-pay with the returned authkey, and
     * other statuses show msg. A reply without code throws and is ignored.
     */
    private void readOrderCreateJson(String onResponse) {
        if (onResponse != null && !onResponse.isEmpty()) {
            try {
                JSONObject jsonObjCodeMessage = new JSONObject(onResponse);
                int JsonCode = jsonObjCodeMessage.getInt("code");
                if (JsonCode == 200) {
                    if (jsonObjCodeMessage.has("data")) {
                        JSONObject jsonObject = jsonObjCodeMessage.getJSONObject("data");

                        int status = jsonObject.getInt("status");

                        if (status == 2) {
                            Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                            intent.putExtra("orderid", jsonObject.optString("orderid"));
                            startActivity(intent);
                        } else if (status == 1) {
                            readOrderGoPay(jsonObject.optString("authkey"));
                        }
                        else {
                            GlobalToast.showToastShort(ChineseUtils.translate(jsonObject.getString("msg")));
                        }
                    }
                } else {
                    if (jsonObjCodeMessage.has("msg"))
                        GlobalToast.showToastShort(ChineseUtils.translate(jsonObjCodeMessage.getString("msg")));
                }

            } catch (JSONException e) {
                e.getMessage();
            }
        }
    }

    private void readOrderGoPay(String authKey) {
        // 未选择支付方式时默认使用第一个
        if (paymodeName.isEmpty() && !vPayModes.isEmpty() && vPayModes.size() > 0) {
            // With no pay mode chosen, the first configured mode is used.
            paymodeName = vPayModes.get(0).paytype;
        }
        requestOrderGoPay(authKey, paymodeName, DataHelper.getInstance().getUserinfo().getToken());
    }

    /**
     * Stores the order id, the payment data and plattype, then calls payMethod. A paydata object
     * with tn fills tn; otherwise it fills the app-pay fields, which must all be present. A
     * paydata string is kept for PayTask. Fields absent from this reply keep their earlier values.
     */
    private void readOrderGoPayJson(String onResponse) {
        if (onResponse != null && !onResponse.isEmpty()) {
            try {
                JSONObject jsonObjCodeMessage = new JSONObject(onResponse);
                int JsonCode = jsonObjCodeMessage.getInt("code");
                if (JsonCode == 200) {
                    if (jsonObjCodeMessage.has("data")) {
                        JSONObject jsonObject = jsonObjCodeMessage.getJSONObject("data");
                        if (jsonObject.has("orderid"))
                        {
                            formid = jsonObject.getString("orderid");
                        }
                        if (jsonObject.has("paydata"))
                        {
                            if (jsonObject.get("paydata") instanceof JSONObject) {
                                JSONObject data = jsonObject.getJSONObject("paydata");
                                if (data.has("tn")) {
                                    tn = data.getString("tn");
                                }else{
                                    appid = data.getString("appid");
                                    partnerid = data.getString("partnerid");
                                    prepayid = data.getString("prepayid");
                                    packagename = data.getString("package");
                                    noncestr = data.getString("noncestr");
                                    timestamp = data.getString("timestamp");
                                    sign = data.getString("sign");
                                }
                                if(data.has("url"))
                                {
                                    goallPayAliUrl = data.getString("url");
                                }
                            }else{
                                paydata = jsonObject.getString("paydata");
                            }
                        }
                        if (jsonObject.has("plattype"))
                        {
                            localtype = jsonObject.getInt("plattype");
                        }
                        if(jsonObject.has("callbackurl"))
                        {
                            callbackurl = jsonObject.getString("callbackurl");
                        }
                        if(jsonObject.has("paytype")){
                            paySelectType = jsonObject.getString("paytype");
                        }
                        payMethod();
                    } else {
                        GlobalToast.showToastShort(ChineseUtils.translate(jsonObjCodeMessage.getString("msg")));
                    }
                } else {
                    if (jsonObjCodeMessage.has("msg")) {
                        GlobalToast.showToastShort(ChineseUtils.translate(jsonObjCodeMessage.getString("msg")));
                    }
                }
            } catch (JSONException e) {
                e.getMessage();
            }
        }
    }

    /**
     * Picks the payment route from paySelectType and localtype. Combinations not handled here do
     * nothing.
     */
    public void payMethod() {

        if("alipay_app".equals(paySelectType)||"alipay_hk_app".equals(paySelectType))
        {
            // localtype 2 opens the web pay URL with request 105 when one exists.
            if(localtype == 2) {
                if(!TextUtils.isEmpty(goallPayAliUrl))
                {
                    //唤客户端支付
                    Intent intent = new Intent(getContext(), AppWebActivity.class);
                    intent.putExtra("json", goallPayAliUrl);
                    intent.putExtra("isSteamBuy", true);
                    startActivityForResult(intent, 105);
                }else if(!TextUtils.isEmpty(tn))
                {
                    ApplicationUtil.getUILApplication(getContext());
                }
            }
            else if(localtype == 1) {
                // localtype 1 calls PayTask.payV2 on a new thread, because it blocks until the
                // user finishes, and posts the result map as what 1111. isPayClose stays true
                // until that post.
                myApp.isPayClose = true;
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            PayTask alipay = new PayTask(getActivity());
                            String version = alipay.getVersion();
                            final Map<String, String> result = alipay.payV2(paydata, true);

                            Message msg = new Message();
                            msg.what = 1111;
                            msg.obj = result;
                            myHander.sendMessage(msg);
                            myApp.isPayClose = false;
                        } catch (Exception e) {
                        }
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }else if("wxpay_app".equals(paySelectType) ||"wxpay_hk_app".equals(paySelectType))
        {
            if(localtype == 1) {
                if (myApp != null) {
                    myApp.isPayClose = true;
                }
                weixinPay();
            }else if(localtype == 2)
            {
                // With a tn, payment goes through AllPayEngine; without one, the app-pay fields
                // are used.
                if(!TextUtils.isEmpty(tn))
                {
                    AllPayEngine.pay(getActivity(), tn, true);

                }else{//备用唤起微信支付
                    if (myApp != null) {
                        myApp.isPayClose = true;
                    }
                    weixinPay();
                }
            }
        }
    }

    /**
     * Builds the app-pay request from the go-pay fields. The result does not come back through
     * this method, and any exception is shown as a toast.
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
            GlobalToast.showToastShort("异常：" + e.getMessage());
        }
    }

    private void queryOrderStatus(String url) {
        requestByUrl(60, url);
    }


    /**
     * Status "0" opens the order detail, with a failure toast only when msg is non-empty. Status
     * "1" runs the success flow. Other statuses do nothing.
     */
    private void readQueryData(String order_id) {
        if (order_id == null || "".equals(order_id))
            return;
        if (order_id == null || "".equals(order_id))
            return;

        try {
            JSONObject jsonObject = new JSONObject(order_id);
            String msg = "";
            String packet = "";
            if (jsonObject.has("status")) {
                packet = jsonObject.getString("status");
            }
            if (jsonObject.has("msg")) {
                msg = jsonObject.getString("msg");
            }


            if ("0".equals(packet)) {
                if (!TextUtils.isEmpty(msg)) {
                    GlobalToast.showToast("支付失败");
                }
                Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                intent.putExtra("orderid", formid);
                getActivity().setResult(3);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else if ("1".equals(packet)) {

                if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
                    getNPrice();
                    if ("APMP".equals(paymentSchema)) {
                        payName = "支付宝";
                        ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice,
                                "CNY", formid, "", "支付宝");

                    } else if ("WX".equals(paymentSchema)) {
                        payName = "微信";
                        ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice,
                                "CNY", formid, "", "微信");
                    }
                }

                if ("douyin".equals(channelname)) {
                    String gamename = "", pid = "";
                    if (vBuyDatas != null && vBuyDatas.size() > 0) {
                        gamename = vBuyDatas.get(0).name;
                        pid = vBuyDatas.get(0).pid;
                    }

                    GameReportUtil.getInstance().StatisticsPayInfo(formid, gamename, pid, n_num, payName, finalMoney);
                }
                Handler firstHandler = ApplicationUtil.getUILApplication(getContext()).getFirstHandler();
                if (firstHandler != null) {
                    firstHandler.sendEmptyMessage(115);
                }


                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_oper", "支付成功");
                Intent intent = new Intent(getContext(), PaySuccessActivity.class);
                intent.putExtra("INTENT_EXTRA_ORDER_ID", formid);
                getActivity().setResult(3);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Converts finalMoney to hundredths, truncated, so "25.5" gives 2550. An empty or unparsable
     * value leaves nprice unchanged.
     */
    private void getNPrice() {
        try {
            if (finalMoney != null && !finalMoney.isEmpty()) {
                float price = Float.parseFloat(finalMoney) * 100;
                nprice = (int) (price);
            } else {
                Log.w("GameDetailFragment", "finalMoney is null or empty");
            }
        } catch (Exception e) {

        }
    }

    protected void setProductData(GameProduct gameProduct) {

    }

    protected void bindProductData(String data) {

    }

    private void addToCartsActual(int type) {

    }

    private void setTagView(GameProduct game) {

    }

    private void setTitleDlc(GameProduct game) {

    }

    private void showDlcAttention(GameProduct game) {

    }

    private void resetPriceMaskVisibility(boolean forbacktrue) {

    }

    private void showGuidePopupWindow(boolean isShow) {

    }


    private void jumpToBuyNowActivity(int type) {

    }

    private void showPopShareDialog(GameProduct gameProduct) {

    }

    @Override
    public void failed(IOException e) {

    }

    /**
     * Does nothing while the purchase dialog has not been created.
     */
    private void setDialogProcessing(boolean isProcessing) {
        if (dlcGoodsNewDialog != null) {
            dlcGoodsNewDialog.setProcessing(isProcessing);
        }
    }

    /**
     * Marks the dialog busy and requests the profile; getToken clears the busy state.
     */
    public void readToken() {
        setDialogProcessing(true);
        requestByToken(DataHelper.getInstance().getUserinfo().getToken());
    }

    /**
     * Status 0 clears the token and the user name. Otherwise the profile fields are copied into
     * UserInfo and saved, and an open purchase dialog gets the new allowance balance. A missing
     * required key throws and is reported as a debug event.
     */
    public void getToken(String response) {
        setDialogProcessing(false);
        if (response != null && !response.isEmpty()) {
            try {
                UserInfo info = DataHelper.getInstance().getUserinfo();
                JSONObject json = new JSONObject(response);
                int status = json.getInt("status");
                if (status == 0) {
                    info.setToken("");
                    info.setUsername("");
                    Data.arrayList_cart.size();
                } else {
                    JSONObject datajson = json.getJSONObject("data");
                    String token = datajson.getString("token");
                    String dec_name = "";
                    String name = datajson.getString("uname");
                    try {
                        // The user name arrives URL-encoded, so "a%20b" decodes to "a b".
                        dec_name = URLDecoder.decode(name, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        dec_name = name;
                    }
                    String userDec_name = dec_name;

                    String real_name = datajson.getString("real_name");
                    String sex = datajson.getString("sex");
                    String qq = datajson.getString("qq");
                    String time = datajson.getString("birthday");
                    String changed = datajson.getString("changed");
                    String iphone = datajson.getString("iphone");

                    {
                        String isCheckedTag = datajson.getString("isCheckedTag");
                    }

                    final String userImg = datajson.getString("img");
                    String uid = "";
                    if (datajson.has("uid")) {
                        uid = datajson.getString("uid");
                    }
                    //实名认证
                    String score = datajson.getString("score");
                    String realName = datajson.getString("realName");
                    int isRealName = datajson.getInt("isRealName");


                    info.setUid(uid);
                    TDAnalytics.login(uid);
                    if (datajson.has("bindSteamLink")) {
                        String bindSteamLink = datajson.getString("bindSteamLink");
                        DataHelper.getInstance().setBindSteamLink(bindSteamLink);
                    }

                    info.coupon = datajson.getInt("coupon");
                    info.cart = datajson.getInt("cart");
                    info.unpay = datajson.getInt("unpay");
                    info.unsend = datajson.getInt("unsend");
                    info.unget = datajson.getInt("unget");
                    info.refunding = datajson.getInt("refund");
                    info.collection = datajson.optInt("collection");

                    info.credits = datajson.optInt("credits");
                    info.submitNum = datajson.optInt("submitNum");
                    info.saleNum = datajson.optInt("saleNum");
                    info.buyNum = datajson.optInt("buyNum");
                    info.totalBalance = datajson.optString("totalBalance", "0");
                    info.balance = datajson.optString("balance", "0");
                    info.userAllowanceBalance = datajson.optString("userAllowanceBalance","0");
                    info.poolSwitch = datajson.optInt("poolSwitch");
                    info.creditsSwitch = datajson.optInt("creditsSwitch");

                    if (datajson.has("lottery")) {  // 抽奖
                        JSONObject lotteryObj = datajson.getJSONObject("lottery");
                        info.isshowlottery = lotteryObj.getInt("isshow");
                    }

                    String avatarUrl = "";
                    if (datajson.has("userFrame")) {
                        JSONObject userFrame = datajson.getJSONObject("userFrame");
                        avatarUrl = userFrame.getString("img");
                        info.avatarImg = avatarUrl;
                    }


                    info.setToken(token);
                    info.setName(real_name);
                    info.setUsername(userDec_name);
                    info.setImg(userImg);
                    info.setSex(sex);
                    info.setQq(qq);
                    info.setTime(time);
                    info.setPhone(iphone);
                    info.setChanged(changed);
                    info.SaveUserInfo();
                    info.setAvatarImg(avatarUrl);

                    info.setScore(score);
                    info.setIsRealName(isRealName);
                    info.setRealName(realName);

                    //更新余额
                    if (dlcGoodsNewDialog != null) {
                        // A "0.00" or empty balance is passed as "0".
                        String userAllowance = "0";
                        if (DataHelper.getInstance().getUserinfo().userAllowanceBalance != null
                                && !"".equals(DataHelper.getInstance().getUserinfo().userAllowanceBalance)&&!"0.00".equals(DataHelper.getInstance().getUserinfo().userAllowanceBalance)) {
                            userAllowance = DataHelper.getInstance().getUserinfo().userAllowanceBalance;
                        }

                        dlcGoodsNewDialog.inputAllowance(userAllowance, maxAllowanceDiscount);
                    }


                }
            } catch (JSONException e) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug", "MainFA",
                        "getToken", e.getMessage(), "error");

            }
        }
    }
}
