/*
 * Binds the item_my_released_goods layout to typed final fields for its icon and eight text views,
 * with a RelativeLayout as the root. Either inflate overload produces the root and passes it to
 * bind, and callers that already hold a root can call bind themselves. bind looks up each of the
 * nine required views in declaration order. It then either returns a binding with every field set
 * or throws, naming the first id it did not find. Several fields are text views named as buttons,
 * and the binding only exposes them without attaching any listeners.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

/**
 * 我发布的商品
 */
public final class ItemMyReleasedGoodsBinding implements ViewBinding {
  /**
   * getRoot returns this same RelativeLayout reference on every call. bind's cast guarantees the
   * root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerImageView ivIcon;

  @NonNull
  public final TextView tvBrowsedCount;

  @NonNull
  public final TextView tvEditButton;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvOffButton;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReceiveCodeButton;

  @NonNull
  public final TextView tvRefreshButton;

  @NonNull
  public final TextView tvTitle;

  private ItemMyReleasedGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerImageView ivIcon, @NonNull TextView tvBrowsedCount,
      @NonNull TextView tvEditButton, @NonNull TextView tvMessageCount,
      @NonNull TextView tvOffButton, @NonNull TextView tvPrice,
      @NonNull TextView tvReceiveCodeButton, @NonNull TextView tvRefreshButton,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvBrowsedCount = tvBrowsedCount;
    this.tvEditButton = tvEditButton;
    this.tvMessageCount = tvMessageCount;
    this.tvOffButton = tvOffButton;
    this.tvPrice = tvPrice;
    this.tvReceiveCodeButton = tvReceiveCodeButton;
    this.tvRefreshButton = tvRefreshButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyReleasedGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent, equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyReleasedGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root itself, which is what
    // bind needs. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_my_released_goods, parent, false);
    // Passing true together with a null parent fails inside addView, so attaching requires a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyReleasedGoodsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that the code after the block knows which id was missing.
    int id;
    // The block ends in a return, so control can leave it without returning only through a break
    // on a null lookup.
    missingId: {
      id = R.id.iv_icon;
      CornerImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_browsed_count;
      TextView tvBrowsedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowsedCount == null) {
        break missingId;
      }

      id = R.id.tv_edit_button;
      TextView tvEditButton = ViewBindings.findChildViewById(rootView, id);
      if (tvEditButton == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_off_button;
      TextView tvOffButton = ViewBindings.findChildViewById(rootView, id);
      if (tvOffButton == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_receive_code_button;
      TextView tvReceiveCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveCodeButton == null) {
        break missingId;
      }

      id = R.id.tv_refresh_button;
      TextView tvRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached once all nine views are found. The cast to RelativeLayout throws
      // ClassCastException if bind was handed a root of another type.
      return new ItemMyReleasedGoodsBinding((RelativeLayout) rootView, ivIcon, tvBrowsedCount,
          tvEditButton, tvMessageCount, tvOffButton, tvPrice, tvReceiveCodeButton, tvRefreshButton,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing tv_price gives a message ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
