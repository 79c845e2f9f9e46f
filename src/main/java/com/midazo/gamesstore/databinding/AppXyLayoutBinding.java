/*
 * Binds the app_xy_layout tree, rooted at a RelativeLayout, to seven typed child references. Both
 * inflate overloads build the tree and hand its root to bind. bind looks up iv_desc, iv_desc0,
 * left, line3, line_info, positiveButton and title in that order. It constructs the binding only
 * when all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AppXyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivDesc;

  @NonNull
  public final TextView ivDesc0;

  @NonNull
  public final ImageView left;

  @NonNull
  public final View line3;

  @NonNull
  public final RelativeLayout lineInfo;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final RelativeLayout title;

  private AppXyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivDesc,
      @NonNull TextView ivDesc0, @NonNull ImageView left, @NonNull View line3,
      @NonNull RelativeLayout lineInfo, @NonNull Button positiveButton,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.ivDesc = ivDesc;
    this.ivDesc0 = ivDesc0;
    this.left = left;
    this.line3 = line3;
    this.lineInfo = lineInfo;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppXyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppXyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back rather than parent. With attachToParent
    // true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.app_xy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppXyLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.iv_desc;
      // The generic lookup result is cast to the local's type, so a view under iv_desc that is not
      // a TextView throws ClassCastException here instead of counting as missing.
      TextView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.iv_desc0;
      TextView ivDesc0 = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc0 == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_info;
      RelativeLayout lineInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineInfo == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all seven lookups pass, so a wrongly typed root
      // with every id present fails with ClassCastException.
      return new AppXyLayoutBinding((RelativeLayout) rootView, ivDesc, ivDesc0, left, line3,
          lineInfo, positiveButton, title);
    }
    // For example, if iv_desc and title are both missing, iv_desc is reported, because it is
    // checked first and the block stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
