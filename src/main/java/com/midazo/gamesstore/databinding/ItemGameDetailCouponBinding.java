/*
 * Binds the item_game_detail_coupon layout, whose ConstraintLayout root holds two Guidelines, an
 * ImageView, a PercentTextView and five TextViews. The inflate overloads build the tree and hand
 * it to bind, which looks up all nine children by id in a fixed order. An instance is created only
 * when every lookup succeeds, so each public field is non-null for the binding's lifetime. Callers
 * reach the views through these fields and place the view from getRoot in their own hierarchy.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;
import com.midazo.widget.PercentTextView;

public final class ItemGameDetailCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glHorizontal;

  @NonNull
  public final Guideline glVertical;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * This field is declared as PercentTextView. A view of an unrelated class under tv_receive makes
   * the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final PercentTextView tvReceive;

  @NonNull
  public final TextView tvRmbSymbol;

  /**
   * The constructor is private, so bind is the only way to obtain an instance. bind passes only
   * views it has already checked for null.
   */
  private ItemGameDetailCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glHorizontal, @NonNull Guideline glVertical, @NonNull ImageView ivBg,
      @NonNull TextView tvCondition, @NonNull TextView tvEndTime, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull PercentTextView tvReceive,
      @NonNull TextView tvRmbSymbol) {
    this.rootView = rootView;
    this.glHorizontal = glHorizontal;
    this.glVertical = glVertical;
    this.ivBg = ivBg;
    this.tvCondition = tvCondition;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvReceive = tvReceive;
    this.tvRmbSymbol = tvRmbSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the inflated root rather than the
    // parent. Attaching, when asked for, happens by hand just below.
    View root = inflater.inflate(R.layout.item_game_detail_coupon, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The nine lookups run in this order, and the first one that returns null ends the block
      // with id still set to it. For example, a layout lacking both tv_end_time and tv_price
      // reports tv_end_time.
      id = R.id.gl_horizontal;
      Guideline glHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal == null) {
        break missingId;
      }

      id = R.id.gl_vertical;
      Guideline glVertical = ViewBindings.findChildViewById(rootView, id);
      if (glVertical == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      PercentTextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_rmb_symbol;
      TextView tvRmbSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbSymbol == null) {
        break missingId;
      }

      // This point is reached only after all nine views are found. The cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemGameDetailCouponBinding((ConstraintLayout) rootView, glHorizontal, glVertical,
          ivBg, tvCondition, tvEndTime, tvName, tvPrice, tvReceive, tvRmbSymbol);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
