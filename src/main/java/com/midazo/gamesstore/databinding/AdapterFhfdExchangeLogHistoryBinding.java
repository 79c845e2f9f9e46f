/*
 * Binds the adapter_fhfd_exchange_log_history layout to a holder exposing its six required child
 * views as final fields. Callers either inflate, which creates the tree and then calls bind, or
 * call bind on a tree they already have; bind searches each id and builds the holder only when
 * none is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class AdapterFhfdExchangeLogHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView ivExpectGame;

  @NonNull
  public final CornerImageView ivMyGame;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvExpectGameName;

  @NonNull
  public final TextView tvMyGameName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so that bind is the only way in, which keeps every field non-null.
   */
  private AdapterFhfdExchangeLogHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CornerImageView ivExpectGame, @NonNull CornerImageView ivMyGame,
      @NonNull ImageView ivStatus, @NonNull TextView tvExpectGameName,
      @NonNull TextView tvMyGameName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivExpectGame = ivExpectGame;
    this.ivMyGame = ivMyGame;
    this.ivStatus = ivStatus;
    this.tvExpectGameName = tvExpectGameName;
    this.tvMyGameName = tvMyGameName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFhfdExchangeLogHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFhfdExchangeLogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which bind needs; the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.adapter_fhfd_exchange_log_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFhfdExchangeLogHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Six lookups in declared order; the first one that returns null breaks out with id still set
    // to that view's id.
    missingId: {
      id = R.id.iv_expectGame;
      CornerImageView ivExpectGame = ViewBindings.findChildViewById(rootView, id);
      if (ivExpectGame == null) {
        break missingId;
      }

      id = R.id.iv_myGame;
      CornerImageView ivMyGame = ViewBindings.findChildViewById(rootView, id);
      if (ivMyGame == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_expectGameName;
      TextView tvExpectGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectGameName == null) {
        break missingId;
      }

      id = R.id.tv_myGameName;
      TextView tvMyGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGameName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; a root of another class makes this cast
      // throw ClassCastException.
      return new AdapterFhfdExchangeLogHistoryBinding((LinearLayout) rootView, ivExpectGame,
          ivMyGame, ivStatus, tvExpectGameName, tvMyGameName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as NullPointerException whose message appends the resource name, for
    // example ending in id/iv_status when that lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
