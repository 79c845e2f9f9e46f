/*
 * Binds the fragment_newslist layout to typed fields. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up the one required RecyclerView by ID and wraps it,
 * together with the root, in a holder whose fields never change.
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
 * Binding for fragment_newslist.
 */
public final class FragmentNewslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNewsList;

  private FragmentNewslistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNewsList) {
    this.rootView = rootView;
    this.rvNewsList = rvNewsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false still lets the inflater use parent to build the root's layout parameters.
    // Attaching happens separately below, so one path serves both the attached and detached cases.
    View root = inflater.inflate(R.layout.fragment_newslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewslistBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block to the throw, so the constructor is reached
    // only when every required child was found.
    missingId: {
      id = R.id.rv_news_list;
      RecyclerView rvNewsList = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsList == null) {
        break missingId;
      }

      return new FragmentNewslistBinding((LinearLayout) rootView, rvNewsList);
    }
    // id still holds the ID that failed. For example, a layout without rv_news_list produces a
    // message ending in its full resource name, in the form package:id/rv_news_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
