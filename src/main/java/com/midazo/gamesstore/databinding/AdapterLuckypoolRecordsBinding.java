/*
 * Binds an adapter_luckypool_records item, a ConstraintLayout root with an ImageView ivPlat, four
 * TextViews (tvBtn, tvPlatName, tvTime, tvTitle) and a plain View named viewLine. inflate produces
 * the tree and passes it to bind. bind checks the six children in field order and either builds
 * the instance through the private constructor or throws naming the first one not found.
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

public final class AdapterLuckypoolRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlat;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvPlatName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any widget class carrying view_line is accepted and only its absence
   * can make binding fail.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so the six children reach it only after bind has checked each one for null.
   */
  private AdapterLuckypoolRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlat, @NonNull TextView tvBtn, @NonNull TextView tvPlatName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivPlat = ivPlat;
    this.tvBtn = tvBtn;
    this.tvPlatName = tvPlatName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLuckypoolRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLuckypoolRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row root itself, which is what bind casts to
    // ConstraintLayout, even when a parent is given for layout parameters.
    View root = inflater.inflate(R.layout.adapter_luckypool_records, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLuckypoolRecordsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_plat;
      // iv_plat is searched among the root's children and their descendants, not on the root
      // itself.
      ImageView ivPlat = ViewBindings.findChildViewById(rootView, id);
      if (ivPlat == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_platName;
      TextView tvPlatName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast narrower than View applies, so this step can fail only through a null result.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root of the wrong class throws
      // ClassCastException here.
      return new AdapterLuckypoolRecordsBinding((ConstraintLayout) rootView, ivPlat, tvBtn,
          tvPlatName, tvTime, tvTitle, viewLine);
    }
    // Example: if only view_line is missing, all five earlier lookups succeed, id ends on
    // R.id.view_line, and the message ends in id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
