/*
 * Binds a phone number to the signed-in user in two network steps: request a verification code,
 * then submit that code with the number. The area-code popup sets nCurAreaCodeType, which both the
 * number check and both requests use, and tv_area_code shows the matching prefix. Sending a code
 * starts a 60-second countdown on the send button and issues message 11; binding issues message 6.
 * myHandler receives both replies and shows the server's msg. After a bind reply with status 1 it
 * stores phoneNum on the user info, and after any non-zero status it closes the screen.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.midazo.MyView.AreaCodePopWindow;
import com.midazo.MyView.CountDownTimerUtils;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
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
public class AppBindPhoneActivity extends Activity implements AreaCodePopWindow.OnItemClickListener {
	private DataHelper datahelper;
	private String username = "";
	private String usernick = "";
	private String usertoken = "";
	private String uid = "";
	private String imgurl = "";
	private String password = "";
	private String currenttime = "";	
	private String privatekey = "YOUR_PRIVATE_KEY";
	private UILApplication myApp = null;
	private AreaCodePopWindow popTypeWindow;
	private int nCurAreaCodeType = 0;
	private CountDownTimerUtils countDownTimer;
	private TextView                tv_area_code;
    private UMShareAPI mShareAPI = null;
    /**
     * The raw, unencoded number last entered; both the send-code and bind clicks set it, and it is
     * written to the user info after status 1.
     */
    private String phoneNum = "";
	Handler myHandler = new Handler() {
		public void handleMessage(Message msg) {
			//解决异步回调activity销毁导致的错误
			if (AppBindPhoneActivity.this.isFinishing() || AppBindPhoneActivity.this.isDestroyed()) {
				return;
			}
			String messageData;
			switch (msg.what) {
			case 0:
				Bundle localBundle = msg.getData();
				String m_Json = localBundle.getString("json");
				GlobalToast.showToastShort(m_Json);
				break;
			case 11: // 获取验证码
				messageData = msg.getData().getString("json");// 获取结果字串
				// An empty reply returns without a toast and without calling super.handleMessage.
				if (messageData == null || "".equals(messageData)) {
					return;
				}

				jsonRegisterData(messageData);
				break;
			case 6://手机绑定
                messageData = msg.getData().getString("json");// 获取结果字串
                if (messageData == null || "".equals(messageData)) {
					return;
                }

                try {
                    // If the reply can't be parsed or lacks status or msg, the JSONException is
                    // swallowed and the screen stays as it is.
                    JSONObject jsonRoot = new JSONObject(messageData);
                    int status = jsonRoot.getInt("status");
                    String msgShow = jsonRoot.getString("msg");
                    // Status 0 keeps the screen open so the user can retry, with the countdown
                    // still running.
                    if (status == 0) {
                        GlobalToast.showToastShort(msgShow);
						return;
                    }
                    if (status == 1) {
                        // phoneNum is the number submitted with the last bind request.
                        DataHelper.getInstance().getUserinfo().setPhone(phoneNum);
                    }
                    // Every other status, not only 1, shows msg, stops the countdown and closes
                    // the screen.
                    GlobalToast.showToastShort(msgShow);
                    countDownTimer.cancel();
                    finish();
                } catch (JSONException e) {
                }
			}
			super.handleMessage(msg);
		}
	};


	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.app_bindphone_layout);

		StatusBarUtil.setStatusBarColor(this, R.color.white);

		datahelper = DataHelper.getInstance(this.getApplicationContext());
		myApp = ApplicationUtil.getUILApplication(this.getApplication());
		mShareAPI = UMShareAPI.get(this);
		ImageView left = (ImageView) this.findViewById(R.id.left);
		left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppBindPhoneActivity.this.onBackPressed();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				finish();
			}
		});

		// The popup reports choices back through onSelectType and onClosePopwindow.
		popTypeWindow = new AreaCodePopWindow(this, myHandler);
		popTypeWindow.setOnItemClickListener(this);
		tv_area_code = (TextView)this.findViewById(R.id.iv_name);
		tv_area_code.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popTypeWindow.showAsDropDown(v, nCurAreaCodeType);
			}
		});

		TextView iv_actionCode = (TextView) this.findViewById(R.id.iv_actioncode);
		// 60000 ms in 1000 ms steps; the text, background and color fields below are set once
		// here, before any start().
		countDownTimer = new CountDownTimerUtils(iv_actionCode, 60000, 1000);
		countDownTimer.showText = "发送验证码";
		countDownTimer.sourceBKColor = R.drawable.btn_btn_red4;
		countDownTimer.sourceDisBKColor = R.drawable.btn_btn_gray4;
		countDownTimer.textColor = "#fa4f20";
		countDownTimer.textDisColor = "#999999";
		countDownTimer.timepre = "重发 (";
		countDownTimer.timeend = "s)";

		iv_actionCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				EditText editphone = (EditText) findViewById(R.id.appUserName);
				// This local username shadows the field, which only the bind click sets.
				String username = editphone.getText().toString();
				
				if (username == null || "".equals(username)) {
					GlobalToast.showToastShort(getResources().getString(R.string.phoneEmptyWrong));
					return;
				}

                // Set before the format check, so a number that then fails the check still
                // replaces the stored one.
                phoneNum = username;

				if (! Util.phoneNumberCheck(nCurAreaCodeType,username)) {
					GlobalToast.showToastShort(getResources().getString(R.string.phoneWrong));
					return;
				}

				// The countdown starts as soon as the number passes the check, before any reply
				// comes back.
				countDownTimer.start();
				
				NetNewThread vthread = new NetNewThread(myHandler);
				// The reply returns to myHandler as message 11; the token, a 1 and the area type
				// are sent along with the number.
				vthread.SetParamGetUserPhoneCode(11, username,
						DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken(), 1, nCurAreaCodeType); // 获取验证码

				vthread.start();
			}
		});

		Button appLogin = (Button) this.findViewById(R.id.appLogin);

		appLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				EditText editphone = (EditText) findViewById(R.id.appUserName);
				EditText editcode = (EditText) findViewById(R.id.actionCode);
				String phone = editphone.getText().toString();
				String code = editcode.getText().toString();

				if (phone == null || "".equals(phone)) {
					GlobalToast.showToastShort("手机号码不能为空");
					return;
				}

				if (! Util.phoneNumberCheck(nCurAreaCodeType,phone)) {
					GlobalToast.showToastShort(getResources().getString(R.string.phoneWrong));
					return;
				}
				
				phoneNum = phone;

				try
				{
					// If encoding fails, username keeps its previous value.
					username = URLEncoder.encode(phone,"utf-8");
				}
				catch (UnsupportedEncodingException e)
				{
					
				}
				
				NetNewThread vthread = new NetNewThread(myHandler);
				// The code is sent as typed; only the number is URL-encoded.
				vthread.SetParamSetUserPhone(6, code,username,DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken(), nCurAreaCodeType); // 手机绑定
				
				vthread.start();
			}
		});

		TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view","手机绑定页","","");
	}

	/**
	 * Returns the MD5 of the UTF-8 bytes as lowercase hex, so a 16-byte digest gives 32
	 * characters; it returns null if MD5 or UTF-8 is unavailable.
	 */
	private String getprivatekey(String vstrSource)
	{
		/**
		 * MD5 摘要，转为十六进制字符串
		 */
		byte[] bt;
		try
		{
			bt = MessageDigest.getInstance("MD5").digest(vstrSource.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder(bt.length * 2);
			for (byte b : bt)
			{
				// Masking turns a signed byte into 0–255, and values under 16 get a leading zero:
				// byte -1 becomes "ff" and byte 10 becomes "0a".
				int v = b & 0xFF;
				if (v < 16)
				{
					sb.append("0");
				}
				sb.append(Integer.toHexString(v));
			}
			
			return sb.toString();
		}
		catch (NoSuchAlgorithmException e)
		{
			e.printStackTrace();
			return null;
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * Shows the server's msg for the code request whatever its status; unparsable JSON or a
	 * missing status or msg shows nothing.
	 */
	private void jsonRegisterData(String vstr)
	{
		try
		{
			
			JSONObject jsonRoot = new JSONObject(vstr);
			int status = jsonRoot.getInt("status");
			String msg = jsonRoot.getString("msg");
			
			GlobalToast.showToastShort(msg);
		}
		catch (JSONException e)
		{
			return;
		}
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// Stops the countdown once the screen is leaving; the left arrow also reaches this before
		// its own finish().
		countDownTimer.cancel();

		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onSelectType(int vnPosition)
	{
		// Positions 0 to 3 map to +86, +852, +853 and +886; any other position is still stored but
		// leaves the label unchanged.
		nCurAreaCodeType = vnPosition;
		switch (vnPosition)
		{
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
	public void onClosePopwindow()
	{
	}
}
