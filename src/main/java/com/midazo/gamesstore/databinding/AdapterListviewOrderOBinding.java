/*
 * Binds the order row layout whose root is a RelativeLayout: a MyListView, three text views and
 * four buttons. Creation always flows through bind, either after one of the inflate methods or
 * with a view the caller inflated. bind checks each child's id in a fixed order and builds the
 * instance only if all eight exist. Otherwise it throws a NullPointerException naming the first
 * absent id. The public final fields give row adapters one-time lookups instead of repeated
 * findViewById calls.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.MyListView;
import com.midazo.gamesstore.R;

public final class AdapterListviewOrderOBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout so callers can use
   * RelativeLayout-specific APIs without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyListView listViewOrder;

  @NonNull
  public final TextView lvOrderDesc;

  @NonNull
  public final TextView lvOrderPrice;

  @NonNull
  public final TextView lvOrderTime;

  @NonNull
  public final Button tvBuyCancel;

  @NonNull
  public final Button tvBuyDetail;

  @NonNull
  public final Button tvBuyKd;

  @NonNull
  public final Button tvBuyNow;

  private AdapterListviewOrderOBinding(@NonNull RelativeLayout rootView,
      @NonNull MyListView listViewOrder, @NonNull TextView lvOrderDesc,
      @NonNull TextView lvOrderPrice, @NonNull TextView lvOrderTime, @NonNull Button tvBuyCancel,
      @NonNull Button tvBuyDetail, @NonNull Button tvBuyKd, @NonNull Button tvBuyNow) {
    this.rootView = rootView;
    this.listViewOrder = listViewOrder;
    this.lvOrderDesc = lvOrderDesc;
    this.lvOrderPrice = lvOrderPrice;
    this.lvOrderTime = lvOrderTime;
    this.tvBuyCancel = tvBuyCancel;
    this.tvBuyDetail = tvBuyDetail;
    this.tvBuyKd = tvBuyKd;
    this.tvBuyNow = tvBuyNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListviewOrderOBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListviewOrderOBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deliberately kept out of the inflater call so its return value is always the
    // inflated root. The parent, if given, still supplies layout params, and addView below
    // performs the optional attach.
    View root = inflater.inflate(R.layout.adapter_listview_order_o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListviewOrderOBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.listView_order;
      // findChildViewById is generic, so the expected class comes from this variable's type. A
      // view carrying this id that is not a MyListView fails with ClassCastException at the
      // assignment, not with the missing-view error.
      MyListView listViewOrder = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_buy_cancel;
      // The four actions are bound as Button here, so the layout must declare them as Button or a
      // subclass for the assignments to succeed.
      Button tvBuyCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCancel == null) {
        break missingId;
      }

      id = R.id.tv_buy_detail;
      Button tvBuyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDetail == null) {
        break missingId;
      }

      id = R.id.tv_buy_kd;
      Button tvBuyKd = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyKd == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      Button tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two of the four Button
      // arguments would still compile but would wire each field to the wrong view.
      return new AdapterListviewOrderOBinding((RelativeLayout) rootView, listViewOrder, lvOrderDesc,
          lvOrderPrice, lvOrderTime, tvBuyCancel, tvBuyDetail, tvBuyKd, tvBuyNow);
    }
    // Only a break reaches this point, and id then holds the id that failed. If tv_buy_kd is
    // absent, the message reports that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
