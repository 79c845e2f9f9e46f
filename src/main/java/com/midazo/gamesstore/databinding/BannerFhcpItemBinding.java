/*
 * Binds the banner_fhcp_item layout: a RelativeLayout root with two required TextViews, ename and
 * name, and an ImageView, id_item_image. inflate builds the tree, and bind gathers the three
 * views, either throwing with the first missing id or returning the binding.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class BannerFhcpItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ename;

  /**
   * Here id_item_image is read as a plain ImageView, so any ImageView subclass at that id is
   * accepted.
   */
  @NonNull
  public final ImageView idItemImage;

  @NonNull
  public final TextView name;

  private BannerFhcpItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView ename,
      @NonNull ImageView idItemImage, @NonNull TextView name) {
    this.rootView = rootView;
    this.ename = ename;
    this.idItemImage = idItemImage;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerFhcpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerFhcpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; the following addView attaches on request and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.banner_fhcp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerFhcpItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Order is ename, id_item_image, name; with id_item_image and name both missing, the message
    // names id_item_image.
    missingId: {
      id = R.id.ename;
      TextView ename = ViewBindings.findChildViewById(rootView, id);
      if (ename == null) {
        break missingId;
      }

      id = R.id.id_item_image;
      ImageView idItemImage = ViewBindings.findChildViewById(rootView, id);
      if (idItemImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached with all three views found; the root must be a RelativeLayout for the cast to
      // succeed.
      return new BannerFhcpItemBinding((RelativeLayout) rootView, ename, idItemImage, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
