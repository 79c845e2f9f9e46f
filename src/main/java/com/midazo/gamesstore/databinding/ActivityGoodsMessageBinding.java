/*
 * Gives typed access to the activity_goods_message layout: a back image, a header layout, a title
 * and a LiveRecyclerView from the com.midazo.widget.live package, all beneath a RelativeLayout
 * root. Inflation and binding follow one path, from inflate to bind to the private constructor,
 * with bind throwing when any of the four child IDs is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;
import com.midazo.widget.live.LiveRecyclerView;

public final class ActivityGoodsMessageBinding implements ViewBinding {
  /**
   * rootView and rlHead are both RelativeLayouts but distinct views: one is the root passed to
   * bind, the other a child found below it by the rl_head ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final LiveRecyclerView rvMessages;

  @NonNull
  public final TextView tvTitle;

  private ActivityGoodsMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlHead, @NonNull LiveRecyclerView rvMessages,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlHead = rlHead;
    this.rvMessages = rvMessages;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.rv_messages;
      // The declared LiveRecyclerView type forces a cast of whatever view has rv_messages; a view
      // of any other class under that ID throws ClassCastException instead of being reported as
      // missing.
      LiveRecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityGoodsMessageBinding((RelativeLayout) rootView, ivBack, rlHead, rvMessages,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
