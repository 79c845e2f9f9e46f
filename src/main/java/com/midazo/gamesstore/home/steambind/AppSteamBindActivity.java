package com.midazo.gamesstore.home.steambind;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.SteamwebviewBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;

import org.json.JSONObject;

/**
 * Steam in a web page, two ways. Without opentype it binds a Steam account to the shop account
 * through Steam's OpenID page; the shop's return page answers {status, msg} and the screen ends
 * with 0x70 (bound) or 0x71 (failed, "failed_message"). With opentype 1 it signs in to Steam and
 * hands back the session cookies (sessionId, loginkey, steamRefresh_steam) with result 112, or 101
 * for isSteamBuySync; leaving without signing in cancels.
 */
public class AppSteamBindActivity extends AppCompatActivity {
    public static final int RESULT_BIND_OK = 0x70;
    public static final int RESULT_BIND_FAILED = 0x71;
    public static final int RESULT_LOGIN_OK = 112;
    public static final int RESULT_SYNC_OK = 101;

    private static final String BIND_RETURN_PAGE = "https://www.shop-hk.example/auction/steamlogin.html";
    private static final String STEAM_LOGIN_PAGE = "https://store.steampowered.com/login/";
    private static final String STEAM_STORE = "https://store.steampowered.com";

    private SteamwebviewBinding binding;
    private boolean loginMode;
    private boolean steamBuySync;
    private boolean finished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SteamwebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        Intent intent = getIntent();
        loginMode = intent.getIntExtra("opentype", 0) == 1;
        steamBuySync = intent.getBooleanExtra("isSteamBuySync", false);

        binding.allChoiceLayout.setVisibility(View.GONE);
        binding.textError.setVisibility(View.GONE);
        binding.tvShowToast.setVisibility(View.GONE);
        binding.left.setOnClickListener(v -> finish());

        CookieManager cookies = CookieManager.getInstance();
        cookies.setAcceptCookie(true);
        // After an account was unbound, the old Steam session must not sign in again.
        if (intent.getBooleanExtra("isRemoveAccount", false)) {
            cookies.removeAllCookies(null);
        }

        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onPageLoaded(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                binding.textError.setVisibility(View.VISIBLE);
            }
        });

        if (loginMode) {
            webView.loadUrl(STEAM_LOGIN_PAGE);
        } else {
            String link = DataHelper.getInstance().getBindSteamLink();
            webView.loadUrl(TextUtils.isEmpty(link)
                    ? Util.GetSteamBind(DataHelper.getInstance().getUserinfo().getToken()) : link);
        }
    }

    private void onPageLoaded(WebView view, String url) {
        if (finished || url == null) {
            return;
        }
        if (loginMode) {
            String storeCookies = CookieManager.getInstance().getCookie(STEAM_STORE);
            String loginKey = cookieValue(storeCookies, "steamLoginSecure");
            if (!TextUtils.isEmpty(loginKey)) {
                Intent data = new Intent();
                data.putExtra("sessionId", cookieValue(storeCookies, "sessionid"));
                data.putExtra("loginkey", loginKey);
                data.putExtra("steamRefresh_steam",
                        cookieValue(CookieManager.getInstance().getCookie("https://login.steampowered.com"), "steamRefresh_steam"));
                data.putExtra("steamAppId", getIntent().getStringExtra("steamAppId"));
                end(steamBuySync ? RESULT_SYNC_OK : RESULT_LOGIN_OK, data);
            }
        } else if (url.startsWith(BIND_RETURN_PAGE)) {
            view.evaluateJavascript("(function(){return document.body.innerText;})()", value -> readBindResult(value));
        }
    }

    /**
     * value is the page text as a JSON string literal, e.g. "\"{\\\"status\\\":1}\"".
     */
    private void readBindResult(String value) {
        String message = ChineseUtils.translate("绑定失败");
        try {
            String text = new org.json.JSONArray("[" + value + "]").getString(0);
            JSONObject result = new JSONObject(text);
            if (result.optInt("status") == 1) {
                end(RESULT_BIND_OK, new Intent());
                return;
            }
            message = result.optString("msg", message);
        } catch (Exception ignored) {
            // Not a result page: report the failure with the default text.
        }
        // The caller shows its own text only when no failed_message comes back.
        GlobalToast.showToastShort(message);
        Intent data = new Intent();
        data.putExtra("failed_message", message);
        end(RESULT_BIND_FAILED, data);
    }

    private static String cookieValue(String cookies, String name) {
        if (cookies == null) {
            return "";
        }
        for (String part : cookies.split(";")) {
            String item = part.trim();
            if (item.startsWith(name + "=")) {
                return item.substring(name.length() + 1);
            }
        }
        return "";
    }

    private void end(int resultCode, Intent data) {
        finished = true;
        setResult(resultCode, data);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        binding.webView.stopLoading();
        binding.webView.destroy();
        super.onDestroy();
    }
}
