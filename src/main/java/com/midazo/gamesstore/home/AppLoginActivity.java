/*
 * Runs the password log-in and the WeChat and QQ log-ins on the account panel of a shared layout,
 * and sends SMS log-in, registration and password reset to other screens. The password and
 * third-party log-ins first need the agreement box to be ticked. Requests go out through HttpUtil
 * and are answered by LoginCallback, which reads the body and posts the work to
 * handleLoginResponse on the main-thread handler. Success writes the user into DataHelper and
 * finishes with RESULT_LOGIN; a sub-screen's log-in is picked up in onActivityResult through the
 * stored token.
 */
package com.midazo.gamesstore.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AppLoginLayoutBinding;
import com.midazo.gamesstore.databinding.LayoutLoginInputAccountBinding;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.wxapi.WXEntryActivity;
import com.midazo.http.HttpUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The log-in gate (opened with extra next=show). Logs in with account and password; SMS log-in,
 * registration and password reset are the AppQuickLoginActivity, AppRegisterActivity and
 * AppNoPassActivity screens. A successful log-in stores the user and ends with result 1 and the
 * user's username, id, url and token as extras.
 */
public class AppLoginActivity extends AppCompatActivity {
    /**
     * Result code for a finished log-in, set by this screen and also expected back from the
     * sub-screens.
     */
    public static final int RESULT_LOGIN = 1;
    /**
     * Request code for the SMS, registration and reset screens; onActivityResult checks it
     * together with RESULT_LOGIN.
     */
    private static final int REQUEST_SUB_SCREEN = 10;
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private LayoutLoginInputAccountBinding account;
    /**
     * Agreement checkbox state, toggled by ibAgree; it starts false, so the user has to tick it
     * before any log-in.
     */
    private boolean agreed = false;
    /**
     * Set before a log-in request and cleared on the main thread when the request ends; only
     * loginByPassword checks it before sending.
     */
    private boolean requesting = false;
    /**
     * Main-thread handler that carries HTTP callback results back to the UI and is cleared in
     * onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLoginLayoutBinding binding = AppLoginLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        // Only the account panel is used; the other steps live in their own screens.
        binding.rlAcountPwd.getRoot().setVisibility(View.GONE);
        binding.rlFindPwd.getRoot().setVisibility(View.GONE);
        binding.rlInvitCode.getRoot().setVisibility(View.GONE);
        binding.rlSettingPwd.getRoot().setVisibility(View.GONE);
        binding.rlVerifiCode.getRoot().setVisibility(View.GONE);
        binding.rlVerifiCodeSetPwd.getRoot().setVisibility(View.GONE);

        account = binding.rlAcount;
        account.llLoginPhone.setVisibility(View.GONE);
        account.tvLoginGetVerifiCode.setVisibility(View.GONE);
        account.llAccount.setVisibility(View.VISIBLE);
        account.llLoginPassward.setVisibility(View.VISIBLE);
        // The second link on this panel is relabeled so that it opens registration.
        account.tvLoginByVerPwd.setText(ChineseUtils.translate("注册"));

        account.ivIconCancel.setOnClickListener(v -> finish());
        account.ivLoginClearAccount.setOnClickListener(v -> account.edAccount.setText(""));
        account.ivLoginClearPwd.setOnClickListener(v -> account.edLoginPwd.setText(""));
        account.ibAgree.setOnClickListener(v -> {
            agreed = !agreed;
            account.ibAgree.setSelected(agreed);
        });
        account.tvFhscClause.setOnClickListener(v -> openAgreement(
                isStore() ? "https://www.shop.example/userAgreement_check.html" : "https://www.shop.example/userAgreement.html"));
        account.tvFhscPri.setOnClickListener(v -> openAgreement(
                isStore() ? "https://www.shop.example/txt_check.html" : "https://www.shop-alt.example/txt.html"));
        account.tvLoginNext.setOnClickListener(v -> loginByPassword());
        account.tvLoginByVerCode.setOnClickListener(v -> openScreen(AppQuickLoginActivity.class));
        account.tvLoginByVerPwd.setOnClickListener(v -> openScreen(AppRegisterActivity.class));
        account.tvLoginForgetPwd.setOnClickListener(v -> openScreen(AppNoPassActivity.class));
        account.llLoginByWechat.setOnClickListener(v -> thirdLogin(SHARE_MEDIA.WEIXIN));
        account.llLoginByqq.setOnClickListener(v -> thirdLogin(SHARE_MEDIA.QQ));
    }

    private boolean isStore() {
        return DivideChannelUtil.getInstance().isStoreVersions(this);
    }

    private void openAgreement(String url) {
        Intent intent = new Intent(this, AppWebActivity.class);
        intent.putExtra("json", url);
        intent.putExtra("originalUrl", url);
        intent.putExtra("showShareBtn", false);
        startActivity(intent);
    }

    private void openScreen(Class<?> screen) {
        startActivityForResult(new Intent(this, screen), REQUEST_SUB_SCREEN);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private boolean checkAgreed() {
        if (!agreed) {
            GlobalToast.showToastShort(ChineseUtils.translate("请先阅读并同意用户协议和隐私政策"));
        }
        return agreed;
    }

    private void loginByPassword() {
        // The name is trimmed, while the password is sent exactly as typed.
        String name = account.edAccount.getText().toString().trim();
        String pwd = account.edLoginPwd.getText().toString();
        // Empty fields are reported before the agreement check; while a request is in flight,
        // further taps do nothing.
        if (name.isEmpty()) {
            GlobalToast.showToastShort(ChineseUtils.translate("用户名不能为空"));
            return;
        }
        if (pwd.isEmpty()) {
            GlobalToast.showToastShort(ChineseUtils.translate("密码不能为空"));
            return;
        }
        if (!checkAgreed() || requesting) {
            return;
        }
        requesting = true;
        Map<String, String> form = new HashMap<>();
        form.put("username", name);
        form.put("pwd", pwd);
        // The typed name goes to the callback as the fallback username when the reply has none.
        HttpUtil.getInstance().post(Util.GetParamLogin(), form, new LoginCallback(name));
    }

    /**
     * WeChat answers through WXEntryActivity with a code; QQ through U-Share with the user's
     * openid. Either is exchanged for a shop log-in.
     */
    private void thirdLogin(SHARE_MEDIA platform) {
        if (!checkAgreed()) {
            return;
        }
        if (platform == SHARE_MEDIA.WEIXIN) {
            IWXAPI api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
            if (!api.isWXAppInstalled()) {
                GlobalToast.showToastShort(ChineseUtils.translate("请先安装微信"));
                return;
            }
            // The same time-based state string is given to WXEntryActivity with the code handler
            // and set on the request sent below.
            String state = String.valueOf(System.currentTimeMillis());
            WXEntryActivity.requestLoginHandleBySelf(state, code -> {
                Map<String, String> form = new HashMap<>();
                form.put("type", "wxcode");
                form.put("code", code);
                // A WeChat log-in has no typed name, so the fallback username is empty.
                exchangeThirdLogin(form, "");
            });
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = state;
            api.sendReq(req);
            return;
        }
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                Map<String, String> form = new HashMap<>();
                form.put("type", "qqopenid");
                // Missing fields are sent as empty strings; the QQ nickname also serves as the
                // fallback username.
                form.put("openid", data.get("openid") == null ? "" : data.get("openid"));
                form.put("nickname", data.get("screen_name") == null ? "" : data.get("screen_name"));
                form.put("img", data.get("profile_image_url") == null ? "" : data.get("profile_image_url"));
                exchangeThirdLogin(form, form.get("nickname"));
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable t) {
                GlobalToast.showToastShort(ChineseUtils.translate("授权失败"));
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
                GlobalToast.showToastShort(ChineseUtils.translate("授权取消"));
            }
        });
    }

    private void exchangeThirdLogin(Map<String, String> form, String name) {
        // Marks a request in flight, so a password tap is ignored until the reply is handled.
        requesting = true;
        HttpUtil.getInstance().post(Util.GetParamThirdLoignNew(), form, new LoginCallback(name));
    }

    /**
     * Reads the {status, msg, userinfo} reply off the main thread and handles it on it.
     */
    private class LoginCallback implements Callback {
        /**
         * Name used when the reply's userinfo has no username.
         */
        private final String typedName;

        LoginCallback(String typedName) {
            this.typedName = typedName;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            handler.post(() -> {
                requesting = false;
                GlobalToast.showToastShort(ChineseUtils.translate("网络不给力，请检查网络环境"));
            });
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String body;
            try {
                body = response.body() == null ? "" : response.body().string();
            } catch (IOException e) {
                // A failed body read is handled like a network failure: it clears requesting and
                // shows the network toast.
                onFailure(call, e);
                return;
            }
            handler.post(() -> {
                // requesting is cleared on the main thread, in the same step that handles the
                // reply, so the flag and the UI change together.
                requesting = false;
                handleLoginResponse(body, typedName);
            });
        }
    }

    private void handleLoginResponse(String json, String typedName) {
        // A reply that arrives after the screen started closing is dropped.
        if (isFinishing()) {
            return;
        }
        try {
            JSONObject obj = new JSONObject(json);
            // The reply fails when status is not 1 or userinfo is missing; the server's msg is
            // shown, or the default text if msg is absent.
            if (obj.optInt("status") != 1 || obj.optJSONObject("userinfo") == null) {
                GlobalToast.showToastShort(ChineseUtils.translate(obj.optString("msg", "登录失败，请重试！")));
                return;
            }
            JSONObject data = obj.getJSONObject("userinfo");
            String token = data.optString("token");
            // A reply without a token counts as failure, because a non-empty stored token is what
            // other screens treat as logged in.
            if (TextUtils.isEmpty(token)) {
                GlobalToast.showToastShort(ChineseUtils.translate("登录失败，请重试！"));
                return;
            }
            // username falls back to the typed name or the QQ nickname when the reply has none.
            String username = data.optString("username", typedName);
            String uid = data.optString("uid");
            String img = data.optString("img");
            DataHelper dataHelper = DataHelper.getInstance(getApplicationContext());
            UserInfo userInfo = dataHelper.getUserinfo();
            // Counters are written onto the shared UserInfo before SetUserInfo stores the profile;
            // missing numbers become 0 and missing balances "0".
            userInfo.coupon = data.optInt("coupon");
            userInfo.cart = data.optInt("cart");
            userInfo.unpay = data.optInt("unpay");
            userInfo.unsend = data.optInt("unsend");
            userInfo.unget = data.optInt("unget");
            userInfo.refunding = data.optInt("refund");
            userInfo.collection = data.optInt("collection");
            userInfo.credits = data.optInt("credits");
            userInfo.submitNum = data.optInt("submitNum");
            userInfo.saleNum = data.optInt("saleNum");
            userInfo.buyNum = data.optInt("buyNum");
            userInfo.totalBalance = data.optString("totalBalance", "0");
            userInfo.balance = data.optString("balance", "0");
            dataHelper.SetUserInfo(username, "", data.optString("real_name"), data.optString("birthday"),
                    username, uid, img, data.optString("telephone"), data.optString("sex"),
                    data.optString("qq"), token);
            GlobalToast.showToastShort(ChineseUtils.translate("登录成功"));
            finishLoggedIn(username, uid, img, token);
        } catch (Exception e) {
            // Malformed JSON, or a missing field read with getJSONObject, ends here with the
            // generic failure text.
            GlobalToast.showToastShort(ChineseUtils.translate("登录失败，请重试！"));
        }
    }

    private void finishLoggedIn(String username, String uid, String img, String token) {
        Intent result = new Intent();
        result.putExtra("username", username);
        result.putExtra("id", uid);
        result.putExtra("url", img);
        result.putExtra("token", token);
        // The result is set before finish so the caller receives it; the slide animation runs the
        // opposite way to the one used when sub-screens open.
        setResult(RESULT_LOGIN, result);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs the activity result to complete the QQ authorization it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // The SMS log-in, registration and reset screens end with result 1 once they have logged
        // the user in.
        if (requestCode == REQUEST_SUB_SCREEN && resultCode == RESULT_LOGIN) {
            UserInfo info = DataHelper.getInstance(getApplicationContext()).getUserinfo();
            // The screen finishes only when DataHelper holds a token, so a result with no stored
            // user leaves it open.
            if (!TextUtils.isEmpty(info.getToken())) {
                finishLoggedIn(info.getUsername(), info.getUid(), info.getImg(), info.getToken());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending posted callbacks, so no toast or finish runs after the screen is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
