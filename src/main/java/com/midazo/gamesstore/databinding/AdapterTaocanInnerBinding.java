/*
 * Binds one adapter_taocan_inner layout: a LinearLayout root, a RoundImageView and two TextViews
 * found by id. lineTaocan is the same root object under a second name. inflate builds the tree and
 * passes it to bind, the only path to the private constructor. Every returned binding therefore
 * has all fields set, and a missing child raises a NullPointerException naming its id.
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

public final class AdapterTaocanInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAdapterGridPic;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout lineTaocan;

  @NonNull
  public final TextView listViewItemContentview;

  @NonNull
  public final TextView listViewItemPrice;

  private AdapterTaocanInnerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAdapterGridPic, @NonNull LinearLayout lineTaocan,
      @NonNull TextView listViewItemContentview, @NonNull TextView listViewItemPrice) {
    this.rootView = rootView;
    this.ivAdapterGridPic = ivAdapterGridPic;
    this.lineTaocan = lineTaocan;
    this.listViewItemContentview = listViewItemContentview;
    this.listViewItemPrice = listViewItemPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTaocanInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTaocanInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's LinearLayout, which bind casts twice. A true attachToParent
    // calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_taocan_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTaocanInnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookup order is iv_adapter_grid_pic, list_view_item_contentview, then list_view_item_price.
    // If only the price view is missing, id ends as R.id.list_view_item_price.
    missingId: {
      id = R.id.iv_adapter_grid_pic;
      RoundImageView ivAdapterGridPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterGridPic == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so it needs no null check and can never
      // cause the missing-id error. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout lineTaocan = (LinearLayout) rootView;

      id = R.id.list_view_item_contentview;
      TextView listViewItemContentview = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemContentview == null) {
        break missingId;
      }

      id = R.id.list_view_item_price;
      TextView listViewItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemPrice == null) {
        break missingId;
      }

      // rootView and lineTaocan are passed as the same LinearLayout, so both fields point to one
      // view.
      return new AdapterTaocanInnerBinding((LinearLayout) rootView, ivAdapterGridPic, lineTaocan,
          listViewItemContentview, listViewItemPrice);
    }
    // Only a failed lookup reaches here, so id names the child that returned null, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
