/*
 * Gives typed access to the four children of the layout_dialog_jumptocalendar layout. The inflate
 * overloads inflate it and pass the root to bind. bind finds iv_cancel, iv_show, tv_body and
 * tv_header in that order, then either constructs the binding or throws naming the first ID not
 * found.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class LayoutDialogJumptocalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private so that only bind calls it, after every lookup returned non-null; it stores the
   * references without checking them.
   */
  private LayoutDialogJumptocalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ImageView ivShow, @NonNull TextView tvBody,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivShow = ivShow;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogJumptocalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogJumptocalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_jumptocalendar, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // bind then runs on a root that is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogJumptocalendarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves the failing ID in place. A view of the wrong
      // class under an ID throws ClassCastException at the assignment.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all four lookups, so a root of another ViewGroup
      // type passes them and only fails here.
      return new LayoutDialogJumptocalendarBinding((ConstraintLayout) rootView, ivCancel, ivShow,
          tvBody, tvHeader);
    }
    // Example: if tv_body is absent, ivCancel and ivShow are found, id stays R.id.tv_body, and the
    // message ends in id/tv_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
