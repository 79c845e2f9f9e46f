/*
 * Holds typed references to the views of the item_left_message layout: a RelativeLayout root and
 * eight required children found by ID. The inflate overloads turn the layout into a view tree and
 * hand its root to bind. bind looks up every child once and stores each one in a public final
 * field, so callers read these fields instead of calling findViewById again. Binding fails with a
 * NullPointerException naming the first absent ID, so a constructed instance never has a null
 * field.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ItemLeftMessageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerImageView ivAvatar;

  @NonNull
  public final ImageView ivThreePoint;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSellerFlag;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemLeftMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerImageView ivAvatar, @NonNull ImageView ivThreePoint,
      @NonNull LinearLayout llReply, @NonNull RelativeLayout rlTop, @NonNull TextView tvMessage,
      @NonNull TextView tvNickname, @NonNull TextView tvSellerFlag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivThreePoint = ivThreePoint;
    this.llReply = llReply;
    this.rlTop = rlTop;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvSellerFlag = tvSellerFlag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout params for the
    // root from the parent's type without adding it; attaching is done separately just below.
    View root = inflater.inflate(R.layout.item_left_message, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, since addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // For example, if iv_avatar is found but iv_threePoint is not, control jumps past the block
    // with id equal to R.id.iv_threePoint, and the later IDs are never checked.
    missingId: {
      id = R.id.iv_avatar;
      CornerImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_threePoint;
      ImageView ivThreePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivThreePoint == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_seller_flag;
      TextView tvSellerFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerFlag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root view is not a RelativeLayout.
      return new ItemLeftMessageBinding((RelativeLayout) rootView, ivAvatar, ivThreePoint, llReply,
          rlTop, tvMessage, tvNickname, tvSellerFlag, tvTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
