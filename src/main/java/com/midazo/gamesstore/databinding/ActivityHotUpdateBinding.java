/*
 * Binds the activity_hot_update layout, whose ConstraintLayout root must contain a TextView with
 * ID tv_main; inflate produces the tree and bind either wraps it or throws a NullPointerException
 * naming tv_main.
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

public final class ActivityHotUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMain;

  /**
   * Private, so instances come only from bind.
   */
  private ActivityHotUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMain) {
    this.rootView = rootView;
    this.tvMain = tvMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, then added to parent only when asked, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_hot_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotUpdateBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      // With a single child, binding succeeds once tv_main is found and the root casts to
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityHotUpdateBinding((ConstraintLayout) rootView, tvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
