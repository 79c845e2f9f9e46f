/*
 * Gives typed, final references to the views of the adapter_groupbuy layout, so code can reach
 * each child without its own findViewById calls. Either inflate overload builds the layout,
 * optionally attaches it to a parent, and hands the root to bind. bind is the one place that
 * resolves the child ids and calls the private constructor. It looks up the ids in a fixed
 * sequence and stops at the first one it cannot find, throwing NullPointerException with that id's
 * resource name, so every instance that exists has all fields non-null. The fields are final, so a
 * binding stays tied to the view tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.GSPCoverVideo;
import com.midazo.MyView.WrapLinearLayout;
import com.midazo.gamesstore.R;

public final class AdapterGroupbuyBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private, reached from outside only through getRoot, and it is
   * the view under which bind searches for every child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView civImg;

  @NonNull
  public final CornerImageView civVideoImg;

  @NonNull
  public final ConstraintLayout clBuy;

  @NonNull
  public final ConstraintLayout clPlat;

  @NonNull
  public final GSPCoverVideo detailPlayer;

  @NonNull
  public final ImageView ivIgnLogo;

  @NonNull
  public final ImageView ivPlatImg;

  @NonNull
  public final ImageView ivVideoPlay;

  /**
   * Despite the ll prefix this is a ConstraintLayout, unlike the LinearLayout fields beside it;
   * the view with id ll_ignScore must be one, or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llIgnScore;

  @NonNull
  public final LinearLayout llPageNum;

  @NonNull
  public final LinearLayout llPlat;

  @NonNull
  public final LinearLayout llPriceDis;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llSteamScore;

  /**
   * Uses the project's WrapLinearLayout type, so the view under ll_tags must be that class, not a
   * plain LinearLayout.
   */
  @NonNull
  public final WrapLinearLayout llTags;

  @NonNull
  public final TextView tvBuytitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEname;

  @NonNull
  public final TextView tvIgnScore;

  @NonNull
  public final TextView tvIgnScoreEnd;

  @NonNull
  public final TextView tvNormalPrice;

  @NonNull
  public final TextView tvPlatName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDis;

  @NonNull
  public final TextView tvPriceOne;

  @NonNull
  public final TextView tvReadyNum;

  @NonNull
  public final TextView tvRecoverTime;

  /**
   * This field and the next two are the three text views under the screenshot page ids; bind
   * requires all three, so none can be left out of the layout.
   */
  @NonNull
  public final TextView tvScreenshotPage;

  @NonNull
  public final TextView tvScreenshotPageDivider;

  @NonNull
  public final TextView tvScreenshotPageTotal;

  @NonNull
  public final TextView tvSteampl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBlank;

  @NonNull
  public final View viewBlank2;

  @NonNull
  public final View viewNum;

  @NonNull
  public final View viewSteamLine;

  @NonNull
  public final ViewPager vpScreenshot;

  /**
   * Private, so bind is the only place that creates an instance, and it passes only views it has
   * already checked for null; the constructor just stores them.
   */
  private AdapterGroupbuyBinding(@NonNull LinearLayout rootView, @NonNull CornerImageView civImg,
      @NonNull CornerImageView civVideoImg, @NonNull ConstraintLayout clBuy,
      @NonNull ConstraintLayout clPlat, @NonNull GSPCoverVideo detailPlayer,
      @NonNull ImageView ivIgnLogo, @NonNull ImageView ivPlatImg, @NonNull ImageView ivVideoPlay,
      @NonNull ConstraintLayout llIgnScore, @NonNull LinearLayout llPageNum,
      @NonNull LinearLayout llPlat, @NonNull LinearLayout llPriceDis,
      @NonNull LinearLayout llScore, @NonNull LinearLayout llSteamScore,
      @NonNull WrapLinearLayout llTags, @NonNull TextView tvBuytitle, @NonNull TextView tvDesc,
      @NonNull TextView tvEname, @NonNull TextView tvIgnScore, @NonNull TextView tvIgnScoreEnd,
      @NonNull TextView tvNormalPrice, @NonNull TextView tvPlatName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDis, @NonNull TextView tvPriceOne, @NonNull TextView tvReadyNum,
      @NonNull TextView tvRecoverTime, @NonNull TextView tvScreenshotPage,
      @NonNull TextView tvScreenshotPageDivider, @NonNull TextView tvScreenshotPageTotal,
      @NonNull TextView tvSteampl, @NonNull TextView tvTitle, @NonNull View viewBlank,
      @NonNull View viewBlank2, @NonNull View viewNum, @NonNull View viewSteamLine,
      @NonNull ViewPager vpScreenshot) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.civVideoImg = civVideoImg;
    this.clBuy = clBuy;
    this.clPlat = clPlat;
    this.detailPlayer = detailPlayer;
    this.ivIgnLogo = ivIgnLogo;
    this.ivPlatImg = ivPlatImg;
    this.ivVideoPlay = ivVideoPlay;
    this.llIgnScore = llIgnScore;
    this.llPageNum = llPageNum;
    this.llPlat = llPlat;
    this.llPriceDis = llPriceDis;
    this.llScore = llScore;
    this.llSteamScore = llSteamScore;
    this.llTags = llTags;
    this.tvBuytitle = tvBuytitle;
    this.tvDesc = tvDesc;
    this.tvEname = tvEname;
    this.tvIgnScore = tvIgnScore;
    this.tvIgnScoreEnd = tvIgnScoreEnd;
    this.tvNormalPrice = tvNormalPrice;
    this.tvPlatName = tvPlatName;
    this.tvPrice = tvPrice;
    this.tvPriceDis = tvPriceDis;
    this.tvPriceOne = tvPriceOne;
    this.tvReadyNum = tvReadyNum;
    this.tvRecoverTime = tvRecoverTime;
    this.tvScreenshotPage = tvScreenshotPage;
    this.tvScreenshotPageDivider = tvScreenshotPageDivider;
    this.tvScreenshotPageTotal = tvScreenshotPageTotal;
    this.tvSteampl = tvSteampl;
    this.tvTitle = tvTitle;
    this.viewBlank = viewBlank;
    this.viewBlank2 = viewBlank2;
    this.viewNum = viewNum;
    this.viewSteamLine = viewSteamLine;
    this.vpScreenshot = vpScreenshot;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is not attached;
   * the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static AdapterGroupbuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params; if attachToParent is true it must not be null, because
   * addView is called on it.
   */
  @NonNull
  public static AdapterGroupbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; passing true would
    // return parent instead, and bind would then search the wrong tree and cast the wrong view.
    View root = inflater.inflate(R.layout.adapter_groupbuy, parent, false);
    // Adding the view by hand after inflation gives the same attached result while keeping root
    // pointing at the layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so a layout lacking a required id throws here with the view
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterGroupbuyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // came back null.
    int id;
    // Every lookup leaves this block with break on null; only when all thirty-seven succeed does
    // control reach the return inside it.
    missingId: {
      // Ids are checked in field order, so if several are absent the error names the first; for
      // example, civ_img is reported before civ_videoImg.
      id = R.id.civ_img;
      // findChildViewById searches below rootView, and its generic result is cast on assignment,
      // so a view of another class under this id throws ClassCastException instead of taking the
      // missing-id path.
      CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.civ_videoImg;
      CornerImageView civVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (civVideoImg == null) {
        break missingId;
      }

      id = R.id.cl_buy;
      ConstraintLayout clBuy = ViewBindings.findChildViewById(rootView, id);
      if (clBuy == null) {
        break missingId;
      }

      id = R.id.cl_plat;
      ConstraintLayout clPlat = ViewBindings.findChildViewById(rootView, id);
      if (clPlat == null) {
        break missingId;
      }

      id = R.id.detail_player;
      // The player is only found and stored here; no setup of it happens in this class.
      GSPCoverVideo detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.iv_ignLogo;
      ImageView ivIgnLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivIgnLogo == null) {
        break missingId;
      }

      id = R.id.iv_platImg;
      ImageView ivPlatImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatImg == null) {
        break missingId;
      }

      id = R.id.iv_videoPlay;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_ignScore;
      ConstraintLayout llIgnScore = ViewBindings.findChildViewById(rootView, id);
      if (llIgnScore == null) {
        break missingId;
      }

      id = R.id.ll_pageNum;
      LinearLayout llPageNum = ViewBindings.findChildViewById(rootView, id);
      if (llPageNum == null) {
        break missingId;
      }

      id = R.id.ll_plat;
      LinearLayout llPlat = ViewBindings.findChildViewById(rootView, id);
      if (llPlat == null) {
        break missingId;
      }

      id = R.id.ll_priceDis;
      LinearLayout llPriceDis = ViewBindings.findChildViewById(rootView, id);
      if (llPriceDis == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_steamScore;
      LinearLayout llSteamScore = ViewBindings.findChildViewById(rootView, id);
      if (llSteamScore == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      WrapLinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_buytitle;
      TextView tvBuytitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuytitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ename;
      TextView tvEname = ViewBindings.findChildViewById(rootView, id);
      if (tvEname == null) {
        break missingId;
      }

      id = R.id.tv_ignScore;
      TextView tvIgnScore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnScore == null) {
        break missingId;
      }

      id = R.id.tv_ignScoreEnd;
      TextView tvIgnScoreEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnScoreEnd == null) {
        break missingId;
      }

      id = R.id.tv_normalPrice;
      TextView tvNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPrice == null) {
        break missingId;
      }

      id = R.id.tv_platName;
      TextView tvPlatName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_priceDis;
      TextView tvPriceDis = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDis == null) {
        break missingId;
      }

      id = R.id.tv_priceOne;
      TextView tvPriceOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOne == null) {
        break missingId;
      }

      id = R.id.tv_readyNum;
      TextView tvReadyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyNum == null) {
        break missingId;
      }

      id = R.id.tv_recoverTime;
      TextView tvRecoverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoverTime == null) {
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

      id = R.id.tv_steampl;
      TextView tvSteampl = ViewBindings.findChildViewById(rootView, id);
      if (tvSteampl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewBlank, viewBlank2, viewNum and viewSteamLine are looked up as plain View, so any view
      // class under these ids passes the cast.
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

      id = R.id.view_num;
      View viewNum = ViewBindings.findChildViewById(rootView, id);
      if (viewNum == null) {
        break missingId;
      }

      id = R.id.view_steamLine;
      View viewSteamLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSteamLine == null) {
        break missingId;
      }

      // Last check; falling past it means every local above is non-null.
      id = R.id.vp_screenshot;
      ViewPager vpScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (vpScreenshot == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind must be given a view whose root is a
      // LinearLayout; otherwise it throws ClassCastException even after every child was found.
      return new AdapterGroupbuyBinding((LinearLayout) rootView, civImg, civVideoImg, clBuy, clPlat,
          detailPlayer, ivIgnLogo, ivPlatImg, ivVideoPlay, llIgnScore, llPageNum, llPlat, llPriceDis,
          llScore, llSteamScore, llTags, tvBuytitle, tvDesc, tvEname, tvIgnScore, tvIgnScoreEnd,
          tvNormalPrice, tvPlatName, tvPrice, tvPriceDis, tvPriceOne, tvReadyNum, tvRecoverTime,
          tvScreenshotPage, tvScreenshotPageDivider, tvScreenshotPageTotal, tvSteampl, tvTitle,
          viewBlank, viewBlank2, viewNum, viewSteamLine, vpScreenshot);
    }
    // Reached only by a break; getResourceName turns the numeric id into a package:type/entry
    // name, so a missing tv_title yields a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name; NullPointerException is the failure type for
    // every missing view, whether bind is called directly or through either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
