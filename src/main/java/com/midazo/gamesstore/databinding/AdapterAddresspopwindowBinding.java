/*
 * Holds typed references to the root LinearLayout of layout adapter_addresspopwindow and five
 * views inside it: three WheelView widgets from com.galranix.wheel and two TextViews. inflate
 * builds the tree and hands it to bind. bind checks id_city, id_district, id_province, pop_ok and
 * row_title1 in that order, throws at the first missing one, and otherwise stores all five.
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
import com.galranix.wheel.widget.WheelView;

public final class AdapterAddresspopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView idCity;

  @NonNull
  public final WheelView idDistrict;

  @NonNull
  public final WheelView idProvince;

  @NonNull
  public final TextView popOk;

  @NonNull
  public final TextView rowTitle1;

  /**
   * Private, so every instance comes from bind with all five views non-null. The three WheelView
   * parameters share a type, so their order must match the call in bind.
   */
  private AdapterAddresspopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView idCity, @NonNull WheelView idDistrict, @NonNull WheelView idProvince,
      @NonNull TextView popOk, @NonNull TextView rowTitle1) {
    this.rootView = rootView;
    this.idCity = idCity;
    this.idDistrict = idDistrict;
    this.idProvince = idProvince;
    this.popOk = popOk;
    this.rowTitle1 = rowTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddresspopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddresspopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, reaches bind. addView attaches it only
    // when attachToParent is true, and parent must then not be null.
    View root = inflater.inflate(R.layout.adapter_addresspopwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddresspopwindowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If id_city and id_district are found but id_province is
    // not, the break leaves id at R.id.id_province and pop_ok and row_title1 are never searched.
    missingId: {
      id = R.id.id_city;
      WheelView idCity = ViewBindings.findChildViewById(rootView, id);
      if (idCity == null) {
        break missingId;
      }

      id = R.id.id_district;
      WheelView idDistrict = ViewBindings.findChildViewById(rootView, id);
      if (idDistrict == null) {
        break missingId;
      }

      id = R.id.id_province;
      WheelView idProvince = ViewBindings.findChildViewById(rootView, id);
      if (idProvince == null) {
        break missingId;
      }

      id = R.id.pop_ok;
      TextView popOk = ViewBindings.findChildViewById(rootView, id);
      if (popOk == null) {
        break missingId;
      }

      id = R.id.row_title1;
      TextView rowTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle1 == null) {
        break missingId;
      }

      return new AdapterAddresspopwindowBinding((LinearLayout) rootView, idCity, idDistrict,
          idProvince, popOk, rowTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
