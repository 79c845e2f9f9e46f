/*
 * Wraps the view tree built from the activity_luckypool layout in an object whose public final
 * fields point straight at the views under the ids it looks up, so callers use typed fields
 * instead of repeated findViewById calls. Either inflate overload builds the tree and hands its
 * root to bind. bind looks up each required id in a fixed order and then passes all results to the
 * private constructor. If a lookup comes back null, bind throws a NullPointerException naming the
 * first id it could not find. The references are set once and never change, so a new inflation
 * needs a new binding.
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

import com.midazo.gamesstore.R;
import com.midazo.widget.InterceptLinearLayout;

/**
 * Implements ViewBinding, whose one required method is getRoot. Every other field is a direct
 * handle on a view inside that root. The only way in from outside is the static inflate and bind
 * methods, because the constructor is private.
 */
public final class ActivityLuckypoolBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout, so the layout's top-level element must be that class for binding to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCardVerify;

  /**
   * Typed as LinearLayout, unlike the ConstraintLayout fields around it. Code that treats it as a
   * ConstraintLayout or uses ConstraintLayout-specific calls on it will not compile. Changing the
   * layout element's class means changing this type, the constructor parameter and the local in
   * bind together.
   */
  @NonNull
  public final LinearLayout clCardVerifyReady;

  @NonNull
  public final ConstraintLayout clCondition;

  @NonNull
  public final ConstraintLayout clCondition1;

  @NonNull
  public final ConstraintLayout clCondition1Msg;

  @NonNull
  public final ConstraintLayout clCondition2;

  @NonNull
  public final ConstraintLayout clEndNum;

  @NonNull
  public final ConstraintLayout clEndtime;

  @NonNull
  public final ConstraintLayout clEveryDay;

  /**
   * Also a LinearLayout despite its ConstraintLayout neighbours, mirroring clCardVerifyReady. The
   * same rule applies: the declared type here, the constructor parameter and the bind local must
   * all agree with the element class in the layout.
   */
  @NonNull
  public final LinearLayout clEveryDayReady;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clOpen;

  @NonNull
  public final ConstraintLayout clPcoinDrawing;

  /**
   * clProductCommon, clProductEpic, clProductExcellent, clProductLegend and clProductSophisticated
   * each have a tvProduct field with the same suffix further down. clProductList and
   * clProductPercent have no such partner.
   */
  @NonNull
  public final ConstraintLayout clPrizeBody;

  @NonNull
  public final ConstraintLayout clProductCommon;

  @NonNull
  public final ConstraintLayout clProductEpic;

  @NonNull
  public final ConstraintLayout clProductExcellent;

  @NonNull
  public final ConstraintLayout clProductLegend;

  @NonNull
  public final ConstraintLayout clProductList;

  @NonNull
  public final ConstraintLayout clProductPercent;

  @NonNull
  public final ConstraintLayout clProductSophisticated;

  @NonNull
  public final ConstraintLayout clSquare;

  @NonNull
  public final ImageView icMyPool;

  /**
   * Declared with the InterceptLinearLayout type from another package rather than a platform
   * class. bind's generic lookup is cast to this type when assigned, so the view under that id in
   * the layout must be an instance of it or binding stops with a ClassCastException.
   */
  @NonNull
  public final InterceptLinearLayout illScrollMessage;

  @NonNull
  public final ImageView imageLoading;

  @NonNull
  public final ImageView ivBottombg;

  @NonNull
  public final ImageView ivBtnOpen;

  @NonNull
  public final ImageView ivBtnclose;

  @NonNull
  public final ImageView ivCondition;

  @NonNull
  public final ImageView ivGetLogo;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivImgbg2;

  @NonNull
  public final ImageView ivImgbg3;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivLuckypoolProductLogo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSquareLogo;

  @NonNull
  public final ImageView ivTopbg;

  @NonNull
  public final ImageView ivTv;

  /**
   * Named left and bound to R.id.left. Like every field here, it is an ImageView only because the
   * layout element under that id is one, and it is read without further checks.
   */
  @NonNull
  public final ImageView left;

  @NonNull
  public final RelativeLayout lineLoading;

  /**
   * The only NestedScrollView in the binding. Views nested inside it are still reachable directly
   * through their own fields, because bind searches the whole tree under the root rather than only
   * its direct children.
   */
  @NonNull
  public final NestedScrollView lineScroll;

  @NonNull
  public final RelativeLayout rlGetbtn;

  @NonNull
  public final RelativeLayout rlPooltitle;

  /**
   * rvPrizelist, rvProductList and rvScrollMessage are RecyclerViews. The binding gives them no
   * adapter or layout manager, so whoever uses them must attach both before any items can appear.
   */
  @NonNull
  public final RecyclerView rvPrizelist;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final RecyclerView rvScrollMessage;

  /**
   * A RelativeLayout named title, unlike webtitle, which is a TextView. Setting text needs
   * webtitle or another TextView, since RelativeLayout has no setText.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvBtnTime;

  @NonNull
  public final TextView tvCardVerify;

  @NonNull
  public final TextView tvCardVerifyTitle;

  @NonNull
  public final TextView tvEndNum;

  /**
   * The tvEndTime fields form four groups of three TextViews each: Day, Hour, Min and Second. Each
   * group has a 1, a 2 and a Title variant. The binding assigns no text to any of them, so what
   * each one displays is decided entirely by callers.
   */
  @NonNull
  public final TextView tvEndTimeDay1;

  @NonNull
  public final TextView tvEndTimeDay2;

  @NonNull
  public final TextView tvEndTimeDayTitle;

  @NonNull
  public final TextView tvEndTimeHour1;

  @NonNull
  public final TextView tvEndTimeHour2;

  @NonNull
  public final TextView tvEndTimeHourTitle;

  @NonNull
  public final TextView tvEndTimeMin1;

  @NonNull
  public final TextView tvEndTimeMin2;

  @NonNull
  public final TextView tvEndTimeMinTitle;

  @NonNull
  public final TextView tvEndTimeSecond1;

  @NonNull
  public final TextView tvEndTimeSecond2;

  @NonNull
  public final TextView tvEndTimeSecondTitle;

  /**
   * tvEndtimeTitle is spelled with a lowercase t in time and bound to R.id.tv_endtimeTitle. It is
   * a different field and view from the tvEndTime group above, so the two spellings must not be
   * confused when editing.
   */
  @NonNull
  public final TextView tvEndtimeTitle;

  @NonNull
  public final TextView tvEveryDay;

  @NonNull
  public final TextView tvEveryDayTitle;

  /**
   * tvExchangeRatio, tvFinishDate, tvCardVerify, tvEveryDay and tvPcoinDrawing each pair with a
   * field of the same name plus Title. tvEndNum has no such partner.
   */
  @NonNull
  public final TextView tvExchangeRatio;

  @NonNull
  public final TextView tvExchangeRatioTitle;

  @NonNull
  public final TextView tvFinishDate;

  @NonNull
  public final TextView tvFinishDateTitle;

  @NonNull
  public final TextView tvOpenStatus;

  @NonNull
  public final TextView tvPcoinDrawing;

  @NonNull
  public final TextView tvPcoinDrawingTitle;

  @NonNull
  public final TextView tvPoolTitle;

  @NonNull
  public final TextView tvProductCommon;

  @NonNull
  public final TextView tvProductEpic;

  @NonNull
  public final TextView tvProductExcellent;

  @NonNull
  public final TextView tvProductLegend;

  @NonNull
  public final TextView tvProductSophisticated;

  /**
   * The view fields from here to viewTitle are typed as plain View. Only View methods such as
   * visibility, background and click listeners are available without a cast, and a cast to a
   * narrower class must match the layout element.
   */
  @NonNull
  public final View viewCardVerify;

  @NonNull
  public final View viewHint;

  @NonNull
  public final View viewHint2;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewLeftBg;

  @NonNull
  public final View viewPcoin;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View viewRightBg;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final TextView webtitle;

  /**
   * Private, so bind is the only code path that creates an instance, and it calls this only after
   * every lookup returned non-null. That makes every field non-null for the life of the object.
   * Arguments are positional: swapping two parameters of the same type in either this list or the
   * call in bind would still compile, but would quietly attach each name to the other view.
   */
  private ActivityLuckypoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardVerify, @NonNull LinearLayout clCardVerifyReady,
      @NonNull ConstraintLayout clCondition, @NonNull ConstraintLayout clCondition1,
      @NonNull ConstraintLayout clCondition1Msg, @NonNull ConstraintLayout clCondition2,
      @NonNull ConstraintLayout clEndNum, @NonNull ConstraintLayout clEndtime,
      @NonNull ConstraintLayout clEveryDay, @NonNull LinearLayout clEveryDayReady,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clOpen,
      @NonNull ConstraintLayout clPcoinDrawing, @NonNull ConstraintLayout clPrizeBody,
      @NonNull ConstraintLayout clProductCommon, @NonNull ConstraintLayout clProductEpic,
      @NonNull ConstraintLayout clProductExcellent, @NonNull ConstraintLayout clProductLegend,
      @NonNull ConstraintLayout clProductList, @NonNull ConstraintLayout clProductPercent,
      @NonNull ConstraintLayout clProductSophisticated, @NonNull ConstraintLayout clSquare,
      @NonNull ImageView icMyPool, @NonNull InterceptLinearLayout illScrollMessage,
      @NonNull ImageView imageLoading, @NonNull ImageView ivBottombg, @NonNull ImageView ivBtnOpen,
      @NonNull ImageView ivBtnclose, @NonNull ImageView ivCondition, @NonNull ImageView ivGetLogo,
      @NonNull ImageView ivHeadBg, @NonNull ImageView ivImgbg2, @NonNull ImageView ivImgbg3,
      @NonNull ImageView ivLine2, @NonNull ImageView ivLuckypoolProductLogo,
      @NonNull ImageView ivMore, @NonNull ImageView ivRule, @NonNull ImageView ivShare,
      @NonNull ImageView ivSquareLogo, @NonNull ImageView ivTopbg, @NonNull ImageView ivTv,
      @NonNull ImageView left, @NonNull RelativeLayout lineLoading,
      @NonNull NestedScrollView lineScroll, @NonNull RelativeLayout rlGetbtn,
      @NonNull RelativeLayout rlPooltitle, @NonNull RecyclerView rvPrizelist,
      @NonNull RecyclerView rvProductList, @NonNull RecyclerView rvScrollMessage,
      @NonNull RelativeLayout title, @NonNull TextView tvBtnTime, @NonNull TextView tvCardVerify,
      @NonNull TextView tvCardVerifyTitle, @NonNull TextView tvEndNum,
      @NonNull TextView tvEndTimeDay1, @NonNull TextView tvEndTimeDay2,
      @NonNull TextView tvEndTimeDayTitle, @NonNull TextView tvEndTimeHour1,
      @NonNull TextView tvEndTimeHour2, @NonNull TextView tvEndTimeHourTitle,
      @NonNull TextView tvEndTimeMin1, @NonNull TextView tvEndTimeMin2,
      @NonNull TextView tvEndTimeMinTitle, @NonNull TextView tvEndTimeSecond1,
      @NonNull TextView tvEndTimeSecond2, @NonNull TextView tvEndTimeSecondTitle,
      @NonNull TextView tvEndtimeTitle, @NonNull TextView tvEveryDay,
      @NonNull TextView tvEveryDayTitle, @NonNull TextView tvExchangeRatio,
      @NonNull TextView tvExchangeRatioTitle, @NonNull TextView tvFinishDate,
      @NonNull TextView tvFinishDateTitle, @NonNull TextView tvOpenStatus,
      @NonNull TextView tvPcoinDrawing, @NonNull TextView tvPcoinDrawingTitle,
      @NonNull TextView tvPoolTitle, @NonNull TextView tvProductCommon,
      @NonNull TextView tvProductEpic, @NonNull TextView tvProductExcellent,
      @NonNull TextView tvProductLegend, @NonNull TextView tvProductSophisticated,
      @NonNull View viewCardVerify, @NonNull View viewHint, @NonNull View viewHint2,
      @NonNull View viewLeft, @NonNull View viewLeftBg, @NonNull View viewPcoin,
      @NonNull View viewRight, @NonNull View viewRightBg, @NonNull View viewTitle,
      @NonNull TextView webtitle) {
    // Each assignment stores the reference unchanged; no view is copied or wrapped. A field and
    // the matching view in the tree are the same object, so changes made through the field show on
    // screen.
    this.rootView = rootView;
    this.clCardVerify = clCardVerify;
    this.clCardVerifyReady = clCardVerifyReady;
    this.clCondition = clCondition;
    this.clCondition1 = clCondition1;
    this.clCondition1Msg = clCondition1Msg;
    this.clCondition2 = clCondition2;
    this.clEndNum = clEndNum;
    this.clEndtime = clEndtime;
    this.clEveryDay = clEveryDay;
    this.clEveryDayReady = clEveryDayReady;
    this.clHeader = clHeader;
    this.clOpen = clOpen;
    this.clPcoinDrawing = clPcoinDrawing;
    this.clPrizeBody = clPrizeBody;
    this.clProductCommon = clProductCommon;
    this.clProductEpic = clProductEpic;
    this.clProductExcellent = clProductExcellent;
    this.clProductLegend = clProductLegend;
    this.clProductList = clProductList;
    this.clProductPercent = clProductPercent;
    this.clProductSophisticated = clProductSophisticated;
    this.clSquare = clSquare;
    this.icMyPool = icMyPool;
    this.illScrollMessage = illScrollMessage;
    this.imageLoading = imageLoading;
    this.ivBottombg = ivBottombg;
    this.ivBtnOpen = ivBtnOpen;
    this.ivBtnclose = ivBtnclose;
    this.ivCondition = ivCondition;
    this.ivGetLogo = ivGetLogo;
    this.ivHeadBg = ivHeadBg;
    this.ivImgbg2 = ivImgbg2;
    this.ivImgbg3 = ivImgbg3;
    this.ivLine2 = ivLine2;
    this.ivLuckypoolProductLogo = ivLuckypoolProductLogo;
    this.ivMore = ivMore;
    this.ivRule = ivRule;
    this.ivShare = ivShare;
    this.ivSquareLogo = ivSquareLogo;
    this.ivTopbg = ivTopbg;
    this.ivTv = ivTv;
    this.left = left;
    this.lineLoading = lineLoading;
    this.lineScroll = lineScroll;
    this.rlGetbtn = rlGetbtn;
    this.rlPooltitle = rlPooltitle;
    this.rvPrizelist = rvPrizelist;
    this.rvProductList = rvProductList;
    this.rvScrollMessage = rvScrollMessage;
    this.title = title;
    this.tvBtnTime = tvBtnTime;
    this.tvCardVerify = tvCardVerify;
    this.tvCardVerifyTitle = tvCardVerifyTitle;
    this.tvEndNum = tvEndNum;
    this.tvEndTimeDay1 = tvEndTimeDay1;
    this.tvEndTimeDay2 = tvEndTimeDay2;
    this.tvEndTimeDayTitle = tvEndTimeDayTitle;
    this.tvEndTimeHour1 = tvEndTimeHour1;
    this.tvEndTimeHour2 = tvEndTimeHour2;
    this.tvEndTimeHourTitle = tvEndTimeHourTitle;
    this.tvEndTimeMin1 = tvEndTimeMin1;
    this.tvEndTimeMin2 = tvEndTimeMin2;
    this.tvEndTimeMinTitle = tvEndTimeMinTitle;
    this.tvEndTimeSecond1 = tvEndTimeSecond1;
    this.tvEndTimeSecond2 = tvEndTimeSecond2;
    this.tvEndTimeSecondTitle = tvEndTimeSecondTitle;
    this.tvEndtimeTitle = tvEndtimeTitle;
    this.tvEveryDay = tvEveryDay;
    this.tvEveryDayTitle = tvEveryDayTitle;
    this.tvExchangeRatio = tvExchangeRatio;
    this.tvExchangeRatioTitle = tvExchangeRatioTitle;
    this.tvFinishDate = tvFinishDate;
    this.tvFinishDateTitle = tvFinishDateTitle;
    this.tvOpenStatus = tvOpenStatus;
    this.tvPcoinDrawing = tvPcoinDrawing;
    this.tvPcoinDrawingTitle = tvPcoinDrawingTitle;
    this.tvPoolTitle = tvPoolTitle;
    this.tvProductCommon = tvProductCommon;
    this.tvProductEpic = tvProductEpic;
    this.tvProductExcellent = tvProductExcellent;
    this.tvProductLegend = tvProductLegend;
    this.tvProductSophisticated = tvProductSophisticated;
    this.viewCardVerify = viewCardVerify;
    this.viewHint = viewHint;
    this.viewHint2 = viewHint2;
    this.viewLeft = viewLeft;
    this.viewLeftBg = viewLeftBg;
    this.viewPcoin = viewPcoin;
    this.viewRight = viewRight;
    this.viewRightBg = viewRightBg;
    this.viewTitle = viewTitle;
    this.webtitle = webtitle;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, which Java allows as a
   * covariant override. The result is the same object passed to bind, never a new one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false. With a null parent, LayoutInflater does not
   * build LayoutParams for the root from its layout_ attributes. Whoever later adds the root to a
   * container supplies the params through that container.
   */
  @NonNull
  public static ActivityLuckypoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Usable when the root must fit a known container. The parent is handed to LayoutInflater so the
   * root's layout_ attributes are turned into LayoutParams of the parent's type, even when
   * attachToParent is false.
   */
  @NonNull
  public static ActivityLuckypoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate returns the parent
    // rather than the new root, and bind would then receive the parent and fail its
    // ConstraintLayout cast. Adding the view by hand below keeps the returned value the layout's
    // own root in both cases.
    View root = inflater.inflate(R.layout.activity_luckypool, parent, false);
    // Attaching happens before bind runs. If bind then throws because an id is missing, the
    // inflated root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the required-view checks in bind apply the same way no
    // matter how the tree was built.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, including one inflated by other means.
   * ViewBindings.findChildViewById returns null at once when rootView is not a ViewGroup. For a
   * plain View, the very first lookup fails and the exception names cl_cardVerify. When every id
   * is found but rootView is not a ConstraintLayout, the cast at the return throws
   * ClassCastException instead.
   */
  @NonNull
  public static ActivityLuckypoolBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves the block with its id still in "id".
    int id;
    // Statements inside this labelled block run only while lookups succeed. Every break jumps past
    // the return to the code after the block. Lookups run in a fixed order, so if both
    // cl_condition and iv_more are missing, only cl_condition appears in the message, because it
    // is checked first.
    missingId: {
      // id is written before each lookup, not after, so that at a break it still holds the id that
      // just failed. A new lookup added without updating id first would report the previous view's
      // name in the exception.
      id = R.id.cl_cardVerify;
      // findChildViewById calls findViewById on each direct child of rootView in index order and
      // returns the first hit. If two views share an id, the one reached first in that depth-first
      // walk is bound and the other stays unreachable through this class.
      ConstraintLayout clCardVerify = ViewBindings.findChildViewById(rootView, id);
      if (clCardVerify == null) {
        break missingId;
      }

      id = R.id.cl_cardVerifyReady;
      LinearLayout clCardVerifyReady = ViewBindings.findChildViewById(rootView, id);
      if (clCardVerifyReady == null) {
        break missingId;
      }

      id = R.id.cl_condition;
      ConstraintLayout clCondition = ViewBindings.findChildViewById(rootView, id);
      if (clCondition == null) {
        break missingId;
      }

      id = R.id.cl_condition1;
      ConstraintLayout clCondition1 = ViewBindings.findChildViewById(rootView, id);
      if (clCondition1 == null) {
        break missingId;
      }

      id = R.id.cl_condition1_msg;
      ConstraintLayout clCondition1Msg = ViewBindings.findChildViewById(rootView, id);
      if (clCondition1Msg == null) {
        break missingId;
      }

      id = R.id.cl_condition2;
      ConstraintLayout clCondition2 = ViewBindings.findChildViewById(rootView, id);
      if (clCondition2 == null) {
        break missingId;
      }

      id = R.id.cl_endNum;
      ConstraintLayout clEndNum = ViewBindings.findChildViewById(rootView, id);
      if (clEndNum == null) {
        break missingId;
      }

      id = R.id.cl_endtime;
      ConstraintLayout clEndtime = ViewBindings.findChildViewById(rootView, id);
      if (clEndtime == null) {
        break missingId;
      }

      id = R.id.cl_everyDay;
      ConstraintLayout clEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (clEveryDay == null) {
        break missingId;
      }

      id = R.id.cl_everyDayReady;
      LinearLayout clEveryDayReady = ViewBindings.findChildViewById(rootView, id);
      if (clEveryDayReady == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_open;
      ConstraintLayout clOpen = ViewBindings.findChildViewById(rootView, id);
      if (clOpen == null) {
        break missingId;
      }

      id = R.id.cl_pcoinDrawing;
      ConstraintLayout clPcoinDrawing = ViewBindings.findChildViewById(rootView, id);
      if (clPcoinDrawing == null) {
        break missingId;
      }

      id = R.id.cl_prizeBody;
      ConstraintLayout clPrizeBody = ViewBindings.findChildViewById(rootView, id);
      if (clPrizeBody == null) {
        break missingId;
      }

      id = R.id.cl_productCommon;
      ConstraintLayout clProductCommon = ViewBindings.findChildViewById(rootView, id);
      if (clProductCommon == null) {
        break missingId;
      }

      id = R.id.cl_productEpic;
      ConstraintLayout clProductEpic = ViewBindings.findChildViewById(rootView, id);
      if (clProductEpic == null) {
        break missingId;
      }

      id = R.id.cl_productExcellent;
      ConstraintLayout clProductExcellent = ViewBindings.findChildViewById(rootView, id);
      if (clProductExcellent == null) {
        break missingId;
      }

      id = R.id.cl_productLegend;
      ConstraintLayout clProductLegend = ViewBindings.findChildViewById(rootView, id);
      if (clProductLegend == null) {
        break missingId;
      }

      id = R.id.cl_productList;
      ConstraintLayout clProductList = ViewBindings.findChildViewById(rootView, id);
      if (clProductList == null) {
        break missingId;
      }

      id = R.id.cl_productPercent;
      ConstraintLayout clProductPercent = ViewBindings.findChildViewById(rootView, id);
      if (clProductPercent == null) {
        break missingId;
      }

      id = R.id.cl_productSophisticated;
      ConstraintLayout clProductSophisticated = ViewBindings.findChildViewById(rootView, id);
      if (clProductSophisticated == null) {
        break missingId;
      }

      id = R.id.cl_square;
      ConstraintLayout clSquare = ViewBindings.findChildViewById(rootView, id);
      if (clSquare == null) {
        break missingId;
      }

      id = R.id.ic_myPool;
      ImageView icMyPool = ViewBindings.findChildViewById(rootView, id);
      if (icMyPool == null) {
        break missingId;
      }

      // The generic lookup is cast to InterceptLinearLayout at this assignment. If the layout
      // element under ill_scroll_message is another class, a ClassCastException is thrown here,
      // before the null check runs, and it carries no resource-name message.
      id = R.id.ill_scroll_message;
      InterceptLinearLayout illScrollMessage = ViewBindings.findChildViewById(rootView, id);
      if (illScrollMessage == null) {
        break missingId;
      }

      id = R.id.image_loading;
      ImageView imageLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }

      id = R.id.iv_bottombg;
      ImageView ivBottombg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottombg == null) {
        break missingId;
      }

      id = R.id.iv_btnOpen;
      ImageView ivBtnOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnOpen == null) {
        break missingId;
      }

      id = R.id.iv_btnclose;
      ImageView ivBtnclose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnclose == null) {
        break missingId;
      }

      id = R.id.iv_condition;
      ImageView ivCondition = ViewBindings.findChildViewById(rootView, id);
      if (ivCondition == null) {
        break missingId;
      }

      id = R.id.iv_getLogo;
      ImageView ivGetLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGetLogo == null) {
        break missingId;
      }

      id = R.id.iv_headBg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_imgbg2;
      ImageView ivImgbg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImgbg2 == null) {
        break missingId;
      }

      id = R.id.iv_imgbg3;
      ImageView ivImgbg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImgbg3 == null) {
        break missingId;
      }

      id = R.id.iv_line2;
      ImageView ivLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.iv_luckypool_product_logo;
      ImageView ivLuckypoolProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckypoolProductLogo == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_squareLogo;
      ImageView ivSquareLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSquareLogo == null) {
        break missingId;
      }

      id = R.id.iv_topbg;
      ImageView ivTopbg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbg == null) {
        break missingId;
      }

      id = R.id.iv_tv;
      ImageView ivTv = ViewBindings.findChildViewById(rootView, id);
      if (ivTv == null) {
        break missingId;
      }

      // The id is R.id.left, a bare name. Any element in the layout tree that declares that id can
      // be the one found, subject to the first-match rule of the search.
      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      // lineLoading is fetched as a RelativeLayout and imageLoading as an ImageView. Both are
      // required, so a layout variant that drops either one fails binding entirely rather than
      // leaving one field null.
      id = R.id.line_loading;
      RelativeLayout lineLoading = ViewBindings.findChildViewById(rootView, id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.line_scroll;
      NestedScrollView lineScroll = ViewBindings.findChildViewById(rootView, id);
      if (lineScroll == null) {
        break missingId;
      }

      id = R.id.rl_getbtn;
      RelativeLayout rlGetbtn = ViewBindings.findChildViewById(rootView, id);
      if (rlGetbtn == null) {
        break missingId;
      }

      id = R.id.rl_pooltitle;
      RelativeLayout rlPooltitle = ViewBindings.findChildViewById(rootView, id);
      if (rlPooltitle == null) {
        break missingId;
      }

      id = R.id.rv_prizelist;
      RecyclerView rvPrizelist = ViewBindings.findChildViewById(rootView, id);
      if (rvPrizelist == null) {
        break missingId;
      }

      id = R.id.rv_productList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.rv_scroll_message;
      RecyclerView rvScrollMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvScrollMessage == null) {
        break missingId;
      }

      // The local title takes R.id.title. As with every lookup here, a match is returned whatever
      // its class, and the cast to RelativeLayout happens on assignment.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_btnTime;
      TextView tvBtnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTime == null) {
        break missingId;
      }

      id = R.id.tv_cardVerify;
      TextView tvCardVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvCardVerify == null) {
        break missingId;
      }

      id = R.id.tv_cardVerifyTitle;
      TextView tvCardVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardVerifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_endNum;
      TextView tvEndNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEndNum == null) {
        break missingId;
      }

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

      id = R.id.tv_endTime_dayTitle;
      TextView tvEndTimeDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeDayTitle == null) {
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

      id = R.id.tv_endTime_hourTitle;
      TextView tvEndTimeHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeHourTitle == null) {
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

      id = R.id.tv_endTime_minTitle;
      TextView tvEndTimeMinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeMinTitle == null) {
        break missingId;
      }

      id = R.id.tv_endTime_second1;
      TextView tvEndTimeSecond1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeSecond1 == null) {
        break missingId;
      }

      id = R.id.tv_endTime_second2;
      TextView tvEndTimeSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeSecond2 == null) {
        break missingId;
      }

      id = R.id.tv_endTime_secondTitle;
      TextView tvEndTimeSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_endtimeTitle;
      TextView tvEndtimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndtimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_everyDay;
      TextView tvEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryDay == null) {
        break missingId;
      }

      id = R.id.tv_everyDayTitle;
      TextView tvEveryDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchangeRatio;
      TextView tvExchangeRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRatio == null) {
        break missingId;
      }

      id = R.id.tv_exchangeRatioTitle;
      TextView tvExchangeRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRatioTitle == null) {
        break missingId;
      }

      id = R.id.tv_finishDate;
      TextView tvFinishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishDate == null) {
        break missingId;
      }

      id = R.id.tv_finishDateTitle;
      TextView tvFinishDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_openStatus;
      TextView tvOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenStatus == null) {
        break missingId;
      }

      id = R.id.tv_pcoinDrawing;
      TextView tvPcoinDrawing = ViewBindings.findChildViewById(rootView, id);
      if (tvPcoinDrawing == null) {
        break missingId;
      }

      id = R.id.tv_pcoinDrawingTitle;
      TextView tvPcoinDrawingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPcoinDrawingTitle == null) {
        break missingId;
      }

      id = R.id.tv_poolTitle;
      TextView tvPoolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolTitle == null) {
        break missingId;
      }

      id = R.id.tv_productCommon;
      TextView tvProductCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCommon == null) {
        break missingId;
      }

      id = R.id.tv_productEpic;
      TextView tvProductEpic = ViewBindings.findChildViewById(rootView, id);
      if (tvProductEpic == null) {
        break missingId;
      }

      id = R.id.tv_productExcellent;
      TextView tvProductExcellent = ViewBindings.findChildViewById(rootView, id);
      if (tvProductExcellent == null) {
        break missingId;
      }

      id = R.id.tv_productLegend;
      TextView tvProductLegend = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLegend == null) {
        break missingId;
      }

      id = R.id.tv_productSophisticated;
      TextView tvProductSophisticated = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSophisticated == null) {
        break missingId;
      }

      // The remaining lookups use plain View as the target type, so no cast can fail for them.
      // Only a missing id can stop binding at these steps.
      id = R.id.view_cardVerify;
      View viewCardVerify = ViewBindings.findChildViewById(rootView, id);
      if (viewCardVerify == null) {
        break missingId;
      }

      id = R.id.view_hint;
      View viewHint = ViewBindings.findChildViewById(rootView, id);
      if (viewHint == null) {
        break missingId;
      }

      id = R.id.view_hint2;
      View viewHint2 = ViewBindings.findChildViewById(rootView, id);
      if (viewHint2 == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_leftBg;
      View viewLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftBg == null) {
        break missingId;
      }

      id = R.id.view_pcoin;
      View viewPcoin = ViewBindings.findChildViewById(rootView, id);
      if (viewPcoin == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.view_rightBg;
      View viewRightBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRightBg == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // webtitle is the last required lookup. Only when it succeeds does control reach the
      // constructor call. Appending a new view means adding a lookup here, a field, a constructor
      // parameter and an argument in the matching position.
      id = R.id.webtitle;
      TextView webtitle = ViewBindings.findChildViewById(rootView, id);
      if (webtitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, and rootView is cast only
      // after all lookups pass. A missing view therefore yields the named-id exception, and a
      // wrong root class only surfaces once every child is present.
      return new ActivityLuckypoolBinding((ConstraintLayout) rootView, clCardVerify,
          clCardVerifyReady, clCondition, clCondition1, clCondition1Msg, clCondition2, clEndNum,
          clEndtime, clEveryDay, clEveryDayReady, clHeader, clOpen, clPcoinDrawing, clPrizeBody,
          clProductCommon, clProductEpic, clProductExcellent, clProductLegend, clProductList,
          clProductPercent, clProductSophisticated, clSquare, icMyPool, illScrollMessage,
          imageLoading, ivBottombg, ivBtnOpen, ivBtnclose, ivCondition, ivGetLogo, ivHeadBg,
          ivImgbg2, ivImgbg3, ivLine2, ivLuckypoolProductLogo, ivMore, ivRule, ivShare,
          ivSquareLogo, ivTopbg, ivTv, left, lineLoading, lineScroll, rlGetbtn, rlPooltitle,
          rvPrizelist, rvProductList, rvScrollMessage, title, tvBtnTime, tvCardVerify,
          tvCardVerifyTitle, tvEndNum, tvEndTimeDay1, tvEndTimeDay2, tvEndTimeDayTitle, tvEndTimeHour1,
          tvEndTimeHour2, tvEndTimeHourTitle, tvEndTimeMin1, tvEndTimeMin2, tvEndTimeMinTitle,
          tvEndTimeSecond1, tvEndTimeSecond2, tvEndTimeSecondTitle, tvEndtimeTitle, tvEveryDay,
          tvEveryDayTitle, tvExchangeRatio, tvExchangeRatioTitle, tvFinishDate, tvFinishDateTitle,
          tvOpenStatus, tvPcoinDrawing, tvPcoinDrawingTitle, tvPoolTitle, tvProductCommon,
          tvProductEpic, tvProductExcellent, tvProductLegend, tvProductSophisticated, viewCardVerify,
          viewHint, viewHint2, viewLeft, viewLeftBg, viewPcoin, viewRight, viewRightBg, viewTitle,
          webtitle);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. The
    // resource name has the form package:id/entry_name, for example
    // "com.midazo.gamesstore:id/cl_cardVerify", which is clearer in the message than the raw
    // integer. The local may share its name with the block label because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor either inflate overload declares it.
    // It propagates straight to the caller that triggered binding. Using concat on the literal
    // joins the fixed prefix to the resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
