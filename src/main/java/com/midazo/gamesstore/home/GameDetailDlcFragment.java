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

/**
 * Implements the callbacks of its red views, the DLC view model, its popups, its clicks, the input
 * dialog and the guide popup, so this fragment is itself the listener passed to each of them.
 */
public class GameDetailDlcFragment extends BaseFragment implements GameDetailRedView2.clickListener, GameDetailDlcViewModel.MyDlcCallBack, PopupWindow.OnDismissListener, View.OnClickListener, InputDialog.dialogListener, GamedetailGuidePopupWindow.MoveViewInterFace {

    private String mid;
    /**
     * Public so that code building the Intent uses the same key. Changing either string breaks any
     * sender that uses the old literal.
     */
    public static final String INTENT_EXTRA_ID = "id";
    /**
     * These two flags must stay distinct so that results tagged with them can be told apart.
     */
    private static final int WEIXIN_PAY_FLAG = 222;
    private static final int SDK_PAY_FLAG = 1111;
    public static final String INTENT_EXTRA_COMMODITY_ID = "commodityId";
    /**
     * Static, so one value is shared by every instance of this fragment in the process. A change
     * made by one detail page is seen by any other that is open.
     */
    private static boolean isCollection;
    private MyStandardGSYVideoPlayer curPlayer;
    private OrientationUtils mOrientationUtils;
    private String pid;
    private String pidstr;
    private int mAction;
    protected boolean isTreasureGoods;
    private String formid;
    protected FragmentGamdetailDlcBinding mBinding;
    protected LayoutGameDetailHeadDlcBinding mHeaderBinding;
    /**
     * Loading and failed images use the same drawable, so a broken image looks the same as one
     * still loading.
     */
    private final RequestOptions mRequestOptions = new RequestOptions()
            .placeholder(R.drawable.error_188).error(R.drawable.error_188);
    private BottomSheetDialog dialogshare;
    protected GameDetailDlcViewModel mViewModel;
    private FragmentContainerHelper fragmentContainerHelper;
    /**
     * Final, so it is updated in place rather than replaced.
     */
    private final Point mLastTouchPoint = new Point();
    private String classid;
    private GameDetailBodyAdapter mBodyAdapter;

    private String type;

    private GameDlcDetailCommentNewAdapter commentAdapter;
    /**
     * Starts at 1, not 0.
     */
    private int mRecommendPage = 1;
    /**
     * Unlike mid, pid and the other String fields that are not initialised, these start as empty
     * text rather than null.
     */
    private String plid = "";
    private String order = "1";
    private boolean isAllowComment = false;
    private String hintStr = "";

    /**
     * There are two sets of three lists, one set for each tab in mPriceTrendList.
     */
    private ArrayList<Integer> vY30Price = new ArrayList<>();
    private ArrayList<curveX> vX30Price = new ArrayList<>();
    private ArrayList<Float> vY30ValuePrice = new ArrayList<>();
    private ArrayList<Integer> vYYearPrice = new ArrayList<>();
    private ArrayList<curveX> vXYearPrice = new ArrayList<>();
    private ArrayList<Float> vYValueYearPrice = new ArrayList<>();
    /**
     * These are the two price-trend tab labels, 30 days and 12 months. Their order decides which
     * tab comes first.
     */
    private String[] mPriceTrendList = {"30天", "12个月"};
    private boolean isLoadPriceTrend = false;
    private boolean isLoadData = false;

    private boolean supportCh = false;

    private String mUseAllowanceNum;

    private boolean isShowMoreData = false;
    private boolean isInformMe = false;
    private int scrollY_informMe = 0;
    private int scrollY_moreData = 0;
    private String steamBuyId = "";
    private String steamBuyPayType = "";
    private int queryNum = 1;
    private boolean isSteamBuyResult = false;
    private boolean isQuery = false;
    private SteamBuyDialog steamBuyDialog;
    private SteamBuyResultDialog steamBuyResultDialog;

    /**
     * This is a boxed Long and starts non-null. Assigning null would make any later unboxing
     * throw.
     */
    private Long serviceTime = 0L;

    private Disposable mCountdownDisposable;

    /**
     * Both flags start false, so the first binding always runs.
     */
    private boolean viewModelObserversBound = false;

    private boolean detailObserverBound = false;
    private String currentDetailRequestId = "";

    private int toplayout_height = 0;
    private int img_height = 0;

    private ArrayList<CarmlandData> vBuyDatas = new ArrayList<>();
    private ArrayList<CoupondataList> vCoupons = new ArrayList<>();
    private ArrayList<CoupondataList> unCoupons = new ArrayList<>();
    private int creditshow = 0;
    private float creditsprice = 0;
    private int creditsnum = 0;
    private String creditinfo = "";
    private float tv_dikou = 0f;
    private int couponAvailableNum = 1;
    private boolean showbuytj = false;
    private int cbselected = 1;
    /**
     * This is held as text and starts as "0", so it must stay parseable as a number wherever it is
     * read as one.
     */
    private String discountTotal = "0";
    private boolean isshowusercard = false;
    private int n_num = 0;
    private String iphone = "";
    private List<PayModeInfo> vPayModes = new ArrayList<>();
    private int canUseCoupon = 0;
    private List<String> yhLogIdList = new ArrayList<>();
    private String yhLogId = "";
    private CoupondataList yh_data = null;
    private float tv_yhnousemoney = 0f;
    private int couponType = 0;
    private String couponValue = "";
    private int useCredits = 0;
    private int useCreditsNum = 0;
    private int useAllowance = 0;
    private String allowanceNum = "";
    private boolean isBeingCalculated = false;
    /**
     * These flags are stored as strings, not booleans, with "1" and "0" as their starting values.
     */
    private String isrType = "1";
    private String isUseCoupon = "0";
    private String paymodeName = "";
    private int isusecredit = 1;
    private String tn = "";
    private String goallPayAliUrl = "";
    private String appid = "";
    private String partnerid = "";
    private String prepayid = "";
    private String packagename = "";
    private String noncestr = "";
    private String timestamp = "";
    private String sign = "";
    private String callbackurl = "";
    /**
     * This stays null until it is assigned, so any use before that point gets null.
     */
    private UILApplication myApp = null;
    private String payName = "";

    private String channelname = "";


    private boolean bPayClick = false;
    private int nprice = 0;

    private List<GameLanguage> languages;

    private WaitingDialog mWaitingDialog;
    private String originalPrice;
    private String finalMoney;
    private boolean needOpenDialog;
    private boolean mFdHide;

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

    private String numStr;
    private int mShowAllowance;
    private int mShowSelectDialogFrom;
    private String orderkey;
    private String maxCouponMoney = "";
    private String paySelectType;

    private float maxCreditsDiscount;
    private float maxAllowanceDiscount;
    private int maxCreditsNum;
    private String paymentSchema;
    /**
     * Starts at one item, not zero.
     */
    private int currentQuantity = 1;
    private String currentProId = "";
    private String inputPhoneNum = "";
    private IWXAPI api;
    /**
     * Package-private, unlike the other fields, so other classes in this package can read and
     * write it.
     */
    boolean isGetYhCode = false;
    private String currentCommodityType = "";

}
