package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.midazo.MyView.AdvertisingPopWindow;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.CouponListWindow;
import com.midazo.MyView.InvitationListWindow;
import com.midazo.MyView.RedWindow;
import com.midazo.gamesstore.Data.CouponNewData;
import com.midazo.gamesstore.Data.DailyAllowanceData;
import com.midazo.gamesstore.Data.Data;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.GlobaladvData;
import com.midazo.gamesstore.Data.HomeData;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.home.HomeIndexData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.allowance.DailyAllowancePopupWindow;
import com.midazo.gamesstore.cart.CartFragment;
import com.midazo.gamesstore.fragment.Tao_F;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.ViewGrayUtil;
import com.midazo.gamesstore.user.UserFragment;
import com.midazo.http.NetNewThread;
import com.midazo.receiver.NetWorkChangReceiver;
import com.galranix.mytools.IBtnCallListener;
import java.util.ArrayList;
import java.util.HashMap;

public class Main_FA extends AppCompatActivity implements NetWorkChangReceiver.NetEvevt, RedWindow.OnItemClickListener, View.OnClickListener,
        IBtnCallListener, ViewPager.OnPageChangeListener, CouponListWindow.OnItemClickListener, InvitationListWindow.OnItemClickListener,
        AdvertisingPopWindow.OnItemClickListener {

    /**
     * These arrays are index-aligned with selectMenu's index 0..3 (home, sort, cart, user). Slots
     * 2 and 3 use the _3 and _4 resources.
     */
    private final ImageView[] bt_menu = new ImageView[4];
    private final ImageView[] bt_menu2 = new ImageView[4];
    private final TextView[] bt_menu_t = new TextView[4];
    private final TextView[] bt_menu_t2 = new TextView[4];
    private final int[] bt_menu_id = new int[]{R.id.iv_menu_0, R.id.iv_menu_1, R.id.iv_menu_3, R.id.iv_menu_4};
    private final int[] bt_menu_id2 = new int[]{R.id.iv_menu_home, R.id.iv_menu_sort, R.id.iv_menu_cart, R.id.iv_menu_mine};
    private final int[] bt_menu_t_id = new int[]{R.id.tv_menu_0, R.id.tv_menu_1, R.id.tv_menu_3, R.id.tv_menu_4};
    private final int[] bt_menu_t_id2 = new int[]{R.id.tv_menu_home, R.id.tv_menu_sort, R.id.tv_menu_cart, R.id.tv_menu_mine};
    /**
     * Both layout sets send their clicks to this activity's onClick. Slot i of either set stands
     * for the same tab.
     */
    private final int[] bt_menu_layout_id = new int[]{R.id.ll_menu_0, R.id.ll_menu_1, R.id.rl_menu_3, R.id.ll_menu_4};
    private final int[] bt_menu_layout_id2 = new int[]{R.id.ll_menu_home, R.id.ll_menu_sort, R.id.rl_menu_cart, R.id.ll_menu_mine};
    Handler myHandler;
    private int lastMenu;
    private TextView bt_menu_t_num;
    private TextView bt_menu_t_num2;
    private LinearLayout line_menu;
    private LinearLayout line_menu2;
    private LinearLayout ll_menu_sort;
    private ImageView menu_line;
    private ImageView mIvDailyAllowance;
    private Activity myActivity = null;
    private UILApplication myApp;
    private int openid;
    private RedWindow popwindow;
    private String redurl;
    private String redimg;
    private CornerImageView civ_activeImg;
    private RelativeLayout ll_active;
    private int showwindow;
    private int isshow;
    private RelativeLayout rl_activeCircle;
    private String searchTxt;
    private WindowManager windowmanager;
    private FrameLayout floatButton = null;
    private int redtype;
    private LinearLayout all_choice_layout;
    private DailyAllowancePopupWindow mAllowancePopupWindow;
    private AdvertisingPopWindow advertisingPopWindow;
    private CouponListWindow mCouponPopupWindow;
    private HomeData mHomeData;
    private HomeIndexData indexData;

    private void getSaveData() {
        SharedPreferences sharedPreferences = getSharedPreferences("SAVE_CART", MODE_PRIVATE);
        // Entries are read as ArrayCart_<field>_<i> for i from 0 to size-1. With size 2 it reads
        // ArrayCart_type_0 and ArrayCart_type_1, and missing keys become "". Entries are appended
        // to Data.arrayList_cart without clearing it first.
        int s = sharedPreferences.getInt("ArrayCart_size", 0);

        for (int i = 0; i < s; i++) {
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

        if (myApp != null) {
            // Gray mode is applied to both bottom bars, because either one may be the visible one.
            if (myApp.isGray()) {
                ViewGrayUtil.getInstance().setViewGray(line_menu, true);
                ViewGrayUtil.getInstance().setViewGray(line_menu2, true);
            }
        }

        all_choice_layout = (LinearLayout) findViewById(R.id.all_choice_layout);
        Glide.with(mIvDailyAllowance = (ImageView) findViewById(R.id.iv_allowance))
                .asGif()
                .load(R.drawable.ic_allowance_red_envelope)
                .into(mIvDailyAllowance);
        mIvDailyAllowance.setOnClickListener((v) -> {
            DataHelper.getInstance().checkLogin(Main_FA.this,-1);
        });

        floatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A logged-out tap opens login with request code 333. Otherwise the floating
                // button is removed immediately, before request 37 is started with redurl.
                if (DataHelper.getInstance(getApplicationContext()) .getUserinfo().getToken().equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(Main_FA.this, AppLoginActivity.class);
                    startActivityForResult(intent, 333);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    windowmanager.removeViewImmediate(floatButton);
                    NetNewThread t = new NetNewThread(myHandler);
                    t.SetParamByCoupon(37, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken(), redurl);
                    t.start();
                }
            }
        });
        initMagicIndicator();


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
        // A cart count of 0 hides both badges. Otherwise both show the same number.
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
        if (DataHelper.getInstance().getNavJSData() != null){
            // Isshow "1" swaps in the second bottom bar plus the activity entry. Null nav data or
            // any other value shows the first bar only.
            if ("1".equals(DataHelper.getInstance().getNavJSData().getIsshow())){
                line_menu.setVisibility(View.GONE);
                line_menu2.setVisibility(View.VISIBLE);
                ll_active.setVisibility(View.VISIBLE);

                Glide.with(this).load(DataHelper.getInstance().getNavJSData().getImg()).placeholder(R.drawable.bg_white_radius_999).into(civ_activeImg);
                //设置点击事件
                ll_active.setOnClickListener((v)->{
                    // The URL is read from the nav data at click time, not when the listener is
                    // set.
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

    public void getLibao(String url) {
        // A null user info counts the same as an empty token and sends the user to login with
        // request code 222.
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

    public void freshHomeView(int selectfun) {
        if(isFinishing())return;
        // Home is always tab 0, so lastMenu and the selected button are reset to 0.
        HomeFragment t = showFragment(HomeFragment.class, 1);
        lastMenu = 0;
        if (t.isAdded())
            t.freshView(selectfun);
        selectButton(0);
    }

    public void freshHomeView(int selectfun,boolean needRefresh) {
        if(isFinishing())return;
        HomeFragment t = showFragment(HomeFragment.class, 1);
        lastMenu = 0;
        // needRefresh clears the home refresh time before freshView runs.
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
        // Returns early so a second call cannot stack another allowance popup on the one showing.
        if (mAllowancePopupWindow != null && mAllowancePopupWindow.isShowing()) {
            return;
        }
        if (mHomeData == null) {
            return;
        }
        final DailyAllowanceData allowance = mHomeData.getAllowance();
        // A missing allowance counts as state 0, which goes straight to the coupon popup.
        final int state = allowance == null ? 0 : allowance.getStatus();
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
            // Deliberate fall-through: a guest (state 3) gets the allowance popup the first time
            // only, and is then handled exactly like state 1.
            case 1:
                //待领取
                //弹出日常补给
                setBackgroundBlack(all_choice_layout, 0);
                mAllowancePopupWindow = new DailyAllowancePopupWindow(this, allowance);
                mAllowancePopupWindow.setOnDismissListener(() -> {
                    setBackgroundBlack(all_choice_layout, 1);
                    mIvDailyAllowance.setVisibility(View.VISIBLE);
                    // Only a dismiss while the status is still 1 marks it as claimed (2) and
                    // chains the coupon popup. A guest popup keeps status 3, so no coupon popup
                    // follows it.
                    if(allowance.getStatus() == 1){
                        //状态变更为已领取
                        allowance.setStatus(2);
                        //弹出优惠券窗口
                        showCouponPopupWindow();
                    }
                });
                // The dim layer is removed again in the dismiss listener.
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
        ArrayList<CouponNewData> couponlist = indexData.getCouponlist().getNode();
        GlobaladvData globaladv = indexData.getCouponlist().getGlobaladv();
        if (globaladv != null) {
            // This ImageView is never added to a layout. The call only starts a 100x100 load of
            // the ad image.
            ImageView imageView = new ImageView(this);
            Glide.with(this)
                    .load(globaladv.getImg())
                    .override(100,100)
                    .into(imageView);
        }
        // The ad takes precedence over the coupon list. The flag is reset to 0 only after a popup
        // is shown, so with no ad and an empty list it stays 1 for a later call.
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

    public void freshView(int Userfun) {
        if(isFinishing() || isDestroyed()){
            return;
        }
        HomeFragment homeFragment = findFragment(HomeFragment.class);
        if(homeFragment != null){
            // Refreshes home sections 1 to 4 in order.
            homeFragment.freshView(1);
            homeFragment.freshView(2);
            homeFragment.freshView(3);
            homeFragment.freshView(4);
        }
        if (openid == 0 && isshow == 1) {
            setBackgroundBlack(all_choice_layout, 0);
            // Dims the background first, then posts the red popup to relative_all so it is shown
            // from the UI thread's message queue.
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
                // The second showFragment argument depends on the previous tab: 1 when coming from
                // cart or user (lastMenu >= 2), otherwise 0.
                int nextdo = lastMenu < 2 ? 0 : 1;// lastMenu>=2的时候，也就是从user，cart点进来的
                if (tao_f == null) {
                    tao_f = showFragment(Tao_F.class, nextdo);// 分类
                    tao_f.changeSearchText(searchTxt);
                    final Tao_F finalTao_f = tao_f;
                    // A newly shown Tao_F gets its selection after a 500 ms delay. An existing one
                    // gets it immediately below.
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
                    // With no UserFragment yet, the tab is only shown when Type is 1. Otherwise
                    // nothing is shown and lastMenu still becomes 3.
                    if (Type == 1) {
                        u = showFragment(UserFragment.class, 0);
                        u.setShowOrders(Type);
                    }
                } else {
                    // An existing fragment is refreshed only when it comes back from hidden.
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
        selectButton(index);
    }

    //关闭弹窗
    @Override
    public void onClosePopwindow() {
        setBackgroundBlack(all_choice_layout, 1);
        // A type 7 red popup closed without confirming (showwindow still 0) triggers message 36.
        // onClickOKPop sets showwindow to 1 first, so a confirmed close never sends it.
        if(redtype == 7 && isshow == 1 && showwindow ==0){
            Message msg = new Message();
            msg.what = 36;
            myHandler.sendMessage(msg);
        }

    }

    public void setBackgroundBlack(View v, int visible) {
        // 0 shows the dimming layer, 1 removes it with GONE, and any other value leaves it
        // unchanged.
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
        // Set before branching so the following onClosePopwindow will not send message 36.
        showwindow = 1;
        if(redtype == 5){
            GameDetailJumpHelper.getInstance().startDetailActivity(this,redurl,12312);
        }else  if(redtype == 12){
            Intent it = new Intent();
            // A redurl that does not parse as an int falls back to id 0.
            it.putExtra("id",NumberParseUtil.parseInt(redurl,0));
            it.setClass(this,AppDIYActivity.class);
            startActivity(it);
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        }else     if(redtype == 6){
            Intent it = new Intent();
            it.setAction(Intent.ACTION_VIEW);
            // Opens the link in an external browser, with the user's token added through
            // GetExternUrl.
            it.setData(Uri.parse(Util.GetExternUrl(redurl,DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken())));
            it.addCategory(Intent.CATEGORY_BROWSABLE);
            startActivity(it);
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        }  else   if(redtype == 7){
            // Type 7 needs a login. Without a token it opens login with request code 222,
            // otherwise it sends request 37 with the token and redurl.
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
        // Switches to the sort tab by tapping its layout, so the normal onClick path runs.
        simulateClick(ll_menu_sort);
    }

    public void simulateClick(View v) {
        long downTime = SystemClock.uptimeMillis();
        int[] location = new int[2];
        // location is never filled in, so both events land at (5,5) in the view's own coordinates.
        // A DOWN and an UP with the same time act as one tap on the view.
        v.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, location[0] + 5, location[1] + 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_UP, location[0] + 5, location[1] + 5, 0));

    }

}
