/*
 * Shows one evaluation article, named by the "pingceId" String extra. onCreate finishes at once if
 * that id is missing; otherwise it sets up the WebView and starts a NetNewThread, which posts
 * message 66 back to myHander with the reply in the "json" bundle entry. The handler parses the
 * reply with Gson into EvaluateGameDetailData, then fills the image, title and tips. The HTML
 * content is loaded into the WebView with a fixed stylesheet link tag prepended. Links inside that
 * content are caught by prefix and open a game detail screen, a confirm dialog leading to an
 * outside link, or the in-app web screen.
 */
package com.midazo.gamesstore.home.touristmode;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.midazo.MyView.CustomTaoBaoDialog;
import com.midazo.MyView.private_popWindow;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.evaluate.EvaluateGameDetailData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.evaluate.EvaluateGameDetailGoodAdapter;
import com.midazo.gamesstore.databinding.ActivityTouristmodeBinding;
import com.midazo.gamesstore.home.AppWebActivity;
import com.midazo.gamesstore.home.GameDetailJumpHelper;
import com.midazo.http.NetNewThread;
import com.midazo.http.NetUtil;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;

public class TouristModeActivity extends AppCompatActivity {

    private static final String TAG = "TouristModeActivity";

    private ActivityTouristmodeBinding binding;
    private String id;
    private EvaluateGameDetailGoodAdapter goodAdapter;
    private EvaluateGameDetailGoodAdapter defectAdapter;
    private private_popWindow private_popWindow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar color is set before the layout is inflated.
        NetUtil.setWindowStatusBarColor(this, R.color.white);
        binding = ActivityTouristmodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        id = getIntent().getStringExtra("pingceId");
        // A null or empty id closes the screen without a request. The return stops initView and
        // loadData from running on a finishing activity.
        if (TextUtils.isEmpty(id)) {
            finish();
            return;
        }
        initView();
        loadData(id);
    }

    private void initView() {
        binding.ivBackDetail.setOnClickListener(v -> {
            finish();
        });

        initWebView(binding.wvContent);
    }

    private void loadData(String pingceId) {
        NetNewThread netNewThread = new NetNewThread(myHander);
        // The code 66 set here must match the one checked in handleMessage, or the reply is
        // ignored.
        netNewThread.SetParamGameEvaluateMsg(66, pingceId);
        netNewThread.start();
    }

    /**
     * Built with the no-argument constructor while the activity is created, so it is bound to that
     * thread's looper and handleMessage can update views.
     */
    Handler myHander =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // The reply can arrive after the user has left. Skipping it avoids touching views, or
            // calling Glide.with, on a finishing or destroyed activity.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if(msg.what==66){
            	Bundle data = msg.getData();
                String json=data.getString("json");
                praseJson(json);
            }
        }
    };

    /**
     * @{# TouristModeActivity.praseJson
     * @Description: 解析json
     * @param json
     * @Return void
     */
    private void praseJson(String json) {
        // An empty reply leaves the views blank.
        if (json == null || json.isEmpty()) {
            return;
        }
        // Malformed JSON makes Gson throw. The exception is logged with the whole body and then
        // swallowed, so the page stays blank.
        try {
            Gson gson = new Gson();
            EvaluateGameDetailData data = gson.fromJson(json, EvaluateGameDetailData.class);
            // Gson returns null for input such as the JSON literal null.
            if (data ==  null) {
                return;
            }
            initData(data);
        } catch (Exception e) {
            Log.e(TAG, "praseJson error, json="+ json, e);
        }

    }

    private void initData(EvaluateGameDetailData data) {
        if (data == null) {
            return;
        }

        Glide.with(this).load(data.getImg()).into(binding.ivImg);
        // A null title or tips is replaced by empty text.
        binding.tvName.setText(data.getTitle() != null ?data.getTitle() : "");
        binding.tvDesc.setText(data.getTips() != null ? data.getTips() : "");

        // If the content is empty, loadWebContent returns early and the WebView keeps whatever it
        // already showed.
        loadWebContent(binding.wvContent, "", data.getContent());
    }

    private void setActivityTopAlpha(float alpha) {
        if (isFinishing()) return;
        if (isDestroyed()) return;
    }

    /**
     * Puts a link tag for a fixed stylesheet before the content, runs the content through
     * ChineseUtils.translate, and loads the result as UTF-8 HTML with an empty base URL.
     */
    private void loadWebContent(WebView webView, String url, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // --- 使用原始标签加载了
        webView.loadDataWithBaseURL("", "<link href=\"https://static.example/css/application/pc/common/pingceandroid.css\" rel=\"stylesheet\" type=\"text/css\"/>" + ChineseUtils.translate(content), "text/html", "utf-8", "");
    }

    private void initWebView(WebView mWebView) {
        WebSettings mWebSettings = mWebView.getSettings();
        // JavaScript is on for the article HTML. Every link click still goes through the client
        // set below.
        mWebSettings.setJavaScriptEnabled(true);// 打开JavaScript
        mWebSettings.setSupportZoom(false);// 禁止缩放
        mWebSettings.setNeedInitialFocus(false);
        mWebSettings.setAllowFileAccess(true);// 设置运行WebView使用内容URL(file协议)加载文件
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setLoadWithOverviewMode(true);// 缩小内容以适应屏幕宽度
        mWebSettings.setUseWideViewPort(true);// 支持viewport标签
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        // shouldOverrideUrlLoading returns true on every path, so the WebView never navigates by
        // itself. Only the three prefixes lead anywhere; any other URL is dropped.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String strurl) {
                if(TextUtils.isEmpty(strurl))
                    return true;
                // replace removes every occurrence of the prefix, not just the first. Example:
                // "detailhttp:123" opens detail with "123", while "detailhttp:" alone does
                // nothing.
                if (strurl.startsWith("detailhttp:")) {
                    strurl = strurl.replace("detailhttp:", "");
                    if (!strurl.isEmpty()) {
                        GameDetailJumpHelper.getInstance().startDetailActivity(TouristModeActivity.this, strurl + "");
                    }
                    return true;
                }
                if (strurl.startsWith("taobaohttp:")) {
                    final String teatext = strurl.replace("taobaohttp:", "");

                    // --- 点击后弹框显示提示语
                    if (!teatext.isEmpty()) {
                        // An empty remainder shows no dialog, but the link is still consumed. On
                        // confirm, the app URL is used when the package is installed and the web
                        // URL otherwise; no transition animation is applied.
                        new CustomTaoBaoDialog.Builder(TouristModeActivity.this)
                                .setPositiveButton(R.string.address_ok, (dialog, which) -> {
                                    dialog.dismiss();
                                    String strTaobaoUrl;
                                    if (Util.isApkInstalled(TouristModeActivity.this, "com.taobao.taobao")) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        strTaobaoUrl = Util.GetTaobaoUrl(teatext);
                                        intent.setData(Uri.parse(strTaobaoUrl));
                                        startActivity(intent);
                                    } else {
                                        strTaobaoUrl = Util.GetTaobaoHttsUrl(teatext);
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(strTaobaoUrl));
                                        startActivity(intent);
                                    }
                                }).setNegativeButton(R.string.coupon_close, (dialog, which) -> {
                                    dialog.dismiss();
                                })
                                .create().show();
                    }
                    return true;
                } else if(strurl.startsWith("innerhttp:")){
                    strurl=strurl.replace("innerhttp:","");
                    String strUrl = Util.GetExternUrl(strurl, DataHelper.getInstance().getUserinfo()!=null&&!TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())?DataHelper.getInstance().getUserinfo().getToken():"");

                    Intent intent_web = new Intent(TouristModeActivity.this, AppWebActivity.class);
                    intent_web.putExtra("json", strUrl);
                    intent_web.putExtra("shareurl", strurl);
                    intent_web.putExtra("originalUrl", strurl);
                    startActivity(intent_web);
                    return true;
                }
                return true;
            }
        });


        mWebView.setWebChromeClient(new WebChromeClient());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a message 66 that is still pending, so parsing never runs after destroy.
        if (myHander != null) {
            myHander.removeCallbacksAndMessages(null);
        }
        // binding is set before the id check, so the WebView is destroyed here even when onCreate
        // finished early.
        if (binding != null) {
            WebView webView = binding.wvContent;
            if (webView != null) {
                webView.removeAllViews();
                webView.destroy();
            }
        }
    }
}
