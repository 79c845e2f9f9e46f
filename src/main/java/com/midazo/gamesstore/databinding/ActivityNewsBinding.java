/*
 * Binds the activity_news layout: inflate creates the view tree and bind resolves seven required
 * child views by id into public final fields, keeping the root for getRoot. Lookups run in
 * declaration order and stop at the first absent id, which bind reports by resource name in a
 * NullPointerException. Any binding that is returned therefore has every field set.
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
import androidx.viewpager.widget.ViewPager;

import com.midazo.gamesstore.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityNewsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablTopBar;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView left;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager vpNewsList;

  private ActivityNewsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout ablTopBar,
      @NonNull ImageView ivHeaderBg, @NonNull ImageView left, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlHead, @NonNull TextView title, @NonNull ViewPager vpNewsList) {
    this.rootView = rootView;
    this.ablTopBar = ablTopBar;
    this.ivHeaderBg = ivHeaderBg;
    this.left = left;
    this.magicIndicator = magicIndicator;
    this.rlHead = rlHead;
    this.title = title;
    this.vpNewsList = vpNewsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree with no parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the root pick up parent's layout params while the
   * inflater still returns the root itself. Attaching is then a separate addView, which needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // On any break, control skips the return and reaches the throw, with id naming the first
    // failed lookup. For example, a missing magic_indicator is reported while rl_head, title and
    // vp_newsList go unchecked.
    missingId: {
      id = R.id.abl_top_bar;
      AppBarLayout ablTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ablTopBar == null) {
        break missingId;
      }

      id = R.id.iv_headerBg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.title;
      // The id title must resolve to a TextView here. A view of another type with that id passes
      // the null check but fails with ClassCastException on this assignment.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vp_newsList;
      ViewPager vpNewsList = ViewBindings.findChildViewById(rootView, id);
      if (vpNewsList == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityNewsBinding((ConstraintLayout) rootView, ablTopBar, ivHeaderBg, left,
          magicIndicator, rlHead, title, vpNewsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
