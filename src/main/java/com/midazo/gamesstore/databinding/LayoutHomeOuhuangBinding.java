/*
 * Wraps an inflated layout_home_ouhuang view tree and exposes its views as typed fields, so
 * callers skip repeated id lookups. Either inflate overload loads the layout and hands the
 * resulting view to bind. bind finds each required child in a fixed order and returns an immutable
 * holder, or throws an exception naming the first id it cannot find. The root must be a
 * ConstraintLayout: getRoot returns it, and it is also stored as layoutOuhuang.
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

public final class LayoutHomeOuhuangBinding implements ViewBinding {
  /**
   * Same object as layoutOuhuang, kept separately so getRoot can return it with a ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civOhImg;

  @NonNull
  public final ConstraintLayout clOhPrice;

  @NonNull
  public final TextView ivLogo;

  @NonNull
  public final ImageView ivOhPrice;

  @NonNull
  public final ConstraintLayout layoutOuhuang;

  @NonNull
  public final TextView tvOhGameName;

  @NonNull
  public final TextView tvOhMore;

  @NonNull
  public final TextView tvOhSalePrice;

  @NonNull
  public final TextView tvOhTime;

  @NonNull
  public final TextView tvOhTitle;

  @NonNull
  public final View viewBlack2;

  private LayoutHomeOuhuangBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civOhImg, @NonNull ConstraintLayout clOhPrice,
      @NonNull TextView ivLogo, @NonNull ImageView ivOhPrice,
      @NonNull ConstraintLayout layoutOuhuang, @NonNull TextView tvOhGameName,
      @NonNull TextView tvOhMore, @NonNull TextView tvOhSalePrice, @NonNull TextView tvOhTime,
      @NonNull TextView tvOhTitle, @NonNull View viewBlack2) {
    this.rootView = rootView;
    this.civOhImg = civOhImg;
    this.clOhPrice = clOhPrice;
    this.ivLogo = ivLogo;
    this.ivOhPrice = ivOhPrice;
    this.layoutOuhuang = layoutOuhuang;
    this.tvOhGameName = tvOhGameName;
    this.tvOhMore = tvOhMore;
    this.tvOhSalePrice = tvOhSalePrice;
    this.tvOhTime = tvOhTime;
    this.tvOhTitle = tvOhTitle;
    this.viewBlack2 = viewBlack2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeOuhuangBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to resolve the root element's layout params
    // against, so the returned root is detached and those params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeOuhuangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while root stays
    // the inflated view rather than the parent. Attaching is done by hand below, so passing true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_home_ouhuang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeOuhuangBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id before searching, so a break leaves id holding the missing view's
    // id for the exception below. Because lookups run in declaration order, only the first missing
    // view is reported.
    missingId: {
      id = R.id.civ_oh_img;
      // findChildViewById is generic, so a view with this id but an unexpected class fails with a
      // ClassCastException on assignment rather than returning null.
      CornerImageView civOhImg = ViewBindings.findChildViewById(rootView, id);
      if (civOhImg == null) {
        break missingId;
      }

      id = R.id.cl_oh_price;
      ConstraintLayout clOhPrice = ViewBindings.findChildViewById(rootView, id);
      if (clOhPrice == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      TextView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_oh_price;
      ImageView ivOhPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivOhPrice == null) {
        break missingId;
      }

      // The root is not searched for but cast, so a root that is not a ConstraintLayout throws a
      // ClassCastException here.
      ConstraintLayout layoutOuhuang = (ConstraintLayout) rootView;

      id = R.id.tv_oh_gameName;
      TextView tvOhGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvOhGameName == null) {
        break missingId;
      }

      id = R.id.tv_oh_more;
      TextView tvOhMore = ViewBindings.findChildViewById(rootView, id);
      if (tvOhMore == null) {
        break missingId;
      }

      id = R.id.tv_oh_salePrice;
      TextView tvOhSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOhSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_oh_time;
      TextView tvOhTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOhTime == null) {
        break missingId;
      }

      id = R.id.tv_oh_title;
      TextView tvOhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOhTitle == null) {
        break missingId;
      }

      id = R.id.view_black2;
      View viewBlack2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlack2 == null) {
        break missingId;
      }

      return new LayoutHomeOuhuangBinding((ConstraintLayout) rootView, civOhImg, clOhPrice, ivLogo,
          ivOhPrice, layoutOuhuang, tvOhGameName, tvOhMore, tvOhSalePrice, tvOhTime, tvOhTitle,
          viewBlack2);
    }
    // Example: if tv_oh_more is absent, id equals R.id.tv_oh_more at this point, and the message
    // ends with that id's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
