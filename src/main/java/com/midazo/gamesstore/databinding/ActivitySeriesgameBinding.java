/*
 * Binds the activity_seriesgame layout, a ConstraintLayout root that must contain a ByRecyclerView
 * (brv_list), two ImageViews (iv_back and iv_more), a RelativeLayout (rl_head) and a TextView
 * (tv_title). Inflation through either overload ends in bind. Bind finds the five children in that
 * order and either returns a binding with all fields set or throws for the first id it cannot
 * find.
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

import me.jingbin.library.ByRecyclerView;

public final class ActivitySeriesgameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under brv_list is assigned to ByRecyclerView, so the layout must declare that class
   * or a subclass there.
   */
  @NonNull
  public final ByRecyclerView brvList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvTitle;

  private ActivitySeriesgameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ByRecyclerView brvList, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.brvList = brvList;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.rlHead = rlHead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeriesgameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes produce no LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeriesgameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_seriesgame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeriesgameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: with brv_list present but iv_more missing, the iv_back lookup passes and the third
    // lookup breaks with id equal to R.id.iv_more. rl_head and tv_title are then never looked up.
    missingId: {
      id = R.id.brv_list;
      ByRecyclerView brvList = ViewBindings.findChildViewById(rootView, id);
      if (brvList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, the type that getRoot returns.
      return new ActivitySeriesgameBinding((ConstraintLayout) rootView, brvList, ivBack, ivMore,
          rlHead, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
