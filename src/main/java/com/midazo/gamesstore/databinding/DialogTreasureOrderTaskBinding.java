/*
 * Binds a dialog layout whose LinearLayout root contains a nested LinearLayout, a RecyclerView and
 * a TextView. The inflate overloads create the tree and call bind, which finds all three children
 * by id and either returns the binding or throws with the first missing id's name.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class DialogTreasureOrderTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind constructs instances, and only after all three views have been found.
   */
  private DialogTreasureOrderTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBody, @NonNull RecyclerView rvGame, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.llBody = llBody;
    this.rvGame = rvGame;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTreasureOrderTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTreasureOrderTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually so that bind gets the layout root; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_treasure_order_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTreasureOrderTaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view so its id can be reported.
    int id;
    // Order is ll_body, rv_game, tv_tips; if rv_game is missing, tv_tips is never looked up and
    // the error names rv_game.
    missingId: {
      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.rv_game;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if bind was given another
      // view type.
      return new DialogTreasureOrderTaskBinding((LinearLayout) rootView, llBody, rvGame, tvTips);
    }
    // id is the failed lookup, so the message identifies that view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
