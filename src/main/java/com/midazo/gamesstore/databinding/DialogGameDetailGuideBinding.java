/*
 * Gives typed access to the views of the dialog_game_detail_guide layout under a RelativeLayout
 * root. The views are four ImageViews numbered 0 to 3, a HoleImageView with the id iv_holes, and a
 * confirm TextView. Either inflate method builds the tree, and bind finds the six children by id
 * in order. bind returns a binding only if all six are present and of the declared types, and
 * otherwise throws naming the first missing id. Callers then reach the views through the public
 * final fields.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.HoleImageView;
import com.midazo.gamesstore.R;

public final class DialogGameDetailGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four guide images have ids ending in _0 through _3, which map to the fields suffixed 0
   * through 3 in the same order.
   */
  @NonNull
  public final ImageView ivGameDetailGuide0;

  @NonNull
  public final ImageView ivGameDetailGuide1;

  @NonNull
  public final ImageView ivGameDetailGuide2;

  @NonNull
  public final ImageView ivGameDetailGuide3;

  /**
   * Declared with the HoleImageView type, so the view under iv_holes in the layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final HoleImageView ivHoles;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so an instance only comes from bind after all six views have been found non-null.
   */
  private DialogGameDetailGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGameDetailGuide0, @NonNull ImageView ivGameDetailGuide1,
      @NonNull ImageView ivGameDetailGuide2, @NonNull ImageView ivGameDetailGuide3,
      @NonNull HoleImageView ivHoles, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivGameDetailGuide0 = ivGameDetailGuide0;
    this.ivGameDetailGuide1 = ivGameDetailGuide1;
    this.ivGameDetailGuide2 = ivGameDetailGuide2;
    this.ivGameDetailGuide3 = ivGameDetailGuide3;
    this.ivHoles = ivHoles;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameDetailGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's declared layout parameters are dropped until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameDetailGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching, when requested, happens through addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_game_detail_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameDetailGuideBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Looked up in numeric order, 0 to 3, then iv_holes, then tv_confirm, so a gap is reported
      // at the lowest missing position.
      id = R.id.iv_game_detail_guide_0;
      ImageView ivGameDetailGuide0 = ViewBindings.findChildViewById(rootView, id);
      if (ivGameDetailGuide0 == null) {
        break missingId;
      }

      id = R.id.iv_game_detail_guide_1;
      ImageView ivGameDetailGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGameDetailGuide1 == null) {
        break missingId;
      }

      id = R.id.iv_game_detail_guide_2;
      ImageView ivGameDetailGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGameDetailGuide2 == null) {
        break missingId;
      }

      id = R.id.iv_game_detail_guide_3;
      ImageView ivGameDetailGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGameDetailGuide3 == null) {
        break missingId;
      }

      id = R.id.iv_holes;
      // The assignment casts the found view to HoleImageView. A plain ImageView under this id
      // throws ClassCastException rather than reaching the break.
      HoleImageView ivHoles = ViewBindings.findChildViewById(rootView, id);
      if (ivHoles == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casting the root requires a RelativeLayout; any other root type throws ClassCastException
      // here, even after all six views were found.
      return new DialogGameDetailGuideBinding((RelativeLayout) rootView, ivGameDetailGuide0,
          ivGameDetailGuide1, ivGameDetailGuide2, ivGameDetailGuide3, ivHoles, tvConfirm);
    }
    // The thrown message carries the full resource name of the id assigned last, such as one
    // ending in id/tv_confirm when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
