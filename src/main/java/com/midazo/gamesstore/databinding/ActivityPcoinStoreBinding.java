/*
 * Holds typed references to the views of the activity_pcoin_store layout, so callers can reach
 * them without their own findViewById calls. A caller either inflates the layout through one of
 * the two inflate methods or hands an already inflated root to bind. Both paths end in bind, which
 * looks up each required id beneath the root in a fixed order and passes every result to the
 * private constructor. If any id is absent, bind throws before an instance exists, so every public
 * field of a returned instance is non-null. The root must be a SmartRefreshLayout, and that same
 * object is exposed both by getRoot and by the refreshLayout field.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances are created only by bind, through the private constructor. Every field is final and
 * set once, so a binding keeps pointing at the views of the one inflation it was built from, and a
 * new inflation needs a new binding.
 */
public final class ActivityPcoinStoreBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the very view passed to bind, cast to SmartRefreshLayout, so the
   * public refreshLayout field refers to the same object.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Found under R.id.btn_signIn, the first id bind checks. If it is absent, the exception names it
   * no matter which other ids are also missing.
   */
  @NonNull
  public final TextView btnSignIn;

  /**
   * Bound from R.id.bv_top. Like every field here, its declared type must match the class of the
   * view with that id, because bind casts without checking. A mismatch surfaces as a
   * ClassCastException in bind rather than as the missing-view error.
   */
  @NonNull
  public final MZBannerView bvTop;

  /**
   * One of four CornerImageView fields bound from civ_get_14, civ_get_21, civ_get_7 and
   * civ_get_all. Field names drop the underscores and capitalise the next letter, so civ_get_14
   * becomes civGet14.
   */
  @NonNull
  public final CornerImageView civGet14;

  @NonNull
  public final CornerImageView civGet21;

  @NonNull
  public final CornerImageView civGet7;

  @NonNull
  public final CornerImageView civGetAll;

  /**
   * Shares the cl prefix with clAll and clList, but this one is a ConstraintLayout while those two
   * are LinearLayout. Callers must go by the declared type, not the prefix.
   */
  @NonNull
  public final ConstraintLayout clActivityCenter;

  /**
   * Typed LinearLayout even though it carries the cl prefix. The view found under R.id.cl_all must
   * be a LinearLayout or bind fails with a cast error.
   */
  @NonNull
  public final LinearLayout clAll;

  @NonNull
  public final ConstraintLayout clExchange;

  @NonNull
  public final ConstraintLayout clGamelibrary;

  @NonNull
  public final LinearLayout clList;

  @NonNull
  public final ConstraintLayout clMedalGet;

  @NonNull
  public final ConstraintLayout clMySucceed;

  /**
   * Bound from cl_PCoin_exchange, which differs from cl_pcoinExchangeNum and cl_pCoinNum mostly in
   * letter case. Each is a separate id with its own field.
   */
  @NonNull
  public final ConstraintLayout clPCoinExchange;

  @NonNull
  public final ConstraintLayout clPCoinNum;

  @NonNull
  public final ConstraintLayout clPcoinExchangeNum;

  @NonNull
  public final ConstraintLayout clPcoinNumTitle;

  @NonNull
  public final ConstraintLayout clSignIn;

  @NonNull
  public final ConstraintLayout clUserMsg;

  /**
   * Bound from R.id.hsl as a HorizontalScrollView. Its id has no underscore, so the field name
   * matches it exactly.
   */
  @NonNull
  public final HorizontalScrollView hsl;

  /**
   * Typed CornerImageView, unlike most iv fields, which are plain ImageView. Callers get the
   * CornerImageView methods only through the fields declared with that type.
   */
  @NonNull
  public final CornerImageView ivAction;

  /**
   * A plain ImageView, while ivMedal further down is a CornerImageView. The two are separate ids,
   * iv_headerMedal and iv_medal.
   */
  @NonNull
  public final ImageView ivHeaderMedal;

  @NonNull
  public final ImageView ivLable;

  @NonNull
  public final ImageView ivLable2;

  @NonNull
  public final ImageView ivLable3;

  @NonNull
  public final ImageView ivLable4;

  @NonNull
  public final CornerImageView ivMedal;

  @NonNull
  public final CornerImageView ivOut;

  /**
   * Grouped with ivOut21 and ivOutAll, bound from iv_out_14, iv_out_21 and iv_out_all. The field
   * ivOut is a separate id, iv_out, and a view under one id does not satisfy another.
   */
  @NonNull
  public final CornerImageView ivOut14;

  @NonNull
  public final CornerImageView ivOut21;

  @NonNull
  public final CornerImageView ivOutAll;

  /**
   * Bound from iv_pCoin and distinct from ivPoin, which comes from iv_poin. Both are required by
   * bind.
   */
  @NonNull
  public final ImageView ivPCoin;

  @NonNull
  public final ImageView ivPoin;

  @NonNull
  public final ImageView ivPoinRight;

  @NonNull
  public final ImageView ivProgress;

  /**
   * First of four numbered ImageViews, iv_progress_gray1 through iv_progress_gray4, which bind
   * looks up one after another right after iv_progress.
   */
  @NonNull
  public final ImageView ivProgressGray1;

  @NonNull
  public final ImageView ivProgressGray2;

  @NonNull
  public final ImageView ivProgressGray3;

  @NonNull
  public final ImageView ivProgressGray4;

  /**
   * First of four ImageViews, iv_right through iv_right4. The unnumbered one sorts first and is
   * checked before iv_right2.
   */
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivRight3;

  @NonNull
  public final ImageView ivRight4;

  @NonNull
  public final ImageView ivSaleNum;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final CornerImageView ivUserHeader;

  /**
   * Bound from R.id.left. The id is a single word, so the field keeps it unchanged.
   */
  @NonNull
  public final ImageView left;

  /**
   * A LinearLayout bound from line_column, which becomes lineColumn by the same underscore rule as
   * the other fields.
   */
  @NonNull
  public final LinearLayout lineColumn;

  /**
   * Typed ConstraintLayout although it carries the ll prefix, as do llPCoinRecord and llUserHead.
   * The other ll fields are LinearLayout, so the prefix does not tell the type.
   */
  @NonNull
  public final ConstraintLayout llBody;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llEvent;

  @NonNull
  public final LinearLayout llForRecord;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llNew;

  /**
   * A LinearLayout, while the next field, llPCoinRecord, is a ConstraintLayout. Each type must
   * match its view in the layout.
   */
  @NonNull
  public final LinearLayout llPCoin;

  @NonNull
  public final ConstraintLayout llPCoinRecord;

  @NonNull
  public final LinearLayout llSaleNum;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final ConstraintLayout llUserHead;

  /**
   * Bound from R.id.magic_indicator, with the underscore turned into camel case.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * First of five ProjectionConstraintLayout fields. Bind looks them up in the order
   * activityCenter, exchange, gamelibrary, mySucceed, sign.
   */
  @NonNull
  public final ProjectionConstraintLayout pclActivityCenter;

  @NonNull
  public final ProjectionConstraintLayout pclExchange;

  @NonNull
  public final ProjectionConstraintLayout pclGamelibrary;

  @NonNull
  public final ProjectionConstraintLayout pclMySucceed;

  @NonNull
  public final ProjectionConstraintLayout pclSign;

  /**
   * Not looked up by id. Bind fills it by casting the root view itself, so it is always the same
   * object as rootView and the value of getRoot(). If the layout's root element became another
   * class, both would fail at that cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The only RelativeLayout field. It is bound from rl_head and checked right after the root cast
   * in bind.
   */
  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  /**
   * Space views draw nothing, but bind still requires space_banner and space_img to be present.
   * Removing either from the layout makes bind throw.
   */
  @NonNull
  public final Space spaceBanner;

  @NonNull
  public final Space spaceImg;

  /**
   * Looked up under R.id.title, an id whose name matches the field exactly.
   */
  @NonNull
  public final TextView title;

  /**
   * Begins eight TextViews for the 14, 21, 7 and all variants, each with a plain field and a
   * Receive field. An id ending in _receive becomes a Receive suffix, so tv_14day_receive maps to
   * tv14dayReceive.
   */
  @NonNull
  public final TextView tv14day;

  @NonNull
  public final TextView tv14dayReceive;

  @NonNull
  public final TextView tv21day;

  @NonNull
  public final TextView tv21dayReceive;

  @NonNull
  public final TextView tv7day;

  @NonNull
  public final TextView tv7dayReceive;

  @NonNull
  public final TextView tvActivityCenter;

  /**
   * Bound from tv_all. It is distinct from tvAllday and tvAlldayReceive, which bind checks right
   * after it because the shorter name sorts first.
   */
  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllday;

  @NonNull
  public final TextView tvAlldayReceive;

  /**
   * The tvBonusNum and tvBonusTitle fields each come in 14, 21, 7 and all forms, matching civGet
   * and the day fields. Bind checks all four Num ids before the four Title ids.
   */
  @NonNull
  public final TextView tvBonusNum14;

  @NonNull
  public final TextView tvBonusNum21;

  @NonNull
  public final TextView tvBonusNum7;

  @NonNull
  public final TextView tvBonusNumAll;

  @NonNull
  public final TextView tvBonusTitle14;

  @NonNull
  public final TextView tvBonusTitle21;

  @NonNull
  public final TextView tvBonusTitle7;

  @NonNull
  public final TextView tvBonusTitleAll;

  /**
   * First of three exchange TextViews, tv_exchange, tv_exchangeNum and tv_exchangeTitle, checked
   * in that order.
   */
  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeNum;

  @NonNull
  public final TextView tvExchangeTitle;

  @NonNull
  public final TextView tvGetMedal;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMySucceed;

  @NonNull
  public final TextView tvMygamelibrary;

  @NonNull
  public final TextView tvNew;

  /**
   * tv_pCoin, tv_PCoin_exchange, tv_pCoinNum and tv_PcoinNum_title are four different ids despite
   * their similar spelling. Each needs its own view in the layout.
   */
  @NonNull
  public final TextView tvPCoin;

  @NonNull
  public final TextView tvPCoinExchange;

  @NonNull
  public final TextView tvPCoinNum;

  @NonNull
  public final TextView tvPCoinTitle;

  @NonNull
  public final TextView tvPcoinNumTitle;

  /**
   * Bound from tv_poin, with tv_poinNum bound next. It is distinct from the tv_pCoin family.
   */
  @NonNull
  public final TextView tvPoin;

  @NonNull
  public final TextView tvPoinNum;

  @NonNull
  public final TextView tvResidue;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSaveMoney;

  @NonNull
  public final TextView tvSaveMoneyTitle;

  /**
   * One of the last TextViews checked, after tv_saveMoneyTitle and before tv_userId.
   */
  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so only View methods are available without a further cast. Bound from
   * view_14, one of four with view_21, view_7 and view_all.
   */
  @NonNull
  public final View view14;

  @NonNull
  public final View view21;

  @NonNull
  public final View view7;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewVline1;

  /**
   * Together with viewVline1, a plain View bound from view_vline2. The cast to View cannot fail,
   * so only a missing id stops bind here.
   */
  @NonNull
  public final View viewVline2;

  /**
   * Filled from vp_list, the last id bind checks. It is reached only once every earlier lookup has
   * succeeded.
   */
  @NonNull
  public final ConsecutiveViewPager vpList;

  private ActivityPcoinStoreBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView btnSignIn, @NonNull MZBannerView bvTop, @NonNull CornerImageView civGet14,
      @NonNull CornerImageView civGet21, @NonNull CornerImageView civGet7,
      @NonNull CornerImageView civGetAll, @NonNull ConstraintLayout clActivityCenter,
      @NonNull LinearLayout clAll, @NonNull ConstraintLayout clExchange,
      @NonNull ConstraintLayout clGamelibrary, @NonNull LinearLayout clList,
      @NonNull ConstraintLayout clMedalGet, @NonNull ConstraintLayout clMySucceed,
      @NonNull ConstraintLayout clPCoinExchange, @NonNull ConstraintLayout clPCoinNum,
      @NonNull ConstraintLayout clPcoinExchangeNum, @NonNull ConstraintLayout clPcoinNumTitle,
      @NonNull ConstraintLayout clSignIn, @NonNull ConstraintLayout clUserMsg,
      @NonNull HorizontalScrollView hsl, @NonNull CornerImageView ivAction,
      @NonNull ImageView ivHeaderMedal, @NonNull ImageView ivLable, @NonNull ImageView ivLable2,
      @NonNull ImageView ivLable3, @NonNull ImageView ivLable4, @NonNull CornerImageView ivMedal,
      @NonNull CornerImageView ivOut, @NonNull CornerImageView ivOut14,
      @NonNull CornerImageView ivOut21, @NonNull CornerImageView ivOutAll,
      @NonNull ImageView ivPCoin, @NonNull ImageView ivPoin, @NonNull ImageView ivPoinRight,
      @NonNull ImageView ivProgress, @NonNull ImageView ivProgressGray1,
      @NonNull ImageView ivProgressGray2, @NonNull ImageView ivProgressGray3,
      @NonNull ImageView ivProgressGray4, @NonNull ImageView ivRight, @NonNull ImageView ivRight2,
      @NonNull ImageView ivRight3, @NonNull ImageView ivRight4, @NonNull ImageView ivSaleNum,
      @NonNull ImageView ivShare, @NonNull ImageView ivTime,
      @NonNull CornerImageView ivUserHeader, @NonNull ImageView left,
      @NonNull LinearLayout lineColumn, @NonNull ConstraintLayout llBody,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llEvent,
      @NonNull LinearLayout llForRecord, @NonNull LinearLayout llGrade,
      @NonNull LinearLayout llNew, @NonNull LinearLayout llPCoin,
      @NonNull ConstraintLayout llPCoinRecord, @NonNull LinearLayout llSaleNum,
      @NonNull LinearLayout llShop, @NonNull LinearLayout llTask,
      @NonNull ConstraintLayout llUserHead, @NonNull MagicIndicator magicIndicator,
      @NonNull ProjectionConstraintLayout pclActivityCenter,
      @NonNull ProjectionConstraintLayout pclExchange,
      @NonNull ProjectionConstraintLayout pclGamelibrary,
      @NonNull ProjectionConstraintLayout pclMySucceed,
      @NonNull ProjectionConstraintLayout pclSign, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlHead, @NonNull ConsecutiveScrollerLayout scrollerLayout,
      @NonNull Space spaceBanner, @NonNull Space spaceImg, @NonNull TextView title,
      @NonNull TextView tv14day, @NonNull TextView tv14dayReceive, @NonNull TextView tv21day,
      @NonNull TextView tv21dayReceive, @NonNull TextView tv7day,
      @NonNull TextView tv7dayReceive, @NonNull TextView tvActivityCenter,
      @NonNull TextView tvAll, @NonNull TextView tvAllday, @NonNull TextView tvAlldayReceive,
      @NonNull TextView tvBonusNum14, @NonNull TextView tvBonusNum21,
      @NonNull TextView tvBonusNum7, @NonNull TextView tvBonusNumAll,
      @NonNull TextView tvBonusTitle14, @NonNull TextView tvBonusTitle21,
      @NonNull TextView tvBonusTitle7, @NonNull TextView tvBonusTitleAll,
      @NonNull TextView tvExchange, @NonNull TextView tvExchangeNum,
      @NonNull TextView tvExchangeTitle, @NonNull TextView tvGetMedal, @NonNull TextView tvMsg,
      @NonNull TextView tvMySucceed, @NonNull TextView tvMygamelibrary, @NonNull TextView tvNew,
      @NonNull TextView tvPCoin, @NonNull TextView tvPCoinExchange, @NonNull TextView tvPCoinNum,
      @NonNull TextView tvPCoinTitle, @NonNull TextView tvPcoinNumTitle, @NonNull TextView tvPoin,
      @NonNull TextView tvPoinNum, @NonNull TextView tvResidue, @NonNull TextView tvSaleNum,
      @NonNull TextView tvSaveMoney, @NonNull TextView tvSaveMoneyTitle, @NonNull TextView tvScreen,
      @NonNull TextView tvUserId, @NonNull TextView tvUserName, @NonNull View view14,
      @NonNull View view21, @NonNull View view7, @NonNull View viewAll, @NonNull View viewVline1,
      @NonNull View viewVline2, @NonNull ConsecutiveViewPager vpList) {
    // Assignments only. No views are looked up or changed here, so building a binding has no
    // effect on the view tree.
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.bvTop = bvTop;
    this.civGet14 = civGet14;
    this.civGet21 = civGet21;
    this.civGet7 = civGet7;
    this.civGetAll = civGetAll;
    this.clActivityCenter = clActivityCenter;
    this.clAll = clAll;
    this.clExchange = clExchange;
    this.clGamelibrary = clGamelibrary;
    this.clList = clList;
    this.clMedalGet = clMedalGet;
    this.clMySucceed = clMySucceed;
    this.clPCoinExchange = clPCoinExchange;
    this.clPCoinNum = clPCoinNum;
    this.clPcoinExchangeNum = clPcoinExchangeNum;
    this.clPcoinNumTitle = clPcoinNumTitle;
    this.clSignIn = clSignIn;
    this.clUserMsg = clUserMsg;
    this.hsl = hsl;
    this.ivAction = ivAction;
    this.ivHeaderMedal = ivHeaderMedal;
    this.ivLable = ivLable;
    this.ivLable2 = ivLable2;
    this.ivLable3 = ivLable3;
    this.ivLable4 = ivLable4;
    this.ivMedal = ivMedal;
    this.ivOut = ivOut;
    this.ivOut14 = ivOut14;
    this.ivOut21 = ivOut21;
    this.ivOutAll = ivOutAll;
    this.ivPCoin = ivPCoin;
    this.ivPoin = ivPoin;
    this.ivPoinRight = ivPoinRight;
    this.ivProgress = ivProgress;
    this.ivProgressGray1 = ivProgressGray1;
    this.ivProgressGray2 = ivProgressGray2;
    this.ivProgressGray3 = ivProgressGray3;
    this.ivProgressGray4 = ivProgressGray4;
    this.ivRight = ivRight;
    this.ivRight2 = ivRight2;
    this.ivRight3 = ivRight3;
    this.ivRight4 = ivRight4;
    this.ivSaleNum = ivSaleNum;
    this.ivShare = ivShare;
    this.ivTime = ivTime;
    this.ivUserHeader = ivUserHeader;
    this.left = left;
    this.lineColumn = lineColumn;
    this.llBody = llBody;
    this.llComment = llComment;
    this.llEvent = llEvent;
    this.llForRecord = llForRecord;
    this.llGrade = llGrade;
    this.llNew = llNew;
    this.llPCoin = llPCoin;
    this.llPCoinRecord = llPCoinRecord;
    this.llSaleNum = llSaleNum;
    this.llShop = llShop;
    this.llTask = llTask;
    this.llUserHead = llUserHead;
    this.magicIndicator = magicIndicator;
    this.pclActivityCenter = pclActivityCenter;
    this.pclExchange = pclExchange;
    this.pclGamelibrary = pclGamelibrary;
    this.pclMySucceed = pclMySucceed;
    this.pclSign = pclSign;
    // Receives the same reference that rootView received above, because bind passes the cast root
    // for both.
    this.refreshLayout = refreshLayout;
    this.rlHead = rlHead;
    this.scrollerLayout = scrollerLayout;
    this.spaceBanner = spaceBanner;
    this.spaceImg = spaceImg;
    this.title = title;
    this.tv14day = tv14day;
    this.tv14dayReceive = tv14dayReceive;
    this.tv21day = tv21day;
    this.tv21dayReceive = tv21dayReceive;
    this.tv7day = tv7day;
    this.tv7dayReceive = tv7dayReceive;
    this.tvActivityCenter = tvActivityCenter;
    this.tvAll = tvAll;
    this.tvAllday = tvAllday;
    this.tvAlldayReceive = tvAlldayReceive;
    this.tvBonusNum14 = tvBonusNum14;
    this.tvBonusNum21 = tvBonusNum21;
    this.tvBonusNum7 = tvBonusNum7;
    this.tvBonusNumAll = tvBonusNumAll;
    this.tvBonusTitle14 = tvBonusTitle14;
    this.tvBonusTitle21 = tvBonusTitle21;
    this.tvBonusTitle7 = tvBonusTitle7;
    this.tvBonusTitleAll = tvBonusTitleAll;
    this.tvExchange = tvExchange;
    this.tvExchangeNum = tvExchangeNum;
    this.tvExchangeTitle = tvExchangeTitle;
    this.tvGetMedal = tvGetMedal;
    this.tvMsg = tvMsg;
    this.tvMySucceed = tvMySucceed;
    this.tvMygamelibrary = tvMygamelibrary;
    this.tvNew = tvNew;
    this.tvPCoin = tvPCoin;
    this.tvPCoinExchange = tvPCoinExchange;
    this.tvPCoinNum = tvPCoinNum;
    this.tvPCoinTitle = tvPCoinTitle;
    this.tvPcoinNumTitle = tvPcoinNumTitle;
    this.tvPoin = tvPoin;
    this.tvPoinNum = tvPoinNum;
    this.tvResidue = tvResidue;
    this.tvSaleNum = tvSaleNum;
    this.tvSaveMoney = tvSaveMoney;
    this.tvSaveMoneyTitle = tvSaveMoneyTitle;
    this.tvScreen = tvScreen;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.view14 = view14;
    this.view21 = view21;
    this.view7 = view7;
    this.viewAll = viewAll;
    this.viewVline1 = viewVline1;
    this.viewVline2 = viewVline2;
    this.vpList = vpList;
  }

  /**
   * Returns the root narrowed from the View type in the ViewBinding interface to
   * SmartRefreshLayout, so callers get the refresh layout type without casting.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. The returned root has no
   * parent, and the caller must add it to a window or a view group itself.
   */
  @NonNull
  public static ActivityPcoinStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches afterwards, so the view handed to bind is
   * the layout's own root rather than the parent. When parent is non-null, LayoutInflater uses it
   * to build layout params for the root even though it does not attach.
   */
  @NonNull
  public static ActivityPcoinStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pcoin_store, parent, false);
    // attachToParent true needs a non-null parent. With null, parent.addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate methods end here, so the id checks and the root cast in bind apply to freshly
    // inflated layouts too.
    return bind(root);
  }

  /**
   * Takes a view that is already inflated and returns either a complete binding or throws. It
   * never returns null or a partly filled instance. Lookups only read the tree, so binding the
   * same root twice gives two bindings that point at the same views.
   */
  @NonNull
  public static ActivityPcoinStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A labeled block stands in for nested ifs. Each failed lookup leaves it with break, and the
    // only normal exit is the return at its end. Code after the block therefore runs only when a
    // view was missing, with id still holding the id that failed, which is also why Java accepts
    // id as assigned there.
    missingId: {
      // Lookups run in the order of the field names compared character by character. For example,
      // tv14day comes before tv7day because '1' sorts before '7', and clPCoinNum comes before
      // clPcoinExchangeNum because 'C' sorts before 'c'. If several ids are missing, only the
      // first in this order is reported.
      id = R.id.btn_signIn;
      // findChildViewById returns null when no view below rootView has this id. The result is cast
      // to the declared local type without a check, so a view of another class throws
      // ClassCastException here instead of breaking out.
      TextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.bv_top;
      MZBannerView bvTop = ViewBindings.findChildViewById(rootView, id);
      if (bvTop == null) {
        break missingId;
      }

      id = R.id.civ_get_14;
      CornerImageView civGet14 = ViewBindings.findChildViewById(rootView, id);
      if (civGet14 == null) {
        break missingId;
      }

      id = R.id.civ_get_21;
      CornerImageView civGet21 = ViewBindings.findChildViewById(rootView, id);
      if (civGet21 == null) {
        break missingId;
      }

      id = R.id.civ_get_7;
      CornerImageView civGet7 = ViewBindings.findChildViewById(rootView, id);
      if (civGet7 == null) {
        break missingId;
      }

      id = R.id.civ_get_all;
      CornerImageView civGetAll = ViewBindings.findChildViewById(rootView, id);
      if (civGetAll == null) {
        break missingId;
      }

      id = R.id.cl_activityCenter;
      ConstraintLayout clActivityCenter = ViewBindings.findChildViewById(rootView, id);
      if (clActivityCenter == null) {
        break missingId;
      }

      id = R.id.cl_all;
      LinearLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.cl_exchange;
      ConstraintLayout clExchange = ViewBindings.findChildViewById(rootView, id);
      if (clExchange == null) {
        break missingId;
      }

      id = R.id.cl_gamelibrary;
      ConstraintLayout clGamelibrary = ViewBindings.findChildViewById(rootView, id);
      if (clGamelibrary == null) {
        break missingId;
      }

      id = R.id.cl_list;
      LinearLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.cl_medalGet;
      ConstraintLayout clMedalGet = ViewBindings.findChildViewById(rootView, id);
      if (clMedalGet == null) {
        break missingId;
      }

      id = R.id.cl_mySucceed;
      ConstraintLayout clMySucceed = ViewBindings.findChildViewById(rootView, id);
      if (clMySucceed == null) {
        break missingId;
      }

      id = R.id.cl_PCoin_exchange;
      ConstraintLayout clPCoinExchange = ViewBindings.findChildViewById(rootView, id);
      if (clPCoinExchange == null) {
        break missingId;
      }

      id = R.id.cl_pCoinNum;
      ConstraintLayout clPCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (clPCoinNum == null) {
        break missingId;
      }

      id = R.id.cl_pcoinExchangeNum;
      ConstraintLayout clPcoinExchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (clPcoinExchangeNum == null) {
        break missingId;
      }

      id = R.id.cl_pcoinNum_title;
      ConstraintLayout clPcoinNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (clPcoinNumTitle == null) {
        break missingId;
      }

      // Each lookup follows the same three steps: set id, search, break on null. Adding a required
      // view needs these three steps, a field, a constructor parameter, an assignment, and an
      // argument in the matching position at the return below.
      id = R.id.cl_signIn;
      ConstraintLayout clSignIn = ViewBindings.findChildViewById(rootView, id);
      if (clSignIn == null) {
        break missingId;
      }

      id = R.id.cl_userMsg;
      ConstraintLayout clUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (clUserMsg == null) {
        break missingId;
      }

      id = R.id.hsl;
      HorizontalScrollView hsl = ViewBindings.findChildViewById(rootView, id);
      if (hsl == null) {
        break missingId;
      }

      id = R.id.iv_action;
      CornerImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_headerMedal;
      ImageView ivHeaderMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderMedal == null) {
        break missingId;
      }

      id = R.id.iv_lable;
      ImageView ivLable = ViewBindings.findChildViewById(rootView, id);
      if (ivLable == null) {
        break missingId;
      }

      id = R.id.iv_lable2;
      ImageView ivLable2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLable2 == null) {
        break missingId;
      }

      id = R.id.iv_lable3;
      ImageView ivLable3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLable3 == null) {
        break missingId;
      }

      id = R.id.iv_lable4;
      ImageView ivLable4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLable4 == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      CornerImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_out;
      CornerImageView ivOut = ViewBindings.findChildViewById(rootView, id);
      if (ivOut == null) {
        break missingId;
      }

      id = R.id.iv_out_14;
      CornerImageView ivOut14 = ViewBindings.findChildViewById(rootView, id);
      if (ivOut14 == null) {
        break missingId;
      }

      id = R.id.iv_out_21;
      CornerImageView ivOut21 = ViewBindings.findChildViewById(rootView, id);
      if (ivOut21 == null) {
        break missingId;
      }

      id = R.id.iv_out_all;
      CornerImageView ivOutAll = ViewBindings.findChildViewById(rootView, id);
      if (ivOutAll == null) {
        break missingId;
      }

      id = R.id.iv_pCoin;
      ImageView ivPCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivPCoin == null) {
        break missingId;
      }

      id = R.id.iv_poin;
      ImageView ivPoin = ViewBindings.findChildViewById(rootView, id);
      if (ivPoin == null) {
        break missingId;
      }

      id = R.id.iv_poin_right;
      ImageView ivPoinRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPoinRight == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_progress_gray1;
      ImageView ivProgressGray1 = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressGray1 == null) {
        break missingId;
      }

      id = R.id.iv_progress_gray2;
      ImageView ivProgressGray2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressGray2 == null) {
        break missingId;
      }

      id = R.id.iv_progress_gray3;
      ImageView ivProgressGray3 = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressGray3 == null) {
        break missingId;
      }

      id = R.id.iv_progress_gray4;
      ImageView ivProgressGray4 = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressGray4 == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      ImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.iv_right3;
      ImageView ivRight3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight3 == null) {
        break missingId;
      }

      id = R.id.iv_right4;
      ImageView ivRight4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight4 == null) {
        break missingId;
      }

      id = R.id.iv_saleNum;
      ImageView ivSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleNum == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_userHeader;
      CornerImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      // Even a one-word id such as left is required. No id in this method is optional, and every
      // null result leads to the same throw.
      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line_column;
      LinearLayout lineColumn = ViewBindings.findChildViewById(rootView, id);
      if (lineColumn == null) {
        break missingId;
      }

      id = R.id.ll_body;
      ConstraintLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_event;
      LinearLayout llEvent = ViewBindings.findChildViewById(rootView, id);
      if (llEvent == null) {
        break missingId;
      }

      id = R.id.ll_forRecord;
      LinearLayout llForRecord = ViewBindings.findChildViewById(rootView, id);
      if (llForRecord == null) {
        break missingId;
      }

      id = R.id.ll_grade;
      LinearLayout llGrade = ViewBindings.findChildViewById(rootView, id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.ll_new;
      LinearLayout llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.ll_pCoin;
      LinearLayout llPCoin = ViewBindings.findChildViewById(rootView, id);
      if (llPCoin == null) {
        break missingId;
      }

      id = R.id.ll_pCoinRecord;
      ConstraintLayout llPCoinRecord = ViewBindings.findChildViewById(rootView, id);
      if (llPCoinRecord == null) {
        break missingId;
      }

      id = R.id.ll_saleNum;
      LinearLayout llSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (llSaleNum == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.ll_userHead;
      ConstraintLayout llUserHead = ViewBindings.findChildViewById(rootView, id);
      if (llUserHead == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.pcl_activityCenter;
      ProjectionConstraintLayout pclActivityCenter = ViewBindings.findChildViewById(rootView, id);
      if (pclActivityCenter == null) {
        break missingId;
      }

      id = R.id.pcl_exchange;
      ProjectionConstraintLayout pclExchange = ViewBindings.findChildViewById(rootView, id);
      if (pclExchange == null) {
        break missingId;
      }

      id = R.id.pcl_gamelibrary;
      ProjectionConstraintLayout pclGamelibrary = ViewBindings.findChildViewById(rootView, id);
      if (pclGamelibrary == null) {
        break missingId;
      }

      id = R.id.pcl_mySucceed;
      ProjectionConstraintLayout pclMySucceed = ViewBindings.findChildViewById(rootView, id);
      if (pclMySucceed == null) {
        break missingId;
      }

      id = R.id.pcl_sign;
      ProjectionConstraintLayout pclSign = ViewBindings.findChildViewById(rootView, id);
      if (pclSign == null) {
        break missingId;
      }

      // The root is taken as the refresh layout directly, because findChildViewById searches only
      // below rootView. The cast throws ClassCastException if the root is another class, and it
      // runs only after every lookup above has succeeded.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // A wrong root type is reported by the cast above, not by the missing-view message, which
      // can only name an id.
      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      ConsecutiveScrollerLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.space_banner;
      Space spaceBanner = ViewBindings.findChildViewById(rootView, id);
      if (spaceBanner == null) {
        break missingId;
      }

      id = R.id.space_img;
      Space spaceImg = ViewBindings.findChildViewById(rootView, id);
      if (spaceImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The day ids run 14, 21, 7 and then all, because '1' < '2' < '7' < 'A' in character order.
      // tv_14day_receive follows tv_14day since the shorter name sorts first.
      id = R.id.tv_14day;
      TextView tv14day = ViewBindings.findChildViewById(rootView, id);
      if (tv14day == null) {
        break missingId;
      }

      id = R.id.tv_14day_receive;
      TextView tv14dayReceive = ViewBindings.findChildViewById(rootView, id);
      if (tv14dayReceive == null) {
        break missingId;
      }

      id = R.id.tv_21day;
      TextView tv21day = ViewBindings.findChildViewById(rootView, id);
      if (tv21day == null) {
        break missingId;
      }

      id = R.id.tv_21day_receive;
      TextView tv21dayReceive = ViewBindings.findChildViewById(rootView, id);
      if (tv21dayReceive == null) {
        break missingId;
      }

      id = R.id.tv_7day;
      TextView tv7day = ViewBindings.findChildViewById(rootView, id);
      if (tv7day == null) {
        break missingId;
      }

      id = R.id.tv_7day_receive;
      TextView tv7dayReceive = ViewBindings.findChildViewById(rootView, id);
      if (tv7dayReceive == null) {
        break missingId;
      }

      id = R.id.tv_activityCenter;
      TextView tvActivityCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityCenter == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_allday;
      TextView tvAllday = ViewBindings.findChildViewById(rootView, id);
      if (tvAllday == null) {
        break missingId;
      }

      id = R.id.tv_allday_receive;
      TextView tvAlldayReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvAlldayReceive == null) {
        break missingId;
      }

      // The bonus-number ids come before the bonus-title ids because Num sorts before Title. For
      // example, tv_bonusNum_all is checked before tv_bonusTitle_14.
      id = R.id.tv_bonusNum_14;
      TextView tvBonusNum14 = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusNum14 == null) {
        break missingId;
      }

      id = R.id.tv_bonusNum_21;
      TextView tvBonusNum21 = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusNum21 == null) {
        break missingId;
      }

      id = R.id.tv_bonusNum_7;
      TextView tvBonusNum7 = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusNum7 == null) {
        break missingId;
      }

      id = R.id.tv_bonusNum_all;
      TextView tvBonusNumAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusNumAll == null) {
        break missingId;
      }

      id = R.id.tv_bonusTitle_14;
      TextView tvBonusTitle14 = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusTitle14 == null) {
        break missingId;
      }

      id = R.id.tv_bonusTitle_21;
      TextView tvBonusTitle21 = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusTitle21 == null) {
        break missingId;
      }

      id = R.id.tv_bonusTitle_7;
      TextView tvBonusTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusTitle7 == null) {
        break missingId;
      }

      id = R.id.tv_bonusTitle_all;
      TextView tvBonusTitleAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusTitleAll == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_exchangeNum;
      TextView tvExchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeNum == null) {
        break missingId;
      }

      id = R.id.tv_exchangeTitle;
      TextView tvExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_getMedal;
      TextView tvGetMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMedal == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_mySucceed;
      TextView tvMySucceed = ViewBindings.findChildViewById(rootView, id);
      if (tvMySucceed == null) {
        break missingId;
      }

      id = R.id.tv_mygamelibrary;
      TextView tvMygamelibrary = ViewBindings.findChildViewById(rootView, id);
      if (tvMygamelibrary == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // The R fields for tv_pCoin, tv_PCoin_exchange, tv_pCoinNum and tv_PcoinNum_title are
      // case-sensitive Java identifiers. Renaming any of these ids must keep the exact case, or
      // the reference here no longer compiles.
      id = R.id.tv_pCoin;
      TextView tvPCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPCoin == null) {
        break missingId;
      }

      id = R.id.tv_PCoin_exchange;
      TextView tvPCoinExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvPCoinExchange == null) {
        break missingId;
      }

      id = R.id.tv_pCoinNum;
      TextView tvPCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_pCoinTitle;
      TextView tvPCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPCoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_PcoinNum_title;
      TextView tvPcoinNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPcoinNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_poin;
      TextView tvPoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPoin == null) {
        break missingId;
      }

      id = R.id.tv_poinNum;
      TextView tvPoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPoinNum == null) {
        break missingId;
      }

      id = R.id.tv_residue;
      TextView tvResidue = ViewBindings.findChildViewById(rootView, id);
      if (tvResidue == null) {
        break missingId;
      }

      id = R.id.tv_saleNum;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_saveMoney;
      TextView tvSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMoney == null) {
        break missingId;
      }

      id = R.id.tv_saveMoneyTitle;
      TextView tvSaveMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tv_userId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Looked up as plain View, so the unchecked cast always succeeds for whatever element
      // carries this id. Only its absence can stop bind.
      id = R.id.view_14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view_21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view_7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.view_vline1;
      View viewVline1 = ViewBindings.findChildViewById(rootView, id);
      if (viewVline1 == null) {
        break missingId;
      }

      id = R.id.view_vline2;
      View viewVline2 = ViewBindings.findChildViewById(rootView, id);
      if (viewVline2 == null) {
        break missingId;
      }

      // Last lookup. Passing it means every required id was found, and control falls through to
      // the return.
      id = R.id.vp_list;
      ConsecutiveViewPager vpList = ViewBindings.findChildViewById(rootView, id);
      if (vpList == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter and refreshLayout is also passed, so
      // those two constructor arguments are the same object. The remaining arguments follow the
      // constructor's parameter order one for one.
      return new ActivityPcoinStoreBinding((SmartRefreshLayout) rootView, btnSignIn, bvTop,
          civGet14, civGet21, civGet7, civGetAll, clActivityCenter, clAll, clExchange, clGamelibrary,
          clList, clMedalGet, clMySucceed, clPCoinExchange, clPCoinNum, clPcoinExchangeNum,
          clPcoinNumTitle, clSignIn, clUserMsg, hsl, ivAction, ivHeaderMedal, ivLable, ivLable2,
          ivLable3, ivLable4, ivMedal, ivOut, ivOut14, ivOut21, ivOutAll, ivPCoin, ivPoin,
          ivPoinRight, ivProgress, ivProgressGray1, ivProgressGray2, ivProgressGray3, ivProgressGray4,
          ivRight, ivRight2, ivRight3, ivRight4, ivSaleNum, ivShare, ivTime, ivUserHeader, left,
          lineColumn, llBody, llComment, llEvent, llForRecord, llGrade, llNew, llPCoin,
          llPCoinRecord, llSaleNum, llShop, llTask, llUserHead, magicIndicator, pclActivityCenter,
          pclExchange, pclGamelibrary, pclMySucceed, pclSign, refreshLayout, rlHead, scrollerLayout,
          spaceBanner, spaceImg, title, tv14day, tv14dayReceive, tv21day, tv21dayReceive, tv7day,
          tv7dayReceive, tvActivityCenter, tvAll, tvAllday, tvAlldayReceive, tvBonusNum14, tvBonusNum21,
          tvBonusNum7, tvBonusNumAll, tvBonusTitle14, tvBonusTitle21, tvBonusTitle7,
          tvBonusTitleAll, tvExchange, tvExchangeNum, tvExchangeTitle, tvGetMedal, tvMsg, tvMySucceed,
          tvMygamelibrary, tvNew, tvPCoin, tvPCoinExchange, tvPCoinNum, tvPCoinTitle,
          tvPcoinNumTitle, tvPoin, tvPoinNum, tvResidue, tvSaleNum, tvSaveMoney, tvSaveMoneyTitle,
          tvScreen, tvUserId, tvUserName, view14, view21, view7, viewAll, viewVline1, viewVline2,
          vpList);
    }
    // Reached only through a break, so id is the lookup that failed. getResourceName gives the
    // full name in the form package:id/entry, for example one ending in id/bv_top when bv_top was
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Bind returns nothing on this path, so no caller ever receives a binding with a null field.
    // The message carries the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
