/*
 * Maps the views of the babydetail_a layout onto typed final fields so callers reach each child
 * without repeated lookups or casts. Control enters through either inflate overload, which
 * inflates the layout and hands its root to bind. bind can also be called directly on a view tree
 * inflated elsewhere. bind looks up every required id in a fixed order, stops at the first id that
 * is absent and throws with that id's resource name, and otherwise passes all found views to the
 * private constructor. The resulting instance only holds references; it never replaces them after
 * construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.MyHorizontalScrollView;
import com.midazo.MyView.MyHorizontalScrollView_tag;
import com.midazo.gamesstore.R;
import com.midazo.widget.LineWrapLayout;
import com.midazo.widget.RecommendView;
import com.welnorex.cu.custom.ScaleView.HackyViewPager;

/**
 * Implements ViewBinding so generic code can ask for the root view. The constructor is private, so
 * bind is the only path to an instance, and both inflate overloads end in bind; no instance can
 * exist with a partly filled set of fields.
 */
public final class BabydetailABinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to ConstraintLayout. getRoot returns this field, and
   * clAll is filled from the same cast, so the two refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field here is final and set once by the constructor. bind only reaches that
   * constructor after each lookup returned a view, so on any instance that exists none of these
   * fields is null, and callers need no null checks.
   */
  @NonNull
  public final LinearLayout allChoiceLayout;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final ImageView cart;

  /**
   * Despite the cl prefix it shares with the layout fields around it, this field is bound as an
   * ImageView; bind casts the view under cl_adClick_join to ImageView, so a container placed under
   * that id would make bind throw ClassCastException.
   */
  @NonNull
  public final ImageView clAdClickJoin;

  /**
   * The static type of each field is fixed here, and bind's lookup is cast to it. If the layout
   * gives this id to a different class of view, bind throws ClassCastException at that lookup
   * rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout clAdGameJoin;

  @NonNull
  public final ConstraintLayout clAdInfo;

  @NonNull
  public final ConstraintLayout clAdInfobody;

  @NonNull
  public final ConstraintLayout clAdNormal;

  /**
   * Not a separate child: bind fills it by casting the root view itself, so clAll, rootView and
   * getRoot() all return one object. Changing padding, visibility or constraints through clAll
   * changes the whole bound tree.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clTagResult;

  @NonNull
  public final ImageView collect;

  /**
   * The config fields form five groups of four, for cpu, display, HD, mem and system, each with a
   * plain, a 1, a 1t and a t variant. bind requires all twenty, so removing any one of these ids
   * from the layout makes every bind call on it throw.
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

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView detailConfig;

  /**
   * Typed as the AndroidX NestedScrollView, so its scrolling methods are reachable directly from
   * the binding without a cast at the call site.
   */
  @NonNull
  public final NestedScrollView detailScroll;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final TextView ename;

  /**
   * Declared as plain View, so bind accepts any view class under f_view. fView, gView, pView,
   * sView and zView expose only View methods unless the caller casts them.
   */
  @NonNull
  public final View fView;

  @NonNull
  public final TextView faqConfig;

  /**
   * XRecyclerView comes from the imported cn.droidlover.xrecyclerview package. Five fields use
   * this type: faqRecy, ggRecy, psRecy, recyclerFragment and zcRecy. The plain RecyclerView fields
   * further down are a different type and are not interchangeable with them.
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
   * Typed as the app's MyHorizontalScrollView. myviewHorizontalScrollView uses the separate
   * MyHorizontalScrollView_tag type, so code written against one cannot be pointed at the other
   * without a change of type.
   */
  @NonNull
  public final MyHorizontalScrollView idHorizontalScrollView;

  @NonNull
  public final FrameLayout ignFloat;

  /**
   * Holds a TextView reference, not a number, despite its name; assigning or comparing it as a
   * position will not compile.
   */
  @NonNull
  public final TextView index;

  @NonNull
  public final TextView iprice;

  @NonNull
  public final ImageView ivAdLogoNoraml2;

  @NonNull
  public final ImageView ivAdmsgNormal2;

  /**
   * Despite the iv prefix shared with several image fields, this is a HackyViewPager and not an
   * ImageView, so image-specific calls on it will not compile.
   */
  @NonNull
  public final HackyViewPager ivBaby;

  @NonNull
  public final ImageView ivDividerUserComment;

  /**
   * Typed as CornerImageView from the app's MyView package. The resource id iv_pga_noraml must
   * match the layout entry letter for letter, or bind throws for it.
   */
  @NonNull
  public final CornerImageView ivPgaNoraml;

  @NonNull
  public final ImageView ivPointResult;

  /**
   * Another iv-prefixed field that is not an image: bind casts the view under iv_product_line to
   * LinearLayout.
   */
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

  /**
   * The line fields mix two container types. lineFaq, lineGg, linePs, lineTaocanPrice, lineThzc,
   * lineTjzd and lineTltj are RelativeLayout; lineIgn, lineSteam, lineTj and lineZd are
   * LinearLayout. Swapping a container type in the layout without changing the matching field
   * makes bind throw ClassCastException.
   */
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

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llShowMore;

  @NonNull
  public final LinearLayout llUserPoint;

  /**
   * Bound as a LinearLayout. The field typed LineWrapLayout in this binding is myview, not this
   * one.
   */
  @NonNull
  public final LinearLayout myflowlayout;

  /**
   * Typed as LineWrapLayout from com.midazo.widget; the lookup under R.id.myview is cast to that
   * class.
   */
  @NonNull
  public final LineWrapLayout myview;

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

  /**
   * Plain AndroidX RecyclerView, unlike the XRecyclerView fields. rvUserDiscussList has the same
   * type, while rvPk shares the rv prefix but is bound as a RecommendView.
   */
  @NonNull
  public final RecyclerView rvAdList;

  @NonNull
  public final RecommendView rvPk;

  @NonNull
  public final RecyclerView rvUserDiscussList;

  @NonNull
  public final View sView;

  @NonNull
  public final TextView sdprice;

  @NonNull
  public final TextView selectedProduct;

  @NonNull
  public final LinearLayout steamBinded;

  /**
   * steamName1 to steamName4 line up by number with steamValue1 to steamValue4. bind requires all
   * eight, looking up the four names first and the four values after.
   */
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
  public final TextView tvAdGameJoinTitle;

  @NonNull
  public final TextView tvCartTj;

  @NonNull
  public final TextView tvPointResult;

  @NonNull
  public final TextView tvRankByHeat;

  @NonNull
  public final TextView tvRankByTime;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final TextView tvUserNum;

  /**
   * viewProduct, viewShadow2, viewTj and viewZd are plain View fields, so bind places no type
   * requirement on them beyond being a View.
   */
  @NonNull
  public final View viewProduct;

  @NonNull
  public final View viewShadow2;

  @NonNull
  public final View viewTj;

  @NonNull
  public final View viewZd;

  /**
   * A framework WebView bound like any other child. The binding holds the reference but never
   * loads content or changes its settings; that is left to the code that uses this binding.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final View zView;

  @NonNull
  public final TextView zcConfig;

  @NonNull
  public final XRecyclerView zcRecy;

  @NonNull
  public final TextView zkprice;

  /**
   * Takes the root first, then one argument per public field in field order. It performs no checks
   * of its own: it relies on bind having rejected every null before the call.
   */
  private BabydetailABinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allChoiceLayout, @NonNull TextView buyNow, @NonNull ImageView cart,
      @NonNull ImageView clAdClickJoin, @NonNull ConstraintLayout clAdGameJoin,
      @NonNull ConstraintLayout clAdInfo, @NonNull ConstraintLayout clAdInfobody,
      @NonNull ConstraintLayout clAdNormal, @NonNull ConstraintLayout clAll,
      @NonNull ConstraintLayout clTagResult, @NonNull ImageView collect,
      @NonNull TextView configCpu, @NonNull TextView configCpu1, @NonNull TextView configCpu1t,
      @NonNull TextView configCput, @NonNull TextView configDisplay,
      @NonNull TextView configDisplay1, @NonNull TextView configDisplay1t,
      @NonNull TextView configDisplayt, @NonNull TextView configHD, @NonNull TextView configHD1,
      @NonNull TextView configHD1t, @NonNull TextView configHDt, @NonNull TextView configMem,
      @NonNull TextView configMem1, @NonNull TextView configMem1t, @NonNull TextView configMemt,
      @NonNull TextView configSystem, @NonNull TextView configSystem1,
      @NonNull TextView configSystem1t, @NonNull TextView configSystemt,
      @NonNull TextView couponName, @NonNull TextView desc, @NonNull TextView detailConfig,
      @NonNull NestedScrollView detailScroll, @NonNull TextView detailTitle,
      @NonNull TextView ename, @NonNull View fView, @NonNull TextView faqConfig,
      @NonNull XRecyclerView faqRecy, @NonNull View gView, @NonNull TextView ggConfig,
      @NonNull XRecyclerView ggRecy, @NonNull ImageView help, @NonNull LinearLayout idGallery,
      @NonNull MyHorizontalScrollView idHorizontalScrollView, @NonNull FrameLayout ignFloat,
      @NonNull TextView index, @NonNull TextView iprice, @NonNull ImageView ivAdLogoNoraml2,
      @NonNull ImageView ivAdmsgNormal2, @NonNull HackyViewPager ivBaby,
      @NonNull ImageView ivDividerUserComment, @NonNull CornerImageView ivPgaNoraml,
      @NonNull ImageView ivPointResult, @NonNull LinearLayout ivProductLine,
      @NonNull LinearLayout layout1, @NonNull RelativeLayout layout1VpRl,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull RelativeLayout lineFaq, @NonNull RelativeLayout lineGg,
      @NonNull LinearLayout lineIgn, @NonNull RelativeLayout linePs,
      @NonNull LinearLayout lineSteam, @NonNull RelativeLayout lineTaocanPrice,
      @NonNull RelativeLayout lineThzc, @NonNull LinearLayout lineTj,
      @NonNull RelativeLayout lineTjzd, @NonNull RelativeLayout lineTltj,
      @NonNull LinearLayout lineZd, @NonNull LinearLayout llRank,
      @NonNull LinearLayout llShowMore, @NonNull LinearLayout llUserPoint,
      @NonNull LinearLayout myflowlayout, @NonNull LineWrapLayout myview,
      @NonNull LinearLayout myviewGallery,
      @NonNull MyHorizontalScrollView_tag myviewHorizontalScrollView, @NonNull TextView oldprice,
      @NonNull View pView, @NonNull TextView price, @NonNull LinearLayout productCouponLine,
      @NonNull ImageView productright, @NonNull TextView psConfig,
      @NonNull XRecyclerView psRecy, @NonNull TextView putIn,
      @NonNull XRecyclerView recyclerFragment, @NonNull RecyclerView rvAdList,
      @NonNull RecommendView rvPk, @NonNull RecyclerView rvUserDiscussList, @NonNull View sView,
      @NonNull TextView sdprice, @NonNull TextView selectedProduct,
      @NonNull LinearLayout steamBinded, @NonNull TextView steamName1,
      @NonNull TextView steamName2, @NonNull TextView steamName3, @NonNull TextView steamName4,
      @NonNull TextView steamValue1, @NonNull TextView steamValue2,
      @NonNull TextView steamValue3, @NonNull TextView steamValue4,
      @NonNull RelativeLayout systemXq, @NonNull TextView taocanBuy,
      @NonNull TextView taocanNum, @NonNull TextView taocanTotal, @NonNull LinearLayout tcline,
      @NonNull ImageView tcright, @NonNull TextView textFvalue, @NonNull TextView textIvalue,
      @NonNull TextView textTj, @NonNull TextView textZd, @NonNull TextView title,
      @NonNull ImageView totopImg, @NonNull TextView tvAdGameJoinTitle,
      @NonNull TextView tvCartTj, @NonNull TextView tvPointResult, @NonNull TextView tvRankByHeat,
      @NonNull TextView tvRankByTime, @NonNull TextView tvShowMore, @NonNull TextView tvUserComment,
      @NonNull TextView tvUserNum, @NonNull View viewProduct, @NonNull View viewShadow2,
      @NonNull View viewTj, @NonNull View viewZd, @NonNull WebView webView, @NonNull View zView,
      @NonNull TextView zcConfig, @NonNull XRecyclerView zcRecy, @NonNull TextView zkprice) {
    // Plain assignments only. Each field is final, so the class compiles only if each one is
    // assigned exactly once here, and none can be reassigned later.
    this.rootView = rootView;
    this.allChoiceLayout = allChoiceLayout;
    this.buyNow = buyNow;
    this.cart = cart;
    this.clAdClickJoin = clAdClickJoin;
    this.clAdGameJoin = clAdGameJoin;
    this.clAdInfo = clAdInfo;
    this.clAdInfobody = clAdInfobody;
    this.clAdNormal = clAdNormal;
    // Receives the same object as rootView, because bind passes the cast root for both of these
    // arguments.
    this.clAll = clAll;
    this.clTagResult = clTagResult;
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
    this.ivAdLogoNoraml2 = ivAdLogoNoraml2;
    this.ivAdmsgNormal2 = ivAdmsgNormal2;
    this.ivBaby = ivBaby;
    this.ivDividerUserComment = ivDividerUserComment;
    this.ivPgaNoraml = ivPgaNoraml;
    this.ivPointResult = ivPointResult;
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
    this.llRank = llRank;
    this.llShowMore = llShowMore;
    this.llUserPoint = llUserPoint;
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
    this.rvAdList = rvAdList;
    this.rvPk = rvPk;
    this.rvUserDiscussList = rvUserDiscussList;
    this.sView = sView;
    this.sdprice = sdprice;
    this.selectedProduct = selectedProduct;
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
    this.tvAdGameJoinTitle = tvAdGameJoinTitle;
    this.tvCartTj = tvCartTj;
    this.tvPointResult = tvPointResult;
    this.tvRankByHeat = tvRankByHeat;
    this.tvRankByTime = tvRankByTime;
    this.tvShowMore = tvShowMore;
    this.tvUserComment = tvUserComment;
    this.tvUserNum = tvUserNum;
    this.viewProduct = viewProduct;
    this.viewShadow2 = viewShadow2;
    this.viewTj = viewTj;
    this.viewZd = viewZd;
    this.webView = webView;
    this.zView = zView;
    this.zcConfig = zcConfig;
    this.zcRecy = zcRecy;
    this.zkprice = zkprice;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers that need
   * constraint-specific methods can use the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabydetailABinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false. The inflater then applies no parent-based
    // layout parameters to the root, and the addView branch in the other overload is skipped, so
    // the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabydetailABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than parent. Passing parent still lets the inflater build layout parameters that suit
    // the parent's type.
    View root = inflater.inflate(R.layout.babydetail_a, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called on it
    // directly. The view is added before bind runs, so it is already attached to parent if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required id surfaces from here as the NullPointerException raised at the end of
    // bind.
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, and each listed id must appear among its
   * descendants with a compatible view class. Either condition failing ends in an exception, never
   * in a partly filled binding.
   */
  @NonNull
  public static BabydetailABinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block is the single failure exit: any break jumps past the return to the code
    // that reports id, while full success returns from inside the block. For example, if buy_now
    // were absent, id would hold R.id.buy_now when the break fires, and that id is what gets
    // reported.
    missingId: {
      // Lookups run in a fixed order and the first absent id wins. When several ids are missing,
      // only the earliest in this sequence is named in the error; the later ones surface only once
      // it is restored.
      id = R.id.all_choice_layout;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. Its generic result is cast to LinearLayout at this assignment, so a view of another
      // class under this id throws ClassCastException here, not the missing-view error.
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

      // Cast to ImageView despite the cl prefix; a ConstraintLayout under cl_adClick_join would
      // fail this cast.
      id = R.id.cl_adClick_join;
      ImageView clAdClickJoin = ViewBindings.findChildViewById(rootView, id);
      if (clAdClickJoin == null) {
        break missingId;
      }

      id = R.id.cl_adGameJoin;
      ConstraintLayout clAdGameJoin = ViewBindings.findChildViewById(rootView, id);
      if (clAdGameJoin == null) {
        break missingId;
      }

      id = R.id.cl_adInfo;
      ConstraintLayout clAdInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAdInfo == null) {
        break missingId;
      }

      id = R.id.cl_adInfobody;
      ConstraintLayout clAdInfobody = ViewBindings.findChildViewById(rootView, id);
      if (clAdInfobody == null) {
        break missingId;
      }

      id = R.id.cl_adNormal;
      ConstraintLayout clAdNormal = ViewBindings.findChildViewById(rootView, id);
      if (clAdNormal == null) {
        break missingId;
      }

      // The root is not looked up; it is cast directly. If rootView is not a ConstraintLayout,
      // this throws ClassCastException after the first eight lookups have passed and before any
      // later one runs, so a missing id among those eight is reported first.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.cl_tagResult;
      ConstraintLayout clTagResult = ViewBindings.findChildViewById(rootView, id);
      if (clTagResult == null) {
        break missingId;
      }

      id = R.id.collect;
      ImageView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      // The twenty config lookups follow the shared pattern. Each reassigns id before its lookup,
      // so a break reports exactly the id that failed.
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

      // Resource names are case-sensitive: this lookup uses config_HD with capital letters, and
      // the layout entry must match that case.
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

      // Nested containers are found the same way as leaf views. Depth does not matter, only that
      // the id appears somewhere under rootView.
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

      // Assigned to plain View, so no cast can fail here; only absence of f_view is checked.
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

      // The result is cast to the app's MyHorizontalScrollView. A stock HorizontalScrollView under
      // this id in the layout would fail the cast.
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

      id = R.id.iv_adLogo_noraml2;
      ImageView ivAdLogoNoraml2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdLogoNoraml2 == null) {
        break missingId;
      }

      id = R.id.iv_admsg_normal2;
      ImageView ivAdmsgNormal2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdmsgNormal2 == null) {
        break missingId;
      }

      // Cast to HackyViewPager at this assignment. A view of any other class under iv_baby throws
      // ClassCastException here, despite the iv prefix.
      id = R.id.iv_baby;
      HackyViewPager ivBaby = ViewBindings.findChildViewById(rootView, id);
      if (ivBaby == null) {
        break missingId;
      }

      id = R.id.iv_divider_userComment;
      ImageView ivDividerUserComment = ViewBindings.findChildViewById(rootView, id);
      if (ivDividerUserComment == null) {
        break missingId;
      }

      id = R.id.iv_pga_noraml;
      CornerImageView ivPgaNoraml = ViewBindings.findChildViewById(rootView, id);
      if (ivPgaNoraml == null) {
        break missingId;
      }

      id = R.id.iv_point_result;
      ImageView ivPointResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPointResult == null) {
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

      // One of the RelativeLayout-typed line lookups; the cast follows the field's declared type,
      // not the prefix.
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

      // line_ign is cast to LinearLayout, unlike line_faq and line_gg just before it.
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

      id = R.id.ll_rank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.ll_showMore;
      LinearLayout llShowMore = ViewBindings.findChildViewById(rootView, id);
      if (llShowMore == null) {
        break missingId;
      }

      id = R.id.ll_userPoint;
      LinearLayout llUserPoint = ViewBindings.findChildViewById(rootView, id);
      if (llUserPoint == null) {
        break missingId;
      }

      // Cast to LinearLayout; the LineWrapLayout cast comes in the myview lookup that follows.
      id = R.id.myflowlayout;
      LinearLayout myflowlayout = ViewBindings.findChildViewById(rootView, id);
      if (myflowlayout == null) {
        break missingId;
      }

      id = R.id.myview;
      LineWrapLayout myview = ViewBindings.findChildViewById(rootView, id);
      if (myview == null) {
        break missingId;
      }

      id = R.id.myview_gallery;
      LinearLayout myviewGallery = ViewBindings.findChildViewById(rootView, id);
      if (myviewGallery == null) {
        break missingId;
      }

      // Cast to MyHorizontalScrollView_tag. A view of the plain MyHorizontalScrollView class here
      // would fail the cast unless that class is compatible with this one.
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

      id = R.id.recycler_fragment;
      XRecyclerView recyclerFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFragment == null) {
        break missingId;
      }

      // Cast to the AndroidX RecyclerView. Whether an XRecyclerView under this id would pass the
      // cast depends on that library's class hierarchy.
      id = R.id.rv_adList;
      RecyclerView rvAdList = ViewBindings.findChildViewById(rootView, id);
      if (rvAdList == null) {
        break missingId;
      }

      // Cast to RecommendView from com.midazo.widget.
      id = R.id.rv_pk;
      RecommendView rvPk = ViewBindings.findChildViewById(rootView, id);
      if (rvPk == null) {
        break missingId;
      }

      id = R.id.rv_userDiscussList;
      RecyclerView rvUserDiscussList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserDiscussList == null) {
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

      id = R.id.steam_binded;
      LinearLayout steamBinded = ViewBindings.findChildViewById(rootView, id);
      if (steamBinded == null) {
        break missingId;
      }

      // The four names are looked up before the four values, so a missing steam_name id is
      // reported ahead of any missing steam_value id.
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

      // title is an ordinary TextView id in the layout, found like the others.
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

      id = R.id.tv_adGameJoinTitle;
      TextView tvAdGameJoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdGameJoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_cart_tj;
      TextView tvCartTj = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTj == null) {
        break missingId;
      }

      id = R.id.tv_point_result;
      TextView tvPointResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPointResult == null) {
        break missingId;
      }

      id = R.id.tv_rankByHeat;
      TextView tvRankByHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRankByHeat == null) {
        break missingId;
      }

      id = R.id.tv_rankByTime;
      TextView tvRankByTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRankByTime == null) {
        break missingId;
      }

      id = R.id.tv_showMore;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tv_userComment;
      TextView tvUserComment = ViewBindings.findChildViewById(rootView, id);
      if (tvUserComment == null) {
        break missingId;
      }

      id = R.id.tv_userNum;
      TextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      // Plain View lookups such as this one can fail only through absence, never through a cast.
      id = R.id.view_product;
      View viewProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewProduct == null) {
        break missingId;
      }

      id = R.id.view_shadow2;
      View viewShadow2 = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow2 == null) {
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

      // The WebView is only located here; no settings are applied and nothing is loaded during
      // binding.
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

      // Last of 130 lookups. Reaching the constructor call below means every one of them returned
      // a non-null view of the expected class.
      id = R.id.zkprice;
      TextView zkprice = ViewBindings.findChildViewById(rootView, id);
      if (zkprice == null) {
        break missingId;
      }

      // rootView is cast again here for the root argument, and clAll carries the earlier cast of
      // the same object, so both constructor slots get one instance. The argument order must match
      // the parameter order exactly: many parameters share a type such as TextView, so a swap
      // would still compile but bind the wrong view to a field.
      return new BabydetailABinding((ConstraintLayout) rootView, allChoiceLayout, buyNow, cart,
          clAdClickJoin, clAdGameJoin, clAdInfo, clAdInfobody, clAdNormal, clAll, clTagResult,
          collect, configCpu, configCpu1, configCpu1t, configCput, configDisplay,
          configDisplay1, configDisplay1t, configDisplayt, configHD, configHD1, configHD1t,
          configHDt, configMem, configMem1, configMem1t, configMemt, configSystem, configSystem1,
          configSystem1t, configSystemt, couponName, desc, detailConfig, detailScroll, detailTitle,
          ename, fView, faqConfig, faqRecy, gView, ggConfig, ggRecy, help, idGallery,
          idHorizontalScrollView, ignFloat, index, iprice, ivAdLogoNoraml2, ivAdmsgNormal2, ivBaby,
          ivDividerUserComment, ivPgaNoraml, ivPointResult, ivProductLine, layout1, layout1VpRl,
          layout2, layout3, lineFaq, lineGg, lineIgn, linePs, lineSteam, lineTaocanPrice, lineThzc,
          lineTj, lineTjzd, lineTltj, lineZd, llRank, llShowMore, llUserPoint, myflowlayout, myview,
          myviewGallery, myviewHorizontalScrollView, oldprice, pView, price, productCouponLine,
          productright, psConfig, psRecy, putIn, recyclerFragment, rvAdList, rvPk,
          rvUserDiscussList, sView, sdprice, selectedProduct, steamBinded, steamName1, steamName2,
          steamName3, steamName4, steamValue1, steamValue2, steamValue3, steamValue4, systemXq,
          taocanBuy, taocanNum, taocanTotal, tcline, tcright, textFvalue, textIvalue, textTj,
          textZd, title, totopImg, tvAdGameJoinTitle, tvCartTj, tvPointResult, tvRankByHeat,
          tvRankByTime, tvShowMore, tvUserComment, tvUserNum, viewProduct, viewShadow2, viewTj,
          viewZd, webView, zView, zcConfig, zcRecy, zkprice);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName returns the full package:type/entry form, so for buy_now the message would
    // end with a name of the form package:id/buy_now.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is created and thrown here rather than coming from a dereference.
    // Callers can tell it apart from other null errors only by its message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
