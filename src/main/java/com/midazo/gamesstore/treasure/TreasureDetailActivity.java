/*
 * Drives the detail screen of one treasure draw whose id comes from the "id" intent extra. Startup
 * is chained: a server-time request, parsed in praseTimeJson, starts a one-second server clock and
 * only then calls loadData, whose success runs bindData. bindData sets mStatus from the
 * timestamps, and refreshCountdown then re-renders the button, key summary, task rows and winning
 * result on each tick, moving mStatus from not started to running to finished. Task buttons ask
 * TreasureApiHelper for a draw code and, on certain failure codes, open another screen after
 * storing mLastTask and mLastTaskView; onActivityResult, the share callback and the info dialog
 * later use these to retry the request. Replies from NetNewThread arrive through myHandler keyed
 * by the message what value, and the same screen also hosts a paged list of other draws with
 * calendar reminders, a WebView for the rich description and several share paths.
 */
package com.midazo.gamesstore.treasure;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.ConsoleMessage;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.MyView.CartRecommendAdapter;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.ShowSteamInfoDialog;
import com.midazo.MyView.Utils;
import com.midazo.MyView.dialog.jumpwx.JumpWxHintDialog;
import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.HomeDataHolder;
import com.midazo.gamesstore.Data.HomeRecommendItemData;
import com.midazo.gamesstore.Data.TreasureDetailWxPathData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.secondhand.PageListData;
import com.midazo.gamesstore.Data.servertime.ServerTimeData;
import com.midazo.gamesstore.Data.treasure.SimpleTreasureData;
import com.midazo.gamesstore.Data.treasure.TreasureData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.act.TenYearsCountdownTool;
import com.midazo.gamesstore.databinding.ActivityTreasureDetailBinding;
import com.midazo.gamesstore.databinding.ItemTreasureDetailTaskBinding;
import com.midazo.gamesstore.databinding.LayoutTreasureDetailTasksBinding;
import com.midazo.gamesstore.databinding.LayoutTreasureDetailWinningResultBinding;
import com.midazo.gamesstore.fhfd.FdDetailActivity;
import com.midazo.gamesstore.fhfd.FdListActivity;
import com.midazo.gamesstore.home.AppSteamManagerActivity;
import com.midazo.gamesstore.home.AppTaocanActivity;
import com.midazo.gamesstore.home.AppWebActivity;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.gamesstore.home.GameDetailJumpHelper;
import com.midazo.gamesstore.home.GameDetailNewActivity;
import com.midazo.gamesstore.home.InvitationActivity;
import com.midazo.gamesstore.home.Main_FA;
import com.midazo.gamesstore.home.OrderDetailActivity;
import com.midazo.gamesstore.home.ShowBigPictrue;
import com.midazo.gamesstore.home.steambind.AppSteamBindActivity;
import com.midazo.gamesstore.secondhand.WaitingDialog;
import com.midazo.gamesstore.tool.AssetUtils;
import com.midazo.gamesstore.tool.CalendarUtils;
import com.midazo.gamesstore.tool.ClipBoardUtil;
import com.midazo.gamesstore.tool.CollectionUtils;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InstallUtilTool;
import com.midazo.gamesstore.tool.MD5Tool;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.gamesstore.tool.TimeFormatUtils;
import com.midazo.http.NetNewThread;
import com.midazo.widget.CustomPermissionDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 藏宝箱详情页
 */
public class TreasureDetailActivity extends AppCompatActivity implements TreasureChestOtherListAdapter.ClickItemListener, ShowSteamInfoDialog.DialogClick,
        TreasureSteamInfoShowDialog.ClickShowSteamInfoDialog {
    // ID
    public static final String INTENT_EXTRA_ID = "id";

    /**
     * Items per page when loadRecommend slices the home recommend list; page n covers indexes
     * (n-1)*6 up to n*6-1, so page 3 is items 12 to 17.
     */
    private static final int RECOMMEND_PAGE_SIZE = 6;
    /**
     * Passed to the recycler's setPage as the total page count in loadRecommend; the slicing
     * itself does not look at it, only at the list size.
     */
    private static final int RECOMMEND_MAX_PAGE = 10;
    /**
     * Request code for every screen opened to complete a task, and for the order detail screen;
     * onActivityResult treats any result with it as a chance to request a draw code again for
     * mLastTask.
     */
    private static final int REQUEST_CODE_GOTO_TASK = 10000;
    /**
     * Static so the value outlives this instance. gotoTask stores the draw id for an ORDER task
     * with no set goods, and setTasks clears it and auto-runs getKey for that ORDER task the next
     * time the same draw's tasks are rendered.
     */
    private static String sHasTryBuyAnyGoodsTaskActId;

    private ActivityTreasureDetailBinding mBinding;
    private LayoutTreasureDetailTasksBinding mTasksBinding;
    private LayoutTreasureDetailWinningResultBinding mWinningResultBinding;

    /**
     * Created lazily by the first refreshCountdown call and reset to null once the status reaches
     * finished, so null both means no ticker and lets a later refresh start one; disposed in
     * onPause when finishing and in onDestroy.
     */
    private Disposable mCountdownDisposable;// 倒计时订阅者

    /**
     * Set by initStatus from the timestamps on each bind; refreshCountdown only moves it forward,
     * 0 to 1 to 2, when the remaining seconds drop below zero.
     */
    private int mStatus = 0;// 0未开始,1进行中,2已结束
    /**
     * The status that was last rendered; the button, tasks and winning result read this rather
     * than mStatus. Starting at -1 means the first render can never count as the
     * running-to-finished change that triggers a delayed reload.
     */
    private int mPageStatus = -1;
    private TreasureData mData;
    /**
     * The user's key whose code matches a winner, found in setWinningResult; receiveAward writes
     * the new order id into it. It is only assigned on a match, so a match from an earlier render
     * stays.
     */
    private TreasureData.Key mWinningKey;
    private Dialog mWaitingDialog;
    /**
     * Taken from the home data holder in initRecommend; a non-null value also tells initRecommend
     * it has already run.
     */
    private List<HomeRecommendItemData> mRecommendData;// 推荐列表
    private CartRecommendAdapter mRecommendAdapter;
    private XRecyclerView mRvRecommend;
    private SelectAddressDialog mSelectAddressDialog;
    /**
     * Bindings of the task rows now inside llTasks, kept so setTasks can remove exactly those rows
     * before building new ones.
     */
    private List<ItemTreasureDetailTaskBinding> mTaskViews;// 任务区
    /**
     * One-based page of the recommend list; a load-more call increments it and a fresh load resets
     * it to 1.
     */
    private int mRecommendPage = 1;
    // 分享的内容
    private String mShareTitle;
    private String mShareDescription;
    private String mShareImg;
    private String mShareWeiboTitle;
    private String mShareWechatpyqTitle;
    /**
     * Link for taskShare and the participate button's statistics. The share sheet uses
     * mShareUrlNew instead, and will not open while that is still null before the first successful
     * load.
     */
    private String mShareUrl;//分享的链接
    private String mShareUrlNew;

    private BottomSheetDialog dialogshare;
    private UMWeb web;
    /**
     * Guards the winning-result ViewStub, which can only be inflated once, while setWinningResult
     * runs on every tick after the draw ends.
     */
    private boolean isInflated;//标识是否inflate

    /**
     * 1 shows the WebView clipped to the screen height with a show-more hint, 2 shows it at full
     * content height; the show-more click flips it.
     */
    private int showWebBtn = 1;//判断webview 显示
    /**
     * Last non-empty rich content, kept so the show-more click can load it again.
     */
    private String webContent;

    private String newData = "";
    /**
     * HTML template read from assets once and reused; webData tries to read it again while it is
     * empty.
     */
    private String modeHtml = "";
    /**
     * Image URLs tapped in the web content, in first-tap order, handed to the picture viewer as
     * its list.
     */
    private ArrayList<String> disimgList = new ArrayList();
    private TreasureChestOtherListAdapter otherListAdapter;
    /**
     * clickRemindMe stores the reminder in this field and the ones below so writeToCalendar can
     * still use them after the permission prompt returns.
     */
    private String calendartitle = null;//提醒时间标题
    private long calendar_startTime = 0;
    private long calendar_endTime = 0;
    private String calendarDesc = null;
    private String calendarId = null;
    /**
     * Last page of the other-draws list; its page number picks the next page to request, and null
     * makes the next request ask for page 1.
     */
    private PageListData<SimpleTreasureData> mTempData;//在线访问 数据缓存

    /**
     * Task that last sent the user elsewhere, with its button in mLastTaskView; onActivityResult,
     * getShare and clickShowSteamInfoDialog pass both back into getKey.
     */
    private TreasureData.Task mLastTask;
    private View mLastTaskView;
    /**
     * Spinner shown from onCreate; each loadData reply dismisses it.
     */
    private Dialog waitingDialog;

    private int measuredHeight = 0;
    /**
     * bindData runs after every successful load, but the anniversary countdown and the WebView
     * content are set up only on the first.
     */
    private boolean isFirstLoad = true;

    /**
     * Ids already placed in the other-draws list, checked on page 1 to skip repeats; a refresh
     * replaces it with an empty list.
     */
    private List<String> readyList = new ArrayList<>();

    // 小程序跳转路径
    private String path;
    /**
     * Server time in seconds, filled by praseTimeJson (or from the device clock on failure) and
     * advanced by one every second by the runnable from timeNextStep. Zero means unknown, and
     * initStatus and refreshCountdown then fall back to the device clock.
     */
    private Long serviceTime = 0L; //服务器时间
    /**
     * Id from the intent; loadData copies it into each fresh mData, and the share paths use it
     * directly.
     */
    private String treasureId;
    /**
     * Both permissions are requested together, but the check and the result handler only look at
     * WRITE_CALENDAR.
     */
    private static String[] PERMISSIONS_CALENDAR = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};

    private TreasureSteamInfoShowDialog treasureSteamInfoShowDialog;// 用户填写steam信息提示框
    private ShowSteamInfoDialog steamInfoDialog;//提醒用户填写steam信息 提示框

    /**
     * This and the next two fields are copied from a task screen's result extras in
     * onActivityResult and signed into the request that showSteamInfo sends.
     */
    private String sessionId;
    private String loginkey;
    private String steamRefresh_steam;
    private static final int REQUEST_EXTERNAL_CALENDAR = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityTreasureDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        StatusBarUtil.setStatusBarColor(this, R.color.white);

        // Both run before the id check, so initView's first request for the other-draws list is
        // already started even when the screen closes below for a missing id.
        initView();
        initWebView();
        treasureId = getIntent().getStringExtra(INTENT_EXTRA_ID);
        if (TextUtils.isEmpty(treasureId)) {
            GlobalToast.showToast("ID不存在");
            finish();
            return;
        }

        // Dismissed in the loadData callback, which is only reached after the server-time reply.
        waitingDialog = new WaitingDialog(TreasureDetailActivity.this);
        waitingDialog.show();

        mBinding.ivShare.setOnClickListener((View v) -> {
            showPopShareDialog();//分享
        });
        // The detail is not loaded here. The server-time reply reaches praseTimeJson through
        // myHandler, which calls timeNextStep, which calls loadData, so the page has a clock
        // before it computes any status.
        getServiceTime();
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener((View v) -> finish());
        // 添加删除线
        mBinding.tvMarketPrice.getPaint().setFlags(mBinding.tvMarketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // 获取奖券
        mBinding.tvMyKey.setText(ChineseUtils.translate("我的抽签码(0/0)"));
        mBinding.lwlKey.setPreCount(2);
        mWaitingDialog = new WaitingDialog(this);
        /*************************************在线抽奖***********************************/
        otherListAdapter = new TreasureChestOtherListAdapter(this);
        // The adapter reports reminder taps back to clickRemindMe on this activity.
        otherListAdapter.setClickItemListener(this);
        mBinding.rvTreasureRecommend.setAdapter(otherListAdapter);
        mBinding.rvTreasureRecommend.verticalLayoutManager(this);

        // A refresh clears mTempData and readyList so the next request is for page 1 and the
        // repeat check starts over; load more relies on mTempData to pick the following page.
        mBinding.rvTreasureRecommend.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                mTempData = null;
                readyList = new ArrayList<>();//清空缓冲
                loadOtherData();
            }

            @Override
            public void onLoadMore(int page) {
                loadOtherData();//分页
            }
        });
        // First request, for page 1 of the other-draws list.
        loadOtherData();
    }

    private void initWebView() {
        // JavaScript has to be on for the imagelistner interface added in webData to be callable
        // from page scripts; file access stays off for the page content.
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setSupportZoom(false);
        mBinding.webView.getSettings().setNeedInitialFocus(false);// 当webview调用requestFocus时为webview设置节点
        mBinding.webView.getSettings().setAllowFileAccess(false); // 不允许访问文件
        mBinding.webView.getSettings().setBuiltInZoomControls(true);//可以缩放
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);//适应屏幕
        mBinding.webView.getSettings().setUseWideViewPort(true);
        mBinding.webView.getSettings().setLoadsImagesAutomatically(true);
        mBinding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mBinding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
    }

    /**
     * 获取服务器时间
     */
    private void getServiceTime() {
        // Message what 58 routes the reply through myHandler to praseTimeJson.
        NetNewThread netNewThread = new NetNewThread(myHandler);
        netNewThread.SetParamServiceTime(58);
        netNewThread.start();
    }

    /**
     * 解析时间json
     *
     * @param json
     */
    private void praseTimeJson(String json) {
        // Each branch calls timeNextStep exactly once, so the page moves on to loadData whether
        // the reply is missing, malformed, unsuccessful or valid. The fallback is the device clock
        // in whole seconds, for example 5500 ms gives 5.
        if (null == json || "".equals(json)) {
            serviceTime = System.currentTimeMillis() / 1000;
            timeNextStep();
        } else {
            try {
                ServerTimeData result = new Gson().fromJson(json, ServerTimeData.class);
                if (null != result) {
                    if (result.getCode() == 200 && result.getData() != null) {
                        // An unparsable data value gives 0 here, which later code treats as
                        // unknown and replaces with the device clock.
                        serviceTime = NumberParseUtil.parseLong(result.getData(), 0L);
                        timeNextStep();
                    } else {
                        serviceTime = System.currentTimeMillis() / 1000;
                        timeNextStep();
                    }
                } else {
                    serviceTime = System.currentTimeMillis() / 1000;
                    timeNextStep();
                }
            } catch (Exception e) {
                serviceTime = System.currentTimeMillis() / 1000;
                timeNextStep();
            }
        }
    }

    /**
     * 下一步
     */
    private void timeNextStep() {

        // The runnable reposts itself every 1000 ms on myHandler, so serviceTime tracks the
        // current server second; it stops only when onDestroy clears the handler's callbacks. It
        // leaves 0 alone so an unknown time stays unknown.
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (serviceTime != 0) {
                    serviceTime++;
                }
                myHandler.postDelayed(this, 1000);//每隔1s执行
            }
        }, 1000);

        // The detail load and the mini-program path request run side by side; neither waits for
        // the other.
        loadData();
        /*******************获取小程序路径****************/
        getWXPath();
    }

    private void loadData() {
        // Called for the first load, after a successful task claim, on the info-dialog path and on
        // every onRestart, so each reply re-runs bindData over the whole screen.
        TreasureApiHelper.getInstance().getTreasureDetail(treasureId, (bool, result) -> {
            // A reply arriving after the screen has closed is dropped before any view is touched.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (bool) {
                mData = result.data;
                // The id is written back so later calls through mData.getId(), such as getKey and
                // receiveAward, use the requested id.
                mData.setId(treasureId);
                mShareTitle = mData.getShareTitle();
                mShareDescription = mData.getShareDescription();
                mShareImg = mData.getShareImg();
                mShareWeiboTitle = mData.getShareWeiboTitle();
                mShareWechatpyqTitle = mData.getShareWechatpyqTitle();
                mShareUrl = mData.getShareUrlInvite();
                mShareUrlNew = mData.getShareUrlDetail();
                // Share fields are filled before bindData, so the share sheet and taskShare have
                // their links once the first load succeeds.
                bindData();
            } else {
                if ((null != result) && (null != result.msg)) {
                    GlobalToast.showToast(result.msg);
                } else {
                    GlobalToast.networkErrorToast();
                }
            }
            // Runs on success and on failure, so the startup spinner goes away either way.
            waitingDialog.dismiss();
        });
    }

    /**
     * 在线访问item点击事件
     */
    @Override
    public void clickRemindMe(String id, String title, String openLuckyTime) {
        // The reminder is stored in fields rather than passed along because the permission prompt
        // may come first, with writeToCalendar then called from onRequestPermissionsResult.
        calendartitle = title;

        calendarId = id;
        // Start and end are the same open time, so the event has zero length at the draw moment.
        calendar_startTime = TimeFormatUtils.parseDatetime(openLuckyTime);
        calendar_endTime = TimeFormatUtils.parseDatetime(openLuckyTime);
        verifyCalendarPermissions();
    }

    /**
     * 日历   检查用户是否有读写日历权限
     */
    public void verifyCalendarPermissions() {
        try {
            // Only WRITE_CALENDAR decides the path. When granted, the event is written at once;
            // otherwise an explanation dialog comes first and its continue button requests both
            // permissions, whose result arrives in onRequestPermissionsResult.
            int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                CustomPermissionDialog.Builder builder = new CustomPermissionDialog.Builder(this);
                builder.setMessage("需要日历读写权限，用于添加日程");
                builder.setTitle("申请授权");
                builder.setPositiveButton("继续", (DialogInterface dialog, int which) -> {
                    dialog.dismiss();
                    ActivityCompat.requestPermissions(TreasureDetailActivity.this, PERMISSIONS_CALENDAR, REQUEST_EXTERNAL_CALENDAR);
                });
                builder.setNegativeButton("关闭", (DialogInterface dialog, int which) -> dialog.dismiss());
                builder.create().show();
            } else {
                writeToCalendar();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 写入日历
     */
    public void writeToCalendar() {
        // The description puts a link carrying calendarId on the first line and a string resource
        // on the second. A failed insert is only logged and the user sees nothing; success shows a
        // toast.
        calendarDesc =
                "https://store.example/zt/spike/?url=calendarTreasure&id=" + calendarId + "\n"
                        + getResources().getString(R.string.title_calendar_treasure);
        //日历的处理
        CalendarUtils.getInstance().addCalendarEventRemind(TreasureDetailActivity.this, calendartitle, calendarDesc, calendar_startTime, calendar_endTime, 0, new CalendarUtils.onCalendarRemindListener() {
            @Override
            public void onFailed(Status failStatus) {
                Log.e("msg", "添加提醒失败 " + failStatus);
            }

            @Override
            public void onSuccess() {
                GlobalToast.showToast("设置成功");
            }
        });
    }

    // 权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_CALENDAR:
                // permissions and grantResults are parallel arrays; the event is written only when
                // the WRITE_CALENDAR entry is granted, and a denial shows no message.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED && Manifest.permission.WRITE_CALENDAR.equals(permissions[i])) {
                        writeToCalendar();
                    }
                }
                break;
        }
    }

    @Override
    public void clickSureShowSteamInfo(String steamInfo) {
        // Called when the user confirms ShowSteamInfoDialog. A status dialog opens, showSteamInfo
        // sends the update request, and praseWish later sets that dialog's state, which
        // clickShowSteamInfoDialog reads.
        treasureSteamInfoShowDialog = new TreasureSteamInfoShowDialog(this);
        treasureSteamInfoShowDialog.setClickShowSteamInfoDialog(TreasureDetailActivity.this);
        treasureSteamInfoShowDialog.show();
        showSteamInfo();//显示steamInfo信息 更新 加送心愿
        if (null != steamInfoDialog) {
            steamInfoDialog.dismiss();
        }
    }

    @Override
    public void clickCancel() {
        if (null != steamInfoDialog) {
            steamInfoDialog.dismiss();
        }
    }

    @Override
    public void clickShowSteamInfoDialog() {
        // State 1, set by praseWish on success, reloads the page and retries the code for the
        // remembered task; state 0 just closes; any other value leaves the dialog open.
        if (1 == treasureSteamInfoShowDialog.getTaskState()) { //需要刷新页面 并 获取抽签码
            if (null != treasureSteamInfoShowDialog) {
                treasureSteamInfoShowDialog.dismiss();
                loadData(); //刷新页面
                if (null != mLastTaskView && null != mLastTask) {
                    getKey(mLastTaskView, mLastTask, false); //再次获取抽签码
                }
            }
        } else if (0 == treasureSteamInfoShowDialog.getTaskState()) {//无需刷新页面
            if (null != treasureSteamInfoShowDialog) {
                treasureSteamInfoShowDialog.dismiss();
            }
        }
    }

    /**
     * 获取网页内容高度  用于判断布局显
     */
    public void onGetWebContentHeight() {
        // Posted so the measurement runs after the pending layout. measure(0, 0) passes
        // UNSPECIFIED for both sides, so the measured height is the full content height rather
        // than the current clipped height.
        mBinding.webView.post(() -> {
            mBinding.webView.measure(0, 0);
            measuredHeight = mBinding.webView.getMeasuredHeight();
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            int heightPixels = metrics.heightPixels;
            ViewGroup.LayoutParams layoutParams = mBinding.webView.getLayoutParams();
            // Content at least one screen tall gets the shade and the toggle. With a 2340 px
            // screen and 3000 px content, collapsed mode sets height 2340 and expanded mode 3000.
            if (measuredHeight >= heightPixels) {
                mBinding.clShade.setVisibility(View.VISIBLE);
                if (showWebBtn == 1) {
                    layoutParams.height = heightPixels;
                    mBinding.ivShadeMore.setBackgroundResource(R.drawable.iv_treasure_detail_showweball);
                    mBinding.tvShowWebdetail.setText(R.string.title_clickShowDetail);
                } else {
                    layoutParams.height = measuredHeight;
                    mBinding.ivShadeMore.setBackgroundResource(R.drawable.iv_treasure_detail_closeweball);
                    mBinding.tvShowWebdetail.setText(R.string.title_clickCloseDetail);
                }

                // 点击查看全部  控制 页面 高度
                mBinding.clClickShowMore.setOnClickListener((View v) -> {
                    // webData only starts an asynchronous load, and the flag is flipped right
                    // after it. The onPageFinished that follows calls this method again, which
                    // then lays out with the new value. Collapsing also scrolls the outer view to
                    // the WebView's bottom.
                    webData(webContent);
                    if (showWebBtn == 1) {
                        showWebBtn = 2;
                    } else {
                        showWebBtn = 1;
                        mBinding.svBody.scrollTo(0, mBinding.webView.getBottom()); //滚动
                    }
                });
            } else {
                // Shorter content is sized to fit exactly; the shade visibility and click listener
                // are left as they were.
                mBinding.webView.measure(0, 0);
                measuredHeight = mBinding.webView.getMeasuredHeight();
                layoutParams.height = measuredHeight;
            }
            mBinding.webView.setLayoutParams(layoutParams);
        });
    }


    private void bindData() {
        // Runs after each successful loadData, so everything here is applied again with fresh data
        // on every reload.
        Glide.with(this).load(mData.getCommodityimg()).into(mBinding.ivHeadPicture);
        mBinding.tvTitle.setText(ChineseUtils.translate(mData.getTitle()));
        mBinding.tvMarketPrice.setText(String.format("¥%s", mData.getMarketPrice()));
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse(
                "event_fhyx_view", "欧皇区详情页", mData.getTitle(), mData.getId());

        mBinding.clPrice.setVisibility(View.VISIBLE);
        // Isfree 1 shows the free badge with the market price as a small suggested-retail line;
        // other values show the price in larger text.
        if (mData.getIsfree() == 1) {
            mBinding.ivPrice.setImageResource(R.drawable.iv_treasure_detail_saleimg_free);
            mBinding.tvSalePrice.setText(ChineseUtils.translate("建议零售价:¥" + mData.getMarketPrice()));
            mBinding.tvSalePrice.setTextSize(10f);
        } else {
            mBinding.ivPrice.setImageResource(R.drawable.iv_treasure_detail_saleimg_notfree);
            mBinding.tvSalePrice.setText(ChineseUtils.translate("¥" + mData.getMarketPrice()));
            mBinding.tvSalePrice.setTextSize(15f);
        }

        mBinding.clRule.setOnClickListener((View v) -> {
            // 点击 活动说明
            new TreasureRuleDialog(this, mData.getRuleTxt()).show();
        });

        // initStatus must come first because refreshCountdown branches on the mStatus it sets.
        initStatus();
        refreshCountdown();
        if (isFirstLoad) {
            isFirstLoad = false;
            TenYearsCountdownTool.showCountdown(this);// 10周年倒计时
            webData(mData.getContent());// 加载富文本
        }
    }

    /**
     * 初始化开奖状态
     */
    private void initStatus() {
        // A negative begin timestamp marks the time strings as not parsed yet; all four are parsed
        // together.
        if (mData.getBeginTimestamp() < 0) {
            mData.setBeginTimestamp(TimeFormatUtils.parseDatetime(mData.getBeginTime()));
            mData.setEndTimestamp(TimeFormatUtils.parseDatetime(mData.getEndTime()));
            mData.setPublishTimestamp(TimeFormatUtils.parseDatetime(mData.getPublishTime()));
            mData.setServerTimestamp(TimeFormatUtils.parseDatetime(mData.getServerTime()));
        }
        // The detail's server timestamp is preferred. If it is 0, serviceTime in seconds is scaled
        // to milliseconds, and if that is also 0 the device clock is used. With begin 1000, end
        // 5000 and server time 3000, the status becomes 1.
        long serverTime = mData.getServerTimestamp();
        if (serverTime == 0) {
            if (serviceTime == 0) {
                serverTime = System.currentTimeMillis();
            } else {
                serverTime = serviceTime * 1000;
            }
        }
        if (serverTime < mData.getBeginTimestamp()) {
            mStatus = 0;
        } else if (serverTime < mData.getEndTimestamp()) {
            mStatus = 1;
        } else {
            mStatus = 2;
        }
    }

    /**
     * 刷新倒计时
     */
    private void refreshCountdown() {
        if (null == mCountdownDisposable) {
            // The interval fires at once and then every second, each tick calling this method
            // again. Later calls skip creation because the field is set, so reloads do not stack
            // tickers.
            mCountdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(l -> refreshCountdown());
        }
        // Despite the name, localSeconds holds milliseconds: the time elapsed from the detail's
        // create timestamp to now, where now is serviceTime times 1000 or the device clock.
        long totalSeconds = 0;
        long localSeconds = 0;
        if (serviceTime == 0) {
            localSeconds = System.currentTimeMillis() - mData.getCreateTimestamp();
        } else {
            localSeconds = serviceTime * 1000 - mData.getCreateTimestamp();
        }
        if (mStatus == 0) {
            // 未开始
            totalSeconds = mData.getBeginTimestamp() - mData.getServerTimestamp() - localSeconds;
            // Remaining time is the target minus the loaded server timestamp minus the elapsed
            // milliseconds, then rounded to seconds. A begin 90500 ms after the server timestamp
            // with 20000 ms elapsed leaves 70500 ms, shown as 71 s by Math.round.
            totalSeconds = Math.round(totalSeconds / 1000f);
            // Past the start, the status moves to running and the method recurses once to count
            // down to publish time instead; the return keeps this tick from rendering twice.
            if (totalSeconds < 0) {
                mStatus = 1;
                refreshCountdown();
                return;
            }
        } else if (mStatus == 1) {
            // 待开奖
            totalSeconds = mData.getPublishTimestamp() - mData.getServerTimestamp() - localSeconds;
            totalSeconds = Math.round(totalSeconds / 1000f);
            // Past publish time, the status moves to finished and the recursion reaches the
            // finished branch, which stops the ticker.
            if (totalSeconds < 0) {
                mStatus = 2;
                refreshCountdown();
                return;
            }
        } else {
            // 结束
            if (!mCountdownDisposable.isDisposed()) {
                // The ticker is stopped and cleared. totalSeconds stays 0 here, but
                // setCountdownText hides the text for the finished status anyway.
                mCountdownDisposable.dispose();
            }
            mCountdownDisposable = null;
        }
        setCountdownText(totalSeconds);
        // True only on the render where a page that was running becomes finished while open. Keys,
        // tasks and winners then wait 5 s for a fresh detail load so the winner list is present,
        // while the button and product images update at once.
        boolean shouldReloadTaskData = mPageStatus == 1 && mStatus == 2;
        mPageStatus = mStatus;
        setParticipateButton();
        setProductDetail();
        // Renders that depend on fresh keys and winners are grouped so they can run either now or
        // after the delayed reload.
        Runnable next = () -> {
            setMyKeys();
            setTasks();
            setWinningResult();
        };
        if (shouldReloadTaskData) {
            // The finishing checks keep a screen closed during the wait from showing a spinner or
            // rendering; if the reload fails, next still runs with the old mData.
            Single.timer(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(aLong -> {
                if (isFinishing()) {
                    return;
                }
                Dialog reloadDialog = new WaitingDialog(this);
                reloadDialog.show();
                TreasureApiHelper.getInstance().getTreasureDetail(mData.getId(), (bool, result) -> {
                    if (isFinishing()) {
                        return;
                    }
                    if (bool) {
                        mData = result.data;
                        mData.setId(treasureId);
                    }
                    next.run();
                    reloadDialog.dismiss();
                });
            });
        } else {
            // Without a status change this runs on every tick, so the key, task and winning views
            // are rebuilt every second.
            next.run();
        }
    }

    // 设置倒计时文字
    private void setCountdownText(long totalSeconds) {
        // Hidden when finished or when the remaining time is negative.
        if (mStatus == 2 || totalSeconds < 0) {
            // 结束
            mBinding.tvCountdown.setVisibility(View.GONE);
        } else {
            // 未结束
            long day = totalSeconds / (24 * 60 * 60);
            // Seconds are split by division and remainder: 93784 s gives 1 day, 2 hours, 3 minutes
            // and 4 seconds.
            totalSeconds = totalSeconds % (24 * 60 * 60);
            long hour = totalSeconds / (60 * 60);
            totalSeconds = totalSeconds % (60 * 60);
            long minute = totalSeconds / 60;
            totalSeconds = totalSeconds % 60;
            int goldColor = getResources().getColor(R.color.black);

            String text1 = TimeFormatUtils.zeroFormat(day) + " 天 " + TimeFormatUtils.zeroFormat(hour);
            String text2 = text1 + " 时 " + TimeFormatUtils.zeroFormat(minute);
            String text3 = text2 + " 分 " + TimeFormatUtils.zeroFormat(totalSeconds);
            String text4 = text3 + (mStatus == 0 ? " 秒后开启" : " 秒后开奖");
            // d is the day text's length. The span offsets assume each separator is three
            // characters, hour, minute and second are two each, and translate keeps the length:
            // for day "01", hours span 5 to 7, minutes 10 to 12 and seconds 15 to 17.
            int d = TimeFormatUtils.zeroFormat(day).length();

            SpannableString span = new SpannableString(ChineseUtils.translate(text4));
            ForegroundColorSpan span1 = new ForegroundColorSpan(goldColor);
            ForegroundColorSpan span2 = new ForegroundColorSpan(goldColor);
            ForegroundColorSpan span3 = new ForegroundColorSpan(goldColor);
            ForegroundColorSpan span4 = new ForegroundColorSpan(goldColor);
            // Each number is enlarged by 1.36 and colored; setting the same span object again
            // would move it, which is why four color spans are made.
            span.setSpan(span1, 0, d, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new RelativeSizeSpan(1.36f), 0, d, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(span2, d + 3, d + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new RelativeSizeSpan(1.36f), d + 3, d + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(span3, d + 8, d + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new RelativeSizeSpan(1.36f), d + 8, d + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(span4, d + 13, d + 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new RelativeSizeSpan(1.36f), d + 13, d + 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.tvCountdown.setText(span);
            mBinding.tvCountdown.setVisibility(View.VISIBLE);
        }
    }

    // 参与抽奖按钮
    private void setParticipateButton() {
        TextView button = mBinding.tvParticipate;
        int padding = Utils.dp2px(this, 7);
        // Reads mPageStatus, the status refreshCountdown is rendering, so the button matches the
        // other sections of the same tick.
        if (mPageStatus == 2) {
            // 结束
            button.setText(getText(R.string.treasure_activity_finished));
            button.setBackgroundResource(R.drawable.round_light_gray_f0_bg);
            button.setPaddingRelative(0, padding, 0, padding);
            button.setTextColor(getResources().getColor(R.color.color_text_gray_dark));
            button.setOnClickListener(null);
            button.getPaint().setFakeBoldText(false);
        } else {
            // 进行中or未开始
            TreasureData.Task[] tasks = mData.getTasks();
            // With a null task array, the text and click handler are left as set before, but the
            // active styling below is still applied.
            if (tasks != null) {
                // 检查任务列表中是否包含分享任务
                boolean hasShareTask = false;
                // The whole array is scanned; any SHARE task makes the running button start a
                // share.
                for (int i = 0; i < tasks.length; i++) {
                    TreasureData.Task task = tasks[i];
                    if ("SHARE".equals(task.getTaskType())) {
                        hasShareTask = true;
                    }
                }
                // Any status other than running means not started here; that button jumps to the
                // goods linked to the draw.
                if (mPageStatus != 1) {
                    // 未开始
                    button.setText(R.string.treasure_activity_not_started);
                    button.setOnClickListener((View v) -> {
                        CommonFunction.recommendClickJumpEx(TreasureDetailActivity.this, "5", mData.getGoodsId());
                    });
                } else if (hasShareTask){
                    // 进行中, 包含分享任务
                    button.setText(R.string.treasure_activity_started);
                    // Shares through taskShare and records statistics with type 2 and the invite
                    // link.
                    button.setOnClickListener((View v) -> {
                        taskShare();
                        statisticsShare(2, mShareUrl);
                    });
                } else {
                    // 进行中, 不包含分享任务
                    button.setText(R.string.treasure_activity_getCode);
                    button.setOnClickListener((View v) -> {
                        // setTasks, which the same refresh calls after this method, has inflated
                        // mTasksBinding by the time this can be clicked.
                        mBinding.svBody.smoothScrollTo(0, mTasksBinding.cllTaskAll.getTop());
                    });
                }
            }
            button.setBackgroundResource(R.drawable.btn_round_gradient_button);
            button.setPaddingRelative(0, padding, 0, padding);
            button.setTextColor(getResources().getColor(R.color.white));
            button.getPaint().setFakeBoldText(true);
            // This runs on every tick, so the scale animation restarts each second.
            button.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
        }
    }

    // 商品详情
    private void setProductDetail() {
        // The container holds one child before any image is added, so this returns early after the
        // first call even though it is called every tick.
        if (mBinding.llProductDetail.getChildCount() > 1) {
            return;
        }
        int round = Utils.dp2px(this, 10);
        int size = mData.getContentPic().length;
        for (int i = 0; i < size; i++) {
            String url = mData.getContentPic()[i];
            CornerImageView imageView = new CornerImageView(this);
            // Corner rounding follows position: a single image gets all four corners, the first of
            // several gets the top two, the last gets the bottom two and middle ones get none;
            // with three images the middle one is square.
            if (size == 1) {
                imageView.setCorners(round);
            } else if (i == 0) {
                imageView.setCorners(round, round, 0, 0);
            } else if (i == size - 1) {
                imageView.setCorners(0, 0, round, round);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mBinding.llProductDetail.addView(imageView, params);
            Glide.with(imageView).load(url).into(NinePatchUtils.buildGlideTarget(imageView, R.drawable.error_9patch, Float.MAX_VALUE));
        }
    }

    /**
     * 加载富文本
     */
    private void webData(String webContent) {
        // Empty or null content changes nothing, including the detail area's visibility.
        if (webContent != null && !"".equals(webContent)) {
            mBinding.clDetail.setVisibility(View.VISIBLE);
            this.webContent = webContent;
            if (modeHtml == null || modeHtml.equals("")) {
                modeHtml = GetNewsHtmlString();
            }
            // The template must hold three %s slots in this order: stylesheet URL, heading and
            // body; any other % in it would need escaping for String.format.
            newData = String.format(modeHtml, "https://static.store.example/css/application/wap/common/task.css", "产品详情", webContent);
            // Registered under the name imagelistner so page scripts can call openImage;
            // registering again under the same name replaces the earlier object.
            mBinding.webView.addJavascriptInterface(new JavascriptInterface2(TreasureDetailActivity.this), "imagelistner");
            mBinding.webView.loadDataWithBaseURL(null, newData, "text/html", "utf-8", null);

            // The clients are replaced on every call; the new client's onPageFinished is what
            // triggers the height measurement.
            mBinding.webView.setWebViewClient(new MyWebViewClient(TreasureDetailActivity.this, modeHtml, false));
            mBinding.webView.setWebChromeClient(new MyWebChromeClient());
            // Move events are consumed so the WebView never scrolls inside itself; its height is
            // set to the content instead, leaving scrolling to the outer scroll view.
            mBinding.webView.setOnTouchListener(new View.OnTouchListener() {//拦截滑动事件
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return event.getAction() == MotionEvent.ACTION_MOVE;
                }
            });
        }
    }

    /**
     * 获取html模板内容
     */
    private String GetNewsHtmlString() {
        // A failed read leaves an empty string, so webData formats nothing and tries to read the
        // template again next time.
        String programHtml = "";
        try {
            programHtml = ProgramAnaly(AssetUtils.openFile(getAssets(), "toolTreasure.html"));
        } catch (Exception e) {
        }
        return programHtml;
    }

    /**
     * 将html文件内容转换为字符串
     */
    private String ProgramAnaly(byte[] obj) {
        // new String(byte[]) decodes with the platform default charset, which is UTF-8 on Android.
        byte[] tempObj = new byte[obj.length];
        System.arraycopy(obj, 0, tempObj, 0, obj.length);
        return new String(tempObj);
    }

    /**
     * Linear search by equals, with the same outcome as disimgList.contains.
     */
    private boolean findDisImg(String string) {
        boolean isfond = false;
        for (int i = 0; i < disimgList.size(); i++) {
            if (disimgList.get(i).equals(string)) {
                isfond = true;
                break;
            }
        }
        return isfond;
    }

    private class JavascriptInterface2 {
        private Context context;

        public JavascriptInterface2(Context context) {
            this.context = context;
        }

        // 挖取img控件上的图片路径
        @JavascriptInterface
        public void openImage(String img, int x) {
            // Leading commas are stripped so the first split element is a URL: ",a,b" becomes
            // "a,b", and index 0 selects "a". An index outside the split array is ignored.
            while (img.startsWith(",")) {
                img = img.substring(1);
            }
            String[] imgUrl = img.split(",");
            if (x < 0 || x >= imgUrl.length) {
                return;
            }
            // The first tap on an image only records its URL. A tap on an already recorded URL
            // opens the viewer with the recorded list at that URL's position.
            if (!findDisImg(imgUrl[x])) {
                disimgList.add(imgUrl[x]);
            } else {
                int indexPosition = disimgList.indexOf(imgUrl[x]);
                Intent intent = new Intent();
                intent.setClass(TreasureDetailActivity.this, ShowBigPictrue.class);
                intent.putExtra("position", indexPosition);
                intent.putStringArrayListExtra("imagelist", disimgList);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }

        @JavascriptInterface
        public void resize(final float height) {
        }
    }


    /**
     * Keeps the template so links opened in AppWebActivity carry it along.
     */
    private class MyWebViewClient extends WebViewClient {
        private String html, urlNew = "";
        private Activity activity;
        private boolean bzlName = false;

        public MyWebViewClient(Activity activity, String html, boolean bzlName) {
            this.html = html;
            this.activity = activity;
            this.bzlName = bzlName;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            urlNew = url;
            // 声明：如果重写了shouldOverrideUrlLoading()方法，则一定要有return true;这样才可以根据你设置的url跳转。反之，则返回false
            if (!urlNew.startsWith("http")) {
                // Links without an http prefix are swallowed: returning true stops the WebView
                // from loading them and nothing else opens. http and https links open in
                // AppWebActivity, not inside this WebView.
                return true;
            } else {
                Intent intent = new Intent();
                intent.putExtra("json", urlNew);
                intent.putExtra("html", html);
                intent.putExtra("originalUrl", urlNew);
                intent.setClass(activity, AppWebActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return true;
            }
        }

        /**
         * 在每一次请求资源时，都会通过这个函数来回调
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Only logs each requested URL with the local time; returning null lets the WebView
            // load it normally.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss");
            Date now = new Date(System.currentTimeMillis());
            String nowText = sdf.format(now);
            Log.d("weburl:--------", nowText + "**********" + url);
            return null;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            mBinding.webView.getSettings().setBlockNetworkImage(false);
            super.onPageFinished(view, url);
            //调用方法
            onGetWebContentHeight();
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            // Credentials are given only when the challenging host equals the host of
            // Util.URL_API, ignoring case; a challenge from any other host is cancelled.
            String apiHost = Uri.parse(Util.URL_API).getHost();
            if (apiHost != null && apiHost.equalsIgnoreCase(host)) {
                handler.proceed("YOUR_HTTP_AUTH_USER", "YOUR_HTTP_AUTH_PASSWORD"); //设置WebView向用户请求HTTP身份验证的默认行为
            } else {
                handler.cancel();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }


    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Log.d("test", consoleMessage.message() + " -- From line " +
                    consoleMessage.lineNumber() + " of " +
                    consoleMessage.sourceId());
            // Returning true marks console messages as handled after logging them.
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The alert is confirmed at once so the script continues, and its text appears as a
            // short toast instead of a dialog.
            result.confirm();
            GlobalToast.showToastShort(message);
            return true;
        }
    }


    /**
     * 初始化猜你喜欢
     */
    private void initRecommend() {
        // These early returns make it run once, and skip it while home data or its recommend list
        // is absent.
        if (mRecommendData != null) {
            return;
        }
        if (HomeDataHolder.getInstance().getHomeData() == null) {
            return;
        }
        if (HomeDataHolder.getInstance().getmHomeJsonData().getJrzdmCart() == null) {
            return;
        }
        mRecommendData = HomeDataHolder.getInstance().getmHomeJsonData().getJrzdmCart();
        mRecommendAdapter = new CartRecommendAdapter(this);
        mRecommendAdapter.setRecItemClick(new RecyclerItemCallback<HomeRecommendItemData, CartRecommendAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, HomeRecommendItemData model, int tag, CartRecommendAdapter.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Clicks at positions past the recommend list are ignored.
                if (position >= mRecommendData.size()) {
                    return;
                }
                HomeRecommendItemData data = mRecommendData.get(position);
                CommonFunction.recommendClickJump(TreasureDetailActivity.this, data);
                CommonFunction.sendStatisticsInfo(null, 1, "凤凰欧皇区",
                        "今日值得买", "", "", 0);
            }
        });
        mRvRecommend = mBinding.rvTreasureRecommend;
        mRvRecommend.setAdapter(mRecommendAdapter);
        // A 5 dp gap is added on the inner side of each column, giving 10 dp between the two
        // columns; the cast needs the grid layout manager set just below, which is in place before
        // any layout pass calls this.
        mRvRecommend.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int span = Utils.dp2px(TreasureDetailActivity.this, 5);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                if (layoutParams.getSpanIndex() == 0) {
                    outRect.right = span;
                } else {
                    outRect.left = span;
                }
            }
        });

        mRvRecommend.setLayoutManager(new GridLayoutManager(this, 2));
        mRvRecommend.setHasFixedSize(true);
        mRvRecommend.setNestedScrollingEnabled(false);
        mBinding.svBody.setScrollViewListener((scrollView, x, y, oldX, oldY) -> {
            // The bottom is reached when the scroll offset equals the content height minus the
            // viewport height. With 20 items, the check passes at pages 1, 2 and 3 (6, 12 and 18
            // are at most 20), loading pages 2 to 4. At page 4 it fails because 24 exceeds 20, so
            // the toast appears.
            if (y == scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight()) {
                if (mRecommendPage * RECOMMEND_PAGE_SIZE <= mRecommendData.size()) {
                    loadRecommend(true);
                } else {
                    GlobalToast.showToastShort("您已经滑到底了~~~");
                }
            }
        });
        // The first page replaces any adapter data.
        loadRecommend(false);
    }

    /**
     * 加载在线访问json数据
     */
    private void loadOtherData() {
        // The page asked for is one past the last loaded page, or 1 when nothing has loaded or
        // after a refresh.
        TreasureApiHelper.getInstance().getTreasureChestList(mTempData != null ? mTempData.getPageNum() + 1 : 1, (bool, result) -> {
            if (isFinishing()) {
                return;
            }
            if (bool) {
                mTempData = result.data;
                if (mTempData.getList() != null) {
                    // Page 1 replaces the adapter data with every entry except the current draw,
                    // subject to the readyList check, and records each kept id in readyList.
                    if (mTempData.getPageNum() <= 1) {
                        List<SimpleTreasureData> listData = new ArrayList<>();
                        for (int x = 0; x < mTempData.getList().size(); x++) {
                            if (!mTempData.getList().get(x).getId().equals(treasureId)) {
                                int size = readyList.size();
                                if (size != 0) {//判断不用重新请求的
                                    boolean isAdd = false;
                                    for (int y = 0; y < size; y++) {
                                        if (readyList.get(y).equals(mTempData.getList().get(x))) {
                                            isAdd = true;
                                        }
                                    }
                                    if (!isAdd) {
                                        listData.add(mTempData.getList().get(x));
                                        readyList.add(mTempData.getList().get(x).getId());
                                    }
                                } else {
                                    listData.add(mTempData.getList().get(x));
                                    readyList.add(mTempData.getList().get(x).getId());
                                }
                            }
                        }
                        otherListAdapter.setData(listData);
                    } else {//分页
                        // Later pages are only used while fewer than 10 entries are shown, and the
                        // loop stops at the first entry that is not the current draw, so each
                        // later page adds at most one entry.
                        if (otherListAdapter.getItemCount() < 10) {
                            List<SimpleTreasureData> listData = new ArrayList<>();
                            for (int x = 0; x < mTempData.getList().size(); x++) {
                                if (!mTempData.getList().get(x).getId().equals(treasureId)) {
                                    int size = readyList.size();
                                    if (size != 0) {//判断不用重新请求的
                                        for (int y = 0; y < size; y++) {
                                            if (readyList.get(y).equals(mTempData.getList().get(x))) {
                                                //nothing
                                            }
                                        }
                                        listData.add(mTempData.getList().get(x));
                                        readyList.add(mTempData.getList().get(x).getId());

                                    } else {
                                        listData.add(mTempData.getList().get(x));
                                        readyList.add(mTempData.getList().get(x).getId());
                                    }
                                    break;
                                }
                            }
                            otherListAdapter.addData(listData);
                        }
                    }
                    // Page count is (total - 1) / 10 + 1, e.g. a total of 25 gives 3. With no items
                    // shown it is 1.
                    mBinding.rvTreasureRecommend.setPage(mTempData.getPageNum(), otherListAdapter.getItemCount() > 0 ? (mTempData.getTotal() - 1) / 10 + 1 : 1);
                }
            } else {
                if ((null != result) && (null != result.msg)) {
                    GlobalToast.showToast(result.msg);
                } else {
                    GlobalToast.networkErrorToast();
                }
                // On failure the error is shown and the adapter is told to redraw its unchanged
                // data.
                otherListAdapter.notifyDataSetChanged();
            }
        });
    }

    private void loadRecommend(boolean loadMore) {
        if (loadMore) {
            mRecommendPage++;
        } else {
            mRecommendPage = 1;
        }
        // Slice bounds with 20 items: page 2 covers indexes 6 to 11; page 4 starts at 18, and
        // because 24 exceeds 20, only 20 - 18 = 2 items are taken.
        int startIndex = (mRecommendPage - 1) * RECOMMEND_PAGE_SIZE;
        List<HomeRecommendItemData> list = new ArrayList<>();
        int maxSize = (mRecommendPage * RECOMMEND_PAGE_SIZE > mRecommendData.size()) ?
                mRecommendData.size() - (mRecommendPage - 1) * RECOMMEND_PAGE_SIZE : RECOMMEND_PAGE_SIZE;
        int endIndex = startIndex + maxSize;
        for (int i = startIndex; i < endIndex; i++) {
            list.add(mRecommendData.get(i));
        }
        // Page 1 replaces the adapter data; later pages append.
        if (mRecommendPage > 1) {
            mRecommendAdapter.addData(list);
        } else {
            mRecommendAdapter.setData(list);
        }
        mRvRecommend.setPage(mRecommendPage, RECOMMEND_MAX_PAGE);
        mRecommendAdapter.notifyDataSetChanged();
        // A layout request is posted because the grid does not scroll itself, so the outer scroll
        // view needs the grid's new height after the items are bound.
        mRvRecommend.post(() -> mRvRecommend.requestLayout());
    }

    // 获得的抽奖码
    private void setMyKeys() {
        int taskCount = mData.getTasks().length;
        List<TreasureData.Key> keys = mData.getKeyList();
        // With no keys, the not-yet-obtained text is shown and the list link hidden. Otherwise the
        // summary is the first code followed by the total, for example "A1   等3个抽奖码" for three
        // keys.
        if (keys.size() <= 0) {// 未获得抽奖码
            mBinding.tvGetCodeMsg.setText(R.string.title_notGetLuckyCode);
            mBinding.tvShowCodeList.setVisibility(View.GONE);
        } else {
            String keyTitle = keys.get(0).getCode() + "   等" + keys.size() + "个抽奖码";
            mBinding.tvGetCodeMsg.setText(ChineseUtils.translate(keyTitle));
            mBinding.tvShowCodeList.setVisibility(View.VISIBLE);
            mBinding.tvShowCodeList.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
        // The listener captures this render's key list; every tick sets a new one.
        mBinding.tvShowCodeList.setOnClickListener((View v) -> {
            TreasureLuckyCodeDialog dialog = new TreasureLuckyCodeDialog(this);
            dialog.setData(keys);
            dialog.show();
        });
    }

    /**
     * 任务
     */
    private void setTasks() {
        // Once finished, the inflated task area is removed from the root and nothing is rebuilt.
        if (mPageStatus == 2) {
            if (mTasksBinding != null) {
                mBinding.getRoot().removeView(mTasksBinding.getRoot());
            }
            return;
        }
        if (mTasksBinding == null) {
            // The ViewStub inflates once, and the rule link is wired at the same time.
            View view = mBinding.vsTasks.inflate();
            mTasksBinding = LayoutTreasureDetailTasksBinding.bind(view);
            mTasksBinding.tvActivityRules.setOnClickListener((View v) -> {
                new TreasureRuleDialog(this, mData.getRuleTxt()).show();
            });
        }
        // Rows from the previous render are removed before new ones are built, since this runs on
        // every tick.
        if (mTaskViews != null) {
            for (ItemTreasureDetailTaskBinding binding : mTaskViews) {
                mTasksBinding.llTasks.removeView(binding.getRoot());
            }
        }
        mTaskViews = new ArrayList<>();
        TreasureData.Task[] tasks = mData.getTasks();
        for (int idx = 0; idx < tasks.length; idx++) {
            TreasureData.Task task = tasks[idx];
            ItemTreasureDetailTaskBinding binding =
                    ItemTreasureDetailTaskBinding.inflate(getLayoutInflater());
            // Counted task types show progress as label(limitId1/limitId), for example
            // "Share(1/3)". The type strings are compared case-sensitively, so "ShARE_INVITE" must
            // match the server's spelling exactly.
            if ("SHARE".equals(task.getTaskType()) || "ShARE_INVITE".equals(task.getTaskType())
                    || "INTEGRAL".equals(task.getTaskType()) || "SHARE_ACT".equals(task.getTaskType())
                    || "BUY_EVERY".equals(task.getTaskType())) {
                binding.tvTitle.setText(
                        String.format("%s(%s/%s)", task.getLabel(), task.getLimitId1(), task.getLimitId()));
            } else {
                binding.tvTitle.setText(task.getLabel());
            }
            binding.tvDescription.setText(task.getDesc());
            // A finished task's button is disabled and relabelled.
            binding.tvTodo.setEnabled(!task.isFinish());
            if (task.isFinish()) {
                binding.tvTodo.setEnabled(false);
                binding.tvTodo.setText(R.string.task_finished);
            }
            binding.tvTodo.setOnClickListener((View todoView) -> {
                // HOPE_STEAM opens the bind screen directly without asking the server first,
                // storing the task and button so onActivityResult retries getKey with failure
                // handling on. Other types start with getKey, which may route to gotoTask on
                // failure.
                if ("HOPE_STEAM".equals(task.getTaskType())) {
                    String appId = task.getLimitId();
                    // 去加送心愿 1表示该要跳转的页面为该页面  true 表示加送心愿  和 appId 表示要添加加送心愿的id
                    Intent openIntent = new Intent(TreasureDetailActivity.this, AppSteamBindActivity.class);
                    openIntent.putExtra("opentype", 1);
                    openIntent.putExtra("isAddWish", true);
                    openIntent.putExtra("steamAppId", appId);
                    startActivityForResult(openIntent, REQUEST_CODE_GOTO_TASK);
                    mLastTaskView = todoView;
                    mLastTask = task;
                } else {
                    getKey(todoView, task, false);
                }
            });
            // Every row except the last gets a 13 dp bottom margin.
            if (idx < tasks.length - 1) {
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = Utils.dp2px(TreasureDetailActivity.this, 13);
                binding.getRoot().setLayoutParams(params);
            }
            mTaskViews.add(binding);
            mTasksBinding.llTasks.addView(binding.getRoot());
            if ("ORDER".equals(task.getTaskType())
                    && mData.getId().equals(TreasureDetailActivity.sHasTryBuyAnyGoodsTaskActId)) {
                // 从商详的"去完成"过来的, 要回到该任务
                TreasureDetailActivity.sHasTryBuyAnyGoodsTaskActId = null;
                // An ORDER task for the draw recorded by gotoTask is claimed automatically. The
                // static id is cleared first so only one attempt is made, and the call is posted
                // so the row is attached before getKey touches its button.
                binding.getRoot().post(() -> getKey(binding.tvTodo, task, true));
            }
        }
    }

    // 获取奖券的网络请求
    private void getKey(View todoView, TreasureData.Task task, boolean goto_task_success_dont_showMsg) {

        // A null button, as when no task has been remembered yet, makes the call do nothing.
        if (todoView == null) {
            return;
        }
        // The button stays disabled until the reply arrives, which blocks repeat taps during the
        // request.
        todoView.setEnabled(false);
        Dialog dialog = new WaitingDialog(this);
        dialog.show();

        TreasureApiHelper.getInstance().getKey(mData.getId(), task.getTaskType(), (bool, result) -> {
            dialog.dismiss();
            if (isFinishing()) {
                return;
            }
            todoView.setEnabled(true);
            if (bool) {
                // 任务完成
                if ("FOLLOW_ACCOUNT".equals(task.getTaskType())) {//去微信
                    // A successful FOLLOW_ACCOUNT claim shows the jump-to-WeChat prompt and
                    // returns without reloading or broadcasting.
                    JumpWxHintDialog dialog1 = new JumpWxHintDialog(this, "即将跳转微信", "取消", "确定");
                    dialog1.setClickListener(new JumpWxHintDialog.ClickListener() {
                        @Override
                        public void clickRight() {
                            jumpWx();
                        }

                        @Override
                        public void clickLeft() {

                        }
                    });
                    dialog1.show();
                    return;
                }
                // Other successes reload the page and send a local "reload" broadcast, on the
                // package name plus ".appWebAction", to any listening web screens.
                loadData();
                Intent intent = new Intent(getPackageName() + ".appWebAction");
                intent.putExtra("action", "reload");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            } else if (result != null && !goto_task_success_dont_showMsg) {
                // These three server codes send the user to complete the task. For HOPE_STEAM each
                // is handled separately: 10023 shows the message, 10019 opens the info dialog and
                // 10008 reloads; other task types go to gotoTask. With the quiet flag set this
                // branch is skipped, but a message present in the result is still shown by the
                // branch below.
                if ("10019".equals(result.code) || "10023".equals(result.code) || "10008".equals(result.code)) { //去添加信息

                    if ("HOPE_STEAM".equals(task.getTaskType())) {
                        if ("10023".equals(result.code)){
                            GlobalToast.showToast(result.msg);
                        } else if ("10019".equals(result.code)){
                            showSteamInfoDialog();
                        } else {
                            loadData();//刷新页面
                        }
                    } else {
                        gotoTask(todoView, task);
                    }
                } else {
                    GlobalToast.showToast(result.msg);
                }
            } else if ((null != result) && (null != result.msg)) {
                GlobalToast.showToast(result.msg);
            } else {
                GlobalToast.networkErrorToast();
            }
        });

    }

    private void gotoTask(View todoView, TreasureData.Task task) {
        // The task and its button are stored before any jump so a returning screen can retry the
        // claim.
        mLastTaskView = todoView;
        mLastTask = task;
        String limitId = task.getLimitId();
        boolean isStoreVersions = DivideChannelUtil.getInstance().isStoreVersions(this);
        // Most targets open with a request code so onActivityResult retries getKey. BUY_TOTAL,
        // BUY_EVERY and the ORDER case without set goods use startActivity and rely on onRestart's
        // reload instead.
        switch (task.getTaskType()) {
            case "PRODUCT_ACT":
                // 活动
                Intent openIntent = new Intent(TreasureDetailActivity.this, GameDetailNewActivity.class);
                openIntent.putExtra("id", limitId);
                startActivityForResult(openIntent, REQUEST_CODE_GOTO_TASK);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case "ZT_ACT":
                // The loaded URL carries the user token via GetExternUrl, while the plain URL is
                // passed for sharing and as the original.
                String url = Util.URL_API + "zt/" + limitId;
                String myurl = Util.GetExternUrl(url, DataHelper.getInstance().getUserinfo().getToken());
                openIntent = new Intent(TreasureDetailActivity.this, AppWebActivity.class);
                openIntent.putExtra("json", myurl);
                openIntent.putExtra("shareurl", url);
                openIntent.putExtra("originalUrl", url);
                startActivityForResult(openIntent, REQUEST_CODE_GOTO_TASK);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case "BUY_TOTAL":
                // 购买x元
                openIntent = new Intent(TreasureDetailActivity.this, Main_FA.class);
                openIntent.putExtra("jumpToTao", "1");
                startActivity(openIntent);
                break;
            case "BUY_EVERY":
                openIntent = new Intent(TreasureDetailActivity.this, Main_FA.class);
                openIntent.putExtra("jumpToTao", "1");
                startActivity(openIntent);
                break;
            case "PACKAGE_ACT":
                // 套餐活动
                openIntent = new Intent(TreasureDetailActivity.this, AppTaocanActivity.class);
                openIntent.putExtra("json", limitId);
                startActivityForResult(openIntent, REQUEST_CODE_GOTO_TASK);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case "LUCK":
                // An empty or "0" limit id opens the list screen; any other id opens that detail.
                if (TextUtils.isEmpty(limitId) || "0".equals(limitId)) {
                    openIntent = new Intent(TreasureDetailActivity.this, FdListActivity.class);
                    startActivityForResult(openIntent, REQUEST_CODE_GOTO_TASK);
                } else {
                    openIntent = new Intent(TreasureDetailActivity.this, FdDetailActivity.class);
                    openIntent.putExtra("id", limitId);
                    startActivityForResult(openIntent, REQUEST_CODE_GOTO_TASK);
                }

                break;
            case "ORDER":
                // 购买x商品
                if (TextUtils.isEmpty(limitId) || "0".equals(limitId)) {
                    // 没有指定商品, 记录活动id, 回到本页时自动领取该任务
                    TreasureDetailActivity.sHasTryBuyAnyGoodsTaskActId = mData.getId();

                    // The static draw id set just above lets setTasks claim this ORDER task
                    // automatically when the user comes back; CLEAR_TOP brings back an existing
                    // main screen instead of stacking a new one.
                    openIntent = new Intent(TreasureDetailActivity.this, Main_FA.class);
                    openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(openIntent);
                } else {
                    // The second limit field holds categories. An empty or "0" value opens the
                    // goods by id alone, a comma-separated value lets the user pick from a dialog,
                    // and a single value opens the goods with that category; the latter two pass
                    // isTreasureGoods.
                    String subfilters = task.getLimitId1();// 分类
                    if (TextUtils.isEmpty(subfilters) || "0".equals(subfilters)) {
                        GameDetailJumpHelper.getInstance().startDetailActivity(this, limitId, REQUEST_CODE_GOTO_TASK);
                    } else {
                        if (subfilters.contains(",")) {
                            // 有多个游戏
                            new TreasureOrderTaskDialog(this, subfilters, (dialog, model) -> {
                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isTreasureGoods", true);
                                GameDetailJumpHelper.getInstance().startDetailActivity(this, model.getId(), model.getCid(), REQUEST_CODE_GOTO_TASK, bundle);
                            }).show();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isTreasureGoods", true);
                            GameDetailJumpHelper.getInstance().startDetailActivity(this, limitId, subfilters, REQUEST_CODE_GOTO_TASK, bundle);


                        }
                    }
                }
                break;
            case "FOLLOW_ACCOUNT":
                // 跳转微信,显示弹窗
                JumpWxHintDialog dialog1 = new JumpWxHintDialog(this, "即将跳转微信", "取消", "确定");
                // Only the right button acts.
                dialog1.setClickListener(new JumpWxHintDialog.ClickListener() {
                    @Override
                    public void clickRight() {
                        jumpWx();
                    }

                    @Override
                    public void clickLeft() {

                    }
                });
                dialog1.show();
                break;
            case "HOPE_STEAM":
                // 去加送心愿 1表示该要跳转的页面为该页面  limitId 表示要添加加送心愿的id
                openIntent = new Intent(TreasureDetailActivity.this, AppSteamBindActivity.class);
                // Same jump as the HOPE_STEAM tap in setTasks, with a transition.
                openIntent.putExtra("opentype", 1);
                openIntent.putExtra("isAddWish", true);
                openIntent.putExtra("steamAppId", limitId);
                startActivityForResult(openIntent, REQUEST_CODE_GOTO_TASK);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);//过渡的动画
                break;

            case "SHARE":
                // taskShare opens the share board without a callback, so no share-status check
                // follows from here.
                taskShare();
                break;
            case "ShARE_INVITE":
                openIntent = new Intent(TreasureDetailActivity.this, InvitationActivity.class);
                openIntent.putExtra("userName", DataHelper.getInstance().getUserinfo().getUsername());
                startActivityForResult(openIntent, REQUEST_CODE_GOTO_TASK);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case "BIND_STEAM":
                openIntent = new Intent(TreasureDetailActivity.this, AppSteamManagerActivity.class);
                startActivityForResult(openIntent, REQUEST_CODE_GOTO_TASK);
                break;
            case "SHARE_ACT":
                // The share sheet's callbacks call getShare, which can claim the code for the
                // remembered task.
                showPopShareDialog();
                break;
            case "ORDER_NO_LIMIT":
                // limitId is handed to the picker dialog as its source of goods.
                new TreasureOrderTaskDialog(this, limitId, (dialog, model) -> {
                    dialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isTreasureGoods", true);
                    GameDetailJumpHelper.getInstance().startDetailActivity(this, model.getId(), model.getCid(), REQUEST_CODE_GOTO_TASK, bundle);
                }).show();
                break;
        }
    }

    public void taskShare() {
        // Shares the invite link with the invitation info appended as a union parameter; store
        // builds leave Sina out of the board. No callback is set.
        UMImage image = new UMImage(this, Util.Get_share_img());//分享图标
        image.compressStyle = UMImage.CompressStyle.SCALE;
        String union = DataHelper.getInstance(getApplicationContext()).getInvitationInfo();
        boolean isStoreVersions = DivideChannelUtil.getInstance().isStoreVersions(this);
        UMWeb web = new UMWeb(mShareUrl + "?union=" + union);// 分享链接
        web.setTitle("点击助力，帮我拿" + mData.getTitle());
        web.setThumb(image);
        web.setDescription("我在欧皇区抽" + mData.getTitle() + "点击助我一臂之力吧");
        if (isStoreVersions) {
            new ShareAction(this).withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                    .withText("来自示例商城移动客户端").
                    open();
        } else {
            new ShareAction(this).withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                    .withText("来自示例商城移动客户端").
                    open();
        }
    }

    /**
     * 设置中奖结果
     */
    private void setWinningResult() {
        // Only a finished draw shows results; the code area is hidden and the ViewStub is inflated
        // on the first pass.
        if (mPageStatus != 2) {
            return;
        }
        mBinding.clCode.setVisibility(View.GONE);
        if (!isInflated) {
            View view = mBinding.vsWinningResult.inflate();
            isInflated = true;
            mWinningResultBinding = LayoutTreasureDetailWinningResultBinding.bind(view);
        }
        List<TreasureData.Winner> winners = mData.getWinnerList();
        // A null winner list returns after inflation, leaving the result texts as the layout
        // defines them.
        if (winners == null) {
            return;
        }
        int winnerSize = Utils.dp2px(this, 32);
        int winnerMargin = Utils.dp2px(this, 4);
        List<TreasureData.Key> keys = mData.getKeyList();
        mWinningResultBinding.llWinners.removeAllViews();
        int idx = 0;
        // Avatars are drawn for the first five winners only, but every winner is checked against
        // the user's keys. With 8 winners there are 5 avatars and 8 checks, and the last match
        // found is kept.
        for (TreasureData.Winner winner : winners) {
            if (idx < 5) {
                CornerImageView imageView = new CornerImageView(this);
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(winnerSize, winnerSize);
                params.setMargins(winnerMargin, 0, winnerMargin, 0);
                imageView.setLayoutParams(params);
                imageView.setCorners(Float.MAX_VALUE);
                Glide.with(imageView)
                        .load(winner.getImg())
                        .into(NinePatchUtils.buildGlideTarget(imageView, R.drawable.defaultimg));
                mWinningResultBinding.llWinners.addView(imageView);
            }
            idx++;
            if (keys != null && !keys.isEmpty()) {
                TreasureData.Key find = CollectionUtils.find(
                        keys, (TreasureData.Key key) -> TextUtils.equals(key.getCode(), winner.getCode()));
                if (find != null) {
                    mWinningKey = find;
                }
            }
        }
        // Tapping the caption or the avatar row opens the full winner list.
        View.OnClickListener l =
                (View v) -> new TreasureWinnerListDialog(TreasureDetailActivity.this, winners).show();
        mWinningResultBinding.tvWinningUsers.setOnClickListener(l);
        mWinningResultBinding.llWinners.setOnClickListener(l);
        // 设置个人中奖结果
        if (mWinningKey != null) {
            // A win shows the matching code and a receive button; the key's order id decides
            // whether the button opens the order or starts a claim.
            mWinningResultBinding.tvWinningStatus.setText(R.string.winning_text);
            mWinningResultBinding.tvWinningStatus.setTextColor(getResources().getColor(R.color.color_red_light));
            mWinningResultBinding.kvWinningKey.setKey(mWinningKey.getCode());
            mWinningResultBinding.kvWinningKey.setStatus(3);
            mWinningResultBinding.tvReceiveAward.setVisibility(View.VISIBLE);
            mWinningResultBinding.tvGetAward.setVisibility(View.VISIBLE);
            mWinningResultBinding.tvNotAward.setVisibility(View.GONE);

            mWinningResultBinding.tvGetAward.setText(mWinningKey.getCode());
            String orderId = mWinningKey.getOrderId();
            if (!TextUtils.isEmpty(orderId)) {
                // 已领奖
                mWinningResultBinding.tvReceiveAward.setText(ChineseUtils.translate("已领奖"));
                mWinningResultBinding.tvReceiveAward.setOnClickListener(
                        (View v) -> jumpToOrderActivity(orderId));
            } else {
                // 没有领奖
                mWinningResultBinding.tvReceiveAward.setOnClickListener(
                        (View v) -> {
                            // 领奖
                            if (mData.getNeedAddress() == 1) {
                                // Draws that need an address ask for one first. Closing with none
                                // shows a toast and makes no claim; otherwise the chosen address
                                // id is sent. Draws without that need claim with a null address.
                                mSelectAddressDialog = new SelectAddressDialog(this);
                                mSelectAddressDialog.setOnAddressSelectedListener(
                                        (dialog, data) -> {
                                            dialog.dismiss();
                                            if (data == null) {
                                                GlobalToast.showToast("未添加收货地址，请前往设置");
                                            } else {
                                                receiveAward(data.id);
                                            }
                                        });
                                mSelectAddressDialog.show();
                            } else {
                                receiveAward(null);
                            }
                        });
            }
        } else {
            // 未获奖
            if (keys.size() > 0) {
                // With no win but held keys, the key summary is shown; with no keys, the draw is
                // shown as ended without a code.
                mWinningResultBinding.tvWinningStatus.setText(R.string.title_notGetAward);
                String keyTitle = keys.get(0).getCode() + "   等" + keys.size() + "个抽奖码";
                mWinningResultBinding.tvNotAward.setText(ChineseUtils.translate(keyTitle));
                mWinningResultBinding.tvReceiveAward.setVisibility(View.GONE);
            } else {
                // 活动结束
                mWinningResultBinding.tvReceiveAward.setVisibility(View.GONE);
                mWinningResultBinding.tvWinningStatus.setText(R.string.title_activityFinish);
                mWinningResultBinding.tvNotAward.setText(getResources().getString(R.string.title_notGetLuckyCode));
            }
        }
    }

    /**
     * 领取奖励
     */
    private void receiveAward(String addressId) {
        WaitingDialog dialog = new WaitingDialog(this);
        dialog.show();
        TreasureApiHelper.getInstance().receiveAward(mData.getId(), addressId, (bool, result) -> {
            dialog.dismiss();
            // On success, the order id from the reply's map is required; an empty one shows a
            // toast asking to retry.
            if (bool) {
                Map<String, Object> map = result.data;
                String orderId = (String) map.get("orderId");
                if (TextUtils.isEmpty(orderId)) {
                    GlobalToast.showToast("获取订单号失败, 请重试");
                } else {
                    // Storing the order id in mWinningKey makes later renders show the claimed
                    // state, since setWinningResult checks it.
                    mWinningKey.setOrderId(orderId);
                    mWinningResultBinding.tvReceiveAward.setText(ChineseUtils.translate("已领奖"));
                    mWinningResultBinding.tvReceiveAward.setOnClickListener(
                            (View v) -> jumpToOrderActivity(orderId));
                    jumpToOrderActivity(orderId);
                }
            } else {
                if ((null != result) && (null != result.msg)) {
                    GlobalToast.showToast(result.msg);
                } else {
                    GlobalToast.networkErrorToast();
                }
            }
        });
    }

    private void jumpToOrderActivity(String orderId) {
        // Uses REQUEST_CODE_GOTO_TASK, so coming back also retries the claim for mLastTask when
        // one is stored.
        Intent openIntent = new Intent(TreasureDetailActivity.this, OrderDetailActivity.class);
        openIntent.putExtra("orderid", orderId);
        openIntent.putExtra("open", 1);
        startActivityForResult(openIntent, REQUEST_CODE_GOTO_TASK);
    }

    private void jumpWx() {
        // WeChat is launched through its launcher intent, then a mini-program launch request is
        // sent with path, which stays null until praseWxPath has accepted a reply.
        if (checkAPPInstalled("com.tencent.mm")) {
            PackageManager packageManager = getPackageManager();
            Intent packageLaunchIntent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
            if (packageLaunchIntent == null) {
                GlobalToast.showToast("无法获取微信启动信息");
                return;
            } else {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(packageLaunchIntent.getComponent());
                startActivity(intent);
            }
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";
            req.path = path;
            api.sendReq(req);
        } else {
            GlobalToast.showToast("未检测到微信");
        }
    }

    public boolean checkAPPInstalled(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        // getPackageInfo throws when the package is not found, which becomes false.
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("plat", "platform" + platform);
            // Every successful platform result, favorites included, calls getShare to ask whether
            // the share counted.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                GlobalToast.showToastShort(
                        platform + " 收藏成功啦");
            } else {
                GlobalToast.showToastShort( platform + " 分享成功啦");
            }
            getShare();

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            GlobalToast.showToastShort(
                   platform + " 分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            GlobalToast.showToastShort(
                    platform + " 分享取消了");
        }
    };

    /**
     * 点击分享按钮上的dialog
     */
    private void showPopShareDialog() {
        // The detail link is set by loadData, so the sheet does nothing before the first
        // successful load.
        if (mShareUrlNew == null) {
            return;
        }
        UMImage image = new UMImage(this, mShareImg);//分享图标
        image.compressStyle = UMImage.CompressStyle.SCALE;
        String union = DataHelper.getInstance(getApplicationContext()).getInvitationInfo();
        // The invitation info joins with & if the link already has a query and with ? otherwise:
        // "a?id=5" becomes "a?id=5&union=x", and "a" becomes "a?union=x".
        String newurl = mShareUrlNew.contains("?") ? mShareUrlNew + "&union=" + union : mShareUrlNew + "?union=" + union;
        dialogshare = new BottomSheetDialog(this, R.style.BottomSheetEdit);//消除dialog两侧灰色，但是背景还是黑色，所以设置透明色
        View mShareView = LayoutInflater.from(this).inflate(R.layout.pop_share_layout, null);
        LinearLayout weobo_share = (LinearLayout) mShareView.findViewById(R.id.share_weobo);
        LinearLayout qq_share = (LinearLayout) mShareView.findViewById(R.id.share_qq);
        LinearLayout qqzone_share = (LinearLayout) mShareView.findViewById(R.id.share_qqzone);
        LinearLayout weixin_share = (LinearLayout) mShareView.findViewById(R.id.share_weixin);
        LinearLayout weixinf_share = (LinearLayout) mShareView.findViewById(R.id.share_weixinf);
        TextView cancelTextView = (TextView) mShareView.findViewById(R.id.dialog_comment_cancel);
        LinearLayout llShareCommand = (LinearLayout) mShareView.findViewById(R.id.ll_shareCommand);
        TextView tvShareCommand = (TextView) mShareView.findViewById(R.id.tv_shareCommand);
        TextView tvCopyCommand = (TextView) mShareView.findViewById(R.id.tv_copyCommand);
        LinearLayout ll_second = (LinearLayout) mShareView.findViewById(R.id.ll_second);

        // The command text is built from the draw id and the shown title; the copy button copies
        // it and closes the sheet.
        String commamd = ClipBoardUtil.getInstance().createStr(this, "12", treasureId, mBinding.tvTitle.getText().toString());
        llShareCommand.setVisibility(View.VISIBLE);
        tvShareCommand.setText(commamd);
        tvCopyCommand.setOnClickListener((View v) -> {
            ClipBoardUtil.getInstance().copyStr(this, commamd);
            dialogshare.dismiss();
        });

        // Store builds hide the Weibo entry and the second row.
        if (DivideChannelUtil.getInstance().isStoreVersions(this)) {//符合上线条件
            weobo_share.setVisibility(View.GONE);//微博
            ll_second.setVisibility(View.GONE);
        } else {
            weobo_share.setVisibility(View.VISIBLE);//微博
            ll_second.setVisibility(View.VISIBLE);
        }
        String finalNewUrl = newurl;
        weobo_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Weibo gets the image plus the title and link as text rather than a web card.
                if (InstallUtilTool.getInstance().isWeiboInstalled(TreasureDetailActivity.this)) {
                    new ShareAction(TreasureDetailActivity.this).withMedia(image)
                            .withText(mShareWeiboTitle + finalNewUrl)
                            .setPlatform(SHARE_MEDIA.SINA)
                            .setCallback(TreasureDetailActivity.this.umShareListener).share();
                } else {
                    GlobalToast.showToast("未检测到微博");
                }
                dialogshare.dismiss();
                statisticsShare(1, finalNewUrl);
            }

        });
        qq_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each web-card button builds a fresh UMWeb, and WeChat Circle uses its own title
                // field. Every button closes the sheet and records statistics with type 1 and the
                // link.
                web = new UMWeb(finalNewUrl);
                web.setTitle(mShareTitle);
                web.setThumb(image);
                if (!TextUtils.isEmpty(mShareDescription)) {
                    web.setDescription(mShareDescription);
                }
                new ShareAction(TreasureDetailActivity.this).withMedia(web)
                        .withText("来自示例商城移动客户端")
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(TreasureDetailActivity.this.umShareListener).share();
                dialogshare.dismiss();
                statisticsShare(1, finalNewUrl);
            }
        });
        qqzone_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                web = new UMWeb(finalNewUrl);
                web.setTitle(mShareTitle);
                web.setThumb(image);
                if (!TextUtils.isEmpty(mShareDescription)) {
                    web.setDescription(mShareDescription);
                }
                new ShareAction(TreasureDetailActivity.this).withMedia(web)
                        .withText("来自示例商城移动客户端")
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .setCallback(TreasureDetailActivity.this.umShareListener).share();
                dialogshare.dismiss();
                statisticsShare(1, finalNewUrl);
            }
        });
        weixin_share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                web = new UMWeb(finalNewUrl);
                web.setTitle(mShareTitle);
                web.setThumb(image);
                if (!TextUtils.isEmpty(mShareDescription)) {
                    web.setDescription(mShareDescription);
                }
                new ShareAction(TreasureDetailActivity.this).withMedia(web)
                        .withText("来自示例商城移动客户端")
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(TreasureDetailActivity.this.umShareListener).share();
                dialogshare.dismiss();
                statisticsShare(1, finalNewUrl);
            }
        });
        weixinf_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                web = new UMWeb(finalNewUrl);
                web.setTitle(mShareWechatpyqTitle);
                web.setThumb(image);
                if (!TextUtils.isEmpty(mShareDescription)) {
                    web.setDescription(mShareDescription);
                }
                new ShareAction(TreasureDetailActivity.this).withMedia(web)
                        .withText("来自示例商城移动客户端")
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(TreasureDetailActivity.this.umShareListener).share();
                dialogshare.dismiss();
                statisticsShare(1, finalNewUrl);
            }
        });
        dialogshare.setContentView(mShareView);
        /*************************************** 消除bottomSheetDialog默认弹出时四周的灰色************************************/
        dialogshare.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);//消除灰色背景
        // The sheet's own background is cleared so the rounded layout shows, and the peek height
        // is set to the layout's measured height so the sheet opens fully instead of half.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) mShareView.getParent());
        mShareView.measure(0, 0);
        bottomSheetBehavior.setPeekHeight(mShareView.getMeasuredHeight());//初始高度
        /*******************************************************************************************/

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogshare.dismiss();
            }
        });
        dialogshare.show();
    }

    /**
     * 获取小程序路径
     */
    public void getWXPath() {
        // 获取token
        String token = DataHelper.getInstance(TreasureDetailActivity.this.getApplicationContext()).getUserinfo()
                .getToken();
        // The token is URL-encoded; if encoding fails, gettoken stays null and is sent as is. The
        // reply arrives as what 66.
        String gettoken = null;
        try {
            gettoken = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        NetNewThread netNewThread = new NetNewThread(myHandler);
        netNewThread.SetParamSetWxPath(66, gettoken);
        netNewThread.start();
    }

    private void praseWxPath(String json) {
        if (null == json || json.isEmpty()) {
            return;
        }
        try {
            TreasureDetailWxPathData result = new Gson().fromJson(json, TreasureDetailWxPathData.class);
            // Only status 1 updates path; empty replies and parse errors leave the previous value.
            if (result.getStatus() == 1) {
                this.path = result.getPath();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 获取状态
     */
    private void getShare() {
        // Asks the server after a share; status 1 claims the code for the remembered task with the
        // quiet flag, and getKey does nothing if no task button is stored.
        TreasureApiHelper.getInstance().getShareAct(treasureId, (bool, result) -> {
            if (bool) {
                if (result.code.equals("200")) {
                    if (result.data.getStatus() == 1) {
                        getKey(mLastTaskView, mLastTask, true);//分享完 获取成功
                    }
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The countdown is disposed here when finishing, otherwise in onDestroy. While paused in
        // the background it keeps ticking.
        if (isFinishing()) {
            if (mCountdownDisposable != null && !mCountdownDisposable.isDisposed()) {
                mCountdownDisposable.dispose();
            }
        }
    }

    @Override
    protected void onRestart() {
        // Every return from another screen reloads the detail. bindData then re-runs initStatus,
        // and the countdown ticker carries on without being recreated while it still exists.
        super.onRestart();
        // 在刷新前页面的同时，重新刷新当前页面
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the share library so platform callbacks can reach
        // umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GOTO_TASK) {
            // Extras from the result are kept for showSteamInfo. HOPE_STEAM retries with failure
            // routing on; other tasks retry with the quiet flag.
            if ((null != mLastTaskView) && (null != mLastTask)) {
                if (null != data) {
                    //挖取参数
                    sessionId = data.getStringExtra("sessionId");
                    loginkey = data.getStringExtra("loginkey");
                    steamRefresh_steam = data.getStringExtra("steamRefresh_steam");
                }
                if ("HOPE_STEAM".equals(mLastTask.getTaskType())) {
                    getKey(mLastTaskView, mLastTask, false);

                } else {
                    getKey(mLastTaskView, mLastTask, true);
                }
            }
        } else if (requestCode == 11000) {
            // A result for request code 11000 refreshes the address picker if it is showing.
            if (mSelectAddressDialog != null && mSelectAddressDialog.isShowing()) {
                mSelectAddressDialog.refreshAddress();
            }
        }
    }

    @Override
    public void finish() {
        // Applies the slide-out animation to every close, including the early finish for a missing
        // id.
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    /**
     * 显示用户填写steam信息提示框
     */
    private void showSteamInfoDialog() {
        steamInfoDialog = new ShowSteamInfoDialog(TreasureDetailActivity.this, "");
        steamInfoDialog.setDialogClick(TreasureDetailActivity.this);
        // Outside taps don't close it; its buttons call clickSureShowSteamInfo or clickCancel.
        steamInfoDialog.setCanceledOnTouchOutside(false);
        steamInfoDialog.show();
    }

    /**
     * 获取更新steam信息
     */
    public void showSteamInfo() {
        String token = DataHelper.getInstance().getUserinfo().getToken();
        String url = Util.URL_API_WWW;
        // The signature is the MD5 of token, sessionId and loginkey joined with a constant suffix;
        // the reply arrives as what 133.
        String sign = MD5Tool.md5Encode(token + sessionId + loginkey + "YOUR_SIGN_SALT");
        NetNewThread netNewThread = new NetNewThread(myHandler);
        netNewThread.SetParamOpenSteam(133, sessionId, loginkey, steamRefresh_steam, sign, token);
        netNewThread.start();
    }


    /**
     * Also hosts the one-second server clock runnable. Replies arriving after the screen has
     * finished or been destroyed are dropped.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            Bundle b;
            // Routing by what: 58 is server time, 66 the mini-program path, 133 the info update
            // and 65 share statistics, matching the values this class passes to NetNewThread.
            switch (msg.what) {
                case 58: { //获取服务器时间
                    b = msg.getData();
                    String json = b.getString("json");
                    praseTimeJson(json);
                }
                break;
                case 66: { //获取小程序路径
                    b = msg.getData();
                    String json = b.getString("json");
                    praseWxPath(json);
                }
                break;
                case 133: {  //steam信息更新  加送心愿添加
                    b = msg.getData();
                    String json = b.getString("json");
                    praseWish(json);
                }
                break;
                case 65: { //分享统计
                    b = msg.getData();
                    String json = b.getString("json");
                    if (null == json || json.isEmpty()) {
                    } else {
                        //nothing
                    }
                }
                break;
            }
            super.handleMessage(msg);
        }
    };


    /**
     * steam信息更新  加送心愿添加
     *
     * @param json
     */
    private void praseWish(String json) {
        // An empty reply, a status other than 1, or a parse error sets state 0, while status 1
        // sets state 1; clickShowSteamInfoDialog reads that state.
        if (null == json || json.isEmpty()) {
            //更新失败
            if (null != treasureSteamInfoShowDialog) {
                treasureSteamInfoShowDialog.changeState(0);
            }
        } else {
            try {
                ApiResult result = new Gson().fromJson(json, ApiResult.class);
                if (result.getStatus() == 1) {
                    //更新成功
                    if (null != treasureSteamInfoShowDialog) {
                        treasureSteamInfoShowDialog.changeState(1);
                    }
                } else {
                    //更新失败
                    if (null != treasureSteamInfoShowDialog) {
                        treasureSteamInfoShowDialog.changeState(0);
                    }
                }
            } catch (Exception e) {
                // 异常原因 更新失败
                if (null != treasureSteamInfoShowDialog) {
                    treasureSteamInfoShowDialog.changeState(0);
                }
            }
        }
    }

    /**
     * 分享统计
     */
    public void statisticsShare(int shareType, String url) {
        // Type 1 comes from the share sheet and type 2 from the participate button; the reply
        // arrives as what 65.
        NetNewThread netNewThread = new NetNewThread(myHandler);
        String token = DataHelper.getInstance().getUserinfo().getToken();
        netNewThread.SetShareStatistics(65, shareType, url, token);
        netNewThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != myHandler) {
            // Removes the server clock runnable and any pending replies, then stops the countdown
            // ticker.
            myHandler.removeCallbacksAndMessages(null);
        }
        if (mCountdownDisposable != null && !mCountdownDisposable.isDisposed()) {
            mCountdownDisposable.dispose();
        }
    }
}
