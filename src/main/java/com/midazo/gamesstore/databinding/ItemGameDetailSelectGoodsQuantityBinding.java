/*
 * Binds the item_game_detail_select_goods_quantity layout: a RelativeLayout root holding an
 * EditText, two ImageViews and a TextView. Both inflate overloads pass the inflated tree to bind,
 * which looks up the four ids in order. bind returns a binding only if every view is found, and
 * otherwise throws with the first missing id's name.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ItemGameDetailSelectGoodsQuantityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSubtract;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all four children already confirmed non-null.
   */
  private ItemGameDetailSelectGoodsQuantityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etQuantity, @NonNull ImageView ivAdd, @NonNull ImageView ivSubtract,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etQuantity = etQuantity;
    this.ivAdd = ivAdd;
    this.ivSubtract = ivSubtract;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailSelectGoodsQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailSelectGoodsQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the view is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_game_detail_select_goods_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailSelectGoodsQuantityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the current lookup. If et_quantity is found but iv_add is not, the exception
      // names iv_add, and the last two lookups are skipped.
      id = R.id.et_quantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_subtract;
      ImageView ivSubtract = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtract == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or it throws ClassCastException.
      return new ItemGameDetailSelectGoodsQuantityBinding((RelativeLayout) rootView, etQuantity,
          ivAdd, ivSubtract, tvTitle);
    }
    // Resolves the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
