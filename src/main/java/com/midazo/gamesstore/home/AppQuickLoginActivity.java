/*
 * Signs a user in with a phone number and a code typed into a second field, using plain HTTP GET
 * requests. Each of the two buttons starts a worker thread that downloads a gzip response and
 * posts either the decoded text or an error string to messageHandler under a message code. A login
 * reply is parsed by handleLoginResponse, which fills the shared UserInfo counters and calls
 * onLoginSuccess to store the user and set a result. sendCartAndFinishLogin then rebuilds the cart
 * from preferences and syncs the cart and the token, and the code-30 reply closes the activity.
 * The string fields carry values from response parsing into these later steps.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.midazo.gamesstore.Data.Data;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.UILApplication;
import com.umeng.socialize.UMShareAPI;

import net.http.api.ApiThread;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;

import jiguang.chat.R;

import org.json.JSONException;
import org.json.JSONObject;

public class AppQuickLoginActivity extends Activity {

	private DataHelper dataHelper;

	/**
	 * Filled by handleLoginResponse and read later by onLoginSuccess and the code-30 case;
	 * encodedPhone first holds the URL-encoded typed number and is then overwritten with the
	 * server's username.
	 */
	private String encodedPhone = "", username = "", token = "", userId = "", avatarUrl = "";
	private String password = "";

	private UILApplication app = null;
	/**
	 * Comma-joined pid and num lists built by loadCartFromPrefs; they stay empty strings until a
	 * saved cart with items is loaded.
	 */
	private String cartPids = "", cartNums = "";

	private UMShareAPI shareApi = null;

	/**
	 * Passes results on to the share SDK; shareApi is only set in onCreate, so this relies on
	 * onCreate having run.
	 */
	@Override
	protected void onActivityResult(int arg0, int arg1, Intent arg2) {
		super.onActivityResult(arg0, arg1, arg2);
		shareApi.onActivityResult(arg0, arg1, arg2);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_quicklogin_layout);

		dataHelper = DataHelper.getInstance(getApplicationContext());
		
		app = ApplicationUtil.getUILApplication(this);

		shareApi = UMShareAPI.get(this);

		ImageView backBtn = (ImageView) findViewById(R.id.left);
		backBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// onBackPressed already plays the same slide transition; finish is then called as
				// well.
				onBackPressed();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				AppQuickLoginActivity.this.finish();
			}
		});
		TextView actioncodeTv=(TextView)findViewById(R.id.btn_getverfycode);
		actioncodeTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				EditText phoneEdi = (EditText) findViewById(R.id.et_phone);
				final String phone = phoneEdi.getText().toString().trim();
				// phone comes from toString, so it cannot be null here and only the empty check
				// matters.
				if(phone==null||"".equals(phone)){
					Toast.makeText(AppQuickLoginActivity.this,"手机号不能为空",Toast.LENGTH_SHORT).show();
					return;
				}
				// The text is trimmed before the length check, and the trimmed text is what gets sent.
				if(phone.trim().length()!= 11){
					Toast.makeText(AppQuickLoginActivity.this,"手机号不能为空",Toast.LENGTH_SHORT).show();
					return;
				}
				
				// Network work runs off the main thread, and results go back through
				// messageHandler so that Toasts are shown on the UI thread.
				new Thread(new Runnable() {

					@Override
					public void run() {
						URL url;
						HttpURLConnection conn = null;
						String urlString = Util.GetPhoneActionCode(phone);
						try {
							url = new URL(urlString);
							conn = (HttpURLConnection) url.openConnection();
							// Asks for gzip and always unwraps the body with GZIPInputStream; a
							// body that is not gzip makes its constructor throw, which lands in
							// the catch and shows the network-error toast.
							conn.addRequestProperty("Accept-Encoding", "gzip");
							conn.setConnectTimeout(5 * 1000);
							conn.setRequestMethod("GET");
							conn.connect();
							int statecode = conn.getResponseCode();
							if (statecode == 200) {
								InputStream is = conn.getInputStream();
								GZIPInputStream gzin = new GZIPInputStream(is);
								ByteArrayOutputStream out = new ByteArrayOutputStream();
								byte[] buffer = new byte[1024];

								// Copies the decompressed body 1024 bytes at a time until read
								// returns -1 at the end of the stream.
								int offset = -1;
								while ((offset = gzin.read(buffer)) != -1) {
									out.write(buffer, 0, offset);
								}
								gzin.close();
								out.close();
								String jsonData = new String(out.toByteArray(), "utf-8");
								
								
								Message msg = new Message();
								Bundle data = new Bundle();
								data.putString("json", jsonData);
								data.putInt("type", 1);
								msg.setData(data);
								// Code 11 routes the body to showResultMessage.
								msg.what = 11;
								messageHandler.sendMessage(msg);

							} else {
								// Any status other than 200 is reported with the same text as an
								// exception, under code 0.
								Message msg = new Message();
								Bundle data = new Bundle();
								data.putString("json", "网络不给力，请检查网络环境");
								msg.setData(data);
								msg.what = 0;
								messageHandler.sendMessage(msg);
							}

						} catch (Exception e) {
							Message msg = new Message();
							Bundle data = new Bundle();
							data.putString("json", "网络不给力，请检查网络环境");
							msg.setData(data);
							msg.what = 0;
							messageHandler.sendMessage(msg);
						} finally {
							if (conn != null) {
								conn.disconnect();
							}
						}
					}
				}).start();
				
			}
			
		});

		Button login = (Button) findViewById(R.id.btn_login);
		login.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				EditText phoneEdi = (EditText) findViewById(R.id.et_phone);
				EditText passwordEdi=(EditText) findViewById(R.id.et_verfycode);
				final String phone = phoneEdi.getText().toString().trim();
				final String pwd=passwordEdi.getText().toString();
				if(phone==null||"".equals(phone)){
					Toast.makeText(AppQuickLoginActivity.this,"用户名不能为空",Toast.LENGTH_SHORT).show();
					return;
				}
			
				// If encoding fails, encodedPhone keeps its previous value, initially empty, and
				// the request is still sent.
				try {
					encodedPhone = URLEncoder.encode(phone, "utf-8");
				} catch (UnsupportedEncodingException e1) {

				}
				
				new Thread(new Runnable() {

					@Override
					public void run() {
						URL url;
						HttpURLConnection conn = null;
						// encodedPhone is read from the field when the worker thread runs, not
						// captured when the button is clicked.
						String urlString =Util.GetPhoneLogon(encodedPhone, pwd, 0);
						try {
							url = new URL(urlString);
							conn = (HttpURLConnection) url.openConnection();
							conn.addRequestProperty("Accept-Encoding", "gzip");
							conn.setConnectTimeout(5 * 1000);
							conn.setRequestMethod("GET");
							conn.connect();
							int statecode = conn.getResponseCode();
							if (statecode == 200) {
								InputStream is = conn.getInputStream();
								GZIPInputStream gzin = new GZIPInputStream(is);
								ByteArrayOutputStream out = new ByteArrayOutputStream();
								byte[] buffer = new byte[1024];

								int offset = -1;
								while ((offset = gzin.read(buffer)) != -1) {
									out.write(buffer, 0, offset);
								}
								gzin.close();
								out.close();

								String jsonData = new String(out.toByteArray(), "utf-8");
								
								
								Message msg = new Message();
								Bundle data = new Bundle();
								data.putString("json", jsonData);
								data.putInt("type", 1);
								msg.setData(data);
								// Code 6 routes the body to handleLoginResponse.
								msg.what = 6;
								messageHandler.sendMessage(msg);

							} else {
								Message msg = new Message();
								Bundle data = new Bundle();
								data.putString("json", "网络不给力，请检查网络环境");
								msg.setData(data);
								msg.what = 0;
								messageHandler.sendMessage(msg);
							}

						} catch (Exception e) {
							Message msg = new Message();
							Bundle data = new Bundle();
							data.putString("json", "网络不给力，请检查网络环境");
							msg.setData(data);
							msg.what = 0;
							messageHandler.sendMessage(msg);
						} finally {
							if (conn != null) {
								conn.disconnect();
							}
						}
					}
				}).start();
				
				

			}

		});

		
    

	}

	// Rebuilds the cart list from preferences and joins its pids and nums into comma-separated strings
	private void loadCartFromPrefs() {
		// Clearing first stops the shared list from gaining duplicate entries when login runs more
		// than once.
		Data.arrayList_cart.clear();

		SharedPreferences sp_cart = getApplicationContext().getSharedPreferences("SAVE_CART", Context.MODE_PRIVATE);
		int size = sp_cart.getInt("ArrayCart_size", 0);
		for (int i = 0; i < size; i++) {

			HashMap<String, Object> map = new HashMap<String, Object>();

			map.put("type", sp_cart.getString("ArrayCart_type_" + i, ""));
			map.put("pid", sp_cart.getString("ArrayCart_pid_" + i, ""));
			map.put("id", sp_cart.getString("ArrayCart_id_" + i, ""));
			map.put("img", sp_cart.getString("ArrayCart_img_" + i, ""));
			map.put("name", sp_cart.getString("ArrayCart_name_" + i, ""));
			map.put("num", sp_cart.getString("ArrayCart_num_" + i, ""));
			map.put("oldprice", sp_cart.getString("ArrayCart_oldprice_" + i, ""));
			map.put("price", sp_cart.getString("ArrayCart_price_" + i, ""));
			map.put("totalprice", sp_cart.getString("ArrayCart_totalprice_" + i, ""));
			map.put("max", sp_cart.getString("ArrayCart_max_" + i, ""));

			// Example: two saved items with pids 5 and 9 and nums 1 and 3 give cartPids "5,9" and
			// cartNums "1,3"; with size 0 the loop never runs and both strings keep their earlier
			// values.
			if (i == 0) {
				cartPids = sp_cart.getString("ArrayCart_pid_" + i, "");
				cartNums = sp_cart.getString("ArrayCart_num_" + i, "");
			} else {
				cartPids += "," + sp_cart.getString("ArrayCart_pid_" + i, "");
				cartNums += "," + sp_cart.getString("ArrayCart_num_" + i, "");
			}

			Data.arrayList_cart.add(map);
		}

	}

	/**
	 * Created during field initialisation on the main thread, so it handles messages on that
	 * thread's looper, where Toasts, setResult and finish are called.
	 */
	Handler messageHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 6:
				String result = msg.getData().getString("json");
				handleLoginResponse(result);

				break;
			case 11:
				String result1 = msg.getData().getString("json");
				showResultMessage(result1);
				break;
			case 0:
				String pMsg = msg.getData().getString("json");
				Toast.makeText(AppQuickLoginActivity.this, pMsg, Toast.LENGTH_SHORT).show();

				break;

			// 30 is the code handed to syncCart in sendCartAndFinishLogin; this setResult replaces
			// the one from onLoginSuccess, so the returned intent carries only the username.
			case 30:

				Intent i = new Intent(getApplicationContext(), AppLoginActivity.class);

				Bundle b = new Bundle();
				b.putString("username", username);
				i.putExtras(b);
				setResult(AppLoginActivity.RESULT_LOGIN, i);
				onBackPressed();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				AppQuickLoginActivity.this.finish();

				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};
	private void handleLoginResponse(String result) {
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(result);
			int status = jsonObject.getInt("status");
			String msg = jsonObject.getString("msg");
			// Status 0 shows the server's msg and stops; any other status is treated as a
			// successful login.
			if (status == 0) {
				
				Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

			} else {
				// getString and getInt throw JSONException when a key is missing, which aborts the
				// login with the network toast; the optString and optInt fields fall back to
				// empty, 0 or "0" instead.
				JSONObject data = jsonObject.getJSONObject("userinfo");
				token = data.getString("token");
				username = data.getString("username");
				userId = data.optString("uid");
				// From here on encodedPhone holds the server username, which is passed to
				// onLoginSuccess and stored.
				encodedPhone=username;

				String nickname = data.getString("real_name");
				String sex = data.getString("sex");
				String qq = data.getString("qq");
				String birthday = data.getString("birthday");
				int changed = data.getInt("changed");
				String phone = data.getString("telephone");
				
				avatarUrl = data.getString("img");

				UserInfo userInfo = dataHelper.getUserinfo();
				userInfo.coupon = data.getInt("coupon");
				userInfo.cart = data.getInt("cart");
				userInfo.unpay = data.getInt("unpay");
				userInfo.unsend = data.getInt("unsend");
				userInfo.unget = data.getInt("unget");
				userInfo.refunding = data.getInt("refund");
				userInfo.collection = data.optInt("collection");
				userInfo.credits = data.optInt("credits");
				
				userInfo.submitNum = data.optInt("submitNum");
				userInfo.saleNum = data.optInt("saleNum");
				userInfo.buyNum = data.optInt("buyNum");
				userInfo.totalBalance = data.optString("totalBalance","0");
				userInfo.balance = data.optString("balance","0");
				

				onLoginSuccess(userId, username, avatarUrl, nickname, birthday, encodedPhone, phone, sex, qq);

			}
		} catch (JSONException e) {
			Toast.makeText(this, "网络不给力，请检查网络环境", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Sends the stored token with request code 22 through the application's main handler, so any
	 * reply goes there rather than to this activity's messageHandler.
	 */
	public void syncToken(){
		Handler handler = app.getMainHandler();
		ApiThread message = new ApiThread(handler);
		
		DataHelper dataHelper=DataHelper.getInstance(getApplicationContext());
		UserInfo info=dataHelper.getUserinfo();
		
		message.requestWithToken(22, info.getToken());
		
		message.start();
	}


	private void showResultMessage(String result) {
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(result);
			int status = jsonObject.getInt("status");
			String msg = jsonObject.getString("msg");
			// The server's msg is shown whatever the status, while malformed JSON shows nothing at
			// all.
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

		} catch (JSONException e) {

		}
	}

	/**
	 * dealerId receives the username; when it is null or empty nothing happens and the activity
	 * stays open without a toast.
	 */
	private void onLoginSuccess(String id, String dealerId, String url, String nickname, String birthday, String encodedPhone, String phone, String sex, String qq) {
		if (dealerId != null && !"".equals(dealerId)) {
			Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
			Intent i = new Intent();
			Bundle b = new Bundle();
			b.putString("username", encodedPhone);
			b.putString("id", userId);
			b.putString("url", avatarUrl);
			b.putString("token", token);
			i.putExtras(b);
			setResult(AppLoginActivity.RESULT_LOGIN, i);

			// This call comes before sendCartAndFinishLogin, which reads the token back from
			// dataHelper for the cart sync.
			dataHelper.SetUserInfo(this.encodedPhone, password, nickname, birthday, encodedPhone, userId, avatarUrl, phone, sex, qq, token);

			sendCartAndFinishLogin();
		}
	}

	public void sendCartAndFinishLogin() {

		// Runs first because it fills cartPids and cartNums, which syncCart sends.
		loadCartFromPrefs();

		ApiThread message = new ApiThread(messageHandler);
		message.syncCart(30, cartPids, cartNums, dataHelper.getUserinfo().getToken());
		message.start();
		// Both requests run on their own threads, so the token sync is not guaranteed to follow
		// the cart sync.
		syncToken();
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onSaveInstanceState(Bundle theBundle) {
		super.onSaveInstanceState(theBundle);
	}
}
