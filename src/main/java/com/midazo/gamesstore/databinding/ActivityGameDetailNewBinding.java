/*
 * Gives typed access to the views of the activity_game_detail_new layout under a ConstraintLayout
 * root. These include a header and navigation area, a MyTabLayout with a CustomViewPager, a
 * HackyViewPager inside a ConstraintLayout, and a bottom bar of text views for carts, purchase,
 * collecting and help. inflate produces the detached tree and passes it to bind, which checks the
 * twenty-two child ids in alphabetical order. The first absent id ends the search and is reported
 * by resource name in a NullPointerException; otherwise every field is filled and the binding is
 * returned.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CustomViewPager;
import com.midazo.MyView.MyTabLayout;
import com.midazo.gamesstore.R;
import com.welnorex.cu.custom.ScaleView.HackyViewPager;

public final class ActivityGameDetailNewBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShowBigImg;

  @NonNull
  public final FrameLayout flNav;

  /**
   * Typed RelativeLayout, not ImageView; the view with id iv_back in this layout must be a
   * RelativeLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWaiting;

  @NonNull
  public final ImageView left;

  @NonNull
  public final LinearLayout llTabmore;

  @NonNull
  public final RelativeLayout rlBottomBarNew;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final MyTabLayout tablayout;

  @NonNull
  public final TextView tvAddToCarts;

  @NonNull
  public final TextView tvAfterTicket;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCarts;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShare;

  /**
   * The two pagers are of different classes and are resolved independently; bind neither connects
   * them to each other nor links vpGameDetail to tablayout.
   */
  @NonNull
  public final HackyViewPager viewPagerShowBigPic;

  @NonNull
  public final CustomViewPager vpGameDetail;

  /**
   * Private; bind is the only caller, so each field is set exactly once, from a successful lookup.
   */
  private ActivityGameDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShowBigImg, @NonNull FrameLayout flNav,
      @NonNull RelativeLayout ivBack, @NonNull ImageView ivMore, @NonNull ImageView ivSearch,
      @NonNull ImageView ivShare, @NonNull ImageView ivWaiting, @NonNull ImageView left,
      @NonNull LinearLayout llTabmore, @NonNull RelativeLayout rlBottomBarNew,
      @NonNull RelativeLayout rlHead, @NonNull MyTabLayout tablayout,
      @NonNull TextView tvAddToCarts, @NonNull TextView tvAfterTicket, @NonNull TextView tvBuyNow,
      @NonNull TextView tvCarts, @NonNull TextView tvCollect, @NonNull TextView tvHelp,
      @NonNull TextView tvNum, @NonNull TextView tvShare, @NonNull HackyViewPager viewPagerShowBigPic,
      @NonNull CustomViewPager vpGameDetail) {
    this.rootView = rootView;
    this.clShowBigImg = clShowBigImg;
    this.flNav = flNav;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.ivWaiting = ivWaiting;
    this.left = left;
    this.llTabmore = llTabmore;
    this.rlBottomBarNew = rlBottomBarNew;
    this.rlHead = rlHead;
    this.tablayout = tablayout;
    this.tvAddToCarts = tvAddToCarts;
    this.tvAfterTicket = tvAfterTicket;
    this.tvBuyNow = tvBuyNow;
    this.tvCarts = tvCarts;
    this.tvCollect = tvCollect;
    this.tvHelp = tvHelp;
    this.tvNum = tvNum;
    this.tvShare = tvShare;
    this.viewPagerShowBigPic = viewPagerShowBigPic;
    this.vpGameDetail = vpGameDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind was given, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityGameDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; a non-null parent still lends its layout
    // params to the root.
    View root = inflater.inflate(R.layout.activity_game_detail_new, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameDetailNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of name, from cl_showBigImg to vp_gameDetail; that
      // order decides which id is reported when several are absent.
      id = R.id.cl_showBigImg;
      ConstraintLayout clShowBigImg = ViewBindings.findChildViewById(rootView, id);
      if (clShowBigImg == null) {
        break missingId;
      }

      id = R.id.fl_nav;
      FrameLayout flNav = ViewBindings.findChildViewById(rootView, id);
      if (flNav == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // Assigned to a RelativeLayout local, so the generic lookup casts here; an ImageView under
      // iv_back would throw ClassCastException rather than break out.
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_waiting;
      ImageView ivWaiting = ViewBindings.findChildViewById(rootView, id);
      if (ivWaiting == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_tabmore;
      LinearLayout llTabmore = ViewBindings.findChildViewById(rootView, id);
      if (llTabmore == null) {
        break missingId;
      }

      id = R.id.rl_bottom_bar_new;
      RelativeLayout rlBottomBarNew = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBarNew == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tablayout;
      // MyTabLayout, like HackyViewPager and CustomViewPager further down, is checked only for
      // presence and type, the same as the platform widgets.
      MyTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_add_to_carts;
      TextView tvAddToCarts = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCarts == null) {
        break missingId;
      }

      id = R.id.tv_afterTicket;
      TextView tvAfterTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterTicket == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_carts;
      TextView tvCarts = ViewBindings.findChildViewById(rootView, id);
      if (tvCarts == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Each lookup searches the tree under rootView rather than a particular container, so this
      // id satisfies the check wherever it sits below the root, not only inside clShowBigImg.
      id = R.id.viewPager_show_bigPic;
      HackyViewPager viewPagerShowBigPic = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerShowBigPic == null) {
        break missingId;
      }

      id = R.id.vp_gameDetail;
      CustomViewPager vpGameDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpGameDetail == null) {
        break missingId;
      }

      // Runs only after all twenty-two lookups succeed; the cast requires the layout's root to be
      // a ConstraintLayout.
      return new ActivityGameDetailNewBinding((ConstraintLayout) rootView, clShowBigImg, flNav,
          ivBack, ivMore, ivSearch, ivShare, ivWaiting, left, llTabmore, rlBottomBarNew, rlHead,
          tablayout, tvAddToCarts, tvAfterTicket, tvBuyNow, tvCarts, tvCollect, tvHelp, tvNum,
          tvShare, viewPagerShowBigPic, vpGameDetail);
    }
    // Example: if only vp_gameDetail is missing, all earlier checks pass, id holds vp_gameDetail's
    // value, and the message names that resource in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
