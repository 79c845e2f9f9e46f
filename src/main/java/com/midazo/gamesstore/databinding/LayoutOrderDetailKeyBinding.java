/*
 * Binds the views of layout_order_detail_key to typed fields. The inflate methods build the tree
 * and hand its root to bind. bind looks up six child views by id in a fixed order and constructs
 * the binding only if every one is present; otherwise it throws a NullPointerException naming the
 * first id in that order not found. The root must be a ConstraintLayout because bind casts it.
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

public final class LayoutOrderDetailKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKeyCopy;

  @NonNull
  public final TextView tvKeyTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  private LayoutOrderDetailKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDivider, @NonNull TextView tvKey, @NonNull TextView tvKeyCopy,
      @NonNull TextView tvKeyTitle, @NonNull TextView tvPhone, @NonNull TextView tvPhoneTitle) {
    this.rootView = rootView;
    this.ivDivider = ivDivider;
    this.tvKey = tvKey;
    this.tvKeyCopy = tvKeyCopy;
    this.tvKeyTitle = tvKeyTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, so the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and the attach happens below. That step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_detail_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailKeyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. If iv_divider and tv_key are found but tv_key_copy is not,
    // the break leaves id at tv_key_copy and the remaining three are skipped.
    missingId: {
      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_key_copy;
      TextView tvKeyCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyCopy == null) {
        break missingId;
      }

      id = R.id.tv_key_title;
      TextView tvKeyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // Reached only with all six views non-null. The cast fails with ClassCastException on a root
      // of another type.
      return new LayoutOrderDetailKeyBinding((ConstraintLayout) rootView, ivDivider, tvKey,
          tvKeyCopy, tvKeyTitle, tvPhone, tvPhoneTitle);
    }
    // The id's resource name makes the message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
