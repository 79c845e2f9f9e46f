/*
 * Binds layout_waiting, a RelativeLayout root with two required TextViews, tv_waiting and
 * tv_waiting_title. bind looks them up in that order, casts the root only once both exist, and
 * hands all three to the private constructor. A missing view raises a NullPointerException naming
 * it.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class LayoutWaitingBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike several sibling bindings, this class does not also expose the root
   * as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvWaiting;

  @NonNull
  public final TextView tvWaitingTitle;

  private LayoutWaitingBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvWaiting,
      @NonNull TextView tvWaitingTitle) {
    this.rootView = rootView;
    this.tvWaiting = tvWaiting;
    this.tvWaitingTitle = tvWaitingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. Attaching happens below, and only
    // when the caller asked for it.
    View root = inflater.inflate(R.layout.layout_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaitingBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, for the error message if it is missing.
    int id;
    // A break from this labeled block lands on the error path with id set to the lookup that
    // failed. For example, if tv_waiting exists but tv_waiting_title does not, the message names
    // tv_waiting_title.
    missingId: {
      id = R.id.tv_waiting;
      TextView tvWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiting == null) {
        break missingId;
      }

      id = R.id.tv_waiting_title;
      TextView tvWaitingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingTitle == null) {
        break missingId;
      }

      return new LayoutWaitingBinding((RelativeLayout) rootView, tvWaiting, tvWaitingTitle);
    }
    // getResourceName expands the numeric ID into its full resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
