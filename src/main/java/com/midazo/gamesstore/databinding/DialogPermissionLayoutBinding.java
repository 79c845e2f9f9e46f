/*
 * Binds the dialog_permission_layout tree, rooted in a FrameLayout, to typed fields for a close
 * image and four text views. inflate turns the layout into views and forwards the root to bind.
 * bind looks up each child by id and builds the instance only once all five are found, so holders
 * of a binding can use any field without null checks.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class DialogPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView title;

  private DialogPermissionLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView message, @NonNull TextView negativeButton, @NonNull TextView positiveButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params from it. False keeps the
    // returned view as the layout's root instead of the parent.
    View root = inflater.inflate(R.layout.dialog_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionLayoutBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in id.
    int id;
    // Ids are checked in a fixed order, img_close first and title last. When several are absent,
    // only the first one in that order is named in the exception.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DialogPermissionLayoutBinding((FrameLayout) rootView, imgClose, message,
          negativeButton, positiveButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
