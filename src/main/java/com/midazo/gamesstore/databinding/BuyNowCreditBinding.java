/*
 * Gives typed, final references to the views with these IDs in the buy_now_credit layout, so
 * callers can use them without looking them up again. The two inflate methods inflate
 * R.layout.buy_now_credit and pass the result to bind, and bind can also be called directly on a
 * root that is already inflated. bind resolves each child ID in a fixed sequence and builds the
 * object only when every lookup succeeds. Otherwise it throws a NullPointerException that names
 * the first ID it could not find. The layout's root must be a RelativeLayout, since bind casts it
 * to that type and getRoot returns it as one.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.MyListView;
import com.midazo.MyView.RoundImageView;
import com.midazo.MyView.UnderlineEditText;
import com.midazo.gamesstore.R;

public final class BuyNowCreditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the very view given to bind, cast to
   * RelativeLayout, not a child found by lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allChoiceLayout;

  /**
   * Declared as plain View, so bind accepts any view class under allowance_divider, and callers
   * get only View methods without a cast. The same holds for lvKdView, viewAddr, viewCoupon,
   * viewLine and viewSteam.
   */
  @NonNull
  public final View allowanceDivider;

  @NonNull
  public final TextView areaCode;

  @NonNull
  public final RelativeLayout bottomBuy;

  @NonNull
  public final CheckBox cbBuyClient;

  @NonNull
  public final CheckBox cbBuyNormal;

  @NonNull
  public final CheckBox cbUseAllowance;

  @NonNull
  public final CheckBox couponCheck;

  @NonNull
  public final ImageView ivAdLogo;

  @NonNull
  public final TextView ivAddress;

  @NonNull
  public final TextView ivCouponInfo;

  @NonNull
  public final TextView ivCouponMoney;

  @NonNull
  public final TextView ivCouponText;

  /**
   * Typed with a class from com.midazo.MyView, so bind requires the view under iv_image to be that
   * class or a subclass, and a plain ImageView there fails the cast in bind. The same applies to
   * listViewBuy with MyListView, and to lvEditPhone, lvEditRemark and lvYhText with
   * UnderlineEditText.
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
  public final TextView ivPhone;

  @NonNull
  public final TextView ivYhCode;

  @NonNull
  public final ImageView left;

  @NonNull
  public final LinearLayout lineAddr;

  @NonNull
  public final RelativeLayout lineAllowance;

  @NonNull
  public final LinearLayout lineBuyTj;

  @NonNull
  public final RelativeLayout lineCoupon;

  @NonNull
  public final FrameLayout lineHeader;

  @NonNull
  public final RelativeLayout linePhone;

  @NonNull
  public final ScrollView lineScroll;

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

  @NonNull
  public final MyListView listViewBuy;

  @NonNull
  public final ConstraintLayout llPayContainer;

  @NonNull
  public final LinearLayout llPayItems;

  @NonNull
  public final UnderlineEditText lvEditPhone;

  @NonNull
  public final UnderlineEditText lvEditRemark;

  @NonNull
  public final TextView lvGoodsNum;

  @NonNull
  public final View lvKdView;

  @NonNull
  public final LinearLayout lvLineKd;

  @NonNull
  public final LinearLayout lvLineYh;

  @NonNull
  public final RelativeLayout lvTextgg;

  @NonNull
  public final RelativeLayout lvTextinfo;

  @NonNull
  public final UnderlineEditText lvYhText;

  @NonNull
  public final TextView steamName;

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

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvAddHint;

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
  public final TextView tvPayTitle;

  @NonNull
  public final View viewAddr;

  @NonNull
  public final View viewCoupon;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSteam;

  @NonNull
  public final ImageView yhRightIm;

  /**
   * Takes each view already resolved by bind and stores it unchanged. The parameter order matches
   * the argument list in bind. Many neighbouring parameters share a type, such as the long runs of
   * TextView, so swapping two in either list still compiles but binds the wrong views. Edits must
   * keep both lists in step.
   */
  private BuyNowCreditBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allChoiceLayout, @NonNull View allowanceDivider,
      @NonNull TextView areaCode, @NonNull RelativeLayout bottomBuy, @NonNull CheckBox cbBuyClient,
      @NonNull CheckBox cbBuyNormal, @NonNull CheckBox cbUseAllowance,
      @NonNull CheckBox couponCheck, @NonNull ImageView ivAdLogo, @NonNull TextView ivAddress,
      @NonNull TextView ivCouponInfo, @NonNull TextView ivCouponMoney,
      @NonNull TextView ivCouponText, @NonNull RoundImageView ivImage, @NonNull TextView ivKdText,
      @NonNull TextView ivName, @NonNull TextView ivOrderDesc, @NonNull TextView ivOrderPhone,
      @NonNull TextView ivPhone, @NonNull TextView ivYhCode, @NonNull ImageView left,
      @NonNull LinearLayout lineAddr, @NonNull RelativeLayout lineAllowance,
      @NonNull LinearLayout lineBuyTj, @NonNull RelativeLayout lineCoupon,
      @NonNull FrameLayout lineHeader, @NonNull RelativeLayout linePhone,
      @NonNull ScrollView lineScroll, @NonNull LinearLayout lineSteamName,
      @NonNull LinearLayout lineSteamNobind, @NonNull LinearLayout lineSteamWarning,
      @NonNull LinearLayout lineSteamXy, @NonNull RelativeLayout lineYhCode,
      @NonNull MyListView listViewBuy, @NonNull ConstraintLayout llPayContainer,
      @NonNull LinearLayout llPayItems, @NonNull UnderlineEditText lvEditPhone,
      @NonNull UnderlineEditText lvEditRemark, @NonNull TextView lvGoodsNum,
      @NonNull View lvKdView, @NonNull LinearLayout lvLineKd, @NonNull LinearLayout lvLineYh,
      @NonNull RelativeLayout lvTextgg, @NonNull RelativeLayout lvTextinfo,
      @NonNull UnderlineEditText lvYhText, @NonNull TextView steamName, @NonNull TextView textView1,
      @NonNull TextView textXy, @NonNull TextView textgg, @NonNull TextView textggurl,
      @NonNull TextView textinfo, @NonNull RelativeLayout title, @NonNull TextView tvAddHint,
      @NonNull TextView tvAllowanceInfo, @NonNull TextView tvBuyClient,
      @NonNull TextView tvBuyNormal, @NonNull TextView tvBuyOk, @NonNull TextView tvBuyTj,
      @NonNull TextView tvBuyTotal, @NonNull TextView tvBuyTotalInfo,
      @NonNull TextView tvBuyTotalInfo2, @NonNull TextView tvPayTitle, @NonNull View viewAddr,
      @NonNull View viewCoupon, @NonNull View viewLine, @NonNull View viewSteam,
      @NonNull ImageView yhRightIm) {
    // Each final field must be assigned here exactly once or the class will not compile. Adding a
    // view means adding its field, its parameter, this assignment, its lookup in bind and its
    // argument in the constructor call.
    this.rootView = rootView;
    this.allChoiceLayout = allChoiceLayout;
    this.allowanceDivider = allowanceDivider;
    this.areaCode = areaCode;
    this.bottomBuy = bottomBuy;
    this.cbBuyClient = cbBuyClient;
    this.cbBuyNormal = cbBuyNormal;
    this.cbUseAllowance = cbUseAllowance;
    this.couponCheck = couponCheck;
    this.ivAdLogo = ivAdLogo;
    this.ivAddress = ivAddress;
    this.ivCouponInfo = ivCouponInfo;
    this.ivCouponMoney = ivCouponMoney;
    this.ivCouponText = ivCouponText;
    this.ivImage = ivImage;
    this.ivKdText = ivKdText;
    this.ivName = ivName;
    this.ivOrderDesc = ivOrderDesc;
    this.ivOrderPhone = ivOrderPhone;
    this.ivPhone = ivPhone;
    this.ivYhCode = ivYhCode;
    this.left = left;
    this.lineAddr = lineAddr;
    this.lineAllowance = lineAllowance;
    this.lineBuyTj = lineBuyTj;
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
    this.llPayContainer = llPayContainer;
    this.llPayItems = llPayItems;
    this.lvEditPhone = lvEditPhone;
    this.lvEditRemark = lvEditRemark;
    this.lvGoodsNum = lvGoodsNum;
    this.lvKdView = lvKdView;
    this.lvLineKd = lvLineKd;
    this.lvLineYh = lvLineYh;
    this.lvTextgg = lvTextgg;
    this.lvTextinfo = lvTextinfo;
    this.lvYhText = lvYhText;
    this.steamName = steamName;
    this.textView1 = textView1;
    this.textXy = textXy;
    this.textgg = textgg;
    this.textggurl = textggurl;
    this.textinfo = textinfo;
    this.title = title;
    this.tvAddHint = tvAddHint;
    this.tvAllowanceInfo = tvAllowanceInfo;
    this.tvBuyClient = tvBuyClient;
    this.tvBuyNormal = tvBuyNormal;
    this.tvBuyOk = tvBuyOk;
    this.tvBuyTj = tvBuyTj;
    this.tvBuyTotal = tvBuyTotal;
    this.tvBuyTotalInfo = tvBuyTotalInfo;
    this.tvBuyTotalInfo2 = tvBuyTotalInfo2;
    this.tvPayTitle = tvPayTitle;
    this.viewAddr = viewAddr;
    this.viewCoupon = viewCoupon;
    this.viewLine = viewLine;
    this.viewSteam = viewSteam;
    this.yhRightIm = yhRightIm;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a root with no parent: it delegates with a null parent and no attaching. With a
   * null parent, LayoutInflater does not build LayoutParams from the root's layout_ attributes, so
   * those are left for whatever later adds the root to a container.
   */
  @NonNull
  public static BuyNowCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false here is required, since true would make the three-argument form call addView
    // on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * For example, inflate(inflater, container, true) inflates the layout, adds the root as
   * container's last child, then binds. With false, the root is returned unattached for the caller
   * to place.
   */
  @NonNull
  public static BuyNowCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants attaching.
    // LayoutInflater.inflate with true returns the parent rather than the layout root, and bind
    // needs the layout root. Passing parent still lets the inflater build the root's LayoutParams
    // from the parent's type.
    View root = inflater.inflate(R.layout.buy_now_credit, parent, false);
    // Precondition: parent may be null only when attachToParent is false. Otherwise addView is
    // called on null and a NullPointerException follows before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a required view is missing, the exception is
    // thrown with the root already attached to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated from this layout by any means. It allocates a new binding on each
   * call, so two calls on one root give two objects pointing at the same views. It can fail in two
   * ways: a NullPointerException for a missing child, or a ClassCastException when a found view or
   * the root has an unexpected class.
   */
  @NonNull
  public static BuyNowCreditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception.
    int id;
    // A labelled block stands in for nested ifs. Any break skips past the return straight to the
    // exception code, so the return is the only normal way out. The label shares its name with a
    // String declared later without conflict, because Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      // id is set before each lookup, never after, so at any break it holds the failing ID. For
      // instance, if all_choice_layout and allowance_divider resolve but area_code does not, the
      // break on the third check leaves id equal to R.id.area_code.
      id = R.id.all_choice_layout;
      // Assigning the generic result to LinearLayout inserts a cast. A view under this ID of some
      // other class throws ClassCastException on this line instead of reaching the missing-view
      // path, and the same holds for every typed lookup below.
      LinearLayout allChoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (allChoiceLayout == null) {
        break missingId;
      }

      // Lookups run in the order the fields are declared, and that is also the order in which
      // failures are reported. When several IDs are missing, only the first in this sequence
      // appears in the message.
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

      id = R.id.cb_use_allowance;
      CheckBox cbUseAllowance = ViewBindings.findChildViewById(rootView, id);
      if (cbUseAllowance == null) {
        break missingId;
      }

      id = R.id.coupon_check;
      CheckBox couponCheck = ViewBindings.findChildViewById(rootView, id);
      if (couponCheck == null) {
        break missingId;
      }

      // Field names follow the IDs with underscores dropped and the next letter raised, keeping
      // the ID's own capitals. So iv_adLogo becomes ivAdLogo, and tv_buy_total_info2 becomes
      // tvBuyTotalInfo2.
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

      // This ID mixes case, and R.id fields carry the exact resource name. Renaming listView_buy
      // in the layout without changing this line stops compilation, since R.id.listView_buy would
      // no longer exist.
      id = R.id.listView_buy;
      MyListView listViewBuy = ViewBindings.findChildViewById(rootView, id);
      if (listViewBuy == null) {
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

      // Looked up as plain View, so any view class under lv_kd_view passes here; only its presence
      // is checked.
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

      id = R.id.tv_addHint;
      TextView tvAddHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHint == null) {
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

      id = R.id.tv_payTitle;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_steam;
      View viewSteam = ViewBindings.findChildViewById(rootView, id);
      if (viewSteam == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor call below means each earlier check
      // passed.
      id = R.id.yh_right_im;
      ImageView yhRightIm = ViewBindings.findChildViewById(rootView, id);
      if (yhRightIm == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root of the wrong class that
      // also lacks a child therefore reports the missing child first. With all children present, a
      // root that is not a RelativeLayout throws ClassCastException here.
      return new BuyNowCreditBinding((RelativeLayout) rootView, allChoiceLayout, allowanceDivider,
          areaCode, bottomBuy, cbBuyClient, cbBuyNormal, cbUseAllowance, couponCheck, ivAdLogo,
          ivAddress, ivCouponInfo, ivCouponMoney, ivCouponText, ivImage, ivKdText, ivName,
          ivOrderDesc, ivOrderPhone, ivPhone, ivYhCode, left, lineAddr, lineAllowance, lineBuyTj,
          lineCoupon, lineHeader, linePhone, lineScroll, lineSteamName, lineSteamNobind,
          lineSteamWarning, lineSteamXy, lineYhCode, listViewBuy, llPayContainer, llPayItems,
          lvEditPhone, lvEditRemark, lvGoodsNum, lvKdView, lvLineKd, lvLineYh, lvTextgg, lvTextinfo,
          lvYhText, steamName, textView1, textXy, textgg, textggurl, textinfo, title, tvAddHint,
          tvAllowanceInfo, tvBuyClient, tvBuyNormal, tvBuyOk, tvBuyTj, tvBuyTotal, tvBuyTotalInfo,
          tvBuyTotalInfo2, tvPayTitle, viewAddr, viewCoupon, viewLine, viewSteam, yhRightIm);
    }
    // getResourceName gives the full "package:type/entry" form. If area_code were the first view
    // missing, the message would end with "com.midazo.gamesstore:id/area_code".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id holding the first ID that was not found. The exception
    // passes out of both inflate methods as it is, so a layout lacking any one of these IDs fails
    // when the binding is made, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
