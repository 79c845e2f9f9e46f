/*
 * Binds the views of the layout_home_s11 layout to typed final fields so callers can reach each
 * one without their own lookups. A caller either uses an inflate overload, which hands the new
 * root to bind, or passes an already inflated root straight to bind. bind finds each required
 * descendant by id in a fixed order and builds the instance only when every lookup succeeds. The
 * first id that is not found aborts the whole binding with a NullPointerException naming that id.
 * The root is stored twice, as rootView and as s11Line.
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
 * Holds one reference per required view plus the root. Instances come only from bind because the
 * constructor is private, so a binding a caller holds never has a null field.
 */
public final class LayoutHomeS11Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same object here and as s11Line, so the two fields always
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final GSPCoverVideo detailPlayer;

  @NonNull
  public final ImageView ivPlatImg;

  @NonNull
  public final ImageView ivS11LineLogo;

  @NonNull
  public final TextView ivTimeLimitTitle;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout llPageNum;

  @NonNull
  public final LinearLayout llPriceDis;

  @NonNull
  public final LinearLayout llS11LineLogo;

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

  /**
   * Not found by a child lookup: bind assigns the root ConstraintLayout here, so s11Line ==
   * getRoot() holds for every instance.
   */
  @NonNull
  public final ConstraintLayout s11Line;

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
  public final TextView tvTimelimitOnSaleTime;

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

  /**
   * Only stores the references it is given. bind calls it only after every lookup has succeeded,
   * so no argument reaching it is null.
   */
  private LayoutHomeS11Binding(@NonNull ConstraintLayout rootView, @NonNull CornerImageView civTimelimit,
      @NonNull CornerImageView civTimelimitVideoImg, @NonNull ConstraintLayout clBogy,
      @NonNull ConstraintLayout clBuyGroup, @NonNull ConstraintLayout clGroupBuy,
      @NonNull ConstraintLayout clPlat, @NonNull GSPCoverVideo detailPlayer,
      @NonNull ImageView ivPlatImg, @NonNull ImageView ivS11LineLogo,
      @NonNull TextView ivTimeLimitTitle, @NonNull ImageView ivVideoPlay,
      @NonNull LinearLayout llPageNum, @NonNull LinearLayout llPriceDis,
      @NonNull LinearLayout llS11LineLogo, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTimelimitPlat, @NonNull WrapLinearLayout llTimelimitTags,
      @NonNull RecyclerView rvTimeLimit, @NonNull RecyclerView rvTimeLimit2,
      @NonNull ConstraintLayout s11Line, @NonNull TextView tvBuytitle,
      @NonNull TextView tvPlatName, @NonNull TextView tvPriceDis, @NonNull TextView tvPriceLimit,
      @NonNull TextView tvPriceOneLimit, @NonNull TextView tvScreenshotPage,
      @NonNull TextView tvScreenshotPageDivider, @NonNull TextView tvScreenshotPageTotal,
      @NonNull TextView tvTimeDay1, @NonNull TextView tvTimeDay2, @NonNull TextView tvTimeHour1,
      @NonNull TextView tvTimeHour2, @NonNull TextView tvTimeLimitEndTitle,
      @NonNull TextView tvTimeMin1, @NonNull TextView tvTimeMin2, @NonNull TextView tvTimeSec1,
      @NonNull TextView tvTimeSec2, @NonNull TextView tvTimelimit, @NonNull TextView tvTimelimitEname,
      @NonNull TextView tvTimelimitOnSaleTime, @NonNull View viewBlank, @NonNull View viewBlank2,
      @NonNull View viewBuyGroupHeight, @NonNull View viewHeight, @NonNull ViewPager vpScreenshot) {
    this.rootView = rootView;
    this.civTimelimit = civTimelimit;
    this.civTimelimitVideoImg = civTimelimitVideoImg;
    this.clBogy = clBogy;
    this.clBuyGroup = clBuyGroup;
    this.clGroupBuy = clGroupBuy;
    this.clPlat = clPlat;
    this.detailPlayer = detailPlayer;
    this.ivPlatImg = ivPlatImg;
    this.ivS11LineLogo = ivS11LineLogo;
    this.ivTimeLimitTitle = ivTimeLimitTitle;
    this.ivVideoPlay = ivVideoPlay;
    this.llPageNum = llPageNum;
    this.llPriceDis = llPriceDis;
    this.llS11LineLogo = llS11LineLogo;
    this.llTime = llTime;
    this.llTimelimitPlat = llTimelimitPlat;
    this.llTimelimitTags = llTimelimitTags;
    this.rvTimeLimit = rvTimeLimit;
    this.rvTimeLimit2 = rvTimeLimit2;
    this.s11Line = s11Line;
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
    this.tvTimelimitOnSaleTime = tvTimelimitOnSaleTime;
    this.viewBlank = viewBlank;
    this.viewBlank2 = viewBlank2;
    this.viewBuyGroupHeight = viewBuyGroupHeight;
    this.viewHeight = viewHeight;
    this.vpScreenshot = vpScreenshot;
  }

  /**
   * Gives the view bind received, already cast to ConstraintLayout, rather than any descendant of
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes therefore get no
   * parent to build layout params from, and the caller must place getRoot() itself.
   */
  @NonNull
  public static LayoutHomeS11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * When the flag is false, parent may be null.
   */
  @NonNull
  public static LayoutHomeS11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params for the root from parent
    // without adding it, so the add below happens only on request and only once.
    View root = inflater.inflate(R.layout.layout_home_s11, parent, false);
    if (attachToParent) {
      // The root is added as the last child of parent before bind runs. A missing-view exception
      // from bind therefore leaves the root already attached.
      parent.addView(root);
    }
    // Binding runs on the inflated root, not on parent, so the lookups search only this layout's
    // own tree.
    return bind(root);
  }

  /**
   * Looks up each required descendant of rootView by id and builds the binding. rootView must also
   * be a ConstraintLayout, since it is cast to one after the first nineteen lookups. A failed
   * lookup before that point throws a NullPointerException instead of a ClassCastException.
   */
  @NonNull
  public static LayoutHomeS11Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break out of this labelled block skips the constructor call and falls through to the
    // exception below, with id still holding the id that failed.
    missingId: {
      // Lookups run in a fixed order, and only the first missing view is reported. For example, if
      // both cl_bogy and tv_platName were absent, the break at cl_bogy leaves id = R.id.cl_bogy,
      // and tv_platName is never searched.
      id = R.id.civ_timelimit;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast to the declared type, so a view of another type under this id throws
      // ClassCastException rather than breaking out.
      CornerImageView civTimelimit = ViewBindings.findChildViewById(rootView, id);
      if (civTimelimit == null) {
        break missingId;
      }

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

      id = R.id.iv_s11_line_logo;
      ImageView ivS11LineLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivS11LineLogo == null) {
        break missingId;
      }

      id = R.id.iv_timeLimit_title;
      // The field name starts with iv, but the lookup expects a TextView. The view under
      // iv_timeLimit_title must therefore be a TextView or a subclass, or the assignment throws
      // ClassCastException.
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

      id = R.id.ll_s11_line_logo;
      LinearLayout llS11LineLogo = ViewBindings.findChildViewById(rootView, id);
      if (llS11LineLogo == null) {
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
      // The id must name a WrapLinearLayout or a subclass of it, not a plain LinearLayout, for the
      // cast on this assignment to pass.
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

      // The root itself is used here because findChildViewById would not match the root view. This
      // is the first cast of rootView, so a root of the wrong type fails here, after the nineteen
      // lookups above have passed. id still holds rv_timeLimit2, but no break follows until the
      // next id is set.
      ConstraintLayout s11Line = (ConstraintLayout) rootView;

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

      // The eight tvTime views are looked up one by one, and each is required. A layout lacking
      // any single one of them cannot be bound at all.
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

      id = R.id.tv_timelimit_onSaleTime;
      TextView tvTimelimitOnSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelimitOnSaleTime == null) {
        break missingId;
      }

      id = R.id.view_blank;
      // Declared as plain View, so any view type under view_blank passes; only its absence fails.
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

      id = R.id.vp_screenshot;
      // This is the last lookup. Once it passes, every required view has been found, and id is not
      // read again.
      ViewPager vpScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (vpScreenshot == null) {
        break missingId;
      }

      // rootView is cast again for the rootView parameter. The same object already went into
      // s11Line, so both fields hold one view.
      return new LayoutHomeS11Binding((ConstraintLayout) rootView, civTimelimit,
          civTimelimitVideoImg, clBogy, clBuyGroup, clGroupBuy, clPlat, detailPlayer, ivPlatImg,
          ivS11LineLogo, ivTimeLimitTitle, ivVideoPlay, llPageNum, llPriceDis, llS11LineLogo, llTime,
          llTimelimitPlat, llTimelimitTags, rvTimeLimit, rvTimeLimit2, s11Line, tvBuytitle,
          tvPlatName, tvPriceDis, tvPriceLimit, tvPriceOneLimit, tvScreenshotPage,
          tvScreenshotPageDivider, tvScreenshotPageTotal, tvTimeDay1, tvTimeDay2, tvTimeHour1,
          tvTimeHour2, tvTimeLimitEndTitle, tvTimeMin1, tvTimeMin2, tvTimeSec1, tvTimeSec2,
          tvTimelimit, tvTimelimitEname, tvTimelimitOnSaleTime, viewBlank, viewBlank2,
          viewBuyGroupHeight, viewHeight, vpScreenshot);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form, for
    // example <package>:id/cl_bogy when cl_bogy was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: the caller gets either a complete instance or this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
