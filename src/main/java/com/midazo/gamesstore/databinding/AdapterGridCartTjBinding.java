/*
 * Binds the adapter_grid_cart_tj layout, a LinearLayout root with two images and two texts, to
 * final fields. The inflate overloads create the tree and hand it to bind, which looks up each
 * child in order and builds the object only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterGridCartTjBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so this layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdapterGridCart;

  @NonNull
  public final ImageView ivAdapterGridPic;

  /**
   * Typed TextView despite its iv prefix, as is ivAdapterGridTitle, so the views under those ids
   * must be TextViews or bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivAdapterGridPrice;

  @NonNull
  public final TextView ivAdapterGridTitle;

  /**
   * Private constructor; instances only come from bind, after every view has been checked against
   * null.
   */
  private AdapterGridCartTjBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdapterGridCart, @NonNull ImageView ivAdapterGridPic,
      @NonNull TextView ivAdapterGridPrice, @NonNull TextView ivAdapterGridTitle) {
    this.rootView = rootView;
    this.ivAdapterGridCart = ivAdapterGridCart;
    this.ivAdapterGridPic = ivAdapterGridPic;
    this.ivAdapterGridPrice = ivAdapterGridPrice;
    this.ivAdapterGridTitle = ivAdapterGridTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGridCartTjBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGridCartTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true; attaching is handled explicitly
    // below.
    View root = inflater.inflate(R.layout.adapter_grid_cart_tj, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGridCartTjBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id always holds the id of the current lookup, so breaking out reports exactly the view not
      // found. Checks run cart, pic, price, title, and only the first miss is reported.
      id = R.id.iv_adapter_grid_cart;
      ImageView ivAdapterGridCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterGridCart == null) {
        break missingId;
      }

      id = R.id.iv_adapter_grid_pic;
      ImageView ivAdapterGridPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterGridPic == null) {
        break missingId;
      }

      id = R.id.iv_adapter_grid_price;
      TextView ivAdapterGridPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterGridPrice == null) {
        break missingId;
      }

      id = R.id.iv_adapter_grid_title;
      TextView ivAdapterGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterGridTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new AdapterGridCartTjBinding((LinearLayout) rootView, ivAdapterGridCart,
          ivAdapterGridPic, ivAdapterGridPrice, ivAdapterGridTitle);
    }
    // Resolves the failing id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
