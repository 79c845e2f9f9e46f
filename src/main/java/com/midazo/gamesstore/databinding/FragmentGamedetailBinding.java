/*
 * Binds the fragment_gamedetail layout to typed fields so callers can reach its views without
 * looking them up again. inflate inflates the layout and passes the new tree to bind, and bind can
 * also be called directly on a tree that already exists. bind looks up thirty-three child ids in a
 * fixed order and calls the private constructor only when every one is found. A missing id ends
 * bind with a NullPointerException naming that id, so an instance never holds a null view, and
 * getRoot returns the tree's root.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.HeightNestedRecyclerView;
import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;
import com.midazo.widget.live.LiveRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Final with a private constructor, so inflate and bind are the only ways to get an instance;
 * implementing ViewBinding is what requires getRoot.
 */
public final class FragmentGamedetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the root to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allChoiceLayout;

  @NonNull
  public final ConstraintLayout clBottomAD;

  @NonNull
  public final ProjectionConstraintLayout clFd;

  /**
   * Declared as RelativeLayout despite the iv prefix, so the view under iv_back_detail must be a
   * RelativeLayout for bind to succeed.
   */
  @NonNull
  public final RelativeLayout ivBackDetail;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivBottomFirst;

  @NonNull
  public final ImageView ivBottomSecond;

  @NonNull
  public final ImageView ivFdHide;

  @NonNull
  public final ImageView ivMoreDetail;

  @NonNull
  public final ImageView ivSearchDetail;

  @NonNull
  public final ImageView ivShareDetail;

  @NonNull
  public final ImageView ivWaiting;

  @NonNull
  public final LinearLayout llBottomADBody;

  @NonNull
  public final LinearLayout llBottomADLeft;

  @NonNull
  public final LinearLayout llTabmoreDetail;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final HeightNestedRecyclerView nsvBody;

  @NonNull
  public final RelativeLayout rlBottomBarNew;

  @NonNull
  public final RelativeLayout rlHeadDetail;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LiveRecyclerView rvBody;

  @NonNull
  public final LinearLayout snrLinelayout;

  @NonNull
  public final TextView tvAddToCarts;

  @NonNull
  public final TextView tvAfterTicket;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCarts;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDiscount;

  /**
   * Typed EditText rather than TextView, so callers get the editable-text API on this view, and
   * bind requires the view under tv_dlc_attention to be an EditText.
   */
  @NonNull
  public final EditText tvDlcAttention;

  @NonNull
  public final TextView tvEarnCommission;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvShare;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. Many
   * parameters share a type, so the order here must match bind's argument list exactly; swapping
   * two TextViews would still compile but would bind the wrong view.
   */
  private FragmentGamedetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allChoiceLayout, @NonNull ConstraintLayout clBottomAD,
      @NonNull ProjectionConstraintLayout clFd, @NonNull RelativeLayout ivBackDetail,
      @NonNull ImageView ivBottomBg, @NonNull ImageView ivBottomFirst,
      @NonNull ImageView ivBottomSecond, @NonNull ImageView ivFdHide,
      @NonNull ImageView ivMoreDetail, @NonNull ImageView ivSearchDetail,
      @NonNull ImageView ivShareDetail, @NonNull ImageView ivWaiting,
      @NonNull LinearLayout llBottomADBody, @NonNull LinearLayout llBottomADLeft,
      @NonNull LinearLayout llTabmoreDetail, @NonNull MagicIndicator magicIndicator,
      @NonNull HeightNestedRecyclerView nsvBody, @NonNull RelativeLayout rlBottomBarNew,
      @NonNull RelativeLayout rlHeadDetail, @NonNull RelativeLayout rlTop,
      @NonNull LiveRecyclerView rvBody, @NonNull LinearLayout snrLinelayout,
      @NonNull TextView tvAddToCarts, @NonNull TextView tvAfterTicket, @NonNull TextView tvBottomText,
      @NonNull TextView tvBuyNow, @NonNull TextView tvCarts, @NonNull TextView tvCollect,
      @NonNull TextView tvDiscount, @NonNull EditText tvDlcAttention,
      @NonNull TextView tvEarnCommission, @NonNull TextView tvHelp, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.allChoiceLayout = allChoiceLayout;
    this.clBottomAD = clBottomAD;
    this.clFd = clFd;
    this.ivBackDetail = ivBackDetail;
    this.ivBottomBg = ivBottomBg;
    this.ivBottomFirst = ivBottomFirst;
    this.ivBottomSecond = ivBottomSecond;
    this.ivFdHide = ivFdHide;
    this.ivMoreDetail = ivMoreDetail;
    this.ivSearchDetail = ivSearchDetail;
    this.ivShareDetail = ivShareDetail;
    this.ivWaiting = ivWaiting;
    this.llBottomADBody = llBottomADBody;
    this.llBottomADLeft = llBottomADLeft;
    this.llTabmoreDetail = llTabmoreDetail;
    this.magicIndicator = magicIndicator;
    this.nsvBody = nsvBody;
    this.rlBottomBarNew = rlBottomBarNew;
    this.rlHeadDetail = rlHeadDetail;
    this.rlTop = rlTop;
    this.rvBody = rvBody;
    this.snrLinelayout = snrLinelayout;
    this.tvAddToCarts = tvAddToCarts;
    this.tvAfterTicket = tvAfterTicket;
    this.tvBottomText = tvBottomText;
    this.tvBuyNow = tvBuyNow;
    this.tvCarts = tvCarts;
    this.tvCollect = tvCollect;
    this.tvDiscount = tvDiscount;
    this.tvDlcAttention = tvDlcAttention;
    this.tvEarnCommission = tvEarnCommission;
    this.tvHelp = tvHelp;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached; the
   * caller must attach it.
   */
  @NonNull
  public static FragmentGamedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because inflate would otherwise return parent instead of the
    // layout's root, and bind must receive the root. Passing parent still lets the inflater build
    // layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_gamedetail, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is absent, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is this layout's ConstraintLayout, whether it came from inflate
   * or was inflated elsewhere.
   */
  @NonNull
  public static FragmentGamedetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id naming that
    // view; the views after it are never looked up.
    missingId: {
      id = R.id.all_choice_layout;
      // findChildViewById returns the view cast to the declared type, so a view of another type
      // under this id throws ClassCastException here rather than returning null.
      LinearLayout allChoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (allChoiceLayout == null) {
        break missingId;
      }

      id = R.id.cl_bottomAD;
      ConstraintLayout clBottomAD = ViewBindings.findChildViewById(rootView, id);
      if (clBottomAD == null) {
        break missingId;
      }

      id = R.id.cl_fd;
      ProjectionConstraintLayout clFd = ViewBindings.findChildViewById(rootView, id);
      if (clFd == null) {
        break missingId;
      }

      id = R.id.iv_back_detail;
      RelativeLayout ivBackDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivBackDetail == null) {
        break missingId;
      }

      id = R.id.iv_bottomBg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_bottomFirst;
      ImageView ivBottomFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomFirst == null) {
        break missingId;
      }

      id = R.id.iv_bottomSecond;
      ImageView ivBottomSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSecond == null) {
        break missingId;
      }

      id = R.id.iv_fd_hide;
      ImageView ivFdHide = ViewBindings.findChildViewById(rootView, id);
      if (ivFdHide == null) {
        break missingId;
      }

      id = R.id.iv_more_detail;
      ImageView ivMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreDetail == null) {
        break missingId;
      }

      id = R.id.iv_search_detail;
      ImageView ivSearchDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDetail == null) {
        break missingId;
      }

      id = R.id.iv_share_detail;
      ImageView ivShareDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivShareDetail == null) {
        break missingId;
      }

      id = R.id.iv_waiting;
      ImageView ivWaiting = ViewBindings.findChildViewById(rootView, id);
      if (ivWaiting == null) {
        break missingId;
      }

      id = R.id.ll_bottomADBody;
      LinearLayout llBottomADBody = ViewBindings.findChildViewById(rootView, id);
      if (llBottomADBody == null) {
        break missingId;
      }

      id = R.id.ll_bottomADLeft;
      LinearLayout llBottomADLeft = ViewBindings.findChildViewById(rootView, id);
      if (llBottomADLeft == null) {
        break missingId;
      }

      id = R.id.ll_tabmore_detail;
      LinearLayout llTabmoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTabmoreDetail == null) {
        break missingId;
      }

      // R.id.magic_indicator is also looked up in FragmentMedalwallBinding; each search is limited
      // to its own rootView, so the two layouts do not clash.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.nsv_body;
      HeightNestedRecyclerView nsvBody = ViewBindings.findChildViewById(rootView, id);
      if (nsvBody == null) {
        break missingId;
      }

      id = R.id.rl_bottom_bar_new;
      RelativeLayout rlBottomBarNew = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBarNew == null) {
        break missingId;
      }

      id = R.id.rl_head_detail;
      RelativeLayout rlHeadDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadDetail == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_body;
      LiveRecyclerView rvBody = ViewBindings.findChildViewById(rootView, id);
      if (rvBody == null) {
        break missingId;
      }

      id = R.id.snr_linelayout;
      LinearLayout snrLinelayout = ViewBindings.findChildViewById(rootView, id);
      if (snrLinelayout == null) {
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

      id = R.id.tv_bottomText;
      TextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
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

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      // Unlike the other tv lookups, this assignment requires an EditText, so a plain TextView
      // under tv_dlc_attention fails the cast.
      id = R.id.tv_dlc_attention;
      EditText tvDlcAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvDlcAttention == null) {
        break missingId;
      }

      id = R.id.tv_earnCommission;
      TextView tvEarnCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnCommission == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups returned non-null. The root cast comes after
      // every child check, so a root that is not a ConstraintLayout is reported as a
      // ClassCastException only once all ids have been found.
      return new FragmentGamedetailBinding((ConstraintLayout) rootView, allChoiceLayout, clBottomAD,
          clFd, ivBackDetail, ivBottomBg, ivBottomFirst, ivBottomSecond, ivFdHide, ivMoreDetail,
          ivSearchDetail, ivShareDetail, ivWaiting, llBottomADBody, llBottomADLeft,
          llTabmoreDetail, magicIndicator, nsvBody, rlBottomBarNew, rlHeadDetail, rlTop, rvBody,
          snrLinelayout, tvAddToCarts, tvAfterTicket, tvBottomText, tvBuyNow, tvCarts, tvCollect,
          tvDiscount, tvDlcAttention, tvEarnCommission, tvHelp, tvShare);
    }
    // Example: if tv_buy_now is the first id in this order that is absent, id still holds
    // R.id.tv_buy_now, and getResourceName gives its full name in package:id/tv_buy_now form,
    // which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned, and the views found before the missing one are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
