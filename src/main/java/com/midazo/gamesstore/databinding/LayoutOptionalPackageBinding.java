/*
 * Binds the views of the layout_optional_package layout to typed, final fields, so callers reach
 * each widget without doing their own ID lookups. There are two ways in. inflate adds the layout
 * into a given parent and then binds that parent, while bind works on a view tree that is already
 * inflated. bind resolves every ID in a fixed order and builds an instance through the private
 * constructor only when all of them are found; the first absent ID stops the sequence and is
 * reported by resource name in a NullPointerException. Four fields are nested bindings built from
 * included sub-layouts rather than raw views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances are immutable holders: every field is final and set once by the private constructor. A
 * binding therefore reflects the view tree it was built from and is not updated if views are later
 * removed or replaced.
 */
public final class LayoutOptionalPackageBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; on the inflate path this is the parent ViewGroup the
   * caller supplied, not a freshly created child.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout ablTopBar;

  @NonNull
  public final ConstraintLayout bgBottom;

  @NonNull
  public final CoordinatorLayout cdlBody;

  @NonNull
  public final CornerImageView civLibaoSelect;

  @NonNull
  public final CornerImageView civLibaoSelect2;

  @NonNull
  public final CornerImageView civLibaoSelect3;

  @NonNull
  public final ConstraintLayout clCountDown;

  @NonNull
  public final ConstraintLayout clLibaoSelect3;

  @NonNull
  public final ConstraintLayout clLibaolist;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final ConstraintLayout flTopBar;

  /**
   * Holds a binding, not a View. bind wraps the view found under ic_cart with
   * LayoutOptionalPackageCartBinding.bind, so the widgets inside that include are reached through
   * this object.
   */
  @NonNull
  public final LayoutOptionalPackageCartBinding icCart;

  /**
   * icSetMeal1 to icSetMeal3 share one binding type but are built from different include IDs
   * (ic_set_meal_1, _2, _3), so the same member names inside them point at three separate view
   * subtrees.
   */
  @NonNull
  public final ItemOptionalPackageSetMealBinding icSetMeal1;

  @NonNull
  public final ItemOptionalPackageSetMealBinding icSetMeal2;

  @NonNull
  public final ItemOptionalPackageSetMealBinding icSetMeal3;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivMorePackage;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final LinearLayout llPayAlipay;

  @NonNull
  public final LinearLayout llPayWechat;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final MagicIndicator miIndicator;

  /**
   * plLibao and the three plLibaoSelect fields share a class, yet bind requires each under its own
   * ID; finding one does not stand in for another.
   */
  @NonNull
  public final ProjectionConstraintLayout plLibao;

  @NonNull
  public final ProjectionConstraintLayout plLibaoSelect;

  @NonNull
  public final ProjectionConstraintLayout plLibaoSelect2;

  @NonNull
  public final ProjectionConstraintLayout plLibaoSelect3;

  @NonNull
  public final RelativeLayout rlIndicator;

  /**
   * The eight s11 TextViews are separate fields with no grouping, so code that updates them
   * together must touch each one; bind checks them in the order D0, D1, H0, H1, M0, M1, S0, S1.
   */
  @NonNull
  public final TextView s11D0;

  @NonNull
  public final TextView s11D1;

  @NonNull
  public final TextView s11H0;

  @NonNull
  public final TextView s11H1;

  @NonNull
  public final TextView s11M0;

  @NonNull
  public final TextView s11M1;

  @NonNull
  public final TextView s11S0;

  @NonNull
  public final TextView s11S1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIndicatorTips;

  @NonNull
  public final TextView tvLibao1Select;

  @NonNull
  public final TextView tvLibao1Select2;

  @NonNull
  public final TextView tvLibao1Select3;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvSaveMoney;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Declared as plain View, so widget-specific calls need a cast; bind accepts a view of any class
   * under view_imsgShade.
   */
  @NonNull
  public final View viewImsgShade;

  @NonNull
  public final ViewPager vpOptionalPackage;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The parameter
   * order must match the argument list in bind's return statement exactly, because many parameters
   * share a type and a swap would still compile but wire the wrong view to a field.
   */
  private LayoutOptionalPackageBinding(@NonNull View rootView, @NonNull AppBarLayout ablTopBar,
      @NonNull ConstraintLayout bgBottom, @NonNull CoordinatorLayout cdlBody,
      @NonNull CornerImageView civLibaoSelect, @NonNull CornerImageView civLibaoSelect2,
      @NonNull CornerImageView civLibaoSelect3, @NonNull ConstraintLayout clCountDown,
      @NonNull ConstraintLayout clLibaoSelect3, @NonNull ConstraintLayout clLibaolist,
      @NonNull ConstraintLayout clSelect, @NonNull ConstraintLayout clText,
      @NonNull ConstraintLayout flTopBar, @NonNull LayoutOptionalPackageCartBinding icCart,
      @NonNull ItemOptionalPackageSetMealBinding icSetMeal1,
      @NonNull ItemOptionalPackageSetMealBinding icSetMeal2,
      @NonNull ItemOptionalPackageSetMealBinding icSetMeal3, @NonNull ImageView ivBg,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMask, @NonNull ImageView ivMorePackage,
      @NonNull ImageView ivRule, @NonNull LinearLayout llPayAlipay,
      @NonNull LinearLayout llPayWechat, @NonNull LinearLayout llTime,
      @NonNull MagicIndicator miIndicator, @NonNull ProjectionConstraintLayout plLibao,
      @NonNull ProjectionConstraintLayout plLibaoSelect,
      @NonNull ProjectionConstraintLayout plLibaoSelect2,
      @NonNull ProjectionConstraintLayout plLibaoSelect3, @NonNull RelativeLayout rlIndicator,
      @NonNull TextView s11D0, @NonNull TextView s11D1, @NonNull TextView s11H0,
      @NonNull TextView s11H1, @NonNull TextView s11M0, @NonNull TextView s11M1,
      @NonNull TextView s11S0, @NonNull TextView s11S1, @NonNull TextView tvCount,
      @NonNull TextView tvIndicatorTips, @NonNull TextView tvLibao1Select,
      @NonNull TextView tvLibao1Select2, @NonNull TextView tvLibao1Select3,
      @NonNull TextView tvOldPrice, @NonNull TextView tvSaveMoney, @NonNull TextView tvSecondTitle,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice,
      @NonNull View viewImsgShade, @NonNull ViewPager vpOptionalPackage) {
    this.rootView = rootView;
    this.ablTopBar = ablTopBar;
    this.bgBottom = bgBottom;
    this.cdlBody = cdlBody;
    this.civLibaoSelect = civLibaoSelect;
    this.civLibaoSelect2 = civLibaoSelect2;
    this.civLibaoSelect3 = civLibaoSelect3;
    this.clCountDown = clCountDown;
    this.clLibaoSelect3 = clLibaoSelect3;
    this.clLibaolist = clLibaolist;
    this.clSelect = clSelect;
    this.clText = clText;
    this.flTopBar = flTopBar;
    this.icCart = icCart;
    this.icSetMeal1 = icSetMeal1;
    this.icSetMeal2 = icSetMeal2;
    this.icSetMeal3 = icSetMeal3;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivMask = ivMask;
    this.ivMorePackage = ivMorePackage;
    this.ivRule = ivRule;
    this.llPayAlipay = llPayAlipay;
    this.llPayWechat = llPayWechat;
    this.llTime = llTime;
    this.miIndicator = miIndicator;
    this.plLibao = plLibao;
    this.plLibaoSelect = plLibaoSelect;
    this.plLibaoSelect2 = plLibaoSelect2;
    this.plLibaoSelect3 = plLibaoSelect3;
    this.rlIndicator = rlIndicator;
    this.s11D0 = s11D0;
    this.s11D1 = s11D1;
    this.s11H0 = s11H0;
    this.s11H1 = s11H1;
    this.s11M0 = s11M0;
    this.s11M1 = s11M1;
    this.s11S0 = s11S0;
    this.s11S1 = s11S1;
    this.tvCount = tvCount;
    this.tvIndicatorTips = tvIndicatorTips;
    this.tvLibao1Select = tvLibao1Select;
    this.tvLibao1Select2 = tvLibao1Select2;
    this.tvLibao1Select3 = tvLibao1Select3;
    this.tvOldPrice = tvOldPrice;
    this.tvSaveMoney = tvSaveMoney;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.viewImsgShade = viewImsgShade;
    this.vpOptionalPackage = vpOptionalPackage;
  }

  /**
   * Returns the view handed to bind unchanged; callers that used inflate get back the same parent
   * they supplied.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Adds the layout into parent and then binds parent itself. The two-argument inflate with a
   * non-null root attaches the inflated views to that root, so they end up as descendants of
   * parent, which is where bind looks for them.
   */
  @NonNull
  public static LayoutOptionalPackageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks for null despite @NonNull because the annotation is not enforced at run time; failing
    // here gives the message "parent" rather than an error from inside inflate or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Each call attaches another copy of the layout, so calling inflate twice on one parent leaves
    // duplicate IDs under it.
    inflater.inflate(R.layout.layout_optional_package, parent);
    return bind(parent);
  }

  /**
   * Resolves each required ID under rootView in sequence and returns a new binding only if all are
   * present; otherwise it throws a NullPointerException naming the first missing ID.
   */
  @NonNull
  public static LayoutOptionalPackageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the ID that failed after the block is
    // left by break.
    int id;
    // Labeled block used as an early exit. Any failed lookup breaks out to the error path below
    // and skips the constructor call; the only normal way out of the block is the return.
    missingId: {
      // Each step sets id before searching, which lets the error path report the right name. For
      // example, if cl_text is absent, id equals R.id.cl_text when the break runs, and none of the
      // later IDs are checked.
      id = R.id.abl_top_bar;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this ID but an incompatible class fails with ClassCastException
      // instead of the missing-ID message.
      AppBarLayout ablTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ablTopBar == null) {
        break missingId;
      }

      id = R.id.bg_bottom;
      ConstraintLayout bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.cdl_body;
      CoordinatorLayout cdlBody = ViewBindings.findChildViewById(rootView, id);
      if (cdlBody == null) {
        break missingId;
      }

      id = R.id.civ_libaoSelect;
      CornerImageView civLibaoSelect = ViewBindings.findChildViewById(rootView, id);
      if (civLibaoSelect == null) {
        break missingId;
      }

      id = R.id.civ_libaoSelect2;
      CornerImageView civLibaoSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (civLibaoSelect2 == null) {
        break missingId;
      }

      id = R.id.civ_libaoSelect3;
      CornerImageView civLibaoSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (civLibaoSelect3 == null) {
        break missingId;
      }

      id = R.id.cl_countDown;
      ConstraintLayout clCountDown = ViewBindings.findChildViewById(rootView, id);
      if (clCountDown == null) {
        break missingId;
      }

      id = R.id.cl_libao_select3;
      ConstraintLayout clLibaoSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (clLibaoSelect3 == null) {
        break missingId;
      }

      id = R.id.cl_libaolist;
      ConstraintLayout clLibaolist = ViewBindings.findChildViewById(rootView, id);
      if (clLibaolist == null) {
        break missingId;
      }

      id = R.id.cl_select;
      ConstraintLayout clSelect = ViewBindings.findChildViewById(rootView, id);
      if (clSelect == null) {
        break missingId;
      }

      id = R.id.cl_text;
      ConstraintLayout clText = ViewBindings.findChildViewById(rootView, id);
      if (clText == null) {
        break missingId;
      }

      id = R.id.fl_top_bar;
      ConstraintLayout flTopBar = ViewBindings.findChildViewById(rootView, id);
      if (flTopBar == null) {
        break missingId;
      }

      // Included layouts are fetched as plain View and wrapped afterwards. The null check here
      // covers only the include's root view, while the views inside it are looked up by the nested
      // bind call; anything that call throws passes straight out of this method without reaching
      // the missingId path.
      id = R.id.ic_cart;
      View icCart = ViewBindings.findChildViewById(rootView, id);
      if (icCart == null) {
        break missingId;
      }
      LayoutOptionalPackageCartBinding binding_icCart = LayoutOptionalPackageCartBinding.bind(icCart);

      id = R.id.ic_set_meal_1;
      View icSetMeal1 = ViewBindings.findChildViewById(rootView, id);
      if (icSetMeal1 == null) {
        break missingId;
      }
      // The three set-meal includes go through the same bind method one after another, so a fault
      // inside the second is found only after the first has been bound.
      ItemOptionalPackageSetMealBinding binding_icSetMeal1 = ItemOptionalPackageSetMealBinding.bind(icSetMeal1);

      id = R.id.ic_set_meal_2;
      View icSetMeal2 = ViewBindings.findChildViewById(rootView, id);
      if (icSetMeal2 == null) {
        break missingId;
      }
      ItemOptionalPackageSetMealBinding binding_icSetMeal2 = ItemOptionalPackageSetMealBinding.bind(icSetMeal2);

      id = R.id.ic_set_meal_3;
      View icSetMeal3 = ViewBindings.findChildViewById(rootView, id);
      if (icSetMeal3 == null) {
        break missingId;
      }
      ItemOptionalPackageSetMealBinding binding_icSetMeal3 = ItemOptionalPackageSetMealBinding.bind(icSetMeal3);

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_morePackage;
      ImageView ivMorePackage = ViewBindings.findChildViewById(rootView, id);
      if (ivMorePackage == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      // The two ll_pay_* rows are required like every other view; a layout lacking either one
      // makes bind throw rather than leave the field empty.
      id = R.id.ll_pay_alipay;
      LinearLayout llPayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llPayAlipay == null) {
        break missingId;
      }

      id = R.id.ll_pay_wechat;
      LinearLayout llPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (llPayWechat == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.mi_indicator;
      MagicIndicator miIndicator = ViewBindings.findChildViewById(rootView, id);
      if (miIndicator == null) {
        break missingId;
      }

      id = R.id.pl_libao;
      ProjectionConstraintLayout plLibao = ViewBindings.findChildViewById(rootView, id);
      if (plLibao == null) {
        break missingId;
      }

      id = R.id.pl_libao_select;
      ProjectionConstraintLayout plLibaoSelect = ViewBindings.findChildViewById(rootView, id);
      if (plLibaoSelect == null) {
        break missingId;
      }

      id = R.id.pl_libao_select2;
      ProjectionConstraintLayout plLibaoSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (plLibaoSelect2 == null) {
        break missingId;
      }

      id = R.id.pl_libao_select3;
      ProjectionConstraintLayout plLibaoSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (plLibaoSelect3 == null) {
        break missingId;
      }

      id = R.id.rl_indicator;
      RelativeLayout rlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicator == null) {
        break missingId;
      }

      id = R.id.s11_d0;
      TextView s11D0 = ViewBindings.findChildViewById(rootView, id);
      if (s11D0 == null) {
        break missingId;
      }

      id = R.id.s11_d1;
      TextView s11D1 = ViewBindings.findChildViewById(rootView, id);
      if (s11D1 == null) {
        break missingId;
      }

      id = R.id.s11_h0;
      TextView s11H0 = ViewBindings.findChildViewById(rootView, id);
      if (s11H0 == null) {
        break missingId;
      }

      id = R.id.s11_h1;
      TextView s11H1 = ViewBindings.findChildViewById(rootView, id);
      if (s11H1 == null) {
        break missingId;
      }

      id = R.id.s11_m0;
      TextView s11M0 = ViewBindings.findChildViewById(rootView, id);
      if (s11M0 == null) {
        break missingId;
      }

      id = R.id.s11_m1;
      TextView s11M1 = ViewBindings.findChildViewById(rootView, id);
      if (s11M1 == null) {
        break missingId;
      }

      id = R.id.s11_s0;
      TextView s11S0 = ViewBindings.findChildViewById(rootView, id);
      if (s11S0 == null) {
        break missingId;
      }

      id = R.id.s11_s1;
      TextView s11S1 = ViewBindings.findChildViewById(rootView, id);
      if (s11S1 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_indicator_tips;
      TextView tvIndicatorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorTips == null) {
        break missingId;
      }

      id = R.id.tv_libao1_select;
      TextView tvLibao1Select = ViewBindings.findChildViewById(rootView, id);
      if (tvLibao1Select == null) {
        break missingId;
      }

      id = R.id.tv_libao1_select2;
      TextView tvLibao1Select2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLibao1Select2 == null) {
        break missingId;
      }

      id = R.id.tv_libao1_select3;
      TextView tvLibao1Select3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLibao1Select3 == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_saveMoney;
      TextView tvSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMoney == null) {
        break missingId;
      }

      id = R.id.tv_secondTitle;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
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

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view_imsgShade;
      View viewImsgShade = ViewBindings.findChildViewById(rootView, id);
      if (viewImsgShade == null) {
        break missingId;
      }

      // Last lookup in the sequence; a missing vp_optional_package is reported only if every
      // earlier ID was found.
      id = R.id.vp_optional_package;
      ViewPager vpOptionalPackage = ViewBindings.findChildViewById(rootView, id);
      if (vpOptionalPackage == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view, which is what keeps the @NonNull
      // field annotations true for objects built here.
      return new LayoutOptionalPackageBinding(rootView, ablTopBar, bgBottom, cdlBody, civLibaoSelect,
          civLibaoSelect2, civLibaoSelect3, clCountDown, clLibaoSelect3, clLibaolist, clSelect,
          clText, flTopBar, binding_icCart, binding_icSetMeal1, binding_icSetMeal2,
          binding_icSetMeal3, ivBg, ivIcon, ivMask, ivMorePackage, ivRule, llPayAlipay, llPayWechat,
          llTime, miIndicator, plLibao, plLibaoSelect, plLibaoSelect2, plLibaoSelect3, rlIndicator,
          s11D0, s11D1, s11H0, s11H1, s11M0, s11M1, s11S0, s11S1, tvCount, tvIndicatorTips,
          tvLibao1Select, tvLibao1Select2, tvLibao1Select3, tvOldPrice, tvSaveMoney, tvSecondTitle,
          tvTimeTitle, tvTitle, tvTotalPrice, viewImsgShade, vpOptionalPackage);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message. It
    // can itself throw Resources.NotFoundException if the ID has no name in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers cannot tell this case from
    // other null failures by exception type alone; only the message prefix distinguishes it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
