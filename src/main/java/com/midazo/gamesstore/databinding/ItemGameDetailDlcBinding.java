/*
 * Holds direct references to the views of the item_game_detail_dlc layout: a RelativeLayout root
 * with a CornerImageView, an ImageView and five TextViews. inflate builds the tree from the layout
 * resource, and bind resolves every child id in a fixed order. bind returns a binding only when
 * all seven views are present and otherwise throws with the first missing id's name. Because the
 * fields are final and set once in the private constructor, one binding stays tied to one inflated
 * view tree.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ItemGameDetailDlcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as CornerImageView. A view of an unrelated class under iv_image fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final CornerImageView ivImage;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final TextView tvAfterCoupon;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  private ItemGameDetailDlcBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerImageView ivImage, @NonNull ImageView ivPlatform,
      @NonNull TextView tvAfterCoupon, @NonNull TextView tvDiscount, @NonNull TextView tvName,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPlatform = ivPlatform;
    this.tvAfterCoupon = tvAfterCoupon;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailDlcBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives a standalone tree, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailDlcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_detail_dlc, parent, false);
    // With attachToParent true, parent must be non-null, because the view is added to it directly
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailDlcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_image;
      CornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_platform;
      ImageView ivPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatform == null) {
        break missingId;
      }

      // These ids use camel case after the prefix (tv_afterCoupon, tv_oldPrice), unlike the
      // recommend item's tv_after_coupon. Each id must match its layout exactly, or the lookup
      // returns null and bind throws.
      id = R.id.tv_afterCoupon;
      TextView tvAfterCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterCoupon == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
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

      // The root is cast to RelativeLayout, so bind throws ClassCastException for any other root
      // type, even when all seven children exist.
      return new ItemGameDetailDlcBinding((RelativeLayout) rootView, ivImage, ivPlatform,
          tvAfterCoupon, tvDiscount, tvName, tvOldPrice, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
