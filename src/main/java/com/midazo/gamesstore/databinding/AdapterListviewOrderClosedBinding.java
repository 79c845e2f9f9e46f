/*
 * Holds direct references to the views of one order row whose root is a LinearLayout: a list view
 * and five text views. Both inflate methods end in bind, and a view that was inflated elsewhere
 * can be passed to bind directly. bind resolves every child by id and only then calls the private
 * constructor, so an instance never exists with a missing reference. Each field is final and set
 * once, so the binding stays tied to the views it was built from.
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

public final class AdapterListviewOrderClosedBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, whose return type is narrowed from View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listViewOrder;

  @NonNull
  public final TextView lvOrderDesc;

  @NonNull
  public final TextView lvOrderPrice;

  @NonNull
  public final TextView lvOrderTime;

  @NonNull
  public final TextView tvBuyDelete;

  @NonNull
  public final TextView tvBuyDetail;

  private AdapterListviewOrderClosedBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listViewOrder, @NonNull TextView lvOrderDesc,
      @NonNull TextView lvOrderPrice, @NonNull TextView lvOrderTime, @NonNull TextView tvBuyDelete,
      @NonNull TextView tvBuyDetail) {
    this.rootView = rootView;
    this.listViewOrder = listViewOrder;
    this.lvOrderDesc = lvOrderDesc;
    this.lvOrderPrice = lvOrderPrice;
    this.lvOrderTime = lvOrderTime;
    this.tvBuyDelete = tvBuyDelete;
    this.tvBuyDetail = tvBuyDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListviewOrderClosedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve layout params from a container, and the returned
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListviewOrderClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attachment is always false
    // here. The code attaches the view itself below, so the inflater returns the inflated root
    // rather than the parent, and bind receives the row.
    View root = inflater.inflate(R.layout.adapter_listview_order_closed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListviewOrderClosedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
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

      id = R.id.tv_buy_delete;
      TextView tvBuyDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDelete == null) {
        break missingId;
      }

      id = R.id.tv_buy_detail;
      TextView tvBuyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDetail == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AdapterListviewOrderClosedBinding((LinearLayout) rootView, listViewOrder,
          lvOrderDesc, lvOrderPrice, lvOrderTime, tvBuyDelete, tvBuyDetail);
    }
    // Reached only through a break, with id still holding the last id tried. If lv_order_price is
    // absent, for example, the exception names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
