/*
 * Binds the layout_activityhome_buy layout, whose ConstraintLayout root holds a single required
 * HomeRecommendBlock child. inflate builds the tree and optionally attaches it. bind then finds
 * the child by id or throws a NullPointerException naming it.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.HomeRecommendBlock;

public final class LayoutActivityhomeBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeRecommendBlock hrbActivityHome;

  private LayoutActivityhomeBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeRecommendBlock hrbActivityHome) {
    this.rootView = rootView;
    this.hrbActivityHome = hrbActivityHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityhomeBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityhomeBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here. Attaching happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_activityhome_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityhomeBuyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, the error path can only ever report hrb_activityHome.
      id = R.id.hrb_activityHome;
      HomeRecommendBlock hrbActivityHome = ViewBindings.findChildViewById(rootView, id);
      if (hrbActivityHome == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LayoutActivityhomeBuyBinding((ConstraintLayout) rootView, hrbActivityHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
