/*
 * Binds progress_bar and tv_text of the dialog_waiting_progress layout to typed fields under a
 * LinearLayout root. inflate builds the tree and calls bind, which checks progress_bar first, then
 * tv_text, and throws naming whichever is absent first.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class DialogWaitingProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvText;

  /**
   * Private; only bind calls it, with both children found.
   */
  private DialogWaitingProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from parent while attaching is left to addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_waiting_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitingProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A null lookup breaks out here so the throw below reports the id last assigned.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogWaitingProgressBinding((LinearLayout) rootView, progressBar, tvText);
    }
    // If both views are absent, progress_bar's name is the one reported, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
