/*
 * Binds the views of the adapter_grid_home_fragment layout to typed fields: a LinearLayout root
 * holding text, image, LinearLayout and MyFlowLayout children. Callers either inflate the layout
 * through one of the inflate methods, which both end in bind, or pass an already inflated view
 * straight to bind. bind looks up eight child ids in a fixed order and builds the object only once
 * every one is found, so each public field is non-null for the life of the binding.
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
import com.midazo.gamesstore.search.MyFlowLayout;

public final class AdapterGridHomeFragmentBinding implements ViewBinding {
  /**
   * Held as a LinearLayout so getRoot can return it without a cast; bind casts the view it is
   * given, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView floatprice;

  @NonNull
  public final ImageView ivAdapterGridPic;

  @NonNull
  public final TextView listViewItemContentview;

  @NonNull
  public final TextView listViewItemOldprice;

  @NonNull
  public final TextView listViewItemPrice;

  @NonNull
  public final LinearLayout myflowlayout;

  @NonNull
  public final MyFlowLayout myview;

  @NonNull
  public final TextView priceHead;

  private AdapterGridHomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView floatprice, @NonNull ImageView ivAdapterGridPic,
      @NonNull TextView listViewItemContentview, @NonNull TextView listViewItemOldprice,
      @NonNull TextView listViewItemPrice, @NonNull LinearLayout myflowlayout,
      @NonNull MyFlowLayout myview, @NonNull TextView priceHead) {
    this.rootView = rootView;
    this.floatprice = floatprice;
    this.ivAdapterGridPic = ivAdapterGridPic;
    this.listViewItemContentview = listViewItemContentview;
    this.listViewItemOldprice = listViewItemOldprice;
    this.listViewItemPrice = listViewItemPrice;
    this.myflowlayout = myflowlayout;
    this.myview = myview;
    this.priceHead = priceHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGridHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view; with no parent, the inflater has no parent layout parameters to
    // apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGridHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so the parent only supplies layout
    // parameters for the root, and inflate returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.adapter_grid_home_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGridHomeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id keeps the last id tried, so after a break it names the view that was not found. For
    // example, if floatprice is found but iv_adapter_grid_pic is not, id is
    // R.id.iv_adapter_grid_pic here and no later lookup runs.
    missingId: {
      id = R.id.floatprice;
      TextView floatprice = ViewBindings.findChildViewById(rootView, id);
      if (floatprice == null) {
        break missingId;
      }

      id = R.id.iv_adapter_grid_pic;
      ImageView ivAdapterGridPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterGridPic == null) {
        break missingId;
      }

      id = R.id.list_view_item_contentview;
      TextView listViewItemContentview = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemContentview == null) {
        break missingId;
      }

      id = R.id.list_view_item_oldprice;
      TextView listViewItemOldprice = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemOldprice == null) {
        break missingId;
      }

      id = R.id.list_view_item_price;
      TextView listViewItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemPrice == null) {
        break missingId;
      }

      id = R.id.myflowlayout;
      LinearLayout myflowlayout = ViewBindings.findChildViewById(rootView, id);
      if (myflowlayout == null) {
        break missingId;
      }

      id = R.id.myview;
      MyFlowLayout myview = ViewBindings.findChildViewById(rootView, id);
      if (myview == null) {
        break missingId;
      }

      id = R.id.price_head;
      TextView priceHead = ViewBindings.findChildViewById(rootView, id);
      if (priceHead == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new AdapterGridHomeFragmentBinding((LinearLayout) rootView, floatprice, ivAdapterGridPic,
          listViewItemContentview, listViewItemOldprice, listViewItemPrice, myflowlayout, myview,
          priceHead);
    }
    // getResourceName gives the full name in package:id/entry form, so the exception message names
    // the exact missing id. The string shares the block label's name, which Java allows because
    // labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
