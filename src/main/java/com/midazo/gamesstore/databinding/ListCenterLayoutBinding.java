/*
 * Binds a LinearLayout-rooted layout holding two TextViews, center_text_data and center_time_data.
 * The inflate overloads create the tree and route its root through bind. bind finds the views in
 * that order and throws NullPointerException naming the first missing one; otherwise it returns a
 * binding holding both plus the root.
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

import com.midazo.gamesstore.R;

public final class ListCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTextData;

  @NonNull
  public final TextView centerTimeData;

  private ListCenterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerTextData, @NonNull TextView centerTimeData) {
    this.rootView = rootView;
    this.centerTextData = centerTextData;
    this.centerTimeData = centerTimeData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; parent just lends layout params. When attachToParent is true the
   * root is added to parent with addView, so that case requires a non-null parent.
   */
  @NonNull
  public static ListCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCenterLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id in "id".
    int id;
    missingId: {
      id = R.id.center_text_data;
      TextView centerTextData = rootView.findViewById(id);
      if (centerTextData == null) {
        break missingId;
      }

      // Updating id before the lookup keeps the error message accurate: a missing center_time_data
      // is reported by its own name.
      id = R.id.center_time_data;
      TextView centerTimeData = rootView.findViewById(id);
      if (centerTimeData == null) {
        break missingId;
      }

      return new ListCenterLayoutBinding((LinearLayout) rootView, centerTextData,
          centerTimeData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
