/*
 * Binds the item_secondhand_select_category layout, whose root is a LinearLayout, to typed fields
 * for that root, the llSecondCategoryContainer container and the tvCategory label. inflate builds
 * the tree and hands its root to bind, which looks up the two children by id and throws on the
 * first one absent.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ItemSecondhandSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSecondCategoryContainer;

  @NonNull
  public final TextView tvCategory;

  private ItemSecondhandSelectCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSecondCategoryContainer, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.llSecondCategoryContainer = llSecondCategoryContainer;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondhandSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondhandSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; the parent, if given, only
    // supplies LayoutParams until addView below.
    View root = inflater.inflate(R.layout.item_secondhand_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondhandSelectCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both children are missing the message names
      // ll_second_category_container.
      id = R.id.ll_second_category_container;
      LinearLayout llSecondCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSecondCategoryContainer == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after both
      // lookups have passed.
      return new ItemSecondhandSelectCategoryBinding((LinearLayout) rootView,
          llSecondCategoryContainer, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
