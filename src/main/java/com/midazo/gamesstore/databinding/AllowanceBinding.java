/*
 * Keeps direct references to the views of the allowance layout. Four of them are included
 * sub-layouts, each wrapped in its own ItemAllowanceQuestBinding. Either inflate method ends in
 * bind, which looks up each required id beneath the root in order. For an included layout, bind
 * first finds its root view and then binds it. bind throws a NullPointerException naming the first
 * id that is missing; otherwise it passes every result to the private constructor. The root must
 * be a LinearLayout.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.allowance.AllowanceNumberView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for allowance.
 */
public final class AllowanceBinding implements ViewBinding {
  /**
   * The outermost view of the layout is kept private and returned by getRoot; bind fills it by
   * casting the root it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvGoHome;

  /**
   * taskIntro, taskShopping, taskFdList and taskPackage share one binding class, but each is a
   * separate instance bound to a different included view. Changes made through one do not affect
   * the others.
   */
  @NonNull
  public final ItemAllowanceQuestBinding taskIntro;

  @NonNull
  public final ItemAllowanceQuestBinding taskShopping;

  @NonNull
  public final ItemAllowanceQuestBinding taskFdList;

  @NonNull
  public final ItemAllowanceQuestBinding taskPackage;

  @NonNull
  public final RecyclerView rvCommodity;

  @NonNull
  public final RecyclerView rvRank;

  /**
   * This class only finds indicator and viewPager; it does not connect them, so any link between
   * the two must be made by the caller.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView ivWeibo;

  @NonNull
  public final ImageView ivBilibili;

  @NonNull
  public final ImageView ivTipSw;

  @NonNull
  public final ImageView ivTipBz;

  /**
   * Six separate fields, digit1 through digit6, each bound from its own id. The class offers no
   * array or list of them, so code that updates all six must address each field.
   */
  @NonNull
  public final AllowanceNumberView digit1;

  @NonNull
  public final AllowanceNumberView digit2;

  @NonNull
  public final AllowanceNumberView digit3;

  @NonNull
  public final AllowanceNumberView digit4;

  @NonNull
  public final AllowanceNumberView digit5;

  @NonNull
  public final AllowanceNumberView digit6;

  @NonNull
  public final TextView tvBalance;

  /**
   * Private, so every instance comes from bind with all views already checked against null.
   */
  private AllowanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvRecord, @NonNull TextView tvRule, @NonNull TextView tvGoHome,
      @NonNull ItemAllowanceQuestBinding taskIntro, @NonNull ItemAllowanceQuestBinding taskShopping,
      @NonNull ItemAllowanceQuestBinding taskFdList, @NonNull ItemAllowanceQuestBinding taskPackage,
      @NonNull RecyclerView rvCommodity, @NonNull RecyclerView rvRank,
      @NonNull MagicIndicator indicator, @NonNull ViewPager viewPager, @NonNull ImageView ivWeibo,
      @NonNull ImageView ivBilibili, @NonNull ImageView ivTipSw, @NonNull ImageView ivTipBz,
      @NonNull AllowanceNumberView digit1, @NonNull AllowanceNumberView digit2,
      @NonNull AllowanceNumberView digit3, @NonNull AllowanceNumberView digit4,
      @NonNull AllowanceNumberView digit5, @NonNull AllowanceNumberView digit6,
      @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvRecord = tvRecord;
    this.tvRule = tvRule;
    this.tvGoHome = tvGoHome;
    this.taskIntro = taskIntro;
    this.taskShopping = taskShopping;
    this.taskFdList = taskFdList;
    this.taskPackage = taskPackage;
    this.rvCommodity = rvCommodity;
    this.rvRank = rvRank;
    this.indicator = indicator;
    this.viewPager = viewPager;
    this.ivWeibo = ivWeibo;
    this.ivBilibili = ivBilibili;
    this.ivTipSw = ivTipSw;
    this.ivTipBz = ivTipBz;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.digit6 = digit6;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build LayoutParams for the root; attaching happens through addView, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static AllowanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.allowance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order below decides which id is named when several views are missing.
   */
  @NonNull
  public static AllowanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.task_intro;
      // The id marks an included layout, so it is looked up as a plain View; the nested binding is
      // built from it only after the null check passes.
      View taskIntroView = ViewBindings.findChildViewById(rootView, id);
      if (taskIntroView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here and passes straight out of this
      // bind.
      ItemAllowanceQuestBinding taskIntro = ItemAllowanceQuestBinding.bind(taskIntroView);

      // Example: if task_intro is found but task_shopping is absent, the break happens here. The
      // message ends with id/task_shopping, and rv_commodity and all later ids are never looked
      // up.
      id = R.id.task_shopping;
      View taskShoppingView = ViewBindings.findChildViewById(rootView, id);
      if (taskShoppingView == null) {
        break missingId;
      }
      ItemAllowanceQuestBinding taskShopping = ItemAllowanceQuestBinding.bind(taskShoppingView);

      id = R.id.task_fd_list;
      View taskFdListView = ViewBindings.findChildViewById(rootView, id);
      if (taskFdListView == null) {
        break missingId;
      }
      ItemAllowanceQuestBinding taskFdList = ItemAllowanceQuestBinding.bind(taskFdListView);

      id = R.id.task_package;
      View taskPackageView = ViewBindings.findChildViewById(rootView, id);
      if (taskPackageView == null) {
        break missingId;
      }
      ItemAllowanceQuestBinding taskPackage = ItemAllowanceQuestBinding.bind(taskPackageView);

      id = R.id.rv_commodity;
      RecyclerView rvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodity == null) {
        break missingId;
      }

      id = R.id.rv_rank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.iv_weibo;
      ImageView ivWeibo = ViewBindings.findChildViewById(rootView, id);
      if (ivWeibo == null) {
        break missingId;
      }

      id = R.id.iv_bilibili;
      ImageView ivBilibili = ViewBindings.findChildViewById(rootView, id);
      if (ivBilibili == null) {
        break missingId;
      }

      id = R.id.iv_tip_sw;
      ImageView ivTipSw = ViewBindings.findChildViewById(rootView, id);
      if (ivTipSw == null) {
        break missingId;
      }

      id = R.id.iv_tip_bz;
      ImageView ivTipBz = ViewBindings.findChildViewById(rootView, id);
      if (ivTipBz == null) {
        break missingId;
      }

      id = R.id.digit1;
      AllowanceNumberView digit1 = ViewBindings.findChildViewById(rootView, id);
      if (digit1 == null) {
        break missingId;
      }

      id = R.id.digit2;
      AllowanceNumberView digit2 = ViewBindings.findChildViewById(rootView, id);
      if (digit2 == null) {
        break missingId;
      }

      id = R.id.digit3;
      AllowanceNumberView digit3 = ViewBindings.findChildViewById(rootView, id);
      if (digit3 == null) {
        break missingId;
      }

      id = R.id.digit4;
      AllowanceNumberView digit4 = ViewBindings.findChildViewById(rootView, id);
      if (digit4 == null) {
        break missingId;
      }

      id = R.id.digit5;
      AllowanceNumberView digit5 = ViewBindings.findChildViewById(rootView, id);
      if (digit5 == null) {
        break missingId;
      }

      id = R.id.digit6;
      AllowanceNumberView digit6 = ViewBindings.findChildViewById(rootView, id);
      if (digit6 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // Every lookup succeeded, so the only failure left is the cast: a root that is not a
      // LinearLayout throws ClassCastException.
      return new AllowanceBinding((LinearLayout) rootView, ivBack, tvRecord, tvRule, tvGoHome,
          taskIntro, taskShopping, taskFdList, taskPackage, rvCommodity, rvRank, indicator,
          viewPager, ivWeibo, ivBilibili, ivTipSw, ivTipBz, digit1, digit2, digit3, digit4, digit5,
          digit6, tvBalance);
    }
    // id still holds the id that failed, and getResourceName turns it into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
