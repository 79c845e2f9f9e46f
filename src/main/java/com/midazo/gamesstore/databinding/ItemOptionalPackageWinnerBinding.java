/*
 * Binds the item_optional_package_winner layout, a LinearLayout root with two required TextViews.
 * The inflate methods create the tree and pass it to bind, which looks up both children and either
 * returns the binding or throws naming the absent one.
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

import com.midazo.gamesstore.R;

public final class ItemOptionalPackageWinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvNickname;

  private ItemOptionalPackageWinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFrom, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.tvFrom = tvFrom;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalPackageWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalPackageWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding manually gives the root parent-based layout params while
    // keeping it as the result; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_optional_package_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionalPackageWinnerBinding bind(@NonNull View rootView) {
    // The first view that cannot be found ends the lookup and is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with a ClassCastException.
      return new ItemOptionalPackageWinnerBinding((LinearLayout) rootView, tvFrom, tvNickname);
    }
    // If tv_from is missing, tv_nickname is never looked up and the message names tv_from; if only
    // tv_nickname is missing, it is named instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
