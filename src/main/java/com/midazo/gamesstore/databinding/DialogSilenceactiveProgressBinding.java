/*
 * Binds dialog_silenceactive_progress, whose LinearLayout root holds two ImageViews around one
 * TextView, found by the IDs iv_create_img, tv_create_msg and iv_create_finish. inflate creates
 * the view tree, optionally attaches it to a parent, and passes it to bind. bind checks the three
 * IDs in that order and throws a NullPointerException with the name of the first one missing, so
 * every binding it returns has all three views set.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Binding for dialog_silenceactive_progress.
 */
public final class DialogSilenceactiveProgressBinding implements ViewBinding {
  /**
   * Held as a LinearLayout so getRoot can return the exact type bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCreateImg;

  @NonNull
  public final TextView tvCreateMsg;

  @NonNull
  public final ImageView ivCreateFinish;

  private DialogSilenceactiveProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCreateImg, @NonNull TextView tvCreateMsg,
      @NonNull ImageView ivCreateFinish) {
    this.rootView = rootView;
    this.ivCreateImg = ivCreateImg;
    this.tvCreateMsg = tvCreateMsg;
    this.ivCreateFinish = ivCreateFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSilenceactiveProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSilenceactiveProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens only through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_silenceactive_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSilenceactiveProgressBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each search, so a break reports the right view, for example
    // R.id.iv_create_finish when the first two lookups succeeded.
    missingId: {
      id = R.id.iv_create_img;
      ImageView ivCreateImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateImg == null) {
        break missingId;
      }

      id = R.id.tv_create_msg;
      TextView tvCreateMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateMsg == null) {
        break missingId;
      }

      id = R.id.iv_create_finish;
      ImageView ivCreateFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateFinish == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new DialogSilenceactiveProgressBinding((LinearLayout) rootView, ivCreateImg,
          tvCreateMsg, ivCreateFinish);
    }
    // The failed ID's resource name, in package:id/name form, completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
