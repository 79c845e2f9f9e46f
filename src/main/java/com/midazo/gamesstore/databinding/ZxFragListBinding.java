/*
 * Binds a layout with a FrameLayout root that contains an AutoRefreshListView, a RecyclerView and
 * a SwipeRefreshLayout, and also exposes the root as refreshView. inflate builds the tree and
 * passes its root to bind. bind looks up content_view, recycler_fragment and swip_index in that
 * order, casting the root in between. The first missing view ends the method with
 * NullPointerException naming its id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.midazo.MyView.AutoRefreshListView;
import com.midazo.gamesstore.R;

public final class ZxFragListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoRefreshListView contentView;

  @NonNull
  public final RecyclerView recyclerFragment;

  /**
   * Not a separate child: bind assigns the root itself, so this field and getRoot() refer to the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout refreshView;

  @NonNull
  public final SwipeRefreshLayout swipIndex;

  private ZxFragListBinding(@NonNull FrameLayout rootView,
      @NonNull AutoRefreshListView contentView, @NonNull RecyclerView recyclerFragment,
      @NonNull FrameLayout refreshView, @NonNull SwipeRefreshLayout swipIndex) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.recyclerFragment = recyclerFragment;
    this.refreshView = refreshView;
    this.swipIndex = swipIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxFragListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only supplies layout params during inflation. When attachToParent is true the root is
   * added afterwards with addView, which requires a non-null parent.
   */
  @NonNull
  public static ZxFragListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zx_frag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxFragListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id in "id".
    int id;
    missingId: {
      id = R.id.content_view;
      AutoRefreshListView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.recycler_fragment;
      RecyclerView recyclerFragment = rootView.findViewById(id);
      if (recyclerFragment == null) {
        break missingId;
      }

      // The cast runs before swip_index is looked up, so a root that is not a FrameLayout throws
      // ClassCastException even when swip_index is also missing.
      FrameLayout refreshView = (FrameLayout) rootView;

      id = R.id.swip_index;
      SwipeRefreshLayout swipIndex = rootView.findViewById(id);
      if (swipIndex == null) {
        break missingId;
      }

      return new ZxFragListBinding((FrameLayout) rootView, contentView, recyclerFragment,
          refreshView, swipIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
