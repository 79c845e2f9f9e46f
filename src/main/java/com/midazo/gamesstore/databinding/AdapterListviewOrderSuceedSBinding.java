/*
 * Exposes the 18 child views of an order row rooted in a LinearLayout as final fields. These
 * include a Barrier, two ConstraintLayout groups, a CornerImageView, an image view, a list view
 * and several text views. Whether the row comes from one of the inflate methods or from the
 * caller's own inflation, construction always goes through bind. bind checks each child id in a
 * fixed sequence and builds the instance only if none is absent. Otherwise it throws a
 * NullPointerException naming the first absent id, so callers never see a partly filled binding.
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

public final class AdapterListviewOrderSuceedSBinding implements ViewBinding {
  /**
   * Accessible only via getRoot, whose override returns LinearLayout; the cast in bind guarantees
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Barrier only positions other views and draws nothing, but bind still requires it. Dropping
   * it from the layout makes bind throw even though nothing visible is missing.
   */
  @NonNull
  public final Barrier bar;

  @NonNull
  public final TextView btnShowOrder;

  @NonNull
  public final CornerImageView civGift;

  @NonNull
  public final ConstraintLayout clGiftData;

  /**
   * A container group, not a leaf view; callers can change its visibility to show or hide
   * everything inside it at once.
   */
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
  public final TextView tvBuyDetail;

  @NonNull
  public final TextView tvBuyKd;

  @NonNull
  public final TextView tvGiftLab;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvUploadScreenshot;

  @NonNull
  public final TextView tvUploadtitle;

  private AdapterListviewOrderSuceedSBinding(@NonNull LinearLayout rootView, @NonNull Barrier bar,
      @NonNull TextView btnShowOrder, @NonNull CornerImageView civGift,
      @NonNull ConstraintLayout clGiftData, @NonNull ConstraintLayout clUploadScreenshot,
      @NonNull ImageView ivUploadSymbol, @NonNull ListView listViewOrder,
      @NonNull TextView lvOrderDesc, @NonNull TextView lvOrderPrice, @NonNull TextView lvOrderTime,
      @NonNull TextView tvBuyDetail, @NonNull TextView tvBuyKd, @NonNull TextView tvGiftLab,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum, @NonNull TextView tvGiftPrice,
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
    this.tvBuyDetail = tvBuyDetail;
    this.tvBuyKd = tvBuyKd;
    this.tvGiftLab = tvGiftLab;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftPrice = tvGiftPrice;
    this.tvUploadScreenshot = tvUploadScreenshot;
    this.tvUploadtitle = tvUploadtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListviewOrderSuceedSBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and is not added to any
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListviewOrderSuceedSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the inflated root rather than
    // the parent. The optional attach happens through addView below, while the parent still shapes
    // layout params during inflation.
    View root = inflater.inflate(R.layout.adapter_listview_order_suceed_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListviewOrderSuceedSBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bar;
      // Every lookup below follows the same declaration order. The first failure jumps out of the
      // labelled block, and earlier results are discarded.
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
      // The generic lookup takes its target type from this variable. A view with this id that is
      // not a CornerImageView throws ClassCastException at this assignment, not the missing-view
      // exception.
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
      // The lookup searches only within rootView's descendants, so an identically named id
      // elsewhere in the window cannot satisfy it.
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

      id = R.id.tv_buy_detail;
      TextView tvBuyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDetail == null) {
        break missingId;
      }

      id = R.id.tv_buy_kd;
      // tv_buy_kd is bound as a TextView, so any TextView subclass declared in the layout with
      // this id is accepted.
      TextView tvBuyKd = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyKd == null) {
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

      // The constructor call must list all 18 children in its parameter order. Since most are
      // TextViews, a misordered argument would still compile but attach fields to the wrong views.
      return new AdapterListviewOrderSuceedSBinding((LinearLayout) rootView, bar, btnShowOrder,
          civGift, clGiftData, clUploadScreenshot, ivUploadSymbol, listViewOrder, lvOrderDesc,
          lvOrderPrice, lvOrderTime, tvBuyDetail, tvBuyKd, tvGiftLab, tvGiftName, tvGiftNum,
          tvGiftPrice, tvUploadScreenshot, tvUploadtitle);
    }
    // Only reachable by a break, with id holding the id that was not found. If tv_giftNum were
    // absent, for example, the exception would name that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
