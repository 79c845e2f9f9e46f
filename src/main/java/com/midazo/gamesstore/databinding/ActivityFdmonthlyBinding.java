/*
 * Ties one layout resource to typed final fields, so callers reach each of its child views
 * directly instead of searching the tree each time. The inflate overloads build the view tree from
 * R.layout.activity_fdmonthly and hand its root to bind. bind looks up every required child by id
 * in a fixed order and either builds the holder through the private constructor or throws, naming
 * the first id it could not find. bind can also be called on its own for a tree that was inflated
 * elsewhere. Apart from the root, the holder keeps no state beyond the view references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

/**
 * Holds one reference for each required child of the layout, plus the root. Every field is final
 * and is set once by the private constructor, so a binding never changes which views it points at;
 * only the views' own state changes.
 */
public final class ActivityFdmonthlyBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot. It is typed ConstraintLayout because
   * bind casts the tree's root to that class as its last step.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed CornerImageView, the same class as ivShareQrCode, so callers can use that class's
   * members without a cast. bind fails if the view under civ_shareImg is of a class that cannot be
   * assigned to it.
   */
  @NonNull
  public final CornerImageView civShareImg;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clBuy;

  /**
   * The day, hour, minute and second groups each have two containers (suffixes 1 and 2) and two
   * matching TextViews. Each of these has its own id and field, so every one can be shown, hidden
   * or filled on its own.
   */
  @NonNull
  public final ConstraintLayout clDay1;

  @NonNull
  public final ConstraintLayout clDay2;

  @NonNull
  public final ConstraintLayout clEndTime;

  @NonNull
  public final ConstraintLayout clExchangeBtn;

  @NonNull
  public final ConstraintLayout clFdexchange;

  @NonNull
  public final ConstraintLayout clHour1;

  @NonNull
  public final ConstraintLayout clHour2;

  @NonNull
  public final ConstraintLayout clMinute1;

  @NonNull
  public final ConstraintLayout clMinute2;

  @NonNull
  public final ConstraintLayout clPrize;

  @NonNull
  public final ConstraintLayout clSecond1;

  @NonNull
  public final ConstraintLayout clSecond2;

  @NonNull
  public final ConstraintLayout clShareBottom;

  @NonNull
  public final ConstraintLayout clShareImgBg;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ConstraintLayout clTips;

  /**
   * Declared LinearLayout, so bind requires the view under csl_sreenView to be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout cslSreenView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivChangeLogo;

  @NonNull
  public final ImageView ivEndTimebg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPrizeExpand;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CornerImageView ivShareQrCode;

  @NonNull
  public final LinearLayout llDanmu;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlShareCode;

  /**
   * The binding holds this RecyclerView and rvExchangeLog and rvPrizeList but sets no adapter or
   * layout manager on any of them. The caller has to attach those before any rows appear.
   */
  @NonNull
  public final RecyclerView rvExchange;

  @NonNull
  public final RecyclerView rvExchangeLog;

  @NonNull
  public final RecyclerView rvPrizeList;

  /**
   * The NestedScrollView is only referenced here. Any scroll position or listener is left to the
   * caller.
   */
  @NonNull
  public final NestedScrollView svAll;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBuy;

  /**
   * This field, like tvDayName, tvExchangeBtn, tvHourName, tvMinuteName and tvPrizeTitle, is
   * declared ImageView. Only ImageView members are reachable through it without a cast, and the
   * view under its id must be an ImageView.
   */
  @NonNull
  public final ImageView tvBuyTips;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final ImageView tvDayName;

  @NonNull
  public final ImageView tvExchangeBtn;

  @NonNull
  public final TextView tvExchangeTitle;

  @NonNull
  public final TextView tvFdExchangeTitle;

  @NonNull
  public final TextView tvFdTitle;

  @NonNull
  public final TextView tvHour1;

  @NonNull
  public final TextView tvHour2;

  @NonNull
  public final ImageView tvHourName;

  @NonNull
  public final TextView tvMinute1;

  @NonNull
  public final TextView tvMinute2;

  @NonNull
  public final ImageView tvMinuteName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView tvPrizeTitle;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSalePriceTitle;

  @NonNull
  public final TextView tvSecond1;

  @NonNull
  public final TextView tvSecond2;

  @NonNull
  public final TextView tvShareDesc;

  @NonNull
  public final TextView tvShareName;

  @NonNull
  public final TextView tvSharePrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field, like vExchangeLogTrack and viewTimeLeft, is a plain View. bind accepts a view of
   * any class under these ids, but callers get only View members unless they cast.
   */
  @NonNull
  public final View vExchangeLogThumb;

  @NonNull
  public final View vExchangeLogTrack;

  @NonNull
  public final View viewTimeLeft;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument for
   * null before calling. The arguments are matched by position to the call in bind. Many
   * neighbouring parameters share a type, so swapping two of them would still compile but would
   * bind the wrong view to a field.
   */
  private ActivityFdmonthlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civShareImg, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clBuy, @NonNull ConstraintLayout clDay1,
      @NonNull ConstraintLayout clDay2, @NonNull ConstraintLayout clEndTime,
      @NonNull ConstraintLayout clExchangeBtn, @NonNull ConstraintLayout clFdexchange,
      @NonNull ConstraintLayout clHour1, @NonNull ConstraintLayout clHour2,
      @NonNull ConstraintLayout clMinute1, @NonNull ConstraintLayout clMinute2,
      @NonNull ConstraintLayout clPrize, @NonNull ConstraintLayout clSecond1,
      @NonNull ConstraintLayout clSecond2, @NonNull ConstraintLayout clShareBottom,
      @NonNull ConstraintLayout clShareImgBg, @NonNull ConstraintLayout clTime,
      @NonNull ConstraintLayout clTips, @NonNull LinearLayout cslSreenView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivChangeLogo, @NonNull ImageView ivEndTimebg,
      @NonNull ImageView ivImg, @NonNull ImageView ivPrizeExpand, @NonNull ImageView ivRecord,
      @NonNull ImageView ivShare, @NonNull CornerImageView ivShareQrCode,
      @NonNull LinearLayout llDanmu, @NonNull LinearLayout llExchange,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlShareCode,
      @NonNull RecyclerView rvExchange, @NonNull RecyclerView rvExchangeLog,
      @NonNull RecyclerView rvPrizeList, @NonNull NestedScrollView svAll, @NonNull TextView tvAmount,
      @NonNull TextView tvBuy, @NonNull ImageView tvBuyTips, @NonNull TextView tvDay1,
      @NonNull TextView tvDay2, @NonNull ImageView tvDayName, @NonNull ImageView tvExchangeBtn,
      @NonNull TextView tvExchangeTitle, @NonNull TextView tvFdExchangeTitle,
      @NonNull TextView tvFdTitle, @NonNull TextView tvHour1, @NonNull TextView tvHour2,
      @NonNull ImageView tvHourName, @NonNull TextView tvMinute1, @NonNull TextView tvMinute2,
      @NonNull ImageView tvMinuteName, @NonNull TextView tvPrice, @NonNull ImageView tvPrizeTitle,
      @NonNull TextView tvRule, @NonNull TextView tvRuleTitle, @NonNull TextView tvSalePrice,
      @NonNull TextView tvSalePriceTitle, @NonNull TextView tvSecond1, @NonNull TextView tvSecond2,
      @NonNull TextView tvShareDesc, @NonNull TextView tvShareName, @NonNull TextView tvSharePrice,
      @NonNull TextView tvTitle, @NonNull View vExchangeLogThumb, @NonNull View vExchangeLogTrack,
      @NonNull View viewTimeLeft) {
    // References are stored as given. The binding keeps the whole view tree reachable for as long
    // as the binding itself is held.
    this.rootView = rootView;
    this.civShareImg = civShareImg;
    this.clBottom = clBottom;
    this.clBuy = clBuy;
    this.clDay1 = clDay1;
    this.clDay2 = clDay2;
    this.clEndTime = clEndTime;
    this.clExchangeBtn = clExchangeBtn;
    this.clFdexchange = clFdexchange;
    this.clHour1 = clHour1;
    this.clHour2 = clHour2;
    this.clMinute1 = clMinute1;
    this.clMinute2 = clMinute2;
    this.clPrize = clPrize;
    this.clSecond1 = clSecond1;
    this.clSecond2 = clSecond2;
    this.clShareBottom = clShareBottom;
    this.clShareImgBg = clShareImgBg;
    this.clTime = clTime;
    this.clTips = clTips;
    this.cslSreenView = cslSreenView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivChangeLogo = ivChangeLogo;
    this.ivEndTimebg = ivEndTimebg;
    this.ivImg = ivImg;
    this.ivPrizeExpand = ivPrizeExpand;
    this.ivRecord = ivRecord;
    this.ivShare = ivShare;
    this.ivShareQrCode = ivShareQrCode;
    this.llDanmu = llDanmu;
    this.llExchange = llExchange;
    this.rlHead = rlHead;
    this.rlShareCode = rlShareCode;
    this.rvExchange = rvExchange;
    this.rvExchangeLog = rvExchangeLog;
    this.rvPrizeList = rvPrizeList;
    this.svAll = svAll;
    this.tvAmount = tvAmount;
    this.tvBuy = tvBuy;
    this.tvBuyTips = tvBuyTips;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDayName = tvDayName;
    this.tvExchangeBtn = tvExchangeBtn;
    this.tvExchangeTitle = tvExchangeTitle;
    this.tvFdExchangeTitle = tvFdExchangeTitle;
    this.tvFdTitle = tvFdTitle;
    this.tvHour1 = tvHour1;
    this.tvHour2 = tvHour2;
    this.tvHourName = tvHourName;
    this.tvMinute1 = tvMinute1;
    this.tvMinute2 = tvMinute2;
    this.tvMinuteName = tvMinuteName;
    this.tvPrice = tvPrice;
    this.tvPrizeTitle = tvPrizeTitle;
    this.tvRule = tvRule;
    this.tvRuleTitle = tvRuleTitle;
    this.tvSalePrice = tvSalePrice;
    this.tvSalePriceTitle = tvSalePriceTitle;
    this.tvSecond1 = tvSecond1;
    this.tvSecond2 = tvSecond2;
    this.tvShareDesc = tvShareDesc;
    this.tvShareName = tvShareName;
    this.tvSharePrice = tvSharePrice;
    this.tvTitle = tvTitle;
    this.vExchangeLogThumb = vExchangeLogThumb;
    this.vExchangeLogTrack = vExchangeLogTrack;
    this.viewTimeLeft = viewTimeLeft;
  }

  /**
   * Satisfies ViewBinding, so code written against that interface can fetch the root without
   * knowing this class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call: the View that was passed to bind, typed as
    // ConstraintLayout.
    return rootView;
  }

  /**
   * Convenience form for a root that will be placed by the caller, for example as a whole screen's
   * content.
   */
  @NonNull
  public static ActivityFdmonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false. Because there is no parent, layout attributes on the XML root
    // are not turned into LayoutParams, and the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for two things: creating the root's LayoutParams during inflation and, when
   * attachToParent is true, adding the root to it. When attachToParent is true, parent must be
   * non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityFdmonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, even when attaching is requested. With true,
    // LayoutInflater.inflate would return the parent rather than the new root. bind would then
    // search and cast the parent, and the cast to ConstraintLayout could fail.
    View root = inflater.inflate(R.layout.activity_fdmonthly, parent, false);
    // Attaching is done here by hand, so the variable root keeps pointing at the inflated layout's
    // own root whichever way the flag is set.
    if (attachToParent) {
      // Adds the root at the end of parent's children, using the LayoutParams produced during
      // inflation for that parent.
      parent.addView(root);
    }
    // Binding runs after attaching. If a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Each ViewBindings.findChildViewById call searches the children of rootView for the id. The
   * result is cast to the declared type of the local it is assigned to. A view with the right id
   * but an incompatible class therefore causes a ClassCastException, not the NullPointerException
   * thrown below. The ids are checked in field order, and the first one that is not found stops
   * the search.
   */
  @NonNull
  public static ActivityFdmonthlyBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id kept in "id" for the error message.
    int id;
    // A break from any check jumps straight to the line after this labelled block. The return
    // inside the block is reached only when all 68 child lookups have found a view.
    missingId: {
      // Example: if cl_bottom is absent but civ_shareImg is present, id holds R.id.cl_bottom when
      // the break happens. The error then names cl_bottom even if later ids are missing too.
      id = R.id.civ_shareImg;
      CornerImageView civShareImg = ViewBindings.findChildViewById(rootView, id);
      if (civShareImg == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_buy;
      ConstraintLayout clBuy = ViewBindings.findChildViewById(rootView, id);
      if (clBuy == null) {
        break missingId;
      }

      id = R.id.cl_day1;
      ConstraintLayout clDay1 = ViewBindings.findChildViewById(rootView, id);
      if (clDay1 == null) {
        break missingId;
      }

      id = R.id.cl_day2;
      ConstraintLayout clDay2 = ViewBindings.findChildViewById(rootView, id);
      if (clDay2 == null) {
        break missingId;
      }

      id = R.id.cl_endTime;
      ConstraintLayout clEndTime = ViewBindings.findChildViewById(rootView, id);
      if (clEndTime == null) {
        break missingId;
      }

      id = R.id.cl_exchangeBtn;
      ConstraintLayout clExchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (clExchangeBtn == null) {
        break missingId;
      }

      id = R.id.cl_fdexchange;
      ConstraintLayout clFdexchange = ViewBindings.findChildViewById(rootView, id);
      if (clFdexchange == null) {
        break missingId;
      }

      id = R.id.cl_hour1;
      ConstraintLayout clHour1 = ViewBindings.findChildViewById(rootView, id);
      if (clHour1 == null) {
        break missingId;
      }

      id = R.id.cl_hour2;
      ConstraintLayout clHour2 = ViewBindings.findChildViewById(rootView, id);
      if (clHour2 == null) {
        break missingId;
      }

      id = R.id.cl_minute1;
      ConstraintLayout clMinute1 = ViewBindings.findChildViewById(rootView, id);
      if (clMinute1 == null) {
        break missingId;
      }

      id = R.id.cl_minute2;
      ConstraintLayout clMinute2 = ViewBindings.findChildViewById(rootView, id);
      if (clMinute2 == null) {
        break missingId;
      }

      id = R.id.cl_prize;
      ConstraintLayout clPrize = ViewBindings.findChildViewById(rootView, id);
      if (clPrize == null) {
        break missingId;
      }

      id = R.id.cl_second1;
      ConstraintLayout clSecond1 = ViewBindings.findChildViewById(rootView, id);
      if (clSecond1 == null) {
        break missingId;
      }

      id = R.id.cl_second2;
      ConstraintLayout clSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (clSecond2 == null) {
        break missingId;
      }

      id = R.id.cl_share_bottom;
      ConstraintLayout clShareBottom = ViewBindings.findChildViewById(rootView, id);
      if (clShareBottom == null) {
        break missingId;
      }

      id = R.id.cl_shareImgBg;
      ConstraintLayout clShareImgBg = ViewBindings.findChildViewById(rootView, id);
      if (clShareImgBg == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.cl_tips;
      ConstraintLayout clTips = ViewBindings.findChildViewById(rootView, id);
      if (clTips == null) {
        break missingId;
      }

      // The id and the field name differ in spelling pattern. The lookup goes by
      // R.id.csl_sreenView, so renaming the field alone does not change what is found.
      id = R.id.csl_sreenView;
      LinearLayout cslSreenView = ViewBindings.findChildViewById(rootView, id);
      if (cslSreenView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_changeLogo;
      ImageView ivChangeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeLogo == null) {
        break missingId;
      }

      id = R.id.iv_endTimebg;
      ImageView ivEndTimebg = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTimebg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_prizeExpand;
      ImageView ivPrizeExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeExpand == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_qrCode;
      CornerImageView ivShareQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivShareQrCode == null) {
        break missingId;
      }

      id = R.id.ll_danmu;
      LinearLayout llDanmu = ViewBindings.findChildViewById(rootView, id);
      if (llDanmu == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayout llExchange = ViewBindings.findChildViewById(rootView, id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_shareCode;
      RelativeLayout rlShareCode = ViewBindings.findChildViewById(rootView, id);
      if (rlShareCode == null) {
        break missingId;
      }

      id = R.id.rv_exchange;
      RecyclerView rvExchange = ViewBindings.findChildViewById(rootView, id);
      if (rvExchange == null) {
        break missingId;
      }

      id = R.id.rv_exchangeLog;
      RecyclerView rvExchangeLog = ViewBindings.findChildViewById(rootView, id);
      if (rvExchangeLog == null) {
        break missingId;
      }

      id = R.id.rv_prizeList;
      RecyclerView rvPrizeList = ViewBindings.findChildViewById(rootView, id);
      if (rvPrizeList == null) {
        break missingId;
      }

      id = R.id.sv_all;
      NestedScrollView svAll = ViewBindings.findChildViewById(rootView, id);
      if (svAll == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // Assigned to an ImageView local, so the view under tv_buyTips must be an ImageView or a
      // subclass, or the implicit cast fails here.
      id = R.id.tv_buyTips;
      ImageView tvBuyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTips == null) {
        break missingId;
      }

      id = R.id.tv_day1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_dayName;
      ImageView tvDayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDayName == null) {
        break missingId;
      }

      id = R.id.tv_exchangeBtn;
      ImageView tvExchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeBtn == null) {
        break missingId;
      }

      id = R.id.tv_exchangeTitle;
      TextView tvExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_fdExchangeTitle;
      TextView tvFdExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFdExchangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_fd_title;
      TextView tvFdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFdTitle == null) {
        break missingId;
      }

      id = R.id.tv_hour1;
      TextView tvHour1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour1 == null) {
        break missingId;
      }

      id = R.id.tv_hour2;
      TextView tvHour2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour2 == null) {
        break missingId;
      }

      id = R.id.tv_hourName;
      ImageView tvHourName = ViewBindings.findChildViewById(rootView, id);
      if (tvHourName == null) {
        break missingId;
      }

      id = R.id.tv_minute1;
      TextView tvMinute1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute1 == null) {
        break missingId;
      }

      id = R.id.tv_minute2;
      TextView tvMinute2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute2 == null) {
        break missingId;
      }

      id = R.id.tv_minuteName;
      ImageView tvMinuteName = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_prizeTitle;
      ImageView tvPrizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_ruleTitle;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_salePrice;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_salePriceTitle;
      TextView tvSalePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_second1;
      TextView tvSecond1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond1 == null) {
        break missingId;
      }

      id = R.id.tv_second2;
      TextView tvSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond2 == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This lookup and the two after it assign to plain View locals. Any non-null view under
      // these ids passes, and only a missing id can stop bind here.
      id = R.id.v_exchange_log_thumb;
      View vExchangeLogThumb = ViewBindings.findChildViewById(rootView, id);
      if (vExchangeLogThumb == null) {
        break missingId;
      }

      id = R.id.v_exchange_log_track;
      View vExchangeLogTrack = ViewBindings.findChildViewById(rootView, id);
      if (vExchangeLogTrack == null) {
        break missingId;
      }

      // This is the last check. After it, every local passed to the constructor is known to be
      // non-null.
      id = R.id.view_timeLeft;
      View viewTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeLeft == null) {
        break missingId;
      }

      // rootView itself is not searched for any of the ids above. It is only cast here, so a
      // layout whose root is not a ConstraintLayout fails with a ClassCastException after all
      // child lookups succeed.
      return new ActivityFdmonthlyBinding((ConstraintLayout) rootView, civShareImg, clBottom, clBuy,
          clDay1, clDay2, clEndTime, clExchangeBtn, clFdexchange, clHour1, clHour2, clMinute1,
          clMinute2, clPrize, clSecond1, clSecond2, clShareBottom, clShareImgBg, clTime, clTips,
          cslSreenView, ivBack, ivBg, ivChangeLogo, ivEndTimebg, ivImg, ivPrizeExpand, ivRecord,
          ivShare, ivShareQrCode, llDanmu, llExchange, rlHead, rlShareCode, rvExchange,
          rvExchangeLog, rvPrizeList, svAll, tvAmount, tvBuy, tvBuyTips, tvDay1, tvDay2, tvDayName,
          tvExchangeBtn, tvExchangeTitle, tvFdExchangeTitle, tvFdTitle, tvHour1, tvHour2, tvHourName,
          tvMinute1, tvMinute2, tvMinuteName, tvPrice, tvPrizeTitle, tvRule, tvRuleTitle,
          tvSalePrice, tvSalePriceTitle, tvSecond1, tvSecond2, tvShareDesc, tvShareName,
          tvSharePrice, tvTitle, vExchangeLogThumb, vExchangeLogTrack, viewTimeLeft);
    }
    // Turns the stored integer id into its resource name, in the form package:id/entry, for
    // example ending in id/cl_bottom. getResourceName throws Resources.NotFoundException if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and both inflate overloads never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
