/*
 * Binds the dialog_steambind_reminder layout: a LinearLayout root with one ImageView and three
 * TextViews. Both inflate overloads end in bind. bind resolves the four children in the order
 * iv_close, tv_hint, tv_left, tv_right and builds the binding only when all are found, otherwise
 * throwing with the first missing ID.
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
 * Binding for dialog_steambind_reminder.
 */
public final class DialogSteambindReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private DialogSteambindReminderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvHint, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvHint = tvHint;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the root is left unattached for the caller to place.
   */
  @NonNull
  public static DialogSteambindReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSteambindReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_steambind_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because id is assigned ahead of each findChildViewById call, the code after the block knows
   * which lookup failed without any extra flag; for a missing tv_left it resolves R.id.tv_left to
   * its resource name for the message.
   */
  @NonNull
  public static DialogSteambindReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new DialogSteambindReminderBinding((LinearLayout) rootView, ivClose, tvHint, tvLeft,
          tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
