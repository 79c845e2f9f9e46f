/*
 * Shows a store product's detail page: title, price, an HTML description, and a swipeable gallery
 * with an optional video page. It also drives a purchase flow that can require real-name
 * verification. Each network call runs on a NetNewThread that reports back through myHandler, and
 * the handler routes the JSON reply by message code to a parse method. The purchase flow runs in
 * this order: the order request; then, if the server asks for it, the dialog's submit; then the
 * real-name report; then repeated status queries until a final answer arrives. curPlayer and
 * mOrientationUtils are shared by the video callbacks and the lifecycle methods, which pause,
 * resume and release them.
 */
package com.midazo.gamesstore.pcoinstore;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.MyView.GSPCoverVideo;
import com.midazo.MyView.MyStandardGSYVideoPlayer;
import com.midazo.MyView.ViewPagerAdapter;
import com.midazo.MyView.dialog.PCoinRealNameInfoDialog;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.PCoinGameDetailData;
import com.midazo.gamesstore.Data.PCoinTemporaryOrderData;
import com.midazo.gamesstore.Data.SubmitRealNameData;
import com.midazo.gamesstore.Data.SubmitRealNameResult;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.Data.gson.GsonTypeAdapterFactory;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ActivityPcoinGamedetailBinding;
import com.midazo.gamesstore.databinding.PicItemBinding;
import com.midazo.gamesstore.home.BuynowCreditActivity;
import com.midazo.gamesstore.home.ShowBigPictrue;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.MD5Tool;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PCoinGameDetailActivity extends AppCompatActivity implements PCoinRealNameInfoDialog.RealNameSubmitIntface {

    private ActivityPcoinGamedetailBinding binding;

    /**
     * id is sent with the detail request and pid with the order request and to the purchase
     * screen. onCreate requires both extras to be non-empty.
     */
    private String id, pid;
    /**
     * An HTML template read once from assets. loadWebData fills its second format placeholder with
     * the description.
     */
    private String webhtmlString;
    /**
     * This is set only in onPrepared, from the player the video library reports. It is cleared on
     * completion and in onDestroy, and stays null until the video has been prepared at least once.
     */
    private MyStandardGSYVideoPlayer curPlayer;
    private OrientationUtils mOrientationUtils;
    private final RequestOptions mRequestOptions = new RequestOptions()
            .placeholder(R.drawable.error_188)
            .error(R.drawable.error_188);
    /**
     * Holds the authkey of the verification being polled, so that re-queries after an empty,
     * failed or pending reply reuse it.
     */
    private String authkeyStr = "";
    /**
     * This is true only when onPause stopped a playing video. It lets onResume restart the video
     * without restarting one the user paused.
     */
    private boolean pausedByLifecycle = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPcoinGamedetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        // The template is read before the extras are checked, so it is loaded even when the screen
        // closes at once.
        webhtmlString = GetWebHtmlString();
        id = getIntent().getStringExtra("id");
        pid = getIntent().getStringExtra("pid");
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(pid)) {
            GlobalToast.showToast("参数错误");
            // finish() followed by return keeps initView and initData from running with a missing
            // id or pid.
            finish();
            return;
        }
        initView();
        initData();
    }

    private void initView() {
        // The button starts a purchase. Nothing happens unless a logged-in user with a token
        // exists.
        binding.tvGet.setOnClickListener(v->createIemporaryOrder());
        binding.ivLeft.setOnClickListener(v-> finish());
        initWebView(binding.webViewDesc);
        binding.vpScreenshot.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page number is shown 1-based, so selecting index 2 displays "3".
                binding.tvScreenshotPage.setText(String.valueOf(position+1));
                // Index 0 holds the video page only when the product has a video. Swiping to any
                // other page pauses playback that is running.
                if (position != 0 && curPlayer != null && curPlayer.getGSYVideoManager().isPlaying()) {
                    curPlayer.onVideoPause();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initData() {
        loadData();
    }

    /**
     * The Handler is created during construction and so is bound to the main thread, which lets
     * the parse methods touch views directly. The isFinishing/isDestroyed check drops replies that
     * arrive after the page has closed.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(Message message) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            Bundle bd = null;
            switch (message.what) {
                // The reply to the detail request made in loadData with code 66.
                case 66: {// pcoin游戏详情
                    bd = message.getData();
                    String json = bd.getString("json");
                    praseData(json);
                    break;
                }
                // The reply to the order request made in createIemporaryOrder with code 82.
                case 82: {// pcoin统一下单
                    bd = message.getData();
                    String json = bd.getString("json");
                    praseOrder(json);
                    break;
                }
                // The reply to a status query from roundRealName with code 89.
                case 89: {// pcoin 查询用户状态
                    bd = message.getData();
                    String json = bd.getString("json");
                    praseRealNameQuery(json);
                    break;
                }
                // The reply to the real-name report from submitRealName with code 120.
                case 120: {// pcoin上报实名认证信息
                    bd = message.getData();
                    String json = bd.getString("json");
                    praseRealName(json);
                    break;
                }
                case 0: {
                    bd = message.getData();
                    String json = bd.getString("json");
                    break;
                }
                default:
                    break;
            }
            super.handleMessage(message);
        }
    };


    public void loadData() {
        NetNewThread netThread = new NetNewThread(myHandler);
        // Code 66 ties this request to the praseData branch of myHandler.
        netThread.SetParamPcoinGameDetail(66, id);
        netThread.start();
    }


    /**
     * An empty or null reply is ignored. Any parse or binding exception is swallowed, which leaves
     * the page without data.
     */
    private void praseData(String json) {
        if (null == json || json.isEmpty()) {
            return;
        }

        try {
            Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
            PCoinGameDetailData detailData = gson.fromJson(json, PCoinGameDetailData.class);
            setDetailData(detailData);
        } catch (Exception e) {
        }
    }


    /**
     * Fills the text fields and description, then builds the gallery pages. The list of pages and
     * the list of image URLs are filled in the same order, so the pager's current index also
     * indexes the image list.
     */
    public void setDetailData(PCoinGameDetailData data) {
        if (data == null) {
            return;
        }
        binding.tvPrice.setText(data.getPrice());
        binding.tvGameName.setText(data.getTitle());
        binding.tvEName.setText(data.getEtitle());
        loadWebData(data.getContent());
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "产品详情页", data.getTitle(), "");
        //图片列表
        List<View> mImageViewList = new ArrayList<>();
        ArrayList<String> imageStrList = new ArrayList<>();
        // The lambda captures imageStrList before it is filled. At click time the list holds every
        // URL added below, and the viewer opens at the page the user was on.
        View.OnClickListener listener = v->{
            Intent intent = new Intent(PCoinGameDetailActivity.this, ShowBigPictrue.class);
            intent.putExtra("position",binding.vpScreenshot.getCurrentItem());
            intent.putStringArrayListExtra("imagelist",imageStrList);
            startActivity(intent);
        };
        //视频
        if (!TextUtils.isEmpty(data.getVideo())) {
            PicItemBinding videoBinding = PicItemBinding.inflate(getLayoutInflater());
            String video = "https:" + data.getMpic();
            videoBinding.detailPlayer.loadCoverImage(video, R.drawable.error_172);
            showGSPVideo(videoBinding.detailPlayer, data.getVideo());
            videoBinding.getRoot().setOnClickListener(listener);
            imageStrList.add(video);
            mImageViewList.add(videoBinding.getRoot());
        }
        // Each banner entry becomes an image-only page, with the player and the play overlay
        // hidden.
        if(data.getBanner() != null && !"".equals(data.getBanner())) {
            for(String bannerImage : data.getBanner()) {
                PicItemBinding picItemBinding = PicItemBinding.inflate(getLayoutInflater());
                picItemBinding.detailPlayer.setVisibility(View.GONE);
                picItemBinding.picItem.setVisibility(View.VISIBLE);
                picItemBinding.fakePlayImage.setVisibility(View.GONE);
                String imageUrl = "https:" + bannerImage;
                Glide.with(this).load(imageUrl)
                        .apply(mRequestOptions)
                        .into(picItemBinding.picItem);
                picItemBinding.getRoot().setOnClickListener(listener);
                imageStrList.add(imageUrl);
                mImageViewList.add(picItemBinding.getRoot());
            }
        }
        // The counter resets to 1 and the total equals the number of pages. With a video and three
        // banners it reads 1 / 4.
        binding.tvScreenshotPage.setText("1");
        binding.tvScreenshotPageTotal.setText(String.valueOf(mImageViewList.size()));
        binding.vpScreenshot.setAdapter(new ViewPagerAdapter(mImageViewList));
    }

    /**
     * Requests a temporary order for pid using the stored user's token. The reply is handled by
     * praseOrder.
     */
    private void createIemporaryOrder() {
        UserInfo userInfo = DataHelper.getInstance().getUserinfo();
        if (null == userInfo) {
            return;
        }
        String token = userInfo.getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        NetNewThread netNewThread = new NetNewThread(myHandler);
        netNewThread.SetParamPcoinCreateOrder(82, this.pid, token);
        netNewThread.start();
    }

    /**
     * A status of 1 opens the purchase screen for pid. A status of 2 shows the real-name dialog,
     * with this activity receiving its submit callback. Any other status shows the server message.
     * Exceptions are logged, and no screen opens.
     */
    private void praseOrder(String json) {
        if (null == json || json.isEmpty()) {
            return;
        }
        try {
            PCoinTemporaryOrderData data = new Gson().fromJson(json, PCoinTemporaryOrderData.class);
            if (null == data) {
                return;
            }
            // The order reply can arrive after the user has left the page, and then no screen or
            // dialog is opened.
            if (this.isFinishing() || this.isDestroyed()) {
                return;
            }
            if (data.getStatus() == 1) {
                Intent intent = new Intent(this, BuynowCreditActivity.class);
                intent.putExtra("pid", this.pid);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else if (data.getStatus() == 2) {//需要验证实名信息
                PCoinRealNameInfoDialog dialog = new PCoinRealNameInfoDialog(this);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setSubmitIntface(this);
                dialog.show();
            } else {
                GlobalToast.showToast(data.getMsg());
            }
        } catch (Exception e) {
            Log.e("PCoinGameDetailActivity", "praseOrder error", e);
        }
    }

    /**
     * Sets up the video lazily and hides the title and back button. The fullscreen button is wired
     * to rotate through mOrientationUtils when it exists. The playback callbacks keep curPlayer
     * and mOrientationUtils in step with the player's state.
     */
    private void showGSPVideo(GSPCoverVideo videoPlayer, String videoUlr) {
        if (TextUtils.isEmpty(videoUlr)) {
            return;
        }
        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.setUpLazy(videoUlr, true, null, null, "");
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setOnClickListener(v -> {
            try {
                if (mOrientationUtils != null) mOrientationUtils.resolveByClick();
                videoPlayer.startWindowFullscreen(PCoinGameDetailActivity.this,false,true);
            } catch (Exception e) {
                Log.e("PCoinGameDetailActivity", "startWindowFullscreen error", e);
            }
        });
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
            public void onClickResume(String url, Object... objects) {
            }

            @Override
            public void onClickStop(String url, Object... objects) {
            }

            // The playing player arrives as objects[1] and becomes curPlayer. Any earlier
            // OrientationUtils is released before a new one is made, so that only one orientation
            // listener is active. The new one starts in landscape mode (1) if the player is
            // already fullscreen, and otherwise in portrait mode (0).
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                if (objects != null && objects.length > 1) {
                    curPlayer = (MyStandardGSYVideoPlayer) objects[1];
                    int autoFullScreen = videoPlayer.getCurrentPlayer().isIfCurrentIsFullscreen() ? 1 : 0;
                    if (mOrientationUtils != null) {
                        mOrientationUtils.releaseListener();
                    }
                    mOrientationUtils = new OrientationUtils(PCoinGameDetailActivity.this, videoPlayer);
                    mOrientationUtils.setIsLand(autoFullScreen);
                    mOrientationUtils.setEnable(true);
                }
            }


            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                // Returns the screen to portrait when fullscreen ends.
                if (mOrientationUtils != null) {
                    mOrientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                // The title shown in fullscreen is taken from objects[0], which the cast requires
                // to be a String.
                videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // After playback finishes, the lifecycle methods no longer pause or resume the
                // player, and rotation tracking stops.
                curPlayer = null;
                if (mOrientationUtils != null) {
                    mOrientationUtils.setEnable(false);
                    mOrientationUtils.releaseListener();
                    mOrientationUtils = null;
                }

            }
        });

    }

    private void initWebView(WebView webView) {
        //设置是否支持js调用
        WebSettings webSettings = webView.getSettings();
        // JavaScript is enabled for the description content, while file access from the page and
        // from file URLs is disabled.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setNeedInitialFocus(false);
        webSettings.setAllowFileAccess(false);//设置不可以访问文件
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadWithOverviewMode(true); //初始状态是否缩放适应屏幕的方式
        webSettings.setUseWideViewPort(true);//适应屏幕
        webSettings.setLoadsImagesAutomatically(true); //加载图片
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every URL keeps taps on links inside the description from
                // navigating away inside the WebView.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
    }

    private void loadWebData(String tmpData) {
        // Only the second of the four placeholders gets content; the others are filled with empty
        // strings. With no base URL, relative links in the description have nothing to resolve
        // against.
        String result = String.format(webhtmlString, "", tmpData, "", "");
        binding.webViewDesc.loadDataWithBaseURL(null, result, "text/html", StandardCharsets.UTF_8.name(), null);
    }

    /**
     * Reads the web.html asset line by line. readLine strips line endings, so the joined HTML has
     * no line breaks. Any read error is logged, and an empty string is returned.
     */
    public String GetWebHtmlString() {

        try (InputStreamReader inputReader = new InputStreamReader(this.getResources().getAssets().open("web.html"));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line = "";
            String Result = "";
            while ((line = bufReader.readLine()) != null) {
                Result += line;
            }
            return Result;
        } catch (Exception e) {
            Log.e("PCoinGameDetailActivity", "GetWebHtmlString error", e);
        }

        return "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback resumes only if onPause stopped it. The flag is then cleared either way.
        if(curPlayer != null && pausedByLifecycle) {
            curPlayer.onVideoResume();
        }
        pausedByLifecycle = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a video that is playing is paused, and only that case sets the flag.
        if (curPlayer != null && curPlayer.getGSYVideoManager().isPlaying()) {
            curPlayer.onVideoPause();
            pausedByLifecycle = true;
        }
        // When the page is closing, the player and orientation listener are released here instead
        // of waiting for onDestroy.
        if (this.isFinishing()) {
            if (curPlayer != null) {
                curPlayer.getCurrentPlayer().release();
            }
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The screen is turned back to portrait first. If the video library reports that it left
        // window fullscreen, back is consumed and the activity stays open.
        if (mOrientationUtils != null) {
            mOrientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation changes reach the player only while it is playing and has an orientation
        // helper.
        if (curPlayer != null && curPlayer.getGSYVideoManager().isPlaying()) {
            if (mOrientationUtils != null) {
                curPlayer.onConfigurationChanged(this, newConfig, mOrientationUtils, false, true);
            }
        }
    }

    @Override
    public void submit(String firstname, String idcard) {
        UserInfo userInfo = DataHelper.getInstance().getUserinfo();
        if (null == userInfo) {
            return;
        }
        String token = userInfo.getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // Both values pass through MD5Tool.getEncrypt. If either result is empty, the raw name and
        // ID number are sent instead.
        String realfirstname = MD5Tool.getEncrypt(firstname);
        String realIdCard = MD5Tool.getEncrypt(idcard);
        if (!realfirstname.isEmpty() && !realIdCard.isEmpty()) {
            submitRealName(realfirstname, realIdCard, token);
        } else {
            submitRealName(firstname, idcard, token);
        }
    }

    public void submitRealName(String firstname, String identityNumber, String tokenStr) {
        // If encoding fails, token stays empty and the request is still sent with it.
        String token = "";
        try {
            token = URLEncoder.encode(tokenStr, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("PCoinGameDetailActivity", "submitRealName encode error", e);
        }
        NetNewThread netNewThread = new NetNewThread(myHandler);
        netNewThread.SetParamRealName(120, firstname, identityNumber, token);
        netNewThread.start();
    }

    /**
     * When the report is accepted (status 1) but still being checked (ischeck 2), polling starts
     * with the returned authkey. The server message is shown in every case that parses.
     */
    private void praseRealName(String json) {
        if (null == json || json.isEmpty()) {
            return;
        }
        try {
            SubmitRealNameData data = new Gson().fromJson(json, SubmitRealNameData.class);
            if (null == data) {
                return;
            }
            if (data.getStatus() == 1 && data.getIscheck() == 2) {//正在查询
                UserInfo userInfo = DataHelper.getInstance().getUserinfo();
                if (null != userInfo && !TextUtils.isEmpty(userInfo.getToken())) {
                    roundRealName(data.getAuthkey(), userInfo.getToken());
                }
            }
            GlobalToast.showToast(data.getMsg());
        } catch (Exception e) {
            Log.e("PCoinGameDetailActivity", "praseRealName error", e);
        }

    }

    /**
     * Stores authkey for later re-queries, then asks for the verification status. The reply goes
     * to praseRealNameQuery through code 89.
     */
    public void roundRealName(String authkey, String tokenStr) {
        String token = "";
        try {
            token = URLEncoder.encode(tokenStr, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("PCoinGameDetailActivity", "roundRealName encode error", e);
        }
        this.authkeyStr = authkey;
        NetNewThread netNewThread = new NetNewThread(myHandler);
        netNewThread.SetParamRealNameQuery(89, authkey, token);
        netNewThread.start();
    }


    /**
     * An empty reply, a parse failure, or ischeck 2 (still checking) each start a new query at
     * once with the stored authkey, as long as a token exists. There is no delay between one query
     * and the next. An ischeck of 0 or 1 ends polling and shows the message. Any other value ends
     * it silently.
     */
    private void praseRealNameQuery(String json) {
        UserInfo userInfo = DataHelper.getInstance().getUserinfo();
        String token = null;
        if (null != userInfo) {
            token = userInfo.getToken();
        }
        if (null == json || json.isEmpty()) {
            if (!TextUtils.isEmpty(token)) {
                roundRealName(this.authkeyStr, token);
            }
            return;
        }
        try {
            SubmitRealNameResult result = new Gson().fromJson(json, SubmitRealNameResult.class);
            if (null == result) {
                return;
            }
            if (result.getIscheck() == 0) {
                GlobalToast.showToast(result.getMsg());
            } else if (result.getIscheck() == 1) {
                GlobalToast.showToast(result.getMsg());
            } else if (result.getIscheck() == 2) {//正在查询之中，请稍后查询
                if (!TextUtils.isEmpty(token)) {
                    roundRealName(this.authkeyStr, token);
                }
            }
        } catch (Exception e) {
            Log.e("PCoinGameDetailActivity", "praseRealNameQuery error", e);
            if (!TextUtils.isEmpty(token)) {
                roundRealName(this.authkeyStr, token);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending reply, so no parse method runs on a destroyed page.
        myHandler.removeCallbacksAndMessages(null);
        if (curPlayer != null) {
            curPlayer.release();
            curPlayer = null;
        }
        if (mOrientationUtils != null) {
            mOrientationUtils.setEnable(false);
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        if (null != binding) {
            // The WebView is destroyed last. The binding null check covers the case where onCreate
            // never got to inflate it.
            binding.webViewDesc.destroy();
        }
    }
}
