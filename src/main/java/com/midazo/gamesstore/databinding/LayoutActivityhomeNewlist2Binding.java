/*
 * Binds the two RecyclerViews of layout_activityhome_newlist2 to typed, final fields. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each list by id and either
 * returns an instance holding both or throws, naming the first id it could not find.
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

public final class LayoutActivityhomeNewlist2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvActivityHBodyList2;

  @NonNull
  public final RecyclerView rvActivityHTopList2;

  /**
   * Private, so every instance comes from bind after both lists were found non-null.
   */
  private LayoutActivityhomeNewlist2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvActivityHBodyList2, @NonNull RecyclerView rvActivityHTopList2) {
    this.rootView = rootView;
    this.rvActivityHBodyList2 = rvActivityHBodyList2;
    this.rvActivityHTopList2 = rvActivityHTopList2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityhomeNewlist2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityhomeNewlist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. Attaching happens just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_activityhome_newlist2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityhomeNewlist2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The body list is checked before the top list, so if both are missing only
      // rv_activityH_bodyList2 is reported.
      id = R.id.rv_activityH_bodyList2;
      RecyclerView rvActivityHBodyList2 = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityHBodyList2 == null) {
        break missingId;
      }

      id = R.id.rv_activityH_topList2;
      RecyclerView rvActivityHTopList2 = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityHTopList2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new LayoutActivityhomeNewlist2Binding((ConstraintLayout) rootView,
          rvActivityHBodyList2, rvActivityHTopList2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
