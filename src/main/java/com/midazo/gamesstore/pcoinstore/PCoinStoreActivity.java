/*
 * Drives the P-coin store screen. A worker thread fetches the home-page JSON, and a weakly held
 * Handler hands it back on the main thread, where Gson parses it and fills the header, counters,
 * banner, sign-in reward row and the pager of product-list fragments. Shared fields tie the steps
 * together: homePageData gates the filter popup, pageData feeds the share sheet, and the flags
 * isRestrat and refreshList decide whether a reload redraws everything, only the counters, or
 * everything except the list pages. Sort tabs keep their direction in upsales and upnums and
 * forward the chosen type to the fragment on screen. Claiming a sign-in reward sends a second
 * request, and when it succeeds the page reloads.
 */
package com.midazo.gamesstore.pcoinstore;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midazo.MyView.ClassifyFilterPCoinPopupWindow;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.RoundImageView;
import com.midazo.MyView.Utils;
import com.midazo.MyView.dialog.PCoinNoticeDialog;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.PCoinHomePageData;
import com.midazo.gamesstore.Data.PCoinPrizeGetData;
import com.midazo.gamesstore.Data.RecommendType;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.PCoinNavigatorAdapter;
import com.midazo.gamesstore.databinding.ActivityPcoinStoreBinding;
import com.midazo.gamesstore.fragment.PCoinFragment;
import com.midazo.gamesstore.home.AppLoginActivity;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.gamesstore.home.InvitationActivity;
import com.midazo.gamesstore.home.MyEvaluationActivity;
import com.midazo.gamesstore.home.NewsActivity;
import com.midazo.gamesstore.tool.ClipBoardUtil;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InstallUtilTool;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * P币商城主页面
 **/
public class PCoinStoreActivity extends AppCompatActivity
                                        implements ClassifyFilterPCoinPopupWindow.OnItemClickListener{
    /**
     * Prefix of the SharedPreferences key for the notice dialog's last-shown time. The user id is
     * appended after an underscore, so each account keeps its own timestamp.
     */
    private static final String DIALOG_SHOW_TIMESTAMP_KEY = "PCoinStoreNoticDialog";

    /**
     * Inflated in onCreate and set to null in onDestroy. Callbacks that can run late, such as the
     * refresh footer listener and the lifecycle banner calls, check it for null before use.
     */
    ActivityPcoinStoreBinding binding;

    /**
     * Two placeholder list views shown by the inner PagerAdapter until home data arrives. After
     * that, initViewPagerData replaces that adapter with a fragment adapter.
     */
    private List<View> list = new ArrayList<>();

    /**
     * Handed to the filter popup as its starting selection each time the popup is built.
     */
    private String sxoper ="";//商品筛选条件|

    /**
     * Banner entries from the latest full load. The banner click listener reads this field at
     * click time, so it indexes the current list, not the one present when the listener was
     * installed.
     */
    private List<PCoinHomePageData.DataDTO.AdvDTO> mTopBannerData = new ArrayList<>();

    /**
     * Parallel lists: entry i of navigates is the tab title for fragment i. Both are cleared and
     * refilled together in initViewPagerData, and onPageSelected checks that an index is valid for
     * both.
     */
    private ArrayList<String> navigates = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Kept so the previous listener can be removed before a new one is added on each pager
     * rebuild. Without that, every reload would stack another listener and repeat the
     * page-selected work.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * When false, the next successful full load keeps the existing list pages. setHomePageData
     * resets it to true right after reading it, so the skip lasts for exactly one load.
     */
    private boolean refreshList = true;

    /**
     * Last filter value received from the popup, through either onConfirm or onScreenRange.
     */
    private String screenStr = null;

    /**
     * Sort-direction state for the sales and P-coin tabs. 0 means the tab is not selected. The two
     * tabs use 1 and 2 with opposite icon meanings; see setTextSealNum and setTextPCoin.
     */
    private int upsales = 0, upnums = 0;
    private String proclaimid = null;
    private String proclaimActivityId;//活动id
    private String mShareDescription;// 分享描述
    /**
     * Set in onRestart and cleared by the next successful setHomePageData call, so only one reload
     * takes the counters-only path.
     */
    private boolean isRestrat = false;//onRestart后只刷新用户信息

    /**
     * Rebuilt on every share tap. It is held in a field so onDestroy can dismiss it if it is still
     * showing.
     */
    private BottomSheetDialog dialogshare;
    private UMWeb web;
    private String webtitle;
    /**
     * Recreated on each filter tap; onDestroy dismisses it if it is still showing.
     */
    private ClassifyFilterPCoinPopupWindow popupWindow;

    // 使用静态Handler避免内存泄漏
    private static class SafeHandler extends Handler {
        /**
         * get() returns null once the activity has been collected, and handleMessage then drops
         * the message. A running worker thread can therefore keep the handler alive without
         * keeping a closed screen in memory.
         */
        private final WeakReference<PCoinStoreActivity> activityRef;

        SafeHandler(PCoinStoreActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }
        /**
         * Runs on the looper of the thread that built the handler, which is the main thread in
         * onCreate, so the parse methods can update views. The what codes match those given to
         * NetNewThread: 66 carries the home-page response and 136 the prize-claim response.
         */
        @Override
        public void handleMessage(Message msg) {
            PCoinStoreActivity activity = activityRef.get();
            // A response can arrive after finish() or after destruction; both checks stop it from
            // touching views of a screen that is closing.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                switch(msg.what){
                    case 66:{
                        Bundle data = msg.getData();
                        if (data != null) {
                            // The worker thread stores the raw response body under the bundle key
                            // json.
                            String pageData = data.getString("json");
                            activity.praseJson(pageData);
                        }
                    }break;
                    case 136: {
                        Bundle data = msg.getData();
                        if (data != null) {
                            String pageData = data.getString("json");
                            activity.prasePrize(pageData);
                        }
                    }break;
                }
                super.handleMessage(msg);
            }
        }
    }
    //主要用于设置每个页面
    PCoinHomePageData homePageData;
    /**
     * Holds the most recent parsed response even when its status is not 1. The share sheet reads
     * its share fields from here.
     */
    PCoinHomePageData pageData;
    /**
     * Must exist before initData runs, because every NetNewThread request is built with it.
     */
    SafeHandler myHandler;
    /**
     * Setup order matters: the binding is set as content before any view is touched, and the
     * handler is created before initData sends the first request. Any exception during setup shows
     * a failure toast, reports a debug analytics event with the message, and closes the screen
     * instead of leaving it half built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if(this.getResources()==null){
                GlobalToast.showToast(ChineseUtils.translate("页面加载失败"));
                finish();
                return;
            }
            binding = ActivityPcoinStoreBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            // 初始化Handler
            myHandler = new SafeHandler(this);

            StatusBarUtil.setStatusBarColor(this, R.color.white);
            // The title text is read from the layout here, before any data arrives.
            webtitle=binding.title.getText().toString();

            initView();
            initData();
            initScrollListener();
        } catch (Exception e) {
            GlobalToast.showToast(ChineseUtils.translate("页面加载失败"));
            // The exception message is sent as debug data; the screen still closes on the next
            // line.
            TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug", "PCoinStoreActivity", "onCreate", e.getMessage(), "error");
            finish();
        }
    }

    /**
     * Wires the static click handlers, installs the placeholder pager adapter, marks the All tab
     * selected and may show the notice dialog. It runs before any data is loaded, so handlers that
     * need server data either check homePageData or are installed later in setHomePageData.
     */
    private void initView() {
        // The back arrow closes the screen with no result set.
        binding.left.setOnClickListener(v->finish());
        binding.ivShare.setOnClickListener(v ->{
            // Each tap reports two tracking calls: a CommonFunction statistics record and an
            // analytics click event.
            CommonFunction.sendStatisticsInfo(null, 1, "我的", "p币商城", "分享", "", 0);
            showPopShareDialog();
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","分享");
        });

        binding.llShop.setOnClickListener(v ->{
            CommonFunction.sendStatisticsInfo(null, 1, "我的", "p币商城", "购物赚积分", "", 0);
            // Returns result code 1000 to the activity that started this one, then closes.
            setResult(1000);
            finish();
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","购物赚P币");
        });
        binding.llNew.setOnClickListener(v ->{
            CommonFunction.sendStatisticsInfo(null, 1, "我的", "p币商城", "拉新赚积分", "", 0);
            // Reads the cached user info so the user name can be passed to the invitation screen.
            UserInfo userinfo = DataHelper.getInstance().getUserinfo();
            Intent intent = new Intent(this, InvitationActivity.class);
            intent.putExtra("userName",userinfo.getUsername());
            startActivity(intent);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","拉新赚P币");
        });
        binding.llComment.setOnClickListener(v ->{
            CommonFunction.sendStatisticsInfo(null, 1, "我的", "p币商城", "评论得积分", "", 0);
            startActivity(new Intent(this, MyEvaluationActivity.class));
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","评论得P币");
        });
        //列表的占位页面
        LayoutInflater inflater=getLayoutInflater();
        // Two placeholder pages give the pager content and height before the menu list arrives.
        list.add(inflater.inflate(R.layout.layout_pcoin_list,null,false));
        list.add(inflater.inflate(R.layout.layout_pcoin_list,null,false));
        binding.vpList.setAdapter(new PagerAdapter());


        binding.tvScreen.setOnClickListener(v ->{
            // The popup is built from the loaded home data, so taps before the first successful
            // load do nothing.
            if(homePageData != null){
                CommonFunction.sendStatisticsInfo(null, 1, "我的", "p币商城", "筛选", "", 0);
                popupWindow = new ClassifyFilterPCoinPopupWindow(this, binding.clAll,sxoper, homePageData);
                popupWindow.setOnItemClickListener(this);
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//非常重要,输入法不遮挡
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","筛选");
            }
        });
        binding.llPCoinRecord.setOnClickListener(v ->{
            CommonFunction.sendStatisticsInfo(null, 1, "我的", "p币商城", "p币记录", "", 0);
            // The record entry opens the detail screen without any login check.
            startActivity(new Intent(this, PCoinDetailActivity.class));
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","P币记录");
        });

        //设置显示item
        binding.tvAll.setOnClickListener(v ->{
            // Each sort tab deselects the other four and then sends its type to the fragment on
            // screen: 0 all, 1 sales, 2 P-coin, 3 exchangeable, 4 new. syncActivitySelect accepts
            // the same codes back.
            setTextAllChecked(true);
            // Deselecting the sales or P-coin tab resets its direction state to 0, so coming back
            // to that tab starts again from its first direction.
            setTextSealNum(false);
            setTextPCoin(false);
            setTextExchange(false);
            setTextNew(false);
            syncFragmentSelect(0);
        });
        binding.llSaleNum.setOnClickListener(v ->{
            setTextAllChecked(false);
            // Tapping the sales tab when it is already selected toggles its direction; coming from
            // another tab starts at the down icon with upsales 1.
            setTextSealNum(true);
            setTextPCoin(false);
            setTextExchange(false);
            setTextNew(false);
            syncFragmentSelect(1);
        });
        binding.llPCoin.setOnClickListener(v ->{
            setTextAllChecked(false);
            setTextSealNum(false);
            // Tapping the P-coin tab when it is already selected toggles its direction; coming
            // from another tab starts at the down icon with upnums 2.
            setTextPCoin(true);
            setTextExchange(false);
            setTextNew(false);
            syncFragmentSelect(2);
        });
        binding.tvExchange.setOnClickListener(v ->{
            setTextAllChecked(false);
            setTextSealNum(false);
            setTextPCoin(false);
            setTextExchange(true);
            setTextNew(false);
            syncFragmentSelect(3);
        });
        binding.tvNew.setOnClickListener(v ->{
            setTextAllChecked(false);
            setTextSealNum(false);
            setTextPCoin(false);
            setTextExchange(false);
            setTextNew(true);
            syncFragmentSelect(4);
        });
        // All is the initial selection, matching sort type 0.
        setTextAllChecked(true);
        binding.clGamelibrary.setOnClickListener(v ->{
            // The game library entry only shows a coming-soon toast and records the tap.
            GlobalToast.showToast(ChineseUtils.translate("敬请期待"));
            CommonFunction.sendStatisticsInfo(null, 1, "我的", "p币商城", "我的游戏库", "", 0);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","我的游戏库");
        });

        binding.clMySucceed.setOnClickListener(v ->{
            // An empty token means nobody is signed in, so the login screen opens with request
            // code 111 instead of the achievements page.
            if (DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")){
                Intent intent = new Intent();
                intent.putExtra("next", "show");
                intent.setClass(this, AppLoginActivity.class);
                startActivityForResult(intent, 111);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }else {
                Intent intent = new Intent(PCoinStoreActivity.this,PCoinAllHeadActivity.class);
                // openType picks the section of PCoinAllHeadActivity: this entry uses 3, the medal
                // wall 2, and the medal task entries 1.
                intent.putExtra("openType","3");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                CommonFunction.sendStatisticsInfo(null, 1, "我的", "p币商城", "我的成就", "", 0);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","我的成就");
            }
        });

        binding.clPCoinExchange.setOnClickListener(v ->{
            // Scrolls down by the list container's top offset to bring the list into view. It then
            // selects the exchange tab through its own click handler, so the tab styling and
            // fragment update run as for a real tap.
            binding.scrollerLayout.scrollBy(0, binding.clList.getTop());
            binding.tvExchange.performClick();
            CommonFunction.sendStatisticsInfo(null, 1, "我的", "p币商城", "P币兑换", "", 0);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","P币兑换");
        });

        binding.clActivityCenter.setOnClickListener(v ->{
            Intent intent = new Intent(this, NewsActivity.class);
            // Request code 1 is shared with the sign-in calendar; onActivityResult reloads data
            // when either one returns result 1001.
            startActivityForResult(intent,1);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            CommonFunction.sendStatisticsInfo(null, 1, "我的", "p币商城", "资讯中心", "", 0);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","资讯中心");
        });
        // 发送页面浏览统计
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view","P币商城首页","","");
        
        // 检查是否需要显示弹框
        if (shouldShowDialog()) {
            // Shown at most once per seven days for the current user id. The timestamp is saved
            // right after show(), so it counts even if the dialog is dismissed at once.
            String title = "示例商城P币体系升级公告";
            String imageUrl = "https://static.store.example/images/application/wap/com/credits/letter_word_3x.png";
            
            // 显示公告弹框
            PCoinNoticeDialog dialog = new PCoinNoticeDialog(this, title, imageUrl);
            dialog.show();
            
            // 保存当前时间戳
            saveDialogShowTimestamp();
        }
    }

    /**
     * Only starts the home-page load. The response arrives later through myHandler, so a caller
     * that sets a flag right after this call, as onActivityResult does, still changes how that
     * response is applied.
     */
    private void initData() {
        // 初始化页面数据
        loadHomeData();
    }

    /**
     * 从后台返回到前台时，重新加载数据
     */
    @Override
    protected void onRestart(){
        super.onRestart();
        Log.e("msg","当前的页面 onRestart");

        // The reload below then only refreshes the counters; listeners, banner and list pages stay
        // as they are.
        isRestrat = true;//标记页面重新回到前台
        loadHomeData();
    }

    /**
     * Starts a worker thread that fetches the home page with the current token and posts the body
     * back under what code 66. It is also called after a successful prize claim, and every
     * response ends in praseJson on the main thread. Each call starts its own thread.
     */
    public void loadHomeData() {
        String token = DataHelper.getInstance().getUserinfo().getToken();
        Util.GetPCoinHomePage(token);
        NetNewThread thread=new NetNewThread(myHandler);
        thread.SetParamPCoinHomePage(66,token);
        thread.start();
    }

    /**
     * Null or empty bodies are ignored. pageData always takes the parsed value, but homePageData
     * and the views change only when status is 1; any other status shows the server message. Parse
     * or rendering exceptions are logged, and the previous screen content stays in place.
     */
    private void praseJson(String jsonval) {
        if (jsonval == null || jsonval.isEmpty()) {
            return;
        }

        try {
            Gson gson = new Gson();
            // Gson maps the body onto PCoinHomePageData; a malformed body throws and is caught
            // below.
            pageData = gson.fromJson(jsonval, PCoinHomePageData.class);
            if(pageData != null){
                if(pageData.getStatus() == 1){
                    // The filter popup reads homePageData, so this assignment is what makes the
                    // filter button work.
                    homePageData = pageData;
                    setHomePageData(pageData);
                    // initAward runs on every successful load, including the restart path where
                    // setHomePageData returns early, so the reward row is always redrawn.
                    initAward(pageData);
                } else {
                    GlobalToast.showToast(pageData.getMsg());
                }
            }
        } catch (Exception e) {
            Log.e("PCoinStoreActivity", "parseJson error", e);
        }
    }

    //领取奖励
    public void getprize(int day){
        // day is the reward tier to claim: 7, 14, 21, or the number of days in the month for the
        // full-month reward. The response returns under what code 136 and goes to prasePrize.
        String token = DataHelper.getInstance().getUserinfo().getToken();
        NetNewThread thread=new NetNewThread(myHandler);
        thread.SetParamGetPrize(136,day+"",token);
        thread.start();
    }

    /**
     * On status 1 it shows the credits gained and reloads the home page, so the reward labels and
     * counters are redrawn from the server's new state. Otherwise it shows the server message.
     * Null or empty input is ignored, and exceptions are logged.
     */
    private void prasePrize(String jsonval) {
        if (jsonval == null || jsonval.isEmpty()) {
            return;
        }

        try {
            Gson gson = new Gson();
            PCoinPrizeGetData getPrizeData = gson.fromJson(jsonval, PCoinPrizeGetData.class);
            if(getPrizeData != null){
                if(getPrizeData.getStatus() == 1){
                    GlobalToast.showToast("获得"+getPrizeData.getCredits());
                    loadHomeData();
                } else {
                    GlobalToast.showToast(getPrizeData.getMsg());
                }
            }
        } catch (Exception e) {
            Log.e("PCoinStoreActivity", "parsePrize error", e);
        }
    }

    /**
     * Renders one successful home response and returns early if the screen is closing or the data
     * block is missing. After onRestart it updates only credits, exchanged count and saved money,
     * then clears the flag. Otherwise it loads the images, rebinds the listeners that need
     * proclaimActivityId, fills the user block and rebuilds the banner. Unless refreshList is
     * false, it also rebuilds the list pages.
     */
    public void setHomePageData(PCoinHomePageData pagedata){

        // 安全检查
        if (isFinishing() || isDestroyed() || pagedata == null || pagedata.getData() == null) {
            return;
        }

        if(isRestrat){
            // 更新用户信息
            PCoinHomePageData.DataDTO.UserinfoDTO info = pagedata.getData().getUserinfo();
            if (info != null) {

                // Restart path: only these three fields change. Medal images, banner, user name
                // and listeners keep what the last full load set.
                binding.tvPoinNum.setText(info.getCredits()+"");
                binding.tvExchangeNum.setText(info.getExchangedNum()+"");
                binding.tvSaveMoney.setText(info.getJsMoney());
            }
            isRestrat = false;
            return;
        }

        // Stored in a field so the medal and task listeners read the value from the latest full
        // load when they are tapped.
        proclaimActivityId = pagedata.getData().getProclaimActivityId();
        Glide.with(this).load(pagedata.getData().getProclaimActivityImg()).into(binding.ivAction);
        //勋章墙
        Glide.with(this).load(pagedata.getData().getProclaimWallImg()).into(binding.ivMedal);

        //我的勋章墙
        binding.ivMedal.setOnClickListener(v->{
            // Same login gate as the achievement entry: with an empty token, the login screen
            // opens for request code 111.
            if (DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")){
                Intent intent = new Intent();
                intent.putExtra("next", "show");
                intent.setClass(this, AppLoginActivity.class);
                startActivityForResult(intent, 111);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }else {
                Intent intent = new Intent(PCoinStoreActivity.this,PCoinAllHeadActivity.class);
                intent.putExtra("openType","2");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                CommonFunction.sendStatisticsInfo(null, 1, "我的", "p币商城", "我的勋章墙", "", 0);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","我的勋章墙");
            }
        });
        //获得勋章点击
        Glide.with(this).load(pagedata.getData().getProclaimImg()).into(binding.ivHeaderMedal);
        binding.ivHeaderMedal.setOnClickListener(v->{
            if (DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")){
                Intent intent = new Intent();
                intent.putExtra("next", "show");
                intent.setClass(this, AppLoginActivity.class);
                startActivityForResult(intent, 111);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }else {
                Intent intent = new Intent(PCoinStoreActivity.this,PCoinAllHeadActivity.class);
                // openType 2 plus the activity id; the medal wall entry above passes no id.
                intent.putExtra("openType","2");
                intent.putExtra("proclaimActivityId",proclaimActivityId);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                CommonFunction.sendStatisticsInfo(null, 1, "我的", "p币商城", "最近获得的勋章", "", 0);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","最近获得的勋章");
            }
        });
        binding.clMedalGet.setOnClickListener(v->{
            if (DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")){
                Intent intent = new Intent();
                intent.putExtra("next", "show");
                intent.setClass(this, AppLoginActivity.class);
                startActivityForResult(intent, 111);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }else {
                // openType 1 opens the task section for the current medal activity.
                Intent intent = new Intent(PCoinStoreActivity.this,PCoinAllHeadActivity.class);
                intent.putExtra("openType","1");
                intent.putExtra("proclaimActivityId",proclaimActivityId);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                CommonFunction.sendStatisticsInfo(null, 1, "我的", "p币商城", "最近获得的勋章", "", 0);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","最近获得的勋章");
            }
        });
        String proclaimName = pagedata.getData().getProclaimName();
        pagedata.getData().getProclaimCheck();

        binding.tvGetMedal.setText(proclaimName);

        // If the getter returns a number, setText(int) would treat it as a string resource id;
        // appending an empty string passes text instead.
        binding.tvPoinNum.setText(pagedata.getData().getUserinfo().getCredits()+"");
        binding.tvExchangeNum.setText(pagedata.getData().getUserinfo().getExchangedNum() + "");
        binding.tvSaveMoney.setText(pagedata.getData().getUserinfo().getJsMoney());
        String uid = pagedata.getData().getUserinfo().getUid();
        // The label prefix goes through ChineseUtils.translate before the uid is appended, like
        // several other user-facing literals here.
        uid = ChineseUtils.translate("用户ID：") + uid;
        binding.tvUserId.setText(uid);

        binding.clPCoinNum.setOnClickListener(v ->{
            //进入P币详情
            startActivity(new Intent(this, PCoinDetailActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            CommonFunction.sendStatisticsInfo(null, 1, "我的", "p币商城", "收支订单规则", "", 0);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","收支订单规则");
        });

        //跳转到中间兑换P币
        binding.clPcoinExchangeNum.setOnClickListener(v ->{
            CommonFunction.sendStatisticsInfo(null, 1, "我的", "p币商城", "可兑换商品", "", 0);
            // Same scroll-then-select sequence as the exchange entry set up in initView.
            binding.scrollerLayout.scrollBy(0, binding.clList.getTop());
            binding.tvExchange.performClick();
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","可兑换商品");
        });

        Glide.with(this)
                .load(pagedata.getData().getUserinfo().getImg())
                .placeholder(R.drawable.ic_newheader)
                .into(binding.ivUserHeader);

        // If the cached user info has an avatar image, it is loaded as a bitmap and set as the
        // background of the user header block. Without one, the background is cleared, which
        // removes any image an earlier load set.
        if(DataHelper.getInstance().getUserinfo().getAvatarImg() != null
                && !"".equals(DataHelper.getInstance().getUserinfo().getAvatarImg())) {
            Glide.with(this)
                    .asBitmap()
                    .load(DataHelper.getInstance().getUserinfo().getAvatarImg())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            BitmapDrawable drawable = new BitmapDrawable(resource);
                            binding.llUserHead.setBackground(drawable);
                        }
                    });
        }else{
            binding.llUserHead.setBackground(null);
        }
        binding.tvUserName.setText(pagedata.getData().getUserinfo().getUsername());//用戶名
        //积分
        binding.tvPCoinNum.setText(pagedata.getData().getUserinfo().getCredits()+"");//可用P币数
        //点击签到进去历史页面
        binding.btnSignIn.setOnClickListener(v ->{
            CommonFunction.sendStatisticsInfo(null, 1, "我的", "p币商城", "点击签到", "", 0);
            // Request code 1: returning from the calendar with result 1001 reloads the data
            // without rebuilding the list pages.
            Intent intent = new Intent(PCoinStoreActivity.this,PCoinCalendarActivity.class);
            startActivityForResult(intent,1);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","立即签到");
        });

        //banner
        mTopBannerData = pagedata.getData().getAdv();
        // With no entries, the banner and its two spacer views are hidden; the banner is still
        // given the same, possibly empty, list below.
        if(mTopBannerData!=null&&mTopBannerData.size()!=0){
            binding.spaceBanner.setVisibility(View.VISIBLE);
            binding.bvTop.setVisibility(View.VISIBLE);
            binding.spaceImg.setVisibility(View.VISIBLE);
        }
        else{
            binding.bvTop.setVisibility(View.GONE);
            binding.spaceBanner.setVisibility(View.GONE);
            binding.spaceImg.setVisibility(View.GONE);
        }
        // Size, indicator and click handling are reapplied on every full load before the pages are
        // set and autoplay starts.
        initBanner(binding.bvTop,"幻灯");
        // Each banner page gets a holder with the title overlay hidden.
        binding.bvTop.setPages(mTopBannerData, () -> new ViewPagerHolder(false));
        binding.bvTop.start();

        // A pager rebuild recreates every fragment and resets the product lists; the skip avoids
        // that after the calendar or activity center returns result 1001.
        if (refreshList) {
            initViewPagerData(pagedata);
        }
        // Reset right away so that only the single load after onActivityResult keeps the existing
        // pages.
        refreshList = true;

        //领取成就值
        binding.llTask.setOnClickListener(v ->{
            // Unlike the medal entries, this entry runs the transition animation in both the login
            // and the task branch.
            if (DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")){
                Intent intent = new Intent();
                intent.putExtra("next", "show");
                intent.setClass(this, AppLoginActivity.class);
                startActivityForResult(intent, 111);
            }else {
                Intent intent = new Intent(this,PCoinAllHeadActivity.class);
                intent.putExtra("openType","1");
                intent.putExtra("proclaimActivityId",proclaimActivityId);
                startActivity(intent);
                CommonFunction.sendStatisticsInfo(null, 1, "我的", "p币商城", "任务赚P币", "", 0);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","任务赚P币");
            }
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        });
        //领取成就点击
        binding.ivAction.setOnClickListener(v->{
            if (DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")){
                Intent intent = new Intent();
                intent.putExtra("next", "show");
                intent.setClass(this, AppLoginActivity.class);
                startActivityForResult(intent, 111);
            }else {
                Intent intent = new Intent(this,PCoinAllHeadActivity.class);
                intent.putExtra("openType","1");
                intent.putExtra("proclaimActivityId",proclaimActivityId);
                startActivity(intent);
                CommonFunction.sendStatisticsInfo(null, 1, "我的", "p币商城", "勋章活动", "", 0);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","勋章任务");
            }
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });
    }

    //根据签到天数设置7天、14天、21天和全月奖励的领取状态
    public void initAward(PCoinHomePageData homePageData){
        // Renders the sign-in reward row in two passes. First, the sign-in count picks the
        // claimable tiers: a count equal to this month's days unlocks all four, 21 or more unlocks
        // 7, 14 and 21, 14 or more unlocks two, 7 or more unlocks one, and fewer unlocks none.
        // Then each config entry marks claimed tiers and sets the credit amounts, overriding the
        // first pass. For example, in a 30-day month with 22 sign-ins and the 7-day tier claimed,
        // only 14 and 21 end up claimable.
        if(homePageData == null || homePageData.getData() == null){
            return;
        }
        homePageData.getData().getSignnumber();
        //获取当前月份的天数,用于进度条
        Calendar c = Calendar.getInstance();
        int year=c.get(Calendar.YEAR);
        int month= c.get(Calendar.MONTH) + 1;//获取的月份是从0开始的，所以+1

        // Used as the full-month threshold and, through the captured year and month, as the day
        // count sent when the full-month reward is claimed.
        int allMonthOfDay = getMonthOfDay(year,month);
        // 设置初始状态
        binding.tvBonusNum7.setVisibility(View.VISIBLE);
        binding.tvBonusTitle7.setVisibility(View.VISIBLE);
        
        // 14天项默认显示
        binding.tvBonusNum14.setVisibility(View.VISIBLE);
        binding.tvBonusTitle14.setVisibility(View.VISIBLE);
        
        // 21天项默认显示
        binding.tvBonusNum21.setVisibility(View.VISIBLE);
        binding.tvBonusTitle21.setVisibility(View.VISIBLE);
        
        // 全月项默认显示
        binding.tvBonusNumAll.setVisibility(View.VISIBLE);
        binding.tvBonusTitleAll.setVisibility(View.VISIBLE);
        
        // 根据签到天数设置状态
        if(homePageData.getData().getSignnumber() == allMonthOfDay){
            //全部可领取
            binding.tv7dayReceive.setBackgroundResource(R.drawable.icon_picon_receive_ready);
            binding.tv14dayReceive.setBackgroundResource(R.drawable.icon_picon_receive_ready);
            binding.tv21dayReceive.setBackgroundResource(R.drawable.icon_picon_receive_ready);
            binding.tvAlldayReceive.setBackgroundResource(R.drawable.icon_picon_receive_ready);

            // The labels also act as state: the click handlers below claim only when a label
            // equals title_receive.
            binding.tv7dayReceive.setText(R.string.title_receive);
            binding.tv14dayReceive.setText(R.string.title_receive);
            binding.tv21dayReceive.setText(R.string.title_receive);
            binding.tvAlldayReceive.setText(R.string.title_receive);
        }
        else if(homePageData.getData().getSignnumber() >= 21){
            //21可领取
            binding.tv7dayReceive.setBackgroundResource(R.drawable.icon_picon_receive_ready);
            binding.tv14dayReceive.setBackgroundResource(R.drawable.icon_picon_receive_ready);
            binding.tv21dayReceive.setBackgroundResource(R.drawable.icon_picon_receive_ready);
            binding.tvAlldayReceive.setBackgroundResource(R.drawable.icon_picon_receive_not);

            binding.tv7dayReceive.setText(R.string.title_receive);
            binding.tv14dayReceive.setText(R.string.title_receive);
            binding.tv21dayReceive.setText(R.string.title_receive);
            binding.tvAlldayReceive.setText(R.string.title_notOpen);
        }
        else if(homePageData.getData().getSignnumber() >= 14){
            //14可领取
            binding.tv7dayReceive.setBackgroundResource(R.drawable.icon_picon_receive_ready);
            binding.tv14dayReceive.setBackgroundResource(R.drawable.icon_picon_receive_ready);
            binding.tv21dayReceive.setBackgroundResource(R.drawable.icon_picon_receive_not);
            binding.tvAlldayReceive.setBackgroundResource(R.drawable.icon_picon_receive_not);

            binding.tv7dayReceive.setText(R.string.title_receive);
            binding.tv14dayReceive.setText(R.string.title_receive);
            binding.tv21dayReceive.setText(R.string.title_notOpen);
            binding.tvAlldayReceive.setText(R.string.title_notOpen);
        }
        else if(homePageData.getData().getSignnumber() >= 7){
            //7可领取
            binding.tv7dayReceive.setBackgroundResource(R.drawable.icon_picon_receive_ready);
            binding.tv14dayReceive.setBackgroundResource(R.drawable.icon_picon_receive_not);
            binding.tv21dayReceive.setBackgroundResource(R.drawable.icon_picon_receive_not);
            binding.tvAlldayReceive.setBackgroundResource(R.drawable.icon_picon_receive_not);

            binding.tv7dayReceive.setText(R.string.title_receive);
            binding.tv14dayReceive.setText(R.string.title_notOpen);
            binding.tv21dayReceive.setText(R.string.title_notOpen);
            binding.tvAlldayReceive.setText(R.string.title_notOpen);
        }else{
            //都不可领取
            binding.tv7dayReceive.setBackgroundResource(R.drawable.icon_picon_receive_not);
            binding.tv14dayReceive.setBackgroundResource(R.drawable.icon_picon_receive_not);
            binding.tv21dayReceive.setBackgroundResource(R.drawable.icon_picon_receive_not);
            binding.tvAlldayReceive.setBackgroundResource(R.drawable.icon_picon_receive_not);

            // With fewer than 7 sign-ins, the progress image and its four gray segments are
            // hidden.
            binding.ivProgress.setVisibility(View.GONE);//进度条

            binding.ivProgressGray1.setVisibility(View.GONE);
            binding.ivProgressGray2.setVisibility(View.GONE);
            binding.ivProgressGray3.setVisibility(View.GONE);
            binding.ivProgressGray4.setVisibility(View.GONE);

            binding.tv7dayReceive.setText(R.string.title_notOpen);
            binding.tv14dayReceive.setText(R.string.title_notOpen);
            binding.tv21dayReceive.setText(R.string.title_notOpen);
            binding.tvAlldayReceive.setText(R.string.title_notOpen);
        }

        List<PCoinHomePageData.DataDTO.SignconfigeDTO> signconfigeDTOS = homePageData.getData().getSignconfige();
        // With no config, the method returns here, before the claim listeners below are attached.
        if(signconfigeDTOS == null){
            return;
        }
        int size = signconfigeDTOS.size();
        //获取7天，14天，21天，一个月的配置信息，并设置为控件可以领取或者不可领取状态
        for(int i = 0; i < size; i++){
            PCoinHomePageData.DataDTO.SignconfigeDTO sign = signconfigeDTOS.get(i);

            switch (i){
                case 0:{ // 7天配置
                    // isget 0 means not yet claimed. Any other value shows the claimed label on
                    // the grey background, sets the ready coin icon, and hides the amount and
                    // title.
                    if(sign.getIsget() == 0){
                        binding.tvBonusNum7.setVisibility(View.VISIBLE);
                        binding.tvBonusTitle7.setVisibility(View.VISIBLE);
                    }
                    else{
                        //已领取
                        binding.tv7dayReceive.setText(R.string.code_codeed);
                        binding.tv7dayReceive.setBackgroundResource(R.drawable.icon_picon_receive_not);
                        binding.civGet7.setBackgroundResource(R.drawable.icon_pcoin_ready);
                        binding.tvBonusNum7.setVisibility(View.INVISIBLE);
                        binding.tvBonusTitle7.setVisibility(View.INVISIBLE);
                    }
                    // The amount is set even when hidden, so it is already correct if a later load
                    // shows it again.
                    binding.tvBonusNum7.setText(sign.getCredits()+"");
                }
                break;
                case 1:{ // 14天配置
                    
                    if(sign.getIsget() == 0){
                        binding.tvBonusNum14.setVisibility(View.VISIBLE);
                        binding.tvBonusTitle14.setVisibility(View.VISIBLE);
                    }
                    else{
                        //已领取
                        binding.tv14dayReceive.setText(R.string.code_codeed);
                        binding.tv14dayReceive.setBackgroundResource(R.drawable.icon_picon_receive_not);
                        binding.civGet14.setBackgroundResource(R.drawable.icon_pcoin_ready);
                        binding.tvBonusNum14.setVisibility(View.INVISIBLE);
                        binding.tvBonusTitle14.setVisibility(View.INVISIBLE);
                    }
                    binding.tvBonusNum14.setText(sign.getCredits()+"");
                }
                break;
                case 2:{ // 21天配置
                    if(sign.getIsget() == 0){
                        binding.tvBonusNum21.setVisibility(View.VISIBLE);
                        binding.tvBonusTitle21.setVisibility(View.VISIBLE);
                    }
                    else{
                        //已领取
                        binding.tv21dayReceive.setText(R.string.code_codeed);
                        binding.tv21dayReceive.setBackgroundResource(R.drawable.icon_picon_receive_not);
                        binding.civGet21.setBackgroundResource(R.drawable.icon_pcoin_ready);
                        binding.tvBonusNum21.setVisibility(View.INVISIBLE);
                        binding.tvBonusTitle21.setVisibility(View.INVISIBLE);
                    }
                    binding.tvBonusNum21.setText(sign.getCredits()+"");
                }
                break;
                case 3:{ // 全月配置
                    if(sign.getIsget() == 0){
                        binding.tvBonusNumAll.setVisibility(View.VISIBLE);
                        binding.tvBonusTitleAll.setVisibility(View.VISIBLE);
                    }
                    else{
                        //已领取
                        binding.tvAlldayReceive.setText(R.string.code_codeed);
                        binding.tvAlldayReceive.setBackgroundResource(R.drawable.icon_picon_receive_not);
                        binding.civGetAll.setBackgroundResource(R.drawable.icon_pcoin_ready);
                        binding.tvBonusNumAll.setVisibility(View.INVISIBLE);
                        binding.tvBonusTitleAll.setVisibility(View.INVISIBLE);
                    }
                    binding.tvBonusNumAll.setText(sign.getCredits()+"");
                }
                break;
            }
        }
        //设置点击领取的事件
        binding.tv7dayReceive.setOnClickListener(v ->{
            // The current label decides the action, so tapping a tier that is not open or already
            // claimed does nothing.
            String str = binding.tv7dayReceive.getText().toString();

            if(str.equals(getResources().getString(R.string.title_receive))){
                //点击得7天领取
                getprize( 7);
            }
        });
        binding.tv14dayReceive.setOnClickListener(v ->{
            String str = binding.tv14dayReceive.getText().toString();
            if(str.equals(getResources().getString(R.string.title_receive))){
                //点击得14天领取
                getprize( 14);
            }
        });
        binding.tv21dayReceive.setOnClickListener(v -> {
            String str = binding.tv21dayReceive.getText().toString();
            if(str.equals(getResources().getString(R.string.title_receive))){
                //点击得21天领取
                getprize( 21);
            }

        });
        binding.tvAlldayReceive.setOnClickListener(v ->{
            // Uses the year and month captured when the row was last rendered; their day count,
            // for example 31, is the tier value sent to the server.
            int daynum = getMonthOfDay(year,month);
            String str = binding.tvAlldayReceive.getText().toString();
            if(str.equals(getResources().getString(R.string.title_receive))){
                //点击全月领取
                getprize( daynum);
            }
        });

    }
    /**
     * 获取指定年月的天数
     * @param year  年
     * @param month 月
     * @return int
     */
    public int getMonthOfDay(int year, int month) {
        // month is 1-based here and becomes Calendar's 0-based field below; values outside 1 to 12
        // return 0.
        if (month < 1 || month > 12) {
            return 0;
        }
        Calendar ca = Calendar.getInstance();
        ca.set(Calendar.YEAR, year);
        ca.set(Calendar.MONTH, month - 1);
        return ca.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Rebuilds the list pager from the menu entries. It clears both parallel lists and adds a
     * fragment and tab title only for entries whose id reads as the text 0. It then installs a
     * fresh FragmentPagerAdapter, replaces the page listener, rebinds the tab indicator and sets
     * up the footer listener.
     */
    private void initViewPagerData(PCoinHomePageData pagedata) {
        if (pagedata == null || pagedata.getData() == null) {
            return;
        }

        fragments.clear();
        navigates.clear();

        List<PCoinHomePageData.DataDTO.MenuDTO> menuDTOS = pagedata.getData().getMenu();
        //  默认id=0的界面
        if(menuDTOS == null){
            return;
        }
        for (int i = 0, size = menuDTOS.size(); i < size; i++) {
            PCoinHomePageData.DataDTO.MenuDTO menu = menuDTOS.get(i);

            // The id is compared as text after string concatenation. Each matching entry passes
            // that id to its fragment under the argument key proclaimid.
            if (menu != null && "0".equals(menu.getId()+"")) {
                PCoinFragment fragment = new PCoinFragment();
                Bundle bundle = new Bundle();
                bundle.putString("proclaimid", menu.getId()+"");
                fragment.setArguments(bundle);
                fragments.add(fragment);

                navigates.add(menu.getName());
            }
        }

        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // recreate the neighbouring fragments.
        binding.vpList.setOffscreenPageLimit(4);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed; the
        // others stop at started.
        binding.vpList.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Positions out of range yield null; the pager only asks for 0 up to getCount
                // minus one.
                if (position >= 0 && position < fragments.size()) {
                    return fragments.get(position);
                }
                return null;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The manager may return an existing page with the same tag; the list keeps that instance.
                Object item = super.instantiateItem(container, position);
                // Writing the returned instance back keeps fragments.get(position) pointing at the
                // page actually attached, which syncFragmentSelect, onPageSelected and screenData
                // rely on.
                fragments.set(position, (Fragment) item);
                return item;
            }
        });
        // Removes the listener from the previous build first; see the pageChangeListener field.
        if (pageChangeListener != null) {
            binding.vpList.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The bounds check covers both parallel lists before the page is cast to
                // PCoinFragment and its tab title is read.
                if (position >= 0 && position < fragments.size() && position < navigates.size()) {
                    PCoinFragment pCoinFragment = (PCoinFragment) fragments.get(position);
                    //告诉子页面切换刷新
                    (pCoinFragment).syncActivitySelect((pCoinFragment).type);
                    //刷新界面
                    binding.vpList.requestLayout();
                    // 统计切换事件
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "P币商城", "列表切换",navigates.get(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        binding.vpList.addOnPageChangeListener(pageChangeListener);

        // Links the indicator to pager scrolling and selection. The navigator adapter receives the
        // same navigates list for the tab titles, along with the pager.
        ViewPagerHelper.bind(binding.magicIndicator, binding.vpList);
        CommonNavigator commonNavigator = new CommonNavigator(binding.magicIndicator.getContext());
        commonNavigator.setAdapter(new PCoinNavigatorAdapter(navigates, binding.vpList,this));
        binding.magicIndicator.setNavigator(commonNavigator);

        binding.refreshLayout.setEnableRefresh(false);  // 关闭下拉刷新
        binding.refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
                // 检查binding是否为null，避免空指针异常
                if (binding == null) {
                    return;
                }
                
                // 底部上拉时同步吸顶偏移
                binding.scrollerLayout.setStickyOffset(offset);
            }
        });
    }

    /**
     * Selected tabs get a red border and red text; unselected ones get select_two_menu and the
     * normal text color.
     */
    private void setTextAllChecked(boolean isSelect){
        if (isSelect){
            binding.tvAll.setBackgroundResource(R.drawable.btn_round_red_light_border);
            binding.tvAll.setTextColor(getResources().getColor(R.color.color_red_light));
        }else {
            binding.tvAll.setBackgroundResource(R.drawable.select_two_menu);
            binding.tvAll.setTextColor(getResources().getColor(R.color.color_text));
        }
    }

    private void setTextExchange(boolean isSelect){
        if (isSelect){
            binding.tvExchange.setBackgroundResource(R.drawable.btn_round_red_light_border);
            binding.tvExchange.setTextColor(getResources().getColor(R.color.color_red_light));
        }else {
            binding.tvExchange.setBackgroundResource(R.drawable.select_two_menu);
            binding.tvExchange.setTextColor(getResources().getColor(R.color.text_comment_normal));
        }
    }

    private void setTextNew(boolean isSelect){
        if (isSelect){
            binding.tvNew.setBackgroundResource(R.drawable.btn_round_red_light_border);
            binding.tvNew.setTextColor(getResources().getColor(R.color.color_red_light));
        }else {
            binding.tvNew.setBackgroundResource(R.drawable.select_two_menu);
            binding.tvNew.setTextColor(getResources().getColor(R.color.text_comment_normal));
        }
    }

    /**
     * When selected, upsales moves 0 to 1 with the down icon, 1 to 2 with the up icon, and 2 to 1
     * with the down icon, so taps after the first alternate. Deselecting shows the neutral icon
     * and resets upsales to 0.
     */
    private void setTextSealNum(boolean isSelect){
        if (isSelect){
            binding.llSaleNum.setBackgroundResource(R.drawable.btn_round_red_light_border);
            binding.tvSaleNum.setTextColor(getResources().getColor(R.color.color_red_light));
            if (upsales == 2){
                getResources().getDrawable(R.drawable.price_down);
                binding.ivSaleNum.setImageResource(R.drawable.price_down);
                upsales = 1;
            }else if (upsales == 1) {
                getResources().getDrawable(R.drawable.price_up);
                binding.ivSaleNum.setImageResource(R.drawable.price_up);
                upsales = 2;
            }else if (upsales == 0) {
                binding.ivSaleNum.setImageResource(R.drawable.price_down );
                upsales = 1;
            }
        }else {
            binding.llSaleNum.setBackgroundResource(R.drawable.select_two_menu);
            binding.tvSaleNum.setTextColor(getResources().getColor(R.color.text_comment_normal));
            binding.ivSaleNum.setImageResource(R.drawable.price_unselected);
            upsales = 0;
        }
    }

    /**
     * Uses the opposite coding from the sales tab: upnums 2 shows the down icon and 1 the up icon.
     * Selecting moves 0 to 2, 2 to 1 and 1 to 2; deselecting resets to 0 with the neutral icon.
     */
    private void setTextPCoin(boolean isSelect){
        if (isSelect){
            binding.llPCoin.setBackgroundResource(R.drawable.btn_round_red_light_border);
            binding.tvPCoin.setTextColor(getResources().getColor(R.color.color_red_light));
            if (upnums == 1){
                binding.ivPCoin.setImageResource(R.drawable.price_down );
                upnums = 2;
            }else if (upnums == 2) {
                binding.ivPCoin.setImageResource(R.drawable.price_up );
                upnums = 1;
            }else if (upnums == 0) {
                binding.ivPCoin.setImageResource(R.drawable.price_down);
                upnums = 2;
            }
        }else {
            binding.llPCoin.setBackgroundResource(R.drawable.select_two_menu);
            binding.tvPCoin.setTextColor(getResources().getColor(R.color.text_comment_normal));
            binding.ivPCoin.setImageResource(R.drawable.price_unselected);
            upnums = 0;
        }
    }

    /**
     * Placeholder adapter over the prebuilt views in list. Each position maps to one fixed view
     * object, which is added to the container on instantiate and removed on destroy.
     */
    private class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        /**
         * 返还这个ViewPager要显示的View的总个数
         */
        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * 判断view和object是否是同一个对象
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
        /**
         * 这个方法是从容器里面移除一个元素,即滑出屏幕(划过去)的元素,
         * 但是没滑出屏幕之前, 是无法去移除这个元素的, 那时候这个元素
         * 仍然是可见的
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(list.get(position));
        }
        /**
         * 把对应位置的View加入container并返回它
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(list.get(position));
            // The view itself is returned as the page key, which isViewFromObject compares by
            // identity.
            return list.get(position);
        }
    }

    //P币筛选
    private void syncFragmentSelect(int type) {
        // Forwards the chosen sort type to the fragment on the current page. Before the fragment
        // adapter is installed, fragments is empty, the check fails and nothing happens.
        int currentItem = binding.vpList.getCurrentItem();

        if(fragments != null && currentItem < fragments.size()){//安全检查
            PCoinFragment fragment = (PCoinFragment)fragments.get(currentItem);

            //告诉子页面切换刷新
            fragment.syncFragmentSelect(type);
        }
    }

    /**
     * Sets the tab bar to a given type and direction. The direction is stored first, and the
     * matching setter then toggles it once. For example, type 1 with upnums 1 sets upsales to 1;
     * setTextSealNum(true) then shows the up icon and leaves upsales at 2. Types outside 0 to 4
     * change nothing.
     */
    public void syncActivitySelect(int type,int upnums){
        switch (type) {
            case 0: {
                this.upnums = 0;
                this.upsales = 0;
                setTextAllChecked(true);
                setTextSealNum(false);
                setTextPCoin(false);
                setTextExchange(false);
                setTextNew(false);
                break;
            }
            case 1: {
                this.upnums = 0;
                this.upsales = upnums;
                setTextAllChecked(false);
                setTextSealNum(true);
                setTextPCoin(false);
                setTextExchange(false);
                setTextNew(false);
                break;
            }
            case 2: {
                this.upnums = upnums;
                this.upsales = 0;
                setTextAllChecked(false);
                setTextSealNum(false);
                setTextPCoin(true);
                setTextExchange(false);
                setTextNew(false);
                break;
            }
            case 3: {
                this.upnums = 0;
                this.upsales = 0;
                setTextAllChecked(false);
                setTextSealNum(false);
                setTextPCoin(false);
                setTextExchange(true);
                setTextNew(false);
                break;
            }
            case 4: {
                this.upnums = 0;
                this.upsales = 0;
                setTextAllChecked(false);
                setTextSealNum(false);
                setTextPCoin(false);
                setTextExchange(false);
                setTextNew(true);
                break;
            }
            default:
        }
    }

    //设置轮播的尺寸、指示器和点击跳转
    private void initBanner(MZBannerView<? extends PCoinHomePageData.DataDTO.AdvDTO> bannerView, String name) {
        // The banner height keeps a 345:77 ratio against the full screen width, using integer
        // division: a 1080 px screen gives 1080 * 77 / 345 = 241 px.
        ViewGroup.LayoutParams params = bannerView.getLayoutParams();
        params.width = DataHelper.getInstance().getScreenWidth();
        params.height = params.width * 77 / 345;
        bannerView.setLayoutParams(params);
        // The custom indicator drawables apply only to the top banner view.
        if (bannerView.getId() == R.id.bv_top) {
            bannerView.setIndicatorRes(R.drawable.indicator_r, R.drawable.indicator_s);
        }
        bannerView.setBannerPageClickListener((v, position) -> {
            // The tapped entry is mapped to a RecommendType by its type and id, and CommonFunction
            // routes the jump from that.
            if (mTopBannerData != null && position < mTopBannerData.size()) {
                PCoinHomePageData.DataDTO.AdvDTO adv = mTopBannerData.get(position);
                RecommendType type = new RecommendType();
                type.setType(adv.getType());
                type.setId(adv.getId());
                CommonFunction.recommendClickJump(this, type);
                CommonFunction.sendStatisticsInfo(null, 1, "我的", "P币商城", "幻灯（活动入口）", "", 0);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","幻灯", adv.getName());
            }
        });
    }

    // 顶部轮播的ViewHolder
    private static final class ViewPagerHolder implements MZViewHolder<PCoinHomePageData.DataDTO.AdvDTO> {

        private RoundImageView imageView;
        private TextView tvTitle;
        private CornerImageView ivShadow;
        /**
         * Shared placeholder and error image for every banner page this holder binds.
         */
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.error_188)
                .error(R.drawable.error_188);
        /**
         * Screen width is read once, when the holder is created.
         */
        private  final int screenWidth = DataHelper.getInstance().getScreenWidth();
        /**
         * Decides, per holder, whether the title text and shadow overlay are shown.
         */
        private final boolean showTitle;

        private ViewPagerHolder(boolean showTitle) {
            this.showTitle = showTitle;
        }

        @Override
        public View createView(Context context) {
            // The child views are looked up once here and reused by onBind for this page.
            View view = View.inflate(context, R.layout.normal_banner_item, null);
            imageView = (RoundImageView) view.findViewById(R.id.normal_banner_image);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            ivShadow = (CornerImageView) view.findViewById(R.id.iv_shadow);
            return view;
        }

        @Override
        public void onBind(Context context, int position, PCoinHomePageData.DataDTO.AdvDTO data) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // The image width is the screen width minus 32 dp, converted to pixels for this
            // context.
            params.width = screenWidth - Utils.dp2px(context, 32f);

            imageView.setLayoutParams(params);

            // The entry holds only an image path, which is appended to a fixed host prefix to form
            // the request address.
            Glide.with(context)
                    .load("https://img.store.example"+data.getImg())
                    .apply(requestOptions)
                    .into(imageView);

            // The top banner passes false, so the title and shadow stay hidden there.
            if (showTitle) {
                ivShadow.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(data.getName());
            } else {
                ivShadow.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Closing the filter popup needs no action on this screen.
     */
    @Override
    public void onClose() {

    }

    @Override
    public void onConfirm(String proclaimId) {
        this.screenStr = proclaimId;
    }

    @Override
    public void onScreenRange(String screenStr) {
        this.screenStr = screenStr;
        screenData(screenStr);
    }

    @Override
    public void onConfirmName(String name, String state){
        CommonFunction.sendStatisticsInfo(null, 1, "我的", "P币商城", "筛选-"+name, state, 0);
    }

    /**
     * 对Fragment中的列表进行筛选
     */
    public void screenData(String sxoper) {
        // Applies the condition to the first fragment that is attached and menu-visible.
        // FragmentPagerAdapter marks only its current primary page menu-visible, so this targets
        // the page on screen.
        for(int i = 0; i< fragments.size(); i++){
            Fragment fragment = fragments.get(i);
            if(fragment != null && fragment.isAdded() && fragment.isMenuVisible()){
                ((PCoinFragment)fragment).setScreenCondition(sxoper);
                break;
            }
        }
    }

    /**
     * Builds a bottom sheet for sharing the store page from the last parsed response and returns
     * if none exists. The share link carries the user's invitation code, and each platform button
     * builds its own payload, reports analytics and closes the sheet. Outcome toasts come from
     * umShareListener, and onActivityResult forwards results to the share SDK.
     */
    private void showPopShareDialog() {

        if(pageData == null || pageData.getData() == null){
            return;
        }
        
        String imgUrl = pageData.getData().getShareImg();
        String title = pageData.getData().getShareTitle();
        String desc = pageData.getData().getShareDescription();
        String unionUrl = pageData.getData().getShareUrl();
        String weiboTitle = pageData.getData().getShareWeiboTitle();
        String circleTitle = pageData.getData().getShareWechatpyqTitle();

        final String inviteCode = DataHelper.getInstance(getApplicationContext()).getInvitationInfo();
        // Appends with & when the link already has a query and with ? otherwise. For example, a/b
        // becomes a/b?union=<code>, and a/b?x=1 becomes a/b?x=1&union=<code>.
        final String newUrl= unionUrl.contains("?")?(unionUrl+"&union="+inviteCode):(unionUrl+"?union="+inviteCode);

        dialogshare = new BottomSheetDialog(this, R.style.BottomSheetEdit);
        View commentView = LayoutInflater.from(this).inflate(R.layout.pop_share_layout, null);

        LinearLayout share_weobo = commentView.findViewById(R.id.share_weobo);
        LinearLayout share_qq = commentView.findViewById(R.id.share_qq);
        LinearLayout share_qqzone = commentView.findViewById(R.id.share_qqzone);
        LinearLayout share_weixin = commentView.findViewById(R.id.share_weixin);
        LinearLayout share_weixinf = commentView.findViewById(R.id.share_weixinf);
        TextView dialog_cancel = commentView.findViewById(R.id.dialog_comment_cancel);
        LinearLayout ll_shareCommand = commentView.findViewById(R.id.ll_shareCommand);
        TextView tv_shareCommand = commentView.findViewById(R.id.tv_shareCommand);
        TextView tv_copyCommand = commentView.findViewById(R.id.tv_copyCommand);
        LinearLayout ll_second = commentView.findViewById(R.id.ll_second);

        //分享口令
        String command = ClipBoardUtil.getInstance().createStr(this, "18", "PMALL", "P币商城");
        // A share command for the store is built and shown with a copy button that puts it on the
        // clipboard and closes the sheet.
        ll_shareCommand.setVisibility(View.VISIBLE);
        tv_shareCommand.setText(command);

        tv_copyCommand.setOnClickListener(v -> {
            ClipBoardUtil.getInstance().copyStr(this,command);
            dialogshare.dismiss();
        });

        // Store-channel builds hide the first platform button and the second row of options.
        if(DivideChannelUtil.getInstance().isStoreVersions(this)){
            share_weobo.setVisibility(View.GONE);
            ll_second.setVisibility(View.GONE);
        }
        else{
            share_weobo.setVisibility(View.VISIBLE);
            ll_second.setVisibility(View.VISIBLE);
        }

        final String shareTitle = title;
        final String shareDescription = desc;


        // One thumbnail image object is reused by every platform payload below.
        final UMImage image = new UMImage(this, imgUrl);

        share_weobo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","分享","微博");
                // This platform shares the image plus the title text with the link appended, and
                // only when its app is detected; otherwise a toast explains why nothing happened.
                if(InstallUtilTool.getInstance().isWeiboInstalled(PCoinStoreActivity.this)){
                    ShareAction shareAction = new ShareAction(PCoinStoreActivity.this)
                            .withMedia(image)
                            .withText(weiboTitle+newUrl)
                            .setPlatform(SHARE_MEDIA.SINA)
                            .setCallback(umShareListener);
                    shareAction.share();
                }
                else {
                    GlobalToast.showToast("未检测到微博");
                }
                dialogshare.dismiss();
            }
        });

        share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","分享","QQ");
                // The other platforms share a web card built from the link, title, description and
                // thumbnail.
                UMWeb web = new UMWeb(newUrl);
                web.setTitle(shareTitle);
                web.setDescription(shareDescription);
                web.setThumb(image);
                new ShareAction(PCoinStoreActivity.this)
                        .withMedia(web)
                            .withText("来自示例游戏移动客户端")
                            .setPlatform(SHARE_MEDIA.QQ)
                            .setCallback(umShareListener)
                            .share();
                dialogshare.dismiss();
            }
        });

        share_qqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","分享","QQ空间");
                UMWeb web = new UMWeb(newUrl);
                web.setTitle(shareTitle);
                web.setDescription(shareDescription);
                web.setThumb(image);
                new ShareAction(PCoinStoreActivity.this)
                        .withMedia(web)
                        .withText("来自示例游戏移动客户端")
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();
            }
        });

        share_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","分享","微信");
                UMWeb web = new UMWeb(newUrl);

                web.setTitle(shareTitle);
                web.setDescription(shareDescription);
                web.setThumb(image);

                new ShareAction(PCoinStoreActivity.this)
                        .withMedia(web)
                        .withText("来自示例游戏移动客户端")
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();
            }
        });


        share_weixinf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","P币商城","分享","微信朋友圈");
                UMWeb web = new UMWeb(newUrl);

                // This button uses the separate circle title from the response; the other web
                // cards use the shared title.
                web.setTitle(circleTitle);
                web.setDescription(shareDescription);
                web.setThumb(image);

                new ShareAction(PCoinStoreActivity.this)
                        .withMedia(web)
                        .withText("来自示例游戏移动客户端")
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();
            }
        });


        dialogshare.setContentView(commentView);
        // The sheet container's default background is made transparent so the layout's own
        // background shows through.
        View bottomSheet = dialogshare.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) commentView.getParent());
        // measure(0, 0) uses unspecified specs and yields the layout's full natural height; as the
        // peek height, it shows the whole layout when the sheet opens.
        commentView.measure(0, 0);


        behavior.setPeekHeight(commentView.getMeasuredHeight());

        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogshare.dismiss();
            }
        });
        dialogshare.show();

    }

    /**
     * Shows a short toast for each share outcome, naming the platform by its enum text.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            // The favorite-type platform gets a saved message instead of a shared one.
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

    /**
     * 公告弹框每个用户每7天最多显示一次
     */
    private boolean shouldShowDialog() {
        // Seven days is 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, and a stored 0 means never
        // shown. If the dialog was shown at time T and the screen opens again six days later, the
        // gap is 518,400,000 ms and no dialog appears; at seven days or more it shows.
        long lastShownTime = getDialogLastShownTime(getCurrentUserId());
        long currentTime = System.currentTimeMillis();
        return lastShownTime == 0L || currentTime - lastShownTime >= 7L * 24 * 60 * 60 * 1000;
    }

    private long getDialogLastShownTime(String userId) {
        // Reads the per-user timestamp, or 0 when the key is absent.
        return getSharedPreferences("fhyxdata", Context.MODE_PRIVATE).getLong(DIALOG_SHOW_TIMESTAMP_KEY + "_" + userId, 0L);
    }

    /**
     * apply() writes to disk in the background, but the in-memory preference updates at once, so a
     * check right after sees the new time.
     */
    private void saveDialogShowTimestamp() {
        String userId = getCurrentUserId();
        SharedPreferences.Editor editor = getSharedPreferences("fhyxdata", Context.MODE_PRIVATE).edit();
        editor.putLong(DIALOG_SHOW_TIMESTAMP_KEY + "_" + userId, System.currentTimeMillis());
        editor.apply();
    }

    /**
     * Falls back to a fixed key when there is no user info or uid, so every such session shares
     * one timestamp.
     */
    private String getCurrentUserId() {
        UserInfo userinfo = DataHelper.getInstance().getUserinfo();
        if (userinfo != null && userinfo.getUid() != null) {
            return userinfo.getUid();
        }
        return "default_user";
    }

    private void initScrollListener() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is passed to the share SDK, which needs it for its share callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Request 1 with result 1001 comes from the calendar or the activity center: data reloads
        // but the list pages stay. refreshList is set after initData returns, still before the
        // response is handled, because myHandler delivers that response later on this thread.
        if(requestCode == 1 && resultCode == 1001) {
            //加载网络数据
            initData();
            //不重建列表页面
            refreshList = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 恢复轮播
        if (binding != null && binding.bvTop != null) {
            // Autoplay resumes each time the screen returns to the foreground; setHomePageData
            // also starts it after every full load.
            binding.bvTop.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 暂停轮播，避免后台消耗资源
        if (binding != null && binding.bvTop != null) {
            binding.bvTop.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // 清理Handler消息
        if (myHandler != null) {
            // Dropping queued messages means a response that arrived just before destruction is
            // never parsed.
            myHandler.removeCallbacksAndMessages(null);
        }

        // 关闭分享弹框
        if (dialogshare != null && dialogshare.isShowing()) {
            dialogshare.dismiss();
        }

        // 关闭筛选弹窗
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        // 暂停轮播
        if (binding != null && binding.bvTop != null) {
            binding.bvTop.pause();
        }

        // Cleared after the cleanup above; code that can still run afterwards, such as the footer
        // listener, checks for null.
        binding = null;

        super.onDestroy();
    }
}
