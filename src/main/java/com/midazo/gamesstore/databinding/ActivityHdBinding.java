/*
 * Wraps the activity_hd layout under a FrameLayout root, exposing the views named left, msgEmpty,
 * msgRecycler, noData, ranklist and title. msgRecycler is an XRecyclerView from the
 * cn.droidlover.xrecyclerview library, and noData and title are both RelativeLayouts. inflate
 * builds the tree and bind checks all six children before the private constructor stores them, so
 * a returned binding never holds a null field.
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

public final class ActivityHdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView msgEmpty;

  @NonNull
  public final XRecyclerView msgRecycler;

  /**
   * noData is a separate RelativeLayout from title; showing or hiding it is left to the caller, as
   * nothing here changes visibility.
   */
  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final TextView ranklist;

  @NonNull
  public final RelativeLayout title;

  private ActivityHdBinding(@NonNull FrameLayout rootView, @NonNull ImageView left,
      @NonNull ImageView msgEmpty, @NonNull XRecyclerView msgRecycler, @NonNull RelativeLayout noData,
      @NonNull TextView ranklist, @NonNull RelativeLayout title) {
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
  public static ActivityHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // activity_hd is the only layout this class inflates, but bind accepts any FrameLayout root
    // whose children carry these six IDs.
    View root = inflater.inflate(R.layout.activity_hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHdBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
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
      // msg_recycler must resolve to an XRecyclerView or a subclass; a different view class under
      // that ID raises ClassCastException rather than the missing-ID exception.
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

      // All six lookups have succeeded at this point; the FrameLayout cast is the last check and
      // applies to the root, not to a child.
      return new ActivityHdBinding((FrameLayout) rootView, left, msgEmpty, msgRecycler, noData,
          ranklist, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
