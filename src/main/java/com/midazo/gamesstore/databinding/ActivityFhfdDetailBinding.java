/*
 * Holds typed references to the views of the activity_fhfd_detail layout so callers reach them
 * without repeated id lookups. Both inflate overloads end in bind, and a caller with an already
 * inflated tree can call bind directly. bind resolves thirty required ids in a fixed order. Two of
 * those ids point at included sub-layouts, which it wraps in their own binding classes. Only after
 * every lookup succeeds does it call the private constructor, so an instance never exists with a
 * view missing.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.UltimateLotteryView;
import com.midazo.gamesstore.R;
import com.midazo.widget.InterceptLinearLayout;
import com.midazo.widget.LineWrapLayout;

/**
 * Binding for activity_fhfd_detail.
 */
public final class ActivityFhfdDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. bind casts the view it receives to
   * LinearLayout, so a tree with a root of another type fails with ClassCastException and no
   * binding is created.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView svBody;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout clWinningRecord;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final UltimateLotteryView rvLottery;

  @NonNull
  public final TextView tvLotteryTest;

  @NonNull
  public final TextView tvLottery;

  @NonNull
  public final TextView tvLottery10;

  @NonNull
  public final TextView tvGetPrize;

  @NonNull
  public final TextView tvC2c;

  @NonNull
  public final RecyclerView rvScrollMessage;

  @NonNull
  public final TextView tvPossiblePrizeToggle;

  /**
   * This is a nested binding rather than a plain view. The included layout's own children are
   * reached through its fields, which LayoutHomeFhfdBinding.bind resolves under the include's
   * root.
   */
  @NonNull
  public final LayoutHomeFhfdBinding layoutMayLike;

  @NonNull
  public final InterceptLinearLayout illScrollMessage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LineWrapLayout lwlPossiblePrize;

  @NonNull
  public final InterceptLinearLayout illLottery;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvFdTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvLottery10Discount;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRule2;

  /**
   * Like layoutMayLike, this is a nested binding whose child views were resolved by
   * ItemFhfdProbabilitesHeadBinding.bind when this object was built.
   */
  @NonNull
  public final ItemFhfdProbabilitesHeadBinding llProbabilitesHead;

  @NonNull
  public final ConstraintLayout clShadow;

  @NonNull
  public final LinearLayout llProbabylistShowAll;

  @NonNull
  public final LineWrapLayout lwlPrizeProbabilities;

  @NonNull
  public final TextView tvLotteryDrawing;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has returned a
   * view. The references are stored without further checks, which is why the NonNull markers hold
   * only along that path.
   */
  private ActivityFhfdDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView svBody, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout clWinningRecord, @NonNull ImageView ivImg,
      @NonNull UltimateLotteryView rvLottery, @NonNull TextView tvLotteryTest,
      @NonNull TextView tvLottery, @NonNull TextView tvLottery10, @NonNull TextView tvGetPrize,
      @NonNull TextView tvC2c, @NonNull RecyclerView rvScrollMessage,
      @NonNull TextView tvPossiblePrizeToggle, @NonNull LayoutHomeFhfdBinding layoutMayLike,
      @NonNull InterceptLinearLayout illScrollMessage, @NonNull ImageView ivShare,
      @NonNull LineWrapLayout lwlPossiblePrize, @NonNull InterceptLinearLayout illLottery,
      @NonNull TextView tvTitle, @NonNull TextView tvFdTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvAmount, @NonNull TextView tvLottery10Discount, @NonNull TextView tvRule,
      @NonNull TextView tvRule2, @NonNull ItemFhfdProbabilitesHeadBinding llProbabilitesHead,
      @NonNull ConstraintLayout clShadow, @NonNull LinearLayout llProbabylistShowAll,
      @NonNull LineWrapLayout lwlPrizeProbabilities, @NonNull TextView tvLotteryDrawing,
      @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.svBody = svBody;
    this.ivBack = ivBack;
    this.clWinningRecord = clWinningRecord;
    this.ivImg = ivImg;
    this.rvLottery = rvLottery;
    this.tvLotteryTest = tvLotteryTest;
    this.tvLottery = tvLottery;
    this.tvLottery10 = tvLottery10;
    this.tvGetPrize = tvGetPrize;
    this.tvC2c = tvC2c;
    this.rvScrollMessage = rvScrollMessage;
    this.tvPossiblePrizeToggle = tvPossiblePrizeToggle;
    this.layoutMayLike = layoutMayLike;
    this.illScrollMessage = illScrollMessage;
    this.ivShare = ivShare;
    this.lwlPossiblePrize = lwlPossiblePrize;
    this.illLottery = illLottery;
    this.tvTitle = tvTitle;
    this.tvFdTitle = tvFdTitle;
    this.tvPrice = tvPrice;
    this.tvAmount = tvAmount;
    this.tvLottery10Discount = tvLottery10Discount;
    this.tvRule = tvRule;
    this.tvRule2 = tvRule2;
    this.llProbabilitesHead = llProbabilitesHead;
    this.clShadow = clShadow;
    this.llProbabylistShowAll = llProbabylistShowAll;
    this.lwlPrizeProbabilities = lwlPrizeProbabilities;
    this.tvLotteryDrawing = tvLotteryDrawing;
    this.ivSelect = ivSelect;
  }

  /**
   * Satisfies the ViewBinding contract by returning the LinearLayout that contains every bound
   * view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must place it itself.
   */
  @NonNull
  public static ActivityFhfdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFhfdDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the parent serves only to build layout params for the
    // root. Attaching is done by hand below, which means passing true for attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_fhfd_detail, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws for a missing id, the root stays
      // in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in the order below. The first one that finds nothing stops the search and is
   * reported. When several views are missing, only the earliest in this order appears in the
   * error.
   */
  @NonNull
  public static ActivityFhfdDetailBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the id that failed. The
    // labelled block gives all thirty failures one shared exit.
    int id;
    missingId: {
      id = R.id.sv_body;
      // findChildViewById searches the children of rootView, not rootView itself. If rootView is
      // not a ViewGroup, this first lookup returns null and sv_body is reported as missing.
      NestedScrollView svBody = ViewBindings.findChildViewById(rootView, id);
      if (svBody == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.cl_winning_record;
      ConstraintLayout clWinningRecord = ViewBindings.findChildViewById(rootView, id);
      if (clWinningRecord == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rv_lottery;
      UltimateLotteryView rvLottery = ViewBindings.findChildViewById(rootView, id);
      if (rvLottery == null) {
        break missingId;
      }

      id = R.id.tv_lottery_test;
      TextView tvLotteryTest = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryTest == null) {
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

      id = R.id.tv_get_prize;
      TextView tvGetPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPrize == null) {
        break missingId;
      }

      id = R.id.tv_c2c;
      TextView tvC2c = ViewBindings.findChildViewById(rootView, id);
      if (tvC2c == null) {
        break missingId;
      }

      id = R.id.rv_scroll_message;
      RecyclerView rvScrollMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvScrollMessage == null) {
        break missingId;
      }

      id = R.id.tv_possible_prize_toggle;
      TextView tvPossiblePrizeToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvPossiblePrizeToggle == null) {
        break missingId;
      }

      id = R.id.layout_may_like;
      // The include is fetched as a plain View and handed to LayoutHomeFhfdBinding.bind. That
      // method checks the sub-layout's children and can throw its own missing-view error before
      // any later id here is tried.
      View layoutMayLikeView = ViewBindings.findChildViewById(rootView, id);
      if (layoutMayLikeView == null) {
        break missingId;
      }
      LayoutHomeFhfdBinding layoutMayLike = LayoutHomeFhfdBinding.bind(layoutMayLikeView);

      id = R.id.ill_scroll_message;
      InterceptLinearLayout illScrollMessage = ViewBindings.findChildViewById(rootView, id);
      if (illScrollMessage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lwl_possible_prize;
      LineWrapLayout lwlPossiblePrize = ViewBindings.findChildViewById(rootView, id);
      if (lwlPossiblePrize == null) {
        break missingId;
      }

      id = R.id.ill_lottery;
      InterceptLinearLayout illLottery = ViewBindings.findChildViewById(rootView, id);
      if (illLottery == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_fd_title;
      TextView tvFdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFdTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_lottery_10_discount;
      TextView tvLottery10Discount = ViewBindings.findChildViewById(rootView, id);
      if (tvLottery10Discount == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule2;
      TextView tvRule2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule2 == null) {
        break missingId;
      }

      id = R.id.ll_probabilites_head;
      View llProbabilitesHeadView = ViewBindings.findChildViewById(rootView, id);
      if (llProbabilitesHeadView == null) {
        break missingId;
      }
      // A failure inside this nested bind reports an id from the head sub-layout, not from this
      // layout.
      ItemFhfdProbabilitesHeadBinding llProbabilitesHead = ItemFhfdProbabilitesHeadBinding.bind(llProbabilitesHeadView);

      id = R.id.cl_shadow;
      ConstraintLayout clShadow = ViewBindings.findChildViewById(rootView, id);
      if (clShadow == null) {
        break missingId;
      }

      id = R.id.ll_probabylist_show_all;
      LinearLayout llProbabylistShowAll = ViewBindings.findChildViewById(rootView, id);
      if (llProbabylistShowAll == null) {
        break missingId;
      }

      id = R.id.lwl_prize_probabilities;
      LineWrapLayout lwlPrizeProbabilities = ViewBindings.findChildViewById(rootView, id);
      if (lwlPrizeProbabilities == null) {
        break missingId;
      }

      id = R.id.tv_lottery_drawing;
      TextView tvLotteryDrawing = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryDrawing == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view. The cast is the last check that can
      // fail.
      return new ActivityFhfdDetailBinding((LinearLayout) rootView, svBody, ivBack, clWinningRecord,
          ivImg, rvLottery, tvLotteryTest, tvLottery, tvLottery10, tvGetPrize, tvC2c,
          rvScrollMessage, tvPossiblePrizeToggle, layoutMayLike, illScrollMessage, ivShare,
          lwlPossiblePrize, illLottery, tvTitle, tvFdTitle, tvPrice, tvAmount, tvLottery10Discount,
          tvRule, tvRule2, llProbabilitesHead, clShadow, llProbabylistShowAll,
          lwlPrizeProbabilities, tvLotteryDrawing, ivSelect);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing tv_price
    // yields a message whose name ends in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, but a layout that lacks any of these
    // ids fails at bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
