/*
 * Holds the five views of the activity_secondhand_modify_order_price layout in typed fields, with
 * a LinearLayout root. The inflate overloads inflate that layout and hand its root to bind. bind
 * looks up each id in turn and throws, naming the first one that is missing, so a returned
 * instance never has a null field.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ActivitySecondhandModifyOrderPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNewPrice;

  @NonNull
  public final EditText etNewShipping;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvModify;

  private ActivitySecondhandModifyOrderPriceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNewPrice, @NonNull EditText etNewShipping, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvModify) {
    this.rootView = rootView;
    this.etNewPrice = etNewPrice;
    this.etNewShipping = etNewShipping;
    this.ivBack = ivBack;
    this.rlHead = rlHead;
    this.tvModify = tvModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondhandModifyOrderPriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the layout file are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondhandModifyOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it provide layout parameters without attaching. A true
    // attachToParent then needs parent to be non-null for addView.
    View root = inflater.inflate(R.layout.activity_secondhand_modify_order_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondhandModifyOrderPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves the block with id still naming the view that was not found; a complete run
    // returns from inside it.
    missingId: {
      id = R.id.et_new_price;
      EditText etNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (etNewPrice == null) {
        break missingId;
      }

      id = R.id.et_new_shipping;
      EditText etNewShipping = ViewBindings.findChildViewById(rootView, id);
      if (etNewShipping == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the layout's root is not a
      // LinearLayout.
      return new ActivitySecondhandModifyOrderPriceBinding((LinearLayout) rootView, etNewPrice,
          etNewShipping, ivBack, rlHead, tvModify);
    }
    // For example, if et_new_shipping is missing, id was last set to R.id.et_new_shipping. The
    // message therefore names that entry even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
