/*
 * Wraps the item_fhfd_exchange_result layout, a ConstraintLayout root with a CornerImageView, an
 * ImageView, a LinearLayout and two TextViews, in typed fields. bind finds each of the five
 * children under the root, stops at the first one that is absent, and only then builds the holder;
 * both inflate overloads end in bind.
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

public final class ItemFhfdExchangeResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CornerImageView, so the element with id civ_img must be of that class; another
   * view class there fails when bind assigns it.
   */
  @NonNull
  public final CornerImageView civImg;

  @NonNull
  public final ImageView ivPlat;

  @NonNull
  public final LinearLayout llPlat;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvPlat;

  /**
   * Private; bind passes the views in the same order as the fields.
   */
  private ItemFhfdExchangeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civImg, @NonNull ImageView ivPlat, @NonNull LinearLayout llPlat,
      @NonNull TextView tvGameName, @NonNull TextView tvPlat) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.ivPlat = ivPlat;
    this.llPlat = llPlat;
    this.tvGameName = tvGameName;
    this.tvPlat = tvPlat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFhfdExchangeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the new root becomes the parent's last child through
   * addView(View).
   */
  @NonNull
  public static ItemFhfdExchangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fhfd_exchange_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFhfdExchangeResultBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A null from any lookup jumps straight to the message code below, skipping the later lookups
    // and the constructor.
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

      id = R.id.ll_plat;
      LinearLayout llPlat = ViewBindings.findChildViewById(rootView, id);
      if (llPlat == null) {
        break missingId;
      }

      id = R.id.tv_gameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_plat;
      TextView tvPlat = ViewBindings.findChildViewById(rootView, id);
      if (tvPlat == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, once all five children are known to
      // exist.
      return new ItemFhfdExchangeResultBinding((ConstraintLayout) rootView, civImg, ivPlat, llPlat,
          tvGameName, tvPlat);
    }
    // E.g. with tv_gameName absent, id is R.id.tv_gameName, whose resource name ends in
    // tv_gameName and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
