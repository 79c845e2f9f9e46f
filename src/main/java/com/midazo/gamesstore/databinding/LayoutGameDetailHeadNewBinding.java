/*
 * Binds the views of the layout_game_detail_head_new layout to typed, non-null fields so callers
 * can reach them without repeated findViewById calls. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up each required id under that root in a fixed order and
 * calls the private constructor only when every lookup succeeds. If an id is absent, bind stops at
 * the first such id and throws a NullPointerException naming it. Instances share no state; each
 * binding holds the view references of one inflated or supplied tree and never reassigns them.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.github.mikephil.charting.charts.LineChart;
import com.midazo.gamesstore.R;
import com.midazo.widget.RecommendView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for layout_game_detail_head_new. The root is a plain View because the game detail fragment
 * binds it to its own root, whose layout includes this one.
 */
public final class LayoutGameDetailHeadNewBinding implements ViewBinding {
  /**
   * The root passed to bind, reachable only through getRoot. Unlike every other field it is never
   * looked up by id, so any view can fill it as long as the required ids sit among its
   * descendants.
   */
  @NonNull
  private final View rootView;

  /**
   * Set from cl_addwish, the first id bind checks. If the root handed to bind is not a ViewGroup,
   * this first lookup already returns null and the thrown message names cl_addwish. Like every
   * public field it is final and assigned once in the constructor, so it never refers to a view
   * from another inflation.
   */
  @NonNull
  public final ConstraintLayout clAddwish;

  @NonNull
  public final LinearLayout llWishAdd;

  @NonNull
  public final LinearLayout llWishReady;

  /**
   * Found under iv_wishheart. ivWishheartReady is a separate lookup under iv_wishheart_ready, so
   * the layout must contain both views at the same time, whatever the caller later shows or hides.
   */
  @NonNull
  public final ImageView ivWishheart;

  @NonNull
  public final TextView tvAddwish;

  @NonNull
  public final ImageView ivWishheartReady;

  @NonNull
  public final TextView tvAddwishReady;

  @NonNull
  public final TextView tvDateAndDev;

  @NonNull
  public final TextView tvMarketTime;

  @NonNull
  public final TextView tvDlcAttention;

  /**
   * Comes from tv_price_hk2. The trailing digit is part of the id, and this binding has no
   * unsuffixed price field for that id without the digit.
   */
  @NonNull
  public final TextView tvPriceHk2;

  @NonNull
  public final TextView tvPriceOriginal;

  @NonNull
  public final TextView tvQuanTitle;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPresell;

  @NonNull
  public final TextView tvSaleTime;

  @NonNull
  public final TextView tvDiscount2;

  @NonNull
  public final TextView tvLowest2;

  /**
   * Typed as androidx ViewPager, so the view under vp_screenshot must be that class or a subclass.
   * A different class under this id makes the cast in bind throw ClassCastException rather than
   * the missing-view NullPointerException.
   */
  @NonNull
  public final ViewPager vpScreenshot;

  @NonNull
  public final TextView tvScreenshotPage;

  @NonNull
  public final TextView tvScreenshotPageTotal;

  /**
   * tv_discount_countdown and tv_discount_countdown2 are two independent ids, each checked and
   * required by bind. Neither field falls back to the other when one view is absent.
   */
  @NonNull
  public final TextView tvDiscountCountdown;

  @NonNull
  public final TextView tvDiscountCountdown2;

  @NonNull
  public final ImageView ivClIcon;

  @NonNull
  public final ConstraintLayout clTime;

  /**
   * Bound to tv_timeTitle; the capital T inside the id carries into the field name, whereas
   * tv_title becomes tvTitle on the next field.
   */
  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvEngTitle;

  /**
   * Looked up from ll_no_appid. Required like every other field: bind fails only when a view is
   * absent from the tree, and a view set to GONE or INVISIBLE is still found.
   */
  @NonNull
  public final LinearLayout llNoAppid;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llGameMsgMore;

  @NonNull
  public final TextView tvCurrentOnline;

  @NonNull
  public final LinearLayout llCurrentOnline;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final LinearLayout llLowPrice;

  @NonNull
  public final TextView tvDayReduce;

  @NonNull
  public final TextView tvYesterday24HourPeak;

  @NonNull
  public final TextView tvHistoryPeak;

  @NonNull
  public final TextView tvAvgDayPeople;

  @NonNull
  public final TextView tvGameInfo;

  @NonNull
  public final TextView tvTitleGameIntroduce;

  @NonNull
  public final TextView tvGameIntroduceAll;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivNewUserWel;

  @NonNull
  public final TextView tvRelativeDlcTitle;

  @NonNull
  public final TextView tvRelativeDlcMore;

  /**
   * Like every RecyclerView field here, it is returned exactly as the layout inflated it. The
   * binding attaches no adapter or layout manager; it only locates the view.
   */
  @NonNull
  public final RecyclerView rvRelativeDlc;

  @NonNull
  public final RecyclerView rvRelativePackage;

  @NonNull
  public final TextView tvRelativePackageTitle;

  /**
   * Paired with iv_divider_1 in bind and distinct from ivDivider, which comes from iv_divider. The
   * two are separate lookups, and each is required.
   */
  @NonNull
  public final ImageView ivDivider1;

  @NonNull
  public final TextView tvRelativePackageMore;

  @NonNull
  public final TextView tvVersionContent;

  @NonNull
  public final TextView tvOfficialCommunity;

  @NonNull
  public final LinearLayout llRecommendTitle;

  @NonNull
  public final TextView tvRecommendNew;

  @NonNull
  public final ConstraintLayout clGameEvaluateBody;

  @NonNull
  public final TextView tvUserCommentNull;

  @NonNull
  public final ImageView ivDividerUserComment;

  @NonNull
  public final LinearLayout llUserPoint;

  @NonNull
  public final LinearLayout llLab;

  @NonNull
  public final RecyclerView rvAnnouncement;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final TextView tvRankByTime;

  @NonNull
  public final TextView tvRankByHeat;

  @NonNull
  public final ConstraintLayout clDiscountComing;

  @NonNull
  public final TextView tvDiscountComingHint;

  @NonNull
  public final TextView tvScreenshotPageDivider;

  @NonNull
  public final ImageView ivDividerGradeDetail;

  /**
   * Declared as a plain View, so any view class under view_game_evaluate passes bind. A caller
   * that needs a specific subclass has to cast the field itself.
   */
  @NonNull
  public final View viewGameEvaluate;

  @NonNull
  public final TextView tvGameEvaluateTitle;

  @NonNull
  public final TextView tvGameEvaluateInfo;

  @NonNull
  public final TextView tvGameEvaluateScoreOne;

  @NonNull
  public final TextView tvGameEvaluateScoreSecond;

  @NonNull
  public final ImageView ivGameEvaluatebg;

  @NonNull
  public final TextView tvGameEvaluateUser;

  @NonNull
  public final ImageView ivGameEvaluateImg;

  @NonNull
  public final TextView tvGameEvaluateTime;

  @NonNull
  public final LinearLayout llGameEvaluateDetail;

  @NonNull
  public final LinearLayout llRankData;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvFaqTitle;

  @NonNull
  public final TextView tvDeliveryNoteTitle;

  /**
   * Bound to tv_setam_grade. The field keeps the id's spelling, so a search for this view in the
   * layout or the code must use that spelling.
   */
  @NonNull
  public final TextView tvSetamGrade;

  @NonNull
  public final TextView tvIgnTitle;

  /**
   * Bound to tv_iGNGrade, whose inner capitals carry into the field name. tvIGNGradeNoAppid is an
   * independent lookup under tv_iGNGrade_no_appid.
   */
  @NonNull
  public final TextView tvIGNGrade;

  @NonNull
  public final TextView tvLowestPrice;

  @NonNull
  public final TextView tvMPlatform;

  @NonNull
  public final TextView tvMPlatformScore;

  @NonNull
  public final TextView tvIGNGradeNoAppid;

  @NonNull
  public final TextView tvSteamGradeNoAppid;

  @NonNull
  public final TextView tvGetCoupon;

  /**
   * One of three FrameLayout containers in this binding. bind locates each container and adds
   * nothing to it, so any content must be inserted by the caller after binding.
   */
  @NonNull
  public final FrameLayout flEvaluationContainer;

  @NonNull
  public final FrameLayout flVersionContentContainer;

  @NonNull
  public final FrameLayout flOfficialCommunityContainer;

  @NonNull
  public final RecyclerView rvUserDiscussList;

  @NonNull
  public final ImageView ivDividerGrade;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final TextView tvEvaluation;

  /**
   * Typed as the app's RecommendView rather than RecyclerView, despite the rv prefix. bind casts
   * the view under rv_pk to RecommendView, so the layout must declare that class or a subclass
   * there.
   */
  @NonNull
  public final RecommendView rvPk;

  @NonNull
  public final ImageView ivPointResult;

  @NonNull
  public final TextView tvPointResult;

  @NonNull
  public final LinearLayout llShowMore;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * A LineChart from the MPAndroidChart library, found under chart_30day. chart12month is a
   * second, independent LineChart lookup, and both must exist.
   */
  @NonNull
  public final LineChart chart30day;

  @NonNull
  public final LineChart chart12month;

  /**
   * A MagicIndicator found under priceTrend_indicator. The mixed-case id keeps its capital T in
   * the field name, while the underscore is dropped.
   */
  @NonNull
  public final MagicIndicator priceTrendIndicator;

  @NonNull
  public final TextView tvGameMsgMore;

  /**
   * Comes from tv_notiftyMe. The similarly named llNotifyMe comes from a differently spelled id,
   * ll_notifyMe, so renaming one leaves the other untouched.
   */
  @NonNull
  public final TextView tvNotiftyMe;

  /**
   * Publisher, developers and series each have a LinearLayout, a TextView and an ImageView looked
   * up one after another in bind. Every member of each group is required.
   */
  @NonNull
  public final LinearLayout llPublisher;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final ImageView ivPublisherTriangle;

  @NonNull
  public final LinearLayout llDevelopers;

  @NonNull
  public final TextView tvDevelopers;

  @NonNull
  public final ImageView ivDevelopersTriangle;

  @NonNull
  public final LinearLayout llSeries;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final ImageView ivSeriesTriangle;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final ImageView ivAdvertising;

  @NonNull
  public final ConstraintLayout clAdInfo;

  @NonNull
  public final ConstraintLayout clAdInfobody;

  @NonNull
  public final ConstraintLayout clTagResult;

  @NonNull
  public final ConstraintLayout clAdNormal;

  @NonNull
  public final ConstraintLayout clAdGameJoin;

  /**
   * Typed as ImageView, even though its id cl_adClick_join uses the cl prefix of the
   * ConstraintLayout fields. bind casts the view under that id to ImageView, so it must be one.
   */
  @NonNull
  public final ImageView clAdClickJoin;

  @NonNull
  public final TextView tvAdGameJoinTitle;

  /**
   * Bound to iv_pga_noraml; the field mirrors that spelling exactly.
   */
  @NonNull
  public final ImageView ivPgaNoraml;

  @NonNull
  public final LinearLayout llNotifyMe;

  /**
   * Last field, last lookup in bind and last constructor argument. Keeping these three lists in
   * the same order is what lets each looked-up view reach the field of the same name.
   */
  @NonNull
  public final RecyclerView rvAdList;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already passed
   * its null check there. Parameters are positional and many share the TextView type. Swapping two
   * TextView arguments in the call would still compile but would wire each field to the other's
   * view.
   */
  private LayoutGameDetailHeadNewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clAddwish, @NonNull LinearLayout llWishAdd,
      @NonNull LinearLayout llWishReady, @NonNull ImageView ivWishheart,
      @NonNull TextView tvAddwish, @NonNull ImageView ivWishheartReady,
      @NonNull TextView tvAddwishReady, @NonNull TextView tvDateAndDev,
      @NonNull TextView tvMarketTime, @NonNull TextView tvDlcAttention,
      @NonNull TextView tvPriceHk2, @NonNull TextView tvPriceOriginal,
      @NonNull TextView tvQuanTitle, @NonNull TextView tvPrice2, @NonNull TextView tvPresell,
      @NonNull TextView tvSaleTime, @NonNull TextView tvDiscount2, @NonNull TextView tvLowest2,
      @NonNull ViewPager vpScreenshot, @NonNull TextView tvScreenshotPage,
      @NonNull TextView tvScreenshotPageTotal, @NonNull TextView tvDiscountCountdown,
      @NonNull TextView tvDiscountCountdown2, @NonNull ImageView ivClIcon,
      @NonNull ConstraintLayout clTime, @NonNull TextView tvTimeTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvEngTitle, @NonNull LinearLayout llNoAppid, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llTwo, @NonNull LinearLayout llGameMsgMore,
      @NonNull TextView tvCurrentOnline, @NonNull LinearLayout llCurrentOnline,
      @NonNull TextView tvLowPrice, @NonNull LinearLayout llLowPrice, @NonNull TextView tvDayReduce,
      @NonNull TextView tvYesterday24HourPeak, @NonNull TextView tvHistoryPeak,
      @NonNull TextView tvAvgDayPeople, @NonNull TextView tvGameInfo,
      @NonNull TextView tvTitleGameIntroduce, @NonNull TextView tvGameIntroduceAll,
      @NonNull ImageView ivDivider, @NonNull ImageView ivNewUserWel,
      @NonNull TextView tvRelativeDlcTitle, @NonNull TextView tvRelativeDlcMore,
      @NonNull RecyclerView rvRelativeDlc, @NonNull RecyclerView rvRelativePackage,
      @NonNull TextView tvRelativePackageTitle, @NonNull ImageView ivDivider1,
      @NonNull TextView tvRelativePackageMore, @NonNull TextView tvVersionContent,
      @NonNull TextView tvOfficialCommunity, @NonNull LinearLayout llRecommendTitle,
      @NonNull TextView tvRecommendNew, @NonNull ConstraintLayout clGameEvaluateBody,
      @NonNull TextView tvUserCommentNull, @NonNull ImageView ivDividerUserComment,
      @NonNull LinearLayout llUserPoint, @NonNull LinearLayout llLab,
      @NonNull RecyclerView rvAnnouncement, @NonNull RecyclerView rvFaq,
      @NonNull TextView tvRankByTime, @NonNull TextView tvRankByHeat,
      @NonNull ConstraintLayout clDiscountComing, @NonNull TextView tvDiscountComingHint,
      @NonNull TextView tvScreenshotPageDivider, @NonNull ImageView ivDividerGradeDetail,
      @NonNull View viewGameEvaluate, @NonNull TextView tvGameEvaluateTitle,
      @NonNull TextView tvGameEvaluateInfo, @NonNull TextView tvGameEvaluateScoreOne,
      @NonNull TextView tvGameEvaluateScoreSecond, @NonNull ImageView ivGameEvaluatebg,
      @NonNull TextView tvGameEvaluateUser, @NonNull ImageView ivGameEvaluateImg,
      @NonNull TextView tvGameEvaluateTime, @NonNull LinearLayout llGameEvaluateDetail,
      @NonNull LinearLayout llRankData, @NonNull TextView tvRankTitle, @NonNull TextView tvFaqTitle,
      @NonNull TextView tvDeliveryNoteTitle, @NonNull TextView tvSetamGrade,
      @NonNull TextView tvIgnTitle, @NonNull TextView tvIGNGrade, @NonNull TextView tvLowestPrice,
      @NonNull TextView tvMPlatform, @NonNull TextView tvMPlatformScore,
      @NonNull TextView tvIGNGradeNoAppid, @NonNull TextView tvSteamGradeNoAppid,
      @NonNull TextView tvGetCoupon, @NonNull FrameLayout flEvaluationContainer,
      @NonNull FrameLayout flVersionContentContainer,
      @NonNull FrameLayout flOfficialCommunityContainer, @NonNull RecyclerView rvUserDiscussList,
      @NonNull ImageView ivDividerGrade, @NonNull TextView tvUserComment,
      @NonNull LinearLayout llRank, @NonNull TextView tvEvaluation, @NonNull RecommendView rvPk,
      @NonNull ImageView ivPointResult, @NonNull TextView tvPointResult,
      @NonNull LinearLayout llShowMore, @NonNull ConstraintLayout clHeader,
      @NonNull LineChart chart30day, @NonNull LineChart chart12month,
      @NonNull MagicIndicator priceTrendIndicator, @NonNull TextView tvGameMsgMore,
      @NonNull TextView tvNotiftyMe, @NonNull LinearLayout llPublisher,
      @NonNull TextView tvPublisher, @NonNull ImageView ivPublisherTriangle,
      @NonNull LinearLayout llDevelopers, @NonNull TextView tvDevelopers,
      @NonNull ImageView ivDevelopersTriangle, @NonNull LinearLayout llSeries,
      @NonNull TextView tvSeries, @NonNull ImageView ivSeriesTriangle, @NonNull LinearLayout llTags,
      @NonNull ImageView ivAdvertising, @NonNull ConstraintLayout clAdInfo,
      @NonNull ConstraintLayout clAdInfobody, @NonNull ConstraintLayout clTagResult,
      @NonNull ConstraintLayout clAdNormal, @NonNull ConstraintLayout clAdGameJoin,
      @NonNull ImageView clAdClickJoin, @NonNull TextView tvAdGameJoinTitle,
      @NonNull ImageView ivPgaNoraml, @NonNull LinearLayout llNotifyMe,
      @NonNull RecyclerView rvAdList) {
    // Stores the root given to bind unchanged. getRoot returns this same reference, not a copy or
    // a lookup.
    this.rootView = rootView;
    this.clAddwish = clAddwish;
    this.llWishAdd = llWishAdd;
    this.llWishReady = llWishReady;
    this.ivWishheart = ivWishheart;
    this.tvAddwish = tvAddwish;
    this.ivWishheartReady = ivWishheartReady;
    this.tvAddwishReady = tvAddwishReady;
    this.tvDateAndDev = tvDateAndDev;
    this.tvMarketTime = tvMarketTime;
    this.tvDlcAttention = tvDlcAttention;
    this.tvPriceHk2 = tvPriceHk2;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvQuanTitle = tvQuanTitle;
    this.tvPrice2 = tvPrice2;
    this.tvPresell = tvPresell;
    this.tvSaleTime = tvSaleTime;
    this.tvDiscount2 = tvDiscount2;
    this.tvLowest2 = tvLowest2;
    this.vpScreenshot = vpScreenshot;
    this.tvScreenshotPage = tvScreenshotPage;
    this.tvScreenshotPageTotal = tvScreenshotPageTotal;
    this.tvDiscountCountdown = tvDiscountCountdown;
    this.tvDiscountCountdown2 = tvDiscountCountdown2;
    this.ivClIcon = ivClIcon;
    this.clTime = clTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
    this.tvEngTitle = tvEngTitle;
    this.llNoAppid = llNoAppid;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.llGameMsgMore = llGameMsgMore;
    this.tvCurrentOnline = tvCurrentOnline;
    this.llCurrentOnline = llCurrentOnline;
    this.tvLowPrice = tvLowPrice;
    this.llLowPrice = llLowPrice;
    this.tvDayReduce = tvDayReduce;
    this.tvYesterday24HourPeak = tvYesterday24HourPeak;
    this.tvHistoryPeak = tvHistoryPeak;
    this.tvAvgDayPeople = tvAvgDayPeople;
    this.tvGameInfo = tvGameInfo;
    this.tvTitleGameIntroduce = tvTitleGameIntroduce;
    this.tvGameIntroduceAll = tvGameIntroduceAll;
    this.ivDivider = ivDivider;
    this.ivNewUserWel = ivNewUserWel;
    this.tvRelativeDlcTitle = tvRelativeDlcTitle;
    this.tvRelativeDlcMore = tvRelativeDlcMore;
    this.rvRelativeDlc = rvRelativeDlc;
    this.rvRelativePackage = rvRelativePackage;
    this.tvRelativePackageTitle = tvRelativePackageTitle;
    this.ivDivider1 = ivDivider1;
    this.tvRelativePackageMore = tvRelativePackageMore;
    this.tvVersionContent = tvVersionContent;
    this.tvOfficialCommunity = tvOfficialCommunity;
    this.llRecommendTitle = llRecommendTitle;
    this.tvRecommendNew = tvRecommendNew;
    this.clGameEvaluateBody = clGameEvaluateBody;
    this.tvUserCommentNull = tvUserCommentNull;
    this.ivDividerUserComment = ivDividerUserComment;
    this.llUserPoint = llUserPoint;
    this.llLab = llLab;
    this.rvAnnouncement = rvAnnouncement;
    this.rvFaq = rvFaq;
    this.tvRankByTime = tvRankByTime;
    this.tvRankByHeat = tvRankByHeat;
    this.clDiscountComing = clDiscountComing;
    this.tvDiscountComingHint = tvDiscountComingHint;
    this.tvScreenshotPageDivider = tvScreenshotPageDivider;
    this.ivDividerGradeDetail = ivDividerGradeDetail;
    this.viewGameEvaluate = viewGameEvaluate;
    this.tvGameEvaluateTitle = tvGameEvaluateTitle;
    this.tvGameEvaluateInfo = tvGameEvaluateInfo;
    this.tvGameEvaluateScoreOne = tvGameEvaluateScoreOne;
    this.tvGameEvaluateScoreSecond = tvGameEvaluateScoreSecond;
    this.ivGameEvaluatebg = ivGameEvaluatebg;
    this.tvGameEvaluateUser = tvGameEvaluateUser;
    this.ivGameEvaluateImg = ivGameEvaluateImg;
    this.tvGameEvaluateTime = tvGameEvaluateTime;
    this.llGameEvaluateDetail = llGameEvaluateDetail;
    this.llRankData = llRankData;
    this.tvRankTitle = tvRankTitle;
    this.tvFaqTitle = tvFaqTitle;
    this.tvDeliveryNoteTitle = tvDeliveryNoteTitle;
    this.tvSetamGrade = tvSetamGrade;
    this.tvIgnTitle = tvIgnTitle;
    this.tvIGNGrade = tvIGNGrade;
    this.tvLowestPrice = tvLowestPrice;
    this.tvMPlatform = tvMPlatform;
    this.tvMPlatformScore = tvMPlatformScore;
    this.tvIGNGradeNoAppid = tvIGNGradeNoAppid;
    this.tvSteamGradeNoAppid = tvSteamGradeNoAppid;
    this.tvGetCoupon = tvGetCoupon;
    this.flEvaluationContainer = flEvaluationContainer;
    this.flVersionContentContainer = flVersionContentContainer;
    this.flOfficialCommunityContainer = flOfficialCommunityContainer;
    this.rvUserDiscussList = rvUserDiscussList;
    this.ivDividerGrade = ivDividerGrade;
    this.tvUserComment = tvUserComment;
    this.llRank = llRank;
    this.tvEvaluation = tvEvaluation;
    this.rvPk = rvPk;
    this.ivPointResult = ivPointResult;
    this.tvPointResult = tvPointResult;
    this.llShowMore = llShowMore;
    this.clHeader = clHeader;
    this.chart30day = chart30day;
    this.chart12month = chart12month;
    this.priceTrendIndicator = priceTrendIndicator;
    this.tvGameMsgMore = tvGameMsgMore;
    this.tvNotiftyMe = tvNotiftyMe;
    this.llPublisher = llPublisher;
    this.tvPublisher = tvPublisher;
    this.ivPublisherTriangle = ivPublisherTriangle;
    this.llDevelopers = llDevelopers;
    this.tvDevelopers = tvDevelopers;
    this.ivDevelopersTriangle = ivDevelopersTriangle;
    this.llSeries = llSeries;
    this.tvSeries = tvSeries;
    this.ivSeriesTriangle = ivSeriesTriangle;
    this.llTags = llTags;
    this.ivAdvertising = ivAdvertising;
    this.clAdInfo = clAdInfo;
    this.clAdInfobody = clAdInfobody;
    this.clTagResult = clTagResult;
    this.clAdNormal = clAdNormal;
    this.clAdGameJoin = clAdGameJoin;
    this.clAdClickJoin = clAdClickJoin;
    this.tvAdGameJoinTitle = tvAdGameJoinTitle;
    this.ivPgaNoraml = ivPgaNoraml;
    this.llNotifyMe = llNotifyMe;
    this.rvAdList = rvAdList;
  }

  /**
   * Satisfies ViewBinding by returning the stored root. For a binding made through either inflate
   * overload, this is always the inflated layout root and never the parent ViewGroup, because
   * inflation is never told to attach.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. With no parent, LayoutInflater cannot turn the
   * root tag's layout attributes into LayoutParams, so the root starts without them, and the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LayoutGameDetailHeadNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the given parent so the root's layout attributes become LayoutParams of the
   * parent's type, but always passes false for attaching. If LayoutInflater attached during
   * inflation it would return the parent, and bind and getRoot would then work on the parent
   * instead of the layout root.
   */
  @NonNull
  public static LayoutGameDetailHeadNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_detail_head_new, parent, false);
    // When attachToParent is true the parent must be non-null. With a null parent, the addView
    // call below throws NullPointerException before bind runs.
    if (attachToParent) {
      // addView without an index appends the root as the parent's last child and keeps the
      // LayoutParams produced during inflation.
      parent.addView(root);
    }
    // Binding runs after any attach. If bind then throws for a missing id, the root has already
    // been added to the parent and stays there.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one produced by inflate. Each lookup uses
   * ViewBindings.findChildViewById, which searches the children of rootView and their descendants
   * but not rootView itself, and returns null for every id when rootView is not a ViewGroup. Views
   * hidden with GONE or INVISIBLE are still found; only absence fails.
   */
  @NonNull
  public static LayoutGameDetailHeadNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it keeps the most recently attempted id after a break.
    // The code after the block uses it to name the missing view.
    int id;
    // Labeled block used as a forward jump. Each null check breaks straight to the error path. The
    // only normal exit is the return at the end of the block, so the code after it runs only when
    // some id was missing.
    missingId: {
      // Assigning id before each lookup is what keeps the error report accurate. A lookup added
      // without updating id first would, on failure, blame the previously checked id.
      id = R.id.cl_addwish;
      // The generic result is cast to the declared type on this assignment. A view that has this
      // id but a different class causes ClassCastException here instead of the missing-view path.
      ConstraintLayout clAddwish = ViewBindings.findChildViewById(rootView, id);
      if (clAddwish == null) {
        break missingId;
      }

      id = R.id.ll_wish_add;
      LinearLayout llWishAdd = ViewBindings.findChildViewById(rootView, id);
      if (llWishAdd == null) {
        break missingId;
      }

      id = R.id.ll_wish_ready;
      LinearLayout llWishReady = ViewBindings.findChildViewById(rootView, id);
      if (llWishReady == null) {
        break missingId;
      }

      id = R.id.iv_wishheart;
      ImageView ivWishheart = ViewBindings.findChildViewById(rootView, id);
      if (ivWishheart == null) {
        break missingId;
      }

      id = R.id.tv_addwish;
      TextView tvAddwish = ViewBindings.findChildViewById(rootView, id);
      if (tvAddwish == null) {
        break missingId;
      }

      id = R.id.iv_wishheart_ready;
      ImageView ivWishheartReady = ViewBindings.findChildViewById(rootView, id);
      if (ivWishheartReady == null) {
        break missingId;
      }

      id = R.id.tv_addwish_ready;
      TextView tvAddwishReady = ViewBindings.findChildViewById(rootView, id);
      if (tvAddwishReady == null) {
        break missingId;
      }

      id = R.id.tv_date_and_dev;
      TextView tvDateAndDev = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAndDev == null) {
        break missingId;
      }

      id = R.id.tv_market_time;
      TextView tvMarketTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketTime == null) {
        break missingId;
      }

      id = R.id.tv_dlc_attention;
      TextView tvDlcAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvDlcAttention == null) {
        break missingId;
      }

      id = R.id.tv_price_hk2;
      TextView tvPriceHk2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHk2 == null) {
        break missingId;
      }

      id = R.id.tv_price_original;
      TextView tvPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      id = R.id.tv_quan_title;
      TextView tvQuanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanTitle == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_presell;
      TextView tvPresell = ViewBindings.findChildViewById(rootView, id);
      if (tvPresell == null) {
        break missingId;
      }

      id = R.id.tv_sale_time;
      TextView tvSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleTime == null) {
        break missingId;
      }

      id = R.id.tv_discount2;
      TextView tvDiscount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount2 == null) {
        break missingId;
      }

      id = R.id.tv_lowest2;
      TextView tvLowest2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLowest2 == null) {
        break missingId;
      }

      // Lookups stop at the first null. If vp_screenshot and several later ids are all missing,
      // only vp_screenshot is reported, so repairing a layout may take several runs to uncover
      // every absent id.
      id = R.id.vp_screenshot;
      ViewPager vpScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (vpScreenshot == null) {
        break missingId;
      }

      id = R.id.tv_screenshot_page;
      TextView tvScreenshotPage = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenshotPage == null) {
        break missingId;
      }

      id = R.id.tv_screenshot_page_total;
      TextView tvScreenshotPageTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenshotPageTotal == null) {
        break missingId;
      }

      id = R.id.tv_discount_countdown;
      TextView tvDiscountCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCountdown == null) {
        break missingId;
      }

      id = R.id.tv_discount_countdown2;
      TextView tvDiscountCountdown2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCountdown2 == null) {
        break missingId;
      }

      id = R.id.iv_cl_icon;
      ImageView ivClIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivClIcon == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.tv_timeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_eng_title;
      TextView tvEngTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEngTitle == null) {
        break missingId;
      }

      // A missing ll_no_appid is reported only when every id checked before it was found. The
      // order of these checks decides which id the error names, not whether bind fails.
      id = R.id.ll_no_appid;
      LinearLayout llNoAppid = ViewBindings.findChildViewById(rootView, id);
      if (llNoAppid == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.ll_gameMsgMore;
      LinearLayout llGameMsgMore = ViewBindings.findChildViewById(rootView, id);
      if (llGameMsgMore == null) {
        break missingId;
      }

      id = R.id.tv_current_online;
      TextView tvCurrentOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentOnline == null) {
        break missingId;
      }

      id = R.id.ll_current_online;
      LinearLayout llCurrentOnline = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentOnline == null) {
        break missingId;
      }

      id = R.id.tv_low_price;
      TextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.ll_low_price;
      LinearLayout llLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (llLowPrice == null) {
        break missingId;
      }

      id = R.id.tv_day_reduce;
      TextView tvDayReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvDayReduce == null) {
        break missingId;
      }

      id = R.id.tv_yesterday24HourPeak;
      TextView tvYesterday24HourPeak = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday24HourPeak == null) {
        break missingId;
      }

      id = R.id.tv_historyPeak;
      TextView tvHistoryPeak = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryPeak == null) {
        break missingId;
      }

      id = R.id.tv_avg_day_people;
      TextView tvAvgDayPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgDayPeople == null) {
        break missingId;
      }

      id = R.id.tv_game_info;
      TextView tvGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_game_introduce;
      TextView tvTitleGameIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGameIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_game_introduce_all;
      TextView tvGameIntroduceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvGameIntroduceAll == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_newUserWel;
      ImageView ivNewUserWel = ViewBindings.findChildViewById(rootView, id);
      if (ivNewUserWel == null) {
        break missingId;
      }

      id = R.id.tv_relative_dlc_title;
      TextView tvRelativeDlcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativeDlcTitle == null) {
        break missingId;
      }

      id = R.id.tv_relative_dlc_more;
      TextView tvRelativeDlcMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativeDlcMore == null) {
        break missingId;
      }

      id = R.id.rv_relative_dlc;
      RecyclerView rvRelativeDlc = ViewBindings.findChildViewById(rootView, id);
      if (rvRelativeDlc == null) {
        break missingId;
      }

      id = R.id.rv_relative_package;
      RecyclerView rvRelativePackage = ViewBindings.findChildViewById(rootView, id);
      if (rvRelativePackage == null) {
        break missingId;
      }

      id = R.id.tv_relative_package_title;
      TextView tvRelativePackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativePackageTitle == null) {
        break missingId;
      }

      // iv_divider_1 and the earlier iv_divider are separate required ids. A layout holding only
      // one of them fails at the other.
      id = R.id.iv_divider_1;
      ImageView ivDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider1 == null) {
        break missingId;
      }

      id = R.id.tv_relative_package_more;
      TextView tvRelativePackageMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativePackageMore == null) {
        break missingId;
      }

      id = R.id.tv_version_content;
      TextView tvVersionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionContent == null) {
        break missingId;
      }

      id = R.id.tv_official_community;
      TextView tvOfficialCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialCommunity == null) {
        break missingId;
      }

      id = R.id.ll_recommend_title;
      LinearLayout llRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_recommend_new;
      TextView tvRecommendNew = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendNew == null) {
        break missingId;
      }

      id = R.id.cl_game_evaluate_body;
      ConstraintLayout clGameEvaluateBody = ViewBindings.findChildViewById(rootView, id);
      if (clGameEvaluateBody == null) {
        break missingId;
      }

      id = R.id.tv_userCommentNull;
      TextView tvUserCommentNull = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCommentNull == null) {
        break missingId;
      }

      id = R.id.iv_divider_userComment;
      ImageView ivDividerUserComment = ViewBindings.findChildViewById(rootView, id);
      if (ivDividerUserComment == null) {
        break missingId;
      }

      id = R.id.ll_userPoint;
      LinearLayout llUserPoint = ViewBindings.findChildViewById(rootView, id);
      if (llUserPoint == null) {
        break missingId;
      }

      id = R.id.ll_lab;
      LinearLayout llLab = ViewBindings.findChildViewById(rootView, id);
      if (llLab == null) {
        break missingId;
      }

      id = R.id.rv_announcement;
      RecyclerView rvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (rvAnnouncement == null) {
        break missingId;
      }

      id = R.id.rv_faq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.tv_rankByTime;
      TextView tvRankByTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRankByTime == null) {
        break missingId;
      }

      id = R.id.tv_rankByHeat;
      TextView tvRankByHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRankByHeat == null) {
        break missingId;
      }

      id = R.id.cl_discount_coming;
      ConstraintLayout clDiscountComing = ViewBindings.findChildViewById(rootView, id);
      if (clDiscountComing == null) {
        break missingId;
      }

      id = R.id.tv_discount_coming_hint;
      TextView tvDiscountComingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountComingHint == null) {
        break missingId;
      }

      id = R.id.tv_screenshot_page_divider;
      TextView tvScreenshotPageDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenshotPageDivider == null) {
        break missingId;
      }

      id = R.id.iv_divider_grade_detail;
      ImageView ivDividerGradeDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDividerGradeDetail == null) {
        break missingId;
      }

      // Assigned to a plain View, so the only constraint on the view under view_game_evaluate is
      // that it exists.
      id = R.id.view_game_evaluate;
      View viewGameEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (viewGameEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_game_evaluate_title;
      TextView tvGameEvaluateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameEvaluateTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_evaluate_info;
      TextView tvGameEvaluateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGameEvaluateInfo == null) {
        break missingId;
      }

      id = R.id.tv_game_evaluate_score_one;
      TextView tvGameEvaluateScoreOne = ViewBindings.findChildViewById(rootView, id);
      if (tvGameEvaluateScoreOne == null) {
        break missingId;
      }

      id = R.id.tv_game_evaluate_score_second;
      TextView tvGameEvaluateScoreSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvGameEvaluateScoreSecond == null) {
        break missingId;
      }

      id = R.id.iv_game_evaluatebg;
      ImageView ivGameEvaluatebg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameEvaluatebg == null) {
        break missingId;
      }

      id = R.id.tv_game_evaluate_user;
      TextView tvGameEvaluateUser = ViewBindings.findChildViewById(rootView, id);
      if (tvGameEvaluateUser == null) {
        break missingId;
      }

      id = R.id.iv_game_evaluate_img;
      ImageView ivGameEvaluateImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameEvaluateImg == null) {
        break missingId;
      }

      id = R.id.tv_game_evaluate_time;
      TextView tvGameEvaluateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGameEvaluateTime == null) {
        break missingId;
      }

      id = R.id.ll_game_evaluate_detail;
      LinearLayout llGameEvaluateDetail = ViewBindings.findChildViewById(rootView, id);
      if (llGameEvaluateDetail == null) {
        break missingId;
      }

      id = R.id.ll_rank_data;
      LinearLayout llRankData = ViewBindings.findChildViewById(rootView, id);
      if (llRankData == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_faq_title;
      TextView tvFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_note_title;
      TextView tvDeliveryNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryNoteTitle == null) {
        break missingId;
      }

      // The id is spelled tv_setam_grade. A layout that spells it any other way leaves this lookup
      // null, and bind throws with this name.
      id = R.id.tv_setam_grade;
      TextView tvSetamGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvSetamGrade == null) {
        break missingId;
      }

      id = R.id.tv_ign_title;
      TextView tvIgnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnTitle == null) {
        break missingId;
      }

      id = R.id.tv_iGNGrade;
      TextView tvIGNGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvIGNGrade == null) {
        break missingId;
      }

      id = R.id.tv_lowestPrice;
      TextView tvLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestPrice == null) {
        break missingId;
      }

      id = R.id.tv_mPlatform;
      TextView tvMPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvMPlatform == null) {
        break missingId;
      }

      id = R.id.tv_mPlatform_score;
      TextView tvMPlatformScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMPlatformScore == null) {
        break missingId;
      }

      id = R.id.tv_iGNGrade_no_appid;
      TextView tvIGNGradeNoAppid = ViewBindings.findChildViewById(rootView, id);
      if (tvIGNGradeNoAppid == null) {
        break missingId;
      }

      id = R.id.tv_steam_grade_no_appid;
      TextView tvSteamGradeNoAppid = ViewBindings.findChildViewById(rootView, id);
      if (tvSteamGradeNoAppid == null) {
        break missingId;
      }

      id = R.id.tv_get_coupon;
      TextView tvGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoupon == null) {
        break missingId;
      }

      // Each FrameLayout lookup needs the view under its id to be a FrameLayout or a subclass.
      // bind does nothing with the containers beyond storing them.
      id = R.id.fl_evaluation_container;
      FrameLayout flEvaluationContainer = ViewBindings.findChildViewById(rootView, id);
      if (flEvaluationContainer == null) {
        break missingId;
      }

      id = R.id.fl_version_content_container;
      FrameLayout flVersionContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVersionContentContainer == null) {
        break missingId;
      }

      id = R.id.fl_official_community_container;
      FrameLayout flOfficialCommunityContainer = ViewBindings.findChildViewById(rootView, id);
      if (flOfficialCommunityContainer == null) {
        break missingId;
      }

      id = R.id.rv_userDiscussList;
      RecyclerView rvUserDiscussList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserDiscussList == null) {
        break missingId;
      }

      id = R.id.iv_divider_grade;
      ImageView ivDividerGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivDividerGrade == null) {
        break missingId;
      }

      id = R.id.tv_userComment;
      TextView tvUserComment = ViewBindings.findChildViewById(rootView, id);
      if (tvUserComment == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.tv_evaluation;
      TextView tvEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluation == null) {
        break missingId;
      }

      // The cast to RecommendView means a plain RecyclerView under rv_pk would fail with
      // ClassCastException on this line, not with the missing-view error.
      id = R.id.rv_pk;
      RecommendView rvPk = ViewBindings.findChildViewById(rootView, id);
      if (rvPk == null) {
        break missingId;
      }

      id = R.id.iv_point_result;
      ImageView ivPointResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPointResult == null) {
        break missingId;
      }

      id = R.id.tv_point_result;
      TextView tvPointResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPointResult == null) {
        break missingId;
      }

      id = R.id.ll_showMore;
      LinearLayout llShowMore = ViewBindings.findChildViewById(rootView, id);
      if (llShowMore == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // Both chart lookups expect LineChart. A different chart class under chart_30day or
      // chart_12month fails the cast.
      id = R.id.chart_30day;
      LineChart chart30day = ViewBindings.findChildViewById(rootView, id);
      if (chart30day == null) {
        break missingId;
      }

      id = R.id.chart_12month;
      LineChart chart12month = ViewBindings.findChildViewById(rootView, id);
      if (chart12month == null) {
        break missingId;
      }

      // Expects a MagicIndicator under priceTrend_indicator; the id keeps its inner capital
      // letter.
      id = R.id.priceTrend_indicator;
      MagicIndicator priceTrendIndicator = ViewBindings.findChildViewById(rootView, id);
      if (priceTrendIndicator == null) {
        break missingId;
      }

      id = R.id.tv_gameMsgMore;
      TextView tvGameMsgMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGameMsgMore == null) {
        break missingId;
      }

      // The id is spelled tv_notiftyMe, unlike ll_notifyMe checked further down. Each spelling
      // must match its layout entry exactly.
      id = R.id.tv_notiftyMe;
      TextView tvNotiftyMe = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiftyMe == null) {
        break missingId;
      }

      id = R.id.ll_publisher;
      LinearLayout llPublisher = ViewBindings.findChildViewById(rootView, id);
      if (llPublisher == null) {
        break missingId;
      }

      id = R.id.tv_publisher;
      TextView tvPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      id = R.id.iv_publisher_triangle;
      ImageView ivPublisherTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivPublisherTriangle == null) {
        break missingId;
      }

      id = R.id.ll_developers;
      LinearLayout llDevelopers = ViewBindings.findChildViewById(rootView, id);
      if (llDevelopers == null) {
        break missingId;
      }

      id = R.id.tv_developers;
      TextView tvDevelopers = ViewBindings.findChildViewById(rootView, id);
      if (tvDevelopers == null) {
        break missingId;
      }

      id = R.id.iv_developers_triangle;
      ImageView ivDevelopersTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivDevelopersTriangle == null) {
        break missingId;
      }

      id = R.id.ll_series;
      LinearLayout llSeries = ViewBindings.findChildViewById(rootView, id);
      if (llSeries == null) {
        break missingId;
      }

      id = R.id.tv_series;
      TextView tvSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvSeries == null) {
        break missingId;
      }

      id = R.id.iv_series_triangle;
      ImageView ivSeriesTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivSeriesTriangle == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.iv_advertising;
      ImageView ivAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertising == null) {
        break missingId;
      }

      id = R.id.cl_adInfo;
      ConstraintLayout clAdInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAdInfo == null) {
        break missingId;
      }

      id = R.id.cl_adInfobody;
      ConstraintLayout clAdInfobody = ViewBindings.findChildViewById(rootView, id);
      if (clAdInfobody == null) {
        break missingId;
      }

      id = R.id.cl_tagResult;
      ConstraintLayout clTagResult = ViewBindings.findChildViewById(rootView, id);
      if (clTagResult == null) {
        break missingId;
      }

      id = R.id.cl_adNormal;
      ConstraintLayout clAdNormal = ViewBindings.findChildViewById(rootView, id);
      if (clAdNormal == null) {
        break missingId;
      }

      id = R.id.cl_adGameJoin;
      ConstraintLayout clAdGameJoin = ViewBindings.findChildViewById(rootView, id);
      if (clAdGameJoin == null) {
        break missingId;
      }

      // The view under cl_adClick_join must be an ImageView for this assignment to succeed,
      // whatever its prefix suggests.
      id = R.id.cl_adClick_join;
      ImageView clAdClickJoin = ViewBindings.findChildViewById(rootView, id);
      if (clAdClickJoin == null) {
        break missingId;
      }

      id = R.id.tv_adGameJoinTitle;
      TextView tvAdGameJoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdGameJoinTitle == null) {
        break missingId;
      }

      id = R.id.iv_pga_noraml;
      ImageView ivPgaNoraml = ViewBindings.findChildViewById(rootView, id);
      if (ivPgaNoraml == null) {
        break missingId;
      }

      id = R.id.ll_notifyMe;
      LinearLayout llNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (llNotifyMe == null) {
        break missingId;
      }

      // Final check. Reaching the return below means every required id resolved to a view of the
      // expected type.
      id = R.id.rv_adList;
      RecyclerView rvAdList = ViewBindings.findChildViewById(rootView, id);
      if (rvAdList == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters one to one. This call is the only
      // place the looked-up locals leave the method, so adding a view means adding it here, to the
      // constructor and to the fields in the same position.
      return new LayoutGameDetailHeadNewBinding(rootView, clAddwish, llWishAdd,
          llWishReady, ivWishheart, tvAddwish, ivWishheartReady, tvAddwishReady, tvDateAndDev,
          tvMarketTime, tvDlcAttention, tvPriceHk2, tvPriceOriginal, tvQuanTitle, tvPrice2,
          tvPresell, tvSaleTime, tvDiscount2, tvLowest2, vpScreenshot, tvScreenshotPage,
          tvScreenshotPageTotal, tvDiscountCountdown, tvDiscountCountdown2, ivClIcon, clTime,
          tvTimeTitle, tvTitle, tvEngTitle, llNoAppid, llOne, llTwo, llGameMsgMore, tvCurrentOnline,
          llCurrentOnline, tvLowPrice, llLowPrice, tvDayReduce, tvYesterday24HourPeak,
          tvHistoryPeak, tvAvgDayPeople, tvGameInfo, tvTitleGameIntroduce, tvGameIntroduceAll,
          ivDivider, ivNewUserWel, tvRelativeDlcTitle, tvRelativeDlcMore, rvRelativeDlc,
          rvRelativePackage, tvRelativePackageTitle, ivDivider1, tvRelativePackageMore,
          tvVersionContent, tvOfficialCommunity, llRecommendTitle, tvRecommendNew,
          clGameEvaluateBody, tvUserCommentNull, ivDividerUserComment, llUserPoint, llLab,
          rvAnnouncement, rvFaq, tvRankByTime, tvRankByHeat, clDiscountComing, tvDiscountComingHint,
          tvScreenshotPageDivider, ivDividerGradeDetail, viewGameEvaluate, tvGameEvaluateTitle,
          tvGameEvaluateInfo, tvGameEvaluateScoreOne, tvGameEvaluateScoreSecond, ivGameEvaluatebg,
          tvGameEvaluateUser, ivGameEvaluateImg, tvGameEvaluateTime, llGameEvaluateDetail,
          llRankData, tvRankTitle, tvFaqTitle, tvDeliveryNoteTitle, tvSetamGrade, tvIgnTitle,
          tvIGNGrade, tvLowestPrice, tvMPlatform, tvMPlatformScore, tvIGNGradeNoAppid,
          tvSteamGradeNoAppid, tvGetCoupon, flEvaluationContainer, flVersionContentContainer,
          flOfficialCommunityContainer, rvUserDiscussList, ivDividerGrade, tvUserComment, llRank,
          tvEvaluation, rvPk, ivPointResult, tvPointResult, llShowMore, clHeader, chart30day,
          chart12month, priceTrendIndicator, tvGameMsgMore, tvNotiftyMe, llPublisher, tvPublisher,
          ivPublisherTriangle, llDevelopers, tvDevelopers, ivDevelopersTriangle, llSeries, tvSeries,
          ivSeriesTriangle, llTags, ivAdvertising, clAdInfo, clAdInfobody, clTagResult, clAdNormal,
          clAdGameJoin, clAdClickJoin, tvAdGameJoinTitle, ivPgaNoraml, llNotifyMe, rvAdList);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    // getResourceName returns the qualified package:type/entry form. For example, a tree lacking
    // the first view gives a name ending in id/cl_addwish.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object. The
    // message is "Missing required view with ID: " followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
