/*
 * Binds the item_medal layout, exposing four TextViews, an ImageView and a ProgressBar under a
 * LinearLayout root. Both inflate overloads build the tree and delegate to bind. bind resolves the
 * six children in field order, stopping at the first absent ID by throwing NullPointerException.
 * On success the holder pairs the root with all six children, and its references never change.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Binding for item_medal.
 */
public final class ItemMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as TextView despite its name, so the element with ID btn_task must be a TextView or one
   * of its subclasses.
   */
  @NonNull
  public final TextView btnTask;

  @NonNull
  public final ImageView ivMedal;

  /**
   * Typed as the framework ProgressBar; code that sets progress on it works with that class's own
   * range checks.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  private ItemMedalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvDate, @NonNull TextView btnTask, @NonNull ImageView ivMedal,
      @NonNull ProgressBar progressBar, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvDate = tvDate;
    this.btnTask = btnTask;
    this.ivMedal = ivMedal;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is always created detached, and the optional addView below is the only place it
    // gets attached.
    View root = inflater.inflate(R.layout.item_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups share one id variable and one failure exit, so a new required child needs an
    // assignment to id, a lookup, a null check and a constructor argument.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.btn_task;
      // A btn_task element of a non-TextView type throws ClassCastException on this assignment
      // instead of reaching the missing-view error.
      TextView btnTask = ViewBindings.findChildViewById(rootView, id);
      if (btnTask == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new ItemMedalBinding((LinearLayout) rootView, tvName, tvDate, btnTask, ivMedal,
          progressBar, tvProgress);
    }
    // For example, when tv_name through iv_medal are found but progress_bar is not, id equals
    // R.id.progress_bar, tv_progress is never searched, and the message names progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
