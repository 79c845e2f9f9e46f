/*
 * Binds the item_secondhand_search layout, with a RelativeLayout root, to two NiceImageViews and
 * three TextViews. inflate builds the tree and may attach it to a parent before calling bind. bind
 * looks up each child by id in order and throws naming the first one missing, or else builds an
 * instance whose final fields keep those references.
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

import com.midazo.MyView.NiceImageView;
import com.midazo.gamesstore.R;

public final class ItemSecondhandSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final NiceImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUsername;

  /**
   * ivAvatar and ivIcon share a type, so bind must pass them in parameter order; a swap would
   * compile and silently exchange the two.
   */
  private ItemSecondhandSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull NiceImageView ivAvatar, @NonNull NiceImageView ivIcon, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondhandSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondhandSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; attaching is handled below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_secondhand_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondhandSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would normally write it if you were
    // writing this code by hand.
    int id;
    missingId: {
      // Each lookup records its id first, so a null result breaks out with id naming the missing
      // view. For example, a layout without tv_price reports id/tv_price.
      id = R.id.iv_avatar;
      NiceImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      NiceImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast needs a RelativeLayout root, or it
      // throws ClassCastException.
      return new ItemSecondhandSearchBinding((RelativeLayout) rootView, ivAvatar, ivIcon, tvName,
          tvPrice, tvUsername);
    }
    // Converts the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
