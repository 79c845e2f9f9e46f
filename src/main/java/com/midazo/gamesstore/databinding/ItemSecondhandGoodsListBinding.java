/*
 * Binds the item_secondhand_goods_list layout. Either inflate overload builds the view tree and
 * passes its root to bind, which resolves eight child views by id in declaration order and stores
 * them with the root in final fields. Lookup stops at the first missing id, whose resource name
 * goes into a NullPointerException, so a returned binding has every field set.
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

public final class ItemSecondhandGoodsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerImageView ivAvatar;

  @NonNull
  public final CornerImageView ivPicture;

  @NonNull
  public final CornerImageView ivSoldOut;

  @NonNull
  public final TextView tvBrowsed;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTagShopToC2c;

  @NonNull
  public final TextView tvTitle;

  private ItemSecondhandGoodsListBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerImageView ivAvatar, @NonNull CornerImageView ivPicture,
      @NonNull CornerImageView ivSoldOut, @NonNull TextView tvBrowsed,
      @NonNull TextView tvNickname, @NonNull TextView tvPrice, @NonNull TextView tvTagShopToC2c,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPicture = ivPicture;
    this.ivSoldOut = ivSoldOut;
    this.tvBrowsed = tvBrowsed;
    this.tvNickname = tvNickname;
    this.tvPrice = tvPrice;
    this.tvTagShopToC2c = tvTagShopToC2c;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondhandGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no LayoutParams from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondhandGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. Attaching is then done
    // by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_secondhand_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondhandGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break on the first absent view, and only a complete set of lookups
    // reaches the return inside it.
    missingId: {
      id = R.id.iv_avatar;
      CornerImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      CornerImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // Lookup order decides the reported id: with both iv_sold_out and tv_price missing, the
      // break happens here and the message names iv_sold_out.
      id = R.id.iv_sold_out;
      CornerImageView ivSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_browsed;
      TextView tvBrowsed = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowsed == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag_shop_to_c2c;
      TextView tvTagShopToC2c = ViewBindings.findChildViewById(rootView, id);
      if (tvTagShopToC2c == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a RelativeLayout surfaces as
      // ClassCastException, not as the missing-view message.
      return new ItemSecondhandGoodsListBinding((RelativeLayout) rootView, ivAvatar, ivPicture,
          ivSoldOut, tvBrowsed, tvNickname, tvPrice, tvTagShopToC2c, tvTitle);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
