/*
 * Binds the dialog_fhfd_lottery_result layout: a ConstraintLayout root, a LotteryResultView, an
 * ImageView and six TextViews. It also holds an included sub-layout, exposed as its own
 * ItemFhfdLotteryFragmentBinding. inflate creates the layout and calls bind, which resolves the
 * include first, wraps it with the nested binding's bind, then checks the remaining views in
 * order. An instance is returned only when every lookup succeeds; otherwise a NullPointerException
 * names the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.fhfd.LotteryResultView;

public final class DialogFhfdLotteryResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a view; the included layout's own views are reached through
   * it.
   */
  @NonNull
  public final ItemFhfdLotteryFragmentBinding includeFdResult;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LotteryResultView lrvBg;

  @NonNull
  public final TextView tvC2c;

  @NonNull
  public final TextView tvGetPrize;

  @NonNull
  public final TextView tvLottery;

  @NonNull
  public final TextView tvLottery10;

  @NonNull
  public final TextView tvLottery10Discount;

  @NonNull
  public final TextView tvLotteryTest;

  /**
   * Private; only bind calls it, after all lookups have passed.
   */
  private DialogFhfdLotteryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemFhfdLotteryFragmentBinding includeFdResult, @NonNull ImageView ivClose,
      @NonNull LotteryResultView lrvBg, @NonNull TextView tvC2c, @NonNull TextView tvGetPrize,
      @NonNull TextView tvLottery, @NonNull TextView tvLottery10,
      @NonNull TextView tvLottery10Discount, @NonNull TextView tvLotteryTest) {
    this.rootView = rootView;
    this.includeFdResult = includeFdResult;
    this.ivClose = ivClose;
    this.lrvBg = lrvBg;
    this.tvC2c = tvC2c;
    this.tvGetPrize = tvGetPrize;
    this.tvLottery = tvLottery;
    this.tvLottery10 = tvLottery10;
    this.tvLottery10Discount = tvLottery10Discount;
    this.tvLotteryTest = tvLotteryTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFhfdLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFhfdLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attaching out of inflate so that addView below does it once. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fhfd_lottery_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFhfdLotteryResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.include_fd_result;
      // Looked up as a plain View because it is wrapped in its own binding instead of being stored
      // directly.
      View includeFdResult = ViewBindings.findChildViewById(rootView, id);
      if (includeFdResult == null) {
        break missingId;
      }
      // The nested bind runs before iv_close and the later lookups. Any failure inside it
      // therefore surfaces before this method checks the rest of the views.
      ItemFhfdLotteryFragmentBinding binding_includeFdResult = ItemFhfdLotteryFragmentBinding.bind(includeFdResult);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lrv_bg;
      LotteryResultView lrvBg = ViewBindings.findChildViewById(rootView, id);
      if (lrvBg == null) {
        break missingId;
      }

      id = R.id.tv_c2c;
      TextView tvC2c = ViewBindings.findChildViewById(rootView, id);
      if (tvC2c == null) {
        break missingId;
      }

      id = R.id.tv_get_prize;
      TextView tvGetPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPrize == null) {
        break missingId;
      }

      id = R.id.tv_lottery;
      TextView tvLottery = ViewBindings.findChildViewById(rootView, id);
      if (tvLottery == null) {
        break missingId;
      }

      id = R.id.tv_lottery_10;
      TextView tvLottery10 = ViewBindings.findChildViewById(rootView, id);
      if (tvLottery10 == null) {
        break missingId;
      }

      id = R.id.tv_lottery_10_discount;
      TextView tvLottery10Discount = ViewBindings.findChildViewById(rootView, id);
      if (tvLottery10Discount == null) {
        break missingId;
      }

      id = R.id.tv_lottery_test;
      TextView tvLotteryTest = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryTest == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and the nested binding is passed in place of the raw
      // include view.
      return new DialogFhfdLotteryResultBinding((ConstraintLayout) rootView, binding_includeFdResult,
          ivClose, lrvBg, tvC2c, tvGetPrize, tvLottery, tvLottery10, tvLottery10Discount,
          tvLotteryTest);
    }
    // Package-qualified name of the missing ID for the message. For example, a missing tv_c2c
    // produces text ending in id/tv_c2c.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
