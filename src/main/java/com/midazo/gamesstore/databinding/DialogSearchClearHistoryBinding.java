/*
 * Binds the dialog_search_clear_history tree to a title, cancel and confirm text views and four
 * Guideline helpers under a ConstraintLayout root. inflate creates the tree and passes the root to
 * bind. bind resolves all seven children by id before building the instance through the private
 * constructor. The guidelines are required like the visible views, so removing one from the layout
 * makes bind throw even if nothing else uses it.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class DialogSearchClearHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDialogCancel;

  @NonNull
  public final TextView btnDialogConfirm;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing itself; it is bound here so callers
   * can read or reposition it.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineLeftBtnEnd;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineRightBtnStart;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Parameter order must match the call in bind. Four Guideline parameters sit side by side, so a
   * swapped pair would compile and bind the wrong guidelines.
   */
  private DialogSearchClearHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDialogCancel, @NonNull TextView btnDialogConfirm,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineLeftBtnEnd,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineRightBtnStart,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.guidelineLeft = guidelineLeft;
    this.guidelineLeftBtnEnd = guidelineLeftBtnEnd;
    this.guidelineRight = guidelineRight;
    this.guidelineRightBtnStart = guidelineRightBtnStart;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchClearHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchClearHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the ConstraintLayout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_search_clear_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchClearHistoryBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in id.
    int id;
    missingId: {
      id = R.id.btn_dialog_cancel;
      TextView btnDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_confirm;
      TextView btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      // A guideline_left view of a type other than Guideline throws ClassCastException at this
      // assignment.
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_left_btn_end;
      Guideline guidelineLeftBtnEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftBtnEnd == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_right_btn_start;
      Guideline guidelineRightBtnStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightBtnStart == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogSearchClearHistoryBinding((ConstraintLayout) rootView, btnDialogCancel,
          btnDialogConfirm, guidelineLeft, guidelineLeftBtnEnd, guidelineRight,
          guidelineRightBtnStart, tvDialogTitle);
    }
    // Example: if both buttons exist but guideline_left does not, the exception names
    // guideline_left, and the later guidelines are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
