package com.midazo.gamesstore.home;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import cn.droidlover.xrecyclerview.XRecyclerView;
import com.midazo.MyView.BabyNewPopWindow;
import com.midazo.MyView.BabyPopWindow;
import com.midazo.MyView.DetailPopWindow;
import com.midazo.MyView.MyHorizontalScrollView;
import com.midazo.MyView.ProductCouponListWindow;
import com.midazo.gamesstore.Data.BadyHeadData;
import com.midazo.gamesstore.Data.game.GameCommodity;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.act.TenYearsCountdownTool;
import com.midazo.gamesstore.tool.GameCommodityUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.widget.LineWrapLayout;
import com.galranix.chinese.ChineseUtils;
import com.galranix.mytools.ToolUtil;
import java.util.ArrayList;

/**
 * Product detail screen. It acts as the listener for its own popups, scroll view, horizontal list
 * and input dialog.
 */
public class BabyActivity extends AppCompatActivity implements BabyPopWindow.OnItemClickListener,
        MyHorizontalScrollView.OnItemClickListener, View.OnClickListener, BabyNewPopWindow.OnItemClickListener,
        NestedScrollView.OnScrollChangeListener, DetailPopWindow.OnItemClickListener,
        ProductCouponListWindow.OnItemClickListener, PopupWindow.OnDismissListener,
        InputDialog.dialogListener {

    private ImageView imgCollect, imgCart, imgHelp;
    private TextView textviewTitle, textviewEName, textviewDesc, textviewiPrice,
            textviewPrice, textviewOldPrice, textviewSDPrice, textviewZKPrice;
    private TextView textputin, textbuynow;
    private ImageView totopImageView;
    private TextView indexView;
    private TextView textviewproducted;
    private LineWrapLayout myview;

    private LinearLayout steam_binded;
    private TextView textsteamvalue1, textsteamvalue2, textsteamvalue3, textsteamvalue4;
    private TextView textsteamname1, textsteamname2, textsteamname3, textsteamname4;
    private WebView webView;
    private XRecyclerView recyclerView;
    private LinearLayout layout2, layout3;
    private RelativeLayout layout4, layout1_vp_rl;
    private int img_height = 0;
    private int toplayout_height = 0;
    private String mCurrentGameCommodityId = "";

    private RelativeLayout top_layout, top_layout2;
    private LinearLayout line_ign;
    private TextView product_coupon_name;
    private TextView text_iValue, text_fValue;
    private ArrayList<BadyHeadData> vImageLists;
    private NestedScrollView detail_scroll;


    private GameCommodity mGameCommodity;

    private RelativeLayout line_tjzd;
    private LinearLayout line_tj;
    private LinearLayout line_zd;
    private LinearLayout product_coupon_line;
    private LinearLayout myflowlayout;

    private TextView text_tj, text_zd;
    private View view_tj, view_zd;


    private TextView textView_gg;
    private RelativeLayout line_gg;

    private TextView textView_zc;
    private RelativeLayout line_zc;
    private XRecyclerView recyclerView_zc;

    private TextView textView_ps;
    private RelativeLayout line_ps;
    private XRecyclerView recyclerView_ps;

    private RelativeLayout line_faq;

    private String[] navigates;

    private Drawable dra_selected, dra_unselected;

    private TextView textSystem, textCpu, textMem, textDisplay, textHD;
    private TextView textSystem1, textCpu1, textMem1, textDisplay1, textHD1;
    private RelativeLayout system_xq;

    private GameProduct currentGameProduct;

    private int goodsid = -1;
    private String share_title = "";
    private DetailPopWindow popDetailWindow;

    private String attrgoods = "";

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Log.d("test", consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
            // Returning true marks the message as handled after it has been logged.
            return true;
        }

        // JS alerts are shown as a toast instead of a dialog
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Confirming the result lets the page's alert() call return; an unconfirmed JsResult
            // leaves the script waiting.
            result.confirm();
            GlobalToast.showToastShort(message);
            return true;
        }
    }

    /**
     * Only looks up views and sets click listeners. It must run before initView, which reads these
     * fields.
     */
    private void initViewLayout() {
        indexView = (TextView) findViewById(R.id.index);
        totopImageView = (ImageView) findViewById(R.id.totop_img);
        detail_scroll = (NestedScrollView) findViewById(R.id.detail_scroll);
        top_layout = (RelativeLayout) findViewById(R.id.top_layout);
        top_layout2 = (RelativeLayout) findViewById(R.id.top_layout2);

        layout1_vp_rl = (RelativeLayout) findViewById(R.id.layout1_vp_rl);
        layout2 = (LinearLayout) findViewById(R.id.layout2);
        layout3 = (LinearLayout) findViewById(R.id.layout3);
        layout4 = (RelativeLayout) findViewById(R.id.line_tltj);

        myflowlayout = (LinearLayout) findViewById(R.id.myflowlayout);
        textputin = (TextView) findViewById(R.id.put_in);
        textbuynow = (TextView) findViewById(R.id.buy_now);

        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(this);
        ((TextView) findViewById(R.id.put_in)).setOnClickListener(this);
        ((TextView) findViewById(R.id.buy_now)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.productright)).setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.iv_product_line)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.tcright)).setOnClickListener(this);

        product_coupon_line = (LinearLayout) findViewById(R.id.product_coupon_line);
        product_coupon_line.setOnClickListener(this);
        product_coupon_name = (TextView) findViewById(R.id.coupon_name);

        line_tjzd = (RelativeLayout) findViewById(R.id.line_tjzd);

        line_tj = (LinearLayout) findViewById(R.id.line_tj);
        line_zd = (LinearLayout) findViewById(R.id.line_zd);
        text_tj = (TextView) findViewById(R.id.text_tj);
        text_tj.setOnClickListener(this);
        view_tj = (View) findViewById(R.id.view_tj);
        text_zd = (TextView) findViewById(R.id.text_zd);
        text_zd.setOnClickListener(this);
        view_zd = (View) findViewById(R.id.view_zd);

        system_xq = (RelativeLayout) findViewById(R.id.system_xq);

        textSystem = (TextView) findViewById(R.id.config_system);
        textCpu = (TextView) findViewById(R.id.config_cpu);
        textMem = (TextView) findViewById(R.id.config_mem);
        textDisplay = (TextView) findViewById(R.id.config_display);
        textHD = (TextView) findViewById(R.id.config_HD);

        textSystem1 = (TextView) findViewById(R.id.config_system1);
        textCpu1 = (TextView) findViewById(R.id.config_cpu1);
        textMem1 = (TextView) findViewById(R.id.config_mem1);
        textDisplay1 = (TextView) findViewById(R.id.config_display1);
        textHD1 = (TextView) findViewById(R.id.config_HD1);


        imgCollect = (ImageView) findViewById(R.id.collect);
        imgCart = (ImageView) findViewById(R.id.cart);
        imgHelp = (ImageView) findViewById(R.id.help);

        textviewproducted = (TextView) findViewById(R.id.selected_product);

        textviewTitle = (TextView) findViewById(R.id.title);
        textviewEName = (TextView) findViewById(R.id.ename);
        textviewDesc = (TextView) findViewById(R.id.desc);
        textviewiPrice = (TextView) findViewById(R.id.iprice);
        textviewPrice = (TextView) findViewById(R.id.price);
        textviewOldPrice = (TextView) findViewById(R.id.oldprice);
        textviewZKPrice = (TextView) findViewById(R.id.zkprice);
        textviewSDPrice = (TextView) findViewById(R.id.sdprice);

        myview = (LineWrapLayout) findViewById(R.id.myview);

        steam_binded = (LinearLayout) findViewById(R.id.steam_binded);
        textsteamvalue1 = (TextView) findViewById(R.id.steam_value1);
        textsteamname1 = (TextView) findViewById(R.id.steam_name1);
        textsteamvalue2 = (TextView) findViewById(R.id.steam_value2);
        textsteamname2 = (TextView) findViewById(R.id.steam_name2);
        textsteamvalue3 = (TextView) findViewById(R.id.steam_value3);
        textsteamname3 = (TextView) findViewById(R.id.steam_name3);
        textsteamvalue4 = (TextView) findViewById(R.id.steam_value4);
        textsteamname4 = (TextView) findViewById(R.id.steam_name4);

        webView = (WebView) findViewById(R.id.webView);
        line_ign = (LinearLayout) findViewById(R.id.line_ign);
        text_iValue = (TextView) findViewById(R.id.text_ivalue);
        text_fValue = (TextView) findViewById(R.id.text_fvalue);

        textView_gg = (TextView) findViewById(R.id.gg_config);
        textView_zc = (TextView) findViewById(R.id.zc_config);
        textView_ps = (TextView) findViewById(R.id.ps_config);

        line_gg = (RelativeLayout) findViewById(R.id.line_gg);
        line_zc = (RelativeLayout) findViewById(R.id.line_thzc);
        recyclerView_zc = (XRecyclerView) findViewById(R.id.zc_recy);

        line_ps = (RelativeLayout) findViewById(R.id.line_ps);
        recyclerView_ps = (XRecyclerView) findViewById(R.id.ps_recy);

        recyclerView = (XRecyclerView) findViewById(R.id.recycler_fragment);

        line_gg = (RelativeLayout) findViewById(R.id.line_gg);
        line_faq = (RelativeLayout) findViewById(R.id.line_faq);
    }

    private void initView() {
        // vImageLists must be set before this call. The counter always starts at the first image,
        // and an empty list shows "1/0".
        String index = "1/" + vImageLists.size();
        indexView.setText(index);
        totopImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stopping any running fling first keeps leftover momentum from fighting the
                // smooth scroll to the top.
                detail_scroll.fling(0);
                detail_scroll.smoothScrollTo(0, 0);
            }
        });

        DisplayMetrics dm2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm2);
        int width2 = dm2.widthPixels;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout1_vp_rl.getLayoutParams();
        // Keeps the image area at a 375:210 ratio of the screen width. With integer division, a
        // width of 1080 px gives a height of 604 px. The value is also kept in height for reuse
        // below.
        int height = params.height = width2 * 210 / 375;
        layout1_vp_rl.setLayoutParams(params);

        detail_scroll.setOnScrollChangeListener(this);
        // The top bar starts fully transparent. Both heights are measured once here and kept in
        // fields.
        top_layout.setAlpha(0);
        img_height = ToolUtil.getViewHight(layout1_vp_rl);
        toplayout_height = ToolUtil.getViewHight(top_layout);

        imgCollect.setOnClickListener(this);

        imgCart.setOnClickListener(this);

        imgHelp.setOnClickListener(this);

        // With no product, only the listeners above are set and everything else keeps its layout
        // defaults.
        if (currentGameProduct == null) {
            return;
        }

        // A default id of "0" means the first commodity of the product is used. An empty id, or no
        // commodity found, leaves mCurrentGameCommodityId unchanged, which starts as "".
        if (!TextUtils.isEmpty(currentGameProduct.getDefaultCommodityId())) {
            if ("0".equals(currentGameProduct.getDefaultCommodityId())) {
                GameCommodity gameCommodity = GameCommodityUtil.findFirstCommodity(currentGameProduct);
                if (gameCommodity != null) {
                    this.mCurrentGameCommodityId = gameCommodity.getId();
                }
            } else {
                this.mCurrentGameCommodityId = currentGameProduct.getDefaultCommodityId();
            }
        }

        mGameCommodity = GameCommodityUtil.findCommodityById(currentGameProduct, mCurrentGameCommodityId);
        // Everything below needs a commodity, so without a match the rest of the screen stays
        // unfilled.
        if (mGameCommodity == null) {
            return;
        }

        // INVISIBLE keeps the buy button's space in the bar, while the product selector row and
        // its divider are removed entirely.
        if(mGameCommodity.getFree() == 1){//free
            textbuynow.setVisibility(View.INVISIBLE);
            findViewById(R.id.iv_product_line).setVisibility(View.GONE);
            findViewById(R.id.view_product).setVisibility(View.GONE);
            textputin.setText(R.string.frag_free);
        }

        if (mGameCommodity.getLowest() == 1) {
            textviewSDPrice.setVisibility(View.VISIBLE);
        } else {
            textviewSDPrice.setVisibility(View.GONE);
        }

        LinearLayout line_steam = (LinearLayout) findViewById(R.id.line_steam);

        GetSteamInfo(mGameCommodity.getSteamAppId());

        textviewTitle.setText(ChineseUtils.translate(mGameCommodity.getName()));

        textviewEName.setText(ChineseUtils.translate(currentGameProduct.getEngTitle()));

        share_title = ChineseUtils.translate(currentGameProduct.getShareTitle());

        String devName = "";
        if (currentGameProduct.getGameDeveloper() != null) {
            devName = currentGameProduct.getGameDeveloper().getName();
        }
        textviewDesc.setText(ChineseUtils.translate(currentGameProduct.getMakeTime() + " / " + devName));

        String dpfStr = mGameCommodity.getIscoupnprice() == 0 ? mGameCommodity.getCouponPrice() : mGameCommodity.getCouponPrice();
        // Pads whole prices to two decimals, so "99" becomes "99.00". A value with any decimal
        // point, such as "99.5", is kept as is, and null is left unchanged.
        if (dpfStr != null && !dpfStr.contains(".")) {
            dpfStr += ".00";
        }

        textviewPrice.setText(dpfStr);

        if (TextUtils.isEmpty(mGameCommodity.getOldPrice())) {
            textviewOldPrice.setVisibility(View.GONE);
        } else {
            textviewOldPrice.setVisibility(View.VISIBLE);
        }
        // The text is set even when the view is hidden. setFlags replaces every paint flag, so
        // anti-aliasing has to be passed again together with the strike-through.
        textviewOldPrice.setText("¥" + mGameCommodity.getOldPrice());
        textviewOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);

        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "产品详情页",mGameCommodity.getName(),mGameCommodity.getId()+"");

        if (!TextUtils.isEmpty(mGameCommodity.getDiscount())) {
            String discount = "-" + mGameCommodity.getDiscount();

            // Only the exact value "0%" is hidden. Other zero forms such as "0.0%" are still
            // shown.
            if(discount.equals("-0%")){
                textviewZKPrice.setVisibility(View.GONE);
                textviewZKPrice.setText(discount);
            }else{
                textviewZKPrice.setVisibility(View.VISIBLE);
                textviewZKPrice.setText(discount);
            }
        } else {
            textviewZKPrice.setVisibility(View.GONE);
        }

        ((ImageView) findViewById(R.id.iv_share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // popDetailWindow is not assigned in this method; it must exist before the share
                // icon is tapped.
                popDetailWindow.showAsDropDown(view);
            }
        });

        // This runs after the price, discount and old-price setup above, so for free values 1 and
        // 2 it overrides what was set there.
        if (mGameCommodity.getFree() == 1) {
            textviewiPrice.setVisibility(View.INVISIBLE);
            textviewZKPrice.setVisibility(View.GONE);
            textviewOldPrice.setVisibility(View.GONE);
            textviewPrice.setText(ChineseUtils.translate("免费"));

        }else if (mGameCommodity.getFree() == 2) {
            textviewiPrice.setVisibility(View.INVISIBLE);
            textviewZKPrice.setVisibility(View.GONE);
            textviewOldPrice.setVisibility(View.GONE);
            textviewPrice.setText(ChineseUtils.translate("未公布"));
        }

        // These settings are applied before initViewPager and the rest of the setup below.
        webView.getSettings().setJavaScriptEnabled(true); //可用JS
        webView.getSettings().setSupportZoom(false); //不支持缩放
        webView.getSettings().setNeedInitialFocus(false); //不获取焦点
        webView.getSettings().setAllowFileAccess(true); //允许访问文件
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadsImagesAutomatically(true); //支持自动加载图片
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient(this, "", false));

        initViewPager();

        // Tid "1" gets the IGN score block. Every other tid gets the alternate layout in the else
        // branch.
        if (currentGameProduct.getTid().equals("1")) {
            if(attrgoods != null && !attrgoods.isEmpty()){
                // goodsid stays -1 when attrgoods is null or empty, and becomes 0 when attrgoods
                // is not a number.
                goodsid = NumberParseUtil.parseInt(attrgoods, 0);
            }

            textviewproducted.setText(R.string.bady_product);
            if (currentGameProduct.getSteamData() != null) {
                String ign_pf = currentGameProduct.getSteamData().getIgnPf();
                // A missing score, or one equal to "0" or "0.0", hides the score row.
                if (ign_pf == null || ign_pf.isEmpty() || "0.0".equals(ign_pf)
                        || "0".equals(ign_pf)) {
                    line_ign.setVisibility(View.GONE);
                } else {
                    line_ign.setVisibility(View.VISIBLE);
                    // Splits on a literal dot, so "8.5" shows as "8" and ".5", and "9" shows as
                    // "9" and ".0". A value with more than one dot, such as "8.5.1", falls into
                    // the else branch and shows "8" and ".0".
                    String[] pingfen = ign_pf.split("\\.");
                    if (pingfen.length == 2) {
                        text_iValue.setText("" + pingfen[0]);
                        text_fValue.setText("." + pingfen[1]);
                    } else {
                        text_iValue.setText("" + pingfen[0]);
                        text_fValue.setText(".0");
                    }
                }
            }


        } else {
            if(attrgoods != null && !attrgoods.isEmpty()){

            }
            // navigates must already hold at least three entries. Its third title is replaced
            // here.
            navigates[2] = "售后";
            line_ign.setVisibility(View.GONE);
            myflowlayout.setVisibility(View.GONE);
            textviewDesc.setVisibility(View.INVISIBLE);
            textviewEName.setVisibility(View.GONE);

            if (mGameCommodity == null) {
                return;
            }

            updateSelectedProductLabel(mGameCommodity);

            // A Drawable draws nothing until its bounds are set, so each one is sized to its
            // minimum width and height.
            dra_selected = getResources().getDrawable(R.drawable.baby_allow_down);
            dra_selected.setBounds( 0,0,dra_selected.getMinimumWidth(),dra_selected.getMinimumHeight());
            dra_unselected = getResources().getDrawable(R.drawable.baby_allow_right);
            dra_unselected.setBounds( 0,0,dra_unselected.getMinimumWidth(),dra_unselected.getMinimumHeight());

            FrameLayout.LayoutParams params_new = (FrameLayout.LayoutParams) layout1_vp_rl.getLayoutParams();
            // Reuses the width-based height computed above for this layout.
            params_new.height = height;
            layout1_vp_rl.setLayoutParams(params_new);
        }

        // Runs after the tid branch, which may have replaced navigates[2].
        initMagicIndicator();

        initAdapter_tj();

        TenYearsCountdownTool.showCountdown(this);
    }
}
