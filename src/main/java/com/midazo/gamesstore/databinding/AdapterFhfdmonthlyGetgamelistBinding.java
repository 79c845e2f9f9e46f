/*
 * Binds the nine required children of the adapter_fhfdmonthly_getgamelist layout to public final
 * fields. inflate builds the tree from that layout, optionally adds it to a parent, and always
 * ends in bind. bind resolves each child in a fixed order and builds the instance only when none
 * is missing. Fields are assigned once in the constructor and never change, and the root is kept
 * private behind getRoot.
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

public final class AdapterFhfdmonthlyGetgamelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civImg;

  @NonNull
  public final ImageView ivPlat;

  /**
   * ivSelect and ivStatus are both plain ImageViews and are looked up separately by their own ids.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llPlat;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlat;

  @NonNull
  public final TextView tvStatus;

  private AdapterFhfdmonthlyGetgamelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civImg, @NonNull ImageView ivPlat, @NonNull ImageView ivSelect,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llPlat, @NonNull LinearLayout llStatus,
      @NonNull TextView tvName, @NonNull TextView tvPlat, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.ivPlat = ivPlat;
    this.ivSelect = ivSelect;
    this.ivStatus = ivStatus;
    this.llPlat = llPlat;
    this.llStatus = llStatus;
    this.tvName = tvName;
    this.tvPlat = tvPlat;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the narrowed type, so callers needing the root as a ConstraintLayout need no cast.
    return rootView;
  }

  @NonNull
  public static AdapterFhfdmonthlyGetgamelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFhfdmonthlyGetgamelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so that root is the new layout, not the parent. When a parent is
    // given, it is used for layout params only.
    View root = inflater.inflate(R.layout.adapter_fhfdmonthly_getgamelist, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, because addView is called without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFhfdmonthlyGetgamelistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.civ_img;
      // Each lookup assigns id first, so after a break id still holds the failing one. For
      // example, a missing iv_status leaves id set to R.id.iv_status.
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

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_plat;
      LinearLayout llPlat = ViewBindings.findChildViewById(rootView, id);
      if (llPlat == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plat;
      TextView tvPlat = ViewBindings.findChildViewById(rootView, id);
      if (tvPlat == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout. The argument order must match the constructor's parameters.
      return new AdapterFhfdmonthlyGetgamelistBinding((ConstraintLayout) rootView, civImg, ivPlat,
          ivSelect, ivStatus, llPlat, llStatus, tvName, tvPlat, tvStatus);
    }
    // Resolves the integer id to its full resource name for the message. Only the first absent
    // child, in lookup order, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
