/*
 * Holds references to the two children of the adapter_msgpopwindow layout, an image and a text
 * view under a RelativeLayout root. The inflate methods create the tree, and bind finds iv_image
 * then iv_text by id. It throws with the name of the first one absent, or else the private
 * constructor stores them.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterMsgpopwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView ivText;

  private AdapterMsgpopwindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView ivText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivText = ivText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMsgpopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and does not attach, so the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMsgpopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_msgpopwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMsgpopwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_text;
      TextView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      // The root is not type-checked until here: a layout whose root is not a RelativeLayout
      // throws ClassCastException at this point, after both children were found.
      return new AdapterMsgpopwindowBinding((RelativeLayout) rootView, ivImage, ivText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
