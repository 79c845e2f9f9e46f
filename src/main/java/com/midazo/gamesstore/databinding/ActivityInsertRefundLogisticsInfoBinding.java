/*
 * Gives typed access to the eighteen child views of the activity_insert_refund_logistics_info
 * layout, plus its RelativeLayout root. Control always flows from inflate to bind, which checks
 * each id in declaration order. bind either returns a fully filled instance or throws for the
 * first absent view, so no partly filled binding ever exists. Fields are final and set once, so
 * the binding holds no changing state of its own; the views it points to can still change.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

/**
 * The private constructor makes bind the only entry point, and each instance belongs to one
 * inflated tree.
 */
public final class ActivityInsertRefundLogisticsInfoBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument, so any layout bound here must have a RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clGoodsInfo;

  @NonNull
  public final ConstraintLayout clTrackingNumber;

  @NonNull
  public final EditText etTrackingNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDivider;

  /**
   * CornerImageView is a widget class from outside the platform. The lookup result is cast to it
   * on assignment, so a plain ImageView at this id fails with ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  public final CornerImageView ivGoodsPicture;

  @NonNull
  public final CornerImageView ivGoodsSellerAvatar;

  @NonNull
  public final ImageView ivLogisticsCompanyArrow;

  @NonNull
  public final LinearLayout llBottomButton;

  /**
   * rlHead is a nested RelativeLayout, separate from rootView though of the same type.
   */
  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvButtonSubmit;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSeller;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvLogisticsCompany;

  @NonNull
  public final TextView tvLogisticsCompanyTitle;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvTrackingNumberTitle;

  /**
   * Takes the views in the order bind looked them up, all of them already checked non-null.
   */
  private ActivityInsertRefundLogisticsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clGoodsInfo, @NonNull ConstraintLayout clTrackingNumber,
      @NonNull EditText etTrackingNumber, @NonNull ImageView ivBack, @NonNull ImageView ivDivider,
      @NonNull CornerImageView ivGoodsPicture, @NonNull CornerImageView ivGoodsSellerAvatar,
      @NonNull ImageView ivLogisticsCompanyArrow, @NonNull LinearLayout llBottomButton,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvButtonSubmit,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsSeller, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvLogisticsCompany, @NonNull TextView tvLogisticsCompanyTitle,
      @NonNull TextView tvPriceSymbol, @NonNull TextView tvTrackingNumberTitle) {
    this.rootView = rootView;
    this.clGoodsInfo = clGoodsInfo;
    this.clTrackingNumber = clTrackingNumber;
    this.etTrackingNumber = etTrackingNumber;
    this.ivBack = ivBack;
    this.ivDivider = ivDivider;
    this.ivGoodsPicture = ivGoodsPicture;
    this.ivGoodsSellerAvatar = ivGoodsSellerAvatar;
    this.ivLogisticsCompanyArrow = ivLogisticsCompanyArrow;
    this.llBottomButton = llBottomButton;
    this.rlHead = rlHead;
    this.tvButtonSubmit = tvButtonSubmit;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSeller = tvGoodsSeller;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvLogisticsCompanyTitle = tvLogisticsCompanyTitle;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvTrackingNumberTitle = tvTrackingNumberTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root stored at bind time, the view to show or add to a hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityInsertRefundLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsertRefundLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is always
    // left to the addView below.
    View root = inflater.inflate(R.layout.activity_insert_refund_logistics_info, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws from the dereference.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one that came from inflate, for example
   * a layout already set as content.
   */
  @NonNull
  public static ActivityInsertRefundLogisticsInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    // Every failed check breaks out of this block to the throw below; the only way to return is
    // the constructor call at its end.
    missingId: {
      // Checks follow the field order, so the first absent id wins: with cl_goods_info and
      // tv_goods_title both absent, only cl_goods_info is reported.
      id = R.id.cl_goods_info;
      ConstraintLayout clGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsInfo == null) {
        break missingId;
      }

      id = R.id.cl_tracking_number;
      ConstraintLayout clTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (clTrackingNumber == null) {
        break missingId;
      }

      id = R.id.et_tracking_number;
      EditText etTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTrackingNumber == null) {
        break missingId;
      }

      // The id-card layout looks up the same iv_back id, but each lookup is scoped to the rootView
      // passed in.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_goods_picture;
      CornerImageView ivGoodsPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPicture == null) {
        break missingId;
      }

      id = R.id.iv_goods_seller_avatar;
      CornerImageView ivGoodsSellerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsSellerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_logistics_company_arrow;
      ImageView ivLogisticsCompanyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLogisticsCompanyArrow == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button;
      LinearLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_button_submit;
      TextView tvButtonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonSubmit == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_seller;
      TextView tvGoodsSeller = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSeller == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_logistics_company;
      TextView tvLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsCompany == null) {
        break missingId;
      }

      id = R.id.tv_logistics_company_title;
      TextView tvLogisticsCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_tracking_number_title;
      TextView tvTrackingNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNumberTitle == null) {
        break missingId;
      }

      // All eighteen children are non-null here; the RelativeLayout cast is the last step that can
      // fail.
      return new ActivityInsertRefundLogisticsInfoBinding((RelativeLayout) rootView, clGoodsInfo,
          clTrackingNumber, etTrackingNumber, ivBack, ivDivider, ivGoodsPicture,
          ivGoodsSellerAvatar, ivLogisticsCompanyArrow, llBottomButton, rlHead, tvButtonSubmit,
          tvGoodsPrice, tvGoodsSeller, tvGoodsTitle, tvLogisticsCompany, tvLogisticsCompanyTitle,
          tvPriceSymbol, tvTrackingNumberTitle);
    }
    // getResourceName gives the full package:type/entry name, for example
    // com.midazo.gamesstore:id/tv_goods_title, and the message includes it.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for an absent required view, even though no null was
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
