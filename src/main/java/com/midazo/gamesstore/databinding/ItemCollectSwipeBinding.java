/*
 * Binds a FrameLayout root and fourteen required children: a RoundImageView, an ImageView, two
 * LinearLayouts, a RelativeLayout, a ConstraintLayout and eight TextViews. inflate inflates
 * detached, attaches on request and defers to bind, which checks the ids one by one in the listed
 * order and stops at the first absent one. Only when all fourteen are present does bind cast the
 * root and build the holder; otherwise it throws with that id's resource name. The holder keeps
 * references only and has no other state.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.RoundImageView;
import com.midazo.gamesstore.R;

public final class ItemCollectSwipeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivPlat;

  /**
   * These are two distinct containers under the root, one LinearLayout and one RelativeLayout.
   * Their types must match the layout, or bind fails with ClassCastException at the lookup.
   */
  @NonNull
  public final LinearLayout layoutDeleteBg;

  @NonNull
  public final RelativeLayout layoutForeground;

  @NonNull
  public final LinearLayout llLabel;

  /**
   * The view under the ll_plat id must be a ConstraintLayout; any other class makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llPlat;

  @NonNull
  public final TextView tvAfterTicket;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPlat;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the fourteen children in the same order as the fields. Only bind calls it, after every
   * lookup has succeeded, so no argument is null.
   */
  private ItemCollectSwipeBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView ivCover,
      @NonNull ImageView ivPlat, @NonNull LinearLayout layoutDeleteBg,
      @NonNull RelativeLayout layoutForeground, @NonNull LinearLayout llLabel,
      @NonNull ConstraintLayout llPlat, @NonNull TextView tvAfterTicket, @NonNull TextView tvDate,
      @NonNull TextView tvLabel, @NonNull TextView tvOldPrice, @NonNull TextView tvPlat,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceSymbol, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlat = ivPlat;
    this.layoutDeleteBg = layoutDeleteBg;
    this.layoutForeground = layoutForeground;
    this.llLabel = llLabel;
    this.llPlat = llPlat;
    this.tvAfterTicket = tvAfterTicket;
    this.tvDate = tvDate;
    this.tvLabel = tvLabel;
    this.tvOldPrice = tvOldPrice;
    this.tvPlat = tvPlat;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but false leaves attachment to the check below. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_collect_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectSwipeBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block to the error below.
    int id;
    missingId: {
      // This is the first of fourteen lookups. Each one overwrites id first, so when a break
      // fires, id holds exactly the view that was missing.
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_plat;
      ImageView ivPlat = ViewBindings.findChildViewById(rootView, id);
      if (ivPlat == null) {
        break missingId;
      }

      id = R.id.layout_delete_bg;
      LinearLayout layoutDeleteBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteBg == null) {
        break missingId;
      }

      id = R.id.layout_foreground;
      RelativeLayout layoutForeground = ViewBindings.findChildViewById(rootView, id);
      if (layoutForeground == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.ll_plat;
      ConstraintLayout llPlat = ViewBindings.findChildViewById(rootView, id);
      if (llPlat == null) {
        break missingId;
      }

      // Example: if the first six views exist but tv_afterTicket does not, the break fires here
      // and the message names tv_afterTicket. tv_date through tv_title are never looked up.
      id = R.id.tv_afterTicket;
      TextView tvAfterTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterTicket == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_oldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_plat;
      TextView tvPlat = ViewBindings.findChildViewById(rootView, id);
      if (tvPlat == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The FrameLayout cast runs last, so a
      // wrong root type throws ClassCastException instead of the missing-view message.
      return new ItemCollectSwipeBinding((FrameLayout) rootView, ivCover, ivPlat, layoutDeleteBg,
          layoutForeground, llLabel, llPlat, tvAfterTicket, tvDate, tvLabel, tvOldPrice, tvPlat,
          tvPrice, tvPriceSymbol, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so the text ends with the missing id's
    // entry name. If these resources do not know id, it throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
