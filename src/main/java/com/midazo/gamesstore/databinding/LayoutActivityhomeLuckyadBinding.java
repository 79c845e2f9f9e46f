/*
 * Binds layout_activityhome_luckyad. Its ConstraintLayout root is also exposed as
 * clActivityHomeLuckyAd and has eight required descendants of mixed types, among them a
 * RecyclerView, an InterceptLinearLayout and a nested ConstraintLayout. Both inflate overloads
 * build the tree and pass it to bind. bind casts the root first, then searches the eight ids in a
 * fixed order. It constructs the holder only when every one is found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;
import com.midazo.widget.InterceptLinearLayout;

public final class LayoutActivityhomeLuckyadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the root itself.
   */
  @NonNull
  public final ConstraintLayout clActivityHomeLuckyAd;

  @NonNull
  public final TextView fhfdTextMoreActivityhome;

  @NonNull
  public final InterceptLinearLayout illLotteryFdActivityhome;

  @NonNull
  public final ImageView ivActivityhomeFdAd;

  /**
   * Declared as a ConstraintLayout, so the view under ll_fhfd_block_activityhome must be of that
   * class or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llFhfdBlockActivityhome;

  @NonNull
  public final RecyclerView recyclerBannerFdActivityhome;

  @NonNull
  public final TextView tvFhfdBlockPriceActivityhome;

  @NonNull
  public final TextView tvFhfdBlockTitleActivityhome;

  @NonNull
  public final TextView tvFhfdLuckyadTitleActivityhome;

  private LayoutActivityhomeLuckyadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActivityHomeLuckyAd, @NonNull TextView fhfdTextMoreActivityhome,
      @NonNull InterceptLinearLayout illLotteryFdActivityhome,
      @NonNull ImageView ivActivityhomeFdAd, @NonNull ConstraintLayout llFhfdBlockActivityhome,
      @NonNull RecyclerView recyclerBannerFdActivityhome,
      @NonNull TextView tvFhfdBlockPriceActivityhome,
      @NonNull TextView tvFhfdBlockTitleActivityhome,
      @NonNull TextView tvFhfdLuckyadTitleActivityhome) {
    this.rootView = rootView;
    this.clActivityHomeLuckyAd = clActivityHomeLuckyAd;
    this.fhfdTextMoreActivityhome = fhfdTextMoreActivityhome;
    this.illLotteryFdActivityhome = illLotteryFdActivityhome;
    this.ivActivityhomeFdAd = ivActivityhomeFdAd;
    this.llFhfdBlockActivityhome = llFhfdBlockActivityhome;
    this.recyclerBannerFdActivityhome = recyclerBannerFdActivityhome;
    this.tvFhfdBlockPriceActivityhome = tvFhfdBlockPriceActivityhome;
    this.tvFhfdBlockTitleActivityhome = tvFhfdBlockTitleActivityhome;
    this.tvFhfdLuckyadTitleActivityhome = tvFhfdLuckyadTitleActivityhome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityhomeLuckyadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityhomeLuckyadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The addView below attaches the root
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_activityhome_luckyad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityhomeLuckyadBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup because clActivityHomeLuckyAd is the root itself, and
    // findChildViewById searches only below the root. A root of another type fails here before any
    // search.
    ConstraintLayout clActivityHomeLuckyAd = (ConstraintLayout) rootView;

    int id;
    // Each id is stored before its lookup, so a break leaves the missing one in id. For instance,
    // if iv_activityhome_fdAd and tv_fhfd_block_title_activityhome are both absent, the third
    // check breaks first and the message names iv_activityhome_fdAd.
    missingId: {
      id = R.id.fhfd_textMore_activityhome;
      TextView fhfdTextMoreActivityhome = ViewBindings.findChildViewById(rootView, id);
      if (fhfdTextMoreActivityhome == null) {
        break missingId;
      }

      id = R.id.ill_lottery_fd_activityhome;
      InterceptLinearLayout illLotteryFdActivityhome = ViewBindings.findChildViewById(rootView, id);
      if (illLotteryFdActivityhome == null) {
        break missingId;
      }

      id = R.id.iv_activityhome_fdAd;
      ImageView ivActivityhomeFdAd = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityhomeFdAd == null) {
        break missingId;
      }

      id = R.id.ll_fhfd_block_activityhome;
      ConstraintLayout llFhfdBlockActivityhome = ViewBindings.findChildViewById(rootView, id);
      if (llFhfdBlockActivityhome == null) {
        break missingId;
      }

      id = R.id.recycler_banner_fd_activityhome;
      RecyclerView recyclerBannerFdActivityhome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBannerFdActivityhome == null) {
        break missingId;
      }

      id = R.id.tv_fhfd_block_price_activityhome;
      TextView tvFhfdBlockPriceActivityhome = ViewBindings.findChildViewById(rootView, id);
      if (tvFhfdBlockPriceActivityhome == null) {
        break missingId;
      }

      id = R.id.tv_fhfd_block_title_activityhome;
      TextView tvFhfdBlockTitleActivityhome = ViewBindings.findChildViewById(rootView, id);
      if (tvFhfdBlockTitleActivityhome == null) {
        break missingId;
      }

      id = R.id.tv_fhfd_luckyad_title_activityhome;
      TextView tvFhfdLuckyadTitleActivityhome = ViewBindings.findChildViewById(rootView, id);
      if (tvFhfdLuckyadTitleActivityhome == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null, so every field of the holder is set.
      return new LayoutActivityhomeLuckyadBinding((ConstraintLayout) rootView, clActivityHomeLuckyAd,
          fhfdTextMoreActivityhome, illLotteryFdActivityhome, ivActivityhomeFdAd,
          llFhfdBlockActivityhome, recyclerBannerFdActivityhome, tvFhfdBlockPriceActivityhome,
          tvFhfdBlockTitleActivityhome, tvFhfdLuckyadTitleActivityhome);
    }
    // getResourceName converts the integer id saved before the break into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
