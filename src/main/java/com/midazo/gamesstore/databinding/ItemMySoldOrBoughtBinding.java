/*
 * Binds the item_my_sold_or_bought layout, exposing two corner image views and seven text views as
 * typed final fields under a RelativeLayout root. Either inflate overload produces the root and
 * calls bind on it. bind resolves the nine ids in a fixed order and stops at the first one
 * missing, throwing with that id's resource name. Only a fully resolved binding is ever
 * constructed. The class only exposes the three button text views, and setting their text,
 * visibility or clicks is left to the caller.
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
import com.midazo.gamesstore.R;

/**
 * 我购买的/我出售的
 */
public final class ItemMySoldOrBoughtBinding implements ViewBinding {
  /**
   * The same RelativeLayout that bind received, returned as-is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerImageView ivAvatar;

  @NonNull
  public final CornerImageView ivIcon;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvButton2;

  @NonNull
  public final TextView tvButton3;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemMySoldOrBoughtBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerImageView ivAvatar, @NonNull CornerImageView ivIcon,
      @NonNull TextView tvButton1, @NonNull TextView tvButton2, @NonNull TextView tvButton3,
      @NonNull TextView tvNickname, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvButton3 = tvButton3;
    this.tvNickname = tvNickname;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySoldOrBoughtBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is inflated without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySoldOrBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root. Attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_my_sold_or_bought, parent, false);
    // addView on a null parent throws, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySoldOrBoughtBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is what the error message reports.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both iv_avatar and tv_status are absent,
      // only iv_avatar is named, because the first break ends the search.
      id = R.id.iv_avatar;
      CornerImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CornerImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_button_1;
      TextView tvButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton1 == null) {
        break missingId;
      }

      id = R.id.tv_button_2;
      TextView tvButton2 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton2 == null) {
        break missingId;
      }

      id = R.id.tv_button_3;
      TextView tvButton3 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton3 == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded. Casting a root that is not a RelativeLayout throws
      // ClassCastException here, after the lookups.
      return new ItemMySoldOrBoughtBinding((RelativeLayout) rootView, ivAvatar, ivIcon, tvButton1,
          tvButton2, tvButton3, tvNickname, tvPrice, tvStatus, tvTitle);
    }
    // Turns the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
