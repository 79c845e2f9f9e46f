/*
 * Holds typed references to the views of the activity_pay_success layout, so callers avoid
 * repeated findViewById lookups. Either inflate overload inflates that layout and passes the new
 * root to bind. bind can also be called directly on a view inflated elsewhere. It looks up each
 * child id in a fixed order and passes the found views, with the root, to the private constructor.
 * All fields are final and set once, so a binding reflects a single inflated tree. If a required
 * view is absent, bind stops at the first missing id and throws a NullPointerException naming it,
 * so no partial binding is ever built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.ObservableScrollView;
import com.midazo.gamesstore.R;

public final class ActivityPaySuccessBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts the view it is given to
   * RelativeLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerImageView civFd;

  /**
   * Not looked up by id: bind assigns the root itself here, so clAll and getRoot() are the same
   * object.
   */
  @NonNull
  public final RelativeLayout clAll;

  @NonNull
  public final ConstraintLayout clFdPayResult;

  @NonNull
  public final ConstraintLayout clPayNormal;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CornerImageView ivBawangcan;

  @NonNull
  public final ImageView ivNewuser;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final RelativeLayout rlBarter;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlRecommend;

  @NonNull
  public final RecyclerView rvBarter;

  /**
   * Declared as XRecyclerView, so the view under rv_recommend must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final XRecyclerView rvRecommend;

  @NonNull
  public final ObservableScrollView svBody;

  @NonNull
  public final TextView tvBackToHomepage;

  @NonNull
  public final TextView tvBarterBuyNow;

  @NonNull
  public final TextView tvBarterPrice;

  @NonNull
  public final TextView tvBarterPriceTitle;

  @NonNull
  public final TextView tvCheckOrder;

  @NonNull
  public final TextView tvDividerBarter;

  @NonNull
  public final TextView tvFdActive;

  @NonNull
  public final TextView tvFdExchange;

  @NonNull
  public final TextView tvFdGameName;

  @NonNull
  public final TextView tvFdPrice;

  @NonNull
  public final TextView tvFdSymbol;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Typed as plain View, so any widget carrying the view_newuser id satisfies bind.
   */
  @NonNull
  public final View viewNewuser;

  private ActivityPaySuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerImageView civFd, @NonNull RelativeLayout clAll,
      @NonNull ConstraintLayout clFdPayResult, @NonNull ConstraintLayout clPayNormal,
      @NonNull ImageView ivBack, @NonNull CornerImageView ivBawangcan, @NonNull ImageView ivNewuser,
      @NonNull ImageView ivSuccess, @NonNull LinearLayout llAd, @NonNull RelativeLayout rlBarter,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlRecommend,
      @NonNull RecyclerView rvBarter, @NonNull XRecyclerView rvRecommend,
      @NonNull ObservableScrollView svBody, @NonNull TextView tvBackToHomepage,
      @NonNull TextView tvBarterBuyNow, @NonNull TextView tvBarterPrice,
      @NonNull TextView tvBarterPriceTitle, @NonNull TextView tvCheckOrder,
      @NonNull TextView tvDividerBarter, @NonNull TextView tvFdActive, @NonNull TextView tvFdExchange,
      @NonNull TextView tvFdGameName, @NonNull TextView tvFdPrice, @NonNull TextView tvFdSymbol,
      @NonNull TextView tvPrice, @NonNull TextView tvRecommend, @NonNull TextView tvSuccess,
      @NonNull View viewNewuser) {
    this.rootView = rootView;
    this.civFd = civFd;
    this.clAll = clAll;
    this.clFdPayResult = clFdPayResult;
    this.clPayNormal = clPayNormal;
    this.ivBack = ivBack;
    this.ivBawangcan = ivBawangcan;
    this.ivNewuser = ivNewuser;
    this.ivSuccess = ivSuccess;
    this.llAd = llAd;
    this.rlBarter = rlBarter;
    this.rlHead = rlHead;
    this.rlRecommend = rlRecommend;
    this.rvBarter = rvBarter;
    this.rvRecommend = rvRecommend;
    this.svBody = svBody;
    this.tvBackToHomepage = tvBackToHomepage;
    this.tvBarterBuyNow = tvBarterBuyNow;
    this.tvBarterPrice = tvBarterPrice;
    this.tvBarterPriceTitle = tvBarterPriceTitle;
    this.tvCheckOrder = tvCheckOrder;
    this.tvDividerBarter = tvDividerBarter;
    this.tvFdActive = tvFdActive;
    this.tvFdExchange = tvFdExchange;
    this.tvFdGameName = tvFdGameName;
    this.tvFdPrice = tvFdPrice;
    this.tvFdSymbol = tvFdSymbol;
    this.tvPrice = tvPrice;
    this.tvRecommend = tvRecommend;
    this.tvSuccess = tvSuccess;
    this.viewNewuser = viewNewuser;
  }

  /**
   * Returns the layout root, which is the same object as clAll.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutParams declared on the layout's root element are not built;
   * the three-argument overload avoids that when a container is known.
   */
  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so the inflater returns the layout root
    // rather than parent; parent still lets the inflater build LayoutParams for the root from its
    // attributes.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // A view missing from the layout surfaces here as bind's NullPointerException, after the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Finds every child view by id under rootView and builds the binding; it works on any view that
   * is a RelativeLayout holding all the ids.
   */
  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a jump target: each failed lookup breaks out with id still holding the
    // id that failed, and the only normal exit is the return at its end.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the first in this order is named; for example, if both civ_fd and tv_price
      // are absent, the message names civ_fd.
      id = R.id.civ_fd;
      // findChildViewById returns the view with this id among rootView's descendants, or null; the
      // result is cast to the declared type on assignment, so a view of another class throws
      // ClassCastException instead of breaking out.
      CornerImageView civFd = ViewBindings.findChildViewById(rootView, id);
      if (civFd == null) {
        break missingId;
      }

      // The root cast happens after the civ_fd check, so a missing civ_fd is reported even when
      // the root is not a RelativeLayout.
      RelativeLayout clAll = (RelativeLayout) rootView;

      id = R.id.cl_fdPayResult;
      ConstraintLayout clFdPayResult = ViewBindings.findChildViewById(rootView, id);
      if (clFdPayResult == null) {
        break missingId;
      }

      id = R.id.cl_payNormal;
      ConstraintLayout clPayNormal = ViewBindings.findChildViewById(rootView, id);
      if (clPayNormal == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bawangcan;
      CornerImageView ivBawangcan = ViewBindings.findChildViewById(rootView, id);
      if (ivBawangcan == null) {
        break missingId;
      }

      id = R.id.iv_newuser;
      ImageView ivNewuser = ViewBindings.findChildViewById(rootView, id);
      if (ivNewuser == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.rl_barter;
      RelativeLayout rlBarter = ViewBindings.findChildViewById(rootView, id);
      if (rlBarter == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_recommend;
      RelativeLayout rlRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommend == null) {
        break missingId;
      }

      id = R.id.rv_barter;
      RecyclerView rvBarter = ViewBindings.findChildViewById(rootView, id);
      if (rvBarter == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      XRecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.sv_body;
      ObservableScrollView svBody = ViewBindings.findChildViewById(rootView, id);
      if (svBody == null) {
        break missingId;
      }

      id = R.id.tv_back_to_homepage;
      TextView tvBackToHomepage = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToHomepage == null) {
        break missingId;
      }

      id = R.id.tv_barter_buy_now;
      TextView tvBarterBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBarterBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_barter_price;
      TextView tvBarterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBarterPrice == null) {
        break missingId;
      }

      id = R.id.tv_barter_price_title;
      TextView tvBarterPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarterPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_check_order;
      TextView tvCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOrder == null) {
        break missingId;
      }

      id = R.id.tv_divider_barter;
      TextView tvDividerBarter = ViewBindings.findChildViewById(rootView, id);
      if (tvDividerBarter == null) {
        break missingId;
      }

      id = R.id.tv_fdActive;
      TextView tvFdActive = ViewBindings.findChildViewById(rootView, id);
      if (tvFdActive == null) {
        break missingId;
      }

      id = R.id.tv_fdExchange;
      TextView tvFdExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvFdExchange == null) {
        break missingId;
      }

      id = R.id.tv_fd_gameName;
      TextView tvFdGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvFdGameName == null) {
        break missingId;
      }

      id = R.id.tv_fdPrice;
      TextView tvFdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFdPrice == null) {
        break missingId;
      }

      id = R.id.tv_fdSymbol;
      TextView tvFdSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvFdSymbol == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every lookup returned a view.
      id = R.id.view_newuser;
      View viewNewuser = ViewBindings.findChildViewById(rootView, id);
      if (viewNewuser == null) {
        break missingId;
      }

      // rootView is in effect passed twice: once cast as the root and once as clAll.
      return new ActivityPaySuccessBinding((RelativeLayout) rootView, civFd, clAll, clFdPayResult,
          clPayNormal, ivBack, ivBawangcan, ivNewuser, ivSuccess, llAd, rlBarter, rlHead,
          rlRecommend, rvBarter, rvRecommend, svBody, tvBackToHomepage, tvBarterBuyNow,
          tvBarterPrice, tvBarterPriceTitle, tvCheckOrder, tvDividerBarter, tvFdActive,
          tvFdExchange, tvFdGameName, tvFdPrice, tvFdSymbol, tvPrice, tvRecommend, tvSuccess,
          viewNewuser);
    }
    // This is reached only through a break, so id always holds a lookup that returned null. The
    // numeric ID is turned into its full name, for example "com.midazo.gamesstore:id/tv_price", so
    // the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
