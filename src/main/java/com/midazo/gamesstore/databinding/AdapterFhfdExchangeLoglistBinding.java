/*
 * Wraps the adapter_fhfd_exchange_loglist layout so its seven required child views are reached as
 * final fields rather than by a lookup each time. inflate builds the view tree and hands it to
 * bind; bind resolves each id in turn and passes the results to the private constructor, so a
 * half-filled holder cannot exist. Nothing is shared between instances.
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

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class AdapterFhfdExchangeLoglistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its prefix, this is a LinearLayout, and bind looks it up as one.
   */
  @NonNull
  public final LinearLayout clCancel;

  @NonNull
  public final CornerImageView ivExpectGame;

  @NonNull
  public final CornerImageView ivMyGame;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExpectGameName;

  @NonNull
  public final TextView tvMatching;

  @NonNull
  public final TextView tvMyGameName;

  private AdapterFhfdExchangeLoglistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clCancel, @NonNull CornerImageView ivExpectGame,
      @NonNull CornerImageView ivMyGame, @NonNull TextView tvCancel,
      @NonNull TextView tvExpectGameName, @NonNull TextView tvMatching,
      @NonNull TextView tvMyGameName) {
    this.rootView = rootView;
    this.clCancel = clCancel;
    this.ivExpectGame = ivExpectGame;
    this.ivMyGame = ivMyGame;
    this.tvCancel = tvCancel;
    this.tvExpectGameName = tvExpectGameName;
    this.tvMatching = tvMatching;
    this.tvMyGameName = tvMyGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFhfdExchangeLoglistBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and nothing attached, so the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFhfdExchangeLoglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so the returned view is the layout root, not the
    // parent; when attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_fhfd_exchange_loglist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFhfdExchangeLoglistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each search, so after a break it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.cl_cancel;
      LinearLayout clCancel = ViewBindings.findChildViewById(rootView, id);
      if (clCancel == null) {
        break missingId;
      }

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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_expectGameName;
      TextView tvExpectGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectGameName == null) {
        break missingId;
      }

      // For example, if tv_matching is absent, the block breaks here and tv_myGameName is never
      // searched.
      id = R.id.tv_matching;
      TextView tvMatching = ViewBindings.findChildViewById(rootView, id);
      if (tvMatching == null) {
        break missingId;
      }

      id = R.id.tv_myGameName;
      TextView tvMyGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGameName == null) {
        break missingId;
      }

      return new AdapterFhfdExchangeLoglistBinding((LinearLayout) rootView, clCancel, ivExpectGame,
          ivMyGame, tvCancel, tvExpectGameName, tvMatching, tvMyGameName);
    }
    // Resolves the failed id to its resource name, such as one ending id/tv_matching, and throws
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
