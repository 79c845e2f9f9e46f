/*
 * Holds typed references to the views of the activity_fd_exchange layout. That layout has several
 * RecyclerViews, two header groups, exchange and log sections, a share card with image and QR code
 * views, and end-time text views in pairs per unit. inflate creates the root and passes it to
 * bind. bind looks up every id in a fixed order, stops at the first absent one and throws a
 * NullPointerException naming it; otherwise it builds the binding through the private constructor
 * around a root that must be a LinearLayout. Nothing here sets text, listeners or adapters;
 * callers do that through the public fields.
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

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

/**
 * Binding for activity_fd_exchange.
 */
public final class ActivityFdExchangeBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * This class sets no layout manager or adapter on any of the RecyclerViews it holds.
   */
  @NonNull
  public final RecyclerView rvExchange;

  @NonNull
  public final RecyclerView rvGetGame;

  /**
   * The two log lists are separate RecyclerViews, each with a matching text view, tvExchangeLogIng
   * and tvExchangeLogHistory.
   */
  @NonNull
  public final RecyclerView rvExchangeLogIng;

  @NonNull
  public final RecyclerView rvExchangeLogHistory;

  @NonNull
  public final ConstraintLayout clStartChange;

  @NonNull
  public final ConstraintLayout clMyChange;

  /**
   * The head image and text views come in two pairs, change and mine; this class only stores them.
   */
  @NonNull
  public final ImageView ivHeadChange;

  @NonNull
  public final TextView tvHeadChange;

  @NonNull
  public final ImageView ivHeadMine;

  @NonNull
  public final TextView tvHeadMine;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final ConstraintLayout clGetGame;

  @NonNull
  public final ConstraintLayout clExchangeGame;

  @NonNull
  public final LinearLayout llExplain;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final LinearLayout llExchangeIng;

  @NonNull
  public final LinearLayout llExchangeEndTime;

  @NonNull
  public final TextView tvExchangeLogIng;

  /**
   * Typed as plain View, so whatever view class the layout uses for view_line is accepted without
   * a cast failure.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView tvExchangeLogHistory;

  @NonNull
  public final TextView tvRemainingNum;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvInvateBuy;

  @NonNull
  public final NestedScrollView svAll;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CornerImageView civShareImg;

  /**
   * Held as a plain ImageView; nothing in this class draws a QR code into it.
   */
  @NonNull
  public final ImageView ivShareQrCode;

  @NonNull
  public final TextView tvShareDesc;

  @NonNull
  public final TextView tvShareName;

  @NonNull
  public final TextView tvSharePrice;

  /**
   * tvCancel and tvChange are plain TextViews held for callers; no listener is attached here.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChange;

  /**
   * End-time views come in pairs with suffixes 1 and 2 for day, hour, minute and second, eight
   * views in all, and none is written by this class.
   */
  @NonNull
  public final TextView tvEndTimeDay1;

  @NonNull
  public final TextView tvEndTimeDay2;

  @NonNull
  public final TextView tvEndTimeHour1;

  @NonNull
  public final TextView tvEndTimeHour2;

  @NonNull
  public final TextView tvEndTimeMin1;

  @NonNull
  public final TextView tvEndTimeMin2;

  @NonNull
  public final TextView tvEndTimeSecond1;

  @NonNull
  public final TextView tvEndTimeSecond2;

  /**
   * Private, so only bind creates instances; it stores every reference without checking it and
   * relies on bind for that.
   */
  private ActivityFdExchangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvExchange, @NonNull RecyclerView rvGetGame,
      @NonNull RecyclerView rvExchangeLogIng, @NonNull RecyclerView rvExchangeLogHistory,
      @NonNull ConstraintLayout clStartChange, @NonNull ConstraintLayout clMyChange,
      @NonNull ImageView ivHeadChange, @NonNull TextView tvHeadChange,
      @NonNull ImageView ivHeadMine, @NonNull TextView tvHeadMine, @NonNull TextView tvExchange,
      @NonNull ConstraintLayout clGetGame, @NonNull ConstraintLayout clExchangeGame,
      @NonNull LinearLayout llExplain, @NonNull ConstraintLayout clBottom,
      @NonNull LinearLayout llExchange, @NonNull LinearLayout llExchangeIng,
      @NonNull LinearLayout llExchangeEndTime, @NonNull TextView tvExchangeLogIng,
      @NonNull View viewLine, @NonNull TextView tvExchangeLogHistory,
      @NonNull TextView tvRemainingNum, @NonNull TextView tvExplain, @NonNull TextView tvInvateBuy,
      @NonNull NestedScrollView svAll, @NonNull ImageView ivShare,
      @NonNull CornerImageView civShareImg, @NonNull ImageView ivShareQrCode,
      @NonNull TextView tvShareDesc, @NonNull TextView tvShareName, @NonNull TextView tvSharePrice,
      @NonNull TextView tvCancel, @NonNull TextView tvChange, @NonNull TextView tvEndTimeDay1,
      @NonNull TextView tvEndTimeDay2, @NonNull TextView tvEndTimeHour1,
      @NonNull TextView tvEndTimeHour2, @NonNull TextView tvEndTimeMin1,
      @NonNull TextView tvEndTimeMin2, @NonNull TextView tvEndTimeSecond1,
      @NonNull TextView tvEndTimeSecond2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    // Plain assignments; their order does not matter, since bind has already found every view.
    this.rvExchange = rvExchange;
    this.rvGetGame = rvGetGame;
    this.rvExchangeLogIng = rvExchangeLogIng;
    this.rvExchangeLogHistory = rvExchangeLogHistory;
    this.clStartChange = clStartChange;
    this.clMyChange = clMyChange;
    this.ivHeadChange = ivHeadChange;
    this.tvHeadChange = tvHeadChange;
    this.ivHeadMine = ivHeadMine;
    this.tvHeadMine = tvHeadMine;
    this.tvExchange = tvExchange;
    this.clGetGame = clGetGame;
    this.clExchangeGame = clExchangeGame;
    this.llExplain = llExplain;
    this.clBottom = clBottom;
    this.llExchange = llExchange;
    this.llExchangeIng = llExchangeIng;
    this.llExchangeEndTime = llExchangeEndTime;
    this.tvExchangeLogIng = tvExchangeLogIng;
    this.viewLine = viewLine;
    this.tvExchangeLogHistory = tvExchangeLogHistory;
    this.tvRemainingNum = tvRemainingNum;
    this.tvExplain = tvExplain;
    this.tvInvateBuy = tvInvateBuy;
    this.svAll = svAll;
    this.ivShare = ivShare;
    this.civShareImg = civShareImg;
    this.ivShareQrCode = ivShareQrCode;
    this.tvShareDesc = tvShareDesc;
    this.tvShareName = tvShareName;
    this.tvSharePrice = tvSharePrice;
    this.tvCancel = tvCancel;
    this.tvChange = tvChange;
    this.tvEndTimeDay1 = tvEndTimeDay1;
    this.tvEndTimeDay2 = tvEndTimeDay2;
    this.tvEndTimeHour1 = tvEndTimeHour1;
    this.tvEndTimeHour2 = tvEndTimeHour2;
    this.tvEndTimeMin1 = tvEndTimeMin1;
    this.tvEndTimeMin2 = tvEndTimeMin2;
    this.tvEndTimeSecond1 = tvEndTimeSecond1;
    this.tvEndTimeSecond2 = tvEndTimeSecond2;
  }

  /**
   * Always the same LinearLayout object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFdExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so LayoutInflater ignores the root's layout_
    // attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFdExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; with a non-null
    // parent, the LayoutParams still come from that parent.
    View root = inflater.inflate(R.layout.activity_fd_exchange, parent, false);
    // parent must be non-null when attachToParent is true; the root is added before bind checks
    // its views, so it stays in parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFdExchangeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it still holds the failing id for the
    // message.
    int id;
    // Success returns from inside this block, and every break skips to the error path after it.
    missingId: {
      id = R.id.iv_back;
      // Returns null when no view under rootView has this id, and that triggers the break.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_exchange;
      // The generic result is cast to RecyclerView on assignment, so a view of another type with
      // this id throws ClassCastException rather than breaking.
      RecyclerView rvExchange = ViewBindings.findChildViewById(rootView, id);
      if (rvExchange == null) {
        break missingId;
      }

      id = R.id.rv_get_game;
      RecyclerView rvGetGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGetGame == null) {
        break missingId;
      }

      id = R.id.rv_exchange_log_ing;
      RecyclerView rvExchangeLogIng = ViewBindings.findChildViewById(rootView, id);
      if (rvExchangeLogIng == null) {
        break missingId;
      }

      id = R.id.rv_exchange_log_history;
      RecyclerView rvExchangeLogHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvExchangeLogHistory == null) {
        break missingId;
      }

      // Every field is found by id under the root, not as a child of another held view, so nesting
      // in the layout does not matter to bind.
      id = R.id.cl_start_change;
      ConstraintLayout clStartChange = ViewBindings.findChildViewById(rootView, id);
      if (clStartChange == null) {
        break missingId;
      }

      // Each block repeats the same three steps: set id, look up the view, break on null.
      id = R.id.cl_my_change;
      ConstraintLayout clMyChange = ViewBindings.findChildViewById(rootView, id);
      if (clMyChange == null) {
        break missingId;
      }

      id = R.id.iv_head_change;
      ImageView ivHeadChange = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadChange == null) {
        break missingId;
      }

      id = R.id.tv_head_change;
      TextView tvHeadChange = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadChange == null) {
        break missingId;
      }

      id = R.id.iv_head_mine;
      ImageView ivHeadMine = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadMine == null) {
        break missingId;
      }

      id = R.id.tv_head_mine;
      TextView tvHeadMine = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadMine == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      // A container lookup succeeds even if the container is empty; only the id has to exist.
      id = R.id.cl_get_game;
      ConstraintLayout clGetGame = ViewBindings.findChildViewById(rootView, id);
      if (clGetGame == null) {
        break missingId;
      }

      id = R.id.cl_exchange_game;
      ConstraintLayout clExchangeGame = ViewBindings.findChildViewById(rootView, id);
      if (clExchangeGame == null) {
        break missingId;
      }

      id = R.id.ll_explain;
      LinearLayout llExplain = ViewBindings.findChildViewById(rootView, id);
      if (llExplain == null) {
        break missingId;
      }

      // The lookups follow field order, which decides which missing id is reported first.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayout llExchange = ViewBindings.findChildViewById(rootView, id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.ll_exchange_ing;
      LinearLayout llExchangeIng = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeIng == null) {
        break missingId;
      }

      id = R.id.ll_exchange_end_time;
      LinearLayout llExchangeEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeEndTime == null) {
        break missingId;
      }

      id = R.id.tv_exchange_log_ing;
      TextView tvExchangeLogIng = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeLogIng == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Any view type satisfies this lookup; only absence stops it.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.tv_exchange_log_history;
      TextView tvExchangeLogHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeLogHistory == null) {
        break missingId;
      }

      id = R.id.tv_remaining_num;
      TextView tvRemainingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingNum == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_invate_buy;
      TextView tvInvateBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvInvateBuy == null) {
        break missingId;
      }

      id = R.id.sv_all;
      // NestedScrollView comes from androidx.core; the view with this id must be that class or a
      // subclass.
      NestedScrollView svAll = ViewBindings.findChildViewById(rootView, id);
      if (svAll == null) {
        break missingId;
      }

      // The share-card lookups start here and run through the description, name and price views.
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.civ_shareImg;
      // Uses the app's own CornerImageView class; the view under civ_shareImg must be that type or
      // a subclass.
      CornerImageView civShareImg = ViewBindings.findChildViewById(rootView, id);
      if (civShareImg == null) {
        break missingId;
      }

      id = R.id.iv_share_qrCode;
      ImageView ivShareQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivShareQrCode == null) {
        break missingId;
      }

      id = R.id.tv_share_desc;
      TextView tvShareDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDesc == null) {
        break missingId;
      }

      id = R.id.tv_share_Name;
      TextView tvShareName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareName == null) {
        break missingId;
      }

      id = R.id.tv_share_Price;
      TextView tvSharePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePrice == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      // Eight end-time lookups follow, day to second with two views each; a missing one, for
      // example tv_endTime_min2, is reported by its resource name.
      id = R.id.tv_endTime_day1;
      TextView tvEndTimeDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeDay1 == null) {
        break missingId;
      }

      id = R.id.tv_endTime_day2;
      TextView tvEndTimeDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeDay2 == null) {
        break missingId;
      }

      id = R.id.tv_endTime_hour1;
      TextView tvEndTimeHour1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeHour1 == null) {
        break missingId;
      }

      id = R.id.tv_endTime_hour2;
      TextView tvEndTimeHour2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeHour2 == null) {
        break missingId;
      }

      id = R.id.tv_endTime_min1;
      TextView tvEndTimeMin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeMin1 == null) {
        break missingId;
      }

      id = R.id.tv_endTime_min2;
      TextView tvEndTimeMin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeMin2 == null) {
        break missingId;
      }

      id = R.id.tv_endTime_second1;
      TextView tvEndTimeSecond1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeSecond1 == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every required view was found.
      id = R.id.tv_endTime_second2;
      TextView tvEndTimeSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeSecond2 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type throws ClassCastException even after all
      // the lookups have succeeded.
      return new ActivityFdExchangeBinding((LinearLayout) rootView, ivBack, rvExchange, rvGetGame,
          rvExchangeLogIng, rvExchangeLogHistory, clStartChange, clMyChange, ivHeadChange,
          tvHeadChange, ivHeadMine, tvHeadMine, tvExchange, clGetGame, clExchangeGame, llExplain,
          clBottom, llExchange, llExchangeIng, llExchangeEndTime, tvExchangeLogIng, viewLine,
          tvExchangeLogHistory, tvRemainingNum, tvExplain, tvInvateBuy, svAll, ivShare, civShareImg,
          ivShareQrCode, tvShareDesc, tvShareName, tvSharePrice, tvCancel, tvChange, tvEndTimeDay1,
          tvEndTimeDay2, tvEndTimeHour1, tvEndTimeHour2, tvEndTimeMin1, tvEndTimeMin2,
          tvEndTimeSecond1, tvEndTimeSecond2);
    }
    // Reached only through a break; getResourceName gives the full name of the failed id, so for
    // tv_cancel the name ends in id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches the caller of bind or inflate directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
