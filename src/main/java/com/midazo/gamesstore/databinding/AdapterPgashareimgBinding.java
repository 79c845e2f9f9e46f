/*
 * Binds the adapter_pgashareimg layout: a ConstraintLayout root holding nine required children of
 * ConstraintLayout, LinearLayout, image, text and plain view types. The inflate overloads build
 * the tree and pass it to bind. bind looks up each id in a fixed order and hands the views to the
 * private constructor only when all nine are found. The fields are final, so a binding always
 * points at the views of the one tree it was built from, and callers reach the top view through
 * getRoot.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterPgashareimgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final LinearLayout clGame;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottom2;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private AdapterPgashareimgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull LinearLayout clGame, @NonNull ImageView ivBg,
      @NonNull ImageView ivImg, @NonNull LinearLayout llTitle, @NonNull TextView tvGameName,
      @NonNull TextView tvTitle, @NonNull View viewBottom, @NonNull View viewBottom2) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.clGame = clGame;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
    this.llTitle = llTitle;
    this.tvGameName = tvGameName;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewBottom2 = viewBottom2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPgashareimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPgashareimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params, because attachToRoot is false. parent must
    // be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_pgashareimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPgashareimgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Each lookup overwrites id before its null test, so the exception names the first missing
    // view in this order. For example, with iv_bg and tv_title both absent, the break happens at
    // iv_bg and only iv_bg is named.
    missingId: {
      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.cl_game;
      LinearLayout clGame = ViewBindings.findChildViewById(rootView, id);
      if (clGame == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_gameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_bottom2;
      View viewBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Passing bind a view of another
      // root type throws ClassCastException here rather than the missing-view exception.
      return new AdapterPgashareimgBinding((ConstraintLayout) rootView, clBody, clGame, ivBg, ivImg,
          llTitle, tvGameName, tvTitle, viewBottom, viewBottom2);
    }
    // getResourceName returns the full package:type/entry name of the last attempted id, and that
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
