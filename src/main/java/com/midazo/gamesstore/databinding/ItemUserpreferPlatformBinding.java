/*
 * Binds the item_userprefer_platform layout to final references to five child views under a
 * ConstraintLayout root: a nested ConstraintLayout, two image views, a ProjectionConstraintLayout
 * and a text view. Callers get a holder from either inflate overload or from bind on an existing
 * view. bind requires all five children and throws, naming the first one missing.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;

public final class ItemUserpreferPlatformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivLog;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Looked up by id like the other children, so it must be in the layout for bind to succeed.
   */
  @NonNull
  public final ProjectionConstraintLayout pcl;

  @NonNull
  public final TextView tvName;

  private ItemUserpreferPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivLog, @NonNull ImageView ivSelected,
      @NonNull ProjectionConstraintLayout pcl, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivLog = ivLog;
    this.ivSelected = ivSelected;
    this.pcl = pcl;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserpreferPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserpreferPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, which bind needs; the parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.item_userprefer_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserpreferPlatformBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run as cl_bg, iv_log, iv_selected, pcl, then tv_name; if pcl and tv_name were both
    // missing, the message names pcl.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_log;
      ImageView ivLog = ViewBindings.findChildViewById(rootView, id);
      if (ivLog == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.pcl;
      ProjectionConstraintLayout pcl = ViewBindings.findChildViewById(rootView, id);
      if (pcl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast to succeed.
      return new ItemUserpreferPlatformBinding((ConstraintLayout) rootView, clBg, ivLog, ivSelected,
          pcl, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
