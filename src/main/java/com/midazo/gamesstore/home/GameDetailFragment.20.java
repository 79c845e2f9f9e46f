package com.midazo.gamesstore.home;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import com.midazo.MyView.GameDetailRedView;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.GameDetailSelectGoodsNewDialog;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.Data.CoupondataList;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.Data.game.GameDetailData;
import com.midazo.gamesstore.ThirdConfig;
import com.midazo.gamesstore.paycenter.PayManager;
import com.midazo.gamesstore.paycenter.PayQueryHelper;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InputDialog;
import com.galranix.chinese.ChineseUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import jiguang.chat.activity.fragment.BaseFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Game detail screen that drives coupon, credit and allowance selection, order creation and
 * payment. It keeps the last server-calculated prices in fields, which are used by the dialog and
 * the order request.
 */
public class GameDetailFragment<VM extends GameDetailNewViewModel<GameDetailData>> extends BaseFragment
        implements GameDetailNewViewModel.MyCallBack,
        PopupWindow.OnDismissListener, View.OnClickListener, InputDialog.dialogListener, GameDetailRedView2.clickListener, GameDetailRedView.clickListener, GamedetailGuidePopupWindow.MoveViewInterFace {
    private String formid;
    private GameDetailSelectGoodsNewDialog mSelectNewDialog;
    private float maxAllowanceDiscount;
    private int maxCreditsNum;
    private float maxCreditsDiscount;
    private int mShowAllowance;
    private float mUseAllowanceF;
    private String mUseAllowanceNum;
    private String finalMoney;
    private PayQueryHelper payQueryHelper;
    private IWXAPI api;
    private PayManager.PayResultCallback mPayResultCallback;
    private String creditinfo = "";
    private int creditsnum = 0;
    /**
     * Forced to 0 in postBuyOrderNew when credits are not usable.
     */
    private int isusecredit = 1;
    private float creditsprice = 0;
    private int creditshow = 0;
    private ArrayList<CoupondataList> vCoupons = new ArrayList<>();
    private ArrayList<CoupondataList> unCoupons = new ArrayList<>();
    private float tv_dikou = 0.00f;
    private String discountTotal ="0";
    private int couponAvailableNum = 1;
    private String maxCouponMoney = "";//used to store the couponDiscount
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
    private String iphone = "";
    private List<PayModeInfo> vPayModes = new ArrayList<>();
    private boolean showbuytj = false;
    private int cbselected = 1;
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
    private boolean isInPayProcess = false;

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
    private String paymentSchema;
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
    private String paymodeName = "";
    private String appid = "", partnerid = "", prepayid = "", packagename = "", noncestr = "", timestamp = "", sign = "";
    private String payName = "";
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
    private int nprice = 0;
    private int canUseCoupon = 0;
    private String yhLogId = "";
    private List<String> yhLogIdList = new ArrayList<>();
    /**
     * Last couponDiscount from the server; it is shown directly when a coupon is selected.
     */
    private float tv_yhnousemoney = 0.00f;
    private CoupondataList yh_data = null;
    private String isUseCoupon = "0";
    private String couponValue = "";
    private int useCredits = 0;
    private int useCreditsNum = 0;
    private int useAllowance = 0;
    private String allowanceNum = "";
    private String inputPhoneNum = "";
    /**
     * Set to 0 before the real-name prompt from the benefits response.
     */
    private int realNameDialogType = 1;

    public void readToken() {
        // Shows the processing dialog before the token request is sent.
        setDialogProcessing(true);
        requestByToken(DataHelper.getInstance().getUserinfo().getToken());
    }
}
