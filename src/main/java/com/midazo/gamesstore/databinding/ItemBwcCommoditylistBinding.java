/*
 * Binds a ConstraintLayout root with a CornerImageView and four TextViews. inflate always inflates
 * detached, optionally attaches the root to parent, then calls bind. bind resolves iv_img,
 * tv_eName, tv_gameName, tv_oldPrice and tv_price in that order. It builds the holder only when
 * all five exist, and otherwise throws naming the first absent id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ItemBwcCommoditylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CornerImageView, so the view under iv_img must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CornerImageView ivImg;

  @NonNull
  public final TextView tvEName;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  private ItemBwcCommoditylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView ivImg, @NonNull TextView tvEName, @NonNull TextView tvGameName,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvEName = tvEName;
    this.tvGameName = tvGameName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBwcCommoditylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBwcCommoditylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The three-argument form with false gives the root layout params from parent without
    // attaching it. The single addView below is then the only attachment, so the view is never
    // added twice.
    View root = inflater.inflate(R.layout.item_bwc_commoditylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBwcCommoditylistBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.iv_img;
      CornerImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Ids are matched exactly, including mixed-case entry names such as tv_eName. Renaming the
      // id in the layout makes this reference fail to compile, because R.id no longer has that
      // field.
      id = R.id.tv_eName;
      TextView tvEName = ViewBindings.findChildViewById(rootView, id);
      if (tvEName == null) {
        break missingId;
      }

      id = R.id.tv_gameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_oldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemBwcCommoditylistBinding((ConstraintLayout) rootView, ivImg, tvEName,
          tvGameName, tvOldPrice, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
