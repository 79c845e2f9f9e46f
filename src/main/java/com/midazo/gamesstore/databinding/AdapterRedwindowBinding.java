/*
 * Binds the adapter_redwindow layout, a LinearLayout root holding a RoundImageView and an
 * ImageView. bind looks up iv_adapter_grid_pic and then pop_del, and builds the binding only when
 * both exist.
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

import com.midazo.MyView.RoundImageView;
import com.midazo.gamesstore.R;

public final class AdapterRedwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAdapterGridPic;

  @NonNull
  public final ImageView popDel;

  private AdapterRedwindowBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAdapterGridPic, @NonNull ImageView popDel) {
    this.rootView = rootView;
    this.ivAdapterGridPic = ivAdapterGridPic;
    this.popDel = popDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static AdapterRedwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRedwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Getting back the inflated root rather than the parent depends on attachToRoot being false.
    // Setting attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_redwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRedwindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // With both views missing, the break happens at the first lookup and the message names
    // iv_adapter_grid_pic; pop_del is reported only when the first view is present.
    missingId: {
      id = R.id.iv_adapter_grid_pic;
      RoundImageView ivAdapterGridPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterGridPic == null) {
        break missingId;
      }

      id = R.id.pop_del;
      ImageView popDel = ViewBindings.findChildViewById(rootView, id);
      if (popDel == null) {
        break missingId;
      }

      // The root must cast to LinearLayout here.
      return new AdapterRedwindowBinding((LinearLayout) rootView, ivAdapterGridPic, popDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
