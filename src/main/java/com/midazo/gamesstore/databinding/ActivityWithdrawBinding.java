/*
 * Holds typed references to the root RelativeLayout of layout activity_withdraw and its eighteen
 * child views: an EditText, ImageViews, inner layouts and TextViews. inflate creates the tree and
 * defers to bind, which searches for the eighteen ids one by one in a fixed order. The first id
 * that is absent ends the search with a NullPointerException naming it; only when all are present
 * does the private constructor store them. Nothing here sets text or listeners: callers reach the
 * views through the public fields and the root through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a RelativeLayout so callers need
   * no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clWithdraw;

  /**
   * etAmount is the only EditText here. Like the other public fields it is final, set once by the
   * constructor and never null in an instance built by bind.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectAlipay;

  @NonNull
  public final ImageView ivSelectWechat;

  @NonNull
  public final LinearLayout llWithdrawAlipay;

  @NonNull
  public final LinearLayout llWithdrawWechat;

  @NonNull
  public final RelativeLayout rlBalance;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvAccountNickname;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvAuthorization;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvWithdrawAll;

  @NonNull
  public final TextView tvWithdrawTitle;

  @NonNull
  public final TextView tvWithdrawToTitle;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check. The argument order must match the call in bind: several neighbouring
   * parameters share a type, so a swap would still compile.
   */
  private ActivityWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clWithdraw, @NonNull EditText etAmount, @NonNull ImageView ivBack,
      @NonNull ImageView ivSelectAlipay, @NonNull ImageView ivSelectWechat,
      @NonNull LinearLayout llWithdrawAlipay, @NonNull LinearLayout llWithdrawWechat,
      @NonNull RelativeLayout rlBalance, @NonNull RelativeLayout rlHead,
      @NonNull TextView tvAccountNickname, @NonNull TextView tvAmountTitle,
      @NonNull TextView tvAuthorization, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvConfirm,
      @NonNull TextView tvWithdrawAll, @NonNull TextView tvWithdrawTitle,
      @NonNull TextView tvWithdrawToTitle) {
    this.rootView = rootView;
    this.clWithdraw = clWithdraw;
    this.etAmount = etAmount;
    this.ivBack = ivBack;
    this.ivSelectAlipay = ivSelectAlipay;
    this.ivSelectWechat = ivSelectWechat;
    this.llWithdrawAlipay = llWithdrawAlipay;
    this.llWithdrawWechat = llWithdrawWechat;
    this.rlBalance = rlBalance;
    this.rlHead = rlHead;
    this.tvAccountNickname = tvAccountNickname;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAuthorization = tvAuthorization;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvConfirm = tvConfirm;
    this.tvWithdrawAll = tvWithdrawAll;
    this.tvWithdrawTitle = tvWithdrawTitle;
    this.tvWithdrawToTitle = tvWithdrawToTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created unattached and its layout_ attributes have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // instead of this layout's root, which bind must receive.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below while id
    // still holds the id just tried. For example, if the first four views are found and
    // iv_select_wechat is not, the break happens with id set to R.id.iv_select_wechat and the
    // remaining thirteen lookups are skipped.
    missingId: {
      id = R.id.cl_withdraw;
      // findChildViewById returns the type the variable expects. A view with this id but of
      // another class therefore makes the assignment throw ClassCastException rather than break.
      ConstraintLayout clWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (clWithdraw == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select_alipay;
      ImageView ivSelectAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAlipay == null) {
        break missingId;
      }

      id = R.id.iv_select_wechat;
      ImageView ivSelectWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectWechat == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_alipay;
      LinearLayout llWithdrawAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawAlipay == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_wechat;
      LinearLayout llWithdrawWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawWechat == null) {
        break missingId;
      }

      id = R.id.rl_balance;
      RelativeLayout rlBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlBalance == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_account_nickname;
      TextView tvAccountNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNickname == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_authorization;
      TextView tvAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorization == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_all;
      TextView tvWithdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAll == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_title;
      TextView tvWithdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_to_title;
      TextView tvWithdrawToTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawToTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityWithdrawBinding((RelativeLayout) rootView, clWithdraw, etAmount, ivBack,
          ivSelectAlipay, ivSelectWechat, llWithdrawAlipay, llWithdrawWechat, rlBalance, rlHead,
          tvAccountNickname, tvAmountTitle, tvAuthorization, tvBalance, tvBalanceTitle, tvConfirm,
          tvWithdrawAll, tvWithdrawTitle, tvWithdrawToTitle);
    }
    // Turns the numeric id into its resource name for the message, for example
    // "com.midazo.gamesstore:id/tv_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
