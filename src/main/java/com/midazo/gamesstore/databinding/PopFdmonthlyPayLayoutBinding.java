/*
 * Gives typed access to the views of the pop_fdmonthly_pay_layout resource, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. bind looks up six child views by id and
 * passes them to the private constructor, so a binding exists only when every required view was
 * found. Its fields are final and keep the same views for its whole life.
 */
package com.midazo.gamesstore.databinding;

import android.annotation.SuppressLint;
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

/**
 * Turns off lint's WrongViewCast check for the typed lookups and the root cast in bind.
 */
@SuppressLint("WrongViewCast")
public final class PopFdmonthlyPayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPayContainer;

  @NonNull
  public final TextView tvGopay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPrice;

  private PopFdmonthlyPayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llPayContainer, @NonNull TextView tvGopay,
      @NonNull TextView tvName, @NonNull TextView tvPayTitle, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llPayContainer = llPayContainer;
    this.tvGopay = tvGopay;
    this.tvName = tvName;
    this.tvPayTitle = tvPayTitle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFdmonthlyPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFdmonthlyPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A given parent is still used to build the
    // root's layout params, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.pop_fdmonthly_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFdmonthlyPayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break leaves id holding the first view that was
    // not found. For example, if iv_close is present but ll_payContainer is absent, the exception
    // names ll_payContainer and the later lookups never run.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_payContainer;
      LinearLayout llPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPayContainer == null) {
        break missingId;
      }

      id = R.id.tv_gopay;
      TextView tvGopay = ViewBindings.findChildViewById(rootView, id);
      if (tvGopay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_payTitle;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new PopFdmonthlyPayLayoutBinding((ConstraintLayout) rootView, ivClose,
          llPayContainer, tvGopay, tvName, tvPayTitle, tvPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
