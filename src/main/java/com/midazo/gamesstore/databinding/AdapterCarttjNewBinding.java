/*
 * Gives typed access to the views of the adapter_carttj_new layout. Both inflate overloads feed
 * the inflated root into bind. bind looks up iv_image, then the six text views in a fixed order,
 * and fails on the first absent one. The finished binding has one final reference per view, and
 * lineRm2 is the root itself rather than a child. Code that holds the binding reads these fields
 * directly and uses getRoot to place the row in its container.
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

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class AdapterCarttjNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView ivImage;

  /**
   * This refers to the same view as getRoot, so it is never a separate child in the tree.
   */
  @NonNull
  public final LinearLayout lineRm2;

  @NonNull
  public final TextView tvAfterCoupon;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSale;

  /**
   * The constructor is reached only from bind, which guarantees each argument is non-null before
   * it is stored.
   */
  private AdapterCarttjNewBinding(@NonNull LinearLayout rootView,
      @NonNull CornerImageView ivImage, @NonNull LinearLayout lineRm2,
      @NonNull TextView tvAfterCoupon, @NonNull TextView tvFlag, @NonNull TextView tvName,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvSale) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.lineRm2 = lineRm2;
    this.tvAfterCoupon = tvAfterCoupon;
    this.tvFlag = tvFlag;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCarttjNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards to the three-argument form with no parent and no attaching, so the caller must
    // add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCarttjNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root. If
    // attachToParent is true with a null parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_carttj_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarttjNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order iv_image, tv_after_coupon, tv_flag, tv_name, tv_old_price,
    // tv_price, tv_sale. That order decides which id the error reports when more than one is
    // missing.
    missingId: {
      id = R.id.iv_image;
      CornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because lineRm2 is the root view. A root of
      // another type fails here with ClassCastException.
      LinearLayout lineRm2 = (LinearLayout) rootView;

      id = R.id.tv_after_coupon;
      TextView tvAfterCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterCoupon == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      return new AdapterCarttjNewBinding((LinearLayout) rootView, ivImage, lineRm2, tvAfterCoupon,
          tvFlag, tvName, tvOldPrice, tvPrice, tvSale);
    }
    // The id left over from the failed step is turned into a resource name, so the message shows
    // the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
