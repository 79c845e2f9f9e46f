/*
 * Binds the adapter_seriesgame layout: a ConstraintLayout root with twelve required children,
 * namely a CornerImageView, a LinearLayout and ten TextViews. The inflate overloads create the
 * tree and delegate to bind. bind resolves each id in a fixed order and throws at the first one
 * not found; otherwise it passes all twelve views to the private constructor. The fields are
 * final, so a binding always refers to the views of the one tree it was built from.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class AdapterSeriesgameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civImg;

  @NonNull
  public final LinearLayout llLowest;

  @NonNull
  public final TextView tvAfterTicket;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvLowest;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewLowest;

  @NonNull
  public final TextView tvOldPrce;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so the only way to get a binding is through bind, which makes sure every argument is
   * non-null.
   */
  private AdapterSeriesgameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civImg, @NonNull LinearLayout llLowest,
      @NonNull TextView tvAfterTicket, @NonNull TextView tvDiscount, @NonNull TextView tvEName,
      @NonNull TextView tvEndTime, @NonNull TextView tvFlag, @NonNull TextView tvLowest,
      @NonNull TextView tvName, @NonNull TextView tvNewLowest, @NonNull TextView tvOldPrce,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.llLowest = llLowest;
    this.tvAfterTicket = tvAfterTicket;
    this.tvDiscount = tvDiscount;
    this.tvEName = tvEName;
    this.tvEndTime = tvEndTime;
    this.tvFlag = tvFlag;
    this.tvLowest = tvLowest;
    this.tvName = tvName;
    this.tvNewLowest = tvNewLowest;
    this.tvOldPrce = tvOldPrce;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent overload: the root is created detached and without parent layout params.
   */
  @NonNull
  public static AdapterSeriesgameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSeriesgameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. attachToRoot is false so that inflate
    // returns the layout root, and attaching is done by addView, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_seriesgame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSeriesgameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookup order decides which id is reported. If tv_discount and tv_price were both absent, id
    // would equal R.id.tv_discount at the break, so only tv_discount would be named.
    missingId: {
      id = R.id.civ_img;
      CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      // llLowest is found by id under the root like the TextViews. A view with this id of another
      // type fails with ClassCastException at the assignment.
      id = R.id.ll_lowest;
      LinearLayout llLowest = ViewBindings.findChildViewById(rootView, id);
      if (llLowest == null) {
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

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_lowest;
      TextView tvLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvLowest == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_newLowest;
      TextView tvNewLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLowest == null) {
        break missingId;
      }

      id = R.id.tv_oldPrce;
      TextView tvOldPrce = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrce == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new AdapterSeriesgameBinding((ConstraintLayout) rootView, civImg, llLowest,
          tvAfterTicket, tvDiscount, tvEName, tvEndTime, tvFlag, tvLowest, tvName, tvNewLowest,
          tvOldPrce, tvPrice);
    }
    // getResourceName turns the last attempted id into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
