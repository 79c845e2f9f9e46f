/*
 * Holds typed references to the twenty child views of the item_package_list layout so callers can
 * reach them without repeated lookups. Either inflate overload creates the view tree and hands it
 * to bind, which resolves every required child by id. bind then either builds the binding or
 * throws, naming the first id it could not find, and a tree inflated elsewhere can go straight to
 * bind. The fields are public and final and are set once by the private constructor, so a binding
 * always refers to the same views as the root it was built from.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ItemPackageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShowTime;

  @NonNull
  public final ImageView ivBackground0;

  @NonNull
  public final ImageView ivBackground1;

  @NonNull
  public final ImageView ivBackgroundPrice;

  @NonNull
  public final CornerImageView ivGame0;

  @NonNull
  public final CornerImageView ivGame1;

  @NonNull
  public final CornerImageView ivGame2;

  @NonNull
  public final CornerImageView ivGame3;

  @NonNull
  public final CornerImageView ivGameMore;

  @NonNull
  public final Space spaceBackgroundPriceStartMargin;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscount;

  /**
   * Despite its prefix this field holds an ImageView, matching the type bind uses for
   * R.id.tv_end_time, so callers must use ImageView methods on it.
   */
  @NonNull
  public final ImageView tvEndTime;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaveMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view exactly as bind found it and checks no argument again, so it relies on bind
   * having already rejected nulls.
   */
  private ItemPackageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShowTime, @NonNull ImageView ivBackground0,
      @NonNull ImageView ivBackground1, @NonNull ImageView ivBackgroundPrice,
      @NonNull CornerImageView ivGame0, @NonNull CornerImageView ivGame1,
      @NonNull CornerImageView ivGame2, @NonNull CornerImageView ivGame3,
      @NonNull CornerImageView ivGameMore, @NonNull Space spaceBackgroundPriceStartMargin,
      @NonNull TextView tvBuy, @NonNull TextView tvDate, @NonNull TextView tvDiscount,
      @NonNull ImageView tvEndTime, @NonNull TextView tvEndTitle, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvSaveMoney, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clShowTime = clShowTime;
    this.ivBackground0 = ivBackground0;
    this.ivBackground1 = ivBackground1;
    this.ivBackgroundPrice = ivBackgroundPrice;
    this.ivGame0 = ivGame0;
    this.ivGame1 = ivGame1;
    this.ivGame2 = ivGame2;
    this.ivGame3 = ivGame3;
    this.ivGameMore = ivGameMore;
    this.spaceBackgroundPriceStartMargin = spaceBackgroundPriceStartMargin;
    this.tvBuy = tvBuy;
    this.tvDate = tvDate;
    this.tvDiscount = tvDiscount;
    this.tvEndTime = tvEndTime;
    this.tvEndTitle = tvEndTitle;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSaveMoney = tvSaveMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: it passes null and false, so the returned root is
   * detached and its layout params are not derived from any parent.
   */
  @NonNull
  public static ItemPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false even when the caller asked to attach, so the
    // inflater uses parent only to build layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_package_list, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly; a
    // null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root has already been
    // added to parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemPackageListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the id that
    // failed; the message built after the block depends on this order.
    int id;
    // Leaving this labelled block with break skips the constructor call and falls through to the
    // exception; only a full run of all twenty lookups reaches the return.
    missingId: {
      id = R.id.cl_showTime;
      // Lookups run in a fixed order and stop at the first null, so if several views are missing,
      // only the first in this sequence is reported.
      ConstraintLayout clShowTime = ViewBindings.findChildViewById(rootView, id);
      if (clShowTime == null) {
        break missingId;
      }

      id = R.id.iv_background_0;
      ImageView ivBackground0 = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground0 == null) {
        break missingId;
      }

      id = R.id.iv_background_1;
      ImageView ivBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground1 == null) {
        break missingId;
      }

      id = R.id.iv_background_price;
      ImageView ivBackgroundPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundPrice == null) {
        break missingId;
      }

      id = R.id.iv_game_0;
      CornerImageView ivGame0 = ViewBindings.findChildViewById(rootView, id);
      if (ivGame0 == null) {
        break missingId;
      }

      id = R.id.iv_game_1;
      CornerImageView ivGame1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGame1 == null) {
        break missingId;
      }

      id = R.id.iv_game_2;
      CornerImageView ivGame2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGame2 == null) {
        break missingId;
      }

      id = R.id.iv_game_3;
      CornerImageView ivGame3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGame3 == null) {
        break missingId;
      }

      id = R.id.iv_game_more;
      CornerImageView ivGameMore = ViewBindings.findChildViewById(rootView, id);
      if (ivGameMore == null) {
        break missingId;
      }

      id = R.id.space_background_price_start_margin;
      Space spaceBackgroundPriceStartMargin = ViewBindings.findChildViewById(rootView, id);
      if (spaceBackgroundPriceStartMargin == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      ImageView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_endTitle;
      TextView tvEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_save_money;
      TextView tvSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException, even after all children were found.
      return new ItemPackageListBinding((ConstraintLayout) rootView, clShowTime, ivBackground0,
          ivBackground1, ivBackgroundPrice, ivGame0, ivGame1, ivGame2, ivGame3, ivGameMore,
          spaceBackgroundPriceStartMargin, tvBuy, tvDate, tvDiscount, tvEndTime, tvEndTitle,
          tvOldPrice, tvPrice, tvSaveMoney, tvTime, tvTitle);
    }
    // Turns the numeric id into its resource name, such as "com.midazo.gamesstore:id/tv_buy", so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
