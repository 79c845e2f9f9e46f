/*
 * Binds the item_eval_await layout's CornerImageView and two TextViews, under a ConstraintLayout
 * root, to typed fields; inflate builds the tree and bind checks each child exists before building
 * the holder.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ItemEvalAwaitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView ivAwaitImg;

  @NonNull
  public final TextView tvAwaitTitle;

  @NonNull
  public final TextView tvEvaluation;

  /**
   * Fields are final and assigned here only, so they keep pointing at the views found by bind for
   * the holder's lifetime.
   */
  private ItemEvalAwaitBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView ivAwaitImg, @NonNull TextView tvAwaitTitle,
      @NonNull TextView tvEvaluation) {
    this.rootView = rootView;
    this.ivAwaitImg = ivAwaitImg;
    this.tvAwaitTitle = tvAwaitTitle;
    this.tvEvaluation = tvEvaluation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvalAwaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent may be null; with it true the parent is required because
   * addView is called on it.
   */
  @NonNull
  public static ItemEvalAwaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eval_await, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvalAwaitBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step records the id before the lookup so that, on a null result, the break leaves the
    // block with the exact id that failed.
    missingId: {
      id = R.id.iv_await_img;
      CornerImageView ivAwaitImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAwaitImg == null) {
        break missingId;
      }

      id = R.id.tv_await_title;
      TextView tvAwaitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaitTitle == null) {
        break missingId;
      }

      id = R.id.tv_evaluation;
      TextView tvEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluation == null) {
        break missingId;
      }

      // The cast happens only after all three lookups, so a wrong root type surfaces as
      // ClassCastException, not as a missing view.
      return new ItemEvalAwaitBinding((ConstraintLayout) rootView, ivAwaitImg, tvAwaitTitle,
          tvEvaluation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
