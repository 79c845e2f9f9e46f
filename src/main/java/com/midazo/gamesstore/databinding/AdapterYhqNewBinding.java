/*
 * Binds the adapter_yhq_new layout: fifteen child views under a ConstraintLayout root, namely five
 * ImageViews, one RelativeLayout, six TextViews and three plain Views. Each inflate overload
 * inflates the layout and hands the root to bind. bind searches for the children in field order
 * and calls the private constructor only once all fifteen are found; otherwise it throws naming
 * the first missing ID. The public fields are final and set once, so a binding always points into
 * the single hierarchy it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterYhqNewBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot(), which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout llCouponNum;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewLine;

  /**
   * Called only from bind after every lookup has returned non-null, so each field is set once to a
   * found view.
   */
  private AdapterYhqNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDot,
      @NonNull ImageView ivImg, @NonNull ImageView ivImg2, @NonNull ImageView ivImg3,
      @NonNull ImageView ivSelect, @NonNull RelativeLayout llCouponNum,
      @NonNull TextView tvCondition, @NonNull TextView tvCouponNum, @NonNull TextView tvEndTime,
      @NonNull TextView tvLimit, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull View view2, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.ivImg = ivImg;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivSelect = ivSelect;
    this.llCouponNum = llCouponNum;
    this.tvCondition = tvCondition;
    this.tvCouponNum = tvCouponNum;
    this.tvEndTime = tvEndTime;
    this.tvLimit = tvLimit;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view2 = view2;
    this.viewLine = viewLine;
  }

  /**
   * Returns the view passed to bind; every public field is a descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters on the root element are not resolved against a
   * container.
   */
  @NonNull
  public static AdapterYhqNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is called on
   * it.
   */
  @NonNull
  public static AdapterYhqNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and returning the parent, so bind always gets the
    // inflated ConstraintLayout; attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.adapter_yhq_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYhqNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      // The lookup order sets which ID is reported: if iv_dot is present but iv_img and tv_title
      // are both missing, the block breaks at iv_img and tv_title is never searched.
      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      ImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_couponNum;
      RelativeLayout llCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (llCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_couponNum;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // These three lookups ask only for View, so any view class carrying these IDs is accepted.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all fifteen children were found; a root of
      // another class throws ClassCastException here rather than the missing-view error.
      return new AdapterYhqNewBinding((ConstraintLayout) rootView, ivDot, ivImg, ivImg2, ivImg3,
          ivSelect, llCouponNum, tvCondition, tvCouponNum, tvEndTime, tvLimit, tvPrice, tvTitle,
          view, view2, viewLine);
    }
    // Reached only by a break; the resource name has the form package:id/entry, so a missing
    // view_line yields "Missing required view with ID: <package>:id/view_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
