/*
 * Holds the views of one adapter_silenceactive_select layout: a ConstraintLayout root plus an
 * ImageView, a RelativeLayout and a TextView found by id. Both inflate overloads build the tree
 * and pass it to bind, the only path to the private constructor. As a result, a returned binding
 * always has all three children, and a missing one ends in a NullPointerException naming its id.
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

public final class AdapterSilenceactiveSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icSelect;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvGameName;

  private AdapterSilenceactiveSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icSelect, @NonNull RelativeLayout rlImg, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.icSelect = icSelect;
    this.rlImg = rlImg;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSilenceactiveSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSilenceactiveSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own view for bind's cast. Attaching, when
    // asked, happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_silenceactive_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSilenceactiveSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // ic_select is checked first, then rl_img, then tv_gameName. If only tv_gameName is missing,
    // id ends as R.id.tv_gameName and the thrown message names it.
    missingId: {
      id = R.id.ic_select;
      ImageView icSelect = ViewBindings.findChildViewById(rootView, id);
      if (icSelect == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tv_gameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterSilenceactiveSelectBinding((ConstraintLayout) rootView, icSelect, rlImg,
          tvGameName);
    }
    // Only a break reaches here, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
