/*
 * Holds typed references to the nine child views of the adapter_flashing_activityhome_newdata
 * layout, so callers reach them as fields instead of searching by id each time. Both inflate
 * overloads build the view tree and pass its root to bind, which looks up every required child in
 * a fixed order and stops at the first one absent. Only bind calls the private constructor, so
 * every instance carries a complete set of non-null views. After that the object just exposes the
 * root and the final fields and keeps no other state.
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

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class AdapterFlashingActivityhomeNewdataBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to this type, so the layout's root must
   * be a ConstraintLayout or bind throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civImg;

  @NonNull
  public final ImageView ivPlat;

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
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSale;

  /**
   * Private, so each instance comes from bind, which has already checked every argument against
   * null.
   */
  private AdapterFlashingActivityhomeNewdataBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civImg, @NonNull ImageView ivPlat, @NonNull TextView tvAfterCoupon,
      @NonNull TextView tvFlag, @NonNull TextView tvFlagNew, @NonNull TextView tvName,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvSale) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.ivPlat = ivPlat;
    this.tvAfterCoupon = tvAfterCoupon;
    this.tvFlag = tvFlag;
    this.tvFlagNew = tvFlagNew;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFlashingActivityhomeNewdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFlashingActivityhomeNewdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A given parent only supplies layout parameters
    // here, and attaching happens separately below.
    View root = inflater.inflate(R.layout.adapter_flashing_activityhome_newdata, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent or it fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFlashingActivityhomeNewdataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Sets id before each lookup, so when a break fires id still names the missing view. Because
      // checks run in field order, only the first absent view is reported even if several are
      // missing.
      id = R.id.civ_img;
      CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.iv_plat;
      ImageView ivPlat = ViewBindings.findChildViewById(rootView, id);
      if (ivPlat == null) {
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

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      // Reached only after all nine lookups found a view.
      return new AdapterFlashingActivityhomeNewdataBinding((ConstraintLayout) rootView, civImg,
          ivPlat, tvAfterCoupon, tvFlag, tvFlagNew, tvName, tvOldPrice, tvPrice, tvSale);
    }
    // getResourceName gives the package:id/entry form. For example, if civ_img and iv_plat are
    // found but tv_flag is not, the message ends in id/tv_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
