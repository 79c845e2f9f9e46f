/*
 * Binds the item_optional_package_select_game layout, whose root is a ConstraintLayout holding
 * fifteen required child views: two containers, six image views and seven TextViews. Callers
 * inflate through either inflate method, which hands the new tree to bind, or call bind on a root
 * they already have. bind checks the children one by one in the order declared below and aborts
 * with a NullPointerException naming the first ID it cannot find. Every field of a returned
 * instance is therefore non-null and points into the same tree as getRoot. The lookup types in
 * bind must match the view classes in the layout, or assignment of the found view fails.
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

public final class ItemOptionalPackageSelectGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  /**
   * Declared as a LinearLayout even though its name begins like the ConstraintLayout fields; bind
   * looks up cl_price as a LinearLayout, so the view with that ID must be one.
   */
  @NonNull
  public final LinearLayout clPrice;

  @NonNull
  public final CornerImageView ivImage;

  /**
   * A plain ImageView, unlike ivImage, ivSoldOut, ivSoldOutMusk and ivTag, which are
   * CornerImageViews; the layout's view classes must match these field types.
   */
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final CornerImageView ivSoldOut;

  @NonNull
  public final CornerImageView ivSoldOutMusk;

  @NonNull
  public final CornerImageView ivTag;

  @NonNull
  public final ImageView ivTagImg;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvFlagZan;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRisePrice;

  @NonNull
  public final TextView tvTagName;

  private ItemOptionalPackageSelectGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull LinearLayout clPrice,
      @NonNull CornerImageView ivImage, @NonNull ImageView ivSelected,
      @NonNull CornerImageView ivSoldOut, @NonNull CornerImageView ivSoldOutMusk,
      @NonNull CornerImageView ivTag, @NonNull ImageView ivTagImg, @NonNull TextView tvFlag,
      @NonNull TextView tvFlagZan, @NonNull TextView tvName, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvRisePrice, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.clPrice = clPrice;
    this.ivImage = ivImage;
    this.ivSelected = ivSelected;
    this.ivSoldOut = ivSoldOut;
    this.ivSoldOutMusk = ivSoldOutMusk;
    this.ivTag = ivTag;
    this.ivTagImg = ivTagImg;
    this.tvFlag = tvFlag;
    this.tvFlagZan = tvFlagZan;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvRisePrice = tvRisePrice;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalPackageSelectGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalPackageSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root manually keeps the root as the result while still
    // giving it layout params from parent when one is passed. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_optional_package_select_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionalPackageSelectGameBinding bind(@NonNull View rootView) {
    // The first view that cannot be found ends the lookup and is reported by its ID.
    int id;
    missingId: {
      // Lookups run in declaration order, and each found view is assigned to a local of the
      // declared type, so a view of the wrong class fails with a ClassCastException rather than a
      // null.
      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.cl_price;
      LinearLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.iv_image;
      CornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_sold_out;
      CornerImageView ivSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldOut == null) {
        break missingId;
      }

      id = R.id.iv_sold_out_musk;
      CornerImageView ivSoldOutMusk = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldOutMusk == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      CornerImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_tagImg;
      ImageView ivTagImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTagImg == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_flagZan;
      TextView tvFlagZan = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagZan == null) {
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

      id = R.id.tv_risePrice;
      TextView tvRisePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRisePrice == null) {
        break missingId;
      }

      id = R.id.tv_tagName;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // All fifteen children were found; the cast requires the root itself to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ItemOptionalPackageSelectGameBinding((ConstraintLayout) rootView, clBody, clPrice,
          ivImage, ivSelected, ivSoldOut, ivSoldOutMusk, ivTag, ivTagImg, tvFlag, tvFlagZan, tvName,
          tvOldPrice, tvPrice, tvRisePrice, tvTagName);
    }
    // Example: if iv_tag is missing, the six views before it were found, the eight views after it
    // are never looked up, and the message names iv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
