/*
 * Binds the activity_newsdetail layout, the largest of these bindings, with twenty-three required
 * child views. inflate builds the tree and bind looks up each child by id in a fixed order,
 * storing the results with the root in public final fields. The first id with no matching view
 * ends the search with a NullPointerException naming it, so a returned binding never contains a
 * null field. Every view listed in the constructor must therefore be present in the layout,
 * including the scroll container, the list, the web view and the comment-area views. Views that
 * appear only under some layout configurations would break bind whenever they are absent.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ActivityNewsdetailBinding implements ViewBinding {
  /**
   * Root that bind was given, cast to ConstraintLayout. It is read only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barNum;

  @NonNull
  public final ConstraintLayout clDisscussHeader;

  @NonNull
  public final LinearLayout discussLayout;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView imageNoEmpty;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView left;

  @NonNull
  public final LinearLayout lineCommentHot;

  @NonNull
  public final RelativeLayout lineNocomment;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final NestedScrollView nsvNewsDetail;

  @NonNull
  public final ImageView pinglun;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvUserDiscussList;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvRankByHeat;

  @NonNull
  public final TextView tvRankByTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDisAll;

  /**
   * Typed as plain View, so whatever view type carries view_img in the layout satisfies this
   * field. viewLine below behaves the same way.
   */
  @NonNull
  public final View viewImg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ConstraintLayout webbottom;

  /**
   * Private constructor reached only from bind once all twenty-three lookups have returned
   * non-null views; it does no checking of its own.
   */
  private ActivityNewsdetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView barNum,
      @NonNull ConstraintLayout clDisscussHeader, @NonNull LinearLayout discussLayout,
      @NonNull TextView edit, @NonNull ImageView imageNoEmpty, @NonNull ImageView ivShare,
      @NonNull ImageView left, @NonNull LinearLayout lineCommentHot,
      @NonNull RelativeLayout lineNocomment, @NonNull LinearLayout llRank,
      @NonNull NestedScrollView nsvNewsDetail, @NonNull ImageView pinglun,
      @NonNull RelativeLayout rlHead, @NonNull RecyclerView rvUserDiscussList,
      @NonNull TextView tvEnd, @NonNull TextView tvRankByHeat, @NonNull TextView tvRankByTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleDisAll, @NonNull View viewImg,
      @NonNull View viewLine, @NonNull WebView webView, @NonNull ConstraintLayout webbottom) {
    this.rootView = rootView;
    this.barNum = barNum;
    this.clDisscussHeader = clDisscussHeader;
    this.discussLayout = discussLayout;
    this.edit = edit;
    this.imageNoEmpty = imageNoEmpty;
    this.ivShare = ivShare;
    this.left = left;
    this.lineCommentHot = lineCommentHot;
    this.lineNocomment = lineNocomment;
    this.llRank = llRank;
    this.nsvNewsDetail = nsvNewsDetail;
    this.pinglun = pinglun;
    this.rlHead = rlHead;
    this.rvUserDiscussList = rvUserDiscussList;
    this.tvEnd = tvEnd;
    this.tvRankByHeat = tvRankByHeat;
    this.tvRankByTime = tvRankByTime;
    this.tvTitle = tvTitle;
    this.tvTitleDisAll = tvTitleDisAll;
    this.viewImg = viewImg;
    this.viewLine = viewLine;
    this.webView = webView;
    this.webbottom = webbottom;
  }

  /**
   * Returns the exact root bind received, so a caller can place the whole tree while using the
   * fields for its children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is inflated without container layout params and is left detached.
   */
  @NonNull
  public static ActivityNewsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false during inflation so the inflater returns this layout's root, not
   * parent. Attaching is a later addView that only runs when asked and needs a non-null parent.
   */
  @NonNull
  public static ActivityNewsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_newsdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsdetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookups run in constructor-argument order. A break on any of them leaves this block with
    // id holding that lookup and skips the return. If the layout lacks rv_userDiscussList, for
    // example, the error names rv_userDiscussList, and tv_end through webbottom are never
    // searched.
    missingId: {
      id = R.id.bar_num;
      TextView barNum = ViewBindings.findChildViewById(rootView, id);
      if (barNum == null) {
        break missingId;
      }

      id = R.id.cl_disscussHeader;
      ConstraintLayout clDisscussHeader = ViewBindings.findChildViewById(rootView, id);
      if (clDisscussHeader == null) {
        break missingId;
      }

      id = R.id.discuss_layout;
      LinearLayout discussLayout = ViewBindings.findChildViewById(rootView, id);
      if (discussLayout == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.image_no_empty;
      ImageView imageNoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageNoEmpty == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line_comment_hot;
      LinearLayout lineCommentHot = ViewBindings.findChildViewById(rootView, id);
      if (lineCommentHot == null) {
        break missingId;
      }

      id = R.id.line_nocomment;
      RelativeLayout lineNocomment = ViewBindings.findChildViewById(rootView, id);
      if (lineNocomment == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.nsv_newsDetail;
      NestedScrollView nsvNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvNewsDetail == null) {
        break missingId;
      }

      id = R.id.pinglun;
      ImageView pinglun = ViewBindings.findChildViewById(rootView, id);
      if (pinglun == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rv_userDiscussList;
      RecyclerView rvUserDiscussList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserDiscussList == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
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

      id = R.id.tv_title;
      // Each lookup also depends on the type expected at its assignment. A view with the right id
      // but an incompatible class passes the null check and then fails with ClassCastException
      // here rather than producing the missing-view message.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_titleDisAll;
      TextView tvTitleDisAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDisAll == null) {
        break missingId;
      }

      id = R.id.view_img;
      View viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webbottom;
      ConstraintLayout webbottom = ViewBindings.findChildViewById(rootView, id);
      if (webbottom == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout. A different root type throws
      // ClassCastException here after all the child lookups have already succeeded.
      return new ActivityNewsdetailBinding((ConstraintLayout) rootView, barNum, clDisscussHeader,
          discussLayout, edit, imageNoEmpty, ivShare, left, lineCommentHot, lineNocomment, llRank,
          nsvNewsDetail, pinglun, rlHead, rvUserDiscussList, tvEnd, tvRankByHeat, tvRankByTime,
          tvTitle, tvTitleDisAll, viewImg, viewLine, webView, webbottom);
    }
    // Only reached through a break, so id is the first absent view in lookup order. Other views
    // later in that order may also be missing, but only this one appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
