/*
 * Binds the layout_home_fhfd_new layout, whose ConstraintLayout root holds an
 * InterceptLinearLayout, a RecyclerView and four TextViews. inflate creates the hierarchy
 * unattached, optionally adds it to a parent and hands the root to bind. bind looks up six child
 * ids in field order. llFhfdBlock is not looked up; it is the root itself, typed as
 * ConstraintLayout. Every field of a returned instance is non-null, and a missing id stops binding
 * with a NullPointerException naming it.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;
import com.midazo.widget.InterceptLinearLayout;

public final class LayoutHomeFhfdNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fhfdTextMore;

  @NonNull
  public final InterceptLinearLayout illLotteryFd;

  @NonNull
  public final ConstraintLayout llFhfdBlock;

  @NonNull
  public final RecyclerView recyclerBannerFd;

  @NonNull
  public final TextView tvFhfdBlockPrice;

  @NonNull
  public final TextView tvFhfdBlockTitle;

  @NonNull
  public final TextView tvFhfdLuckyadItle;

  /**
   * The constructor only stores the views; all checking happens in bind, which is the only caller
   * of this private constructor.
   */
  private LayoutHomeFhfdNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fhfdTextMore, @NonNull InterceptLinearLayout illLotteryFd,
      @NonNull ConstraintLayout llFhfdBlock, @NonNull RecyclerView recyclerBannerFd,
      @NonNull TextView tvFhfdBlockPrice, @NonNull TextView tvFhfdBlockTitle,
      @NonNull TextView tvFhfdLuckyadItle) {
    this.rootView = rootView;
    this.fhfdTextMore = fhfdTextMore;
    this.illLotteryFd = illLotteryFd;
    this.llFhfdBlock = llFhfdBlock;
    this.recyclerBannerFd = recyclerBannerFd;
    this.tvFhfdBlockPrice = tvFhfdBlockPrice;
    this.tvFhfdBlockTitle = tvFhfdBlockTitle;
    this.tvFhfdLuckyadItle = tvFhfdLuckyadItle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFhfdNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFhfdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, so bind sees the ConstraintLayout
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_home_fhfd_new, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFhfdNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fhfd_textMore;
      TextView fhfdTextMore = ViewBindings.findChildViewById(rootView, id);
      if (fhfdTextMore == null) {
        break missingId;
      }

      // If this lookup fails, id is ill_lottery_fd and the message names it; the cast of the root
      // that follows does not change id.
      id = R.id.ill_lottery_fd;
      InterceptLinearLayout illLotteryFd = ViewBindings.findChildViewById(rootView, id);
      if (illLotteryFd == null) {
        break missingId;
      }

      // The block view is the root layout itself.
      ConstraintLayout llFhfdBlock = (ConstraintLayout) rootView;

      id = R.id.recycler_banner_fd;
      RecyclerView recyclerBannerFd = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBannerFd == null) {
        break missingId;
      }

      id = R.id.tv_fhfd_block_price;
      TextView tvFhfdBlockPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFhfdBlockPrice == null) {
        break missingId;
      }

      id = R.id.tv_fhfd_block_title;
      TextView tvFhfdBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFhfdBlockTitle == null) {
        break missingId;
      }

      // The lookup uses the exact generated name tv_fhfd_luckyad_itle, which the field name
      // tvFhfdLuckyadItle mirrors.
      id = R.id.tv_fhfd_luckyad_itle;
      TextView tvFhfdLuckyadItle = ViewBindings.findChildViewById(rootView, id);
      if (tvFhfdLuckyadItle == null) {
        break missingId;
      }

      // rootView and llFhfdBlock refer to the same object, so getRoot() and llFhfdBlock return the
      // same ConstraintLayout.
      return new LayoutHomeFhfdNewBinding((ConstraintLayout) rootView, fhfdTextMore, illLotteryFd,
          llFhfdBlock, recyclerBannerFd, tvFhfdBlockPrice, tvFhfdBlockTitle, tvFhfdLuckyadItle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
