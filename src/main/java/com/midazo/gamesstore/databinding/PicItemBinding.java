/*
 * Exposes the views of the layout pic_item: a RelativeLayout root holding a GSPCoverVideo and two
 * ImageViews. inflate produces the view tree and passes its root to bind, which finds the three
 * children by id and packs them into one object, failing with the first missing id's resource
 * name. The fields are public and final, so callers read the views directly and cannot swap them.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.GSPCoverVideo;
import com.midazo.gamesstore.R;

public final class PicItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GSPCoverVideo detailPlayer;

  @NonNull
  public final ImageView fakePlayImage;

  @NonNull
  public final ImageView picItem;

  /**
   * Reached only from bind once detail_player, fake_play_image and pic_item have all been found.
   */
  private PicItemBinding(@NonNull RelativeLayout rootView, @NonNull GSPCoverVideo detailPlayer,
      @NonNull ImageView fakePlayImage, @NonNull ImageView picItem) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
    this.fakePlayImage = fakePlayImage;
    this.picItem = picItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching, when asked for, is a separate addView on the
    // returned root.
    View root = inflater.inflate(R.layout.pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // If detail_player is missing, the block is left at the first lookup and neither image is
    // searched for.
    missingId: {
      id = R.id.detail_player;
      GSPCoverVideo detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.fake_play_image;
      ImageView fakePlayImage = ViewBindings.findChildViewById(rootView, id);
      if (fakePlayImage == null) {
        break missingId;
      }

      id = R.id.pic_item;
      ImageView picItem = ViewBindings.findChildViewById(rootView, id);
      if (picItem == null) {
        break missingId;
      }

      return new PicItemBinding((RelativeLayout) rootView, detailPlayer, fakePlayImage, picItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
