package com.midazo.gamesstore.home;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import com.midazo.MyView.GameDetailDlcGoodsNewDialog;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.dialog.SteamBuyDialog;
import com.midazo.MyView.dialog.SteamBuyResultDialog;
import com.midazo.MyView.loadDialogUtils;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.CarmlandData;
import com.midazo.gamesstore.Data.CoupondataList;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.Data.steambuy.SteamBuyQueryResultData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.FragmentGamdetailDlcBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.GsonCodeUtil;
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
 * DLC purchase fragment on the game detail page. It parses the order settlement data into the
 * purchase dialog and polls the status of a Steam purchase order.
 */
public class GameDetailDlcFragment extends BaseFragment implements GameDetailRedView2.clickListener, GameDetailDlcViewModel.MyDlcCallBack, PopupWindow.OnDismissListener, View.OnClickListener, InputDialog.dialogListener, GamedetailGuidePopupWindow.MoveViewInterFace {

    protected FragmentGamdetailDlcBinding mBinding;
    private String type;
    private float maxCreditsDiscount;
    private int maxCreditsNum;
    private String maxCouponMoney = "";
    private int useCredits = 0;
    private int useCreditsNum = 0;
    private int useAllowance = 0;
    private String allowanceNum = "";
    private String paymodeName = "";
    /**
     * 代币折扣金额
     */
    private String mUseAllowanceNum;
    /**
     * 优惠卷折扣金额
     */
    private String discountTotal = "0";
    /**
     * 总金额
     */
    private String goodsTotalMoney;
    private String classid;
    private String pidstr;
    private String numStr;
    private String sTypeStr;
    private String originalPrice;
    private String finalMoney;
    private List<PayModeInfo> vPayModes=new ArrayList<>();
    private GameDetailDlcGoodsNewDialog dlcGoodsNewDialog;
    private int mShowAllowance;
    private float maxAllowanceDiscount;
    private ArrayList<CarmlandData> vBuyDatas = new ArrayList<>();
    private ArrayList<CoupondataList> vCoupons = new ArrayList<>();
    private ArrayList<CoupondataList> unCoupons = new ArrayList<>();
    private int creditshow = 0;
    private float creditsprice = 0.0F;
    private int creditsnum = 0;
    private String creditinfo = "";
    private float tv_dikou = 0.0F;
    /**
     * Stays 1 unless the order response provides couponAvailableNum.
     */
    private int couponAvailableNum = 1;
    private boolean showbuytj = false;
    private int cbselected = 1;
    private boolean isshowusercard = false;
    private int n_num = 0;
    private String iphone = "";
    private int canUseCoupon = 0;
    private List<String> yhLogIdList = new ArrayList<>();
    private String yhLogId = "";
    private CoupondataList yh_data = null;
    private float tv_yhnousemoney = 0.0F;

    private String orderkey;

    private SteamBuyDialog steamBuyDialog;
    /**
     * Shown after the message in the loading text while the order status is polled.
     */
    private int queryNum = 1;

    /**
     * When true, a successful order query shows a toast instead of driving the purchase dialogs.
     */
    private boolean isSteamBuyResult = false;



    private void steamBuyQueryorder(String orderkey) {
        requestSteamQueryOrder(orderkey, DataHelper.getInstance().getUserinfo().getToken());
    }

    private SteamBuyResultDialog steamBuyResultDialog;

    /**
     * Null, empty or non-JSON replies are ignored, leaving any open dialogs as they are.
     */
    private void praseQureyOrder(String str) {
        if (str != null && !"".equals(str)) {
            boolean jsonValid = GsonCodeUtil.getInstance().isJSONValid(str);
            if (jsonValid) {
                Gson gson = new Gson();
                SteamBuyQueryResultData response = gson.fromJson(str, SteamBuyQueryResultData.class);
                if (response != null) {
                    boolean isUseWebapi2 = DataHelper.getInstance().getIsUseWebapi2() == 1 ? true : false;
                    // Without webapi2 the server reports the state in a top-level "status" field
                    // instead of "code". Status 1 is rewritten to code 200 with a DataDTO rebuilt
                    // from the top-level fields, so the branches below handle both formats the
                    // same way. Any other status becomes the code and leads to the failure dialog.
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
                        // When a result page is already showing, a successful query only toasts
                        // the message and does not poll.
                        if (isSteamBuyResult) {
                            if (response.getMsg() != null) {
                                GlobalToast.showToast(response.getData().getMsg());
                            }
                        } else {
                            if (response.getData() != null) {
                                // The progress dialog is created once and reused across polling
                                // rounds, so only its message changes.
                                if (steamBuyDialog == null) {
                                    steamBuyDialog = new SteamBuyDialog(getContext());
                                    steamBuyDialog.show();
                                    steamBuyDialog.setMsg(response.getData().getCode());
                                } else {
                                    steamBuyDialog.setMsg(response.getData().getCode());
                                }
                                int code = response.getData().getCode();
                                // Codes 1, 2, 3 and 5 mean the order is still in progress. The
                                // same orderkey is queried again after 3 seconds, and the loading
                                // text shows the server message followed by queryNum. Polling
                                // continues until a reply arrives with another code or a non-200
                                // result.
                                if (code == 1 || code == 2 || code == 3 || code == 5) {
                                    myHander.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadDialogUtils.setDialogMsg(response.getData().getMsg() + "..." + queryNum);
                                            steamBuyQueryorder(orderkey);
                                        }
                                    }, 3000);//执行时间3s
                                } else if (code == 4) {
                                    // Code 4 waits on payment. Paytype 1 opens the payment page
                                    // under request code 102. Paytype 2 keeps polling without
                                    // opening a page. Any other paytype stops polling here.
                                    if (response.getData().getPaytype() == 1) {
                                        Intent intent = new Intent(getActivity(), WebActivity_QQ.class);
                                        intent.putExtra("json", response.getData().getPayurl());
                                        intent.putExtra("isSteamBuy", true);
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
     * The notice request is skipped when nobody is logged in or the token is empty.
     */
    private void arrivalNotice(String step) {
        if (DataHelper.getInstance().getUserinfo() == null || DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {
            return;
        }

        requestArrivalNotice(step, DataHelper.getInstance().getUserinfo().getToken());
    }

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
            // The server message is shown whatever the status. Only status 1 greys out the button.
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


    private void readOrderSetNewJson(String json) {
        // The processing dialog is closed first, so it closes on every path, including empty JSON
        // and parse errors.
        setDialogProcessing(false);
        if (json != null && !json.isEmpty()) {
            int code = 0;
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);
                // A reply without "code" is dropped without any message. A non-200 code shows the
                // translated server message, if one is given.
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
                // Both lists are cleared before refilling so that repeated loads do not duplicate
                // entries. unCoupons is cleared only when unavailableCouponList is present.
                vBuyDatas.clear();
                vCoupons.clear();
                JSONObject dataJson = jsonObject.getJSONObject("data");
                if (dataJson.has("isbind")) {
                    int isbind = dataJson.getInt("isbind");
                    // A nonzero isbind shows buytj and forces cbselected to 1. A zero value hides
                    // buytj and leaves cbselected as it was.
                    showbuytj = isbind != 0;
                    if (showbuytj) {
                        cbselected = 1;
                    }
                }
                if (dataJson.has("canUseCredits")) {
                    creditshow = dataJson.getInt("canUseCredits");
                    // The creditsDiscount check relies on creditsNum being present. If
                    // creditsDiscount is missing, getString throws and the outer catch ends the
                    // whole parse. For example, 100 credits worth 1.0 produces "使用100P币抵扣1.0元".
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
                    // The server's discount total also serves as the maximum coupon amount passed
                    // to the dialog.
                    maxCouponMoney = discountTotal = dataJson.getString("discountTotal");
                }
                // "order" is required. If it is missing, getJSONArray throws, everything after
                // this line is skipped and the dialog is not refreshed.
                JSONArray jsonArray = dataJson.getJSONArray("order");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject job = jsonArray.optJSONObject(i);
                    CarmlandData cdata = new CarmlandData();
                    // num, name, w_img and price must be present on every order item, because
                    // getString throws on a missing key.
                    cdata.num = job.getString("num");

                    if (job.has("type")) {
                        String stype = job.getString("type");
                        // Item type 4 or 5 turns the user card section on. Nothing in this method
                        // turns it back off.
                        if (stype.equals("4") || stype.equals("5")) {
                            isshowusercard = true;
                        }
                    }
                    try {
                        if (cdata.num != null && !"".equals(cdata.num)) {
                            // Each item's count is added into n_num, with an unparsable count
                            // adding 0. n_num is not cleared at the start of this method.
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

                // The pay mode list is rebuilt only when payConfig is present. Otherwise the
                // previous list is kept.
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

                // A phone number under "user" takes precedence over the top-level "iphone".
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
                                // The preselected coupon ids are read only when canUseCoupon is 1
                                // and yhLogId is an array. For example, ["12","34"] becomes
                                // "12,34". An empty array or a non-array value leaves the previous
                                // yhLogId unchanged.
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
                        // A coupon matches only when yhLogId equals its logid exactly. When
                        // several ids were joined with commas, no single coupon matches and
                        // yh_data keeps its earlier value.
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
                    // When availableCouponList is an array, it replaces the coupons built from
                    // couponData above. Its parse errors are caught here, so the rest of the
                    // response is still applied.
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
                // The dialog is refreshed only if it already exists. Credit, allowance and
                // pay-mode choices are reset because the prices they were based on have just been
                // replaced.
                if (dlcGoodsNewDialog != null) {
                    //刷新页面
                    useCredits = 0;
                    useCreditsNum = 0;
                    useAllowance = 0;
                    allowanceNum = "";
                    paymodeName = "";
                    // vPayModes itself is replaced by the modes with isshow == 1. Hidden modes
                    // stay gone until a later response carries payConfig again.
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
                    // A balance of null, empty or "0.00" is passed as "0". Any other text, such as
                    // "0.0", is passed through unchanged.
                    String realAllowanceNum = "0";
                    if (DataHelper.getInstance().getUserinfo().userAllowanceBalance != null && !"".equals(DataHelper.getInstance().getUserinfo().userAllowanceBalance)) {
                        if ("0.00".equals(DataHelper.getInstance().getUserinfo().userAllowanceBalance)) {
                            realAllowanceNum = "0";
                        } else {
                            realAllowanceNum = DataHelper.getInstance().getUserinfo().userAllowanceBalance;
                        }
                    }
                    dlcGoodsNewDialog.setAllowance(mShowAllowance, "", realAllowanceNum, maxAllowanceDiscount);
                    dlcGoodsNewDialog.setPhoneNum(iphone);
                    // The coupon area is hidden only when credits, allowance and coupons are all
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
}
