/*
 * Binds the popup_window_insert_price layout to typed fields so callers can reach its views
 * without their own lookups. The inflate methods build the view tree and pass its root to bind.
 * bind looks up each of the twenty-five required child views by id and gives them, with the root,
 * to the private constructor. The fields cover three EditText inputs, a CheckBox, the TextViews
 * tvNum0 to tvNum9 and tvNumDot, backspace, hide and next views, titles, a price symbol and three
 * dividers. Once built, the binding only holds final references, so callers read the views
 * straight from its fields and take the layout from getRoot.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * An instance exists only after bind has found every required view, so none of the public fields
 * is ever null and none can be reassigned.
 */
public final class PopupWindowInsertPriceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbShippingFree;

  @NonNull
  public final EditText etOldPrice;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etShipping;

  @NonNull
  public final ImageView ivBackspace;

  @NonNull
  public final ImageView ivDivider0;

  @NonNull
  public final ImageView ivDivider1;

  @NonNull
  public final ImageView ivDivider2;

  @NonNull
  public final ImageView ivNumHide;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNum0;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvNum7;

  @NonNull
  public final TextView tvNum8;

  @NonNull
  public final TextView tvNum9;

  @NonNull
  public final TextView tvNumDot;

  @NonNull
  public final TextView tvOldPriceTitle;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvShippingTitle;

  /**
   * Private, so inflate and bind are the only ways to obtain an instance; it stores each argument
   * without checks and relies on bind having rejected missing views first.
   */
  private PopupWindowInsertPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbShippingFree, @NonNull EditText etOldPrice, @NonNull EditText etPrice,
      @NonNull EditText etShipping, @NonNull ImageView ivBackspace, @NonNull ImageView ivDivider0,
      @NonNull ImageView ivDivider1, @NonNull ImageView ivDivider2, @NonNull ImageView ivNumHide,
      @NonNull TextView tvNext, @NonNull TextView tvNum0, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvNum4,
      @NonNull TextView tvNum5, @NonNull TextView tvNum6, @NonNull TextView tvNum7,
      @NonNull TextView tvNum8, @NonNull TextView tvNum9, @NonNull TextView tvNumDot,
      @NonNull TextView tvOldPriceTitle, @NonNull TextView tvPriceSymbol,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvShippingTitle) {
    this.rootView = rootView;
    this.cbShippingFree = cbShippingFree;
    this.etOldPrice = etOldPrice;
    this.etPrice = etPrice;
    this.etShipping = etShipping;
    this.ivBackspace = ivBackspace;
    this.ivDivider0 = ivDivider0;
    this.ivDivider1 = ivDivider1;
    this.ivDivider2 = ivDivider2;
    this.ivNumHide = ivNumHide;
    this.tvNext = tvNext;
    this.tvNum0 = tvNum0;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
    this.tvNumDot = tvNumDot;
    this.tvOldPriceTitle = tvOldPriceTitle;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvPriceTitle = tvPriceTitle;
    this.tvShippingTitle = tvShippingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached; the caller
   * must add getRoot() somewhere itself.
   */
  @NonNull
  public static PopupWindowInsertPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowInsertPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while returning the layout root itself; inflating with true would return parent
    // instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.popup_window_insert_price, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowInsertPriceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed; each step assigns it before searching.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw
    // below. The lookups run in a fixed order, so the first missing view in that order is the one
    // reported. For example, if both et_price and tv_next are absent, the message names et_price.
    missingId: {
      id = R.id.cb_shipping_free;
      // The result is cast to the variable's type at the assignment, so a view that has this id
      // but a different class fails with ClassCastException rather than a null.
      CheckBox cbShippingFree = ViewBindings.findChildViewById(rootView, id);
      if (cbShippingFree == null) {
        break missingId;
      }

      id = R.id.et_old_price;
      EditText etOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (etOldPrice == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_shipping;
      EditText etShipping = ViewBindings.findChildViewById(rootView, id);
      if (etShipping == null) {
        break missingId;
      }

      id = R.id.iv_backspace;
      ImageView ivBackspace = ViewBindings.findChildViewById(rootView, id);
      if (ivBackspace == null) {
        break missingId;
      }

      id = R.id.iv_divider_0;
      ImageView ivDivider0 = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider0 == null) {
        break missingId;
      }

      id = R.id.iv_divider_1;
      ImageView ivDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider1 == null) {
        break missingId;
      }

      id = R.id.iv_divider_2;
      ImageView ivDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider2 == null) {
        break missingId;
      }

      id = R.id.iv_num_hide;
      ImageView ivNumHide = ViewBindings.findChildViewById(rootView, id);
      if (ivNumHide == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_num_0;
      TextView tvNum0 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum0 == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num_3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num_4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num_5;
      TextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_num_6;
      TextView tvNum6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.id.tv_num_7;
      TextView tvNum7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum7 == null) {
        break missingId;
      }

      id = R.id.tv_num_8;
      TextView tvNum8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum8 == null) {
        break missingId;
      }

      id = R.id.tv_num_9;
      TextView tvNum9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum9 == null) {
        break missingId;
      }

      id = R.id.tv_num_dot;
      TextView tvNumDot = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDot == null) {
        break missingId;
      }

      id = R.id.tv_old_price_title;
      TextView tvOldPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_shipping_title;
      TextView tvShippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another class throws
      // ClassCastException. Many arguments share the types EditText or TextView, so a swap in this
      // order would still compile; it must match the constructor's parameter order exactly.
      return new PopupWindowInsertPriceBinding((ConstraintLayout) rootView, cbShippingFree,
          etOldPrice, etPrice, etShipping, ivBackspace, ivDivider0, ivDivider1, ivDivider2,
          ivNumHide, tvNext, tvNum0, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8,
          tvNum9, tvNumDot, tvOldPriceTitle, tvPriceSymbol, tvPriceTitle, tvShippingTitle);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // "com.midazo.gamesstore:id/et_price".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partial binding: either all twenty-five views are found or this
    // unchecked exception ends the call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
