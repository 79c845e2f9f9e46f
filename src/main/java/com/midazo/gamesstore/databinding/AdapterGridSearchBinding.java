/*
 * Binds the adapter_grid_search layout, a RelativeLayout root with an image and two text views, to
 * typed public fields. inflate creates the view tree and hands it to bind; bind can also be called
 * on a view inflated elsewhere. bind resolves the three ids in order and either returns a binding
 * whose fields are all non-null or throws, naming the first id it could not find.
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

public final class AdapterGridSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdapterGridPic;

  @NonNull
  public final TextView ivAdapterName;

  @NonNull
  public final TextView ivAdapterPrice;

  private AdapterGridSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAdapterGridPic, @NonNull TextView ivAdapterName,
      @NonNull TextView ivAdapterPrice) {
    this.rootView = rootView;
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
  public static AdapterGridSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is detached, and its root has no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGridSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout parameters; the view is added below, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.adapter_grid_search, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGridSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Runs three lookups; whichever fails first leaves its value in id for the message below.
    missingId: {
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

      // The cast requires the inflated root to be a RelativeLayout.
      return new AdapterGridSearchBinding((RelativeLayout) rootView, ivAdapterGridPic,
          ivAdapterName, ivAdapterPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
