/*
 * Binds the views of the activity_pcoindetail layout to typed public fields, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id, and the private constructor stores them; bind can
 * also be called directly on a tree inflated elsewhere. The root is itself a SmartRefreshLayout
 * and is kept both as rootView and as refreshLayout, so getRoot and refreshLayout return the same
 * object. A missing child ends bind with an exception instead of leaving a null field.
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

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.midazo.gamesstore.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPcoindetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as refreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout clTab;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView left;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPcoinNum;

  @NonNull
  public final TextView tvPcoinRule;

  @NonNull
  public final TextView tvResidue;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ConsecutiveViewPager vpPcoindetail;

  /**
   * Only bind calls this, and only after every view has been found, so no field is null and none
   * changes after construction.
   */
  private ActivityPcoindetailBinding(@NonNull SmartRefreshLayout rootView, @NonNull LinearLayout clTab,
      @NonNull ImageView ivHeader, @NonNull ImageView left, @NonNull MagicIndicator magicIndicator,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlHead,
      @NonNull ConsecutiveScrollerLayout scrollerLayout, @NonNull TextView title,
      @NonNull TextView tvPcoinNum, @NonNull TextView tvPcoinRule, @NonNull TextView tvResidue,
      @NonNull View viewLine, @NonNull ConsecutiveViewPager vpPcoindetail) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.ivHeader = ivHeader;
    this.left = left;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.rlHead = rlHead;
    this.scrollerLayout = scrollerLayout;
    this.title = title;
    this.tvPcoinNum = tvPcoinNum;
    this.tvPcoinRule = tvPcoinRule;
    this.tvResidue = tvResidue;
    this.viewLine = viewLine;
    this.vpPcoindetail = vpPcoindetail;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPcoindetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the returned
    // root has no parent and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPcoindetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true: the parent only supplies
    // layout params, and the next step does the adding, so the view passed to bind is the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pcoindetail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPcoindetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_tab;
      // The result is cast to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException rather than breaking out.
      LinearLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root is the refresh layout itself, so it is taken by cast instead of being searched
      // for among the children; a root of another class throws ClassCastException here, before
      // rl_head is checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      ConsecutiveScrollerLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_pcoinNum;
      TextView tvPcoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPcoinNum == null) {
        break missingId;
      }

      id = R.id.tv_pcoinRule;
      TextView tvPcoinRule = ViewBindings.findChildViewById(rootView, id);
      if (tvPcoinRule == null) {
        break missingId;
      }

      id = R.id.tv_residue;
      TextView tvResidue = ViewBindings.findChildViewById(rootView, id);
      if (tvResidue == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp_pcoindetail;
      ConsecutiveViewPager vpPcoindetail = ViewBindings.findChildViewById(rootView, id);
      if (vpPcoindetail == null) {
        break missingId;
      }

      return new ActivityPcoindetailBinding((SmartRefreshLayout) rootView, clTab, ivHeader, left,
          magicIndicator, refreshLayout, rlHead, scrollerLayout, title, tvPcoinNum, tvPcoinRule,
          tvResidue, viewLine, vpPcoindetail);
    }
    // Example: if only iv_header is absent, the block exits with id equal to R.id.iv_header, and
    // the message ends with its resource name in the form package:id/iv_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
