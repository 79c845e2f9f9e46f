package com.midazo.gamesstore.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.PopupWindow;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.MyView.GameDetailDlcGoodsNewDialog;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.GameDetailSteamBuyDialog;
import com.midazo.MyView.Utils;
import com.midazo.MyView.dialog.SteamBuyDialog;
import com.midazo.MyView.dialog.SteamBuyResultDialog;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.CarmlandData;
import com.midazo.gamesstore.Data.CoupondataList;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.newuserwel.NewUserADData;
import com.midazo.gamesstore.Data.steambuy.SteamBuyOrderCreateData;
import com.midazo.gamesstore.Data.steambuy.SteamOrdersetData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.ThirdConfig;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.databinding.FragmentGamdetailDlcBinding;
import com.midazo.gamesstore.databinding.LayoutGameDetailHeadDlcBinding;
import com.midazo.gamesstore.home.steambind.AppSteamBindActivity;
import com.midazo.gamesstore.secondhand.WaitingDialog;
import com.midazo.gamesstore.tool.GameReportUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.GsonCodeUtil;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;
import java.util.ArrayList;
import java.util.List;

import jiguang.chat.activity.fragment.BaseFragment;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail screen for a DLC item. It draws the price-trend tabs, scrolls for the guide popup,
 * handles results from the payment, Steam-bind and coupon screens, runs the Steam purchase flow
 * and shows the new-user ad.
 */
public class GameDetailDlcFragment extends BaseFragment implements GameDetailRedView2.clickListener, GameDetailDlcViewModel.MyDlcCallBack, PopupWindow.OnDismissListener, View.OnClickListener, InputDialog.dialogListener, GamedetailGuidePopupWindow.MoveViewInterFace {
    protected FragmentGamdetailDlcBinding mBinding;
    protected LayoutGameDetailHeadDlcBinding mHeaderBinding;

    private String paymentSchema;
    private SteamBuyDialog steamBuyDialog;
    private SteamBuyResultDialog steamBuyResultDialog;
    private WaitingDialog mWaitingDialog;

    private FragmentContainerHelper priceTrendContainerHelper;
    /**
     * Tab order matters: the click handler shows the 30-day chart for index 0 and the 12-month
     * chart for any other index.
     */
    private String[] mPriceTrendList = new String[]{"30天", "12个月"};

    private GamedetailGuidePopupWindow guidePopupWindow;

    private GameDetailDlcGoodsNewDialog dlcGoodsNewDialog;
    private String formid;
    private String pid;
    private String finalMoney;

    private void initPriceTrendMagicIndicator() {
        mHeaderBinding.priceTrendIndicator.setBackgroundResource(R.drawable.bg_game_price_inv);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // A null tab list yields no tabs instead of failing.
                return mPriceTrendList == null ? 0 : mPriceTrendList.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView commonPagerTitleView = new ColorTransitionPagerTitleView(context);
                commonPagerTitleView.setNormalColor(Color.parseColor("#ffffff"));
                commonPagerTitleView.setSelectedColor(Color.parseColor("#999999"));
                commonPagerTitleView.setmNormalSize(12);
                commonPagerTitleView.setmSelectedSize(12);
                // Tab titles are converted to the user's language setting before display.
                commonPagerTitleView.setText(ChineseUtils.toConvert(mPriceTrendList[index], DataHelper.getInstance(getContext()).getUserinfo().getLang()));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The helper is read at click time, so it only has to exist before the
                        // first tap, not when the adapter is built.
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
                // The bar is 21dp tall and the pill is inset 1dp on each side. The height drops
                // 2dp and the Y offset is 1dp so the pill sits centred. At density 2 this gives 42
                // - 2*2 = 38px.
                indicator.setLineHeight(UIUtil.dip2px(context, 21) - UIUtil.dip2px(context, 1) * 2);
                indicator.setRoundRadius(context.getResources().getDimension(R.dimen.common_navigator_RoundRadius4));
                indicator.setYOffset(UIUtil.dip2px(context, 1));
                indicator.setXOffset(UIUtil.dip2px(context, 1));
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });
        mHeaderBinding.priceTrendIndicator.setNavigator(commonNavigator);
        // The helper is bound to the indicator only after setNavigator, so it animates the
        // navigator set just above.
        priceTrendContainerHelper = new FragmentContainerHelper(mHeaderBinding.priceTrendIndicator);
        // Switching tabs takes 300 ms with an overshoot tension of 2.0.
        priceTrendContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        priceTrendContainerHelper.setDuration(300);
    }

    /**
     * Type 1 aims the guide at "more data" and type 2 at "notify me". Any other type does nothing.
     * Both targets get the same 6dp value.
     */
    @Override
    public void moveView(int type) {
        int dpValue = 6;
        //更多数据
        if (type == 1) {
            // Scroll offsets are kept in dp and converted to pixels here.
            mBinding.rvBody.scrollBy(0, Utils.dp2px(getActivity(), scrollY_moreData));
            // Posting waits until the scroll has been laid out, so the rect is the target's new
            // on-screen position, not the old one.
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

    private String steamBuyId = "";
    private String steamBuyPayType = "";
    private boolean isQuery = false;
    private String orderkey;
    private boolean viewModelObserversBound = false;
    private boolean detailObserverBound = false;
    private String currentDetailRequestId = "";
    private String yhLogId = ""; //优惠券id
    private String callbackurl = "";
    private String payName = "";//支付类型
    private UILApplication myApp = null;
    private String channelname = "";
    boolean isGetYhCode = false;

    /**
     * Request codes: 100 with result 200 carries the payment JSON, and 100 otherwise claims the ad
     * award. 101 comes back from Steam binding, 102 from Steam payment, 333 with 222 from coupon
     * picking, and 105 from a payment response.
     */
    @Override
    public void onActivityResult(int requestCode, int b, Intent data) {
        super.onActivityResult(requestCode, b, data);
        // This branch returns early, so a 100/200 result never reaches the ad-award branch below.
        if (requestCode == 100 && b == 200) {

            Bundle bundle = data.getExtras();
            String pay_result = bundle.getString("pay_result");//pay_result内容
            if (myApp != null) {
                myApp.isPayClose = false;
            }

            // A null or empty pay_result is ignored but still ends handling at the return.
            if (pay_result != null && !"".equals(pay_result)) {


                try {
                    JSONObject obj = new JSONObject(pay_result);

                    String state = "";
                    // The field is cleared first so a schema from an earlier payment is never
                    // reused. Any key missing from the JSON stays as an empty string.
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

                    // Recognised states are success, cancel, fail and query. Any other state does
                    // nothing.
                    if ("success".equals(state)) {//支付成功状态
                        //更新
                        getNPrice();

                        if (dlcGoodsNewDialog != null && dlcGoodsNewDialog.isShowing()) {
                            dlcGoodsNewDialog.hide();
                        }

                        if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
                            // payName changes only for APMP or WX. Any other schema keeps the
                            // previous value in the field.
                            if ("APMP".equals(paymentSchema)) {
                                ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", formid, "", "支付宝");
                                payName = "支付宝";
                            } else if ("WX".equals(paymentSchema)) {
                                ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", formid, "", "微信");
                                payName = "微信";
                            }
                        }

                        if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
                            ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", formid, "", "支付宝");
                        }

                        if ("douyin".equals(channelname)) {
                            String pname = "";
                            // These locals hide the pid field. Only the first purchased entry is
                            // reported, and an empty list reports an empty name and id.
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
                            // Message 115 goes to the app's first handler only when one exists.
                            ha.sendEmptyMessage(115);
                        }

                        Intent intent = new Intent(getContext(), PaySuccessActivity.class);
                        intent.putExtra("INTENT_EXTRA_ORDER_ID", formid);
                        // The result is set before moving on, so the host activity returns 3 to
                        // its own caller.
                        getActivity().setResult(3);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                    } else if ("cancel".equals(state)) {//取消状态
                        if (dlcGoodsNewDialog != null && dlcGoodsNewDialog.isShowing()) {
                            dlcGoodsNewDialog.hide();
                        }
                        // Cancel and fail both open the order detail for the same order id.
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

            return;
        }
        //领取代金券
        if (requestCode == 100) {
            getAdAward();
        }

        // After a successful Steam bind, the order-set request is repeated with the same
        // steamBuyId.
        if (requestCode == 101 && b == 101) {
            steamByOrder();
        }

        //steam 回调
        if (requestCode == 102) {

            // 104 means the Steam payment was cancelled. Any other result triggers an order status
            // query.
            if (b == 104) {

                if (steamBuyDialog != null) {
                    steamBuyDialog.dismiss();
                }
                // The result dialog's "check" button opens the order stored in orderkey.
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
                // A query runs only while no query is flagged as in progress.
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

        // Two reply shapes arrive here. With isUseYhCode, a single coupon's yh_code is used, or
        // the coupon is cleared when null. Otherwise the "selected_coupons" list is used. If that
        // extra is absent, yhLogId keeps its value.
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

                    // A null or empty selection clears the coupon id.
                    if (selectedCouponsDataList == null || selectedCouponsDataList.size() == 0) {
                        yhLogId = "";
                    } else {
                        List<String> selectedCouponsLogidlist = new ArrayList<>();

                        for (CoupondataList couponData : selectedCouponsDataList) {
                            // Only coupons marked used are sent. For example, logids a1 and b2
                            // become "a1,b2".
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

        if (requestCode == 105) {
            if (data != null) {

                String payRespCode = data.getStringExtra("payRespCode");
                String payRespMsg = data.getStringExtra("payRespMsg");
                String payOrderNum = data.getStringExtra("payOrderNum");
                String payCallbackUri = data.getStringExtra("payCallbackUri");
                // The order status is re-queried through callbackurl only when one is set.
                if (!TextUtils.isEmpty(callbackurl)) {
                    queryOrderStatus(callbackurl);
                }

            }

        }
    }

    /**
     * The host must be GameDetailDlcNewActivity, or the cast throws. A finishing or destroyed host
     * is skipped.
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
     * The reply is read in one of two shapes. With webapi2, the data object is read only when code
     * is 200. Otherwise the whole body is the payload. A non-200 reply leaves a fresh
     * NewUserADData whose default values are still saved.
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

                // Ad images are stored and the banner updated only when tjdata is present. The
                // banner shows only when the stored open flag is 1.
                if (items.getTjdata() != null) {
                    DataHelper.getInstance().setNewUser_homeAdv(items.getTjdata().getIndexAdv());
                    DataHelper.getInstance().setNewUser_detailAdv(items.getTjdata().getDetailAdv());
                    DataHelper.getInstance().setNewUser_globalAdv(items.getTjdata().getGlobalAdv());

                    boolean isNewUser = DataHelper.getInstance().getNewUserAdOpen() == 1;
                    if (isNewUser) {

                        mHeaderBinding.ivNewUserWel.setVisibility(View.VISIBLE);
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

    /**
     * Binding flags and the request id are reset so observers bind again to the next view. Pending
     * handler messages are dropped so none touch the destroyed view.
     */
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
    }

    /**
     * The pid is kept even when empty, because the retry after Steam binding reads steamBuyId. An
     * order is placed only for a non-empty pid.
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
     * Steam status 1 opens the buy dialog, 2 opens binding with request 101, and 0 shows the
     * server message. Other values do nothing. Webapi2 reads data.steamstatus only when code is
     * 200. The legacy format reads the top-level "status". A parse failure leaves 0.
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
                    // Type -1 places no order. Any other type is sent as the pay type string.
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
     * A legacy reply is normalised into the webapi2 shape. Status 1 becomes code 200 with the
     * orderkey wrapped in DataDTO, and any other status is copied as the code. Without a status
     * key, the parsed code stays as it is.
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
                                // This local hides the field. The field is set only once the code
                                // is confirmed as 200.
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
                    // Kept so later Steam callbacks and the result dialog refer to this same
                    // order.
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

    /**
     * Stored in dp and converted in moveView.
     */
    private int scrollY_informMe = 0;
    private int scrollY_moreData = 0;

    private int n_num = 0;

    private ArrayList<CarmlandData> vBuyDatas = new ArrayList<>();

    /**
     * Sent as the amount in the payment tracking event.
     */
    private int nprice = 0;

}
