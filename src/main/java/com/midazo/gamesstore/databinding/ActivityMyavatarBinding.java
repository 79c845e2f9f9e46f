/*
 * Binds the activity_myavatar layout in the same way: inflate turns the resource into a view tree
 * and hands the root to bind. bind then resolves nine required child views by id into public final
 * fields. Lookups run in a fixed order and stop at the first missing id, which is reported by its
 * resource name in a NullPointerException. A returned binding therefore always holds non-null
 * references, and getRoot gives back the root that bind received.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ActivityMyavatarBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, already cast to ConstraintLayout. getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civImg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView left;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView webtitle;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private ActivityMyavatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civImg, @NonNull ImageView ivShare, @NonNull ImageView left,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlAvatar,
      @NonNull RecyclerView rvList, @NonNull RelativeLayout title, @NonNull TextView tvClick,
      @NonNull TextView webtitle) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.ivShare = ivShare;
    this.left = left;
    this.llBottom = llBottom;
    this.rlAvatar = rlAvatar;
    this.rvList = rvList;
    this.title = title;
    this.tvClick = tvClick;
    this.webtitle = webtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyavatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching, so the root
    // carries no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root, then adds it to parent
   * only on request. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityMyavatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myavatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyavatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break exits this block before the return, leaving id set to the lookup that found
    // nothing. Views after it in the order are not checked. If rl_avatar is missing, for instance,
    // the error names rl_avatar, and rv_list, title, tv_click and webtitle are skipped.
    missingId: {
      id = R.id.civ_img;
      CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.webtitle;
      TextView webtitle = ViewBindings.findChildViewById(rootView, id);
      if (webtitle == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout; otherwise this line
      // throws ClassCastException.
      return new ActivityMyavatarBinding((ConstraintLayout) rootView, civImg, ivShare, left,
          llBottom, rlAvatar, rvList, title, tvClick, webtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
