/*
 * Binds the appinnerwebdetail layout: the inflate overloads build its tree, and bind collects five
 * required children into final fields alongside the RelativeLayout root. Those children are a
 * NestedScrollView, a WebView, an ImageView, a TextView and a RelativeLayout. Any missing child
 * stops bind with an exception naming the first absent id, so a returned binding always has all
 * five fields set.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Fields are fixed at construction, so one instance serves a single inflated tree; wrapping a new
 * tree needs a new call to bind.
 */
public final class AppinnerwebdetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView detailScroll;

  @NonNull
  public final ImageView left;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final WebView webView;

  private AppinnerwebdetailBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView detailScroll, @NonNull ImageView left, @NonNull TextView name,
      @NonNull RelativeLayout title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.detailScroll = detailScroll;
    this.left = left;
    this.name = name;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppinnerwebdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppinnerwebdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching; the conditional
    // addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.appinnerwebdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppinnerwebdetailBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in the order detail_scroll, left, name, title, webView; with both name and
    // webView absent, the break happens at name, so only name is reported.
    missingId: {
      id = R.id.detail_scroll;
      NestedScrollView detailScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailScroll == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Every lookup succeeded here; the cast requires the root to be a RelativeLayout.
      return new AppinnerwebdetailBinding((RelativeLayout) rootView, detailScroll, left, name,
          title, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
