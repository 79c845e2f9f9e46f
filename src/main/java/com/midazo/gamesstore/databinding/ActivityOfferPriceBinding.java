/*
 * Binds the activity_offer_price layout to typed fields. inflate builds the view tree, optionally
 * adds it to a parent, and passes it to bind. bind looks up seven child views by ID in a fixed
 * order. It then either returns an instance holding those views and the root, or throws on the
 * first view it cannot find. The root of the layout has to be a RelativeLayout, because bind casts
 * it to one.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midazo.gamesstore.R;

public final class ActivityOfferPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCommodityType;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvShippingTitle;

  /**
   * Private, so instances come only from bind, which passes every view only after its lookup
   * succeeded.
   */
  private ActivityOfferPriceBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPrice,
      @NonNull ImageView ivBack, @NonNull ImageView ivIcon, @NonNull TextView tvCommodityType,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvRelease,
      @NonNull TextView tvShippingTitle) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.tvCommodityType = tvCommodityType;
    this.tvPriceTitle = tvPriceTitle;
    this.tvRelease = tvRelease;
    this.tvShippingTitle = tvShippingTitle;
  }

  /**
   * Returns the root with the RelativeLayout type that bind cast it to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, because attaching would make inflate return the parent
    // rather than this layout's root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_offer_price, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferPriceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported
    int id;
    // Lookups run in field order, and the first one that returns null leaves the block. For
    // example, if iv_icon is absent, ivBack has been found, id names iv_icon, and the later four
    // views are never looked up.
    missingId: {
      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_commodity_type;
      TextView tvCommodityType = rootView.findViewById(id);
      if (tvCommodityType == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_shipping_title;
      TextView tvShippingTitle = rootView.findViewById(id);
      if (tvShippingTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast fails with ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityOfferPriceBinding((RelativeLayout) rootView, etPrice, ivBack, ivIcon,
          tvCommodityType, tvPriceTitle, tvRelease, tvShippingTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
