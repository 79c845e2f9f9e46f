/*
 * Binds the dialog_game_detail_select_goods_new layout's 31 named child views to public final
 * fields, so callers reach each one without repeated lookups. Callers either use an inflate
 * overload, which builds the hierarchy and hands its root to bind, or call bind directly on a root
 * they already hold. bind looks up every child by its R.id in a fixed order and builds the binding
 * only when all are found. The first missing child ends the search and is reported by resource
 * name in a NullPointerException. No field is reassigned after the private constructor runs.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

/**
 * Holds a LinearLayout root plus one reference per looked-up child. The root stays private and is
 * exposed only through getRoot.
 */
public final class DialogGameDetailSelectGoodsNewBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which casts it to LinearLayout, so a root of any other type
   * never reaches this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clLable;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final TextView couponNum;

  /**
   * Held as a plain View, so any view class under the divider id is accepted without a type check.
   */
  @NonNull
  public final View divider;

  /**
   * Typed as the app's CornerImageView, so the view under iv_image must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CornerImageView ivImage;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llGetCoupon;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llOptionsSteamBuy;

  @NonNull
  public final LinearLayout llSteamBuy;

  @NonNull
  public final ConstraintLayout rlBottomBarNew;

  @NonNull
  public final ScrollView svOptions;

  @NonNull
  public final TextView tvAddToCarts;

  @NonNull
  public final TextView tvAfterCoupon;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvBuySteam;

  @NonNull
  public final TextView tvCarts;

  @NonNull
  public final TextView tvCarts2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCouponTips;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscount1;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLowest;

  @NonNull
  public final TextView tvNewLowest;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelected;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It only stores references and does no lookup of its own.
   */
  private DialogGameDetailSelectGoodsNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clLable, @NonNull TextView couponDesc, @NonNull TextView couponNum,
      @NonNull View divider, @NonNull CornerImageView ivImage, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llGetCoupon,
      @NonNull LinearLayout llOptions, @NonNull LinearLayout llOptionsSteamBuy,
      @NonNull LinearLayout llSteamBuy, @NonNull ConstraintLayout rlBottomBarNew,
      @NonNull ScrollView svOptions, @NonNull TextView tvAddToCarts, @NonNull TextView tvAfterCoupon,
      @NonNull TextView tvBuyNow, @NonNull TextView tvBuySteam, @NonNull TextView tvCarts,
      @NonNull TextView tvCarts2, @NonNull TextView tvConfirm, @NonNull TextView tvCouponTips,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscount1, @NonNull TextView tvInfo,
      @NonNull TextView tvLowest, @NonNull TextView tvNewLowest, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.clHeader = clHeader;
    this.clLable = clLable;
    this.couponDesc = couponDesc;
    this.couponNum = couponNum;
    this.divider = divider;
    this.ivImage = ivImage;
    this.llBottom = llBottom;
    this.llBottomBtn = llBottomBtn;
    this.llGetCoupon = llGetCoupon;
    this.llOptions = llOptions;
    this.llOptionsSteamBuy = llOptionsSteamBuy;
    this.llSteamBuy = llSteamBuy;
    this.rlBottomBarNew = rlBottomBarNew;
    this.svOptions = svOptions;
    this.tvAddToCarts = tvAddToCarts;
    this.tvAfterCoupon = tvAfterCoupon;
    this.tvBuyNow = tvBuyNow;
    this.tvBuySteam = tvBuySteam;
    this.tvCarts = tvCarts;
    this.tvCarts2 = tvCarts2;
    this.tvConfirm = tvConfirm;
    this.tvCouponTips = tvCouponTips;
    this.tvDiscount = tvDiscount;
    this.tvDiscount1 = tvDiscount1;
    this.tvInfo = tvInfo;
    this.tvLowest = tvLowest;
    this.tvNewLowest = tvNewLowest;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSelected = tvSelected;
  }

  /**
   * Returns the root captured by bind, typed as LinearLayout rather than the plain View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogGameDetailSelectGoodsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's LayoutParams are built from it;
   * attachToRoot is always false, so inflate returns the layout root itself rather than the
   * parent, and that root is what bind needs. When attachToParent is true, parent must be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static DialogGameDetailSelectGoodsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_game_detail_select_goods_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView for one id. For example, if cl_body and cl_header are
   * found but cl_lable is not, the block is left at that check with id still holding
   * R.id.cl_lable, and the message names that resource. Lookups run in the listed order, so only
   * the first absent id is reported, even when several are missing.
   */
  @NonNull
  public static DialogGameDetailSelectGoodsNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands at the error path
    // with id unchanged. Reaching the return means all 31 lookups returned non-null.
    missingId: {
      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_lable;
      ConstraintLayout clLable = ViewBindings.findChildViewById(rootView, id);
      if (clLable == null) {
        break missingId;
      }

      id = R.id.couponDesc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.couponNum;
      TextView couponNum = ViewBindings.findChildViewById(rootView, id);
      if (couponNum == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // The cast to CornerImageView happens at this assignment, so a view of another class under
      // this id fails here rather than later when the field is used.
      CornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottomBtn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_get_coupon;
      LinearLayout llGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llGetCoupon == null) {
        break missingId;
      }

      id = R.id.ll_options;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.ll_options_steamBuy;
      LinearLayout llOptionsSteamBuy = ViewBindings.findChildViewById(rootView, id);
      if (llOptionsSteamBuy == null) {
        break missingId;
      }

      id = R.id.ll_steamBuy;
      LinearLayout llSteamBuy = ViewBindings.findChildViewById(rootView, id);
      if (llSteamBuy == null) {
        break missingId;
      }

      id = R.id.rl_bottom_bar_new;
      ConstraintLayout rlBottomBarNew = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBarNew == null) {
        break missingId;
      }

      id = R.id.sv_options;
      ScrollView svOptions = ViewBindings.findChildViewById(rootView, id);
      if (svOptions == null) {
        break missingId;
      }

      id = R.id.tv_add_to_carts;
      TextView tvAddToCarts = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCarts == null) {
        break missingId;
      }

      id = R.id.tv_after_coupon;
      TextView tvAfterCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterCoupon == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_buy_steam;
      TextView tvBuySteam = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySteam == null) {
        break missingId;
      }

      id = R.id.tv_carts;
      TextView tvCarts = ViewBindings.findChildViewById(rootView, id);
      if (tvCarts == null) {
        break missingId;
      }

      id = R.id.tv_carts2;
      TextView tvCarts2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCarts2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tips;
      TextView tvCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTips == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount1;
      TextView tvDiscount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount1 == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_lowest;
      TextView tvLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvLowest == null) {
        break missingId;
      }

      id = R.id.tv_newLowest;
      TextView tvNewLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLowest == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root that is not a LinearLayout throws
      // ClassCastException after every child has already been found.
      return new DialogGameDetailSelectGoodsNewBinding((LinearLayout) rootView, clBody, clHeader,
          clLable, couponDesc, couponNum, divider, ivImage, llBottom, llBottomBtn, llGetCoupon,
          llOptions, llOptionsSteamBuy, llSteamBuy, rlBottomBarNew, svOptions, tvAddToCarts,
          tvAfterCoupon, tvBuyNow, tvBuySteam, tvCarts, tvCarts2, tvConfirm, tvCouponTips,
          tvDiscount, tvDiscount1, tvInfo, tvLowest, tvNewLowest, tvOldPrice, tvPrice, tvSelected);
    }
    // getResourceName gives the full package:type/entry form, for example a name ending in
    // id/tv_price, which is easier to read in a crash log than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
