/*
 * Binds the views of the babysalesdetail layout to typed fields so callers can reach them without
 * looking each one up by id. The inflate overloads turn the layout resource into a view tree and
 * hand its root to bind. bind searches that tree for every required id in turn and passes the
 * results to the private constructor. If any id is not found, bind stops at the first one missing
 * and throws a NullPointerException naming it. The object that comes back is fixed: each field is
 * final and points at a view inside the tree whose root getRoot returns.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.MyFlowLayout;
import com.midazo.MyView.MyHorizontalScrollView;
import com.midazo.MyView.MyHorizontalScrollView_tag;
import com.midazo.gamesstore.R;
import com.welnorex.cu.custom.ScaleView.HackyViewPager;

/**
 * Holds one final reference per id'd view in the layout, plus the root. Each public field takes
 * its name from its view id in camelCase, so R.id.line_taocan_price becomes lineTaocanPrice and
 * R.id.config_HD1t becomes configHD1t. Instances come only from bind, directly or through inflate,
 * because the constructor is private. Once bind returns, every field is non-null. A maintainer who
 * renames an id in the layout must rename the matching lookup in bind and the field it feeds.
 */
public final class BabysalesdetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree, stored as a RelativeLayout because bind casts the view it
   * receives to that type. It is the only private field and is exposed solely through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.all_choice_layout, which is the first lookup in bind. If this id is absent,
   * bind throws before any other view is searched.
   */
  @NonNull
  public final LinearLayout allChoiceLayout;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final ImageView cart;

  @NonNull
  public final ImageView collect;

  /**
   * Start of twenty TextViews in five groups: cpu, display, HD, mem and system. Each group has
   * four ids with the suffixes none, 1, 1t and t, for example config_cpu, config_cpu1,
   * config_cpu1t and config_cput. The fields follow the same alphabetical order as the lookups and
   * the constructor parameters.
   */
  @NonNull
  public final TextView configCpu;

  @NonNull
  public final TextView configCpu1;

  @NonNull
  public final TextView configCpu1t;

  @NonNull
  public final TextView configCput;

  @NonNull
  public final TextView configDisplay;

  @NonNull
  public final TextView configDisplay1;

  @NonNull
  public final TextView configDisplay1t;

  @NonNull
  public final TextView configDisplayt;

  @NonNull
  public final TextView configHD;

  @NonNull
  public final TextView configHD1;

  @NonNull
  public final TextView configHD1t;

  @NonNull
  public final TextView configHDt;

  @NonNull
  public final TextView configMem;

  @NonNull
  public final TextView configMem1;

  @NonNull
  public final TextView configMem1t;

  @NonNull
  public final TextView configMemt;

  @NonNull
  public final TextView configSystem;

  @NonNull
  public final TextView configSystem1;

  @NonNull
  public final TextView configSystem1t;

  @NonNull
  public final TextView configSystemt;

  /**
   * Filled from R.id.coupon_name. From here on, the field order matches the order in which bind
   * looks the views up.
   */
  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView detailConfig;

  /**
   * Typed as the androidx NestedScrollView. If the layout holds a different class under
   * R.id.detail_scroll, bind fails with a ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final NestedScrollView detailScroll;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final TextView ename;

  /**
   * Declared as a plain View, so any view class under R.id.f_view is accepted. Callers get only
   * the View API unless they cast. gView, pView, sView and zView, and the three view* fields,
   * follow the same rule.
   */
  @NonNull
  public final View fView;

  @NonNull
  public final TextView faqConfig;

  /**
   * An XRecyclerView from the cn.droidlover library, bound from R.id.faq_recy. ggRecy, psRecy,
   * zcRecy and recyclerFragment use the same class.
   */
  @NonNull
  public final XRecyclerView faqRecy;

  @NonNull
  public final View gView;

  @NonNull
  public final TextView ggConfig;

  @NonNull
  public final XRecyclerView ggRecy;

  @NonNull
  public final ImageView help;

  @NonNull
  public final LinearLayout idGallery;

  /**
   * Typed as MyHorizontalScrollView. myviewHorizontalScrollView below uses a different class,
   * MyHorizontalScrollView_tag, so the two cannot be swapped without changing their declared
   * types.
   */
  @NonNull
  public final MyHorizontalScrollView idHorizontalScrollView;

  @NonNull
  public final FrameLayout ignFloat;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView iprice;

  /**
   * Typed as HackyViewPager and bound from R.id.iv_baby. The field type must match the class used
   * in the layout, or bind fails when it assigns the found view.
   */
  @NonNull
  public final HackyViewPager ivBaby;

  @NonNull
  public final LinearLayout ivProductLine;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout layout1VpRl;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final RelativeLayout lineFaq;

  @NonNull
  public final RelativeLayout lineGg;

  @NonNull
  public final LinearLayout lineIgn;

  @NonNull
  public final RelativeLayout linePs;

  @NonNull
  public final LinearLayout lineSteam;

  @NonNull
  public final RelativeLayout lineTaocanPrice;

  @NonNull
  public final RelativeLayout lineThzc;

  @NonNull
  public final LinearLayout lineTj;

  @NonNull
  public final RelativeLayout lineTjzd;

  @NonNull
  public final RelativeLayout lineTltj;

  @NonNull
  public final LinearLayout lineZd;

  /**
   * Typed as LinearLayout despite its name. The MyFlowLayout in this layout is the separate field
   * myview, bound from R.id.myview.
   */
  @NonNull
  public final LinearLayout myflowlayout;

  /**
   * The only field typed as MyFlowLayout. It is bound from R.id.myview, not from
   * R.id.myflowlayout.
   */
  @NonNull
  public final MyFlowLayout myview;

  @NonNull
  public final LinearLayout myviewGallery;

  @NonNull
  public final MyHorizontalScrollView_tag myviewHorizontalScrollView;

  @NonNull
  public final TextView oldprice;

  @NonNull
  public final View pView;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout productCouponLine;

  @NonNull
  public final ImageView productright;

  @NonNull
  public final TextView psConfig;

  @NonNull
  public final XRecyclerView psRecy;

  @NonNull
  public final TextView putIn;

  @NonNull
  public final XRecyclerView recyclerFragment;

  @NonNull
  public final View sView;

  @NonNull
  public final TextView sdprice;

  @NonNull
  public final TextView selectedProduct;

  @NonNull
  public final TextView shareNow;

  /**
   * LinearLayout bound from R.id.steam_binded. After it come four name and four value TextViews,
   * steam_name1 to steam_name4 and steam_value1 to steam_value4, which bind requires like every
   * other view.
   */
  @NonNull
  public final LinearLayout steamBinded;

  @NonNull
  public final TextView steamName1;

  @NonNull
  public final TextView steamName2;

  @NonNull
  public final TextView steamName3;

  @NonNull
  public final TextView steamName4;

  @NonNull
  public final TextView steamValue1;

  @NonNull
  public final TextView steamValue2;

  @NonNull
  public final TextView steamValue3;

  @NonNull
  public final TextView steamValue4;

  @NonNull
  public final RelativeLayout systemXq;

  @NonNull
  public final TextView taocanBuy;

  @NonNull
  public final TextView taocanNum;

  @NonNull
  public final TextView taocanTotal;

  @NonNull
  public final LinearLayout tcline;

  @NonNull
  public final ImageView tcright;

  @NonNull
  public final TextView textFvalue;

  @NonNull
  public final TextView textIvalue;

  @NonNull
  public final TextView textTj;

  @NonNull
  public final TextView textZd;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView totopImg;

  @NonNull
  public final TextView tvCartTj;

  @NonNull
  public final View viewProduct;

  @NonNull
  public final View viewTj;

  @NonNull
  public final View viewZd;

  /**
   * A platform WebView bound from R.id.webView. This is the only id here written in camelCase, so
   * the field name matches it unchanged.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final View zView;

  @NonNull
  public final TextView zcConfig;

  @NonNull
  public final XRecyclerView zcRecy;

  /**
   * The last field and the last lookup in bind. It is also the last constructor argument, so all
   * three lists end at the same view.
   */
  @NonNull
  public final TextView zkprice;

  /**
   * Stores each reference without checking it. It relies on bind having rejected every null, so
   * the constructor must stay private and be reached only from bind. Because many parameters share
   * the TextView type, the order here must match the argument order in bind exactly.
   */
  private BabysalesdetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allChoiceLayout, @NonNull TextView buyNow, @NonNull ImageView cart,
      @NonNull ImageView collect, @NonNull TextView configCpu, @NonNull TextView configCpu1,
      @NonNull TextView configCpu1t, @NonNull TextView configCput, @NonNull TextView configDisplay,
      @NonNull TextView configDisplay1, @NonNull TextView configDisplay1t,
      @NonNull TextView configDisplayt, @NonNull TextView configHD, @NonNull TextView configHD1,
      @NonNull TextView configHD1t, @NonNull TextView configHDt, @NonNull TextView configMem,
      @NonNull TextView configMem1, @NonNull TextView configMem1t, @NonNull TextView configMemt,
      @NonNull TextView configSystem, @NonNull TextView configSystem1,
      @NonNull TextView configSystem1t, @NonNull TextView configSystemt,
      @NonNull TextView couponName, @NonNull TextView desc, @NonNull TextView detailConfig,
      @NonNull NestedScrollView detailScroll, @NonNull TextView detailTitle, @NonNull TextView ename,
      @NonNull View fView, @NonNull TextView faqConfig, @NonNull XRecyclerView faqRecy,
      @NonNull View gView, @NonNull TextView ggConfig, @NonNull XRecyclerView ggRecy,
      @NonNull ImageView help, @NonNull LinearLayout idGallery,
      @NonNull MyHorizontalScrollView idHorizontalScrollView, @NonNull FrameLayout ignFloat,
      @NonNull TextView index, @NonNull TextView iprice, @NonNull HackyViewPager ivBaby,
      @NonNull LinearLayout ivProductLine, @NonNull LinearLayout layout1,
      @NonNull RelativeLayout layout1VpRl, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layout3, @NonNull RelativeLayout lineFaq,
      @NonNull RelativeLayout lineGg, @NonNull LinearLayout lineIgn,
      @NonNull RelativeLayout linePs, @NonNull LinearLayout lineSteam,
      @NonNull RelativeLayout lineTaocanPrice, @NonNull RelativeLayout lineThzc,
      @NonNull LinearLayout lineTj, @NonNull RelativeLayout lineTjzd,
      @NonNull RelativeLayout lineTltj, @NonNull LinearLayout lineZd,
      @NonNull LinearLayout myflowlayout, @NonNull MyFlowLayout myview,
      @NonNull LinearLayout myviewGallery,
      @NonNull MyHorizontalScrollView_tag myviewHorizontalScrollView, @NonNull TextView oldprice,
      @NonNull View pView, @NonNull TextView price, @NonNull LinearLayout productCouponLine,
      @NonNull ImageView productright, @NonNull TextView psConfig, @NonNull XRecyclerView psRecy,
      @NonNull TextView putIn, @NonNull XRecyclerView recyclerFragment, @NonNull View sView,
      @NonNull TextView sdprice, @NonNull TextView selectedProduct, @NonNull TextView shareNow,
      @NonNull LinearLayout steamBinded, @NonNull TextView steamName1, @NonNull TextView steamName2,
      @NonNull TextView steamName3, @NonNull TextView steamName4, @NonNull TextView steamValue1,
      @NonNull TextView steamValue2, @NonNull TextView steamValue3, @NonNull TextView steamValue4,
      @NonNull RelativeLayout systemXq, @NonNull TextView taocanBuy, @NonNull TextView taocanNum,
      @NonNull TextView taocanTotal, @NonNull LinearLayout tcline, @NonNull ImageView tcright,
      @NonNull TextView textFvalue, @NonNull TextView textIvalue, @NonNull TextView textTj,
      @NonNull TextView textZd, @NonNull TextView title, @NonNull ImageView totopImg,
      @NonNull TextView tvCartTj, @NonNull View viewProduct, @NonNull View viewTj,
      @NonNull View viewZd, @NonNull WebView webView, @NonNull View zView,
      @NonNull TextView zcConfig, @NonNull XRecyclerView zcRecy, @NonNull TextView zkprice) {
    // The order of the assignments does not matter, but each one must copy its own parameter. Two
    // swapped TextView assignments would compile and bind the wrong view to a field.
    this.rootView = rootView;
    this.allChoiceLayout = allChoiceLayout;
    this.buyNow = buyNow;
    this.cart = cart;
    this.collect = collect;
    this.configCpu = configCpu;
    this.configCpu1 = configCpu1;
    this.configCpu1t = configCpu1t;
    this.configCput = configCput;
    this.configDisplay = configDisplay;
    this.configDisplay1 = configDisplay1;
    this.configDisplay1t = configDisplay1t;
    this.configDisplayt = configDisplayt;
    this.configHD = configHD;
    this.configHD1 = configHD1;
    this.configHD1t = configHD1t;
    this.configHDt = configHDt;
    this.configMem = configMem;
    this.configMem1 = configMem1;
    this.configMem1t = configMem1t;
    this.configMemt = configMemt;
    this.configSystem = configSystem;
    this.configSystem1 = configSystem1;
    this.configSystem1t = configSystem1t;
    this.configSystemt = configSystemt;
    this.couponName = couponName;
    this.desc = desc;
    this.detailConfig = detailConfig;
    this.detailScroll = detailScroll;
    this.detailTitle = detailTitle;
    this.ename = ename;
    this.fView = fView;
    this.faqConfig = faqConfig;
    this.faqRecy = faqRecy;
    this.gView = gView;
    this.ggConfig = ggConfig;
    this.ggRecy = ggRecy;
    this.help = help;
    this.idGallery = idGallery;
    this.idHorizontalScrollView = idHorizontalScrollView;
    this.ignFloat = ignFloat;
    this.index = index;
    this.iprice = iprice;
    this.ivBaby = ivBaby;
    this.ivProductLine = ivProductLine;
    this.layout1 = layout1;
    this.layout1VpRl = layout1VpRl;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.lineFaq = lineFaq;
    this.lineGg = lineGg;
    this.lineIgn = lineIgn;
    this.linePs = linePs;
    this.lineSteam = lineSteam;
    this.lineTaocanPrice = lineTaocanPrice;
    this.lineThzc = lineThzc;
    this.lineTj = lineTj;
    this.lineTjzd = lineTjzd;
    this.lineTltj = lineTltj;
    this.lineZd = lineZd;
    this.myflowlayout = myflowlayout;
    this.myview = myview;
    this.myviewGallery = myviewGallery;
    this.myviewHorizontalScrollView = myviewHorizontalScrollView;
    this.oldprice = oldprice;
    this.pView = pView;
    this.price = price;
    this.productCouponLine = productCouponLine;
    this.productright = productright;
    this.psConfig = psConfig;
    this.psRecy = psRecy;
    this.putIn = putIn;
    this.recyclerFragment = recyclerFragment;
    this.sView = sView;
    this.sdprice = sdprice;
    this.selectedProduct = selectedProduct;
    this.shareNow = shareNow;
    this.steamBinded = steamBinded;
    this.steamName1 = steamName1;
    this.steamName2 = steamName2;
    this.steamName3 = steamName3;
    this.steamName4 = steamName4;
    this.steamValue1 = steamValue1;
    this.steamValue2 = steamValue2;
    this.steamValue3 = steamValue3;
    this.steamValue4 = steamValue4;
    this.systemXq = systemXq;
    this.taocanBuy = taocanBuy;
    this.taocanNum = taocanNum;
    this.taocanTotal = taocanTotal;
    this.tcline = tcline;
    this.tcright = tcright;
    this.textFvalue = textFvalue;
    this.textIvalue = textIvalue;
    this.textTj = textTj;
    this.textZd = textZd;
    this.title = title;
    this.totopImg = totopImg;
    this.tvCartTj = tvCartTj;
    this.viewProduct = viewProduct;
    this.viewTj = viewTj;
    this.viewZd = viewZd;
    this.webView = webView;
    this.zView = zView;
    this.zcConfig = zcConfig;
    this.zcRecy = zcRecy;
    this.zkprice = zkprice;
  }

  /**
   * Narrows the return type from View in ViewBinding to RelativeLayout, matching the cast
   * performed in bind. Callers can set it as an activity's content view or return it from a
   * fragment.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The LayoutInflater then has no parent to build
   * layout params from, so any layout_ attributes on the root element of the layout are not
   * applied.
   */
  @NonNull
  public static BabysalesdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it to parent only when asked, then binds. When attachToParent is
   * true, parent is dereferenced, so the caller must supply a non-null parent. The result of bind
   * is returned either way, and any missing view throws before the method returns.
   */
  @NonNull
  public static BabysalesdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, so the inflater returns the layout's own root rather
    // than the parent. A non-null parent is still used here to create layout params for that root.
    View root = inflater.inflate(R.layout.babysalesdetail, parent, false);
    // Attaches manually after inflation, so the root gets the params created above and the method
    // still has the root, not the parent, to pass to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds against the new root, so lookups search only this inflated tree and never the parent's
    // other children.
    return bind(root);
  }

  /**
   * Finds each required view under rootView and builds the binding, or throws naming the first id
   * that is missing. rootView must be the layout's root RelativeLayout; other root classes fail at
   * the cast in the return statement with a ClassCastException.
   */
  @NonNull
  public static BabysalesdetailBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found breaks out and is reported by its id.
    int id;
    // A labeled block: every null check leaves it with break, skipping the return and falling
    // through to the exception code below. The label shares its name with the String declared
    // after the block; Java keeps labels and variables in separate namespaces, so the two do not
    // clash.
    missingId: {
      // id is reassigned right before each lookup, so when a break happens it still holds the id
      // of the view that was not found. The message below depends on that order.
      id = R.id.all_choice_layout;
      // findChildViewById is generic and returns whatever type is assigned to. A view that is
      // present but of the wrong class fails with a ClassCastException here, not with the
      // missing-view path.
      LinearLayout allChoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (allChoiceLayout == null) {
        break missingId;
      }

      id = R.id.buy_now;
      TextView buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.cart;
      ImageView cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.collect;
      ImageView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.config_cpu;
      TextView configCpu = ViewBindings.findChildViewById(rootView, id);
      if (configCpu == null) {
        break missingId;
      }

      id = R.id.config_cpu1;
      TextView configCpu1 = ViewBindings.findChildViewById(rootView, id);
      if (configCpu1 == null) {
        break missingId;
      }

      id = R.id.config_cpu1t;
      TextView configCpu1t = ViewBindings.findChildViewById(rootView, id);
      if (configCpu1t == null) {
        break missingId;
      }

      id = R.id.config_cput;
      TextView configCput = ViewBindings.findChildViewById(rootView, id);
      if (configCput == null) {
        break missingId;
      }

      id = R.id.config_display;
      TextView configDisplay = ViewBindings.findChildViewById(rootView, id);
      if (configDisplay == null) {
        break missingId;
      }

      id = R.id.config_display1;
      TextView configDisplay1 = ViewBindings.findChildViewById(rootView, id);
      if (configDisplay1 == null) {
        break missingId;
      }

      id = R.id.config_display1t;
      TextView configDisplay1t = ViewBindings.findChildViewById(rootView, id);
      if (configDisplay1t == null) {
        break missingId;
      }

      id = R.id.config_displayt;
      TextView configDisplayt = ViewBindings.findChildViewById(rootView, id);
      if (configDisplayt == null) {
        break missingId;
      }

      id = R.id.config_HD;
      TextView configHD = ViewBindings.findChildViewById(rootView, id);
      if (configHD == null) {
        break missingId;
      }

      id = R.id.config_HD1;
      TextView configHD1 = ViewBindings.findChildViewById(rootView, id);
      if (configHD1 == null) {
        break missingId;
      }

      id = R.id.config_HD1t;
      TextView configHD1t = ViewBindings.findChildViewById(rootView, id);
      if (configHD1t == null) {
        break missingId;
      }

      id = R.id.config_HDt;
      TextView configHDt = ViewBindings.findChildViewById(rootView, id);
      if (configHDt == null) {
        break missingId;
      }

      id = R.id.config_mem;
      TextView configMem = ViewBindings.findChildViewById(rootView, id);
      if (configMem == null) {
        break missingId;
      }

      id = R.id.config_mem1;
      TextView configMem1 = ViewBindings.findChildViewById(rootView, id);
      if (configMem1 == null) {
        break missingId;
      }

      id = R.id.config_mem1t;
      TextView configMem1t = ViewBindings.findChildViewById(rootView, id);
      if (configMem1t == null) {
        break missingId;
      }

      id = R.id.config_memt;
      TextView configMemt = ViewBindings.findChildViewById(rootView, id);
      if (configMemt == null) {
        break missingId;
      }

      id = R.id.config_system;
      TextView configSystem = ViewBindings.findChildViewById(rootView, id);
      if (configSystem == null) {
        break missingId;
      }

      id = R.id.config_system1;
      TextView configSystem1 = ViewBindings.findChildViewById(rootView, id);
      if (configSystem1 == null) {
        break missingId;
      }

      id = R.id.config_system1t;
      TextView configSystem1t = ViewBindings.findChildViewById(rootView, id);
      if (configSystem1t == null) {
        break missingId;
      }

      id = R.id.config_systemt;
      TextView configSystemt = ViewBindings.findChildViewById(rootView, id);
      if (configSystemt == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.detail_config;
      TextView detailConfig = ViewBindings.findChildViewById(rootView, id);
      if (detailConfig == null) {
        break missingId;
      }

      // Example: if the layout has every earlier view but lacks R.id.detail_scroll, id holds that
      // value when this check breaks. None of the later views are searched, and the exception
      // names detail_scroll.
      id = R.id.detail_scroll;
      NestedScrollView detailScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailScroll == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.ename;
      TextView ename = ViewBindings.findChildViewById(rootView, id);
      if (ename == null) {
        break missingId;
      }

      id = R.id.f_view;
      View fView = ViewBindings.findChildViewById(rootView, id);
      if (fView == null) {
        break missingId;
      }

      id = R.id.faq_config;
      TextView faqConfig = ViewBindings.findChildViewById(rootView, id);
      if (faqConfig == null) {
        break missingId;
      }

      id = R.id.faq_recy;
      XRecyclerView faqRecy = ViewBindings.findChildViewById(rootView, id);
      if (faqRecy == null) {
        break missingId;
      }

      id = R.id.g_view;
      View gView = ViewBindings.findChildViewById(rootView, id);
      if (gView == null) {
        break missingId;
      }

      id = R.id.gg_config;
      TextView ggConfig = ViewBindings.findChildViewById(rootView, id);
      if (ggConfig == null) {
        break missingId;
      }

      id = R.id.gg_recy;
      XRecyclerView ggRecy = ViewBindings.findChildViewById(rootView, id);
      if (ggRecy == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.id_gallery;
      LinearLayout idGallery = ViewBindings.findChildViewById(rootView, id);
      if (idGallery == null) {
        break missingId;
      }

      // The layout's view must be a MyHorizontalScrollView or a subclass of it, or the assignment
      // on this line throws ClassCastException.
      id = R.id.id_horizontalScrollView;
      MyHorizontalScrollView idHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (idHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ign_float;
      FrameLayout ignFloat = ViewBindings.findChildViewById(rootView, id);
      if (ignFloat == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.iprice;
      TextView iprice = ViewBindings.findChildViewById(rootView, id);
      if (iprice == null) {
        break missingId;
      }

      // The id iv_baby becomes the field ivBaby. The layout must declare HackyViewPager, or a
      // subclass, under this id.
      id = R.id.iv_baby;
      HackyViewPager ivBaby = ViewBindings.findChildViewById(rootView, id);
      if (ivBaby == null) {
        break missingId;
      }

      id = R.id.iv_product_line;
      LinearLayout ivProductLine = ViewBindings.findChildViewById(rootView, id);
      if (ivProductLine == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout1_vp_rl;
      RelativeLayout layout1VpRl = ViewBindings.findChildViewById(rootView, id);
      if (layout1VpRl == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.line_faq;
      RelativeLayout lineFaq = ViewBindings.findChildViewById(rootView, id);
      if (lineFaq == null) {
        break missingId;
      }

      id = R.id.line_gg;
      RelativeLayout lineGg = ViewBindings.findChildViewById(rootView, id);
      if (lineGg == null) {
        break missingId;
      }

      id = R.id.line_ign;
      LinearLayout lineIgn = ViewBindings.findChildViewById(rootView, id);
      if (lineIgn == null) {
        break missingId;
      }

      id = R.id.line_ps;
      RelativeLayout linePs = ViewBindings.findChildViewById(rootView, id);
      if (linePs == null) {
        break missingId;
      }

      id = R.id.line_steam;
      LinearLayout lineSteam = ViewBindings.findChildViewById(rootView, id);
      if (lineSteam == null) {
        break missingId;
      }

      id = R.id.line_taocan_price;
      RelativeLayout lineTaocanPrice = ViewBindings.findChildViewById(rootView, id);
      if (lineTaocanPrice == null) {
        break missingId;
      }

      id = R.id.line_thzc;
      RelativeLayout lineThzc = ViewBindings.findChildViewById(rootView, id);
      if (lineThzc == null) {
        break missingId;
      }

      id = R.id.line_tj;
      LinearLayout lineTj = ViewBindings.findChildViewById(rootView, id);
      if (lineTj == null) {
        break missingId;
      }

      id = R.id.line_tjzd;
      RelativeLayout lineTjzd = ViewBindings.findChildViewById(rootView, id);
      if (lineTjzd == null) {
        break missingId;
      }

      id = R.id.line_tltj;
      RelativeLayout lineTltj = ViewBindings.findChildViewById(rootView, id);
      if (lineTltj == null) {
        break missingId;
      }

      id = R.id.line_zd;
      LinearLayout lineZd = ViewBindings.findChildViewById(rootView, id);
      if (lineZd == null) {
        break missingId;
      }

      id = R.id.myflowlayout;
      LinearLayout myflowlayout = ViewBindings.findChildViewById(rootView, id);
      if (myflowlayout == null) {
        break missingId;
      }

      // The id myview maps to the MyFlowLayout field, while the earlier myflowlayout id maps to a
      // LinearLayout. The name of each local variable follows its id, not its class.
      id = R.id.myview;
      MyFlowLayout myview = ViewBindings.findChildViewById(rootView, id);
      if (myview == null) {
        break missingId;
      }

      id = R.id.myview_gallery;
      LinearLayout myviewGallery = ViewBindings.findChildViewById(rootView, id);
      if (myviewGallery == null) {
        break missingId;
      }

      // Requires the MyHorizontalScrollView_tag class here, distinct from the
      // MyHorizontalScrollView required for id_horizontalScrollView.
      id = R.id.myview_horizontalScrollView;
      MyHorizontalScrollView_tag myviewHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (myviewHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.oldprice;
      TextView oldprice = ViewBindings.findChildViewById(rootView, id);
      if (oldprice == null) {
        break missingId;
      }

      id = R.id.p_view;
      View pView = ViewBindings.findChildViewById(rootView, id);
      if (pView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_coupon_line;
      LinearLayout productCouponLine = ViewBindings.findChildViewById(rootView, id);
      if (productCouponLine == null) {
        break missingId;
      }

      id = R.id.productright;
      ImageView productright = ViewBindings.findChildViewById(rootView, id);
      if (productright == null) {
        break missingId;
      }

      id = R.id.ps_config;
      TextView psConfig = ViewBindings.findChildViewById(rootView, id);
      if (psConfig == null) {
        break missingId;
      }

      id = R.id.ps_recy;
      XRecyclerView psRecy = ViewBindings.findChildViewById(rootView, id);
      if (psRecy == null) {
        break missingId;
      }

      id = R.id.put_in;
      TextView putIn = ViewBindings.findChildViewById(rootView, id);
      if (putIn == null) {
        break missingId;
      }

      // The id recycler_fragment is bound as an XRecyclerView like the other *_recy ids. A plain
      // RecyclerView in the layout would fail the assignment if it is not an XRecyclerView.
      id = R.id.recycler_fragment;
      XRecyclerView recyclerFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFragment == null) {
        break missingId;
      }

      id = R.id.s_view;
      View sView = ViewBindings.findChildViewById(rootView, id);
      if (sView == null) {
        break missingId;
      }

      id = R.id.sdprice;
      TextView sdprice = ViewBindings.findChildViewById(rootView, id);
      if (sdprice == null) {
        break missingId;
      }

      id = R.id.selected_product;
      TextView selectedProduct = ViewBindings.findChildViewById(rootView, id);
      if (selectedProduct == null) {
        break missingId;
      }

      id = R.id.share_now;
      TextView shareNow = ViewBindings.findChildViewById(rootView, id);
      if (shareNow == null) {
        break missingId;
      }

      id = R.id.steam_binded;
      LinearLayout steamBinded = ViewBindings.findChildViewById(rootView, id);
      if (steamBinded == null) {
        break missingId;
      }

      id = R.id.steam_name1;
      TextView steamName1 = ViewBindings.findChildViewById(rootView, id);
      if (steamName1 == null) {
        break missingId;
      }

      id = R.id.steam_name2;
      TextView steamName2 = ViewBindings.findChildViewById(rootView, id);
      if (steamName2 == null) {
        break missingId;
      }

      id = R.id.steam_name3;
      TextView steamName3 = ViewBindings.findChildViewById(rootView, id);
      if (steamName3 == null) {
        break missingId;
      }

      id = R.id.steam_name4;
      TextView steamName4 = ViewBindings.findChildViewById(rootView, id);
      if (steamName4 == null) {
        break missingId;
      }

      id = R.id.steam_value1;
      TextView steamValue1 = ViewBindings.findChildViewById(rootView, id);
      if (steamValue1 == null) {
        break missingId;
      }

      id = R.id.steam_value2;
      TextView steamValue2 = ViewBindings.findChildViewById(rootView, id);
      if (steamValue2 == null) {
        break missingId;
      }

      id = R.id.steam_value3;
      TextView steamValue3 = ViewBindings.findChildViewById(rootView, id);
      if (steamValue3 == null) {
        break missingId;
      }

      id = R.id.steam_value4;
      TextView steamValue4 = ViewBindings.findChildViewById(rootView, id);
      if (steamValue4 == null) {
        break missingId;
      }

      id = R.id.system_xq;
      RelativeLayout systemXq = ViewBindings.findChildViewById(rootView, id);
      if (systemXq == null) {
        break missingId;
      }

      id = R.id.taocan_buy;
      TextView taocanBuy = ViewBindings.findChildViewById(rootView, id);
      if (taocanBuy == null) {
        break missingId;
      }

      id = R.id.taocan_num;
      TextView taocanNum = ViewBindings.findChildViewById(rootView, id);
      if (taocanNum == null) {
        break missingId;
      }

      id = R.id.taocan_total;
      TextView taocanTotal = ViewBindings.findChildViewById(rootView, id);
      if (taocanTotal == null) {
        break missingId;
      }

      id = R.id.tcline;
      LinearLayout tcline = ViewBindings.findChildViewById(rootView, id);
      if (tcline == null) {
        break missingId;
      }

      id = R.id.tcright;
      ImageView tcright = ViewBindings.findChildViewById(rootView, id);
      if (tcright == null) {
        break missingId;
      }

      id = R.id.text_fvalue;
      TextView textFvalue = ViewBindings.findChildViewById(rootView, id);
      if (textFvalue == null) {
        break missingId;
      }

      id = R.id.text_ivalue;
      TextView textIvalue = ViewBindings.findChildViewById(rootView, id);
      if (textIvalue == null) {
        break missingId;
      }

      id = R.id.text_tj;
      TextView textTj = ViewBindings.findChildViewById(rootView, id);
      if (textTj == null) {
        break missingId;
      }

      id = R.id.text_zd;
      TextView textZd = ViewBindings.findChildViewById(rootView, id);
      if (textZd == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totop_img;
      ImageView totopImg = ViewBindings.findChildViewById(rootView, id);
      if (totopImg == null) {
        break missingId;
      }

      id = R.id.tv_cart_tj;
      TextView tvCartTj = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTj == null) {
        break missingId;
      }

      id = R.id.view_product;
      View viewProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewProduct == null) {
        break missingId;
      }

      id = R.id.view_tj;
      View viewTj = ViewBindings.findChildViewById(rootView, id);
      if (viewTj == null) {
        break missingId;
      }

      id = R.id.view_zd;
      View viewZd = ViewBindings.findChildViewById(rootView, id);
      if (viewZd == null) {
        break missingId;
      }

      // The id webView is camelCase in the resource, so the local name copies it unchanged rather
      // than converting from snake_case.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.z_view;
      View zView = ViewBindings.findChildViewById(rootView, id);
      if (zView == null) {
        break missingId;
      }

      id = R.id.zc_config;
      TextView zcConfig = ViewBindings.findChildViewById(rootView, id);
      if (zcConfig == null) {
        break missingId;
      }

      id = R.id.zc_recy;
      XRecyclerView zcRecy = ViewBindings.findChildViewById(rootView, id);
      if (zcRecy == null) {
        break missingId;
      }

      // The last required lookup. Control reaches the return below only if every check above found
      // its view.
      id = R.id.zkprice;
      TextView zkprice = ViewBindings.findChildViewById(rootView, id);
      if (zkprice == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout, matching the type of the private field. The
      // arguments are positional and many share a type, so their order must track the constructor
      // parameters one for one. Reordering them would compile but bind the wrong views.
      return new BabysalesdetailBinding((RelativeLayout) rootView, allChoiceLayout, buyNow, cart,
          collect, configCpu, configCpu1, configCpu1t, configCput, configDisplay, configDisplay1,
          configDisplay1t, configDisplayt, configHD, configHD1, configHD1t, configHDt, configMem,
          configMem1, configMem1t, configMemt, configSystem, configSystem1, configSystem1t,
          configSystemt, couponName, desc, detailConfig, detailScroll, detailTitle, ename, fView,
          faqConfig, faqRecy, gView, ggConfig, ggRecy, help, idGallery, idHorizontalScrollView,
          ignFloat, index, iprice, ivBaby, ivProductLine, layout1, layout1VpRl, layout2, layout3,
          lineFaq, lineGg, lineIgn, linePs, lineSteam, lineTaocanPrice, lineThzc, lineTj, lineTjzd,
          lineTltj, lineZd, myflowlayout, myview, myviewGallery, myviewHorizontalScrollView,
          oldprice, pView, price, productCouponLine, productright, psConfig, psRecy, putIn,
          recyclerFragment, sView, sdprice, selectedProduct, shareNow, steamBinded, steamName1,
          steamName2, steamName3, steamName4, steamValue1, steamValue2, steamValue3, steamValue4,
          systemXq, taocanBuy, taocanNum, taocanTotal, tcline, tcright, textFvalue, textIvalue,
          textTj, textZd, title, totopImg, tvCartTj, viewProduct, viewTj, viewZd, webView, zView,
          zcConfig, zcRecy, zkprice);
    }
    // Reached only through a break. id then holds the last value assigned, which is the id that
    // lookup failed on. getResourceName turns it into a package:type/entry name such as
    // package:id/cart for R.id.cart.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. For a missing R.id.cart, the
    // message reads Missing required view with ID: followed by the name ending in id/cart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
