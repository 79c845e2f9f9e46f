/*
 * Binds dialog_optionalpackage_more, whose LinearLayout root contains a RecyclerView and two
 * ConstraintLayouts kept as final fields. Both inflate overloads produce the view tree and pass it
 * to bind. bind resolves rv_list, cl_top and cl_body in that order and either builds the binding
 * or throws a NullPointerException naming the absent ID.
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

/**
 * Binding for dialog_optionalpackage_more.
 */
public final class DialogOptionalpackageMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot as the concrete LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clBody;

  private DialogOptionalpackageMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clBody) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.clTop = clTop;
    this.clBody = clBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionalpackageMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionalpackageMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent but false means only layout parameters come from the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.dialog_optionalpackage_more, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionalpackageMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it pointing at the missing view, for example
    // R.id.cl_top when rv_list was found but cl_top was not.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      // Reached only when all three views exist, so none of the public fields is ever null.
      return new DialogOptionalpackageMoreBinding((LinearLayout) rootView, rvList, clTop, clBody);
    }
    // getResourceName yields the full package:id/name string used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
