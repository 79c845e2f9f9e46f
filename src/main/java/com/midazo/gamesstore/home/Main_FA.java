/*
 * Runs the store's main screen: a four-tab bottom bar that swaps the home, category, cart and user
 * fragments, plus the popups, deep-link routing and background requests around them. Network work
 * starts by building a NetNewThread with a numeric code and myHandler. Each reply comes back to
 * myHandler as a Message whose what is that code and whose bundle holds the body under "json", and
 * the matching case parses it, stores it through DataHelper or HomeDataHolder, and refreshes
 * whichever fragments exist. onCreate first applies cached JSON from DataHelper so the screen can
 * draw before any reply arrives, then fires the requests, then routes the launch intent;
 * onNewIntent and openmsg route later intents. Fields such as isActivity, lastMenu, curmenupos,
 * redtype/redurl/redimg and bloadfinished are shared state that the handler cases, the tab code
 * and the popup callbacks all read and write.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.midazo.Camera.AppScan;
import com.midazo.MyView.AdvertisingPopWindow;
import com.midazo.MyView.ColumnHorizontalScrollView;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.CouponListWindow;
import com.midazo.MyView.InvitationListWindow;
import com.midazo.MyView.RedWindow;
import com.midazo.MyView.dialog.fhfd.FhfdExchangeResultDialog;
import com.midazo.gamesstore.Data.APPIconSetData;
import com.midazo.gamesstore.Data.GameClassifyImp;
import com.midazo.gamesstore.Data.HomeData;
import com.midazo.gamesstore.Data.ProductImp;
import com.midazo.gamesstore.Data.appconfig.APPConfigData;
import com.midazo.gamesstore.Data.home.HomeIndexData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.allowance.DailyAllowancePopupWindow;
import com.midazo.gamesstore.push.jiguang.ExampleUtil;
import com.midazo.gamesstore.tool.PermissionHelper;
import com.midazo.receiver.NetWorkChangReceiver;
import com.google.gson.Gson;
import com.galranix.mytools.IBtnCallListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;
import java.util.Map;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Base64;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.invitation.InvitationSuccessData;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.GsonCodeUtil;
import com.midazo.gamesstore.tool.InstallApk;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.SecureReflectiveTypeAdapterBuilder;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONObject;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.util.DisplayMetrics;
import android.util.Log;
import com.bumptech.glide.Glide;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.ConfigData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.appconfig.APPConfigNewData;
import com.midazo.gamesstore.home.newuser.NewUserWelComeActivity;
import com.midazo.gamesstore.pcoinstore.PCoinAllHeadActivity;
import com.midazo.gamesstore.tool.AndroidDes3Util;
import com.midazo.gamesstore.tool.ViewGrayUtil;
import com.midazo.gamesstore.treasure.TreasureDetailActivity;
import com.midazo.http.NetNewThread;
import com.midazo.http.NetUtil;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;
import android.content.DialogInterface;
import android.text.TextUtils;
import com.midazo.MyView.CustomDialog;
import com.midazo.gamesstore.Data.CouponListData;
import com.midazo.gamesstore.Data.HomeDataHolder;
import com.midazo.gamesstore.Data.fhfd.FdMonthlyExchangeResultData;
import com.midazo.gamesstore.Data.home.HomeSpikeAndOhqData;
import com.midazo.gamesstore.Data.newuserwel.NewUserADData;
import com.midazo.gamesstore.ThirdConfig;
import com.midazo.gamesstore.cart.CartFragment;
import com.midazo.gamesstore.fragment.Tao_F;
import com.midazo.gamesstore.tool.JsonSafeUtil;
import com.midazo.gamesstore.user.UserFragment;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import org.json.JSONArray;
import org.json.JSONException;
import com.midazo.gamesstore.fhfd.FdDetailActivity;
import com.midazo.gamesstore.fhfd.FdMonthlyActivity;
import com.midazo.gamesstore.fhfd.LuckyPoolActivity;
import com.midazo.gamesstore.home.flashing.FlashingActivity;
import com.midazo.gamesstore.home.groupbuy.GroupBuyActivity;
import com.midazo.gamesstore.home.jump.JumpHelper;
import com.midazo.gamesstore.pack.OptionalPackageActivity;
import com.midazo.gamesstore.pcoinstore.PCoinCalendarActivity;
import com.midazo.gamesstore.pcoinstore.PCoinStoreActivity;
import com.midazo.gamesstore.secondhand.GoodsDetailActivity;
import com.midazo.gamesstore.tool.XhsClipboardGuard;
import com.midazo.gamesstore.treasure.TreasureChestActivity;
import java.util.Iterator;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import com.midazo.gamesstore.Data.CouponNewData;
import com.midazo.gamesstore.Data.DailyAllowanceData;
import com.midazo.gamesstore.Data.Data;
import com.midazo.gamesstore.Data.GlobaladvData;
import com.midazo.gamesstore.Data.UserInfo;
import cn.thinkingdata.analytics.TDAnalytics;
import com.midazo.gamesstore.Data.HomeRecommendItemData;
import com.midazo.gamesstore.Data.home.HomeActivityGroupBuyData;
import com.midazo.gamesstore.Data.home.HomeIndexCustomize;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.TDAnlyticsImpl;
import com.google.gson.JsonParseException;
import java.util.List;
import android.app.ActivityManager;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.KeyEvent;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.midazo.gamesstore.Data.FilterGameClassify;
import com.midazo.gamesstore.Data.Product;
import com.midazo.gamesstore.Data.ScreenChildData;
import com.midazo.gamesstore.Data.newsort.SortListData;
import com.midazo.gamesstore.tool.DownFileHelper;
import com.midazo.gamesstore.tool.NotificationUtil;
import com.galranix.Update;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import android.content.ComponentName;
import com.midazo.MyView.dialog.sign.AutoSignDialog;
import com.midazo.gamesstore.Data.SignResultData;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Each interface feeds one path into this activity. NetEvevt delivers onNetChange, which reloads
 * data. The RedWindow, CouponListWindow, InvitationListWindow and AdvertisingPopWindow listeners
 * receive popup button and close callbacks. View.OnClickListener handles the eight bottom-bar tab
 * layouts. IBtnCallListener.transferMsg switches tabs by index, and OnPageChangeListener routes
 * onPageSelected to selectTab.
 */
public class Main_FA extends AppCompatActivity implements
        NetWorkChangReceiver.NetEvevt,
        RedWindow.OnItemClickListener, View.OnClickListener, IBtnCallListener, ViewPager.OnPageChangeListener
        , CouponListWindow.OnItemClickListener, InvitationListWindow.OnItemClickListener, AdvertisingPopWindow.OnItemClickListener {

    // 接收推送的自定义消息并显示
    public class MessageReceiver extends BroadcastReceiver {

        /**
         * Only intents whose action equals MESSAGE_RECEIVED_ACTION are handled. The text is built
         * as "message : <message>\n" followed by "extras : <extras>\n" when extras is non-empty,
         * and is handed to setCostomMsg. Any exception while reading the extras is swallowed, so a
         * malformed broadcast is dropped without effect.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            StringBuilder showMsg = new StringBuilder();
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    showMsg.append("message : " + messge + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append("extras : " + extras + "\n");
                    }
                    setCostomMsg(showMsg.toString());
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Assigned only by registerMessageReceiver, which registers it with LocalBroadcastManager, so
     * only broadcasts sent inside this app process reach it.
     */
    private MessageReceiver mMessageReceiver;
    /**
     * The same literal is repeated in registerMessageReceiver's IntentFilter and compared in
     * onReceive; if the two ever differ, the receiver is registered but ignores everything it
     * gets.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    public static final String SP_NAME_MAIN = "SP_MAIN";

    /**
     * Set to this in onCreate. onDestroy clears it only while it still points at this instance, so
     * when a new Main_FA replaces an old one, the old one's destruction does not wipe the newer
     * registration.
     */
    public static NetWorkChangReceiver.NetEvevt evevt;
    private NetWorkChangReceiver netWorkChangReceiver;

    /**
     * Guards unregisterReceiver in onDestroy. It is set right after registerReceiver succeeds,
     * because unregistering a receiver that was never registered throws.
     */
    private boolean isRegistered = false;

	//update
    private String newversionurl = "";

    /**
     * Computed when the activity object is constructed. The install code elsewhere builds its own
     * fhyxapp.apk paths, choosing the app-specific external files directory on Android Q and later
     * and the external storage root before that.
     */
    private final String mSavePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "fhyxapp.apk";

    private Activity myActivity = null;
    /**
     * Plain FrameLayout with a background drawable, placed straight into the WindowManager by
     * handler case 36 rather than into the layout. Its click listener is set in initView.
     */
    private FrameLayout floatButton = null;
    /**
     * True only after windowmanager.addView succeeded in case 36. Every removeViewImmediate call
     * checks or resets it, because removing a view the WindowManager does not hold throws.
     */
    private boolean baddcomplete = false;
    /**
     * 底部动作按钮
     **/
    private final ImageView[] bt_menu = new ImageView[4];//默认的底部
    /**
     * In every bt_menu* array, index i is the same tab: 0 home, 1 category (Tao_F), 2 cart, 3
     * user, the same numbering selectMenu and selectButton use. The unsuffixed arrays belong to
     * line_menu and the "2" arrays to line_menu2; selectButton updates both, so whichever bar
     * updateActive shows is already styled.
     */
    private final ImageView[] bt_menu2 = new ImageView[4];//隐藏的底部
    private LinearLayout line_menu;
    private ImageView menu_line;
    private final TextView[] bt_menu_t = new TextView[4];//默认底部文字
    private final TextView[] bt_menu_t2 = new TextView[4];//隐藏的底部文字
    /**
     * The four id arrays below are parallel and read by initView in index order. Reordering one
     * without the others binds a tab's icon, text and click area to different tabs.
     */
    private final int[] bt_menu_id = new int[]{R.id.iv_menu_0, R.id.iv_menu_1, R.id.iv_menu_3, R.id.iv_menu_4};
    private final int[] bt_menu_id2 = new int[]{R.id.iv_menu_home, R.id.iv_menu_sort, R.id.iv_menu_cart, R.id.iv_menu_mine};
    private final int[] bt_menu_t_id = new int[]{R.id.tv_menu_0, R.id.tv_menu_1, R.id.tv_menu_3, R.id.tv_menu_4};
    private final int[] bt_menu_t_id2 = new int[]{R.id.tv_menu_home, R.id.tv_menu_sort, R.id.tv_menu_cart, R.id.tv_menu_mine};
    private final int[] bt_menu_layout_id = new int[]{R.id.ll_menu_0, R.id.ll_menu_1, R.id.rl_menu_3, R.id.ll_menu_4};
    private final int[] bt_menu_layout_id2 = new int[]{R.id.ll_menu_home, R.id.ll_menu_sort, R.id.rl_menu_cart, R.id.ll_menu_mine};
    //选中显示
    private final int[] select_on = new int[]{R.drawable.guide_home_on, R.drawable.guide_tfaccount_on, R.drawable.guide_cart_on, R.drawable.guide_account_on};
    //选中显示
    private final int[] select_on_activityHome = new int[]{R.drawable.guide_home_on_activityhome, R.drawable.guide_tfaccount_on_activityhome, R.drawable.guide_cart_on_activityhome, R.drawable.guide_account_on_activityhome};
    //默认显示
    private final int[] select_off = new int[]{R.drawable.bt_menu_0_select, R.drawable.bt_menu_1_select, R.drawable.bt_menu_3_select, R.drawable.bt_menu_4_select};
    //默认显示
    private final int[] select_off_activityHome = new int[]{R.drawable.bt_menu_0_select_activityhome, R.drawable.bt_menu_1_select_activityhome, R.drawable.bt_menu_3_select_activityhome, R.drawable.bt_menu_4_select_activityhome};

    private final String[] ptnames = new String[]{"uplay", "steam", "origin", "qita", "battle", "Rockstar", "Bethesda", "GOG", "pcgame", "MOJANG", "epic", "fhyxbox", "ps4", "xbox", "SWITCH"};
    private int columnSelectIndex = 0;
    private final int mItemWidth = 0;
    private final int mItemWidthSpan = 0;

    private APPConfigData appConfigData;

    private UILApplication myApp = null;

    private WindowManager windowmanager = null;
    private AppScan m_scan = null;

    private int isshow = 0;

    private boolean bloadfinished = false;

    private static final int INSTALL_PACKAGES_REQUESTCODE = 1001;
    private static final int REQUEST_CODE_WRITE_STORAGE = 1002;
    private static final int REQUEST_CODE_UNKNOWN_APP = 2001;

    /**
     * Checked and requested by permissionsCheck, which runs only on API 23 to 28; from API 29 the
     * update download skips the permission step.
     */
    String[] mPermissionList = new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE",
    };

    /**
     * Red popup built once in onCreate. It is shown from case 35, freshView and onActivityResult
     * 111 with redimg as its image, and its OK and close callbacks are onClickOKPop and
     * onClosePopwindow.
     */
    private RedWindow popwindow = null;
    /**
     * redtype, redurl, redimg and isshow all come from the last object in the home index
     * "advertise" array. redtype picks the action in onClickOKPop: 5 game detail, 6 browser, 7
     * coupon, 12 DIY page.
     */
    private int redtype = 0;
    private String redurl = "";
    private String redimg = "";

    private GameClassifyImp gameclassifyimp;
	//prodcut list
    private ProductImp prodcutimp;
    /**
     * Read from the launch intent's "openid" extra. A non-zero value opens that game's detail page
     * at start and also stops freshView from showing the red popup.
     */
    private int openid = 0;//跳转消息的ID
    private int mScreenWidth = 0;
    private int mScreenHeight = 0;

    /**
     * Written on the main thread in case 1515, then read by the background thread that case starts
     * immediately after; it holds the decoded "host:port[:type]" text.
     */
    private String g_proxyinfo = "";
    /**
     * Stays 0 until onClickOKPop sets it to 1. onClosePopwindow only posts the floating-button
     * message while it is 0, so closing after pressing OK does not add the button.
     */
    private int showwindow = 0;

    /**
     * Time of the last back press that showed the exit toast; onKeyDown compares against it with a
     * 2000 ms window.
     */
    private long exitTime = 0;

    /**
     * Set when a "ms" jump arrives before mHomeData exists. getHomeList then calls jumpAppWeb once
     * home data is parsed, and jumpAppWeb clears the flag.
     */
    private boolean isOpenMS = false;//是否弹出活动iframe
    /**
     * One-shot suppression: setJumpHome(false) makes the next getHomeList skip switching to the
     * home tab, and getHomeList then resets the flag to true.
     */
    private  boolean jumpHome = true;
    /**
     * Index of the tab most recently shown, -1 before the first one. Besides restoring state, it
     * picks the slide direction: moving to a lower tab than lastMenu passes 1 to showFragment, for
     * example cart (2) to category gives nextdo 1.
     */
    private int lastMenu = -1;

    /**
     * 1 when the home screen uses the activity theme, otherwise 0. It is derived by
     * DataHelper.getHomeActivityStatus from the config's activity status, and it switches
     * selectButton's icons and colors and which home responses trigger a refresh.
     */
    private int isActivity = 0;

    private RelativeLayout ll_active;
    private RelativeLayout rl_activeCircle;
    private CornerImageView civ_activeImg;
	//初始加载选取的标识
    private int curmenupos = 0;

    /**
     * Gson with a HomeData adapter built by SecureReflectiveTypeAdapterBuilder with skip-null set.
     * It is also used for HomeIndexCustomize and FilterGameClassify[], which have no registered
     * adapter and so go through Gson's normal reflective binding.
     */
    private final Gson mHomeDataDeserializeGson = new GsonBuilder().registerTypeAdapter(HomeData.class,
			new SecureReflectiveTypeAdapterBuilder().setSkipNull(true).create(new Gson(), new TypeToken<HomeData>() {
			})).create();
    /**
     * Cache of one fragment per class, filled by showFragment the first time a class is shown, so
     * later switches reuse the same instance instead of adding another.
     */
    private final  Map<Class<? extends Fragment>, Fragment> mFragments = new HashMap<Class<? extends Fragment>, Fragment>();
    /**
     * Last parsed home data from getHomeList. jumpAppWeb and showAllowancePopupWindow do nothing
     * while it is null.
     */
    private HomeData mHomeData = null;

    public ImageView shade_left, shade_right;
    RelativeLayout rl_column;
    LinearLayout ll_more_columns;
    private ColumnHorizontalScrollView mColumnHorizontalScrollView;
    LinearLayout mRadioGroup_content;
    private int netMobile = -1;

    private ImageView mIvDailyAllowance;

    private DailyAllowancePopupWindow mAllowancePopupWindow;
    private PermissionHelper permissionHelper;

    /**
     * Starts true and is not changed in the code shown, and onNetChange reloads the product list
     * only when it is false.
     */
    private boolean firstLoadBottom = true; //是否第一次加载底部列表
    /**
     * Last home index parsed by praseHomeIndex. A failed parse leaves the previous value in place,
     * and showCouponPopupWindow reads its coupon list.
     */
    private HomeIndexData indexData;
    private CouponListWindow mCouponPopupWindow;
    private InvitationListWindow mInvationWindow;
	//点击app广告弹窗回调
    private AdvertisingPopWindow advertisingPopWindow;
    private APPIconSetData appIconSetData;
    private DisplayImageOptions options;

    /**
     * Counts home-json refreshes in normal mode. Case 55 calls freshHomeView(3) only while it is
     * 0, so only the first reply redraws the home page, and case 10 resets it to 0 for a full
     * reload.
     */
    private int loadNum = 0;//加载次数
    private int loadNavJsTime = 0;

    /**
     * Static, true from onResume until onPause, so other code can ask whether the main screen is
     * in front.
     */
    public static boolean isForeground = false;
    /**
     * First non-empty entry of the home data's search list. Tao_F receives it through
     * changeSearchText when the fragment is created.
     */
    private String searchTxt = "";
    private LinearLayout line_menu2;
    private LinearLayout ll_menu_sort;
    private TextView bt_menu_t_num, bt_menu_t_num2;
    private LinearLayout all_choice_layout = null;
    private IBtnCallListener btnCallListener;
    /**
     * Order ids collected when the exchange result dialog is shown; submitFdMontlyAlert sends them
     * along with the dialog's fid.
     */
    private String lastExchangeOrderIds = "";
    private FhfdExchangeResultDialog exchangeResultDialog;

    private int lastActivity = 0;

    /**
     * Created while the activity object is constructed, so it binds to that thread's looper, which
     * for an activity is the main thread. That is why every case may touch views directly.
     */
    Handler myHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {

			// Replies from background threads can arrive after the activity is finishing or
			// destroyed. Dropping them here keeps the cases from touching views or showing popups
			// on a dead window.
			if (isFinishing() || isDestroyed()) {
				return;
			}
			Bundle data = null;

			String sContent = "";

			switch(msg.what)
			{
				case 0:
					// Case 0 shows the bundle's "json" text as a short toast.
					GlobalToast.showToastShort(msg.getData().getString("json"));
					break;

				// Home data reply. An empty body falls back to the copy DataHelper saved earlier,
				// and the home page is redrawn with section 1 either way.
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

				// Product list reply in the older format. An empty body falls back to the saved
				// list and warns about the network. In both paths bloadfinished becomes true,
				// which unlocks the bottom tabs in onClick.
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

				// Reply to loadAppconfig (code 99); praseAPPConfigJson ignores null or empty
				// bodies itself.
				case 99://系统APP版本等配置
					logmsg("msg", "loadAppconfig结束");
					sContent = msg.getData().getString("json");
					praseAPPConfigJson(sContent);

					break;
				// Case 1212 carries a download address in "json". It is kept in newversionurl
				// because permissionsCheckAndDownload and onRequestPermissionsResult both read it
				// from there.
				case 1212:
					newversionurl = msg.getData().getString("json");
					permissionsCheckAndDownload();
					break;
				// Case 1213 installs the downloaded package from the same directory DownFileHelper
				// is expected to use: the app's external files dir on Q and later, the external
				// storage root before.
				case 1213://安装下载好的更新包
					if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
						new InstallApk(Main_FA.this).installApk(new File(getExternalFilesDir(null).getAbsolutePath() + "/", "fhyxapp.apk"));
					} else {
						new InstallApk(Main_FA.this).installApk(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/", "fhyxapp.apk"));
					}

					break;
				case 5:
					data = msg.getData();
					sContent = data.getString("json");
					break;
				// Case 80 applies the launcher icon chosen in appIconSetData.
				case 80:
					changeIcon();
					break;

				// Reply to loadHomeIndex (code 101). An empty body is reported to the ThinkingData
				// debug event with whatever "error" text the thread attached, then still passed to
				// praseHomeIndex, which returns early on empty input.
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
				// Reply to loadSteamCustomize (code 102). An empty body falls back to the saved
				// customize JSON, and the home page redraws section 4.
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
				// Reply to openappMessage (code 90).
				case 90://打开通知栏结果
					sContent = msg.getData().getString("json");
					praseOpenNot(sContent);
					break;

				// Reply to readActivityHome (code 97). The data is always stored, but the home
				// page redraws section 5, clearing its refresh time first, only when isActivity is
				// 1.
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
				// Reply to readHomeList (code 55). In normal mode only the first reply redraws
				// section 3 (loadNum goes 0 to 1); in activity mode every reply redraws section 5
				// with a refresh-time reset.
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

				// Reply to readToken (code 129). getToken runs first because it may clear the
				// token when the server reports status 0. The message and home index requests that
				// follow then read the updated token, and readMsgbody skips itself when the token
				// is empty.
				case 129:

					logmsg("msg", "调用checktoken结束");
					sContent = msg.getData().getString("json");

					getToken(sContent);

					readMsgbody();
					loadHomeIndex();
					break;

				// Reply to readProductList (code 94). An empty body is only reported to analytics;
				// bloadfinished becomes true either way, so the tabs unlock even when the list
				// failed.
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

				// Reply to getLuckyDrawbody (code 66); the raw JSON goes to the home fragment's
				// lucky machine.
				case 66://扭蛋机结束
					logmsg("msg", "调用getprizeconfige扭蛋机结束 ");
					sContent = msg.getData().getString("json");
					parseJson(sContent);
					
					break;
				// Case 93 refreshes the message-center counts of the home and category fragments.
				case 93:
					sContent = msg.getData().getString("json");
					LoginOut();

					break;

				case 79:
					logmsg("msg", "调用appiconConfig图标结束 ");
					sContent = msg.getData().getString("json");
					parseIconJson(sContent);

					break;
				// Case 9 moves to a tab and, for the category and user tabs, a position inside it,
				// using the bundle keys below as selectMenu's arguments.
				case 9://刷新特定位置的回调
					selectMenu(msg.getData().getInt("selectid"),
							msg.getData().getInt("showorders"),
							msg.getData().getInt("showchildorders"),
							msg.getData().getInt("showtwochildorders"),
							msg.getData().getString("showOrderNew"));
					break;

				// Case 10 repeats the whole start-up load: home JSON, token check, config, home
				// index, flash sale, product list, provinces, notification status and exchange
				// check. loadNum is reset first so the next home-json reply redraws the page
				// again.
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
				// Reply to readProvinceList (code 14). An empty body falls back to the saved
				// province JSON.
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
				// Case 34 updates user counters and the cart badge from the body, then starts a
				// fresh token check.
				case 34:
					sContent = msg.getData().getString("json");
					getUserJB(sContent);
					readToken();
					break;
				// Case 35 dims the screen and shows the red popup. The show is posted to
				// relative_all so it runs after that view has been laid out and has a window to
				// anchor to.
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
				// Case 36 adds the floating button as a 127 x 158 pixel window at the
				// bottom-right. Its y offset is twice the bottom bar's height plus 5, so with a 50
				// px bar it sits 105 px above the bottom edge.
				case 36://悬浮按钮
					try {
						WindowManager.LayoutParams params = new WindowManager.LayoutParams();
						params.format = PixelFormat.RGBA_8888;
						params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
						params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
						params.width = 127;
						params.height = 158;
						params.y = line_menu.getHeight() * 2 + 5;
						params.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
						// The attached-dialog window type needs the activity's decor view token;
						// addView fails without it, and the failure is caught and ignored below.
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
				// Coupon request reply (code 37, sent by getLibao, the floating button and the red
				// popup). Status 0 only shows msg. Otherwise info.type "1" opens the coupon list
				// and "2" opens the order detail for info.id; other types do nothing.
				case 37:
					sContent = msg.getData().getString("json");
					try {
						JSONObject object = new JSONObject(sContent);
						int status = object.getInt("status");
						String sMsg = object.getString("msg");
						if (status == 0) {
							GlobalToast.showToastShort(sMsg);
							// This break leaves the switch, so a status 0 reply never reads
							// "info".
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
				// Case 40 closes the activity.
				case 40:
					finish();
					break;
				// Reply to requestCloudJs (code 132).
				case 132:
					sContent = msg.getData().getString("json");
					praseJS(sContent);
					break;
				// Reply to submitFdMontlyAlert (code 120).
				case 120:
					sContent = msg.getData().getString("json");
					praseFdSubmit(sContent);
					break;
				// Reply to checkFdExchange (code 118), which may show the exchange result dialog.
				case 118:
					sContent = msg.getData().getString("json");
					praseFdExchangeResult(sContent);
					break;
				// Reply to autoSignIn (code 112).
				case 112:
					sContent = msg.getData().getString("json");
					praseAutoSign(sContent);
					break;
				// Reply to loadSpikeAndOhq (code 100).
				case 100:
					logmsg("msg", "SpikeAndOhq结束");
					sContent = msg.getData().getString("json");
					praseSpikeAndOhq(sContent);
					break;
				// Reply to readGroupBuy (code 96). After the data is stored, the home page redraws
				// section 6.
				case 96:
					sContent = msg.getData().getString("json");
					praseGroupBuyJson(sContent);


					freshHomeView(6);
					break;
				// Case 115 re-requests the new-user advert; its reply arrives as case 114.
				case 115:
					sContent = msg.getData().getString("json");
					getNewUserAd();
					break;
				case 114:
					sContent = msg.getData().getString("json");
					praseNewUserAd(sContent);
					break;
				// Case 122 pushes the stored new-user advert into every fragment that exists.
				case 122:
					initMainNewUserAd();
					break;
				// Case 1515 receives proxy lines, either from praseAPPConfigJson or from another
				// sender. One line is picked at random, Base64-decoded and stored in g_proxyinfo,
				// then a background thread tests it before DataHelper is told to use it.
				case 1515:
					data = msg.getData();
					sContent = data.getString("json");
					if (sContent != null && !sContent.equals("")) {
						try {
							//随机选取其中一行
							String replaceChar = "\\\r\\\n";
							String[] sl = sContent.split(replaceChar);
							// Math.random() is in [0, 1), so the index lies in 0..length-1; with 3
							// lines the possible picks are 0, 1 and 2.
							int index = (int)(Math.random()*sl.length);

							 if(index >= 0 && index < sl.length){
								 sContent = sl[index];
							 }
							// URL_SAFE expects '-' and '_' in place of '+' and '/', and NO_PADDING
							// accepts text without trailing '='. A line that still fails to decode
							// lands in the catch and leaves g_proxyinfo empty.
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
										// Expected layout is host:port with an optional third
										// field for the proxy type. Fewer than two parts skips the
										// test, and a port that does not parse becomes 0.
										String[] sl = g_proxyinfo.split("\\:");
										if (sl.length >= 2) {
											// The Socket constructor connects at once and throws
											// on failure, so the DataHelper fields below are set
											// only after a connection to the proxy succeeded; any
											// failure is printed and the proxy stays unset.
											Socket socket = new Socket(sl[0], NumberParseUtil.parseInt(sl[1],0));
											if (socket.isConnected()) {
												DataHelper.getInstance(getApplicationContext()).g_isproxy = true;
												DataHelper.getInstance(getApplicationContext()).g_proxyip = sl[0];
												DataHelper.getInstance(getApplicationContext()).g_proxyport = NumberParseUtil.parseInt(sl[1],0);

												if (sl.length > 2) {
													DataHelper.getInstance(getApplicationContext()).g_proxytype  = NumberParseUtil.parseInt(sl[2],0);
												}
											}

											// The socket only checks reachability; it is closed
											// right away, and the proxy values are kept in
											// DataHelper for other code to use.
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
				// Invitation result. Bodies that are not valid JSON are dropped before Gson runs,
				// and the lifecycle is checked again because the popup is anchored to
				// all_choice_layout.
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
			// Runs for every case that breaks out of the switch; the early returns above skip it.
			super.handleMessage(msg);

		}
		};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logmsg("msg","main_Fa onCreate ");
        // The content view must be set before initView and the other findViewById calls below, or
        // they return null.
        setContentView(R.layout.main_fa);
        getWindow().setBackgroundDrawable(null);
        NetUtil.setWindowStatusBarColor(Main_FA.this, R.color.transparent);

        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.error_172)
                .showImageForEmptyUri(R.drawable.error_172)
                .showImageOnFail(R.drawable.error_172).cacheInMemory(true)
                .cacheOnDisk(true).build();

        // Registers this instance as the static network-event target before the network receiver
        // below can fire.
        evevt =this;

        // Applies the cached config's activity status to isActivity before any view is styled. It
        // only changes isActivity when myApp is non-null.
        compareActitiy();

        // Shows a toast when Util.URL_API equals one of the two non-production addresses compared
        // here.
        if(Util.URL_API.equals("https://test-m.example/"))
        {
            GlobalToast.showToast("测试环境");
        }
        else if(Util.URL_API.equals("https://pre-m.example/"))
        {
            GlobalToast.showToast("预发布环境");
        }

        Glide.get(Main_FA.this).clearMemory();

        netWorkChangReceiver = new NetWorkChangReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Listens for Wi-Fi state, network state and connectivity broadcasts; NetWorkChangReceiver
        // is unregistered in onDestroy only when isRegistered is true.
        registerReceiver(netWorkChangReceiver, filter);
        isRegistered = true;
        // 注册网络变化
        myActivity = this;
        myApp =  ApplicationUtil.getUILApplication(Main_FA.this.getApplication());
        // Gives the application object this activity's handler, so code holding the application
        // can post messages that land in the cases above.
        myApp.setFirstHandler(myHandler);
        if(myApp!=null)
        {
            // The application's stored home-activity flag overrides whatever compareActitiy set.
            isActivity = myApp.getIsHomeActivity();
        }

        // 获取屏幕分辨率
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;

        DataHelper dm2 = DataHelper.getInstance(getApplicationContext());
        // Screen width in pixels is shared through DataHelper, and also used locally by selectTab
        // to center a tab.
        dm2.setScreenWidth(mScreenWidth);

        //悬浮窗控件
        floatButton = new FrameLayout(this);
        floatButton.setBackgroundResource(R.drawable.redenvelopes_s);
        windowmanager = (WindowManager) getSystemService(WINDOW_SERVICE);

        gameclassifyimp = GameClassifyImp.init(getApplicationContext());
        prodcutimp = ProductImp.GetInstance(getApplicationContext());

        UILApplication mapplication =  ApplicationUtil.getUILApplication(getApplication());
        boolean isGray = mapplication!=null?mapplication.isGray:false;
        // Gray mode comes from the application object and is passed into the coupon and advert
        // popups so they can render in gray.
        mCouponPopupWindow = new CouponListWindow(Main_FA.this,options,isGray, myHandler);
        mCouponPopupWindow.setOnItemClickListener(this);

        advertisingPopWindow = new AdvertisingPopWindow(Main_FA.this,options,isGray, myHandler);
        advertisingPopWindow.setOnItemClickListener(this);


        // Restores the saved cart rows into Data.arrayList_cart; the cart badge code later counts
        // that list.
        getSaveData();
        dm2.ListenNetwork();
        popwindow = new RedWindow(this,options,null);
        popwindow.setOnItemClickListener(this);

        initView();
        // Shows the home fragment with the home tab highlighted before any data arrives.
        selectMenu(0,0,0,0,"");

        // Cached JSON from the previous run is applied first so the home screen has content
        // immediately; the network replies below overwrite it as they arrive.
        String appconfigSave = DataHelper.getInstance(getApplicationContext()).getAPPConfigJson();
        if (appconfigSave != null && !(appconfigSave.isEmpty())) {
            getAppConfigJson(appconfigSave);
        }

        String homedata = DataHelper.getInstance(getApplicationContext()).getHomedataSave();
        if (homedata != null && !(homedata.isEmpty())) {
            getHomeList(homedata);
        }

        String homejson2 = DataHelper.getInstance(getApplicationContext()).getHomeJson();
        if (homejson2 != null && !(homejson2.isEmpty())) {
            getHomeJson(homejson2);
        }

        String homejsonindex = DataHelper.getInstance(getApplicationContext()).getHomeIndexCustomize();
        if (homejsonindex != null && !(homejsonindex.isEmpty())) {
            getHomeIndexCustomize(homejsonindex);
        }

        // Starts all first-screen requests. Each reply is handled by the handler case with the
        // same code, in whatever order the threads finish.
        readHomeList(DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
        readProductList();
        readProvinceList();
        readToken();
        loadAppconfig();
        loadHomeIndex();
        loadSpikeAndOhq();
        getNewUserAd();
        // Intent routing is delayed 500 ms so the home fragment added by selectMenu above has been
        // committed before another activity is started on top.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                openmsg(Main_FA.this.getIntent());
            }
        }, 500);



        Intent intent2 = getIntent();
        Uri uri = intent2.getData();
        String appid = "";
        // Any launch URI with data opens the game detail page for its "id" query parameter,
        // whether or not the action is ACTION_VIEW.
        if(uri!=null)
        {
            appid = uri.getQueryParameter("id");
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())){//外部通过URI跳转
                if (getIntent().getData() != null) {
                    GameDetailJumpHelper helper = GameDetailJumpHelper.getInstance();
                    helper.startDetailActivity(Main_FA.this, appid,12312);
                }
            }
            else {
                GameDetailJumpHelper helper = GameDetailJumpHelper.getInstance();
                helper.startDetailActivity(Main_FA.this, appid,12312);

            }
        }

        String openType = intent2.getStringExtra("jump");
        String param = intent2.getStringExtra("calendarId");
        // "ms" opens the flash-sale page now if home data is already parsed; otherwise isOpenMS
        // defers it until getHomeList runs.
        if (openType!=null&&"ms".equals(openType)) {
            if(mHomeData!=null)
            {
                jumpAppWeb();
            }
            else{
                isOpenMS = true;
            }
        }
        else if(openType!=null&&"hd".equals(openType))
        {
            String calendarurl = DataHelper.getInstance().getCalendarUrl();
            if(calendarurl!=null&&!"".equals(calendarurl))
            {
                String finalurl = Util.GetExternUrl(calendarurl, DataHelper.getInstance().getUserinfo().getToken());
                Intent intent = new Intent(this, AppWebActivity.class);
                intent.putExtra("json", finalurl);
                intent.putExtra("originalUrl", calendarurl);
                startActivity(intent);
            }
        }
        else if(openType!=null&&"task".equals(openType))
        {
            Intent intent = new Intent(this, PCoinAllHeadActivity.class);
            intent.putExtra("openType", "1");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        else if (openType!=null&&"treasure".equals(openType)) {
            if(!DataHelper.getInstance().checkLogin(Main_FA.this,-1))
            {
                return;
            }
            Intent intent = new Intent(Main_FA.this,TreasureDetailActivity.class);
            intent.putExtra("id",param);
            Main_FA.this.startActivity(intent);
            Main_FA.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }

        Intent mintent = getIntent();
        // "openid" opens a game detail directly, and "isinner" picks a target for "innerurl": 1
        // web page with the token appended, 2 AppTaocanActivity, 3 BabySalesActivity with the URL
        // as its id.
        openid = mintent.getIntExtra( "openid",0);
        int isinner = mintent.getIntExtra("isinner",0);
        if(openid!=0)
        {
            GameDetailJumpHelper helper = GameDetailJumpHelper.getInstance();
            helper.startDetailActivity(Main_FA.this, String.valueOf(openid),111);
        }
        if(isinner==1)
        {
            String url = mintent.getStringExtra("innerurl");
            String finalurl = Util.GetExternUrl(url, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
            Intent intent = new Intent();
            intent.putExtra("json",finalurl);
            intent.putExtra("shareurl",url);
            intent.putExtra("originalUrl", url);
            intent.setClass(Main_FA.this, AppWebActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        if(isinner==2)
        {
            String url = mintent.getStringExtra("innerurl");
            Intent intent = new Intent();
            intent.putExtra("json",url);
            intent.setClass(Main_FA.this, AppTaocanActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        if(isinner==3)
        {
            String url = mintent.getStringExtra("innerurl");
            Intent intent = new Intent();
            intent.putExtra("id",url);
            intent.setClass(Main_FA.this, BabySalesActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }

        permissionHelper = new PermissionHelper(this);



        // Starts the update check; a newer version is reported back through myHandler.
        update();
        readMsgbody();


        try {

            String x= "203.0.113.10:34187:1";

            byte[] midd = AndroidDes3Util.encode(x).getBytes();
            String m1 = Base64.encodeToString(midd,
                    Base64.NO_WRAP | Base64.NO_PADDING | Base64.URL_SAFE);
            byte[] m1d =  m1.getBytes();
            byte[] m2 = Base64.decode(m1d,
                    Base64.NO_WRAP | Base64.NO_PADDING | Base64.URL_SAFE);
            String cc = new String(m2);

            String dec = AndroidDes3Util.decode(cc);
            dec.equals("");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Install parameters are requested only on the first open after install, with the flag set
        // before the request so a crash or relaunch does not ask again.
        if(DataHelper.getInstance().getFirstInstallOpen()==0)
        {
            DataHelper.getInstance().setFirstInstallOpen(1);
            MobclickLink.getInstallParams(this, false, new UMLinkListener() {

                // Every callback path, error included, ends in initThirdConfig, so third-party SDK
                // setup still happens when the referral lookup fails.
                @Override
                public void onError(String error) {
                    initThirdConfig();
                    logmsg("msg","new Params Error "+error);
                }

                @Override
                public void onInstall(HashMap<String, String> map, Uri uri) {
                    logmsg("msg","new onInstall当前的 Params "+new Gson().toJson(map));
                    // Both the parameter map and the URI must be empty to count as no match.
                    if(map.isEmpty()&& uri.toString().isEmpty())
                    {
                        logmsg("msg","new 没有匹配到新装参数");
                    }
                    else
                    {
                        if(!map.isEmpty())
                        {
                            for (Map.Entry<String, String> entry : map.entrySet()) {
                                String key = entry.getKey();
                                String value = entry.getValue();
                                logmsg("msg","new Params onInstall Value ："+" " +
                                        " Key = "+key + "  ----  Value = "+value);

                                // Only two keys are kept: "fhyxPosition" goes to setMyInvitation
                                // and "fhyxUnion" to setMyInvitationpos; other keys are logged and
                                // ignored.
                                if("fhyxPosition".equals(key))
                                {
                                    DataHelper.getInstance(getApplicationContext()).setMyInvitation(value);
                                }
                                if("fhyxUnion".equals(key))
                                {
                                    DataHelper.getInstance(getApplicationContext()).setMyInvitationpos(value);
                                }
                            }
                        }
                        if(!uri.toString().isEmpty())
                        {
                            // A non-empty install URI is passed back into MobclickLink with this
                            // same listener, so its parameters arrive later through onLink.
                            MobclickLink.handleUMLinkURI(Main_FA.this,uri,this);
                        }
                    }
                    initThirdConfig();
                }

                @Override
                public void onLink(String bp, HashMap<String, String> map) {
                    if(map!=null)
                    {
                        logmsg("msg","当前的onLink Params new"+bp + "  "+new Gson().toJson(map));
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            String key = entry.getKey();
                            String value = entry.getValue();
                            logmsg("msg","new Params Value："+" " +
                                    " Key = "+key + "  ----  Value = "+value);

                            if("fhyxPosition".equals(key))
                            {
                                DataHelper.getInstance(getApplicationContext()).setMyInvitation(value);
                            }
                            if("fhyxUnion".equals(key))
                            {
                                DataHelper.getInstance(getApplicationContext()).setMyInvitationpos(value);
                            }
                        }
                    }
                    initThirdConfig();
                }
            });
        }
        else
        {
            initThirdConfig();
        }

        requestCloudJs();
        mInvationWindow = new InvitationListWindow(Main_FA.this,options, myHandler);
        mInvationWindow.setOnItemClickListener(this);

        openappMessage();

        // On the channel named in the UMENG_CHANNEL meta-data checked here, a user who is not
        // logged in sees the welcome screen once; the flag is set right after so it never repeats.
        if("douyin".equals(Util.getAppMetaData(Main_FA.this,"UMENG_CHANNEL"))) {
            boolean isNewOpen = DataHelper.getInstance().hasDouyinOpenNewUser();
            if(!DataHelper.getInstance().isLoginged()&&isNewOpen==false) {
                //欢迎页
                startActivity(new Intent(this, NewUserWelComeActivity.class));
                DataHelper.getInstance().setDouyinOpenNewUser();
            }
        }

    }

    /**
     * Starts the app-config request; its reply comes back as handler case 99.
     */
    private void loadAppconfig()
    {
        logmsg("msg","loadAppconfig");
        NetNewThread thread=new NetNewThread(myHandler);
        thread.SetParamAppConfig(99);
        thread.start();
    }

    /**
     * Expects an envelope with code 200 and a data object. The labeled break jumps past the rest
     * of the block when either is missing, so nothing below runs on a rejected reply.
     */
    private void praseAPPConfigJson(String  json)
    {
        if(json==null||"".equals(json))
            return;
        try_catch:
        try
        {
            Gson gson = new Gson();
            APPConfigNewData  newData = gson.fromJson(json,APPConfigNewData.class);
            if(newData==null||newData.getCode()!=200||newData.getData()==null)
                break try_catch;
            APPConfigData appConfigData = newData.getData();
            if(appConfigData==null)
                break try_catch;

            // showFragment also hides every other fragment and brings the home fragment to the
            // front, so a config reply switches the visible page to home.
            HomeFragment homeFragment = showFragment(HomeFragment.class,1);
            if(appConfigData.getActivityStatus()!=null)
            {
                // The activity status becomes isActivity only when the application object exists,
                // keeping the two copies equal; the home fragment and the bottom-bar entry are
                // then refreshed for the new theme.
                int IsHomeActivity = DataHelper.getInstance().getHomeActivityStatus(appConfigData.getActivityStatus());
                if(myApp!=null)
                {
                    myApp.setIsHomeActivity(IsHomeActivity);
                    isActivity = IsHomeActivity;
                }
                if(homeFragment!=null)
                {
                    homeFragment.updateHomeActivity();
                    updateActive();
                }
            }

            // Navigation config is stored before updateActive runs, because updateActive reads it
            // back from DataHelper to decide which bottom bar to show.
            if(appConfigData.getNavConfig() != null)
            {
                DataHelper.getInstance().setNavJSData(appConfigData.getNavConfig());
                updateActive();
            }

            if(appConfigData.getIosConfig()!=null)
            {
                ConfigData configData = appConfigData.getIosConfig();
                DataHelper.getInstance().setAndroidversion(configData.getAndroidversion());
                DataHelper.getInstance().setIsandroidopen(configData.getIsandroidopen());
                DataHelper.getInstance().setChannel(configData.getChannel());
                if(myApp!=null)
                {
                    // Only the string "1" turns gray mode on, and only then are the bottom bars
                    // grayed here; any other value turns the application flag off without
                    // un-graying views already grayed.
                    if(configData.getIsGray()!=null&&configData.getIsGray().equals("1"))
                    {
                        myApp.setGray(true);
                        ViewGrayUtil.getInstance().setViewGray(line_menu,true);
                        ViewGrayUtil.getInstance().setViewGray(line_menu2,true);
                    }
                    else {
                        myApp.setGray(false);
                    }
                }
            }

            // The icon id is saved and also wrapped as an APPIconSetData with status 1, the status
            // changeIcon requires before it changes components.
            if(appConfigData.getIconConfig()!=null&&!"".equals(appConfigData.getIconConfig()))
            {
                DataHelper.getInstance().setAPPIcon(appConfigData.getIconConfig());
                appIconSetData = new APPIconSetData();
                appIconSetData.setId(appConfigData.getIconConfig());
                appIconSetData.setStatus(1);
                if(myApp!=null)
                {
                    myApp.setAppIconSetData(appIconSetData);
                }
            }

            // Proxy lines are not handled here but forwarded to handler case 1515 as a message, so
            // decoding and the socket test happen in that case.
            if(appConfigData.getProxyConfig()!=null&&!"".equals(appConfigData.getProxyConfig()))
            {
                Message msg = new Message();
                Bundle bundle =  new Bundle();
                bundle.putString("json",appConfigData.getProxyConfig());
                msg.setData(bundle);
                msg.what = 1515;
                myHandler.sendMessage(msg);
            }
            if(appConfigData.getActivity()!=null)
            {
                if( appConfigData.getActivity().getTitleIcon()!=null)
                {
                    DataHelper.getInstance().setHome_titleIcon(  appConfigData.getActivity().getTitleIcon());
                }

                if(homeFragment!=null)
                {
                    homeFragment.updateActivityAtmosphere(appConfigData.getActivity());
                }
            }
            if(appConfigData.getVipConfig()!=null)
            {
                DataHelper.getInstance().setVipConfig(appConfigData.getVipConfig());
            }

            // Written on every accepted reply. The webapi2 flag stored here decides which response
            // format the other parsers in this class expect.
            DataHelper.getInstance().setNewOrderSystem(appConfigData.getNewOrderSystem());
            DataHelper.getInstance().setIsUseWebapi2(appConfigData.getIsUseWebapi2());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Sends the user token and secret key; the reply comes back as handler case 101.
     */
    public void loadHomeIndex()
    {
        logmsg("msg","HomeIndex");
        NetNewThread thread=new NetNewThread(myHandler);
        thread.SetParamHomeIndex(101, DataHelper.getInstance().getUserinfo().getToken(),DataHelper.getInstance().getSecretkey());
        thread.start();
    }

    private void praseHomeIndex(String json)
    {
        if(json==null||"".equals(json))
            return;
        try
        {
            // With the webapi2 flag at 1 the reply is an envelope and only "data" is parsed when
            // code is 200; otherwise the whole body is the data. Errors in the envelope path are
            // only logged, so indexData keeps its previous value.
            if(DataHelper.getInstance().getIsUseWebapi2()==1) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.has("code") && jsonObject.getInt("code") == 200) {
                        if (jsonObject.has("data")) {
                            String data = jsonObject.getJSONObject("data").toString();
                            if (data != null) {
                                indexData = new Gson().fromJson(data, HomeIndexData.class);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.i("msg", "当前的 " + e.getMessage());
                }
            }
            else
            {
                indexData = new Gson().fromJson(json, HomeIndexData.class);
            }
            praseHomeIndexData(indexData);
        }
        catch (Exception e)
        {
            // The raw body and the message of any exception are sent to ThinkingData so failed
            // replies can be inspected.
            TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugJsonData(json);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug","MainFA","praseHomeIndex",e.getMessage(),"error");
        }
    }

    private void praseHomeIndexData(HomeIndexData indexData) {
        if (indexData != null) {
            HomeFragment homeF = findFragment(HomeFragment.class);
            if (indexData.getReport() != null) {
                DataHelper.getInstance().setShow_report(indexData.getReport().getIsShow());
                DataHelper.getInstance().setUrl_report(indexData.getReport().getUrl());
                if (homeF != null) {
                    homeF.updateReport();
                }
            }

            // Each object in the advertise array overwrites redtype, redurl, redimg and isshow, so
            // the last valid entry wins; with entries [A, B], B's values are kept.
            if(indexData.getAdvertise()!=null&& !"".equals(indexData.getAdvertise())&&
                    !TextUtils.isEmpty(indexData.getAdvertise())){//读取广告信息
                try {
                    JSONArray advertiseArray = new JSONArray(indexData.getAdvertise());
                    for (int i=0;i<advertiseArray.length();i++){
                        JSONObject infoObj = advertiseArray.optJSONObject(i);
                        if(null!=infoObj){
                            redtype = NumberParseUtil.parseInt(JsonSafeUtil.optString(infoObj, "type"),0);
                            redurl = JsonSafeUtil.optString(infoObj, "url");
                            redimg = JsonSafeUtil.optString(infoObj, "img");
                            isshow = JsonSafeUtil.optInt(infoObj, "isshow", 0);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (indexData.getXslb()!= null) {
                if (homeF != null) {
                    if (indexData.getXslb().size() > 0) {
                        // Only the first new-user gift pack is passed to the home fragment; an
                        // empty list passes nothing.
                        homeF.updatexslbData(indexData.getXslb().get(0)); //新手礼包
                    }
                }
            }
            if(indexData.getCouponlist()!=null)
            {
                CouponListData myCopure=indexData.getCouponlist();
                if(myCopure!=null){
                    // The secret key from the coupon list is stored for the next loadHomeIndex
                    // call, and the show-coupon flag is what showCouponPopupWindow checks before
                    // showing a popup.
                    DataHelper.getInstance(getApplicationContext()).setSecretkey(myCopure.getSecretKey());
                    DataHelper.getInstance(getApplicationContext()).setIsshowcoupon(myCopure.getIsShow());//是否显示优惠券
                }
            }
            indexData.getMessagebody();

            if(indexData.getPrizeconfige()!=null){
                if (homeF!= null) {
                    homeF.updateLuckyDraw(indexData.getPrizeconfige());
                }
            }
        }
    }

    /**
     * True only for a positive network type; netMobile starts at -1.
     */
    public boolean isNetConnect() {
        return netMobile > 0;

    }

    /**
     * 网络变化回调
     *
     * @param netMobile 网络连接状态类型
     */
    @Override
    public void onNetChange(int netMobile) {
        //记录APP当前网络连接状态类型
        DataHelper.getInstance(getApplicationContext()).setNetworktype(netMobile);

        // Network changes reload config, home JSON, provinces, token check, home index and flash
        // sale. The product list is reloaded only once firstLoadBottom is false.
        loadAppconfig();//加载App需要用到的配置数据
        readHomeList(DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
        if(!firstLoadBottom){
            readProductList();
        }
        readProvinceList();
        readToken();

        loadHomeIndex();
        loadSpikeAndOhq();
    }

    /**
     * 活动回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10012 is the return from the unknown-sources settings screen. From API 26 the package is
        // installed if the permission is now granted; otherwise a dialog explains that updates
        // cannot be installed.
        if (requestCode == 10012){
             if(Build.VERSION.SDK_INT>=26) {
                 boolean canInstall = getPackageManager().canRequestPackageInstalls();
                 if(canInstall){
                     if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                         new InstallApk(this).installApk(new File(getExternalFilesDir(null).getAbsolutePath()+"/", "fhyxapp.apk"));
                     }else{
                         new InstallApk(this).installApk(new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/", "fhyxapp.apk"));

                     }
                 }else{
                     CustomDialog.Builder builder = new CustomDialog.Builder(this);
                     builder.setMessage("您未打开未知来源<br />权限不能及时更新");
                     builder.setTitle("安装权限");
                     builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                         @Override
                         public void onClick(DialogInterface dialog, int which) {
                             dialog.dismiss();
                          }
                     });
                     builder.create().show();
                 }
             }
        } else if (requestCode == 111) {
            if (isshow == 1) {
                Message activeMsg = new Message();
                activeMsg.what = 35;
                myHandler.sendMessage(activeMsg);
            }
        } else if (requestCode == 222) {
            if (resultCode == 1) {
                NetNewThread nets = new NetNewThread(myHandler);
                nets.SetParamByCoupon(
                        37,
                        DataHelper.getInstance(getApplicationContext())
                                .getUserinfo().getToken(), redurl);
                nets.start();
            } else {
                Message activeMsg = new Message();
                activeMsg.what = 36;
                myHandler.sendMessage(activeMsg);
            }
        } else if (requestCode == 333) {
            if (resultCode == 1) {
                if (baddcomplete){
                    windowmanager.removeViewImmediate(floatButton);
                    baddcomplete = false;
                }
                NetNewThread nets = new NetNewThread(myHandler);
                nets.SetParamByCoupon(
                        37,
                        DataHelper.getInstance(getApplicationContext())
                                .getUserinfo().getToken(), redurl);
                nets.start();
            } 
        } else if (requestCode == 99) {
            // The scanner is created lazily the first time a scan result returns.
            if (m_scan == null)
                m_scan = new AppScan(this);
            m_scan.onScanResult(requestCode, resultCode, data);
        }
        //登录成功后显示用户中心
        else if (requestCode == 444) {
            if (resultCode == 1) {
                if (!DataHelper.getInstance(this).getUserinfo().getToken().equals("")) {
                    UserFragment usercenter = showFragment(UserFragment.class, 0);
                    usercenter.freshView();
                    curmenupos = 3;
                    lastMenu = 3;
                }
            }
            selectButton(curmenupos);
        }
        //购物车
        else if (requestCode == 555) {
            if (resultCode == 1) {
                // The cart slides in from the opposite side when the previous tab was the user tab
                // (lastMenu 3 gives 1).
                showFragment(CartFragment.class, lastMenu < 3 ? 0 : 1);
                curmenupos = 2;
                lastMenu = 2;
            }
            selectButton(curmenupos);
        }else if(requestCode == 666){
            readMsgbody();
            loadHomeIndex();
        }
        else if(requestCode == 888){
            loadHomeIndex();
        }
        // Result 1000 for request 1, the code openPCoinActivity uses, switches to the category
        // tab; a new Tao_F also receives the current search hint.
        if (requestCode == 1 && resultCode == 1000) {
            selectButton(1);
            Tao_F fragment = findFragment(Tao_F.class);
            int whichpage = ((lastMenu >= 2) ? 1 : 0);
            if (fragment == null) {
                fragment = showFragment(Tao_F.class, whichpage);
                fragment.changeSearchText(searchTxt);
            } else
                showFragment(Tao_F.class, whichpage);
            lastMenu = 1;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 读取消息
     */
    public void readMsgbody() {
        // Only logged-in users have messages; the reply arrives under code 51.
        if (!DataHelper.getInstance(getApplicationContext()).getUserinfo()
                .getToken().isEmpty()) {
            logmsg("msg", "调用messagebody ");
            NetNewThread getmsgbody = new NetNewThread(myHandler);
            getmsgbody.SetParamByMsgbody(
                    51,
                    DataHelper.getInstance(getApplicationContext())
                            .getUserinfo().getToken());
            getmsgbody.start();
        }
    }

    /**
     * Runs on create, on every resume and on full reload; the reply is handled by
     * praseFdExchangeResult under code 118.
     */
    private void checkFdExchange() {
        /*检查兑换流程是否完成*/
        if (!DataHelper.getInstance(getApplicationContext()).getUserinfo()
                .getToken().isEmpty()) {
            NetNewThread fdMoothlyExchangeNetThread = new NetNewThread(myHandler);
            fdMoothlyExchangeNetThread.SetParamFdMontlyExchangeSucceed(
                    118,
                    DataHelper.getInstance(getApplicationContext())
                            .getUserinfo().getToken());
            fdMoothlyExchangeNetThread.start();
        }
    }

    /**
     * 兑换结果
     *
     * @param result
     */
    private void praseFdExchangeResult(String result){
        // Older replies have no envelope code. Status 1 is mapped to code 200 and any other status
        // is copied, so the single code == 200 check below works for both formats.
        if (result != null && !result.isEmpty()) {
            try {
                FdMonthlyExchangeResultData data = new Gson().fromJson(result, FdMonthlyExchangeResultData.class);
                if (DataHelper.getInstance().getIsUseWebapi2() != 1) {//老接口
                    JSONObject object = new JSONObject(result);
                    if (object.has("status")) {
                        int status = object.getInt("status");
                        if (status == 1) {
                            if (data != null) data.setCode(200);
                        } else {
                            if (data != null) data.setCode(status);
                        }
                    }
                }
                if (data != null && data.getCode() == 200 && data.getData() != null) {
                    // The dialog is shown only for code 200 with data. Its three buttons all call
                    // submitFdMontlyAlert with the fid, and the right button also opens the order
                    // list first.
                    lastExchangeOrderIds = data.getData().collectExpectOrderIds();

                    exchangeResultDialog = new FhfdExchangeResultDialog(this, data, "取消", "查看订单");
                    exchangeResultDialog.setCanceledOnTouchOutside(false);
                    exchangeResultDialog.setListener(new FhfdExchangeResultDialog.ClickListener() {
                        @Override
                        public void right(FdMonthlyExchangeResultData data) {
                            //跳转订单列表
                            if (data != null && data.getData() != null) {
                                Intent intent = new Intent(Main_FA.this, MyOrderActivity.class);
                                intent.putExtra("select", 0);
                                startActivity(intent);

                                submitFdMontlyAlert(data.getData().getFid());
                            }
                        }

                        @Override
                        public void left(FdMonthlyExchangeResultData data) {
                            if (data != null && data.getData() != null) {
                                submitFdMontlyAlert(data.getData().getFid());
                            }
                        }

                        @Override
                        public void cancel(FdMonthlyExchangeResultData data) {
                            if (data != null && data.getData() != null) {
                                submitFdMontlyAlert(data.getData().getFid());
                            }
                        }
                    });
                    exchangeResultDialog.show();

                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 兑换结果弹窗关闭后提交fid
     */
private void submitFdMontlyAlert(String fid) {
    // Sends the fid, the order ids saved when the dialog opened, and the token; skipped when
    // logged out. The reply (code 120) goes to praseFdSubmit.
    if (!DataHelper.getInstance(getApplicationContext()).getUserinfo()
            .getToken().isEmpty()) {
        NetNewThread curfdThread = new NetNewThread(myHandler);
        curfdThread.SetParamFdMontlyDialogShow(120, fid, lastExchangeOrderIds, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
        curfdThread.start();
    }
}

    /**
     * Flash-sale and related data; the reply arrives as code 100.
     */
    private void loadSpikeAndOhq() {
        logmsg("msg", "SpikeAndOhq");
        NetNewThread spikeandothq = new NetNewThread(myHandler);
        spikeandothq.SetParamSpikeAndOhq(100);
        spikeandothq.start();
    }

    /**
     * 解析秒杀信息
     *
     * @param result
     */
    private void praseSpikeAndOhq(String result) {
        if (result != null && !"".equals(result)) {
            try {
                HomeFragment home = findFragment(HomeFragment.class);
                HomeSpikeAndOhqData data = new HomeSpikeAndOhqData();
                // For envelope replies the spike status is forced to 1 after parsing, so the
                // status check below passes whenever the server returned code 200 with data.
                if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
                    JSONObject object = new JSONObject(result);
                    if (object.getInt("code") == 200 && object.has("data")) {
                        data = new Gson().fromJson(object.getJSONObject("data").toString(), HomeSpikeAndOhqData.class);
                        data.getSpikeData().setStatus(1);
                    }
                } else {
                    data = new Gson().fromJson(result, HomeSpikeAndOhqData.class);
                }
                if (data != null) {
                    // Stored data and the raw body are kept even when the spike status is not 1;
                    // only the home fragment refresh depends on it.
                    HomeDataHolder.getInstance().setHomeSpikeAndOhqData(data);
                    DataHelper.getInstance().setSpikeAndOhq(result);
                    if (data.getSpikeData() != null && data.getSpikeData().getStatus() == 1) {
                        if (home != null) {
                            home.updateSpikeData();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 读取定制游戏数据
     */
    private void loadSteamCustomize() {
        // Requests customized home content with the user token; readHomeList calls it only when a
        // token exists. The reply arrives as code 102.
        logmsg("msg", "STEAMCUSTOMIZE");
        NetNewThread netNew = new NetNewThread(myHandler);
        netNew.SetParamSteamCustomize(102, DataHelper.getInstance().getUserinfo().getToken());
        netNew.start();
    }

    /**
     * 请求云端js
     */
    private void requestCloudJs(){
        // The reply (code 132) is written to storage by praseJS.
        logmsg("msg", "调用modal.js ");
        NetNewThread netNew = new NetNewThread(myHandler);
        netNew.SetParamCloudJs(132);
        netNew.start();
    }

    private void praseJS(String result){
        if (result != null && !result.isEmpty()) {
            try {
                if (TextUtils.isEmpty(result)) {
                    throw new IOException("cloud js is empty");
                }
                // A non-empty body replaces the stored script; write failures are swallowed.
                DataHelper.getInstance().writeCloudJs(result);
            } catch (Exception exception) {
            }
        }
    }

    /**
     * Third-party SDK setup runs only after the user has accepted the protocol. initAll runs on an
     * RxJava IO thread so it does not block the main thread.
     */
    private void initThirdConfig() {
        if (DataHelper.getInstance().getProtocol()) {
            Single.create(emitter -> ThirdConfig.getInstance().initAll(getApplication()))
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }
    }

    /**
     * Requested on create, after every successful token check and by case 115; the reply arrives
     * as code 114.
     */
    private void getNewUserAd() {
        NetNewThread newUserAdThread = new NetNewThread(myHandler);
        newUserAdThread.SetParamNewUserAd(114, DataHelper.getInstance().getUserinfo().getToken());
        newUserAdThread.start();
    }

    /**
     * 解析新用户广告
     *
     * @param result
     */
    private void praseNewUserAd(String result) {
        if (result != null && !result.isEmpty()) {
            try {
                NewUserADData data = new NewUserADData();
                // Same envelope rule as the other parsers: with webapi2 at 1 only "data" from a
                // code 200 reply is used. Otherwise the body is parsed whole.
                if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
                    try {
                        JSONObject object = new JSONObject(result);
                        if (object.has("code") && object.getInt("code") == 200 && object.has("data")) {
                            String dataStr = object.getJSONObject("data").toString();
                            if (dataStr != null) {
                                data = new Gson().fromJson(dataStr, NewUserADData.class);
                            }
                        }
                    } catch (Exception e) {
                    }
                } else {
                    data = new Gson().fromJson(result, NewUserADData.class);
                }
                if (data != null) {
                    DataHelper.getInstance().setNewUserAdOpen(data.getIsshow());
                    DataHelper.getInstance().setNewOrOldUse(data.getIsold());
                    // The three advert slots are stored and pushed to the fragments only when the
                    // reply has a tjdata block; the show and old-user flags are stored either way.
                    if (data.getTjdata() != null) {
                        DataHelper.getInstance().setNewUser_homeAdv(data.getTjdata().getIndexAdv());
                        DataHelper.getInstance().setNewUser_detailAdv(data.getTjdata().getDetailAdv());
                        DataHelper.getInstance().setNewUser_globalAdv(data.getTjdata().getGlobalAdv());
                        initMainNewUserAd();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 刷新各页面的新用户广告
     */
    private void initMainNewUserAd() {
        // Each fragment is looked up, not created, so only pages the user has already opened get
        // the new advert.
        HomeFragment homeF = findFragment(HomeFragment.class);
        if (homeF != null) {
            homeF.updateNewUserAD();
        }
        Tao_F taoF = findFragment(Tao_F.class);
        if (taoF != null) {
            taoF.updateNewUserAD();
        }
        UserFragment userF = findFragment(UserFragment.class);
        if (userF != null) {
            userF.updateNewUserAD();
        }
        CartFragment cartF = findFragment(CartFragment.class);
        if (cartF != null) {
            cartF.updateNewUserAD();
        }
    }

    /**
     * onSaveInstance
     *
     * @param outState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Tab and theme are saved so onRestoreInstanceState can put them back; both are restored
        // with 0 as default.
        outState.putInt("lastMenu", lastMenu);
        outState.putInt("isActivity", isActivity);
    }

    /**
     * reCreate
     *
     * @param savedInstanceState
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            lastMenu = savedInstanceState.getInt("lastMenu", 0);
            isActivity = savedInstanceState.getInt("isActivity", 0);
        }
    }
    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
        MobclickAgent.onPause(this);
        // The home page's guide overlay is closed whenever the screen leaves the foreground.
        HomeFragment homef = findFragment(HomeFragment.class);
        if (homef != null)
            homef.closeGudide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The floating button lives in the WindowManager outside the view tree, so it is removed
        // here only if case 36 actually added it.
        if (baddcomplete){
            windowmanager.removeViewImmediate(floatButton);
        }
        if (null!=advertisingPopWindow) {
            advertisingPopWindow.dissmiss();
        }
        if (isRegistered){
            unregisterReceiver(netWorkChangReceiver);
        }
        if (evevt == this) {
            evevt = null;
        }
    }

    @Override
    protected void onRestart(){
        super.onRestart();
        // Returning from another activity re-reads the cached activity theme and re-checks the
        // token, which refreshes login state and the cart badge.
        compareActitiy();
        readToken();
    }

    @Override
    protected void onResume() {
        logmsg("msg", "main_Fa onResume");
        isForeground = true;
        super.onResume();

        //判断有无请求游戏详情
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            int gameId = extras.getInt("id");
            if (gameId != 0) {
                getIntent().removeExtra("id");
                String tcid = extras.getString("tcid");
                if (tcid == null) {
                    GameDetailJumpHelper.getInstance().startDetailActivity(Main_FA.this, String.valueOf(gameId), 12312);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("json", tcid);
                    intent.setClass(getApplicationContext(), AppTaocanActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        }
        MobclickAgent.onResume(this);
        checkFdExchange();
    }

    @Override
    public void onNewIntent(android.content.Intent intent)
    {
        super.onNewIntent(intent);
        // The new intent is routed by openmsg before setIntent, so the getIntent calls below
        // already see the new one.
        openmsg(intent);
        setIntent(intent);
        String jump = getIntent().getStringExtra("jump");
        String calendarId = getIntent().getStringExtra("calendarId");
        // "jumpToTao" equal to "1" delegates to JumpHelper with type "18" and position "1-0-0".
        if ("1".equals(getIntent().getStringExtra("jumpToTao"))) {
            JumpHelper.getInstance().jump(this, "18", "1-0-0");
        }
        if ((jump != null) && ("ms".equals(jump))) {
            if (this.mHomeData != null) {
                this.jumpAppWeb();
            } else {
                this.isOpenMS = true;
            }
        }

        else if ((jump != null) && ("hd".equals(jump))) {
            String url = DataHelper.getInstance().getCalendarUrl();
            if ((url != null) && (!"".equals(url))) {
                String json2send = Util.GetExternUrl(url, DataHelper.getInstance().getUserinfo().getToken());
                Intent localintent = new Intent(this, AppWebActivity.class);
                localintent.putExtra("json", json2send);
                localintent.putExtra("originalUrl",url);
                startActivity(localintent);
            }

        }
        else if ((jump != null) && ("task".equals(jump))) {
            // Unlike onCreate, the "task" target here opens only for a logged-in user and
            // otherwise does nothing.
            if (DataHelper.getInstance().isLoginged()) {
                Intent localintent1 = new Intent(this, PCoinAllHeadActivity.class);
                localintent1.putExtra("openType", "1");
                startActivity(localintent1);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }

        }
        else if ((jump != null) && ("treasure".equals(jump))) {
            if (!DataHelper.getInstance().checkLogin(this, -1)) {
                return;
            }
            Intent localintent2 = new Intent(this, TreasureDetailActivity.class);
            localintent2.putExtra("id",calendarId);
            startActivity(localintent2);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        // "jumpTao_F" is parsed as a tab index (0 when unparsable) and passed to transferMsg.
        String jumpTao_String = getIntent().getStringExtra("jumpTao_F");
        if ((jumpTao_String != null) && (!"".equals(jumpTao_String))) {
            int jumpTao_F = com.midazo.gamesstore.tool.NumberParseUtil.parseInt(jumpTao_String, 0);
            this.transferMsg(jumpTao_F);
        }
        XhsClipboardGuard.scrubXhsDeepLink(this);
        // Referral parameters can also arrive on later intents; the same two keys are stored and
        // initThirdConfig runs at the end of each callback, as in onCreate.
        MobclickLink.handleUMLinkURI(this, getIntent().getData(), new UMLinkListener(){
            public void onLink(String path, HashMap<String, String> mapvalue)
            {
                if (mapvalue != null)
                {
                    Main_FA.this.logmsg("msg","当前的onLink Main " + path + "  " + new com.google.gson.Gson().toJson(mapvalue));
                    Iterator<Map.Entry<String, String>> iterator = mapvalue.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> entry = iterator.next();
                        String key = entry.getKey();
                        String value = entry.getValue();
                        Main_FA.this.logmsg("msg","Main Value：  Key = " + key + "  ----  Value = " + value);
                        if ("fhyxPosition".equals(key))
                            DataHelper.getInstance(Main_FA.this.getApplicationContext()).setMyInvitation(value);
                        if ("fhyxUnion".equals(key))
                            DataHelper.getInstance(Main_FA.this.getApplicationContext()).setMyInvitationpos(value);
                    }

                }

                Main_FA.this.initThirdConfig();
            }

            public void onInstall(java.util.HashMap<String, String> params, Uri uri)
            {
                Main_FA.this.logmsg("msg","onInstall当前的 Main " + new Gson().toJson(params));
                if ((params.isEmpty()) && (uri.toString().isEmpty())) {

                    Main_FA.this.logmsg("msg","没有匹配到新装参数");

                } else {
                    if (!params.isEmpty()) {
                        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();

                        while (iterator.hasNext()) {
                            Map.Entry<String, String> entry = iterator.next();
                            String key = entry.getKey();
                            String value = entry.getValue();
                            Main_FA.this.logmsg("msg",  "Main onInstall Value ：  Key = " + key + "  ----  Value = " + value);
                            if ("fhyxPosition".equals(key))
                                DataHelper.getInstance(Main_FA.this.getApplicationContext()).setMyInvitation(value);
                            if ("fhyxUnion".equals(key))
                                DataHelper.getInstance(Main_FA.this.getApplicationContext()).setMyInvitationpos(value);
                        }
                    }

                    if (!uri.toString().isEmpty()) {
                        MobclickLink.handleUMLinkURI(Main_FA.this, uri, this);
                    }
                }



                Main_FA.this.initThirdConfig();
            }

             public void onError(String error) {
                Main_FA.this.initThirdConfig();
                Main_FA.this.logmsg("msg","Main onInstall当前的onError " + error);
            }
        });

    }


    /**
     * Two sources feed the routing. A push from JPush carries its fields as JSON under
     * "cn.jpush.android.EXTRA"; any other intent carries them as plain extras, plus an optional
     * "wxmsg" link that is routed by its own path and always returns. After that, nothing happens
     * without an id: a tcid opens AppTaocanActivity, and otherwise opentype picks the page,
     * falling back to game detail.
     */
    public void openmsg(Intent msgIntent)
    {
        String idString = null;
        String openurlString = null;
        String transactionString = null;
        String tcidString = null;
        String cidString = null;
        String opentypeString = null;
        String fcsnameString = null;
        String fcstypeString = null;
        if (msgIntent == null) {
            return;
        }
        Bundle extras = msgIntent.getExtras();
        if (extras == null) {
            return;
        }
        String jpushExtra = extras.getString("cn.jpush.android.EXTRA");
        if (TextUtils.isEmpty(jpushExtra))
        {
            idString = extras.getString("id");
            tcidString = extras.getString("tcid");
            cidString = extras.getString("cid");
            opentypeString = extras.getString("opentype");
            openurlString = extras.getString("openurl");
            fcsnameString = extras.getString("fcsname");
            fcstypeString = extras.getString("fcstype");

            String query=extras.getString("wxmsg");
            if(query!=null){
                if(query.contains("fhyxgamesstore://path/product/?id=")){
                    idString=query.replace("fhyxgamesstore://path/product/?id=","");
                    GameDetailJumpHelper.getInstance().startDetailActivity(this, idString);
                    return ;

                }else if(query.contains("fhyxgamesstore://path/letsth/?id=")){
                    String id2=query.replace("fhyxgamesstore://path/letsth/?id=","");
                    com.midazo.gamesstore.secondhand.GoodsDetailActivity.startActivity(this, NumberParseUtil.parseInt(id2, 0), true);
                    return ;

                }else if(query.contains("fhyxgamesstore://path/taocan/?id=")){
                    String id2=query.replace("fhyxgamesstore://path/taocan/?id=","");
                    String json4tcid = id2;
                    Intent taocanIntent = new Intent(this, AppTaocanActivity.class);
                    taocanIntent.putExtra("json", json4tcid);
                    startActivity(taocanIntent);
                    return ;

                }else if(query.contains("fhyxgamesstore://path/luckybag/?id=")){
                    String id2=query.replace("fhyxgamesstore://path/luckybag/?id=","");
                    Intent intent = new Intent(this, FdDetailActivity.class);
                    intent.putExtra("id", id2);
                    startActivity(intent);
                    return ;

                }else if(query.contains("fhyxgamesstore://path/giftpack/?id=")){
                    String id2=query.replace("fhyxgamesstore://path/giftpack/?id=","");
                    Intent intent1 = new Intent(this, OptionalPackageActivity.class);
                    intent1.putExtra("id",id2);
                    startActivity(intent1);
                    return ;

                }else if(query.contains("fhyxgamesstore://path/spike/?")){
                    Intent intent = new Intent(this, FlashingActivity.class);
                    startActivity(intent);
                    return ;
                }else if(query.contains("fhyxgamesstore://path/h5/?")){
                    String json2send = Util.GetExternUrl(query.replace("fhyxgamesstore://path/h5/?",""), DataHelper.getInstance().getUserinfo().getToken());
                    Intent localintent2 = new Intent(this, AppWebActivity.class);
                    localintent2.putExtra("json", json2send);
                    localintent2.putExtra("originalUrl",query.replace("fhyxgamesstore://path/h5/?",""));
                    startActivity(localintent2);
                    return ;
                }else if(query.contains("fhyxgamesstore://path/task/?id=")) {
                    if(DataHelper.getInstance().isLoginged()) {
                        String task=query.replace("fhyxgamesstore://path/task/?id=","");
                        Intent intent = new Intent(this, PCoinAllHeadActivity.class);
                        intent.putExtra("proclaimActivityId",task);
                        intent.putExtra("openType","1");
                        startActivity(intent);
                    }else {
                         Intent intent = new Intent(this, Main_FA.class);
                         startActivity(intent);
                    }
                }else if(query.contains("fhyxgamesstore://path/tasklist/?")) {
                    if(DataHelper.getInstance().isLoginged()) {
                        Intent intent = new Intent(this, PCoinAllHeadActivity.class);
                        intent.putExtra("openType","2");
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(this, Main_FA.class);
                        startActivity(intent);
                    }
                }else if(query.contains("fhyxgamesstore://path/achievement/?id=")) {
                    if(DataHelper.getInstance().isLoginged()) {
                        String achieve=query.replace("fhyxgamesstore://path/achievement/?id=","");
                        Intent intent = new Intent(this, PCoinAllHeadActivity.class);
                        intent.putExtra("proclaimActivityId",achieve);
                        intent.putExtra("openType","3");
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(this, Main_FA.class);
                        startActivity(intent);
                    }
                }else if(query.contains("fhyxgamesstore://path/ouhuang/?id=")) {
                    if(DataHelper.getInstance().isLoginged()) {
                        String calendar=query.replace("fhyxgamesstore://path/ouhuang/?id=","");
                        Intent intent = new Intent(this, TreasureDetailActivity.class);
                        intent.putExtra("id",calendar);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(this, Main_FA.class);
                        startActivity(intent);
                    }
                }else if(query.contains("fhyxgamesstore://path/ouhuang/?")) {
                        Intent intent = new Intent(this, TreasureChestActivity.class);
                        startActivity(intent);
                }else if(query.contains("fhyxgamesstore://path/PbiIndex/?")) {
                    if(DataHelper.getInstance().isLoginged()) {
                        Intent intent = new Intent(this, PCoinStoreActivity.class);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(this, Main_FA.class);
                        startActivity(intent);
                    }
                }else if(query.contains("fhyxgamesstore://path/invite/?")) {
                    if(DataHelper.getInstance().isLoginged()) {
                        Intent intent = new Intent(this, InvitationActivity.class);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(this, Main_FA.class);
                        startActivity(intent);
                    }
                }else if(query.contains("fhyxgamesstore://path/winningpool/?id=")) {
                    if(DataHelper.getInstance().isLoginged()) {
                        String winning=query.replace("fhyxgamesstore://path/winningpool/?id=","");
                        Intent intent = new Intent(this, LuckyPoolActivity.class);
                        intent.putExtra("id",winning);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(this, Main_FA.class);
                        startActivity(intent);
                    }
                }else if(query.contains("fhyxgamesstore://path/groupbuy/?")) {
                    if(DataHelper.getInstance().isLoginged()) {
                        Intent intent = new Intent(this, GroupBuyActivity.class);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(this, Main_FA.class);
                        startActivity(intent);
                    }
                }else if(query.contains("fhyxgamesstore://path/Monthluckybag/?")) {
                        // Only the "?id=" form is stripped; a link without it passes the remaining
                        // text as the id.
                        String id2=query.replace("fhyxgamesstore://path/Monthluckybag/?id=","");
                        Intent intent = new Intent(this, FdMonthlyActivity.class);
                        intent.putExtra("id", id2);
                        startActivity(intent);
                }
                else if(query.contains("fhyxgamesstore://")){
                    Intent intent = new Intent(this, Main_FA.class);
                    startActivity(intent);
                }
                return ;
            }
        }
        else  //jpush通知
        {
            try
            {
                // Fields missing from the push JSON come back from optString as empty strings, and
                // a parse failure leaves them null; either way the empty-id check below stops the
                // routing.
                JSONObject statisticsJSONObject = new JSONObject(jpushExtra);
                idString = statisticsJSONObject.optString("id");
                tcidString = statisticsJSONObject.optString("tcid");
                cidString = statisticsJSONObject.optString("cid");
                opentypeString = statisticsJSONObject.optString("opentype");

                openurlString = statisticsJSONObject.optString("openurl");

                transactionString = statisticsJSONObject.optString("transaction");
                fcsnameString = extras.getString("fcsname");
                fcstypeString = extras.getString("fcstype");
            }
            catch (JSONException e )
            {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(idString)) {
            return ;
        }
        // Every push or extra with an id is reported as a click with the open type and id.
        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "推送打开", opentypeString, idString);
        if (!TextUtils.isEmpty(tcidString))
        {
            Intent taocanIntent = new Intent(this, AppTaocanActivity.class);
            taocanIntent.putExtra("json", tcidString);
            startActivity(taocanIntent);
        }
        else
        {
            if (TextUtils.isEmpty(opentypeString))
            {
                GameDetailJumpHelper.getInstance().startDetailActivity(this, idString, 12312);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return ;
            }
            switch (opentypeString)
            {
                case "1":
                    // Type "1" opens game detail; with a non-empty cid it passes cid too plus an
                    // "open" flag of 1. For example id "88" with cid "5" opens game 88 with cid 5
                    // and open=1.
                    if ((cidString == null) || ("".equals(cidString)))
                    {
                        GameDetailJumpHelper.getInstance().startDetailActivity(this, idString, 12312);
                    }
                    else
                    {
                        Bundle detailExtras = new Bundle();
                        detailExtras.putInt("open", 1);
                        GameDetailJumpHelper.getInstance().startDetailActivity(this, idString, cidString, detailExtras, 12312);
                    }
                    break;
                case "2":
                    // Type "2" opens openurl in AppWebActivity with the token appended, keeping
                    // the bare URL for sharing and as originalUrl; type "3" opens the token URL in
                    // WebActivity_QQ.
                    String json4openurl = Util.GetExternUrl(openurlString, DataHelper.getInstance().getUserinfo().getToken());
                    Intent webIntent = new Intent(this, AppWebActivity.class);
                    webIntent.putExtra("json", json4openurl);
                    webIntent.putExtra("shareurl", openurlString);
                    webIntent.putExtra("originalUrl",openurlString);
                    startActivity(webIntent);
                    break;
                case "3":
                    String json4qq = Util.GetExternUrl(openurlString, DataHelper.getInstance().getUserinfo().getToken());
                    Intent qqWebIntent = new Intent(this, WebActivity_QQ.class);
                    qqWebIntent.putExtra("json", json4qq);
                    startActivity(qqWebIntent);
                    break;
                case "4":
                    if (DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {

                    }else {
                        Intent intent4 = new Intent(this, MyCouponCenterActivity.class);
                        startActivity(intent4);
                    }
                    break;
                case "5":
                    com.midazo.gamesstore.secondhand.GoodsDetailActivity.startActivity(this, NumberParseUtil.parseInt(idString, 0), true);
                    break;
                case "6":
                    Intent intent1 = new Intent(this, com.midazo.gamesstore.secondhand.OrderDetailActivity.class);
                    // Type "6" is the second-hand order page; isBuyer is true only when
                    // transaction is exactly "buyer".
                    intent1.putExtra("orderNo",idString);
                    intent1.putExtra("isBuyer",
                            "buyer".equals(transactionString));
                    startActivity(intent1);
                    break;
                case "7":
                    if(DataHelper.getInstance().isLoginged()) {
                        Intent intent2 = new Intent(this, OrderDetailActivity.class);
                        intent2.putExtra("orderid",idString);

                        startActivity(intent2);
                    }
                    break;
                case "8":
                    if(DataHelper.getInstance().isLoginged()) {
                        Intent intent3 = new Intent(this, AppKFHFActivity.class);
                        intent3.putExtra("msgid",idString);
                        startActivity(intent3);
                    }
                    break;
                case "9":
                    if(DataHelper.getInstance().isLoginged()) {
                        Intent intent4 = new Intent(this, MsgReplyListActivity.class);
                        intent4.putExtra("plid",idString);
                        startActivity(intent4);
                    }
                    break;
                case "10":
                    Intent intent5 = new Intent(this, FdDetailActivity.class);
                    intent5.putExtra("id", idString);
                    startActivity(intent5);
                    break;
                case "11":
                    Intent intent6 = new Intent(this, NewsDetailActivity.class);
                    intent6.putExtra("id", idString);
                    startActivity(intent6);
                    break;
                case "12":
                    if(DataHelper.getInstance().isLoginged()) {
                        Intent intent6_2 = new Intent(this, TreasureDetailActivity.class);
                        intent6_2.putExtra("id",idString);
                        startActivity(intent6_2);
                    }
                    break;
                case "13":
                    if(DataHelper.getInstance().isLoginged()) {
                        Intent intent9 = new Intent(this, PCoinAllHeadActivity.class);
                        intent9.putExtra("openType","1");
                        intent9.putExtra("proclaimActivityId",idString);
                        startActivity(intent9);
                    }
                    break;
                case "14"://掌券日历
                    if(DataHelper.getInstance().isLoginged()) {
                        Intent intent10 = new Intent(this, PCoinCalendarActivity.class);
                        startActivity(intent10);
                    }
                    break;
                case "15":
                    if(DataHelper.getInstance().isLoginged()) {
                        Intent intent11 = new Intent(this, LuckyPoolActivity.class);
                        intent11.putExtra("id",""+idString);
                        startActivity(intent11);
                    }
                    break;
                //跳转系列馆
                case "16":
                    // Type "16" needs fcstype; without it nothing opens.
                    if(fcstypeString!=null&&!fcstypeString.isEmpty()){
                        Intent intent12 = new Intent(this, SeriesGameActivity.class);
                        intent12.putExtra("type",fcstypeString);
                        intent12.putExtra("keyword",fcsnameString);
                        startActivity(intent12);
                    }

                    break;
                //跳转福袋月度总汇
                case "17":
                    Intent intent13 = new Intent(this, FdMonthlyActivity.class);
                    intent13.putExtra("id", idString);
                    startActivity(intent13);
                    break;
                default:
                    GameDetailJumpHelper.getInstance().startDetailActivity(this, idString, 12312);
                    break;
            }
        }
        // Applied after every routed branch except the plain game-detail case above, which applies
        // it itself and returns.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Rows are stored as ArrayCart_type_i, ArrayCart_color_i and ArrayCart_num_i with the count in
     * ArrayCart_size; with size 2, keys _0 and _1 are read. Missing values become empty strings,
     * and rows are appended to the shared static list.
     */
    private void getSaveData() {
        SharedPreferences sharedPreferences = getSharedPreferences("SAVE_CART", MODE_PRIVATE);
        int size = sharedPreferences.getInt("ArrayCart_size", 0);

        for (int i = 0; i < size; i++) {
            HashMap map = new HashMap();
            map.put("type", sharedPreferences.getString("ArrayCart_type_" + i, ""));
            map.put("color", sharedPreferences.getString("ArrayCart_color_" + i, ""));
            map.put("num", sharedPreferences.getString("ArrayCart_num_" + i, ""));
            Data.arrayList_cart.add(map);
        }
    }

    private void initView() {
        line_menu = (LinearLayout) findViewById(R.id.menu_bottom);
        line_menu2 = (LinearLayout) findViewById(R.id.menu_bottom2);
        ll_menu_sort = (LinearLayout) findViewById(R.id.ll_menu_sort);
        menu_line = (ImageView) findViewById(R.id.menu_line);

        // Gray mode from a previous config is applied to both bottom bars as soon as they are
        // found.
        if (myApp != null) {
            if (myApp.isGray()) {
                ViewGrayUtil.getInstance().setViewGray(line_menu, true);
                ViewGrayUtil.getInstance().setViewGray(line_menu2, true);
            }
        }

        all_choice_layout = (LinearLayout) findViewById(R.id.all_choice_layout);
        // The allowance icon shows an animated GIF; tapping it only runs the login check.
        Glide.with(mIvDailyAllowance = (ImageView) findViewById(R.id.iv_allowance))
                .asGif()
                .load(R.drawable.ic_allowance_red_envelope)
                .into(mIvDailyAllowance);
        mIvDailyAllowance.setOnClickListener((v) -> {
            DataHelper.getInstance().checkLogin(Main_FA.this,-1);
        });

        // Logged-out taps start a login with request 333, which claims the coupon on success.
        // Logged-in taps remove the button and claim the coupon at redurl at once.
        floatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DataHelper.getInstance(getApplicationContext()) .getUserinfo().getToken().equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(Main_FA.this, AppLoginActivity.class);
                    startActivityForResult(intent, 333);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    windowmanager.removeViewImmediate(floatButton);
                    baddcomplete = false;
                    NetNewThread t = new NetNewThread(myHandler);
                    t.SetParamByCoupon(37, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken(), redurl);
                    t.start();
                }
            }
        });
        initMagicIndicator();


        // Binds icons and labels by index from the parallel id arrays so position i in each array
        // refers to the same tab.
        for (int t = 0; t < bt_menu.length; t++) {
            bt_menu[t] = (ImageView) findViewById(bt_menu_id[t]);
        }

        for (int t = 0; t < bt_menu2.length; t++) {
            bt_menu2[t] = (ImageView) findViewById(bt_menu_id2[t]);
        }

        for (int t = 0; t < bt_menu_t.length; t++) {
            bt_menu_t[t] = (TextView) findViewById(bt_menu_t_id[t]);
        }

        for (int t = 0; t < bt_menu_t2.length; t++) {
            bt_menu_t2[t] = (TextView) findViewById(bt_menu_t_id2[t]);
        }


        // Both bars' tab layouts share onClick, which tells them apart by view id.
        for (int t = 0; t < bt_menu_layout_id.length; t++) {
            findViewById(bt_menu_layout_id[t]).setOnClickListener(this);
        }
        //新增的单独布局事件
        for (int t = 0; t < bt_menu_layout_id2.length; t++) {
            findViewById(bt_menu_layout_id2[t]).setOnClickListener(this);
        }

        bt_menu_t_num = (TextView) findViewById(R.id.bar_num);
        bt_menu_t_num2 = (TextView) findViewById(R.id.bar_num_cart);
        civ_activeImg = (CornerImageView)findViewById(R.id.civ_activeImg);
        ll_active = (RelativeLayout)findViewById(R.id.ll_active);
        rl_activeCircle = (RelativeLayout)findViewById(R.id.rl_activeCircle);


        UserInfo userInfo = DataHelper.getInstance(Main_FA.this).getUserinfo();
        // The badge reflects the cart count saved in the user info; 0 hides it on both bars.
        if (userInfo.cart == 0) {
            bt_menu_t_num.setVisibility(View.GONE);
            bt_menu_t_num2.setVisibility(View.GONE);
        } else {
            bt_menu_t_num.setVisibility(View.VISIBLE);
            bt_menu_t_num.setText("" + userInfo.cart);
            bt_menu_t_num2.setVisibility(View.VISIBLE);
            bt_menu_t_num2.setText("" + userInfo.cart);
        }


    }

    private void updateActive(){
        // When the navigation config says "1", the alternate bar and the activity entry replace
        // the default bar. Without a config, or with any other value, the default bar is shown and
        // the entry hidden.
        if (DataHelper.getInstance().getNavJSData() != null){
            if ("1".equals(DataHelper.getInstance().getNavJSData().getIsshow())){
                line_menu.setVisibility(View.GONE);
                line_menu2.setVisibility(View.VISIBLE);
                ll_active.setVisibility(View.VISIBLE);

                Glide.with(this).load(DataHelper.getInstance().getNavJSData().getImg()).placeholder(R.drawable.bg_white_radius_999).into(civ_activeImg);
                //设置点击事件
                ll_active.setOnClickListener((v)->{
                    // The URL is read again at click time, so a later config update changes where
                    // the entry leads without re-registering the listener.
                    String url = DataHelper.getInstance().getNavJSData().getUrl();
                    String mUrl = Util.GetExternUrl(url, DataHelper.getInstance().getUserinfo().getToken());
                    Intent it = new Intent(this, AppWebActivity.class);
                    it.putExtra("json", mUrl);
                    it.putExtra("originalUrl", DataHelper.getInstance().getNavJSData().getUrl());
                    startActivity(it);
                });
            }else {
                line_menu.setVisibility(View.VISIBLE);
                line_menu2.setVisibility(View.GONE);
                ll_active.setVisibility(View.GONE);
            }
        }else {
            line_menu.setVisibility(View.VISIBLE);
            line_menu2.setVisibility(View.GONE);
            ll_active.setVisibility(View.GONE);
        }
    }

    /**
     * Logged-out users go to login with request 222, and onActivityResult then claims the coupon
     * at redurl, not this url. Logged-in users claim the coupon at url straight away.
     */
    public void getLibao(String url) {
        if (DataHelper.getInstance(this) .getUserinfo() == null || DataHelper.getInstance(this) .getUserinfo().getToken().equals("")) {
            Intent intent = new Intent();
            intent.putExtra("next", "show");
            intent.setClass(this, AppLoginActivity.class);
            startActivityForResult(intent, 222);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            NetNewThread t = new NetNewThread(myHandler);
            t.SetParamByCoupon(37, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken(), url);
            t.start();
        }
    }

    /**
     * Selects the home tab, redraws the given section when the fragment is already added, and
     * resets lastMenu to 0.
     */
    public void freshHomeView(int selectfun) {
        if(isFinishing())return;
        HomeFragment t = showFragment(HomeFragment.class, 1);
        lastMenu = 0;
        if (t.isAdded())
            t.freshView(selectfun);
        selectButton(0);
    }

    /**
     * Same as freshHomeView(int), but when needRefresh is true the fragment's refresh time is
     * cleared first so freshView does not skip the redraw.
     */
    public void freshHomeView(int selectfun,boolean needRefresh) {
        if(isFinishing())return;
        HomeFragment t = showFragment(HomeFragment.class, 1);
        lastMenu = 0;
        if(t != null && needRefresh){
            t.clearRefreshTime();
        }
        if (t.isAdded())
            t.freshView(selectfun);
        selectButton(0);
    }

    private void showAllowancePopupWindow() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mAllowancePopupWindow != null && mAllowancePopupWindow.isShowing()) {
            return;
        }
        if (mHomeData == null) {
            return;
        }
        final DailyAllowanceData allowance = mHomeData.getAllowance();
        final int state = allowance == null ? 0 : allowance.getStatus();
        // Status 0 goes straight to the coupon popup. Status 3 (guest) shows only the icon once
        // the guest popup has been seen; the first time it records that and falls through into
        // case 1. Status 1 shows the popup, and on dismiss a still-pending status becomes 2 and
        // the coupon popup follows.
        switch (state) {
            case 0:
                //未注册
                showCouponPopupWindow();
                break;
            case 3:
                //游客进入日常补给
                if(DataHelper.getInstance().getHasShowAllowanceForNotLoggedIn()) {
                    mIvDailyAllowance.setVisibility(View.VISIBLE);
                    return;
                }
                else {
                    DataHelper.getInstance().setHasShowAllowanceForNotLoggedIn(true);
                }
            case 1:
                //待领取
                //弹出日常补给
                setBackgroundBlack(all_choice_layout, 0);
                mAllowancePopupWindow = new DailyAllowancePopupWindow(this, allowance);
                mAllowancePopupWindow.setOnDismissListener(() -> {
                    setBackgroundBlack(all_choice_layout, 1);
                    mIvDailyAllowance.setVisibility(View.VISIBLE);
                    if(allowance.getStatus() == 1){
                        //状态变更为已领取
                        allowance.setStatus(2);
                        //弹出优惠券窗口
                        showCouponPopupWindow();
                    }
                });
                mAllowancePopupWindow.showAtLocation(all_choice_layout, Gravity.CENTER, 0, 0);
                break;
            case 2:
                //显示补给图标
                mIvDailyAllowance.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void showCouponPopupWindow() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (indexData == null || indexData.getCouponlist() == null) {
            return;
        }
        // The throwaway ImageView only starts a Glide load of the advert image, so Glide can cache
        // it before the advert window needs it.
        ArrayList<CouponNewData> couponlist = indexData.getCouponlist().getNode();
        GlobaladvData globaladv = indexData.getCouponlist().getGlobaladv();
        if (globaladv != null) {
            ImageView imageView = new ImageView(this);
            Glide.with(this)
                    .load(globaladv.getImg())
                    .override(100,100)
                    .into(imageView);
        }
        // Only while the show flag is 1: the advert window takes priority over the coupon list,
        // and the flag is reset to 0 after either is shown so it appears once. Otherwise the home
        // guide is shown unless a popup is still open.
        if (DataHelper.getInstance().getIsshowcoupon() == 1) {
            //显示广告或优惠券弹窗
            if (globaladv != null) {
                setBackgroundBlack(all_choice_layout, 0);
                advertisingPopWindow.showAsDropDown(all_choice_layout, globaladv);
                DataHelper.getInstance().setIsshowcoupon(0);
            } else if (couponlist.size() > 0) {
                setBackgroundBlack(all_choice_layout, 0);
                mCouponPopupWindow.showAsDropDown(all_choice_layout, couponlist);
                DataHelper.getInstance().setIsshowcoupon(0);
            }

        } else {
            //弹窗未显示时显示引导页
            if (globaladv != null) {
                if (advertisingPopWindow == null || !advertisingPopWindow.isShowing()) {
                    HomeFragment homeFragment = findFragment(HomeFragment.class);
                    if (homeFragment != null) {
                        homeFragment.showGuide();
                    }
                }
            }else {
                if (mCouponPopupWindow != null && mCouponPopupWindow.isShowing()) {
                    return;
                }
                HomeFragment homeFragment = findFragment(HomeFragment.class);
                if (homeFragment != null) {
                    homeFragment.showGuide();
                }
            }
        }
    }

    /**
     * Redraws home sections 1 to 4 and the category page. The red popup is shown only when the app
     * was not opened for a specific game (openid 0) and the advert enables it.
     */
    public void freshView(int Userfun) {
        if(isFinishing() || isDestroyed()){
            return;
        }
        HomeFragment homeFragment = findFragment(HomeFragment.class);
        if(homeFragment != null){
            homeFragment.freshView(1);
            homeFragment.freshView(2);
            homeFragment.freshView(3);
            homeFragment.freshView(4);
        }
        if (openid == 0 && isshow == 1) {
            setBackgroundBlack(all_choice_layout, 0);
            myActivity.findViewById(R.id.relative_all).post(new Runnable() {
                @Override
                public void run() {
                    popwindow.showAsDropDown(myActivity.findViewById(R.id.relative_all),redimg);

                }
            });
        }

        Tao_F tao_f = findFragment(Tao_F.class);
        if(tao_f != null){
            tao_f.freshView();
        }
    }

    public void selectMenu(int index, int Type, int sortpos, int page, String tag) {
        switch (index) {
            case 0:
                showFragment(HomeFragment.class, 1);// 首页
                lastMenu = 0;
                break;
            case 1:
                Tao_F tao_f = findFragment(Tao_F.class);
                // The slide direction comes from the previous tab: lastMenu 0 or 1 gives 0, and 2
                // or 3 gives 1.
                int nextdo = lastMenu < 2 ? 0 : 1;// lastMenu>=2的时候，也就是从user，cart点进来的
                if (tao_f == null) {
                    tao_f = showFragment(Tao_F.class, nextdo);// 分类
                    tao_f.changeSearchText(searchTxt);
                    final Tao_F finalTao_f = tao_f;
                    // A Tao_F created just now has not gone through its view setup yet, so
                    // selectmenu is posted 500 ms later instead of being called at once.
                    myHandler.postDelayed(() -> finalTao_f.selectmenu(Type, sortpos, page, tag),500);

                } else {
                    showFragment(Tao_F.class, nextdo);// 分类
                    tao_f.selectmenu(Type, sortpos, page, tag);
                }

                lastMenu = 1;

                break;
            case 2:
                int cartdo = lastMenu < 3 ? 0 : 1;
                showFragment(CartFragment.class, cartdo);// 购物车

                lastMenu = 2;
                break;
            case 3:


                UserFragment u = findFragment(UserFragment.class);
                if (u == null) {
                    // When the user page does not exist yet it is only created for Type 1, which
                    // also asks it to show orders. An existing hidden page is shown and refreshed
                    // first.
                    if (Type == 1) {
                        u = showFragment(UserFragment.class, 0);
                        u.setShowOrders(Type);
                    }
                } else {
                    if (u.isHidden()) {
                        showFragment(UserFragment.class, 0);
                        u.freshView();
                    }

                    if (Type == 1) {
                        u.showOrdersActivity();
                    }
                }

                lastMenu = 3;
                break;
        }
        // The highlight is always moved to index, even when the fragment branch above showed
        // nothing.
        selectButton(index);
    }

    //关闭弹窗
    @Override
    public void onClosePopwindow() {
        setBackgroundBlack(all_choice_layout, 1);
        // For a coupon-type popup (redtype 7) closed without pressing OK, the floating button is
        // added through case 36 as a second chance.
        if(redtype == 7 && isshow == 1 && showwindow ==0){
            Message msg = new Message();
            msg.what = 36;
            myHandler.sendMessage(msg);
        }

    }

    /**
     * Only 0 and 1 are used: 0 shows the dim overlay, 1 hides it; other values are ignored.
     */
    public void setBackgroundBlack(View v, int visible) {
        switch (visible) {
            case 0:
                v.setVisibility(View.VISIBLE);
                break;

            case 1:
                v.setVisibility(View.GONE);
                break;

            default:
                break;
        }

    }

    //点击弹窗确认
    @Override
    public void onClickOKPop() {
        setBackgroundBlack(all_choice_layout, 1);
        // Marks the popup as acted on so onClosePopwindow does not add the floating button
        // afterwards.
        showwindow = 1;
        if(redtype == 5){
            GameDetailJumpHelper.getInstance().startDetailActivity(this,redurl,12312);
        }else  if(redtype == 12){
            Intent it = new Intent();
            it.putExtra("id",NumberParseUtil.parseInt(redurl,0));
            it.setClass(this,AppDIYActivity.class);
            startActivity(it);
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        }else     if(redtype == 6){
            Intent it = new Intent();
            it.setAction(Intent.ACTION_VIEW);
            // Type 6 opens the token-extended URL outside the app through ACTION_VIEW with the
            // browsable category.
            it.setData(Uri.parse(Util.GetExternUrl(redurl,DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken())));
            it.addCategory(Intent.CATEGORY_BROWSABLE);
            startActivity(it);
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        }  else   if(redtype == 7){
            if (DataHelper.getInstance(this) .getUserinfo().getToken().equals("")) {
                Intent intent = new Intent();
                intent.putExtra("next", "show");
                intent.setClass(this, AppLoginActivity.class);
                startActivityForResult(intent, 222);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                NetNewThread t = new NetNewThread(myHandler);
                t.SetParamByCoupon(37, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken(), redurl);
                t.start();
            }
        }


    }

    public void jumpToTao() {
        simulateClick(ll_menu_sort);
    }

    /**
     * location is never filled, so both events land at (5, 5) in the view's own coordinates. A
     * DOWN then UP at the same point makes the view fire its click listener, which is onClick; it
     * is ignored until bloadfinished is true.
     */
    public void simulateClick(View v) {
        long downTime = SystemClock.uptimeMillis();
        int[] location = new int[2];
        v.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, location[0] + 5, location[1] + 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_UP, location[0] + 5, location[1] + 5, 0));

    }

    @Override
    public void onClick(View v) {
        // Tabs stay dead until the first product list reply (case 1 or 94) sets bloadfinished.
        if (!bloadfinished) return;
        int id = v.getId();
        if (id == R.id.ll_menu_0 || id == R.id.ll_menu_home) {

            this.selectMenu(0, 0, 0, 0, "");
            lastMenu = 0;

            CommonFunction.sendStatisticsInfo(myHandler, 2, "首页", "首页", "", "", 0);

        } else if (id == R.id.ll_menu_1 || id == R.id.ll_menu_sort) {
            this.selectButton(1);
            Tao_F taoF = findFragment(Tao_F.class);
            if (taoF == null) {
                // A newly created category page receives the search hint; slide direction follows
                // the same lastMenu >= 2 rule as selectMenu.
                this.showFragment(Tao_F.class, lastMenu >= 2 ? 1 : 0).changeSearchText(searchTxt);
            } else {
                this.showFragment(Tao_F.class, lastMenu >= 2 ? 1 : 0);
            }
            lastMenu = 1;

            CommonFunction.sendStatisticsInfo(myHandler, 2, "分类列表", "分类列表", "", "", 0);
        } else if (id == R.id.rl_menu_3 || id == R.id.rl_menu_cart) { //购物车
            // Cart and user tabs need a token. Without one, login starts with request 555 or 444,
            // and onActivityResult finishes the switch.
            if (DataHelper.getInstance(this).getUserinfo().getToken().equals("")) {
                Intent modelIntent = new Intent();
                modelIntent.putExtra("next", "show");
                modelIntent.setClass(this, AppLoginActivity.class);
                this.startActivityForResult(modelIntent, 555);
            } else {
                this.selectButton(2);
                this.showFragment(CartFragment.class, lastMenu >= 3 ? 1 : 0);
                lastMenu = 2;
            }
        } else if (id == R.id.ll_menu_4 || id == R.id.ll_menu_mine) { //用户
            if (DataHelper.getInstance(this).getUserinfo().getToken().equals("")) {
                Intent modelIntent = new Intent();
                modelIntent.putExtra("next", "show");
                modelIntent.setClass(this, AppLoginActivity.class);
                this.startActivityForResult(modelIntent, 444);
            } else {
                this.selectButton(3);
                UserFragment userFragment = this.showFragment(UserFragment.class, 0);
                userFragment.freshView();
                lastMenu = 3;
            }
        }

    }

    private void selectButton(int menupos) {

        // Every tab on both bars is first reset to its unselected look; in activity mode the home
        // tab turns the whole bar to the activity palette. The chosen tab is then marked, so
        // exactly one tab looks selected.
        for (int i = 0; i < bt_menu.length; i++) {
            if(isActivity==1){
                if(menupos==0){
                    bt_menu[i].setImageResource(select_off_activityHome[i]);
                    bt_menu2[i].setImageResource(select_off_activityHome[i]);
                    bt_menu_t[i].setTextColor(getResources().getColor(R.color.dn_color_activityHome_threetab));
                    bt_menu_t2[i].setTextColor(getResources().getColor(R.color.dn_color_activityHome_threetab));
                }else{
                    bt_menu[i].setImageResource(select_off[i]);
                    bt_menu2[i].setImageResource(select_off[i]);

                    bt_menu_t[i].setTextColor(getResources().getColor(R.color.dn_color_activityHome_tabnormal));
                    bt_menu_t2[i].setTextColor(getResources().getColor(R.color.dn_color_activityHome_tabnormal));
                }

            }else{
                bt_menu[i].setImageResource(select_off[i]);
                bt_menu2[i].setImageResource(select_off[i]);

                bt_menu_t[i].setTextColor(getResources().getColor(R.color.color_text_gray_dark));
                bt_menu_t2[i].setTextColor(getResources().getColor(R.color.color_text_gray_dark));
            }

        }
        curmenupos = menupos;

        if(isActivity==1){
            bt_menu[menupos].setImageResource(select_on_activityHome[menupos]);
            bt_menu2[menupos].setImageResource(select_on_activityHome[menupos]);
            bt_menu_t[menupos].setTextColor(getResources().getColor(R.color.dn_color_activityHome_mainBottom));
            bt_menu_t2[menupos].setTextColor(getResources().getColor(R.color.dn_color_activityHome_mainBottom));
        }else{
            bt_menu[menupos].setImageResource(select_on[menupos]);
            bt_menu2[menupos].setImageResource(select_on[menupos]);
            bt_menu_t[menupos].setTextColor(getResources().getColor(R.color.color_red_light));
            bt_menu_t2[menupos].setTextColor(getResources().getColor(R.color.color_red_light));
        }

        // Only the home tab in activity mode gets the activity background and navigation-bar
        // color; every other case restores white.
        if (menupos == 0) {
            if(isActivity==1){

                line_menu2.setBackgroundResource(R.color.dn_color_activityHome_bottom);
                line_menu.setBackgroundResource(R.color.dn_color_activityHome_bottom);
                menu_line.setImageResource(R.color.dn_color_activityHome_bottom);
                NetUtil.setNavigationBarColor(Main_FA.this, getResources().getColor(R.color.dn_color_activityHome_bottom));
                rl_activeCircle.setBackgroundResource(R.drawable.bg_circle_activityhome);

            }else{
                line_menu2.setBackgroundResource(R.color.white);
                line_menu.setBackgroundResource(R.color.white);
                menu_line.setImageResource(R.color.bg_Gray_light);
                NetUtil.setNavigationBarColor(Main_FA.this, getResources().getColor(R.color.white));
                rl_activeCircle.setBackgroundResource(R.drawable.bg_circle_white4);
            }

        } else {
            line_menu2.setBackgroundResource(R.color.white);
            line_menu.setBackgroundResource(R.color.white);
            menu_line.setImageResource(R.color.bg_Gray_light);
            NetUtil.setNavigationBarColor(Main_FA.this, getResources().getColor(R.color.white));
            rl_activeCircle.setBackgroundResource(R.drawable.bg_circle_white4);

        }

        // The coupon popup check is delayed 800 ms after the home tab is chosen and only runs once
        // the protocol is accepted. Leaving home hides the allowance icon.
        if(menupos == 0 && DataHelper.getInstance().getProtocol()){
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showCouponPopupWindow();
                }
            },800);

        }else{
            mIvDailyAllowance.setVisibility(View.GONE);
        }

    }

    /**
     * Both branches request the same home JSON under code 55; the argument is not read. A
     * logged-in user also gets the customized content request.
     */
    public void readHomeList(String data) {
        logmsg("msg", "读取newindex开始");
        if(isActivity==1){
            NetNewThread thread = new NetNewThread(myHandler);
            thread.SetParamByHomeJson(55);
            thread.start();
        }else{
            logmsg("msg", "读取index-v3.json ");
            NetNewThread thread = new NetNewThread(myHandler);
            thread.SetParamByHomeJson(55);
            thread.start();
        }

        if (!DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")) {
            loadSteamCustomize();
        }
    }

    /**
     * Activity-home data, reply under code 97; only initActivityHome calls it, and only when
     * isActivity is 1.
     */
    private void readActivityHome() {
        logmsg("msg", "活动indexActivity");
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamByActivityHomeJson(97);
        thread.start();
    }

    private void readGroupBuy() {
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamByHomeGroupBuyJson(96);
        thread.start();
    }

    public void readProvinceList() {
        logmsg("msg", "调用adressconfig省份 ");
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamByProvince(14);
        thread.start();
    }

    /**
     * Sends the current token, which may be empty; getToken handles the reply under code 129.
     */
    public void readToken() {
        logmsg("msg", "调用checktoken");
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamValidToken(129
                , DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
        thread.start();
    }

    public void getAPPIconSet() {
        logmsg("msg", "调用appiconConfig图标 ");
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamAppIcon(79);
        thread.start();
    }

    //拼团
    public void praseGroupBuyJson(String jsonStr) {

        if (null == jsonStr || jsonStr.isEmpty()) {
            return;
        }

        try {

            Gson gson = new Gson();
            HomeActivityGroupBuyData groupBuyData
                    = gson.fromJson(jsonStr, HomeActivityGroupBuyData.class);

            if (groupBuyData != null) {
                HomeDataHolder.getInstance().setGroupBuyData(groupBuyData);
            }

        } catch (Exception e) {

        }


    }

    /**
     * 首页底栏
     *
     * @param aJsons
     */
    public void getUserJB(String aJsons) {
        // Status 0 means no server data, so the badge uses the local cart list size. Otherwise the
        // counters are copied into the user info and saved before the badge is updated.
        if (null == aJsons || aJsons.isEmpty()) {
            return;
        }

        try {
            UserInfo mUa = DataHelper.getInstance(getApplicationContext())
                    .getUserinfo();
            JSONObject solidObjects = new JSONObject(aJsons);
            if (solidObjects.getInt("status") == 0) {
                int num = Data.arrayList_cart.size();
                if (num == 0) {
                    bt_menu_t_num.setVisibility(View.GONE);
                    bt_menu_t_num2.setVisibility(View.GONE);


                } else {

                    bt_menu_t_num.setVisibility(View.VISIBLE);
                    bt_menu_t_num.setText(num + "");
                    bt_menu_t_num2.setVisibility(View.VISIBLE);
                    bt_menu_t_num2.setText(num + "");

                }

            } else {
                JSONObject data = solidObjects.getJSONObject("userinfo");
                // getInt throws when cart, unpay, unsend, unget or refund is missing, which
                // abandons the update; the optInt/optString fields default to 0 or "0".
                mUa.cart = data.getInt("cart");
                mUa.unpay = data.getInt("unpay");
                mUa.unsend = data.getInt("unsend");
                mUa.unget = data.getInt("unget");
                mUa.refunding = data.getInt("refund");
                mUa.collection = data.optInt("collection");
                mUa.credits = data.optInt("credits");
                mUa.submitNum = data.optInt("submitNum");
                mUa.saleNum = data.optInt("saleNum");
                mUa.buyNum = data.optInt("buyNum");
                mUa.totalBalance = data.optString("totalBalance", "0");
                mUa.balance = data.optString("balance", "0");
                mUa.userAllowanceBalance = data.optString("userAllowanceBalance","0");
                mUa.SaveUserInfo();
                if (mUa.cart == 0) {
                    bt_menu_t_num.setVisibility(View.GONE);
                    bt_menu_t_num2.setVisibility(View.GONE);
                } else {
                    bt_menu_t_num.setVisibility(View.VISIBLE);
                    bt_menu_t_num.setText(mUa.cart + "");
                    bt_menu_t_num2.setVisibility(View.VISIBLE);
                    bt_menu_t_num2.setText(mUa.cart + "");
                }

            }

        } catch (JSONException e) {
            e.toString();
            String string = e.getMessage();
        }

    }

    /**
     * 校验登录令牌并刷新用户信息
     *
     * @param aJsons
     */
    public void getToken(String aJsons) {
        if (null == aJsons || aJsons.isEmpty()) {
            return;
        }

        try {
            UserInfo mUa = DataHelper.getInstance(getApplicationContext())
                    .getUserinfo();
            JSONObject solidObjects = new JSONObject(aJsons);
            String imageUrl = "";
            // Status 0 means the token is no longer valid: token and username are cleared, so
            // later token checks treat the user as logged out.
            if (solidObjects.getInt("status") == 0) {
                mUa.setToken("");

                mUa.setUsername("");

                int num = Data.arrayList_cart.size();
                if (num == 0) {
                    bt_menu_t_num.setVisibility(View.GONE);
                    bt_menu_t_num2.setVisibility(View.GONE);
                } else {
                    bt_menu_t_num.setVisibility(View.VISIBLE);
                    bt_menu_t_num.setText(num + "");
                    bt_menu_t_num2.setVisibility(View.VISIBLE);
                    bt_menu_t_num2.setText(num + "");
                }

            } else {
                JSONObject data = solidObjects.getJSONObject("data");
                String token = data.getString("token");
                String iphone = data.getString("iphone");
                String isCheckedTag = data.getString("isCheckedTag");
                String img = data.getString("img");
                String uid = "";
                if (data.has("uid")) {
                    uid = data.getString("uid");
                }
                mUa.setUid(uid);

                // The uid, empty when absent, becomes the ThinkingData login id on every
                // successful check. The login event fires only once per process, guarded by the
                // application's first-login flag.
                TDAnalytics.login(uid);

                if (myApp != null && myApp.isFirstLogin()) {
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("appuserlogin", String.valueOf(uid));
                    TDAnlyticsImpl.INSTANCE.login();
                    myApp.setFirstLogin(false);
                }

                // 获取是否绑定了Steam账号
                if (data.has("bindSteamLink")) {
                    String bindSteamLink = data.getString("bindSteamLink");
                    DataHelper.getInstance().setBindSteamLink(bindSteamLink);
                }

                mUa.cart = data.getInt("cart");
                mUa.poolSwitch = data.optInt("poolSwitch");
                mUa.creditsSwitch = data.optInt("creditsSwitch");


                if (data.has("userFrame")) {
                    JSONObject imageJson = data.getJSONObject("userFrame");
                    imageUrl = imageJson.getString("img");
                    mUa.avatarImg = imageUrl;
                }

                // The new token is written after all required fields were read, so a reply missing
                // one of them throws first and leaves the stored token unchanged.
                mUa.setToken(token);
                mUa.setImg(img);
                mUa.setPhone(iphone);
                mUa.SaveUserInfo();
                mUa.setAvatarImg(imageUrl);

                if (mUa.cart == 0) {
                    bt_menu_t_num.setVisibility(View.GONE);
                    bt_menu_t_num2.setVisibility(View.GONE);

                } else {
                    bt_menu_t_num.setVisibility(View.VISIBLE);
                    bt_menu_t_num.setText(mUa.cart + "");
                    bt_menu_t_num2.setVisibility(View.VISIBLE);
                    bt_menu_t_num2.setText(mUa.cart + "");

                }

                // Outside store builds, a user whose isCheckedTag is "0" is sent to the
                // preferences screen.
                if (!DivideChannelUtil.getInstance().isStoreVersions(this)) {
                    if (isCheckedTag != null && isCheckedTag.equals("0")) {
                        Intent intent = new Intent(this, UserPreferenceActivity.class);
                        startActivity(intent);
                    }
                }

                // 上报设备令牌
                GetUpdateDeviceToken();

                // 自动签到
                autoSignIn();

                // 新人红包弹窗
                getNewUserAd();
            }

        } catch (JSONException e) {
            TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug",
                    "MainFA", "getToken", e.getMessage(), "error");
        }

    }

    public void getProvincesList(String aJson) {
        // 省份信息等数据
        DataHelper.getInstance(getApplicationContext()).parseProvinceJson(aJson);
    }

    public void getAppConfigJson(String json) {
        if (TextUtils.isEmpty(json)) return;
        praseAPPConfigJson(json);
    }
    public void getHomeList(String json) {
        if (TextUtils.isEmpty(json)) return;
        try {
            // A parse error leaves mHomeData unchanged, so the code below works on the previous
            // data.
            mHomeData = mHomeDataDeserializeGson.fromJson(json, HomeData.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
        }

        if (null == mHomeData) return;
        List<HomeRecommendItemData> homeRecommendItemData = mHomeData.getJrzdmCart();
        if (null != homeRecommendItemData && homeRecommendItemData.size() > 0) {
            mHomeData.setJrzdmCart(homeRecommendItemData);
        }

        // 取第一条作为搜索框提示文字
        List<String> searchData = mHomeData.getSearch();
        if (null != searchData && searchData.size() > 0) {
            String str = searchData.get(0);
            if (!TextUtils.isEmpty(str)) {
                searchTxt = str;
            }
        }

        // Shared through HomeDataHolder so fragments can read the same parsed data.
        HomeDataHolder.getInstance().setHomeData(mHomeData);

        /*
        是否跳转首页的标志位
         */
        if (jumpHome) {
            this.selectMenu(0, 0, 0, 0, "");
        } else {
            jumpHome = true;
        }
        // Opens the deferred flash-sale page requested before home data existed.
        if (isOpenMS) jumpAppWeb();
    }

    public void setJumpHome(boolean jumpHome) {
        this.jumpHome = jumpHome;
    }

    /**
     * 配置首页json
     */
    private void getHomeJson(String json) {

        if (TextUtils.isEmpty(json)) return;
        HomeData homeJsonData = new HomeData();
        try {
            // Stored only on a successful parse; a parse error is reported and nothing is stored.
            homeJsonData = mHomeDataDeserializeGson.fromJson(json, HomeData.class);
            if (null == homeJsonData) return;
            HomeDataHolder.getInstance().setmHomeJsonData(homeJsonData);

        } catch (JsonParseException e) {
            e.printStackTrace();
            TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug",
                    "MainFA", "getHomeJson", e.getMessage(), "error");
        }
    }

    private void initActivityHome() {

        if (isActivity == 1) {
            readActivityHome();
            readGroupBuy();
        }

    }

    private void getHomeIndexCustomize(String json) {

        if (TextUtils.isEmpty(json)) return;
        HomeIndexCustomize homeIndexCustomize = new HomeIndexCustomize();
        try {
            homeIndexCustomize = mHomeDataDeserializeGson.fromJson(json, HomeIndexCustomize.class);
            // Older replies are mapped like praseFdExchangeResult does: status 1 becomes code 200
            // and others are copied.
            if (DataHelper.getInstance().getIsUseWebapi2() != 1) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.has("status")) {
                        int statusCode = jsonObject.getInt("status");
                        if (statusCode == 1) {
                            homeIndexCustomize.setCode(200);
                        } else {
                            homeIndexCustomize.setCode(statusCode);
                        }

                    }
                } catch (Exception ex) {
                }
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
        }

        if (null == homeIndexCustomize) return;
        // Anything but code 200 clears the stored customize data, so the home page stops showing
        // stale content.
        if (homeIndexCustomize.getCode() == 200) {
            HomeDataHolder.getInstance().setHomeIndexCustomize(homeIndexCustomize);
        } else {
            HomeDataHolder.getInstance().setHomeIndexCustomize(null);
        }

    }


    public void readProductList() {
        logmsg("msg", "调用gettypelist分类 ");
        NetNewThread thread = new NetNewThread(myHandler);
        // Empty type and sort arguments and page 1; the reply is handled by getProductListNew
        // under code 94.
        thread.SetParamNewList(94, "", "", 1, DataHelper.getInstance().getUserinfo().getToken());
        thread.start();
    }

	public void getProductList(String productslist) {
		if (null == productslist || productslist.isEmpty()) {
			return;
		}

		try {
			// Layout: "applist_menuone" lists categories as {id, name}, "data" maps each category
			// id to its product array, "applist_menutwo" lists filter groups with optional
			// "content" children, and "applist_filter" holds filter objects.
			JSONObject json = new JSONObject(productslist);
			JSONObject objData = json.getJSONObject("data");
			// This call throws before anything is cleared when the menu array is missing, so a
			// reply without it keeps the current lists.
			json.getJSONArray("applist_menuone");
			// Both lists are cleared and the raw body saved before parsing. A JSON error after
			// this point leaves only the entries added so far.
			gameclassifyimp.clearTotalGameClassify();
			prodcutimp.clearProduct();
			DataHelper.getInstance(getApplicationContext()).setProductSave(productslist);

			JSONArray menuOne = json.getJSONArray("applist_menuone");
			for (int i = 0; i < menuOne.length(); ++i) {
				JSONObject objOne = menuOne.getJSONObject(i);
				String id = objOne.getString("id");// ONE SORT ONE TAB;
				String name = objOne.getString("name");// TAB NAME;

				gameclassifyimp.addData(id, name);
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
					// Optional fields default to type "5", state "1" and empty strings; opt*
					// fields default to false, 0 or "".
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
					// The category id is parsed to int (0 if invalid) and stored with each product
					// so it can be found by category.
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
					if(jsData.has("code") && jsData.getInt("code") == 200 && jsData.has("data")){
						String dataJson = jsData.getJSONObject("data").toString();
						if (dataJson != null){
							mSortListData = new Gson().fromJson(dataJson, SortListData.class);
							try {
								mSortListData.setStatus(1);
							}catch (Exception e){}
						}
					}
				}catch (Exception e){}
			}else{
				mSortListData = new Gson().fromJson(productslist, SortListData.class);
			}
			// Only a reply with status 1 is saved, together with the current time and the webapi2
			// flag it was parsed with, so the saved copy can be read back in the matching format.
			if (mSortListData != null && mSortListData.getStatus() == 1){
				//成功后存储返回数据
				long shixiao = System.currentTimeMillis();
				DataHelper.getInstance(getApplicationContext()).setProductSaveNew(productslist, shixiao,DataHelper.getInstance().getIsUseWebapi2());
			}
		} catch (Exception e) {
			logmsg("msg","error "+e.getMessage());
		}

	}
	/**
	 * mb 0 slides in from the right and 1 from the left. Every fragment in the manager is hidden
	 * and the target is shown in one transaction. If the target is already visible, nothing is
	 * committed, so the hides are dropped too. commitAllowingStateLoss lets this run from handler
	 * replies after state was saved.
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
				// New fragments are built through their no-argument constructor and cached in
				// mFragments before the show.
				fragment = fclass.newInstance();
				transaction.add(R.id.show_layout, fragment);
				mFragments.put(fclass,fragment);
			}
			catch ( IllegalAccessException | java.lang.InstantiationException e) {
				logmsg("msg", "Error " + e.getMessage());
			}
		}
		if(!fragment.isVisible())
			transaction.show(fragment).commitAllowingStateLoss();
		return (T)fragment;
	}



	/**
	 * Matches the exact class, not subclasses, and returns the first match or null; unlike
	 * showFragment it never creates or shows anything.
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
	public void onAttachFragment(Fragment fragment)
	{
		try {
			// Keeps the last attached fragment that implements IBtnCallListener; others fail the
			// cast, which is ignored.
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
			int tabWidth = checkView.getMeasuredWidth();
			int tabLeft = checkView.getLeft();
			// Centers the chosen tab: scrollX = tabLeft + tabWidth / 2 - mScreenWidth / 2. A tab
			// at left 600 px and 200 px wide on a 1080 px screen gives 600 + 100 - 540 = 160.
			int scrollX = tabLeft + tabWidth / 2 - mScreenWidth / 2;
			mColumnHorizontalScrollView.smoothScrollTo(scrollX, 0);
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
		// From API 29 the update is saved in the app's own external files directory, otherwise
		// under the external storage root.
		if (android.os.Build.VERSION.SDK_INT >= 29) {
			saveparth = this.getExternalFilesDir(null).getAbsolutePath() + "/" + "fhyxdata/";
		}else{
			saveparth = Environment.getExternalStorageDirectory() + "/" + "fhyxdata/";
		}

		String updateurl;
		DivideChannelUtil util = DivideChannelUtil.getInstance();
		boolean isStoreVersions = util.isStoreVersions( this);
		// Store builds check a different update address from other builds.
		if (isStoreVersions) {
			updateurl = Util.getUpdateStoreUrl();
		}else{
			updateurl = Util.GetUpdateUrl();
		}
        Update update = new Update(Main_FA.this, myHandler, updateurl, saveparth);
        update.checkUpdate();
	}

	private   void permissionsCheckAndDownload(){
		// From API 29 the download goes into app-specific storage and needs no permission. On API
		// 23 to 28 WRITE_EXTERNAL_STORAGE is requested at runtime first, and below 23 it is
		// granted at install.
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
	private   void permissionsCheck(){
		if (!permissionHelper.checkPermissionAllGranted(mPermissionList)) {
			// Request code 1 is answered in onRequestPermissionsResult, which starts the download
			// only when the first result is granted.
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
				if(grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
					DownFileHelper downFileHelper = new DownFileHelper(this, myHandler);
					downFileHelper.downFileNew(newversionurl);
				}
			}break;
			// Code 2 installs the package when permission was granted; otherwise it opens the
			// unknown-sources settings for this package, which returns as request 10012.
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
					Uri packageURI = Uri.parse("package:" + this.getPackageName());
					Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
					startActivityForResult(intent, 10012);
				}
			}
			break;
		}
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK&&event.getAction() == KeyEvent.ACTION_DOWN)
		{
			// Two back presses within 2000 ms exit. A press at 0 ms shows the toast, a second at
			// 1500 ms finishes and ends the process, and a second at 2500 ms only shows the toast
			// again.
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
		// Closing either coupon callback hides the dim overlay; a plain close also shows the home
		// guide.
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
		// Registered with LocalBroadcastManager, so only broadcasts sent inside this process are
		// received.
		filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
		filter.addAction("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
		LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
	}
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
		// Runs only with both a user token and a JPush device token. The sign is the MD5 of "1" +
		// token + device token + a fixed salt, and the server recomputes it to check the request.
		String token = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
		if (!token.isEmpty() && !DataHelper.getInstance(getApplicationContext()).jgdevice_token.isEmpty()){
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
			byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder(digest.length * 2);
			for (byte b : digest) {
				int value = b & 0xff;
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
	public DisplayImageOptions getOptions() {
		return options;
	}

    /**
     * Request code 1 pairs with the result code 1000 branch in onActivityResult, which switches to
     * the category tab.
     */
    public void openPCoinActivity(){
        startActivityForResult(new Intent(this, PCoinStoreActivity.class), 1);
    }


    /**
     * Opens the flash-sale page only once home data exists and clears the deferred flag.
     */
    public void jumpAppWeb() {
    	if (mHomeData != null) {
    		mHomeData.getSpikeList();
			startActivity(new Intent(this,FlashingActivity.class));
    		isOpenMS = false;
    	}
    }

    /**
     * Compares the top activity of the first running task with the given class name.
     */
    private boolean isActivityTop(Context context, Class activityClass) {
        String topClass;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        topClass = am.getRunningTasks(1).get(0).topActivity.getClassName();
        return (topClass.equals(activityClass.getName()));
    }

	/**
	 * Tells the server whether notifications are enabled, sending 1 for enabled and 2 for
	 * disabled, with the token URL-encoded; skipped when logged out. The reply arrives as code 90.
	 */
	public void openappMessage(){
		boolean NotficationStatus = NotificationUtil.isNotificationEnabled(this);
		String token = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
		if (null != token && !"".equals(token)){
			int status;
			if (NotficationStatus){
				status = 1;
			}else {
				status = 2;
			}
			String url_token ="";
			try {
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

	/**
	 * Requests the lucky-machine config with the token; the reply arrives as code 66.
	 */
	private void getLuckyDrawbody(){
		logmsg("msg","调用getprizeconfige扭蛋机 ");
		NetNewThread thread = new NetNewThread(myHandler);
		thread.SetParamLuckyDrawbody(66, DataHelper.getInstance(this).getUserinfo().getToken());
		thread.start();
	}

	private void parseJson(final String s)
	{
		HomeFragment homeFragment = findFragment(HomeFragment.class);
		if (null != homeFragment){
			homeFragment.setLuckyMachine(s);
		}

	}

    /**
     * The parsed icon data is stored on the application object for changeIcon to use; bodies that
     * fail to parse are ignored.
     */
    private void parseIconJson(String extendData) {
        if (extendData == null || "".equals(extendData)) {
            return;
        }
        try {
            appIconSetData = new Gson().fromJson(extendData, APPIconSetData.class);
            UILApplication uilApplication = ApplicationUtil.getUILApplication(getApplication());
            if (uilApplication != null) {
                if (appIconSetData != null) {
                    DataHelper.getInstance().setAPPIcon(appIconSetData.getId());
                }
                uilApplication.setAppIconSetData(appIconSetData);
            }
        } catch (Exception e) {
        }
    }

    public void notMsg() {
        HomeFragment freg = findFragment(HomeFragment.class);
        if (freg != null) {
            freg.getMessageCenterCount();
        }
    }

    /**
     * After logout the home and category fragments re-request their message counts.
     */
    public void LoginOut() {
        HomeFragment freg = findFragment(HomeFragment.class);
        if (freg != null) {
            freg.getMessageCenterCount();
        }
        Tao_F f = findFragment(Tao_F.class);
        if (f != null) {
            f.getMessageCenterCount();
        }
    }

    /**
     * Application icon switch
     */
    public void changeIcon() {
        // The launcher icon is switched by enabling one launcher component and disabling the
        // others. Ids "0" to "8" map to fixed components, and any other id falls back to
        // LoadActivity; "0" also ends with LoadActivity enabled but checks LoadDefaultActivity's
        // state. Each branch acts only when its target is not already enabled, and DONT_KILL_APP
        // keeps the process alive while the components change.
        if (appIconSetData == null) {
            return;
        }
        PackageManager pm = getPackageManager();
        if (appIconSetData != null && appIconSetData.getStatus() == 1) {
            switch (appIconSetData.getId()) {
                case "0":
                    if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED != pm.getComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDefaultActivity"))) {
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMayDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMidAutumnActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNationalDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDoubleDenierActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNewYearActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadBlackFridayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadPGAActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadSpringActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDefaultActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.LoadActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                    break;
                case "1":
                    if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED != pm.getComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMayDayActivity"))) {
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.LoadActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMidAutumnActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNationalDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDoubleDenierActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNewYearActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadBlackFridayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadPGAActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadSpringActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDefaultActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMayDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                    break;
                case "2":
                    if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED != pm.getComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMidAutumnActivity"))) {
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.LoadActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMayDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNationalDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDoubleDenierActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNewYearActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadBlackFridayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadPGAActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadSpringActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDefaultActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMidAutumnActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                    break;
                case "3":
                    if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED != pm.getComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNationalDayActivity"))) {
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.LoadActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMayDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMidAutumnActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDoubleDenierActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNewYearActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadBlackFridayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadPGAActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadSpringActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDefaultActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNationalDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                    break;
                case "4":
                    if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED != pm.getComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDoubleDenierActivity"))) {
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.LoadActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMayDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMidAutumnActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNationalDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNewYearActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadBlackFridayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadPGAActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadSpringActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDefaultActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDoubleDenierActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                    break;
                case "5":
                    if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED != pm.getComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNewYearActivity"))) {
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.LoadActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMayDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMidAutumnActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNationalDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDoubleDenierActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadBlackFridayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadPGAActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadSpringActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDefaultActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNewYearActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                    break;
                case "6":
                    if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED != pm.getComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadBlackFridayActivity"))) {
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.LoadActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMayDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMidAutumnActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNationalDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDoubleDenierActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNewYearActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadPGAActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadSpringActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDefaultActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadBlackFridayActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                    break;
                case "7":
                    if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED != pm.getComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadPGAActivity"))) {
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.LoadActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMayDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMidAutumnActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNationalDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDoubleDenierActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNewYearActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadBlackFridayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadSpringActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDefaultActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadPGAActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                    break;
                case "8":
                    if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED != pm.getComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadSpringActivity"))) {
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.LoadActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMayDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMidAutumnActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNationalDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDoubleDenierActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNewYearActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadBlackFridayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadPGAActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDefaultActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadSpringActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                    break;
                default:
                    if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED != pm.getComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.LoadActivity"))) {
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMayDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadMidAutumnActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNationalDayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDoubleDenierActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadNewYearActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadBlackFridayActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadPGAActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadSpringActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.icon.LoadDefaultActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(new ComponentName(this, "com.midazo.gamesstore.home.LoadActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                    break;
            }
            // The applied id is saved whenever status is 1, even when no component had to change.
            DataHelper.getInstance().setAPPIcon(appIconSetData.getId());
        }
    }

    void logmsg(String str, String threadid){

    }





    /**
     * Reads the cached config as APPConfigData directly, not as the envelope praseAPPConfigJson
     * expects, and copies its activity status into isActivity and the application only when myApp
     * is already set.
     */
    private void compareActitiy(){
        if(DataHelper.getInstance().getAPPConfigJson() == null || DataHelper.getInstance().getAPPConfigJson().isEmpty()){
            return;
        }

        String appDataStr = DataHelper.getInstance().getAPPConfigJson();
        APPConfigData appDataObj = null;
        try{
            Gson gson = new Gson();
            appDataObj = gson.fromJson(appDataStr, APPConfigData.class);
            if(appDataObj == null){
                return;
            }
            if(appDataObj == null){
                return;
            }
            if(appDataObj.getActivityStatus() != null){
                int activeStatus = DataHelper.getInstance().getHomeActivityStatus(appDataObj.getActivityStatus());
                if(myApp !=null){
                    myApp.setIsHomeActivity(activeStatus);
                    isActivity = activeStatus;
                }
            }

        }catch (Exception ex){
            ex.printStackTrace();
        }


    }


    @Override
    public void onDetachedFromWindow() {

        super.onDetachedFromWindow();
    }




    private void praseFdSubmit(String response){}




    /**
     * Runs only for a logged-in user who has not yet been shown the sign dialog today. The date is
     * formatted as yyyy-MM-dd, and if formatting fails the request is still sent with an empty
     * date.
     */
    private void autoSignIn(){


        if(!DataHelper.getInstance().isLoginged()){
            return;
        }
        if(!DataHelper.getInstance().shouldShowSignDialogToday()){
            return;
        }

        String currentDate = "";
        try
        {
            currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }


        // 112 is the sign-in request code
        NetNewThread newThread = new NetNewThread(myHandler);
        newThread.SetParamSignIn(112, currentDate, DataHelper.getInstance(this).getUserinfo().getToken());
        newThread.start();
    }


    private void praseAutoSign(String szNotifyResponse){

        if(szNotifyResponse == null || szNotifyResponse.isEmpty()){
            return;
        }
        try{

            Gson gson = new Gson();
            SignResultData result= gson.fromJson(szNotifyResponse,SignResultData.class);
            if(result == null){

                return;
            }

            // The dialog appears only for status 1 while the activity is alive and shows the
            // credits, for example signcredits 5 gives "+5 P币". The shown-today mark is saved
            // after show() returns, so a failed show lets the next sign-in try again.
            if(result.getStatus() != 1){
                return;
            }


            if(isFinishing()){
                return;
            }

            if(isDestroyed()){
                return;

            }


            try{
                AutoSignDialog dialog = new AutoSignDialog(this,"签到成功","+" + result.getSigncredits()+" P币");
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                DataHelper.getInstance().saveSignDialogToday();
            }catch (Exception ex){


            }

        }catch (Exception ex){
            ex.printStackTrace();
        }

    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    private void setCostomMsg(String msg){

    }


    private void initMagicIndicator() {

    }
}
