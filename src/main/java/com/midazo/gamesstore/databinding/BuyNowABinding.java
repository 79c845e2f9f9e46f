/*
 * Binds the views of the buy_now_a layout to typed fields, so callers reach them without repeated
 * lookups. An instance comes from one of the inflate overloads, which inflate the layout and pass
 * its root to bind. It can also come from bind directly, given a root that is already inflated.
 * bind looks up each required child id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find; when every lookup succeeds it hands all views to the private
 * constructor. Each field is final and refers to a view inside the tree returned by getRoot.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.MyListView;
import com.midazo.MyView.RoundImageView;
import com.midazo.MyView.UnderlineEditText;
import com.midazo.gamesstore.R;

/**
 * Implements ViewBinding so generic code can take any binding and call getRoot. Every view field
 * is public and final, so the references cannot be swapped after construction, though the views
 * they point to stay mutable.
 */
public final class BuyNowABinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot. Its static type is
   * RelativeLayout because bind casts the root it receives to that type, so a root of any other
   * class fails there with a ClassCastException before this field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under id all_choice_layout. Each field name is its id turned to camel case, for example
   * cl_activeHint becomes clActiveHint and iv_pCoinRight becomes ivPCoinRight.
   */
  @NonNull
  public final LinearLayout allChoiceLayout;

  /**
   * Declared as plain View, so only View members such as setVisibility are reachable without a
   * cast. The same holds for lineCard, lvKdView and the view_ fields.
   */
  @NonNull
  public final View allowanceDivider;

  @NonNull
  public final TextView areaCode;

  /**
   * A ConstraintLayout Barrier, a layout helper that takes its position from the views it
   * references rather than showing content of its own.
   */
  @NonNull
  public final Barrier bar;

  /**
   * Same class as rootView but a distinct child found by id bottom_buy; it is not the root itself.
   */
  @NonNull
  public final RelativeLayout bottomBuy;

  /**
   * One of two CheckBox fields. Nothing in this class links cbBuyClient and cbBuyNormal, so any
   * rule between their checked states has to be kept by the code that sets them.
   */
  @NonNull
  public final CheckBox cbBuyClient;

  @NonNull
  public final CheckBox cbBuyNormal;

  /**
   * Typed as CornerImageView from the app's MyView package. The layout must declare that class
   * under civ_gift, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CornerImageView civGift;

  /**
   * One of three ConstraintLayout fields, together with clGiftData and llPayContainer; the prefix
   * alone does not tell the type.
   */
  @NonNull
  public final ConstraintLayout clActiveHint;

  @NonNull
  public final ConstraintLayout clGiftData;

  @NonNull
  public final ImageView ivActiveImg;

  @NonNull
  public final ImageView ivAdLogo;

  /**
   * Despite the iv prefix this is a TextView, as are ivCardDesc, ivName, ivPhone and the other iv
   * text ids. Among the iv fields only ivActiveImg, ivAdLogo, ivAllowance and ivPCoinRight are
   * ImageView, and ivImage is a RoundImageView.
   */
  @NonNull
  public final TextView ivAddress;

  @NonNull
  public final ImageView ivAllowance;

  @NonNull
  public final TextView ivCardDesc;

  @NonNull
  public final TextView ivCouponInfo;

  @NonNull
  public final TextView ivCouponMoney;

  @NonNull
  public final TextView ivCouponText;

  @NonNull
  public final TextView ivCouponText2;

  @NonNull
  public final TextView ivCouponText3;

  /**
   * Typed as RoundImageView from the MyView package. As with civGift, the layout must declare that
   * class under iv_image for bind to succeed.
   */
  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final TextView ivKdText;

  @NonNull
  public final TextView ivName;

  @NonNull
  public final TextView ivOrderDesc;

  @NonNull
  public final TextView ivOrderPhone;

  @NonNull
  public final ImageView ivPCoinRight;

  @NonNull
  public final TextView ivPhone;

  @NonNull
  public final TextView ivYhCode;

  @NonNull
  public final ImageView left;

  @NonNull
  public final LinearLayout lineAddr;

  /**
   * Despite the line prefix this is a RelativeLayout. The line fields mix LinearLayout,
   * RelativeLayout, FrameLayout, ScrollView and plain View, so check each field's declared type
   * before calling layout-specific methods.
   */
  @NonNull
  public final RelativeLayout lineAllowance;

  @NonNull
  public final LinearLayout lineBuyTj;

  @NonNull
  public final View lineCard;

  @NonNull
  public final LinearLayout lineCardInfo;

  @NonNull
  public final RelativeLayout lineCoupon;

  /**
   * The only FrameLayout bound here, found under line_header.
   */
  @NonNull
  public final FrameLayout lineHeader;

  @NonNull
  public final RelativeLayout linePhone;

  /**
   * A ScrollView, which accepts a single direct child. Views added at run time belong inside that
   * child rather than on the ScrollView itself.
   */
  @NonNull
  public final ScrollView lineScroll;

  /**
   * lineSteamName, lineSteamNobind, lineSteamWarning and lineSteamXy are four separate
   * LinearLayouts. This class keeps no relation between them, so which of them shows is decided by
   * callers.
   */
  @NonNull
  public final LinearLayout lineSteamName;

  @NonNull
  public final LinearLayout lineSteamNobind;

  @NonNull
  public final LinearLayout lineSteamWarning;

  @NonNull
  public final LinearLayout lineSteamXy;

  @NonNull
  public final RelativeLayout lineYhCode;

  /**
   * Typed as MyListView from the MyView package and found under id listView_buy. The capital V
   * already in the id yields listViewBuy with no extra split.
   */
  @NonNull
  public final MyListView listViewBuy;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llKd;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * Despite the ll prefix this is a ConstraintLayout, not a LinearLayout, so LinearLayout calls
   * such as setOrientation are not available on it. llRemark is likewise a RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout llPayContainer;

  @NonNull
  public final LinearLayout llPayItems;

  @NonNull
  public final RelativeLayout llRemark;

  /**
   * One of five UnderlineEditText fields, along with lvEditCard, lvEditPhone, lvEditRemark and
   * lvYhText. All come from the MyView package, and their behaviour is defined in that class, not
   * here.
   */
  @NonNull
  public final UnderlineEditText lvCardRemark;

  @NonNull
  public final UnderlineEditText lvEditCard;

  @NonNull
  public final UnderlineEditText lvEditPhone;

  @NonNull
  public final UnderlineEditText lvEditRemark;

  /**
   * The lv prefix does not fix a type. lvGoodsNum and lvTextCard are TextView, lvLineKd and
   * lvLineYh are LinearLayout, lvTextgg and lvTextinfo are RelativeLayout, and lvKdView is a plain
   * View.
   */
  @NonNull
  public final TextView lvGoodsNum;

  @NonNull
  public final View lvKdView;

  @NonNull
  public final LinearLayout lvLineKd;

  @NonNull
  public final LinearLayout lvLineYh;

  @NonNull
  public final TextView lvTextCard;

  @NonNull
  public final RelativeLayout lvTextgg;

  @NonNull
  public final RelativeLayout lvTextinfo;

  @NonNull
  public final UnderlineEditText lvYhText;

  /**
   * The only ProgressBar bound here, under id progress_bar. This class sets no state on any view,
   * so its visibility is left entirely to callers.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView steamName;

  /**
   * Bound from id textView1, whose capitals carry straight into the field name.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textXy;

  @NonNull
  public final TextView textgg;

  @NonNull
  public final TextView textggurl;

  @NonNull
  public final TextView textinfo;

  /**
   * A RelativeLayout, not a TextView, so setText is not available on it.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvAccountActiveHint;

  @NonNull
  public final TextView tvAddHint;

  @NonNull
  public final TextView tvAllowance;

  @NonNull
  public final TextView tvAllowanceInfo;

  @NonNull
  public final TextView tvBuyClient;

  @NonNull
  public final TextView tvBuyNormal;

  @NonNull
  public final TextView tvBuyOk;

  @NonNull
  public final TextView tvBuyTj;

  @NonNull
  public final TextView tvBuyTotal;

  @NonNull
  public final TextView tvBuyTotalInfo;

  @NonNull
  public final TextView tvBuyTotalInfo2;

  @NonNull
  public final TextView tvGiftLab;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvLoadingtext;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPcoin;

  /**
   * The eight view fields, viewAddr through viewSteam, are all plain View. Lookups for them can
   * fail only when the id is absent, never on type.
   */
  @NonNull
  public final View viewAddr;

  @NonNull
  public final View viewCoupon;

  @NonNull
  public final View viewCouponGray;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewKd;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewRemark;

  @NonNull
  public final View viewSteam;

  /**
   * Last field and last lookup in bind. Adding a bound view means adding a field, a constructor
   * parameter, an assignment, a lookup, and an argument at the matching position in bind's
   * constructor call.
   */
  @NonNull
  public final ImageView yhRightIm;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * bind's null check. Parameters are positional and many share a type, with dozens of TextViews
   * and several plain Views, so swapping two arguments in bind's call would compile and bind the
   * wrong views.
   */
  private BuyNowABinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout allChoiceLayout,
      @NonNull View allowanceDivider, @NonNull TextView areaCode, @NonNull Barrier bar,
      @NonNull RelativeLayout bottomBuy, @NonNull CheckBox cbBuyClient,
      @NonNull CheckBox cbBuyNormal, @NonNull CornerImageView civGift,
      @NonNull ConstraintLayout clActiveHint, @NonNull ConstraintLayout clGiftData,
      @NonNull ImageView ivActiveImg, @NonNull ImageView ivAdLogo, @NonNull TextView ivAddress,
      @NonNull ImageView ivAllowance, @NonNull TextView ivCardDesc, @NonNull TextView ivCouponInfo,
      @NonNull TextView ivCouponMoney, @NonNull TextView ivCouponText,
      @NonNull TextView ivCouponText2, @NonNull TextView ivCouponText3,
      @NonNull RoundImageView ivImage, @NonNull TextView ivKdText, @NonNull TextView ivName,
      @NonNull TextView ivOrderDesc, @NonNull TextView ivOrderPhone,
      @NonNull ImageView ivPCoinRight, @NonNull TextView ivPhone, @NonNull TextView ivYhCode,
      @NonNull ImageView left, @NonNull LinearLayout lineAddr,
      @NonNull RelativeLayout lineAllowance, @NonNull LinearLayout lineBuyTj,
      @NonNull View lineCard, @NonNull LinearLayout lineCardInfo, @NonNull RelativeLayout lineCoupon,
      @NonNull FrameLayout lineHeader, @NonNull RelativeLayout linePhone,
      @NonNull ScrollView lineScroll, @NonNull LinearLayout lineSteamName,
      @NonNull LinearLayout lineSteamNobind, @NonNull LinearLayout lineSteamWarning,
      @NonNull LinearLayout lineSteamXy, @NonNull RelativeLayout lineYhCode,
      @NonNull MyListView listViewBuy, @NonNull LinearLayout llCoupon, @NonNull LinearLayout llKd,
      @NonNull LinearLayout llLoading, @NonNull ConstraintLayout llPayContainer,
      @NonNull LinearLayout llPayItems, @NonNull RelativeLayout llRemark,
      @NonNull UnderlineEditText lvCardRemark, @NonNull UnderlineEditText lvEditCard,
      @NonNull UnderlineEditText lvEditPhone, @NonNull UnderlineEditText lvEditRemark,
      @NonNull TextView lvGoodsNum, @NonNull View lvKdView, @NonNull LinearLayout lvLineKd,
      @NonNull LinearLayout lvLineYh, @NonNull TextView lvTextCard,
      @NonNull RelativeLayout lvTextgg, @NonNull RelativeLayout lvTextinfo,
      @NonNull UnderlineEditText lvYhText, @NonNull ProgressBar progressBar,
      @NonNull TextView steamName, @NonNull TextView textView1, @NonNull TextView textXy,
      @NonNull TextView textgg, @NonNull TextView textggurl, @NonNull TextView textinfo,
      @NonNull RelativeLayout title, @NonNull TextView tvAccountActiveHint,
      @NonNull TextView tvAddHint, @NonNull TextView tvAllowance, @NonNull TextView tvAllowanceInfo,
      @NonNull TextView tvBuyClient, @NonNull TextView tvBuyNormal, @NonNull TextView tvBuyOk,
      @NonNull TextView tvBuyTj, @NonNull TextView tvBuyTotal, @NonNull TextView tvBuyTotalInfo,
      @NonNull TextView tvBuyTotalInfo2, @NonNull TextView tvGiftLab, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftNum, @NonNull TextView tvGiftPrice, @NonNull TextView tvLoadingtext,
      @NonNull TextView tvPayTitle, @NonNull TextView tvPcoin, @NonNull View viewAddr,
      @NonNull View viewCoupon, @NonNull View viewCouponGray, @NonNull View viewEmpty,
      @NonNull View viewKd, @NonNull View viewLine, @NonNull View viewRemark,
      @NonNull View viewSteam, @NonNull ImageView yhRightIm) {
    // Plain field assignments with no checks, copies or listeners. The views stay owned by the
    // layout tree, and this object only holds references to them.
    this.rootView = rootView;
    this.allChoiceLayout = allChoiceLayout;
    this.allowanceDivider = allowanceDivider;
    this.areaCode = areaCode;
    this.bar = bar;
    this.bottomBuy = bottomBuy;
    this.cbBuyClient = cbBuyClient;
    this.cbBuyNormal = cbBuyNormal;
    this.civGift = civGift;
    this.clActiveHint = clActiveHint;
    this.clGiftData = clGiftData;
    this.ivActiveImg = ivActiveImg;
    this.ivAdLogo = ivAdLogo;
    this.ivAddress = ivAddress;
    this.ivAllowance = ivAllowance;
    this.ivCardDesc = ivCardDesc;
    this.ivCouponInfo = ivCouponInfo;
    this.ivCouponMoney = ivCouponMoney;
    this.ivCouponText = ivCouponText;
    this.ivCouponText2 = ivCouponText2;
    this.ivCouponText3 = ivCouponText3;
    this.ivImage = ivImage;
    this.ivKdText = ivKdText;
    this.ivName = ivName;
    this.ivOrderDesc = ivOrderDesc;
    this.ivOrderPhone = ivOrderPhone;
    this.ivPCoinRight = ivPCoinRight;
    this.ivPhone = ivPhone;
    this.ivYhCode = ivYhCode;
    this.left = left;
    this.lineAddr = lineAddr;
    this.lineAllowance = lineAllowance;
    this.lineBuyTj = lineBuyTj;
    this.lineCard = lineCard;
    this.lineCardInfo = lineCardInfo;
    this.lineCoupon = lineCoupon;
    this.lineHeader = lineHeader;
    this.linePhone = linePhone;
    this.lineScroll = lineScroll;
    this.lineSteamName = lineSteamName;
    this.lineSteamNobind = lineSteamNobind;
    this.lineSteamWarning = lineSteamWarning;
    this.lineSteamXy = lineSteamXy;
    this.lineYhCode = lineYhCode;
    this.listViewBuy = listViewBuy;
    this.llCoupon = llCoupon;
    this.llKd = llKd;
    this.llLoading = llLoading;
    this.llPayContainer = llPayContainer;
    this.llPayItems = llPayItems;
    this.llRemark = llRemark;
    this.lvCardRemark = lvCardRemark;
    this.lvEditCard = lvEditCard;
    this.lvEditPhone = lvEditPhone;
    this.lvEditRemark = lvEditRemark;
    this.lvGoodsNum = lvGoodsNum;
    this.lvKdView = lvKdView;
    this.lvLineKd = lvLineKd;
    this.lvLineYh = lvLineYh;
    this.lvTextCard = lvTextCard;
    this.lvTextgg = lvTextgg;
    this.lvTextinfo = lvTextinfo;
    this.lvYhText = lvYhText;
    this.progressBar = progressBar;
    this.steamName = steamName;
    this.textView1 = textView1;
    this.textXy = textXy;
    this.textgg = textgg;
    this.textggurl = textggurl;
    this.textinfo = textinfo;
    this.title = title;
    this.tvAccountActiveHint = tvAccountActiveHint;
    this.tvAddHint = tvAddHint;
    this.tvAllowance = tvAllowance;
    this.tvAllowanceInfo = tvAllowanceInfo;
    this.tvBuyClient = tvBuyClient;
    this.tvBuyNormal = tvBuyNormal;
    this.tvBuyOk = tvBuyOk;
    this.tvBuyTj = tvBuyTj;
    this.tvBuyTotal = tvBuyTotal;
    this.tvBuyTotalInfo = tvBuyTotalInfo;
    this.tvBuyTotalInfo2 = tvBuyTotalInfo2;
    this.tvGiftLab = tvGiftLab;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftPrice = tvGiftPrice;
    this.tvLoadingtext = tvLoadingtext;
    this.tvPayTitle = tvPayTitle;
    this.tvPcoin = tvPcoin;
    this.viewAddr = viewAddr;
    this.viewCoupon = viewCoupon;
    this.viewCouponGray = viewCouponGray;
    this.viewEmpty = viewEmpty;
    this.viewKd = viewKd;
    this.viewLine = viewLine;
    this.viewRemark = viewRemark;
    this.viewSteam = viewSteam;
    this.yhRightIm = yhRightIm;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind on every call. This is the view an
   * activity hands to setContentView or a fragment returns from onCreateView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching. With no parent,
   * LayoutInflater builds no LayoutParams from the root's layout_ attributes until the caller adds
   * the root somewhere.
   */
  @NonNull
  public static BuyNowABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyNowABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attachToParent is true. The parent is still passed
    // so its LayoutParams are built from the root's layout_ attributes. The return value is then
    // the inflated root, which bind needs, rather than the parent that LayoutInflater returns when
    // it attaches.
    View root = inflater.inflate(R.layout.buy_now_a, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null on this path, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, bind throws here. When attachToParent was true, the root has
    // already been added to parent by that point.
    return bind(root);
  }

  /**
   * Works on any view that is already inflated and does not inflate or attach anything itself. The
   * root must be a RelativeLayout and must contain every required id among its descendants.
   */
  @NonNull
  public static BuyNowABinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is reassigned before each lookup, so when the block is left
    // early it still names the view that was not found.
    int id;
    // Labeled block used as a forward jump. Each failed lookup breaks out to the error path below,
    // and only a run in which every lookup succeeds reaches the return inside it.
    missingId: {
      // Worked case: if all_choice_layout is present but allowance_divider is not, id holds
      // R.id.allowance_divider when the break runs, and the exception text ends with that id's
      // resource name.
      id = R.id.all_choice_layout;
      // findChildViewById returns null when no descendant has the id, which drives the break
      // below. The result is cast to LinearLayout on assignment, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      LinearLayout allChoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (allChoiceLayout == null) {
        break missingId;
      }

      id = R.id.allowance_divider;
      View allowanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (allowanceDivider == null) {
        break missingId;
      }

      id = R.id.area_code;
      TextView areaCode = ViewBindings.findChildViewById(rootView, id);
      if (areaCode == null) {
        break missingId;
      }

      // The Barrier is looked up like any other view. Every id here is required, so a missing
      // barrier fails the whole bind just as a missing widget would.
      id = R.id.bar;
      Barrier bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bottom_buy;
      RelativeLayout bottomBuy = ViewBindings.findChildViewById(rootView, id);
      if (bottomBuy == null) {
        break missingId;
      }

      id = R.id.cb_buy_client;
      CheckBox cbBuyClient = ViewBindings.findChildViewById(rootView, id);
      if (cbBuyClient == null) {
        break missingId;
      }

      id = R.id.cb_buy_normal;
      CheckBox cbBuyNormal = ViewBindings.findChildViewById(rootView, id);
      if (cbBuyNormal == null) {
        break missingId;
      }

      id = R.id.civ_gift;
      CornerImageView civGift = ViewBindings.findChildViewById(rootView, id);
      if (civGift == null) {
        break missingId;
      }

      id = R.id.cl_activeHint;
      ConstraintLayout clActiveHint = ViewBindings.findChildViewById(rootView, id);
      if (clActiveHint == null) {
        break missingId;
      }

      id = R.id.cl_giftData;
      ConstraintLayout clGiftData = ViewBindings.findChildViewById(rootView, id);
      if (clGiftData == null) {
        break missingId;
      }

      id = R.id.iv_activeImg;
      ImageView ivActiveImg = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveImg == null) {
        break missingId;
      }

      id = R.id.iv_adLogo;
      ImageView ivAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAdLogo == null) {
        break missingId;
      }

      id = R.id.iv_address;
      TextView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_allowance;
      ImageView ivAllowance = ViewBindings.findChildViewById(rootView, id);
      if (ivAllowance == null) {
        break missingId;
      }

      id = R.id.iv_card_desc;
      TextView ivCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivCardDesc == null) {
        break missingId;
      }

      id = R.id.iv_coupon_info;
      TextView ivCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponInfo == null) {
        break missingId;
      }

      id = R.id.iv_coupon_money;
      TextView ivCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponMoney == null) {
        break missingId;
      }

      id = R.id.iv_coupon_text;
      TextView ivCouponText = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponText == null) {
        break missingId;
      }

      id = R.id.iv_coupon_text2;
      TextView ivCouponText2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponText2 == null) {
        break missingId;
      }

      id = R.id.iv_coupon_text3;
      TextView ivCouponText3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponText3 == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_kd_text;
      TextView ivKdText = ViewBindings.findChildViewById(rootView, id);
      if (ivKdText == null) {
        break missingId;
      }

      id = R.id.iv_name;
      TextView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_order_desc;
      TextView ivOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDesc == null) {
        break missingId;
      }

      id = R.id.iv_order_phone;
      TextView ivOrderPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderPhone == null) {
        break missingId;
      }

      id = R.id.iv_pCoinRight;
      ImageView ivPCoinRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPCoinRight == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      TextView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_yh_code;
      TextView ivYhCode = ViewBindings.findChildViewById(rootView, id);
      if (ivYhCode == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line_addr;
      LinearLayout lineAddr = ViewBindings.findChildViewById(rootView, id);
      if (lineAddr == null) {
        break missingId;
      }

      id = R.id.line_allowance;
      RelativeLayout lineAllowance = ViewBindings.findChildViewById(rootView, id);
      if (lineAllowance == null) {
        break missingId;
      }

      id = R.id.line_buy_tj;
      LinearLayout lineBuyTj = ViewBindings.findChildViewById(rootView, id);
      if (lineBuyTj == null) {
        break missingId;
      }

      // Looked up as plain View, so any view class in the layout satisfies it and no type check
      // can fail here.
      id = R.id.line_card;
      View lineCard = ViewBindings.findChildViewById(rootView, id);
      if (lineCard == null) {
        break missingId;
      }

      id = R.id.line_card_info;
      LinearLayout lineCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineCardInfo == null) {
        break missingId;
      }

      id = R.id.line_coupon;
      RelativeLayout lineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lineCoupon == null) {
        break missingId;
      }

      id = R.id.line_header;
      FrameLayout lineHeader = ViewBindings.findChildViewById(rootView, id);
      if (lineHeader == null) {
        break missingId;
      }

      id = R.id.line_phone;
      RelativeLayout linePhone = ViewBindings.findChildViewById(rootView, id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.line_scroll;
      ScrollView lineScroll = ViewBindings.findChildViewById(rootView, id);
      if (lineScroll == null) {
        break missingId;
      }

      id = R.id.line_steam_name;
      LinearLayout lineSteamName = ViewBindings.findChildViewById(rootView, id);
      if (lineSteamName == null) {
        break missingId;
      }

      id = R.id.line_steam_nobind;
      LinearLayout lineSteamNobind = ViewBindings.findChildViewById(rootView, id);
      if (lineSteamNobind == null) {
        break missingId;
      }

      id = R.id.line_steam_warning;
      LinearLayout lineSteamWarning = ViewBindings.findChildViewById(rootView, id);
      if (lineSteamWarning == null) {
        break missingId;
      }

      id = R.id.line_steam_xy;
      LinearLayout lineSteamXy = ViewBindings.findChildViewById(rootView, id);
      if (lineSteamXy == null) {
        break missingId;
      }

      id = R.id.line_yh_code;
      RelativeLayout lineYhCode = ViewBindings.findChildViewById(rootView, id);
      if (lineYhCode == null) {
        break missingId;
      }

      // Ids are used exactly as declared in R.id, mixed case included. The lookup itself is by
      // integer id, so the spelling matters only at build time.
      id = R.id.listView_buy;
      MyListView listViewBuy = ViewBindings.findChildViewById(rootView, id);
      if (listViewBuy == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_kd;
      LinearLayout llKd = ViewBindings.findChildViewById(rootView, id);
      if (llKd == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_payContainer;
      ConstraintLayout llPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPayContainer == null) {
        break missingId;
      }

      id = R.id.ll_payItems;
      LinearLayout llPayItems = ViewBindings.findChildViewById(rootView, id);
      if (llPayItems == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      RelativeLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.lv_card_remark;
      UnderlineEditText lvCardRemark = ViewBindings.findChildViewById(rootView, id);
      if (lvCardRemark == null) {
        break missingId;
      }

      id = R.id.lv_edit_card;
      UnderlineEditText lvEditCard = ViewBindings.findChildViewById(rootView, id);
      if (lvEditCard == null) {
        break missingId;
      }

      id = R.id.lv_edit_phone;
      UnderlineEditText lvEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (lvEditPhone == null) {
        break missingId;
      }

      id = R.id.lv_edit_remark;
      UnderlineEditText lvEditRemark = ViewBindings.findChildViewById(rootView, id);
      if (lvEditRemark == null) {
        break missingId;
      }

      id = R.id.lv_goods_num;
      TextView lvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (lvGoodsNum == null) {
        break missingId;
      }

      id = R.id.lv_kd_view;
      View lvKdView = ViewBindings.findChildViewById(rootView, id);
      if (lvKdView == null) {
        break missingId;
      }

      id = R.id.lv_line_kd;
      LinearLayout lvLineKd = ViewBindings.findChildViewById(rootView, id);
      if (lvLineKd == null) {
        break missingId;
      }

      id = R.id.lv_line_yh;
      LinearLayout lvLineYh = ViewBindings.findChildViewById(rootView, id);
      if (lvLineYh == null) {
        break missingId;
      }

      id = R.id.lv_text_card;
      TextView lvTextCard = ViewBindings.findChildViewById(rootView, id);
      if (lvTextCard == null) {
        break missingId;
      }

      id = R.id.lv_textgg;
      RelativeLayout lvTextgg = ViewBindings.findChildViewById(rootView, id);
      if (lvTextgg == null) {
        break missingId;
      }

      id = R.id.lv_textinfo;
      RelativeLayout lvTextinfo = ViewBindings.findChildViewById(rootView, id);
      if (lvTextinfo == null) {
        break missingId;
      }

      id = R.id.lv_yh_text;
      UnderlineEditText lvYhText = ViewBindings.findChildViewById(rootView, id);
      if (lvYhText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.steam_name;
      TextView steamName = ViewBindings.findChildViewById(rootView, id);
      if (steamName == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_xy;
      TextView textXy = ViewBindings.findChildViewById(rootView, id);
      if (textXy == null) {
        break missingId;
      }

      id = R.id.textgg;
      TextView textgg = ViewBindings.findChildViewById(rootView, id);
      if (textgg == null) {
        break missingId;
      }

      id = R.id.textggurl;
      TextView textggurl = ViewBindings.findChildViewById(rootView, id);
      if (textggurl == null) {
        break missingId;
      }

      id = R.id.textinfo;
      TextView textinfo = ViewBindings.findChildViewById(rootView, id);
      if (textinfo == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_accountActiveHint;
      TextView tvAccountActiveHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountActiveHint == null) {
        break missingId;
      }

      id = R.id.tv_addHint;
      TextView tvAddHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHint == null) {
        break missingId;
      }

      id = R.id.tv_allowance;
      TextView tvAllowance = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowance == null) {
        break missingId;
      }

      id = R.id.tv_allowance_info;
      TextView tvAllowanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowanceInfo == null) {
        break missingId;
      }

      id = R.id.tv_buy_client;
      TextView tvBuyClient = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyClient == null) {
        break missingId;
      }

      id = R.id.tv_buy_normal;
      TextView tvBuyNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNormal == null) {
        break missingId;
      }

      id = R.id.tv_buy_ok;
      TextView tvBuyOk = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyOk == null) {
        break missingId;
      }

      id = R.id.tv_buy_tj;
      TextView tvBuyTj = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTj == null) {
        break missingId;
      }

      id = R.id.tv_buy_total;
      TextView tvBuyTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTotal == null) {
        break missingId;
      }

      id = R.id.tv_buy_total_info;
      TextView tvBuyTotalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTotalInfo == null) {
        break missingId;
      }

      id = R.id.tv_buy_total_info2;
      TextView tvBuyTotalInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTotalInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_giftLab;
      TextView tvGiftLab = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftLab == null) {
        break missingId;
      }

      id = R.id.tv_giftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_giftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_giftPrice;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_loadingtext;
      TextView tvLoadingtext = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingtext == null) {
        break missingId;
      }

      id = R.id.tv_payTitle;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_pcoin;
      TextView tvPcoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPcoin == null) {
        break missingId;
      }

      id = R.id.view_addr;
      View viewAddr = ViewBindings.findChildViewById(rootView, id);
      if (viewAddr == null) {
        break missingId;
      }

      id = R.id.view_coupon;
      View viewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewCoupon == null) {
        break missingId;
      }

      id = R.id.view_coupon_gray;
      View viewCouponGray = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponGray == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_kd;
      View viewKd = ViewBindings.findChildViewById(rootView, id);
      if (viewKd == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_remark;
      View viewRemark = ViewBindings.findChildViewById(rootView, id);
      if (viewRemark == null) {
        break missingId;
      }

      id = R.id.view_steam;
      View viewSteam = ViewBindings.findChildViewById(rootView, id);
      if (viewSteam == null) {
        break missingId;
      }

      // Final lookup. Lookup order only decides which missing id is reported when several are
      // absent, because the first failure ends the search.
      id = R.id.yh_right_im;
      ImageView yhRightIm = ViewBindings.findChildViewById(rootView, id);
      if (yhRightIm == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to RelativeLayout happens here, after
      // all lookups, so a root of the wrong class that has every id fails with ClassCastException
      // rather than with the missing-id message.
      return new BuyNowABinding((RelativeLayout) rootView, allChoiceLayout, allowanceDivider,
          areaCode, bar, bottomBuy, cbBuyClient, cbBuyNormal, civGift, clActiveHint, clGiftData,
          ivActiveImg, ivAdLogo, ivAddress, ivAllowance, ivCardDesc, ivCouponInfo, ivCouponMoney,
          ivCouponText, ivCouponText2, ivCouponText3, ivImage, ivKdText, ivName, ivOrderDesc,
          ivOrderPhone, ivPCoinRight, ivPhone, ivYhCode, left, lineAddr, lineAllowance, lineBuyTj,
          lineCard, lineCardInfo, lineCoupon, lineHeader, linePhone, lineScroll, lineSteamName,
          lineSteamNobind, lineSteamWarning, lineSteamXy, lineYhCode, listViewBuy, llCoupon, llKd,
          llLoading, llPayContainer, llPayItems, llRemark, lvCardRemark, lvEditCard, lvEditPhone,
          lvEditRemark, lvGoodsNum, lvKdView, lvLineKd, lvLineYh, lvTextCard, lvTextgg, lvTextinfo,
          lvYhText, progressBar, steamName, textView1, textXy, textgg, textggurl, textinfo, title,
          tvAccountActiveHint, tvAddHint, tvAllowance, tvAllowanceInfo, tvBuyClient, tvBuyNormal,
          tvBuyOk, tvBuyTj, tvBuyTotal, tvBuyTotalInfo, tvBuyTotalInfo2, tvGiftLab, tvGiftName,
          tvGiftNum, tvGiftPrice, tvLoadingtext, tvPayTitle, tvPcoin, viewAddr, viewCoupon,
          viewCouponGray, viewEmpty, viewKd, viewLine, viewRemark, viewSteam, yhRightIm);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message shows a readable name such as id/allowance_divider instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists on this path, so a caller never holds one with a missing view.
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
