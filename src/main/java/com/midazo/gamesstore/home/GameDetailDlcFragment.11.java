package com.midazo.gamesstore.home;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.alipay.sdk.app.PayTask;
import com.allpayx.sdk.AllPayEngine;
import com.midazo.MyView.GameDetailDlcGoodsNewDialog;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.CoupondataList;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.UILApplication;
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
import java.util.Map;

import jiguang.chat.activity.fragment.BaseFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Buy sheet for a game's DLC goods. It asks the server for the price after coupon, P币 and 余币,
 * shows the result in dlcGoodsNewDialog, creates the order, then hands the pay data to Alipay,
 * WeChat or AllPayEngine.
 */
public class GameDetailDlcFragment extends BaseFragment implements GameDetailRedView2.clickListener, GameDetailDlcViewModel.MyDlcCallBack, PopupWindow.OnDismissListener, View.OnClickListener, InputDialog.dialogListener, GamedetailGuidePopupWindow.MoveViewInterFace {

    private ArrayList<CoupondataList> vCoupons = new ArrayList<CoupondataList>(); // 可用优惠券列表
    private ArrayList<CoupondataList> unCoupons = new ArrayList<CoupondataList>(); // 不可用优惠券列表

    private int creditshow = 0;  // 是否显示 pcoin
    private float creditsprice = 0;
    private int creditsnum = 0;
    private  String creditinfo = "";
    private float tv_dikou = 0;
    private GameDetailDlcGoodsNewDialog dlcGoodsNewDialog;
    /**
     * Stays 1 until a price response carries couponAvailableNum, so the sheet starts out assuming
     * coupons exist.
     */
    private int couponAvailableNum = 1; // 默认有优惠券
    private boolean showbuytj = false;
    private int cbselected = 1;
    private String discountTotal = "0";
    private String iphone = "";
    private List<PayModeInfo> vPayModes = new ArrayList<>();
    private int canUseCoupon = 0;
    private List<String> yhLogIdList = new ArrayList<>();
    private String yhLogId = "";
    private CoupondataList yh_data = null;
    private float tv_yhnousemoney = 0;
    private String mUseAllowanceNum;
    private int mShowAllowance;
    private float maxAllowanceDiscount;
    /**
     * Largest couponDiscount seen while no coupon id is selected. It only ever rises, so the shown
     * coupon saving does not shrink between recalculations.
     */
    private String maxCouponMoney = "";

    /**
     * Does nothing until pidstr is set. Rebuilds the coupon flags from the current selection
     * before each price request.
     */
    private void readcalculateBenefits()
    {
        if (pidstr != null && !pidstr.isEmpty()) {
            isBeingCalculated = true;
            if (isrType == null) {
                isrType = "1";
            }
            isUseCoupon = "0";
            // A selected coupon id wins. Failing that, isGetYhCode asks for coupon use with an
            // empty value so the server can pick one. Otherwise the coupon is dropped, yhLogId
            // included.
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
            // isGetYhCode applies to one request only. Later calls fall back to yhLogId or to no
            // coupon.
            isGetYhCode = false;
        }
    }

    private void readcalculateBenefitsJson(String onResponse) {
        // Clears the processing state first, so it is also cleared on empty, non-200 or malformed
        // responses.
        setDialogProcessing(false);
        if (onResponse != null && !onResponse.isEmpty()) {
            try {
                JSONObject jsonObjCodeMessage = new JSONObject(onResponse);
                if (!jsonObjCodeMessage.has("code"))
                    return;

                int JsonCode = jsonObjCodeMessage.getInt("code");
                // A non-200 response shows only the server's msg, translated, and changes no
                // field.
                if (JsonCode != 200) {//如果获取不到数据
                    if (jsonObjCodeMessage.has("msg"))
                        GlobalToast.showToastShort(ChineseUtils.translate(jsonObjCodeMessage.getString("msg")));
                    return;
                }

                if (!jsonObjCodeMessage.has("data"))
                    return;

                JSONObject jsonObject = jsonObjCodeMessage.getJSONObject("data");
                // finalPrice, discountTotal, creditsDiscount and creditsNum are required. A
                // missing one throws JSONException, which skips the rest of the parse and the
                // dialog update. The optional fields below keep their old values when absent.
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
                        // Only an array form of yhLogId is read. The ids are joined with commas,
                        // for example ["12","34"] becomes "12,34". An empty array clears the list
                        // but leaves yhLogId as it was.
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
                            // For example, creditsnum 100 and creditsprice 1.0 give
                            // "使用100P币抵扣1.0元".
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
                            // The list is cleared only when the field is an array. If an element
                            // fails to parse, the coupons read before it stay and the rest are
                            // dropped. Keys missing from an element leave that coupon's defaults.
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
                            // Same rules as the available list above.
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
                    // With a selected coupon, the amount shown is this response's couponDiscount.
                    // Without one, it is the larger of this value and maxCouponMoney. For example,
                    // a stored "5.0" and a discount of 8 both become "8.0", and a later discount
                    // of 3 still shows "8.0".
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
                    // The server may quote a creditsDiscount even when P币 are off. The dialog
                    // shows 0 unless useCredits is 1.
                    if (useCredits == 0) {
                        creditValue = 0;
                    }
                    dlcGoodsNewDialog.setPcoin(creditshow, creditValue,
                            maxCreditsDiscount, maxCreditsNum,
                            DataHelper.getInstance().getUserinfo().credits);
                    String balance = "0";
                    // A null, empty or "0.00" balance is shown as "0".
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

    private String couponValue = "";//优惠券值，优惠券id或者优惠码
    private int useCredits = 0;//是否使用P币 0不使用 1使用
    private int useCreditsNum = 0;//使用的P币数量
    private int useAllowance = 0;//是否使用余币[0:不使用,1:使用]
    private String allowanceNum = "";//使用的余币的数量(使用多少余币)

    private boolean isBeingCalculated = false ;//是否是在计算
    private String  isrType = "1";         //是否考虑会员
    private String  isUseCoupon = "0";     //是否使用优惠券
    private int localtype;
    private String paydata;
    private String paySelectType;
    private String paymodeName = "";
    private String formid ;
    private float maxCreditsDiscount;     // 最高p币折扣
    private int maxCreditsNum;            // 最高使用p币数量
    private int isusecredit = 1;          //是否使用P币（0-不使用，1-使用）
    private String finalMoney;

    private String numStr ;
    private String pidstr;
    private String sTypeStr;
    private String goodsTotalMoney ;

    private IWXAPI api;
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
    private UILApplication myApp = null;
    private String inputPhoneNum = "";

    /**
     * Sends the create-order request with the current selections. The token is URL-encoded as
     * UTF-8 and stays empty if encoding fails.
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
        // A phone number typed in the sheet takes precedence over the stored one.
        if(phoneValue == null || phoneValue.isEmpty())
        {
            phoneValue = iphone;
        }
        // Unlike the price request, isGetYhCode plays no part here. A coupon is sent only when
        // yhLogId is set.
        isUseCoupon = "0";
        if(yhLogId != null && !yhLogId.isEmpty()) {
            isUseCoupon = "1";
            couponValue = yhLogId;
        }else{
            couponValue = "";
        }

        String couponCode = "";
        if(yh_data != null) {
            // Only a type 2 coupon sends a code. A type 1 coupon is already covered by
            // couponValue.
            if (yh_data.yh_type == 1) {
                String couponLogId = yh_data.logid;
            } else if (yh_data.yh_type == 2) {
                couponCode = yh_data.yh_code;
            }
        }

        // Sent as "0" unless the option is shown, in which case the user's cbselected value is
        // sent.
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


    private void readOrderCreateJson(String onResponse) {
        if (onResponse != null && !onResponse.isEmpty()) {
            try {
                JSONObject jsonObjCodeMessage = new JSONObject(onResponse);
                int JsonCode = jsonObjCodeMessage.getInt("code");
                if (JsonCode == 200) {
                    if (jsonObjCodeMessage.has("data")) {
                        JSONObject jsonObject = jsonObjCodeMessage.getJSONObject("data");

                        // Status 2 opens the order detail with no pay step. Status 1 continues to
                        // payment with the returned authkey. Any other status shows the data's
                        // msg.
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

    /**
     * If no pay mode was picked, the first listed one is used and stays in paymodeName for later
     * calls.
     */
    private void readOrderGoPay(String authKey) {
        // 未选择支付方式时默认使用第一个
        if (paymodeName.isEmpty() && !vPayModes.isEmpty() && vPayModes.size() > 0) {
            paymodeName = vPayModes.get(0).paytype;
        }
        requestOrderGoPay(authKey, paymodeName, DataHelper.getInstance().getUserinfo().getToken());
    }

    private void readOrderGoPayJson(String onResponse) {
        if (onResponse != null && !onResponse.isEmpty()) {
            try {
                JSONObject jsonObjCodeMessage = new JSONObject(onResponse);
                int JsonCode = jsonObjCodeMessage.getInt("code");
                if (JsonCode == 200) {
                    // payMethod runs only after every pay field from this response has been
                    // stored. A 200 without data shows msg instead.
                    if (jsonObjCodeMessage.has("data")) {
                        JSONObject jsonObject = jsonObjCodeMessage.getJSONObject("data");
                        if (jsonObject.has("orderid"))
                        {
                            formid = jsonObject.getString("orderid");
                        }
                        if (jsonObject.has("paydata"))
                        {
                            // An object paydata carries either a tn or the WeChat fields. Without
                            // tn, all seven WeChat keys are required, and a missing one throws
                            // before payMethod is called. A string paydata is the order string
                            // passed to the Alipay SDK.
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
     * Branches on paySelectType, which may be a mainland or a HK variant, and on localtype from
     * plattype. Other combinations do nothing.
     */
    public void payMethod() {

        if("alipay_app".equals(paySelectType)||"alipay_hk_app".equals(paySelectType))
        {
            // plattype 2 opens the pay url in AppWebActivity with request code 105. That result
            // comes back through onActivityResult.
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
                // isPayClose is set before paying and cleared only after the result has been
                // posted.
                myApp.isPayClose = true;
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            PayTask alipay = new PayTask(getActivity());
                            String version = alipay.getVersion();
                            final Map<String, String> result = alipay.payV2(paydata, true);

                            Message msg = new Message();
                            // The SDK result map goes to myHander under what 1111.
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
                // Under plattype 2, a tn goes to AllPayEngine. Without one, the WeChat fields are
                // used directly.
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
     * Builds the WeChat pay request from the fields stored by readOrderGoPayJson, so it must run
     * after that parse. The app id is registered before the request is sent. Any failure is shown
     * as a toast.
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
        // The result comes back under request code 60.
        requestByUrl(60, url);
    }

    /**
     * Read and reset by readcalculateBenefits. It lets the next price request ask for a coupon
     * with no id selected.
     */
    boolean isGetYhCode = false;
}
