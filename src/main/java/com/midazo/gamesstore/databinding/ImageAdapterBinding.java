/*
 * Holds the views of the image_adapter layout: a RelativeLayout root, two frames, a progress bar,
 * a remove icon, two CornerImageView children and a failure label. Both inflate overloads end in
 * bind. bind finds each child by id, throws on the first one that is absent, and otherwise hands
 * all of them to the private constructor, so a built binding never holds a null view.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ImageAdapterBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so binding a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flUploadingProgress;

  @NonNull
  public final FrameLayout image;

  @NonNull
  public final ProgressBar pbUploading;

  @NonNull
  public final ImageView removeImg;

  @NonNull
  public final CornerImageView showFinish;

  @NonNull
  public final CornerImageView showImg;

  @NonNull
  public final TextView tvUploadFailed;

  private ImageAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flUploadingProgress, @NonNull FrameLayout image,
      @NonNull ProgressBar pbUploading, @NonNull ImageView removeImg,
      @NonNull CornerImageView showFinish, @NonNull CornerImageView showImg,
      @NonNull TextView tvUploadFailed) {
    this.rootView = rootView;
    this.flUploadingProgress = flUploadingProgress;
    this.image = image;
    this.pbUploading = pbUploading;
    this.removeImg = removeImg;
    this.showFinish = showFinish;
    this.showImg = showImg;
    this.tvUploadFailed = tvUploadFailed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes have no container to resolve against, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout parameters are built for it, but attach is always false.
    // That way root stays the inflated view rather than the parent, and attaching is done
    // separately by addView. Calling this with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.image_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if fl_uploading_progress is found but image is not, id still holds R.id.image when
    // the break runs, and the exception below names image.
    missingId: {
      id = R.id.fl_uploading_progress;
      FrameLayout flUploadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (flUploadingProgress == null) {
        break missingId;
      }

      id = R.id.image;
      FrameLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pb_uploading;
      ProgressBar pbUploading = ViewBindings.findChildViewById(rootView, id);
      if (pbUploading == null) {
        break missingId;
      }

      id = R.id.remove_img;
      ImageView removeImg = ViewBindings.findChildViewById(rootView, id);
      if (removeImg == null) {
        break missingId;
      }

      id = R.id.show_finish;
      CornerImageView showFinish = ViewBindings.findChildViewById(rootView, id);
      if (showFinish == null) {
        break missingId;
      }

      id = R.id.show_img;
      CornerImageView showImg = ViewBindings.findChildViewById(rootView, id);
      if (showImg == null) {
        break missingId;
      }

      id = R.id.tv_upload_failed;
      TextView tvUploadFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadFailed == null) {
        break missingId;
      }

      return new ImageAdapterBinding((RelativeLayout) rootView, flUploadingProgress, image,
          pbUploading, removeImg, showFinish, showImg, tvUploadFailed);
    }
    // Turns the numeric id into its full resource name, so the message reads as package:id/name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
