/*
 * Gives typed access to the views of the layout resource named layout. Both inflate overloads
 * inflate it and pass the root to bind. bind looks up iv_back1, iv_share1 and magic_indicator in
 * turn, then either builds the binding or throws naming the first one absent. The root
 * RelativeLayout is returned by getRoot and is also held as topLayout.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivShare1;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The root itself, taken by cast in bind, since the child search never matches the root.
   */
  @NonNull
  public final RelativeLayout topLayout;

  private LayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack1,
      @NonNull ImageView ivShare1, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.ivBack1 = ivBack1;
    this.ivShare1 = ivShare1;
    this.magicIndicator = magicIndicator;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is forced to false; with attachToParent true, the addView that follows needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      // A root that is not a ViewGroup makes every lookup return null, so iv_back1 is then
      // reported missing.
      id = R.id.iv_back1;
      ImageView ivBack1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack1 == null) {
        break missingId;
      }

      id = R.id.iv_share1;
      ImageView ivShare1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShare1 == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // Cast only after the three lookups succeed; a root of another ViewGroup type throws
      // ClassCastException here.
      RelativeLayout topLayout = (RelativeLayout) rootView;

      return new LayoutBinding((RelativeLayout) rootView, ivBack1, ivShare1, magicIndicator,
          topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
