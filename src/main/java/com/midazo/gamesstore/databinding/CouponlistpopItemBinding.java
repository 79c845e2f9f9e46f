/*
 * Wraps the couponlistpop_item layout, whose LinearLayout root contains three TextViews and one
 * ImageView. inflate builds the tree and calls bind, which looks up the four required views by id
 * and hands them to the private constructor. The fields are final. A missing view ends binding
 * with a NullPointerException naming its id.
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

public final class CouponlistpopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNousing;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final ImageView itemSelect;

  private CouponlistpopItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
      @NonNull TextView itemNousing, @NonNull TextView itemPrice, @NonNull ImageView itemSelect) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemNousing = itemNousing;
    this.itemPrice = itemPrice;
    this.itemSelect = itemSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponlistpopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root is returned detached, and layout params declared on it are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponlistpopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The optional addView below attaches, so attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.couponlistpop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponlistpopItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order itemName, itemNousing, itemPrice, itemSelect, and id is set
    // before each. If only itemSelect is absent, three lookups pass and the break leaves id on
    // itemSelect.
    missingId: {
      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemNousing;
      TextView itemNousing = ViewBindings.findChildViewById(rootView, id);
      if (itemNousing == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itemSelect;
      ImageView itemSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelect == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Binding a view of another type throws
      // ClassCastException here.
      return new CouponlistpopItemBinding((LinearLayout) rootView, itemName, itemNousing, itemPrice,
          itemSelect);
    }
    // This runs only after a break. It resolves the remaining id to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
