/*
 * Holds typed references to the root FrameLayout of layout activity_zc and six views inside it,
 * including an XRecyclerView from the cn.droidlover library. inflate builds the tree and passes it
 * to bind. bind checks the ids left, msg_empty, msg_recycler, no_data, ranklist and title in that
 * order and throws at the first missing one; otherwise the private constructor stores them all.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.gamesstore.R;

public final class ActivityZcBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout, the root's own type, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView msgEmpty;

  @NonNull
  public final XRecyclerView msgRecycler;

  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final TextView ranklist;

  @NonNull
  public final RelativeLayout title;

  private ActivityZcBinding(@NonNull FrameLayout rootView, @NonNull ImageView left,
      @NonNull ImageView msgEmpty, @NonNull XRecyclerView msgRecycler,
      @NonNull RelativeLayout noData, @NonNull TextView ranklist, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.left = left;
    this.msgEmpty = msgEmpty;
    this.msgRecycler = msgRecycler;
    this.noData = noData;
    this.ranklist = ranklist;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root rather than the parent.
    // Attaching, when asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_zc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZcBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so on a break it holds the first absent view. If left
    // and msg_empty exist but msg_recycler does not, the message names msg_recycler and the last
    // three ids are never searched.
    missingId: {
      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.msg_empty;
      ImageView msgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (msgEmpty == null) {
        break missingId;
      }

      id = R.id.msg_recycler;
      XRecyclerView msgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (msgRecycler == null) {
        break missingId;
      }

      id = R.id.no_data;
      RelativeLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.ranklist;
      TextView ranklist = ViewBindings.findChildViewById(rootView, id);
      if (ranklist == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root is not a FrameLayout.
      return new ActivityZcBinding((FrameLayout) rootView, left, msgEmpty, msgRecycler, noData,
          ranklist, title);
    }
    // Gives a readable name such as "com.midazo.gamesstore:id/no_data" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
