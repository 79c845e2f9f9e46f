/*
 * Binds the sell_top_banner_item layout: a RelativeLayout root holding a CornerImageView, a
 * RoundImageView and a title TextView. inflate creates the tree and calls bind, which finds the
 * three children in a fixed order and stores them in public final fields for callers to fill. An
 * absent child stops binding with an exception that names it.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.RoundImageView;
import com.midazo.gamesstore.R;

public final class SellTopBannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerImageView ivShadow;

  @NonNull
  public final RoundImageView normalBannerImage;

  @NonNull
  public final TextView tvTitle;

  private SellTopBannerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerImageView ivShadow, @NonNull RoundImageView normalBannerImage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivShadow = ivShadow;
    this.normalBannerImage = normalBannerImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellTopBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellTopBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false applies its layout params without attaching. The addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sell_top_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellTopBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and break at the first miss. For example, if iv_shadow and
    // normal_banner_image are present but tv_title is absent, id holds R.id.tv_title at the break,
    // so the message reports tv_title.
    missingId: {
      id = R.id.iv_shadow;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is checked against CornerImageView, so a child with this ID but of another class
      // fails with ClassCastException, not with the missing-ID error.
      CornerImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.normal_banner_image;
      RoundImageView normalBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (normalBannerImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SellTopBannerItemBinding((RelativeLayout) rootView, ivShadow, normalBannerImage,
          tvTitle);
    }
    // Reached only through a break, so id always holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
