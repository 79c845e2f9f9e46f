/*
 * Binds the adapter_listview_buy layout, a LinearLayout root with one ImageView and five text
 * views, to final typed fields. Both inflate overloads build the view tree and pass the root to
 * bind. bind looks up the six ids in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. Only when all six are present does it wrap them, together with the
 * root, in a new holder that getRoot and the public fields then expose.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterListviewBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdapterListPic;

  @NonNull
  public final TextView popNum;

  @NonNull
  public final TextView tvAfterTicket;

  @NonNull
  public final TextView tvEngName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private AdapterListviewBuyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdapterListPic, @NonNull TextView popNum,
      @NonNull TextView tvAfterTicket, @NonNull TextView tvEngName, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivAdapterListPic = ivAdapterListPic;
    this.popNum = popNum;
    this.tvAfterTicket = tvAfterTicket;
    this.tvEngName = tvEngName;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListviewBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListviewBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToParent true the root is added to
    // parent by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_listview_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListviewBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each lookup casts its result to the field type on assignment, so a view of the wrong class
    // throws ClassCastException rather than breaking to the error path.
    missingId: {
      id = R.id.iv_adapter_list_pic;
      ImageView ivAdapterListPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterListPic == null) {
        break missingId;
      }

      id = R.id.pop_num;
      TextView popNum = ViewBindings.findChildViewById(rootView, id);
      if (popNum == null) {
        break missingId;
      }

      id = R.id.tv_afterTicket;
      TextView tvAfterTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterTicket == null) {
        break missingId;
      }

      id = R.id.tv_eng_name;
      TextView tvEngName = ViewBindings.findChildViewById(rootView, id);
      if (tvEngName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all six views are found. The root cast requires the bound view to be a
      // LinearLayout.
      return new AdapterListviewBuyBinding((LinearLayout) rootView, ivAdapterListPic, popNum,
          tvAfterTicket, tvEngName, tvName, tvPrice);
    }
    // For example, if tv_afterTicket and tv_price are both missing, id holds tv_afterTicket when
    // the loop breaks, and that is the only name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
