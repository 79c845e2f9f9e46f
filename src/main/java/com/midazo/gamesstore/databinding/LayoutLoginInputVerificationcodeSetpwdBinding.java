/*
 * Provides typed access to a second verification-code layout, this one under a RelativeLayout root
 * with its own set of IDs: one CodeInputView, one ImageView and three TextViews. Creation always
 * goes through bind, either directly on an existing view or after one of the inflate overloads,
 * and the binding is built only once all five required children have been found. If any child is
 * missing, bind throws a NullPointerException that names it. The fields are public and final, so
 * callers read the views directly and cannot swap them out.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.codeinputview.CodeInputView;
import com.midazo.gamesstore.R;

/**
 * A view binding class for the layout file {@code layout_login_input_verificationcode_setpwd.xml}.
 */
public final class LayoutLoginInputVerificationcodeSetpwdBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CodeInputView cipVerificodePhoneSetpwd;

  @NonNull
  public final ImageView ivIconVerifiCodeReturnSetpwd;

  @NonNull
  public final TextView tvLoginVerifiCodeRetrySetPwd;

  @NonNull
  public final TextView tvPhoneNumSetPwd;

  @NonNull
  public final TextView tvVerifiTitleSetpwd;

  private LayoutLoginInputVerificationcodeSetpwdBinding(@NonNull RelativeLayout rootView,
      @NonNull CodeInputView cipVerificodePhoneSetpwd,
      @NonNull ImageView ivIconVerifiCodeReturnSetpwd,
      @NonNull TextView tvLoginVerifiCodeRetrySetPwd, @NonNull TextView tvPhoneNumSetPwd,
      @NonNull TextView tvVerifiTitleSetpwd) {
    this.rootView = rootView;
    this.cipVerificodePhoneSetpwd = cipVerificodePhoneSetpwd;
    this.ivIconVerifiCodeReturnSetpwd = ivIconVerifiCodeReturnSetpwd;
    this.tvLoginVerifiCodeRetrySetPwd = tvLoginVerifiCodeRetrySetPwd;
    this.tvPhoneNumSetPwd = tvPhoneNumSetPwd;
    this.tvVerifiTitleSetpwd = tvVerifiTitleSetpwd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginInputVerificationcodeSetpwdBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which yields a detached root that the caller has to
    // place into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginInputVerificationcodeSetpwdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is hard-coded here whatever the caller asked for, so the view is never attached twice;
    // attaching is left to the addView call below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_login_input_verificationcode_setpwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginInputVerificationcodeSetpwdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared; for example, if both tv_phoneNum_setPwd
    // and tv_verifiTitle_setpwd are absent, only the first is reported, because the block exits at
    // the first null.
    missingId: {
      id = R.id.cip_verificode_phone_setpwd;
      CodeInputView cipVerificodePhoneSetpwd = ViewBindings.findChildViewById(rootView, id);
      if (cipVerificodePhoneSetpwd == null) {
        break missingId;
      }

      id = R.id.iv_icon_verifiCodeReturn_setpwd;
      ImageView ivIconVerifiCodeReturnSetpwd = ViewBindings.findChildViewById(rootView, id);
      if (ivIconVerifiCodeReturnSetpwd == null) {
        break missingId;
      }

      id = R.id.tv_login_verifiCode_retry_setPwd;
      TextView tvLoginVerifiCodeRetrySetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginVerifiCodeRetrySetPwd == null) {
        break missingId;
      }

      id = R.id.tv_phoneNum_setPwd;
      TextView tvPhoneNumSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumSetPwd == null) {
        break missingId;
      }

      id = R.id.tv_verifiTitle_setpwd;
      TextView tvVerifiTitleSetpwd = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiTitleSetpwd == null) {
        break missingId;
      }

      return new LayoutLoginInputVerificationcodeSetpwdBinding((RelativeLayout) rootView,
          cipVerificodePhoneSetpwd, ivIconVerifiCodeReturnSetpwd, tvLoginVerifiCodeRetrySetPwd,
          tvPhoneNumSetPwd, tvVerifiTitleSetpwd);
    }
    // Turns the failing numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
