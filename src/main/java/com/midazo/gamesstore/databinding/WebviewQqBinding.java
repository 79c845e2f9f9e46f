/*
 * Binds the views with IDs in the webview_qq layout to final fields under a RelativeLayout root:
 * an ImageView, a RelativeLayout and a WebView. inflate creates the tree and delegates to bind.
 * bind looks up image_loading, line_loading and webView in that order and throws for the first one
 * absent, so an instance exists only when all three are present.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class WebviewQqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLoading;

  @NonNull
  public final RelativeLayout lineLoading;

  @NonNull
  public final WebView webView;

  private WebviewQqBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageLoading,
      @NonNull RelativeLayout lineLoading, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageLoading = imageLoading;
    this.lineLoading = lineLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewQqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; adding to it happens in the next step when
    // requested.
    View root = inflater.inflate(R.layout.webview_qq, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewQqBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the throw below names whichever lookup failed.
    missingId: {
      id = R.id.image_loading;
      ImageView imageLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }

      id = R.id.line_loading;
      RelativeLayout lineLoading = ViewBindings.findChildViewById(rootView, id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException even though
      // all three lookups succeeded.
      return new WebviewQqBinding((RelativeLayout) rootView, imageLoading, lineLoading, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
