/*
 * Binds a layout whose LinearLayout root holds an XRecyclerView and a SwipeRefreshLayout, turning
 * view lookups into typed final fields. Both inflate overloads build the view tree and then hand
 * its root to bind. bind checks each required child in turn and either builds the binding or
 * throws, naming the first missing id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.gamesstore.R;

public final class ItemfragmentSyNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * Not a child lookup: bind stores the root view itself here, so refreshView and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout refreshView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ItemfragmentSyNewBinding(@NonNull LinearLayout rootView,
      @NonNull XRecyclerView recyclerView, @NonNull LinearLayout refreshView,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemfragmentSyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only supplies layout params.
   * Attaching happens afterwards with addView, which needs a non-null parent when attachToParent
   * is true.
   */
  @NonNull
  public static ItemfragmentSyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemfragment_sy_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemfragmentSyNewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id in "id".
    int id;
    missingId: {
      id = R.id.recyclerView;
      XRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // A plain cast rather than a lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout refreshView = (LinearLayout) rootView;

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new ItemfragmentSyNewBinding((LinearLayout) rootView, recyclerView, refreshView,
          swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
