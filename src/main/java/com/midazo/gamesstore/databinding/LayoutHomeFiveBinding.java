/*
 * Holds typed references to the views of the layout_home_five layout, whose root must be a
 * LinearLayout. The inflate methods create the layout and pass its root to bind. bind finds 21
 * child views by id in a fixed order and fails on the first one absent. The children form five
 * matching sets, each of an ImageView, a MagicIndicator, a TextView and an AutoHeightNewViewPager,
 * plus one ConstraintLayout. Callers reach the root through getRoot and the children through
 * public final fields, which never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.AutoHeightNewViewPager;
import com.midazo.gamesstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implementing ViewBinding lets code written against that interface call getRoot without knowing
 * this layout.
 */
public final class LayoutHomeFiveBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class, so getRoot returns it with
   * that type and callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ConstraintLayout child, and the first view bind looks for.
   */
  @NonNull
  public final ConstraintLayout clVpTopFive;

  @NonNull
  public final ImageView ivMagicIndicatorFirst;

  @NonNull
  public final ImageView ivMagicIndicatorFive;

  @NonNull
  public final ImageView ivMagicIndicatorFour;

  @NonNull
  public final ImageView ivMagicIndicatorSecond;

  @NonNull
  public final ImageView ivMagicIndicatorThree;

  /**
   * MagicIndicator comes from the net.lucode.hackware magicindicator library; the five indicator
   * fields pair with the five ImageView and TextView fields by their suffixes.
   */
  @NonNull
  public final MagicIndicator magicIndicatorFirst;

  @NonNull
  public final MagicIndicator magicIndicatorFive;

  @NonNull
  public final MagicIndicator magicIndicatorFour;

  @NonNull
  public final MagicIndicator magicIndicatorSecond;

  @NonNull
  public final MagicIndicator magicIndicatorThree;

  @NonNull
  public final TextView tvMagicfirstMore;

  @NonNull
  public final TextView tvMagicfiveMore;

  @NonNull
  public final TextView tvMagicfourMore;

  @NonNull
  public final TextView tvMagicsecondMore;

  @NonNull
  public final TextView tvMagicthreeMore;

  /**
   * Each pager is found as an AutoHeightNewViewPager, so the view with this id must be of that
   * class or a subclass, or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final AutoHeightNewViewPager vpListFirst;

  @NonNull
  public final AutoHeightNewViewPager vpListFive;

  @NonNull
  public final AutoHeightNewViewPager vpListFour;

  @NonNull
  public final AutoHeightNewViewPager vpListSecond;

  @NonNull
  public final AutoHeightNewViewPager vpListThree;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private LayoutHomeFiveBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clVpTopFive, @NonNull ImageView ivMagicIndicatorFirst,
      @NonNull ImageView ivMagicIndicatorFive, @NonNull ImageView ivMagicIndicatorFour,
      @NonNull ImageView ivMagicIndicatorSecond, @NonNull ImageView ivMagicIndicatorThree,
      @NonNull MagicIndicator magicIndicatorFirst, @NonNull MagicIndicator magicIndicatorFive,
      @NonNull MagicIndicator magicIndicatorFour, @NonNull MagicIndicator magicIndicatorSecond,
      @NonNull MagicIndicator magicIndicatorThree, @NonNull TextView tvMagicfirstMore,
      @NonNull TextView tvMagicfiveMore, @NonNull TextView tvMagicfourMore,
      @NonNull TextView tvMagicsecondMore, @NonNull TextView tvMagicthreeMore,
      @NonNull AutoHeightNewViewPager vpListFirst, @NonNull AutoHeightNewViewPager vpListFive,
      @NonNull AutoHeightNewViewPager vpListFour, @NonNull AutoHeightNewViewPager vpListSecond,
      @NonNull AutoHeightNewViewPager vpListThree) {
    this.rootView = rootView;
    this.clVpTopFive = clVpTopFive;
    this.ivMagicIndicatorFirst = ivMagicIndicatorFirst;
    this.ivMagicIndicatorFive = ivMagicIndicatorFive;
    this.ivMagicIndicatorFour = ivMagicIndicatorFour;
    this.ivMagicIndicatorSecond = ivMagicIndicatorSecond;
    this.ivMagicIndicatorThree = ivMagicIndicatorThree;
    this.magicIndicatorFirst = magicIndicatorFirst;
    this.magicIndicatorFive = magicIndicatorFive;
    this.magicIndicatorFour = magicIndicatorFour;
    this.magicIndicatorSecond = magicIndicatorSecond;
    this.magicIndicatorThree = magicIndicatorThree;
    this.tvMagicfirstMore = tvMagicfirstMore;
    this.tvMagicfiveMore = tvMagicfiveMore;
    this.tvMagicfourMore = tvMagicfourMore;
    this.tvMagicsecondMore = tvMagicsecondMore;
    this.tvMagicthreeMore = tvMagicthreeMore;
    this.vpListFirst = vpListFirst;
    this.vpListFive = vpListFive;
    this.vpListFour = vpListFour;
    this.vpListSecond = vpListSecond;
    this.vpListThree = vpListThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, LayoutInflater does not apply the
   * layout_ attributes of the root element, so the root gets layout params only when it is later
   * added to a container.
   */
  @NonNull
  public static LayoutHomeFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. parent only supplies layout params here, and attaching
    // is done by hand below, so the returned view is always the layout root rather than parent.
    View root = inflater.inflate(R.layout.layout_home_five, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the new root, so getRoot returns the inflated LinearLayout even when it was also added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order, and the block is left at the first miss with id still
    // holding that view's id. For example, if both iv_magic_indicator_four and vp_list_first are
    // absent, the search stops at the fourth step and only iv_magic_indicator_four is reported.
    missingId: {
      id = R.id.cl_vp_top_five;
      ConstraintLayout clVpTopFive = ViewBindings.findChildViewById(rootView, id);
      if (clVpTopFive == null) {
        break missingId;
      }

      id = R.id.iv_magic_indicator_first;
      ImageView ivMagicIndicatorFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicIndicatorFirst == null) {
        break missingId;
      }

      id = R.id.iv_magic_indicator_five;
      ImageView ivMagicIndicatorFive = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicIndicatorFive == null) {
        break missingId;
      }

      id = R.id.iv_magic_indicator_four;
      ImageView ivMagicIndicatorFour = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicIndicatorFour == null) {
        break missingId;
      }

      id = R.id.iv_magic_indicator_second;
      ImageView ivMagicIndicatorSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicIndicatorSecond == null) {
        break missingId;
      }

      id = R.id.iv_magic_indicator_three;
      ImageView ivMagicIndicatorThree = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicIndicatorThree == null) {
        break missingId;
      }

      // The MagicIndicator lookups follow the same first, five, four, second, three order as the
      // other groups, which is alphabetical by id name.
      id = R.id.magic_indicator_first;
      MagicIndicator magicIndicatorFirst = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorFirst == null) {
        break missingId;
      }

      id = R.id.magic_indicator_five;
      MagicIndicator magicIndicatorFive = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorFive == null) {
        break missingId;
      }

      id = R.id.magic_indicator_four;
      MagicIndicator magicIndicatorFour = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorFour == null) {
        break missingId;
      }

      id = R.id.magic_indicator_second;
      MagicIndicator magicIndicatorSecond = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorSecond == null) {
        break missingId;
      }

      id = R.id.magic_indicator_three;
      MagicIndicator magicIndicatorThree = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorThree == null) {
        break missingId;
      }

      id = R.id.tv_magicfirst_more;
      TextView tvMagicfirstMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMagicfirstMore == null) {
        break missingId;
      }

      id = R.id.tv_magicfive_more;
      TextView tvMagicfiveMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMagicfiveMore == null) {
        break missingId;
      }

      id = R.id.tv_magicfour_more;
      TextView tvMagicfourMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMagicfourMore == null) {
        break missingId;
      }

      id = R.id.tv_magicsecond_more;
      TextView tvMagicsecondMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMagicsecondMore == null) {
        break missingId;
      }

      id = R.id.tv_magicthree_more;
      TextView tvMagicthreeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMagicthreeMore == null) {
        break missingId;
      }

      id = R.id.vp_list_first;
      AutoHeightNewViewPager vpListFirst = ViewBindings.findChildViewById(rootView, id);
      if (vpListFirst == null) {
        break missingId;
      }

      id = R.id.vp_list_five;
      AutoHeightNewViewPager vpListFive = ViewBindings.findChildViewById(rootView, id);
      if (vpListFive == null) {
        break missingId;
      }

      id = R.id.vp_list_four;
      AutoHeightNewViewPager vpListFour = ViewBindings.findChildViewById(rootView, id);
      if (vpListFour == null) {
        break missingId;
      }

      id = R.id.vp_list_second;
      AutoHeightNewViewPager vpListSecond = ViewBindings.findChildViewById(rootView, id);
      if (vpListSecond == null) {
        break missingId;
      }

      id = R.id.vp_list_three;
      AutoHeightNewViewPager vpListThree = ViewBindings.findChildViewById(rootView, id);
      if (vpListThree == null) {
        break missingId;
      }

      // The cast runs only after all 21 lookups succeed; a root that is not a LinearLayout then
      // throws ClassCastException instead of the missing-view error.
      return new LayoutHomeFiveBinding((LinearLayout) rootView, clVpTopFive, ivMagicIndicatorFirst,
          ivMagicIndicatorFive, ivMagicIndicatorFour, ivMagicIndicatorSecond, ivMagicIndicatorThree,
          magicIndicatorFirst, magicIndicatorFive, magicIndicatorFour, magicIndicatorSecond,
          magicIndicatorThree, tvMagicfirstMore, tvMagicfiveMore, tvMagicfourMore, tvMagicsecondMore,
          tvMagicthreeMore, vpListFirst, vpListFive, vpListFour, vpListSecond, vpListThree);
    }
    // getResourceName gives the package:type/name form. For example, a missing pager is reported
    // as com.midazo.gamesstore:id/vp_list_five rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
