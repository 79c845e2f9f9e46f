/*
 * Binds the user_f layout, whose top view must be a ScrollView, to a set of final fields that hold
 * its required child views. inflate builds the tree through a LayoutInflater, optionally adds it
 * to a parent, and hands the top view to bind. bind fetches each child by id, in the same order as
 * the fields are declared, and calls the private constructor only after all of them were found. A
 * missing id ends in a NullPointerException naming that id, so an existing binding never has a
 * null view field.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.RoundImageView;
import com.midazo.gamesstore.R;

/**
 * Implements ViewBinding, so code written against any binding can reach this layout's top view
 * through getRoot.
 */
public final class UserFBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it typed as ScrollView; unlike
   * the child views, it has no public field.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound from R.id.Ly_report. Each field name is its id with the underscores removed and the
   * letter after each one upper-cased, so the capital L here comes straight from the id.
   */
  @NonNull
  public final LinearLayout LyReport;

  @NonNull
  public final TextView collectNum;

  @NonNull
  public final TextView h5Num;

  /**
   * Typed as RoundImageView rather than ImageView; the lookup in bind casts to this class, so the
   * view with id imageView1 must be one.
   */
  @NonNull
  public final RoundImageView imageView1;

  @NonNull
  public final ImageView ivCollectImage;

  /**
   * A TextView despite the iv prefix; the field type follows the view class in the layout, not the
   * name.
   */
  @NonNull
  public final TextView ivCouponNum;

  @NonNull
  public final ImageView ivH5Image;

  /**
   * Also a RoundImageView, held to the same type rule as imageView1.
   */
  @NonNull
  public final RoundImageView ivImage;

  /**
   * Despite the iv prefix, the iv_line_* views are layouts, some RelativeLayout and some
   * LinearLayout. Each field type must match the view class in the layout, or the cast in bind
   * fails.
   */
  @NonNull
  public final RelativeLayout ivLineCode;

  @NonNull
  public final RelativeLayout ivLineCollect;

  @NonNull
  public final RelativeLayout ivLineH5;

  @NonNull
  public final LinearLayout ivLineMyPaipai;

  @NonNull
  public final LinearLayout ivLineMyVerified;

  @NonNull
  public final RelativeLayout ivLinePosition;

  @NonNull
  public final LinearLayout ivLineSetting;

  @NonNull
  public final LinearLayout ivLineSteam;

  @NonNull
  public final RelativeLayout ivLineUnpay;

  @NonNull
  public final RelativeLayout ivLineUnrecv;

  @NonNull
  public final RelativeLayout ivLineUnsend;

  @NonNull
  public final ImageView ivOrderCode;

  @NonNull
  public final ImageView ivOrderUnpay;

  @NonNull
  public final ImageView ivOrderUnrecv;

  @NonNull
  public final ImageView ivOrderUnsend;

  @NonNull
  public final ImageView ivRedImage;

  @NonNull
  public final ImageView ivResImage;

  @NonNull
  public final LinearLayout lineAddress;

  @NonNull
  public final LinearLayout lineMyallorder;

  @NonNull
  public final LinearLayout lineOrder;

  @NonNull
  public final LinearLayout llMyBought;

  @NonNull
  public final LinearLayout llMyListed;

  @NonNull
  public final LinearLayout llMySold;

  /**
   * Despite the ll prefix, this is a RelativeLayout, matching the view with id ll_user_coupon.
   */
  @NonNull
  public final RelativeLayout llUserCoupon;

  @NonNull
  public final LinearLayout llUserHelp;

  @NonNull
  public final TextView refundNum;

  @NonNull
  public final LinearLayout scanScan;

  @NonNull
  public final LinearLayout steamHaveAccount;

  @NonNull
  public final TextView steamName;

  @NonNull
  public final LinearLayout steamNoAccount;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvMyBought;

  @NonNull
  public final TextView tvMyListedCount;

  @NonNull
  public final TextView tvMySoldCount;

  @NonNull
  public final TextView unpayNum;

  @NonNull
  public final TextView unrecvNum;

  @NonNull
  public final TextView unsendNum;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument order
   * at the end of bind, and because many neighbouring parameters share a type, a swap there would
   * still compile but put views in the wrong fields.
   */
  private UserFBinding(@NonNull ScrollView rootView, @NonNull LinearLayout LyReport,
      @NonNull TextView collectNum, @NonNull TextView h5Num, @NonNull RoundImageView imageView1,
      @NonNull ImageView ivCollectImage, @NonNull TextView ivCouponNum,
      @NonNull ImageView ivH5Image, @NonNull RoundImageView ivImage,
      @NonNull RelativeLayout ivLineCode, @NonNull RelativeLayout ivLineCollect,
      @NonNull RelativeLayout ivLineH5, @NonNull LinearLayout ivLineMyPaipai,
      @NonNull LinearLayout ivLineMyVerified, @NonNull RelativeLayout ivLinePosition,
      @NonNull LinearLayout ivLineSetting, @NonNull LinearLayout ivLineSteam,
      @NonNull RelativeLayout ivLineUnpay, @NonNull RelativeLayout ivLineUnrecv,
      @NonNull RelativeLayout ivLineUnsend, @NonNull ImageView ivOrderCode,
      @NonNull ImageView ivOrderUnpay, @NonNull ImageView ivOrderUnrecv,
      @NonNull ImageView ivOrderUnsend, @NonNull ImageView ivRedImage,
      @NonNull ImageView ivResImage, @NonNull LinearLayout lineAddress,
      @NonNull LinearLayout lineMyallorder, @NonNull LinearLayout lineOrder,
      @NonNull LinearLayout llMyBought, @NonNull LinearLayout llMyListed,
      @NonNull LinearLayout llMySold, @NonNull RelativeLayout llUserCoupon,
      @NonNull LinearLayout llUserHelp, @NonNull TextView refundNum,
      @NonNull LinearLayout scanScan, @NonNull LinearLayout steamHaveAccount,
      @NonNull TextView steamName, @NonNull LinearLayout steamNoAccount, @NonNull TextView textView1,
      @NonNull TextView tvMyBought, @NonNull TextView tvMyListedCount,
      @NonNull TextView tvMySoldCount, @NonNull TextView unpayNum, @NonNull TextView unrecvNum,
      @NonNull TextView unsendNum) {
    this.rootView = rootView;
    this.LyReport = LyReport;
    this.collectNum = collectNum;
    this.h5Num = h5Num;
    this.imageView1 = imageView1;
    this.ivCollectImage = ivCollectImage;
    this.ivCouponNum = ivCouponNum;
    this.ivH5Image = ivH5Image;
    this.ivImage = ivImage;
    this.ivLineCode = ivLineCode;
    this.ivLineCollect = ivLineCollect;
    this.ivLineH5 = ivLineH5;
    this.ivLineMyPaipai = ivLineMyPaipai;
    this.ivLineMyVerified = ivLineMyVerified;
    this.ivLinePosition = ivLinePosition;
    this.ivLineSetting = ivLineSetting;
    this.ivLineSteam = ivLineSteam;
    this.ivLineUnpay = ivLineUnpay;
    this.ivLineUnrecv = ivLineUnrecv;
    this.ivLineUnsend = ivLineUnsend;
    this.ivOrderCode = ivOrderCode;
    this.ivOrderUnpay = ivOrderUnpay;
    this.ivOrderUnrecv = ivOrderUnrecv;
    this.ivOrderUnsend = ivOrderUnsend;
    this.ivRedImage = ivRedImage;
    this.ivResImage = ivResImage;
    this.lineAddress = lineAddress;
    this.lineMyallorder = lineMyallorder;
    this.lineOrder = lineOrder;
    this.llMyBought = llMyBought;
    this.llMyListed = llMyListed;
    this.llMySold = llMySold;
    this.llUserCoupon = llUserCoupon;
    this.llUserHelp = llUserHelp;
    this.refundNum = refundNum;
    this.scanScan = scanScan;
    this.steamHaveAccount = steamHaveAccount;
    this.steamName = steamName;
    this.steamNoAccount = steamNoAccount;
    this.textView1 = textView1;
    this.tvMyBought = tvMyBought;
    this.tvMyListedCount = tvMyListedCount;
    this.tvMySoldCount = tvMySoldCount;
    this.unpayNum = unpayNum;
    this.unrecvNum = unrecvNum;
    this.unsendNum = unsendNum;
  }

  /**
   * Returns the view that was passed to bind, narrowed to ScrollView by the cast made there.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so LayoutInflater builds no layout parameters for the top view from
   * its parent-related attributes, and the tree is left unattached.
   */
  @NonNull
  public static UserFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the top view gets layout parameters from it, but never lets inflate
   * attach: inflate would then return parent instead of the layout's top view, and bind would
   * search the wrong tree. attachToParent true calls addView on parent, which must then be
   * non-null.
   */
  @NonNull
  public static UserFBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is fixed here; bind does not check which layout it received, only that each id is
    // found under it.
    View root = inflater.inflate(R.layout.user_f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ScrollView cast is done only when the result is built. A top view of another class
   * therefore still goes through every lookup first, and it fails with ClassCastException only if
   * all of them succeed.
   */
  @NonNull
  public static UserFBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Each findChildViewById result is cast to the declared local type on assignment, so a view
      // that has the id but a different class throws ClassCastException here instead of breaking
      // to the error.
      id = R.id.Ly_report;
      LinearLayout LyReport = ViewBindings.findChildViewById(rootView, id);
      if (LyReport == null) {
        break missingId;
      }

      id = R.id.collect_num;
      TextView collectNum = ViewBindings.findChildViewById(rootView, id);
      if (collectNum == null) {
        break missingId;
      }

      id = R.id.h5_num;
      TextView h5Num = ViewBindings.findChildViewById(rootView, id);
      if (h5Num == null) {
        break missingId;
      }

      id = R.id.imageView1;
      RoundImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.iv_collect_image;
      ImageView ivCollectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectImage == null) {
        break missingId;
      }

      id = R.id.iv_coupon_num;
      TextView ivCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponNum == null) {
        break missingId;
      }

      id = R.id.iv_h5_image;
      ImageView ivH5Image = ViewBindings.findChildViewById(rootView, id);
      if (ivH5Image == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_line_code;
      RelativeLayout ivLineCode = ViewBindings.findChildViewById(rootView, id);
      if (ivLineCode == null) {
        break missingId;
      }

      id = R.id.iv_line_collect;
      RelativeLayout ivLineCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivLineCollect == null) {
        break missingId;
      }

      id = R.id.iv_line_h5;
      RelativeLayout ivLineH5 = ViewBindings.findChildViewById(rootView, id);
      if (ivLineH5 == null) {
        break missingId;
      }

      id = R.id.iv_line_my_paipai;
      LinearLayout ivLineMyPaipai = ViewBindings.findChildViewById(rootView, id);
      if (ivLineMyPaipai == null) {
        break missingId;
      }

      id = R.id.iv_line_my_verified;
      LinearLayout ivLineMyVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivLineMyVerified == null) {
        break missingId;
      }

      id = R.id.iv_line_position;
      RelativeLayout ivLinePosition = ViewBindings.findChildViewById(rootView, id);
      if (ivLinePosition == null) {
        break missingId;
      }

      id = R.id.iv_line_setting;
      LinearLayout ivLineSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivLineSetting == null) {
        break missingId;
      }

      id = R.id.iv_line_steam;
      LinearLayout ivLineSteam = ViewBindings.findChildViewById(rootView, id);
      if (ivLineSteam == null) {
        break missingId;
      }

      id = R.id.iv_line_unpay;
      RelativeLayout ivLineUnpay = ViewBindings.findChildViewById(rootView, id);
      if (ivLineUnpay == null) {
        break missingId;
      }

      id = R.id.iv_line_unrecv;
      RelativeLayout ivLineUnrecv = ViewBindings.findChildViewById(rootView, id);
      if (ivLineUnrecv == null) {
        break missingId;
      }

      id = R.id.iv_line_unsend;
      RelativeLayout ivLineUnsend = ViewBindings.findChildViewById(rootView, id);
      if (ivLineUnsend == null) {
        break missingId;
      }

      id = R.id.iv_order_code;
      ImageView ivOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderCode == null) {
        break missingId;
      }

      id = R.id.iv_order_unpay;
      ImageView ivOrderUnpay = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderUnpay == null) {
        break missingId;
      }

      id = R.id.iv_order_unrecv;
      ImageView ivOrderUnrecv = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderUnrecv == null) {
        break missingId;
      }

      id = R.id.iv_order_unsend;
      ImageView ivOrderUnsend = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderUnsend == null) {
        break missingId;
      }

      id = R.id.iv_red_image;
      ImageView ivRedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRedImage == null) {
        break missingId;
      }

      id = R.id.iv_res_image;
      ImageView ivResImage = ViewBindings.findChildViewById(rootView, id);
      if (ivResImage == null) {
        break missingId;
      }

      id = R.id.line_address;
      LinearLayout lineAddress = ViewBindings.findChildViewById(rootView, id);
      if (lineAddress == null) {
        break missingId;
      }

      id = R.id.line_myallorder;
      LinearLayout lineMyallorder = ViewBindings.findChildViewById(rootView, id);
      if (lineMyallorder == null) {
        break missingId;
      }

      id = R.id.line_order;
      LinearLayout lineOrder = ViewBindings.findChildViewById(rootView, id);
      if (lineOrder == null) {
        break missingId;
      }

      id = R.id.ll_my_bought;
      LinearLayout llMyBought = ViewBindings.findChildViewById(rootView, id);
      if (llMyBought == null) {
        break missingId;
      }

      id = R.id.ll_my_listed;
      LinearLayout llMyListed = ViewBindings.findChildViewById(rootView, id);
      if (llMyListed == null) {
        break missingId;
      }

      id = R.id.ll_my_sold;
      LinearLayout llMySold = ViewBindings.findChildViewById(rootView, id);
      if (llMySold == null) {
        break missingId;
      }

      id = R.id.ll_user_coupon;
      RelativeLayout llUserCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llUserCoupon == null) {
        break missingId;
      }

      id = R.id.ll_user_help;
      LinearLayout llUserHelp = ViewBindings.findChildViewById(rootView, id);
      if (llUserHelp == null) {
        break missingId;
      }

      id = R.id.refund_num;
      TextView refundNum = ViewBindings.findChildViewById(rootView, id);
      if (refundNum == null) {
        break missingId;
      }

      id = R.id.scan_scan;
      LinearLayout scanScan = ViewBindings.findChildViewById(rootView, id);
      if (scanScan == null) {
        break missingId;
      }

      // steam_have_account and steam_no_account are both required. A layout that drops either one
      // makes bind throw, whatever the visibility of the other, since a lookup by id also finds
      // hidden views.
      id = R.id.steam_have_account;
      LinearLayout steamHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (steamHaveAccount == null) {
        break missingId;
      }

      id = R.id.steam_name;
      TextView steamName = ViewBindings.findChildViewById(rootView, id);
      if (steamName == null) {
        break missingId;
      }

      id = R.id.steam_no_account;
      LinearLayout steamNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (steamNoAccount == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_my_bought;
      TextView tvMyBought = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBought == null) {
        break missingId;
      }

      id = R.id.tv_my_listed_count;
      TextView tvMyListedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyListedCount == null) {
        break missingId;
      }

      id = R.id.tv_my_sold_count;
      TextView tvMySoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMySoldCount == null) {
        break missingId;
      }

      id = R.id.unpay_num;
      TextView unpayNum = ViewBindings.findChildViewById(rootView, id);
      if (unpayNum == null) {
        break missingId;
      }

      id = R.id.unrecv_num;
      TextView unrecvNum = ViewBindings.findChildViewById(rootView, id);
      if (unrecvNum == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local holds a view.
      id = R.id.unsend_num;
      TextView unsendNum = ViewBindings.findChildViewById(rootView, id);
      if (unsendNum == null) {
        break missingId;
      }

      // Reached only with every view found; the argument order mirrors the constructor's parameter
      // list and must change with it.
      return new UserFBinding((ScrollView) rootView, LyReport, collectNum, h5Num, imageView1,
          ivCollectImage, ivCouponNum, ivH5Image, ivImage, ivLineCode, ivLineCollect, ivLineH5,
          ivLineMyPaipai, ivLineMyVerified, ivLinePosition, ivLineSetting, ivLineSteam, ivLineUnpay,
          ivLineUnrecv, ivLineUnsend, ivOrderCode, ivOrderUnpay, ivOrderUnrecv, ivOrderUnsend,
          ivRedImage, ivResImage, lineAddress, lineMyallorder, lineOrder, llMyBought, llMyListed,
          llMySold, llUserCoupon, llUserHelp, refundNum, scanScan, steamHaveAccount, steamName,
          steamNoAccount, textView1, tvMyBought, tvMyListedCount, tvMySoldCount, unpayNum, unrecvNum,
          unsendNum);
    }
    // getResourceName returns the name in package:id/entry form, so a layout without unsend_num,
    // for example, is reported with a name ending in id/unsend_num.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates to callers of bind and of both inflate methods without any
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
