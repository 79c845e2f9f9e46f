/*
 * Binds the eight views of the address_c layout, rooted at a RelativeLayout, including a
 * SwipeListView from the app's own view package. Both inflate overloads end in bind, which looks
 * each id up in order and throws NullPointerException naming the first absent one. When every id
 * is found, bind builds the binding with every final field set.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.SwipeListView;
import com.midazo.gamesstore.R;

public final class AddressCBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout ivNoAddr;

  @NonNull
  public final ScrollView ivScrollList;

  @NonNull
  public final ImageView left;

  @NonNull
  public final RelativeLayout lineBottom;

  /**
   * Typed as SwipeListView, so the view under listView_buy must be that class or a subclass, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeListView listViewBuy;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final Button tvBuyOk;

  /**
   * Called only by bind once all eight lookups have succeeded; the parameter order must match that
   * call.
   */
  private AddressCBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout ivNoAddr, @NonNull ScrollView ivScrollList, @NonNull ImageView left,
      @NonNull RelativeLayout lineBottom, @NonNull SwipeListView listViewBuy,
      @NonNull RelativeLayout title, @NonNull Button tvBuyOk) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivNoAddr = ivNoAddr;
    this.ivScrollList = ivScrollList;
    this.left = left;
    this.lineBottom = lineBottom;
    this.listViewBuy = listViewBuy;
    this.title = title;
    this.tvBuyOk = tvBuyOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it only borrows parent for layout params; attaching is left to
    // the flag below.
    View root = inflater.inflate(R.layout.address_c, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so a missing id throws after the root is already inside parent.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout because it is cast when the binding is built; with all ids
   * present but another root class, ClassCastException is thrown at the end.
   */
  @NonNull
  public static AddressCBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_no_addr;
      RelativeLayout ivNoAddr = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAddr == null) {
        break missingId;
      }

      id = R.id.iv_scroll_list;
      ScrollView ivScrollList = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollList == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      RelativeLayout lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.listView_buy;
      SwipeListView listViewBuy = ViewBindings.findChildViewById(rootView, id);
      if (listViewBuy == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_buy_ok;
      Button tvBuyOk = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyOk == null) {
        break missingId;
      }

      return new AddressCBinding((RelativeLayout) rootView, ivImage, ivNoAddr, ivScrollList, left,
          lineBottom, listViewBuy, title, tvBuyOk);
    }
    // Reported by full name, e.g. "com.midazo.gamesstore:id/tv_buy_ok", inside a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so callers need no try block, and the first absent id in lookup order is
    // the only one named even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
