/*
 * Binds the twenty-two child views of the adapter_flashing_gamelist layout to final fields, so a
 * list item's image, platform badge, score blocks, price texts and button are reachable without
 * repeated id searches. Data flows one way: an inflate overload builds the tree, bind walks the
 * ids in a fixed order, and the private constructor stores the found views. If any lookup fails,
 * no object is created and bind throws with the name of the first missing id. The class keeps no
 * mutable state; each field is set once in the constructor.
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

public final class AdapterFlashingGamelistBinding implements ViewBinding {
  /**
   * Root of the item. Because bind casts its argument to ConstraintLayout, inflating or binding a
   * layout with another root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civImg;

  @NonNull
  public final ConstraintLayout clPlat;

  @NonNull
  public final ImageView ivIgnLogo;

  @NonNull
  public final ImageView ivPlat;

  /**
   * Declared as ConstraintLayout despite its ll prefix, so the view under ll_ignScore must be a
   * ConstraintLayout for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout llIgnScore;

  /**
   * llScore and llSteamScore are typed LinearLayout, unlike llIgnScore, so each id must resolve to
   * the matching widget class.
   */
  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llSteamScore;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEname;

  @NonNull
  public final TextView tvIgnScore;

  @NonNull
  public final TextView tvIgnScoreEnd;

  @NonNull
  public final TextView tvLowestPrice;

  @NonNull
  public final TextView tvLowestTitle;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPlatName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceNum;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvSteampl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View, so any widget type under view_steamLine is accepted.
   */
  @NonNull
  public final View viewSteamLine;

  /**
   * Parameters follow the same order as the lookups in bind. Swapping two views of the same type
   * here would compile but wire the wrong widget to a field.
   */
  private AdapterFlashingGamelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civImg, @NonNull ConstraintLayout clPlat,
      @NonNull ImageView ivIgnLogo, @NonNull ImageView ivPlat,
      @NonNull ConstraintLayout llIgnScore, @NonNull LinearLayout llScore,
      @NonNull LinearLayout llSteamScore, @NonNull TextView tvBtn, @NonNull TextView tvDiscount,
      @NonNull TextView tvEname, @NonNull TextView tvIgnScore, @NonNull TextView tvIgnScoreEnd,
      @NonNull TextView tvLowestPrice, @NonNull TextView tvLowestTitle,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPlatName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceNum, @NonNull TextView tvPriceSymbol, @NonNull TextView tvSteampl,
      @NonNull TextView tvTitle, @NonNull View viewSteamLine) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.clPlat = clPlat;
    this.ivIgnLogo = ivIgnLogo;
    this.ivPlat = ivPlat;
    this.llIgnScore = llIgnScore;
    this.llScore = llScore;
    this.llSteamScore = llSteamScore;
    this.tvBtn = tvBtn;
    this.tvDiscount = tvDiscount;
    this.tvEname = tvEname;
    this.tvIgnScore = tvIgnScore;
    this.tvIgnScoreEnd = tvIgnScoreEnd;
    this.tvLowestPrice = tvLowestPrice;
    this.tvLowestTitle = tvLowestTitle;
    this.tvOldPrice = tvOldPrice;
    this.tvPlatName = tvPlatName;
    this.tvPrice = tvPrice;
    this.tvPriceNum = tvPriceNum;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvSteampl = tvSteampl;
    this.tvTitle = tvTitle;
    this.viewSteamLine = viewSteamLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFlashingGamelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters. The caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFlashingGamelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout parameters, since attachToRoot is false. Attaching is done
    // explicitly below, so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.adapter_flashing_gamelist, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFlashingGamelistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found. A successful pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.civ_img;
      // The lookup result is assigned to a typed local, so a view of the wrong class under this id
      // raises a ClassCastException rather than a null.
      CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.cl_plat;
      // Lookups run in declaration order, from civ_img through view_steamLine. If both cl_plat and
      // tv_title were absent, only cl_plat would be reported.
      ConstraintLayout clPlat = ViewBindings.findChildViewById(rootView, id);
      if (clPlat == null) {
        break missingId;
      }

      id = R.id.iv_ignLogo;
      ImageView ivIgnLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivIgnLogo == null) {
        break missingId;
      }

      id = R.id.iv_plat;
      ImageView ivPlat = ViewBindings.findChildViewById(rootView, id);
      if (ivPlat == null) {
        break missingId;
      }

      id = R.id.ll_ignScore;
      ConstraintLayout llIgnScore = ViewBindings.findChildViewById(rootView, id);
      if (llIgnScore == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_steamScore;
      LinearLayout llSteamScore = ViewBindings.findChildViewById(rootView, id);
      if (llSteamScore == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_ename;
      TextView tvEname = ViewBindings.findChildViewById(rootView, id);
      if (tvEname == null) {
        break missingId;
      }

      id = R.id.tv_ignScore;
      TextView tvIgnScore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnScore == null) {
        break missingId;
      }

      id = R.id.tv_ignScoreEnd;
      TextView tvIgnScoreEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnScoreEnd == null) {
        break missingId;
      }

      id = R.id.tv_lowestPrice;
      TextView tvLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestPrice == null) {
        break missingId;
      }

      id = R.id.tv_lowestTitle;
      TextView tvLowestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestTitle == null) {
        break missingId;
      }

      id = R.id.tv_oldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_platName;
      TextView tvPlatName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_priceNum;
      TextView tvPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNum == null) {
        break missingId;
      }

      id = R.id.tv_priceSymbol;
      TextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_steampl;
      TextView tvSteampl = ViewBindings.findChildViewById(rootView, id);
      if (tvSteampl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_steamLine;
      View viewSteamLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSteamLine == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null views, which is what lets every
      // field carry @NonNull.
      return new AdapterFlashingGamelistBinding((ConstraintLayout) rootView, civImg, clPlat,
          ivIgnLogo, ivPlat, llIgnScore, llScore, llSteamScore, tvBtn, tvDiscount, tvEname,
          tvIgnScore, tvIgnScoreEnd, tvLowestPrice, tvLowestTitle, tvOldPrice, tvPlatName, tvPrice,
          tvPriceNum, tvPriceSymbol, tvSteampl, tvTitle, viewSteamLine);
    }
    // Converts the numeric id into its package:id/entry name so the exception message names the
    // layout child that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
