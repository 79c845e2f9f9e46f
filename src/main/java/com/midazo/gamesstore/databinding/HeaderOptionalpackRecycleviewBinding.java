/*
 * Inflates or binds the header_optionalpack_recycleview layout and keeps typed references to its
 * root and seven children: a nested ConstraintLayout, two image views and four text views. The
 * inflate overloads hand the new tree to bind, and bind is the only route to the private
 * constructor, so an instance exists only when all seven views were found.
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

public final class HeaderOptionalpackRecycleviewBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and cast from the view bind got.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSortByPrice;

  @NonNull
  public final ImageView ivPriceimg;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvMostPopular;

  @NonNull
  public final TextView tvSortByPrice;

  @NonNull
  public final TextView tvTips;

  /**
   * view_img must be an ImageView or a subclass, as the lookup result is stored with that type.
   */
  @NonNull
  public final ImageView viewImg;

  private HeaderOptionalpackRecycleviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSortByPrice, @NonNull ImageView ivPriceimg,
      @NonNull TextView tvIssueDate, @NonNull TextView tvMostPopular,
      @NonNull TextView tvSortByPrice, @NonNull TextView tvTips, @NonNull ImageView viewImg) {
    this.rootView = rootView;
    this.clSortByPrice = clSortByPrice;
    this.ivPriceimg = ivPriceimg;
    this.tvIssueDate = tvIssueDate;
    this.tvMostPopular = tvMostPopular;
    this.tvSortByPrice = tvSortByPrice;
    this.tvTips = tvTips;
    this.viewImg = viewImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderOptionalpackRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOptionalpackRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the header's own root even when a
    // parent is given for layout params.
    View root = inflater.inflate(R.layout.header_optionalpack_recycleview, parent, false);
    // A null parent with this flag true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderOptionalpackRecycleviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Seven lookups run in declared order; for instance, with iv_priceimg absent, the block is
    // left at the second check, id stays R.id.iv_priceimg, and the five later views are not
    // searched.
    missingId: {
      id = R.id.cl_sortByPrice;
      // Returns null both when no descendant has the id and when the root is not a ViewGroup.
      ConstraintLayout clSortByPrice = ViewBindings.findChildViewById(rootView, id);
      if (clSortByPrice == null) {
        break missingId;
      }

      id = R.id.iv_priceimg;
      ImageView ivPriceimg = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceimg == null) {
        break missingId;
      }

      id = R.id.tv_issueDate;
      TextView tvIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDate == null) {
        break missingId;
      }

      id = R.id.tv_mostPopular;
      TextView tvMostPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvMostPopular == null) {
        break missingId;
      }

      id = R.id.tv_sortByPrice;
      TextView tvSortByPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_img;
      ImageView viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      // Requires the header's top element to be a ConstraintLayout, or the cast throws.
      return new HeaderOptionalpackRecycleviewBinding((ConstraintLayout) rootView, clSortByPrice,
          ivPriceimg, tvIssueDate, tvMostPopular, tvSortByPrice, tvTips, viewImg);
    }
    // getResourceName turns the int id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
