/*
 * Binds the dialog_cartdiscount layout, either by inflating it or by attaching to a view tree that
 * is already inflated, and exposes each named child as a typed final field. Both inflate overloads
 * end in bind. bind looks up twenty-one children by id in a fixed order and builds the instance
 * only when every one is found; otherwise it throws, naming the first id that was absent. The root
 * LinearLayout stays private behind getRoot. An instance holds nothing but these view references,
 * so it belongs to the single view tree it was bound from.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class DialogCartdiscountBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayout before storing it here, so getRoot always returns
   * the layout's outermost view and never one of its children.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once in the private constructor. bind reaches that
   * constructor only after all lookups succeed, so none of these fields is ever null.
   */
  @NonNull
  public final CheckBox cbCartBottomAll;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final LinearLayout llCartBottom;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCartBottomBuy;

  @NonNull
  public final TextView tvCartBottomDelete;

  @NonNull
  public final TextView tvCartBottomFavorite;

  @NonNull
  public final TextView tvCartBottomNoFare;

  @NonNull
  public final TextView tvCartBottomPrice;

  @NonNull
  public final TextView tvCartBottomTotal;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCpuponTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvReduceAll;

  @NonNull
  public final TextView tvReduceAllTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceTitle;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so bind is the only way to create an instance, and that keeps the
   * non-null guarantee on the fields.
   */
  private DialogCartdiscountBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCartBottomAll, @NonNull ConstraintLayout clBody,
      @NonNull ConstraintLayout clPrice, @NonNull LinearLayout llCartBottom,
      @NonNull RecyclerView rvCoupon, @NonNull RecyclerView rvList,
      @NonNull TextView tvCartBottomBuy, @NonNull TextView tvCartBottomDelete,
      @NonNull TextView tvCartBottomFavorite, @NonNull TextView tvCartBottomNoFare,
      @NonNull TextView tvCartBottomPrice, @NonNull TextView tvCartBottomTotal,
      @NonNull TextView tvClose, @NonNull TextView tvCpuponTitle, @NonNull TextView tvHint,
      @NonNull TextView tvReduceAll, @NonNull TextView tvReduceAllTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cbCartBottomAll = cbCartBottomAll;
    this.clBody = clBody;
    this.clPrice = clPrice;
    this.llCartBottom = llCartBottom;
    this.rvCoupon = rvCoupon;
    this.rvList = rvList;
    this.tvCartBottomBuy = tvCartBottomBuy;
    this.tvCartBottomDelete = tvCartBottomDelete;
    this.tvCartBottomFavorite = tvCartBottomFavorite;
    this.tvCartBottomNoFare = tvCartBottomNoFare;
    this.tvCartBottomPrice = tvCartBottomPrice;
    this.tvCartBottomTotal = tvCartBottomTotal;
    this.tvClose = tvClose;
    this.tvCpuponTitle = tvCpuponTitle;
    this.tvHint = tvHint;
    this.tvReduceAll = tvReduceAll;
    this.tvReduceAllTitle = tvReduceAllTitle;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call. Passing it to setContentView or to a dialog shows
    // the whole layout.
    return rootView;
  }

  @NonNull
  public static DialogCartdiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no ViewGroup to build LayoutParams from. The root's
    // layout_ attributes are therefore dropped until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartdiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent instead of the
    // layout's own root, and bind would then search the wrong view. A non-null parent is still
    // used to build matching LayoutParams.
    View root = inflater.inflate(R.layout.dialog_cartdiscount, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true; otherwise this
      // addView call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartdiscountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_cart_bottom_all;
      // findChildViewById searches only below rootView and returns null when rootView is not a
      // ViewGroup, so in that case this first lookup fails and the error names cb_cart_bottom_all.
      // If a view is found under this id but is not a CheckBox, the assignment throws a
      // ClassCastException rather than the missing-view error.
      CheckBox cbCartBottomAll = ViewBindings.findChildViewById(rootView, id);
      if (cbCartBottomAll == null) {
        break missingId;
      }

      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.cl_price;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.ll_cart_bottom;
      LinearLayout llCartBottom = ViewBindings.findChildViewById(rootView, id);
      if (llCartBottom == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_cart_bottom_buy;
      // The checks run top to bottom, and only the first gap is reported. If both tv_close and
      // view_line are absent, the message names tv_close, and view_line is never looked up.
      TextView tvCartBottomBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvCartBottomBuy == null) {
        break missingId;
      }

      id = R.id.tv_cart_bottom_delete;
      TextView tvCartBottomDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCartBottomDelete == null) {
        break missingId;
      }

      id = R.id.tv_cart_bottom_favorite;
      TextView tvCartBottomFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvCartBottomFavorite == null) {
        break missingId;
      }

      id = R.id.tv_cart_bottom_no_fare;
      TextView tvCartBottomNoFare = ViewBindings.findChildViewById(rootView, id);
      if (tvCartBottomNoFare == null) {
        break missingId;
      }

      id = R.id.tv_cart_bottom_price;
      TextView tvCartBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartBottomPrice == null) {
        break missingId;
      }

      id = R.id.tv_cart_bottom_total;
      TextView tvCartBottomTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCartBottomTotal == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_cpuponTitle;
      TextView tvCpuponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCpuponTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_reduceAll;
      TextView tvReduceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceAll == null) {
        break missingId;
      }

      id = R.id.tv_reduceAllTitle;
      TextView tvReduceAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceAllTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_totalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_totalPriceTitle;
      TextView tvTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Because viewLine is typed as a plain View, any kind of view carrying this id passes; only
      // its absence can fail.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found. A root that is not a LinearLayout
      // therefore fails here with a ClassCastException, even when all the children are present.
      return new DialogCartdiscountBinding((LinearLayout) rootView, cbCartBottomAll, clBody,
          clPrice, llCartBottom, rvCoupon, rvList, tvCartBottomBuy, tvCartBottomDelete,
          tvCartBottomFavorite, tvCartBottomNoFare, tvCartBottomPrice, tvCartBottomTotal, tvClose,
          tvCpuponTitle, tvHint, tvReduceAll, tvReduceAllTitle, tvTitle, tvTotalPrice,
          tvTotalPriceTitle, viewLine);
    }
    // Turns the numeric id into its package:type/name form for the message, e.g.
    // "com.midazo.gamesstore:id/tv_close".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with some fields
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
