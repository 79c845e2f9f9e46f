/*
 * Binds the adapter_grid_taocan layout, a RelativeLayout root with one image and three text views,
 * to typed public fields. The two inflate methods create the view tree and pass it to bind, which
 * checks the four ids in order. A binding is returned only when every id resolves, so no field is
 * ever null; otherwise the first id that fails is reported in a NullPointerException.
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

import com.midazo.gamesstore.R;

public final class AdapterGridTaocanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdapterGridPic;

  @NonNull
  public final TextView listViewItemNum;

  @NonNull
  public final TextView listViewItemPrice;

  @NonNull
  public final TextView listViewItemTypeview;

  private AdapterGridTaocanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAdapterGridPic, @NonNull TextView listViewItemNum,
      @NonNull TextView listViewItemPrice, @NonNull TextView listViewItemTypeview) {
    this.rootView = rootView;
    this.ivAdapterGridPic = ivAdapterGridPic;
    this.listViewItemNum = listViewItemNum;
    this.listViewItemPrice = listViewItemPrice;
    this.listViewItemTypeview = listViewItemTypeview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance that bind received.
    return rootView;
  }

  @NonNull
  public static AdapterGridTaocanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the view is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGridTaocanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout root; attaching happens in the next step when
    // asked for, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_grid_taocan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGridTaocanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // For example, if the image and list_view_item_num are found but list_view_item_price is not,
    // the block is left with id set to R.id.list_view_item_price and no later lookup runs.
    missingId: {
      id = R.id.iv_adapter_grid_pic;
      ImageView ivAdapterGridPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterGridPic == null) {
        break missingId;
      }

      id = R.id.list_view_item_num;
      TextView listViewItemNum = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemNum == null) {
        break missingId;
      }

      id = R.id.list_view_item_price;
      TextView listViewItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemPrice == null) {
        break missingId;
      }

      id = R.id.list_view_item_typeview;
      TextView listViewItemTypeview = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemTypeview == null) {
        break missingId;
      }

      // Reached only once all four views were found; the cast throws a ClassCastException if the
      // root is not a RelativeLayout.
      return new AdapterGridTaocanBinding((RelativeLayout) rootView, ivAdapterGridPic,
          listViewItemNum, listViewItemPrice, listViewItemTypeview);
    }
    // Turns the failed id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
