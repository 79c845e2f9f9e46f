/*
 * Gives typed access to the views of the activity_game_detail layout, whose root is a
 * ConstraintLayout. The layout holds a header with back, more and title views, a LiveRecyclerView
 * body, a bottom bar of text views, an EditText and image, layout and text views under the fd
 * prefix, one of them a ProjectionConstraintLayout. inflate creates the view tree without
 * attaching it, optionally adds it to a parent, and passes it to bind. bind resolves all nineteen
 * child ids in alphabetical order and stops at the first absent one. A returned binding therefore
 * always has every field set, and a failure reports exactly one id.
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

import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;
import com.midazo.widget.live.LiveRecyclerView;

public final class ActivityGameDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allChoiceLayout;

  @NonNull
  public final ProjectionConstraintLayout clFd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFd;

  @NonNull
  public final ImageView ivFdHide;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivWaiting;

  @NonNull
  public final LinearLayout llFd;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final LiveRecyclerView rvBody;

  @NonNull
  public final TextView tvAddToCarts;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCarts;

  /**
   * Declared as EditText, so the view under tv_dlc_attention must be an EditText or a subclass; a
   * plain TextView there makes bind throw ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final EditText tvDlcAttention;

  @NonNull
  public final TextView tvFd;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvShare;

  /**
   * Private; instances come only from bind, which passes a non-null, correctly typed view for each
   * of the nineteen parameters after the root.
   */
  private ActivityGameDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allChoiceLayout, @NonNull ProjectionConstraintLayout clFd,
      @NonNull ImageView ivBack, @NonNull ImageView ivFd, @NonNull ImageView ivFdHide,
      @NonNull ImageView ivMore, @NonNull ImageView ivWaiting, @NonNull LinearLayout llFd,
      @NonNull RelativeLayout rlBottomBar, @NonNull RelativeLayout rlHead,
      @NonNull LiveRecyclerView rvBody, @NonNull TextView tvAddToCarts, @NonNull TextView tvBuyNow,
      @NonNull TextView tvCarts, @NonNull EditText tvDlcAttention, @NonNull TextView tvFd,
      @NonNull TextView tvHeadTitle, @NonNull TextView tvHelp, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.allChoiceLayout = allChoiceLayout;
    this.clFd = clFd;
    this.ivBack = ivBack;
    this.ivFd = ivFd;
    this.ivFdHide = ivFdHide;
    this.ivMore = ivMore;
    this.ivWaiting = ivWaiting;
    this.llFd = llFd;
    this.rlBottomBar = rlBottomBar;
    this.rlHead = rlHead;
    this.rvBody = rvBody;
    this.tvAddToCarts = tvAddToCarts;
    this.tvBuyNow = tvBuyNow;
    this.tvCarts = tvCarts;
    this.tvDlcAttention = tvDlcAttention;
    this.tvFd = tvFd;
    this.tvHeadTitle = tvHeadTitle;
    this.tvHelp = tvHelp;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, the one bind received.
    return rootView;
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false; with a non-null parent, that
    // parent's layout params are still applied to the root.
    View root = inflater.inflate(R.layout.activity_game_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.all_choice_layout;
      // The lookup's return type is taken from the local variable, so a view of another class
      // under this id throws ClassCastException at this assignment rather than breaking out of the
      // block.
      LinearLayout allChoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (allChoiceLayout == null) {
        break missingId;
      }

      id = R.id.cl_fd;
      ProjectionConstraintLayout clFd = ViewBindings.findChildViewById(rootView, id);
      if (clFd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fd;
      ImageView ivFd = ViewBindings.findChildViewById(rootView, id);
      if (ivFd == null) {
        break missingId;
      }

      id = R.id.iv_fd_hide;
      ImageView ivFdHide = ViewBindings.findChildViewById(rootView, id);
      if (ivFdHide == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_waiting;
      ImageView ivWaiting = ViewBindings.findChildViewById(rootView, id);
      if (ivWaiting == null) {
        break missingId;
      }

      id = R.id.ll_fd;
      LinearLayout llFd = ViewBindings.findChildViewById(rootView, id);
      if (llFd == null) {
        break missingId;
      }

      id = R.id.rl_bottom_bar;
      RelativeLayout rlBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBar == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rv_body;
      // Only presence and type are checked; nothing is configured on the view here.
      LiveRecyclerView rvBody = ViewBindings.findChildViewById(rootView, id);
      if (rvBody == null) {
        break missingId;
      }

      id = R.id.tv_add_to_carts;
      TextView tvAddToCarts = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCarts == null) {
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

      id = R.id.tv_dlc_attention;
      EditText tvDlcAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvDlcAttention == null) {
        break missingId;
      }

      id = R.id.tv_fd;
      TextView tvFd = ViewBindings.findChildViewById(rootView, id);
      if (tvFd == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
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

      // Reached only when all nineteen lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityGameDetailBinding((ConstraintLayout) rootView, allChoiceLayout, clFd,
          ivBack, ivFd, ivFdHide, ivMore, ivWaiting, llFd, rlBottomBar, rlHead, rvBody, tvAddToCarts,
          tvBuyNow, tvCarts, tvDlcAttention, tvFd, tvHeadTitle, tvHelp, tvShare);
    }
    // Example: with every view present except tv_help and tv_share, the break happens at tv_help,
    // so id holds tv_help's value and only tv_help is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
