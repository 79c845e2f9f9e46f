/*
 * Gives typed access to the views of the layout_recommend resource: two image views, three text
 * views and the LinearLayout root. inflate creates the tree and hands its root to bind. bind
 * checks five ids in order and throws a NullPointerException naming the first missing one. The
 * result is never partly filled.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class LayoutRecommendBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivRecommendNot;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRecommendNot;

  /**
   * Typed as TextView, because bind looks up view_white as a TextView.
   */
  @NonNull
  public final TextView viewWhite;

  /**
   * Only bind calls this, after each lookup has succeeded.
   */
  private LayoutRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRecommend,
      @NonNull ImageView ivRecommendNot, @NonNull TextView tvRecommend,
      @NonNull TextView tvRecommendNot, @NonNull TextView viewWhite) {
    this.rootView = rootView;
    this.ivRecommend = ivRecommend;
    this.ivRecommendNot = ivRecommendNot;
    this.tvRecommend = tvRecommend;
    this.tvRecommendNot = tvRecommendNot;
    this.viewWhite = viewWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, while parent still supplies layout
    // params. Attaching happens on the next line.
    View root = inflater.inflate(R.layout.layout_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendBinding bind(@NonNull View rootView) {
    // Records which lookup is running. When the labeled block is left early, this is the id
    // reported.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below.
    missingId: {
      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.iv_recommend_not;
      ImageView ivRecommendNot = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendNot == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_recommend_not;
      TextView tvRecommendNot = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendNot == null) {
        break missingId;
      }

      id = R.id.view_white;
      TextView viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded. Otherwise the code below runs.
      return new LayoutRecommendBinding((LinearLayout) rootView, ivRecommend, ivRecommendNot,
          tvRecommend, tvRecommendNot, viewWhite);
    }
    // Example: if iv_recommend and iv_recommend_not resolve but tv_recommend does not, id equals
    // R.id.tv_recommend and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
