/*
 * Connects a dialog layout rooted in a LinearLayout to typed references for its twenty-one
 * required child views: two line charts, eight linear layouts, two recycler views, a tab layout, a
 * MagicIndicator and seven text views. Both inflate overloads end in bind, and callers holding an
 * existing view tree can call bind directly. bind finds every child by resource ID before it calls
 * the constructor, so no instance exists with a missing view. The first absent ID stops the
 * binding with an exception naming that ID. Once built, every reference is final: the children are
 * public fields and the root is reached through getRoot.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogGameDetailStatisticsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it is given to that type; getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor. When the object comes from bind,
   * the field refers to the view found under the root with the matching ID.
   */
  @NonNull
  public final LineChart chart30day;

  @NonNull
  public final LineChart chart7day;

  @NonNull
  public final LinearLayout clBody;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llHeaderMsg;

  @NonNull
  public final LinearLayout llHeaderTitle;

  @NonNull
  public final LinearLayout llHistoryPeak;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTodayPeak;

  @NonNull
  public final LinearLayout llYesterday24HourPeak;

  @NonNull
  public final RecyclerView rlvStatistics;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final MagicIndicator statisticsIndicator;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tv30day;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvHistoryPeak;

  @NonNull
  public final TextView tvMediaTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayPeak;

  @NonNull
  public final TextView tvYesterday24HourPeak;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null
   * before it arrives; the constructor only stores references.
   */
  private DialogGameDetailStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chart30day, @NonNull LineChart chart7day, @NonNull LinearLayout clBody,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llHeaderMsg,
      @NonNull LinearLayout llHeaderTitle, @NonNull LinearLayout llHistoryPeak,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llTodayPeak,
      @NonNull LinearLayout llYesterday24HourPeak, @NonNull RecyclerView rlvStatistics,
      @NonNull RecyclerView rvMedia, @NonNull MagicIndicator statisticsIndicator,
      @NonNull TabLayout tablayout, @NonNull TextView tv30day, @NonNull TextView tvHead,
      @NonNull TextView tvHistoryPeak, @NonNull TextView tvMediaTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTodayPeak, @NonNull TextView tvYesterday24HourPeak) {
    this.rootView = rootView;
    this.chart30day = chart30day;
    this.chart7day = chart7day;
    this.clBody = clBody;
    this.llChat = llChat;
    this.llHeaderMsg = llHeaderMsg;
    this.llHeaderTitle = llHeaderTitle;
    this.llHistoryPeak = llHistoryPeak;
    this.llTab = llTab;
    this.llTodayPeak = llTodayPeak;
    this.llYesterday24HourPeak = llYesterday24HourPeak;
    this.rlvStatistics = rlvStatistics;
    this.rvMedia = rvMedia;
    this.statisticsIndicator = statisticsIndicator;
    this.tablayout = tablayout;
    this.tv30day = tv30day;
    this.tvHead = tvHead;
    this.tvHistoryPeak = tvHistoryPeak;
    this.tvMediaTitle = tvMediaTitle;
    this.tvTitle = tvTitle;
    this.tvTodayPeak = tvTodayPeak;
    this.tvYesterday24HourPeak = tvYesterday24HourPeak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameDetailStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into LayoutParams, because
    // there is no container to create them; the caller must add the returned root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameDetailStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attaching, so inflate returns the layout's own root
    // rather than the parent, while a non-null parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.dialog_game_detail_statistics, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, addView is
    // called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogGameDetailStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error path, and
    // id always holds the ID just tried. Example: if chart_30day is found but chart_7day is not,
    // the break leaves id as R.id.chart_7day and the message names that view. Lookups run in this
    // fixed order, so when several views are absent only the first is reported.
    missingId: {
      id = R.id.chart_30day;
      // The search covers the views below rootView, not rootView itself. The result takes the type
      // of the variable, so a view with the right ID but a different class fails with a
      // ClassCastException rather than a null.
      LineChart chart30day = ViewBindings.findChildViewById(rootView, id);
      if (chart30day == null) {
        break missingId;
      }

      id = R.id.chart_7day;
      LineChart chart7day = ViewBindings.findChildViewById(rootView, id);
      if (chart7day == null) {
        break missingId;
      }

      id = R.id.cl_body;
      LinearLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_headerMsg;
      LinearLayout llHeaderMsg = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderMsg == null) {
        break missingId;
      }

      id = R.id.ll_headerTitle;
      LinearLayout llHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderTitle == null) {
        break missingId;
      }

      id = R.id.ll_historyPeak;
      LinearLayout llHistoryPeak = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryPeak == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_todayPeak;
      LinearLayout llTodayPeak = ViewBindings.findChildViewById(rootView, id);
      if (llTodayPeak == null) {
        break missingId;
      }

      id = R.id.ll_yesterday24HourPeak;
      LinearLayout llYesterday24HourPeak = ViewBindings.findChildViewById(rootView, id);
      if (llYesterday24HourPeak == null) {
        break missingId;
      }

      id = R.id.rlv_statistics;
      RecyclerView rlvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rlvStatistics == null) {
        break missingId;
      }

      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.statistics_indicator;
      MagicIndicator statisticsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statisticsIndicator == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_30day;
      TextView tv30day = ViewBindings.findChildViewById(rootView, id);
      if (tv30day == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_historyPeak;
      TextView tvHistoryPeak = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryPeak == null) {
        break missingId;
      }

      id = R.id.tv_mediaTitle;
      TextView tvMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_todayPeak;
      TextView tvTodayPeak = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPeak == null) {
        break missingId;
      }

      id = R.id.tv_yesterday24HourPeak;
      TextView tvYesterday24HourPeak = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday24HourPeak == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout itself; any other root type
      // throws ClassCastException here, even after every child was found.
      return new DialogGameDetailStatisticsBinding((LinearLayout) rootView, chart30day, chart7day,
          clBody, llChat, llHeaderMsg, llHeaderTitle, llHistoryPeak, llTab, llTodayPeak,
          llYesterday24HourPeak, rlvStatistics, rvMedia, statisticsIndicator, tablayout, tv30day,
          tvHead, tvHistoryPeak, tvMediaTitle, tvTitle, tvTodayPeak, tvYesterday24HourPeak);
    }
    // Reached only through a break, so id is the lookup that failed; getResourceName turns that
    // number into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is built on this path, so a caller gets either a fully populated binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
