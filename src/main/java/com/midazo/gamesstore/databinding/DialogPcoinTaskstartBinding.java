/*
 * Binds the dialog_pcoin_taskstart layout to typed fields. inflate builds the tree and passes its
 * root to bind, which finds five required child views by id and stores them, with the
 * ConstraintLayout root, in a new instance. The constructor is private, so bind is the only path
 * to an instance, and every field is set once and is non-null. A tree lacking any of the five ids
 * makes bind throw rather than return a partial binding.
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

public final class DialogPcoinTaskstartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNotifyMe;

  private DialogPcoinTaskstartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull ImageView ivClose, @NonNull ImageView ivLogo,
      @NonNull TextView tvMsg, @NonNull TextView tvNotifyMe) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.tvMsg = tvMsg;
    this.tvNotifyMe = tvNotifyMe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPcoinTaskstartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPcoinTaskstartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root. A given parent
    // only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_pcoin_taskstart, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPcoinTaskstartBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in id.
    int id;
    missingId: {
      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_notifyMe;
      TextView tvNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyMe == null) {
        break missingId;
      }

      return new DialogPcoinTaskstartBinding((ConstraintLayout) rootView, clBody, ivClose, ivLogo,
          tvMsg, tvNotifyMe);
    }
    // Example: if cl_body is found but iv_close is not, id still holds R.id.iv_close, and the
    // message ends with its full resource name in package:id/iv_close form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
