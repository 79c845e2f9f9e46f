package com.midazo.gamesstore.home;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.midazo.MyView.GameDetailRedView;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.GameDetailSelectGoodsNewDialog;
import com.midazo.MyView.Utils;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.CarmlandData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.game.GameDetailData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.ThirdConfig;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.adapter.GameDetailAdAwardsAdapter;
import com.midazo.gamesstore.databinding.FragmentGamedetailBinding;
import com.midazo.gamesstore.databinding.LayoutGameDetailHeadNewBinding;
import com.midazo.gamesstore.paycenter.PayManager;
import com.midazo.gamesstore.paycenter.PayQueryHelper;
import com.midazo.gamesstore.tool.GameReportUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import java.util.ArrayList;

import jiguang.chat.activity.fragment.BaseFragment;

/**
 * Product detail screen. VM is bounded to GameDetailNewViewModel<GameDetailData>, and the fragment
 * is its callback as well as the listener for popups, dialogs and the red views.
 */
public class GameDetailFragment<VM extends GameDetailNewViewModel<GameDetailData>>
        extends BaseFragment
        implements GameDetailNewViewModel.MyCallBack, PopupWindow.OnDismissListener,
        View.OnClickListener, InputDialog.dialogListener,
        GameDetailRedView2.clickListener, GameDetailRedView.clickListener, GamedetailGuidePopupWindow.MoveViewInterFace {
    private GameDetailAdAwardsAdapter adAwardsAdapter;
    private PayManager.PayResultCallback mPayResultCallback;
    private VM mViewModel;
    private PayQueryHelper payQueryHelper;
    private String priceTrendCommodityId;
    private String pid = "";
    private long detailOpenStartUptimeMs = 0L;
    private ArrayList<CarmlandData> vBuyDatas = new ArrayList<>();
    private String formid;
    protected boolean isTreasureGoods;
    private ActivityResultLauncher<Intent> mAddToCartsLoginLauncher;
    private ActivityResultLauncher<Intent> mMyOrderLoginLauncher;
    private ActivityResultLauncher<Intent> newUserAdLoginLauncher;

    protected LayoutGameDetailHeadNewBinding mHeaderBinding;
    private ActivityResultLauncher<Intent> addSteamWishLoginLauncher;

    private GameDetailSelectGoodsNewDialog mSelectNewDialog;

    private int n_num = 0;
    private UILApplication myApp = null;
    private String payName = "";
    private String finalMoney;
    private FragmentGamedetailBinding mBinding;

    private String joinSteam = "0";

    private PopupWindow popupWindow_report;

    private String pidType = "";
    private boolean needOpenDialog = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentGamedetailBinding.inflate(inflater, container, false);
        // The header binding is bound to the same root as the fragment binding, so header views
        // must exist inside the fragment layout.
        mHeaderBinding = LayoutGameDetailHeadNewBinding.bind(mBinding.getRoot());
        // Scoped to the activity, so every fragment of that activity shares this ViewModel. The
        // cast to VM is unchecked.
        mViewModel = (VM) new ViewModelProvider(getActivity()).get(GameDetailNewViewModel.class);
        // 设置ViewModel回调
        mViewModel.setMyCallBack(this);
        StatusBarUtil.setStatusBarColor(getActivity(), R.color.white);
        pid=getActivity().getIntent().getStringExtra("id");
        pidType=getActivity().getIntent().getStringExtra("idType");
        joinSteam=getActivity().getIntent().getStringExtra("joinSteam");
        // Start time for the detail_perf log. setPidData resets it when the product changes.
        detailOpenStartUptimeMs = SystemClock.uptimeMillis();
        Log.i("detail_perf", "open-start pid=" + pid);
        myApp = ApplicationUtil.getUILApplication(getContext());
        myApp.setSelectpayHandler(myHander);
        channelname = DataHelper.getInstance().getChannelName(getContext());
        mAddToCartsLoginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // After the login screen returns, coupons are reloaded for the default commodity id,
            // or for the product id when that is null.
            if (mViewModel.getCurrentProduct() != null){
                if (mViewModel.getCurrentProduct().getDefaultCommodityId() != null) {
                    mViewModel.requestCouponData(mViewModel.getCurrentProduct().getDefaultCommodityId());
                } else {
                    mViewModel.requestCouponData(mViewModel.getCurrentProduct().getId());
                }
            }
            // Adds to cart only if a token now exists, so a cancelled login adds nothing.
            if (!TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())) {
                addToCarts();
            }
        });
        // Jumps to the order tab whatever the login result was.
        mMyOrderLoginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            jumpMainActivity(3, 1);
        });
        isTreasureGoods = getActivity().getIntent().getBooleanExtra("isTreasureGoods", false);
        newUserAdLoginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            getNewUserAd();
        });
        addSteamWishLoginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Without a token after login, no wish request is sent. The result of the request is
            // delivered to myHander.
            if (!TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())) {
                showAddWishIngDialog();
                NetNewThread steamthread = new NetNewThread(myHander);
                steamthread.SetParamAddWish(146, pid, DataHelper.getInstance().getUserinfo().getToken());
                steamthread.start();
            }
        });

        if (getActivity().getIntent().getExtras().getInt("open")==1) {
            needOpenDialog = true;
        }

        // Query results are posted to myHander.
        payQueryHelper = new PayQueryHelper(myHander);
        initView();
        init();
        initPayCallback();
        return mBinding.getRoot();
    }

    /**
     *  初始化支付回调接口
     */
    private void initPayCallback() {
        mPayResultCallback = new PayManager.PayResultCallback() {
            @Override
            public void onPaySuccess(String orderNo,String amount,String payType) {
                // An empty order number falls back to formid, the last known order id.
                final String sid = TextUtils.isEmpty(orderNo) ? formid : orderNo;

                // 关闭支付相关对话框
                dismissPayDialogs();

                // 统计
                if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
                    // Refreshes nprice before it is reported.
                    getNPrice();
                    ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", sid, "", amount);
                }

                // 上报数据
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_oper","支付成功");
                // The channel report uses only the first bought item. An empty list reports an
                // empty name and pid. This local pid shadows the field.
                if ("douyin".equals(channelname)) {
                    String name = "";
                    String pid = "";
                    if(vBuyDatas!=null && vBuyDatas.size() > 0) {
                        name = vBuyDatas.get(0).name;
                        pid = vBuyDatas.get(0).pid;
                    }
                    String money = finalMoney;
                    GameReportUtil.getInstance().StatisticsPayInfo(formid,name,pid,n_num,payName,money);
                }
                Handler mHander = getAppHandler();
                if(mHander!=null) {
                    mHander.sendEmptyMessage(115);
                }
                // 跳转支付结果页
                final Intent intent = new Intent(getContext(), PaySuccessActivity.class);
                intent.putExtra("INTENT_EXTRA_ORDER_ID", sid);
                // Result code 3 is set on both success and failure, so the caller sees that a
                // payment attempt ended.
                getActivity().setResult(3);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }

            @Override
            public void onPayFailed(String orderNo, String msg, boolean isCancel) {
                // The payment failed or was cancelled. The order list is still refreshed and the
                // order detail page still opens for sid.
                final String sid = TextUtils.isEmpty(orderNo) ? formid : orderNo;

                // 关闭支付相关对话框
                dismissPayDialogs();

                // 提示用户
                if(isCancel) {
                    GlobalToast.showToastShort("用户取消");
                } else {
                    GlobalToast.showToastShort(msg);
                }

                // 通知刷新订单列表
                notifyOrderRefresh();

                // 跳转订单详情
                Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                intent.putExtra("orderid", sid);
                getActivity().setResult(3);
                startActivity(intent);
            }

            @Override
            public void onPayConfirming(String msg) {
                GlobalToast.showToastShort("支付结果确认中");
            }

            @Override
            public void onNeedQueryOrder(String orderNo, String queryOrderId) {
                // The query uses queryOrderId, not orderNo.
                queryOrderStatus(queryOrderId);
            }

            @Override
            public void onPayLaunchFailed(String msg) {
                // 发起支付失败，恢复对话框状态
                setDialogProcessing(false);
                GlobalToast.showToastShort(msg);
            }
        };
    }

    /**
     *  关闭支付相关对话框
     */
    private void dismissPayDialogs() {
        // Cleared first, even when the dialog is not showing.
        setDialogProcessing(false);

        if (mSelectNewDialog != null && mSelectNewDialog.isShowing()) {
            mSelectNewDialog.dismiss();
        }
    }

    /**
     *  获取Application中的Handler
     */
    private Handler getAppHandler() {
        UILApplication app = getApp();
        return app != null ? app.getFirstHandler() : null;
    }

    /**
     *  获取Application实例（安全版本）
     */
    private UILApplication getApp() {
        // Any exception becomes null, and every caller checks for null.
        try {
            return ApplicationUtil.getUILApplication(getContext());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     *  通知订单列表刷新
     */
    private void notifyOrderRefresh() {
        UILApplication app = getApp();
        if(app != null && app.getMyOrderHandler() != null) {
            app.getMyOrderHandler().sendEmptyMessage(9);
        }
    }

    private String channelname = "";
    private int nprice = 0;

    /**
     * A null pid is ignored. If the view is not created yet, only the pid and the start time are
     * stored, and onViewCreated loads it later.
     */
    public void setPidData(String pid){
        if (pid != null) {
            this.pid = pid;
            detailOpenStartUptimeMs = SystemClock.uptimeMillis();
            Log.i("detail_perf", "open-switch pid=" + this.pid);
            if (getView()==null){
                return;
            }
            bindData(this.pid);
            getServiceTime();
            getAdAward();
        }
    }

    /**
     * 原生基本页面设置
     */
    private void initView() {
        //查看购物车
        mBinding.tvCarts.setOnClickListener(v -> {
            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "购物车", "", "", 0);
            openCarts();
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","产品详情页","购物车");
        });

        //Go帮助页面
        mBinding.tvHelp.setOnClickListener(v -> {
            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "客服", "", "", 0);
            startActivity(new Intent(getActivity(), AppHelpActivity.class));
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","产品详情页","客服");
        });

        mBinding.tvAddToCarts.setOnClickListener(v -> {
            if (hasNotLogin(mAddToCartsLoginLauncher)) {
                return;
            }
            addToCarts();
        });

        mBinding.tvBuyNow.setOnClickListener(v -> {
            if (hasNotLogin(mAddToCartsLoginLauncher)) {
                return;
            }
            buyNow();
        });

        mBinding.tvAfterTicket.setOnClickListener(v -> {
            clickAfterDiscuss();
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","产品详情页","购买按钮");
        });

        initHeader();

        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.view_popupwindow, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        
        View contentView_report = LayoutInflater.from(getActivity()).inflate(
                R.layout.view_popupwindow_report, null);
        popupWindow_report = new PopupWindow(contentView_report, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //价格趋势。。。
        initPriceTrendMagicIndicator();
        mHeaderBinding.llNotifyMe.setOnClickListener((v)->{
            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "降价通知我", "", pid, 0);
            Intent intent = new Intent(getContext(), GameDetailPriceTrendActivity.class);
            intent.putExtra("id", pid);
            intent.putExtra("commodityId",priceTrendCommodityId);
            intent.putExtra("isDlC",false);
            startActivity(intent);
        });

        adAwardsAdapter = new GameDetailAdAwardsAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHeaderBinding.rvAdList.setLayoutManager(manager);
        // Guard so that running initView again on the same RecyclerView does not stack a second
        // spacing decoration.
        if (mHeaderBinding.rvAdList.getItemDecorationCount() == 0) {
            mHeaderBinding.rvAdList.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int space = (int) Utils.dp2px(getContext(), 8);
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Every item except the last gets an 8dp right gap. With 3 items, positions 0
                    // and 1 get 8dp and position 2 gets none.
                    int posCount = state.getItemCount() - 1;
                    int pos = parent.getChildLayoutPosition(view);
                    // Views that have no layout position get no offset.
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if(pos != posCount) {
                        outRect.right = space;
                    }
                }
            });
        }
        mHeaderBinding.rvAdList.setAdapter(adAwardsAdapter);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads only when a pid is known. TextUtils.isEmpty also covers a null intent extra.
        if (!TextUtils.isEmpty(pid)) {
            bindData(pid);
            getServiceTime();
            getAdAward();
        }
    }

    private PopupWindow popupWindow;
    public void clickAfterDiscuss(){
        // Unlike add-to-cart and buy-now, no launcher is passed here.
        if (hasNotLogin(null)) {
            return;
        }
        afterDiscuss();
    }

}
