/*
 * Lets a signed-in user pick a shipping address from a list fetched from the server, then either
 * hands it back to the calling screen or asks the server to move an existing order to it. Each
 * network call runs on a NetNewThread that is given a request code and myHandler, and myHandler
 * switches on that code to parse the list, show errors, or handle the address-change and payment
 * replies. The chosen address lives in static select fields shared by the row-click callback, the
 * confirm button and the list parser, and every exit path blanks them. Intent extras pick one of
 * three modes (open box, order confirmation, or plain selection), and each mode returns a
 * different result. When the server says an order's address change costs money, a fee panel
 * replaces the list, and confirming it creates a payment order that opens the payment chooser.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.AddressData;
import com.midazo.gamesstore.Data.CreateFormForAddressData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.Data.UpdateFormaddressData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.order.PayNowResultData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.AddressListAdapter;
import com.midazo.gamesstore.cart.lpopupWindow;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.JsonSafeUtil;
import com.midazo.gamesstore.tool.MD5Tool;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as the adapter's row-click target through clickItem and as the popup listener, whose
 * onClickOKPop does nothing.
 */
public class AddressActivity extends Activity implements lpopupWindow.OnItemClickListener, AddressListAdapter.ClickHolder {
	private ImageView bt_back;
	private TextView iv_manager;

	//ems
	private ConstraintLayout cl_addressDetail, cl_addressList;
	private TextView tv_oldName, tv_oldPhone, tv_oldAddress;
	private TextView tv_newName, tv_newPhone, tv_newAddress;
	private TextView tv_Ems;
	private ConstraintLayout cl_emsBtn;
	private TextView tv_cancel, tv_sure;
	private ConstraintLayout cl_warn;
	private ConstraintLayout cl_addNewAddress;
	private TextView tv_changeAddress;
	private RecyclerView rv_addressList;
	/**
	 * These fields are static, so they outlive this instance; that is why each way out of the
	 * screen resets them. The static parser getAddrTmpData reads selectId to mark the chosen row.
	 */
	private static String selectId = "", selectName = "", selectPhone = "", selectAddress = "";


	private ArrayList<AddressData> vAddresss;
	private DataHelper datahelper;
	private AddressListAdapter addressListAdapter;
	private DisplayImageOptions options;

	private boolean bmanager = false;
	/**
	 * Address id supplied by the caller; the toolbar back button returns it unchanged.
	 */
	private String buyid = "";
	/**
	 * Order's current address, shown as the "before" side of the fee panel.
	 */
	private String oldName, oldPhone, oldAddress;

	private boolean isOrder = false;//是确认订单过来的
	/**
	 * isOpenBox is tested before isOrder on every exit path, so it takes priority if both extras
	 * are true.
	 */
	private boolean isOpenBox = false;//是开盒进来的
	private String orderid;
	private String orderSign;
	private String s_orderid;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.address_a);
		StatusBarUtil.setStatusBarColor(this, R.color.color_gray_f6);
		datahelper = DataHelper.getInstance(getApplicationContext());

		vAddresss = new ArrayList<>();
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub).showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.drawable.ic_error).cacheInMemory(true).cacheOnDisk(true).build();

		// Without extras, both flags stay false and the screen runs in plain selection mode.
		Bundle b = getIntent().getExtras();
		if (null != b) {
			buyid = b.getString("buyid");
			// Seeding selectId with the caller's address marks that row as selected once the list
			// arrives. If the user taps no row, confirming returns that same id.
			selectId = buyid;
			isOrder = b.getBoolean("isOrder", false);
			orderid = b.getString("orderid");
			orderSign = b.getString("orderSign");
			oldName = b.getString("oldName");
			oldPhone = b.getString("oldPhone");
			oldAddress = b.getString("oldAddress");

			isOpenBox = b.getBoolean("openBox", false);

		}

		rv_addressList = findViewById(R.id.rv_addressList);
		rv_addressList.setLayoutManager(new LinearLayoutManager(this));
		// Adds a 20dp gap below every row; the dp value is converted to pixels once, when the
		// decoration is created.
		rv_addressList.addItemDecoration(new RecyclerView.ItemDecoration() {
			final int space = Utils.dp2px(AddressActivity.this, 20);

			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				outRect.bottom = space;
			}
		});
		addressListAdapter = new AddressListAdapter(this);
		addressListAdapter.setClickHolder(this);
		rv_addressList.setAdapter(addressListAdapter);

		// The list reply in handler case 13 calls initView again, which finds the views, binds the
		// listeners and pushes vAddresss into the adapter. Calling it here first means the buttons
		// work before any reply comes back.
		initView();

		//加载数据
		readAddrTmpData(Util.GetAddressLists(datahelper.getUserinfo().getToken()));

		// Records a page-view analytics event for this screen.
		TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "修改地址页", "", "");

	}

	private void initView() {
		bt_back = (ImageView) findViewById(R.id.left);
		bt_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// While the fee panel is showing, the back button only returns to the list and
				// keeps the screen open.
				if (cl_addressDetail.getVisibility() == View.VISIBLE) {
					cl_addressDetail.setVisibility(View.GONE);
					tv_Ems.setVisibility(View.GONE);
					cl_emsBtn.setVisibility(View.GONE);
					cl_addressList.setVisibility(View.VISIBLE);
				} else {

					// Open-box mode returns code 101 with the original buyid, and plain mode
					// returns code 1 with it. Order mode sets no result.
					if (isOpenBox) {
						Intent intent = new Intent();
						Bundle b = new Bundle();
						b.putString("buyid", buyid);
						intent.putExtras(b);
						setResult(101, intent);
					} else {
						if (!isOrder) {
							Intent intent = new Intent(getApplicationContext(), BuynowActivity.class);
							Bundle b = new Bundle();
							b.putString("buyid", buyid);
							intent.putExtras(b);
							setResult(1, intent);
						}
					}
					selectId = "";
					selectName = "";
					selectPhone = "";
					selectAddress = "";
					onBackPressed();
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
					finish();
				}
			}
		});
		iv_manager = (TextView) findViewById(R.id.iv_manager);
		// Opens address management with request code 2; onActivityResult reloads the list when it
		// returns.
		iv_manager.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(AddressActivity.this, AddressManagerActivity.class);
				startActivityForResult(intent, 2);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}
		});

		cl_addressDetail = (ConstraintLayout) findViewById(R.id.cl_addressDetail);
		cl_addressList = (ConstraintLayout) findViewById(R.id.cl_addressList);
		tv_oldName = (TextView) findViewById(R.id.tv_oldName);
		tv_oldPhone = (TextView) findViewById(R.id.tv_oldPhone);
		tv_oldAddress = (TextView) findViewById(R.id.tv_oldAddress);
		tv_newName = (TextView) findViewById(R.id.tv_newName);
		tv_newPhone = (TextView) findViewById(R.id.tv_newPhone);
		tv_newAddress = (TextView) findViewById(R.id.tv_newAddress);
		tv_Ems = (TextView) findViewById(R.id.tv_Ems);
		cl_emsBtn = (ConstraintLayout) findViewById(R.id.cl_emsBtn);
		tv_cancel = (TextView) findViewById(R.id.tv_cancel);
		tv_sure = (TextView) findViewById(R.id.tv_sure);
		cl_warn = (ConstraintLayout) findViewById(R.id.cl_warn);
		cl_addNewAddress = (ConstraintLayout) findViewById(R.id.cl_addNewAddress);
		tv_changeAddress = (TextView) findViewById(R.id.tv_changeAddress);

		// The warning banner is shown only when the screen was opened for an existing order.
		if (isOrder) {
			//为确认订单过来的
			cl_warn.setVisibility(View.VISIBLE);
		} else {
			//为修改地址过来的
			cl_warn.setVisibility(View.GONE);
		}

		// Request code 1: when the new-address screen returns, onActivityResult fetches the list
		// again so the new entry appears.
		cl_addNewAddress.setOnClickListener(view -> {
			Intent intent = new Intent();
			intent.setClass(this, NewAddressActivity.class);
			startActivityForResult(intent, 1);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		});

		// Confirm button: open-box mode returns the selected id with code 101. Order mode fills
		// the "after" fields and asks the server to check the change, whose reply arrives as case
		// 135. Plain mode returns id, name, phone and the joined address with code 1.
		tv_changeAddress.setOnClickListener(view -> {

			if (isOpenBox) {
				Intent intent = new Intent();
				Bundle b = new Bundle();
				b.putString("buyid", selectId);
				intent.putExtras(b);
				setResult(101, intent);
				finish();

			} else {
				if (isOrder) {
					tv_newName.setText(selectName);
					tv_newPhone.setText(selectPhone);
					tv_newAddress.setText(selectAddress);
					updateOrderAddress(selectId);
				} else {
					Intent intent = new Intent(getApplicationContext(), BuynowActivity.class);
					Bundle b = new Bundle();
					b.putString("buyid", selectId);
					b.putString("buyName", selectName);
					b.putString("buyPhone", selectPhone);
					b.putString("buyAddress", selectAddress);
					intent.putExtras(b);
					setResult(1, intent);
					selectId = "";
					selectName = "";
					selectPhone = "";
					selectAddress = "";
					onBackPressed();
					overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				}
			}
		});

		// Hands the adapter the same list object that the handler refills, then redraws it.
		addressListAdapter.setArrayList(vAddresss);
		addressListAdapter.notifyDataSetChanged();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Unlike the toolbar back button, the hardware back key in open-box mode returns the
		// currently selected id, not the original buyid. In every mode the static selection is
		// then cleared and default back handling proceeds.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (isOpenBox) {
				Intent intent = new Intent();
				Bundle b = new Bundle();
				b.putString("buyid", selectId);
				intent.putExtras(b);
				setResult(101, intent);
				finish();
			}
			selectId = "";
			selectName = "";
			selectPhone = "";
			selectAddress = "";
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Starts the list request under code 13; handler case 13 parses the reply into vAddresss.
	 */
	public void readAddrTmpData(String urlStr) {
		NetNewThread nt = new NetNewThread(myHandler);
		nt.SetParamByBuy(13, urlStr);
		nt.start();

	}

	/**
	 * Sends a delete for one address id under code 15, using the user's token.
	 */
	public void delAddrTmpData(String id) {
		String token = datahelper.getUserinfo().getToken();
		String url = Util.GetDelAddress(token, id);

		NetNewThread nt = new NetNewThread(myHandler);
		nt.SetParamByBuy(15, url);
		nt.start();
	}

	/**
	 * Returns null for null or empty input, and the handler then keeps the old list. Returns an
	 * empty list for an empty array. Null entries are skipped. If an exception is thrown partway,
	 * the entries parsed so far are returned.
	 */
	public static ArrayList<AddressData> getAddrTmpData(String json) {

		if (null == json || json.isEmpty()) {
			return null;
		}
		ArrayList<AddressData> addressStateLists = new ArrayList<AddressData>();
		try {
			JSONArray array = JsonSafeUtil.safeToJsonArray(json);
			if (JsonSafeUtil.isEmptyArray(array)) {
				return addressStateLists;
			}
			for (int i = 0, len = array.length(); i < len; i++) {
				JSONObject obj = JsonSafeUtil.optObject(array, i);
				if (obj == null) {
					continue;
				}

				AddressData state = new AddressData();
				state.id = JsonSafeUtil.optString(obj, "id");
				state.address = JsonSafeUtil.optString(obj, "address");
				state.name = JsonSafeUtil.optString(obj, "name");
				state.phone = JsonSafeUtil.optString(obj, "tel");
				state.isDefault = JsonSafeUtil.optInt(obj, "default", 0);

				// Province, city and area each arrive as a two-element array: element 0 is stored
				// as the code and element 1 as the display name.
				JSONArray province = JsonSafeUtil.optArray(obj, "province");
				JSONArray city = JsonSafeUtil.optArray(obj, "city");
				JSONArray area = JsonSafeUtil.optArray(obj, "area");

				state.provinceCode = JsonSafeUtil.optArrayString(province, 0);
				state.province = JsonSafeUtil.optArrayString(province, 1);
				state.cityCode = JsonSafeUtil.optArrayString(city, 0);
				state.city = JsonSafeUtil.optArrayString(city, 1);
				state.areaCode = JsonSafeUtil.optArrayString(area, 0);
				state.area = JsonSafeUtil.optArrayString(area, 1);

				// Every row whose id equals the static selectId is marked as selected, and all
				// other rows are unmarked.
				if (state.id.equals(selectId)) {
					state.isSelect = true;
				} else {
					state.isSelect = false;
				}
				addressStateLists.add(state);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return addressStateLists;

	}

	/**
	 * Created while the activity is constructed on the main thread, so handleMessage runs there
	 * and can touch views directly.
	 */
	Handler myHandler = new Handler() {
		// 重写消息处理函数
		public void handleMessage(Message msg) {

			// Drops replies that arrive after the screen has started closing, because views and
			// results no longer matter by then.
			if (isFinishing() || isDestroyed()) {
				return;
			}

			switch (msg.what) {

				// address list
				case 13:
					Bundle b = msg.getData();
					String json = b.getString("json");
					// An empty list reply leaves the current list untouched.
					if (null == json || "".equals(json)) {
						return;
					}

					int type = b.getInt("type");
					ArrayList<AddressData> states = getAddrTmpData(json);
					if (null != states) {
						vAddresss.clear();
						vAddresss.addAll(states);
						initView();
					}

					break;

				// request error
				case 0:

					// For code 0, the json field carries the error text, which is shown as a
					// toast.
					b = msg.getData();
					json = b.getString("json");
					GlobalToast.showToastShort(json);
					break;

				case 15:

					b = msg.getData();
					json = b.getString("json");
					type = b.getInt("type");

					break;


				case 16:

					// For code 16, the payload is treated as an address id and passed to
					// delAddrTmpData.
					b = msg.getData();
					json = b.getString("json");
					if (null != json && !"".equals(json)) {
						delAddrTmpData(json);
					}
					break;


				// create order for the address change
				case 82:
					b = msg.getData();
					json = b.getString("json");
					praseCreateOrder(json);

					break;

				// pay now
				case 145:
					b = msg.getData();
					json = b.getString("json");
					praseOrderPayNow(json);

					break;

				// check order address
				case 135:
					b = msg.getData();
					json = b.getString("json");
					praseUpdate(json);

					break;
				default:
					break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request codes 1 and 2 reload the list whatever the result code is. Request 3 closes this
		// screen only when the child also returned result code 3.
		if (requestCode == 1) {
			readAddrTmpData(Util.GetAddressLists(datahelper.getUserinfo().getToken()));
		}
		if (requestCode == 2) {
			readAddrTmpData(Util.GetAddressLists(datahelper.getUserinfo().getToken()));
		}
		if (requestCode == 3 && resultCode == 3) {
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void clickItem(int postion, AddressData stateData) {
		if (vAddresss != null) {
			int pos_state = vAddresss.size();
			for (int i = 0; i < pos_state; i++) {
				AddressData state = vAddresss.get(i);
				if (state.id.equals(stateData.id)) {

					state.isSelect = true;
					selectId = state.id;
					selectName = state.name;
					selectPhone = state.phone;
					selectAddress = state.province + " " + state.city + " " + state.area + " " + state.address;
				} else {
					state.isSelect = false;
				}
			}
			addressListAdapter.setArrayList(vAddresss);
			addressListAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onClickOKPop() {

	}

	/**
	 * Asks the server whether the order can move to address id, with the reply handled as case
	 * 135. The token is URL-encoded; if encoding fails, the raw token is kept.
	 */
	public void updateOrderAddress(String id) {
		String token = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
		try {
			token = URLEncoder.encode(token, "utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// The signature is the MD5 of orderid followed by the address id and then a fixed suffix;
		// changing the order of these parts changes the hash.
		String sign = MD5Tool.md5Encode(orderid + id + "SIGN_SALT_PLACEHOLDER");

		Map<String, String> head_map = new HashMap<>();
		head_map.put("token", token);
		head_map.put("orderid", orderid);
		head_map.put("sign", sign);
		head_map.put("addressid", id);
		if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinnercode() != null) {
			head_map.put("appinnercode", DataHelper.getInstance().getAppinnercode());
		}
		if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppextraversion() != null) {
			head_map.put("appextraversion", DataHelper.getInstance().getAppextraversion());
		}
		if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinneros() != null) {
			head_map.put("appinneros", DataHelper.getInstance().getAppinneros());
		}
		if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinnermcode() != null) {
			head_map.put("appinnermcode", DataHelper.getInstance().getAppinnermcode());
		}


		// The request carries orderid, sign, the address id and the encoded token as arguments to
		// SetParamCheckAddress.
		NetNewThread nt = new NetNewThread(myHandler);
		nt.SetParamCheckAddress(135, orderid, sign, id, token);
		nt.start();
	}

	/**
	 * When status is 1 and ispay is 1, the change costs money, so the fee panel opens. When status
	 * is 1 with any other ispay, selectId is returned with code 1 and the screen closes. Any other
	 * status shows the server message, or a translated failure text when that message is empty;
	 * parse errors and empty input show the same failure text.
	 */
	private void praseUpdate(String json) {
		if (null != json && !json.isEmpty()) {
			try {
				Gson gson = new Gson();
				UpdateFormaddressData body = gson.fromJson(json, UpdateFormaddressData.class);
				if (null != body && body.getStatus() == 1) {

					if (body.getIspay() == 1) {
						showEms(body.getMoney(), body.getAuthkey(), body.getHkalipay(), body.getWxpay());

					} else {
						Intent intent = new Intent();
						intent.putExtra("buyid", selectId);
						setResult(1, intent);
						GlobalToast.showToast(body.getMsg());
						onBackPressed();
						overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
						finish();
					}

				} else {
					GlobalToast.showToast(body != null && !TextUtils.isEmpty(body.getMsg()) ? body.getMsg() : ChineseUtils.translate("修改失败"));
				}

			} catch (Exception e) {
				GlobalToast.showToast(ChineseUtils.translate("修改失败"));

			}

		} else

		{
			GlobalToast.showToast(ChineseUtils.translate("修改失败"));
		}

	}

	/**
	 * Builds the fee title as the start string, then the money, then the end string, and colours
	 * just the money. For example, a 5-character start string and money "12.50" colour characters
	 * 5 to 10. It then swaps the list for the before-and-after panel.
	 */
	public void showEms(String money, String authkey, String hkalipay, String wxpay) {

		tv_oldName.setText(oldName);
		tv_oldPhone.setText(oldPhone);
		tv_oldAddress.setText(oldAddress);
		String title = getResources().getString(R.string.title_Ems_start) + money + getResources().getString(R.string.title_Ems_end);
		int emsStart = getResources().getString(R.string.title_Ems_start).length();
		int emsCount = money.length();
		SpannableString spannableString_order_title = new SpannableString(title);
		spannableString_order_title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ed12)), emsStart, emsStart + emsCount, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv_Ems.setText(spannableString_order_title);

		cl_addressDetail.setVisibility(View.VISIBLE);
		tv_Ems.setVisibility(View.VISIBLE);
		cl_emsBtn.setVisibility(View.VISIBLE);
		cl_addressList.setVisibility(View.GONE);


		// Listeners are bound again on each call, so confirm always uses the keys from the latest
		// reply.
		tv_cancel.setOnClickListener(view -> {
			cl_addressDetail.setVisibility(View.GONE);
			tv_Ems.setVisibility(View.GONE);
			cl_emsBtn.setVisibility(View.GONE);
			cl_addressList.setVisibility(View.VISIBLE);
		});

		tv_sure.setOnClickListener(view -> {
			// Creates the payment order from authkey, with hkalipay passed in the second key
			// position.
			createFormForAddress(authkey, hkalipay);
		});

	}

	/**
	 * Sends the create-payment-order request under code 82 with the URL-encoded token; encoding
	 * failure keeps the raw token.
	 */
	private void createFormForAddress(String authkey, String autokey) {
		String token = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
		try {
			token = URLEncoder.encode(token, "utf-8");
		} catch (UnsupportedEncodingException e) {
		}

		NetNewThread nt = new NetNewThread(myHandler);
		nt.SetParamCreateformforaddress(82, authkey, autokey, token);
		nt.start();
	}

	/**
	 * Stores the returned order id even when status is not 1. Only status 1 together with the new
	 * order system flag set to 1 opens the payment chooser; other statuses show the server message
	 * if there is one.
	 */
	private void praseCreateOrder(String json) {
		if (null != json && !json.isEmpty()) {
			try {
				Gson gson = new Gson();
				CreateFormForAddressData body = gson.fromJson(json, CreateFormForAddressData.class);
				if (null != body) {
					newOrderId = body.getOrderid();
					if (body.getStatus() == 1) {
						if (DataHelper.getInstance().getNewOrderSystem() == 1) {
							Intent intent = new Intent(this, AppPaySelectActivity.class);

							// A value of -1 means that payment type was not offered. The loop sets
							// 1 for each family it finds and keeps the last matching type name.
							// For example, a config of [alipay_app, wxpay_hk_app] yields
							// alipay_app and wxpay_hk_app, both marked open.
							int hkalipayOpen = -1;
							String aliPayType = "";
							int wxpayOpen = -1;
							String wxPayType = "";
							// A null payment config makes this loop throw, and the catch below
							// then shows the failure toast.
							for (PayModeInfo payModeInfo : body.getPaymentConfig()) {
								if (payModeInfo != null) {
									if ("alipay_hk_app".equals(payModeInfo.paytype) || "alipay_app".equals(payModeInfo.paytype)) {
										hkalipayOpen = 1;
										aliPayType = payModeInfo.paytype;
									}
									if ("wxpay_hk_app".equals(payModeInfo.paytype) || "wxpay_app".equals(payModeInfo.paytype)) {
										wxpayOpen = 1;
										wxPayType = payModeInfo.paytype;
									}
								}
							}
							String authkey = body.getAuthkey();
							intent.putExtra("hkalipayOpen", hkalipayOpen);
							intent.putExtra("aliPayType", aliPayType);
							intent.putExtra("wxpayOpen", wxpayOpen);
							intent.putExtra("wxPayType", wxPayType);
							intent.putExtra("orderid", newOrderId);
							intent.putExtra("authkey", authkey);
							intent.putExtra("payModeInfoList", (ArrayList) body.getPaymentConfig());
							AddressActivity.this.startActivity(intent);
						}
					} else {
						if (!TextUtils.isEmpty(body.getMsg())) {
							GlobalToast.showToastSafe(body.getMsg());
						}
					}

				}

			} catch (Exception e) {
				GlobalToast.showToastSafe(ChineseUtils.translate("修改失败"));
			}

		}

	}

	/**
	 * Set by praseCreateOrder and passed to the payment chooser as orderid.
	 */
	private String newOrderId;


	/**
	 * Handles the pay-now reply under code 145. It opens the payment chooser only when code is 200
	 * and the pay config is non-empty; otherwise, and on parse errors, nothing is shown.
	 */
	private void praseOrderPayNow(String json) {
		if (null != json && !json.isEmpty()) {
			try {
				Gson gson = new Gson();
				PayNowResultData body = gson.fromJson(json, PayNowResultData.class);
				if (null != body && body.getCode() == 200) {
					if (body.getData() != null && body.getData().getPayconfig() != null && body.getData().getPayconfig().size() > 0) {
						Intent intent = new Intent(this, AppPaySelectActivity.class);

						int hkalipayOpen = -1;
						String aliPayType = "";
						int wxpayOpen = -1;
						String wxPayType = "";
						// Uses the same mapping as praseCreateOrder: each Alipay or WeChat Pay
						// type found turns its family from -1 to 1, and the last match supplies
						// the type name.
						for (PayModeInfo payModeInfo : body.getData().getPayconfig()) {
							if (payModeInfo != null) {
								if ("alipay_hk_app".equals(payModeInfo.paytype) || "alipay_app".equals(payModeInfo.paytype)) {
									hkalipayOpen = 1;
									aliPayType = payModeInfo.paytype;
								}
								if ("wxpay_hk_app".equals(payModeInfo.paytype) || "wxpay_app".equals(payModeInfo.paytype)) {
									wxpayOpen = 1;
									wxPayType = payModeInfo.paytype;
								}
							}
						}
						String authkey = body.getData().getAuthkey();
						intent.putExtra("hkalipayOpen", hkalipayOpen);
						intent.putExtra("aliPayType", aliPayType);
						intent.putExtra("wxpayOpen", wxpayOpen);
						intent.putExtra("wxPayType", wxPayType);
						intent.putExtra("orderid", s_orderid);
						intent.putExtra("authkey", authkey);
						intent.putExtra("payModeInfoList", (ArrayList) body.getData().getPayconfig());
						AddressActivity.this.startActivity(intent);
					}

				}

			} catch (Exception e) {

			}

		}

	}


}
