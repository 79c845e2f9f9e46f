/*
 * Binds the views of the activity_secondhand_evaluation_detail layout to typed final fields so
 * callers reach them without repeated lookups. Callers either inflate the layout through one of
 * the inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up eleven child ids in a fixed order and builds the instance only when every
 * one is found. The first missing id aborts with an exception naming it, so a returned instance
 * never holds a null field.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ActivitySecondhandEvaluationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGoodsInfo;

  @NonNull
  public final ItemSecondhandEvaluationBinding includeLayoutEvaluation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final CornerImageView ivGoodsIcon;

  @NonNull
  public final RecyclerView rlExtraEvaluation;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvAddEvaluation;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvExtraEvaluationTitle;

  @NonNull
  public final TextView tvGoodsTitle;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySecondhandEvaluationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGoodsInfo, @NonNull ItemSecondhandEvaluationBinding includeLayoutEvaluation,
      @NonNull ImageView ivBack, @NonNull ImageView ivDivider, @NonNull CornerImageView ivGoodsIcon,
      @NonNull RecyclerView rlExtraEvaluation, @NonNull RelativeLayout rlHead,
      @NonNull TextView tvAddEvaluation, @NonNull TextView tvCompleteTime,
      @NonNull TextView tvExtraEvaluationTitle, @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.flGoodsInfo = flGoodsInfo;
    this.includeLayoutEvaluation = includeLayoutEvaluation;
    this.ivBack = ivBack;
    this.ivDivider = ivDivider;
    this.ivGoodsIcon = ivGoodsIcon;
    this.rlExtraEvaluation = rlExtraEvaluation;
    this.rlHead = rlHead;
    this.tvAddEvaluation = tvAddEvaluation;
    this.tvCompleteTime = tvCompleteTime;
    this.tvExtraEvaluationTitle = tvExtraEvaluationTitle;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondhandEvaluationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondhandEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // parameters. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_secondhand_evaluation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondhandEvaluationDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path below with id
    // still set to the view that was missing. Control never falls out of it normally, because its
    // last statement returns.
    missingId: {
      id = R.id.fl_goods_info;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      FrameLayout flGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsInfo == null) {
        break missingId;
      }

      id = R.id.include_layout_evaluation;
      View includeLayoutEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutEvaluation == null) {
        break missingId;
      }
      // Binds the included layout as soon as its root is found, before the remaining ids are
      // checked.
      ItemSecondhandEvaluationBinding binding_includeLayoutEvaluation = ItemSecondhandEvaluationBinding.bind(includeLayoutEvaluation);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_goods_icon;
      CornerImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.rl_extra_evaluation;
      RecyclerView rlExtraEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (rlExtraEvaluation == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_add_evaluation;
      TextView tvAddEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_complete_time;
      TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_extra_evaluation_title;
      TextView tvExtraEvaluationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraEvaluationTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivitySecondhandEvaluationDetailBinding((ConstraintLayout) rootView, flGoodsInfo,
          binding_includeLayoutEvaluation, ivBack, ivDivider, ivGoodsIcon, rlExtraEvaluation,
          rlHead, tvAddEvaluation, tvCompleteTime, tvExtraEvaluationTitle, tvGoodsTitle);
    }
    // Only the first missing view in lookup order is reported. If both iv_back and tv_goods_title
    // are absent, id still holds R.id.iv_back, and the message ends with its full resource name in
    // the package:id/iv_back form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
