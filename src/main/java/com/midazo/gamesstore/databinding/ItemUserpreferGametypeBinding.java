/*
 * Binds the item_userprefer_gametype layout to final references to five child views under a
 * ConstraintLayout root. One of those children is itself a ConstraintLayout. Both inflate
 * overloads pass the inflated root to bind, which finds each child by id in a fixed order. It then
 * builds the holder, or throws naming the first child it could not find.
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

public final class ItemUserpreferGametypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civIcon;

  /**
   * A ConstraintLayout found by id under the root, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivLog;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvTypeName;

  private ItemUserpreferGametypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civIcon, @NonNull ConstraintLayout clBg, @NonNull ImageView ivLog,
      @NonNull ImageView ivSelected, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.civIcon = civIcon;
    this.clBg = clBg;
    this.ivLog = ivLog;
    this.ivSelected = ivSelected;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserpreferGametypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserpreferGametypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, not the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_userprefer_gametype, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserpreferGametypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // civ_icon is checked first and tv_typeName last; with both cl_bg and iv_log absent, the error
    // names cl_bg.
    missingId: {
      id = R.id.civ_icon;
      CornerImageView civIcon = ViewBindings.findChildViewById(rootView, id);
      if (civIcon == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_log;
      ImageView ivLog = ViewBindings.findChildViewById(rootView, id);
      if (ivLog == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_typeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a ConstraintLayout; clBg is found separately and
      // plays no part in the cast.
      return new ItemUserpreferGametypeBinding((ConstraintLayout) rootView, civIcon, clBg, ivLog,
          ivSelected, tvTypeName);
    }
    // getResourceName turns the int id into its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
