/*
 * Wraps an order-detail row rooted in a LinearLayout. The row holds a RoundImageView picture and
 * eight text views, among them kdInfo, kdTime, kddetail, popNum, the name, a pre-sale label, the
 * price and tvUserPlat. inflate builds the tree from adapter_orderdetail_buy0 and passes it to
 * bind. bind finds the nine children in a fixed order and returns a binding only when all exist;
 * otherwise it throws naming the first missing id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.RoundImageView;
import com.midazo.gamesstore.R;

public final class AdapterOrderdetailBuy0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAdapterListPic;

  @NonNull
  public final TextView kdInfo;

  @NonNull
  public final TextView kdTime;

  @NonNull
  public final TextView kddetail;

  @NonNull
  public final TextView popNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPreSale;

  @NonNull
  public final TextView tvPrice;

  /**
   * Looked up by R.id.tv_userPlat, whose capital P must match the id exactly as written in the
   * layout.
   */
  @NonNull
  public final TextView tvUserPlat;

  private AdapterOrderdetailBuy0Binding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAdapterListPic, @NonNull TextView kdInfo, @NonNull TextView kdTime,
      @NonNull TextView kddetail, @NonNull TextView popNum, @NonNull TextView tvName,
      @NonNull TextView tvPreSale, @NonNull TextView tvPrice, @NonNull TextView tvUserPlat) {
    this.rootView = rootView;
    this.ivAdapterListPic = ivAdapterListPic;
    this.kdInfo = kdInfo;
    this.kdTime = kdTime;
    this.kddetail = kddetail;
    this.popNum = popNum;
    this.tvName = tvName;
    this.tvPreSale = tvPreSale;
    this.tvPrice = tvPrice;
    this.tvUserPlat = tvUserPlat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderdetailBuy0Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params, so any layout_ attributes on it are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderdetailBuy0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. The addView below
    // attaches and throws on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_orderdetail_buy0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderdetailBuy0Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Nine lookups run in the order of the field list, and each is reached only if every earlier
    // one succeeded, so only the earliest missing id is ever reported.
    missingId: {
      id = R.id.iv_adapter_list_pic;
      RoundImageView ivAdapterListPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterListPic == null) {
        break missingId;
      }

      id = R.id.kd_info;
      TextView kdInfo = ViewBindings.findChildViewById(rootView, id);
      if (kdInfo == null) {
        break missingId;
      }

      id = R.id.kd_time;
      TextView kdTime = ViewBindings.findChildViewById(rootView, id);
      if (kdTime == null) {
        break missingId;
      }

      id = R.id.kddetail;
      TextView kddetail = ViewBindings.findChildViewById(rootView, id);
      if (kddetail == null) {
        break missingId;
      }

      id = R.id.pop_num;
      TextView popNum = ViewBindings.findChildViewById(rootView, id);
      if (popNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pre_sale;
      TextView tvPreSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSale == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_userPlat;
      TextView tvUserPlat = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPlat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; no lookup checks the
      // root's own type.
      return new AdapterOrderdetailBuy0Binding((LinearLayout) rootView, ivAdapterListPic, kdInfo,
          kdTime, kddetail, popNum, tvName, tvPreSale, tvPrice, tvUserPlat);
    }
    // If iv_adapter_list_pic and kd_info are found but kd_time is not, id holds R.id.kd_time and
    // the message ends with id/kd_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
