/*
 * Binds the pay order layout to typed view references. `bind` finds 13 child views by resource id
 * under one root and returns an instance holding them all, or throws an exception naming the first
 * id it cannot find. Both `inflate` overloads inflate `R.layout.activity_secondhand_pay_order`,
 * optionally add it to a parent, and hand the new view to `bind`. Every instance therefore has all
 * its fields non-null.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ActivitySecondhandPayOrderBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by `getRoot()`. `bind` casts its argument to
   * `ConstraintLayout` only after all 13 child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPaymentMethod;

  @NonNull
  public final ImageView ivAlipaySelected;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivWechatSelected;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private, with `bind` as its only caller. Arguments are matched by position, so the same-typed
   * `TextView` parameters could be swapped without a compile error if this order and the call in
   * `bind` diverge.
   */
  private ActivitySecondhandPayOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaymentMethod, @NonNull ImageView ivAlipaySelected,
      @NonNull ImageView ivBack, @NonNull ImageView ivDivider,
      @NonNull ImageView ivWechatSelected, @NonNull RelativeLayout rlHead,
      @NonNull TextView tvAlipay, @NonNull TextView tvDiscountTitle, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPay, @NonNull TextView tvPrice, @NonNull TextView tvPriceSymbol,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.clPaymentMethod = clPaymentMethod;
    this.ivAlipaySelected = ivAlipaySelected;
    this.ivBack = ivBack;
    this.ivDivider = ivDivider;
    this.ivWechatSelected = ivWechatSelected;
    this.rlHead = rlHead;
    this.tvAlipay = tvAlipay;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvOldPrice = tvOldPrice;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondhandPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no `LayoutParams` from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondhandPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that `bind` receives the layout root rather than the parent,
    // then adds the view by hand. A null parent together with `attachToParent` true makes
    // `addView` throw `NullPointerException`.
    View root = inflater.inflate(R.layout.activity_secondhand_pay_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in alphabetical order and stops at the first null result. For example, if both
   * `tv_pay` and `tv_wechat` are absent, the error names only `tv_pay`. A view that has a matching
   * id but a different class fails with `ClassCastException` at its assignment.
   */
  @NonNull
  public static ActivitySecondhandPayOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_payment_method;
      ConstraintLayout clPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentMethod == null) {
        break missingId;
      }

      id = R.id.iv_alipay_selected;
      ImageView ivAlipaySelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipaySelected == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_wechat_selected;
      ImageView ivWechatSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatSelected == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_discount_title;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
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

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast throws `ClassCastException` if
      // `rootView` is not a `ConstraintLayout`.
      return new ActivitySecondhandPayOrderBinding((ConstraintLayout) rootView, clPaymentMethod,
          ivAlipaySelected, ivBack, ivDivider, ivWechatSelected, rlHead, tvAlipay, tvDiscountTitle,
          tvOldPrice, tvPay, tvPrice, tvPriceSymbol, tvWechat);
    }
    // `id` holds the value assigned just before the lookup that broke out, and `getResourceName`
    // renders it as `package:id/name` for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
