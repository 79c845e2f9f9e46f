/*
 * Holds the views of the item_gamepoint_detail layout, a ConstraintLayout root with image and text
 * views, in final fields. inflate creates the tree and hands its root to bind. bind takes clAll
 * from the root itself and then resolves the remaining views by id in a fixed order. Any missing
 * view stops the lookups and raises an exception naming that id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ItemGamepointDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the same object as rootView, since bind assigns it from the root by a cast.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ImageView ivGamepointDetailArrowRight;

  @NonNull
  public final TextView tvDetail;

  /**
   * Bound as an ImageView even though its name begins with tv.
   */
  @NonNull
  public final ImageView tvGameIcon;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGamePoint;

  @NonNull
  public final TextView tvSteamPf;

  @NonNull
  public final TextView tvSteamPfDetail;

  private ItemGamepointDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ImageView ivGamepointDetailArrowRight,
      @NonNull TextView tvDetail, @NonNull ImageView tvGameIcon, @NonNull TextView tvGameName,
      @NonNull TextView tvGamePoint, @NonNull TextView tvSteamPf,
      @NonNull TextView tvSteamPfDetail) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.ivGamepointDetailArrowRight = ivGamepointDetailArrowRight;
    this.tvDetail = tvDetail;
    this.tvGameIcon = tvGameIcon;
    this.tvGameName = tvGameName;
    this.tvGamePoint = tvGamePoint;
    this.tvSteamPf = tvSteamPf;
    this.tvSteamPfDetail = tvSteamPfDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamepointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamepointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the item root, and attaching manually
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gamepoint_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamepointDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root's own view cannot be found by findChildViewById, which searches children only, so
      // it is cast directly. That cast, and the one in the return below, throws ClassCastException
      // if the layout root is another type.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.iv_gamepoint_detail_arrow_right;
      ImageView ivGamepointDetailArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGamepointDetailArrowRight == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_gameIcon;
      ImageView tvGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_gameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_gamePoint;
      TextView tvGamePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePoint == null) {
        break missingId;
      }

      id = R.id.tv_steamPf;
      TextView tvSteamPf = ViewBindings.findChildViewById(rootView, id);
      if (tvSteamPf == null) {
        break missingId;
      }

      id = R.id.tv_steamPfDetail;
      TextView tvSteamPfDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSteamPfDetail == null) {
        break missingId;
      }

      return new ItemGamepointDetailBinding((ConstraintLayout) rootView, clAll,
          ivGamepointDetailArrowRight, tvDetail, tvGameIcon, tvGameName, tvGamePoint, tvSteamPf,
          tvSteamPfDetail);
    }
    // id holds whichever lookup failed first, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
