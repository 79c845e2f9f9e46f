/*
 * Inflates or wraps the activity_kf layout and keeps typed references to its root FrameLayout and
 * six child views, one of them an XRecyclerView from the cn.droidlover library. Both inflate
 * overloads end in bind, which resolves the ids in a fixed order. It throws a NullPointerException
 * naming the first id it cannot find, so a returned instance always has every field set.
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

public final class ActivityKfBinding implements ViewBinding {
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

  private ActivityKfBinding(@NonNull FrameLayout rootView, @NonNull ImageView left,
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
  public static ActivityKfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root stays the returned view, while parent still shapes its
    // LayoutParams. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_kf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is left, msg_empty, msg_recycler, no_data, ranklist, title. If both msg_empty
   * and title were absent, id would hold R.id.msg_empty at the break, and only that name would
   * appear in the exception.
   */
  @NonNull
  public static ActivityKfBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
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
      // The XRecyclerView type comes from the declared variable, so a view with this id that is
      // not an XRecyclerView fails the implicit cast with ClassCastException instead of returning
      // null.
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

      // Casting to FrameLayout throws ClassCastException if the layout's root is any other type.
      return new ActivityKfBinding((FrameLayout) rootView, left, msgEmpty, msgRecycler, noData,
          ranklist, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
