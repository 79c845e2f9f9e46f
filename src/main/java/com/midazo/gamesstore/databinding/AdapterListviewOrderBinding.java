/*
 * Binds the adapter_listview_order row: a RelativeLayout holding a nested MyListView, three text
 * views for description, price and time, and four action buttons. Both inflate overloads load the
 * layout and call bind. bind resolves the eight children in order and builds the binding through
 * the private constructor. Every field is final and non-null once construction succeeds. If any
 * child is missing, bind throws a NullPointerException naming the first one instead of returning a
 * binding.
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

public final class AdapterListviewOrderBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts it to RelativeLayout only after all eight children are
   * found.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MyListView. The lookup result is cast to that class, so a standard ListView under
   * this id would fail with ClassCastException.
   */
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

  /**
   * Private, so bind is the only way to build one and it checks every argument first.
   */
  private AdapterListviewOrderBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Delegates with a null parent and attachToParent false, so the row is neither attached nor
   * given parent layout parameters.
   */
  @NonNull
  public static AdapterListviewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static AdapterListviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents the inflater from attaching. Any attaching happens through addView so that
    // bind always receives the row itself.
    View root = inflater.inflate(R.layout.adapter_listview_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListviewOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each of the eight searches, so a break leaves the first missing id in
    // it. For example, if listView_order through lv_order_time are found but tv_buy_cancel is not,
    // the error names tv_buy_cancel, and tv_buy_detail, tv_buy_kd and tv_buy_now are never
    // searched.
    missingId: {
      id = R.id.listView_order;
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
      // tv_buy_kd must resolve to a Button. Otherwise the cast on assignment throws before the
      // null check runs.
      Button tvBuyKd = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyKd == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      Button tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      return new AdapterListviewOrderBinding((RelativeLayout) rootView, listViewOrder, lvOrderDesc,
          lvOrderPrice, lvOrderTime, tvBuyCancel, tvBuyDetail, tvBuyKd, tvBuyNow);
    }
    // id holds the lookup that returned null, and its resource name makes the message identify the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
