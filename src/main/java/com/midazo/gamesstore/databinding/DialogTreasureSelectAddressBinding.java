/*
 * Holds typed references to the views of the dialog_treasure_select_address layout so dialog code
 * reads fields instead of searching the view tree. Both inflate overloads end in bind, which looks
 * up eight child ids in a fixed order under the root and either builds an instance or throws
 * naming the first id it could not find. bind casts the root to ConstraintLayout, and getRoot
 * returns that same object.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;
import com.midazo.widget.MaxHeightRecyclerView;

public final class DialogTreasureSelectAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBody;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final ProgressBar pbWaiting;

  @NonNull
  public final MaxHeightRecyclerView rvAddress;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind, which reaches it after all eight lookups succeeded, so no
   * field of a built instance is null.
   */
  private DialogTreasureSelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBody, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBottomButton, @NonNull ProgressBar pbWaiting,
      @NonNull MaxHeightRecyclerView rvAddress, @NonNull TextView tvAddAddress,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.ivClose = ivClose;
    this.llBottomButton = llBottomButton;
    this.pbWaiting = pbWaiting;
    this.rvAddress = rvAddress;
    this.tvAddAddress = tvAddAddress;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTreasureSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are built from the root's layout_ attributes;
    // the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTreasureSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching: parent still sets the type of layout
    // params the root gets, and the add happens on the next line instead.
    View root = inflater.inflate(R.layout.dialog_treasure_select_address, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTreasureSelectAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A lookup that returns null leaves by break, skipping the return, so the code after the block
    // runs with id set to that view's id.
    missingId: {
      // Order decides the message: if fl_body and tv_title are both absent, fl_body is the one
      // reported.
      id = R.id.fl_body;
      FrameLayout flBody = ViewBindings.findChildViewById(rootView, id);
      if (flBody == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button;
      LinearLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.pb_waiting;
      ProgressBar pbWaiting = ViewBindings.findChildViewById(rootView, id);
      if (pbWaiting == null) {
        break missingId;
      }

      id = R.id.rv_address;
      MaxHeightRecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is some other view type, even
      // when every child was found.
      return new DialogTreasureSelectAddressBinding((ConstraintLayout) rootView, flBody, ivClose,
          llBottomButton, pbWaiting, rvAddress, tvAddAddress, tvConfirm, tvTitle);
    }
    // getResourceName turns the int back into a name in package:type/entry form, e.g. ending in
    // id/rv_address when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
