/*
 * Wraps the adapter_gamedetail_adawards layout, giving typed access to its two images and two
 * texts. An inflate overload creates the tree, bind resolves the four children in order, and the
 * private constructor stores them once. A missing child stops bind with a NullPointerException
 * that names the first absent id, so no partly filled object ever exists.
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

public final class AdapterGamedetailAdawardsBinding implements ViewBinding {
  /**
   * The view passed to bind is cast to ConstraintLayout before it is stored, so a different root
   * type fails at bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvAwardTitle;

  @NonNull
  public final TextView tvEName;

  private AdapterGamedetailAdawardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull TextView tvAwardTitle,
      @NonNull TextView tvEName) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvAwardTitle = tvAwardTitle;
    this.tvEName = tvEName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGamedetailAdawardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGamedetailAdawardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if any, supplies layout parameters, and the
    // explicit addView below performs any attaching.
    View root = inflater.inflate(R.layout.adapter_gamedetail_adawards, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGamedetailAdawardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is updated before each lookup so the break leaves it pointing at the failing view. For
      // example, if iv_right is absent, id equals R.id.iv_right at the throw.
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_awardTitle;
      TextView tvAwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardTitle == null) {
        break missingId;
      }

      id = R.id.tv_EName;
      TextView tvEName = ViewBindings.findChildViewById(rootView, id);
      if (tvEName == null) {
        break missingId;
      }

      // Only reached once all four views are found.
      return new AdapterGamedetailAdawardsBinding((ConstraintLayout) rootView, ivLeft, ivRight,
          tvAwardTitle, tvEName);
    }
    // The message uses the full resource name, so a missing tv_EName is reported by name rather
    // than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
