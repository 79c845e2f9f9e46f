/*
 * Binds the item_luckypool_winner layout: a LinearLayout root with four required TextViews. The
 * inflate overloads build the tree and call bind, which looks up each TextView by ID. It stops
 * with a NullPointerException naming the first one missing, and otherwise returns a binding whose
 * public final fields hold all four views.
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

public final class ItemLuckypoolWinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this constructor, after each of the four lookups has returned a view.
   */
  private ItemLuckypoolWinnerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuyTitle,
      @NonNull TextView tvGame, @NonNull TextView tvLable, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvBuyTitle = tvBuyTitle;
    this.tvGame = tvGame;
    this.tvLable = tvLable;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckypoolWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckypoolWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent, if any, only supplies layout params.
    // Attaching happens just below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_luckypool_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckypoolWinnerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Each break leaves id set to the lookup that failed. If tv_game is missing, for instance,
    // tv_game is reported and tv_lable and tv_userName are not checked.
    missingId: {
      id = R.id.tv_buyTitle;
      TextView tvBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_game;
      TextView tvGame = ViewBindings.findChildViewById(rootView, id);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.tv_lable;
      TextView tvLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLable == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemLuckypoolWinnerBinding((LinearLayout) rootView, tvBuyTitle, tvGame, tvLable,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
