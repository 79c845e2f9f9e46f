/*
 * Gives typed access to the layout normal_banner_item_active: inflate builds its view tree and
 * passes the root to bind, which looks up a CornerImageView, a RoundImageView and a TextView by id
 * and stores them with the RelativeLayout root. The result is either a fully filled set of final
 * references or an exception naming the first id not found.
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

public final class NormalBannerItemActiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerImageView ivShadow;

  @NonNull
  public final RoundImageView normalBannerImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all three lookups succeed, so no field is ever null.
   */
  private NormalBannerItemActiveBinding(@NonNull RelativeLayout rootView,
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
  public static NormalBannerItemActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalBannerItemActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done by hand below, so
    // root stays the layout's own top view.
    View root = inflater.inflate(R.layout.normal_banner_item_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalBannerItemActiveBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Lookups run iv_shadow, normal_banner_image, tv_title; if only tv_title is absent, two
    // lookups succeed and the exception names the tv_title resource.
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

      // The cast requires the root to be a RelativeLayout.
      return new NormalBannerItemActiveBinding((RelativeLayout) rootView, ivShadow,
          normalBannerImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
