/*
 * Binds the xlistview_footer layout: a LinearLayout root holding a RelativeLayout, a TextView and
 * a ProgressBar, each found by ID. Callers either use the two inflate overloads, which end in
 * bind, or call bind on a tree they already have. bind resolves the three IDs in order and builds
 * the instance only after all are found; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class XlistviewFooterBinding implements ViewBinding {
  /**
   * Not looked up: bind stores the view it was given after casting it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout xlistviewFooterContent;

  @NonNull
  public final TextView xlistviewFooterHintTextview;

  @NonNull
  public final ProgressBar xlistviewFooterProgressbar;

  private XlistviewFooterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout xlistviewFooterContent,
      @NonNull TextView xlistviewFooterHintTextview,
      @NonNull ProgressBar xlistviewFooterProgressbar) {
    this.rootView = rootView;
    this.xlistviewFooterContent = xlistviewFooterContent;
    this.xlistviewFooterHintTextview = xlistviewFooterHintTextview;
    this.xlistviewFooterProgressbar = xlistviewFooterProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlistviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result has no parent and no layout params from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlistviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; attaching, if asked
    // for, happens just below.
    View root = inflater.inflate(R.layout.xlistview_footer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws before bind is
      // reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlistviewFooterBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, with id still holding the ID that failed.
    missingId: {
      id = R.id.xlistview_footer_content;
      RelativeLayout xlistviewFooterContent = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewFooterContent == null) {
        break missingId;
      }

      id = R.id.xlistview_footer_hint_textview;
      TextView xlistviewFooterHintTextview = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewFooterHintTextview == null) {
        break missingId;
      }

      id = R.id.xlistview_footer_progressbar;
      ProgressBar xlistviewFooterProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewFooterProgressbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root of any type other than LinearLayout
      // fails this cast.
      return new XlistviewFooterBinding((LinearLayout) rootView, xlistviewFooterContent,
          xlistviewFooterHintTextview, xlistviewFooterProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
