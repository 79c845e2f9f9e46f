/*
 * Binds the layout_secondhand_refund_reject resource to typed fields: the root ConstraintLayout,
 * also exposed as clReject, plus a divider image, a RecyclerView and five text views. inflate
 * creates the tree and passes its root to bind. bind casts the root, then resolves seven child ids
 * in a fixed order, and throws at the first that cannot be found. The RecyclerView is returned as
 * found, with no adapter or layout manager set here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class LayoutSecondhandRefundRejectBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is identical to clReject after bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a child, so anything set on it applies to the whole layout.
   */
  @NonNull
  public final ConstraintLayout clReject;

  @NonNull
  public final ImageView ivDivider2;

  /**
   * Found by id and handed back untouched. Setting it up for display is left to the caller.
   */
  @NonNull
  public final RecyclerView rvRejectImageCertificate;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRejectDate;

  @NonNull
  public final TextView tvRejectDescription;

  @NonNull
  public final TextView tvRejectDescriptionTitle;

  @NonNull
  public final TextView tvRejectImageCertificateTitle;

  /**
   * Reached only from bind, with every reference already checked for null.
   */
  private LayoutSecondhandRefundRejectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReject, @NonNull ImageView ivDivider2,
      @NonNull RecyclerView rvRejectImageCertificate, @NonNull TextView tvReject,
      @NonNull TextView tvRejectDate, @NonNull TextView tvRejectDescription,
      @NonNull TextView tvRejectDescriptionTitle,
      @NonNull TextView tvRejectImageCertificateTitle) {
    this.rootView = rootView;
    this.clReject = clReject;
    this.ivDivider2 = ivDivider2;
    this.rvRejectImageCertificate = rvRejectImageCertificate;
    this.tvReject = tvReject;
    this.tvRejectDate = tvRejectDate;
    this.tvRejectDescription = tvRejectDescription;
    this.tvRejectDescriptionTitle = tvRejectDescriptionTitle;
    this.tvRejectImageCertificateTitle = tvRejectImageCertificateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondhandRefundRejectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondhandRefundRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_secondhand_refund_reject, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecondhandRefundRejectBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the block can name the failed view.
    int id;
    missingId: {
      // findChildViewById does not match the starting view itself, so the root is taken by cast. A
      // root of another type throws ClassCastException here.
      ConstraintLayout clReject = (ConstraintLayout) rootView;

      // From here each lookup first sets id, then breaks on null.
      id = R.id.iv_divider_2;
      ImageView ivDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider2 == null) {
        break missingId;
      }

      id = R.id.rv_reject_image_certificate;
      RecyclerView rvRejectImageCertificate = ViewBindings.findChildViewById(rootView, id);
      if (rvRejectImageCertificate == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_reject_date;
      TextView tvRejectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectDate == null) {
        break missingId;
      }

      id = R.id.tv_reject_description;
      TextView tvRejectDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectDescription == null) {
        break missingId;
      }

      id = R.id.tv_reject_description_title;
      TextView tvRejectDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_reject_image_certificate_title;
      TextView tvRejectImageCertificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectImageCertificateTitle == null) {
        break missingId;
      }

      // Reached only if all seven lookups returned a view.
      return new LayoutSecondhandRefundRejectBinding((ConstraintLayout) rootView, clReject,
          ivDivider2, rvRejectImageCertificate, tvReject, tvRejectDate, tvRejectDescription,
          tvRejectDescriptionTitle, tvRejectImageCertificateTitle);
    }
    // Example: if iv_divider_2 and rv_reject_image_certificate resolve but tv_reject does not, id
    // is R.id.tv_reject, and its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
