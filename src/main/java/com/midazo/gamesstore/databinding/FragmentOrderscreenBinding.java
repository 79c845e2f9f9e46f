/*
 * Holds typed references to the fragment_orderscreen root LinearLayout, its RecyclerView and an
 * inner LinearLayout. Both inflate overloads end in bind, which looks up each required child by ID
 * in a fixed order and builds the holder only when both are present.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Binding for fragment_orderscreen.
 */
public final class FragmentOrderscreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout llAll;

  private FragmentOrderscreenBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull LinearLayout llAll) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.llAll = llAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_orderscreen, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // one-argument overload avoids this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderscreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, and any null result jumps to the throw
    // below, so no partly filled holder is ever built.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new FragmentOrderscreenBinding((LinearLayout) rootView, rvList, llAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
