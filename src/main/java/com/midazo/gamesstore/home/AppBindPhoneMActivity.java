/*
 * First step of binding a phone: the user picks an area code from a popup, types a number, asks
 * for a verification code and then submits number plus code. Both requests run on a NetNewThread
 * built with myHandler, and replies come back as Messages. The handler sends what 11 to the
 * code-reply parser and what 6 to the bind-reply parser, and shows what 0 as a toast. The area
 * code index in nCurAreaCodeType drives validation and is sent with both requests. A successful
 * bind opens AppBindPhoneNMActivity and passes along the phone and code typed here.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * The AreaCodePopWindow listener lets the popup report the chosen area code back through
 * onSelectType.
 */
public class AppBindPhoneMActivity extends Activity implements AreaCodePopWindow.OnItemClickListener {


    private static final String TAG = "AppBindPhoneMActivity";
    /**
     * These index values go to the popup, to Util.phoneNumberCheck and to both requests, and
     * onSelectType maps each one to its dial prefix.
     */
    private static final int AREA_CODE_CHINA = 0;
    private static final int AREA_CODE_HONGKONG = 1;
    private static final int AREA_CODE_MACAU = 2;
    private static final int AREA_CODE_TAIWAN = 3;
    /**
     * The handler is built in the field initializer, so it exists before onCreate hands it to the
     * popup and to each NetNewThread.
     */
    private final StaticHandler myHandler = new StaticHandler(this);
    private DataHelper datahelper;// 数据处理
    private TextView tv_area_code;
    private EditText etUsername;
    private TextView tvActionCode;
    private EditText etActionCode;
    private Button btnLogin;
    /**
     * Holds the URL-encoded phone from the latest bind request. If encoding throws, it keeps its
     * previous value, which starts as "".
     */
    private String username = "";
    private AreaCodePopWindow popTypeWindow;
    /**
     * Starts at China and changes only through onSelectType.
     */
    private int nCurAreaCodeType = AREA_CODE_CHINA;
    private CountDownTimerUtils countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_bindphonem_layout);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        datahelper = DataHelper.getInstance(this.getApplicationContext());

        etUsername = (EditText) findViewById(R.id.appUserName);
        etActionCode = (EditText) findViewById(R.id.actionCode);
        btnLogin = (Button) findViewById(R.id.appLogin);
        tv_area_code = (TextView) findViewById(R.id.iv_name);
        tvActionCode = (TextView) findViewById(R.id.iv_actioncode);

        ImageView ivBack = (ImageView) findViewById(R.id.left);
        ivBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // onBackPressed already cancels the countdown and plays the slide-out animation;
                // finish is then called as well.
                onBackPressed();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
            }
        });

        popTypeWindow = new AreaCodePopWindow(AppBindPhoneMActivity.this, myHandler);
        popTypeWindow.setOnItemClickListener(this);
        tv_area_code.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The current type is passed with the anchor view so the popup receives the
                // selection in effect.
                popTypeWindow.showAsDropDown(v, nCurAreaCodeType);
            }
        });


        // Runs 60000 ms in 1000 ms ticks, about 60 updates of the code label. The fields set below
        // give its idle text and the enabled and disabled backgrounds and colours.
        countDownTimer = new CountDownTimerUtils(tvActionCode, 60000, 1000);
        countDownTimer.showText = "发送验证码";
        countDownTimer.sourceBKColor = R.drawable.btn_btn_red4;
        countDownTimer.sourceDisBKColor = R.drawable.btn_btn_gray4;
        countDownTimer.textColor = "#fa4f20";
        countDownTimer.textDisColor = "#999999";
        countDownTimer.timepre = "重发 (";
        countDownTimer.timeend = "s)";

        tvActionCode.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                requestActionCode();
            }
        });

        btnLogin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                requestBindPhone();
            }
        });

        // 统计绑定手机界面
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "手机绑定页", "", "");
    }

    /**
     * Requests an SMS code. It checks that the phone is non-empty and then valid for the current
     * area, and only then starts the countdown and sends request 11 with the raw phone, the user
     * token and the area type.
     */
    private void requestActionCode() {
        String phone = etUsername.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            String phonecanntempty = getResources().getString(R.string.phoneEmptyWrong);
            GlobalToast.showToastShort(phonecanntempty);
            return;
        }

        if (!Util.phoneNumberCheck(nCurAreaCodeType, phone)) {
            String wrongphone = getResources().getString(R.string.phoneWrong);
            GlobalToast.showToastShort(wrongphone);
            return;
        }

        //验证码
        countDownTimer.start();
        NetNewThread aData = new NetNewThread(myHandler);
        aData.SetParamUserPhoneCodeT(11, phone,
                DataHelper.getInstance(this.getApplicationContext()).getUserinfo().getToken(), nCurAreaCodeType);
        aData.start();
    }

    /**
     * Sends bind request 6. The phone gets the same empty and format checks as the code request,
     * but the action code is not checked, so an empty code is sent as typed.
     */
    private void requestBindPhone() {
        String phone = etUsername.getText().toString();
        String actionCode = etActionCode.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            String msg = "手机号码不能为空";
            GlobalToast.showToastShort(msg);
            return;
        }
        if (!Util.phoneNumberCheck(nCurAreaCodeType, phone)) {
            String wrongphone = getResources().getString(R.string.phoneWrong);
            GlobalToast.showToastShort(wrongphone);
            return;
        }
        try {
            // URL encoding leaves digits unchanged, so "13800000000" is sent as is; a "+" would
            // become "%2B".
            username = URLEncoder.encode(phone, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "encode username failed", e);
        }
        NetNewThread aData = new NetNewThread(myHandler);
        // The arguments are the request id, the typed code, the encoded phone, the token and the
        // area type.
        aData.SetParamGetUserPhoneT(6,
                actionCode, username, DataHelper.getInstance(this.getApplicationContext()).getUserinfo().getToken(), nCurAreaCodeType);
        aData.start();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * super runs first and then the countdown is cancelled, so it stops updating the label. Any
     * exception from cancel is only logged.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (countDownTimer != null) {
            try {
                countDownTimer.cancel();
            } catch (Exception ex) {
                Log.w(TAG, "cancel countDownTimer failed", ex);
            }
        }
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onSelectType(int type) {
        nCurAreaCodeType = type;
        switch (type) {
            case AREA_CODE_CHINA:
                tv_area_code.setText("+86");
                break;
            case AREA_CODE_HONGKONG:
                tv_area_code.setText("+852");
                break;
            case AREA_CODE_MACAU:
                tv_area_code.setText("+853");
                break;
            case AREA_CODE_TAIWAN:
                tv_area_code.setText("+886");
                break;
        }
    }

    @Override
    public void onClosePopwindow() {

    }

    /**
     * Holds the activity through a WeakReference so queued network replies do not keep it alive.
     * Replies that arrive after the activity is finishing or destroyed are dropped.
     */
    private static class StaticHandler extends Handler {
        private final WeakReference<AppBindPhoneMActivity> activityRef;

        StaticHandler(AppBindPhoneMActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AppBindPhoneMActivity activity = activityRef.get();
            if (activity != null) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.handleMessageInternal(msg);
                    super.handleMessage(msg);
                }
            }
        }
    }

    /**
     * Message codes other than 0, 11 and 6 are ignored, and so is any message whose "json" payload
     * is missing or empty.
     */
    private void handleMessageInternal(Message msg) {
        if (msg == null) {
            return;
        }
        switch (msg.what) {
            case 0: {
                // For code 0 the payload is shown as the toast text itself, not parsed as JSON.
                String msgresult = extractJson(msg);
                if (TextUtils.isEmpty(msgresult)) {
                    return;
                }
                GlobalToast.showToastShort(msgresult);
            }
            break;
            case 11: {
                String result = extractJson(msg);
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                parseActionCodeResult(result);
            }
            break;
            case 6: {
                String result = extractJson(msg);
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                handleBindPhoneResult(result);
            }
            break;
        }
    }

    /**
     * Never returns null; a missing message, bundle or "json" entry all become "", which callers
     * test with isEmpty.
     */
    private String extractJson(Message msg) {
        if (msg == null) {
            return "";
        }
        android.os.Bundle data = msg.getData();
        if (data == null) {
            return "";
        }
        String result = data.getString("json");
        return result != null ? result : "";
    }

    /**
     * For {"status":1} it opens the next screen. For {"status":0,"msg":"x"} it shows toast "x".
     * Text that is not JSON is only logged.
     */
    private void handleBindPhoneResult(String result) {
        try {
            JSONObject js = new JSONObject(result);
            // A missing status reads as -1. Any status other than 1 counts as failure.
            int type = js.optInt("status", -1);
            String msg = js.optString("msg", "");
            if (type != 1) {
                GlobalToast.showToastShort(msg);
            } else {
                // Phone and code are read from the fields at reply time, not copied from the
                // request that was sent.
                String phone = etUsername.getText().toString();
                String code = etActionCode.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("phone", phone);
                intent.putExtra("code", code);
                intent.setClass(AppBindPhoneMActivity.this, AppBindPhoneNMActivity.class);
                // This activity is not finished here, so it stays on the back stack under the next
                // screen.
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        } catch (JSONException e) {
            Log.e(TAG, "parse bind phone result failed", e);
        }
    }

    /**
     * Shows the server's msg whatever the status is; a reply without msg gives an empty toast.
     */
    private void parseActionCodeResult(String result) {
        try {
            JSONObject js = new JSONObject(result);
            String msg = js.optString("msg", "");
            GlobalToast.showToastShort(msg);
        } catch (JSONException e) {
            Log.e(TAG, "parse action code result failed", e);
        }
    }
}
