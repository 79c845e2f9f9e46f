/*
 * Inflates the adapter_listview_pop_coupon_invit layout and binds its LinearLayout root to four
 * required TextViews. inflate hands the new view to bind. bind checks tv_date, tv_description,
 * tv_price and tv_title in that order, and the object is built only if all four are present.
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

public final class AdapterListviewPopCouponInvitBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; the four text fields are children found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and assigned only through the private constructor, so each field is non-null for any
   * instance that bind returns.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private AdapterListviewPopCouponInvitBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, leaving the root unattached and without layout_ attributes from
   * the layout applied.
   */
  @NonNull
  public static AdapterListviewPopCouponInvitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static AdapterListviewPopCouponInvitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_listview_pop_coupon_invit, parent, false);
    // Attaching after inflation keeps root as the layout's own LinearLayout. Letting the inflater
    // attach would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both tv_price and tv_title are absent, the error names tv_price, because that check comes
   * first.
   */
  @NonNull
  public static AdapterListviewPopCouponInvitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new AdapterListviewPopCouponInvitBinding((LinearLayout) rootView, tvDate,
          tvDescription, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
