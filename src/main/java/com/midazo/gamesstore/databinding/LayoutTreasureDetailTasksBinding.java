/*
 * Binds layout_treasure_detail_tasks. inflate builds the view tree, and bind casts the
 * ConstraintLayout root, then resolves ll_tasks, pcl_task, rl_tasks_view, tv_activity_rules and
 * tv_tasks_title in that order. All five are required: the first absent ID stops the lookups and
 * throws a NullPointerException carrying its resource name. On success the private constructor
 * receives the root twice, as rootView and as cllTaskAll.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;

public final class LayoutTreasureDetailTasksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a child, so it is the same object as getRoot.
   */
  @NonNull
  public final ConstraintLayout cllTaskAll;

  @NonNull
  public final LinearLayout llTasks;

  /**
   * Typed as ProjectionConstraintLayout. findChildViewById is generic, so if the view with this ID
   * is another class, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ProjectionConstraintLayout pclTask;

  @NonNull
  public final RelativeLayout rlTasksView;

  @NonNull
  public final TextView tvActivityRules;

  @NonNull
  public final TextView tvTasksTitle;

  private LayoutTreasureDetailTasksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cllTaskAll, @NonNull LinearLayout llTasks,
      @NonNull ProjectionConstraintLayout pclTask, @NonNull RelativeLayout rlTasksView,
      @NonNull TextView tvActivityRules, @NonNull TextView tvTasksTitle) {
    this.rootView = rootView;
    this.cllTaskAll = cllTaskAll;
    this.llTasks = llTasks;
    this.pclTask = pclTask;
    this.rlTasksView = rlTasksView;
    this.tvActivityRules = tvActivityRules;
    this.tvTasksTitle = tvTasksTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTreasureDetailTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTreasureDetailTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_treasure_detail_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTreasureDetailTasksBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, for the error message if it is missing.
    int id;
    missingId: {
      // This cast is done before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout cllTaskAll = (ConstraintLayout) rootView;

      id = R.id.ll_tasks;
      LinearLayout llTasks = ViewBindings.findChildViewById(rootView, id);
      if (llTasks == null) {
        break missingId;
      }

      id = R.id.pcl_task;
      ProjectionConstraintLayout pclTask = ViewBindings.findChildViewById(rootView, id);
      if (pclTask == null) {
        break missingId;
      }

      id = R.id.rl_tasks_view;
      RelativeLayout rlTasksView = ViewBindings.findChildViewById(rootView, id);
      if (rlTasksView == null) {
        break missingId;
      }

      id = R.id.tv_activity_rules;
      TextView tvActivityRules = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityRules == null) {
        break missingId;
      }

      id = R.id.tv_tasks_title;
      TextView tvTasksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTasksTitle == null) {
        break missingId;
      }

      return new LayoutTreasureDetailTasksBinding((ConstraintLayout) rootView, cllTaskAll, llTasks,
          pclTask, rlTasksView, tvActivityRules, tvTasksTitle);
    }
    // Reached only through a break, so id is the ID whose lookup came back null. For example, if
    // ll_tasks is found but pcl_task is not, the message names pcl_task.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
