/*
 * Gives dialog code typed access to seven views of the dialog_treasure_showsteaminfo layout: two
 * RelativeLayouts, one ImageView and four TextViews under a ConstraintLayout root. inflate builds
 * the tree from the layout resource and hands it to bind, which resolves the ids one by one and
 * throws on the first absent one; a returned instance has every field set.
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

public final class DialogTreasureShowsteaminfoBinding implements ViewBinding {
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
   * Reached only from bind, after all seven lookups returned non-null views.
   */
  private DialogTreasureShowsteaminfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout imgstep1, @NonNull RelativeLayout step1,
      @NonNull ImageView stepImg1, @NonNull TextView textCompelete1,
      @NonNull TextView textStep1, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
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
  public static DialogTreasureShowsteaminfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent and no attach, so the caller decides where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTreasureShowsteaminfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still yields layout params suited to parent;
    // addView below then uses them.
    View root = inflater.inflate(R.layout.dialog_treasure_showsteaminfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTreasureShowsteaminfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each null result jumps out of this block with id still naming the view just searched for.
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

      // Lookups go by the R.id value; the field name stepImg1 plays no part in finding step_img1.
      id = R.id.step_img1;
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

      // Casting here means a layout whose root is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      return new DialogTreasureShowsteaminfoBinding((ConstraintLayout) rootView, imgstep1, step1,
          stepImg1, textCompelete1, textStep1, tvSure, tvTitle);
    }
    // Converts the failing int id to its resource name so the message reads, for example,
    // ...:id/tv_sure instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
