/*
 * Wraps the coupon_fragment layout, whose RelativeLayout root holds six required views: a
 * ByRecyclerView, two RelativeLayouts, a LinearLayout, an ImageView and a TextView. inflate
 * creates the tree and passes it to bind, which finds each view by id in a fixed order. bind then
 * builds the wrapper through the private constructor. The first view not found stops binding with
 * a NullPointerException naming it.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

import me.jingbin.library.ByRecyclerView;

public final class CouponFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ByRecyclerView bryList;

  @NonNull
  public final RelativeLayout clList;

  @NonNull
  public final TextView couponCenter;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout ivLineOrders;

  @NonNull
  public final RelativeLayout ivNoOrders;

  private CouponFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ByRecyclerView bryList, @NonNull RelativeLayout clList,
      @NonNull TextView couponCenter, @NonNull ImageView ivImage,
      @NonNull LinearLayout ivLineOrders, @NonNull RelativeLayout ivNoOrders) {
    this.rootView = rootView;
    this.bryList = bryList;
    this.clList = clList;
    this.couponCenter = couponCenter;
    this.ivImage = ivImage;
    this.ivLineOrders = ivLineOrders;
    this.ivNoOrders = ivNoOrders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Since no parent is passed, the returned root is detached and any layout params on it are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. A given parent only shapes layout params, and
    // addView below attaches, which throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.coupon_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every search, so a break reports the first view missing in this order.
    // For example, if bry_list, cl_list and coupon_center are found but iv_image is not, the
    // message names iv_image and the last two ids are never searched.
    missingId: {
      id = R.id.bry_list;
      ByRecyclerView bryList = ViewBindings.findChildViewById(rootView, id);
      if (bryList == null) {
        break missingId;
      }

      id = R.id.cl_list;
      RelativeLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.coupon_center;
      TextView couponCenter = ViewBindings.findChildViewById(rootView, id);
      if (couponCenter == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_line_orders;
      LinearLayout ivLineOrders = ViewBindings.findChildViewById(rootView, id);
      if (ivLineOrders == null) {
        break missingId;
      }

      id = R.id.iv_no_orders;
      RelativeLayout ivNoOrders = ViewBindings.findChildViewById(rootView, id);
      if (ivNoOrders == null) {
        break missingId;
      }

      // All six lookups succeeded to get here. The cast then requires a RelativeLayout root, or it
      // throws ClassCastException.
      return new CouponFragmentBinding((RelativeLayout) rootView, bryList, clList, couponCenter,
          ivImage, ivLineOrders, ivNoOrders);
    }
    // This is reached only through a break. It converts the id to its resource name for a readable
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
