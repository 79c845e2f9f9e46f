/*
 * Gives typed access to the views of the apptaocandetail layout: a top RelativeLayout, two
 * ImageViews, a TextView, a plain View and an XRecyclerView from the xrecyclerview library.
 * inflate builds the tree and delegates to bind, which finds the six children by id and only then
 * constructs the binding, so its fields are never null. bind alone can wrap a tree built
 * elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.gamesstore.R;

/**
 * Holds only view references; listeners and data are set by callers through the public fields.
 */
public final class ApptaocandetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View categoryLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final XRecyclerView taocanRecycler;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvTopTitle;

  private ApptaocandetailBinding(@NonNull RelativeLayout rootView, @NonNull View categoryLine,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull XRecyclerView taocanRecycler, @NonNull RelativeLayout top,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.categoryLine = categoryLine;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.taocanRecycler = taocanRecycler;
    this.top = top;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApptaocandetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, leaving the returned root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApptaocandetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView call below does, and it requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.apptaocandetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApptaocandetailBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Because id is reassigned before each lookup, a break leaves the first missing id in this
    // order; if iv_share and top are both absent, the message names iv_share.
    missingId: {
      id = R.id.category_line;
      View categoryLine = ViewBindings.findChildViewById(rootView, id);
      if (categoryLine == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.taocan_recycler;
      XRecyclerView taocanRecycler = ViewBindings.findChildViewById(rootView, id);
      if (taocanRecycler == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a RelativeLayout for the
      // cast.
      return new ApptaocandetailBinding((RelativeLayout) rootView, categoryLine, ivBack, ivShare,
          taocanRecycler, top, tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
