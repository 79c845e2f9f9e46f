/*
 * Binds layout_toast, a LinearLayout root holding one required TextView with ID tv_toastMsg. With
 * only one child to resolve, bind checks it directly instead of using a labeled block. A missing
 * view raises a NullPointerException naming its resource.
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

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout itself, so it matches getRoot.
   */
  @NonNull
  public final LinearLayout toastLayoutRoot;

  @NonNull
  public final TextView tvToastMsg;

  private LayoutToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toastLayoutRoot, @NonNull TextView tvToastMsg) {
    this.rootView = rootView;
    this.toastLayoutRoot = toastLayoutRoot;
    this.tvToastMsg = tvToastMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root of another type fails with ClassCastException before the
    // child lookup.
    LinearLayout toastLayoutRoot = (LinearLayout) rootView;

    int id = R.id.tv_toastMsg;
    TextView tvToastMsg = ViewBindings.findChildViewById(rootView, id);
    // findChildViewById returns null when no descendant carries the ID. That case is reported here
    // rather than left for callers to hit later.
    if (tvToastMsg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutToastBinding((LinearLayout) rootView, toastLayoutRoot, tvToastMsg);
  }
}
