/*
 * Binds the item_treasure_chest_list layout, rooted at a ConstraintLayout, to typed fields for the
 * root and thirteen views found by id, with the root exposed twice, through getRoot and as clAll.
 * Both inflate forms pass the layout root to bind, which casts it first and then resolves the
 * other views in a fixed order. bind throws a NullPointerException naming the first id not found.
 * The private constructor only stores those references, so every public field is non-null once a
 * binding exists.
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

public final class ItemTreasureChestListBinding implements ViewBinding {
  /**
   * Same object as clAll; both come from casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clMyTransaction;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProjectionConstraintLayout pclBody;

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

  /**
   * rootView and clAll arrive as the same instance, so changes made through either affect one
   * view.
   */
  private ItemTreasureChestListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clMyTransaction,
      @NonNull ConstraintLayout clTime, @NonNull ImageView ivDivider,
      @NonNull ImageView ivGuide, @NonNull ImageView ivLogo,
      @NonNull ProjectionConstraintLayout pclBody, @NonNull TextView tvClick,
      @NonNull TextView tvCountdown, @NonNull TextView tvMarketPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceSymbol, @NonNull TextView tvStartTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clMyTransaction = clMyTransaction;
    this.clTime = clTime;
    this.ivDivider = ivDivider;
    this.ivGuide = ivGuide;
    this.ivLogo = ivLogo;
    this.pclBody = pclBody;
    this.tvClick = tvClick;
    this.tvCountdown = tvCountdown;
    this.tvMarketPrice = tvMarketPrice;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreasureChestListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreasureChestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent. The parent only
    // supplies LayoutParams, and attachment, if requested, follows via addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_treasure_chest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreasureChestListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the code after the block knows which view was absent.
    int id;
    // Unlike a missing child, a root of the wrong type fails at the first statement inside this
    // block with ClassCastException, before any lookup runs.
    missingId: {
      // The root layout itself is exposed as clAll.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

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

      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.pcl_body;
      // The result is cast to ProjectionConstraintLayout on assignment, so a view of another class
      // under pcl_body throws ClassCastException rather than breaking out.
      ProjectionConstraintLayout pclBody = ViewBindings.findChildViewById(rootView, id);
      if (pclBody == null) {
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

      // The root is passed both as rootView, through a second cast of the same object, and as
      // clAll.
      return new ItemTreasureChestListBinding((ConstraintLayout) rootView, clAll, clMyTransaction,
          clTime, ivDivider, ivGuide, ivLogo, pclBody, tvClick, tvCountdown, tvMarketPrice,
          tvPrice, tvPriceSymbol, tvStartTime, tvTitle);
    }
    // Example: if tv_countdown and tv_title are both absent, the seven lookups before tv_countdown
    // pass and the break happens at tv_countdown, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
