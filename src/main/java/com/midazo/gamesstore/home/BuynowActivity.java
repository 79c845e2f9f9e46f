/*
 * Runs an order-confirmation screen. It fetches a pre-order JSON from the url passed in the
 * launching Intent and parses goods, address, couriers, coupons, payment methods, credit and
 * allowance options into fields, then builds the views in initView. Courier, coupon, credit,
 * allowance and payment choices change the shown total through refreshTotalPrice. Submitting posts
 * a form on a worker thread, and every reply comes back through myHandler on the main thread; a
 * created order goes to PayManager together with payResultCallback, which opens the success,
 * order-detail or account screen. Query replies about the payment result are retried with a delay
 * while the server answers status 2.
 */
package com.midazo.gamesstore.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.midazo.MyView.AreaCodePopWindow;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.CustomDialog;
import com.midazo.MyView.CustomDialogEx;
import com.midazo.MyView.MyListView;
import com.midazo.MyView.ShowSelectDialog;
import com.midazo.MyView.UnderlineEditText;
import com.midazo.MyView.loadDialogUtils;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.CarmlandData;
import com.midazo.gamesstore.Data.Coupondata;
import com.midazo.gamesstore.Data.CoupondataList;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.KuaiDiDta;
import com.midazo.gamesstore.Data.OrderGiftData;
import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.Data.SteamData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.ThirdConfig;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.cart.kdpopupWindow;
import com.midazo.gamesstore.cart.yhpopupWindow;
import com.midazo.gamesstore.home.steambind.AppSteamBindActivity;
import com.midazo.gamesstore.paycenter.PayManager;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GameReportUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.PhoneToolsUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.galranix.Adapter.Adapter_ListView_buy;
import com.galranix.Adapter.PayResult;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the courier, coupon and area-code popup listeners, so each popup reports its choice
 * straight into this activity's fields. The two onClickOKPop overloads are told apart only by
 * parameter type.
 */
public class BuynowActivity extends AppCompatActivity implements kdpopupWindow.OnItemClickListener, yhpopupWindow.OnItemClickListener, AreaCodePopWindow.OnItemClickListener {
    /**
     * Intent extra read in onCreate. When true, the coupon rows show "no coupon", getHighCoupons
     * picks nothing, and both order posts send buytype "1" instead of "0".
     */
    public static final String INTENT_EXTRA_BARTER_FLAG = "isBarter";
    /**
     * what-code that myHandler reads as a payment SDK result map; the message reaches this
     * activity through the handler that onCreate registers with the application.
     */
    private static final int SDK_PAY_FLAG = 111;
    /**
     * what-code that myHandler reads as a WeChat result, with an int "result" in the message data.
     */
    private static final int WEIXIN_PAY_FLAG = 222;
    private ImageView bt_back;
    private final boolean bUse = false;
    /**
     * Bound accounts parsed from "steamlist" on each load. Only the first entry is shown in
     * initView, and only its ourl is sent by postSteamBuyOrder.
     */
    private final ArrayList<SteamData> vSteams = new ArrayList<>();
    /**
     * Goods rows shown by the list adapter. getBuyTmpData clears and refills the list on every
     * successful parse, so the adapter created in initView sees the new rows.
     */
    private ArrayList<CarmlandData> vBuyDatas;
    private Adapter_ListView_buy adapter;
    private MyListView listView;
    /**
     * Coupons that can be used with this order, parsed from "coupon.valid". A code-type coupon
     * (yh_type 2) returned by the coupon screen is appended here when its logid is not already
     * present.
     */
    private ArrayList<CoupondataList> vCoupons;
    private String buyname, phone;
    private String address;
    /**
     * Id of the chosen delivery address. An empty value means no address, which blocks submitting
     * physical goods unless isSteam is set.
     */
    private String buyid = "";
    /**
     * Pre-order url from the Intent. After the user picks a different address, onActivityResult
     * appends the address id to it and reloads.
     */
    private String buyurl = "";
    /**
     * Contact value from the pre-order reply; when it is non-empty, initView writes it into both
     * account fields.
     */
    private String iphone = "";
    /**
     * Goods total as text from "kd.kuaidi.totalprice". refreshTotalPrice parses it, so it must be
     * set before initView runs.
     */
    private String goodsTotalMoney;
    private String pidstr;
    private String classid;
    private String type;
    private int localtype;
    private String s_payInfo;
    private UnderlineEditText tv_yh_code;
    private TextView tv_counpon;
    private TextView tv_total;
    private TextView tv_num;
    private UnderlineEditText tv_phone;
    private UnderlineEditText tv_remark;
    private TextView bt_ok;
    private CornerImageView civ_gift;
    private TextView tv_giftName;
    private TextView tv_giftPrice;
    /**
     * Double-submit guard. The submit button posts only while this is false and then sets it. A
     * reply (message 19), a network failure or a rejected order clears it, and so does each
     * PayManager callback apart from onNeedQueryOrder.
     */
    private boolean bPayClick = false;
    /**
     * Set from "kd.shiwu". 1 means physical goods: the courier and address rows stay visible, the
     * phone row is hidden, and a courier id and address id are posted.
     */
    private int isShiWu = 0;
    /**
     * Largest coupon money seen while parsing, shown as the "最高减" hint whenever no coupon is
     * applied.
     */
    private float tv_yhnousemoney = 0;
    /**
     * Sum of every goods row's num. Rows whose num does not parse add 0.
     */
    private int n_num = 0;
    /**
     * Credit deduction used by refreshTotalPrice. It is either creditsprice or 0, depending on
     * isusecredit.
     */
    private float tv_dikou = 0;
    /**
     * Money of the coupon that is applied now, subtracted in refreshTotalPrice. It is reset to 0
     * whenever the coupon is cleared.
     */
    private float tv_yhmoney = 0;
    private TextView textname;
    private TextView textphone;
    private TextView textaddr;
    private TextView tv_alltotal;
    private TextView tv_Kd;
    private TextView tv_yh;
    private TextView tv_yhnouse;
    private TextView tv_yhuseing;
    private TextView tv_addHint;
    private int pay_hkali = 0;
    private int pay_wx = 0;
    private int paymode = 0;
    private LinearLayout order_kd_layout;
    private View order_kd_view;
    /**
     * Fields that weixinPay copies into a PayReq; they must be filled before it is called.
     */
    private String appid = "";
    private String partnerid = "";
    private String prepayid = "";
    private String packagename = "";
    private String noncestr = "";
    private String timestamp = "";
    private String sign = "";
    private ArrayList<KuaiDiDta> vKDatas;
    private IWXAPI api;
    private DisplayImageOptions options;
    /**
     * Phone from the reply's "userinfo.telephone". When it is non-empty, initView prefers it over
     * the phone stored in the local user profile.
     */
    private String tempPhone = "";
    private String paydata;
    /**
     * Dim mask behind the courier popup. It is shown when the popup opens and hidden by
     * setBackgroundBlack(…, 1) when any choice is made or a popup closes.
     */
    private LinearLayout all_choice_layout = null;
    /**
     * Coupon that the order posts actually send. It is set by getHighCoupons or by the coupon
     * screen result, and when present it overrides yhDataSelected.
     */
    CoupondataList yh_data = null;
    /*
     * 关于快递选择
     */

    //当前选中的要使用的快递
    private KuaiDiDta kdDataSelected = null;
    //当前选中的优惠
    private Coupondata yhDataSelected = null;
    //默认的快递
    private int defaultkuaidi = 0;

    /**
     * Container of the payment-method list, hidden when no method with isshow 1 came back.
     */
    private ConstraintLayout llPayContainer;
    private LinearLayout llPayItems;
    /**
     * Payment methods to offer, in server order. Only entries with isshow 1 are kept; the first
     * one becomes the default choice.
     */
    private ArrayList<PayModeInfo> vPaymentConfigs = new ArrayList<>();
    /**
     * Payment method now ticked. Its type maps to pay_type in the posts, and its paytype goes to
     * PayManager.startPay.
     */
    private PayModeInfo selectedPaymentConfig = null;
    /**
     * Upper-cased name of the chosen courier, passed back to the courier popup so it can show the
     * current choice.
     */
    private String skdSelected = "";

    /**
     * Upper-cased title of the coupon chosen in the coupon popup, or empty once it is cleared.
     */
    private String syhSelected = "";
    /*
     * 关于优惠券选择
     * */
    private yhpopupWindow yhpopWindow;
    /**
     * Courier popup, built in initView over vKDatas and reused while the screen lives.
     */
    private kdpopupWindow kdpopWindow;

    /*
     * 关于steam账号的选择
     */
    private int isSteam = 0;

    /**
     * Whether the user accepted the account terms: 1 allows a submit when isSteam is 1. initView
     * sets it from whether any account is bound, the terms screen sets it through result codes 112
     * and 113, and the submit dialog sets it from its buttons.
     */
    private int isSteamOK = 1;
    private LinearLayout ll_loading;
    private TextView tv_loadingtext;
    private TextView textXY;
    /*
     * 关于地区选择
     */
    private int nCurAreaCodeType = 0;
    /**
     * Area-code picker. Its onSelectType callback stores the chosen type in nCurAreaCodeType,
     * which phone validation uses.
     */
    private AreaCodePopWindow popTypeWindow;
    private TextView tv_area_code;
    private CheckBox cb_buy_client;
    private TextView tv_buy_client;
    private LinearLayout line_buy_tj;
    private CheckBox cb_buy_normal;
    /**
     * isbind value posted when showbuytj is set: 1 for the client option, 0 for the normal option,
     * kept in step with the two checkboxes.
     */
    private int cbselected = 1;
    private boolean showbuytj = false;
    private boolean isShowInfo = false;
    private String showtextinfo = "";
    private RelativeLayout lv_textinfo;
    private RelativeLayout lv_textgg;
    /**
     * From "creditsshow"; 1 shows the credit row and enables deduction. When it is 0, postBuyOrder
     * forces usecredit to 0.
     */
    private int creditshow = 0;
    private float creditsprice = 0;
    private String creditinfo = "";
    /**
     * 1 while the credit checkbox is ticked and sent as usecredit. It starts at 1, so the first
     * parse applies the credit.
     */
    private int isusecredit = 1;
    /**
     * Set when any goods row has type 4 or 5. It shows the two account fields and makes submit
     * require both to match.
     */
    private boolean isshowusercard = false;
    private UnderlineEditText lv_edit_card;
    private UnderlineEditText lv_edit_recard;
    private View view_empty;
    private String lv_edit_hint = "";
    private UILApplication myApp = null;
    private boolean isShowCoupon = false;

    /**
     * Reload url built from buyurl and the new address id; readBuyTmpData is called with it.
     */
    private String createNewUrl = "";

    private String tn = "";
    private String goallPayAliUrl = "";
    /**
     * Url that readQueryData's retry task queries, supplied by PayManager through
     * onNeedQueryOrder.
     */
    private String callbackurl = "";
    private ConstraintLayout cl_giftData;
    /**
     * Free gift shown under the order. Its pid stays null unless "giftdata" is present, and that
     * hides the gift row.
     */
    private OrderGiftData orderGiftData = new OrderGiftData();
    /**
     * Payable total in cents, truncated from the float total and reported with pay events.
     */
    private int nprice = 0;
    private String payName = "";
    private String channelname ="";
    private String newUserOrderJson ="";
    private boolean isNewUserBuy=false;
    private String newUserDiscountsPrice="";
    private String newUserAuthkey="";

    private ConstraintLayout cl_activeHint;
    private TextView tv_accountActiveHint;
    /**
     * Barter mode from the Intent; see INTENT_EXTRA_BARTER_FLAG.
     */
    private boolean mIsBarter;
    /**
     * Whether the allowance checkbox is ticked. It is read by refreshTotalPrice and sent as
     * isallowance.
     */
    private boolean mUseAllowance;
    private String mUseAllowanceNum;
    /**
     * 防御性查询：最多重试3次，每次间隔2秒
     */
    private static final int MAX_QUERY_RETRIES = 3;
    /**
     * Delay between two status-2 queries. With MAX_QUERY_RETRIES at 3, up to three extra queries
     * run about two seconds apart.
     */
    private static final long QUERY_RETRY_DELAY_MS = 2000;

    /**
     * Number of delayed re-queries scheduled so far; readQueryData compares it with
     * MAX_QUERY_RETRIES.
     */
    private int queryRetryCount = 0;
    /**
     * Set when an order is handed to PayManager. onDestroy uses it to tell PayManager to time out
     * the query if the screen goes away mid-payment.
     */
    private boolean isInPayProcess = false;

    // 支付完成后的业务回调
    private final PayManager.PayResultCallback payResultCallback = new PayManager.PayResultCallback() {
        // On success it keeps the server order id if one is given, records the pay name and
        // schema, reports the payment, signals the app's first handler with 115, then opens
        // PaySuccessActivity, or AppSteamWebActivity when isSteam is set, and finishes with result
        // 3.
        @Override
        public void onPaySuccess(String orderId, String payName, String paymentSchema) {
            if (!TextUtils.isEmpty(orderId)) {
                formid = orderId;
            }
            BuynowActivity.this.payName = payName;
            BuynowActivity.this.paymentSchema = paymentSchema;
            bPayClick = false;

            // The event carries nprice, the cents total computed by the last refreshTotalPrice, so
            // the reported amount is the one the user saw.
            if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
                ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", formid, "", BuynowActivity.this.payName);
            }
            // Channel-specific report, sent only when the app's channel name matches this string;
            // reportDouyinPay reads the first goods row and the shown total.
            if (("douyin").equals(channelname)) {
                reportDouyinPay(BuynowActivity.this.payName);
            }

            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_oper", "支付成功");
            Handler firstHandler = getAppFirstHandler();
            if (firstHandler != null) {
                firstHandler.sendEmptyMessage(115);
            }
            Intent intent;
            // isSteam decides the follow-up screen; the two screens read the order id under
            // different extra keys.
            if (isSteam == 0) {
                intent = new Intent(BuynowActivity.this, PaySuccessActivity.class);
                intent.putExtra("INTENT_EXTRA_ORDER_ID", formid);
            } else {
                intent = new Intent(BuynowActivity.this, AppSteamWebActivity.class);
                intent.putExtra("orderid", formid);
            }
            // Result code 3 tells the caller that an order was placed, whether payment worked or
            // not; the failure path sets it too.
            setResult(3);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right,
                    R.anim.slide_out_left);
            finish();
        }

        // On failure it shows the reason, asks the order list handler to refresh with message 9,
        // then replaces this screen with the order detail for formid so the unpaid order can be
        // retried there.
        @Override
        public void onPayFailed(String orderId, String reason, boolean canQuery) {
            bPayClick = false;
            GlobalToast.showToastShort(reason);
            if (myApp != null && myApp.getMyOrderHandler() != null) {
                myApp.getMyOrderHandler().sendEmptyMessage(9);
            }
            Intent intent = new Intent(BuynowActivity.this, OrderDetailActivity.class);
            intent.putExtra("orderid", formid);
            setResult(3);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }

        // The payment is pending: it stores the id and re-enables the button but stays on this
        // screen.
        @Override
        public void onPayConfirming(String orderId) {
            formid = orderId;
            bPayClick = false;
            GlobalToast.showToastShort("支付结果确认中");
        }

        // Stores what a later status query needs; callbackurl is the url that the readQueryData
        // retry task queries.
        @Override
        public void onNeedQueryOrder(String orderId, String alipayReturnUrl) {
            formid = orderId;
            callbackurl = alipayReturnUrl;
        }

        // Payment could not start, so it only re-enables the button for another try with the same
        // screen state.
        @Override
        public void onPayLaunchFailed(String message) {
            bPayClick = false;
            GlobalToast.showToastShort(message);
        }
    };
    /**
     * Payment schema reported by onPaySuccess; it is kept only for reference.
     */
    private String paymentSchema;

    /**
     * Sets the layout, reads the Intent extras, shows the loading overlay and starts the pre-order
     * fetch. Views other than the overlay are bound later in initView, after the reply is parsed,
     * so no field that initView sets may be used before message 13 arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.buy_now_a);
        StatusBarUtil.setStatusBarColor(BuynowActivity.this, R.color.white);
        vBuyDatas = new ArrayList<CarmlandData>();
        vCoupons = new ArrayList<CoupondataList>();
        vKDatas = new ArrayList<KuaiDiDta>();
        myApp = ApplicationUtil.getUILApplication(getApplication());
        // Registers myHandler with the application, so other parts of the app can post payment
        // results (SDK_PAY_FLAG, WEIXIN_PAY_FLAG) to this screen.
        myApp.setSelectpayHandler(myHandler);
        // Image options for the goods rows and the account avatar: the same placeholder is used
        // while loading, for an empty uri and on failure, with memory and disk caching.
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.error_172).showImageForEmptyUri(R.drawable.error_172).showImageOnFail(R.drawable.error_172)
                .cacheInMemory(true).cacheOnDisk(true).build();
        if (getIntent() != null) {
            buyurl = getIntent().getStringExtra("url");
            isSteam = getIntent().getIntExtra("issteam", 0);
            mIsBarter = getIntent().getBooleanExtra(INTENT_EXTRA_BARTER_FLAG, false);
            isShowCoupon = getIntent().getBooleanExtra("showCoupon", false);
            newUserOrderJson = getIntent().getStringExtra("newUserOrderJson");
            isNewUserBuy=getIntent().getBooleanExtra("isNewUserBuy",false);
        }

        ll_loading = (LinearLayout) findViewById(R.id.ll_loading);
        view_empty = findViewById(R.id.view_empty);
        tv_loadingtext = (TextView) findViewById(R.id.tv_loadingtext);
        // The overlay stays up until myHandler's case 13 hides it after parsing, even when parsing
        // fails.
        ll_loading.setVisibility(View.VISIBLE);
        tv_loadingtext.setText(ChineseUtils.translate("下单中"));

        // Asynchronous fetch; the reply arrives as message 13 and drives getBuyTmpData, then
        // initView.
        readBuyTmpData(buyurl);
        channelname = DataHelper.getInstance().getChannelName(BuynowActivity.this);
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "确认订单页", "", "");
    }

    /**
     * Linear search of the parsed couriers by numeric id. An id that does not parse counts as 0,
     * so it never matches the positive defaultkuaidi. Example: ids "3","7" and nid 7 give the
     * second entry; nid 9 gives null.
     */
    private KuaiDiDta findKuaiDi(int nid) {
        for (int i = 0; i < vKDatas.size(); i++) {
            KuaiDiDta data = vKDatas.get(i);
            if (NumberParseUtil.parseInt(data.id, 0) == nid) {
                return data;
            }
        }
        return null;
    }

    /**
     * Binds and fills the views from the parsed fields and wires every click. It runs after each
     * successful getBuyTmpData, so a reload rebinds listeners and recomputes the total.
     */
    private void initView() {
        line_buy_tj = (LinearLayout) findViewById(R.id.line_buy_tj);
        // The recommendation row offers two mutually exclusive checkboxes handled by hand; client
        // starts ticked, so isbind defaults to 1 when the row is shown.
        if (showbuytj) {
            line_buy_tj.setVisibility(View.VISIBLE);
            cb_buy_client = (CheckBox) findViewById(R.id.cb_buy_client);
            cb_buy_normal = (CheckBox) findViewById(R.id.cb_buy_normal);
            cb_buy_client.setChecked(true);
            cb_buy_normal.setChecked(false);
            cbselected = 1;
            cb_buy_client.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cb_buy_client.setChecked(true);
                    cb_buy_normal.setChecked(false);
                    cbselected = 1;
                }
            });
            cb_buy_normal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cb_buy_client.setChecked(false);
                    cb_buy_normal.setChecked(true);
                    cbselected = 0;
                }
            });
        } else {
            line_buy_tj.setVisibility(View.GONE);
        }

        textXY = (TextView) findViewById(R.id.text_xy);
        tv_buy_client = (TextView) findViewById(R.id.tv_buy_client);
        // The popup gets myHandler as well as this listener; the chosen area type comes back
        // through onSelectType.
        popTypeWindow = new AreaCodePopWindow(BuynowActivity.this, myHandler);
        popTypeWindow.setOnItemClickListener(this);
        tv_area_code = (TextView) findViewById(R.id.area_code);
        tv_area_code.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 显示
                popTypeWindow.showAsDropDown(v, nCurAreaCodeType);
            }
        });

        RelativeLayout line_phone = (RelativeLayout) findViewById(R.id.line_phone);
        order_kd_layout = (LinearLayout) findViewById(R.id.lv_line_kd);
        order_kd_view = findViewById(R.id.lv_kd_view);
        // Physical goods need a courier and hide the separate contact-phone row; virtual goods
        // hide the courier row instead.
        if (isShiWu == 0) {
            //无需快递
            order_kd_layout.setVisibility(View.GONE);
            order_kd_view.setVisibility(View.GONE);
        } else {
            //需要快递
            line_phone.setVisibility(View.GONE);
        }

        // Account-bound orders show the warning row and either the bind prompt or the first bound
        // account.
        if (isSteam == 1) {
            LinearLayout steamwarn = (LinearLayout) findViewById(R.id.line_steam_warning);
            steamwarn.setVisibility(View.VISIBLE);
            // With no bound account the terms flag starts at 0, and tapping the prompt opens the
            // bind screen in open mode 1.
            if (vSteams.size() == 0) {
                LinearLayout steamno = (LinearLayout) findViewById(R.id.line_steam_nobind);
                steamno.setVisibility(View.VISIBLE);

                LinearLayout steamname = (LinearLayout) findViewById(R.id.line_steam_name);
                steamname.setVisibility(View.GONE);
                steamno.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("opentype", 1);
                        intent.setClass(BuynowActivity.this, AppSteamBindActivity.class);
                        // Request code 2: onActivityResult answers it by posting message 1, which
                        // re-fetches the pre-order so a newly bound account shows up. That only
                        // happens when the bind screen returns a data Intent.
                        startActivityForResult(intent, 2);
                        BuynowActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                });
                isSteamOK = 0;
            } else {
                LinearLayout steamno = (LinearLayout) findViewById(R.id.line_steam_nobind);
                steamno.setVisibility(View.GONE);

                LinearLayout steamname = (LinearLayout) findViewById(R.id.line_steam_name);
                steamname.setVisibility(View.VISIBLE);
                steamname.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(BuynowActivity.this, AppSteamManagerActivity.class);
                        startActivityForResult(intent, 2);
                        BuynowActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                });

                ImageView img = (ImageView) findViewById(R.id.iv_image);
                // The avatar path from the reply is relative, so the image host is put in front of
                // it.
                String url = "https://img.gamestore.example" + vSteams.get(0).img;
                ImageLoader.getInstance().displayImage(url, img, options);

                TextView name = (TextView) findViewById(R.id.steam_name);
                name.setText(vSteams.get(0).nickname);

                isSteamOK = 1;
            }

            findViewById(R.id.view_steam).setVisibility(View.VISIBLE);
            LinearLayout steamxy = (LinearLayout) findViewById(R.id.line_steam_xy);
            steamxy.setVisibility(View.VISIBLE);

            // Terms screen uses request code 111; onActivityResult reads result 112 as rejected
            // and 113 as accepted.
            textXY.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(BuynowActivity.this, AppXYActivity.class);
                    startActivityForResult(intent, 111);
                    BuynowActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        }

        textname = (TextView) findViewById(R.id.iv_name);
        tv_addHint = findViewById(R.id.tv_addHint);
        textname.setText(buyname);
        // An empty name means no address was parsed, so the add-address hint is shown in its
        // place.
        if (buyname == null || "".equals(buyname)) {
            tv_addHint.setVisibility(View.VISIBLE);
        } else {
            tv_addHint.setVisibility(View.GONE);
        }
        textphone = (TextView) findViewById(R.id.iv_phone);
        textphone.setText(phone);

        textaddr = (TextView) findViewById(R.id.iv_address);
        textaddr.setText(address);
        tv_alltotal = (TextView) findViewById(R.id.tv_buy_total);
        tv_total = (TextView) findViewById(R.id.textView1);
        tv_num = (TextView) findViewById(R.id.lv_goods_num);
        tv_counpon = (TextView) findViewById(R.id.iv_coupon_money);
        tv_total.setText("¥" + goodsTotalMoney);
        tv_num.setText(n_num + "件");
        tv_phone = (UnderlineEditText) findViewById(R.id.lv_edit_phone);
        // A phone from the reply wins; otherwise the profile phone fills the field, and an empty
        // profile phone leaves it blank.
        if (tempPhone == null || "".equals(tempPhone)) {
            String temp = DataHelper.getInstance(this).getUserinfo().getPhone();
            if (!temp.equals("")) {
                tv_phone.setText(temp);
            }
        } else {
            tv_phone.setText(tempPhone);
        }

        tv_remark = (UnderlineEditText) findViewById(R.id.lv_edit_remark);
        tv_Kd = (TextView) findViewById(R.id.iv_kd_text);
        // A positive default courier id is applied on load; if no parsed courier matches, the
        // label asks the user to choose one.
        if (defaultkuaidi > 0) {
            kdDataSelected = findKuaiDi(defaultkuaidi);
            String text;
            if (kdDataSelected == null) {
                text = "选择快递";
            } else if (kdDataSelected.price.equals("0")) {
                text = "已选择：" + kdDataSelected.name.toUpperCase() + "  " + kdDataSelected.info;
            } else {
                text = "已选择：" + kdDataSelected.name.toUpperCase() + "  ¥" + kdDataSelected.price;
            }
            tv_Kd.setText(text);
        }

        tv_yh = (TextView) findViewById(R.id.iv_coupon_text);
        tv_yhnouse = (TextView) findViewById(R.id.iv_coupon_text2);
        tv_yhuseing = (TextView) findViewById(R.id.iv_coupon_text3);

        // The popup keeps the vKDatas list reference, and a reload refills that same list.
        kdpopWindow = new kdpopupWindow(this, vKDatas);
        kdpopWindow.setOnItemClickListener(this);

        order_kd_layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The mask is shown before the popup opens; a choice or a close hides it through
                // onClickOKPop or onClosePopwindow.
                setBackgroundBlack(all_choice_layout, 0);
                //显示快递
                kdpopWindow.showAsDropDown(view, skdSelected);
            }
        });
        LinearLayout order_yh_layout = (LinearLayout) findViewById(R.id.lv_line_yh);

        // The row is hidden when the showCoupon extra is true and shown otherwise.
        if (isShowCoupon) {
            order_yh_layout.setVisibility(View.GONE);
        } else {
            order_yh_layout.setVisibility(View.VISIBLE);
        }
        // Before getHighCoupons runs, this shows either the best possible saving or "no coupon";
        // in barter mode the no-coupon text is shown even when coupons exist.
        if (vCoupons.size() > 0 && !mIsBarter) {
            tv_yh.setVisibility(View.GONE);
            tv_yhuseing.setVisibility(View.GONE);

            tv_yhnouse.setVisibility(View.VISIBLE);
            tv_yhnouse.setText("最高减¥" + tv_yhnousemoney);
        } else {
            tv_yhnouse.setVisibility(View.GONE);
            tv_yhuseing.setVisibility(View.GONE);

            tv_yh.setVisibility(View.VISIBLE);
            tv_yh.setText("无可用优惠券");

        }
        //选择优惠
        order_yh_layout.setOnClickListener(view -> {

            // Opens the coupon screen with the whole coupon list and the goods id string. Request
            // code 333 with result code 222 comes back as yh_data in onActivityResult.
            Intent intent = new Intent();
            intent.putExtra("coupons", vCoupons);
            intent.putExtra("goodsid", pidstr);
            intent.setClass(BuynowActivity.this, YhActivity.class);
            startActivityForResult(intent, 333);
            BuynowActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        //返回
        bt_back = (ImageView) findViewById(R.id.left);
        // Back closes the screen with a left slide; no order is created.
        bt_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
                BuynowActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
            }
        });

        //提交订单

        bt_ok = (TextView) findViewById(R.id.tv_buy_ok);
        // Submit checks run in this order: address for physical goods, non-empty phone, phone
        // format for the area type, matching account fields, then the account branch. Each failing
        // check shows a toast and stops.
        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "确认订单页确认付款");
                // Physical goods without an address cannot be ordered unless isSteam is set,
                // because the post sends address_id.
                if (isShiWu == 1 && buyid.equals("") && isSteam == 0) {
                    GlobalToast.showToastShort("暂无法支付，请完善收货地址");
                } else {
                    String phoneNum = tv_phone.getText().toString();
                    if (phoneNum == null || phoneNum.isEmpty()) {
                        GlobalToast.showToast(ChineseUtils.translate("请输入联系电话"));
                    } else {
                        // The format check depends on the area type picked with the code selector;
                        // for example type 1 corresponds to the "+852" label.
                        if (!PhoneToolsUtil.validatePhoneNumber(nCurAreaCodeType, phoneNum)) {
                            GlobalToast.showToast(ChineseUtils.translate("请输入正确的手机号码"));
                            return;
                        }

                        // Accounts typed twice must both be non-empty and equal before an order
                        // with type 4 or 5 goods can be posted.
                        if (isshowusercard) {
                            String lv_usercard = lv_edit_card.getText().toString();
                            String lv_usercard_remark = lv_edit_recard.getText().toString();
                            if (lv_usercard.isEmpty()) {
                                GlobalToast.showToastShort("请填写账号");
                                return;
                            }
                            if (lv_usercard_remark.isEmpty()) {
                                GlobalToast.showToastShort("请填写账号");
                                return;
                            }
                            if (!lv_usercard.equals(lv_usercard_remark)) {
                                GlobalToast.showToastShort("账号验证不一致");
                                return;
                            }
                        }
                        // Without a bound account or without accepted terms, only the dialog is
                        // shown. Its buttons set isSteamOK but post nothing, so the user has to
                        // tap submit again.
                        if (isSteam == 1 && (isSteamOK == 0 || vSteams.size() == 0)) {
                            CustomDialogEx.Builder builder5 = new CustomDialogEx.Builder(BuynowActivity.this);
                            builder5.setMessage(R.string.steam_xywn);
                            builder5.setTitle(R.string.steam_title);
                            builder5.setPositiveButton(R.string.steam_ok,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                            dialog.dismiss();
                                            isSteamOK = 1;

                                        }
                                    });

                            builder5.setNegativeButton(R.string.steam_no,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            isSteamOK = 0;
                                        }
                                    });
                            builder5.create().show();
                        } else if (isSteam == 1 && isSteamOK == 1 && vSteams.size() > 0) {
                            //下单
                            if (!bPayClick) {
                                // The order is posted only while no request is in flight; the flag
                                // then turns true and is cleared by the reply handling.
                                postSteamBuyOrder();
                                bPayClick = !bPayClick;
                            }

                        } else if (isSteam == 0) {
                            // Plain orders use postBuyOrder, which also sends the credit and
                            // account fields; isSteam values other than 0 or 1 post nothing.
                            if (!bPayClick) {
                                postBuyOrder();
                                bPayClick = !bPayClick;
                            }

                        }
                    }
                }
            }
        });

        LinearLayout addr_layout = (LinearLayout) findViewById(R.id.line_addr);
        View view_addr = findViewById(R.id.view_addr);

        // Virtual goods hide the address row; the click listener is still attached but cannot be
        // reached.
        if (isShiWu == 0) {
            addr_layout.setVisibility(View.GONE);
            view_addr.setVisibility(View.GONE);
        }

        //收货地址
        addr_layout.setOnClickListener(new View.OnClickListener() {
            // Request code 1: AddressActivity returns buyid, buyName, buyPhone and buyAddress, and
            // a new id triggers a reload.
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("buyid", buyid);
                intent.setClass(BuynowActivity.this, AddressActivity.class);
                startActivityForResult(intent, 1);
                BuynowActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        listView = (MyListView) findViewById(R.id.listView_buy);
        adapter = new Adapter_ListView_buy(this, vBuyDatas, options);
        listView.setAdapter(adapter);

        all_choice_layout = (LinearLayout) findViewById(R.id.all_choice_layout);
        // Physical goods with no saved address prompt right away; the prompt text is converted to
        // the user's language setting.
        if (isShiWu == 1 && buyid.equals("")) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            String remindMsg = "无货物地址，前往设置？";
            String lang = DataHelper.getInstance(getApplicationContext()).getUserinfo().getLang();
            remindMsg = ChineseUtils.toConvert(remindMsg, lang);
            builder.setMessage(remindMsg);
            builder.setTitle(R.string.custom_title);
            builder.setPositiveButton(R.string.address_ok,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            intent.putExtra("buyid", buyid);
                            intent.setClass(BuynowActivity.this, AddressActivity.class);
                            startActivityForResult(intent, 1);
                            BuynowActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
            builder.setNegativeButton(R.string.custom_cancel,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        }

        lv_textinfo = (RelativeLayout) findViewById(R.id.lv_textinfo);
        // Notice lines joined in getBuyTmpData are shown only when gonggao.isshow was 1.
        if (isShowInfo) {
            lv_textinfo.setVisibility(View.VISIBLE);
            TextView textinfo = (TextView) findViewById(R.id.textinfo);
            textinfo.setText(showtextinfo);
        } else {
            lv_textinfo.setVisibility(View.GONE);
        }
        lv_textgg = (RelativeLayout) findViewById(R.id.lv_textgg);
        TextView textgg = (TextView) findViewById(R.id.textggurl);
        // Opens the service agreement page in the in-app web view; the page differs for store and
        // non-store builds.
        textgg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String agreementUrl = "";
                if (DivideChannelUtil.getInstance().isStoreVersions(BuynowActivity.this)) {
                    agreementUrl = "https://www.gamestore.example/electronic_service_new.html";//商店协议服务地址
                } else {
                    agreementUrl = "https://www.gamestore.example/electronic_service.html";//非商店协议服务地址
                }
                Intent intent = new Intent();
                intent.putExtra("json", agreementUrl);
                intent.putExtra("originalUrl", agreementUrl);
                intent.setClass(BuynowActivity.this, AppWebActivity.class);
                startActivity(intent);
                BuynowActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        //平台币抵扣
        View view_coupon = findViewById(R.id.view_coupon);
        RelativeLayout line_coupon = (RelativeLayout) findViewById(R.id.line_coupon);
        // The checkbox listener only reacts to changes; the initial credit deduction comes from
        // getBuyTmpData, which uses isusecredit.
        if (creditshow == 1) {

            view_coupon.setVisibility(View.VISIBLE);
            line_coupon.setVisibility(View.VISIBLE);

            TextView c_info = (TextView) findViewById(R.id.iv_coupon_info);
            String remindMsg = ChineseUtils.toConvert(creditinfo, DataHelper.getInstance(this).getUserinfo().getLang());
            c_info.setText(remindMsg);

            CheckBox createcheck = (CheckBox) findViewById(R.id.coupon_check);
            // Ticking applies creditsprice, unticking applies 0, then the total is recomputed; the
            // flag is also what gets posted.
            createcheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    isusecredit = isChecked ? 1 : 0;
                    if (isChecked) {
                        tv_dikou = creditsprice;
                    } else {
                        tv_dikou = 0;
                    }
                    refreshTotalPrice();
                }
            });
        } else {
            view_coupon.setVisibility(View.GONE);
            line_coupon.setVisibility(View.GONE);
        }

        // 津贴抵扣选择
        View allowanceDivider = findViewById(R.id.allowance_divider);
        RelativeLayout lineAllowance = (RelativeLayout) findViewById(R.id.line_allowance);
        mTvAllowanceInfo = findViewById(R.id.tv_allowance_info);
        // The allowance row shows when showallowance is 1. Its label text is written by
        // refreshTotalPrice, so mTvAllowanceInfo must be bound before that call.
        if (mShowAllowance == 1) {
            // The divider is shown only when a credit or coupon row sits above it.
            if (creditshow == 1 || (vCoupons.size() > 0 && !mIsBarter)){
                findViewById(R.id.allowance_divider).setVisibility(View.VISIBLE);
            }
            lineAllowance.setVisibility(View.VISIBLE);

            CheckBox cbAllowance = (CheckBox) findViewById(R.id.cb_use_allowance);
            cbAllowance.setOnCheckedChangeListener((buttonView, isChecked) -> {
                mUseAllowance = isChecked;
                refreshTotalPrice();
            });
        } else {
            allowanceDivider.setVisibility(View.GONE);
            lineAllowance.setVisibility(View.GONE);
        }

        //确认验证
        lv_edit_card = (UnderlineEditText) findViewById(R.id.lv_edit_card);
        lv_edit_recard = (UnderlineEditText) findViewById(R.id.lv_card_remark);
        // Account fields appear only for goods of type 4 or 5; a hint from the reply replaces the
        // default hint in both fields.
        if (isshowusercard) {
            findViewById(R.id.line_card).setVisibility(View.VISIBLE);
            LinearLayout line_card = (LinearLayout) findViewById(R.id.line_card_info);
            line_card.setVisibility(View.VISIBLE);
            if (!lv_edit_hint.isEmpty()) {
                lv_edit_card.setHint(lv_edit_hint);
                lv_edit_recard.setHint(lv_edit_hint);
            }
        }
        // A contact value from the reply fills both fields, so the match check passes unless the
        // user edits one of them.
        if (iphone != null && !"".equals(iphone)) {
            lv_edit_card.setText(iphone);
            lv_edit_recard.setText(iphone);
        }

        llPayItems = (LinearLayout) findViewById(R.id.ll_payItems);
        llPayItems.removeAllViews();
        llPayContainer = (ConstraintLayout) findViewById(R.id.ll_payContainer);

        // One row per offered method; with none, the container hides and pay_type is posted empty.
        if (vPaymentConfigs == null || vPaymentConfigs.isEmpty()) {
            llPayContainer.setVisibility(View.GONE);
        } else {

            llPayContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < vPaymentConfigs.size(); i++) {
                PayModeInfo info = vPaymentConfigs.get(i);
                View payItemView = createPayItemView(info, i, vPaymentConfigs.size());
                // The tag lets refreshPayItemSelection find each row's method without another
                // list.
                payItemView.setTag(info);
                llPayItems.addView(payItemView);
            }

        }

        cl_giftData = findViewById(R.id.cl_giftData);
        civ_gift = findViewById(R.id.civ_gift);
        tv_giftName = findViewById(R.id.tv_giftName);
        tv_giftPrice = findViewById(R.id.tv_giftPrice);

        // Needs goodsTotalMoney and the three price views bound above. getHighCoupons, called
        // next, may apply a coupon and recompute the total again.
        refreshTotalPrice();

        if (DivideChannelUtil.getInstance().isStoreVersions(BuynowActivity.this)) {
            tv_buy_client.setText("直接激活并绑定示例游戏客户端");
            textXY.setText(getResources().getString(R.string.steam_xy2_store));
        } else {
            tv_buy_client.setText("直接激活并绑定香港示例游戏客户端");
            textXY.setText(getResources().getString(R.string.steam_xy2));
        }


        //查询最优优惠券
        getHighCoupons();
        // The gift row hides unless a gift pid was parsed; the original price is struck through
        // and a tap opens the gift's detail page.
        if (orderGiftData == null || orderGiftData.getPid() == null || "".equals(orderGiftData.getPid())) {
            cl_giftData.setVisibility(View.GONE);
        } else {
            cl_giftData.setVisibility(View.VISIBLE);
            // Glide is only started while the activity is alive.
            if (!isFinishing()&&!isDestroyed()){
                Glide.with(BuynowActivity.this).load(orderGiftData.getImg()).into(civ_gift);
            }
            tv_giftName.setText(orderGiftData.getTitle());
            tv_giftPrice.setText("¥ " + orderGiftData.getPrice());
            tv_giftPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            cl_giftData.setOnClickListener(v -> GameDetailJumpHelper.getInstance().startDetailActivity(BuynowActivity.this,orderGiftData.getPid()));
        }

        // Class id "1" shows the activation hint, and type "7" swaps in a different hint text.
        if ("1".equals(classid)){
            cl_activeHint = findViewById(R.id.cl_activeHint);
            tv_accountActiveHint = findViewById(R.id.tv_accountActiveHint);
            cl_activeHint.setVisibility(View.VISIBLE);
            if ("7".equals(type)){
                tv_accountActiveHint.setText(R.string.title_UbisoftActiveHint);
            }
        }
    }


    /**
     * Starts a NetNewThread with code 13 and myHandler; myHandler's case 13 reads the "json"
     * string from the reply message.
     */
    public void readBuyTmpData(String urlStr) {
        NetNewThread myThread = new NetNewThread(myHandler);
        myThread.SetParamByBuy(13, urlStr);
        myThread.start();
    }


    //发送订单
    public void postBuyOrder() {
        // Builds and posts the plain order form on a new thread. Every view and field it reads is
        // touched off the main thread, and the reply goes back to myHandler as message 19 (body)
        // or 0 (failure text).
        new Thread(new Runnable() {
            public void run() {
                String urlStr = Util.GetBuyOrderNew();
                HttpClient httpClient = new DefaultHttpClient();
                Message msg = null;
                Bundle b = null;
                String str_userinfo = "";
                str_userinfo = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
                String str_remark = tv_remark.getText().toString();
                try {
                    str_userinfo = URLEncoder.encode(str_userinfo, "utf-8");
                    str_remark = URLEncoder.encode(str_remark, "utf-8");
                } catch (UnsupportedEncodingException e2) {
                }
                String fromtext = DataHelper.getInstance(getApplicationContext()).getInvitationInfo();
                String str_phone = tv_phone.getText().toString();

                // GetPhone returns its phone argument, so nm_phone carries the number as typed.
                String areaCode = GetPhone(nCurAreaCodeType, str_phone);
                String str_id = "";
                // A courier id is sent only for physical goods with a chosen courier, otherwise
                // stype is empty.
                if (isShiWu == 0 || kdDataSelected == null) {
                    str_id = "";
                } else {
                    str_id = kdDataSelected.id;
                }
                // Coupon fields: type "1" with the popup's logid by default, overridden by
                // yh_data. A yh_type 2 coupon sends type "2" and its code. Example: yh_data with
                // yh_type 2 and yh_code "AB" sends couponType 2 and couponValue AB.
                String Juuan_flag = "1";
                String logid = "";
                if (yhDataSelected != null) {
                    logid = yhDataSelected.logid;
                }


                if (yh_data != null) {
                    if (yh_data.yh_type == 1) {
                        Juuan_flag = "1";
                        logid = yh_data.logid;
                    } else if (yh_data.yh_type == 2) {
                        Juuan_flag = "2";
                        logid = yh_data.yh_code;
                    }
                }


                String lv_card = lv_edit_card.getText().toString();
                String lv_card_remark = lv_edit_recard.getText().toString();

                BasicNameValuePair a = new BasicNameValuePair("address_id", buyid);
                BasicNameValuePair b_stype = new BasicNameValuePair("stype", str_id);
                BasicNameValuePair c = new BasicNameValuePair("nm_phone", areaCode);
                BasicNameValuePair d = new BasicNameValuePair("user_remarks", str_remark);
                BasicNameValuePair e = new BasicNameValuePair("token", str_userinfo);
                BasicNameValuePair f = new BasicNameValuePair("fromwhere", fromtext);
                BasicNameValuePair h = new BasicNameValuePair("local", "1");
                BasicNameValuePair g = new BasicNameValuePair("couponType", Juuan_flag);
                BasicNameValuePair i = new BasicNameValuePair("couponValue", logid);
                BasicNameValuePair k_isbindxycb;

                // Without the recommendation row, isbind is always "0"; with it, the checkbox
                // choice is sent.
                if (showbuytj) {
                    k_isbindxycb = new BasicNameValuePair("isbind", cbselected + "");
                } else {
                    k_isbindxycb = new BasicNameValuePair("isbind", "0");
                }
                //关于平台币
                if (creditshow == 0) {
                    isusecredit = 0;
                }

                BasicNameValuePair k_isusecredit = new BasicNameValuePair("usecredit", isusecredit + "");

                BasicNameValuePair k_isuser = new BasicNameValuePair("of_username", lv_card);
                BasicNameValuePair k_isusercard = new BasicNameValuePair("of_confirm_username", lv_card_remark);
                BasicNameValuePair k_version = new BasicNameValuePair("version", "4");
                BasicNameValuePair k_buyType = new BasicNameValuePair("buytype", mIsBarter ? "1" : "0");
                BasicNameValuePair k_allowance = new BasicNameValuePair("isallowance", mUseAllowance ? "1" : "0");

                // Payment type code: "ALIPAY" sends 1, "WECHAT" sends 2, and anything else or no
                // choice sends an empty string.
                String paycode = "";
                if (selectedPaymentConfig != null) {
                    if (("ALIPAY").equals(selectedPaymentConfig.type)) {
                        paycode = "1";

                    }
                    if (("WECHAT").equals(selectedPaymentConfig.type)) {
                        paycode = "2";

                    }
                }
                BasicNameValuePair pay_type = new BasicNameValuePair("pay_type", paycode);
                BasicNameValuePair appinnercode = new BasicNameValuePair("appinnercode", DataHelper.getInstance().getAppinnercode());
                BasicNameValuePair appextraversion = new BasicNameValuePair("appextraversion", DataHelper.getInstance().getAppextraversion());
                BasicNameValuePair appinneros = new BasicNameValuePair("appinneros", DataHelper.getInstance().getAppinneros());
                BasicNameValuePair appinnermcode = new BasicNameValuePair("appinnermcode", DataHelper.getInstance().getAppinnermcode());

                // Field order follows the list adds; UrlEncodedFormEntity builds an url-encoded
                // body from these pairs.
                List<BasicNameValuePair> data = new ArrayList<BasicNameValuePair>();
                data.add(a);
                data.add(b_stype);
                data.add(c);
                data.add(d);

                data.add(k_version);
                data.add(e);
                data.add(f);
                data.add(h);
                data.add(g);
                data.add(i);
                data.add(k_isbindxycb);
                data.add(k_isusecredit);
                data.add(k_isuser);
                data.add(k_isusercard);
                data.add(k_buyType);
                data.add(k_allowance);
                data.add(pay_type);
                data.add(appinnercode);
                data.add(appextraversion);
                data.add(appinneros);
                data.add(appinnermcode);

                try {

                    UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(data);
                    HttpPost httpPost = new HttpPost(urlStr);
                    httpPost.setEntity(urlEncodedFormEntity);
                    HttpResponse httpResponse = httpClient.execute(httpPost);


                    // Only a 200 reply is forwarded with its body. Any other reply or any exception
                    // posts the network-failure text as what 0.
                    if (httpResponse != null
                            && httpResponse.getStatusLine()
                            .getStatusCode() == 200) {
                        // 获得数据
                        String jsonData = EntityUtils.toString(
                                httpResponse.getEntity(), "utf-8");
                        msg = new Message();
                        b = new Bundle();
                        b.putString("json", jsonData);
                        msg.setData(b);
                        msg.what = 19;
                        myHandler.sendMessage(msg);
                    } else {
                        // The flag is reset through the handler so the change happens on the main
                        // thread, where the submit button reads it.
                        myHandler.post(() -> bPayClick = false);
                        msg = new Message();
                        b = new Bundle();
                        b.putString("json", "发送失败，请检查网络");
                        msg.setData(b);
                        msg.what = 0;
                        myHandler.sendMessage(msg);
                    }

                } catch (Exception e1) {
                    myHandler.post(() -> bPayClick = false);
                    msg = new Message();
                    b = new Bundle();
                    b.putString("json", "发送失败，请检查网络");
                    msg.setData(b);
                    msg.what = 0;
                    myHandler.sendMessage(msg);
                } finally {
                    // A new client is made for each post and its connections are shut down here on
                    // every path.
                    httpClient.getConnectionManager().shutdown();
                }
            }

        }).start();
    }

    /**
     * Handles the create-order reply. Status 2 opens the existing order's detail and finishes,
     * status 1 starts payment, and any other status shows the server message. Bad JSON, or a
     * missing status or msg, only clears the guard.
     */
    private void praseCreateOrderJson(String result) {
        if (result != null && !"".equals(result)) {
            try {
                JSONObject jb = new JSONObject(result);
                int status = jb.getInt("status");

                if (status == 2) {

                    Intent intent = new Intent(BuynowActivity.this, OrderDetailActivity.class);
                    intent.putExtra("orderid", jb.optString("orderid"));
                    startActivity(intent);
                    BuynowActivity.this.finish();

                } else if (status == 1) {
                    if (jb.has("orderid")) {
                        // The order id is kept for every later callback, result screen and H5 or
                        // query dispatch.
                        formid = jb.getString("orderid");
                    }

                    String authkey = jb.optString("authkey");
                    String paytype = selectedPaymentConfig != null ? selectedPaymentConfig.paytype : "";
                    // Set before startPay so onDestroy can end a query that is still open if the
                    // screen closes during payment.
                    isInPayProcess = true;
                    PayManager.getInstance().startPay(BuynowActivity.this, authkey, paytype, DataHelper.getInstance().getUserinfo().getToken(), payResultCallback);
                } else {
                    bPayClick = false;
                    String message = jb.getString("msg");
                    GlobalToast.showToastShort(message);
                }
            } catch (JSONException e) {
                bPayClick = false;
            }
        }
    }


    /**
     * Same form as postBuyOrder plus the first bound account's ourl, but without usecredit,
     * of_username or of_confirm_username. It is only called from submit when vSteams is non-empty.
     */
    public void postSteamBuyOrder() {
        new Thread(new Runnable() {
            public void run() {
                String urlStr = Util.GetBuyOrderNew();
                HttpClient httpClient = new DefaultHttpClient();
                Message msg = null;
                Bundle b = null;
                String str_userinfo = "";
                str_userinfo = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
                String str_remark = tv_remark.getText().toString();
                try {
                    str_userinfo = URLEncoder.encode(str_userinfo, "utf-8");
                    str_remark = URLEncoder.encode(str_remark, "utf-8");
                } catch (UnsupportedEncodingException e2) {
                }
                String fromtext = DataHelper.getInstance(getApplicationContext()).getInvitationInfo();
                String str_phone = tv_phone.getText().toString();

                String areaCode = GetPhone(nCurAreaCodeType, str_phone);
                String str_id = "";
                if (isShiWu == 0 || kdDataSelected == null) {
                    str_id = "";
                } else {
                    str_id = kdDataSelected.id;
                }
                String Juuan_flag = "1";
                String logid = "";
                if (yhDataSelected != null) {
                    logid = yhDataSelected.logid;
                }

                if (yh_data != null) {
                    if (yh_data.yh_type == 1) {
                        Juuan_flag = "1";
                        logid = yh_data.logid;
                    } else if (yh_data.yh_type == 2) {
                        Juuan_flag = "2";
                        logid = yh_data.yh_code;
                    }
                }
                String paycode = "";
                if (selectedPaymentConfig != null) {
                    if (("ALIPAY").equals(selectedPaymentConfig.type)) {
                        paycode = "1";

                    }
                    if (("WECHAT").equals(selectedPaymentConfig.type)) {
                        paycode = "2";

                    }
                }

                BasicNameValuePair a = new BasicNameValuePair("address_id", buyid);
                BasicNameValuePair b_stype = new BasicNameValuePair("stype", str_id);
                BasicNameValuePair c = new BasicNameValuePair("nm_phone", areaCode);
                BasicNameValuePair d = new BasicNameValuePair("user_remarks", str_remark);
                BasicNameValuePair e = new BasicNameValuePair("token", str_userinfo);
                BasicNameValuePair f = new BasicNameValuePair("fromwhere", fromtext);
                // Index 0 is safe here only because submit checks vSteams.size() > 0 before
                // calling this method.
                BasicNameValuePair g_url = new BasicNameValuePair("ourl", vSteams.get(0).ourl);
                BasicNameValuePair h = new BasicNameValuePair("local", "1");
                BasicNameValuePair i_couponType = new BasicNameValuePair("couponType", Juuan_flag);
                BasicNameValuePair j_couponValue = new BasicNameValuePair("couponValue", logid);
                BasicNameValuePair k_isbindxycb;
                BasicNameValuePair k_version = new BasicNameValuePair("version", "4");
                BasicNameValuePair k_buyType = new BasicNameValuePair("buytype", mIsBarter ? "1" : "0");
                BasicNameValuePair k_allowance = new BasicNameValuePair("isallowance", mUseAllowance ? "1" : "0");
                BasicNameValuePair pay_type = new BasicNameValuePair("pay_type", paycode);
                BasicNameValuePair appinnercode = new BasicNameValuePair("appinnercode", DataHelper.getInstance().getAppinnercode());
                BasicNameValuePair appextraversion = new BasicNameValuePair("appextraversion", DataHelper.getInstance().getAppextraversion());
                BasicNameValuePair appinneros = new BasicNameValuePair("appinneros", DataHelper.getInstance().getAppinneros());
                BasicNameValuePair appinnermcode = new BasicNameValuePair("appinnermcode", DataHelper.getInstance().getAppinnermcode());
                if (showbuytj) {
                    k_isbindxycb = new BasicNameValuePair("isbind", cbselected + "");
                } else {
                    k_isbindxycb = new BasicNameValuePair("isbind", "0");
                }

                List<BasicNameValuePair> data = new ArrayList<BasicNameValuePair>();
                data.add(a);
                data.add(b_stype);
                data.add(c);
                data.add(d);
                data.add(k_version);
                data.add(e);
                data.add(f);
                data.add(g_url);
                data.add(h);
                data.add(i_couponType);
                data.add(j_couponValue);
                data.add(k_isbindxycb);
                data.add(k_buyType);
                data.add(k_allowance);
                data.add(pay_type);
                data.add(appinnercode);
                data.add(appextraversion);
                data.add(appinneros);
                data.add(appinnermcode);

                try {

                    UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(data);
                    HttpPost httpPost = new HttpPost(urlStr);
                    httpPost.setEntity(urlEncodedFormEntity);
                    HttpResponse httpResponse = httpClient.execute(httpPost);


                    if (httpResponse != null
                            && httpResponse.getStatusLine()
                            .getStatusCode() == 200) {
                        // 获得数据
                        String jsonData = EntityUtils.toString(
                                httpResponse.getEntity(), "utf-8");
                        msg = new Message();
                        b = new Bundle();
                        b.putString("json", jsonData);
                        msg.setData(b);
                        msg.what = 19;
                        myHandler.sendMessage(msg);
                    } else {
                        myHandler.post(() -> bPayClick = false);
                        msg = new Message();
                        b = new Bundle();
                        b.putString("json", "发送失败，请检查网络");
                        msg.setData(b);
                        msg.what = 0;
                        myHandler.sendMessage(msg);
                    }

                } catch (Exception e1) {
                    myHandler.post(() -> bPayClick = false);
                    msg = new Message();
                    b = new Bundle();
                    b.putString("json", "发送失败，请检查网络");
                    msg.setData(b);
                    msg.what = 0;
                    myHandler.sendMessage(msg);
                } finally {
                    httpClient.getConnectionManager().shutdown();
                }
            }

        }).start();
    }


    /**
     * Parses the pre-order reply into the fields and then calls initView. A reply that has a
     * "status" key is treated as an error and returns without building views; any JSON error shows
     * the exception text and also skips initView.
     */
    public void getBuyTmpData(String str_json) {
        try {
            // An empty reply builds nothing; myHandler still hides the loading overlay.
            if (str_json == null || str_json.isEmpty()) {
            } else {
                JSONObject jb = new JSONObject(str_json);
                if (jb.has("status")) {
                    String msg = jb.getString("msg");
                    int ncode = jb.getInt("status");
                    if (ncode == 0) {
                        // Status 0 with a pid offers to open that product; yes or no both go back
                        // and finish this screen.
                        ShowSelectDialog dialog = new ShowSelectDialog(BuynowActivity.this, msg);
                        if (jb.has("pid")) {
                            final String pid = jb.getString("pid");
                            dialog.setYesOnclickListener(new ShowSelectDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    GameDetailJumpHelper.getInstance().startDetailActivity(BuynowActivity.this,pid);
                                    BuynowActivity.this.onBackPressed();
                                    BuynowActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                    BuynowActivity.this.finish();
                                }
                            });
                            dialog.setNoOnclickListener(new ShowSelectDialog.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    BuynowActivity.this.onBackPressed();
                                    BuynowActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                    BuynowActivity.this.finish();
                                }
                            });
                            dialog.show();
                        } else {
                            // Status 0 without a pid blanks the page and shows a dialog whose two
                            // buttons both finish the screen; tapping outside cannot dismiss it.
                            view_empty.setVisibility(View.VISIBLE);
                            CustomDialog.Builder builder = new CustomDialog.Builder(this);
                            String lang = DataHelper.getInstance(this).getUserinfo().getLang();
                            msg = ChineseUtils.toConvert(msg, lang);
                            builder.setMessage(msg);
                            builder.setTitle(R.string.custom_title);
                            builder.setPositiveButton(R.string.address_ok,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            BuynowActivity.this.finish();
                                        }
                                    });
                            builder.setNegativeButton(getResources().getString(R.string.custom_cancel),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            BuynowActivity.this.finish();
                                        }
                                    });
                            CustomDialog dialogCode = builder.create();
                            dialogCode.setCanceledOnTouchOutside(false);
                            dialogCode.show();
                        }
                    }
                    return;
                }

                // Clears the lists before refilling, so a reload after an address or bind change
                // does not duplicate rows.
                vBuyDatas.clear();
                vCoupons.clear();
                vKDatas.clear();

                //显示推荐
                if (jb.has("isbind")) {
                    // Any non-zero isbind shows the recommendation row.
                    int bnow = jb.getInt("isbind");
                    showbuytj = (bnow != 0);
                }

                // The credit price is read only when the row is shown, so creditsprice keeps its
                // old value otherwise.
                if (jb.has("creditsshow")) {
                    creditshow = jb.getInt("creditsshow");
                    if (creditshow == 1) {
                        creditinfo = jb.getString("creditsinfo");
                        creditsprice = Float.valueOf(jb.getString("creditsprice"));
                        // The credit deduction follows isusecredit, and the checkbox listener
                        // updates it.
                        tv_dikou = isusecredit == 1 ? creditsprice : 0;
                    }
                }
                // 津贴抵扣赋值
                mShowAllowance = jb.optInt("showallowance");
                // optString gives an empty string when the key is missing; parsing that fails, and
                // mUseAllowanceF keeps its previous value, 0 on first load.
                mUseAllowanceNum = jb.optString("allowancenum");
                try {
                    mUseAllowanceF = Float.parseFloat(mUseAllowanceNum);
                } catch (Exception e) {
                    // ignored
                }

                if (jb.has("ofzftxt")) {
                    lv_edit_hint = jb.getString("ofzftxt");
                }

                // "order" is required: without it getJSONArray throws, the catch shows a toast,
                // and initView is not reached.
                JSONArray order = jb.getJSONArray("order");
                n_num = 0;

                for (int i = 0; i < order.length(); i++) {
                    JSONObject obj = order.optJSONObject(i);
                    CarmlandData data = new CarmlandData();
                    data.num = obj.getString("num");

                    // 类型4、5需要填写账号
                    if (obj.has("type")) {
                        String typeTemp = obj.getString("type");
                        if (typeTemp.equals("4") || typeTemp.equals("5")) {
                            isshowusercard = true;
                        }
                    }
                    try {
                        if (data.num != null && !"".equals(data.num)) {
                            // Example: rows with num "2" and "1" give n_num 3, shown as "3件".
                            n_num += NumberParseUtil.parseInt(data.num, 0);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    data.name = obj.getString("name");
                    data.ename = obj.optString("ename");
                    data.img = obj.getString("w_img");
                    data.price = obj.getString("price");
                    vBuyDatas.add(data);
                }

                // Notice lines are joined with no separator; showtextinfo is reset first so a
                // reload does not repeat them.
                if (jb.has("gonggao")) {
                    JSONObject bt = jb.getJSONObject("gonggao");
                    showtextinfo = "";

                    isShowInfo = (bt.getInt("isshow") == 1);
                    if (isShowInfo) {
                        JSONArray btarray = null;
                        if (bt.has("data")) {
                            btarray = bt.getJSONArray("data");
                            for (int j = 0; j < btarray.length(); j++) {
                                showtextinfo += btarray.getString(j);
                            }
                        }

                    }
                }
                if (jb.has("pidstr")) {
                    pidstr = jb.getString("pidstr");
                }

                // A name of the literal text "null" marks a missing address, and all four address
                // fields are blanked.
                if (jb.has("address")) {
                    JSONObject gd = jb.getJSONObject("address");
                    buyname = gd.getString("name");
                    phone = gd.getString("phone");
                    if (gd.has("type")) {
                        nCurAreaCodeType = gd.getInt("type");
                    }
                    address = gd.getString("address");
                    buyid = gd.getString("id");
                    if (!buyname.equals("null")) {
                        // Each code entry is a pair whose second element is a region name; the
                        // names are joined and put in front of the street. Example:
                        // [[a,"X"],[b,"Y"]] and "Z" give "XYZ".
                        JSONArray jsoncode = gd.getJSONArray("code");
                        String addrpicker = "";
                        for (int j = 0; j < jsoncode.length(); j++) {
                            JSONArray json = jsoncode.getJSONArray(j);
                            String codename = (String) json.get(1);
                            addrpicker += codename;
                        }
                        address = addrpicker + address;
                    } else {
                        buyname = "";
                        phone = "";
                        address = "";
                        buyid = "";
                    }

                }
                if (jb.has("classid")){
                    classid = jb.getString("classid");
                }
                if (jb.has("type")){
                    type = jb.getString("type");
                }
                // Without "paymentConfig" the previous list and choice stay as they were; with it,
                // hidden methods are dropped and the first shown one is preselected.
                if (jb.has("paymentConfig")) {
                    JSONArray paymentConfigArray = jb.getJSONArray("paymentConfig");
                    vPaymentConfigs.clear();
                    for (int i = 0; i < paymentConfigArray.length(); i++) {
                        JSONObject obj = paymentConfigArray.getJSONObject(i);
                        PayModeInfo data = new PayModeInfo();
                        if (obj.has("appid")) {
                            data.appid = obj.getString("appid");
                        }
                        if (obj.has("name")) {
                            data.name = obj.getString("name");
                        }
                        if (obj.has("img")) {
                            data.img = obj.getString("img");
                        }
                        if (obj.has("paytype")) {
                            data.paytype = obj.getString("paytype");
                        }
                        if (obj.has("isshow")) {
                            data.isshow = obj.getInt("isshow");
                        }
                        if (obj.has("type")) {
                            data.type = obj.getString("type");
                        }
                        if (data.isshow == 1) {
                            vPaymentConfigs.add(data);
                        }
                    }
                    if (vPaymentConfigs.size() > 0) {
                        selectedPaymentConfig = vPaymentConfigs.get(0);
                    }
                }
                //关于链接中带联系方式的
                if (jb.has("iphone")) {
                    iphone = jb.getString("iphone");
                }

                if (jb.has("userinfo")) {
                    JSONObject userinfo = jb.getJSONObject("userinfo");
                    tempPhone = userinfo.getString("telephone");
                }
                if (jb.has("giftdata")) {
                    JSONObject gdata = jb.getJSONObject("giftdata");
                    orderGiftData.setPid(gdata.getString("pid"));
                    orderGiftData.setImg(gdata.getString("img"));
                    orderGiftData.setPrice(gdata.getString("price"));
                    orderGiftData.setTitle(gdata.getString("title"));
                }

                // Every coupon from "valid" is marked usable and given yh_type 1, the logid-based
                // type that the posts send as couponType 1.
                if (jb.has("coupon")) {
                    JSONObject couponObj = jb.getJSONObject("coupon");
                    JSONArray validarray = couponObj.getJSONArray("valid");
                    for (int i = 0; i < validarray.length(); i++) {
                        JSONObject validjson = validarray.getJSONObject(i);
                        CoupondataList a = new CoupondataList();
                        a.title = validjson.getString("title");
                        if (validjson.has("condition")) {
                            a.condition = validjson.getString("condition");
                        }
                        a.logid = validjson.getString("logid");
                        a.money = validjson.getString("money");
                        a.limit_money = validjson.getString("limit_money");
                        a.endtime = validjson.getString("endtime");
                        a.isusing = 1;
                        a.yh_type = 1;
                        if (validjson.has("yhid")) {
                            a.yhid = validjson.getString("yhid");
                        }
                        // Keeps the running maximum. Example: money "5", "20", "10" leaves 20,
                        // shown as "最高减¥20.0".
                        tv_yhnousemoney = tv_yhnousemoney > Float.valueOf(a.money).floatValue() ? tv_yhnousemoney : Float.valueOf(a.money).floatValue();
                        vCoupons.add(a);
                    }
                }

                // "kd" and its "kuaidi" object are required; totalprice, the default courier id
                // and the courier list all come from them.
                JSONObject kd = jb.getJSONObject("kd");
                isShiWu = kd.getInt("shiwu");//是否为实物

                //快递信息
                JSONObject kuaidi = kd.getJSONObject("kuaidi");
                goodsTotalMoney = kuaidi.getString("totalprice");
                defaultkuaidi = kuaidi.getInt("class");
                JSONArray typelist = kuaidi.getJSONArray("type");
                // Each courier entry is an array of name, price, id and info; price and id go
                // through String.valueOf so numeric JSON values work too.
                for (int j = 0; j < typelist.length(); j++) {
                    JSONArray kduse = typelist.getJSONArray(j);
                    KuaiDiDta a = new KuaiDiDta();
                    a.name = (String) kduse.get(0);
                    a.price = String.valueOf(kduse.get(1));
                    a.id = String.valueOf(kduse.get(2));
                    a.info = (String) kduse.get(3);
                    vKDatas.add(a);
                }
                // The list is cleared even when the key is absent, so an unbound account after a
                // reload shows the bind prompt.
                vSteams.clear();
                if (jb.has("steamlist")) {
                    JSONArray steam = jb.getJSONArray("steamlist");
                    for (int j = 0; j < steam.length(); j++) {
                        JSONObject steaminfo = steam.getJSONObject(j);
                        SteamData data = new SteamData();
                        data.nickname = steaminfo.getString("nickname");        //昵称
                        data.img = steaminfo.getString("img");                           //头像
                        data.openid = steaminfo.getString("openid");                   //openid
                        data.ourl = steaminfo.getString("ourl");                           //链接
                        data.realname = steaminfo.getString("realname");         //真实名称
                        vSteams.add(data);
                    }
                }
                // Views are built only after every field above is set, because initView reads them
                // directly.
                initView();
            }
        } catch (JSONException e) {
            // Shows the exception's own text to the user; none of the fields parsed so far are
            // rolled back.
            String s = e.toString();
            String s2 = e.getMessage();
            GlobalToast.showToastShort(s);
        }

    }

    /**
     * Courier popup result. A null choice only resets the label and keeps the earlier
     * kdDataSelected and total. A real choice updates the label with the same price-or-info rule
     * as initView and recomputes the total.
     */
    @Override
    public void onClickOKPop(KuaiDiDta kdDataSelected) {
        setBackgroundBlack(all_choice_layout, 1);
        if (kdDataSelected == null) {
            tv_Kd.setText("选择快递");

        } else {
            this.kdDataSelected = kdDataSelected;

            String text;
            if (this.kdDataSelected.price.equals("0")) {
                text = "已选择：" + this.kdDataSelected.name.toUpperCase() + "  " + this.kdDataSelected.info;
            } else {
                text = "已选择：" + this.kdDataSelected.name.toUpperCase() + "  ¥" + this.kdDataSelected.price;
            }

            tv_Kd.setText(text);
            skdSelected = this.kdDataSelected.name.toUpperCase();
            refreshTotalPrice();
        }
    }

    /**
     * Coupon popup result; it stores the choice in yhDataSelected even when null. Null shows the
     * hint or "no coupon" and zeroes the coupon deduction; a coupon shows its money, deducts it
     * and remembers its title for the popup.
     */
    @Override
    public void onClickOKPop(Coupondata yhDataSelected) {
        setBackgroundBlack(all_choice_layout, 1);
        this.yhDataSelected = yhDataSelected;
        if (yhDataSelected == null) {
            //点取消 没有优惠券原价
            if (vCoupons.size() > 0) {
                //能用
                tv_yh.setVisibility(View.GONE);
                tv_yhuseing.setVisibility(View.GONE);

                tv_yhnouse.setVisibility(View.VISIBLE);
                tv_yhnouse.setText("最高减¥" + tv_yhnousemoney);
            } else {
                //不能用
                tv_yhnouse.setVisibility(View.GONE);
                tv_yhuseing.setVisibility(View.GONE);

                tv_yh.setVisibility(View.VISIBLE);
                tv_yh.setText("无可用优惠券");

            }
            syhSelected = "";
            tv_yhmoney = 0;

        } else {
            this.yhDataSelected = yhDataSelected;


            tv_yhnouse.setVisibility(View.GONE);
            tv_yh.setVisibility(View.GONE);
            tv_yhuseing.setVisibility(View.VISIBLE);
            tv_yhuseing.setText("-¥" + yhDataSelected.money);

            syhSelected = yhDataSelected.title.toUpperCase();
            tv_yhmoney = Float.valueOf(yhDataSelected.money);

        }

        refreshTotalPrice();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Returns from child screens by request code: 1 address, 2 account bind or manage, 111 terms,
     * 333 coupon, 105 H5 pay, 100 pay page. Results without a data Intent, and results arriving
     * while the activity is closing, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (null == data) {
            return;
        }
        if (isDestroyed() || isFinishing()) {
            return;
        }

        //获取联系人和地址
        if (requestCode == 1 && data != null) {
            Bundle dataGet = data.getExtras();
            String str_id = dataGet.getString("buyid");
            String str_name = dataGet.getString("buyName");
            String str_phone = dataGet.getString("buyPhone");
            String str_address = dataGet.getString("buyAddress");

            // Only a new non-empty address id causes a reload; the labels below are still updated
            // from the returned text straight away.
            if (!"".equals(str_id) && !str_id.equals(buyid)) {
                buyid = str_id;
                createNewUrl = buyurl + buyid;//新地址，重新加载
                readBuyTmpData(createNewUrl);
            }
            if (str_name == null || "".equals(str_name)) {
                tv_addHint.setVisibility(View.VISIBLE);
            } else {
                textname.setText(str_name);
                tv_addHint.setVisibility(View.GONE);
            }
            if (str_phone == null || "".equals(str_phone)) {
            } else {
                textphone.setText(str_phone);
            }

            if (str_address == null || "".equals(str_address)) {
            } else {
                textaddr.setText(str_address);
            }
        }

        // Posts message 1, which re-fetches with the original buyurl so the account list is fresh.
        if (requestCode == 2) {
            myHandler.sendEmptyMessage(1);
        }


        // Terms screen result: 112 clears acceptance, 113 sets it, and any other code leaves it
        // unchanged.
        if (requestCode == 111) {//steam相关
            if (resultCode == 112) {
                isSteamOK = 0;
            } else if (resultCode == 113) {
                isSteamOK = 1;
            }
        }
        // Coupon screen result code 222; a null yh_data means "no coupon". The deduction is zeroed
        // and every coupon is unmarked.
        if (requestCode == 333 && resultCode == 222) {//优惠券相关
            yh_data = (CoupondataList) data.getSerializableExtra("yh_data");

            if (yh_data == null) {

                if (vCoupons.size() == 0) {
                    // 如果没有优惠券
                    tv_yhnouse.setVisibility(View.GONE);
                    tv_yhuseing.setVisibility(View.GONE);

                    tv_yh.setVisibility(View.VISIBLE);
                    tv_yh.setText("无可用优惠券");
                } else {
                    // 显示最大额度的优惠券
                    tv_yh.setVisibility(View.GONE);
                    tv_yhuseing.setVisibility(View.GONE);

                    tv_yhnouse.setVisibility(View.VISIBLE);
                    tv_yhnouse.setText("最高减¥" + tv_yhnousemoney);
                }
                tv_yhmoney = 0;
                refreshTotalPrice();

                for (int i = 0; i < vCoupons.size(); i++) {
                    vCoupons.get(i).used = false;
                }
            } else {
                tv_yhnouse.setVisibility(View.GONE);
                tv_yh.setVisibility(View.GONE);
                tv_yhuseing.setVisibility(View.VISIBLE);
                tv_yhuseing.setText("-¥" + yh_data.money);
                tv_yhmoney = Float.valueOf(yh_data.money);

                DecimalFormat df = new DecimalFormat("#.00");
                refreshTotalPrice();

                // Marks only the returned coupon with its used state and clears the others,
                // matched by logid, so the coupon screen shows one choice next time.
                if (yh_data.yh_type == 1) {
                    for (int i = 0; i < vCoupons.size(); i++) {
                        if (vCoupons.get(i).logid.equals(yh_data.logid)) {
                            vCoupons.get(i).used = yh_data.used;

                        } else {
                            vCoupons.get(i).used = false;
                        }
                    }
                } else if (yh_data.yh_type == 2) {
                    boolean istempcouponflag = false;
                    for (int i = 0; i < vCoupons.size(); i++) {
                        if (vCoupons.get(i).logid.equals(yh_data.logid)) {
                            istempcouponflag = true;
                            vCoupons.get(i).used = yh_data.used;
                        } else {
                            vCoupons.get(i).used = false;
                        }
                    }
                    // A code coupon not in the list is appended so reopening the coupon screen
                    // still shows it.
                    if (!istempcouponflag) {
                        vCoupons.add(yh_data);
                    }
                }

            }
        }

        // H5 payment return: the callback url and the current formid go to PayManager, which
        // reports through payResultCallback.
        if (requestCode == 105 && data != null) {
            String outOrderNum = this.formid;
            String callbackUrlFromData = data.getStringExtra("callbackUrl");
            PayManager.getInstance().dispatchH5PayResult(callbackUrlFromData, outOrderNum);
            return;
        }

        // Pay page return with result 200: the "pay_result" JSON fields go to PayManager. Bad JSON
        // is only logged, and the app's isPayClose flag is reset first.
        if (requestCode == 100 && resultCode == 200 && data != null) {
            String payResultJsonStr = data.getExtras().getString("pay_result");
            UILApplication application = myApp;
            if (application != null) {
                application.isPayClose = false;
            }
            if (!TextUtils.isEmpty(payResultJsonStr)) {
                try {
                    JSONObject payResultObj = new JSONObject(payResultJsonStr);
                    String state = payResultObj.optString("state");
                    String paymentSchemaReceived = payResultObj.optString("paymentSchema");
                    String orderNum = payResultObj.optString("orderNum");
                    String errorDetail = payResultObj.optString("errorDetail");
                    PayManager.getInstance().dispatchAllPayResult(state, paymentSchemaReceived, orderNum, errorDetail);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return;
        }

        // Reached only by request codes that the two returns above did not consume.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Maps the picked area type to its dialing prefix label: 0, 1, 2 and 3 give +86, +852, +853
     * and +886. Other values change the stored type but leave the label.
     */
    @Override
    public void onSelectType(int type) {
        nCurAreaCodeType = type;
        switch (type) {
            case 0:
                tv_area_code.setText("+86 >");
                break;
            case 1:
                tv_area_code.setText("+852 >");
                break;
            case 2:
                tv_area_code.setText("+853 >");
                break;
            case 3:
                tv_area_code.setText("+886 >");
                break;
            default:
                break;
        }
    }

    /**
     * Hides the courier mask when a popup is dismissed without a choice.
     */
    @Override
    public void onClosePopwindow() {
        setBackgroundBlack(all_choice_layout, 1);
    }


    /**
     * 显示或隐藏背景遮罩
     */
    public void setBackgroundBlack(View bgView, int flag) {
        // Flag 0 shows the view and 1 hides it; any other flag does nothing.
        switch (flag) {
            // 显示
            case 0:
                bgView.setVisibility(View.VISIBLE);
                break;
            // 关闭
            case 1:
                bgView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 津贴抵扣
     */
    private int mShowAllowance;
    /**
     * Allowance amount parsed from "allowancenum"; refreshTotalPrice caps the shown usable amount
     * at the current total.
     */
    private float mUseAllowanceF;
    private TextView mTvAllowanceInfo;

    /**
     * Total = goods + courier − coupon − credit, then minus the allowance if ticked, floored at 0
     * by the allowance step. Example: 100 + 10 − 20 − 5 = 85; a ticked allowance of 30 gives
     * 55.00, nprice 5500 and the deduction line −¥55.00 (20+5+30).
     */
    private void refreshTotalPrice() {
        // goodsTotalMoney must hold a number here; it is set by getBuyTmpData before initView
        // first calls this method.
        float total = Float.parseFloat(goodsTotalMoney);
        if (kdDataSelected != null) {
            total += Float.parseFloat(kdDataSelected.price);
        }
        total = total - tv_yhmoney - tv_dikou;
        // Usable allowance shown in the label, the smaller of the allowance and the total after
        // coupon and credit. Example: allowance 30 and total 85 show 30.0.
        float canUseMinFloat = Math.min(mUseAllowanceF, total);
        if (mUseAllowance) {
            if (mUseAllowanceF > total) {
                total = 0;
            } else {
                total = total - mUseAllowanceF;
            }
        }
        mTvAllowanceInfo.setText(ChineseUtils.translate("使用津贴抵扣" + canUseMinFloat + "元"));
        String str = new DecimalFormat("0.00").format(total);
        tv_alltotal.setText(String.valueOf(str));
        // Cents are truncated, not rounded: 55.0 becomes 5500.
        nprice = (int) (total * 100);
        float counponTotal = tv_dikou + tv_yhmoney;
        if (mUseAllowance) {
            counponTotal += mUseAllowanceF;
        }
        String format = new DecimalFormat("0.00").format(counponTotal);
        tv_counpon.setText("-¥" + format);
    }

    /**
     * 微信支付
     */
    public void weixinPay() {
        // Registers the app id with the WeChat SDK and sends a PayReq built from the stored
        // fields; any exception is shown as a toast.
        try {
            api = WXAPIFactory.createWXAPI(BuynowActivity.this, appid);
            api.registerApp(appid);//将该app注册到微信

            PayReq req = new PayReq();
            //拉起微信支付代码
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

    /**
     * Main-thread handler for fetch replies (13, 60), reload (1), order replies (19, 0) and
     * payment results (SDK_PAY_FLAG, WEIXIN_PAY_FLAG).
     */
    Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Drops messages that arrive after the screen starts closing, so no view is touched
            // after finish.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            switch (msg.what) {
                // Parses the pre-order reply and hides the loading overlay whatever the parse
                // outcome.
                case 13: {
                    Bundle b3 = msg.getData();
                    String json = b3.getString("json");
                    int type = b3.getInt("type");

                    getBuyTmpData(json);

                    ll_loading.setVisibility(View.GONE);

                }
                break;
                case 1: {
                    // Reloads with the original buyurl, not createNewUrl, so the server picks the
                    // address again.
                    readBuyTmpData(buyurl);
                }
                break;
                //下单
                case 19: {
                    // The guard is cleared before parsing, so even a reply that cannot be parsed
                    // lets the user tap submit again.
                    String json = msg.getData().getString("json");
                    bPayClick = false;
                    praseCreateOrderJson(json);
                }
                break;
                case SDK_PAY_FLAG: {

                    // Reads the result status from the SDK result map; per the comment below, 9000
                    // leads to the success screen, with the same reporting steps as
                    // payResultCallback.onPaySuccess.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //下面进入成功界面
                        Intent intent;
                        if (isSteam == 0) {
                            intent = new Intent(BuynowActivity.this, PaySuccessActivity.class);
                            intent.putExtra("INTENT_EXTRA_ORDER_ID", formid);
                        } else {
                            intent = new Intent(BuynowActivity.this, AppSteamWebActivity.class);
                            intent.putExtra("orderid", formid);
                        }

                        if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null){
                            ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", formid, "", "支付宝");
                        }
                        payName = "支付宝";
                        if (("douyin").equals(channelname)) {
                            String name = "";
                            String pid = "";
                            if (vBuyDatas != null && vBuyDatas.size() > 0) {
                                name = vBuyDatas.get(0).name;
                                pid = vBuyDatas.get(0).pid;
                            }
                            String money = tv_alltotal.getText().toString();
                            GameReportUtil.getInstance().StatisticsPayInfo(formid,name,pid,n_num,payName,money);
                        }

                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_oper","支付成功");

                        if (ApplicationUtil.getUILApplication(getApplication()).getFirstHandler()!=null){
                            ApplicationUtil.getUILApplication(getApplication()).getFirstHandler().sendEmptyMessage(115);
                        }
                        setResult(3);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right,
                                R.anim.slide_out_left);
                        finish();

                    } else {
                        // A pending result (8000) shows a toast, while anything else counts as
                        // failed and refreshes the order list; both paths still go on to the order
                        // detail screen.
                        if (TextUtils.equals(resultStatus, "8000")) {
                            GlobalToast.showToastShort("支付结果确认中");

                        } else {
                            // 该笔订单支付失败
                            GlobalToast.showToastShort("支付失败");
                            if (myApp != null && myApp.getMyOrderHandler() != null)
                                myApp.getMyOrderHandler().sendEmptyMessage(9);
                        }
                        Intent intent = new Intent(BuynowActivity.this, OrderDetailActivity.class);
                        intent.putExtra("orderid", formid);
                        setResult(3);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left,
                                R.anim.slide_out_right);
                        finish();
                    }
                    break;
                }
                case WEIXIN_PAY_FLAG: {

                    // Result 0 follows the success path, -1 and -2 open the order detail with a
                    // failure or cancel toast, and any other value does nothing.
                    int staues = msg.getData().getInt("result");

                    if (staues == 0) {
                        Intent intent;

                        if (isSteam == 0) {
                            intent = new Intent(BuynowActivity.this, PaySuccessActivity.class);
                            intent.putExtra("INTENT_EXTRA_ORDER_ID", formid);
                        } else {
                            intent = new Intent(BuynowActivity.this, AppSteamWebActivity.class);
                            intent.putExtra("orderid", formid);
                        }
                        if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null){
                            ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", formid, "", "微信");
                        }
                        payName = "微信";
                        if (("douyin").equals(channelname)) {
                            String name = "";
                            String pid = "";
                            if (vBuyDatas != null && vBuyDatas.size() > 0) {
                                name = vBuyDatas.get(0).name;
                                pid = vBuyDatas.get(0).pid;
                            }
                            String money = tv_alltotal.getText().toString();
                            GameReportUtil.getInstance().StatisticsPayInfo(formid,name,pid,n_num,payName,money);
                        }

                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_oper","支付成功");

                        if (ApplicationUtil.getUILApplication(getApplication()).getFirstHandler()!=null){
                            ApplicationUtil.getUILApplication(getApplication()).getFirstHandler().sendEmptyMessage(115);
                        }
                        setResult(3);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right,
                                R.anim.slide_out_left);
                        finish();
                    } else if (staues == -1) {
                        if (myApp != null && myApp.getMyOrderHandler() != null)
                            myApp.getMyOrderHandler().sendEmptyMessage(9);
                        GlobalToast.showToastShort("支付失败");
                        Intent intent = new Intent(BuynowActivity.this, OrderDetailActivity.class);
                        intent.putExtra("orderid", formid);
                        setResult(3);
                        startActivity(intent);
                        finish();
                    } else if (staues == -2) {
                        if (myApp != null && myApp.getMyOrderHandler() != null)
                            myApp.getMyOrderHandler().sendEmptyMessage(9);
                        GlobalToast.showToastShort("用户取消");
                        Intent intent = new Intent(BuynowActivity.this, OrderDetailActivity.class);
                        intent.putExtra("orderid", formid);
                        setResult(3);
                        startActivity(intent);
                        finish();
                    }
                }
                break;
                case 7:
                    String pay_json = msg.getData().getString("json");
                    break;
                // Carries the failure text posted by both order posts and shows it as a toast.
                case 0:
                    String json = msg.getData().getString("json");
                    GlobalToast.showToastShort(json);
                    break;
                // Status query reply requested by queryOrderStatus.
                case 60:
                    String json60 = msg.getData().getString("json");
                    readQueryData(json60);
                    break;
                default:
                    break;
            }
            // Runs after every case, including the early breaks.
            super.handleMessage(msg);
        }
    };

    /**
     * 排序  最优惠券  多优惠券去首个
     */
    public void getHighCoupons() {
        // Outside barter mode, picks the coupon with the largest money and applies it. On a tie the first one is kept,
        // because the comparison is strict. initView calls this on every load, so a reload
        // replaces the user's earlier coupon choice with the best one.
        double temp1 = 0;
        CoupondataList highCoupons = new CoupondataList();
        // In barter mode the loop runs zero times. Example: money "5", "20", "20" selects the
        // first 20, because only a larger value replaces the choice.
        int size = vCoupons != null && !mIsBarter ? vCoupons.size() : 0;
        for (int i = 0; i < size; i++) {
            CoupondataList yhCoupons = vCoupons.get(i);
            // Coupon money must be numeric text; parseDouble throws otherwise.
            double temp2 = Double.parseDouble(yhCoupons.money);
            if (temp1 < temp2) {
                temp1 = temp2;
                highCoupons = yhCoupons;
            }
        }
        yh_data = highCoupons;
        if (yh_data == null) {
            tv_yh.setVisibility(View.GONE);
            tv_yhuseing.setVisibility(View.GONE);
            tv_yhnouse.setVisibility(View.VISIBLE);
            tv_yhnouse.setText("最高减¥" + tv_yhnousemoney);
            tv_yhmoney = 0;
            refreshTotalPrice();
            for (int i = 0; i < vCoupons.size(); i++) {
                vCoupons.get(i).used = false;
            }
        } else {
            // The chosen coupon is marked used and its money becomes the deduction, and the total
            // is recomputed.
            yh_data.used = true;
            tv_yhnouse.setVisibility(View.GONE);
            tv_yh.setVisibility(View.GONE);
            tv_yhuseing.setVisibility(View.VISIBLE);
            tv_yhuseing.setText("-¥" + yh_data.money);
            if (yh_data.money != null) {
                tv_yhmoney = Float.valueOf(yh_data.money);
            }
            DecimalFormat df = new DecimalFormat("#.00");
            refreshTotalPrice();
            // The used marks follow the same rule as the coupon-screen result in onActivityResult,
            // so both paths leave one coupon marked.
            if (yh_data.yh_type == 1) {
                for (int i = 0; i < vCoupons.size(); i++) {
                    if (vCoupons.get(i).logid.equals(yh_data.logid)) {
                        vCoupons.get(i).used = yh_data.used;
                    } else {
                        vCoupons.get(i).used = false;
                    }
                }
            } else if (yh_data.yh_type == 2) {
                boolean istempcouponflag = false;
                for (int i = 0; i < vCoupons.size(); i++) {
                    if (vCoupons.get(i).logid.equals(yh_data.logid)) {
                        istempcouponflag = true;
                        vCoupons.get(i).used = yh_data.used;
                    } else {
                        vCoupons.get(i).used = false;
                    }
                }
                if (!istempcouponflag) {
                    vCoupons.add(yh_data);
                }
            } else if (yh_data.yh_type == 0) {
                // A chosen entry of yh_type 0 switches the label to "no coupon" after the
                // deduction was set.
                tv_yhnouse.setVisibility(View.GONE);
                tv_yhuseing.setVisibility(View.GONE);
                tv_yh.setVisibility(View.VISIBLE);
                tv_yh.setText("无可用优惠券");
            }
        }
    }

    /**
     * Loading dialog for status queries. It is reused while showing and closed on every terminal
     * result and in onDestroy.
     */
    private Dialog orderQueryDialog;
    /**
     * Order id from the create reply or the payment callbacks, used by every result screen and the
     * H5 dispatch.
     */
    private String formid;

    /**
     * queryOrder
     * 请求查询接口 检查订单支付情况
     *
     */
    private void queryOrderStatus(final String url) {
        // Creates the loading dialog only when none is showing, so retries reuse the dialog
        // already on screen.
        boolean isShow = true;
        if (orderQueryDialog != null && orderQueryDialog.isShowing()){
            isShow = false;
        }
        if (isShow){
            String loadingText = ChineseUtils.translate("查询中...");
            orderQueryDialog = loadDialogUtils.createLoadingDialog(this, loadingText);
        }
        // Code 60 makes the reply arrive as myHandler case 60 and then readQueryData.
        NetNewThread myThread = new NetNewThread(myHandler);
        myThread.SetParamByBuy(60, url);
        myThread.start();
    }

    /**
     * readQueryData
     * 支付查单结果
     */
    private void readQueryData(String str_json) {
        // An empty reply only closes the dialog; PayManager is not told anything.
        if (TextUtils.isEmpty(str_json)) {
            loadDialogUtils.closeDialog(orderQueryDialog);
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(str_json);
            String status = jsonObject.optString("status");
            String msg = jsonObject.optString("msg");
            // Status 2 schedules another query after the delay, up to MAX_QUERY_RETRIES times.
            // Example: three status-2 replies schedule three re-queries, and the fourth reports a
            // timeout.
            if ("2".equals(status)) {
                // status=2：延迟重试查询
                if (queryRetryCount < MAX_QUERY_RETRIES) {
                    queryRetryCount++;
                    // Drops any pending retry first so only one delayed query is waiting at a
                    // time.
                    removeQueryRetryTask();
                    queryRetryRunnable = () -> {
                        // The retry reads callbackurl when it runs, so it uses the latest url from
                        // onNeedQueryOrder; with none it does nothing.
                        if (!TextUtils.isEmpty(callbackurl)) {
                            queryOrderStatus(callbackurl);
                        }
                    };
                    myHandler.postDelayed(queryRetryRunnable, QUERY_RETRY_DELAY_MS);
                } else {
                    // 重试次数用完，通知查询超时
                    loadDialogUtils.closeDialog(orderQueryDialog);
                    PayManager.getInstance().dispatchQueryTimeout();
                }
            } else {
                loadDialogUtils.closeDialog(orderQueryDialog);
                // Every other status, such as a final paid or failed answer, closes the dialog and
                // goes to PayManager as is.
                PayManager.getInstance().dispatchQueryResult(status, msg);
            }
        } catch (Exception e) {
            loadDialogUtils.closeDialog(orderQueryDialog);
            // A reply that cannot be parsed is reported as status "0" with a parse-error message.
            PayManager.getInstance().dispatchQueryResult("0", "解析异常");
        }
    }

    /**
     * Pending delayed re-query; it is kept so removeQueryRetryTask can cancel it.
     */
    private Runnable queryRetryRunnable;

    /**
     * 获取 App 第一级 Handler，用于通知外层刷新。
     */
    private Handler getAppFirstHandler() {
        // Returns null instead of throwing if the application lookup fails, so payment success
        // handling goes on.
        try {
            return ApplicationUtil.getUILApplication(getApplication()).getFirstHandler();
        } catch (Exception e) {
            return null;
        }
    }

    /** 抖音支付上报 */
    private void reportDouyinPay(String payName) {
        // Reports the first goods row's name and pid, the item count and the shown total text;
        // with no goods, name and pid are empty.
        String name = "";
        String pid = "";
        if (vBuyDatas != null && vBuyDatas.size() > 0) {
            name = vBuyDatas.get(0).name;
            pid = vBuyDatas.get(0).pid;
        }
        String money = tv_alltotal.getText().toString();
        GameReportUtil.getInstance().StatisticsPayInfo(formid, name, pid, n_num, payName, money);
    }

    /**
     * Cancels and forgets the pending retry; it is called before scheduling a new one and in
     * onDestroy.
     */
    private void removeQueryRetryTask() {
        if (queryRetryRunnable != null && myHandler != null) {
            myHandler.removeCallbacks(queryRetryRunnable);
            queryRetryRunnable = null;
        }
    }

    /**
     * Inflates one payment row. The icon comes from the method's image url, or a built-in icon
     * chosen by paytype, or the launcher icon.
     */
    private View createPayItemView(PayModeInfo payInfo, int index, int size) {
        LayoutInflater inflater = getLayoutInflater();
        View itemView = inflater.inflate(R.layout.item_payment_method, llPayItems, false);
        ImageView ivIcon = itemView.findViewById(R.id.iv_payIcon);
        TextView tvName = itemView.findViewById(R.id.tv_payName);
        ImageView ivCheck = itemView.findViewById(R.id.iv_check);
        View divider = itemView.findViewById(R.id.divider);

        tvName.setText(payInfo.name != null ? payInfo.name : "");
        if (payInfo.img != null && !payInfo.img.isEmpty()) {
            Glide.with(BuynowActivity.this).load(payInfo.img).into(ivIcon);
        } else if ("ALIPAY".equalsIgnoreCase(payInfo.paytype)) {
            ivIcon.setImageResource(R.drawable.icon_alipay);
        } else if ("WECHAT".equalsIgnoreCase(payInfo.paytype) || "WXPAY".equalsIgnoreCase(payInfo.paytype)) {
            ivIcon.setImageResource(R.drawable.icon_wechatpay);
        } else {
            ivIcon.setImageResource(R.mipmap.ic_launcher);
        }

        // Rows are matched by paytype, so two methods with the same paytype would be ticked
        // together.
        boolean checked = selectedPaymentConfig != null
                && selectedPaymentConfig.paytype != null
                && selectedPaymentConfig.paytype.equals(payInfo.paytype);
        ivCheck.setImageResource(checked ? R.drawable.coupon_ed : R.drawable.coupon_un);
        // Example: with three methods, rows 0 and 1 show a divider and row 2 does not.
        divider.setVisibility(index < size - 1 ? View.VISIBLE : View.GONE);

        // Tapping a row selects its method and re-ticks all rows; the total does not change.
        itemView.setOnClickListener(v -> {
            selectedPaymentConfig = payInfo;
            refreshPayItemSelection();
        });
        return itemView;
    }

    /**
     * Walks the inflated rows and sets each tick from its tagged method.
     */
    private void refreshPayItemSelection() {
        for (int i = 0; i < llPayItems.getChildCount(); i++) {
            View child = llPayItems.getChildAt(i);
            ImageView ivCheck = child.findViewById(R.id.iv_check);
            PayModeInfo payInfo = (PayModeInfo) child.getTag();
            boolean checked = selectedPaymentConfig != null
                    && selectedPaymentConfig.paytype != null
                    && selectedPaymentConfig.paytype.equals(payInfo.paytype);
            ivCheck.setImageResource(checked ? R.drawable.coupon_ed : R.drawable.coupon_un);
        }
    }

    /**
     * Closes the query dialog and cancels the pending retry so nothing runs against a destroyed
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadDialogUtils.closeDialog(orderQueryDialog);
        removeQueryRetryTask();
        // 支付流程中页面被销毁时，通知 PayManager 查询超时
        if (isInPayProcess) {
            // Tells PayManager that querying has ended, so its pending result is settled once; the
            // flag is cleared to avoid a second dispatch.
            PayManager.getInstance().dispatchQueryTimeout();
            isInPayProcess = false;
        }
    }

    /**
     * Returns phone as given; type is not used.
     */
    private String GetPhone(int type, String phone) {
        return phone;
    }
}
