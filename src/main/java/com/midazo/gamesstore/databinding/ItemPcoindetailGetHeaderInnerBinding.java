/*
 * Holds typed views of item_pcoindetail_get_header_inner: an ImageView and five TextViews under a
 * LinearLayout root. inflate builds the view tree and routes through bind, and bind can also be
 * used on a tree inflated elsewhere; either way, the six ids are checked in a fixed order before
 * the binding is built.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Binding for item_pcoindetail_get_header_inner.
 */
public final class ItemPcoindetailGetHeaderInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvDetail;

  /**
   * Bound from R.id.tv_pcoin_num2, a separate id from the R.id.tv_pcoinNum behind tvPcoinNum, so
   * the two fields refer to different views.
   */
  @NonNull
  public final TextView tvPcoinNum2;

  @NonNull
  public final TextView tvPcoinNum;

  private ItemPcoindetailGetHeaderInnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvTitle, @NonNull TextView tvTime,
      @NonNull TextView tvDetail, @NonNull TextView tvPcoinNum2, @NonNull TextView tvPcoinNum) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvDetail = tvDetail;
    this.tvPcoinNum2 = tvPcoinNum2;
    this.tvPcoinNum = tvPcoinNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPcoindetailGetHeaderInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent and not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPcoindetailGetHeaderInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pcoindetail_get_header_inner, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with parent null throws NullPointerException
      // here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPcoindetailGetHeaderInnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for error reporting: with both tv_time and tv_detail absent, the break
      // happens at tv_time, so that is the name in the exception.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_pcoin_num2;
      TextView tvPcoinNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPcoinNum2 == null) {
        break missingId;
      }

      id = R.id.tv_pcoinNum;
      TextView tvPcoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPcoinNum == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list: tvPcoinNum2 comes before
      // tvPcoinNum, and swapping two TextView arguments would still compile.
      return new ItemPcoindetailGetHeaderInnerBinding((LinearLayout) rootView, ivImage, tvTitle,
          tvTime, tvDetail, tvPcoinNum2, tvPcoinNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
