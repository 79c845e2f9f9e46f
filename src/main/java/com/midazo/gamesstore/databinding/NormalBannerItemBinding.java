/*
 * Holds typed references into the layout normal_banner_item: a RelativeLayout root, a
 * CornerImageView, a RoundImageView and a TextView. Each inflate overload turns the layout into
 * views and hands the root to bind; bind finds the three children by id and builds the object, or
 * throws naming the first missing one. The field set matches NormalBannerItemActiveBinding, but
 * the two classes point at separate layouts.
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

public final class NormalBannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerImageView ivShadow;

  @NonNull
  public final RoundImageView normalBannerImage;

  @NonNull
  public final TextView tvTitle;

  private NormalBannerItemBinding(@NonNull RelativeLayout rootView,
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
  public static NormalBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.normal_banner_item, parent, false);
    // Adding happens before bind runs, so if bind throws, the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalBannerItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A missing normal_banner_image stops the search at the second lookup, so tv_title is never
    // checked and the message names normal_banner_image.
    missingId: {
      id = R.id.iv_shadow;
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

      return new NormalBannerItemBinding((RelativeLayout) rootView, ivShadow, normalBannerImage,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
