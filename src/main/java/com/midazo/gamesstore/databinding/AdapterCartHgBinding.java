/*
 * Binds one item from R.layout.adapter_cart_hg, a LinearLayout with six required children: an
 * ImageView, a RoundImageView and four TextViews. Both inflate overloads end in bind, which finds
 * the children in a fixed order and throws a NullPointerException naming the first absent one.
 * Otherwise the private constructor stores them in public final fields for direct use.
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

import com.midazo.MyView.RoundImageView;
import com.midazo.gamesstore.R;

/**
 * {@link ViewBinding} 的实现，生成从{@code adapter_cart_hg.xml}文件。
 */
public final class AdapterCartHgBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagetj;

  @NonNull
  public final RoundImageView productImg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productUnsalePrice;

  @NonNull
  public final TextView textOver;

  /**
   * Only bind calls this, after each of the six lookups has returned a view.
   */
  private AdapterCartHgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagetj,
      @NonNull RoundImageView productImg, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull TextView productUnsalePrice,
      @NonNull TextView textOver) {
    this.rootView = rootView;
    this.imagetj = imagetj;
    this.productImg = productImg;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productUnsalePrice = productUnsalePrice;
    this.textOver = textOver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCartHgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCartHgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only provides layout parameters; attaching
    // happens through addView below and requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_cart_hg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCartHgBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图，缺失时抛出异常并给出其资源名。
    int id;
    // Each view's id is stored before its lookup, so the failing one survives the break; for
    // example, if imagetj, product_img and product_name are found but product_price is not, id
    // equals R.id.product_price.
    missingId: {
      id = R.id.imagetj;
      ImageView imagetj = ViewBindings.findChildViewById(rootView, id);
      if (imagetj == null) {
        break missingId;
      }

      id = R.id.product_img;
      RoundImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_unsale_price;
      TextView productUnsalePrice = ViewBindings.findChildViewById(rootView, id);
      if (productUnsalePrice == null) {
        break missingId;
      }

      id = R.id.text_over;
      TextView textOver = ViewBindings.findChildViewById(rootView, id);
      if (textOver == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new AdapterCartHgBinding((LinearLayout) rootView, imagetj, productImg, productName,
          productPrice, productUnsalePrice, textOver);
    }
    // Converts the remaining id into its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
