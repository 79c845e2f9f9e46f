/*
 * Binds the dialog_game_detail_select_publisher layout's four named children (a body container, a
 * RecyclerView and two TextViews) to final fields on a binding rooted at a LinearLayout. Either
 * inflate overload builds the hierarchy and passes its root to bind. bind can also be used on an
 * existing root. Lookups run in declaration order, and the first id not found aborts with a
 * NullPointerException that carries its resource name.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class DialogGameDetailSelectPublisherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  /**
   * bind stores only this reference and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPublisher;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private DialogGameDetailSelectPublisherBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull RecyclerView rvPublisher,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.rvPublisher = rvPublisher;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameDetailSelectPublisherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the result is the layout's
   * LinearLayout root. It is then added by hand only if attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static DialogGameDetailSelectPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_game_detail_select_publisher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameDetailSelectPublisherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failing check leaves this block with id naming the missing view. For example, a missing
    // rv_publisher stops the search before tv_cancel and tv_title are looked up.
    missingId: {
      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.rv_publisher;
      RecyclerView rvPublisher = ViewBindings.findChildViewById(rootView, id);
      if (rvPublisher == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // children were found.
      return new DialogGameDetailSelectPublisherBinding((LinearLayout) rootView, clBody, rvPublisher,
          tvCancel, tvTitle);
    }
    // Turns the integer id into its package:type/entry name so the error message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
