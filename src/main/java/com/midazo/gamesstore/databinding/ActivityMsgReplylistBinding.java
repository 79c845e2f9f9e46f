/*
 * Wraps the activity_msg_replylist layout and holds its LinearLayout root plus three required
 * child views: an ImageView, a TextView and a RecyclerView. Both inflate methods end in bind. bind
 * looks up each id beneath the root in order, then either builds the binding through the private
 * constructor or throws a NullPointerException that names the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Binding for activity_msg_replylist.
 */
public final class ActivityMsgReplylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView left;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView rlvReplyList;

  private ActivityMsgReplylistBinding(@NonNull LinearLayout rootView, @NonNull ImageView left,
      @NonNull TextView title, @NonNull RecyclerView rlvReplyList) {
    this.rootView = rootView;
    this.left = left;
    this.title = title;
    this.rlvReplyList = rlvReplyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgReplylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgReplylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach set to false, the inflater returns the layout's own root and uses parent only to
    // build LayoutParams; attaching happens just below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_msg_replylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgReplylistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.rlv_reply_list;
      RecyclerView rlvReplyList = ViewBindings.findChildViewById(rootView, id);
      if (rlvReplyList == null) {
        break missingId;
      }

      return new ActivityMsgReplylistBinding((LinearLayout) rootView, left, title, rlvReplyList);
    }
    // Example: if left and title are found but rlv_reply_list is absent, id still holds that last
    // id, so the message ends with id/rlv_reply_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
