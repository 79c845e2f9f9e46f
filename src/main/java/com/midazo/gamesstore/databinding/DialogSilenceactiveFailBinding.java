/*
 * Binds dialog_silenceactive_fail, whose LinearLayout root holds a title, a message, a close image
 * and three further text views. Each inflate overload inflates without attaching, adds the root to
 * the parent on request, then calls bind. bind resolves six IDs in a fixed order and throws a
 * NullPointerException naming the first one absent, so the private constructor only ever receives
 * non-null views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Binding for dialog_silenceactive_fail.
 */
public final class DialogSilenceactiveFailBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, unlike the six public child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLoginAgain;

  @NonNull
  public final TextView tvSwitchAccount;

  @NonNull
  public final TextView tvRefund;

  /**
   * Five of the six child parameters are TextViews, so the argument order in bind must match this
   * order exactly; a swap would still compile but would put the wrong view in a field.
   */
  private DialogSilenceactiveFailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvMsg, @NonNull ImageView ivClose, @NonNull TextView tvLoginAgain,
      @NonNull TextView tvSwitchAccount, @NonNull TextView tvRefund) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvMsg = tvMsg;
    this.ivClose = ivClose;
    this.tvLoginAgain = tvLoginAgain;
    this.tvSwitchAccount = tvSwitchAccount;
    this.tvRefund = tvRefund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSilenceactiveFailBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives no parent, so the root is neither attached nor given parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSilenceactiveFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater only uses parent for layout parameters, and the
    // returned view is the layout root itself.
    View root = inflater.inflate(R.layout.dialog_silenceactive_fail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSilenceactiveFailBinding bind(@NonNull View rootView) {
    int id;
    // A failed check jumps past the return to the error path with id still set to the view being
    // searched. If tv_switch_account is missing, the first four lookups succeed and id ends as
    // R.id.tv_switch_account.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_login_again;
      TextView tvLoginAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgain == null) {
        break missingId;
      }

      id = R.id.tv_switch_account;
      TextView tvSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAccount == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // the lookups succeed.
      return new DialogSilenceactiveFailBinding((LinearLayout) rootView, tvTitle, tvMsg, ivClose,
          tvLoginAgain, tvSwitchAccount, tvRefund);
    }
    // Converts the numeric ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
