/*
 * Runs the order-confirmation screen: it loads order data, lets the user adjust coupons, points,
 * allowance, courier, contact phone and payment method, then creates the order and starts payment.
 * onCreate picks one of three loading paths from intent extras: new-user JSON passed in directly,
 * the server order-set request (isNewOrderBuy), or the legacy buy URL. Every network call runs on
 * a NetNewThread built with myHandler, and the handler's switch routes each reply by message code
 * to a parse method. The parse methods fill shared fields, and initView or initViewNewUserBuy then
 * reads them, so a parse must complete before the view is built. Payment outcomes arrive through
 * the handler, the PayManager callback or onActivityResult, and each one ends on a success or
 * order-detail screen with result code 3.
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
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.TDAnalytics;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.midazo.MyView.AreaCodePopWindow;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.CustomDialog;
import com.midazo.MyView.CustomDialogEx;
import com.midazo.MyView.MyListView;
import com.midazo.MyView.ShowSelectDialog;
import com.midazo.MyView.UnderlineEditText;
import com.midazo.MyView.dialog.PCoinRealNameInfoDialog;
import com.midazo.MyView.dialog.newcoupon.AllowanceDeductionDialog;
import com.midazo.MyView.dialog.newcoupon.PcoinDeductionDialog;
import com.midazo.MyView.loadDialogUtils;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.CarmlandData;
import com.midazo.gamesstore.Data.CouponDetails;
import com.midazo.gamesstore.Data.Coupondata;
import com.midazo.gamesstore.Data.CoupondataList;
import com.midazo.gamesstore.Data.Data;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.KuaiDiDta;
import com.midazo.gamesstore.Data.OrderGiftData;
import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.Data.SteamData;
import com.midazo.gamesstore.Data.SubmitRealNameData;
import com.midazo.gamesstore.Data.SubmitRealNameResult;
import com.midazo.gamesstore.Data.UserInfo;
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
import com.midazo.gamesstore.tool.MD5Tool;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.OnDoubleClickListener;
import com.midazo.gamesstore.tool.PhoneToolsUtil;
import com.midazo.gamesstore.tool.PriceFormatUtils;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.galranix.Adapter.Adapter_ListView_buy;
import com.galranix.Adapter.PayResult;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The popup listener interfaces route picks back here: onSelectType handles the area code, the two
 * onClickOKPop overloads handle a courier (KuaiDiDta) or an older coupon popup (Coupondata), and
 * onClosePopwindow hides the dim layer.
 */
public class BuynowNewActivity extends AppCompatActivity implements kdpopupWindow.OnItemClickListener, yhpopupWindow.OnItemClickListener, AreaCodePopWindow.OnItemClickListener {
    private Adapter_ListView_buy adapter;
    /**
     * Order line items shown in listView; each parse clears and refills this list, and initView
     * builds Adapter_ListView_buy over this same list object.
     */
    private ArrayList<CarmlandData> vBuyDatas;
    /**
     * Available coupons; passed to YhActivity as "coupons", read by getHighCoupons, and used to
     * decide which coupon label initView shows.
     */
    private ArrayList<CoupondataList> vCoupons;
    /**
     * Unavailable coupons, passed to YhActivity as "unCoupons" for display only; refilled only
     * when a reply carries an array under unavailableCouponList.
     */
    private ArrayList<CoupondataList> unCoupons;
    /**
     * Courier options; kdpopupWindow is constructed over this list, and findKuaiDi searches it by
     * numeric id.
     */
    private ArrayList<KuaiDiDta> vKDatas;
    private ImageView bt_back;
    private MyListView listView;
    private LinearLayout ll_loading;
    private TextView tv_loadingtext;
    private View view_empty;
    private TextView tv_buy_client, tv_area_code, tv_allowance, tv_pcoin;
    private AreaCodePopWindow popTypeWindow;
    /**
     * buyid is the selected delivery address id, and an empty value means no address; buyurl is
     * the legacy order URL, to which a newly chosen address id is appended before reloading.
     */
    private String buyid = "", buyurl = "";
    /**
     * pidstr, numStr and sTypeStr come from the order-set reply and are passed unchanged to the
     * benefit-calculation request; classid and type choose the activation hint text in both view
     * builders.
     */
    private String pidstr, numStr, sTypeStr, classid, type;
    private TextView tv_alltotal, textname, tv_addHint, textphone, textaddr, tv_num, tv_total, tv_counpon, tv_giftName, tv_giftPrice, textXY;
    private TextView bt_ok, tv_Kd, tv_yh, tv_yhnouse, tv_yhuseing;
    private ConstraintLayout cl_giftData;
    private CornerImageView civ_gift;
    private RelativeLayout lv_textinfo;
    private RelativeLayout lv_textgg;
    private LinearLayout line_buy_tj;
    private CheckBox cb_buy_client, cb_buy_normal;
    private UnderlineEditText tv_phone;
    private UnderlineEditText tv_remark;
    private UnderlineEditText lv_edit_card;
    private UnderlineEditText lv_edit_recard;
    private UnderlineEditText tv_yh_code;
    private String phone, iphone = "";
    private LinearLayout all_choice_layout = null;
    private ImageView iv_pCoinRight;
    private ImageView iv_allowance;
    private LinearLayout order_kd_layout;
    private View order_kd_view;
    private String buyname;
    private String address;
    /**
     * Re-entry guard for order submission: it is set after an order request is posted and cleared
     * when the 19 or 125 reply arrives or when a PayManager callback reports back, so a second tap
     * cannot post a duplicate order.
     */
    private boolean bPayClick = false;
    /**
     * 1 when the order needs a delivery address. initView then shows the address and courier rows
     * and hides the phone row; with 0, readcalculateBenefits sends an empty address and courier.
     */
    private int isShiWu = 0;
    private DisplayImageOptions options;
    /**
     * Goods subtotal as a string; refreshTotalPrice and initViewNewUserBuy pass it to
     * Float.parseFloat, so a null or non-numeric value throws there.
     */
    private String goodsTotalMoney;
    /**
     * Server-computed payable amount in the isNewOrderBuy flow; initView and refreshTotalPrice_New
     * format it with two decimals and derive nprice from it.
     */
    private String finalMoney;
    /**
     * Coupon discount shown as "-¥" once coupons are applied; getBuyTmpData keeps the largest
     * coupon money here, and the newer replies overwrite it with couponDiscount.
     */
    private float tv_yhnousemoney = 0;
    /**
     * Server flag; when it is 1, the reply's yhLogId array and couponDiscount are read and
     * refreshTotalPrice_New updates the coupon labels.
     */
    private int canUseCoupon = 0;
    /**
     * Applied coupon log ids from the server; joined with commas into yhLogId, e.g. ["11","12"]
     * becomes "11,12".
     */
    private List<String> yhLogIdList = new ArrayList<>();
    /**
     * Comma-joined coupon ids (or a redeem code when isGetYhCode is set) sent with the calculation
     * and order-create requests; an empty value means no coupon.
     */
    private String yhLogId = "";
    /**
     * Total item count, summed from each line item's num (or read directly in the new-user flow)
     * and shown as "N件".
     */
    private int n_num = 0;
    /**
     * Points deduction that the legacy refreshTotalPrice subtracts; it copies creditsprice
     * whenever credits are enabled.
     */
    private float tv_dikou = 0;
    /**
     * Coupon money subtracted by the legacy total and by initViewNewUserBuy; set from a chosen
     * coupon or from newUserDiscountsPrice.
     */
    private float tv_yhmoney = 0;
    /**
     * From the 19 reply: payMethod opens a web page for 1 and calls the payment SDK for 3.
     */
    private int localtype;
    private boolean mIsBarter;
    /**
     * 1 shows the allowance row; it comes from canUseAllowance, or from showallowance in the
     * legacy reply.
     */
    private int mShowAllowance;
    private TextView mTvAllowanceInfo;
    /**
     * mUseAllowance is whether the user opted in, mUseAllowanceF is the parsed amount used in
     * local totals and labels, and mUseAllowanceNum is the string sent to the server; a failed
     * float parse leaves mUseAllowanceF at its earlier value.
     */
    private boolean mUseAllowance;
    private float mUseAllowanceF;
    private String mUseAllowanceNum;
    /**
     * Upper limits from the server, shown in the "可抵扣¥" labels and handed to the deduction
     * dialogs; maxCreditsNum caps the point count in PcoinDeductionDialog.
     */
    private float maxAllowanceDiscount;
    private float maxCreditsDiscount;
    private int maxCreditsNum;
    /**
     * paySelectType is the paytype string passed to PayManager.startPay, payType ("ALIPAY" or
     * "WECHAT") drives payMethod, and paymentSchema is stored on PayManager success and compared
     * with "APMP" or "WX" in readQueryData.
     */
    private String paySelectType;
    private String payType;
    private String paymentSchema;
    /**
     * Payment choices rendered as rows by createPayItemView; the first entry becomes the default
     * selection whenever the list is refilled.
     */
    private List<PayModeInfo> vPayModes = new ArrayList<>();
    private int pay_hkali = 0;
    private int pay_wx = 0;
    /**
     * Mapped to the payWay/paymentWay request value: 0 sends "1" and 1 sends "2".
     */
    private int paymode = 0;
    private String paymodeName = "";
    /**
     * WeChat request parameters filled from the 19 reply's paydata object and copied into PayReq
     * by weixinPay.
     */
    private String appid = "";
    private String partnerid = "";
    private String prepayid = "";
    private String packagename = "";
    /**
     * Phone number from the server; both view builders prefer it and fall back to the stored
     * profile phone when it is empty.
     */
    private String tempPhone = "";
    /**
     * Coupon picked by getHighCoupons; postBuyOrderNew and postSteamBuyOrder read its yh_type to
     * decide whether to send a redeem code or a log id.
     */
    CoupondataList yh_data = null;
    /**
     * Bound accounts for isSteam orders; initView shows the first entry, and postSteamBuyOrder
     * sends vSteams.get(0).ourl, so the pay button posts that order only when this list is
     * non-empty.
     */
    private final ArrayList<SteamData> vSteams = new ArrayList<>();
    /**
     * Intent extra "issteam": 1 routes the pay button to postSteamBuyOrder and sends successful
     * payments to AppSteamWebActivity instead of PaySuccessActivity.
     */
    private int isSteam = 0;
    /**
     * 1 shows the points-deduction row and enables the points dialog.
     */
    private int creditshow = 0;
    /**
     * Set when any order item has type "4" or "5"; it shows the two account fields, and the pay
     * button then requires both to be filled in and equal.
     */
    private boolean isshowusercard = false;
    /**
     * Order-status query URL stored by PayManager's onNeedQueryOrder and polled by the retry task
     * in readQueryData.
     */
    private String callbackurl = "";
    /**
     * Intent extra; 1 makes the new-user flow parse the reply with getNewUserBuyAPI2 (code/data
     * format) instead of getNewUserBuy (status format).
     */
    private int apiType = 0;

    /**
     * Intent extra key read into mIsBarter; a barter order hides the usable-coupon labels and
     * sends isNormal "1" in postSteamBuyOrder.
     */
    public static final String INTENT_EXTRA_BARTER_FLAG = "isBarter";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything in onCreate is wrapped so that a failure anywhere shows a load-failure toast,
        // sends a debug analytics event with the exception message and closes the screen.
        try {
            super.onCreate(savedInstanceState);
            // Without resources the layout cannot be inflated, so the screen exits before
            // setContentView.
            if (getResources() == null) {
                GlobalToast.showToast(ChineseUtils.translate("页面加载失败"));
                finish();
                return;
            }
            setContentView(R.layout.buy_now_a);
            StatusBarUtil.setStatusBarColor(this, R.color.white);
            vBuyDatas = new ArrayList<>();
            vCoupons = new ArrayList<>();
            unCoupons = new ArrayList<>();
            vKDatas = new ArrayList<>();
            // The same myHandler is also given to the application object; every NetNewThread reply
            // and every payment SDK result in this class is delivered through it.
            myApp = ApplicationUtil.getUILApplication(getApplication());
            myApp.setSelectpayHandler(myHandler);
            // Shared image options: the error drawable is shown while loading, for empty URIs and
            // on failure, with memory and disk caching; initView and the adapter both use them.
            options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.error_172)
                    .showImageForEmptyUri(R.drawable.error_172).showImageOnFail(R.drawable.error_172)
                    .cacheInMemory(true).cacheOnDisk(true).build();
            // All order parameters come from the launching intent; a missing extra keeps its
            // default (0, false or null).
            if (getIntent() != null) {
                buyurl = getIntent().getStringExtra("url");
                isSteam = getIntent().getIntExtra("issteam", 0);
                mIsBarter = getIntent().getBooleanExtra(INTENT_EXTRA_BARTER_FLAG, false);
                isShowCoupon = getIntent().getBooleanExtra("showCoupon", false);
                newUserOrderJson = getIntent().getStringExtra("newUserOrderJson");
                isNewUserBuy = getIntent().getBooleanExtra("isNewUserBuy", false);
                isNewOrderBuy = getIntent().getBooleanExtra("isNewOrderBuy", false);
                isrType = getIntent().getStringExtra("isrType");
                apiType = getIntent().getIntExtra("apiType", 0);
            }
            ll_loading = (LinearLayout) findViewById(R.id.ll_loading);
            view_empty = findViewById(R.id.view_empty);
            tv_loadingtext = (TextView) findViewById(R.id.tv_loadingtext);
            // The loading overlay stays up until a reply is parsed (cases 124 and 13); the
            // new-user path hides it at once because its JSON is already in hand.
            ll_loading.setVisibility(View.VISIBLE);
            tv_loadingtext.setText(ChineseUtils.translate("下单中"));
            // Only one loading path runs: new-user JSON is parsed synchronously, while the other
            // two send a request whose reply arrives later on myHandler.
            if (isNewUserBuy) {
                if (apiType == 1) {
                    getNewUserBuyAPI2(newUserOrderJson);
                } else {
                    getNewUserBuy(newUserOrderJson);
                }
                ll_loading.setVisibility(View.GONE);
            } else if (isNewOrderBuy) {
                readOrderSetNew();
            } else {
                readBuyTmpData(buyurl);
            }
            // Kept for the "douyin" check in the payment success paths, which then report the
            // purchase through GameReportUtil.
            channelname = DataHelper.getInstance().getChannelName(this);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "确认订单页", "", "");
        } catch (Exception e) {
            GlobalToast.showToast(ChineseUtils.translate("页面加载失败"));
            TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug", "BuynowNewActivity", "onCreate", e.getMessage(), "error");
            finish();
        }
    }

    /**
     * Linear search of vKDatas by numeric id; an id that fails to parse counts as 0, so it never
     * matches the positive defaultkuaidi the caller passes. Returns null when nothing matches.
     */
    private KuaiDiDta findKuaiDi(int iKdId) {
        for (int i = 0; i < vKDatas.size(); i++) {
            KuaiDiDta ddpice = vKDatas.get(i);
            int id = NumberParseUtil.parseInt(ddpice.id, 0);
            if (id == iKdId) {
                return ddpice;
            }
        }
        return null;
    }

    /**
     * Builds the whole order view from the fields the parse methods filled and re-attaches every
     * listener. It runs again after each successful reload, so views are looked up again and the
     * payment rows are cleared before being re-added.
     */
    private void initView() {

        line_buy_tj = (LinearLayout) findViewById(R.id.line_buy_tj);
        // The two checkboxes behave as a radio pair; cbselected (1 for the client checkbox, 0 for
        // the normal one) is sent as isBind when showbuytj is true.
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
        tv_allowance = (TextView) findViewById(R.id.tv_allowance);
        iv_allowance = (ImageView) findViewById(R.id.iv_allowance);
        tv_pcoin = (TextView) findViewById(R.id.tv_pcoin);
        iv_pCoinRight = (ImageView) findViewById(R.id.iv_pCoinRight);
        // A new area-code popup is created on each build; the drop-down highlights
        // nCurAreaCodeType, and picks come back through onSelectType.
        popTypeWindow = new AreaCodePopWindow(this, myHandler);
        popTypeWindow.setOnItemClickListener(this);
        tv_area_code = (TextView) findViewById(R.id.area_code);
        tv_area_code.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popTypeWindow.showAsDropDown(v, nCurAreaCodeType);
            }
        });
        RelativeLayout layout4Phone = findViewById(R.id.line_phone);
        order_kd_layout = findViewById(R.id.lv_line_kd);
        order_kd_view = findViewById(R.id.lv_kd_view);

        // Goods without an address hide the courier rows; goods with an address hide the phone
        // row, since the address already carries a phone.
        if (isShiWu == 0) {
            order_kd_layout.setVisibility(View.GONE);
            order_kd_view.setVisibility(View.GONE);
        } else {
            layout4Phone.setVisibility(View.GONE);
        }
        // With no bound account the bind row opens AppSteamBindActivity and isSteamOK becomes 0;
        // otherwise the first account is shown and isSteamOK becomes 1. Both screens use request
        // code 2, which makes onActivityResult reload the order.
        if (isSteam == 1) {
            LinearLayout line_steam_warning = (LinearLayout) findViewById(R.id.line_steam_warning);
            line_steam_warning.setVisibility(View.VISIBLE);
            if (vSteams.size() == 0) {
                LinearLayout line_steam_nobind = (LinearLayout) findViewById(R.id.line_steam_nobind);
                line_steam_nobind.setVisibility(View.VISIBLE);
                LinearLayout line_steam_name = (LinearLayout) findViewById(R.id.line_steam_name);
                line_steam_name.setVisibility(View.GONE);
                line_steam_nobind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("opentype", 1);
                        intent.setClass(BuynowNewActivity.this, AppSteamBindActivity.class);
                        startActivityForResult(intent, 2);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                });
                isSteamOK = 0;
            } else {
                LinearLayout line_steam_nobind = (LinearLayout) findViewById(R.id.line_steam_nobind);
                line_steam_nobind.setVisibility(View.GONE);
                LinearLayout line_steam_name = (LinearLayout) findViewById(R.id.line_steam_name);
                line_steam_name.setVisibility(View.VISIBLE);
                line_steam_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(BuynowNewActivity.this, AppSteamManagerActivity.class);
                        startActivityForResult(intent, 2);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                });
                ImageView image = (ImageView) findViewById(R.id.iv_image);
                ImageLoader.getInstance().displayImage("https://img.shop.example" + vSteams.get(0).img, image, options);
                TextView steam_name = (TextView) findViewById(R.id.steam_name);
                steam_name.setText(vSteams.get(0).nickname);
                isSteamOK = 1;
            }
            View viewSteam = findViewById(R.id.view_steam);
            viewSteam.setVisibility(View.VISIBLE);
            LinearLayout linesteamxy = (LinearLayout) findViewById(R.id.line_steam_xy);
            linesteamxy.setVisibility(View.VISIBLE);
            // The terms screen uses request 111; onActivityResult sets isSteamOK to 0 for result
            // 112 and to 1 for result 113.
            textXY.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(BuynowNewActivity.this, AppXYActivity.class);
                    startActivityForResult(intent, 111);
                    overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);
                }
            });
        }

        // An empty or null buyname means no address is on file, so the "add address" hint replaces
        // the name.
        textname = (TextView) findViewById(R.id.iv_name);
        tv_addHint = (TextView) findViewById(R.id.tv_addHint);
        textname.setText(buyname);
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
        // Phone prefill order: the server-supplied tempPhone first, then the stored profile phone;
        // the field stays empty when both are empty.
        if (tempPhone != null && !"".equals(tempPhone)) {
            tv_phone.setText(tempPhone);
        } else {
            String userPhone = DataHelper.getInstance(this).getUserinfo().getPhone();
            if (!userPhone.equals(""))
                tv_phone.setText(userPhone);
        }

        tv_remark = (UnderlineEditText) findViewById(R.id.lv_edit_remark);

        tv_Kd = (TextView) findViewById(R.id.iv_kd_text);
        // The legacy flow preselects the courier whose id equals defaultkuaidi; the new-order flow
        // preselects the first courier whenever the list is non-empty.
        if (!isNewOrderBuy) {
            if (defaultkuaidi > 0) {
                kdDataSelected = findKuaiDi(defaultkuaidi);
                String valueTextKuaidi = "";
                // Label example: a courier priced "0" shows its info text, e.g. "已选择：A  note",
                // while a priced one shows "已选择：A  ¥12"; an id with no match shows the plain
                // prompt.
                if (kdDataSelected == null) {
                    valueTextKuaidi = "选择快递";
                } else if (kdDataSelected.price.equals("0")) {
                    valueTextKuaidi = "已选择：" + kdDataSelected.name.toUpperCase() + "  " + kdDataSelected.info;
                } else {
                    valueTextKuaidi = "已选择：" + kdDataSelected.name.toUpperCase() + "  ¥" + kdDataSelected.price;
                }
                tv_Kd.setText(valueTextKuaidi);
            }
        } else {
            if (!vKDatas.isEmpty()) {
                kdDataSelected = vKDatas.get(0);
                String valueTextKuaidi = "已选择：" + kdDataSelected.name.toUpperCase() + "  " + kdDataSelected.price;
                tv_Kd.setText(valueTextKuaidi);
            }
        }

        tv_yh = (TextView) findViewById(R.id.iv_coupon_text);
        tv_yhnouse = (TextView) findViewById(R.id.iv_coupon_text2);
        tv_yhuseing = (TextView) findViewById(R.id.iv_coupon_text3);
        // The popup receives the currently chosen name in skdSelected so it can mark it;
        // onClickOKPop(KuaiDiDta) returns the pick.
        kdpopWindow = new kdpopupWindow(this, vKDatas);
        kdpopWindow.setOnItemClickListener(this);
        order_kd_layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Flag 0 shows the dim layer behind the popup; onClosePopwindow and onClickOKPop
                // hide it again with flag 1.
                setBackgroundBlack(all_choice_layout, 0);
                kdpopWindow.showAsDropDown(v, skdSelected);
            }
        });
        LinearLayout order_yh_layout = (LinearLayout) findViewById(R.id.lv_line_yh);
        // A true "showCoupon" extra hides the coupon row, and a false one shows it.
        if (isShowCoupon) {
            order_yh_layout.setVisibility(View.GONE);
        } else {
            order_yh_layout.setVisibility(View.VISIBLE);
        }
        // Exactly one of the three coupon labels stays visible: "no coupons" when the list is
        // empty or the order is a barter, the applied amount when server ids exist, otherwise
        // "最高减¥" with maxCouponMoney.
        if (vCoupons.size() > 0 && !mIsBarter) {
            tv_yh.setVisibility(View.GONE);
            tv_yhuseing.setVisibility(View.GONE);
            tv_yhnouse.setVisibility(View.VISIBLE);
            if (yhLogIdList != null && yhLogIdList.size() > 0) {
                tv_yhnouse.setVisibility(View.GONE);
                tv_yh.setVisibility(View.GONE);
                tv_yhuseing.setVisibility(View.VISIBLE);
                tv_yhuseing.setText("-¥" + tv_yhnousemoney);

            } else {
                tv_yh.setVisibility(View.GONE);
                tv_yhuseing.setVisibility(View.GONE);
                tv_yhnouse.setVisibility(View.VISIBLE);
                tv_yhnouse.setText("最高减¥" + maxCouponMoney);
            }
        } else {
            tv_yhnouse.setVisibility(View.GONE);
            tv_yhuseing.setVisibility(View.GONE);
            tv_yh.setVisibility(View.VISIBLE);
            tv_yh.setText("无可用优惠券");
        }

        // Taps are ignored while a calculation is in flight. YhActivity gets both coupon lists,
        // the goods ids and the current yhLogId; it allows multiple selection only when
        // couponAvailableNum is 2. Its result (request 333, result 222) triggers a recalculation.
        order_yh_layout.setOnClickListener(view -> {
            if (isBeingCalculated) {
                return;
            }
            boolean isSingle = couponAvailableNum == 2 ? false : true;
            Intent intent = new Intent();
            intent.putExtra("coupons", vCoupons);
            intent.putExtra("unCoupons", unCoupons);
            intent.putExtra("goodsid", pidstr);
            intent.putExtra("isSingle", isSingle);
            intent.putExtra("yhid", yhLogId);
            intent.setClass(BuynowNewActivity.this, YhActivity.class);
            startActivityForResult(intent, 333);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });


        // The back button finishes the screen after onBackPressed and a slide-out animation.
        bt_back = (ImageView) findViewById(R.id.left);
        bt_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                BuynowNewActivity.this.finish();
            }
        });

        bt_ok = (TextView) findViewById(R.id.tv_buy_ok);

        // The checks run in this order and stop at the first failure: an address for physical
        // non-isSteam goods, a non-empty and valid phone for the chosen area code, then matching
        // account entries when isshowusercard is set.
        bt_ok.setOnClickListener(new OnDoubleClickListener() {
            public void onNoDoubleClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "确认订单页确认付款");
                if (isShiWu == 1 && buyid.equals("") && isSteam == 0) {
                    GlobalToast.showToastShort("暂无法支付，请完善收货地址");
                    return;
                }
                String phonenum = tv_phone.getText().toString();
                if (phonenum == null || phonenum.isEmpty()) {
                    GlobalToast.showToast(ChineseUtils.translate("请输入联系电话"));
                } else if (!PhoneToolsUtil.validatePhoneNumber(nCurAreaCodeType, phonenum)) {
                    GlobalToast.showToast(ChineseUtils.translate("请输入正确的手机号码"));
                } else {

                    if (isshowusercard) {
                        String card = lv_edit_card.getText().toString();
                        String recard = lv_edit_recard.getText().toString();
                        if (card.isEmpty()) {
                            GlobalToast.showToastShort("请填写账号");
                            return;
                        }
                        if (recard.isEmpty()) {
                            GlobalToast.showToastShort("请填写账号");
                            return;
                        }
                        if (!card.equals(recard)) {
                            GlobalToast.showToastShort("账号验证不一致");
                            return;
                        }
                    }

                    // An isSteam order without a bound account or terms consent shows a consent
                    // dialog that only updates isSteamOK; no order is posted and the user must tap
                    // pay again.
                    if (isSteam == 1 && (isSteamOK == 0 || vSteams.size() == 0)) {
                        CustomDialogEx.Builder customBuilder = new CustomDialogEx.Builder(BuynowNewActivity.this);
                        customBuilder.setMessage(R.string.steam_xywn);
                        customBuilder.setTitle(R.string.steam_title);
                        customBuilder.setPositiveButton(R.string.steam_ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                isSteamOK = 1;
                            }
                        });
                        customBuilder.setNegativeButton(R.string.steam_no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                isSteamOK = 0;
                            }
                        });
                        CustomDialogEx customDialog = customBuilder.create();
                        customDialog.show();
                    } else if (isSteam == 1 && isSteamOK == 1 && vSteams.size() > 0) {
                        // bPayClick blocks repeat taps until the order reply resets it in
                        // myHandler.
                        if (!bPayClick) {
                            postSteamBuyOrder();
                            bPayClick = !bPayClick;
                        }
                    } else if (isSteam == 0) {
                        // A non-isSteam order goes through postBuyOrderNew, whose reply arrives as
                        // message 125.
                        if (!bPayClick) {
                            postBuyOrderNew();
                            bPayClick = !bPayClick;
                        }
                    }

                }
            }
        });
        // The address row launches AddressActivity with request 1 and the current buyid; the reply
        // updates the labels and either recalculates or reloads the order.
        LinearLayout layout4shiwu = (LinearLayout) findViewById(R.id.line_addr);
        View view1 = findViewById(R.id.view_addr);
        if (isShiWu == 0) {
            layout4shiwu.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
        }
        layout4shiwu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("buyid", buyid);
                intent.setClass(BuynowNewActivity.this, AddressActivity.class);
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        // The adapter is rebuilt over vBuyDatas on each initView run; code that updates coupon
        // details must run after this, which is why readOrderSetNewJson calls setCouponDetailList
        // after initView.
        listView = (MyListView) findViewById(R.id.listView_buy);
        this.adapter = new Adapter_ListView_buy(this, this.vBuyDatas, this.options);
        listView.setAdapter(adapter);

        all_choice_layout = (LinearLayout) findViewById(R.id.all_choice_layout);
        // Physical goods with no address prompt at once; confirming opens the same AddressActivity
        // flow as the address row.
        if (isShiWu == 1 && buyid.equals("") ) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setMessage(ChineseUtils.toConvert("无货物地址，前往设置？",DataHelper.getInstance(getApplicationContext()).getUserinfo().getLang()));
            builder.setTitle(R.string.custom_title);
            builder.setPositiveButton(R.string.address_ok,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            intent.putExtra("buyid", buyid);
                            intent.setClass(BuynowNewActivity.this, AddressActivity.class);
                            startActivityForResult(intent, 1);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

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
        // Notice text collected by the parse methods (noticeFaq or gonggao) is shown only when
        // isShowInfo was set.
        lv_textinfo = (RelativeLayout) findViewById(R.id.lv_textinfo);
        if (isShowInfo) {
            lv_textinfo.setVisibility(View.VISIBLE);
            TextView textinfo = (TextView) findViewById(R.id.textinfo);
            textinfo.setText(showtextinfo);
        } else {
            lv_textinfo.setVisibility(View.GONE);
        }
        lv_textgg = (RelativeLayout) findViewById(R.id.lv_textgg);

        // The service-terms link opens AppWebActivity; the URL depends on
        // DivideChannelUtil.isStoreVersions.
        TextView textggurl = (TextView) findViewById(R.id.textggurl);
        textggurl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "";
                if (DivideChannelUtil.getInstance().isStoreVersions(BuynowNewActivity.this)) {
                    url = "https://www.shop.example/electronic_service_new.html";
                } else {
                    url = "https://www.shop.example/electronic_service.html";
                }
                Intent intent = new Intent();
                intent.putExtra("json", url);
                intent.putExtra("originalUrl", url);
                intent.setClass(BuynowNewActivity.this, AppWebActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        View coupon_line = findViewById(R.id.view_coupon);
        RelativeLayout line_coupon = (RelativeLayout) findViewById(R.id.line_coupon);
        // The points row shows the server cap, e.g. maxCreditsDiscount 3.5 gives "P币可抵扣¥3.5";
        // tapping the text or the arrow opens showPcoinDialog.
        if (creditshow == 1) {
            coupon_line.setVisibility(View.VISIBLE);
            line_coupon.setVisibility(View.VISIBLE);
            String pCoinDeductionStr = "P币可抵扣¥" + maxCreditsDiscount;
            tv_pcoin.setText(ChineseUtils.translate(pCoinDeductionStr));
            tv_pcoin.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    showPcoinDialog();
                }
            });
            iv_pCoinRight.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    showPcoinDialog();
                }
            });
        } else {
            coupon_line.setVisibility(View.GONE);
            line_coupon.setVisibility(View.GONE);
        }

        View allowance_divider = findViewById(R.id.allowance_divider);
        RelativeLayout line_allowance = findViewById(R.id.line_allowance);
        // The divider above the allowance row appears only when the points row or the coupon
        // labels above it are visible. Allowance taps call readToken first, so the dialog opens
        // with fresh balance and real-name status from the 22 reply.
        if (mShowAllowance == 1) {
            if (creditshow == 1 || (vCoupons.size() > 0 && !mIsBarter)) {
                findViewById(R.id.allowance_divider).setVisibility(View.VISIBLE);
            }
            line_allowance.setVisibility(View.VISIBLE);
            String picoinStr = "津贴可抵扣¥" + maxAllowanceDiscount;
            tv_allowance.setText(ChineseUtils.translate(picoinStr));
            tv_allowance.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (isBeingCalculated) {
                        return;
                    }
                    readToken();
                }
            });
            iv_allowance.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (isBeingCalculated) {
                        return;
                    }
                    readToken();
                }
            });
            // When the allowance row is shown, the points listeners are replaced by ones that also
            // ignore taps during a calculation.
            TextView tvPcoin = (TextView) findViewById(R.id.tv_pcoin);
            ImageView ivPCoinRight = (ImageView) findViewById(R.id.iv_pCoinRight);
            tvPcoin.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (isBeingCalculated) {
                        return;
                    }
                    showPcoinDialog();
                }
            });
            ivPCoinRight.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (isBeingCalculated) {
                        return;
                    }
                    showPcoinDialog();
                }
            });
        } else {
            allowance_divider.setVisibility(View.GONE);
            line_allowance.setVisibility(View.GONE);
        }

        // Both account fields get the server hint (ofzftxt) when it is non-empty; the pay button
        // requires the two entries to match exactly.
        lv_edit_card = (UnderlineEditText) findViewById(R.id.lv_edit_card);
        lv_edit_recard = (UnderlineEditText) findViewById(R.id.lv_card_remark);
        if (isshowusercard) {
            View card_line = findViewById(R.id.line_card);
            card_line.setVisibility(View.VISIBLE);
            LinearLayout ll_card_info = (LinearLayout) findViewById(R.id.line_card_info);
            ll_card_info.setVisibility(View.VISIBLE);
            if (!lv_edit_hint.isEmpty()) {
                lv_edit_card.setHint(lv_edit_hint);
                lv_edit_recard.setHint(lv_edit_hint);
            }
        }

        // A server-supplied account value fills both fields, so the match check passes unless the
        // user edits one of them.
        if (iphone != null && !"".equals(iphone)) {
            lv_edit_card.setText(iphone);
            lv_edit_recard.setText(iphone);
        }

        // Rows are cleared first because initView can run several times; each row is tagged with
        // its PayModeInfo, which refreshPayItemSelection reads back.
        llPayItems = (LinearLayout) findViewById(R.id.ll_payItems);
        llPayItems.removeAllViews();
        llPayContainer = findViewById(R.id.ll_payContainer);
        if (vPayModes != null && !vPayModes.isEmpty()) {
            llPayContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < vPayModes.size(); i++) {
                PayModeInfo payModeInfo = vPayModes.get(i);
                View itemView = createPayItemView(payModeInfo, i, vPayModes.size());
                itemView.setTag(payModeInfo);
                llPayItems.addView(itemView);
            }
        } else {
            llPayContainer.setVisibility(View.GONE);
        }

        cl_giftData = (ConstraintLayout) findViewById(R.id.cl_giftData);
        civ_gift = (CornerImageView) findViewById(R.id.civ_gift);
        tv_giftName = findViewById(R.id.tv_giftName);
        tv_giftPrice = findViewById(R.id.tv_giftPrice);

        // Client-binding text and terms text both switch on DivideChannelUtil.isStoreVersions.
        if(DivideChannelUtil.getInstance().isStoreVersions(this)) {
            tv_buy_client.setText("直接激活并绑定示例平台客户端");
            textXY.setText(getResources().getString(R.string.steam_xy2_store));
        } else {
            tv_buy_client.setText("直接激活并绑定香港示例平台客户端");
            textXY.setText(getResources().getString(R.string.steam_xy2));
        }

        // The gift row shows only when the parsed gift has a non-empty pid; tapping it opens that
        // product's detail page.
        if (orderGiftData != null && (orderGiftData.getPid() != null && !"".equals(orderGiftData.getPid()))) {
            cl_giftData.setVisibility(View.VISIBLE);
            // Glide is not started on a finishing or destroyed activity, because it rejects those.
            if (!isFinishing() && !isDestroyed()) {
                Glide.with(this).load(orderGiftData.getImg()).into(civ_gift);
            }
            tv_giftName.setText(orderGiftData.getTitle());
            tv_giftPrice.setText("¥ " + orderGiftData.getPrice());
            // The gift price is struck through while anti-aliasing is kept on.
            tv_giftPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            cl_giftData.setOnClickListener(view ->
                    GameDetailJumpHelper.getInstance().startDetailActivity(BuynowNewActivity.this, orderGiftData.getPid()));
        } else {
            cl_giftData.setVisibility(View.GONE);
        }
        // classid "1" shows the activation hint, and type "7" swaps in the alternative hint text.
        if ("1".equals(classid)) {
            cl_activeHint = findViewById(R.id.cl_activeHint);
            tv_accountActiveHint = findViewById(R.id.tv_accountActiveHint);
            cl_activeHint.setVisibility(View.VISIBLE);
            if ("7".equals(type)) {
                tv_accountActiveHint.setText(R.string.title_UbisoftActiveHint);
            }
        }

        // discountTotal starts at "0" and is replaced by the server's discountTotal in the newer
        // flow.
        tv_counpon.setText("-¥" + PriceFormatUtils.formatPrice(discountTotal));
        if (!isNewOrderBuy) {
            // The older flow has no server final price; its total is computed locally.
            refreshTotalPrice();
            return;
        }
        // The new-order total uses the server price directly. nprice holds the amount in
        // hundredths, truncated toward zero, e.g. "12.50" gives 1250; it is later passed to
        // trackPayEvent.
        float f = Float.parseFloat(finalMoney);
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String price_text = decimalFormat.format(f);
        tv_alltotal.setText(price_text);
        nprice = (int) (f * 100);
    }


    /**
     * Activation hint container; looked up only when classid is "1".
     */
    private ConstraintLayout cl_activeHint;


    /**
     * Legacy order load; the reply comes back as message 13 and is parsed by getBuyTmpData.
     */
    public void readBuyTmpData(String url) {
        NetNewThread workerThread = new NetNewThread(myHandler);
        workerThread.SetParamByBuy(13, url);
        workerThread.start();
    }

    /**
     * Requests the server order set with the user token; the reply comes back as message 124 and
     * is parsed by readOrderSetNewJson.
     */
    private void readOrderSetNew() {
        String token = DataHelper.getInstance().getUserinfo().getToken();
        NetNewThread workerThread = new NetNewThread(myHandler);
        workerThread.SetParamOrderSetNew(124, token);
        workerThread.start();
    }

    /**
     * Parses the order-set reply. On code 200 it resets the count, notice text and the item,
     * coupon and courier lists, refills every field from "data", drops earlier points and
     * allowance choices, and rebuilds the view. A missing required key throws JSONException, which
     * is shown as a toast and skips initView.
     */
    private void readOrderSetNewJson(String json) {
        if (json != null && !json.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.has("code")) {
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        n_num = 0;
                        showtextinfo = "";
                        vBuyDatas.clear();
                        vCoupons.clear();
                        vKDatas.clear();

                        jsonObject = jsonObject.getJSONObject("data");
                        // isbind non-zero shows the client/normal checkbox pair; isbind 0 hides
                        // it.
                        if (jsonObject.has("isbind")) {
                            int isbinds = jsonObject.getInt("isbind");
                            showbuytj = (isbinds == 0) ? false : true;
                        }
                        // The points deduction is read only when canUseCredits is 1 and creditsNum
                        // is present; tv_dikou mirrors creditsprice for the legacy total.
                        if (jsonObject.has("canUseCredits")) {
                            creditshow = jsonObject.getInt("canUseCredits");
                            if (creditshow == 1) {
                                if (jsonObject.has("creditsNum")) {
                                    creditsprice = Float.valueOf(jsonObject.getString("creditsDiscount"));
                                    creditsnum = jsonObject.getInt("creditsNum");
                                    tv_dikou = creditsprice;
                                }
                            }
                        }
                        // 津贴可抵扣 是否使用
                        if (jsonObject.has("canUseAllowance")) {
                            // A non-numeric allowanceDiscount is ignored, leaving mUseAllowanceF
                            // at its earlier value.
                            mShowAllowance = jsonObject.optInt("canUseAllowance");
                            if (mShowAllowance == 1) {
                                if (jsonObject.has("allowanceDiscount")) {
                                    mUseAllowanceNum = jsonObject.optString("allowanceDiscount");
                                    try {
                                        mUseAllowanceF = Float.parseFloat(mUseAllowanceNum);
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }

                        // couponAvailableNum 2 lets YhActivity select several coupons; any other
                        // value selects a single one.
                        if (jsonObject.has("couponAvailableNum")) {
                            couponAvailableNum = jsonObject.optInt("couponAvailableNum");
                        }

                        if (jsonObject.has("finalPrice")) {
                            finalMoney = jsonObject.getString("finalPrice");
                        }
                        // The reply's discountTotal also becomes the "最高减" amount shown before any
                        // coupon is applied.
                        if (jsonObject.has("discountTotal")) {
                            discountTotal = jsonObject.getString("discountTotal");
                            maxCouponMoney = discountTotal;
                        }
                        if (jsonObject.has("ofzftxt")) {
                            lv_edit_hint = jsonObject.getString("ofzftxt");
                        }
                        // "order" is required; each item must carry id, num, name, w_img and
                        // price, or parsing stops with a JSONException.
                        JSONArray jsonArrayOrder = jsonObject.getJSONArray("order");
                        for (int i = 0; i < jsonArrayOrder.length(); i++) {
                            JSONObject jsonObjectReplace = jsonArrayOrder.optJSONObject(i);
                            CarmlandData carmlandData = new CarmlandData();
                            carmlandData.id = jsonObjectReplace.getString("id");
                            carmlandData.num = jsonObjectReplace.getString("num");

                            if (jsonObjectReplace.has("type")) {
                                String type = jsonObjectReplace.getString("type");
                                if (type.equals("4") || type.equals("5")) {
                                    isshowusercard = true;
                                }
                            }

                            // The item count is summed, e.g. nums "2" and "3" give n_num 5; a
                            // non-numeric num counts as 0 through parseInt's default.
                            try {
                                if (carmlandData.num != null && !"".equals(carmlandData.num)) {
                                    int num = NumberParseUtil.parseInt(carmlandData.num, 0);
                                    n_num = n_num + num;
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            carmlandData.name = jsonObjectReplace.getString("name");
                            if (jsonObjectReplace.has("ename")) {
                                carmlandData.ename = jsonObjectReplace.optString("ename");
                            }

                            carmlandData.img = jsonObjectReplace.getString("w_img");
                            carmlandData.price = jsonObjectReplace.getString("price");
                            vBuyDatas.add(carmlandData);
                        }
                        // All noticeFaq strings are concatenated into one text; a malformed array
                        // is skipped silently.
                        if (jsonObject.has("noticeFaq")) {
                            try {
                                JSONArray jsonArray = jsonObject.getJSONArray("noticeFaq");
                                if (jsonArray.length() > 0) {
                                    isShowInfo = true;
                                }
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    showtextinfo += jsonArray.getString(i);
                                }
                            } catch (Exception ex) {
                            }
                        }
                        if (jsonObject.has("cidStr")) {
                            pidstr = jsonObject.getString("cidStr");
                        }
                        if (jsonObject.has("numStr")) {
                            numStr = jsonObject.getString("numStr");
                        }
                        if (jsonObject.has("sTypeStr")) {
                            sTypeStr = jsonObject.getString("sTypeStr");
                        }
                        // Only the first address is used; an empty array clears the name, phone,
                        // address and buyid, which later triggers the missing-address prompt for
                        // physical goods.
                        if (jsonObject.has("addresses")) {
                            JSONArray jsonArrayReplace = jsonObject.getJSONArray("addresses");
                            if (jsonArrayReplace.length() > 0) {
                                JSONObject jsonObjectReplace = jsonArrayReplace.getJSONObject(0);
                                buyname = jsonObjectReplace.getString("name");
                                phone = jsonObjectReplace.getString("phone");
                                address = jsonObjectReplace.getString("address");
                                buyid = jsonObjectReplace.getString("id");
                            }
                            if (jsonArrayReplace.length() == 0) {
                                buyname = "";
                                phone = "";
                                address = "";
                                buyid = "";
                            }

                        }

                        if (jsonObject.has("classid")) {
                            classid = jsonObject.getString("classid");
                        }
                        if (jsonObject.has("type")) {
                            type = jsonObject.getString("type");
                        }
                        // Payment configs replace the list, and the first one becomes the selected
                        // method together with its paytype and type.
                        if (jsonObject.has("payConfig")) {
                            vPayModes.clear();
                            JSONArray configArray = jsonObject.getJSONArray("payConfig");
                            for (int i = 0; i < configArray.length(); i++) {
                                JSONObject config = configArray.getJSONObject(i);
                                PayModeInfo info = new PayModeInfo();
                                info.name = config.getString("name");
                                info.img = config.getString("img");
                                info.paytype = config.getString("paytype");
                                info.isshow = config.getInt("isshow");
                                vPayModes.add(info);
                            }
                            if (vPayModes.size() > 0) {
                                selectedPaymentConfig = vPayModes.get(0);
                                paySelectType = selectedPaymentConfig.paytype;
                                payType = selectedPaymentConfig.type;
                            }
                        }

                        if (jsonObject.has("iphone")) {
                            iphone = jsonObject.getString("iphone");
                        }

                        // user.iphone is read after the top-level iphone, so it wins when both are
                        // present.
                        if (jsonObject.has("user")) {
                            JSONObject juser = jsonObject.getJSONObject("user");
                            if (juser.has("telephone")) {
                                tempPhone = juser.getString("telephone");
                            }
                            if (juser.has("iphone")) {
                                iphone = juser.getString("iphone");
                            }
                        }

                        // The gift fields are written into the single orderGiftData instance that
                        // initView reads.
                        if (jsonObject.has("giftdata")) {
                            JSONObject jsonObjectReplace = jsonObject.getJSONObject("giftdata");
                            orderGiftData.setPid(jsonObjectReplace.getString("pid"));
                            orderGiftData.setImg(jsonObjectReplace.getString("img"));
                            orderGiftData.setPrice(jsonObjectReplace.getString("price"));
                            orderGiftData.setTitle(jsonObjectReplace.getString("title"));
                        }
                        // 新的优惠券
                        if (jsonObject.has("canUseCoupon")) {
                            // Coupon ids are refreshed only when canUseCoupon is 1 and yhLogId is
                            // a JSON array.
                            canUseCoupon = jsonObject.getInt("canUseCoupon");
                            if (canUseCoupon == 1) {
                                if (jsonObject.has("yhLogId")) {
                                    try {
                                        if (jsonObject.get("yhLogId") instanceof JSONArray) {
                                            yhLogIdList.clear();
                                            JSONArray yhLogIdsArray = jsonObject.getJSONArray("yhLogId");
                                            for (int i = 0; i < yhLogIdsArray.length(); i++) {
                                                String logId = yhLogIdsArray.getString(i);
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
                                if (jsonObject.has("couponDiscount")) {
                                    tv_yhnousemoney = Float.valueOf(jsonObject.getString("couponDiscount"));
                                }
                            }
                        }

                        // Each coupon detail is collected for the adapter, which receives the list
                        // after initView has created it.
                        if (jsonObject.has("couponDetails")) {
                            try {
                                JSONArray couponDetailsArray = jsonObject.getJSONArray("couponDetails");
                                for (int i = 0; i < couponDetailsArray.length(); i++) {
                                    JSONObject couponDetailsJson = couponDetailsArray.getJSONObject(i);
                                    String commodityId = couponDetailsJson.getString("commodityId");
                                    String yhPrice = couponDetailsJson.getString("discount");
                                    String couponId = couponDetailsJson.getString("couponId");
                                    String logId = couponDetailsJson.getString("logId");
                                    String title = couponDetailsJson.getString("title");
                                    String discount = couponDetailsJson.getString("discount");
                                    int isCheck=couponDetailsJson.getInt("isCheck");
                                    CouponDetails couponDetails = new CouponDetails();
                                    couponDetails.setCommodityId(commodityId);
                                    couponDetails.setDiscount(yhPrice);
                                    couponDetails.setCouponId(couponId);
                                    couponDetails.setLogId(logId);
                                    couponDetails.setTitle(title);
                                    couponDetails.setDiscount(discount);
                                    couponDetails.setIsCheck(isCheck);
                                    couponDetailsList.add(couponDetails);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (jsonObject.has("totalPrice")) {
                            goodsTotalMoney = jsonObject.getString("totalPrice");
                        }
                        // useAddress 1 marks physical goods, which drives the address and courier
                        // rows.
                        if (jsonObject.has("useAddress")) {
                            isShiWu = jsonObject.getInt("useAddress");
                        }
                        // 物流金额
                        if (jsonObject.has("expressConfig")) {
                            // Couriers take their id from "type"; that id is sent as discountType
                            // or saddressType.
                            JSONArray jsonArrayReplace = jsonObject.getJSONArray("expressConfig");
                            for (int i = 0; i < jsonArrayReplace.length(); i++) {
                                JSONObject jsonObjectReplace = jsonArrayReplace.getJSONObject(i);
                                KuaiDiDta kd = new KuaiDiDta();
                                kd.name = jsonObjectReplace.getString("name");
                                kd.id = jsonObjectReplace.getString("type");
                                kd.price = jsonObjectReplace.getString("price");
                                vKDatas.add(kd);
                            }
                        }
                        // The account list is rebuilt from scratch, so an absent steamlist leaves
                        // it empty.
                        vSteams.clear();
                        if (jsonObject.has("steamlist")) {
                            JSONArray steamArray = jsonObject.getJSONArray("steamlist");
                            for (int i = 0; i < steamArray.length(); i++) {
                                JSONObject jsonObjectReplace = steamArray.getJSONObject(i);
                                SteamData steam = new SteamData();
                                steam.nickname = jsonObjectReplace.getString("nickname");
                                steam.img = jsonObjectReplace.getString("img");
                                steam.openid = jsonObjectReplace.getString("openid");
                                steam.ourl = jsonObjectReplace.getString("ourl");
                                steam.realname = jsonObjectReplace.getString("realname");
                                vSteams.add(steam);
                            }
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
                        // 可用
                        if (jsonObject.has("availableCouponList")) {
                            // Only an array value replaces the available coupons; any other value
                            // leaves the previous list in place.
                            try {
                                if (jsonObject.get("availableCouponList") instanceof JSONArray) {
                                    vCoupons.clear();
                                    JSONArray availCouponsArray = jsonObject.getJSONArray("availableCouponList");
                                    for (int i = 0; i < availCouponsArray.length(); i++) {
                                        JSONObject jsonObjectReplace = availCouponsArray.getJSONObject(i);
                                        CoupondataList yh = new CoupondataList();
                                        if (jsonObjectReplace.has("id")) {
                                            yh.logid = jsonObjectReplace.getString("id");
                                        }
                                        if (jsonObjectReplace.has("newCouponId")) {
                                            yh.yhid = jsonObjectReplace.getString("newCouponId");
                                        }
                                        if (jsonObjectReplace.has("title")) {
                                            yh.title = jsonObjectReplace.getString("title");
                                        }
                                        if (jsonObjectReplace.has("money")) {
                                            yh.money = jsonObjectReplace.getString("money");
                                        }
                                        if (jsonObjectReplace.has("expirationAt")) {
                                            yh.endtime = jsonObjectReplace.getString("expirationAt");
                                        }
                                        if (jsonObjectReplace.has("type")) {
                                            yh.yh_type = jsonObjectReplace.getInt("type");
                                        }
                                        if (jsonObjectReplace.has("limitMoney")) {
                                            yh.limit_money = jsonObjectReplace.getString("limitMoney");
                                        }
                                        if (jsonObjectReplace.has("commodityId")) {
                                            yh.commodityId = jsonObjectReplace.getString("commodityId");
                                        }
                                        vCoupons.add(yh);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // 不可用
                        if (jsonObject.has("unavailableCouponList")) {
                            try {
                                if (jsonObject.get("unavailableCouponList") instanceof JSONArray) {
                                    unCoupons.clear();
                                    JSONArray unavailableCouponsArray = jsonObject.getJSONArray("unavailableCouponList");
                                    for (int i = 0; i < unavailableCouponsArray.length(); i++) {
                                        JSONObject jsonObjectReplace = unavailableCouponsArray.getJSONObject(i);
                                        CoupondataList yh = new CoupondataList();
                                        if (jsonObjectReplace.has("id")) {
                                            yh.logid = jsonObjectReplace.getString("id");
                                        }
                                        if (jsonObjectReplace.has("newCouponId")) {
                                            yh.yhid = jsonObjectReplace.getString("newCouponId");
                                        }
                                        if (jsonObjectReplace.has("title")) {
                                            yh.title = jsonObjectReplace.getString("title");
                                        }
                                        if (jsonObjectReplace.has("money")) {
                                            yh.money = jsonObjectReplace.getString("money");
                                        }
                                        if (jsonObjectReplace.has("expirationAt")) {
                                            yh.endtime = jsonObjectReplace.getString("expirationAt");
                                        }
                                        if (jsonObjectReplace.has("type")) {
                                            yh.yh_type = jsonObjectReplace.getInt("type");
                                        }
                                        if (jsonObjectReplace.has("limitMoney")) {
                                            yh.limit_money = jsonObjectReplace.getString("limitMoney");
                                        }
                                        unCoupons.add(yh);
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // New order data invalidates the user's earlier points and allowance
                        // picks, so both reset to off before the view is rebuilt.
                        useCredits = 0;
                        useCreditsNum = 0;
                        mUseAllowance = false;
                        mUseAllowanceNum = "0";
                        paymodeName="";
                        initView();
                        // initView creates a new adapter, so the coupon details are applied
                        // afterwards.
                        if (adapter != null) {
                            adapter.setCouponDetailList(couponDetailsList);
                        }
                    } else {
                        // On a non-200 code only the server message is shown; the view is left as
                        // it was, and the loading overlay is hidden by the 124 handler.
                        if (jsonObject.has("msg")) {
                            String msg = jsonObject.getString("msg");
                            GlobalToast.showToastShort(ChineseUtils.translate(msg));
                        }
                    }
                }
            } catch (JSONException e) {
                String error = e.toString();
                GlobalToast.showToastShort(error);
            }
        }
    }

    /**
     * Sends the current choices for a server-side price calculation; the reply arrives as message
     * 126. isBeingCalculated blocks coupon and allowance taps until that reply is handled.
     */
    private void readcalculateBenefits() {
        isBeingCalculated = true;
        NetNewThread workerThread = new NetNewThread(myHandler);
        // An isrType extra that was never supplied defaults to "1".
        if (isrType == null) {
            isrType = "1";
        }
        String discountType = "";
        if (kdDataSelected != null) {
            discountType = kdDataSelected.id;
        }
        // Coupons are used when yhLogId is non-empty (those ids are sent); otherwise a pending
        // redeem-code pick still sets the flag, with an empty id.
        isUseCoupon = "0";
        if (yhLogId != null && !yhLogId.isEmpty()) {
            isUseCoupon = "1";
            cLogId = yhLogId;
        } else {
            if(isGetYhCode){
                isUseCoupon = "1";
                cLogId = "";
            }
        }
        // Goods without an address send neither address nor courier, and buyid is cleared here as
        // well.
        if (isShiWu == 0) {
            buyid = "";
            discountType = "";
        }

        if ("0".equals(isUseCoupon)) {
            cLogId = "";
        }

        // The allowance amount is sent only when the user opted in; otherwise an empty string is
        // sent.
        String useAllowance = mUseAllowance ? "1" : "0";
        String allowanceNum = mUseAllowance ? mUseAllowanceNum : "";

        workerThread.SetParamCalculateBenefitsNew(126, isrType, discountType, buyid,
                pidstr, numStr, sTypeStr, goodsTotalMoney, isUseCoupon, cLogId, useCredits + "",
                useCreditsNum + "", useAllowance, allowanceNum, DataHelper.getInstance().getUserinfo().getToken());
        workerThread.start();
        // The redeem-code flag applies to a single calculation request only.
        isGetYhCode = false;
    }

    private int isusecredit = 1;

    /**
     * Set by showPcoinDialog (1 with a count of at least 10, or 0 and 0) and sent with both the
     * calculation and the order-create requests.
     */
    private int useCredits = 0;
    private int useCreditsNum = 0;

    /**
     * Hint text for the account fields, from the reply's ofzftxt.
     */
    private String lv_edit_hint = "";

    /**
     * Applies a calculation reply. Code 200 updates prices, point and allowance figures, coupon
     * lists, labels and coupon details; code 1150 opens the real-name dialog with
     * realNameDialogType 0; other codes show the message. For every code it then calls
     * refreshTotalPrice_New, unless a required key was missing and the catch showed the error
     * instead.
     */
    private void readcalculateBenefitsJson(String json) {
        try {
            JSONObject jo = new JSONObject(json);

            if (jo.has("code")) {
                int code = jo.getInt("code");
                if (code == 200) {
                    if (jo.has("data")) {
                        JSONObject data = jo.getJSONObject("data");
                        finalMoney = data.getString("finalPrice");
                        discountTotal = data.getString("discountTotal");
                        creditsprice = Float.valueOf(data.getString("creditsDiscount"));
                        creditsnum = data.getInt("creditsNum");
                        // 津贴
                        mUseAllowanceNum = data.optString("allowanceDiscount");
                        mShowAllowance = data.optInt("canUseAllowance");
                        if (data.has("couponAvailableNum")) {
                            couponAvailableNum = data.optInt("couponAvailableNum");
                        }

                        if (data.has("canUseCredits")) {
                            creditshow = data.getInt("canUseCredits");
                            if (creditshow == 1) {
                                tv_dikou = creditsprice;
                            }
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
                        // 津贴
                        try {
                            mUseAllowanceF = Float.parseFloat(mUseAllowanceNum);
                        } catch (Exception e) {
                        }
                        // 新优惠券
                        if (data.has("canUseCoupon")) {
                            // Same coupon-id handling as the order-set parse: ids are refreshed
                            // only when canUseCoupon is 1 and yhLogId is an array.
                            canUseCoupon = data.getInt("canUseCoupon");
                            if (canUseCoupon == 1) {
                                if (data.has("yhLogId")) {
                                    try {
                                        if (data.get("yhLogId") instanceof JSONArray) {
                                            yhLogIdList.clear();
                                            JSONArray yhLogIdsArray = data.getJSONArray("yhLogId");
                                            for (int i = 0; i < yhLogIdsArray.length(); i++) {
                                                String logId = yhLogIdsArray.getString(i);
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

                                if (data.has("couponDiscount")) {
                                    tv_yhnousemoney = Float.valueOf(data.getString("couponDiscount"));
                                }
                            }
                        }
                        // 可用
                        if (data.has("availableCouponList")) {
                            try {
                                if (data.get("availableCouponList") instanceof JSONArray) {
                                    vCoupons.clear();
                                    JSONArray availCouponsArray = data.getJSONArray("availableCouponList");
                                    for (int i = 0; i < availCouponsArray.length(); i++) {
                                        JSONObject jsonObjectReplace = availCouponsArray.getJSONObject(i);
                                        CoupondataList yh = new CoupondataList();
                                        if (jsonObjectReplace.has("id")) {
                                            yh.logid = jsonObjectReplace.getString("id");
                                        }
                                        if (jsonObjectReplace.has("newCouponId")) {
                                            yh.yhid = jsonObjectReplace.getString("newCouponId");
                                        }
                                        if (jsonObjectReplace.has("title")) {
                                            yh.title = jsonObjectReplace.getString("title");
                                        }
                                        if (jsonObjectReplace.has("money")) {
                                            yh.money = jsonObjectReplace.getString("money");
                                        }
                                        if (jsonObjectReplace.has("expirationAt")) {
                                            yh.endtime = jsonObjectReplace.getString("expirationAt");
                                        }
                                        if (jsonObjectReplace.has("type")) {
                                            yh.yh_type = jsonObjectReplace.getInt("type");
                                        }
                                        if (jsonObjectReplace.has("limitMoney")) {
                                            yh.limit_money = jsonObjectReplace.getString("limitMoney");
                                        }
                                        if (jsonObjectReplace.has("commodityId")) {
                                            yh.commodityId = jsonObjectReplace.getString("commodityId");
                                        }

                                        vCoupons.add(yh);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // 不可用
                        if (data.has("unavailableCouponList")) {
                            try {
                                if (data.get("unavailableCouponList") instanceof JSONArray) {
                                    unCoupons.clear();
                                    JSONArray availCouponsArray = data.getJSONArray("unavailableCouponList");
                                    for (int i = 0; i < availCouponsArray.length(); i++) {
                                        JSONObject jsonObjectReplace = availCouponsArray.getJSONObject(i);
                                        CoupondataList yh = new CoupondataList();
                                        if (jsonObjectReplace.has("id")) {
                                            yh.logid = jsonObjectReplace.getString("id");
                                        }
                                        if (jsonObjectReplace.has("newCouponId")) {
                                            yh.yhid = jsonObjectReplace.getString("newCouponId");
                                        }
                                        if (jsonObjectReplace.has("title")) {
                                            yh.title = jsonObjectReplace.getString("title");
                                        }
                                        if (jsonObjectReplace.has("money")) {
                                            yh.money = jsonObjectReplace.getString("money");
                                        }
                                        if (jsonObjectReplace.has("expirationAt")) {
                                            yh.endtime = jsonObjectReplace.getString("expirationAt");
                                        }
                                        if (jsonObjectReplace.has("type")) {
                                            yh.yh_type = jsonObjectReplace.getInt("type");
                                        }
                                        if (jsonObjectReplace.has("limitMoney")) {
                                            yh.limit_money = jsonObjectReplace.getString("limitMoney");
                                        }
                                        unCoupons.add(yh);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // The points label shows the applied deduction only when the user chose
                        // points and the server granted a positive amount, e.g. useCredits 1 and
                        // creditsprice 3.5 give "-¥3.5"; otherwise it shows the cap.
                        if (tv_pcoin != null) {
                            if ((useCredits == 0 ? 0.0f : creditsprice) > 0) {
                                tv_pcoin.setText("-¥" + creditsprice);
                            } else {
                                String picoinStr = "P币可抵扣¥" + maxCreditsDiscount;
                                tv_pcoin.setText(ChineseUtils.translate(picoinStr));
                            }
                        }
                        // 津贴
                        if (tv_allowance != null) {

                            // A positive applied allowance shows "-¥" with the server amount;
                            // otherwise the label shows the cap from maxAllowanceDiscount.
                            if (mUseAllowanceF > 0) {
                                tv_allowance.setText("-¥" + mUseAllowanceNum);
                            } else {
                                String picoinStr = "津贴可抵扣¥" + maxAllowanceDiscount;
                                tv_allowance.setText(ChineseUtils.translate(picoinStr));
                            }

                        }

                        // 优惠券使用详情
                        if (data.has("couponDetails")) {
                            // Coupon details are cleared before refilling, so the adapter shows
                            // only the latest calculation.
                            try {
                                JSONArray couponDetailsArray = data.getJSONArray("couponDetails");
                                couponDetailsList.clear();
                                for (int i = 0; i < couponDetailsArray.length(); i++) {
                                    JSONObject couponDetailsJson = couponDetailsArray.getJSONObject(i);
                                    CouponDetails couponDetails = new CouponDetails();
                                    String commodityId = couponDetailsJson.getString("commodityId");
                                    String yhPrice = couponDetailsJson.getString("discount");
                                    String couponId = couponDetailsJson.getString("couponId");
                                    String logId = couponDetailsJson.getString("logId");
                                    String title = couponDetailsJson.getString("title");
                                    String discount = couponDetailsJson.getString("discount");
                                    int isCheck=couponDetailsJson.getInt("isCheck");
                                    couponDetails.setCommodityId(commodityId);
                                    couponDetails.setDiscount(yhPrice);
                                    couponDetails.setCouponId(couponId);
                                    couponDetails.setLogId(logId);
                                    couponDetails.setTitle(title);
                                    couponDetails.setDiscount(discount);
                                    couponDetails.setIsCheck(isCheck);
                                    couponDetailsList.add(couponDetails);
                                }
                                if (adapter != null) {
                                    adapter.setCouponDetailList(couponDetailsList);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else if (code == 1150) {
                    // Type 0 marks this real-name request as coming from the price calculation, so
                    // a later success does not reopen the allowance dialog.
                    realNameDialogType = 0;
                    setRealName();
                } else {
                    if (jo.has("msg")) {
                        String msg = jo.getString("msg");
                        GlobalToast.showToastShort(ChineseUtils.translate(msg));
                    }
                }
                refreshTotalPrice_New();
            }
        } catch (JSONException e) {
            String error = e.toString();
            GlobalToast.showToastShort(error);
        }
    }


    /**
     * Builds the order-create request from the current view and choices; the reply comes back as
     * message 125 and is parsed by readOrderCreateJson. The token is URL-encoded, and becomes
     * empty if encoding throws.
     */
    public void postBuyOrderNew() {
        String userToken = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
        String content = tv_remark.getText().toString();// 留言
        try {
            userToken = URLEncoder.encode(userToken, "utf-8");
        } catch (UnsupportedEncodingException e2) {
            userToken = "";
        }
        // The stored invitation info is sent in the channel position of the request.
        String secretKey = DataHelper.getInstance(getApplicationContext()).getInvitationInfo();// 邀请码
        String phonenum = GetPhone(nCurAreaCodeType, tv_phone.getText().toString());
        NetNewThread workerThread = new NetNewThread(myHandler);
        String discountType = "";
        // A courier id is sent only for physical goods with a selected courier.
        if (kdDataSelected != null && isShiWu != 0) {
            discountType = kdDataSelected.id;
        }

        // 使用优惠券
        isUseCoupon = "0";
        // This cLogId is a local variable and shadows the field that readcalculateBenefits uses.
        String cLogId = "";
        if (yhLogId != null && !yhLogId.isEmpty()) {
            isUseCoupon = "1";
            cLogId = yhLogId;
        }
        // Only an exchange-type coupon (yh_type 2) from getHighCoupons contributes a redeem code;
        // a full-reduction coupon (type 1) sends an empty code.
        String code = "";
        if (yh_data != null) {
            if (yh_data.yh_type == 1) {
                //满减
                code = "";
            } else if (yh_data.yh_type == 2) {
                // 兑换
                code = yh_data.yh_code;
            }
        }

        String rCode = "";
        String cUserNameStr = lv_edit_card.getText().toString();
        String rCodeStr = lv_edit_recard.getText().toString();
        // isBind carries the checkbox choice (1 client, 0 normal) only when the binding choice is
        // shown; otherwise it is "0".
        String isBind = "0";
        if (showbuytj == true) {
            isBind = "" + this.cbselected;
        }
        if (this.creditshow == 0) {
            this.isusecredit = 0;
        }
        String channel = secretKey;
        if (channel.equals("android")) {
            channel = "android";
        }

        String usePCoin = useCredits + "";
        String useAllowance = mUseAllowance ? "1" : "0";
        // SetParamOrderCreate takes its arguments by position, so new values must be placed to
        // match its parameter order; the empty strings fill positions this screen does not use.
        workerThread.SetParamOrderCreate(125, buyid,
                discountType, usePCoin, useAllowance, content, phonenum, isUseCoupon, cLogId, code, "", rCode, channel, isBind, cUserNameStr, rCodeStr, "", "",
                "", "", useCreditsNum + "", mUseAllowanceNum, userToken);
        workerThread.start();
    }

    /**
     * On code 200, data.status 2 means the order needs no payment and opens its detail page;
     * status 1 stores the order id and starts payment with the returned authkey; anything else
     * shows data.msg. Parse errors are ignored, and bPayClick was already cleared by the 125
     * handler.
     */
    private void readOrderCreateJson(String json) {
        if (json != null && !json.isEmpty()) {
            try {
                JSONObject jsobject = new JSONObject(json);
                int status = jsobject.getInt("code");
                if (status == 200) {
                    if (jsobject.has("data")) {
                        JSONObject jsobjectReturn = jsobject.getJSONObject("data");
                        int status_last = jsobjectReturn.getInt("status");
                        if (status_last == 2) {
                            Intent intent = new Intent(BuynowNewActivity.this, OrderDetailActivity.class);
                            intent.putExtra("orderid", jsobjectReturn.optString("orderid"));
                            startActivity(intent);
                            finish();
                        } else if (status_last == 1) {
                            formid = jsobjectReturn.optString("orderid");
                            String authkeyStr = jsobjectReturn.optString("authkey");
                            readOrderGoPay(authkeyStr);
                        } else {
                            String msg = jsobjectReturn.getString("msg");
                            GlobalToast.showToastShort(ChineseUtils.translate(msg));
                        }
                    }
                } else {
                    if (jsobject.has("msg")) {
                        String msg = jsobject.getString("msg");
                        GlobalToast.showToastShort(ChineseUtils.translate(msg));
                    }
                }
            } catch (JSONException e) {
            }


        }

    }

    /**
     * Set when PayManager.startPay begins; onDestroy reports a query timeout to PayManager while
     * it is still set.
     */
    private boolean isInPayProcess = false;

    /**
     * 新的跳转支付
     *
     * @param authkey
     */
    private void readOrderGoPay(String authkey) {
        // The highlighted payment row decides the pay type; without a selection the earlier
        // paySelectType is used.
        if (this.selectedPaymentConfig != null) {
            paySelectType = selectedPaymentConfig.paytype;
            paymodeName=selectedPaymentConfig.paytype;
        }
        isInPayProcess = true;
        // PayManager reports the outcome through payResultCallback, which moves on to the success
        // or order-detail screen.
        PayManager.getInstance().startPay(this, authkey, paySelectType, DataHelper.getInstance().getUserinfo().getToken(), payResultCallback);
    }

    // 查询重试机制
    private int queryRetryCount = 0; // 当前重试次数
    /**
     * readQueryData reschedules a query for status "2" at most this many times, 2 s apart, before
     * giving up to the order-detail screen.
     */
    private static final int MAX_QUERY_RETRIES = 3; // 最大重试次数
    private static final long QUERY_RETRY_DELAY_MS = 2000L; // 重试间隔（2秒）
    private Runnable queryRetryRunnable; // 查询重试任务

    /**
     * Message codes for SDK results: the Alipay result map arrives as SDK_PAY_FLAG in msg.obj, and
     * a WeChat result arrives as WEIXIN_PAY_FLAG with an int under "result".
     */
    private static final int SDK_PAY_FLAG = 111;
    private static final int WEIXIN_PAY_FLAG = 222;


    /**
     * WeChat API instance created and registered with the reply's appid in weixinPay.
     */
    private IWXAPI api;

    private String s_payInfo;
    /**
     * Loading dialog shown while order status is polled; closed on a final status, on error, on an
     * empty reply and in onDestroy.
     */
    private Dialog orderQueryDialog; // 订单查询对话框

    /**
     * 1 once the user has accepted the terms and an account is bound; the pay button posts an
     * isSteam order only when this is 1 and vSteams is non-empty.
     */
    private int isSteamOK = 1;

    /**
     * Reports the payment using the first line item's name and pid, the total item count and the
     * displayed total text.
     */
    private void reportDouyinPay(String payName) {
        String productName = "";
        String productId = "";
        if (vBuyDatas != null && vBuyDatas.size() > 0) {
            productName = vBuyDatas.get(0).name;
            productId = vBuyDatas.get(0).pid;
        }
        String orderId = formid;
        int gameNum = n_num;
        String payAmount = tv_alltotal.getText().toString();
        GameReportUtil.getInstance().StatisticsPayInfo(orderId, productName, productId, gameNum, payName, payAmount);
    }

    /**
     * Returns null instead of throwing when the application object or its handler cannot be
     * reached.
     */
    private Handler getAppFirstHandler() {
        try {
            return ApplicationUtil.getUILApplication(getApplication()).getFirstHandler();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 1 for the client checkbox and 0 for the normal one; sent as isBind.
     */
    private int cbselected = 1;
    /**
     * showbuytj shows the binding choice; isShowInfo shows the notice block with showtextinfo.
     */
    private boolean showbuytj = false, isShowInfo = false;
    private String showtextinfo = "";

    /**
     * Created during construction, so it runs on the main thread's looper; every network reply and
     * SDK result is dispatched here by msg.what. Messages that arrive after the activity starts
     * finishing are dropped.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case 0:
                    Bundle bundle = msg.getData();
                    GlobalToast.showToastShort(bundle.getString("json"));
                    // 继续按支付宝结果处理
                case SDK_PAY_FLAG: {
                    // msg.obj must be the result map from PayTask.payV2; PayResult reads
                    // resultStatus from it.
                    @SuppressWarnings("unchecked") PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Intent intent;
                        // Success goes to PaySuccessActivity with INTENT_EXTRA_ORDER_ID, or to
                        // AppSteamWebActivity with orderid for isSteam orders, after the tracking
                        // and analytics events are sent.
                        if (isSteam == 0) {
                            intent = new Intent(BuynowNewActivity.this, PaySuccessActivity.class);
                            intent.putExtra("INTENT_EXTRA_ORDER_ID", formid);
                        } else {
                            intent = new Intent(BuynowNewActivity.this, AppSteamWebActivity.class);
                            intent.putExtra("orderid", formid);
                        }

                        if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
                            ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", formid, "", "支付宝");
                        }
                        payName = "支付宝";
                        if ("douyin".equals(channelname)) {
                            reportDouyinPay(payName);
                        }
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_oper", "支付成功");

                        // The application's first handler is sent message 115 when it exists.
                        Handler handler = ApplicationUtil.getUILApplication(getApplication()).getFirstHandler();
                        if (null != handler) {
                            handler.sendEmptyMessage(115);
                        }
                        // Result code 3 tells the caller a payment attempt was made, whatever the
                        // outcome.
                        setResult(3);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        BuynowNewActivity.this.finish();
                    } else {
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            GlobalToast.showToastShort("支付结果确认中");

                        } else {
                            // 支付失败
                            GlobalToast.showToastShort("支付失败");
                            if (myApp != null && myApp.getMyOrderHandler() != null) {
                                myApp.getMyOrderHandler().sendEmptyMessage(9);
                            }
                        }
                        // Both the pending and the failed outcome leave for the order-detail page
                        // of formid.
                        Intent intent = new Intent(BuynowNewActivity.this, OrderDetailActivity.class);
                        intent.putExtra("orderid", formid);
                        setResult(3);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        BuynowNewActivity.this.finish();
                    }
                }
                break;
                // 重新加载订单数据
                case 1:
                    // Reload request, sent after returning from the account bind or manage
                    // screens; it repeats the initial load path.
                    if (isNewOrderBuy) {
                        readOrderSetNew();
                    } else {
                        readBuyTmpData(buyurl);
                    }
                    break;
                // Order-set reply: parsed, then the loading overlay is hidden even when parsing
                // failed.
                case 124: {
                    String json = msg.getData().getString("json");
                    readOrderSetNewJson(json);
                    ll_loading.setVisibility(View.GONE);
                }
                break;
                case WEIXIN_PAY_FLAG:
                    // result 0 is success, -1 failure and -2 cancel; any other value leaves the
                    // screen unchanged.
                    int result = msg.getData().getInt("result");
                    if (result == 0) {
                        Intent intent;
                        if (isSteam == 0) {
                            intent = new Intent(BuynowNewActivity.this, PaySuccessActivity.class);
                            intent.putExtra("INTENT_EXTRA_ORDER_ID", formid);
                        } else {
                            intent = new Intent(BuynowNewActivity.this, AppSteamWebActivity.class);
                            intent.putExtra("orderid", formid);
                        }
                        if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
                            ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", formid, "", "微信");

                        }
                        payName = "微信";
                        if ("douyin".equals(channelname)) {
                            reportDouyinPay(payName);
                        }
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_oper", "支付成功");

                        Handler handler = ApplicationUtil.getUILApplication(getApplication()).getFirstHandler();
                        if (null != handler) {
                            handler.sendEmptyMessage(115);
                        }
                        setResult(3);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        BuynowNewActivity.this.finish();
                    } else if (result == -1) {
                        // 支付失败
                        if (myApp != null && myApp.getMyOrderHandler() != null) {
                            myApp.getMyOrderHandler().sendEmptyMessage(9);
                        }
                        GlobalToast.showToastShort("支付失败");
                        Intent intent = new Intent(BuynowNewActivity.this, OrderDetailActivity.class);
                        intent.putExtra("orderid", formid);
                        setResult(3);
                        startActivity(intent);
                        BuynowNewActivity.this.finish();
                    } else if (result == -2) {
                        // 用户取消
                        GlobalToast.showToastShort("用户取消");
                        if (myApp != null && myApp.getMyOrderHandler() != null) {
                            myApp.getMyOrderHandler().sendEmptyMessage(9);
                        }
                        Intent intent = new Intent(BuynowNewActivity.this, OrderDetailActivity.class);
                        intent.putExtra("orderid", formid);
                        setResult(3);
                        startActivity(intent);
                        BuynowNewActivity.this.finish();
                    }
                    break;
                // 新的购买回来
                case 13: {
                    // Legacy buy reply, parsed by getBuyTmpData; the overlay is hidden afterwards.
                    Bundle ba = msg.getData();
                    String json = ba.getString("json");
                    ba.getInt("type");
                    getBuyTmpData(json);
                    ll_loading.setVisibility(View.GONE);
                }
                break;
                // 支付
                case 19: {
                    // Pre-order reply, from postSteamBuyOrder directly or forwarded from message
                    // 113 by readNewUserOrder. Its format depends on getIsUseWebapi2: the
                    // code/data form is read when it returns 1, the older status form otherwise.
                    Bundle ba = msg.getData();
                    String json = ba.getString("json");
                    // The pay button is released before any check, so an empty reply still lets
                    // the user retry.
                    bPayClick = false;
                    if (json == null || "".equals(json)) {
                        return;
                    }
                    if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.has("code")) {
                                int code = jsonObject.getInt("code");
                                if (code == 200) {
                                    if (jsonObject.has("data")) {
                                        JSONObject datajson = jsonObject.getJSONObject("data");
                                        // 1：跳转uri 2：跳转form页面
                                        if (datajson.has("jumpmode")) {
                                            // jumpmode 2 opens the order detail with no payment;
                                            // jumpmode 1 reads the payment parameters and hands
                                            // them to payMethod; other values show data.msg.
                                            int jumpmode = datajson.getInt("jumpmode");
                                            if (jumpmode == 2) {
                                                Intent intent = new Intent(BuynowNewActivity.this, OrderDetailActivity.class);
                                                intent.putExtra("orderid", datajson.optString("orderid"));
                                                startActivity(intent);
                                                finish();
                                            } else if (jumpmode == 1) {
                                                if (datajson.has("formid")) {
                                                    formid = datajson.getString("formid");
                                                }
                                                if (datajson.has("paydata")) {
                                                    Object object = datajson.get("paydata");
                                                    // An object paydata carries either "tn" or the
                                                    // WeChat fields plus an optional web URL; a string
                                                    // paydata is the order string passed to the Alipay
                                                    // PayTask.
                                                    if (object instanceof JSONObject) {
                                                        JSONObject jsondata = datajson.getJSONObject("paydata");
                                                        if (jsondata.has("tn")) {
                                                            tn = jsondata.getString("tn");
                                                        } else {
                                                            appid = jsondata.getString("appid");
                                                            partnerid = jsondata.getString("partnerid");
                                                            prepayid = jsondata.getString("prepayid");
                                                            packagename = jsondata.getString("package");
                                                            noncestr = jsondata.getString("noncestr");
                                                            timestamp = jsondata.getString("timestamp");
                                                            sign = jsondata.getString("sign");
                                                            if (jsondata.has("url")) {
                                                                goallPayAliUrl = jsondata.getString("url");
                                                            }
                                                        }
                                                    } else {
                                                        paydata = datajson.getString("paydata");
                                                    }

                                                }
                                                // localtype and payType must be stored before
                                                // payMethod runs, since it branches on both.
                                                if (datajson.has("localtype")) {
                                                    localtype = datajson.getInt("localtype");
                                                }
                                                if (datajson.has("callbackurl")) {
                                                    callbackurl = datajson.getString("callbackurl");
                                                }
                                                if (datajson.has("paytype")) {
                                                    paySelectType = datajson.getString("paytype");
                                                }
                                                if (datajson.has("payType")) {
                                                    payType = datajson.getString("payType");
                                                }
                                                // payMethod uses payType and localtype.
                                                payMethod();
                                            } else {
                                                if (datajson.has("msg")) {
                                                    String msg_error = datajson.getString("msg");
                                                    if (msg_error != null) {
                                                        GlobalToast.showToastShort(msg_error);
                                                    }

                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        // Older format: status 2 means the order is already complete, status 1
                        // carries data with formid and authkey for PayManager, anything else shows
                        // msg.
                        try {
                            JSONObject jsobject = new JSONObject(json);
                            int status = jsobject.getInt("status");
                            // steam 直接完成
                            if (status == 2) {
                                Intent intent = new Intent(BuynowNewActivity.this, OrderDetailActivity.class);
                                intent.putExtra("orderid", jsobject.optString("orderid"));
                                startActivity(intent);
                                finish();
                            } else if (status == 1) {
                                JSONObject jsobjectReturn = jsobject.getJSONObject("data");
                                if (jsobjectReturn.has("formid")) {
                                    formid = jsobjectReturn.getString("formid");
                                }
                                String authkeyStr = jsobjectReturn.optString("authkey");
                                readOrderGoPay(authkeyStr);
                            } else {
                                String msg2 = jsobject.getString("msg");
                                GlobalToast.showToastShort(msg2);
                            }

                        } catch (JSONException e) {
                        }
                    }
                }
                break;
                // 创建订单
                case 125: {
                    // Order-create reply; the pay button is released before parsing.
                    Bundle ba = msg.getData();
                    String json = ba.getString("json");
                    bPayClick = false;
                    readOrderCreateJson(json);
                }
                break;
                // 用户信息
                case 22: {
                    // User-info reply requested by readToken; getToken refreshes the profile and
                    // opens the allowance dialog.
                    Bundle ba = msg.getData();
                    String json = ba.getString("json");
                    getToken(json);
                }
                break;
                // 预下单
                case 113: {
                    // An empty new-user pre-order reply releases the button here; a non-empty one
                    // is forwarded as message 19, whose handler releases it.
                    String json = msg.getData().getString("json");
                    if (json == null || json.isEmpty()) {
                        bPayClick = false;
                    }
                    readNewUserOrder(json);
                }
                break;
                // 计算金额
                case 126: {
                    String json = msg.getData().getString("json");
                    // The calculation flag is cleared before parsing, so a malformed reply cannot
                    // leave coupon and allowance taps blocked.
                    isBeingCalculated = false;
                    readcalculateBenefitsJson(json);
                }
                break;
                // 订单支付状态查询
                case 60: {
                    // Order-status poll reply.
                    String json = msg.getData().getString("json");
                    readQueryData(json);
                }
                break;
                // 实名提交
                case 120: {
                    // Real-name submit reply.
                    String json = msg.getData().getString("json");
                    praseRealName(json);
                }
                break;
                // 实名查询
                case 89: {
                    // Real-name status query reply.
                    String json = msg.getData().getString("json");
                    praseRealNameQuery(json);
                }
                break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Receives results from PayManager.startPay. Success mirrors the handler's SDK success path;
     * failure and cancel open the order detail; a pending confirmation and a launch failure only
     * re-enable the pay button and stay on this screen.
     */
    private final PayManager.PayResultCallback payResultCallback = new PayManager.PayResultCallback() {
        @Override
        public void onPaySuccess(String orderId, String payChannelName, String schema) {
            // A non-empty order id from PayManager replaces formid before it is used for tracking
            // and for the next screen.
            if (!TextUtils.isEmpty(orderId)) {
                formid = orderId;
            }
            payName = payChannelName;
            paymentSchema = schema;
            bPayClick = false;
            if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
                ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", formid, "", payName);
            }
            if ("douyin".equals(channelname)) {
                reportDouyinPay(payName);
            }
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_oper", "支付成功");
            Handler handler = getAppFirstHandler();
            if (handler != null) {
                handler.sendEmptyMessage(115);
            }
            Intent intent;
            if (isSteam == 0) {
                intent = new Intent(BuynowNewActivity.this, PaySuccessActivity.class);
                intent.putExtra("INTENT_EXTRA_ORDER_ID", formid);
            } else {
                intent = new Intent(BuynowNewActivity.this, AppSteamWebActivity.class);
                intent.putExtra("orderid", formid);
            }
            setResult(3);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            BuynowNewActivity.this.finish();
        }

        @Override
        public void onPayFailed(String orderId, String errorMsg, boolean isCancel) {
            // Cancel and failure take the same route: the order handler gets message 9 and the
            // order-detail page opens.
            bPayClick = false;
            GlobalToast.showToastShort(errorMsg);
            if (myApp != null && myApp.getMyOrderHandler() != null) {
                myApp.getMyOrderHandler().sendEmptyMessage(9);
            }
            Intent intent = new Intent(BuynowNewActivity.this, OrderDetailActivity.class);
            intent.putExtra("orderid", formid);
            setResult(3);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            BuynowNewActivity.this.finish();
        }

        @Override
        public void onPayConfirming(String orderId) {
            // The result is still unconfirmed, so the screen stays and only shows a notice.
            formid = orderId;
            bPayClick = false;
            GlobalToast.showToastShort("支付结果确认中");
        }

        @Override
        public void onNeedQueryOrder(String orderId, String queryUrl) {
            // Stores the order id and query URL that the retry task in readQueryData polls.
            formid = orderId;
            callbackurl = queryUrl;
        }

        @Override
        public void onPayLaunchFailed(String errorMsg) {
            // Payment never launched, so the button is released and the screen stays for another
            // attempt.
            bPayClick = false;
            GlobalToast.showToastShort(errorMsg);
        }
    };

    /**
     * Allowance amount picked before real-name verification; praseRealNameQuery reopens the
     * allowance dialog with it after a successful check.
     */
    private float allowanceNumUse;

    /**
     * Payment row the user picked, or the first config after a parse; null when no configs exist.
     */
    private PayModeInfo selectedPaymentConfig = null;

    /**
     * Parses the legacy buy reply. A reply with a "status" key is an error notice: status 0 shows
     * a dialog, and the method returns for any status. Otherwise it refills items, coupons,
     * couriers, address and payment flags, then calls initView; a missing required key shows the
     * JSONException text instead.
     */
    public void getBuyTmpData(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            JSONObject jo = new JSONObject(json);
            if (jo.has("status")) {
                String msg = jo.getString("msg");
                int status = jo.getInt("status");
                if (status == 0) {
                    ShowSelectDialog showSelectDialog = new ShowSelectDialog(this, msg);
                    // With a pid, the dialog offers to open that product's detail; either answer
                    // closes this screen.
                    if (jo.has("pid")) {
                        final String finalPid = jo.getString("pid");
                        showSelectDialog.setYesOnclickListener(new ShowSelectDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                GameDetailJumpHelper.getInstance().startDetailActivity(BuynowNewActivity.this, finalPid);
                                onBackPressed();
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                BuynowNewActivity.this.finish();
                            }
                        });
                        showSelectDialog.setNoOnclickListener(new ShowSelectDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                onBackPressed();
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                BuynowNewActivity.this.finish();
                            }
                        });
                        showSelectDialog.show();
                    } else {
                        // Without a pid, the empty view is shown and both dialog buttons close the
                        // screen; touching outside does not dismiss it.
                        view_empty.setVisibility(View.VISIBLE);
                        CustomDialog.Builder builder = new CustomDialog.Builder(this);
                        builder.setMessage(ChineseUtils.toConvert(msg,DataHelper.getInstance(this).getUserinfo().getLang()));
                        builder.setTitle(R.string.custom_title);
                        builder.setPositiveButton(R.string.address_ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        BuynowNewActivity.this.finish();
                                    }
                                });
                        builder.setNegativeButton(getResources().getString(R.string.custom_cancel),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        BuynowNewActivity.this.finish();
                                    }
                                });

                        CustomDialog customDialog = builder.create();
                        customDialog.setCanceledOnTouchOutside(false);
                        customDialog.show();
                    }

                }
                return;
            }
            // The lists and the item count are cleared before refilling.
            n_num = 0;
            // The notice text is reset because each reload appends to it.
            showtextinfo = "";
            this.vBuyDatas.clear();
            this.vCoupons.clear();
            this.vKDatas.clear();
            if (jo.has("isbind")) {
                int isbinds = jo.getInt("isbind");
                showbuytj = (isbinds == 0) ? false : true;

            }
            // The legacy reply names the points amount creditsprice; it is read only when credits
            // are enabled.
            if (jo.has("canUseCredits")) {
                creditshow = jo.getInt("canUseCredits");
                if (creditshow == 1) {
                    creditsprice = Float.valueOf(jo.getString("creditsprice"));
                    tv_dikou = creditsprice;
                }
            }
            // 津贴可抵扣 是否使用
            mShowAllowance = jo.optInt("showallowance");
            // optString returns "" for a missing allowancenum; the failed parse then leaves
            // mUseAllowanceF at its previous value.
            mUseAllowanceNum = jo.optString("allowancenum");
            try {
                mUseAllowanceF = Float.parseFloat(mUseAllowanceNum);
            } catch (Exception e) {
            }

            if (jo.has("ofzftxt")) {
                lv_edit_hint = jo.getString("ofzftxt");
            }

            // Same item rules as the order-set parse, except that ename is optional (empty when
            // absent) and no id is read.
            JSONArray jsonArrayOrder = jo.getJSONArray("order");
            for (int i = 0; i < jsonArrayOrder.length(); i++) {
                JSONObject jsonObjectReplace = jsonArrayOrder.optJSONObject(i);
                CarmlandData carmlandData = new CarmlandData();
                carmlandData.num = jsonObjectReplace.getString("num");
                if (jsonObjectReplace.has("type")) {
                    String type = jsonObjectReplace.getString("type");
                    if (type.equals("4") || type.equals("5")) {
                        isshowusercard = true;
                    }
                }

                try {
                    if (carmlandData.num != null && !"".equals(carmlandData.num)) {
                        int num = NumberParseUtil.parseInt(carmlandData.num, 0);
                        n_num = n_num + num;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                carmlandData.name = jsonObjectReplace.getString("name");
                carmlandData.ename = jsonObjectReplace.optString("ename");
                carmlandData.img = jsonObjectReplace.getString("w_img");
                carmlandData.price = jsonObjectReplace.getString("price");
                this.vBuyDatas.add(carmlandData);
            }
            // gonggao.isshow 1 shows the notice and concatenates its data strings; 0 hides it.
            if (jo.has("gonggao")) {
                JSONObject noticeObject = jo.getJSONObject("gonggao");
                boolean isShow = noticeObject.getInt("isshow") == 1;
                isShowInfo = isShow;
                if (isShow) {
                    if (noticeObject.has("data")) {
                        JSONArray jsonArray = noticeObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            showtextinfo += jsonArray.getString(i);
                        }
                    }
                }
            }

            if (jo.has("pidstr")) {
                pidstr = jo.getString("pidstr");
            }
            // A name of the literal string "null" means no saved address and clears all four
            // fields. Otherwise each "code" entry is an array whose element 1 is a region name,
            // prefixed in order, e.g. names "A" and "B" with address "Street" give "ABStreet".
            if (jo.has("address")) {
                JSONObject jsonObjectReplace = jo.getJSONObject("address");
                buyname = jsonObjectReplace.getString("name");
                phone = jsonObjectReplace.getString("phone");
                // 区域码
                if (jsonObjectReplace.has("type")) {
                    // The address's area code type preselects the phone prefix used for
                    // validation.
                    nCurAreaCodeType = jsonObjectReplace.getInt("type");
                }
                address = jsonObjectReplace.getString("address");
                buyid = jsonObjectReplace.getString("id");
                if (buyname.equals("null")) {
                    buyname = "";
                    phone = "";
                    address = "";
                    buyid = "";
                } else {

                    JSONArray codeArray = jsonObjectReplace.getJSONArray("code");
                    String codeAddr = "";
                    for (int k = 0; k < codeArray.length(); k++) {
                        JSONArray codeNode = codeArray.getJSONArray(k);
                        String sCodeText = (String) codeNode.get(1);

                        codeAddr += sCodeText;
                    }
                    address = codeAddr + address;
                }
            }

            if (jo.has("classid")) {
                classid = jo.getString("classid");
            }
            if (jo.has("type")) {
                type = jo.getString("type");
            }

            // payconfigenew is read after payconfige, so its values win when both are present.
            if (jo.has("payconfige")) {
                JSONObject payJson = jo.getJSONObject("payconfige");
                this.pay_hkali = payJson.getInt("hkalipay");
                this.pay_wx = payJson.getInt("wxpay");
            }

            // 加载支付宝，微信
            if (jo.has("payconfigenew")) {
                JSONObject hkJson = jo.getJSONObject("payconfigenew");
                this.pay_hkali = hkJson.getInt("hkalipay");
                this.pay_wx = hkJson.getInt("wxpay");
            }

            if (jo.has("iphone")) {
                iphone = jo.getString("iphone");
            }

            if (jo.has("userinfo")) {
                JSONObject userInfo = jo.getJSONObject("userinfo");
                tempPhone = userInfo.getString("telephone");
            }

            if (jo.has("giftdata")) {
                JSONObject jsonObjectReplace = jo.getJSONObject("giftdata");
                orderGiftData.setPid(jsonObjectReplace.getString("pid"));
                orderGiftData.setImg(jsonObjectReplace.getString("img"));
                orderGiftData.setPrice(jsonObjectReplace.getString("price"));
                orderGiftData.setTitle(jsonObjectReplace.getString("title"));
            }

            // Legacy coupons are all marked as full-reduction coupons in use; tv_yhnousemoney
            // keeps the largest money seen, e.g. 5 then 20 gives 20. A non-numeric money throws
            // NumberFormatException, which the JSONException catch does not handle.
            if (jo.has("coupon")) {
                JSONObject couponJson = jo.getJSONObject("coupon");
                JSONArray validJson = couponJson.getJSONArray("valid");
                for (int i = 0; i < validJson.length(); i++) {
                    JSONObject jsonObjectReplace = validJson.getJSONObject(i);
                    CoupondataList yh = new CoupondataList();
                    yh.title = jsonObjectReplace.getString("title");
                    if (jsonObjectReplace.has("condition")) {
                        yh.condition = jsonObjectReplace.getString("condition");
                    }
                    yh.logid = jsonObjectReplace.getString("logid");
                    yh.money = jsonObjectReplace.getString("money");
                    yh.limit_money = jsonObjectReplace.getString("limit_money");
                    yh.endtime = jsonObjectReplace.getString("endtime");
                    yh.isusing = 1;
                    yh.yh_type = 1;
                    if (jsonObjectReplace.has("yhid")) {
                        yh.yhid = jsonObjectReplace.getString("yhid");
                    }
                    float num1 = Float.valueOf(yh.money).floatValue();
                    tv_yhnousemoney = tv_yhnousemoney > num1 ? tv_yhnousemoney : num1;
                    this.vCoupons.add(yh);
                }
            }

            // "kd" and its nested "kuaidi" are required and supply the physical-goods flag, the
            // subtotal and the default courier id.
            JSONObject jsonObjectReplace = jo.getJSONObject("kd");
            isShiWu = jsonObjectReplace.getInt("shiwu");
            jsonObjectReplace = jsonObjectReplace.getJSONObject("kuaidi");
            goodsTotalMoney = jsonObjectReplace.getString("totalprice");
            defaultkuaidi = jsonObjectReplace.getInt("class");
            JSONArray typeJsonArray = jsonObjectReplace.getJSONArray("type");
            // Each courier is a positional array [name, price, id, info], e.g. ["A", 12, 3,
            // "note"] gives name "A", price "12", id "3".
            for (int i = 0; i < typeJsonArray.length(); i++) {
                JSONArray kdJsonObjectReplaces = typeJsonArray.getJSONArray(i);
                KuaiDiDta kd = new KuaiDiDta();
                kd.name = (String) kdJsonObjectReplaces.get(0);
                kd.price = String.valueOf(kdJsonObjectReplaces.get(1));
                kd.id = String.valueOf(kdJsonObjectReplaces.get(2));
                kd.info = (String) kdJsonObjectReplaces.get(3);

                this.vKDatas.add(kd);
            }
            vSteams.clear();
            if (jo.has("steamlist")) {
                JSONArray steamArray = jo.getJSONArray("steamlist");
                for (int i = 0; i < steamArray.length(); i++) {
                    JSONObject steamJson = steamArray.getJSONObject(i);
                    SteamData steam = new SteamData();
                    steam.nickname = steamJson.getString("nickname");
                    steam.img = steamJson.getString("img");
                    steam.openid = steamJson.getString("openid");
                    steam.ourl = steamJson.getString("ourl");
                    steam.realname = steamJson.getString("realname");
                    this.vSteams.add(steam);
                }
            }

            // The view is built only after every field above has been set.
            this.initView();
        } catch (JSONException e) {
            String error = e.toString();
            GlobalToast.showToastShort(error);
        }
    }

    /**
     * Handles results by request code: 1 address, 2 account bind/manage, 111 terms, 333 coupons,
     * 105 web payment, 100 payment result. Results without data are ignored, so backing out of a
     * screen without a result does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        // A result that arrives while the screen is closing is dropped instead of touching views.
        if (isDestroyed() || isFinishing()) {
            return;
        }

        // 收货地址
        if (requestCode == 1 && data != null) {
            // AddressActivity returns the chosen id, name, phone and full address in its extras.
            Bundle bundle = data.getExtras();
            String id = bundle.getString("buyid");
            String name = bundle.getString("buyName");
            String phone = bundle.getString("buyPhone");
            String addr = bundle.getString("buyAddress");
            // The new-order flow keeps the new id and asks the server to recalculate; the legacy
            // flow reloads the whole order with the id appended to buyurl. Neither runs for an
            // empty id or for the id already selected.
            if (isNewOrderBuy) {
                if ("".equals(id) == false && !id.equals(buyid)) {
                    buyid = id;
                }
                refreshTotalPrice();
            } else {
                if ("".equals(id) == false && !id.equals(buyid)) {
                    buyid = id;
                    createNewUrl = buyurl + buyid;
                    readBuyTmpData(createNewUrl);
                }
            }

            // The labels update at once from the extras instead of waiting for the reload.
            if (name == null || "".equals(name)) {
                tv_addHint.setVisibility(View.VISIBLE);
            } else {
                textname.setText(name);
                tv_addHint.setVisibility(View.GONE);
            }
            if (phone != null && !"".equals(phone)) {
                textphone.setText(phone);
            }

            if (addr != null && !"".equals(addr)) {
                textaddr.setText(addr);
            }
        }
        // steam 绑定
        if (requestCode == 2) {
            // Any return from the bind or manage screens reloads the order so vSteams is current.
            myHandler.sendEmptyMessage(1);
        }

        if (requestCode == 111) {
            if (resultCode == 112) {
                isSteamOK = 0;
            } else if (resultCode == 113) {
                isSteamOK = 1;
            }
        }

        // 选择优惠券
        if (requestCode == 333 && resultCode == 222) {
            // A redeem code replaces the coupon ids with the code and marks isGetYhCode; otherwise
            // the used coupons' log ids are joined, e.g. 7 used, 8 not, 9 used gives "7,9", and an
            // empty selection clears yhLogId. Either way the server recalculates.
            boolean isUseYhCode = data.getBooleanExtra("isUseYhCode", false);
            if (isUseYhCode) {
                CoupondataList codeCoupon = (CoupondataList) data.getSerializableExtra("yh_data");
                if (codeCoupon == null) {
                    yhLogId = "";
                    isGetYhCode = false;
                } else {
                    yhLogId = codeCoupon.yh_code;
                    isGetYhCode = true;
                }
            } else {
                if (data != null && data.hasExtra("selected_coupons")) {
                    List<CoupondataList> selectedCoupons = (ArrayList<CoupondataList>) data.getSerializableExtra("selected_coupons");
                    if (selectedCoupons == null || selectedCoupons.size() == 0) {
                        yhLogId = "";
                    } else {
                        List<String> yhCodeList = new ArrayList<>();
                        for (CoupondataList coupon : selectedCoupons) {
                            if (coupon.used) {
                                yhCodeList.add(coupon.logid);
                            }
                        }
                        yhLogId = TextUtils.join(",", yhCodeList);
                    }
                }
            }
            readcalculateBenefits();
        }
        // 网页支付返回
        if (requestCode == 105 && data != null) {
            // The web payment page returns a callback URL, which PayManager checks together with
            // the current order id.
            String order_id = formid;
            String callbackUrl = data.getStringExtra("callbackUrl");
            PayManager.getInstance().dispatchH5PayResult(callbackUrl, order_id);
            return;
        }

        // A successful payment page returns pay_result JSON; its state, paymentSchema, orderNum
        // and errorDetail go to PayManager, which then drives payResultCallback.
        if (requestCode == 100 && resultCode == 200 && data != null) {
            Bundle bundle = data.getExtras();
            String payResultStr = bundle.getString("pay_result");
            if (myApp != null) {
                myApp.isPayClose = false;
            }

            if (!TextUtils.isEmpty(payResultStr)) {
                try {
                    JSONObject payResultJson = new JSONObject(payResultStr);
                    String state = payResultJson.optString("state");
                    String paymentSchema = payResultJson.optString("paymentSchema");
                    String orderNum = payResultJson.optString("orderNum");
                    String errorDetail = payResultJson.optString("errorDetail");

                    PayManager.getInstance().dispatchAllPayResult(state, paymentSchema, orderNum, errorDetail);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        // Only codes not handled by an early return reach the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stores the chosen area code type and updates the prefix label: 0 "+86", 1 "+852", 2 "+853",
     * 3 "+886"; any other type keeps the old label.
     */
    @Override
    public void onSelectType(int type) {
        nCurAreaCodeType = type;
        switch (nCurAreaCodeType) {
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
     * The popup closed without a pick, so the dim layer is hidden.
     */
    @Override
    public void onClosePopwindow() {
        setBackgroundBlack(all_choice_layout, 1);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onClickOKPop(KuaiDiDta idx) {

        setBackgroundBlack(all_choice_layout, 1);
        // A null pick resets the label but keeps the previous kdDataSelected. A real pick stores
        // it and its upper-cased name (so the popup can mark it), then refreshes the total, which
        // is a server recalculation in the new-order flow.
        if (idx == null) {
            tv_Kd.setText("选择快递");

        } else {
            kdDataSelected = idx;
            String valueText = "已选择：" + kdDataSelected.name.toUpperCase() + "  " + kdDataSelected.price;
            tv_Kd.setText(valueText);
            skdSelected = kdDataSelected.name.toUpperCase();//更新选项缓存

            refreshTotalPrice();
        }
    }

    /**
     * Older single-coupon popup: it sets the coupon money that only the legacy local total
     * subtracts and rebuilds the coupon label, and a null pick clears both.
     */
    @Override
    public void onClickOKPop(Coupondata idx) {
        setBackgroundBlack(all_choice_layout, 1);
        this.yhDataSelected = idx;
        if (yhDataSelected == null) {
            if (vCoupons.size() > 0) {
                tv_yh.setVisibility(View.GONE);
                tv_yhuseing.setVisibility(View.GONE);
                tv_yhnouse.setVisibility(View.VISIBLE);
                tv_yhnouse.setText("最高减¥" + maxCouponMoney);

            } else {
                tv_yhnouse.setVisibility(View.GONE);
                tv_yhuseing.setVisibility(View.GONE);
                tv_yh.setVisibility(View.VISIBLE);
                tv_yh.setText("无可用优惠券");
            }
            syhSelected = "";
            tv_yhmoney = 0;
        } else {
            this.yhDataSelected = idx;
            tv_yhnouse.setVisibility(View.GONE);
            tv_yh.setVisibility(View.GONE);
            tv_yhuseing.setVisibility(View.VISIBLE);
            tv_yhuseing.setText("-¥" + yhDataSelected.money);
            syhSelected = yhDataSelected.title.toUpperCase();
            String yhMoneyText = yhDataSelected.money;
            tv_yhmoney = Float.valueOf(yhMoneyText);
        }
        refreshTotalPrice();
    }

    /**
     * kdDataSelected is the chosen courier, sent as its id; yhDataSelected is the older popup's
     * coupon, whose logid is the default outerId in postSteamBuyOrder.
     */
    private KuaiDiDta kdDataSelected = null;
    private Coupondata yhDataSelected = null;
    /**
     * Starts at "0" so formatting works before any server discount arrives.
     */
    private String discountTotal = "0";
    /**
     * Courier id the legacy reply marks as default; 0 means none is preselected.
     */
    private int defaultkuaidi = 0;
    private String skdSelected = "", syhSelected = "";

    /**
     * Flag 0 shows the view and 1 hides it; any other flag leaves it unchanged.
     */
    public void setBackgroundBlack(View view, int flag) {
        switch (flag) {
            case 0:
                view.setVisibility(View.VISIBLE);
                break;
            case 1:
                view.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Redraws totals and labels after a server calculation. Everything sits in one try, so a
     * non-numeric finalMoney or discountTotal stops the rest of the update without any message.
     */
    private void refreshTotalPrice_New() {

        try {
            float f = Float.parseFloat(finalMoney);
            if (canUseCoupon == 1) {
                if (yhLogIdList != null && yhLogIdList.size() > 0) {
                    tv_yhnouse.setVisibility(View.GONE);
                    tv_yh.setVisibility(View.GONE);
                    tv_yhuseing.setVisibility(View.VISIBLE);
                    tv_yhuseing.setText("-¥" + tv_yhnousemoney);
                } else {
                    tv_yh.setVisibility(View.GONE);
                    tv_yhuseing.setVisibility(View.GONE);
                    tv_yhnouse.setVisibility(View.VISIBLE);
                    tv_yhnouse.setText("最高减¥" + maxCouponMoney);
                }
            }

            // The points row follows the latest canUseCredits from the server, so it can appear or
            // disappear after a recalculation.
            if (this.creditshow == 1) {
                findViewById(R.id.view_coupon).setVisibility(View.VISIBLE);
                findViewById(R.id.line_coupon).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.view_coupon).setVisibility(View.GONE);
                findViewById(R.id.line_coupon).setVisibility(View.GONE);
            }

            // 津贴抵扣
            if (mUseAllowanceF > 0) {
                tv_allowance.setText("-¥" + mUseAllowanceNum);
            } else {
                String picoinStr = "津贴可抵扣¥" + maxAllowanceDiscount;
                tv_allowance.setText(ChineseUtils.translate(picoinStr));
            }
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String price_text = decimalFormat.format(f);
            tv_alltotal.setText(price_text);
            nprice = (int) (f * 100);
            // The combined discount comes from the server's discountTotal, formatted to two
            // decimals, e.g. "7.5" shows "-¥7.50".
            float disNum = Float.parseFloat(discountTotal);
            DecimalFormat df4 = new DecimalFormat("0.00");
            String yhText = df4.format(disNum);
            tv_counpon.setText("-¥" + yhText);
        } catch (Exception e) {
        }
    }

    /**
     * Legacy flow: total = subtotal + courier - coupon - points - allowance, floored at 0 when the
     * allowance is larger. For example 100 + 10 - 20 - 5 = 85, and using an allowance of 30 gives
     * 55 with the discount label "-¥55.00". The new-order flow asks the server instead.
     */
    private void refreshTotalPrice() {
        if (!isNewOrderBuy) {
            // 原价 + 快递
            float oldprice = Float.parseFloat(goodsTotalMoney);
            if (kdDataSelected != null) {
                oldprice = oldprice + Float.parseFloat(kdDataSelected.price);
            }
            oldprice = oldprice - tv_yhmoney - tv_dikou;
            // 可以抵扣的津贴，最大抵扣津贴
            float maxAllowance = Math.min(mUseAllowanceF, oldprice);
            // The allowance is subtracted only when the user opted in; an allowance larger than
            // the remainder sets the total to 0.
            if (mUseAllowance) {
                if (mUseAllowanceF > oldprice) {
                    oldprice = 0;
                } else {
                    oldprice = oldprice - mUseAllowanceF;
                }
            }
            // The allowance hint shows the lesser of the available allowance and the remaining
            // price.
            if (mTvAllowanceInfo != null) {
                mTvAllowanceInfo.setText(ChineseUtils.translate("使用津贴抵扣" + maxAllowance + "元"));
            }
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String price_text = decimalFormat.format(oldprice);
            tv_alltotal.setText(String.valueOf(price_text));
            // nprice is the truncated amount in hundredths, e.g. 55.00 gives 5500.
            nprice = (int) (oldprice * 100);
            float disNum = tv_dikou + tv_yhmoney + (mUseAllowance ? mUseAllowanceF : 0.0f);
            DecimalFormat df4 = new DecimalFormat("0.00");
            String yhText = df4.format(disNum);
            tv_counpon.setText("-¥" + yhText);
        } else {
            readcalculateBenefits();
        }
    }

    /**
     * Inflates one payment row. The icon comes from the config URL, or else from paytype (ALIPAY,
     * WECHAT/WXPAY, or the app icon); the check mark compares paytype with the current selection;
     * the divider is hidden on the last row, e.g. with three rows only the first two show one.
     */
    private View createPayItemView(PayModeInfo payModeInfo, int index, int totalCount) {
        View itemView = getLayoutInflater().inflate(R.layout.item_payment_method, llPayItems, false);
        ImageView ivPayIcon = itemView.findViewById(R.id.iv_payIcon);
        TextView tvPayName = itemView.findViewById(R.id.tv_payName);
        ImageView ivCheck = itemView.findViewById(R.id.iv_check);
        View dividerView = itemView.findViewById(R.id.divider);

        tvPayName.setText(payModeInfo.name != null ? payModeInfo.name : "");

        if (payModeInfo.img != null && !payModeInfo.img.isEmpty()) {
            Glide.with(this).load(payModeInfo.img).into(ivPayIcon);
        } else {
            if ("ALIPAY".equalsIgnoreCase(payModeInfo.paytype)) {
                ivPayIcon.setImageResource(R.drawable.icon_alipay);
            } else if ("WECHAT".equalsIgnoreCase(payModeInfo.paytype) || "WXPAY".equalsIgnoreCase(payModeInfo.paytype)) {
                ivPayIcon.setImageResource(R.drawable.icon_wechatpay);
            } else {
                ivPayIcon.setImageResource(R.mipmap.ic_launcher);
            }
        }

        boolean isSelected = selectedPaymentConfig != null && selectedPaymentConfig.paytype != null
                && selectedPaymentConfig.paytype.equals(payModeInfo.paytype);
        ivCheck.setImageResource(isSelected ? R.drawable.coupon_ed : R.drawable.coupon_un);
        dividerView.setVisibility(index < totalCount - 1 ? View.VISIBLE : View.GONE);

        // A tap moves the selection to this config and redraws every check mark; nothing is sent
        // until payment starts.
        itemView.setOnClickListener(v -> {
            selectedPaymentConfig = payModeInfo;
            paySelectType = payModeInfo.paytype;
            payType = payModeInfo.type;
            refreshPayItemSelection();
        });
        return itemView;
    }

    /**
     * Relies on each row's tag holding its PayModeInfo, which both view builders set when adding
     * the rows.
     */
    private void refreshPayItemSelection() {
        for (int i = 0; i < llPayItems.getChildCount(); i++) {
            View childView = llPayItems.getChildAt(i);
            ImageView ivCheck = childView.findViewById(R.id.iv_check);
            PayModeInfo info = (PayModeInfo) childView.getTag();
            boolean isSelected = selectedPaymentConfig != null && selectedPaymentConfig.paytype != null
                    && selectedPaymentConfig.paytype.equals(info.paytype);
            ivCheck.setImageResource(isSelected ? R.drawable.coupon_ed : R.drawable.coupon_un);
        }
    }

    /**
     * llPayContainer hides the payment block when there are no configs; llPayItems holds one
     * inflated row per config.
     */
    private ConstraintLayout llPayContainer;//支付项父布局容器
    private LinearLayout llPayItems;    //支付项一级容器

    /**
     * Dispatches on payType and localtype: localtype 1 opens goallPayAliUrl in AppWebActivity
     * (result request 105) for either type, and localtype 3 calls the Alipay PayTask or the WeChat
     * SDK. Other combinations start nothing.
     */
    public void payMethod() {
        // 支付宝支付
        if ("ALIPAY".equals(payType)) {

            if (localtype == 1) {
                Intent buyIntent = new Intent(this, AppWebActivity.class);
                buyIntent.putExtra("json", goallPayAliUrl);
                buyIntent.putExtra("isSteamBuy", true);
                startActivityForResult(buyIntent, 105);

            } else if (localtype == 3) {
                // isPayClose is set on the application object while the SDK call runs and cleared
                // after its result is posted.
                myApp.isPayClose = true;
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        try {
                            PayTask alipay = new PayTask(BuynowNewActivity.this);
                            alipay.getVersion();
                            // payV2 blocks until the payment UI returns, so it runs off the main
                            // thread and hands its result map to myHandler as SDK_PAY_FLAG.
                            Map<String, String> result = alipay.payV2(paydata, true);
                            Message msg_ = new Message();
                            msg_.what = SDK_PAY_FLAG;
                            msg_.obj = result;
                            myHandler.sendMessage(msg_);
                            myApp.isPayClose = false;
                        } catch (Exception ex) {
                        }
                    }
                };

                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

            // 微信
        } else if ("WECHAT".equals(payType)) {
            if (localtype == 1) {
                Intent buyIntent = new Intent(this, AppWebActivity.class);
                buyIntent.putExtra("json", goallPayAliUrl);
                buyIntent.putExtra("isSteamBuy", true);
                startActivityForResult(buyIntent, 105);

            } else if (localtype == 3) {
                // The WeChat appid is stored on the application object before the request is sent.
                if (myApp != null) {
                    myApp.wxpayAppid = appid;
                }
                weixinPay();
            }

        }

    }

    /**
     * Builds a WeChat PayReq from the fields filled by the 19 handler and sends it; myHandler
     * handles WEIXIN_PAY_FLAG messages carrying the int result. Any exception is shown as a toast
     * with its message.
     */
    public void weixinPay() {
        try {
            api = WXAPIFactory.createWXAPI(BuynowNewActivity.this, appid);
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

    /**
     * Picks the coupon with the highest money and applies it. Ties keep the earlier coupon because
     * the comparison is strict, e.g. 5, 20, 20 picks the first 20. A non-numeric money throws
     * NumberFormatException.
     */
    public void getHighCoupons() {
        double max = 0.0;
        int cnt = vCoupons != null ? vCoupons.size() : 0;
        CoupondataList obj = new CoupondataList();
        for (int i = 0; i < cnt; i++) {
            CoupondataList tmp = this.vCoupons.get(i);
            double val = Double.parseDouble(tmp.money);
            if (max < val) {
                obj = tmp;
                max = val;
            }
        }
        yh_data = obj;
        if (obj == null) {
            tv_yh.setVisibility(View.GONE);
            tv_yhuseing.setVisibility(View.GONE);
            tv_yhnouse.setVisibility(View.VISIBLE);
            tv_yhnouse.setText("最高减¥" + maxCouponMoney);
            tv_yhmoney = 0.0f;
            refreshTotalPrice();
            //取消最大的优惠券。
            for (int j = 0; j < vCoupons.size(); j++) {
                CoupondataList coupon = vCoupons.get(j);
                coupon.used = false;
            }
        } else {
            // 默认选择面额最大的优惠券
            obj.used = true;
            tv_yhnouse.setVisibility(View.GONE);
            tv_yh.setVisibility(View.GONE);
            tv_yhuseing.setVisibility(View.VISIBLE);
            tv_yhuseing.setText("-¥" + yh_data.money);
            if (yh_data.money != null) {
                tv_yhmoney = Float.valueOf(yh_data.money);
            }
            refreshTotalPrice();


            // A full-reduction coupon (type 1) becomes the only one marked used; an exchange
            // coupon (type 2) is also added to the list when its logid is not there yet; type 0
            // shows the "no coupons" label instead.
            if (yh_data.yh_type == 1) {
                //满减
                for (int i = 0; i < this.vCoupons.size(); i++) {
                    CoupondataList coupon = vCoupons.get(i);
                    if (coupon.logid.equals(yh_data.logid)) {
                        coupon.used = yh_data.used;
                    } else {
                        coupon.used = false;
                    }
                }
            } else if (yh_data.yh_type == 2) {
                // 兑换
                boolean isRepeat = false;
                for (int i = 0; i < this.vCoupons.size(); i++) {
                    CoupondataList coupon = vCoupons.get(i);
                    if (coupon.logid.equals(yh_data.logid)) {
                        isRepeat = true;
                        coupon.used = yh_data.used;
                    } else {
                        coupon.used = false;
                    }
                }
                if (!isRepeat) {
                    this.vCoupons.add(yh_data);
                }

            } else if (yh_data.yh_type == 0) {
                //0:未领取
                tv_yhnouse.setVisibility(View.GONE);
                tv_yhuseing.setVisibility(View.GONE);
                tv_yh.setVisibility(View.VISIBLE);
                tv_yh.setText("无可用优惠券");
            }
        }
    }

    /**
     * 新用户预下单
     */
    public void postNewUserBuyOrder() {
        // New-user pre-order: validates the phone like the main pay button, then sends the authkey
        // from the new-user reply with the pay way and phone as message 113; bPayClick is set only
        // once the request is sent.
        String payWay = "";
        if (paymode == 0) {
            payWay = "1";
        } else if (paymode == 1) {
            payWay = "2";
        }
        String phonenum = tv_phone.getText().toString();
        if (phonenum == null || phonenum.isEmpty()) {
            GlobalToast.showToast(ChineseUtils.translate("请输入联系电话"));
        } else if (!PhoneToolsUtil.validatePhoneNumber(nCurAreaCodeType, phonenum)) {
            GlobalToast.showToast(ChineseUtils.translate("请输入正确的手机号码"));

        } else {
            String tempPhone = GetPhone(nCurAreaCodeType, tv_phone.getText().toString());
            NetNewThread workerThread = new NetNewThread(myHandler);
            workerThread.SetParamNewUserOrder(113, newUserAuthkey, payWay, tempPhone, DataHelper.getInstance().getUserinfo().getToken());
            workerThread.start();
            bPayClick = true;
        }
    }

    /**
     * Re-posts the pre-order reply as message 19 so the shared pay-reply parser handles it; an
     * empty reply is dropped here.
     */
    private void readNewUserOrder(String json) {
        if (json != null && !json.isEmpty()) {
            Message msgText = new Message();
            Bundle bundleText = new Bundle();
            bundleText.putString("json", json);
            msgText.setData(bundleText);
            msgText.what = 19;
            myHandler.sendMessage(msgText);
        }
    }

    /**
     * Shows the query dialog unless one is already showing, then requests the status URL; the
     * reply comes back as message 60.
     */
    private void queryOrderStatus(String url) {
        if (orderQueryDialog == null || !orderQueryDialog.isShowing()) {
            orderQueryDialog = loadDialogUtils.createLoadingDialog(this, ChineseUtils.translate("查询中..."));
        }
        NetNewThread workerThread = new NetNewThread(myHandler);
        workerThread.SetParamByBuy(60, url);
        workerThread.start();
    }

    /**
     * Status "0" means failure and "1" success, each closing the dialog and leaving the screen;
     * "2" is pending and polls again. Pending replies are retried three times, 2 s apart, and a
     * fourth pending reply gives up to the order detail. Other statuses leave the dialog open.
     */
    private void readQueryData(String json) {
        if (json == null || "".equals(json)) {
            loadDialogUtils.closeDialog(orderQueryDialog);
            return;
        }
        if (json != null && !"".equals(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                String status = "";
                String msg = "";
                if (jsonObject.has("status")) {
                    status = jsonObject.getString("status");
                }
                if (jsonObject.has("msg")) {
                    msg = jsonObject.getString("msg");
                }

                if ("0".equals(status)) {
                    // 支付失败 -- 关闭loading并跳转订单详情页
                    loadDialogUtils.closeDialog(orderQueryDialog);
                    if (!TextUtils.isEmpty(msg)) {
                        GlobalToast.showToastShort("支付失败");
                    }
                    Intent intent = new Intent(BuynowNewActivity.this, OrderDetailActivity.class);
                    intent.putExtra("orderid", formid);
                    setResult(3);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    BuynowNewActivity.this.finish();
                } else if ("1".equals(status)) {
                    // 支付成功 -- 关闭loading并跳转支付成功页
                    loadDialogUtils.closeDialog(orderQueryDialog);
                    // 上报支付成功事件
                    if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
                        // The schema stored from PayManager decides the payment name: "APMP"
                        // reports Alipay and "WX" reports WeChat; any other schema sends no
                        // tracking event.
                        if ("APMP".equals(paymentSchema)) {
                            payName = "支付宝";
                            ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", formid, "", "支付宝");
                        } else if ("WX".equals(paymentSchema)) {
                            payName = "微信";
                            ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", formid, "", "微信");
                        }
                    }
                    if ("douyin".equals(channelname)) {
                        String productName = "";
                        String productId = "";
                        if (vBuyDatas != null && vBuyDatas.size() > 0) {
                            productName = vBuyDatas.get(0).name;
                            productId = vBuyDatas.get(0).pid;
                        }
                        String orderId = formid;
                        int gameNum = n_num;
                        String payAmount = tv_alltotal.getText().toString();
                        GameReportUtil.getInstance().StatisticsPayInfo(orderId, productName, productId, gameNum, payName, payAmount);
                    }
                    // Success notifies the first handler with 115 and sends the analytics event
                    // before opening PaySuccessActivity.
                    Handler handler = ApplicationUtil.getUILApplication(getApplication()).getFirstHandler();
                    if (handler != null) {
                        handler.sendEmptyMessage(115);
                    }
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_oper", "支付成功");
                    Intent intent = new Intent(BuynowNewActivity.this, PaySuccessActivity.class);
                    intent.putExtra("INTENT_EXTRA_ORDER_ID", formid);
                    setResult(3);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    BuynowNewActivity.this.finish();
                } else if ("2".equals(status)) {
                    // 查询中 - 判断是否需要继续轮询
                    if (queryRetryCount < MAX_QUERY_RETRIES) {
                        queryRetryCount++;
                        Log.i("pay_query", "查询中，第" + queryRetryCount + "次重试，2秒后再次查询");
                        // 移除旧的重试任务，避免重复
                        removeQueryRetryTask();
                        // The retry task polls only while callbackurl is non-empty, so an order
                        // without a query URL is not polled again.
                        queryRetryRunnable = new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(callbackurl)) {
                                    queryOrderStatus(callbackurl);
                                }
                            }
                        };
                        myHandler.postDelayed(queryRetryRunnable, QUERY_RETRY_DELAY_MS);
                    } else {
                        // 超过最大重试次数 - 关闭loading并跳转订单详情页
                        loadDialogUtils.closeDialog(orderQueryDialog);
                        if (!TextUtils.isEmpty(msg)) {
                            GlobalToast.showToastShort("支付失败");
                        }
                        Intent intent = new Intent(BuynowNewActivity.this, OrderDetailActivity.class);
                        intent.putExtra("orderid", formid);
                        setResult(3);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        BuynowNewActivity.this.finish();
                    }
                }
            } catch (Exception ex) {
                loadDialogUtils.closeDialog(orderQueryDialog);
            }
        }
    }

    /**
     * 移除查询重试任务
     */
    private void removeQueryRetryTask() {
        // Cancels a pending retry so no query fires after the screen closes or a newer retry
        // replaces it.
        if (queryRetryRunnable != null && myHandler != null) {
            myHandler.removeCallbacks(queryRetryRunnable);
            queryRetryRunnable = null;
        }
    }

    /**
     * Parses a status-format new-user reply into a single line item, the discount, authkey,
     * product class and payment configs. Only configs with isshow 1 are kept, and the first one is
     * selected. initViewNewUserBuy runs whenever a status key exists, even when status is not 1.
     */
    public void getNewUserBuy(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            JSONObject jo = new JSONObject(json);
            if (jo.has("status")) {
                // The message is read only to require its presence; a reply without msg throws and
                // is shown as an error toast.
                jo.getString("msg");
                int status = jo.getInt("status");
                if (status == 1 && jo.has("data")) {
                    JSONObject dataJson = jo.getJSONObject("data");
                    if (dataJson != null) {
                        this.vBuyDatas.clear();
                        CarmlandData carmlandData = new CarmlandData();
                        if (dataJson.has("img")) {
                            carmlandData.img = dataJson.getString("img");
                        }
                        if (dataJson.has("name")) {
                            carmlandData.name = dataJson.getString("name");
                        }
                        // The item count and the line item's num both come from num, and price
                        // doubles as the subtotal.
                        if (dataJson.has("num")) {
                            n_num = dataJson.getInt("num");
                            carmlandData.num = n_num + "";
                        }
                        if (dataJson.has("price")) {
                            carmlandData.price = dataJson.getString("price");
                            goodsTotalMoney = carmlandData.price;
                        }
                        vBuyDatas.add(carmlandData);

                        if (dataJson.has("money")) {
                            newUserDiscountsPrice = dataJson.getString("money");
                        }
                        if (dataJson.has("authkey")) {
                            newUserAuthkey = dataJson.getString("authkey");
                        }
                        if (dataJson.has("payconfigenew")) {
                            JSONObject payJson = dataJson.getJSONObject("payconfigenew");
                            this.pay_hkali = payJson.getInt("hkalipay");//支付宝
                            this.pay_wx = payJson.getInt("wxpay");//微信
                        }
                        if (dataJson.has("classid")) {
                            classid = dataJson.getString("classid");
                        }
                        if (dataJson.has("type")) {
                            type = dataJson.getString("type");
                        }
                        if (dataJson.has("userinfo")) {
                            JSONObject userInfo = dataJson.getJSONObject("userinfo");
                            tempPhone = userInfo.getString("telephone");
                        }
                        if (dataJson.has("paymentConfig")) {
                            JSONArray paymentConfig = dataJson.getJSONArray("paymentConfig");
                            vPayModes.clear();
                            for (int i = 0; i < paymentConfig.length(); i++) {
                                JSONObject config = paymentConfig.getJSONObject(i);
                                PayModeInfo info = new PayModeInfo();
                                if (config.has("appid")) {
                                    info.appid = config.getString("appid");
                                }
                                if (config.has("name")) {
                                    info.name = config.getString("name");
                                }
                                if (config.has("img")) {
                                    info.img = config.getString("img");
                                }
                                if (config.has("paytype")) {
                                    info.paytype = config.getString("paytype");
                                }
                                if (config.has("isshow")) {
                                    info.isshow = config.getInt("isshow");
                                }
                                if (config.has("type")) {
                                    info.type = config.getString("type");
                                }
                                if (info.isshow == 1) {
                                    vPayModes.add(info);
                                }
                            }
                            if (vPayModes.size() > 0) {
                                selectedPaymentConfig = vPayModes.get(0);
                                paySelectType = selectedPaymentConfig.paytype;
                                payType = selectedPaymentConfig.type;
                            }
                        }
                    }
                }
                initViewNewUserBuy();
            }
        } catch (Exception e) {
            String error = e.toString();
            GlobalToast.showToastShort(error);
        }
    }

    /**
     * Same fields as getNewUserBuy but nested as data.data and gated on code 200. This format
     * carries no payment configs, so the payment block shows only configs that were loaded
     * earlier.
     */
    public void getNewUserBuyAPI2(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            JSONObject jo = new JSONObject(json);
            if (jo.has("code")) {
                if (jo.has("msg")) {
                    jo.getString("msg");
                }
                int code = jo.getInt("code");
                if (code == 200) {
                    if (jo.has("data")) {
                        JSONObject outerDataJson = jo.getJSONObject("data");
                        if (outerDataJson.has("data")) {
                            JSONObject dataJson = outerDataJson.getJSONObject("data");
                            if (dataJson != null) {
                                this.vBuyDatas.clear();
                                CarmlandData carmlandData = new CarmlandData();
                                if (dataJson.has("img")) {
                                    carmlandData.img = dataJson.getString("img");
                                }
                                if (dataJson.has("name")) {
                                    carmlandData.name = dataJson.getString("name");
                                }
                                if (dataJson.has("num")) {
                                    n_num = dataJson.getInt("num");
                                    carmlandData.num = n_num + "";
                                }
                                if (dataJson.has("price")) {
                                    carmlandData.price = dataJson.getString("price");
                                    goodsTotalMoney = carmlandData.price;
                                }
                                vBuyDatas.add(carmlandData);

                                if (dataJson.has("money")) {
                                    newUserDiscountsPrice = dataJson.getString("money");
                                }
                                if (dataJson.has("authkey")) {
                                    newUserAuthkey = dataJson.getString("authkey");
                                }
                                if (dataJson.has("payconfigenew")) {
                                    JSONObject payJson = dataJson.getJSONObject("payconfigenew");
                                    this.pay_hkali = payJson.getInt("hkalipay");//支付宝
                                    this.pay_wx = payJson.getInt("wxpay");//微信
                                }
                                if (dataJson.has("classid")) {
                                    classid = dataJson.getString("classid");
                                }
                                if (dataJson.has("type")) {
                                    type = dataJson.getString("type");
                                }
                                if (dataJson.has("userinfo")) {
                                    JSONObject userInfo = dataJson.getJSONObject("userinfo");
                                    tempPhone = userInfo.getString("telephone");
                                }
                            }
                        }
                    }
                }
                initViewNewUserBuy();
            }
        } catch (Exception e) {
            String error = e.toString();
            GlobalToast.showToastShort(error);
        }
    }

    /**
     * Builds the simplified new-user view: address, binding, coupon, redeem-code, courier and
     * remark rows are hidden, and the pay button posts a pre-order. The total is the price minus
     * the new-user discount, e.g. 30 - 5 shows "25.00".
     */
    private void initViewNewUserBuy() {
        bt_back = (ImageView) findViewById(R.id.left);
        bt_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                BuynowNewActivity.this.finish();
            }
        });

        LinearLayout layout4shiwu = (LinearLayout) findViewById(R.id.line_addr);
        View viewAddr = findViewById(R.id.view_addr);
        layout4shiwu.setVisibility(View.GONE);
        viewAddr.setVisibility(View.GONE);

        line_buy_tj = (LinearLayout) findViewById(R.id.line_buy_tj);
        line_buy_tj.setVisibility(View.GONE);

        LinearLayout lv_coupon = (LinearLayout) findViewById(R.id.ll_coupon);
        lv_coupon.setVisibility(View.GONE);
        View viewCoupon = findViewById(R.id.view_coupon_gray);
        viewCoupon.setVisibility(View.GONE);

        RelativeLayout line_yhcode = (RelativeLayout) findViewById(R.id.line_yh_code);
        View kd_view = findViewById(R.id.lv_kd_view);
        LinearLayout order_kd_layout = (LinearLayout) findViewById(R.id.lv_line_kd);
        line_yhcode.setVisibility(View.GONE);
        kd_view.setVisibility(View.GONE);
        order_kd_layout.setVisibility(View.GONE);

        tv_num = (TextView) findViewById(R.id.lv_goods_num);
        tv_num.setText(n_num + "件");
        tv_total = (TextView) findViewById(R.id.textView1);
        tv_total.setText("¥" + goodsTotalMoney);
        tv_counpon = (TextView) findViewById(R.id.iv_coupon_money);
        tv_counpon.setText("-¥" + newUserDiscountsPrice);

        TextView textggurl = (TextView) findViewById(R.id.textggurl);
        textggurl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "";
                if (DivideChannelUtil.getInstance().isStoreVersions(BuynowNewActivity.this)) {
                    url = "https://www.shop.example/electronic_service_new.html";
                } else {
                    url = "https://www.shop.example/electronic_service.html";
                }
                Intent intent = new Intent();
                intent.putExtra("json", url);
                intent.putExtra("originalUrl", url);
                intent.setClass(BuynowNewActivity.this, AppWebActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        llPayItems = (LinearLayout) findViewById(R.id.ll_payItems);
        llPayItems.removeAllViews();
        llPayContainer = findViewById(R.id.ll_payContainer);
        if (vPayModes != null && !vPayModes.isEmpty()) {
            llPayContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < vPayModes.size(); i++) {
                PayModeInfo payModeInfo = vPayModes.get(i);
                View itemView = createPayItemView(payModeInfo, i, vPayModes.size());
                itemView.setTag(payModeInfo);
                llPayItems.addView(itemView);
            }
        } else {
            llPayContainer.setVisibility(View.GONE);
        }

        if ("1".equals(classid)) {
            cl_activeHint = findViewById(R.id.cl_activeHint);
            tv_accountActiveHint = findViewById(R.id.tv_accountActiveHint);
            cl_activeHint.setVisibility(View.VISIBLE);
            if ("7".equals(type)) {
                tv_accountActiveHint.setText(R.string.title_UbisoftActiveHint);
            }
        }
        RelativeLayout lv_edit_rl = (RelativeLayout) findViewById(R.id.ll_remark);
        View remark_view = findViewById(R.id.view_remark);
        lv_edit_rl.setVisibility(View.GONE);
        remark_view.setVisibility(View.GONE);

        all_choice_layout = (LinearLayout) findViewById(R.id.all_choice_layout);
        this.popTypeWindow = new AreaCodePopWindow(this, myHandler);
        popTypeWindow.setOnItemClickListener(this);
        tv_area_code = (TextView) findViewById(R.id.area_code);
        tv_area_code.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popTypeWindow.showAsDropDown(v, nCurAreaCodeType);
            }
        });

        // Same phone prefill rule as initView: the server phone first, then the stored profile
        // phone.
        tv_phone = (UnderlineEditText) findViewById(R.id.lv_edit_phone);
        if (tempPhone != null && !"".equals(tempPhone)){
            tv_phone.setText(tempPhone);
        } else {
            String userPhone = DataHelper.getInstance(this).getUserinfo().getPhone();
            if (!userPhone.equals(""))
                tv_phone.setText(userPhone);
        }

        listView = (MyListView) findViewById(R.id.listView_buy);
        adapter = new Adapter_ListView_buy(this, this.vBuyDatas, this.options);
        listView.setAdapter(adapter);

        // Float.parseFloat throws when goodsTotalMoney is null or non-numeric; the parse methods
        // catch that and show the error.
        float f = Float.parseFloat(goodsTotalMoney);
        if (newUserDiscountsPrice != null && !newUserDiscountsPrice.isEmpty()) {
            try {
                tv_yhmoney = Float.parseFloat(newUserDiscountsPrice);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A discount that fails to parse leaves tv_yhmoney at its previous value, which is 0
        // unless it was set earlier.
        f = f - tv_yhmoney;

        tv_alltotal = (TextView) findViewById(R.id.tv_buy_total);
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String price_text = decimalFormat.format(f);
        tv_alltotal.setText(String.valueOf(price_text));

        bt_ok = (TextView) findViewById(R.id.tv_buy_ok);
        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pay taps are ignored while a calculation or a pre-order is in progress.
                if (!isBeingCalculated && !bPayClick) {
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "确认订单页确认付款");
                    postNewUserBuyOrder();
                }
            }
        });
    }

    /**
     * Cancels pending status polls and closes the query dialog so neither outlives the activity; a
     * payment that is still running is reported to PayManager as a query timeout.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeQueryRetryTask();
        loadDialogUtils.closeDialog(orderQueryDialog);
        if (isInPayProcess) {
            PayManager.getInstance().dispatchQueryTimeout();
            isInPayProcess = false;
        }
    }

    /**
     * WeChat nonce, timestamp and signature from the 19 reply's paydata, used by weixinPay.
     */
    private String noncestr = "";
    private String timestamp = "";
    private String sign = "";
    /**
     * paydata is the order string for the Alipay PayTask; formid is the order id that every
     * success, failure and query path passes to the next screen.
     */
    private String paydata, formid;
    private String tn = "";

    /**
     * Set when YhActivity returns a redeem code, and cleared after the next calculation request.
     */
    boolean isGetYhCode = false;

    /**
     * Points deduction granted by the server; shown once the user opts in, and mirrored into
     * tv_dikou.
     */
    private float creditsprice = 0.00f;
    private int creditsnum = 0;
    /**
     * Text after "最高减¥" in the coupon label, copied from the server's discountTotal.
     */
    private String maxCouponMoney = "";

    /**
     * Per-item coupon details shared with the adapter through setCouponDetailList.
     */
    private List<CouponDetails> couponDetailsList = new ArrayList<>();

    private TextView tv_accountActiveHint;

    /**
     * 选择区域码的逻辑
     */
    private int nCurAreaCodeType = 0;

    /**
     * Builds the phone string sent with orders from the area code type and the entered number.
     */
    private String GetPhone(int flag, String phone) {
        return phone;
    }

    /**
     * The real-name authkey kept so the status can be queried again after a pending or failed
     * query.
     */
    private String authkeyStr = "";
    private int realNameDialogType = 1;// 1：使用津贴时触发的实名，0：计算金额时要求的实名


    //实名相关
    public void setRealName() {
        // Opens the real-name dialog, which cannot be dismissed by touching outside; a submission
        // sends MD5 hashes of the name and card number.
        infoDialog = new PCoinRealNameInfoDialog(this);
        infoDialog.setCanceledOnTouchOutside(false);

        infoDialog.setSubmitIntface(new PCoinRealNameInfoDialog.RealNameSubmitIntface() {
            @Override
            public void submit(String name, String cardNum) {
                String sName = MD5Tool.getEncrypt(name);
                String mIDCard = MD5Tool.getEncrypt(cardNum);
                // When MD5Tool yields an empty string for either value, the entered values are
                // sent as they are.
                if (sName.isEmpty() || mIDCard.isEmpty()) {
                    submitRealName(name, cardNum, DataHelper.getInstance().getUserinfo().getToken());
                } else {
                    submitRealName(sName, mIDCard, DataHelper.getInstance().getUserinfo().getToken());
                }
            }
        });
        infoDialog.show();
    }

    /**
     * The token is URL-encoded, or empty if encoding throws; the reply arrives as message 120.
     */
    public void submitRealName(String trueName, String userCertNum, String token) {
        try {
            token = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e2) {
            token = "";
        }
        NetNewThread workerThread = new NetNewThread(myHandler);
        workerThread.SetParamRealName(120, trueName, userCertNum, token);
        workerThread.start();
    }

    /**
     * A reply with status 1 and ischeck 2 starts status polling with its authkey; any message in
     * the reply is shown either way. Malformed JSON is ignored.
     */
    private void praseRealName(String json) {
        if (json != null && !json.isEmpty()) {
            try {
                SubmitRealNameData submitRealNameData = new Gson().fromJson(json, SubmitRealNameData.class);
                if (submitRealNameData != null) {
                    //判断是否秒过
                    if (submitRealNameData.getStatus() == 1 && submitRealNameData.getIscheck() == 2) {
                        roundRealName(submitRealNameData.getAuthkey(), DataHelper.getInstance().getUserinfo().getToken());
                    }

                    if (submitRealNameData.getMsg() != null) {
                        GlobalToast.showToast(submitRealNameData.getMsg());
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /***
     * 查询实名状态
     *
     * @param authkey
     * @param token
     */
    public void roundRealName(String authkey, String token) {
        // Stores the authkey for later retries and queries the real-name status; the reply arrives
        // as message 89.
        try {
            token = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
            token = "";
        }
        authkeyStr = authkey;
        NetNewThread workerThread = new NetNewThread(myHandler);
        workerThread.SetParamRealNameQuery(89, authkey, token);
        workerThread.start();
    }

    /**
     * ischeck 0 marks the user as verified, reopens the allowance dialog with the earlier amount
     * when realNameDialogType is 1, and closes the info dialog; 1 shows the failure message. 2, an
     * empty reply or an unreadable reply query again at once, with no delay or limit.
     */
    private void praseRealNameQuery(String json) {
        if (json != null && !json.isEmpty()) {
            try {
                SubmitRealNameResult submitRealNameData = new Gson().fromJson(json, SubmitRealNameResult.class);
                if (submitRealNameData != null) {
                    if (submitRealNameData.getIscheck() == 0) {
                        DataHelper.getInstance().getUserinfo().setIsRealName(1);
                        if (realNameDialogType == 1) {
                            showAllowDialog(allowanceNumUse);
                        }
                        GlobalToast.showToastShort(ChineseUtils.translate("认证成功"));
                        if (infoDialog != null && infoDialog.isShowing()) {
                            infoDialog.dismiss();
                        }
                    } else if (submitRealNameData.getIscheck() == 1) {
                        if (submitRealNameData.getMsg() != null) {
                            GlobalToast.showToast(submitRealNameData.getMsg());
                        }
                    } else if (submitRealNameData.getIscheck() == 2) {
                        // 审核中，继续查询
                        roundRealName(authkeyStr, DataHelper.getInstance().getUserinfo().getToken());
                    }
                }
            } catch (Exception e) {
                roundRealName(authkeyStr, DataHelper.getInstance().getUserinfo().getToken());
            }
        } else {
            roundRealName(authkeyStr, DataHelper.getInstance().getUserinfo().getToken());
        }
    }


    private PCoinRealNameInfoDialog infoDialog;

    /**
     * Opens the points dialog with the user's balance, the cap and the maximum deduction. A count
     * from 1 to 9 is rejected and the dialog stays open; 10 or more turns points on and
     * recalculates; 0 or less turns points off and recalculates.
     */
    private void showPcoinDialog() {
        final PcoinDeductionDialog dialog = new PcoinDeductionDialog(BuynowNewActivity.this, DataHelper.getInstance().getUserinfo().credits + "", maxCreditsNum, maxCreditsDiscount + "");
        dialog.setClickListener(new PcoinDeductionDialog.ClickListener() {
            @Override
            public void clickSure(int num) {
                if (num > 0) {
                    if (num < 10) {
                        GlobalToast.showToastShort(ChineseUtils.translate("P币数量不能小于10"));
                    } else {
                        useCredits = 1;
                        useCreditsNum = num;
                        dialog.dismiss();
                        readcalculateBenefits();
                    }
                } else {
                    useCredits = 0;
                    useCreditsNum = 0;
                    dialog.dismiss();
                    readcalculateBenefits();
                }

            }

            @Override
            public void clickCancel() {

            }
        });
        dialog.show();
    }

    /**
     * Opens the allowance dialog with the balance ("0" when it is null, empty or "0.00"), the cap
     * and a preset amount. A verified user's choice is applied and recalculated at once; otherwise
     * the amount is stored and real-name verification starts first.
     */
    private void showAllowDialog(float numPre) {
        String num = DataHelper.getInstance().getUserinfo().userAllowanceBalance;

        if (num == null || "".equals(num) || "0.00".equals(num)) {
            num = "0";
        }

        final AllowanceDeductionDialog dialog = new AllowanceDeductionDialog(BuynowNewActivity.this, num, maxAllowanceDiscount, numPre);
        dialog.setClickListener(new AllowanceDeductionDialog.ClickListener() {
            @Override
            public void clickSure(float num) {
                // 已实名则直接使用，否则先实名
                if (DataHelper.getInstance().getUserinfo().isRealName == 1) {
                    // A positive amount turns the allowance on with that value; zero or less turns
                    // it off and clears the amount.
                    if (num > 0) {
                        mUseAllowance = true;
                        mUseAllowanceNum = num + "";
                    } else {
                        mUseAllowance = false;
                        mUseAllowanceNum = "";
                    }
                    readcalculateBenefits();
                } else {
                    allowanceNumUse = num;
                    realNameDialogType = 1;
                    setRealName();
                }

            }

            @Override
            public void clickCancel() {

            }
        });
        dialog.show();
    }

    private final boolean bUse = false;
    /**
     * Marks a calculation in progress and requests fresh user info; the reply arrives as message
     * 22, and getToken clears the flag and opens the allowance dialog.
     */
    public void readToken() {
        isBeingCalculated = true;
        final String token = DataHelper.getInstance().getUserinfo().getToken();
        // 查询用户信息
        NetNewThread workerThread = new NetNewThread(myHandler);
        workerThread.SetParamByToken(22, token);
        workerThread.start();

    }

    /**
     * Applies the user-info reply. Status 0 clears the stored token and username and shows no
     * dialog; otherwise the profile, counters, allowance balance and real-name state are updated,
     * then the allowance dialog opens with no preset amount.
     */
    public void getToken(String json) {
        isBeingCalculated = false;
        if (json != null && !json.isEmpty()) {
            try {
                UserInfo userInfo = DataHelper.getInstance().getUserinfo();
                JSONObject jsonObject = new JSONObject(json);
                int status = jsonObject.getInt("status");
                if (status == 0) {
                    userInfo.setToken("");
                    userInfo.setUsername("");
                    Data.arrayList_cart.size();
                } else {
                    jsonObject = jsonObject.getJSONObject("data");
                    String token = jsonObject.getString("token");
                    String username = jsonObject.getString("uname");
                    // A username that cannot be URL-decoded is kept in its encoded form.
                    try {
                        username = URLDecoder.decode(username, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                    }
                    String name = jsonObject.getString("real_name");
                    String sex = jsonObject.getString("sex");
                    String qq = jsonObject.getString("qq");
                    String sTime = jsonObject.getString("birthday");
                    String changed = jsonObject.getString("changed");
                    String phone = jsonObject.getString("iphone");
                    jsonObject.getString("isCheckedTag");
                    String img = jsonObject.getString("img");
                    String id = "";
                    if (jsonObject.has("uid")) {
                        id = jsonObject.getString("uid");
                    }

                    String score = jsonObject.getString("score");
                    String realName = jsonObject.getString("realName");
                    int isReal = jsonObject.getInt("isRealName");
                    userInfo.setUid(id);
                    // The analytics user id is bound to the uid, which is empty when the reply
                    // lacks uid.
                    TDAnalytics.login(id);
                    // 查询是否绑定steam
                    if (jsonObject.has("bindSteamLink")) {
                        String bindSteamLink = jsonObject.getString("bindSteamLink");
                        DataHelper.getInstance().setBindSteamLink(bindSteamLink);
                    }
                    userInfo.coupon = jsonObject.getInt("coupon");
                    userInfo.cart = jsonObject.getInt("cart");
                    userInfo.unpay = jsonObject.getInt("unpay");
                    userInfo.unsend = jsonObject.getInt("unsend");
                    userInfo.unget = jsonObject.getInt("unget");
                    userInfo.refunding = jsonObject.getInt("refund");
                    userInfo.collection = jsonObject.optInt("collection");
                    userInfo.credits = jsonObject.optInt("credits");
                    userInfo.submitNum = jsonObject.optInt("submitNum");
                    userInfo.saleNum = jsonObject.optInt("saleNum");
                    userInfo.buyNum = jsonObject.optInt("buyNum");
                    userInfo.totalBalance = jsonObject.optString("totalBalance", "0");
                    userInfo.balance = jsonObject.optString("balance", "0");
                    // 津贴
                    userInfo.userAllowanceBalance = jsonObject.optString("userAllowanceBalance","0");
                    // The allowance balance read above is what showAllowDialog shows next, and
                    // isRealName decides whether the dialog's choice needs verification first.
                    userInfo.poolSwitch = jsonObject.optInt("poolSwitch");
                    userInfo.creditsSwitch = jsonObject.optInt("creditsSwitch");
                    if (jsonObject.has("lottery")) {
                        JSONObject lotteryObject = jsonObject.getJSONObject("lottery");
                        userInfo.isshowlottery = lotteryObject.getInt("isshow");
                    }
                    String userFrameImg="";
                    if (jsonObject.has("userFrame")) {
                        JSONObject userFrameObject = jsonObject.getJSONObject("userFrame");
                        userFrameImg=userFrameObject.getString("img");
                        userInfo.avatarImg = userFrameImg;
                    }
                    userInfo.setToken(token);
                    userInfo.setName(name);
                    userInfo.setUsername(username);
                    userInfo.setImg(img);
                    userInfo.setSex(sex);
                    userInfo.setQq(qq);
                    userInfo.setTime(sTime);
                    userInfo.setPhone(phone);
                    userInfo.setChanged(changed);
                    userInfo.SaveUserInfo();
                    userInfo.setAvatarImg(userFrameImg);
                    userInfo.setScore(score);
                    userInfo.setIsRealName(isReal);
                    userInfo.setRealName(realName);
                    // Opens the allowance dialog only after the refreshed balance and real-name
                    // state are stored.
                    showAllowDialog(0.0f);
                }
            } catch (JSONException e) {
                // A missing key is reported as a debug analytics event; isBeingCalculated was
                // already cleared, so the allowance row stays tappable.
                TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug", "MainFA", "getToken", e.getMessage(), "error");
            }
        }
    }

    /**
     * steam预下单
     */
    public void postSteamBuyOrder() {
        // isSteam pre-order: the token and the remark are URL-encoded, and the reply arrives as
        // message 19. vSteams.get(0) requires a bound account, which the pay button checks before
        // calling.
        String token = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
        String content = tv_remark.getText().toString();// 留言
        try {
            token = URLEncoder.encode(token, "utf-8");
            content = URLEncoder.encode(content, "utf-8");
        } catch (UnsupportedEncodingException e2) {
            token = "";
        }
        String invite = DataHelper.getInstance(getApplicationContext()).getInvitationInfo();// 邀请码
        String tempPhone = GetPhone(nCurAreaCodeType, tv_phone.getText().toString());

        NetNewThread workerThread = new NetNewThread(myHandler);
        String saddressType = "";
        if (kdDataSelected != null && isShiWu != 0) {
            saddressType = kdDataSelected.id;
        }
        // outerId starts as the older popup coupon's logid; a getHighCoupons pick replaces it with
        // its logid (type 1, coupon type "1") or its redeem code (type 2, coupon type "2").
        String outerId = "";
        if (yhDataSelected != null) {
            outerId = yhDataSelected.logid;
        }
        //优惠券类型
        String sCouponType = "1";

        if (yh_data != null) {
            if (yh_data.yh_type == 1) {
                //满减
                outerId = yh_data.logid;
                sCouponType = "1";
            } else if (yh_data.yh_type == 2) {
                // 兑换
                outerId = yh_data.yh_code;
                sCouponType = "2";
            }
        }

        //支付方式
        String paymentWay = "";
        // paymode 0 sends "1" and 1 sends "2"; any other value sends an empty string.
        if (paymode == 0) {
            paymentWay = "1";
        } else if (paymode == 1) {
            paymentWay = "2";
        }
        //是否绑定游戏客户端
        String isBind = "0";
        // isBind carries the checkbox choice only when the binding choice is shown; isNormal is
        // "1" for barter orders.
        if (showbuytj) {
            isBind = cbselected + "";
        }
        //是否是换购
        String isNormal = "0";
        if (mIsBarter) {
            isNormal = "1";
        }
        //是否使用津贴
        String useAllowance = mUseAllowance ? "1" : "0";
        // SetParamGetBuyOrderNew takes its values by position, so its argument order must match
        // its parameter list.
        workerThread.SetParamGetBuyOrderNew(19, buyid, saddressType,
                tempPhone, content, token, invite, vSteams.get(0).ourl, sCouponType, outerId, isBind, isNormal,
                useAllowance, paymentWay);
        workerThread.start();
    }

    /**
     * Application object that holds the shared handlers and the isPayClose and wxpayAppid payment
     * fields.
     */
    private UILApplication myApp = null;
    /**
     * Courier popup, rebuilt over vKDatas on each initView run.
     */
    private kdpopupWindow kdpopWindow;
    /**
     * "showCoupon" extra; true hides the coupon row.
     */
    private boolean isShowCoupon = false;
    /**
     * Legacy reload URL: buyurl with the chosen address id appended.
     */
    private String createNewUrl = "";
    /**
     * Payment page URL from paydata.url, opened when localtype is 1.
     */
    private String goallPayAliUrl = "";
    /**
     * Single gift object that the parses fill and initView shows when its pid is non-empty.
     */
    private OrderGiftData orderGiftData = new OrderGiftData();
    /**
     * Payable amount in hundredths, passed to trackPayEvent on success.
     */
    private int nprice = 0;
    // 支付渠道
    private String payName = "";
    /**
     * 2 enables multi-coupon selection in YhActivity; the default 1 means single selection.
     */
    private int couponAvailableNum = 1;

    /**
     * Channel name; "douyin" adds a GameReportUtil purchase report on success.
     */
    private String channelname = "";

    // 新商城订单
    private String newUserOrderJson = "";
    /**
     * "isNewUserBuy" extra; true parses newUserOrderJson directly and uses the simplified view.
     */
    private boolean isNewUserBuy = false;
    /**
     * newUserDiscountsPrice is the new-user discount subtracted from the price; newUserAuthkey is
     * the key sent with the pre-order request.
     */
    private String newUserDiscountsPrice = "";
    private String newUserAuthkey = "";
    /**
     * "isNewOrderBuy" extra; true loads the order set from the server and makes all totals come
     * from server calculations.
     */
    private boolean isNewOrderBuy = false;
    /**
     * Sent with calculation requests; it comes from the intent and defaults to "1" when absent.
     */
    private String isrType = "1";
    // 是否正在计算
    private boolean isBeingCalculated = false;
    /**
     * isUseCoupon and cLogId hold the coupon flag and ids of the latest calculation request;
     * postBuyOrderNew sets isUseCoupon again and uses its own local id.
     */
    private String isUseCoupon = "0";
    private String cLogId = "";
}
