package com.midazo.gamesstore.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;
import com.midazo.Camera.AppScan;
import com.midazo.MyView.AdvertisingPopWindow;
import com.midazo.MyView.CouponListWindow;
import com.midazo.MyView.CustomDialog;
import com.midazo.MyView.InvitationListWindow;
import com.midazo.MyView.RedWindow;
import com.midazo.MyView.dialog.fhfd.FhfdExchangeResultDialog;
import com.midazo.gamesstore.Data.CouponListData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.HomeDataHolder;
import com.midazo.gamesstore.Data.fhfd.FdMonthlyExchangeResultData;
import com.midazo.gamesstore.Data.home.HomeIndexData;
import com.midazo.gamesstore.Data.home.HomeSpikeAndOhqData;
import com.midazo.gamesstore.Data.newuserwel.NewUserADData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.ThirdConfig;
import com.midazo.gamesstore.cart.CartFragment;
import com.midazo.gamesstore.fragment.Tao_F;
import com.midazo.gamesstore.tool.InstallApk;
import com.midazo.gamesstore.tool.JsonSafeUtil;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.user.UserFragment;
import com.midazo.http.NetNewThread;
import com.midazo.receiver.NetWorkChangReceiver;
import com.google.gson.Gson;
import com.galranix.mytools.IBtnCallListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Main_FA extends AppCompatActivity implements NetWorkChangReceiver.NetEvevt, RedWindow.OnItemClickListener,
        View.OnClickListener, IBtnCallListener, ViewPager.OnPageChangeListener
        , CouponListWindow.OnItemClickListener, InvitationListWindow.OnItemClickListener, AdvertisingPopWindow.OnItemClickListener {

    private FrameLayout floatButton = null;
    /**
     * True only while floatButton is attached to windowmanager.
     */
    private boolean baddcomplete=false;
    private WindowManager windowmanager;
    private String redurl;
    private String redimg;
    private int isshow;
    private int redtype;
    private boolean isRegistered;
    private NetWorkChangReceiver netWorkChangReceiver;
    private boolean firstLoadBottom; //是否第一次加载底部列表

    private String searchTxt;
    /**
     * Index of the previously selected bottom tab; curmenupos holds the one selected now.
     */
    private int lastMenu;
    private int isActivity;
    private AdvertisingPopWindow advertisingPopWindow;
    private AppScan m_scan;
    Handler myHandler;
    private int curmenupos;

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

            if(indexData.getAdvertise()!=null&& !"".equals(indexData.getAdvertise())&&
                    !TextUtils.isEmpty(indexData.getAdvertise())){//读取广告信息
                try {
                    JSONArray advertiseArray = new JSONArray(indexData.getAdvertise());
                    // Every entry overwrites redtype, redurl, redimg and isshow, so only the last
                    // non-null object in the array is kept. If the JSON is malformed, the values
                    // from the previous load stay unchanged.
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
                        // Only the first gift-pack entry is used, and an empty list is skipped.
                        homeF.updatexslbData(indexData.getXslb().get(0)); //新手礼包
                    }
                }
            }
            if(indexData.getCouponlist()!=null)
            {
                CouponListData myCopure=indexData.getCouponlist();
                if(myCopure!=null){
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

    public boolean isNetConnect() {
        // Any positive network type counts as connected.
        return netMobile > 0;

    }

    private int netMobile;
    private String lastExchangeOrderIds;
    private FhfdExchangeResultDialog exchangeResultDialog;

    /**
     * 网络变化回调
     *
     * @param netMobile 网络连接状态类型
     */
    @Override
    public void onNetChange(int netMobile) {
        //记录APP当前网络连接状态类型
        DataHelper.getInstance(getApplicationContext()).setNetworktype(netMobile);

        loadAppconfig();//加载App需要用到的配置数据
        readHomeList(DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
        // The product list is requested only until firstLoadBottom becomes true; the other loads
        // repeat on every network change.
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
        if (requestCode == 10012){
             // Only API 26 and above is handled, because canRequestPackageInstalls exists from
             // that level on. Below 26 this result is ignored.
             if(Build.VERSION.SDK_INT>=26) {
                 boolean canInstall = getPackageManager().canRequestPackageInstalls();
                 if(canInstall){
                     // From Android 10 the APK is read from the app-specific external directory;
                     // earlier versions read it from the root of shared external storage.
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
            // The message is sent only when the last advertise entry had isshow set to 1.
            if (isshow == 1) {
                Message activeMsg = new Message();
                activeMsg.what = 35;
                myHandler.sendMessage(activeMsg);
            }
        } else if (requestCode == 222) {
            // Result 1 requests the coupon for redurl with message 37; any other result posts
            // message 36.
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
                // The flag is cleared straight after removal so that onDestroy does not try to
                // remove the same view a second time; removing a view that is no longer attached
                // throws.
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
            if (m_scan == null)
                m_scan = new AppScan(this);
            // The scanner is created lazily because it may be needed here before it was ever
            // created elsewhere.
            m_scan.onScanResult(requestCode, resultCode, data);
        }
        //登录成功后显示用户中心
        else if (requestCode == 444) {
            if (resultCode == 1) {
                // getToken must not return null, because isEmpty and equals are called on it
                // directly.
                if (!DataHelper.getInstance(this).getUserinfo().getToken().equals("")) {
                    UserFragment usercenter = showFragment(UserFragment.class, 0);
                    usercenter.freshView();
                    curmenupos = 3;
                    lastMenu = 3;
                }
            }
            // This runs whether or not login succeeded, so the bottom bar always matches
            // curmenupos.
            selectButton(curmenupos);
        }
        //购物车
        else if (requestCode == 555) {
            if (resultCode == 1) {
                // Passes 1 only when coming from tab 3 or higher; for example, lastMenu 3 gives 1
                // and lastMenu 1 gives 0.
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
        // This is a separate if rather than part of the else-if chain, so it is checked on its
        // own. The search text is only applied when Tao_F is newly created; an existing fragment
        // keeps its current text.
        if (requestCode == 1 && resultCode == 1000) {
            selectButton(1);
            Tao_F fragment = findFragment(Tao_F.class);
            // The page argument is 1 when the previous tab index is 2 or more; for example,
            // lastMenu 3 gives 1 and lastMenu 0 gives 0.
            int whichpage = ((lastMenu >= 2) ? 1 : 0);
            if (fragment == null) {
                fragment = showFragment(Tao_F.class, whichpage);
                fragment.changeSearchText(searchTxt);
            } else
                showFragment(Tao_F.class, whichpage);
            lastMenu = 1;
        }
        // The super call comes last so that requests started by fragments are still passed on
        // after the codes above are handled.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 读取消息
     */
    public void readMsgbody() {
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
     * This is called from every onResume, and nothing is sent while logged out.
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
        if (result != null && !result.isEmpty()) {
            try {
                FdMonthlyExchangeResultData data = new Gson().fromJson(result, FdMonthlyExchangeResultData.class);
                // The old interface reports "status" instead of "code". A status of 1 is mapped to
                // 200 and any other status is copied as is, so the single code == 200 check below
                // covers both interfaces. If "status" is missing, the code parsed by Gson is used.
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
                    // The order ids are saved before the dialog opens because submitFdMontlyAlert
                    // sends them together with the fid.
                    lastExchangeOrderIds = data.getData().collectExpectOrderIds();

                    exchangeResultDialog = new FhfdExchangeResultDialog(this, data, "取消", "查看订单");
                    // Every way of closing the dialog reports the fid back to the server. Only the
                    // right button also opens the order list, on tab 0.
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
    // Nothing is sent while logged out. The order ids come from the most recent exchange result.
    if (!DataHelper.getInstance(getApplicationContext()).getUserinfo()
            .getToken().isEmpty()) {
        NetNewThread curfdThread = new NetNewThread(myHandler);
        curfdThread.SetParamFdMontlyDialogShow(120, fid, lastExchangeOrderIds, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
        curfdThread.start();
    }
}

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
                // For the new interface, the payload is unwrapped from "data" and the spike status
                // is forced to 1. If code is not 200, the empty default object is still stored
                // below, along with the raw result.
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
                    HomeDataHolder.getInstance().setHomeSpikeAndOhqData(data);
                    DataHelper.getInstance().setSpikeAndOhq(result);
                    // The home page is refreshed only when the spike status is 1.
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
        logmsg("msg", "STEAMCUSTOMIZE");
        NetNewThread netNew = new NetNewThread(myHandler);
        netNew.SetParamSteamCustomize(102, DataHelper.getInstance().getUserinfo().getToken());
        netNew.start();
    }

    /**
     * 请求云端js
     */
    private void requestCloudJs(){
        logmsg("msg", "调用modal.js ");
        NetNewThread netNew = new NetNewThread(myHandler);
        netNew.SetParamCloudJs(132);
        netNew.start();
    }

    /**
     * Empty results are never written, and write failures are ignored, so the previously stored
     * script stays in place.
     */
    private void praseJS(String result){
        if (result != null && !result.isEmpty()) {
            try {
                if (TextUtils.isEmpty(result)) {
                    throw new IOException("cloud js is empty");
                }
                DataHelper.getInstance().writeCloudJs(result);
            } catch (Exception exception) {
            }
        }
    }

    private void initThirdConfig() {
        // Third-party SDKs are started only after the protocol has been accepted, and they are
        // initialised on an io thread.
        if (DataHelper.getInstance().getProtocol()) {
            Single.create(emitter -> ThirdConfig.getInstance().initAll(getApplication()))
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }
    }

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
                // If anything fails for the new interface, data stays an empty NewUserADData. That
                // empty object is still applied below.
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
                    // Fragments are refreshed only when tjdata is present.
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
        // Only fragments that are currently found are refreshed; the rest pick up the stored
        // values later.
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
        // Only lastMenu and isActivity are kept, and onRestoreInstanceState restores them with 0
        // as the default.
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


    /**
     * This is static, so it reflects whichever instance paused or resumed most recently.
     */
    public static boolean isForeground = false;
    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
        MobclickAgent.onPause(this);
        HomeFragment homef = findFragment(HomeFragment.class);
        if (homef != null)
            homef.closeGudide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is removed only while it is attached, and the receiver is unregistered only if
        // it was registered, to avoid exceptions from the window manager and from
        // unregisterReceiver.
        if (baddcomplete){
            windowmanager.removeViewImmediate(floatButton);
        }
        if (null!=advertisingPopWindow) {
            advertisingPopWindow.dissmiss();
        }
        if (isRegistered){
            unregisterReceiver(netWorkChangReceiver);
        }
    }

    @Override
    protected void onRestart(){
        super.onRestart();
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
            // An id of 0, which is also the value when "id" is absent, means no jump. Without
            // "tcid" the game detail page opens; with it, the package page opens and receives tcid
            // as "json".
            if (gameId != 0) {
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
        // The exchange result is checked on every resume, so a finished exchange is shown as soon
        // as the user comes back.
        checkFdExchange();
    }

}
