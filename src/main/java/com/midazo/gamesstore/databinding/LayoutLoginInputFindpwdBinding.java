/*
 * Gives typed access to eight child views of a login layout whose root is a RelativeLayout. Both
 * inflate overloads load the layout and pass it to bind. bind looks up each id in turn and builds
 * the object only when all eight are present; otherwise it throws a NullPointerException naming
 * the first id not found. Instances are fixed holders of view references.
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
 * Final with a private constructor, so every instance comes from bind and all its fields are
 * non-null.
 */
public final class LayoutLoginInputFindpwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edPhoneNumFindPwd;

  @NonNull
  public final ImageView ivIconCancelFindpwd;

  @NonNull
  public final ImageView ivLloginPhoneAreaFindPwd;

  @NonNull
  public final ImageView ivLoginClearPhoneNumFindPwd;

  @NonNull
  public final LinearLayout llLoginPhoneFindpwd;

  @NonNull
  public final TextView tvFindTitle;

  @NonNull
  public final TextView tvLoginPhoneAreaFindPwd;

  @NonNull
  public final TextView tvLoginVerifiCodeRetryFindPwd;

  /**
   * Only stores references that bind has already checked.
   */
  private LayoutLoginInputFindpwdBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edPhoneNumFindPwd, @NonNull ImageView ivIconCancelFindpwd,
      @NonNull ImageView ivLloginPhoneAreaFindPwd, @NonNull ImageView ivLoginClearPhoneNumFindPwd,
      @NonNull LinearLayout llLoginPhoneFindpwd, @NonNull TextView tvFindTitle,
      @NonNull TextView tvLoginPhoneAreaFindPwd, @NonNull TextView tvLoginVerifiCodeRetryFindPwd) {
    this.rootView = rootView;
    this.edPhoneNumFindPwd = edPhoneNumFindPwd;
    this.ivIconCancelFindpwd = ivIconCancelFindpwd;
    this.ivLloginPhoneAreaFindPwd = ivLloginPhoneAreaFindPwd;
    this.ivLoginClearPhoneNumFindPwd = ivLoginClearPhoneNumFindPwd;
    this.llLoginPhoneFindpwd = llLoginPhoneFindpwd;
    this.tvFindTitle = tvFindTitle;
    this.tvLoginPhoneAreaFindPwd = tvLoginPhoneAreaFindPwd;
    this.tvLoginVerifiCodeRetryFindPwd = tvLoginVerifiCodeRetryFindPwd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object on every call; this is what a caller attaches to the screen.
    return rootView;
  }

  @NonNull
  public static LayoutLoginInputFindpwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent layout params, and the
    // caller places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginInputFindpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind needs, while
    // parent still supplies layout params; attaching happens on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_login_input_findpwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginInputFindpwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Control leaves this block only by break, since its last statement returns; the code after it
    // handles a missing view.
    missingId: {
      // Ids are checked in field order; if iv_icon_cancel_findpwd is the first missing id, the six
      // lookups after it are skipped and that id is the one reported.
      id = R.id.ed_phoneNum_findPwd;
      EditText edPhoneNumFindPwd = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNumFindPwd == null) {
        break missingId;
      }

      id = R.id.iv_icon_cancel_findpwd;
      ImageView ivIconCancelFindpwd = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCancelFindpwd == null) {
        break missingId;
      }

      id = R.id.iv_llogin_phoneArea_findPwd;
      ImageView ivLloginPhoneAreaFindPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivLloginPhoneAreaFindPwd == null) {
        break missingId;
      }

      id = R.id.iv_login_clearPhoneNum_findPwd;
      ImageView ivLoginClearPhoneNumFindPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginClearPhoneNumFindPwd == null) {
        break missingId;
      }

      id = R.id.ll_login_phone_findpwd;
      LinearLayout llLoginPhoneFindpwd = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPhoneFindpwd == null) {
        break missingId;
      }

      id = R.id.tv_findTitle;
      TextView tvFindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFindTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_phoneArea_findPwd;
      TextView tvLoginPhoneAreaFindPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhoneAreaFindPwd == null) {
        break missingId;
      }

      id = R.id.tv_login_verifiCode_retry_findPwd;
      TextView tvLoginVerifiCodeRetryFindPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginVerifiCodeRetryFindPwd == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new LayoutLoginInputFindpwdBinding((RelativeLayout) rootView, edPhoneNumFindPwd,
          ivIconCancelFindpwd, ivLloginPhoneAreaFindPwd, ivLoginClearPhoneNumFindPwd,
          llLoginPhoneFindpwd, tvFindTitle, tvLoginPhoneAreaFindPwd, tvLoginVerifiCodeRetryFindPwd);
    }
    // Resolves the id of the failed lookup to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
