/*
 * Binds the adapter_listview_addr layout, whose root is a RelativeLayout, and exposes three text
 * views, two LinearLayout containers and a Button as final fields. Both inflate overloads build
 * the tree and then pass its root to bind. bind checks six ids one after another and builds the
 * holder only after all six are found. A missing id stops the search at once and surfaces as a
 * NullPointerException naming that id. Nothing is cached between calls, so each inflate or bind
 * call makes a new holder.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterListviewAddrBinding implements ViewBinding {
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
  public final LinearLayout lineName;

  /**
   * The view with id tv_default must be a Button or a subclass of it, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final Button tvDefault;

  private AdapterListviewAddrBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivAddress, @NonNull TextView ivName, @NonNull TextView ivPhone,
      @NonNull LinearLayout lineAddr, @NonNull LinearLayout lineName, @NonNull Button tvDefault) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivName = ivName;
    this.ivPhone = ivPhone;
    this.lineAddr = lineAddr;
    this.lineName = lineName;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListviewAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListviewAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params, because the inflater is always told not to
    // attach. The manual addView below then needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_listview_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListviewAddrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path, so
    // only a pass in which all six lookups succeed reaches the constructor.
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

      return new AdapterListviewAddrBinding((RelativeLayout) rootView, ivAddress, ivName, ivPhone,
          lineAddr, lineName, tvDefault);
    }
    // If several views are missing, the message names only the first in lookup order. For example,
    // with iv_phone and tv_default both absent, iv_phone is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
