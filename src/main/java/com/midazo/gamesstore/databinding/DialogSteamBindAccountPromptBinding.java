/*
 * Binds the dialog_steam_bind_account_prompt layout: a LinearLayout root containing four TextViews
 * and two nested LinearLayouts, all required. The inflate overloads build the tree and pass it to
 * bind. bind looks up the six children in a fixed order and constructs the binding only when every
 * one is found; otherwise it throws with the name of the first missing ID.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Binding for dialog_steam_bind_account_prompt.
 */
public final class DialogSteamBindAccountPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSure;

  /**
   * Both nested LinearLayouts are held as separate fields; this class sets no visibility on
   * either, so whatever the layout declares stays in effect until the caller changes it.
   */
  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llDouble;

  @NonNull
  public final TextView tvMessage;

  private DialogSteamBindAccountPromptBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvSure,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llDouble, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSure = tvSure;
    this.llOne = llOne;
    this.llDouble = llDouble;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSteamBindAccountPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated without attaching so the parent only shapes layout params; the root is added to the
   * parent afterwards only when attachToParent is true, and a null parent with true throws at
   * addView.
   */
  @NonNull
  public static DialogSteamBindAccountPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_steam_bind_account_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup so the failure path can report it. Example: with tv_confirm
   * absent, tv_cancel is found, id becomes R.id.tv_confirm, that lookup returns null, and the
   * exception names tv_confirm.
   */
  @NonNull
  public static DialogSteamBindAccountPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_double;
      LinearLayout llDouble = ViewBindings.findChildViewById(rootView, id);
      if (llDouble == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogSteamBindAccountPromptBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          tvSure, llOne, llDouble, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
