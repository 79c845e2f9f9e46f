package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.midazo.MyView.AdvertisingPopWindow;
import com.midazo.MyView.CouponListWindow;
import com.midazo.MyView.InvitationListWindow;
import com.midazo.MyView.RedWindow;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.APPIconSetData;
import com.midazo.gamesstore.Data.ConfigData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.GameClassifyImp;
import com.midazo.gamesstore.Data.HomeData;
import com.midazo.gamesstore.Data.ProductImp;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.appconfig.APPConfigData;
import com.midazo.gamesstore.Data.appconfig.APPConfigNewData;
import com.midazo.gamesstore.Data.home.HomeIndexData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.home.newuser.NewUserWelComeActivity;
import com.midazo.gamesstore.pcoinstore.PCoinAllHeadActivity;
import com.midazo.gamesstore.tool.AndroidDes3Util;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.PermissionHelper;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.gamesstore.tool.ViewGrayUtil;
import com.midazo.gamesstore.treasure.TreasureDetailActivity;
import com.midazo.http.NetNewThread;
import com.midazo.http.NetUtil;
import com.midazo.receiver.NetWorkChangReceiver;
import com.google.gson.Gson;
import com.galranix.mytools.IBtnCallListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class Main_FA extends AppCompatActivity implements NetWorkChangReceiver.NetEvevt,RedWindow.OnItemClickListener,View.OnClickListener,IBtnCallListener, ViewPager.OnPageChangeListener
        ,CouponListWindow.OnItemClickListener, InvitationListWindow.OnItemClickListener, AdvertisingPopWindow.OnItemClickListener {
    public static NetWorkChangReceiver.NetEvevt evevt;
    private LinearLayout line_menu;
    private LinearLayout line_menu2;
    private APPIconSetData appIconSetData;
    private CouponListWindow mCouponPopupWindow;
    private InvitationListWindow mInvationWindow;
    private AdvertisingPopWindow advertisingPopWindow;
    private GameClassifyImp gameclassifyimp;
    private HomeIndexData indexData;
    private HomeData mHomeData;
    private NetWorkChangReceiver netWorkChangReceiver;
    private DisplayImageOptions options;
    private PermissionHelper permissionHelper;
    private ProductImp prodcutimp;
    private WindowManager windowmanager;
    private Activity myActivity = null;
    private FrameLayout floatButton = null;
    private int mScreenWidth = 0;
    private int mScreenHeight = 0;
    private UILApplication myApp;
    private RedWindow popwindow;
    private int openid;
    private boolean isRegistered;
    private boolean isOpenMS;
    private int isActivity;
    Handler myHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logmsg("msg","main_Fa onCreate ");
        setContentView(R.layout.main_fa);
        getWindow().setBackgroundDrawable(null);
        NetUtil.setWindowStatusBarColor(Main_FA.this, R.color.transparent);

        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.error_172)
                .showImageForEmptyUri(R.drawable.error_172)
                .showImageOnFail(R.drawable.error_172).cacheInMemory(true)
                .cacheOnDisk(true).build();

        evevt =this;

        compareActitiy();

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
        registerReceiver(netWorkChangReceiver, filter);
        isRegistered = true;
        // 注册网络变化
        myActivity = this;
        myApp =  ApplicationUtil.getUILApplication(Main_FA.this.getApplication());
        myApp.setFirstHandler(myHandler);
        if(myApp!=null)
        {
            isActivity = myApp.getIsHomeActivity();
        }

        // 获取屏幕分辨率
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;

        DataHelper dm2 = DataHelper.getInstance(getApplicationContext());
        dm2.setScreenWidth(mScreenWidth);

        //悬浮窗控件
        floatButton = new FrameLayout(this);
        floatButton.setBackgroundResource(R.drawable.redenvelopes_s);
        windowmanager = (WindowManager) getSystemService(WINDOW_SERVICE);

        gameclassifyimp = GameClassifyImp.init(getApplicationContext());
        prodcutimp = ProductImp.GetInstance(getApplicationContext());

        UILApplication mapplication =  ApplicationUtil.getUILApplication(getApplication());
        boolean isGray = mapplication!=null?mapplication.isGray:false;
        mCouponPopupWindow = new CouponListWindow(Main_FA.this,options,isGray, myHandler);
        mCouponPopupWindow.setOnItemClickListener(this);

        advertisingPopWindow = new AdvertisingPopWindow(Main_FA.this,options,isGray, myHandler);
        advertisingPopWindow.setOnItemClickListener(this);


        getSaveData();
        dm2.ListenNetwork();
        popwindow = new RedWindow(this,options,null);
        popwindow.setOnItemClickListener(this);

        initView();
        selectMenu(0,0,0,0,"");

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

        readHomeList(DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
        readProductList();
        readProvinceList();
        readToken();
        loadAppconfig();
        loadHomeIndex();
        loadSpikeAndOhq();
        getNewUserAd();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                openmsg(Main_FA.this.getIntent());
            }
        }, 500);



        Intent intent2 = getIntent();
        Uri uri = intent2.getData();
        String appid = "";
        if(uri!=null)
        {
            appid = uri.getQueryParameter("id");
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())){//外部通过URI跳转
                if (getIntent().getData() == null) {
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

        if(DataHelper.getInstance().getFirstInstallOpen()==0)
        {
            DataHelper.getInstance().setFirstInstallOpen(1);
            MobclickLink.getInstallParams(this, false, new UMLinkListener() {

                @Override
                public void onError(String error) {
                    initThirdConfig();
                    logmsg("msg","new Params Error "+error);
                }

                @Override
                public void onInstall(HashMap<String, String> map, Uri uri) {
                    logmsg("msg","new onInstall当前的 Params "+new Gson().toJson(map));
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

        if("douyin".equals(Util.getAppMetaData(Main_FA.this,"UMENG_CHANNEL"))) {
            boolean isNewOpen = DataHelper.getInstance().hasDouyinOpenNewUser();
            if(!DataHelper.getInstance().isLoginged()&&isNewOpen==false) {
                //欢迎页
                startActivity(new Intent(this, NewUserWelComeActivity.class));
                DataHelper.getInstance().setDouyinOpenNewUser();
            }
        }

    }

    private void loadAppconfig()
    {
        logmsg("msg","loadAppconfig");
        NetNewThread thread=new NetNewThread(myHandler);
        thread.SetParamAppConfig(99);
        thread.start();
    }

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

            HomeFragment homeFragment = showFragment(HomeFragment.class,1);
            if(appConfigData.getActivityStatus()!=null)
            {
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

            DataHelper.getInstance().setNewOrderSystem(appConfigData.getNewOrderSystem());
            DataHelper.getInstance().setIsUseWebapi2(appConfigData.getIsUseWebapi2());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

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
            TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugJsonData(json);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug","MainFA","praseHomeIndex",e.getMessage(),"error");
        }
    }
}
