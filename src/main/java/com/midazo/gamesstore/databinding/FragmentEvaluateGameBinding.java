/*
 * Gives typed, final access to the views of the fragment_evaluate_game layout, so callers use
 * fields instead of repeated id lookups. An instance comes either from inflate, which builds the
 * layout and then calls bind, or from bind on a view tree the caller already has. bind looks up
 * each required id under the root, in field order. It stops at the first id it cannot find and
 * throws a NullPointerException naming it, so a binding that is returned never has a null field.
 * The private constructor only stores what bind found, and getRoot returns the layout's outer
 * ConstraintLayout.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. Every field is final and set once in the constructor, so an instance always points at
 * the tree it was bound to, and a newly inflated tree needs a new instance.
 */
public final class FragmentEvaluateGameBinding implements ViewBinding {
  /**
   * The outer view of the layout, kept private and exposed only through getRoot; clAll holds the
   * very same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The class comes from com.midazo.MyView, so the view with id civ_sale in the layout must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CornerImageView civSale;

  /**
   * Not looked up by id: bind casts the root itself into this field, so clAll, rootView and
   * getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clAuthor;

  @NonNull
  public final ConstraintLayout clAuthorScore;

  /**
   * Declared as LinearLayout because that is the type bind assigns. If the layout changes this
   * view's class, this field, the constructor parameter and the lookup in bind must change
   * together, or binding fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final ConstraintLayout clGamemsg;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ConstraintLayout clSaleGame;

  /**
   * Typed as TextView, so only TextView methods are reachable through this field even when the
   * layout's view is a subclass of it.
   */
  @NonNull
  public final TextView etInput;

  @NonNull
  public final ImageView ivAuthor;

  /**
   * Typed as RelativeLayout. A change to its class in the layout needs the same three matching
   * edits as clBottom.
   */
  @NonNull
  public final RelativeLayout ivBackDetail;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMoreDetail;

  @NonNull
  public final ImageView ivPlat;

  @NonNull
  public final ImageView ivSearchDetail;

  @NonNull
  public final ImageView ivShareDetail;

  @NonNull
  public final LinearLayout llInputBtn;

  /**
   * Typed as ConstraintLayout. Like clBottom, its declared type must match the view's class in the
   * layout.
   */
  @NonNull
  public final ConstraintLayout llPlat;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llShowMore;

  @NonNull
  public final LinearLayout llTabmoreDetail;

  @NonNull
  public final NestedScrollView nsvBody;

  @NonNull
  public final RelativeLayout rlEndTime;

  /**
   * Typed as LinearLayout. Its declared type must track the layout just as clBottom's does.
   */
  @NonNull
  public final LinearLayout rlHeadDetail;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * This binding only finds the list and sets nothing on it. A caller must attach a layout manager
   * and an adapter before it shows items, and the same holds for the other three RecyclerView
   * fields.
   */
  @NonNull
  public final RecyclerView rvAuthorDefect;

  @NonNull
  public final RecyclerView rvAuthorGood;

  @NonNull
  public final RecyclerView rvNewEvaluate;

  @NonNull
  public final RecyclerView rvUserDiscussList;

  @NonNull
  public final TextView tvAfterTicket;

  @NonNull
  public final TextView tvAuthorDefect;

  @NonNull
  public final TextView tvAuthorDesc;

  @NonNull
  public final TextView tvAuthorGood;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCommodityTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewEvaluate;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPlat;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRankByHeat;

  @NonNull
  public final TextView tvRankByTime;

  @NonNull
  public final TextView tvReselect;

  @NonNull
  public final TextView tvSaleGameName;

  @NonNull
  public final TextView tvScoreFirst;

  @NonNull
  public final TextView tvScoreSecond;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvSendOrder;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final TextView tvUserCommentNull;

  /**
   * Declared as plain View, so any view class placed under this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View viewNewList;

  @NonNull
  public final View viewUserComment;

  /**
   * Found like any other view; the binding applies no settings to it, so what it loads and how
   * depends entirely on the caller.
   */
  @NonNull
  public final WebView wvContent;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * parameter order must match the call at the end of bind exactly. Many parameters share a type,
   * so a swapped pair still compiles and silently puts the wrong view into a field.
   */
  private FragmentEvaluateGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civSale, @NonNull ConstraintLayout clAll,
      @NonNull ConstraintLayout clAuthor, @NonNull ConstraintLayout clAuthorScore,
      @NonNull LinearLayout clBottom, @NonNull ConstraintLayout clGamemsg,
      @NonNull ConstraintLayout clMsg, @NonNull ConstraintLayout clSaleGame,
      @NonNull TextView etInput, @NonNull ImageView ivAuthor, @NonNull RelativeLayout ivBackDetail,
      @NonNull ImageView ivImg, @NonNull ImageView ivMoreDetail, @NonNull ImageView ivPlat,
      @NonNull ImageView ivSearchDetail, @NonNull ImageView ivShareDetail,
      @NonNull LinearLayout llInputBtn, @NonNull ConstraintLayout llPlat,
      @NonNull LinearLayout llRank, @NonNull LinearLayout llShowMore,
      @NonNull LinearLayout llTabmoreDetail, @NonNull NestedScrollView nsvBody,
      @NonNull RelativeLayout rlEndTime, @NonNull LinearLayout rlHeadDetail,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvAuthorDefect,
      @NonNull RecyclerView rvAuthorGood, @NonNull RecyclerView rvNewEvaluate,
      @NonNull RecyclerView rvUserDiscussList, @NonNull TextView tvAfterTicket,
      @NonNull TextView tvAuthorDefect, @NonNull TextView tvAuthorDesc,
      @NonNull TextView tvAuthorGood, @NonNull TextView tvAuthorName,
      @NonNull TextView tvCommodityTitle, @NonNull TextView tvDesc, @NonNull TextView tvDiscount,
      @NonNull TextView tvEndTime, @NonNull TextView tvFlag, @NonNull TextView tvName,
      @NonNull TextView tvNewEvaluate, @NonNull TextView tvOldPrice, @NonNull TextView tvPlat,
      @NonNull TextView tvPrice, @NonNull TextView tvRankByHeat, @NonNull TextView tvRankByTime,
      @NonNull TextView tvReselect, @NonNull TextView tvSaleGameName, @NonNull TextView tvScoreFirst,
      @NonNull TextView tvScoreSecond, @NonNull TextView tvScoreTitle, @NonNull TextView tvSendOrder,
      @NonNull TextView tvShowMore, @NonNull TextView tvUserComment,
      @NonNull TextView tvUserCommentNull, @NonNull View viewNewList,
      @NonNull View viewUserComment, @NonNull WebView wvContent) {
    // Each field takes the argument of the same name; no view is altered or re-parented here.
    this.rootView = rootView;
    this.civSale = civSale;
    this.clAll = clAll;
    this.clAuthor = clAuthor;
    this.clAuthorScore = clAuthorScore;
    this.clBottom = clBottom;
    this.clGamemsg = clGamemsg;
    this.clMsg = clMsg;
    this.clSaleGame = clSaleGame;
    this.etInput = etInput;
    this.ivAuthor = ivAuthor;
    this.ivBackDetail = ivBackDetail;
    this.ivImg = ivImg;
    this.ivMoreDetail = ivMoreDetail;
    this.ivPlat = ivPlat;
    this.ivSearchDetail = ivSearchDetail;
    this.ivShareDetail = ivShareDetail;
    this.llInputBtn = llInputBtn;
    this.llPlat = llPlat;
    this.llRank = llRank;
    this.llShowMore = llShowMore;
    this.llTabmoreDetail = llTabmoreDetail;
    this.nsvBody = nsvBody;
    this.rlEndTime = rlEndTime;
    this.rlHeadDetail = rlHeadDetail;
    this.rlTop = rlTop;
    this.rvAuthorDefect = rvAuthorDefect;
    this.rvAuthorGood = rvAuthorGood;
    this.rvNewEvaluate = rvNewEvaluate;
    this.rvUserDiscussList = rvUserDiscussList;
    this.tvAfterTicket = tvAfterTicket;
    this.tvAuthorDefect = tvAuthorDefect;
    this.tvAuthorDesc = tvAuthorDesc;
    this.tvAuthorGood = tvAuthorGood;
    this.tvAuthorName = tvAuthorName;
    this.tvCommodityTitle = tvCommodityTitle;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvEndTime = tvEndTime;
    this.tvFlag = tvFlag;
    this.tvName = tvName;
    this.tvNewEvaluate = tvNewEvaluate;
    this.tvOldPrice = tvOldPrice;
    this.tvPlat = tvPlat;
    this.tvPrice = tvPrice;
    this.tvRankByHeat = tvRankByHeat;
    this.tvRankByTime = tvRankByTime;
    this.tvReselect = tvReselect;
    this.tvSaleGameName = tvSaleGameName;
    this.tvScoreFirst = tvScoreFirst;
    this.tvScoreSecond = tvScoreSecond;
    this.tvScoreTitle = tvScoreTitle;
    this.tvSendOrder = tvSendOrder;
    this.tvShowMore = tvShowMore;
    this.tvUserComment = tvUserComment;
    this.tvUserCommentNull = tvUserCommentNull;
    this.viewNewList = viewNewList;
    this.viewUserComment = viewUserComment;
    this.wvContent = wvContent;
  }

  /**
   * Returns the stored root, the same object as clAll. When inflate ran with attachToParent true,
   * this view is already a child of that parent and must not be added again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached to anything. The caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentEvaluateGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches by hand. With attachToRoot true, LayoutInflater
   * returns the parent rather than the layout's root, and bind needs the root. Passing parent
   * still lets the inflater build layout params for the root that fit that parent.
   */
  @NonNull
  public static FragmentEvaluateGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_evaluate_game, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly;
    // with parent null and attachToParent true this line throws NullPointerException.
    if (attachToParent) {
      // addView with one argument appends the root after parent's existing children, keeping the
      // layout params the inflater produced.
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and contains every id below. A root of
   * another class fails with ClassCastException at the cast of the root, which runs right after
   * civ_sale is found. Nothing is cached, so each call repeats all lookups and returns a new
   * instance.
   */
  @NonNull
  public static FragmentEvaluateGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported below.
    int id;
    // The labelled block lets every failed lookup jump straight past the return to the error code.
    // Reaching the return means all lookups succeeded, so the throw after the block runs only
    // after a break.
    missingId: {
      id = R.id.civ_sale;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has the id. The result is cast to the declared type, so a view of a different
      // class throws ClassCastException here instead of taking the null path.
      CornerImageView civSale = ViewBindings.findChildViewById(rootView, id);
      if (civSale == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is not updated and no null check
      // follows.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      // Only the first absent id is reported. With both cl_author and cl_msg absent, the message
      // names cl_author, and cl_msg shows up only after that one is fixed.
      id = R.id.cl_author;
      ConstraintLayout clAuthor = ViewBindings.findChildViewById(rootView, id);
      if (clAuthor == null) {
        break missingId;
      }

      id = R.id.cl_authorScore;
      ConstraintLayout clAuthorScore = ViewBindings.findChildViewById(rootView, id);
      if (clAuthorScore == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      LinearLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_gamemsg;
      ConstraintLayout clGamemsg = ViewBindings.findChildViewById(rootView, id);
      if (clGamemsg == null) {
        break missingId;
      }

      id = R.id.cl_msg;
      ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
        break missingId;
      }

      id = R.id.cl_saleGame;
      ConstraintLayout clSaleGame = ViewBindings.findChildViewById(rootView, id);
      if (clSaleGame == null) {
        break missingId;
      }

      id = R.id.et_input;
      TextView etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_author;
      ImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.iv_back_detail;
      RelativeLayout ivBackDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivBackDetail == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_more_detail;
      ImageView ivMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreDetail == null) {
        break missingId;
      }

      id = R.id.iv_plat;
      ImageView ivPlat = ViewBindings.findChildViewById(rootView, id);
      if (ivPlat == null) {
        break missingId;
      }

      id = R.id.iv_search_detail;
      ImageView ivSearchDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDetail == null) {
        break missingId;
      }

      id = R.id.iv_share_detail;
      ImageView ivShareDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivShareDetail == null) {
        break missingId;
      }

      id = R.id.ll_inputBtn;
      LinearLayout llInputBtn = ViewBindings.findChildViewById(rootView, id);
      if (llInputBtn == null) {
        break missingId;
      }

      id = R.id.ll_plat;
      ConstraintLayout llPlat = ViewBindings.findChildViewById(rootView, id);
      if (llPlat == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.ll_showMore;
      LinearLayout llShowMore = ViewBindings.findChildViewById(rootView, id);
      if (llShowMore == null) {
        break missingId;
      }

      id = R.id.ll_tabmore_detail;
      LinearLayout llTabmoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTabmoreDetail == null) {
        break missingId;
      }

      id = R.id.nsv_body;
      NestedScrollView nsvBody = ViewBindings.findChildViewById(rootView, id);
      if (nsvBody == null) {
        break missingId;
      }

      // Views nested inside other containers, such as those inside the scroll view, are still
      // found, because each child's own id search covers its whole subtree.
      id = R.id.rl_endTime;
      RelativeLayout rlEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rl_head_detail;
      LinearLayout rlHeadDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadDetail == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_authorDefect;
      RecyclerView rvAuthorDefect = ViewBindings.findChildViewById(rootView, id);
      if (rvAuthorDefect == null) {
        break missingId;
      }

      id = R.id.rv_authorGood;
      RecyclerView rvAuthorGood = ViewBindings.findChildViewById(rootView, id);
      if (rvAuthorGood == null) {
        break missingId;
      }

      id = R.id.rv_newEvaluate;
      RecyclerView rvNewEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rvNewEvaluate == null) {
        break missingId;
      }

      id = R.id.rv_userDiscussList;
      RecyclerView rvUserDiscussList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserDiscussList == null) {
        break missingId;
      }

      id = R.id.tv_afterTicket;
      TextView tvAfterTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterTicket == null) {
        break missingId;
      }

      id = R.id.tv_authorDefect;
      TextView tvAuthorDefect = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorDefect == null) {
        break missingId;
      }

      id = R.id.tv_authorDesc;
      TextView tvAuthorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorDesc == null) {
        break missingId;
      }

      id = R.id.tv_authorGood;
      TextView tvAuthorGood = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorGood == null) {
        break missingId;
      }

      id = R.id.tv_authorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_commodityTitle;
      TextView tvCommodityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_newEvaluate;
      TextView tvNewEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_oldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_plat;
      TextView tvPlat = ViewBindings.findChildViewById(rootView, id);
      if (tvPlat == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rankByHeat;
      TextView tvRankByHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRankByHeat == null) {
        break missingId;
      }

      id = R.id.tv_rankByTime;
      TextView tvRankByTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRankByTime == null) {
        break missingId;
      }

      id = R.id.tv_reselect;
      TextView tvReselect = ViewBindings.findChildViewById(rootView, id);
      if (tvReselect == null) {
        break missingId;
      }

      id = R.id.tv_saleGameName;
      TextView tvSaleGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleGameName == null) {
        break missingId;
      }

      id = R.id.tv_scoreFirst;
      TextView tvScoreFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreFirst == null) {
        break missingId;
      }

      id = R.id.tv_scoreSecond;
      TextView tvScoreSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSecond == null) {
        break missingId;
      }

      id = R.id.tv_scoreTitle;
      TextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_sendOrder;
      TextView tvSendOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOrder == null) {
        break missingId;
      }

      id = R.id.tv_showMore;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tv_userComment;
      TextView tvUserComment = ViewBindings.findChildViewById(rootView, id);
      if (tvUserComment == null) {
        break missingId;
      }

      id = R.id.tv_userCommentNull;
      TextView tvUserCommentNull = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCommentNull == null) {
        break missingId;
      }

      id = R.id.view_newList;
      View viewNewList = ViewBindings.findChildViewById(rootView, id);
      if (viewNewList == null) {
        break missingId;
      }

      id = R.id.view_userComment;
      View viewUserComment = ViewBindings.findChildViewById(rootView, id);
      if (viewUserComment == null) {
        break missingId;
      }

      // Once this last check passes, every local is non-null and the constructor below receives no
      // null argument.
      id = R.id.wv_content;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. It is the same object already passed as
      // clAll, so both fields refer to one view. The argument order mirrors the constructor's
      // parameter list.
      return new FragmentEvaluateGameBinding((ConstraintLayout) rootView, civSale, clAll, clAuthor,
          clAuthorScore, clBottom, clGamemsg, clMsg, clSaleGame, etInput, ivAuthor, ivBackDetail,
          ivImg, ivMoreDetail, ivPlat, ivSearchDetail, ivShareDetail, llInputBtn, llPlat, llRank,
          llShowMore, llTabmoreDetail, nsvBody, rlEndTime, rlHeadDetail, rlTop, rvAuthorDefect,
          rvAuthorGood, rvNewEvaluate, rvUserDiscussList, tvAfterTicket, tvAuthorDefect,
          tvAuthorDesc, tvAuthorGood, tvAuthorName, tvCommodityTitle, tvDesc, tvDiscount, tvEndTime,
          tvFlag, tvName, tvNewEvaluate, tvOldPrice, tvPlat, tvPrice, tvRankByHeat, tvRankByTime,
          tvReselect, tvSaleGameName, tvScoreFirst, tvScoreSecond, tvScoreTitle, tvSendOrder,
          tvShowMore, tvUserComment, tvUserCommentNull, viewNewList, viewUserComment, wvContent);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into package:type/entry form; for example, an absent cl_author
    // yields com.midazo.gamesstore:id/cl_author.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block. Its message carries the
    // full resource name, which locates the missing view in the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
