/*
 * Wraps the activity_game_introduction layout so callers get typed references to its back image,
 * header layout, six text views and web view without calling findViewById themselves. Either
 * inflate overload creates the layout and hands its root to bind, which finds every child by ID
 * and builds the instance through the private constructor. bind can also be called directly on a
 * root that was inflated elsewhere. Each reference is final and fixed at construction, so one
 * binding always points at one view tree.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ActivityGameIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeveloper;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final WebView wvIntroduction;

  private ActivityGameIntroductionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvDate, @NonNull TextView tvDeveloper,
      @NonNull TextView tvHeadTitle, @NonNull TextView tvPublisher, @NonNull TextView tvSeries,
      @NonNull TextView tvType, @NonNull WebView wvIntroduction) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlHead = rlHead;
    this.tvDate = tvDate;
    this.tvDeveloper = tvDeveloper;
    this.tvHeadTitle = tvHeadTitle;
    this.tvPublisher = tvPublisher;
    this.tvSeries = tvSeries;
    this.tvType = tvType;
    this.wvIntroduction = wvIntroduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout parameters can be resolved, but false for attachment;
    // attaching is done separately below so that bind still receives the inflated root rather than
    // the parent, which inflate would return if it attached the view itself.
    View root = inflater.inflate(R.layout.activity_game_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameIntroductionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      // findChildViewById is generic, so the declared type drives an implicit cast: a view with
      // this ID but of another class raises ClassCastException here instead of returning null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_developer;
      TextView tvDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (tvDeveloper == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_publisher;
      TextView tvPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      id = R.id.tv_series;
      TextView tvSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvSeries == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.wv_introduction;
      WebView wvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (wvIntroduction == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast of rootView throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityGameIntroductionBinding((LinearLayout) rootView, ivBack, rlHead, tvDate,
          tvDeveloper, tvHeadTitle, tvPublisher, tvSeries, tvType, wvIntroduction);
    }
    // id still holds the ID that failed, because each step assigns it before its lookup; for
    // example, with tv_date and tv_type both absent, the break at tv_date comes first and
    // tv_date's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
