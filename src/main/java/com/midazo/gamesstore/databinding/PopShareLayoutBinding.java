/*
 * Gives typed access to the eighteen views of the pop_share_layout resource, whose root is a
 * LinearLayout. Inflating with either inflate overload, or wrapping an existing tree, goes through
 * bind. bind checks each id in a fixed order and builds the binding only when all eighteen are
 * present. Otherwise it reports the first absent id. Once built, the binding holds the same view
 * references for its whole life.
 */
package com.midazo.gamesstore.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

/**
 * Turns off lint's WrongViewCast check for the generic lookups and the root cast below.
 */
@SuppressLint("WrongViewCast")
public final class PopShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.dialog_comment_cancel is also bound by PopimgDialogLayoutBinding. Resource ids are shared
   * across layouts, so the same constant finds the view in either tree.
   */
  @NonNull
  public final TextView dialogCommentCancel;

  /**
   * The only view type here from the app's own package rather than the framework or AndroidX.
   */
  @NonNull
  public final CornerImageView ivImg;

  /**
   * Declared as RelativeLayout, so the layout's ll_img element must be a RelativeLayout or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llImg;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llShareBody;

  @NonNull
  public final LinearLayout llShareCommand;

  /**
   * shareEmpty, shareEmpty2 and shareEmpty3 are three separate views, and each is required by
   * bind.
   */
  @NonNull
  public final LinearLayout shareEmpty;

  @NonNull
  public final LinearLayout shareEmpty2;

  @NonNull
  public final LinearLayout shareEmpty3;

  @NonNull
  public final LinearLayout sharePic;

  @NonNull
  public final LinearLayout shareQq;

  @NonNull
  public final LinearLayout shareQqzone;

  @NonNull
  public final LinearLayout shareWeixin;

  @NonNull
  public final LinearLayout shareWeixinf;

  @NonNull
  public final LinearLayout shareWeobo;

  @NonNull
  public final TextView tvCopyCommand;

  @NonNull
  public final TextView tvShareCommand;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes it nothing but
   * found, non-null views.
   */
  private PopShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCommentCancel, @NonNull CornerImageView ivImg,
      @NonNull RelativeLayout llImg, @NonNull LinearLayout llSecond,
      @NonNull LinearLayout llShareBody, @NonNull LinearLayout llShareCommand,
      @NonNull LinearLayout shareEmpty, @NonNull LinearLayout shareEmpty2,
      @NonNull LinearLayout shareEmpty3, @NonNull LinearLayout sharePic,
      @NonNull LinearLayout shareQq, @NonNull LinearLayout shareQqzone,
      @NonNull LinearLayout shareWeixin, @NonNull LinearLayout shareWeixinf,
      @NonNull LinearLayout shareWeobo, @NonNull TextView tvCopyCommand,
      @NonNull TextView tvShareCommand, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogCommentCancel = dialogCommentCancel;
    this.ivImg = ivImg;
    this.llImg = llImg;
    this.llSecond = llSecond;
    this.llShareBody = llShareBody;
    this.llShareCommand = llShareCommand;
    this.shareEmpty = shareEmpty;
    this.shareEmpty2 = shareEmpty2;
    this.shareEmpty3 = shareEmpty3;
    this.sharePic = sharePic;
    this.shareQq = shareQq;
    this.shareQqzone = shareQqzone;
    this.shareWeixin = shareWeixin;
    this.shareWeixinf = shareWeixinf;
    this.shareWeobo = shareWeobo;
    this.tvCopyCommand = tvCopyCommand;
    this.tvShareCommand = tvShareCommand;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind. Changes made through it affect the live
    // view tree.
    return rootView;
  }

  @NonNull
  public static PopShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The optional parent only supplies layout params, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.pop_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and each writes id first. The block is left either by the
    // return below, after all eighteen views are found, or by a break with id on the first missing
    // view. For example, if share_qq and tv_title are both absent, id is R.id.share_qq when the
    // break happens, so the message names share_qq and never tv_title.
    missingId: {
      id = R.id.dialog_comment_cancel;
      TextView dialogCommentCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommentCancel == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // The generic lookup's result type comes from the declared variable, so a view of another
      // type in the layout throws ClassCastException here rather than returning null.
      CornerImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_img;
      RelativeLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.ll_shareBody;
      LinearLayout llShareBody = ViewBindings.findChildViewById(rootView, id);
      if (llShareBody == null) {
        break missingId;
      }

      id = R.id.ll_shareCommand;
      LinearLayout llShareCommand = ViewBindings.findChildViewById(rootView, id);
      if (llShareCommand == null) {
        break missingId;
      }

      id = R.id.share_empty;
      LinearLayout shareEmpty = ViewBindings.findChildViewById(rootView, id);
      if (shareEmpty == null) {
        break missingId;
      }

      id = R.id.share_empty2;
      LinearLayout shareEmpty2 = ViewBindings.findChildViewById(rootView, id);
      if (shareEmpty2 == null) {
        break missingId;
      }

      id = R.id.share_empty3;
      LinearLayout shareEmpty3 = ViewBindings.findChildViewById(rootView, id);
      if (shareEmpty3 == null) {
        break missingId;
      }

      id = R.id.share_pic;
      LinearLayout sharePic = ViewBindings.findChildViewById(rootView, id);
      if (sharePic == null) {
        break missingId;
      }

      id = R.id.share_qq;
      LinearLayout shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_qqzone;
      LinearLayout shareQqzone = ViewBindings.findChildViewById(rootView, id);
      if (shareQqzone == null) {
        break missingId;
      }

      id = R.id.share_weixin;
      LinearLayout shareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (shareWeixin == null) {
        break missingId;
      }

      id = R.id.share_weixinf;
      LinearLayout shareWeixinf = ViewBindings.findChildViewById(rootView, id);
      if (shareWeixinf == null) {
        break missingId;
      }

      id = R.id.share_weobo;
      LinearLayout shareWeobo = ViewBindings.findChildViewById(rootView, id);
      if (shareWeobo == null) {
        break missingId;
      }

      id = R.id.tv_copyCommand;
      TextView tvCopyCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCommand == null) {
        break missingId;
      }

      id = R.id.tv_shareCommand;
      TextView tvShareCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCommand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. A different root type
      // fails with ClassCastException.
      return new PopShareLayoutBinding((LinearLayout) rootView, dialogCommentCancel, ivImg, llImg,
          llSecond, llShareBody, llShareCommand, shareEmpty, shareEmpty2, shareEmpty3, sharePic,
          shareQq, shareQqzone, shareWeixin, shareWeixinf, shareWeobo, tvCopyCommand,
          tvShareCommand, tvTitle);
    }
    // Reached only through a break. The id is turned back into its resource name so the exception
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
