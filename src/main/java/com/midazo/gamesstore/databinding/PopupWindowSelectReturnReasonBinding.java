/*
 * Binds the popup_window_select_return_reason layout to a LoopView picker and the tvCancel and
 * tvConfirm text views. inflate builds the tree and calls bind, which looks up the three children
 * in a fixed order. bind returns a binding only when all three are present, and otherwise throws,
 * naming the first missing id.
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
import com.midazo.widget.LoopView;

/**
 * 选择退货原因
 */
public final class PopupWindowSelectReturnReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopView pvSelectReason;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private PopupWindowSelectReturnReasonBinding(@NonNull LinearLayout rootView,
      @NonNull LoopView pvSelectReason, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.pvSelectReason = pvSelectReason;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowSelectReturnReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowSelectReturnReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below so that bind always
    // receives the inflated LinearLayout root.
    View root = inflater.inflate(R.layout.popup_window_select_return_reason, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowSelectReturnReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pv_select_reason;
      // If a view with this id exists but is not a LoopView, the assignment throws
      // ClassCastException instead of breaking to the error path.
      LoopView pvSelectReason = ViewBindings.findChildViewById(rootView, id);
      if (pvSelectReason == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new PopupWindowSelectReturnReasonBinding((LinearLayout) rootView, pvSelectReason,
          tvCancel, tvConfirm);
    }
    // id still holds the last id assigned, which is the first missing one in the order
    // pv_select_reason, tv_cancel, tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
