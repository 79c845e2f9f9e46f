/*
 * Runs the settings screen by wiring each row to a handler that toggles notifications, switches
 * between simplified and traditional Chinese, clears the internal cache, signs out, or opens an
 * account-deletion or policy page in AppWebActivity. Every handler reads the current UserInfo
 * fresh from DataHelper and falls back to "zh" or an empty token when no user is stored. Sign-out
 * happens either from the confirm dialog or when the deletion page returns RESULT_CODE_LOGOUT, and
 * both paths go through signOut, which clears the stored user, cookies and third-party sessions
 * and then posts 93 to the application's first handler. onResume syncs the notification checkbox
 * with the system setting and reports it to the server on a NetNewThread whose reply returns
 * through myHandler as message 90. The back arrow, the sign-out dialog and the deletion-page
 * result all leave through onBackPressed, which sets result 0x1 carrying the username.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.gravity.android.LogoutCallback;
import cn.jpush.android.api.JPushInterface;
import cn.thinkingdata.analytics.TDAnalytics;

import com.midazo.MyView.CustomDialog;
import com.midazo.MyView.DataCleanManager;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.ChatHelper;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.ThirdConfig;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.cart.sexpopupWindow;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NotificationUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsImpl;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.midazo.widget.DebounceOnClickListener;
import com.galranix.chinese.ChineseUtils;
import com.galranix.chinese.LanguageUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

/**
 * Implements sexpopupWindow.OnItemClickListener only through an empty onClickOKPop; row clicks
 * that go through this class's onClick handle just the about row.
 */
public class AppSettingsActivity extends Activity implements View.OnClickListener, sexpopupWindow.OnItemClickListener{

    private static final String TAG = "AppSettingsActivity";

    /**
     * Request code for the account-deletion page, matched in onActivityResult.
     */
    private final static int REQUEST_CODE_LOGOUT  = 10000;
    /**
     * Only this result triggers signOut in onActivityResult; any other result,
     * RESULT_CODE_CANCEL_LOGOUT included, just closes this screen.
     */
    public final static int RESULT_CODE_LOGOUT = 10001;
    public final static int RESULT_CODE_CANCEL_LOGOUT = 10002;

    /**
     * Built during construction on the main thread, so its replies run on the UI thread; it
     * receives the reply to the request sent by openappMessage.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            // A reply can arrive after the screen is closed, so stale messages are dropped instead
            // of touching a finishing activity.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // 90 is the same code passed to SetParamOpenMsg, so only that request's reply is
            // handled here.
            if (msg.what == 90) {
                Bundle bundle = msg.getData();
                String json = bundle.getString("json");
                praseJson(json);
            }
            super.handleMessage(msg);
        }
    };

    private ImageView imgabout;
    private CheckBox sendCheckbox;
    private CheckBox langCheckbox;
    private TextView clearView;
    private TextView logonView;
    private static final int SDK_PAY_FLAG = 1;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_settings_layout);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        ImageView ivBack = (ImageView)findViewById(R.id.left);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initView();
        // Records a page-view event once per creation, not on every resume.
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view","设置页","","");
    }

    private void initView(){

        RelativeLayout iv_line_person_info = (RelativeLayout)findViewById(R.id.iv_line_user_about);
        iv_line_person_info.setOnClickListener(this);

        /**
         * app内消息通知开关
         */
        sendCheckbox = (CheckBox) findViewById(R.id.iv_message_right);
        // Both checkbox states open the system notification settings, and onResume re-syncs the
        // checkbox with the real setting when the user comes back, so the tap itself does not
        // decide the final state.
        sendCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isSlect = ((CheckBox) v).isChecked();
                if (isSlect) {
                    NotificationUtil.gotoNotificationSetting(AppSettingsActivity.this);
                }else {
                    NotificationUtil.gotoNotificationSetting(AppSettingsActivity.this);
                }

                CommonFunction.sendStatisticsInfo(null, 1, "我的", "设置", "消息推送", "", 0);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","设置内页","消息推送");

            }
        });
        langCheckbox = (CheckBox) findViewById(R.id.iv_lang_right);
        UserInfo ui = DataHelper.getInstance(getApplicationContext()).getUserinfo();

        // Only a stored "zh" leaves the box unchecked; with no user the default "zh" also leaves
        // it unchecked, while "tw" or a null from getLang leaves it checked, because
        // TextUtils.equals(null, "zh") is false.
        String lang = ui == null ? "zh" : ui.getLang();
        if(TextUtils.equals(lang, "zh")){
            langCheckbox.setChecked(false);
        }else{
            langCheckbox.setChecked(true);
        }

        langCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSlect = ((CheckBox) v).isChecked();
                UserInfo ui = DataHelper.getInstance(getApplicationContext()).getUserinfo();
                // With no stored user the checkbox still flips visually, but no language is saved
                // or applied.
                if(ui == null) return;
                if (isSlect) {
                    ui.setLang("tw");
                    LanguageUtil.changeAppLanguage(getApplicationContext(), Locale.TRADITIONAL_CHINESE,true);
                } else {
                    ui.setLang("zh");
                    LanguageUtil.changeAppLanguage(getApplicationContext(), Locale.SIMPLIFIED_CHINESE,true);
                }
                // Main_FA is started as a fresh task with the old task cleared, so every screen is
                // rebuilt under the newly applied locale.
                Intent intent = new Intent(AppSettingsActivity.this, Main_FA.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                ui.SaveUserInfo();
                CommonFunction.sendStatisticsInfo(null, 1, "我的", "设置", "简繁切换", "", 0);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","设置内页","简繁切换");

            }
        });

        clearView = (TextView) findViewById(R.id.iv_clear_desc);
        try {
            // Failures in size calculation or conversion are only logged and leave the label at
            // its layout text.
            String cacheSize = DataCleanManager.getCacheSize(getApplicationContext().getCacheDir());
            // The size string "0.0byte" counts as an empty cache and is replaced by a placeholder
            // message that ChineseUtils then converts to the stored language's script.
            if (cacheSize.equalsIgnoreCase("0.0byte")) {
                cacheSize = "暂无缓存";
            }
            ui = DataHelper.getInstance(getApplicationContext()).getUserinfo();

            lang = ui == null ? "zh" : ui.getLang();
            cacheSize = ChineseUtils.toConvert(cacheSize, lang);
            clearView.setText(cacheSize);
        }catch (Exception e){
            Log.w(TAG, "calc cache size failed", e);

        }

        RelativeLayout iv_user_sex = (RelativeLayout) findViewById(R.id.iv_line_user_sex);
        iv_user_sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The size is read before cleaning so the toast can report what was freed; for
                    // example, a size of 2.5MB shows the converted "clear cache:" label followed
                    // by 2.5MB, while "0.0byte" shows the converted placeholder.
                    String cacheSize = DataCleanManager.getCacheSize(getApplicationContext().getCacheDir());
                    DataCleanManager.cleanInternalCache(getApplicationContext());

                    clearView.setText(R.string.custom_noclear);
                    UserInfo ui = DataHelper.getInstance(getApplicationContext()).getUserinfo();

                    String lang = ui != null ? ui.getLang() : "zh";
                    if (cacheSize.equalsIgnoreCase("0.0byte")) {
                        cacheSize = "暂无缓存";
                        cacheSize = ChineseUtils.toConvert(cacheSize, lang);
                        GlobalToast.showToastShort(cacheSize);
                    } else {
                        String str = "清理缓存：";
                        str = ChineseUtils.toConvert(str, lang);

                        GlobalToast.showToastShort(str + cacheSize);
                    }
                }catch (Exception e){
                    Log.w(TAG, "clear cache failed", e);
                }
                CommonFunction.sendStatisticsInfo(null, 1, "我的", "设置", "清缓存", "", 0);
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","设置内页","清缓存");

            }
        });

        logonView = (TextView) findViewById(R.id.appLogin);
        // The sign-out row shows only when a non-empty token is stored; a missing user is treated
        // as an empty token and hides it.
        UserInfo ui1 = DataHelper.getInstance(this).getUserinfo();
        String token = ui1 != null ? ui1.getToken() : "";
        if (TextUtils.isEmpty(token)) {
            logonView.setVisibility(View.GONE);
        } else {
            logonView.setVisibility(View.VISIBLE);
        }
        logonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.Builder builder = new CustomDialog.Builder(AppSettingsActivity.this);
                UserInfo ui = DataHelper.getInstance(AppSettingsActivity.this).getUserinfo();
                String lang = ui != null  ? ui.getLang() : "zh";
                String lang_signout = "确定退出当前账号吗？";
                lang_signout = ChineseUtils.toConvert(lang_signout, lang);

                builder.setMessage(lang_signout);
                builder.setTitle(R.string.custom_title);
                // signOut runs before onBackPressed because signOut returns early once the
                // activity is finishing; the later steps in this callback have no such check and
                // still run after the screen has begun to close.
                builder.setPositiveButton(R.string.address_ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                                UserInfo ui = DataHelper.getInstance().getUserinfo();
                                String uid = "";
                                if (ui != null && !TextUtils.isEmpty(ui.getToken())) {
                                    uid = ui.getUid();
                                }

                                TDAnlyticsImpl.INSTANCE.logout();
                                signOut(logonView);
                                onBackPressed();
                                if (getApplication() != null) {
                                    UILApplication myapp = ApplicationUtil.getUILApplication(getApplication());
                                    if (myapp != null) {
                                        // Marks the next login as a first login.
                                        myapp.setFirstLogin(true);
                                    }


                                }
                                //退出steamID 绑定
                                DataHelper.getInstance().setBindSteamLink("");


                                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","设置内页","退出当前账号");

                                //退出登录，刷新首页数据
                                UILApplication myapp = ApplicationUtil.getUILApplication(getApplication());
                                if (myapp != null) {
                                    Handler firstHandler = myapp.getFirstHandler();
                                    if (firstHandler != null) {
                                        // This posts 115 in addition to the 93 that signOut
                                        // already posted to the same handler.
                                        firstHandler.sendEmptyMessage(115);
                                    }
                                }
                            }
                        }

                );

                builder.setNegativeButton(R.string.custom_cancel,

                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }

                );

                builder.create().show();
            }

        });

        // Computed once and captured by the lambdas below to choose between the two URL variants.
        boolean isStore = DivideChannelUtil.getInstance().isStoreVersions(this);

        // Builds the deletion URL for the current channel, attaches the token through
        // Util.GetExternUrl, and opens it for result so onActivityResult can decide whether to
        // sign out.
        findViewById(R.id.rl_line_logout).setOnClickListener(new DebounceOnClickListener(v -> {

            String requestUrl = Util.URL_API;
            if(isStore){
                requestUrl += "account/logout_com.html";
            }else{
                requestUrl += "account/logout.html";
            }
            UserInfo userInfo = DataHelper.getInstance(this).getUserinfo();

            requestUrl = Util.GetExternUrl(requestUrl, userInfo.getToken());

            Intent intent = new Intent(AppSettingsActivity.this, AppWebActivity.class);
            // The same URL is passed under both the "json" and "originalUrl" extras.
            intent.putExtra("json", requestUrl);
            intent.putExtra("originalUrl",requestUrl);
            this.startActivityForResult(intent, REQUEST_CODE_LOGOUT);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","设置内页","注销账号");

        }));

        // The policy page is chosen by channel, carries no token, and is started without expecting
        // a result.
        findViewById(R.id.iv_line_ys).setOnClickListener(new DebounceOnClickListener(v -> {
            String requestUrl = "";
            if(isStore){
                requestUrl = "https://www.gamestore.example/txt_check.html";
            }else{
                requestUrl = "https://www.gamestore-hk.example/txt.html";
            }
            Intent intent = new Intent(AppSettingsActivity.this, AppWebActivity.class);
            intent.putExtra("json", requestUrl);
            intent.putExtra("originalUrl",requestUrl);
            this.startActivity(intent);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","设置内页","隐私协议");

        }));

        //个人信息收集清单
        findViewById(R.id.iv_line_personInfo).setOnClickListener(new DebounceOnClickListener(v -> {
            String requestUrl = "https://www.gamestore.example/personal.html";
            Intent intent = new Intent(AppSettingsActivity.this, AppWebActivity.class);
            intent.putExtra("json", requestUrl);
            intent.putExtra("originalUrl",requestUrl);
            this.startActivity(intent);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","设置内页","个人信息收集清单");

        }));
        //第三方信息共享清单
        findViewById(R.id.iv_line_thirdInfo).setOnClickListener(new DebounceOnClickListener(v -> {
            String requestUrl = "https://www.gamestore.example/sharenal.html";
            Intent intent = new Intent(AppSettingsActivity.this, AppWebActivity.class);
            intent.putExtra("json", requestUrl);
            intent.putExtra("originalUrl",requestUrl);
            this.startActivity(intent);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","设置内页","第三方信息共享清单");

        }));

    }

    @Override
    protected void onResume() {
        super.onResume();
        //判断通知栏是否开启
        if (NotificationUtil.isNotificationEnabled(this)) {
            sendCheckbox.setChecked(true);
            JPushInterface.resumePush(getApplicationContext());
            openappMessage(true);
        }else{
            sendCheckbox.setChecked(false);
            JPushInterface.stopPush(getApplicationContext());
            openappMessage(false);
        }
    }
    /**
     * The passed view is hidden first so the sign-out row disappears; callers pass logonView.
     */
    private void signOut(View v) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        v.setVisibility(View.GONE);

        UserInfo ui = DataHelper.getInstance(this).getUserinfo();
        if (ui != null) {
            // The user is cleared and then saved, so the cleared state is also written back
            // through SaveUserInfo.
            ui.ClearUser();
            ui.SaveUserInfo();
        }

        try {
            // 清除cookie
            CookieSyncManager.createInstance(this);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
        }catch (Exception e){
            Log.w(TAG, "clear cookie failed", e);

        }

        ChatHelper.logout();

        //清除用户信息
        TDAnalytics.logout();

        // The Gravity Engine SDK is logged out only if ThirdConfig has created an instance; its
        // callback only logs.
        if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
            ThirdConfig.getInstance().getGravityEngineSDKInstance().logout(new LogoutCallback() {
                @Override
                public void onFinish() {
                    Log.d("msg", "logout call finish");
                }
            });
        }

        //发送logout回调，刷新数据
        UILApplication myApp1 = ApplicationUtil.getUILApplication(getApplication());
        if (myApp1 != null) {
            Handler firstHandler = myApp1.getFirstHandler();
            if (firstHandler != null) {
                // Posting 93 tells the application's first handler that logout happened; a missing
                // application or handler skips the notice silently.
                firstHandler.sendEmptyMessage(93);
            }
        }

    }

    /**
     * Unlike openappMessage, this sends request 22 with the token to the application's first
     * handler, so the reply goes there rather than to myHandler; with no handler the request is
     * skipped and only a warning is logged.
     */
    public void readToken() {
        NetNewThread nnt = null;
        UILApplication myapp = ApplicationUtil.getUILApplication(getApplication());
        Handler firstHandler = myapp.getFirstHandler();
        if (firstHandler == null) {
            Log.w(TAG, "readToken: firstHandler null, abort");
        } else {
            nnt = new NetNewThread(firstHandler);
            nnt.SetParamByToken(22, getSafeToken());
            nnt.start();
        }

    }

    @Override
    public void onClickOKPop(int which) {
    }
    /**
     * Handles only the about row, which is the only view registered with this listener; it opens
     * AppAboutActivity with a slide-in animation.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_line_user_about) {
            Intent myIntent = new Intent();
            myIntent.setClass(this, AppAboutActivity.class);
            startActivity(myIntent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","设置内页","关于");

        }
    }
    /**
     * Declared final and only delegates to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // Every exit path sets result 0x1 with "username" set to the stored username, or "" when
        // no user is stored.
        Intent result = new Intent();
        Bundle bundle = new Bundle();//该类用作携带数据
        UserInfo ui = DataHelper.getInstance(this).getUserinfo();
        bundle.putString("username", ui != null ? ui.getUsername() : "");
        result.putExtras(bundle);

        setResult(0x1, result);
        super.onBackPressed();

        // The reverse slide animation is applied after super.onBackPressed so it overrides the
        // default close transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result from the deletion page closes this screen; only RESULT_CODE_LOGOUT signs out
        // first, so for example RESULT_CODE_CANCEL_LOGOUT just returns to the caller.
        if(requestCode == REQUEST_CODE_LOGOUT){
            if(resultCode == RESULT_CODE_LOGOUT){
                signOut(logonView);
            }
            onBackPressed();
        }
    }

    /**
     * Returns "" when no user is stored; otherwise returns whatever getToken holds.
     */
    private String getSafeToken() {
        UserInfo ui = DataHelper.getInstance(getApplicationContext()).getUserinfo();
        return ui != null ? ui.getToken() : "";
    }
    /**
     * Reports the notification switch to the server as 1 for on and 2 for off, e.g. a disabled
     * system setting sends 2 with the URL-encoded token.
     */
    public void openappMessage(boolean isopen){
        String token = getSafeToken();
        int msg_open = 0;
        if(!isopen){
            msg_open = 2;
        }else {
            msg_open = 1;
        }
        String otoken = "";
        try {
            // If encoding fails, otoken stays "" and the request is still sent without a token.
            otoken = URLEncoder.encode(token, "utf-8");
        }
        catch (UnsupportedEncodingException e)
        {
            Log.w(TAG, "encode token failed", e);
        }
        // The reply is delivered to myHandler under code 90, where praseJson handles it.
        NetNewThread nnt = new NetNewThread(myHandler);

        nnt.SetParamOpenMsg(90, otoken, msg_open);
        nnt.start();
    }
    /**
     * The reply is only logged; null or empty replies are ignored, and nothing in the UI changes.
     */
    private void praseJson(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            Log.i(TAG, "opennot json: " + json);
        }
        catch (Exception t) {
            Log.w(TAG, "praseJson failed", t);
        }
    }
    /**
     * Pending replies are removed so none reach handleMessage after destruction; this works
     * together with the finishing check inside the handler.
     */
    protected void onDestroy() {
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
