/*
 * Exposes the nine child views of the item_home_recommend_block layout as public final fields on a
 * binding whose root is a LinearLayout. inflate builds the tree from that layout and delegates to
 * bind. bind resolves ivImage and then eight TextViews in a fixed order, stops at the first id it
 * cannot find and throws with that id's resource name. Otherwise it constructs the binding from
 * the root and all nine views.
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

public final class ItemHomeRecommendBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView ivImage;

  @NonNull
  public final TextView tvAfterCoupon;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvFlagNew;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvOldPrice2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSale;

  /**
   * Private, so every instance comes from bind with all nine views already found; the constructor
   * only stores them.
   */
  private ItemHomeRecommendBlockBinding(@NonNull LinearLayout rootView,
      @NonNull CornerImageView ivImage, @NonNull TextView tvAfterCoupon, @NonNull TextView tvFlag,
      @NonNull TextView tvFlagNew, @NonNull TextView tvName, @NonNull TextView tvOldPrice,
      @NonNull TextView tvOldPrice2, @NonNull TextView tvPrice, @NonNull TextView tvSale) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvAfterCoupon = tvAfterCoupon;
    this.tvFlag = tvFlag;
    this.tvFlagNew = tvFlagNew;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvOldPrice2 = tvOldPrice2;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; adding it to a hierarchy is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the item root itself. A parent, if one is
    // passed, only supplies layout params, and attaching happens through addView when asked. That
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_recommend_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be this layout's root and must be a LinearLayout, because it is cast when
   * the binding is built.
   */
  @NonNull
  public static ItemHomeRecommendBlockBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id still set to that view's id, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.iv_image;
      CornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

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

      id = R.id.tv_flagNew;
      TextView tvFlagNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagNew == null) {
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

      // tv_old_price and tv_old_price2 are separate ids, each looked up and checked on its own, so
      // both must exist in the layout.
      id = R.id.tv_old_price2;
      TextView tvOldPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice2 == null) {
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

      return new ItemHomeRecommendBlockBinding((LinearLayout) rootView, ivImage, tvAfterCoupon,
          tvFlag, tvFlagNew, tvName, tvOldPrice, tvOldPrice2, tvPrice, tvSale);
    }
    // Turns the remembered id into its full resource name for the message. For example, a layout
    // lacking tv_sale passes the first eight checks and then throws naming tv_sale.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
