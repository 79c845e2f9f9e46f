/*
 * Holds typed references to the views of the activity_pcoin_all layout, whose root must be a
 * LinearLayout. The inflate overloads inflate the layout and pass the root to bind, which looks up
 * each child id in a fixed order and hands the results to the private constructor. The first id
 * whose lookup returns null stops bind with a NullPointerException naming that id, so no binding
 * is built with a missing field.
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

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.midazo.gamesstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPcoinAllBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; no public field refers to it, since every other field comes
   * from a child lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clTab;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivPcoinImg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView left;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ConsecutiveViewPager vpBody;

  /**
   * Reached only from bind after all lookups have succeeded, so every field is non-null.
   */
  private ActivityPcoinAllBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clTab,
      @NonNull ImageView ivHeaderBg, @NonNull ImageView ivPcoinImg, @NonNull ImageView ivShare,
      @NonNull ImageView left, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlHead, @NonNull ConsecutiveScrollerLayout scrollerLayout,
      @NonNull TextView title, @NonNull View viewLine, @NonNull ConsecutiveViewPager vpBody) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.ivHeaderBg = ivHeaderBg;
    this.ivPcoinImg = ivPcoinImg;
    this.ivShare = ivShare;
    this.left = left;
    this.magicIndicator = magicIndicator;
    this.rlHead = rlHead;
    this.scrollerLayout = scrollerLayout;
    this.title = title;
    this.viewLine = viewLine;
    this.vpBody = vpBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPcoinAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutParams declared on the layout root are not built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPcoinAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root; parent, when
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_pcoin_all, parent, false);
    // Adding is done after inflation; a null parent with attachToParent true throws
    // NullPointerException here, and bind runs only after the add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPcoinAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id set to the failing id; the return at its
    // end is the only way out without an exception.
    missingId: {
      // Lookups stop at the first null in this order, so if cl_tab and vp_body are both missing,
      // only cl_tab is reported.
      id = R.id.cl_tab;
      LinearLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.iv_headerBg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_pcoinImg;
      ImageView ivPcoinImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPcoinImg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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

      id = R.id.scrollerLayout;
      ConsecutiveScrollerLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp_body;
      // The declared type makes the assignment a cast; a view of another class under vp_body
      // throws ClassCastException rather than the missing-view error.
      ConsecutiveViewPager vpBody = ViewBindings.findChildViewById(rootView, id);
      if (vpBody == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only now, after all lookups, so a missing child is
      // reported before a root of the wrong type.
      return new ActivityPcoinAllBinding((LinearLayout) rootView, clTab, ivHeaderBg, ivPcoinImg,
          ivShare, left, magicIndicator, rlHead, scrollerLayout, title, viewLine, vpBody);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // "com.midazo.gamesstore:id/vp_body".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
