/*
 * Provides typed fields for the dialog_luckypool_activate layout's eight child views, including
 * one CornerImageView, under a LinearLayout root. inflate builds the tree and bind looks up each
 * ID in order, building the binding only when every lookup succeeds and otherwise throwing with
 * the name of the first ID not found.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

/**
 * Binding for dialog_luckypool_activate.
 */
public final class DialogLuckypoolActivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as CornerImageView rather than ImageView, so the view under civ_img must be a
   * CornerImageView or a subclass of it.
   */
  @NonNull
  public final CornerImageView civImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPlatName;

  @NonNull
  public final ImageView ivPlat;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvKnow;

  private DialogLuckypoolActivateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull CornerImageView civImg, @NonNull TextView tvTitle, @NonNull TextView tvPlatName,
      @NonNull ImageView ivPlat, @NonNull TextView tvCode, @NonNull TextView tvCopy,
      @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.civImg = civImg;
    this.tvTitle = tvTitle;
    this.tvPlatName = tvPlatName;
    this.ivPlat = ivPlat;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckypoolActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckypoolActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params while
    // still returning the root, which bind needs as its search scope.
    View root = inflater.inflate(R.layout.dialog_luckypool_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckypoolActivateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_close, civ_img, tv_title, tv_platName, iv_plat, tv_code, tv_copy, tv_know; a
    // null at any step breaks out with id still set, so if iv_close and tv_code are both missing
    // only iv_close is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.civ_img;
      // The generic lookup casts its result to the assigned type, so a view of some other class
      // under civ_img throws ClassCastException here rather than reaching the missing-ID message.
      CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title also appears in dialog_autosign, but each binding searches only its own root, so
      // the two layouts do not interfere.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_platName;
      TextView tvPlatName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatName == null) {
        break missingId;
      }

      id = R.id.iv_plat;
      ImageView ivPlat = ViewBindings.findChildViewById(rootView, id);
      if (ivPlat == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      return new DialogLuckypoolActivateBinding((LinearLayout) rootView, ivClose, civImg, tvTitle,
          tvPlatName, ivPlat, tvCode, tvCopy, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
