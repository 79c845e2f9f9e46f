/*
 * Wraps the item_image_certificate layout, a FrameLayout root holding one CornerImageView found by
 * the id iv_image. inflate builds the tree and hands it to bind, which throws naming iv_image if
 * that view is absent and otherwise returns the binding.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ItemImageCertificateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CornerImageView ivImage;

  private ItemImageCertificateBinding(@NonNull FrameLayout rootView,
      @NonNull CornerImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the returned view, and parent only supplies its
    // layout params. Attaching goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageCertificateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      CornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast fails if the passed root is not a FrameLayout.
      return new ItemImageCertificateBinding((FrameLayout) rootView, ivImage);
    }
    // Reached only when iv_image was not found, so the message always names iv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
