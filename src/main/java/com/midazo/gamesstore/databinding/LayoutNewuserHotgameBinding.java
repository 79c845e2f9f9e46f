/*
 * Wraps the layout_newuser_hotgame layout, whose ConstraintLayout root holds a CornerImageView, a
 * nested price ConstraintLayout, the iv_sold_out and iv_sold_out_musk images, and four text views.
 * inflate builds the views and passes the root to bind. bind fetches eight children by id in order
 * and throws naming the first one missing. The root is exposed both by getRoot() and by the
 * clHotGame field.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

/**
 * Fields are final and non-null once built, since only bind calls the private constructor, after
 * all eight null checks.
 */
public final class LayoutNewuserHotgameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civImg;

  /**
   * Same instance as rootView, because bind stores the root itself here instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout clHotGame;

  /**
   * A separate ConstraintLayout nested below the root, found by the cl_price id.
   */
  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final CornerImageView ivSoldOut;

  @NonNull
  public final CornerImageView ivSoldOutMusk;

  @NonNull
  public final TextView tvEname;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmbSymbol;

  private LayoutNewuserHotgameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civImg, @NonNull ConstraintLayout clHotGame,
      @NonNull ConstraintLayout clPrice, @NonNull CornerImageView ivSoldOut,
      @NonNull CornerImageView ivSoldOutMusk, @NonNull TextView tvEname,
      @NonNull TextView tvGameName, @NonNull TextView tvPrice, @NonNull TextView tvRmbSymbol) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.clHotGame = clHotGame;
    this.clPrice = clPrice;
    this.ivSoldOut = ivSoldOut;
    this.ivSoldOutMusk = ivSoldOutMusk;
    this.tvEname = tvEname;
    this.tvGameName = tvGameName;
    this.tvPrice = tvPrice;
    this.tvRmbSymbol = tvRmbSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewuserHotgameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewuserHotgameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root, not parent.
    View root = inflater.inflate(R.layout.layout_newuser_hotgame, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewuserHotgameBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // civ_img is checked before the root cast. If civ_img is missing, the missing-id error is
      // thrown even when the root is not a ConstraintLayout.
      id = R.id.civ_img;
      CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      // Cast without updating id. A root that is not a ConstraintLayout throws ClassCastException
      // here, before the remaining six lookups.
      ConstraintLayout clHotGame = (ConstraintLayout) rootView;

      id = R.id.cl_price;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.iv_sold_out;
      CornerImageView ivSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldOut == null) {
        break missingId;
      }

      id = R.id.iv_sold_out_musk;
      CornerImageView ivSoldOutMusk = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldOutMusk == null) {
        break missingId;
      }

      id = R.id.tv_ename;
      TextView tvEname = ViewBindings.findChildViewById(rootView, id);
      if (tvEname == null) {
        break missingId;
      }

      id = R.id.tv_gameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rmb_symbol;
      TextView tvRmbSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbSymbol == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The root is cast once more for the
      // rootView field.
      return new LayoutNewuserHotgameBinding((ConstraintLayout) rootView, civImg, clHotGame,
          clPrice, ivSoldOut, ivSoldOutMusk, tvEname, tvGameName, tvPrice, tvRmbSymbol);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_price gives a message
    // ending in ":id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
