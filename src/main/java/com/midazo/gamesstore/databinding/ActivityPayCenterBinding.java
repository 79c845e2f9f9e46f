/*
 * Binds the views of activity_pay_center to final fields under a RelativeLayout root, including a
 * WebView and several views with loading in their IDs. inflate builds the tree, and bind locates
 * nine child IDs in a fixed order. bind then constructs the binding from those views, the root and
 * rlAll. Because bind throws on the first missing ID, every field of a returned binding is set.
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

public final class ActivityPayCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLoading;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView left;

  @NonNull
  public final RelativeLayout lineLoading;

  @NonNull
  public final LinearLayout llLoadingContainer;

  /**
   * Refers to the same object as rootView, since bind takes it from the root itself instead of
   * from a child lookup.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvLoadingText;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView webtitle;

  private ActivityPayCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageLoading, @NonNull ImageView ivShare, @NonNull ImageView left,
      @NonNull RelativeLayout lineLoading, @NonNull LinearLayout llLoadingContainer,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout title,
      @NonNull TextView tvLoadingText, @NonNull WebView webView, @NonNull TextView webtitle) {
    this.rootView = rootView;
    this.imageLoading = imageLoading;
    this.ivShare = ivShare;
    this.left = left;
    this.lineLoading = lineLoading;
    this.llLoadingContainer = llLoadingContainer;
    this.rlAll = rlAll;
    this.title = title;
    this.tvLoadingText = tvLoadingText;
    this.webView = webView;
    this.webtitle = webtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that bind gets the layout root. A true attachToParent
    // with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.activity_pay_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if only webView is missing, the five earlier lookups pass, the rlAll cast
    // passes, and title and tv_loading_text are found. The break then leaves id at R.id.webView,
    // and webtitle is never checked.
    missingId: {
      id = R.id.image_loading;
      ImageView imageLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line_loading;
      RelativeLayout lineLoading = ViewBindings.findChildViewById(rootView, id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.ll_loading_container;
      LinearLayout llLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingContainer == null) {
        break missingId;
      }

      // rlAll is the root itself, so it has no ID lookup and no null check. This cast runs before
      // the title lookup, so a root of another type throws ClassCastException here even when later
      // IDs would also be missing.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_loading_text;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webtitle;
      TextView webtitle = ViewBindings.findChildViewById(rootView, id);
      if (webtitle == null) {
        break missingId;
      }

      // rlAll and the cast rootView are passed as separate arguments but are one view, so
      // getRoot() and rlAll return the same object.
      return new ActivityPayCenterBinding((RelativeLayout) rootView, imageLoading, ivShare, left,
          lineLoading, llLoadingContainer, rlAll, title, tvLoadingText, webView, webtitle);
    }
    // id holds whichever of the nine looked-up IDs failed. It never refers to rlAll, which is
    // never assigned to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
