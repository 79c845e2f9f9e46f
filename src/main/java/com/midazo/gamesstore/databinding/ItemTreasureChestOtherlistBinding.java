/*
 * Holds typed references to the views of the item_treasure_chest_otherlist layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind. Both paths end in bind, which looks up six child views by
 * id and builds the holder only when every one is found. The references are final, so a holder
 * stays tied to the same views for its whole life.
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

public final class ItemTreasureChestOtherlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civImg;

  @NonNull
  public final ImageView ivUnderway;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnderway;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null.
   */
  private ItemTreasureChestOtherlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civImg, @NonNull ImageView ivUnderway, @NonNull TextView tvJoin,
      @NonNull TextView tvStartTime, @NonNull TextView tvTitle, @NonNull TextView tvUnderway) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.ivUnderway = ivUnderway;
    this.tvJoin = tvJoin;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvUnderway = tvUnderway;
  }

  /**
   * Returns the ConstraintLayout root narrowed from the View that the interface declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreasureChestOtherlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreasureChestOtherlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the call returns the layout root
    // rather than the parent; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_treasure_chest_otherlist, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreasureChestOtherlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first missing view, so if both tv_join and
    // tv_title were absent the error would name tv_join only.
    missingId: {
      id = R.id.civ_img;
      CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.iv_underway;
      ImageView ivUnderway = ViewBindings.findChildViewById(rootView, id);
      if (ivUnderway == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_underway;
      TextView tvUnderway = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderway == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type passed to
      // bind fails here with a ClassCastException.
      return new ItemTreasureChestOtherlistBinding((ConstraintLayout) rootView, civImg, ivUnderway,
          tvJoin, tvStartTime, tvTitle, tvUnderway);
    }
    // Reached only after a break, with id still holding the failed lookup; getResourceName turns
    // it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
