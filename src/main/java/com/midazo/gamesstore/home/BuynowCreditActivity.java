/*
 * Confirm-order screen for a purchase that can be paid partly in credits. It fetches an order
 * template from the server, shows the goods, address, express, coupon, credit and allowance
 * options, and turns the user's choices into a create-order request and then a payment. Network
 * work runs on NetNewThread, whose replies come back to myHandler keyed by message code (13
 * template, 19 created order, 60 status query), so every screen update happens on the main thread.
 * getBuyTmpData fills the shared fields and only then calls initView, which binds the views and
 * ends with refreshTotalPrice. After an order is created with status 1, PayManager drives payment
 * and payResultCallback opens the success or order-detail page and finishes the activity.
 */
package com.midazo.gamesstore.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.midazo.MyView.AreaCodePopWindow;
import com.midazo.MyView.CustomDialog;
import com.midazo.MyView.MyListView;
import com.midazo.MyView.UnderlineEditText;
import com.midazo.MyView.loadDialogUtils;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.CarmlandData;
import com.midazo.gamesstore.Data.Coupondata;
import com.midazo.gamesstore.Data.CoupondataList;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.KuaiDiDta;
import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.Data.SteamData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.ThirdConfig;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.cart.kdpopupWindow;
import com.midazo.gamesstore.cart.yhpopupWindow;
import com.midazo.gamesstore.paycenter.PayManager;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GameReportUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.galranix.Adapter.Adapter_ListView_buy;
import com.galranix.Adapter.PayResult;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the listener for three popups: express selection (onClickOKPop with KuaiDiDta), coupon
 * selection (onClickOKPop with Coupondata), and the phone area-code picker (onSelectType and
 * onClosePopwindow).
 */
public class BuynowCreditActivity extends Activity implements kdpopupWindow.OnItemClickListener, yhpopupWindow.OnItemClickListener, AreaCodePopWindow.OnItemClickListener{
	private String pid;
	/**
	 * Id of the delivery address from the template, or "" when the server reports no address. The
	 * confirm button blocks physical goods while it is empty, and initView then offers the address
	 * dialog.
	 */
	private String buyid = "";
	private LinearLayout line_buy_tj;
	private CheckBox cb_buy_client;
	private CheckBox cb_buy_normal;
	private TextView textname;
	private TextView textphone;
	private TextView textaddr;
	private TextView bt_ok,tv_Kd;
	private ImageView bt_back;
	private DisplayImageOptions options;
	private LinearLayout llPayItems;
	private ConstraintLayout llPayContainer;
	/**
	 * Template URL built in onCreate with an empty address id. Message 1 re-reads this same URL.
	 */
	private String buyurl = "";
	private String buyname;
	private String phone;
	private String address;
	private String goodsTotalMoney;
	private String pidstr;
	private MyListView listView;
	private Adapter_ListView_buy adapter;
	/**
	 * Taken from yunfei.shiwu. With 0, the express and address rows are hidden and a valid phone
	 * number is required. Any other value hides the phone row and requires an address instead.
	 */
	private int isShiWu = 0;
	private ArrayList<CarmlandData> vBuyDatas;
	private TextView tv_addHint;
	private TextView tv_total;
	private TextView tv_num;
	/**
	 * Reset to 0 on every template parse, then increased by the commodity's num. Shown as the item
	 * count and passed to the channel pay report.
	 */
	private int n_num = 0;
	private TextView tv_counpon;
	private TextView tv_yh;
	/**
	 * Coupon amount subtracted from the total in refreshTotalPrice. It is set from the coupon
	 * popup and zeroed when no coupon is chosen.
	 */
	private float tv_yhmoney = 0;
	private UnderlineEditText tv_phone;
	private UnderlineEditText tv_remark;
	private TextView textggurl;
	private kdpopupWindow kdpopWindow;
	private yhpopupWindow yhpopWindow;
	/**
	 * Current express option. Its price is added to the total, and its id is sent as s_kd for
	 * physical goods.
	 */
	private KuaiDiDta kdDataSelected = null;
	private Coupondata yhDataSelected = null;
	private ArrayList<KuaiDiDta> vKDatas;
	private ArrayList<CoupondataList> vCoupons;
	private RelativeLayout lv_textinfo;
	private RelativeLayout lv_textgg;
	private RelativeLayout line_phone;
	private LinearLayout order_kd_layout;
	private View order_kd_view;
	/**
	 * Stops the confirm button from posting a second order while one is in flight. It is set after
	 * postBuyOrder and cleared by the create-order response and by the pay callbacks.
	 */
	private boolean bPayClick = false;
	/**
	 * commodity.totalcredits from the template. When it is non-zero, the total label shows the
	 * money part plus this credit count.
	 */
	private int goodsTotalCredits = 0;
	private TextView tv_buy_total_info2;
	private TextView tv_alltotal;
	private UnderlineEditText tv_yh_code;
	/**
	 * Express class suggested by the server. A positive value preselects the matching entry
	 * through findKuaiDi.
	 */
	private int defaultkuaidi = 0;
	/**
	 * Upper-cased name of the chosen express, handed to the popup so it can mark the current
	 * choice.
	 */
	private String skdSelected = "";
	private String syhSelected = "";
	private LinearLayout all_choice_layout = null;
	final private boolean bUse = false;
	CoupondataList yh_data = null;			// 优惠券选择结果
	private AreaCodePopWindow popTypeWindow;

	/**
	 * Cleared on every template parse and refilled with at most one entry from the "steam" object.
	 * postSteamBuyOrder reads element 0, so it needs that entry to exist.
	 */
	private final ArrayList<SteamData> vSteams = new ArrayList<SteamData>(); //steam绑定账号信息
	private final int isSteam = 0;
	/**
	 * Message codes that the direct SDK pay paths use to post their results to myHandler.
	 */
	private final static int SDK_PAY_FLAG = 111;//支付宝
	private final static int WEIXIN_PAY_FLAG = 222;//微信
	private int isSteamOK = 1;
	//支付宝账户信息
	private String tn = "";//商户订单号
	private String goallPayAliUrl = "";
	private String callbackurl = "";
	
	//微信支付
	private  String appid = "";//APPID
	private  String partnerid = "";//商户号
	private  String prepayid = "";//预支付交易ID
	private  String packagename = "";//扩展字段，暂填写固定值Sign=WXPay
	private  String noncestr = "";//随机字符串
	private  String timestamp = "";//时间戳
	private  String sign = "";//签名
	private IWXAPI api;
	/**
	 * Chosen mode for payMethod: 1 opens a web page for request code 105, 3 calls the SDK
	 * directly, and 2 does nothing.
	 */
	private int localtype;	// 本地选择使用的支付方式
	private Dialog orderQueryDialog;  //支付结果查询对话框
	
	private String paymentSchema;//支付方式
	private String payType;//支付简要类型，ALIPAY支付宝 WECHAT微信
	private String paySelectType;//前端判断支付方式
	
//支付宝
	private String paydata;//支付宝订单信息
	
	//购买数据
	private String s_kd = "";//快递ID
	private String s_phone = "";//电话
	private String s_usermark = "";//
	private String s_coupon = "";
	//订单信息
	private String formid; //订单号
	private String yhtype = "1";
	
	private int pay_hkali = 0;
	private int pay_wx = 0;
	private int paymode=0;
	private UILApplication myApp = null;
	  
	private TextView tv_area_code; 
	private int nCurAreaCodeType = 0;	// 0=大陆，1=香港，2=澳门，3=台湾

	/**
	 * Final total in cents for the analytics pay event, from (int)(total * 100). For example, 85.5
	 * gives 8550.
	 */
	private int nprice=0;
	private String payName = "";
	private String channelname = "";
	/**
	 * Holds only the template's payment entries with isshow == 1, in server order. The first one
	 * becomes the default selection.
	 */
	private ArrayList<PayModeInfo> vPaymentConfigs = new ArrayList<>();

	private PayModeInfo selectedPaymentConfig = null;
	/**
	 * Counts "2" (pending) answers from readQueryData. Each one while below MAX_QUERY_RETRIES
	 * schedules another query QUERY_RETRY_DELAY_MS later, so the fourth pending answer ends
	 * polling.
	 */
	private int queryRetryCount = 0;
	private static final int MAX_QUERY_RETRIES = 3;
	private static final long QUERY_RETRY_DELAY_MS = 2000;
	private Runnable queryRetryRunnable;
	/**
	 * Set as soon as PayManager.startPay is called. If it is still set in onDestroy, the activity
	 * tells PayManager that querying timed out.
	 */
	private boolean isInPayProcess = false;

	/**
	 * Result sink passed to PayManager.startPay. The success, failure, confirming and
	 * launch-failure branches all clear bPayClick so the button works again.
	 */
	private final PayManager.PayResultCallback payResultCallback = new PayManager.PayResultCallback() {
		@Override
		public void onPaySuccess(String orderNum, String payTypeName, String paymentSchema) {
			// Keeps the order id from order creation when PayManager reports none.
			if (!TextUtils.isEmpty(orderNum)) {
				formid = orderNum;
			}
			payName = payTypeName;
			BuynowCreditActivity.this.paymentSchema = paymentSchema;
			bPayClick = false;
			if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
				ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", formid, "", payName);
			}
			if ("douyin".equals(channelname)) {
				reportDouyinPay(payName);
			}
			TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_oper", "支付成功");
			// Notifies the app-wide first handler with code 115, if one is registered, before
			// leaving the screen.
			Handler handler = getAppFirstHandler();
			if (handler != null) {
				handler.sendEmptyMessage(115);
			}
			Intent intent = new Intent(BuynowCreditActivity.this, PaySuccessActivity.class);
			intent.putExtra("INTENT_EXTRA_ORDER_ID", formid);
			// Result code 3 is set before finishing, so the launching screen receives it on every
			// path that leaves after an order exists.
			setResult(3);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			finish();
		}

		@Override
		public void onPayFailed(String orderNum, String msg, boolean isUserCancel) {
			bPayClick = false;
			GlobalToast.showToastShort(msg);
			if (myApp != null && myApp.getMyOrderHandler() != null) {
				myApp.getMyOrderHandler().sendEmptyMessage(9);
			}
			Intent intent = new Intent(BuynowCreditActivity.this, OrderDetailActivity.class);
			intent.putExtra("orderid", formid);
			setResult(3);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			finish();
		}

		@Override
		public void onPayConfirming(String orderNum) {
			formid = orderNum;
			bPayClick = false;
			GlobalToast.showToastShort("支付结果确认中");
		}

		@Override
		public void onNeedQueryOrder(String orderNum, String queryUrl) {
			formid = orderNum;
			callbackurl = queryUrl;
		}

		@Override
		public void onPayLaunchFailed(String msg) {
			bPayClick = false;
			GlobalToast.showToastShort(msg);
		}
	};

	/**
	 * Sent as the cbtj order parameter when showbuytj is true. The two checkboxes act as a radio
	 * pair that sets it to 1 or 0.
	 */
	private int cbselected = 1;//clent 1  normal 0
	/**
	 * Derived from commodity.isbind: "0" gives false, any other value gives true, and a missing
	 * key keeps the previous value.
	 */
	private boolean showbuytj = false;//是否显示购买提醒
	private String isbind; //"0"时不显示购买提醒
	private boolean isShowInfo = false;
	private String showtextinfo = ""; //购买须知
	private int creditshow = 0;
	private float creditsprice = 0;
	private String creditinfo = "";
	/**
	 * Toggled by the credit checkbox in initView, together with ischangetotalprice.
	 */
	private int isusecredit = 1;//1使用，0不使用
	private boolean ischangetotalprice = true;

	// 津贴抵扣相关
	private int mShowAllowance;		// 0不显示, 1显示
	/**
	 * Raw allowance amount from the template. mUseAllowanceF holds its float value and keeps its
	 * previous value (initially 0) when parsing fails.
	 */
	private String mUseAllowanceNum;
	/**
	 * State of the allowance checkbox. refreshTotalPrice subtracts the allowance only when this is
	 * true, and postBuyOrder sends it as "1" or "0".
	 */
	private boolean mUseAllowance;
	private float mUseAllowanceF;
	private TextView mTvAllowanceInfo;
	private String createNewUrl = "";


	@SuppressLint("HandlerLeak")
	Handler myHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			// Drops late replies once the activity is closing, so no views are touched after
			// teardown.
			if(isFinishing() || isDestroyed()) {
				return;
			}
			switch (msg.what)
			{
				case 1:
				{
					// Re-fetches the template with the original URL; onActivityResult posts this
					// after request code 2.
					readBuyTmpData(buyurl);
					break;
				}
				case 60: {
					// Reply to queryOrderStatus, handled by readQueryData.
					String json = msg.getData().getString("json");
					readQueryData(json);
					break;
				}
				case 0:
				{
					String json = msg.getData().getString("json");
					// Shows the text carried in the message as a toast.
					GlobalToast.showToastShort(json);
					break;
				}
				case 7:
				{
					String json = msg.getData().getString("json");	// 订单状态数据
					break;
				}
				case 13:
				{
					Bundle b = msg.getData();
					String json = b.getString("json");
					int type = b.getInt("type");
					// Template reply from readBuyTmpData. Parsing it rebuilds the whole screen.
					getBuyTmpData(json);
					break;
				}
				case 19:
				{
					String json = msg.getData().getString("json");
					// Reply to postBuyOrder or postSteamBuyOrder.
					praseCreateOrderJson(json);
					break;
				}
				case SDK_PAY_FLAG:{	//支付宝返回数据
					@SuppressWarnings("unchecked")
					PayResult payResult = new PayResult((Map<String, String>) msg.obj);
					/**
					 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
					 */
					String resultInfo = payResult.getResult();// 同步返回需要验证的信息
					String resultStatus = payResult.getResultStatus();
					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(resultStatus, "9000")) {
						// 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
						Intent i = new Intent(BuynowCreditActivity.this, PaySuccessActivity.class);
						i.putExtra("INTENT_EXTRA_ORDER_ID", formid);
						if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
							ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", formid, "", "支付宝");
						}
						payName = "支付宝";
						if ("douyin".equals(channelname)){
							String name = "";
							String pid = "";
							// Only the first goods entry is reported; an empty list reports empty
							// name and id.
							if(vBuyDatas != null && vBuyDatas.size() > 0){
								name = vBuyDatas.get(0).name;
								pid = vBuyDatas.get(0).pid;
							}
							// The reported price is the displayed total text, which can carry a
							// credit suffix.
							String price = tv_alltotal.getText().toString();
							GameReportUtil.getInstance().StatisticsPayInfo(formid,name,pid,n_num,payName,price);
						}
						TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_oper", "支付成功");
						Handler firstHandler = ApplicationUtil.getUILApplication(getApplication()).getFirstHandler();
						if (firstHandler!=null)firstHandler.sendEmptyMessage(115);
						setResult(3);
						startActivity(i);
						overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						finish();
					}
					else if (TextUtils.equals(resultStatus, "8000")) {
						// "正在处理中"，最终交易是否成功以服务端异步通知为准
						GlobalToast.showToastShort("支付结果确认中");
						Intent i = new Intent(BuynowCreditActivity.this, OrderDetailActivity.class);
						i.putExtra("orderid", formid);
						setResult(3);
						startActivity(i);
						overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
						finish();
					}
					else {
						// 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
						GlobalToast.showToastShort("支付失败");
						Intent i = new Intent(BuynowCreditActivity.this, OrderDetailActivity.class);
						i.putExtra("orderid", formid);
						setResult(3);
						startActivity(i);
						overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
						finish();
					}
					break;
				}
				case WEIXIN_PAY_FLAG:{	//微信支付返回
					/**
					 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
					 */
					int resultInfo = msg.getData().getInt("result");// 同步返回需要验证的信息
					// Any code other than 0, -1 or -2 matches no branch and leaves the screen as
					// it is.
					if (resultInfo == 0) {
						// 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
						Intent i = new Intent(BuynowCreditActivity.this, PaySuccessActivity.class);
						i.putExtra("INTENT_EXTRA_ORDER_ID", formid);
						if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null){
							ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", formid, "", "微信");
						}
						payName = "微信";
						if ("douyin".equals(channelname)){
							String name = "";
							String pid = "";
							if(vBuyDatas != null && vBuyDatas.size() > 0){
								name = vBuyDatas.get(0).name;
								pid = vBuyDatas.get(0).pid;
							}
							String price = tv_alltotal.getText().toString();
							GameReportUtil.getInstance().StatisticsPayInfo(formid,name,pid,n_num,payName,price);
						}
						Handler firstHandler = ApplicationUtil.getUILApplication(getApplication()).getFirstHandler();
						if (firstHandler!=null)firstHandler.sendEmptyMessage(115);
						TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_oper", "支付成功");
						setResult(3);
						startActivity(i);
						overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						finish();
					}
					else if (resultInfo == -1) {
						// 支付失败
						GlobalToast.showToastShort("支付失败");
						Intent i = new Intent(BuynowCreditActivity.this, OrderDetailActivity.class);
						i.putExtra("orderid", formid);
						setResult(3);
						startActivity(i);
						finish();
					}
					else if (resultInfo == -2) {
						// 用户取消支付
						GlobalToast.showToastShort("用户取消");
						Intent i = new Intent(BuynowCreditActivity.this, OrderDetailActivity.class);
						i.putExtra("orderid", formid);
						setResult(3);
						startActivity(i);
						finish();
					}
					break;
				}
			}
			// Handing the message on to the base class happens after every case, including those
			// that finished the activity.
			super.handleMessage(msg);
		}
	};

	@SuppressLint("InflateParams")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Only the layout is set here. initView runs later, from getBuyTmpData, so view fields
		// stay null until the template reply arrives.
		setContentView(R.layout.buy_now_credit);
		StatusBarUtil.setStatusBarColor(this,R.color.white);
		vBuyDatas = new ArrayList<>();
		vCoupons = new ArrayList<>();
		vKDatas = new ArrayList<>();
		// Image options for the goods list adapter: the same placeholder is used while loading,
		// for an empty URI, and on failure, and images are cached in memory and on disk.
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.error_172) // resource
				.showImageForEmptyUri(R.drawable.error_172) // resource or
															// drawable
				.showImageOnFail(R.drawable.error_172) // resource or
														// drawable
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();
		// An empty address id asks the server for its default address.
		buyurl = Util.GetBuyCreditTmp(DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken(), "");
		Intent in = getIntent();

		String pid1 = in.getStringExtra("pid");
		pid = pid1;

		myApp = ApplicationUtil.getUILApplication(getApplication());
		// Lets other components post to myHandler while this screen is alive; onDestroy sets it
		// back to null.
		myApp.setSelectpayHandler(myHandler);
		readBuyTmpData(buyurl);

		channelname = DataHelper.getInstance().getChannelName(this);

		TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view","确认订单页","","");
	}

	/**
	 * Linear search over vKDatas, comparing each id parsed as int (a non-numeric id counts as 0).
	 * Returns the first match or null.
	 */
	private KuaiDiDta findKuaiDi(int id) {
		for (int i=0; i<vKDatas.size();i++) {
			KuaiDiDta drv = vKDatas.get(i);
			int cid = NumberParseUtil.parseInt(drv.id, 0);
			if (cid == id) return drv;
		}
		return null;
	}

	@SuppressLint("SetTextI18n")
	private void initView()
	{
		if(isFinishing() || isDestroyed()){
			return;
		}
		line_buy_tj = (LinearLayout) findViewById(R.id.line_buy_tj);
		textname = (TextView) findViewById(R.id.iv_name);
		tv_addHint = (TextView) findViewById(R.id.tv_addHint);
		textphone = (TextView) findViewById(R.id.iv_phone);
		textaddr = (TextView) findViewById(R.id.iv_address);
		llPayItems = findViewById(R.id.ll_payItems);
		// Without this, each rebuild would append another copy of the payment rows.
		llPayItems.removeAllViews();
		llPayContainer = findViewById(R.id.ll_payContainer);
		// 支付方式列表
		if (vPaymentConfigs != null && !vPaymentConfigs.isEmpty()) {
			llPayContainer.setVisibility(View.VISIBLE);
			for (int i = 0; i < vPaymentConfigs.size(); i++) {
				PayModeInfo config = vPaymentConfigs.get(i);
				View itemView = createPayItemView(config, i, vPaymentConfigs.size());
				itemView.setTag(config);
				llPayItems.addView(itemView);
			}
		} else {
			llPayContainer.setVisibility(View.GONE);
		}
		// The checkbox pair is reset to the first choice on every rebuild.
		if(showbuytj){
			line_buy_tj.setVisibility(View.VISIBLE);
			cb_buy_client = (CheckBox) findViewById(R.id.cb_buy_client);
			cb_buy_normal = (CheckBox) findViewById(R.id.cb_buy_normal);
			cb_buy_client.setChecked(true);
			cb_buy_normal.setChecked(false);
			cbselected = 1;
			cb_buy_client.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					cb_buy_client.setChecked(true);
					cb_buy_normal.setChecked(false);
					cbselected = 1;
				}
			});
			cb_buy_normal.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					cb_buy_client.setChecked(false);
					cb_buy_normal.setChecked(true);
					cbselected = 0;
				}
			});
		}else {
			line_buy_tj.setVisibility(View.GONE);
		}

		popTypeWindow = new AreaCodePopWindow(this, myHandler);
		popTypeWindow.setOnItemClickListener(this);
		tv_area_code = findViewById(R.id.area_code);
		tv_area_code.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popTypeWindow.showAsDropDown(v,nCurAreaCodeType);
			}
		});

		line_phone = findViewById(R.id.line_phone);
		order_kd_layout = findViewById(R.id.lv_line_kd);
		order_kd_view = findViewById(R.id.lv_kd_view);
		
		// Virtual goods hide the express row; physical goods hide the phone row, which
		// postBuyOrder also checks through line_phone's visibility.
		if(isShiWu == 0){
			order_kd_layout.setVisibility(View.GONE);
			order_kd_view.setVisibility(View.GONE);
		}else{
			line_phone.setVisibility(View.GONE);
		}
		textname.setText(buyname);

		// An empty name shows the add-address hint instead.
		if(buyname != null && !"".equals(buyname)) {
			tv_addHint.setVisibility(View.GONE);
		}else{
			tv_addHint.setVisibility(View.VISIBLE);
		}
		textphone.setText(phone);
		textaddr.setText(address);
		
		tv_alltotal = (TextView) findViewById(R.id.tv_buy_total);
		tv_buy_total_info2 = (TextView) findViewById(R.id.tv_buy_total_info2);
		tv_total = (TextView) findViewById(R.id.textView1);
		tv_num = (TextView)findViewById(R.id.lv_goods_num);
		tv_counpon = (TextView)findViewById(R.id.iv_coupon_money);
		tv_total.setText("¥" + goodsTotalMoney);
		tv_num.setText(n_num + "件");
		tv_counpon.setText("-¥" + "0.0");

		tv_Kd = (TextView)findViewById(R.id.iv_kd_text);
		// The preselected express label shows the info text when the price is "0", and otherwise
		// the price. For example, price "12" gives "  ¥12" after the name.
		if( defaultkuaidi > 0 ){
			kdDataSelected = findKuaiDi(defaultkuaidi);
			if(kdDataSelected == null){
				tv_Kd.setText("选择快递");
			} else if(kdDataSelected.price.equals("0")){
				tv_Kd.setText("已选择："+kdDataSelected.name.toUpperCase() + "  " + kdDataSelected.info);
			} else {
				tv_Kd.setText("已选择："+kdDataSelected.name.toUpperCase() + "  ¥"+kdDataSelected.price);
			}

		}

		tv_phone = (UnderlineEditText)findViewById(R.id.lv_edit_phone);
		DataHelper datahelper = DataHelper.getInstance(this);
		String usephone = datahelper.getUserinfo().getPhone();
		if (!usephone.equals("")) tv_phone.setText(usephone);
		tv_remark = (UnderlineEditText)findViewById(R.id.lv_edit_remark);
		
		tv_yh = (TextView)findViewById(R.id.iv_coupon_text);

		// The popup gets the vKDatas list itself, which getBuyTmpData clears and refills in place.
		kdpopWindow = new kdpopupWindow(this, vKDatas);
		kdpopWindow.setOnItemClickListener(this);
		order_kd_layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Shows the dimming layer; onClickOKPop and onClosePopwindow hide it again.
				setBackgroundBlack(all_choice_layout, 0);
				kdpopWindow.showAsDropDown(v, skdSelected);
			}
		});
		
		LinearLayout yh_layout;
		yh_layout = (LinearLayout)findViewById(R.id.lv_line_yh);
		yh_layout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent mIntent = new Intent();
				// The coupon screen returns its choice with request code 333 and result 222,
				// handled in onActivityResult.
				mIntent.putExtra("coupons", vCoupons);
				mIntent.putExtra("goodsid", pidstr);
				mIntent.setClass(BuynowCreditActivity.this,YhActivity.class);
				startActivityForResult(mIntent, 333);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}
		});

		bt_back = (ImageView) findViewById(R.id.left);
		bt_back.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				BuynowCreditActivity.this.onBackPressed();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				finish();
			}
		});

		bt_ok = (TextView) findViewById(R.id.tv_buy_ok);
		bt_ok.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Physical goods need an address id. Virtual goods need a phone number that passes
				// Util.phoneNumberCheck for the chosen area code.
				if (isShiWu==1 && buyid.equals("")) {
					GlobalToast.showToastShort("暂无法支付，请完善收货地址");
					return;
				}
				String s_phone_verify = tv_phone.getText().toString();
				if (isShiWu == 0 ) {
					if(s_phone_verify.isEmpty()) {
						GlobalToast.showToastShort("购买代购商品必须填写电话号码");
						return;
					}
					boolean bFlag = Util.phoneNumberCheck(nCurAreaCodeType, s_phone_verify);
					if(!bFlag) {
						GlobalToast.showToastShort("请输入正确的手机号");
						return;
					}
				}

				// Only the first tap while no order is pending posts. The flag stays set until the
				// create-order reply or a pay callback clears it.
				if(!bPayClick){
				    postBuyOrder();
					bPayClick = !bPayClick;
				}

			}
		});

		LinearLayout line_addr = findViewById(R.id.line_addr);
		View view_addr = findViewById(R.id.view_addr);
		if(isShiWu == 0){
			line_addr.setVisibility(View.GONE);
			view_addr.setVisibility(View.GONE);
		}
		line_addr.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent mIntent = new Intent();
				mIntent.putExtra("buyid", buyid);
				mIntent.setClass(BuynowCreditActivity.this,
						AddressActivity.class);
				startActivityForResult(mIntent, 1);
				BuynowCreditActivity.this.overridePendingTransition(
						R.anim.slide_in_right, R.anim.slide_out_left);
			}

		});
		
		listView = (MyListView) findViewById(R.id.listView_buy);
		adapter = new Adapter_ListView_buy(BuynowCreditActivity.this, vBuyDatas, options);
		listView.setAdapter(adapter);
		all_choice_layout = (LinearLayout) findViewById(R.id.all_choice_layout);
		// The missing-address prompt depends only on buyid, so it also appears after each rebuild
		// while no address exists.
		if (buyid.equals("")) {
			CustomDialog.Builder builder_update = new CustomDialog.Builder(this);
			String info = "无货物地址，前往设置？";
			String lang = DataHelper.getInstance(getApplicationContext()).getUserinfo().getLang();
			// The prompt text is converted to the user's language setting before display.
			String cinfo = ChineseUtils.toConvert(info, lang);
			builder_update.setMessage(cinfo);
			builder_update.setTitle(R.string.custom_title);
			builder_update.setPositiveButton(R.string.address_ok, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							Intent mIntent = new Intent();
							mIntent.putExtra("buyid", buyid);
							mIntent.setClass(BuynowCreditActivity.this,
									AddressActivity.class);
							startActivityForResult(mIntent, 1);
							BuynowCreditActivity.this.overridePendingTransition(
									R.anim.slide_in_right, R.anim.slide_out_left);
						}
					    });
			builder_update.setNegativeButton(R.string.custom_cancel,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			builder_update.create().show();
		}

		lv_textinfo = (RelativeLayout)findViewById(R.id.lv_textinfo);
		if(isShowInfo){
			lv_textinfo.setVisibility(View.VISIBLE);
			TextView textInfo = (TextView)findViewById(R.id.textinfo);
			textInfo.setText(showtextinfo);
		}else{
			lv_textinfo.setVisibility(View.GONE);
		}
		lv_textgg = (RelativeLayout)findViewById(R.id.lv_textgg);
		textggurl = (TextView)findViewById(R.id.textggurl);
		// Opens one of two service-agreement pages in AppWebActivity, chosen by
		// DivideChannelUtil's store-version check.
		textggurl.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				String strUrl = "";
				if(DivideChannelUtil.getInstance().isStoreVersions(BuynowCreditActivity.this)) {
					strUrl = "https://www.shop.example/electronic_service_new.html";
				}else {
					strUrl = "https://www.shop.example/electronic_service.html";
				}
				Intent in = new Intent();
				in.putExtra("json", strUrl);
				in.putExtra("originalUrl",strUrl);
				in.setClass(BuynowCreditActivity.this, AppWebActivity.class);
				startActivity(in);
				BuynowCreditActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}
		});
		//使用积分
		RelativeLayout line_coupon;

		View view_coupon;
		view_coupon = findViewById(R.id.view_coupon);
		line_coupon = (RelativeLayout)findViewById(R.id.line_coupon);
		// The credit row is shown only when the template had creditsshow == 1. Checking the box
		// updates isusecredit and recalculates the total.
		if(creditshow == 1){
			String lang1 = DataHelper.getInstance(this).getUserinfo().getLang();
			String cinfo1 = ChineseUtils.toConvert(creditinfo, lang1);
			line_coupon.setVisibility(View.VISIBLE);
			view_coupon.setVisibility(View.VISIBLE);
			String strInfo = cinfo1;
			TextView tvCouponInfo = findViewById(R.id.iv_coupon_info);
			tvCouponInfo.setText(strInfo);
			
			CheckBox coupon_check = (CheckBox) findViewById(R.id.coupon_check);
			coupon_check.setOnCheckedChangeListener(new OnCheckedChangeListener()
			{

				@Override
				public void onCheckedChanged(CompoundButton arg0, boolean arg1)
				{
					isusecredit = (arg1 == true ? 1 : 0);
					ischangetotalprice = arg1;
					refreshTotalPrice();
				}
			});
		}else{
			view_coupon.setVisibility(View.GONE);
			line_coupon.setVisibility(View.GONE);
		}

		// 津贴抵扣
		View allowanceDivider = findViewById(R.id.allowance_divider);
		RelativeLayout allowanceLayout = findViewById(R.id.line_allowance);
		mTvAllowanceInfo = findViewById(R.id.tv_allowance_info);
		// The allowance row appears only when showallowance is 1, and its checkbox recalculates
		// the total.
		if (mShowAllowance == 1) {
			allowanceLayout.setVisibility(View.VISIBLE);
			CheckBox cbAllowance = findViewById(R.id.cb_use_allowance);
			cbAllowance.setOnCheckedChangeListener((buttonView, isChecked) -> {
				mUseAllowance = isChecked;
				refreshTotalPrice();
			});
		} else {
			allowanceDivider.setVisibility(View.GONE);
			allowanceLayout.setVisibility(View.GONE);
		}

		// Needs tv_alltotal, tv_buy_total_info2, tv_counpon and mTvAllowanceInfo bound above, and
		// goodsTotalMoney parsed, before it runs.
		refreshTotalPrice();

		
}

	/**
	 * Starts an async fetch; the reply arrives at myHandler as message 13 and goes to
	 * getBuyTmpData.
	 */
	public void readBuyTmpData(String geturl)
	{
		NetNewThread t = new NetNewThread(myHandler);
		t.SetParamByBuy(13, geturl);
		t.start();
	}

	public void postBuyOrder() {
		// Collects the screen's choices into a create-order request; the reply arrives as message
		// 19 and goes to praseCreateOrderJson.
		DataHelper mHelper = DataHelper.getInstance(getApplicationContext());
		String token = mHelper.getUserinfo().getToken();
		String zhifu = "";
		String cbtj = "";
		String ctoken = "";
		s_usermark = tv_remark.getText().toString();	//买家留言

		// UTF-8 is always available, so the empty catch does not run in practice; the token and
		// the buyer remark are sent URL-encoded.
		try {
			ctoken = URLEncoder.encode(token, "utf-8");
			s_usermark = URLEncoder.encode(s_usermark, "utf-8");
		} catch (UnsupportedEncodingException e) {
		}

		// The phone number is refreshed only while the phone row is visible (virtual goods).
		// Otherwise s_phone keeps its earlier value.
		if(line_phone.getVisibility() == View.VISIBLE) {
			String phoneCheckPar = tv_phone.getText().toString();
			s_phone = GetPhone(nCurAreaCodeType, phoneCheckPar);
		}
		// Virtual goods send an empty express id. Physical goods send the selected id, or keep the
		// previous s_kd when none is selected.
		if (isShiWu==0) 
			s_kd = "";	// 虚拟空运费
		else {
			if (kdDataSelected!=null) s_kd = kdDataSelected.id;
		}

		// cbtj becomes "1" or "0" from cbselected when the choice is shown, otherwise "0".
		if (showbuytj) {
			cbtj = cbtj + cbselected;
		}else{
			cbtj = "0";
		}

		// Maps the selected payment type to the order parameter: ALIPAY gives "1", WECHAT gives
		// "2", and anything else stays "".
		zhifu = "";
		if (selectedPaymentConfig != null) {
			if ("ALIPAY".equals(selectedPaymentConfig.type)) {
				zhifu = "1";
			}
			if ("WECHAT".equals(selectedPaymentConfig.type)) {
				zhifu = "2";
			}
		}

		String getmUse = mUseAllowance ? "1" : "0";
		// A normal purchase sends an empty bound-account URL; postSteamBuyOrder sends vSteams'
		// ourl in this position.
		String divsteamurl = "";
		NetNewThread t = new NetNewThread(myHandler);
		t.SetParamBuyCreditsOrderNew(19, buyid, s_kd, s_phone, s_usermark, ctoken, cbtj, zhifu, getmUse, divsteamurl);
		t.start();
	}

	//创建订单成功返回后
	private void praseCreateOrderJson(String json){
		bPayClick = false;
		try {
			JSONObject jsonObject = new JSONObject(json);
			if(json != null && !"".equals(json)) {
				int status = jsonObject.getInt("status");
				if (status == 2){
					Intent mIntent = new Intent(BuynowCreditActivity.this,OrderDetailActivity.class);
					mIntent.putExtra("orderid", jsonObject.optString("orderid"));
					startActivity(mIntent);
					finish();
				}else if(status == 1){  //支付
					if (jsonObject.has("orderid")) {
						formid = jsonObject.getString("orderid");
					}
					// 统一跳转支付处理
					String authKey = jsonObject.optString("authkey");
					String ptype = "";
					if (selectedPaymentConfig != null) {
						ptype = selectedPaymentConfig.paytype;
						payType = selectedPaymentConfig.type;
					}
					String userToken = DataHelper.getInstance().getUserinfo().getToken();
					requestOrderGoPay(authKey, ptype, userToken);
				}else {
					String errmsg = jsonObject.getString("msg");
					GlobalToast.showToastShort(errmsg);
				}
			}
		} catch (JSONException e) {
			GlobalToast.showToastShort("创建订单失败");
		}
	}

	/**
	 * PayManager receives the selected config's paytype (paySelectType) and the current user
	 * token, and reports back through payResultCallback.
	 */
	private void requestOrderGoPay(String authkey, String ptype, String ustoken) {
		isInPayProcess = true;
		PayManager.getInstance().startPay(this, authkey, paySelectType, DataHelper.getInstance().getUserinfo().getToken(), payResultCallback);
	}

	/**
	 * Reports the payment with the first goods entry's name and id, n_num, and the displayed total
	 * text.
	 */
	private void reportDouyinPay(String payName) {
		String name = "";
		String pid = "";
		if (vBuyDatas != null && vBuyDatas.size() > 0) {
			name = vBuyDatas.get(0).name;
			pid = vBuyDatas.get(0).pid;
		}
		String price = tv_alltotal.getText().toString();
		GameReportUtil.getInstance().StatisticsPayInfo(formid, name, pid, n_num, payName, price);
	}

	/**
	 * Returns null instead of throwing when the application handler cannot be reached.
	 */
	private Handler getAppFirstHandler() {
		try {
			return ApplicationUtil.getUILApplication(getApplication()).getFirstHandler();
		} catch (Exception e) {
			return null;
		}
	}

	public void postSteamBuyOrder()
	{
		DataHelper mHelper = DataHelper.getInstance(getApplicationContext());
		String token = mHelper.getUserinfo().getToken();
		String zhifu = "";
		String cbtj = "";
		String ctoken = "";
		s_usermark = tv_remark.getText().toString();	//买家留言

		try {
			ctoken = URLEncoder.encode(token, "utf-8");
			s_usermark = URLEncoder.encode(s_usermark, "utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		String phoneCheckPar = tv_phone.getText().toString();
		s_phone = GetPhone(nCurAreaCodeType, phoneCheckPar);
		if (isShiWu==0) 
			s_kd = "";	// 虚拟空运费
		else {
			if (kdDataSelected!=null) s_kd = kdDataSelected.id;
		}

		if (showbuytj) {
			cbtj = cbtj + cbselected;
		}else{
			cbtj = "0";
		}

		zhifu = "";
		if (selectedPaymentConfig != null) {
			if ("ALIPAY".equals(selectedPaymentConfig.type)) {
				zhifu = "1";
			}
			if ("WECHAT".equals(selectedPaymentConfig.type)) {
				zhifu = "2";
			}
		}
		String bindJson = "";
		// Throws if vSteams is empty.
		bindJson = vSteams.get(0).ourl;
		String getmUse = mUseAllowance ? "1" : "0";
		NetNewThread t = new NetNewThread(myHandler);
		t.SetParamBuyCreditsOrderNew(19, buyid, s_kd, s_phone, s_usermark, ctoken, cbtj, zhifu, getmUse, bindJson);
		t.start();
	}


	public void getBuyTmpData(String json){
		// Status 0 shows msg and leaves the screen. Otherwise the reply is parsed into the shared
		// fields. A missing required key (read with get) throws JSONException, which shows the
		// exception text and skips initView. Optional keys use has or opt.
		if(json == null || json.isEmpty())
		{
			return;
		}
		JSONObject object;
		JSONObject object2;
		JSONObject object3;
		JSONObject object4;
		JSONObject object5;
		try
		{

			object = new JSONObject(json);
			int status = object.getInt("status");
			if (status==0)
			{
				String err = object.getString("msg");
				GlobalToast.showToastShort(err);
				BuynowCreditActivity.this.onBackPressed();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				finish();
			}
			else
			{


				object2 = object.getJSONObject("data");
				// Clearing first keeps a re-fetch after an address change from duplicating goods,
				// coupons or express entries.
				vBuyDatas.clear();
				vCoupons.clear();
				vKDatas.clear();
				n_num = 0;
				showtextinfo = "";
				int iscredit = 0;
				if (object2.has("creditsshow")){
					iscredit = object2.getInt("creditsshow");
					creditshow = iscredit;
					if(iscredit == 1){
						creditinfo = object2.getString("creditsinfo");
						float creditspricestr = Float.valueOf(object2.getString("creditsprice"));
						creditsprice = creditspricestr;
					}
				}

				// 津贴抵扣金额
				mShowAllowance = object2.optInt("showallowance");

				mUseAllowanceNum = object2.optString("allowancenum");
				try {
					mUseAllowanceF = Float.parseFloat(mUseAllowanceNum);
				} catch (Exception e1) {
				}

				if (object2.has("paymentConfig")) {
					JSONArray list = object2.getJSONArray("paymentConfig");
					// The old payment list is replaced only when the reply carries paymentConfig.
					vPaymentConfigs.clear();
					for (int i = 0; i < list.length(); i++) {
						object3 = list.getJSONObject(i);
						PayModeInfo config = new PayModeInfo();
						if (object3.has("appid")) config.appid = object3.getString("appid");
						if (object3.has("name")) config.name = object3.getString("name");
						if (object3.has("img")) config.img = object3.getString("img");
						if (object3.has("paytype")) config.paytype = object3.getString("paytype");
						if (object3.has("isshow")) config.isshow = object3.getInt("isshow");
						if (object3.has("type")) config.type = object3.getString("type");
						if (config.isshow == 1) {
							vPaymentConfigs.add(config);
						}
					}
					// The first visible entry becomes the selection. With none visible, the
					// previous selection is kept.
					if (vPaymentConfigs.size() > 0) {
						selectedPaymentConfig = vPaymentConfigs.get(0);
						paySelectType = selectedPaymentConfig.paytype;
						payType = selectedPaymentConfig.type;
					}
				}

				// A single commodity object is read, so vBuyDatas always ends up with one entry
				// per parse.
				object3 = object2.getJSONObject("commodity");
				CarmlandData bData = new CarmlandData();
				bData.num = object3.getString("num");
				n_num += NumberParseUtil.parseInt(bData.num, 0);
				bData.name = object3.getString("title");
				bData.ename = object3.optString("ename");
				bData.img = object3.getString("img");
				bData.price = object3.getString("price");
				bData.credits = object3.getString("credits");
				if (object3.has("totalcredits")){
					int credittotal = object3.getInt("totalcredits");
					this.goodsTotalCredits = credittotal;
				}

				vBuyDatas.add(bData);

				if(object3.has("isbind")) {
					isbind = object3.getString("isbind");
					if (isbind.equals("0")) {
						showbuytj = false;
					} else {
						showbuytj = true;
					}
				}
				if(object2.has("gonggao")){
					JSONObject objectgg = object2.getJSONObject("gonggao");
					int buyisshow = objectgg.getInt("isshow");
					if(buyisshow == 1){
						isShowInfo = true;
					}else{
						isShowInfo = false;
					}
					// Notice lines are joined with no separator; for example, ["a","b"] becomes
					// "ab".
					if(isShowInfo){
						if(objectgg.has("data")) {
							JSONArray ary = objectgg.getJSONArray("data");
							for (int i = 0; i < ary.length(); i++) {
								String s = ary.getString(i);
								showtextinfo = showtextinfo + s;
							}
						}
					}
				}
				//获取pidstr
				if(object2.has("pidstr")) pidstr = object2.getString("pidstr");

				object3 = object2.getJSONObject("address");

				buyname = object3.getString("name");
				phone = object3.getString("phone");
				if(object3.has("type")){
					nCurAreaCodeType = object3.getInt("type");
				}
				address = object3.getString("address");
				buyid = object3.getString("id");
				// The server marks a missing address with the literal name "null". All four
				// address fields are then emptied, so buyid "" triggers the address prompt.
				if(!buyname.equals("null")) {
					JSONArray as = object3.getJSONArray("code"); // "地址代码"
					String scode = "";
					for (int i = 0; i < as.length(); i++) {
						JSONArray sa = as.getJSONArray(i);
						// Each code entry is an array whose element 1 is a region string. The
						// strings are concatenated ahead of the street address; for example,
						// [["x","A"],["y","B"]] with "st" gives "ABst".
						String code = (String) sa.get(1);
						scode += code;
					}
					address = scode + address;
				}else{
					buyname = "";
					phone = "";
					address = "";
					buyid = "";
				}


				//优惠券
				if (object2.has("coupon")) {
					JSONObject couponobject = object2.getJSONObject("coupon");
					JSONArray vilidary = couponobject.getJSONArray("valid");
					// Valid coupons are marked isusing 1 and yh_type 1 and listed for the coupon
					// screen.
					for (int j = 0; j < vilidary.length(); j++) {
						JSONObject object6 = vilidary.getJSONObject(j);
						CoupondataList yhDta = new CoupondataList();

						yhDta.title = object6.getString("title");
						yhDta.condition = object6.getString("condition");
						yhDta.logid = object6.getString("logid");
						yhDta.money = object6.getString("money");
						yhDta.limit_money = object6.getString("limit_money");
						yhDta.endtime = object6.getString("endtime");
						yhDta.isusing = 1;
						yhDta.yh_type = 1;
						vCoupons.add(yhDta);
					}
					JSONArray invilidary = couponobject.getJSONArray("invalid");
					for (int j = 0; j < invilidary.length(); j++) {
						JSONObject object6 = invilidary.getJSONObject(j);
						CoupondataList yhDta = new CoupondataList();

						yhDta.title = object6.getString("title");
						yhDta.logid = object6.getString("logid");
						yhDta.money = object6.getString("money");
						yhDta.limit_money = object6.getString("limit_money");
						yhDta.endtime = object6.getString("endtime");
						yhDta.isusing = 0;
					}

				}

				object3 = object2.getJSONObject("yunfei");
				isShiWu = object3.getInt("shiwu");

				object4 = object3.getJSONObject("kuaidi");
				goodsTotalMoney = object4.getString("totalprice");
				// Express class that initView uses to preselect an entry through findKuaiDi.
				defaultkuaidi = object4.getInt("class");

				JSONArray arys = object4.getJSONArray("type");
				for (int j = 0; j < arys.length(); j++)
				{
					JSONArray ary = arys.getJSONArray(j);
					KuaiDiDta kdDta = new KuaiDiDta();
					// Each express entry is an array [name, price, id, info]. Price and id pass
					// through String.valueOf, so numbers are accepted, but name and info must be
					// strings for the casts.
					kdDta.name = (String) ary.get(0);
					kdDta.price = String.valueOf(ary.get(1));
					kdDta.id = String.valueOf(ary.get(2));
					kdDta.info = (String) ary.get(3);
					vKDatas.add(kdDta);

				}
				vSteams.clear();
				if (object2.has("steam")) {
					object5 = object2.getJSONObject("steam");
					SteamData bData2 = new SteamData();
					bData2.nickname = object5.getString("nickname");
					bData2.img = object5.getString("img");
					bData2.openid = object5.getString("id");
					bData2.ourl = object5.getString("ourl");
					bData2.realname = object5.getString("realname");
					vSteams.add(bData2);
				}
				// Called last so that initView sees every field from this reply.
				initView();
			}

		}
		catch (JSONException e)
		{
			// The JSONException text is what the user sees as the toast.
			String json1 = e.toString();
			String json2 = e.getMessage();
			GlobalToast.showToastShort(json1);
		}
	}



	@Override
	public void onClickOKPop(KuaiDiDta data)
	{
		setBackgroundBlack(all_choice_layout, 1);
		if (data == null)
		{
			tv_Kd.setText("选择快递");
		}
		else
		{
			kdDataSelected = data;

			if (kdDataSelected.price.equals("0")){
				tv_Kd.setText("已选择："+kdDataSelected.name.toUpperCase() + "  " + kdDataSelected.info);
			}else {
				tv_Kd.setText("已选择："+kdDataSelected.name.toUpperCase() + "  ¥"+kdDataSelected.price);
			}


			// Stored upper-cased, matching the name shown in the label.
			skdSelected = data.name.toUpperCase();
			refreshTotalPrice();
		}
	}

	@Override
	public void onClickOKPop(Coupondata data)
	{
		setBackgroundBlack(all_choice_layout, 1);
		yhDataSelected = data;
		if (data == null)
		{
			if (vCoupons.size() > 0)
			{
				tv_yh.setText("选择优惠券");
			}
			else
			{
				tv_yh.setText("无可用");
			}
			syhSelected = "";
			tv_yhmoney=0;
		}
		else
		{
			yhDataSelected = data;
			tv_yh.setText("已选择："+yhDataSelected.title.toUpperCase() + "  ¥" + yhDataSelected.money);
			syhSelected = yhDataSelected.title.toUpperCase();
			tv_yhmoney = Float.valueOf(yhDataSelected.money);
		}
		refreshTotalPrice();
	}

	@Override
	protected void onActivityResult(int what, int result, Intent paramIntent)
	{
		if(what == 1)
		{
			if(paramIntent != null){
				Bundle mBundle = paramIntent.getExtras();
				String s_id = mBundle.getString("buyid");
				String s_name = mBundle.getString("buyName");
				String s_phone = mBundle.getString("buyPhone");
				String s_addr = mBundle.getString("buyAddress");
				// Only a new, non-empty address id triggers a template fetch, and that fetch
				// rebuilds the whole screen. The label updates below show the returned values in
				// the meantime.
				if(!s_id.equals("") && !s_id.equals(this.buyid))
				{
					this.buyid = s_id;
					DataHelper mHelper = DataHelper.getInstance();
					String token = mHelper.getUserinfo().getToken();
					String usingurl = Util.GetBuyCreditTmp(token, s_id);
					readBuyTmpData(usingurl);
				}
				if(s_name != null && !"".equals(s_name)) {
					textname.setText(s_name);
					tv_addHint.setVisibility(View.GONE);
				}else{
					tv_addHint.setVisibility(View.VISIBLE);
				}
				if(s_phone != null && !"".equals(s_phone))
					textphone.setText(s_phone);
				if(s_addr != null && !"".equals(s_addr))
					textaddr.setText(s_addr);
			}
		}

		if (what == 2) //补充steam账号
		{
			myHandler.sendEmptyMessage(1);
		}
		if (what == 111) //补充steam账号
		{
			// Result 112 sets isSteamOK to 0 and 113 sets it back to 1.
			if (result == 112) { //steam绑定成功
				isSteamOK = 0;
			}
			if (result == 113) { //steam绑定失败
				isSteamOK = 1;
			}
		}
		if (what == 333)
		{
			// Result 222 carries the chosen coupon. A null coupon clears every used flag and the
			// discount.
			if (result == 222)
			{
				yh_data = (CoupondataList)paramIntent.getSerializableExtra("yh_data");
				if (yh_data == null)
				{//不使用优惠券
					tv_yh.setText(R.string.coupon_select);
					tv_counpon.setText("-¥" + "0.0");
					tv_yhmoney = 0;
					for (int i = 0; i < vCoupons.size(); i++) {
						vCoupons.get(i).used = false;
					}
					refreshTotalPrice();
				} else {
					// A limit of "0.00" means no spending threshold, so the label shows only the
					// amount taken off.
					if (yh_data.limit_money.equals("0.00")) {
						tv_yh.setText(yh_data.title+" 减"+yh_data.money);
					} else {
						tv_yh.setText(yh_data.title+" 满"+yh_data.limit_money+"减"+yh_data.money);
					}
					tv_counpon.setText("-¥"+yh_data.money);
					// Type 1 coupons come from vCoupons: the one with the matching logid gets the
					// returned used flag and all others are cleared. Type 2 does the same and also
					// appends the coupon when it is not in the list yet.
					if (yh_data.yh_type==1) {
						for (int i = 0; i < vCoupons.size(); i++) {
							if (vCoupons.get(i).logid.equals(yh_data.logid)) {
								vCoupons.get(i).used = yh_data.used;
							} else {
								vCoupons.get(i).used = false;
							}
						}
					} else if (yh_data.yh_type==2) {
						boolean bfound = false;
						for (int i = 0; i < vCoupons.size(); i++) {
							if (vCoupons.get(i).logid.equals(yh_data.logid)) {
								vCoupons.get(i).used = yh_data.used;
								bfound = true;
							} else {
								vCoupons.get(i).used = false;
							}
						}
						if (!bfound) vCoupons.add(yh_data);
					}

					refreshTotalPrice();
				}

			}

		}

		// Forwards the web page's callbackUrl together with formid to PayManager. The early return
		// skips the base implementation.
		if (what == 105 && paramIntent != null) {
			String aliPayUrl = formid;
			String data = paramIntent.getStringExtra("callbackUrl");
			PayManager.getInstance().dispatchH5PayResult(data, aliPayUrl);
			return;
		}

		// Clears isPayClose, then forwards the state, schema, order number and error detail from
		// the pay_result JSON to PayManager. A malformed JSON is only logged.
		if (what == 100 && result == 200 && paramIntent != null) {
			Bundle data = paramIntent.getExtras();
			String payResult = data.getString("pay_result");
			if (myApp != null) myApp.isPayClose = false;
			if (!TextUtils.isEmpty(payResult)) {
				try {
					JSONObject payObject = new JSONObject(payResult);
					String state = payObject.optString("state");
					String paySchema = payObject.optString("paymentSchema");
					String orderNum = payObject.optString("orderNum");
					String errorDetail = payObject.optString("errorDetail");
					PayManager.getInstance().dispatchAllPayResult(state, paySchema, orderNum, errorDetail);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			return;
		}
		super.onActivityResult(what, result, paramIntent);
	}
	



	@Override
	public void onSelectType(int type)
	{
		nCurAreaCodeType = type;
		switch (type) {
			case 0:
				tv_area_code.setText("+86 >");
				break;
			case 1:
				tv_area_code.setText("+852 >");

				break;
			case 2:
				tv_area_code.setText("+853 >");

				break;
			case 3:
				tv_area_code.setText("+886 >");
				break;
			default:
				break;
		}
	}

	@Override
	public void onClosePopwindow() {
		setBackgroundBlack(all_choice_layout, 1);
	}

	/**
	 * Type 0 shows the dimming layer, type 1 hides it, and other values change nothing.
	 */
	public void setBackgroundBlack(View vLayout, int type) {
		switch (type) {
			case 0:
				vLayout.setVisibility(View.VISIBLE);
				break;
			case 1:
				vLayout.setVisibility(View.GONE);
				break;
			default:
				break;
		}
	}
	
	/**
	 * Prefixes the number with the dial code of the area type, using the same mapping as
	 * onSelectType. For example, type 1 with "61234567" gives "+85261234567"; an unknown type
	 * gives "".
	 */
	private String GetPhone(int type, String phone) {
		String strTmp = "";
		switch (type) {
		case 0:
			strTmp = "+86";
			break;
		case 1:
			strTmp = "+852";
			break;
		case 2:
			strTmp = "+853";
			break;
		case 3:
			strTmp = "+886";
			break;
		default:
			return "";
		}
		
		return strTmp += phone;
	}

	/**
	 * Total = goods price + express price − coupon, then the allowance when checked, floored at 0.
	 * Example: 100 + 10 − 5 = 105; with allowance 20 checked, the total is 85, nprice is 8500 and
	 * the label reads "85.0". goodsTotalMoney must already hold a number, or parseFloat throws.
	 */
	private void refreshTotalPrice() {
		float totalprice = Float.parseFloat(goodsTotalMoney);
		if (kdDataSelected!=null) {
			totalprice += Float.parseFloat(kdDataSelected.price);
		}
		totalprice = totalprice - tv_yhmoney;
		// The allowance label always shows the smaller of the allowance and the pre-allowance
		// total, whether or not the box is checked. For example, allowance 200 against 105 shows
		// 105.
		float allowanceShow = Math.min(mUseAllowanceF, totalprice);
		if (mUseAllowance) {
			if (mUseAllowanceF>totalprice) {
				totalprice = 0;
			} else {
				totalprice = totalprice - mUseAllowanceF;
			}
		}
		mTvAllowanceInfo.setText(ChineseUtils.translate("使用津贴抵扣" + allowanceShow + "元"));
		nprice = (int)(totalprice * 100);
		// With credits in the order, a zero money total shows only the credit count and hides the
		// second info line; otherwise it shows the money total plus the credits.
		if(this.goodsTotalCredits == 0){
			tv_alltotal.setText(String.valueOf(totalprice));
		} else {
			if (totalprice==0) {
				tv_buy_total_info2.setVisibility(View.GONE);
				tv_alltotal.setText(goodsTotalCredits + ChineseUtils.translate("P币"));
			} else {
				tv_buy_total_info2.setVisibility(View.VISIBLE);
				String stotal = String.valueOf(totalprice) + "+" + this.goodsTotalCredits + ChineseUtils.translate("P币");
				tv_alltotal.setText(stotal);
			}
		}
		// The discount line adds the coupon amount and, when the box is checked, the full
		// allowance value.
		float countprice = this.tv_yhmoney;
		countprice = countprice + (mUseAllowance ? mUseAllowanceF : 0);
		tv_counpon.setText("-¥" + countprice);
	}

	public void payMethod()
	{
		if ("ALIPAY".equals(payType)) {
			if (localtype == 1 ) { // 1web支付
				Intent mIntent = new Intent(BuynowCreditActivity.this, AppWebActivity.class);
				mIntent.putExtra("json", goallPayAliUrl);
				mIntent.putExtra("isSteamBuy", true);
				startActivityForResult(mIntent, 105);
			} else if (localtype == 2){//极速
				
			} else if (localtype == 3){//自定义
				if (myApp != null) myApp.isPayClose = true;
				// payV2 waits for the payment to end, so it runs on its own thread. Its result map
				// reaches the main thread as an SDK_PAY_FLAG message, and isPayClose is set for
				// the duration.
				Runnable payRunnable = new Runnable() {
					@Override
					public void run() {
						// 构造PayTask 对象
						PayTask alipay = new PayTask(BuynowCreditActivity.this);
						// 调用支付接口，获取支付结果
						String version = alipay.getVersion();
						Map<String, String> result = alipay.payV2(paydata, true);

						Message msg = new Message();
						msg.what = SDK_PAY_FLAG;
						msg.obj = result;
						myHandler.sendMessage(msg);
						if (myApp != null) myApp.isPayClose = false;
					}
				};
				Thread payThread = new Thread(payRunnable);
				payThread.start();
			}

		} else if ("WECHAT".equals(payType)) {
			if (localtype == 1) { // 1web支付

				Intent mIntent = new Intent(BuynowCreditActivity.this, AppWebActivity.class);
				mIntent.putExtra("json", goallPayAliUrl);
				mIntent.putExtra("isSteamBuy", true);
				startActivityForResult(mIntent, 105);
			} else if (localtype == 2){//极速

			} else if (localtype == 3){//自定义
				if (myApp != null) myApp.isPayClose = true;
				weixinPay();
			}

		}
	}
	
	/**
	 * Builds a WeChat PayReq from the appid, partnerid, prepayid, noncestr, timestamp, packagename
	 * and sign fields as they stand, after registering appid. Any exception is logged and shown as
	 * a toast.
	 */
	public void weixinPay() {		
		try {
			// 通过WXAPIFactory工厂，获取IWXAPI的实例
			api = WXAPIFactory.createWXAPI(BuynowCreditActivity.this, appid);
			
			//将应用的appid注册到微信
			api.registerApp(appid); 
			
			//调用api接口，发送数据到微信
			
			PayReq request = new PayReq();
			request.appId = appid;
			request.partnerId = partnerid;
			request.prepayId= prepayid;
			request.nonceStr= noncestr;
			request.timeStamp= timestamp;
			request.packageValue = packagename;
			request.sign= sign;
			request.extData= "app data"; // optional
			api.sendReq(request);
			
		} catch (Exception e) {
			Log.e("PAY_GET", "异常："+e.getMessage());
			GlobalToast.showToastShort("异常："+e.getMessage());
		}
	}

	/**
	 * 查询订单状态
	 */
	private void queryOrderStatus(String orderurl) {
		if(orderQueryDialog == null || !orderQueryDialog.isShowing()) {
			orderQueryDialog = loadDialogUtils.createLoadingDialog(BuynowCreditActivity.this, ChineseUtils.translate("查询中..."));
		}
		NetNewThread t = new NetNewThread(myHandler);
		t.SetParamByBuy(60, orderurl);
		t.start();
	}

	/**
	 * An empty reply only closes the dialog. Status "0" means failure and "1" success, and both
	 * leave the screen; "2" polls again. Other status values and parse errors change nothing.
	 */
	private void readQueryData(String json) {
		if(json == null || "".equals(json)){
			loadDialogUtils.closeDialog(orderQueryDialog);
			return;
		}
		if(json != null && !"".equals(json)){
			try {
				JSONObject result = new JSONObject(json);
				String status = "";
				if (result.has("status")){
					status = result.getString("status");
				}
				String msg = "";
				if (result.has("msg")){
					msg = result.getString("msg");
				}
				if("0".equals(status)){//失败
					loadDialogUtils.closeDialog(orderQueryDialog);
					if(!TextUtils.isEmpty(msg)){
						GlobalToast.showToastShort("支付失败");
					}
					Intent mIntent = new Intent(BuynowCreditActivity.this, OrderDetailActivity.class);
					mIntent.putExtra("orderid", formid);
					setResult(3);
					startActivity(mIntent);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
					finish();

				}else if("1".equals(status)){//支付成功
					loadDialogUtils.closeDialog(orderQueryDialog);

					if (ThirdConfig.getInstance().getGravityEngineSDKInstance() != null) {
						// The paymentSchema value "APMP" or "WX" picks the name recorded with the
						// analytics pay event; any other schema leaves payName as it was.
						if ("APMP".equals(paymentSchema)) {
							ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", formid, "", "支付宝");
							payName = "支付宝";
						}
						if ("WX".equals(paymentSchema)) {
							ThirdConfig.getInstance().getGravityEngineSDKInstance().trackPayEvent(nprice, "CNY", formid, "", "微信");
							payName = "微信";
						}
					}
					if ("douyin".equals(channelname)){
						String name = "";
						String pid = "";
						if(vBuyDatas != null && vBuyDatas.size() > 0){
							name = vBuyDatas.get(0).name;
							pid = vBuyDatas.get(0).pid;
						}
						String price = tv_alltotal.getText().toString();
						GameReportUtil.getInstance().StatisticsPayInfo(formid,name,pid,n_num,payName,price);
					}

					Handler firstHandler = ApplicationUtil.getUILApplication(getApplication()).getFirstHandler();
					if (firstHandler!=null)firstHandler.sendEmptyMessage(115);
					TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_oper", "支付成功");
					Intent mIntent = new Intent(BuynowCreditActivity.this, PaySuccessActivity.class);
					mIntent.putExtra("INTENT_EXTRA_ORDER_ID", formid);
					setResult(3);
					startActivity(mIntent);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
					finish();
				}else if("2".equals(status)){//支付中/结果确认中 - 自动重试查询
					// Starting from 0, the first three pending answers raise the count to 1, 2 and
					// 3 and each schedules a query; the fourth finds 3 < 3 false and goes to the
					// order detail.
					if (queryRetryCount < MAX_QUERY_RETRIES) {
						// 还未达到最大重试次数，2秒后自动再次查询
						queryRetryCount++;
						Log.i("pay_query", "查询中，第" + queryRetryCount + "次重试，2秒后再次查询");
						// Cancels any pending retry first, so at most one delayed query is queued.
						removeQueryRetryTask();
						queryRetryRunnable = new Runnable() {
							@Override
							public void run() {
								// callbackurl comes from onNeedQueryOrder. While it is empty, no
								// query is sent and the dialog stays open.
								if (!TextUtils.isEmpty(callbackurl)) {
									queryOrderStatus(callbackurl);
								}
							}
						};
						myHandler.postDelayed(queryRetryRunnable, QUERY_RETRY_DELAY_MS);
					} else {
						// 已达到最大重试次数，提示并跳转订单详情
						loadDialogUtils.closeDialog(orderQueryDialog);
						if(!TextUtils.isEmpty(msg)){
							GlobalToast.showToastShort("支付失败");
						}
						Intent mIntent = new Intent(BuynowCreditActivity.this, OrderDetailActivity.class);
						mIntent.putExtra("orderid", formid);
						setResult(3);
						startActivity(mIntent);
						overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
						finish();
					}
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Cancels a queued status query and forgets it; called before rescheduling and from onDestroy.
	 */
	private void removeQueryRetryTask() {
		if (queryRetryRunnable != null && myHandler != null) {
			myHandler.removeCallbacks(queryRetryRunnable);
			queryRetryRunnable = null;
		}
	}

	/**
	 * Inflates a row against llPayItems for its layout params without attaching it; initView tags
	 * and adds it. The icon comes from the server URL via Glide when one is given, otherwise from
	 * a built-in drawable matched case-insensitively on paytype.
	 */
	private View createPayItemView(PayModeInfo config, int index, int total) {
		LayoutInflater inflater = getLayoutInflater();
		View itemView = inflater.inflate(R.layout.item_payment_method, llPayItems, false);

		ImageView ivIcon = itemView.findViewById(R.id.iv_payIcon);
		TextView tvName = itemView.findViewById(R.id.tv_payName);
		ImageView ivCheck = itemView.findViewById(R.id.iv_check);
		View divider = itemView.findViewById(R.id.divider);

		tvName.setText(config.name != null ? config.name : "");

		if (config.img != null && !config.img.isEmpty()) {
			Glide.with(this).load(config.img).into(ivIcon);
		} else {
			if ("ALIPAY".equalsIgnoreCase(config.paytype)) {
				ivIcon.setImageResource(R.drawable.icon_alipay);
			} else if ("WECHAT".equalsIgnoreCase(config.paytype) || "WXPAY".equalsIgnoreCase(config.paytype)) {
				ivIcon.setImageResource(R.drawable.icon_wechatpay);
			} else {
				ivIcon.setImageResource(R.mipmap.ic_launcher);
			}
		}

		// A row counts as selected when its paytype equals that of selectedPaymentConfig, so two
		// entries with the same paytype would both show as checked.
		boolean isSelected = selectedPaymentConfig != null
				&& selectedPaymentConfig.paytype != null
				&& selectedPaymentConfig.paytype.equals(config.paytype);
		ivCheck.setImageResource(isSelected ? R.drawable.coupon_ed : R.drawable.coupon_un);

		// Hides the divider only on the last row; for example, with 3 rows, indices 0 and 1 show
		// it and index 2 does not.
		divider.setVisibility(index < total - 1 ? View.VISIBLE : View.GONE);

		// A tap makes this config the selection for the next order and payment, then redraws every
		// row's check mark.
		itemView.setOnClickListener(view -> {
			selectedPaymentConfig = config;
			paySelectType = config.paytype;
			payType = config.type;
			refreshPayItemSelection();
		});

		return itemView;
	}

	/**
	 * Relies on initView having tagged each row with its PayModeInfo.
	 */
	private void refreshPayItemSelection() {
		for (int i = 0; i < llPayItems.getChildCount(); i++) {
			View itemView = llPayItems.getChildAt(i);
			ImageView ivCheck = itemView.findViewById(R.id.iv_check);
			PayModeInfo config = (PayModeInfo) itemView.getTag();
			boolean isSelected = selectedPaymentConfig != null
					&& selectedPaymentConfig.paytype != null
					&& selectedPaymentConfig.paytype.equals(config.paytype);
			ivCheck.setImageResource(isSelected ? R.drawable.coupon_ed : R.drawable.coupon_un);
		}
	}

	/**
	 * Detaches from the app handler, cancels any queued status query and closes the query dialog.
	 * If payment had started, PayManager is told that querying timed out.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (myApp != null) myApp.setSelectpayHandler(null);
		removeQueryRetryTask();
		loadDialogUtils.closeDialog(orderQueryDialog);
		if (isInPayProcess) {
			PayManager.getInstance().dispatchQueryTimeout();
			isInPayProcess = false;
		}
	}

}
