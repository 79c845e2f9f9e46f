/*
 * Binds eight TextViews from layout_fhfd_countdown, numbered 1 and 2 for each of day, hour, minute
 * and second, with the given parent as the binding's root. inflate needs a parent and inflates
 * straight into it, then binds the parent, so the layout's views sit in the caller's container
 * rather than under a root of their own.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Binding for layout_fhfd_countdown.
 */
public final class LayoutFhfdCountdownBinding implements ViewBinding {
  /**
   * Typed as View, not a layout class, because it is whatever view bind receives, which after
   * inflate is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvHour1;

  @NonNull
  public final TextView tvHour2;

  @NonNull
  public final TextView tvMinute1;

  @NonNull
  public final TextView tvMinute2;

  @NonNull
  public final TextView tvSecond1;

  @NonNull
  public final TextView tvSecond2;

  private LayoutFhfdCountdownBinding(@NonNull View rootView, @NonNull TextView tvDay1,
      @NonNull TextView tvDay2, @NonNull TextView tvHour1, @NonNull TextView tvHour2,
      @NonNull TextView tvMinute1, @NonNull TextView tvMinute2, @NonNull TextView tvSecond1,
      @NonNull TextView tvSecond2) {
    this.rootView = rootView;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvHour1 = tvHour1;
    this.tvHour2 = tvHour2;
    this.tvMinute1 = tvMinute1;
    this.tvMinute2 = tvMinute2;
    this.tvSecond1 = tvSecond1;
    this.tvSecond2 = tvSecond2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFhfdCountdownBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this check turns a null parent into a
    // NullPointerException with the message 'parent' before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why no attach flag
    // is offered and the result is not used.
    inflater.inflate(R.layout.layout_fhfd_countdown, parent);
    // Binding the parent, not the inflated view, means lookups search everything under parent; if
    // parent already held a view with one of these ids, the lookup may return that view instead.
    return bind(parent);
  }

  @NonNull
  public static LayoutFhfdCountdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_day1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_hour1;
      TextView tvHour1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour1 == null) {
        break missingId;
      }

      id = R.id.tv_hour2;
      TextView tvHour2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour2 == null) {
        break missingId;
      }

      id = R.id.tv_minute1;
      TextView tvMinute1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute1 == null) {
        break missingId;
      }

      id = R.id.tv_minute2;
      TextView tvMinute2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute2 == null) {
        break missingId;
      }

      id = R.id.tv_second1;
      TextView tvSecond1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond1 == null) {
        break missingId;
      }

      id = R.id.tv_second2;
      TextView tvSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond2 == null) {
        break missingId;
      }

      return new LayoutFhfdCountdownBinding(rootView, tvDay1, tvDay2, tvHour1, tvHour2, tvMinute1,
          tvMinute2, tvSecond1, tvSecond2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
