/*
 * Holds the eight required child views of the adapter_evaluate_list layout as final public fields,
 * resolved in one pass so callers avoid repeated lookups. Data flows from inflate, which builds
 * the tree from that layout, through bind, which finds each view by id, to the private constructor
 * that only bind calls. Instances carry no mutable state; the fields are fixed once construction
 * succeeds.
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

public final class AdapterEvaluateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civImg;

  @NonNull
  public final ConstraintLayout clScore;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvEditTitle;

  @NonNull
  public final TextView tvScoreFirst;

  @NonNull
  public final TextView tvScoreSecond;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AdapterEvaluateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civImg, @NonNull ConstraintLayout clScore,
      @NonNull ImageView ivTime, @NonNull TextView tvEditTitle, @NonNull TextView tvScoreFirst,
      @NonNull TextView tvScoreSecond, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.clScore = clScore;
    this.ivTime = ivTime;
    this.tvEditTitle = tvEditTitle;
    this.tvScoreFirst = tvScoreFirst;
    this.tvScoreSecond = tvScoreSecond;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's LayoutParams
    // stay unset until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for LayoutParams; attach is false here so addView
    // below decides attaching.
    View root = inflater.inflate(R.layout.adapter_evaluate_list, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvaluateListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks to the throw after it,
    // with id holding the last id tried.
    missingId: {
      id = R.id.civ_img;
      CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.cl_score;
      ConstraintLayout clScore = ViewBindings.findChildViewById(rootView, id);
      if (clScore == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tv_editTitle;
      TextView tvEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTitle == null) {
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

      // Lookups run in a fixed order, so if both tv_time and tv_title were absent, only tv_time
      // would be reported.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterEvaluateListBinding((ConstraintLayout) rootView, civImg, clScore, ivTime,
          tvEditTitle, tvScoreFirst, tvScoreSecond, tvTime, tvTitle);
    }
    // getResourceName turns the int id back into a readable name for the message; it throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
