/*
 * Binds the item_game_detail_select_goods_option layout, whose root is itself a single TextView
 * with no children to look up. getRoot is the only handle to that view.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midazo.gamesstore.R;

public final class ItemGameDetailSelectGoodsOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemGameDetailSelectGoodsOptionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailSelectGoodsOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailSelectGoodsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and it is added to parent below only when requested,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_detail_select_goods_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailSelectGoodsOptionBinding bind(@NonNull View rootView) {
    // With no child ids to check, the only failure left is a null view, reported with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new ItemGameDetailSelectGoodsOptionBinding((TextView) rootView);
  }
}
