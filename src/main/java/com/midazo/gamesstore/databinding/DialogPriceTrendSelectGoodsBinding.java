/*
 * Binds the dialog_price_trend_select_goods tree, rooted in a LinearLayout, to eighteen typed
 * child views. inflate builds the tree from the layout and hands the root to bind. bind looks up
 * every child by id in a fixed order and only then calls the private constructor. Lookup stops at
 * the first absent id, so a layout missing several views reports just one of them. Fixing that one
 * may then expose the next missing id on the following run.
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

public final class DialogPriceTrendSelectGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  /**
   * 优惠券描述
   */
  @NonNull
  public final TextView couponDesc;

  /**
   * 优惠券数量
   */
  @NonNull
  public final TextView couponNum;

  /**
   * Held as plain View, so bind accepts any view type under the divider id.
   */
  @NonNull
  public final View divider;

  /**
   * The iv_image view must be a CornerImageView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CornerImageView ivImage;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * 领取优惠券
   */
  @NonNull
  public final LinearLayout llGetCoupon;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final ScrollView svOptions;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCouponTips;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLowest;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvSure;

  /**
   * Receives views already found by bind, in field declaration order. The parameter order must
   * match the call in bind: many adjacent parameters share the TextView type, so a swap would
   * compile but bind the wrong views.
   */
  private DialogPriceTrendSelectGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull TextView couponDesc, @NonNull TextView couponNum,
      @NonNull View divider, @NonNull CornerImageView ivImage, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llGetCoupon, @NonNull LinearLayout llOptions,
      @NonNull ScrollView svOptions, @NonNull TextView tvConfirm, @NonNull TextView tvCouponTips,
      @NonNull TextView tvDiscount, @NonNull TextView tvInfo, @NonNull TextView tvLowest,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvSelected,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.couponDesc = couponDesc;
    this.couponNum = couponNum;
    this.divider = divider;
    this.ivImage = ivImage;
    this.llBottom = llBottom;
    this.llGetCoupon = llGetCoupon;
    this.llOptions = llOptions;
    this.svOptions = svOptions;
    this.tvConfirm = tvConfirm;
    this.tvCouponTips = tvCouponTips;
    this.tvDiscount = tvDiscount;
    this.tvInfo = tvInfo;
    this.tvLowest = tvLowest;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSelected = tvSelected;
    this.tvSure = tvSure;
  }

  /**
   * Returns the root as LinearLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriceTrendSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container and without attaching, then binds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceTrendSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the LinearLayout root even when a parent is
    // supplied; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.dialog_price_trend_select_goods, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceTrendSelectGoodsBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in id.
    int id;
    // Eighteen lookups run in field order, cl_body first and tv_sure last. Each is guarded, so no
    // lookup after a failure is attempted.
    missingId: {
      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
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
      CornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      // A view with the sv_options id that is not a ScrollView throws ClassCastException here
      // instead of taking the missing-view path.
      id = R.id.sv_options;
      ScrollView svOptions = ViewBindings.findChildViewById(rootView, id);
      if (svOptions == null) {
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

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new DialogPriceTrendSelectGoodsBinding((LinearLayout) rootView, clBody, couponDesc,
          couponNum, divider, ivImage, llBottom, llGetCoupon, llOptions, svOptions, tvConfirm,
          tvCouponTips, tvDiscount, tvInfo, tvLowest, tvOldPrice, tvPrice, tvSelected, tvSure);
    }
    // Example: with cl_body through tv_info present but tv_lowest absent, id was last set to
    // R.id.tv_lowest. The message names that entry even if tv_price is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
