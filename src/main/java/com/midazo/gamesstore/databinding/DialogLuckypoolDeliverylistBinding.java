/*
 * Binds the dialog_luckypool_deliverylist layout by resolving the root LinearLayout and four
 * descendants, one of them a ConstraintLayout, once into final fields. Every inflate call is
 * routed through bind. bind either returns a binding whose fields are all non-null or throws, so
 * callers never receive a partly filled instance. getRoot returns that same root view so it can be
 * set as content.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for dialog_luckypool_deliverylist.
 */
public final class DialogLuckypoolDeliverylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final ConstraintLayout clBody;

  private DialogLuckypoolDeliverylistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvList, @NonNull TextView tvCopy,
      @NonNull ConstraintLayout clBody) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvCopy = tvCopy;
    this.clBody = clBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckypoolDeliverylistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckypoolDeliverylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; attaching, when requested, happens through parent.addView
    // below, so both cases take the same bind path.
    View root = inflater.inflate(R.layout.dialog_luckypool_deliverylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckypoolDeliverylistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_close, rv_list, tv_copy, cl_body, and the first null breaks out
    // with id still holding that view's ID.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here even when all four children exist.
      return new DialogLuckypoolDeliverylistBinding((LinearLayout) rootView, ivClose, rvList,
          tvCopy, clBody);
    }
    // For example, if only cl_body is absent, the message ends with the resource name whose entry
    // is cl_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
