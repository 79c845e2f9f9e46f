/*
 * Binds the adapter_grid_hot_home layout, a RelativeLayout root with one image and three text
 * children, to typed fields. Both inflate overloads route through bind, which finds the four child
 * ids in order and builds the object only if all are present; otherwise it throws, naming the
 * first missing id. The binding keeps direct references to these views, so callers can set them
 * without repeated lookups.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterGridHotHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind casts the supplied view, so passing a root of
   * another type throws a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivAdapterDesc;

  @NonNull
  public final ImageView ivAdapterGridPic;

  @NonNull
  public final TextView ivAdapterName;

  @NonNull
  public final TextView ivAdapterPrice;

  private AdapterGridHotHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivAdapterDesc, @NonNull ImageView ivAdapterGridPic,
      @NonNull TextView ivAdapterName, @NonNull TextView ivAdapterPrice) {
    this.rootView = rootView;
    this.ivAdapterDesc = ivAdapterDesc;
    this.ivAdapterGridPic = ivAdapterGridPic;
    this.ivAdapterName = ivAdapterName;
    this.ivAdapterPrice = ivAdapterPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGridHotHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent, so the root gets no parent layout parameters and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGridHotHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so inflate returns the layout's own root, which bind needs.
    // When attachToParent is true the view is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_grid_hot_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGridHotHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // On a break, id holds the id that failed. For example, it is R.id.iv_adapter_name when the
    // description and image were found but the name text was not.
    missingId: {
      id = R.id.iv_adapter_desc;
      TextView ivAdapterDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterDesc == null) {
        break missingId;
      }

      id = R.id.iv_adapter_grid_pic;
      ImageView ivAdapterGridPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterGridPic == null) {
        break missingId;
      }

      id = R.id.iv_adapter_name;
      TextView ivAdapterName = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterName == null) {
        break missingId;
      }

      id = R.id.iv_adapter_price;
      TextView ivAdapterPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterPrice == null) {
        break missingId;
      }

      return new AdapterGridHotHomeBinding((RelativeLayout) rootView, ivAdapterDesc,
          ivAdapterGridPic, ivAdapterName, ivAdapterPrice);
    }
    // Converts the failed id into its full resource name, so the NullPointerException message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
