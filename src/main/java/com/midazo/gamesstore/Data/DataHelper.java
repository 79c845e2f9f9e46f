/*
 * Holds app-wide state for every screen in one shared instance: device, channel and version
 * details, config objects and flags live in memory, while most other getter/setter pairs read or
 * write keys in the private "fhyxdata" SharedPreferences file. getInstance(Context) must run
 * before the no-argument getInstance() returns anything but null, and InitData then loads the
 * stored version code and update flag. Province data goes from requestProvinceData to a
 * NetNewThread, back through a main-looper Handler into parseProvinceJson, which builds the
 * CAddressImp tree, caches the raw JSON and then notifies every queued caller Handler. AI chat
 * records are one Gson-serialized list keyed by uid, and the daily checks compare "yyyy-MM-dd"
 * strings in the device time zone.
 */
package com.midazo.gamesstore.Data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.midazo.gamesstore.Data.aikf.AIKFSaveData;
import com.midazo.gamesstore.Data.appconfig.ActivityStatusData;
import com.midazo.gamesstore.Data.appconfig.VipConfigData;
import com.midazo.gamesstore.home.AppLoginActivity;
import com.midazo.gamesstore.home.StatisticInfoManager;
import com.midazo.gamesstore.tool.JsonSafeUtil;
import com.midazo.gamesstore.tool.MD5Tool;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 存储各个页面的数据
 */

public class DataHelper {
    /**
     * Network-kind codes. ListenNetwork passes the literal values 1, 3, 2 and 0 to setNetworktype
     * rather than these names, so the stored value follows the field comment on networktype.
     */
    public static final int NET_DONE = 0;
    public static final int NET_MOBILE = 2;
    public static final int NET_OTHER = 3;
    public static final int NET_WIFI = 1;
    /**
     * Shared instance. It stays null until getInstance(Context) creates it, and nothing in this
     * class replaces it afterwards.
     */
    private static DataHelper _dataHelper = null;
    /**
     * Context kept for the life of the singleton and used by every SharedPreferences read and
     * write, including the per-user sign-dialog files.
     */
    private final Context mcontext;
    /**
     * The constructor creates these three objects once, and the getters below hand out the same
     * instances every time.
     */
    private final UserInfo userinfo;
    private final CarDataImp cardataimp;
    private final CAddressImp addressimp;
    private int screenWidth = 0;
    /**
     * Defaults to 1 until InitData copies the stored "versioncode" value in.
     */
    private int versioncode = 1;
    private boolean isupdate = false;
    private String deviceid = "";
    private String packversion = "";
    private String channelname = "";
    private String appinnercode = "";   //用户通过app自定义版本记录
    private String appextraversion = "";    //app传递给服务端的特殊标记
    private String appinneros = "android";    //统计用 当前app为androi
    /**
     * Holds only the MD5 produced by setAppinnermcode, never the raw value that was passed in.
     */
    private String appinnermcode = "";  //设备标识MD5

    //去h5页面传递的公共JS数据
    private NavJSData navJSData;
    private String androidversion;
    private String isandroidopen;
    private String channel;

    //首页商品数据;;在缓存中防止重复加载网络数据
    private String homedataSave = "";
    /**
     * These string fields are only the last value read or written. Each getter reads
     * SharedPreferences again and overwrites its field, so the preferences file is the source of
     * truth.
     */
    private String homeJson = "";
    private String appcongig = "";
    private String spikeandohq = "";
    private String homeIndexCustomize = "";
    private String hometresure = "";
    //商品列表数据
    private String productSave = "";
    /**
     * Written together with productSaveNewTime and the API type in one commit by
     * setProductSaveNew, so the three stay consistent.
     */
    private String productSaveNew = "";
    private long productSaveNewTime = 0;
    //省份列表数据
    private String provinceSave = "";
    //购物车列表数据
    private String cartdataSave = "";
    //用户网络模式
    private int networktype = 3;    //0:其他 1:wifi 2:移动网络 3:以太网/默认

    /**
     * "android" is the default for the invitation pair, and getChannelName and getInvitationInfo
     * treat it as meaning no invitation was recorded.
     */
    private String myInvitation = "android";
    private String myInvitationpos = "android";
    //代理设置
    public boolean g_isproxy = false;
    public String g_proxyip = "";
    public int g_proxyport = 0;
    public int g_proxytype = 0;

    public int g_startup = 0;
    /**
     * In-memory copy. getSecretkey reloads it from preferences on every call.
     */
    private String secretkey = "";
    private int isshowcoupon = 0; //是否弹窗APP首页优惠券

    public String jgdevice_token = ""; //极光推送id
    private int show_report = 0;
    private String url_report = "";
    private String calendarUrl = "";
    //当前app的版本为最新版
    private boolean isNewestVersion = true;

    /**
     * Kept in memory only, so it goes back to true each time the process starts.
     */
    private boolean showClipBoard = true;

    /**
     * Kept in memory only, unlike lastJumpClipboard, which is persisted.
     */
    public String getClipBoardStr() {
        return clipBoardStr;
    }

    public void setClipBoardStr(String clipBoardStr) {
        this.clipBoardStr = clipBoardStr;
    }

    private String clipBoardStr = "";
    private String lastJumpClipboard = "";

    /**
     * Reads preferences on every call so the value survives restarts, and returns "" if nothing
     * was saved yet.
     */
    public String getLastJumpClipboard() {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        lastJumpClipboard = fhyxdata.getString("lastJumpClipboard", "");
        return lastJumpClipboard;
    }

    /**
     * commit writes synchronously on the calling thread before returning.
     */
    public void setLastJumpClipboard(String lastJumpClipboard) {
        this.lastJumpClipboard = lastJumpClipboard;
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.putString("lastJumpClipboard", lastJumpClipboard);
        editor.commit();
    }

    private String bindSteamLink = ""; //这个为Steam绑定的接口
    private int newUserAdOpen = 0;  //是否可以开启新用户的各种活动广告
    //新手广告需要传递的数据Json
    private String newUser_homeAdv = "";
    private String newUser_detailAdv = "";
    private String newUser_globalAdv = "";

    /**
     * Stays 0 until setNewOrOldUse is called, and it is never persisted.
     */
    private int newOrOldUse = 0; //是否是新用户登陆

    /**
     * Kept in memory only, so every process starts with "".
     */
    private String home_titleIcon = "";

    public String getHome_titleIcon() {
        return home_titleIcon;
    }

    public void setHome_titleIcon(String home_titleIcon) {
        this.home_titleIcon = home_titleIcon;
    }

    public int getNewUserAdOpen() {
        return newUserAdOpen;
    }

    public void setNewUserAdOpen(int newUserAdOpen) {
        this.newUserAdOpen = newUserAdOpen;
    }

    public String getNewUser_homeAdv() {
        return newUser_homeAdv;
    }

    public void setNewUser_homeAdv(String newUser_homeAdv) {
        this.newUser_homeAdv = newUser_homeAdv;
    }

    public String getNewUser_detailAdv() {
        return newUser_detailAdv;
    }

    public void setNewUser_detailAdv(String newUser_detailAdv) {
        this.newUser_detailAdv = newUser_detailAdv;
    }

    public String getNewUser_globalAdv() {
        return newUser_globalAdv;
    }

    public void setNewUser_globalAdv(String newUser_globalAdv) {
        this.newUser_globalAdv = newUser_globalAdv;
    }

    public int getNewOrOldUse() {
        return newOrOldUse;
    }

    public void setNewOrOldUse(int newOrOldUse) {
        this.newOrOldUse = newOrOldUse;
    }

    public String getBindSteamLink() {
        return bindSteamLink;
    }

    public void setBindSteamLink(String bindSteamLink) {
        this.bindSteamLink = bindSteamLink;
    }

    public boolean isShowClipBoard() {
        return showClipBoard;
    }

    public void setShowClipBoard(boolean showClipBoard) {
        this.showClipBoard = showClipBoard;
    }


    //是否已显示过优惠券
    private boolean hasShowCoupon;


    //未登录用户 显示一次补贴弹窗
    private boolean hasShowAllowanceForNotLoggedIn;

    public int getShow_report() {
        return show_report;
    }

    public void setShow_report(int show_report) {
        this.show_report = show_report;
    }

    public String getUrl_report() {
        return url_report;
    }

    public void setUrl_report(String url_report) {
        this.url_report = url_report;
    }

    public int getIsshowcoupon() {
        return isshowcoupon;
    }

    public void setIsshowcoupon(int isshowcoupon) {
        this.isshowcoupon = isshowcoupon;
    }

    public boolean hasShowCoupon() {
        return hasShowCoupon;
    }

    /**
     * Returns this so calls can be chained. The flag is not persisted and resets when the process
     * restarts.
     */
    public DataHelper setHasShowCoupon(boolean hasShowCoupon) {
        this.hasShowCoupon = hasShowCoupon;
        return this;
    }

    public boolean getHasShowAllowanceForNotLoggedIn() {
        return hasShowAllowanceForNotLoggedIn;
    }

    /**
     * Returns this for chaining. Kept in memory only, so the allowance popup can show again after
     * a restart.
     */
    public DataHelper setHasShowAllowanceForNotLoggedIn(boolean hasShowAllowanceForNotLoggedIn) {
        this.hasShowAllowanceForNotLoggedIn = hasShowAllowanceForNotLoggedIn;
        return this;
    }

    /**
     * Reloads from preferences each time and returns "" when nothing was stored.
     */
    public String getCalendarUrl() {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        calendarUrl = fhyxdata.getString("calendarUrl", "");
        return calendarUrl;
    }

    public void setCalendarUrl(String url) {
        this.calendarUrl = url;
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.putString("calendarUrl", url);
        editor.commit();
    }


    /**
     * Stored as a plain int under "firstOpen", and getFirstInstallOpen returns 0 until this is
     * called.
     */
    public void setFirstInstallOpen(int num) {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.putInt("firstOpen", num);
        editor.commit();
    }

    public int getFirstInstallOpen() {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        return fhyxdata.getInt("firstOpen", 0);
    }


    // 获取密钥
    public String getSecretkey() {
        // Returns "" when nothing is stored, and that "" also overwrites the cached secretkey
        // field.
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        secretkey = fhyxdata.getString("secretkey", "");
        return secretkey;
    }

    public void setSecretkey(String sk) {
        this.secretkey = sk;
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.putString("secretkey", sk);
        editor.commit();
    }

    /**
     * Persists the guide flag, and getAIKFGuide returns false until this has stored a value.
     */
    public void setAIKFGuide(boolean isFirst) {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.putBoolean("aikfguide", isFirst);
        editor.commit();
    }

    public boolean getAIKFGuide() {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        return fhyxdata.getBoolean("aikfguide", false);
    }


    /**
     * Persists the icon id as a string. getAPPIcon falls back to "0" when nothing was stored.
     */
    public void setAPPIcon(String id) {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.putString("appIconId", id);
        editor.commit();
    }

    public String getAPPIcon() {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        return fhyxdata.getString("appIconId", "0");
    }

    // 储存用户协议确认状态
    public void saveProtocol(boolean isAgree) {
        // Uses commit so the agreement state is on disk before the caller moves on.
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.putBoolean("user_private_protocol", isAgree);
        editor.commit();
    }

    // 获取用户协议确认状态
    public boolean getProtocol() {
        // Returns false until saveProtocol has stored a value, so a fresh install counts as not
        // agreed.
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        return fhyxdata.getBoolean("user_private_protocol", false);
    }


    /**
     * Falls back to "android" when unset, which the channel and invitation helpers read as "no
     * invitation".
     */
    public String getMyInvitation() {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        myInvitation = fhyxdata.getString("myInvitation", "android");
        return myInvitation;
    }

    public String getMyInvitationpos() {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        myInvitationpos = fhyxdata.getString("myInvitationpos", "android");
        return myInvitationpos;
    }

    public void setMyInvitationpos(String s) {
        this.myInvitationpos = s;
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.putString("myInvitationpos", s);
        editor.commit();
    }

    public void setMyInvitation(String s) {
        this.myInvitation = s;
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.putString("myInvitation", s);
        editor.commit();
    }

    /**
     * The "spversion" gate returns "" unless the stored marker is 8. Each home-data setter
     * (homedataSave, homeJson, homeIndexCustomize) writes 8, so data saved without the marker is
     * ignored. Because the three share one marker, saving any one of them makes all three
     * readable.
     */
    public String getHomedataSave() {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        homedataSave = fhyxdata.getString("homedataSave", "");
        int spversion = fhyxdata.getInt("spversion", 0);
        if (spversion != 8) {
            return "";
        }
        return homedataSave;
    }

    public void setHomedataSave(String s) {
        this.homedataSave = s;
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.putString("homedataSave", s);
        editor.putInt("spversion", 8);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    public String getHomeJson() {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        homeJson = fhyxdata.getString("homeJson", "");
        int spversion = fhyxdata.getInt("spversion", 0);
        if (spversion != 8) {
            return "";
        }
        return homeJson;
    }

    public void setHomeJson(String homejson) {
        this.homeJson = homejson;
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.putString("homeJson", homejson);
        editor.putInt("spversion", 8);
        editor.apply();
    }

    /**
     * Unlike the home-data getters, this one has no "spversion" check.
     */
    public String getAPPConfigJson() {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        appcongig = fhyxdata.getString("appconfig", "");
        return appcongig;
    }

    public void setAPPConfigJson(String appconfig) {
        this.appcongig = appconfig;
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.putString("appconfig", appconfig);
        editor.apply();
    }

    public String getSpikeAndOhq() {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        spikeandohq = fhyxdata.getString("spikeandohq", "");
        return spikeandohq;
    }

    public void setSpikeAndOhq(String data) {
        this.spikeandohq = data;
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.putString("spikeandohq", data);
        editor.apply();
    }

    /**
     * After removal the field is null, but getSpikeAndOhq reads preferences again and returns "".
     */
    public void clearSpikeAndOhq() {
        spikeandohq = null;
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.remove("spikeandohq");
        editor.apply();
    }

    public String getHomeIndexCustomize() {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        homeIndexCustomize = fhyxdata.getString("homeIndexCustomize", "");
        int spversion = fhyxdata.getInt("spversion", 0);
        if (spversion != 8) {
            return "";
        }
        return homeIndexCustomize;
    }

    public void setHomeIndexCustomize(String data) {
        this.homeIndexCustomize = data;
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.putString("homeIndexCustomize", data);
        editor.putInt("spversion", 8);
        editor.apply();
    }

    /**
     * Reloads from preferences each call and returns "" when nothing was saved.
     */
    public String getProductSave() {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        productSave = fhyxdata.getString("productSave", "");
        return productSave;
    }


    public String getProductSaveNew() {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        productSaveNew = fhyxdata.getString("productSaveNew", "");
        return productSaveNew;
    }

    /**
     * Returns 0 when no timestamp has been saved, for example before the first setProductSaveNew.
     */
    public long getProduceSaveNewTime() {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        productSaveNewTime = fhyxdata.getLong("productSaveNewTime",0);
        return productSaveNewTime;
    }

    /**
     * Returns the version argument last given to setProductSaveNew, or 0 if none.
     */
    public int getProduceSaveApiType() {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        return fhyxdata.getInt("productSaveNewApiType",0);
    }

    public void setProductSave(String productSave) {
        this.productSave = productSave;
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.putString("productSave", productSave);
        editor.commit();
    }

    /**
     * All three values go into one editor and one commit, so the list, its time and its API type
     * are written together.
     */
    public void setProductSaveNew(String productSaveNew,long productSaveNewTime,int version) {
        this.productSaveNew = productSaveNew;
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.putString("productSaveNew", productSaveNew);
        editor.putLong("productSaveNewTime",productSaveNewTime);
        editor.putInt("productSaveNewApiType",version);
        editor.commit();
    }

    public String getCartDataSave() {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        cartdataSave = fhyxdata.getString("cartdataSave", "");
        return cartdataSave;
    }

    /**
     * The field is assigned first and then written, so memory and disk hold the same string.
     */
    public void setCartDataSave(String cartdataSave) {
        this.cartdataSave = cartdataSave;
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.putString("cartdataSave", this.cartdataSave);
        editor.commit();
    }


    /**
     * Returns "" when no province JSON has been cached yet. ensureProvinceData checks for that
     * case.
     */
    public String getProvinceSave() {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        provinceSave = fhyxdata.getString("provinceSave", "");
        return provinceSave;
    }

    public void setProvinceSave(String provinceSave) {
        this.provinceSave = provinceSave;
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.putString("provinceSave", provinceSave);
        editor.commit();
    }

    /**
     * 保存剪贴板功能同意状态
     */
    public void setClipboardAgreed(boolean agreed) {
        // The date is stored in the device time zone whether agreed is true or false, so
        // isClipboardNotAgreedForTwoDays measures time since the last call of either kind.
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.putBoolean("clipboard_agreed", agreed);
        // 保存当前日期
        String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        editor.putString("clipboard_agreed_date", currentDate);
        editor.apply();
    }

    /**
     * 获取剪贴板功能是否同意
     */
    public boolean isClipboardAgreed() {
        // Defaults to false when setClipboardAgreed has never run.
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        return fhyxdata.getBoolean("clipboard_agreed", false);
    }

    /**
     * 检查用户是否超过两天没有同意剪贴板弹窗
     * @return true 如果超过两天没有同意
     */
    public boolean isClipboardNotAgreedForTwoDays() {
        // Reads the date saved by setClipboardAgreed. That date is written for both answers, so
        // the result depends on elapsed time, not on the agreed flag.
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        String lastAgreedDateStr = fhyxdata.getString("clipboard_agreed_date", "");
        
        // 如果从未设置过日期，返回true表示需要弹窗
        if (lastAgreedDateStr.isEmpty()) {
            return true;
        }
        
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date lastAgreedDate = dateFormat.parse(lastAgreedDateStr);
            Date currentDate = new Date();
            
            // 计算日期差值
            long diffInMillis = currentDate.getTime() - lastAgreedDate.getTime();
            // The saved date parses to local midnight, and integer division drops partial days. A
            // date saved on day D and checked at noon on day D+1 gives 36 h, so 1 day and false.
            // Any time on day D+2 gives at least 48 h, so 2 and true.
            long diffInDays = diffInMillis / (24 * 60 * 60 * 1000);
            
            // 如果超过两天，返回true
            return diffInDays >= 2;
        } catch (Exception e) {
            // A stored date that cannot be parsed gives false, so the popup is not shown.
            e.printStackTrace();
            // 解析日期出错时返回false
            return false;
        }
    }

    // 月卡订单防重复调用
    public void saveMonthlyOrderId(String orderId) {
        // Only one id is kept, and each save replaces the previous one, so duplicate detection
        // covers just the most recent order.
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.putString("monthly_order_id", orderId);
        editor.commit();
    }


    /**
     * A null argument returns false. If no id was ever saved the stored value is null, and equals
     * also returns false.
     */
    public boolean isMonthlyOrderIdExists(String orderId) {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        String monthly_order_id = fhyxdata.getString("monthly_order_id", null);
        if (orderId == null) {
            return false;
        }
        return orderId.equals(monthly_order_id);
    }


    /**
     * AIKF 聊天记录保存
     *
     * @param aichatStr
     * @param aid
     * @param uid
     */
    public void setAIChatSave(String aichatStr, String aid, String uid) {
        // Reads the whole saved list, updates the entry with a matching uid or appends a new one,
        // then writes the whole list back. The loop does not break, so several entries with the
        // same uid would all be overwritten. uid must not be null, because uid.equals is called on
        // it.
        boolean has = false;
        List<AIKFSaveData> aikfSaveDataList = getAIChatListSave();
        if (aikfSaveDataList == null) {
            aikfSaveDataList = new ArrayList<>();
            AIKFSaveData aikfSaveData = new AIKFSaveData();
            aikfSaveData.setChatStr(aichatStr);
            aikfSaveData.setUid(uid);
            aikfSaveData.setAid(aid);
            aikfSaveDataList.add(aikfSaveData);
        } else {
            for (int i = 0; i < aikfSaveDataList.size(); i++) {
                if (uid.equals(aikfSaveDataList.get(i).getUid())) {
                    aikfSaveDataList.get(i).setAid(aid);
                    aikfSaveDataList.get(i).setChatStr(aichatStr);
                    has = true;
                }
            }
            if (has == false) {
                AIKFSaveData aikfSaveData = new AIKFSaveData();
                aikfSaveData.setChatStr(aichatStr);
                aikfSaveData.setUid(uid);
                aikfSaveData.setAid(aid);
                aikfSaveDataList.add(aikfSaveData);
            }
        }
        setAIChatListSave(aikfSaveDataList);
    }

    /**
     * AIKF 获取聊天记录
     *
     * @param uid
     * @return
     */
    public AIKFSaveData getAIChatSave(String uid) {
        // Returns the first entry whose uid matches, or null when there is no list or no match.
        // uid must be non-null.
        boolean has = false;
        AIKFSaveData aikfSaveData = new AIKFSaveData();
        List<AIKFSaveData> aikfSaveDataList = getAIChatListSave();
        if (aikfSaveDataList == null) {
            return null;
        }
        for (int i = 0; i < aikfSaveDataList.size(); i++) {
            if (uid.equals(aikfSaveDataList.get(i).getUid())) {
                aikfSaveData = aikfSaveDataList.get(i);
                has = true;
                break;
            }
        }
        if (has) {
            return aikfSaveData;
        } else {
            return null;
        }
    }

    /**
     * 清除聊天记录
     *
     * @param uid
     */
    public void clearAIChatListSave(String uid) {
        // index keeps the last match, so if several entries share a uid only the last one is
        // removed. The list is rewritten only when something was found.
        boolean has = false;
        int index = -1;
        AIKFSaveData aikfSaveData = new AIKFSaveData();
        List<AIKFSaveData> aikfSaveDataList = getAIChatListSave();
        if (aikfSaveDataList != null) {
            for (int i = 0; i < aikfSaveDataList.size(); i++) {
                if (uid.equals(aikfSaveDataList.get(i).getUid())) {
                    index = i;
                    has = true;
                }
            }
            if (has) {
                aikfSaveDataList.remove(index);
                setAIChatListSave(aikfSaveDataList);
            }
        }
    }


    /**
     * Reads the single "aichatlist" JSON string. When nothing is stored, the default "" reaches
     * Gson, which returns null for empty input, so callers check for null.
     */
    private List<AIKFSaveData> getAIChatListSave() {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        String aiSave = fhyxdata.getString("aichatlist", "");
        if (aiSave == null || aiSave == null) {
            return new ArrayList<>();
        } else {
            List<AIKFSaveData> aikfSaveDataList = new ArrayList<>();
            try {
                Gson mgson = new Gson();
                Type type = new TypeToken<List<AIKFSaveData>>() {
                }.getType();
                // The TypeToken supplies the generic element type, so Gson builds AIKFSaveData
                // objects rather than plain maps.
                aikfSaveDataList = mgson.fromJson(aiSave, type);
                return aikfSaveDataList;
            } catch (Exception e) {
                aikfSaveDataList = new ArrayList<>();
                return aikfSaveDataList;
            }
        }
    }

    /**
     * Serializes the whole list and commits it under the same "aichatlist" key that
     * getAIChatListSave reads.
     */
    private void setAIChatListSave(List<AIKFSaveData> aikfSaveDataList) {
        Gson mgson = new Gson();
        String aiSave = mgson.toJson(aikfSaveDataList);
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.putString("aichatlist", aiSave);
        editor.commit();
    }

    /**
     * Builds a receiver for connectivity broadcasts that maps the active network type to the codes
     * kept in networktype: WiFi 1, Ethernet 3, mobile 2, anything else 0.
     */
    public void ListenNetwork() {
        IntentFilter mFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        BroadcastReceiver mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    // With no active network, or one that is not available, the previous
                    // networktype is left unchanged.
                    if (networkInfo != null && networkInfo.isAvailable()) {
                        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            setNetworktype(1);
                        } else if (networkInfo.getType() == android.net.ConnectivityManager.TYPE_ETHERNET) {
                            setNetworktype(3);
                        } else if (networkInfo.getType() == android.net.ConnectivityManager.TYPE_MOBILE) {
                            setNetworktype(2);
                        } else {
                            setNetworktype(0);
                        }
                    }
                }
            }
        };
    }

    /**
     * Returns 3 until setNetworktype is called.
     */
    public int getNetworktype() {
        return networktype;
    }

    public void setNetworktype(int network) {
        this.networktype = network;
    }

    /**
     * Double-checked locking creates the instance once. The Context from the first call is kept,
     * and later calls ignore their argument.
     */
    public static DataHelper getInstance(Context context) {
        if (_dataHelper == null) {
            synchronized (DataHelper.class) {
                if (_dataHelper == null) {
                    _dataHelper = new DataHelper(context);
                }
            }
        }
        return _dataHelper;
    }

    /**
     * Logs an error and returns null if getInstance(Context) has not run yet. isLoginged and the
     * sign-dialog methods call through here.
     */
    public static DataHelper getInstance() {
        if (_dataHelper == null)
            Log.e("error", "DataHelper is not initialize.");
        return _dataHelper;
    }

    /**
     * The Context given here is also passed to UserInfo.
     */
    public DataHelper(Context context) {
        mcontext = context;
        userinfo = new UserInfo(context);
        cardataimp = new CarDataImp();
        addressimp = new CAddressImp();
    }

    /**
     * Must be called to load the persisted values. Until then GetVersionCode returns 1 and
     * GetIsUpdate returns false.
     */
    public void InitData()
    {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        versioncode = fhyxdata.getInt("versioncode", 1);
        isupdate = fhyxdata.getBoolean("isupdate", false);
    }

    public CAddressImp getAddressimp() {
        return addressimp;
    }

    /**
     * Expects a JSON object whose values are arrays of [description, rank], and depends on keys
     * arriving in document order. Empty or null input, or no address store, returns without
     * changes.
     */
    public void parseProvinceJson(String json) {
        if (json == null || json.isEmpty() || addressimp == null) {
            return;
        }
        try {
            JSONObject joprovince = JsonSafeUtil.safeToJsonObject(json);
            if (joprovince == null) return;
            Iterator<String> keys = joprovince.keys();
            String lastKey = "";
            ProvinceData lastProvinceData = null;
            CityData lastCityData = null;
            // Clears the existing province list first, so calling this again does not add
            // provinces twice.
            ArrayList<ProvinceData> provinceList = addressimp.getvProvince();
            if (provinceList != null) {
                provinceList.clear();
            }
            while (keys.hasNext()) {
                String key = keys.next();
                JSONArray jsarray = JsonSafeUtil.optArray(joprovince, key);
                if (JsonSafeUtil.isEmptyArray(jsarray)) continue;
                String rank = JsonSafeUtil.optArrayString(jsarray, 1);
                String desc = JsonSafeUtil.optArrayString(jsarray, 0);
                // Rank "1" starts a new province. A rank equal to the current province key adds a
                // city to it. Any other rank adds a district to the most recent city. For example,
                // "10":[a,"1"], "1001":[b,"10"], "100101":[c,"1001"] gives province 10, city 1001
                // and district 100101.
                if (rank.equals("1")) {
                    lastKey = key;
                    lastProvinceData = addressimp.AddProvince(key, desc);
                } else {
                    if (lastKey.equals(rank) && lastProvinceData != null) {
                        lastCityData = lastProvinceData.AddCity(key, desc);
                    } else if (lastCityData != null) {
                        // Entries that arrive before any city exists are skipped.
                        lastCityData.AddDistrict(key, desc);
                    }
                }
            }
            // The raw JSON is cached only after the whole loop has finished.
            setProvinceSave(json);
        } catch (Exception e) {
            // If an exception is thrown the cached JSON is not updated, and the list keeps
            // whatever was added before the failure.
            Log.e("DataHelper", "parseProvinceJson error: " + e.toString());
        }
    }

    /**
     * Returns true straight away if provinces are already in memory. Otherwise it rebuilds them
     * from the cached JSON without any network call.
     */
    public boolean ensureProvinceData() {
        if (addressimp == null) return false;
        ArrayList<ProvinceData> list = addressimp.getvProvince();
        if (list != null && !list.isEmpty()) return true;
        String provinceJson = getProvinceSave();
        if (provinceJson != null && !provinceJson.isEmpty()) {
            parseProvinceJson(provinceJson);
        }
        list = addressimp.getvProvince();
        return list != null && !list.isEmpty();
    }

    /**
     * True while one province request is running. Later callers are only queued so they share that
     * request's result.
     */
    private boolean mProvinceRequesting = false;
    private final ArrayList<Handler> mProvinceResultHandlers = new ArrayList<>();

    /**
     * Adds the handler to the wait list only once, even if the same handler is passed again.
     */
    public void requestProvinceData(Handler handler) {
        if (handler != null) {
            synchronized (mProvinceResultHandlers) {
                if (!mProvinceResultHandlers.contains(handler)) {
                    mProvinceResultHandlers.add(handler);
                }
            }
        }
        // A request is already running, so the handler just queued will be notified when it
        // finishes.
        if (mProvinceRequesting) return;
        mProvinceRequesting = true;
        // Runs on the main looper, so parsing and the notifications happen on the UI thread.
        final Handler inner = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    // 14 is the code passed to SetParamByProvince below. Other message codes skip
                    // parsing but still reach the finally block.
                    if (msg.what == 14) {
                        String json = "";
                        Bundle bundle = msg.getData();
                        if (bundle != null) {
                            json = bundle.getString("json");
                        }
                        if (json != null && !json.isEmpty()) {
                            parseProvinceJson(json);
                        } else {
                            // An empty or missing network result falls back to the cached province
                            // JSON.
                            parseProvinceJson(getProvinceSave());
                        }
                    }
                } catch (Exception e) {
                    Log.e("DataHelper", "requestProvinceData handle error: " + e.toString());
                } finally {
                    // Runs after success, failure or an unexpected message code, so waiting
                    // handlers are always released and a new request can start.
                    mProvinceRequesting = false;
                    // Copies and clears the list under the lock, then sends messages outside it. A
                    // handler that registers now starts a new request instead of being lost.
                    ArrayList<Handler> copyHandlers = new ArrayList<>();
                    synchronized (mProvinceResultHandlers) {
                        copyHandlers.addAll(mProvinceResultHandlers);
                        mProvinceResultHandlers.clear();
                    }
                    // Each waiter gets a bare message with what 14 and reads the results from
                    // getAddressimp.
                    for (int i = 0; i < copyHandlers.size(); i++) {
                        Handler h = copyHandlers.get(i);
                        if (h != null) {
                            h.obtainMessage(14).sendToTarget();
                        }
                    }
                }
            }
        };
        // Hands the inner handler to NetNewThread, which runs the province request on its own
        // thread.
        try {
            NetNewThread nmt = new NetNewThread(inner);
            nmt.SetParamByProvince(14);
            nmt.start();
        } catch (Exception e) {
            Log.e("DataHelper", "requestProvinceData start error: " + e.toString());
            // If the thread cannot start, the flag is reset and the queued handlers are dropped
            // without a message.
            mProvinceRequesting = false;
            synchronized (mProvinceResultHandlers) {
                mProvinceResultHandlers.clear();
            }
        }
    }

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public CarDataImp getCardataimp() {
        return cardataimp;
    }

    public void SetUserInfo(String uid, String nickname, String email, String portrait, String model, String vodvip, String token,
                            String mobile, String safecode, String phone, String openid) {
        // The arguments go to UserInfo.SetUserInfo in a different order from this method's
        // signature (model and vodvip before email), so both lists must be kept in step when
        // either changes.
        this.userinfo.SetUserInfo(uid, nickname, model, vodvip, email, token, portrait, mobile, safecode, phone, openid);
    }

    public int getScreenWidth() {
        return this.screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int GetVersionCode() {
        return versioncode;
    }

    /**
     * Updates memory and commits, so InitData sees the same value after a restart.
     */
    public void SetVersionCode(int versioncode) {
        this.versioncode = versioncode;
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.putInt("versioncode", this.versioncode);
        editor.commit();
    }

    /**
     * Persisted like SetVersionCode, and InitData reads it back.
     */
    public void SetIsUpdate(boolean isupdate) {
        this.isupdate = isupdate;
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.putBoolean("isupdate", this.isupdate);
        editor.commit();
    }

    public boolean GetIsUpdate() {
        return isupdate;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
        // Only a non-empty id notifies StatisticInfoManager. Null or "" is stored without telling
        // anyone.
        if (!TextUtils.isEmpty(deviceid)) {
            StatisticInfoManager.getInstance().notifyDeviceIdAvailable();
        }
    }

    public String getPackversion() {
        return packversion;
    }

    public void setPackversion(String packversion) {
        this.packversion = packversion;
    }

    public String getChannelname() {
        return channelname;
    }

    public void setChannelname(String channelname) {
        this.channelname = channelname;
    }

    public String getAppinnercode() {
        return appinnercode;
    }

    public void setAppinnercode(String appinnercode) {
        this.appinnercode = appinnercode;
    }

    public String getAppextraversion() {
        return appextraversion;
    }

    public void setAppextraversion(String appextraversion) {
        this.appextraversion = appextraversion;
    }

    public String getAppinneros() {
        return appinneros;
    }

    public void setAppinneros(String appinneros) {
        this.appinneros = appinneros;
    }

    public String getAppinnermcode() {
        return appinnermcode;
    }

    /**
     * Stores the MD5 of the argument, so getAppinnermcode never returns the raw value.
     */
    public void setAppinnermcode(String mcode) {
        this.appinnermcode = MD5Tool.md5Encode(mcode);
    }

    /**
     * Only writes a debug log line, with the tag name + "ttt" and the current time attached.
     */
    public void showtoast(String name, String string, String time) {
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        // hh is the 12-hour field, so morning and evening times print the same hour digits.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd :hh:mm:ss:SSS");
        String str = formatter.format(curDate);
        Log.d(name + "ttt", string + ":   " + time + "  ----time:" + str);
    }


    public boolean checkLogin(Context context, int type) {
        // An empty token means not logged in. A null token would throw here, unlike isLoginged,
        // which checks for null.
        if (userinfo.getToken().equals("")) {
            Intent intent = new Intent(context, AppLoginActivity.class);
            // The login screen receives "next" = "show". When type is zero or above and the
            // context is an AppCompatActivity, type is used as the request code, so the caller's
            // onActivityResult sees it.
            intent.putExtra("next", "show");
            // type >= 0 时用 startActivityForResult, type 作为 requestCode
            if (type >= 0 && context instanceof AppCompatActivity) {
                ((AppCompatActivity)context).startActivityForResult(intent, type);
            } else {
                context.startActivity(intent);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Uses a separate preferences file whose name is also the key, so this value is kept apart
     * from "fhyxdata".
     */
    public void writeCloudJs(String JS) {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences(SP_CLOUD_JS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.putString(SP_CLOUD_JS, JS);
        editor.apply();
    }

    /**
     * Used as both the preferences file name and the key by writeCloudJs and readCloudJS.
     */
    private static final String SP_CLOUD_JS = "ali213dataJSCloud";

    /**
     * Returns "" until writeCloudJs has stored something.
     */
    public String readCloudJS() {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences(SP_CLOUD_JS, Context.MODE_PRIVATE);
        return fhyxdata.getString(SP_CLOUD_JS, "");
    }

    /**
     * Kept in memory only and 0 by default, so each process starts with it off until
     * setNewOrderSystem runs.
     */
    private int newOrderSystem = 0; //APP本地开关 是否开启新的下单流程

    /**
     * Kept in memory only and 0 until setIsUseWebapi2 is called.
     */
    private int isUseWebapi2 = 0;

    public String getAndroidversion() {
        return androidversion;
    }

    public void setAndroidversion(String androidversion) {
        this.androidversion = androidversion;
    }

    public String getIsandroidopen() {
        return isandroidopen;
    }

    public void setIsandroidopen(String isandroidopen) {
        this.isandroidopen = isandroidopen;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public NavJSData getNavJSData() {
        return navJSData;
    }

    public void setNavJSData(NavJSData navJSData) {
        this.navJSData = navJSData;
    }

    /**
     * Null until setVipConfig is called, so callers of getVipConfig must handle null.
     */
    private VipConfigData vipConfig;


    /**
     * 获取vip配置信息
     *
     * @return VipConfigData
     */
    public VipConfigData getVipConfig() {
        return vipConfig;
    }

    /**
     * 设置vip配置信息
     *
     * @param config
     */
    public void setVipConfig(VipConfigData config) {
        vipConfig = config;
    }

    public boolean isNewestVersion() {
        return isNewestVersion;
    }

    public void setNewestVersion(boolean newestVersion) {
        isNewestVersion = newestVersion;
    }

    /**
     * Reads through the shared instance rather than this. A missing user object, a null token or
     * an empty token all count as logged out.
     */
    public boolean isLoginged() {
        if (DataHelper.getInstance().getUserinfo() == null
                || DataHelper.getInstance().getUserinfo().getToken() == null
                || DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Synchronized together with saveSignDialogToday. Returns true when the last date saved for
     * this user differs from today, and false for anyone not logged in.
     */
    public synchronized boolean shouldShowSignDialogToday() {
        if (!DataHelper.getInstance().isLoginged()) {
            return false;
        }

        String userId = DataHelper.getInstance().getUserinfo().getUid();
        // Each uid has its own preferences file, so switching accounts gives each user their own
        // daily record.
        SharedPreferences prefs = mcontext.getSharedPreferences("SignDialogPrefs_" + userId, Context.MODE_PRIVATE);
        String lastCheckDate = prefs.getString("last_check_date", "");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String today = sdf.format(new Date());

        // An empty stored date never equals today, so a user seen for the first time gets the
        // dialog.
        return !today.equals(lastCheckDate);
    }

    /**
     * 保存今天已弹出签到弹窗的记录
     */
    public synchronized void saveSignDialogToday() {
        // Does not check login first. The uid is used as it is to name the file that
        // shouldShowSignDialogToday reads.
        String userId = DataHelper.getInstance().getUserinfo().getUid();
        SharedPreferences prefs = mcontext.getSharedPreferences("SignDialogPrefs_" + userId, Context.MODE_PRIVATE);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String today = sdf.format(new Date());

        // Only today's date is stored, so shouldShowSignDialogToday returns false until the local
        // date changes.
        prefs.edit().putString("last_check_date", today).apply();
    }

    /**
     * Only ever sets true, and nothing in this class clears the flag.
     */
    public void setHasOpenedAsTourist() {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.putBoolean("touristmode", true);
        editor.apply();
    }

    public boolean hasOpenedAsTourist() {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        return fhyxdata.getBoolean("touristmode", false);
    }

    /**
     * Returns false until setDouyinOpenNewUser stores true. Nothing here sets it back to false.
     */
    public boolean hasDouyinOpenNewUser() {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        return fhyxdata.getBoolean("douyinNewUser", false);
    }

    public void setDouyinOpenNewUser() {
        SharedPreferences fhyxdata = mcontext.getSharedPreferences("fhyxdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = fhyxdata.edit();
        editor.putBoolean("douyinNewUser", true);
        editor.apply();
    }

    public int getNewOrderSystem() {
        return newOrderSystem;
    }

    public void setNewOrderSystem(int newOrderSystem) {
        this.newOrderSystem = newOrderSystem;
    }

    public int getIsUseWebapi2() {
        return isUseWebapi2;
    }

    public void setIsUseWebapi2(int isUseWebapi2) {
        this.isUseWebapi2 = isUseWebapi2;
    }

    /**
     * Each getMyInvitation call reads preferences again.
     */
    public String getChannelName(Context context) {
        // With a recorded invitation the result is position + invitation, for example "p" + "x"
        // gives "px". Otherwise it returns the UMENG_CHANNEL meta-data value.
        if (getMyInvitation() != null && !"android".equals(getMyInvitation())) {
            return getMyInvitationpos() + getMyInvitation();
        }

        return Util.getAppMetaData(context, "UMENG_CHANNEL");
    }

    /**
     * Returns the stored position when an invitation exists, otherwise the default "android".
     */
    public String getInvitationInfo() {
        if (!"android".equals(getMyInvitation())) {
            return getMyInvitationpos();
        }
        return getMyInvitation();
    }

    /**
     * True only when three checks all pass: the remote flag is "1", the installed versionCode
     * equals androidversion, and the UMENG_CHANNEL meta-data equals channel.
     */
    public boolean isAuditVersion() {
        if (!"1".equals(getIsandroidopen())) {
            return false;
        }

        String appVersion = "";
        try {
            // versionCode is turned into a string for comparison. An installed 57 becomes "57" and
            // must equal getAndroidversion exactly.
            PackageInfo packageInfo = mcontext.getPackageManager().getPackageInfo(mcontext.getPackageName(), 0);
            appVersion = packageInfo.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }

        // A null androidversion never equals the version string, so the result is false.
        if (!appVersion.equals(getAndroidversion())) {
            return false;
        }

        // Reads the channel from meta-data through the application context and compares it with
        // the channel field.
        String channel = Util.getAppMetaData(mcontext.getApplicationContext(), "UMENG_CHANNEL");
        return channel.equals(getChannel());
    }

    /**
     * 判断是否在活动时间内
     *
     * @param startTime 开始时间戳(秒)
     * @param endTime   结束时间戳(秒)
     * @return true-在活动时间内，false-不在活动时间内
     */
    public boolean isActivityActive(String startTime, String endTime) {
        // A null or empty start or end means the activity is inactive.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return false;
        }

        try {
            // Compares in seconds, matching the timestamp units in the parameters.
            long currentTime = System.currentTimeMillis() / 1000;
            // Values that cannot be parsed use the fallback 0. An end of 0 can never be later than
            // the current time, so the result is false. The window is half-open: with start 100
            // and end 200, the seconds 100 to 199 are active and 200 is not.
            long start = NumberParseUtil.parseLong(startTime, 0);
            long end = NumberParseUtil.parseLong(endTime, 0);

            return currentTime >= start && currentTime < end;
        } catch (NumberFormatException e) {
            // Logs the failed parse and treats the activity as inactive.
            Log.e("msg", "解析时间戳失败: " + e.getMessage());
            return false;
        }
    }

    /**
     * 获取首页活动状态
     *
     * @param activityData 活动数据
     * @return 0-隐藏，1-显示
     */
    public int getHomeActivityStatus(ActivityStatusData activityData) {
        // Null data means hidden.
        if (activityData == null) {
            return 0;
        }

        // Only version 9 is checked, using the new start and end times. Every other version
        // returns 0.
        if (activityData.getVersion().intValue() == 9) {

            if (isActivityActive(activityData.getNewstarttime(), activityData.getNewendtime())) {
                return 1;
            }
            return 0;

        }

        return 0;
    }
}
