/*
 * Wraps the adapter_newuser_coupon_more layout, rooted in a LinearLayout, with typed references to
 * its logo image and its condition and price text. It binds the same three ids, in the same order,
 * as AdapterNewuserCouponBinding but inflates its own layout. bind returns an instance only when
 * every child is found; otherwise it throws naming the first absent id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterNewuserCouponMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvPrice;

  private AdapterNewuserCouponMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvCondition, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvCondition = tvCondition;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewuserCouponMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params, so layout_ attributes on it are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewuserCouponMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params.
    // The addView below attaches instead and throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_newuser_coupon_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewuserCouponMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root itself is not checked by any lookup; the cast throws ClassCastException if it is
      // not a LinearLayout.
      return new AdapterNewuserCouponMoreBinding((LinearLayout) rootView, ivLogo, tvCondition,
          tvPrice);
    }
    // With iv_logo present and tv_condition absent, the second check breaks out before tv_price is
    // looked up, so the message ends with id/tv_condition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
