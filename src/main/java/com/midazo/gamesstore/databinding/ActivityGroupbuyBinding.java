/*
 * Binds the activity_groupbuy layout, exposing eleven child views under a ConstraintLayout root: a
 * nested ConstraintLayout, three images, a NestedScrollView, a RecyclerView, a RelativeLayout,
 * three text views and one untyped View. The inflate overloads feed bind, which resolves the
 * children one at a time in the order below and then hands them all to the private constructor. A
 * missing child aborts the whole binding with a NullPointerException naming its ID, so no partly
 * filled instance is ever built.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ActivityGroupbuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRule;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView left;

  @NonNull
  public final NestedScrollView lineScroll;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleTitle;

  /**
   * Typed only as View, so any widget carrying view_blank satisfies bind; callers get no subclass
   * methods without a cast.
   */
  @NonNull
  public final View viewBlank;

  @NonNull
  public final TextView webtitle;

  private ActivityGroupbuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRule, @NonNull ImageView ivBg, @NonNull ImageView ivShare,
      @NonNull ImageView left, @NonNull NestedScrollView lineScroll, @NonNull RecyclerView rvList,
      @NonNull RelativeLayout title, @NonNull TextView tvRule, @NonNull TextView tvRuleTitle,
      @NonNull View viewBlank, @NonNull TextView webtitle) {
    this.rootView = rootView;
    this.clRule = clRule;
    this.ivBg = ivBg;
    this.ivShare = ivShare;
    this.left = left;
    this.lineScroll = lineScroll;
    this.rvList = rvList;
    this.title = title;
    this.tvRule = tvRule;
    this.tvRuleTitle = tvRuleTitle;
    this.viewBlank = viewBlank;
    this.webtitle = webtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupbuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout parameters come from parent
    // while the call still returns the inflated root for bind.
    View root = inflater.inflate(R.layout.activity_groupbuy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupbuyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cl_rule;
      // clRule and the root share the ConstraintLayout type, but this lookup searches only beneath
      // rootView, so it cannot return the root itself.
      ConstraintLayout clRule = ViewBindings.findChildViewById(rootView, id);
      if (clRule == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      id = R.id.line_scroll;
      NestedScrollView lineScroll = ViewBindings.findChildViewById(rootView, id);
      if (lineScroll == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // The ID keeps the mixed-case name tv_ruleTitle, which must match the layout exactly, while
      // the field is called tvRuleTitle.
      id = R.id.tv_ruleTitle;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.view_blank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      id = R.id.webtitle;
      TextView webtitle = ViewBindings.findChildViewById(rootView, id);
      if (webtitle == null) {
        break missingId;
      }

      // The eleven arguments must stay in the constructor's parameter order; several share a type,
      // so swapping, say, tvRule and webtitle would still compile and would bind the wrong views.
      return new ActivityGroupbuyBinding((ConstraintLayout) rootView, clRule, ivBg, ivShare, left,
          lineScroll, rvList, title, tvRule, tvRuleTitle, viewBlank, webtitle);
    }
    // A root that is not a ViewGroup yields null from the very first lookup, so it lands here
    // reporting cl_rule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
