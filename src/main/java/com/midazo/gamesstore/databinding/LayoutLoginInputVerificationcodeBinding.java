/*
 * Wraps a verification-code layout with a RelativeLayout root and five required children: a
 * CodeInputView, an ImageView and three TextViews. Either inflate overload creates the view tree
 * and hands it to bind, which finds each child by ID and builds the binding only when all five
 * exist. Otherwise bind throws a NullPointerException that carries the resource name of the first
 * view not found.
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
 * A view binding class for the layout file {@code layout_login_input_verificationcode.xml}.
 */
public final class LayoutLoginInputVerificationcodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, not a copy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CodeInputView cipVerificodePhone;

  @NonNull
  public final ImageView ivIconVerifiCodeReturn;

  @NonNull
  public final TextView tvLoginVerifiCodeRetry;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvVerifiTitle;

  private LayoutLoginInputVerificationcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull CodeInputView cipVerificodePhone, @NonNull ImageView ivIconVerifiCodeReturn,
      @NonNull TextView tvLoginVerifiCodeRetry, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvVerifiTitle) {
    this.rootView = rootView;
    this.cipVerificodePhone = cipVerificodePhone;
    this.ivIconVerifiCodeReturn = ivIconVerifiCodeReturn;
    this.tvLoginVerifiCodeRetry = tvLoginVerifiCodeRetry;
    this.tvPhoneNum = tvPhoneNum;
    this.tvVerifiTitle = tvVerifiTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginInputVerificationcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the layout's root-level layout
    // attributes then have no parent to apply against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginInputVerificationcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent takes part in inflation only as the source of layout params; when attachToParent
    // is true, addView is called on it, so it must not be null then.
    View root = inflater.inflate(R.layout.layout_login_input_verificationcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginInputVerificationcodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still set
    // to the ID that failed.
    missingId: {
      id = R.id.cip_verificode_phone;
      CodeInputView cipVerificodePhone = ViewBindings.findChildViewById(rootView, id);
      if (cipVerificodePhone == null) {
        break missingId;
      }

      id = R.id.iv_icon_verifiCodeReturn;
      ImageView ivIconVerifiCodeReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivIconVerifiCodeReturn == null) {
        break missingId;
      }

      id = R.id.tv_login_verifiCode_retry;
      TextView tvLoginVerifiCodeRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginVerifiCodeRetry == null) {
        break missingId;
      }

      id = R.id.tv_phoneNum;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_verifiTitle;
      TextView tvVerifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a view of another type passed to bind fails
      // here with ClassCastException, after all five lookups have succeeded.
      return new LayoutLoginInputVerificationcodeBinding((RelativeLayout) rootView,
          cipVerificodePhone, ivIconVerifiCodeReturn, tvLoginVerifiCodeRetry, tvPhoneNum,
          tvVerifiTitle);
    }
    // Only a break reaches this line, so id is always the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
