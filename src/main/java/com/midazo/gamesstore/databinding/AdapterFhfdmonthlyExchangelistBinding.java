/*
 * Turns the adapter_fhfdmonthly_exchangelist layout into a holder of its eight required child
 * views, exposed as final fields. Control passes from inflate, which builds the tree, to bind,
 * which looks up each id in a fixed order and stops at the first missing view, and finally to the
 * private constructor. Once built the holder has no changing state and getRoot returns the same
 * root each time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class AdapterFhfdmonthlyExchangelistBinding implements ViewBinding {
  /**
   * Root of the bound tree, stored with the ConstraintLayout type bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civImg;

  @NonNull
  public final ImageView ivPlat;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llPlat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPlat;

  private AdapterFhfdmonthlyExchangelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civImg, @NonNull ImageView ivPlat, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llPlat, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPlat) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.ivPlat = ivPlat;
    this.ivSelect = ivSelect;
    this.llNum = llNum;
    this.llPlat = llPlat;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPlat = tvPlat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFhfdmonthlyExchangelistBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFhfdmonthlyExchangelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; the parent, if
    // any, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.adapter_fhfdmonthly_exchangelist, parent, false);
    // addView runs only on request and requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFhfdmonthlyExchangelistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The label gives one shared failure path; id holds the id of the lookup just attempted.
    missingId: {
      id = R.id.civ_img;
      CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.iv_plat;
      ImageView ivPlat = ViewBindings.findChildViewById(rootView, id);
      if (ivPlat == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Containers are found the same way as leaf views, by searching below rootView, with null
      // meaning no view has that id.
      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_plat;
      LinearLayout llPlat = ViewBindings.findChildViewById(rootView, id);
      if (llPlat == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_plat;
      TextView tvPlat = ViewBindings.findChildViewById(rootView, id);
      if (tvPlat == null) {
        break missingId;
      }

      // Reached only when all eight views were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new AdapterFhfdmonthlyExchangelistBinding((ConstraintLayout) rootView, civImg, ivPlat,
          ivSelect, llNum, llPlat, tvName, tvNum, tvPlat);
    }
    // For example, if iv_select is missing, the message ends with a resource name ending
    // id/iv_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
