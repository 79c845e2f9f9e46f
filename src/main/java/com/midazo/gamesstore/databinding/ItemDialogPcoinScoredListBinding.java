/*
 * Maps the six text views of the item_dialog_pcoin_scored_list layout, under a ConstraintLayout
 * root, to typed fields. Each inflate overload inflates the layout and ends in bind, which looks
 * up the children in a fixed order and throws on the first one absent, so a returned holder always
 * has all six views.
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

import com.midazo.gamesstore.R;

public final class ItemDialogPcoinScoredListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout after all lookups succeed,
   * so a different root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGetScore;

  @NonNull
  public final TextView tvGetScoreTitle;

  @NonNull
  public final TextView tvResidueScore;

  @NonNull
  public final TextView tvResidueScoreTitle;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskNameTitle;

  /**
   * Only bind calls this, so every field is set exactly once from a view that was found.
   */
  private ItemDialogPcoinScoredListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGetScore, @NonNull TextView tvGetScoreTitle,
      @NonNull TextView tvResidueScore, @NonNull TextView tvResidueScoreTitle,
      @NonNull TextView tvTaskName, @NonNull TextView tvTaskNameTitle) {
    this.rootView = rootView;
    this.tvGetScore = tvGetScore;
    this.tvGetScoreTitle = tvGetScoreTitle;
    this.tvResidueScore = tvResidueScore;
    this.tvResidueScoreTitle = tvResidueScoreTitle;
    this.tvTaskName = tvTaskName;
    this.tvTaskNameTitle = tvTaskNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPcoinScoredListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the caller adds the
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPcoinScoredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the parent only supplies layout
    // params here and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_dialog_pcoin_scored_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPcoinScoredListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If tv_getScore is found but tv_getScore_title is not, id equals R.id.tv_getScore_title at
    // the break and that is the name in the message.
    missingId: {
      id = R.id.tv_getScore;
      TextView tvGetScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGetScore == null) {
        break missingId;
      }

      id = R.id.tv_getScore_title;
      TextView tvGetScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGetScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_residueScore;
      TextView tvResidueScore = ViewBindings.findChildViewById(rootView, id);
      if (tvResidueScore == null) {
        break missingId;
      }

      id = R.id.tv_residueScore_title;
      TextView tvResidueScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResidueScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_taskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_taskName_title;
      TextView tvTaskNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNameTitle == null) {
        break missingId;
      }

      return new ItemDialogPcoinScoredListBinding((ConstraintLayout) rootView, tvGetScore,
          tvGetScoreTitle, tvResidueScore, tvResidueScoreTitle, tvTaskName, tvTaskNameTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
