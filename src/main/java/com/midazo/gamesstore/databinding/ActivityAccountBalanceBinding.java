/*
 * Gives typed references to the views of the activity_account_balance layout. inflate creates the
 * layout and hands it to bind, and bind can also be called on a view inflated elsewhere. bind
 * looks up each required child by id and stops at the first missing one with an exception that
 * names that id. It builds the binding only when all ten are found, and the root must be a
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.MaxHeightViewPager;
import com.midazo.gamesstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAccountBalanceBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to its layout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CornerImageView ivBalanceBackground;

  @NonNull
  public final CornerImageView ivQuestion;

  @NonNull
  public final MagicIndicator miDetail;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvTodayIncome;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final MaxHeightViewPager vpDetail;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that no
   * argument is null.
   */
  private ActivityAccountBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull CornerImageView ivBalanceBackground,
      @NonNull CornerImageView ivQuestion, @NonNull MagicIndicator miDetail,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvTodayIncome,
      @NonNull TextView tvWithdraw, @NonNull MaxHeightViewPager vpDetail) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBalanceBackground = ivBalanceBackground;
    this.ivQuestion = ivQuestion;
    this.miDetail = miDetail;
    this.rlHead = rlHead;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvTodayIncome = tvTodayIncome;
    this.tvWithdraw = tvWithdraw;
    this.vpDetail = vpDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent is passed only so the root gets layout params from it,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_account_balance, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labelled block: any failed lookup breaks out with id still holding the id that failed, and
    // the code after the block reports it.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first in this
      // order is reported.
      id = R.id.iv_back;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // this id.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_balance_background;
      CornerImageView ivBalanceBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceBackground == null) {
        break missingId;
      }

      id = R.id.iv_question;
      CornerImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.mi_detail;
      MagicIndicator miDetail = ViewBindings.findChildViewById(rootView, id);
      if (miDetail == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_income;
      TextView tvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.vp_detail;
      MaxHeightViewPager vpDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpDetail == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-id error.
      return new ActivityAccountBalanceBinding((LinearLayout) rootView, ivBack,
          ivBalanceBackground, ivQuestion, miDetail, rlHead, tvBalance, tvBalanceTitle,
          tvTodayIncome, tvWithdraw, vpDetail);
    }
    // getResourceName gives a package:type/entry name, so the message says which view the layout
    // lacks, for example the one with id tv_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
