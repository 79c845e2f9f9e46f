/*
 * Binds a small login layout with a RelativeLayout root to four typed child views. Either inflate
 * overload ends in bind, which looks up the four ids in order and throws a NullPointerException
 * naming the first one absent, so an instance never holds a null view.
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

import com.midazo.gamesstore.R;

/**
 * Final with a private constructor, so instances exist only after bind's checks pass.
 */
public final class LayoutLoginInputPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconPwdReturn;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvFindTitle;

  @NonNull
  public final TextView tvLoginPwdLogin;

  private LayoutLoginInputPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIconPwdReturn, @NonNull TextView tvAccountName,
      @NonNull TextView tvFindTitle, @NonNull TextView tvLoginPwdLogin) {
    this.rootView = rootView;
    this.ivIconPwdReturn = ivIconPwdReturn;
    this.tvAccountName = tvAccountName;
    this.tvFindTitle = tvFindTitle;
    this.tvLoginPwdLogin = tvLoginPwdLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginInputPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind; attaching is done by
    // hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_login_input_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginInputPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The block's closing return means the code after it runs only after a break, that is, when a
    // lookup returned null.
    missingId: {
      id = R.id.iv_icon_pwdReturn;
      ImageView ivIconPwdReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPwdReturn == null) {
        break missingId;
      }

      id = R.id.tv_accountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_findTitle;
      TextView tvFindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFindTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_pwdLogin;
      TextView tvLoginPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPwdLogin == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new LayoutLoginInputPwdBinding((RelativeLayout) rootView, ivIconPwdReturn,
          tvAccountName, tvFindTitle, tvLoginPwdLogin);
    }
    // id is still the one from the failed lookup, such as R.id.tv_findTitle if the first two views
    // were found, and is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
