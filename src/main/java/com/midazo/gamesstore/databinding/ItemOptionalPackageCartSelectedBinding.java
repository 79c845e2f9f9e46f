/*
 * Binds the item_optional_package_cart_selected layout: a ConstraintLayout root with one
 * CornerImageView and three TextViews. Inflation and binding run in sequence, with inflate
 * delegating to bind, which either returns a fully populated instance or throws naming the missing
 * view. Fields are final, so the binding stays tied to one inflated view tree.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ItemOptionalPackageCartSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView ivImage;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemOptionalPackageCartSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView ivImage, @NonNull TextView tvSelect, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalPackageCartSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalPackageCartSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation without attaching returns the layout root; adding it to parent afterwards keeps
    // that root as the value passed to bind. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_optional_package_cart_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionalPackageCartSelectedBinding bind(@NonNull View rootView) {
    // The first view that cannot be found ends the lookup and is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_image;
      CornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ItemOptionalPackageCartSelectedBinding((ConstraintLayout) rootView, ivImage,
          tvSelect, tvTitle, tvType);
    }
    // Example: if tv_title is missing, iv_image and tv_select were found, tv_type is never looked
    // up, and the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
