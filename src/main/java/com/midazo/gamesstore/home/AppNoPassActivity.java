/*
 * Runs a two-step password reset and returns third-party login results to the calling screen. In
 * step one the user enters a phone number and an SMS code; in step two they enter a new password
 * twice. Each network call runs on its own thread and posts a Message to messageHandler, which
 * works on the main thread and picks the next action by the `what` code: 0 shows an error toast,
 * 11 shows the SMS send status, 6 shows the reset result and 8 handles a login result. The fields
 * username, userId, imageUrl, password and encodedUsername are shared between the click listeners,
 * the worker threads and the handler.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.midazo.MyView.SmsCodeTimer;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.UILApplication;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import jiguang.chat.R;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The network threads never touch views; they pass the raw response text to messageHandler in the
 * "json" key of a Bundle.
 */
public class AppNoPassActivity extends Activity {

	/**
	 * These step-two views and the divider are made visible only after step one's checks pass in
	 * the next button's listener.
	 */
	private TextView stepOneTitle;
	private TextView stepTwoTitle;
	private LinearLayout stepOneLayout;
	private LinearLayout stepTwoLayout;
	private View dividerLine;

	/**
	 * Counts down on the send-code view for 60000 ms in 1000 ms ticks; onBackPressed cancels it so
	 * it stops when the screen leaves.
	 */
	private SmsCodeTimer smsCodeTimer;

	/**
	 * Holds the URL-encoded phone number for the reset request; a successful third-party login
	 * overwrites it with the server's plain username.
	 */
	private String encodedUsername = "";
	
	private String username = "";
	private String userId = "";
	private String imageUrl = "";
	/**
	 * Copied from the password field before the reset thread starts, so the thread reads a fixed
	 * value and not the live view.
	 */
	private String password = "";
	/**
	 * Unix time in seconds, written by the login thread and used both as the "time" parameter and
	 * inside the signed string.
	 */
	private String timestamp = "";

	// Appended to the request parameters before hashing the signature
	private String signSecret = "YOUR_SIGN_SECRET";

	private UMShareAPI shareApi = null;
	/**
	 * False while the phone and code inputs are shown; the next button's listener sets it to true
	 * once step one is valid, and it is never reset.
	 */
	private boolean secondStepEntered = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app_no_pass_login);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

		// The returned instance is ignored; only the side effect of getInstance is wanted here.
		DataHelper.getInstance(getApplicationContext());
		UILApplication uiApplication = ApplicationUtil.getUILApplication(this);
		// Must be set before any SSO result arrives, because onActivityResult forwards every
		// result to it.
		shareApi = UMShareAPI.get(this);
		
		// 左上角关闭图标
		ImageView leftImage = (ImageView)findViewById(R.id.left);
		leftImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The overridden onBackPressed also cancels the SMS timer and sets the slide-down
				// transition before finish runs.
				onBackPressed();
				overridePendingTransition(R.anim.activity_fade_in,
				R.anim.activity_slide_down_out);
				finish();
			}
		});

		final LinearLayout inputLayoutOne = (LinearLayout)findViewById(R.id.first_input_one);
		final LinearLayout inputLayoutTwo = (LinearLayout)findViewById(R.id.first_input_two);
		this.stepOneTitle = (TextView)findViewById(R.id.step_one_title);
		this.stepTwoTitle = (TextView)findViewById(R.id.step_two_title);
		this.stepOneLayout = (LinearLayout)findViewById(R.id.step_one_input_layout);
		this.stepTwoLayout = (LinearLayout)findViewById(R.id.step_two_input_layout);
		this.dividerLine = findViewById(R.id.line1);

		TextView codeView = (TextView)findViewById(R.id.sendcode);
		// Built once here so that both the send-code click and onBackPressed work on the same
		// timer.
		this.smsCodeTimer = new SmsCodeTimer(codeView, 60000L, 1000L);
		codeView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				EditText phoneNumberEdit = (EditText)findViewById(R.id.phone_number);
				final String phone = phoneNumberEdit.getText().toString();
				if (phone == null || "".equals(phone)) {
					Toast.makeText(AppNoPassActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
				} else {
					// The length is checked on the trimmed text, but the untrimmed text is what
					// goes to Util.GetPwdActionCode; for example, " 13800000000" passes the check
					// with its leading space still in place.
					if (phone.trim().length() != 11) {
						Toast.makeText(AppNoPassActivity.this, "错误的手机号", Toast.LENGTH_SHORT).show();
					} else {
						// The countdown starts before the request is sent and keeps running if the
						// request fails.
						smsCodeTimer.start();
						
						// The network call runs off the main thread; the result reaches the UI
						// only through messageHandler.
						new Thread(new Runnable() {
							
							@Override
							public void run() {
								URL url = null;
								HttpURLConnection urlConn = null;
								String actionUrl = Util.GetPwdActionCode(phone);
								
								try {
									url = new URL(actionUrl);
									urlConn = (HttpURLConnection)url.openConnection();
									// Gzip is requested, and the body below is always wrapped in
									// GZIPInputStream; a body that is not gzipped throws and ends
									// in the catch block's network-error toast.
									urlConn.addRequestProperty("Accept-Encoding", "gzip");
									// Only the connect timeout is set; reading the response has no
									// timeout.
									urlConn.setConnectTimeout(5000);
									urlConn.setRequestMethod("GET");
									urlConn.connect();
									if (urlConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
										InputStream is = new GZIPInputStream(urlConn.getInputStream());
								        ByteArrayOutputStream bos = new ByteArrayOutputStream();
								        byte[] buf = new byte[1024];
								        // Copies the stream into memory in 1024-byte chunks until
								        // read returns -1 at end of stream.
								        for (int len = -1; (len = is.read(buf)) != -1;) {
								            bos.write(buf, 0, len);
								        }
								        is.close();
								        bos.close();
								        String resp = new String(bos.toByteArray(), "utf-8");
								        
								        Message message = new Message();
						        		Bundle bundle = new Bundle();
						        		bundle.putString("json", resp);
						        		bundle.putInt("type", 1);
										message.setData(bundle);
										// Code 11 makes the handler call showStatusMessage, which
										// toasts the server's "msg".
										message.what = 11;
				                		messageHandler.sendMessage(message);
									} else {
										Message message = new Message();
				                		Bundle bundle = new Bundle();
				                		bundle.putString("json", "网络不给力，请检查网络环境");
										message.setData(bundle);
										message.what = 0;
				                		messageHandler.sendMessage(message);
									}
								} catch (Exception e) {
									Message message = new Message();
			                		Bundle bundle = new Bundle();
			                		bundle.putString("json", "网络不给力，请检查网络环境");
									message.setData(bundle);
									message.what = 0;
			                		messageHandler.sendMessage(message);
								} finally {
									// Runs on success, failure and exception, so the connection is
									// always released.
									if(urlConn != null) {
										urlConn.disconnect();
									}
								}
							}
						}).start();
					}
				}
			}
		});
		
		final Button nextButton = (Button)findViewById(R.id.next_button);
		final EditText phoneNumberEdit = (EditText)findViewById(R.id.phone_number);
		final EditText codeEdit = (EditText)findViewById(R.id.code);
		final EditText passwordEdit = (EditText)findViewById(R.id.password);
		final EditText passwordReEdit = (EditText)findViewById(R.id.password_re);
		
		nextButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				final String phone = phoneNumberEdit.getText().toString();
				String password = passwordEdit.getText().toString();
				String passwordRe = passwordReEdit.getText().toString();
				final String code = codeEdit.getText().toString();
					
				// Step one checks only that the phone and code are not empty; the code is sent to
				// the server only with the final reset request.
				if (secondStepEntered == false) {
					if (phone == null || "".equals(phone)) {
						Toast.makeText(AppNoPassActivity.this, "用户名不能为空", Toast.LENGTH_SHORT).show();
					} else if (phone == null || "".equals(code)){
						Toast.makeText(AppNoPassActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
					} else {
						// Switches the layout to step two. The phone and code views stay in memory
						// and are read again when the button is pressed the next time.
						stepOneTitle.setVisibility(View.VISIBLE);
						stepTwoTitle.setVisibility(View.VISIBLE);
						stepOneLayout.setVisibility(View.VISIBLE);
						stepTwoLayout.setVisibility(View.VISIBLE);
						dividerLine.setVisibility(View.VISIBLE);
						
						inputLayoutOne.setVisibility(View.GONE);
						inputLayoutTwo.setVisibility(View.GONE);

						secondStepEntered = true;
						nextButton.setText("完成");
					}
				} else {
					// Checks run in order: phone, password, confirmation. Only the first failure
					// is toasted.
					if (phone == null || "".equals(phone)) {
						Toast.makeText(AppNoPassActivity.this, "用户名不能为空", Toast.LENGTH_SHORT).show();
					} else if (password == null || "".equals(password)){
						Toast.makeText(AppNoPassActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
					} else if (passwordRe == null || "".equals(passwordRe)){
						Toast.makeText(AppNoPassActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
					} else {
						if (!password.equals(passwordRe)) {
							Toast.makeText(AppNoPassActivity.this, "两次密码不一致", Toast.LENGTH_SHORT).show();
						} else {
							try {
								// If encoding fails, encodedUsername keeps its previous value,
								// which starts as "".
								encodedUsername = URLEncoder.encode(phone, "utf-8");
							} catch (UnsupportedEncodingException e) {
								// Nothing to do here
							}
							
							// The local variable shadows the field, so the activity reference is
							// needed to store it.
							AppNoPassActivity.this.password = password;
							
							new Thread(new Runnable() {

								@Override
								public void run() {
									URL url = null;
									HttpURLConnection urlConn = null;
									// The code is captured as a final local from the click, while
									// the phone and password are read from fields set just above.
									String actionUrl = Util.GetNewPwd(encodedUsername, code, AppNoPassActivity.this.password);
									
									try {
										url = new URL(actionUrl);
										urlConn = (HttpURLConnection)url.openConnection();
										urlConn.addRequestProperty("Accept-Encoding", "gzip");
										urlConn.setConnectTimeout(5000);
										urlConn.setRequestMethod("GET");
										urlConn.connect();
										if (urlConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
											InputStream is = new GZIPInputStream(urlConn.getInputStream());
									        ByteArrayOutputStream bos = new ByteArrayOutputStream();
									        byte[] buf = new byte[1024];
									        for (int len = -1; (len = is.read(buf)) != -1;) {
									            bos.write(buf, 0, len);
									        }
									        is.close();
									        bos.close();
									        String resp = new String(bos.toByteArray(), "utf-8");

									        Message message = new Message();
							        		Bundle bundle = new Bundle();
										    bundle.putString("json", resp);
								        	bundle.putInt("type", 1);

											message.setData(bundle);
											// Code 6 makes the handler parse "status" and "msg"
											// and close the screen when status is 1.
											message.what = 6;
					                		messageHandler.sendMessage(message);

										} else {
											Message message = new Message();
											Bundle bundle = new Bundle();
											bundle.putString("json", "网络不给力，请检查网络环境");
											message.setData(bundle);
											message.what = 0;
			                				messageHandler.sendMessage(message);
										}
									} catch (Exception e) {
										Message message = new Message();
										Bundle bundle = new Bundle();
										bundle.putString("json", "网络不给力，请检查网络环境");
										message.setData(bundle);
										message.what = 0;
			                			messageHandler.sendMessage(message);
									} finally {
										if(urlConn != null) {
											urlConn.disconnect();
										}
									}
								}
								
							}).start();
						}
					}
				}
			}
		});
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    
    /**
     * Posts a signed form to the API and hands the response, the platform type, the id and the
     * image URL to the handler as code 8. The caller passes nickName already URL-encoded, and
     * UrlEncodedFormEntity encodes it again, so "%E5" becomes "%25E5" on the wire.
     */
    private void loginWithThirdParty(final String nickName, final String id, final String type, final String imageUrl) {
    	new Thread(new Runnable() {
    		
    		@Override
    		public void run() {
    			// Seconds, not milliseconds, because the same value goes into both the signature
    			// and the "time" parameter.
    			long timeStampSec = System.currentTimeMillis()/1000;
        		timestamp = String.valueOf(timeStampSec);
            	// The server can check the signature only if the fields appear in this exact
            	// order, e.g. "type-qqopenid-time-<seconds>-openid-<id>-nickname-<encoded
            	// name>-from-androidapp-action-appthirdloginexchanger" followed by signSecret,
            	// which is hashed and never sent.
            	final String sign = "type-" + type + "-time-" + timestamp + "-openid-" + id + "-nickname-" + nickName + "-from-androidapp" + "-action-appthirdloginexchanger" + signSecret;
                final String signMD5 = md5(sign);
        		
                BasicNameValuePair typePair = new BasicNameValuePair("type", type);
                BasicNameValuePair timePair = new BasicNameValuePair("time", timestamp);
        		BasicNameValuePair idPair = new BasicNameValuePair("openid", id);
        		BasicNameValuePair nickNamePair = new BasicNameValuePair("nickname", nickName);
        		BasicNameValuePair fromPair = new BasicNameValuePair("from", "androidapp");
        		BasicNameValuePair actionPair = new BasicNameValuePair("action", "appthirdloginexchanger");
        		BasicNameValuePair signPair = new BasicNameValuePair("signature", signMD5);

        		// The pairs carry the same values that went into the signature, with the MD5 added
        		// as "signature".
        		List<BasicNameValuePair> paramList = new ArrayList<BasicNameValuePair>();
        		paramList.add(typePair);
        		paramList.add(timePair);
        		paramList.add(idPair);
        		paramList.add(nickNamePair);
        		paramList.add(fromPair);
        		paramList.add(actionPair);
        		paramList.add(signPair);

        		try {
        			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(paramList);
        			HttpPost httppost = new HttpPost("http://api.gamestore.example/api.html");
        			httppost.setEntity(entity);
        			HttpClient httpClient = new DefaultHttpClient();
        			HttpResponse httpResp = httpClient.execute(httppost);
        			// Both a null response and a non-200 status post code 0 with the same failure
        			// text.
        			if (httpResp == null) {
        				Message message = new Message();
                		Bundle bundle = new Bundle();
                		bundle.putString("json", "发送失败，请检查网络");
						message.setData(bundle);
						message.what = 0;
                		messageHandler.sendMessage(message);
        			} else {
        				int status = httpResp.getStatusLine().getStatusCode();
                		// Only a 200 response is decoded as UTF-8 and forwarded; the handler reads
                		// "id" and "imageurl" from this Bundle.
                		if (status == 200) {
                			String jsonResp = EntityUtils.toString(httpResp.getEntity(), "utf-8");
                        	Message message = new Message();
                    		Bundle bundle = new Bundle();
						    bundle.putString("json", jsonResp);
						    bundle.putString("type", type);
						    bundle.putString("id", id);
						    bundle.putString("imageurl", imageUrl);
                    		message.setData(bundle);
                    		message.what = 8;
                    		
                    		messageHandler.sendMessage(message);
                		} else {
                			Message message = new Message();
                			Bundle bundle = new Bundle();
                			bundle.putString("json", "发送失败，请检查网络");
                			message.setData(bundle);
                			message.what = 0;
                			messageHandler.sendMessage(message);
                		}
        			}
        		} catch (Exception e) {
        			Message message = new Message();
            		Bundle bundle = new Bundle();
            		bundle.putString("json", "发送失败，请检查网络");
					message.setData(bundle);
					message.what = 0;
            		messageHandler.sendMessage(message);
        		}
			}
		}).start();
	}
    
    // Lowercase hex MD5 of the UTF-8 bytes, or null on failure
    private String md5(String str) {
        // Stays null unless the digest succeeds; the method then returns null from the bottom.
        byte[] digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            digest = md.digest(str.getBytes("utf-8"));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Pads values below 16 so each byte gives two hex digits; for example, 0x0a gives
                // "0a" and not "a", so a 16-byte digest always yields 32 characters.
                if ((b & 0xff) < 0x10) {
                    sb.append("0");
                }
                // The `& 0xff` turns a signed byte such as -1 into 255 before formatting, so no
                // "ffffffff" prefix appears.
                sb.append(Integer.toHexString(b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Toasts the server's "msg" text. Any JSON problem is silently ignored and nothing is shown.
     */
    private void showStatusMessage(String jsonResp) {
    	try {
			JSONObject responseObj = new JSONObject(jsonResp);
			// The value is discarded, but getInt still throws if "status" is missing or not a
			// number, which skips the toast.
			responseObj.getInt("status");
			String message = responseObj.getString("msg");
            
            Toast.makeText(AppNoPassActivity.this, message, Toast.LENGTH_SHORT).show();
    	} catch (JSONException jsex) {
    		// Nothing to do here
    	}
    }
    
    /**
     * Expects "status" as a boolean and, on success, data.username. userId must already be set,
     * which case 8 of the handler does before calling this method.
     */
    private void handleLoginResponse(String jsonResp, String imageUrl) {
		try {
			JSONObject responseObj = new JSONObject(jsonResp);
			boolean loginResult = responseObj.getBoolean("status");
			
			if (loginResult) {
				String username = (new JSONObject(jsonResp)).getJSONObject("data").getString("username");
				
				AppNoPassActivity.this.username = username;
				// After a login, encodedUsername holds the server's plain name, not an encoded
				// value.
				AppNoPassActivity.this.encodedUsername = username;
				AppNoPassActivity.this.imageUrl = imageUrl;
				
				// Passes the field userId, so a login whose id was null or empty stops silently
				// inside returnLoginResult.
				returnLoginResult(userId, username, imageUrl);
				
			} else {
				Toast.makeText(AppNoPassActivity.this, "登录失败，请重试！", Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException jsex) {
			// Nothing to do here
		}
	}
    
	private void returnLoginResult(String id, String username, String image) {
    	// Returns without any feedback when either value is null or empty.
    	if (id == null || "".equals(id) || username == null || "".equals(username)) {
    		return;
    	} else {
    		Toast.makeText(AppNoPassActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
        	Intent intent = new Intent();
        	Bundle bundle = new Bundle();
        		
        	// The Bundle is filled from the fields, which handleLoginResponse set just before
        	// calling, so they match the parameters.
        	bundle.putString("username", AppNoPassActivity.this.username);
        	bundle.putString("id", AppNoPassActivity.this.userId);
        	bundle.putString("url", AppNoPassActivity.this.imageUrl);
        	intent.putExtras(bundle);
        	// Returns the result to the caller under AppLoginActivity.RESULT_LOGIN with the keys
        	// "username", "id" and "url".
        	AppNoPassActivity.this.setResult(AppLoginActivity.RESULT_LOGIN, intent);
        		
        	// Calling the overridden onBackPressed also cancels the SMS timer before the screen
        	// closes.
        	AppNoPassActivity.this.onBackPressed();
        		
    		overridePendingTransition(R.anim.activity_fade_in,
    				R.anim.activity_slide_down_out);

    		finish();
    	}
    }

	/**
	 * 接收sso返回的数据
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The share API must see every activity result for its auth callbacks to fire.
		shareApi.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Maps each supported platform's auth data to an id key and a type tag, then starts the signed
	 * login. Other platforms do nothing.
	 */
	private UMAuthListener authListener = new UMAuthListener() {
		
		@Override
		public void onStart(SHARE_MEDIA platform) {
			
		}
		
		@Override
		public void onError(SHARE_MEDIA platform, int action, Throwable t) {
			Toast.makeText(AppNoPassActivity.this.getApplicationContext(), "Authorize fail", Toast.LENGTH_SHORT).show();
		}
		
		@Override
		public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
			// QQ uses "openid" and the tag "qqopenid"; WEIXIN uses "unionid" with "wxopenid"; SINA
			// uses "id" with "wbopenid".
			if (platform == SHARE_MEDIA.QQ) {
				String openId = data.get("openid");
				String nickName = data.get("screen_name");
				String imageUrl = data.get("profile_image_url");
				
				// If encoding throws UnsupportedEncodingException, the login goes ahead with an
				// empty nickname.
				String encodedName = "";
				try {
					encodedName = URLEncoder.encode(nickName, "utf-8");
				} catch (UnsupportedEncodingException e) {
					// Nothing to do here
				}
				
				loginWithThirdParty(encodedName, openId, "qqopenid", imageUrl);
			} else if (platform == SHARE_MEDIA.WEIXIN) {
				String openId = data.get("unionid");
				String nickName = data.get("screen_name");
				String imageUrl = data.get("profile_image_url");
				
				String encodedName = "";
				try {
					encodedName = URLEncoder.encode(nickName, "utf-8");
				} catch (UnsupportedEncodingException e) {
					// Nothing to do here
				}
				
				loginWithThirdParty(encodedName, openId, "wxopenid", imageUrl);
			} else if (platform == SHARE_MEDIA.SINA) {
				String openId = data.get("id");
				String nickName = data.get("screen_name");
				String imageUrl = data.get("profile_image_url");
				
				String encodedName = "";
				try {
					encodedName = URLEncoder.encode(nickName, "utf-8");
				} catch (UnsupportedEncodingException e) {
					// Nothing to do here
				}
				
				loginWithThirdParty(encodedName, openId, "wbopenid", imageUrl);
			}
		}
		
		@Override
		public void onCancel(SHARE_MEDIA platform, int action) {
			Toast.makeText(AppNoPassActivity.this.getApplicationContext(), "Authorize cancel", Toast.LENGTH_SHORT).show();
		}
	};

	/**
	 * Created on the main thread when the activity is constructed, so handleMessage runs there and
	 * may touch views.
	 */
	Handler messageHandler = new Handler() {
        
        @Override
        public void handleMessage(Message msg) {
        	// 0 shows the text in "json" as a toast; 8 handles login; 6 handles the reset result;
        	// 11 handles the SMS send status. Any other code falls through to the superclass.
        	switch (msg.what) {
        	case 0:
        		String toastMessage = msg.getData().getString("json");
        		Toast.makeText(AppNoPassActivity.this, toastMessage, Toast.LENGTH_SHORT).show();
        		break;
        	case 8:
        		Bundle bundleResp = msg.getData();
        		String jsonResp = bundleResp.getString("json");
        		String imageUrl = bundleResp.getString("imageurl");
        		// Set before handleLoginResponse, because returnLoginResult reads this field.
        		AppNoPassActivity.this.userId = bundleResp.getString("id");
        		
        		handleLoginResponse(jsonResp, imageUrl);
        		
        		break;
        	case 6:
        		String jsonFindPwdResp = msg.getData().getString("json");
        		try {
    				JSONObject findPwdObj = new JSONObject(jsonFindPwdResp);
    				int codeResult = findPwdObj.getInt("status");
    				String hintMessages = findPwdObj.getString("msg");
    				Toast.makeText(AppNoPassActivity.this, hintMessages, Toast.LENGTH_LONG).show();
    				// The message is always toasted; only status 1 closes the screen, and other
    				// statuses leave the user on step two to try again.
    				if (codeResult == 1) {
    					AppNoPassActivity.this.onBackPressed();
        				AppNoPassActivity.this.overridePendingTransition(R.anim.activity_fade_in,
        						R.anim.activity_slide_down_out);

        				AppNoPassActivity.this.finish();
    				}
        		} catch (JSONException ex) {
        			
        		}
        		break;
        	case 11:
        		String imageJsonResp = msg.getData().getString("json");
        		showStatusMessage(imageJsonResp);
        		break;
        	}

            super.handleMessage(msg);
        }
    };

    @Override
    public void onBackPressed() {
    	super.onBackPressed();
    	
    	// smsCodeTimer is always built in onCreate, so it is not null here.
    	smsCodeTimer.cancel();
    	
    	this.overridePendingTransition(R.anim.activity_fade_in,
    			R.anim.activity_slide_down_out);
    }

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
	    // Only delegates to the superclass; being final, it cannot be overridden further.
	    return super.onOptionsItemSelected(item);
	}
}
