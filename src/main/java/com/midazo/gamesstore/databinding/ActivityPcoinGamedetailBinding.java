/*
 * Binds the views of the activity_pcoin_gamedetail layout to typed final fields. Inflate builds
 * the tree, and bind then looks up each of the 14 required children under the root, throwing a
 * NullPointerException that names the first absent id. The private constructor runs only after
 * every lookup succeeds, so a returned instance never holds a null field.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midazo.gamesstore.R;

public final class ActivityPcoinGamedetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEName;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScreenshotPage;

  @NonNull
  public final TextView tvScreenshotPageDivider;

  @NonNull
  public final TextView tvScreenshotPageTotal;

  /**
   * Typed as the androidx ViewPager, and bind's lookup casts to this class. A different pager
   * class under vp_screenshot would throw ClassCastException.
   */
  @NonNull
  public final ViewPager vpScreenshot;

  @NonNull
  public final WebView webViewDesc;

  /**
   * Only bind calls this, passing views in parameter order. Nine consecutive TextView parameters
   * mean a swapped pair would compile and fill the wrong text fields.
   */
  private ActivityPcoinGamedetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPrice, @NonNull ImageView ivLeft, @NonNull LinearLayout llBottom,
      @NonNull TextView tvDesc, @NonNull TextView tvEName, @NonNull TextView tvGameName,
      @NonNull TextView tvGet, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvScreenshotPage, @NonNull TextView tvScreenshotPageDivider,
      @NonNull TextView tvScreenshotPageTotal, @NonNull ViewPager vpScreenshot,
      @NonNull WebView webViewDesc) {
    this.rootView = rootView;
    this.clPrice = clPrice;
    this.ivLeft = ivLeft;
    this.llBottom = llBottom;
    this.tvDesc = tvDesc;
    this.tvEName = tvEName;
    this.tvGameName = tvGameName;
    this.tvGet = tvGet;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvScreenshotPage = tvScreenshotPage;
    this.tvScreenshotPageDivider = tvScreenshotPageDivider;
    this.tvScreenshotPageTotal = tvScreenshotPageTotal;
    this.vpScreenshot = vpScreenshot;
    this.webViewDesc = webViewDesc;
  }

  /**
   * Returns the view bind received, cast to ConstraintLayout; all fields were found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPcoinGamedetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent supplies layout params and the root's layout_ attributes
    // go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPcoinGamedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here. Attaching is done by
    // addView below only when asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_pcoin_gamedetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPcoinGamedetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Example: with cl_price, iv_left and ll_bottom present but tv_desc absent, the break leaves
    // id equal to R.id.tv_desc. The message then names tv_desc, the first missing id in lookup
    // order.
    missingId: {
      id = R.id.cl_price;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_eName;
      TextView tvEName = ViewBindings.findChildViewById(rootView, id);
      if (tvEName == null) {
        break missingId;
      }

      id = R.id.tv_gameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_screenshot_page;
      TextView tvScreenshotPage = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenshotPage == null) {
        break missingId;
      }

      id = R.id.tv_screenshot_page_divider;
      TextView tvScreenshotPageDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenshotPageDivider == null) {
        break missingId;
      }

      id = R.id.tv_screenshot_page_total;
      TextView tvScreenshotPageTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenshotPageTotal == null) {
        break missingId;
      }

      id = R.id.vp_screenshot;
      // The inferred type is cast on assignment here, so a mismatched view throws
      // ClassCastException rather than breaking out.
      ViewPager vpScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (vpScreenshot == null) {
        break missingId;
      }

      id = R.id.webView_desc;
      WebView webViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (webViewDesc == null) {
        break missingId;
      }

      // The root is cast only here, after all 14 lookups pass. A root that is not a
      // ConstraintLayout throws ClassCastException, not the missing-view message.
      return new ActivityPcoinGamedetailBinding((ConstraintLayout) rootView, clPrice, ivLeft,
          llBottom, tvDesc, tvEName, tvGameName, tvGet, tvNum, tvPrice, tvScreenshotPage,
          tvScreenshotPageDivider, tvScreenshotPageTotal, vpScreenshot, webViewDesc);
    }
    // Reached only through a break, since the block above ends in a return. id then holds the
    // failed lookup's id, which becomes a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
