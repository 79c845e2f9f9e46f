/*
 * Holds typed references to the twenty views of the activity_treasure_chest layout, including
 * custom types such as CornerImageView, ProjectionConstraintLayout and XRecyclerView. inflate
 * builds the tree from the layout and passes its root to bind. bind resolves each required child
 * by ID in a fixed order and either returns a fully populated instance or throws, naming the first
 * ID it could not find. All fields are final and are set once by the private constructor.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;

public final class ActivityTreasureChestBinding implements ViewBinding {
  /**
   * The layout's top element; no public field aliases it, so callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clMyTransaction;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final CornerImageView ivGuide;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ProjectionConstraintLayout pclBody;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final SwipeRefreshLayout srlTreasure;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWinningRecord;

  @NonNull
  public final XRecyclerView xrvTreasure;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every
   * argument.
   */
  private ActivityTreasureChestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clMyTransaction,
      @NonNull ConstraintLayout clTime, @NonNull ImageView ivBack, @NonNull ImageView ivDivider,
      @NonNull CornerImageView ivGuide, @NonNull ImageView ivLogo, @NonNull ImageView ivShare,
      @NonNull ProjectionConstraintLayout pclBody, @NonNull RelativeLayout rlHead,
      @NonNull SwipeRefreshLayout srlTreasure, @NonNull TextView tvClick,
      @NonNull TextView tvCountdown, @NonNull TextView tvMarketPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceSymbol, @NonNull TextView tvStartTime, @NonNull TextView tvTitle,
      @NonNull TextView tvWinningRecord, @NonNull XRecyclerView xrvTreasure) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clMyTransaction = clMyTransaction;
    this.clTime = clTime;
    this.ivBack = ivBack;
    this.ivDivider = ivDivider;
    this.ivGuide = ivGuide;
    this.ivLogo = ivLogo;
    this.ivShare = ivShare;
    this.pclBody = pclBody;
    this.rlHead = rlHead;
    this.srlTreasure = srlTreasure;
    this.tvClick = tvClick;
    this.tvCountdown = tvCountdown;
    this.tvMarketPrice = tvMarketPrice;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvWinningRecord = tvWinningRecord;
    this.xrvTreasure = xrvTreasure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreasureChestBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree without a parent, so the root's layout_* attributes are not turned into
    // LayoutParams until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreasureChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned View is the layout root and not parent; parent is
    // still passed so the root's LayoutParams match the parent's type.
    View root = inflater.inflate(R.layout.activity_treasure_chest, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreasureChestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id on the first missing view. Later
    // lookups are skipped, and the only normal exit from the block is the return at its end.
    missingId: {
      id = R.id.cl_header;
      // Matches descendants of rootView, not rootView itself. The result is cast to the declared
      // type on assignment, so a view of another class with this ID throws ClassCastException
      // instead of a missing-ID error.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_my_transaction;
      ConstraintLayout clMyTransaction = ViewBindings.findChildViewById(rootView, id);
      if (clMyTransaction == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      // The element carrying iv_guide must be a CornerImageView or a subclass; a plain ImageView
      // there fails the cast on this line.
      CornerImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.pcl_body;
      // Same rule for the custom ProjectionConstraintLayout: the element with pcl_body must be of
      // that class for the assignment to succeed.
      ProjectionConstraintLayout pclBody = ViewBindings.findChildViewById(rootView, id);
      if (pclBody == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.srl_treasure;
      SwipeRefreshLayout srlTreasure = ViewBindings.findChildViewById(rootView, id);
      if (srlTreasure == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_winning_record;
      TextView tvWinningRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningRecord == null) {
        break missingId;
      }

      id = R.id.xrv_treasure;
      // Last lookup in the chain; the ID order here decides which absent view gets reported when
      // several are missing.
      XRecyclerView xrvTreasure = ViewBindings.findChildViewById(rootView, id);
      if (xrvTreasure == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty lookups. A layout that lacks a required view
      // therefore reports that ID, even if its root is also not a ConstraintLayout.
      return new ActivityTreasureChestBinding((ConstraintLayout) rootView, clHeader,
          clMyTransaction, clTime, ivBack, ivDivider, ivGuide, ivLogo, ivShare, pclBody, rlHead,
          srlTreasure, tvClick, tvCountdown, tvMarketPrice, tvPrice, tvPriceSymbol, tvStartTime,
          tvTitle, tvWinningRecord, xrvTreasure);
    }
    // Example: if every lookup through tv_price succeeds but tv_price_symbol is absent, id equals
    // R.id.tv_price_symbol. getResourceName then turns it into its package:id/tv_price_symbol name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a missing required view ends binding at once and no
    // instance with an unset field ever exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
