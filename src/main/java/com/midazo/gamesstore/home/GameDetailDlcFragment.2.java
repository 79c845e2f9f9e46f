package com.midazo.gamesstore.home;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.CarmlandData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.ThirdConfig;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.databinding.FragmentGamdetailDlcBinding;
import com.midazo.gamesstore.databinding.LayoutGameDetailHeadDlcBinding;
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
 * Product detail screen for DLC items. It binds the product header, handles collect/uncollect,
 * loads coupons and ads, and runs the order and payment flow. Network and payment results arrive
 * as Messages on myHander and are dispatched by msg.what.
 */
public class GameDetailDlcFragment extends BaseFragment implements GameDetailRedView2.clickListener, GameDetailDlcViewModel.MyDlcCallBack, PopupWindow.OnDismissListener, View.OnClickListener, InputDialog.dialogListener, GamedetailGuidePopupWindow.MoveViewInterFace {
    private boolean isQuery = false;
    private String pid;

    private static boolean isCollection;
    protected FragmentGamdetailDlcBinding mBinding;
    protected LayoutGameDetailHeadDlcBinding mHeaderBinding;
    protected GameDetailDlcViewModel mViewModel;
    protected boolean isTreasureGoods;
    private ArrayList<CarmlandData> vBuyDatas = new ArrayList<>();
    private int n_num = 0;
    private String finalMoney;
    private boolean needOpenDialog;
    private UILApplication myApp = null;
    private String formid;
    private String payName = "";
    private String channelname = "";
    private boolean bPayClick = false;
    private ActivityResultLauncher<Intent> newUserAdLoginLauncher, mBuyLoginLauncher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The ViewModel is scoped to this fragment, so it is recreated along with it. The callback
        // is set at once so that results from the first request are not lost.
        mViewModel = new ViewModelProvider(this).get(GameDetailDlcViewModel.class);
        mViewModel.setMyDlcCallBack(this);
        mBinding = FragmentGamdetailDlcBinding.inflate(inflater, container, false);
        mHeaderBinding = LayoutGameDetailHeadDlcBinding.bind(mBinding.getRoot());
        myApp = ApplicationUtil.getUILApplication(getContext());
        // Registered on the application object so that requests started elsewhere can deliver
        // their results to this fragment's handler.
        myApp.setSelectpayHandler(myHander);
        channelname = DataHelper.getInstance().getChannelName(getContext());
        pid = getActivity().getIntent().getStringExtra("id");
        // With no product id nothing is inflated into view. Returning null means onViewCreated
        // never runs and no launcher is registered.
        if (TextUtils.isEmpty(pid)) {
            return null;
        }
        // getInt returns 0 when "open" is absent, so only an explicit 1 asks for the dialog to
        // open.
        if (getActivity().getIntent().getExtras().getInt("open") == 1) {
            needOpenDialog = true;
        }
        initView();
        isTreasureGoods = getActivity().getIntent().getBooleanExtra("isTreasureGoods", false);
        // Whatever the login screen returns, the new-user ad is fetched again, because the user
        // may now be logged in.
        newUserAdLoginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> getNewUserAd());
        // After login the coupons for the current product are reloaded before the purchase
        // resumes, so any user-specific coupons apply to this order.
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
        // onViewCreated only runs when onCreateView returned a view, which already required a
        // non-empty pid.
        if(!TextUtils.isEmpty(pid)) {
            bindData(pid);
            getServiceTime();
        }
    }

    /**
     * A null id is ignored. A new id is always stored. If the view does not exist yet,
     * onViewCreated binds it later, so data is never bound twice.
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
     * Set while a benefits calculation is in flight. It is cleared only when message 126 arrives.
     */
    private boolean isBeingCalculated = false;

    /**
     * Built with the no-arg constructor, so it runs on the looper of the thread that creates the
     * fragment. Every case reads its payload from the "json" key of the message data, except 222
     * and 1111.
     */
    Handler myHander = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // -10 matches none of the WeChat result branches below, so an unset result does
            // nothing.
            int result = -10;
            // Results that arrive after the activity is finishing or destroyed are dropped. This
            // avoids touching views or starting activities on a dead screen.
            if(getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
            {
                return;
            }
            JSONObject jo = null;
            switch (msg.what) {
                case 18://收藏
                    String json = msg.getData().getString("json");
                    if (json != null && json != "") {

                        try {
                            jo = new JSONObject(json);
                            // The value is unused, but getString throws when "msg" is missing.
                            // That skips the whole update through the catch.
                            jo.getString("msg");
                            int rstatus = (int) jo.getInt("status");
                            if (rstatus == 1) {
                                isCollection = true;
                                Drawable mDrawable = (Drawable) getContext().getResources().getDrawable(R.drawable.collect_a);
                                // setCompoundDrawables draws nothing unless the drawable has
                                // bounds, so the intrinsic size is applied first.
                                mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight()); //设置图片参数
                                mBinding.tvCollect.setCompoundDrawables(null, mDrawable, null, null);

                                // The cached collect count on the user info is kept in step with
                                // the server, which avoids a refetch.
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

                case 20:
                    String json2 = msg.getData().getString("json");
                    if (json2 != null && json2 != "") {

                        try {
                            jo = new JSONObject(json2);
                            jo.getString("msg");
                            int rstatus = (int) jo.getInt("status");
                            if (rstatus == 1) {
                                isCollection = false;
                                Drawable mDrawable = (Drawable) getContext().getResources().getDrawable(R.drawable.collect_b);
                                mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight()); //设置图片参数
                                mBinding.tvCollect.setCompoundDrawables(null, mDrawable, null, null);
                                if (DataHelper.getInstance().getUserinfo() != null) {
                                    int collection = DataHelper.getInstance().getUserinfo().collection;
                                    // The count never goes below zero. For example, 5 becomes 4,
                                    // while both 1 and 0 become 0.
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
                case 22:
                    String json12 = msg.getData().getString("json");
                    getToken(json12);
                    break;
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

                case 60:
                    String json5 = msg.getData().getString("json");
                    readQueryData(json5);

                    break;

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
                case 64:
                    String json10 = msg.getData().getString("json");
                    // Cleared before parsing so that another order query can start even when the
                    // response is empty.
                    isQuery = false;
                    if (json10 != null && json10 != "") {
                        praseQureyOrder(json10);
                    }
                    break;

                case 91:
                    String json11 = msg.getData().getString("json");
                    praseArrivalData(json11);
                    break;
                // WeChat result codes: 0 success, -1 failure, -2 user cancelled. Any other value
                // leaves the screen as it is.
                case 222://微信

                    result = msg.getData().getInt("result");
                    if (result == 0) {
                        Intent intent = new Intent(getContext(), PaySuccessActivity.class);
                        intent.putExtra("INTENT_EXTRA_ORDER_ID", formid);
                        if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
                            // getNPrice() is called right before trackPayEvent, which reads
                            // nprice.
                            getNPrice();
                            ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", formid, "", "微信");
                        }
                        payName = "微信";
                        // Only the douyin channel reports the payment. Name and id come from the
                        // first bought item and stay empty when the list is empty.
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
                            // Message 115 tells the first handler that a payment succeeded.
                            handler.sendEmptyMessage(115);
                        }
                        // The result is set before the next screen starts, so the caller receives
                        // code 3 on every payment outcome.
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
                case 125:
                    String jsonOrd3 = msg.getData().getString("json");
                    // Cleared on the create response so that the pay button works again, whatever
                    // the outcome.
                    bPayClick = false;
                    readOrderCreateJson(jsonOrd3);
                    break;

                case 126:
                    String jsonOrd4 = msg.getData().getString("json");
                    isBeingCalculated = false;
                    readcalculateBenefitsJson(jsonOrd4);
                    break;
                case 127:
                    String jsonOrd5 = msg.getData().getString("json");
                    bPayClick = false;
                    readOrderGoPayJson(jsonOrd5);
                    break;
                case 134:
                    String jsont1 = msg.getData().getString("json");
                    praseCompanyTmp(jsont1);
                    break;
                case 1111:
                    // msg.obj is expected to hold the Alipay result map. Any other type fails at
                    // this cast.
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
                            if (myApp != null && myApp.getMyOrderHandler()!= null){
                                myApp.getMyOrderHandler().sendEmptyMessage(9);
                            }
                        }
                        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                        intent.putExtra("orderid", formid);
                        getActivity().setResult(3);
                        startActivity(intent);
                        // The slide runs in the opposite direction from the success path.
                        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                    break;
                default:

                    break;

            }

        }
    };

    /**
     * Holds the price passed to trackPayEvent. It is read immediately after getNPrice() in both
     * payment branches.
     */
    private int nprice = 0;

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {//分享成功
            Log.d("plat", "platform" + platform);
            // A WeChat favorite is reported as collected rather than shared.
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



}
