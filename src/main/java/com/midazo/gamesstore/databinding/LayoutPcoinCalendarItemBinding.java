/*
 * Binds the views of layout_pcoin_calendar_item to typed fields, with clAll and getRoot both
 * referring to the root view. The inflate methods build the tree and pass its root to bind, which
 * first casts the root and then looks up five child views by id in a fixed order. The binding is
 * built only if all five are found; otherwise a NullPointerException names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class LayoutPcoinCalendarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvMsg;

  private LayoutPcoinCalendarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ImageView ivCircle, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llBottom, @NonNull TextView tvDayNum, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.ivCircle = ivCircle;
    this.ivIcon = ivIcon;
    this.llBottom = llBottom;
    this.tvDayNum = tvDayNum;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPcoinCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params, so the caller attaches getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPcoinCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pcoin_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPcoinCalendarItemBinding bind(@NonNull View rootView) {
    // The root view itself is the clAll layout.
    ConstraintLayout clAll = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before the missing-view check.
    int id;
    // A failed lookup breaks here with id left on that view. With iv_circle and iv_icon found but
    // ll_bottom absent, the message names ll_bottom.
    missingId: {
      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_dayNum;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // rootView and clAll are the same object here.
      return new LayoutPcoinCalendarItemBinding((ConstraintLayout) rootView, clAll, ivCircle,
          ivIcon, llBottom, tvDayNum, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
