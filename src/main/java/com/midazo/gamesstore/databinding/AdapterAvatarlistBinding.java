/*
 * Binds one list item from R.layout.adapter_avatarlist, a ConstraintLayout with five required
 * children: a CornerImageView, an ImageView, two RelativeLayouts and a TextView. Both inflate
 * overloads end in bind, which looks the children up in a fixed order and throws a
 * NullPointerException naming the first one missing. Otherwise bind passes all of them to the
 * private constructor, and callers read the public final fields directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

/**
 * {@link ViewBinding} 的实现，生成从{@code adapter_avatarlist.xml}文件。
 */
public final class AdapterAvatarlistBinding implements ViewBinding {
  /**
   * Exposed through getRoot and typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civImg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvTitle;

  private AdapterAvatarlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civImg, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.ivSelect = ivSelect;
    this.rlAvatar = rlAvatar;
    this.rlBg = rlBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAvatarlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAvatarlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached regardless of attachToParent; the addView call below attaches it, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_avatarlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAvatarlistBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图，缺失时抛出异常并给出其资源名。
    int id;
    // The order of lookups decides which id is reported: if civ_img and iv_select exist but
    // rl_avatar does not, the break leaves id at R.id.rl_avatar even if later views are missing
    // too.
    missingId: {
      id = R.id.civ_img;
      CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups succeeded by this point; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new AdapterAvatarlistBinding((ConstraintLayout) rootView, civImg, ivSelect, rlAvatar,
          rlBg, tvTitle);
    }
    // The message carries the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
