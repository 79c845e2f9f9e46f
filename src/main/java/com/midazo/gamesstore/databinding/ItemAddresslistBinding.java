/*
 * Exposes the item_addresslist layout's three labels and two plain views through fields, with a
 * ConstraintLayout as root. The inflate overloads build the view tree and delegate to bind. bind
 * looks up the five ids one after another and constructs the binding only when all are present.
 * The first gap produces a NullPointerException that carries the id's name.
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

import com.midazo.gamesstore.R;

public final class ItemAddresslistBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final View viewInside;

  @NonNull
  public final View viewOuter;

  /**
   * Only called by bind after every lookup returned non-null.
   */
  private ItemAddresslistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPhoneNum,
      @NonNull View viewInside, @NonNull View viewOuter) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhoneNum = tvPhoneNum;
    this.viewInside = viewInside;
    this.viewOuter = viewOuter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddresslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters; attaching, if requested, is done by
    // addView below. With attachToParent true, a null parent cannot be used.
    View root = inflater.inflate(R.layout.item_addresslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddresslistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if tv_address and tv_name exist but tv_phoneNum does not, the third check breaks
    // with id equal to R.id.tv_phoneNum.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phoneNum;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.view_inside;
      // Typed as a plain View, so any widget under view_inside satisfies the lookup; only its
      // absence fails.
      View viewInside = ViewBindings.findChildViewById(rootView, id);
      if (viewInside == null) {
        break missingId;
      }

      id = R.id.view_outer;
      View viewOuter = ViewBindings.findChildViewById(rootView, id);
      if (viewOuter == null) {
        break missingId;
      }

      return new ItemAddresslistBinding((ConstraintLayout) rootView, tvAddress, tvName, tvPhoneNum,
          viewInside, viewOuter);
    }
    // The id recorded before the break is resolved to its name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
