/*
 * Binds the adapter_listview_addr_manager layout, a RelativeLayout root, to eight final view
 * fields: three text views, three LinearLayout containers, a Button and an ImageView. The inflate
 * overloads create the tree and always finish in bind. bind resolves the eight ids in a fixed
 * order and returns a holder only if every one is present. A missing view ends the lookup at once
 * and is reported by its resource name through a NullPointerException, and a root that is not a
 * RelativeLayout fails at the final cast.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterListviewAddrManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivAddress;

  @NonNull
  public final TextView ivName;

  @NonNull
  public final TextView ivPhone;

  @NonNull
  public final LinearLayout lineAddr;

  @NonNull
  public final LinearLayout lineImg;

  @NonNull
  public final LinearLayout lineName;

  @NonNull
  public final Button tvDefault;

  @NonNull
  public final ImageView tvEdit;

  private AdapterListviewAddrManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivAddress, @NonNull TextView ivName, @NonNull TextView ivPhone,
      @NonNull LinearLayout lineAddr, @NonNull LinearLayout lineImg,
      @NonNull LinearLayout lineName, @NonNull Button tvDefault, @NonNull ImageView tvEdit) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivName = ivName;
    this.ivPhone = ivPhone;
    this.lineAddr = lineAddr;
    this.lineImg = lineImg;
    this.lineName = lineName;
    this.tvDefault = tvDefault;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListviewAddrManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListviewAddrManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_listview_addr_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListviewAddrManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in the order the constructor takes its arguments. A break at any step leaves id
    // pointing at the view that failed.
    missingId: {
      id = R.id.iv_address;
      TextView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_name;
      TextView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      TextView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.line_addr;
      LinearLayout lineAddr = ViewBindings.findChildViewById(rootView, id);
      if (lineAddr == null) {
        break missingId;
      }

      id = R.id.line_img;
      LinearLayout lineImg = ViewBindings.findChildViewById(rootView, id);
      if (lineImg == null) {
        break missingId;
      }

      id = R.id.line_name;
      LinearLayout lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.tv_default;
      Button tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ImageView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // All eight lookups have succeeded at this point, but the cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new AdapterListviewAddrManagerBinding((RelativeLayout) rootView, ivAddress, ivName,
          ivPhone, lineAddr, lineImg, lineName, tvDefault, tvEdit);
    }
    // The resource name of the recorded id becomes part of the message, so only the first missing
    // view in lookup order is named, not all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
