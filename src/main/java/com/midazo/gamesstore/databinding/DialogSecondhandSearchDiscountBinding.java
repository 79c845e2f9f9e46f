/*
 * Binds the dialog_secondhand_search_discount tree to its LinearLayout root, one CornerImageView
 * and one confirm text view. inflate creates the tree and forwards the root to bind, which finds
 * both children by id and builds the instance only if neither is missing.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class DialogSecondhandSearchDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView ivDiscount;

  @NonNull
  public final TextView tvConfirm;

  private DialogSecondhandSearchDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull CornerImageView ivDiscount, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivDiscount = ivDiscount;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondhandSearchDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondhandSearchDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root. A null parent is
    // allowed here when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_secondhand_search_discount, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondhandSearchDiscountBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in id.
    int id;
    missingId: {
      id = R.id.iv_discount;
      CornerImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogSecondhandSearchDiscountBinding((LinearLayout) rootView, ivDiscount,
          tvConfirm);
    }
    // If iv_discount is absent, tv_confirm is never looked up and the message names iv_discount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
