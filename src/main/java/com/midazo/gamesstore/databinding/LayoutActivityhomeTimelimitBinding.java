/*
 * Gives typed, direct access to the views of the layout_activityhome_timelimit layout. Both
 * inflate overloads inflate that layout and hand the root to bind. bind looks up each required
 * child by ID in a fixed order and builds the binding only if every lookup succeeds; otherwise it
 * throws, naming the first ID that was absent. The root ConstraintLayout is returned by getRoot
 * and is also stored as clTimeLimitAll, so both refer to one view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.GSPCoverVideo;
import com.midazo.MyView.WrapLinearLayout;
import com.midazo.gamesstore.R;

/**
 * Holds one reference per required view of the layout and no other state. It never queries the
 * tree again, so views added or replaced later are not reflected in these fields.
 */
public final class LayoutActivityhomeTimelimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor. Callers can change the state of
   * the referenced view, but cannot point the field at another view.
   */
  @NonNull
  public final CornerImageView civTimelimit;

  @NonNull
  public final CornerImageView civTimelimitVideoImg;

  @NonNull
  public final ConstraintLayout clBogy;

  @NonNull
  public final ConstraintLayout clBuyGroup;

  @NonNull
  public final ConstraintLayout clGroupBuy;

  @NonNull
  public final ConstraintLayout clPlat;

  /**
   * Not found by lookup: bind fills it by casting the root, because the child search never tests
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout clTimeLimitAll;

  /**
   * bind assigns whatever view carries detail_player to this GSPCoverVideo type. A view of another
   * class there raises ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final GSPCoverVideo detailPlayer;

  @NonNull
  public final ImageView ivPlatImg;

  @NonNull
  public final ImageView ivTimeLimitLogo;

  @NonNull
  public final TextView ivTimeLimitTitle;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout llPageNum;

  @NonNull
  public final LinearLayout llPriceDis;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTimelimitPlat;

  @NonNull
  public final WrapLinearLayout llTimelimitTags;

  @NonNull
  public final RecyclerView rvTimeLimit;

  @NonNull
  public final RecyclerView rvTimeLimit2;

  @NonNull
  public final TextView tvBuytitle;

  @NonNull
  public final TextView tvPlatName;

  @NonNull
  public final TextView tvPriceDis;

  @NonNull
  public final TextView tvPriceLimit;

  @NonNull
  public final TextView tvPriceOneLimit;

  @NonNull
  public final TextView tvScreenshotPage;

  @NonNull
  public final TextView tvScreenshotPageDivider;

  @NonNull
  public final TextView tvScreenshotPageTotal;

  @NonNull
  public final TextView tvTimeDay1;

  @NonNull
  public final TextView tvTimeDay2;

  @NonNull
  public final TextView tvTimeHour1;

  @NonNull
  public final TextView tvTimeHour2;

  @NonNull
  public final TextView tvTimeLimitEndTitle;

  @NonNull
  public final TextView tvTimeMin1;

  @NonNull
  public final TextView tvTimeMin2;

  @NonNull
  public final TextView tvTimeSec1;

  @NonNull
  public final TextView tvTimeSec2;

  @NonNull
  public final TextView tvTimelimit;

  @NonNull
  public final TextView tvTimelimitEname;

  @NonNull
  public final View viewBlank;

  @NonNull
  public final View viewBlank2;

  @NonNull
  public final View viewBuyGroupHeight;

  @NonNull
  public final View viewHeight;

  @NonNull
  public final ViewPager vpScreenshot;

  private LayoutActivityhomeTimelimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civTimelimit, @NonNull CornerImageView civTimelimitVideoImg,
      @NonNull ConstraintLayout clBogy, @NonNull ConstraintLayout clBuyGroup,
      @NonNull ConstraintLayout clGroupBuy, @NonNull ConstraintLayout clPlat,
      @NonNull ConstraintLayout clTimeLimitAll, @NonNull GSPCoverVideo detailPlayer,
      @NonNull ImageView ivPlatImg, @NonNull ImageView ivTimeLimitLogo,
      @NonNull TextView ivTimeLimitTitle, @NonNull ImageView ivVideoPlay,
      @NonNull LinearLayout llPageNum, @NonNull LinearLayout llPriceDis, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTimelimitPlat, @NonNull WrapLinearLayout llTimelimitTags,
      @NonNull RecyclerView rvTimeLimit, @NonNull RecyclerView rvTimeLimit2,
      @NonNull TextView tvBuytitle, @NonNull TextView tvPlatName, @NonNull TextView tvPriceDis,
      @NonNull TextView tvPriceLimit, @NonNull TextView tvPriceOneLimit,
      @NonNull TextView tvScreenshotPage, @NonNull TextView tvScreenshotPageDivider,
      @NonNull TextView tvScreenshotPageTotal, @NonNull TextView tvTimeDay1,
      @NonNull TextView tvTimeDay2, @NonNull TextView tvTimeHour1, @NonNull TextView tvTimeHour2,
      @NonNull TextView tvTimeLimitEndTitle, @NonNull TextView tvTimeMin1,
      @NonNull TextView tvTimeMin2, @NonNull TextView tvTimeSec1, @NonNull TextView tvTimeSec2,
      @NonNull TextView tvTimelimit, @NonNull TextView tvTimelimitEname, @NonNull View viewBlank,
      @NonNull View viewBlank2, @NonNull View viewBuyGroupHeight, @NonNull View viewHeight,
      @NonNull ViewPager vpScreenshot) {
    this.rootView = rootView;
    this.civTimelimit = civTimelimit;
    this.civTimelimitVideoImg = civTimelimitVideoImg;
    this.clBogy = clBogy;
    this.clBuyGroup = clBuyGroup;
    this.clGroupBuy = clGroupBuy;
    this.clPlat = clPlat;
    this.clTimeLimitAll = clTimeLimitAll;
    this.detailPlayer = detailPlayer;
    this.ivPlatImg = ivPlatImg;
    this.ivTimeLimitLogo = ivTimeLimitLogo;
    this.ivTimeLimitTitle = ivTimeLimitTitle;
    this.ivVideoPlay = ivVideoPlay;
    this.llPageNum = llPageNum;
    this.llPriceDis = llPriceDis;
    this.llTime = llTime;
    this.llTimelimitPlat = llTimelimitPlat;
    this.llTimelimitTags = llTimelimitTags;
    this.rvTimeLimit = rvTimeLimit;
    this.rvTimeLimit2 = rvTimeLimit2;
    this.tvBuytitle = tvBuytitle;
    this.tvPlatName = tvPlatName;
    this.tvPriceDis = tvPriceDis;
    this.tvPriceLimit = tvPriceLimit;
    this.tvPriceOneLimit = tvPriceOneLimit;
    this.tvScreenshotPage = tvScreenshotPage;
    this.tvScreenshotPageDivider = tvScreenshotPageDivider;
    this.tvScreenshotPageTotal = tvScreenshotPageTotal;
    this.tvTimeDay1 = tvTimeDay1;
    this.tvTimeDay2 = tvTimeDay2;
    this.tvTimeHour1 = tvTimeHour1;
    this.tvTimeHour2 = tvTimeHour2;
    this.tvTimeLimitEndTitle = tvTimeLimitEndTitle;
    this.tvTimeMin1 = tvTimeMin1;
    this.tvTimeMin2 = tvTimeMin2;
    this.tvTimeSec1 = tvTimeSec1;
    this.tvTimeSec2 = tvTimeSec2;
    this.tvTimelimit = tvTimelimit;
    this.tvTimelimitEname = tvTimelimitEname;
    this.viewBlank = viewBlank;
    this.viewBlank2 = viewBlank2;
    this.viewBuyGroupHeight = viewBuyGroupHeight;
    this.viewHeight = viewHeight;
    this.vpScreenshot = vpScreenshot;
  }

  /**
   * Declared to return ConstraintLayout instead of the View the interface asks for, so callers get
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ size attributes have no container to build
   * LayoutParams from. The result stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static LayoutActivityhomeTimelimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityhomeTimelimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to give the root LayoutParams that suit it. Attach is forced to
    // false so that adding happens in the next step, under the caller's flag.
    View root = inflater.inflate(R.layout.layout_activityhome_timelimit, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the exception leaves the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these IDs, not only one from inflate. The root must be a
   * ConstraintLayout: a root of another ViewGroup type passes the first six lookups and then fails
   * the cast for clTimeLimitAll with ClassCastException.
   */
  @NonNull
  public static LayoutActivityhomeTimelimitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    // id is set before every lookup, so after a break it still holds the failing ID. Only the
    // first absent view is reported, even when several are missing, and the views already found
    // are dropped.
    missingId: {
      // If rootView is not a ViewGroup, every lookup returns null, so this first check fails and
      // civ_timelimit is reported missing.
      id = R.id.civ_timelimit;
      // findChildViewById searches each direct child's subtree in child order and returns the
      // first match, so with duplicate IDs the earliest child wins. The cast to CornerImageView
      // happens at this assignment, so a view of the wrong class throws ClassCastException here.
      CornerImageView civTimelimit = ViewBindings.findChildViewById(rootView, id);
      if (civTimelimit == null) {
        break missingId;
      }

      // Every block keeps the same three steps: assign id, look up, break on null. A new required
      // view needs all three, with id assigned first, or a failure would report the ID of the view
      // before it.
      id = R.id.civ_timelimit_videoImg;
      CornerImageView civTimelimitVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (civTimelimitVideoImg == null) {
        break missingId;
      }

      id = R.id.cl_bogy;
      ConstraintLayout clBogy = ViewBindings.findChildViewById(rootView, id);
      if (clBogy == null) {
        break missingId;
      }

      id = R.id.cl_buy_group;
      ConstraintLayout clBuyGroup = ViewBindings.findChildViewById(rootView, id);
      if (clBuyGroup == null) {
        break missingId;
      }

      id = R.id.cl_groupBuy;
      ConstraintLayout clGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (clGroupBuy == null) {
        break missingId;
      }

      id = R.id.cl_plat;
      ConstraintLayout clPlat = ViewBindings.findChildViewById(rootView, id);
      if (clPlat == null) {
        break missingId;
      }

      // No id is set because nothing is looked up: the root is always present, and casting it here
      // mirrors the cast passed to the constructor.
      ConstraintLayout clTimeLimitAll = (ConstraintLayout) rootView;

      id = R.id.detail_player;
      GSPCoverVideo detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.iv_platImg;
      ImageView ivPlatImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatImg == null) {
        break missingId;
      }

      id = R.id.iv_timeLimit_logo;
      ImageView ivTimeLimitLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLimitLogo == null) {
        break missingId;
      }

      id = R.id.iv_timeLimit_title;
      TextView ivTimeLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLimitTitle == null) {
        break missingId;
      }

      id = R.id.iv_videoPlay;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_pageNum;
      LinearLayout llPageNum = ViewBindings.findChildViewById(rootView, id);
      if (llPageNum == null) {
        break missingId;
      }

      id = R.id.ll_priceDis;
      LinearLayout llPriceDis = ViewBindings.findChildViewById(rootView, id);
      if (llPriceDis == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_timelimit_plat;
      LinearLayout llTimelimitPlat = ViewBindings.findChildViewById(rootView, id);
      if (llTimelimitPlat == null) {
        break missingId;
      }

      id = R.id.ll_timelimit_tags;
      WrapLinearLayout llTimelimitTags = ViewBindings.findChildViewById(rootView, id);
      if (llTimelimitTags == null) {
        break missingId;
      }

      id = R.id.rv_timeLimit;
      RecyclerView rvTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeLimit == null) {
        break missingId;
      }

      id = R.id.rv_timeLimit2;
      RecyclerView rvTimeLimit2 = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeLimit2 == null) {
        break missingId;
      }

      id = R.id.tv_buytitle;
      TextView tvBuytitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuytitle == null) {
        break missingId;
      }

      id = R.id.tv_platName;
      TextView tvPlatName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatName == null) {
        break missingId;
      }

      id = R.id.tv_priceDis;
      TextView tvPriceDis = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDis == null) {
        break missingId;
      }

      id = R.id.tv_price_limit;
      TextView tvPriceLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLimit == null) {
        break missingId;
      }

      id = R.id.tv_priceOne_limit;
      TextView tvPriceOneLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOneLimit == null) {
        break missingId;
      }

      id = R.id.tv_screenshot_page;
      TextView tvScreenshotPage = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenshotPage == null) {
        break missingId;
      }

      id = R.id.tv_screenshot_page_divider;
      TextView tvScreenshotPageDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenshotPageDivider == null) {
        break missingId;
      }

      id = R.id.tv_screenshot_page_total;
      TextView tvScreenshotPageTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenshotPageTotal == null) {
        break missingId;
      }

      // The eight tv_time* views, from tv_timeDay1 through tv_timeSec2, are each required.
      // Dropping any one of them from the layout makes bind throw at that point, even when the
      // others are present.
      id = R.id.tv_timeDay1;
      TextView tvTimeDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDay1 == null) {
        break missingId;
      }

      id = R.id.tv_timeDay2;
      TextView tvTimeDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDay2 == null) {
        break missingId;
      }

      id = R.id.tv_timeHour1;
      TextView tvTimeHour1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHour1 == null) {
        break missingId;
      }

      id = R.id.tv_timeHour2;
      TextView tvTimeHour2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHour2 == null) {
        break missingId;
      }

      id = R.id.tv_timeLimit_endTitle;
      TextView tvTimeLimitEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLimitEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_timeMin1;
      TextView tvTimeMin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMin1 == null) {
        break missingId;
      }

      id = R.id.tv_timeMin2;
      TextView tvTimeMin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMin2 == null) {
        break missingId;
      }

      id = R.id.tv_timeSec1;
      TextView tvTimeSec1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSec1 == null) {
        break missingId;
      }

      id = R.id.tv_timeSec2;
      TextView tvTimeSec2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSec2 == null) {
        break missingId;
      }

      id = R.id.tv_timelimit;
      TextView tvTimelimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelimit == null) {
        break missingId;
      }

      id = R.id.tv_timelimit_ename;
      TextView tvTimelimitEname = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelimitEname == null) {
        break missingId;
      }

      // viewBlank, viewBlank2, viewBuyGroupHeight and viewHeight are typed as plain View, so any
      // view class under these IDs is accepted.
      id = R.id.view_blank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      id = R.id.view_blank2;
      View viewBlank2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank2 == null) {
        break missingId;
      }

      id = R.id.view_buy_group_height;
      View viewBuyGroupHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyGroupHeight == null) {
        break missingId;
      }

      id = R.id.view_height;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // Only if this last lookup succeeds does control reach the constructor. Any earlier miss
      // skips it, so a partly bound instance never exists.
      id = R.id.vp_screenshot;
      ViewPager vpScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (vpScreenshot == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Many share a type such as
      // TextView or View, so swapping two would still compile and bind the wrong views.
      return new LayoutActivityhomeTimelimitBinding((ConstraintLayout) rootView, civTimelimit,
          civTimelimitVideoImg, clBogy, clBuyGroup, clGroupBuy, clPlat, clTimeLimitAll, detailPlayer,
          ivPlatImg, ivTimeLimitLogo, ivTimeLimitTitle, ivVideoPlay, llPageNum, llPriceDis, llTime,
          llTimelimitPlat, llTimelimitTags, rvTimeLimit, rvTimeLimit2, tvBuytitle, tvPlatName,
          tvPriceDis, tvPriceLimit, tvPriceOneLimit, tvScreenshotPage, tvScreenshotPageDivider,
          tvScreenshotPageTotal, tvTimeDay1, tvTimeDay2, tvTimeHour1, tvTimeHour2,
          tvTimeLimitEndTitle, tvTimeMin1, tvTimeMin2, tvTimeSec1, tvTimeSec2, tvTimelimit,
          tvTimelimitEname, viewBlank, viewBlank2, viewBuyGroupHeight, viewHeight, vpScreenshot);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name. For example, if cl_plat is absent after the five lookups before it
    // succeed, id holds R.id.cl_plat and the message ends in id/cl_plat.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always surfaces as this NullPointerException, which
    // callers of inflate also receive.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
