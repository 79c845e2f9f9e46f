/*
 * Wraps the dialog_luckypool_exit layout, which has a LinearLayout root with one close image and
 * four text views, in a binding whose fields are filled once by bind. Each inflate overload
 * inflates the layout without attaching it, adds it to the parent if asked, and then calls bind.
 * bind checks the five IDs in turn and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Binding for dialog_luckypool_exit.
 */
public final class DialogLuckypoolExitBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, unlike the child view fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMsg;

  private DialogLuckypoolExitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvBuy, @NonNull TextView tvExit, @NonNull TextView tvTitle,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBuy = tvBuy;
    this.tvExit = tvExit;
    this.tvTitle = tvTitle;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckypoolExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the result is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckypoolExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_luckypool_exit, parent, false);
    // When this flag is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckypoolExitBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed check skip the return and fall through to the error path.
    // Because id is updated before each search, it names the view that failed, for example
    // R.id.tv_exit when iv_close and tv_buy were found but tv_exit was not.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null, which makes the @NonNull field
      // annotations hold for every instance.
      return new DialogLuckypoolExitBinding((LinearLayout) rootView, ivClose, tvBuy, tvExit,
          tvTitle, tvMsg);
    }
    // The int ID is resolved to its full resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
