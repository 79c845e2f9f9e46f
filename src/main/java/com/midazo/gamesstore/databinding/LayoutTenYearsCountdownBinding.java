/*
 * Binds layout_ten_years_countdown, whose whole content is one PercentTextView acting as the root.
 * bind performs no child lookup: it casts the root and stores it twice, as rootView and as
 * tvTenYearsCountdown, so both fields and getRoot are the same view.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midazo.gamesstore.R;
import com.midazo.widget.PercentTextView;

public final class LayoutTenYearsCountdownBinding implements ViewBinding {
  @NonNull
  private final PercentTextView rootView;

  @NonNull
  public final PercentTextView tvTenYearsCountdown;

  private LayoutTenYearsCountdownBinding(@NonNull PercentTextView rootView,
      @NonNull PercentTextView tvTenYearsCountdown) {
    this.rootView = rootView;
    this.tvTenYearsCountdown = tvTenYearsCountdown;
  }

  @Override
  @NonNull
  public PercentTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTenYearsCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTenYearsCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ten_years_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTenYearsCountdownBinding bind(@NonNull View rootView) {
    // Throws with the message rootView when given null, before the cast below is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a PercentTextView.
    PercentTextView tvTenYearsCountdown = (PercentTextView) rootView;

    return new LayoutTenYearsCountdownBinding((PercentTextView) rootView, tvTenYearsCountdown);
  }
}
