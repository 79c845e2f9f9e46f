/*
 * Wraps one list item rooted in a ConstraintLayout, using the same views as
 * AdapterNewuserGamelistinnearBinding plus an extra text view, tvEname. inflate builds the tree
 * from adapter_newuser_gamelistinnear_single and passes it to bind. bind checks all eleven
 * children in a fixed order, with tv_ename checked between iv_sold_out_musk and tv_name. It
 * returns a binding only when every child is present; otherwise it throws NullPointerException
 * naming the first missing id. Callers fill in text, images and visibility through the public
 * fields.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class AdapterNewuserGamelistinnearSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civImg;

  @NonNull
  public final ConstraintLayout clBuy;

  @NonNull
  public final CornerImageView ivSoldOut;

  @NonNull
  public final CornerImageView ivSoldOutMusk;

  /**
   * The only field this binding adds over the non-single variant; a layout without tv_ename fails
   * bind here even if every other view is present.
   */
  @NonNull
  public final TextView tvEname;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricetitle;

  @NonNull
  public final TextView tvRmbSymbol;

  /**
   * Typed as plain View, so any widget with id view_bottom passes the lookup; only its existence
   * is required.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Any View with id view_left is accepted, as for viewBottom.
   */
  @NonNull
  public final View viewLeft;

  private AdapterNewuserGamelistinnearSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civImg, @NonNull ConstraintLayout clBuy,
      @NonNull CornerImageView ivSoldOut, @NonNull CornerImageView ivSoldOutMusk,
      @NonNull TextView tvEname, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPricetitle, @NonNull TextView tvRmbSymbol, @NonNull View viewBottom,
      @NonNull View viewLeft) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.clBuy = clBuy;
    this.ivSoldOut = ivSoldOut;
    this.ivSoldOutMusk = ivSoldOutMusk;
    this.tvEname = tvEname;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPricetitle = tvPricetitle;
    this.tvRmbSymbol = tvRmbSymbol;
    this.viewBottom = viewBottom;
    this.viewLeft = viewLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewuserGamelistinnearSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params, so layout_ attributes on it are ignored; the
    // three-argument form avoids that for rows in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewuserGamelistinnearSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only contributes layout params. addView below attaches
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_newuser_gamelistinnear_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewuserGamelistinnearSingleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each check runs only if all earlier ones passed, so when several ids are missing only the
    // first in this order is reported.
    missingId: {
      id = R.id.civ_img;
      CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.cl_buy;
      ConstraintLayout clBuy = ViewBindings.findChildViewById(rootView, id);
      if (clBuy == null) {
        break missingId;
      }

      id = R.id.iv_sold_out;
      CornerImageView ivSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldOut == null) {
        break missingId;
      }

      id = R.id.iv_sold_out_musk;
      CornerImageView ivSoldOutMusk = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldOutMusk == null) {
        break missingId;
      }

      // With civ_img, cl_buy, iv_sold_out and iv_sold_out_musk found but tv_ename absent, this is
      // the fifth check and the message ends with id/tv_ename.
      id = R.id.tv_ename;
      TextView tvEname = ViewBindings.findChildViewById(rootView, id);
      if (tvEname == null) {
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

      id = R.id.tv_pricetitle;
      TextView tvPricetitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPricetitle == null) {
        break missingId;
      }

      id = R.id.tv_rmb_symbol;
      TextView tvRmbSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbSymbol == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AdapterNewuserGamelistinnearSingleBinding((ConstraintLayout) rootView, civImg,
          clBuy, ivSoldOut, ivSoldOutMusk, tvEname, tvName, tvPrice, tvPricetitle, tvRmbSymbol,
          viewBottom, viewLeft);
    }
    // getResourceName turns the numeric id held at the failed check into a name of the form
    // package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
