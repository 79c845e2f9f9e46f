/*
 * Binds the item_fhfd_winning_record_key layout, a RelativeLayout holding an image and four text
 * views, to named fields. The inflate overloads inflate the layout and call bind with its root.
 * bind looks up each child by id in order, building the holder only once all five are found. The
 * first absent child ends the search with a NullPointerException that names its id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ItemFhfdWinningRecordKeyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerImageView ivImage;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and has already rejected any null child.
   */
  private ItemFhfdWinningRecordKeyBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerImageView ivImage, @NonNull TextView tvReceive, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvReceive = tvReceive;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFhfdWinningRecordKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes yield no LayoutParams until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFhfdWinningRecordKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here, since attachToRoot is false; the addView below
    // attaches the root and would fail with a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fhfd_winning_record_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFhfdWinningRecordKeyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a break exits with the failed one; e.g. if tv_receive is
    // missing, id is R.id.tv_receive and tv_status, tv_time and tv_title are never looked up.
    missingId: {
      id = R.id.iv_image;
      CornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass, so a missing child is reported before a
      // ClassCastException for a wrong root type.
      return new ItemFhfdWinningRecordKeyBinding((RelativeLayout) rootView, ivImage, tvReceive,
          tvStatus, tvTime, tvTitle);
    }
    // Only a break reaches this point; getResourceName converts the id into its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
