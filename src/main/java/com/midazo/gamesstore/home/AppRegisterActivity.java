/*
 * Runs a sign-up screen that registers a phone account with an SMS code, or signs in through QQ,
 * WeChat or Sina Weibo authorization, and then returns to the calling activity. Button handlers
 * and the authorization listener start worker threads that make HTTP requests. Each thread reports
 * back by sending messageHandler a Message with a code in `what` and the body under "json". The
 * handler routes codes 0, 6, 8 and 11 to a toast or a parser; parsers that succeed store user
 * fields and call finishWithResult, which sets the RESULT_LOGIN result and closes the screen. The
 * fields username, loginName, userId, imageUrl and password carry values between these steps.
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
import android.widget.Toast;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.UILApplication;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.ByteArrayOutputStream;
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

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class AppRegisterActivity extends Activity{
	
	/**
	 * Holds the URL-encoded phone number once the register button is tapped, and is overwritten
	 * with the server's login name when a sign-in succeeds; the register thread reads it to build
	 * its request URL.
	 */
	private String username = "";
	/**
	 * Login name from the last successful reply; finishWithResult sends this field, not its name
	 * argument, back to the caller under "username".
	 */
	private String loginName = "";
	/**
	 * Set only from the "uid" of a register reply; the third-party path leaves it as it was, so
	 * there the result carries "" unless a register reply came first.
	 */
	private String userId = "";
	/**
	 * Avatar URL returned to the caller as "url"; only the third-party path sets it, so after a
	 * phone registration it stays "".
	 */
	private String imageUrl = "";
	/**
	 * Raw password typed on the register screen, written into DataHelper when the register reply
	 * succeeds; it is not encoded.
	 */
	private String password = "";
	/**
	 * Seconds since the epoch for the current third-party request, written on the worker thread
	 * and used both in the signature and in the "time" form field, so the two always match.
	 */
	private String timestamp = "";
	/**
	 * Appended to the signature text before hashing and never sent itself, so the server must hold
	 * the same value to check the signature.
	 */
	private String signSecret = "YOUR_SIGN_SECRET";
	/**
	 * Assigned in onCreate; onActivityResult dereferences it, so it must be set before any
	 * authorization returns.
	 */
	private UMShareAPI shareApi = null;
	
	/**
	 * Created while the activity is constructed on the main thread, so it binds to the main looper
	 * and every handleMessage call, toasts included, runs there even though the messages come from
	 * worker threads.
	 */
	Handler messageHandler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Error messages carry ready-to-show text under "json" instead of server JSON.
			case 0://Error
			{
				Bundle b=msg.getData();  
	            String result=b.getString("json");
	            Toast toast = Toast.makeText(AppRegisterActivity.this, result, Toast.LENGTH_SHORT);
	    		toast.show();
			}
				break;
			// Code 6 comes from the phone register thread; its JSON holds "status", "msg" and, on
			// success, "userinfo".
			case 6: //register result
			{
				String result=msg.getData().getString("json");
				handleThirdPartyResult(result);
			}
			break;
			// Code 8 comes from thirdPartyLogin; the avatar URL travels with the reply because the
			// server JSON is not read for it.
			case 8: //get userinfo success
			{
				Bundle b=msg.getData(); 
				String result = b.getString("json");
	            String imageurl = b.getString("imageurl");
				handleLoginResponse(result, imageurl);
			}
				break;
			// Code 11 comes from the captcha thread; the reply's message is shown whatever its
			// status.
			case 11: //captcha success
			{
				String result=msg.getData().getString("json");
				handleMessageResult(result);
			}
				break;

			default:
				break;
			}
			super.handleMessage(msg);
		}
		
	};
	
	/**
	 * Turns a completed platform authorization into a thirdPartyLogin call, picking the id key per
	 * platform: "openid" for QQ, "unionid" for WeChat and "id" for Sina, with type tags
	 * "qqopenid", "wxopenid" and "wbopenid". Any other platform is ignored.
	 */
	private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //授权开始的回调
        }
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (platform == SHARE_MEDIA.QQ) {
            	String openid = data.get("openid");
            	String nickname = data.get("screen_name");
            	String imageurl = data.get("profile_image_url");
            	String nicknameEncode = "";
            	try {
            		// URL-encoding turns spaces and non-ASCII into escapes, e.g. "a b" becomes
            		// "a+b"; this encoded text is what gets signed and sent.
            		nicknameEncode = URLEncoder.encode(nickname, "utf-8");
            	} catch (UnsupportedEncodingException e) {
            		
            	}
            	thirdPartyLogin(nicknameEncode, openid, "qqopenid", imageurl);
            }
            else if (platform == SHARE_MEDIA.WEIXIN) {
        		String openid = data.get("unionid");
        		String nickname = data.get("screen_name");        		
        		String imageurl = data.get("profile_image_url");    	    	
        		String nicknameEncode = "";
            	try {
            		nicknameEncode = URLEncoder.encode(nickname, "utf-8");	            		
            	} catch (UnsupportedEncodingException e) {
            		
            	}
        		thirdPartyLogin(nicknameEncode, openid, "wxopenid", imageurl);
        	}
        	else if (platform == SHARE_MEDIA.SINA) {//已获取id、新浪昵称、头像
        		String openid = data.get("id");
        		String nickname = data.get("screen_name");
        		String imageurl = data.get("profile_image_url"); 	    	    	
        		String nicknameEncode = "";
           	
            	try {
            		nicknameEncode = URLEncoder.encode(nickname, "utf-8");
            	} catch (UnsupportedEncodingException e) {
            		
            	}    	
        		thirdPartyLogin(nicknameEncode, openid, "wbopenid", imageurl);
        	}
            
        }
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Failures and cancels only show a toast, and the screen stays open for another try.
            Toast.makeText(getApplicationContext(), "Authorize fail", Toast.LENGTH_SHORT).show();
            
        }
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
           Toast.makeText(getApplicationContext(), "Authorize cancel", Toast.LENGTH_SHORT).show();
        }
	};
	
		/**
		 * Posts the platform identity to the login-exchange API on a new thread with a signature.
		 * It reports back with code 8, carrying the reply and the avatar URL. It sends code 0 with
		 * fixed network-error text when the response is null, the status is not 200, or any
		 * exception occurs.
		 */
		private void thirdPartyLogin(final String nickname, final String openId, final String type, final String imageUrl){
			new Thread(new Runnable() {
				public void run() {
					String openid = openId;					
					
					// Integer division drops the milliseconds, e.g. 1234567 ms becomes 1234 s.
					long syssec = System.currentTimeMillis()/1000;
					timestamp = String.valueOf(syssec);
					// Field order in this text is type, time, openid, nickname, from, action; the
					// server must build the same string in the same order, so renaming or
					// reordering any part breaks verification.
					String signature = "type-" + type + "-time-" + timestamp 
							+ "-openid-" + openid + "-nickname-" + nickname + "-from-androidapp-action-appthirdloginexchanger";
					// The secret is concatenated after the text and the result is hashed to 32
					// lowercase hex characters.
					signature = md5Hex(signature + signSecret);
					
					NameValuePair type1 = new BasicNameValuePair("type", type);
					NameValuePair time1 = new BasicNameValuePair("time", timestamp);
					NameValuePair id1 = new BasicNameValuePair("openid", openid);
					NameValuePair nickname1 = new BasicNameValuePair("nickname", nickname);
					NameValuePair from1 = new BasicNameValuePair("from", "androidapp");
					NameValuePair action = new BasicNameValuePair("action", "appthirdloginexchanger");
					NameValuePair signature1 = new BasicNameValuePair("signature", signature);
					
					List<NameValuePair> params1 = new ArrayList<NameValuePair>();
					params1.add(type1);
					params1.add(time1);
					params1.add(id1);
					params1.add(nickname1);
					params1.add(from1);
					params1.add(action);
					params1.add(signature1);
					try {
						// UrlEncodedFormEntity form-encodes the values again, so after decoding
						// the server receives the percent-encoded nickname that was signed.
						HttpEntity entity = new UrlEncodedFormEntity(params1);
						HttpPost post = new HttpPost("http://api.gamesstore.example/api.html");
						post.setEntity(entity);
						HttpClient httpClient = new DefaultHttpClient();
						HttpResponse response = httpClient.execute(post);
						if (response == null) {
							Message msg = new Message();
				    		Bundle bundle = new Bundle();
				    		bundle.putString("json", "发送失败，请检查网络");
				    		msg.setData(bundle);
				    		msg.what = 0;
				    		messageHandler.sendMessage(msg);						
						}
						else {
							int loginResult = response.getStatusLine().getStatusCode();
							if (loginResult == 200)
							{
								// The body is decoded as UTF-8 explicitly rather than by the
								// response charset.
								String json = EntityUtils.toString(response.getEntity(), "utf-8");
								Message msg = new Message();
	    						Bundle bundle = new Bundle();
	    						bundle.putString("json", json);
	    						// "type" and "id" ride along in the bundle, but the code-8 handler
	    						// reads only "json" and "imageurl".
	    						bundle.putString("type", type);
	    						bundle.putString("id", openId);
	    						bundle.putString("imageurl", imageUrl);
	    						msg.setData(bundle);
	    						msg.what = 8;
	    						messageHandler.sendMessage(msg);	    						
							}
							else {
								Message msg = new Message();
								Bundle bundle = new Bundle();
								bundle.putString("json", "发送失败，请检查网络");
								msg.setData(bundle);
								msg.what = 0;
								messageHandler.sendMessage(msg);
							}
						}						
					} catch (Exception e) {
						Message msg = new Message();
			    		Bundle bundle = new Bundle();
			    		bundle.putString("json", "发送失败，请检查网络");
			    		msg.setData(bundle);
			    		msg.what = 0;
			    		messageHandler.sendMessage(msg);						
					}
				}
			}).start();
		}
		
		/**
		 * Hashes the UTF-8 bytes of src with MD5 and writes each of the 16 digest bytes as two
		 * lowercase hex digits, giving 32 characters; returns null if MD5 or UTF-8 is unavailable.
		 */
		private String md5Hex(String src) {
			  try { 
				  MessageDigest md5 = MessageDigest.getInstance("MD5");
			      byte[] b = md5.digest(src.getBytes("UTF-8"));
			      StringBuilder hexString = new StringBuilder(b.length * 2);
			      for (int i = 0; i < b.length; i++) {
			    	  // Masking turns a signed byte such as -1 into 255, so toHexString gives "ff"
			    	  // rather than "ffffffff".
			    	  int v = b[i] & 0xFF;
			    	  // Pads small values so every byte takes two characters, e.g. 10 becomes
			    	  // "0a", not "a".
			    	  if (v < 16) {
			    		  hexString.append("0");
			    	  }
			    	  hexString.append(Integer.toHexString(v));
			      }
			      return hexString.toString();
				  
			  }
			  catch (NoSuchAlgorithmException e) {
				  e.printStackTrace();
			  }
			  catch (UnsupportedEncodingException e) {
				  e.printStackTrace();
			  }		
			  return null;
		}
		
	/**
	 * Parses the phone-register reply: status 0 shows the server's "msg"; any other status reads
	 * "userinfo", copies it into the fields and DataHelper, and closes the screen. A malformed
	 * reply or a missing required key throws JSONException, which is swallowed, so nothing is
	 * shown.
	 */
	private void handleThirdPartyResult(String result) {
		try {
			JSONObject json = new JSONObject(result);
			int status = json.getInt("status");
			final String msg = json.getString("msg");
			
		
			if (status == 0) {
				Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
			}
			else {
				JSONObject userobj = json.getJSONObject("userinfo");
				String token = userobj.getString("token");
				loginName = userobj.getString("username");
				// optString gives "" when "uid" is absent, while getString on "token" or
				// "username" throws and abandons the whole success path.
				userId = userobj.optString("uid");
				username = loginName;
				// Persists the profile with the password kept from the register button; loginName
				// fills two argument positions.
				DataHelper.getInstance(getApplicationContext()).SetUserInfo(loginName, password, userobj.optString("real_name"),
						userobj.optString("birthday"), loginName, userId, userobj.optString("img"),
						userobj.optString("telephone"), userobj.optString("sex"), userobj.optString("qq"), token);
				// imageUrl is whatever the field already held, "" unless a third-party sign-in set
				// it.
				finishWithResult(userId, loginName, imageUrl);
			}
		} catch (JSONException e) {
			
		}
	}
	
	
	/**
	 * Shows the captcha reply's "msg" as a toast; both status branches do the same, so only a
	 * missing or non-integer "status" or a missing "msg" changes the outcome, silently, through
	 * JSONException.
	 */
	private void handleMessageResult(String result) {
		try {
			JSONObject json = new JSONObject(result);
			int status= json.getInt("status");
			if (1 == status) {
				String msg = json.getString("msg");
				Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
			}
			else {
				String msg = json.getString("msg");
				Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			
		}		
	}
	
	/**
	 * Parses the login-exchange reply, whose "status" is a JSON boolean, unlike the integer status
	 * of the register reply. On true it takes "data".username as the name and closes through
	 * finishWithResult with the platform's avatar.
	 */
	private void handleLoginResponse(String loginResult, String imageurl) {//handle login
		boolean status;
		try {
			status = new JSONObject(loginResult).getBoolean("status");
			if (!status) {
				Toast.makeText(this, "登录失败，请重试！", Toast.LENGTH_SHORT).show();
			}
			else {
				// Parses the string a second time to reach "data".
				JSONObject resultObj = new JSONObject(loginResult).getJSONObject("data");
				String newusername = resultObj.getString("username");
				loginName = newusername;
				username = loginName;
				imageUrl = imageurl;
				// This reply does not set userId, so the caller receives the field's existing
				// value.
				finishWithResult(userId, newusername, imageurl);
				
			}			
		} catch (JSONException e) {
			
		}	
	}
	
/**
 * Only a non-empty name lets the screen close. The extras come from the loginName, userId and
 * imageUrl fields, so main_id and imageurl affect nothing and the fields must be updated before
 * this call.
 */
private void finishWithResult(String main_id, String name, String imageurl){
		
		if (name != null && !"".equals(name)) {
			Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent();  
			Bundle bundle = new Bundle();
	        bundle.putString("username", loginName); 
	        bundle.putString("id", userId);
	        bundle.putString("url", imageUrl);
	        intent.putExtras(bundle); 
	        // The caller recognizes a signed-in return by AppLoginActivity.RESULT_LOGIN; setResult
	        // must come before finishing for the data to be delivered.
	        setResult(AppLoginActivity.RESULT_LOGIN, intent); 
		    // onBackPressed already plays the slide-out transition, and finish follows.
		    this.onBackPressed();
		    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		    this.finish();
		}
	}
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	  shareApi.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onBackPressed(){// back key event
	    super.onBackPressed();
	    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	  
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_register_layout);
		// Called for its side effect of creating the shared DataHelper with the application
		// context before any reply is stored.
		DataHelper.getInstance(getApplicationContext());//initialize data helper
		UILApplication application = ApplicationUtil.getUILApplication(this);
		shareApi = UMShareAPI.get(AppRegisterActivity.this);
		
		// The top-left image and the back-to-login text both leave without setting a result, so
		// the caller sees a cancel.
		ImageView left = (ImageView) findViewById(R.id.left);
		left.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AppRegisterActivity.this.onBackPressed();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				AppRegisterActivity.this.finish();
			}
		});
		
		TextView back = (TextView) findViewById(R.id.backToLogin);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AppRegisterActivity.this.onBackPressed();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				AppRegisterActivity.this.finish();
			}
		});
		
		TextView protocal = (TextView) findViewById(R.id.protocal);
		protocal.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Util.GetRegisterAddress supplies the agreement page, which is passed to
				// AppWebActivity under the "json" extra.
				String url = Util.GetRegisterAddress();
				Intent intent = new Intent();
				intent.putExtra("json", url);
				intent.setClass(AppRegisterActivity.this, AppWebActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}
		});
		
		TextView captchaBtn = (TextView) findViewById(R.id.send);
		// Requests an SMS code for the typed phone number on a worker thread after checking the
		// number locally.
		captchaBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				EditText phone = (EditText) findViewById(R.id.telephone);
				final String username = phone.getText().toString();				
				
				if (username == null || "".equals(username)) {
					Toast.makeText(AppRegisterActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
				}
				else {					
					// Only an entry of exactly 11 characters after trimming is sent; 10 digits,
					// for example, stops here with a toast.
					if (username.trim().length() != 11) {
						Toast.makeText(AppRegisterActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
					}
					else {
						new Thread(new Runnable(){
				        	public void run() {
				        		// The number is passed as typed, not URL-encoded;
				        		// Util.GetRegisterActionCode builds the full GET address.
				        		String urlAddress = Util.GetRegisterActionCode(username);
				        		HttpURLConnection connection = null;    
				                try {    
				                    connection = (HttpURLConnection) new URL(urlAddress).openConnection();
				                    // The body is always read through GZIPInputStream, so a
				                    // response not in gzip format throws in its constructor and
				                    // ends in the catch with the network-error text.
				                    connection.addRequestProperty("Accept-Encoding", "gzip");
				                    // Only the connect timeout is set; reads use the connection's
				                    // default.
				                    connection.setConnectTimeout(5 * 1000);    
				                    connection.setRequestMethod("GET");
				                    
				                    connection.connect();
				                    int result = connection.getResponseCode();
				                    if (result == HttpURLConnection.HTTP_OK) {//if request successful    
				                        GZIPInputStream gzin    = new GZIPInputStream(connection.getInputStream());
					        		 	ByteArrayOutputStream baos =  new ByteArrayOutputStream();
					        		 	byte[]  buf = new byte[1024];                
					        		 	int  len;  
					        		 	// Copies the decompressed stream in 1 KB chunks until read
					        		 	// returns -1 at end of stream.
					        		 	while((len = gzin.read(buf)) != -1){                      
					        		 		baos.write(buf, 0, len);                    
					        		 	}
					        		 	gzin.close();
					        		 	baos.close();
					        		 	//转换成String对象                   
					        		 	String json = new String(baos.toByteArray(), "utf-8");    

				                        Message msg = new Message();
				                		Bundle bundle = new Bundle();
				                		bundle.putString("json", json);
				                		bundle.putInt("type", 1);
				                		msg.setData(bundle);
				                		msg.what = 11; //captcha request succeeded
				                		messageHandler.sendMessage(msg);
				                    } else {    
				                        Message msg = new Message();
				                		Bundle bundle = new Bundle();
				                		bundle.putString("json", "网络不给力，请检查网络环境");
				                		msg.setData(bundle);
				                		msg.what = 0; //request error
				                		messageHandler.sendMessage(msg);
				                    }
				                } catch (Exception e) {
								    	Message msg = new Message();
				                		Bundle bundle = new Bundle();
				                		bundle.putString("json", "网络不给力，请检查网络环境");
				                		msg.setData(bundle);
				                		msg.what = 0; //request error
				                		messageHandler.sendMessage(msg);
				                } finally {
				                    // disconnect runs in finally, so the connection is released
				                    // after both success and error.
				                    if(connection != null){    
				                    	connection.disconnect();
				                      }
				                }
				        		
				        	}
				        	}).start();
					}
					
				}
			}
		});
		
		Button login = (Button)this.findViewById(R.id.login);
		// Registers with phone, password and SMS code; an empty phone or password is rejected with
		// a toast, but an empty code is still sent.
		login.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				EditText phone = (EditText) findViewById(R.id.telephone);
				EditText pass = (EditText) findViewById(R.id.password);
				EditText code = (EditText) findViewById(R.id.captcha);
				final String username = phone.getText().toString();
				final String password = pass.getText().toString();	
				final String code1 = code.getText().toString();
				
				if (username == null || "".equals(username)) {
					Toast.makeText(AppRegisterActivity.this, "用户名不能为空", Toast.LENGTH_SHORT).show();
				}
				else {
					if (password == null || "".equals(password)) {
						Toast.makeText(AppRegisterActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
					}
					else {
						try {
							// Stored encoded for use in the request URL; handleThirdPartyResult
							// later replaces it with the plain login name.
							AppRegisterActivity.this.username = URLEncoder.encode(username, "utf-8");
						} catch (UnsupportedEncodingException e) {}
		            	
						// Saved to the field before the thread starts because
						// handleThirdPartyResult writes it into DataHelper on success.
						AppRegisterActivity.this.password = password;
						new Thread(new Runnable(){
				        	public void run() {
				        		// Reads the encoded name and the password back from the fields;
				        		// the code is passed as typed.
				        		String urlAddress = Util.GetRegister(AppRegisterActivity.this.username, code1, AppRegisterActivity.this.password);
				        		HttpURLConnection connection = null;    
				                try {    
				                    connection = (HttpURLConnection) new URL(urlAddress).openConnection();
				                    connection.addRequestProperty("Accept-Encoding", "gzip");
				                    connection.setConnectTimeout(5 * 1000);    
				                    connection.setRequestMethod("GET");
				                    
				                    connection.connect();
				                    int result = connection.getResponseCode();
				                    if (result == HttpURLConnection.HTTP_OK) {//if request successful    
				                        GZIPInputStream gzin    = new GZIPInputStream(connection.getInputStream());
					        		 	ByteArrayOutputStream baos =  new ByteArrayOutputStream();
					        		 	byte[]  buf = new byte[1024];                
					        		 	int  len;  
					        		 	while((len = gzin.read(buf)) != -1){                      
					        		 		baos.write(buf, 0, len);                    
					        		 	}
					        		 	gzin.close();
					        		 	baos.close();
					        		 	//转换成String对象                   
					        		 	String json = new String(baos.toByteArray(), "utf-8");    

				                        Message msg = new Message();
				                		Bundle bundle = new Bundle();
				                		bundle.putString("json", json);
				                		bundle.putInt("type", 1);
				                		msg.setData(bundle);
				                		// Code 6 routes this reply to handleThirdPartyResult.
				                		msg.what = 6; //register request succeeded
				                		messageHandler.sendMessage(msg);
				                    } else {    
				                        Message msg = new Message();
				                		Bundle bundle = new Bundle();
				                		bundle.putString("json", "网络不给力，请检查网络环境");
				                		msg.setData(bundle);
				                		msg.what = 0; //request error
				                		messageHandler.sendMessage(msg);
				                    }
				                } catch (Exception e) {
								    	Message msg = new Message();
				                		Bundle bundle = new Bundle();
				                		bundle.putString("json", "网络不给力，请检查网络环境");
				                		msg.setData(bundle);
				                		msg.what = 0; //request error
				                		messageHandler.sendMessage(msg);
				                } finally {
				                    if(connection != null){    
				                    	connection.disconnect();
				                      }
				                }
				        		
				        	}
				        	}).start();
					}
				}
			}
		});
	}
	
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {	
		super.onSaveInstanceState(savedInstanceState);
		
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
			
}
