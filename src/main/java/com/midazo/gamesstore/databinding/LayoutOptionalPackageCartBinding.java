/*
 * Binds the views of layout_optional_package_cart to typed fields. Both inflate methods build the
 * view tree and pass its root to bind, which looks up nine child views by id in a fixed order.
 * Only when all nine are found does bind call the private constructor, so no field of a built
 * binding is null. The root is cast to ConstraintLayout, and a missing view ends binding with a
 * NullPointerException naming its id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class LayoutOptionalPackageCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddressSign;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvCollapse;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvSelectedGoods;

  /**
   * Private so that bind is the only caller, and bind reaches it only after all nine lookups
   * succeed.
   */
  private LayoutOptionalPackageCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddressSign, @NonNull ImageView ivBg, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressTitle, @NonNull TextView tvCollapse,
      @NonNull TextView tvRule, @NonNull TextView tvRuleTitle,
      @NonNull TextView tvSelectedGoods) {
    this.rootView = rootView;
    this.ivAddressSign = ivAddressSign;
    this.ivBg = ivBg;
    this.rvGoods = rvGoods;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCollapse = tvCollapse;
    this.tvRule = tvRule;
    this.tvRuleTitle = tvRuleTitle;
    this.tvSelectedGoods = tvSelectedGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionalPackageCartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached tree whose root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionalPackageCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the inflater can still build layout params from parent while
    // the add is left to the step below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_optional_package_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionalPackageCartBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return to the throw, and id still holds
    // the lookup that failed. For example, if iv_addressSign, iv_bg and rv_goods are found but
    // tv_address is not, the message names tv_address and the later ids are never tried.
    missingId: {
      id = R.id.iv_addressSign;
      ImageView ivAddressSign = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressSign == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_collapse;
      TextView tvCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapse == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_selected_goods;
      TextView tvSelectedGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedGoods == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutOptionalPackageCartBinding((ConstraintLayout) rootView, ivAddressSign, ivBg,
          rvGoods, tvAddress, tvAddressTitle, tvCollapse, tvRule, tvRuleTitle, tvSelectedGoods);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
