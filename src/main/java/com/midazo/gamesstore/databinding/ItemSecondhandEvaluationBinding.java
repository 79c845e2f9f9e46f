/*
 * Wraps one inflated item_secondhand_evaluation layout in typed, final references to its
 * RelativeLayout root and twelve child views, so callers avoid repeated lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each child by id in a fixed
 * order and throws on the first one that is absent. Only bind calls the private constructor, so
 * every public field of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ItemSecondhandEvaluationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerImageView ivAvatar;

  @NonNull
  public final ImageView ivFeel;

  @NonNull
  public final ImageView ivItemDivider;

  @NonNull
  public final CornerImageView ivSelledGoods;

  @NonNull
  public final RelativeLayout rlFeel;

  @NonNull
  public final RelativeLayout rlSelledGoodsMsg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvFeel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSelledGoodsMsg;

  @NonNull
  public final TextView tvSelledGoodsTime;

  private ItemSecondhandEvaluationBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerImageView ivAvatar, @NonNull ImageView ivFeel, @NonNull ImageView ivItemDivider,
      @NonNull CornerImageView ivSelledGoods, @NonNull RelativeLayout rlFeel,
      @NonNull RelativeLayout rlSelledGoodsMsg, @NonNull TextView tvContent,
      @NonNull TextView tvDatetime, @NonNull TextView tvFeel, @NonNull TextView tvNickname,
      @NonNull TextView tvSelledGoodsMsg, @NonNull TextView tvSelledGoodsTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFeel = ivFeel;
    this.ivItemDivider = ivItemDivider;
    this.ivSelledGoods = ivSelledGoods;
    this.rlFeel = rlFeel;
    this.rlSelledGoodsMsg = rlSelledGoodsMsg;
    this.tvContent = tvContent;
    this.tvDatetime = tvDatetime;
    this.tvFeel = tvFeel;
    this.tvNickname = tvNickname;
    this.tvSelledGoodsMsg = tvSelledGoodsMsg;
    this.tvSelledGoodsTime = tvSelledGoodsTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondhandEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondhandEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false even when attachToParent is true, because attaching inside inflate would
    // return the parent rather than the layout root that bind needs. A given parent still supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.item_secondhand_evaluation, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondhandEvaluationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was absent.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below, while full
    // success returns from inside, so that path runs only when a view is missing.
    missingId: {
      id = R.id.iv_avatar;
      // The generic result is cast to CornerImageView at this assignment, so a view of another
      // type under this id throws ClassCastException instead of breaking out.
      CornerImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_feel;
      ImageView ivFeel = ViewBindings.findChildViewById(rootView, id);
      if (ivFeel == null) {
        break missingId;
      }

      id = R.id.iv_item_divider;
      ImageView ivItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDivider == null) {
        break missingId;
      }

      id = R.id.iv_selledGoods;
      CornerImageView ivSelledGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivSelledGoods == null) {
        break missingId;
      }

      id = R.id.rl_feel;
      RelativeLayout rlFeel = ViewBindings.findChildViewById(rootView, id);
      if (rlFeel == null) {
        break missingId;
      }

      id = R.id.rl_selledGoods_msg;
      RelativeLayout rlSelledGoodsMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlSelledGoodsMsg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_feel;
      TextView tvFeel = ViewBindings.findChildViewById(rootView, id);
      if (tvFeel == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_selledGoodsMsg;
      TextView tvSelledGoodsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSelledGoodsMsg == null) {
        break missingId;
      }

      id = R.id.tv_selledGoodsTime;
      TextView tvSelledGoodsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelledGoodsTime == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout throws ClassCastException
      // only after all twelve children were found.
      return new ItemSecondhandEvaluationBinding((RelativeLayout) rootView, ivAvatar, ivFeel,
          ivItemDivider, ivSelledGoods, rlFeel, rlSelledGoodsMsg, tvContent, tvDatetime, tvFeel,
          tvNickname, tvSelledGoodsMsg, tvSelledGoodsTime);
    }
    // Example: if tv_content is absent, the six lookups before it pass and id holds tv_content's
    // id at the break. The message then ends with its resource name, id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
