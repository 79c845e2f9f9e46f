/*
 * Holds a FrameLayout root and its two TextView children for one inflated layout. Both inflate
 * overloads end in bind, which finds each child by id in a fixed order. It then either builds the
 * holder or throws, naming the first id it could not find.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ItemAllowanceQuestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTitle;

  private ItemAllowanceQuestBinding(@NonNull FrameLayout rootView, @NonNull TextView tvGo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvGo = tvGo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllowanceQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllowanceQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, but attaching happens
    // separately below. So parent must be non-null whenever attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_allowance_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllowanceQuestBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAllowanceQuestBinding((FrameLayout) rootView, tvGo, tvTitle);
    }
    // Reached only through a break, and id still holds the last id tried. If both children are
    // absent, the message names tv_go, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
