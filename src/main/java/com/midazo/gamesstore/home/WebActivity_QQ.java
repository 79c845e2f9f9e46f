/*
 * Shows one web page in a WebView and turns the page's custom-prefix links into native screens,
 * external app launches, payment handling and image saving. onCreate builds the start address from
 * the "json" extra and loads it. MyWebViewClient routes every navigation through a prefix chain in
 * shouldOverrideUrlLoading. MyWebChromeClient handles titles, alerts, loading progress and file
 * pickers. File uploads share uploadMessageAboveL: onShowFileChooser sets it and onActivityResult
 * settles it. The codes passed to setResult tell the caller how the page ended: back navigation
 * (222 or 333), a jump to the home tab (333), or a purchase outcome (102 to 104).
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midazo.MyView.CustomTaoBaoDialog;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.fhfd.FdDetailActivity;
import com.midazo.gamesstore.fhfd.FdListActivity;
import com.midazo.gamesstore.pack.OptionalPackageActivity;
import com.midazo.gamesstore.pcoinstore.PCoinAllHeadActivity;
import com.midazo.gamesstore.pcoinstore.PCoinStoreActivity;
import com.midazo.gamesstore.secondhand.GoodsDetailActivity;
import com.midazo.gamesstore.secondhand.ReleaseGoodsActivity;
import com.midazo.gamesstore.secondhand.SecondhandSearchActivity;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.gamesstore.treasure.TreasureChestActivity;
import com.midazo.gamesstore.treasure.TreasureDetailActivity;
import com.midazo.gamesstore.user.MyAllowanceActivity;
import com.galranix.chinese.ChineseUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class WebActivity_QQ extends Activity {
    private WebView webView;
    /**
     * Address loaded in onCreate. It keeps this initial value when the "json" extra is missing.
     */
    private String urlAddress = "";
    private RelativeLayout line_loading;
    private ImageView image_loading;
    /**
     * Script read from DataHelper on the first finished page and cached, so later pages reuse the
     * same text.
     */
    private String mCloudJs;
    private WindowManager mWindowMananger = null;
    /**
     * Every exit path removes this view from mWindowMananger when it is non-null, then clears both
     * fields.
     */
    private View mNightView = null;
    private boolean readfinished = false;
    /**
     * Created lazily by openAlipayH5Intercept and reused on later calls. The interceptor branch in
     * shouldOverrideUrlLoading builds its own PayTask instead.
     */
    private PayTask payTask;
    /**
     * Request code for the file picker; onActivityResult matches on it to find the picker's
     * answer.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10002;
    /**
     * Pending callback from the page's file input. At most one is kept; it is answered exactly
     * once, either by onShowFileChooser or by onActivityResult.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Read from the intent. When true, onCreate may skip the lang parameter and hide the views,
     * the first load carries a Referer header, and a pay result finishes the activity with code
     * 102, 103 or 104.
     */
    private boolean isSteamBuy=false;
    /**
     * Set before leaving through homehttp: or morehttp:, so that onBackPressed reports 333 instead
     * of 222.
     */
    private boolean shouldCloseLast=false;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_qq);
        line_loading = findViewById(R.id.line_loading);
        image_loading = findViewById(R.id.image_loading);
        webView = findViewById(R.id.webView);
        Intent data = getIntent();
        // The page address arrives in the "json" extra. When it is null, nothing below assigns
        // urlAddress.
        String urlss = data.getStringExtra("json");
        isSteamBuy = data.getBooleanExtra("isSteamBuy", false);
        if (urlss != null) {
            Uri uri = Uri.parse(urlss);
            if (uri.isHierarchical()) {
                // 检查是否已经存在 lang 参数
                String currentLang = uri.getQueryParameter("lang");
                if (currentLang == null) {
                    String language = DataHelper.getInstance().getUserinfo().getLang();
                    boolean isSimple = "zh".equals(language);
                    // 添加 lang 参数
                    if (isSteamBuy) {
                        // In this branch the address stays unchanged and both the loading overlay
                        // and the WebView are hidden, yet the page still loads below. This only
                        // happens when the address has no lang parameter; if lang is present, the
                        // views stay visible.
                        urlAddress = urlss;
                        line_loading.setVisibility(View.GONE);
                        webView.setVisibility(View.GONE);
                    } else {
                        Uri.Builder builder = uri.buildUpon();
                        builder.appendQueryParameter("lang", isSimple ? "zh" : "hk");
                        urlAddress = builder.build().toString();
                    }
                } else {
                    urlAddress = urlss;
                }
            } else {
                urlAddress = urlss;
            }
        }

        webView.setBackgroundColor(getResources().getColor(
                R.color.transparent));
        // 启用javascript
        webView.getSettings().setJavaScriptEnabled(true);
        String s = webView.getSettings().getUserAgentString();
        // Appends a token to the existing agent string, so every request from this WebView carries
        // it.
        webView.getSettings().setUserAgentString(s + " fhyxgamesstore");
        if (isSteamBuy){
            // The Referer header goes only with this first request. Later navigations inside the
            // page do not get it.
            Map<String, String> headers = new HashMap<>();
            headers.put("Referer", "https://m.midazo.com");
            webView.loadUrl(urlAddress,headers);
        }else {
            webView.loadUrl(urlAddress);
        }
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient(WebActivity_QQ.this, "", false));
        // Animated loading image. onProgressChanged hides its container once progress passes 40.
        Glide.with(this).asGif().load(R.drawable.load).into(image_loading);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // super.onBackPressed goes past this class's override, so the toolbar up arrow
                // finishes without setting a 222 or 333 result.
                super.onBackPressed();
                overridePendingTransition(R.anim.slide_in_left,
                        R.anim.slide_out_right);
                finish();
                if (mNightView != null) {
                    // 从window中移除
                    mWindowMananger.removeViewImmediate(mNightView);
                    // null掉
                    mWindowMananger = null;
                    mNightView = null;
                }
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 检查App是否已安装
     */
    private boolean isAppInstalled(String packageName) {
        // A null or empty package name returns false without querying the package manager.
        // NameNotFoundException means the package is not installed.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns false, so onKeyDown never reaches hideCustomView and the back key always closes the
     * page.
     */
    public boolean inCustomView() {
        return false;
    }

    public void hideCustomView() {
        // 锁定竖屏
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
        // resumeTimers acts on every WebView in the process, not only this one.
        webView.resumeTimers();
        // A landscape request is kept; any other requested orientation is forced to portrait.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The page is blanked and both clients are detached before destroy, so no callback reaches
        // this activity afterwards. The field is then nulled, so any later use of webView throws.
        webView.loadUrl("about:blank");
        webView.stopLoading();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.destroy();
        webView = null;
        if (mNightView != null) {
            // 从window中移除
            mWindowMananger.removeViewImmediate(mNightView);
            // null掉
            mWindowMananger = null;
            mNightView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下键盘上返回按钮
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (inCustomView()) {
                hideCustomView();
                return true;
            }

            // The back key finishes directly instead of going through onBackPressed, so no result
            // code is set on this path. The method returns false for every key, including back.
            webView.loadUrl("about:blank");
            finish();
            overridePendingTransition(R.anim.slide_in_left,
                    R.anim.slide_out_right);
            if (mNightView != null) {
                // 从window中移除
                mWindowMananger.removeViewImmediate(mNightView);
                // null掉
                mWindowMananger = null;
                mNightView = null;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // setResult must run before super.onBackPressed, because that call finishes the activity
        // and fixes the result the caller receives.
        if (shouldCloseLast){//回首页后再返回退出
            setResult(333);
        }else {
            setResult(222);
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left,
                R.anim.slide_out_right);
        if (mNightView != null) {
            // 从window中移除
            mWindowMananger.removeViewImmediate(mNightView);
            // null掉
            mWindowMananger = null;
            mNightView = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            int orientation = this.getResources().getConfiguration().orientation;
        }
    }

    /**
     * Decides, for each navigation, whether the WebView loads the URL itself or the activity
     * handles it. The only construction passes "" and false for html and bzlName.
     */
    private class MyWebViewClient extends WebViewClient {
        private String urlNew = "";
        private Activity activity;
        private String html;
        private boolean bzlName;

        public MyWebViewClient(Activity activity, String html, boolean bzlName) {
            this.html = html;
            this.activity = activity;
            this.bzlName = bzlName;
        }

        /**
         * 检测是否是http链接且不是大图页面
         */
        public boolean checkURL(String url) {
            // True only for the plain "http:" prefix, not "https:", and false for addresses
            // starting with the fixed page prefix on the next line.
            boolean is = url.startsWith("http:");
            boolean bigpic = url.startsWith("http://www.ali213.net/showbigpic.html?");
            return is && !bigpic;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Both app links open the target app only if its package is installed; otherwise they
            // show a toast. Either way the WebView does not load the link.
            if (url.startsWith("snssdk1128://")) {
                if (isAppInstalled("com.ss.android.ugc.aweme")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                    startActivity(intent);
                    return true;
                } else {
                    GlobalToast.showToast(ChineseUtils.translate("请先安装抖音"));
                    return true;
                }
            } else if (url.startsWith("bilibili://")) {
                if (isAppInstalled("tv.danmaku.bili")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                    startActivity(intent);
                    return true;
                } else {
                    GlobalToast.showToast(ChineseUtils.translate("请先安装哔哩哔哩"));
                    return true;
                }
            } else if (url.startsWith("detailhttp:")) {
                // replace removes every occurrence, not just the leading one. For example,
                // "detailhttp:123" gives id "123". An empty id is consumed with no navigation.
                String id = url.replace("detailhttp:", "");
                if (!id.isEmpty()) {
                    GameDetailJumpHelper.getInstance().startDetailActivity(WebActivity_QQ.this, id);
                }
                return true;
            } else if (url.startsWith("detailactionhttp:")) {
                url = url.replace("detailactionhttp:", "");
                // "@@" separates the id from actAuth. For example, "detailactionhttp:55@@abc"
                // opens detail 55 with actAuth "abc" in the extra Bundle. Without "@@" the extra
                // is null.
                String[] split = url.split("@@");
                if (split.length > 0) {
                    Bundle extra = null;
                    if (split.length > 1) {
                        extra = new Bundle();
                        extra.putString("actAuth",split[1]);
                    }
                    GameDetailJumpHelper.getInstance().startDetailActivity(WebActivity_QQ.this, split[0],null,-1, extra);
                }
                return true;
            } else if (url.startsWith("taocanhttp:")) {
                String id = url.replace("taocanhttp:", "");
                // An empty id opens the list screen. Any other id opens the detail screen with the
                // id in the "json" extra.
                if (id.isEmpty()) {
                    Intent intent = new Intent(WebActivity_QQ.this, PackageListActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(WebActivity_QQ.this, AppTaocanActivity.class);
                    intent.putExtra("json", id);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                return true;
            }else if (url.startsWith("taocanactionhttp:")) {
                url = url.replace("taocanactionhttp:", "");
                String[] split = url.split("@@");
                if (split.length > 0) {
                    String id = split[0];
                    Intent intent = new Intent(WebActivity_QQ.this, AppTaocanActivity.class);
                    intent.putExtra("json", id);
                    if (split.length > 1) {
                        intent.putExtra("actAuth", split[1]);
                    }
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                return true;
            } else if (url.startsWith("turntable:")) {
                Intent intent = new Intent(WebActivity_QQ.this, FdDetailActivity.class);
                // The text after the prefix is passed as the "id" extra unchecked, even when it is
                // empty.
                intent.putExtra("id", url.replace("turntable:", ""));
                startActivity(intent);
            } else if (url.startsWith("turntablelist:")) {
                Intent intent = new Intent(WebActivity_QQ.this, FdListActivity.class);
                startActivity(intent);
            } else if (url.startsWith("myevaluatehttp:")) {
                Intent intent = new Intent(WebActivity_QQ.this, MyEvaluationActivity.class);
                startActivity(intent);
            } else if (url.startsWith("pcoinhttp:")) {
                Intent intent = new Intent(WebActivity_QQ.this, PCoinStoreActivity.class);
                startActivity(intent);
            } else if (url.startsWith("allowancehttp:")) {
                Intent intent = new Intent(WebActivity_QQ.this, MyAllowanceActivity.class);
                startActivity(intent);
            } else if (url.startsWith("couponhttp:")) {
                Intent intent = new Intent();
                intent.putExtra("next", "show");
                intent.setClass(WebActivity_QQ.this, MyCouponActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else if (url.startsWith("orderhttp:")) {
                String id = url.replace("orderhttp:", "");
                if (!id.isEmpty()) {
                    Intent intent = new Intent();
                    intent.putExtra("orderid", id);
                    intent.setClass(WebActivity_QQ.this, OrderDetailActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            } else if (url.startsWith("orderlisthttp:")) {
                Intent intent = new Intent(WebActivity_QQ.this, MyOrderActivity.class);
                intent.putExtra("select", 0);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else if (url.startsWith("sechand")) {
                // Handles both "sechandactionhttp:" and any other "sechand" URL. For example,
                // "sechandactionhttp:42@@t" gives id 42 and actAuth "t". id stays 0 unless parsing
                // yields a number. An id of 0 opens search and finishes this page; any other id
                // opens the goods detail.
                String actAuth = null;
                int id = 0;
                if (url.startsWith("sechandactionhttp:")){
                    url = url.replace("sechandactionhttp:","");
                    String[] split = url.split("@@");
                    if (split.length>0){
                        try {
                            id = NumberParseUtil.parseInt(split[0], 0);
                        } catch (NumberFormatException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                    if (split.length>1){
                        actAuth = split[1];
                    }
                }else {
                    try {
                        id = NumberParseUtil.parseInt(url.replace("sechandhttp:", ""), 0);
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }
                if (id == 0) {
                    Intent intent = new Intent(WebActivity_QQ.this, SecondhandSearchActivity.class);
                    if (actAuth != null) {
                        intent.putExtra("actAuth", actAuth);
                    }
                    startActivity(intent);
                    finish();
                } else {
                    GoodsDetailActivity.startActivity(WebActivity_QQ.this, id, true,actAuth);
                }
            } else if (url.startsWith("treasure")) {
                String id = null;
                String actAuth = null;
                if (url.startsWith("treasureactionhttp:")) {
                    url = url.replace("treasureactionhttp:", "");
                    String[] split = url.split("@@");
                    if (split.length > 0) {
                        id = split[0];
                    }
                    if (split.length > 1) {
                        actAuth = split[1];
                    }
                } else {
                    id = url.replace("treasurehttp:", "");
                }
                Intent intent;
                // An empty id or "0" opens the chest list with no login check. Other ids need
                // checkLogin to pass; otherwise the URL is consumed with no navigation.
                if (TextUtils.isEmpty(id) || Objects.equals(id, "0")) {
                    intent = new Intent(WebActivity_QQ.this, TreasureChestActivity.class);
                } else {
                    if (!DataHelper.getInstance().checkLogin(WebActivity_QQ.this, -1)) {
                        return true;
                    }
                    intent = new Intent(WebActivity_QQ.this, TreasureDetailActivity.class);
                    intent.putExtra("id", id);
                }
                if (actAuth != null) {
                    intent.putExtra("actAuth", actAuth);
                }
                startActivity(intent);
            } else if (url.startsWith("releasehttp:")) {
                Intent intent = new Intent(WebActivity_QQ.this, ReleaseGoodsActivity.class);
                startActivity(intent);
            } else if (url.startsWith("secsearch")) {
                String keyword = null;
                String actAuth = null;
                try {
                    if (url.startsWith("secsearchactionhttp:")){
                        // 使用URLDecoder.decode()方法解码
                        url = url.replace("secsearchactionhttp:", "");
                        // Decoding happens before the split, so an encoded separator "%40%40" also
                        // splits. For example, "secsearchactionhttp:a+b@@t" gives keyword "a b"
                        // and actAuth "t".
                        String decodedText = URLDecoder.decode(url, StandardCharsets.UTF_8.name());
                        String[] split = decodedText.split("@@");
                        if (split.length>0){
                            keyword = split[0];
                        }
                        if (split.length>1){
                            actAuth = split[1];
                        }
                    }else {
                        // The plain form has no actAuth; the whole decoded remainder becomes the
                        // keyword.
                        keyword = URLDecoder.decode(url.replace("secsearchhttp:", ""), StandardCharsets.UTF_8.name());
                    }
                }catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(WebActivity_QQ.this, SecondhandSearchActivity.class);
                intent.putExtra("keyword", keyword);
                if (actAuth != null) {
                    intent.putExtra("actAuth", actAuth);
                }
                startActivity(intent);
            } else if (url.startsWith("giftpackhttp:")) {
                Intent intent = new Intent(WebActivity_QQ.this, OptionalPackageActivity.class);
                intent.putExtra("id", url.replace("giftpackhttp:", ""));
                startActivity(intent);
            } else if (url.startsWith("medalhttp:")) {
                Intent intent = new Intent(WebActivity_QQ.this, PCoinAllHeadActivity.class);
                intent.putExtra("openType", "2");
                startActivity(intent);
            } else if (url.startsWith("homehttp:")) {
                int id = 0;
                try {
                    id = NumberParseUtil.parseInt(url.replace("homehttp:", ""), 0);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Asks the application's first handler to switch tabs: message what 9 with
                // "selectid" set to the parsed id. Then the page finishes with result 333 without
                // going through onBackPressed.
                Handler firstHandler = ApplicationUtil.getUILApplication(getApplication()).getFirstHandler();
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putInt("selectid",id);
                message.setData(bundle);
                message.what = 9;
                firstHandler.sendMessage(message);
                shouldCloseLast = true;
                setResult(333);
                finish();
            } else if (url.startsWith("userinfohttp:")) {
                // An empty token opens the login screen. Otherwise the user info screen opens.
                if (DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(WebActivity_QQ.this, AppLoginActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    Intent intent = new Intent(WebActivity_QQ.this, AppUserInfoActivity.class);
                    startActivity(intent);
                }
            } else if (new PayTask(WebActivity_QQ.this).payInterceptorWithUrl(url, true, new H5PayCallback() {
                @Override
                public void onPayResult(final H5PayResultModel result) {
                    // 支付结果返回
                    final String returnUrl = result.getReturnUrl();
                    if (isSteamBuy){
                        // With isSteamBuy, "9000" gives 102, "6001" gives 104 and any other code
                        // gives 103, then the activity finishes. After finish, isFinishing is
                        // true, so returnUrl is not loaded on this path.
                        if ("9000".equals(result.getResultCode())) {//成功
                            setResult(102);
                        } else if ("6001".equals(result.getResultCode())) {//取消
                            setResult(104);
                        }else {//失败
                            setResult(103);
                        }
                        finish();
                    }
                    if (!TextUtils.isEmpty(returnUrl) && !WebActivity_QQ.this.isFinishing() && !WebActivity_QQ.this.isDestroyed()) {
                        // 需要在主线程执行
                        WebActivity_QQ.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.loadUrl(returnUrl);
                            }
                        });
                    }
                }
            })) {
            } else if (isAlipayScheme(url)) {
                // The answer comes straight from openAlipayApp. False lets the WebView try the
                // scheme URL itself.
                return openAlipayApp(url);
            } else if (isAlipayH5PayUrl(url)) {
                // Reached only when the interceptor above declined the URL. The return value of
                // the second interceptor decides whether the WebView loads the URL.
                return openAlipayH5Intercept(url);
            } else if (url.startsWith("savepichttp:")) {
                //图片保存本地
                String decodedUrl = null;
                try {
                    // If decoding throws, decodedUrl stays null and Glide is asked to load null.
                    decodedUrl = URLDecoder.decode(url.replace("savepichttp:", ""), StandardCharsets.UTF_8.name());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Glide downloads the image to a cache file. Decoding and inserting into the media
                // store run on an io thread, and the toast runs on the main thread. insertImage
                // returning null takes the error path.
                Glide
                        .with(WebActivity_QQ.this)
                        .downloadOnly()
                        .load(decodedUrl)
                        .into(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(File resource, Transition<? super File> transition) {
                                Single.create(emitter -> {
                                    Bitmap  bitmap = BitmapFactory.decodeFile(resource.getAbsolutePath());
                                    // 保存图片到相册
                                    String saved = MediaStore.Images.Media.insertImage(getContentResolver(),
                                            bitmap, resource.getName(), "");
                                    if (saved != null) {
                                        emitter.onSuccess(0);
                                    } else {
                                        emitter.onError(new IllegalStateException("insertImage returned null"));
                                    }
                                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe((o)->{
                                            GlobalToast.showToast("已保存到相册");
                                        }, (throwable)->{
                                            Log.e("WebActivity_QQ", "save image failed", throwable);
                                            GlobalToast.showToast("保存失败");
                                        });
                            }
                        });
                return true;
            } else if (url.startsWith("saleslisthttp:")) {
                Intent intent = new Intent();
                intent.setClass(WebActivity_QQ.this, AppSalesShareListActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else if (url.startsWith("saleshttp:")) {
                String id = url.replace("saleshttp:", "");
                if (!id.isEmpty()) {
                    Intent intent = new Intent();
                    // The id is parsed with default 0 and sent as an int extra.
                    intent.putExtra("id", NumberParseUtil.parseInt(id,0));
                    intent.setClass(WebActivity_QQ.this, BabySalesActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            } else if (url.startsWith("loginhttp:")) {
                Intent intent = new Intent();
                intent.putExtra("next", "show");
                intent.setClass(WebActivity_QQ.this, AppLoginActivity.class);
                // The login screen is opened for a result with request code 111. onActivityResult
                // acts only on FILE_CHOOSER_RESULT_CODE.
                startActivityForResult(intent, 111);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else if (url.startsWith("closehttp:")) {
                // Goes through onBackPressed, so this path does set 222 or 333.
                onBackPressed();
            } else if (url.startsWith("bindphonehttp:")) {
                Intent intent = new Intent();
                intent.setClass(WebActivity_QQ.this, AppBindPhoneNewActivity.class);
                startActivityForResult(intent, 222);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            else if (url.startsWith("taobaohttp:")) {
                String pid = url.replace("taobaohttp:", "");
                // An empty pid is consumed silently. Otherwise a confirm dialog appears. On OK,
                // the app URL from Util is used if the package is installed, and the web URL
                // otherwise. Both open with ACTION_VIEW.
                if (!pid.isEmpty()) {
                    //本地调用淘宝客
                    CustomTaoBaoDialog.Builder builder = new CustomTaoBaoDialog.Builder(WebActivity_QQ.this);
                    builder.setPositiveButton(R.string.address_ok,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    boolean installed = Util.isApkInstalled(WebActivity_QQ.this, "com.taobao.taobao");
                                    if (installed) {
                                        String url = Util.GetTaobaoUrl(pid);
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse(url);
                                        intent.setData(content_url);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                    } else {
                                        String url = Util.GetTaobaoHttsUrl(pid);
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse(url);
                                        intent.setData(content_url);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                    }
                                }
                            });
                    builder.setNegativeButton(R.string.coupon_close,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    CustomTaoBaoDialog customDialogtaobao = builder.create();
                    customDialogtaobao.show();
                }
            } else if (url.startsWith("morehttp:")) {
                String id = url.replace("morehttp:", "");
                // An empty id is consumed. Otherwise it sends message what 9 with "selectid" 1 and
                // "showorders" set to the parsed id, then reports 333 through onBackPressed.
                if (id == null || "".equals(id)) {
                    return true;
                } else {
                    Handler firstHandler = ApplicationUtil.getUILApplication(getApplication()).getFirstHandler();
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putInt("selectid",1);
                    bundle.putInt("showorders",NumberParseUtil.parseInt(id, 0));
                    message.setData(bundle);
                    message.what = 9;
                    firstHandler.sendMessage(message);
                    shouldCloseLast = true;
                    onBackPressed();
                    finish();
                    // Unlike the other branches, this returns false, so the WebView also tries to
                    // load the morehttp: URL.
                    return false;
                }
            } else if (url.equals("")) {
                return true;
            } else {
                return false;
            }
            return true;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view,
                                                          String url) {
            // A new formatter per call avoids shared state, since SimpleDateFormat is not
            // thread-safe and this callback runs off the main thread. Returning null lets the
            // WebView fetch the resource normally.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss");
            Date curDate = new Date(System.currentTimeMillis());//获取当前时间

            Log.d("weburlqq:--------", formatter.format(curDate) + "**********" + url);

            return null;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setBlockNetworkImage(false);//显示图片
            // The script is read once and cached in mCloudJs, then injected after every finished
            // page.
            if (mCloudJs == null) {
                mCloudJs = DataHelper.getInstance().readCloudJS();
            }
            webView.evaluateJavascript(mCloudJs, value -> {
                // 回调方法，此处的value就是返回值
            });

            String docTitle = webView.getTitle();
            // A browse event is sent only when the page has a non-empty title.
            if (docTitle != null && !docTitle.isEmpty()) {
                TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "web页", docTitle, "");
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // JavaScript is re-enabled at the start of each page load as well as after it
            // finishes.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // On request code 10001, a grant runs openFileChooser; a denial shows a toast.
        if (requestCode == 10001){
            if (grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                openFileChooser();
            }else {
                //权限被拒绝
                GlobalToast.showToast(ChineseUtils.translate("需要存储权限才能上传文件"));
            }
        }
    }

    private void openFileChooser() {
        // Clicks the first file input in the page, which leads the WebView to call
        // onShowFileChooser. If the page has none, the script fails inside the page and nothing
        // opens.
        webView.evaluateJavascript(
                "document.querySelector('input[type=\"file\"]').click();",
                null);
    }

    /**
     * Called with each page title the web view reports; the plain page has no title bar.
     */
    protected void onPageTitle(String title) {
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Hands each reported title to the onPageTitle hook.
            onPageTitle(title);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage cm) {
            Log.d("test", cm.message() + " -- From line "
                    + cm.lineNumber() + " of "
                    + cm.sourceId());
            // Returning true means the WebView does not also log the message itself.
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            result.confirm();//一定要添加这个，不然只能弹出一次。
            // No dialog is shown; the message appears as a short toast and the script continues at
            // once.
            GlobalToast.showToastShort(message);
            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // 先释放上一次未完成的选择回调
            if (uploadMessageAboveL!=null){
                // The WebView expects each callback to get exactly one value, so an unfinished
                // earlier request is answered with null before the new one is stored.
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
            uploadMessageAboveL = filePathCallback;
            Intent intent = fileChooserParams.createIntent();
            try {
                startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE);
            } catch (ActivityNotFoundException e) {
                // With no picker app available, the callback is dropped and false tells the
                // WebView that no value will come. True promises one later through
                // onActivityResult.
                uploadMessageAboveL = null;
                return false;
            }
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // 在这里更新进度条
            if (newProgress > 40) {
                line_loading.setVisibility(View.GONE);
            }
        }
    }

    private boolean isAlipayScheme(String url) {
        // True for URLs in either of the two payment app schemes.
        return url.startsWith("alipays://") ||
                url.startsWith("alipay://") ||
                url.startsWith("alipays://platformapi/") ||
                url.startsWith("alipay://platformapi/");
    }

    private boolean isAlipayH5PayUrl(String url) {
        return (url.contains("mapi.alipay.com") ||
                url.contains("wappaygw.alipay.com") ||
                url.contains("openapi.alipay.com")) &&
                (url.contains("gateway.do") ||
                        url.contains("trade.wap.pay") ||
                        url.contains("authAndExecute"));
    }

    private boolean openAlipayApp(String url) {
        try {
            // When the app is missing, a toast is shown and true still consumes the URL, so the
            // WebView does not load it.
            if (!isAlipayInstalled()) {
                GlobalToast.showToastShort("请先安装支付宝");
                //未安装支付宝
                return true;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The intent is pinned to the payment app's package. Any exception returns false, so
            // the WebView tries the URL itself.
            intent.setPackage("com.eg.android.AlipayGphone");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return true;
        } catch (Exception e) {
            Log.e("Alipay", "唤起支付宝失败: " + e.getMessage(), e);
            return false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 不保存页面状态
    }

    private boolean openAlipayH5Intercept(String url) {
        if (payTask == null) {
            payTask = new PayTask(this);
        }
        // The return value tells shouldOverrideUrlLoading whether the SDK took the URL. The result
        // is handled on the UI thread because handlePayResult touches the WebView.
        return payTask.payInterceptorWithUrl(url, true, new H5PayCallback() {
            @Override
            public void onPayResult(H5PayResultModel result) {
                runOnUiThread(() -> {
                    String resultCode = result.getResultCode();
                    String returnUrl = result.getReturnUrl();
                    Log.d("Alipay", "H5支付结果: " + resultCode + ", returnUrl: " + returnUrl);
                    handlePayResult(resultCode, returnUrl);
                });
            }
        });
    }

    private boolean isAlipayInstalled() {
        try {
            getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void handlePayResult(String resultCode,String returnUrl) {
        // Success, cancel and other failures call the page's onPaySuccess, onPayCancel and
        // onPayFail functions. "6002" only shows a toast and calls no page function.
        switch (resultCode) {
            case "9000":
                GlobalToast.showToastShort("支付成功");
                webView.evaluateJavascript("javascript:onPaySuccess('" + returnUrl + "')", null);
                break;
            case "6002":
                GlobalToast.showToastShort("网络错误");
                break;
            case "6001":
                GlobalToast.showToastShort("用户取消支付");
                webView.evaluateJavascript("javascript:onPayCancel()", null);
                break;
            default:
                GlobalToast.showToastShort("支付失败"+resultCode);
                webView.evaluateJavascript("javascript:onPayFail('" + resultCode + "')", null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_RESULT_CODE){
            // A result with no pending callback is ignored.
            if (null == uploadMessageAboveL) return;
            Uri[] results = null;
            if (resultCode == android.app.Activity.RESULT_OK){
                if (data != null){
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    // A multi-selection arrives as ClipData; for example, two picked files give an
                    // array of two URIs. A single pick falls back to the data string.
                    if (clipData != null){
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0;i<clipData.getItemCount();i++){
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (results == null && dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            // results stays null on cancel or empty data. The null is still delivered so the
            // page's file input is released and can open again.
            uploadMessageAboveL.onReceiveValue(results);
            uploadMessageAboveL = null;
        }
    }

}
