/*
 * Wraps the adapter_fhfdmonthly_mygamelist layout, exposing its seven required children as typed
 * final fields. Callers either inflate a new tree or bind an existing root. Both paths end in
 * bind, which checks each child in order and throws on the first missing one. An instance
 * therefore exists only when the whole set of ids was found under a ConstraintLayout root.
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

public final class AdapterFhfdmonthlyMygamelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civCover;

  @NonNull
  public final ImageView ivPlat;

  /**
   * Despite its iv prefix, this field is a TextView, and bind reads it as one.
   */
  @NonNull
  public final TextView ivPlatTitle;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, with all seven children already checked for null.
   */
  private AdapterFhfdmonthlyMygamelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civCover, @NonNull ImageView ivPlat, @NonNull TextView ivPlatTitle,
      @NonNull ImageView ivStatus, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civCover = civCover;
    this.ivPlat = ivPlat;
    this.ivPlatTitle = ivPlatTitle;
    this.ivStatus = ivStatus;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, the same reference bind cast and stored.
    return rootView;
  }

  @NonNull
  public static AdapterFhfdmonthlyMygamelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFhfdmonthlyMygamelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root. Attaching is done separately below, so
    // bind always receives that root.
    View root = inflater.inflate(R.layout.adapter_fhfdmonthly_mygamelist, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFhfdmonthlyMygamelistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.civ_cover;
      CornerImageView civCover = ViewBindings.findChildViewById(rootView, id);
      if (civCover == null) {
        break missingId;
      }

      id = R.id.iv_plat;
      ImageView ivPlat = ViewBindings.findChildViewById(rootView, id);
      if (ivPlat == null) {
        break missingId;
      }

      // The id must match iv_plat_Title exactly, including the capital T, since resource ids are
      // case-sensitive. Its view must be a TextView, or the assignment fails with a
      // ClassCastException.
      id = R.id.iv_plat_Title;
      TextView ivPlatTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatTitle == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only if all seven lookups returned non-null.
      return new AdapterFhfdmonthlyMygamelistBinding((ConstraintLayout) rootView, civCover, ivPlat,
          ivPlatTitle, ivStatus, tvName, tvStatus, tvTime);
    }
    // If both iv_status and tv_time were absent, only iv_status would be named, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
