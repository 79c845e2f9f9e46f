/*
 * Binds the dialog_steambuy_result layout, a LinearLayout root holding eight required children:
 * one ImageView, five TextViews and two ConstraintLayouts. Each inflate overload builds the tree
 * and passes it to bind. bind resolves every child by ID in a fixed order and either constructs
 * the binding or throws with the name of the first missing ID. Both ConstraintLayouts are
 * required; a view hidden with visibility GONE still counts as present, since lookup by ID ignores
 * visibility.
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
 * Binding for dialog_steambuy_result.
 */
public final class DialogSteambuyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout clBuySucceed;

  @NonNull
  public final ConstraintLayout clBuyFail;

  @NonNull
  public final TextView tvBuySKnow;

  @NonNull
  public final TextView tvBuySCheck;

  @NonNull
  public final TextView tvBuyFKnow;

  @NonNull
  public final TextView tvMsg;

  private DialogSteambuyResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWarn,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout clBuySucceed,
      @NonNull ConstraintLayout clBuyFail, @NonNull TextView tvBuySKnow,
      @NonNull TextView tvBuySCheck, @NonNull TextView tvBuyFKnow, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivWarn = ivWarn;
    this.tvTitle = tvTitle;
    this.clBuySucceed = clBuySucceed;
    this.clBuyFail = clBuyFail;
    this.tvBuySKnow = tvBuySKnow;
    this.tvBuySCheck = tvBuySCheck;
    this.tvBuyFKnow = tvBuyFKnow;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSteambuyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds the root to the parent only when attachToParent is true, so a
   * true flag with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static DialogSteambuyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_steambuy_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id assignment precedes its lookup so the code after the labelled block can report the
   * failing view. Example: if only tv_msg is missing, seven lookups succeed, id becomes
   * R.id.tv_msg, the last lookup returns null, and the exception message names tv_msg.
   */
  @NonNull
  public static DialogSteambuyResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_warn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.cl_buySucceed;
      ConstraintLayout clBuySucceed = ViewBindings.findChildViewById(rootView, id);
      if (clBuySucceed == null) {
        break missingId;
      }

      id = R.id.cl_buy_fail;
      ConstraintLayout clBuyFail = ViewBindings.findChildViewById(rootView, id);
      if (clBuyFail == null) {
        break missingId;
      }

      id = R.id.tv_buy_sKnow;
      TextView tvBuySKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySKnow == null) {
        break missingId;
      }

      id = R.id.tv_buy_sCheck;
      TextView tvBuySCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySCheck == null) {
        break missingId;
      }

      id = R.id.tv_buy_fKnow;
      TextView tvBuyFKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyFKnow == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root's type is not checked until this cast, so a root that is not a LinearLayout
      // passes every lookup and still fails here with ClassCastException.
      return new DialogSteambuyResultBinding((LinearLayout) rootView, ivWarn, tvTitle, clBuySucceed,
          clBuyFail, tvBuySKnow, tvBuySCheck, tvBuyFKnow, tvMsg);
    }
    // A resource name is looked up only on the failure path, so successful binds pay no cost for
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
