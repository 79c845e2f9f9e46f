/*
 * Holds typed references to the views of the activity_evaluatelist layout, among them a header
 * container, a ViewPager and a TabLayout. inflate creates the root and passes it to bind. bind
 * checks the ids in order and throws a NullPointerException naming the first one not found;
 * otherwise it wraps the root, cast to LinearLayout, in a new binding.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.midazo.gamesstore.R;

/**
 * Binding for activity_evaluatelist.
 */
public final class ActivityEvaluatelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvTryNormal;

  /**
   * The ViewPager and TabLayout are only held here; this class does not connect them.
   */
  @NonNull
  public final ViewPager vpDetail;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Receives views that bind has already checked.
   */
  private ActivityEvaluatelistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull RelativeLayout rlHead, @NonNull TextView tvTryNormal,
      @NonNull ViewPager vpDetail, @NonNull TabLayout tablayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.rlHead = rlHead;
    this.tvTryNormal = tvTryNormal;
    this.vpDetail = vpDetail;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluatelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluatelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; when asked, the root is added to
    // parent by hand below.
    View root = inflater.inflate(R.layout.activity_evaluatelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluatelistBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it names the missing view.
    int id;
    missingId: {
      // Lookups follow the field order, so the first absent id is the one reported; when nothing
      // matches, that is iv_back.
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

      id = R.id.tv_tryNormal;
      TextView tvTryNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTryNormal == null) {
        break missingId;
      }

      id = R.id.vp_detail;
      ViewPager vpDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpDetail == null) {
        break missingId;
      }

      // TabLayout comes from Material Components; a view of another type under this id throws
      // ClassCastException on assignment.
      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityEvaluatelistBinding((LinearLayout) rootView, ivBack, ivMore, rlHead,
          tvTryNormal, vpDetail, tablayout);
    }
    // Reached only through a break; turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
