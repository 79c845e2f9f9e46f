/*
 * Holds typed references to the views of the adapter_taogamelist layout, so callers can use them
 * without repeated ID lookups. Either inflate overload inflates the layout and hands the new view
 * to bind. bind finds all sixteen required children by ID and passes them, with the
 * ConstraintLayout root, to the private constructor. Because the constructor is private, bind is
 * the only way an instance is made. It either returns a fully populated binding or throws, so no
 * field of a returned binding is null.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class AdapterTaogamelistBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civImg;

  @NonNull
  public final ImageView ivPlat;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final ConstraintLayout llPlat;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final TextView tvAfterTicket;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPlat;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvTicket;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already
   * non-null and each field is set exactly once.
   */
  private AdapterTaogamelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civImg, @NonNull ImageView ivPlat, @NonNull LinearLayout llLabel,
      @NonNull ConstraintLayout llPlat, @NonNull RelativeLayout rlEndTime,
      @NonNull TextView tvAfterTicket, @NonNull TextView tvDate, @NonNull TextView tvDiscount,
      @NonNull TextView tvEndTime, @NonNull TextView tvGameName, @NonNull TextView tvLabel,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPlat, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceSymbol, @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.ivPlat = ivPlat;
    this.llLabel = llLabel;
    this.llPlat = llPlat;
    this.rlEndTime = rlEndTime;
    this.tvAfterTicket = tvAfterTicket;
    this.tvDate = tvDate;
    this.tvDiscount = tvDiscount;
    this.tvEndTime = tvEndTime;
    this.tvGameName = tvGameName;
    this.tvLabel = tvLabel;
    this.tvOldPrice = tvOldPrice;
    this.tvPlat = tvPlat;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvTicket = tvTicket;
  }

  /**
   * Returns the same object that was passed to bind, so it is the view whose descendants the
   * public fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout parameters from the XML are not resolved against
   * any container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static AdapterTaogamelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * to add the view.
   */
  @NonNull
  public static AdapterTaogamelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters from the root's XML
    // attributes. false keeps the inflater from attaching, which would make it return the parent
    // instead; attaching, when asked, is done by addView below, so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.adapter_taogamelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several children are absent only the first is reported;
   * for a layout lacking both tv_date and tv_price, the exception names tv_date.
   */
  @NonNull
  public static AdapterTaogamelistBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that failed; if
      // civ_img through tv_afterTicket are found but tv_date is not, the block exits with id equal
      // to R.id.tv_date.
      id = R.id.civ_img;
      CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.iv_plat;
      ImageView ivPlat = ViewBindings.findChildViewById(rootView, id);
      if (ivPlat == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.ll_plat;
      ConstraintLayout llPlat = ViewBindings.findChildViewById(rootView, id);
      if (llPlat == null) {
        break missingId;
      }

      id = R.id.rl_endTime;
      RelativeLayout rlEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.tv_afterTicket;
      TextView tvAfterTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterTicket == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_gameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_oldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_plat;
      TextView tvPlat = ViewBindings.findChildViewById(rootView, id);
      if (tvPlat == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_priceSymbol;
      TextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      // The root is cast only here, after all sixteen children were found; a root that is not a
      // ConstraintLayout throws ClassCastException at this point rather than the missing-view
      // error.
      return new AdapterTaogamelistBinding((ConstraintLayout) rootView, civImg, ivPlat, llLabel,
          llPlat, rlEndTime, tvAfterTicket, tvDate, tvDiscount, tvEndTime, tvGameName, tvLabel,
          tvOldPrice, tvPlat, tvPrice, tvPriceSymbol, tvTicket);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, giving a message such as "Missing required view with ID:
    // <package>:id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
