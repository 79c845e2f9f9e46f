/*
 * Wraps one inflated login layout whose root is a RelativeLayout and gives typed references to 27
 * of its child views. Callers either inflate the layout through one of the two inflate overloads
 * or pass an existing view to bind. Both routes end in bind, which looks up every required id in a
 * fixed order and builds the object only if all are found. A missing id stops the lookups and
 * raises a NullPointerException naming that id, so an instance never holds a null view. The object
 * keeps no state beyond these final references.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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
 * The class is final and its constructor private, so bind is the only way to get an instance, and
 * every instance has passed bind's null checks.
 */
public final class LayoutLoginInputAccountBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot with the narrower RelativeLayout type, so callers can
   * place the whole layout without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor and never reassigned; it
   * points into the same hierarchy as rootView, so changes made through it show in that layout.
   */
  @NonNull
  public final EditText edAccount;

  @NonNull
  public final EditText edLoginPwd;

  @NonNull
  public final EditText edPhoneNum;

  @NonNull
  public final ImageButton ibAgree;

  @NonNull
  public final ImageView ivIconCancel;

  @NonNull
  public final ImageView ivLoginClearAccount;

  @NonNull
  public final ImageView ivLoginClearPhoneNum;

  @NonNull
  public final ImageView ivLoginClearPwd;

  @NonNull
  public final ImageView ivLoginPhoneArea;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llFhscClause;

  @NonNull
  public final LinearLayout llLoginByWechat;

  @NonNull
  public final LinearLayout llLoginByqq;

  @NonNull
  public final LinearLayout llLoginPassward;

  @NonNull
  public final LinearLayout llLoginPhone;

  @NonNull
  public final LinearLayout llMoveView;

  @NonNull
  public final LinearLayout llQqwechat;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvAgreeFenghuang;

  @NonNull
  public final TextView tvFhscClause;

  @NonNull
  public final TextView tvFhscPri;

  @NonNull
  public final TextView tvLoginByVerCode;

  @NonNull
  public final TextView tvLoginByVerPwd;

  @NonNull
  public final TextView tvLoginForgetPwd;

  @NonNull
  public final TextView tvLoginGetVerifiCode;

  @NonNull
  public final TextView tvLoginNext;

  @NonNull
  public final TextView tvLoginPhoneArea;

  /**
   * Receives views that bind has already checked; it only stores them and does no checks of its
   * own.
   */
  private LayoutLoginInputAccountBinding(@NonNull RelativeLayout rootView, @NonNull EditText edAccount,
      @NonNull EditText edLoginPwd, @NonNull EditText edPhoneNum, @NonNull ImageButton ibAgree,
      @NonNull ImageView ivIconCancel, @NonNull ImageView ivLoginClearAccount,
      @NonNull ImageView ivLoginClearPhoneNum, @NonNull ImageView ivLoginClearPwd,
      @NonNull ImageView ivLoginPhoneArea, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llFhscClause, @NonNull LinearLayout llLoginByWechat,
      @NonNull LinearLayout llLoginByqq, @NonNull LinearLayout llLoginPassward,
      @NonNull LinearLayout llLoginPhone, @NonNull LinearLayout llMoveView,
      @NonNull LinearLayout llQqwechat, @NonNull TextView tvAccountTitle,
      @NonNull TextView tvAgreeFenghuang, @NonNull TextView tvFhscClause,
      @NonNull TextView tvFhscPri, @NonNull TextView tvLoginByVerCode,
      @NonNull TextView tvLoginByVerPwd, @NonNull TextView tvLoginForgetPwd,
      @NonNull TextView tvLoginGetVerifiCode, @NonNull TextView tvLoginNext,
      @NonNull TextView tvLoginPhoneArea) {
    this.rootView = rootView;
    this.edAccount = edAccount;
    this.edLoginPwd = edLoginPwd;
    this.edPhoneNum = edPhoneNum;
    this.ibAgree = ibAgree;
    this.ivIconCancel = ivIconCancel;
    this.ivLoginClearAccount = ivLoginClearAccount;
    this.ivLoginClearPhoneNum = ivLoginClearPhoneNum;
    this.ivLoginClearPwd = ivLoginClearPwd;
    this.ivLoginPhoneArea = ivLoginPhoneArea;
    this.llAccount = llAccount;
    this.llFhscClause = llFhscClause;
    this.llLoginByWechat = llLoginByWechat;
    this.llLoginByqq = llLoginByqq;
    this.llLoginPassward = llLoginPassward;
    this.llLoginPhone = llLoginPhone;
    this.llMoveView = llMoveView;
    this.llQqwechat = llQqwechat;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAgreeFenghuang = tvAgreeFenghuang;
    this.tvFhscClause = tvFhscClause;
    this.tvFhscPri = tvFhscPri;
    this.tvLoginByVerCode = tvLoginByVerCode;
    this.tvLoginByVerPwd = tvLoginByVerPwd;
    this.tvLoginForgetPwd = tvLoginForgetPwd;
    this.tvLoginGetVerifiCode = tvLoginGetVerifiCode;
    this.tvLoginNext = tvLoginNext;
    this.tvLoginPhoneArea = tvLoginPhoneArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object on every call; this is the view a caller attaches to a window
    // or container.
    return rootView;
  }

  @NonNull
  public static LayoutLoginInputAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated detached and gets no layout params from a
    // parent; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginInputAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind needs,
    // while a non-null parent still supplies layout params; passing true would return the parent
    // instead and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_login_input_account, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation goes through bind, so both inflate overloads share its checks and its error for a
    // layout that lacks an id.
    return bind(root);
  }

  @NonNull
  public static LayoutLoginInputAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Because the block ends with a return, control reaches the code after it only through a
    // break, which makes that code the failure path.
    missingId: {
      // Lookups run in field order and the first null ends the search, so a layout missing both
      // ed_login_pwd and tv_login_next reports only ed_login_pwd, the one checked first.
      id = R.id.ed_account;
      EditText edAccount = ViewBindings.findChildViewById(rootView, id);
      if (edAccount == null) {
        break missingId;
      }

      id = R.id.ed_login_pwd;
      EditText edLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (edLoginPwd == null) {
        break missingId;
      }

      id = R.id.ed_phoneNum;
      EditText edPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNum == null) {
        break missingId;
      }

      id = R.id.ib_agree;
      ImageButton ibAgree = ViewBindings.findChildViewById(rootView, id);
      if (ibAgree == null) {
        break missingId;
      }

      id = R.id.iv_icon_cancel;
      ImageView ivIconCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCancel == null) {
        break missingId;
      }

      id = R.id.iv_login_clearAccount;
      ImageView ivLoginClearAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginClearAccount == null) {
        break missingId;
      }

      id = R.id.iv_login_clearPhoneNum;
      ImageView ivLoginClearPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginClearPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_login_clearPwd;
      ImageView ivLoginClearPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginClearPwd == null) {
        break missingId;
      }

      id = R.id.iv_login_phoneArea;
      ImageView ivLoginPhoneArea = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPhoneArea == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_fhscClause;
      LinearLayout llFhscClause = ViewBindings.findChildViewById(rootView, id);
      if (llFhscClause == null) {
        break missingId;
      }

      id = R.id.ll_loginByWechat;
      LinearLayout llLoginByWechat = ViewBindings.findChildViewById(rootView, id);
      if (llLoginByWechat == null) {
        break missingId;
      }

      id = R.id.ll_loginByqq;
      LinearLayout llLoginByqq = ViewBindings.findChildViewById(rootView, id);
      if (llLoginByqq == null) {
        break missingId;
      }

      id = R.id.ll_login_passward;
      LinearLayout llLoginPassward = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPassward == null) {
        break missingId;
      }

      id = R.id.ll_login_phone;
      LinearLayout llLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPhone == null) {
        break missingId;
      }

      id = R.id.ll_moveView;
      LinearLayout llMoveView = ViewBindings.findChildViewById(rootView, id);
      if (llMoveView == null) {
        break missingId;
      }

      id = R.id.ll_qqwechat;
      LinearLayout llQqwechat = ViewBindings.findChildViewById(rootView, id);
      if (llQqwechat == null) {
        break missingId;
      }

      id = R.id.tv_accountTitle;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_agree_fenghuang;
      TextView tvAgreeFenghuang = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeFenghuang == null) {
        break missingId;
      }

      id = R.id.tv_fhscClause;
      TextView tvFhscClause = ViewBindings.findChildViewById(rootView, id);
      if (tvFhscClause == null) {
        break missingId;
      }

      id = R.id.tv_fhscPri;
      TextView tvFhscPri = ViewBindings.findChildViewById(rootView, id);
      if (tvFhscPri == null) {
        break missingId;
      }

      id = R.id.tv_loginByVerCode;
      TextView tvLoginByVerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginByVerCode == null) {
        break missingId;
      }

      id = R.id.tv_loginByVerPwd;
      TextView tvLoginByVerPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginByVerPwd == null) {
        break missingId;
      }

      id = R.id.tv_login_forgetPwd;
      TextView tvLoginForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login_getVerifiCode;
      TextView tvLoginGetVerifiCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginGetVerifiCode == null) {
        break missingId;
      }

      id = R.id.tv_login_next;
      TextView tvLoginNext = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNext == null) {
        break missingId;
      }

      id = R.id.tv_login_phoneArea;
      TextView tvLoginPhoneArea = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhoneArea == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of any other type throws
      // ClassCastException here, after all 27 lookups have succeeded.
      return new LayoutLoginInputAccountBinding((RelativeLayout) rootView, edAccount, edLoginPwd,
          edPhoneNum, ibAgree, ivIconCancel, ivLoginClearAccount, ivLoginClearPhoneNum,
          ivLoginClearPwd, ivLoginPhoneArea, llAccount, llFhscClause, llLoginByWechat,
          llLoginByqq, llLoginPassward, llLoginPhone, llMoveView, llQqwechat, tvAccountTitle,
          tvAgreeFenghuang, tvFhscClause, tvFhscPri, tvLoginByVerCode, tvLoginByVerPwd,
          tvLoginForgetPwd, tvLoginGetVerifiCode, tvLoginNext, tvLoginPhoneArea);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName expands it
    // to the package:type/entry form, such as com.midazo.gamesstore:id/ed_account when the first
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
