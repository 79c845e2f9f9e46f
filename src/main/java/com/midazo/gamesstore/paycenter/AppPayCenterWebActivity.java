package com.midazo.gamesstore.paycenter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.chinatelecom.account.api.CtAuth;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ActivityPayCenterBinding;
import com.midazo.gamesstore.home.AppLoginActivity;
import com.midazo.gamesstore.tool.ActivityCollector;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NotificationUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.umeng.socialize.UMShareAPI;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AppPayCenterWebActivity extends AppCompatActivity {
    private static final String TAG = AppPayCenterWebActivity.class.getSimpleName();
    /**
     * Last cleaned page title shown in the header, rewritten by MyWebChromeClient on each progress
     * update.
     */
    private String webtitle = "";
    /**
     * When true, loadContent adds a Referer header, and the PayTask interceptor callback in
     * shouldOverrideUrlLoading sets a 102/103 result and finishes.
     */
    private boolean isPayBuy = false;
    /**
     * Request code that, like request code 1, makes onActivityResult reload urlAddress.
     */
    private static final int WEIXIN_PAY_FLAG = 222;
    /**
     * Set only in "url" mode and kept non-null. It is used for reloads in onActivityResult and
     * myHandler, as the last reload choice in handleAlipayCallback, to match the failing URL in
     * onReceivedError and to match the host in onReceivedHttpAuthRequest.
     */
    private String urlAddress = "";


    private String web_authkey;
    private String web_paytype;
    private String web_orderid;

    /**
     * Chooses which extra supplies the content: "url", "html_direct" or "html_file". Any other
     * value leaves payUrl and payHtml null.
     */
    private String payMode;
    private String orderId;
    private String callbackUrl;

    private static final int SDK_PAY_FLAG = 10001;
    /**
     * Second choice, after a callback's returnUrl, for the page reloaded in handleAlipayCallback.
     */
    private String originalUrl = "";
    private String orderid = ""; //订单号
    private String payReferer = ""; //支付域名
    /**
     * Script read from DataHelper on the first finished page and reused afterwards. Null means not
     * read yet; empty means nothing to inject.
     */
    private String mCloudJs;

    private String payUrl;
    private String payHtml;
    private String htmlFilePath;
    /**
     * Read separately from payMode, with a default of 1. A caller that passes pay_html must also
     * pass payType 2, otherwise loadContent finds payUrl null and finishes.
     */
    private int payType; // 1=url, 2=html
    /**
     * Created lazily in openAlipayH5Intercept and reused for later gateway URLs.
     */
    private PayTask payTask;
    private ActivityPayCenterBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityPayCenterBinding.inflate(LayoutInflater.from(this));
        WebView.enableSlowWholeDocumentDraw();

        setContentView(mBinding.getRoot());

        // 沉浸式状态栏
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        ActivityCollector.addActivity(this);

        // Order matters: parseIntent fills payUrl/payHtml/payType, initWebView installs the
        // clients so the very first navigation is already intercepted, and loadContent then starts
        // the load.
        parseIntent();
        initWebView();
        loadContent();
    }

    /**
     * Reads only the content extra that matches payMode. For "html_file" the HTML comes from
     * HtmlContentCache by path, and the path is kept so onDestroy can delete that entry.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        payMode = intent.getStringExtra("pay_mode");
        orderId = intent.getStringExtra("order_id");
        callbackUrl = intent.getStringExtra("callback_url");
        originalUrl = intent.getStringExtra("originalUrl");
        payType = intent.getIntExtra("payType", 1);
        payReferer = intent.getStringExtra("referer");

        if("url".equals(payMode)) {
            payUrl = intent.getStringExtra("pay_url");
            // Normalised to "" so the later equals, replace and Uri.parse calls on urlAddress
            // never see null.
            urlAddress = payUrl != null ? payUrl : "";
        }else if("html_direct".equals(payMode)) {
            payHtml = intent.getStringExtra("pay_html");
        }else if("html_file".equals(payMode)) {
            htmlFilePath = intent.getStringExtra("pay_html_path");
            payHtml = HtmlContentCache.getInstance().readHtml(htmlFilePath);
        }

        isPayBuy = intent.getBooleanExtra("isPayBuy", false);
    }

    private void initWebView() {
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setSupportZoom(false);
        mBinding.webView.getSettings().setNeedInitialFocus(false);
        mBinding.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mBinding.webView.getSettings().setAllowFileAccess(true);
        mBinding.webView.getSettings().setBuiltInZoomControls(true);
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);
        mBinding.webView.getSettings().setUseWideViewPort(true);
        mBinding.webView.getSettings().setLoadsImagesAutomatically(true);
        mBinding.webView.getSettings().setBlockNetworkImage(false);
        mBinding.webView.getSettings().setDomStorageEnabled(true);
        mBinding.webView.getSettings().setAppCacheEnabled(true);
        mBinding.webView.getSettings().setTextZoom(100); // scale
        String appCachePath = getCacheDir().getAbsolutePath();
        mBinding.webView.getSettings().setAppCachePath(appCachePath);
        mBinding.webView.getSettings().setDatabaseEnabled(true);
        mBinding.webView.requestFocusFromTouch();
        mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        String ua = mBinding.webView.getSettings().getUserAgentString();
        // Appends " fhyxgamesstore" to the platform user agent, so every request from this WebView
        // carries that marker.
        mBinding.webView.getSettings().setUserAgentString( ua + " fhyxgamesstore");
        mBinding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false); // 不允许文件 URL 跨源访问

        // Clears the HTTP cache and, on the next line, all web storage before the first load, so
        // the checkout starts without DOM storage or databases left by earlier pages; cookies are
        // not touched by these two calls.
        mBinding.webView.clearCache(true);
        WebStorage.getInstance().deleteAllData();

        mBinding.webView.setWebChromeClient(new MyWebChromeClient());
        // Built with empty html and flag false. html is only forwarded by the http re-launch
        // branch of shouldOverrideUrlLoading.
        mBinding.webView.setWebViewClient(new MyWebViewClient(this, "", false));
    }

    /**
     * Keeps the header title in step with the page as it loads.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);

            if (mBinding != null && mBinding.webView != null) {
                String ttl = mBinding.webView.getTitle();
                if (ttl == null || ttl.isEmpty() || isUrl(ttl)) {
                    mBinding.webtitle.setText("");
                } else {
                    String newTTl = extractTitle(ttl);
                    webtitle = newTTl;
                    mBinding.webtitle.setText(webtitle);
                }
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Logs page console output under the tag "test"; returning true suppresses the
            // WebView's default console logging.
            Log.d("test", consoleMessage.message() + " -- From line " +
                    consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Confirms the alert at once so the page's script continues, and shows the message as
            // a short toast instead of a dialog.
            result.confirm();
            GlobalToast.showToastShort(message);
            return true;
        }
    }

    private class MyWebViewClient extends WebViewClient {
        private String html = "";
        private Activity activity;
        private String urlNew = "";
        boolean flag = false;
        public MyWebViewClient(Activity activity, String html, boolean flag) {
            this.html = html;
            this.activity = activity;
            this.flag = flag;
        }

        /**
         * True only for plain http: URLs (https does not match) that don't start with the one
         * excluded prefix.
         */
        public boolean checkURL(String url) {
            return url.startsWith("http:") && !url.startsWith("http://www.ali213.net/showbigpic.html?");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // False lets the WebView handle an empty URL itself.
            if (TextUtils.isEmpty(url)) return false;

            Log.d("weburl1:----e----",new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss:S").format(new Date(System.currentTimeMillis()))+"**********"+url);

            if (isAppPayCallbackUrl(url)) {
                Intent callbackIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (handleAlipayCallback(callbackIntent)) {
                    finish();
                    return true;
                }
            }

            if (url.startsWith("weixin://wap/pay?")) {
                try {
                    Intent intentafter = new Intent();
                    intentafter.setAction("android.intent.action.VIEW");
                    Uri conent_url = Uri.parse(url);
                    intentafter.setData(conent_url);
                    startActivityForResult(intentafter, 105);
                } catch (Exception e) {
                    Log.d(TAG, "START ACTIVITY FAILE ");
                    GlobalToast.showToastShort("请下载安装最新版微信");
                }
                return true;
            }

            // A page whose URL contains this path ends the checkout with result 103 carrying
            // callbackUrl, the same code set on return from request 105.
            if (url.contains("/weixin/payment/success")) {
                Intent intent2 = new Intent();
                intent2.putExtra("callbackUrl", callbackUrl);
                setResult(103, intent2);
                finish();
                return true;
            }

            // A new PayTask decides whether the URL is an Alipay H5 pay page. When it returns true
            // the SDK takes over and later reports through this callback. The callback routes
            // WebView work through runOnUiThread because WebView methods must run on the UI
            // thread.
            if (new PayTask(AppPayCenterWebActivity.this).payInterceptorWithUrl(url, true, new H5PayCallback() {
                @Override
                public void onPayResult(final H5PayResultModel result) {

                    final String url = result.getReturnUrl();
                    Intent intent = new Intent();
                    intent.putExtra("callbackUrl", callbackUrl);
                    // For isPayBuy launches, result code "9000" maps to 102 and any other code,
                    // including null, maps to 103.
                    if(isPayBuy) {
                        if ("9000".equals(result.getResultCode())) {
                            setResult(102, intent);

                        } else {
                            setResult(103, intent);

                        }
                        finish();
                    }

                    // Skips navigation when there is no return URL or the activity is already
                    // closing.
                    if (!TextUtils.isEmpty(url) && !isFinishing() && !isDestroyed()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Repeats the callback check from the top of the method; otherwise
                                // the return URL is loaded into the same WebView.
                                if (isAppPayCallbackUrl(url)) {
                                    Intent callbackIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    if (handleAlipayCallback(callbackIntent)) {
                                        finish();
                                        return;
                                    }
                                }
                                view.loadUrl(url);
                            }
                        });
                    }

                }
            })) {
                return true;
            } else if (isAlipayScheme(url)) {
                return openAlipayApp(url);
            } else if (isAlipayH5PayUrl(url)) {
                return openAlipayH5Intercept(url);
            } else if (url.startsWith("turntopush:")){
                //推送权限设置页面
                NotificationUtil.gotoNotificationSetting(AppPayCenterWebActivity.this);
                return true;
            } else if(url.startsWith("loginhttp:")){
                Intent intent = new Intent();
                intent.putExtra("next","show");
                intent.setClass(AppPayCenterWebActivity.this, AppLoginActivity.class);
                startActivityForResult(intent, 111);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return true;
            }

            // Every other non-empty URL, ordinary http(s) pages included, is left to the WebView
            // to load in place.
            if (!url.equals("")) {
                return false;
            }

            urlNew = url;

            if (this.checkURL(this.urlNew)) {
                if (urlNew.startsWith("http")) {
                    Intent intent = new Intent();
                    intent.putExtra("json", urlNew);
                    intent.putExtra("html", html);
                    intent.setClass(activity, AppPayCenterWebActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                return true;
            }
            return false;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
            Log.d("weburl:--------",new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss").format(new Date(System.currentTimeMillis()))+"**********"+url);

            return null;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            Log.d("weburl:--------",new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss").format(new Date(System.currentTimeMillis()))+"**********"+request.getUrl());

            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageFinished(WebView view, final String url) {
            super.onPageFinished(view, url);
            Log.d("weburlR:----e----",new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss:S").format(new Date(System.currentTimeMillis()))+"**********"+url);

            DataHelper dataHelper = DataHelper.getInstance();
            // Without DataHelper, none of the injections below run for this page.
            if(dataHelper == null){
                Log.e(TAG, "DataHelper is null in onPageFinished");
                return;
            }
            // Reads the cloud script only on the first page; later pages reuse mCloudJs.
            if (null == mCloudJs) {
                mCloudJs = dataHelper.readCloudJS();
            }
            if (!TextUtils.isEmpty(mCloudJs)) {
                mBinding.webView.evaluateJavascript(mCloudJs, value -> {
                });
            }

            //版本控制
            String version = "2";
            // Sets version "1" when DataHelper reports the newest version and "2" otherwise, then
            // exposes it to the page as the global fhyxAppVersion.
            if (dataHelper.isNewestVersion()) {
                version = "1";
            }

            mBinding.webView.evaluateJavascript("javascript:fhyxAppVersion='"+version+"';",null );

            // Each javascript: URL runs as a separate evaluation. A page missing one meta tag, or
            // missing shareJsInterface, throws only in that evaluation, and the other calls still
            // run.
            view.loadUrl("javascript:window.shareJsInterface.getDescription(document.querySelector('meta[name=\"shareDescription\"]').getAttribute('content'));");
            view.loadUrl("javascript:window.shareJsInterface.getTitle(document.querySelector('meta[name=\"shareTitle\"]').getAttribute('content'));");
            view.loadUrl("javascript:window.shareJsInterface.getImage(document.querySelector('meta[name=\"shareImg\"]').getAttribute('content'));");
            view.loadUrl("javascript:window.shareJsInterface.getUrl(document.querySelector('meta[name=\"shareUrl\"]').getAttribute('content'));");
            view.loadUrl("javascript:window.shareJsInterface.getShareWeiboTitle(document.querySelector('meta[name=\"shareWeiboTitle\"]').getAttribute('content'));");
            view.loadUrl("javascript:window.shareJsInterface.getShareWechatpyqTitle(document.querySelector('meta[name=\"shareWechatpyqTitle\"]').getAttribute('content'));");

            // 日志捕获 cookies（不输出 cookie 内容）
            String cookies = CookieManager.getInstance().getCookie(url);
            // Logs only the URL and the cookie length, never the cookie text.
            Log.d("cookies00:--------","url value:**********" + url);
            Log.d("cookies00:--------","value:**********" + (cookies == null ? "null" : cookies.length() + " chars"));

        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // Turns JavaScript on again at each page start, matching initWebView.
            view.getSettings().setJavaScriptEnabled(true);

            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            // Supplies credentials only when the challenging host equals urlAddress's host,
            // ignoring case. In the HTML modes urlAddress is "", its host is null, and every
            // challenge gets the default WebViewClient handling.
            String pageHost = Uri.parse(urlAddress).getHost();
            if (pageHost != null && pageHost.equalsIgnoreCase(host)) {
                handler.proceed("<HTTP_AUTH_USER>", "<HTTP_AUTH_PASSWORD>");
            } else {
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Hides the WebView only when the failing URL is the pay URL itself; any other failure
            // is just logged.
            if (mBinding != null && mBinding.webView != null && urlAddress.equals(failingUrl)) {
                mBinding.webView.setVisibility(View.GONE);
            }

            Log.d("test", "⚠️ 网络错误: code" + errorCode + " desc " + description + " - " + failingUrl);

            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);

            // HTTP 级错误：404, 403, 503 等
            Log.d("test", "⚠️ HTTP 错误: "
                    + errorResponse.getStatusCode() + " - "
                    + request.getUrl());

        }

        @Override
        public void onLoadResource(WebView view, String url) {
            // Logs every resource load with a millisecond timestamp for tracing the pay flow.
            super.onLoadResource(view, url);
            Log.d("weburlLR:--------",new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss:S").format(new Date(System.currentTimeMillis()))+"**********"+url);
        }
    }

    /**
     * 提取用于显示的页面标题
     */
    private String extractTitle(String rawTitle) {
        if (TextUtils.isEmpty(rawTitle)) {
            return "";
        }

        String title = rawTitle.trim();

        // 1. 检查是否为空白页URL
        if (isBlankPage(title)) {
            return "";
        }

        // 2. 如果包含URL，提取域名或路径
        if (title.startsWith("http://") || title.startsWith("https://")) {
            // Both MalformedURLException from new URL and IllegalArgumentException from URLDecoder
            // on a bad % escape fall into the catch below.
            try {
                URL url = new URL(title);
                String host = url.getHost();
                String path = url.getPath();

                // An empty path or a bare "/" carries no words, so the host is used instead.
                if (!TextUtils.isEmpty(path) && !"/".equals(path)) {
                    // 尝试解码URL路径
                    String decodedPath = URLDecoder.decode(path, "UTF-8");
                    // 去掉路径前后的斜杠，替换中间的斜杠为空格
                    String cleanPath = decodedPath.replaceAll("^/+|/+$", "");
                    title = cleanPath.replace("/", " ");
                } else if (!TextUtils.isEmpty(host)) {
                    title = host;
                }
            } catch (Exception e) {
                // 如果URL解析失败，直接去掉协议前缀
                title = title.replaceAll("^https?://", "");
            }
        }

        // 3. 清理掉多余的空格
        title = title.replaceAll("\\s+", " ").trim();

        // 4. 限制长度
        if (title.length() > 50) {
            // Keeps the first 50 characters and adds an ellipsis, so a 70-character title becomes
            // 51 characters.
            title = title.substring(0, 50) + "…";
        }

        return title;
    }

    private boolean isBlankPage(String title) {
        // Treats null or empty titles as blank. Otherwise it compares the lowercased, trimmed
        // title with a fixed list of placeholder titles, so "About:Blank " matches.
        if (TextUtils.isEmpty(title)) {
            return true;
        }

        title = title.toLowerCase().trim();

        return "about:blank".equals(title)
                || "about:blank#blocked".equals(title)
                || "blank".equals(title)
                || "无标题".equals(title)
                || "untitled".equals(title)
                || "loading...".equals(title)
                || "正在加载...".equals(title);
    }

    private boolean isUrl(String url) {
        // True for explicit http, https and file prefixes, or for any text that Patterns.WEB_URL
        // matches in full, such as a bare "shop.example". Titles like that are hidden rather than
        // shown.
        return url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://") || Patterns.WEB_URL.matcher(url).matches();
    }

    private boolean isAlipayScheme(String url) {
        return url.startsWith("alipays://")|| url.startsWith("alipay://") || url.startsWith("alipays://platformapi/") || url.startsWith("alipay://platformapi/");
    }

    /**
     * Asks PackageManager for the package; NameNotFoundException means it is not installed, and an
     * empty name counts as not installed.
     */
    private boolean isAppInstalled(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Recognises two callback forms: scheme fhyxgamesstore with host alipay.callback, and scheme
     * fhyxwappay with host pay and a path starting with /result. Scheme and host are lowercased,
     * but the path is compared as written. Any parse failure counts as not a callback.
     */
    private boolean isAppPayCallbackUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.ROOT);
            String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase(Locale.ROOT);
            String path = uri.getPath() == null ? "" : uri.getPath();
            boolean isAlipayCallback = "fhyxgamesstore".equals(scheme) && "alipay.callback".equals(host);
            boolean isWapPayCallback = "fhyxwappay".equals(scheme) && "pay".equals(host) && path.startsWith("/result");
            return isAlipayCallback || isWapPayCallback;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns false for anything that isn't a recognised callback, so callers fall through to
     * their other handling. Each caller in this class finishes the activity when this returns
     * true.
     */
    private boolean handleAlipayCallback(Intent intent) {
        if (intent == null || intent.getData() == null) return false;
        Uri uri = intent.getData();
        if (!isAppPayCallbackUrl(uri.toString())) {
            return false;
        }

        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.ROOT);
        String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase(Locale.ROOT);
        String path = uri.getPath() == null ? "" : uri.getPath();
        // WAP pay form: respCode "00" gives 102 and any other value, including a missing one,
        // gives 103. The extras copy the raw URI, code, message, order number and callbackUrl. The
        // method returns without reloading the page.
        if ("fhyxwappay".equals(scheme) && "pay".equals(host) && path.startsWith("/result")) {
            String respCode = uri.getQueryParameter("respCode");
            String respMsg = uri.getQueryParameter("respMsg");
            String orderNum = uri.getQueryParameter("orderNum");
            Intent callbackIntent = new Intent();
            callbackIntent.putExtra("payCallbackUri", uri.toString());
            callbackIntent.putExtra("payRespCode", respCode);
            callbackIntent.putExtra("payRespMsg", respMsg);
            callbackIntent.putExtra("payOrderNum", orderNum);
            callbackIntent.putExtra("callbackUrl", callbackUrl);
            if ("00".equals(respCode)) {
                setResult(102, callbackIntent);
            } else {
                setResult(103, callbackIntent);
            }
            return true;
        }

        // Alipay form: resultStatus wins over result, and the code is lowercased so "SUCCESS"
        // matches. For example, ?resultStatus=6001&result=9000 gives "6001", which shows the
        // cancel toast and sets RESULT_CANCELED. With neither parameter present, no result is set
        // here.
        String resultCode = uri.getQueryParameter("result");
        String resultStatus = uri.getQueryParameter("resultStatus");
        String returnUrl = uri.getQueryParameter("returnUrl");
        String code = !TextUtils.isEmpty(resultStatus) ? resultStatus : resultCode;
        if (!TextUtils.isEmpty(code)) {
            code = code.toLowerCase(Locale.ROOT);
        }

        Log.d("Alipay", "Scheme回调 - uri: " + uri + ", result=" + code + ", returnUrl=" + returnUrl);

        if ("9000".equals(code) || "success".equals(code)) {
            setResult(RESULT_OK);
        } else if ("6001".equals(code) || "cancel".equals(code)) {
            GlobalToast.showToastShort("支付已取消");
            setResult(RESULT_CANCELED);
        } else if (!TextUtils.isEmpty(code)) {
            setResult(103);
        }

        // Reload choice in order: the callback's returnUrl, then originalUrl, then urlAddress, and
        // otherwise a reload of the current page.
        if (mBinding != null && mBinding.webView != null) {
            if (!TextUtils.isEmpty(returnUrl)) {
                mBinding.webView.loadUrl(returnUrl);
            } else if (!TextUtils.isEmpty(originalUrl)) {
                mBinding.webView.loadUrl(originalUrl);
            } else if (!TextUtils.isEmpty(urlAddress)) {
                mBinding.webView.loadUrl(urlAddress);
            } else {
                mBinding.webView.reload();
            }
        }
        return true;
    }

    private boolean isAlipayH5PayUrl(String url) {
        return (url.contains("mapi.alipay.com") || url.contains("wappaygw.alipay.com") 
                || url.contains("openapi.alipay.com"))
                && (url.contains("gateway.do") || url.contains("trade.wap.pay") 
                || url.contains("authAndExecute"));
    }
    /**
     * If Alipay is missing, shows a toast and returns true, so the link is consumed and nothing
     * loads. Otherwise the intent is pinned to the Alipay package under request code 105, so
     * onActivityResult sets 103 and finishes on return. False on a launch failure hands the link
     * back to the WebView.
     */
    private boolean openAlipayApp(String url) {
        try {
            if (!isAlipayInstalled()) {
                GlobalToast.showToastShort("请先安装支付宝");
                return true;
            }
            
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage("com.eg.android.AlipayGphone");
            startActivityForResult(intent, 105);
            return true;
        } catch (Exception e) {
            Log.e("Alipay", "唤起支付宝失败: " + e.getMessage(), e);
            return false;
        }
    }

    /**
     * Returns the SDK's verdict; false means the WebView loads the gateway page normally. The
     * result callback moves to the UI thread before handlePayResult touches the WebView.
     */
    private boolean openAlipayH5Intercept(String url) {
        if (payTask == null) {
            payTask = new PayTask(this);
        }
        return payTask.payInterceptorWithUrl(url, true, new H5PayCallback() {
            @Override
            public void onPayResult(final H5PayResultModel result) {
                runOnUiThread(() -> {
                    String resultCode = result.getResultCode();
                    String returnUrl = result.getReturnUrl();
                    
                    Log.d("Alipay", "H5支付结果: " + resultCode + ", returnUrl: " + returnUrl);
                    
                    handlePayResult(resultCode, returnUrl);
                });
            }
        });
    }
    /**
     * Checks the same package name that openAlipayApp targets.
     */
    private boolean isAlipayInstalled() {
        try {
            getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void handlePayResult(String code, String returnUrl) {
        // A returnUrl that is itself an app callback takes precedence and closes the activity. A
        // null returnUrl is rejected by isAppPayCallbackUrl's emptiness check.
        if (isAppPayCallbackUrl(returnUrl)) {
            Intent callbackIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(returnUrl));
            if (handleAlipayCallback(callbackIntent)) {
                finish();
                return;
            }
        }
        // With no code, nothing is reported and the activity stays open.
        if (TextUtils.isEmpty(code)) {
            Log.e(TAG, "handlePayResult code is empty");
            return;
        }
        boolean hasWebView = mBinding != null && mBinding.webView != null;
        
        // Maps each code to a toast and, where a WebView exists, a page function call. "9000"
        // calls onPaySuccess with returnUrl, "6001" calls onPayCancel, "6002" shows a toast only,
        // and any other code calls onPayFail with that code. The page must define these functions
        // for the calls to have any effect.
        switch (code) {
            case "9000":
                GlobalToast.showToastShort("支付成功");
                // 通知web頁面支付成功
                if(hasWebView) {
                    mBinding.webView.evaluateJavascript(
                            "javascript:onPaySuccess('" + returnUrl + "')",
                            null
                    );
                }
                break;
            case "6001":
                GlobalToast.showToastShort("用户取消支付");
                // 通知web頁面支付取消
                if(hasWebView) {
                    mBinding.webView.evaluateJavascript(
                            "javascript:onPayCancel()",
                            null
                    );
                }
                break;
            case "6002":
                GlobalToast.showToastShort("网络错误");
                break;
            default:
                GlobalToast.showToastShort("支付失败" + code);
                // 通知web頁面支付失敗
                if (hasWebView) {
                    mBinding.webView.evaluateJavascript(
                            "javascript:onPayFail('" + code + "')",
                            null
                    );
                }
                break;
        }
    }

    private void loadContent() {
        // Guards against a missing binding before any load is attempted.
        if(mBinding == null || mBinding.webView == null) {
            Log.e(TAG, "mBinding is null in loadContent");
            return;
        }
        
        // The two branches differ only in the Referer header: payType 1 loads payUrl and payType 2
        // loads payHtml. Any other payType loads nothing and leaves a blank page open.
        if (isPayBuy) {
            Map<String, String> extraHeaders = new HashMap<>();
            if (TextUtils.isEmpty(payReferer)) {
                // Fixed Referer used when the caller passed no referer host.
                extraHeaders.put("Referer","https://m.store.example"); //设置referer
            } else {
                extraHeaders.put("Referer","https://" + payReferer); //设置referer
            }
            if (payType == 1) {
                if(TextUtils.isEmpty(payUrl)) {
                    Log.e(TAG, "payUrl is empty");
                    GlobalToast.showToastShort("支付链接为空");
                    finish();
                    return;
                }
                mBinding.webView.loadUrl(payUrl, extraHeaders);
            } else if (payType == 2) {
                if(TextUtils.isEmpty(payHtml)) {
                    Log.e(TAG, "payHtml is empty");
                    GlobalToast.showToastShort("支付内容为空");
                    finish();
                    return;
                }
                // The HTML string is loaded as UTF-8 text/html with empty base and history URLs.
                mBinding.webView.loadDataWithBaseURL("", payHtml,"text/html", "utf-8", "");
            }
        } else {
            if (payType == 1) {
                if(TextUtils.isEmpty(payUrl)) {
                    Log.e(TAG, "payUrl is empty");
                    GlobalToast.showToastShort("支付链接为空");
                    finish();
                    return;
                }
                mBinding.webView.loadUrl(payUrl);
            } else if (payType == 2) {
                if(TextUtils.isEmpty(payHtml)) {
                    Log.e(TAG, "payHtml is empty");
                    GlobalToast.showToastShort("支付内容为空");
                    finish();
                    return;
                }
                mBinding.webView.loadDataWithBaseURL("", payHtml,"text/html", "utf-8", "");
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Even without a binding, the result is still forwarded to UMShareAPI and super.
        if(mBinding == null || mBinding.webView == null) {
            Log.e(TAG, "mBinding is null in onActivityResult");
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        switch (requestCode) {
            // Request codes 1 and 222 reload the pay page, and do nothing when urlAddress is
            // empty.
            case 1:
            case WEIXIN_PAY_FLAG:
                if (!TextUtils.isEmpty(urlAddress)) { //如果支付页面的地址为空，则不刷新
                    mBinding.webView.loadUrl(urlAddress);
                }
                break;
            // Return from the weixin or Alipay app ends the checkout with 103 and callbackUrl,
            // whatever resultCode the other app returned.
            case 105:
                Intent intent = new Intent();
                intent.putExtra("callbackUrl", callbackUrl);
                setResult(103, intent);
                finish(); //关闭当前WebView页面
                break;
            case 111:
                String token_web_msg = "";
                DataHelper dataHelper = DataHelper.getInstance();
                if (dataHelper != null && dataHelper.getUserinfo() != null && dataHelper.getUserinfo().getToken() != null) {
                    token_web_msg = dataHelper.getUserinfo().getToken();
                }

                try {
                    token_web_msg = URLEncoder.encode(token_web_msg, "utf-8");
                    token_web_msg = "token=" + token_web_msg + "&";
                } catch (UnsupportedEncodingException ignored) {
                }

                if (!TextUtils.isEmpty(urlAddress)) {
                    urlAddress = urlAddress.replace("token=&", token_web_msg);
                    mBinding.webView.loadUrl(urlAddress);
                }
                break;
            // resultCode 333 closes this page, 222 reloads the current page, and any other code is
            // ignored.
            case 333:
                if (resultCode == 333) {
                    finish();
                    break;
                }
                if(resultCode == 222) {
                    mBinding.webView.reload();
                }
                break;
            default:
                break;
        }
        // Every request code reaches UMShareAPI so the share SDK receives its own results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(!TextUtils.isEmpty(htmlFilePath)) {
            HtmlContentCache.getInstance().deleteHtml(htmlFilePath);
        }

        if(mBinding != null && mBinding.webView != null) {
            mBinding.webView.destroy();
        }

        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        
        if (CtAuth.mHandler != null) {
            CtAuth.mHandler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Message 0 clears the WebView cache and reloads urlAddress. Messages that arrive once the
     * activity is finishing or destroyed are dropped.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            switch(msg.what){
                case 0:
                    if(isFinishing() || isDestroyed() || mBinding == null){
                        return;
                    }
                    mBinding.webView.clearCache(true);
                    mBinding.webView.loadUrl(urlAddress);

                    break;
                default:
                    break;
            }
            // Passes the message on to the base Handler after local handling.
            super.handleMessage(msg);
        }
    };
}
