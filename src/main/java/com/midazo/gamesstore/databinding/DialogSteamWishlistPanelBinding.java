/*
 * Binds the dialog_steam_wishlist_panel layout, a LinearLayout root with one ImageView and one
 * TextView. inflate creates the tree and hands it to bind, which finds both children by ID and
 * throws, naming the missing one, if either is absent.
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

/**
 * Binding for dialog_steam_wishlist_panel.
 */
public final class DialogSteamWishlistPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvMessage;

  private DialogSteamWishlistPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSteamWishlistPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout params during inflation; the root joins it through
   * addView only when attachToParent is true, which fails with NullPointerException if parent is
   * null.
   */
  @NonNull
  public static DialogSteamWishlistPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_steam_wishlist_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * iv_delete is checked before tv_message; if both are missing, id stays at R.id.iv_delete and
   * only that name reaches the exception message.
   */
  @NonNull
  public static DialogSteamWishlistPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogSteamWishlistPanelBinding((LinearLayout) rootView, ivDelete, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
