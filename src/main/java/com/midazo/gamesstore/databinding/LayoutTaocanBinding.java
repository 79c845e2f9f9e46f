/*
 * Binds the layout_taocan layout. inflate creates its view tree and passes the root to bind, which
 * resolves the logo image, the logo LinearLayout, the RecyclerView and the two TextViews by ID
 * before calling the private constructor. The root view must be a ConstraintLayout, and it fills
 * both rootView and layoutTaocan. Lookups run in a fixed order and the first absent ID ends
 * binding with an exception, so a caller gets either every field filled or no binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class LayoutTaocanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTaocanLogo;

  /**
   * Holds the root view itself, not a child found by ID, so it and getRoot refer to one object.
   */
  @NonNull
  public final ConstraintLayout layoutTaocan;

  @NonNull
  public final LinearLayout llTaocanLogo;

  @NonNull
  public final RecyclerView rvTaoCanList;

  @NonNull
  public final TextView tvTaocanMore;

  @NonNull
  public final TextView tvTaocanTitle;

  private LayoutTaocanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTaocanLogo,
      @NonNull ConstraintLayout layoutTaocan, @NonNull LinearLayout llTaocanLogo,
      @NonNull RecyclerView rvTaoCanList, @NonNull TextView tvTaocanMore,
      @NonNull TextView tvTaocanTitle) {
    this.rootView = rootView;
    this.ivTaocanLogo = ivTaocanLogo;
    this.layoutTaocan = layoutTaocan;
    this.llTaocanLogo = llTaocanLogo;
    this.rvTaoCanList = rvTaoCanList;
    this.tvTaocanMore = tvTaocanMore;
    this.tvTaocanTitle = tvTaocanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaocanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaocanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed. If the XML root were not a ConstraintLayout, the cast in bind
    // would fail with a ClassCastException.
    View root = inflater.inflate(R.layout.layout_taocan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaocanBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, for the error message if it is missing.
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id still names the
    // view that was not found.
    missingId: {
      id = R.id.iv_taocan_logo;
      ImageView ivTaocanLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTaocanLogo == null) {
        break missingId;
      }

      ConstraintLayout layoutTaocan = (ConstraintLayout) rootView;

      id = R.id.ll_taocan_logo;
      LinearLayout llTaocanLogo = ViewBindings.findChildViewById(rootView, id);
      if (llTaocanLogo == null) {
        break missingId;
      }

      id = R.id.rv_taoCanList;
      RecyclerView rvTaoCanList = ViewBindings.findChildViewById(rootView, id);
      if (rvTaoCanList == null) {
        break missingId;
      }

      id = R.id.tv_taocan_more;
      TextView tvTaocanMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanMore == null) {
        break missingId;
      }

      id = R.id.tv_taocan_title;
      TextView tvTaocanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanTitle == null) {
        break missingId;
      }

      return new LayoutTaocanBinding((ConstraintLayout) rootView, ivTaocanLogo, layoutTaocan,
          llTaocanLogo, rvTaoCanList, tvTaocanMore, tvTaocanTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, such as
    // package:id/tv_taocan_title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
