/*
 * Shows a help or article page in a WebView: an HTML template from assets is filled with the body
 * passed in the intent and rendered, a URL passed as "json" is loaded directly, and an "id" starts
 * a background fetch whose JSON reply rerenders the page. Network work runs on NetNewThread
 * instances that post results to myHandler, which dispatches by message code: 9 for the fetch by
 * id, 5 for "helphttp:" links, which open a new instance of this activity, and 56 for image
 * downloads. Long-pressing an image either asks for storage permission or offers to save it to the
 * DCIM folder. Plain http links also open in a new instance.
 */
package com.midazo.gamesstore.home;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.midazo.widget.CustomPermissionDialog;
import com.galranix.chinese.ChineseUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInnerWebActivity extends FragmentActivity {

    private WebView webView;
    /**
     * Page body inserted into the template; set to empty when the extra is missing, so it is never
     * null after onCreate.
     */
    private String content = "";
    private String title = "";
    private String id;
    /**
     * Raw template read once in onCreate and reused by every loadWebview call.
     */
    private String webhtmlString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appinnerwebdetail);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        // Read before loadWebview below, which formats this template.
        webhtmlString = GetWebHtmlString();

        Intent intent = getIntent();
        content = intent.getStringExtra("content");
        if (content == null) {
            content = "";
        }
        title = intent.getStringExtra("title");
        id = intent.getStringExtra("id");

        // Must run before loadWebview because it assigns webView.
        initView();
        loadWebview();
        String url = intent.getStringExtra("json");
        // A URL here loads after the template and replaces it in the same WebView.
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
        // With an id, the page is fetched again; the reply arrives as message 9 and rerenders
        // through getHelpServerDetailNew.
        if (id != null && !"".equals(id)) {
            loadData();
        }

    }

    /**
     * Concatenates every line of the asset web.html without line separators; any read failure
     * returns an empty string, which leaves the page blank.
     */
    public String GetWebHtmlString() {
        String webhtmlString = "";
        try (InputStreamReader inputReader = new InputStreamReader(getResources().getAssets().open("web.html"));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line = "";
            while ((line = bufReader.readLine()) != null)
                webhtmlString += line;

        } catch (Exception e) {
            e.printStackTrace();
            webhtmlString = "";
        }

        return webhtmlString;

    }

    private void loadWebview() {
        String base = "";
        String platform_support = "";
        String steam_token = "";

        // Fills the template's format slots in order with base, body, platform support and token;
        // all but the body are empty here. A template with more specifiers than these four
        // arguments makes String.format throw.
        String content1 = String.format(webhtmlString, base, content, platform_support, steam_token);
        // Converts the filled HTML according to the user's language setting before display.
        content1 = ChineseUtils.toConvert(content1, DataHelper.getInstance(this).getUserinfo().getLang());
        webView.loadDataWithBaseURL("", content1, "text/html", "utf-8", "");

    }

    private void initView() {
        findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish follows onBackPressed and the reverse slide animation so the screen
                // closes with the leftward transition.
                onBackPressed();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
            }
        });

        TextView ivClose = (TextView) findViewById(R.id.name);
        ivClose.setText(title);

        // The analytics event is sent only when a title exists; initView runs again after each id
        // fetch, so it can fire more than once per visit.
        if (title != null && !title.isEmpty()) {
            TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "web页", title, "");
        }

        webView = (WebView) findViewById(R.id.webView);
        // JavaScript on, file access off; onPageStarted also re-enables JavaScript on every load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setNeedInitialFocus(false);//禁止webview自动获取焦点 ,防止内容回跳顶部
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLoadWithOverviewMode(true);//根据webview大小自适应内容?
        webView.getSettings().setUseWideViewPort(true);//同上，配合上面一句
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setLoadsImagesAutomatically(true);

        // Empty html and a false flag are stored on the client; that html value is forwarded to
        // instances opened from http links.
        webView.setWebViewClient(new MyWebViewClient(this, "", false));
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);

        // Returns true to consume long presses on images and false otherwise, so other long-press
        // handling still runs.
        webView.setOnLongClickListener(v -> {
            final WebView.HitTestResult hitTestResult = webView.getHitTestResult();
            int type = hitTestResult.getType();
            if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                //长按图片
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Without write permission only the rationale dialog appears, requesting with
                    // code 101; no save starts from this press.
                    CustomPermissionDialog.Builder builder = new CustomPermissionDialog.Builder(this);
                    builder.setMessage("需要开启储存权限，以保存图片");
                    builder.setTitle("申请授权");
                    builder.setPositiveButton("继续", (dialog, which) -> {
                        dialog.dismiss();
                        //申请储存权限
                        ActivityCompat.requestPermissions(this,
                                new String[]{
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                    });
                    builder.setNegativeButton("关闭", (dialog, which) -> dialog.dismiss());
                    builder.create().show();
                } else {
                    new AlertDialog.Builder(this)
                            .setItems(new String[]{"保存图片到本地"}, (dialog, which) -> {
                                // For these hit types getExtra holds the image URL; the download
                                // runs off the UI thread and returns to myHandler as message 56.
                                String picUrl = hitTestResult.getExtra();
                                if (which == 0) {
                                    new Thread(() -> url2bitmap(picUrl)).start();
                                }
                            })
                            .show();
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Code 56 routes the finished download through handleMessage to praseImage.
     */
    public void url2bitmap(String url) {
        NetNewThread th = new NetNewThread(myHandler);
        th.SetParamImageDownload(56, url);
        th.start();

    }

    /**
     * Drops any message once the activity is finishing or destroyed, so late network replies do
     * not touch a closing screen.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (AppInnerWebActivity.this.isFinishing() || AppInnerWebActivity.this.isDestroyed()) {
                return;
            }
            switch (msg.what) {
                // Reply to a helphttp link: opens the result in a new instance.
                case 5: {
                    String Json = msg.getData().getString("json");
                    getHelpServerDetail(Json);
                }
                break;
                // Reply to the id fetch from onCreate: rerenders this instance.
                case 9: {
                    String Json = msg.getData().getString("json");
                    getHelpServerDetailNew(Json);
                }
                break;
                case 56:
                    String infojson = msg.getData().getString("json");
                    // The downloaded bitmap travels in msg.obj; null means the download failed.
                    Bitmap bitmap = (Bitmap) msg.obj;
                    praseImage(infojson, bitmap);
                    break;
                default:
                    break;

            }

            super.handleMessage(msg);
        }
    };

    private void praseImage(String jString, Bitmap bitmap) {

        // Name is SXS_ plus fourteen digits from year to second, plus .jpg; two saves within the
        // same second use the same name, and the later write replaces the file.
        if (bitmap != null && !bitmap.isRecycled()) {
            //保存图片后发送广播通知更新数据库
            SimpleDateFormat format = new SimpleDateFormat("SXS_yyyyMMddHHmmss", Locale.CHINESE);
            String name = format.format(new Date()) + ".jpg";
            save2Album(bitmap, name);
        } else {
            GlobalToast.showToastShort(ChineseUtils.translate("保存失败"));

        }

        // Recycled after save2Album returns; compression there is synchronous, so the pixels are
        // no longer needed.
        if (bitmap != null)
            bitmap.recycle();

    }


    /**
     * Writes a quality-100 JPEG into the public DCIM directory on the calling thread, then on the
     * UI thread broadcasts a media scan so galleries pick up the file, and shows a toast.
     */
    private void save2Album(Bitmap bitmap, String name) {
        File mFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                name);
        FileOutputStream fileOutputStream = null;

        try {

            fileOutputStream = new FileOutputStream(mFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                    fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // Once the activity is going away, no broadcast or toast is sent, though the file
            // stays written.
            if (AppInnerWebActivity.this.isFinishing() || AppInnerWebActivity.this.isDestroyed()) {
                return;
            }
            runOnUiThread(() -> {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(mFile));
                sendBroadcast(intent);
                GlobalToast.showToastShort("保存成功");
            });
        } catch (Exception e) {
            if (AppInnerWebActivity.this.isFinishing() || AppInnerWebActivity.this.isDestroyed()) {
                return;
            }
            runOnUiThread(() -> {
                GlobalToast.showToastShort("保存失败");
            });
            e.printStackTrace();
        } finally {
            // Second close after the one in try; any exception here is ignored.
            try {
                fileOutputStream.close();
            } catch (Exception e) {
            }
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Routes link clicks: helphttp links fetch detail, plain http links open a new instance,
     * everything else loads in place.
     */
    private class MyWebViewClient extends WebViewClient {
        private Activity activity;
        private boolean bzlName;
        private String html;
        private String urlNew = "";

        public MyWebViewClient(Activity activity, String html, boolean name) {
            this.html = html;
            this.activity = activity;
            this.bzlName = name;
        }

        /**
         * True only for http: URLs outside the one excluded prefix; https: and other schemes give
         * false and load in this WebView.
         */
        public boolean checkURL(String url) {
            boolean bz = false;
            if (url.startsWith("http:")) {
                bz = true;
            }
            if (url.startsWith("http://www.ali213.net/showbigpic.html?")) {
                bz = false;
            }
            return bz;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Strips the prefix and uses the remainder as the help id; the reply comes back as
            // message 5.
            if (url.startsWith("helphttp:")) {
                String urlServerHelp = url.replace("helphttp:", "");
                readServerDetail(urlServerHelp);
                return true;
            }


            // checkURL already required http:, so the startsWith test below always passes.
            urlNew = url;
            if (!checkURL(url)) {
                return false;
            } else {

                if (urlNew.startsWith("http")) {
                    Intent intent = new Intent();
                    intent.putExtra("json", urlNew);
                    intent.putExtra("html", this.html);
                    intent.setClass(this.activity, AppInnerWebActivity.class);
                    this.activity.startActivity(intent);
                    this.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }

            return true;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss");
            String now = sDateFormat.format(new java.util.Date(System.currentTimeMillis()));

            return null;

        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss:S");
            String now = sDateFormat.format(new java.util.Date(System.currentTimeMillis()));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Re-enabled at the start of every page load.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            // Credentials are supplied only when the challenge host equals the API host, ignoring
            // case; other hosts get the default handling.
            String apiHost = Uri.parse(Util.URL_API).getHost();
            if (apiHost != null && apiHost.equalsIgnoreCase(host)) {
                handler.proceed("USERNAME_PLACEHOLDER", "PASSWORD_PLACEHOLDER");
            } else {
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss:S");
            String now = sDateFormat.format(new java.util.Date(System.currentTimeMillis()));
            // Logs each resource URL with a millisecond timestamp.
            Log.d("weburlR:--------", now + "**********" + url);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Blanks the page, stops loading and detaches both clients before destroy.
        webView.loadUrl("about:blank");
        webView.stopLoading();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.destroy();
        webView = null;

    }

    /**
     * id is the text after the helphttp: prefix.
     */
    public void readServerDetail(String id) {

        NetNewThread th = new NetNewThread(myHandler);
        th.SetParamByHelpServerDetail(5, id);
        th.start();

    }

    /**
     * Status 1 with data opens a new instance with that title and content; status 0 shows the
     * server msg; any other status does nothing. Malformed JSON or a missing field shows the
     * exception text instead.
     */
    public void getHelpServerDetail(String json) {
        if (json != null && !json.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(json);

                int status = jsonObject.getInt("status");
                if (jsonObject.has("data") && status == 1) {
                    JSONObject object = jsonObject.getJSONObject("data");
                    String title = object.getString("title");
                    String content = object.getString("content");

                    Intent intent = new Intent();
                    intent.putExtra("content", content);
                    intent.putExtra("title", title);
                    intent.setClass(this, AppInnerWebActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else if (status == 0) {
                    String errormsg = jsonObject.getString("msg");
                    GlobalToast.showToastShort(errormsg);
                }
            } catch (JSONException e) {
                GlobalToast.showToastShort(e.toString());
            }
        }
    }

    /**
     * Parses like getHelpServerDetail but overwrites this instance's title and content, then
     * reruns initView and loadWebview, which reattach listeners and a fresh client to the same
     * WebView.
     */
    public void getHelpServerDetailNew(String json) {
        if (json != null && !json.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(json);

                int status = jsonObject.getInt("status");
                if (jsonObject.has("data") && status == 1) {
                    JSONObject object = jsonObject.getJSONObject("data");
                    title = object.getString("title");
                    content = object.getString("content");


                    initView();
                    loadWebview();

                } else if (status == 0) {
                    String errormsg = jsonObject.getString("msg");
                    GlobalToast.showToastShort(errormsg);
                }
            } catch (JSONException e) {
                GlobalToast.showToastShort(e.toString());
            }
        }
    }

    /**
     * Fetch by the intent id; the reply is message 9.
     */
    private void loadData() {
        NetNewThread th = new NetNewThread(myHandler);
        th.SetParamByHelpServerDetail(9, id);
        th.start();
    }


}
