/*
 * Binds the zx_item layout's RoundImageView and three TextViews to final fields beneath a
 * LinearLayout root. inflate creates the tree and calls bind. bind looks the four IDs up in order
 * and either constructs the instance or throws a NullPointerException naming the first ID not
 * found.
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

import com.midazo.MyView.RoundImageView;
import com.midazo.gamesstore.R;

public final class ZxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView idItemImage;

  @NonNull
  public final TextView tvEitem;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvTitem;

  /**
   * tvEitem, tvItem and tvTitem share one type, so passing them in the wrong order would compile.
   * bind keeps them in field order.
   */
  private ZxItemBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView idItemImage,
      @NonNull TextView tvEitem, @NonNull TextView tvItem, @NonNull TextView tvTitem) {
    this.rootView = rootView;
    this.idItemImage = idItemImage;
    this.tvEitem = tvEitem;
    this.tvItem = tvItem;
    this.tvTitem = tvTitem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached. When attachToParent is true, addView below appends the root as the
    // parent's last child.
    View root = inflater.inflate(R.layout.zx_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with null, this throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves the failing ID for the message below.
    missingId: {
      id = R.id.id_item_image;
      // The result is cast to RoundImageView on assignment. A different view class under this ID
      // throws ClassCastException rather than the missing-ID error.
      RoundImageView idItemImage = ViewBindings.findChildViewById(rootView, id);
      if (idItemImage == null) {
        break missingId;
      }

      id = R.id.tv_eitem;
      TextView tvEitem = ViewBindings.findChildViewById(rootView, id);
      if (tvEitem == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_titem;
      TextView tvTitem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitem == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root must be a LinearLayout, or this cast
      // throws.
      return new ZxItemBinding((LinearLayout) rootView, idItemImage, tvEitem, tvItem, tvTitem);
    }
    // Resolves the ID to its name, in package:id/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
