/*
 * Runs a draw-pool screen. It loads the pool's settings, the user's draw counts and a list of
 * other pools through NetNewThread requests, and each reply comes back to myHandler under the code
 * it was sent with. A draw locks the draw button through isClickOpen, plays a shaking run over the
 * prize grid, and then opens a dialog chosen by the prize's ftype and type. Buying goes
 * createOrder, pay-mode dialog, PayManager, then order-status polling, which may end in the
 * address picker. Real-name checks are submitted and polled the same way, and many replies end by
 * calling getLuckList to reload the counts.
 */
package com.midazo.gamesstore.fhfd;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.midazo.MyView.ShareDialog;
import com.midazo.MyView.Utils;
import com.midazo.MyView.dialog.PCoinRealNameInfoDialog;
import com.midazo.MyView.luckypool.LuckyPoolActivateDialog;
import com.midazo.MyView.luckypool.LuckyPoolAddAddressDialog;
import com.midazo.MyView.luckypool.LuckyPoolAddressListDialog;
import com.midazo.MyView.luckypool.LuckyPoolExitDialog;
import com.midazo.MyView.luckypool.LuckyPoolMoreDialog;
import com.midazo.MyView.luckypool.LuckyPoolMyRecordsDialog;
import com.midazo.MyView.luckypool.LuckyPoolPaySelectDialog;
import com.midazo.MyView.luckypool.LuckyPoolPrizeCouponDialog;
import com.midazo.MyView.luckypool.LuckyPoolPrizeDialog;
import com.midazo.MyView.luckypool.LuckyPoolPrizePCoinDialog;
import com.midazo.MyView.luckypool.LuckyPoolRuleDialog;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.AddressData;
import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.Data.SubmitRealNameData;
import com.midazo.gamesstore.Data.SubmitRealNameResult;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.luckypool.LuckyPoolAdData;
import com.midazo.gamesstore.Data.luckypool.LuckyPoolBaseData;
import com.midazo.gamesstore.Data.luckypool.LuckyPoolCodeData;
import com.midazo.gamesstore.Data.luckypool.LuckyPoolCommodityData;
import com.midazo.gamesstore.Data.luckypool.LuckyPoolCommodityShowData;
import com.midazo.gamesstore.Data.luckypool.LuckyPoolCreatOrderResultData;
import com.midazo.gamesstore.Data.luckypool.LuckyPoolMoreResultData;
import com.midazo.gamesstore.Data.luckypool.LuckyPoolOrderStatusData;
import com.midazo.gamesstore.Data.luckypool.LuckyPoolPrizeResultData;
import com.midazo.gamesstore.Data.luckypool.LuckyPoolResultData;
import com.midazo.gamesstore.Data.luckypool.LuckyPoolUserData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.adapter.luckypool.LuckyPoolPrizeAdapter;
import com.midazo.gamesstore.adapter.luckypool.LuckyPoolPrizeGetAdapter;
import com.midazo.gamesstore.adapter.luckypool.LuckyPoolProductAdapter;
import com.midazo.gamesstore.base.BaseAppActivity;
import com.midazo.gamesstore.databinding.ActivityLuckypoolBinding;
import com.midazo.gamesstore.home.AppLoginActivity;
import com.midazo.gamesstore.home.Main_FA;
import com.midazo.gamesstore.home.NewAddressActivity;
import com.midazo.gamesstore.home.OrderDetailActivity;
import com.midazo.gamesstore.home.jump.JumpHelper;
import com.midazo.gamesstore.logistics.AppLogisticsActivity;
import com.midazo.gamesstore.paycenter.PayManager;
import com.midazo.gamesstore.pcoinstore.PCoinStoreActivity;
import com.midazo.gamesstore.tool.ClipBoardUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.JsonSafeUtil;
import com.midazo.gamesstore.tool.MD5Tool;
import com.midazo.gamesstore.tool.NotificationUtil;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.galranix.Adapter.PayResult;
import com.galranix.chinese.ChineseUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Needs a non-empty "id" string extra naming the pool, or onCreate finishes at once. myHandler is
 * created with the activity on the main thread, so the parse methods it calls run there and may
 * touch views directly.
 */
public class LuckyPoolActivity extends BaseAppActivity {
    private static final String TAG = "LuckyPoolActivity";
    /**
     * Message code that myHandler treats as a WeChat pay result. The Bundle int "result" is 0 for
     * paid, -1 for failed and -2 for cancelled; any other value shows nothing.
     */
    private static final int WEIXIN_PAY_FLAG = 222;
    /**
     * Equal to the case 1 branch of myHandler. aliPay posts the Alipay SDK result map under this
     * code from its worker thread.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * With the 3000 ms delay used between polls, 20 real-name queries span about 60 seconds and 30
     * order-status queries about 90 seconds. After that, polling stops without a message.
     */
    private static final int REAL_NAME_MAX_RETRY = 20;
    private static final int ORDER_STATUS_MAX_RETRY = 30;

    private ActivityLuckypoolBinding binding;
    /**
     * Pool id from the "id" intent extra. It is sent with the settings, counts and draw requests
     * and is put into the share command.
     */
    private String id;
    private LuckyPoolProductAdapter productAdapter;
    private LuckyPoolPrizeAdapter prizeAdapter;
    private GridLayoutManager prizeGridManager;
    private LuckyPoolPrizeGetAdapter prizeGetAdapter;

    /**
     * Cost of one paid draw as text. It is shown in labels next to btnTitle and parsed with a 0
     * fallback in the balance layout of initListData.
     */
    private String credits;
    /**
     * End of the pool in Unix seconds as text, formatted by getDateToString. initData parses its
     * own copy for the countdown.
     */
    private String endtime;
    /**
     * Comma-joined id list from the settings reply, sent unchanged with every draw request. It is
     * rebuilt from "" on each settings reply.
     */
    private String idListStr = "";
    /**
     * Base draw limit from the settings reply; it stays 0 until that reply is parsed.
     */
    private int limitnum;
    private int useFreeTimes;
    /**
     * Successful draws during this screen's life; the code only ever increments it.
     */
    private int prizeNum = 0;
    /**
     * Layout switch read from the counts reply. 1 picks the per-day count layout (clCondition1)
     * and 2 the balance layout (clCondition2); other values show neither.
     */
    private int modid;
    private int isvalid;
    private int addLimitNum;
    /**
     * Addresses from the latest address-list reply, cleared before each non-empty parse and sorted
     * default-first.
     */
    private ArrayList<AddressData> vAddresss = new ArrayList<>();
    private int isNewAddress = 0;
    private String btnTitle = "";
    private int ndefault = 0;
    private int nCurAreaCodeType = 0;
    /**
     * orderid and sign name the order that the address and status calls work on. They come from
     * order creation, the order-status reply or the record chosen in clickSetAddress, whichever
     * set them last.
     */
    private String orderid = "";
    private String sign = "";
    /**
     * Order creation time as text. It is kept only to pass to the status poll after a payment
     * succeeds.
     */
    private String orderTime = "";
    /**
     * Key for the next order, taken from the latest draw result or from the record paid in the
     * records dialog. createOrder refuses to send when it is empty.
     */
    private String authkey;
    private UILApplication myApp = null;
    private boolean isShowAnimation = false;
    /**
     * Notification-button state: "1" shows on, "2" shows remind-me, and "" means not yet known,
     * which leaves the layout's default look.
     */
    private String btnStatus = "";
    /**
     * Set when the user is sent to the system notification settings, so onResume can send the
     * outcome once on return.
     */
    private boolean openNot = false;
    /**
     * Status last sent by openappMessage. praseOpenJson reads it to decide how a successful reply
     * changes the button.
     */
    private String sentStatus = "";
    /**
     * Draw gate. It is false from the moment a draw request leaves until showPrizeResult runs or
     * the draw reply fails, so taps in between only show a toast.
     */
    private boolean isClickOpen = true;
    private LuckyPoolPrizeResultData prizeResultData;
    /**
     * freeNum holds the free draws the draw reply reports as left. The use*Times counters come
     * from the counts reply. allPrizeNum and stillNum are derived in initListData, and showFreeMsg
     * lowers stillNum locally after a draw.
     */
    private int freeNum = 0;
    private int useValidTimes;
    private int useNormalTimes;
    private int allPrizeNum = 0;
    private int stillNum = 0;

    /**
     * Dialog references are kept so onDestroy can dismiss whichever are still open. Each show
     * builds a new dialog and replaces the old reference.
     */
    private LuckyPoolActivateDialog activateDialog;
    private LuckyPoolMoreDialog moreDialog;
    private LuckyPoolPrizeDialog prizeDialog;
    private LuckyPoolPrizeCouponDialog prizeCouponDialog;
    private LuckyPoolPrizePCoinDialog prizePCoinDialog;
    private LuckyPoolExitDialog exitDialog;
    private LuckyPoolMyRecordsDialog myRecordsDialog;
    private LuckyPoolRuleDialog rulesDialog;
    private LuckyPoolPaySelectDialog paySelectDialog;
    private LuckyPoolAddAddressDialog addAddressDialog;
    private LuckyPoolAddressListDialog addressListDialog;
    private PCoinRealNameInfoDialog infoDialog;
    private Dialog alertDialog;
    /**
     * WeChat API object, created again by weixinPay for each payment.
     */
    private IWXAPI api;

    // Flag：是否正在支付流程中
    private boolean isInPayProcess = false;

    // 实名认证Authkey
    private String realNameAuthkey = "";
    // 实名认证轮询计数器
    private int realNameRetryCount = 0;
    // 订单状态轮询计数器
    private int orderStatusRetryCount = 0;

    // 处理支付结果与网络请求回调
    Handler myHandler = new Handler() {
        // Codes pair with the first argument given to each NetNewThread setter below. Most replies
        // carry their body as the "json" string in the message Bundle.
        public void handleMessage(Message msg) {
            // Activity销毁时忽略所有回调，防止在已销毁的Activity上操作UI
            if (isFinishing() || isDestroyed()) {
                return;
            }

            switch (msg.what) {
                case 1:
                    // Case 1 carries the Alipay SDK result map in msg.obj, posted by aliPay.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        GlobalToast.showToastShort("支付成功");
                        // Reloads the counts, then sends empty message 115 to the application's
                        // first handler when one exists. The WeChat branch below does the same on
                        // success.
                        getLuckList();
                        Handler fHandler = ApplicationUtil.getUILApplication(getApplication()).getFirstHandler();
                        if(fHandler!=null){fHandler.sendEmptyMessage(115);}
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            GlobalToast.showToastShort("支付结果确认中");

                        } else {//其他值就是支付失败
                            GlobalToast.showToastShort("支付失败");
                        }
                    }
                    break;
                case LuckyPoolActivity.WEIXIN_PAY_FLAG:
                    // 微信支付结果返回
                    Bundle bundle = msg.getData();
                    // A missing "result" key reads as 0 through Bundle.getInt, which takes the
                    // success branch.
                    int weixinRet = bundle.getInt("result");
                    if (weixinRet == 0) {// 支付成功
                        GlobalToast.showToastShort("支付成功");
                        getLuckList();
                        Handler fHandler = ApplicationUtil.getUILApplication(getApplication()).getFirstHandler();
                        if(fHandler!=null){fHandler.sendEmptyMessage(115);}
                    } else if (weixinRet == -1) {// 支付失败
                        GlobalToast.showToastShort("支付失败");
                    } else if (weixinRet == -2) {//支付取消
                        GlobalToast.showToastShort("用户取消");
                    }
                    break;
                // Settings reply. An empty body is reported to analytics with the "error" text,
                // then praseJson returns early on it.
                case 5:
                    Bundle bundle21 = msg.getData();
                    String response21 = bundle21.getString("json");
                    if (response21 == null || response21.isEmpty()) {
                        String errorMsg21 = bundle21.getString("error");
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug", "LuckyPoolActivity", "THREAD_NEWDATA",
                            errorMsg21 != null ? errorMsg21 : "", "error");
                    }
                    praseJson(response21);
                    break;
                // Counts reply, handled like case 5 but parsed by praseListJson, which also hides
                // the loading view.
                case 81:
                    Bundle bundle25 = msg.getData();
                    String response25 = bundle25.getString("json");
                    if (response25 == null || response25.isEmpty()) {
                        String errorMsg25 = bundle25.getString("error");
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug", "LuckyPoolActivity", "THREAD_POOL",
                            errorMsg25 != null ? errorMsg25 : "", "error");
                    }
                    praseListJson(response25);
                    break;
                // The remaining codes go straight to their parsers, each of which returns on a
                // null or empty body. The codes are: 82 order created, 83 order status, 43 other
                // pools, 44 draw, 21 activation code, 84 address list, 15 address result, 85
                // address set, 90 notification switch, 88 real-name submit and 89 real-name poll.
                case 82:
                    String response25_2 = msg.getData().getString("json");
                    praseOrderJson(response25_2);
                    break;
                case 83:
                    String response25_3 = msg.getData().getString("json");
                    praseOrderStatusJson(response25_3);
                    break;
                case 43:
                    String response25_4 = msg.getData().getString("json");
                    praseMoreJson(response25_4);
                    break;
                case 44:
                    String response25_5 = msg.getData().getString("json");
                    praseSelectJson(response25_5);
                    break;
                case 21:
                    String response25_6 = msg.getData().getString("json");
                    praseCodeJson(response25_6);
                    break;
                case 84:
                    String sdf25_stul = msg.getData().getString("json");
                    getAddrTmpData(sdf25_stul);
                    break;
                case 15:
                    String sdf25_d2 = msg.getData().getString("json");
                    getAddrTmpResultData(sdf25_d2);
                    break;
                case 85:
                    String sdf25_f6 = msg.getData().getString("json");
                    getSetAddressJson(sdf25_f6);
                    break;
                case 90:
                    String response29 = msg.getData().getString("json");
                    praseOpenJson(response29);
                    break;
                case 88:
                    String response26 = msg.getData().getString("json");
                    praseRealNameJson(response26);
                    break;
                case 89:
                    String response27 = msg.getData().getString("json");
                    praseRealNameQueryJson(response27);
                    break;

            }
            // Handler's own handleMessage is empty, so this call only completes the override.
            super.handleMessage(msg);
        }
    };
    /**
     * Countdown ticker started by initData. It is disposed before a new one starts, in onPause
     * when finishing, and in onDestroy.
     */
    private Disposable mCountdownDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The three requests below run in parallel, and their replies may return in any order.
        super.onCreate(savedInstanceState);
        binding = ActivityLuckypoolBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        StatusBarUtil.setStatusBarColor(this, R.color.dn_color_luckyp_head);
        myApp = ApplicationUtil.getUILApplication(getApplication());
        // myHandler is handed to the application before the id check, so it is registered even
        // when the screen closes at once.
        if (myApp != null) {
            myApp.setSelectpayHandler(myHandler);
        }
        id = getIntent().getStringExtra("id");
        // Returning here skips initView, so no listeners or adapters are set up on this path.
        if (TextUtils.isEmpty(id)) {
            finish();
            return;
        }
        initView();
        int loadImg = R.drawable.load;
        // Animated loading GIF. praseListJson hides the loading view when the counts reply
        // arrives.
        Glide.with(this).asGif().load(loadImg).into(binding.imageLoading);
        getLuckyPoolJS();
        getLuckList();
        getPoolMore();
        // poolSwitch 0 maps to "2". poolSwitch 1 maps to "1" only while system notifications are
        // enabled, otherwise to "2". A missing login or any other value leaves btnStatus "", and
        // neither branch below runs.
        if (DataHelper.getInstance().getUserinfo() != null && !TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())) {
            if (DataHelper.getInstance().getUserinfo().poolSwitch == 0) {
                btnStatus = "2";
            } else if (DataHelper.getInstance().getUserinfo().poolSwitch == 1) {
                if (NotificationUtil.isNotificationEnabled(this)) {
                    btnStatus = "1";
                } else {
                    btnStatus = "2";
                }
            }
        }

        if ("1".equals(btnStatus)) {
            binding.tvOpenStatus.setText("已开启");
            binding.clOpen.setBackgroundResource(R.drawable.bg_luckypool_btnopen);
            binding.ivBtnclose.setVisibility(View.GONE);
            binding.ivBtnOpen.setVisibility(View.VISIBLE);
        } else if ("2".equals(btnStatus)) {
            binding.tvOpenStatus.setText("提醒我");
            binding.clOpen.setBackgroundResource(R.drawable.bg_luckypool_btnclose);
            binding.ivBtnclose.setVisibility(View.VISIBLE);
            binding.ivBtnOpen.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // The back arrow closes the screen.
        binding.left.setOnClickListener(v -> finish());
        //产品列表
        productAdapter = new LuckyPoolProductAdapter(this);
        LinearLayoutManager mLinearLayout = new LinearLayoutManager(this);
        binding.rvProductList.setLayoutManager(mLinearLayout);
        binding.rvProductList.setAdapter(productAdapter);
        //抽奖位置
        prizeAdapter = new LuckyPoolPrizeAdapter(this);
        // Four columns. The shaking animation in praseSelectJson finds cells by adapter position
        // through this manager.
        prizeGridManager = new GridLayoutManager(this, 4);
        binding.rvPrizelist.setLayoutManager(prizeGridManager);
        // The count check stops a second call from adding a second gap. The decoration puts 8 dp
        // to the right of each cell.
        if (binding.rvPrizelist.getItemDecorationCount() == 0) {
        binding.rvPrizelist.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int spaceR = Utils.dp2px(LuckyPoolActivity.this, 8);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,@NonNull RecyclerView.State state) {
                outRect.right = spaceR;
            }
        });
        }
        binding.rvPrizelist.setAdapter(prizeAdapter);
        //滚动得奖消息
        prizeGetAdapter = new LuckyPoolPrizeGetAdapter();
        binding.rvScrollMessage.setAdapter(prizeGetAdapter);

        //开启
        binding.clOpen.setOnClickListener(v -> {
            // When not logged in, opens login with request 100. onActivityResult then reloads the
            // counts and may set btnStatus.
            if (DataHelper.getInstance().getUserinfo() == null || TextUtils.isEmpty(getSafeToken())) {
                Intent loginIntent = new Intent(this, AppLoginActivity.class);
                this.startActivityForResult(loginIntent, 100);
                return;
            }
            // When on, sends "2" to switch off. When set to remind-me, sends "1" if notifications
            // are on; otherwise it flags openNot and opens the settings so onResume can send the
            // result.
            if ("1".equals(btnStatus)) {
                openappMessage("2");
            } else if ("2".equals(btnStatus)) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "中签池", "提醒我");
                if (NotificationUtil.isNotificationEnabled(this)) {
                    openappMessage("1");
                } else {
                    openNot = true;
                    NotificationUtil.gotoNotificationSetting(this);
                }

            }
        });

    }

    /**
     * 安全获取 Token，避免 DataHelper.userinfo 为 null 时 NPE
     */
    private String getSafeToken() {
        // Never returns null, so callers can test the token with isEmpty and pass it to requests.
        // A logged-out user gives "".
        UserInfo userInfo = DataHelper.getInstance().getUserinfo();
        if (userInfo == null) return "";
        String token = DataHelper.getInstance().getUserinfo().getToken();
        return token != null ? token : "";
    }

    private void initData(LuckyPoolBaseData data) {
        if (data == null) {
            return;
        }
        // A null or empty limit keeps the previous limitnum and skips the reload. parseInt is
        // given 0 as its fallback value.
        if (data.getLimitnum() != null && !"".equals(data.getLimitnum())) {
            try {
                limitnum = NumberParseUtil.parseInt(data.getLimitnum(), 0);
            } catch (Exception e) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug", "LuckyPoolActivity",
                        "getLimitnum", e.getMessage(), "error");
            }
            // the user's counts may have come first: read them again against this limit
            getLuckList();
        }
        //分享
        binding.ivShare.setVisibility(View.VISIBLE);
        // The share listener captures this reply's data, so a later settings reply rebinds it with
        // fresh values.
        binding.ivShare.setOnClickListener(v -> {
            showShareDialog(data.getSahreTitle(), data.getShareDesc(), data.getShareImg(), data.getShareUrl(), data.getSahreTitle(), data.getSahreTitle());
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "中签池", "分享");
        });
        btnTitle = data.getTitle();
        endtime = data.getEndtime();
        credits = data.getCredits();
        // Reset first so repeated replies do not append. For ids 3, 7 and 9 the loop builds
        // "3,7,9", with no comma after the last id.
        idListStr = "";
        if (data.getIdlist() != null) {
            for (int i = 0; i < data.getIdlist().size(); i++) {
                if (i != data.getIdlist().size() - 1) {
                    idListStr += data.getIdlist().get(i) + ",";
                } else {
                    idListStr += data.getIdlist().get(i);
                }
            }
        }
        binding.tvPoolTitle.setText(data.getName());
        binding.webtitle.setText(data.getName());
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "中签池详情页", data.getName(), data.getId());
        // Disposing the old ticker before subscribing keeps one countdown per screen even when
        // settings arrive twice.
        if (mCountdownDisposable != null) {
            mCountdownDisposable.dispose();
        }
        final long endTime;
        try {
            // interval(0, 1 s) on the main thread draws at once and then every second. parseLong
            // is given 0 as fallback, and refreshCountdown shows an end time of 0 as all zeros.
            endTime = NumberParseUtil.parseLong(data.getEndtime(), 0L);
            mCountdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(tick -> {
                        refreshCountdown(endTime);
                    });
        } catch (NumberFormatException e) {
            e.printStackTrace();
            TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug", "LuckyPoolActivity",
                    "initData", e.getMessage(), "error");
        }
        //奖励位置缩略图
        if (data.getPosition() != null && prizeAdapter.getItemCount() == 0) {
            prizeAdapter.setList(data.getPosition());
            prizeAdapter.notifyDataSetChanged();
        }

        //等级
        if (data.getGraderate() != null) {
            for (Map.Entry<String, String> entry : data.getGraderate().entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // The span covers only the added "%". The value "12.5" becomes "12.5%" with the
                // span on index 4 to 5, drawn at 0.6 size. Keys "1" to "5" pick one of five text
                // views, and any other key is ignored.
                String value2 = value + "%";
                SpannableString textrank = new SpannableString(value2);
                int start = value.length();
                int endPos = start + 1;
                RelativeSizeSpan sizeSpanrank = new RelativeSizeSpan(0.6f);
                textrank.setSpan(sizeSpanrank, start, endPos, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                if ("5".equals(key)) {
                    binding.tvProductLegend.setText(textrank);
                } else if ("4".equals(key)) {
                    binding.tvProductEpic.setText(textrank);
                } else if ("3".equals(key)) {
                    binding.tvProductExcellent.setText(textrank);
                } else if ("2".equals(key)) {
                    binding.tvProductSophisticated.setText(textrank);
                } else if ("1".equals(key)) {
                    binding.tvProductCommon.setText(textrank);
                }
            }
        }
        // getProductList sorts grades ascending, and the reverse puts the highest grade first;
        // grades 1, 3 and 5 show as 5, 3, 1.
        if (data.getNavlist() != null) {
            //商品列表
            List<LuckyPoolCommodityShowData> productList = getProductList(data.getNavlist().getGrade(), data.getNavlist().getCommodity());
            if (productList != null) {
                Collections.reverse(productList);
                productAdapter.setList(productList);
                productAdapter.notifyDataSetChanged();
            }
        }
        //弹窗
        binding.ivRule.setOnClickListener(v -> {
            // The dialog is shown before setMsg is called on it, the same order used for the other
            // dialogs here.
            rulesDialog = new LuckyPoolRuleDialog(LuckyPoolActivity.this);
            rulesDialog.setCanceledOnTouchOutside(false);
            rulesDialog.show();
            rulesDialog.setMsg(data.getRule());
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "中签池", "活动规则");
        });
    }

    private void initListData(LuckyPoolResultData data) {
        // Any reply other than status 1 with a data body leaves the counts and listeners from the
        // previous reply in place.
        if (data == null || data.getData() == null || data.getStatus() != 1) {
            return;
        }
        // The listener reads this reply's user list when tapped, so a newer counts reply rebinds
        // it with newer records.
        binding.icMyPool.setOnClickListener(v -> {
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "中签池", "我的中签池");
            ArrayList<LuckyPoolUserData> vPerm = new ArrayList<>();
            if (data.getData().getUserlist() != null) {
                for (int i = 0; i < data.getData().getUserlist().size(); i++) {
                    // Records with no info get an empty InfoData set on the reply object itself
                    // before being listed.
                    if (data.getData().getUserlist().get(i).getInfo() == null || (data.getData().getUserlist().get(i).getInfo() != null && "".equals(data.getData().getUserlist().get(i).getInfo()))) {
                        LuckyPoolUserData.InfoData info = new LuckyPoolUserData.InfoData();
                        data.getData().getUserlist().get(i).setInfo(info);
                        vPerm.add(data.getData().getUserlist().get(i));
                    } else {
                        vPerm.add(data.getData().getUserlist().get(i));
                    }
                }
            }
            myRecordsDialog = new LuckyPoolMyRecordsDialog(LuckyPoolActivity.this);
            myRecordsDialog.setCanceledOnTouchOutside(false);
            myRecordsDialog.setClickListener(new LuckyPoolMyRecordsDialog.ClickListener() {
                @Override
                public void clickPay(LuckyPoolUserData data) {
                    // Paying a record writes the shared authkey field, so createOrder and any
                    // later buy use this record's key until a draw replaces it.
                    authkey = data.getAuthkey();
                    createOrder(8);
                }

                @Override
                public void clickCode(LuckyPoolUserData data) {
                    if (data == null) {
                        return;
                    }
                    getCode(data.getOrdertoken());
                }

                @Override
                public void clickUse(LuckyPoolUserData data) {
                    if (data == null) {
                        return;
                    }
                    // Type "2" opens Main_FA with jumpTao_F "1", and type "3" opens the P-coin
                    // store; other types do nothing.
                    if ("2".equals(data.getType())) {
                        Intent intent = new Intent(LuckyPoolActivity.this, Main_FA.class);
                        intent.putExtra("jumpTao_F", "1");
                        LuckyPoolActivity.this.startActivity(intent);
                    } else if ("3".equals(data.getType())) {
                        Intent intent = new Intent(LuckyPoolActivity.this, PCoinStoreActivity.class);
                        LuckyPoolActivity.this.startActivity(intent);
                    }
                }

                @Override
                public void clickDelivery(LuckyPoolUserData data) {
                    Intent intent = new Intent();
                    intent.putExtra("INTENT_EXTRA_ORDER_NO", data.getFormid());
                    intent.setClass(LuckyPoolActivity.this.getApplicationContext(), AppLogisticsActivity.class);
                    LuckyPoolActivity.this.startActivity(intent);
                }

                @Override
                public void clickOrder(LuckyPoolUserData data) {
                    if (data == null) {
                        return;
                    }
                    Intent intent = new Intent(LuckyPoolActivity.this, OrderDetailActivity.class);
                    intent.putExtra("orderid", data.getFormid());
                    LuckyPoolActivity.this.startActivity(intent);
                }

                @Override
                public void clickSetAddress(LuckyPoolUserData data) {
                    // Stores the record's order and sign before fetching addresses, because the
                    // address dialog's submit reads these fields rather than the record.
                    orderid = data.getFormid();
                    sign = data.getSign();
                    getAddressList();
                }
            });
            myRecordsDialog.show();
            myRecordsDialog.setData(vPerm);
        });
        // The scroll of recent winners is set only when the list has entries; an empty list leaves
        // the adapter's earlier data as it was.
        if (data.getData().getList() != null && data.getData().getList().size() > 0) {
            prizeGetAdapter.setData(data.getData().getList());
            prizeGetAdapter.startScroll(binding.rvScrollMessage);
        }
        //设置页面
        modid = data.getData().getModid();
        isvalid = data.getData().getIsvalid();
        addLimitNum = data.getData().getAddLimitNum();
        useFreeTimes = data.getData().getUseFreeTimes();
        useValidTimes = data.getData().getUseValidTimes();
        useNormalTimes = data.getData().getUseNormalTimes();
        // allPrizeNum reads limitnum, which is set from the base-data reply (what 5); that reply asks
        // for this one (what 81) again, so a reply that came before it is counted anew.
        allPrizeNum = limitnum + addLimitNum;
        int allFreeNum = 0;
        stillNum = 0;
        // Worked example for the first branch: limitnum 3, addLimitNum 2, useFreeTimes 1,
        // useValidTimes 0 and useNormalTimes 1 give allPrizeNum 5, stillNum 5-1-0-1 = 3 and
        // allFreeNum 2-1-0 = 1. In the other branch, limitnum 3, addLimitNum 1, useFreeTimes 0 and
        // useNormalTimes 2 give allPrizeNum 4, allFreeNum 1 and stillNum 2. Math.max keeps both at
        // 0 or above.
        if (addLimitNum == 2) {
            stillNum = Math.max(0, allPrizeNum - useFreeTimes - useValidTimes - useNormalTimes);
            allFreeNum = Math.max(0, addLimitNum - useFreeTimes - useValidTimes);
        } else {
            allFreeNum = Math.max(0, addLimitNum - useFreeTimes);
            stillNum = Math.max(0, allPrizeNum - useFreeTimes - useNormalTimes);
        }
        String tvtime = "";
        String tvnum = "";
        // Per-day layout. The label shows remaining over total, and the button offers a free draw
        // while free ones are left, otherwise the paid price.
        if (modid == 1) {
            binding.clCondition1.setVisibility(View.VISIBLE);
            binding.clCondition2.setVisibility(View.GONE);
            tvnum = "今日剩余次数：" + stillNum + "/" + allPrizeNum;
            if (addLimitNum == 2) {
                if (addLimitNum - useFreeTimes - useValidTimes > 0) {
                    tvtime = "免费抽" + allFreeNum + "次";
                } else {
                    tvtime = credits + btnTitle + "抽1次";
                }
            } else {
                if (addLimitNum - useFreeTimes > 0) {
                    tvtime = "免费抽1次";
                } else {
                    tvtime = credits + btnTitle + "抽1次";
                }
            }
            binding.viewPcoin.setOnClickListener(v -> {
                Intent intent = new Intent(this, PCoinStoreActivity.class);
                startActivity(intent);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "中签池", "P币抽签");
            });
            binding.clPcoinDrawing.setOnClickListener(v -> {
                Intent intent = new Intent(this, PCoinStoreActivity.class);
                startActivity(intent);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "中签池", "P币抽签");
            });
            binding.ivCondition.setImageResource(R.drawable.iv_luckypool_condition);
            binding.clCondition2.setVisibility(View.GONE);
            // With no free draws left, the ready panel shows. Otherwise useValidTimes 1 shows the
            // daily title, and 0 shows it only when exactly one free draw is left. A useValidTimes
            // other than 0 or 1 leaves visibility as it was.
            if (allFreeNum == 0) {
                binding.tvEveryDayTitle.setVisibility(View.GONE);
                binding.tvEveryDay.setVisibility(View.GONE);
                binding.clEveryDayReady.setVisibility(View.VISIBLE);
            } else {
                if (useValidTimes == 1) {
                    binding.tvEveryDayTitle.setVisibility(View.VISIBLE);
                    binding.tvEveryDay.setVisibility(View.VISIBLE);
                    binding.clEveryDayReady.setVisibility(View.GONE);
                } else if (useValidTimes == 0) {
                    if (allFreeNum == 1) {
                        binding.tvEveryDayTitle.setVisibility(View.VISIBLE);
                        binding.tvEveryDay.setVisibility(View.VISIBLE);
                        binding.clEveryDayReady.setVisibility(View.GONE);
                    } else {
                        binding.tvEveryDayTitle.setVisibility(View.GONE);
                        binding.tvEveryDay.setVisibility(View.GONE);
                        binding.clEveryDayReady.setVisibility(View.VISIBLE);
                    }
                }
            }
            // isvalid 0 wires both card views to the real-name dialog. For isvalid 1, a used
            // verified draw shows the ready panel. Listeners set for 0 stay attached after a later
            // reply brings 1.
            if (data.getData().getIsvalid() == 0) {
                binding.tvCardVerify.setText(R.string.title_luckypool_freeTimeOne);
                binding.tvCardVerifyTitle.setVisibility(View.VISIBLE);
                binding.tvCardVerify.setVisibility(View.VISIBLE);
                binding.clCardVerifyReady.setVisibility(View.GONE);
                binding.clCardVerify.setOnClickListener(v -> {
                    showInfoDialog();
                });
                binding.viewCardVerify.setOnClickListener(v -> {
                    showInfoDialog();
                });
            } else if (data.getData().getIsvalid() == 1) {
                if (useValidTimes == 1) {
                    binding.tvCardVerifyTitle.setVisibility(View.GONE);
                    binding.tvCardVerify.setVisibility(View.GONE);
                    binding.clCardVerifyReady.setVisibility(View.VISIBLE);
                } else if (useValidTimes == 0) {
                    binding.tvCardVerify.setText(R.string.title_luckypool_freeTimeOne);
                    binding.tvCardVerifyTitle.setVisibility(View.VISIBLE);
                    binding.tvCardVerify.setVisibility(View.VISIBLE);
                    binding.clCardVerifyReady.setVisibility(View.GONE);
                }
            }
        } else if (modid == 2) {
            binding.clCondition1.setVisibility(View.GONE);
            binding.clCondition2.setVisibility(View.VISIBLE);
            // Balance layout. Remaining draws are balance divided by cost using integer division,
            // so balance 250 and credits "100" give 2. A cost of 0 or unparsable text gives 0 and
            // skips the division.
            int cNum = NumberParseUtil.parseInt(credits, 0);
            if (cNum > 0) {
                stillNum = data.getData().getBalance() / cNum;
            } else {
                stillNum = 0;
            }
            tvnum = "剩余次数：" + stillNum;
            if (addLimitNum - useFreeTimes > 0) {
                tvtime = "免费抽" + allFreeNum + "次";
            } else {
                tvtime = credits + btnTitle + "抽1次";
            }
            binding.ivCondition.setImageResource(R.drawable.iv_luckypool_condition2);
            binding.clCondition2.setVisibility(View.VISIBLE);
            String changetv = credits + btnTitle + "=1次";
            changetv = ChineseUtils.translate(changetv);
            binding.tvExchangeRatio.setText(changetv);
            // Only the balance layout shows the end date, formatted from endtime seconds.
            binding.tvFinishDate.setText(getDateToString(endtime));
        }
        // Both labels pass through ChineseUtils.translate just before display. For a modid other
        // than 1 or 2 they are empty strings.
        tvtime = ChineseUtils.translate(tvtime);
        tvnum = ChineseUtils.translate(tvnum);
        binding.tvBtnTime.setText(tvtime);
        binding.tvEndNum.setText(tvnum);
        // Checks login at tap time and opens login with request 100 when the token is empty. While
        // the gate is closed, a tap only shows a toast.
        binding.rlGetbtn.setOnClickListener(v -> {
            String token = getSafeToken();
            if (token.isEmpty()) {
                Intent loginIntent = new Intent(this, AppLoginActivity.class);
                this.startActivityForResult(loginIntent, 100);
                return;
            }
            if (isClickOpen) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "中签池", "抽奖按钮");
                selectPool(idListStr);
            } else {
                GlobalToast.showToastShort(ChineseUtils.translate("正在抽奖中..."));
            }
        });
    }

    /**
     * Records the status before sending, so praseOpenJson can apply it when the code 90 reply
     * arrives.
     */
    private void openappMessage(String status) {
        sentStatus = status;
        NetNewThread net = new NetNewThread(myHandler);
        net.SetParamLuckyPNot(90, "2", status, getSafeToken());
        net.start();
    }

    //推送
    private void praseOpenJson(String json) {
        if (json == null || "".equals(json)) {
            return;
        }
        try {
            Gson gson = new Gson();
            ApiResult result = gson.fromJson(json, ApiResult.class);
            if (result != null && (result.getStatus() == 1)) {
                // The reply carries no state, so a successful reply sets the button to the status
                // that was sent, "1" (on) or "2" (remind me), and copies it into poolSwitch.
                if ("2".equals(sentStatus)) {
                    binding.tvOpenStatus.setText("提醒我");
                    binding.clOpen.setBackgroundResource(R.drawable.bg_luckypool_btnclose);
                    binding.ivBtnclose.setVisibility(View.VISIBLE);
                    binding.ivBtnOpen.setVisibility(View.GONE);
                    btnStatus = "2";
                    if (DataHelper.getInstance().getUserinfo() != null) {
                        DataHelper.getInstance().getUserinfo().poolSwitch = 0;
                    }
                } else if ("1".equals(sentStatus)) {
                    binding.tvOpenStatus.setText("已开启");
                    binding.clOpen.setBackgroundResource(R.drawable.bg_luckypool_btnopen);
                    binding.ivBtnclose.setVisibility(View.GONE);
                    binding.ivBtnOpen.setVisibility(View.VISIBLE);
                    btnStatus = "1";
                    if (DataHelper.getInstance().getUserinfo() != null) {
                        DataHelper.getInstance().getUserinfo().poolSwitch = 1;
                    }
                }
            }
        } catch (Exception e) {
            // A failed parse leaves the button and btnStatus as they were.
            Log.e(TAG, "praseOpenJson异常", e);
        }
    }

    private void getLuckyPoolJS() {
        // Settings request, answered as code 5 into praseJson.
        NetNewThread net = new NetNewThread(myHandler);
        net.SetParamLuckyPool(5, id);
        net.start();
    }

    private void praseJson(String json) {
        if (json == null || "".equals(json)) {
            return;
        }
        try {
            Gson gson = new Gson();
            // A null result from Gson is passed on, and initData returns on null. Parse errors are
            // logged and reported to analytics.
            LuckyPoolBaseData data = gson.fromJson(json, LuckyPoolBaseData.class);
            initData(data);
        } catch (Exception e) {
            Log.e("msg", "dangqian " + e.getMessage());
            TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug", "LuckyPoolActivity",
                    "praseJson", e.getMessage(), "error");
        }
    }

    private void getLuckList() {
        // Counts request, answered as code 81; it is sent with an empty token when logged out. It
        // is called after payments, draws, address changes and real-name success to refresh the
        // counts.
        NetNewThread net = new NetNewThread(myHandler);
        net.SetParamLuckyBody(81, id, getSafeToken());
        net.start();
    }

    private void praseListJson(String json) {
        // Hidden before the empty check, so the loading view goes away even when the reply is
        // empty or fails to parse.
        binding.lineLoading.setVisibility(View.GONE);
        if (json == null || "".equals(json)) {
            return;
        }
        try {
            Gson gson = new Gson();
            LuckyPoolResultData data = gson.fromJson(json, LuckyPoolResultData.class);
            initListData(data);
        } catch (Exception e) {
            Log.e("msg", "dangqian " + e.getMessage());
            TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug", "LuckyPoolActivity",
                    "praseListJson", e.getMessage(), "error");
        }
    }

    private void getPoolMore() {
        NetNewThread net = new NetNewThread(myHandler);
        // Other-pools request, answered as code 43. It carries no pool id.
        net.SetParamLuckyPoolMore(43);
        net.start();
    }

    //更多中签池
    private void praseMoreJson(String json) {
        if (json == null || "".equals(json)) {
            return;
        }
        try {
            Gson gson = new Gson();
            LuckyPoolMoreResultData data = gson.fromJson(json, LuckyPoolMoreResultData.class);
            if (data == null || data.getNav() == null) {
                return;
            }
            // isshow only sets visibility; the click listener below is set in either case.
            if (data.getIsshow() == 1) {
                binding.ivMore.setVisibility(View.VISIBLE);
            } else {
                binding.ivMore.setVisibility(View.GONE);
            }
            binding.ivMore.setOnClickListener(v -> {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "中签池", "更多中签池");
                moreDialog = new LuckyPoolMoreDialog(LuckyPoolActivity.this, data.getIsshow());
                moreDialog.show();
                moreDialog.setDialogListener(new LuckyPoolMoreDialog.DialogListener() {
                    @Override
                    public void click(String id) {
                        // Opens another instance of this screen for the chosen pool on top of this
                        // one.
                        Intent intent = new Intent(LuckyPoolActivity.this, LuckyPoolActivity.class);
                        intent.putExtra("id", id);
                        LuckyPoolActivity.this.startActivity(intent);
                    }

                    @Override
                    public void clickAd(LuckyPoolAdData data) {
                        if (data == null) {
                            return;
                        }
                        JumpHelper.getInstance().jump(LuckyPoolActivity.this, data.getType(), data.getUrl());
                    }
                });
                moreDialog.setData(data.getNav(), data.getAdv_app());
            });
        } catch (Exception e) {
            Log.e("msg", "dangqian " + e.getMessage());
        }
    }

    private void selectPool(String idlist) {
        // Closes the draw gate before sending; code 44 answers into praseSelectJson.
        isClickOpen = false;
        NetNewThread net = new NetNewThread(myHandler);
        net.SetParamLuckyPoolSelect(44, id, idlist, getSafeToken());
        net.start();
    }

    //抽奖
    private void praseSelectJson(String json) {
        // Empty, null, error-status and unparsable replies reopen the gate at once. A status-1
        // reply with no posid also reopens it.
        if (json == null || "".equals(json)) {
            isClickOpen = true;
            return;
        }
        try {
            Gson gson = new Gson();
            prizeResultData = gson.fromJson(json, LuckyPoolPrizeResultData.class);
            if (prizeResultData == null) {
                isClickOpen = true;
                return;
            }
            if (prizeResultData.getStatus() == 1) {
                // On success, keeps the new authkey for a later buy and updates the labels locally
                // before the counts reload.
                prizeNum++;
                if (prizeResultData.getData() != null) {
                    authkey = prizeResultData.getData().getAuthkey();
                }
                freeNum = prizeResultData.getFreenum();
                showFreeMsg();
                if (prizeResultData.getData() != null && prizeResultData.getData().getPosid() != null && !"".equals(prizeResultData.getData().getPosid())) {
                    // posid is 1-based, so po is the 0-based grid index; a posid of 5 gives po 4.
                    int index = NumberParseUtil.parseInt(prizeResultData.getData().getPosid(), 0);
                    int po = index - 1;
                    prizeAdapter.setShowAmin(true);
                    final boolean[] isFinish = {false};
                    // Shakes run for one full lap plus po steps. With 12 cells and posid 5, allNum
                    // is 4 + 12 = 16, so positions 0 to 11 then 0 to 3 shake. The first shake
                    // comes after 200 ms and each next one 150 ms later, and the tick after the
                    // 16th calls showPrizeLogin(4). One-element arrays give the anonymous Runnable
                    // state it can change.
                    int allNum = po + (prizeAdapter.getItemCount() * 1);
                    final int[] runTime = {0};
                    myHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Posting through myHandler lets onDestroy drop queued ticks, and this
                            // check stops a tick that runs after the screen has started closing.
                            if (isFinishing() || isDestroyed()) return;
                            if (!isFinish[0]) {
                                int position = runTime[0] % 12;
                                // Cells not laid out return null and are skipped. The cast expects
                                // each cell's root view to be a ConstraintLayout holding iv_img.
                                View child = prizeGridManager.findViewByPosition(position);
                                if (child != null) {
                                    ConstraintLayout shakeChild = (ConstraintLayout) child;
                                    ImageView shakeIv = shakeChild.findViewById(R.id.iv_img);
                                    prizeAdapter.shakeAnimation(shakeIv);
                                }
                                runTime[0]++;
                                if (runTime[0] == allNum) {
                                    isFinish[0] = true;
                                }
                                myHandler.postDelayed(this, 150);
                            } else {
                                showPrizeLogin(po);
                            }
                        }
                    }, 200);
                } else {
                    isClickOpen = true;
                }

            } else {
                // A failed draw shows the server's message in an alert.
                String msg = prizeResultData.getMsg();
                showAlertDiaolg("提醒", msg);
                isClickOpen = true;
            }
        } catch (Exception e) {
            isClickOpen = true;
        }
    }

    /**
     * Posts one notifyItemChanged for each cell up to po, all with the same 150 ms delay, so they
     * run back to back in index order. The post for po opens the result dialog.
     */
    private void showPrizeLogin(int po) {
        for (int i = 0; i < prizeAdapter.getItemCount(); i++) {
            if (i <= po) {
                int finalI = i;
                myHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing() || isDestroyed()) return;
                        prizeAdapter.notifyItemChanged(finalI);
                        if (finalI == po) {
                            showPrizeResult();
                        }
                    }
                }, 150);
            }
        }
    }

    private void createOrder(int from) {
        // An empty authkey, such as before any draw, stops here with a toast instead of sending.
        if (TextUtils.isEmpty(authkey)) {
            GlobalToast.showToastShort("下单信息异常，请重试");
            return;
        }
        NetNewThread net = new NetNewThread(myHandler);
        // Order request, answered as code 82 into praseOrderJson.
        net.SetParamLuckyPoolOrder(82, 8, authkey, getSafeToken());
        net.start();
    }

    private void praseOrderJson(String json) {
        if (json == null || "".equals(json)) {
            return;
        }
        try {
            Gson gson = new Gson();
            LuckyPoolCreatOrderResultData data = gson.fromJson(json, LuckyPoolCreatOrderResultData.class);
            if (data == null) {
                return;
            }
            if (data.getStatus() == 1) {
                // Keeps the order id, sign and time for the status poll after payment; the time is
                // stored as text. The reply's authkey and pay modes go to the pay dialog.
                orderid = data.getOrderid();
                sign = data.getSign();
                orderTime = "" + data.getTime();
                payTypeSelect(data.getAuthkey(), data.getPaymentConfig());
            } else {
                // A non-1 status toasts the server's message, and no dialog opens.
                GlobalToast.showToastShort(data.getMsg());
            }
        } catch (Exception e) {
            Log.e(TAG, "praseOrderJson异常", e);
        }
    }

    private void getOrderStatus(String orderid, String time, String sign) {
        NetNewThread net = new NetNewThread(myHandler);
        // Status request, answered as code 83.
        net.SetParamLuckyPoolOrderStatus(83, orderid, time, sign, getSafeToken());
        net.start();
    }

    private void praseOrderStatusJson(String json) {
        if (json == null || "".equals(json)) {
            return;
        }
        try {
            Gson gson = new Gson();
            LuckyPoolOrderStatusData data = gson.fromJson(json, LuckyPoolOrderStatusData.class);
            if (data != null) {
                if (data.getStatus() == 1) {
                    // On success, the reply's inner order and sign replace the stored ones only
                    // when a draw result exists. A draw whose ftype is 2 then opens the address
                    // picker for that order.
                    if (prizeResultData != null) {
                        if (data.getData() != null) {
                            orderid = data.getData().getOrderid();
                            sign = data.getData().getSign();
                        }
                        if (prizeResultData.getData() != null && prizeResultData.getData().getFtype() == 2) {
                            getAddressList();
                        }
                    }
                    if (!TextUtils.isEmpty(data.getMsg())) {
                        GlobalToast.showToastSafe(data.getMsg());
                    }
                    // Reloads the counts after every status-1 reply.
                    getLuckList();
                } else {
                    // 状态未完成，延迟3秒后继续查询，最多重试30次
                    if (orderStatusRetryCount < ORDER_STATUS_MAX_RETRY) {
                        orderStatusRetryCount++;
                        // Retries use the order, time and sign from this reply's top level, not
                        // the stored fields. The counter is reset only by onPaySuccess, so each
                        // new payment gets a full 30 tries. An empty reply returns above and ends
                        // polling without a retry.
                        myHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing() && !isDestroyed()) {
                                    getOrderStatus(data.getOrderid(), "" + data.getTime(), data.getSign());
                                }
                            }
                        }, 3000);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "praseOrderStatusJson异常", e);
        }
    }

    private void getCode(String ordertoken) {
        // Activation-code request for one record, answered as code 21.
        NetNewThread net = new NetNewThread(myHandler);
        net.SetParamLuckyPoolGetCode(21, ordertoken, getSafeToken());
        net.start();
    }

    private void praseCodeJson(String json) {
        if (json == null || "".equals(json)) {
            return;
        }
        try {
            Gson gson = new Gson();
            LuckyPoolCodeData data = gson.fromJson(json, LuckyPoolCodeData.class);
            if (data == null) {
                return;
            }
            if (data.getStatus() == 1) {
                // The dialog gets the current modid along with the code data; clickKnow has no
                // action.
                activateDialog = new LuckyPoolActivateDialog(this);
                activateDialog.setDialogListener(new LuckyPoolActivateDialog.DialogListener() {
                    @Override
                    public void clickKnow() {

                    }

                    @Override
                    public void clickCopy(String code) {
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        if (cm != null && code != null) {
                            // Copies the code as plain text labelled "code".
                            ClipData clipData = ClipData.newPlainText("code", code);
                            cm.setPrimaryClip(clipData);
                        }
                        GlobalToast.showToastShort("复制成功");

                    }
                });
                activateDialog.show();
                activateDialog.setMsg(modid, data);
            } else {
                GlobalToast.showToastShort(data.getMsg());
            }
        } catch (Exception e) {
            Log.e(TAG, "praseCodeJson异常", e);
            GlobalToast.showToastShort("获取激活码失败，请重试");
        }
    }

    private void getAddressList() {
        // The request carries a token that Util.GetAddressLists builds from the user token. Code
        // 84 answers into getAddrTmpData.
        String accessToken = Util.GetAddressLists(getSafeToken());
        NetNewThread net = new NetNewThread(myHandler);
        net.SetParamByBuy(84, accessToken);
        net.start();
    }


    private void getAddrTmpData(String lstr) {
        if (lstr == null || lstr.isEmpty()) return;
        try {
            // Cleared before parsing a non-empty body. If the array is reported empty, the method
            // returns with the list empty and no dialog.
            vAddresss.clear();
            JSONArray list = JsonSafeUtil.safeToJsonArray(lstr);
            if (JsonSafeUtil.isEmptyArray(list)) {
                return;
            }
            int count = list.length();
            for (int i = 0; i < count; i++) {
                JSONObject obj = JsonSafeUtil.optObject(list, i);
                if (obj == null) continue;
                AddressData data = new AddressData();
                data.id = JsonSafeUtil.optString(obj, "id");
                data.address = JsonSafeUtil.optString(obj, "address");
                data.name = JsonSafeUtil.optString(obj, "name");
                data.phone = JsonSafeUtil.optString(obj, "tel");
                data.isDefault = JsonSafeUtil.optInt(obj, "default", 0);
                // province, city and area are each read as two-element arrays: index 0 is the code
                // and index 1 the name.
                JSONArray province = JsonSafeUtil.optArray(obj, "province");
                JSONArray city = JsonSafeUtil.optArray(obj, "city");
                JSONArray area = JsonSafeUtil.optArray(obj, "area");
                data.provinceCode = JsonSafeUtil.optArrayString(province, 0);
                data.province = JsonSafeUtil.optArrayString(province, 1);
                data.cityCode = JsonSafeUtil.optArrayString(city, 0);
                data.city = JsonSafeUtil.optArrayString(city, 1);
                data.areaCode = JsonSafeUtil.optArrayString(area, 0);
                data.area = JsonSafeUtil.optArrayString(area, 1);
                vAddresss.add(data);
            }
            // Default addresses come first. Collections.sort is stable, so the others keep server
            // order.
            Collections.sort(vAddresss, new SortByDefault());
            addressListDialog = new LuckyPoolAddressListDialog(this);
            addressListDialog.setDialogListener(new LuckyPoolAddressListDialog.DialogListener() {
                @Override
                public void clickSubmit(AddressData data) {
                    if (data != null) {
                        // Submits the chosen address with the stored orderid and sign, so those
                        // must name the right order when the dialog opens.
                        setNewAddress(orderid, sign, data.id, getSafeToken());
                    }
                }

                @Override
                public void clickAddNew() {
                    Intent intent = new Intent(LuckyPoolActivity.this, NewAddressActivity.class);
                    // Request 101 makes onActivityResult fetch the list again, which opens a fresh
                    // address dialog.
                    LuckyPoolActivity.this.startActivityForResult(intent, 101);
                }
            });
            addressListDialog.show();
            addressListDialog.setData(vAddresss);
        } catch (Exception e) {
            // Parse errors show the exception text in a toast.
            String error = e.toString();
            GlobalToast.showToastShort(error);
        }
    }

    private void getAddrTmpResultData(String json) {
        if (json == null || json.isEmpty()) return;
        try {
            JSONObject resultJson = JsonSafeUtil.safeToJsonObject(json);
            if (resultJson == null) return;
            // optInt is given 0 as fallback, so a missing status also toasts msg; any status other
            // than 0 shows nothing.
            int status = JsonSafeUtil.optInt(resultJson, "status", 0);
            if (status == 0) {
                String errString = JsonSafeUtil.optString(resultJson, "msg");
                GlobalToast.showToastShort(errString);
            }
        } catch (Exception e) {
            String error = e.toString();
            GlobalToast.showToastShort(error);
        }
    }

    /**
     * Sends under code 85; the caller passes the user token as the last argument.
     */
    private void setNewAddress(String orderid, String sign, String addressid, String authkey) {
        NetNewThread net = new NetNewThread(myHandler);
        net.SetParamLuckyPoolSetAddress(85, orderid, sign, addressid, authkey);
        net.start();
    }

    private void getSetAddressJson(String json) {
        if (json == null || "".equals(json)) {
            return;
        }
        try {
            Gson gson = new Gson();
            ApiResult result = gson.fromJson(json, ApiResult.class);
            if (result != null) {
                // Success reloads the counts. The server's msg is toasted for success and failure
                // alike.
                if (result.getStatus() == 1) {
                    getLuckList();
                }
                GlobalToast.showToastShort(result.getMsg());
            }
        } catch (Exception e) {
            Log.e(TAG, "getSetAddressJson异常", e);
            GlobalToast.showToastShort("设置地址失败，请重试");
        }
    }

    // 获取物流信息
    private void getLogisticsInfo() {
        NetNewThread net = new NetNewThread(myHandler);
        net.start();
    }

    private String GetPhoneCode(int nAreaCodeType) {
        // Returns a dialing prefix with a trailing space. 0, and any value other than 1 to 3,
        // gives "+86 ".
        String ret = "+86 ";
        switch (nAreaCodeType) {
            case 1:
                ret = "+852 "; // <香港手机号码>
                break;
            case 2:
                ret = "+853 "; // <澳门手机号码>
                break;
            case 3:
                ret = "+886 "; // <台湾手机号码>
                break;
        }
        return ret;
    }

    //时间戳转日期
    private String getDateToString(String time2) {
        // The text holds seconds, so it is multiplied by 1000 for Date; "90" becomes 90000 ms.
        // parseLong is given 0 as fallback. The result is formatted in the device's default locale
        // and time zone.
        long time3 = NumberParseUtil.parseLong(time2, 0L);
        long time = time3 * 1000;
        Date date = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());
        return sf.format(date);
    }

    //抽取结果弹框
    private void showPrizeResult() {
        // The gate reopens before the early returns, so a closing screen or a result without data
        // still frees the button.
        isClickOpen = true;
        if (isFinishing() || isDestroyed()) return;
        if (prizeResultData.getData() == null) {
            return;
        }
        getLuckList();
        // ftype 2, and ftype 1 with type "1", share one prize dialog whose buy and exit paths
        // create an order. Type "2" opens a coupon dialog that leads to Main_FA, and type "3" one
        // that leads to the P-coin store. Any other combination opens nothing.
        if (prizeResultData.getData().getFtype() == 2) {
            prizeDialog = new LuckyPoolPrizeDialog(this);
            prizeDialog.setTitle(btnTitle);
            prizeDialog.setDialogListener(new LuckyPoolPrizeDialog.DialogListener() {
                @Override
                public void clickContinue() {
                    // Continue sends another draw straight away with the same id list.
                    selectPool(idListStr);
                }

                @Override
                public void clickDimiss(LuckyPoolPrizeResultData data) {
                    if (data != null && data.getData() != null) {
                        // Closing a prize dialog that has result data offers the exit dialog,
                        // whose buy creates an order.
                        showExitDialog();
                    }
                }

                @Override
                public void clickBuy(LuckyPoolPrizeResultData data) {
                    createOrder(8);
                }
            });
            prizeDialog.show();
            prizeDialog.setMsg(modid, credits, prizeResultData);
        } else if (prizeResultData.getData().getFtype() == 1) {
            if ("1".equals(prizeResultData.getData().getType())) {
                prizeDialog = new LuckyPoolPrizeDialog(this);
                prizeDialog.setTitle(btnTitle);
                prizeDialog.setDialogListener(new LuckyPoolPrizeDialog.DialogListener() {
                    @Override
                    public void clickContinue() {
                        selectPool(idListStr);
                    }

                    @Override
                    public void clickDimiss(LuckyPoolPrizeResultData data) {
                        if (data != null && data.getData() != null) {
                            showExitDialog();
                        }
                    }

                    @Override
                    public void clickBuy(LuckyPoolPrizeResultData data) {
                        createOrder(8);
                    }
                });
                prizeDialog.show();
                prizeDialog.setMsg(modid, credits, prizeResultData);
            } else if ("2".equals(prizeResultData.getData().getType())) {
                prizeCouponDialog = new LuckyPoolPrizeCouponDialog(this);
                prizeCouponDialog.setTitle(btnTitle);
                prizeCouponDialog.setDialogListener(new LuckyPoolPrizeCouponDialog.DialogListener() {
                    @Override
                    public void clickDimiss() {

                    }

                    @Override
                    public void clickContinue() {
                        selectPool(idListStr);
                    }

                    @Override
                    public void clickBuy(LuckyPoolPrizeResultData data) {
                        Intent intent = new Intent(LuckyPoolActivity.this, Main_FA.class);
                        intent.putExtra("jumpTao_F", "1");
                        LuckyPoolActivity.this.startActivity(intent);
                    }
                });
                prizeCouponDialog.show();
                prizeCouponDialog.setMsg(modid, credits, prizeResultData);
            } else if ("3".equals(prizeResultData.getData().getType())) {
                prizePCoinDialog = new LuckyPoolPrizePCoinDialog(this);
                prizePCoinDialog.setTitle(btnTitle);
                prizePCoinDialog.setDialogListener(new LuckyPoolPrizePCoinDialog.DialogListener() {
                    @Override
                    public void clickDimiss() {

                    }

                    @Override
                    public void clickContinue() {
                        selectPool(idListStr);
                    }

                    @Override
                    public void clickBuy(LuckyPoolPrizeResultData data) {
                        Intent intent = new Intent(LuckyPoolActivity.this, PCoinStoreActivity.class);
                        LuckyPoolActivity.this.startActivity(intent);
                    }
                });
                prizePCoinDialog.show();
                prizePCoinDialog.setMsg(modid, credits, prizeResultData);
            }
        }

    }

    private void showFreeMsg() {
        String pri = "";
        // Updates the labels locally after a draw until the counts reply rewrites them. A freeNum
        // above 0 offers free draws, otherwise the paid price. stillNum drops by one but not below
        // 0, so 3 of 5 left becomes "今日剩余次数：2/5".
        if (freeNum > 0) {
            pri = "免费抽" + freeNum + "次";
        } else {
            pri = credits + btnTitle + "抽1次";
        }
        if (stillNum > 0) {

            stillNum--;
        }
        String tvnum = modid == 2 ? "剩余次数：" + stillNum : "今日剩余次数：" + stillNum + "/" + allPrizeNum;
        binding.tvBtnTime.setText(ChineseUtils.translate(pri));
        binding.tvEndNum.setText(ChineseUtils.translate(tvnum));
    }

    private void payTypeSelect(String authkey, List<PayModeInfo> paymentConfig) {
        // Builds a new pay dialog each time. Choosing a mode passes the order reply's authkey as
        // the order number to readOrderGoPay.
        paySelectDialog = new LuckyPoolPaySelectDialog(LuckyPoolActivity.this);
        paySelectDialog.setPayModeList(paymentConfig);
        paySelectDialog.setDialogListener(new LuckyPoolPaySelectDialog.DialogListener() {
            @Override
            public void clickPayType(String payModeId, String payModeName) {
                readOrderGoPay(authkey, payModeId);
            }
        });
        paySelectDialog.show();
    }

    /**
     * 通过支付管理器启动支付
     */
    private void readOrderGoPay(String orderno, String paykey) {
        // An empty mode or order key does nothing and leaves isInPayProcess as it was.
        if (TextUtils.isEmpty(paykey) || TextUtils.isEmpty(orderno)) {
            return;
        }
        // Set before the pay starts, so onDestroy can notify PayManager if the screen closes while
        // this flag is still set.
        isInPayProcess = true;
        PayManager.getInstance().startPay(this, orderno, paykey, getSafeToken(), payResultCallback);
    }

    // 支付结果回调
    private final PayManager.PayResultCallback payResultCallback = new PayManager.PayResultCallback() {
        @Override
        public void onPaySuccess(String orderNo, String paymentSchema, String extra) {
            // A fresh payment restarts the 30-try budget. The poll uses the orderid, orderTime and
            // sign stored by praseOrderJson, not the callback's orderNo.
            orderStatusRetryCount = 0;
            getOrderStatus(orderid, orderTime, sign);
        }

        @Override
        public void onPayFailed(String orderNo, String message, boolean isCancel) {
            // Cancel wins over any message. Otherwise the message is shown, or a default when it
            // is empty.
            GlobalToast.showToastSafe(isCancel ? "支付取消" : (TextUtils.isEmpty(message) ? "支付失败" : message));
        }

        @Override
        public void onPayConfirming(String orderNo) {
            GlobalToast.showToastShort("支付结果确认中");
        }

        @Override
        public void onPayLaunchFailed(String message) {
            GlobalToast.showToastShort(message);
        }

        @Override
        public void onNeedQueryOrder(String orderNo, String paymentSchema) {
        }
    };

    private void aliPay(final String payInfo) {
        final UILApplication myApp = ApplicationUtil.getUILApplication(getApplication());
        if (myApp != null) {
            // isPayClose stays true while the Alipay call runs and is set false after the result
            // is posted.
            myApp.isPayClose = true;

        }

        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(LuckyPoolActivity.this);
                String aa = alipay.getVersion();
                // The result map is posted to myHandler, where case 1 reads it on the main thread.
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                myHandler.sendMessage(msg);
                if (myApp != null) {
                    myApp.isPayClose = false;

                }
            }

        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 调用微信支付
     */
    public void weixinPay(String appId, String prepayId, String partnerId,
                          String nonceStr, String timeStamp, String packageValue, String sign) {
        try {
            // 调起微信支付
            String wxAppId = appId; //************填写应用在微信ID************
            // The WeChat API is built and registered with the app id passed in, and isPayClose is
            // set before the request is sent.
            api = WXAPIFactory.createWXAPI(LuckyPoolActivity.this, wxAppId);
            // 注册appId
            api.registerApp(wxAppId);
            UILApplication myApp = ApplicationUtil.getUILApplication(getApplication());
            if (myApp != null) {
                myApp.isPayClose = true;
            }

            // All request fields come from the caller, and extData is a fixed marker string. Any
            // exception is logged and its message toasted.
            PayReq req = new PayReq();
            req.appId = appId; //********应用ID********
            req.partnerId = partnerId; //*******商户号********
            req.prepayId = prepayId;//**预支付订单号，app服务器调用“统一下单”后，返回数据中获取**
            req.nonceStr = nonceStr; //***随机串，防重发***随机字符串，小于32位，自己生成**
            req.timeStamp = timeStamp; //**时间戳，防重发***时间戳，自己生成**
            req.packageValue = packageValue; //**商家根据财付通文档填写的数据和签名***固定值Sign=WXPay**
            req.sign = sign;// *****商家根据微信开放平台文档对数据做的签名，自己封装接口生成****
            req.extData = "app data";
            api.sendReq(req);
        } catch (Exception e) {
            Log.e("PAY_GET", "异常：" + e.getMessage());
            GlobalToast.showToastShort("异常：" + e.getMessage());
        }
    }

    // 刷新倒计时显示
    private void refreshCountdown(long endTime) {
        // Remaining seconds, clamped at 0 once the end has passed. For 93784 s this gives day 1,
        // hour 2 (7384 / 3600), minute 3 and second 4, shown as 0 1, 0 2, 0 3, 0 4. Each field
        // shows only its last two digits, so 123 days shows 2 3.
        long now = System.currentTimeMillis() / 1000;
        long startTime = endTime < now ? 0 : endTime - now;

        long day = startTime / (24 * 3600);
        long hour = startTime % (24 * 3600) / 3600;
        long minute = startTime % 3600 / 60;
        long second = startTime % 3600 % 60;

        long day_1 = day / 10 % 10;
        long day_2 = day % 10;
        long hour_1 = hour / 10 % 10;
        long hour_2 = hour % 10;
        long minute_1 = minute / 10 % 10;
        long minute_2 = minute % 10;
        long second_1 = second / 10 % 10;
        long second_2 = second % 10;

        binding.tvEndTimeDay1.setText(day_1 + "");
        binding.tvEndTimeDay2.setText(day_2 + "");
        binding.tvEndTimeHour1.setText(hour_1 + "");
        binding.tvEndTimeHour2.setText(hour_2 + "");
        binding.tvEndTimeMin1.setText(minute_1 + "");
        binding.tvEndTimeMin2.setText(minute_2 + "");
        binding.tvEndTimeSecond1.setText(second_1 + "");
        binding.tvEndTimeSecond2.setText(second_2 + "");
    }

    private List<LuckyPoolCommodityShowData> getProductList(Map<Integer, List<String>> grade, Map<String, LuckyPoolCommodityData> commodity) {
        List<LuckyPoolCommodityShowData> showDataList = new ArrayList<>();
        // 遍历 Map
        for (Map.Entry<Integer, List<String>> entry : grade.entrySet()) {
            LuckyPoolCommodityShowData bdata = new LuckyPoolCommodityShowData();
            List<LuckyPoolCommodityData> list = new ArrayList<>();
            Integer gradeKey = entry.getKey();
            List<String> commodityKeys = entry.getValue();
            if (commodityKeys != null) {
                for (int i = 0; i < commodityKeys.size(); i++) {
                    String key = commodityKeys.get(i);
                    for (Map.Entry<String, LuckyPoolCommodityData> entry2 : commodity.entrySet()) {
                        String commodityKey = entry2.getKey();
                        LuckyPoolCommodityData commodityData = entry2.getValue();
                        if (key != null && key.equals(commodityKey)) {
                            list.add(commodityData);
                        }
                    }
                }
            }
            bdata.setType(gradeKey);
            bdata.setList(list);
            showDataList.add(bdata);
        }
        // Sorted ascending by grade here; initData reverses the result.
        showDataList = sortList(showDataList);
        return showDataList;
    }

    private List<LuckyPoolCommodityShowData> sortList(List<LuckyPoolCommodityShowData> datas) {
        if (datas == null) return datas;
        Collections.sort(datas, new Comparator<LuckyPoolCommodityShowData>() {
            public int compare(LuckyPoolCommodityShowData obj1, LuckyPoolCommodityShowData obj2) {
                // Null entries compare equal. Integer.compare avoids the overflow that subtraction
                // could hit.
                if (obj1 == null || obj2 == null) return 0;
                return Integer.compare(obj1.getType(), obj2.getType());
            }
        });
        return datas;
    }

    private void showShareDialog(String title, String content, String imagePath, String url, String sharetitle, String desc) {
        final ShareDialog shareDialog = new ShareDialog(this, R.style.BottomSheetEdit);
        // The command string takes the pool id and the current title text, which initData sets
        // from the settings reply before this listener exists.
        shareDialog.setShareMsg(title, content, imagePath, url, sharetitle, desc);
        shareDialog.setStatisticsStr("中签池");
        shareDialog.setCommandStr(ClipBoardUtil.getInstance().createStr(this, "15", id, binding.webtitle.getText().toString()));
        shareDialog.show();
        shareDialog.shareMsg();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The countdown is dropped here only when finishing. A pause for another screen leaves it
        // ticking, and onDestroy disposes it in any case.
        if (isFinishing() && mCountdownDisposable != null) {
            mCountdownDisposable.dispose();
        }
    }

    private void showExitDialog() {
        exitDialog = new LuckyPoolExitDialog(LuckyPoolActivity.this);
        exitDialog.setDialogListener(new LuckyPoolExitDialog.DialogListener() {
            @Override
            public void clickCancel() {
                // Cancel reloads the counts and closes the prize dialog under it. Buy creates an
                // order from the stored authkey.
                getLuckList();
                if (prizeDialog != null) {
                    prizeDialog.dismiss();
                }
            }

            @Override
            public void clickBuy() {
                createOrder(8);
            }
        });
        exitDialog.show();
        exitDialog.setMsg(credits);
    }

    private void showInfoDialog() {
        infoDialog = new PCoinRealNameInfoDialog(LuckyPoolActivity.this);
        infoDialog.setCanceledOnTouchOutside(false);
        infoDialog.setSubmitIntface(new PCoinRealNameInfoDialog.RealNameSubmitIntface() {
            @Override
            public void submit(String realName, String idNumber) {
                // Hashes the name and id number with MD5Tool; when both hashes are non-empty, they
                // are what gets submitted.
                String md5Name = MD5Tool.getEncrypt(realName);
                String md5Number = MD5Tool.getEncrypt(idNumber);
                if (!md5Name.isEmpty() && !md5Number.isEmpty()) {
                    submitRealName(md5Name, md5Number, getSafeToken());
                } else {
                    submitRealName(realName, idNumber, getSafeToken());                }
            }
        });
        infoDialog.show();
        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "中签池", "实名认证");
    }

    /**
     * 提交实名认证信息
     *
     * @param realName 真实姓名
     * @param idCard   身份证号
     * @param token    认证 Token
     */
    public void submitRealName(String realName, String idCard, String token) {
        NetNewThread net = new NetNewThread(myHandler);
        // Sends under code 88 with the current user token.
        net.SetParamInfoCheck(88, realName, idCard, getSafeToken());
        net.start();
    }


    /**
     * 处理实名认证提交响应
     *
     * @param json 响应 JSON
     */
    private void praseRealNameJson(String json) {
        if (json == null || "".equals(json)) return;
        try {
            Gson gson = new Gson();
            SubmitRealNameData data = gson.fromJson(json, SubmitRealNameData.class);
            if (data != null) {
                // Polling starts only for status 1 with ischeck 2, and the counter restarts for
                // each submission. msg is toasted whatever the outcome.
                if (data.getStatus() == 1 && data.getIscheck() == 2) {
                    // 提交成功，开始轮询认证结果
                    realNameAuthkey = data.getAuthkey();
                    realNameRetryCount = 0;
                    roundRealName(realNameAuthkey);
                }
                GlobalToast.showToast(data.getMsg());
            }
        } catch (Exception e) {
            Log.e(TAG, "praseRealNameJson异常", e);
        }
    }


    /**
     * 轮询查询实名认证结果
     *
     * @param authkey 轮询凭证
     */
    public void roundRealName(String authkey) {
        NetNewThread net = new NetNewThread(myHandler);
        // One poll, sent under code 89.
        net.SetParamInfoCheckQuery(89, authkey, getSafeToken());
        net.start();
    }

    /**
     * 处理实名认证轮询结果
     *
     * @param json 响应 JSON
     */
    private void praseRealNameQueryJson(String json) {
        if (json == null || "".equals(json)) return;
        try {
            Gson gson = new Gson();
            SubmitRealNameResult data = gson.fromJson(json, SubmitRealNameResult.class);
            if (data != null ) {
                // ischeck 0 closes the dialog and reloads the counts, and 1 closes the dialog. 2
                // polls again 3 s later while fewer than 20 retries were used. Other values stop
                // polling.
                if (data.getIscheck() == 0) {
                    //认证成功
                    if (infoDialog != null) {
                        infoDialog.dismiss();
                    }
                    getLuckList();
                    GlobalToast.showToast(data.getMsg());
                } else if (data.getIscheck() == 1) {
                    //认证失败
                    if (infoDialog != null) {
                        infoDialog.dismiss();
                    }
                    GlobalToast.showToast(data.getMsg());
                } else if (data.getIscheck() == 2) {
                    // 仍在认证中，继续轮询（最多20次）
                    if (realNameRetryCount < REAL_NAME_MAX_RETRY && !TextUtils.isEmpty(realNameAuthkey)) {
                        realNameRetryCount++;
                        // The delayed poll checks the screen state and the key again, since either
                        // may change during the 3 s wait.
                        myHandler.postDelayed(() -> {
                            if (!isFinishing() && !isDestroyed() && !TextUtils.isEmpty(realNameAuthkey)) {
                                roundRealName(realNameAuthkey);
                            }
                        }, 3000);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "praseRealNameQueryJson异常", e);
            // 解析异常也继续轮询
            if (realNameRetryCount < REAL_NAME_MAX_RETRY && !TextUtils.isEmpty(realNameAuthkey)) {
                realNameRetryCount++;
                myHandler.postDelayed(() -> {
                    if (!isFinishing() && !isDestroyed() && !TextUtils.isEmpty(realNameAuthkey)) {
                        roundRealName(realNameAuthkey);
                    }
                }, 3000);
            }
        }
    }

    private void showAlertDiaolg(String title, String msg) {
        // Kept in alertDialog so onDestroy can dismiss it; a second alert replaces the reference
        // to the first.
        alertDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).create();
        alertDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean isEnabled = NotificationUtil.isNotificationEnabled(this);
        // Runs only after a trip to the notification settings. It sends "1" if notifications are
        // now on, otherwise "2", then clears the flag so later resumes send nothing.
        if (openNot) {
            if (isEnabled) {
                openappMessage("1");
            } else {
                openappMessage("2");
            }
            openNot = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from login, the counts are reloaded. If btnStatus was never set, it is now
        // derived with the onCreate rule and applied to the button.
        if (requestCode == 100) {
            getLuckList();
            UserInfo loginUser = DataHelper.getInstance().getUserinfo();
            if ("".equals(btnStatus) && loginUser != null && !TextUtils.isEmpty(loginUser.getToken())
                    && (loginUser.poolSwitch == 0 || loginUser.poolSwitch == 1)) {
                btnStatus = (loginUser.poolSwitch == 1 && NotificationUtil.isNotificationEnabled(this)) ? "1" : "2";
                boolean isOpen = "1".equals(btnStatus);
                binding.tvOpenStatus.setText(isOpen ? "已开启" : "提醒我");
                binding.clOpen.setBackgroundResource(isOpen ? R.drawable.bg_luckypool_btnopen : R.drawable.bg_luckypool_btnclose);
                binding.ivBtnclose.setVisibility(isOpen ? View.GONE : View.VISIBLE);
                binding.ivBtnOpen.setVisibility(isOpen ? View.VISIBLE : View.GONE);
            }
        }
        // Returning from adding an address reloads the list, which opens a new address dialog.
        if (requestCode == 101) {
            getAddressList();
        }
        // On H5 pay return, the callback URL and the stored orderid go to PayManager, and nothing
        // after this runs.
        if (requestCode == 105 && data != null) {
            //H5回调地址
            String orderId = orderid;
            String callbackUrl = data.getStringExtra("callbackUrl");
            PayManager.getInstance().dispatchH5PayResult(callbackUrl, orderId);
            return;
        }
        // Request code 100 also reaches the login branch above, so a 200 result with data runs
        // both. The "pay_result" JSON fields default to "" when missing, and a parse error is only
        // printed.
        if (requestCode == 100 && resultCode == 200 && data != null) {
            // 获取支付回调的数据
            String jsonResult = data.getExtras().getString("pay_result");
            if (myApp != null) {
                myApp.isPayClose = false;

            }
            if (!TextUtils.isEmpty(jsonResult)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonResult);
                    String state = jsonObject.optString("state");
                    String paymentSchema = jsonObject.optString("paymentSchema");
                    String orderNum = jsonObject.optString("orderNum");
                    String responseText = jsonObject.optString("errorDetail");
                    PayManager.getInstance().dispatchAllPayResult(state, paymentSchema, orderNum, responseText);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // 最先清理：移除 Handler 避免 Activity 销毁后回调
        if (myHandler != null) {
            // Cleared first, so queued replies, animation ticks and delayed polls cannot run
            // against the destroyed views.
            myHandler.removeCallbacksAndMessages(null);
        }
        // 清理 RxJava 订阅
        if (mCountdownDisposable != null) {
            mCountdownDisposable.dispose();
            mCountdownDisposable = null;
        }
        // Dialogs are dismissed after super.onDestroy, each checked for null because most open
        // only on demand.
        super.onDestroy();
        // 逐个 dismiss 已初始化的弹窗
        if (rulesDialog != null) { rulesDialog.dismiss(); rulesDialog = null; }
        if (moreDialog != null) { moreDialog.dismiss(); moreDialog = null; }
        if (myRecordsDialog != null) { myRecordsDialog.dismiss(); myRecordsDialog = null; }
        if (exitDialog != null) { exitDialog.dismiss(); exitDialog = null; }
        if (paySelectDialog != null) { paySelectDialog.dismiss(); paySelectDialog = null; }
        if (prizeDialog != null) { prizeDialog.dismiss(); prizeDialog = null; }
        if (prizePCoinDialog != null) { prizePCoinDialog.dismiss(); prizePCoinDialog = null; }
        if (prizeCouponDialog != null) { prizeCouponDialog.dismiss(); prizeCouponDialog = null; }
        if (activateDialog != null) { activateDialog.dismiss(); activateDialog = null; }
        if (addressListDialog != null) { addressListDialog.dismiss(); addressListDialog = null; }
        if (addAddressDialog != null) { addAddressDialog.dismiss(); addAddressDialog = null; }
        if (infoDialog != null) { infoDialog.dismiss(); infoDialog = null; }
        if (alertDialog != null) { alertDialog.dismiss(); alertDialog = null; }
        // 释放支付资源
        if (isInPayProcess) {
            // Tells PayManager the query has timed out when the screen dies during a payment, then
            // clears the flag.
            PayManager.getInstance().dispatchQueryTimeout();
            isInPayProcess = false;
        }
    }

    class SortByDefault implements Comparator<AddressData> {
        @Override
        public int compare(AddressData a, AddressData b) {
            // Sorts by isDefault descending, so 1 comes before 0; null entries compare equal.
            if (a == null || b == null) return 0;
            return Integer.compare(b.isDefault, a.isDefault);
        }
    }

}
