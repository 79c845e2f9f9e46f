/*
 * Binds the item_logistics_company layout. inflate builds the view tree, and bind finds the two
 * required TextViews by ID under the LinearLayout root and exposes them as public final fields, so
 * callers skip repeated lookups. A missing child raises a NullPointerException naming its ID, and
 * a root that is not a LinearLayout fails the cast in bind.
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

public final class ItemLogisticsCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvName;

  private ItemLogisticsCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClassification, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvClassification = tvClassification;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and is not attached until the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_logistics_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsCompanyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // If tv_classification is found but tv_name is not, the break leaves id as R.id.tv_name, which
    // is the name reported below.
    missingId: {
      id = R.id.tv_classification;
      TextView tvClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvClassification == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLogisticsCompanyBinding((LinearLayout) rootView, tvClassification, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
