/*
 * Binds the activity_saleshare layout, whose top view is a FrameLayout, exposing its 18 required
 * children as public final fields. Inflation goes through inflate, which hands the new tree to
 * bind; bind looks up each id in declaration order and passes all results to the private
 * constructor, or throws naming the first id it could not find. Two fields use the app's own
 * RoundImageView and ObservableScrollView types, so the views under those ids in the layout must
 * be of those classes.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.ObservableScrollView;
import com.midazo.MyView.RoundImageView;
import com.midazo.gamesstore.R;

public final class ActivitySaleshareBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to FrameLayout; a tree with another top view type fails
   * with a ClassCastException after the lookups.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is assigned only in the constructor and is non-null, since bind throws
   * rather than constructing with a missing child.
   */
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final FrameLayout frameImg;

  @NonNull
  public final ImageView left;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView ranklist;

  @NonNull
  public final TextView salesImgPrice;

  @NonNull
  public final ImageView salesShareBg;

  @NonNull
  public final TextView salesShareContent;

  @NonNull
  public final RoundImageView salesShareImage;

  @NonNull
  public final TextView salesShareLogo;

  @NonNull
  public final ImageView salesShareQrcode;

  @NonNull
  public final TextView salesShareRemuneration;

  @NonNull
  public final TextView salesShareTitle;

  @NonNull
  public final RelativeLayout shareView;

  @NonNull
  public final LinearLayout sharebottom;

  @NonNull
  public final ObservableScrollView svBody;

  @NonNull
  public final RelativeLayout title;

  /**
   * Called solely by bind with references it has already null-checked; nothing is validated here.
   */
  private ActivitySaleshareBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCopy,
      @NonNull TextView btnShare, @NonNull FrameLayout frameImg, @NonNull ImageView left,
      @NonNull LinearLayout llBody, @NonNull TextView ranklist, @NonNull TextView salesImgPrice,
      @NonNull ImageView salesShareBg, @NonNull TextView salesShareContent,
      @NonNull RoundImageView salesShareImage, @NonNull TextView salesShareLogo,
      @NonNull ImageView salesShareQrcode, @NonNull TextView salesShareRemuneration,
      @NonNull TextView salesShareTitle, @NonNull RelativeLayout shareView,
      @NonNull LinearLayout sharebottom, @NonNull ObservableScrollView svBody,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.frameImg = frameImg;
    this.left = left;
    this.llBody = llBody;
    this.ranklist = ranklist;
    this.salesImgPrice = salesImgPrice;
    this.salesShareBg = salesShareBg;
    this.salesShareContent = salesShareContent;
    this.salesShareImage = salesShareImage;
    this.salesShareLogo = salesShareLogo;
    this.salesShareQrcode = salesShareQrcode;
    this.salesShareRemuneration = salesShareRemuneration;
    this.salesShareTitle = salesShareTitle;
    this.shareView = shareView;
    this.sharebottom = sharebottom;
    this.svBody = svBody;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleshareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place getRoot in a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent supplying only layout params; addView
    // below attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_saleshare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on an already inflated activity_saleshare tree whose top view is a FrameLayout.
   */
  @NonNull
  public static ActivitySaleshareBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block with id left at that view's id, skipping the
    // return; because lookups run in field order, btn_copy would be reported before any later
    // missing id.
    missingId: {
      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.frame_img;
      FrameLayout frameImg = ViewBindings.findChildViewById(rootView, id);
      if (frameImg == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ranklist;
      TextView ranklist = ViewBindings.findChildViewById(rootView, id);
      if (ranklist == null) {
        break missingId;
      }

      id = R.id.sales_img_price;
      TextView salesImgPrice = ViewBindings.findChildViewById(rootView, id);
      if (salesImgPrice == null) {
        break missingId;
      }

      id = R.id.sales_share_bg;
      ImageView salesShareBg = ViewBindings.findChildViewById(rootView, id);
      if (salesShareBg == null) {
        break missingId;
      }

      id = R.id.sales_share_content;
      TextView salesShareContent = ViewBindings.findChildViewById(rootView, id);
      if (salesShareContent == null) {
        break missingId;
      }

      id = R.id.sales_share_image;
      // findChildViewById is generic, so the result is cast to RoundImageView at this assignment;
      // a view of another class under sales_share_image throws a ClassCastException here, not the
      // missing-view error.
      RoundImageView salesShareImage = ViewBindings.findChildViewById(rootView, id);
      if (salesShareImage == null) {
        break missingId;
      }

      id = R.id.sales_share_logo;
      TextView salesShareLogo = ViewBindings.findChildViewById(rootView, id);
      if (salesShareLogo == null) {
        break missingId;
      }

      id = R.id.sales_share_qrcode;
      ImageView salesShareQrcode = ViewBindings.findChildViewById(rootView, id);
      if (salesShareQrcode == null) {
        break missingId;
      }

      id = R.id.sales_share_remuneration;
      TextView salesShareRemuneration = ViewBindings.findChildViewById(rootView, id);
      if (salesShareRemuneration == null) {
        break missingId;
      }

      id = R.id.sales_share_title;
      TextView salesShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (salesShareTitle == null) {
        break missingId;
      }

      id = R.id.share_view;
      RelativeLayout shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.sharebottom;
      LinearLayout sharebottom = ViewBindings.findChildViewById(rootView, id);
      if (sharebottom == null) {
        break missingId;
      }

      id = R.id.sv_body;
      // The same cast applies here: the view under sv_body must be an ObservableScrollView.
      ObservableScrollView svBody = ViewBindings.findChildViewById(rootView, id);
      if (svBody == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded; the order of arguments must match the
      // constructor's parameters, since several share a type and a swap would compile.
      return new ActivitySaleshareBinding((FrameLayout) rootView, btnCopy, btnShare, frameImg, left,
          llBody, ranklist, salesImgPrice, salesShareBg, salesShareContent, salesShareImage,
          salesShareLogo, salesShareQrcode, salesShareRemuneration, salesShareTitle, shareView,
          sharebottom, svBody, title);
    }
    // Builds a readable name such as package:id/btn_share from the id that failed, so the
    // exception points at the layout entry; an id unknown to these resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
