/*
 * Binds include_layout_order_list_allowance, whose views are added straight into a caller's
 * container instead of under a root of their own. inflate places the layout's children into the
 * given parent and then binds that parent. bind fetches two ConstraintLayout groups and two labels
 * by id in a fixed order, and throws on the first one missing.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class IncludeLayoutOrderListAllowanceBinding implements ViewBinding {
  /**
   * The container that holds the bound views. After inflate this is the parent argument itself. It
   * is kept as a plain View and never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clAllowanceNotReceive;

  @NonNull
  public final ConstraintLayout clAllowanceReceived;

  @NonNull
  public final TextView tvAllowance;

  @NonNull
  public final TextView tvAllowanceReceived;

  private IncludeLayoutOrderListAllowanceBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clAllowanceNotReceive,
      @NonNull ConstraintLayout clAllowanceReceived, @NonNull TextView tvAllowance,
      @NonNull TextView tvAllowanceReceived) {
    this.rootView = rootView;
    this.clAllowanceNotReceive = clAllowanceNotReceive;
    this.clAllowanceReceived = clAllowanceReceived;
    this.tvAllowance = tvAllowance;
    this.tvAllowanceReceived = tvAllowanceReceived;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutOrderListAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the views are attached to it at once and it then serves as
    // the root. A null parent fails here, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the inflated views to parent and returns parent. The result
    // is dropped because bind is handed parent directly.
    inflater.inflate(R.layout.include_layout_order_list_allowance, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeLayoutOrderListAllowanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with both groups present but tv_allowance absent, id equals R.id.tv_allowance when
    // the block is left, and that name goes into the exception.
    missingId: {
      id = R.id.cl_allowance_not_receive;
      ConstraintLayout clAllowanceNotReceive = ViewBindings.findChildViewById(rootView, id);
      if (clAllowanceNotReceive == null) {
        break missingId;
      }

      id = R.id.cl_allowance_received;
      ConstraintLayout clAllowanceReceived = ViewBindings.findChildViewById(rootView, id);
      if (clAllowanceReceived == null) {
        break missingId;
      }

      id = R.id.tv_allowance;
      TextView tvAllowance = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowance == null) {
        break missingId;
      }

      id = R.id.tv_allowance_received;
      TextView tvAllowanceReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowanceReceived == null) {
        break missingId;
      }

      return new IncludeLayoutOrderListAllowanceBinding(rootView, clAllowanceNotReceive,
          clAllowanceReceived, tvAllowance, tvAllowanceReceived);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
