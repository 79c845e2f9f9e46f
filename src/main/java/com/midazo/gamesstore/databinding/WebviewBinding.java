/*
 * Holds direct, typed references to the views with IDs in the webview layout, so callers avoid
 * repeated findViewById calls. Callers get an instance either from an inflate overload, which
 * builds the view tree and hands its root to bind, or by calling bind on a tree they already have.
 * bind resolves every ID in a fixed order and either returns a fully populated object or throws at
 * the first ID it cannot find, so a returned instance never holds a null view. The root must be a
 * RelativeLayout, and it also serves as the rlAll field.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so the
 * references never change after binding.
 */
public final class WebviewBinding implements ViewBinding {
  /**
   * Returned by getRoot and also passed in as rlAll, so both refer to the same RelativeLayout
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerImageView civPgaHeader;

  @NonNull
  public final ConstraintLayout clPgaLogo;

  @NonNull
  public final LinearLayout cslSreenView;

  @NonNull
  public final ImageView icResult;

  @NonNull
  public final ImageView imageLoading;

  @NonNull
  public final ImageView ivPagBottomBg;

  @NonNull
  public final ImageView ivPagcodeImg;

  @NonNull
  public final ImageView ivPgaHeaderBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView left;

  @NonNull
  public final RelativeLayout lineLoading;

  @NonNull
  public final RelativeLayout llPgaCode;

  @NonNull
  public final LinearLayout llPgalist;

  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final ProjectionConstraintLayout pclPgaBottom;

  /**
   * Not looked up by ID: bind assigns the root view itself here.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final NestedScrollView svAll;

  @NonNull
  public final TextView textError;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvPagUseName;

  @NonNull
  public final TextView tvPgaUserReady;

  @NonNull
  public final TextView tvShowMsg;

  @NonNull
  public final View viewBlank;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView webtitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected any
   * null view. The arguments must arrive in field order, and many share a type (five ImageViews,
   * five TextViews), so a swap would still compile.
   */
  private WebviewBinding(@NonNull RelativeLayout rootView, @NonNull CornerImageView civPgaHeader,
      @NonNull ConstraintLayout clPgaLogo, @NonNull LinearLayout cslSreenView,
      @NonNull ImageView icResult, @NonNull ImageView imageLoading, @NonNull ImageView ivPagBottomBg,
      @NonNull ImageView ivPagcodeImg, @NonNull ImageView ivPgaHeaderBg, @NonNull ImageView ivShare,
      @NonNull ImageView left, @NonNull RelativeLayout lineLoading, @NonNull RelativeLayout llPgaCode,
      @NonNull LinearLayout llPgalist, @NonNull Space marginSpacer,
      @NonNull ProjectionConstraintLayout pclPgaBottom, @NonNull RelativeLayout rlAll,
      @NonNull NestedScrollView svAll, @NonNull TextView textError, @NonNull RelativeLayout title,
      @NonNull TextView tvPagUseName, @NonNull TextView tvPgaUserReady, @NonNull TextView tvShowMsg,
      @NonNull View viewBlank, @NonNull WebView webView, @NonNull TextView webtitle) {
    this.rootView = rootView;
    this.civPgaHeader = civPgaHeader;
    this.clPgaLogo = clPgaLogo;
    this.cslSreenView = cslSreenView;
    this.icResult = icResult;
    this.imageLoading = imageLoading;
    this.ivPagBottomBg = ivPagBottomBg;
    this.ivPagcodeImg = ivPagcodeImg;
    this.ivPgaHeaderBg = ivPgaHeaderBg;
    this.ivShare = ivShare;
    this.left = left;
    this.lineLoading = lineLoading;
    this.llPgaCode = llPgaCode;
    this.llPgalist = llPgalist;
    this.marginSpacer = marginSpacer;
    this.pclPgaBottom = pclPgaBottom;
    this.rlAll = rlAll;
    this.svAll = svAll;
    this.textError = textError;
    this.title = title;
    this.tvPagUseName = tvPagUseName;
    this.tvPgaUserReady = tvPgaUserReady;
    this.tvShowMsg = tvShowMsg;
    this.viewBlank = viewBlank;
    this.webView = webView;
    this.webtitle = webtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the returned
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent, when given, only supplies layout
    // params, and the inflater returns the layout's own root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.webview, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below. The block ends in a return,
    // so the throw is reached only through a break.
    missingId: {
      id = R.id.civ_pgaHeader;
      // findChildViewById searches the views beneath rootView and returns null when rootView is
      // not a ViewGroup. A bare View passed as root therefore fails on this first ID.
      CornerImageView civPgaHeader = ViewBindings.findChildViewById(rootView, id);
      if (civPgaHeader == null) {
        break missingId;
      }

      id = R.id.cl_pgaLogo;
      ConstraintLayout clPgaLogo = ViewBindings.findChildViewById(rootView, id);
      if (clPgaLogo == null) {
        break missingId;
      }

      id = R.id.csl_sreenView;
      LinearLayout cslSreenView = ViewBindings.findChildViewById(rootView, id);
      if (cslSreenView == null) {
        break missingId;
      }

      id = R.id.ic_result;
      ImageView icResult = ViewBindings.findChildViewById(rootView, id);
      if (icResult == null) {
        break missingId;
      }

      id = R.id.image_loading;
      ImageView imageLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }

      id = R.id.iv_pagBottomBg;
      ImageView ivPagBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPagBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_pagcodeImg;
      ImageView ivPagcodeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPagcodeImg == null) {
        break missingId;
      }

      id = R.id.iv_pgaHeaderBg;
      ImageView ivPgaHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPgaHeaderBg == null) {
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

      id = R.id.ll_pgaCode;
      RelativeLayout llPgaCode = ViewBindings.findChildViewById(rootView, id);
      if (llPgaCode == null) {
        break missingId;
      }

      id = R.id.ll_pgalist;
      LinearLayout llPgalist = ViewBindings.findChildViewById(rootView, id);
      if (llPgalist == null) {
        break missingId;
      }

      id = R.id.marginSpacer;
      Space marginSpacer = ViewBindings.findChildViewById(rootView, id);
      if (marginSpacer == null) {
        break missingId;
      }

      id = R.id.pcl_pgaBottom;
      ProjectionConstraintLayout pclPgaBottom = ViewBindings.findChildViewById(rootView, id);
      if (pclPgaBottom == null) {
        break missingId;
      }

      // The root is used as rlAll without a lookup. If it is not a RelativeLayout, this cast
      // throws ClassCastException, but only after the fifteen lookups above have succeeded; an
      // earlier missing ID is reported as a NullPointerException instead.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.sv_all;
      NestedScrollView svAll = ViewBindings.findChildViewById(rootView, id);
      if (svAll == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_pagUseName;
      TextView tvPagUseName = ViewBindings.findChildViewById(rootView, id);
      if (tvPagUseName == null) {
        break missingId;
      }

      id = R.id.tv_pgaUserReady;
      TextView tvPgaUserReady = ViewBindings.findChildViewById(rootView, id);
      if (tvPgaUserReady == null) {
        break missingId;
      }

      id = R.id.tv_showMsg;
      TextView tvShowMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMsg == null) {
        break missingId;
      }

      id = R.id.view_blank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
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

      // Reached only when all 24 lookups returned a view. The rootView cast here yields the same
      // object already stored in rlAll.
      return new WebviewBinding((RelativeLayout) rootView, civPgaHeader, clPgaLogo, cslSreenView,
          icResult, imageLoading, ivPagBottomBg, ivPagcodeImg, ivPgaHeaderBg, ivShare, left,
          lineLoading, llPgaCode, llPgalist, marginSpacer, pclPgaBottom, rlAll, svAll, textError,
          title, tvPagUseName, tvPgaUserReady, tvShowMsg, viewBlank, webView, webtitle);
    }
    // getResourceName turns the numeric ID into the package:id/entry form. For example, if only
    // webView is absent, the first 23 lookups pass and the message ends in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is named, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
