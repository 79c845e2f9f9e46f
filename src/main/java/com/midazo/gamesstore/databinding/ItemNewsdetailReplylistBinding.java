/*
 * Binds the item_newsdetail_replylist layout, exposing thirteen required child views, including a
 * nested ConstraintLayout, a LinearLayout and a RecyclerView, as typed final fields. Either
 * inflate overload produces the root and passes it to bind, and callers holding an existing root
 * can call bind directly. bind looks up each id once in a fixed order and returns a binding only
 * if all thirteen are present. Otherwise it throws a NullPointerException that names the first
 * missing id. The class stores references only and leaves text, images, listeners and list setup
 * to the caller.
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

public final class ItemNewsdetailReplylistBinding implements ViewBinding {
  /**
   * Layout root. bind casts the root it is given to ConstraintLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civUser;

  /**
   * A ConstraintLayout child found by id like any other view. It is distinct from the root, which
   * is also a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ImageView ivDisLike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivRecom;

  @NonNull
  public final LinearLayout llRecom;

  /**
   * Bound only as a reference. This class sets no adapter or layout manager on it, so the caller
   * must configure it before it shows anything.
   */
  @NonNull
  public final RecyclerView rvInner;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRecom;

  @NonNull
  public final TextView tvReplayNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvZannum;

  private ItemNewsdetailReplylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civUser, @NonNull ConstraintLayout clMore,
      @NonNull ImageView ivDisLike, @NonNull ImageView ivLike, @NonNull ImageView ivRecom,
      @NonNull LinearLayout llRecom, @NonNull RecyclerView rvInner, @NonNull TextView tvContent,
      @NonNull TextView tvRecom, @NonNull TextView tvReplayNum, @NonNull TextView tvTime,
      @NonNull TextView tvUserName, @NonNull TextView tvZannum) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.clMore = clMore;
    this.ivDisLike = ivDisLike;
    this.ivLike = ivLike;
    this.ivRecom = ivRecom;
    this.llRecom = llRecom;
    this.rvInner = rvInner;
    this.tvContent = tvContent;
    this.tvRecom = tvRecom;
    this.tvReplayNum = tvReplayNum;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvZannum = tvZannum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsdetailReplylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created with no parent and no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsdetailReplylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself. The parent, if given, only
    // supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_newsdetail_replylist, parent, false);
    // Calls addView on parent directly, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsdetailReplylistBinding bind(@NonNull View rootView) {
    // Reassigned before each of the thirteen lookups, so after a break it identifies the view that
    // was not found.
    int id;
    // Each null result breaks out of this labeled block. Since the block otherwise returns,
    // reaching the code after it always means a required view is missing.
    missingId: {
      id = R.id.civ_user;
      CornerImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      // Ids are matched exactly as written, so iv_disLike and the other mixed-case ids must match
      // the layout's ids character for character.
      id = R.id.iv_disLike;
      ImageView ivDisLike = ViewBindings.findChildViewById(rootView, id);
      if (ivDisLike == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_recom;
      ImageView ivRecom = ViewBindings.findChildViewById(rootView, id);
      if (ivRecom == null) {
        break missingId;
      }

      id = R.id.ll_recom;
      LinearLayout llRecom = ViewBindings.findChildViewById(rootView, id);
      if (llRecom == null) {
        break missingId;
      }

      id = R.id.rv_inner;
      RecyclerView rvInner = ViewBindings.findChildViewById(rootView, id);
      if (rvInner == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_recom;
      TextView tvRecom = ViewBindings.findChildViewById(rootView, id);
      if (tvRecom == null) {
        break missingId;
      }

      id = R.id.tv_replayNum;
      TextView tvReplayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayNum == null) {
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

      id = R.id.tv_zannum;
      TextView tvZannum = ViewBindings.findChildViewById(rootView, id);
      if (tvZannum == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemNewsdetailReplylistBinding((ConstraintLayout) rootView, civUser, clMore,
          ivDisLike, ivLike, ivRecom, llRecom, rvInner, tvContent, tvRecom, tvReplayNum, tvTime,
          tvUserName, tvZannum);
    }
    // For example, if every view before tv_recom is found but tv_recom is absent, id is
    // R.id.tv_recom and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
