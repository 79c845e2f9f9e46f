/*
 * Builds and drives a scrolling store home screen. onCreateView and freshView pull the section
 * lists from the TJDataImp singleton into fields, and initView then finds each widget, fills it
 * and wires its listeners. Most tap handlers share one dispatch on an item's type string that
 * opens a detail, custom, web, bundle or outside page. They then report the tap through
 * SendStatisticsInfo, which sends a request on a new NetThread. Coupon-claim replies return to
 * myHandler, while refresh requests go to the application's first handler as message 10. A
 * Handler-posted runnable counts down a sale timer each second until it reaches zero or onDestroy
 * cancels it.
 */
package com.midazo.gamesstore.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.MyView.AutoHeightViewPager;
import com.midazo.MyView.BannerLayout;
import com.midazo.MyView.CenterScrollListener;
import com.midazo.MyView.CustomTaoBaoDialog;
import com.midazo.MyView.ObservableScrollView;
import com.midazo.MyView.OverFlyingLayoutManager;
import com.midazo.MyView.RoundImageView;
import com.midazo.MyView.ViewPagerForScrollView;
import com.midazo.MyView.WebBannerAdapter_fh_fhbd;
import com.midazo.MyView.WebBannerAdapter_fh_fhcp;
import com.midazo.MyView.WebBannerAdapter_fh_tj;
import com.midazo.MyView.WebBannerAdapter_fh_tszq;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.FHBDdata;
import com.midazo.gamesstore.Data.TJDataImp;
import com.midazo.gamesstore.Data.TJHomeData;
import com.midazo.gamesstore.Data.TJJXData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.s11Datas;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.ext.navigator.ScaleCircleNavigator;
import com.midazo.gamesstore.fragment.ItemFragment_jrzdm;
import com.midazo.gamesstore.fragment.ItemFragment_rm;
import com.midazo.gamesstore.fragment.ItemFragment_zx;
import com.midazo.http.NetThread;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.json.JSONObject;

/**
 * The lint suppression allows the two-argument constructor below; the framework re-creates
 * fragments through the no-argument one, which sets neither mContext nor options.
 */
@SuppressLint("ValidFragment")
public class Home_F extends Fragment {
    /**
     * Cast to Activity for getApplication and overridePendingTransition in many handlers, so the
     * context passed in must be an Activity.
     */
    public Context mContext;
    private DisplayImageOptions options;

    /**
     * Pager for the hot tabs. Both tab strips move it, and its height is reset to the selected
     * page through resetHeight.
     */
    private AutoHeightViewPager mViewPager;
    FragmentContainerHelper fragmentContainerHelper_rm;
    FragmentContainerHelper fragmentContainerHelperzx;

    FragmentContainerHelper fragmentContainerHelper_xd;
    private MagicIndicator magicIndicator;
    private MagicIndicator magicIndicator_xd;
    private RoundImageView imageViewTop;
    private RoundImageView imageViewBottom;
    private RoundImageView imageViewRight;
    /**
     * Tab labels for mViewPager; both tab strips read this array, and the statistics calls use the
     * label at the selected index.
     */
    private String[] mTitles = {"热门游戏","凤凰书城","潮流in搭","3C数码"};
    /**
     * Pages for mViewPager, rebuilt by initPageData; only ItemFragment_rm instances are added,
     * which the scroll listener relies on when it casts entries.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Root view kept across onCreateView calls so the same inflated tree is reattached rather than
     * inflated again; freshView also refills it.
     */
    private View view;
    private ObservableScrollView scrollView;
    private ImageView totopImageView;
    private ViewPagerForScrollView mViewPager_jrzdm;
    private ViewPagerForScrollView mViewPager_zx;
    private ImageView imageAdView;
    private ImageView imageBylbView;
    private ArrayList<Fragment> fragments_jrzdm = new ArrayList<>();
    private ArrayList<Fragment> fragments_zx = new ArrayList<>();

    private View zxss_bg;
    private View jjss_bg;
    /**
     * Which list fills mViewPager_zx: 0 for vZxss, 1 for vJjss. Written only by zxjjFragments,
     * read by the more link and the page-change listener.
     */
    private int zxjjCurpage = 0;
    TJDataImp tjdataimp;
    /**
     * Application-wide handler taken in onCreateView; pull-to-refresh and the reload link send it
     * message 10.
     */
    private Handler mainHandler;
    private TextView zxss_textMore;
    private TextView zqhj_textMore;
    private TextView fhbd_textMore;
    private TextView fhtj_textMore;
    /**
     * Two tab labels for the release section; index 0 maps to vZxss and index 1 to vJjss in
     * zxjjFragments.
     */
    private String[] mzxTitles = {"最新上市","即将上市"};
    public Home_F(){

    }

    SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView_tj;
    private OverFlyingLayoutManager mOverFlyingLayoutManager;
    private ArrayList<TJJXData> vTJJXLBData;
    private ArrayList<TJJXData> vTJJXData;
    private ArrayList<TJJXData> vFhtj = new ArrayList<>();
    /**
     * True while imageAdView shows the first vCenterXslb entry rather than the first vCenterAd
     * entry, so the click handler reads the list whose image is on screen.
     */
    private boolean isCenterXslb = false;
    private ArrayList<TJJXData> vCenterAd = new ArrayList<>();
    private ArrayList<TJJXData> vCenterXslb = new ArrayList<>();
    private ArrayList<TJJXData> vJrzdm = new ArrayList<>();
    private ArrayList<TJJXData> vTszq = new ArrayList<>();
    private ArrayList<TJJXData> vZxss = new ArrayList<>();
    private ArrayList<TJJXData> vJjss = new ArrayList<>();
    private ArrayList<TJJXData> vBylb = new ArrayList<>();
    private ArrayList<TJJXData> vFhcp = new ArrayList<>();
    private RecyclerView recyclerView_tszq;
    private OverFlyingLayoutManager mOverFlyingLayoutManager_tszq;
    private RecyclerView recyclerView_fhcp;
    private OverFlyingLayoutManager mOverFlyingLayoutManager_fhcp;
    private ArrayList<FHBDdata> vFhbd = new ArrayList<>();
    private RecyclerView recyclerView_fhbd;
    private OverFlyingLayoutManager mOverFlyingLayoutManager_fhbd;
    private ImageView zjzq_image_ps4;
    private ImageView zjzq_image_ns;
    private ImageView zjzq_image_xbox;
    private RelativeLayout layout_nolan;

    private ArrayList<TJHomeData> vRmyx = new ArrayList<>();
    private ArrayList<TJHomeData> vFhsc = new ArrayList<>();
    private ArrayList<TJHomeData> vClid = new ArrayList<>();
    private ArrayList<TJHomeData> v3csm = new ArrayList<>();
    /**
     * Last selected hot-tab index, written by both tab strips and by page changes.
     */
    private int curpos_rm = 0;
    private MZBannerView mNormalViewPager; //banner
    private RelativeLayout s11_line;
    private ImageView s11_img1;
    private ImageView s11_img2;
    private ImageView s11_img3;
    private TextView s11_price1;
    private TextView s11_price2;
    private TextView s11_price3;
    private TextView s11_h0;
    private TextView s11_h1;
    private TextView s11_m0;

    private TextView s11_m1;
    private TextView s11_s0;
    private TextView s11_s1;
    private TextView s11_name;
    private ImageView s11ImageView;

    /**
     * Screen width in pixels from DataHelper; the base for the image sizes below and the scroll
     * distance that reveals the to-top button.
     */
    private int nScreenWidth = 0;
    /**
     * Handler and runnable of the current countdown; countDown replaces both and onDestroy cancels
     * the runnable.
     */
    private Handler handler = null;
    private Runnable runnable = null;

    /**
     * Receives NetThread replies on the looper of the thread that created the fragment. What 37 is
     * a coupon-claim reply; 222 opens a product page by id; other codes are ignored.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    msg.getData().getString("json");
                    break;
                case 37: {
                    //领取优惠券结果
                    String json = msg.getData().getString("json");
                    // The reply is JSON with status and msg; status 0 shows msg as a toast and
                    // leaves the switch. Any parse error, such as a missing key, is caught below
                    // and ignored, leaving the screen unchanged.
                    try {
                        JSONObject jsonObj1 = new JSONObject(json);
                        int status = jsonObj1.getInt("status");
                        String message = jsonObj1.getString("msg");
                        if (status == 0) {
                            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                            break;
                        }
                        // A successful claim switches the center slot back to the regular ad, so
                        // later taps on it read vCenterAd instead of vCenterXslb.
                        isCenterXslb = false;
                        if (vCenterAd.size() > 0) {
                            ImageLoader.getInstance().displayImage("https://img.shop.example" + vCenterAd.get(0).img, imageAdView, options);
                        }
                        // The optional info object chooses a follow-up screen: type "1" opens the
                        // coupon list with next=show, type "2" opens the order whose id is in
                        // info, and any other type opens nothing.
                        if (jsonObj1.has("info")) {
                            JSONObject obj = jsonObj1.getJSONObject("info");
                            String type = obj.getString("type");
                            if (type.equals("1")) {
                                Intent intent = new Intent();
                                intent.putExtra("next", "show");
                                intent.setClass(mContext, MyCouponActivity.class);
                                startActivity(intent);
                                break;
                            }
                            if (type.equals("2")) {
                                String id = obj.getString("id");
                                Intent intent = new Intent();
                                intent.putExtra("orderid", id);
                                intent.setClass(mContext, OrderDetailActivity.class);
                                startActivity(intent);
                            }
                        }
                    } catch (Exception e) {
                    }
                    break;
                }
                case 222: {
                    // Opens the product detail page for the integer id in the message bundle, with
                    // the same slide transition the tap handlers use.
                    int id = msg.getData().getInt("id");
                    Intent i = new Intent();
                    i.putExtra("id", id);
                    i.setClass(mContext, BabyActivity.class);
                    startActivity(i);
                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                    break;
                }
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Stores the image options shared by the ImageLoader calls and the Activity context used
     * throughout; both must be set before onCreateView runs.
     */
    public Home_F(DisplayImageOptions options,Context context) {
        mContext = context;
        this.options = options;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a repeat call the cached root may still sit in its old container. It is detached
        // first, because a view that has a parent cannot be added to another. Only the first call
        // inflates.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        else {
            view = LayoutInflater.from(mContext).inflate(R.layout.home_f, null);
        }

        // A reused view gets the same fresh data and full initView pass as a new one, so widgets
        // are refilled and listeners registered again on each call.
        UILApplication myApp = (UILApplication)((Activity)mContext).getApplication();
        mainHandler = myApp.getFirstHandler();
        nScreenWidth =  DataHelper.getInstance(mContext).getScreenWidth();
        tjdataimp = TJDataImp.GetInstance(mContext.getApplicationContext());
        // The second argument of getTJJXData selects a section: 0 the banner, 1 the three tiles, 2
        // the recommendation carousel, 3 the center ad, 10 the alternate center entry, and 4 to 9
        // the remaining grids and carousels. getTJHomeData 1 to 4 feed the hot tabs in mTitles
        // order.
        vTJJXLBData = tjdataimp.getTJJXData(0,0);
        vTJJXData = tjdataimp.getTJJXData(0,1);
        vFhtj = tjdataimp.getTJJXData(0,2);
        vCenterAd = tjdataimp.getTJJXData(0,3);
        vCenterXslb = tjdataimp.getTJJXData(0,10);
        vJrzdm = tjdataimp.getTJJXData(0,4);
        vTszq = tjdataimp.getTJJXData(0,5);
        vZxss = tjdataimp.getTJJXData(0,6);
        vJjss = tjdataimp.getTJJXData(0,7);
        vBylb = tjdataimp.getTJJXData(0,8);
        vFhcp = tjdataimp.getTJJXData(0,9);

        vFhbd = tjdataimp.getvFHBDData();

        vRmyx = tjdataimp.getTJHomeData(1);
        vFhsc = tjdataimp.getTJHomeData(2);
        vClid = tjdataimp.getTJHomeData(3);
        v3csm = tjdataimp.getTJHomeData(4);

        initView(view);
        return view;

    }


    /**
     * Reloads every list from the same source and reruns initView on the existing root. A non-null
     * tjdataimp means onCreateView has run and view is set; before that the call does nothing.
     */
    public void freshView(){
        if(tjdataimp!=null) {
            vTJJXLBData = tjdataimp.getTJJXData(0, 0);
            vTJJXData = tjdataimp.getTJJXData(0, 1);
            vFhtj = tjdataimp.getTJJXData(0, 2);
            vCenterAd = tjdataimp.getTJJXData(0, 3);
            vCenterXslb = tjdataimp.getTJJXData(0, 10);
            vJrzdm = tjdataimp.getTJJXData(0, 4);
            vTszq = tjdataimp.getTJJXData(0, 5);
            vZxss = tjdataimp.getTJJXData(0, 6);
            vJjss = tjdataimp.getTJJXData(0, 7);
            vBylb = tjdataimp.getTJJXData(0, 8);
            vFhcp = tjdataimp.getTJJXData(0, 9);
            vFhbd = tjdataimp.getvFHBDData();

            vRmyx = tjdataimp.getTJHomeData(1);
            vFhsc = tjdataimp.getTJHomeData(2);
            vClid = tjdataimp.getTJHomeData(3);
            v3csm = tjdataimp.getTJHomeData(4);

           initView(view);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown; otherwise the runnable keeps posting itself and updating views
        // after the fragment is destroyed.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }


    /**
     * Sends message 9 to the application handler with selectid fixed at 1 and the three arguments
     * under showorders, showchildorders and showtwochildorders. It calls getActivity, so it must
     * run while the fragment is attached.
     */
    private void selectClass(int selectid,int childid,int twochildid){
        UILApplication myApp = (UILApplication)getActivity().getApplication();
        Handler handler2 = myApp.getFirstHandler();
        Message msg = new Message();
        Bundle b = new Bundle();
        b.putInt("selectid",1);
        b.putInt("showorders",selectid);
        b.putInt("showchildorders",childid);
        b.putInt("showtwochildorders",twochildid);
        msg.setData(b);
        msg.what = 9;
        handler2.sendMessage(msg);
    }

    /*
    更新倒计时
     */
    private void updatecountDown(long time){
        // Splits whole seconds into six digits. For 45296: 12 hours give h0 1 and h1 2; 45296 %
        // 3600 is 2096, whose 34 minutes give 3 and 4; the remaining 56 seconds give 5 and 6,
        // shown as 12:34:56. At 100 hours or more h0 has two digits, e.g. 360000 sets h0 to 10.
        int h0 = (int)(time/3600/10);
        int h1 = (int)(time/3600%10);

        int m0 = (int)(time%3600)/60/10;
        int m1 = (int)(time%3600)/60%10;

        int s0 = (int)(time%60)/10;
        int s1 = (int)(time%60)%10;

        s11_h0.setText(""+h0);
        s11_h1.setText(""+h1);

        s11_m0.setText(""+m0);
        s11_m1.setText(""+m1);

        s11_s0.setText(""+s0);
        s11_s1.setText(""+s1);
    }

    /*
    秒杀倒计时
     */
    private long s11ltime = 0;
    /**
     * Both times are parsed as decimal longs, and their difference is the remaining seconds. If
     * either fails to parse, the exception is swallowed before anything changes, so an earlier
     * countdown keeps running. A difference of zero or less schedules one run that returns without
     * updating the digits.
     */
    private void countDown(String begintime,String endtime){
        try {
            long curltime = Long.valueOf(begintime);
            long endltime = Long.valueOf(endtime);
            s11ltime = endltime - curltime;
            // initView can run again through freshView. Cancelling the old runnable first keeps
            // two loops from both decrementing the shared s11ltime.
            if (runnable!=null){
                handler.removeCallbacks(runnable);
            }
            // The new Handler binds to the looper of the thread calling countDown, so the runnable
            // and its view updates run on that thread.
            handler = new Handler();
            handler.postDelayed(
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // The runnable re-posts itself before decrementing, so it ticks about once
                        // a second. It stops rescheduling once s11ltime reaches zero. With
                        // begintime "1000" and endtime "4725", the first tick, one second after
                        // start, shows 3724 as 01:02:04.
                        if(s11ltime>0)
                        {
                            // post a Runnable to ourselves every 1000ms
                            handler.postDelayed(this,1000);
                            s11ltime--;
                            updatecountDown(s11ltime);
                        }
                    }
                }, 1000);
        }
        catch (Exception e){

        }
    }
    /**
     * Looks up widgets in the given root and fills them from the loaded fields in this order: sale
     * strip, banner, tiles, carousels, center ad, pagers and indicators, zone images, tap
     * handlers, pull-to-refresh, offline layer, scroll listener. Some later steps depend on
     * earlier ones, as noted below.
     */
    private void initView(View view) {
        scrollView = view.findViewById(R.id.line_scroll);
        totopImageView =  view.findViewById(R.id.totop_img);

        // A zero-velocity fling stops any fling in progress before the smooth scroll back to the
        // top.
        totopImageView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                scrollView.fling(0);
                scrollView.smoothScrollTo(0, 0);
            }
        });

        //秒杀
        s11_line = (RelativeLayout) view.findViewById(R.id.s11_line);
        s11_img1 = (ImageView) view.findViewById(R.id.s11_img1);
        s11_img2 = (ImageView) view.findViewById(R.id.s11_img2);
        s11_img3 = (ImageView) view.findViewById(R.id.s11_img3);
        s11_price1 = (TextView) view.findViewById(R.id.s11_price1);
        s11_price2 = (TextView) view.findViewById(R.id.s11_price2);
        s11_price3 = (TextView) view.findViewById(R.id.s11_price3);
        s11_h0 = (TextView) view.findViewById(R.id.s11_h0);
        s11_h1 = (TextView) view.findViewById(R.id.s11_h1);
        s11_m0 = (TextView) view.findViewById(R.id.s11_m0);
        s11_m1 = (TextView) view.findViewById(R.id.s11_m1);
        s11_s0 = (TextView) view.findViewById(R.id.s11_s0);
        s11_s1 = (TextView) view.findViewById(R.id.s11_s1);
        s11_name = (TextView) view.findViewById(R.id.s11_name);
        s11ImageView =(ImageView) view.findViewById(R.id.s11_img);

        // The sale strip shows only when isshow is 1. That branch reads three commodities by
        // index, so the data must hold at least three. The final s11Datas is captured by both
        // click listeners.
        if (tjdataimp.get_s11datas().isshow == 1) {
            final s11Datas data = tjdataimp.get_s11datas();
            s11_line.setVisibility(View.VISIBLE);
            s11ImageView.setVisibility(View.VISIBLE);
            Glide.with(mContext).load("https://img.shop.example" + data.vCommodities.get(0).img).into(s11_img1);
            Glide.with(mContext).load("https://img.shop.example" + data.vCommodities.get(1).img).into(s11_img2);
            Glide.with(mContext).load("https://img.shop.example" + data.vCommodities.get(2).img).into(s11_img3);
            s11_price1.setText("￥" + data.vCommodities.get(0).price);
            s11_price2.setText("￥" + data.vCommodities.get(1).price);
            s11_price3.setText("￥" + data.vCommodities.get(2).price);
            // status 0 selects the fixed heading; any other status puts data.time into the
            // heading.
            if (data.status == 0) {
                s11_name.setText("抄底秒杀距离开场");
            } else {
                s11_name.setText("抄底秒杀" + data.time + "场");
            }
            countDown(data.begintime, data.endtime);

            s11ImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The target URL is built from data.url and the user's token at tap time, so a
                    // token stored after setup is used.
                    String urladdress = Util.GetExternUrl(data.url,DataHelper.getInstance(mContext).getUserinfo().getToken());
                    Intent intent= new Intent();
                    intent.putExtra("json", urladdress);
                    intent.setClass(mContext, AppWebActivity.class);
                    startActivity(intent);
                }

            });

            s11_line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String urladdress = Util.GetExternUrl(data.url, DataHelper.getInstance(mContext).getUserinfo().getToken());
                    Intent intent = new Intent();
                    intent.putExtra("json", urladdress);
                    intent.setClass(mContext, AppWebActivity.class);
                    startActivity(intent);
                }
            });
        }
        else{
            s11_line.setVisibility(View.GONE);
            s11ImageView.setVisibility(View.GONE);
        }
        // The banner fills the screen width at a 345:160 ratio; a 1080-pixel width gives 1080 *
        // 160 / 345 = 500 pixels high after integer division.
        mNormalViewPager = (MZBannerView) view.findViewById(R.id.normal_viewPager);
        ViewGroup.LayoutParams paramsRight = mNormalViewPager.getLayoutParams();
        paramsRight.width = nScreenWidth;
        paramsRight.height = paramsRight.width * 160/345;
        mNormalViewPager.setLayoutParams(paramsRight);
        mNormalViewPager.setIndicatorRes(R.drawable.indicator_r,R.drawable.indicator_s);

        // pos indexes vTJJXLBData, the same list given to setPages through mockData, so page and
        // entry positions match.
        mNormalViewPager.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int pos) {
                TJJXData data = vTJJXLBData.get(pos);
                if(data!=null){
                    // Type dispatch reused with small changes by the other tap handlers: 5 opens
                    // the detail page and 12 the custom page, both parsing id as an integer, so a
                    // non-numeric id throws here. 6 opens the built URL through an ACTION_VIEW
                    // intent, 8 opens it in AppWebActivity, 10 passes id as text to
                    // AppTaocanActivity, and 11 asks for confirmation first. Other types open
                    // nothing.
                    if(data.type.equals("5")){
                        Intent i = new Intent();
                        i.putExtra("id", Integer.valueOf(data.id));
                        i.setClass(mContext, BabyActivity.class);
                        startActivity(i);
                        ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                    }
                    else if(data.type.equals("12")){
                        Intent i = new Intent();
                        i.putExtra("id", Integer.valueOf(data.id));
                        i.setClass(mContext, AppDIYActivity.class);
                        startActivity(i);
                        ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                    }
                    else if(data.type.equals("6")) {
                        String urladdress= Util.GetExternUrl(data.id,DataHelper.getInstance(mContext).getUserinfo().getToken());
                        Intent intent1 = new Intent();
                        intent1.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(urladdress);
                        intent1.setData(content_url);
                        startActivity(intent1);
                    }
                    else if (data.type.equals("8")) {
                        String urladdress= Util.GetExternUrl(data.id,DataHelper.getInstance(mContext).getUserinfo().getToken());
                        Intent intent1 = new Intent();
                        intent1.putExtra("json", urladdress);
                        intent1.setClass(mContext, AppWebActivity.class);
                        startActivity(intent1);
                    }
                    else if (data.type.equals("10")) {
                        Intent intent1 = new Intent();
                        intent1.putExtra("json", data.id);
                        intent1.setClass(mContext, AppTaocanActivity.class);
                        startActivity(intent1);
                        ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                    }
                    else if(data.type.equals("11")) {

                        // The positive button opens the item through the installed app when
                        // isApkInstalled finds the checked package, otherwise through the https
                        // link from GetTaobaoHttsUrl; the negative button only dismisses.
                        CustomTaoBaoDialog.Builder builder = new CustomTaoBaoDialog.Builder(mContext);

                        builder.setPositiveButton(R.string.address_ok, new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if(Util.isApkInstalled(mContext,"com.taobao.taobao")){
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    String uriString = Util.GetTaobaoUrl(data.id);
                                    Uri uri = Uri.parse(uriString);
                                    intent.setData(uri);
                                    startActivity(intent);

                                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                                }
                                else {
                                    String urladdress= Util.GetTaobaoHttsUrl(data.id);
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    Uri content_url = Uri.parse(urladdress);
                                    intent.setData(content_url);
                                    startActivity(intent);

                                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                                }
                            }
                        });

                        builder.setNegativeButton(R.string.coupon_close, new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        builder.create().show();
                    }
                    // Counted for every non-null entry, whatever its type and whether or not a
                    // screen opened.
                    SendStatisticsInfo(1,"首页","顶部幻灯","","",0);
                }
            }
        });
        // Each page is rendered by a new ViewPagerHolder; start is called after setPages so it
        // works on the loaded pages.
        mNormalViewPager.setPages(mockData(), new MZHolderCreator<ViewPagerHolder>() {
            @Override
            public ViewPagerHolder createViewHolder() {
                return new ViewPagerHolder();
            }
        });
        mNormalViewPager.start();

        mViewPager = (AutoHeightViewPager)view.findViewById(R.id.pager);
        mViewPager.setScrollble(true);

        imageViewTop = (RoundImageView)view.findViewById(R.id.tuijian_top);
        imageViewBottom = (RoundImageView)view.findViewById(R.id.tuijian_bottom);
        imageViewRight = (RoundImageView)view.findViewById(R.id.tuijian_right);

        // Each tile is loaded and sized only when its entry exists. Top and bottom tiles are
        // 163/375 of the screen wide at 163:54, so 1080 pixels give 469 by 155; the right tile is
        // 171/375 wide at 171:120, giving 492 by 345. Multiplying before dividing keeps the
        // integer rounding to one step per step.
        if(vTJJXData.size()>0) {
            ImageLoader.getInstance().displayImage("https://img.shop.example"+vTJJXData.get(0).img, imageViewTop, options);
            ViewGroup.LayoutParams paramsTop = imageViewTop.getLayoutParams();
            paramsTop.width = nScreenWidth *163/375;
            paramsTop.height = paramsTop.width * 54/163;
            imageViewTop.setLayoutParams(paramsTop);
        }

        if(vTJJXData.size()>1){
            ImageLoader.getInstance().displayImage("https://img.shop.example"+vTJJXData.get(1).img, imageViewBottom, options);
            final ViewGroup.LayoutParams paramsBottom = imageViewBottom.getLayoutParams();
            paramsBottom.width =  nScreenWidth *163/375;
            paramsBottom.height = paramsBottom.width * 54/163;
            imageViewBottom.setLayoutParams(paramsBottom);
        }

        if(vTJJXData.size()>2){
            ImageLoader.getInstance().displayImage("https://img.shop.example"+vTJJXData.get(2).img, imageViewRight, options);
             // paramsRight is reused here and for the later images, so from this point it no
             // longer refers to the banner's params.
             paramsRight = imageViewRight.getLayoutParams();
            paramsRight.width = nScreenWidth *171/375;
            paramsRight.height = paramsRight.width * 120/171;
            imageViewRight.setLayoutParams(paramsRight);
        }

        recyclerView_tj = (RecyclerView) view.findViewById(R.id.recycler_banner_tj);
        // Each carousel gets its own layout manager with the same settings, because a RecyclerView
        // layout manager can be attached to only one RecyclerView.
        mOverFlyingLayoutManager = new OverFlyingLayoutManager(mContext,1f, 0, 0);
        mOverFlyingLayoutManager.setAngle(0);
        fhtj_textMore = (TextView) view.findViewById(R.id.fhtj_textMore);
        fhtj_textMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the application handler for category 3 with both child indexes 0.
                selectClass(3, 0, 0);
                SendStatisticsInfo(1,"首页","凤凰推荐","分类列表","",0);
            }
        });

        // The adapter gets the list and screen width; taps come back as positions into vFhtj.
        WebBannerAdapter_fh_tj webBannerAdapter = new WebBannerAdapter_fh_tj(mContext,vFhtj,nScreenWidth);
        webBannerAdapter.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Positions at or beyond the list size are ignored, so the tap reads only existing
                // entries; the dispatch below matches the banner's.
                if(pos<vFhtj.size()) {
                    TJJXData data = vFhtj.get(pos);
                    if (data != null) {
                        if (data.type.equals("5")) {
                            Intent i = new Intent();
                            i.putExtra("id", Integer.valueOf(data.id));
                            i.setClass(mContext, BabyActivity.class);
                            startActivity(i);
                            ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        } else if (data.type.equals("12")) {
                            Intent i = new Intent();
                            i.putExtra("id", Integer.valueOf(data.id));
                            i.setClass(mContext, AppDIYActivity.class);
                            startActivity(i);
                            ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        } else if (data.type.equals("6")) {
                            String urladdress = Util.GetExternUrl(data.id, DataHelper.getInstance(mContext).getUserinfo().getToken());
                            Intent intent1 = new Intent();
                            intent1.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(urladdress);
                            intent1.setData(content_url);
                            startActivity(intent1);
                        } else if (data.type.equals("8")) {
                            String urladdress = Util.GetExternUrl(data.id, DataHelper.getInstance(mContext).getUserinfo().getToken());
                            Intent intent1 = new Intent();
                            intent1.putExtra("json", urladdress);
                            intent1.setClass(mContext, AppWebActivity.class);
                            startActivity(intent1);
                        } else if (data.type.equals("10")) {
                            Intent intent1 = new Intent();
                            intent1.putExtra("json", data.id);
                            intent1.setClass(mContext, AppTaocanActivity.class);
                            startActivity(intent1);
                            ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        } else if (data.type.equals("11")) {

                            CustomTaoBaoDialog.Builder builder = new CustomTaoBaoDialog.Builder(mContext);

                            builder.setPositiveButton(R.string.address_ok, new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    if (Util.isApkInstalled(mContext, "com.taobao.taobao")) {
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        String uriString = Util.GetTaobaoUrl(data.id);
                                        Uri uri = Uri.parse(uriString);
                                        intent.setData(uri);
                                        startActivity(intent);

                                        ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                    } else {
                                        String urladdress = Util.GetTaobaoHttsUrl(data.id);
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse(urladdress);
                                        intent.setData(content_url);
                                        startActivity(intent);

                                        ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                    }
                                }
                            });

                            builder.setNegativeButton(R.string.coupon_close, new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                            builder.create().show();
                        }
                        SendStatisticsInfo(1, "首页", "凤凰推荐", "", "", 0);
                    }
                }
            }

            // The two-index callback reports nested items; this carousel takes no action for it.
            @Override
            public void onItemClick(int i, int j) {

            }

        });
        recyclerView_tj.setAdapter(webBannerAdapter);
        recyclerView_tj.setLayoutManager(mOverFlyingLayoutManager);
        mOverFlyingLayoutManager.setInfinite(false);
        recyclerView_tj.addOnScrollListener(new CenterScrollListener());

        imageAdView = view.findViewById(R.id.center_ad);

        paramsRight = imageAdView.getLayoutParams();
        // The center ad is 345/375 of the screen wide at 345:88, so 1080 pixels give 993 by 253.
        paramsRight.width = nScreenWidth * 345/375;
        paramsRight.height = paramsRight.width * 88/345;
        imageAdView.setLayoutParams(paramsRight);

        // The first alternate entry takes the slot only when its price string is exactly "1".
        // Otherwise the regular center ad shows, and with both lists empty nothing is loaded into
        // the view here.
        if(vCenterXslb.size()>0&&vCenterXslb.get(0).price.equals("1")){
            //限时领
            isCenterXslb = true;
            ImageLoader.getInstance().displayImage("https://img.shop.example"+vCenterXslb.get(0).img, imageAdView, options);
        }
        else {
            //中间广告
            isCenterXslb = false;
            if(vCenterAd.size()>0) {
                ImageLoader.getInstance().displayImage("https://img.shop.example" + vCenterAd.get(0).img, imageAdView, options);
            }
        }

        // Pages for this pager come from initPageData, which runs further down.
        mViewPager_jrzdm = (ViewPagerForScrollView)view.findViewById(R.id.pager_jrzdm);
        mViewPager_jrzdm.setScrollble(true);
        recyclerView_tszq = (RecyclerView) view.findViewById(R.id.recycler_banner_tszq);
        mOverFlyingLayoutManager_tszq = new OverFlyingLayoutManager(mContext,1f, 0, 0);
        mOverFlyingLayoutManager_tszq.setAngle(0);
        zqhj_textMore = (TextView) view.findViewById(R.id.zqhj_textMore);
        zqhj_textMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the fixed URL from GetZQHJUrl in the in-app web screen; no token is added
                // here, unlike the type 8 path.
                String urladdress = Util.GetZQHJUrl();
                Intent intent= new Intent();
                intent.putExtra("json", urladdress);
                intent.setClass(mContext, AppWebActivity.class);
                startActivity(intent);

                ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                SendStatisticsInfo(1,"首页","专区合辑","","",0);
            }
        });
        WebBannerAdapter_fh_tszq webBannerAdapter_tszq = new WebBannerAdapter_fh_tszq(mContext,vTszq,nScreenWidth);
        webBannerAdapter_tszq.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Same type dispatch as the banner, with the slide transition also applied for
                // types 6 and 8. pos is used directly as an index into vTszq.
                TJJXData data = vTszq.get(pos);
                if(data.type.equals("5")){
                    Intent i = new Intent();
                    i.putExtra("id", Integer.valueOf(data.id));
                    i.setClass(mContext, BabyActivity.class);
                    startActivity(i);
                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if(data.type.equals("12")){
                    Intent i = new Intent();
                    i.putExtra("id", Integer.valueOf(data.id));
                    i.setClass(mContext, AppDIYActivity.class);
                    startActivity(i);
                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if(data.type.equals("6")) {
                    String urladdress= Util.GetExternUrl(data.id,DataHelper.getInstance(mContext).getUserinfo().getToken());
                    Intent intent1 = new Intent();
                    intent1.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(urladdress);
                    intent1.setData(content_url);
                    startActivity(intent1);

                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if (data.type.equals("8")) {
                    String urladdress= Util.GetExternUrl(data.id,DataHelper.getInstance(mContext).getUserinfo().getToken());
                    Intent intent1 = new Intent();
                    intent1.putExtra("json", urladdress);
                    intent1.setClass(mContext, AppWebActivity.class);
                    startActivity(intent1);

                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if (data.type.equals("10")) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("json", data.id);
                    intent1.setClass(mContext, AppTaocanActivity.class);
                    startActivity(intent1);
                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if(data.type.equals("11")) {

                    CustomTaoBaoDialog.Builder builder = new CustomTaoBaoDialog.Builder(mContext);

                    builder.setPositiveButton(R.string.address_ok, new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if(Util.isApkInstalled(mContext,"com.taobao.taobao")){
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                String uriString = Util.GetTaobaoUrl(data.id);
                                Uri uri = Uri.parse(uriString);
                                intent.setData(uri);
                                startActivity(intent);

                                ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                            }
                            else {
                                String urladdress= Util.GetTaobaoHttsUrl(data.id);
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(urladdress);
                                intent.setData(content_url);
                                startActivity(intent);

                                ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                            }
                        }
                    });

                    builder.setNegativeButton(R.string.coupon_close, new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    builder.create().show();
                }
                SendStatisticsInfo(1,"首页","专区合辑","","",0);
            }

            @Override
            public void onItemClick(int i, int j) {
            }
        });
        recyclerView_tszq.setAdapter(webBannerAdapter_tszq);
        recyclerView_tszq.setLayoutManager(mOverFlyingLayoutManager_tszq);
        mOverFlyingLayoutManager_tszq.setInfinite(false);
        recyclerView_tszq.addOnScrollListener(new CenterScrollListener());

        mViewPager_zx = (ViewPagerForScrollView)view.findViewById(R.id.pager_zx);
        mViewPager_zx.setScrollble(true);

        zxss_textMore = (TextView) view.findViewById(R.id.zxss_textMore);
        zxss_textMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more link follows the list on screen: vZxss asks for category 3 with child
                // 1, vJjss asks for category 3 with second-level child 1.
                if (zxjjCurpage==0) {
                    selectClass(3, 1, 0);
                    SendStatisticsInfo(1,"首页","最新上市","","",0);
                }
                else {
                    selectClass(3, 0, 1);
                    SendStatisticsInfo(1,"首页","即将上市","","",0);
                }
            }
        });


        zxss_bg = view.findViewById(R.id.zxss_bg);
        jjss_bg = view.findViewById(R.id.jjss_bg);

        // Starts with the first title marked, matching the zxjjFragments(0) call in initPageData
        // below.
        zxss_bg.setVisibility(View.VISIBLE);
        jjss_bg.setVisibility(View.INVISIBLE);
        // The strips are set up before initPageData gives the pagers adapters, so their helpers
        // and page listeners exist before any page is selected. Both hot-tab page listeners read
        // fragmentContainerHelper_xd, created in initMagicIndicator_xd.
        initMagicIndicator_zx(view);
        initMagicIndicator_rm(view);
        initMagicIndicator_xd(view);
        // This banner is 345/375 of the width at 345:160, so 1080 pixels give 993 by 460; its
        // image loads only when vBylb has an entry.
        imageBylbView = view.findViewById(R.id.bylb_image);
        paramsRight = imageBylbView.getLayoutParams();
        paramsRight.width = nScreenWidth * 345/375;
        paramsRight.height= paramsRight.width * 160/345;
        imageBylbView.setLayoutParams(paramsRight);
        if(vBylb.size()>0) {
            ImageLoader.getInstance().displayImage("https://img.shop.example"+vBylb.get(0).img, imageBylbView, options);
        }
        recyclerView_fhcp = (RecyclerView) view.findViewById(R.id.recycler_banner_fhcp);
        mOverFlyingLayoutManager_fhcp = new OverFlyingLayoutManager(mContext,1f, 0, 0);
        mOverFlyingLayoutManager_fhcp.setAngle(0);

        WebBannerAdapter_fh_fhcp webBannerAdapter_fhcp = new WebBannerAdapter_fh_fhcp(mContext,vFhcp,nScreenWidth);
        webBannerAdapter_fhcp.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Same dispatch as the tszq carousel, reading vFhcp by position.
                TJJXData data = vFhcp.get(pos);
                if(data.type.equals("5")){
                    Intent i = new Intent();
                    i.putExtra("id", Integer.valueOf(data.id));
                    i.setClass(mContext, BabyActivity.class);
                    startActivity(i);
                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if(data.type.equals("12")){
                    Intent i = new Intent();
                    i.putExtra("id", Integer.valueOf(data.id));
                    i.setClass(mContext, AppDIYActivity.class);
                    startActivity(i);
                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if(data.type.equals("6")) {
                    String urladdress= Util.GetExternUrl(data.id,DataHelper.getInstance(mContext).getUserinfo().getToken());
                    Intent intent1 = new Intent();
                    intent1.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(urladdress);
                    intent1.setData(content_url);
                    startActivity(intent1);

                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if (data.type.equals("8")) {
                    String urladdress= Util.GetExternUrl(data.id,DataHelper.getInstance(mContext).getUserinfo().getToken());
                    Intent intent1 = new Intent();
                    intent1.putExtra("json", urladdress);
                    intent1.setClass(mContext, AppWebActivity.class);
                    startActivity(intent1);

                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if (data.type.equals("10")) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("json", data.id);
                    intent1.setClass(mContext, AppTaocanActivity.class);
                    startActivity(intent1);
                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if(data.type.equals("11")) {

                    CustomTaoBaoDialog.Builder builder = new CustomTaoBaoDialog.Builder(mContext);

                    builder.setPositiveButton(R.string.address_ok, new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if(Util.isApkInstalled(mContext,"com.taobao.taobao")){
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                String uriString = Util.GetTaobaoUrl(data.id);
                                Uri uri = Uri.parse(uriString);
                                intent.setData(uri);
                                startActivity(intent);

                                ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                            }
                            else {
                                String urladdress= Util.GetTaobaoHttsUrl(data.id);
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(urladdress);
                                intent.setData(content_url);
                                startActivity(intent);

                                ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                            }
                        }
                    });

                    builder.setNegativeButton(R.string.coupon_close, new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    builder.create().show();
                }
                SendStatisticsInfo(1, "首页", "凤凰出品", "", "", 0);

            }

            @Override
            public void onItemClick(int i, int j) {
            }
        });
        recyclerView_fhcp.setAdapter(webBannerAdapter_fhcp);
        recyclerView_fhcp.setLayoutManager(mOverFlyingLayoutManager_fhcp);
        mOverFlyingLayoutManager_fhcp.setInfinite(false);
        recyclerView_fhcp.addOnScrollListener(new CenterScrollListener());


        recyclerView_fhbd = (RecyclerView) view.findViewById(R.id.recycler_banner_fhbd);
        mOverFlyingLayoutManager_fhbd = new OverFlyingLayoutManager(mContext,1f, 0, 0);
        mOverFlyingLayoutManager_fhbd.setAngle(0);
        fhbd_textMore = (TextView) view.findViewById(R.id.fhbd_textMore);
        fhbd_textMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GetRank(0) gives the first board's page; the item taps below pass their own
                // position instead.
                String urladdress = Util.GetRank(0);
                Intent intent= new Intent();
                intent.putExtra("json", urladdress);
                intent.setClass(mContext, AppWebActivity.class);
                startActivity(intent);

                ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                SendStatisticsInfo(1,"首页","凤凰榜单","","",0);
            }
        });
        // Board carousel fed from vFhbd; taps report either a board position or a board and item
        // position.
        WebBannerAdapter_fh_fhbd webBannerAdapter_fhbd = new WebBannerAdapter_fh_fhbd(mContext,vFhbd,nScreenWidth);
        webBannerAdapter_fhbd.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Only board positions 0 to 6 open a page; higher positions do nothing.
                if(pos<=6){
                    String urladdress = Util.GetRank(pos);
                    Intent intent= new Intent();
                    intent.putExtra("json", urladdress);
                    intent.setClass(mContext, AppWebActivity.class);
                    startActivity(intent);

                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                    SendStatisticsInfo(1,"首页","凤凰榜单","","",0);
                }
            }

            @Override
            public void onItemClick(int parentpos, int position) {
                // Nested taps open a product only for boards 0 to 6 and items 0 to 3; the product
                // id is the item's wkid parsed as an integer.
                if(parentpos<=6&&position<=3) {
                    FHBDdata data = vFhbd.get(parentpos);

                    Intent intent = new Intent();
                    intent.putExtra("id", Integer.valueOf(data.vDatas.get(position).wkid));
                    intent.setClass(mContext, BabyActivity.class);
                    startActivity(intent);

                    ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }

        });
        recyclerView_fhbd.setAdapter(webBannerAdapter_fhbd);
        recyclerView_fhbd.setLayoutManager(mOverFlyingLayoutManager_fhbd);
        mOverFlyingLayoutManager_fhbd.setInfinite(false);
        recyclerView_fhbd.addOnScrollListener(new CenterScrollListener());

        //主机专区
        zjzq_image_ps4 = view.findViewById(R.id.zjzq_image_ps4);
        zjzq_image_ns = view.findViewById(R.id.zjzq_image_ns);
        zjzq_image_xbox = view.findViewById(R.id.zjzq_image_xbox);

        // All three zone images open the same GetZQUrl page with the user's token; they differ
        // only in the position string sent to statistics.
        zjzq_image_ps4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String urladdress= Util.GetExternUrl(Util.GetZQUrl(),DataHelper.getInstance(mContext).getUserinfo().getToken());
                Intent intent= new Intent();
                intent.putExtra("json", urladdress);
                intent.setClass(mContext, AppWebActivity.class);
                startActivity(intent);
                ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);

                SendStatisticsInfo(1,"首页","主机专区","playstation","",0);
            }
        });
        zjzq_image_ns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String urladdress= Util.GetExternUrl(Util.GetZQUrl(),DataHelper.getInstance(mContext).getUserinfo().getToken());
                Intent intent= new Intent();
                intent.putExtra("json", urladdress);
                intent.setClass(mContext, AppWebActivity.class);
                startActivity(intent);
                ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);

                SendStatisticsInfo(1,"首页","主机专区","switch","",0);
            }
        });
        zjzq_image_xbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String urladdress= Util.GetExternUrl(Util.GetZQUrl(),DataHelper.getInstance(mContext).getUserinfo().getToken());
                Intent intent= new Intent();
                intent.putExtra("json", urladdress);
                intent.setClass(mContext, AppWebActivity.class);
                startActivity(intent);
                ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);

                SendStatisticsInfo(1,"首页","主机专区","xbox","",0);
            }
        });

        // initPageData fills fragments_jrzdm, and initMagicIndicator_jrzdm sizes its dots from
        // that list, so this order is required.
        initPageData();
        initMagicIndicator_jrzdm(view);

        //三张图片
        imageViewTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the entry at the tile's fixed index, the one whose image was loaded above.
                // This tile handles types 5, 6, 8, 10 and 11; type 12 reaches only the statistics
                // call.
                TJJXData data = vTJJXData.get(0);
                if(data.type.equals("5")){
                    Intent i = new Intent();
                    i.putExtra("id", Integer.valueOf(data.id));
                    i.setClass(mContext, BabyActivity.class);
                    startActivity(i);
                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if(data.type.equals("6")) {
                    String urladdress= Util.GetExternUrl(data.id,DataHelper.getInstance(mContext).getUserinfo().getToken());
                    Intent intent1 = new Intent();
                    intent1.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(urladdress);
                    intent1.setData(content_url);
                    startActivity(intent1);

                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if (data.type.equals("8")) {
                    String urladdress= Util.GetExternUrl(data.id,DataHelper.getInstance(mContext).getUserinfo().getToken());
                    Intent intent1 = new Intent();
                    intent1.putExtra("json", urladdress);
                    intent1.setClass(mContext, AppWebActivity.class);
                    startActivity(intent1);

                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if (data.type.equals("10")) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("json", data.id);
                    intent1.setClass(mContext, AppTaocanActivity.class);
                    startActivity(intent1);
                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if(data.type.equals("11")) {

                    CustomTaoBaoDialog.Builder builder = new CustomTaoBaoDialog.Builder(mContext);

                    builder.setPositiveButton(R.string.address_ok, new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if(Util.isApkInstalled(mContext,"com.taobao.taobao")){
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                String uriString = Util.GetTaobaoUrl(data.id);
                                Uri uri = Uri.parse(uriString);
                                intent.setData(uri);
                                startActivity(intent);

                                ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                            }
                            else {
                                String urladdress= Util.GetTaobaoHttsUrl(data.id);
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(urladdress);
                                intent.setData(content_url);
                                startActivity(intent);

                                ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                            }
                        }
                    });

                    builder.setNegativeButton(R.string.coupon_close, new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    builder.create().show();
                }
                SendStatisticsInfo(1,"首页","三图展示","","",0);
            }
        });

        imageViewBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Bottom tile reads index 1 and handles type 12 as well, with slide transitions on
                // 6 and 8.
                TJJXData data = vTJJXData.get(1);

                if(data.type.equals("5")){
                    Intent i = new Intent();
                    i.putExtra("id", Integer.valueOf(data.id));
                    i.setClass(mContext, BabyActivity.class);
                    startActivity(i);
                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if(data.type.equals("12")){
                    Intent i = new Intent();
                    i.putExtra("id", Integer.valueOf(data.id));
                    i.setClass(mContext, AppDIYActivity.class);
                    startActivity(i);
                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if(data.type.equals("6")) {
                    String urladdress= Util.GetExternUrl(data.id,DataHelper.getInstance(mContext).getUserinfo().getToken());
                    Intent intent1 = new Intent();
                    intent1.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(urladdress);
                    intent1.setData(content_url);
                    startActivity(intent1);

                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if (data.type.equals("8")) {
                    String urladdress= Util.GetExternUrl(data.id,DataHelper.getInstance(mContext).getUserinfo().getToken());
                    Intent intent1 = new Intent();
                    intent1.putExtra("json", urladdress);
                    intent1.setClass(mContext, AppWebActivity.class);
                    startActivity(intent1);

                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if (data.type.equals("10")) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("json", data.id);
                    intent1.setClass(mContext, AppTaocanActivity.class);
                    startActivity(intent1);
                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if(data.type.equals("11")) {

                    CustomTaoBaoDialog.Builder builder = new CustomTaoBaoDialog.Builder(mContext);

                    builder.setPositiveButton(R.string.address_ok, new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if(Util.isApkInstalled(mContext,"com.taobao.taobao")){
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                String uriString = Util.GetTaobaoUrl(data.id);
                                Uri uri = Uri.parse(uriString);
                                intent.setData(uri);
                                startActivity(intent);

                                ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                            }
                            else {
                                String urladdress= Util.GetTaobaoHttsUrl(data.id);
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(urladdress);
                                intent.setData(content_url);
                                startActivity(intent);

                                ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                            }
                        }
                    });

                    builder.setNegativeButton(R.string.coupon_close, new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    builder.create().show();
                }
                SendStatisticsInfo(1, "首页", "三图展示", "", "", 0);

            }
        });

        imageViewRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Right tile reads index 2 with the same dispatch as the bottom tile.
                TJJXData data = vTJJXData.get(2);
                if(data.type.equals("5")){
                    Intent i = new Intent();
                    i.putExtra("id", Integer.valueOf(data.id));
                    i.setClass(mContext, BabyActivity.class);
                    startActivity(i);
                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if(data.type.equals("12")){
                    Intent i = new Intent();
                    i.putExtra("id", Integer.valueOf(data.id));
                    i.setClass(mContext, AppDIYActivity.class);
                    startActivity(i);
                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if(data.type.equals("6")) {
                    String urladdress= Util.GetExternUrl(data.id,DataHelper.getInstance(mContext).getUserinfo().getToken());
                    Intent intent1 = new Intent();
                    intent1.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(urladdress);
                    intent1.setData(content_url);
                    startActivity(intent1);

                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if (data.type.equals("8")) {
                    String urladdress= Util.GetExternUrl(data.id,DataHelper.getInstance(mContext).getUserinfo().getToken());
                    Intent intent1 = new Intent();
                    intent1.putExtra("json", urladdress);
                    intent1.setClass(mContext, AppWebActivity.class);
                    startActivity(intent1);
                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if (data.type.equals("10")) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("json", data.id);
                    intent1.setClass(mContext, AppTaocanActivity.class);
                    startActivity(intent1);
                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if(data.type.equals("11")) {

                    CustomTaoBaoDialog.Builder builder = new CustomTaoBaoDialog.Builder(mContext);

                    builder.setPositiveButton(R.string.address_ok, new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if(Util.isApkInstalled(mContext,"com.taobao.taobao")){
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                String uriString = Util.GetTaobaoUrl(data.id);
                                Uri uri = Uri.parse(uriString);
                                intent.setData(uri);
                                startActivity(intent);

                                ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                            }
                            else {
                                String urladdress= Util.GetTaobaoHttsUrl(data.id);
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(urladdress);
                                intent.setData(content_url);
                                startActivity(intent);

                                ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                            }
                        }
                    });

                    builder.setNegativeButton(R.string.coupon_close, new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    builder.create().show();
                }
                SendStatisticsInfo(1, "首页", "三图展示", "", "", 0);

            }
        });

        imageAdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The entry comes from the list whose image is showing, per isCenterXslb. With
                // neither available the tap does nothing and is not counted.
                TJJXData data = null;
                if(isCenterXslb){
                    data = vCenterXslb.get(0);
                }
                else if(vCenterAd.size()>0)
                {
                    data = vCenterAd.get(0);
                }
                if(data==null){
                    return;
                }
                if(data.type.equals("5")){
                    Intent i = new Intent();
                    i.putExtra("id", Integer.valueOf(data.id));
                    i.setClass(mContext, BabyActivity.class);
                    startActivity(i);
                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if(data.type.equals("12")){
                    Intent i = new Intent();
                    i.putExtra("id", Integer.valueOf(data.id));
                    i.setClass(mContext, AppDIYActivity.class);
                    startActivity(i);
                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if(data.type.equals("6")) {
                    String urladdress= Util.GetExternUrl(data.id,DataHelper.getInstance(mContext).getUserinfo().getToken());
                    Intent intent1 = new Intent();
                    intent1.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(urladdress);
                    intent1.setData(content_url);
                    startActivity(intent1);

                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if (data.type.equals("7")) {
                    // Type 7 claims a coupon. With an empty token the login screen opens for
                    // result with request code 333; otherwise a NetThread sends the claim with
                    // code 37, and its reply is handled in myHandler case 37.
                    if(DataHelper.getInstance(mContext).getUserinfo().getToken().equals("")) {
                        Intent intent1 = new Intent();
                        intent1.putExtra("next", "show");
                        intent1.setClass(mContext, AppLoginActivity.class);
                        startActivityForResult(intent1, 333);
                    }
                    else{
                        //领取优惠券
                        NetThread thread = new NetThread(myHandler);
                        thread.SetParamByCoupon(37,DataHelper.getInstance(mContext).getUserinfo().getToken(),data.id);
                        thread.start();
                    }
                }
                else if (data.type.equals("8")) {
                    String urladdress= Util.GetExternUrl(data.id,DataHelper.getInstance(mContext).getUserinfo().getToken());
                    Intent intent1 = new Intent();
                    intent1.putExtra("json", urladdress);
                    intent1.setClass(mContext, AppWebActivity.class);
                    startActivity(intent1);
                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if (data.type.equals("10")) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("json", data.id);
                    intent1.setClass(mContext, AppTaocanActivity.class);
                    startActivity(intent1);
                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if(data.type.equals("11")) {

                    CustomTaoBaoDialog.Builder builder = new CustomTaoBaoDialog.Builder(mContext);
                    // data is assigned more than once above, so it is not effectively final; this
                    // final copy lets the dialog listener capture it.
                    final TJJXData data1 = data;

                    builder.setPositiveButton(R.string.address_ok, new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if(Util.isApkInstalled(mContext,"com.taobao.taobao")){
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                String uriString = Util.GetTaobaoUrl(data1.id);
                                Uri uri = Uri.parse(uriString);
                                intent.setData(uri);
                                startActivity(intent);

                                ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                            }
                            else {
                                String urladdress= Util.GetTaobaoHttsUrl(data1.id);
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(urladdress);
                                intent.setData(content_url);
                                startActivity(intent);

                                ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                            }
                        }
                    });

                    builder.setNegativeButton(R.string.coupon_close, new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    builder.create().show();
                }
                SendStatisticsInfo(1,"首页","中间广告位","","",0);
            }
        });

        imageBylbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the first vBylb entry, whose image was loaded above; same dispatch as the
                // bottom tile.
                TJJXData data = vBylb.get(0);
                if(data.type.equals("5")){
                    Intent i = new Intent();
                    i.putExtra("id", Integer.valueOf(data.id));
                    i.setClass(mContext, BabyActivity.class);
                    startActivity(i);
                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if(data.type.equals("12")){
                    Intent i = new Intent();
                    i.putExtra("id", Integer.valueOf(data.id));
                    i.setClass(mContext, AppDIYActivity.class);
                    startActivity(i);
                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if(data.type.equals("6")) {
                    String urladdress= Util.GetExternUrl(data.id,DataHelper.getInstance(mContext).getUserinfo().getToken());
                    Intent intent1 = new Intent();
                    intent1.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(urladdress);
                    intent1.setData(content_url);
                    startActivity(intent1);

                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if (data.type.equals("8")) {
                    String urladdress= Util.GetExternUrl(data.id,DataHelper.getInstance(mContext).getUserinfo().getToken());
                    Intent intent1 = new Intent();
                    intent1.putExtra("json", urladdress);
                    intent1.setClass(mContext, AppWebActivity.class);
                    startActivity(intent1);
                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if (data.type.equals("10")) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("json", data.id);
                    intent1.setClass(mContext, AppTaocanActivity.class);
                    startActivity(intent1);
                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else if(data.type.equals("11")) {

                    CustomTaoBaoDialog.Builder builder = new CustomTaoBaoDialog.Builder(mContext);

                    builder.setPositiveButton(R.string.address_ok, new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if(Util.isApkInstalled(mContext,"com.taobao.taobao")){
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                String uriString = Util.GetTaobaoUrl(data.id);
                                Uri uri = Uri.parse(uriString);
                                intent.setData(uri);
                                startActivity(intent);

                                ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                            }
                            else {
                                String urladdress= Util.GetTaobaoHttsUrl(data.id);
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(urladdress);
                                intent.setData(content_url);
                                startActivity(intent);

                                ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                            }
                        }
                    });

                    builder.setNegativeButton(R.string.coupon_close, new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    builder.create().show();
                }
                SendStatisticsInfo(1, "首页", "本月礼包", "", "", 0);

            }
        });


        List<String> info = new ArrayList<>();
        info.add("1. 大家好，我是凤凰商城。");
        info.add("2. 这是我的二期项目！发的是粉色粉色的粉色的实发额粉色的发疯发斯蒂芬大都是粉色发");
        info.add("3. GitHub帐号：xxxxxxxxxx");
        info.add("4. 淘宝双11.11");
        info.add("5. 个人博客");
        info.add("6. 消息进行测试");

        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        swipeLayout.setColorSchemeColors(Color.parseColor("#FF4081"), Color.parseColor("#303F9F"));

        swipeLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Sends message 10 to the application handler, then hides the spinner
                        // after a fixed 3000 ms whatever the outcome.
                        mainHandler.sendEmptyMessage(10);

                        swipeLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                swipeLayout.setRefreshing(false);
                            }
                        }, 3000);

                    }
                }
        );

        layout_nolan = (RelativeLayout) view.findViewById(R.id.layout_nolan);
        TextView textReload = (TextView) view.findViewById(R.id.text_reload);

        // The offline placeholder is shown only when the network type is 0 and no saved product
        // data exists. Otherwise it is hidden.
        if(DataHelper.getInstance(mContext).getNetworktype()==0 && DataHelper.getInstance(mContext).getProductSave().isEmpty()){
            layout_nolan.setVisibility(View.VISIBLE);
        }
        else {
            layout_nolan.setVisibility(View.GONE);
        }

        textReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reload link sends the same message 10 as pull-to-refresh.
                mainHandler.sendEmptyMessage(10);
            }
        });

        // Registered last, once magicIndicator, magicIndicator_xd and fragments exist, because the
        // scroll callback reads all of them.
        initListener();
    }
    /**
     * Views built by initViewPager, one per banner entry.
     */
    private ArrayList<View> allListView;
    /**
     * Drops the previous list and inflates one pic_item view per vTJJXLBData entry, loading that
     * entry's image into it; an empty banner list leaves an empty list.
     */
    private void initViewPager()
    {
        if(allListView!=null){
            allListView.clear();
            allListView = null;
        }

        allListView = new ArrayList<View>();
        for(int i = 0;i<vTJJXLBData.size();i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.pic_item, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.pic_item);
            ImageLoader.getInstance().displayImage("https://img.shop.example"+vTJJXLBData.get(i).img, imageView, options);
            allListView.add(view);
        }
    }
    /**
     * Returns the banner list field itself, so setPages and the banner click handler work on the
     * same entries.
     */
    private List<TJJXData> mockData() {
        return vTJJXLBData;
    }

    /**
     * Rebuilds the pages for the hot tabs, the release pager and the daily grid from the current
     * lists. Empty hot lists are skipped, so a later list's page index drops by one for each empty
     * list before it, while mTitles still has four titles.
     */
    private void initPageData(){

        fragments.clear();
        if(vRmyx.size()>0) {
            ItemFragment_rm fragment_0 = new ItemFragment_rm(mContext, mViewPager, vRmyx, 1);
            fragments.add(fragment_0);
        }
        if(vFhsc.size()>0) {
            ItemFragment_rm fragment_1 = new ItemFragment_rm(mContext, mViewPager, vFhsc, 2);
            fragments.add(fragment_1);
        }
        if(vClid.size()>0) {
            ItemFragment_rm fragment_2 = new ItemFragment_rm(mContext, mViewPager, vClid, 3);
            fragments.add(fragment_2);
        }
        if(v3csm.size()>0) {
            ItemFragment_rm fragment_3 = new ItemFragment_rm(mContext, mViewPager, v3csm, 4);
            fragments.add(fragment_3);
        }

        // A pager's adapter is replaced only when there are pages; with none, the old adapter
        // stays. removeAllViewsInLayout clears old page views first, and the offscreen limit of 4
        // keeps all of the up to four hot pages alive once created.
        if(fragments.size()>0){
            mViewPager.removeAllViewsInLayout();
            SliderPagerAdapter sliderPagerAdapter = new SliderPagerAdapter(getChildFragmentManager(),fragments);
            mViewPager.setAdapter(sliderPagerAdapter);
            mViewPager.setOffscreenPageLimit(4);
                mViewPager.setCurrentItem(0);
        }
            // Always resets the release pager to its first list, whatever title was selected
            // before.
            zxjjFragments(0);

        fragments_jrzdm.clear();
        if(vJrzdm.size()>0) {
            // Only whole groups of six become pages: 14 items give ncount 2, with pages holding
            // items 0 to 5 and 6 to 11, and items 12 and 13 are not shown. Fewer than six items
            // give no page.
            int ncount = vJrzdm.size()/6;
            for (int k = 0;k<ncount;k++) {
                ArrayList<TJJXData> vJrzdmN = new ArrayList<>();
                for (int i = k * 6; i < vJrzdm.size() && i < (k + 1) * 6; i++) {
                    vJrzdmN.add(vJrzdm.get(i));
                }
                ItemFragment_jrzdm fragment_jrzdm_0 = new ItemFragment_jrzdm(mContext,vJrzdmN);
                fragments_jrzdm.add(fragment_jrzdm_0);
            }
        }

        if(fragments_jrzdm.size()>0){
            mViewPager_jrzdm.removeAllViewsInLayout();
            SliderPagerAdapter sliderPagerAdapter_jrzdm = new SliderPagerAdapter(getChildFragmentManager(),fragments_jrzdm);
            mViewPager_jrzdm.setAdapter(sliderPagerAdapter_jrzdm);
        }
    }

    /**
     * Dot indicator for the daily grid, one dot per page in fragments_jrzdm, so that list must be
     * filled first. Tapping a dot jumps the pager, and ViewPagerHelper.bind moves the dots as the
     * pager scrolls.
     */
    private void initMagicIndicator_jrzdm(View view){

        MagicIndicator magicIndicator = (MagicIndicator) view.findViewById(R.id.magic_indicator_jrzdm);

        ScaleCircleNavigator scaleCircleNavigator = new ScaleCircleNavigator(mContext);
        scaleCircleNavigator.setCircleCount(fragments_jrzdm.size());
        scaleCircleNavigator.setNormalCircleColor(Color.parseColor("#c8c8c8"));
        scaleCircleNavigator.setSelectedCircleColor(Color.parseColor("#eb542f"));

        scaleCircleNavigator.setMinRadius(7);
        scaleCircleNavigator.setMaxRadius(8);
        scaleCircleNavigator.setCircleSpacing(12);

        scaleCircleNavigator.setFollowTouch(false);
        scaleCircleNavigator.setCircleClickListener(new ScaleCircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                mViewPager_jrzdm.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(scaleCircleNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager_jrzdm);

    }
    /**
     * Refills mViewPager_zx from vZxss for type 0 or vJjss for type 1, in six-item pages by the
     * same whole-group rule as initPageData, and records the type in zxjjCurpage. Other values are
     * recorded but build no pages.
     */
    private void zxjjFragments(int type){
        fragments_zx.clear();
        zxjjCurpage = type;
        if(type==0 && vZxss.size()>0) {
            int ncount = vZxss.size()/6;
            for (int k = 0;k<ncount;k++) {
                ArrayList<TJJXData> vJrzdmN = new ArrayList<>();
                for (int i = k * 6; i < vZxss.size() && i < (k + 1) * 6; i++) {
                    vJrzdmN.add(vZxss.get(i));
                }
                ItemFragment_zx fragment_zx = new ItemFragment_zx(mContext, vJrzdmN);
                fragments_zx.add(fragment_zx);
            }
        }
        if(type==1 && vJjss.size()>0) {
            int ncount = vJjss.size()/6;
            for (int k = 0;k<ncount;k++) {
                ArrayList<TJJXData> vJrzdmN = new ArrayList<>();
                for (int i = k * 6; i < vJjss.size() && i < (k + 1) * 6; i++) {
                    vJrzdmN.add(vJjss.get(i));
                }
                ItemFragment_zx fragment_zx = new ItemFragment_zx(mContext, vJrzdmN);
                fragments_zx.add(fragment_zx);
            }
        }

        // With no pages the pager's adapter is left unchanged.
        if(fragments_zx.size()>0){
            mViewPager_zx.removeAllViewsInLayout();
            SliderPagerAdapter sliderPagerAdapter_zx = new SliderPagerAdapter(getChildFragmentManager(),fragments_zx);
            mViewPager_zx.setAdapter(sliderPagerAdapter_zx);
        }
     }
    /**
     * Builds the two-title strip above mViewPager_zx. It is not bound to the pager; its selection
     * moves only through fragmentContainerHelperzx, because the pages are slices of one list
     * rather than one page per title.
     */
    private void initMagicIndicator_zx(View view){

        MagicIndicator magicIndicator = (MagicIndicator) view.findViewById(R.id.magic_indicator_zx);

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mzxTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#807f7f"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2e2e2e"));
                simplePagerTitleView.setmNormalSize(14);
                simplePagerTitleView.setmSelectedSize(17);
                simplePagerTitleView.setmBold(1);
                // Each title is converted by ChineseUtils.toConvert using the user's language
                // setting, read when the title view is created.
                simplePagerTitleView.setText(ChineseUtils.toConvert(mzxTitles[index],
                        DataHelper.getInstance(mContext).getUserinfo().getLang()));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A title tap animates the strip to that title, rebuilds the pages from
                        // the matching list, returns to the first page, and marks the chosen title
                        // with the two background views.
                        fragmentContainerHelperzx.handlePageSelected(index);

                        zxjjFragments(index);
                        mViewPager_zx.setCurrentItem(0);

                        if(index==0){
                            zxss_bg.setVisibility(View.VISIBLE);
                            jjss_bg.setVisibility(View.INVISIBLE);
                            zxss_textMore.setVisibility(View.VISIBLE);

                            SendStatisticsInfo(2,"首页","最新上市","","",0);
                        }
                        else {
                            zxss_bg.setVisibility(View.INVISIBLE);
                            jjss_bg.setVisibility(View.VISIBLE);
                            zxss_textMore.setVisibility(View.VISIBLE);

                            SendStatisticsInfo(2,"首页","即将上市","","",0);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In MODE_EXACTLY the line takes the width set next, here 0 dp.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 0));
                indicator.setRoundRadius(30);

                indicator.setYOffset(8);
                indicator.setColors(Color.parseColor("#fe653b"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The divider reports a 0 dp width, so SHOW_DIVIDER_MIDDLE leaves no gap between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(mContext, 0);
            }
        });

        // The helper is created after setNavigator on the same indicator; selection moves animate
        // with a 2.0 overshoot over 300 ms.
        fragmentContainerHelperzx = new FragmentContainerHelper(magicIndicator);

        fragmentContainerHelperzx.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelperzx.setDuration(300);


        mViewPager_zx.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {
                // The tab highlight follows zxjjCurpage, which records which list the pages came
                // from, not the page index i. Every page in mViewPager_zx is a six-item slice of
                // one list, chosen by tab click. The statistics below also branch on zxjjCurpage.
                fragmentContainerHelperzx.handlePageSelected(zxjjCurpage);

                if(zxjjCurpage==0){
                    SendStatisticsInfo(2,"首页","最新上市","","",0);
                }
                else {
                    SendStatisticsInfo(2,"首页","即将上市","","",0);
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    //magicIndicator
    private void initMagicIndicator_rm(View view){
        // Builds the in-page tab strip for mViewPager from mTitles. Like the sticky copy in
        // initMagicIndicator_xd it is driven through FragmentContainerHelper rather than bound to
        // the pager, so page changes update both helpers directly.
        magicIndicator = (MagicIndicator) view.findViewById(R.id.magic_indicator);

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#807f7f"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2e2e2e"));
                simplePagerTitleView.setmNormalSize(14);
                simplePagerTitleView.setmSelectedSize(17);
                simplePagerTitleView.setmBold(1);
                simplePagerTitleView.setText(ChineseUtils.toConvert(mTitles[index],
                        DataHelper.getInstance(mContext).getUserinfo().getLang()));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A title tap selects the page with the same index, resets the auto-height
                        // pager to that page and records the index.
                        mViewPager.setCurrentItem(index);
                        mViewPager.resetHeight(index);
                        curpos_rm = index;

                        SendStatisticsInfo(2,"首页",mTitles[index],"","",0);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Here the line is 24 dp wide, unlike the 0 dp line in the release strip.
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(30);

                indicator.setYOffset(8);
                indicator.setColors(Color.parseColor("#fe653b"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(mContext, 0);
            }
        });

        fragmentContainerHelper_rm = new FragmentContainerHelper(magicIndicator);

        fragmentContainerHelper_rm.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper_rm.setDuration(300);


        // ViewPager keeps one listener set this way, so the one installed by
        // initMagicIndicator_xd, called after this in initView, is the one that stays.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {
                // Both strips move together so the sticky copy shows the same selection as the
                // in-page strip.
                fragmentContainerHelper_rm.handlePageSelected(i);
                fragmentContainerHelper_xd.handlePageSelected(i);

                curpos_rm = i;
                mViewPager.resetHeight(i);

                SendStatisticsInfo(2,"首页",mTitles[i],"","",0);
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });


    }
    /**
     * Builds a second strip with the same titles, shown by the scroll listener once the in-page
     * strip scrolls off; its taps move the same pager but send no statistics.
     */
    private void initMagicIndicator_xd(View view){
        magicIndicator_xd = (MagicIndicator) view.findViewById(R.id.magic_indicator_xd);

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#807f7f"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2e2e2e"));
                simplePagerTitleView.setmNormalSize(14);
                simplePagerTitleView.setmSelectedSize(17);
                simplePagerTitleView.setmBold(1);
                simplePagerTitleView.setText(ChineseUtils.toConvert(mTitles[index],
                        DataHelper.getInstance(mContext).getUserinfo().getLang()));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                        mViewPager.resetHeight(index);
                        curpos_rm = index;
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(30);

                indicator.setYOffset(8);
                indicator.setColors(Color.parseColor("#fe653b"));
                return indicator;
            }
        });
        magicIndicator_xd.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(mContext, 0);
            }
        });

        fragmentContainerHelper_xd = new FragmentContainerHelper(magicIndicator_xd);

        fragmentContainerHelper_xd.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper_xd.setDuration(300);


        // Replaces the listener set in initMagicIndicator_rm; it keeps both strips in step and
        // resets the pager height, with no statistics call.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {
                fragmentContainerHelper_rm.handlePageSelected(i);
                fragmentContainerHelper_xd.handlePageSelected(i);

                curpos_rm = i;
                mViewPager.resetHeight(i);

            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    /**
     * One scroll listener drives three things: the to-top button, the sticky tab strip, and
     * loading more items for the current hot page at the bottom.
     */
    private void initListener(){
        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {

                // y is the scroll offset in pixels; the button appears once it exceeds one screen
                // width, e.g. past 1080 on a 1080-pixel-wide screen.
                if(y>nScreenWidth){
                    totopImageView.setVisibility(View.VISIBLE);
                }
                else {
                    totopImageView.setVisibility(View.GONE);
                }

            // Past the in-page strip's top edge the sticky copy shows; scrolling back above it
            // hides it.
            if(y>magicIndicator.getTop()){
                magicIndicator_xd.setVisibility(View.VISIBLE);
            }
            else {
                magicIndicator_xd.setVisibility(View.GONE);
            }

                // The bottom is detected by exact equality with the largest offset: a 5000-pixel
                // child in a 1920-pixel scroll view triggers only at y 3080. The bounds check
                // skips the call when fragments is empty.
                if(y==(scrollView.getChildAt(0).getMeasuredHeight()-scrollView.getMeasuredHeight()))
                {
                    Log.i("LHD", "LHHD >>>>>>>>>>>>>  滑动到底部");
                    int curItem = mViewPager.getCurrentItem();
                    if(curItem < fragments.size()) {
                        ((ItemFragment_rm) fragments.get(curItem)).LoadMoreData();
                    }
                }
            }
        });

    }

    /**
     * Shows the view for 0 and hides it with GONE for 1; any other value leaves visibility
     * unchanged.
     */
    public void setBackgroundBlack(View view,int what)
    {

        switch (what)
        {
            case 0:
                view.setVisibility(View.VISIBLE);
            break;
            case 1:
                view.setVisibility(View.GONE);
            break;
            default:
                break;
        }
    }

    /**
     * 统计
     */
    private void SendStatisticsInfo(int action,String region,String plate,String position,String content,int startup){
        // Sends one click record on a new NetThread with request code 2019. It sends the stored
        // uid when the token is non-empty and "0" otherwise, plus device id, the fixed value 2,
        // package version, channel and invitation, then the caller's values. Callers here pass
        // action 1 for taps and 2 for tab selections.
        DataHelper datahelper = DataHelper.getInstance(mContext.getApplicationContext());
        NetThread thread = new NetThread(myHandler);

        if(!datahelper.getUserinfo().getToken().equals("")) {
            thread.SetParamByNewClick(2019, datahelper.getUserinfo().getUid(), datahelper.getDeviceid(), 2, datahelper.getPackversion(), datahelper.getChannelname(),datahelper.getMyInvitation(),action,region,plate,position,content,startup);
        } else{
            thread.SetParamByNewClick(2019, "0", datahelper.getDeviceid(), 2, datahelper.getPackversion(), datahelper.getChannelname(),datahelper.getMyInvitation(),action,region,plate,position,content,startup);
        }

        thread.start();
    }

    /**
     * fragment list
     */
    class SliderPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The adapter keeps the caller's list rather than a copy, so later changes to that list
         * show through getCount and getItem.
         */
        private ArrayList<Fragment> mList;
        private int curpos = 0;

        public SliderPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            mList = list;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored fragment for the position; the base class calls this only when it
            // has no fragment for that position.
            Fragment cardView = mList.get(position);
            return cardView;
        }
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Delegates unchanged to the base class, which returns the existing fragment for the
            // position or creates one through getItem.
            Object ret = super.instantiateItem(container, position);
            return ret;
        }
        @Override
        public int getCount() {
            return mList.size();
        }

    }

    /**
     * 顶部幻灯控件
     */
    public static final class ViewPagerHolder implements MZViewHolder<TJJXData> {
        /**
         * createView inflates the page and caches its image view, Glide options and screen width;
         * onBind then sizes the image and loads the entry's picture into it.
         */
        private RoundImageView mImageView;
        private TextView mDesc;
        private TextView mTitle;

        RequestOptions requestOptions;
        private int mscreenwidth = 0;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.normal_banner_item, null);
            mImageView = (RoundImageView) view.findViewById(R.id.normal_banner_image);
            mDesc = (TextView) view.findViewById(R.id.page_desc);

            // The same placeholder drawable shows while loading and when loading fails.
            requestOptions = new RequestOptions()
                    .placeholder(R.drawable.error_188)//图片加载出来前，显示的图片
                    .error(R.drawable.error_188);//图片加载失败后，显示的图片

            mscreenwidth = DataHelper.getInstance(context).getScreenWidth();

            return view;
        }

        @Override
        public void onBind(Context context, int position, TJJXData data) {

            // 数据绑定
            ViewGroup.LayoutParams paramsRight = mImageView.getLayoutParams();
            // The image is 345/375 of the screen width at 345:160; a 1080-pixel screen gives 993
            // by 460.
            paramsRight.width = mscreenwidth * 345 / 375;
            paramsRight.height = paramsRight.width * 160 / 345;
            mImageView.setLayoutParams(paramsRight);

            // data.img is appended to the fixed image host prefix, and Glide applies the options
            // built in createView.
            Glide.with(context).load("https://img.shop.example"+data.img).apply(requestOptions).into(mImageView);
        }
    }
}
