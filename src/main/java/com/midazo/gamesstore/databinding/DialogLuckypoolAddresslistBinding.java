/*
 * Inflates or wraps the dialog_luckypool_addresslist layout and holds its root LinearLayout and
 * four descendant views in final fields. Both inflate overloads end in bind, and bind looks up
 * each child by ID. If any child is absent, creation fails at once with a NullPointerException
 * that names the missing ID, rather than failing later on first use. The constructor is private,
 * so instances come only from bind.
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
 * Binding for dialog_luckypool_addresslist.
 */
public final class DialogLuckypoolAddresslistBinding implements ViewBinding {
  /**
   * Typed as the concrete LinearLayout so getRoot can return it without a cast; bind casts the
   * incoming view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBuy;

  private DialogLuckypoolAddresslistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvList, @NonNull TextView tvAdd,
      @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvAdd = tvAdd;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckypoolAddresslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckypoolAddresslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters for the root
    // while leaving the actual adding to the step below.
    View root = inflater.inflate(R.layout.dialog_luckypool_addresslist, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent makes this call
      // throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckypoolAddresslistBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found, for example R.id.tv_add when iv_close and rv_list were found.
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

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      return new DialogLuckypoolAddresslistBinding((LinearLayout) rootView, ivClose, rvList, tvAdd,
          tvBuy);
    }
    // getResourceName turns the int ID into its package:id/name form, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
