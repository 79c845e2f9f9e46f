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

/**
 * A view binding class for the layout file res/layout/dialog_pcoin_notice.xml.
 */
public final class DialogPcoinNoticeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it, and bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ID resource binding field for the view with ID R.id.iv_close.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The ID resource binding field for the view with ID R.id.iv_notice_image.
   */
  @NonNull
  public final ImageView ivNoticeImage;

  /**
   * The ID resource binding field for the view with ID R.id.tv_noticTitle.
   */
  @NonNull
  public final TextView tvNoticTitle;

  /**
   * Only bind calls this, after all three child views have been found, so no field is ever null.
   */
  private DialogPcoinNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNoticeImage, @NonNull TextView tvNoticTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNoticeImage = ivNoticeImage;
    this.tvNoticTitle = tvNoticTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPcoinNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPcoinNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so the parent only supplies layout parameters. The root is added by
    // hand below, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_pcoin_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPcoinNoticeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_notice_image;
      ImageView ivNoticeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeImage == null) {
        break missingId;
      }

      id = R.id.tv_noticTitle;
      TextView tvNoticTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogPcoinNoticeBinding((ConstraintLayout) rootView, ivClose, ivNoticeImage,
          tvNoticTitle);
    }
    // Reports the resource name of the first absent view rather than its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
