/*
 * Gives typed access to the views of the banner_fhtj_item layout. Data flows from inflate, which
 * builds the tree, to bind, which finds eight required children by id, to the private constructor,
 * which stores them beside the RelativeLayout root. A missing child stops binding with a
 * NullPointerException naming its id. Two fields hold NiceImageView instances, and the others hold
 * platform widgets.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.NiceImageView;
import com.midazo.gamesstore.R;

public final class BannerFhtjItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ename;

  @NonNull
  public final TextView fprice;

  @NonNull
  public final NiceImageView idItemImage;

  @NonNull
  public final NiceImageView idSmallImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldprice;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView pt;

  private BannerFhtjItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView ename,
      @NonNull TextView fprice, @NonNull NiceImageView idItemImage,
      @NonNull NiceImageView idSmallImage, @NonNull TextView name, @NonNull TextView oldprice,
      @NonNull TextView price, @NonNull ImageView pt) {
    this.rootView = rootView;
    this.ename = ename;
    this.fprice = fprice;
    this.idItemImage = idItemImage;
    this.idSmallImage = idSmallImage;
    this.name = name;
    this.oldprice = oldprice;
    this.price = price;
    this.pt = pt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerFhtjItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, and any layout params it declares are not applied, because no
    // container is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerFhtjItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the optional addView below does that instead. Passing
    // true for attachToParent with a null parent therefore fails on addView.
    View root = inflater.inflate(R.layout.banner_fhtj_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerFhtjItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The searches run in the order ename, fprice, id_item_image, id_small_image, name, oldprice,
    // price, pt. id always holds the one just tried, so leaving the block early reports the first
    // absent view; if only name is absent, the message names name.
    missingId: {
      id = R.id.ename;
      TextView ename = ViewBindings.findChildViewById(rootView, id);
      if (ename == null) {
        break missingId;
      }

      id = R.id.fprice;
      TextView fprice = ViewBindings.findChildViewById(rootView, id);
      if (fprice == null) {
        break missingId;
      }

      id = R.id.id_item_image;
      NiceImageView idItemImage = ViewBindings.findChildViewById(rootView, id);
      if (idItemImage == null) {
        break missingId;
      }

      id = R.id.id_small_image;
      NiceImageView idSmallImage = ViewBindings.findChildViewById(rootView, id);
      if (idSmallImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.oldprice;
      TextView oldprice = ViewBindings.findChildViewById(rootView, id);
      if (oldprice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.pt;
      ImageView pt = ViewBindings.findChildViewById(rootView, id);
      if (pt == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the bound root has that type. Binding a view of another
      // class throws ClassCastException here, after all lookups pass.
      return new BannerFhtjItemBinding((RelativeLayout) rootView, ename, fprice, idItemImage,
          idSmallImage, name, oldprice, price, pt);
    }
    // This is reached only by a break. The resource name gives a readable id in the exception text
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
