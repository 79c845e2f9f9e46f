/*
 * Holds the views of the item_gamedetail_discussdetail layout, a ConstraintLayout root with image
 * and text views, in final fields. inflate creates the tree and hands its root to bind. bind
 * resolves eight children by id in declaration order and constructs the binding, or throws naming
 * the first id that is absent. No state is kept beyond the fixed view references.
 */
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

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class ItemGamedetailDiscussdetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView ivAvatarDetail;

  @NonNull
  public final ImageView ivDiscussLike;

  @NonNull
  public final ImageView ivDiscussUnLike;

  /**
   * Here iv_threePoint is an ImageView, whereas the discuss item binds the same id name as a
   * TextView. Each binding's field type follows its own layout, so the two are not
   * interchangeable.
   */
  @NonNull
  public final ImageView ivThreePoint;

  @NonNull
  public final TextView tvDisscuss;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNameDetail;

  private ItemGamedetailDiscussdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView ivAvatarDetail, @NonNull ImageView ivDiscussLike,
      @NonNull ImageView ivDiscussUnLike, @NonNull ImageView ivThreePoint,
      @NonNull TextView tvDisscuss, @NonNull TextView tvLikeNum, @NonNull TextView tvTime,
      @NonNull TextView tvUserNameDetail) {
    this.rootView = rootView;
    this.ivAvatarDetail = ivAvatarDetail;
    this.ivDiscussLike = ivDiscussLike;
    this.ivDiscussUnLike = ivDiscussUnLike;
    this.ivThreePoint = ivThreePoint;
    this.tvDisscuss = tvDisscuss;
    this.tvLikeNum = tvLikeNum;
    this.tvTime = tvTime;
    this.tvUserNameDetail = tvUserNameDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamedetailDiscussdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamedetailDiscussdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the item root rather than the parent is why attaching is done by hand below, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gamedetail_discussdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamedetailDiscussdetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null from any lookup leaves id set to that view and jumps past the return below. With
    // iv_threePoint missing, for example, the first three views are found, id becomes
    // R.id.iv_threePoint, and the four later lookups are skipped.
    missingId: {
      id = R.id.iv_avatarDetail;
      CornerImageView ivAvatarDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarDetail == null) {
        break missingId;
      }

      id = R.id.iv_discuss_like;
      ImageView ivDiscussLike = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscussLike == null) {
        break missingId;
      }

      id = R.id.iv_discuss_unLike;
      ImageView ivDiscussUnLike = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscussUnLike == null) {
        break missingId;
      }

      id = R.id.iv_threePoint;
      ImageView ivThreePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivThreePoint == null) {
        break missingId;
      }

      id = R.id.tv_disscuss;
      TextView tvDisscuss = ViewBindings.findChildViewById(rootView, id);
      if (tvDisscuss == null) {
        break missingId;
      }

      id = R.id.tv_likeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_userNameDetail;
      TextView tvUserNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameDetail == null) {
        break missingId;
      }

      return new ItemGamedetailDiscussdetailBinding((ConstraintLayout) rootView, ivAvatarDetail,
          ivDiscussLike, ivDiscussUnLike, ivThreePoint, tvDisscuss, tvLikeNum, tvTime,
          tvUserNameDetail);
    }
    // The id is converted to its resource name so the exception text says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
