/*
 * Holds typed references to the views of the activity_fhfd_list layout. These are a header image,
 * two count labels, a title, a back button, a RecyclerView, and a ViewPager paired with a
 * MagicIndicator. Both inflate overloads end in bind. bind resolves eight ids in a fixed order and
 * builds an instance only when all of them are found beneath a LinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midazo.gamesstore.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for activity_fhfd_list.
 */
public final class ActivityFhfdListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvMayLikeTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvOpenCount;

  @NonNull
  public final ViewPager vpList;

  /**
   * MagicIndicator is declared here only as a view type. Linking it to vpList is left to the code
   * that uses this binding.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  private ActivityFhfdListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopBg,
      @NonNull TextView tvJoinCount, @NonNull TextView tvMayLikeTitle, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvTop, @NonNull TextView tvOpenCount, @NonNull ViewPager vpList,
      @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.tvJoinCount = tvJoinCount;
    this.tvMayLikeTitle = tvMayLikeTitle;
    this.ivBack = ivBack;
    this.rvTop = rvTop;
    this.tvOpenCount = tvOpenCount;
    this.vpList = vpList;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFhfdListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params. The caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFhfdListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, is used only for layout params because attachToRoot is false.
    // Attaching happens separately below and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_fhfd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFhfdListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tv_join_count;
      TextView tvJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = R.id.tv_may_like_title;
      TextView tvMayLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMayLikeTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tv_open_count;
      TextView tvOpenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCount == null) {
        break missingId;
      }

      id = R.id.vp_list;
      ViewPager vpList = ViewBindings.findChildViewById(rootView, id);
      if (vpList == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all eight views were found.
      return new ActivityFhfdListBinding((LinearLayout) rootView, ivTopBg, tvJoinCount,
          tvMayLikeTitle, ivBack, rvTop, tvOpenCount, vpList, magicIndicator);
    }
    // Converts the id to its full resource name for the message. The thrown exception is unchecked
    // and surfaces at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
