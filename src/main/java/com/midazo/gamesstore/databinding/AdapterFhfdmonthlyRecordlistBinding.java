/*
 * Gives typed access to the fourteen required children of the adapter_fhfdmonthly_recordlist
 * layout, the largest set among these bindings. It includes four CornerImageViews and three nested
 * ConstraintLayouts. The inflate overloads produce a root and pass it to bind. bind walks the ids
 * in a fixed order, stopping with a NullPointerException at the first absent child. Only a
 * complete set reaches the private constructor, whose fields are then fixed for the instance's
 * lifetime. The root must itself be a ConstraintLayout.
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

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class AdapterFhfdmonthlyRecordlistBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; the same object that bind cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civNew;

  @NonNull
  public final CornerImageView civNormal;

  @NonNull
  public final CornerImageView civOld;

  /**
   * A separate view from civOld with its own id; both must be present for bind to succeed.
   */
  @NonNull
  public final CornerImageView civOldShade;

  /**
   * clCivExchange and clImg are ConstraintLayouts in their own right, nested under the root and
   * found by id like any other child.
   */
  @NonNull
  public final ConstraintLayout clCivExchange;

  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ImageView ivExchangeLogo;

  @NonNull
  public final ImageView ivPlat;

  /**
   * Unlike the LinearLayout fields of the same name in the gamelist and getgamelist bindings, this
   * one is a ConstraintLayout. Code that treats this ll_plat as a LinearLayout would fail with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llPlat;

  @NonNull
  public final TextView tvCheckOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlat;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  /**
   * Fourteen children plus the root. Only bind calls this, in the same argument order as the field
   * list.
   */
  private AdapterFhfdmonthlyRecordlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civNew, @NonNull CornerImageView civNormal,
      @NonNull CornerImageView civOld, @NonNull CornerImageView civOldShade,
      @NonNull ConstraintLayout clCivExchange, @NonNull ConstraintLayout clImg,
      @NonNull ImageView ivExchangeLogo, @NonNull ImageView ivPlat,
      @NonNull ConstraintLayout llPlat, @NonNull TextView tvCheckOrder, @NonNull TextView tvName,
      @NonNull TextView tvPlat, @NonNull TextView tvResult, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civNew = civNew;
    this.civNormal = civNormal;
    this.civOld = civOld;
    this.civOldShade = civOldShade;
    this.clCivExchange = clCivExchange;
    this.clImg = clImg;
    this.ivExchangeLogo = ivExchangeLogo;
    this.ivPlat = ivPlat;
    this.llPlat = llPlat;
    this.tvCheckOrder = tvCheckOrder;
    this.tvName = tvName;
    this.tvPlat = tvPlat;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrowed return type, so callers get the ConstraintLayout root without casting.
    return rootView;
  }

  @NonNull
  public static AdapterFhfdmonthlyRecordlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: with a null parent the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFhfdmonthlyRecordlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so root is the new layout, not the parent. A non-null parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.adapter_fhfdmonthly_recordlist, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so attachToParent true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFhfdmonthlyRecordlistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.civ_new;
      CornerImageView civNew = ViewBindings.findChildViewById(rootView, id);
      if (civNew == null) {
        break missingId;
      }

      id = R.id.civ_normal;
      CornerImageView civNormal = ViewBindings.findChildViewById(rootView, id);
      if (civNormal == null) {
        break missingId;
      }

      id = R.id.civ_old;
      CornerImageView civOld = ViewBindings.findChildViewById(rootView, id);
      if (civOld == null) {
        break missingId;
      }

      // civ_oldShade, iv_exchangeLogo and tv_checkOrder use mixed-case ids, and each must match
      // the layout's id spelling exactly.
      id = R.id.civ_oldShade;
      CornerImageView civOldShade = ViewBindings.findChildViewById(rootView, id);
      if (civOldShade == null) {
        break missingId;
      }

      id = R.id.cl_civ_exchange;
      // The inferred generic type makes a non-ConstraintLayout under cl_civ_exchange fail with a
      // ClassCastException at this assignment.
      ConstraintLayout clCivExchange = ViewBindings.findChildViewById(rootView, id);
      if (clCivExchange == null) {
        break missingId;
      }

      id = R.id.cl_img;
      ConstraintLayout clImg = ViewBindings.findChildViewById(rootView, id);
      if (clImg == null) {
        break missingId;
      }

      id = R.id.iv_exchangeLogo;
      ImageView ivExchangeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeLogo == null) {
        break missingId;
      }

      id = R.id.iv_plat;
      ImageView ivPlat = ViewBindings.findChildViewById(rootView, id);
      if (ivPlat == null) {
        break missingId;
      }

      id = R.id.ll_plat;
      // The local is typed ConstraintLayout, matching the field, so the view under ll_plat must be
      // one.
      ConstraintLayout llPlat = ViewBindings.findChildViewById(rootView, id);
      if (llPlat == null) {
        break missingId;
      }

      id = R.id.tv_checkOrder;
      TextView tvCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOrder == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plat;
      TextView tvPlat = ViewBindings.findChildViewById(rootView, id);
      if (tvPlat == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached after all fourteen lookups succeed. Here rootView is cast, which requires a
      // ConstraintLayout root.
      return new AdapterFhfdmonthlyRecordlistBinding((ConstraintLayout) rootView, civNew, civNormal,
          civOld, civOldShade, clCivExchange, clImg, ivExchangeLogo, ivPlat, llPlat, tvCheckOrder,
          tvName, tvPlat, tvResult, tvTime);
    }
    // id still holds the value set just before the break. A missing tv_result with tv_time also
    // missing reports only tv_result, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
