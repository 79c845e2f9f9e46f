/*
 * Binds a home-screen block whose layout is inflated straight into an existing parent rather than
 * kept as a separate root. inflate adds the layout's views to the given parent and then binds that
 * parent, so getRoot returns the caller's ViewGroup, not a view the layout created. bind looks up
 * seventeen required views in order and throws on the first one absent, naming its id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class LayoutHomeRecommendBlockBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate it is the caller's parent, so it may
   * contain views beyond this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CornerImageView civBgimg;

  @NonNull
  public final CornerImageView civBgimgShade;

  @NonNull
  public final CornerImageView civImg;

  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvAfterCoupon;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvFlagNew;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewRecomblack;

  private LayoutHomeRecommendBlockBinding(@NonNull View rootView, @NonNull CornerImageView civBgimg,
      @NonNull CornerImageView civBgimgShade, @NonNull CornerImageView civImg,
      @NonNull ConstraintLayout clImg, @NonNull ImageView ivLogo, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvAfterCoupon,
      @NonNull TextView tvDiscount, @NonNull TextView tvFlag, @NonNull TextView tvFlagNew,
      @NonNull TextView tvGameName, @NonNull TextView tvMore, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull View viewRecomblack) {
    this.rootView = rootView;
    this.civBgimg = civBgimg;
    this.civBgimgShade = civBgimgShade;
    this.civImg = civImg;
    this.clImg = clImg;
    this.ivLogo = ivLogo;
    this.llTop = llTop;
    this.rvRecommend = rvRecommend;
    this.tvAfterCoupon = tvAfterCoupon;
    this.tvDiscount = tvDiscount;
    this.tvFlag = tvFlag;
    this.tvFlagNew = tvFlagNew;
    this.tvGameName = tvGameName;
    this.tvMore = tvMore;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.viewRecomblack = viewRecomblack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload. The layout can only be inflated into a parent; there is no
   * detached form.
   */
  @NonNull
  public static LayoutHomeRecommendBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here with a named message
    // instead of failing later.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent whenever parent is non-null, so the layout's
    // views become children of parent and the returned view is not needed.
    inflater.inflate(R.layout.layout_home_recommend_block, parent);
    // Binding parent means every lookup searches all of parent's children. If parent already held
    // an earlier child with one of these ids, that view may be found instead of the newly inflated
    // one.
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeRecommendBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id for
    // the exception. Views found before the missing one are discarded.
    missingId: {
      id = R.id.civ_bgimg;
      CornerImageView civBgimg = ViewBindings.findChildViewById(rootView, id);
      if (civBgimg == null) {
        break missingId;
      }

      id = R.id.civ_bgimg_shade;
      CornerImageView civBgimgShade = ViewBindings.findChildViewById(rootView, id);
      if (civBgimgShade == null) {
        break missingId;
      }

      id = R.id.civ_img;
      CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.cl_img;
      ConstraintLayout clImg = ViewBindings.findChildViewById(rootView, id);
      if (clImg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // Here the lookup expects an ImageView, while LayoutHomeOuhuangBinding binds the same
      // R.id.iv_logo as a TextView. Each binding searches only its own root, so the two layouts do
      // not clash.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      // The RecyclerView is only located here. This class sets no adapter or layout manager on it.
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_afterCoupon;
      TextView tvAfterCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterCoupon == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_flagNew;
      TextView tvFlagNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagNew == null) {
        break missingId;
      }

      id = R.id.tv_gameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_oldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_Recomblack;
      View viewRecomblack = ViewBindings.findChildViewById(rootView, id);
      if (viewRecomblack == null) {
        break missingId;
      }

      // rootView is passed without a cast because the field is a plain View, so the root itself
      // cannot cause a ClassCastException in this binding.
      return new LayoutHomeRecommendBlockBinding(rootView, civBgimg, civBgimgShade, civImg, clImg,
          ivLogo, llTop, rvRecommend, tvAfterCoupon, tvDiscount, tvFlag, tvFlagNew, tvGameName,
          tvMore, tvOldPrice, tvPrice, tvTitle, viewRecomblack);
    }
    // Example: with tv_price absent, id holds R.id.tv_price, and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
