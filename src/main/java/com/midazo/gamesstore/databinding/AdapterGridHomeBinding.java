/*
 * Binds the single ImageView child of the adapter_grid_home layout under a LinearLayout root. An
 * inflate overload inflates the layout and bind looks up that one child, returning the binding or
 * throwing a NullPointerException that names iv_adapter_grid_pic if it is absent.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterGridHomeBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so any other root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdapterGridPic;

  private AdapterGridHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdapterGridPic) {
    this.rootView = rootView;
    this.ivAdapterGridPic = ivAdapterGridPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGridHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGridHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.adapter_grid_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGridHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // With only one lookup, a break here always reports iv_adapter_grid_pic.
      id = R.id.iv_adapter_grid_pic;
      ImageView ivAdapterGridPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterGridPic == null) {
        break missingId;
      }

      return new AdapterGridHomeBinding((LinearLayout) rootView, ivAdapterGridPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
