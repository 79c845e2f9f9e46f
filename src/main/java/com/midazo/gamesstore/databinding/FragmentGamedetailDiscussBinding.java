/*
 * Binds the fragment_gamedetail_discuss layout, whose root is a SwipeRefreshLayout, to typed
 * fields. inflate inflates the layout and passes the tree to bind. bind looks up eleven child ids
 * in order and builds the binding only if all of them are present; otherwise it throws a
 * NullPointerException naming the first one missing. The root appears twice: as the private
 * rootView returned by getRoot and as the public srlDiscuss field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;
import com.midazo.widget.RecommendView;

public final class FragmentGamedetailDiscussBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivDividerUserComment;

  @NonNull
  public final ImageView ivPointResult;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llUserPoint;

  /**
   * A RecommendView, not a RecyclerView despite the rv prefix, so the view under rv_pk must be of
   * that type.
   */
  @NonNull
  public final RecommendView rvPk;

  @NonNull
  public final RecyclerView rvUserDiscussList;

  /**
   * The same object as rootView, because bind assigns it by casting the root, so changes made
   * through either reference act on one view.
   */
  @NonNull
  public final SwipeRefreshLayout srlDiscuss;

  @NonNull
  public final TextView tvPointResult;

  @NonNull
  public final TextView tvRankByHeat;

  @NonNull
  public final TextView tvRankByTime;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final TextView tvUserNum;

  /**
   * rootView and srlDiscuss receive the same SwipeRefreshLayout from bind. The parameter order
   * must match bind's argument list, since several parameters share a type.
   */
  private FragmentGamedetailDiscussBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ivDividerUserComment, @NonNull ImageView ivPointResult,
      @NonNull LinearLayout llRank, @NonNull LinearLayout llUserPoint, @NonNull RecommendView rvPk,
      @NonNull RecyclerView rvUserDiscussList, @NonNull SwipeRefreshLayout srlDiscuss,
      @NonNull TextView tvPointResult, @NonNull TextView tvRankByHeat,
      @NonNull TextView tvRankByTime, @NonNull TextView tvUserComment,
      @NonNull TextView tvUserNum) {
    this.rootView = rootView;
    this.ivDividerUserComment = ivDividerUserComment;
    this.ivPointResult = ivPointResult;
    this.llRank = llRank;
    this.llUserPoint = llUserPoint;
    this.rvPk = rvPk;
    this.rvUserDiscussList = rvUserDiscussList;
    this.srlDiscuss = srlDiscuss;
    this.tvPointResult = tvPointResult;
    this.tvRankByHeat = tvRankByHeat;
    this.tvRankByTime = tvRankByTime;
    this.tvUserComment = tvUserComment;
    this.tvUserNum = tvUserNum;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamedetailDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamedetailDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, and
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_gamedetail_discuss, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamedetailDiscussBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the failed view and skips
    // all later lookups.
    missingId: {
      id = R.id.iv_divider_userComment;
      ImageView ivDividerUserComment = ViewBindings.findChildViewById(rootView, id);
      if (ivDividerUserComment == null) {
        break missingId;
      }

      id = R.id.iv_point_result;
      ImageView ivPointResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPointResult == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.ll_userPoint;
      LinearLayout llUserPoint = ViewBindings.findChildViewById(rootView, id);
      if (llUserPoint == null) {
        break missingId;
      }

      id = R.id.rv_pk;
      RecommendView rvPk = ViewBindings.findChildViewById(rootView, id);
      if (rvPk == null) {
        break missingId;
      }

      id = R.id.rv_userDiscussList;
      RecyclerView rvUserDiscussList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserDiscussList == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup because it is the root itself, so it has no null
      // check. A root that is not a SwipeRefreshLayout throws ClassCastException here, before the
      // remaining five lookups run.
      SwipeRefreshLayout srlDiscuss = (SwipeRefreshLayout) rootView;

      id = R.id.tv_point_result;
      TextView tvPointResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPointResult == null) {
        break missingId;
      }

      id = R.id.tv_rankByHeat;
      TextView tvRankByHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRankByHeat == null) {
        break missingId;
      }

      id = R.id.tv_rankByTime;
      TextView tvRankByTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRankByTime == null) {
        break missingId;
      }

      id = R.id.tv_userComment;
      TextView tvUserComment = ViewBindings.findChildViewById(rootView, id);
      if (tvUserComment == null) {
        break missingId;
      }

      id = R.id.tv_userNum;
      TextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      // Reached only with all eleven children found; this cast repeats the one above, so it cannot
      // fail at this point.
      return new FragmentGamedetailDiscussBinding((SwipeRefreshLayout) rootView,
          ivDividerUserComment, ivPointResult, llRank, llUserPoint, rvPk, rvUserDiscussList,
          srlDiscuss, tvPointResult, tvRankByHeat, tvRankByTime, tvUserComment, tvUserNum);
    }
    // Example: if tv_userNum is the only absent id, every earlier lookup succeeds, id holds
    // R.id.tv_userNum, and the message ends with its name in package:id/tv_userNum form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
