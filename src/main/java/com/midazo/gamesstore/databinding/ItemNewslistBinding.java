/*
 * Holds typed references to the views of the item_newslist layout, so callers can reach them
 * without repeated ID lookups. Both inflate methods end in bind, and a caller with an already
 * inflated root can call bind directly. bind resolves five child views by ID in a fixed order and
 * throws if any one is absent, so a returned instance has every field set. getRoot returns the
 * root ConstraintLayout, which is the view to place on screen.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;

public final class ItemNewslistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civImg;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ProjectionConstraintLayout pclGamelibrary;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNewslistBinding(@NonNull ConstraintLayout rootView, @NonNull CornerImageView civImg,
                              @NonNull ConstraintLayout clMsg,
                              @NonNull ProjectionConstraintLayout pclGamelibrary,
                              @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.clMsg = clMsg;
    this.pclGamelibrary = pclGamelibrary;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewslistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, and the attach
    // branch below is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand still lets the parent shape the
    // root's layout params, and the result stays the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_newslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewslistBinding bind(@NonNull View rootView) {
    // The first view that cannot be found ends the lookup and is reported by its ID.
    int id;
    missingId: {
      id = R.id.civ_img;
      CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.cl_msg;
      ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
        break missingId;
      }

      id = R.id.pcl_gamelibrary;
      ProjectionConstraintLayout pclGamelibrary = ViewBindings.findChildViewById(rootView, id);
      if (pclGamelibrary == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with a
      // ClassCastException even when all five children were found.
      return new ItemNewslistBinding((ConstraintLayout) rootView, civImg, clMsg, pclGamelibrary,
          tvTime, tvTitle);
    }
    // id still holds the ID whose lookup failed. If tv_time is missing, the three views before it
    // were found, tv_title is never looked up, and the message names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
