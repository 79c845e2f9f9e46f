/*
 * Binds the price-trend screen's layout to typed, non-null references to its views, so callers
 * reach each widget through a field instead of repeated id lookups. A caller starts with one of
 * the inflate methods, which inflate the layout resource and hand its root to bind, or calls bind
 * directly on a hierarchy that already holds that layout. bind looks up every required id beneath
 * the root in a fixed order. It either builds the binding with all forty-seven views or throws,
 * naming the first id it could not find. Once built, the binding holds no other state, and its
 * fields are final and never reassigned.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding and meets its getRoot contract by returning the layout root; because the
 * constructor is private, instances come only from bind or the inflate methods.
 */
public final class ActivityPricetrendBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to ConstraintLayout before
   * storing it here, so the layout's top-level element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbMessage;

  @NonNull
  public final CheckBox cbNote;

  @NonNull
  public final CheckBox cbWx;

  /**
   * Both charts are LineChart instances from the charting library; the binding only hands them
   * out, so any data or styling has to be applied by the caller.
   */
  @NonNull
  public final LineChart chart12month;

  @NonNull
  public final LineChart chart30day;

  @NonNull
  public final CornerImageView civIcon;

  @NonNull
  public final CornerImageView civMessageImg;

  @NonNull
  public final CornerImageView civNoteImg;

  @NonNull
  public final CornerImageView civWxImg;

  @NonNull
  public final ConstraintLayout clLowest;

  @NonNull
  public final ConstraintLayout clNotifi;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llLowest;

  @NonNull
  public final LinearLayout llPriceToday;

  /**
   * Declared as a RelativeLayout, matching the type bind asks for under the ll_tab id; code using
   * it should rely on that declared type rather than on the prefix of its name.
   */
  @NonNull
  public final RelativeLayout llTab;

  @NonNull
  public final ProjectionConstraintLayout plHead;

  @NonNull
  public final ProjectionConstraintLayout plHistory;

  @NonNull
  public final ProjectionConstraintLayout plNotification;

  @NonNull
  public final MagicIndicator priceTrendIndicator;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rlvLowestList;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvChangeVersion;

  @NonNull
  public final TextView tvEname;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvLowestPrice;

  @NonNull
  public final TextView tvMessageDetail;

  @NonNull
  public final TextView tvMessageNotOpen;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotTitle;

  @NonNull
  public final TextView tvNoteDetail;

  @NonNull
  public final TextView tvNoteNotOpen;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPriceTrendPic;

  @NonNull
  public final TextView tvTodayPrice;

  @NonNull
  public final TextView tvTodayTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWxDetail;

  @NonNull
  public final TextView tvWxNotOpen;

  @NonNull
  public final TextView tvWxTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Takes the root plus one argument per field, in the same order bind passes them; adding a view
   * means adding a field, a parameter here, an assignment below and a lookup in bind, all kept in
   * step.
   */
  private ActivityPricetrendBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbMessage,
      @NonNull CheckBox cbNote, @NonNull CheckBox cbWx, @NonNull LineChart chart12month,
      @NonNull LineChart chart30day, @NonNull CornerImageView civIcon,
      @NonNull CornerImageView civMessageImg, @NonNull CornerImageView civNoteImg,
      @NonNull CornerImageView civWxImg, @NonNull ConstraintLayout clLowest,
      @NonNull ConstraintLayout clNotifi, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llLowest,
      @NonNull LinearLayout llPriceToday, @NonNull RelativeLayout llTab,
      @NonNull ProjectionConstraintLayout plHead, @NonNull ProjectionConstraintLayout plHistory,
      @NonNull ProjectionConstraintLayout plNotification, @NonNull MagicIndicator priceTrendIndicator,
      @NonNull RelativeLayout rlHead, @NonNull RecyclerView rlvLowestList,
      @NonNull TabLayout tablayout, @NonNull TextView tvChangeVersion, @NonNull TextView tvEname,
      @NonNull TextView tvHistoryTitle, @NonNull TextView tvLowestPrice,
      @NonNull TextView tvMessageDetail, @NonNull TextView tvMessageNotOpen,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvName, @NonNull TextView tvNotTitle,
      @NonNull TextView tvNoteDetail, @NonNull TextView tvNoteNotOpen,
      @NonNull TextView tvNoteTitle, @NonNull TextView tvOldPrice, @NonNull TextView tvPriceTrendPic,
      @NonNull TextView tvTodayPrice, @NonNull TextView tvTodayTitle, @NonNull TextView tvVersion,
      @NonNull TextView tvWxDetail, @NonNull TextView tvWxNotOpen, @NonNull TextView tvWxTitle,
      @NonNull View viewLine, @NonNull View viewOne, @NonNull View viewTwo) {
    // Plain field assignments with no checks, since bind has already rejected any null before it
    // reaches this constructor.
    this.rootView = rootView;
    this.cbMessage = cbMessage;
    this.cbNote = cbNote;
    this.cbWx = cbWx;
    this.chart12month = chart12month;
    this.chart30day = chart30day;
    this.civIcon = civIcon;
    this.civMessageImg = civMessageImg;
    this.civNoteImg = civNoteImg;
    this.civWxImg = civWxImg;
    this.clLowest = clLowest;
    this.clNotifi = clNotifi;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.llChat = llChat;
    this.llLowest = llLowest;
    this.llPriceToday = llPriceToday;
    this.llTab = llTab;
    this.plHead = plHead;
    this.plHistory = plHistory;
    this.plNotification = plNotification;
    this.priceTrendIndicator = priceTrendIndicator;
    this.rlHead = rlHead;
    this.rlvLowestList = rlvLowestList;
    this.tablayout = tablayout;
    this.tvChangeVersion = tvChangeVersion;
    this.tvEname = tvEname;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvLowestPrice = tvLowestPrice;
    this.tvMessageDetail = tvMessageDetail;
    this.tvMessageNotOpen = tvMessageNotOpen;
    this.tvMessageTitle = tvMessageTitle;
    this.tvName = tvName;
    this.tvNotTitle = tvNotTitle;
    this.tvNoteDetail = tvNoteDetail;
    this.tvNoteNotOpen = tvNoteNotOpen;
    this.tvNoteTitle = tvNoteTitle;
    this.tvOldPrice = tvOldPrice;
    this.tvPriceTrendPic = tvPriceTrendPic;
    this.tvTodayPrice = tvTodayPrice;
    this.tvTodayTitle = tvTodayTitle;
    this.tvVersion = tvVersion;
    this.tvWxDetail = tvWxDetail;
    this.tvWxNotOpen = tvWxNotOpen;
    this.tvWxTitle = tvWxTitle;
    this.viewLine = viewLine;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to ConstraintLayout, so callers get the root
   * without casting; it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent, so the root's layout attributes have no
   * container to produce layout params from until the caller attaches it somewhere.
   */
  @NonNull
  public static ActivityPricetrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which skips the addView branch, so
    // the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, because the method then calls
   * parent.addView on it; with false, a given parent only supplies layout params for the inflated
   * root.
   */
  @NonNull
  public static ActivityPricetrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater so that inflate returns the layout's own root view
    // rather than the parent; attaching is done by hand below, which keeps the value given to bind
    // the same in both cases.
    View root = inflater.inflate(R.layout.activity_pricetrend, parent, false);
    // Attaching after inflation appends the root as the parent's last child; the binding is then
    // built from that same root whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // A required view missing from the inflated layout surfaces here as the exception thrown by
    // bind, possibly after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view hierarchy holding this layout, for example one inflated elsewhere; the view
   * must be a ConstraintLayout and must contain every required id, or this method throws instead
   * of returning a partial binding.
   */
  @NonNull
  public static ActivityPricetrendBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported below.
    int id;
    // Each lookup writes its id into the shared variable first, so when a check breaks out, id
    // still holds the one that failed. For example, if cb_message and cb_note are found but cb_wx
    // is not, control jumps past the return with id equal to R.id.cb_wx.
    missingId: {
      id = R.id.cb_message;
      // The view type comes from the declared local, so a view found under this id but of another
      // class would fail with a ClassCastException at this assignment rather than with the
      // missing-view exception.
      CheckBox cbMessage = ViewBindings.findChildViewById(rootView, id);
      if (cbMessage == null) {
        break missingId;
      }

      id = R.id.cb_note;
      CheckBox cbNote = ViewBindings.findChildViewById(rootView, id);
      if (cbNote == null) {
        break missingId;
      }

      id = R.id.cb_wx;
      CheckBox cbWx = ViewBindings.findChildViewById(rootView, id);
      if (cbWx == null) {
        break missingId;
      }

      id = R.id.chart_12month;
      LineChart chart12month = ViewBindings.findChildViewById(rootView, id);
      if (chart12month == null) {
        break missingId;
      }

      id = R.id.chart_30day;
      LineChart chart30day = ViewBindings.findChildViewById(rootView, id);
      if (chart30day == null) {
        break missingId;
      }

      id = R.id.civ_icon;
      CornerImageView civIcon = ViewBindings.findChildViewById(rootView, id);
      if (civIcon == null) {
        break missingId;
      }

      id = R.id.civ_messageImg;
      CornerImageView civMessageImg = ViewBindings.findChildViewById(rootView, id);
      if (civMessageImg == null) {
        break missingId;
      }

      id = R.id.civ_noteImg;
      CornerImageView civNoteImg = ViewBindings.findChildViewById(rootView, id);
      if (civNoteImg == null) {
        break missingId;
      }

      id = R.id.civ_wxImg;
      CornerImageView civWxImg = ViewBindings.findChildViewById(rootView, id);
      if (civWxImg == null) {
        break missingId;
      }

      id = R.id.cl_lowest;
      ConstraintLayout clLowest = ViewBindings.findChildViewById(rootView, id);
      if (clLowest == null) {
        break missingId;
      }

      id = R.id.cl_notifi;
      ConstraintLayout clNotifi = ViewBindings.findChildViewById(rootView, id);
      if (clNotifi == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_lowest;
      LinearLayout llLowest = ViewBindings.findChildViewById(rootView, id);
      if (llLowest == null) {
        break missingId;
      }

      id = R.id.ll_priceToday;
      LinearLayout llPriceToday = ViewBindings.findChildViewById(rootView, id);
      if (llPriceToday == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      RelativeLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.pl_head;
      ProjectionConstraintLayout plHead = ViewBindings.findChildViewById(rootView, id);
      if (plHead == null) {
        break missingId;
      }

      id = R.id.pl_history;
      ProjectionConstraintLayout plHistory = ViewBindings.findChildViewById(rootView, id);
      if (plHistory == null) {
        break missingId;
      }

      id = R.id.pl_notification;
      ProjectionConstraintLayout plNotification = ViewBindings.findChildViewById(rootView, id);
      if (plNotification == null) {
        break missingId;
      }

      // Checks run in this fixed order, so when several ids are absent only the earliest one is
      // reported; for example, priceTrend_indicator is reported before rl_head.
      id = R.id.priceTrend_indicator;
      MagicIndicator priceTrendIndicator = ViewBindings.findChildViewById(rootView, id);
      if (priceTrendIndicator == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rlv_lowestList;
      RecyclerView rlvLowestList = ViewBindings.findChildViewById(rootView, id);
      if (rlvLowestList == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_changeVersion;
      TextView tvChangeVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeVersion == null) {
        break missingId;
      }

      id = R.id.tv_ename;
      TextView tvEname = ViewBindings.findChildViewById(rootView, id);
      if (tvEname == null) {
        break missingId;
      }

      id = R.id.tv_historyTitle;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_lowestPrice;
      TextView tvLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestPrice == null) {
        break missingId;
      }

      id = R.id.tv_messageDetail;
      TextView tvMessageDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDetail == null) {
        break missingId;
      }

      id = R.id.tv_message_NotOpen;
      TextView tvMessageNotOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNotOpen == null) {
        break missingId;
      }

      id = R.id.tv_messageTitle;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notTitle;
      TextView tvNotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotTitle == null) {
        break missingId;
      }

      id = R.id.tv_noteDetail;
      TextView tvNoteDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDetail == null) {
        break missingId;
      }

      id = R.id.tv_note_NotOpen;
      TextView tvNoteNotOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteNotOpen == null) {
        break missingId;
      }

      id = R.id.tv_noteTitle;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_oldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_priceTrendPic;
      TextView tvPriceTrendPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTrendPic == null) {
        break missingId;
      }

      id = R.id.tv_todayPrice;
      TextView tvTodayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPrice == null) {
        break missingId;
      }

      id = R.id.tv_todayTitle;
      TextView tvTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_wxDetail;
      TextView tvWxDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWxDetail == null) {
        break missingId;
      }

      id = R.id.tv_wx_NotOpen;
      TextView tvWxNotOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvWxNotOpen == null) {
        break missingId;
      }

      id = R.id.tv_wxTitle;
      TextView tvWxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWxTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all forty-seven views were found and the
      // binding can be built.
      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeds, so a root of the
      // wrong type is reported as a ClassCastException here and not as a missing id.
      return new ActivityPricetrendBinding((ConstraintLayout) rootView, cbMessage, cbNote, cbWx,
          chart12month, chart30day, civIcon, civMessageImg, civNoteImg, civWxImg, clLowest,
          clNotifi, ivBack, ivMore, llChat, llLowest, llPriceToday, llTab, plHead, plHistory,
          plNotification, priceTrendIndicator, rlHead, rlvLowestList, tablayout, tvChangeVersion,
          tvEname, tvHistoryTitle, tvLowestPrice, tvMessageDetail, tvMessageNotOpen, tvMessageTitle,
          tvName, tvNotTitle, tvNoteDetail, tvNoteNotOpen, tvNoteTitle, tvOldPrice, tvPriceTrendPic,
          tvTodayPrice, tvTodayTitle, tvVersion, tvWxDetail, tvWxNotOpen, tvWxTitle, viewLine,
          viewOne, viewTwo);
    }
    // Reached only through a break, so id names the first lookup that returned null;
    // getResourceName turns it into the package:type/entry form, such as a name ending in
    // id/cb_wx, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, which keeps the @NonNull promise on
    // bind and on both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
