/*
 * Wraps the banner_fhfd_item_home layout in a typed holder. inflate builds the view tree and calls
 * bind, which resolves nine required child views by id in a fixed order and passes them, with the
 * RelativeLayout root, to the private constructor. The fields are final and set once, so a wrapper
 * always points at the tree it was bound to. Its views match those of the plain fhfd item plus one
 * extra text view, tv_sign, which is checked last.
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

public final class BannerFhfdItemHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fdItemImage;

  @NonNull
  public final TextView fprice;

  @NonNull
  public final CornerImageView idItemImage;

  @NonNull
  public final RelativeLayout lineTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldprice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSign;

  private BannerFhfdItemHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fdItemImage, @NonNull TextView fprice,
      @NonNull CornerImageView idItemImage, @NonNull RelativeLayout lineTitle,
      @NonNull TextView name, @NonNull TextView oldprice, @NonNull TextView price,
      @NonNull TextView tvEndTime, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.fdItemImage = fdItemImage;
    this.fprice = fprice;
    this.idItemImage = idItemImage;
    this.lineTitle = lineTitle;
    this.name = name;
    this.oldprice = oldprice;
    this.price = price;
    this.tvEndTime = tvEndTime;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerFhfdItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root are not applied, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerFhfdItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent only shapes layout params, and addView below
    // does the attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.banner_fhfd_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerFhfdItemHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, and the first null result jumps past the return with
    // id still naming that view. For example, when every view except tv_sign is present, nine
    // searches run and the message names tv_sign.
    missingId: {
      id = R.id.fd_item_image;
      ImageView fdItemImage = ViewBindings.findChildViewById(rootView, id);
      if (fdItemImage == null) {
        break missingId;
      }

      id = R.id.fprice;
      TextView fprice = ViewBindings.findChildViewById(rootView, id);
      if (fprice == null) {
        break missingId;
      }

      id = R.id.id_item_image;
      CornerImageView idItemImage = ViewBindings.findChildViewById(rootView, id);
      if (idItemImage == null) {
        break missingId;
      }

      id = R.id.line_title;
      RelativeLayout lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.oldprice;
      TextView oldprice = ViewBindings.findChildViewById(rootView, id);
      if (oldprice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      // This lookup runs last, so a layout lacking tv_sign passes the eight earlier checks before
      // failing here.
      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. Any other root type passed to bind throws
      // ClassCastException here, not the missing-view error.
      return new BannerFhfdItemHomeBinding((RelativeLayout) rootView, fdItemImage, fprice,
          idItemImage, lineTitle, name, oldprice, price, tvEndTime, tvSign);
    }
    // This line runs only after a break, and converts the id left by the failed step into a
    // readable resource name for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
