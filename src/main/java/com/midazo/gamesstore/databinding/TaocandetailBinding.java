/*
 * Holds typed references to the views of the taocandetail layout so callers can reach them without
 * their own ID lookups. Both inflate overloads build the view tree and pass its root to bind,
 * which looks up each of the 23 child IDs in a fixed order. Only when every lookup succeeds does
 * bind call the private constructor; the first missing ID ends in a NullPointerException that
 * names it. Each inflate call produces a separate view tree and a separate binding, and the two
 * share no state.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;

public final class TaocandetailBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to RelativeLayout; getRoot hands back this same object
   * on every call.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is assigned exactly once in the constructor and is never null, because
   * bind reaches the constructor only after every lookup has returned a view.
   */
  @NonNull
  public final NestedScrollView detailScroll;

  @NonNull
  public final CornerImageView idItemImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llDiscount1;

  @NonNull
  public final LinearLayout llDiscount2;

  @NonNull
  public final LinearLayout llTypename;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final ProjectionConstraintLayout shadowInfo;

  @NonNull
  public final XRecyclerView taocanRecycler;

  @NonNull
  public final TextView tcBbuy;

  @NonNull
  public final TextView tcName;

  @NonNull
  public final TextView tcPrice;

  @NonNull
  public final TextView tcPriceInfo;

  @NonNull
  public final ProgressBar tcProgressbar;

  @NonNull
  public final TextView tcZk;

  @NonNull
  public final TextView tcZkInfo;

  @NonNull
  public final TextView tcZkprice;

  @NonNull
  public final TextView tcZkpriceInfo;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private, so bind is the only way to get an instance; it stores its arguments without checking
   * them and relies on bind having found each one.
   */
  private TaocandetailBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView detailScroll, @NonNull CornerImageView idItemImage,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llDiscount1, @NonNull LinearLayout llDiscount2,
      @NonNull LinearLayout llTypename, @NonNull RelativeLayout rlPrice,
      @NonNull ProjectionConstraintLayout shadowInfo, @NonNull XRecyclerView taocanRecycler,
      @NonNull TextView tcBbuy, @NonNull TextView tcName, @NonNull TextView tcPrice,
      @NonNull TextView tcPriceInfo, @NonNull ProgressBar tcProgressbar, @NonNull TextView tcZk,
      @NonNull TextView tcZkInfo, @NonNull TextView tcZkprice, @NonNull TextView tcZkpriceInfo,
      @NonNull RelativeLayout top, @NonNull TextView tvEnd, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.detailScroll = detailScroll;
    this.idItemImage = idItemImage;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llBuy = llBuy;
    this.llDiscount1 = llDiscount1;
    this.llDiscount2 = llDiscount2;
    this.llTypename = llTypename;
    this.rlPrice = rlPrice;
    this.shadowInfo = shadowInfo;
    this.taocanRecycler = taocanRecycler;
    this.tcBbuy = tcBbuy;
    this.tcName = tcName;
    this.tcPrice = tcPrice;
    this.tcPriceInfo = tcPriceInfo;
    this.tcProgressbar = tcProgressbar;
    this.tcZk = tcZk;
    this.tcZkInfo = tcZkInfo;
    this.tcZkprice = tcZkprice;
    this.tcZkpriceInfo = tcZkpriceInfo;
    this.top = top;
    this.tvEnd = tvEnd;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * When inflate ran without attaching, this root still has no parent, and the caller must add it
   * to a container or pass it to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so under LayoutInflater's rules the layout_ attributes on the XML
   * root are not turned into LayoutParams; whoever adds the root later supplies its sizing.
   */
  @NonNull
  public static TaocandetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaocandetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams of the parent's type, but attach
    // is always false. With attach true, inflate would return the parent rather than the inflated
    // view, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.taocandetail, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view is reported even if the root was already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static TaocandetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. Because
    // id is reassigned before each lookup, after a break it holds the ID of the view that was not
    // found.
    missingId: {
      id = R.id.detail_scroll;
      // The result takes the declared variable type through a generic return, so a view that has
      // this ID but a different class fails here with ClassCastException instead of returning
      // null.
      NestedScrollView detailScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailScroll == null) {
        break missingId;
      }

      id = R.id.id_item_image;
      CornerImageView idItemImage = ViewBindings.findChildViewById(rootView, id);
      if (idItemImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_discount_1;
      LinearLayout llDiscount1 = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount1 == null) {
        break missingId;
      }

      id = R.id.ll_discount_2;
      LinearLayout llDiscount2 = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount2 == null) {
        break missingId;
      }

      id = R.id.ll_typename;
      LinearLayout llTypename = ViewBindings.findChildViewById(rootView, id);
      if (llTypename == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.shadow_info;
      ProjectionConstraintLayout shadowInfo = ViewBindings.findChildViewById(rootView, id);
      if (shadowInfo == null) {
        break missingId;
      }

      // Only looks the XRecyclerView up; nothing in this class gives it an adapter or a layout
      // manager.
      id = R.id.taocan_recycler;
      XRecyclerView taocanRecycler = ViewBindings.findChildViewById(rootView, id);
      if (taocanRecycler == null) {
        break missingId;
      }

      id = R.id.tc_bbuy;
      TextView tcBbuy = ViewBindings.findChildViewById(rootView, id);
      if (tcBbuy == null) {
        break missingId;
      }

      id = R.id.tc_name;
      TextView tcName = ViewBindings.findChildViewById(rootView, id);
      if (tcName == null) {
        break missingId;
      }

      id = R.id.tc_price;
      TextView tcPrice = ViewBindings.findChildViewById(rootView, id);
      if (tcPrice == null) {
        break missingId;
      }

      id = R.id.tc_price_info;
      TextView tcPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tcPriceInfo == null) {
        break missingId;
      }

      id = R.id.tc_progressbar;
      ProgressBar tcProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (tcProgressbar == null) {
        break missingId;
      }

      id = R.id.tc_zk;
      TextView tcZk = ViewBindings.findChildViewById(rootView, id);
      if (tcZk == null) {
        break missingId;
      }

      id = R.id.tc_zk_info;
      TextView tcZkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tcZkInfo == null) {
        break missingId;
      }

      id = R.id.tc_zkprice;
      TextView tcZkprice = ViewBindings.findChildViewById(rootView, id);
      if (tcZkprice == null) {
        break missingId;
      }

      id = R.id.tc_zkprice_info;
      TextView tcZkpriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tcZkpriceInfo == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout; a root of another class would throw
      // ClassCastException here, after all 23 children were found.
      return new TaocandetailBinding((RelativeLayout) rootView, detailScroll, idItemImage, ivBack,
          ivShare, llBuy, llDiscount1, llDiscount2, llTypename, rlPrice, shadowInfo,
          taocanRecycler, tcBbuy, tcName, tcPrice, tcPriceInfo, tcProgressbar, tcZk, tcZkInfo,
          tcZkprice, tcZkpriceInfo, top, tvEnd, tvTopTitle);
    }
    // getResourceName turns the numeric ID into a package:id/name string. For example, if both
    // ll_buy and tc_name are absent, the fifth lookup (ll_buy) breaks first, the message ends in
    // id/ll_buy, and tc_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a fully populated binding or this exception, never a partial
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
