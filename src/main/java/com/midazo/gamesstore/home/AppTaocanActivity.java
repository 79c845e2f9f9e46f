/*
 * Shows one bundled package of goods, identified by the "json" launch extra, and lets the user buy
 * or share it. Startup is a chain of network callbacks on one main-thread handler: a server-time
 * request runs first, its reply seeds a clock that then ticks once a second, and only then is the
 * package detail requested, parsed into mDatas and bound to the views. Buying first routes through
 * login, then either posts a temporary-order request, whose reply opens the new checkout or a
 * dialog, or opens the older purchase page with a built URL. Sharing builds a bottom sheet whose
 * buttons hand a link carrying the user's invitation value to the social share SDK.
 */
package com.midazo.gamesstore.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.MyView.BaseHolder;
import com.midazo.MyView.CustomDialog;
import com.midazo.MyView.ShowSelectDialog;
import com.midazo.MyView.WebTaocanRecAdapter;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Goods;
import com.midazo.gamesstore.Data.TaoCanGoodsData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.order.BuyTmpOrderData;
import com.midazo.gamesstore.Data.servertime.ServerTimeData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.act.TenYearsCountdownTool;
import com.midazo.gamesstore.databinding.ItemAppTaocanTagBinding;
import com.midazo.gamesstore.tool.ClipBoardUtil;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InstallUtilTool;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.midazo.http.NetUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every network reply, the one-second clock tick and the server clock all go through myWebHandler,
 * so they run one at a time on the main thread, and onDestroy can cancel them all at once.
 */
public class AppTaocanActivity extends FragmentActivity implements View.OnClickListener {
    private String url;
    private int mScreenWidth = 0;
    boolean isClickBuy = false;
    private DisplayImageOptions options;
    private XRecyclerView recyclerView;
    private WebTaocanRecAdapter adapterWebcomment;
    /**
     * Package records parsed from detail replies. Only index 0 drives the header, the buy request
     * and sharing, while the list adapter gets one row per entry.
     */
    private ArrayList<TaoCanGoodsData> mDatas = new ArrayList<TaoCanGoodsData>();
    private BottomSheetDialog dialogshare;
    private UMWeb web;
    private int curtaocan = 0;
    /**
     * Server clock in seconds since the epoch. praseTimeJson seeds it and serviceTimeRunnable adds
     * one each second. initView compares it with the package start time to decide whether buying
     * is open yet.
     */
    private Long serviceTime = 0L;

    private TextView texttitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taocandetail);

        // Image options handed to the list adapter: placeholder drawables for loading, empty URI
        // and failure, with memory and disk caching on.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_error)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        NetUtil.setWindowStatusBarColor(AppTaocanActivity.this, R.color.transparent);

        // Reset before reading extras, so a missing bundle or key leaves the package id empty
        // rather than stale.
        taocanid = "";
        try {
            Bundle bu = this.getIntent().getExtras();
            if (bu != null) {
                // Bundle.get returns the value whatever its stored type, so String.valueOf accepts
                // the id whether it was put as a number or as text.
                Object jsonObject = bu.get("json");
                if (jsonObject != null) {
                    taocanid = String.valueOf(jsonObject);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        url = Util.GetTaocanUrl(taocanid);
        // Starts the startup chain. The time request comes first so serviceTime is set before the
        // detail reply is bound and compared against the start time.
        getServiceTime();
    }

    private void getServiceTime() {
        NetNewThread timeThread = new NetNewThread(myWebHandler);
        // 58 is the message code the handler routes to praseTimeJson, so the reply must come back
        // under that code.
        timeThread.SetParamServiceTime(58);
        timeThread.start();
    }

    private void praseTimeJson(String json) {
        // Any failure falls back to the device clock in seconds: an empty reply, a code other than
        // 200, null data or a parse exception. For example, 5000 ms on the device clock gives 5.
        if (json == null || "".equals(json)) {
            serviceTime = System.currentTimeMillis() / 1000;
        } else {
            try {
                Gson gson = new Gson();
                ServerTimeData serverTimeData = gson.fromJson(json, ServerTimeData.class);
                if (serverTimeData != null && serverTimeData.getCode() == 200) {
                    if (serverTimeData.getData() != null) {
                        // An unparsable data string yields 0 here, not the device time. Every
                        // start time then compares as already passed.
                        serviceTime = NumberParseUtil.parseLong(serverTimeData.getData(), 0L);
                    } else {
                        serviceTime = System.currentTimeMillis() / 1000;
                    }
                } else {
                    serviceTime = System.currentTimeMillis() / 1000;
                }
            } catch (Exception e) {
                e.printStackTrace();
                serviceTime = System.currentTimeMillis() / 1000;
            }
        }
        // Reached on every path, so the detail request goes out whether or not the server time was
        // usable.
        timeNextStep();
    }

    private void timeNextStep() {
        // The first tick lands one second later. The detail request is sent right away and does
        // not wait for it.
        myWebHandler.postDelayed(serviceTimeRunnable, 1000);
        readWebData(url);
    }

    /*
     *url读取数据
     */
    private void readWebData(String url) {
        NetNewThread netthread = new NetNewThread(myWebHandler);
        // Code 5 routes the reply to TaocanData. The package id read in onCreate is what
        // identifies the package to the server.
        netthread.SetParamTaoCanDetail(5, taocanid);
        netthread.start();
    }

    /*
		接收web数据，并且处理后显示
		 */
    Handler myWebHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Replies can arrive after the user leaves. Dropping them here keeps views of a
            // finishing activity from being bound and dialogs from being shown on it.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case 0:
                    Bundle bundlerr = msg.getData();
                    String resulterr = bundlerr.getString("json");
                    GlobalToast.showToastShort(resulterr);
                    break;
                case 5:
                    Bundle bundle = msg.getData();
                    String result = bundle.getString("json");
                    //处理加载此页面返回的数据
                    if (!TextUtils.isEmpty(result)) {
                        TaocanData(result);
                    }
                    break;
                case 58:
                    Bundle timebundle = msg.getData();
                    String timejson = timebundle.getString("json");
                    praseTimeJson(timejson);
                    break;
                case ADDTMP:
                    Bundle resultData = msg.getData();
                    String resultjson = resultData.getString("json");
                    //处理此业务
                    praseOrderTmp(resultjson);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Keeps serviceTime moving after the one-time sync by reposting itself every 1000 ms on
     * myWebHandler. onDestroy's removeCallbacksAndMessages is what stops the loop.
     */
    private Runnable serviceTimeRunnable = new Runnable() {
        @Override
        public void run() {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // Adds whole seconds, matching the unit the server returns and the unit of addtime and
            // endtime.
            serviceTime++;
            myWebHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Parses one package reply. id, name, price and oldprice are read with get* and throw if
     * absent. Every other top-level key is read only when has() finds it, so missing keys keep the
     * record's defaults.
     */
    private void TaocanData(String s) {
        if (s == null || s.isEmpty()) return;

        try {
            JSONObject json = new JSONObject(s);
            TaoCanGoodsData taoCanGoodsData = new TaoCanGoodsData();
            int id = json.getInt("id");
            String name = json.getString("name");
            String price = json.getString("price");
            String oldprice = json.getString("oldprice");

            taoCanGoodsData.id = id;
            taoCanGoodsData.name = name;
            taoCanGoodsData.price = price;
            taoCanGoodsData.oldprice = oldprice;

            if (json.has("url")) {
                taoCanGoodsData.url = json.getString("url");
            }
            if (json.has("addtime")) {
                taoCanGoodsData.addtime = json.getString("addtime");
            }
            if (json.has("endtime")) {
                taoCanGoodsData.endtime = json.getString("endtime");
            }
            if (json.has("zk")) {
                taoCanGoodsData.zk = json.getString("zk");
            }
            if (json.has("js_price")) {
                taoCanGoodsData.js_price = json.getString("js_price");
            }
            if (json.has("typename")) {
                taoCanGoodsData.typename = json.getString("typename");
            }
            if (json.has("img")) {
                // The reply's "img" is stored as w_img, which initView uses for the header image.
                taoCanGoodsData.w_img = json.getString("img");
            }
            // Becomes num, the goods count shown in the list row heading.
            if (json.has("taocan_count")) {
                taoCanGoodsData.num = json.getInt("taocan_count");
            }
            if (json.has("shareDescription")) {
                taoCanGoodsData.shareDescription = json.getString("shareDescription");
            }
            if (json.has("shareImg")) {
                taoCanGoodsData.shareImg = json.getString("shareImg");
            }
            if (json.has("shareTitle")) {
                taoCanGoodsData.shareTitle = json.getString("shareTitle");
            }
            if (json.has("shareUrl")) {
                taoCanGoodsData.shareUrl = json.getString("shareUrl");
            }
            if (json.has("shareWechatpyqTitle")) {
                taoCanGoodsData.shareWechatpyqTitle = json.getString("shareWechatpyqTitle");
            }
            if (json.has("shareWeiboTitle")) {
                taoCanGoodsData.shareWeiboTitle = json.getString("shareWeiboTitle");
            }
            // optJSONObject skips array entries that are not objects. Within an object, all eight
            // fields up to w_img are required, and one missing field throws and discards the whole
            // package, because the add comes after the loop.
            if (json.has("commodity")) {
                JSONArray commodityArray = json.getJSONArray("commodity");
                for (int i = 0; i < commodityArray.length(); i++) {
                    JSONObject object = commodityArray.optJSONObject(i);
                    if (object != null) {
                        int citemid = object.getInt("id");
                        int cid = object.getInt("pid");
                        String cname = object.getString("name");
                        int ccount = object.getInt("num");
                        String cprice = object.getString("price");
                        String cimg = object.getString("img");
                        int cstatus = object.getInt("status");
                        String cw_img = object.getString("w_img");
                        // addGoods returns the Goods it just attached, so the optional fields can
                        // be set on the same instance afterwards.
                        Goods goods = taoCanGoodsData.addGoods(citemid, cid, cname, ccount, cprice, cimg, cstatus);
                        goods.setW_image(cw_img);
                        if (object.has("etitle")) {
                            goods.setEtitle(object.getString("etitle"));
                        }
                        if (object.has("oldprice")) {
                            goods.setfOriPrice(object.getString("oldprice"));
                        }
                    }
                }
            }
            // Reached only when every required field parsed, so mDatas never holds a partly filled
            // record.
            mDatas.add(taoCanGoodsData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs even after a JSON error. The back and share buttons and an empty list still get
        // wired in that case.
        initView();
    }

    /**
     * Binds the page from mDatas.get(0) when a package exists, then sets up the list. The back and
     * share listeners and the list are wired either way.
     */
    private void initView() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenWidth = dm.widthPixels;

        // Screen width is stored on the shared DataHelper singleton for other screens.
        DataHelper.getInstance(getApplicationContext()).setScreenWidth(mScreenWidth);

        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back runs onBackPressed, the slide-out transition and finish, in the same order
                // as the iv_back case in onClick.
                AppTaocanActivity.this.onBackPressed();
                AppTaocanActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                AppTaocanActivity.this.finish();
            }
        });
        ((ImageView) findViewById(R.id.iv_share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTaocan();

                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选套餐", "右上角分享");
            }
        });

        // With no parsed package the header, price, timing and buy button keep their layout
        // defaults, and the list ends up empty.
        if (mDatas.size() > 0) {

            texttitle = (TextView) findViewById(R.id.tv_top_title);
            texttitle.setText(ChineseUtils.translate(mDatas.get(0).name));

            TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "精选套餐页", mDatas.get(0).name, mDatas.get(0).id + "");

            ImageView headimg = (ImageView) findViewById(R.id.id_item_image);
            // w_img is treated as a path and appended to a fixed image host.
            Glide.with(this).load("https://img.shop.example" + mDatas.get(0).w_img).into(headimg);

            ((TextView) findViewById(R.id.tc_name)).setText(ChineseUtils.toConvert(mDatas.get(0).name, DataHelper.getInstance(getApplicationContext()).getUserinfo().getLang()));

            LinearLayout ll_typename = (LinearLayout) findViewById(R.id.ll_typename);
            if (mDatas.get(0).typename != null) {
                // Tags are split on the full-width comma and empty pieces are skipped, so "A，，B"
                // adds two tag views. Each tag is its own inflated TextView.
                String[] split = mDatas.get(0).typename.split("，");
                for (String s : split) {
                    if (!TextUtils.isEmpty(s)) {
                        ItemAppTaocanTagBinding itemAppTaocanTagBinding = ItemAppTaocanTagBinding.inflate(getLayoutInflater());
                        TextView root = itemAppTaocanTagBinding.getRoot();
                        root.setText(ChineseUtils.translate(s));
                        ll_typename.addView(root);
                    }
                }
            }

            ((TextView) findViewById(R.id.tc_price_info)).setText(ChineseUtils.toConvert("应付总额：", DataHelper.getInstance(getApplicationContext()).getUserinfo().getLang()));
            ((TextView) findViewById(R.id.tc_price)).setText("¥" + mDatas.get(0).price);

            ((TextView) findViewById(R.id.tc_zk_info)).setText(ChineseUtils.toConvert("礼包折扣：", DataHelper.getInstance(getApplicationContext()).getUserinfo().getLang()));
            ((TextView) findViewById(R.id.tc_zk)).setText(mDatas.get(0).zk);
            ((TextView) findViewById(R.id.tc_zkprice)).setText("¥" + mDatas.get(0).js_price);
            ((TextView) findViewById(R.id.tc_zkprice_info)).setText(ChineseUtils.toConvert("为你节省：", DataHelper.getInstance(getApplicationContext()).getUserinfo().getLang()));
            TextView tcBBuy = (TextView) findViewById(R.id.tc_bbuy);
            tcBBuy.setText(ChineseUtils.toConvert("购买套餐", DataHelper.getInstance(getApplicationContext()).getUserinfo().getLang()));
            // The activity itself is the listener; its onClick sends tc_bbuy to doBuy(0).
            tcBBuy.setOnClickListener(this);  //立刻购买

            //进度条
            ProgressBar pb_content = (ProgressBar) findViewById(R.id.tc_progressbar);
            // Computed from the device clock, not serviceTime. The result is applied only when the
            // package has started.
            int progessv = gettimespanv(mDatas.get(0).addtime, mDatas.get(0).endtime);

            //没开始，已经结束
            TextView tvEnd = (TextView) findViewById(R.id.tv_end);
            // An endtime that will not parse becomes 0 and shows as the formatted epoch instead of
            // failing.
            String endTime = transferData(NumberParseUtil.parseLong(mDatas.get(0).endtime, 0L));
            tvEnd.setText(getResources().getString(R.string.end_time) + " " + endTime);
            // Both sides are seconds, so the ×1000 does not change the result. With addtime 2000
            // and serviceTime 1500 the package counts as not started: the start time replaces the
            // end time, the button is relabelled and made inert, and the progress bar is left
            // untouched.
            if (serviceTime * 1000 < NumberParseUtil.parseLong(mDatas.get(0).addtime,0L) * 1000) {
                String beginTime = transferData(NumberParseUtil.parseLong(mDatas.get(0).addtime, 0L));
                tvEnd.setText(getResources().getString(R.string.begin_time) + " " + beginTime);
                tcBBuy.setText(getResources().getString(R.string.title_notStart));
                // Must come after setOnClickListener above, because setting a listener makes the
                // view clickable again.
                tcBBuy.setClickable(false);
            } else {
                pb_content.setProgress(progessv);
            }

            // The comparison is textual, so "10" and "10.00" differ and the discount rows stay
            // visible. Only an empty oldprice or an exactly equal string hides them.
            if (TextUtils.isEmpty(mDatas.get(0).oldprice) || TextUtils.equals(mDatas.get(0).price, mDatas.get(0).oldprice)) {
                findViewById(R.id.ll_discount_1).setVisibility(View.GONE);
                findViewById(R.id.ll_discount_2).setVisibility(View.GONE);
            }
        }

        recyclerView = (XRecyclerView) findViewById(R.id.taocan_recycler);
        initAdapter();
        loadData(1);

        TenYearsCountdownTool.showCountdown(this);
    }

    /**
     * Takes seconds, multiplies into milliseconds for Date, and formats in the device's default
     * time zone. For example, 60 becomes 60000 ms before formatting.
     */
    public String transferData(long seconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(new Date(seconds * 1000));
    }

    /**
     * Does nothing until a package has been parsed. A new bottom sheet is built on every tap, and
     * its buttons use the values captured below.
     */
    private void shareTaocan() {
        if (mDatas.size() == 0) {
            return;
        }

        String share_img = mDatas.get(0).getShareImg();
        String shareUrl = mDatas.get(0).getShareUrl();
        String share_title = mDatas.get(0).getShareTitle();
        String share_description = mDatas.get(0).getShareDescription();
        String share_weibo = mDatas.get(0).getShareWeiboTitle();
        String share_wechat = mDatas.get(0).getShareWechatpyqTitle();
        String invite = DataHelper.getInstance(getApplicationContext()).getInvitationInfo();
        String currun_info = share_weibo;

        String newurl = "";
        // The invitation value goes in as the "union" query parameter. A link already holding a
        // query, such as path?id=5, gets &union=…; a link without one gets ?union=….
        if (shareUrl.contains("?")) {
            newurl = shareUrl + "&union=" + invite;
        } else {
            newurl = shareUrl + "?union=" + invite;
        }

        final String final_newurl = newurl;
        final String final_share_description = share_description;
        final String final_share_title = share_title;
        final String final_currun_info = currun_info;
        final String final_share_wechat = share_wechat;

        // A single thumbnail is built from shareImg and shared by every platform button.
        UMImage image = new UMImage(this, share_img);
        //Bottom sheet
        dialogshare = new BottomSheetDialog(this, R.style.BottomSheetEdit);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.pop_share_layout, null);

        LinearLayout share_weobo = (LinearLayout) dialogView.findViewById(R.id.share_weobo);
        LinearLayout share_qq = (LinearLayout) dialogView.findViewById(R.id.share_qq);
        LinearLayout share_qqzone = (LinearLayout) dialogView.findViewById(R.id.share_qqzone);
        LinearLayout share_weixin = (LinearLayout) dialogView.findViewById(R.id.share_weixin);
        LinearLayout share_weixinf = (LinearLayout) dialogView.findViewById(R.id.share_weixinf);
        TextView cancel = (TextView) dialogView.findViewById(R.id.dialog_comment_cancel);

        LinearLayout ll_shareCommand = dialogView.findViewById(R.id.ll_shareCommand);
        TextView tvShareCommand = dialogView.findViewById(R.id.tv_shareCommand);
        TextView tvCopyCommand = dialogView.findViewById(R.id.tv_copyCommand);

        LinearLayout ll_second = dialogView.findViewById(R.id.ll_second);

        ClipBoardUtil clipBoardUtil = ClipBoardUtil.getInstance();
        // The copyable share text is built from the type "17", the package id and the title text
        // shown in the header. The copy button puts it on the clipboard and closes the sheet.
        String shareInfo = clipBoardUtil.createStr(this, "17", taocanid, texttitle.getText().toString());
        ll_shareCommand.setVisibility(View.VISIBLE);
        tvShareCommand.setText(shareInfo);

        tvCopyCommand.setOnClickListener(v -> {
            ClipBoardUtil.getInstance().copyStr(this, shareInfo);
            dialogshare.dismiss();
        });

        //分微博分享，应用商店渠道不显示
        if (DivideChannelUtil.getInstance().isStoreVersions(AppTaocanActivity.this)) {
            share_weobo.setVisibility(View.GONE);
            ll_second.setVisibility(View.GONE);
        } else {
            share_weobo.setVisibility(View.VISIBLE);
            ll_second.setVisibility(View.VISIBLE);
        }

        share_weobo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选套餐", "微博");
                // Weibo sends the image with plain text plus the link, and only when the app is
                // installed. Otherwise a toast is shown. The sheet closes in both cases.
                if (InstallUtilTool.getInstance().isWeiboInstalled(AppTaocanActivity.this)) {
                    new ShareAction(AppTaocanActivity.this).withMedia(image).withText(final_currun_info + final_newurl).setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener).share();
                } else {
                    GlobalToast.showToast("未检测到微博");
                }

                dialogshare.dismiss();
            }
        });

        share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选套餐", "QQ");
                // QQ, QZone and WeChat chat all send a web card made of the link, shareTitle,
                // description and thumbnail, with the same fixed text.
                UMWeb web1 = new UMWeb(final_newurl);
                web1.setTitle(final_share_title);
                web1.setDescription(final_share_description);//描述
                web1.setThumb(image);
                new ShareAction(AppTaocanActivity.this).withMedia(web1).withText("来自游戏商城移动客户端").setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener).share();
                dialogshare.dismiss();
            }
        });

        share_qqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选套餐", "QQ空间");
                UMWeb web1 = new UMWeb(final_newurl);
                web1.setTitle(final_share_title);

                web1.setDescription(final_share_description);//描述
                web1.setThumb(image);
                new ShareAction(AppTaocanActivity.this).withMedia(web1).withText("来自游戏商城移动客户端").setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener).share();
                dialogshare.dismiss();
            }
        });

        share_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选套餐", "微信");
                UMWeb web1 = new UMWeb(final_newurl);
                web1.setTitle(final_share_title);
                web1.setDescription(final_share_description);//描述
                web1.setThumb(image);
                new ShareAction(AppTaocanActivity.this).withMedia(web1).withText("来自游戏商城移动客户端").setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
                dialogshare.dismiss();
            }
        });
        share_weixinf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选套餐", "微信朋友圈");
                UMWeb web1 = new UMWeb(final_newurl);
                // WeChat Moments uses shareWechatpyqTitle as the card title in place of
                // shareTitle.
                web1.setTitle(final_share_wechat);

                web1.setDescription(final_share_description);//描述
                web1.setThumb(image);
                new ShareAction(AppTaocanActivity.this).withMedia(web1).withText("来自游戏商城移动客户端").setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).share();
                dialogshare.dismiss();
            }
        });

        dialogshare.setContentView(dialogView);
        // Clears the bottom-sheet container's background so only the inflated layout's own
        // background shows.
        dialogshare.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        // dialogView has a parent only after setContentView, which is why this lookup follows that
        // call.
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View)dialogView.getParent());
        // measure(0, 0) measures with UNSPECIFIED in both directions, giving the layout's natural
        // height. Using it as the peek height makes the sheet open at full height.
        dialogView.measure(0, 0);
        int mPeekHeight = dialogView.getMeasuredHeight();
        mBehavior.setPeekHeight(mPeekHeight);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogshare.dismiss();
            }
        });

        dialogshare.show();
    }

    /**
     * Percentage of the start to end window already elapsed by the device clock. With start 1000,
     * end 2000 and now 1500 it gives 500*100/1000 = 50. Results outside 0..100 appear before the
     * start or after the end, and ProgressBar.setProgress clamps them to its range.
     */
    private int gettimespanv(String start, String end){
        if (start == null || end == null || start.isEmpty() || end.isEmpty())
            return 10;
        long now_ts = (new Date().getTime()) / 1000;
        long start_ts = NumberParseUtil.parseLong(start, 0L);
        long end_ts = NumberParseUtil.parseLong(end, 0L);
        // Equal times return the same fallback of 10 as missing ones, which also keeps the
        // division below from dividing by zero.
        if (end_ts == start_ts) return 10;
        return (int) ((now_ts-start_ts)*100/(end_ts - start_ts));
    }

    /**
     * The adapter is created once and reused if initView runs again. Row clicks whose tag is 0
     * start a purchase.
     */
    private void initAdapter(){
        if (adapterWebcomment==null) {
            adapterWebcomment = new WebTaocanRecAdapter(AppTaocanActivity.this, options);
        }
        adapterWebcomment.setHasStableIds(true);
        recyclerView.verticalLayoutManager(AppTaocanActivity.this);
        recyclerView.setAdapter(adapterWebcomment);

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        adapterWebcomment.setRecItemClick(new RecyclerItemCallback<WebTaocanRecAdapter.Item, BaseHolder>() {
            @Override
            public void onItemClick(int position, WebTaocanRecAdapter.Item model, int tag, BaseHolder holder) {
                super.onItemClick(position, model, tag, holder);
                if (tag == 0) {//购买
                    doBuy(position);
                }
            }
        });
        recyclerView.horizontalDivider(R.color.comment_gray, R.dimen.divider_height);
    }

    /**
     * Entry for both the bottom buy button (position 0) and list-row buy taps. Does nothing
     * without a parsed package.
     */
    private void doBuy(int position) {
        isClickBuy = true;
        if (mDatas == null || mDatas.size() == 0) {
            return;
        }
        // An out-of-range row position falls back to the first package instead of failing on get.
        if (position<0 || position>=mDatas.size()) {
            position = 0;
        }
        // An empty token means no login. The login screen's result comes back through
        // onActivityResult with LOGINREQUEST.
        if (DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")) {
            Intent intent = new Intent();
            intent.putExtra("next", "show");
            intent.setClass(this, AppLoginActivity.class);
            startActivityForResult(intent, LOGINREQUEST);
            AppTaocanActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            // Flag 1 posts an asynchronous temporary-order request handled in praseOrderTmp, and
            // flag 0 opens the older purchase page directly. Any other value starts neither,
            // though the analytics event below is still sent.
            if (DataHelper.getInstance().getNewOrderSystem() == 1) {
                NetNewThread netThread = new NetNewThread(myWebHandler);
                // This request always uses the first package's id with the suffix "-1-1". The
                // older path below uses the tapped position's id with "-1".
                netThread.SetParamBuyTmp(ADDTMP, "3", mDatas.get(0).id + "-1-1", DataHelper.getInstance().getUserinfo().getToken());
                netThread.start();
            } else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
                String buyurl = Util.GetBuyTmp(3, mDatas.get(position).id + "-1", DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken(), "");
                Intent buyintent = new Intent();
                buyintent.setClass(AppTaocanActivity.this, BuynowActivity.class);
                buyintent.putExtra("url", buyurl);
                buyintent.putExtra("showCoupon", true);
                startActivity(buyintent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }

            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "精选套餐", "购买套餐", mDatas.get(0).name);
        }
    }

    /**
     * Fills the list 500 ms later on the recycler's queue. Page 1 replaces the rows and later
     * pages append; setPage is told 1 total page, so no further pages are requested.
     */
    private void loadData(int page) {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<WebTaocanRecAdapter.Item> data = buildData(page);
                if (page > 1) {
                    adapterWebcomment.addData(data);
                } else {
                    adapterWebcomment.setData(data);
                }
                recyclerView.setPage(page, 1);
            }
        }, 500L);
    }

    /**
     * Ignores page and turns every parsed package into one row: a heading with the goods count,
     * the price, the saving and the goods list.
     */
    private List<WebTaocanRecAdapter.Item> buildData(int page) {
        List<WebTaocanRecAdapter.Item> datas = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            TaoCanGoodsData taocanItem = mDatas.get(i);
            int disprice = 0;
            try {
                // The saving is truncated to whole units: oldprice "100" and price "59.5" give
                // 40.5, shown as 40. A non-numeric string leaves 0.
                disprice = (int) (Float.parseFloat(taocanItem.oldprice) - Float.parseFloat(taocanItem.price));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            WebTaocanRecAdapter.Item item = new WebTaocanRecAdapter.Item(
                    "包含以下" + taocanItem.num + "件商品",
                    taocanItem.price, disprice + "" , taocanItem.vgoods
            );
            datas.add(item);
        }

        return datas;
    }

    /**
     * Request code for the login screen started from doBuy.
     */
    public static final int LOGINREQUEST = 2;
    /**
     * Message code for the temporary-order reply. It must not clash with 0, 5 or 58 in
     * myWebHandler.
     */
    private static final int ADDTMP = 123;
    private String taocanid = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                this.onBackPressed();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                this.finish();
                break;
            case R.id.tc_bbuy:
                doBuy(0);
                break;
        }
    }

    /**
     * Handles the temporary-order reply. Code 1037 opens a dialog, 200 opens the new checkout
     * screen, and any other code toasts the server message when there is one. A null result or a
     * parse failure gives the generic error toast.
     */
    private void praseOrderTmp(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }

        try {
            Gson gson = new Gson();
            BuyTmpOrderData buyTmpOrderData = gson.fromJson(s, BuyTmpOrderData.class);
            if (buyTmpOrderData != null) {
                if (buyTmpOrderData.getCode() == 1037) {
                    String msg = buyTmpOrderData.getMsg();
                    if (msg == null || msg.isEmpty()) {
                        GlobalToast.showToast(ChineseUtils.translate("出错了,请稍后再试"));
                        return;
                    }

                    // The message is split on "||". "text||42" shows "text" with a yes/no choice
                    // whose yes opens item 42. A message with no separator, or with more than one,
                    // shows whole in the plain dialog. A message made only of separators splits to
                    // an empty array and shows nothing.
                    String[] split = msg.split("\\|\\|");
                    if (split.length > 0) {
                        ShowSelectDialog showSelectDialog = new ShowSelectDialog(this, split[0]);
                        if (split.length == 2) {
                            String pid = split[1];
                            showSelectDialog.setYesOnclickListener(new ShowSelectDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    // Opens the detail page for the id from the message, then
                                    // closes this screen with the same back sequence the no button
                                    // uses.
                                    GameDetailJumpHelper.getInstance().startDetailActivity(AppTaocanActivity.this, pid);
                                    AppTaocanActivity.this.onBackPressed();
                                    AppTaocanActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                    AppTaocanActivity.this.finish();
                                }
                            });
                            showSelectDialog.setNoOnclickListener(new ShowSelectDialog.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    AppTaocanActivity.this.onBackPressed();
                                    AppTaocanActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                    AppTaocanActivity.this.finish();
                                }
                            });
                            showSelectDialog.show();
                        } else {
                            CustomDialog.Builder customBuilder = new CustomDialog.Builder(this);
                            customBuilder.setMessage(ChineseUtils.toConvert(msg, DataHelper.getInstance(this).getUserinfo().getLang()));
                            customBuilder.setTitle(R.string.custom_title);
                            customBuilder.setPositiveButton(R.string.address_ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    AppTaocanActivity.this.finish();
                                }
                            });
                            customBuilder.setNegativeButton(getResources().getString(R.string.custom_cancel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    AppTaocanActivity.this.finish();
                                }
                            });
                            CustomDialog customDialog = customBuilder.create();
                            // Cannot be dismissed by an outside touch, and both buttons close this
                            // activity as well.
                            customDialog.setCanceledOnTouchOutside(false);
                            customDialog.show();
                        }
                    }
                } else if (buyTmpOrderData.getCode() == 200) {
                    // Only flags are passed: the new checkout screen gets no order id or package
                    // data through the intent.
                    Intent intent = new Intent(this, BuynowNewActivity.class);
                    intent.putExtra("isNewOrderBuy", true);
                    intent.putExtra("isrType", "3");
                    startActivity(intent);
                } else {
                    if (buyTmpOrderData.getMsg() != null) {
                        GlobalToast.showToast(ChineseUtils.translate(buyTmpOrderData.getMsg()));
                    }
                }
            } else {
                GlobalToast.showToast(ChineseUtils.translate("出错了,请稍后再试"));
            }
        } catch (Exception e) {
            GlobalToast.showToast(ChineseUtils.translate("出错了,请稍后再试"));
            return;
        }
    }

    /**
     * Result code 111 is passed on to this screen's caller and the screen closes. Every result is
     * also forwarded to the share SDK so its callbacks can fire.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 111) {
            setResult(111);
            AppTaocanActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            AppTaocanActivity.this.finish();
        }

        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myWebHandler != null) {
            // Passing null removes every pending message and Runnable, including the one-second
            // clock loop and undelivered network replies.
            myWebHandler.removeCallbacksAndMessages(null);
        }
        if (dialogshare != null) {
            // A sheet still showing at destroy is dismissed so its window is not left attached to
            // a dead activity.
            if (dialogshare.isShowing()) {
                dialogshare.dismiss();
            }
            dialogshare = null;
        }
    }



    /**
     * Share SDK callbacks only show toasts. onResult tells a WeChat favourite apart from a share
     * by the enum constant's name.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);

            if (platform.name().equals("WEIXIN_FAVORITE")) {
                GlobalToast.showToastShort(platform + " 收藏成功啦");
            } else {
                GlobalToast.showToastShort( platform + " 分享成功啦");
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
}
