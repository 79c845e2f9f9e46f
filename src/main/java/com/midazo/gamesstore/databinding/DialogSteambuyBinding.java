/*
 * Binds the dialog_steambuy layout, a LinearLayout root with nine required children: five
 * ImageViews and four TextViews. The inflate overloads build the view tree and delegate to bind,
 * which looks up each child under the root in a fixed order. It returns a binding only when all
 * nine are present and otherwise throws a NullPointerException naming the first ID it could not
 * find. Only references are stored, so images and text are set by callers.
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
 * Binding for dialog_steambuy.
 */
public final class DialogSteambuyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the LinearLayout type is guaranteed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivCreateImg;

  @NonNull
  public final TextView tvCreateMsg;

  @NonNull
  public final ImageView ivCreateFinish;

  @NonNull
  public final TextView tvCreateTitle;

  @NonNull
  public final TextView tvOrderMsg;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final ImageView ivOrderFinish;

  @NonNull
  public final ImageView ivOrderImg;

  private DialogSteambuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading,
      @NonNull ImageView ivCreateImg, @NonNull TextView tvCreateMsg,
      @NonNull ImageView ivCreateFinish, @NonNull TextView tvCreateTitle,
      @NonNull TextView tvOrderMsg, @NonNull TextView tvOrderTitle,
      @NonNull ImageView ivOrderFinish, @NonNull ImageView ivOrderImg) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.ivCreateImg = ivCreateImg;
    this.tvCreateMsg = tvCreateMsg;
    this.ivCreateFinish = ivCreateFinish;
    this.tvCreateTitle = tvCreateTitle;
    this.tvOrderMsg = tvOrderMsg;
    this.tvOrderTitle = tvOrderTitle;
    this.ivOrderFinish = ivOrderFinish;
    this.ivOrderImg = ivOrderImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSteambuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses attachToRoot false so the parent affects only layout params; addView then attaches the
   * root when requested, which needs a non-null parent and runs before bind checks the children.
   */
  @NonNull
  public static DialogSteambuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_steambuy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups run in field order; the first null breaks out with id at that view's ID. Example:
   * if iv_create_finish is missing, the first three lookups succeed, id becomes
   * R.id.iv_create_finish, and the later five are never attempted.
   */
  @NonNull
  public static DialogSteambuyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_create_img;
      ImageView ivCreateImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateImg == null) {
        break missingId;
      }

      id = R.id.tv_create_msg;
      TextView tvCreateMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateMsg == null) {
        break missingId;
      }

      id = R.id.iv_create_finish;
      ImageView ivCreateFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateFinish == null) {
        break missingId;
      }

      id = R.id.tv_create_title;
      TextView tvCreateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTitle == null) {
        break missingId;
      }

      id = R.id.tv_orderMsg;
      TextView tvOrderMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMsg == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.iv_order_finish;
      ImageView ivOrderFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderFinish == null) {
        break missingId;
      }

      id = R.id.iv_order_img;
      ImageView ivOrderImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderImg == null) {
        break missingId;
      }

      // Each argument is non-null here because every null result left the block earlier; the only
      // remaining failure is ClassCastException when the root is not a LinearLayout.
      return new DialogSteambuyBinding((LinearLayout) rootView, ivLoading, ivCreateImg, tvCreateMsg,
          ivCreateFinish, tvCreateTitle, tvOrderMsg, tvOrderTitle, ivOrderFinish, ivOrderImg);
    }
    // getResourceName converts the integer ID to its package:id/name form so the message reads as
    // a view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
