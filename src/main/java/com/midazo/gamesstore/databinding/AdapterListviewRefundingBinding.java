/*
 * Inflates the adapter_listview_refunding layout and binds its LinearLayout root to five required
 * children: one ListView and four TextViews. Both inflate overloads end in bind. bind checks each
 * id in sequence and builds the instance only when all five views were found. At the first miss it
 * jumps to one error path that throws a NullPointerException with that id's resource name.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterListviewRefundingBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; all child fields refer to views inside this root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields are set once in the constructor and are non-null for any instance that
   * bind returns.
   */
  @NonNull
  public final ListView listViewOrder;

  @NonNull
  public final TextView lvOrderDesc;

  @NonNull
  public final TextView lvOrderPrice;

  @NonNull
  public final TextView lvOrderTime;

  @NonNull
  public final TextView orderDetail;

  private AdapterListviewRefundingBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listViewOrder, @NonNull TextView lvOrderDesc,
      @NonNull TextView lvOrderPrice, @NonNull TextView lvOrderTime,
      @NonNull TextView orderDetail) {
    this.rootView = rootView;
    this.listViewOrder = listViewOrder;
    this.lvOrderDesc = lvOrderDesc;
    this.lvOrderPrice = lvOrderPrice;
    this.lvOrderTime = lvOrderTime;
    this.orderDetail = orderDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the caller must attach getRoot() itself, and the root's layout_ attributes
   * are not applied during inflation.
   */
  @NonNull
  public static AdapterListviewRefundingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout params, with attachToRoot false. A null parent
   * combined with attachToParent true makes addView throw a NullPointerException.
   */
  @NonNull
  public static AdapterListviewRefundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_listview_refunding, parent, false);
    // Attaching here instead of through the inflater keeps root equal to the layout's
    // LinearLayout, which bind casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run from listView_order to order_detail. A layout missing both lv_order_time and
   * order_detail reports lv_order_time.
   */
  @NonNull
  public static AdapterListviewRefundingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.listView_order;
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

      id = R.id.order_detail;
      TextView orderDetail = ViewBindings.findChildViewById(rootView, id);
      if (orderDetail == null) {
        break missingId;
      }

      // Only the success path reaches this line. The cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new AdapterListviewRefundingBinding((LinearLayout) rootView, listViewOrder,
          lvOrderDesc, lvOrderPrice, lvOrderTime, orderDetail);
    }
    // The message carries the full name, for example "com.midazo.gamesstore:id/order_detail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
