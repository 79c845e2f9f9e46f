/*
 * Binds the item_optional_package_set_meal layout, whose root is a ProjectionConstraintLayout
 * rather than a plain ConstraintLayout, holding three ImageViews and four TextViews. The inflate
 * methods create the tree and delegate to bind. bind finds each child by ID and returns a complete
 * instance or throws naming the first missing view. Because getRoot is typed as
 * ProjectionConstraintLayout, callers can use that class's own members on the root without a cast.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;

public final class ItemOptionalPackageSetMealBinding implements ViewBinding {
  /**
   * The root type differs from the other item bindings here, so the layout's top-level element
   * must be a ProjectionConstraintLayout for bind to succeed.
   */
  @NonNull
  private final ProjectionConstraintLayout rootView;

  @NonNull
  public final ImageView ivBodyBg;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final TextView tvEngTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemOptionalPackageSetMealBinding(@NonNull ProjectionConstraintLayout rootView,
      @NonNull ImageView ivBodyBg, @NonNull ImageView ivSelected, @NonNull ImageView ivTitleBg,
      @NonNull TextView tvEngTitle, @NonNull TextView tvPrice, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBodyBg = ivBodyBg;
    this.ivSelected = ivSelected;
    this.ivTitleBg = ivTitleBg;
    this.tvEngTitle = tvEngTitle;
    this.tvPrice = tvPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ProjectionConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalPackageSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalPackageSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens afterwards so the
    // inflated root, not the parent, reaches bind. A true attachToParent with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_optional_package_set_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionalPackageSetMealBinding bind(@NonNull View rootView) {
    // The first view that cannot be found ends the lookup and is reported by its ID.
    int id;
    missingId: {
      // Lookups follow declaration order, so the first absent view in that order is the one
      // reported, even if later ones are missing too.
      id = R.id.iv_body_bg;
      ImageView ivBodyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyBg == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.tv_eng_title;
      TextView tvEngTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEngTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ProjectionConstraintLayout throws a ClassCastException if the layout root is
      // any other type, including a plain ConstraintLayout.
      return new ItemOptionalPackageSetMealBinding((ProjectionConstraintLayout) rootView, ivBodyBg,
          ivSelected, ivTitleBg, tvEngTitle, tvPrice, tvSubtitle, tvTitle);
    }
    // Example: if tv_price is missing, the four views before it were found, tv_subtitle and
    // tv_title are skipped, and the exception names tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
