/*
 * Binds the layout_no_prize resource, which exposes no child views, so the binding carries only
 * its LinearLayout root; inflate creates the tree and bind wraps it.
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

public final class LayoutNoPrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNoPrizeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoPrizeBinding bind(@NonNull View rootView) {
    // The explicit null test gives a named NullPointerException; a non-null root that is not a
    // LinearLayout instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNoPrizeBinding((LinearLayout) rootView);
  }
}
