/*
 * Binds layout_fhfd_probability, which is inflated directly into a caller-supplied parent that
 * then serves as the binding's root. The binding exposes five pairs of a probability TextView and
 * a LinearLayout, named gold, purple, green, blue and gray, plus five ImageViews named gold, epic,
 * excellent, superior and common. bind checks all fifteen ids in one pass and throws on the first
 * missing one, so a built binding has every field set.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Binding for layout_fhfd_probability.
 */
public final class LayoutFhfdProbabilityBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the parent, so getRoot returns the
   * caller's container, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Each colour has a TextView and a LinearLayout field; the pairs are declared, looked up and
   * passed to the constructor in gold, purple, green, blue, gray order.
   */
  @NonNull
  public final TextView tvFdProbabilityGold;

  @NonNull
  public final LinearLayout llProbabilityGold;

  @NonNull
  public final TextView tvFdProbabilityPurple;

  @NonNull
  public final LinearLayout llProbabilityPurple;

  @NonNull
  public final TextView tvFdProbabilityGreen;

  @NonNull
  public final LinearLayout llProbabilityGreen;

  @NonNull
  public final TextView tvFdProbabilityBlue;

  @NonNull
  public final LinearLayout llProbabilityBlue;

  @NonNull
  public final TextView tvFdProbabilityGray;

  @NonNull
  public final LinearLayout llProbabilityGray;

  /**
   * The five ImageViews carry their own names, and the code does not tie them to the five colour
   * pairs above.
   */
  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivEpic;

  @NonNull
  public final ImageView ivExcellent;

  @NonNull
  public final ImageView ivSuperior;

  @NonNull
  public final ImageView ivCommon;

  /**
   * Sixteen parameters of only three types; the compiler cannot catch two same-typed arguments
   * swapped at the call in bind, so the order here and there must stay in step.
   */
  private LayoutFhfdProbabilityBinding(@NonNull View rootView,
      @NonNull TextView tvFdProbabilityGold, @NonNull LinearLayout llProbabilityGold,
      @NonNull TextView tvFdProbabilityPurple, @NonNull LinearLayout llProbabilityPurple,
      @NonNull TextView tvFdProbabilityGreen, @NonNull LinearLayout llProbabilityGreen,
      @NonNull TextView tvFdProbabilityBlue, @NonNull LinearLayout llProbabilityBlue,
      @NonNull TextView tvFdProbabilityGray, @NonNull LinearLayout llProbabilityGray,
      @NonNull ImageView ivGold, @NonNull ImageView ivEpic, @NonNull ImageView ivExcellent,
      @NonNull ImageView ivSuperior, @NonNull ImageView ivCommon) {
    this.rootView = rootView;
    this.tvFdProbabilityGold = tvFdProbabilityGold;
    this.llProbabilityGold = llProbabilityGold;
    this.tvFdProbabilityPurple = tvFdProbabilityPurple;
    this.llProbabilityPurple = llProbabilityPurple;
    this.tvFdProbabilityGreen = tvFdProbabilityGreen;
    this.llProbabilityGreen = llProbabilityGreen;
    this.tvFdProbabilityBlue = tvFdProbabilityBlue;
    this.llProbabilityBlue = llProbabilityBlue;
    this.tvFdProbabilityGray = tvFdProbabilityGray;
    this.llProbabilityGray = llProbabilityGray;
    this.ivGold = ivGold;
    this.ivEpic = ivEpic;
    this.ivExcellent = ivExcellent;
    this.ivSuperior = ivSuperior;
    this.ivCommon = ivCommon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFhfdProbabilityBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is advisory, so without this check a null parent would reach inflate; the explicit
    // throw gives a NullPointerException naming 'parent'.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent as part of inflating; the caller reaches them only
    // through bind.
    inflater.inflate(R.layout.layout_fhfd_probability, parent);
    // Calling inflate twice on the same parent adds a second copy of the views, and bind then
    // finds the copy reached first in child order.
    return bind(parent);
  }

  @NonNull
  public static LayoutFhfdProbabilityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup that fails decides the message: with ll_probability_gold missing, id
      // holds R.id.ll_probability_gold when the block breaks, and none of the later thirteen ids
      // are checked.
      id = R.id.tv_fd_probability_gold;
      TextView tvFdProbabilityGold = ViewBindings.findChildViewById(rootView, id);
      if (tvFdProbabilityGold == null) {
        break missingId;
      }

      id = R.id.ll_probability_gold;
      LinearLayout llProbabilityGold = ViewBindings.findChildViewById(rootView, id);
      if (llProbabilityGold == null) {
        break missingId;
      }

      id = R.id.tv_fd_probability_purple;
      TextView tvFdProbabilityPurple = ViewBindings.findChildViewById(rootView, id);
      if (tvFdProbabilityPurple == null) {
        break missingId;
      }

      id = R.id.ll_probability_purple;
      LinearLayout llProbabilityPurple = ViewBindings.findChildViewById(rootView, id);
      if (llProbabilityPurple == null) {
        break missingId;
      }

      id = R.id.tv_fd_probability_green;
      TextView tvFdProbabilityGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvFdProbabilityGreen == null) {
        break missingId;
      }

      id = R.id.ll_probability_green;
      LinearLayout llProbabilityGreen = ViewBindings.findChildViewById(rootView, id);
      if (llProbabilityGreen == null) {
        break missingId;
      }

      id = R.id.tv_fd_probability_blue;
      TextView tvFdProbabilityBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvFdProbabilityBlue == null) {
        break missingId;
      }

      id = R.id.ll_probability_blue;
      LinearLayout llProbabilityBlue = ViewBindings.findChildViewById(rootView, id);
      if (llProbabilityBlue == null) {
        break missingId;
      }

      id = R.id.tv_fd_probability_gray;
      TextView tvFdProbabilityGray = ViewBindings.findChildViewById(rootView, id);
      if (tvFdProbabilityGray == null) {
        break missingId;
      }

      id = R.id.ll_probability_gray;
      LinearLayout llProbabilityGray = ViewBindings.findChildViewById(rootView, id);
      if (llProbabilityGray == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_epic;
      ImageView ivEpic = ViewBindings.findChildViewById(rootView, id);
      if (ivEpic == null) {
        break missingId;
      }

      id = R.id.iv_excellent;
      ImageView ivExcellent = ViewBindings.findChildViewById(rootView, id);
      if (ivExcellent == null) {
        break missingId;
      }

      id = R.id.iv_superior;
      ImageView ivSuperior = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperior == null) {
        break missingId;
      }

      // Last of the fifteen checks; passing it means every lookup succeeded.
      id = R.id.iv_common;
      ImageView ivCommon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommon == null) {
        break missingId;
      }

      // No cast is applied: rootView is stored as a plain View, so any ViewGroup that contains all
      // fifteen ids can be bound.
      return new LayoutFhfdProbabilityBinding(rootView, tvFdProbabilityGold, llProbabilityGold,
          tvFdProbabilityPurple, llProbabilityPurple, tvFdProbabilityGreen, llProbabilityGreen,
          tvFdProbabilityBlue, llProbabilityBlue, tvFdProbabilityGray, llProbabilityGray, ivGold,
          ivEpic, ivExcellent, ivSuperior, ivCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
