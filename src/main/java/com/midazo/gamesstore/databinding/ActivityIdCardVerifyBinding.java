/*
 * Holds typed references to the views of the activity_id_card_verify layout, so callers reach them
 * through fields instead of repeated lookups. Both inflate overloads end in bind. bind looks up
 * fifteen child views by id in a fixed order and throws at the first one that is absent; otherwise
 * it builds the binding through the private constructor. The object keeps no state beyond these
 * final references, which the constructor sets once.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;
import com.midazo.shadowlayout.v2.ShadowLayout;
import com.midazo.widget.NodeScheduleView;

/**
 * Instances come only from bind, since the constructor is private, and each one holds one inflated
 * layout tree and its root.
 */
public final class ActivityIdCardVerifyBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind fills it by casting the view it is given to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final ImageView ivIdCardHandheld;

  /**
   * Its type, like ShadowLayout below, is a widget class from outside the platform. The lookup
   * result is cast to it on assignment, so a view of another class at this id fails with
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public final NodeScheduleView nodes;

  @NonNull
  public final ShadowLayout slIdCardInfo;

  @NonNull
  public final ShadowLayout slIdCardPhoto;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvIdCardBack;

  @NonNull
  public final TextView tvIdCardFront;

  @NonNull
  public final TextView tvIdCardHandheld;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTopTips;

  private ActivityIdCardVerifyBinding(@NonNull RelativeLayout rootView, @NonNull EditText etIdCard,
      @NonNull EditText etName, @NonNull ImageView ivBack, @NonNull ImageView ivIdCardBack,
      @NonNull ImageView ivIdCardFront, @NonNull ImageView ivIdCardHandheld,
      @NonNull NodeScheduleView nodes, @NonNull ShadowLayout slIdCardInfo,
      @NonNull ShadowLayout slIdCardPhoto, @NonNull RelativeLayout title,
      @NonNull TextView tvIdCardBack, @NonNull TextView tvIdCardFront,
      @NonNull TextView tvIdCardHandheld, @NonNull TextView tvSubmit, @NonNull TextView tvTopTips) {
    this.rootView = rootView;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.ivIdCardHandheld = ivIdCardHandheld;
    this.nodes = nodes;
    this.slIdCardInfo = slIdCardInfo;
    this.slIdCardPhoto = slIdCardPhoto;
    this.title = title;
    this.tvIdCardBack = tvIdCardBack;
    this.tvIdCardFront = tvIdCardFront;
    this.tvIdCardHandheld = tvIdCardHandheld;
    this.tvSubmit = tvSubmit;
    this.tvTopTips = tvTopTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object that was passed to bind, so it can be used as the screen's content view.
    return rootView;
  }

  @NonNull
  public static ActivityIdCardVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but always false for attaching, so attachment happens only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_id_card_verify, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, since it is
      // dereferenced here.
      parent.addView(root);
    }
    // bind checks the fresh tree, so an absent id shows up here as the exception bind throws.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding every id below. The cast runs only after all lookups
   * succeed, so a wrong root type shows up as ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public static ActivityIdCardVerifyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error code below.
    // Success returns from inside the block, so code after it runs only on failure.
    missingId: {
      // Lookups run in this order, so the first absent id is the one reported: if both et_name and
      // tv_submit are absent, the message names et_name.
      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_id_card_back;
      ImageView ivIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardBack == null) {
        break missingId;
      }

      id = R.id.iv_id_card_front;
      ImageView ivIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardFront == null) {
        break missingId;
      }

      id = R.id.iv_id_card_handheld;
      ImageView ivIdCardHandheld = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardHandheld == null) {
        break missingId;
      }

      id = R.id.nodes;
      NodeScheduleView nodes = ViewBindings.findChildViewById(rootView, id);
      if (nodes == null) {
        break missingId;
      }

      id = R.id.sl_id_card_info;
      ShadowLayout slIdCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (slIdCardInfo == null) {
        break missingId;
      }

      id = R.id.sl_id_card_photo;
      ShadowLayout slIdCardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (slIdCardPhoto == null) {
        break missingId;
      }

      // The title field is itself a RelativeLayout nested under the root, distinct from rootView.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_id_card_back;
      TextView tvIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardBack == null) {
        break missingId;
      }

      id = R.id.tv_id_card_front;
      TextView tvIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardFront == null) {
        break missingId;
      }

      id = R.id.tv_id_card_handheld;
      TextView tvIdCardHandheld = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardHandheld == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_top_tips;
      TextView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      return new ActivityIdCardVerifyBinding((RelativeLayout) rootView, etIdCard, etName, ivBack,
          ivIdCardBack, ivIdCardFront, ivIdCardHandheld, nodes, slIdCardInfo, slIdCardPhoto, title,
          tvIdCardBack, tvIdCardFront, tvIdCardHandheld, tvSubmit, tvTopTips);
    }
    // id still holds the resource id of the failed lookup, because each step writes it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the id name appended, for example ending in
    // com.midazo.gamesstore:id/tv_submit when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
