/*
 * Gives typed access to the views of the item_fhfd_winnner layout, a LinearLayout root with two
 * TextViews, so callers avoid repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind finds each child by id and returns a fully populated instance, or throws
 * naming the first id it could not find.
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

public final class ItemFhfdWinnnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final TextView tvGame;

  private ItemFhfdWinnnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCongratulation, @NonNull TextView tvGame) {
    this.rootView = rootView;
    this.tvCongratulation = tvCongratulation;
    this.tvGame = tvGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFhfdWinnnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFhfdWinnnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the inflated root rather than the parent. A non-null
    // parent still lets the root get layout params suited to it, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_fhfd_winnner, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFhfdWinnnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, when a break runs, it holds the id that failed. For
      // example, if tv_congratulation is found but tv_game is not, the exception names tv_game.
      id = R.id.tv_congratulation;
      TextView tvCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulation == null) {
        break missingId;
      }

      id = R.id.tv_game;
      TextView tvGame = ViewBindings.findChildViewById(rootView, id);
      if (tvGame == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ItemFhfdWinnnerBinding((LinearLayout) rootView, tvCongratulation, tvGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
