/*
 * Gives typed access to the three child views of the top_menu_back layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind finds ivBack, ivShare
 * and tvTopTitle in that order and constructs the binding only if all three exist; otherwise it
 * throws with the missing ID.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class TopMenuBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvTopTitle;

  private TopMenuBackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopMenuBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopMenuBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the inflated view itself; the optional
    // attach happens on the next lines instead.
    View root = inflater.inflate(R.layout.top_menu_back, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopMenuBackBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id tracks the lookup in progress, so a break leaves it pointing at the view that was not
    // found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a RelativeLayout.
      return new TopMenuBackBinding((RelativeLayout) rootView, ivBack, ivShare, tvTopTitle);
    }
    // For example, a layout without iv_share fails on the second lookup, and tv_top_title is not
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
