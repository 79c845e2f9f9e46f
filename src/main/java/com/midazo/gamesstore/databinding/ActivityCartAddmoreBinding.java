/*
 * Holds typed references to the views of the activity_cart_addmore layout, so callers use them
 * without repeated lookups. Instances come only from inflate, which inflates the layout and then
 * calls bind, or from bind on a root that is already inflated. bind looks up each required id in a
 * fixed order and throws a NullPointerException naming the first absent one. Otherwise it passes
 * every found view to the private constructor. The root must be a LinearLayout, since bind casts
 * it.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Binding for activity_cart_addmore.
 */
public final class ActivityCartAddmoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView left;

  @NonNull
  public final RecyclerView rlvCartAddmore;

  @NonNull
  public final CheckBox cbSelectALl;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvFullreductionDesc;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvAddPrice;

  @NonNull
  public final TextView tvBuyMoreTitle;

  @NonNull
  public final TextView tvNeedBuy;

  @NonNull
  public final TextView tvBuyMoreend;

  @NonNull
  public final TextView tvEndtimeTitle;

  /**
   * Three separate text views for hour, minute and second; this class only holds them and sets no
   * text.
   */
  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  /**
   * Private, so bind is the only way in, and bind has already checked that no view is null; the
   * constructor itself checks nothing.
   */
  private ActivityCartAddmoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView left,
      @NonNull RecyclerView rlvCartAddmore, @NonNull CheckBox cbSelectALl, @NonNull TextView tvSure,
      @NonNull EditText etSearch, @NonNull ImageView ivDeleteSearch, @NonNull TextView tvSearch,
      @NonNull TextView tvFullreductionDesc, @NonNull ConstraintLayout clBottom,
      @NonNull TextView tvAddNum, @NonNull TextView tvAddPrice, @NonNull TextView tvBuyMoreTitle,
      @NonNull TextView tvNeedBuy, @NonNull TextView tvBuyMoreend, @NonNull TextView tvEndtimeTitle,
      @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.left = left;
    this.rlvCartAddmore = rlvCartAddmore;
    this.cbSelectALl = cbSelectALl;
    this.tvSure = tvSure;
    this.etSearch = etSearch;
    this.ivDeleteSearch = ivDeleteSearch;
    this.tvSearch = tvSearch;
    this.tvFullreductionDesc = tvFullreductionDesc;
    this.clBottom = clBottom;
    this.tvAddNum = tvAddNum;
    this.tvAddPrice = tvAddPrice;
    this.tvBuyMoreTitle = tvBuyMoreTitle;
    this.tvNeedBuy = tvNeedBuy;
    this.tvBuyMoreend = tvBuyMoreend;
    this.tvEndtimeTitle = tvEndtimeTitle;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartAddmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so LayoutInflater ignores the root's layout_
    // attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartAddmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and adding the view by hand keeps the parent's LayoutParams on the root and
    // still returns the inflated root; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_cart_addmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartAddmoreBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block to the error code below; a full pass
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.left;
      // Returns null when no view under rootView has this id, and that triggers the break.
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.rlv_cart_addmore;
      RecyclerView rlvCartAddmore = ViewBindings.findChildViewById(rootView, id);
      if (rlvCartAddmore == null) {
        break missingId;
      }

      id = R.id.cb_select_aLl;
      CheckBox cbSelectALl = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectALl == null) {
        break missingId;
      }

      // Example: if left, rlv_cart_addmore and cb_select_aLl exist but tv_sure does not, id ends
      // as R.id.tv_sure and the message names that id.
      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete_search;
      ImageView ivDeleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_fullreduction_desc;
      TextView tvFullreductionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFullreductionDesc == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      // The found view is cast to the declared type on assignment, so a view of another type with
      // this id throws ClassCastException here instead of returning null.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.tv_add_num;
      TextView tvAddNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNum == null) {
        break missingId;
      }

      id = R.id.tv_add_price;
      TextView tvAddPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_more_title;
      TextView tvBuyMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyMoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_need_buy;
      TextView tvNeedBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_moreend;
      TextView tvBuyMoreend = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyMoreend == null) {
        break missingId;
      }

      id = R.id.tv_endtimeTitle;
      TextView tvEndtimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndtimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityCartAddmoreBinding((LinearLayout) rootView, left, rlvCartAddmore,
          cbSelectALl, tvSure, etSearch, ivDeleteSearch, tvSearch, tvFullreductionDesc, clBottom,
          tvAddNum, tvAddPrice, tvBuyMoreTitle, tvNeedBuy, tvBuyMoreend, tvEndtimeTitle, tvHour,
          tvMinute, tvSecond);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
