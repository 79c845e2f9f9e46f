/*
 * Connects the dialog_menber_upgrade layout to code through six final view fields: a
 * ConstraintLayout, an ImageView and four TextViews. Inflation and lookup form one chain, since
 * each inflate overload ends by calling bind, and bind alone calls the constructor. Every lookup
 * has to succeed for an instance to exist. The first child that cannot be found stops binding with
 * an exception that names its resource id. No state is shared between instances, because each call
 * to bind builds a new object from the given root.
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

/**
 * Instances are immutable holders: every field is final and set once by the private constructor.
 */
public final class DialogMenberUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root, found by id like the other children and distinct
   * from the root field.
   */
  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTitle;

  private DialogMenberUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImg, @NonNull ImageView ivImage, @NonNull TextView tvLeftBtn,
      @NonNull TextView tvLevel, @NonNull TextView tvRightBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clImg = clImg;
    this.ivImage = ivImage;
    this.tvLeftBtn = tvLeftBtn;
    this.tvLevel = tvLevel;
    this.tvRightBtn = tvRightBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenberUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenberUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate always returns the layout's own root, which
    // bind expects, and never the parent.
    View root = inflater.inflate(R.layout.dialog_menber_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called even when the root is already attached, so a missing child throws after
    // addView has run and leaves the new tree inside the parent.
    return bind(root);
  }

  @NonNull
  public static DialogMenberUpgradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only the first missing child is detected: the break leaves id at that lookup and the later
    // ones never run; e.g. if cl_img is absent, id stays R.id.cl_img and iv_image is never
    // searched.
    missingId: {
      id = R.id.cl_img;
      ConstraintLayout clImg = ViewBindings.findChildViewById(rootView, id);
      if (clImg == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_leftBtn;
      TextView tvLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_rightBtn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast fails after all six
      // lookups have succeeded.
      return new DialogMenberUpgradeBinding((ConstraintLayout) rootView, clImg, ivImage, tvLeftBtn,
          tvLevel, tvRightBtn, tvTitle);
    }
    // Only reachable by a break from the block above, so id names an id this layout lacks;
    // getResourceName throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
