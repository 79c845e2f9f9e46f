/*
 * Wraps one inflated adapter_silenceactive_multip layout: inflate builds the view tree and hands
 * it to bind. bind looks up six required children by id and stores them, with the ConstraintLayout
 * root, in final fields. getRoot returns that root. Because both inflate overloads end in bind and
 * the constructor is private, a returned binding has every field filled, or creation fails with a
 * NullPointerException naming the first missing id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterSilenceactiveMultipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvFailedReason;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final View viewBottomFailed;

  @NonNull
  public final View viewBottomSucceed;

  /**
   * Private, so the only caller is bind, after every lookup has returned a non-null view.
   */
  private AdapterSilenceactiveMultipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivResult, @NonNull TextView tvFailedReason, @NonNull TextView tvName,
      @NonNull TextView tvResult, @NonNull View viewBottomFailed, @NonNull View viewBottomSucceed) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.tvFailedReason = tvFailedReason;
    this.tvName = tvName;
    this.tvResult = tvResult;
    this.viewBottomFailed = viewBottomFailed;
    this.viewBottomSucceed = viewBottomSucceed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSilenceactiveMultipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSilenceactiveMultipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than the parent, which
    // bind needs. A non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.adapter_silenceactive_multip, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, which calls addView on parent, so attachToParent true needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSilenceactiveMultipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first null. For example, if iv_result and
    // tv_failedReason are found but tv_name is not, id still holds R.id.tv_name when the break
    // lands below, so the message names tv_name.
    missingId: {
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_failedReason;
      TextView tvFailedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedReason == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.view_bottomFailed;
      View viewBottomFailed = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomFailed == null) {
        break missingId;
      }

      id = R.id.view_bottomSucceed;
      View viewBottomSucceed = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSucceed == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterSilenceactiveMultipBinding((ConstraintLayout) rootView, ivResult,
          tvFailedReason, tvName, tvResult, viewBottomFailed, viewBottomSucceed);
    }
    // Reached only through a break, so id is the lookup that returned null, and getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
