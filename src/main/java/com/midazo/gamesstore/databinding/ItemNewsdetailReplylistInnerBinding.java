/*
 * Binds the item_newsdetail_replylist_inner layout, a ConstraintLayout root with one required text
 * view, tv_replayContent. Both inflate overloads hand the new root to bind. bind returns a binding
 * when that view is found and otherwise throws with its resource name.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ItemNewsdetailReplylistInnerBinding implements ViewBinding {
  /**
   * Root returned by getRoot, and bind's cast means it must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReplayContent;

  private ItemNewsdetailReplylistInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvReplayContent) {
    this.rootView = rootView;
    this.tvReplayContent = tvReplayContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsdetailReplylistInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, the same as calling the three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsdetailReplylistInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back for bind. The parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_newsdetail_replylist_inner, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsdetailReplylistInnerBinding bind(@NonNull View rootView) {
    // Only one id is checked, so a failure here always reports tv_replayContent.
    int id;
    missingId: {
      id = R.id.tv_replayContent;
      TextView tvReplayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though the
      // lookup succeeded.
      return new ItemNewsdetailReplylistInnerBinding((ConstraintLayout) rootView, tvReplayContent);
    }
    // Converts the id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
