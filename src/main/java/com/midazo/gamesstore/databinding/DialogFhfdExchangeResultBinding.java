/*
 * Holds typed references to the eleven views of the dialog_fhfd_exchange_result layout under a
 * ConstraintLayout root. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up each view by ID and passes them all to the private constructor, so a returned
 * instance has every field set. The view fields are final and public, so callers read them
 * directly once bound, and getRoot exposes the root.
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

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class DialogFhfdExchangeResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlat;

  @NonNull
  public final LinearLayout llPlat;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvPlat;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvSteamCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCodeBg;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before calling it.
   */
  private DialogFhfdExchangeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civImg, @NonNull ImageView ivClose, @NonNull ImageView ivPlat,
      @NonNull LinearLayout llPlat, @NonNull TextView tvGameName, @NonNull TextView tvLeftBtn,
      @NonNull TextView tvPlat, @NonNull TextView tvRightBtn, @NonNull TextView tvSteamCode,
      @NonNull TextView tvTitle, @NonNull View viewCodeBg) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.ivClose = ivClose;
    this.ivPlat = ivPlat;
    this.llPlat = llPlat;
    this.tvGameName = tvGameName;
    this.tvLeftBtn = tvLeftBtn;
    this.tvPlat = tvPlat;
    this.tvRightBtn = tvRightBtn;
    this.tvSteamCode = tvSteamCode;
    this.tvTitle = tvTitle;
    this.viewCodeBg = viewCodeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFhfdExchangeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFhfdExchangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when the caller asked to attach, so parent only supplies layout
    // params here. Attaching is done once by the addView call below, and bind runs on the same
    // root either way.
    View root = inflater.inflate(R.layout.dialog_fhfd_exchange_result, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFhfdExchangeResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Each step assigns id before its lookup, so after a break id still holds the ID that was not
    // found. Lookups run in a fixed order from civ_img to view_codeBg. If several views are
    // absent, only the first in that order is reported.
    missingId: {
      id = R.id.civ_img;
      CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_plat;
      ImageView ivPlat = ViewBindings.findChildViewById(rootView, id);
      if (ivPlat == null) {
        break missingId;
      }

      id = R.id.ll_plat;
      LinearLayout llPlat = ViewBindings.findChildViewById(rootView, id);
      if (llPlat == null) {
        break missingId;
      }

      id = R.id.tv_gameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_leftBtn;
      TextView tvLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tv_plat;
      TextView tvPlat = ViewBindings.findChildViewById(rootView, id);
      if (tvPlat == null) {
        break missingId;
      }

      id = R.id.tv_rightBtn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_steamCode;
      TextView tvSteamCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSteamCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_codeBg;
      View viewCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCodeBg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires rootView to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new DialogFhfdExchangeResultBinding((ConstraintLayout) rootView, civImg, ivClose,
          ivPlat, llPlat, tvGameName, tvLeftBtn, tvPlat, tvRightBtn, tvSteamCode, tvTitle,
          viewCodeBg);
    }
    // Turns the numeric ID into its package-qualified resource name. For example, a missing
    // tv_steamCode yields a message ending in id/tv_steamCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
