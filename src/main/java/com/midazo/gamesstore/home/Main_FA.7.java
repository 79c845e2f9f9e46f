package com.midazo.gamesstore.home;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import cn.thinkingdata.analytics.TDAnalytics;
import com.midazo.MyView.AdvertisingPopWindow;
import com.midazo.MyView.CouponListWindow;
import com.midazo.MyView.InvitationListWindow;
import com.midazo.MyView.RedWindow;
import com.midazo.gamesstore.Data.Data;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.HomeData;
import com.midazo.gamesstore.Data.HomeDataHolder;
import com.midazo.gamesstore.Data.HomeRecommendItemData;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.Data.home.HomeActivityGroupBuyData;
import com.midazo.gamesstore.Data.home.HomeIndexCustomize;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.cart.CartFragment;
import com.midazo.gamesstore.fragment.Tao_F;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.TDAnlyticsImpl;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.gamesstore.user.UserFragment;
import com.midazo.http.NetNewThread;
import com.midazo.http.NetUtil;
import com.midazo.receiver.NetWorkChangReceiver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.galranix.mytools.IBtnCallListener;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class Main_FA extends AppCompatActivity implements View.OnClickListener,
        NetWorkChangReceiver.NetEvevt, IBtnCallListener, RedWindow.OnItemClickListener,
        ViewPager.OnPageChangeListener
        , CouponListWindow.OnItemClickListener
        , InvitationListWindow.OnItemClickListener
        , AdvertisingPopWindow.OnItemClickListener
{
    private TextView bt_menu_t_num;
    private TextView bt_menu_t_num2;
    private int lastMenu;
    private LinearLayout line_menu, line_menu2;
    private boolean bloadfinished;
    private final ImageView[] bt_menu = new ImageView[4];
    private final ImageView[] bt_menu2 = new ImageView[4];
    private final TextView[] bt_menu_t = new TextView[4];
    private final TextView[] bt_menu_t2 = new TextView[4];
    private final int[] select_on = {R.drawable.guide_home_on, R.drawable.guide_tfaccount_on, R.drawable.guide_cart_on,
            R.drawable.guide_account_on};
    private final int[] select_on_activityHome = {R.drawable.guide_home_on_activityhome,
            R.drawable.guide_tfaccount_on_activityhome, R.drawable.guide_cart_on_activityhome,
            R.drawable.guide_account_on_activityhome};
    private final int[] select_off = {R.drawable.bt_menu_0_select, R.drawable.bt_menu_1_select,
            R.drawable.bt_menu_3_select, R.drawable.bt_menu_4_select};
    private final int[] select_off_activityHome = {R.drawable.bt_menu_0_select_activityhome,
            R.drawable.bt_menu_1_select_activityhome, R.drawable.bt_menu_3_select_activityhome,
            R.drawable.bt_menu_4_select_activityhome};
    private ImageView menu_line;
    private int curmenupos;
    private UILApplication myApp;
    private RelativeLayout rl_activeCircle;
    private String searchTxt;
    private boolean jumpHome;
    Handler myHandler;
    private final Gson mHomeDataDeserializeGson;

    private int isActivity = 0;
    private ImageView mIvDailyAllowance;

    @Override
    public void onClick(View v) {
        // Taps are ignored until bloadfinished is set, so no tab switch or login prompt can happen
        // while the first load is still running.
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
                // When Tao_F is not found yet, showFragment is expected to create it, so the
                // cached hint text is handed over only this once. The second argument is 1 when
                // leaving the cart or user tab (lastMenu 2 or 3) and 0 otherwise.
                this.showFragment(Tao_F.class, lastMenu >= 2 ? 1 : 0).changeSearchText(searchTxt);
            } else {
                this.showFragment(Tao_F.class, lastMenu >= 2 ? 1 : 0);
            }
            lastMenu = 1;

            CommonFunction.sendStatisticsInfo(myHandler, 2, "分类列表", "分类列表", "", "", 0);
        } else if (id == R.id.rl_menu_3 || id == R.id.rl_menu_cart) { //购物车
            // An empty token means no login. The login screen opens with request code 555 for the
            // cart tab, and lastMenu is left unchanged so the current tab stays selected.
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
                // The user tab uses request code 444, so the login result can be told apart from
                // the cart's 555.
                this.startActivityForResult(modelIntent, 444);
            } else {
                this.selectButton(3);
                UserFragment userFragment = this.showFragment(UserFragment.class, 0);
                userFragment.freshView();
                lastMenu = 3;
            }
        }

    }

    /**
     * First paints all four tabs as unselected, then highlights menupos. menupos must be 0 to 3
     * because it indexes the four-entry arrays directly. In activity mode (isActivity == 1), only
     * the home tab gets the themed unselected icons; other tabs keep the plain icons with the
     * activity text colour.
     */
    private void selectButton(int menupos) {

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

        // The themed background, navigation bar colour and circle apply only to the home tab in
        // activity mode. Every other case falls back to white.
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

        // The coupon popup is scheduled 800 ms after switching to home, and only once the protocol
        // flag is set. In every other case, including home without the flag, the daily allowance
        // icon is hidden.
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

        // The customized block is requested only for a logged-in user, meaning one with a
        // non-empty token.
        if (!DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")) {
            loadSteamCustomize();
        }
    }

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

        // An empty or null reply is skipped. A parse failure or a null result also leaves the
        // group-buy data already in HomeDataHolder unchanged.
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
        // When status is 0, the badges show the size of the local cart list. Otherwise, counts
        // come from "userinfo".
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
                // cart, unpay, unsend, unget and refund are read with getInt and must be present.
                // If one is missing, the JSONException stops the update part-way, and SaveUserInfo
                // is not reached. The optional fields fall back to 0 or "0".
                JSONObject data = solidObjects.getJSONObject("userinfo");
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
                } else {
                    bt_menu_t_num.setVisibility(View.VISIBLE);
                    bt_menu_t_num.setText(mUa.cart + "");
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
            // Status 0 clears the stored token and name in memory, so the next empty-token check
            // sends the user to login.
            if (solidObjects.getInt("status") == 0) {
                mUa.setToken("");

                mUa.setUsername("");

                int num = Data.arrayList_cart.size();
                if (num == 0) {
                    bt_menu_t_num.setVisibility(View.GONE);
                } else {
                    bt_menu_t_num.setVisibility(View.VISIBLE);
                    bt_menu_t_num.setText(num + "");
                }

            } else {
                // token, iphone, isCheckedTag and img must all be present, or nothing below runs.
                // A missing "cart" throws only after the uid and the analytics login have been
                // recorded.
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

                TDAnalytics.login(uid);

                // The login event is sent once per myApp first-login flag, which is cleared right
                // after.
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


                // Without "userFrame", imageUrl stays "", so setAvatarImg below clears any earlier
                // frame image.
                if (data.has("userFrame")) {
                    JSONObject imageJson = data.getJSONObject("userFrame");
                    imageUrl = imageJson.getString("img");
                    mUa.avatarImg = imageUrl;
                }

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

                // The preference screen opens only outside the store build, and only when
                // isCheckedTag is exactly "0".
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

    private HomeData mHomeData;
    public void getHomeList(String json) {
        if (TextUtils.isEmpty(json)) return;
        try {
            // mHomeData is a field and is not reset on a parse failure. A bad reply therefore
            // reuses the previous home data below, while an empty reply returns before touching
            // it.
            mHomeData = mHomeDataDeserializeGson.fromJson(json, HomeData.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
        }

        if (null == mHomeData) return;
        List<HomeRecommendItemData> homeRecommendItemData = mHomeData.getJrzdmCart();
        if (null != homeRecommendItemData && homeRecommendItemData.size() > 0) {
            // The list is set back only when it holds at least one item.
            mHomeData.setJrzdmCart(homeRecommendItemData);
        }

        // 取第一条作为搜索框提示文字
        List<String> searchData = mHomeData.getSearch();
        // Only the first entry is used, and only if it is non-empty. Otherwise the previous hint
        // text is kept.
        if (null != searchData && searchData.size() > 0) {
            String str = searchData.get(0);
            if (!TextUtils.isEmpty(str)) {
                searchTxt = str;
            }
        }

        HomeDataHolder.getInstance().setHomeData(mHomeData);

        /*
        是否跳转首页的标志位
         */
        if (jumpHome) {
            this.selectMenu(0, 0, 0, 0, "");
        } else {
            jumpHome = true;
        }
        // When the activity iframe flag is set, the web page opens after every home data load.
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
            homeJsonData = mHomeDataDeserializeGson.fromJson(json, HomeData.class);
            // A null result is not stored, so the holder keeps its earlier value.
            if (null == homeJsonData) return;
            HomeDataHolder.getInstance().setmHomeJsonData(homeJsonData);

        } catch (JsonParseException e) {
            e.printStackTrace();
            TDAnlyticsUtil.getInstance().sendTDAnlyticsDebugData("event_fhyx_debug",
                    "MainFA", "getHomeJson", e.getMessage(), "error");
        }
    }

    private boolean isOpenMS = false;//是否弹出活动iframe

    /**
     * The activity home and group-buy data are requested only in activity mode.
     */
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
            // Unless webapi2 is in use (flag == 1), the reply carries "status" instead of a code.
            // Status 1 is mapped to 200 and other values are copied. A failure here, including a
            // null parse result, is swallowed.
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

        // If parsing failed, the empty object made above is checked instead. The holder is cleared
        // unless the code is exactly 200.
        if (null == homeIndexCustomize) return;
        if (homeIndexCustomize.getCode() == 200) {
            HomeDataHolder.getInstance().setHomeIndexCustomize(homeIndexCustomize);
        } else {
            HomeDataHolder.getInstance().setHomeIndexCustomize(null);
        }

    }


    public void readProductList() {
        logmsg("msg", "调用gettypelist分类 ");
        NetNewThread thread = new NetNewThread(myHandler);
        // The current token is sent with the list request. It may be empty when no user is logged
        // in.
        thread.SetParamNewList(94, "", "", 1, DataHelper.getInstance().getUserinfo().getToken());
        thread.start();
    }

}
