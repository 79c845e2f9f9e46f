/*
 * Binds the cart_f layout, a RelativeLayout root with five required descendants. The inflate
 * overloads hand the inflated root to bind. bind looks up the ids in order, stops at the first one
 * missing with a NullPointerException naming it, and otherwise builds an instance with every field
 * non-null.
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

import com.midazo.gamesstore.R;

public final class CartFBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lineTitle;

  @NonNull
  public final RelativeLayout showCartView;

  @NonNull
  public final TextView tvTopEdit;

  @NonNull
  public final TextView tvTopTxtTitle;

  @NonNull
  public final TextView tvTopTxtTitle2;

  /**
   * Only bind calls this. The three TextView parameters are adjacent, so swapping two of them
   * would compile and bind the wrong title or edit view.
   */
  private CartFBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout lineTitle,
      @NonNull RelativeLayout showCartView, @NonNull TextView tvTopEdit,
      @NonNull TextView tvTopTxtTitle, @NonNull TextView tvTopTxtTitle2) {
    this.rootView = rootView;
    this.lineTitle = lineTitle;
    this.showCartView = showCartView;
    this.tvTopEdit = tvTopEdit;
    this.tvTopTxtTitle = tvTopTxtTitle;
    this.tvTopTxtTitle2 = tvTopTxtTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns the RelativeLayout root that bind casts, even when
    // the caller then attaches it to parent.
    View root = inflater.inflate(R.layout.cart_f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If line_title and show_cart_view exist but tv_top_edit does not, id stays at
    // R.id.tv_top_edit and the two title lookups are skipped.
    missingId: {
      id = R.id.line_title;
      RelativeLayout lineTitle = rootView.findViewById(id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.show_cart_view;
      RelativeLayout showCartView = rootView.findViewById(id);
      if (showCartView == null) {
        break missingId;
      }

      id = R.id.tv_top_edit;
      TextView tvTopEdit = rootView.findViewById(id);
      if (tvTopEdit == null) {
        break missingId;
      }

      // The id name keeps its mixed case, tv_top_txtTitle; only the field name is camel-cased.
      id = R.id.tv_top_txtTitle;
      TextView tvTopTxtTitle = rootView.findViewById(id);
      if (tvTopTxtTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_txtTitle2;
      TextView tvTopTxtTitle2 = rootView.findViewById(id);
      if (tvTopTxtTitle2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after all five lookups, so a root of another class
      // fails here with ClassCastException.
      return new CartFBinding((RelativeLayout) rootView, lineTitle, showCartView, tvTopEdit,
          tvTopTxtTitle, tvTopTxtTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
