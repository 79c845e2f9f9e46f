/*
 * Ties the layout order_fragment to typed fields: a LinearLayout root, an ImageView, a nested
 * LinearLayout, a RelativeLayout and a ListView. inflate builds the views and bind looks up the
 * four children by id, so a caller gets either every reference at once or an exception naming the
 * absent id. Each lookup result is assigned to a declared view type, so a view of another class
 * under one of these ids fails at that assignment with ClassCastException rather than coming back
 * null.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class OrderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout ivLineOrders;

  @NonNull
  public final RelativeLayout ivNoOrders;

  @NonNull
  public final ListView listviewOrders;

  private OrderFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout ivLineOrders, @NonNull RelativeLayout ivNoOrders,
      @NonNull ListView listviewOrders) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivLineOrders = ivLineOrders;
    this.ivNoOrders = ivNoOrders;
    this.listviewOrders = listviewOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is built unattached and the caller decides where it goes.
   */
  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // The ids are checked in the order iv_image, iv_line_orders, iv_no_orders, listview_orders;
    // only the first absent one is reported.
    missingId: {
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

      // rootView must itself be a LinearLayout for this cast to succeed.
      return new OrderFragmentBinding((LinearLayout) rootView, ivImage, ivLineOrders, ivNoOrders,
          listviewOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
