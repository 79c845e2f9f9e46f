/*
 * Keeps direct references to the views of the item_fhfd_lottery layout, so callers reach them
 * without repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child by id in a fixed order and builds the holder only when
 * every child is present. Otherwise it throws, naming the first id it could not find. The root
 * must be a LinearLayout, and llAll refers to that same root object.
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

public final class ItemFhfdLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView ivImage;

  @NonNull
  public final ImageView ivPendant;

  @NonNull
  public final ImageView ivPlatform;

  /**
   * Not looked up by id: bind assigns the root view itself here, so llAll and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final ConstraintLayout rlBody;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter;
   * rootView and llAll receive the same object.
   */
  private ItemFhfdLotteryBinding(@NonNull LinearLayout rootView, @NonNull CornerImageView ivImage,
      @NonNull ImageView ivPendant, @NonNull ImageView ivPlatform, @NonNull LinearLayout llAll,
      @NonNull ConstraintLayout rlBody, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull View view, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPendant = ivPendant;
    this.ivPlatform = ivPlatform;
    this.llAll = llAll;
    this.rlBody = rlBody;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFhfdLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes give it no LayoutParams until it is added
    // to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFhfdLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets LayoutParams that suit it;
    // attaching happens separately below, so a non-null parent is required whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_fhfd_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFhfdLotteryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so at any break it holds the lookup that failed; e.g. with
    // iv_image and iv_pendant found but iv_platform absent, id equals R.id.iv_platform when
    // control leaves the block.
    missingId: {
      id = R.id.iv_image;
      CornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_pendant;
      ImageView ivPendant = ViewBindings.findChildViewById(rootView, id);
      if (ivPendant == null) {
        break missingId;
      }

      id = R.id.iv_platform;
      ImageView ivPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatform == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-LinearLayout root; it comes after the first
      // three lookups, so a missing iv_image, iv_pendant or iv_platform is reported before a wrong
      // root type.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.rl_body;
      ConstraintLayout rlBody = ViewBindings.findChildViewById(rootView, id);
      if (rlBody == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new ItemFhfdLotteryBinding((LinearLayout) rootView, ivImage, ivPendant, ivPlatform,
          llAll, rlBody, tvName, tvPrice, view, viewLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
