/*
 * Wraps the activity_select_logistics_company layout, a LinearLayout root that must contain an
 * ImageView (iv_back), a RelativeLayout (rl_head), a RecyclerView (rv_logistics_company) and a
 * TextView (tv_title). The inflate overloads create the tree and delegate to bind. Bind resolves
 * the four ids in that order and either builds the binding or throws for the first id it cannot
 * resolve.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ActivitySelectLogisticsCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvLogisticsCompany;

  @NonNull
  public final TextView tvTitle;

  private ActivitySelectLogisticsCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlHead,
      @NonNull RecyclerView rvLogisticsCompany, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlHead = rlHead;
    this.rvLogisticsCompany = rvLogisticsCompany;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that the inflated root, not the parent, is returned. The
    // optional attach below then adds it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_select_logistics_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLogisticsCompanyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: with a layout missing only tv_title, the three earlier lookups pass and id ends as
    // R.id.tv_title. The thrown message then names that resource, and nothing is constructed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rv_logistics_company;
      RecyclerView rvLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvLogisticsCompany == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // getRoot later returns this same LinearLayout, so the cast also fixes the root type the
      // layout must declare.
      return new ActivitySelectLogisticsCompanyBinding((LinearLayout) rootView, ivBack, rlHead,
          rvLogisticsCompany, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
