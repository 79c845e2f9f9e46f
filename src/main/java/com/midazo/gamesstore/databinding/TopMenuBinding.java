/*
 * Gives typed access to the top_menu layout: a RelativeLayout root holding ivRefresh, ivShao and
 * tvTopTitle. Either inflate overload builds the tree and forwards its root to bind. bind checks
 * the three IDs in that order and creates the binding only when every one is found, otherwise
 * throwing a NullPointerException that names the first missing ID.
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

public final class TopMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivShao;

  @NonNull
  public final TextView tvTopTitle;

  private TopMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivShao, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.ivShao = ivShao;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields LayoutParams suited to the parent while still
    // returning the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.top_menu, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopMenuBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Each lookup overwrites id first, so after a break it names the view that was not found.
      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_shao;
      ImageView ivShao = ViewBindings.findChildViewById(rootView, id);
      if (ivShao == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws here after all three
      // children were found.
      return new TopMenuBinding((RelativeLayout) rootView, ivRefresh, ivShao, tvTopTitle);
    }
    // If iv_refresh is absent, the message names it, and the later two IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
