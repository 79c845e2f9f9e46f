/*
 * Binds the auto_listview_footer layout, a LinearLayout root with a required ProgressBar and
 * TextView. bind finds both by id and returns a binding holding them, or throws naming the first
 * one missing. The inflate overloads create the tree and then call bind.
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

/**
 * Exposes the two views as final fields; what they show and when is set by callers.
 */
public final class AutoListviewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar autoListviewFooterProgress;

  @NonNull
  public final TextView autoListviewFooterTips;

  private AutoListviewFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar autoListviewFooterProgress,
      @NonNull TextView autoListviewFooterTips) {
    this.rootView = rootView;
    this.autoListviewFooterProgress = autoListviewFooterProgress;
    this.autoListviewFooterTips = autoListviewFooterTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoListviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; addView below runs when attachToParent is true and
    // needs parent non-null.
    View root = inflater.inflate(R.layout.auto_listview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoListviewFooterBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Progress is looked up before tips, so if both are missing the message names
    // auto_listview_footer_progress.
    missingId: {
      id = R.id.auto_listview_footer_progress;
      ProgressBar autoListviewFooterProgress = ViewBindings.findChildViewById(rootView, id);
      if (autoListviewFooterProgress == null) {
        break missingId;
      }

      id = R.id.auto_listview_footer_tips;
      TextView autoListviewFooterTips = ViewBindings.findChildViewById(rootView, id);
      if (autoListviewFooterTips == null) {
        break missingId;
      }

      // Reached with both views found; the root is cast to LinearLayout.
      return new AutoListviewFooterBinding((LinearLayout) rootView, autoListviewFooterProgress,
          autoListviewFooterTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
