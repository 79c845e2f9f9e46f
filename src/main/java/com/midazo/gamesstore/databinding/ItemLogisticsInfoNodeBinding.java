/*
 * Binds the item_logistics_info_node layout, whose RelativeLayout root holds six required
 * children: a ConstraintLayout, three ImageViews and two TextViews. The inflate overloads produce
 * the view tree and pass its root to bind. bind resolves every child by ID and fills the public
 * final fields that callers use in place of findViewById. Lookup stops at the first absent child
 * and throws a NullPointerException with that child's resource name, so a constructed binding
 * always has all fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ItemLogisticsInfoNodeBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clScheduleNode;

  @NonNull
  public final ImageView ivScheduleLineBottom;

  @NonNull
  public final ImageView ivScheduleLineTop;

  @NonNull
  public final ImageView ivSchedulePoint;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemLogisticsInfoNodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clScheduleNode, @NonNull ImageView ivScheduleLineBottom,
      @NonNull ImageView ivScheduleLineTop, @NonNull ImageView ivSchedulePoint,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clScheduleNode = clScheduleNode;
    this.ivScheduleLineBottom = ivScheduleLineBottom;
    this.ivScheduleLineTop = ivScheduleLineTop;
    this.ivSchedulePoint = ivSchedulePoint;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsInfoNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsInfoNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes the root's
    // layout params; adding the root is left to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_logistics_info_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsInfoNodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // id is overwritten before each lookup, so after a break it names the child that was missing.
    // The lookups run in the fixed order listed here, and only the first gap is reported.
    missingId: {
      id = R.id.cl_schedule_node;
      ConstraintLayout clScheduleNode = ViewBindings.findChildViewById(rootView, id);
      if (clScheduleNode == null) {
        break missingId;
      }

      id = R.id.iv_schedule_line_bottom;
      ImageView ivScheduleLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleLineBottom == null) {
        break missingId;
      }

      id = R.id.iv_schedule_line_top;
      ImageView ivScheduleLineTop = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleLineTop == null) {
        break missingId;
      }

      id = R.id.iv_schedule_point;
      ImageView ivSchedulePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivSchedulePoint == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ItemLogisticsInfoNodeBinding((RelativeLayout) rootView, clScheduleNode,
          ivScheduleLineBottom, ivScheduleLineTop, ivSchedulePoint, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
