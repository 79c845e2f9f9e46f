/*
 * Gives typed access to the activity_seller_detail layout, whose ConstraintLayout root holds
 * seventeen required children: a CornerImageView (iv_avatar), four ImageViews, a LinearLayout, a
 * MagicIndicator (mi_body), a RelativeLayout, eight TextViews and a ViewPager (vp_body). Both
 * inflate overloads build the tree and funnel into bind. Bind resolves the children one id at a
 * time, in a fixed order, and throws NullPointerException for the first one missing, so an
 * instance exists only when all seventeen were found.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySellerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bind assigns the view at iv_avatar to this type, so the layout must use CornerImageView or a
   * subclass there, or the assignment throws ClassCastException.
   */
  @NonNull
  public final CornerImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivDivider0;

  @NonNull
  public final ImageView ivPassVerify;

  @NonNull
  public final LinearLayout llSellSecondhandGoods;

  /**
   * miBody and vpBody are only exposed as separate fields. Any linkage between the MagicIndicator
   * and the ViewPager is left to the code that uses this binding.
   */
  @NonNull
  public final MagicIndicator miBody;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvJoinDays;

  @NonNull
  public final TextView tvJoinDaysTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOnSaleCount;

  @NonNull
  public final TextView tvOnSaleCountTitle;

  @NonNull
  public final TextView tvPassVerify;

  @NonNull
  public final TextView tvTransactionsCount;

  @NonNull
  public final TextView tvTransactionsCountTitle;

  @NonNull
  public final ViewPager vpBody;

  /**
   * The constructor is private, so instances come only from bind. The parameters follow field
   * order and are stored without checks, relying on bind to have rejected nulls.
   */
  private ActivitySellerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivDivider,
      @NonNull ImageView ivDivider0, @NonNull ImageView ivPassVerify,
      @NonNull LinearLayout llSellSecondhandGoods, @NonNull MagicIndicator miBody,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvJoinDays,
      @NonNull TextView tvJoinDaysTitle, @NonNull TextView tvNickname,
      @NonNull TextView tvOnSaleCount, @NonNull TextView tvOnSaleCountTitle,
      @NonNull TextView tvPassVerify, @NonNull TextView tvTransactionsCount,
      @NonNull TextView tvTransactionsCountTitle, @NonNull ViewPager vpBody) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivDivider = ivDivider;
    this.ivDivider0 = ivDivider0;
    this.ivPassVerify = ivPassVerify;
    this.llSellSecondhandGoods = llSellSecondhandGoods;
    this.miBody = miBody;
    this.rlHead = rlHead;
    this.tvJoinDays = tvJoinDays;
    this.tvJoinDaysTitle = tvJoinDaysTitle;
    this.tvNickname = tvNickname;
    this.tvOnSaleCount = tvOnSaleCount;
    this.tvOnSaleCountTitle = tvOnSaleCountTitle;
    this.tvPassVerify = tvPassVerify;
    this.tvTransactionsCount = tvTransactionsCount;
    this.tvTransactionsCountTitle = tvTransactionsCountTitle;
    this.vpBody = vpBody;
  }

  /**
   * The root is returned as a ConstraintLayout rather than a View, so callers need no cast to use
   * ConstraintLayout methods on it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the ConstraintLayout root itself. Attaching by hand
    // afterwards keeps the return value the same whatever attachToParent is. A null parent with
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_seller_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if the layout lacked tv_nickname, the ten lookups before it succeed and id is left
    // as R.id.tv_nickname when the break fires. The remaining six ids are never checked, so a
    // layout missing several views reports only the earliest in this sequence.
    missingId: {
      id = R.id.iv_avatar;
      CornerImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.iv_divider_0;
      ImageView ivDivider0 = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider0 == null) {
        break missingId;
      }

      id = R.id.iv_pass_verify;
      ImageView ivPassVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivPassVerify == null) {
        break missingId;
      }

      id = R.id.ll_sell_secondhand_goods;
      LinearLayout llSellSecondhandGoods = ViewBindings.findChildViewById(rootView, id);
      if (llSellSecondhandGoods == null) {
        break missingId;
      }

      id = R.id.mi_body;
      MagicIndicator miBody = ViewBindings.findChildViewById(rootView, id);
      if (miBody == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_join_days;
      TextView tvJoinDays = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDays == null) {
        break missingId;
      }

      id = R.id.tv_join_days_title;
      TextView tvJoinDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDaysTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_on_sale_count;
      TextView tvOnSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSaleCount == null) {
        break missingId;
      }

      id = R.id.tv_on_sale_count_title;
      TextView tvOnSaleCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSaleCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_pass_verify;
      TextView tvPassVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvPassVerify == null) {
        break missingId;
      }

      id = R.id.tv_transactions_count;
      TextView tvTransactionsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionsCount == null) {
        break missingId;
      }

      id = R.id.tv_transactions_count_title;
      TextView tvTransactionsCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionsCountTitle == null) {
        break missingId;
      }

      id = R.id.vp_body;
      // vp_body is the last lookup, so its absence is reported only when all sixteen earlier views
      // exist.
      ViewPager vpBody = ViewBindings.findChildViewById(rootView, id);
      if (vpBody == null) {
        break missingId;
      }

      // All seventeen lookups have succeeded by this point. The cast requires the layout root to
      // be a ConstraintLayout, matching the type getRoot returns.
      return new ActivitySellerDetailBinding((ConstraintLayout) rootView, ivAvatar, ivBack,
          ivDivider, ivDivider0, ivPassVerify, llSellSecondhandGoods, miBody, rlHead, tvJoinDays,
          tvJoinDaysTitle, tvNickname, tvOnSaleCount, tvOnSaleCountTitle, tvPassVerify,
          tvTransactionsCount, tvTransactionsCountTitle, vpBody);
    }
    // getResourceName turns the int id left by the break into a readable resource name, so the
    // exception message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
