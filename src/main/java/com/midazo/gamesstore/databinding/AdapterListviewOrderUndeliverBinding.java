/*
 * Inflates the adapter_listview_order_undeliver layout and keeps typed references to its
 * LinearLayout root and seven required children: one ListView and six TextViews. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order. The private constructor
 * runs only after every lookup has succeeded, so an instance never exists with a null field. If
 * the layout lacks any of these ids, bind throws a NullPointerException naming the first absent id
 * rather than returning a partly filled object.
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

public final class AdapterListviewOrderUndeliverBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the view a caller places into a
   * hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is final and set once by the constructor, so it refers to the same child of
   * rootView for the life of this object.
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
  public final TextView tvBuyDetail;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvUploadScreenshot;

  private AdapterListviewOrderUndeliverBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listViewOrder, @NonNull TextView lvOrderDesc,
      @NonNull TextView lvOrderPrice, @NonNull TextView lvOrderTime,
      @NonNull TextView tvBuyDetail, @NonNull TextView tvRefund,
      @NonNull TextView tvUploadScreenshot) {
    this.rootView = rootView;
    this.listViewOrder = listViewOrder;
    this.lvOrderDesc = lvOrderDesc;
    this.lvOrderPrice = lvOrderPrice;
    this.lvOrderTime = lvOrderTime;
    this.tvBuyDetail = tvBuyDetail;
    this.tvRefund = tvRefund;
    this.tvUploadScreenshot = tvUploadScreenshot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater ignores the layout_ attributes of the root element, so the
   * three-argument form is the better choice when the container is known.
   */
  @NonNull
  public static AdapterListviewOrderUndeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so the root gets layout params built by
   * parent but is not added to it. parent must be non-null when attachToParent is true, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static AdapterListviewOrderUndeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_listview_order_undeliver, parent, false);
    if (attachToParent) {
      // Adding the view here keeps root equal to the layout's own root view. Inflating with
      // attachToRoot true would return parent instead, and bind would then search and cast the
      // wrong view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which id is reported. If both tv_refund and
   * tv_upload_screenshot are absent, the message names tv_refund, because its check runs first.
   */
  @NonNull
  public static AdapterListviewOrderUndeliverBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_buy_detail;
      TextView tvBuyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDetail == null) {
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

      // Reached only when all seven lookups returned views. The cast runs last, so a root that is
      // not a LinearLayout fails here with a ClassCastException rather than the missing-view
      // error.
      return new AdapterListviewOrderUndeliverBinding((LinearLayout) rootView, listViewOrder,
          lvOrderDesc, lvOrderPrice, lvOrderTime, tvBuyDetail, tvRefund, tvUploadScreenshot);
    }
    // getResourceName gives the full name, for example "com.midazo.gamesstore:id/tv_refund", so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
