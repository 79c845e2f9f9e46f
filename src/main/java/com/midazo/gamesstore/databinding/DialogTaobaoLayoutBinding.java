/*
 * Gives typed access to a dialog layout whose FrameLayout root contains a LinearLayout, two
 * ImageViews, two TextViews and two Buttons. Both inflate overloads create the view tree and pass
 * its root to bind, and a caller holding an existing view can call bind directly. bind finds all
 * seven children by id, then builds the instance through the private constructor, or throws naming
 * the first id it could not find. Once built, the binding only hands out the views it found.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class DialogTaobaoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivTbLogo;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after all seven lookups have returned non-null views, so no field is
   * ever null.
   */
  private DialogTaobaoLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
      @NonNull ImageView imgClose, @NonNull ImageView ivTbLogo, @NonNull TextView message,
      @NonNull Button negativeButton, @NonNull Button positiveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.imgClose = imgClose;
    this.ivTbLogo = ivTbLogo;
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
  public static DialogTaobaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot()
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaobaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that bind receives the inflated root and not the parent.
    // A non-null parent still shapes the root's layout params. With attachToParent true, parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_taobao_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaobaoLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view so its id can be reported.
    int id;
    // Lookups run from content first to title last; if message and title are both missing, only
    // message is named in the exception, because the block is left at the first failure.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_tbLogo;
      ImageView ivTbLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTbLogo == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; binding a view of any other type throws
      // ClassCastException here.
      return new DialogTaobaoLayoutBinding((FrameLayout) rootView, content, imgClose, ivTbLogo,
          message, negativeButton, positiveButton, title);
    }
    // Turns the numeric id into its resource name so the error names the layout id, for example
    // one ending in id/negativeButton, instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
