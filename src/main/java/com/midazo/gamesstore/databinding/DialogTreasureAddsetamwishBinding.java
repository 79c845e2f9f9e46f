/*
 * Binds a dialog layout with a ConstraintLayout root, two RelativeLayouts, one ImageView and four
 * TextViews. Inflation and binding follow one path: each inflate overload builds the tree,
 * optionally adds it to a parent, and calls bind. bind resolves every child by id under the given
 * root and stops at the first absent one, reporting it by resource name. Ids such as tv_sure and
 * tv_title also appear in other layouts, but since each lookup is confined to this root, the same
 * id name elsewhere causes no clash.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class DialogTreasureAddsetamwishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout imgstep1;

  @NonNull
  public final RelativeLayout step1;

  @NonNull
  public final ImageView stepImg1;

  @NonNull
  public final TextView textCompelete1;

  @NonNull
  public final TextView textStep1;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument is stored as given; bind is the only caller and supplies only views it has
   * found.
   */
  private DialogTreasureAddsetamwishBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout imgstep1, @NonNull RelativeLayout step1, @NonNull ImageView stepImg1,
      @NonNull TextView textCompelete1, @NonNull TextView textStep1, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgstep1 = imgstep1;
    this.step1 = step1;
    this.stepImg1 = stepImg1;
    this.textCompelete1 = textCompelete1;
    this.textStep1 = textStep1;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTreasureAddsetamwishBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTreasureAddsetamwishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the return value is the layout root; adding to the parent
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_treasure_addsetamwish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTreasureAddsetamwishBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view so its id can be reported.
    int id;
    // Seven lookups run from imgstep1 to tv_title; the first one returning null ends the block, so
    // later ids are not checked.
    missingId: {
      id = R.id.imgstep1;
      RelativeLayout imgstep1 = ViewBindings.findChildViewById(rootView, id);
      if (imgstep1 == null) {
        break missingId;
      }

      id = R.id.step1;
      RelativeLayout step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_img1;
      // The view with id step_img1 must be an ImageView, or the assignment throws
      // ClassCastException before the null check.
      ImageView stepImg1 = ViewBindings.findChildViewById(rootView, id);
      if (stepImg1 == null) {
        break missingId;
      }

      id = R.id.text_compelete1;
      TextView textCompelete1 = ViewBindings.findChildViewById(rootView, id);
      if (textCompelete1 == null) {
        break missingId;
      }

      id = R.id.text_step1;
      TextView textStep1 = ViewBindings.findChildViewById(rootView, id);
      if (textStep1 == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only when the root is a ConstraintLayout; otherwise the cast throws after every
      // child has been found.
      return new DialogTreasureAddsetamwishBinding((ConstraintLayout) rootView, imgstep1, step1,
          stepImg1, textCompelete1, textStep1, tvSure, tvTitle);
    }
    // Builds the error text from the last id tried, for example a name ending in id/text_step1
    // when text_compelete1 was found but text_step1 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
