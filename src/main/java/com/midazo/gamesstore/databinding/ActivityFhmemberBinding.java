/*
 * Holds typed references to the views of the activity_fhmember layout so calling code can use them
 * without looking each one up by id. Objects are built along one path: inflate creates the view
 * tree from the layout and may attach it to a parent, then bind finds every child id under the
 * root, and the private constructor stores the results in final fields. bind throws a
 * NullPointerException naming the first id it cannot find, so a binding object exists only when
 * all its views were found. The root is cast to ConstraintLayout, so the layout's top element must
 * be one.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Every field is final and set once in the private constructor, and there are no setters, so a
 * binding keeps pointing at the same views for as long as it lives.
 */
public final class ActivityFhmemberBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. It is the same view that was given to bind,
   * not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Banner pager from the com.zhpan library, found under bv_top. A view of another class under
   * that id makes bind fail with a ClassCastException.
   */
  @NonNull
  public final BannerViewPager bvTop;

  @NonNull
  public final ConstraintLayout clEquityBody;

  /**
   * Typed as RelativeLayout rather than ImageView despite its name, so the iv_back element in the
   * layout must be a RelativeLayout or a subclass of one.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivEquity;

  @NonNull
  public final ImageView ivGrade;

  /**
   * Project-specific CornerImageView; bind needs the iv_header_bg element to be of this class.
   */
  @NonNull
  public final CornerImageView ivHeaderBg;

  @NonNull
  public final ImageView ivImgbody;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivShareDetail;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView ivSpeedIcon;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final ImageView ivTicketIcon;

  /**
   * androidx NestedScrollView found under nsv_body.
   */
  @NonNull
  public final NestedScrollView nsvBody;

  /**
   * The three plEquity, plGrade and plRole fields share the project's ProjectionConstraintLayout
   * type and are found under pl_equity, pl_grade and pl_role.
   */
  @NonNull
  public final ProjectionConstraintLayout plEquity;

  @NonNull
  public final ProjectionConstraintLayout plGrade;

  @NonNull
  public final ProjectionConstraintLayout plRole;

  @NonNull
  public final RelativeLayout rlHeadDetail;

  @NonNull
  public final TextView tvEquityTitle;

  /**
   * Five groups of four TextViews (coupon, level, payBack, pcoinReduce and totalExpense) follow,
   * each group suffixed Level1 to Level4 and matching ids ending level1 to level4.
   */
  @NonNull
  public final TextView tvGradeCouponLevel1;

  @NonNull
  public final TextView tvGradeCouponLevel2;

  @NonNull
  public final TextView tvGradeCouponLevel3;

  @NonNull
  public final TextView tvGradeCouponLevel4;

  @NonNull
  public final TextView tvGradeLevel1;

  @NonNull
  public final TextView tvGradeLevel2;

  @NonNull
  public final TextView tvGradeLevel3;

  @NonNull
  public final TextView tvGradeLevel4;

  @NonNull
  public final TextView tvGradePayBackLevel1;

  @NonNull
  public final TextView tvGradePayBackLevel2;

  @NonNull
  public final TextView tvGradePayBackLevel3;

  @NonNull
  public final TextView tvGradePayBackLevel4;

  @NonNull
  public final TextView tvGradePcoinReduceLevel1;

  @NonNull
  public final TextView tvGradePcoinReduceLevel2;

  @NonNull
  public final TextView tvGradePcoinReduceLevel3;

  @NonNull
  public final TextView tvGradePcoinReduceLevel4;

  @NonNull
  public final TextView tvGradeTitle;

  @NonNull
  public final TextView tvGradeTotalExpenseLevel1;

  @NonNull
  public final TextView tvGradeTotalExpenseLevel2;

  @NonNull
  public final TextView tvGradeTotalExpenseLevel3;

  @NonNull
  public final TextView tvGradeTotalExpenseLevel4;

  @NonNull
  public final TextView tvPcoin;

  @NonNull
  public final TextView tvPcoinTitle;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvReduceTitle;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedTitle;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTicketTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityFhmemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bvTop, @NonNull ConstraintLayout clEquityBody,
      @NonNull RelativeLayout ivBack, @NonNull ImageView ivEquity, @NonNull ImageView ivGrade,
      @NonNull CornerImageView ivHeaderBg, @NonNull ImageView ivImgbody, @NonNull ImageView ivRule,
      @NonNull ImageView ivShareDetail, @NonNull ImageView ivSpeed, @NonNull ImageView ivSpeedIcon,
      @NonNull ImageView ivTicket, @NonNull ImageView ivTicketIcon,
      @NonNull NestedScrollView nsvBody, @NonNull ProjectionConstraintLayout plEquity,
      @NonNull ProjectionConstraintLayout plGrade, @NonNull ProjectionConstraintLayout plRole,
      @NonNull RelativeLayout rlHeadDetail, @NonNull TextView tvEquityTitle,
      @NonNull TextView tvGradeCouponLevel1, @NonNull TextView tvGradeCouponLevel2,
      @NonNull TextView tvGradeCouponLevel3, @NonNull TextView tvGradeCouponLevel4,
      @NonNull TextView tvGradeLevel1, @NonNull TextView tvGradeLevel2,
      @NonNull TextView tvGradeLevel3, @NonNull TextView tvGradeLevel4,
      @NonNull TextView tvGradePayBackLevel1, @NonNull TextView tvGradePayBackLevel2,
      @NonNull TextView tvGradePayBackLevel3, @NonNull TextView tvGradePayBackLevel4,
      @NonNull TextView tvGradePcoinReduceLevel1, @NonNull TextView tvGradePcoinReduceLevel2,
      @NonNull TextView tvGradePcoinReduceLevel3, @NonNull TextView tvGradePcoinReduceLevel4,
      @NonNull TextView tvGradeTitle, @NonNull TextView tvGradeTotalExpenseLevel1,
      @NonNull TextView tvGradeTotalExpenseLevel2, @NonNull TextView tvGradeTotalExpenseLevel3,
      @NonNull TextView tvGradeTotalExpenseLevel4, @NonNull TextView tvPcoin,
      @NonNull TextView tvPcoinTitle, @NonNull TextView tvReduce, @NonNull TextView tvReduceTitle,
      @NonNull TextView tvRule, @NonNull TextView tvRuleTitle, @NonNull TextView tvSpeed,
      @NonNull TextView tvSpeedTitle, @NonNull TextView tvTicket, @NonNull TextView tvTicketTitle,
      @NonNull TextView tvTitle) {
    // rootView is the top of the inflated tree, and every other field is a descendant found under
    // it.
    this.rootView = rootView;
    this.bvTop = bvTop;
    this.clEquityBody = clEquityBody;
    this.ivBack = ivBack;
    this.ivEquity = ivEquity;
    this.ivGrade = ivGrade;
    this.ivHeaderBg = ivHeaderBg;
    this.ivImgbody = ivImgbody;
    this.ivRule = ivRule;
    this.ivShareDetail = ivShareDetail;
    this.ivSpeed = ivSpeed;
    this.ivSpeedIcon = ivSpeedIcon;
    this.ivTicket = ivTicket;
    this.ivTicketIcon = ivTicketIcon;
    this.nsvBody = nsvBody;
    this.plEquity = plEquity;
    this.plGrade = plGrade;
    this.plRole = plRole;
    this.rlHeadDetail = rlHeadDetail;
    this.tvEquityTitle = tvEquityTitle;
    this.tvGradeCouponLevel1 = tvGradeCouponLevel1;
    this.tvGradeCouponLevel2 = tvGradeCouponLevel2;
    this.tvGradeCouponLevel3 = tvGradeCouponLevel3;
    this.tvGradeCouponLevel4 = tvGradeCouponLevel4;
    this.tvGradeLevel1 = tvGradeLevel1;
    this.tvGradeLevel2 = tvGradeLevel2;
    this.tvGradeLevel3 = tvGradeLevel3;
    this.tvGradeLevel4 = tvGradeLevel4;
    this.tvGradePayBackLevel1 = tvGradePayBackLevel1;
    this.tvGradePayBackLevel2 = tvGradePayBackLevel2;
    this.tvGradePayBackLevel3 = tvGradePayBackLevel3;
    this.tvGradePayBackLevel4 = tvGradePayBackLevel4;
    this.tvGradePcoinReduceLevel1 = tvGradePcoinReduceLevel1;
    this.tvGradePcoinReduceLevel2 = tvGradePcoinReduceLevel2;
    this.tvGradePcoinReduceLevel3 = tvGradePcoinReduceLevel3;
    this.tvGradePcoinReduceLevel4 = tvGradePcoinReduceLevel4;
    this.tvGradeTitle = tvGradeTitle;
    this.tvGradeTotalExpenseLevel1 = tvGradeTotalExpenseLevel1;
    this.tvGradeTotalExpenseLevel2 = tvGradeTotalExpenseLevel2;
    this.tvGradeTotalExpenseLevel3 = tvGradeTotalExpenseLevel3;
    this.tvGradeTotalExpenseLevel4 = tvGradeTotalExpenseLevel4;
    this.tvPcoin = tvPcoin;
    this.tvPcoinTitle = tvPcoinTitle;
    this.tvReduce = tvReduce;
    this.tvReduceTitle = tvReduceTitle;
    this.tvRule = tvRule;
    this.tvRuleTitle = tvRuleTitle;
    this.tvSpeed = tvSpeed;
    this.tvSpeedTitle = tvSpeedTitle;
    this.tvTicket = tvTicket;
    this.tvTicketTitle = tvTicketTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Fulfils the ViewBinding contract. The returned ConstraintLayout is the view a caller hands to
   * the system, for example to setContentView, to show the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. With a null parent,
   * LayoutInflater does not build LayoutParams for the root from its XML layout attributes, so the
   * caller must supply them when adding the view elsewhere.
   */
  @NonNull
  public static ActivityFhmemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the view is added with
   * parent.addView.
   */
  @NonNull
  public static ActivityFhmemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. The parent is still
    // passed so the root gets LayoutParams suited to it, and the view is then added by hand below.
    View root = inflater.inflate(R.layout.activity_fhmember, parent, false);
    // Attaching happens before bind. If bind throws, a root that was attached stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and the check for missing views are left to bind, so both inflate forms
    // report missing views the same way.
    return bind(root);
  }

  /**
   * Works on any view tree that already has this layout's ids, not only on one inflated by this
   * class. Each id is looked up among rootView's descendants in a fixed order, and the first
   * failure ends the search.
   */
  @NonNull
  public static ActivityFhmemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Labelled block: break missingId leaves the block at once, skipping the remaining lookups and
    // the return, and control resumes at the error handling after the block. The label and the
    // String local declared later share a name, which Java allows because labels and variables are
    // kept apart.
    missingId: {
      id = R.id.bv_top;
      // findChildViewById returns a generic type inferred from this local, so a view of a
      // different class under the id fails at this assignment with a ClassCastException, not with
      // null and the error below.
      BannerViewPager bvTop = ViewBindings.findChildViewById(rootView, id);
      if (bvTop == null) {
        break missingId;
      }

      // Example: if bv_top is found but cl_equityBody is not, id holds R.id.cl_equityBody at the
      // break, and the error names cl_equityBody. No later id is searched.
      id = R.id.cl_equityBody;
      ConstraintLayout clEquityBody = ViewBindings.findChildViewById(rootView, id);
      if (clEquityBody == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_equity;
      ImageView ivEquity = ViewBindings.findChildViewById(rootView, id);
      if (ivEquity == null) {
        break missingId;
      }

      id = R.id.iv_grade;
      ImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      // Like every lookup here, this one stands alone. The order of the lookups only decides which
      // missing id is reported when more than one is absent.
      CornerImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_imgbody;
      ImageView ivImgbody = ViewBindings.findChildViewById(rootView, id);
      if (ivImgbody == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_share_detail;
      ImageView ivShareDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivShareDetail == null) {
        break missingId;
      }

      id = R.id.iv_speed;
      ImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.iv_speedIcon;
      ImageView ivSpeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedIcon == null) {
        break missingId;
      }

      id = R.id.iv_ticket;
      ImageView ivTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivTicket == null) {
        break missingId;
      }

      id = R.id.iv_ticketIcon;
      ImageView ivTicketIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketIcon == null) {
        break missingId;
      }

      id = R.id.nsv_body;
      NestedScrollView nsvBody = ViewBindings.findChildViewById(rootView, id);
      if (nsvBody == null) {
        break missingId;
      }

      id = R.id.pl_equity;
      ProjectionConstraintLayout plEquity = ViewBindings.findChildViewById(rootView, id);
      if (plEquity == null) {
        break missingId;
      }

      id = R.id.pl_grade;
      ProjectionConstraintLayout plGrade = ViewBindings.findChildViewById(rootView, id);
      if (plGrade == null) {
        break missingId;
      }

      id = R.id.pl_role;
      ProjectionConstraintLayout plRole = ViewBindings.findChildViewById(rootView, id);
      if (plRole == null) {
        break missingId;
      }

      id = R.id.rl_head_detail;
      RelativeLayout rlHeadDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadDetail == null) {
        break missingId;
      }

      id = R.id.tv_equityTitle;
      TextView tvEquityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityTitle == null) {
        break missingId;
      }

      // The twenty grade TextViews are looked up group by group, levels 1 to 4 within each group,
      // matching the constructor's parameter order.
      id = R.id.tv_grade_coupon_level1;
      TextView tvGradeCouponLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeCouponLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_grade_coupon_level2;
      TextView tvGradeCouponLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeCouponLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_grade_coupon_level3;
      TextView tvGradeCouponLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeCouponLevel3 == null) {
        break missingId;
      }

      id = R.id.tv_grade_coupon_level4;
      TextView tvGradeCouponLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeCouponLevel4 == null) {
        break missingId;
      }

      id = R.id.tv_grade_level1;
      TextView tvGradeLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_grade_level2;
      TextView tvGradeLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_grade_level3;
      TextView tvGradeLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeLevel3 == null) {
        break missingId;
      }

      id = R.id.tv_grade_level4;
      TextView tvGradeLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeLevel4 == null) {
        break missingId;
      }

      id = R.id.tv_grade_payBack_level1;
      TextView tvGradePayBackLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGradePayBackLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_grade_payBack_level2;
      TextView tvGradePayBackLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGradePayBackLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_grade_payBack_level3;
      TextView tvGradePayBackLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGradePayBackLevel3 == null) {
        break missingId;
      }

      id = R.id.tv_grade_payBack_level4;
      TextView tvGradePayBackLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGradePayBackLevel4 == null) {
        break missingId;
      }

      id = R.id.tv_grade_pcoinReduce_level1;
      TextView tvGradePcoinReduceLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGradePcoinReduceLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_grade_pcoinReduce_level2;
      TextView tvGradePcoinReduceLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGradePcoinReduceLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_grade_pcoinReduce_level3;
      TextView tvGradePcoinReduceLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGradePcoinReduceLevel3 == null) {
        break missingId;
      }

      id = R.id.tv_grade_pcoinReduce_level4;
      TextView tvGradePcoinReduceLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGradePcoinReduceLevel4 == null) {
        break missingId;
      }

      // tvGradeTitle sits between the pcoinReduce and totalExpense groups in the lookup order and
      // in the constructor's parameter order.
      id = R.id.tv_gradeTitle;
      TextView tvGradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeTitle == null) {
        break missingId;
      }

      id = R.id.tv_grade_totalExpense_level1;
      TextView tvGradeTotalExpenseLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeTotalExpenseLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_grade_totalExpense_level2;
      TextView tvGradeTotalExpenseLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeTotalExpenseLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_grade_totalExpense_level3;
      TextView tvGradeTotalExpenseLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeTotalExpenseLevel3 == null) {
        break missingId;
      }

      id = R.id.tv_grade_totalExpense_level4;
      TextView tvGradeTotalExpenseLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeTotalExpenseLevel4 == null) {
        break missingId;
      }

      id = R.id.tv_pcoin;
      TextView tvPcoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPcoin == null) {
        break missingId;
      }

      id = R.id.tv_pcoinTitle;
      TextView tvPcoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPcoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_reduceTitle;
      TextView tvReduceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceTitle == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_ruleTitle;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speedTitle;
      TextView tvSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tv_ticketTitle;
      TextView tvTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTitle == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every earlier check passed and all locals are
      // non-null.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout. Otherwise a ClassCastException is
      // thrown here even though all child lookups succeeded. The arguments must keep the
      // constructor's parameter order exactly.
      return new ActivityFhmemberBinding((ConstraintLayout) rootView, bvTop, clEquityBody, ivBack,
          ivEquity, ivGrade, ivHeaderBg, ivImgbody, ivRule, ivShareDetail, ivSpeed, ivSpeedIcon,
          ivTicket, ivTicketIcon, nsvBody, plEquity, plGrade, plRole, rlHeadDetail, tvEquityTitle,
          tvGradeCouponLevel1, tvGradeCouponLevel2, tvGradeCouponLevel3, tvGradeCouponLevel4,
          tvGradeLevel1, tvGradeLevel2, tvGradeLevel3, tvGradeLevel4, tvGradePayBackLevel1,
          tvGradePayBackLevel2, tvGradePayBackLevel3, tvGradePayBackLevel4, tvGradePcoinReduceLevel1,
          tvGradePcoinReduceLevel2, tvGradePcoinReduceLevel3, tvGradePcoinReduceLevel4,
          tvGradeTitle, tvGradeTotalExpenseLevel1, tvGradeTotalExpenseLevel2,
          tvGradeTotalExpenseLevel3, tvGradeTotalExpenseLevel4, tvPcoin, tvPcoinTitle, tvReduce,
          tvReduceTitle, tvRule, tvRuleTitle, tvSpeed, tvSpeedTitle, tvTicket, tvTicketTitle,
          tvTitle);
    }
    // Reached only by a break, with id still set to the lookup that failed. getResourceName
    // returns the full package:type/entry name, so the message ends in something like
    // id/cl_equityBody.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so neither bind nor inflate ever returns null, as
    // their @NonNull annotations state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
