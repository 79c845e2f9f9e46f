/*
 * Binds the six views of the dialog_fhfd_lottery10_result layout, whose root is a RelativeLayout,
 * not a ConstraintLayout. Among those views are a Lottery10ResultView and a RelativeLayout held in
 * llBottomButton. The inflate overloads produce the layout and pass its root to bind. bind
 * resolves every view by ID and either returns a fully populated instance or throws, naming the
 * first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.fhfd.Lottery10ResultView;

public final class DialogFhfdLottery10ResultBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the layout root; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Looked up as a RelativeLayout, so the view with ID ll_bottom_button must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBottomButton;

  @NonNull
  public final Lottery10ResultView lotteryResult;

  @NonNull
  public final TextView tvGetPrize;

  @NonNull
  public final TextView tvLottery10;

  @NonNull
  public final TextView tvLottery10Discount;

  private DialogFhfdLottery10ResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout llBottomButton,
      @NonNull Lottery10ResultView lotteryResult, @NonNull TextView tvGetPrize,
      @NonNull TextView tvLottery10, @NonNull TextView tvLottery10Discount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBottomButton = llBottomButton;
    this.lotteryResult = lotteryResult;
    this.tvGetPrize = tvGetPrize;
    this.tvLottery10 = tvLottery10;
    this.tvLottery10Discount = tvLottery10Discount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFhfdLottery10ResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFhfdLottery10ResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so it happens at most once. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_fhfd_lottery10_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFhfdLottery10ResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Order is iv_close, ll_bottom_button, lottery_result, tv_get_prize, tv_lottery_10,
    // tv_lottery_10_discount. For example, if lottery_result is absent, id is R.id.lottery_result
    // at the break and the message names it; the later views are never looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button;
      RelativeLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.lottery_result;
      Lottery10ResultView lotteryResult = ViewBindings.findChildViewById(rootView, id);
      if (lotteryResult == null) {
        break missingId;
      }

      id = R.id.tv_get_prize;
      TextView tvGetPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPrize == null) {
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

      // The root must be a RelativeLayout here; any other type throws ClassCastException.
      return new DialogFhfdLottery10ResultBinding((RelativeLayout) rootView, ivClose,
          llBottomButton, lotteryResult, tvGetPrize, tvLottery10, tvLottery10Discount);
    }
    // Converts the ID to its package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
