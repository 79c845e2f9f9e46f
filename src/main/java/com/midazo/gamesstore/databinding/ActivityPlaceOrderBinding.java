/*
 * Binds the views of the activity_place_order layout to typed public fields. The inflate overloads
 * create the view tree from that layout and pass its root to bind. bind looks up each required
 * child by id in a fixed order and, once all are found, passes them with the root to the private
 * constructor. The root must be a RelativeLayout, and getRoot returns it as that type. Any absent
 * child ends bind with a NullPointerException naming its resource, so a returned binding never
 * holds a null view.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.NiceImageView;
import com.midazo.gamesstore.R;

public final class ActivityPlaceOrderBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind, cast to RelativeLayout; it is not one of the looked-up
   * children, so it has no public field of its own.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clGoodsInfo;

  @NonNull
  public final ConstraintLayout clPaymentAndDelivery;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final FrameLayout flCoupon;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivAddressArrowRight;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as CornerImageView, so the view with id iv_discount must be that class or a subclass,
   * or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final CornerImageView ivDiscount;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivDivider1;

  @NonNull
  public final CornerImageView ivGoodsPicture;

  /**
   * Likewise, the view with id iv_goods_seller_avatar must be a NiceImageView or a subclass of it.
   */
  @NonNull
  public final NiceImageView ivGoodsSellerAvatar;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressConsignee;

  @NonNull
  public final TextView tvAddressPhone;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDeliveryTitle;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSeller;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvShipping;

  @NonNull
  public final TextView tvShippingTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceTitle;

  /**
   * Private, so instances come only from bind; the arguments arrive in field declaration order,
   * and each field is assigned once here and never again.
   */
  private ActivityPlaceOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clGoodsInfo, @NonNull ConstraintLayout clPaymentAndDelivery,
      @NonNull ConstraintLayout clPrice, @NonNull FrameLayout flCoupon, @NonNull ImageView ivAddress,
      @NonNull ImageView ivAddressArrowRight, @NonNull ImageView ivBack,
      @NonNull CornerImageView ivDiscount, @NonNull ImageView ivDivider,
      @NonNull ImageView ivDivider1, @NonNull CornerImageView ivGoodsPicture,
      @NonNull NiceImageView ivGoodsSellerAvatar, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlHead, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressConsignee, @NonNull TextView tvAddressPhone,
      @NonNull TextView tvCoupon, @NonNull TextView tvCouponTitle, @NonNull TextView tvDelivery,
      @NonNull TextView tvDeliveryTitle, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsSeller, @NonNull TextView tvGoodsTitle, @NonNull TextView tvPayment,
      @NonNull TextView tvPaymentTitle, @NonNull TextView tvPlaceOrder, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceSymbol, @NonNull TextView tvPriceTitle, @NonNull TextView tvShipping,
      @NonNull TextView tvShippingTitle, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceTitle) {
    this.rootView = rootView;
    this.clGoodsInfo = clGoodsInfo;
    this.clPaymentAndDelivery = clPaymentAndDelivery;
    this.clPrice = clPrice;
    this.flCoupon = flCoupon;
    this.ivAddress = ivAddress;
    this.ivAddressArrowRight = ivAddressArrowRight;
    this.ivBack = ivBack;
    this.ivDiscount = ivDiscount;
    this.ivDivider = ivDivider;
    this.ivDivider1 = ivDivider1;
    this.ivGoodsPicture = ivGoodsPicture;
    this.ivGoodsSellerAvatar = ivGoodsSellerAvatar;
    this.rlAddress = rlAddress;
    this.rlBottom = rlBottom;
    this.rlHead = rlHead;
    this.tvAddress = tvAddress;
    this.tvAddressConsignee = tvAddressConsignee;
    this.tvAddressPhone = tvAddressPhone;
    this.tvCoupon = tvCoupon;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSeller = tvGoodsSeller;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPayment = tvPayment;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvPriceTitle = tvPriceTitle;
    this.tvShipping = tvShipping;
    this.tvShippingTitle = tvShippingTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
  }

  /**
   * Returns the same RelativeLayout that was given to bind, typed narrower than View so callers
   * can use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params by a parent;
    // the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here: any parent only supplies layout params, and
    // attaching is done separately below, so the returned root is the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_place_order, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException, so a
      // parent must be passed whenever attaching is asked for.
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing, the root has already been
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Usable on its own for a tree inflated elsewhere; every id looked up below must exist as a
   * descendant of rootView, not as rootView itself.
   */
  @NonNull
  public static ActivityPlaceOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block is left either by returning a binding or by break; only a break reaches the code
    // after it, with id still holding the id of the lookup that returned null.
    missingId: {
      id = R.id.cl_goods_info;
      // ViewBindings.findChildViewById searches the root's children and their descendants, never
      // the root itself.
      ConstraintLayout clGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsInfo == null) {
        break missingId;
      }

      id = R.id.cl_payment_and_delivery;
      ConstraintLayout clPaymentAndDelivery = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentAndDelivery == null) {
        break missingId;
      }

      id = R.id.cl_price;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.fl_coupon;
      FrameLayout flCoupon = ViewBindings.findChildViewById(rootView, id);
      if (flCoupon == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_address_arrow_right;
      ImageView ivAddressArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The order of these steps decides which id is reported: if both iv_discount and tv_price
      // are missing, the message names iv_discount because its lookup comes first.
      id = R.id.iv_discount;
      CornerImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_divider_1;
      ImageView ivDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider1 == null) {
        break missingId;
      }

      id = R.id.iv_goods_picture;
      CornerImageView ivGoodsPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPicture == null) {
        break missingId;
      }

      id = R.id.iv_goods_seller_avatar;
      NiceImageView ivGoodsSellerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsSellerAvatar == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_consignee;
      TextView tvAddressConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressConsignee == null) {
        break missingId;
      }

      id = R.id.tv_address_phone;
      TextView tvAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPhone == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_delivery_title;
      TextView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_seller;
      TextView tvGoodsSeller = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSeller == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_title;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_place_order;
      TextView tvPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrder == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_shipping;
      TextView tvShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvShipping == null) {
        break missingId;
      }

      id = R.id.tv_shipping_title;
      TextView tvShippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Last lookup; once it passes, every required view is non-null and only the root cast
      // remains.
      id = R.id.tv_total_price_title;
      TextView tvTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after all lookups pass, so a tree that lacks a child
      // and also has a wrong root reports the missing child; with all children present, a wrong
      // root throws ClassCastException here.
      return new ActivityPlaceOrderBinding((RelativeLayout) rootView, clGoodsInfo,
          clPaymentAndDelivery, clPrice, flCoupon, ivAddress, ivAddressArrowRight, ivBack,
          ivDiscount, ivDivider, ivDivider1, ivGoodsPicture, ivGoodsSellerAvatar, rlAddress,
          rlBottom, rlHead, tvAddress, tvAddressConsignee, tvAddressPhone, tvCoupon, tvCouponTitle,
          tvDelivery, tvDeliveryTitle, tvGoodsPrice, tvGoodsSeller, tvGoodsTitle, tvPayment,
          tvPaymentTitle, tvPlaceOrder, tvPrice, tvPriceSymbol, tvPriceTitle, tvShipping,
          tvShippingTitle, tvTotalPrice, tvTotalPriceTitle);
    }
    // getResourceName turns the int id back into its full name, for example package:id/tv_price
    // for a missing tv_price, so the message shows which view the layout lacks; it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
