/*
 * Binds the item_withdraw_account layout, whose RelativeLayout root holds three TextViews found by
 * id. inflate builds the tree without attaching it and passes it to bind. bind checks the three
 * ids in turn and either returns the holder or throws a NullPointerException naming the resource
 * of the first missing one.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ItemWithdrawAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  private ItemWithdrawAccountBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvButton,
      @NonNull TextView tvName, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.tvButton = tvButton;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false whatever the argument, so the parent only provides layout
    // params. The manual addView afterwards does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_withdraw_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawAccountBinding bind(@NonNull View rootView) {
    int id;
    // For example, with tv_button present but tv_name absent, the break leaves id set to tv_name,
    // and the message reads that id's resource name.
    missingId: {
      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root is cast only at the end, so a root that is not a RelativeLayout passes all
      // lookups and then fails with ClassCastException.
      return new ItemWithdrawAccountBinding((RelativeLayout) rootView, tvButton, tvName,
          tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
