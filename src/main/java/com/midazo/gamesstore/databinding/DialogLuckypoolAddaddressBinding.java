/*
 * Resolves the dialog_luckypool_addaddress layout's three EditTexts, three TextViews, an ImageView
 * and a ConstraintLayout, all under a LinearLayout root, into typed fields. Both inflate overloads
 * hand the new root to bind, which resolves the eight child IDs in a fixed order and either
 * returns the binding or throws naming the first ID it could not find.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Binding for dialog_luckypool_addaddress.
 */
public final class DialogLuckypoolAddaddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProvince;

  /**
   * Named from an ID with the ed_ prefix, as are edInputName and edAddress, so these fields read
   * ed rather than the et form used in other bindings.
   */
  @NonNull
  public final EditText edInputPhone;

  @NonNull
  public final EditText edInputName;

  @NonNull
  public final EditText edAddress;

  /**
   * Resolved last in bind; since each search covers the whole subtree under the root, lookup order
   * affects only which missing ID gets reported, not which views can be found.
   */
  @NonNull
  public final ConstraintLayout clBody;

  private DialogLuckypoolAddaddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvSubmit, @NonNull TextView tvCity,
      @NonNull TextView tvProvince, @NonNull EditText edInputPhone, @NonNull EditText edInputName,
      @NonNull EditText edAddress, @NonNull ConstraintLayout clBody) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvSubmit = tvSubmit;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
    this.edInputPhone = edInputPhone;
    this.edInputName = edInputName;
    this.edAddress = edAddress;
    this.clBody = clBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckypoolAddaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckypoolAddaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind then casts
    // and searches; attaching, when asked for, is done separately below, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_luckypool_addaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckypoolAddaddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id and breaks out on the first null; for example, if the three
    // TextViews resolve but ed_input_phone does not, id is R.id.ed_input_phone and the remaining
    // lookups never run.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.ed_input_phone;
      EditText edInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (edInputPhone == null) {
        break missingId;
      }

      id = R.id.ed_input_name;
      EditText edInputName = ViewBindings.findChildViewById(rootView, id);
      if (edInputName == null) {
        break missingId;
      }

      id = R.id.ed_address;
      EditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      // Arguments follow the declared parameter order; the three EditTexts share a type, so
      // swapping two of them would compile but bind the wrong fields.
      return new DialogLuckypoolAddaddressBinding((LinearLayout) rootView, ivClose, tvSubmit,
          tvCity, tvProvince, edInputPhone, edInputName, edAddress, clBody);
    }
    // getResourceName gives the readable package:type/name form of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
