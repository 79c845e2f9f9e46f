/*
 * Binds the layout_pcoin_list resource, whose root is a ConsecutiveScrollerLayout, to typed fields
 * for its scroll view, column row, list and text views. The inflate overloads inflate the layout
 * and pass the root to bind. bind resolves nine ids one after another and stops at the first that
 * is absent. Callers use getRoot to place the tree and the public fields to fill it, for example
 * by giving rlvPCoinList an adapter, which is not done here.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.midazo.gamesstore.R;

public final class LayoutPcoinListBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, typed as ConsecutiveScrollerLayout by the cast in
   * bind.
   */
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final HorizontalScrollView hsl;

  @NonNull
  public final LinearLayout lineColumn;

  @NonNull
  public final RecyclerView rlvPCoinList;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPCoin;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final View viewBlack;

  /**
   * Takes every view already resolved, so each public field is non-null for the life of the
   * instance.
   */
  private LayoutPcoinListBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull HorizontalScrollView hsl, @NonNull LinearLayout lineColumn,
      @NonNull RecyclerView rlvPCoinList, @NonNull TextView tvAll, @NonNull TextView tvExchange,
      @NonNull TextView tvNew, @NonNull TextView tvPCoin, @NonNull TextView tvSaleNum,
      @NonNull View viewBlack) {
    this.rootView = rootView;
    this.hsl = hsl;
    this.lineColumn = lineColumn;
    this.rlvPCoinList = rlvPCoinList;
    this.tvAll = tvAll;
    this.tvExchange = tvExchange;
    this.tvNew = tvNew;
    this.tvPCoin = tvPCoin;
    this.tvSaleNum = tvSaleNum;
    this.viewBlack = viewBlack;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's own
   * layout_ attributes are not applied until a caller adds it to a container.
   */
  @NonNull
  public static LayoutPcoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPcoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the inflated root, which bind needs. Passing true
    // would make the inflater return parent instead.
    View root = inflater.inflate(R.layout.layout_pcoin_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPcoinListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path reports the exact id that failed.
    int id;
    missingId: {
      id = R.id.hsl;
      // ViewBindings.findChildViewById searches only the children of rootView and their subtrees,
      // never rootView itself.
      HorizontalScrollView hsl = ViewBindings.findChildViewById(rootView, id);
      if (hsl == null) {
        break missingId;
      }

      id = R.id.line_column;
      LinearLayout lineColumn = ViewBindings.findChildViewById(rootView, id);
      if (lineColumn == null) {
        break missingId;
      }

      id = R.id.rlv_pCoin_list;
      RecyclerView rlvPCoinList = ViewBindings.findChildViewById(rootView, id);
      if (rlvPCoinList == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_pCoin;
      TextView tvPCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPCoin == null) {
        break missingId;
      }

      id = R.id.tv_saleNum;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.view_black;
      View viewBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewBlack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a
      // ConsecutiveScrollerLayout.
      return new LayoutPcoinListBinding((ConsecutiveScrollerLayout) rootView, hsl, lineColumn,
          rlvPCoinList, tvAll, tvExchange, tvNew, tvPCoin, tvSaleNum, viewBlack);
    }
    // getResourceName turns the int id into its package:id/name form, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
