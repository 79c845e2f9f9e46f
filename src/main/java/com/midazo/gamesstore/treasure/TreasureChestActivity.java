/*
 * Shows a paged list of treasure-chest draws, with the first item of page one promoted to a header
 * that carries a live countdown, a share sheet and calendar reminders. Startup first requests the
 * server time through a worker thread whose reply arrives on myHandler. Once serviceTime is set,
 * with the device clock as fallback, a self-reposting runnable advances it each second and the
 * first page is requested. loadData pages through TreasureApiHelper, using mTempData for the next
 * page number and readyList to skip IDs already shown; a refresh clears both. The header state and
 * countdown derive the current server moment from serviceTime, and an RxJava interval redraws the
 * countdown every second until it is cancelled.
 */
package com.midazo.gamesstore.treasure;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.secondhand.PageListData;
import com.midazo.gamesstore.Data.servertime.ServerTimeData;
import com.midazo.gamesstore.Data.treasure.SimpleTreasureData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.act.TenYearsCountdownTool;
import com.midazo.gamesstore.databinding.ActivityTreasureChestBinding;
import com.midazo.gamesstore.secondhand.WaitingDialog;
import com.midazo.gamesstore.tool.CalendarUtils;
import com.midazo.gamesstore.tool.ClipBoardUtil;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InstallUtilTool;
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
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 宝箱列表
 */
public class TreasureChestActivity extends AppCompatActivity implements TreasureChestOtherListAdapter.ClickItemListener {
    /**
     * View binding for the whole screen; it is created in onCreate before anything else touches
     * views, so every method below assumes it is non-null.
     */
    private ActivityTreasureChestBinding mBinding;
    /**
     * Share sheet from the most recent showPopShareDialog call; each call builds a new one, and
     * the click handlers dismiss whichever instance this field holds when they run.
     */
    private BottomSheetDialog dialogshare;
    /**
     * Share texts copied from the latest successful page response; they stay null until the first
     * load succeeds, and showPopShareDialog does nothing while mShareUrl is still null.
     */
    private String mShareTitle;
    private String mShareDescription;
    private String mShareImg;
    private String mShareUrl;
    private String mShareWechatpyqTitle;
    private String mShareWeiboTitle;
    /**
     * Reused media holder: each platform click in the share sheet replaces it with a fresh UMWeb
     * built from the current share fields.
     */
    private UMWeb web;
    /**
     * Last page the server returned. Null makes the next loadData ask for page 1; otherwise it
     * asks for getPageNum() + 1, so after page 2 the next request is page 3.
     */
    private PageListData<SimpleTreasureData> mTempData;
    /**
     * Created in onCreate right after initView and before any load can start, so loadData can show
     * it without a null check.
     */
    private Dialog mWaitingDialog;
    private TreasureChestOtherListAdapter otherListAdapter;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private final static int REQUEST_EXTERNAL_CALENDAR = 101;
    /**
     * Reminder details are staged in these fields because the calendar write may only happen
     * later, after the asynchronous permission result. Both entry points fill them before calling
     * verifyCalendarPermissions.
     */
    private String calendartitle = null;
    private long calendar_startTime = 0L;
    private long calendar_endTime = 0L;
    private String calendarDesc =  null;
    private String calendarId = null;
    /**
     * Both calendar permissions are requested together, but the code checks and acts on
     * WRITE_CALENDAR alone.
     */
    private static String[] PERMISSIONS_CALENDAR = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};

    /**
     * Order matters: views and listeners come first, then the waiting dialog that loadData shows,
     * then the server-time request whose reply starts the first data load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityTreasureChestBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        //沉浸式状态栏
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        initView();
        mWaitingDialog = new WaitingDialog(this);
        getServiceTime();
    }

    /**
     * Wires the back button, the winning-record link, the list adapter and paging, pull-to-refresh
     * and the share button, then sends a page-view analytics event. Nothing is loaded here; the
     * first load waits for the server time.
     */
    private void initView() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tvWinningRecord.setOnClickListener(v -> {
            // checkLogin deals with a user who is not logged in; a false result just stops the
            // navigation.
            if (!DataHelper.getInstance().checkLogin(v.getContext(), -1)) {
                return;
            }
            startActivity(new Intent(v.getContext(), TreasurePrizeListActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_static);

            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "欧皇区列表",
                    "中奖记录");
        });
        otherListAdapter = new TreasureChestOtherListAdapter(this);
        otherListAdapter.setClickItemListener(this);
        mBinding.xrvTreasure.setAdapter(otherListAdapter);
        mBinding.xrvTreasure.verticalLayoutManager(this);
        mBinding.xrvTreasure.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh clears the page cursor and the seen-ID list, so the next loadData
                // fetches page 1 and treats every item as new.
                mTempData = null;
                readyList = new ArrayList<>();
                loadData();
            }

            @Override
            public void onLoadMore(int i) {
                loadData();
            }
        });

        // Pull-to-refresh delegates to the XRecyclerView refresh, which ends up in onRefresh
        // above; loadData's callback stops the spinner.
        mBinding.srlTreasure.setOnRefreshListener(() -> mBinding.xrvTreasure.refreshData());

        mBinding.ivShare.setOnClickListener(v -> showPopShareDialog());

        mBinding.tvWinningRecord.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "欧皇区列表页", "", "");
    }

    /**
     * Fetches the server time off the main thread. The worker is given code 58, the same code
     * myHandler's switch reads as the time reply, and that reply goes on to praseTimeJson.
     */
    private void getServiceTime() {
        //获取当前服务器时间
        NetNewThread serviceTimeThread = new NetNewThread(myHandler);
        serviceTimeThread.SetParamServiceTime(58);
        serviceTimeThread.start();
    }
    /**
     * Current server time in whole seconds; it is 0 until the time reply is parsed, and the
     * runnable posted in timeNextStep then advances it by one each second.
     */
    private Long serviceTime = 0l;
    private void praseTimeJson(String obj) {
        // Missing input, a non-200 code, null data or a parse exception all fall back to the
        // device clock in seconds, so every outcome still reaches timeNextStep and the first load.
        if (obj==null || "".equals(obj)) {
            serviceTime = System.currentTimeMillis() / 1000;
            timeNextStep();
            return;
        }

        try {
            ServerTimeData data = new Gson().fromJson(obj, ServerTimeData.class);
            if (data!=null) {
                if (data.getCode()==200 && data.getData()!=null)  {
                    // The data string is parsed as a long, with 0 passed as the fallback. The
                    // value is treated as seconds, because later code multiplies it by 1000.
                    serviceTime = NumberParseUtil.parseLong(data.getData(),0L);
                }else {
                    serviceTime = System.currentTimeMillis() / 1000;
                }
            }else{
                serviceTime = System.currentTimeMillis() / 1000;
            }
            timeNextStep();

        } catch (Exception ex) {
            serviceTime = System.currentTimeMillis() / 1000;
            timeNextStep();
        }
    }

    /**
     * Starts the one-second tick of serviceTime and only then loads page 1, so judgeItemCountdown
     * and the countdown compare item times against a server-based clock rather than against 0.
     */
    private void timeNextStep() {

        /**
         * 每秒更新一次服务器的时间
         */
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //更新时间
                Long endTime = serviceTime;
                // serviceTime is a boxed Long, so each increment replaces the object; all reads
                // and writes happen on the main thread, where both the handler and the Rx ticks
                // run.
                serviceTime++;

                /**
                 * 利用递归实现循环执行，也就是现实秒表
                 */
                myHandler.postDelayed(this, 1000);
            }
        }, 1000);
        // This is the first loadData call of the screen; later calls come only from refresh and
        // load-more.
        loadData();
        TenYearsCountdownTool.showCountdown(this);
    }

    /**
     * Stops the Rx countdown and closes the waiting dialog. It also removes every pending message
     * and runnable on myHandler, including the self-reposting time tick, which would otherwise
     * keep rescheduling itself after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelCountdown();
        if (mWaitingDialog != null) {
            mWaitingDialog.dismiss();
        }
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 上次提交数据的id 避免重复添加
     */
    private List<String> readyList = new ArrayList<String>();

    /**
     * 加载列表数据
     */
    private void loadData() {
        // Ignores a refresh or time reply that arrives once the activity is finishing. Each call
        // shows the waiting dialog, and both branches of the callback dismiss it again.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        mWaitingDialog.show();
        // The page number comes from mTempData: null gives 1, otherwise the last page number plus
        // one.
        TreasureApiHelper.getInstance().getTreasureChestList(mTempData != null ? 1 + mTempData.getPageNum() : 1, (status, result) -> {
            // If the activity is finishing when the reply lands, the callback returns before
            // touching any views; onDestroy dismisses the dialog.
            if (isFinishing()) return;
            // A true status is taken to mean that result and result.data are present; all share
            // fields are overwritten by each successful page.
            if ((status)) {
                mTempData = result.data;
                mShareTitle = result.data.getShareTitle();
                mShareDescription = result.data.getShareDescription();
                mShareImg = result.data.getShareImg();
                mShareUrl = result.data.getShareUrl();
                mShareWechatpyqTitle = result.data.getShareWechatpyqTitle();
                mShareWeiboTitle = result.data.getShareWeiboTitle();
                if (mTempData.getList() != null) {
                    // Page 1, or any page number of 0 or less, replaces the adapter contents;
                    // every later page is appended.
                    if (mTempData.getPageNum() <= 1) {
                        if (mTempData.getList().size() > 0) {
                            // The first item of page 1 becomes the header and is left out of the
                            // list; only items from index 1 onward are recorded in readyList.
                            initHeaderView(mTempData.getList().get(0));
                        }

                        List<SimpleTreasureData> mListSummarys = new ArrayList<SimpleTreasureData>();
                        for (int i = 0; i < mTempData.getList().size(); i++) {
                            if (i > 0) {
                                int num = readyList.size();
                                int isReady = 0;
                                // An item is kept only if its ID is not yet in readyList, found by
                                // a linear scan, and each kept ID is recorded. With readyList [a,
                                // b] and incoming IDs b and c, only c is added and readyList
                                // becomes [a, b, c].
                                if (num != 0) {
                                    for (int j = 0; j < num; j++) {
                                        //在数组中过滤掉以前已经添加过的
                                        if (readyList.get(j).equals(mTempData.getList().get(i).getId())) {
                                            isReady = 1;
                                        }
                                    }
                                    if (isReady == 0) {
                                        mListSummarys.add(mTempData.getList().get(i));
                                        //保存本次给列表添加的数据
                                        readyList.add(mTempData.getList().get(i).getId());
                                    }
                                } else {
                                    mListSummarys.add(mTempData.getList().get(i));
                                    readyList.add(mTempData.getList().get(i).getId());
                                }
                            }
                        }
                        // setData replaces the whole list, so after a refresh only page 1's items
                        // remain.
                        otherListAdapter.setData(mListSummarys);
                    } else {
                        List<SimpleTreasureData> mListSummarys = new ArrayList<SimpleTreasureData>();
                        // On later pages every item, index 0 included, goes through the same
                        // filter before being appended.
                        for (int i = 0; i < mTempData.getList().size(); i++) {
                            int num = readyList.size();
                            int isReady = 0;
                            if (num != 0) {
                                for (int j = 0; j < num; j++) {
                                    //在数组中过滤掉以前已经添加过的
                                    if (readyList.get(j).equals(mTempData.getList().get(i).getId())) {
                                        isReady = 1;
                                    }
                                }
                                if (isReady == 0) {
                                    mListSummarys.add(mTempData.getList().get(i));
                                    //保存本次给列表添加的数据
                                    readyList.add(mTempData.getList().get(i).getId());
                                }
                            } else {
                                mListSummarys.add(mTempData.getList().get(i));
                                readyList.add(mTempData.getList().get(i).getId());
                            }
                        }
                        otherListAdapter.addData(mListSummarys);
                    }
                    // Counts pages as 1 + (total - 1) / 10 with integer division, so a total of 25
                    // gives 3 pages. An empty adapter reports a single page.
                    mBinding.xrvTreasure.setPage(mTempData.getPageNum(), otherListAdapter.getItemCount() > 0 ? 1 + ((mTempData.getTotal() - 1) / 10) : 1);
                }


            } else {
                if (result != null && result.msg != null) {
                    GlobalToast.showToast(result.msg);
                } else {
                    GlobalToast.networkErrorToast();
                }
                // On failure the list is redrawn unchanged and mTempData is kept, so the next load
                // asks for the same page number again.
                otherListAdapter.notifyDataSetChanged();
            }
            // Runs after both outcomes, so the pull-to-refresh spinner and the waiting dialog are
            // cleared for every reply handled here.
            mBinding.srlTreasure.setRefreshing(false);
            mWaitingDialog.dismiss();
        });
    }

    /**
     * Built with the no-argument constructor during field initialization on the main thread, so
     * its messages and posted runnables run on the main looper. It carries both the network
     * replies and the serviceTime tick.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Drops replies that arrive after the activity is finishing or destroyed, so
            // praseTimeJson never starts the tick or a load on a screen that is going away.
            if (isFinishing() || isDestroyed()) return;
            switch (msg.what) {

                case 58: {//获取服务器时间
                    String ret2 = msg.getData().getString("json");
                    praseTimeJson(ret2);
                }

                break;
                case 65://读取欧皇区第一条信息
                    String ret2 = msg.getData().getString("json");
                    break;

            }
            super.handleMessage(msg);
        }
    };

    //友盟分享接口UMShareListener
    private UMShareListener umShareListener = new UMShareListener() {
        // The share SDK reports each outcome to one of these callbacks, and each of them only
        // shows a short toast naming the platform.
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            // A WeChat favorite gets a "collected" message instead of "shared"; it is matched by
            // the enum constant's name.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                GlobalToast.showToastShort(platform + " 收藏成功啦");
            } else {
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

    /**
     * 分享方式的布局
     */
    private void showPopShareDialog() {
        // Returns early until the first successful load has filled the share fields.
        if (mShareUrl == null) {
            return;
        }
        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "欧皇区列表",
                "分享");
        UMImage image = new UMImage(TreasureChestActivity.this, mShareImg);

        String mUnion = DataHelper.getInstance(getApplicationContext()).getInvitationInfo();
        String newUrl;
        // The invitation value is appended as a union query parameter. A share URL that already
        // contains ? gets &union=…, and one without gets ?union=…, so an existing query string is
        // extended rather than broken.
        if (mShareUrl.contains("?")) {
            newUrl = mShareUrl + "&union=" + mUnion;
        } else {
            newUrl = mShareUrl + "?union=" + mUnion;
        }

        dialogshare = new BottomSheetDialog(this, R.style.BottomSheetEdit);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_share_layout, null);
        LinearLayout share_weobo = (LinearLayout) view.findViewById(R.id.share_weobo);
        LinearLayout share_qq = (LinearLayout) view.findViewById(R.id.share_qq);
        LinearLayout share_qqzone = (LinearLayout) view.findViewById(R.id.share_qqzone);
        LinearLayout share_weixin = (LinearLayout) view.findViewById(R.id.share_weixin);
        LinearLayout share_weixinf = (LinearLayout) view.findViewById(R.id.share_weixinf);
        TextView dialog_comment_cancel = (TextView) view.findViewById(R.id.dialog_comment_cancel);
        LinearLayout ll_shareCommand = (LinearLayout) view.findViewById(R.id.ll_shareCommand);
        TextView tv_shareCommand = (TextView) view.findViewById(R.id.tv_shareCommand);
        TextView tv_copyCommand = (TextView) view.findViewById(R.id.tv_copyCommand);
        LinearLayout ll_second = (LinearLayout) view.findViewById(R.id.ll_second);
        // The share command text is built once per sheet, and the copy button puts that exact
        // string on the clipboard before closing the sheet.
        String str = ClipBoardUtil.getInstance().createStr(this, "12", "LIST", "示例欧皇区");
        ll_shareCommand.setVisibility(View.VISIBLE);
        tv_shareCommand.setText(str);
        tv_copyCommand.setOnClickListener(v1 -> {
            ClipBoardUtil.getInstance().copyStr(TreasureChestActivity.this, str);
            dialogshare.dismiss();
        });
        // Store builds hide the Weibo entry and the second row of options; all other builds show
        // both.
        if (DivideChannelUtil.getInstance().isStoreVersions(this)) {
            share_weobo.setVisibility(View.GONE);
            ll_second.setVisibility(View.GONE);
        } else {
            share_weobo.setVisibility(View.VISIBLE);
            ll_second.setVisibility(View.VISIBLE);
        }

        // Weibo gets the image plus a plain-text title with the link appended, and sharing is only
        // tried when its app is detected; otherwise a toast is shown. The sheet closes either way.
        share_weobo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "欧皇区列表",
                        "分享", "微博");
                if (InstallUtilTool.getInstance().isWeiboInstalled(TreasureChestActivity.this)) {
                    new ShareAction(TreasureChestActivity.this).withMedia(image)
                            .withText(mShareWeiboTitle + newUrl)

                            .setPlatform(SHARE_MEDIA.SINA)//传入平台
                            .setCallback(umShareListener)//回调监听器
                            .share();
                } else {
                    GlobalToast.showToast("未检测到微博");
                }
                dialogshare.dismiss();

            }
        });

        // QQ, QZone and WeChat each get a web card titled with mShareTitle, using the same link
        // and thumbnail. The description is set only when it is non-empty, and each click rebuilds
        // the web field.
        share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "欧皇区列表",
                        "分享", "QQ");
                web = new UMWeb(newUrl);
                web.setTitle(mShareTitle);                                   //标题
                web.setThumb(image);  //缩略图
                if (!TextUtils.isEmpty(mShareDescription)) {
                    web.setDescription(mShareDescription);//描述
                }

                new ShareAction(TreasureChestActivity.this).withMedia(web)
                        .withText("来自示例游戏移动客户端")
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();

            }
        });

        share_qqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "欧皇区列表",
                        "分享", "QQ空间");
                web = new UMWeb(newUrl);
                web.setTitle(mShareTitle);                                   //标题
                web.setThumb(image);  //缩略图
                if (!TextUtils.isEmpty(mShareDescription)) {
                    web.setDescription(mShareDescription);//描述
                }
                new ShareAction(TreasureChestActivity.this).withMedia(web)
                        .withText("来自示例游戏移动客户端")
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();
            }
        });

        share_weixin.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "欧皇区列表",
                        "分享", "微信");
                web = new UMWeb(newUrl);
                web.setTitle(mShareTitle);                                   //标题
                web.setThumb(image);  //缩略图
                if (!TextUtils.isEmpty(mShareDescription)) {
                    web.setDescription(mShareDescription);//描述
                }
                new ShareAction(TreasureChestActivity.this).withMedia(web)
                        .withText("来自示例游戏移动客户端")
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();


            }
        });
        share_weixinf.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "欧皇区列表",
                        "分享", "微信朋友圈");
                web = new UMWeb(newUrl);
                // Moments uses its own title field, with the same link, thumbnail and description
                // as the other web cards.
                web.setTitle(mShareWechatpyqTitle);                                   //标题
                web.setThumb(image);  //缩略图
                if (!TextUtils.isEmpty(mShareDescription)) {
                    web.setDescription(mShareDescription);//描述
                }
                new ShareAction(TreasureChestActivity.this).withMedia(web)
                        .withText("来自示例游戏移动客户端")
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();


            }
        });

        // setContentView must run first, because it places the view inside the sheet container.
        // The next lines look that container up to clear its default background and to get the
        // BottomSheetBehavior from the view's parent.
        dialogshare.setContentView(view);
        // 去除默认背景
        dialogshare.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        // measure(0, 0) passes UNSPECIFIED specs for both dimensions, so the view reports its full
        // natural height. Using that as the peek height makes the sheet open with every option
        // visible.
        view.measure(0, 0);
        bottomSheetBehavior.setPeekHeight(view.getMeasuredHeight());

        dialog_comment_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogshare.dismiss();
            }
        });

        dialogshare.show();

    }

    /**
     * Called by the list adapter. The same parsed time is used for both start and end, so the
     * calendar event has zero length at that moment.
     */
    @Override
    public void clickRemindMe(String id, String title, String time) {
        calendartitle = title;
        calendarId = id;
        calendar_startTime = TimeFormatUtils.parseDatetime(time);
        calendar_endTime = TimeFormatUtils.parseDatetime(time);
        //设置提醒
        verifyCalendarPermissions();
    }

    /**
     * Checks WRITE_CALENDAR only. When it is missing, an explanation dialog comes first:
     * "continue" launches the system request for both permissions, and "close" just dismisses,
     * leaving no reminder. When it is granted, the event is written at once from the staged
     * fields.
     */
    public void verifyCalendarPermissions() {
        try {
            // Check if we have write permission
            int writePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR);

            if (writePermission != PackageManager.PERMISSION_GRANTED) {
                CustomPermissionDialog.Builder builder = new CustomPermissionDialog.Builder(this);
                builder.setMessage("需要日历读写权限，用于添加日程");
                builder.setTitle("申请授权");
                builder.setPositiveButton("继续", (dialog, which) -> {
                    dialog.dismiss();
                    // We don't have permission so prompt the user
                    ActivityCompat.requestPermissions(TreasureChestActivity.this, PERMISSIONS_CALENDAR, REQUEST_EXTERNAL_CALENDAR);
                });
                builder.setNegativeButton("关闭", (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.create().show();
            } else {
                writeToCalendar();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Builds the event description from a link carrying the staged calendarId, a newline and a
     * string resource. It then hands the title, description and staged times to CalendarUtils,
     * logging a failure and toasting a success. It reads only fields set by clickRemindMe or the
     * header button.
     */
    public void writeToCalendar() {
        calendarDesc = "https://store.example/zt/spike/?url=calendarTreasure"
                +"&id=" + calendarId
                +"\n" + getResources().getString(R.string.title_calendar_treasure);
        CalendarUtils.getInstance().addCalendarEventRemind(TreasureChestActivity.this, calendartitle,calendarDesc ,calendar_startTime, calendar_endTime, 0, new CalendarUtils.onCalendarRemindListener() {
            @Override
            public void onFailed(Status status) {
                Log.e("msg", "添加提醒失败 " + status);
            }

            @Override
            public void onSuccess() {
                GlobalToast.showToast("设置成功");
            }
        });
    }

    /**
     * Writes the event only when WRITE_CALENDAR is among the granted results; a read-only grant or
     * a denial does nothing. The request array lists WRITE_CALENDAR once, so the write runs at
     * most once per result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_EXTERNAL_CALENDAR) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    if (Manifest.permission.WRITE_CALENDAR.equals(permissions[i])) {
                        writeToCalendar();
                    }
                }
            }
        }

    }
    /**
     * 显示大奖头图
     *
     * @param item
     */
    private void initHeaderView(SimpleTreasureData item) {
        // Called for page 1 only, so each refresh rebinds the header with the new first item. The
        // title goes through ChineseUtils.translate, and the market price is shown as "¥" followed
        // by the raw value.
        mBinding.clHeader.setVisibility(View.VISIBLE);
        String imgLogo = item.getPlatimg();
        Glide.with(this).load(imgLogo).into(mBinding.ivLogo);
        Glide.with(this).load(item.getCommodityimg()).into(mBinding.ivGuide);

        mBinding.tvTitle.setText(ChineseUtils.translate(item.getTitle()));
        mBinding.tvMarketPrice.setText(String.format("¥%s", item.getMarketPrice()));
        // Tapping the header requires login, then opens the detail screen with the item's id in
        // the "id" extra.
        mBinding.clHeader.setOnClickListener(v -> {
            if (!DataHelper.getInstance().checkLogin(v.getContext(), -1)) {
                return;
            }
            Intent drawIntend = new Intent(TreasureChestActivity.this, TreasureDetailActivity.class);
            drawIntend.putExtra("id", item.getId());
            startActivity(drawIntend);
            if (this instanceof AppCompatActivity) {
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_static);
            }

            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "欧皇区列表",
                    "立即抽奖");
        });

        // The action button is reset to no listener and not clickable before the switch, because
        // the header can be rebound with an item in a different state. Only the not-started case
        // attaches a listener again, and setting a listener makes the view clickable again.
        mBinding.tvClick.setOnClickListener(null);
        mBinding.tvClick.setClickable(false);
        // The button state is read once, at bind time, from judgeItemCountdown; it does not change
        // as the countdown runs, only on the next bind.
        switch (judgeItemCountdown(item)) {
            case 0:
                mBinding.tvClick.setText(R.string.title_remindMe);
                mBinding.tvClick.setBackgroundResource(R.drawable.bg_treasure_otherlist_notstart);
                mBinding.tvClick.setOnClickListener(v -> {
                    calendartitle = item.getTitle();
                    calendarId = item.getId();
                    // The reminder uses the item's begin time for both start and end, staged in
                    // the same fields that clickRemindMe uses.
                    calendar_startTime = TimeFormatUtils.parseDatetime(item.getBeginTime());
                    calendar_endTime = TimeFormatUtils.parseDatetime(item.getBeginTime());
                    //设置提醒
                    verifyCalendarPermissions();
                });
                break;
            case 1:
                mBinding.tvClick.setText(R.string.title_InstantDraw);
                mBinding.tvClick.setBackgroundResource(R.drawable.bg_treasure_otherlist_join);
                break;
            // The default branch covers -1, the ended state.
            default:
                mBinding.tvClick.setText(R.string.title_PrizeDrawn);
                mBinding.tvClick.setBackgroundResource(R.drawable.bg_treasure_otherlist_ready);
                break;
        }

        String startTimeStr = item.getPublishTime() + " 开奖";
        mBinding.tvStartTime.setText(ChineseUtils.translate(startTimeStr));
        // Restarting the countdown cancels any earlier one, so only the current header item ticks.
        startCountDown(item);
    }

    /**
     * 刷新项目的倒计时
     *
     * @param item
     */
    private void refreshItemCountdown(SimpleTreasureData item) {
        // Called every second by the Rx interval with the header item; the label is rebuilt from
        // scratch on each call.
        StringBuilder countdownStr = new StringBuilder();

        // A negative begin timestamp marks the item as not yet parsed. All four times are then
        // parsed once and cached on the item, and judgeItemCountdown makes the same check.
        if (item.getBeginTimestamp() < 0) {
            item.setBeginTimestamp(TimeFormatUtils.parseDatetime(item.getBeginTime()));
            item.setEndTimestamp(TimeFormatUtils.parseDatetime(item.getEndTime()));
            item.setPublishTimestamp(TimeFormatUtils.parseDatetime(item.getPublishTime()));
            item.setServerTimestamp(TimeFormatUtils.parseDatetime(item.getServerTime()));
        }
        long curTimestamp = serviceTime * 1000L;

        // The current server moment is the item's server time moved forward by how far
        // serviceTime, in ms, lies past the item's creation timestamp. Server time 1,000,000 ms,
        // creation 995,000 ms and serviceTime 1,000 s give 1,000,000 + 5,000 = 1,005,000 ms.
        long timeDifference = curTimestamp-item.getCreateTimestamp();
        long serverTimestamp = item.getServerTimestamp() + timeDifference;



        if (serverTimestamp < item.getBeginTimestamp()) {// 未开始
            countdownStr.append("未开启 | ");
            // The rounded seconds until the start are split into fields. A diff of 90061 gives 1
            // day, 1 hour (3661 / 3600), 1 minute (61 / 60) and 1 second.
            int diff = Math.round((item.getBeginTimestamp() - serverTimestamp) / 1000f);

            int day = diff / (24 * 3600);
            int hour = diff % (24 * 3600) / 3600;
            int minute = diff % 3600 / 60;
            int second = diff % 60;

            countdownStr.append(TimeFormatUtils.zeroFormat(day));
            countdownStr.append(" 天 ");
            countdownStr.append(TimeFormatUtils.zeroFormat(hour));
            countdownStr.append(" 时 ");
            countdownStr.append(TimeFormatUtils.zeroFormat(minute));
            countdownStr.append(" 分 ");
            countdownStr.append(TimeFormatUtils.zeroFormat(second));
            countdownStr.append(" 秒后开启");
        } else {
            // While the draw runs, the countdown targets the publish timestamp, not the end
            // timestamp; from the end onward only the short ended label is shown.
            if (serverTimestamp < item.getEndTimestamp()) {// 进行中
                countdownStr.append("进行中 | ");
                int diff = Math.round((item.getPublishTimestamp() - serverTimestamp) / 1000f);

                int day = diff / (24 * 3600);
                int hour = diff % (24 * 3600) / 3600;
                int minute = diff % 3600 / 60;
                int second = diff % 60;

                countdownStr.append(TimeFormatUtils.zeroFormat(day));
                countdownStr.append(" 天 ");
                countdownStr.append(TimeFormatUtils.zeroFormat(hour));
                countdownStr.append(" 时 ");
                countdownStr.append(TimeFormatUtils.zeroFormat(minute));
                countdownStr.append(" 分 ");
                countdownStr.append(TimeFormatUtils.zeroFormat(second));
                countdownStr.append(" 秒后开奖");
            } else {// 已结束
                countdownStr.append("已结束");
            }
        }
        int color = getResources().getColor(R.color.white);
        SpannableString spannableString = new SpannableString(ChineseUtils.translate(countdownStr.toString()));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Setting the same span object again moves it, so colorSpan ends up covering the whole
        // string in white.
        spannableString.setSpan(colorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the countdown forms exceed 22 characters: a six-character status prefix, then four
        // two-character numbers with three-character unit labels between them, 28 in all. Offsets
        // 6, 11, 16 and 21 therefore pick the day, hour, minute and second digits, which are
        // enlarged 1.36 times. These offsets depend on zeroFormat giving two characters.
        if (spannableString.length() > 22) {
            ForegroundColorSpan colorSpanDay = new ForegroundColorSpan(color);
            ForegroundColorSpan colorSpanHour = new ForegroundColorSpan(color);
            ForegroundColorSpan colorSpanMinute = new ForegroundColorSpan(color);
            ForegroundColorSpan colorSpanSecond = new ForegroundColorSpan(color);
            spannableString.setSpan(colorSpanDay, 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(1.36f), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpanHour, 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(1.36f), 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpanMinute, 16, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(1.36f), 16, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpanSecond, 21, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(1.36f), 21, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        mBinding.tvCountdown.setText(spannableString);
    }

    /**
     * Subscription of the running countdown; each startCountDown replaces it and cancelCountdown
     * disposes it.
     */
    private Disposable mCountdownDisposable;

    /**
     * 开始倒计时
     */
    public void startCountDown(SimpleTreasureData item) {
        // Ticks at once (zero initial delay) and then every second, delivered on the main thread
        // so refreshItemCountdown can update views. The item is captured by the observer, so a new
        // header item needs a new subscription. onError and onComplete do nothing.
        cancelCountdown();
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCountdownDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // 刷新倒计时
                        refreshItemCountdown(item);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 取消倒计时
     */
    public void cancelCountdown() {
        // Has no effect when no countdown was started or it was already disposed, so onDestroy and
        // startCountDown can both call it unconditionally.
        if (mCountdownDisposable != null && !mCountdownDisposable.isDisposed()) {
            mCountdownDisposable.dispose();
        }
    }

    /**
     * 判断是否过期的倒计时
     *
     * @param item
     */
    private int judgeItemCountdown(SimpleTreasureData item) {
        // Returns 0 before the begin time, 1 between begin and end, and -1 from the end onward,
        // using the same derived server moment as refreshItemCountdown. A moment equal to begin
        // counts as running, and one equal to end counts as ended.
        if (item.getBeginTimestamp() < 0) {
            item.setBeginTimestamp(TimeFormatUtils.parseDatetime(item.getBeginTime()));
            item.setEndTimestamp(TimeFormatUtils.parseDatetime(item.getEndTime()));
            item.setPublishTimestamp(TimeFormatUtils.parseDatetime(item.getPublishTime()));
            item.setServerTimestamp(TimeFormatUtils.parseDatetime(item.getServerTime()));
        }
        long curTimestamp = serviceTime * 1000L;

        long timeDifference = curTimestamp-item.getCreateTimestamp();
        long serverTimestamp = item.getServerTimestamp() + timeDifference;

        if (serverTimestamp < item.getBeginTimestamp()) {// 未开始
            return 0;
        } else {
            if (serverTimestamp < item.getEndTimestamp()) {// 进行中
                return 1;
            } else {// 已结束
                return -1;
            }
        }
    }
}
