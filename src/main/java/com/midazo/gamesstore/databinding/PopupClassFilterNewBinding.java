/*
 * Gives typed access to the views of the popup_class_filter_new resource, whose root is a
 * RelativeLayout. The inflate overloads create the tree and hand it to bind. bind resolves nine
 * children by id and reuses the root itself as rlAll. Only when every lookup succeeds does bind
 * call the private constructor. Otherwise it throws, naming the first id it could not find.
 * Several ids, such as iv_hide, ll_bottom_button, tv_apply and tv_reset, are also bound by
 * PopupClassFilterBinding, because resource ids are shared across layouts.
 */
package com.midazo.gamesstore.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Turns off lint's WrongViewCast check for the generic lookups and the casts of rootView in bind.
 */
@SuppressLint("WrongViewCast")
public final class PopupClassFilterNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final LinearLayout llHideTop;

  /**
   * The same object as rootView, so rlAll and getRoot() always return one view.
   */
  @NonNull
  public final RelativeLayout rlAll;

  /**
   * Declared as RecyclerView, so the rv_list element must be that type or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private PopupClassFilterNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHide,
      @NonNull LinearLayout llBottomButton, @NonNull LinearLayout llHide,
      @NonNull LinearLayout llHideTop, @NonNull RelativeLayout rlAll, @NonNull RecyclerView rvList,
      @NonNull TextView tvApply, @NonNull TextView tvHide, @NonNull TextView tvReset,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHide = ivHide;
    this.llBottomButton = llBottomButton;
    this.llHide = llHide;
    this.llHideTop = llHideTop;
    this.rlAll = rlAll;
    this.rvList = rvList;
    this.tvApply = tvApply;
    this.tvHide = tvHide;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupClassFilterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupClassFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. The optional parent only supplies layout params,
    // and the addView below attaches it on request.
    View root = inflater.inflate(R.layout.popup_class_filter_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupClassFilterNewBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break leaves it at the first view not found. For
    // example, if ll_hide and tv_title are both missing, the exception names ll_hide.
    missingId: {
      id = R.id.iv_hide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button;
      LinearLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.ll_hide;
      LinearLayout llHide = ViewBindings.findChildViewById(rootView, id);
      if (llHide == null) {
        break missingId;
      }

      id = R.id.ll_hideTop;
      LinearLayout llHideTop = ViewBindings.findChildViewById(rootView, id);
      if (llHideTop == null) {
        break missingId;
      }

      // The root view itself is the rl_all layout.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      // rlAll involves no lookup and cannot trigger a break, so its placement here leaves the
      // missing-id order unchanged.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout again here, and both the root and rlAll refer to this
      // one object. A non-RelativeLayout root would already have thrown ClassCastException when
      // rlAll was assigned.
      return new PopupClassFilterNewBinding((RelativeLayout) rootView, ivHide, llBottomButton,
          llHide, llHideTop, rlAll, rvList, tvApply, tvHide, tvReset, tvTitle);
    }
    // Reached only via a break. The recorded id is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
