/*
 * Binds item_allowance_exchange_rank_most_popular, whose CornerImageView and two labels use the
 * same ids as the exchange rank item but sit under a ShadowRelativeLayout root. Inflation always
 * goes through bind. bind resolves the three ids in order and either returns a complete binding or
 * throws, naming the first absent view.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.shadow.ShadowRelativeLayout;
import com.midazo.gamesstore.R;

public final class ItemAllowanceExchangeRankMostPopularBinding implements ViewBinding {
  /**
   * getRoot returns this with its ShadowRelativeLayout type, so callers need no cast. bind
   * requires the root to be of that class.
   */
  @NonNull
  private final ShadowRelativeLayout rootView;

  @NonNull
  public final CornerImageView ivImage;

  @NonNull
  public final TextView tvSoldQuantity;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only through bind, once every child lookup succeeded.
   */
  private ItemAllowanceExchangeRankMostPopularBinding(@NonNull ShadowRelativeLayout rootView,
      @NonNull CornerImageView ivImage, @NonNull TextView tvSoldQuantity,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvSoldQuantity = tvSoldQuantity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllowanceExchangeRankMostPopularBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attach false, so the root is not in any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllowanceExchangeRankMostPopularBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is this item's view. A true attachToParent adds it afterwards
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_allowance_exchange_rank_most_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllowanceExchangeRankMostPopularBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if iv_image and tv_sold_quantity exist but tv_title does not, id holds
    // R.id.tv_title at the break.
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

      // Casting here rather than in the caller means a root that is not a ShadowRelativeLayout
      // fails at bind time.
      return new ItemAllowanceExchangeRankMostPopularBinding((ShadowRelativeLayout) rootView,
          ivImage, tvSoldQuantity, tvTitle);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
