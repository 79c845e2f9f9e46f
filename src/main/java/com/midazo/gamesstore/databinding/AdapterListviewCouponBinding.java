/*
 * Binds the six TextView children of the adapter_listview_coupon layout, rooted at a LinearLayout,
 * to final fields. inflate builds the layout unattached, adds it to a parent when asked, and
 * passes the root to bind. bind checks coupon_limit, coupon_money, coupon_name, coupon_price,
 * coupon_time and iv_coupon_type in that order and returns an instance only when all six exist.
 * The first missing id is named in a NullPointerException.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterListviewCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponLimit;

  @NonNull
  public final TextView couponMoney;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView couponTime;

  /**
   * A TextView despite its iv prefix; bind casts the lookup to TextView.
   */
  @NonNull
  public final TextView ivCouponType;

  /**
   * Parameter order matches the lookup order in bind.
   */
  private AdapterListviewCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponLimit, @NonNull TextView couponMoney, @NonNull TextView couponName,
      @NonNull TextView couponPrice, @NonNull TextView couponTime,
      @NonNull TextView ivCouponType) {
    this.rootView = rootView;
    this.couponLimit = couponLimit;
    this.couponMoney = couponMoney;
    this.couponName = couponName;
    this.couponPrice = couponPrice;
    this.couponTime = couponTime;
    this.ivCouponType = ivCouponType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListviewCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListviewCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root, the one that bind
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.adapter_listview_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListviewCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.coupon_limit;
      TextView couponLimit = ViewBindings.findChildViewById(rootView, id);
      if (couponLimit == null) {
        break missingId;
      }

      id = R.id.coupon_money;
      TextView couponMoney = ViewBindings.findChildViewById(rootView, id);
      if (couponMoney == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.coupon_time;
      TextView couponTime = ViewBindings.findChildViewById(rootView, id);
      if (couponTime == null) {
        break missingId;
      }

      id = R.id.iv_coupon_type;
      TextView ivCouponType = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponType == null) {
        break missingId;
      }

      return new AdapterListviewCouponBinding((LinearLayout) rootView, couponLimit, couponMoney,
          couponName, couponPrice, couponTime, ivCouponType);
    }
    // Worked case: with coupon_price missing, the first three checks pass, id becomes
    // R.id.coupon_price, and the break skips the return to reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
