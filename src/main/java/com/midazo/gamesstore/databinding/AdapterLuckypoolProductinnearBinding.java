/*
 * Binds an adapter_luckypool_productinnear item, a ConstraintLayout root that is also exposed as
 * clAll. The root holds a platform ImageView, a Material ShapeableImageView and two TextViews for
 * title and price. bind casts the root first, then looks up iv_platform, siv_img, tv_price and
 * tv_title in turn, jumping to the throw on the first null. inflate only builds the view tree and
 * defers to bind.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterLuckypoolProductinnearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot() returns, because bind fills it by casting the root rather than
   * by a lookup.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final ShapeableImageView sivImg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private AdapterLuckypoolProductinnearBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ImageView ivPlatform,
      @NonNull ShapeableImageView sivImg, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.ivPlatform = ivPlatform;
    this.sivImg = sivImg;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLuckypoolProductinnearBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLuckypoolProductinnearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_luckypool_productinnear, parent, false);
    // Attaching is a separate step so that root stays the inflated row, and it needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLuckypoolProductinnearBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Because the root is cast up front, a root of another class throws ClassCastException
      // before any child is searched, unlike bindings that cast only after their lookups.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.iv_platform;
      ImageView ivPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatform == null) {
        break missingId;
      }

      id = R.id.siv_img;
      // The assignment casts the found view to ShapeableImageView, so a plain ImageView with
      // siv_img raises ClassCastException instead of the missing-view error.
      ShapeableImageView sivImg = ViewBindings.findChildViewById(rootView, id);
      if (sivImg == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterLuckypoolProductinnearBinding((ConstraintLayout) rootView, clAll, ivPlatform,
          sivImg, tvPrice, tvTitle);
    }
    // Example: with tv_price absent, id last held R.id.tv_price, so the message ends in
    // id/tv_price even if tv_title is also absent, since tv_title is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
