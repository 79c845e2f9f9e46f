/*
 * Holds typed references to the views of one dialog layout: a ConstraintLayout root with four
 * TextViews and two plain Views beneath it. Callers either inflate the layout through an inflate
 * overload or hand an already inflated view to bind, and both routes end in bind. bind looks up
 * each required child by id and builds an instance only when every lookup succeeds, otherwise it
 * throws. Fields are set once in the constructor, so a binding keeps pointing at the same views
 * for its whole life.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class DialogSteaminfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  private DialogSteaminfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvMsg, @NonNull TextView tvSure, @NonNull TextView tvTitle,
      @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvMsg = tvMsg;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSteaminfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSteaminfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach true it returns the parent rather
    // than the layout root, and bind needs the root. A given parent still supplies matching layout
    // params. When attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_steaminfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSteaminfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view so its id can be reported.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a view of another type reaches this line
      // only after all six lookups pass, then fails with ClassCastException.
      return new DialogSteaminfoBinding((ConstraintLayout) rootView, tvCancel, tvMsg, tvSure,
          tvTitle, viewLine, viewLine2);
    }
    // Reached only through a break, with id holding the first lookup that failed; for example, if
    // tv_msg is missing the message ends in id/tv_msg, since tv_cancel was found just before.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
