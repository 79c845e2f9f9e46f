/*
 * Binds the item_treasure_winner_list layout, a ConstraintLayout root, to final references to a
 * guideline, an avatar image and three text views. Both inflate overloads end in bind, which looks
 * up each child by id in a fixed order. It builds the holder only if all five are present and
 * throws otherwise.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ItemTreasureWinnerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing, but it is still bound and
   * required like the visible views.
   */
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final CornerImageView ivAvatar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvNickname;

  private ItemTreasureWinnerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glCenter, @NonNull CornerImageView ivAvatar, @NonNull TextView tvCode,
      @NonNull TextView tvCodeTitle, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.glCenter = glCenter;
    this.ivAvatar = ivAvatar;
    this.tvCode = tvCode;
    this.tvCodeTitle = tvCodeTitle;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreasureWinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without a container's layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreasureWinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always asks the inflater not to attach, so the result is the layout root; attaching is done
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_treasure_winner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreasureWinnerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The guideline is looked up first, so a layout missing gl_center reports that id even if
    // other views are also absent.
    missingId: {
      id = R.id.gl_center;
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CornerImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires bind to receive this layout's root, not a child or an
      // unrelated view.
      return new ItemTreasureWinnerListBinding((ConstraintLayout) rootView, glCenter, ivAvatar,
          tvCode, tvCodeTitle, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
