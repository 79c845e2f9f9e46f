/*
 * Builds typed, final references to the views of the popupwindow_userf_guide layout for callers.
 * Both inflate overloads create the view tree without attaching it through the inflater,
 * optionally add it to a parent, and then call bind. bind checks each required child in a fixed
 * order and either passes all of them to the private constructor or throws, naming the first id it
 * could not find. The root must be a ConstraintLayout; clAll and getRoot return that same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;

public final class PopupwindowUserfGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivMedalWallTextHead;

  @NonNull
  public final ImageView ivMedalwallArrows;

  @NonNull
  public final ImageView ivMedalwallHead;

  @NonNull
  public final ImageView ivPcoinStoreArrows;

  @NonNull
  public final ImageView ivPcoinStoreHead;

  @NonNull
  public final ImageView ivPcoinstoreTextHead;

  @NonNull
  public final ImageView ivPointsIcon;

  /**
   * Declared as ConstraintLayout, so bind's lookup casts to that class; a view with this id of
   * another class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llMedalwall;

  /**
   * Both pl fields use ProjectionConstraintLayout, and their lookups cast to it in the same way.
   */
  @NonNull
  public final ProjectionConstraintLayout plMedalwall;

  @NonNull
  public final ProjectionConstraintLayout plPcoinstore;

  /**
   * Typed RelativeLayout; the same cast rule applies to its lookup.
   */
  @NonNull
  public final RelativeLayout rlMedal;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMedalWallText;

  @NonNull
  public final TextView tvPcoinStoreText;

  @NonNull
  public final TextView tvPointsMail;

  @NonNull
  public final TextView tvPointsMail2;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no argument is checked
   * here.
   */
  private PopupwindowUserfGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ImageView ivMedal,
      @NonNull ImageView ivMedalWallTextHead, @NonNull ImageView ivMedalwallArrows,
      @NonNull ImageView ivMedalwallHead, @NonNull ImageView ivPcoinStoreArrows,
      @NonNull ImageView ivPcoinStoreHead, @NonNull ImageView ivPcoinstoreTextHead,
      @NonNull ImageView ivPointsIcon, @NonNull ConstraintLayout llMedalwall,
      @NonNull ProjectionConstraintLayout plMedalwall,
      @NonNull ProjectionConstraintLayout plPcoinstore, @NonNull RelativeLayout rlMedal,
      @NonNull TextView tvConfirm, @NonNull TextView tvMedalWallText,
      @NonNull TextView tvPcoinStoreText, @NonNull TextView tvPointsMail,
      @NonNull TextView tvPointsMail2) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.ivMedal = ivMedal;
    this.ivMedalWallTextHead = ivMedalWallTextHead;
    this.ivMedalwallArrows = ivMedalwallArrows;
    this.ivMedalwallHead = ivMedalwallHead;
    this.ivPcoinStoreArrows = ivPcoinStoreArrows;
    this.ivPcoinStoreHead = ivPcoinStoreHead;
    this.ivPcoinstoreTextHead = ivPcoinstoreTextHead;
    this.ivPointsIcon = ivPointsIcon;
    this.llMedalwall = llMedalwall;
    this.plMedalwall = plMedalwall;
    this.plPcoinstore = plPcoinstore;
    this.rlMedal = rlMedal;
    this.tvConfirm = tvConfirm;
    this.tvMedalWallText = tvMedalWallText;
    this.tvPcoinStoreText = tvPcoinStoreText;
    this.tvPointsMail = tvPointsMail;
    this.tvPointsMail2 = tvPointsMail2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowUserfGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowUserfGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the returned view is this layout's root and
    // not the parent; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.popupwindow_userf_guide, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowUserfGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the id it searched for; a full
    // success returns from inside, so the code after the block runs only for a missing view.
    missingId: {
      // The cast runs before any lookup, so a non-ConstraintLayout root fails with
      // ClassCastException and never reaches the missing-id message.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      // The lookup order fixes which id is reported: if iv_medal and tv_confirm are both missing,
      // only iv_medal appears in the message.
      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_medalWall_textHead;
      ImageView ivMedalWallTextHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalWallTextHead == null) {
        break missingId;
      }

      id = R.id.iv_medalwall_arrows;
      ImageView ivMedalwallArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalwallArrows == null) {
        break missingId;
      }

      id = R.id.iv_medalwall_head;
      ImageView ivMedalwallHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalwallHead == null) {
        break missingId;
      }

      id = R.id.iv_pcoinStore_arrows;
      ImageView ivPcoinStoreArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivPcoinStoreArrows == null) {
        break missingId;
      }

      id = R.id.iv_pcoinStore_head;
      ImageView ivPcoinStoreHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPcoinStoreHead == null) {
        break missingId;
      }

      id = R.id.iv_pcoinstore_textHead;
      ImageView ivPcoinstoreTextHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPcoinstoreTextHead == null) {
        break missingId;
      }

      id = R.id.iv_points_icon;
      ImageView ivPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsIcon == null) {
        break missingId;
      }

      id = R.id.ll_medalwall;
      ConstraintLayout llMedalwall = ViewBindings.findChildViewById(rootView, id);
      if (llMedalwall == null) {
        break missingId;
      }

      id = R.id.pl_medalwall;
      ProjectionConstraintLayout plMedalwall = ViewBindings.findChildViewById(rootView, id);
      if (plMedalwall == null) {
        break missingId;
      }

      id = R.id.pl_pcoinstore;
      ProjectionConstraintLayout plPcoinstore = ViewBindings.findChildViewById(rootView, id);
      if (plPcoinstore == null) {
        break missingId;
      }

      id = R.id.rl_medal;
      RelativeLayout rlMedal = ViewBindings.findChildViewById(rootView, id);
      if (rlMedal == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_medalWall_text;
      TextView tvMedalWallText = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalWallText == null) {
        break missingId;
      }

      id = R.id.tv_pcoinStore_text;
      TextView tvPcoinStoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvPcoinStoreText == null) {
        break missingId;
      }

      id = R.id.tv_points_mail;
      TextView tvPointsMail = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsMail == null) {
        break missingId;
      }

      // This is the last required child; if it is found, construction follows with no further
      // check.
      id = R.id.tv_points_mail_2;
      TextView tvPointsMail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsMail2 == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object passed as clAll.
      return new PopupwindowUserfGuideBinding((ConstraintLayout) rootView, clAll, ivMedal,
          ivMedalWallTextHead, ivMedalwallArrows, ivMedalwallHead, ivPcoinStoreArrows,
          ivPcoinStoreHead, ivPcoinstoreTextHead, ivPointsIcon, llMedalwall, plMedalwall,
          plPcoinstore, rlMedal, tvConfirm, tvMedalWallText, tvPcoinStoreText, tvPointsMail,
          tvPointsMail2);
    }
    // getResourceName turns the failing id into its full package:type/entry name, which is
    // appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
