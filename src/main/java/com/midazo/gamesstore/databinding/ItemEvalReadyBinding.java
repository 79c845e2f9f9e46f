/*
 * Exposes the item_eval_ready layout, a ConstraintLayout root holding a CornerImageView, a
 * LinearLayout and four TextViews, as public fields. The inflate overloads differ only in whether
 * a parent is used and attached; both hand the root to bind, which verifies the six children in
 * declaration order and either returns the holder or throws with the first missing id's name.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ItemEvalReadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView ivReadyImg;

  /**
   * Typed as LinearLayout, so the element with id ll_content must be a LinearLayout or a subclass
   * for the assignment in bind to hold.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvReadyContent;

  @NonNull
  public final TextView tvReadyEdit;

  @NonNull
  public final TextView tvReadyName;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the already-verified views; no null checks happen here because bind has done them.
   */
  private ItemEvalReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView ivReadyImg, @NonNull LinearLayout llContent,
      @NonNull TextView tvReadyContent, @NonNull TextView tvReadyEdit,
      @NonNull TextView tvReadyName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivReadyImg = ivReadyImg;
    this.llContent = llContent;
    this.tvReadyContent = tvReadyContent;
    this.tvReadyEdit = tvReadyEdit;
    this.tvReadyName = tvReadyName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvalReadyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which is allowed only because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvalReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it without adding the view yet.
    View root = inflater.inflate(R.layout.item_eval_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvalReadyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // For example, if only tv_ready_edit is absent, the first three lookups pass, id becomes
    // R.id.tv_ready_edit, and the break skips the constructor.
    missingId: {
      id = R.id.iv_ready_img;
      CornerImageView ivReadyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivReadyImg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_ready_content;
      TextView tvReadyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyContent == null) {
        break missingId;
      }

      id = R.id.tv_ready_edit;
      TextView tvReadyEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyEdit == null) {
        break missingId;
      }

      id = R.id.tv_ready_name;
      TextView tvReadyName = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemEvalReadyBinding((ConstraintLayout) rootView, ivReadyImg, llContent,
          tvReadyContent, tvReadyEdit, tvReadyName, tvTime);
    }
    // The resource name, not the raw int, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
