/*
 * Holds typed references to the root ConstraintLayout of layout adapter_advertisingpopwindow and
 * two ImageViews inside it. bind looks up iv_bg and pop_del by id, throwing a NullPointerException
 * naming the first missing one, and reuses the root itself for llAll.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterAdvertisingpopwindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Same object that getRoot returns, so changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout llAll;

  @NonNull
  public final ImageView popDel;

  private AdapterAdvertisingpopwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ConstraintLayout llAll, @NonNull ImageView popDel) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llAll = llAll;
    this.popDel = popDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAdvertisingpopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAdvertisingpopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root. Attaching is done by addView
    // only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_advertisingpopwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAdvertisingpopwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The root layout itself is the ll_all view.
      ConstraintLayout llAll = (ConstraintLayout) rootView;

      // llAll needed no lookup or null check because the root is the non-null view passed in. The
      // root cast just above throws ClassCastException, not NullPointerException, if the root is
      // not a ConstraintLayout.
      id = R.id.pop_del;
      ImageView popDel = ViewBindings.findChildViewById(rootView, id);
      if (popDel == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object, stored as both
      // rootView and llAll.
      return new AdapterAdvertisingpopwindowBinding((ConstraintLayout) rootView, ivBg, llAll,
          popDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
