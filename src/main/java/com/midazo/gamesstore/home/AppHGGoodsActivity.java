/*
 * Shows a list of goods the user can take in exchange once an order's paid amount reaches a given
 * price, tracks which are selected, and sends the selection to the server. onCreate reads the
 * extras and sends request 17 through NetNewThread. The reply comes back on myHandler, which calls
 * getFormList to fill one of two lists held by DataHelper's cart data, then builds the views. The
 * adapter's callbacks call getSelected, which recounts the selection and rebuilds the comma-joined
 * id string rid. The confirm text sends rid as request 18, and the add-to-cart callback sends it
 * as request 19.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.midazo.MyView.MyListView;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.CartHGData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.galranix.Adapter.Adapter_ListView_hg;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both adapter callbacks below recompute the selection, and only getAddCart also sends it to the
 * server.
 */
public class AppHGGoodsActivity extends Activity implements Adapter_ListView_hg.onCheckedChanged_hg{
	private MyListView listView_hg;
	private DataHelper datahelper;
	private Adapter_ListView_hg adapter_hg;
	private ImageView btnBack;
	private TextView textInfo;
	private int mScreenWidth=0;
	/**
	 * "0" selects the vHGDatas list and any other value selects VoHGDatas, in every method here;
	 * the same value is also sent with each request.
	 */
	private String ishk="0";
	/**
	 * Used only in the heading text built by initView.
	 */
	private String hgpirce="0";
	private DisplayImageOptions options;
	/**
	 * counted, count and rid are reset and rebuilt on every getSelected call, so they always match
	 * the last recount.
	 */
	private int counted = 0;
	private int count = 0;
	private String rid="";
	private UILApplication myApp = null;						//globe-app
	/**
	 * Taken from the application object and may be null, so it is checked before use.
	 */
	private Handler cartHandler = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.apphggoods);
		StatusBarUtil.setStatusBarColor(this, R.color.white);
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.error_172)
		.showImageForEmptyUri(R.drawable.error_172)
		.showImageOnFail(R.drawable.error_172)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.build();
		// A missing extra arrives as null and falls back to "0" just below, so equals calls on
		// ishk cannot hit null.
		ishk=getIntent().getStringExtra("id");
		hgpirce=getIntent().getStringExtra("price");
		if(ishk==null)
			ishk="0";
		if(hgpirce==null)
			hgpirce="0";
		myApp = ApplicationUtil.getUILApplication(getApplication());
		cartHandler = myApp.getCartHandler();
		datahelper = DataHelper.getInstance(getApplicationContext());
		DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenWidth=dm.widthPixels;
        datahelper.setScreenWidth(mScreenWidth);
		// Views are not bound here; initView runs only when the reply to request 17 reaches
		// myHandler, so if this method returns early for lack of a user or token, nothing calls
		// initView.
		readMyOrderList();
		TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view","换购商品页","","");
	}
	@Override
	protected void onDestroy() {
		// Drops queued network replies so none is handled after the activity is gone.
		if (myHandler != null) {
			myHandler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}
	private void initView() {
		btnBack = (ImageView) findViewById(R.id.left);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				finish();
			}
		});
		listView_hg = (MyListView) findViewById(R.id.listView_goods);
		// The adapter gets the same list object that getFormList clears and refills, plus
		// myHandler.
		if(ishk.equals("0"))
			adapter_hg = new Adapter_ListView_hg(this,datahelper.getCardataimp().getvHGDatas(),options,false,myHandler);
		else
			adapter_hg = new Adapter_ListView_hg(this,datahelper.getCardataimp().getVoHGDatas(),options,false,myHandler);
		listView_hg.setAdapter(adapter_hg);
		adapter_hg.setOnCheckedChanged(this);
		textInfo=(TextView) findViewById(R.id.tv_info);
		// Passing false fills the "n/m" counter without sending anything.
		getSelected(false);
		TextView textUpdate=(TextView) findViewById(R.id.tv_update);
		textUpdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				readMyHGList();
				TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","去换购内页","确定");
			}
		});
		TextView textPrice=(TextView) findViewById(R.id.text_price);
		String strInfo="订单实付满"+hgpirce+"元，可换购以下商品";
		textPrice.setText(ChineseUtils.toConvert(strInfo, DataHelper.getInstance(getApplicationContext()).getUserinfo().getLang()));
	}
	/**
	 * Walks the list chosen by ishk and counts the items marked isselected. Example: three items
	 * with ids a, b, c where a and c are selected gives rid "a,c" and the text "已换购2/3件". With
	 * action true it then sends request 19 carrying that rid.
	 */
	public void getSelected(boolean action){
        counted = 0;
        rid="";
		if(ishk.equals("0")) {
			count = datahelper.getCardataimp().getvHGDatas().size();
			for (int i = 0; i < count; i++) {
				if (datahelper.getCardataimp().getvHGDatas().get(i).isselected) {
					counted++;
					// The first match starts the string so that rid has no leading comma.
					if (counted == 1)
						rid = datahelper.getCardataimp().getvHGDatas().get(i).id;
					else
						rid += "," + datahelper.getCardataimp().getvHGDatas().get(i).id;
				}
			}
		}
		else{
			count = datahelper.getCardataimp().getVoHGDatas().size();
			for (int i = 0; i < count; i++) {
				if (datahelper.getCardataimp().getVoHGDatas().get(i).isselected) {
					counted++;
					if (counted == 1)
						rid = datahelper.getCardataimp().getVoHGDatas().get(i).id;
					else
						rid += "," + datahelper.getCardataimp().getVoHGDatas().get(i).id;
				}
			}
		}
		String strInfo="已换购"+counted+"/"+count+"件";
		textInfo.setText(ChineseUtils.toConvert(strInfo, DataHelper.getInstance(getApplicationContext()).getUserinfo().getLang()));
		if(action)
			readMyHGListCart();
    }
    /**
     * Returns silently when there is no user or no token; code 17 tells myHandler which reply this
     * is.
     */
    public void readMyOrderList() {
		UserInfo uinfo = DataHelper.getInstance(getApplicationContext()).getUserinfo();
		if (uinfo == null)
			return;
		String token = uinfo.getToken();
		if (TextUtils.isEmpty(token))
			return;
		NetNewThread thread = new NetNewThread(myHandler);
		thread.SetParamByHGForm(17, ishk, token);
		thread.start();
	}
	public void readMyHGList() {
		UserInfo uinfo = DataHelper.getInstance(getApplicationContext()).getUserinfo();
		if (uinfo == null)
			return;
		String token = uinfo.getToken();
		if (TextUtils.isEmpty(token))
			return;
		NetNewThread thread = new NetNewThread(myHandler);
		// Sends rid as last built by getSelected, so a selection change must pass through
		// getSelected before this call to be included.
		thread.SetParamByUHGForm(18, ishk, rid, token);
		thread.start();
	}
	public void readMyHGListCart() {
		UserInfo uinfo = DataHelper.getInstance(getApplicationContext()).getUserinfo();
		if (uinfo == null)
			return;
		String token = uinfo.getToken();
		if (TextUtils.isEmpty(token))
			return;
		NetNewThread thread = new NetNewThread(myHandler);
		// Same parameters as request 18, but code 19 makes myHandler only show the reply instead
		// of closing the page.
		thread.SetParamByUHGForm(19, ishk, rid, token);
		thread.start();
	}
	/**
	 * Clears the target list before it checks status, so any status other than 1 leaves the list
	 * empty. A missing key makes getString throw and ends the loop, keeping the items already
	 * added.
	 */
	public void getFormList(String result) {
		if (result != null && !result.isEmpty()) {
			try {
				JSONObject jsonData = new JSONObject(result);
				if (ishk.equals("0"))
					datahelper.getCardataimp().getvHGDatas().clear();
				else
					datahelper.getCardataimp().getVoHGDatas().clear();
				if (jsonData.getInt("status") == 1) {
					 JSONArray array = jsonData.getJSONObject("data").getJSONArray("list");
					for (int i = 0; i< array.length(); i++) {
						JSONObject item = array.optJSONObject(i);
						CartHGData datahg=new CartHGData();
						  datahg.id = item.getString("cid");
						  datahg.attr = item.getString("attr");
						  datahg.img = item.getString("img");
						  datahg.oldprice = item.getString("oldprice");
						  datahg.name = item.getString("title");
						  datahg.price = item.getString("price");
						  datahg.status=item.getInt("status");
						  datahg.pid = item.getString("pid");
						  if (ishk.equals("0")) {
							  // Restores an earlier selection by id, but an item whose status is 0
							  // can never start out selected.
							  datahg.isselected = datahelper.getCardataimp().findHG(datahg.id);
							  if(datahg.status==0)
								  datahg.isselected=false;
							  datahelper.getCardataimp().getvHGDatas().add(datahg);
						  }
						  else {
							  datahg.isselected = datahelper.getCardataimp().findoHG(datahg.id);
							  if(datahg.status==0)
								  datahg.isselected=false;
							  datahelper.getCardataimp().getVoHGDatas().add(datahg);
						  }
					}
				}
			} catch (JSONException e) {
				Log.e("AppHGGoodsActivity", "getFormList parse error", e);
			}
		}
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void getChoiceData(int position, int type, boolean isSelect) {
		getSelected(false);
	}

	@Override
	public void getAddCart(int position, int type,boolean isSelect) {
		getSelected(true);
	}
	Handler myHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Drops replies that arrive while the activity is finishing or already destroyed.
			if(isFinishing()||isDestroyed())
				return;
			switch (msg.what) {
				case 17:
					String result = msg.getData().getString("json");
					if (result != null && !result.isEmpty())
						getFormList(result);
					// Runs even when the reply is empty or fails to parse, so the page still
					// opens, with whatever the list holds.
					initView();
					break;
				case 18:
					String resultupdate = msg.getData().getString("json");
					if (resultupdate == null || "".equals(resultupdate))
						return;
					try {
						JSONObject jsonData = new JSONObject(resultupdate);
						if (jsonData.getInt("status") == 1) {
								Message cmsg = new Message();
								Bundle data = new Bundle();
								// Code 45 goes to the application's cart handler so that the cart
								// can react to the confirmed selection.
								cmsg.what = 45;
								if(cartHandler!=null)
									cartHandler.sendMessage(cmsg);
								// Result code 222 tells the calling activity that the selection
								// was accepted.
								setResult(222);
								finish();
								overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
						} else {
							GlobalToast.showToastShort(jsonData.getString("msg"));
						}
					}
					catch (JSONException e) {
							Log.e("AppHGGoodsActivity", "handleMessage FORMLIST+1 parse error", e);
					}
					break;
				case 19:
					String resultupdate1 = msg.getData().getString("json");
					if (resultupdate1 == null || "".equals(resultupdate1))
						return;
					try {
						JSONObject jsonData = new JSONObject(resultupdate1);
						if (jsonData.getInt("status") == 1) {
							// A success message is converted to the user's language, while a
							// failure message below is shown as received.
							GlobalToast.showToast(ChineseUtils.toConvert(jsonData.getString("msg"), DataHelper.getInstance(AppHGGoodsActivity.this).getUserinfo().getLang()));
						} else {
							GlobalToast.showToastShort(jsonData.getString("msg"));
						}
					}
					catch (JSONException e) {
							Log.e("AppHGGoodsActivity", "handleMessage FORMLIST+2 parse error", e);
					}
					break;
			}
			super.handleMessage(msg);
		}
	};
}
