/*
 * Binds the activity_saleshare_list layout, whose top view is a FrameLayout, to seven required
 * children held in public final fields. inflate creates the tree and passes it to bind, which
 * looks each id up in turn, then either constructs the binding or throws naming the first missing
 * one. The banner field comes from the MZBannerView library class, so the view under bv_top must
 * be of that type.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.ObservableScrollView;
import com.midazo.gamesstore.R;
import com.zhouwei.mzbanner.MZBannerView;

public final class ActivitySaleshareListBinding implements ViewBinding {
  /**
   * Holds the view given to bind cast to FrameLayout, and is what getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MZBannerView bvTop;

  @NonNull
  public final ImageView left;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView ranklist;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final ObservableScrollView svBody;

  @NonNull
  public final RelativeLayout title;

  /**
   * Only bind calls this, once every lookup has produced a non-null view.
   */
  private ActivitySaleshareListBinding(@NonNull FrameLayout rootView, @NonNull MZBannerView bvTop,
      @NonNull ImageView left, @NonNull LinearLayout llBody, @NonNull TextView ranklist,
      @NonNull RecyclerView rvRecommend, @NonNull ObservableScrollView svBody,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.bvTop = bvTop;
    this.left = left;
    this.llBody = llBody;
    this.ranklist = ranklist;
    this.rvRecommend = rvRecommend;
    this.svBody = svBody;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleshareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleshareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params come from parent while attachment stays under
    // attachToParent; parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.activity_saleshare_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleshareListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The first null lookup exits this block with id set to the missing view's id; bv_top is
    // checked first, so it is reported ahead of any later missing id.
    missingId: {
      id = R.id.bv_top;
      // The generic lookup result is cast to MZBannerView on assignment, so a view of another
      // class under bv_top raises a ClassCastException rather than the missing-view error.
      MZBannerView bvTop = ViewBindings.findChildViewById(rootView, id);
      if (bvTop == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ranklist;
      TextView ranklist = ViewBindings.findChildViewById(rootView, id);
      if (ranklist == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.sv_body;
      ObservableScrollView svBody = ViewBindings.findChildViewById(rootView, id);
      if (svBody == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivitySaleshareListBinding((FrameLayout) rootView, bvTop, left, llBody, ranklist,
          rvRecommend, svBody, title);
    }
    // Converts the failed id to its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
