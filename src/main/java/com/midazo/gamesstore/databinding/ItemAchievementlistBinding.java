/*
 * Gives typed access to the item_achievementlist layout: an image, a progress bar and five labels
 * under a ConstraintLayout root. Each inflate path produces a detached or attached root and then
 * calls bind. bind resolves the seven ids in declaration order and either builds the binding with
 * all of them or throws, naming the first absent id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ItemAchievementlistBinding implements ViewBinding {
  /**
   * bind casts the bound view to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ProgressBar pbAch;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvGetAward;

  @NonNull
  public final TextView tvLack;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind once every child was found. Every field is therefore set exactly once
   * and is never null.
   */
  private ItemAchievementlistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull ProgressBar pbAch, @NonNull TextView tvCondition, @NonNull TextView tvGetAward,
      @NonNull TextView tvLack, @NonNull TextView tvLevel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.pbAch = pbAch;
    this.tvCondition = tvCondition;
    this.tvGetAward = tvGetAward;
    this.tvLack = tvLack;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the returned root belongs to no view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so that root is always the layout's own top view. When
    // attachToParent is set, the view is added with addView instead, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_achievementlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are checked in this order, so the error reports only the earliest one missing. For
    // example, if tv_condition and tv_name were both absent, only tv_condition would be named,
    // because id still holds it at the break.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.pb_ach;
      ProgressBar pbAch = ViewBindings.findChildViewById(rootView, id);
      if (pbAch == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_getAward;
      TextView tvGetAward = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAward == null) {
        break missingId;
      }

      id = R.id.tv_lack;
      TextView tvLack = ViewBindings.findChildViewById(rootView, id);
      if (tvLack == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAchievementlistBinding((ConstraintLayout) rootView, ivImg, pbAch, tvCondition,
          tvGetAward, tvLack, tvLevel, tvName);
    }
    // Converts the int id held at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
