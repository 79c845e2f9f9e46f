/*
 * Binds the dialog_coupon_layout layout, whose root is a FrameLayout, and exposes eight children
 * as typed final fields. Both inflate overloads inflate that layout and pass the root to bind.
 * bind resolves each id in a fixed order, stops at the first one it cannot find, and throws with
 * that id's resource name; only a complete set produces an instance. The object keeps only these
 * references, so it stays tied to the tree it was bound from.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class DialogCouponLayoutBinding implements ViewBinding {
  /**
   * The value comes from bind's cast of the passed-in root, so it is the FrameLayout itself and
   * not the LinearLayout held in content.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView couponMoney;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView couponTime;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this private constructor, and it does so after every lookup has returned
   * non-null.
   */
  private DialogCouponLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView couponMoney, @NonNull TextView couponName, @NonNull TextView couponPrice,
      @NonNull TextView couponTime, @NonNull ImageView imgClose, @NonNull TextView negativeButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.couponMoney = couponMoney;
    this.couponName = couponName;
    this.couponPrice = couponPrice;
    this.couponTime = couponTime;
    this.imgClose = imgClose;
    this.negativeButton = negativeButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which is what bind needs. The
    // parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_coupon_layout, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      // findChildViewById walks rootView's children in order and returns the first match inside
      // them. If two views share an id such as content or title, the one in the earlier child
      // subtree is bound and the other is ignored.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.coupon_money;
      TextView couponMoney = ViewBindings.findChildViewById(rootView, id);
      if (couponMoney == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.coupon_time;
      TextView couponTime = ViewBindings.findChildViewById(rootView, id);
      if (couponTime == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      // A view under negativeButton that is not a TextView throws a ClassCastException here
      // instead of reaching the missing-view message.
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast only after all eight children have been
      // found.
      return new DialogCouponLayoutBinding((FrameLayout) rootView, content, couponMoney, couponName,
          couponPrice, couponTime, imgClose, negativeButton, title);
    }
    // Only the first absent id is reported. With coupon_name and title both absent, the message
    // shows coupon_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
