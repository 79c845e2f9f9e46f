/*
 * Gives typed access to the item_game_detail_recommend layout: a LinearLayout root with a
 * CornerImageView and six TextViews. Callers obtain it from either inflate overload or from bind
 * on an existing view, and all three paths end in bind, which checks the seven ids in declaration
 * order. The result either has every field set to a child view or is never created. A missing
 * child ends in a NullPointerException that names its id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ItemGameDetailRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView ivImage;

  @NonNull
  public final TextView tvAfterCoupon;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSale;

  /**
   * References are stored unchanged, and no setter exists, so each field keeps pointing at the
   * same view.
   */
  private ItemGameDetailRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull CornerImageView ivImage, @NonNull TextView tvAfterCoupon, @NonNull TextView tvFlag,
      @NonNull TextView tvName, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSale) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvAfterCoupon = tvAfterCoupon;
    this.tvFlag = tvFlag;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no container is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_detail_recommend, parent, false);
    // When attachToParent is true and parent is null, this fails at addView, so callers that
    // attach must supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_image;
      CornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // This lookup uses the snake-case id tv_after_coupon. A layout naming the view
      // tv_afterCoupon instead would make it return null, and bind would throw.
      id = R.id.tv_after_coupon;
      TextView tvAfterCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterCoupon == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      // All seven children have been found at this point. The cast to LinearLayout still throws
      // ClassCastException if the root is another type.
      return new ItemGameDetailRecommendBinding((LinearLayout) rootView, ivImage, tvAfterCoupon,
          tvFlag, tvName, tvOldPrice, tvPrice, tvSale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
