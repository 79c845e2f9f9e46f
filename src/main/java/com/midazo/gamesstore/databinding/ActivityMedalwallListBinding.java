/*
 * Binds the activity_medalwall_list layout, whose LinearLayout root holds an ImageView named left,
 * a RecyclerView, and a share ImageView. The inflate overloads create the tree and call bind. bind
 * checks the three ids in declaration order and either returns a binding holding all of them or
 * throws naming the first missing one.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Binding for activity_medalwall_list.
 */
public final class ActivityMedalwallListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name follows the view's id, left, as bind looks it up.
   */
  @NonNull
  public final ImageView left;

  @NonNull
  public final RecyclerView rvBoxList;

  @NonNull
  public final ImageView ivShare;

  private ActivityMedalwallListBinding(@NonNull LinearLayout rootView, @NonNull ImageView left,
      @NonNull RecyclerView rvBoxList, @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.left = left;
    this.rvBoxList = rvBoxList;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalwallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalwallListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the root's layout params. The explicit
    // addView below then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_medalwall_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to the parent stays there.
    return bind(root);
  }

  @NonNull
  public static ActivityMedalwallListBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the thrown message names the first of left,
    // rv_box_list, iv_share that is absent.
    int id;
    missingId: {
      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.rv_box_list;
      RecyclerView rvBoxList = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxList == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The cast to LinearLayout is the final check and throws ClassCastException for a root of
      // another type.
      return new ActivityMedalwallListBinding((LinearLayout) rootView, left, rvBoxList, ivShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
