/*
 * Gives typed access to the dialog_game_detail_coupon layout: a LinearLayout root that contains
 * the ll_body LinearLayout and the rv_coupon RecyclerView. The inflate methods create the tree and
 * bind checks for both ids. bind either returns an instance holding the two views or throws an
 * exception naming whichever one it could not find first.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class DialogGameDetailCouponBinding implements ViewBinding {
  /**
   * Exposed through getRoot; a different view from llBody, which is found by id beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final RecyclerView rvCoupon;

  private DialogGameDetailCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBody, @NonNull RecyclerView rvCoupon) {
    this.rootView = rootView;
    this.llBody = llBody;
    this.rvCoupon = rvCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters from a parent are applied, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_game_detail_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameDetailCouponBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // ll_body is checked before rv_coupon, so if both are missing only ll_body appears in the
      // exception.
      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a differently typed root throws ClassCastException
      // here.
      return new DialogGameDetailCouponBinding((LinearLayout) rootView, llBody, rvCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
