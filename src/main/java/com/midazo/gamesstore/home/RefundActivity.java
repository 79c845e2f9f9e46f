/*
 * Loads one order's details from the server and lets the user submit a refund request for it with
 * a chosen reason and an optional note. onCreate starts a NetNewThread for the order detail, and
 * myHandler receives the reply: it parses the data into the s_* fields and vGoods, then calls
 * initView, so the views and listeners are set up only after a detail reply arrives. Tapping the
 * reason text opens RefundReasonPopwindow, whose callback stores refund_reason_type. Tapping
 * comment_info sends the refund request (id 35), whose reply either closes the screen with result
 * 222 or shows the server message. The same handler also serves key, logistics, copy and payment
 * messages.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midazo.MyView.MyListView;
import com.midazo.MyView.RefundReasonPopwindow;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.ApiResultNew;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.OrderGoodsData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.logistics.AppLogisticsActivity;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.galranix.Adapter.Adapter_Refund;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RefundActivity extends Activity{
	private ImageView btnBack;
	private MyListView lv_listview;
	private DisplayImageOptions options;
	private RelativeLayout ry_comment;
	private TextView tv_select_reason;
	private String orderid_txt;
	private View v_cover;
	private EditText et_about;
	private String s_name;
	private String s_phone;
	private String s_address;
	private String s_time;
	private String s_paytime = "";
	private String s_status;
	private String s_kd;
	private String s_kdcontent = "";
	private String s_total;
	private String s_desc;
	private int isShiwu = 0;
	private int s_num = 0;
	private int g_status = 0;
	private String s_goodstotal;
	private String s_orderid;
	private String s_goodszhekou;
	private Adapter_Refund adapter_listview_order;
	/**
	 * Local message codes share one switch in myHandler with the request ids (0, 7, 17, 21, 23 to
	 * 26, 35, 82), so any new value must differ from all of them, or the switch will not compile.
	 */
	public final static int MSG_CODE = 2;
	public final static int MSG_COPY = 3;
	public final static int MSG_KD = 4;
	/**
	 * Final list that the adapter is built on; both parsers clear and refill it in place, so the
	 * adapter and the item click handler always index the same list.
	 */
	private final ArrayList<OrderGoodsData> vGoods = new ArrayList<OrderGoodsData>();

	private RefundReasonPopwindow popupWindow;
	private RefundReasonPopwindow.OnReasonSelectedListener mListener;
	private UILApplication myApp = null;
	private String token = "";
	private String steaminfo_img="";
	private String steaminfo_name="";
	/**
	 * Set to 1 when any goods node has type "6"; parsing never sets it back to 0.
	 */
	private int issteam = 0;
	private int refund_reason_type = 0; //0未选择，1未按时发货，2不想要了，3其他

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.refund);
		myApp = ApplicationUtil.getUILApplication(getApplication());
		StatusBarUtil.setStatusBarColor(this, R.color.white);
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_stub)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.drawable.ic_error)
				.cacheInMemory(true).cacheOnDisk(true).build();
		// Shown in the header and sent with the detail and refund requests; s_orderid, parsed from
		// the reply, is used instead for key and logistics lookups.
		orderid_txt = getIntent().getStringExtra("orderid");
		token = DataHelper.getInstance(this).getUserinfo().getToken();
		// initView is not called here; myHandler calls it after case 82 or 17, so view fields such
		// as tv_select_reason stay null until the first detail reply is handled.
		readMyOrderList(); // 列表数据
	}
	/**
	 * Runs after every detail reply, so each call builds a new adapter over vGoods and registers
	 * the listeners again. It reads s_goodstotal and s_kd as the parser left them; if a key was
	 * absent from the first reply, string concatenation prints "null" after the currency prefix.
	 */
	private void initView() {
		v_cover = findViewById(R.id.cover);
		tv_select_reason = (TextView) findViewById(R.id.select_reason);
		ry_comment = (RelativeLayout) findViewById(R.id.comment_info);
		TextView orderid = (TextView) findViewById(R.id.orderid);
		orderid.setText(orderid_txt);
		TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view","申请退款页","",orderid_txt);

		et_about = (EditText) findViewById(R.id.refund_intro);
		TextView tv_total = (TextView) findViewById(R.id.refund_number);
		tv_total.setText("¥：" + s_goodstotal);
		TextView kd_fee = (TextView) findViewById(R.id.kd_fee);
		kd_fee.setText("¥：" + s_kd);
		btnBack = (ImageView) findViewById(R.id.left);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Activity.onBackPressed finishes the activity by default; the transition call
				// then replaces the exit animation with a slide to the right.
				onBackPressed();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				finish();
			}
		});

		lv_listview = (MyListView) findViewById(R.id.listView_order);
		adapter_listview_order = new Adapter_Refund(this, vGoods, options);
		lv_listview.setAdapter(adapter_listview_order);
		lv_listview.setOnItemClickListener((parent, view, position, id) -> {
			// The position indexes vGoods directly, which matches the rows because the adapter was
			// built on the same list; 111 is the request code passed on to the detail screen.
			GameDetailJumpHelper.getInstance().startDetailActivity(this, vGoods.get(position).pid, 111);
		});


		// Maps the popup's id to a label; an id other than 1 to 3 is still stored but leaves the
		// label unchanged. The cover is hidden for every id, since it was shown when the popup
		// opened.
		mListener = new RefundReasonPopwindow.OnReasonSelectedListener() {
			@Override
			public void ReasonSelected(int selectedId) {
				refund_reason_type = selectedId;
				if (refund_reason_type == 1) {
					tv_select_reason.setText("未按时发货");
				} else if (refund_reason_type == 2) {
					tv_select_reason.setText("不想要了");
				} else if (refund_reason_type == 3) {
					tv_select_reason.setText("其他");
				}
				v_cover.setVisibility(View.GONE);
			}
		};
		tv_select_reason.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				v_cover.setVisibility(View.VISIBLE);
				// A new popup is built on each tap and given the current reason, so a previous
				// choice can be shown as selected.
				popupWindow = new RefundReasonPopwindow(RefundActivity.this, options, refund_reason_type, mListener);
				popupWindow.showAsDropDown(ry_comment);
			}
		});
		// The whole comment_info block acts as the submit button; a reason is required, while the
		// note may be empty.
		ry_comment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(refund_reason_type == 0){
					GlobalToast.showToastShort("请选择退款原因");
				}else{
					String desc = et_about.getText().toString();
					// Sent as a decimal string, for example reason 2 becomes "2".
					String str_Refundtype = Integer.toString(refund_reason_type);
					ApplyRefund(str_Refundtype, desc);
				}
			}
		});
	}

	/**
	 * Starts the refund request with id 35; myHandler's case 35 passes the reply to
	 * praseRefundJson. The token is read again from DataHelper rather than from the field set in
	 * onCreate.
	 */
	public void ApplyRefund(String type, String desc){
		NetNewThread netnewThread = new NetNewThread(myHandler);
		netnewThread.SetParamApplyRefund(35, orderid_txt, type, desc, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
		netnewThread.start();
	}

	/**
	 * On code 200 sets result 222 for the calling screen and closes; any other code shows the
	 * translated server message if there is one. A missing code throws when unboxed and lands in
	 * the catch, which only prints the stack trace.
	 */
	private void praseRefundJson(String json){
		if (json == null || json.isEmpty()) {
			return;
		}

		try {
			ApiResultNew arn = new Gson().fromJson(json, ApiResultNew.class);
			if (arn != null) {
				Integer code = arn.getCode();
				if (code.intValue() == 200) {
					setResult(222);
					finish();
				} else if (arn.getMsg() != null) {
					GlobalToast.showToast(ChineseUtils.translate(arn.getMsg()));
				}
			}
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Called from MSG_CODE with a goods cid; uses s_orderid from the parsed reply, and the answer
	 * comes back to case 21.
	 */
	public void readCodeData(String cid) {
		NetNewThread netnewThread = new NetNewThread(myHandler);
		netnewThread.SetParamByGetCode(21, s_orderid, cid, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
		netnewThread.start();
	}

	/**
	 * Reloads the order only when the reply has a "key" entry and status 1; a missing status reads
	 * as 0, so no reload happens. Malformed JSON is shown to the user as a toast.
	 */
	private void getCodeData(String json) {
		if (json == null || json.isEmpty()) {
			return;
		}

		try {
			JSONObject jsonobject;
			jsonobject = new JSONObject(json);
			int status = getSafeInt(jsonobject, "status");
			if (jsonobject.has("key")) {
				if (status == 1) {
					//执行刷新列表
					readMyOrderList();
				}
			}
		} catch (JSONException e) {
			GlobalToast.showToastShort(e.toString());
		}
	}

	/**
	 * app读取订单数据
	 */
	public void readMyOrderList() {
		// The order system flag picks the request: 1 sends id 82 (parsed by praseOrderdetailNew),
		// 0 sends id 17 (parsed by getFormList). Any other value starts no request, and initView
		// never runs.
		if (DataHelper.getInstance().getNewOrderSystem() == 1) {
			NetNewThread netnewThread = new NetNewThread(myHandler);
			netnewThread.SetParamOrderDetailNew(82, orderid_txt, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
			netnewThread.start();
		} else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
			NetNewThread netnewThread = new NetNewThread(myHandler);
			netnewThread.SetParamByOrderDetail(17, orderid_txt, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
			netnewThread.start();
		}
	}
	/**
	 * 解析订单数据
	 */
	public void getFormList(String json) {
		if (json == null || json.isEmpty()) {
			return;
		}
		try {
			JSONObject jsonSummary = new JSONObject(json);
			JSONObject data = jsonSummary.optJSONObject("data");
			if (data == null) return;
			s_orderid = getSafeString(data, "orderid");
			s_time = getSafeString(data, "addtime");
			if (data.has("paytime")) 
				s_paytime = getSafeString(data, "paytime");
			s_status = getSafeString(data, "status");
			if (s_status == null) s_status = "0";
			g_status = NumberParseUtil.parseInt(s_status, 0);
			s_kd = getSafeString(data, "yunfei");
			s_goodszhekou = getSafeString(data, "coupon");
			isShiwu = getSafeInt(data, "shiwu");
			s_desc = getSafeString(data, "back");
			if (data.has("total")) {
				s_goodstotal = getSafeString(data, "total");
			}
			// Reset before refilling so a reload, such as the one from getCodeData, does not
			// append duplicate items or add to the old count.
			s_num = 0;
			vGoods.clear();
			if (data.has("steaminfo")) {
				JSONObject steaminfo = data.optJSONObject("steaminfo");
				steaminfo_img = getSafeString(steaminfo, "img");
				steaminfo_name = getSafeString(steaminfo, "nickname");
			}
			JSONArray jNode = data.optJSONArray("node");
			// Returning here leaves vGoods empty and skips the address and order-level kd fields
			// below, so they keep their earlier values.
			if (jNode == null) return;
			for (int i = 0; i < jNode.length(); i++) {
				final JSONObject jsonObject = jNode.optJSONObject(i);
				if (jsonObject == null) continue;
				OrderGoodsData item = new OrderGoodsData();
				item.pid = getSafeString(jsonObject, "pid");
				if (jsonObject.has("cid")) {
					item.cid = getSafeString(jsonObject, "cid");
				}
				item.name = getSafeString(jsonObject, "name");
				item.img = getSafeString(jsonObject, "w_img");
				item.price = getSafeString(jsonObject, "price");
				item.num = getSafeString(jsonObject, "num");
				int itemShiwu = getSafeInt(jsonObject, "shiwu");
				item.keystr = getSafeString(jsonObject, "keystr");
				if (jsonObject.has("info")) {
					item.info = getSafeString(jsonObject, "info");
				}
				item.return_desc = jsonObject.optString("return_desc");
				if (jsonObject.has("kd")) {
					JSONObject kdInfo = jsonObject.optJSONObject("kd");
					item.kdcontent = getSafeString(kdInfo, "context");
					if (kdInfo != null && kdInfo.has("ftime")) {
						item.kdtime = getSafeString(kdInfo, "ftime");
					}
				}
				// Total quantity across items; nums "2" and "1" give 3.
				s_num += NumberParseUtil.parseInt(item.num, 0);
				// Item type rules, in order: shiwu 1 gives 0; otherwise an empty keystr gives 1,
				// exactly four comma fields give 2, any other count gives 1. For example "a,b,c,d"
				// gives 2 and "a,b" gives 1. String.split drops trailing empty fields, so "a,b,c,"
				// has three fields and gives 1.
				if (itemShiwu == 1) {
					item.setItem_type(0);
				} else {
					// getSafeString returns "" for a missing key, so keystr is not null at this
					// point.
					if (item.keystr.equals("")) {
						item.setItem_type(1);
					} else {
						String[] arrKey = item.keystr.split(",");
						if (arrKey != null && arrKey.length == 4) {
							item.setItem_type(2);
						} else {
							item.setItem_type(1);
						}
					}
				}
				// Type "6" overrides the rules above with 3 and marks the order with issteam.
				if (jsonObject.has("type")) {
					item.type = getSafeString(jsonObject, "type");
					if (item.type.equals("6")) {
						issteam = 1;
						item.setItem_type(3);
					}
				}
				// Order status 0 or 4 forces type 3 on every item, after all other rules.
				if (g_status == 0 || g_status == 4) {
					item.setItem_type(3);
				}
				vGoods.add(item);
			}
			JSONObject address = data.optJSONObject("address");
			if (address != null) {
				s_address = getSafeString(address, "local");
				s_phone = getSafeString(address, "phone");
				s_name = getSafeString(address, "name");
			}
			JSONObject kd = data.optJSONObject("kd");
			if (kd != null) {
				s_kdcontent = getSafeString(kd, "context");
			}
		} catch (JSONException e1) {
			e1.toString();
			e1.getMessage();
		}
	}

	/**
	 * Newer reply format: a code other than 200 shows msg and stops before any field changes. Each
	 * top-level field is assigned only when its key is present, so absent keys keep values from an
	 * earlier load. Status comes from the "type" key here. The item loop uses the same type rules
	 * as getFormList.
	 */
	public void praseOrderdetailNew(String json) {
		if (json == null || json.isEmpty()) {
			return;
		}

		try {
			JSONObject jsonObject = new JSONObject(json);
			
			// A missing code reads as 0 and is treated as failure; a missing msg shows an empty
			// toast.
			int code = jsonObject.optInt("code");
			if (code != 200) {
				GlobalToast.showToast(getSafeString(jsonObject, "msg"));
				return;
			}
			
			JSONObject data;
			if (jsonObject.has("data")) {
				data = jsonObject.optJSONObject("data");
				if (data == null) return;
			} else {
				return;
			}
			
			if (data.has("orderid")) {
				s_orderid = getSafeString(data, "orderid");
			}
			
			if (data.has("addtime")) {
				s_time = getSafeString(data, "addtime");
			}
			
			if (data.has("paytime")) {
				s_paytime = getSafeString(data, "paytime");
			}
			
			if (data.has("type")) {
				s_status = getSafeString(data, "type");
			}
			
			// On a first load without a "type" key the field is still null; "0" makes g_status 0,
			// which later forces every item to type 3.
			if (s_status == null) {
				s_status = "0";
			}
			g_status = NumberParseUtil.parseInt(s_status, 0);
			
			if (data.has("yunfei")) {
				s_kd = getSafeString(data, "yunfei");
			}
			
			if (data.has("coupon")) {
				s_goodszhekou = getSafeString(data, "coupon");
			}
			
			if (data.has("shiwu")) {
				isShiwu = getSafeInt(data, "shiwu");
			}
			
			if (data.has("back")) {
				s_desc = getSafeString(data, "back");
			}
			
			if (data.has("total")) {
				s_goodstotal = getSafeString(data, "total");
			}
			
			s_num = 0;
			vGoods.clear();
			
			if (data.has("steaminfo")) {
				JSONObject jsonSteaminfo = data.optJSONObject("steaminfo");
				steaminfo_img = getSafeString(jsonSteaminfo, "img");
				steaminfo_name = getSafeString(jsonSteaminfo, "nickname");
			}
			
			JSONArray jNode = data.optJSONArray("node");
			// As in getFormList, returning here skips the address and kd updates below.
			if (jNode == null) return;
			for (int i = 0; i < jNode.length(); i++) {
				final JSONObject jsonNode = jNode.optJSONObject(i);
				if (jsonNode == null) continue;
				
				OrderGoodsData item = new OrderGoodsData();
				
				item.pid = getSafeString(jsonNode, "pid");
				
				if (jsonNode.has("cid")) {
					item.cid = getSafeString(jsonNode, "cid");
				}
				
				item.name = getSafeString(jsonNode, "name");
				item.img = getSafeString(jsonNode, "w_img");
				item.price = getSafeString(jsonNode, "price");
				item.num = getSafeString(jsonNode, "num");
				int itemShiwu = getSafeInt(jsonNode, "shiwu");
				item.keystr = getSafeString(jsonNode, "keystr");
				
				if (jsonNode.has("info")) {
					item.info = getSafeString(jsonNode, "info");
				}
				item.return_desc = jsonNode.optString("return_desc");
				
				if (jsonNode.has("kd")) {
					JSONObject kd = jsonNode.optJSONObject("kd");
					item.kdcontent = getSafeString(kd, "context");
					if (kd != null) {
						if (kd.has("ftime")) {
							item.kdtime = getSafeString(kd, "ftime");
						}
					}
				}
				
				s_num += NumberParseUtil.parseInt(item.num, 0);
				
				if (itemShiwu == 1) {
					item.setItem_type(0);
				} else {
					if (item.keystr.equals("")) {
						item.setItem_type(1);
					} else {
						String[] arrKey = item.keystr.split(",");
						if (arrKey != null) {
							if (arrKey.length == 4) {
								item.setItem_type(2);
							} else {
								item.setItem_type(1);
							}
						} else {
							item.setItem_type(1);
						}
					}
				}
				if (jsonNode.has("type")) {
					item.type = getSafeString(jsonNode, "type");
					if (item.type.equals("6")) {
						issteam = 1;
						item.setItem_type(3);
					}
				}
				if (g_status == 0 || g_status == 4) {
					item.setItem_type(3);
				}
				
				vGoods.add(item);
			}
			
			// Read after the loop, so a reply without "node" never reaches this point.
			if (data.has("address")) {
				JSONObject address = data.optJSONObject("address");
				if (address != null) {
					s_address = getSafeString(address, "local");
					s_phone = getSafeString(address, "phone");
					s_name = getSafeString(address, "name");
				}
			}
			
			if (data.has("kd")) {
				JSONObject kd = data.optJSONObject("kd");
				if (kd != null) {
					s_kdcontent = getSafeString(kd, "context");
				}
			}
		} catch (JSONException e1) {
			e1.toString();
			e1.getMessage();
		}
	}

	/**
	 * Returns "" for a null object as well as a missing key, so nested objects that may be absent
	 * (steaminfo, kd) can be read without checks.
	 */
	private String getSafeString(JSONObject object, String key) {
		if (object == null) {
			return "";
		}
		return object.optString(key, "");
	}

	/**
	 * Same contract for ints: a null object, a missing key or a value optInt cannot convert gives
	 * 0.
	 */
	private int getSafeInt(JSONObject object, String key) {
		if (object == null) {
			return 0;
		}
		return object.optInt(key, 0);
	}

	/**
	 * Created while the activity is constructed, so it uses that thread's looper and runs these
	 * cases on the UI thread. Messages that arrive after the screen starts finishing or is
	 * destroyed are ignored, because most cases touch views or start activities.
	 */
	Handler myHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (!RefundActivity.this.isFinishing() && !RefundActivity.this.isDestroyed()) {
				String failedmsg;
				switch (msg.what) {
				 // A failure message whose "json" payload is shown as the toast text.
				 case 0:
					failedmsg = msg.getData().getString("json");
					GlobalToast.showToastShort(failedmsg);
					break;
				case 82:
					String json82 = msg.getData().getString("json");
					// initView runs even if parsing stopped early, so the screen is still set up
					// with whatever values the fields hold.
					praseOrderdetailNew(json82);
					initView();
					break;
				case 17:
					String json17 = msg.getData().getString("json");
					// Checked here, while case 82 relies on the parser's own empty check; either
					// way initView still runs.
					if (json17 != null && !json17.isEmpty()) {
						getFormList(json17); //获取数据，更新到列表
					}
					initView();
					break;
				case 21:
					String json21 = msg.getData().getString("json");
					getCodeData(json21);
					break;
				// Opens the logistics screen with the order number parsed from the detail reply.
				case MSG_KD:
					Intent intent_kd = new Intent();
					intent_kd.putExtra("INTENT_EXTRA_ORDER_NO", s_orderid); //订单号
					intent_kd.setClass(RefundActivity.this, AppLogisticsActivity.class);
					startActivity(intent_kd);
					overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
					break;
				case MSG_COPY:
					// Index into vGoods; defaults to 0 when the message has no "pos".
					int pos = msg.getData().getInt("pos", 0);
					// keystr holds key groups joined by "##ali##". A group containing a comma is
					// written as up to its first four comma fields, one per line. A group without
					// a comma is written whole.
					// Example: "A,B,C,D##ali##X" copies A, B, C, D and X on separate lines between
					// the start and end markers.
					String[] arrKey = vGoods.get(pos).keystr.split("\\#\\#ali\\#\\#");
					String strkey = "CDKey:\n******start******\n";
					for (int j = 0; j < arrKey.length; j++) {
						String str = arrKey[j];
						String[] keyarry = str.split(",");
						if(keyarry.length >1){
							for (int k = 0; k < keyarry.length && k < 4; k++) {
								strkey = strkey + keyarry[k] + "\n";
							}
						}else{
							strkey = strkey + str + "\n";
						}
					}
					strkey = strkey + "******end******\n";
					ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
					cmb.setText(strkey);
					// The toast text is converted to the language stored in the user info.
					GlobalToast.showToastShort(ChineseUtils.toConvert("复制成功", DataHelper.getInstance(RefundActivity.this).getUserinfo().getLang()));
					break;
				case MSG_CODE:
					String cid = msg.getData().getString("cid");
					// The cid from the message starts a key request answered in case 21.
					readCodeData(cid);
					break;
				// The reply format follows the order system flag: 1 expects "code" (200 is
				// success) with an error in data.msg; 0 expects "status" (0 is failure) with a
				// top-level msg. On success it sends empty message 9 to the order list handler
				// held by the application, if one is set. getInt throws on a missing key, which
				// ends in the catch without feedback.
				case 24:
					String json24 = msg.getData().getString("json");
					if (json24 == null || "".equals(json24)) {
						// This return leaves handleMessage entirely, so super.handleMessage is
						// skipped for an empty payload.
						return;
					}
					try {
						JSONObject jsonobject24 = new JSONObject(json24);
						if (DataHelper.getInstance().getNewOrderSystem() == 1) {
							int code24 = jsonobject24.getInt("code");
							if (code24 == 200) {
								if (myApp.getMyOrderHandler() != null) {
									myApp.getMyOrderHandler().sendEmptyMessage(9);
								}
							} else {
								if (jsonobject24.has("data")) {
									JSONObject dataObj = jsonobject24.getJSONObject("data");
									if (dataObj.has("msg")) {
										GlobalToast.showToastShort(ChineseUtils.translate(dataObj.getString("msg")));
									}
								}
							}
						} else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
							int status24 = jsonobject24.getInt("status");
							if (status24 == 0) {
								GlobalToast.showToastShort(jsonobject24.getString("msg"));
							} else {
								if (myApp.getMyOrderHandler() != null) {
									myApp.getMyOrderHandler().sendEmptyMessage(9);
								}
							}
						}
					} catch (JSONException e24) {
						e24.toString();
					}
					break;
				case 26:
				// Cases 26 and 23 share one body: the same success and error checks as case 24,
				// but success also closes this screen with a slide-right animation.
				case 23:
					String json23 = msg.getData().getString("json");
					if (json23 == null || "".equals(json23)) {
						return;
					}
					try {
						JSONObject jsonobject23 = new JSONObject(json23);
						if (DataHelper.getInstance().getNewOrderSystem() == 1) {
							int code23 = jsonobject23.getInt("code");
							if (code23 == 200) {
								if (myApp.getMyOrderHandler() != null) {
									myApp.getMyOrderHandler().sendEmptyMessage(9);
								}
								onBackPressed();
								overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
								finish();
							} else {
								if (jsonobject23.has("data")) {
									JSONObject dataObj = jsonobject23.getJSONObject("data");
									if (dataObj.has("msg")) {
										GlobalToast.showToastShort(ChineseUtils.translate(dataObj.getString("msg")));
									}
								}
							}
						} else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
							int status23 = jsonobject23.getInt("status");
							if (status23 == 0) {
								GlobalToast.showToastShort(jsonobject23.getString("msg"));
							} else {
								if (myApp.getMyOrderHandler() != null) {
									myApp.getMyOrderHandler().sendEmptyMessage(9);
								}
								onBackPressed();
								overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
								finish();
							}
						}
					} catch (JSONException e23) {
						e23.toString();
					}
					break;
				case 35:
					String json35 = msg.getData().getString("json");
					// Result of the refund request started by ApplyRefund.
					praseRefundJson(json35); //申请退款结果
					break;
				// Builds the payment selection screen from a payment reply. Status 0 shows msg,
				// and missing data does nothing. hkalipayOpen is 1 when hkalipay is non-empty,
				// otherwise -1. For wxpay: no key sends empty fields and -1; an object with tn
				// sends tn and 1; an object without tn sends its app fields and 1; a non-object
				// value gives -1.
				case 25:
					Bundle data25 = msg.getData();
					// json23 was declared in the case 23 block; switch cases share one scope, so
					// it is assigned here rather than declared again.
					json23 = data25.getString("json"); // 获取支付信息
					// Forwarded as the issteam extra; getInt returns 0 when "type" is absent.
					int issteam25 = data25.getInt("type");
					if (json23 == null || "".equals(json23)) {
						return;
					}
					try {
						JSONObject jsonobject23 = new JSONObject(json23);
						int status = getSafeInt(jsonobject23, "status");
						if (status == 0) {
							GlobalToast.showToastShort(getSafeString(jsonobject23, "msg"));
						} else {
							JSONObject result = jsonobject23.optJSONObject("data");
							if (result == null) return;
							
							String strordertitle = getSafeString(result, "formid");
							String Shkalipay = getSafeString(result, "hkalipay");
							String source = "detail";
							Intent intent = new Intent();
							intent.putExtra("orderid", strordertitle);
							intent.putExtra("hkalipay", Shkalipay);
							
							int hkalipayOpen, wxpayOpen;
							String callbackurl, appID, partnerID, prePayID, packageName, nonceString, timeStamp, sign;
							if (Shkalipay != null && !"".equals(Shkalipay))
								hkalipayOpen = 1;
							else
								hkalipayOpen = -1;
							
							if (result.has("callbackurl")) {
								callbackurl = getSafeString(result, "callbackurl");
								intent.putExtra("callbackurl", callbackurl);
							}
							
							if (result.has("wxpay")) {
								JSONObject objWXpay = result.optJSONObject("wxpay");
								if (objWXpay != null && objWXpay.has("tn")) {
									String mrightPrice = getSafeString(objWXpay, "tn");
									intent.putExtra("tn", mrightPrice);
									
									wxpayOpen = 1;
								} else {
									if (objWXpay == null)
										wxpayOpen = -1;
									else {
										appID = getSafeString(objWXpay, "appid");
										partnerID = getSafeString(objWXpay, "partnerid");
										prePayID = getSafeString(objWXpay, "prepayid");
										packageName = getSafeString(objWXpay, "package");
										nonceString = getSafeString(objWXpay, "noncestr");
										timeStamp = getSafeString(objWXpay, "timestamp");
										sign = getSafeString(objWXpay, "sign");
										
										intent.putExtra("appid", appID);
										intent.putExtra("partnerid", partnerID);
										intent.putExtra("prepayid", prePayID);
										intent.putExtra("packagename", packageName);
										intent.putExtra("noncestr", nonceString);
										intent.putExtra("timestamp", timeStamp);
										intent.putExtra("sign", sign);
										wxpayOpen = 1;
									}
								}
							} else {
								appID = "";
								partnerID = "";
								prePayID = "";
								packageName = "";
								nonceString = "";
								timeStamp = "";
								sign = "";
								intent.putExtra("appid", appID);
								intent.putExtra("partnerid", partnerID);
								intent.putExtra("prepayid", prePayID);
								intent.putExtra("packagename", packageName);
								intent.putExtra("noncestr", nonceString);
								intent.putExtra("timestamp", timeStamp);
								intent.putExtra("sign", sign);
								wxpayOpen = -1;
							}
							
							intent.putExtra("source", source);
							intent.putExtra("issteam", issteam25);
							intent.putExtra("hkalipayOpen", hkalipayOpen);
							intent.putExtra("wxpayOpen", wxpayOpen);
							intent.setClass(RefundActivity.this, AppPaySelectActivity.class);
							startActivity(intent);
							overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						}
					} catch (JSONException e25) {
						e25.toString();
					}
					break;
				case 7:
					json23 = msg.getData().getString("json");
				}
				// Reached after every case except those that returned early.
				super.handleMessage(msg);
			}
		}
	};

	@Override
	public void onBackPressed(){
		super.onBackPressed();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
}
