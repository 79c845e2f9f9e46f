/*
 * Binds the activity_game_config layout: a LinearLayout root holding a header with back image and
 * title, plus two included sub-layouts that are each wrapped in their own LayoutGameConfigBinding.
 * inflate builds the tree and hands its root to bind. bind looks up the ids in alphabetical order
 * and binds each included root as soon as it is found. It returns the finished binding, or throws
 * NullPointerException naming the first missing id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ActivityGameConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both included layouts share the LayoutGameConfigBinding type and differ only in the id they
   * were found under.
   */
  @NonNull
  public final LayoutGameConfigBinding includeNormal;

  @NonNull
  public final LayoutGameConfigBinding includeRecommend;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvHeadTitle;

  private ActivityGameConfigBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutGameConfigBinding includeNormal,
      @NonNull LayoutGameConfigBinding includeRecommend, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvHeadTitle) {
    this.rootView = rootView;
    this.includeNormal = includeNormal;
    this.includeRecommend = includeRecommend;
    this.ivBack = ivBack;
    this.rlHead = rlHead;
    this.tvHeadTitle = tvHeadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_game_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_normal;
      View includeNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeNormal == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View and bound at once, so any exception
      // from LayoutGameConfigBinding.bind propagates out before iv_back, rl_head or tv_head_title
      // are checked.
      LayoutGameConfigBinding binding_includeNormal = LayoutGameConfigBinding.bind(includeNormal);

      id = R.id.include_recommend;
      View includeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (includeRecommend == null) {
        break missingId;
      }
      LayoutGameConfigBinding binding_includeRecommend = LayoutGameConfigBinding.bind(includeRecommend);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      return new ActivityGameConfigBinding((LinearLayout) rootView, binding_includeNormal,
          binding_includeRecommend, ivBack, rlHead, tvHeadTitle);
    }
    // Example: if include_normal is present but include_recommend is absent, id still holds
    // include_recommend's value here, so the message names that resource and nothing after it is
    // examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
