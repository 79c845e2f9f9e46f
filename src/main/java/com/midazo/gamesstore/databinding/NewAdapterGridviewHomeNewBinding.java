/*
 * Wraps the view tree of layout new_adapter_gridview_home_new in an object whose public final
 * fields point at its LinearLayout root, one CornerImageView, a nested LinearLayout and thirteen
 * TextViews. Both inflate overloads build the tree and pass its root to bind, which finds each
 * child by id and either returns a fully filled instance or throws. The object keeps no other
 * state, and getRoot returns the same root that bind received.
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

public final class NewAdapterGridviewHomeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView ivImage;

  @NonNull
  public final LinearLayout llLowest;

  @NonNull
  public final TextView productDescrib;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTag;

  @NonNull
  public final TextView productUnsalePrice;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponPriceTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvLowest;

  @NonNull
  public final TextView tvNewLowest;

  @NonNull
  public final TextView tvTicket;

  /**
   * Private, so only bind creates instances, and bind calls it only after all fifteen lookups have
   * returned a view, which is why every field can be non-null.
   */
  private NewAdapterGridviewHomeNewBinding(@NonNull LinearLayout rootView,
      @NonNull CornerImageView ivImage, @NonNull LinearLayout llLowest,
      @NonNull TextView productDescrib, @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull TextView productTag, @NonNull TextView productUnsalePrice, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponPriceTitle, @NonNull TextView tvDiscount,
      @NonNull TextView tvEndTime, @NonNull TextView tvFlag, @NonNull TextView tvLowest,
      @NonNull TextView tvNewLowest, @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llLowest = llLowest;
    this.productDescrib = productDescrib;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productTag = productTag;
    this.productUnsalePrice = productUnsalePrice;
    this.tvCoupon = tvCoupon;
    this.tvCouponPriceTitle = tvCouponPriceTitle;
    this.tvDiscount = tvDiscount;
    this.tvEndTime = tvEndTime;
    this.tvFlag = tvFlag;
    this.tvLowest = tvLowest;
    this.tvNewLowest = tvNewLowest;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot in a container
   * itself.
   */
  @NonNull
  public static NewAdapterGridviewHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAdapterGridviewHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: a given parent only supplies layout params, and inflate then
    // returns the layout's own top view, which bind needs; with true it would return parent
    // instead.
    View root = inflater.inflate(R.layout.new_adapter_gridview_home_new, parent, false);
    // Attaching happens before bind, so if bind throws, the root is already in parent;
    // attachToParent true also needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the fifteen children in a fixed order beneath rootView; the first null result breaks
   * out of the labelled block and skips every later lookup. For example, if the layout lacks
   * tv_flag, eleven lookups succeed, id holds R.id.tv_flag, and the message ends with its full
   * package:id/entry resource name.
   */
  @NonNull
  public static NewAdapterGridviewHomeNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_image;
      CornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_lowest;
      LinearLayout llLowest = ViewBindings.findChildViewById(rootView, id);
      if (llLowest == null) {
        break missingId;
      }

      id = R.id.product_describ;
      TextView productDescrib = ViewBindings.findChildViewById(rootView, id);
      if (productDescrib == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_tag;
      TextView productTag = ViewBindings.findChildViewById(rootView, id);
      if (productTag == null) {
        break missingId;
      }

      id = R.id.product_unsale_price;
      TextView productUnsalePrice = ViewBindings.findChildViewById(rootView, id);
      if (productUnsalePrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price_title;
      TextView tvCouponPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_lowest;
      TextView tvLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvLowest == null) {
        break missingId;
      }

      id = R.id.tv_newLowest;
      TextView tvNewLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLowest == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout; a root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      return new NewAdapterGridviewHomeNewBinding((LinearLayout) rootView, ivImage, llLowest,
          productDescrib, productName, productPrice, productTag, productUnsalePrice, tvCoupon,
          tvCouponPriceTitle, tvDiscount, tvEndTime, tvFlag, tvLowest, tvNewLowest, tvTicket);
    }
    // Only reached through a break, so id holds the id whose lookup failed; naming the string
    // after the label is legal because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
