/*
 * Binds the fragment_pcoin_achievement layout, exposing six required children: an image, a text, a
 * MagicIndicator, a plain View, a ViewPager and a RecyclerView. inflate creates the tree from the
 * layout resource and delegates to bind. bind searches the root's descendants for each ID in turn
 * and stops at the first one that is absent. Callers reach the views only through the public final
 * fields and getRoot, and the views stay the same for the binding's whole life.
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
 * Binding for fragment_pcoin_achievement.
 */
public final class FragmentPcoinAchievementBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers receive the root through the ViewBinding
   * interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComingSoon;

  @NonNull
  public final TextView tvComingSoon;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager vpAchieve;

  @NonNull
  public final RecyclerView rvTablist;

  /**
   * Private, so the lookups in bind are the only way an instance is created, and every field is
   * therefore non-null.
   */
  private FragmentPcoinAchievementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivComingSoon, @NonNull TextView tvComingSoon,
      @NonNull MagicIndicator magicIndicator, @NonNull View viewLine, @NonNull ViewPager vpAchieve,
      @NonNull RecyclerView rvTablist) {
    this.rootView = rootView;
    this.ivComingSoon = ivComingSoon;
    this.tvComingSoon = tvComingSoon;
    this.magicIndicator = magicIndicator;
    this.viewLine = viewLine;
    this.vpAchieve = vpAchieve;
    this.rvTablist = rvTablist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPcoinAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPcoinAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached; with attachToParent false and a non-null parent,
    // the caller must add the root itself later.
    View root = inflater.inflate(R.layout.fragment_pcoin_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPcoinAchievementBinding bind(@NonNull View rootView) {
    int id;
    // The search order matters only for error reporting: the first missing ID in this sequence is
    // the one named, and the later IDs are not checked.
    missingId: {
      id = R.id.iv_coming_soon;
      ImageView ivComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (ivComingSoon == null) {
        break missingId;
      }

      id = R.id.tv_coming_soon;
      TextView tvComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoon == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is typed as plain View, so any widget with this ID is accepted here.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp_achieve;
      ViewPager vpAchieve = ViewBindings.findChildViewById(rootView, id);
      if (vpAchieve == null) {
        break missingId;
      }

      id = R.id.rv_tablist;
      RecyclerView rvTablist = ViewBindings.findChildViewById(rootView, id);
      if (rvTablist == null) {
        break missingId;
      }

      return new FragmentPcoinAchievementBinding((LinearLayout) rootView, ivComingSoon,
          tvComingSoon, magicIndicator, viewLine, vpAchieve, rvTablist);
    }
    // For example, if vp_achieve is absent but the four IDs before it are found, id equals
    // R.id.vp_achieve, the message names it, and rv_tablist is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
