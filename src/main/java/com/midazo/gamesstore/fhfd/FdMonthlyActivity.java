/*
 * Shows a monthly lucky-bag detail page. The bag's detail and a bullet-comment list load first,
 * and the detail reply then starts the purchase check and the user's exchange-record request. Each
 * request runs on a NetNewThread that answers myHandler with a Message: its what code picks the
 * parser, and its "json" string carries the body, so parsing and view changes happen on the main
 * thread. The buy area follows the campaign times and the check_buy reply, while the exchange area
 * waits for isCheckBuyResolved. Buying creates an order, launches a payment channel, and queries
 * order status after two seconds.
 */
package com.midazo.gamesstore.fhfd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.allpayx.sdk.AllPayEngine;
import com.bumptech.glide.Glide;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.Utils;
import com.midazo.MyView.dialog.PCoinRealNameInfoDialog;
import com.midazo.MyView.dialog.fhfd.FhfdGameDetailDialog;
import com.midazo.MyView.dialog.fhfd.FhfdWinningRecordDialog;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.Data.SubmitRealNameData;
import com.midazo.gamesstore.Data.SubmitRealNameResult;
import com.midazo.gamesstore.Data.WxPayString;
import com.midazo.gamesstore.Data.fhfd.FDMonthlyOrderResult;
import com.midazo.gamesstore.Data.fhfd.FdCreateOrderData;
import com.midazo.gamesstore.Data.fhfd.FdDetailHead;
import com.midazo.gamesstore.Data.fhfd.FdMonthlyBuyCheckData;
import com.midazo.gamesstore.Data.fhfd.FdMonthlyDanMuListData;
import com.midazo.gamesstore.Data.fhfd.FdMonthlyDetailBodyItem;
import com.midazo.gamesstore.Data.fhfd.FdMonthlyDetailData;
import com.midazo.gamesstore.Data.fhfd.FdMonthlyRecordListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.adapter.fhfd.FhfdMonthlyDanMuListAdapter;
import com.midazo.gamesstore.adapter.fhfd.FhfdMonthlyGameListAdapter;
import com.midazo.gamesstore.adapter.fhfd.FhfdMonthlyMyGameListAdapter;
import com.midazo.gamesstore.databinding.ActivityFdmonthlyBinding;
import com.midazo.gamesstore.home.AppLoginActivity;
import com.midazo.gamesstore.home.AppWebActivity;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.gamesstore.home.OrderDetailActivity;
import com.midazo.gamesstore.home.PaySuccessActivity;
import com.midazo.gamesstore.paycenter.PayManager;
import com.midazo.gamesstore.tool.ClipBoardUtil;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.GridSpaceItemDecoration;
import com.midazo.gamesstore.tool.InstallUtilTool;
import com.midazo.gamesstore.tool.LoadingDialog;
import com.midazo.gamesstore.tool.MD5Tool;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.ScreenShotUtils;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galranix.Adapter.PayResult;
import com.galranix.chinese.ChineseUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import jiguang.chat.utils.zxing.encode.EncodingHandler;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 凤凰月度福袋 - 详情页
 * <p>
 * 网络请求：由主页面传入 id，走 NetNewThread.SetParamFdMonthly(66, id)
 * 图片加载：Glide
 */
public class FdMonthlyActivity extends AppCompatActivity {

    /**
     * View binding for the whole layout, inflated in onCreate; the list and scroll-bar methods
     * check it for null before touching views, because they can run from late callbacks.
     */
    private ActivityFdmonthlyBinding mBinding;

    /**
     * 主页面传入的 id
     */
    private String id = "";



    /**
     * Parsed detail reply. It is kept because jsonOrderJson later reads its head to fill the
     * payment-selection sheet.
     */
    private FdMonthlyDetailData detailData;

    /**
     * 当前弹幕索引
     */
    private int currentIndex = 0;

    /**
     * 弹幕列表
     */
    private List<FdMonthlyDanMuListData> danMuList;
    /**
     * Adapter for the "my games" list. It is created on the first non-empty exchange-record reply
     * and reused afterwards through setList, so its listeners and decoration are added once.
     */
    private FhfdMonthlyMyGameListAdapter myGameListAdapter;
    /**
     * Last non-empty exchange-record list, or null when the latest reply had no records.
     */
    private List<FdMonthlyRecordListData.DataDTO.FormlistDTO> exchangeLogList;

    /**
     * 倒计时任务 Disposable
     */
    private Disposable mCountdownDisposable;
    /**
     * Timer that advances the bullet-comment list. It is disposed before each restart and nulled
     * on stop, so starting again does not leave the old timer running.
     */
    private Disposable mDanMuScrollDisposable;

    /**
     * Share sheet; each of its targets dismisses it after launching a share.
     */
    private BottomSheetDialog dialogshare;

    /**
     * Intent extra key that carries the bag id into this page and on into the exchange page.
     */
    public static final String INTENT_EXTRA_ID = "id";


    /**
     * Selects the branch in jsonOrderJson: 1 takes the Alipay/AllPay route and any other value
     * takes the WeChat route. It is also sent with the create-order request.
     */
    private int payment = 1;
    /**
     * Value recorded by goAllPay from its third argument.
     */
    private int currentPayNumType = 1;
    /**
     * 授权码
     */
    private String authToken = "";

    /**
     * Request codes for startActivityForResult; when any of these three pages returns,
     * onActivityResult re-runs the purchase check and the record load.
     */
    private static final int LOGIN_ACTIVITY = 10003;
    private static final int EXCHANGE_ACTIVITY = 10001;
    private static final int ORDERDETAIL_ACTIVITY = 10002;
    /**
     * Server message compared in isNoPaidOrderResponse; an exact match selects the "no paid order"
     * branch of the exchange area.
     */
    private static final String MSG_NO_PAID_ORDER = "未查到已支付订单";

    /**
     * Screenshot of the scroll view taken when the share icon is tapped. It is shown in the share
     * sheet, shared as an image, and recycled in onDestroy.
     */
    private Bitmap tempBitmap;
    /**
     * QR code for the share URL drawn in bindSharePic; recycled in onDestroy.
     */
    private Bitmap qrCodeBitmap;

    /**
     * Set by bindHeadData once the end time has passed. readCheckBuyData checks it first and keeps
     * the "ended" label instead of applying the server's button status.
     */
    private boolean isAcitivityFinish = false;
    /**
     * False while the start time lies in the future; readCheckBuyData then keeps the "not started"
     * label. bindHeadData sets both flags during the same message that sends the check_buy
     * request, so they are in place before that reply is handled.
     */
    private boolean isActivityStart = true;
    /**
     * Set once a check_buy reply gets past the campaign-time checks; jsonOrderJson opens the
     * payment-method sheet only when it is true.
     */
    private boolean clickBuyAble = false;

    /**
     * True from the moment PayManager payment starts; onDestroy reads it to report a query timeout
     * to PayManager.
     */
    private boolean isInPayProcess = false;


    /**
     * Written from the create-order reply and again from PayManager's need-query callback.
     */
    private String callbackurl;   //回调查询Url

    /**
     * Application object, set only when an id is present. onActivityResult clears its isPayClose
     * flag after an AllPay result.
     */
    private UILApplication myApp = null;

    /**
     * Real display size including system bars, filled in onCreate.
     */
    private final DisplayMetrics mMetrics = new DisplayMetrics();

    /**
     * Real-name authorization key saved by roundRealName, so every poll and every error retry
     * reuses the same key.
     */
    private String authkey;

    /**
     * Real-name form opened when order creation answers status 2. It is closed when a poll reply
     * reaches a final ischeck of 0 or 1.
     */
    private PCoinRealNameInfoDialog infoDialog;

    private LoadingDialog mLoadingDialog; // 支付等待弹窗
    private LoadingDialog mPreLoadingDialog;  //页面加载等待弹窗

    /**
     * Bottom sheet listing payment methods; it is rebuilt each time showPaySelectDialog runs.
     */
    private BottomSheetDialog paySelectDialog;
    /**
     * Method chosen in that sheet. The first visible method is preselected, so Go Pay has a value
     * whenever the sheet opens.
     */
    private PayModeInfo selectedPayMode;
    /**
     * Order reply kept by goAllPay.
     */
    private FdCreateOrderData orderData;

    /**
     * Last check_buy reply. The exchange button reads its code and exchange status when tapped,
     * and treats null as "not bought".
     */
    private FdMonthlyBuyCheckData buyCheckData;

    /**
     * Whether the prize grid shows its expanded height; reset to collapsed whenever the grid is
     * rebound.
     */
    private boolean isPrizeExpanded = false;
    /**
     * Number of prize grid columns. A list of this many items or fewer fits one row and gets no
     * expand toggle.
     */
    private static final int PRIZE_SPAN_COUNT = 4;

    /**
     * Handler registered with the application during WeChat payment, so that the WeChat result
     * message reaches this page.
     */
    private WxPayHandler mWxPayHandler;
    /**
     * 首次状态查询（check_buy）完成标志。兑换区可见性只能在它返回后
     * 统一决策：福袋交换 vs 我的游戏。
     */
    private boolean isCheckBuyResolved = false;
    /**
     * 是否为"未查到已支付订单"分支。
     */
    private boolean isNoPaidOrder = false;
    /**
     * 是否有交换记录（决定兑换区是否展示"我的游戏"列表）。
     */
    private boolean hasExchangeRecords = false;

    /**
     * Main-thread handler for all NetNewThread replies; the what code names the request. The codes
     * are 66 detail, 88 purchase check, 17 bullet comments, 116 winner records, 151 exchange
     * records, 19 order creation, 24 order status, 68 and 89 real-name submit and poll, and 60
     * purchase query. Replies that arrive after the activity starts finishing are dropped before
     * parsing.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case 0:
                    if (FdMonthlyActivity.this.isFinishing() || FdMonthlyActivity.this.isDestroyed()) {
                        return;
                    }
                    break;
                case 66:
                    String json = msg.getData().getString("json");
                    jsonData(json);
                    break;
                case 88:
                    String checkBuyJson = msg.getData().getString("json");
                    readCheckBuyData(checkBuyJson);
                    break;
                case 17:
                    String danMuJson = msg.getData().getString("json");
                    jsonDanMu(danMuJson);
                    break;
                case 116:
                    String recordJson = msg.getData().getString("json");
                    jsonWinnerRecord(recordJson);
                    break;
                case 151:
                    String exchangeLogJson = msg.getData().getString("json");
                    jsonExchangeLog(exchangeLogJson);
                    break;

                case 19:
                    String orderJson = msg.getData().getString("json");
                    jsonOrderJson(orderJson);
                    break;

                case 24:
                    String statusJson = msg.getData().getString("json");
                    readCheckData(statusJson);
                    break;

                case 68://提交真实名
                    String infojson = msg.getData().getString("json");
                    praseRealNameJson(infojson);
                    break;

                case 89://真实名查询
                    String infojson1 = msg.getData().getString("json");
                    praseRealNameQueryJson(infojson1);
                    break;

                case 60:

                    String json1 = msg.getData().getString("json");
                    readQueryData(json1);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    // 支付统一结果回调：成功/失败/确认中/需查询/发起失败
    private final PayManager.PayResultCallback payResultCallback = new PayManager.PayResultCallback() {
        // Success closes the waiting dialog and schedules the order-status query; that query opens
        // the success page if the order is confirmed.
        @Override
        public void onPaySuccess(String orderNo, String paymentSchema, String queryUrl) {
            postHideLoading();
            requestCheckOrderStatus();
        }

        // Every failure is reported as a cancellation, and the waiting dialog closes.
        @Override
        public void onPayFailed(String orderNo, String paymentSchema, boolean needRecharge) {
            postHideLoading();
            GlobalToast.showToastSafe("支付取消");
        }

        // Only shows a toast; the waiting dialog stays open.
        @Override
        public void onPayConfirming(String orderNo) {
            GlobalToast.showToastShort("支付结果确认中");
        }

        // Stores the query URL and changes nothing on screen.
        @Override
        public void onNeedQueryOrder(String orderNo, String queryUrl) {
            FdMonthlyActivity.this.callbackurl = queryUrl;
        }

        // Shows PayManager's message and closes the waiting dialog.
        @Override
        public void onPayLaunchFailed(String message) {
            GlobalToast.showToastShort(message);
            postHideLoading();
        }
    };

    /**
     * Inflates the layout. Only when the intent carries a non-empty id does it register myHandler
     * with the application, start the detail and bullet-comment requests, wire the back arrow and
     * show the page loader.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityFdmonthlyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        getWindow().setBackgroundDrawableResource(R.color.white);
        StatusBarUtil.setStatusBarColor(this, R.color.white);//沉浸式状态栏
        // Fills mMetrics with the full display size, including system bars.
        getWindowManager().getDefaultDisplay().getRealMetrics(mMetrics);
        // 获取主页面传入的 id
        id = getIntent().getStringExtra(INTENT_EXTRA_ID);

        // Replies are posted to the main thread, so none can be handled before onCreate returns.
        // The loader shown last is therefore up before any reply tries to close it.
        if (id != null && !id.isEmpty()) {
            myApp = ApplicationUtil.getUILApplication(getApplication());
            myApp.setSelectpayHandler(myHandler);
            loadData();
            loadDanMuList();
            initView();
            showPreLoading();

        }

    }

    /**
     * Only the back arrow is wired here; all other listeners are set when the detail reply is
     * bound.
     */
    private void initView() {
        mBinding.ivBack.setOnClickListener(view -> finish());
    }

    /**
     * 查询是否已购买。
     * 返回后再统一决策兑换区可见性，避免先显示"我的游戏"再切换到"福袋交换"。
     */
    private void checkFdBuyStatus() {
        // Guest path: without a token the check counts as answered with no paid order. The loader
        // closes and the exchange area is decided at once, showing the bullet-comment branch.
        if (DataHelper.getInstance() == null
                || DataHelper.getInstance().getUserinfo() == null
                || (DataHelper.getInstance().getUserinfo().getToken() == null
                || DataHelper.getInstance().getUserinfo().getToken().isEmpty())) {
            // 未登录：走未购买分支
            postHidePreLoading();
            isCheckBuyResolved = true;
            isNoPaidOrder = true;
            applyRecordAndExchangeVisibility();
            return;
        }

        // The reply comes back as message 88 and is parsed by readCheckBuyData.
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamFdMonthlyCheck(88, id,
                DataHelper.getInstance().getUserinfo().getToken());
        thread.start();
    }

    /**
     * 解析 check_buy 返回结果，并根据返回码更新按钮状态
     */
    private void readCheckBuyData(String json) {
        // The page loader closes on any reply. The ended and not-started branches below return
        // before isCheckBuyResolved is set, so the campaign-time label wins over the server's
        // button status.
        postHidePreLoading();

        if (isAcitivityFinish) {
            mBinding.clExchangeBtn.setVisibility(View.VISIBLE);
            mBinding.clBuy.setVisibility(View.GONE);
            mBinding.tvExchangeTitle.setText(ChineseUtils.translate("活动已结束"));
            mBinding.ivChangeLogo.setVisibility(View.GONE);
            mBinding.llExchange.setBackgroundResource(R.drawable.bg_fd_exchange_btn);
            // 活动结束：屏蔽点击，避免误触跳转
            mBinding.tvExchangeBtn.setOnClickListener(v -> GlobalToast.showToast(ChineseUtils.translate("活动已结束")));
            // An empty listener replaces any exchange-page listener that status 2 may have
            // attached, so taps on the row do nothing.
            mBinding.llExchange.setOnClickListener(v -> {
            });
            return;
        }
        if (!isActivityStart) {
            mBinding.clExchangeBtn.setVisibility(View.VISIBLE);
            mBinding.clBuy.setVisibility(View.GONE);
            mBinding.tvExchangeTitle.setText(ChineseUtils.translate("活动未开始"));
            mBinding.ivChangeLogo.setVisibility(View.GONE);
            mBinding.llExchange.setBackgroundResource(R.drawable.bg_fd_exchange_btn);
            // 活动未开始：屏蔽点击，避免误触跳转
            mBinding.tvExchangeBtn.setOnClickListener(v -> GlobalToast.showToast(ChineseUtils.translate("活动未开始")));
            mBinding.llExchange.setOnClickListener(v -> {
            });
            return;
        }

        // An empty reply changes nothing else: clickBuyAble stays false and isCheckBuyResolved
        // keeps its previous value.
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            // Set before parsing, so the payment-method sheet stays allowed even if the reply then
            // fails to parse.
            clickBuyAble = true;
            buyCheckData = new Gson().fromJson(json, FdMonthlyBuyCheckData.class);
            // The older API sends a status field instead of code. Status 1 is rewritten to code
            // 200 and any other status is copied into code, so the code check below works for both
            // APIs. Example: status 0 becomes code 0 and the buy button is left as it was.
            if (DataHelper.getInstance().getIsUseWebapi2() != 1) {
                // webapi1：只认 status
                JSONObject obj = new JSONObject(json);
                if (obj.has("status")) {
                    int status = obj.getInt("status");
                    if (status == 1) {
                        if (buyCheckData != null) {
                            buyCheckData.setCode(200);
                        }
                    } else {
                        if (buyCheckData != null) {
                            buyCheckData.setCode(status);
                        }
                    }
                }
            }
            // 先记下区分位，部分分支（已购买等）也需要用
            isCheckBuyResolved = true;
            // Both flags are stored before the button logic, because
            // applyRecordAndExchangeVisibility needs them even when the code is not 200.
            isNoPaidOrder = isNoPaidOrderResponse(json, buyCheckData);
            applyRecordAndExchangeVisibility();

            // Only code 200 updates the buy area; any other code leaves the buttons as they were.
            if (buyCheckData != null && buyCheckData.getCode() != null
                    && buyCheckData.getCode().intValue() == 200) {  // 200 成功
                FdMonthlyBuyCheckData.DataDTO data = buyCheckData.getData();
                int buyBtnStatus = 0;
                int remainingBuyNum = 0;
                // The typed fields are read first. If data or its status is missing, the raw JSON
                // is read again, trying buyBtoonStatus and then buyButtonStatus, with -1 marking
                // the first key as absent. Example: {"data":{"buyButtonStatus":2}} gives status 2
                // and a remaining count of 0.
                if (data != null && data.getBuyBtoonStatus() != null) {
                    buyBtnStatus = data.getBuyBtoonStatus();
                    if (data.getRemainingBuyNum() != null) {
                        remainingBuyNum = data.getRemainingBuyNum();
                    }
                } else {
                    try {
                        JSONObject obj = new JSONObject(json);
                        JSONObject dataObj = obj.optJSONObject("data");
                        if (dataObj != null) {
                            buyBtnStatus = dataObj.optInt("buyBtoonStatus", -1);
                            if (buyBtnStatus == -1) {
                                buyBtnStatus = dataObj.optInt("buyButtonStatus", 0);
                            }
                            remainingBuyNum = dataObj.optInt("remainingBuyNum", 0);
                        }
                    } catch (Exception e) {
                        // ignore
                    }
                }
                applyBuyButtonStatus(buyBtnStatus, remainingBuyNum);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Maps the server's button status to the buy area. Status 1 and any unknown value show the buy
     * button. Status 2 shows an active exchange row that opens the exchange page as type 0. Status
     * 3 (exchanged) and status 4 (code claimed) show a label whose row ignores taps. Example:
     * status 1 with remaining 3 puts the count 3 in the button text; remaining 0 drops the count.
     */
    private void applyBuyButtonStatus(int buyBtnStatus, int remainingBuyNum) {
        switch (buyBtnStatus) {
            case 1:
                // 显示购买按钮
                mBinding.clBuy.setVisibility(View.VISIBLE);
                mBinding.clExchangeBtn.setVisibility(View.GONE);
                if (remainingBuyNum > 0) {
                    mBinding.tvBuy.setText(ChineseUtils.translate("点击购买") + "（" + ChineseUtils.translate("剩余") + remainingBuyNum + ChineseUtils.translate("次") + "）");
                } else {
                    mBinding.tvBuy.setText(ChineseUtils.translate("点击购买"));
                }
                break;
            case 2:
                mBinding.clBuy.setVisibility(View.GONE);
                mBinding.clExchangeBtn.setVisibility(View.VISIBLE);
                mBinding.tvExchangeTitle.setText(ChineseUtils.translate("交换游戏"));
                mBinding.ivChangeLogo.setVisibility(View.VISIBLE);
                mBinding.llExchange.setBackgroundResource(R.drawable.bg_fdmonthly_exchangebtn);
                // Returning from the exchange page refreshes the status and records through
                // onActivityResult.
                mBinding.llExchange.setOnClickListener(v -> {
                    Intent exchangeIntent = new Intent(this, FdExchangeActivity.class);
                    exchangeIntent.putExtra(INTENT_EXTRA_ID, id);
                    exchangeIntent.putExtra("type", "0");
                    startActivityForResult(exchangeIntent, EXCHANGE_ACTIVITY);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                });
                break;

            case 3:
                mBinding.clBuy.setVisibility(View.GONE);
                mBinding.clExchangeBtn.setVisibility(View.VISIBLE);
                mBinding.tvExchangeTitle.setText(ChineseUtils.translate("交换成功"));
                mBinding.ivChangeLogo.setVisibility(View.GONE);
                mBinding.llExchange.setBackgroundResource(R.drawable.bg_fd_exchange_btn);
                mBinding.llExchange.setOnClickListener(v -> {
                });
                break;
            case 4:
                mBinding.clBuy.setVisibility(View.GONE);
                mBinding.clExchangeBtn.setVisibility(View.VISIBLE);
                mBinding.tvExchangeTitle.setText(ChineseUtils.translate("激活码已领取"));
                mBinding.ivChangeLogo.setVisibility(View.GONE);
                mBinding.llExchange.setBackgroundResource(R.drawable.bg_fd_exchange_btn);
                mBinding.tvExchangeBtn.setOnClickListener(v -> GlobalToast.showToast(ChineseUtils.translate("激活码已领取")));
                mBinding.llExchange.setOnClickListener(v -> {
                });
                break;
            default:
                // 默认状态，显示购买按钮
                mBinding.clBuy.setVisibility(View.VISIBLE);
                mBinding.clExchangeBtn.setVisibility(View.GONE);
                mBinding.tvBuy.setText(ChineseUtils.translate("点击购买"));
                break;
        }
    }

    /**
     * 加载福袋详情数据
     */
    private void loadData() {
        // The reply arrives as message 66 and goes to jsonData.
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamFdMonthly(66, id);
        thread.start();
    }

    /**
     * Parses the detail and binds it; an empty or unparsable reply shows a retry toast and closes
     * the loader. After a successful parse the loader stays open until the purchase check answers,
     * or closes at once for a guest.
     */
    private void jsonData(String json) {
        if (json == null || json.isEmpty()) {
            GlobalToast.showToast(ChineseUtils.translate("数据加载异常，请退出重试"));
            postHidePreLoading();
            return;
        }
        try {
            detailData = new Gson().fromJson(json, FdMonthlyDetailData.class);
            if (detailData != null) {
                initData(detailData);
            }
        } catch (Exception e) {
            GlobalToast.showToast(ChineseUtils.translate("数据加载异常，请退出重试"));
            postHidePreLoading();
        }
    }

    /**
     * 加载弹幕列表
     */
    private void loadDanMuList() {
        // The reply arrives as message 17 and goes to jsonDanMu.
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamFDDanMu(17, id);
        thread.start();
    }

    /**
     * The newer API wraps the list as data under code 200, while the older one returns a bare
     * array. In the newer case a different code or a parse error leaves danMuList unchanged, yet
     * initDanMu still runs.
     */
    private void jsonDanMu(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
                try {
                    // 标准格式：{"code": 200, "msg": "...", "data": [...]}
                    JSONObject obj = new JSONObject(json);
                    if (obj.has("code") && obj.getInt("code") == 200 && obj.has("data")) {
                        String dataArrayStr = obj.getJSONArray("data").toString();
                        if (dataArrayStr != null) {
                            // 解析数组为列表
                            java.lang.reflect.Type type = new TypeToken<List<FdMonthlyDanMuListData>>() {
                            }.getType();
                            danMuList = new Gson().fromJson(dataArrayStr, type);
                        }
                    }
                } catch (Exception e) {
                    // 标准格式解析失败
                }
            } else {
                Type type = new TypeToken<List<FdMonthlyDanMuListData>>(){}.getType();
                danMuList = new Gson().fromJson(json, type);
            }
            // initDanMu only re-evaluates the exchange area. That starts scrolling when the
            // no-paid-order branch is active and the list is non-empty.
            initDanMu(danMuList);
        } catch (Exception e){

        }
    }

    /**
     * Runs on each tap of the record icon. A guest is sent to login, and that return refreshes the
     * purchase check and records but does not reopen this dialog. Otherwise the request is
     * answered as message 116.
     */
    private void loadWinnerRecord() {
        if (DataHelper.getInstance().getUserinfo().getToken() == null ||
                DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {
            // 未登录，跳转登录
            Intent loginIntent = new Intent(this, AppLoginActivity.class);
            startActivityForResult(loginIntent, LOGIN_ACTIVITY);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            return;
        }
        if (TextUtils.isEmpty(id)) {
            return;
        }
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamFdMonthlyWinner(116, id,
                DataHelper.getInstance().getUserinfo().getToken());
        thread.start();
    }

    /**
     * Applies the same older-API status-to-code rewrite as readCheckBuyData. Parse errors are
     * swallowed and no dialog appears.
     */
    private void jsonWinnerRecord(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            FdMonthlyRecordListData dialogData =  new Gson().fromJson(json, FdMonthlyRecordListData.class);
            if (DataHelper.getInstance().getIsUseWebapi2() != 1) {
                JSONObject obj = new JSONObject(json);
                if (obj.has("status")) {
                    int status = obj.getInt("status");
                    if (status == 1) {
                        if (dialogData != null) {
                            dialogData.setCode(200);
                        }
                    } else {
                        if (dialogData != null) {
                            dialogData.setCode(status);
                        }
                    }
                }
            }
            if (dialogData != null) {
                initRecordData(dialogData);
            }
        } catch (Exception e){
        }
    }

    /**
     * Code 200 opens the winning-record dialog; any other code shows the server message when there
     * is one.
     */
    private void initRecordData(FdMonthlyRecordListData dialogData) {
        if (dialogData.getCode().intValue() == 200) {
            FhfdWinningRecordDialog recordDialog = new FhfdWinningRecordDialog(this, dialogData);
            recordDialog.setListener(new FhfdWinningRecordDialog.ClickListener() {
                @Override
                public void cancel() {
                }

                // Tapping a record closes the dialog first. A record with no exchange (isExchange
                // null or 0) opens the order detail. An exchanged record opens the exchange page
                // while exchangeStatus is 0, passing isExchange as the type so any non-zero value
                // becomes "1"; otherwise it opens the order detail.
                @Override
                public void checkOrder(FdMonthlyRecordListData.DataDTO.FormlistDTO itemData) {
                    recordDialog.dismiss();
                    if (itemData != null) {
                        if (itemData.getIsExchange() == null || itemData.getIsExchange().intValue() == 0) {  //无兑换
                            // 跳转订单详情
                            jumeOrderDetail(itemData.getOrderid());
                        } else {  //有兑换
                            if (itemData.getExchangeStatus().intValue() == 0) {
                                jumpExchangeActivity(itemData.getIsExchange(), null);
                            } else {
                                jumeOrderDetail(itemData.getOrderid());
                            }

                        }
                    }
                }
            });
            recordDialog.show();
        } else {
            if (dialogData.getMsg() != null) {
                GlobalToast.showToast(ChineseUtils.translate(dialogData.getMsg()));
            }
        }
    }

    /**
     * 加载福袋交换记录列表
     */
    private void loadExchangeLog() {
        // Signed-in users send the record request as message 151, through the same request method
        // as winner records, so only the code routes it to jsonExchangeLog. Guests are marked as
        // having no records at once.
        if (DataHelper.getInstance() != null && DataHelper.getInstance().getUserinfo() != null
                && DataHelper.getInstance().getUserinfo().getToken() != null
                && !DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {  //登录状态
            if (TextUtils.isEmpty(id)) {
                return;
            }
            NetNewThread thread = new NetNewThread(myHandler);
            thread.SetParamFdMonthlyWinner(151, id,
                    DataHelper.getInstance().getUserinfo().getToken());
            thread.start();
        } else {  //未登录状态
            // 不请求交换记录
            hasExchangeRecords = false;
            applyRecordAndExchangeVisibility();
        }
    }

    /**
     * The empty, unparsable and non-200 paths all end with hasExchangeRecords false and a
     * visibility update, so the exchange area is not left waiting on this reply.
     */
    private void jsonExchangeLog(String json) {
        if (json == null || json.isEmpty()) {
            hasExchangeRecords = false;
            applyRecordAndExchangeVisibility();
            return;
        }
        try {
            FdMonthlyRecordListData dialogData = new Gson().fromJson(json, FdMonthlyRecordListData.class);
            if (DataHelper.getInstance().getIsUseWebapi2() != 1) {
                JSONObject obj = new JSONObject(json);
                if (obj.has("status")) {
                    // Unlike the other parsers, optInt gives -1 instead of throwing for a
                    // non-numeric status, and that -1 becomes the code.
                    int status = obj.optInt("status", -1);
                    if (status == 1) {
                        if (dialogData != null) {
                            dialogData.setCode(200);
                        }
                    } else {
                        if (dialogData != null) {
                            dialogData.setCode(status);
                        }
                    }
                }
            }
            initExchangeLog(dialogData);
        } catch (Exception e) {
            hasExchangeRecords = false;
            applyRecordAndExchangeVisibility();
        }
    }

    /**
     * 根据交换记录请求结果填充兑换区。是否真正展示兑换区要结合
     * isCheckBuyResolved / isNoPaidOrder，由 applyRecordAndExchangeVisibility 统一决策。
     */
    private void initExchangeLog(FdMonthlyRecordListData dialogData) {
        // Only a code-200 reply with a non-empty formlist counts as having records; anything else
        // clears the list.
        List<FdMonthlyRecordListData.DataDTO.FormlistDTO> list = null;
        if (dialogData != null
                && dialogData.getCode() != null
                && dialogData.getCode().intValue() == 200
                && dialogData.getData() != null) {
            list = dialogData.getData().getFormlist();
        }
        if (list == null || list.isEmpty()) {
            exchangeLogList = null;
            hasExchangeRecords = false;
        } else {
            exchangeLogList = list;
            hasExchangeRecords = true;
            // Without a binding the flags are still updated and visibility is re-evaluated; that
            // method also returns when the binding is null.
            if (mBinding == null) {
                applyRecordAndExchangeVisibility();
                return;
            }
            // The first fill builds the adapter, layout manager, spacing and listeners. Later
            // fills only swap the list, so the scroll and layout listeners are attached once.
            if (myGameListAdapter == null) {
                myGameListAdapter = new FhfdMonthlyMyGameListAdapter(this, exchangeLogList);
                myGameListAdapter.setClickListener(new FhfdMonthlyMyGameListAdapter.ClickListener() {
                    @Override
                    public void clickItem(FdMonthlyRecordListData.DataDTO.FormlistDTO item, int position) {
                        onExchangeLogItemClick(item);
                    }

                    @Override
                    public void clickViewOrder(FdMonthlyRecordListData.DataDTO.FormlistDTO item, int position) {
                        if (item != null) {
                            jumeOrderDetail(item.getOrderid());
                        }
                    }

                    @Override
                    public void clickGoExchange(FdMonthlyRecordListData.DataDTO.FormlistDTO item, int position) {
                        if (item != null) {
                            jumpExchangeActivity(0, item.getOrderid());
                        }
                    }
                });
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                mBinding.rvExchangeLog.setLayoutManager(layoutManager);
                if (mBinding.rvExchangeLog.getItemDecorationCount() == 0) {
                    // Adds 10dp below each row except the last, found through
                    // state.getItemCount(); skipped when a decoration is already present.
                    mBinding.rvExchangeLog.addItemDecoration(new RecyclerView.ItemDecoration() {
                        final int space = Utils.dp2px(FdMonthlyActivity.this, 10);
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            int last = state.getItemCount() - 1;
                            int position = parent.getChildLayoutPosition(view);
                            if (position == RecyclerView.NO_POSITION) {
                                return;
                            }
                            if (position == last)
                                return;
                            outRect.bottom = space;
                        }
                    });
                }
                mBinding.rvExchangeLog.setAdapter(myGameListAdapter);
                // The custom scroll bar follows both scrolling and size changes of the list.
                mBinding.rvExchangeLog.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        applyExchangeScrollBar();
                    }
                });
                mBinding.rvExchangeLog.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        applyExchangeScrollBar();
                    }
                });
            } else {
                myGameListAdapter.setList(exchangeLogList);
            }
            // Posted so the bar is measured after the new rows are laid out.
            mBinding.rvExchangeLog.post(this::applyExchangeScrollBar);
        }
        applyRecordAndExchangeVisibility();
    }

    /**
     * Draws a custom scroll bar beside the record list. Thumb height is the visible share of the
     * content, clamped between 24dp and the track height; its offset is the scroll progress times
     * the free track length. Example: height 600, range 1500 and extent 600 give a 240px thumb;
     * offset 450 of a 900 maximum is 0.5, so the thumb moves 180px.
     */
    private void applyExchangeScrollBar() {
        if (mBinding == null) {
            return;
        }
        androidx.recyclerview.widget.RecyclerView recyclerView = mBinding.rvExchangeLog;
        View track = mBinding.vExchangeLogTrack;
        View thumb = mBinding.vExchangeLogThumb;
        if (recyclerView == null || track == null || thumb == null) {
            return;
        }
        if (recyclerView.getVisibility() != View.VISIBLE) {
            track.setVisibility(View.GONE);
            thumb.setVisibility(View.GONE);
            return;
        }

        int scrollRange = recyclerView.computeVerticalScrollRange();
        int scrollExtent = recyclerView.computeVerticalScrollExtent();
        int scrollOffset = recyclerView.computeVerticalScrollOffset();
        int availableHeight = recyclerView.getHeight() - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom();
        // Track and thumb hide when the list is not laid out yet or all content already fits.
        if (availableHeight <= 0 || scrollRange <= 0 || scrollExtent <= 0 || scrollRange <= scrollExtent) {
            track.setVisibility(View.GONE);
            thumb.setVisibility(View.GONE);
            return;
        }

        track.setVisibility(View.VISIBLE);
        thumb.setVisibility(View.VISIBLE);
        int thumbHeight = (int) (availableHeight * (scrollExtent * 1F / scrollRange));
        int minThumbHeight = Utils.dp2px(this, 24);
        if (thumbHeight < minThumbHeight) {
            thumbHeight = minThumbHeight;
        }
        if (thumbHeight > availableHeight) {
            thumbHeight = availableHeight;
        }
        ViewGroup.LayoutParams thumbParams = thumb.getLayoutParams();
        if (thumbParams != null && thumbParams.height != thumbHeight) {
            thumbParams.height = thumbHeight;
            thumb.setLayoutParams(thumbParams);
        }
        int maxScroll = scrollRange - scrollExtent;
        float progress = maxScroll == 0 ? 0F : scrollOffset * 1F / maxScroll;
        float translationY = progress * (availableHeight - thumbHeight);
        thumb.setTranslationY(translationY);
    }

    /**
     * Routes a tap on a record row. A row not yet exchanged opens the exchange page as type 0,
     * unless exchangeStatus is 4, which opens the order detail. An exchanged row with
     * exchangeStatus 0 opens the page as type 1, and any other exchanged row opens the order
     * detail. No order is preselected on this path.
     */
    private void onExchangeLogItemClick(FdMonthlyRecordListData.DataDTO.FormlistDTO item) {
        if (item == null) {
            return;
        }
        Integer isExchange = item.getIsExchange();
        Integer exchangeStatus = item.getExchangeStatus();
        // isExchange == 0 或 null：未交换
        if (isExchange == null || isExchange.intValue() == 0) {
            if (exchangeStatus != null && exchangeStatus.intValue() == 4) {
                jumeOrderDetail(item.getOrderid());
            } else {
                jumpExchangeActivity(0, null);
            }

            return;
        }

        // 已交换：跳转交换页 or 订单详情
        if (exchangeStatus != null && exchangeStatus.intValue() == 0) {
            // exchangeStatus == 0：跳转交换页
            jumpExchangeActivity(1, null);
        } else {
            // 其他状态：跳转订单详情
            jumeOrderDetail(item.getOrderid());
        }
    }

    /**
     * Type 0 sends "0" and every other value sends "1". An order id is passed as preSelectOrderId
     * only when it is non-empty.
     */
    private void jumpExchangeActivity(int type, String orderId) {
        Intent exchangeIntent = new Intent(this, FdExchangeActivity.class);
        exchangeIntent.putExtra(INTENT_EXTRA_ID, id);
        if (type == 0) {
            exchangeIntent.putExtra("type", "0");
        } else {
            exchangeIntent.putExtra("type", "1");
        }
        if (orderId != null && !orderId.isEmpty()) {
            exchangeIntent.putExtra("preSelectOrderId", orderId);
        }
        startActivityForResult(exchangeIntent, EXCHANGE_ACTIVITY);
    }

    /**
     * 跳转订单详情页
     */
    private void jumeOrderDetail(String orderid) {
        // Any return from the order detail re-runs the purchase check and the record load.
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("orderid", orderid);
        startActivityForResult(intent, ORDERDETAIL_ACTIVITY);
    }


    /**
     * Guests go to login. Signed-in users request order creation with the current payment value,
     * answered as message 19.
     */
    private void createOrder() {
        if (DataHelper.getInstance().getUserinfo().getToken() == null ||
                DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {
            // 未登录，跳转登录
            Intent loginIntent = new Intent(this, AppLoginActivity.class);
            startActivityForResult(loginIntent, LOGIN_ACTIVITY);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            return;
        }
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamFdMonthlyOrder(19, id, 1,
                payment, DataHelper.getInstance().getUserinfo().getToken());
        thread.start();
    }

    /**
     * Handles the order-creation reply. Status 0 and any unknown status toast the server message
     * and hide the payment waiting dialog. Status 1 launches payment, and status 2 opens the
     * real-name form. An empty reply returns without hiding anything.
     */
    private void jsonOrderJson(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            FdCreateOrderData data = new Gson().fromJson(json, FdCreateOrderData.class);
            if (data == null) {
                postHideLoading();
                return;
            }

            if (data.getStatus() == 0) {   //下单失败
                GlobalToast.showToast(ChineseUtils.translate(data.getMsg()));
                postHideLoading();
                return;
            }
            //下单成功
            if (data.getStatus() == 1) {
                //保存支付回调地址
                callbackurl = data.getCallbackurl();
                // authToken identifies the order for requestCheckOrderStatus, so it is stored
                // before any payment channel starts.
                authToken= data.getAuthToken();
                // With payment 1 the local type picks the channel. Type 1 runs Alipay when alipay
                // data exists. Type 2 prefers a web payment URL, otherwise AllPay with the alipay
                // tn when that tn is not the empty string. Other local types start nothing here.
                if (payment == 1) {

                    if (data.getLocaltype() == 1) {
                        if (data.getAlipay() != null) {
                            aliPay(data);
                        }
                    } else if(data.getLocaltype() == 2){
                        if(!TextUtils.isEmpty(data.getPaydata().getUrl())){
                            goAllPayWeb(data.getPaydata().getUrl());
                        }
                        else if(data.getAlipay() != null && !"".equals(data.getAlipay().getTn()) ){
                            goAllPay(data, 1, 1);
                        }
                    }
                } else {
                    // Any other payment value goes to WeChat when paydata is present and the
                    // callback URL is not the empty string.
                    if (data.getPaydata() != null && data.getPaydata() != null && !"".equals(data.getCallbackurl())) {
                        weChatPay(data);
                    }
                }

                // After that channel step, a passed purchase check also opens the payment-method
                // sheet. The sheet is built from the reply's paymentConfig and authkey and pays
                // through PayManager.
                if (clickBuyAble) {
                    showPaySelectDialog(detailData.getHead(), data.getPaymentConfig(),data.getAuthkey());
                }
            } else if (data.getStatus() == 2) {
                //弹出填写真实名
                postHideLoading();
                // Status 2 requires real-name verification before buying; the form stays open
                // until a final poll result closes it.
                infoDialog = new PCoinRealNameInfoDialog(this);
                infoDialog.setCanceledOnTouchOutside(false);
                infoDialog.setSubmitIntface(new PCoinRealNameInfoDialog.RealNameSubmitIntface() {
                    @Override
                    public void submit(String name, String card) {

                        // Name and ID are hashed with MD5Tool; if either hash comes back empty,
                        // the raw values are submitted instead.
                        String nameTemp = MD5Tool.getEncrypt(name);
                        String cardTemp = MD5Tool.getEncrypt(card);
                        if (!nameTemp.isEmpty() && !cardTemp.isEmpty()) {
                            submitRealName(nameTemp, cardTemp);
                        } else {
                            submitRealName(name, card);
                        }
                    }
                });
                infoDialog.show();
            } else {
                postHideLoading();
                GlobalToast.showToast(ChineseUtils.translate(data.getMsg()));
            }
        } catch (Exception e) {
            postHideLoading();
        }
    }

    /**
     * Waits 2000 ms on the main looper, then queries the order by authToken; the reply comes back
     * as message 24. Each call schedules its own query, so several success signals lead to several
     * queries.
     */
    private void requestCheckOrderStatus()  {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                NetNewThread thread = new NetNewThread(myHandler);
                thread.SetParamFdMonthlyOrderStatus(24, authToken,
                        DataHelper.getInstance().getUserinfo().getToken());
                thread.start();
            }
        }, 2000);

    }

    /**
     * Hides the waiting dialog on every reply. Only status 1 with typeid "3" and at least one
     * order opens the success page for the first order. That page uses ORDERDETAIL_ACTIVITY, so
     * its return refreshes this page.
     */
    private void readCheckData(String json) {
        if (json == null || json.isEmpty()) {
            postHideLoading();
            return;
        }
        try {
            postHideLoading();
            FDMonthlyOrderResult orderResult = new Gson().fromJson(json, FDMonthlyOrderResult.class);
            if (orderResult != null && orderResult.getStatus().intValue() == 1) {
                if ("3".equals(orderResult.getTypeid())) {
                    if (orderResult.getData() != null && orderResult.getData().size() > 0) {
                        String orderid = orderResult.getData().get(0).getOrderid();
                        Intent intent = new Intent(this, PaySuccessActivity.class);
                        intent.putExtra("INTENT_EXTRA_ORDER_ID", orderid);
                        startActivityForResult(intent, ORDERDETAIL_ACTIVITY);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                }
            }
        } catch (Exception e) {
            postHideLoading();
        }
    }

    /**
     * 初始化弹幕
     */
    private void initDanMu(List<FdMonthlyDanMuListData> danList) {
        // 仅决定/处理兑换区可见性；"我的游戏"列表由 loadExchangeLog 返回填充。
        applyRecordAndExchangeVisibility();
    }

    /**
     * Binds the bullet-comment list and a main-thread timer that fires at once and then every
     * three seconds, advancing the adapter's start offset in a loop. Lists of two items or fewer
     * never move. currentIndex survives restarts, so scrolling resumes where it stopped. Example
     * with five items starting at 0: the offset runs 1, 2, 3, 4, 0.
     */
    private void startDanMuScroll() {
        if (danMuList == null || danMuList.isEmpty()) {
            return;
        }
        if (mDanMuScrollDisposable != null && !mDanMuScrollDisposable.isDisposed()) {
            mDanMuScrollDisposable.dispose();
        }
        // A layout manager and a new adapter are set on every start; the 10dp spacing is added
        // only once.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvExchange.setLayoutManager(layoutManager);
        if (mBinding.rvExchange.getItemDecorationCount() == 0) {
            mBinding.rvExchange.addItemDecoration(new RecyclerView.ItemDecoration() {
                final int space = Utils.dp2px(FdMonthlyActivity.this, 10);
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.bottom = space;
                }
            });
        }
        FhfdMonthlyDanMuListAdapter danMuAdapter = new FhfdMonthlyDanMuListAdapter(this, danMuList);
        mBinding.rvExchange.setAdapter(danMuAdapter);
        mDanMuScrollDisposable = Observable.interval(0, 3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    if (danMuList == null || danMuList.size() <= 2) {
                        return;
                    }
                    currentIndex = (currentIndex + 1) % danMuList.size();
                    danMuAdapter.setOffsetIndex(currentIndex);
                });
    }

    /**
     * Called whenever the exchange area leaves the bullet-comment branch.
     */
    private void stopDanMuScroll() {
        if (mDanMuScrollDisposable != null && !mDanMuScrollDisposable.isDisposed()) {
            mDanMuScrollDisposable.dispose();
        }
        mDanMuScrollDisposable = null;
    }

    /**
     * 根据 check_buy 返回状态统一决策兑换区展示：
     * - 有交换记录：clFdexchange + rvExchangeLog，隐藏 llDanmu
     * - 未查到已支付订单（无记录）：clFdexchange + llDanmu
     * - 其他（无记录）：隐藏整个 clFdexchange
     *
     * "我的记录"按钮（ivRecord）：在"未查到已支付订单"分支中隐藏。
     */
    private void applyRecordAndExchangeVisibility() {
        // Returns until the purchase check is resolved, so an exchange-record reply that arrives
        // first does not show its list early. readCheckBuyData or the guest path calls this again
        // afterwards. Having records takes priority over the no-paid-order flag.
        if (!isCheckBuyResolved) {
            return;
        }
        if (mBinding == null) {
            return;
        }
        if (hasExchangeRecords) {
            // The record icon still hides in the no-paid-order case, even when records exist.
            mBinding.ivRecord.setVisibility(isNoPaidOrder ? View.GONE : View.VISIBLE);
            mBinding.clFdexchange.setVisibility(View.VISIBLE);
            mBinding.llDanmu.setVisibility(View.GONE);
            mBinding.rvExchangeLog.setVisibility(View.VISIBLE);
            mBinding.clTips.setVisibility(View.GONE);
            mBinding.tvFdExchangeTitle.setText(ChineseUtils.translate("我的游戏"));
            stopDanMuScroll();
            return;
        }
        if (isNoPaidOrder) {
            // 没有"我的记录"可查看，隐藏 ivRecord。
            mBinding.ivRecord.setVisibility(View.GONE);
            mBinding.clFdexchange.setVisibility(View.VISIBLE);
            mBinding.llDanmu.setVisibility(View.VISIBLE);
            mBinding.rvExchangeLog.setVisibility(View.GONE);
            mBinding.clTips.setVisibility(View.VISIBLE);
            mBinding.tvFdExchangeTitle.setText(ChineseUtils.translate("福袋交换"));
            // Scrolling starts only if the comments have already arrived. If they arrive later,
            // jsonDanMu calls initDanMu, which re-runs this method and starts it.
            if (danMuList != null && !danMuList.isEmpty()) {
                startDanMuScroll();
            }
            return;
        }
        // 兑换区全部隐藏，但"我的记录"按钮保留
        mBinding.ivRecord.setVisibility(View.VISIBLE);
        mBinding.clFdexchange.setVisibility(View.GONE);
        mBinding.llDanmu.setVisibility(View.GONE);
        mBinding.rvExchangeLog.setVisibility(View.GONE);
        mBinding.clTips.setVisibility(View.VISIBLE);
        mBinding.tvFdExchangeTitle.setText(ChineseUtils.translate("福袋交换"));
        stopDanMuScroll();
    }

    /**
     * check_buy 返回中是否命中"未查到已支付订单"。
     */
    private boolean isNoPaidOrderResponse(String json, FdMonthlyBuyCheckData typedData) {
        // The raw JSON's msg field wins over the parsed object's message, and a missing msg falls
        // back to the typed data. Unparsable JSON returns false. Only an exact match with
        // MSG_NO_PAID_ORDER returns true, whatever the code.
        String msg = null;
        if (json != null && !json.isEmpty()) {
            try {
                JSONObject obj = new JSONObject(json);
                if (obj.has("msg")) {
                    msg = obj.optString("msg", null);
                }
            } catch (Exception ignore) {
                return false;
            }
        }
        if (msg == null && typedData != null) {
            msg = typedData.getMsg();
        }
        return MSG_NO_PAID_ORDER.equals(msg);
    }

    /**
     * 绑定数据到界面
     */
    private void initData(FdMonthlyDetailData data) {
        // The purchase check and record load start before any binding, while bindHeadData sets the
        // campaign-time flags. Both replies are handled only after this method returns, so the
        // flags are already set when readCheckBuyData reads them.
        checkFdBuyStatus();
        loadExchangeLog();
        if (data.getHead() != null) {
            bindHeadData(data.getHead());
        }

        if (data.getBody() != null) {
            bindBodyData(data.getBody());
        }

        bindSharePic(data);

        if (data.getRule() != null) {
            bindRuleData(data.getRule());
        }

        // Each tap on the record icon loads winner records again.
        mBinding.ivRecord.setOnClickListener(v -> {
            loadWinnerRecord();
        });

        // Set after bindHeadData, so it replaces the toast-only listener that bindHeadData gives a
        // not-started or ended campaign; readCheckBuyData restores that toast listener when a
        // signed-in user's reply arrives. Exchange status -1 and 2 open the exchange page as type
        // 0, status 0 opens it as type 1, statuses 1 and 3 only show a toast, and other values do
        // nothing.
        mBinding.tvExchangeBtn.setOnClickListener((v -> {
            if (DataHelper.getInstance().getUserinfo().getToken() != null &&
            !DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {   //登錄状态
                if (buyCheckData != null) {
                    if (buyCheckData.getCode().intValue() == 200) {
                        if (buyCheckData.getData() != null) {
                            Intent intent = new Intent(this, FdExchangeActivity.class);
                            intent.putExtra(INTENT_EXTRA_ID, id);
                            int exchangeStatus = buyCheckData.getData().getExchangeStatus();
                            switch (exchangeStatus) {
                                case -1:
                                    intent.putExtra("type", "0");
                                    startActivityForResult(intent, EXCHANGE_ACTIVITY);
                                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                    break;
                                case 0:
                                    intent.putExtra("type", "1");
                                    startActivityForResult(intent, EXCHANGE_ACTIVITY);
                                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                    break;
                                case 1:
                                    GlobalToast.showToast(ChineseUtils.translate("您已经交换成功啦！"));
                                    break;
                                case 2:
                                    intent.putExtra("type", "0");
                                    startActivityForResult(intent, EXCHANGE_ACTIVITY);
                                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                    break;
                                case 3:
                                    GlobalToast.showToast(ChineseUtils.translate("交换已过期"));
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        GlobalToast.showToast(ChineseUtils.translate("您暂未购买该福袋"));
                    }
                } else {
                    GlobalToast.showToast(ChineseUtils.translate("您暂未购买该福袋"));
                }

            } else {   //未登录
                Intent loginIntent = new Intent(this, AppLoginActivity.class);
                startActivityForResult(loginIntent, LOGIN_ACTIVITY);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }));

        // The screenshot of the whole scroll view is retaken on each tap; if capture throws, no
        // share sheet opens.
        mBinding.ivShare.setOnClickListener(v -> {
            try {
                tempBitmap = ScreenShotUtils.shotScreenBitmap2(mBinding.svAll, this,
                        2, "#00000000", 18.0f);
                showPopShareDialog(data);
            } catch (Exception e){

            }
        });
    }

    /**
     * Joins the rules from index 1 onward, each translated and followed by a blank line, so
     * element 0 is not shown. Example: three rules display only the second and third.
     */
    private void bindRuleData(String[] rules) {
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i < rules.length; i++) {
            sb.append(ChineseUtils.translate(rules[i])).append("\n\n");
        }
        mBinding.tvRule.setText(sb.toString());
    }

    private void bindHeadData(FdDetailHead head) {
        Glide.with(this).load(head.getImg()).into(mBinding.ivImg);

        String title = ChineseUtils.translate(head.getName());
        mBinding.tvTitle.setText(title);
        mBinding.tvFdTitle.setText(title);

        mBinding.tvPrice.setText(head.getPrice() + "元/次");

        mBinding.tvSalePrice.setText(head.getPrice());

        mBinding.tvAmount.setText(getString(R.string.fhfd_amount_of_goods, head.getCount()));

        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view",
                "月度福袋详情页", head.getName(), head.getId());

        // Any earlier countdown is disposed, so rebinding does not leave two timers updating the
        // digits.
        if (mCountdownDisposable != null) {
            mCountdownDisposable.dispose();
        }
        try {
            long startTime = 0;
            // Times are Unix seconds, compared with the clock divided by 1000. An empty start time
            // counts as 0, meaning already started.
            if (head.getStarttime() != null && !head.getStarttime().isEmpty()) {
                startTime = NumberParseUtil.parseLong(head.getStarttime(), 0L);
            }
            long endTime = NumberParseUtil.parseLong(head.getEndTime(), 0L);

            long now = System.currentTimeMillis() / 1000;

            // Before the start time, the buy area becomes a disabled "not started" label and the
            // countdown targets the start time.
            if (now < startTime) {
                mBinding.clExchangeBtn.setVisibility(View.VISIBLE);
                mBinding.ivEndTimebg.setImageResource(R.drawable.iv_fdmonthly_startimebg);
                mBinding.clBuy.setVisibility(View.GONE);
                mBinding.tvExchangeTitle.setText(ChineseUtils.translate("活动未开始"));
                mBinding.ivChangeLogo.setVisibility(View.GONE);
                mBinding.llExchange.setBackgroundResource(R.drawable.bg_fd_exchange_btn);
                mBinding.llExchange.setOnClickListener(v -> {
                });
                mBinding.tvExchangeBtn.setOnClickListener(v -> GlobalToast.showToast(ChineseUtils.translate("活动未开始")));

                isAcitivityFinish = false;  // 活动未开始，但不是结束
                isActivityStart = false;

                // Copied into an effectively final local so the lambda can capture it.
                long countdownStart = startTime;
                mCountdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    refreshCountdown(countdownStart);
                }, Throwable::printStackTrace);
            } else {
                isActivityStart = true;

                // After the end time, the area becomes a disabled "ended" label. The countdown
                // still runs and shows zeros because refreshCountdown clamps negative time. An end
                // time that parses to 0 counts as ended.
                if (endTime < now) { //活动已结束
                    mBinding.clExchangeBtn.setVisibility(View.VISIBLE);
                    mBinding.ivEndTimebg.setImageResource(R.drawable.iv_fdmonthly_endtimebg);
                    mBinding.clBuy.setVisibility(View.GONE);
                    mBinding.tvExchangeTitle.setText(ChineseUtils.translate("活动已结束"));
                    mBinding.ivChangeLogo.setVisibility(View.GONE);
                    mBinding.llExchange.setBackgroundResource(R.drawable.bg_fd_exchange_btn);
                    mBinding.llExchange.setOnClickListener(v -> {
                    });
                    mBinding.tvExchangeBtn.setOnClickListener(v -> GlobalToast.showToast(ChineseUtils.translate("活动已结束")));
                    isAcitivityFinish = true;
                }
                mCountdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .subscribe(aLong -> refreshCountdown(endTime), Throwable::printStackTrace);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // The token is checked here and again in createOrder; guests go to login in both places.
        mBinding.tvBuy.setOnClickListener(v -> {
            if (DataHelper.getInstance().getUserinfo().getToken() != null &&
                !DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {
                createOrder();
            } else {   //未登录
                // 跳转登录
                Intent loginIntent = new Intent(this, AppLoginActivity.class);
                startActivityForResult(loginIntent, LOGIN_ACTIVITY);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
    }

    /**
     * Fills the share card: cover image, a 48dp QR code for the share URL, description, name and
     * price. A QR failure is logged and leaves the code view empty.
     */
    private void bindSharePic(FdMonthlyDetailData data) {
        Glide.with(this).load(data.getShareImg()).into(mBinding.civShareImg);

        //生成二维码
        int px = UIUtil.dip2px(this, 48);
        try {
            qrCodeBitmap = EncodingHandler.create2Code(data.getShareUrl(), px);
            mBinding.ivShareQrCode.setImageBitmap(qrCodeBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.tvShareDesc.setText(ChineseUtils.translate(data.getShareDescription()));

        if (data.getHead() != null) {
            mBinding.tvShareName.setText(ChineseUtils.translate(data.getHead().getName()));
            mBinding.tvSharePrice.setText("￥" + data.getHead().getPrice());
        }
    }

    /**
     * Copies the prize array into a list for the four-column grid. Spacing is added only the first
     * time, and each tap opens a game detail dialog. An empty array leaves the grid unbound.
     */
    private void bindBodyData(FdMonthlyDetailBodyItem[] bodyList) {
        if (bodyList == null || bodyList.length <= 0) {
            return;
        }
        List<FdMonthlyDetailBodyItem> gameList = new ArrayList<>(Arrays.asList(bodyList));

        GridLayoutManager layoutManager = new GridLayoutManager(this, PRIZE_SPAN_COUNT);
        mBinding.rvPrizeList.setLayoutManager(layoutManager);
        if (mBinding.rvPrizeList.getItemDecorationCount() == 0) {
            mBinding.rvPrizeList.addItemDecoration(new GridSpaceItemDecoration(PRIZE_SPAN_COUNT,
                    UIUtil.dip2px(this, 8), UIUtil.dip2px(this, 5)));
        }
        FhfdMonthlyGameListAdapter gameListAdapter = new FhfdMonthlyGameListAdapter(this, gameList);
        gameListAdapter.setClickListener(new FhfdMonthlyGameListAdapter.ClickListener() {
            @Override
            public void clickItem(FdMonthlyDetailBodyItem item, int position) {
                if (item != null) {
                    FhfdGameDetailDialog gameDetailDialog = new FhfdGameDetailDialog(FdMonthlyActivity.this, item);
                    gameDetailDialog.show();
                }

            }
        });
        mBinding.rvPrizeList.setAdapter(gameListAdapter);

        setupPrizeExpandCollapse(gameList);
    }

    /**
     * Up to four prizes fit one row, so the toggle hides and the grid wraps its content without
     * nested scrolling. Longer lists start collapsed to one row, with a toggle that flips
     * isPrizeExpanded.
     */
    private void setupPrizeExpandCollapse(List<FdMonthlyDetailBodyItem> gameList) {
        int itemCount = gameList == null ? 0 : gameList.size();
        if (itemCount <= PRIZE_SPAN_COUNT) {
            mBinding.ivPrizeExpand.setVisibility(View.GONE);
            mBinding.ivPrizeExpand.setOnClickListener(null);
            mBinding.rvPrizeList.setNestedScrollingEnabled(false);
            ViewGroup.LayoutParams params = mBinding.rvPrizeList.getLayoutParams();
            if (params != null) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mBinding.rvPrizeList.setLayoutParams(params);
            }
            return;
        }

        mBinding.ivPrizeExpand.setVisibility(View.VISIBLE);
        isPrizeExpanded = false;
        mBinding.ivPrizeExpand.setImageResource(R.mipmap.iv_fdmonthly_expand);
        mBinding.ivPrizeExpand.setOnClickListener(v -> {
            isPrizeExpanded = !isPrizeExpanded;
            applyPrizeHeight();
        });
        applyPrizeHeight();
    }

    /**
     * Before layout the grid width is 0, so the estimate is 0 and this method re-posts itself
     * until the view has a size. Collapsed height is one row; expanded height is two and a half
     * rows plus two 5dp gaps, leaving half a row peeking. Example at density 3: a 406px row gives
     * 1015 + 30 = 1045px.
     */
    private void applyPrizeHeight() {
        int collapsedHeight = estimatePrizeItemHeight();
        if (collapsedHeight <= 0) {
            mBinding.rvPrizeList.post(this::applyPrizeHeight);
            return;
        }
        int itemSpacing = UIUtil.dip2px(this, 5);
        int expandedHeight = (int) (collapsedHeight * 2.5) + itemSpacing * 2;
        setPrizeListHeight(isPrizeExpanded ? expandedHeight : collapsedHeight);
        // Nested scrolling is on only when expanded, so the collapsed row does not grab scroll
        // gestures.
        mBinding.rvPrizeList.setNestedScrollingEnabled(isPrizeExpanded);
        mBinding.ivPrizeExpand.setImageResource(isPrizeExpanded
                ? R.mipmap.iv_fdmonthly_putaway : R.mipmap.iv_fdmonthly_expand);

        // After layout, the estimate is replaced by the real height of the first child.
        mBinding.rvPrizeList.post(this::refinePrizeHeight);
    }

    /**
     * Uses the measured first item instead of the width-based guess; does nothing if no child has
     * been laid out yet.
     */
    private void refinePrizeHeight() {
        View firstChild = mBinding.rvPrizeList.getChildAt(0);
        if (firstChild != null && firstChild.getHeight() > 0) {
            int actualItemHeight = firstChild.getHeight();
            int itemSpacing = UIUtil.dip2px(this, 5);
            int expandedHeight = (int) (actualItemHeight * 2.5) + itemSpacing * 2;
            setPrizeListHeight(isPrizeExpanded ? expandedHeight : actualItemHeight);
            mBinding.rvPrizeList.setNestedScrollingEnabled(isPrizeExpanded);
            mBinding.ivPrizeExpand.setImageResource(isPrizeExpanded
                    ? R.mipmap.iv_fdmonthly_putaway : R.mipmap.iv_fdmonthly_expand);
        }
    }

    /**
     * Skips setLayoutParams when the height is unchanged, which avoids an extra layout pass.
     */
    private void setPrizeListHeight(int height) {
        ViewGroup.LayoutParams params = mBinding.rvPrizeList.getLayoutParams();
        if (params != null && params.height != height) {
            params.height = height;
            mBinding.rvPrizeList.setLayoutParams(params);
        }
    }

    /**
     * Estimates one grid item's height from the width: the content width split over four columns,
     * minus the spacing share each column gives up, times 14/8. Example: 1000px content and 24px
     * spacing give an offset of 24 - 6 = 18, an item width of 250 - 18 = 232 and a height of 406.
     * Returns 0 when unmeasured so callers can retry.
     */
    private int estimatePrizeItemHeight() {
        int rvWidth = mBinding.rvPrizeList.getWidth();
        if (rvWidth <= 0) {
            return 0;
        }
        int contentWidth = rvWidth
                - mBinding.rvPrizeList.getPaddingLeft()
                - mBinding.rvPrizeList.getPaddingRight();
        int spacePx = UIUtil.dip2px(this, 8);
        int offset = spacePx - spacePx / PRIZE_SPAN_COUNT;
        int itemWidth = contentWidth / PRIZE_SPAN_COUNT - offset;
        if (itemWidth <= 0) {
            return 0;
        }
        return (int) (itemWidth * 14.0 / 8.0);
    }

    /**
     * 刷新倒计时
     */
    private void refreshCountdown(long endTime) {
        // Splits the seconds left into days, hours, minutes and seconds and writes each as two
        // digit views; a target already passed shows all zeros. Example: 90061 seconds is 1 day, 1
        // hour, 1 minute and 1 second, shown as 01 01 01 01. Days above 99 keep only their last
        // two digits, so 123 days shows 23.
        long now = System.currentTimeMillis() / 1000;

        long leftTime;
        if (endTime < now) {
            leftTime = 0;
        } else {
            leftTime = endTime - now;
        }

        long days = leftTime / 86400;
        long hours = (leftTime % 86400) / 3600;
        long minutes = (leftTime % 3600) / 60;
        long seconds = leftTime % 60;

        long dayTens = (days / 10) % 10;
        long dayOnes = days % 10;
        long hourTens = (hours / 10) % 10;
        long hourOnes = hours % 10;
        long minTens = (minutes / 10) % 10;
        long minOnes = minutes % 10;
        long secTens = (seconds / 10) % 10;
        long secOnes = seconds % 10;

        mBinding.tvDay1.setText(String.valueOf(dayTens));
        mBinding.tvDay2.setText(String.valueOf(dayOnes));
        mBinding.tvHour1.setText(String.valueOf(hourTens));
        mBinding.tvHour2.setText(String.valueOf(hourOnes));
        mBinding.tvMinute1.setText(String.valueOf(minTens));
        mBinding.tvMinute2.setText(String.valueOf(minOnes));
        mBinding.tvSecond1.setText(String.valueOf(secTens));
        mBinding.tvSecond2.setText(String.valueOf(secOnes));
    }

// ========== 支付选择弹窗相关方法 ==========

    private void showPaySelectDialog(FdDetailHead head, List<PayModeInfo> paymentConfigs, String authkey1) {
        // Only methods with isshow 1 are offered; with none, a toast appears and no sheet opens.
        // Each call builds a new sheet showing the price and product name.
        if (head == null) {
            return;
        }
        List<PayModeInfo> showList = new ArrayList<>();
        if (paymentConfigs != null) {
            for (PayModeInfo info : paymentConfigs) {
                if (info.isshow == 1) {
                    showList.add(info);
                }
            }
        }
        if (showList.isEmpty()) {
            GlobalToast.showToast("暂无可用支付方式");
            return;
        }

        paySelectDialog = new BottomSheetDialog(this, R.style.BottomSheetEdit);
        View paycontainer = LayoutInflater.from(this).inflate(R.layout.pop_fdmonthly_pay_layout, null);
        ImageView iv_close = paycontainer.findViewById(R.id.iv_close);
        LinearLayout llPayContainer = paycontainer.findViewById(R.id.ll_payContainer);
        TextView tvGoPay = paycontainer.findViewById(R.id.tv_gopay);
        TextView tvPrice = paycontainer.findViewById(R.id.tv_price);
        TextView tvName = paycontainer.findViewById(R.id.tv_name);

        tvPrice.setText("¥" + head.getPrice());
        tvName.setText(ChineseUtils.translate("商品：" + head.getName()));

        List<View> payItemViews = new ArrayList<>();
        for (int i = 0; i < showList.size(); i++) {
            PayModeInfo info = showList.get(i);
            View payItem = LayoutInflater.from(this).inflate(R.layout.item_pay_mode, llPayContainer, false);
            ImageView ivPayIcon = payItem.findViewById(R.id.iv_payIcon);
            TextView tvPayName = payItem.findViewById(R.id.tv_payName);
            ImageView ivPaySelect = payItem.findViewById(R.id.iv_paySelect);
            LinearLayout llPayItem = payItem.findViewById(R.id.ll_payItem);

            tvPayName.setText(info.name);
            setPayIcon(ivPayIcon, info);

            // The first method starts selected, so Go Pay works without a tap.
            if (i == 0) {
                ivPaySelect.setSelected(true);
                selectedPayMode = info;
            } else {
                ivPaySelect.setSelected(false);
            }

            final int index = i;
            // A tap clears every row's check mark and then marks this one. payItemViews is
            // complete by then, because taps can only come after the loop has finished.
            llPayItem.setOnClickListener(v -> {
                for (View view : payItemViews) {
                    ImageView iv = view.findViewById(R.id.iv_paySelect);
                    iv.setSelected(false);
                }
                ivPaySelect.setSelected(true);
                selectedPayMode = showList.get(index);
            });

            llPayContainer.addView(payItem);
            payItemViews.add(payItem);
        }

        paySelectDialog.setContentView(paycontainer);
        paySelectDialog.getWindow().findViewById(com.midazo.gamesstore.R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
        // The peek height is set to the content's unconstrained measured height, so the sheet
        // opens fully.
        BottomSheetBehavior<?> behavior = BottomSheetBehavior.from((View) paycontainer.getParent());
        paycontainer.measure(0, 0);
        int height = paycontainer.getMeasuredHeight();
        behavior.setPeekHeight(height);

        iv_close.setOnClickListener(v -> paySelectDialog.dismiss());
        // Go Pay shows the waiting dialog before closing the sheet; PayManager then reports
        // through payResultCallback, whose handlers hide it.
        tvGoPay.setOnClickListener(v -> {
            if (selectedPayMode == null) {
                GlobalToast.showToastSafe("请选择支付方式");
                return;
            }
            showLoading();
            paySelectDialog.dismiss();
            readOrderGoPay(authkey1,selectedPayMode.paytype);
        });

        paySelectDialog.show();
    }

    /**
     * With an empty pay type nothing starts. Otherwise isInPayProcess is set and PayManager takes
     * over with the order authkey, pay type and user token.
     */
    private void readOrderGoPay(String authkey1, String paytype) {
        if (TextUtils.isEmpty(paytype)) {
            return;
        }
        isInPayProcess = true;
        PayManager.getInstance().startPay(this, authkey1, paytype,
                DataHelper.getInstance().getUserinfo().getToken(), payResultCallback);
    }

    /**
     * Alipay and WeChat get bundled icons, matched on the upper-cased type or on substrings of the
     * lower-cased pay type. Other methods load their img URL, and with no URL the layout's default
     * icon stays. Example: a pay type of "wx_app" matches the WeChat icon.
     */
    private void setPayIcon(ImageView ivIcon, PayModeInfo info) {
        String type = info.type != null ? info.type.toUpperCase() : "";
        String payType = info.paytype != null ? info.paytype.toLowerCase() : "";

        if ("ALIPAY".equals(type) || payType.contains("alipay")) {
            ivIcon.setImageResource(R.drawable.iv_fdpay_ali);
        } else if ("WECHAT".equals(type) || payType.contains("wechat") || payType.contains("wx")) {
            ivIcon.setImageResource(R.drawable.iv_fdpay_wechat);
        } else if (!TextUtils.isEmpty(info.img)) {
            Glide.with(this).load(info.img).into(ivIcon);
        }
    }

    /**
     * Logs the share click, then builds the share sheet. The share URL gets a union parameter
     * taken from the invitation code, or from the invitation position when the code is not
     * "android". The separator depends on whether the URL already has a query; for example, a URL
     * ending in "?a=1" gets "&union=" appended.
     */
    private void showPopShareDialog(FdMonthlyDetailData data) {
        CommonFunction.sendStatisticsInfo(null, 1, "首页", "凤凰福袋-更多",
                "月度福袋", "分享", 0);

        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click",
                "月度福袋", "分享");
        String shareImgUrl = data.getShareImg();
        String shareTitile = data.getShareTitle();
        String shareDescription = data.getShareDescription();
        String shareUrl = data.getShareUrl();
        String shareWeiBoTitle = data.getShareWeiboTitle();
        String shareWXPYQTitle = data.getShareWechatpyqTitle();
        String harmony_union = DataHelper.getInstance(getApplicationContext()).getMyInvitation();
        if (!DataHelper.getInstance(getApplicationContext()).getMyInvitation().equals("android"))
            harmony_union = DataHelper.getInstance(getApplicationContext()).getMyInvitationpos();
        String newUrl = "";
        if (shareUrl.contains("?"))
            newUrl = shareUrl + "&union=" + harmony_union;
        else
            newUrl = shareUrl + "?union=" + harmony_union;
        String finalNewUrl = newUrl;

        dialogshare = new BottomSheetDialog(this, R.style.BottomSheetEdit);
        View paycontainer = LayoutInflater.from(this).inflate(R.layout.pop_share_layout, null);
        LinearLayout share_weobo =  paycontainer.findViewById(R.id.share_weobo);
        LinearLayout share_qq =  paycontainer.findViewById(R.id.share_qq);
        LinearLayout share_qzone =  paycontainer.findViewById(R.id.share_qqzone);
        LinearLayout share_weixin =  paycontainer.findViewById(R.id.share_weixin);
        LinearLayout share_weixinf =  paycontainer.findViewById(R.id.share_weixinf);
        TextView dialog_comment_cancel =  paycontainer.findViewById(R.id.dialog_comment_cancel);
        LinearLayout ll_shareCommand =  paycontainer.findViewById(R.id.ll_shareCommand);
        TextView tv_shareCommand =  paycontainer.findViewById(R.id.tv_shareCommand);
        TextView tv_copyCommand =  paycontainer.findViewById(R.id.tv_copyCommand);
        LinearLayout ll_second =  paycontainer.findViewById(R.id.ll_second);

        CornerImageView iv_img =  paycontainer.findViewById(R.id.iv_img);
        LinearLayout share_pic =  paycontainer.findViewById(R.id.share_pic);
        RelativeLayout ll_img =  paycontainer.findViewById(R.id.ll_img);

        iv_img.setVisibility(View.VISIBLE);
        ll_img.setVisibility(View.VISIBLE);
        share_pic.setVisibility(View.VISIBLE);

        iv_img.setImageBitmap(tempBitmap);

        // ClipBoardUtil builds a share command from the bag id and title; copying it also closes
        // the sheet.
        String shareCommand = ClipBoardUtil.getInstance().createStr(this, "23", id, mBinding.tvTitle.getText().toString());
        ll_shareCommand.setVisibility(View.VISIBLE);
        tv_shareCommand.setText(shareCommand);

        tv_copyCommand.setOnClickListener(v -> {
            ClipBoardUtil.getInstance().copyStr(FdMonthlyActivity.this, shareCommand);
            dialogshare.dismiss();
        });

        // Store builds hide the Weibo entry and the second row of targets.
        if (DivideChannelUtil.getInstance().isStoreVersions(this)) {
            share_weobo.setVisibility(View.GONE);
            ll_second.setVisibility(View.GONE);
        } else {
            share_weobo.setVisibility(View.VISIBLE);
            ll_second.setVisibility(View.VISIBLE);
        }
        UMImage image = new UMImage(this, shareImgUrl);

        // Weibo shares the image with the Weibo title plus URL as text, and only when the app is
        // installed; the sheet closes either way.
        share_weobo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click",
                        "月度福袋", "分享", "微博");
                if (InstallUtilTool.getInstance().isWeiboInstalled(FdMonthlyActivity.this)){
                    new ShareAction(FdMonthlyActivity.this)
                            .withMedia(image)
                            .withText(shareWeiBoTitle + finalNewUrl)
                            .setPlatform(SHARE_MEDIA.SINA)
                            .setCallback(umShareListener)
                            .share();
                } else {
                    GlobalToast.showToast("未检测到微博");
                }
                dialogshare.dismiss();
            }
        });

        // QQ, QZone and both WeChat targets share the same web card; only the Moments card uses
        // the dedicated Moments title.
        share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click",
                        "月度福袋", "分享", "QQ");
                UMWeb web = new UMWeb(finalNewUrl);
                web.setTitle(shareTitile);
                web.setDescription(shareDescription);
                web.setThumb(image);
                new ShareAction(FdMonthlyActivity.this)
                        .withMedia(web)
                        .withText("来自香港凤凰游戏移动客户端")
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();
            }
        });

        share_qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click",
                        "月度福袋", "分享", "QQ空间");
                UMWeb web = new UMWeb(finalNewUrl);
                web.setTitle(shareTitile);
                web.setDescription(shareDescription);
                web.setThumb(image);
                new ShareAction(FdMonthlyActivity.this)
                        .withMedia(web)
                        .withText("来自香港凤凰游戏移动客户端")
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .setCallback(umShareListener)
                        .share();

                dialogshare.dismiss();
            }
        });

        share_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click",
                        "月度福袋", "分享", "微信");

                UMWeb web = new UMWeb(finalNewUrl);
                web.setTitle(shareTitile);
                web.setDescription(shareDescription);
                web.setThumb(image);
                new ShareAction(FdMonthlyActivity.this)
                        .withMedia(web)
                        .withText("来自香港凤凰游戏移动客户端")
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();
            }
        });

        share_weixinf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click",
                        "月度福袋", "分享", "微信朋友圈");
                UMWeb web = new UMWeb(finalNewUrl);
                web.setTitle(shareWXPYQTitle);
                web.setDescription(shareDescription);
                web.setThumb(image);
                new ShareAction(FdMonthlyActivity.this)
                        .withMedia(web)
                        .withText("来自香港凤凰游戏移动客户端")
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();
            }
        });

        // Image share sends the screenshot taken when the share icon was tapped to WeChat.
        share_pic.setOnClickListener(v -> {
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click",
                    "月度福袋", "分享", "图片");
            UMImage img = new UMImage(this, tempBitmap);
            img.setThumb(new UMImage(this, tempBitmap));
            new ShareAction(this)
                    .withMedia(img)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(umShareListener)
                    .share();

            dialogshare.dismiss();
        });


        dialogshare.setContentView(paycontainer);
        dialogshare.getWindow().findViewById(com.midazo.gamesstore.R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior<?> behavior = BottomSheetBehavior.from((View) paycontainer.getParent());
        paycontainer.measure(0, 0);
        int height = paycontainer.getMeasuredHeight();
        behavior.setPeekHeight(height);

        dialog_comment_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogshare.dismiss();
            }
        });

        dialogshare.show();
    }

    /**
     * Reports share results as toasts naming the platform; a WEIXIN_FAVORITE result is worded as a
     * save rather than a share.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {

            if (platform.name().equals("WEIXIN_FAVORITE")){
                GlobalToast.showToastShort(platform + " 收藏成功啦");
            }else{
                GlobalToast.showToastShort(platform + " 分享成功啦");
            }
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            GlobalToast.showToastShort(platform + " 分享失败啦");
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            GlobalToast.showToastShort(platform + " 分享取消了");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Keeps the order and the value argument, then opens AllPay with the alipay tn for type 1 or
     * the wxpay tn for type 2; any other type does nothing.
     */
    public void goAllPay(FdCreateOrderData dialogData, int type, int value) {
        if (dialogData == null) {
            return;
        }
        orderData = dialogData;
        currentPayNumType = value;
        if (type == 1) {
            AllPayEngine.pay(this, dialogData.getAlipay().getTn(), true);
        } else if (type == 2) {
            ApplicationUtil.getUILApplication(getApplication());
            AllPayEngine.pay(this, dialogData.getWxpay().getTn(), true);
        }
    }

    /**
     * Opens the payment URL in the app's web page under the "json" extra, with the isSteamBuy flag
     * and request code 102.
     */
    public void goAllPayWeb(String  url) {
        if(TextUtils.isEmpty(url)){
            return;
        }
        Intent intent = new Intent(FdMonthlyActivity.this, AppWebActivity.class);

        intent.putExtra("json", url);
        intent.putExtra("isSteamBuy", true);

        startActivityForResult(intent, 102);
    }

    /**
     * Raises isPayClose on the application, then hands the alipay tn to PayTask.payV2. Either of
     * the two accepted status strings leads to the delayed order-status query; any other status
     * shows a failure toast.
     */
    private void aliPay(FdCreateOrderData data) {
        UILApplication myApp = ApplicationUtil.getUILApplication(getApplication());
        if (null != myApp) {
            myApp.isPayClose = true;
        }
        Single.<String>create(emitter -> {
                    PayTask alipay = new PayTask(FdMonthlyActivity.this);
                    Map<String, String> result = alipay.payV2(data.getAlipay().getTn(), true);
                    PayResult payResult = new PayResult(result);
                    String resultStatus = payResult.getResultStatus();
                    emitter.onSuccess(resultStatus);
                })
                .subscribeOn(Schedulers.io()) // 在 IO 线程执行支付宝支付操作
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果
                .subscribe(resultStatus -> {
                    // This is the local myApp declared at the top of the method, not the field.
                    myApp.isPayClose = false;
                    // 根据支付结果 resultStatus 更新 UI 或进行其他操作
                    if (TextUtils.equals(resultStatus, "9000")
                            || TextUtils.equals(resultStatus, "8000")) {
                        requestCheckOrderStatus();
                    } else {
                        GlobalToast.showToast(ChineseUtils.translate("支付失败"));
                    }
                }, throwable -> {
                    // 出现异常时处理
                    GlobalToast.showToast(ChineseUtils.translate("支付时发生异常"));
                });
    }

    // 微信支付
    private void weChatPay(FdCreateOrderData data) {
        // Builds a WeChat PayReq from the order's paydata and sends it through the SDK. Before
        // sending, the application's pay handler is switched from myHandler to a new WxPayHandler,
        // so the WeChat result message reaches it. A missing paydata throws NullPointerException,
        // which is caught and shown as a payment error toast.
        try {
            WxPayString wxPayString = data.getPaydata();
            IWXAPI api = WXAPIFactory.createWXAPI(this, wxPayString.getAppid());
            api.registerApp(wxPayString.getAppid());
            mWxPayHandler = new WxPayHandler(this, data);

            UILApplication myApp = ApplicationUtil.getUILApplication(getApplication());
            if (null != myApp) {
                myApp.setSelectpayHandler(mWxPayHandler);//微信支付回调
                myApp.isPayClose = true;//微信支付是否关闭了
            }

            PayReq req = new PayReq();
            req.appId = wxPayString.getAppid();
            req.partnerId = wxPayString.getPartnerid();
            req.prepayId = wxPayString.getPrepayid();
            req.nonceStr = wxPayString.getNoncestr();
            req.timeStamp = wxPayString.getTimestamp();
            req.packageValue = wxPayString.getPkg();
            req.sign = wxPayString.getSign();
            req.extData = "app data"; // optional
            api.sendReq(req);
        } catch (NullPointerException e) {
            GlobalToast.showToast(ChineseUtils.translate("支付时发生异常"));
        }
    }

    /**
     * Stops both timers while the page is finishing, ahead of onDestroy; disposing them again
     * there has no further effect.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (this.isFinishing()) {
            if (mCountdownDisposable != null) {
                mCountdownDisposable.dispose();
            }
            if (mDanMuScrollDisposable != null) {
                mDanMuScrollDisposable.dispose();
            }
        }
    }

    /**
     * 显示加载弹窗（防重复创建）
     */
    private void showPreLoading() {
        if (mPreLoadingDialog == null) {
            mPreLoadingDialog = new LoadingDialog(this);
        }
        if (!mPreLoadingDialog.isShowing()) {
            mPreLoadingDialog.show();
        }
    }

    /**
     * 关闭加载弹窗
     */
    private void postHidePreLoading() {
        // 统一做安全检查，避免 finish/销毁后访问窗口
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mPreLoadingDialog != null) {
            mPreLoadingDialog.dismiss();
        }
    }

    /**
     * Payment waiting dialog, created once and reused; shown when Go Pay is tapped.
     */
    private void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    private void postHideLoading() {
        // 统一做安全检查，避免 finish/销毁后访问窗口
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Receives WeChat results as message 222 with an int "result". A result of 0 queries the order
     * status unless the activity is finishing, -1 hides the waiting dialog and reports failure,
     * and -2 hides it and reports cancellation. Other values do nothing.
     */
    private class WxPayHandler extends Handler {
        private final WeakReference<Activity> weakActivity;
        private final FdCreateOrderData data;

        WxPayHandler(Activity activity, FdCreateOrderData data) {
            this.weakActivity = new WeakReference<>(activity);
            this.data = data;
        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 222:
                    int result = msg.getData().getInt("result");
                    if (result == 0) {
                        Activity activity = weakActivity.get();
                        if (activity == null || activity.isFinishing()) {
                            break;
                        }
                        requestCheckOrderStatus();
                    } else if (result == -1) {
                        postHideLoading();
                        GlobalToast.showToast(ChineseUtils.translate("支付失败"));
                    } else if (result == -2) {
                        postHideLoading();
                        GlobalToast.showToast(ChineseUtils.translate("支付取消"));
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Requests a purchase query for cDate, answered as message 60 and parsed by readQueryData.
     */
    private void queryOrderStatus(String cDate) {
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamByBuy(60, cDate);
        thread.start();
    }

    /**
     * Status is read as a string. "0" hides the waiting dialog and shows a failure toast when a
     * message exists, "1" schedules the order-status query, and anything else is ignored.
     */
    private void readQueryData(String json) {
        if (json != null && !"".equals(json)) {
            if (json == null || "".equals(json)) {
                return;
            }
            try {
                JSONObject obj = new JSONObject(json);
                String status = "";
                String msg = "";
                if (obj.has("status")) {
                    status = obj.getString("status");
                }
                if (obj.has("msg")) {
                    msg = obj.getString("msg");
                }
                if ("0".equals(status)) {
                    // 失败通知
                    postHideLoading();
                    if (!TextUtils.isEmpty(msg)) {
                        GlobalToast.showToastShort("支付失败");
                    }
                } else if ("1".equals(status)) { // 成功了就通知查询订单
                    requestCheckOrderStatus();
                }
            } catch (Exception e) {
                postHideLoading();
            }
        }
    }


    /**
     * Sends the name and ID, hashed or raw, for verification; the reply comes back as message 68.
     */
    public void submitRealName(String name, String card) {
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamInfoCheck(68, name, card, DataHelper.getInstance().getUserinfo().getToken());
        thread.start();
    }

    //提交真實名
    private void praseRealNameJson(String msg) {
        // Status 1 with ischeck 2 means verification is pending, so polling starts with the
        // returned authkey. The server message is shown in every parsed case.
        if (!(msg != null && !"".equals(msg))) {
            return;
        }
        try {
            //JSON解析
            Gson mGson = new Gson();
            Type type = new TypeToken<SubmitRealNameData>() {
            }.getType();
            SubmitRealNameData bean = mGson.fromJson(msg, type);
            if (bean != null) {
                if (bean.getStatus() == 1) {
                    if (bean.getIscheck() == 2) {
                        //调查询接口
                        roundRealName(bean.getAuthkey());
                    }
                }
                GlobalToast.showToast(bean.getMsg());

            }
        } catch (Exception e) {
        }
    }

    /**
     * Saves the key so later polls and error retries reuse it, then sends the query, answered as
     * message 89.
     */
    public void roundRealName(String authKey) {
        authkey = authKey;//保存
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamInfoCheckQuery(89, authKey, DataHelper.getInstance().getUserinfo().getToken());
        thread.start();
    }

    //轮循查询真实名
    private void praseRealNameQueryJson(String msg) {
        // An ischeck of 0 or 1 ends polling, closes the form and shows the message. An ischeck of
        // 2 polls again at once with no delay, and a parse error also polls again.
        if (!(msg != null && !"".equals(msg))) {
            return;
        }
        try {
            //JSON解析
            Gson mGson = new Gson();
            Type type = new TypeToken<SubmitRealNameResult>() {
            }.getType();
            SubmitRealNameResult bean = mGson.fromJson(msg, type);
            if (bean != null) {
                if (bean.getIscheck() == 0) {
                    if (infoDialog != null) {
                        infoDialog.dismiss();
                    }
                    GlobalToast.showToast(bean.getMsg());
                } else if (bean.getIscheck() == 1) {
                    if (infoDialog != null) {
                        infoDialog.dismiss();
                    }
                    GlobalToast.showToast(bean.getMsg());
                } else if (bean.getIscheck() == 2) {
                    roundRealName(authkey);
                }
            }
        } catch (Exception e) {
            roundRealName(authkey);
        }
    }

    /**
     * Returns from login, exchange and order detail all refresh the purchase check and records.
     * Request 105 forwards the H5 callback URL to PayManager. Request 100 with result 200 clears
     * isPayClose, unpacks the AllPay pay_result JSON into state, payment schema, order number and
     * error detail, and passes them to PayManager.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1) 登录返回：刷新状态与记录
        if (requestCode == LOGIN_ACTIVITY) {
            checkFdBuyStatus();
            loadExchangeLog();
        }
        // 2) 兑换返回：刷新状态与记录
        if (requestCode == EXCHANGE_ACTIVITY) {
            checkFdBuyStatus();
            loadExchangeLog();
        }
        // 3) 订单详情返回：刷新状态与记录
        if (requestCode == ORDERDETAIL_ACTIVITY) {
            checkFdBuyStatus();
            loadExchangeLog();
        }

        if (requestCode == 105) {
            if (data != null) {
                String url = data.getStringExtra("callbackUrl");
                PayManager.getInstance().dispatchH5PayResult(url, "");
            }
        }
 
        if (requestCode == 100 && resultCode == 200) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            String aPayResult = bundle.getString("pay_result");
            if (null != myApp) {
                myApp.isPayClose = false;
            }
            if (!TextUtils.isEmpty(aPayResult)) {
                try {
                    JSONObject obj = new JSONObject(aPayResult);
                    String aPayStatus = obj.optString("state");
                    String aPayType = obj.optString("paymentSchema");
                    String aPayOrderNum = obj.optString("orderNum");
                    String aErrorMsg = obj.optString("errorDetail");
                    PayManager.getInstance().dispatchAllPayResult(aPayStatus, aPayType,
                            aPayOrderNum, aErrorMsg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Stops both timers and recycles the share screenshot and QR bitmaps. If PayManager payment
     * was started, it also reports a query timeout to PayManager and clears isInPayProcess.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountdownDisposable != null) {
            mCountdownDisposable.dispose();
        }
        if (mDanMuScrollDisposable != null) {
            mDanMuScrollDisposable.dispose();
        }
        if (null != tempBitmap) {
            //内存回收
            tempBitmap.recycle();
        }
        if (null != qrCodeBitmap) {
            qrCodeBitmap.recycle();
        }
        if (isInPayProcess) {
            // 页面销毁，通知 PayManager 超时中断
            PayManager.getInstance().dispatchQueryTimeout();
            isInPayProcess = false;
        }
    }
}
