/*
 * Gives typed access to three TextViews in the popimg_dialog_layout resource under a LinearLayout
 * root. Inflating and wrapping both end in bind. bind returns a binding only if all three ids
 * resolve and throws otherwise.
 */
package com.midazo.gamesstore.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

@SuppressLint("WrongViewCast")
public final class PopimgDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCommentCancel;

  @NonNull
  public final TextView dialogCommentCopy;

  @NonNull
  public final TextView dialogCommentJubao;

  private PopimgDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCommentCancel, @NonNull TextView dialogCommentCopy,
      @NonNull TextView dialogCommentJubao) {
    this.rootView = rootView;
    this.dialogCommentCancel = dialogCommentCancel;
    this.dialogCommentCopy = dialogCommentCopy;
    this.dialogCommentJubao = dialogCommentJubao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopimgDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree, and the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopimgDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done by the addView below, and only
    // when requested.
    View root = inflater.inflate(R.layout.popimg_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopimgDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order cancel, copy, jubao. id is set before each lookup, so if copy
    // and jubao are both missing the exception names dialog_comment_copy.
    missingId: {
      id = R.id.dialog_comment_cancel;
      TextView dialogCommentCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommentCancel == null) {
        break missingId;
      }

      id = R.id.dialog_comment_copy;
      TextView dialogCommentCopy = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommentCopy == null) {
        break missingId;
      }

      id = R.id.dialog_comment_jubao;
      TextView dialogCommentJubao = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommentJubao == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException if the layout's top
      // element differs.
      return new PopimgDialogLayoutBinding((LinearLayout) rootView, dialogCommentCancel,
          dialogCommentCopy, dialogCommentJubao);
    }
    // Converts the remembered id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
