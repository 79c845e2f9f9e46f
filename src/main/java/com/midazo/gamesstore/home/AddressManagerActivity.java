/*
 * Lists the signed-in user's delivery addresses, keeps that list in step with the server and opens
 * the add-address screen. onCreate builds the views and requests the list. The reply comes back to
 * myHandler as message 13, where getAddrTmpData parses it into vAddresss, sorts it default-first
 * and shows it through refreshAddrView. Message 16 carries a string that delAddrTmpData turns into
 * a delete request, and tapping an item resubmits that address; both requests use code 15.
 * Returning from the add screen (request 1) reloads the list, and every network reply reaches the
 * views only through myHandler.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.midazo.MyView.SwipeListView;
import com.midazo.gamesstore.Data.AddressData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.cart.lpopupWindow;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.JsonSafeUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.galranix.Adapter.Adapter_ListView_addr_manager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 地址管理
 */
public class AddressManagerActivity extends Activity implements lpopupWindow.OnItemClickListener {
	private SwipeListView listView;
	private Adapter_ListView_addr_manager adapter;
	/**
	 * Address list handed to the adapter when it is built; getAddrTmpData clears and refills it,
	 * and refreshAddrView then tells the adapter to redraw.
	 */
	private ArrayList<AddressData> vAddresss;
	private RelativeLayout ll_line_no_addr;// 空地址提示
	private ScrollView ll_line_scroll;// 有地址提示
	private DataHelper datahelper;
	private ImageView bt_back = null;
	private Button bt_ok = null;
	private DisplayImageOptions options;

	/**
	 * Runs on the main thread and is the only way network results reach this screen; each case
	 * reads the reply string under the key "json".
	 */
	Handler myHandler = new Handler() {
		public void handleMessage(Message msg) {
			// A reply can arrive after the user has left, so it is dropped instead of touching
			// views or starting new requests.
			if (AddressManagerActivity.this.isFinishing() || AddressManagerActivity.this.isDestroyed()) {
				return;
			}
			switch (msg.what) {
			case 0: {
				Bundle localBundle = msg.getData();
				String m_Json = localBundle.getString("json");
				GlobalToast.showToastShort(m_Json);
				break;
			}
			// Reply to the list request from readAddrTmpData; the whole list is replaced from it.
			case 13://获取的收货地址
				Bundle bundle = msg.getData();
				String m_Json = bundle.getString("json");
				int userpos = bundle.getInt("type");
				getAddrTmpData(m_Json);
				break;

			// Replies to both the item-tap save request and the delete request arrive under this
			// code; here the bundle is only read.
			case 15:
				Bundle bundle1 = msg.getData();
				String m_Json1 = bundle1.getString("json");
				int userpos1 = bundle1.getInt("type");
				break;
			case 16://删除地址
				String messageData = msg.getData().getString("json");// 获取结果字串
				// A missing or empty string sends no delete request and returns before
				// super.handleMessage.
				if (messageData == null || "".equals(messageData)) {
					return;
				}

				delAddrTmpData(messageData);
				break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.address_c); // UI为address_c

		StatusBarUtil.setStatusBarColor(this, R.color.white);

		datahelper = DataHelper.getInstance(AddressManagerActivity.this.getApplicationContext());

		// Must exist before initView, which passes it to the adapter and checks its size.
		vAddresss = new ArrayList<AddressData>();

		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_stub) // resource or drawable
				.showImageForEmptyUri(R.drawable.ic_empty) // resource or drawable
				.showImageOnFail(R.drawable.ic_error) // resource or drawable
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();

		initView();//初始化控件

		//获取收货地址
		String vmemory = Util.GetAddressLists(datahelper.getUserinfo().getToken());
		// The request is built from the user's token, and its reply comes back as message 13.
		readAddrTmpData(vmemory);

		TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view","地址管理页","","");
	}

	private void initView(){
		//返回控件
		bt_back = (ImageView) findViewById(R.id.left);
		bt_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Result code 2 is what the calling activity receives when this screen is closed
				// with the back arrow.
				setResult(2);
				onBackPressed();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				finish();
			}
		});

		//跳转到添加收货地址界面
		bt_ok = (Button) findViewById(R.id.tv_buy_ok);
		bt_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(AddressManagerActivity.this,NewAddressActivity.class);
				// Request code 1 is matched in onActivityResult so the list is reloaded on return.
				startActivityForResult(intent, 1);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","地址管理内页","添加收货地址");
			}
		});

		//无地址时显示的
		ll_line_no_addr = (RelativeLayout) findViewById(R.id.iv_no_addr);
		ll_line_scroll = (ScrollView) findViewById(R.id.iv_scroll_list);
		// vAddresss is still empty here because the list is requested only after initView, so the
		// empty-address view shows until the first reply.
		if (vAddresss.size() > 0) {
			ll_line_no_addr.setVisibility(View.GONE);
			ll_line_scroll.setVisibility(View.VISIBLE);
		} else {
			ll_line_no_addr.setVisibility(View.VISIBLE);
			ll_line_scroll.setVisibility(View.GONE);
		}

		listView = (SwipeListView) findViewById(R.id.listView_buy);
		adapter = new Adapter_ListView_addr_manager(this,vAddresss, myHandler);
		adapter.setClickListener(new Adapter_ListView_addr_manager.ClickListener() {
			@Override
			public void clickItem(int position, AddressData myaddress) {
				// These stay empty strings if encoding fails; a null address sends nothing at all.
				String token = "";
				String name = "";
				String address = "";
				if (myaddress != null) {
					try {
						token = URLEncoder.encode(datahelper.getUserinfo().getToken(),"utf-8");
						name = URLEncoder.encode(myaddress.name,"utf-8");
						address = URLEncoder.encode(myaddress.address,"utf-8");
					} catch (UnsupportedEncodingException e1) {

					}

					NetNewThread vthread = new NetNewThread(myHandler);
					// Resends the tapped address's region codes, text fields, phone, default flag
					// and id with code 15; isDefault goes as a decimal string, so 1 becomes "1".
					vthread.SetParamAddAddress(15, token,
							myaddress.provinceCode,
							myaddress.cityCode,
							myaddress.areaCode, address,
							name, myaddress.phone, Integer.toString(myaddress.isDefault), myaddress.id);
					vthread.start();
				}
			}
		});

		listView.setAdapter(adapter);
	}

	//刷新 地址View
	private void refreshAddrView() {
		//无地址时显示的
		if (null != ll_line_no_addr && null != ll_line_scroll) {
			// Does nothing until initView has found both views; otherwise it picks which view
			// shows from the list size and then has the adapter redraw.
			if (vAddresss.size() > 0) {
				ll_line_no_addr.setVisibility(View.GONE);
				ll_line_scroll.setVisibility(View.VISIBLE);
			} else {
				ll_line_no_addr.setVisibility(View.VISIBLE);
				ll_line_scroll.setVisibility(View.GONE);
			}
			if (null != adapter) {
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onClickOKPop() {

	}

	//读取地址json 临时数据 用于联网的时候获取地址 json
	public void readAddrTmpData(String vstrUrl){
		// vstrUrl is the request built by Util.GetAddressLists; the thread posts its reply to
		// myHandler as message 13.
		NetNewThread vthread = new NetNewThread(myHandler);
		vthread.SetParamByBuy(13, vstrUrl);// 13 获取的地址列表
		vthread.start();
	}

	//删除地址json 临时数据 用于联网的时候删除地址 json
	public void delAddrTmpData(String vstrUrl){
		// Combines the user's token with the string from message 16 into the delete request.
		String vdata = Util.GetDelAddress(datahelper.getUserinfo().getToken(), vstrUrl);
		NetNewThread vthread = new NetNewThread(myHandler);
		vthread.SetParamByBuy(15, vdata);
		vthread.start();
	}

	//解析联网获取的地址列表 json
	public void getAddrTmpData(String vstrJson){
		String jsontext = vstrJson;

		if (jsontext != null && !jsontext.isEmpty()) {
			try {
				// Old entries are removed before parsing, so an empty array leaves the list empty
				// and a failure leaves it partly refilled.
				vAddresss.clear();
				JSONArray jsonArray = JsonSafeUtil.safeToJsonArray(jsontext);
				if (JsonSafeUtil.isEmptyArray(jsonArray)) {
					refreshAddrView();
					return;
				}
				JSONObject myjson;
				for (int i = 0; i < jsonArray.length(); i++) {
					myjson = JsonSafeUtil.optObject(jsonArray,i);
					AddressData myaddress = parseAddressData(myjson); // 地址
					// Null array slots are skipped instead of aborting the whole list.
					if (myaddress == null) {
						continue;
					}
					
					vAddresss.add(myaddress);

				}

				// Collections.sort is stable, so default addresses come first and each group keeps
				// server order: flags [0,1,0] on ids a,b,c end up as b,a,c.
				Collections.sort(vAddresss, new SortByDefault());//地址有序排列

				refreshAddrView();//刷新 地址View
			} catch (Exception e) {
				String mes1=e.toString();
				String mes2=e.getMessage();

				// Any parse error is shown as a toast with the exception text, and whatever was
				// added before it is still displayed.
				GlobalToast.showToastShort(mes1);
				refreshAddrView();//刷新 地址View
			}
		} else {
			// A null or empty reply counts as no addresses.
			vAddresss.clear();
			refreshAddrView();//刷新 地址View
		}
	}

	/**
	 * 地址缺省为1，非缺省为0
	 */
	class SortByDefault implements Comparator {
		/**
		 * Orders by isDefault descending: comparing flag 0 with flag 1 returns 1, which puts the
		 * flag-1 address ahead.
		 */
		public int compare(Object arg0, Object arg1) {
			AddressData address0 = (AddressData) arg0;
			AddressData address1 = (AddressData) arg1;
			
			if (address0.isDefault < address1.isDefault)
			{
				return 1;
			}
			else if (address0.isDefault > address1.isDefault)
			{
				return -1;
			}
			else
			{
				return 0;
			}
		}
	}

	/**
	 * Returns null only for a null object; missing keys fall to JsonSafeUtil defaults, with the
	 * default flag falling to 0.
	 */
	private AddressData parseAddressData(JSONObject myjson)
	{
		if (myjson == null)
		{
			return null;
		}
			
		AddressData address = new AddressData();
		address.id = JsonSafeUtil.optString(myjson,"id");
		address.address = JsonSafeUtil.optString(myjson,"address");
		address.name = JsonSafeUtil.optString(myjson,"name");
		address.phone = JsonSafeUtil.optString(myjson,"tel");
		address.isDefault = JsonSafeUtil.optInt(myjson,"default",0);

		// 获取省的信息
		JSONArray arry1 = JsonSafeUtil.optArray(myjson,"province");
		// 获取市的信息
		JSONArray arry2 = JsonSafeUtil.optArray(myjson,"city");
		// 获取区的信息
		JSONArray arry3 = JsonSafeUtil.optArray(myjson,"area");

		// Each region array holds the code at index 0 and the display name at index 1.
		address.provinceCode = JsonSafeUtil.optArrayString(arry1, 0);
		address.province = JsonSafeUtil.optArrayString(arry1, 1);
		address.cityCode = JsonSafeUtil.optArrayString(arry2, 0);
		address.city = JsonSafeUtil.optArrayString(arry2, 1);
		address.areaCode = JsonSafeUtil.optArrayString(arry3, 0);
		address.area = JsonSafeUtil.optArrayString(arry3, 1);
		return address;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Reloads whenever the add screen closes, whatever its resultCode.
		if (requestCode == 1){
			//获取收货地址
			String vmemory = Util.GetAddressLists(datahelper.getUserinfo().getToken());
			readAddrTmpData(vmemory);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
