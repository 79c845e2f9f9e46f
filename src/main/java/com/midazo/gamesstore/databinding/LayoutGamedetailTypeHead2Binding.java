/*
 * Holds typed references to the views of the layout_gamedetail_type_head2 layout: an outer
 * ConstraintLayout, an ImageView and a TextView under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind looks up every id under the inflated root and builds an instance
 * only when all three are found. A missing view ends in a NullPointerException that names the
 * resource.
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

import com.midazo.gamesstore.R;

public final class LayoutGamedetailTypeHead2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvMsg;

  private LayoutGamedetailTypeHead2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ImageView ivRight, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.ivRight = ivRight;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGamedetailTypeHead2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGamedetailTypeHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when a parent is given, so the parent only supplies
    // layout parameters and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_gamedetail_type_head2, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGamedetailTypeHead2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_all;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout raises
      // ClassCastException instead of the missing-view error.
      return new LayoutGamedetailTypeHead2Binding((ConstraintLayout) rootView, clAll, ivRight,
          tvMsg);
    }
    // id still holds the id that failed, because each lookup assigns it before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
