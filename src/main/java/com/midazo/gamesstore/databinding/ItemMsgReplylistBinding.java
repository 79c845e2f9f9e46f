/*
 * Wraps the item_msg_replylist layout so callers reach its ten required child views through typed
 * final fields instead of repeated id lookups. Either inflate overload creates the root and hands
 * it to bind, and a caller that already holds an inflated root can call bind directly. bind
 * resolves every child once, in a fixed order, and fails with the resource name of the first view
 * it cannot find. As a result, a constructed binding holds a non-null reference for each field.
 * The instance only holds references, while the views themselves stay in the hierarchy under the
 * root.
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

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ItemMsgReplylistBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to ConstraintLayout, so only a root of
   * that type reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civHeader;

  @NonNull
  public final CornerImageView civImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserComment;

  /**
   * Declared as plain View, so any view type carrying the view id satisfies bind.
   */
  @NonNull
  public final View view;

  private ItemMsgReplylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civHeader, @NonNull CornerImageView civImage,
      @NonNull ImageView ivLike, @NonNull ImageView ivMsg, @NonNull TextView tvLike,
      @NonNull TextView tvReply, @NonNull TextView tvReplyMsg, @NonNull TextView tvTime,
      @NonNull TextView tvUserComment, @NonNull View view) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.civImage = civImage;
    this.ivLike = ivLike;
    this.ivMsg = ivMsg;
    this.tvLike = tvLike;
    this.tvReply = tvReply;
    this.tvReplyMsg = tvReplyMsg;
    this.tvTime = tvTime;
    this.tvUserComment = tvUserComment;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgReplylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent. Use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgReplylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the inflated root rather than the
    // parent. Here parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_msg_replylist, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgReplylistBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first view that was
    // not found.
    int id;
    // A null lookup breaks out of this labeled block and skips the constructor. Because the block
    // otherwise ends in a return, the throw below runs only when a view is missing.
    missingId: {
      id = R.id.civ_header;
      CornerImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.civ_image;
      CornerImageView civImage = ViewBindings.findChildViewById(rootView, id);
      if (civImage == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_replyMsg;
      TextView tvReplyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_userComment;
      TextView tvUserComment = ViewBindings.findChildViewById(rootView, id);
      if (tvUserComment == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemMsgReplylistBinding((ConstraintLayout) rootView, civHeader, civImage, ivLike,
          ivMsg, tvLike, tvReply, tvReplyMsg, tvTime, tvUserComment, view);
    }
    // For example, if civ_header is found but civ_image is not, id still holds R.id.civ_image, so
    // the message ends with that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
