/*
 * Wraps the root of the layout_home_navi_page layout, a LineWrapLayout, with no child views bound.
 * The inflate methods create that root, and bind only checks and casts it, so getRoot is the sole
 * access point.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midazo.gamesstore.R;
import com.midazo.widget.LineWrapLayout;

public final class LayoutHomeNaviPageBinding implements ViewBinding {
  @NonNull
  private final LineWrapLayout rootView;

  private LayoutHomeNaviPageBinding(@NonNull LineWrapLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LineWrapLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNaviPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNaviPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_navi_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNaviPageBinding bind(@NonNull View rootView) {
    // With no child lookups that would fail on a null root, this explicit check is what rejects
    // it, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here.
    return new LayoutHomeNaviPageBinding((LineWrapLayout) rootView);
  }
}
