/*
 * Binds the adapter_taonav_platform layout. inflate produces the view hierarchy, and bind looks up
 * three children (iv_img, iv_triangle, tv_plat) and wraps them with the root. clAll is not
 * searched for; it is the root view itself cast to ConstraintLayout, so clAll and getRoot() refer
 * to the same object. bind throws a NullPointerException naming the first missing ID.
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

public final class AdapterTaonavPlatformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView tvPlat;

  private AdapterTaonavPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ImageView ivImg, @NonNull ImageView ivTriangle,
      @NonNull TextView tvPlat) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.ivImg = ivImg;
    this.ivTriangle = ivTriangle;
    this.tvPlat = tvPlat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTaonavPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTaonavPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true the inflater would return the parent instead, and bind would be handed the wrong
    // view; attaching is left to addView so the root stays the inflated view.
    View root = inflater.inflate(R.layout.adapter_taonav_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTaonavPlatformBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      // Taken before any id is assigned, so it can never be the reported missing view; a root that
      // is not a ConstraintLayout fails here with ClassCastException before any child lookup.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.tv_plat;
      TextView tvPlat = ViewBindings.findChildViewById(rootView, id);
      if (tvPlat == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as clAll, so a listener or property set through
      // either one affects the same view.
      return new AdapterTaonavPlatformBinding((ConstraintLayout) rootView, clAll, ivImg,
          ivTriangle, tvPlat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
