/*
 * Shows the screen after an order is paid and runs the follow-up steps for that order. onCreate
 * fills the recommendation grid from cached home data, then requests the page data. Its parsed
 * result fills the price, barter and ad sections before a lottery-config request runs; only that
 * reply's handling calls setLayoutData, which picks the lucky-bag layout or the activation
 * dialogs. Activation is a chain: sendActive, then a status query re-sent every 5000 ms until a
 * final or failure status arrives. Every network reply comes back through myHandler on the main
 * thread, keyed by the request code given to NetNewThread.
 */
package com.midazo.gamesstore.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.MyView.CartRecommendAdapter;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.CustomDialog;
import com.midazo.MyView.PaySuccessBarterAdapter;
import com.midazo.MyView.Utils;
import com.midazo.MyView.dialog.silenceactivate.SilenceActivateFailDialog;
import com.midazo.MyView.dialog.silenceactivate.SilenceActivateProgressDialog;
import com.midazo.MyView.dialog.silenceactivate.SilenceActivateSelectDialog;
import com.midazo.MyView.dialog.silenceactivate.SilenceActivateSpecialDialog;
import com.midazo.MyView.dialog.silenceactivate.SilenceActivateSucceedMultipleDialog;
import com.midazo.MyView.dialog.silenceactivate.SilenceActivateWarnDialog;
import com.midazo.MyView.loadDialogUtils;
import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.HomeDataHolder;
import com.midazo.gamesstore.Data.HomeRecommendItemData;
import com.midazo.gamesstore.Data.LotteryConfigData;
import com.midazo.gamesstore.Data.LuckyDrawData;
import com.midazo.gamesstore.Data.PaySuccessPageData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.newuserwel.NewUserADData;
import com.midazo.gamesstore.Data.silenceactive.ActiveQueryResultData;
import com.midazo.gamesstore.Data.silenceactive.ActiveResultData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ActivityPaySuccessBinding;
import com.midazo.gamesstore.fhfd.FdExchangeActivity;
import com.midazo.gamesstore.home.newuser.NewUserWelComeActivity;
import com.midazo.gamesstore.home.steambind.AppSteamBindActivity;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.galranix.chinese.ChineseUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * State shared across the callbacks lives in fields: the order id from the intent, the parsed page
 * data, the recommendation paging cursor, the barter selection, and the activation key and class
 * id read later by the polling code.
 */
public class PaySuccessActivity extends AppCompatActivity {

    /**
     * Extra key the caller sets with the order id. It is read once in onCreate and then passed to
     * every request and to each order-detail and refund screen opened from here.
     */
    public static final String INTENT_EXTRA_ORDER_ID = "INTENT_EXTRA_ORDER_ID";

    /**
     * Recommendations are shown six at a time from the cached list; loadRecommend computes each
     * page's slice from this size.
     */
    private static final int RECOMMEND_PAGE_SIZE = 6;
    /**
     * Passed as the total page count to setPage on every load. The actual stop condition for
     * loading more is the list-size check in the scroll listener.
     */
    private static final int RECOMMEND_MAX_PAGE = 999;

    private ActivityPaySuccessBinding mBinding;
    private String mOrderId;
    private CartRecommendAdapter mRecommendAdapter;
    /**
     * Starts empty and is replaced in onCreate by the cached home-data list when one exists. The
     * item click handler indexes into this same list, so it must stay in step with what the
     * adapter was given.
     */
    private List<HomeRecommendItemData> mRecommendData = new ArrayList<>();
    /**
     * 1-based page cursor advanced by loadRecommend; page N covers indices (N-1)*6 up to, but not
     * including, N*6.
     */
    private int mRecommendPage = 1;
    /**
     * Set only by praseData once a reply carries data. loadData and setLayoutData read it and
     * assume it is already set.
     */
    private PaySuccessPageData mData;
    private PaySuccessBarterAdapter mBarterAdapter;
    /**
     * Replaced as a whole by the barter adapter's selection callback; the buy button reads it to
     * build the id list.
     */
    private List<PaySuccessPageData.Barter> mSelectedBarterItems = new ArrayList<>();

    /**
     * Created the first time an activation request starts, and kept while it is still showing so
     * repeated replies do not stack dialogs. initQueryData updates or dismisses it.
     */
    private SilenceActivateProgressDialog activateProgressDialog;
    /**
     * Key returned by the activation request. Every delayed poll in initQueryData reads this field
     * when it fires, so a newer key replaces the one being polled.
     */
    private String activeAuthkey = "";
    /**
     * Copied from the page data in setLayoutData and read afterwards by both activation result
     * handlers to choose which dialog variant to show; it stays empty until setLayoutData runs.
     */
    private String classid = "";//0是Steam，1是UBi
    private static final int EXCHANGE_ACTIVITY = 10001;

    /**
     * Loading dialog opened by sendActive and closed as the first step in praseActiveJson.
     */
    private Dialog loadingDialog;

    /**
     * Created with the no-argument Handler constructor while the activity is built on the main
     * thread, so replies are handled there. Each case's what value is the code passed to the
     * matching NetNewThread setter in this class, and the payload is the raw reply stored under
     * the key json.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(@NonNull Message msg) {
            // Replies can arrive after the user leaves the screen. Dropping them here keeps the
            // parsers from touching views or starting screens from a closing activity.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case 0: {
                    String strGetInfo = msg.getData().getString("json");
                    break;
                }
                case 66: {
                    //获取数据
                    String strGetInfo = msg.getData().getString("json");
                    praseData(strGetInfo);
                    break;
                }
                case 136: {
                    //获取抽奖配置
                    String strGetInfo = msg.getData().getString("json");
                    praseLotteryData(strGetInfo);
                    break;
                }

                case 114: {
                    //获取新用户弹窗广告
                    String strGetInfo = msg.getData().getString("json");
                    praseNewUserAd(strGetInfo);
                    break;
                }


                case 109: {
                    //静默发送激活返回
                    String strGetInfo = msg.getData().getString("json");
                    praseActiveJson(strGetInfo);
                    break;
                }

                case 110: {
                    //查询静默激活是否成功
                    String strGetInfo = msg.getData().getString("json");
                    praseActiveQueryJson(strGetInfo);
                    break;
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Order matters here: the cached recommendation list must be assigned before initView, because
     * initView loads the first two recommendation pages from it. The page-data and new-user-ad
     * requests then run in parallel, and their replies may arrive in either order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPaySuccessBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        StatusBarUtil.setStatusBarColor(this, R.color.white);

        Intent intent = getIntent();
        // getStringExtra returns null when the caller omitted the extra; the value is still passed
        // along to the requests unchanged.
        mOrderId = intent.getStringExtra(INTENT_EXTRA_ORDER_ID);

        if(HomeDataHolder.getInstance().getmHomeJsonData() != null
                && HomeDataHolder.getInstance().getmHomeJsonData().getJrzdmCart() != null){
            mRecommendData = HomeDataHolder.getInstance().getmHomeJsonData().getJrzdmCart();
        }

        initView();
        getData();
        getNewUserAd();

        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view","支付成功页","","");
    }

    /**
     * Fires the page-data request tagged 66, whose reply goes to praseData through myHandler. The
     * token is read directly, so user info must already be loaded in DataHelper.
     */
    private void getData() {
        NetNewThread httpClient = new NetNewThread(myHandler);
        httpClient.SetParamPaySucceedData(66, DataHelper.getInstance().getUserinfo().getToken(), mOrderId);
        httpClient.start();
    }

    /**
     * Parses the reply as an ApiResult wrapping PaySuccessPageData. A reply that fails to parse or
     * has no data shows the network-error toast and leaves the page unfilled. Otherwise the data
     * is stored, the lottery web page may open on top, and loadData fills the sections. Exceptions
     * thrown later, including from loadData, are caught by the outer block.
     */
    private void praseData(String strGetInfo) {

        if (strGetInfo == null || strGetInfo.isEmpty()) {
            return;
        }
        try {
            Type type = new TypeToken<ApiResult<PaySuccessPageData>>() {
            }.getType();
            Gson gson = new Gson();
            ApiResult<PaySuccessPageData> result = null;
            try {
                // A JsonParseException is only logged here and leaves result null, so the check
                // below turns it into the error toast.
                result = gson.fromJson(strGetInfo, type);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            if (result == null || result.getData() == null) {
                GlobalToast.networkErrorToast();
                return;
            }
            mData = result.getData();
            if(isFinishing() || isDestroyed()){
                return;
            }
            //抽奖
            if(mData!=null) {
                // The lottery page opens only when isshow is exactly 1 and count is above zero;
                // for example, isshow 1 with count 0 opens nothing. This screen keeps loading
                // underneath, since loadData still runs after startActivity.
                if (mData.getLottery() != null) {
                    if (mData.getLottery().getIsshow() == 1) {
                        if(mData.getLottery().getCount()>0) {
                            String webUrl = Util.GetExternUrl(mData.getLottery().getUrl(), DataHelper.getInstance().getUserinfo().getToken());
                            Intent intent1 = new Intent(PaySuccessActivity.this, WebActivity_QQ.class);
                            intent1.putExtra("json", webUrl);
                            startActivity(intent1);
                        }
                    }
                }
            }

            //订单数据默认展示
            loadData();

        } catch (Exception e) {

        }
    }

    /**
     * Fills the sections that need only the page data, then calls getLotteryConfig last, so the
     * lottery reply and setLayoutData's dialogs always come after the page is drawn. It needs
     * mData and its info part to be set; if info is missing the call throws and praseData's catch
     * ends the work.
     */
    private void loadData() {

        if (isFinishing()) {
            return;
        }

        // The price string goes into the rmb_symbol_format resource as it is, with no rounding or
        // parsing here.
        mBinding.tvPrice.setText(getString(R.string.rmb_symbol_format, mData.getInfo().getPrice()));

        // The animated badge is hidden only when isactivityzt is 0; any other value shows it.
        if (mData.getIsactivityzt() == 0) {
            mBinding.ivBawangcan.setVisibility(View.GONE);
        } else {
            mBinding.ivBawangcan.setVisibility(View.VISIBLE);
        }

        PaySuccessPageData.Barter[] barters = mData.getBarters();
        // The barter divider and list are only ever made visible here, never hidden. With no
        // barters they keep the visibility the layout gives them.
        if (barters != null && barters.length > 0) {
            mBinding.tvDividerBarter.setVisibility(View.VISIBLE);
            mBinding.rlBarter.setVisibility(View.VISIBLE);
            mBarterAdapter.setData(barters);
        }

        PaySuccessPageData.Ad[] ads = mData.getAds();
        // One dp in pixels, used to scale the 8 dp bottom margin and the 10 dp corner radius of
        // each ad image.
        final int dp1 = Utils.dp2px(this, 1.0f);
        if (ads != null && ads.length > 0) {
            for (int i = 0; i < ads.length; i++) {
                PaySuccessPageData.Ad ad = ads[i];
                CornerImageView civ = new CornerImageView(this);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.bottomMargin = dp1 * 8;
                civ.setLayoutParams(lp);
                // Captured for the click statistics, which report the ad's 1-based position; the
                // third ad reports 3.
                final int index = i;
                civ.setCorners(dp1 * 10);
                civ.setOnClickListener(view -> {
                    CommonFunction.recommendClickJumpEx(this, ad.getType(), ad.getUrl());
                    CommonFunction.sendStatisticsInfo(null, 1, "支付成功页", "支付成功页广告", "" + (index + 1), "", 0);
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","支付成功页广告");
                });
                mBinding.llAd.addView(civ);
                // The image loads asynchronously into a target built by NinePatchUtils, with
                // error_9patch as the fallback drawable.
                Glide.with(this).load(ad.getImg()).into(
                        NinePatchUtils.buildGlideTarget(civ, R.drawable.error_9patch, Float.MAX_VALUE)
                );
            }
        }

        //获取抽奖配置
        getLotteryConfig();
    }

    /**
     * Chooses the final layout from mData and opens at most one activation-related dialog. A
     * turntable entry switches to the lucky-bag result view with its two buttons. Otherwise the
     * normal view is shown and classid selects the dialog. For "1", the isubi flag and the Steam
     * binding decide between a select dialog and a bind prompt. For "0", the item count and the
     * Steam binding decide it. Any other classid, or an empty active list, shows no dialog.
     */
    private void setLayoutData(){
        //有数据，判断不同的展示规则
        if(mData != null){
            if(mData.getTurntable()!=null){
                mBinding.clFdPayResult.setVisibility(View.VISIBLE);
                mBinding.clPayNormal.setVisibility(View.GONE);

                // Commodity is optional. Without it the lucky-bag card keeps its layout defaults,
                // while both buttons are still wired.
                if(mData.getTurntable().getCommodity()!=null){
                    Glide.with(this).load(mData.getTurntable().getCommodity().getImg()).into(mBinding.civFd);
                    mBinding.tvFdGameName.setText(ChineseUtils.translate(mData.getTurntable().getCommodity().getName()));
                    mBinding.tvFdPrice.setText(mData.getTurntable().getCommodity().getPrice());
                }

                // Both buttons finish this screen after starting the next one, so back navigation
                // skips the payment result. The order id here comes from the turntable entry, not
                // from the intent.
                mBinding.tvFdActive.setOnClickListener(v -> {
                    //跳转到订单详情，携带订单id
                    Intent intent = new Intent(PaySuccessActivity.this, OrderDetailActivity.class);
                    intent.putExtra("orderid",mData.getTurntable().getOrderid());
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                    finish();
                });

                mBinding.tvFdExchange.setOnClickListener(v -> {
                    //跳转福袋兑换页
                    Intent intent = new Intent(PaySuccessActivity.this, FdExchangeActivity.class);
                    intent.putExtra("id",mData.getTurntable().getFid());
                    intent.putExtra("type","0");//普通支付结果页0，福袋中支付结果页1
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                    finish();
                });


            }else{
                mBinding.clFdPayResult.setVisibility(View.GONE);
                mBinding.clPayNormal.setVisibility(View.VISIBLE);

                // Recorded before any dialog opens, because the activation result handlers run
                // later and need it to pick their dialog variant.
                classid = mData.getClassid();
                if("1".equals(mData.getClassid())){
                    //判断是否是UBI的数据
                    if(mData.getIsubi() == 1){

                        // With isubi 1, the select dialog shows the UB account and the ub active
                        // list's name. Its activate button opens that entry's active URL, with the
                        // token appended, in AppWebActivity instead of calling sendActive, so the
                        // polling chain never starts on this path.
                        if(mData.getUbactivelist()!=null){
                            String name = mData.getUbactivelist().getName();
                            String account = mData.getUbiaccount();
                            SilenceActivateSelectDialog activeSelectDialog = new SilenceActivateSelectDialog(this,1,"","查看订单","直接激活" ,account,name,mData.getActivelist(),1);
                            activeSelectDialog.setClickListener(new SilenceActivateSelectDialog.ClickListener() {
                                @Override
                                public void clickDetail() {
                                    Intent intent = new Intent(PaySuccessActivity.this, OrderDetailActivity.class);
                                    intent.putExtra("orderid",mOrderId);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                                    finish();
                                }

                                @Override
                                public void clickActive(String authString) {
                                    String webUrl = Util.GetExternUrl(mData.getUbactivelist().getActiveurl(), DataHelper.getInstance(PaySuccessActivity.this).getUserinfo().getToken());
                                    Intent intent2 = new Intent();
                                    intent2.putExtra("json", webUrl);
                                    intent2.setClass(PaySuccessActivity.this, AppWebActivity.class);
                                    startActivity(intent2);
                                    overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                                }
                            });
                            activeSelectDialog.show();
                        }
                    }else{
                        // On this path a select dialog appears only when the active list holds
                        // exactly one item. With a bound account and two or more items, no dialog
                        // opens.
                        if(mData.getActivelist()!=null&&mData.getActivelist().size()>0){
                            //判断是否有绑定Steam
                            if (mData.getSteamaccount() != null && !mData.getSteamaccount().isEmpty()) {
                                if(mData.getActivelist()!=null&&mData.getActivelist().size()==1){

                                    String name = mData.getActivelist().get(0).getName();
                                    String account = mData.getSteamaccount();
                                    SilenceActivateSelectDialog activeSelectDialog = new SilenceActivateSelectDialog(this,1,"","查看订单","直接激活" ,account,name,mData.getActivelist(),0);
                                    activeSelectDialog.setClickListener(new SilenceActivateSelectDialog.ClickListener() {
                                        @Override
                                        public void clickDetail() {
                                            Intent intent = new Intent(PaySuccessActivity.this, OrderDetailActivity.class);
                                            intent.putExtra("orderid",mOrderId);
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                                            finish();
                                        }

                                        @Override
                                        public void clickActive(String authString) {
                                            // A null or empty auth string from the dialog is
                                            // ignored, so no request and no loading dialog start.
                                            if(authString!=null&&!authString.isEmpty()){
                                                sendActive(authString);
                                            }
                                        }
                                    });
                                    activeSelectDialog.show();
                                }
                            }else{
                                //未绑定Steam，需要重新登录Steam
                                SilenceActivateSpecialDialog warnDialog = new SilenceActivateSpecialDialog(this,"Steam账号登录失败，请重新登录","登录Steam");
                                // The bind screen is opened for result with request code 1001;
                                // onActivityResult shows a toast on result 112 and re-shows this
                                // same prompt on result 113. Cancel does nothing and leaves the
                                // normal page visible.
                                warnDialog.setClickListener(new SilenceActivateSpecialDialog.ClickListener() {
                                    @Override
                                    public void clickCheck() {
                                        //这里需要登录Steam
                                        Intent intent = new Intent();
                                        intent.putExtra("opentype",1);
                                        intent.putExtra("isRemoveAccount",false);
                                        intent.setClass(PaySuccessActivity.this, AppSteamBindActivity.class);
                                        startActivityForResult(intent,1001);
                                    }

                                    @Override
                                    public void clickCancel() {

                                    }
                                });
                                warnDialog.show();
                            }
                        }
                    }
                }else if("0".equals(mData.getClassid())){
                    if(mData.getActivelist()!=null&&mData.getActivelist().size()>0){

                        //如果有绑定Steam
                        if (mData.getSteamaccount() != null && !mData.getSteamaccount().isEmpty()) {
                            if(mData.getActivelist()!=null){

                                String message = "";
                                String name = "";
                                String account = mData.getSteamaccount();
                                // viewType 1 shows a single named game, and 2 shows the list with
                                // a prompt message. dialogType stays 0 on this path, while the
                                // isubi path passes 1.
                                int viewType = 1;//defalut
                                int dialogType = 0;
                                // Example: one item gives viewType 1 and that item's name; three
                                // items give viewType 2, an empty name and the prompt message.
                                if(mData.getActivelist().size()==1){
                                    viewType = 1;
                                    name = mData.getActivelist().get(0).getName();
                                }else if(mData.getActivelist().size()>1){
                                    viewType = 2;
                                    message = "是否将以下游戏自动激活到您的STEAM账户";

                                }
                                SilenceActivateSelectDialog activeSelectDialog = new SilenceActivateSelectDialog(this,viewType,message,"查看订单","直接激活" ,account,name,mData.getActivelist(),dialogType);
                                activeSelectDialog.setClickListener(new SilenceActivateSelectDialog.ClickListener() {
                                    @Override
                                    public void clickDetail() {
                                        Intent intent = new Intent(PaySuccessActivity.this, OrderDetailActivity.class);
                                        intent.putExtra("orderid",mOrderId);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                                        finish();
                                    }

                                    @Override
                                    public void clickActive(String authString) {
                                        if(authString!=null&&!authString.isEmpty()){
                                            sendActive(authString);
                                        }
                                    }
                                });
                                activeSelectDialog.show();
                            }
                        }else {
                            //未绑定Steam，提示登录Steam
                            SilenceActivateWarnDialog warnDialog = new SilenceActivateWarnDialog(this, "您未登录Steam账号，登录Steam账号后支持直接激活入库。是否立即登录Steam?", "查看CDkey","登录Steam");
                            // Unlike the class 1 prompt, this one offers two actions: viewing the
                            // order, which closes this screen, and binding Steam for result 1001.
                            warnDialog.setClickListener(new SilenceActivateWarnDialog.ClickListener() {
                                @Override
                                public void clickDetail() {
                                    Intent intent = new Intent(PaySuccessActivity.this, OrderDetailActivity.class);
                                    intent.putExtra("orderid",mOrderId);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                                    finish();
                                }

                                @Override
                                public void clickActive() {
                                    Intent intent = new Intent();
                                    intent.putExtra("opentype",1);
                                    intent.putExtra("isRemoveAccount",false);
                                    intent.setClass(PaySuccessActivity.this, AppSteamBindActivity.class);
                                    startActivityForResult(intent,1001);
                                }
                            });
                            warnDialog.show();
                        }


                    }

                }
            }
        }
    }

    /**
     * Wires every static control and sets up both recycler lists before any data arrives; controls
     * that depend on the reply are filled later by loadData and setLayoutData. It ends by showing
     * the first two recommendation pages from the cached list.
     */
    private void initView() {
        mBinding.ivBack.setOnClickListener(v -> finish());


        // Uses the values cached in DataHelper. praseNewUserAd repeats this block once the fresh
        // reply arrives, so the banner can change after launch.
        if (DataHelper.getInstance().getNewUserAdOpen() == 1) {
            mBinding.ivNewuser.setVisibility(View.VISIBLE);
            String url = DataHelper.getInstance().getNewUser_globalAdv();
            Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(mBinding.ivNewuser);
            mBinding.ivNewuser.setOnClickListener(v -> {
                Intent intent = new Intent(PaySuccessActivity.this, NewUserWelComeActivity.class);
                startActivity(intent);
            });
        } else {
            mBinding.ivNewuser.setVisibility(View.GONE);
        }

        // The statistics call runs after finish(), which only marks the activity for closing, so
        // the call still executes.
        mBinding.tvBackToHomepage.setOnClickListener(v -> {
            startActivity(new Intent(this, Main_FA.class));
            finish();
            CommonFunction.sendStatisticsInfo(null, 1, "支付成功页", "返回首页", "", "", 0);

        });
        mBinding.tvCheckOrder.setOnClickListener(v -> {
            Intent intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtra("orderid", mOrderId);
            intent.putExtra("open", 1);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
            CommonFunction.sendStatisticsInfo(null, 1, "支付成功页", "查看订单", "", "", 0);
            finish();
        });

        // AnimatedImageDrawable exists from API 28, so the GIF is set and started only there. On
        // older versions this code does not touch the image view's content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mBinding.ivBawangcan.setImageResource(R.drawable.gif_bawangcan);
            Drawable drawable = mBinding.ivBawangcan.getDrawable();
            if (drawable instanceof AnimatedImageDrawable) {
                AnimatedImageDrawable animatable = (AnimatedImageDrawable) drawable;
                animatable.start();
            }
        }
        mBinding.ivBawangcan.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("select", 0);
            intent.setClass(this, MyOrderActivity.class);
            startActivity(intent);
        });

        mBarterAdapter = new PaySuccessBarterAdapter();
        // Recomputes the total from the whole selection each time. For example, prices "9.995" and
        // "1" sum to 10.995 and display as 11.00 after HALF_UP rounding to two places. A
        // non-numeric price stops the sum at that item, and the partial total is shown.
        mBarterAdapter.setOnItemSelectedListener(items -> {
            BigDecimal totalValues = BigDecimal.ZERO;
            try {
                for (PaySuccessPageData.Barter item : items) {
                    totalValues = totalValues.add(new BigDecimal(item.getPrice()));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            mBinding.tvBarterPrice.setText(getString(R.string.rmb_symbol_format, totalValues.setScale(2, RoundingMode.HALF_UP).toString()));
            mSelectedBarterItems = items;
        });
        mBinding.rvBarter.setAdapter(mBarterAdapter);

        mBinding.rvBarter.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Every item except the first gets a 12 dp left offset, giving gaps between items
            // without a leading gap.
            private final int dp12 = Utils.dp2px(PaySuccessActivity.this, 12);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int i = parent.getChildAdapterPosition(view);
                if (i != 0) {
                    outRect.left = dp12;
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mBinding.rvBarter.setLayoutManager(layoutManager);

        // Builds a comma-joined id list; for example, ids 12 and 34 become "12,34". Removing the
        // trailing comma is only reached with at least one item, because the empty case shows a
        // toast instead.
        mBinding.tvBarterBuyNow.setOnClickListener(v -> {
            if (mSelectedBarterItems != null && !mSelectedBarterItems.isEmpty()) {
                StringBuilder ids = new StringBuilder();
                for (PaySuccessPageData.Barter item : mSelectedBarterItems) {
                    ids.append(item.getId()).append(',');
                }
                ids.deleteCharAt(ids.length() - 1);
                String buyUrl = Util.getBuyTempForSale(ids.toString(), DataHelper.getInstance().getUserinfo().getToken());
                Intent intent = new Intent(this, BuynowActivity.class);
                intent.putExtra("url", buyUrl);
                intent.putExtra("isBarter", true);
                startActivity(intent);
            } else {
                GlobalToast.showToast("请选择需要换购的商品");
            }
        });

        // 初始化推荐列表
        initRecommend();
        // Loads page 1 and then page 2 at once, so up to twelve items show at start. With five
        // cached items, page 2 computes an empty slice and appends nothing.
        loadRecommend(false);
        loadRecommend(true);

    }

    /**
     * Configures the recommendation grid: an adapter with click handling, column gutters, and a
     * two-column GridLayoutManager. Nested scrolling is off, so the grid does not scroll by
     * itself; a scroll listener on the outer scroll view loads the next page instead.
     */
    private void initRecommend() {
        mRecommendAdapter = new CartRecommendAdapter(this);
        mRecommendAdapter.setRecItemClick(new RecyclerItemCallback<HomeRecommendItemData, CartRecommendAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, HomeRecommendItemData model, int tag, CartRecommendAdapter.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // The click position is looked up in the full cached list. This lines up with the
                // adapter because pages are appended in order starting at index 0.
                if (mRecommendData != null && position < mRecommendData.size()) {
                    HomeRecommendItemData recModel = mRecommendData.get(position);
                    CommonFunction.recommendClickJump(PaySuccessActivity.this, recModel);
                    CommonFunction.sendStatisticsInfo(null, 1, "支付成功", "今日值得买", "", "", 0);
                }
            }
        });
        mBinding.rvRecommend.setAdapter(mRecommendAdapter);

        mBinding.rvRecommend.addItemDecoration(new RecyclerView.ItemDecoration() {

            private final int span = Utils.dp2px(PaySuccessActivity.this, 5);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The cast holds because the manager set below is a GridLayoutManager. Span index
                // 0 is the left column and gets 5 dp on its right; the right column gets 5 dp on
                // its left, leaving a 10 dp gutter and no outer padding.
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int position = params.getSpanIndex();
                int verticalSpan = span;
                if (position == 0) {
                    outRect.right = verticalSpan;
                } else {
                    outRect.left = verticalSpan;
                }
            }
        });

        mBinding.rvRecommend.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rvRecommend.setHasFixedSize(true);
        mBinding.rvRecommend.setNestedScrollingEnabled(false);
        mBinding.rvRecommend.useDefLoadMoreView();

        // Load-more trigger zone, 200 dp above the bottom of the scrollable range.
        final int threshold = Utils.dp2px(this, 200);
        mBinding.svBody.setScrollViewListener((scrollView, l, t, i2, i3) -> {
            // height is the scroll range. For example, 3000 px of content in a 1000 px view gives
            // 2000, and with a 600 px threshold the next page loads once t reaches 1400. When the
            // range is not above the threshold, only reaching the exact bottom triggers a load.
            final int height = scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight();
            if ((height > threshold && t >= height - threshold) || t == height) {
                // Loads more only while the current pages are completely filled. With 10 items,
                // page 1 passes (6 <= 10) but page 2 stops (12 > 10). The listener fires on many
                // scroll steps, and each one that passes the checks advances a page.
                if (mRecommendData != null && mRecommendPage * RECOMMEND_PAGE_SIZE <= mRecommendData.size()) {
                    loadRecommend(true);
                }
            }
        });
    }

    /**
     * Requests the new-user ad config tagged 114; praseNewUserAd uses the reply to update
     * DataHelper and the banner.
     */
    private void getNewUserAd() {
        NetNewThread httpClient = new NetNewThread(myHandler);
        httpClient.SetParamNewUserAd(114, DataHelper.getInstance().getUserinfo().getToken());
        httpClient.start();
    }

    /**
     * Accepts two reply shapes, chosen by DataHelper's web-api flag. With the flag at 1, the reply
     * is a wrapper whose data object is read only when code is 200; otherwise the whole body is
     * the ad data. The parsed values are written back to DataHelper, then the banner here is
     * refreshed the same way initView does it.
     */
    private void praseNewUserAd(String response) {
        if (response == null || response.isEmpty()) {
            return;
        }

        try {
            Gson gson = new Gson();
            JSONObject jsonObject;
            // Starts as a fresh instance. When the wrapped reply has another code or fails to
            // parse, the setters below still run with this instance's values.
            NewUserADData c = new NewUserADData();
            if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
                try {
                    jsonObject = new JSONObject(response);
                    int code = 0;
                    if (jsonObject.has("code")) {
                        code = jsonObject.getInt("code");

                    }
                    if (code == 200 && jsonObject.has("data")) {
                        String data = jsonObject.getJSONObject("data").toString();
                        if (data != null) {
                            c = gson.fromJson(data, NewUserADData.class);
                        }
                    }
                } catch (Exception e) {

                }
            } else {
                c = gson.fromJson(response, NewUserADData.class);

            }
            if (c != null) {
                DataHelper.getInstance().setNewUserAdOpen(c.getIsshow());
                DataHelper.getInstance().setNewOrOldUse(c.getIsold());

                // The banner URLs and the visibility refresh run only when the reply carries
                // tjdata; otherwise only the open flag and the old-user flag are stored.
                if (c.getTjdata() != null) {
                    DataHelper.getInstance().setNewUser_homeAdv(c.getTjdata().getIndexAdv());
                    DataHelper.getInstance().setNewUser_detailAdv(c.getTjdata().getDetailAdv());
                    DataHelper.getInstance().setNewUser_globalAdv(c.getTjdata().getGlobalAdv());


                    if (DataHelper.getInstance().getNewUserAdOpen() == 1) {
                        mBinding.ivNewuser.setVisibility(View.VISIBLE);
                        String url = DataHelper.getInstance().getNewUser_globalAdv();
                        Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(mBinding.ivNewuser);
                        mBinding.ivNewuser.setOnClickListener(v -> {
                            Intent intent = new Intent(PaySuccessActivity.this, NewUserWelComeActivity.class);
                            startActivity(intent);
                        });
                    } else {
                        mBinding.ivNewuser.setVisibility(View.GONE);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies one six-item slice of mRecommendData into the adapter, replacing its content for page
     * 1 and appending for later pages. endIndex is clamped to the list size: with 10 items, page 1
     * takes indices 0 to 5 and page 2 takes 6 to 9. If the slice start is already past the end,
     * the clamp gives an end below the start and the loop adds nothing.
     */
    private void loadRecommend(boolean loadMore) {
        if (loadMore) {
            mRecommendPage++;
        } else {
            mRecommendPage = 1;
        }

        int startIndex = (mRecommendPage - 1) * RECOMMEND_PAGE_SIZE;
        List<HomeRecommendItemData> data = new ArrayList<>();

        if (mRecommendData == null) return;

        int endIndex = startIndex + (mRecommendPage * RECOMMEND_PAGE_SIZE > mRecommendData.size() ? (mRecommendData.size() - (mRecommendPage - 1) * RECOMMEND_PAGE_SIZE) : RECOMMEND_PAGE_SIZE);

        for (int i = startIndex; i < endIndex; i++) {
            data.add(mRecommendData.get(i));
        }
        if (mRecommendPage > 1) {
            mRecommendAdapter.addData(data);
        } else {
            mRecommendAdapter.setData(data);
        }
        // Passes the current page to the recycler together with the fixed ceiling, then refreshes
        // the whole adapter.
        mBinding.rvRecommend.setPage(mRecommendPage, RECOMMEND_MAX_PAGE);
        mRecommendAdapter.notifyDataSetChanged();
    }

    /**
     * Parses a LuckyDrawData reply and opens the lottery web page when status is 1 and the
     * lottery's isshow is anything other than 0; parse errors are dropped. This rule differs from
     * praseData, which also requires a positive count.
     */
    private void parseJson(String strGetInfo) {

        if (strGetInfo == null || "".equals(strGetInfo)) {
            return;
        }

        try {
            Gson gson = new Gson();
            LuckyDrawData c = gson.fromJson(strGetInfo, LuckyDrawData.class);
            if (c != null && c.getStatus() == 1) {

                //抽奖
                if (c.getLottery() != null && c.getLottery().getIsshow() != 0) {
                    String webUrl = Util.GetExternUrl(c.getLottery().getUrl(), DataHelper.getInstance().getUserinfo().getToken());
                    Intent intent = new Intent(PaySuccessActivity.this, WebActivity_QQ.class);
                    intent.putExtra("json", webUrl);
                    startActivity(intent);
                }

            }

        } catch (Exception e) {

        }
    }

    /**
     * Starts the activation request tagged 109 with the auth string chosen in the select dialog,
     * then opens the loading dialog that praseActiveJson closes. The reply is handled on the main
     * thread only after this method returns, so the dialog already exists when it is closed.
     */
    private void sendActive(String authString) {

        //发送激活
        NetNewThread httpClient = new NetNewThread(myHandler);
        httpClient.SetParamSilenceActive(109, authString, DataHelper.getInstance().getUserinfo().getToken());
        httpClient.start();
        //打开loading框
        loadingDialog = loadDialogUtils.createLoadingDialog(this, ChineseUtils.translate("请求中..."));
    }

    /**
     * Closes the loading dialog before any check, so an empty or unparsable reply still clears it.
     * Only a parsed reply continues to initActiveData.
     */
    private void praseActiveJson(String response) {
        loadDialogUtils.closeDialog(loadingDialog);
        if (response == null || response.isEmpty()) {
            return;
        }
        try {
            Gson gson = new Gson();
            ActiveResultData data = gson.fromJson(response, ActiveResultData.class);
            if (data != null) {
                initActiveData(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Branches on the activation reply status. Status 1 with an auth key starts the polling chain
     * and the progress dialog. Status 2 or 3 opens a failure dialog whose buttons depend on
     * classid. Status 0 shows the message as a toast. Other statuses, and status 1 without a key,
     * do nothing.
     */
    private void initActiveData(ActiveResultData data){
        if(data.getStatus()==1){
            //激活成功后：根据返回的凭证去获取是否激活成功
            if(data.getData()!=null&&data.getData().getAuthkey()!=null&&!data.getData().getAuthkey().isEmpty()){
                //记录当前请求的激活ID
                activeAuthkey = data.getData().getAuthkey();
                //发送查询
                sendActiveQuery(activeAuthkey);
                //先过场一下
                if(activateProgressDialog==null || !activateProgressDialog.isShowing()){
                    // The first query has already been sent above, so the progress dialog appears
                    // after it. A dialog still showing from an earlier round is kept.
                    activateProgressDialog = new SilenceActivateProgressDialog(this);
                    activateProgressDialog.show();
                }
            }
        }else if(data.getStatus()==2 || data.getStatus()==3){
            //激活失败，弹框说失败，并显示string原因
            if("0".equals(classid)){
                // For class 0, the positive action reopens the Steam bind screen and the negative
                // action does nothing. For class 1 below, the negative action opens the refund
                // screen for result 333. Any other classid shows no dialog.
                SilenceActivateFailDialog failDialog = new SilenceActivateFailDialog(this,1,2,"激活失败",data.getMsg(),"取消","重新登录");
                failDialog.setClickListener(new SilenceActivateFailDialog.ClickListener() {
                    @Override
                    public void clickCheck() {
                        Intent intent = new Intent();
                        intent.putExtra("opentype",1);
                        intent.putExtra("isRemoveAccount",false);
                        intent.setClass(PaySuccessActivity.this, AppSteamBindActivity.class);
                        startActivityForResult(intent,1001);
                    }

                    @Override
                    public void clickNegative(int type) {

                    }

                });
                failDialog.show();
            }else if("1".equals(classid)){
                SilenceActivateFailDialog failDialog = new SilenceActivateFailDialog(this,1,1,"激活失败",data.getMsg(),"重新登录","申请退款");
                failDialog.setClickListener(new SilenceActivateFailDialog.ClickListener() {
                    @Override
                    public void clickCheck() {
                        //重新登录
                        Intent intent = new Intent();
                        intent.putExtra("opentype",1);
                        intent.putExtra("isRemoveAccount",false);
                        intent.setClass(PaySuccessActivity.this, AppSteamBindActivity.class);
                        startActivityForResult(intent,1001);
                    }

                    @Override
                    public void clickNegative(int type) {
                        //申请退款
                        Intent intent = new Intent(PaySuccessActivity.this, RefundActivity.class);
                        intent.putExtra("orderid",mOrderId);
                        // Request code 333 lets onActivityResult move on to the refund detail
                        // screen when the refund screen returns 222.
                        startActivityForResult(intent,333);
                        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                    }
                });
                failDialog.show();
            }
        }else{
            if(data.getStatus()==0){
                if(data.getMsg()!=null){
                    GlobalToast.showToast(data.getMsg());
                }
            }
        }
    }

    /**
     * Sends one status query tagged 110 for the given key. The reply reaches initQueryData, which
     * may schedule the next query.
     */
    private void sendActiveQuery(String authString){
        NetNewThread httpClient = new NetNewThread(myHandler);
        httpClient.SetParamSilenceActiveQuery(110, authString, DataHelper.getInstance().getUserinfo().getToken());
        httpClient.start();
    }

    /**
     * An empty reply, or one that fails to parse, ends the polling, since only initQueryData
     * schedules a further query.
     */
    private void praseActiveQueryJson(String response){
        if (response == null || response.isEmpty()) {
            return;
        }
        try {
            Gson gson = new Gson();
            ActiveQueryResultData data = gson.fromJson(response, ActiveQueryResultData.class);
            if (data != null) {
                initQueryData(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts on one query reply. Status 0 and 2 end the chain: 0 closes the progress dialog and
     * shows a toast, and 2 closes it and shows the outcome. Status 1 updates the progress text and
     * schedules the same query again after 5000 ms; every other value, including 3 to 6, also
     * schedules it. Each delay posts to a new main-looper Handler and reads activeAuthkey when it
     * fires.
     */
    private void initQueryData(ActiveQueryResultData data){
        switch (data.getStatus()){
            case 0://操作失败-msg
                //Toast提示
                if(activateProgressDialog != null){
                    activateProgressDialog.dismiss();
                }
                GlobalToast.showToast(data.getMsg());
                break;
            // Moves the progress dialog to its second message. This case expects the dialog
            // created by initActiveData to exist.
            case 1://进行中-持续递归查询 5000ms查询一次
                activateProgressDialog.setMsg(2);

                //持续递归查询
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendActiveQuery(activeAuthkey);
                    }
                },5000);
                break;
            // With exactly one result item, the dialog depends on classid and that item's code.
            // With more than one item, the success dialog lists all of them whatever their codes.
            // A null or empty list shows nothing after the progress dialog closes.
            case 2://操作结束-查看结果
                if(activateProgressDialog != null){
                    activateProgressDialog.dismiss();
                }
                //1.Steam/UBI如果激活成功则弹框提示即可；展示整体情况(点击查看可详情页)
                if(data.getActivelist()!=null){
                    if(data.getActivelist().size()==1){
                        //如果是UBI
                        if("1".equals(classid)){
                            // Class 1 result codes each map to a dialog. Code 5 offers switching
                            // accounts or a refund. Code 2 offers rebinding, or opening the
                            // product named by productsid, plus a refund. Codes 4 and 6 offer help
                            // or a refund, and code 1 shows the success dialog. Any other code
                            // shows the item's error text as a toast.
                            if(data.getActivelist().get(0).getCode()==5){
                                //绑定账号不一致，提示换号
                                SilenceActivateFailDialog failDialog = new SilenceActivateFailDialog(this,2,1,"激活失败",data.getActivelist().get(0).getError(),"切换Steam账号", "申请退款");
                                failDialog.setClickListener(new SilenceActivateFailDialog.ClickListener() {
                                    @Override
                                    public void clickCheck() {
                                        //先直接跳转到绑定Steam，解决换Steam的问题
                                        Intent intent = new Intent();
                                        intent.putExtra("opentype",1);
                                        intent.putExtra("isRemoveAccount",false);
                                        intent.setClass(PaySuccessActivity.this, AppSteamBindActivity.class);
                                        startActivityForResult(intent,1001);
                                    }

                                    @Override
                                    public void clickNegative(int type) {
                                        //跳转到申请退款
                                        Intent intent = new Intent();
                                        intent.putExtra("orderid",mOrderId);
                                        intent.setClass(PaySuccessActivity.this, RefundActivity.class);
                                        startActivityForResult(intent,333);
                                        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                                    }

                                });
                                failDialog.show();
                            }else if(data.getActivelist().get(0).getCode()==2){
                                String dismissButton = "重新登录";
                                // With a non-empty productsid, the positive button opens that
                                // product's detail screen instead of the bind screen. clickCheck
                                // tests the label to tell the two cases apart, so the label string
                                // and that check must stay in step.
                                if(data.getActivelist().get(0).getProductsid()!=null&&!"".equals(data.getActivelist().get(0).getProductsid())){
                                    //如果有指定购买，则提供跳转到指定购买链接的数据
                                    dismissButton = "购买本体";
                                }
                                String finalErrorButton = dismissButton;
                                SilenceActivateFailDialog failDialog = new SilenceActivateFailDialog(this,1,1,"激活失败",data.getActivelist().get(0).getError(),dismissButton,"申请退款");
                                failDialog.setClickListener(new SilenceActivateFailDialog.ClickListener() {
                                    @Override
                                    public void clickCheck() {
                                        if("购买本体".equals(finalErrorButton)){
                                            GameDetailJumpHelper.getInstance().startDetailActivity(PaySuccessActivity.this,data.getActivelist().get(0).getProductsid());
                                        }else{
                                            Intent intent = new Intent();
                                            intent.putExtra("opentype",1);
                                            intent.putExtra("isRemoveAccount",false);
                                            intent.setClass(PaySuccessActivity.this, AppSteamBindActivity.class);
                                            startActivityForResult(intent,1001);
                                        }
                                    }

                                    @Override
                                    public void clickNegative(int type) {
                                        //跳转到申请退款
                                        Intent intent = new Intent();
                                        intent.putExtra("orderid",mOrderId);
                                        intent.setClass(PaySuccessActivity.this, RefundActivity.class);
                                        startActivityForResult(intent,333);
                                        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                                    }

                                });
                                failDialog.show();
                            }else if(data.getActivelist().get(0).getCode()==4||data.getActivelist().get(0).getCode()==6){
                                SilenceActivateFailDialog failDialog = new SilenceActivateFailDialog(this,1,2,"激活失败",data.getActivelist().get(0).getError(),"申请退款","联系客服");
                                failDialog.setClickListener(new SilenceActivateFailDialog.ClickListener() {
                                    @Override
                                    public void clickCheck() {
                                        //联系客服
                                        Intent intent = new Intent();
                                        intent.setClass(PaySuccessActivity.this, AppHelpActivity.class);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                                    }

                                    @Override
                                    public void clickNegative(int type) {
                                        //跳转到申请退款
                                        Intent intent = new Intent();
                                        intent.putExtra("orderid",mOrderId);
                                        intent.setClass(PaySuccessActivity.this, RefundActivity.class);
                                        startActivityForResult(intent,333);
                                        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                                    }
                                });
                                failDialog.show();
                            }else if(data.getActivelist().get(0).getCode()==1){
                                //激活成功
                                //直接弹窗返回：弹窗只显示激活成功数量
                                SilenceActivateSucceedMultipleDialog succeedDialog = new SilenceActivateSucceedMultipleDialog(this,data.getActivelist(),0,"");
                                succeedDialog.setClickListener(new SilenceActivateSucceedMultipleDialog.ClickListener() {
                                    @Override
                                    public void clickCheck() {
                                        //查看详情
                                        Intent intent = new Intent(PaySuccessActivity.this, OrderDetailActivity.class);
                                        intent.putExtra("orderid",mOrderId);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                                        finish();
                                    }

                                    @Override
                                    public void clickFailReason(ImageView image,String failReason) {
                                        showActiveErrorPopupwindow(image,failReason);
                                    }
                                });
                                succeedDialog.show();
                            }else{
                                GlobalToast.showToast(data.getActivelist().get(0).getError());
                            }
                        }else if("0".equals(classid)){
                            //如果是Steam游戏
                            if(data.getActivelist().get(0).getCode()==4||data.getActivelist().get(0).getCode()==5){
                                SilenceActivateFailDialog failDialog = new SilenceActivateFailDialog(this,2,2,"激活失败",data.getActivelist().get(0).getError(),"查看订单","联系客服");
                                failDialog.setClickListener(new SilenceActivateFailDialog.ClickListener() {
                                    @Override
                                    public void clickCheck() {
                                        //联系客服
                                        Intent intent = new Intent();
                                        intent.setClass(PaySuccessActivity.this, AppHelpActivity.class);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                                    }

                                    @Override
                                    public void clickNegative(int type) {
                                        //查看订单
                                        Intent intent = new Intent(PaySuccessActivity.this, OrderDetailActivity.class);
                                        intent.putExtra("orderid",mOrderId);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                                        finish();
                                    }
                                });
                                failDialog.show();
                            }else if(data.getActivelist().get(0).getCode()==2){
                                String dismissButton = "重新登录";
                                if(data.getActivelist().get(0).getProductsid()!=null&&!"".equals(data.getActivelist().get(0).getProductsid())){
                                    //如果有指定购买，则提供跳转到指定购买链接的数据
                                    dismissButton = "购买本体";
                                }
                                String finalErrorButton = dismissButton;
                                SilenceActivateFailDialog failDialog = new SilenceActivateFailDialog(this,1,2,"激活失败",data.getActivelist().get(0).getError(),"查看订单",dismissButton);
                                failDialog.setClickListener(new SilenceActivateFailDialog.ClickListener() {
                                    @Override
                                    public void clickCheck() {
                                        if("购买本体".equals(finalErrorButton)){
                                            GameDetailJumpHelper.getInstance().startDetailActivity(PaySuccessActivity.this,data.getActivelist().get(0).getProductsid());
                                        }else{
                                            Intent intent = new Intent();
                                            intent.putExtra("opentype",1);
                                            intent.putExtra("isRemoveAccount",false);
                                            intent.setClass(PaySuccessActivity.this, AppSteamBindActivity.class);
                                            startActivityForResult(intent,1001);
                                        }
                                    }

                                    @Override
                                    public void clickNegative(int type) {
                                        //跳转到查看订单
                                        Intent intent = new Intent(PaySuccessActivity.this, OrderDetailActivity.class);
                                        intent.putExtra("orderid",mOrderId);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                                        finish();
                                    }

                                });
                                failDialog.show();
                            }else if(data.getActivelist().get(0).getCode()==1){
                                //激活成功
                                //直接弹窗返回：弹窗只显示激活成功数量
                                SilenceActivateSucceedMultipleDialog succeedDialog = new SilenceActivateSucceedMultipleDialog(this,data.getActivelist(),0,"");
                                succeedDialog.setClickListener(new SilenceActivateSucceedMultipleDialog.ClickListener() {
                                    @Override
                                    public void clickCheck() {
                                        //查看详情
                                        Intent intent = new Intent(PaySuccessActivity.this, OrderDetailActivity.class);
                                        intent.putExtra("orderid",mOrderId);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                                        finish();
                                    }

                                    @Override
                                    public void clickFailReason(ImageView image,String failReason) {
                                        showActiveErrorPopupwindow(image,failReason);
                                    }
                                });
                                succeedDialog.show();
                            }else{
                                GlobalToast.showToast(data.getActivelist().get(0).getError());
                            }
                        }

                    }else if(data.getActivelist().size()>1){
                        //直接弹窗返回：弹窗只显示激活成功数量
                        SilenceActivateSucceedMultipleDialog succeedDialog = new SilenceActivateSucceedMultipleDialog(this,data.getActivelist(),0,"");
                        succeedDialog.setClickListener(new SilenceActivateSucceedMultipleDialog.ClickListener() {
                            @Override
                            public void clickCheck() {
                                //查看详情
                                Intent intent = new Intent(PaySuccessActivity.this, OrderDetailActivity.class);
                                intent.putExtra("orderid",mOrderId);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                                finish();
                            }

                            @Override
                            public void clickFailReason(ImageView image,String failReason) {
                                showActiveErrorPopupwindow(image,failReason);
                            }
                        });
                        succeedDialog.show();
                    }
                }
                break;
            case 3:
                //持续递归查询
                android.os.Handler handlerx = new Handler(Looper.getMainLooper());
                handlerx.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendActiveQuery(activeAuthkey);
                    }
                },5000);

                break;
            case 4:
                //持续递归查询
                android.os.Handler handlery = new Handler(Looper.getMainLooper());
                handlery.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendActiveQuery(activeAuthkey);
                    }
                },5000);


                break;
            case 5:
                //持续递归查询
                android.os.Handler handler5 = new Handler(Looper.getMainLooper());
                handler5.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendActiveQuery(activeAuthkey);
                    }
                },5000);


                break;
            case 6:
                //持续递归查询
                android.os.Handler handler6 = new Handler(Looper.getMainLooper());
                handler6.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendActiveQuery(activeAuthkey);
                    }
                },5000);
                break;
            // Unknown statuses keep polling too, so the chain stops only on 0, on 2, or on a reply
            // that cannot be parsed.
            default:
                //持续递归查询
                android.os.Handler handlerdefault = new Handler(Looper.getMainLooper());
                handlerdefault.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendActiveQuery(activeAuthkey);
                    }
                },5000);
                break;
        }
    }

    /**
     * Shows the failure reason in a small popup over the tapped icon and closes it on tap, on an
     * outside touch, or after 3000 ms. measure(0, 0) measures the content unconstrained to get its
     * natural size. An x offset of anchor width minus popup width lines the popup's right edge up
     * with the anchor's. A y offset of minus the anchor height lifts the popup to the anchor's top
     * edge.
     */
    private void showActiveErrorPopupwindow(View view,String failedReason) {
        if (view == null) {
            return;
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popup_window_silenceacitve_failreson, null);
        TextView tvReason = contentView.findViewById(R.id.tv_failedReason);
        tvReason.setText(ChineseUtils.translate(failedReason));
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        tvReason.setOnClickListener(v -> {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        contentView.measure(0, 0);
        int popupWindowWidth = contentView.getMeasuredWidth();
        int popupWindowHeight = contentView.getMeasuredHeight();
        // When the natural width exceeds the width of the anchor's parent, the content is given
        // the parent's width so the text can wrap.
        int parentWidth = ((View) view.getParent()).getWidth();
        if (popupWindowWidth > parentWidth) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(parentWidth, popupWindowHeight);
            contentView.setLayoutParams(params);
        }
        popupWindow.showAsDropDown(view, view.getWidth() - popupWindowWidth, -view.getHeight());

        // The timed close checks isShowing first, since the user may already have closed the
        // popup.
        android.os.Handler handlerdefault = new Handler(Looper.getMainLooper());
        handlerdefault.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        },3000);
    }

    /**
     * Requests the lottery popup config for this order, tagged 136. Its reply handler is the only
     * path that reaches setLayoutData.
     */
    private void getLotteryConfig() {
        NetNewThread netNewThread = new NetNewThread(myHandler);
        netNewThread.SetLottryConfig(136,mOrderId,DataHelper.getInstance().getUserinfo().getToken());
        netNewThread.start();
    }

    /**
     * Every outcome calls setLayoutData except two. One is the screen closing before the dialog is
     * built. The other is the positive button, which either opens the web page and finishes or,
     * with an empty URL, only closes the dialog. A reply other than code 200 with data, an empty
     * reply, and a parse error all fall through to setLayoutData.
     */
    private void praseLotteryData(String json){
        if(json!=null&&!json.isEmpty()){
            try {
                Gson gson = new Gson();
                LotteryConfigData data = gson.fromJson(json,LotteryConfigData.class);
                if(data!=null&&data.getCode()==200){
                    //成功
                    if(data.getData()!=null){
                        //有数据
                        String message = ChineseUtils.translate(data.getData().getPopupDesc());
                        String determine = ChineseUtils.translate(data.getData().getButtonText());
                        String webUrl = data.getData().getRedirectUrl();
                        // The reply may land while the screen is closing; in that case neither the
                        // dialog nor the layout work runs.
                        if(isFinishing()||isDestroyed()){
                            return;
                        }
                        CustomDialog.Builder builder = new CustomDialog.Builder(this);
                        builder.setMessage(message);
                        builder.setTitle(R.string.custom_title);
                        builder.setPositiveButton(determine, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The web screen loads the URL with the token added; the raw URL
                                // is passed along as originalUrl.
                                if(webUrl != null&&!webUrl.isEmpty()){
                                    //打开新页面
                                    String url = Util.GetExternUrl(webUrl, DataHelper.getInstance().getUserinfo().getToken());
                                    Intent intent = new Intent(PaySuccessActivity.this, AppWebActivity.class);
                                    intent.putExtra("json", url);
                                    intent.putExtra("originalUrl", webUrl);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        });
                        builder.setNegativeButton(R.string.custom_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                setLayoutData();
                            }
                        });
                        builder.create().show();
                    }else{
                        setLayoutData();
                    }
                }else{
                    setLayoutData();
                }

            }catch (Exception e){
                e.printStackTrace();
                setLayoutData();
            }
        }else{
            //json为空也走之前的流程
            setLayoutData();
        }
    }

    /**
     * Handles two request codes from this screen: 333 from the refund screens and 1001 from the
     * Steam bind screen. Other codes, and other results for these codes, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //如果是查看详情点退款后返回
        if(requestCode==333){
            // Result 222 chains to the refund detail screen, passes 222 back to this screen's own
            // caller, and closes this screen.
            if(resultCode==222){
                //表示去下一个退款详情页
                Intent mIntent = new Intent();
                mIntent.putExtra("orderid", mOrderId);
                mIntent.setClass(PaySuccessActivity.this, RefundOrderDetailActivity.class);
                startActivityForResult(mIntent,333);
                overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                setResult(222);
                finish();
            }
        }else if(requestCode==1001){
            //从Steam绑定界面返回
            if(resultCode==112){
                //绑定成功
                GlobalToast.showToastShort("绑定成功");
            }
            // Result 113 re-shows the bind prompt, whose button launches the bind screen again
            // with 1001, so each failed bind offers another attempt. Result 112 only shows a
            // toast.
            if(resultCode==113){
                //如果绑定失败，则再次加载出绑定窗
                SilenceActivateSpecialDialog specialDialog = new SilenceActivateSpecialDialog(this,"Steam账号登录失败，请重新登录","登录Steam");
                specialDialog.setClickListener(new SilenceActivateSpecialDialog.ClickListener() {
                    @Override
                    public void clickCheck() {
                        //这里需要登录Steam
                        Intent intent = new Intent();
                        intent.putExtra("opentype",1);
                        intent.putExtra("isRemoveAccount",false);
                        intent.setClass(PaySuccessActivity.this, AppSteamBindActivity.class);
                        startActivityForResult(intent,1001);
                    }

                    @Override
                    public void clickCancel() {

                    }
                });
                specialDialog.show();

            }
        }
    }
}
