/*
 * Gives typed access to the dialog_silenceactive_succeedmultiple layout: a LinearLayout root with
 * one RecyclerView, one TextView and one ImageView. inflate builds the tree and always ends in
 * bind. bind resolves the three children by ID and either constructs the binding or throws with
 * the first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Binding for dialog_silenceactive_succeedmultiple.
 */
public final class DialogSilenceactiveSucceedmultipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain reference; no adapter or layout manager is attached here, so the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCheckOrder;

  @NonNull
  public final ImageView ivClose;

  private DialogSilenceactiveSucceedmultipleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvCheckOrder, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvCheckOrder = tvCheckOrder;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSilenceactiveSucceedmultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attachToRoot false so the parent only contributes layout params; addView then
   * attaches the root when asked, before bind runs, and needs a non-null parent to do so.
   */
  @NonNull
  public static DialogSilenceactiveSucceedmultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_silenceactive_succeedmultiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is rv_list, tv_checkOrder, iv_close; because id is reassigned before each lookup, a
   * missing iv_close leaves id equal to R.id.iv_close when control leaves the labelled block, and
   * its resource name is reported.
   */
  @NonNull
  public static DialogSilenceactiveSucceedmultipleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_checkOrder;
      TextView tvCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOrder == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogSilenceactiveSucceedmultipleBinding((LinearLayout) rootView, rvList,
          tvCheckOrder, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
