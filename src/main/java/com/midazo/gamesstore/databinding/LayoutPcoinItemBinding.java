/*
 * Wraps the views of the layout_pcoin_item resource in one object, so callers reach each child
 * through a typed field instead of calling findViewById themselves. Both inflate overloads end in
 * bind. bind looks up seven child ids in a fixed order and either returns a fully filled instance
 * or throws at the first id it cannot find. An instance holds only final references into one
 * inflated tree.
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

public final class LayoutPcoinItemBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to ConstraintLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civIcon;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivPlatformIcon;

  @NonNull
  public final TextView platformName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPCoin;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutPcoinItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civIcon, @NonNull ImageView ivBadge,
      @NonNull ImageView ivPlatformIcon, @NonNull TextView platformName, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvPCoin) {
    this.rootView = rootView;
    this.civIcon = civIcon;
    this.ivBadge = ivBadge;
    this.ivPlatformIcon = ivPlatformIcon;
    this.platformName = platformName;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPCoin = tvPCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPcoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with false, so parent only supplies layout params and the call
   * returns the new root rather than parent. The root is then added by hand. When attachToParent
   * is true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static LayoutPcoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pcoin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPcoinItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.civ_icon;
      CornerImageView civIcon = ViewBindings.findChildViewById(rootView, id);
      if (civIcon == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_platformIcon;
      ImageView ivPlatformIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformIcon == null) {
        break missingId;
      }

      id = R.id.platformName;
      TextView platformName = ViewBindings.findChildViewById(rootView, id);
      if (platformName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_PCoin;
      TextView tvPCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPCoin == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new LayoutPcoinItemBinding((ConstraintLayout) rootView, civIcon, ivBadge,
          ivPlatformIcon, platformName, tvDesc, tvName, tvPCoin);
    }
    // Example: if civ_icon through platformName are found but tv_desc is not, id still equals
    // R.id.tv_desc here, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
