/*
 * Holds the views of the item_gamedetail_discuss layout, a ConstraintLayout root with nested
 * layouts, image views, text views and a RecyclerView, in final fields. Callers obtain an instance
 * through inflate, which creates the tree and delegates to bind, or through bind on a tree they
 * already have. bind looks up eighteen children in a fixed order and constructs the binding only
 * when every one is found. Otherwise it throws with the resource name of the first missing id. The
 * fields never change after construction, so an instance can be kept, for example by a list view
 * holder, for as long as its views live.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ItemGamedetailDiscussBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLabel;

  @NonNull
  public final CornerImageView ivAvatar;

  @NonNull
  public final ImageView ivDiscussLike;

  @NonNull
  public final ImageView ivDiscussUnLike;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivRecom;

  /**
   * Although the name begins with iv, this is bound as a TextView. findChildViewById casts to
   * whatever type the receiving variable declares, so a layout that puts another widget type at
   * this id fails with ClassCastException inside bind.
   */
  @NonNull
  public final TextView ivThreePoint;

  @NonNull
  public final LinearLayout llRecom;

  @NonNull
  public final LinearLayout llSymbol;

  /**
   * Bound as an ImageView regardless of its rl prefix.
   */
  @NonNull
  public final ImageView rlAvatar;

  @NonNull
  public final RecyclerView rvDisscussDetail;

  @NonNull
  public final TextView tvDiscussContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRecom;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ItemGamedetailDiscussBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLabel, @NonNull CornerImageView ivAvatar,
      @NonNull ImageView ivDiscussLike, @NonNull ImageView ivDiscussUnLike,
      @NonNull ImageView ivImg, @NonNull ImageView ivRecom, @NonNull TextView ivThreePoint,
      @NonNull LinearLayout llRecom, @NonNull LinearLayout llSymbol, @NonNull ImageView rlAvatar,
      @NonNull RecyclerView rvDisscussDetail, @NonNull TextView tvDiscussContent,
      @NonNull TextView tvLikeNum, @NonNull TextView tvMsg, @NonNull TextView tvRecom,
      @NonNull TextView tvReply, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clLabel = clLabel;
    this.ivAvatar = ivAvatar;
    this.ivDiscussLike = ivDiscussLike;
    this.ivDiscussUnLike = ivDiscussUnLike;
    this.ivImg = ivImg;
    this.ivRecom = ivRecom;
    this.ivThreePoint = ivThreePoint;
    this.llRecom = llRecom;
    this.llSymbol = llSymbol;
    this.rlAvatar = rlAvatar;
    this.rvDisscussDetail = rvDisscussDetail;
    this.tvDiscussContent = tvDiscussContent;
    this.tvLikeNum = tvLikeNum;
    this.tvMsg = tvMsg;
    this.tvRecom = tvRecom;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamedetailDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamedetailDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the item root instead of the parent, so
    // bind sees the right tree, while the parent still supplies layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_gamedetail_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamedetailDiscussBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each lookup assigns id before it searches, and a failed lookup breaks out of this labelled
    // block. The successful path returns from inside the block, so the code after it runs only on
    // failure, with id naming the failed view. For example, if cl_label is found but iv_avatar is
    // not, id equals R.id.iv_avatar and no later lookups run.
    missingId: {
      id = R.id.cl_label;
      ConstraintLayout clLabel = ViewBindings.findChildViewById(rootView, id);
      if (clLabel == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CornerImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_discuss_like;
      ImageView ivDiscussLike = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscussLike == null) {
        break missingId;
      }

      id = R.id.iv_discuss_unLike;
      ImageView ivDiscussUnLike = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscussUnLike == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_recom;
      ImageView ivRecom = ViewBindings.findChildViewById(rootView, id);
      if (ivRecom == null) {
        break missingId;
      }

      id = R.id.iv_threePoint;
      TextView ivThreePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivThreePoint == null) {
        break missingId;
      }

      id = R.id.ll_recom;
      LinearLayout llRecom = ViewBindings.findChildViewById(rootView, id);
      if (llRecom == null) {
        break missingId;
      }

      id = R.id.ll_symbol;
      LinearLayout llSymbol = ViewBindings.findChildViewById(rootView, id);
      if (llSymbol == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      ImageView rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rv_disscussDetail;
      RecyclerView rvDisscussDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDisscussDetail == null) {
        break missingId;
      }

      id = R.id.tv_discussContent;
      TextView tvDiscussContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussContent == null) {
        break missingId;
      }

      id = R.id.tv_likeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_recom;
      TextView tvRecom = ViewBindings.findChildViewById(rootView, id);
      if (tvRecom == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, otherwise
      // ClassCastException.
      return new ItemGamedetailDiscussBinding((ConstraintLayout) rootView, clLabel, ivAvatar,
          ivDiscussLike, ivDiscussUnLike, ivImg, ivRecom, ivThreePoint, llRecom, llSymbol, rlAvatar,
          rvDisscussDetail, tvDiscussContent, tvLikeNum, tvMsg, tvRecom, tvReply, tvTime,
          tvUserName);
    }
    // getResourceName turns the numeric id into its full resource name in the package:type/entry
    // form, so the message identifies the view rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind and of both inflate
    // overloads, since neither inflate overload catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
