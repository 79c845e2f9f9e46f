/*
 * Holds typed references to the children of the adapter_fhfdmonthly_gamelist layout, so callers
 * avoid repeated id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds all eight required children by id and only then calls the private constructor, so
 * every public field of an instance is non-null. A missing child makes bind throw a
 * NullPointerException naming that id. A root that is not a ConstraintLayout fails the cast.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class AdapterFhfdmonthlyGamelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civImg;

  @NonNull
  public final ImageView ivPlat;

  @NonNull
  public final LinearLayout llPlat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProbability;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTopImg;

  /**
   * Private, so bind is the only way to build an instance, and it passes in only views it has
   * already null-checked.
   */
  private AdapterFhfdmonthlyGamelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civImg, @NonNull ImageView ivPlat, @NonNull LinearLayout llPlat,
      @NonNull TextView tvName, @NonNull TextView tvProbability, @NonNull View viewLeft,
      @NonNull View viewTop, @NonNull View viewTopImg) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.ivPlat = ivPlat;
    this.llPlat = llPlat;
    this.tvName = tvName;
    this.tvProbability = tvProbability;
    this.viewLeft = viewLeft;
    this.viewTop = viewTop;
    this.viewTopImg = viewTopImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFhfdmonthlyGamelistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFhfdmonthlyGamelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below. With true, LayoutInflater would return parent
    // rather than the new root that bind needs. A non-null parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.adapter_fhfdmonthly_gamelist, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFhfdmonthlyGamelistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.civ_img;
      // The generic return type is inferred from the local's type, so a view of another class
      // under this id fails here with a ClassCastException, not a null.
      CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.iv_plat;
      ImageView ivPlat = ViewBindings.findChildViewById(rootView, id);
      if (ivPlat == null) {
        break missingId;
      }

      id = R.id.ll_plat;
      LinearLayout llPlat = ViewBindings.findChildViewById(rootView, id);
      if (llPlat == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_probability;
      TextView tvProbability = ViewBindings.findChildViewById(rootView, id);
      if (tvProbability == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_top_img;
      View viewTopImg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopImg == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new AdapterFhfdmonthlyGamelistBinding((ConstraintLayout) rootView, civImg, ivPlat,
          llPlat, tvName, tvProbability, viewLeft, viewTop, viewTopImg);
    }
    // Only the first missing id in lookup order is reported. If iv_plat and tv_name were both
    // absent, the block breaks at iv_plat and the message names only that id. getResourceName
    // gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind and both inflate overloads need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
