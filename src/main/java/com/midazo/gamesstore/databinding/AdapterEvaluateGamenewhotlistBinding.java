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

public final class AdapterEvaluateGamenewhotlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * civImg uses the app's CornerImageView class, so the layout must declare that class under
   * civ_img.
   */
  @NonNull
  public final CornerImageView civImg;

  /**
   * clScore is a ConstraintLayout of its own, distinct from the root; tv_scoreFirst and
   * tv_scoreSecond are looked up under the whole root, not under clScore in particular.
   */
  @NonNull
  public final ConstraintLayout clScore;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvScoreFirst;

  @NonNull
  public final TextView tvScoreSecond;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AdapterEvaluateGamenewhotlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civImg, @NonNull ConstraintLayout clScore,
      @NonNull ImageView ivTime, @NonNull TextView tvMsg, @NonNull TextView tvScoreFirst,
      @NonNull TextView tvScoreSecond, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.clScore = clScore;
    this.ivTime = ivTime;
    this.tvMsg = tvMsg;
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
  public static AdapterEvaluateGamenewhotlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvaluateGamenewhotlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so attachToParent true with
    // a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.adapter_evaluate_gamenewhotlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvaluateGamenewhotlistBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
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

      // The root is cast without a check; any layout root other than ConstraintLayout throws
      // ClassCastException here.
      return new AdapterEvaluateGamenewhotlistBinding((ConstraintLayout) rootView, civImg, clScore,
          ivTime, tvMsg, tvScoreFirst, tvScoreSecond, tvTime, tvTitle);
    }
    // If only tv_time is missing, id equals R.id.tv_time at the break and the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
