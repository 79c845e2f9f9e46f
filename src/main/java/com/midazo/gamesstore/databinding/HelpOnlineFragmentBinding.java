/*
 * Inflates or binds the help_online_fragment layout and keeps typed references to its
 * RelativeLayout root and five descendants, including a ListView and a nested RelativeLayout. Both
 * inflate overloads produce the tree and pass it to bind, which searches for each id in turn and
 * builds the instance only if none is missing.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class HelpOnlineFragmentBinding implements ViewBinding {
  /**
   * Same object bind received, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView couponCenter;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout ivLineOrders;

  @NonNull
  public final RelativeLayout ivNoOrders;

  @NonNull
  public final ListView listviewOrders;

  private HelpOnlineFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView couponCenter, @NonNull ImageView ivImage,
      @NonNull LinearLayout ivLineOrders, @NonNull RelativeLayout ivNoOrders,
      @NonNull ListView listviewOrders) {
    this.rootView = rootView;
    this.couponCenter = couponCenter;
    this.ivImage = ivImage;
    this.ivLineOrders = ivLineOrders;
    this.ivNoOrders = ivNoOrders;
    this.listviewOrders = listviewOrders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpOnlineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpOnlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; inflation stays detached so the root itself comes
    // back for binding.
    View root = inflater.inflate(R.layout.help_online_fragment, parent, false);
    // Requires parent to be non-null when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpOnlineFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break below jumps past the constructor call to the throw, carrying the id of the failed
    // lookup.
    missingId: {
      id = R.id.coupon_center;
      // The lookup covers the root's descendants only; if coupon_center is absent, for example,
      // the message names it and the four other views are never searched.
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

      id = R.id.listview_orders;
      ListView listviewOrders = ViewBindings.findChildViewById(rootView, id);
      if (listviewOrders == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new HelpOnlineFragmentBinding((RelativeLayout) rootView, couponCenter, ivImage,
          ivLineOrders, ivNoOrders, listviewOrders);
    }
    // Converts the int id into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
