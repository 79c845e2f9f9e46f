/*
 * Wraps one inflated row layout, rooted in a LinearLayout, with typed references to its title,
 * picture, content, price and old-price views. Callers either use inflate to build the tree and
 * pass it to bind, or call bind on a tree they already hold. bind looks up each required child in
 * a fixed order and either returns an instance with every public field set or throws. Code holding
 * a returned binding therefore needs no null checks on its fields.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.RoundImageView;
import com.midazo.gamesstore.R;

public final class AdapterNewtaocanInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etitle;

  @NonNull
  public final RoundImageView ivAdapterGridPic;

  /**
   * Same object as rootView and getRoot(): bind fills it by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final LinearLayout lineTaocan;

  @NonNull
  public final TextView listViewItemContentview;

  @NonNull
  public final TextView listViewItemPrice;

  @NonNull
  public final TextView oldPrice;

  private AdapterNewtaocanInnerBinding(@NonNull LinearLayout rootView, @NonNull TextView etitle,
      @NonNull RoundImageView ivAdapterGridPic, @NonNull LinearLayout lineTaocan,
      @NonNull TextView listViewItemContentview, @NonNull TextView listViewItemPrice,
      @NonNull TextView oldPrice) {
    this.rootView = rootView;
    this.etitle = etitle;
    this.ivAdapterGridPic = ivAdapterGridPic;
    this.lineTaocan = lineTaocan;
    this.listViewItemContentview = listViewItemContentview;
    this.listViewItemPrice = listViewItemPrice;
    this.oldPrice = oldPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewtaocanInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params for the root, so its layout_
    // attributes are dropped; rows placed in a container should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewtaocanInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so parent only lends layout params to the
    // root. Attaching happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_newtaocan_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewtaocanInnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etitle;
      TextView etitle = ViewBindings.findChildViewById(rootView, id);
      if (etitle == null) {
        break missingId;
      }

      id = R.id.iv_adapter_grid_pic;
      RoundImageView ivAdapterGridPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterGridPic == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the root is cast instead; a root that is not
      // a LinearLayout makes this throw ClassCastException.
      LinearLayout lineTaocan = (LinearLayout) rootView;

      id = R.id.list_view_item_contentview;
      TextView listViewItemContentview = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemContentview == null) {
        break missingId;
      }

      id = R.id.list_view_item_price;
      TextView listViewItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemPrice == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      return new AdapterNewtaocanInnerBinding((LinearLayout) rootView, etitle, ivAdapterGridPic,
          lineTaocan, listViewItemContentview, listViewItemPrice, oldPrice);
    }
    // If etitle, iv_adapter_grid_pic and list_view_item_contentview are found but
    // list_view_item_price is not, id still holds R.id.list_view_item_price and the message ends
    // with id/list_view_item_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
