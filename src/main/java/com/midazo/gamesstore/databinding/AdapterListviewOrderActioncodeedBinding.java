/*
 * Wraps the adapter_listview_order_actioncodeed row, which has the same views as the actioncode
 * row plus an extra lv_order_ok text. The inflate overloads load that layout and delegate to bind.
 * bind locates all six children by id and passes them to the private constructor. Until every one
 * is found, no binding is built. A missing id ends bind with a NullPointerException naming that
 * id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterListviewOrderActioncodeedBinding implements ViewBinding {
  /**
   * Returned from getRoot. The cast in bind requires the layout root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView lvOrderOk;

  @NonNull
  public final TextView lvOrderTime;

  @NonNull
  public final TextView popNum;

  @NonNull
  public final Button tvBuyDetail;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, after each of the six views has been found.
   */
  private AdapterListviewOrderActioncodeedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPic, @NonNull TextView lvOrderOk, @NonNull TextView lvOrderTime,
      @NonNull TextView popNum, @NonNull Button tvBuyDetail, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.lvOrderOk = lvOrderOk;
    this.lvOrderTime = lvOrderTime;
    this.popNum = popNum;
    this.tvBuyDetail = tvBuyDetail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no layout parameters from a container apply and nothing is attached.
   */
  @NonNull
  public static AdapterListviewOrderActioncodeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent combined with attachToParent true fails at addView, so a parent is needed to
   * attach.
   */
  @NonNull
  public static AdapterListviewOrderActioncodeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means only the explicit addView below can attach the row.
    View root = inflater.inflate(R.layout.adapter_listview_order_actioncodeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListviewOrderActioncodeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is iv_pic, lv_order_ok, lv_order_time, pop_num, tv_buy_detail, tv_name. id always
    // holds the lookup in progress, so a break reports the first gap. If iv_pic is found and
    // lv_order_ok is absent, the message names lv_order_ok and the other four are never checked.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.lv_order_ok;
      TextView lvOrderOk = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderOk == null) {
        break missingId;
      }

      id = R.id.lv_order_time;
      TextView lvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderTime == null) {
        break missingId;
      }

      id = R.id.pop_num;
      TextView popNum = ViewBindings.findChildViewById(rootView, id);
      if (popNum == null) {
        break missingId;
      }

      id = R.id.tv_buy_detail;
      // The result is cast to Button on assignment, so this id must belong to a Button or
      // subclass.
      Button tvBuyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterListviewOrderActioncodeedBinding((RelativeLayout) rootView, ivPic,
          lvOrderOk, lvOrderTime, popNum, tvBuyDetail, tvName);
    }
    // Resolves the leftover id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
