/*
 * Inflates the adapter_evaluate_hot layout, or accepts a tree already inflated from it, and
 * gathers its six required child views into one immutable holder. Both inflate overloads end in
 * bind, which resolves every id before the private constructor runs, so an instance exists only
 * when all six views were found.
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
import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;

public final class AdapterEvaluateHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civImg;

  @NonNull
  public final ImageView ivScorebg;

  @NonNull
  public final ProjectionConstraintLayout plImg;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvScoreFirst;

  @NonNull
  public final TextView tvScoreSecond;

  private AdapterEvaluateHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civImg, @NonNull ImageView ivScorebg,
      @NonNull ProjectionConstraintLayout plImg, @NonNull TextView tvGameName,
      @NonNull TextView tvScoreFirst, @NonNull TextView tvScoreSecond) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.ivScorebg = ivScorebg;
    this.plImg = plImg;
    this.tvGameName = tvGameName;
    this.tvScoreFirst = tvScoreFirst;
    this.tvScoreSecond = tvScoreSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvaluateHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvaluateHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater give the root LayoutParams
    // that match the parent; attaching is done below by hand, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_evaluate_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvaluateHotBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.civ_img;
      CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.iv_scorebg;
      ImageView ivScorebg = ViewBindings.findChildViewById(rootView, id);
      if (ivScorebg == null) {
        break missingId;
      }

      id = R.id.pl_img;
      ProjectionConstraintLayout plImg = ViewBindings.findChildViewById(rootView, id);
      if (plImg == null) {
        break missingId;
      }

      id = R.id.tv_gameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_scoreFirst;
      TextView tvScoreFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreFirst == null) {
        break missingId;
      }

      id = R.id.tv_scoreSecond;
      TextView tvScoreSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSecond == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new AdapterEvaluateHotBinding((ConstraintLayout) rootView, civImg, ivScorebg, plImg,
          tvGameName, tvScoreFirst, tvScoreSecond);
    }
    // For example, with tv_gameName absent, id still holds R.id.tv_gameName and the message ends
    // with its name in package:type/entry form, as in id/tv_gameName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
