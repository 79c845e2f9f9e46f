/*
 * Gives typed, non-null access to the four children of the adapter_grid_collect layout under a
 * RelativeLayout root. The inflate overloads inflate the layout and pass the root to bind, which
 * resolves each child in a fixed order and calls the private constructor only when all are
 * present. If any child is missing, bind throws a NullPointerException carrying the resource name
 * of the first missing one.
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

public final class AdapterGridCollectBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdapterGridDelpic;

  @NonNull
  public final ImageView ivAdapterGridPic;

  /**
   * ivAdapterName and ivAdapterPrice are bound as TextView, so their ids must resolve to TextViews
   * even though the names start with iv.
   */
  @NonNull
  public final TextView ivAdapterName;

  @NonNull
  public final TextView ivAdapterPrice;

  /**
   * Reachable only through bind, which guarantees every argument is non-null.
   */
  private AdapterGridCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAdapterGridDelpic, @NonNull ImageView ivAdapterGridPic,
      @NonNull TextView ivAdapterName, @NonNull TextView ivAdapterPrice) {
    this.rootView = rootView;
    this.ivAdapterGridDelpic = ivAdapterGridDelpic;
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
  public static AdapterGridCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGridCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters because attachToRoot is false; the explicit
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.adapter_grid_collect, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGridCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Assigning id before each lookup lets the break carry the failing id out of the block. For
      // example, if iv_adapter_name is missing, the first two lookups pass and id equals
      // R.id.iv_adapter_name at the throw.
      id = R.id.iv_adapter_grid_delpic;
      ImageView ivAdapterGridDelpic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterGridDelpic == null) {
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

      // Reached only when all four views were found.
      return new AdapterGridCollectBinding((RelativeLayout) rootView, ivAdapterGridDelpic,
          ivAdapterGridPic, ivAdapterName, ivAdapterPrice);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
