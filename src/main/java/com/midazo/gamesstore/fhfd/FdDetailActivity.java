/*
 * Shows the detail screen of one prize-draw item and runs its whole draw flow: a server clock,
 * detail and recommendation loading, the spinning prize wheel, payment, result dialogs, address
 * editing, resale, real-name checks and sharing. onCreate only asks for server time. Once that
 * reply arrives, or the device clock is used instead, timeNextStep registers the LiveData
 * observers on FdDetailViewModel and requests data, so every later update reaches the screen
 * through those observers. A paid draw goes lottery or lottery10, then showPaymentPopup, the view
 * model's create-order request, showNewPaymentPopup, readOrderGoPay and PayManager, and the paid
 * order comes back through the order observer. NetNewThread requests reply through myHandler,
 * keyed by the integer code each request was started with, and result dialogs that would open
 * after state is saved wait in mDoOnResumeRunnable until onResume.
 */
package com.midazo.gamesstore.fhfd;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allpayx.sdk.AllPayEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.midazo.MyView.BannerLayout;
import com.midazo.MyView.CustomDialog;
import com.midazo.MyView.UltimateLotteryView;
import com.midazo.MyView.Utils;
import com.midazo.MyView.WebBannerAdapter_fh_fd;
import com.midazo.MyView.dialog.PCoinRealNameInfoDialog;
import com.midazo.MyView.dialog.fhfd.FhfdTryReminderDialog;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.DataResult;
import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.Data.SubmitRealNameData;
import com.midazo.gamesstore.Data.SubmitRealNameResult;
import com.midazo.gamesstore.Data.UsedFlagData;
import com.midazo.gamesstore.Data.fhfd.FdCreateOrderData;
import com.midazo.gamesstore.Data.fhfd.FdDetailBodyItem;
import com.midazo.gamesstore.Data.fhfd.FdDetailData;
import com.midazo.gamesstore.Data.fhfd.FdOrder;
import com.midazo.gamesstore.Data.fhfd.FdTryReusltData;
import com.midazo.gamesstore.Data.fhfd.RecommendFdListData;
import com.midazo.gamesstore.Data.servertime.ServerTimeData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.databinding.ActivityFhfdDetailBinding;
import com.midazo.gamesstore.databinding.ItemFhfdPossiblePrizeBinding;
import com.midazo.gamesstore.databinding.ItemFhfdProbabilitesBinding;
import com.midazo.gamesstore.databinding.LayoutFhfdCountdownBinding;
import com.midazo.gamesstore.databinding.LayoutFhfdProbabilityBinding;
import com.midazo.gamesstore.databinding.LayoutHomeFhfdBinding;
import com.midazo.gamesstore.home.AppLoginActivity;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.gamesstore.home.MyOrderActivity;
import com.midazo.gamesstore.home.OrderDetailActivity;
import com.midazo.gamesstore.home.ShowBigPictrue;
import com.midazo.gamesstore.paycenter.AppPayCenterWebActivity;
import com.midazo.gamesstore.paycenter.PayManager;
import com.midazo.gamesstore.secondhand.SecondHandApiHelper;
import com.midazo.gamesstore.tool.ClipBoardUtil;
import com.midazo.gamesstore.tool.DiscountConvertUtil;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.ImageUrlUtil;
import com.midazo.gamesstore.tool.InstallUtilTool;
import com.midazo.gamesstore.tool.LoadingDialog;
import com.midazo.gamesstore.tool.MD5Tool;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.OnDoubleClickListener;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.gamesstore.tool.TimeFormatUtils;
import com.midazo.gamesstore.treasure.SelectAddressDialog;
import com.midazo.http.NetNewThread;
import com.midazo.widget.LineWrapLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class FdDetailActivity extends AppCompatActivity implements LotteryController {

    private static final String TAG = "FdDetailActivity";

    /**
     * Intent extra key for the item id. requestData reads it on every load, and a recommendation
     * click overwrites it to switch items inside this same activity.
     */
    public static final String INTENT_EXTRA_ID = "id";

    /**
     * Filled once in onCreate with the real display size. Its widthPixels sizes the wheel images
     * and the cells of the possible-prize grid.
     */
    private final DisplayMetrics mMetrics = new DisplayMetrics();

    private ActivityFhfdDetailBinding mBinding;
    private LoadingDialog mLoadingDialog;

    private final static int REAL_NAME_MAX_RETRY = 20; // 实名认证轮询最大重试次数
    private int realNameRetryCount = 0; // 实名认证轮询重试计数器

    private FdDetailViewModel mViewModel;

    /**
     * goAllPay overwrites this with the draw count passed in for the current payment.
     */
    private int currentPayNumType=1; //默认是一抽


    /**
     * Bound from the activity root each time bindHeadData runs. setPositionStatus returns early
     * while it is still null, so grade taps before the first detail load change nothing.
     */
    private LayoutFhfdProbabilityBinding probabilityBinding;


    /**
     * Both result dialogs are shown under FD_TAG_RESULT and kept here so onDestroy can dismiss
     * them while they are still added.
     */
    private LotteryResultDialogFragment lotteryResultDialogFragment;
    private Lottery10ResultDialogFragment lottery10ResultDialogFragment;

    /**
     * The head countdown ticker and the recommendation-list ticker. Each is disposed before being
     * replaced, and both are disposed in onPause and onDestroy.
     */
    private Disposable mCountdownDisposable;
    private Disposable mMayLikeCountdownDisposable;

    /**
     * Server time in epoch seconds. A value of 0 means not yet known: refreshCountdown then uses
     * the device clock, and the runnable below does not advance it.
     */
    private long serviceTime = 0;
    // 每秒推进一次服务器时间
    private final Runnable mServiceTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Reposts itself every second only while the activity is alive. onDestroy's
            // removeCallbacksAndMessages also drops a pending post, so the loop stops there at the
            // latest.
            if (!isFinishing() && !isDestroyed()) {
                if (serviceTime != 0) {
                    serviceTime++;
                }
                myHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Refreshed from the view model by the detail observer, setButtonsState and showPaymentPopup.
     * It is null until a detail load succeeds and is set back to null by a failed one.
     */
    private FdDetailData fdDetailData; // 福袋详情

    /**
     * Id of the item currently shown, copied from the intent by requestData. reloadData, the test
     * draw, analytics and the share command read it.
     */
    private String fdId = "";
    private String authkeyStr = ""; // 实名轮询用authkey
    private String orderId;

    /**
     * Page number and page size sent with the recommendation request. Neither is changed anywhere
     * in this class, so it always asks for page 1 with 10 items.
     */
    private int page = 1;
    private int pageNum = 10;

    /**
     * showNewPaymentPopup anchors the payment popup to this view.
     */
    private View lastView = null; //上次打开弹窗的view

    /**
     * A new share sheet is built on each share tap, and onDestroy dismisses it if it is showing.
     */
    private BottomSheetDialog dialogshare;


    private int localtype;

    private FdScrollMessageAdapter mFdScrollMessageAdapter;

    private FdWinningRecordDialog mWinningRecordDialog;

    private SelectAddressDialog mSelectAddressDialog;

    private LayoutHomeFhfdBinding mayLikeBinding;

    /**
     * Set just before PayManager.startPay. If the activity is destroyed while it is still true,
     * onDestroy calls dispatchQueryTimeout.
     */
    private boolean isInPayProcess = false; // 是否处于支付流程中
    private String payType;


    private static final int WEIXIN_PAY_FLAG = 222;

    private String appid = "";

    /**
     * Gets myHandler as its pay-selection handler in onCreate. onActivityResult clears its
     * isPayClose flag when a pay result comes back.
     */
    private UILApplication myApp = null;

    /**
     * Kept so lotteryTest can ignore taps while the confirm dialog is already on screen.
     */
    private FhfdTryReminderDialog tryReminderDialog;


    private PCoinRealNameInfoDialog infoDialog = null;

    private static final String FD_TAG_RESULT = "FdResult"; // 翻牌结果弹窗标签

    /**
     * Holds at most one pending action, and a newer one replaces it. onNewIntent drops it, and
     * onResume runs it and then clears it.
     */
    private Runnable mDoOnResumeRunnable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityFhfdDetailBinding.inflate(getLayoutInflater());
        // ViewModelProvider keeps the same view model across configuration changes, so LiveData
        // values such as the message list persist when the activity is recreated.
        mViewModel = new ViewModelProvider(this).get(FdDetailViewModel.class);
        setContentView(mBinding.getRoot());
        getWindow().setBackgroundDrawableResource(R.color.white);

        getWindow().setNavigationBarColor(getResources().getColor(R.color.dn_color_fdbottom));

        StatusBarUtil.setStatusBarColor(this, R.color.white);

        // Real metrics include the system bars, so widthPixels is the full display width used for
        // sizing below.
        getWindowManager().getDefaultDisplay().getRealMetrics(mMetrics);

        myApp = ApplicationUtil.getUILApplication(getApplication());
        // Hands myHandler to the application object as its pay-selection handler.
        myApp.setSelectpayHandler(myHandler);


        initView();

        // Observers are not registered yet. The reply to this request leads to timeNextStep, which
        // binds them and loads the data.
        getServiceTime();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any result dialog parked for onResume belongs to the item being replaced, so it is
        // dropped before the new item loads.
        if (mDoOnResumeRunnable != null) {
            mDoOnResumeRunnable = null;
        }
        // setIntent is needed because requestData reads the id from getIntent(). Without it the
        // old id would simply be loaded again.
        setIntent(intent);
        requestData();
        mBinding.svBody.scrollTo(0,0);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        // Winning-record button. It logs analytics, sends users with no login token to the login
        // screen, and otherwise opens a new record dialog whose callbacks open the address editor
        // or an order detail page.
        mBinding.clWinningRecord.setOnClickListener(v -> {
            CommonFunction.sendStatisticsInfo(null, 1, "首页", "凤凰福袋-更多", "福袋", "中签记录", 0);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "福袋", "中奖记录");
            if (hasNotLogin()) {
                return;
            }
            mWinningRecordDialog = new FdWinningRecordDialog(this);
            mWinningRecordDialog.setModifyAddressCallback(new FdWinningRecordDialog.OnButtonActionCallback() {
                @Override
                public void onModifyAddress(String authkey, String orderId) {
                    showUpdateAddress(orderId, false);
                }

                @Override
                public void onJumpOrderActivity(String orderId) {
                    jumpToOrderActivity(orderId);
                }

            }).show();
        });

        // 标题图片晃动动画
        mBinding.ivImg.clearAnimation();
        // Swings the title image from 15° to -15° and back around a pivot at its horizontal center
        // and top edge. Each sweep takes one second and the swing repeats forever.
        RotateAnimation animation = new RotateAnimation(15, -15,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setFillAfter(false); // 动画结束后不保持结束状态
        animation.setFillBefore(false); // 动画开始前不应用开始状态
        animation.setDuration(1000); // 设置动画持续时间为1秒
        animation.setRepeatMode(Animation.REVERSE); // 设置动画重复模式为反向
        animation.setRepeatCount(Animation.INFINITE); // 设置动画重复次数为无限
        mBinding.ivImg.setAnimation(animation);
        animation.start();
        // A 13dp gap is added on the right of every wheel item.
        int widthSpan = Utils.dp2px(this, 13.0f);

        mBinding.rvLottery.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.right = widthSpan;
            }
        });

        // 测一测手气
        mBinding.tvLotteryTest.setOnClickListener(new OnDoubleClickListener(){
            @Override
            protected void onNoDoubleClick(View v) {
                lotteryTest();
            }
        });
        // 抽赏1次
        mBinding.tvLottery.setOnClickListener(v -> {
            // The draw, prize and resale buttons each forward to the LotteryController method of
            // the same name implemented further down.
            lottery();
        });
        // 10连抽
        mBinding.tvLottery10.setOnClickListener(v -> {
            lottery10();
        });
        // 获取奖品
        mBinding.tvGetPrize.setOnClickListener(v -> {
            getPrize();
        });
        // 转售
        mBinding.tvC2c.setOnClickListener(v -> {
            c2c();
        });



        // The adapter starts and stops its own scrolling. The scroll listener below toggles it by
        // visibility, and onDestroy stops it.
        mFdScrollMessageAdapter = new FdScrollMessageAdapter(this);
        mBinding.rvScrollMessage.setAdapter(mFdScrollMessageAdapter);

        // Toggling only changes view-model state. The possible-prize observer then redraws the
        // list and updates the toggle label.
        mBinding.tvPossiblePrizeToggle.setOnClickListener(v -> {
            // 折叠或展开可能获得的物品
            mViewModel.togglePossiblePrize();
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "福袋", "全部展开");

        });

        mayLikeBinding = mBinding.layoutMayLike;

        // When isStoreVersions is true the recommendation block gets a different title string, and
        // the share sheet also hides some entries.
        if (DivideChannelUtil.getInstance().isStoreVersions(this)) {
            mayLikeBinding.tvFhfdTitle.setText(getString(R.string.may_like_title_store));
        } else {
            mayLikeBinding.tvFhfdTitle.setText(getString(R.string.may_like_title));
        }

        RecyclerView recyclerBannerFd = mayLikeBinding.recyclerBannerFd;
        recyclerBannerFd.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerBannerFd.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Every card gets a 16dp left gap, and only the last card also gets 16dp on the right,
            // so the row has equal 16dp margins at both ends.
            private final int space = Utils.dp2px(FdDetailActivity.this, 16.0f);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = space;
                if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                    outRect.right = space;
                }
            }
        });
        mayLikeBinding.fhfdTextMore.setOnClickListener(v -> {
            CommonFunction.sendStatisticsInfo(null, 1, "首页", "凤凰福袋-更多", "福袋", "你也许会喜欢-更多", 0);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "福袋", "你也许会喜欢", "更多");
            startActivity(new Intent(this, FdListActivity.class));
        });

        // On every scroll, each auto-animating block runs only while it overlaps the viewport.
        // Example: scrollY 500 and a height of 1600 give a viewport of 500–2100, so a block
        // spanning 2000–2400 animates and one spanning 2200–2600 stops.
        mBinding.svBody.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // 判断是否在可见区域
            int viewportTop = scrollY;
            int viewportBottom = viewportTop + v.getHeight();
            if (viewportBottom > mBinding.illScrollMessage.getTop() &&
                    viewportTop < mBinding.illScrollMessage.getBottom()) {
                mFdScrollMessageAdapter.startScroll(mBinding.rvScrollMessage);
            } else {
                mFdScrollMessageAdapter.stopScroll(mBinding.rvScrollMessage);
            }

            // The adapter is null until bindMayLike sets one, so the banner part is skipped before
            // recommendations load.
            WebBannerAdapter_fh_fd adapter = (WebBannerAdapter_fh_fd) recyclerBannerFd.getAdapter();
            if (adapter != null) {
                if (viewportBottom > mayLikeBinding.getRoot().getTop() &&
                        viewportTop < mayLikeBinding.getRoot().getBottom()) {
                    adapter.startAnimation(recyclerBannerFd);
                } else {
                    adapter.stopAnimation(recyclerBannerFd);
                }
            }
        });
        mBinding.ivShare.setOnClickListener(v -> {
            // The lambda reads fdDetailData at tap time. showPopShareDialog returns without
            // opening anything while no detail is loaded.
            showPopShareDialog(fdDetailData);
        });

    }

    /**
     * myHandler matches code 58 and passes the reply to praseTimeJson on the main thread.
     */
    private void getServiceTime() {
        NetNewThread mSDaysThread = new NetNewThread(myHandler);
        mSDaysThread.SetParamServiceTime(58);
        mSDaysThread.start();
    }

    /**
     * Every path ends in timeNextStep. An empty reply, a null parse result, a non-200 code and a
     * parse exception all fall back to device epoch seconds. If parseLong yields 0 for a 200
     * reply, serviceTime stays 0 and the countdowns use the device clock.
     */
    private void praseTimeJson(String json) {
        if (json == null || "".equals(json)) {
            serviceTime = System.currentTimeMillis() / 1000;
            timeNextStep();
            return;
        }
        try {
            ServerTimeData result = new Gson().fromJson(json, ServerTimeData.class);
            if (result != null) {
                if (result.getCode() == 200 && result.getData() != null) {
                    serviceTime = NumberParseUtil.parseLong(result.getData(), 0);
                } else {
                    serviceTime = System.currentTimeMillis() / 1000;
                }
                timeNextStep();
            } else {
                serviceTime = System.currentTimeMillis() / 1000;
                timeNextStep();
            }
        } catch (Exception e) {
            Log.e(TAG, "praseTimeJson解析异常", e);
            serviceTime = System.currentTimeMillis() / 1000;
            timeNextStep();
        }
    }

    /**
     * Restarts the one-second clock, removing it first so two loops cannot run, then registers
     * observers and requests data. It relies on running once per activity, because bindData adds a
     * new set of observers each time it is called.
     */
    private void timeNextStep() {
        myHandler.removeCallbacks(mServiceTimeRunnable);
        myHandler.postDelayed(mServiceTimeRunnable, 1000);

        bindData();
        requestData();
    }

    /**
     * Registers every LiveData observer of the screen against this activity's lifecycle, so
     * callbacks come on the main thread and only while the activity is started.
     */
    private void bindData() {
        mViewModel.getDetailData().observe(this, new Observer<DataResult<FdDetailData>>() {
            @Override
            public void onChanged(DataResult<FdDetailData> result) {
                // A failed load sets fdDetailData to null and shows the exception message or a
                // generic toast. The views keep whatever was bound last.
                fdDetailData = result.getData();
                if (fdDetailData == null) {
                    if (result.getException() != null && result.getException().getMessage() != null) {
                        GlobalToast.showToast(result.getException().getMessage());
                    } else {
                        GlobalToast.showToastSafe("数据加载失败");
                    }
                    return;
                }

                // The head, wheel, rules and probability list are all rebuilt on every detail
                // update, including the reload after each paid draw.
                if (fdDetailData.getData() != null) {
                    bindHeadData(fdDetailData.getData());
                    bindBodyData(fdDetailData.getData().getBody());
                    bindRule(fdDetailData.getData().getRule());
                    bindProbabilityData(fdDetailData.getData().getBody());
                }



            }
        });
        mViewModel.getRecommendFdData().observe(this, new Observer<DataResult<RecommendFdListData>>() {
            @Override
            public void onChanged(DataResult<RecommendFdListData> result) {
                RecommendFdListData data = result.getData();
                if (data != null && data.getData() != null) {
                    bindMayLike(data.getData());
                }

            }
        });

        // validate() gates the update. An invalid result leaves the message list as it was.
        mViewModel.getFdMessageData().observe(this, result -> {
            if (result.validate()) {
                mBinding.rvScrollMessage.setVisibility(View.VISIBLE);
                mFdScrollMessageAdapter.setData(result.getData());
                mFdScrollMessageAdapter.startScroll(mBinding.rvScrollMessage);
            }

        });


        mViewModel.getPossiblePrizeData().observe(this, new Observer<FdDetailBodyItem[]>() {
            @Override
            public void onChanged(FdDetailBodyItem[] data) {

                // expandPossiblePrize is read straight from the view model to choose the toggle
                // label. The container is cleared before re-adding so items are never duplicated.
                if(mViewModel.expandPossiblePrize){
                    mBinding.tvPossiblePrizeToggle.setText(getString(R.string.collapse));
                }else{
                    mBinding.tvPossiblePrizeToggle.setText(getString(R.string.all_expand));
                }


                mBinding.lwlPossiblePrize.removeAllViews();
                attachPossiblePrize(data);
            }
        });


        mViewModel.getCurrentGradeTotalCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {

                // The toggle is shown only when the current grade has more than 6 items.
                if (count > 6) {
                    mBinding.tvPossiblePrizeToggle.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvPossiblePrizeToggle.setVisibility(View.GONE);
                }

            }
        });



        mViewModel.getOrderData().observe(this, new Observer<UsedFlagData<List<FdOrder>>>() {
            @Override
            public void onChanged(UsedFlagData<List<FdOrder>> data) {
                postHideLoading();
                // Loading is hidden on every delivery, but a value already marked used is skipped.
                // This way a value that LiveData delivers again to a restarted observer is not
                // animated or shown a second time.
                if (data.isUsed()) return; // 已经被处理过了，不再处理


                if (!data.validate()) {
                    if (data.getException() != null && data.getException().getMessage() != null) {
                        GlobalToast.showToast(data.getException().getMessage());
                    } else {
                        GlobalToast.showToastSafe("数据加载失败");
                    }

                    return;
                }

                List<FdOrder> result = data.getData();
                if (result == null) return;

                // A one-order list is a single draw and plays the wheel animation. Any other size,
                // including an empty list, goes straight to the ten-draw result dialog.
                if (result.size() == 1) {

                    // Scrolls to the top so the wheel is on screen while it spins.
                    mBinding.svBody.scrollTo(0,0);

                    //单抽

                    Log.e("msg","当前的抽奖  "+result.get(0).getPrizeId());
                    // Starts the wheel toward the item with this prize id. The callback set next
                    // switches the buttons to the drawing state when the spin begins and shows the
                    // result when it finishes.
                    mBinding.rvLottery.startLotteryById(result.get(0).getPrizeId());




                    mBinding.rvLottery.setLotteryCallback(new UltimateLotteryView.OnLotteryCallback() {
                        @Override
                        public void onLotteryBegin() {
                            setButtonsState(1);
                        }

                        @Override
                        public void onLotteryFinish(int position, FdDetailBodyItem prizeItem) {
                            String msg = "中奖: " + prizeItem.getTitle() + "  " + prizeItem.getPrizeId();
                            Log.d("Lottery", msg);

                            // Finish can fire after the activity has saved its state, and showing
                            // a DialogFragment then throws. The result work is therefore parked
                            // until onResume when needed.
                            runOnFragmentManagerStateRestore(() -> {
                                setButtonsState(2);

                                //显示结果
                                if (fdDetailData != null && fdDetailData.getData() != null){


                                    // Fills each order's title, image, pid and price from the body
                                    // item with the same prize id, keeping the order's own value
                                    // only where the body's is empty. Example: a body price "9.9"
                                    // with an order price "" gives "9.9", and a body title "" with
                                    // an order name "A" keeps "A".
                                    for(FdDetailBodyItem item : fdDetailData.getData().getBody()){

                                        for(FdOrder fdOrder : result){
                                            if (TextUtils.equals(item.getPrizeId(), fdOrder.getPrizeId())){
                                                String title = item != null && !TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : fdOrder.getName();
                                                String img = item != null && !TextUtils.isEmpty(item.getImg()) ? item.getImg() : fdOrder.getImg();
                                                String pid = item != null && !TextUtils.isEmpty(item.getPid()) ? item.getPid() : fdOrder.getPid();
                                                String price = item != null && !TextUtils.isEmpty(item.getPrice()) ? item.getPrice() : fdOrder.getPrice();

                                                fdOrder.setName(title);
                                                fdOrder.setPrice(price);
                                                fdOrder.setPid(pid);
                                                fdOrder.setImg(img);
                                            }

                                        }


                                    }
                                }


                                mBinding.rvLottery.stopAllScroll();

                                // The dialog item is rebuilt from the first order, then its prize
                                // id and price are taken from the loaded body. The price is ""
                                // when no body item matches.
                                mViewModel.saveLotteryResultTemp(result.get(0).createTempBodyItem());
                                FdDetailData fdDetailData = mViewModel.getDetailData().getValue().getData();
                                FdDetailBodyItem fdDetailBodyItem = result.get(0).createTempBodyItem();
                                fdDetailBodyItem.setPrizeId(result.get(0).getPrizeId());
                                fdDetailBodyItem.setPrice(getOrderItemPrice(fdDetailData, fdDetailBodyItem));

                                // Only the paid path calls setButtonState(2); the test-draw dialog
                                // uses the default. The wheel starts spinning again only after the
                                // dialog is dismissed.
                                lotteryResultDialogFragment = new LotteryResultDialogFragment().setData(fdDetailData, fdDetailBodyItem).setButtonState(2);
                                lotteryResultDialogFragment.setDialogDismissListener(new LotteryResultDialogFragment.OnDialogDismissListener() {
                                    @Override
                                    public void onDialogDismissed() {
                                        //开始滚动轮子
                                        mBinding.rvLottery.resumeInfiniteScroll();
                                    }
                                });
                                lotteryResultDialogFragment.show(getSupportFragmentManager(), FD_TAG_RESULT);

                                // Requests fresh detail after each paid draw, and the detail
                                // observer then rebuilds the head, wheel and lists.
                                reloadData();

                            });

                        }
                    });

                } else {
                    //10连抽
                    mBinding.rvLottery.stopAllScroll();
                    // The ten-draw path has no wheel animation: the wheel stops and the dialog
                    // receives the whole order list.
                    FdDetailData fdDetailData = mViewModel.getDetailData().getValue().getData();
                    lottery10ResultDialogFragment=   new  Lottery10ResultDialogFragment(FdDetailActivity.this);
                    lottery10ResultDialogFragment.setDialogDismissListener(new Lottery10ResultDialogFragment.OnDialogDismissListener() {
                        @Override
                        public void onDialogDismissed() {
                            //开始滚动轮子
                            mBinding.rvLottery.resumeInfiniteScroll();
                        }
                    });
                    lottery10ResultDialogFragment.setData(fdDetailData, result).show(getSupportFragmentManager(), FD_TAG_RESULT);

                    reloadData();
                }
            }
        });

        // Create-order replies land in showNewPaymentPopup. A null reply there ends the layout
        // interception that showPaymentPopup started.
        mViewModel.getPaymentConfigData().observe(this, this::showNewPaymentPopup);
    }

    private void showNewPaymentPopup(@Nullable FdCreateOrderData createOrderData) {
        if (createOrderData == null) {
            mBinding.illLottery.stopInterceptRequestLayout();
            mBinding.illScrollMessage.stopInterceptRequestLayout();
            return;
        }

        if (createOrderData.getPaymentConfig() == null) {
            mBinding.illLottery.stopInterceptRequestLayout();
            mBinding.illScrollMessage.stopInterceptRequestLayout();
            return;
        }

        // Layout interception starts here and in showPaymentPopup; the popup's dismiss listener
        // stops it, as do the early returns above when no popup is shown.
        mBinding.illLottery.startInterceptRequestLayout();
        mBinding.illScrollMessage.startInterceptRequestLayout();

        // Login is checked again when a pay mode is picked, before any loading or payment starts.
        FdPaymentPopup fdPaymentPopup = new FdPaymentPopup(this, createOrderData.getPaymentConfig(), payMode -> {
            if (hasNotLogin()) {
                return;
            }

            // 显示加载框
            showLoading();

            String authkey = createOrderData.getAuthkey();
            String payType = "";

            // payMode 1 picks the first configured pay type and 2 picks the second. Any other
            // value, or a config list that is too short, leaves payType empty, and readOrderGoPay
            // then returns without starting a payment.
            if (payMode == 1) {
                if (createOrderData.getPaymentConfig().size() > 0) {
                    PayModeInfo payModeInfo = createOrderData.getPaymentConfig().get(0);
                    if (payModeInfo != null) {
                        payType = payModeInfo.paytype;
                    }
                }
            } else if (payMode == 2) {
                if (createOrderData.getPaymentConfig().size() > 1) {
                    PayModeInfo payModeInfo = createOrderData.getPaymentConfig().get(1);
                    if (payModeInfo != null) {
                        payType = payModeInfo.paytype;
                    }
                }
            }

            readOrderGoPay(authkey, payType);
        });
        fdPaymentPopup.setOnDismissListener(() -> {
            mBinding.illLottery.stopInterceptRequestLayout();
            mBinding.illScrollMessage.stopInterceptRequestLayout();
        });
        // Anchored to the button that started the draw, which showPaymentPopup stored in lastView.
        fdPaymentPopup.show(lastView);
    }

    private void requestData() {
        // Reads the id afresh each time, so onNewIntent and recommendation clicks load a new item
        // just by changing the intent. A missing id loads nothing.
        String id = getIntent().getStringExtra(INTENT_EXTRA_ID);
        fdId = id;
        if (fdId == null) {
            return;
        }
        mViewModel.requestDetailData(id);
        // Recommendations are requested with page and pageNum turned into strings, here "1" and
        // "10".
        mViewModel.requestRecommendFdData(page + "", pageNum + "");

        // 只请求一次，切换页面后不再请求，所以用这种方式
        if (mViewModel.getFdMessageData().getValue() == null) {
            mViewModel.requestMessageData(id);
        }

    }

    // 只请求福袋详情
    private void reloadData() {
        // Used after each paid draw. fdId is null only when the intent had no id, and then nothing
        // is requested.
        String id = fdId;
        if (id == null) {
            return;
        }
        mViewModel.requestDetailData(id);
    }

    //可能获得的物品
    private void attachPossiblePrize(FdDetailBodyItem[] items) {
        // Three cells per row share the display width less 54dp. Example: a 1080px display at
        // density 3 gives 1080 − 162 = 918px, so cells are 306px wide with 18px side margins and a
        // 36px bottom margin.
        int widthItem = mMetrics.widthPixels;
        float columns = 3f;
        int containerHorizontalPadding = Utils.dp2px(this, 54f);
        int itemTotalWidth = widthItem - containerHorizontalPadding;

        float itemWidth = itemTotalWidth / columns;

        int padding = Utils.dp2px(this, 6f); // 确定间距

        int margin = padding * 2;

        for (FdDetailBodyItem item : items) {

            ItemFhfdPossiblePrizeBinding itemBinding =
                    ItemFhfdPossiblePrizeBinding.inflate(getLayoutInflater(), mBinding.lwlPossiblePrize, false);
            // Glide requests are tied to this activity, so they stop when it is destroyed.
            Glide.with(this).load(item.getImg()).into(itemBinding.ivImage);
            Glide.with(this).load(item.getPlatimg_black()).into(itemBinding.ivPlat);
            itemBinding.tvGrade.setText(item.getName());
            // Grades "2" to "5" pick a background and a grade label, and anything else, "1"
            // included, uses the common style. The name set just above is always replaced by a
            // grade label here.
            switch (item.getGrade()) {
                case "2":
                    itemBinding.ivBg.setBackgroundResource(R.drawable.ic_fd_prize_superior);
                    itemBinding.tvGrade.setText(getResources().getString(R.string.fd_grade_blue));
                    break;
                case "3":
                    itemBinding.ivBg.setBackgroundResource(R.drawable.ic_fd_prize_excellent);
                    itemBinding.tvGrade.setText(getResources().getString(R.string.fd_grade_green));
                    break;
                case "4":
                    itemBinding.ivBg.setBackgroundResource(R.drawable.ic_fd_prize_epic);
                    itemBinding.tvGrade.setText(getResources().getString(R.string.fd_grade_purple));
                    break;
                case "5":
                    itemBinding.ivBg.setBackgroundResource(R.drawable.ic_fd_prize_legend);
                    itemBinding.tvGrade.setText(getResources().getString(R.string.fd_grade_gold));

                    break;
                default:
                    itemBinding.ivBg.setBackgroundResource(R.drawable.ic_fd_prize_common);
                    itemBinding.tvGrade.setText(getResources().getString(R.string.fd_grade_gray));
                    break;
            }
            // The grade label is then passed through ChineseUtils.translate, as the title is
            // below.
            String grade = ChineseUtils.translate(itemBinding.tvGrade.getText().toString());
            itemBinding.tvGrade.setText(grade);

            itemBinding.tvPrice.setText(getString(R.string.rmb_symbol_format, item.getPrice()));
            itemBinding.tvTitle.setText(ChineseUtils.translate(item.getTitle()));


            itemBinding.getRoot().setOnClickListener(v -> {
                // 打开查看大图页面
                Intent intent = new Intent(v.getContext(), ShowBigPictrue.class);
                intent.putExtra("position", 0);

                // The big-picture page opens at the first of the item's cut pictures. A null array
                // becomes an empty list.
                String[] cr = item.getCutpic();
                ArrayList<String> currentImages =
                        new ArrayList<>(Arrays.asList(cr != null ? cr : new String[0]));

                intent.putStringArrayListExtra("imagelist", currentImages);
                startActivity(intent);

            });


            LineWrapLayout.LayoutParams params = new LineWrapLayout.LayoutParams((int) itemWidth, LineWrapLayout.LayoutParams.WRAP_CONTENT);


            params.leftMargin = padding;
            params.rightMargin = padding;
            params.bottomMargin = margin;


            mBinding.lwlPossiblePrize.addView(itemBinding.getRoot(), params);



        }


    }

    private void bindHeadData(final FdDetailData.DataDTO data) {
        if (data == null) {
            return;
        }
        // ImageUrlUtil normalizes the seal image URL before Glide loads it.
        Glide.with(this).load(ImageUrlUtil.getInstance().getCorrectImageUrl(data.getSealImage())).into(mBinding.ivImg);
        String name = ChineseUtils.translate(data.getName());
        mBinding.tvTitle.setText(name);
        mBinding.tvFdTitle.setText(name);
        mBinding.tvPrice.setText(getString(R.string.fhfd_price, data.getSinglePrice()));
        mBinding.tvPrice.setBackgroundResource(R.drawable.bg_fd_price);
        mBinding.tvAmount.setText(getString(R.string.fhfd_amount_of_goods, data.getCount() + ""));
        // bindHeadData runs on every detail update, so this view event is sent again on each
        // reload.
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "凤凰福袋详情页", data.getName(), data.getId());

        // The previous ticker is disposed first, so only one countdown runs at a time.
        if (mCountdownDisposable != null) {
            mCountdownDisposable.dispose();
        }
        try {
            // A bad end date throws NumberFormatException. In that case no countdown runs and the
            // digits keep their last values.
            long endTimestamp = TimeFormatUtils.parseToTimestamp(data.getEndDate());
            // interval(0, 1s) on the main thread ticks at once and then every second. Each tick
            // recomputes from serviceTime instead of counting down locally.
            mCountdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        refreshCountdown(endTimestamp);
                    });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Binds the probability row views from the activity root. Each of the five grades below is
        // shown only when isValidProbability accepts its value.
        probabilityBinding = LayoutFhfdProbabilityBinding.bind(mBinding.getRoot());

        // 共5条数据，检查并设置每条数据的显示状态
        if (isValidProbability(data.getLegendProb())) {
            probabilityBinding.tvFdProbabilityGold.setText(String.format("%s%%", data.getLegendProb()));
            probabilityBinding.llProbabilityGold.setVisibility(View.VISIBLE);
        } else {
            probabilityBinding.llProbabilityGold.setVisibility(View.GONE);
        }

        if (isValidProbability(data.getEpicProb())) {
            probabilityBinding.tvFdProbabilityPurple.setText(String.format("%s%%", data.getEpicProb()));
            probabilityBinding.llProbabilityPurple.setVisibility(View.VISIBLE);
        } else {
            probabilityBinding.llProbabilityPurple.setVisibility(View.GONE);
        }

        if (isValidProbability(data.getExcellentProb())) {
            probabilityBinding.tvFdProbabilityGreen.setText(String.format("%s%%", data.getExcellentProb()));
            probabilityBinding.llProbabilityGreen.setVisibility(View.VISIBLE);
        } else {
            probabilityBinding.llProbabilityGreen.setVisibility(View.GONE);
        }

        if (isValidProbability(data.getPremiumProb())) {
            probabilityBinding.tvFdProbabilityBlue.setText(String.format("%s%%", data.getPremiumProb()));
            probabilityBinding.llProbabilityBlue.setVisibility(View.VISIBLE);
        } else {
            probabilityBinding.llProbabilityBlue.setVisibility(View.GONE);
        }

        if (isValidProbability(data.getOrdinaryProb())) {
            probabilityBinding.tvFdProbabilityGray.setText(String.format("%s%%", data.getOrdinaryProb()));
            probabilityBinding.llProbabilityGray.setVisibility(View.VISIBLE);
        } else {
            probabilityBinding.llProbabilityGray.setVisibility(View.GONE);
        }



        // Tapping a grade row dims the other rows and asks the view model for that grade's prizes.
        // Row positions 1 to 5 map to grades "5" down to "1".
        probabilityBinding.llProbabilityGold.setOnClickListener(v -> {
            setPositionStatus(1);
            if (mViewModel != null) {
                mViewModel.switchToGrade("5");
            }
        });
        probabilityBinding.llProbabilityPurple.setOnClickListener(v -> {
            setPositionStatus(2);
            if (mViewModel != null) {
                mViewModel.switchToGrade("4");
            }
        });
        probabilityBinding.llProbabilityGreen.setOnClickListener(v -> {
            setPositionStatus(3);
            if (mViewModel != null) {
                mViewModel.switchToGrade("3");
            }
        });
        probabilityBinding.llProbabilityBlue.setOnClickListener(v -> {
            setPositionStatus(4);
            if (mViewModel != null) {
                mViewModel.switchToGrade("2");
            }
        });
        probabilityBinding.llProbabilityGray.setOnClickListener(v -> {
            setPositionStatus(5);
            if (mViewModel != null) {
                mViewModel.switchToGrade("1");
            }
        });





        // The ten-draw button and its badge are shown only when prizeshow is "1". Otherwise this
        // method leaves them as they are, and setButtonsState decides their visibility.
        if ("1".equals(data.getPrizeshow())) {
            mBinding.tvLottery10.setVisibility(View.VISIBLE);

            String discount = data.getTenDrawDiscount();
            discount = DiscountConvertUtil.convertToDiscountFormat(discount);
            mBinding.tvLottery10Discount.setText(ChineseUtils.translate(discount));
            // Posted so the button has been laid out and has a real size. The badge's start margin
            // is the button width less 16dp and its bottom margin the height less 6dp. Example: a
            // 300×120px button at density 3 gives 252px and 102px.
            mBinding.tvLottery10.post(() -> {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.tvLottery10Discount.getLayoutParams();

                layoutParams.setMarginStart(mBinding.tvLottery10.getWidth() - Utils.dp2px(FdDetailActivity.this, 16));
                layoutParams.bottomMargin = mBinding.tvLottery10.getHeight() - Utils.dp2px(FdDetailActivity.this, 6);
                mBinding.tvLottery10Discount.setLayoutParams(layoutParams);
            });
        }
    }

    private boolean isValidProbability(String prob) {
        // Hides a grade whose probability is null, empty or exactly "0". Other spellings of zero,
        // such as "0.00", are still shown.
        return prob != null && !prob.isEmpty() && !"0".equals(prob);
    }

    private void refreshCountdown(long endTimestamp) {
        // Uses serviceTime when it is known and device seconds otherwise. An end time in the past
        // clamps to 0, so every digit shows 0.
        long currentTime = serviceTime == 0 ? System.currentTimeMillis() / 1000 : serviceTime;
        long remainingSeconds = endTimestamp < currentTime ? 0 : endTimestamp - currentTime;

        // Example: 93784 seconds left gives 1 day, 2 hours, 3 minutes and 4 seconds, shown as the
        // digit pairs 0 1, 0 2, 0 3 and 0 4. Day counts above 99 show only their last two digits,
        // so 123 days shows 2 3.
        long day = remainingSeconds / (24 * 3600);
        long hour = (remainingSeconds % (24 * 3600)) / 3600;
        long minute = (remainingSeconds % 3600) / 60;
        long second = remainingSeconds % 60;

        // The binding is built again on each tick from the root view. It only looks up views that
        // already exist.
        LayoutFhfdCountdownBinding countdownBinding = LayoutFhfdCountdownBinding.bind(mBinding.getRoot());

        long day1 = (day / 10) % 10;
        long day2 = day % 10;
        long hour1 = (hour / 10) % 10;
        long hour2 = hour % 10;
        long minute1 = (minute / 10) % 10;
        long minute2 = minute % 10;
        long second1 = (second / 10) % 10;
        long second2 = second % 10;

        countdownBinding.tvDay1.setText(String.valueOf(day1));
        countdownBinding.tvDay2.setText(String.valueOf(day2));
        countdownBinding.tvHour1.setText(String.valueOf(hour1));
        countdownBinding.tvHour2.setText(String.valueOf(hour2));
        countdownBinding.tvMinute1.setText(String.valueOf(minute1));
        countdownBinding.tvMinute2.setText(String.valueOf(minute2));
        countdownBinding.tvSecond1.setText(String.valueOf(second1));
        countdownBinding.tvSecond2.setText(String.valueOf(second2));
    }

    private void bindBodyData(FdDetailBodyItem[] body) {

        if (body == null) return;


        // Warms Glide's cache with the prize images, one at a time, starting from index 0.
        preLoad(body, 0);

        List<FdDetailBodyItem> dataList = new ArrayList<>();


        Collections.addAll(dataList, body);


        // Wheel images are sized at 101/375 of the display width. A 1080px display gives 290px,
        // with 290.88 truncated.
        int imageSize = (int) (mMetrics.widthPixels * 101f / 375f);



        // 设置摇奖数据和图片尺寸
        mBinding.rvLottery.setInfiniteData(dataList, imageSize);
        mBinding.rvLottery.startInfiniteScroll();

        setButtonsState(0);
    }

    // 依次预加载奖品图片
    private void preLoad(final FdDetailBodyItem[] body, final int index) {
        // Chains the loads: the next image starts only after the current one succeeds or fails, so
        // at most one preload runs at a time. Returning false lets Glide go on with its normal
        // handling.
        if (index >= body.length) {
            // 加载完成(成功或失败)
            return;
        }
        int currentIndex = index;
        Glide.with(this).load(body[currentIndex].getImg()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                preLoad(body, currentIndex + 1); // 继续预加载下一张
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                preLoad(body, currentIndex + 1); // 继续预加载下一张
                return false;
            }
        }).preload();
    }

    private void bindMayLike(final RecommendFdListData.DataDTO data) {
        // A null item list hides the whole block. An empty but non-null list still shows the
        // block, just with no cards.
        if (data == null || data.getItems() == null) {
            mayLikeBinding.llFhfdBlock.setVisibility(View.GONE);
            return;
        }

        mayLikeBinding.llFhfdBlock.setVisibility(View.VISIBLE);

        WebBannerAdapter_fh_fd adapter_fh = new WebBannerAdapter_fh_fd(this, data.getItems());
        //设置banner的点击事件
        adapter_fh.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {




                CommonFunction.sendStatisticsInfo(null, 1, "首页", "凤凰福袋-更多", "福袋", "你也许会喜欢", 0);
                // A card click switches this same activity to that item by rewriting the intent id
                // and reloading, instead of starting a new screen.
                String name = data.getItems().get(position).getName();
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "福袋", "你也许会喜欢", name);
                FdDetailActivity.this.getIntent().putExtra("id", data.getItems().get(position).getId());

                requestData();
                mBinding.svBody.scrollTo(0,0);
            }

            @Override
            public void onItemClick(int position, int itemIndex) {
            }
        });
        mBinding.layoutMayLike.recyclerBannerFd.setAdapter(adapter_fh);

        if (mMayLikeCountdownDisposable != null) {
            mMayLikeCountdownDisposable.dispose();
        }
        // This ticker runs on RxJava's default computation scheduler and moves to the main thread
        // to update. Its first tick comes after one second, unlike the head countdown.
        mMayLikeCountdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> adapter_fh.refreshLastTime(mBinding.layoutMayLike.recyclerBannerFd));
    }

    private void bindRule(List<String> rules) {
        // Index 0 is never shown. A list with fewer than two entries therefore changes nothing and
        // leaves the previous rule text in place.
        if (rules == null || rules.size() <= 1) return;

        // 找到第一个以<label>开头的字符串位置
        int splitIndex = -1;
        // Finds the first entry after index 0 that starts with <label>. That entry closes the
        // first block, and everything after it goes to tvRule2.
        for (int i = 1; i < rules.size(); i++) {
            if (rules.get(i).startsWith("<label>")) {
                splitIndex = i;
                break;
            }
        }

        // 如果找到了分割点，则处理两部分内容
        StringBuilder firstPart = new StringBuilder();
        StringBuilder secondPart = new StringBuilder();

        // 处理第一部分：从1到splitIndex（含），如果找不到则处理全部
        int endIndexFirst = splitIndex != -1 ? splitIndex + 1 : rules.size();
        for (int i = 1; i < endIndexFirst; i++) {
            String ruleItem = rules.get(i);
            if (ruleItem.startsWith("<label>")) {
                // Only the literal label tags are removed. Any other markup stays in the text.
                ruleItem = ruleItem.replace("<label>", "").replace("</label>", "");
            }
            firstPart.append(ChineseUtils.translate(ruleItem));
            if (i < endIndexFirst - 1) {
                firstPart.append("\n\n");
            }
        }

        // 处理第二部分：如果找到了分割点，则从splitIndex+1到结束
        if (splitIndex != -1) {
            for (int i = splitIndex+1; i < rules.size(); i++) {
                secondPart.append(ChineseUtils.translate(rules.get(i)));
                if (i < rules.size() - 1) {
                    secondPart.append("\n\n");
                }
            }
        }

        // Example: ["x", "a", "<label>b</label>", "c", "d"] gives a split index of 2, tvRule
        // "a\n\nb" and tvRule2 "c\n\nd". With no label entry, entries 1 to the end go to tvRule
        // and tvRule2 is cleared.
        mBinding.tvRule.setText(firstPart.toString());
        if (secondPart.length() > 0) {
            mBinding.tvRule2.setText(secondPart.toString());
        } else {
            mBinding.tvRule2.setText("");
        }
    }

    private void bindProbabilityData(FdDetailBodyItem[] body) {
        if (body == null || body.length <= 0) {
            mBinding.llProbabilitesHead.getRoot().setVisibility(View.GONE);
        } else {
            mBinding.llProbabilitesHead.getRoot().setVisibility(View.VISIBLE);
            // More than five entries show the first five under a shadow, and tapping show-all
            // redraws every entry and hides the shadow. Example: 8 entries show 5 until tapped,
            // then all 8.
            if (body.length > 5) {
                FdDetailBodyItem[] firstFive = Arrays.copyOf(body, 5);
                showProbabiltyData(firstFive);
                mBinding.clShadow.setVisibility(View.VISIBLE);
                mBinding.llProbabylistShowAll.setOnClickListener(v -> {
                    showProbabiltyData(body);
                    mBinding.clShadow.setVisibility(View.GONE);
                });
            } else {
                mBinding.clShadow.setVisibility(View.GONE);
                showProbabiltyData(body);
            }

        }
    }

    private void showProbabiltyData(FdDetailBodyItem[] body) {
        // Clears the container first so a redraw replaces the rows instead of adding to them.
        mBinding.lwlPrizeProbabilities.removeAllViews();
        for (FdDetailBodyItem probabilityItem : body) {
            ItemFhfdProbabilitesBinding probabilitesBinding =
                    ItemFhfdProbabilitesBinding.inflate(getLayoutInflater(), mBinding.lwlPrizeProbabilities, false);
            probabilitesBinding.tvName.setText(ChineseUtils.translate(probabilityItem.getName()));
            probabilitesBinding.tvPrecent.setText(probabilityItem.getProportion() + "%");

            // Uses the same grade codes as the possible-prize grid, shown here as colored level
            // text. Unknown grades fall back to gray.
            switch (probabilityItem.getGrade()){
                case "2": probabilitesBinding.tvLevel.setText(R.string.fd_grade_blue);
                    probabilitesBinding.tvLevel.setTextColor(getResources().getColor(R.color.color_fd_grade_blue_new));

                    break;
                case "3": probabilitesBinding.tvLevel.setText(R.string.fd_grade_green);
                    probabilitesBinding.tvLevel.setTextColor(getResources().getColor(R.color.color_fd_grade_green_new));
                    break;
                case "4": probabilitesBinding.tvLevel.setText(R.string.fd_grade_purple);
                    probabilitesBinding.tvLevel.setTextColor(getResources().getColor(R.color.color_fd_grade_purple_new));
                    break;
                case "5": probabilitesBinding.tvLevel.setText(R.string.fd_grade_gold);
                    probabilitesBinding.tvLevel.setTextColor(getResources().getColor(R.color.color_fd_grade_gold_new));
                    break;
                default: probabilitesBinding.tvLevel.setText(R.string.fd_grade_gray);
                    probabilitesBinding.tvLevel.setTextColor(getResources().getColor(R.color.color_fd_grade_gray));
                    break;
            }
            LineWrapLayout.LayoutParams layoutParams = new LineWrapLayout.LayoutParams(LineWrapLayout.LayoutParams.MATCH_PARENT,
                    LineWrapLayout.LayoutParams.WRAP_CONTENT);
            mBinding.lwlPrizeProbabilities.addView(probabilitesBinding.getRoot(), layoutParams);
        }
    }

    /**
     * 设置按钮状态
     *
     * @param state 0 初始状态
     *             1 摇奖中
     *             2 摇奖停止
     */
    private void setButtonsState(int state) {

        // Reads the detail again to decide whether the ten-draw button and its badge may appear.
        // As a side effect it also refreshes fdDetailData.
        DataResult<FdDetailData> value = mViewModel.getDetailData().getValue();
        boolean showtry10 = false;

        if (value != null) {
            fdDetailData  = value.getData();
            if(fdDetailData!=null && fdDetailData.getData()!=null && fdDetailData.getData()!=null){
                String prizeshow= fdDetailData.getData().getPrizeshow();

                showtry10 =   "1".equals(prizeshow);
            }

        }

        // State 1 hides every action and shows the drawing indicator; tvLottery becomes INVISIBLE
        // rather than GONE, so it keeps its space. State 2 shows draw and get-prize. Any other
        // value, 0 included, shows test and draw. Resale stays hidden in all three.
        switch (state) {
            case 1:
                mBinding.tvLotteryTest.setVisibility(View.GONE);
                mBinding.tvLottery.setVisibility(View.INVISIBLE);
                mBinding.tvLottery10.setVisibility(View.GONE);
                mBinding.tvLottery10Discount.setVisibility(View.GONE);
                mBinding.tvGetPrize.setVisibility(View.GONE);
                mBinding.tvC2c.setVisibility(View.GONE);
                mBinding.tvLotteryDrawing.setVisibility(View.VISIBLE);
                mBinding.ivSelect.setVisibility(View.VISIBLE);


                break;
            case 2:
                mBinding.tvLotteryTest.setVisibility(View.GONE);
                mBinding.tvLottery.setVisibility(View.VISIBLE);
                mBinding.tvLottery10.setVisibility(showtry10 ? View.VISIBLE : View.GONE);                     //是否显示要从10连抽按钮进行判断 显示则抽奖位置显示 否则不显示
                mBinding.tvLottery10Discount.setVisibility(showtry10 ? View.VISIBLE : View.GONE);
                mBinding.tvGetPrize.setVisibility(View.VISIBLE);
                mBinding.tvLotteryDrawing.setVisibility(View.GONE);
                mBinding.tvC2c.setVisibility(View.GONE);
                break;
            default:
                mBinding.tvLotteryTest.setVisibility(View.VISIBLE);
                mBinding.tvLottery.setVisibility(View.VISIBLE);
                mBinding.tvLottery10.setVisibility(showtry10 ? View.VISIBLE : View.GONE);                     //是否显示要从10连抽按钮进行判断 显示则抽奖位置显示 否则不显示
                mBinding.tvLottery10Discount.setVisibility(showtry10 ? View.VISIBLE : View.GONE);
                mBinding.tvGetPrize.setVisibility(View.GONE);
                mBinding.tvC2c.setVisibility(View.GONE);
                mBinding.tvLotteryDrawing.setVisibility(View.GONE);
                break;
        }
    }


    private void jumpToOrderActivity(String orderId) {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("orderid", orderId);
        startActivity(intent);
    }

    private void showUpdateAddress(String authkey, boolean isCountDown) {
        // This guard matters because the method also calls itself again from network callbacks
        // after a failure.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        mSelectAddressDialog = new SelectAddressDialog(this);
        // A null address keeps the picker open and shows a prompt. A chosen address closes the
        // picker and sends the update with a loading dialog shown.
        mSelectAddressDialog.setOnAddressSelectedListener((dialog, address) -> {
            if (address == null) {
                GlobalToast.showToast("请添加收货地址");
                return;
            }
            dialog.dismiss();

            showLoading();
            // UI work inside this callback goes through runOnUiThread, and the finishing check
            // stops it once the activity is going away.
            mViewModel.requestUpdateAddress(address.id, authkey, isCountDown, result -> {
                postHideLoading();
                if (!result.validate()) {
                    runOnUiThread(() -> {
                        if (result.getException() != null && result.getException().getMessage() != null) {
                            GlobalToast.showToast(result.getException().getMessage());
                        } else {
                            GlobalToast.showToastSafe("操作失败");
                        }

                        showUpdateAddress(authkey, isCountDown);
                    });
                }

                if (isFinishing() || isDestroyed()) {
                    return;
                }

                runOnUiThread(() -> {
                    String msg = "操作失败";
                    // Only a reply that carries a message is acted on. Status 1 refreshes an open
                    // winning-record dialog, and any other status opens the address picker again.
                    if (result.getData() != null && result.getData().getMsg() != null) {
                        msg = result.getData().getMsg();

                        GlobalToast.showToast(msg);

                        if (result.getData().getStatus() == 1) {
                            if (mWinningRecordDialog != null) {
                                // 要求中签记录刷新页面
                                if (mWinningRecordDialog.isShowing()) {
                                    mWinningRecordDialog.notifyReloadData();
                                }
                            }
                        } else {
                            // 地址修改失败，弹框提示一下，重新修改
                            showUpdateAddress(authkey, isCountDown);
                        }
                    }

                });

            });

        });
        mSelectAddressDialog.show();
    }

    private void showLoading() {
        // Creates the loading dialog lazily and never calls show on it twice.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }

        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    private void postHideLoading() {
        // Can be called from any thread, because the dismiss is posted to the UI thread. It does
        // nothing once the activity is finishing or destroyed.
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(() -> {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            });
        }
    }

    private boolean hasNotLogin() {
        // An empty user token counts as logged out. The login screen opens with next=show, and
        // true tells the caller to stop.
        if (TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())) {
            Intent intent = new Intent(this, AppLoginActivity.class);
            intent.putExtra("next", "show");
            startActivity(intent);
            return true;
        }

        return false;
    }

    // 测一测手气
    @Override
    public void lotteryTest() {
        // 未登录跳转登录
        if (hasNotLogin()) {
            return;
        }
        String text = getResources().getString(R.string.title_fdTryHint);

        // Returns while a reminder is already on screen, so repeated taps cannot stack dialogs.
        if (tryReminderDialog != null && tryReminderDialog.isShowing()) {
            return;
        }

        tryReminderDialog = new FhfdTryReminderDialog(this, text);
        tryReminderDialog.setListener(new FhfdTryReminderDialog.ClickListener() {
            @Override
            public void clickConfirm() {
                // Confirming sends the test request with code 143, and myHandler passes its reply
                // to praseTryJson. No order or payment is involved.
                NetNewThread mSDaysThread = new NetNewThread(myHandler);
                mSDaysThread.SetParamLotteryTest(143, fdId, DataHelper.getInstance().getUserinfo().getToken());
                mSDaysThread.start();

                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "福袋", "测一测手气");

            }
        });

        tryReminderDialog.show();
    }

    private void praseTryJson(String json) {
        // Empty replies are ignored, with no message to the user.
        if (json == null || json.isEmpty()) {
            return;
        }

        try {
            mBinding.svBody.scrollTo(0,0);
            FdTryReusltData result = new Gson().fromJson(json, FdTryReusltData.class);
            if (result != null) {
                // Status 1 with a non-empty goodsId spins the wheel to that item, and status 1
                // without one does nothing. Any other status shows the server message if there is
                // one.
                if (result.getStatus() == 1) {

                    //从数据对象找出匹配


                    if(result.getGoodsId()!=null && !result.getGoodsId().isEmpty()){

                        String goodsId = result.getGoodsId();

                        Log.e("msg","开始匹配 "+goodsId);

                        mBinding.rvLottery.startLotteryById(goodsId);

                        mBinding.rvLottery.setLotteryCallback(new UltimateLotteryView.OnLotteryCallback() {
                            @Override
                            public void onLotteryBegin() {
                                setButtonsState(1);

                            }

                            @Override
                            public void onLotteryFinish(int position, FdDetailBodyItem prizeItem) {
                                runOnFragmentManagerStateRestore(() -> {

                                    Log.e("msg","最后返回  "+prizeItem.getPrizeId()+"   "+prizeItem.getTitle());

                                    mBinding.rvLottery.stopAllScroll();
                                    // A test draw puts the buttons back in the initial state,
                                    // while the paid path shows get-prize instead.
                                    setButtonsState(0);

                                    // The dialog gets the wheel's own prize item and no button
                                    // state.
                                    mViewModel.saveLotteryResultTemp(prizeItem);
                                    FdDetailData fdDetailData = mViewModel.getDetailData().getValue().getData();
                                    lotteryResultDialogFragment = new LotteryResultDialogFragment().setData(fdDetailData, prizeItem);
                                    lotteryResultDialogFragment.setDialogDismissListener(new LotteryResultDialogFragment.OnDialogDismissListener() {
                                        @Override
                                        public void onDialogDismissed() {
                                            //开始滚动轮子
                                            mBinding.rvLottery.resumeInfiniteScroll();
                                        }
                                    });
                                    lotteryResultDialogFragment.show(getSupportFragmentManager(), FD_TAG_RESULT);

                                });



                            }
                        });


                    }


                } else {
                    // 失败
                    if (result.getMsg() != null) {
                        GlobalToast.showToastShort(result.getMsg());
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "praseTryJson解析异常", e);
        }
    }

    /**
     * Created on the main thread while the activity is constructed, so the no-argument constructor
     * binds it to the main looper. Code 58 goes to praseTimeJson, 60 to readQueryData, 89 to
     * praseRealNameQuery, 120 to praseRealName and 143 to praseTryJson, matching the code each
     * request was started with.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Replies that arrive after the activity starts finishing are dropped.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case 60: {
                    String json = msg.getData().getString("json");
                    readQueryData(json);
                }
                break;
                case 89: {
                    String json = msg.getData().getString("json");
                    praseRealNameQuery(json);
                }
                break;
                // 测一测手气
                case 143: {
                    String json = msg.getData().getString("json");
                    praseTryJson(json);
                }
                break;

                case 120: {
                    String json = msg.getData().getString("json");
                    praseRealName(json);
                }
                break;
                case 58:
                    String json = msg.getData().getString("json");
                    praseTimeJson(json);
                    break;

                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void lottery() {
        // Passes 1 as the draw code, and lottery10 passes 2.
        showPaymentPopup(mBinding.tvLottery, 1);
        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "福袋", "抽1次", fdId);
    }

    private void showPaymentPopup(View anchor, int chouNum) {
        // Does nothing until a detail with data has loaded.
        DataResult<FdDetailData> value = mViewModel.getDetailData().getValue();
        if (value == null) {
            return;
        }

        fdDetailData = value.getData();
        if (fdDetailData == null || fdDetailData.getData() == null) {
            return;
        }

        // Layout interception starts before the request. showNewPaymentPopup ends it when the
        // reply is null or when the popup is dismissed.
        mBinding.illLottery.startInterceptRequestLayout();
        mBinding.illScrollMessage.startInterceptRequestLayout();

        lastView = anchor;

        // The reply comes back through getPaymentConfigData, not as a return value.
        mViewModel.requestCreateOrder(this, fdDetailData.getData().getId(), chouNum, 1);

    }


    private void runOnFragmentManagerStateRestore(Runnable doOnResume) {
        // isStateSaved is true after onSaveInstanceState, and committing a DialogFragment then
        // would throw, so the action waits for onResume instead. Only the latest parked action is
        // kept.
        FragmentManager fm = getSupportFragmentManager();

        // 状态已保存时延迟到onResume执行
        if (fm.isStateSaved()) {
            mDoOnResumeRunnable = doOnResume;
        } else {
            doOnResume.run();
        }

    }

    @Override
    public void lottery10() {
        showPaymentPopup(mBinding.tvLottery10, 2);
        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "福袋", "10连抽", fdId);
    }


    @Override
    public void getPrize() {

        // Works from the last order list. One order opens its detail page, and any other size,
        // empty included, opens the order list. Nothing happens before the first order arrives.
        UsedFlagData<List<FdOrder>> value = mViewModel.getOrderData().getValue();
        if (value == null) {
            return;
        }

        List<FdOrder> orderResult = value.getData();
        if (orderResult == null) {
            return;
        }

        if (orderResult.size() == 1) {
            jumpToOrderActivity(orderResult.get(0).getOrderId());
        } else {
            Intent intent = new Intent(this, MyOrderActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void updateAddress() {

        UsedFlagData<List<FdOrder>> value = mViewModel.getOrderData().getValue();
        if (value == null) {
            return;
        }

        List<FdOrder> orderResult = value.getData();
        if (orderResult == null) {
            return;
        }

        // Only the first order of type 2 opens the address dialog. It uses the auth token of the
        // current create-order data and passes isCountDown as true.
        for (FdOrder fdOrder : orderResult) {
            if (fdOrder.getType() == 2) {
                showUpdateAddress(mViewModel.getCurrentCreateOrderData().getAuthToken(), true);
                break;
            }
        }
    }


    @Override
    public void c2c() {
        UsedFlagData<List<FdOrder>> value = mViewModel.getOrderData().getValue();
        if (value == null) {
            return;
        }

        List<FdOrder> orderResult = value.getData();
        if (orderResult == null) {
            return;
        }

        if (orderResult.isEmpty()) {
            return;
        }

        // Resale acts only on the first order. Its authkey goes to SecondHandApiHelper after the
        // user confirms.
        FdOrder fdOrder = orderResult.get(0);


        // 弹出转售提示框

        new CustomDialog.Builder(this)
                .setTitle(R.string.code_c2c_sell)
                .setMessage(R.string.code_c2c_sell_tips)
                .setPositiveButton(R.string.address_ok, (dialog, which) -> {
                    dialog.dismiss();
                    // 发送交易请求
                    SecondHandApiHelper.getInstance().shopGoodsToC2cSell(fdOrder.getAuthkey(), mBinding.tvC2c, FdDetailActivity.this);
                })
                .setNegativeButton(null, (dialog, which) -> {
                    dialog.dismiss();
                }).create().show();
    }


    // 实名中心
    public void setRealName() {

        // Hides loading first, then builds and shows the dialog through runOnUiThread.
        postHideLoading();


        runOnUiThread(new Runnable() {
            public void run() {

                infoDialog = new PCoinRealNameInfoDialog(FdDetailActivity.this);

                infoDialog.setCanceledOnTouchOutside(false);

                // The submit callback sends both fields to submitRealName, hashed by MD5Tool when
                // both hashes are non-empty.
                infoDialog.setSubmitIntface(new PCoinRealNameInfoDialog.RealNameSubmitIntface() {
                    public void submit(String name, String id) {

                        String nameMd5 = MD5Tool.getEncrypt(name);
                        String idMd5 = MD5Tool.getEncrypt(id);
                        if (nameMd5.isEmpty() || idMd5.isEmpty()) {
                            submitRealName(name, id, DataHelper.getInstance().getUserinfo().getToken());
                        } else {
                            submitRealName(nameMd5, idMd5, DataHelper.getInstance().getUserinfo().getToken());
                        }

                    }
                });

                infoDialog.show();
            }
        });
    }

    //提交实名认证
    public void submitRealName(String name, String id, String token) {

        // URL-encodes the token for the request; if encoding throws, an empty token is sent. Code
        // 120 routes the reply to praseRealName.
        String token_param = "";
        try {
            token_param = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "submitRealName URLEncoder.encode失败", e);
        }


        NetNewThread mSDaysThread = new NetNewThread(myHandler);
        mSDaysThread.SetParamRealName(120, name, id, token_param);
        mSDaysThread.start();

    }

    private void praseRealName(String json) {

        if (json == null || json.isEmpty()) return;

        try {
            SubmitRealNameData resultModel = new Gson().fromJson(json, SubmitRealNameData.class);

            if (resultModel != null) {

                // Status 1 with ischeck 2 starts polling with the counter reset to 0. The server
                // message is shown as a toast in every parsed case.
                if (resultModel.getStatus() == 1 && resultModel.getIscheck() == 2) {
                    realNameRetryCount = 0; // 重置计数器
                    // 需要轮训
                    roundRealName(resultModel.getAuthkey(), DataHelper.getInstance().getUserinfo().getToken());
                }

                if (resultModel.getMsg() != null) GlobalToast.showToast(resultModel.getMsg());
            }
        } catch (Exception e) {
            Log.e(TAG, "praseRealName解析异常", e);
        }
    }

    //实名认证轮询
    public void roundRealName(String authkey, String token) {
        String token_param = "";
        try {
            token_param = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "roundRealName URLEncoder.encode失败", e);
        }

        // Stores the authkey so every later poll from praseRealNameQuery reuses it. Code 89 routes
        // the reply back there.
        this.authkeyStr = authkey;
        NetNewThread mSDaysThread = new NetNewThread(myHandler);
        mSDaysThread.SetParamRealNameQuery(89, authkey, token_param);
        mSDaysThread.start();

    }

    /**
     * The limit check runs before the reply is read. Counting from 0, each unfinished reply adds
     * one and polls again, so up to 21 queries are sent. The reply that arrives with the counter
     * at 20 is not read, and a timeout toast is shown instead.
     */
    private void praseRealNameQuery(String json) {
        // 检查是否超过最大重试次数
        if (realNameRetryCount >= REAL_NAME_MAX_RETRY) {
            realNameRetryCount = 0; // 重置计数器
            Log.w(TAG, "实名认证轮询超过最大重试次数: " + REAL_NAME_MAX_RETRY);
            GlobalToast.showToastSafe(ChineseUtils.translate("认证查询超时，请稍后重试"));
            return;
        }

        // An empty reply counts as unfinished and triggers another poll.
        if (json == null || json.isEmpty()) {
            realNameRetryCount++;
            roundRealName(authkeyStr, DataHelper.getInstance().getUserinfo().getToken());
            return;
        }

        try {
            SubmitRealNameResult resultModel = new Gson().fromJson(json, SubmitRealNameResult.class);

            if (resultModel != null) {
                // ischeck 0 shows a success toast and 1 shows the server message; both end polling
                // and close the dialog. 2 keeps polling. Any other value ends polling silently
                // without resetting the counter, and praseRealName resets it on the next submit.
                if (resultModel.getIscheck() == 0) {
                    realNameRetryCount = 0; // 重置计数器
                    GlobalToast.showToastShort(ChineseUtils.translate("认证成功"));
                    if (infoDialog != null && infoDialog.isShowing()) {
                        infoDialog.dismiss();
                    }
                } else if (resultModel.getIscheck() == 1) {
                    realNameRetryCount = 0; // 重置计数器
                    if (resultModel.getMsg() != null) GlobalToast.showToast(resultModel.getMsg());
                    if (infoDialog != null && infoDialog.isShowing()) {
                        infoDialog.dismiss();
                    }
                } else if (resultModel.getIscheck() == 2) {
                    realNameRetryCount++;
                    roundRealName(authkeyStr, DataHelper.getInstance().getUserinfo().getToken());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "praseRealNameQuery解析异常", e);
            // 解析异常也需要增加重试计数器，避免无限递归
            realNameRetryCount++;
            roundRealName(authkeyStr, DataHelper.getInstance().getUserinfo().getToken());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs a result dialog parked by runOnFragmentManagerStateRestore, then clears it so it
        // runs only once.
        if (mDoOnResumeRunnable != null) {
            mDoOnResumeRunnable.run();
            mDoOnResumeRunnable = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops both tickers while the screen is paused. They are created again only when
        // bindHeadData or bindMayLike next runs.
        if (mCountdownDisposable != null) {
            if (!mCountdownDisposable.isDisposed()) {
                mCountdownDisposable.dispose();
            }
        }
        if (mMayLikeCountdownDisposable != null) {
            if (!mMayLikeCountdownDisposable.isDisposed()) {
                mMayLikeCountdownDisposable.dispose();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the share SDK so that umShareListener receives its
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Request 11000 refreshes the address picker if it is open.
        if (requestCode == 11000) {
            if (mSelectAddressDialog != null && mSelectAddressDialog.isShowing()) {
                mSelectAddressDialog.refreshAddress();
            }
        }
        // Request 105 is the web pay page started by goAllPayWeb. Its callbackUrl extra goes to
        // PayManager, and handling stops here.
        if (requestCode == 105) {
            // H5支付结果
            if (data != null) {
                String result = data.getStringExtra("callbackUrl");
                PayManager.getInstance().dispatchH5PayResult(result, "");
            }
            return;
        }
        // Request 100 with result code 200 carries a pay_result JSON. Its state, schema, order
        // number and error detail go to PayManager, and malformed JSON is only logged.
        if (requestCode == 100 && resultCode == 200) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                String result = null;
                if (bundle != null) {
                    result = bundle.getString("pay_result");
                }
                if (myApp != null) {
                    myApp.isPayClose = false;
                }
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject resultJson = new JSONObject(result);
                        String state = resultJson.optString("state");
                        String path = resultJson.optString("paymentSchema");
                        String orderNum = resultJson.optString("orderNum");
                        String errorDetail = resultJson.optString("errorDetail");
                        PayManager.getInstance().dispatchAllPayResult(state, path, orderNum, errorDetail);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void queryOrderStatus(String payOrderId) {
        // Code 60 routes the reply to readQueryData.
        NetNewThread mSDaysThread = new NetNewThread(myHandler);
        mSDaysThread.SetParamByBuy(60, payOrderId);
        mSDaysThread.start();
    }

    private void readQueryData(String json) {
        if (json == null || "".equals(json)) {
            postHideLoading();
            return;
        }

        // Status "0" hides loading and shows a fixed failure toast only when msg is non-empty.
        // Status "1" asks the view model to check the current create-order's status. Missing
        // fields stay empty strings, which match neither case.
        String status = "";
        String msg = "";

        try {
            JSONObject jsonStr = new JSONObject(json);

            if (jsonStr.has("status")) {
                status = jsonStr.getString("status");
            }
            if (jsonStr.has("msg")) {
                msg = jsonStr.getString("msg");
            }
            if ("0".equals(status)) {
                // 订单未支付
                postHideLoading();
                if (!TextUtils.isEmpty(msg)) {
                    GlobalToast.showToastShort("支付失败");
                }
            } else if ("1".equals(status)) {
                // 支付成功
                postHideLoading();
                if (mViewModel != null) {
                    mViewModel.requestCheckOrderStatus(mViewModel.getCurrentCreateOrderData());
                }

            }
        } catch (Exception e) {
            Log.e(TAG, "readQueryData解析异常", e);
            postHideLoading();
        }
    }


    private void showPopShareDialog(FdDetailData fdDetailData) {

        if (fdDetailData == null || fdDetailData.getData() == null) {
            return;
        }
        CommonFunction.sendStatisticsInfo(null, 1, "首页", "凤凰福袋-更多", "福袋", "分享", 0);
        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "福袋", "分享");

        String t_head = fdDetailData.getData().getShareImg();
        final String t_title = fdDetailData.getData().getShareTitle();
        final String t_desc = fdDetailData.getData().getShareDescription();
        String t_weburl = fdDetailData.getData().getShareUrl();

        String wb_title = fdDetailData.getData().getShareWeiboTitle();
        String pyq_title = fdDetailData.getData().getShareWechatpyqTitle();

        String regid = DataHelper.getInstance(getApplicationContext()).getInvitationInfo();

        // Appends the invitation id as the union parameter, using ? when the URL has no query and
        // & otherwise. Example: a URL ending in /bag becomes /bag?union=R, and /bag?a=1 becomes
        // /bag?a=1&union=R.
        if (t_weburl.contains("?")) {
            t_weburl = t_weburl + "&union=" + regid;
        } else {
            t_weburl = t_weburl + "?union=" + regid;
        }

        final String newurl = t_weburl;

        dialogshare = new BottomSheetDialog(this, R.style.BottomSheetEdit);

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_share_layout, null);

        LinearLayout t_share_weibo = contentView.findViewById(R.id.share_weobo);
        final LinearLayout t_share_qq = contentView.findViewById(R.id.share_qq);
        LinearLayout t_share_qqf = contentView.findViewById(R.id.share_qqzone);
        LinearLayout t_share_wx = contentView.findViewById(R.id.share_weixin);
        LinearLayout t_share_pyq = contentView.findViewById(R.id.share_weixinf);


        TextView tv_cancel = contentView.findViewById(R.id.dialog_comment_cancel);


        LinearLayout llShareCommand = contentView.findViewById(R.id.ll_shareCommand);
        TextView tvShareCommand = contentView.findViewById(R.id.tv_shareCommand);
        TextView tvCopyCommand = contentView.findViewById(R.id.tv_copyCommand);


        LinearLayout ll_second = contentView.findViewById(R.id.ll_second);

        // ClipBoardUtil builds the command text from the constant "10", fdId and the title on
        // screen. The copy button puts it on the clipboard and closes the sheet.
        final String sharestr = ClipBoardUtil.getInstance().createStr(FdDetailActivity.this, "10", fdId, mBinding.tvTitle.getText().toString());

        llShareCommand.setVisibility(View.VISIBLE);
        tvShareCommand.setText(sharestr);

        tvCopyCommand.setOnClickListener(v -> {
            ClipBoardUtil.getInstance().copyStr(FdDetailActivity.this, sharestr);
            dialogshare.dismiss();



        });

        // When isStoreVersions is true, the first share entry and the second row are hidden.
        if (DivideChannelUtil.getInstance().isStoreVersions(this)) {
            t_share_weibo.setVisibility(View.GONE);
            ll_second.setVisibility(View.GONE);
        } else {
            t_share_weibo.setVisibility(View.VISIBLE);
            ll_second.setVisibility(View.VISIBLE);
        }

        final String tpyqtitle = pyq_title;

        // One thumbnail built from the share image URL is reused by every platform entry.
        final UMImage thumb = new UMImage(this, t_head);
        t_share_weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "福袋", "分享", "微博");

                // This entry shares plain text plus the URL with the thumbnail and needs its app
                // installed. The other entries share a web card with a title, description and
                // thumbnail.
                if (InstallUtilTool.getInstance().isWeiboInstalled(FdDetailActivity.this)) {

                    // 带网址分享
                    new ShareAction(FdDetailActivity.this)
                            .withMedia(thumb)
                            .withText(wb_title + newurl).setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener)
                            .share();
                } else {
                    GlobalToast.showToast("未检测到微博");
                }

                dialogshare.dismiss();

            }
        });

        t_share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "福袋", "分享", "QQ");

                UMWeb web = new UMWeb(newurl);
                web.setTitle(t_title);//标题
                web.setDescription(t_desc);//描述
                web.setThumb(thumb);  //缩略图

                new ShareAction(FdDetailActivity.this).withMedia(web)
                        .withText("来自香港凤凰游戏移动客户端").setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();
            }
        });


        t_share_qqf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "福袋", "分享", "QQ空间");

                UMWeb  web = new UMWeb(newurl);
                web.setTitle(t_title);//标题
                web.setDescription(t_desc);//描述
                web.setThumb(thumb);  //缩略图

                //qq空间分享
                new ShareAction(FdDetailActivity.this).withMedia(web)
                        .withText("来自香港凤凰游戏移动客户端").setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();
            }
        });

        t_share_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "福袋", "分享", "微信");

                UMWeb web = new UMWeb(newurl);
                web.setTitle(t_title);  //标题
                web.setDescription(t_desc); //描述
                web.setThumb(thumb);  //缩略图


                new ShareAction(FdDetailActivity.this).withMedia(web)
                        .withText("来自香港凤凰游戏移动客户端").setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();
            }
        });

        t_share_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "福袋", "分享", "微信朋友圈");

                UMWeb web = new UMWeb(newurl);
                // The timeline entry uses its own title, while the other card entries use the
                // share title.
                web.setTitle(tpyqtitle);  //标题
                web.setDescription(t_desc); //描述
                web.setThumb(thumb);  //缩略图


                new ShareAction(FdDetailActivity.this).withMedia(web)
                        .withText("来自香港凤凰游戏移动客户端").setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();
            }
        });

        dialogshare.setContentView(contentView);
        //(找到bottomsheet背景)
        View bottomSheet = dialogshare.getWindow().findViewById(R.id.design_bottom_sheet);


        //给背景设置透明颜色
        bottomSheet.setBackgroundResource(android.R.color.transparent);

        //通过bottomsheet的View找到对应的behavior
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) contentView.getParent());
        // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the content's natural
        // height. Using it as the peek height shows the whole sheet content when it opens.
        int w = 0;
        int h = 0;
        contentView.measure(w, h);
        h = contentView.getMeasuredHeight();
        behavior.setPeekHeight(h);


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogshare.dismiss();
            }
        });


        dialogshare.show();

    }


    /**
     * Every share outcome becomes a short toast naming the platform, and onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {


        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {



            // Comparing the enum name picks out the favorite target, which gets a saved message
            // instead of a shared one.
            if(platform.name().equals("WEIXIN_FAVORITE")){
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
    };

    public void goAllPay(FdCreateOrderData paydata, int localtype, int currentPayNumType) {
        // Stores the order, its callback URL and the draw count for later steps. It then starts
        // AllPayEngine with the first channel's tn for localtype 1 or the second's for 2; any
        // other localtype starts nothing.
        if (paydata == null) {
            return;
        }

        orderData = paydata;
        callbackurl = paydata.getCallbackurl();
        this.currentPayNumType = currentPayNumType;

        if (localtype == 1) {
            AllPayEngine.pay(this, paydata.getAlipay().getTn(), true);
        } else if (localtype == 2) {

            ApplicationUtil.getUILApplication(getApplication());

            AllPayEngine.pay(this, paydata.getWxpay().getTn(), true);

        }
    }

    public void goAllPayWeb() {
        // Opens the pay web page with goallPayAliUrl and callbackurl. Its result comes back to
        // onActivityResult as request 105.
        Intent intent = new Intent(this, AppPayCenterWebActivity.class);
        intent.putExtra("pay_url", goallPayAliUrl);
        intent.putExtra("pay_mode", "url");
        intent.putExtra("callback_url", callbackurl);
        intent.putExtra("isPayBuy", true);
        startActivityForResult(intent, 105);

    }




    /**
     * Pay state written by goAllPay and payResultCallback.onNeedQueryOrder and read by
     * goAllPayWeb.
     */
    private FdCreateOrderData orderData;
    private String goallPayAliUrl = "";
    private String callbackurl;

    private void setPositionStatus(int pos) {
        // 视觉状态：选中项[图标+文字]不透明，未选中项30%透明度
        if (probabilityBinding == null) {
            return;
        }
        // Every grade switch resets the toggle label to the all_expand text.
        mBinding.tvPossiblePrizeToggle.setText(getString(R.string.all_expand));


        ImageView[] imageViewGroup = new ImageView[]{probabilityBinding.ivGold, probabilityBinding.ivEpic, probabilityBinding.ivExcellent, probabilityBinding.ivSuperior, probabilityBinding.ivCommon};
        TextView[] textViewGroup = new TextView[]{probabilityBinding.tvFdProbabilityGold, probabilityBinding.tvFdProbabilityPurple, probabilityBinding.tvFdProbabilityGreen, probabilityBinding.tvFdProbabilityBlue, probabilityBinding.tvFdProbabilityGray};
        // Clamps pos − 1 into 0 to 4, so pos 1 selects gold at index 0 and any value out of range
        // selects the nearest end. Both arrays list the grades in the same order.
        int choose = Math.max(0, Math.min(pos - 1, textViewGroup.length - 1));
        for (int i = 0; i < 5; i++) {
            setLevelBgShow(imageViewGroup[i], textViewGroup[i], i == choose);
        }
    }

    private void setLevelBgShow(ImageView icon, TextView label, boolean selected) {
        if (icon == null || label == null) return;
        float alpha = selected ? 1.0f : 0.3f;
        icon.setAlpha(alpha);
        label.setAlpha(alpha);
    }

    private String getOrderItemPrice(FdDetailData detailData, FdDetailBodyItem itemBean) {
        // Searches the body in order for the prize id and returns the first match's price. No
        // match, or missing data, gives an empty string.
        if (detailData != null && detailData.getData() != null && itemBean != null) {
            FdDetailBodyItem[] body = detailData.getData().getBody();
            if (body != null && body.length != 0) {
                for (FdDetailBodyItem item : body) {
                    if (item != null && TextUtils.equals(item.getPrizeId(), itemBean.getPrizeId())) {
                        return item.getPrice();
                    }
                }
            }

        }
        return "";
    }

    private static final int SDK_PAY_FLAG = 111;

    private void readOrderGoPay(String authkey, String payType) {
        // An empty pay type starts nothing.
        if (TextUtils.isEmpty(payType)) {
            return;
        }

        // Set before starting, so onDestroy can tell PayManager to time out a payment that is
        // still open.
        isInPayProcess = true;
        PayManager.getInstance().startPay(this, authkey, payType, DataHelper.getInstance().getUserinfo().getToken(), payResultCallback);

    }


    private final PayManager.PayResultCallback payResultCallback = new PayManager.PayResultCallback() {
        public void onPaySuccess(String type, String payId, String massage) {
            // Success hides loading and asks the view model to check the current create-order's
            // status.
            postHideLoading();

            if (mViewModel != null) {
                mViewModel.requestCheckOrderStatus(mViewModel.getCurrentCreateOrderData());
            }
        }

        public void onPayFailed(String type, String payId, boolean isUserCanceled) {
            postHideLoading();
            GlobalToast.showToastSafe("支付取消");
        }

        public void onPayConfirming(String message) {
            GlobalToast.showToastShort("支付结果确认中");
        }

        // Only records the callback URL for a later web pay; no query starts here.
        public void onNeedQueryOrder(String orderId, String callbackUrl) {
            FdDetailActivity.this.callbackurl = callbackUrl;
        }

        public void onPayLaunchFailed(String errorMessage) {
            GlobalToast.showToastShort(errorMessage);
            postHideLoading();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses every dialog this screen may hold. The result fragments use
        // dismissAllowingStateLoss because the state has already been saved at this point.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        if (tryReminderDialog != null) {
            tryReminderDialog.dismiss();
        }
        if (mWinningRecordDialog != null && mWinningRecordDialog.isShowing()) {
            mWinningRecordDialog.dismiss();
        }
        if (dialogshare != null && dialogshare.isShowing()) {
            dialogshare.dismiss();
        }

        if (mSelectAddressDialog != null && mSelectAddressDialog.isShowing()) {
            mSelectAddressDialog.dismiss();
        }
        if (infoDialog != null && infoDialog.isShowing()) {
            infoDialog.dismiss();
        }
        if (lotteryResultDialogFragment != null && lotteryResultDialogFragment.isAdded()) {
            lotteryResultDialogFragment.dismissAllowingStateLoss();
        }
        if (lottery10ResultDialogFragment != null && lottery10ResultDialogFragment.isAdded()) {
            lottery10ResultDialogFragment.dismissAllowingStateLoss();
        }
        if (mFdScrollMessageAdapter != null && mBinding != null) {
            try {
                mFdScrollMessageAdapter.stopScroll(mBinding.rvScrollMessage);
            } catch (Exception e) {
                Log.e(TAG, "onDestroy stopScroll异常", e);
            }
        }

        // 清理Handler和定时器，避免内存泄漏
        if (myHandler != null) {
            // Removing all callbacks and messages also ends the server clock loop and drops any
            // late network replies.
            myHandler.removeCallbacksAndMessages(null);
        }
        if (mCountdownDisposable != null && !mCountdownDisposable.isDisposed()) {
            mCountdownDisposable.dispose();
        }
        if (mMayLikeCountdownDisposable != null && !mMayLikeCountdownDisposable.isDisposed()) {
            mMayLikeCountdownDisposable.dispose();
        }
        if (mBinding != null && mBinding.rvLottery != null) {
            mBinding.rvLottery.destroy();
        }

        // A payment started by readOrderGoPay that never reported back is handed to PayManager as
        // a query timeout.
        if (isInPayProcess) {
            PayManager.getInstance().dispatchQueryTimeout();
            isInPayProcess = false;
        }

        // 清理重试计数器
        realNameRetryCount = 0;

    }
}
