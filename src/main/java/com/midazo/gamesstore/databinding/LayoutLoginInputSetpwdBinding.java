/*
 * Builds a typed handle on a password-setting layout that has a RelativeLayout root and seven
 * required child views: an EditText, two ImageViews, a LinearLayout and three TextViews. Both
 * inflate overloads end in bind, and bind is the only place the child views are looked up. The
 * private constructor is called only from bind, after every lookup has succeeded, so a binding
 * object never holds a null view. If a view is missing, bind throws a NullPointerException that
 * names the resource; if the root is not a RelativeLayout, the cast fails.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * A view binding class for the layout file {@code layout_login_input_setpwd.xml}.
 */
public final class LayoutLoginInputSetpwdBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; getRoot returns it, and every other field was
   * found somewhere beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edLoginSettingPwd;

  @NonNull
  public final ImageView ivIconSetPwdReturn;

  @NonNull
  public final ImageView ivLoginClearSetPwd;

  @NonNull
  public final LinearLayout llLoginPassward;

  @NonNull
  public final TextView tvLoginSettingpwdConfirm;

  @NonNull
  public final TextView tvSettingPhoneNum;

  @NonNull
  public final TextView tvSettingPwdTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor only stores the references.
   */
  private LayoutLoginInputSetpwdBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edLoginSettingPwd, @NonNull ImageView ivIconSetPwdReturn,
      @NonNull ImageView ivLoginClearSetPwd, @NonNull LinearLayout llLoginPassward,
      @NonNull TextView tvLoginSettingpwdConfirm, @NonNull TextView tvSettingPhoneNum,
      @NonNull TextView tvSettingPwdTitle) {
    this.rootView = rootView;
    this.edLoginSettingPwd = edLoginSettingPwd;
    this.ivIconSetPwdReturn = ivIconSetPwdReturn;
    this.ivLoginClearSetPwd = ivLoginClearSetPwd;
    this.llLoginPassward = llLoginPassward;
    this.tvLoginSettingpwdConfirm = tvLoginSettingpwdConfirm;
    this.tvSettingPhoneNum = tvSettingPhoneNum;
    this.tvSettingPwdTitle = tvSettingPwdTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginInputSetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is not attached and gets no layout
    // params from a parent; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginInputSetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so parent only supplies layout params; attaching happens
    // separately through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_login_input_setpwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginInputSetpwdBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so after a break id still holds the view
    // that was not found; lookups run in field order and the first miss ends the block.
    missingId: {
      id = R.id.ed_login_setting_pwd;
      EditText edLoginSettingPwd = ViewBindings.findChildViewById(rootView, id);
      if (edLoginSettingPwd == null) {
        break missingId;
      }

      id = R.id.iv_icon_setPwdReturn;
      ImageView ivIconSetPwdReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSetPwdReturn == null) {
        break missingId;
      }

      id = R.id.iv_login_clearSetPwd;
      ImageView ivLoginClearSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginClearSetPwd == null) {
        break missingId;
      }

      id = R.id.ll_login_passward;
      LinearLayout llLoginPassward = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPassward == null) {
        break missingId;
      }

      id = R.id.tv_login_settingpwd_confirm;
      TextView tvLoginSettingpwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSettingpwdConfirm == null) {
        break missingId;
      }

      id = R.id.tv_settingPhoneNum;
      TextView tvSettingPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_settingPwdTitle;
      TextView tvSettingPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPwdTitle == null) {
        break missingId;
      }

      return new LayoutLoginInputSetpwdBinding((RelativeLayout) rootView, edLoginSettingPwd,
          ivIconSetPwdReturn, ivLoginClearSetPwd, llLoginPassward, tvLoginSettingpwdConfirm,
          tvSettingPhoneNum, tvSettingPwdTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name, so a layout lacking only tv_settingPwdTitle reports that name after the first six
    // lookups pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
