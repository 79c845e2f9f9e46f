/*
 * Gives typed access to the views of the popupwindow_aikf_guide layout. Either inflate method
 * builds the view tree from that layout and passes its root to bind, which finds each required
 * child by id, in a fixed order, and hands the results to the private constructor. The finished
 * object keeps the root ConstraintLayout together with eight container layouts, seven ImageViews
 * and eight TextViews, all final and non-null. bind may also be called on a tree the caller
 * already has; if any required id is absent it throws instead of returning a partial binding.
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

import com.midazo.gamesstore.R;

/**
 * Instances come only from bind, since the constructor is private, so a caller never holds one
 * with a null field; the fields are plain references into one view tree and hold no other state.
 */
public final class PopupwindowAikfGuideBinding implements ViewBinding {
  /**
   * The same object as clAll; getRoot returns it, and it is what inflate adds to a parent when
   * asked.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAccelerator;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clActivate;

  /**
   * Unlike the other containers this is not looked up among the children: bind fills it with the
   * root view itself.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clClient;

  @NonNull
  public final ConstraintLayout clPreSale;

  @NonNull
  public final ConstraintLayout clSaleAfter;

  @NonNull
  public final ImageView ivAccelerator;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivActivate;

  @NonNull
  public final ImageView ivClient;

  @NonNull
  public final ImageView ivKnow;

  @NonNull
  public final ImageView ivPreSale;

  @NonNull
  public final ImageView ivSaleAfter;

  @NonNull
  public final TextView tvAccelerator;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvActivate;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPreSale;

  @NonNull
  public final TextView tvQuesTypeTitle;

  @NonNull
  public final TextView tvSaleAfter;

  /**
   * Called only from bind after every lookup has succeeded; it stores each reference as given,
   * without checks, and runs of same-typed parameters mean a swapped argument would still compile.
   */
  private PopupwindowAikfGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccelerator, @NonNull ConstraintLayout clAccount,
      @NonNull ConstraintLayout clActivate, @NonNull ConstraintLayout clAll,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clClient,
      @NonNull ConstraintLayout clPreSale, @NonNull ConstraintLayout clSaleAfter,
      @NonNull ImageView ivAccelerator, @NonNull ImageView ivAccount, @NonNull ImageView ivActivate,
      @NonNull ImageView ivClient, @NonNull ImageView ivKnow, @NonNull ImageView ivPreSale,
      @NonNull ImageView ivSaleAfter, @NonNull TextView tvAccelerator, @NonNull TextView tvAccount,
      @NonNull TextView tvActivate, @NonNull TextView tvClient, @NonNull TextView tvMsg,
      @NonNull TextView tvPreSale, @NonNull TextView tvQuesTypeTitle,
      @NonNull TextView tvSaleAfter) {
    this.rootView = rootView;
    this.clAccelerator = clAccelerator;
    this.clAccount = clAccount;
    this.clActivate = clActivate;
    this.clAll = clAll;
    this.clBg = clBg;
    this.clClient = clClient;
    this.clPreSale = clPreSale;
    this.clSaleAfter = clSaleAfter;
    this.ivAccelerator = ivAccelerator;
    this.ivAccount = ivAccount;
    this.ivActivate = ivActivate;
    this.ivClient = ivClient;
    this.ivKnow = ivKnow;
    this.ivPreSale = ivPreSale;
    this.ivSaleAfter = ivSaleAfter;
    this.tvAccelerator = tvAccelerator;
    this.tvAccount = tvAccount;
    this.tvActivate = tvActivate;
    this.tvClient = tvClient;
    this.tvMsg = tvMsg;
    this.tvPreSale = tvPreSale;
    this.tvQuesTypeTitle = tvQuesTypeTitle;
    this.tvSaleAfter = tvSaleAfter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowAikfGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params for, so the root comes
    // back detached and its layout attributes from the layout file are not turned into layout
    // params; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowAikfGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, if given, only supplies the type of layout
    // params built from the root's layout attributes, and adding the view is left to the next
    // step.
    View root = inflater.inflate(R.layout.popupwindow_aikf_guide, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so with attachToParent true a missing id throws while the root
    // is already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view but needs it to be a ConstraintLayout holding every required id among its
   * descendants; the search stops at the first absent id, and a root of another class makes the
   * cast fail with ClassCastException.
   */
  @NonNull
  public static PopupwindowAikfGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that failed;
      // for example if cl_account and cl_bg are both absent, the check for cl_account breaks first
      // and only that name is reported.
      id = R.id.cl_accelerator;
      ConstraintLayout clAccelerator = ViewBindings.findChildViewById(rootView, id);
      if (clAccelerator == null) {
        break missingId;
      }

      id = R.id.cl_account;
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.cl_activate;
      ConstraintLayout clActivate = ViewBindings.findChildViewById(rootView, id);
      if (clActivate == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, never the root itself, so cl_all, the
      // root's own id, is taken by casting; this step cannot fail as a missing id.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.cl_client;
      ConstraintLayout clClient = ViewBindings.findChildViewById(rootView, id);
      if (clClient == null) {
        break missingId;
      }

      id = R.id.cl_preSale;
      ConstraintLayout clPreSale = ViewBindings.findChildViewById(rootView, id);
      if (clPreSale == null) {
        break missingId;
      }

      id = R.id.cl_saleAfter;
      ConstraintLayout clSaleAfter = ViewBindings.findChildViewById(rootView, id);
      if (clSaleAfter == null) {
        break missingId;
      }

      id = R.id.iv_accelerator;
      ImageView ivAccelerator = ViewBindings.findChildViewById(rootView, id);
      if (ivAccelerator == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_activate;
      ImageView ivActivate = ViewBindings.findChildViewById(rootView, id);
      if (ivActivate == null) {
        break missingId;
      }

      id = R.id.iv_client;
      ImageView ivClient = ViewBindings.findChildViewById(rootView, id);
      if (ivClient == null) {
        break missingId;
      }

      id = R.id.iv_know;
      ImageView ivKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivKnow == null) {
        break missingId;
      }

      id = R.id.iv_preSale;
      ImageView ivPreSale = ViewBindings.findChildViewById(rootView, id);
      if (ivPreSale == null) {
        break missingId;
      }

      id = R.id.iv_saleAfter;
      ImageView ivSaleAfter = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleAfter == null) {
        break missingId;
      }

      id = R.id.tv_accelerator;
      TextView tvAccelerator = ViewBindings.findChildViewById(rootView, id);
      if (tvAccelerator == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_activate;
      TextView tvActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivate == null) {
        break missingId;
      }

      id = R.id.tv_client;
      TextView tvClient = ViewBindings.findChildViewById(rootView, id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_preSale;
      TextView tvPreSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSale == null) {
        break missingId;
      }

      id = R.id.tv_quesType_title;
      TextView tvQuesTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuesTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_saleAfter;
      TextView tvSaleAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleAfter == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the root goes in twice, once as rootView
      // and once as clAll.
      return new PopupwindowAikfGuideBinding((ConstraintLayout) rootView, clAccelerator, clAccount,
          clActivate, clAll, clBg, clClient, clPreSale, clSaleAfter, ivAccelerator, ivAccount,
          ivActivate, ivClient, ivKnow, ivPreSale, ivSaleAfter, tvAccelerator, tvAccount,
          tvActivate, tvClient, tvMsg, tvPreSale, tvQuesTypeTitle, tvSaleAfter);
    }
    // This is reached only through a break. The message carries the full resource name of the
    // missing id, in the form package:id/name, e.g. com.midazo.gamesstore:id/cl_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
