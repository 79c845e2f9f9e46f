/*
 * Binds the six views of the dialog_fhfd_gamedetail layout to final public fields under a
 * ConstraintLayout root: a CornerImageView, two ImageViews and three TextViews. inflate creates
 * the layout and calls bind. bind checks each view by ID in order and only then constructs the
 * object, so a bound instance never has a null view field.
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

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class DialogFhfdGamedetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlat;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvPlat;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and supplies views already checked as present.
   */
  private DialogFhfdGamedetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civImg, @NonNull ImageView ivClose, @NonNull ImageView ivPlat,
      @NonNull TextView tvGameName, @NonNull TextView tvPlat, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.ivClose = ivClose;
    this.ivPlat = ivPlat;
    this.tvGameName = tvGameName;
    this.tvPlat = tvPlat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFhfdGamedetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFhfdGamedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching. Attaching, when asked for, is the separate
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fhfd_gamedetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFhfdGamedetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // id tracks the current lookup so the break carries it out. For example, with civ_img and
    // iv_close found but iv_plat missing, id is R.id.iv_plat when control leaves the block, and
    // the exception names iv_plat.
    missingId: {
      id = R.id.civ_img;
      CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_plat;
      ImageView ivPlat = ViewBindings.findChildViewById(rootView, id);
      if (ivPlat == null) {
        break missingId;
      }

      id = R.id.tv_gameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_plat;
      TextView tvPlat = ViewBindings.findChildViewById(rootView, id);
      if (tvPlat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException.
      return new DialogFhfdGamedetailBinding((ConstraintLayout) rootView, civImg, ivClose, ivPlat,
          tvGameName, tvPlat, tvTitle);
    }
    // Package-qualified resource name of the missing ID, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
