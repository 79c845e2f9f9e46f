/*
 * Binds four TextViews of the layout R.layout.refund_reason_popwindow, whose root is a
 * LinearLayout, to public final fields. inflate builds the layout and passes its root to bind.
 * bind resolves close, selected_fir, selected_sec and selected_thr by id in that order and fails
 * on the first one that is missing.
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

/**
 * A view Binding object that can be used to access the child views in the layout
 * {@see R.layout.refund_reason_popwindow this layout} by ID.
 */
public final class RefundReasonPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView selectedFir;

  @NonNull
  public final TextView selectedSec;

  @NonNull
  public final TextView selectedThr;

  /**
   * Private, with bind as its only caller, so every field is set from a view that was actually
   * found.
   */
  private RefundReasonPopwindowBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull TextView selectedFir, @NonNull TextView selectedSec, @NonNull TextView selectedThr) {
    this.rootView = rootView;
    this.close = close;
    this.selectedFir = selectedFir;
    this.selectedSec = selectedSec;
    this.selectedThr = selectedThr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundReasonPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundReasonPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here; attachToParent true with a null
    // parent makes addView fail.
    View root = inflater.inflate(R.layout.refund_reason_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundReasonPopwindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // close is checked first and selected_thr last; if both close and selected_sec are absent, the
    // message names close.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.selected_fir;
      TextView selectedFir = ViewBindings.findChildViewById(rootView, id);
      if (selectedFir == null) {
        break missingId;
      }

      id = R.id.selected_sec;
      TextView selectedSec = ViewBindings.findChildViewById(rootView, id);
      if (selectedSec == null) {
        break missingId;
      }

      id = R.id.selected_thr;
      TextView selectedThr = ViewBindings.findChildViewById(rootView, id);
      if (selectedThr == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new RefundReasonPopwindowBinding((LinearLayout) rootView, close, selectedFir,
          selectedSec, selectedThr);
    }
    // Turns the failing int id back into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
