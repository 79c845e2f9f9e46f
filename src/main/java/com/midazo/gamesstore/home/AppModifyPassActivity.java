/*
 * Lets a user reset the account password with a phone number, a verification code and a new
 * password. The area-code popup sets nCurAreaCodeType, which is used to validate the phone number
 * and is sent with each request. The code link starts a 60-second countdown and requests a code,
 * whose reply comes back as message 11. The modify button checks the fields, stores the
 * URL-encoded phone and the password in fields, and sends the change request, whose reply comes
 * back as message 6. Replies pass through StaticHandler into handleMessageInternal, and a status
 * of 1 on the change request closes the screen.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.midazo.MyView.AreaCodePopWindow;
import com.midazo.MyView.CountDownTimerUtils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AppModifyPassActivity extends Activity implements AreaCodePopWindow.OnItemClickListener {
    private static final String TAG = "AppModifyPassActivity";

    private DataHelper datahelper;
    private CountDownTimerUtils countDownTimer;

    private TextView tvActionCode, tv_area_code;
    private Button btnModify;
    private EditText etUsername;
    private EditText etPassword;
    private EditText etActionCode;

    /**
     * Set only by the modify button, to the URL-encoded phone; requestModifyPass reads it.
     */
    private String username = "";
    /**
     * Raw new password, set just before requestModifyPass, which reads it.
     */
    private String password = "";

    private AreaCodePopWindow popTypeWindow;
    /**
     * onSelectType stores the popup index directly, so these are the index values compared there
     * and passed to Util.phoneNumberCheck and to the requests.
     */
    private static final int AREA_CODE_CHINA = 0;
    private static final int AREA_CODE_HONGKONG = 1;
    private static final int AREA_CODE_MACAU = 2;
    private static final int AREA_CODE_TAIWAN = 3;

    /**
     * Starts at 0, so validation and the requests use the first area code until onSelectType
     * changes it.
     */
    private int nCurAreaCodeType = AREA_CODE_CHINA;

    private final StaticHandler myHandler = new StaticHandler(this);

    /**
     * Holds the activity through a WeakReference, so a pending reply does not keep the activity
     * reachable. Messages are dropped once the activity is collected, finishing or destroyed.
     */
    private static class StaticHandler extends Handler {
        private final WeakReference<AppModifyPassActivity> activityRef;

        StaticHandler(AppModifyPassActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AppModifyPassActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            activity.handleMessageInternal(msg);
            super.handleMessage(msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_modifypass_layout);
        StatusBarUtil.setStatusBarColor(this,R.color.white);
        datahelper = DataHelper.getInstance(getApplicationContext());

        // The popup gets the same handler the network threads use and reports choices back through
        // onSelectType.
        popTypeWindow = new AreaCodePopWindow(this, myHandler);
        popTypeWindow.setOnItemClickListener(this);

        tv_area_code = (TextView) findViewById(R.id.iv_name);
        tv_area_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popTypeWindow.showAsDropDown(v,nCurAreaCodeType);
            }
        });

        (findViewById(R.id.left)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBackPressed also cancels the countdown and sets the slide transition.
                AppModifyPassActivity.this.onBackPressed();
                AppModifyPassActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
            }
        });

        tvActionCode = (TextView) findViewById(R.id.iv_actioncode);
        // 60000 ms in total with a 1000 ms tick, shown on tvActionCode.
        countDownTimer = new CountDownTimerUtils(tvActionCode, 60000, 1000);

        tvActionCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText usernameEditText = (EditText) findViewById(R.id.appUserName);
                // This local shadows the username field, which this handler leaves unchanged; the
                // raw text, not URL-encoded, is what requestActionCode sends.
                String username = usernameEditText.getText().toString();
                if (TextUtils.isEmpty(username)) {
                    GlobalToast.showToastShort("手机号不能为空");
                    return;
                }

                if (!Util.phoneNumberCheck(nCurAreaCodeType, username)) {
                    GlobalToast.showToastShort(getResources().getString(R.string.phoneWrong));
                    return;
                }

                // The countdown starts only after both checks pass and before the request is sent,
                // so it runs whether or not the request succeeds.
                countDownTimer.start();
                requestActionCode(username);
            }
        });

        btnModify = (Button) findViewById(R.id.appLogin);
        etUsername = (EditText) findViewById(R.id.appUserName);
        etPassword = (EditText) findViewById(R.id.appPassword);
        etActionCode = (EditText) findViewById(R.id.actionCode);

        btnModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String username = etUsername.getText().toString();
                String password = etPassword.getText().toString();
                String actionCode = etActionCode.getText().toString();

                // Checks run in this order: phone present, phone valid for the chosen area,
                // password present, code present. The first failure shows a toast and nothing is
                // sent.
                if (TextUtils.isEmpty(username)) {
                    GlobalToast.showToastShort("手机号码不能为空");
                    return;
                }

                if (!Util.phoneNumberCheck(nCurAreaCodeType, username)) {
                    GlobalToast.showToastShort(getResources().getString(R.string.phoneWrong));
                    return;
                }

                if (TextUtils.isEmpty(password)) {
                    GlobalToast.showToastShort("密码不能为空");
                    return;
                }

                if (TextUtils.isEmpty(actionCode)) {
                    GlobalToast.showToastShort("验证码不能为空");
                    return;
                }

                // The encoded phone goes into the field; if UTF-8 encoding throws, the raw text is
                // kept so the request still goes out.
                try {
                    AppModifyPassActivity.this.username = URLEncoder.encode(username, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "URL encode phone failed", e);
                    AppModifyPassActivity.this.username = username;
                }
                AppModifyPassActivity.this.password = password;
                requestModifyPass(actionCode);
            }
        });

        // Records an analytics browse event each time the screen is created.
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "修改密码页", "", "");
    }

    private void requestActionCode(String username) {
        NetNewThread ll = new NetNewThread(myHandler);
        // The reply comes back as message 11, which handleMessageInternal routes to
        // parseActionCodeResult.
        ll.SetParamGetUserPhoneCode(11, username, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken(), 2, nCurAreaCodeType);
        ll.start();
    }

    private void requestModifyPass(String actionCode) {
        NetNewThread ll = new NetNewThread(myHandler);
        // Uses the password and encoded phone fields set by the modify button, so it must run
        // after those assignments; the reply comes back as message 6.
        ll.SetParamUserNewPass(6, password, actionCode, username, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken(),nCurAreaCodeType);
        ll.start();
    }

    /**
     * Dispatches on what: 6 goes to handleModifyPassResult, 11 goes to parseActionCodeResult, and
     * 0 shows the raw payload as a toast. Other values and empty payloads are ignored.
     */
    private void handleMessageInternal(Message msg) {
        if (msg == null) {
            return;
        }
        switch (msg.what) {
            case 6: {
                String json = extractJson(msg);
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                handleModifyPassResult(json);
                break;
            }
            case 11: {
                String json = extractJson(msg);
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                parseActionCodeResult(json);
                break;
            }
            case 0: {
                String json = extractJson(msg);
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                GlobalToast.showToastShort(json);
                break;
            }
        }
    }

    /**
     * Returns an empty string instead of null for a missing message, bundle or "json" entry, so
     * callers need only one emptiness check.
     */
    private String extractJson(Message msg) {
        if (msg == null) {
            return "";
        }
        Bundle data = msg.getData();
        if (data == null) {
            return "";
        }
        String json = data.getString("json");
        return json != null ? json : "";
    }

    private void handleModifyPassResult(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing status reads as -1, which counts as failure; the msg text is shown either
            // way, even when it is empty.
            int status = jsonObject.optInt("status", -1);
            String msg = jsonObject.optString("msg", "");
            GlobalToast.showToast(msg);
            if (status == 1) {
                // On success the screen closes the same way the back arrow closes it.
                AppModifyPassActivity.this.onBackPressed();
                AppModifyPassActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
            }
        } catch (JSONException e) {
            Log.e(TAG, "parse modify pass result failed", e);
        }
    }

    /**
     * Only the server's msg text is shown and the reply's status is not checked, so the countdown
     * keeps running even on an error reply.
     */
    private void parseActionCodeResult(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String msg = jsonObject.optString("msg", "");
            GlobalToast.showToastShort(msg);
        } catch (JSONException e) {
            Log.e(TAG, "parse action code result failed", e);
        }
    }

    // Intentionally saves no state
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * super.onBackPressed finishes the activity first. Cancelling the countdown afterwards stops
     * it from updating tvActionCode once the screen is gone, and any exception from cancel is only
     * logged.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (countDownTimer != null) {
            try {
                countDownTimer.cancel();
            } catch (Exception e) {
                Log.w(TAG, "cancel countDownTimer failed", e);
            }
        }
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onSelectType(int index) {
        nCurAreaCodeType = index;
        switch (nCurAreaCodeType) {
            case AREA_CODE_CHINA:
                tv_area_code.setText("+86 >");
                break;
            case AREA_CODE_HONGKONG:
                tv_area_code.setText("+852 >");
                break;
            case AREA_CODE_MACAU:
                tv_area_code.setText("+853 >");
                break;
            case AREA_CODE_TAIWAN:
                tv_area_code.setText("+886 >");
                break;
        }
    }

    @Override
    public void onClosePopwindow() {

    }
}
