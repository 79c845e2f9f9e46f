/*
 * Shows the user's orders in five ViewPager tabs, one OrderFragment for all orders and four
 * OrderFragment_o pages built with types 0, 1, 2 and 7, under a MagicIndicator tab strip. Network
 * replies arrive as Messages on myHandler, which onCreate registers with the application object
 * and onDestroy clears. List replies are parsed by getFormList into vOrders and vOrdersActionCode,
 * and getFragmentOrders hands out slices of vOrders filtered by type. Action replies either toast
 * a server message or call freshView, which makes the five fragments call changeData and copies
 * the pending counters from the user info. Payment starts in getPayConfige, which stores order and
 * product fields that later go into an Intent for AppPaySelectActivity, and onBackPressed returns
 * the counters to the caller with result code 1.
 */
package com.midazo.gamesstore.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.OrderActionCode;
import com.midazo.gamesstore.Data.OrderData;
import com.midazo.gamesstore.Data.OrderGoodsData;
import com.midazo.gamesstore.Data.PayModeInfo;
import com.midazo.gamesstore.Data.ProductImp;
import com.midazo.gamesstore.Data.order.PayNowResultData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.fragment.DialogFragment;
import com.midazo.gamesstore.fragment.OrderFragment;
import com.midazo.gamesstore.fragment.OrderFragment_o;
import com.midazo.gamesstore.tool.ActivityCollector;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.JsonSafeUtil;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;
import com.galranix.mytools.IBtnCallListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own tab-click, button-callback, page-change and screenshot host. Order data lives
 * here rather than in the fragments, so anything that replaces vOrders must be followed by
 * freshView or freshFragment before the tabs show it.
 */
public class MyOrderActivity extends FragmentActivity implements View.OnClickListener, IBtnCallListener, ViewPager.OnPageChangeListener, IOrderScreenshotHost{
    /**
     * Width in pixels, read once in onCreate and also stored in DataHelper for other screens to
     * use.
     */
    private int mScreenWidth = 0;
    private LinearLayout mLinearLayoutAction;
    private ViewPager mViewPager;
    /**
     * Index of the tab to show. onCreate sets it from the "select" extra before initView runs, the
     * page-change listener updates it on every swipe, and handler case 21 forces it to 4.
     */
    private int columnSelectIndex = 0;

    private  FrameLayout ll_fragment;
    private  RelativeLayout rl_title,rl_search;
    private  ConstraintLayout cl_screen;
    private  ImageView btnBack,iv_triangle;
    /**
     * One label per page, in the same order as the fragments list built in initView. The
     * indicator's page count comes from this array's length, so it must stay at five entries to
     * match the adapter.
     */
    private final String[] navigates = new String[]{"全部", "待付款", "待发货", "待收货", "退款售后"};


    /**
     * Created in onCreate and given the first chance to consume results in onActivityResult.
     */
    private OrderUploadScreenshotHelper mScreenshotHelper;
    /**
     * Built with the no-argument constructor, so it runs on the thread that constructs the
     * activity. Each case reads its payload from the Bundle key "json" unless noted, and the
     * numeric what values are the codes the request threads post with.
     */
    private final Handler myHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Replies can arrive after the user has left the screen, and touching views or
            // starting activities then would act on a dead window, so late messages are dropped.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            switch (msg.what) {
                // Plain message: the "json" string is shown as a toast as it is, with no JSON
                // parsing.
                case 0:
                    String strMsg = msg.getData().getString("json");
                    GlobalToast.showToastShort(strMsg);
                    break;
                // freshMyOrderList goes through freshView, which updates the counters and sets
                // refreshNum. freshFragment then calls changeData on the five fragments once more.
                case 9:
                    freshMyOrderList();
                    freshFragment();
                    break;
                // A list reply: parse it when present, then rebuild the whole pager through
                // initView. initView makes new tab fragments, so this path resets them rather than
                // just refreshing them.
                case 17:
                    String json0 = msg.getData().getString("json");
                    if (json0 != null && !json0.isEmpty()) {
                        getFormList(json0);
                    }
                    initView();
                    break;
                // Jumps straight to index 4, the refund page (refundOrder_F). It updates both the
                // pager and columnSelectIndex.
                case 21:
                    columnSelectIndex = 4;
                    mViewPager.setCurrentItem(columnSelectIndex);
                    selectTab(columnSelectIndex);
                    break;
                // Generic order-action reply; cases 24 and 26 use identical logic. An empty
                // payload returns at once, which also skips super.handleMessage at the end.
                case 23:
                    String json2 = msg.getData().getString("json");
                    if (json2 == null || "".equals(json2)) {
                        return;
                    }
                    try {
                        JSONObject obj2 = new JSONObject(json2);
                        // The reply format depends on DataHelper's order-system flag. Value 1 uses
                        // a "code" field where 200 means success, and value 0 uses a "status"
                        // field where 0 means failure. Any other flag value does nothing.
                        if (DataHelper.getInstance().getNewOrderSystem() == 1) {
                            if (JsonSafeUtil.optInt(obj2,"code",0) == 200) {
                                freshMyOrderList();
                            } else {
                                // On failure in the new system, the message sits under data.msg
                                // and is shown through ChineseUtils.translate. It is shown only if
                                // it is non-empty.
                                JSONObject datajs2 = JsonSafeUtil.optObject(obj2,"data");
                                if (datajs2 != null) {
                                    String tishi2 = JsonSafeUtil.optString(datajs2,"msg");
                                    if (!tishi2.isEmpty()) {
                                        GlobalToast.showToastShort(ChineseUtils.translate(tishi2));
                                    }
                                }
                            }
                        } else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
                            // A missing "status" yields -1, which takes the refresh branch. Only
                            // an explicit 0 shows the message.
                            int status2 = JsonSafeUtil.optInt(obj2,"status",-1);
                            if (status2 == 0) {
                                GlobalToast.showToastShort(JsonSafeUtil.optString(obj2,"msg"));
                            } else {
                                freshMyOrderList();
                            }
                        }

                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                    break;
                // Same handling as case 23: refresh on success, otherwise show the server message,
                // chosen by the order-system flag.
                case 24:
                    String json3 = msg.getData().getString("json");
                    if (json3 == null || "".equals(json3)) {
                        return;
                    }
                    try {
                        JSONObject obj3 = new JSONObject(json3);
                        if (DataHelper.getInstance().getNewOrderSystem() == 1) {
                            if (JsonSafeUtil.optInt(obj3,"code",0) == 200) {
                                freshMyOrderList();
                            } else {
                                JSONObject datajs3 = JsonSafeUtil.optObject(obj3,"data");
                                if (datajs3 != null) {
                                    String tishi3 = JsonSafeUtil.optString(datajs3,"msg");
                                    if (!tishi3.isEmpty()) {
                                        GlobalToast.showToastShort(ChineseUtils.translate(tishi3));
                                    }
                                }
                            }
                        } else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
                            int status3 = JsonSafeUtil.optInt(obj3,"status",-1);
                            if (status3 == 0) {
                                GlobalToast.showToastShort(JsonSafeUtil.optString(obj3,"msg"));
                            } else {
                                freshMyOrderList();
                            }
                        }

                    } catch (JSONException e3) {
                        e3.printStackTrace();
                    }
                    break;
                // Payment reply: status 0 only toasts the server msg. Any other status opens
                // AppPaySelectActivity with the fields from "data", and nothing happens if "data"
                // is missing. The int under Bundle key "type" becomes the "issteam" extra.
                case 25://订单支付
                    Bundle data3 = msg.getData();
                    String json4 = data3.getString("json");
                    int wattype = data3.getInt("type");
                    if (json4 == null || "".equals(json4)) {
                        return;
                    }
                    try {
                        JSONObject obj = new JSONObject(json4);
                        int status = JsonSafeUtil.optInt(obj,"status",-1);
                        if (status == 0) {
                            GlobalToast.showToastShort(JsonSafeUtil.optString(obj,"msg"));
                        } else {
                            JSONObject datajs = JsonSafeUtil.optObject(obj,"data");
                            if (datajs != null) {
                                // The server's "formid" is sent on as the "orderid" extra.
                                String orderid = JsonSafeUtil.optString(datajs,"formid");
                                String hkalipay = JsonSafeUtil.optString(datajs,"hkalipay");
                                Intent intent = new Intent();
                                intent.putExtra("orderid", orderid);
                                intent.putExtra("hkalipay", hkalipay);

                                // callbackurl is added only when the key exists, so the next
                                // screen sees no extra at all rather than an empty string.
                                if (datajs.has("callbackurl")) {
                                    String jurl = JsonSafeUtil.optString(datajs,"callbackurl");
                                    intent.putExtra("callbackurl",  jurl);
                                }

                                // Three outcomes. If wxpay holds a "tn" field, only "tn" is
                                // passed. If it holds anything else, the seven app-pay fields are
                                // copied. If there is no wxpay key, all seven keys are sent as
                                // empty strings. When wxpay exists but is not an object, none of
                                // these extras is added.
                                if (datajs.has("wxpay")) {
                                    JSONObject wxmsg=JsonSafeUtil.optObject(datajs,"wxpay");
                                    if(wxmsg!=null) {
                                        if(wxmsg.has("tn")){
                                            String tn = JsonSafeUtil.optString(wxmsg,"tn");
                                            intent.putExtra("tn",tn);
                                        }else {
                                            String appid = JsonSafeUtil.optString(wxmsg, "appid");
                                            String partnerid = JsonSafeUtil.optString(wxmsg, "partnerid");
                                            String prepayid = JsonSafeUtil.optString(wxmsg, "prepayid");
                                            String packagename = JsonSafeUtil.optString(wxmsg, "package");
                                            String noncestr = JsonSafeUtil.optString(wxmsg, "noncestr");
                                            String timestamp = JsonSafeUtil.optString(wxmsg, "timestamp");
                                            String sign = JsonSafeUtil.optString(wxmsg, "sign");

                                            intent.putExtra("appid", appid);
                                            intent.putExtra("partnerid", partnerid);
                                            intent.putExtra("prepayid", prepayid);
                                            intent.putExtra("packagename", packagename);
                                            intent.putExtra("noncestr", noncestr);
                                            intent.putExtra("timestamp", timestamp);
                                            intent.putExtra("sign", sign);
                                        }
                                    }
                                } else {

                                    // Keeps the seven keys present with empty values, so a reader
                                    // of the Intent sees empty strings rather than missing extras.
                                    intent.putExtra("appid", "");
                                    intent.putExtra("partnerid", "");
                                    intent.putExtra("prepayid", "");
                                    intent.putExtra("packagename", "");
                                    intent.putExtra("noncestr", "");
                                    intent.putExtra("timestamp", "");
                                    intent.putExtra("sign", "");
                                }

                                // productName, productID and n_num come from the last
                                // getPayConfige call. If that was never called they are "", "" and
                                // 0.
                                intent.putExtra("source", "myorder");
                                intent.putExtra("issteam", wattype);
                                intent.putExtra("productName", productName);
                                intent.putExtra("productID", productID);
                                intent.putExtra("n_num", n_num);

                                intent.setClass(MyOrderActivity.this, AppPaySelectActivity.class);
                                MyOrderActivity.this.startActivity(intent);
                                MyOrderActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Same handling as case 23, for another order-action reply code.
                case 26:
                    String json5 = msg.getData().getString("json");
                    if (json5 == null || "".equals(json5)) {
                        return;
                    }
                    try {
                        JSONObject obj5 = new JSONObject(json5);
                        if (DataHelper.getInstance().getNewOrderSystem() == 1) {
                            if (JsonSafeUtil.optInt(obj5,"code",0) == 200) {
                                freshMyOrderList();
                            } else {
                                JSONObject datajs5 = JsonSafeUtil.optObject(obj5,"data");
                                if (datajs5 != null) {
                                    String tishi5 = JsonSafeUtil.optString(datajs5,"msg");
                                    if (!tishi5.isEmpty()) {
                                        GlobalToast.showToastShort(ChineseUtils.translate(tishi5));
                                    }
                                }
                            }
                        } else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
                            int status5 = JsonSafeUtil.optInt(obj5,"status",-1);
                            if (status5 == 0) {
                                GlobalToast.showToastShort(JsonSafeUtil.optString(obj5,"msg"));
                            } else {
                                freshMyOrderList();
                            }
                        }

                    } catch (JSONException e5) {
                        e5.printStackTrace();
                    }
                    break;
                // A list reply that refreshes the existing fragments through freshView instead of
                // rebuilding the pager. The fragments must already exist, so this relies on
                // initView having run.
                case 27://获取订单列表
                    String json0_1 = msg.getData().getString("json");
                    if (json0_1 != null && !json0_1.isEmpty()) {
                        getFormList(json0_1);
                    }
                    freshView();
                    break;
                // Reply to the pay-now request sent by getPayConfige, which passes 145 as its
                // reply code.
                case 145:
                    Bundle bundleOrderPayNow = msg.getData();
                    String jsonOrderPayNow = bundleOrderPayNow.getString("json");
                    praseOrderPayNow(jsonOrderPayNow);
                    break;
            }
            // Reached only by cases that end with break. Cases that return early skip it.
            super.handleMessage(msg);
        }
    };

    /**
     * Lets fragments or helpers post to the same handler the network threads use.
     */
    public Handler getMyHandler() {
        return myHandler;
    }

    /**
     * Every parsed order of the current list reply. getFormList clears and refills it, and
     * getFragmentOrders filters it by item type.
     */
    private ArrayList<OrderData> vOrders = new ArrayList<>();
    /**
     * Activation-code entries from the "jhm" array of the list reply, rebuilt on each getFormList
     * call.
     */
    private ArrayList<OrderActionCode> vOrdersActionCode = new ArrayList<>();

    /**
     * Pager pages in tab order: all, then types 0, 1, 2 and 7. freshView and freshFragment reach
     * them through the typed fields, not through this list.
     */
    private ArrayList<Fragment> fragments;
    private OrderFragment allOrder_F;
    private OrderFragment_o unpaidOrder_F,undeliverOrder_F,unreceiptOrder_F,refundOrder_F;
    private SliderPagerAdapter sliderPagerAdapter;

    private ProductImp prodcutimp;
    private Fragment current_F;
    private UILApplication myApp = null;

    /**
     * Pending-order counters copied from the user info in freshView and returned to the caller in
     * onBackPressed. They stay 0 until freshView runs.
     */
    private int unpay_num = 0;
    private int unsend_num = 0;
    private int unrecv_num = 0;
    private int refunding_num = 0;
    /**
     * Last result code from onActivityResult, which shadows the parameter of the same name there.
     * onRestart reloads only when it is non-zero.
     */
    private int resultCode = 0;
    /**
     * "activityUrl" from the latest list reply. Public so other classes can read it, and empty or
     * stale if the reply had no "total" array.
     */
    public String jumpUrl;

    /**
     * Category filter from changeClassid, where "0" is stored as an empty string.
     */
    private String classidAll = "";

    /**
     * Product details kept from getPayConfige so the pay-now and case-25 handlers can pass them to
     * the payment screen.
     */
    private String productName = "";
    private String productID = "";
    private int n_num;

    /**
     * Order matters: columnSelectIndex must be read from the "select" extra before
     * readMyOrderList, because initView uses it for the first page. The handler must also be
     * registered before any request can reply. Reading the screen width here also publishes it to
     * DataHelper.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myorder);
        StatusBarUtil.setStatusBarColor(this, R.color.white);

        mScreenshotHelper = new OrderUploadScreenshotHelper(this);

        Intent intent = getIntent();
        columnSelectIndex = intent.getIntExtra("select", 0);

        myApp = ApplicationUtil.getUILApplication(getApplication());
        // Registers the handler with the application object so code outside this activity can post
        // replies here. onDestroy sets it back to null.
        myApp.setMyOrderHandler(myHandler);

        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mScreenWidth = metrics.widthPixels;
        DataHelper.getInstance(getApplicationContext()).setScreenWidth(mScreenWidth);

        prodcutimp = ProductImp.GetInstance(getApplicationContext());
        ActivityCollector.addActivity(this);

        // Builds the tabs at once with whatever vOrders holds, which is empty on a fresh start.
        // Data appears when a list reply reaches case 17 or 27.
        readMyOrderList();
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "订单列表页", "", "");
    }

    /**
     * Rebuilds the pager only if a child screen returned a non-zero result code. Returning with
     * code 0 keeps the current tabs.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (resultCode != 0) {
            readMyOrderList();
        }
    }

    /**
     * Linear scan that keeps orders whose item type equals type exactly, for example 3 for a type
     * "3" order with non-zero freight. Returns a new list each call, so callers may change it
     * freely.
     */
    private ArrayList<OrderData> getOrderByType(int type) {
        ArrayList<OrderData> orders = new ArrayList<>();
        for (int i = 0; i < vOrders.size(); i++) {
            OrderData orderData = vOrders.get(i);
            if (orderData.getItem_type() == type) {
                orders.add(orderData);
            }
        }
        return orders;
    }

    /**
     * Groups item types 6 and 7, which getFormList assigns to server types "5" and "7", into one
     * refund list.
     */
    private ArrayList<OrderData> getRefundOrder() {
        ArrayList<OrderData> orders = new ArrayList<>();
        for (int i = 0; i < vOrders.size(); i++) {
            OrderData orderData = vOrders.get(i);
            if (orderData.getItem_type() == 6 || orderData.getItem_type() == 7) {
                orders.add(orderData);
            }
        }
        return orders;
    }

    /**
     * Safe to call more than once: views are looked up again, the filter dialog fragment is added
     * only once, and the indicator is rebuilt. The four typed fragments are recreated on every
     * call, while allOrder_F is created only the first time.
     */
    private void initView() {

        mLinearLayoutAction = (LinearLayout) this.findViewById(R.id.line_column);
        mViewPager = (ViewPager) this.findViewById(R.id.pager);
        rl_title = (RelativeLayout) this.findViewById(R.id.title);
        cl_screen = (ConstraintLayout) this.findViewById(R.id.cl_screen);
        iv_triangle = (ImageView) this.findViewById(R.id.iv_triangle);
        int titleHeight = rl_title.getHeight();
        WindowManager wm = getWindowManager();
        //屏幕宽高（像素）
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        int statusBarHeight = getStatusBarHeight();
        ll_fragment = (FrameLayout) this.findViewById(R.id.ll_fragment);
        // Adds the filter panel only when the container is empty, so repeated initView calls don't
        // stack copies. commitAllowingStateLoss lets a late reply that rebuilds views avoid an
        // IllegalStateException after state has been saved.
        if (getSupportFragmentManager().findFragmentById(R.id.ll_fragment) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.ll_fragment,new DialogFragment()).addToBackStack("").commitAllowingStateLoss();
        }
        // The filter area toggles the panel and flips the arrow icon, with isShow tracking the
        // state. changeClassid and closeDialog reset isShow to false.
        cl_screen.setOnClickListener(v -> {
            if(!isShow){
                iv_triangle.setImageResource(R.drawable.iv_triangle_up);
                ll_fragment.setVisibility(View.VISIBLE);
                isShow = true;
            }else {
                iv_triangle.setImageResource(R.drawable.iv_triangle_down);
                ll_fragment.setVisibility(View.GONE);
                isShow = false;
            }
            CommonFunction.sendStatisticsInfo(null,1, "我的", "我的商城订单", "订单筛选", "", 0);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "订单列表内页", "订单筛选");
        });
        btnBack = (ImageView) findViewById(R.id.left);
        // onBackPressed already sets the result and finishes. The transition call that follows
        // selects the slide-back animation for that exit.
        btnBack.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                onBackPressed();
                MyOrderActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                MyOrderActivity.this.finish();
            }
        });
        rl_search = (RelativeLayout) this.findViewById(R.id.rl_search);
        // Request code 112 is checked in onActivityResult, where a true "shouldRefresh" extra
        // triggers freshMyOrderList.
        rl_search.setOnClickListener(v -> {
            Intent intent = new Intent(this,OrderSearchActivity.class);
            this.startActivityForResult(intent,112);
            CommonFunction.sendStatisticsInfo(null,1, "我的", "我的商城订单", "搜索订单", "", 0);
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "订单列表内页", "搜索订单");
        });

        initMagicIndicator();

        // The all-orders fragment survives rebuilds, so its state and classid filter persist while
        // the other four are new instances.
        if (allOrder_F == null) {
            allOrder_F = new OrderFragment();
        }
        unpaidOrder_F = new OrderFragment_o(0);
        undeliverOrder_F = new OrderFragment_o(1);
        unreceiptOrder_F = new OrderFragment_o(2);
        refundOrder_F = new OrderFragment_o(7);
        fragments = new ArrayList<>();
        fragments.add(allOrder_F);
        fragments.add(unpaidOrder_F);
        fragments.add(undeliverOrder_F);
        fragments.add(unreceiptOrder_F);
        fragments.add(refundOrder_F);
        sliderPagerAdapter = new SliderPagerAdapter(getSupportFragmentManager(), fragments);
        // With five pages, a limit of 4 keeps every page alive whichever one is current.
        // changeData can then reach all fragments, including ones not on screen.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(sliderPagerAdapter);

        // Applies the tab chosen by the "select" extra or by a later handler case.
        mViewPager.setCurrentItem(columnSelectIndex);
    }

    /**
     * Looks up the framework dimension by name. getIdentifier returns 0 when it is absent, so the
     * method returns 0 instead of throwing.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private MagicIndicator magicIndicator;
    /**
     * Links the tab strip to the ViewPager by hand: a tab click moves the pager, and the page
     * listener below moves the indicator through FragmentContainerHelper. No adapter is bound
     * between them, so both directions must be kept here.
     */
    private void initMagicIndicator() {
        magicIndicator = findViewById(R.id.magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return navigates.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // onEnter and onLeave both force 14dp bold text when the navigator calls them,
                // replacing the 12dp size set below.
                ColorTransitionPagerTitleView clipPagerTitleView = new ColorTransitionPagerTitleView(context) {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        super.onEnter(index, totalCount, enterPercent, leftToRight);
                        getPaint().setFakeBoldText(true);
                        int paddingLeft = (int) (getResources().getDimension(R.dimen.dimen_10));
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        super.onLeave(index, totalCount, leavePercent, leftToRight);
                        getPaint().setFakeBoldText(true);
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    }
                };
                clipPagerTitleView.setNormalColor(Color.parseColor("#404040"));
                clipPagerTitleView.setSelectedColor(Color.parseColor("#ff532b"));
                clipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                TypedValue typedValue = new TypedValue();
                boolean bool = context.getTheme().resolveAttribute(android.R.attr.textColor, typedValue, true);
                // Each label goes through ChineseUtils.toConvert with the user's language setting,
                // so DataHelper's user info must be loaded before the strip is built.
                clipPagerTitleView.setText(ChineseUtils.toConvert(navigates[index], DataHelper.getInstance(MyOrderActivity.this.getApplicationContext()).getUserinfo().getLang()));

                // index is final and captured, so each title moves the pager to its own page and
                // logs its own label.
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "订单列表内页", "top切换", navigates[index]);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY draws a fixed 20dp line under the selected title, using the same
                // highlight colour as selected text.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(30);
                indicator.setYOffset(4);
                indicator.setColors(Color.parseColor("#ff532b"));
                return indicator;
            }

        });
        magicIndicator.setNavigator(commonNavigator);


        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // ColorDrawable has no intrinsic size. Overriding the width turns it into a 10dp gap
        // between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(MyOrderActivity.this, 10);
            }
        });

        // OvershootInterpolator(2.0f) makes the indicator slide past the target tab and settle
        // back over 300 ms.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        // setOnPageChangeListener replaces any listener set earlier on this pager. This one keeps
        // columnSelectIndex in step with swipes and tells the helper which page is selected.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                columnSelectIndex = position;
                fragmentContainerHelper.handlePageSelected(position);

            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Requires initView to have run, since it calls all five fragment fields without null checks.
     * The counters come from DataHelper's user info, not from vOrders, so they reflect whatever
     * the user info last held.
     */
    public void freshView() {
        allOrder_F.changeData();
        unpaidOrder_F.changeData();
        undeliverOrder_F.changeData();
        unreceiptOrder_F.changeData();
        refundOrder_F.changeData();

        unpay_num = DataHelper.getInstance().getUserinfo().unpay;
        unsend_num = DataHelper.getInstance().getUserinfo().unsend;
        unrecv_num = DataHelper.getInstance().getUserinfo().unget;
        refunding_num = DataHelper.getInstance().getUserinfo().refunding;

        // Tells the caller through onBackPressed that the counters were refreshed at least once
        // during this visit.
        refreshNum = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu_0:
                mLinearLayoutAction.setVisibility(View.VISIBLE);
                mViewPager.setVisibility(View.VISIBLE);
                if (current_F == null) {
                    allOrder_F = new OrderFragment ();
                    current_F = allOrder_F;
                    addFragment(current_F);
                    showFragment(current_F);
                } else {
                    if (current_F.isHidden()) {
                        showFragment(current_F);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Loads nothing itself: it only rebuilds the views, and data arrives later through the
     * handler.
     */
    public void readMyOrderList() {
        initView();

    }

    public void freshMyOrderList() {
        freshView();
    }

    /**
     * Same changeData pass as freshView, but leaves the counters and refreshNum as they are.
     */
    public void freshFragment(){
        allOrder_F.changeData();
        unpaidOrder_F.changeData();
        undeliverOrder_F.changeData();
        unreceiptOrder_F.changeData();
        refundOrder_F.changeData();
    }

    /**
     * Parses one list reply. Both lists are cleared before the "total" array is read, so a reply
     * without "total" leaves them empty and skips the "jhm" and "activityUrl" parts. Malformed
     * JSON is caught with the lists left as they were before.
     */
    public void getFormList(String orderlist) {
        if (orderlist == null || orderlist.isEmpty()) {
            return;
        }
        try {
            JSONObject jsroot = new JSONObject(orderlist);

            if (vOrders.size() > 0) {
                vOrders.clear();
            }
            if (vOrdersActionCode.size() > 0) {
                vOrdersActionCode.clear();
            }
            // A missing "total" is treated as an empty result: the lists stay cleared and jumpUrl
            // keeps its old value.
            JSONArray list =JsonSafeUtil.optArray(jsroot,"total");
            if(list==null) {
                return;
            }

            for (int i = 0; i < list.length(); i++) {
                JSONObject item =JsonSafeUtil.optObject(list,i);
                if( item==null) {
                    continue;
                }
                String orderid = JsonSafeUtil.optString(item,"orderid");
                String ordertmoney = JsonSafeUtil.optString(item,"total");
                String kd = JsonSafeUtil.optString(item,"yunfei");
                String ordertype = JsonSafeUtil.optString(item,"type");
                String ordertime = JsonSafeUtil.optString(item,"addtime");
                int isget = JsonSafeUtil.optInt(item,"isget",0);
                int isshiwu =JsonSafeUtil.optInt(item,"shiwu",0);
                int isrefund =JsonSafeUtil.optInt(item,"isrefund",0);

                OrderData orderData = new OrderData();
                orderData.setOrderid(orderid);
                orderData.setOrdertmoney(ordertmoney);
                orderData.setKd(kd);
                orderData.setOrdertype(ordertype);
                orderData.setIsget(isget);
                orderData.setMovebuy(item.optInt("movebuy"));
                orderData.setAuthkey(item.optString("authkey"));
                orderData.setFrom_where(item.optString("from_where"));
                orderData.setIsactivityzt(item.optInt("isactivityzt"));
                orderData.setActivityztTxt(item.optString("activityztTxt"));
                orderData.setIsshiwu(isshiwu);
                // Item type starts as the numeric server type and is then remapped below.
                // NumberParseUtil is given 0 as the default for a type string that won't parse.
                orderData.setItem_type(NumberParseUtil.parseInt(ordertype, 0));
                orderData.setRefund_type(isrefund);
                // Mapping, traced: type "3" with freight "0.00" becomes 4, and with any other
                // freight string, such as "5.00", it stays 3. Type "4" becomes 5, "5" becomes 6,
                // and "7" stays 7. Freight is compared as text, so "0" or "0.0" count as charged.
                if (ordertype.equals("3")) {
                    if (kd.equals("0.00")) {
                        orderData.setItem_type(4);
                    } else {
                        orderData.setItem_type(3);
                    }
                }
                if (ordertype.equals("4")) {
                    orderData.setItem_type(5);
                }
                if (ordertype.equals("5")) {
                    orderData.setItem_type(6);
                }
                if (ordertype.equals("7")) {
                    orderData.setItem_type(7);
                }
                // Orders whose numeric type is 9 or more are dropped entirely, both from the goods
                // parsing and from vOrders.
                if (NumberParseUtil.parseInt(ordertype, 0) < 9) {
                    orderData.setOrdertime(ordertime);
                    // Each "node" entry becomes one goods line on the order. Non-object entries
                    // are skipped, and a missing array leaves the order with no goods.
                    JSONArray orderarr =JsonSafeUtil.optArray(item,"node");
                    if (orderarr != null) {
                        for (int j = 0; j < orderarr.length(); j++) {
                            JSONObject orderitem  =JsonSafeUtil.optObject(orderarr,j);
                            if(orderitem  == null) {
                                continue;
                            }
                            String orderidorder = JsonSafeUtil.optString(orderitem,"orderid");
                            String orderName = JsonSafeUtil.optString(orderitem,"pname");
                            String orderpid = JsonSafeUtil.optString(orderitem,"pid");
                            String ordercid = JsonSafeUtil.optString(orderitem,"cid");
                            String orderNum = JsonSafeUtil.optString(orderitem,"num");
                            String orderState = JsonSafeUtil.optString(orderitem,"state");
                            String orderImg = JsonSafeUtil.optString(orderitem,"w_img");
                            String orderPrice = JsonSafeUtil.optString(orderitem,"price");
                            String ordertype2 = JsonSafeUtil.optString(orderitem,"type");
                            OrderGoodsData orderGoodsData = new OrderGoodsData();
                            orderGoodsData.id = orderidorder;
                            orderGoodsData.name = orderName;
                            orderGoodsData.pid = orderpid;
                            orderGoodsData.cid = ordercid;
                            orderGoodsData.num = orderNum;
                            orderGoodsData.state = orderState;
                            orderGoodsData.price = orderPrice;
                            orderGoodsData.img = orderImg;
                            orderGoodsData.type = ordertype2;
                            orderData.addOrderGoods(orderGoodsData);
                        }
                    }
                    orderData.setShowAllowance(item.optInt("showallowancebtn"));
                    orderData.setAllowanceNum(item.optString("allowancenum"));
                    vOrders.add(orderData);
                }
            }

            // Activation-code records sit in a separate top-level array and are independent of the
            // order filter above.
            JSONArray listJhm =JsonSafeUtil.optArray(jsroot,"jhm");
            if(listJhm!=null) {
                for (int i = 0; i < listJhm.length(); i++) {
                    JSONObject itemjhm  =JsonSafeUtil.optObject(listJhm,i);
                    if(itemjhm==null) {
                        continue;
                    }
                    String cid = JsonSafeUtil.optString(itemjhm,"cid");
                    String orderid = JsonSafeUtil.optString(itemjhm,"orderid");
                    String pname = JsonSafeUtil.optString(itemjhm,"pname");
                    String paytime = JsonSafeUtil.optString(itemjhm,"paytime");
                    String num = JsonSafeUtil.optString(itemjhm,"num");
                    String img = JsonSafeUtil.optString(itemjhm,"w_img");
                    int isget = JsonSafeUtil.optInt(itemjhm,"isget",0);

                    OrderActionCode orderactioncode = new OrderActionCode();
                    orderactioncode.setCid(cid);
                    orderactioncode.setOrderid(orderid);
                    orderactioncode.setName(pname);
                    orderactioncode.setTime(paytime);
                    orderactioncode.setNum(num);
                    orderactioncode.setIsget(isget);
                    orderactioncode.setImg(img);
                    vOrdersActionCode.add(orderactioncode);
                }
            }

            // Read last, so it is set only when the "total" array existed.
            jumpUrl = JsonSafeUtil.optString(jsroot,"activityUrl");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses commit, so it must run before the activity saves its state or the fragment manager
     * throws IllegalStateException.
     */
    public void addFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.show_layout, fragment);
        transaction.commit();
    }

    /**
     * Removes the fragment from whatever container holds it, also with a plain commit.
     */
    public void removeFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }

    /**
     * Hides current_F and shows the target in one animated transaction. When the target is
     * current_F, the hide and show apply to the same fragment.
     */
    public void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 设置切换动画
        transaction.setCustomAnimations(R.anim.cu_push_right_in,
                R.anim.cu_push_left_out);

        if (current_F != null) {
            transaction.hide(current_F);
        }

        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {

        Intent intent = new Intent();
        Bundle bundle= new Bundle();
        bundle.putInt("unpay", unpay_num);
        bundle.putInt("unsend", unsend_num);
        bundle.putInt("unrecv", unrecv_num);
        bundle.putInt("refunding", refunding_num);
        bundle.putBoolean("refreshNum", refreshNum);
        intent.putExtras(bundle);
        setResult(1, intent);
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * A thin adapter over the list from initView. FragmentStatePagerAdapter with the one-argument
     * constructor, whose count and order follow that list.
     */
    class SliderPagerAdapter extends FragmentStatePagerAdapter {
        ArrayList<Fragment> mList;

        public SliderPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);

            mList = list;
        }

        @Override
        public Fragment getItem(int position) {
            return mList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }
    }

    /**
     * Button callback from a fragment. position is not used: it creates and shows the all-orders
     * fragment the first time and re-shows current_F afterwards, as the iv_menu_0 click does.
     */
    @Override
    public void transferMsg(int position) {
        if (current_F == null) {
            allOrder_F = new OrderFragment ();
            current_F = allOrder_F;
            addFragment(current_F);
            showFragment(current_F);
        } else {
            showFragment(current_F);
        }
    }


    /**
     * Stores the index only and does not move the pager.
     */
    private void selectTab(int position) {
        columnSelectIndex = position;
    }


    @Override
    public OrderUploadScreenshotHelper getScreenshotHelper() {
        return mScreenshotHelper;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.resultCode = resultCode;
        if (resultCode == 111) {
            MyOrderActivity.this.overridePendingTransition(R.anim.slide_in_left,
                    R.anim.slide_out_right);
            finish();
        }
        if(resultCode == 222) {
            freshMyOrderList();
        }
        if(requestCode == 112){
            if(data != null){
                boolean b = data.getBooleanExtra("shouldRefresh",false);
                if(b)
                    freshMyOrderList();
            }
        }
        if (mScreenshotHelper.onActivityResult(requestCode, resultCode, data)) return;
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        ActivityCollector.removeActivity(this);
        super.onDestroy();
        if (myApp != null) {
            myApp.setMyOrderHandler(null);
        }
    }


    /**
     * Set to true by freshView and reported in onBackPressed.
     */
    private boolean refreshNum = false;
    /**
     * Dispatch by type: 7 gives the refund group (item types 6 and 7), 0 and up give an
     * exact-match filtered copy, and any negative type returns vOrders itself. Changes to that
     * negative-type list change the activity's data.
     */
    public ArrayList<OrderData> getFragmentOrders(int type) {
        if (type == 7) {
            return getRefundOrder();
        } else if (type >= 0) {
            return getOrderByType(type);
        } else {
            return vOrders;
        }
    }

    @Override
    public void jumpBawangcanShare(String orderId) {
        if (orderId == null || orderId.isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, ShareBaWangCanActivity.class);
        intent.putExtra("orderId", orderId);
        startActivityForResult(intent, 1001);
    }

    /**
     * Order id of the payment in progress, read when the pay-now reply arrives.
     */
    private String s_orderid;
    private int nprice;

    /**
     * Stores the order, price and product fields first, so they are set whatever the order system.
     * The pay-now request goes out only when the new order system flag is 1, and its reply returns
     * as message 145.
     */
    public void getPayConfige(String strPrice, String mOrderid, String pName, String pID, int pNnum) {
        s_orderid = mOrderid;
        if (strPrice != null && !"".equals(strPrice)) {
            try {
                // Converts to whole cents, for example "12.50" becomes 1250. The conversion drops any
                // fraction instead of rounding. A null or empty price leaves nprice at its
                // previous value. An unparsable price sets it to 0.
                nprice = new BigDecimal(Double.toString(Double.parseDouble(strPrice))).movePointRight(2).intValue();
            } catch (NumberFormatException e) {
                e.printStackTrace();
                nprice = 0;
            }
        }
        productName = pName;
        productID = pID;
        n_num = pNnum;

        String token = DataHelper.getInstance().getUserinfo().getToken();
        if (DataHelper.getInstance().getNewOrderSystem() == 1) {
            NetNewThread netthread = new NetNewThread(myHandler);
            netthread.SetParamOrderPayNow(145, s_orderid, token);
            netthread.start();
        }
    }

    /**
     * Opens the payment chooser only when the reply parses, code is 200, data is present and
     * payconfig is non-empty; any other reply does nothing. A null code makes intValue throw, and
     * the catch below absorbs it like a parse error.
     */
    private void praseOrderPayNow(String jsondata) {
        if (jsondata == null || jsondata.isEmpty()) {
            return;
        }
        try {
            Gson gson = new Gson();
            PayNowResultData payNowResultData = gson.fromJson(jsondata, PayNowResultData.class);
            if (payNowResultData != null) {
                if (payNowResultData.getCode().intValue() == 200) {
                    if (payNowResultData.getData() != null) {
                        List<PayModeInfo> infolist = payNowResultData.getData().getPayconfig();
                        if (infolist != null && infolist.size()> 0) {
                            Intent intent = new Intent(this, AppPaySelectActivity.class);
                            Iterator<PayModeInfo> iter = infolist.iterator();
                            String aliPayType = "";
                            String wxPayType = "";
                            int hkalipayOpen = 0;
                            int wxpayOpen = 0;
                            while (iter.hasNext()) {
                                PayModeInfo  info = iter.next();
                                if (info != null) {
                                    // Scans every pay mode. For example, modes alipay_app and
                                    // wxpay_hk_app give hkalipayOpen 1 with aliPayType alipay_app,
                                    // and wxpayOpen 1 with wxPayType wxpay_hk_app. If several
                                    // match, the last one sets the type string.
                                    if ("alipay_hk_app".equals(info.paytype) || "alipay_app".equals(info.paytype)) {
                                        hkalipayOpen = 1;
                                        aliPayType = info.paytype;
                                    }
                                    if ("wxpay_hk_app".equals(info.paytype) || "wxpay_app".equals(info.paytype)) {
                                        wxPayType = info.paytype;
                                        wxpayOpen = 1;
                                    }
                                }
                            }
                            String authkey = payNowResultData.getData().getAuthkey();

                            intent.putExtra("hkalipayOpen", hkalipayOpen);
                            intent.putExtra("aliPayType", aliPayType);

                            intent.putExtra("wxpayOpen", wxpayOpen);
                            intent.putExtra("wxPayType", wxPayType);

                            intent.putExtra("orderid", s_orderid);
                            intent.putExtra("authkey", authkey);
                            intent.putExtra("nprice", nprice);
                            intent.putExtra("productName", productName);
                            intent.putExtra("productID", productID);
                            intent.putExtra("n_num", n_num);

                            // The raw list is passed as a Serializable extra, so the receiving
                            // screen gets its own copy.
                            intent.putExtra("payModeInfoList", (ArrayList) payNowResultData.getData().getPayconfig());

                            this.startActivity(intent);
                        }
                    }
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Tracks whether the filter panel is open. The screen toggle flips it, and changeClassid and
     * closeDialog reset it.
     */
    private boolean isShow = false;
    /**
     * Closes the filter panel and applies the category to every tab that exists. ll_fragment and
     * iv_triangle must already be set by initView.
     */
    public void changeClassid(String classid) {
        isShow = false;
        ll_fragment.setVisibility(View.GONE);
        // "0" is stored as an empty filter, but the fragments still receive the raw value "0".
        if ("0".equals(classid)) {
            classidAll = "";
        } else {
            classidAll = classid;
        }
        iv_triangle.setImageResource(R.drawable.iv_triangle_down);
        if(allOrder_F != null) {
            allOrder_F.refreshClassid(classid);
        }
        if(unpaidOrder_F != null) {
            unpaidOrder_F.refreshClassid(classid);
        }
        if(undeliverOrder_F != null) {
            undeliverOrder_F.refreshClassid(classid);
        }
        if(unreceiptOrder_F != null) {
            unreceiptOrder_F.refreshClassid(classid);
        }
        if(refundOrder_F != null) {
            refundOrder_F.refreshClassid(classid);
        }
    }

    /**
     * Hides the filter panel and marks it closed so the next tap on the screen area opens it
     * again.
     */
    public void closeDialog() {
        isShow = false;
        ll_fragment.setVisibility(View.GONE);
    }
}
