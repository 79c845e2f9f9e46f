/*
 * Binds the item_pcoin_medaltasklist layout, which pairs a task title text view with a
 * RecyclerView under a ConstraintLayout root. inflate creates the tree and bind resolves both
 * children by id, returning the binding or throwing a NullPointerException named after the first
 * missing id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ItemPcoinMedaltasklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held; no adapter or layout manager is set on this RecyclerView here, so
   * setting them is left to the caller.
   */
  @NonNull
  public final RecyclerView rvMedalInnerTask;

  @NonNull
  public final TextView tvTaskTitle;

  private ItemPcoinMedaltasklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMedalInnerTask, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.rvMedalInnerTask = rvMedalInnerTask;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPcoinMedaltasklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPcoinMedaltasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, using parent only for layout params; attaching with a null parent fails
    // at addView below.
    View root = inflater.inflate(R.layout.item_pcoin_medaltasklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPcoinMedaltasklistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked before the title, so it is the one reported if both are
      // missing.
      id = R.id.rv_medalInnerTask;
      RecyclerView rvMedalInnerTask = ViewBindings.findChildViewById(rootView, id);
      if (rvMedalInnerTask == null) {
        break missingId;
      }

      id = R.id.tv_taskTitle;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      return new ItemPcoinMedaltasklistBinding((ConstraintLayout) rootView, rvMedalInnerTask,
          tvTaskTitle);
    }
    // id still holds the failed lookup, since it is set before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
