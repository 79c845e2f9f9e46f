/*
 * Acts as the process-wide application delegate: onCreate sets up downloads, statistics, image
 * loading, stored data, crash logging and language. It also does a second group of setup steps
 * (the WXAPI registration, device id and version fields, and the WebView data directory), but only
 * after the user has accepted the privacy protocol. It registers a start-activity interceptor that
 * judges each intent by its scheme, host suffix or target package against the INTERCEPT sets. An
 * ActivityLifecycleCallbacks object counts started activities to tell foreground from background,
 * and asks the home handler to refresh after more than an hour away. On resume, that object reads
 * the clipboard once per launch or return; recognised content opens a confirm dialog, with type
 * "24" first resolving its share code over HTTP. Screens exchange Handler references through the
 * getters and setters.
 */
package com.midazo.gamesstore;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.midazo.MyView.ClipBoardDialog;
import com.midazo.gamesstore.Data.APPIconSetData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.ShareCodeUrlData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.home.AppWebActivity;
import com.midazo.gamesstore.home.LoadActivity;
import com.midazo.gamesstore.home.Main_FA;
import com.midazo.gamesstore.patch.DownloadUtil;
import com.midazo.gamesstore.patch.PatchVersion;
import com.midazo.gamesstore.tool.ActivityInterceptor;
import com.midazo.gamesstore.tool.BugFixHelper;
import com.midazo.gamesstore.tool.ClipBoardJumpUtil;
import com.midazo.gamesstore.tool.ClipBoardUtil;
import com.midazo.gamesstore.tool.CrashAppLog;
import com.midazo.gamesstore.tool.CrashHandler;
import com.midazo.gamesstore.tool.Environment;
import com.midazo.gamesstore.tool.GlobalStatistics;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.LifecycleCallbacks;
import com.midazo.http.HttpUtil;
import com.midazo.http.NetUtil;
import com.google.gson.Gson;
import com.galranix.chinese.LanguageUtil;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.fenvivel.patchtinker.tinker.ApplicationLike;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import jiguang.chat.application.JGApplication;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class UILApplication extends ApplicationLike {

    private static final String TAG = UILApplication.class.getName();
    
    // 拦截包名列表
    private static final Set<String> BLOCKED_PACKAGES = new HashSet<String>() {{
        add("com.xingin.xhs");                  // 小红书
        add("com.ximalaya.ting.android");       // 喜马拉雅
        add("com.taobao.taobao");               // 淘宝
        add("com.jingdong.app.mall");           // 京东
        add("com.eg.android.AlipayGphone");     // 支付宝
        add("com.xunmeng.pinduoduo");           // 拼多多
    }};
    
    // 拦截scheme列表
    private static final Set<String> BLOCKED_SCHEMES = new HashSet<String>() {{
        add("xhsdiscover");    // 小红书
        add("iting");          // 喜马拉雅
        add("taobao");         // 淘宝
        add("openapp.jd");     // 京东
        add("alipay");         // 支付宝
        add("alipays");        // 支付宝
        add("pinduoduo");      // 拼多多
    }};

    // 需要拦截跳转的包名
    private static final Set<String> INTERCEPT_PACKAGES = new HashSet<String>() {{
        add("com.xingin.xhs");        // 小红书
        add("com.ximalaya.ting.android"); // 喜马拉雅
        add("com.ximalaya.ting.lite");    // 喜马拉雅极速版
    }};
    
    // 需要拦截的scheme
    private static final Set<String> INTERCEPT_SCHEMES = new HashSet<String>() {{
        add("xhsdiscover");  // 小红书
        add("iting");        // 喜马拉雅
    }};

    // 需要拦截的host
    private static final Set<String> INTERCEPT_HOSTS = new HashSet<String>() {{
        // 小红书域名及跳转链接特征
        add("xiaohongshu.com");
        add("xhslink.com");
    }};

    private Handler handler;

    /**
     * Handlers registered by screens so this object can message them; each stays null until its
     * setter is called, and the senders in this class check for null before sending.
     */
    private Handler myOrderHandler = null;
    private Handler firstHandler = null;
    private Handler selectpayHandler = null;
    private Handler cartHandler = null;
    private Handler currentHandler=null;
    private Handler userHandler=null;
    public boolean isGray=false;
    public String wxpayAppid="";
    public boolean isPayClose=false;
    public boolean isApploginThird=false;


    private ClipBoardDialog boardDialog;
    /**
     * Set from the application context at the start of onCreate; getContext returns null before
     * that.
     */
    private static Context context;

    private APPIconSetData appIconSetData;

    /**
     * 刷新间隔时间（毫秒），1小时 = 3600000毫秒
     */
    private static final long REFRESH_INTERVAL = 60 * 60 * 1000;
    /**
     * SharedPreferences file and key that record the version code for which the cached home data
     * was last reset.
     */
    private static final String SP_UPGRADE_CLEAR = "app_upgrade_clear";
    private static final String KEY_LAST_HOME_JSON_VERSION = "last_home_json_version";

    /**
     * 上次后台时间戳
     */
    private long backgroundTimestamp;
    
    /**
     * 应用可见的Activity计数
     */
    private int countActivity;
    
    /**
     * 是否在后台
     */
    private boolean isBackground;

    public static final String UPDATE_STATUS_ACTION = "com.midazo.gamesstore.action.UPDATE_STATUS";

    private boolean isFirstLogin = true;

    /**
     * Wraps the host Application; every later getApplication() call returns it.
     */
    public UILApplication(Application application) {
        super(application);
    }

    public static Context getContext() {
        return context;
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        
        // 修复系统TimeoutException问题
        BugFixHelper.fixTimeoutException();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplication().getApplicationContext();
        DownloadUtil.getInstance().init(getApplication());
        Environment.setCurrentEnvironment(Environment.PRODUCTION);
        instance = this;
        
        // 配置Activity跳转拦截器
        ActivityInterceptor.addStartActivityInterceptor(new ActivityInterceptor.IntentInterceptor(){
            @Override
            public boolean isInterceptor(Object target, Method method, Object[] args, Intent intent) {
                // Delegates the whole decision to isBlockedIntent, which looks only at the Intent
                // and ignores target, method and args.
                if (isBlockedIntent(intent)) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        ActivityInterceptor.hook();

        GlobalStatistics.init(getApplication());
        LifecycleCallbacks.init(getApplication());
        initImageLoader(getApplication().getApplicationContext());
        //数据初始化
        DataHelper.getInstance(getApplication()).InitData();
        DataHelper.getInstance(getApplication().getApplicationContext()).InitData();
        // Runs after InitData, so the DataHelper state exists when the cached home data is reset.
        clearHomeJsonAfterUpgradeIfNeed(DataHelper.getInstance(getApplication().getApplicationContext()));

        //渠道名称
        DataHelper.getInstance(getApplication().getApplicationContext()).setChannelname(
                Util.getAppMetaData(getApplication().getApplicationContext(), "UMENG_CHANNEL"));
        try {
            // The version name comes from the installed package; if the lookup fails, packversion
            // is left unset and startup continues.
            DataHelper.getInstance(getApplication().getApplicationContext()).setPackversion(getApplication().getPackageManager()
                    .getPackageInfo(getApplication().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        //系统异常收集
        CrashHandler.init(getApplication());
        // Only the stored value zh selects Simplified Chinese; any other value is rewritten to tw
        // and switches the app to Traditional Chinese.
        if(DataHelper.getInstance(getApplication()).getUserinfo().getLang().equals("zh")){
            DataHelper.getInstance(getApplication().getApplicationContext()).getUserinfo().setLang("zh");
            LanguageUtil.changeAppLanguage(getApplication(), Locale.SIMPLIFIED_CHINESE, true);
        } else {
            DataHelper.getInstance(getApplication().getApplicationContext()).getUserinfo().setLang("tw");
            LanguageUtil.changeAppLanguage(getApplication(), Locale.TRADITIONAL_CHINESE, true);
        }
        // Registers the callbacks field defined below, which drives background tracking and
        // clipboard reading.
        getApplication().registerActivityLifecycleCallbacks(callbacks);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        NetUtil.getDeviceBrand();
        if(NetUtil.hasNotchInScreen(getApplication().getApplicationContext())){

        }else  if(NetUtil.hasNotchInScreenAtVoio(getApplication().getApplicationContext())){

        }else  if(NetUtil.hasNotchInScreenAtOppo(getApplication().getApplicationContext())){

        }

        GlobalToast.init(getApplication());
        // Everything in this block needs privacy-protocol consent; without it the WXAPI
        // registration, ANDROID_ID, version codes and WebView suffix are not set here.
        if (DataHelper.getInstance().getProtocol()) {
            regToWx();
            String innerMCode = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            DataHelper.getInstance(getContext()).setAppinnermcode(innerMCode);
            try {
                PackageInfo pkgV = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);

                int innerVersionCode = pkgV.versionCode;

                // The patch version code is stored beside the installed versionCode, both as
                // strings, and appendAppInnerParams later sends them with the type 24 request.
                int extraVersionCode = PatchVersion.getPatchVersionCode(getApplication());

                DataHelper.getInstance(getContext()).setAppextraversion(extraVersionCode + "");
                DataHelper.getInstance(getContext()).setAppinnercode(innerVersionCode + "");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();

            }
            // Called before any WebView is created in this method, which setDataDirectorySuffix
            // requires.
            initWebView();
        }

        CrashAppLog.getInstance().init(getApplication());

    }

    
    
    /**
     * 检查Intent是否需要被拦截
     * @param intent 要检查的Intent
     * @return 如果需要拦截返回true，否则返回false
     */
    private boolean isBlockedIntent(Intent intent) {
        // A null intent is never flagged.
        if (intent == null) {
            return false;
        }

        // 处理data不为null的情况
        Uri data = intent.getData();
        if (data != null) {
            // 检查scheme
            String scheme = data.getScheme();
            if (scheme != null && INTERCEPT_SCHEMES.contains(scheme)) {
                return true;
            }

            // 检查host，命中则拦截
            String host = data.getHost();
            if (host != null) {
                // Both host and entry are lower-cased with a fixed locale, so the suffix test does
                // not depend on the device's locale.
                String lowerHost = host.toLowerCase(Locale.CHINA);
                for (String feature : INTERCEPT_HOSTS) {
                    if (lowerHost.endsWith(feature.toLowerCase(Locale.CHINA))) {
                        return true;
                    }
                }
            }
        }

        // 检查包名
        ComponentName targetComponent = intent.getComponent();
        // Implicit intents have no component and pass this check; only explicit targets are
        // compared by package.
        if (targetComponent != null) {
            String packageName = targetComponent.getPackageName();
            if (packageName != null && INTERCEPT_PACKAGES.contains(packageName)) {
                return true;
            }
        }
        
        return false;
    }
    public void regToWx() {
        // Creates the WXAPI client with signature checking enabled by the third argument and
        // registers the app id immediately.
        final IWXAPI api = WXAPIFactory.createWXAPI(getApplication(), "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        // Re-registers the same id, reusing the api created above, whenever the refresh broadcast
        // named in the filter arrives.
        getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context paramContext, Intent paramIntent) {
                api.registerApp("YOUR_WX_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
         // Releases the chat module; Android invokes onTerminate only in emulated process
         // environments, not on production devices.
         JGApplication.dispose();
    }

    public Handler getMyOrderHandler() {
        return myOrderHandler;
    }

    public Handler getSelectpayHandler() {
        return selectpayHandler;
    }

    public void setSelectpayHandler(Handler selectpayHandler) {
        this.selectpayHandler = selectpayHandler;
    }

    public Handler getCartHandler() {
        return cartHandler;
    }

    public void setCartHandler(Handler cartHandler) {
        this.cartHandler = cartHandler;
    }

    public void setMyOrderHandler(Handler myOrderHandler) {
        this.myOrderHandler = myOrderHandler;
    }

    public Handler getFirstHandler() {
        return firstHandler;
    }

    public void setFirstHandler(Handler firstHandler) {
        this.firstHandler = firstHandler;
    }
    public Handler getCurrentHandler() {
        return currentHandler;
    }

    public void setCurrentHandler(Handler currentHandler) {
        this.currentHandler = currentHandler;
    }

    public Handler getUserHandler() {
        return userHandler;
    }

    public void setUserHandler(Handler userHandler) {
        this.userHandler = userHandler;
    }

    /**
     * Memory cache is 2 MB (2 * 1024 * 1024 = 2,097,152 bytes) of weak references, and the disk
     * cache is 50 MB with MD5-named files. Three threads serve a LIFO queue, so the most recently
     * requested image loads first. Downloads time out after 5 s to connect or 30 s to read.
     */
    public static void initImageLoader(Context context) {
        // 使用UIL的Configure类自定义配置
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .memoryCacheExtraOptions(480, 800)
                .threadPoolSize(3)
                .threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .memoryCache(new WeakMemoryCache())
                .memoryCacheSize(2 * 1024 * 1024)
                .diskCacheSize(50 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .imageDownloader(new BaseImageDownloader(context, 5 * 1000, 30 * 1000)) // connectTimeout(5s), readTimeout(30s)
                .build();
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config);
    }

    /**
     * Assigned in onCreate; getInstance returns null before that.
     */
    private static UILApplication instance;

    public static UILApplication getInstance() {
        return instance;
    }

    /**
     * needReadClipboard starts true and is raised again on return from background and on the first
     * Main_FA start. It is lowered when a resume schedules a read, so each raise schedules at most
     * one read.
     */
    Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {

        /**
         * 是否首次启动标识
         */
        private boolean isFirstLaunch = true;
        
        /**
         * 需要读取剪贴板标识
         */
        private boolean needReadClipboard = true;

        @Override
        public void onActivityStopped(Activity arg0) {
            // Paired with the increment in onActivityStarted; isBackground makes the switch to
            // background record its timestamp only once per stay.
            countActivity--;

            //判断是后台还是前台
            if (countActivity <= 0 && !isBackground) {
                isBackground = true;
                backgroundTimestamp = System.currentTimeMillis();
            }
        }

        @Override
        public void onActivityStarted(Activity arg0) {
            // Reaching 1 while isBackground is set marks a return to the foreground; e.g. stopped
            // at time T and started again at T + 3,700,000 ms exceeds REFRESH_INTERVAL, so
            // firstHandler gets message 10.
            countActivity++;
            //判断是后台还是前台
            if (countActivity == 1 && isBackground) {
                isBackground = false;

                if ((System.currentTimeMillis() - backgroundTimestamp) > REFRESH_INTERVAL) {
                    if (firstHandler != null) {
                        firstHandler.sendEmptyMessage(10);
                    }
                }
                
                // Every return from background re-arms the clipboard read, whether or not the
                // refresh message was sent.
                needReadClipboard = true;
            }
            
            // 首次进入主页时读取剪贴板
            if (isFirstLaunch && arg0 != null && !arg0.isFinishing() && !arg0.isDestroyed() && arg0 instanceof Main_FA) {
                // Only the first live Main_FA start in the process re-arms the read; isFirstLaunch
                // stays false afterwards.
                isFirstLaunch = false;
                needReadClipboard = true;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity arg0, Bundle arg1) {
        }

        @Override
        public void onActivityResumed(final Activity activity) {
            // 在Activity完全启动后根据标识读取剪贴板
            if (activity != null && needReadClipboard) {
                // 重置标识，防止重复读取
                needReadClipboard = false;
                // 延迟处理剪贴板读取
                activity.getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        // LoadActivity consumes the pending read without touching the clipboard;
                        // the getProtocol result is discarded.
                        if (activity instanceof LoadActivity) {
                            DataHelper.getInstance().getProtocol();
                            return;
                        }
                        // 如果没有同意隐私协议，不获取剪贴板数据
                        if (!DataHelper.getInstance().getProtocol()) {
                            return;
                        }
                        // 读取剪贴板内容
                        String result = ClipBoardUtil.getInstance().paste(activity);
                        if (result != null) {
                            // Any exception while parsing or showing is swallowed, so malformed
                            // clipboard text does not crash the resumed screen.
                            try{
                                if (!"".equals(result)) {
                                    // 解析剪贴板内容
                                    String[] content = ClipBoardUtil.getInstance().splitStr(result);
                                    // splitStr must yield at least a type and a URL; null or
                                    // shorter results are ignored.
                                    if (content != null && content.length > 1) {
                                        String type = content[0];
                                        String url = content[1];
                                        // 判断是否需要弹窗
                                        if (DataHelper.getInstance().isShowClipBoard()
                                                && ClipBoardJumpUtil.getInstance().isCorrectType(type, result)) {
                                            // Type 24 carries a share code that is resolved by a
                                            // network call first; all other accepted types go
                                            // straight to the dialog with the parsed URL.
                                            if ("24".equals(type)) {
                                                // 如果类型为24，先调用接口获取真实跳转地址
                                                handleType24Request(activity, result, url);
                                            } else {
                                                // 直接显示剪贴板弹窗
                                                showClipBoardDialog(activity, result, type, url);
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                }, 1000);
            }
        }

        @Override
        public void onActivityPaused(Activity arg0) {
        }

        @Override
        public void onActivityDestroyed(Activity arg0) {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle arg1) {
            // 与设置的语言不一致时重新应用应用语言
            if (!LanguageUtil.isSameWithSetting(activity)) {
                // An activity whose configuration differs from the stored language setting is
                // switched to the locale that setting maps to.
                LanguageUtil.changeAppLanguage(activity, LanguageUtil.getAppLocale(activity), true);
            }
        }
    };

    /**
     * Finds this process's name by matching its pid in the running-process list; returns null for
     * a null context or when no entry matches.
     */
    private String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    private void initWebView() {
        // On Android 9 and later, this gives the process's WebViews a data directory with the
        // given suffix; older versions have no such call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.setDataDirectorySuffix("webview_data");
        }
    }

    public boolean isGray() {
        return isGray;
    }

    public void setGray(boolean gray) {
        isGray = gray;
    }
    
    public void setAppIconSetData(APPIconSetData data) {
        this.appIconSetData = data;
    }
    
    public APPIconSetData getAppIconSetData() {
        return this.appIconSetData;
    }

    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    public void setFirstLogin(boolean first) {
        isFirstLogin = first;
    }

    /**
     * 切换应用图标
     */
    public void changeIcon() {
        // Sends message 80 only when icon data has been set and firstHandler is registered;
        // otherwise the call does nothing.
        if(appIconSetData!=null) {
            if (firstHandler != null) {
                Message msg = new Message();
                msg.what = 80;
                firstHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Plain int flag set and read by other screens; this class never interprets it.
     */
    private int isHomeActivity=0;

    public int getIsHomeActivity() {
        return isHomeActivity;
    }
    public void setIsHomeActivity(int isHome) {
        this.isHomeActivity=isHome;
    }

    /**
     * 处理类型为24的请求
     * 
     * @param activity 当前活动
     * @param clipData 剪贴板数据
     * @param shareCodeUrl 分享码URL
     */
    private void handleType24Request(final Activity activity, final String clipData, String shareCodeUrl) {
        // 设置请求参数
        Map<String, String> params = new HashMap<>();
        // A null or empty share code is left out of params rather than sent blank.
        if (shareCodeUrl != null && !shareCodeUrl.isEmpty()) {
            params.put("shareCode", shareCodeUrl);
        }
        // 添加全局参数
        appendAppInnerParams(params);
        
        // 获取用户token
        String token = DataHelper.getInstance().getUserinfo().getToken();
        
        // 发送请求
        HttpUtil.getInstance().post(Util.GetParamShareCodeDecode(), params, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "type24网络请求失败", e);
                // 失败不显示弹窗
            }
            
            @Override
            public void onResponse(Call call, Response response) {
                // This callback runs on OkHttp's worker thread, so the body is read here and the
                // dialog is posted to the main looper below.
                String responseBody = getResponseBody(response);
                if (responseBody != null && !responseBody.isEmpty()) {
                    try {
                        // 解析响应
                        ShareCodeUrlData shareCodeUrlData = new Gson().fromJson(responseBody, ShareCodeUrlData.class);
                        // Requires code 200 and a non-empty data URL; any other response, a blank
                        // body or malformed JSON shows nothing. The dialog receives the resolved
                        // URL, not the share code.
                        if (shareCodeUrlData != null && shareCodeUrlData.getCode() == 200 && 
                                shareCodeUrlData.getData() != null && !TextUtils.isEmpty(shareCodeUrlData.getData().getUrl())) {
                            // 在主线程中显示弹窗
                            new Handler(Looper.getMainLooper()).post(() -> {
                                // 确保Activity存在且可用
                                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                    // 显示弹窗，使用type24逻辑
                                    showClipBoardDialog(activity, clipData, "24", shareCodeUrlData.getData().getUrl());
                                }
                            });
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "解析type24响应失败", e);
                        // 解析失败不显示弹窗
                    }
                }
            }
        });
    }
    
    /**
     * 获取响应内容
     */
    private String getResponseBody(Response response) {
        // The body can be read only once; this returns it, or an empty string when the response or
        // body is null or reading fails, so the caller tests only for emptiness.
        if (response != null && response.body() != null) {
            try {
                return response.body().string();
            } catch (IOException e) {
                return "";
            }
        }
        return "";
    }


    
    /**
     * 显示剪贴板弹窗
     */
    private void showClipBoardDialog(final Activity activity, final String clipData, final String type, final String url) {
        // 检查剪贴板内容是否与上次相同
        if (ClipBoardUtil.getInstance().isDuplicateJump(clipData)) {
            // Content already acted on is not offered again; the clipboard is cleared so the next
            // resume does not find it either.
            Log.d(TAG, "剪贴板内容与上次相同，跳过跳转");
            // 清空剪贴板并直接返回
            ClipBoardUtil.getInstance().clear(activity);
            return;
        }
        
        // Kept in a field; each call replaces the reference with a new dialog.
        boardDialog = new ClipBoardDialog(activity, clipData);
        boardDialog.setListener(new ClipBoardDialog.ClickListener() {
            @Override
            public void sure() {
                if ("24".equals(type)) {
                    // 类型为24时的跳转处理
                    handleType24Jump(activity, url);
                } else {
                    // 其他类型时的跳转
                    String urls = url;
                    String params = "";
                    // 处理特殊情况：type=1时解析url
                    if ("1".equals(type) && urls.contains("*")) {
                        String[] paramArr = urls.split("\\*");
                        if (paramArr != null && paramArr.length > 1) {
                            urls = paramArr[0];
                            params = paramArr[1];
                        }
                    }
                    ClipBoardJumpUtil.getInstance().jumpToMsg(activity, type, urls, params);
                }
                // 清空剪贴板
                ClipBoardUtil.getInstance().clear(activity);
            }
            
            @Override
            public void cancel() {
                // 取消按钮，清空剪贴板
                ClipBoardUtil.getInstance().clear(activity);
            }
        });
        // Not cancelable, so the user must press sure or cancel; both handlers clear the
        // clipboard.
        boardDialog.setCancelable(false);
        boardDialog.show();
    }
    
    /**
     * 处理类型为24的跳转
     */
    private void handleType24Jump(Activity activity, String url) {
        try {
            // 调用Util.GetExternUrl函数，传入token
            String token = DataHelper.getInstance().getUserinfo().getToken();
            // Runs on the main thread from the dialog's click; the GetExternUrl result is
            // forwarded as the json extra with the original URL as shareurl, and any exception is
            // logged and the jump dropped.
            String jsonResult = Util.GetExternUrl(url, token);
            // 使用返回的json串进行跳转
            Intent intent = new Intent(activity, AppWebActivity.class);
            intent.putExtra("json", jsonResult);
            intent.putExtra("shareurl", url);
            activity.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "type24跳转失败", e);
            // 失败不显示错误信息
        }
    }
    
    /**
     * 添加全局参数到请求中
     * 
     * @param params 请求参数Map
     */
    private void appendAppInnerParams(Map<String, String> params) {
        // Adds only non-null values, under the keys appinnercode, appextraversion, appinneros and
        // appinnermcode; a missing DataHelper instance leaves params unchanged.
        if (DataHelper.getInstance() == null) {
            return;
        }
        
        // appinnercode-内部版本号
        if (DataHelper.getInstance().getAppinnercode() != null) {
            params.put("appinnercode", DataHelper.getInstance().getAppinnercode());
        }
        
        // appextraversion
        if (DataHelper.getInstance().getAppextraversion() != null) {
            params.put("appextraversion", DataHelper.getInstance().getAppextraversion());
        }
        
        // appinneros-手机操作系统
        if (DataHelper.getInstance().getAppinneros() != null) {
            params.put("appinneros", DataHelper.getInstance().getAppinneros());
        }
        
        // appinnermcode-手机唯一标识
        if (DataHelper.getInstance().getAppinnermcode() != null) {
            params.put("appinnermcode", DataHelper.getInstance().getAppinnermcode());
        }
    }

    private void clearHomeJsonAfterUpgradeIfNeed(DataHelper dataHelper) {
        if (dataHelper == null || getApplication() == null) {
            return;
        }
        SharedPreferences sp =
                getApplication().getSharedPreferences(SP_UPGRADE_CLEAR, Context.MODE_PRIVATE);
        int currentVersionCode = getCurrentVersionCode();
        // A failed version lookup (-1) skips the reset without touching the stored marker.
        if (currentVersionCode <= 0) {
            return;
        }
        int savedVersionCode = sp.getInt(KEY_LAST_HOME_JSON_VERSION, -1);
        // A first run reads -1 and an upgrade reads an older code; both differ, so the cached home
        // JSON and saved home data are cleared. E.g. with saved 41 and current 42 the cache is
        // cleared, 42 is stored, and later launches of 42 keep the cache.
        if (savedVersionCode != currentVersionCode) {
            dataHelper.setHomeJson("");
            dataHelper.setHomedataSave("");
            // apply() writes to disk asynchronously, but the in-memory preference value changes at
            // once.
            sp.edit().putInt(KEY_LAST_HOME_JSON_VERSION, currentVersionCode).apply();
        }
    }

    /**
     * Returns the installed versionCode, or -1 when the application is missing or the package
     * lookup fails; the caller treats any value of 0 or less as unknown.
     */
    private int getCurrentVersionCode() {
        if (getApplication() == null) {
            return -1;
        }
        try {
            return getApplication().getPackageManager()
                    .getPackageInfo(getApplication().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
