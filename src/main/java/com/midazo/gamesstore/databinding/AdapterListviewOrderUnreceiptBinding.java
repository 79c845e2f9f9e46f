/*
 * Inflates the adapter_listview_order_unreceipt layout and binds its LinearLayout root plus eight
 * required children: one ListView and seven TextViews. The two inflate overloads feed bind. bind
 * walks the ids in a fixed order and breaks out to a single error path at the first lookup that
 * returns null. Because the constructor is reached only after all eight lookups succeed, callers
 * can use every public field without null checks.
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

public final class AdapterListviewOrderUnreceiptBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot. It is the view a caller adds to a container when none
   * was attached during inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields give direct access to the children. They are assigned once and never
   * replaced, so they stay tied to this root.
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
  public final TextView tvBuyKd;

  @NonNull
  public final TextView tvBuyOk;

  @NonNull
  public final TextView tvUploadScreenshot;

  private AdapterListviewOrderUnreceiptBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listViewOrder, @NonNull TextView lvOrderDesc,
      @NonNull TextView lvOrderPrice, @NonNull TextView lvOrderTime,
      @NonNull TextView tvBuyDetail, @NonNull TextView tvBuyKd, @NonNull TextView tvBuyOk,
      @NonNull TextView tvUploadScreenshot) {
    this.rootView = rootView;
    this.listViewOrder = listViewOrder;
    this.lvOrderDesc = lvOrderDesc;
    this.lvOrderPrice = lvOrderPrice;
    this.lvOrderTime = lvOrderTime;
    this.tvBuyDetail = tvBuyDetail;
    this.tvBuyKd = tvBuyKd;
    this.tvBuyOk = tvBuyOk;
    this.tvUploadScreenshot = tvUploadScreenshot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the layout are dropped by the inflater and
   * the view is left unattached.
   */
  @NonNull
  public static AdapterListviewOrderUnreceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build layout params during inflation. It is added to only when
   * attachToParent is true, and in that case it must not be null, or addView throws.
   */
  @NonNull
  public static AdapterListviewOrderUnreceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_listview_order_unreceipt, parent, false);
    // Attaching here rather than in the inflater keeps root as the layout's root view. With
    // attachToRoot true the inflater would return parent, and bind would look in the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight checks run in order. For a layout that has tv_buy_detail but lacks both tv_buy_kd and
   * tv_buy_ok, the break happens at tv_buy_kd and only that id is reported.
   */
  @NonNull
  public static AdapterListviewOrderUnreceiptBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_buy_kd;
      TextView tvBuyKd = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyKd == null) {
        break missingId;
      }

      id = R.id.tv_buy_ok;
      TextView tvBuyOk = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyOk == null) {
        break missingId;
      }

      id = R.id.tv_upload_screenshot;
      TextView tvUploadScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadScreenshot == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast to LinearLayout is the final check
      // and throws ClassCastException for any other root type.
      return new AdapterListviewOrderUnreceiptBinding((LinearLayout) rootView, listViewOrder,
          lvOrderDesc, lvOrderPrice, lvOrderTime, tvBuyDetail, tvBuyKd, tvBuyOk,
          tvUploadScreenshot);
    }
    // The full resource name, such as "com.midazo.gamesstore:id/tv_buy_kd", is built only on this
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException at bind time, not later when the field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
