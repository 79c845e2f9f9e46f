/*
 * Wraps the item_fhfd_possible_prize layout, whose root is a ConstraintLayout, in an object
 * holding its six named children. inflate produces the view tree and hands the root to bind. bind
 * searches for each child by id in a set order, and the holder is built only after all six have
 * been found. The first absent child ends the search, and a NullPointerException reports its
 * resource name.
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

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ItemFhfdPossiblePrizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CornerImageView ivImage;

  @NonNull
  public final ImageView ivPlat;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; the only caller is bind, which has already checked each child for null.
   */
  private ItemFhfdPossiblePrizeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull CornerImageView ivImage, @NonNull ImageView ivPlat, @NonNull TextView tvGrade,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivImage = ivImage;
    this.ivPlat = ivPlat;
    this.tvGrade = tvGrade;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFhfdPossiblePrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFhfdPossiblePrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to generate LayoutParams, since attachToRoot is false; attaching is left
    // to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fhfd_possible_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFhfdPossiblePrizeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so after a break it names the child that was absent;
    // e.g. if iv_bg and iv_image exist but iv_plat does not, the message names iv_plat.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_image;
      CornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_plat;
      ImageView ivPlat = ViewBindings.findChildViewById(rootView, id);
      if (ivPlat == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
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

      // The root is cast only here, after all six lookups, so a missing child is reported before
      // any ClassCastException from a non-ConstraintLayout root.
      return new ItemFhfdPossiblePrizeBinding((ConstraintLayout) rootView, ivBg, ivImage, ivPlat,
          tvGrade, tvPrice, tvTitle);
    }
    // Reached only via a break; getResourceName turns the numeric id into its readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
