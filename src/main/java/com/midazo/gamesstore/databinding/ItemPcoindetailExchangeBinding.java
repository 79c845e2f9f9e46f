/*
 * Gives typed access to the item_pcoindetail_exchange layout: a LinearLayout root holding a title
 * TextView and a nested RecyclerView. Every route runs from inflate to bind, and bind throws
 * unless both children exist.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Binding for item_pcoindetail_exchange.
 */
public final class ItemPcoindetailExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvExchangeInner;

  private ItemPcoindetailExchangeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull RecyclerView rvExchangeInner) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.rvExchangeInner = rvExchangeInner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPcoindetailExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPcoindetailExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pcoindetail_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPcoindetailExchangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order; when several ids are missing, only the first one
      // checked, tv_title, is named in the exception.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rv_exchange_inner;
      RecyclerView rvExchangeInner = ViewBindings.findChildViewById(rootView, id);
      if (rvExchangeInner == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a view of another type that still
      // contains both children throws ClassCastException here.
      return new ItemPcoindetailExchangeBinding((LinearLayout) rootView, tvTitle, rvExchangeInner);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
