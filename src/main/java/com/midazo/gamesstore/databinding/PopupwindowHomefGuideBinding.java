/*
 * Builds typed, final references to the views of the popupwindow_homef_guide layout so callers use
 * fields instead of repeated id lookups. Both inflate overloads create the view tree and hand its
 * root to bind, which finds each required child by id. If any child is absent, bind throws instead
 * of returning a partial object, and only then does the private constructor run. The root must be
 * a ConstraintLayout, and getRoot and clAll return that same object.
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

import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;

/**
 * Each field is assigned once in the private constructor, which only bind calls, so a live
 * instance never holds a null view.
 */
public final class PopupwindowHomefGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and as clAll.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind gets it by casting the root itself, with no id lookup, so
   * it is the same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ImageView ivFlashSaleArrows;

  @NonNull
  public final ImageView ivFlashSaleHead;

  @NonNull
  public final ImageView ivFlashSaleTextHead;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivFenvivelArrows;

  @NonNull
  public final ImageView ivFenvivelHead;

  @NonNull
  public final ImageView ivFenvivelTextHead;

  @NonNull
  public final ImageView ivSaleRankArrows;

  @NonNull
  public final ImageView ivSaleRankHead;

  @NonNull
  public final ImageView ivSaleRankTextHead;

  /**
   * The three pl fields use the ProjectionConstraintLayout type, so bind's lookup casts to it; a
   * view with the matching id but another class fails with ClassCastException rather than a null
   * result.
   */
  @NonNull
  public final ProjectionConstraintLayout plFlashSale;

  @NonNull
  public final ProjectionConstraintLayout plFenvivel;

  @NonNull
  public final ProjectionConstraintLayout plSaleRank;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFlashSaleText;

  @NonNull
  public final TextView tvFenvivelText;

  @NonNull
  public final TextView tvOhuangnav;

  @NonNull
  public final TextView tvSaleRankText;

  @NonNull
  public final TextView tvSalenav;

  @NonNull
  public final ConstraintLayout viewFlashSale;

  @NonNull
  public final ConstraintLayout viewFenvivel;

  @NonNull
  public final ConstraintLayout viewSaleRank;

  /**
   * No null checks are made here because bind returns before the call if any lookup gave null.
   */
  private PopupwindowHomefGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ImageView ivFlashSaleArrows,
      @NonNull ImageView ivFlashSaleHead, @NonNull ImageView ivFlashSaleTextHead,
      @NonNull ImageView ivLogo, @NonNull ImageView ivFenvivelArrows, @NonNull ImageView ivFenvivelHead,
      @NonNull ImageView ivFenvivelTextHead, @NonNull ImageView ivSaleRankArrows,
      @NonNull ImageView ivSaleRankHead, @NonNull ImageView ivSaleRankTextHead,
      @NonNull ProjectionConstraintLayout plFlashSale,
      @NonNull ProjectionConstraintLayout plFenvivel,
      @NonNull ProjectionConstraintLayout plSaleRank, @NonNull TextView tvConfirm,
      @NonNull TextView tvFlashSaleText, @NonNull TextView tvFenvivelText,
      @NonNull TextView tvOhuangnav, @NonNull TextView tvSaleRankText, @NonNull TextView tvSalenav,
      @NonNull ConstraintLayout viewFlashSale, @NonNull ConstraintLayout viewFenvivel,
      @NonNull ConstraintLayout viewSaleRank) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.ivFlashSaleArrows = ivFlashSaleArrows;
    this.ivFlashSaleHead = ivFlashSaleHead;
    this.ivFlashSaleTextHead = ivFlashSaleTextHead;
    this.ivLogo = ivLogo;
    this.ivFenvivelArrows = ivFenvivelArrows;
    this.ivFenvivelHead = ivFenvivelHead;
    this.ivFenvivelTextHead = ivFenvivelTextHead;
    this.ivSaleRankArrows = ivSaleRankArrows;
    this.ivSaleRankHead = ivSaleRankHead;
    this.ivSaleRankTextHead = ivSaleRankTextHead;
    this.plFlashSale = plFlashSale;
    this.plFenvivel = plFenvivel;
    this.plSaleRank = plSaleRank;
    this.tvConfirm = tvConfirm;
    this.tvFlashSaleText = tvFlashSaleText;
    this.tvFenvivelText = tvFenvivelText;
    this.tvOhuangnav = tvOhuangnav;
    this.tvSaleRankText = tvSaleRankText;
    this.tvSalenav = tvSalenav;
    this.viewFlashSale = viewFlashSale;
    this.viewFenvivel = viewFenvivel;
    this.viewSaleRank = viewSaleRank;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the tree is built detached and the root's layout_ attributes are not
   * resolved against any container.
   */
  @NonNull
  public static PopupwindowHomefGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowHomefGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout params, and the returned view
    // is the layout's own root and not the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.popupwindow_homef_guide, parent, false);
    // Requires a non-null parent: with attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: a root that is not a ConstraintLayout fails with
   * ClassCastException, and any missing child id ends in the throw at the bottom.
   */
  @NonNull
  public static PopupwindowHomefGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the id it
    // searched for, so the code after the block can name it. Success returns from inside the
    // block, so reaching its end always means a view was missing.
    missingId: {
      // The cast comes before any lookup, so a wrong root type fails with ClassCastException
      // before the missing-id check can run.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first failure. If both iv_logo and
      // tv_confirm are absent, the message names only iv_logo.
      id = R.id.iv_flashSale_arrows;
      // findChildViewById searches below rootView and returns null when no view has the id; its
      // generic result is cast to the declared type at this assignment.
      ImageView ivFlashSaleArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashSaleArrows == null) {
        break missingId;
      }

      id = R.id.iv_flashSale_head;
      ImageView ivFlashSaleHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashSaleHead == null) {
        break missingId;
      }

      id = R.id.iv_flashSale_textHead;
      ImageView ivFlashSaleTextHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashSaleTextHead == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_fenvivel_arrows;
      ImageView ivFenvivelArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivFenvivelArrows == null) {
        break missingId;
      }

      id = R.id.iv_fenvivel_head;
      ImageView ivFenvivelHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFenvivelHead == null) {
        break missingId;
      }

      id = R.id.iv_fenvivel_textHead;
      ImageView ivFenvivelTextHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFenvivelTextHead == null) {
        break missingId;
      }

      id = R.id.iv_saleRank_arrows;
      ImageView ivSaleRankArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleRankArrows == null) {
        break missingId;
      }

      id = R.id.iv_saleRank_head;
      ImageView ivSaleRankHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleRankHead == null) {
        break missingId;
      }

      id = R.id.iv_saleRank_textHead;
      ImageView ivSaleRankTextHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleRankTextHead == null) {
        break missingId;
      }

      id = R.id.pl_flashSale;
      ProjectionConstraintLayout plFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (plFlashSale == null) {
        break missingId;
      }

      id = R.id.pl_fenvivel;
      ProjectionConstraintLayout plFenvivel = ViewBindings.findChildViewById(rootView, id);
      if (plFenvivel == null) {
        break missingId;
      }

      id = R.id.pl_saleRank;
      ProjectionConstraintLayout plSaleRank = ViewBindings.findChildViewById(rootView, id);
      if (plSaleRank == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_flashSale_text;
      TextView tvFlashSaleText = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSaleText == null) {
        break missingId;
      }

      id = R.id.tv_fenvivel_text;
      TextView tvFenvivelText = ViewBindings.findChildViewById(rootView, id);
      if (tvFenvivelText == null) {
        break missingId;
      }

      id = R.id.tv_ohuangnav;
      TextView tvOhuangnav = ViewBindings.findChildViewById(rootView, id);
      if (tvOhuangnav == null) {
        break missingId;
      }

      id = R.id.tv_saleRank_text;
      TextView tvSaleRankText = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleRankText == null) {
        break missingId;
      }

      id = R.id.tv_salenav;
      TextView tvSalenav = ViewBindings.findChildViewById(rootView, id);
      if (tvSalenav == null) {
        break missingId;
      }

      id = R.id.view_flashSale;
      ConstraintLayout viewFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (viewFlashSale == null) {
        break missingId;
      }

      id = R.id.view_fenvivel;
      ConstraintLayout viewFenvivel = ViewBindings.findChildViewById(rootView, id);
      if (viewFenvivel == null) {
        break missingId;
      }

      id = R.id.view_saleRank;
      ConstraintLayout viewSaleRank = ViewBindings.findChildViewById(rootView, id);
      if (viewSaleRank == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already held in clAll.
      return new PopupwindowHomefGuideBinding((ConstraintLayout) rootView, clAll, ivFlashSaleArrows,
          ivFlashSaleHead, ivFlashSaleTextHead, ivLogo, ivFenvivelArrows, ivFenvivelHead,
          ivFenvivelTextHead, ivSaleRankArrows, ivSaleRankHead, ivSaleRankTextHead, plFlashSale,
          plFenvivel, plSaleRank, tvConfirm, tvFlashSaleText, tvFenvivelText, tvOhuangnav,
          tvSaleRankText, tvSalenav, viewFlashSale, viewFenvivel, viewSaleRank);
    }
    // getResourceName gives the full name in package:type/entry form, such as one ending in
    // id/iv_logo, and id here is the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers receive a NullPointerException, not a resource exception, with the missing view's
    // name as its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
