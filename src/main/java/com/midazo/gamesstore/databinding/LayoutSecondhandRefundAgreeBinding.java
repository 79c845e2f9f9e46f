/*
 * Holds typed references to the views of the layout_secondhand_refund_agree resource, whose root
 * ConstraintLayout is exposed both through getRoot and as clReject. inflate builds the tree,
 * attaching it to a parent only on request, then delegates to bind. bind takes the root by cast
 * and then resolves eight child ids in a fixed order. If any is absent it throws at once with that
 * id's resource name, so callers get either every field set or an exception.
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

public final class LayoutSecondhandRefundAgreeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as clReject.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root itself, not from a child lookup, so changing its visibility or padding
   * affects the whole layout.
   */
  @NonNull
  public final ConstraintLayout clReject;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvLogisticsCompany;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTrackingNumber;

  /**
   * Private. bind passes the root as both rootView and clReject.
   */
  private LayoutSecondhandRefundAgreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReject, @NonNull ImageView ivDivider,
      @NonNull TextView tvAddress, @NonNull TextView tvConsignee, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionTitle, @NonNull TextView tvLogisticsCompany,
      @NonNull TextView tvPhone, @NonNull TextView tvTrackingNumber) {
    this.rootView = rootView;
    this.clReject = clReject;
    this.ivDivider = ivDivider;
    this.tvAddress = tvAddress;
    this.tvConsignee = tvConsignee;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvPhone = tvPhone;
    this.tvTrackingNumber = tvTrackingNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root has no parent layout params until a caller adds
   * it.
   */
  @NonNull
  public static LayoutSecondhandRefundAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondhandRefundAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attaching is left to the caller's flag, checked next.
    View root = inflater.inflate(R.layout.layout_secondhand_refund_agree, parent, false);
    // parent must be non-null on this path, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecondhandRefundAgreeBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress. After a break it holds the id that came back null.
    int id;
    missingId: {
      // Cast before any lookup, so a non-ConstraintLayout root fails with ClassCastException, not
      // the missing-view error.
      ConstraintLayout clReject = (ConstraintLayout) rootView;

      // The eight lookups run in this order, and only the first missing one is ever reported.
      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      TextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      TextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_logistics_company;
      TextView tvLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsCompany == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tracking_number;
      TextView tvTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNumber == null) {
        break missingId;
      }

      // Reached only after all eight children resolved.
      return new LayoutSecondhandRefundAgreeBinding((ConstraintLayout) rootView, clReject, ivDivider,
          tvAddress, tvConsignee, tvDescription, tvDescriptionTitle, tvLogisticsCompany, tvPhone,
          tvTrackingNumber);
    }
    // Example: with iv_divider through tv_logistics_company present but tv_phone absent, id is
    // R.id.tv_phone, and getResourceName gives its full package:id/tv_phone form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
