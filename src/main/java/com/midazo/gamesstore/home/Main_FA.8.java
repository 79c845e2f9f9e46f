package com.midazo.gamesstore.home;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;
import com.midazo.MyView.AdvertisingPopWindow;
import com.midazo.MyView.ColumnHorizontalScrollView;
import com.midazo.MyView.CouponListWindow;
import com.midazo.MyView.InvitationListWindow;
import com.midazo.MyView.RedWindow;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.FilterGameClassify;
import com.midazo.gamesstore.Data.GameClassifyImp;
import com.midazo.gamesstore.Data.GlobaladvData;
import com.midazo.gamesstore.Data.HomeData;
import com.midazo.gamesstore.Data.Product;
import com.midazo.gamesstore.Data.ProductImp;
import com.midazo.gamesstore.Data.ScreenChildData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.newsort.SortListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.flashing.FlashingActivity;
import com.midazo.gamesstore.home.jump.JumpHelper;
import com.midazo.gamesstore.pcoinstore.PCoinStoreActivity;
import com.midazo.gamesstore.push.jiguang.ExampleUtil;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.DownFileHelper;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InstallApk;
import com.midazo.gamesstore.tool.NotificationUtil;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.PermissionHelper;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.midazo.receiver.NetWorkChangReceiver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.galranix.Update;
import com.galranix.mytools.IBtnCallListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Main_FA extends AppCompatActivity implements  NetWorkChangReceiver.NetEvevt, RedWindow.OnItemClickListener,
								View.OnClickListener ,IBtnCallListener, ViewPager.OnPageChangeListener
									, CouponListWindow.OnItemClickListener , InvitationListWindow.OnItemClickListener ,
									AdvertisingPopWindow.OnItemClickListener {
	//update
	private String newversionurl = "";
	String[] mPermissionList = {"android.permission.WRITE_EXTERNAL_STORAGE"};


	LinearLayout mRadioGroup_content;

	private ColumnHorizontalScrollView mColumnHorizontalScrollView;
	private int mScreenWidth = 0;
	private int columnSelectIndex = 0;

	private LinearLayout all_choice_layout;

	Handler myHandler;

	private boolean isOpenMS;

	//prodcut list
	private ProductImp prodcutimp;

	private final Map<Class< ? extends Fragment>,Fragment> mFragments;


	private GameClassifyImp gameclassifyimp;
	private MessageReceiver mMessageReceiver;
	public class MessageReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				// Only this action is handled, and any exception while building the message is
				// swallowed.
				if ("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
					String messge = intent.getStringExtra("message");
					String extras = intent.getStringExtra("extras");
					StringBuilder showMsg = new StringBuilder();
					showMsg.append("message : " + messge + "\n");
					if (!ExampleUtil.isEmpty(extras)) {
						showMsg.append("extras : " + extras + "\n");
					}
					setCostomMsg(showMsg.toString());
				}
			}catch (Exception e){

			}
		}
	}

	private final Gson mHomeDataDeserializeGson;

	public void getProductList(String productslist) {
		if (null == productslist || productslist.isEmpty()) {
			return;
		}

		try {
			JSONObject json = new JSONObject(productslist);
			JSONObject objData = json.getJSONObject("data");
			// Read before anything is cleared: if this array is missing, the JSONException skips
			// the clears and the save below, so the current lists stay.
			json.getJSONArray("applist_menuone");
			// Reached only when both "data" and "applist_menuone" exist. The stored lists are
			// emptied and the raw response saved before the tabs are parsed.
			gameclassifyimp.clearTotalGameClassify();
			prodcutimp.clearProduct();
			DataHelper.getInstance(getApplicationContext()).setProductSave(productslist);

			JSONArray menuOne = json.getJSONArray("applist_menuone");
			for (int i = 0; i < menuOne.length(); ++i) {
				JSONObject objOne = menuOne.getJSONObject(i);
				String id = objOne.getString("id");// ONE SORT ONE TAB;
				String name = objOne.getString("name");// TAB NAME;

				gameclassifyimp.addData(id, name);
				// Every tab id in "applist_menuone" must name an array under "data". A missing one
				// throws, and parsing stops with the lists only partly refilled.
				JSONArray objList = objData.getJSONArray(id);
				for (int j = 0; j < objList.length(); j++) {
					JSONObject obj = objList.optJSONObject(j);
					String strproductId = obj.getString("id");
					String strProductName = obj.getString("name");
					String strproductImg = obj.getString("img");
					String strproductPrice = obj.getString("price");
					String strproductInfo = obj.getString("info");
					String strproductOldprice = "";
					if (obj.has("oldprice")) {
						strproductOldprice = obj.getString("oldprice");
					}
					// A product without "type" gets "5" and one without "state" gets "1"; other
					// absent fields fall back to "" or 0.
					String strproductType = "5";
					if (obj.has("type")) {
						strproductType = obj.getString("type");
					}
					String strproductZK = "";
					if (obj.has("zk")) {
						strproductZK = obj.getString("zk");
					}
					String strproductEName = "";
					if (obj.has("ename")) {
						strproductEName = obj.getString("ename");
					}
					String strProductState = "1";
					if (obj.has("state")) {
						strProductState = obj.getString("state");
					}
					//添加最低价
					boolean lowest =obj.optBoolean("lowest");
					//增加优惠券子段
					int iscoupon = obj.optInt("iscoupon");
					//优惠券优惠前的价格
					String yprice = obj.optString("yprice");
					//优惠券原来打折率
					String yzk = obj.optString("yzk");
					String cid = obj.optString("cid");
					String status = obj.optString("status");
					String isYs = obj.optString("isys");
					String couponTxt = obj.optString("couponTxt");
					int newLowest = obj.optInt("newLowest");
					String timeTxt = obj.optString("timeTxt");
					String date = "";
					if (obj.has("date")) {
						date = obj.getString("date");
					}
					// The tab id is passed as a number, with 0 as the fallback argument to
					// parseInt.
					Product prod = new Product(0, NumberParseUtil.parseInt(id, 0), strproductId, strProductName, strproductInfo, strproductImg, strproductPrice,
							strproductOldprice, 0, "", "", false, strproductType, strproductEName, strproductZK, strProductState,lowest,cid,status,isYs,date);
					prod.setIsCoupon(iscoupon);
					prod.setYprice(yprice);
					prod.setYzk(yzk);
					prod.setCouponTxt(couponTxt);
					prod.setNewLowest(newLowest);
					prod.setTimeTxt(timeTxt);
					prodcutimp.addProduct(prod);
				}
			}

			JSONArray menuTwo = json.getJSONArray("applist_menutwo");
			for (int i = 0; i < menuTwo.length(); ++i) {
				JSONObject objOne = menuTwo.getJSONObject(i);
				String strId = objOne.getString("id");
				String strName = objOne.getString("name");
				ScreenChildData parent = gameclassifyimp.addChildData(strId, strName);
				if (objOne.has("content")) {
					JSONArray contentElements = objOne.getJSONArray("content");

					for (int j = 0; j < contentElements.length(); ++j) {
						JSONObject objTwo = contentElements.getJSONObject(j);
						String childId = objTwo.getString("id");
						strName = objTwo.getString("name");
						ScreenChildData child = new ScreenChildData();
						child.id = childId;
						child.name = strName;
						parent.vChilds.add(child);
					}
				}
			}

			JSONArray filter = json.getJSONArray("applist_filter");
			// "applist_filter" is required. Gson failures on it are caught together with the
			// org.json errors below.
			GameClassifyImp.getInstance().setGameFilterClassifies(mHomeDataDeserializeGson.fromJson(filter.toString(), FilterGameClassify[].class));
		} catch (JsonParseException | JSONException e) {
			e.printStackTrace();
		}
	}

	public void getProductListNew(String productslist){
		if (productslist == null || "".equals(productslist)){
			return;
		}
		try {
			SortListData mSortListData = new SortListData();
			//webapi2
			if(DataHelper.getInstance().getIsUseWebapi2()==1) {
				try {
					JSONObject jsData = new JSONObject(productslist);
					// Only a response with code 200 and a "data" object is parsed. Otherwise the
					// fresh SortListData from above is kept.
					if(jsData.has("code") && jsData.getInt("code") == 200 && jsData.has("data")){
						String dataJson = jsData.getJSONObject("data").toString();
						if (dataJson != null){
							mSortListData = new Gson().fromJson(dataJson, SortListData.class);
							try {
								// Status is forced to 1 so the check below stores this response.
								mSortListData.setStatus(1);
							}catch (Exception e){}
						}
					}
				}catch (Exception e){}
			}else{
				mSortListData = new Gson().fromJson(productslist, SortListData.class);
			}
			if (mSortListData != null && mSortListData.getStatus() == 1){
				//成功后存储返回数据
				long shixiao = System.currentTimeMillis();
				// The raw string is saved with the current time and the webapi2 flag, so the cache
				// records when and from which API it came.
				DataHelper.getInstance(getApplicationContext()).setProductSaveNew(productslist, shixiao,DataHelper.getInstance().getIsUseWebapi2());
			}
		} catch (Exception e) {
			logmsg("msg","error "+e.getMessage());
		}

	}
	/**
	 * mb == 0 slides the new fragment in from the right; any other value slides it in from the
	 * left. Every attached fragment is hidden first, and a fragment is created and cached in
	 * mFragments on its first use only.
	 */
	private  <T extends  Fragment> T showFragment(final Class<T> fclass , int mb)
	{
		FragmentManager fm = Main_FA.this.getSupportFragmentManager();
		FragmentTransaction transaction ;
		if(mb==0)
			transaction = fm.beginTransaction().setCustomAnimations(R.anim.cu_push_right_in, R.anim.cu_push_left_out);
		else
			transaction = fm.beginTransaction().setCustomAnimations(R.anim.cu_push_left_in, R.anim.cu_push_right_out);
		Fragment fragment = mFragments.get(fclass);
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		for (Fragment i : fragments)
			transaction.hide(i);
		if(null == fragment)
		{
			try
			{
				fragment = fclass.newInstance();
				transaction.add(R.id.show_layout, fragment);
				mFragments.put(fclass,fragment);
			}
			catch ( IllegalAccessException | java.lang.InstantiationException e) {
				logmsg("msg", "Error " + e.getMessage());
			}
		}
		// The transaction, hides included, is committed only when the target is not already
		// visible.
		if(!fragment.isVisible())
			transaction.show(fragment).commitAllowingStateLoss();
		return (T)fragment;
	}



	/**
	 * Matches the exact class only, not subclasses, and returns the first match or null.
	 */
	private  <T extends  Fragment> T findFragment( final Class<T> fclass)
	{
		List<Fragment> tFragments = getSupportFragmentManager().getFragments();
		for (Fragment i : tFragments)
		{
                if(i.getClass()==fclass)
                    return  (T)i;
		}
		return  null;
	}


	public  void onBackPressed(){

		super.onBackPressed();
	}

	private IBtnCallListener btnCallListener;
	public void onAttachFragment(Fragment fragment)
	{
		try {
			// Fragments that do not implement IBtnCallListener throw here and are ignored. The
			// field keeps the last attached fragment that does.
			btnCallListener = (IBtnCallListener) fragment;
		} catch (java.lang.Exception e) {

		}
		super.onAttachFragment(fragment);
	}
	@Override
	public void transferMsg(int val) {
		if (val == 0 ){
			selectMenu(0,0,0,0,"");
		}else{
			selectMenu(val,0,0,0,"");
		}
	}
	private void selectTab(int tab_postion) {
		columnSelectIndex = tab_postion;
		for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
			View checkView = mRadioGroup_content.getChildAt(tab_postion);
			int k = checkView.getMeasuredWidth();
			int l = checkView.getLeft();
			// Scrolls so the tab's centre lines up with the screen's centre. For example, left
			// 600, width 200 and screen 1080 give 600 + 100 - 540 = 160.
			int i2 = l + k / 2 - mScreenWidth / 2;
			mColumnHorizontalScrollView.smoothScrollTo(i2, 0);
		}
		//判断是否选中
		for (int j = 0; j < mRadioGroup_content.getChildCount(); j++) {
			View checkView = mRadioGroup_content.getChildAt(j);
			boolean ischeck;
			if (j == tab_postion) {
				ischeck = true;
			} else {
				ischeck = false;
			}
			checkView.setSelected(ischeck);
		}
	}

	@Override
	public void onPageSelected(int position) {
		selectTab(position);
	}

	private void update() {
		String saveparth = "";
		// From API 29 the app-specific external directory is used; older versions write under
		// shared external storage.
		if (android.os.Build.VERSION.SDK_INT >= 29) {
			saveparth = this.getExternalFilesDir(null).getAbsolutePath() + "/" + "fhyxdata/";
		}else{
			saveparth = Environment.getExternalStorageDirectory() + "/" + "fhyxdata/";
		}

		String updateurl;
		DivideChannelUtil util = DivideChannelUtil.getInstance();
		boolean isStoreVersions = util.isStoreVersions( this);
		// Store-channel builds check a different update URL.
		if (isStoreVersions) {
			updateurl = Util.getUpdateStoreUrl();
		}else{
			updateurl = Util.GetUpdateUrl();
		}
        Update update = new Update(Main_FA.this, myHandler, updateurl, saveparth);
        update.checkUpdate();
	}

	private   void permissionsCheckAndDownload(){
		// API 29+ downloads into the app-specific directory and skips the permission check. 23–28
		// need the runtime write permission, and below 23 it is granted at install.
		if (android.os.Build.VERSION.SDK_INT >= 29) {
			DownFileHelper downFileHelper = new DownFileHelper(this, myHandler);
			downFileHelper.downFileNew(newversionurl);
		}else {
			if(android.os.Build.VERSION.SDK_INT >= 23){
				permissionsCheck();
			} else {
				DownFileHelper downFileHelper = new DownFileHelper(this, myHandler);
				downFileHelper.downFileNew(newversionurl);
			}
		}
	}

	private PermissionHelper permissionHelper;
	private   void permissionsCheck(){
		if (!permissionHelper.checkPermissionAllGranted(mPermissionList)) {
			permissionHelper.requestPermissionAllGranted(mPermissionList, 1);
		} else {
			DownFileHelper downFileHelper = new DownFileHelper(this, myHandler);
			downFileHelper.downFileNew(newversionurl);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case 1:{
				// Request code 1 comes from permissionsCheck. Only the first result is read
				// because only one permission is requested.
				if(grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
					DownFileHelper downFileHelper = new DownFileHelper(this, myHandler);
					downFileHelper.downFileNew(newversionurl);
				}
			}break;
			case 2:{
				if(grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
					if (android.os.Build.VERSION.SDK_INT >= 29) {
						InstallApk installApk = new InstallApk(this);
						installApk.installApk(new File(this.getExternalFilesDir(null).getAbsolutePath() + "/", "fhyxapp.apk"));
					}else{
						InstallApk installApk = new InstallApk(this);
						installApk.installApk(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/", "fhyxapp.apk"));
					}
				}else{
					// When request 2 is denied, this opens the unknown-sources settings page for
					// this package, with request code 10012.
					Uri packageURI = Uri.parse("package:" + this.getPackageName());
					Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
					startActivityForResult(intent, 10012);
				}
			}
			break;
		}
	}

	private long exitTime;
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK&&event.getAction() == KeyEvent.ACTION_DOWN)
		{
			// exitTime starts at 0, so the first back press always shows the toast. A second press
			// within 2000 ms finishes the activity and ends the process.
			if ((System.currentTimeMillis() - exitTime) > 2000)
			{
				GlobalToast.showToastShort("再按一次退出程序");
				exitTime = System.currentTimeMillis();
			}
			else
			{
				finish();
				System.exit(0);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// ****************PopupWindow Dismiss回调*******************/
	@Override
	public void onClickCouponOKPop() {
		setBackgroundBlack(all_choice_layout, 1);
	}

	@Override
	public void onCloseCouponPopwindow() {
		setBackgroundBlack(all_choice_layout, 1);
		HomeFragment homeFragment = findFragment(HomeFragment.class);
		if (null != homeFragment){
			homeFragment.showGuide();
		}
	}

	public void registerMessageReceiver() {
		mMessageReceiver = new MessageReceiver();
		IntentFilter filter = new IntentFilter();
		filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
		filter.addAction("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
		LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
	}

	//点击app广告弹窗回调
	private AdvertisingPopWindow advertisingPopWindow;
	@Override
	public void onClickItem(GlobaladvData globadv) {
		if (advertisingPopWindow != null){
			advertisingPopWindow.dissmiss();
		}
		setBackgroundBlack(all_choice_layout, 1);
		CommonFunction.sendStatisticsInfo(null, 1, "首页", "APP内屏弹窗", "",  "", 0);
		JumpHelper.getInstance().jump(this,globadv.getType(),globadv.getUrl(),"");
		TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "APP内屏弹窗");
	}

	@Override
	public void onCloseAdvPopwindow() {// 直接关闭
		setBackgroundBlack(all_choice_layout, 1);
		HomeFragment homeFragment = findFragment(HomeFragment.class);
		if (null != homeFragment){
			homeFragment.showGuide();
		}
	}

	// 上报极光推送的设备 token
	private void GetUpdateDeviceToken(){
		String token = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
		// Only sent when both the user token and the push device token are non-empty.
		if (!token.isEmpty() && !DataHelper.getInstance(getApplicationContext()).jgdevice_token.isEmpty()){
			// The signature is the MD5 of "1" + user token + device token + salt, in that order.
			String sign = getprivatekey("1" + token + DataHelper.getInstance(getApplicationContext()).jgdevice_token
					+ "YOUR_SIGN_SALT");
			NetNewThread thread = new NetNewThread(myHandler);
			thread.SetParamUIDToken(53, token, "jiguang",
					DataHelper.getInstance(getApplicationContext()).jgdevice_token, sign);
			thread.start();
		}
	}

	// MD5 摘要，返回小写十六进制字符串
	private String getprivatekey(String source){
		try {
			// MD5 over the UTF-8 bytes. If MD5 is unavailable this returns null.
			byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder(digest.length * 2);
			for (byte b : digest) {
				// Masking turns negative bytes into 0–255, so -1 becomes 0xff and prints as "ff".
				int value = b & 0xff;
				// Values below 16 get a leading zero: 10 becomes "0a", which keeps 16 bytes at 32
				// hex characters.
				if (value < 16) {
					hex.append("0");
				}
				hex.append(Integer.toHexString(value));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		}
	}

	public void requestHomeRefreshMsgCount(){
		HomeFragment homeFragment = findFragment(HomeFragment.class);
		if (null != homeFragment){
			homeFragment.getMessageCenterCount();
		}
	}

    private HomeData mHomeData;
    private DisplayImageOptions options;
	public DisplayImageOptions getOptions() {
		return options;
	}

    public void openPCoinActivity(){
        startActivityForResult(new Intent(this, PCoinStoreActivity.class), 1);
    }


    public void jumpAppWeb() {
    	if (mHomeData != null) {
    		mHomeData.getSpikeList();
			startActivity(new Intent(this,FlashingActivity.class));
    		// The flag is cleared only when home data exists and the activity was started.
    		isOpenMS = false;
    	}
    }

    private boolean isActivityTop(Context context, Class activityClass) {
        String topClass;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Reads only the top task's top activity and compares class names.
        topClass = am.getRunningTasks(1).get(0).topActivity.getClassName();
        return (topClass.equals(activityClass.getName()));
    }

	public void openappMessage(){
		boolean NotficationStatus = NotificationUtil.isNotificationEnabled(this);
		String token = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
		if (null != token && !"".equals(token)){
			int status;
			// Status 1 means notifications are enabled and 2 means disabled.
			if (NotficationStatus){
				status = 1;
			}else {
				status = 2;
			}
			String url_token ="";
			try {
				// The token is URL-encoded for the request. If encoding fails, an empty string is
				// sent.
				url_token = URLEncoder.encode(token, "utf-8");
			} catch (UnsupportedEncodingException e) {
			}
			logmsg("msg","用户推送openappmessage");
			NetNewThread thread = new NetNewThread(myHandler);
			thread.SetParamOpenappmessage(90, status+"", url_token);
			thread.start();
		}
	}

	private void praseOpenNot(String data){
		if (data == null || data.isEmpty()) {
			return;
		}
		try {
			logmsg("msg","用户推送openappmessage结束");
		} catch (Exception e) {
		}
	}

	private void getLuckyDrawbody(){
		logmsg("msg","调用getprizeconfige扭蛋机 ");
		NetNewThread thread = new NetNewThread(myHandler);
		thread.SetParamLuckyDrawbody(66, DataHelper.getInstance(this).getUserinfo().getToken());
		thread.start();
	}

	private void parseJson(final String s)
	{
		HomeFragment homeFragment = findFragment(HomeFragment.class);
		// The raw response is handed over only while a HomeFragment is attached; otherwise it is
		// dropped.
		if (null != homeFragment){
			homeFragment.setLuckyMachine(s);
		}

	}
}
