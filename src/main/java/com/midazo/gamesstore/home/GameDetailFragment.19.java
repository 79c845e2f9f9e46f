package com.midazo.gamesstore.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import com.midazo.MyView.GameDetailRedView;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.GameDetailSelectGoodsNewDialog;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.Data.ApiResultNew;
import com.midazo.gamesstore.Data.CarmlandData;
import com.midazo.gamesstore.Data.CoupondataList;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.Data.game.GameDetailData;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;
import java.util.ArrayList;
import java.util.List;

import jiguang.chat.activity.fragment.BaseFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the order setting and benefit replies for a game purchase and pushes coupons, P coins,
 * allowance, pay modes and phone into the select-goods dialog.
 */
public class GameDetailFragment<VM extends GameDetailNewViewModel<GameDetailData>> extends BaseFragment implements GameDetailNewViewModel.MyCallBack, PopupWindow.OnDismissListener, View.OnClickListener, InputDialog.dialogListener, GameDetailRedView2.clickListener, GameDetailRedView.clickListener, GamedetailGuidePopupWindow.MoveViewInterFace {
    private ArrayList<CarmlandData> vBuyDatas = new ArrayList<CarmlandData>();
    private ArrayList<CoupondataList> vCoupons = new ArrayList<CoupondataList>();
    private ArrayList<CoupondataList> unCoupons = new ArrayList<CoupondataList>();
    private int creditshow = 0; //是否显示p币抵扣
    private float creditsprice = 0f; //p币抵扣的金额
    private String creditinfo = ""; //PB币用途的描述
    private int creditsnum = 0; // P币数量
    private float tv_dikou = 0f; //计算抵扣后减少的金额
    private int couponAvailableNum = 1;
    private String discountTotal = "0";
    private boolean isshowusercard = false;//是否显示月卡或年卡
    /**
     * Summed from the order nums in every reply; never reset in this class.
     */
    private int n_num = 0; //购买数量
    private String iphone = "";
    private List<PayModeInfo> vPayModes = new ArrayList<PayModeInfo>();

    private int canUseCoupon = 0; //0：不可用，1：可用
    private String yhLogId = ""; //优惠劵id
    private List<String> yhLogIdList = new ArrayList<>();

    private float tv_yhnousemoney = 0f; //计算用优惠劵后减少的金额

    private CoupondataList yh_data = null; //优惠券数据

    private String pidstr, numStr, sTypeStr, classid, type;

    /**
     * Set when a benefit calculation request is sent; not cleared in this class.
     */
    private boolean isBeingCalculated = false;
    private String isrType = "1", isUseCoupon = "0", couponValue = "";
    private int useCredits = 0, useCreditsNum = 0, useAllowance = 0;

    private String allowanceNum = ""; //使用的补贴数量
    private boolean showbuytj = false;
    private int cbselected = 1;//是否选中帮充值信息
    private String paymodeName = "";
    private String maxCouponMoney = "";
    private int currentQuantity = 1; // 当前选中的商品数量
    private String currentProId = ""; // 当前商品ID

    private GameDetailSelectGoodsNewDialog mSelectNewDialog;

    private float maxCreditsDiscount;
    private int maxCreditsNum;
    private float maxAllowanceDiscount;
    private int mShowAllowance;
    private String mUseAllowanceNum;
    private float mUseAllowanceF;
    private String goodsTotalMoney;
    private String originalPrice;
    private String finalMoney;

    boolean isGetYhCode = false;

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
}
