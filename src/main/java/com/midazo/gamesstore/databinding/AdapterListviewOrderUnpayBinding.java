/*
 * Inflates the adapter_listview_order_unpay layout and holds its LinearLayout root together with
 * one ListView and six TextViews. inflate always finishes through bind. bind checks each id in
 * turn and builds the object only when all seven children are found; otherwise it throws a
 * NullPointerException that names the first id it could not find.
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

public final class AdapterListviewOrderUnpayBinding implements ViewBinding {
  /**
   * Returned by getRoot; the child fields below are all views found inside this root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and non-null once constructed, because bind calls the constructor only after each lookup
   * has returned a view.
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
  public final TextView tvBuyCancel;

  @NonNull
  public final TextView tvBuyDetail;

  @NonNull
  public final TextView tvBuyNow;

  private AdapterListviewOrderUnpayBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listViewOrder, @NonNull TextView lvOrderDesc,
      @NonNull TextView lvOrderPrice, @NonNull TextView lvOrderTime,
      @NonNull TextView tvBuyCancel, @NonNull TextView tvBuyDetail, @NonNull TextView tvBuyNow) {
    this.rootView = rootView;
    this.listViewOrder = listViewOrder;
    this.lvOrderDesc = lvOrderDesc;
    this.lvOrderPrice = lvOrderPrice;
    this.lvOrderTime = lvOrderTime;
    this.tvBuyCancel = tvBuyCancel;
    this.tvBuyDetail = tvBuyDetail;
    this.tvBuyNow = tvBuyNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching, so the caller must
   * add getRoot() to a container itself.
   */
  @NonNull
  public static AdapterListviewOrderUnpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for its layout params but never attached by the inflater.
   * Attaching is a separate, optional step below, and it requires a non-null parent.
   */
  @NonNull
  public static AdapterListviewOrderUnpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_listview_order_unpay, parent, false);
    // Adding after inflation, not through the inflater, keeps root as the layout's own
    // LinearLayout, which bind relies on for its cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run from listView_order to tv_buy_now. A layout missing both tv_buy_cancel and
   * tv_buy_now therefore fails on tv_buy_cancel.
   */
  @NonNull
  public static AdapterListviewOrderUnpayBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_buy_cancel;
      TextView tvBuyCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCancel == null) {
        break missingId;
      }

      id = R.id.tv_buy_detail;
      TextView tvBuyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDetail == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      // Only the success path reaches this line. The LinearLayout cast throws ClassCastException
      // if the inflated root has another type.
      return new AdapterListviewOrderUnpayBinding((LinearLayout) rootView, listViewOrder,
          lvOrderDesc, lvOrderPrice, lvOrderTime, tvBuyCancel, tvBuyDetail, tvBuyNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing id raises the same exception type, so the message text is the only thing that
    // tells them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
