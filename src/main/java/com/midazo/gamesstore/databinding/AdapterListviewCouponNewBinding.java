/*
 * Holds direct references to the seven text views of the adapter_listview_coupon_new row so
 * callers can fill a coupon row without repeated lookups. Both inflate overloads build the row
 * from that layout resource and pass it to bind. bind finds each required child by id and hands
 * them to the private constructor. bind can also wrap a row view that was inflated elsewhere, such
 * as a recycled list item. getRoot returns the row's top-level LinearLayout for use as the list
 * item view.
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

public final class AdapterListviewCouponNewBinding implements ViewBinding {
  /**
   * Top-level row view. bind casts the given root to LinearLayout only after every child is found,
   * so a layout with another root type fails there with a ClassCastException.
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
  public final TextView tvDiscountStr;

  /**
   * Private, so instances only come from bind. Each reference is final and is set once here.
   */
  private AdapterListviewCouponNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponLimit, @NonNull TextView couponMoney, @NonNull TextView couponName,
      @NonNull TextView couponPrice, @NonNull TextView couponTime, @NonNull TextView ivCouponType,
      @NonNull TextView tvDiscountStr) {
    this.rootView = rootView;
    this.couponLimit = couponLimit;
    this.couponMoney = couponMoney;
    this.couponName = couponName;
    this.couponPrice = couponPrice;
    this.couponTime = couponTime;
    this.ivCouponType = ivCouponType;
    this.tvDiscountStr = tvDiscountStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the row gets no layout parameters from a
   * container.
   */
  @NonNull
  public static AdapterListviewCouponNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static AdapterListviewCouponNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching is done by hand below. A non-null parent still
    // lets the inflater build layout parameters that suit it.
    View root = inflater.inflate(R.layout.adapter_listview_coupon_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListviewCouponNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so breaking out of this block leaves id
    // holding the first missing view. For example, if coupon_limit and coupon_money are found but
    // coupon_name is not, the exception names coupon_name and the later ids are never checked.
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

      id = R.id.tv_discountStr;
      TextView tvDiscountStr = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountStr == null) {
        break missingId;
      }

      return new AdapterListviewCouponNewBinding((LinearLayout) rootView, couponLimit, couponMoney,
          couponName, couponPrice, couponTime, ivCouponType, tvDiscountStr);
    }
    // Turns the numeric id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
