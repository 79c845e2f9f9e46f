/*
 * Binds the item_pcoin_medaltask_linner layout, a ConstraintLayout root with a task image and two
 * text views. inflate builds the tree and passes it to bind, which finds the three children in
 * order and throws a NullPointerException naming the first missing id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ItemPcoinMedaltaskLinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTodo;

  private ItemPcoinMedaltaskLinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTask, @NonNull TextView tvMsg, @NonNull TextView tvTodo) {
    this.rootView = rootView;
    this.ivTask = ivTask;
    this.tvMsg = tvMsg;
    this.tvTodo = tvTodo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPcoinMedaltaskLinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPcoinMedaltaskLinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pcoin_medaltask_linner, parent, false);
    // Needs a non-null parent when true; the view is added before bind, so it remains in parent if
    // bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPcoinMedaltaskLinnerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the constructor; a binding is returned only when all three lookups
    // succeed.
    missingId: {
      id = R.id.iv_task;
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_todo;
      TextView tvTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvTodo == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; another root type throws ClassCastException.
      return new ItemPcoinMedaltaskLinnerBinding((ConstraintLayout) rootView, ivTask, tvMsg, tvTodo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
