/*
 * Inflates the adapter_listview_pop_coupon layout and binds its LinearLayout root to six required
 * children: one RoundImageView and five TextViews. Both inflate overloads pass the new view to
 * bind. bind resolves each child by id in order and throws a NullPointerException naming the first
 * id it cannot find. A constructed instance therefore always has every field set.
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

import com.midazo.MyView.RoundImageView;
import com.midazo.gamesstore.R;

public final class AdapterListviewPopCouponBinding implements ViewBinding {
  /**
   * Exposed through getRoot; every field below holds a view found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView couponImage;

  @NonNull
  public final TextView couponLimit;

  @NonNull
  public final TextView couponMoney;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponPrice;

  /**
   * Declared as a TextView, so the view carrying iv_coupon_type in the layout must be a TextView
   * or a subclass of it.
   */
  @NonNull
  public final TextView ivCouponType;

  private AdapterListviewPopCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView couponImage, @NonNull TextView couponLimit,
      @NonNull TextView couponMoney, @NonNull TextView couponName, @NonNull TextView couponPrice,
      @NonNull TextView ivCouponType) {
    this.rootView = rootView;
    this.couponImage = couponImage;
    this.couponLimit = couponLimit;
    this.couponMoney = couponMoney;
    this.couponName = couponName;
    this.couponPrice = couponPrice;
    this.ivCouponType = ivCouponType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The root's layout_ attributes are then ignored
   * by the inflater.
   */
  @NonNull
  public static AdapterListviewPopCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root, while attaching is done separately below.
   * attachToParent true with a null parent throws a NullPointerException from addView.
   */
  @NonNull
  public static AdapterListviewPopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_listview_pop_coupon, parent, false);
    // Adding manually keeps root as the layout's own view, which bind then casts to LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is assigned to a typed local. A view of the wrong class under an id, such
   * as a non-TextView at coupon_money, fails with a ClassCastException rather than taking the
   * missing-id path.
   */
  @NonNull
  public static AdapterListviewPopCouponBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.coupon_image;
      RoundImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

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

      id = R.id.iv_coupon_type;
      TextView ivCouponType = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponType == null) {
        break missingId;
      }

      // Only reached when all six children were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new AdapterListviewPopCouponBinding((LinearLayout) rootView, couponImage, couponLimit,
          couponMoney, couponName, couponPrice, ivCouponType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
