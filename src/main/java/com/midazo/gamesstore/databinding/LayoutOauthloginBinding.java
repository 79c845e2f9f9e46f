/*
 * Gives typed access to the views of the layout_oauthlogin resource, whose ConstraintLayout root
 * holds an image view, seven linear layouts and two text views. inflate builds the tree and
 * delegates to bind, which looks up ten views below the root one at a time and stops at the first
 * absent one. A returned binding therefore has every field non-null, and the root is stored twice,
 * as rootView and as clAll.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class LayoutOauthloginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind uses the root for this field rather than a looked-up
   * child.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llLoginByAccount;

  @NonNull
  public final LinearLayout llLoginByAccountInnear;

  @NonNull
  public final LinearLayout llLoginByWechat;

  @NonNull
  public final LinearLayout llLoginByWechatInner;

  @NonNull
  public final LinearLayout llLoginByqq;

  @NonNull
  public final LinearLayout llLoginByqqInner;

  @NonNull
  public final LinearLayout llQqwechat;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvOtherPhoneLogin;

  private LayoutOauthloginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llLoginByAccount, @NonNull LinearLayout llLoginByAccountInnear,
      @NonNull LinearLayout llLoginByWechat, @NonNull LinearLayout llLoginByWechatInner,
      @NonNull LinearLayout llLoginByqq, @NonNull LinearLayout llLoginByqqInner,
      @NonNull LinearLayout llQqwechat, @NonNull TextView tvOtherLogin,
      @NonNull TextView tvOtherPhoneLogin) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.ivLogo = ivLogo;
    this.llLoginByAccount = llLoginByAccount;
    this.llLoginByAccountInnear = llLoginByAccountInnear;
    this.llLoginByWechat = llLoginByWechat;
    this.llLoginByWechatInner = llLoginByWechatInner;
    this.llLoginByqq = llLoginByqq;
    this.llLoginByqqInner = llLoginByqqInner;
    this.llQqwechat = llQqwechat;
    this.tvOtherLogin = tvOtherLogin;
    this.tvOtherPhoneLogin = tvOtherPhoneLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOauthloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOauthloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned root as the layout
    // itself; the parent, when given, still supplies layout params, and it must not be null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_oauthlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOauthloginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found; e.g. if ll_loginByWechat is absent, the three earlier lookups succeed, the
    // message reports ll_loginByWechat, and later ids are never tried.
    int id;
    missingId: {
      // Casting the root here means a root that is not a ConstraintLayout fails with
      // ClassCastException before any child lookup.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.iv_logo;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so
      // each of these ids must belong to a view inside the layout.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_loginByAccount;
      LinearLayout llLoginByAccount = ViewBindings.findChildViewById(rootView, id);
      if (llLoginByAccount == null) {
        break missingId;
      }

      id = R.id.ll_loginByAccount_innear;
      LinearLayout llLoginByAccountInnear = ViewBindings.findChildViewById(rootView, id);
      if (llLoginByAccountInnear == null) {
        break missingId;
      }

      id = R.id.ll_loginByWechat;
      LinearLayout llLoginByWechat = ViewBindings.findChildViewById(rootView, id);
      if (llLoginByWechat == null) {
        break missingId;
      }

      id = R.id.ll_loginByWechat_inner;
      LinearLayout llLoginByWechatInner = ViewBindings.findChildViewById(rootView, id);
      if (llLoginByWechatInner == null) {
        break missingId;
      }

      id = R.id.ll_loginByqq;
      LinearLayout llLoginByqq = ViewBindings.findChildViewById(rootView, id);
      if (llLoginByqq == null) {
        break missingId;
      }

      id = R.id.ll_loginByqq_inner;
      LinearLayout llLoginByqqInner = ViewBindings.findChildViewById(rootView, id);
      if (llLoginByqqInner == null) {
        break missingId;
      }

      id = R.id.ll_qqwechat;
      LinearLayout llQqwechat = ViewBindings.findChildViewById(rootView, id);
      if (llQqwechat == null) {
        break missingId;
      }

      id = R.id.tv_otherLogin;
      TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tv_otherPhoneLogin;
      TextView tvOtherPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPhoneLogin == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views, which is what lets the constructor
      // parameters be declared non-null.
      return new LayoutOauthloginBinding((ConstraintLayout) rootView, clAll, ivLogo,
          llLoginByAccount, llLoginByAccountInnear, llLoginByWechat, llLoginByWechatInner,
          llLoginByqq, llLoginByqqInner, llQqwechat, tvOtherLogin, tvOtherPhoneLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
