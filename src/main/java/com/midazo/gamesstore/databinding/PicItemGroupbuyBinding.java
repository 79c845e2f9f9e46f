/*
 * Binds the layout pic_item_groupbuy to a RelativeLayout root, a GSPCoverVideo and two image
 * views, one of them a CornerImageView. inflate builds the tree and hands its root to bind, which
 * returns every view or throws naming the first id it could not resolve. It uses the same three
 * ids as PicItemBinding but types pic_item as CornerImageView rather than ImageView.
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

import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.GSPCoverVideo;
import com.midazo.gamesstore.R;

public final class PicItemGroupbuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GSPCoverVideo detailPlayer;

  @NonNull
  public final ImageView fakePlayImage;

  @NonNull
  public final CornerImageView picItem;

  /**
   * Only bind constructs this, with three children already confirmed non-null.
   */
  private PicItemGroupbuyBinding(@NonNull RelativeLayout rootView,
      @NonNull GSPCoverVideo detailPlayer, @NonNull ImageView fakePlayImage,
      @NonNull CornerImageView picItem) {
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
  public static PicItemGroupbuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicItemGroupbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pic_item_groupbuy, parent, false);
    // Attaching is skipped unless asked for; when it is, parent must be non-null and receives root
    // before bind checks it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicItemGroupbuyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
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

      // The layout's pic_item must be a CornerImageView; a plain ImageView with this id would make
      // this assignment throw ClassCastException.
      id = R.id.pic_item;
      CornerImageView picItem = ViewBindings.findChildViewById(rootView, id);
      if (picItem == null) {
        break missingId;
      }

      return new PicItemGroupbuyBinding((RelativeLayout) rootView, detailPlayer, fakePlayImage,
          picItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
