/*
 * Maps the item_fhfd_list_top layout, a LinearLayout root containing a ConstraintLayout, a
 * CornerImageView, two ImageViews, three TextViews and two plain views, to public fields. The
 * inflate overloads produce the tree and pass its root to bind, which checks nine children in
 * declaration order and either returns the holder or throws, naming the first id it could not
 * find. Fields are final and set only by the private constructor, so a holder always refers to the
 * views found at bind time.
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

public final class ItemFhfdListTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView ivImage;

  @NonNull
  public final ImageView ivPendant;

  @NonNull
  public final ImageView ivPlat;

  @NonNull
  public final ConstraintLayout rlBody;

  @NonNull
  public final TextView tvFdname;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Plain View, so any view class carrying the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  /**
   * Argument order matches the field order and the order of lookups in bind.
   */
  private ItemFhfdListTopBinding(@NonNull LinearLayout rootView,
      @NonNull CornerImageView ivImage, @NonNull ImageView ivPendant,
      @NonNull ImageView ivPlat, @NonNull ConstraintLayout rlBody, @NonNull TextView tvFdname,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull View view,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPendant = ivPendant;
    this.ivPlat = ivPlat;
    this.rlBody = rlBody;
    this.tvFdname = tvFdname;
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
  public static ItemFhfdListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ItemFhfdListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, because inflate with attachToRoot true would return the parent
    // rather than this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.item_fhfd_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFhfdListTopBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // With nine lookups, a layout missing both rl_body and view_line reports rl_body, the fourth
    // checked, since the block is left there.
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

      id = R.id.iv_plat;
      ImageView ivPlat = ViewBindings.findChildViewById(rootView, id);
      if (ivPlat == null) {
        break missingId;
      }

      id = R.id.rl_body;
      ConstraintLayout rlBody = ViewBindings.findChildViewById(rootView, id);
      if (rlBody == null) {
        break missingId;
      }

      id = R.id.tv_fdname;
      TextView tvFdname = ViewBindings.findChildViewById(rootView, id);
      if (tvFdname == null) {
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

      // The cast to LinearLayout is the last step, done after all nine children were found.
      return new ItemFhfdListTopBinding((LinearLayout) rootView, ivImage, ivPendant, ivPlat, rlBody,
          tvFdname, tvName, tvPrice, view, viewLine);
    }
    // Converts the saved id to its resource name for the message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
