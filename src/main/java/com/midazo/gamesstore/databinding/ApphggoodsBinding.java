/*
 * Wraps the views of the apphggoods layout so callers reach them through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind, which looks
 * up eleven required children by id and passes them, with the RelativeLayout root, to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. A binding exists
 * only once every view was found, so its fields are never null, and a missing view ends in an
 * exception naming its id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.MyListView;
import com.midazo.gamesstore.R;

/**
 * Every field is assigned once in the constructor and there are no setters, so a binding stays
 * tied to the one tree passed to bind.
 */
public final class ApphggoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View categoryLine;

  @NonNull
  public final View categoryLine1;

  @NonNull
  public final CheckBox cbCartAll;

  @NonNull
  public final ImageView left;

  @NonNull
  public final LinearLayout lineBottomBuy;

  @NonNull
  public final RelativeLayout linePrice;

  @NonNull
  public final MyListView listViewGoods;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvUpdate;

  private ApphggoodsBinding(@NonNull RelativeLayout rootView, @NonNull View categoryLine,
      @NonNull View categoryLine1, @NonNull CheckBox cbCartAll, @NonNull ImageView left,
      @NonNull LinearLayout lineBottomBuy, @NonNull RelativeLayout linePrice,
      @NonNull MyListView listViewGoods, @NonNull TextView textPrice,
      @NonNull RelativeLayout title, @NonNull TextView tvInfo, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.categoryLine = categoryLine;
    this.categoryLine1 = categoryLine1;
    this.cbCartAll = cbCartAll;
    this.left = left;
    this.lineBottomBuy = lineBottomBuy;
    this.linePrice = linePrice;
    this.listViewGoods = listViewGoods;
    this.textPrice = textPrice;
    this.title = title;
    this.tvInfo = tvInfo;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApphggoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApphggoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater with attach forced to false, so it only supplies layout
    // params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.apphggoods, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApphggoodsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so after a break it holds the first id missing in this order;
    // with tv_info absent, every earlier lookup succeeds, the break leaves id at R.id.tv_info, and
    // tv_update is never looked up.
    missingId: {
      id = R.id.category_line;
      View categoryLine = ViewBindings.findChildViewById(rootView, id);
      if (categoryLine == null) {
        break missingId;
      }

      id = R.id.category_line1;
      View categoryLine1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryLine1 == null) {
        break missingId;
      }

      id = R.id.cb_cart_all;
      CheckBox cbCartAll = ViewBindings.findChildViewById(rootView, id);
      if (cbCartAll == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line_bottom_buy;
      LinearLayout lineBottomBuy = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomBuy == null) {
        break missingId;
      }

      id = R.id.line_price;
      RelativeLayout linePrice = ViewBindings.findChildViewById(rootView, id);
      if (linePrice == null) {
        break missingId;
      }

      id = R.id.listView_goods;
      MyListView listViewGoods = ViewBindings.findChildViewById(rootView, id);
      if (listViewGoods == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ApphggoodsBinding((RelativeLayout) rootView, categoryLine, categoryLine1,
          cbCartAll, left, lineBottomBuy, linePrice, listViewGoods, textPrice, title, tvInfo,
          tvUpdate);
    }
    // Converts the id to its package-qualified name, e.g. com.midazo.gamesstore:id/tv_info for the
    // case above, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
