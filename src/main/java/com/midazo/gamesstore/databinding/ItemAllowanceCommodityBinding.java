/*
 * Binds the item_allowance_commodity layout: a CornerImageView, three labels and a plain view, all
 * under a ConstraintLayout root. inflate creates the tree, optionally adds it to a parent, and
 * passes it to bind. bind checks the five ids in order and returns a binding only when none is
 * missing. Otherwise it throws with the missing view's name.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ItemAllowanceCommodityBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts to ConstraintLayout, so a root of another class throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView ivImage;

  @NonNull
  public final TextView tvConvertedPrice;

  @NonNull
  public final TextView tvExpected;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSize;

  /**
   * bind invokes this once all five children are found, so no field is left null.
   */
  private ItemAllowanceCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView ivImage, @NonNull TextView tvConvertedPrice,
      @NonNull TextView tvExpected, @NonNull TextView tvTitle, @NonNull View viewSize) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvConvertedPrice = tvConvertedPrice;
    this.tvExpected = tvExpected;
    this.tvTitle = tvTitle;
    this.viewSize = viewSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllowanceCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the item comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllowanceCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated unattached so the returned binding wraps the item view. Attaching is done
    // below only on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_allowance_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllowanceCommodityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: a layout lacking only tv_title passes the first three checks, then breaks at the
    // fourth with id equal to R.id.tv_title.
    missingId: {
      id = R.id.iv_image;
      CornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_converted_price;
      TextView tvConvertedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertedPrice == null) {
        break missingId;
      }

      id = R.id.tv_expected;
      TextView tvExpected = ViewBindings.findChildViewById(rootView, id);
      if (tvExpected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_size;
      // Declared as View, so the lookup accepts whatever widget type the layout puts under
      // view_size.
      View viewSize = ViewBindings.findChildViewById(rootView, id);
      if (viewSize == null) {
        break missingId;
      }

      return new ItemAllowanceCommodityBinding((ConstraintLayout) rootView, ivImage,
          tvConvertedPrice, tvExpected, tvTitle, viewSize);
    }
    // Maps the id set just before the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
