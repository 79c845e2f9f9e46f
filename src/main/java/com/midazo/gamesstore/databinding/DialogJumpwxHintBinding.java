/*
 * Binds the views of the dialog_jumpwx_hint layout under a ConstraintLayout root: a nested
 * ConstraintLayout, a LinearLayout, a ProgressBar and three TextViews. inflate builds the tree and
 * forwards its root to bind. bind finds the six views by id in order and constructs the binding
 * only when all exist, so callers never see a null field.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class DialogJumpwxHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBuySucceed;

  /**
   * Despite the cl prefix, this field holds a LinearLayout. Its lookup in bind casts to that type,
   * so a different view class under cl_title fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout clTitle;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private DialogJumpwxHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBuySucceed, @NonNull LinearLayout clTitle,
      @NonNull ProgressBar progressBar1, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBuySucceed = clBuySucceed;
    this.clTitle = clTitle;
    this.progressBar1 = progressBar1;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJumpwxHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJumpwxHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root rather than parent.
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_jumpwx_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJumpwxHintBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup, so when a break occurs it identifies the
    // missing view for the message.
    @SuppressWarnings("ConstantConditions")
    int id;
    missingId: {
      id = R.id.cl_buySucceed;
      ConstraintLayout clBuySucceed = ViewBindings.findChildViewById(rootView, id);
      if (clBuySucceed == null) {
        break missingId;
      }

      id = R.id.cl_title;
      LinearLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // For example, if progressBar1 is missing, the two earlier lookups have passed, and the
      // error names progressBar1 even when tv_left and the rest are absent too.
      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order follows the constructor's. The three TextViews are interchangeable to the
      // compiler, so order alone keeps tvLeft, tvRight and tvTitle on their own views.
      return new DialogJumpwxHintBinding((ConstraintLayout) rootView, clBuySucceed, clTitle,
          progressBar1, tvLeft, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
