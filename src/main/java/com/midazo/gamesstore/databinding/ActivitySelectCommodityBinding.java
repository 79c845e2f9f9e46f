/*
 * Binds the activity_select_commodity layout: a LinearLayout root with an ImageView (iv_back), a
 * LinearLayout (ll_select_commodity_search), a RelativeLayout (rl_head), an XRecyclerView
 * (rv_commodity) and an EditText (tv_commodity_search). Callers either inflate the layout through
 * one of the inflate overloads or hand an existing root to bind. Both paths end in bind's ordered
 * id lookups, which yield a fully populated instance or throw before anything is constructed.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.gamesstore.R;

public final class ActivitySelectCommodityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSelectCommoditySearch;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final XRecyclerView rvCommodity;

  @NonNull
  public final EditText tvCommoditySearch;

  private ActivitySelectCommodityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSelectCommoditySearch,
      @NonNull RelativeLayout rlHead, @NonNull XRecyclerView rvCommodity,
      @NonNull EditText tvCommoditySearch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llSelectCommoditySearch = llSelectCommoditySearch;
    this.rlHead = rlHead;
    this.rvCommodity = rvCommodity;
    this.tvCommoditySearch = tvCommoditySearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCommodityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order, five in all. If rv_commodity and tv_commodity_search were
    // both absent, the break at rv_commodity leaves id on that resource, and the message names
    // only it, not the later one.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_select_commodity_search;
      LinearLayout llSelectCommoditySearch = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCommoditySearch == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rv_commodity;
      XRecyclerView rvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodity == null) {
        break missingId;
      }

      id = R.id.tv_commodity_search;
      // The result is assigned to EditText, so the view under tv_commodity_search must be an
      // EditText or a subclass; any other type fails with ClassCastException.
      EditText tvCommoditySearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCommoditySearch == null) {
        break missingId;
      }

      return new ActivitySelectCommodityBinding((LinearLayout) rootView, ivBack,
          llSelectCommoditySearch, rlHead, rvCommodity, tvCommoditySearch);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // resource name for the message, and the method throws instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
