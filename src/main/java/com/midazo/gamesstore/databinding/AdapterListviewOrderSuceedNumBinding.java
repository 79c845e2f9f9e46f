/*
 * Gives typed access to the 20 child views of an order row rooted in a LinearLayout. These include
 * a Barrier, two ConstraintLayout groups, a CornerImageView, an image view, a list view and a set
 * of text views. Callers get an instance only through bind, either directly on an inflated view or
 * through one of the inflate methods, which finish by calling bind. bind resolves every child in a
 * fixed sequence and stops at the first absent id with a NullPointerException naming that id. On
 * success, the private constructor stores each reference once in a final field, and those
 * references never change.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class AdapterListviewOrderSuceedNumBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, which is why the cast in bind must succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing itself, yet it is still required.
   * Removing or renaming it in the layout makes bind fail even though no visible view is gone.
   */
  @NonNull
  public final Barrier bar;

  @NonNull
  public final TextView btnShowOrder;

  @NonNull
  public final CornerImageView civGift;

  /**
   * Both ConstraintLayout fields refer to container groups inside the row, so callers can show or
   * hide each group as a unit through these references.
   */
  @NonNull
  public final ConstraintLayout clGiftData;

  @NonNull
  public final ConstraintLayout clUploadScreenshot;

  @NonNull
  public final ImageView ivUploadSymbol;

  @NonNull
  public final ListView listViewOrder;

  @NonNull
  public final TextView lvOrderDesc;

  @NonNull
  public final TextView lvOrderPrice;

  @NonNull
  public final TextView lvOrderTime;

  @NonNull
  public final TextView tvBuyCode;

  @NonNull
  public final TextView tvBuyDetail;

  @NonNull
  public final TextView tvC2cSell;

  @NonNull
  public final TextView tvGiftLab;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvUploadScreenshot;

  @NonNull
  public final TextView tvUploadtitle;

  private AdapterListviewOrderSuceedNumBinding(@NonNull LinearLayout rootView, @NonNull Barrier bar,
      @NonNull TextView btnShowOrder, @NonNull CornerImageView civGift,
      @NonNull ConstraintLayout clGiftData, @NonNull ConstraintLayout clUploadScreenshot,
      @NonNull ImageView ivUploadSymbol, @NonNull ListView listViewOrder,
      @NonNull TextView lvOrderDesc, @NonNull TextView lvOrderPrice, @NonNull TextView lvOrderTime,
      @NonNull TextView tvBuyCode, @NonNull TextView tvBuyDetail, @NonNull TextView tvC2cSell,
      @NonNull TextView tvGiftLab, @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum,
      @NonNull TextView tvGiftPrice, @NonNull TextView tvRefund,
      @NonNull TextView tvUploadScreenshot, @NonNull TextView tvUploadtitle) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnShowOrder = btnShowOrder;
    this.civGift = civGift;
    this.clGiftData = clGiftData;
    this.clUploadScreenshot = clUploadScreenshot;
    this.ivUploadSymbol = ivUploadSymbol;
    this.listViewOrder = listViewOrder;
    this.lvOrderDesc = lvOrderDesc;
    this.lvOrderPrice = lvOrderPrice;
    this.lvOrderTime = lvOrderTime;
    this.tvBuyCode = tvBuyCode;
    this.tvBuyDetail = tvBuyDetail;
    this.tvC2cSell = tvC2cSell;
    this.tvGiftLab = tvGiftLab;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftPrice = tvGiftPrice;
    this.tvRefund = tvRefund;
    this.tvUploadScreenshot = tvUploadScreenshot;
    this.tvUploadtitle = tvUploadtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListviewOrderSuceedNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row receives no container layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListviewOrderSuceedNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row itself rather than the parent. A
    // true flag is honoured afterwards by addView, and the parent still contributes layout params
    // during inflation.
    View root = inflater.inflate(R.layout.adapter_listview_order_suceed_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListviewOrderSuceedNumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bar;
      // The lookups run in declaration order, and that order decides only which id is reported
      // when several are absent. Views already found are dropped when a later lookup fails.
      Barrier bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btn_showOrder;
      TextView btnShowOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnShowOrder == null) {
        break missingId;
      }

      id = R.id.civ_gift;
      // The view's type is inferred from this variable through the generic lookup. A view with
      // this id that is not a CornerImageView throws ClassCastException here instead of the
      // missing-view exception.
      CornerImageView civGift = ViewBindings.findChildViewById(rootView, id);
      if (civGift == null) {
        break missingId;
      }

      id = R.id.cl_giftData;
      ConstraintLayout clGiftData = ViewBindings.findChildViewById(rootView, id);
      if (clGiftData == null) {
        break missingId;
      }

      id = R.id.cl_upload_screenshot;
      ConstraintLayout clUploadScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (clUploadScreenshot == null) {
        break missingId;
      }

      id = R.id.iv_upload_symbol;
      ImageView ivUploadSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadSymbol == null) {
        break missingId;
      }

      id = R.id.listView_order;
      // The search starts at rootView, so only descendants of this row are matched, even if
      // another view elsewhere in the window uses the same id.
      ListView listViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (listViewOrder == null) {
        break missingId;
      }

      id = R.id.lv_order_desc;
      TextView lvOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderDesc == null) {
        break missingId;
      }

      id = R.id.lv_order_price;
      TextView lvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderPrice == null) {
        break missingId;
      }

      id = R.id.lv_order_time;
      TextView lvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_buy_code;
      TextView tvBuyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCode == null) {
        break missingId;
      }

      id = R.id.tv_buy_detail;
      TextView tvBuyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDetail == null) {
        break missingId;
      }

      id = R.id.tv_c2c_sell;
      TextView tvC2cSell = ViewBindings.findChildViewById(rootView, id);
      if (tvC2cSell == null) {
        break missingId;
      }

      id = R.id.tv_giftLab;
      TextView tvGiftLab = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftLab == null) {
        break missingId;
      }

      id = R.id.tv_giftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_giftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_giftPrice;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_upload_screenshot;
      TextView tvUploadScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadScreenshot == null) {
        break missingId;
      }

      id = R.id.tv_uploadtitle;
      TextView tvUploadtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadtitle == null) {
        break missingId;
      }

      // All 20 children were found by this point. The argument order must match the constructor
      // exactly, because many parameters share the TextView type and a swap would still compile
      // but bind fields to the wrong views.
      return new AdapterListviewOrderSuceedNumBinding((LinearLayout) rootView, bar, btnShowOrder,
          civGift, clGiftData, clUploadScreenshot, ivUploadSymbol, listViewOrder, lvOrderDesc,
          lvOrderPrice, lvOrderTime, tvBuyCode, tvBuyDetail, tvC2cSell, tvGiftLab, tvGiftName,
          tvGiftNum, tvGiftPrice, tvRefund, tvUploadScreenshot, tvUploadtitle);
    }
    // Entered only by breaking out of the labelled block. If tv_refund were the first absent
    // child, id would hold R.id.tv_refund, and the message would carry that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
