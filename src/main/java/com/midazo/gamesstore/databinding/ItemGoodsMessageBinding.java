/*
 * Holds the views of the item_goods_message layout, a RelativeLayout root with an avatar view and
 * four TextViews, in final fields. inflate builds the tree and delegates to bind. bind looks up
 * each child by id in order and either constructs the binding or throws naming the first id absent
 * from the layout. The references never change once set.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ItemGoodsMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerImageView ivAvatar;

  @NonNull
  public final TextView tvGotoDetail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  private ItemGoodsMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerImageView ivAvatar, @NonNull TextView tvGotoDetail,
      @NonNull TextView tvMessage, @NonNull TextView tvNickname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvGotoDetail = tvGotoDetail;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the item root instead of the parent lets bind receive the right tree, and the
    // parent still provides layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_goods_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookups run in field order. If iv_avatar and tv_goto_detail exist but tv_message does
    // not, id ends as R.id.tv_message and the exception reports that view.
    missingId: {
      id = R.id.iv_avatar;
      CornerImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_goto_detail;
      TextView tvGotoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoDetail == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemGoodsMessageBinding((RelativeLayout) rootView, ivAvatar, tvGotoDetail,
          tvMessage, tvNickname, tvTime);
    }
    // Control reaches here only through a break, never after the successful return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
