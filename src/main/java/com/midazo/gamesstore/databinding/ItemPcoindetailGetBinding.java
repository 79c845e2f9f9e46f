/*
 * Wraps the item_pcoindetail_get layout, a LinearLayout with a message TextView and a
 * RecyclerView, in a binding whose fields are fixed at construction. inflate creates the views and
 * hands the root to bind, which resolves each child by id.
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
 * Binding for item_pcoindetail_get.
 */
public final class ItemPcoindetailGetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPcoinMsg;

  @NonNull
  public final RecyclerView rvGetDetail;

  private ItemPcoindetailGetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPcoinMsg,
      @NonNull RecyclerView rvGetDetail) {
    this.rootView = rootView;
    this.tvPcoinMsg = tvPcoinMsg;
    this.rvGetDetail = rvGetDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPcoindetailGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPcoindetailGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when non-null, is passed only so the inflater can build matching layout params
    // for the root; attachment stays under attachToParent.
    View root = inflater.inflate(R.layout.item_pcoindetail_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPcoindetailGetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById checks the children of rootView and their subtrees, not rootView itself,
      // so a root whose own id is tv_pcoin_msg would not satisfy this lookup.
      id = R.id.tv_pcoin_msg;
      TextView tvPcoinMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPcoinMsg == null) {
        break missingId;
      }

      id = R.id.rv_get_detail;
      RecyclerView rvGetDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvGetDetail == null) {
        break missingId;
      }

      return new ItemPcoindetailGetBinding((LinearLayout) rootView, tvPcoinMsg, rvGetDetail);
    }
    // A failed lookup ends as a NullPointerException rather than a null field, so callers never
    // see a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
