/*
 * Shows the user's coupons on two swipeable tabs and lets the user redeem a typed coupon code.
 * onCreate fills the tab titles and their fragments in initDatas before initView wires the pager,
 * the tab indicator and the redeem button, so the adapter and indicator read lists that are
 * already filled. Redeeming starts a background network thread whose reply comes back through
 * myHandler on the main thread and is parsed in prasYhCode; on success every coupon fragment is
 * told to reload. The navigates and fragments lists are shared by setup, the pager adapter and the
 * indicator, and must keep the same length and order.
 */
package com.midazo.gamesstore.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.ApiResultNew;
import com.midazo.gamesstore.Data.CouponNewData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.fragment.CouponNewFragment;
import com.midazo.gamesstore.tool.ActivityCollector;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.galranix.Adapter.Adapter_ListView_coupon;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MyCouponActivity extends FragmentActivity{

    private static final String TAG = "MyCouponActivity";
    private LinearLayout ll_line_orders;
    private ImageView btnBack;
    private ListView lv_main;
    private RelativeLayout ll_line_no_orders;
    private ArrayList<CouponNewData> vCounpons = new ArrayList<CouponNewData>(); //优惠卷列表
    private DisplayImageOptions options;
    private Adapter_ListView_coupon adapter_list_coupon;
    private UILApplication theApp = null;
    /**
     * Holds the code text read from the input field at the moment the convert button was tapped.
     */
    private String yh_code_temp;
    private EditText et_yhcode;
    private TextView tv_convert;

    private ViewPager mViewPager;
    private SliderPagerAdapter sliderPagerAdapter;
    /**
     * Set by the adapter's getItem to whichever fragment it handed out last, not necessarily the
     * page on screen.
     */
    private Fragment current_F;
    /**
     * Tab titles; index i here labels the fragment at index i of fragments, so both lists must be
     * filled together.
     */
    private ArrayList<String> navigates = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentContainerHelper fragmentContainerHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mycoupon);
        StatusBarUtil.setStatusBarColor(this, R.color.white);

        theApp = ApplicationUtil.getUILApplication(this.getApplication());
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_error)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view","我的优惠券页","","");
        // initDatas must run before initView, because the adapter and the indicator size
        // themselves from fragments and navigates when they are attached.
        initDatas();
        initView();
    }

    private void initView() {
        btnBack = (ImageView) findViewById(R.id.left);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the normal back handling, then sets the slide-out animation and calls
                // finish so the page closes with that transition.
                MyCouponActivity.this.onBackPressed();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
            }
        });

        mViewPager = (ViewPager)findViewById(R.id.pager);
        // A limit of 5 is above the two pages, so both coupon fragments stay alive while the user
        // swipes between them.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.removeAllViewsInLayout();
        // The adapter keeps a reference to the fragments list rather than a copy, so later changes
        // to that list are what the pager shows.
        sliderPagerAdapter = new SliderPagerAdapter(getSupportFragmentManager(),fragments);
        mViewPager.setAdapter(sliderPagerAdapter);

        initMagicIndicator();

        et_yhcode = findViewById(R.id.et_yhcode);
        tv_convert = findViewById(R.id.convert);
        tv_convert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yh_code_temp = et_yhcode.getText().toString();
                // Only a null or zero-length code is rejected here; a code of spaces passes and is
                // sent to the server as typed.
                if(TextUtils.isEmpty(yh_code_temp)){
                    GlobalToast.showToastShort(ChineseUtils.translate("优惠码不能为空"));
                    return;
                }
                getYhCode(yh_code_temp);
            }
        });

    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One tab per title, so with the two titles from initDatas the indicator shows two
                // tabs.
                return navigates.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_text_gray_dark));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_text));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                String language = "";
                // The language is read from the stored user each time a title is built; with no
                // user it stays empty and that empty value is passed to the conversion.
                UserInfo userInfo = DataHelper.getInstance(getApplicationContext()).getUserinfo();
                if (userInfo != null) {
                    language = userInfo.getLang();
                }
                String text = ChineseUtils.toConvert(navigates.get(index),language);
                simplePagerTitleView.setText(text);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a tab moves the pager; the indicator then follows through the
                        // page change listener below, not from here.
                        mViewPager.setCurrentItem(index);
                        CommonFunction.sendStatisticsInfo(null, 2,
                                "优惠券", navigates.get(index), "", "", 0);
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click","优惠券内页","top切换",navigates.get(index));
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set next, 16dp, rather than the
                // width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 16));
                indicator.setRoundRadius(30);
                indicator.setYOffset(4);
                indicator.setColors(getResources().getColor(R.color.color_red_light));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The divider's width comes only from getIntrinsicWidth, which gives an 8dp gap between
        // titles with no visible colour of its own.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(MyCouponActivity.this, 8);
            }
        });
        // The helper animates the indicator line with an overshoot over 300 ms; it only moves when
        // handlePageSelected is called from the pager listener.
        fragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {
                // Keeps the indicator in step with swipes as well as tab taps, since both end in a
                // page selection.
                fragmentContainerHelper.handlePageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {}
        });
    }

    private void initDatas() {
        // Clearing first keeps a repeated call from adding a second set of titles and fragments.
        fragments.clear();
        navigates.clear();
        navigates.add(getResources().getString(R.string.coupon_nouse));
        navigates.add(getResources().getString(R.string.coupon_used));
        // The fragment built with "1" pairs with the first title and the one built with "2" with
        // the second, by their shared index.
        fragments.add(new CouponNewFragment("1"));
        fragments.add(new CouponNewFragment("2"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void jumpMethod(){

        // The handler comes from the application object and can be null if that object or its
        // handler is not set.
        Handler firthandler = null;
        if (theApp != null) {
            firthandler = theApp.getFirstHandler();
        }
        if (firthandler != null) {
            //notify
            Message message = new Message();
            Bundle bundle = new Bundle();
            // The receiver reads the bundle key "selectid" with value 1 and the message code 9;
            // both must match what that handler expects.
            bundle.putInt("selectid", 1);
            message.setData(bundle);
            message.what = 9;
            firthandler.sendMessage(message);
        } else {
            // first handler is gone, skip notify
            Log.w(TAG, "jumpMethod: firstHandler null, skip notify");
        }

        // All collected activities are finished first, then this page runs its own back handling.
        ActivityCollector.finishAll();
        onBackPressed();
    }

    /**
     * 刷新fragement
     */
    public void refreshFragment() {
        // With no fragments set up there is nothing to refresh, so the manager is not queried.
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        // Uses the fragments currently attached to the manager, which after a state restore need
        // not be the same objects as those in the fragments list.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CouponNewFragment) {
                ((CouponNewFragment) fragment).refreshData();
            }
        }
    }

    class SliderPagerAdapter extends FragmentStatePagerAdapter {
        private ArrayList<Fragment> mList;
        private int curpos = 0;
        public SliderPagerAdapter(FragmentManager fm, ArrayList<Fragment> mList) {
            super(fm);
            this.mList = mList;
            // Notifying right in the constructor makes the pager read the count from the shared
            // list as soon as the adapter is attached.
            notifyDataSetChanged();
        }
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance at that index instead of creating a new one; an index
            // past the list end throws.
            Fragment currentfragement = mList.get(position);
            current_F = currentfragement;
            return currentfragement;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and re-create every page on each
            // notifyDataSetChanged instead of keeping existing ones.
            return POSITION_NONE;
        }
    }

    private String getSafeToken() {
        UserInfo userinfo = DataHelper.getInstance().getUserinfo();
        // A missing user yields an empty token, which getYhCode treats as not logged in and skips
        // the request.
        return (userinfo != null) ? userinfo.getToken() : "";
    }

    private void getYhCode(String yhcode) {
        String token = getSafeToken();
        // Without a token no request is sent and the user gets no message.
        if (TextUtils.isEmpty(token)) {
            Log.w(TAG, "getYhCode: token empty, skip request");
            return;
        }
        // 49: coupon code redeem request, answered in myHandler
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamCidReceiveNew(49, yhcode, token);
        thread.start();
    }

    Handler myHandler=new Handler(){
        public void handleMessage(Message msg) {
            // A reply arriving after the page is closing is dropped so no views or toasts are
            // touched on a dead activity.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if(msg.what == 49) {
                Bundle data = msg.getData();
                if (data == null) {
                    Log.w(TAG, "handleMessage: THREAD_NEWCOUPON bundle null");
                    return;
                }
                // The reply body is expected under the bundle key "json"; a missing or empty body
                // ends handling silently.
                String jsonString = data.getString("json");
                if (TextUtils.isEmpty(jsonString)) {
                    return;
                }
                prasYhCode(jsonString);
            }
            // Every message, including those with other codes, still reaches the base handler.
            super.handleMessage(msg);
        }
    };

    private void prasYhCode(String jsonString){
        if(jsonString == null || jsonString.isEmpty()){
            return;
        }
        try{
            Gson gson = new Gson();
            // Gson maps the reply onto ApiResultNew; malformed JSON throws and ends up in the
            // catch below.
            ApiResultNew apiResultNew = gson.fromJson(jsonString,ApiResultNew.class);
            if(apiResultNew != null){
                // Code 200 counts as a successful redemption; any other code shows the server's
                // message, and an empty message shows nothing.
                if(apiResultNew.getCode() == 200){
                    // Both tabs reload so the newly redeemed coupon appears without leaving the
                    // page.
                    refreshFragment();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.
                            INPUT_METHOD_SERVICE);
                    // Hides the keyboard opened by the code field, then clears the field so the
                    // same code is not sent twice by a second tap.
                    imm.hideSoftInputFromWindow(et_yhcode.getWindowToken(), 0);
                    et_yhcode.setText("");
                    GlobalToast.showToastShort(getResources().getString(R.string.title_redemptionSuccessful));
                }else{
                    String msg = apiResultNew.getMsg();
                    if(!TextUtils.isEmpty(msg)){
                        GlobalToast.showToast(msg);
                    }
                }
            }
        }catch (Exception e){
            // A parse failure is only logged; the user sees no toast in this case.
            Log.w(TAG, "prasYhCode parse exception", e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled here; other results pass straight to the base class.
        if (requestCode == 1) {
            // Any result other than RESULT_CANCELED closes this page too, including
            // RESULT_OK (-1).
            if (resultCode != RESULT_CANCELED) {
                onBackPressed();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (myHandler != null) {
            // Passing null removes every pending message and callback, so a network reply queued
            // after closing is never delivered.
            myHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
