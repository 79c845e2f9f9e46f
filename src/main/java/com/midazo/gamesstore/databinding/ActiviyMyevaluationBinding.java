/*
 * Holds typed references to the root ConstraintLayout of layout activiy_myevaluation and seven
 * views inside it, among them a MagicIndicator and a ViewPager. inflate builds the tree and passes
 * it to bind, which looks up each id in a fixed order. bind throws a NullPointerException naming
 * the first id that is absent, and otherwise stores all seven through the private constructor.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActiviyMyevaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with the category_line id satisfies the lookup; the
   * other fields need a matching subclass.
   */
  @NonNull
  public final View categoryLine;

  @NonNull
  public final FrameLayout flNav;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator miNav;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final ViewPager vpPage;

  /**
   * Private, so instances come only from bind and no field can be null.
   */
  private ActiviyMyevaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View categoryLine, @NonNull FrameLayout flNav, @NonNull ImageView ivBack,
      @NonNull MagicIndicator miNav, @NonNull RelativeLayout rlHead,
      @NonNull TextView tvHeadTitle, @NonNull ViewPager vpPage) {
    this.rootView = rootView;
    this.categoryLine = categoryLine;
    this.flNav = flNav;
    this.ivBack = ivBack;
    this.miNav = miNav;
    this.rlHead = rlHead;
    this.tvHeadTitle = tvHeadTitle;
    this.vpPage = vpPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiviyMyevaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and its layout_ attributes are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviyMyevaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind receives the layout's root rather than the parent.
    // addView then attaches it when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.activiy_myevaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiviyMyevaluationBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the first missing one in id. For
    // instance, with category_line and fl_nav present but iv_back absent, the exception reads
    // "Missing required view with ID: " followed by the resource name for iv_back, and the lookups
    // from mi_nav onwards are skipped.
    missingId: {
      id = R.id.category_line;
      View categoryLine = ViewBindings.findChildViewById(rootView, id);
      if (categoryLine == null) {
        break missingId;
      }

      id = R.id.fl_nav;
      FrameLayout flNav = ViewBindings.findChildViewById(rootView, id);
      if (flNav == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mi_nav;
      MagicIndicator miNav = ViewBindings.findChildViewById(rootView, id);
      if (miNav == null) {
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

      id = R.id.vp_page;
      ViewPager vpPage = ViewBindings.findChildViewById(rootView, id);
      if (vpPage == null) {
        break missingId;
      }

      return new ActiviyMyevaluationBinding((ConstraintLayout) rootView, categoryLine, flNav,
          ivBack, miNav, rlHead, tvHeadTitle, vpPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
