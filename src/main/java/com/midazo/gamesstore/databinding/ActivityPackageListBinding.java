/*
 * Binds activity_package_list's ivBack image, rlHead layout, XRecyclerView and SwipeRefreshLayout
 * to final fields under a RelativeLayout root. The inflate methods create the tree and hand its
 * root to bind. bind finds all four IDs among the root's children before building the object. If
 * any is missing, it throws rather than return a binding with null fields.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.gamesstore.R;

public final class ActivityPackageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final XRecyclerView rvPackage;

  @NonNull
  public final SwipeRefreshLayout srlPackage;

  private ActivityPackageListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlHead,
      @NonNull XRecyclerView rvPackage, @NonNull SwipeRefreshLayout srlPackage) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlHead = rlHead;
    this.rvPackage = rvPackage;
    this.srlPackage = srlPackage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is what bind receives, because attachment is done
    // separately below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its ID in id first, so the exception always names the view that failed.
   * With rv_package absent, for example, ivBack and rlHead are found, id becomes R.id.rv_package,
   * and srl_package is never checked.
   */
  @NonNull
  public static ActivityPackageListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      id = R.id.rv_package;
      XRecyclerView rvPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvPackage == null) {
        break missingId;
      }

      id = R.id.srl_package;
      SwipeRefreshLayout srlPackage = ViewBindings.findChildViewById(rootView, id);
      if (srlPackage == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException once the lookups
      // have succeeded.
      return new ActivityPackageListBinding((RelativeLayout) rootView, ivBack, rlHead, rvPackage,
          srlPackage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
