/*
 * Binds the popup_order_allowance_received layout to typed view references. inflate builds the
 * view tree, and bind looks up seven children by id and passes them, with the ConstraintLayout
 * root, to the private constructor. The children are then read from the public final fields and
 * the root from getRoot. If any id is absent, bind throws a NullPointerException with that id's
 * resource name, so a layout that drops a view fails when it is bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;
import com.midazo.widget.PercentTextView;

public final class PopupOrderAllowanceReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * glBottom and glTop are declared as plain View, so any view class under those ids passes the
   * lookup.
   */
  @NonNull
  public final View glBottom;

  @NonNull
  public final View glTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRedEnvelopeBg;

  @NonNull
  public final ImageView ivSeeDetails;

  /**
   * Declared as PercentTextView, so the view under tv_amount must be that class or a subclass, or
   * its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PercentTextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  private PopupOrderAllowanceReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View glBottom, @NonNull View glTop, @NonNull ImageView ivClose,
      @NonNull ImageView ivRedEnvelopeBg, @NonNull ImageView ivSeeDetails,
      @NonNull PercentTextView tvAmount, @NonNull TextView tvAmountUnit) {
    this.rootView = rootView;
    this.glBottom = glBottom;
    this.glTop = glTop;
    this.ivClose = ivClose;
    this.ivRedEnvelopeBg = ivRedEnvelopeBg;
    this.ivSeeDetails = ivSeeDetails;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderAllowanceReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderAllowanceReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind needs; a given parent only
    // supplies LayoutParams at this step.
    View root = inflater.inflate(R.layout.popup_order_allowance_received, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderAllowanceReceivedBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Reaching the code after this block means a lookup broke out, and id still holds the id that
    // lookup used.
    missingId: {
      // Order fixes the reported id: if gl_bottom and iv_close are both absent, only gl_bottom is
      // named.
      id = R.id.gl_bottom;
      View glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.gl_top;
      View glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_red_envelope_bg;
      ImageView ivRedEnvelopeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRedEnvelopeBg == null) {
        break missingId;
      }

      id = R.id.iv_see_details;
      ImageView ivSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeDetails == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      PercentTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even with all seven
      // children present.
      return new PopupOrderAllowanceReceivedBinding((ConstraintLayout) rootView, glBottom, glTop,
          ivClose, ivRedEnvelopeBg, ivSeeDetails, tvAmount, tvAmountUnit);
    }
    // Builds the package:type/entry resource name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
