/*
 * Binds the popupwindow_achievementstop layout to an ImageView background, a popDel image view and
 * the root ConstraintLayout, which appears twice as rootView and llAll. inflate creates the tree
 * and passes it to bind. bind looks up iv_bg and pop_del in that order and throws, naming the
 * first one missing. llAll needs no lookup because it is the root itself.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * 成就弹窗
 */
public final class PopupwindowAchievementstopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 背景
   */
  @NonNull
  public final ImageView ivBg;

  /**
   * 布局
   */
  @NonNull
  public final ConstraintLayout llAll;

  @NonNull
  public final ImageView popDel;

  private PopupwindowAchievementstopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ConstraintLayout llAll, @NonNull ImageView popDel) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llAll = llAll;
    this.popDel = popDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowAchievementstopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowAchievementstopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below so that bind gets the
    // ConstraintLayout root rather than the parent.
    View root = inflater.inflate(R.layout.popupwindow_achievementstop, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowAchievementstopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // llAll is the root view cast, not a child lookup, so it can never be missing. It is the
      // same object that getRoot returns, and the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout llAll = (ConstraintLayout) rootView;

      id = R.id.pop_del;
      ImageView popDel = ViewBindings.findChildViewById(rootView, id);
      if (popDel == null) {
        break missingId;
      }

      // rootView and llAll refer to one view, so changes made through either field are seen
      // through the other.
      return new PopupwindowAchievementstopBinding((ConstraintLayout) rootView, ivBg, llAll,
          popDel);
    }
    // id holds iv_bg or pop_del, whichever lookup failed first; llAll never sets id, so it cannot
    // appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
