package com.midazo.gamesstore.home;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import com.midazo.MyView.GameDetailRedView;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.CarmlandData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.game.GameDetailData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.ThirdConfig;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.databinding.FragmentGamedetailBinding;
import com.midazo.gamesstore.tool.GameReportUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.galranix.Adapter.PayResult;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.ArrayList;
import java.util.Map;

import jiguang.chat.activity.fragment.BaseFragment;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Game detail screen. It implements the callbacks of its view model, the input dialog, the guide
 * popup and both red views itself, so those components call straight back into this fragment.
 */
public class GameDetailFragment<VM extends GameDetailNewViewModel<GameDetailData>> extends BaseFragment implements GameDetailNewViewModel.MyCallBack, PopupWindow.OnDismissListener, View.OnClickListener, InputDialog.dialogListener ,GameDetailRedView2.clickListener, GameDetailRedView.clickListener, GamedetailGuidePopupWindow.MoveViewInterFace{

    private FragmentGamedetailBinding mBinding;
    private String pid="";
    private boolean isCollection=false;
    private boolean isQuery = false;//判断是否正在查询充值渠道
    /**
     * Counter advanced by one on each serviceTimeTicker tick.
     */
    private Long serviceTime = 0l;
    private ArrayList<CarmlandData> vBuyDatas = new ArrayList<>();       //商品数据
    /**
     * Reported as the product count in the douyin payment report.
     */
    private int n_num = 0;
    private boolean isBeingCalculated = false;
    private UILApplication myApp = null;
    private String payName = "";    //表示充值的渠道
    private String channelname="";
    private String finalMoney;//支付的金额，用于抖音上报
    /**
     * Order id handed to the success and order detail screens and to the payment reports.
     */
    private String formid;
    private boolean bPayClick =false;       //处理用户频繁点击支付按钮

    /**
     * Price passed to trackPayEvent; getNPrice() refreshes it just before each use.
     */
    private int nprice = 0;

    /**
     * Dispatches server replies by message code. Most carry the body as the "json" string in the
     * data bundle, 222 carries an int "result" and 1111 a map in msg.obj. Built without a Looper
     * argument, it runs on the thread that creates the fragment.
     */
    Handler myHander = new Handler() {
        public void handleMessage(Message msg) {
            Activity activity = getActivity();
            // Replies arrive asynchronously and can land after the screen starts closing. Every
            // branch below touches views, the context or getActivity(), so all messages are
            // dropped once the activity is null, finishing or destroyed.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            Bundle data = null;
            String jsonString = null;
            switch (msg.what) {
                case 5:     //查询详细信息的返回
                    data = msg.getData();
                    jsonString = data.getString("json");
                    praseSelectDataJson(jsonString);
                    break;
                case 54:
                    String param = msg.getData().getString("json");
                    if (param == null || "".equals(param)) {
                        return;
                    }
                    break;
                case 18:
                    String collectJsonRes = msg.getData().getString("json");
                    if (collectJsonRes == null || "".equals(collectJsonRes)) {
                        return;
                    } else {
                        try {
                            JSONObject collectJson = new JSONObject(collectJsonRes);
                            int status = collectJson.optInt("status", 0);
                            if (status == 1) {
                                isCollection=true;
                                String collectMsg = collectJson.optString("msg", "");
                                Drawable collectDrawable = getContext().getResources().getDrawable(R.drawable.collect_a);
                                // setCompoundDrawables draws with the drawable's own bounds, so
                                // they are set to its minimum size first. Without this the icon
                                // has empty bounds and does not show.
                                collectDrawable.setBounds(0,0,collectDrawable.getMinimumWidth(),collectDrawable.getMinimumHeight());
                                mBinding.tvCollect.setCompoundDrawables(null,collectDrawable,null,null);

                                if(DataHelper.getInstance().getUserinfo()!=null)
                                {
                                    // Only the cached user object is counted. Without userinfo the
                                    // count is left alone, but the icon and setActivityCollect
                                    // still change.
                                    int numtemp=DataHelper.getInstance().getUserinfo().collection;
                                    DataHelper.getInstance().getUserinfo().collection=++numtemp;
                                }

                                //修改我的界面收藏数字
                                setActivityCollect(true);
                            }
                        } catch (JSONException jsonException) {
                            Log.w("GameDetailFragment", "parse collect result failed", jsonException);
                        }
                    }
                    break;
                case 20:
                    String delCollectJsonRes = msg.getData().getString("json");
                    if (delCollectJsonRes == null || "".equals(delCollectJsonRes)) {
                        return;
                    } else {
                        try {
                            JSONObject delCollectJson = new JSONObject(delCollectJsonRes);
                            int status = delCollectJson.optInt("status", 0);
                            if (status == 1) {
                                isCollection=false;
                                String delCollectMsg = delCollectJson.optString("msg", "");
                                Drawable collectDrawable = getContext().getResources().getDrawable(R.drawable.collect_b);
                                collectDrawable.setBounds(0,0,collectDrawable.getMinimumWidth(),collectDrawable.getMinimumHeight());
                                mBinding.tvCollect.setCompoundDrawables(null,collectDrawable,null,null);
                                if(DataHelper.getInstance().getUserinfo()!=null)
                                {
                                    int numtemp=DataHelper.getInstance().getUserinfo().collection;
                                    // Clamps the cached count at zero: 3 becomes 2, 1 becomes 0,
                                    // and 0 or a negative value is stored as 0.
                                    if(numtemp > 1)
                                        --numtemp;
                                    else
                                        numtemp=0;

                                    DataHelper.getInstance().getUserinfo().collection=numtemp;
                                }
                                //修改我的界面收藏数字
                                setActivityCollect(false);
                            }
                        } catch (JSONException jsonException) {
                            Log.w("GameDetailFragment", "parse delcollect result failed", jsonException);
                        }
                    }
                    break;
                case 22: {
                    //拿临时code请求服务器获取token
                    Bundle bundle = msg.getData();
                    String jsonStr = bundle.getString("json");
                    getToken(jsonStr);
                }
                break;
                case 123:
                    String jsonData_OrderTmp = msg.getData().getString("json");
                    praseOrderTmp(jsonData_OrderTmp);
                    break;
                case 134:
                    String companyTmp = msg.getData().getString("json");
                    praseCompanyTmp(companyTmp);
                    break;
                case 59:        //查询活动页面域名
                    String activityAdJson = msg.getData().getString("json");
                    // Codes 59, 62 and 63 skip their parsers on a null or empty reply. The other
                    // codes pass the raw string through unchecked.
                    if (activityAdJson != null && !"".equals(activityAdJson)) {
                        analyzeAdJson(activityAdJson);
                    }
                    break;
                case 62:
                    String jsonDataOrder = msg.getData().getString("json");
                    if (jsonDataOrder != null && !"".equals(jsonDataOrder)) {
                        praseOrderJson(jsonDataOrder);
                    }
                    break;
                case 63:
                    String jsonDataCreateOrder = msg.getData().getString("json");
                    if (jsonDataCreateOrder != null && !"".equals(jsonDataCreateOrder)) {
                        praseCreateOrder(jsonDataCreateOrder);
                    }
                    break;
                case 64:
                    // Cleared before the empty check, so a blank reply still allows the next
                    // channel query.
                    isQuery = false;
                    String jsonDataQueryOrder = msg.getData().getString("json");
                    if (jsonDataQueryOrder != null && !"".equals(jsonDataQueryOrder)) {
                        praseQureyOrder(jsonDataQueryOrder);
                    }
                    break;
                case 91:
                    String jsonDataRed = msg.getData().getString("json");
                    praseArrivalData(jsonDataRed);
                    break;
                case 58:
                    String strArrivaldata = msg.getData().getString("json");
                    praseTimeJson(strArrivaldata);
                    break;
                case 83:
                    String jsonDataCon = msg.getData().getString("json");
                    praseUseStatus(jsonDataCon);
                    break;
                case 148://获取当前用户是否刷底
                    String jsonDataButtomActive = msg.getData().getString("json");
                    praseRightTab(jsonDataButtomActive);
                    break;
                case 50:
                    String jsonDataCidReceive = msg.getData().getString("json");
                    praseCidReceive(jsonDataCidReceive);
                    break;
                //查询计算价格
                case 126:
                    // Cleared before the reply is read, so the price can be recalculated even when
                    // this reply is empty.
                    isBeingCalculated = false;
                    String strCalculate = msg.getData().getString("json");
                    readcalculateBenefitsJson(strCalculate);
                    break;
                case 125:
                    //防止用户多次点击支付
                    bPayClick = false;
                    // The flag is already reset here, so the pay button works again whatever
                    // readOrderCreateJson finds.
                    String strCreateOrder = msg.getData().getString("json");
                    readOrderCreateJson(strCreateOrder);
                    break;
                case 124:
                    String jsonSetNewOrder = msg.getData().getString("json");
                    readOrderSetNewJson(jsonSetNewOrder);
                    break;
                case 222:
                    int wxpay_Result = msg.getData().getInt("result");
                    // 0 means success, -1 failure and -2 cancel. Any other result value does
                    // nothing.
                    if (0 == wxpay_Result) {//支付成功

                        Intent intent = new Intent(getContext(), PaySuccessActivity.class);
                        intent.putExtra("INTENT_EXTRA_ORDER_ID", formid);

                        if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
                            // nprice is filled by getNPrice() and has to be refreshed right before
                            // trackPayEvent reads it.
                            getNPrice();
                            ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice,
                                    "CNY", formid, "", "微信");
                        }
                        // payName must be set before the report below copies it into paytype. The
                        // tracking call above passes the channel name literally instead.
                        payName = "微信";

                        if("douyin".equals(channelname)){
                            String commodityName = "";
                            String commodityID = "";
                            int productNum = 0;
                            // Only the first item is reported. With no items the name and id go
                            // out as empty strings, while productNum still comes from n_num.
                            if(vBuyDatas!=null && vBuyDatas.size()>0){
                                commodityName = vBuyDatas.get(0).name;
                                commodityID = vBuyDatas.get(0).pid;
                            }
                            productNum = n_num;
                            String payamount = finalMoney;
                            String paytype = payName;
                            GameReportUtil.getInstance().StatisticsPayInfo(formid, commodityName, commodityID, productNum, paytype, payamount);
                        }
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_oper", "支付成功");
                        Handler myOrderHandler = ApplicationUtil.getUILApplication(getContext()).getFirstHandler();
                        // Message 115 is sent only when the first handler exists.
                        if (myOrderHandler != null) {
                            myOrderHandler.sendEmptyMessage(115);
                        }
                        // Called before starting the next screen, so the caller gets result code 3
                        // whichever way the payment ended.
                        getActivity().setResult(3);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else if (-1 == wxpay_Result) {//支付失败
                        //刷新
                        if (myApp != null && null != myApp.getMyOrderHandler()) {
                            myApp.getMyOrderHandler().sendEmptyMessage(9);
                        }
                        GlobalToast.showToastShort("支付失败");
                        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                        intent.putExtra("orderid", formid);
                        getActivity().setResult(3);
                        startActivity(intent);
                    } else if (-2 == wxpay_Result) {
                        GlobalToast.showToastShort("用户取消");
                        //刷新
                        if (myApp != null && null != myApp.getMyOrderHandler()) {
                            myApp.getMyOrderHandler().sendEmptyMessage(9);
                        }
                        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                        intent.putExtra("orderid", formid);
                        getActivity().setResult(3);
                        startActivity(intent);
                    }
                    break;
                case 1111: {
                    // The sender must put a Map<String, String> in msg.obj; the cast is unchecked.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult(); // 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Intent intent = new Intent(getContext(), PaySuccessActivity.class);
                        intent.putExtra("INTENT_EXTRA_ORDER_ID", formid);
                        if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
                            getNPrice();
                            ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice,
                                    "CNY", formid, "", "支付宝");
                        }
                        payName = "支付宝";
                        if("douyin".equals(channelname)){
                            String commodityName = "";
                            String commodityID = "";
                            int productNum = 0;
                            if(vBuyDatas!=null && vBuyDatas.size()>0){
                                commodityName = vBuyDatas.get(0).name;
                                commodityID = vBuyDatas.get(0).pid;
                            }
                            productNum = n_num;
                            String payamount = finalMoney;
                            String paytype = payName;
                            GameReportUtil.getInstance().StatisticsPayInfo(formid, commodityName, commodityID, productNum, paytype, payamount);
                        }
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_oper", "支付成功");
                        Handler myOrderHandler = ApplicationUtil.getUILApplication(getContext()).getFirstHandler();
                        if (myOrderHandler != null) {
                            myOrderHandler.sendEmptyMessage(115);
                        }
                        getActivity().setResult(3);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            GlobalToast.showToastShort("支付结果确认中");
                        } else {
                            // 其他值判断为支付失败
                            GlobalToast.showToastShort("支付失败");
                            //刷新
                            if (myApp != null && null != myApp.getMyOrderHandler()) {
                                myApp.getMyOrderHandler().sendEmptyMessage(9);
                            }
                        }
                        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                        intent.putExtra("orderid", formid);
                        getActivity().setResult(3);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                }
                break;
                case 146:
                    String requestAddWish = msg.getData().getString("json");
                    praseAddWish(requestAddWish);
                    break;
                case 149:
                    String getProductExtraIfo = msg.getData().getString("json");
                    praseProductExtra(getProductExtraIfo);
                    break;
                case 114:
                    String newUserAd = msg.getData().getString("json");
                    praseNewUserAd(newUserAd);
                    break;
                case 120:
                    String getRealName = msg.getData().getString("json");
                    praseRealName(getRealName);
                    break;
                case 89:
                    String getRealNameQuery = msg.getData().getString("json");
                    praseRealNameQuery(getRealNameQuery);
                    break;
                case 150:
                    String getDiscountUserComing = msg.getData().getString("json");
                    praseDiscountUpComing(getDiscountUserComing);
                    break;

            }
        }
    };

    private int queryNum = 1;
    private boolean isInPayProcess = false;

    /**
     * Reposts itself every 1000 ms on myHander, so serviceTime grows by one per second until the
     * callback is removed with removeCallbacks. Posting it twice would make the counter run twice
     * as fast. Posted Runnables skip handleMessage, so the activity check there does not stop this
     * loop.
     */
    private final Runnable serviceTimeTicker = new Runnable() {
        @Override
        public void run() {
            serviceTime++;
            myHander.postDelayed(this, 1000);
        }
    };

    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform"+platform);
            // The WeChat favourites target gets a "collected" toast; every other platform reports
            // a share.
            if(platform.name().equals("WEIXIN_FAVORITE")){
                GlobalToast.showToast(platform + " 收藏成功啦",0);
            }else {
                GlobalToast.showToast(platform + " 分享成功啦",0);
            }

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            GlobalToast.showToast(platform + " 分享失败啦",0);
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            GlobalToast.showToast(platform + " 分享取消了",0);
        }
    };


}
