/*
 * Gives typed access to the sixteen children of the item_home_recommendnew_block layout, whose
 * root is a ConstraintLayout. It has the same field types, lookup order and control flow as the
 * binding for item_home_commonditylist, except that the old-price view is found under the id
 * tv_oldPrce. Both inflate overloads inflate the layout and hand the root to bind. bind finds each
 * child in turn and throws with the first id it cannot find, or else passes everything to the
 * private constructor.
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

public final class ItemHomeRecommendnewBlockBinding implements ViewBinding {
  /**
   * Private and returned through getRoot typed as ConstraintLayout.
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
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrce;

  @NonNull
  public final TextView tvPlat;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvTicket;

  /**
   * Private, so callers must go through bind or inflate, which guarantee that no argument is null;
   * the constructor itself does no checks.
   */
  private ItemHomeRecommendnewBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civImg, @NonNull ImageView ivPlat, @NonNull LinearLayout llLabel,
      @NonNull ConstraintLayout llPlat, @NonNull RelativeLayout rlEndTime,
      @NonNull TextView tvAfterTicket, @NonNull TextView tvDiscount, @NonNull TextView tvEName,
      @NonNull TextView tvEndTime, @NonNull TextView tvLabel, @NonNull TextView tvName,
      @NonNull TextView tvOldPrce, @NonNull TextView tvPlat, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceSymbol, @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.ivPlat = ivPlat;
    this.llLabel = llLabel;
    this.llPlat = llPlat;
    this.rlEndTime = rlEndTime;
    this.tvAfterTicket = tvAfterTicket;
    this.tvDiscount = tvDiscount;
    this.tvEName = tvEName;
    this.tvEndTime = tvEndTime;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvOldPrce = tvOldPrce;
    this.tvPlat = tvPlat;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendnewBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendnewBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the item root rather than the
    // parent. parent, when given, only shapes the root's layout params. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_recommendnew_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a ConstraintLayout. The cast comes after every lookup,
   * so a wrong root type passes the lookups and then throws a ClassCastException.
   */
  @NonNull
  public static ItemHomeRecommendnewBlockBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; it keeps its value through a break so the error can name it.
    int id;
    // Any null result breaks out of this block and skips the return, so the throw runs only when a
    // required view is missing.
    missingId: {
      id = R.id.civ_img;
      // findChildViewById looks under rootView and returns null when no view carries this id.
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

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_eName;
      TextView tvEName = ViewBindings.findChildViewById(rootView, id);
      if (tvEName == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The id tv_oldPrce must exist in this layout; an id spelled any other way would not be
      // found here.
      id = R.id.tv_oldPrce;
      TextView tvOldPrce = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrce == null) {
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

      // The arguments follow the constructor's parameter order exactly, so adding a view means
      // changing the fields, the constructor and this call together.
      return new ItemHomeRecommendnewBlockBinding((ConstraintLayout) rootView, civImg, ivPlat,
          llLabel, llPlat, rlEndTime, tvAfterTicket, tvDiscount, tvEName, tvEndTime, tvLabel, tvName,
          tvOldPrce, tvPlat, tvPrice, tvPriceSymbol, tvTicket);
    }
    // Only the first missing view in lookup order is reported. For example, if rl_endTime and
    // tv_price are both absent, the break happens with id set to R.id.rl_endTime, and only
    // rl_endTime is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
