/*
 * Binds the item_pcoin_medalwall_listinner layout: two ImageViews and two TextViews under a
 * LinearLayout root. Both inflate overloads end in bind. bind resolves the four children by ID in
 * the order iv_progress, tv_medal_title, iv_image, tv_get_time. Only when all four are found does
 * it build the holder; otherwise it throws for the first one that is missing.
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

import com.midazo.gamesstore.R;

/**
 * Binding for item_pcoin_medalwall_listinner.
 */
public final class ItemPcoinMedalwallListinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the private constructor. Callers change the view's contents but cannot swap the
   * reference.
   */
  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final TextView tvMedalTitle;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvGetTime;

  private ItemPcoinMedalwallListinnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProgress, @NonNull TextView tvMedalTitle, @NonNull ImageView ivImage,
      @NonNull TextView tvGetTime) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.tvMedalTitle = tvMedalTitle;
    this.ivImage = ivImage;
    this.tvGetTime = tvGetTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPcoinMedalwallListinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPcoinMedalwallListinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false gives the root parent-derived layout parameters without attaching
    // it; the attach decision follows.
    View root = inflater.inflate(R.layout.item_pcoin_medalwall_listinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPcoinMedalwallListinnerBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the current lookup, so the exception message always names the failing
    // view rather than a fixed one.
    missingId: {
      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.tv_medal_title;
      TextView tvMedalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalTitle == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // Both ImageView lookups use the same generic search; a view of another type under this ID
      // throws ClassCastException here.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_get_time;
      TextView tvGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTime == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, since two pairs share the
      // same types and a swap would still compile.
      return new ItemPcoinMedalwallListinnerBinding((LinearLayout) rootView, ivProgress,
          tvMedalTitle, ivImage, tvGetTime);
    }
    // For example, with tv_get_time absent, the first three lookups succeed, id equals
    // R.id.tv_get_time, and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
