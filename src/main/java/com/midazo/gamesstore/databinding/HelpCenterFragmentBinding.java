/*
 * Inflates or binds the help_center_fragment layout, whose root is a RelativeLayout, and holds
 * typed references to five children: a text view, an image view, a linear layout, a nested
 * relative layout and a list view. bind checks them in a fixed order and throws on the first
 * absent one, so a built instance has no null fields.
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

public final class HelpCenterFragmentBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a RelativeLayout.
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

  private HelpCenterFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static HelpCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root instead of the parent; attaching, when
    // asked, happens in the next step.
    View root = inflater.inflate(R.layout.help_center_fragment, parent, false);
    // A null parent with true here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpCenterFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order sets what gets reported: with both iv_image and listview_orders absent, the exception
    // names only iv_image, since the block is left at that check.
    missingId: {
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
      // iv_no_orders must be a RelativeLayout, as the lookup result is stored with that type.
      RelativeLayout ivNoOrders = ViewBindings.findChildViewById(rootView, id);
      if (ivNoOrders == null) {
        break missingId;
      }

      id = R.id.listview_orders;
      ListView listviewOrders = ViewBindings.findChildViewById(rootView, id);
      if (listviewOrders == null) {
        break missingId;
      }

      // Fails with a ClassCastException unless the layout's top element is a RelativeLayout.
      return new HelpCenterFragmentBinding((RelativeLayout) rootView, couponCenter, ivImage,
          ivLineOrders, ivNoOrders, listviewOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
