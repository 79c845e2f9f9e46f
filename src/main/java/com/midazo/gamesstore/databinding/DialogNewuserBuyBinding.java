/*
 * Binds the dialog_newuser_buy layout, resolving twenty descendants of its root LinearLayout:
 * fourteen TextViews, four ImageViews, one ConstraintLayout and one LinearLayout. A binding is
 * always created through bind, called either directly or from an inflate overload. bind resolves
 * every ID in a fixed order before it calls the private constructor. If any one view is absent the
 * whole binding fails with a NullPointerException naming that ID, so a returned instance never has
 * a null field.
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

/**
 * Binding for dialog_newuser_buy.
 */
public final class DialogNewuserBuyBinding implements ViewBinding {
  /**
   * Both this field and llReasonRight are LinearLayouts, but this one is the view passed to bind,
   * while llReasonRight is a descendant found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvBuyHint;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvLoginAccountTitle;

  @NonNull
  public final TextView tvPlatName;

  @NonNull
  public final TextView tvGoCoupon;

  /**
   * tvCouponResut, tvRealNameResut and tvSteamResut each have an ImageView partner with the same
   * ID stem and an iv_ prefix in place of tv_, and bind looks up each pair one after the other.
   */
  @NonNull
  public final TextView tvCouponResut;

  @NonNull
  public final ImageView ivCouponResut;

  @NonNull
  public final TextView tvRealNameResut;

  @NonNull
  public final ImageView ivRealNameResut;

  @NonNull
  public final TextView tvGoRealName;

  @NonNull
  public final TextView tvSteamResut;

  @NonNull
  public final ImageView ivSteamResut;

  @NonNull
  public final TextView tvGoSteamLogin;

  /**
   * bind finds cl_steam_reason and the three reason views by ID anywhere under the root; it does
   * not check that those three sit inside clSteamReason.
   */
  @NonNull
  public final ConstraintLayout clSteamReason;

  @NonNull
  public final TextView tvReasontitle;

  @NonNull
  public final TextView tvReasonLeft;

  @NonNull
  public final LinearLayout llReasonRight;

  @NonNull
  public final ImageView ivClose;

  /**
   * The parameter order must match the argument order in bind. Many parameters share the TextView
   * type, so swapping two would still compile but would attach the wrong view to a field.
   */
  private DialogNewuserBuyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvBuyHint, @NonNull TextView tvGameName,
      @NonNull TextView tvLoginAccountTitle, @NonNull TextView tvPlatName,
      @NonNull TextView tvGoCoupon, @NonNull TextView tvCouponResut,
      @NonNull ImageView ivCouponResut, @NonNull TextView tvRealNameResut,
      @NonNull ImageView ivRealNameResut, @NonNull TextView tvGoRealName,
      @NonNull TextView tvSteamResut, @NonNull ImageView ivSteamResut,
      @NonNull TextView tvGoSteamLogin, @NonNull ConstraintLayout clSteamReason,
      @NonNull TextView tvReasontitle, @NonNull TextView tvReasonLeft,
      @NonNull LinearLayout llReasonRight, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvCouponTitle = tvCouponTitle;
    this.tvBuyHint = tvBuyHint;
    this.tvGameName = tvGameName;
    this.tvLoginAccountTitle = tvLoginAccountTitle;
    this.tvPlatName = tvPlatName;
    this.tvGoCoupon = tvGoCoupon;
    this.tvCouponResut = tvCouponResut;
    this.ivCouponResut = ivCouponResut;
    this.tvRealNameResut = tvRealNameResut;
    this.ivRealNameResut = ivRealNameResut;
    this.tvGoRealName = tvGoRealName;
    this.tvSteamResut = tvSteamResut;
    this.ivSteamResut = ivSteamResut;
    this.tvGoSteamLogin = tvGoSteamLogin;
    this.clSteamReason = clSteamReason;
    this.tvReasontitle = tvReasontitle;
    this.tvReasonLeft = tvReasonLeft;
    this.llReasonRight = llReasonRight;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewuserBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the root, for example as a
    // dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewuserBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching is done by the explicit addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_newuser_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewuserBuyBinding bind(@NonNull View rootView) {
    int id;
    // Twenty lookups run in field order, and id always holds the ID currently being searched. If
    // tv_gameName is missing, tv_title, tv_coupon_title and tv_buy_hint are found first, then the
    // break leaves id set to R.id.tv_gameName.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_buy_hint;
      TextView tvBuyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyHint == null) {
        break missingId;
      }

      // The lookup uses the exact ID R.id.tv_gameName, so the layout must spell it with the
      // capital N; the same applies to tv_platName.
      id = R.id.tv_gameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_login_account_title;
      TextView tvLoginAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_platName;
      TextView tvPlatName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatName == null) {
        break missingId;
      }

      id = R.id.tv_go_coupon;
      TextView tvGoCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_resut;
      TextView tvCouponResut = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponResut == null) {
        break missingId;
      }

      id = R.id.iv_coupon_resut;
      ImageView ivCouponResut = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponResut == null) {
        break missingId;
      }

      id = R.id.tv_real_name_resut;
      TextView tvRealNameResut = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameResut == null) {
        break missingId;
      }

      id = R.id.iv_real_name_resut;
      ImageView ivRealNameResut = ViewBindings.findChildViewById(rootView, id);
      if (ivRealNameResut == null) {
        break missingId;
      }

      id = R.id.tv_go_real_name;
      TextView tvGoRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRealName == null) {
        break missingId;
      }

      id = R.id.tv_steam_resut;
      TextView tvSteamResut = ViewBindings.findChildViewById(rootView, id);
      if (tvSteamResut == null) {
        break missingId;
      }

      id = R.id.iv_steam_resut;
      ImageView ivSteamResut = ViewBindings.findChildViewById(rootView, id);
      if (ivSteamResut == null) {
        break missingId;
      }

      id = R.id.tv_go_steam_login;
      TextView tvGoSteamLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSteamLogin == null) {
        break missingId;
      }

      id = R.id.cl_steam_reason;
      ConstraintLayout clSteamReason = ViewBindings.findChildViewById(rootView, id);
      if (clSteamReason == null) {
        break missingId;
      }

      id = R.id.tv_reasontitle;
      TextView tvReasontitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasontitle == null) {
        break missingId;
      }

      id = R.id.tv_reason_left;
      TextView tvReasonLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonLeft == null) {
        break missingId;
      }

      id = R.id.ll_reason_right;
      LinearLayout llReasonRight = ViewBindings.findChildViewById(rootView, id);
      if (llReasonRight == null) {
        break missingId;
      }

      // iv_close is checked last, so a layout missing both it and an earlier view reports the
      // earlier one.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise a ClassCastException
      // is thrown even after all twenty lookups succeed.
      return new DialogNewuserBuyBinding((LinearLayout) rootView, tvTitle, tvCouponTitle, tvBuyHint,
          tvGameName, tvLoginAccountTitle, tvPlatName, tvGoCoupon, tvCouponResut, ivCouponResut,
          tvRealNameResut, ivRealNameResut, tvGoRealName, tvSteamResut, ivSteamResut,
          tvGoSteamLogin, clSteamReason, tvReasontitle, tvReasonLeft, llReasonRight, ivClose);
    }
    // Only reached through a break, so id here is always the first ID in lookup order that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
