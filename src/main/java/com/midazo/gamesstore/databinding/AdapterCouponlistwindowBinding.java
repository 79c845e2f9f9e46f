/*
 * Gives typed access to the adapter_couponlistwindow layout. inflate produces the tree and bind
 * resolves coupon_button, listview_coupon and pop_del below the root. bind also exposes the root
 * LinearLayout a second time as llAll. Any missing child ends bind with a NullPointerException
 * that names it. The binding keeps no other state.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterCouponlistwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView couponButton;

  @NonNull
  public final ListView listviewCoupon;

  /**
   * This is the root itself under another name, so it is identical to getRoot.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final ImageView popDel;

  private AdapterCouponlistwindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView couponButton, @NonNull ListView listviewCoupon,
      @NonNull LinearLayout llAll, @NonNull ImageView popDel) {
    this.rootView = rootView;
    this.couponButton = couponButton;
    this.listviewCoupon = listviewCoupon;
    this.llAll = llAll;
    this.popDel = popDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponlistwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller gets a detached root and must add it to a container, for example a popup or list,
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponlistwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads layout params from parent without attaching to it. When attachToParent is
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.adapter_couponlistwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponlistwindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order coupon_button, listview_coupon, pop_del decides which id is reported. If the last
    // two were both missing, the message would name listview_coupon.
    missingId: {
      id = R.id.coupon_button;
      ImageView couponButton = ViewBindings.findChildViewById(rootView, id);
      if (couponButton == null) {
        break missingId;
      }

      id = R.id.listview_coupon;
      ListView listviewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (listviewCoupon == null) {
        break missingId;
      }

      // The cast comes between lookups, so a non-LinearLayout root throws ClassCastException
      // before pop_del is ever checked.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.pop_del;
      ImageView popDel = ViewBindings.findChildViewById(rootView, id);
      if (popDel == null) {
        break missingId;
      }

      return new AdapterCouponlistwindowBinding((LinearLayout) rootView, couponButton,
          listviewCoupon, llAll, popDel);
    }
    // This is reached only by a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
