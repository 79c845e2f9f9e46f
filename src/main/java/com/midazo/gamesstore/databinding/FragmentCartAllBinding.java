/*
 * Binds the views of the fragment_cart_all layout to typed final fields, so callers can reach them
 * without repeating id lookups. Control enters through one of the two inflate methods or directly
 * through bind. inflate only builds the view tree and, if asked, attaches it, then passes the root
 * to bind. bind looks up 88 ids one after another beneath that root and stops at the first one it
 * cannot find, throwing a NullPointerException that names the resource. If all are found, it
 * passes the results to the private constructor, and the object holds nothing but these
 * references, which never change afterwards.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.ObservableScrollView;
import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.MyView.SwipeListNewView;
import com.midazo.MyView.SwipeListView;
import com.midazo.gamesstore.R;

/**
 * An instance exists only after all 88 lookups in bind have succeeded, so every public field
 * refers to a real view in the tree under rootView and none is null. The binding keeps strong
 * references to those views, so anyone who holds the binding keeps that whole view tree reachable.
 */
public final class FragmentCartAllBinding implements ViewBinding {
  /**
   * Private and typed as the layout's root class. getRoot is the only accessor, and bind fills it
   * by casting the view it was given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCartBottomAll;

  @NonNull
  public final ConstraintLayout clGoAddmore;

  @NonNull
  public final ConstraintLayout clHkHeader;

  @NonNull
  public final ConstraintLayout clLandHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCartWarningClose;

  @NonNull
  public final ImageView ivCartWarningIcon;

  @NonNull
  public final ImageView ivFullreduction;

  /**
   * Many fields here come in pairs, one with a Land suffix and one without. Each member of a pair
   * is a separate view found through its own id, so setting text, visibility or listeners on one
   * leaves the other unchanged.
   */
  @NonNull
  public final ImageView ivFullreductionLand;

  @NonNull
  public final ImageView ivGoaddbuy;

  @NonNull
  public final ImageView ivGoaddbuyLand;

  @NonNull
  public final ImageView ivNewuser;

  /**
   * Typed ConstraintLayout even though its prefix is ll. The field type decides the cast that
   * bind's lookup performs, so the element with id ll_addPriceBuy must be a ConstraintLayout or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llAddPriceBuy;

  @NonNull
  public final ConstraintLayout llAddPriceBuyLand;

  @NonNull
  public final ConstraintLayout llBuyMore;

  @NonNull
  public final ConstraintLayout llBuyMoreLand;

  /**
   * llCartBottom and llCartBottomAll come from two different ids, ll_cart_bottom and
   * ll_cart_bottom_all, so changes to one of them do not carry over to the other.
   */
  @NonNull
  public final LinearLayout llCartBottom;

  @NonNull
  public final LinearLayout llCartBottomAll;

  @NonNull
  public final LinearLayout llCartEmpty;

  @NonNull
  public final LinearLayout llCartEmptyLand;

  @NonNull
  public final ConstraintLayout llHKHeader;

  @NonNull
  public final LinearLayout llHKHeaderNull;

  @NonNull
  public final LinearLayout llHk;

  @NonNull
  public final ConstraintLayout llHkBody;

  @NonNull
  public final ConstraintLayout llHkTitle;

  @NonNull
  public final LinearLayout llLand;

  @NonNull
  public final ConstraintLayout llLandBody;

  @NonNull
  public final ConstraintLayout llLandHeader;

  @NonNull
  public final LinearLayout llLandHeaderNull;

  /**
   * The name is used as it appears in the layout id ll_mianland. Renaming the field without
   * renaming the id, or the other way round, breaks the link between them.
   */
  @NonNull
  public final ConstraintLayout llMianland;

  @NonNull
  public final RelativeLayout rlCartList;

  @NonNull
  public final RelativeLayout rlCartTitle;

  @NonNull
  public final RelativeLayout rlCartWarning;

  /**
   * Six fields use ProjectionConstraintLayout, a class of this project. Because of the cast at
   * lookup, each matching id must name an element of that class, or of a subclass, in the layout.
   */
  @NonNull
  public final ProjectionConstraintLayout rlHKHeader;

  @NonNull
  public final ProjectionConstraintLayout rlHKHeaderBody;

  @NonNull
  public final ProjectionConstraintLayout rlHKHeaderNull;

  @NonNull
  public final ProjectionConstraintLayout rlLandHeader;

  @NonNull
  public final ProjectionConstraintLayout rlLandHeaderBody;

  @NonNull
  public final ProjectionConstraintLayout rlLandHeaderNull;

  @NonNull
  public final RelativeLayout rlRecommend;

  /**
   * XRecyclerView comes from the xrecyclerview library. Only the reference is stored here; the
   * binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final XRecyclerView rvCartRecommend;

  /**
   * slvCartHk and slvCartLand are SwipeListNewView, while their Hg partners are SwipeListView. The
   * layout elements must keep this same split between the two classes, or their lookups fail on
   * the cast.
   */
  @NonNull
  public final SwipeListNewView slvCartHk;

  @NonNull
  public final SwipeListView slvCartHkHg;

  @NonNull
  public final SwipeListNewView slvCartLand;

  @NonNull
  public final SwipeListView slvCartLandHg;

  /**
   * Stored as ObservableScrollView, not ScrollView, so callers can use that class's own members
   * without casting it themselves.
   */
  @NonNull
  public final ObservableScrollView svCart;

  @NonNull
  public final TextView tvAddbuyDesc;

  @NonNull
  public final TextView tvAddbuyDescLand;

  @NonNull
  public final TextView tvAddbuyIcon;

  @NonNull
  public final TextView tvAddbuyIconLand;

  @NonNull
  public final TextView tvBottomGoAddMore;

  @NonNull
  public final TextView tvBuymore;

  @NonNull
  public final TextView tvCartBottomBuy;

  @NonNull
  public final TextView tvCartBottomDelete;

  @NonNull
  public final TextView tvCartBottomFavorite;

  @NonNull
  public final TextView tvCartBottomNoFare;

  @NonNull
  public final TextView tvCartBottomPrice;

  @NonNull
  public final TextView tvCartBottomTotal;

  @NonNull
  public final TextView tvCartGoToShop;

  @NonNull
  public final TextView tvCartGoToShopLand;

  @NonNull
  public final TextView tvCartRecommend;

  @NonNull
  public final TextView tvCartTopEdit;

  @NonNull
  public final TextView tvCartTopTitle;

  @NonNull
  public final TextView tvCartTopTitle2;

  @NonNull
  public final TextView tvCartWarningInfo;

  @NonNull
  public final TextView tvFullTitle;

  @NonNull
  public final TextView tvFullreduction;

  @NonNull
  public final TextView tvFullreductionDesc;

  @NonNull
  public final TextView tvFullreductionDescLand;

  @NonNull
  public final TextView tvFullreductionLand;

  @NonNull
  public final TextView tvGoAddBuy;

  @NonNull
  public final TextView tvGoAddBuyLand;

  @NonNull
  public final TextView tvGoFullreduction;

  @NonNull
  public final TextView tvGoFullreductionLand;

  @NonNull
  public final TextView tvHKHeaderHk;

  @NonNull
  public final TextView tvHKHeaderLand;

  @NonNull
  public final TextView tvHkTitle;

  @NonNull
  public final TextView tvHkcarNum;

  @NonNull
  public final TextView tvHkcarNum2;

  @NonNull
  public final TextView tvLandNum;

  @NonNull
  public final TextView tvLandNum2;

  @NonNull
  public final TextView tvLineHk;

  @NonNull
  public final TextView tvLineLand;

  @NonNull
  public final TextView tvMianland;

  /**
   * The four fields declared as plain View accept any view class. Their lookups cannot fail on
   * type, only on a missing id.
   */
  @NonNull
  public final View viewActivityPadding;

  @NonNull
  public final View viewHk;

  @NonNull
  public final View viewLand;

  @NonNull
  public final View viewNewuser;

  /**
   * Private, so the only way to build an instance is through bind. It does no lookups and no null
   * checks, trusting bind to pass non-null views. Parameters are matched by position: 38 of them
   * are TextView, so swapping two same-typed arguments in bind would still compile and would
   * quietly wire one field to another view.
   */
  private FragmentCartAllBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbCartBottomAll, @NonNull ConstraintLayout clGoAddmore,
      @NonNull ConstraintLayout clHkHeader, @NonNull ConstraintLayout clLandHeader,
      @NonNull ImageView ivBack, @NonNull ImageView ivCartWarningClose,
      @NonNull ImageView ivCartWarningIcon, @NonNull ImageView ivFullreduction,
      @NonNull ImageView ivFullreductionLand, @NonNull ImageView ivGoaddbuy,
      @NonNull ImageView ivGoaddbuyLand, @NonNull ImageView ivNewuser,
      @NonNull ConstraintLayout llAddPriceBuy, @NonNull ConstraintLayout llAddPriceBuyLand,
      @NonNull ConstraintLayout llBuyMore, @NonNull ConstraintLayout llBuyMoreLand,
      @NonNull LinearLayout llCartBottom, @NonNull LinearLayout llCartBottomAll,
      @NonNull LinearLayout llCartEmpty, @NonNull LinearLayout llCartEmptyLand,
      @NonNull ConstraintLayout llHKHeader, @NonNull LinearLayout llHKHeaderNull,
      @NonNull LinearLayout llHk, @NonNull ConstraintLayout llHkBody,
      @NonNull ConstraintLayout llHkTitle, @NonNull LinearLayout llLand,
      @NonNull ConstraintLayout llLandBody, @NonNull ConstraintLayout llLandHeader,
      @NonNull LinearLayout llLandHeaderNull, @NonNull ConstraintLayout llMianland,
      @NonNull RelativeLayout rlCartList, @NonNull RelativeLayout rlCartTitle,
      @NonNull RelativeLayout rlCartWarning, @NonNull ProjectionConstraintLayout rlHKHeader,
      @NonNull ProjectionConstraintLayout rlHKHeaderBody,
      @NonNull ProjectionConstraintLayout rlHKHeaderNull,
      @NonNull ProjectionConstraintLayout rlLandHeader,
      @NonNull ProjectionConstraintLayout rlLandHeaderBody,
      @NonNull ProjectionConstraintLayout rlLandHeaderNull, @NonNull RelativeLayout rlRecommend,
      @NonNull XRecyclerView rvCartRecommend, @NonNull SwipeListNewView slvCartHk,
      @NonNull SwipeListView slvCartHkHg, @NonNull SwipeListNewView slvCartLand,
      @NonNull SwipeListView slvCartLandHg, @NonNull ObservableScrollView svCart,
      @NonNull TextView tvAddbuyDesc, @NonNull TextView tvAddbuyDescLand,
      @NonNull TextView tvAddbuyIcon, @NonNull TextView tvAddbuyIconLand,
      @NonNull TextView tvBottomGoAddMore, @NonNull TextView tvBuymore,
      @NonNull TextView tvCartBottomBuy, @NonNull TextView tvCartBottomDelete,
      @NonNull TextView tvCartBottomFavorite, @NonNull TextView tvCartBottomNoFare,
      @NonNull TextView tvCartBottomPrice, @NonNull TextView tvCartBottomTotal,
      @NonNull TextView tvCartGoToShop, @NonNull TextView tvCartGoToShopLand,
      @NonNull TextView tvCartRecommend, @NonNull TextView tvCartTopEdit,
      @NonNull TextView tvCartTopTitle, @NonNull TextView tvCartTopTitle2,
      @NonNull TextView tvCartWarningInfo, @NonNull TextView tvFullTitle,
      @NonNull TextView tvFullreduction, @NonNull TextView tvFullreductionDesc,
      @NonNull TextView tvFullreductionDescLand, @NonNull TextView tvFullreductionLand,
      @NonNull TextView tvGoAddBuy, @NonNull TextView tvGoAddBuyLand,
      @NonNull TextView tvGoFullreduction, @NonNull TextView tvGoFullreductionLand,
      @NonNull TextView tvHKHeaderHk, @NonNull TextView tvHKHeaderLand,
      @NonNull TextView tvHkTitle, @NonNull TextView tvHkcarNum, @NonNull TextView tvHkcarNum2,
      @NonNull TextView tvLandNum, @NonNull TextView tvLandNum2, @NonNull TextView tvLineHk,
      @NonNull TextView tvLineLand, @NonNull TextView tvMianland,
      @NonNull View viewActivityPadding, @NonNull View viewHk, @NonNull View viewLand,
      @NonNull View viewNewuser) {
    // Each parameter goes into the field with the same name, so the order of these assignments has
    // no effect. A new field needs a parameter here, an assignment and a matching lookup in bind.
    this.rootView = rootView;
    this.cbCartBottomAll = cbCartBottomAll;
    this.clGoAddmore = clGoAddmore;
    this.clHkHeader = clHkHeader;
    this.clLandHeader = clLandHeader;
    this.ivBack = ivBack;
    this.ivCartWarningClose = ivCartWarningClose;
    this.ivCartWarningIcon = ivCartWarningIcon;
    this.ivFullreduction = ivFullreduction;
    this.ivFullreductionLand = ivFullreductionLand;
    this.ivGoaddbuy = ivGoaddbuy;
    this.ivGoaddbuyLand = ivGoaddbuyLand;
    this.ivNewuser = ivNewuser;
    this.llAddPriceBuy = llAddPriceBuy;
    this.llAddPriceBuyLand = llAddPriceBuyLand;
    this.llBuyMore = llBuyMore;
    this.llBuyMoreLand = llBuyMoreLand;
    this.llCartBottom = llCartBottom;
    this.llCartBottomAll = llCartBottomAll;
    this.llCartEmpty = llCartEmpty;
    this.llCartEmptyLand = llCartEmptyLand;
    this.llHKHeader = llHKHeader;
    this.llHKHeaderNull = llHKHeaderNull;
    this.llHk = llHk;
    this.llHkBody = llHkBody;
    this.llHkTitle = llHkTitle;
    this.llLand = llLand;
    this.llLandBody = llLandBody;
    this.llLandHeader = llLandHeader;
    this.llLandHeaderNull = llLandHeaderNull;
    this.llMianland = llMianland;
    this.rlCartList = rlCartList;
    this.rlCartTitle = rlCartTitle;
    this.rlCartWarning = rlCartWarning;
    this.rlHKHeader = rlHKHeader;
    this.rlHKHeaderBody = rlHKHeaderBody;
    this.rlHKHeaderNull = rlHKHeaderNull;
    this.rlLandHeader = rlLandHeader;
    this.rlLandHeaderBody = rlLandHeaderBody;
    this.rlLandHeaderNull = rlLandHeaderNull;
    this.rlRecommend = rlRecommend;
    this.rvCartRecommend = rvCartRecommend;
    this.slvCartHk = slvCartHk;
    this.slvCartHkHg = slvCartHkHg;
    this.slvCartLand = slvCartLand;
    this.slvCartLandHg = slvCartLandHg;
    this.svCart = svCart;
    this.tvAddbuyDesc = tvAddbuyDesc;
    this.tvAddbuyDescLand = tvAddbuyDescLand;
    this.tvAddbuyIcon = tvAddbuyIcon;
    this.tvAddbuyIconLand = tvAddbuyIconLand;
    this.tvBottomGoAddMore = tvBottomGoAddMore;
    this.tvBuymore = tvBuymore;
    this.tvCartBottomBuy = tvCartBottomBuy;
    this.tvCartBottomDelete = tvCartBottomDelete;
    this.tvCartBottomFavorite = tvCartBottomFavorite;
    this.tvCartBottomNoFare = tvCartBottomNoFare;
    this.tvCartBottomPrice = tvCartBottomPrice;
    this.tvCartBottomTotal = tvCartBottomTotal;
    this.tvCartGoToShop = tvCartGoToShop;
    this.tvCartGoToShopLand = tvCartGoToShopLand;
    this.tvCartRecommend = tvCartRecommend;
    this.tvCartTopEdit = tvCartTopEdit;
    this.tvCartTopTitle = tvCartTopTitle;
    this.tvCartTopTitle2 = tvCartTopTitle2;
    this.tvCartWarningInfo = tvCartWarningInfo;
    this.tvFullTitle = tvFullTitle;
    this.tvFullreduction = tvFullreduction;
    this.tvFullreductionDesc = tvFullreductionDesc;
    this.tvFullreductionDescLand = tvFullreductionDescLand;
    this.tvFullreductionLand = tvFullreductionLand;
    this.tvGoAddBuy = tvGoAddBuy;
    this.tvGoAddBuyLand = tvGoAddBuyLand;
    this.tvGoFullreduction = tvGoFullreduction;
    this.tvGoFullreductionLand = tvGoFullreductionLand;
    this.tvHKHeaderHk = tvHKHeaderHk;
    this.tvHKHeaderLand = tvHKHeaderLand;
    this.tvHkTitle = tvHkTitle;
    this.tvHkcarNum = tvHkcarNum;
    this.tvHkcarNum2 = tvHkcarNum2;
    this.tvLandNum = tvLandNum;
    this.tvLandNum2 = tvLandNum2;
    this.tvLineHk = tvLineHk;
    this.tvLineLand = tvLineLand;
    this.tvMianland = tvMianland;
    this.viewActivityPadding = viewActivityPadding;
    this.viewHk = viewHk;
    this.viewLand = viewLand;
    this.viewNewuser = viewNewuser;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout. It returns the same object bind
   * received, so it is the view a fragment would hand back from its view-creation callback.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater builds no
   * LayoutParams from the root element's layout_ attributes, so the caller must supply them when
   * adding the view somewhere.
   */
  @NonNull
  public static FragmentCartAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Any parent passed here lets LayoutInflater build LayoutParams suited to that parent, even when
   * attachToParent is false.
   */
  @NonNull
  public static FragmentCartAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, whatever the caller asked for. With true, LayoutInflater
    // would return the parent rather than the inflated layout, and bind needs the layout root
    // itself.
    View root = inflater.inflate(R.layout.fragment_cart_all, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException before bind runs. Attaching happens before
    // binding, so a failed lookup still leaves the view added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind builds, so inflate throws the same exceptions bind does when a
    // required id is absent.
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_cart_all tree, and it must be a RelativeLayout. The
   * cast at the end runs only after all 88 lookups, so a view of another class fails late, with
   * ClassCastException. Calling bind twice on the same root makes a second binding that refers to
   * the same views.
   */
  @NonNull
  public static FragmentCartAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared before this labeled block so that it still holds the last id tried after a
    // break. A break skips the return and lands on the error path. For example, if ll_cart_empty
    // is absent, 18 lookups succeed, the 19th breaks, and the message names ll_cart_empty.
    missingId: {
      // The lookup order is fixed, and only the first missing id is reported. If both iv_back and
      // tv_line_land are absent, the exception names iv_back alone, and the second gap shows up
      // only after the first is added.
      id = R.id.cb_cart_bottom_all;
      // findChildViewById is generic, and its return type is taken from this variable. The cast
      // happens at the assignment, so an element of the wrong class fails here with
      // ClassCastException rather than returning null.
      CheckBox cbCartBottomAll = ViewBindings.findChildViewById(rootView, id);
      if (cbCartBottomAll == null) {
        break missingId;
      }

      id = R.id.cl_go_addmore;
      ConstraintLayout clGoAddmore = ViewBindings.findChildViewById(rootView, id);
      if (clGoAddmore == null) {
        break missingId;
      }

      id = R.id.cl_hk_header;
      ConstraintLayout clHkHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHkHeader == null) {
        break missingId;
      }

      id = R.id.cl_land_header;
      ConstraintLayout clLandHeader = ViewBindings.findChildViewById(rootView, id);
      if (clLandHeader == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cart_warning_close;
      ImageView ivCartWarningClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCartWarningClose == null) {
        break missingId;
      }

      id = R.id.iv_cart_warning_icon;
      ImageView ivCartWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCartWarningIcon == null) {
        break missingId;
      }

      id = R.id.iv_fullreduction;
      ImageView ivFullreduction = ViewBindings.findChildViewById(rootView, id);
      if (ivFullreduction == null) {
        break missingId;
      }

      id = R.id.iv_fullreduction_land;
      ImageView ivFullreductionLand = ViewBindings.findChildViewById(rootView, id);
      if (ivFullreductionLand == null) {
        break missingId;
      }

      id = R.id.iv_goaddbuy;
      ImageView ivGoaddbuy = ViewBindings.findChildViewById(rootView, id);
      if (ivGoaddbuy == null) {
        break missingId;
      }

      id = R.id.iv_goaddbuy_land;
      ImageView ivGoaddbuyLand = ViewBindings.findChildViewById(rootView, id);
      if (ivGoaddbuyLand == null) {
        break missingId;
      }

      id = R.id.iv_newuser;
      ImageView ivNewuser = ViewBindings.findChildViewById(rootView, id);
      if (ivNewuser == null) {
        break missingId;
      }

      // This id and several others mix letter case, as in ll_addPriceBuy. Resource names are
      // case-sensitive, so the R.id constant must match the layout id exactly.
      id = R.id.ll_addPriceBuy;
      ConstraintLayout llAddPriceBuy = ViewBindings.findChildViewById(rootView, id);
      if (llAddPriceBuy == null) {
        break missingId;
      }

      id = R.id.ll_addPriceBuy_land;
      ConstraintLayout llAddPriceBuyLand = ViewBindings.findChildViewById(rootView, id);
      if (llAddPriceBuyLand == null) {
        break missingId;
      }

      id = R.id.ll_buyMore;
      ConstraintLayout llBuyMore = ViewBindings.findChildViewById(rootView, id);
      if (llBuyMore == null) {
        break missingId;
      }

      id = R.id.ll_buyMore_land;
      ConstraintLayout llBuyMoreLand = ViewBindings.findChildViewById(rootView, id);
      if (llBuyMoreLand == null) {
        break missingId;
      }

      id = R.id.ll_cart_bottom;
      LinearLayout llCartBottom = ViewBindings.findChildViewById(rootView, id);
      if (llCartBottom == null) {
        break missingId;
      }

      id = R.id.ll_cart_bottom_all;
      LinearLayout llCartBottomAll = ViewBindings.findChildViewById(rootView, id);
      if (llCartBottomAll == null) {
        break missingId;
      }

      id = R.id.ll_cart_empty;
      LinearLayout llCartEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llCartEmpty == null) {
        break missingId;
      }

      id = R.id.ll_cart_empty_land;
      LinearLayout llCartEmptyLand = ViewBindings.findChildViewById(rootView, id);
      if (llCartEmptyLand == null) {
        break missingId;
      }

      // ll_HKHeader and ll_HKHeader_null are distinct ids that bind to two fields of different
      // types, ConstraintLayout and LinearLayout.
      id = R.id.ll_HKHeader;
      ConstraintLayout llHKHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHKHeader == null) {
        break missingId;
      }

      id = R.id.ll_HKHeader_null;
      LinearLayout llHKHeaderNull = ViewBindings.findChildViewById(rootView, id);
      if (llHKHeaderNull == null) {
        break missingId;
      }

      id = R.id.ll_hk;
      LinearLayout llHk = ViewBindings.findChildViewById(rootView, id);
      if (llHk == null) {
        break missingId;
      }

      id = R.id.ll_hk_body;
      ConstraintLayout llHkBody = ViewBindings.findChildViewById(rootView, id);
      if (llHkBody == null) {
        break missingId;
      }

      id = R.id.ll_hk_title;
      ConstraintLayout llHkTitle = ViewBindings.findChildViewById(rootView, id);
      if (llHkTitle == null) {
        break missingId;
      }

      id = R.id.ll_land;
      LinearLayout llLand = ViewBindings.findChildViewById(rootView, id);
      if (llLand == null) {
        break missingId;
      }

      id = R.id.ll_land_body;
      ConstraintLayout llLandBody = ViewBindings.findChildViewById(rootView, id);
      if (llLandBody == null) {
        break missingId;
      }

      // The capitals differ between ll_LandHeader and ll_landHeader_null, and between
      // rl_LandHeader and rl_landHeader_body. Each spelling is its own resource, so none of them
      // may be normalised on one side only.
      id = R.id.ll_LandHeader;
      ConstraintLayout llLandHeader = ViewBindings.findChildViewById(rootView, id);
      if (llLandHeader == null) {
        break missingId;
      }

      id = R.id.ll_landHeader_null;
      LinearLayout llLandHeaderNull = ViewBindings.findChildViewById(rootView, id);
      if (llLandHeaderNull == null) {
        break missingId;
      }

      id = R.id.ll_mianland;
      ConstraintLayout llMianland = ViewBindings.findChildViewById(rootView, id);
      if (llMianland == null) {
        break missingId;
      }

      id = R.id.rl_cartList;
      RelativeLayout rlCartList = ViewBindings.findChildViewById(rootView, id);
      if (rlCartList == null) {
        break missingId;
      }

      id = R.id.rl_cart_title;
      RelativeLayout rlCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlCartTitle == null) {
        break missingId;
      }

      id = R.id.rl_cart_warning;
      RelativeLayout rlCartWarning = ViewBindings.findChildViewById(rootView, id);
      if (rlCartWarning == null) {
        break missingId;
      }

      // The three rl_HKHeader lookups and the three rl_LandHeader lookups below all expect
      // ProjectionConstraintLayout. A layout element of any other class stops bind at that line.
      id = R.id.rl_HKHeader;
      ProjectionConstraintLayout rlHKHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHKHeader == null) {
        break missingId;
      }

      id = R.id.rl_HKHeader_body;
      ProjectionConstraintLayout rlHKHeaderBody = ViewBindings.findChildViewById(rootView, id);
      if (rlHKHeaderBody == null) {
        break missingId;
      }

      id = R.id.rl_HKHeader_null;
      ProjectionConstraintLayout rlHKHeaderNull = ViewBindings.findChildViewById(rootView, id);
      if (rlHKHeaderNull == null) {
        break missingId;
      }

      id = R.id.rl_LandHeader;
      ProjectionConstraintLayout rlLandHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlLandHeader == null) {
        break missingId;
      }

      id = R.id.rl_landHeader_body;
      ProjectionConstraintLayout rlLandHeaderBody = ViewBindings.findChildViewById(rootView, id);
      if (rlLandHeaderBody == null) {
        break missingId;
      }

      id = R.id.rl_landHeader_null;
      ProjectionConstraintLayout rlLandHeaderNull = ViewBindings.findChildViewById(rootView, id);
      if (rlLandHeaderNull == null) {
        break missingId;
      }

      id = R.id.rl_recommend;
      RelativeLayout rlRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommend == null) {
        break missingId;
      }

      // Lookup only: the recommendation list comes out of bind empty and unconfigured, and its
      // setup is left to the caller.
      id = R.id.rv_cart_recommend;
      XRecyclerView rvCartRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvCartRecommend == null) {
        break missingId;
      }

      // Four list views are looked up in a row. The Hk and Land lookups expect SwipeListNewView
      // and their Hg partners expect SwipeListView, matching the fields they go into.
      id = R.id.slv_cart_hk;
      SwipeListNewView slvCartHk = ViewBindings.findChildViewById(rootView, id);
      if (slvCartHk == null) {
        break missingId;
      }

      id = R.id.slv_cart_hk_hg;
      SwipeListView slvCartHkHg = ViewBindings.findChildViewById(rootView, id);
      if (slvCartHkHg == null) {
        break missingId;
      }

      id = R.id.slv_cart_land;
      SwipeListNewView slvCartLand = ViewBindings.findChildViewById(rootView, id);
      if (slvCartLand == null) {
        break missingId;
      }

      id = R.id.slv_cart_land_hg;
      SwipeListView slvCartLandHg = ViewBindings.findChildViewById(rootView, id);
      if (slvCartLandHg == null) {
        break missingId;
      }

      // sv_cart must exist for bind to succeed, just like every other id here. There is no
      // optional lookup in this method.
      id = R.id.sv_cart;
      ObservableScrollView svCart = ViewBindings.findChildViewById(rootView, id);
      if (svCart == null) {
        break missingId;
      }

      id = R.id.tv_addbuy_desc;
      TextView tvAddbuyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddbuyDesc == null) {
        break missingId;
      }

      id = R.id.tv_addbuy_desc_land;
      TextView tvAddbuyDescLand = ViewBindings.findChildViewById(rootView, id);
      if (tvAddbuyDescLand == null) {
        break missingId;
      }

      // Ids such as tv_addbuyIcon and tv_addbuyIcon_land are typed TextView even though Icon
      // appears in their names. An ImageView with that id would fail the cast here.
      id = R.id.tv_addbuyIcon;
      TextView tvAddbuyIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvAddbuyIcon == null) {
        break missingId;
      }

      id = R.id.tv_addbuyIcon_land;
      TextView tvAddbuyIconLand = ViewBindings.findChildViewById(rootView, id);
      if (tvAddbuyIconLand == null) {
        break missingId;
      }

      id = R.id.tv_bottom_goAddMore;
      TextView tvBottomGoAddMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomGoAddMore == null) {
        break missingId;
      }

      id = R.id.tv_buymore;
      TextView tvBuymore = ViewBindings.findChildViewById(rootView, id);
      if (tvBuymore == null) {
        break missingId;
      }

      id = R.id.tv_cart_bottom_buy;
      TextView tvCartBottomBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvCartBottomBuy == null) {
        break missingId;
      }

      id = R.id.tv_cart_bottom_delete;
      TextView tvCartBottomDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCartBottomDelete == null) {
        break missingId;
      }

      id = R.id.tv_cart_bottom_favorite;
      TextView tvCartBottomFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvCartBottomFavorite == null) {
        break missingId;
      }

      id = R.id.tv_cart_bottom_no_fare;
      TextView tvCartBottomNoFare = ViewBindings.findChildViewById(rootView, id);
      if (tvCartBottomNoFare == null) {
        break missingId;
      }

      id = R.id.tv_cart_bottom_price;
      TextView tvCartBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartBottomPrice == null) {
        break missingId;
      }

      id = R.id.tv_cart_bottom_total;
      TextView tvCartBottomTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCartBottomTotal == null) {
        break missingId;
      }

      id = R.id.tv_cart_go_to_shop;
      TextView tvCartGoToShop = ViewBindings.findChildViewById(rootView, id);
      if (tvCartGoToShop == null) {
        break missingId;
      }

      id = R.id.tv_cart_go_to_shop_land;
      TextView tvCartGoToShopLand = ViewBindings.findChildViewById(rootView, id);
      if (tvCartGoToShopLand == null) {
        break missingId;
      }

      id = R.id.tv_cart_recommend;
      TextView tvCartRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvCartRecommend == null) {
        break missingId;
      }

      id = R.id.tv_cart_top_edit;
      TextView tvCartTopEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTopEdit == null) {
        break missingId;
      }

      id = R.id.tv_cart_top_title;
      TextView tvCartTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTopTitle == null) {
        break missingId;
      }

      // tv_cart_top_title and tv_cart_top_title_2 are two separate required views. Removing either
      // one from the layout makes every bind call throw.
      id = R.id.tv_cart_top_title_2;
      TextView tvCartTopTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTopTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_cart_warning_info;
      TextView tvCartWarningInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCartWarningInfo == null) {
        break missingId;
      }

      id = R.id.tv_full_title;
      TextView tvFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFullTitle == null) {
        break missingId;
      }

      id = R.id.tv_fullreduction;
      TextView tvFullreduction = ViewBindings.findChildViewById(rootView, id);
      if (tvFullreduction == null) {
        break missingId;
      }

      id = R.id.tv_fullreduction_desc;
      TextView tvFullreductionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFullreductionDesc == null) {
        break missingId;
      }

      id = R.id.tv_fullreduction_desc_land;
      TextView tvFullreductionDescLand = ViewBindings.findChildViewById(rootView, id);
      if (tvFullreductionDescLand == null) {
        break missingId;
      }

      id = R.id.tv_fullreduction_land;
      TextView tvFullreductionLand = ViewBindings.findChildViewById(rootView, id);
      if (tvFullreductionLand == null) {
        break missingId;
      }

      id = R.id.tv_go_addBuy;
      TextView tvGoAddBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAddBuy == null) {
        break missingId;
      }

      id = R.id.tv_go_addBuy_land;
      TextView tvGoAddBuyLand = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAddBuyLand == null) {
        break missingId;
      }

      id = R.id.tv_go_fullreduction;
      TextView tvGoFullreduction = ViewBindings.findChildViewById(rootView, id);
      if (tvGoFullreduction == null) {
        break missingId;
      }

      id = R.id.tv_go_fullreduction_land;
      TextView tvGoFullreductionLand = ViewBindings.findChildViewById(rootView, id);
      if (tvGoFullreductionLand == null) {
        break missingId;
      }

      id = R.id.tv_HKHeader_hk;
      TextView tvHKHeaderHk = ViewBindings.findChildViewById(rootView, id);
      if (tvHKHeaderHk == null) {
        break missingId;
      }

      id = R.id.tv_HKHeader_land;
      TextView tvHKHeaderLand = ViewBindings.findChildViewById(rootView, id);
      if (tvHKHeaderLand == null) {
        break missingId;
      }

      id = R.id.tv_hkTitle;
      TextView tvHkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHkTitle == null) {
        break missingId;
      }

      // tv_hkcar_num and tv_hkcar_num2, like the tv_land_num pair below, are separate TextViews.
      // Text set on one is not copied to the other.
      id = R.id.tv_hkcar_num;
      TextView tvHkcarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHkcarNum == null) {
        break missingId;
      }

      id = R.id.tv_hkcar_num2;
      TextView tvHkcarNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHkcarNum2 == null) {
        break missingId;
      }

      id = R.id.tv_land_num;
      TextView tvLandNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLandNum == null) {
        break missingId;
      }

      id = R.id.tv_land_num2;
      TextView tvLandNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLandNum2 == null) {
        break missingId;
      }

      id = R.id.tv_line_hk;
      TextView tvLineHk = ViewBindings.findChildViewById(rootView, id);
      if (tvLineHk == null) {
        break missingId;
      }

      id = R.id.tv_line_land;
      TextView tvLineLand = ViewBindings.findChildViewById(rootView, id);
      if (tvLineLand == null) {
        break missingId;
      }

      id = R.id.tv_mianland;
      TextView tvMianland = ViewBindings.findChildViewById(rootView, id);
      if (tvMianland == null) {
        break missingId;
      }

      // These four ids are looked up as plain View, so their elements may be of any class. Only
      // their absence can stop bind.
      id = R.id.view_activityPadding;
      View viewActivityPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityPadding == null) {
        break missingId;
      }

      id = R.id.view_hk;
      View viewHk = ViewBindings.findChildViewById(rootView, id);
      if (viewHk == null) {
        break missingId;
      }

      id = R.id.view_land;
      View viewLand = ViewBindings.findChildViewById(rootView, id);
      if (viewLand == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return means all 88 ids resolved to views of the
      // expected classes.
      id = R.id.view_newuser;
      View viewNewuser = ViewBindings.findChildViewById(rootView, id);
      if (viewNewuser == null) {
        break missingId;
      }

      // The arguments here follow the constructor's parameter order one for one. The
      // RelativeLayout cast is the one check left, and it fails with ClassCastException if the
      // layout root was changed to another class.
      return new FragmentCartAllBinding((RelativeLayout) rootView, cbCartBottomAll, clGoAddmore,
          clHkHeader, clLandHeader, ivBack, ivCartWarningClose, ivCartWarningIcon, ivFullreduction,
          ivFullreductionLand, ivGoaddbuy, ivGoaddbuyLand, ivNewuser, llAddPriceBuy,
          llAddPriceBuyLand, llBuyMore, llBuyMoreLand, llCartBottom, llCartBottomAll, llCartEmpty,
          llCartEmptyLand, llHKHeader, llHKHeaderNull, llHk, llHkBody, llHkTitle, llLand,
          llLandBody, llLandHeader, llLandHeaderNull, llMianland, rlCartList, rlCartTitle,
          rlCartWarning, rlHKHeader, rlHKHeaderBody, rlHKHeaderNull, rlLandHeader, rlLandHeaderBody,
          rlLandHeaderNull, rlRecommend, rvCartRecommend, slvCartHk, slvCartHkHg, slvCartLand,
          slvCartLandHg, svCart, tvAddbuyDesc, tvAddbuyDescLand, tvAddbuyIcon, tvAddbuyIconLand,
          tvBottomGoAddMore, tvBuymore, tvCartBottomBuy, tvCartBottomDelete, tvCartBottomFavorite,
          tvCartBottomNoFare, tvCartBottomPrice, tvCartBottomTotal, tvCartGoToShop,
          tvCartGoToShopLand, tvCartRecommend, tvCartTopEdit, tvCartTopTitle, tvCartTopTitle2,
          tvCartWarningInfo, tvFullTitle, tvFullreduction, tvFullreductionDesc,
          tvFullreductionDescLand, tvFullreductionLand, tvGoAddBuy, tvGoAddBuyLand,
          tvGoFullreduction, tvGoFullreductionLand, tvHKHeaderHk, tvHKHeaderLand, tvHkTitle,
          tvHkcarNum, tvHkcarNum2, tvLandNum, tvLandNum2, tvLineHk, tvLineLand, tvMianland,
          viewActivityPadding, viewHk, viewLand, viewNewuser);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // gives the full name in package:type/entry form, such as one ending in id/ll_cart_empty.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers get either a complete binding or an exception,
    // never one with some fields missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
