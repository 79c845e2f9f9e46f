/*
 * Shows a group-buy screen. It fetches the server time, then the group-buy list, and renders the
 * list through GroupBuyAdapter. A logged-in user can order an item, which opens a checkout page.
 * Each network call runs on its own NetNewThread that posts its reply to myHandler, so the flow is
 * fixed: time request, time parse, list request, list parse. Item videos are tracked through
 * curPlayer and mOrientationUtils, which the lifecycle callbacks pause, resume and release. The
 * share button opens a ShareDialog filled from the share fields of the loaded list.
 */
package com.midazo.gamesstore.home.groupbuy;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.midazo.MyView.GSPCoverVideo;
import com.midazo.MyView.MyStandardGSYVideoPlayer;
import com.midazo.MyView.ShareDialog;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.flashing.FlashingOrderData;
import com.midazo.gamesstore.Data.groupbuy.GroupBuyListData;
import com.midazo.gamesstore.Data.servertime.ServerTimeData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.groupbuy.GroupBuyAdapter;
import com.midazo.gamesstore.base.BaseAppActivity;
import com.midazo.gamesstore.databinding.ActivityGroupbuyBinding;
import com.midazo.gamesstore.home.AppLoginActivity;
import com.midazo.gamesstore.home.BuynowActivity;
import com.midazo.gamesstore.tool.ClipBoardUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class GroupBuyActivity extends BaseAppActivity {
    private static final String TAG="GroupBuyActivity";
    private ActivityGroupbuyBinding binding;
    /**
     * Server time in seconds, 0 until the time reply is handled. The list is requested only after
     * that reply, so the adapter always gets either the parsed value or the device-clock fallback,
     * never this initial 0.
     */
    private Long serviceTime=0L;
    private GroupBuyAdapter groupBuyAdapter;
    /**
     * Set from the player passed to onPrepared and cleared in onAutoComplete; the lifecycle
     * methods act on it only while it is non-null.
     */
    private MyStandardGSYVideoPlayer curPlayer;
    private OrientationUtils mOrientationUtils;
    /**
     * True only when onPause itself paused a playing video, so onResume restarts just the playback
     * it interrupted.
     */
    private boolean mPausedInBackground;
    private ShareDialog shareDialog;
    /**
     * Created as a field on the main thread, so this Handler binds to the main looper and its
     * replies can safely touch views and start activities.
     */
    Handler myHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Replies can arrive after the screen is closed; dropping them avoids updating dead
            // views or opening new screens.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            Bundle data = null;
            String jsonStr = "";
            // Each case matches the code passed to the corresponding SetParam call below, and any
            // other code is ignored.
            switch (msg.what) {
                case 5://团购列表
                    data = msg.getData();
                    jsonStr = data.getString("json");
                    praseJson(jsonStr);
                    break;
                case 58://服务器时间
                    data = msg.getData();
                    jsonStr = data.getString("json");
                    praseTimeJson(jsonStr);
                    break;
                case 82://下单
                    data = msg.getData();
                    jsonStr = data.getString("json");
                    praseOrderJson(jsonStr);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityGroupbuyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarColor(this, R.color.dn_color_luckyp_head);

        initView();
        // Only the time request starts here; the list request follows from praseTimeJson through
        // timeNextStep.
        getServiceTime();
    }

    private void initView() {
        binding.left.setOnClickListener(v->finish());
        LinearLayoutManager lm=new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(lm);
        groupBuyAdapter=new GroupBuyAdapter(this);
        groupBuyAdapter.setClickListener(new GroupBuyAdapter.ClickListener() {
            @Override
            public void clickPlayVideo(GSPCoverVideo videoPlayer, String url) {
                showGSPVideo(videoPlayer,url);
            }

            @Override
            public void clickBuy(GroupBuyListData.ListDTO item) {
                // The order is not retried after login; if there is no user or the token is empty,
                // the user is sent to the login screen with next=show and must tap buy again.
                if(item!=null){
                    if(DataHelper.getInstance().getUserinfo()==null
                            || TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())){
                        //登录
                        Intent intent=new Intent(GroupBuyActivity.this,AppLoginActivity.class);
                        intent.putExtra("next", "show");
                        startActivity(intent);
                    }else{
                        createOrder(item.getCid());
                    }
                }
            }

            @Override
            public void clickItem(GroupBuyListData.ListDTO item) {

            }
        });
        binding.rvList.setAdapter(groupBuyAdapter);
    }

    private void getServiceTime(){
        NetNewThread newThread=new NetNewThread(myHandler);
        newThread.SetParamServiceTime(58);
        newThread.start();
    }
    /**
     * Every path ends in timeNextStep, so the list loads even when the time reply is empty,
     * unparseable or has a non-200 code. In those cases the device clock is used, for example
     * 1700000000123 ms becomes 1700000000 s.
     */
    private void praseTimeJson(String json){
        if(json==null || "".equals(json)){
            serviceTime=System.currentTimeMillis()/1000;
            timeNextStep();
            return;
        }
        try{
            Gson gson = new Gson();
            ServerTimeData timeData = gson.fromJson(json,ServerTimeData.class);
            if(timeData==null){
                serviceTime=System.currentTimeMillis()/1000;
                timeNextStep();
                return;
            }else{
                if(timeData.getCode()==200 && timeData.getData()!=null){
                    // Success needs both code 200 and non-null data; any other reply falls back to
                    // the device clock.
                    serviceTime= NumberParseUtil.parseLong(timeData.getData(),0L);
                    timeNextStep();
                }else{
                    serviceTime=System.currentTimeMillis()/1000;
                    timeNextStep();
                }
                return;
            }
        }catch (Exception ex){
            serviceTime=System.currentTimeMillis()/1000;
            timeNextStep();
        }
    }
    /**
     * The single link between the time step and the list step, so the list is always requested
     * after serviceTime is set.
     */
    private void timeNextStep(){
        getGroupBuyJS();
    }
    private void getGroupBuyJS(){
        NetNewThread newThread=new NetNewThread(myHandler);
        newThread.SetParamGroupBuy(5);
        newThread.start();
    }

    private void praseJson(String json){
        // An empty reply leaves the list empty and shows no message.
        if(json==null || "".equals(json))return;
        try{
            Gson gson = new Gson();
            GroupBuyListData listData = gson.fromJson(json,GroupBuyListData.class);
            if(listData==null){
                return;
            }
            initData(listData);
        }catch (Exception ex){
            Log.e(TAG, "praseJson error, json=" + json, ex);
        }
    }
    private void initData(GroupBuyListData data){
        // The time is set before the list so that items are bound with the current server time.
        // The list is replaced only when the reply carries one, but the title, rules and share
        // button are updated either way.
        if(data.getList()!=null){
            groupBuyAdapter.setServiceTime(serviceTime);
            groupBuyAdapter.setList(data.getList());
            groupBuyAdapter.notifyDataSetChanged();
        }
        binding.webtitle.setText(data.getTitle()!=null? data.getTitle():"");
        // The rules text is rendered as HTML, and a null content becomes an empty string.
        binding.tvRule.setText(Html.fromHtml(data.getContent()!=null? data.getContent():""));
        // The share values are captured when the list loads. Each load replaces the click
        // listener, so sharing uses the latest data.
        String shareTitle=data.getSahreTitle();
        String shareDesc=data.getShareDesc();
        String shareImg=data.getShareImg();
        String shareUrl=data.getShareUrl();
        binding.ivShare.setOnClickListener(v->{
            // Null fields become empty strings, and the share title is passed again for both
            // command-share arguments.
            showShareDialog(shareTitle==null?"":shareTitle, shareDesc==null?"":shareDesc, shareImg==null?"":shareImg, shareUrl==null?"":shareUrl,
                    shareTitle==null?"":shareTitle, shareTitle==null?"":shareTitle);
        });
        // A view event is sent each time list data is applied, not once per screen visit.
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "拼团页", "", "");
    }

    /**
     * Requires that the user info is non-null; the only caller, clickBuy, checks it and the token
     * first.
     */
    private void createOrder(String cid){
        NetNewThread newThread=new NetNewThread(myHandler);
        newThread.SetParamGroupBuyOrder(82, cid, DataHelper.getInstance().getUserinfo().getToken());
        newThread.start();
    }
    private void praseOrderJson(String json){
        if(json==null || "".equals(json))return;
        try{
            Gson gson = new Gson();
            FlashingOrderData orderData = gson.fromJson(json,FlashingOrderData.class);
            if(orderData==null){
                return;
            }
            // Status 1 means the order was created. Login is checked again because the reply is
            // asynchronous and the user may have logged out in between. The checkout URL is built
            // from the token, and the coupon view is requested.
            if(orderData.getStatus()==1){
                if(DataHelper.getInstance().getUserinfo()==null ||
                        TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())){
                    GlobalToast.showToastShort("登录已失效,请重新登录");
                    return;
                }
                Intent intent=new Intent(GroupBuyActivity.this,BuynowActivity.class);
                intent.putExtra("url", Util.GetOrderset(DataHelper.getInstance().getUserinfo().getToken()));
                intent.putExtra("showCoupon", true);
                startActivity(intent);
            }else{
                // Any status other than 1 shows the server's message.
                GlobalToast.showToastShort(orderData.getMsg());
            }
        }catch (Exception ex){
            Log.e(TAG, "praseOrderJson error, json=" + json, ex);
            // A malformed reply is logged in full and shows a generic retry message.
            GlobalToast.showToastShort("下单失败,请稍后重试");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(curPlayer!=null){
            // The flag is cleared before resuming so a later resume does nothing unless another
            // pause sets it again.
            if (mPausedInBackground){
                mPausedInBackground=false;
                curPlayer.onVideoResume();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(curPlayer!=null){
            // A paused or finished video is left alone, and the flag stays false for it.
            if (curPlayer.getGSYVideoManager().isPlaying()) {
                curPlayer.onVideoPause();
                mPausedInBackground=true;
            }
        }
        // When the screen is closing, the player and the orientation listener are released here
        // rather than left until onDestroy.
        if(isFinishing() || isDestroyed()){
            if(curPlayer!=null){
                curPlayer.getCurrentPlayer().release();
            }
            if(mOrientationUtils!=null){
                mOrientationUtils.releaseListener();
                mOrientationUtils=null;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(curPlayer!=null){
            // Rotation is forwarded to the player only while it is playing and after onPrepared
            // has created mOrientationUtils.
            if (curPlayer.getGSYVideoManager().isPlaying()){
                if (mOrientationUtils!=null){
                    curPlayer.onConfigurationChanged(this, newConfig, mOrientationUtils,false,true);
                }
            }
        }
    }

    private void showGSPVideo(GSPCoverVideo videoPlayer, String url){
        // An empty URL does nothing, and a closing screen does not start new playback.
        if(TextUtils.isEmpty(url))return;
        if (isFinishing() || isDestroyed()) {
            return;
        }
        videoPlayer.setVisibility(View.VISIBLE);

        // setUpLazy prepares the player with the URL and cache flag without the title and extra
        // settings.
        videoPlayer.setUpLazy(url, true, null, null, "");
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setOnClickListener(v -> {
            try {
                //直接横屏
                if(mOrientationUtils!=null){
                    // mOrientationUtils exists only after a video has been prepared, so before
                    // that the tap goes straight to fullscreen without rotating.
                    mOrientationUtils.resolveByClick();
                }

                //参数依次为：是否隐藏actionbar，是否隐藏statusbar
                videoPlayer.startWindowFullscreen(GroupBuyActivity.this, false, true);
            } catch (Exception e) {
                Log.e(TAG, "showGSPVideo fullscreen error", e);
            }
        });
        //设置旋转
        videoPlayer.setRotateViewAuto(true);
        videoPlayer.setLockLand(true);
        videoPlayer.setPlayTag("1");
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(true);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setNeedLockFull(true);
        videoPlayer.setPlayPosition(0);
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onClickStartIcon(String url, Object... objects) {
                super.onClickStartIcon(url, objects);
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // The player instance is read from objects[1], so the length is checked before the
                // cast.
                if (objects!=null && objects.length>1){
                    curPlayer = (MyStandardGSYVideoPlayer) objects[1];
                    // Any earlier OrientationUtils is released before being replaced, so only one
                    // listener follows the sensor. Its starting landscape state matches whether
                    // the player is already fullscreen.
                    boolean isFull = videoPlayer.getCurrentPlayer().isIfCurrentIsFullscreen();
                    if (mOrientationUtils != null){
                        mOrientationUtils.releaseListener();
                    }
                    mOrientationUtils = new OrientationUtils(GroupBuyActivity.this, videoPlayer);
                    mOrientationUtils.setIsLand(isFull?1:0);
                    mOrientationUtils.setEnable(true);
                }
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (mOrientationUtils != null){
                    // Leaving fullscreen returns the orientation helper to portrait.
                    mOrientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // When a video finishes, curPlayer is cleared so the lifecycle methods stop
                // handling it, and orientation tracking is switched off until another video is
                // prepared.
                curPlayer = null;
                if (mOrientationUtils != null){
                    mOrientationUtils.setEnable(false);
                    mOrientationUtils.releaseListener();
                    mOrientationUtils = null;
                }
            }

            @Override
            public void onClickStop(String url, Object... objects) {
            }

            @Override
            public void onClickResume(String url, Object... objects) {
            }
        });

    }

    private void showShareDialog(String title, String content, String img, String url, String qqCmdShare, String wxMcCmdShare) {
        // A new dialog is built on each tap. The field keeps only the latest one, which is the one
        // onDestroy dismisses.
        shareDialog = new ShareDialog(this, R.style.BottomSheetEdit);
        shareDialog.setShareMsg(title, content, img, url, qqCmdShare, wxMcCmdShare);
        String URL = Util.getGroupBuy().replace("https://m.midazo.com/", "");
        // The clipboard command string is built from fixed arguments, so it is the same for every
        // share from this screen.
        String commandStr = ClipBoardUtil.getInstance().createStr(this,"20","GROUP", "拼团");
        shareDialog.setCommandStr(commandStr);
        shareDialog.show();
        // shareMsg is called after show, once the dialog is on screen.
        shareDialog.shareMsg();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all queued messages drops network replies that were posted but not yet handled
        // when the screen was destroyed.
        if(myHandler!=null)myHandler.removeCallbacksAndMessages(null);
        if(shareDialog!=null)shareDialog.dismiss();
        if(groupBuyAdapter!=null)groupBuyAdapter.setContinue(false);
    }
}
