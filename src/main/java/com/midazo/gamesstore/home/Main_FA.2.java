package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.midazo.Camera.AppScan;
import com.midazo.MyView.AdvertisingPopWindow;
import com.midazo.MyView.CouponListWindow;
import com.midazo.MyView.InvitationListWindow;
import com.midazo.MyView.RedWindow;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.HomeData;
import com.midazo.gamesstore.Data.invitation.InvitationSuccessData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.GsonCodeUtil;
import com.midazo.gamesstore.tool.InstallApk;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.receiver.NetWorkChangReceiver;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.SecureReflectiveTypeAdapterBuilder;
import com.google.gson.reflect.TypeToken;
import com.galranix.mytools.IBtnCallListener;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

	public class Main_FA extends AppCompatActivity implements NetWorkChangReceiver.NetEvevt,RedWindow.OnItemClickListener,
			View.OnClickListener, IBtnCallListener, ViewPager.OnPageChangeListener
			,CouponListWindow.OnItemClickListener
			,InvitationListWindow.OnItemClickListener
			,AdvertisingPopWindow.OnItemClickListener {

	private int redtype = 0;
	private String redurl = "";
	private String redimg = "";
	private int isshow = 0;
    private int showwindow = 0;
    private RedWindow popwindow = null;
	private WindowManager windowmanager = null;
	private FrameLayout floatButton = null;

	private LinearLayout line_menu;

	private  Activity myActivity = null;

	private String newversionurl = "";
	private String g_proxyinfo = "";

	private int netMobile = -1;
	private int loadNum = 0;
	private String lastExchangeOrderIds = "";
	private boolean firstLoadBottom = true;
	//初始加载选取的标识
    private int curmenupos = 0;

	private final  Map<Class<? extends Fragment>, Fragment> mFragments = new HashMap<Class<? extends Fragment>, Fragment>();

	private final Gson mHomeDataDeserializeGson = new GsonBuilder().registerTypeAdapter(HomeData.class,
			new SecureReflectiveTypeAdapterBuilder().setSkipNull(true).create(new Gson(), new TypeToken<HomeData>() {
			})).create();

	Handler myHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {

			if (isFinishing() || isDestroyed()) {
				return;
			}
			Bundle data = null;

			String sContent = "";

			switch(msg.what)
			{
				case 0:
					GlobalToast.showToastShort(msg.getData().getString("json"));
					break;

				case 3://首页数据
					logmsg("msg", "读取newindex结束");
					data = msg.getData();
					sContent = data.getString("json");
					if (sContent != null && !sContent.isEmpty()){
						getHomeList(sContent);
					}
					else{

						getHomeList(DataHelper.getInstance(getApplicationContext()).getHomedataSave());
					}
					freshHomeView(1);
					break;

				case 1://商品数据
					data = msg.getData();
					sContent = data.getString("json");

					if (sContent != null && !sContent.isEmpty()) {
						getProductList(sContent);
					}
					else {
						getProductList(DataHelper.getInstance(getApplicationContext()).getProductSave());
						GlobalToast.showToastShort("网络不给力，请检查网络环境");
					}

					bloadfinished = true;
					break;

				case 99://系统APP版本等配置
					logmsg("msg", "loadAppconfig结束");
					sContent = msg.getData().getString("json");
					praseAPPConfigJson(sContent);

					break;
				case 1212:
					newversionurl = msg.getData().getString("json");
					permissionsCheckAndDownload();
					break;
				case 1213://安装下载好的更新包
					if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
						new InstallApk(Main_FA.this).installApk(new File(getExternalFilesDir(null).getAbsolutePath() + "/", "fhyxapp.apk"));
					} else {
						new InstallApk(Main_FA.this).installApk(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/", "fhyxapp.apk"));
					}

					break;
				case 5:
				case 80:
					data = msg.getData();
					sContent = data.getString("json");
					break;

				case 101:
				{
					logmsg("msg", "HomeIndex结束");
					data = msg.getData();
					sContent = data.getString("json");

					if (sContent == null || sContent.isEmpty()) {
						String errstr = data.getString("error");
						if (errstr == null) {
							errstr = "";
						}
						String csModuleLog = "MainFA";
						String keyword = "THREAD_HOMEINDEX";
						TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug", csModuleLog, keyword, errstr, "error");
					}

					praseHomeIndex(sContent);
					break;
				}
				case 102:
					logmsg("msg", "STEAMCUSTOMIZE结束");
					sContent = msg.getData().getString("json");

					if (sContent != null && !sContent.isEmpty()){
						getHomeIndexCustomize(sContent);
					}
					else{
						getHomeIndexCustomize(DataHelper.getInstance(getApplicationContext()).getHomeIndexCustomize());
					}
					freshHomeView(4);
					break;
				case 56:
					logmsg("msg", "读取indexCustomize结束 ");
					sContent = msg.getData().getString("json");

					if (sContent != null && !sContent.isEmpty()){
						getHomeIndexCustomize(sContent);
					}
					else{
						getHomeIndexCustomize(DataHelper.getInstance(getApplicationContext()).getHomeIndexCustomize());
					}
					freshHomeView(4);
					break;
				case 90://打开通知栏结果
					sContent = msg.getData().getString("json");
					praseOpenNot(sContent);
					break;

				case 97:
					logmsg("msg", "活动indexActivity结束");
					data = msg.getData();
					sContent = data.getString("json");
					
					if (sContent != null && !sContent.isEmpty()){
						getHomeJson(sContent);
					}
					else{
						getHomeJson(DataHelper.getInstance(getApplicationContext()).getHomeJson());
					}

					if (isActivity == 1)
					{
						freshHomeView(5, true);
					}
					break;
				case 55:
					logmsg("msg", "读取index-v3.json结束");
					sContent = msg.getData().getString("json");

					if (sContent != null && !sContent.isEmpty()){
						getHomeJson(sContent);
					}
					else{
						getHomeJson(DataHelper.getInstance(getApplicationContext()).getHomeJson());
					}

					if (isActivity == 0)
					{
						if (loadNum == 0)
						{
							freshHomeView(3);
							loadNum++;
						}
					}
					else if (isActivity == 1)
					{
						freshHomeView(5, true);
					}
					break;
				case 53:
					data = msg.getData();
					sContent = data.getString("json");
					data.getInt("type");

					break;

				case 129:

					logmsg("msg", "调用checktoken结束");
					sContent = msg.getData().getString("json");

					getToken(sContent);

					readMsgbody();
					loadHomeIndex();
					break;

				case 94:
				{
					logmsg("msg", "调用gettypelist分类结束 ");
					data = msg.getData();
					sContent = data.getString("json");
					if (sContent != null && !sContent.isEmpty()){
						getProductListNew(sContent);
					}
					else{
						String errstr = data.getString("error");
						if (errstr == null) {
							errstr = "";
						}
						String csModuleLog = "MainFA";
						String keyword = "THREAD_GAMELISTNEW";
						TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug", csModuleLog, keyword, errstr, "error");
					}

					bloadfinished = true;

					break;
				}

				case 66://扭蛋机结束
					logmsg("msg", "调用getprizeconfige扭蛋机结束 ");
					sContent = msg.getData().getString("json");
					parseJson(sContent);
					
					break;
				case 93:
					sContent = msg.getData().getString("json");
					LoginOut();

					break;

				case 79:
					logmsg("msg", "调用appiconConfig图标结束 ");
					sContent = msg.getData().getString("json");

					break;
				case 9://刷新特定位置的回调
					selectMenu(msg.getData().getInt("selectid"),
							msg.getData().getInt("showorders"),
							msg.getData().getInt("showchildorders"),
							msg.getData().getInt("showtwochildorders"),
							msg.getData().getString("showOrderNew"));
					break;

				case 10:
					loadNum = 0;
					readHomeList(DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
					readToken();
					loadAppconfig();
					loadHomeIndex();
					loadSpikeAndOhq();
					readProductList();
					readProvinceList();
					openappMessage();
					checkFdExchange();
					break;
				case 14:
					logmsg("msg", "调用adressconfig省份结束 ");
					data = msg.getData();

					sContent = data.getString("json");

					if (sContent != null && !sContent.isEmpty()){
						getProvincesList(sContent);
					}else{

						getProvincesList(DataHelper.getInstance(getApplicationContext()).getProvinceSave());
					}


					break;
				case 31:
					readToken();
					break;
				case 34:
					sContent = msg.getData().getString("json");
					getUserJB(sContent);
					readToken();
					break;
				case 35:
					setBackgroundBlack(all_choice_layout, 0);
					myActivity.findViewById(R.id.relative_all).post(new Runnable() {
						@Override
						public void run() {
							if (!isFinishing() && !isDestroyed()) {
								popwindow.showAsDropDown(myActivity.findViewById(R.id.relative_all), redimg);
							}
						}
					});
					break;
				case 36://悬浮按钮
					try {
						WindowManager.LayoutParams params = new WindowManager.LayoutParams();
						params.format = 1;
						params.flags = 40;
						params.gravity = 85;
						params.width = 127;
						params.height = 158;
						params.y = line_menu.getHeight() * 2 + 5;
						params.type = 1003;
						params.token = myActivity.getWindow().getDecorView().getWindowToken();
						if (isFinishing() || isDestroyed()) {
							return;
						}
						windowmanager.addView(floatButton, params);
						baddcomplete = true;
					} catch (Exception e) {
						// 悬浮按钮添加失败时忽略
					}
					break;
				case 37:
					sContent = msg.getData().getString("json");
					try {
						JSONObject object = new JSONObject(sContent);
						int status = object.getInt("status");
						String sMsg = object.getString("msg");
						if (status == 0) {
							GlobalToast.showToastShort(sMsg);
							break;
						}
						if (object.has("info")) {
							JSONObject info = object.getJSONObject("info");
							String type = info.getString("type");
							if (type.equals("1")) {
								Intent intent = new Intent();
								intent.putExtra("next", "show");
								intent.setClass(Main_FA.this, MyCouponActivity.class);
								startActivity(intent);
								overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
							} else if (type.equals("2")) {
								String orderId = info.getString("id");
								Intent intent = new Intent();
								intent.putExtra("orderid", orderId);
								intent.setClass(Main_FA.this, OrderDetailActivity.class);
								startActivity(intent);
								overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
							}
						}
					} catch (Exception e) {
						// 解析失败时忽略
					}
					break;
				case 40:
					finish();
					break;
				case 132:
					sContent = msg.getData().getString("json");
					praseJS(sContent);
					break;
				case 120:
					sContent = msg.getData().getString("json");
					praseFdSubmit(sContent);
					break;
				case 118:
					sContent = msg.getData().getString("json");
					praseFdExchangeResult(sContent);
					break;
				case 112:
					sContent = msg.getData().getString("json");
					praseAutoSign(sContent);
					break;
				case 100:
					logmsg("msg", "SpikeAndOhq结束");
					sContent = msg.getData().getString("json");
					praseSpikeAndOhq(sContent);
					break;
				case 96:
					sContent = msg.getData().getString("json");
					praseGroupBuyJson(sContent);


					freshHomeView(6);
					break;
				case 115:
					sContent = msg.getData().getString("json");
					getNewUserAd();
					break;
				case 114:
					sContent = msg.getData().getString("json");
					praseNewUserAd(sContent);
					break;
				case 122:
					initMainNewUserAd();
					break;
				case 1515:
					data = msg.getData();
					sContent = data.getString("json");
					if (sContent != null && !sContent.equals("")) {
						try {
							//随机选取其中一行
							String replaceChar = "\\\r\\\n";
							String[] sl = sContent.split(replaceChar);
							int index = (int)(Math.random()*sl.length);

							 if(index >= 0 && index < sl.length){
								 sContent = sl[index];
							 }
							byte[] decodeStr = Base64.decode(sContent.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
							g_proxyinfo = new String(decodeStr);
                        } catch (Exception e) {
                            e.printStackTrace();
                            g_proxyinfo = "";
                        }
						if (g_proxyinfo != null && !g_proxyinfo.equals("")) {
							new Thread(new Runnable() {
								@Override
								public void run() {
									try {
										String[] sl = g_proxyinfo.split("\\:");
										if (sl.length >= 2) {
											Socket socket = new Socket(sl[0], NumberParseUtil.parseInt(sl[1],0));
											if (socket.isConnected()) {
												DataHelper.getInstance(getApplicationContext()).g_isproxy = true;
												DataHelper.getInstance(getApplicationContext()).g_proxyip = sl[0];
												DataHelper.getInstance(getApplicationContext()).g_proxyport = NumberParseUtil.parseInt(sl[1],0);

												if (sl.length > 2) {
													DataHelper.getInstance(getApplicationContext()).g_proxytype  = NumberParseUtil.parseInt(sl[2],0);
												}
											}

											socket.close();
										}
									} catch (UnknownHostException e2) {
										e2.printStackTrace();
									} catch (IOException e2) {

										e2.printStackTrace();
									}
								}
							}).start();
						}
					}
					break;
				case 10010:
				{
					sContent = msg.getData().getString("json");
					if (!GsonCodeUtil.getInstance().isJSONValid(sContent)) {
						return;
					}
					InvitationSuccessData invitationData = new Gson().fromJson(sContent, InvitationSuccessData.class);
					setBackgroundBlack(all_choice_layout, 0);
					if (isFinishing() || isDestroyed()) {
						return;
					}
					mInvationWindow.showAsDropDown(all_choice_layout, (ArrayList) invitationData.getUsercoupon());
					break;
				}
				default:
					break;
			}
			super.handleMessage(msg);

		}
		};
		private UILApplication myApp = null;
		private long exitTime = 0;
		private String searchTxt = "";

		

		private int loadNavJsTime = 0;
		
		private AppScan m_scan = null;
		

		private boolean baddcomplete = false;
		private final int mItemWidth = 0;
		private final int mItemWidthSpan = 0;

		private boolean bloadfinished = false;
		private LinearLayout all_choice_layout = null;
		private boolean isRegistered = false;
		private boolean isOpenMS = false;
		private int isActivity = 0;
		private int lastActivity = 0;
		private int openid = 0;//跳转消息的ID
		private InvitationListWindow mInvationWindow;
		private int lastMenu = -1;
		private  boolean jumpHome = true;

}
