/*
 * Binds the five child views of the adapter_listview_collect layout, rooted at a RelativeLayout,
 * to one RoundImageView and four TextView fields. inflate builds the layout without attaching it
 * during inflation, adds it to the parent when asked, then delegates to bind. bind finds each id
 * in declaration order and returns an instance only when all five are present, so its public
 * fields are never null. Otherwise the first absent id is named in a NullPointerException.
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

import com.midazo.MyView.RoundImageView;
import com.midazo.gamesstore.R;

public final class AdapterListviewCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivAdapterGridPic;

  @NonNull
  public final TextView listViewItemAdd;

  @NonNull
  public final TextView listViewItemContentview;

  @NonNull
  public final TextView listViewItemPrice;

  @NonNull
  public final TextView listViewItemPrice1;

  /**
   * Only bind calls this, and only once every view has been found.
   */
  private AdapterListviewCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivAdapterGridPic, @NonNull TextView listViewItemAdd,
      @NonNull TextView listViewItemContentview, @NonNull TextView listViewItemPrice,
      @NonNull TextView listViewItemPrice1) {
    this.rootView = rootView;
    this.ivAdapterGridPic = ivAdapterGridPic;
    this.listViewItemAdd = listViewItemAdd;
    this.listViewItemContentview = listViewItemContentview;
    this.listViewItemPrice = listViewItemPrice;
    this.listViewItemPrice1 = listViewItemPrice1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListviewCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListviewCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the row root that bind
    // casts, so attaching is done separately below.
    View root = inflater.inflate(R.layout.adapter_listview_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListviewCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_adapter_grid_pic;
      RoundImageView ivAdapterGridPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterGridPic == null) {
        break missingId;
      }

      id = R.id.list_view_item_add;
      TextView listViewItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemAdd == null) {
        break missingId;
      }

      id = R.id.list_view_item_contentview;
      TextView listViewItemContentview = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemContentview == null) {
        break missingId;
      }

      id = R.id.list_view_item_price;
      TextView listViewItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemPrice == null) {
        break missingId;
      }

      // list_view_item_price_1 is the last lookup, so it is named in the error only if the four
      // before it were found.
      id = R.id.list_view_item_price_1;
      TextView listViewItemPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemPrice1 == null) {
        break missingId;
      }

      return new AdapterListviewCollectBinding((RelativeLayout) rootView, ivAdapterGridPic,
          listViewItemAdd, listViewItemContentview, listViewItemPrice, listViewItemPrice1);
    }
    // id still holds the value set just before the failed lookup, and getResourceName resolves
    // that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
