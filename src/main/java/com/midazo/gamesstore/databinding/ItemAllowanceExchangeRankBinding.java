/*
 * Provides typed access to the item_allowance_exchange_rank layout: a CornerImageView and two
 * labels under a RelativeLayout root. Both inflate forms route through bind. bind finds the three
 * children in order and throws at the first one absent, so a returned binding has every field set.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ItemAllowanceExchangeRankBinding implements ViewBinding {
  /**
   * Set from bind's cast of the given view to RelativeLayout; a different root type makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerImageView ivImage;

  @NonNull
  public final TextView tvSoldQuantity;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs instances, after all three children were found.
   */
  private ItemAllowanceExchangeRankBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerImageView ivImage, @NonNull TextView tvSoldQuantity,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvSoldQuantity = tvSoldQuantity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllowanceExchangeRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the result is a standalone view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllowanceExchangeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated with attach false so it stays the item view. When attachToParent is true,
    // it is added afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_allowance_exchange_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllowanceExchangeRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: iv_image found and tv_sold_quantity missing leaves id at R.id.tv_sold_quantity, and
    // that is the name reported.
    missingId: {
      id = R.id.iv_image;
      CornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_sold_quantity;
      TextView tvSoldQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldQuantity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAllowanceExchangeRankBinding((RelativeLayout) rootView, ivImage, tvSoldQuantity,
          tvTitle);
    }
    // Resolves the failing id to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
