/*
 * Holds typed references to the views of the layout_home_ouhuang_activityhome layout, whose root
 * must be a ConstraintLayout. The inflate methods create the layout and hand its root to bind.
 * bind looks up twelve child views by id and fails on the first one absent. The root is stored
 * twice: as rootView and as layoutOuhuangActivityHome, which bind takes from the root by a cast
 * rather than a search. All fields are public, final and set once in the private constructor.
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

public final class LayoutHomeOuhuangActivityhomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civOhImgActivityHome;

  @NonNull
  public final ConstraintLayout clOhPriceActivityHome;

  /**
   * Declared and found as a TextView, so the view with this id must be a TextView or subclass; a
   * different class makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView ivLogoActivityHome;

  @NonNull
  public final ImageView ivOhPriceActivityHome;

  /**
   * The same object as rootView, not a child; bind fills it with a cast of the root.
   */
  @NonNull
  public final ConstraintLayout layoutOuhuangActivityHome;

  @NonNull
  public final TextView tvOhGameNameActivityHome;

  @NonNull
  public final TextView tvOhMoreActivityHome;

  @NonNull
  public final TextView tvOhSalePriceActivityHome;

  @NonNull
  public final TextView tvOhTimeActivityHome;

  /**
   * The last four fields are plain View, so a view of any class with these ids satisfies bind.
   */
  @NonNull
  public final View viewBlack2ActivityHome;

  @NonNull
  public final View viewFenvivelBottom;

  @NonNull
  public final View viewFenvivelHeight;

  @NonNull
  public final View viewFenvivelHeight2;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private LayoutHomeOuhuangActivityhomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civOhImgActivityHome,
      @NonNull ConstraintLayout clOhPriceActivityHome, @NonNull TextView ivLogoActivityHome,
      @NonNull ImageView ivOhPriceActivityHome,
      @NonNull ConstraintLayout layoutOuhuangActivityHome, @NonNull TextView tvOhGameNameActivityHome,
      @NonNull TextView tvOhMoreActivityHome, @NonNull TextView tvOhSalePriceActivityHome,
      @NonNull TextView tvOhTimeActivityHome, @NonNull View viewBlack2ActivityHome,
      @NonNull View viewFenvivelBottom, @NonNull View viewFenvivelHeight,
      @NonNull View viewFenvivelHeight2) {
    this.rootView = rootView;
    this.civOhImgActivityHome = civOhImgActivityHome;
    this.clOhPriceActivityHome = clOhPriceActivityHome;
    this.ivLogoActivityHome = ivLogoActivityHome;
    this.ivOhPriceActivityHome = ivOhPriceActivityHome;
    this.layoutOuhuangActivityHome = layoutOuhuangActivityHome;
    this.tvOhGameNameActivityHome = tvOhGameNameActivityHome;
    this.tvOhMoreActivityHome = tvOhMoreActivityHome;
    this.tvOhSalePriceActivityHome = tvOhSalePriceActivityHome;
    this.tvOhTimeActivityHome = tvOhTimeActivityHome;
    this.viewBlack2ActivityHome = viewBlack2ActivityHome;
    this.viewFenvivelBottom = viewFenvivelBottom;
    this.viewFenvivelHeight = viewFenvivelHeight;
    this.viewFenvivelHeight2 = viewFenvivelHeight2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeOuhuangActivityhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a parent at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeOuhuangActivityhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here. parent, when given, only supplies layout params, and the
    // optional addView below does the attaching, so root is always the inflated ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_home_ouhuang_activityhome, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeOuhuangActivityhomeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the first missing view, and
    // the lookups after it are skipped.
    missingId: {
      id = R.id.civ_oh_img_activityHome;
      CornerImageView civOhImgActivityHome = ViewBindings.findChildViewById(rootView, id);
      if (civOhImgActivityHome == null) {
        break missingId;
      }

      id = R.id.cl_oh_price_activityHome;
      ConstraintLayout clOhPriceActivityHome = ViewBindings.findChildViewById(rootView, id);
      if (clOhPriceActivityHome == null) {
        break missingId;
      }

      id = R.id.iv_logo_activityHome;
      TextView ivLogoActivityHome = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoActivityHome == null) {
        break missingId;
      }

      id = R.id.iv_oh_price_activityHome;
      ImageView ivOhPriceActivityHome = ViewBindings.findChildViewById(rootView, id);
      if (ivOhPriceActivityHome == null) {
        break missingId;
      }

      // The root cast sits between the lookups. If the root is not a ConstraintLayout,
      // ClassCastException is thrown after the first four lookups succeed, and the remaining eight
      // ids are never checked.
      ConstraintLayout layoutOuhuangActivityHome = (ConstraintLayout) rootView;

      // From here the lookups resume in id-name order: the tv_oh ids, then the view_ ids.
      id = R.id.tv_oh_gameName_activityHome;
      TextView tvOhGameNameActivityHome = ViewBindings.findChildViewById(rootView, id);
      if (tvOhGameNameActivityHome == null) {
        break missingId;
      }

      id = R.id.tv_oh_more_activityHome;
      TextView tvOhMoreActivityHome = ViewBindings.findChildViewById(rootView, id);
      if (tvOhMoreActivityHome == null) {
        break missingId;
      }

      id = R.id.tv_oh_salePrice_activityHome;
      TextView tvOhSalePriceActivityHome = ViewBindings.findChildViewById(rootView, id);
      if (tvOhSalePriceActivityHome == null) {
        break missingId;
      }

      id = R.id.tv_oh_time_activityHome;
      TextView tvOhTimeActivityHome = ViewBindings.findChildViewById(rootView, id);
      if (tvOhTimeActivityHome == null) {
        break missingId;
      }

      id = R.id.view_black2_activityHome;
      View viewBlack2ActivityHome = ViewBindings.findChildViewById(rootView, id);
      if (viewBlack2ActivityHome == null) {
        break missingId;
      }

      id = R.id.view_fenvivel_bottom;
      View viewFenvivelBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewFenvivelBottom == null) {
        break missingId;
      }

      id = R.id.view_fenvivel_height;
      View viewFenvivelHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewFenvivelHeight == null) {
        break missingId;
      }

      id = R.id.view_fenvivel_height2;
      View viewFenvivelHeight2 = ViewBindings.findChildViewById(rootView, id);
      if (viewFenvivelHeight2 == null) {
        break missingId;
      }

      // The root goes in once as rootView and again as layoutOuhuangActivityHome; both refer to
      // the same ConstraintLayout.
      return new LayoutHomeOuhuangActivityhomeBinding((ConstraintLayout) rootView,
          civOhImgActivityHome, clOhPriceActivityHome, ivLogoActivityHome, ivOhPriceActivityHome,
          layoutOuhuangActivityHome, tvOhGameNameActivityHome, tvOhMoreActivityHome,
          tvOhSalePriceActivityHome, tvOhTimeActivityHome, viewBlack2ActivityHome, viewFenvivelBottom,
          viewFenvivelHeight, viewFenvivelHeight2);
    }
    // Reached only through a break, with id naming the view that was not found. The message
    // carries its full resource name, for example com.midazo.gamesstore:id/view_fenvivel_height2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
