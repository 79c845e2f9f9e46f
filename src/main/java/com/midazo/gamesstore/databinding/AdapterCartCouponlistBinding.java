/*
 * Binds one item from R.layout.adapter_cart_couponlist, a ConstraintLayout with seven required
 * children: a Barrier, a RecyclerView, two TextViews and three plain Views. Both inflate overloads
 * build the tree and call bind, which resolves the children in a fixed order and throws a
 * NullPointerException naming the first one absent. Otherwise bind passes all of them to the
 * private constructor. The RecyclerView is only exposed as rvList; nothing here sets its adapter
 * or layout manager.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * {@link ViewBinding} 的实现，生成从{@code adapter_cart_couponlist.xml}文件。
 */
public final class AdapterCartCouponlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSign;

  /**
   * Private, so bind is the only path to an instance, and every field holds a view that bind
   * found.
   */
  private AdapterCartCouponlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull RecyclerView rvList, @NonNull TextView tvHint,
      @NonNull TextView tvTitle, @NonNull View viewEnd, @NonNull View viewLine,
      @NonNull View viewSign) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.rvList = rvList;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.viewEnd = viewEnd;
    this.viewLine = viewLine;
    this.viewSign = viewSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCartCouponlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no parent layout parameters are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCartCouponlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate; addView below attaches instead, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_cart_couponlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCartCouponlistBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图，缺失时抛出异常并给出其资源名。
    int id;
    // Because id is assigned before each lookup, a break carries the id that failed; for example,
    // if barrier, rv_list and tv_hint are found but tv_title is not, the message names
    // R.id.tv_title.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_sign;
      View viewSign = ViewBindings.findChildViewById(rootView, id);
      if (viewSign == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new AdapterCartCouponlistBinding((ConstraintLayout) rootView, barrier, rvList, tvHint,
          tvTitle, viewEnd, viewLine, viewSign);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
