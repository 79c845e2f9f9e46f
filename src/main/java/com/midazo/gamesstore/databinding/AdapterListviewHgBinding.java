/*
 * Gives typed access to the eight child views of the adapter_listview_hg row: a check box, an
 * add-to-cart image, a RoundImageView, three price and name texts, a text_over label and a plain
 * background view. The inflate overloads load the layout and delegate to bind. bind looks up each
 * child by id in a fixed order and constructs the binding only when all are found. A missing child
 * causes a NullPointerException that names the first absent id. All references are final, so a
 * binding stays tied to the row view it was made from.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.RoundImageView;
import com.midazo.gamesstore.R;

public final class AdapterListviewHgBinding implements ViewBinding {
  /**
   * The row root returned by getRoot. bind casts it to LinearLayout after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbChoice;

  @NonNull
  public final ImageView ivAddCart;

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
   * Declared as plain View, so any view class with the view_bg id satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private, so callers obtain instances through inflate or bind, which ensure every argument is
   * non-null.
   */
  private AdapterListviewHgBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbChoice,
      @NonNull ImageView ivAddCart, @NonNull RoundImageView productImg,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull TextView productUnsalePrice, @NonNull TextView textOver, @NonNull View viewBg) {
    this.rootView = rootView;
    this.cbChoice = cbChoice;
    this.ivAddCart = ivAddCart;
    this.productImg = productImg;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productUnsalePrice = productUnsalePrice;
    this.textOver = textOver;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the row's root layout attributes are inflated without a container to
   * interpret them.
   */
  @NonNull
  public static AdapterListviewHgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the row is added to it directly.
   */
  @NonNull
  public static AdapterListviewHgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the row. The parent, when given, only shapes the
    // layout parameters.
    View root = inflater.inflate(R.layout.adapter_listview_hg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListviewHgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from cb_choice to view_bg, and id is updated before each one, so a break leaves
    // the first missing id in id. If cb_choice, iv_addCart and product_img exist but product_name
    // does not, the error names product_name and the remaining four ids are skipped.
    missingId: {
      id = R.id.cb_choice;
      CheckBox cbChoice = ViewBindings.findChildViewById(rootView, id);
      if (cbChoice == null) {
        break missingId;
      }

      id = R.id.iv_addCart;
      ImageView ivAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart == null) {
        break missingId;
      }

      id = R.id.product_img;
      // The assignment casts the result to RoundImageView. An ordinary ImageView under this id
      // would throw ClassCastException, not the missing-view error.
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

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new AdapterListviewHgBinding((LinearLayout) rootView, cbChoice, ivAddCart, productImg,
          productName, productPrice, productUnsalePrice, textOver, viewBg);
    }
    // Only reached by a break, with id holding the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
