/*
 * Exposes the eight required children of the adapter_flashing_activityhome layout as non-null
 * final fields. inflate creates the tree from that layout, optionally adds it to a parent, then
 * hands the root to bind. bind resolves each child in a set order, and the first absent id ends it
 * with a NullPointerException naming that resource. On success, bind casts the root to
 * ConstraintLayout and passes it, with the children, to the private constructor.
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

public final class AdapterFlashingActivityhomeBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands out this same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civImg;

  /**
   * A ConstraintLayout nested under the root, distinct from rootView and found by the cl_body id.
   */
  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ImageView ivPlat;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvFlagNew;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so every instance is built by bind after its null checks.
   */
  private AdapterFlashingActivityhomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civImg, @NonNull ConstraintLayout clBody,
      @NonNull ImageView ivPlat, @NonNull TextView tvFlag, @NonNull TextView tvFlagNew,
      @NonNull TextView tvName, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.clBody = clBody;
    this.ivPlat = ivPlat;
    this.tvFlag = tvFlag;
    this.tvFlagNew = tvFlagNew;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant return lets callers use the ConstraintLayout root directly.
    return rootView;
  }

  @NonNull
  public static AdapterFlashingActivityhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFlashingActivityhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the new layout rather than the parent, so bind gets the
    // right tree.
    View root = inflater.inflate(R.layout.adapter_flashing_activityhome, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFlashingActivityhomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.civ_img;
      CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.iv_plat;
      ImageView ivPlat = ViewBindings.findChildViewById(rootView, id);
      if (ivPlat == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      // tv_flagNew and tv_oldPrice are mixed-case ids, and the spelling must match the layout
      // exactly.
      id = R.id.tv_flagNew;
      TextView tvFlagNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagNew == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Reached after all eight lookups succeed; the root cast requires a ConstraintLayout.
      return new AdapterFlashingActivityhomeBinding((ConstraintLayout) rootView, civImg, clBody,
          ivPlat, tvFlag, tvFlagNew, tvName, tvOldPrice, tvPrice);
    }
    // Names only the first missing child. With both tv_flag and tv_price absent, the message
    // reports tv_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
