/*
 * Binds layout_game_detail_head_dlc, a large layout of fifty-one required child views:
 * ConstraintLayout sections, two LineCharts, a ViewPager, three WebViews, six RecyclerViews, a
 * RecommendView, a MagicIndicator and many TextViews, ImageViews and LinearLayouts. Either inflate
 * overload builds the tree and passes its root to bind, which looks up every id in a single pass
 * and constructs the binding only once all fifty-one are found. The root is kept as a plain View,
 * so bind applies no cast to it.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
 * Binding for layout_game_detail_head_dlc. The root is a plain View because the game detail fragment
 * binds it to its own root, whose layout includes this one.
 */
public final class LayoutGameDetailHeadDlcBinding implements ViewBinding {
  /**
   * Stored without a cast, so bind accepts any view whose subtree holds the fifty-one ids,
   * whatever the root's class.
   */
  @NonNull
  private final View rootView;

  /**
   * First of nine ConstraintLayout fields; they are found the same way as the leaf views and held
   * only as references, since every lookup starts from rootView, not from these sections.
   */
  @NonNull
  public final ConstraintLayout clHeader;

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
   * Typed and looked up as an ImageView at R.id.cl_adClick_join, unlike the other cl fields, which
   * are ConstraintLayouts.
   */
  @NonNull
  public final ImageView clAdClickJoin;

  @NonNull
  public final TextView tvAdGameJoinTitle;

  @NonNull
  public final ImageView ivPgaNoraml;

  @NonNull
  public final ConstraintLayout clPriceTrend;

  /**
   * A LineChart from the MPAndroidChart library; the binding only exposes it, and any data or
   * styling is left to callers.
   */
  @NonNull
  public final LineChart chart30day;

  @NonNull
  public final LineChart chart12month;

  @NonNull
  public final LinearLayout llNotifyMe;

  /**
   * First of six RecyclerViews here; this class gives none of them a layout manager or adapter, so
   * each must be set up before it shows items.
   */
  @NonNull
  public final RecyclerView rvAdList;

  @NonNull
  public final LinearLayout llRecommendTitle;

  @NonNull
  public final ConstraintLayout clGameEvaluateBody;

  /**
   * Bound like every other field, so it is non-null even if the layout hides it; the lookup does
   * not examine visibility.
   */
  @NonNull
  public final TextView tvUserCommentNull;

  @NonNull
  public final ImageView ivDividerUserComment;

  @NonNull
  public final LinearLayout llUserPoint;

  @NonNull
  public final ConstraintLayout clGameOtherInfo;

  @NonNull
  public final LinearLayout llLab;

  /**
   * A ViewPager from the androidx.viewpager artifact, not ViewPager2; callers must set an adapter
   * themselves.
   */
  @NonNull
  public final ViewPager vpScreenshot;

  @NonNull
  public final TextView tvScreenshotPage;

  @NonNull
  public final TextView tvRelativeDlcMore;

  @NonNull
  public final TextView tvRelativePackageMore;

  /**
   * rvRelativeDlc and rvRelativePackage each share a name with a 'more' TextView above, but the
   * binding makes no connection between them.
   */
  @NonNull
  public final RecyclerView rvRelativeDlc;

  @NonNull
  public final RecyclerView rvRelativePackage;

  /**
   * First of three WebViews; the binding creates none of them itself and only returns the
   * instances inflated from the layout.
   */
  @NonNull
  public final WebView wvEvaluation;

  @NonNull
  public final WebView wvVersionContent;

  @NonNull
  public final WebView wvOfficialCommunity;

  @NonNull
  public final RecyclerView rvAnnouncement;

  @NonNull
  public final RecyclerView rvFaq;

  /**
   * tvRankByTime and tvRankByHeat come from distinct ids, tv_rankByTime and tv_rankByHeat, and are
   * checked one after the other in bind.
   */
  @NonNull
  public final TextView tvRankByTime;

  @NonNull
  public final TextView tvRankByHeat;

  @NonNull
  public final TextView tvPriceOriginal;

  @NonNull
  public final RecyclerView rvUserDiscussList;

  @NonNull
  public final ImageView ivDividerGrade;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final LinearLayout llRank;

  /**
   * Despite the rv prefix used for the RecyclerViews, this field is a RecommendView, and the
   * lookup assigns to that type.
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
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvGameMsgMore;

  /**
   * Spelled as in its id, tv_notiftyMe; renaming the field breaks its callers, and renaming the id
   * requires changing the lookup in bind too.
   */
  @NonNull
  public final TextView tvNotiftyMe;

  /**
   * Two separate ids, tv_discount_countdown and tv_discount_countdown2, back these two fields, so
   * they are distinct views.
   */
  @NonNull
  public final TextView tvDiscountCountdown;

  @NonNull
  public final TextView tvDiscountCountdown2;

  @NonNull
  public final TextView tvGetCoupon;

  /**
   * A MagicIndicator from the net.lucode.hackware library, bound from R.id.priceTrend_indicator.
   */
  @NonNull
  public final MagicIndicator priceTrendIndicator;

  @NonNull
  public final ImageView ivNewUserWel;

  /**
   * Fifty-two parameters, many sharing a type; only argument order links each view to its field,
   * so the call in bind and this list must stay aligned, as a swap of two TextViews would still
   * compile.
   */
  private LayoutGameDetailHeadDlcBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clAdInfo,
      @NonNull ConstraintLayout clAdInfobody, @NonNull ConstraintLayout clTagResult,
      @NonNull ConstraintLayout clAdNormal, @NonNull ConstraintLayout clAdGameJoin,
      @NonNull ImageView clAdClickJoin, @NonNull TextView tvAdGameJoinTitle,
      @NonNull ImageView ivPgaNoraml, @NonNull ConstraintLayout clPriceTrend,
      @NonNull LineChart chart30day, @NonNull LineChart chart12month,
      @NonNull LinearLayout llNotifyMe, @NonNull RecyclerView rvAdList,
      @NonNull LinearLayout llRecommendTitle, @NonNull ConstraintLayout clGameEvaluateBody,
      @NonNull TextView tvUserCommentNull, @NonNull ImageView ivDividerUserComment,
      @NonNull LinearLayout llUserPoint, @NonNull ConstraintLayout clGameOtherInfo,
      @NonNull LinearLayout llLab, @NonNull ViewPager vpScreenshot,
      @NonNull TextView tvScreenshotPage, @NonNull TextView tvRelativeDlcMore,
      @NonNull TextView tvRelativePackageMore, @NonNull RecyclerView rvRelativeDlc,
      @NonNull RecyclerView rvRelativePackage, @NonNull WebView wvEvaluation,
      @NonNull WebView wvVersionContent, @NonNull WebView wvOfficialCommunity,
      @NonNull RecyclerView rvAnnouncement, @NonNull RecyclerView rvFaq,
      @NonNull TextView tvRankByTime, @NonNull TextView tvRankByHeat,
      @NonNull TextView tvPriceOriginal, @NonNull RecyclerView rvUserDiscussList,
      @NonNull ImageView ivDividerGrade, @NonNull TextView tvUserComment,
      @NonNull LinearLayout llRank, @NonNull RecommendView rvPk, @NonNull ImageView ivPointResult,
      @NonNull TextView tvPointResult, @NonNull LinearLayout llShowMore,
      @NonNull LinearLayout llTags, @NonNull TextView tvGameMsgMore, @NonNull TextView tvNotiftyMe,
      @NonNull TextView tvDiscountCountdown, @NonNull TextView tvDiscountCountdown2,
      @NonNull TextView tvGetCoupon, @NonNull MagicIndicator priceTrendIndicator,
      @NonNull ImageView ivNewUserWel) {
    // Only assigns references; it neither checks for null nor changes any view, relying on bind to
    // have found all fifty-one.
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clAdInfo = clAdInfo;
    this.clAdInfobody = clAdInfobody;
    this.clTagResult = clTagResult;
    this.clAdNormal = clAdNormal;
    this.clAdGameJoin = clAdGameJoin;
    this.clAdClickJoin = clAdClickJoin;
    this.tvAdGameJoinTitle = tvAdGameJoinTitle;
    this.ivPgaNoraml = ivPgaNoraml;
    this.clPriceTrend = clPriceTrend;
    this.chart30day = chart30day;
    this.chart12month = chart12month;
    this.llNotifyMe = llNotifyMe;
    this.rvAdList = rvAdList;
    this.llRecommendTitle = llRecommendTitle;
    this.clGameEvaluateBody = clGameEvaluateBody;
    this.tvUserCommentNull = tvUserCommentNull;
    this.ivDividerUserComment = ivDividerUserComment;
    this.llUserPoint = llUserPoint;
    this.clGameOtherInfo = clGameOtherInfo;
    this.llLab = llLab;
    this.vpScreenshot = vpScreenshot;
    this.tvScreenshotPage = tvScreenshotPage;
    this.tvRelativeDlcMore = tvRelativeDlcMore;
    this.tvRelativePackageMore = tvRelativePackageMore;
    this.rvRelativeDlc = rvRelativeDlc;
    this.rvRelativePackage = rvRelativePackage;
    this.wvEvaluation = wvEvaluation;
    this.wvVersionContent = wvVersionContent;
    this.wvOfficialCommunity = wvOfficialCommunity;
    this.rvAnnouncement = rvAnnouncement;
    this.rvFaq = rvFaq;
    this.tvRankByTime = tvRankByTime;
    this.tvRankByHeat = tvRankByHeat;
    this.tvPriceOriginal = tvPriceOriginal;
    this.rvUserDiscussList = rvUserDiscussList;
    this.ivDividerGrade = ivDividerGrade;
    this.tvUserComment = tvUserComment;
    this.llRank = llRank;
    this.rvPk = rvPk;
    this.ivPointResult = ivPointResult;
    this.tvPointResult = tvPointResult;
    this.llShowMore = llShowMore;
    this.llTags = llTags;
    this.tvGameMsgMore = tvGameMsgMore;
    this.tvNotiftyMe = tvNotiftyMe;
    this.tvDiscountCountdown = tvDiscountCountdown;
    this.tvDiscountCountdown2 = tvDiscountCountdown2;
    this.tvGetCoupon = tvGetCoupon;
    this.priceTrendIndicator = priceTrendIndicator;
    this.ivNewUserWel = ivNewUserWel;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same view that was passed to bind, whatever its type, so callers needing a
    // ViewGroup must cast.
    return rootView;
  }

  @NonNull
  public static LayoutGameDetailHeadDlcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller decides where to add
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameDetailHeadDlcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's root rather than the parent,
    // keeping getRoot() the layout's own top view.
    View root = inflater.inflate(R.layout.layout_game_detail_head_dlc, parent, false);
    if (attachToParent) {
      // Attaching with a null parent throws NullPointerException here, before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameDetailHeadDlcBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      // Lookups follow field order and the first missing id ends the search; for example, an
      // absent cl_adInfo means the remaining forty-nine ids are never checked.
      id = R.id.cl_header;
      // findChildViewById is generic, so the assignment casts implicitly; if the layout's
      // cl_header element is not a ConstraintLayout, a ClassCastException is thrown here rather
      // than a null result.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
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

      id = R.id.cl_price_trend;
      ConstraintLayout clPriceTrend = ViewBindings.findChildViewById(rootView, id);
      if (clPriceTrend == null) {
        break missingId;
      }

      // The two chart lookups are independent: a layout with chart_30day but no chart_12month
      // still fails, at the next check.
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

      id = R.id.ll_notifyMe;
      LinearLayout llNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (llNotifyMe == null) {
        break missingId;
      }

      id = R.id.rv_adList;
      RecyclerView rvAdList = ViewBindings.findChildViewById(rootView, id);
      if (rvAdList == null) {
        break missingId;
      }

      id = R.id.ll_recommend_title;
      LinearLayout llRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendTitle == null) {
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

      id = R.id.cl_game_other_info;
      ConstraintLayout clGameOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGameOtherInfo == null) {
        break missingId;
      }

      id = R.id.ll_lab;
      LinearLayout llLab = ViewBindings.findChildViewById(rootView, id);
      if (llLab == null) {
        break missingId;
      }

      // The ViewPager is found but given no adapter or page listener here; tvScreenshotPage,
      // looked up next, is a separate TextView with no link made between them.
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

      id = R.id.tv_relative_dlc_more;
      TextView tvRelativeDlcMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativeDlcMore == null) {
        break missingId;
      }

      id = R.id.tv_relative_package_more;
      TextView tvRelativePackageMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativePackageMore == null) {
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

      // WebViews are found like any other view; the lookup itself loads nothing, so content comes
      // only from code that uses the field.
      id = R.id.wv_evaluation;
      WebView wvEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (wvEvaluation == null) {
        break missingId;
      }

      id = R.id.wv_version_content;
      WebView wvVersionContent = ViewBindings.findChildViewById(rootView, id);
      if (wvVersionContent == null) {
        break missingId;
      }

      id = R.id.wv_official_community;
      WebView wvOfficialCommunity = ViewBindings.findChildViewById(rootView, id);
      if (wvOfficialCommunity == null) {
        break missingId;
      }

      id = R.id.rv_announcement;
      RecyclerView rvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (rvAnnouncement == null) {
        break missingId;
      }

      // rv_faq and rv_announcement are separate RecyclerViews, and both are required even if a
      // screen leaves one empty.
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

      id = R.id.tv_price_original;
      TextView tvPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOriginal == null) {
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

      // The layout element at rv_pk must be a RecommendView or a subclass, or the implicit cast on
      // assignment fails.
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

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_gameMsgMore;
      TextView tvGameMsgMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGameMsgMore == null) {
        break missingId;
      }

      id = R.id.tv_notiftyMe;
      TextView tvNotiftyMe = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiftyMe == null) {
        break missingId;
      }

      // The two countdown TextViews are looked up back to back; a layout missing only the second
      // still fails, at tv_discount_countdown2.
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

      id = R.id.tv_get_coupon;
      TextView tvGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoupon == null) {
        break missingId;
      }

      // The indicator and the two charts are bound as independent fields; any link between the
      // MagicIndicator and the charts must be made by calling code.
      id = R.id.priceTrend_indicator;
      MagicIndicator priceTrendIndicator = ViewBindings.findChildViewById(rootView, id);
      if (priceTrendIndicator == null) {
        break missingId;
      }

      // Last of fifty-one checks; reaching the return below means none of the lookups broke out.
      id = R.id.iv_newUserWel;
      ImageView ivNewUserWel = ViewBindings.findChildViewById(rootView, id);
      if (ivNewUserWel == null) {
        break missingId;
      }

      // Passes rootView as is, with no LinearLayout or other cast, in the same order as the
      // constructor parameters.
      return new LayoutGameDetailHeadDlcBinding(rootView, clHeader, clAdInfo,
          clAdInfobody, clTagResult, clAdNormal, clAdGameJoin, clAdClickJoin, tvAdGameJoinTitle,
          ivPgaNoraml, clPriceTrend, chart30day, chart12month, llNotifyMe, rvAdList,
          llRecommendTitle, clGameEvaluateBody, tvUserCommentNull, ivDividerUserComment,
          llUserPoint, clGameOtherInfo, llLab, vpScreenshot, tvScreenshotPage, tvRelativeDlcMore,
          tvRelativePackageMore, rvRelativeDlc, rvRelativePackage, wvEvaluation, wvVersionContent,
          wvOfficialCommunity, rvAnnouncement, rvFaq, tvRankByTime, tvRankByHeat, tvPriceOriginal,
          rvUserDiscussList, ivDividerGrade, tvUserComment, llRank, rvPk, ivPointResult,
          tvPointResult, llShowMore, llTags, tvGameMsgMore, tvNotiftyMe, tvDiscountCountdown,
          tvDiscountCountdown2, tvGetCoupon, priceTrendIndicator, ivNewUserWel);
    }
    // For a missing id, getResourceName yields the full resource name, so the message is 'Missing
    // required view with ID: ' plus package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though no null was dereferenced, so callers catching
    // other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
