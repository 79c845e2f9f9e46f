/*
 * Binds the item_medalbox_openlist layout, a ConstraintLayout root with four required children: a
 * nested ConstraintLayout, an ImageView and two TextViews. inflate creates the view tree and
 * passes the root to bind. bind fetches each child by ID and returns a binding whose public final
 * fields callers use directly. The first child not found ends binding with a NullPointerException
 * naming its ID.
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

public final class ItemMedalboxOpenlistBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to ConstraintLayout when it creates the binding,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMyTransaction;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TextView tvGetNum;

  @NonNull
  public final TextView tvNum;

  private ItemMedalboxOpenlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyTransaction, @NonNull ImageView ivMedal,
      @NonNull TextView tvGetNum, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.clMyTransaction = clMyTransaction;
    this.ivMedal = ivMedal;
    this.tvGetNum = tvGetNum;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalboxOpenlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalboxOpenlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching it below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_medalbox_openlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalboxOpenlistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // A break jumps past this block with id holding the last ID tried. For example, id is
    // R.id.iv_medal if cl_my_transaction exists but iv_medal does not.
    missingId: {
      id = R.id.cl_my_transaction;
      ConstraintLayout clMyTransaction = ViewBindings.findChildViewById(rootView, id);
      if (clMyTransaction == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.tv_getNum;
      TextView tvGetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemMedalboxOpenlistBinding((ConstraintLayout) rootView, clMyTransaction, ivMedal,
          tvGetNum, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
