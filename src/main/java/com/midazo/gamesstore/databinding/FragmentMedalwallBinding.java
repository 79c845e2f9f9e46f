/*
 * Binds the fragment_medalwall layout, whose root is a ConsecutiveScrollerLayout, to five typed
 * child views. inflate inflates the layout and hands it to bind, which checks cl_tab,
 * magic_indicator, rv_tablist, view_line and vp_medal in that order. If one is missing, bind
 * throws a NullPointerException naming the first absent id. Otherwise the private constructor
 * stores the views in final fields, and getRoot returns the root.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.midazo.gamesstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMedalwallBinding implements ViewBinding {
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  /**
   * Declared as LinearLayout despite the cl prefix, so the view under cl_tab must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout clTab;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvTablist;

  /**
   * Typed as plain View, so any kind of view under view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ConsecutiveViewPager vpMedal;

  /**
   * Called only from bind with all five views found; vpMedal and the root are library types, so
   * the layout must use exactly those classes.
   */
  private FragmentMedalwallBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull LinearLayout clTab, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView rvTablist, @NonNull View viewLine,
      @NonNull ConsecutiveViewPager vpMedal) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.magicIndicator = magicIndicator;
    this.rvTablist = rvTablist;
    this.viewLine = viewLine;
    this.vpMedal = vpMedal;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedalwallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedalwallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent; attaching is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_medalwall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedalwallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break reports the first missing view and skips the rest.
    missingId: {
      id = R.id.cl_tab;
      LinearLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      // The same id as the indicator in FragmentGamedetailBinding, but the search is limited to
      // this rootView.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rv_tablist;
      RecyclerView rvTablist = ViewBindings.findChildViewById(rootView, id);
      if (rvTablist == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Because the variable is a View, this lookup can fail only when the id is absent, never on
      // type.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp_medal;
      ConsecutiveViewPager vpMedal = ViewBindings.findChildViewById(rootView, id);
      if (vpMedal == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConsecutiveScrollerLayout.
      return new FragmentMedalwallBinding((ConsecutiveScrollerLayout) rootView, clTab,
          magicIndicator, rvTablist, viewLine, vpMedal);
    }
    // Example: if rv_tablist is absent, cl_tab and magic_indicator were found, id holds
    // R.id.rv_tablist, and the message names it in package:id/rv_tablist form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
