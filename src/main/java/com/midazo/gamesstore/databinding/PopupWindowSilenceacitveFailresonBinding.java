/*
 * Binds the popup_window_silenceacitve_failreson layout, a LinearLayout root with a single
 * tvFailedReason text view. inflate hands the root to bind, which either returns the binding or
 * throws when that view is missing.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class PopupWindowSilenceacitveFailresonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFailedReason;

  private PopupWindowSilenceacitveFailresonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFailedReason) {
    this.rootView = rootView;
    this.tvFailedReason = tvFailedReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowSilenceacitveFailresonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowSilenceacitveFailresonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is left to the explicit addView so that
    // bind receives the layout root.
    View root = inflater.inflate(R.layout.popup_window_silenceacitve_failreson, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowSilenceacitveFailresonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id constant uses the mixed-case name tv_failedReason, which differs from the
      // snake_case ids of the sibling layouts.
      id = R.id.tv_failedReason;
      TextView tvFailedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedReason == null) {
        break missingId;
      }

      // With only one lookup, this return runs exactly when tvFailedReason was found; the root
      // must be a LinearLayout or the cast throws.
      return new PopupWindowSilenceacitveFailresonBinding((LinearLayout) rootView, tvFailedReason);
    }
    // Only reached when the single lookup breaks out, so the message always names tv_failedReason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
