/*
 * Binds the order detail layout to typed view references. `bind` looks up 41 child views by
 * resource id under one root view, in a fixed order. It returns an instance holding all of them,
 * or throws an exception naming the first id it could not find. Both `inflate` overloads inflate
 * `R.layout.activity_secondhand_order_detail`, optionally add it to a parent, and then delegate to
 * `bind`. The constructor is private and only `bind` calls it, so every instance comes from a
 * completed scan and every public field is non-null.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;
import com.midazo.widget.NodeScheduleView;

public final class ActivitySecondhandOrderDetailBinding implements ViewBinding {
  /**
   * Root of the bound layout, reachable only through `getRoot()`. It is typed `ConstraintLayout`
   * because `bind` casts whatever view it receives to that type, and it does so only after every
   * child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGoodsInfo;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CornerImageView ivDiscount;

  @NonNull
  public final ImageView ivDivider;

  /**
   * Field names follow the id names camel-cased with the underscores dropped, so the id
   * `iv_divider_2` becomes `ivDivider2`.
   */
  @NonNull
  public final ImageView ivDivider2;

  @NonNull
  public final CornerImageView ivGoodsPicture;

  @NonNull
  public final CornerImageView ivGoodsSellerAvatar;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final NodeScheduleView nsvOrderProgress;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final SwipeRefreshLayout srlBody;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressConsignee;

  @NonNull
  public final TextView tvButtonLeft;

  @NonNull
  public final TextView tvButtonRight;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCopyToClipboard;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSeller;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameTitle;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberTitle;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeTitle;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayPriceTitle;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvShipping;

  @NonNull
  public final TextView tvShippingTitle;

  /**
   * This field and the next two hold the `ViewStub` placeholders themselves, not the layouts they
   * inflate into. A `ViewStub` can be inflated once and then removes itself from the view tree, so
   * after inflation the field still points at the detached stub. The inflated content must be
   * taken from the view that `inflate()` returns.
   */
  @NonNull
  public final ViewStub vsLogisticsInfo;

  @NonNull
  public final ViewStub vsOrderStatus;

  @NonNull
  public final ViewStub vsUnreal;

  /**
   * Private, with `bind` as its only caller, so every argument has already passed a null check.
   * The many same-typed `TextView` parameters are matched by position, so reordering them here or
   * at the call in `bind` would compile but wire fields to the wrong views.
   */
  private ActivitySecondhandOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoodsInfo, @NonNull ConstraintLayout clPrice,
      @NonNull ImageView ivBack, @NonNull CornerImageView ivDiscount, @NonNull ImageView ivDivider,
      @NonNull ImageView ivDivider2, @NonNull CornerImageView ivGoodsPicture,
      @NonNull CornerImageView ivGoodsSellerAvatar, @NonNull LinearLayout llBottomButton,
      @NonNull NodeScheduleView nsvOrderProgress, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlHead, @NonNull SwipeRefreshLayout srlBody,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressConsignee,
      @NonNull TextView tvButtonLeft, @NonNull TextView tvButtonRight, @NonNull TextView tvContact,
      @NonNull TextView tvCopyToClipboard, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsSeller, @NonNull TextView tvGoodsTitle, @NonNull TextView tvNickname,
      @NonNull TextView tvNicknameTitle, @NonNull TextView tvOrderInfo,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderNumberTitle,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTimeTitle,
      @NonNull TextView tvPayPrice, @NonNull TextView tvPayPriceTitle, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayTimeTitle, @NonNull TextView tvPrice, @NonNull TextView tvPriceSymbol,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvShipping,
      @NonNull TextView tvShippingTitle, @NonNull ViewStub vsLogisticsInfo,
      @NonNull ViewStub vsOrderStatus, @NonNull ViewStub vsUnreal) {
    this.rootView = rootView;
    this.clGoodsInfo = clGoodsInfo;
    this.clPrice = clPrice;
    this.ivBack = ivBack;
    this.ivDiscount = ivDiscount;
    this.ivDivider = ivDivider;
    this.ivDivider2 = ivDivider2;
    this.ivGoodsPicture = ivGoodsPicture;
    this.ivGoodsSellerAvatar = ivGoodsSellerAvatar;
    this.llBottomButton = llBottomButton;
    this.nsvOrderProgress = nsvOrderProgress;
    this.rlAddress = rlAddress;
    this.rlHead = rlHead;
    this.srlBody = srlBody;
    this.tvAddress = tvAddress;
    this.tvAddressConsignee = tvAddressConsignee;
    this.tvButtonLeft = tvButtonLeft;
    this.tvButtonRight = tvButtonRight;
    this.tvContact = tvContact;
    this.tvCopyToClipboard = tvCopyToClipboard;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSeller = tvGoodsSeller;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvNickname = tvNickname;
    this.tvNicknameTitle = tvNicknameTitle;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTitle = tvOrderTimeTitle;
    this.tvPayPrice = tvPayPrice;
    this.tvPayPriceTitle = tvPayPriceTitle;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeTitle = tvPayTimeTitle;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvPriceTitle = tvPriceTitle;
    this.tvShipping = tvShipping;
    this.tvShippingTitle = tvShippingTitle;
    this.vsLogisticsInfo = vsLogisticsInfo;
    this.vsOrderStatus = vsOrderStatus;
    this.vsUnreal = vsUnreal;
  }

  /**
   * Returns the exact view that `bind` received, already cast to `ConstraintLayout`. The binding
   * never searches the tree again after construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondhandOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no `LayoutParams` from a container and is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondhandOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand. `LayoutInflater` would
    // otherwise return the parent instead of the layout root, and `bind` needs the layout root. A
    // non-null parent still supplies `LayoutParams`.
    View root = inflater.inflate(R.layout.activity_secondhand_order_detail, parent, false);
    // `attachToParent` true with a null parent throws `NullPointerException` from `addView`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child with `ViewBindings.findChildViewById`, which searches the views
   * below `rootView` rather than `rootView` itself. The first lookup that returns null ends the
   * scan, so later ids are never checked and only one missing id is reported. There is no partial
   * binding: the method either returns a complete instance or throws.
   */
  @NonNull
  public static ActivitySecondhandOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names. For example, if both `tv_address`
      // and `tv_shipping` were absent, the scan would stop at `tv_address` and the error would
      // name only that id.
      id = R.id.cl_goods_info;
      // The lookup is generic and its type comes from this variable. A view that has this id but a
      // different class therefore fails here with `ClassCastException` instead of producing null.
      ConstraintLayout clGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsInfo == null) {
        break missingId;
      }

      id = R.id.cl_price;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_discount;
      CornerImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_divider_2;
      ImageView ivDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider2 == null) {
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

      id = R.id.ll_bottom_button;
      LinearLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.nsv_order_progress;
      NodeScheduleView nsvOrderProgress = ViewBindings.findChildViewById(rootView, id);
      if (nsvOrderProgress == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.srl_body;
      SwipeRefreshLayout srlBody = ViewBindings.findChildViewById(rootView, id);
      if (srlBody == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_consignee;
      TextView tvAddressConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressConsignee == null) {
        break missingId;
      }

      id = R.id.tv_button_left;
      TextView tvButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonLeft == null) {
        break missingId;
      }

      id = R.id.tv_button_right;
      TextView tvButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonRight == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_copy_to_clipboard;
      TextView tvCopyToClipboard = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyToClipboard == null) {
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

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname_title;
      TextView tvNicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number_title;
      TextView tvOrderNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_title;
      TextView tvOrderTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_price_title;
      TextView tvPayPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_time_title;
      TextView tvPayTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_shipping;
      TextView tvShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvShipping == null) {
        break missingId;
      }

      id = R.id.tv_shipping_title;
      TextView tvShippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingTitle == null) {
        break missingId;
      }

      id = R.id.vs_logistics_info;
      // This stub is found only if it has not been inflated yet, since an inflated `ViewStub` is
      // no longer in the tree. `bind` therefore has to run before any of the three stubs is
      // inflated.
      ViewStub vsLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (vsLogisticsInfo == null) {
        break missingId;
      }

      id = R.id.vs_order_status;
      ViewStub vsOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (vsOrderStatus == null) {
        break missingId;
      }

      id = R.id.vs_unreal;
      ViewStub vsUnreal = ViewBindings.findChildViewById(rootView, id);
      if (vsUnreal == null) {
        break missingId;
      }

      // Reached only when all 41 lookups found a view. The cast of `rootView` can still throw
      // `ClassCastException` if the root is not a `ConstraintLayout`.
      return new ActivitySecondhandOrderDetailBinding((ConstraintLayout) rootView, clGoodsInfo,
          clPrice, ivBack, ivDiscount, ivDivider, ivDivider2, ivGoodsPicture, ivGoodsSellerAvatar,
          llBottomButton, nsvOrderProgress, rlAddress, rlHead, srlBody, tvAddress, tvAddressConsignee,
          tvButtonLeft, tvButtonRight, tvContact, tvCopyToClipboard, tvGoodsPrice, tvGoodsSeller,
          tvGoodsTitle, tvNickname, tvNicknameTitle, tvOrderInfo, tvOrderNumber, tvOrderNumberTitle,
          tvOrderTime, tvOrderTimeTitle, tvPayPrice, tvPayPriceTitle, tvPayTime, tvPayTimeTitle,
          tvPrice, tvPriceSymbol, tvPriceTitle, tvShipping, tvShippingTitle, vsLogisticsInfo,
          vsOrderStatus, vsUnreal);
    }
    // `id` still holds the value set just before the failing lookup, because each break directly
    // follows its own assignment. `getResourceName` turns it into `package:type/entry` form; for
    // example, a missing `cl_price` is reported as `package:id/cl_price`.
    String missingId = rootView.getResources().getResourceName(id);
    // `NullPointerException` is unchecked, so a layout lacking a required view surfaces as a
    // runtime failure at the `bind` call unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
