/*
 * Holds typed references to the popupwindow_tao layout's root and three children. The inflate
 * overloads build the tree and pass its root to bind, which looks up each child by id and throws,
 * naming the first missing one, before the private constructor can run. The root must be a
 * ConstraintLayout, which clAll and getRoot both return.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class PopupwindowTaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View viewBack;

  private PopupwindowTaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull LinearLayout llList, @NonNull RecyclerView rvList,
      @NonNull View viewBack) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.llList = llList;
    this.rvList = rvList;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowTaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowTaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so that bind receives
    // the layout's root.
    View root = inflater.inflate(R.layout.popupwindow_tao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowTaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before the lookups, so a wrong root type throws ClassCastException, not
      // the missing-id error.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.view_back;
      // viewBack is typed as plain View, so any view class with this id passes; only its absence
      // fails.
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      return new PopupwindowTaoBinding((ConstraintLayout) rootView, clAll, llList, rvList,
          viewBack);
    }
    // id still holds the lookup that broke out of the block above, so the message names the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
