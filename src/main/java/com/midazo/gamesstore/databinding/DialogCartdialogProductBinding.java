/*
 * Wraps the dialog_cartdialog_product layout, exposing only its LinearLayout root and no child
 * views.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midazo.gamesstore.R;

/**
 * Binding for dialog_cartdialog_product.
 */
public final class DialogCartdialogProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogCartdialogProductBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartdialogProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartdialogProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With no child IDs to resolve, bind succeeds for any LinearLayout root, so the inflated tree
    // is wrapped without further checks.
    View root = inflater.inflate(R.layout.dialog_cartdialog_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartdialogProductBinding bind(@NonNull View rootView) {
    // The only failure this bind checks for is a null root, reported with the parameter name
    // rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails this cast.
    return new DialogCartdialogProductBinding((LinearLayout) rootView);
  }
}
