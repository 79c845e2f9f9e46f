/*
 * Binds the item_pcoindetail_exchange_inner layout, a LinearLayout row with a CornerImageView and
 * three TextViews, into final fields. Callers get an instance from either inflate overload or from
 * bind on an existing view; all three routes check every child id in turn and fail on the first
 * absent one.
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

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

/**
 * Binding for item_pcoindetail_exchange_inner.
 */
public final class ItemPcoindetailExchangeInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView civImg;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvPcoinNum;

  /**
   * Private, so every instance comes from bind and therefore has all four child references set.
   */
  private ItemPcoindetailExchangeInnerBinding(@NonNull LinearLayout rootView,
      @NonNull CornerImageView civImg, @NonNull TextView tvGameName, @NonNull TextView tvTime,
      @NonNull TextView tvPcoinNum) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.tvGameName = tvGameName;
    this.tvTime = tvTime;
    this.tvPcoinNum = tvPcoinNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPcoindetailExchangeInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPcoindetailExchangeInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pcoindetail_exchange_inner, parent, false);
    // Adding after inflation, rather than inflating with attachToRoot true, keeps the returned
    // root equal to the item view itself and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPcoindetailExchangeInnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Four lookups; for example, if tv_time is absent the block breaks with id still equal to
      // R.id.tv_time, and tv_pcoinNum is never searched.
      id = R.id.civ_img;
      CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.tv_gameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_pcoinNum;
      TextView tvPcoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPcoinNum == null) {
        break missingId;
      }

      return new ItemPcoindetailExchangeInnerBinding((LinearLayout) rootView, civImg, tvGameName,
          tvTime, tvPcoinNum);
    }
    // Reached only through a break; the message reads 'Missing required view with ID: ' followed
    // by the resolved resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
