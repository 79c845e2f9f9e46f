/*
 * Binds the adapter_listview_order_actioncode row, a RelativeLayout with an image, three text
 * views and a detail button. inflate loads the layout and passes the root to bind, which resolves
 * the five children in order and then calls the private constructor. The resulting fields are
 * final and non-null. If any child is absent, bind throws a NullPointerException that names it
 * instead of returning a binding.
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

public final class AdapterListviewOrderActioncodeBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's outer element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView lvOrderTime;

  @NonNull
  public final TextView popNum;

  /**
   * Typed as Button even though its id starts with tv. The lookup result is cast to Button, so a
   * view of another class here throws ClassCastException.
   */
  @NonNull
  public final Button tvBuyDetail;

  @NonNull
  public final TextView tvName;

  private AdapterListviewOrderActioncodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPic, @NonNull TextView lvOrderTime, @NonNull TextView popNum,
      @NonNull Button tvBuyDetail, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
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

  @NonNull
  public static AdapterListviewOrderActioncodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static AdapterListviewOrderActioncodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only supplies layout parameters, and the
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.adapter_listview_order_actioncode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListviewOrderActioncodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break carries the missing one out of the block.
    // For example, with iv_pic and lv_order_time found but pop_num missing, the error names
    // pop_num and tv_buy_detail and tv_name are not searched.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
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
      Button tvBuyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterListviewOrderActioncodeBinding((RelativeLayout) rootView, ivPic,
          lvOrderTime, popNum, tvBuyDetail, tvName);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
