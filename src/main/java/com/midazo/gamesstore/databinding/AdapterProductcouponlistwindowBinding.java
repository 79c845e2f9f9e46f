/*
 * Binds the adapter_productcouponlistwindow layout, a LinearLayout root with one required
 * ListView. The inflate overloads build the tree, and bind looks up listview_coupon and either
 * returns the binding or throws when it is absent.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterProductcouponlistwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewCoupon;

  private AdapterProductcouponlistwindowBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listviewCoupon) {
    this.rootView = rootView;
    this.listviewCoupon = listviewCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductcouponlistwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductcouponlistwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than the parent, and bind
    // casts that root to LinearLayout. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.adapter_productcouponlistwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductcouponlistwindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.listview_coupon;
      ListView listviewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (listviewCoupon == null) {
        break missingId;
      }

      // Reached only if the ListView was found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AdapterProductcouponlistwindowBinding((LinearLayout) rootView, listviewCoupon);
    }
    // id still holds listview_coupon, the only lookup, so that is the name the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
