/*
 * Exposes the six required views of the layout_gamedetail_type_head layout as public final fields:
 * another ConstraintLayout, four ImageViews and a LinearLayout, all under a ConstraintLayout root.
 * Callers get an instance from inflate, which inflates without attaching, adds the view to the
 * parent on request and delegates to bind. They can also call bind directly on a view that is
 * already inflated. bind checks the ids one by one and stops at the first that is missing.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class LayoutGamedetailTypeHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final LinearLayout llSteam;

  private LayoutGamedetailTypeHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ImageView ivOne, @NonNull ImageView ivRight,
      @NonNull ImageView ivSecond, @NonNull ImageView ivThree, @NonNull LinearLayout llSteam) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.ivOne = ivOne;
    this.ivRight = ivRight;
    this.ivSecond = ivSecond;
    this.ivThree = ivThree;
    this.llSteam = llSteam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGamedetailTypeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGamedetailTypeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters at this point; attachToParent decides below
    // whether the view is added, and true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_gamedetail_type_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGamedetailTypeHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so only the first missing view is reported: with both iv_one
    // and iv_three absent, the exception names iv_one.
    missingId: {
      id = R.id.cl_all;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ll_steam;
      LinearLayout llSteam = ViewBindings.findChildViewById(rootView, id);
      if (llSteam == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout raises
      // ClassCastException instead of the missing-view error.
      return new LayoutGamedetailTypeHeadBinding((ConstraintLayout) rootView, clAll, ivOne, ivRight,
          ivSecond, ivThree, llSteam);
    }
    // id still holds the id that failed, since each lookup assigns it before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
