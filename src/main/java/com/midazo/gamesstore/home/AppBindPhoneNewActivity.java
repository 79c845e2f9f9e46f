/*
 * Lets a signed-in user bind a phone number to the account. The user picks an area code from a
 * popup, requests a verification code, then submits the number together with that code. Each
 * request runs on its own NetNewThread, which posts its reply back to myHandler: what 11 carries
 * the code-request reply and what 6 carries the bind reply. nCurAreaCodeType is shared state.
 * onSelectType sets it, and both phone validation and both requests read it. countDownTimer locks
 * the send-code button for a minute. It is cancelled when binding succeeds or the user goes back,
 * and a successful bind returns result code 333 to the caller.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midazo.MyView.AreaCodePopWindow;
import com.midazo.MyView.CountDownTimerUtils;
import com.midazo.MyView.SnackbarUtils;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.galranix.chinese.ChineseUtils;
import com.umeng.socialize.UMShareAPI;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机绑定界面
 */
public class AppBindPhoneNewActivity extends Activity implements AreaCodePopWindow.OnItemClickListener {
    /**
     * Holds the URL-encoded phone number; it is assigned in the bind click handler just before the
     * bind request is sent.
     */
    private String username = "";
    private String usernick = "";
    private String usertoken = "";
    private String uid = "";
    private String imgurl = "";
    private String password = "";
    private String currenttime = "";
    private String privatekey = "PRIVATE_KEY_PLACEHOLDER";
    private DataHelper datahelper;
    private UILApplication myApp = null;
    private CountDownTimerUtils countDownTimer;
    private TextView tv_area_code;//区号
    private AreaCodePopWindow popTypeWindow;
    /**
     * Index of the chosen area code, which onSelectType maps to +86, +852, +853 or +886 for 0 to
     * 3; it starts at 0.
     */
    private int nCurAreaCodeType = 0;
    private UMShareAPI mShareAPI = null;
    private LinearLayout ll_all;

    /**
     * Built while the activity is constructed, so the no-argument Handler is tied to that thread's
     * looper and handleMessage runs there, where views may be touched. Replies that arrive after
     * the activity is finishing or destroyed are dropped, so no snackbar is shown on a dead
     * layout.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(final Message msg) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            switch (msg.what) {
                // Shows the text stored under "json" as it is, without parsing it as JSON.
                case 0:
                    String jsonResultN = msg.getData().getString("json");
                    SnackbarUtils.showCenterSnackbar(ll_all, jsonResultN);
                    break;
                case 6: // 绑定手机
                    String jsonResult2 = msg.getData().getString("json");
                    // A missing or empty reply is ignored with no message, and the bind button
                    // stays usable for another try.
                    if (null == jsonResult2 || "".equals(jsonResult2)) {
                        return;
                    }

                    try {
                        JSONObject json = new JSONObject(jsonResult2);
                        int status = json.getInt("status");
                        String strMsg = json.getString("msg");

                        SnackbarUtils.showCenterSnackbar(ll_all, strMsg);
                        // Status 1 means the bind succeeded: the caller receives 333 and the timer
                        // is stopped before finish so it no longer updates the button. Any other
                        // status only shows the server's msg and leaves the screen open for a
                        // retry.
                        if (status == 1) {
                            setResult(333);
                            countDownTimer.cancel();
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 11: // 获取验证码
                    String jsonResult = msg.getData().getString("json");
                    if (null == jsonResult || "".equals(jsonResult)) {
                        return;
                    }
                    // The code-request reply only shows the server's message; it does not stop the
                    // countdown.
                    jsonRegisterData(jsonResult);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_bindphone_new_layout);
        StatusBarUtil.setStatusBarColor(this, R.color.white);

        datahelper = DataHelper.getInstance(getApplicationContext());
        myApp = ApplicationUtil.getUILApplication(getApplication());

        mShareAPI = UMShareAPI.get(this);

        // The popup receives the handler and this activity as its item listener, so a chosen row
        // comes back through onSelectType.
        popTypeWindow = new AreaCodePopWindow(this, myHandler);
        popTypeWindow.setOnItemClickListener(this);
        tv_area_code = (TextView) findViewById(R.id.iv_name);

        tv_area_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popTypeWindow.showAsDropDown(v, nCurAreaCodeType);
            }
        });

        //返回
        ImageView iv_return = (ImageView) findViewById(R.id.left);
        ll_all = (LinearLayout) findViewById(R.id.ll_all);
        iv_return.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // onBackPressed cancels the countdown and applies the slide transition before
                // finish is called here.
                onBackPressed();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
            }
        });

        TextView iv_actionCode = (TextView) findViewById(R.id.iv_actioncode);
        // 60 * 1000L gives a 60000 ms countdown with a 1000 ms tick; the fields below set its
        // label, prefix, suffix, backgrounds and colours.
        countDownTimer = new CountDownTimerUtils(iv_actionCode, 60 * 1000L, 1000L);
        countDownTimer.showText = "发送验证码";
        countDownTimer.sourceBKColor = R.drawable.btn_btn_red4;
        countDownTimer.sourceDisBKColor = R.drawable.btn_btn_gray4;
        countDownTimer.textColor = "#fa4f20";
        countDownTimer.textDisColor = "#999999";
        countDownTimer.timepre = "重发 (";
        countDownTimer.timeend = "s)";
        iv_actionCode.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 获取验证码
                EditText inputname = (EditText) findViewById(R.id.appUserName);
                String strName = inputname.getText().toString();
                // Empty input shows a translated message, and no code is requested and the timer
                // is not started.
                if (strName == null || "".equals(strName)) {
                    SnackbarUtils.showCenterSnackbar(v, ChineseUtils.translate("手机号不能为空"));
                } else {
                    // Validation depends on the selected area code, so the same digits can pass
                    // for one region and fail for another.
                    if (!Util.phoneNumberCheck(nCurAreaCodeType, strName)) {
                        SnackbarUtils.showCenterSnackbar(v, getResources().getString(R.string.phoneWrong));
                    } else {
                        closeKeyboard();
                        // The countdown starts before the request and is not cancelled by the
                        // code-request reply, so after a failed request the user still waits out
                        // the minute before resending.
                        countDownTimer.start();
                        NetNewThread mythread = new NetNewThread(myHandler);
                        DataHelper datarecord = DataHelper.getInstance(getApplicationContext());
                        // Request id 11 matches the handler case that parses this reply; the token
                        // comes from the stored user info.
                        mythread.SetParamGetUserPhoneCode(11, strName, datarecord.getUserinfo().getToken(), 1, nCurAreaCodeType);
                        mythread.start();
                    }
                }
            }
        });

        // 绑定手机
        Button btnBndPhone = (Button) findViewById(R.id.appLogin);
        btnBndPhone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EditText inputName = (EditText) findViewById(R.id.appUserName);
                // This field holds the verification code, kept in strPwd; it is not checked
                // locally, so an empty code is sent and judged by the server.
                EditText inputPassword = (EditText) findViewById(R.id.actionCode);
                String strName = inputName.getText().toString();
                String strPwd = inputPassword.getText().toString();
                if (strName == null || "".equals(strName)) {
                    SnackbarUtils.showCenterSnackbar(v, ChineseUtils.translate("手机号码不能为空"));
                } else {
                    if (!Util.phoneNumberCheck(nCurAreaCodeType, strName)) {
                        SnackbarUtils.showCenterSnackbar(v, getResources().getString(R.string.phoneWrong));
                    } else {
                        closeKeyboard();
                        try {
                            // UTF-8 is a charset every Java platform must support, so this catch
                            // is not reached in practice; if it were, username would keep its
                            // earlier value.
                            username = URLEncoder.encode(strName, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                        }
                        NetNewThread mythread = new NetNewThread(myHandler);
                        DataHelper datarecord = DataHelper.getInstance(getApplicationContext());
                        // Request id 6 matches the bind case in the handler. It sends the raw
                        // code, the encoded number, the token and the area-code index.
                        mythread.SetParamSetUserPhone(6, strPwd, username, datarecord.getUserinfo().getToken(), nCurAreaCodeType);
                        mythread.start();
                    }
                }
            }
        });

        // Records a page-view analytics event each time the screen is created.
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "手机绑定页", "", "");
    }

    /**
     * Returns the MD5 digest of the UTF-8 bytes of the input as 32 lowercase hex characters, or
     * null if MD5 or UTF-8 is unavailable.
     */
    private String getprivatekey(String strOriginidtity) {
        try {
            MessageDigest MD5 = MessageDigest.getInstance("MD5");
            byte[] hash = MD5.digest(strOriginidtity.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Integer.toHexString drops leading zeros: byte 0x0A gives "a", so a "0" is added
                // first to make "0a" and keep two characters per byte.
                if ((b & 0xFF) < 0x10) {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Shows the server's msg whatever the status is. A reply that is not valid JSON, or that lacks
     * "status" or "msg", is ignored silently.
     */
    private void jsonRegisterData(String jsonResult) {
        try {
            JSONObject json = new JSONObject(jsonResult);
            int status = json.getInt("status");
            String strMsg = json.getString("msg");
            SnackbarUtils.showCenterSnackbar(ll_all, strMsg);
        } catch (JSONException e) {

        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        // Cancelling here stops the countdown ticks from updating the button after the screen is
        // left.
        super.onBackPressed();
        countDownTimer.cancel();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSelectType(int index) {
        // The index is stored before the switch, so an index outside 0 to 3 is still used for
        // validation and requests while the label keeps its previous text.
        nCurAreaCodeType = index;
        switch (index) {
            case 0:
                tv_area_code.setText("+86");
                break;
            case 1:
                tv_area_code.setText("+852");
                break;
            case 2:
                tv_area_code.setText("+853");
                break;
            case 3:
                tv_area_code.setText("+886");
                break;
        }
    }

    @Override
    public void onClosePopwindow() {

    }

    /**
     * Uses the decor view's window token, so the keyboard is hidden whichever input field has
     * focus.
     */
    private void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
