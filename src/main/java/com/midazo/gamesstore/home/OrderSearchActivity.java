/*
 * Builds an order search screen that loads the signed-in user's orders and lets the user search
 * them by product name, with a saved search history. The load path depends on DataHelper's
 * order-system flag: flag 1 builds the views at once, while flag 0 starts a NetNewThread request
 * whose JSON reply comes back as a message to myHandler, is parsed into vOrders by getFormList,
 * and then builds the views. A single OrderSearchFragment in a one-page ViewPager receives the
 * shared vOrders list and runs the searches. Search terms are kept most-recent-first in
 * SharedPreferences and drawn as clickable chips that the text field filters as the user types.
 * Replies to order actions set shouldRefresh, reload the list and rerun the current search, and
 * onBackPressed hands that flag back to the caller as the result.
 */
package com.midazo.gamesstore.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.midazo.MyView.Utils;
import com.midazo.MyView.WrapLinearLayout;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.Data;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.OrderActionCode;
import com.midazo.gamesstore.Data.OrderData;
import com.midazo.gamesstore.Data.OrderGoodsData;
import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.Data.ProductImp;
import com.midazo.gamesstore.Data.order.PayNowResultData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.fragment.OrderSearchFragment;
import com.midazo.gamesstore.tool.ActivityCollector;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.JsonSafeUtil;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;
import com.galranix.mytools.IBtnCallListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click, pager and button-callback listener, and as the screenshot host for its
 * fragment, so the whole screen's state lives in the fields below and is changed from the handler,
 * view callbacks and activity results.
 */
public class OrderSearchActivity extends FragmentActivity implements
		View.OnClickListener, IBtnCallListener, ViewPager.OnPageChangeListener,IOrderScreenshotHost{

	/**
	 * Width of the display in pixels, measured in onCreate and also stored in DataHelper for other
	 * screens.
	 */
	private int mScreenWidth = 0;
	/**
	 * Page index taken from the "select" extra (default 0) and applied to the pager; message 21
	 * sets it to 4, and ViewPager clamps an index past the end to its last page, which here is its
	 * only page.
	 */
	private int columnSelectIndex = 0;
	/**
	 * One list instance for the whole activity: getFormList clears and refills it in place, and
	 * this same instance is handed to the fragment constructor and to changeData.
	 */
	private final ArrayList<OrderData> vOrders = new ArrayList<OrderData>();
	/**
	 * Pickup-code entries parsed from the "jhm" array of the order list reply.
	 */
	private final ArrayList<OrderActionCode> vOrdersActionCode = new ArrayList<OrderActionCode>();
	/**
	 * Application object that is given myHandler so other code can post messages to this screen;
	 * the reference is cleared again in onDestroy.
	 */
	private UILApplication myApp = null;

	/**
	 * These four counters are only read in onBackPressed, where they are returned to the caller
	 * under the keys "unpay", "unsend", "unrecv" and "refunding".
	 */
	private int unpay_num = 0;
	private int unsend_num = 0;
	private int unrecv_num = 0;
	private int refunding_num = 0;

	/**
	 * Image-loader options built in onCreate: stub while loading, separate images for an empty URI
	 * and a failure, cached both in memory and on disk.
	 */
	private DisplayImageOptions options;

	/**
	 * The only page of the pager; initView creates it once and reuses it, and transferMsg and the
	 * iv_menu_0 click replace it with a new instance when current_F is still null.
	 */
	private OrderSearchFragment allOrder_F;
	/**
	 * Fragment managed through add/show/hide transactions in R.id.show_layout, apart from the
	 * pager; null until transferMsg or the iv_menu_0 click creates it.
	 */
	private Fragment current_F;

	private ProductImp prodcutimp;

	private ImageView btnBack;

	/**
	 * Pager adapter that serves the fragments of the list it is given by position; the page count
	 * is that list's size, which initView makes one.
	 */
	class SliderPagerAdapter extends FragmentStatePagerAdapter {
		private final ArrayList<Fragment> mList;

		public SliderPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
			super(fm);
			mList = list;
		}

		@Override
		public Fragment getItem(int position) {
			return mList.get(position);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			return super.instantiateItem(container, position);
		}

		@Override
		public int getCount() {
			return mList.size();
		}

	}


	/**
	 * Last attached fragment that implements IBtnCallListener; onAttachFragment overwrites it on
	 * each successful cast.
	 */
	private IBtnCallListener btnCallListener;
	private LinearLayout mLinearLayoutAction;
	/**
	 * Panel holding the history chips; it is made visible when the search field gains focus or
	 * when its text becomes empty.
	 */
	private LinearLayout cl_result;
	private ImageView btnClearHistory;
	private EditText etSearch;
	/**
	 * Order price in cents from getPayConfige, truncated toward zero.
	 */
	private int nprice;
	private String s_orderid;
	private int n_num;
	private String productName ="";
	private String productID = "";
	/**
	 * Every saved search term, most recent first, as read back from SharedPreferences.
	 */
	private List<String> lstAllHistory;
	/**
	 * Subset of lstAllHistory that is drawn as chips; performFiltering narrows it to the terms
	 * matching the typed text.
	 */
	private List<String> lstHistory;
	/**
	 * Used both as the SharedPreferences file name and as the key of the comma-joined history
	 * format that readSearchHistory reads before the indexed format.
	 */
	private static final String ORDER_SEARCH_HISTORY = "order_search_history";
	private static final String ORDER_SEARCH_HISTORYCOUNT = "order_search_history_count";
    /**
     * Prefix of the per-term keys, so term 0 is stored under "order_search_history_list_0", term 1
     * under "..._1", and so on up to the stored count.
     */
    private static final String ORDER_SEARCH_HISTORY_LIST = "order_search_history_list_";

	private SharedPreferences sp;
	private ViewPager mViewPager;
	private ArrayList<Fragment> fragments;
	private SliderPagerAdapter sliderPagerAdapter;
	private WrapLinearLayout wll_historyLay;
	private RelativeLayout rl_search;
	private ImageView ivDeleteSearch;
	/**
	 * Set once any order action reply succeeds; onBackPressed passes it back only when true.
	 */
	private boolean shouldRefresh = false;
	private OrderUploadScreenshotHelper mScreenshotHelper;

	/**
	 * Exposes the handler so other components can post the message codes it handles.
	 */
	public Handler getMyHandler() {
		return myHandler;
	}

	/**
	 * Receives NetNewThread replies and local requests; each reply carries its body as the "json"
	 * string of the message bundle, and msg.what picks the branch. Messages that arrive after the
	 * activity is finishing or destroyed are dropped, since the views and fragment may be gone.
	 */
	private final Handler myHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (isFinishing() || isDestroyed()) {
				return;
			}
			switch (msg.what) {
			// Shows whatever string came with the message as a short toast.
			case 0:
				Bundle data = msg.getData();
				String ret = data.getString("json");
				GlobalToast.showToastShort(ret);
				break;
            // Starts a fresh order list download, answered by message 27.
            case 9:
                freshMyOrderList();
                break;
			// Reply to the pay-now request sent by getPayConfige.
			case 145:
				String payOrderInfoRespond_str = msg.getData().getString("json");
				praseOrderPayNow(payOrderInfoRespond_str);
				break;

			// Reply to the first list request from readMyOrderList; initView runs even when the
			// body is empty so the screen is always built, just with no orders.
			case 17:
				Bundle bundle = msg.getData();
				String str = bundle.getString("json");
				if (str != null && !str.isEmpty()) {
					getFormList(str);

				}
				initView();
				break;

			// Jumps the pager to index 4 and updates the tab state.
			case 21:
				columnSelectIndex = 4;

				mViewPager.setCurrentItem(columnSelectIndex);
				selectTab(columnSelectIndex);
				break;

			// Reply to an order action. With order-system flag 1, success is "code" 200 and a
			// failure message sits in data.msg; with flag 0, "status" 0 means failure with a
			// top-level "msg", and any other status is success. Success marks shouldRefresh and
			// reruns the current search; malformed JSON is ignored.
			case 23:
				Bundle bundle1 = msg.getData();
				String respond1 = bundle1.getString("json");

				// Returning here also skips super.handleMessage at the end of the switch.
				if (respond1 == null || "".equals(respond1)) {
					return;
				}
				try {
					JSONObject jsonObject = new JSONObject(respond1);
					if (DataHelper.getInstance().getNewOrderSystem() == 1) {
						int code = JsonSafeUtil.optInt(jsonObject, "code", 0);
						if (code == 200) {
							shouldRefresh = true;
							reFreshLoad();
						} else {
							JSONObject dataObj = JsonSafeUtil.optObject(jsonObject, "data");
							if (dataObj != null) {
								String msgStr = JsonSafeUtil.optString(dataObj, "msg");
								if (!TextUtils.isEmpty(msgStr)) {
                                    GlobalToast.showToastShort(ChineseUtils.translate(msgStr));
								}
							}
						}
					} else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
						int status = JsonSafeUtil.optInt(jsonObject, "status",0);
						if (status == 0) {
							String msg1 = JsonSafeUtil.optString(jsonObject, "msg");
							GlobalToast.showToastShort(msg1);
						} else {
							// On the flag-0 path, a success also reloads the whole list (message
							// 27) before rerunning the search.
							shouldRefresh = true;
							freshMyOrderList();
							reFreshLoad();
						}
					}
				} catch (JSONException e) {
				}
				break;

			// Same handling as message 23, for the reply to another order action.
			case 24:
				Bundle info5 = msg.getData();
				String check5 = info5.getString("json");
				if (check5 == null || "".equals(check5)) {
					return;
				}
				try {
					JSONObject jsonObject21 = new JSONObject(check5);
					if (DataHelper.getInstance().getNewOrderSystem() == 1) {
						int code = JsonSafeUtil.optInt(jsonObject21, "code", 0);
						if (code == 200) {
							shouldRefresh = true;
							reFreshLoad();
						} else {
							JSONObject dataObj = JsonSafeUtil.optObject(jsonObject21, "data");
							if (dataObj != null) {
								String msgStr = JsonSafeUtil.optString(dataObj, "msg");
								if (!TextUtils.isEmpty(msgStr)) {
                                    GlobalToast.showToastShort(ChineseUtils.translate(msgStr));
								}
							}
						}
					} else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
						int status = JsonSafeUtil.optInt(jsonObject21, "status",0);
						if (status == 0) {
							String msg2 = JsonSafeUtil.optString(jsonObject21, "msg");
							GlobalToast.showToastShort(msg2);
						} else {
							shouldRefresh = true;
							freshMyOrderList();
							reFreshLoad();
						}
					}
				} catch (JSONException e) {
				}
				break;

			// Reply to the legacy pay request. A "status" of 0 shows the server message; otherwise
			// the "data" object is turned into extras for AppPaySelectActivity.
			case 25:
				// 立即支付
				Bundle dataBundle2 = msg.getData();
				String resultString2 = dataBundle2.getString("json");
				int steamType = dataBundle2.getInt("type");
                if (resultString2 == null || "".equals(resultString2)) {
					return;
				}
				try {
					JSONObject jsonObject3 = new JSONObject(resultString2);
							int iinfo = JsonSafeUtil.optInt(jsonObject3, "status", 0);
							if (iinfo == 0) {
								String msg1 = JsonSafeUtil.optString(jsonObject3,"msg");
								GlobalToast.showToastShort(msg1);
							} else {
							JSONObject data_is = JsonSafeUtil.optObject(jsonObject3,"data");
							if (data_is == null) return;

							String stringFormid = JsonSafeUtil.optString(data_is,"formid");
							String hkalipay = JsonSafeUtil.optString(data_is,"hkalipay");

							// The wallet parameters start empty so the same extras are always
							// present, even when the reply has no "wxpay" object or it is null.
							String appId = "";
							String partnerId = "";
							String prepayId = "";
							String packageName = "";
							String nonceStr = "";
							String timeStamp = "";
							String sign = "";

							Intent intent3 = new Intent();
							intent3.putExtra("orderid", stringFormid);
							intent3.putExtra("hkalipay", hkalipay);

                            if (data_is.has("callbackurl")) {
                                String callbackurl = JsonSafeUtil.optString(data_is, "callbackurl");
                                intent3.putExtra("callbackurl", callbackurl);
                            }

                            if (data_is.has("wxpay")) {
								JSONObject wxpay = JsonSafeUtil.optObject(data_is, "wxpay");
                                if (wxpay == null){
                                    intent3.putExtra("appid", appId);
                                    intent3.putExtra("partnerid", partnerId);
                                    intent3.putExtra("prepayid", prepayId);
                                    intent3.putExtra("packagename", packageName);
                                    intent3.putExtra("noncestr", nonceStr);
                                    intent3.putExtra("timestamp", timeStamp);
                                    intent3.putExtra("sign", sign);
                                } else {
                                    // When "tn" is present only that extra is added, and the seven
                                    // wallet keys are left out of the intent.
                                    if (wxpay.has("tn")) {
                                        String tn = JsonSafeUtil.optString(wxpay, "tn");
                                        intent3.putExtra("tn", tn);
                                    } else {
                                        appId = JsonSafeUtil.optString(wxpay, "appid");
                                        partnerId = JsonSafeUtil.optString(wxpay, "partnerid");
                                        prepayId = JsonSafeUtil.optString(wxpay, "prepayid");
                                        packageName = JsonSafeUtil.optString(wxpay, "package");
                                        nonceStr = JsonSafeUtil.optString(wxpay, "noncestr");
                                        timeStamp = JsonSafeUtil.optString(wxpay, "timestamp");
                                        sign = JsonSafeUtil.optString(wxpay, "sign");

                                        intent3.putExtra("appid", appId);
                                        intent3.putExtra("partnerid", partnerId);
                                        intent3.putExtra("prepayid", prepayId);
                                        intent3.putExtra("packagename", packageName);
                                        intent3.putExtra("noncestr", nonceStr);
                                        intent3.putExtra("timestamp", timeStamp);
                                        intent3.putExtra("sign", sign);
                                    }
                                }
                            } else {
								intent3.putExtra("appid", appId);
								intent3.putExtra("partnerid", partnerId);
								intent3.putExtra("prepayid", prepayId);
								intent3.putExtra("packagename", packageName);
								intent3.putExtra("noncestr", nonceStr);
								intent3.putExtra("timestamp", timeStamp);
								intent3.putExtra("sign", sign);
							}

							// Marks the payment as started from the order list; "type" comes from
							// the bundle, and Bundle.getInt gives 0 when it is missing.
							intent3.putExtra("source", "myorder");
							intent3.putExtra("issteam", steamType);

							intent3.setClass(OrderSearchActivity.this,AppPaySelectActivity.class);
							startActivity(intent3);
							overridePendingTransition(R.anim.slide_in_right,
									R.anim.slide_out_left);
						}
					} catch (JSONException e) {
				     }
                   break;

				// Reply to a third order action; unlike 23 and 24, a flag-1 success here also
				// reloads the full list before rerunning the search.
				case 26:
					Bundle info6 = msg.getData();
					String check6 = info6.getString("json");
					if (check6 == null || "".equals(check6)) {
						return;
					}
					try {
						JSONObject jsonObject22 = new JSONObject(check6);
						if (DataHelper.getInstance().getNewOrderSystem() == 1) {
							int code = JsonSafeUtil.optInt(jsonObject22, "code", 0);
							if (code == 200) {
								shouldRefresh = true;
								freshMyOrderList();
								reFreshLoad();
							} else {
								JSONObject dataObj = JsonSafeUtil.optObject(jsonObject22, "data");
								if (dataObj != null) {
									String msgStr = JsonSafeUtil.optString(dataObj, "msg");
									if (!TextUtils.isEmpty(msgStr)) {
                                        GlobalToast.showToastShort(ChineseUtils.translate(msgStr));
									}
								}
							}
						} else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
							int status = JsonSafeUtil.optInt(jsonObject22, "status",0);
							if (status == 0) {
								String msg3 = JsonSafeUtil.optString(jsonObject22, "msg");
								GlobalToast.showToastShort(msg3);
							} else {
								shouldRefresh = true;
								freshMyOrderList();
								reFreshLoad();
							}
						}
					} catch (JSONException e) {
					}
					break;

				// Reply to freshMyOrderList: refills vOrders when there is a body, then pushes the
				// list into the fragment.
				case 27:
					Bundle datas = msg.getData();
					String json_str = datas.getString("json");
					if (json_str != null && !json_str.isEmpty()) {
						getFormList(json_str);
					}
					freshView();
					break;
			}
			// Only reached when a branch ends with break; the early returns above skip it.
			super.handleMessage(msg);
		}

	};


	/**
	 * Views are looked up before readMyOrderList because, with order-system flag 1, it calls
	 * initView at once, and initView uses btnBack, etSearch, cl_result and ivDeleteSearch.
	 * initView also sets sp and both history lists, so the steps after readMyOrderList set them
	 * again and both load paths end with the history loaded and drawn.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_search);

		StatusBarUtil.setStatusBarColor(this, R.color.white);
		mScreenshotHelper = new OrderUploadScreenshotHelper(this);
		// Initial pager page chosen by the caller, 0 when the extra is absent.
		columnSelectIndex = getIntent().getIntExtra("select", 0);

		options = new DisplayImageOptions.Builder().showImageOnLoading(
				R.drawable.ic_stub)
        .showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(
                R.drawable.ic_error).cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

		myApp = ApplicationUtil.getUILApplication(getApplication());
		// Lets code that only holds the application post replies to this screen; onDestroy removes
		// it so they stop reaching a dead activity.
		myApp.setMyOrderHandler(myHandler);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		mScreenWidth = dm.widthPixels;
		DataHelper.getInstance(getApplicationContext()).setScreenWidth(
				mScreenWidth);

		prodcutimp = ProductImp.GetInstance(getApplicationContext());
		ActivityCollector.addActivity(this);

		btnBack = (ImageView) findViewById(R.id.left);
		rl_search = (RelativeLayout) findViewById(R.id.rl_search);
		ivDeleteSearch = (ImageView) findViewById(R.id.iv_delete_search);
		etSearch = (EditText) findViewById(R.id.et_search);
		ivDeleteSearch.setOnClickListener(this);
		wll_historyLay = (WrapLinearLayout) findViewById(R.id.wll_historyLay);
		btnClearHistory = (ImageView) findViewById(R.id.btn_clear_history);
		cl_result = (LinearLayout) findViewById(R.id.cl_result);
		btnClearHistory.setOnClickListener(this);
		readMyOrderList();
		sp = getSharedPreferences(ORDER_SEARCH_HISTORY,
				MODE_PRIVATE);
		lstAllHistory = new ArrayList<String>();
		lstHistory = new ArrayList<String>();
		//第一次进入查询所有的历史记录
		readSearchHistory();
		//拷贝到当前集合中
		lstHistory.addAll(lstAllHistory);
		// Draws the full history as chips before any text is typed.
		freshHisData();


        //埋点页面数据
		TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "订单搜索页", "", "");
	}

	/**
	 * Copies cart entries from the "SAVE_CART" preferences into Data.arrayList_cart: it reads the
	 * count from "ArrayCart_size", then for each index i it reads "ArrayCart_type_i",
	 * "ArrayCart_color_i" and "ArrayCart_num_i", with empty strings when a key is absent.
	 */
	private void getSaveData() {

		HashMap<String, Object> map = new HashMap<String, Object>();
		SharedPreferences sp = getSharedPreferences("SAVE_CART", Context.MODE_PRIVATE);
		int size = sp.getInt("ArrayCart_size", 0);
		for (int i = 0; i < size; i++) {
			map.put("type", sp.getString("ArrayCart_type_" + i, ""));
			map.put("color", sp.getString("ArrayCart_color_" + i, ""));
			map.put("num", sp.getString("ArrayCart_num_" + i, ""));
			Data.arrayList_cart.add(map);
		}


	}

	/**
	 * Returns a new list of the orders whose item type equals the given one, keeping their order
	 * in vOrders.
	 */
	private ArrayList<OrderData> getOrderByType(int type) {
		ArrayList<OrderData> res = new ArrayList<OrderData>();
		for (int i = 0; i < vOrders.size(); i++) {
			OrderData orderData = vOrders.get(i);
			if(orderData.getItem_type() == type){
				res.add(orderData);
			}
		}
		return res;
	}

	/**
	 * Item types 6 and 7 come from the order types "5" and "7" in getFormList, so this returns
	 * both kinds together in their vOrders order.
	 */
	private ArrayList<OrderData> getRefundOrder() {
		ArrayList<OrderData> res = new ArrayList<OrderData>();
		for (int i = 0; i < vOrders.size(); i++) {
			OrderData orderData = vOrders.get(i);
			if(orderData.getItem_type() == 6 || orderData.getItem_type() == 7){
				res.add(orderData);
			}
		}
		return res;
	}

	/**
	 * Wires the pager, back button and search field listeners, and loads the history again. It
	 * runs once per screen, either directly from readMyOrderList or from message 17.
	 */
	private void initView() {
		mLinearLayoutAction = (LinearLayout) findViewById(R.id.line_column);

		mViewPager = (ViewPager) findViewById(R.id.pager);
		// onBackPressed sets the result and finishes; the slide animation and finish here follow
		// it.
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_right);
				finish();
			}
		});
		// Reuses an existing fragment so a second build does not lose the one already holding
		// vOrders.
		if (allOrder_F == null) {
			allOrder_F = new OrderSearchFragment(vOrders);
		}

		fragments = new ArrayList<Fragment>();

		fragments.add(allOrder_F);

		sliderPagerAdapter = new SliderPagerAdapter(getSupportFragmentManager(),
				fragments);

		mViewPager.setAdapter(sliderPagerAdapter);
		mViewPager.setCurrentItem(columnSelectIndex);
		sp = getSharedPreferences(ORDER_SEARCH_HISTORY,
				MODE_PRIVATE);
		lstAllHistory = new ArrayList<String>();
		lstHistory = new ArrayList<String>();
		//第一次进入查询所有的历史记录
		readSearchHistory();
		//拷贝到当前集合中
		lstHistory.addAll(lstAllHistory);

        //输入框
		etSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Narrows lstHistory to the matches first, then redraws the chips from it, so the
				// chips always follow the current text.
				performFiltering(s);
				freshHisData();
				if (s.length() > 0){
                    ivDeleteSearch.setVisibility(View.VISIBLE);
                }else {
                    ivDeleteSearch.setVisibility(View.INVISIBLE);
                }


			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {

				// Emptying the field brings the history panel back, unless the panel is fully
				// gone.
				if (s.length() == 0 && cl_result.getVisibility() !=View.GONE) {
					showResult(0);
				}
			}
		});


		//监听软键盘的搜索事件
		etSearch.setOnKeyListener(new View.OnKeyListener() {//输入完后按键盘上的搜索键
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Acts only on the key-up of Enter, so one key press starts one search and not
				// two.
				if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {  //修改回车键功能
					// 先隐藏键盘
					((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
							.hideSoftInputFromWindow(
									getCurrentFocus()
											.getWindowToken(),
									InputMethodManager.HIDE_NOT_ALWAYS);
					String str = etSearch.getText().toString().trim();
					if (!TextUtils.isEmpty(str)) {
						//这里才去保存最新的搜索信息
						saveSearchHistory(str);
						//查询所有的历史记录
						readSearchHistory();
						if (lstHistory.size() > 0) {
							lstHistory.clear();
						}
						//拷贝到当前集合中
						lstHistory.addAll(lstAllHistory);
						freshHisData();
						btnClearHistory.setVisibility(View.VISIBLE);


						if (allOrder_F != null && !str.equals("")) {
							int type = 1; // 搜索商品名称
							allOrder_F.searchOrderList(str, type);
							clearFocus();

						}
					}
				}

				// Returning false lets the field go on handling the key itself.
				return false;
			}
		});

		//监听输入框的焦点
		etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean isFocuse) {
				// Gaining focus shows the history panel; losing focus leaves it as it is.
				if (isFocuse){
					cl_result.setVisibility(View.VISIBLE);
				}
			}
		});


	}

	/**
	 * Copies lstHistory into an array and rebuilds every chip from it.
	 */
	private void freshHisData() {
		String[] resultsHis = new String[lstHistory.size()];
		resultsHis = lstHistory.toArray(resultsHis);
        addHistoryView(resultsHis);
	}

	/**
	 * Rebuilds the chip row from scratch: one styled TextView per term, with dp-based padding and
	 * margins. The chip shows the translated text, but its click saves and searches the stored
	 * term.
	 */
	public void addHistoryView(String[] histories) {
		wll_historyLay.removeAllViews();
		int count = histories.length;
		int paddingVertical = Utils.dp2px(this, 4.0F);
		int paddingHorizontal = Utils.dp2px(this, 11.0F);
		int margin = Utils.dp2px(this, 7.0F);
		for (int i = 0; i < count; i++) {
			String history = histories[i];
			TextView tvHistory = new TextView(this);
			tvHistory.setText(ChineseUtils.translate(history));
			tvHistory.setTextSize(12.0F);
			tvHistory.setTextColor(getResources().getColor(R.color.grgray));
			tvHistory.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
			tvHistory.setBackgroundResource(R.drawable.bg_search_item);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, 0, margin, margin);
			tvHistory.setLayoutParams(params);
			// A chip click behaves like pressing Enter with that term: it moves the term to the
			// front of the history, fills the field and asks the fragment for a product-name
			// search (type 1).
			tvHistory.setOnClickListener(view -> {
				saveSearchHistory(history);
				readSearchHistory();
				if (lstHistory.size() > 0) {
					lstHistory.clear();
				}
				etSearch.setText(ChineseUtils.translate(history));
				etSearch.setSelection(history.length());
				lstHistory.clear();
				lstHistory.addAll(lstAllHistory);
				freshHisData();
				btnClearHistory.setVisibility(View.VISIBLE);
				if (allOrder_F != null) {
					if (history.equals("")) {
						return;
					}
					allOrder_F.searchOrderList(history, 1);
					clearFocus();
				}
			});
			wll_historyLay.addView(tvHistory);
		}
		// Only shows the clear button here; hiding it is left to performFiltering and the
		// clear-history click.
		if (wll_historyLay.getChildCount() > 0) {
			btnClearHistory.setVisibility(View.VISIBLE);
		}
	}

    /**
     * Pushes the current contents of vOrders into the search fragment.
     */
    public void freshView(){
		allOrder_F.changeData(vOrders);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
        // Setting empty text fires the TextWatcher, which restores the full history and shows the
        // panel again.
        case R.id.iv_delete_search:
            etSearch.setText("");
            ivDeleteSearch.setVisibility(View.INVISIBLE);
            etSearch.requestFocus();
            break;
		// Wipes the whole preferences file, so the read after it yields an empty history and no
		// chips.
		case R.id.btn_clear_history:
              //清除历史记录
              clearAllSearchHistory();
              readSearchHistory();
              if (lstHistory.size() > 0) {
                  lstHistory.clear();
               }
             lstHistory.addAll(lstAllHistory);
             freshHisData();
             btnClearHistory.setVisibility(View.GONE);
             GlobalToast.showToastShort("清空历史记录成功");

             break;
			// Shows the pager area and puts current_F into R.id.show_layout, creating it on first
			// use or just showing it again when hidden.
			case R.id.iv_menu_0:
				mLinearLayoutAction.setVisibility(View.VISIBLE);

				mViewPager.setVisibility(View.VISIBLE);

				if (current_F == null) {
					allOrder_F = new OrderSearchFragment(vOrders);
					current_F = allOrder_F;
					addFragment(current_F);
					showFragment(current_F);
				} else if (current_F.isHidden()) {
					showFragment(current_F);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * With order-system flag 1 the views are built at once with no download; with flag 0 a form
	 * request (code 17) is sent with the user's token, and message 17 parses the reply and then
	 * builds the views. Other flag values do neither.
	 */
	public void readMyOrderList() {

			if (DataHelper.getInstance().getNewOrderSystem() == 1) {
				initView();
			} else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
				NetNewThread thread = new NetNewThread(myHandler);
				thread
						.SetParamByForm(
								17,
								DataHelper.getInstance(
										getApplicationContext())
										.getUserinfo().getToken(), "");
				thread.start();
			}
	}

	@Override
	public void onPageScrolled(int i, float v, int i2) {

	}

	@Override
	public void onPageSelected(int i) {
		selectTab(i);
	}

	@Override
	public OrderUploadScreenshotHelper getScreenshotHelper() {
		return mScreenshotHelper;
	}

	@Override
	public void jumpBawangcanShare(String orderId) {
		if(orderId ==null || orderId.isEmpty()){
			return;
		}
		Intent intent = new Intent(this, ShareBaWangCanActivity.class);
		intent.putExtra("orderId", orderId);
		this.startActivityForResult(intent, 1001);
	}

	/**
	 * Requests the order list again with code 27; message 27 parses the reply into vOrders and
	 * updates the fragment.
	 */
	@Override
	public void freshMyOrderList() {
		NetNewThread thread = new NetNewThread(myHandler);
		thread
				.SetParamByForm(
						27,
						DataHelper.getInstance(getApplicationContext())
								.getUserinfo().getToken(), "");
		thread.start();
	}

    //收货，评价刷新
    private void reFreshLoad(){
		String str = etSearch.getText().toString().trim();
		if (allOrder_F != null && !str.equals("")) {
			int type = 1; // 搜索商品名称
			allOrder_F.searchOrderList(str, type);
			clearFocus();

		}
	}

	/**
	 * 解析json
	 *
	 * @param json
	 */
	public void getFormList(String json) {
		if (json != null && !json.isEmpty()) {
			try {
				JSONObject jsonObject = new JSONObject(json);

				if (vOrders.size() > 0) {
					vOrders.clear();
				}

				if (vOrdersActionCode.size() > 0) {
					vOrdersActionCode.clear();
				}

				JSONArray total =  JsonSafeUtil.optArray(jsonObject,"total");
				// Without a "total" array both lists stay empty, since they were cleared above.
				if(total ==null){
					return;
				}
				for (int i = 0; i < total.length(); i++) {
					JSONObject orderObj = total.optJSONObject(i);
					if(orderObj==null){
						continue;
					}
					String orderid =  JsonSafeUtil.optString(orderObj,"orderid");
					String total_money =  JsonSafeUtil.optString(orderObj,"total");
					String yunfei =  JsonSafeUtil.optString(orderObj,"yunfei");
					String orderType =  JsonSafeUtil.optString(orderObj,"type");
					String addtime =  JsonSafeUtil.optString(orderObj,"addtime");
					int isget =  JsonSafeUtil.optInt(orderObj,"isget",0);
					int shiwu =  JsonSafeUtil.optInt(orderObj,"shiwu",0);
					int refundType =  JsonSafeUtil.optInt(orderObj,"isrefund",0);
					OrderData orderData= new OrderData();

					orderData.setOrderid(orderid);
					orderData.setOrdertmoney(total_money);
					orderData.setKd(yunfei);
					orderData.setOrdertype(orderType);
					orderData .setIsget(isget);
					orderData.setMovebuy(orderObj.optInt("movebuy"));
					orderData.setAuthkey(orderObj.optString("authkey"));
					orderData.setFrom_where(orderObj.optString("from_where"));
					orderData.setIsactivityzt(orderObj.optInt("isactivityzt"));
					orderData.setIsshiwu(shiwu);
					// Parsed with 0 as the fallback; the skip test below uses this parsed number,
					// not the remapped item type.
					int type = NumberParseUtil.parseInt(orderType , 0);
					orderData.setItem_type(type);

					orderData.setRefund_type(refundType);
					if(orderType.equals("3")){
						if(yunfei.equals("0.00")){
							orderData.setItem_type(4);
						}else{
							orderData.setItem_type(3);
						}
					}

					if(orderType.equals("4")){
						orderData.setItem_type(5);
					}
					if(orderType.equals("5")){
						orderData.setItem_type(6);
					}
					if(orderType.equals("7")){
						orderData.setItem_type(7);
					}


					//不是我们可以识别的支付订单
					if(type >= 9){
						continue;
					}
					orderData.setOrdertime(addtime);

					JSONArray node = JsonSafeUtil.optArray(orderObj,"node");
					if(node !=null){
						for (int j = 0; j < node.length(); j++) {
							JSONObject nodeObj = node.optJSONObject(j);
							if(nodeObj==null){
								continue;
							}
							String gids =  JsonSafeUtil.optString(nodeObj,"orderid");
							String gname =  JsonSafeUtil.optString(nodeObj,"pname");
							String pid =  JsonSafeUtil.optString(nodeObj,"pid");
							String cid =  JsonSafeUtil.optString(nodeObj,"cid");
							String goodsNum =  JsonSafeUtil.optString(nodeObj,"num");
							String state =  JsonSafeUtil.optString(nodeObj,"state");
							String gpic =  JsonSafeUtil.optString(nodeObj,"w_img");
							String prices =  JsonSafeUtil.optString(nodeObj,"price");
							String types =  JsonSafeUtil.optString(nodeObj,"type");
							OrderGoodsData orderGoodsData = new OrderGoodsData();
							orderGoodsData.id = gids;
							orderGoodsData.name = gname;
							orderGoodsData.pid = pid;
							orderGoodsData.cid = cid;
							orderGoodsData.num = goodsNum;
							orderGoodsData.state = state;
							orderGoodsData.price = prices;
							orderGoodsData.img = gpic;
							orderGoodsData.type = types;

							orderData.addOrderGoods(orderGoodsData);
						}
					}
					orderData.setShowAllowance(orderObj.optInt("showallowancebtn"));
					orderData.setAllowanceNum(orderObj.optString("allowancenum"));
					vOrders.add(orderData);
				}

				//提货码
				JSONArray jhm =  JsonSafeUtil.optArray(jsonObject,"jhm");
				// A missing "jhm" array ends parsing here, but the orders already added to vOrders
				// are kept.
				if(jhm ==null){
					return;
				}
				for (int i = 0; i < jhm.length(); i++) {
					JSONObject ecActionObj = jhm.optJSONObject(i);
					if(ecActionObj==null){
						continue;
					}
					String cid =  JsonSafeUtil.optString(ecActionObj,"cid");
					String orderid =  JsonSafeUtil.optString(ecActionObj,"orderid");
					String name =  JsonSafeUtil.optString(ecActionObj,"pname");
					String time =  JsonSafeUtil.optString(ecActionObj,"paytime");
					String num =  JsonSafeUtil.optString(ecActionObj,"num");
					String img =  JsonSafeUtil.optString(ecActionObj,"w_img");
					int isget =  JsonSafeUtil.optInt(ecActionObj,"isget",0);
					OrderActionCode orderActionCode= new OrderActionCode();
					orderActionCode.setCid(cid);
					orderActionCode.setOrderid(orderid);
					orderActionCode.setName(name);
					orderActionCode.setTime(time);
					orderActionCode.setNum(num);
					orderActionCode.setIsget(isget);
					orderActionCode.setImg(img);

					vOrdersActionCode.add(orderActionCode);
				}


			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}


	/**
	 * Adds the fragment into R.id.show_layout with a plain commit, which the fragment library
	 * rejects with an exception when the activity state is already saved.
	 */
	public void addFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.add(R.id.show_layout, fragment);
		transaction.commit();

	}

	public void removeFragment(Fragment fragment){

        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.remove(fragment);
        transaction.commit();

	}
	
	/**
	 * Hides whatever current_F holds and shows the given fragment in one animated transaction,
	 * committed even if the state was already saved.
	 */
	public void showFragment(Fragment fragment) {
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();

		transaction.setCustomAnimations(R.anim.cu_push_right_in,
				R.anim.cu_push_left_out);
		if (current_F != null) {
			transaction.hide(current_F);
		}
		transaction.show(fragment);
		transaction.commitAllowingStateLoss();
	}

	/**
	 * Returns result code 1 with the four counters; "shouldRefresh" is only added when true, so a
	 * caller reading it with a false default sees false otherwise.
	 */
	@Override
	public void onBackPressed() {

		Intent it = new Intent();
		Bundle bundle = new Bundle();
		bundle.putInt("unpay", unpay_num);
		bundle.putInt("unsend", unsend_num);
		bundle.putInt("unrecv", unrecv_num);
		bundle.putInt("refunding", refunding_num);
		if(shouldRefresh){
			bundle.putBoolean("shouldRefresh",shouldRefresh);
		}
		it.putExtras(bundle);


		setResult(1, it);
		super.onBackPressed();
	}

	/**
	 * Fragments that do not implement IBtnCallListener fail the cast; the exception is swallowed
	 * and the previous listener is kept.
	 */
	@Override
	public void onAttachFragment(Fragment fragment ) {
		try {
			btnCallListener = (IBtnCallListener) fragment;
		} catch (Exception ex) {

		}
		super.onAttachFragment(fragment);
	}

	/**
	 * Shows current_F, creating and adding a new search fragment first when none exists yet; the
	 * message value is not used.
	 */
	@Override
	public void transferMsg(int msg) {
		if (current_F == null) {
			allOrder_F = new OrderSearchFragment(vOrders);
			current_F = allOrder_F;
			addFragment(current_F);
			showFragment(current_F);
		} else {
			showFragment(current_F);
		}
	}

	/**
	 * Result 111 closes this screen and 222 reloads the orders, whatever the request code; after
	 * that the screenshot helper may consume the result, in which case super is skipped.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if(resultCode == 111){
			overridePendingTransition(R.anim.slide_in_left,
					R.anim.slide_out_right);
			finish();
		}

		if(resultCode == 222){
			freshMyOrderList();
		}

		if (mScreenshotHelper != null && mScreenshotHelper.onActivityResult(requestCode, resultCode, data)) {
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Type 7 returns all refund orders (item types 6 and 7), any other non-negative type returns
	 * exact matches, and a negative type such as -1 returns the full shared vOrders list itself.
	 */
	public ArrayList<OrderData> getFragmentOrders(int type) {
		if (type == 7) {
			return getRefundOrder();
		}
		if (type >= 0) {
			return getOrderByType(type);
		}
		return vOrders;
	}


	/**
	 * An empty key restores the full history. Otherwise a term is kept when, ignoring case, the
	 * whole term or any of its space-separated words starts with the key: with key "ca", "red cap"
	 * matches through "cap", but "pecan" does not. The clear button is shown only while at least
	 * one term remains.
	 */
	public void performFiltering(CharSequence charSequence) {
		if (TextUtils.isEmpty(charSequence)) {
			if (lstHistory.size() > 0) {
				lstHistory.clear();
			}
			lstHistory.addAll(lstAllHistory);
		} else {
			String key = charSequence.toString().toLowerCase();


			int count = lstAllHistory.size();
			List<String> values = new ArrayList<>(count);

			for (int i = 0; i < count; i++) {
				String value = lstAllHistory.get(i);
				String valueText = value.toLowerCase();
				if (valueText.contains(key)) {
					;
				}

				// First match against the whole, non-splitted value
				if (valueText.startsWith(key)) {
					values.add(value);
				} else {
					final String[] words = valueText.split(" ");
					final int wordCount = words.length;

					// Start at index 0, in case valueText starts with space(s)
					for (int k = 0; k < wordCount; k++) {
						if (words[k].startsWith(key)) {
							values.add(value);
							break;
						}
					}
				}
			}

			if (lstHistory.size() > 0) {
				lstHistory.clear();
			}
			lstHistory.addAll(values);

		}

		if (lstHistory.size() < 1){
			btnClearHistory.setVisibility(View.GONE);
		}else{
			btnClearHistory.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 读取历史搜索记录
	 */
	public void readSearchHistory() {
		if (lstAllHistory.size() > 0){
			lstAllHistory.clear();
		}
		String tmp = sp.getString(ORDER_SEARCH_HISTORY, "");
		int count = sp.getInt(ORDER_SEARCH_HISTORYCOUNT, 0);
		if (TextUtils.isEmpty(tmp) && count == 0){
			return;
		}
		if (!tmp.isEmpty()){
			String[] str = tmp.split(",");
			for (int i = 0; i < str.length; i++) {
				lstAllHistory.add(str[i]);
			}
		}else{
			for (int i = 0; i < count; i++) {
				String name = sp.getString(ORDER_SEARCH_HISTORY_LIST + i, "");
				lstAllHistory.add(name);
			}
		}
	}

	/**
	 * 保存搜索记录
	 *
	 * @param text
	 */
	private void saveSearchHistory(String text){

		//先全部读取找到当前搜索对应相同的，然后使用新的顺序存储
		readSearchHistory();

		int size = lstAllHistory.size();
		// An empty history takes the else branch, which adds the term as the only entry.
		if (size > 0){
			for (int i = 0; i < lstAllHistory.size(); i++) {
				String item = lstAllHistory.get(i);
				if (text.equals(item)){
					//把原先的位置移除
					lstAllHistory.remove(i);
					break;
				}
			}
			lstAllHistory.add(0,text);

		}else {
			lstAllHistory.add(text);
		}

		//重新打开编辑状态
		SharedPreferences.Editor edit = sp.edit();
		edit.putInt(ORDER_SEARCH_HISTORYCOUNT, lstAllHistory.size());
		for (int i = 0; i < lstAllHistory.size(); i++) {
			edit.putString(ORDER_SEARCH_HISTORY_LIST + i,
					lstAllHistory.get(i));
		}
		edit.putString(ORDER_SEARCH_HISTORY, "");
		edit.apply();
	}

	/**
	 * 搜索
	 * @param text
     * @return
     */
	private ArrayList<OrderData> StartSearch(String text) {
		clearFocus();

		if (text.equals(""))
			return null;

		ArrayList<OrderData> pIdx = new ArrayList<>();
		int cnt = vOrders.size();
		int tCount = 0;
		for (int i = 0; i < cnt; i++) {
			OrderData orData = vOrders.get(i);
			ArrayList<OrderGoodsData> vOrdersGoods = orData.getvGoods();
			int cntPl = vOrdersGoods.size();
			boolean exsit = false;
			for (int j = 0; j < cntPl; j++) {
				tCount = countStr(vOrdersGoods.get(j).getName(), text);
				if (tCount > 0) {
					exsit = true;
					break;
				}
			}
			if (exsit) {
				pIdx.add(orData);
			}
		}
		return pIdx;
	}


	/**
	 * Counts non-overlapping occurrences by moving past each match, so "aaaa" with "aa" finds
	 * indexes 0 and 2 and gives 2. An empty pattern returns 0, since indexOf("") matches at every
	 * index and the step of zero length would never move forward.
	 */
	public  int countStr(String text, String pattern) {
		int counter = 0;
		if (text != null && pattern != null && !pattern.isEmpty()) {
			for (int index = text.indexOf(pattern); index != -1; index = text.indexOf(pattern, index + pattern.length())) {
				counter++;
			}
		}
		return counter;
	}

	/**
	 * Mode 0 shows the history panel, modes 1 and 2 hide it completely, and any other mode changes
	 * nothing.
	 */
	public void showResult(int mode) {
		switch (mode) {
		case 0:
			cl_result.setVisibility(View.VISIBLE);
			break;

		case 1:
			cl_result.setVisibility(View.GONE);
			break;

		case 2:
			cl_result.setVisibility(View.GONE);
			break;
		}
	}
	//==============================================清空历史记录===============================================================
	public void clearAllSearchHistory() {
		SharedPreferences.Editor edit = sp.edit();
		edit.clear();// 清空
		edit.commit();

	}

	//==============================================取消焦点===============================================================
	public void clearFocus() {
		if(etSearch ==null){
			return;
		}
		etSearch.clearFocus();
		InputMethodManager imm = (InputMethodManager) getSystemService(
				INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
		}
	}

	@Override
	protected void onDestroy() {
		// Unregisters the handler from the application before the activity goes away.
		ActivityCollector.removeActivity(this);
		if (myApp != null) {
			myApp.setMyOrderHandler(null);
		}
		super.onDestroy();
	}


	//获取支付渠道
	public void getPayConfige(String paystring, String s_orderid, String prodctname, String productID, int n_num){

		this.s_orderid = s_orderid;

		if (paystring != null && !"".equals(paystring)){
			try {
				// Truncates to cents: "12.5" gives 1250 and "0.019" gives 1; text that is not a
				// number leaves nprice as it was.
				nprice = (int) (Float.parseFloat(paystring) * 100);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}

		this.productName = prodctname;
		this.productID = productID;
		this.n_num = n_num;

        String token = DataHelper.getInstance().getUserinfo().getToken();

        if (DataHelper.getInstance().getNewOrderSystem() == 1) {
            NetNewThread thread = new NetNewThread(myHandler);
            thread.SetParamOrderPayNow(145,
                    s_orderid, token);
            thread.start();
        }
	}

	//解析预支付数据
	private int hkalipayOpen = -1;
	/**
	 * Along with hkalipayOpen above, -1 means the channel was not offered and 1 means it was;
	 * praseOrderPayNow resets both before each scan.
	 */
	private int wxpayOpen = -1;

	/**
	 * Parses the pay-now reply with Gson and stops unless the code is 200 and the pay
	 * configuration list is non-empty. Each listed pay type is checked against two string pairs,
	 * setting the matching open flag and type; a later matching entry replaces an earlier type.
	 * The flags, types, order id, auth key, full list and product details go to
	 * AppPaySelectActivity, and any exception ends the method with nothing started.
	 */
	private void praseOrderPayNow(String resultString) {
		if (resultString != null && !resultString.isEmpty()) {
			try {
				Gson gson = new Gson();
				PayNowResultData mResultData = gson.fromJson(resultString, PayNowResultData.class);
				if (mResultData == null || mResultData.getCode() != 200 || mResultData.getData() == null
						|| mResultData.getData().getPayconfig() == null || mResultData.getData().getPayconfig().size() <= 0){
					return;
				}
				Intent it = new Intent(this, AppPaySelectActivity.class);
				String aliPayType = "";
				String wxPayType = "";
				hkalipayOpen = -1;
				wxpayOpen = -1;

				for(PayModeInfo info :mResultData.getData().getPayconfig()){
					if (info == null){
						continue;
					}
					if ("alipay_hk_app".equals(info.paytype) || "alipay_app".equals(info.paytype)){
						hkalipayOpen = 1;
						aliPayType = info.paytype;
					}
					if ("wxpay_hk_app".equals(info.paytype) || "wxpay_app".equals(info.paytype)){
						wxpayOpen =1;
						wxPayType = info.paytype;
					}
				}

				String authkey = mResultData.getData().getAuthkey();
				it.putExtra("hkalipayOpen",hkalipayOpen);
				it.putExtra("aliPayType",aliPayType);
				it.putExtra("wxpayOpen",wxpayOpen);
				it.putExtra("wxPayType",wxPayType);
				it.putExtra("orderid",s_orderid);
				it.putExtra("authkey",authkey);
				it.putExtra("payModeInfoList", (ArrayList<PayModeInfo>) mResultData.getData().getPayconfig());
				it.putExtra("productName",productName);
				it.putExtra("productID",productID);
				startActivity(it);
			}catch (Exception e){

			}
		}
	}

	private void selectTab(int mode) {

	}

	@Override
	public void onPageScrollStateChanged(int i) {

	}
}
