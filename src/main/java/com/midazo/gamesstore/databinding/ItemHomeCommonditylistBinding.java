/*
 * Gives typed access to the views of the item_home_commonditylist layout, so callers never look up
 * a child by id themselves. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds sixteen required children under the root in a fixed order and
 * throws at the first one it cannot find. Otherwise it passes the root and all children to the
 * private constructor. Every field is final, so the references stay the same after bind returns.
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

public final class ItemHomeCommonditylistBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a ConstraintLayout rather than
   * the plain View that ViewBinding declares.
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
   * Private so instances come only from bind, which has already checked each argument for null;
   * the constructor just stores the references.
   */
  private ItemHomeCommonditylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civImg, @NonNull ImageView ivPlat, @NonNull LinearLayout llLabel,
      @NonNull ConstraintLayout llPlat, @NonNull RelativeLayout rlEndTime,
      @NonNull TextView tvAfterTicket, @NonNull TextView tvDiscount, @NonNull TextView tvEName,
      @NonNull TextView tvEndTime, @NonNull TextView tvLabel, @NonNull TextView tvName,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPlat, @NonNull TextView tvPrice,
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
    this.tvOldPrice = tvOldPrice;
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
  public static ItemHomeCommonditylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent and stays
    // detached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCommonditylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // instead of the item root. A non-null parent only supplies layout params for the root, and
    // attaching is done by the addView below. When attachToParent is true, parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_home_commonditylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, and it must be a ConstraintLayout because of the
   * cast in the return. A root of another type passes every lookup and then fails with a
   * ClassCastException.
   */
  @NonNull
  public static ItemHomeCommonditylistBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Each break leaves this labelled block and skips the return, so control reaches the throw
    // only when a lookup returned null.
    missingId: {
      id = R.id.civ_img;
      // findChildViewById searches the views under rootView and returns null when the id is not
      // there.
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

      return new ItemHomeCommonditylistBinding((ConstraintLayout) rootView, civImg, ivPlat, llLabel,
          llPlat, rlEndTime, tvAfterTicket, tvDiscount, tvEName, tvEndTime, tvLabel, tvName,
          tvOldPrice, tvPlat, tvPrice, tvPriceSymbol, tvTicket);
    }
    // Reports only the first missing view in lookup order. For example, if civ_img and tv_ticket
    // are both absent, the first check breaks with id set to R.id.civ_img, and the message names
    // civ_img alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
