/*
 * Binds the item_payment_method layout: a ConstraintLayout root with a divider, a check image, a
 * pay icon and a pay name. inflate creates the tree without attaching it and passes it to bind,
 * which resolves each child by id in order and throws on the first one that is absent.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class carrying R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final TextView tvPayName;

  private ItemPaymentMethodBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivCheck, @NonNull ImageView ivPayIcon, @NonNull TextView tvPayName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCheck = ivCheck;
    this.ivPayIcon = ivPayIcon;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only informs layout params here; the optional attach is done by
    // addView afterward and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If several ids are missing, the divider is checked first and so would be the one reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_payIcon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.tv_payName;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemPaymentMethodBinding((ConstraintLayout) rootView, divider, ivCheck, ivPayIcon,
          tvPayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error carries the resource name of the id left in the id variable, which is the lookup
    // that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
