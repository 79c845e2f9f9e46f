/*
 * Gives typed access to the twelve views of the address_b layout, whose root is a LinearLayout;
 * among them are three EditText fields and a CheckBox. inflate builds the layout and passes its
 * root to bind. bind looks each id up in a fixed order and either throws NullPointerException
 * naming the first absent one or calls the private constructor, which sets every final field once.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Created only through bind, so every public field refers to a view found under the root.
 */
public final class AddressBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeLoginAreaCode;

  @NonNull
  public final TextView ivAddressArea;

  @NonNull
  public final TextView ivAddressAreaEdit;

  @NonNull
  public final EditText ivAddressEdit;

  @NonNull
  public final TextView ivDefault;

  @NonNull
  public final CheckBox ivLangRight;

  @NonNull
  public final EditText ivNameEdit;

  @NonNull
  public final EditText ivPhoneEdit;

  @NonNull
  public final ImageView left;

  @NonNull
  public final LinearLayout lineArea;

  @NonNull
  public final TextView save;

  @NonNull
  public final RelativeLayout title;

  /**
   * Argument order must match the call at the end of bind; three TextView parameters sit side by
   * side, so a swap among them would still compile and bind the wrong view.
   */
  private AddressBBinding(@NonNull LinearLayout rootView, @NonNull TextView codeLoginAreaCode,
      @NonNull TextView ivAddressArea, @NonNull TextView ivAddressAreaEdit,
      @NonNull EditText ivAddressEdit, @NonNull TextView ivDefault, @NonNull CheckBox ivLangRight,
      @NonNull EditText ivNameEdit, @NonNull EditText ivPhoneEdit, @NonNull ImageView left,
      @NonNull LinearLayout lineArea, @NonNull TextView save, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.codeLoginAreaCode = codeLoginAreaCode;
    this.ivAddressArea = ivAddressArea;
    this.ivAddressAreaEdit = ivAddressAreaEdit;
    this.ivAddressEdit = ivAddressEdit;
    this.ivDefault = ivDefault;
    this.ivLangRight = ivLangRight;
    this.ivNameEdit = ivNameEdit;
    this.ivPhoneEdit = ivPhoneEdit;
    this.left = left;
    this.lineArea = lineArea;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while parent, when given, still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.address_b, parent, false);
    // A true flag with a null parent reaches addView on null, so the flag requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since the final step casts it; with all ids present but
   * another root class, ClassCastException is thrown rather than the exception below.
   */
  @NonNull
  public static AddressBBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.code_login_area_code;
      // Each result is cast to the declared type on assignment, so an id bound to a different view
      // class throws ClassCastException here instead of breaking out.
      TextView codeLoginAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (codeLoginAreaCode == null) {
        break missingId;
      }

      id = R.id.iv_address_area;
      TextView ivAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressArea == null) {
        break missingId;
      }

      id = R.id.iv_address_area_edit;
      TextView ivAddressAreaEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressAreaEdit == null) {
        break missingId;
      }

      id = R.id.iv_address_edit;
      EditText ivAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressEdit == null) {
        break missingId;
      }

      id = R.id.iv_default;
      TextView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_lang_right;
      CheckBox ivLangRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLangRight == null) {
        break missingId;
      }

      id = R.id.iv_name_edit;
      EditText ivNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivNameEdit == null) {
        break missingId;
      }

      id = R.id.iv_phone_edit;
      EditText ivPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneEdit == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line_area;
      LinearLayout lineArea = ViewBindings.findChildViewById(rootView, id);
      if (lineArea == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views, so no field is left unset.
      return new AddressBBinding((LinearLayout) rootView, codeLoginAreaCode, ivAddressArea,
          ivAddressAreaEdit, ivAddressEdit, ivDefault, ivLangRight, ivNameEdit, ivPhoneEdit, left,
          lineArea, save, title);
    }
    // The message carries the full resource name, e.g. "com.midazo.gamesstore:id/save" when save is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor inflate declares it; a layout missing any of these ids fails
    // as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
