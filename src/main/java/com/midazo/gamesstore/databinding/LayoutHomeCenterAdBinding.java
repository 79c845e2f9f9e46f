/*
 * Binds a layout whose views are inflated directly into a caller-supplied parent, so the parent
 * itself becomes the binding's root and the only bound child is the ImageView center_ad.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.midazo.gamesstore.R;

public final class LayoutHomeCenterAdBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView centerAd;

  private LayoutHomeCenterAdBinding(@NonNull View rootView, @NonNull ImageView centerAd) {
    this.rootView = rootView;
    this.centerAd = centerAd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-free overload: the two-argument inflate attaches the inflated views to
   * parent. bind then searches parent for center_ad, including any children it already held. A
   * null parent is rejected up front with NullPointerException("parent").
   */
  @NonNull
  public static LayoutHomeCenterAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_home_center_ad, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeCenterAdBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id in "id".
    int id;
    missingId: {
      id = R.id.center_ad;
      ImageView centerAd = rootView.findViewById(id);
      if (centerAd == null) {
        break missingId;
      }

      return new LayoutHomeCenterAdBinding(rootView, centerAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
