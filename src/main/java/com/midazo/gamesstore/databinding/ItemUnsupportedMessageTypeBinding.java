/*
 * Binds the item_unsupported_message_type layout, a LinearLayout root with a single required
 * avatar view, to a holder of final references. Both inflate overloads end in bind.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ItemUnsupportedMessageTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView ivAvatar;

  private ItemUnsupportedMessageTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CornerImageView ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemUnsupportedMessageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnsupportedMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is a separate addView, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.item_unsupported_message_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnsupportedMessageTypeBinding bind(@NonNull View rootView) {
    // Set before the only lookup, so the message after the block can name iv_avatar when that view
    // is absent.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      CornerImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even though iv_avatar was found.
      return new ItemUnsupportedMessageTypeBinding((LinearLayout) rootView, ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
