/*
 * Gives typed access to the body and top RecyclerViews of layout_activityhome_newlist. A caller
 * either inflates the layout through one of the inflate overloads or binds an existing view, and
 * both paths end in bind. Every returned instance therefore holds two non-null lists, and a
 * missing list ends the call with a NullPointerException.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class LayoutActivityhomeNewlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvActivityHBodyList;

  @NonNull
  public final RecyclerView rvActivityHTopList;

  private LayoutActivityhomeNewlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvActivityHBodyList, @NonNull RecyclerView rvActivityHTopList) {
    this.rootView = rootView;
    this.rvActivityHBodyList = rvActivityHBodyList;
    this.rvActivityHTopList = rvActivityHTopList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static LayoutActivityhomeNewlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityhomeNewlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activityhome_newlist, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand because the inflate call above never attaches, so
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityhomeNewlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_activityH_bodyList;
      RecyclerView rvActivityHBodyList = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityHBodyList == null) {
        break missingId;
      }

      id = R.id.rv_activityH_topList;
      RecyclerView rvActivityHTopList = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityHTopList == null) {
        break missingId;
      }

      return new LayoutActivityhomeNewlistBinding((ConstraintLayout) rootView, rvActivityHBodyList,
          rvActivityHTopList);
    }
    // getResourceName turns the id left by the break into its full resource name, so a missing top
    // list yields a message ending in rv_activityH_topList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
