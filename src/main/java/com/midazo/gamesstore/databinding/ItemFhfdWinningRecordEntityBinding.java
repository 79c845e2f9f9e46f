/*
 * Exposes the six views of the item_fhfd_winning_record_entity layout, an image and five text
 * views under a RelativeLayout root, as typed fields. inflate builds the view tree and passes its
 * root to bind. bind resolves the children by id in a fixed order and creates the holder only when
 * all of them were found. Otherwise it throws a NullPointerException with the name of the first id
 * that was absent.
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

public final class ItemFhfdWinningRecordEntityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerImageView ivImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvModifyAddress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs instances, after confirming each child exists, so every field is
   * non-null.
   */
  private ItemFhfdWinningRecordEntityBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerImageView ivImage, @NonNull TextView tvAddress,
      @NonNull TextView tvModifyAddress, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvAddress = tvAddress;
    this.tvModifyAddress = tvModifyAddress;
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
  public static ItemFhfdWinningRecordEntityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFhfdWinningRecordEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent serves only to create matching LayoutParams; the addView
    // below attaches the root and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fhfd_winning_record_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFhfdWinningRecordEntityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id tracks the current lookup, so a break carries the failing one out of the block; e.g. a
    // layout lacking tv_modify_address stops here with id equal to R.id.tv_modify_address after
    // iv_image and tv_address were found.
    missingId: {
      id = R.id.iv_image;
      CornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_modify_address;
      TextView tvModifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAddress == null) {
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

      // The root is cast only after all six lookups, so missing children are reported before a
      // ClassCastException for a non-RelativeLayout root.
      return new ItemFhfdWinningRecordEntityBinding((RelativeLayout) rootView, ivImage, tvAddress,
          tvModifyAddress, tvStatus, tvTime, tvTitle);
    }
    // Reached only via a break; the message uses the id's resource name rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
