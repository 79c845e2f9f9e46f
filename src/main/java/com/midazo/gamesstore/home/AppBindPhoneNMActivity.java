/*
 * Second step of binding: the user enters a new number, requests a code for it and submits it
 * together with the phone and code passed in from the previous screen. Requests run on
 * NetNewThread and replies return to myHandler under the same what codes: 11 for the code reply, 6
 * for the bind reply, 0 for a plain toast. The bind result is shown in a msgpopupWindow anchored
 * to the bind row. On success, the number kept in phoneNum is written into the cached user info.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midazo.MyView.AreaCodePopWindow;
import com.midazo.MyView.CountDownTimerUtils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.cart.msgpopupWindow;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.http.NetNewThread;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both listener interfaces are implemented only to receive popup callbacks. Of those, only
 * onSelectType does anything here.
 */
public class AppBindPhoneNMActivity extends Activity implements msgpopupWindow.OnItemClickListener, AreaCodePopWindow.OnItemClickListener {

	private static final String TAG = "AppBindPhoneNMActivity";
    private static final int AREA_CODE_CHINA = 0;
    private static final int AREA_CODE_HONGKONG = 1;
    private static final int AREA_CODE_MACAU = 2;
    private static final int AREA_CODE_TAIWAN = 3;
	private DataHelper datahelper;// 数据处理

	private EditText etUsername;
	private EditText etActionCode;
	private String username = "";
	/**
	 * The phone and code from the first step, sent with the bind request; both stay "" if the
	 * extras lack them.
	 */
	private String g_prephone = "";
	private String g_precode = "";
	private Button btnLogin;
	private TextView tvActionCode;
	private msgpopupWindow popupWindow;
	private CountDownTimerUtils countDownTimer;
    private AreaCodePopWindow popTypeWindow;
    private TextView tv_area_code;
    private int nCurAreaCodeType = AREA_CODE_CHINA;
    /**
     * Set by both the code request and the bind request; after a successful bind it becomes the
     * cached user phone.
     */
    private String phoneNum = "";
	/**
	 * Anchor view for the bind-result popup.
	 */
	private LinearLayout ll_line_bind;
	private final StaticHandler myHandler = new StaticHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_bindphonenm_layout);

		datahelper = DataHelper.getInstance(this.getApplicationContext());

		Intent parentIntent = getIntent();
		// getIntent or getExtras may yield nothing, so the stored values keep their "" defaults.
		Bundle extras = (parentIntent != null) ? parentIntent.getExtras() : null;
		if (extras != null) {
			// The two-argument getString turns a missing key into "".
			g_prephone = extras.getString("phone", "");
			g_precode = extras.getString("code", "");}

		etUsername = (EditText) findViewById(R.id.appUserName);
		etActionCode = (EditText) findViewById(R.id.actionCode);
		btnLogin = (Button) findViewById(R.id.appLogin);
        tv_area_code = (TextView) findViewById(R.id.iv_name);
		tvActionCode = (TextView) findViewById(R.id.iv_actioncode);
		ll_line_bind = (LinearLayout) findViewById(R.id.line_bind);

		ImageView ivBack = (ImageView) findViewById(R.id.left);
		ivBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onBackPressed();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				finish();
			}
		});

        popTypeWindow = new AreaCodePopWindow(AppBindPhoneNMActivity.this, myHandler);
        popTypeWindow.setOnItemClickListener(this);
        tv_area_code.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popTypeWindow.showAsDropDown(v, nCurAreaCodeType);
            }
        });
		countDownTimer = new CountDownTimerUtils(tvActionCode, 60000, 1000);
		countDownTimer.showText = "发送验证码";
		countDownTimer.sourceBKColor = R.drawable.btn_btn_red4;
		countDownTimer.sourceDisBKColor = R.drawable.btn_btn_gray4;
		countDownTimer.textColor = "#fa4f20";
		countDownTimer.textDisColor = "#999999";
		countDownTimer.timepre = "重发 (";
		countDownTimer.timeend = "s)";

        // 添加验证码单击响应事件
		tvActionCode.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				requestActionCode();
			}
		});

		btnLogin.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
            {
                requestBindPhone();
            }
		});

		// The result popup is created last and is used only when a bind reply arrives.
		popupWindow = new msgpopupWindow(AppBindPhoneNMActivity.this);
		popupWindow.setOnItemClickListener(this);
	}

    /**
     * Requests a code for the new number. The area type is used to validate the phone but is not
     * sent with this request, unlike the first screen's code request.
     */
    private void requestActionCode() {
        String phone = etUsername.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            String msgdef = "手机号不能为空";
            GlobalToast.showToastShort(msgdef);
            return;
        }
        if (!Util.phoneNumberCheck(nCurAreaCodeType, phone)) {
            String wrongphone = getResources().getString(R.string.phoneWrong);
            GlobalToast.showToastShort(wrongphone);
            return;
        }
        // The number is recorded before the request is sent, even if the server later refuses it.
        phoneNum = phone;
        //验证码
        countDownTimer.start();

        NetNewThread aData = new NetNewThread(myHandler);

        aData.SetParamUserNewPhoneCode(11, phone,
                DataHelper.getInstance(this.getApplicationContext()).getUserinfo().getToken());
        aData.start();
    }

    /**
     * Bind request 6 validates only the new phone. The typed code is sent even when empty.
     */
    private void requestBindPhone() {
        String phone = etUsername.getText().toString();
        String actionCode = etActionCode.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            String msgdef = "手机号码不能为空";
            GlobalToast.showToastShort(msgdef);
            return;
        }
        if (!Util.phoneNumberCheck(nCurAreaCodeType, phone)) {
            String wrongphone = getResources().getString(R.string.phoneWrong);
            GlobalToast.showToastShort(wrongphone);
            return;
        }
        // The number sent with this bind request is the one saved on success.
        phoneNum = phone;
        try {
            username = URLEncoder.encode(phone, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "encode username failed", e);
        }
        NetNewThread aData = new NetNewThread(myHandler);
        // The order is old code, new code, old phone, encoded new phone, then token; the area type
        // is not sent.
        aData.SetParamUserNewPhoneT(6,
                g_precode, actionCode, g_prephone, username,
                DataHelper.getInstance(this.getApplicationContext()).getUserinfo().getToken());
        aData.start();
    }

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * The countdown is cancelled after super runs, and any exception from cancel is only logged.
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
	public void onClosePopwindow() {
	}

	@Override
	public void onClickOKPop() {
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

    /**
     * Same weak-reference guard as the first screen: replies are dropped once the activity is
     * gone, finishing or destroyed.
     */
    private static class StaticHandler extends Handler {
        private final WeakReference<AppBindPhoneNMActivity> activityRef;

        StaticHandler(AppBindPhoneNMActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AppBindPhoneNMActivity activity = activityRef.get();
            if (activity != null) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.handleMessageInternal(msg);
                    super.handleMessage(msg);
                }
            }
        }
    }

    /**
     * Messages with an empty payload or an unknown what code are ignored.
     */
    private void handleMessageInternal(Message msg) {
        if (msg == null) {
            return;
        }
        switch (msg.what) {
            case 0: {
                String resultdef = extractJson(msg);
                if (TextUtils.isEmpty(resultdef)) {
                    return;
                }
                GlobalToast.showToastShort(resultdef);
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

            case 6:
            {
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
     * Returns "" instead of null for a missing message, bundle or "json" entry.
     */
    private String extractJson(Message msg) {
        if (msg == null) return "";
        android.os.Bundle data = msg.getData();
        if (data == null) return "";
        String result = data.getString("json");
        return result != null ? result : "";
    }

    /**
     * For {"status":1} it saves phoneNum and shows popup type 1 with "绑定成功". For
     * {"status":2,"msg":"x"} it shows popup type 0 with "绑定失败" plus toast "x". Text that is not
     * JSON is only logged.
     */
    private void handleBindPhoneResult(String result) {
        try {
            JSONObject js = new JSONObject(result);
            // A missing status reads as -1. Any status other than 1 shows the failure popup.
            int type = js.optInt("status", -1);
            String msg = js.optString("msg", "");
            if (type != 1) {
                popupWindow.showAsDropDown(ll_line_bind, 0, "绑定失败");
                GlobalToast.showToastShort(msg);
            } else {
                if (type == 1) {
                    // Only status 1 updates the cached phone, through the shared DataHelper
                    // instance.
                    DataHelper.getInstance().getUserinfo().setPhone(phoneNum);
                }
                popupWindow.showAsDropDown(ll_line_bind, 1, "绑定成功");
            }
        } catch (JSONException e) {
            Log.e(TAG, "parse bind phone result failed", e);
        }
    }

    /**
     * Toasts the server msg without checking the status; a reply without msg gives an empty toast.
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
