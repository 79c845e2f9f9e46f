/*
 * Lets the user pick a payment method for an existing order, start the payment, and then route to
 * a result screen. onCreate reads the order and payment options from the launching intent and
 * builds one row per visible PayModeInfo, falling back to rows made from the Alipay/WeChat
 * switches when no list is passed. The confirm button hands the chosen paytype, auth key and user
 * token to PayManager. Results come back through payResultCallback, through mHandler (registered
 * with the application as the select-pay handler), and through onActivityResult. The success and
 * failure branches set result code 3, open a success or order-detail screen, and finish.
 */
package com.midazo.gamesstore.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midazo.MyView.loadDialogUtils;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.CreateFormForAddressData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.ThirdConfig;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.paycenter.PayManager;
import com.midazo.gamesstore.tool.GameReportUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.galranix.Adapter.PayResult;
import com.galranix.chinese.ChineseUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AppPaySelectActivity extends AppCompatActivity {

	/**
	 * Message codes checked in mHandler: SDK_PAY_FLAG carries an Alipay result map in msg.obj, and
	 * WEIXIN_PAY_FLAG carries a WeChat errCode under the Bundle key "result".
	 */
	private static final int SDK_PAY_FLAG = 1;
	private static final int WEIXIN_PAY_FLAG = 222;
	/**
	 * With a 2000 ms delay and 3 retries, a "waiting" order is re-queried at most three times,
	 * about six seconds after the first status "2", before it is handled as a failure.
	 */
	private static final long QUERY_RETRY_DELAY_MS = 2000;
	private static final int MAX_QUERY_RETRIES = 3;

	private String authKeyNew;
	private String paySelectType;
	private int localtype;
	/**
	 * Set by selectPayOption: 0 for type ALIPAY, 1 for WECHAT, otherwise the row index.
	 * createFormForAddress reads it to choose between aliPay and wxPay.
	 */
	int paymode = 0;
	String orderid = "";


	/**
	 * WeChat PayReq fields. praseCreateOrder fills them from the wxpay part of the create-form
	 * response and weixinPay reads them, so they stay empty strings until that response arrives.
	 */
	String appid = "";
	String partnerid = "";
	String prepayid = "";
	String packagename = "";
	String noncestr = "";
	String timestamp = "";
	String sign = "";

	String source = "";
	/**
	 * Selects the success target: 0 opens PaySuccessActivity with INTENT_EXTRA_ORDER_ID, and any
	 * other value opens AppSteamWebActivity with "orderid".
	 */
	int issteam = 0;


	private String aliPay;
	private String wxPay;
	private String authkey;
	private String aliPayType;
	private String wxPayType;

	private UILApplication myApp = null;

	/**
	 * When true, the WeChat and Alipay success paths open OrderDetailActivity with orderid, while
	 * their failure paths use newOrderId, which is taken from the create-form response.
	 */
	private boolean isUpdateAddress = false;
	private String newOrderId;

	private String tn = "";
	private String s_payInfo;// 返回的支付信息
	private String s_hkalipay;
	private String paymentSchema;
	private String goallPayAliUrl = "";//聚合支付宝的地址
	/**
	 * Set only by onNeedQueryOrder. The status "2" retry in readQueryData re-queries this URL and
	 * does nothing while it is empty.
	 */
	private String callbackurl = "";//聚合订单查询的回调地址
	private int hkalipayOpen = -1;//支付宝开关
	private int wxpayOpen = -1;//微信支付开关
	private int nprice = 0;
	private String payName = "";//支付方式
	private int n_num;
	private String channelname = "";//渠道名称
	private String productName = "";
	private String productID = "";
	private Dialog orderQueryDialog;
	/**
	 * Counts status "2" answers and is compared with MAX_QUERY_RETRIES. Nothing shown here resets
	 * it, so the limit applies across all queries of this activity instance.
	 */
	private int queryRetryCount = 0;
	private Runnable queryRetryRunnable;

	/**
	 * Row views in the same order as the visible pay modes. Row i holds a checkbox tagged
	 * "checkbox_" + i, and selectPayOption relies on that pairing.
	 */
	private List<View> payItemViews = new ArrayList<>();
	private List<PayModeInfo> payModeInfoList = new ArrayList<>();
	private String paymodeName;
	/**
	 * Stays null until a row is selected, and the confirm click refuses to pay while it is null.
	 */
	private PayModeInfo selectedPayMode;
	private int selectedPayIndex = -1;

	private TextView iv_btnOk;
	private LinearLayout payOptionsContainer;

	private IWXAPI api;

	/**
	 * Set when readOrderGoPay hands off to PayManager. If it is still true in onDestroy,
	 * PayManager is told the query timed out.
	 */
	private boolean isInPayProcess = false;

	/**
	 * PayManager reports outcomes here. On success, the normal path passes this activity's
	 * orderid, but the Steam path passes the orderNum reported by PayManager. Both record the
	 * payment for analytics before leaving the screen.
	 */
	private final PayManager.PayResultCallback payResultCallback = new PayManager.PayResultCallback() {
		@Override
		public void onPaySuccess(String orderNum, String paymodeName, String paymentSchema) {
			AppPaySelectActivity.this.payName = paymodeName;
			AppPaySelectActivity.this.paymentSchema = paymentSchema;
			if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
				ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", orderid, "", payName);
			}
			if ("douyin".equals(channelname)) {
				GameReportUtil.getInstance().StatisticsPayInfo(orderid, productName, productID, n_num, payName, "" + nprice);
			}
			TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_oper", "支付成功");
			// getAppFirstHandler returns null on failure, so the message-115 notification is
			// skipped rather than throwing.
			Handler handler = AppPaySelectActivity.this.getAppFirstHandler();
			if (handler != null) {
				handler.sendEmptyMessage(115);
			}
			Intent intent;
			if (AppPaySelectActivity.this.issteam == 0) {
				intent = new Intent(AppPaySelectActivity.this, PaySuccessActivity.class);
				intent.putExtra("INTENT_EXTRA_ORDER_ID", AppPaySelectActivity.this.orderid);
			} else {
				intent = new Intent(AppPaySelectActivity.this, AppSteamWebActivity.class);
				intent.putExtra("orderid", orderNum);
			}
			AppPaySelectActivity.this.setResult(3);
			AppPaySelectActivity.this.startActivity(intent);
			AppPaySelectActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			AppPaySelectActivity.this.finish();
		}

		@Override
		public void onPayFailed(String orderNum, String errorMsg, boolean shouldQuery) {
			GlobalToast.showToastShort(errorMsg);
			// Notifies the order list handler with message 9 before reopening the order detail, so
			// both the app handler and the order detail receive the failure.
			if (AppPaySelectActivity.this.myApp != null && AppPaySelectActivity.this.myApp.getMyOrderHandler() != null) {
				AppPaySelectActivity.this.myApp.getMyOrderHandler().sendEmptyMessage(9);
			}
			Intent intent = new Intent(AppPaySelectActivity.this, OrderDetailActivity.class);
			intent.putExtra("orderid", AppPaySelectActivity.this.orderid);
			AppPaySelectActivity.this.setResult(3);
			AppPaySelectActivity.this.startActivity(intent);
			AppPaySelectActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			AppPaySelectActivity.this.finish();
		}

		@Override
		public void onPayConfirming(String orderNum) {
			GlobalToast.showToastShort("支付结果确认中");
		}

		@Override
		public void onNeedQueryOrder(String orderNum, String callbackUrl) {
			AppPaySelectActivity.this.callbackurl = callbackUrl;
		}

		@Override
		public void onPayLaunchFailed(String errorMsg) {
			GlobalToast.showToastShort(errorMsg);
		}
	};


	/**
	 * Created without an explicit Looper, so it runs on the thread that constructs the activity.
	 * The finishing/destroyed check drops results that arrive after the user has left, which
	 * prevents starting activities from a dead screen.
	 */
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if (isFinishing() || isDestroyed()) {
				return;
			}
			switch (msg.what) {
				case WEIXIN_PAY_FLAG: {
					// 处理微信返回的响应数据
					int errCode = msg.getData().getInt("result");
					if (errCode == 0) {// 支付成功 跳转支付成功页面
						Intent intent;
						if (isUpdateAddress) {
							intent = new Intent(AppPaySelectActivity.this, OrderDetailActivity.class);
							intent.putExtra("orderid", orderid);
						} else {
							if (issteam == 0) {
								intent = new Intent(AppPaySelectActivity.this, PaySuccessActivity.class);
								intent.putExtra("INTENT_EXTRA_ORDER_ID", orderid);
							} else {
								intent = new Intent(AppPaySelectActivity.this, AppSteamWebActivity.class);
								intent.putExtra("orderid", orderid);
							}
						}
						if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
							ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice,"CNY",orderid,"","微信");
						}
						//微信支付宝刷新或者不刷新列表都加上这行
						Handler mgHandler = ApplicationUtil.getUILApplication(getApplication()).getFirstHandler();
						if(mgHandler != null)mgHandler.sendEmptyMessage(115);

						setResult(3);
						startActivity(intent);

						AppPaySelectActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						AppPaySelectActivity.this.finish();
					} else if(errCode == -1){
						GlobalToast.showToastShort("支付失败");
						Intent intent = new Intent(AppPaySelectActivity.this, OrderDetailActivity.class);
						if (isUpdateAddress) {
							intent.putExtra("orderid", newOrderId);
						} else {
							intent.putExtra("orderid", orderid);
						}
						setResult(3);
						startActivity(intent);

						AppPaySelectActivity.this.finish();
					} else if(errCode == -2){
						GlobalToast.showToastShort("用户取消");
						Intent intent = new Intent(AppPaySelectActivity.this, OrderDetailActivity.class);
						if (isUpdateAddress) {
							intent.putExtra("orderid", newOrderId);
						} else {
							intent.putExtra("orderid", orderid);
						}
						setResult(3);
						startActivity(intent);

						AppPaySelectActivity.this.finish();
					}
					break;
				}
				case SDK_PAY_FLAG: {
					/**
					 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
					 */
					PayResult payResult = new PayResult((Map<String, String>) msg.obj);
					String resultInfo = payResult.getResult();// 同步返回需要验证的信息
					String resultStatus = payResult.getResultStatus();
					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(resultStatus, "9000")) {
						// 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
						Intent intent;
						if (isUpdateAddress) {
							intent = new Intent(AppPaySelectActivity.this, OrderDetailActivity.class);
							intent.putExtra("orderid", orderid);
						} else {
							if (issteam == 0) {
								intent = new Intent(AppPaySelectActivity.this, PaySuccessActivity.class);
								intent.putExtra("INTENT_EXTRA_ORDER_ID", orderid);
							} else {
								intent = new Intent(AppPaySelectActivity.this, AppSteamWebActivity.class);
								intent.putExtra("orderid", orderid);
							}
						}

						//支付宝支付成功
						if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
							ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice,"CNY",orderid,"","支付宝");
						}
						// payName is set before the douyin report so that the report records "支付宝"
						// instead of an earlier value.
						payName = "支付宝";
						//付款成功后统计渠道数据  抖音渠道
						if("douyin".equals(channelname)) {
							GameReportUtil.getInstance().StatisticsPayInfo(orderid, productName, productID,n_num, payName, ""+nprice);
						}
						TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_oper", "支付成功");//统计：付款成功
						//支付宝刷新或者不刷新列表都加上这行
						Handler mgHandler = ApplicationUtil.getUILApplication(getApplication()).getFirstHandler();
						if(mgHandler != null)mgHandler.sendEmptyMessage(115);

						setResult(3);
						startActivity(intent);

						AppPaySelectActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						AppPaySelectActivity.this.finish();
					} else {
						// 判断resultStatus 为非9000则代表可能支付失败
						// "8000"： 代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
						if (TextUtils.equals(resultStatus, "8000")) {
							GlobalToast.showToastShort("支付结果确认中");
						} else {
							GlobalToast.showToastShort("支付失败");
						}
						Intent intent = new Intent(AppPaySelectActivity.this, OrderDetailActivity.class);
						if (isUpdateAddress) {
							intent.putExtra("orderid", newOrderId);
						} else {
							intent.putExtra("orderid", orderid);
						}
						setResult(3);
						startActivity(intent);

						AppPaySelectActivity.this.finish();

					}
					break;
				}
				case 60: {
					// readQueryData may finish the activity or schedule a retry. The same Bundle
					// value is then passed on to the 82 branch below.
					String queryDate = msg.getData().getString("json");
					readQueryData(queryDate);
					// 没有break：查询结果同样交给praseCreateOrder处理
				}
				case 82: {
					// Also reached as message 82 from the NetNewThread started by
					// createFormForAddress. praseCreateOrder only stores fields and does not
					// launch a payment.
					String json = msg.getData().getString("json");
					praseCreateOrder(json);
					break;
				}
			}
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_payselect_layout);
		StatusBarUtil.setStatusBarColor(this, R.color.white);

		myApp = ApplicationUtil.getUILApplication(getApplication());
		myApp.setSelectpayHandler(mHandler);

		// getExtras() must be non-null. Every field here is read without a null check, so a launch
		// intent without extras throws a NullPointerException.
		Intent intent = getIntent();

		s_hkalipay = intent.getExtras().getString("hkalipay");
		// s_payInfo starts as the hkalipay extra, and praseCreateOrder replaces it only with a
		// non-empty value.
		s_payInfo = s_hkalipay;
		orderid = intent.getExtras().getString("orderid");
		nprice = intent.getExtras().getInt("nprice", 0);
		productName = intent.getExtras().getString("productName");
		productID = intent.getExtras().getString("productID");
		n_num = intent.getExtras().getInt("n_num");

		wxPay = intent.getExtras().getString("wxPay");
		// getInt returns 0 when an extra is missing. buildLegacyPayOptions only adds an option for
		// a value of 1, so a missing switch hides that option.
		wxpayOpen = intent.getExtras().getInt("wxpayOpen");
		hkalipayOpen = intent.getExtras().getInt("hkalipayOpen");
		authKeyNew = intent.getExtras().getString("authkey");
		aliPayType = intent.getExtras().getString("aliPayType");
		wxPayType = intent.getExtras().getString("wxPayType");

		// 从Intent中获取支付方式列表
		payModeInfoList = (List<PayModeInfo>) intent.getSerializableExtra("payModeInfoList");
		if (payModeInfoList == null) {
			payModeInfoList = new ArrayList<>();
		}

		// Both views must be looked up before buildPayOptions, because selecting the first row and
		// the "no payment method" case both change iv_btnOk's background.
		payOptionsContainer = findViewById(R.id.pay_options_container);
		iv_btnOk = findViewById(R.id.iv_ok);

		buildPayOptions();

		ImageView iv_btnBack = (ImageView) findViewById(R.id.left);
		// onBackPressed already refreshes the token and finishes the activity, and the rest still
		// runs. With source at its initial "", compareTo("detail") is non-zero, so
		// OrderDetailActivity opens for this order.
		iv_btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppPaySelectActivity.this.onBackPressed();
				AppPaySelectActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				if(isUpdateAddress){
					finish();
				}else if(source != null && source.compareTo("detail") != 0){
					Intent intent = new Intent();
					intent.putExtra("orderid", orderid);
					intent.setClass(getApplicationContext(), OrderDetailActivity.class);
					startActivity(intent);
					AppPaySelectActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				}
				finish();
			}
		});


		iv_btnOk = (TextView) findViewById(R.id.iv_ok);
        iv_btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Guards against an empty or hidden list, where no row was ever selected.
				if (paymode == -1 || selectedPayMode == null) {
					GlobalToast.showToast("请选择支付方式");
					return;
				}
				// Payment starts only when the new order system flag equals 1. For any other value
				// the click does nothing.
				if (DataHelper.getInstance().getNewOrderSystem()==1) {
					paymodeName = selectedPayMode.paytype;
					readOrderGoPay();
				}
			}
		});

		// The channel name is read here and used later by the success paths to decide whether to
		// send the douyin payment report.
		channelname = DataHelper.getInstance().getChannelName(this);
		TDAnlyticsUtil util = TDAnlyticsUtil.getInstance();
		util.sendTDAnlyticsDataBrowse("event_fhyx_view", "选择付款方式页", "", "");

	}



	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Requests a token refresh with request 34. The result is delivered to the application's
		// first handler, not to this activity.
		readToken();
		AppPaySelectActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}


	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);

	}



	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null data Intent returns before any request code is checked, so H5 and aggregated
		// results with no data are never dispatched.
		if(data == null) {
			return;
		}
		//H5聚合支付回调
		if (requestCode == 105){
			if(data != null) {
				String callbackUrl = data.getStringExtra("callbackUrl");
				String orderId = orderid;
				PayManager.getInstance().dispatchH5PayResult(callbackUrl, orderId);
			}
			return;
		}
		/**
		 * 支付结果处理
		 */
		if (requestCode == 100 && resultCode == 200) {
			Bundle bundle = data.getExtras();
			String strResult = bundle.getString("pay_result");
			UILApplication uil = myApp;
			if(uil!=null)uil.isPayClose = false;
			if (!TextUtils.isEmpty(strResult)) {
				try {
					JSONObject jsonObject = new JSONObject(strResult);
					String state = jsonObject.optString("state");
					String paymentSchema = jsonObject.optString("paymentSchema");//聚合支付方式
					String orderNum = jsonObject.optString("orderNum");//聚合的订单号
					String errorDetail = jsonObject.optString("errorDetail");
					PayManager.getInstance().dispatchAllPayResult(state, paymentSchema, orderNum, errorDetail);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Rebuilds all rows from payModeInfoList. buildLegacyPayOptions calls back into this method
	 * only after adding entries with isshow 1, so the recursion ends after one level. Example:
	 * hkalipayOpen 1 and wxpayOpen 0 produce one "支付宝" row, which is preselected with paymode 0.
	 */
	private void buildPayOptions() {
		payOptionsContainer.removeAllViews();
		payItemViews.clear();

		if (payModeInfoList == null || payModeInfoList.isEmpty()) {
			// 兼容旧版本，使用原来的方式
			buildLegacyPayOptions();
			return;
		}

		List<PayModeInfo> visiblePayModes = new ArrayList<>();
		for (PayModeInfo payMode : payModeInfoList) {
			if (payMode.isshow == 1) {
				visiblePayModes.add(payMode);
			}
		}

		if (visiblePayModes.isEmpty()) {
			GlobalToast.showToastShort("暂无可用支付方式");
			iv_btnOk.setBackgroundResource(R.drawable.btn_round_gray);
			return;
		}

		for (int i = 0; i < visiblePayModes.size(); i++) {
			PayModeInfo payModeInfo = visiblePayModes.get(i);
			View itemView = createPayItemView(payModeInfo, i, visiblePayModes.size());
			payItemViews.add(itemView);
			payOptionsContainer.addView(itemView);
			// Preselecting the first visible row enables the confirm button at once, without
			// waiting for the user to tap.
			if (i == 0) {
				selectPayOption(i, payModeInfo);
			}
		}
	}

	/**
	 * Builds fallback entries from the intent switches. A null aliPayType becomes "alipay_app" and
	 * a null wxPayType becomes "wxpay_app".
	 */
	private void buildLegacyPayOptions() {
		if (hkalipayOpen == 1) {
			PayModeInfo payModeInfo = new PayModeInfo();
			payModeInfo.isshow = 1;
			payModeInfo.name = "支付宝";
			payModeInfo.paytype = (aliPayType == null) ? "alipay_app" : aliPayType;
			payModeInfo.type = "ALIPAY";
			payModeInfoList.add(payModeInfo);
		}
		if (wxpayOpen == 1) {
			PayModeInfo payModeInfo = new PayModeInfo();
			payModeInfo.isshow = 1;
			payModeInfo.name = "微信支付";
			payModeInfo.paytype = (wxPayType == null) ? "wxpay_app" : wxPayType;
			payModeInfo.type = "WECHAT";
			payModeInfoList.add(payModeInfo);
		}
		if (!payModeInfoList.isEmpty()) {
			buildPayOptions();
		} else {
			GlobalToast.showToastShort("暂无可用支付方式");
			iv_btnOk.setBackgroundResource(R.drawable.btn_round_gray);
		}
	}

	/**
	 * The checkbox is not clickable, so a tap anywhere on the row reaches the row listener and
	 * selectPayOption. The row is tagged with its PayModeInfo and its checkbox with the index.
	 */
	private View createPayItemView(PayModeInfo payModeInfo, int index, int totalCount) {
		RelativeLayout itemLayout = new RelativeLayout(this);
		LinearLayout.LayoutParams itemLP = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		itemLayout.setLayoutParams(itemLP);

		CheckBox checkbox = new CheckBox(this);
		checkbox.setId(View.generateViewId());
		RelativeLayout.LayoutParams checkboxLP = new RelativeLayout.LayoutParams(
				UIUtil.dip2px(this, 17),
				UIUtil.dip2px(this, 13));
		checkboxLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		checkboxLP.addRule(RelativeLayout.CENTER_VERTICAL);
		checkboxLP.setMargins(0, 0, UIUtil.dip2px(this, 16), 0);
		checkbox.setLayoutParams(checkboxLP);
		checkbox.setBackgroundResource(R.drawable.select_check);
		checkbox.setButtonDrawable(null);
		checkbox.setChecked(false);
		checkbox.setClickable(false);
		checkbox.setTag("checkbox_" + index);
		itemLayout.addView(checkbox);

		TextView payTextView = new TextView(this);
		payTextView.setId(View.generateViewId());
		RelativeLayout.LayoutParams textLP = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		textLP.setMargins(UIUtil.dip2px(this, 16), 0, 0, 0);
		payTextView.setLayoutParams(textLP);
		payTextView.setText(payModeInfo.name);
		payTextView.setTextColor(getResources().getColor(R.color.color_text));
		payTextView.setTextSize(14);
		payTextView.setGravity(Gravity.CENTER_VERTICAL);
		payTextView.setPadding(0, UIUtil.dip2px(this, 12), 0, UIUtil.dip2px(this, 12));

		// Both branches show the type's default icon first. When an image URL is present,
		// loadPayIcon replaces that icon after the download.
		if (!TextUtils.isEmpty(payModeInfo.img)) {
			int defaultIcon = getDefaultIconByType(payModeInfo.type);
			payTextView.setCompoundDrawablesWithIntrinsicBounds(defaultIcon, 0, 0, 0);
			payTextView.setCompoundDrawablePadding(UIUtil.dip2px(this, 8));
			loadPayIcon(payTextView, payModeInfo.img, defaultIcon);
		} else {
			payTextView.setCompoundDrawablesWithIntrinsicBounds(getDefaultIconByType(payModeInfo.type), 0, 0, 0);
			payTextView.setCompoundDrawablePadding(UIUtil.dip2px(this, 8));
		}

		itemLayout.addView(payTextView);

		// A divider is drawn under every row except the last. With totalCount 3, rows 0 and 1 get
		// one and row 2 does not.
		if (index < totalCount - 1) {
			ImageView divider = new ImageView(this);
			RelativeLayout.LayoutParams dividerLP = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					UIUtil.dip2px(this, 1));
			dividerLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			divider.setLayoutParams(dividerLP);
			divider.setBackgroundColor(getResources().getColor(R.color.window_light_gray));
			itemLayout.addView(divider);
		}

		itemLayout.setOnClickListener(v -> selectPayOption(index, payModeInfo));
		itemLayout.setTag(payModeInfo);

		return itemLayout;
	}

	/**
	 * Records the selection, checks only the checkbox at that index, and sets paymode. Example:
	 * the second row of [Alipay, custom, WeChat] is not ALIPAY or WECHAT, so paymode becomes its
	 * index, 1.
	 */
	private void selectPayOption(int index, PayModeInfo payModeInfo) {
		selectedPayIndex = index;
		selectedPayMode = payModeInfo;

		for (int i = 0; i < payItemViews.size(); i++) {
			View itemView = payItemViews.get(i);
			CheckBox checkbox = itemView.findViewWithTag("checkbox_" + i);
			if (checkbox != null) {
				checkbox.setChecked(i == index);
			}
		}

		iv_btnOk.setBackgroundResource(R.drawable.btn_round_gradient_button);

		if ("ALIPAY".equals(payModeInfo.type)) {
			paymode = 0;
		} else if ("WECHAT".equals(payModeInfo.type)) {
			paymode = 1;
		} else {
			paymode = index;
		}
	}

	/**
	 * Any type other than ALIPAY or WECHAT, including null, falls back to the Alipay icon.
	 */
	private int getDefaultIconByType(String type) {
		if ("ALIPAY".equals(type)) {
			return R.drawable.icon_secondhand_pay_alipay;
		} else if ("WECHAT".equals(type)) {
			return R.drawable.icon_secondhand_pay_wechat;
		}
		return R.drawable.icon_secondhand_pay_alipay;
	}

	/**
	 * The caller has already set the default icon, so it stays until onResourceReady.
	 * setCompoundDrawables uses the drawable's bounds as given, which is why they are set to 24 dp
	 * before it is applied.
	 */
	private void loadPayIcon(TextView textView, String url, int defaultIcon) {
		Glide.with(this)
			.load(url)
			.placeholder(defaultIcon)
			.error(defaultIcon)
			.into(new CustomTarget<Drawable>() {
				@Override
				public void onResourceReady(@androidx.annotation.NonNull Drawable resource, Transition<? super Drawable> transition) {
					resource.setBounds(0, 0, UIUtil.dip2px(AppPaySelectActivity.this, 24), UIUtil.dip2px(AppPaySelectActivity.this, 24));
					textView.setCompoundDrawables(resource, null, null, null);
				}
				@Override
				public void onLoadCleared(Drawable placeholder) {
				}
			});
	}

	public void readToken() {
		Handler mHandlerFirst = ApplicationUtil.getUILApplication(getApplication()).getFirstHandler();
		NetNewThread newThread = new NetNewThread(mHandlerFirst);
		newThread.SetParamByToken(34, DataHelper.getInstance(getApplicationContext())
				.getUserinfo().getToken());
		newThread.start();
	}

	//微信支付
	public void weixinPay() {
		try {
			// Uses the WeChat fields stored by praseCreateOrder, so it must run after that parse
			// or it sends empty strings. isPayClose is set to true before the app switch, and any
			// exception is shown as a toast instead of crashing.
			api = WXAPIFactory.createWXAPI(this, appid);
			api.registerApp(appid);
			UILApplication uil = ApplicationUtil.getUILApplication(getApplication());
			if(uil!=null)uil.isPayClose = true;

			PayReq req = new PayReq();
			req.appId			= appid;
			req.partnerId		= partnerid;
			req.prepayId		= prepayid;
			req.nonceStr		= noncestr;
			req.timeStamp		= timestamp;
			req.packageValue	= packagename;
			req.sign			= sign;
			req.extData			= "app data"; // optional
			api.sendReq(req);

		} catch (Exception e) {
			Log.e("PAY_GET", "异常："+e.getMessage());
			GlobalToast.showToastShort("异常："+e.getMessage());
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing the pending retry stops it from starting a query after destruction. The dialog
		// is closed so it is not left attached to a destroyed window.
		removeQueryRetryTask();
		loadDialogUtils.closeDialog(orderQueryDialog);
		if (isInPayProcess) {
			PayManager.getInstance().dispatchQueryTimeout();
			isInPayProcess = false;
		}
	}

	/****************************************************************
	 * 生成表单，格式化加载数据到服务器端，准备支付
	 ***************************************************************/
	private void  createFormForAddress(){
		// Encoding failure is swallowed and the raw token is sent. Any paymode other than 0 picks
		// wxPay, and the server reply comes back as message 82.
		String token = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
		try {
			token = URLEncoder.encode(token, "utf-8");
		} catch (UnsupportedEncodingException e) {
		}

		String myPayMode = (paymode == 0) ? aliPay : wxPay;

		NetNewThread newThread = new NetNewThread(mHandler);
		newThread.SetParamCreateformforaddress(82, authkey, myPayMode, token);
		newThread.start();

	}

	/**
	 * Stores the new order id, replaces the Alipay info only when it is non-empty, and copies the
	 * WeChat fields when present. Parse errors are swallowed, so the earlier values remain.
	 */
	private void praseCreateOrder(String json){
		if(json != null && !json.isEmpty()){
			try {
				Gson gson = new Gson();
				CreateFormForAddressData js = gson.fromJson(json, CreateFormForAddressData.class);

				if(js == null )return;
				newOrderId = js.getOrderid();
				if(js.getHkalipay() != null && !"".equals(js.getHkalipay())) {
					s_payInfo = js.getHkalipay();
				}
				if(js.getWxpay() != null){//微信支付
					appid = js.getWxpay().getAppid();
					partnerid = js.getWxpay().getPartnerid();
					prepayid = js.getWxpay().getPrepayid();
					noncestr = js.getWxpay().getNoncestr();
					timestamp = "" + js.getWxpay().getTimestamp();
					packagename = js.getWxpay().getPackageX();
					sign = js.getWxpay().getSign();
				}


			}catch (Exception e){

			}

		}

	}

	/**
	 * 调用查询接口查询交易结果
	 *
     */
	private void queryOrderStatus(String queryOrderStatusUrl){
		// Reuses a dialog that is still showing, so repeated retries do not stack loading dialogs.
		// The reply arrives as message 60.
		if(orderQueryDialog==null||!orderQueryDialog.isShowing()) {
			orderQueryDialog = loadDialogUtils.createLoadingDialog(this, ChineseUtils.translate("查询中..."));
		}
		NetNewThread newThread = new NetNewThread(mHandler);
		newThread.SetParamByBuy(60, queryOrderStatusUrl);
		newThread.start();
	}

	/**
	 * 解析查询订单状态的返回数据
	 *
	 * @param jsonStr 返回的JSON数据
	 */
	private void readQueryData(String jsonStr) {
		// Status "0" and an exhausted status "2" open the order detail, and "1" opens the success
		// screen. Example: three "2" replies raise queryRetryCount to 3, and a fourth fails the
		// check 3 < 3 and opens the detail. Any other status leaves the dialog showing.
		if (jsonStr == null || "".equals(jsonStr)) {
			loadDialogUtils.closeDialog(orderQueryDialog);
			return;
		}

		if (jsonStr == null || "".equals(jsonStr)) return;
		String status = "";
		String msg = "";
		try {
			JSONObject jsonOb = new JSONObject(jsonStr);
			if (jsonOb.has("status")) status = jsonOb.getString("status");
			if (jsonOb.has("msg")) msg = jsonOb.getString("msg");
			if ("0".equals(status)) {//支付状态 0失败 【跳到订单详情页】1成功【跳到支付成功页】 2等待支付【继续查询】
				loadDialogUtils.closeDialog(orderQueryDialog);
				// The failure toast appears only when the server sent a msg. The screen always
				// moves to the order detail.
				if(!TextUtils.isEmpty(msg)) {
					GlobalToast.showToastShort("支付失败");
				}
				Intent mIntent = new Intent(this, OrderDetailActivity.class);
				mIntent.putExtra("orderid", orderid);
				setResult(3);
				startActivity(mIntent);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				finish();
			} else if ("1".equals(status)){
				loadDialogUtils.closeDialog(orderQueryDialog);
				if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
					// paymentSchema comes from onPaySuccess. Only "APMP" and "WX" are recorded,
					// and any other schema sends no pay event.
					if ("APMP".equals(paymentSchema)) {//支付宝APP
						ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", orderid, "", "支付宝");
					} else if ("WX".equals(paymentSchema)) {//微信APP
						ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", orderid, "", "微信");
					}
				}
				Handler mgHandler = ApplicationUtil.getUILApplication(getApplication()).getFirstHandler();
				if(mgHandler != null) {mgHandler.sendEmptyMessage(115);}
				Intent intent;
				if (issteam == 0) {
					intent = new Intent(this, PaySuccessActivity.class);
					intent.putExtra("INTENT_EXTRA_ORDER_ID", orderid);
				} else {
					intent = new Intent(this, AppSteamWebActivity.class);
					intent.putExtra("orderid", orderid);
				}
				setResult(3);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				finish();
			} else if ("2".equals(status)){//等待支付，2秒后再次查询
				if (queryRetryCount < MAX_QUERY_RETRIES) {
					queryRetryCount++;
					Log.i("pay_query", "查询中，第" + queryRetryCount + "次重试，2秒后再次查询");
					// Removing the previous runnable before posting keeps at most one retry
					// pending.
					removeQueryRetryTask();
					queryRetryRunnable = new Runnable() {
						@Override
						public void run() {
							if (!TextUtils.isEmpty(callbackurl)) {
								queryOrderStatus(callbackurl);
							}
						}
					};
					mHandler.postDelayed(queryRetryRunnable, QUERY_RETRY_DELAY_MS);
				} else {
					loadDialogUtils.closeDialog(orderQueryDialog);
					if(!TextUtils.isEmpty(msg)) {
						GlobalToast.showToastShort("支付失败");
					}
					Intent mIntent = new Intent(this, OrderDetailActivity.class);
					mIntent.putExtra("orderid", orderid);
					setResult(3);
					startActivity(mIntent);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
					finish();
				}
			}
		} catch (Exception e) {
			loadDialogUtils.closeDialog(orderQueryDialog);
		}
	}

	private void removeQueryRetryTask() {
		// Clearing the field after removal lets a later call, or onDestroy, run safely when
		// nothing is pending.
		if (queryRetryRunnable != null && mHandler != null) {
			mHandler.removeCallbacks(queryRetryRunnable);
			queryRetryRunnable = null;
		}
	}

	/**
	 * 选好支付方式，开始走发起支付的流程
	 */
	private void readOrderGoPay() {
		// paymodeName comes from the selected row's paytype. When it is empty, the method returns
		// before isInPayProcess is set, so onDestroy reports no timeout.
		if (paymodeName == null || paymodeName.isEmpty()) return;

		isInPayProcess = true;
		PayManager.getInstance().startPay(this, authKeyNew, paymodeName,
				DataHelper.getInstance().getUserinfo().getToken(), payResultCallback);
	}


	/**
	 * Any exception from the application lookup becomes null, and callers must check for null
	 * before sending.
	 */
	private Handler getAppFirstHandler() {
		Handler mHandler;
		try {
			mHandler = ApplicationUtil.getUILApplication(getApplication()).getFirstHandler();
		} catch (Exception e) {
			return null;
		}
		return mHandler;
	}

}
