/*
 * Binds dialog_orderscreen by finding a RecyclerView, a LinearLayout and a ConstraintLayout under
 * its LinearLayout root. inflate always ends in bind, whether or not the root is attached to a
 * parent. bind either returns a fully populated binding or throws a NullPointerException with the
 * resource name of the first ID it could not find.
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
 * Binding for dialog_orderscreen.
 */
public final class DialogOrderscreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A descendant found by the ll_all ID, separate from the root even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final ConstraintLayout clBody;

  private DialogOrderscreenBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull LinearLayout llAll, @NonNull ConstraintLayout clBody) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.llAll = llAll;
    this.clBody = clBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false; a true attachToParent is handled by addView below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_orderscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderscreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rv_list, ll_all, cl_body, and the first null ends the block with id
    // naming it, for example R.id.ll_all.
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

      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new DialogOrderscreenBinding((LinearLayout) rootView, rvList, llAll, clBody);
    }
    // The resource name of the failed ID becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
