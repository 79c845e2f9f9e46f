/*
 * Wraps a coupon row inflated from adapter_listview_couponcenter and exposes its seven text views
 * as final fields. The chain matches the other row bindings: inflate loads the layout, bind checks
 * for every required child, and the private constructor stores them. This layout has a second type
 * label, ivCouponType2, in place of a discount text. bind fails fast with a NullPointerException
 * if any of the seven ids is absent under the root. A successful bind therefore guarantees that
 * all fields are non-null.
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

public final class AdapterListviewCouponcenterBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout, since bind casts the root to that type.
   */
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

  @NonNull
  public final TextView ivCouponType;

  @NonNull
  public final TextView ivCouponType2;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private AdapterListviewCouponcenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponLimit, @NonNull TextView couponMoney, @NonNull TextView couponName,
      @NonNull TextView couponPrice, @NonNull TextView couponTime, @NonNull TextView ivCouponType,
      @NonNull TextView ivCouponType2) {
    this.rootView = rootView;
    this.couponLimit = couponLimit;
    this.couponMoney = couponMoney;
    this.couponName = couponName;
    this.couponPrice = couponPrice;
    this.couponTime = couponTime;
    this.ivCouponType = ivCouponType;
    this.ivCouponType2 = ivCouponType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static AdapterListviewCouponcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since the row is added to it with
   * addView.
   */
  @NonNull
  public static AdapterListviewCouponcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the row itself. The parent is used only for
    // layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.adapter_listview_couponcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListviewCouponcenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in a fixed order, from coupon_limit through iv_coupon_type2. The first
    // absent id ends the block, and id still holds it. If only iv_coupon_type2 is missing, all six
    // earlier lookups succeed and the error names iv_coupon_type2.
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
      // Assigning the search result to a TextView casts it. A view with this id but of another
      // class throws ClassCastException here instead of the missing-view error.
      TextView ivCouponType = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponType == null) {
        break missingId;
      }

      id = R.id.iv_coupon_type2;
      TextView ivCouponType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponType2 == null) {
        break missingId;
      }

      return new AdapterListviewCouponcenterBinding((LinearLayout) rootView, couponLimit,
          couponMoney, couponName, couponPrice, couponTime, ivCouponType, ivCouponType2);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
