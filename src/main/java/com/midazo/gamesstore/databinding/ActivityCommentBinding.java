/*
 * Holds typed references to the views of the activity_comment layout, including paired like and
 * unlike groups that each have an icon and a label. inflate produces the root and hands it to
 * bind. bind looks up each id in turn, stops at the first missing one and throws a
 * NullPointerException naming it; otherwise it builds the binding around a root that must be a
 * LinearLayout.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Binding for activity_comment.
 */
public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final TextView tvGametitle;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final LinearLayout llSelectLike;

  @NonNull
  public final ImageView ivIconLIke;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final LinearLayout llSelectunLike;

  @NonNull
  public final ImageView ivIconUNLike;

  @NonNull
  public final TextView tvUnlike;

  @NonNull
  public final TextView tvComment;

  /**
   * Stores the references bind has already found; being private, it is reached only through bind.
   */
  private ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivGame, @NonNull TextView tvGametitle, @NonNull EditText edInput,
      @NonNull LinearLayout llSelectLike, @NonNull ImageView ivIconLIke, @NonNull TextView tvLike,
      @NonNull LinearLayout llSelectunLike, @NonNull ImageView ivIconUNLike,
      @NonNull TextView tvUnlike, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivGame = ivGame;
    this.tvGametitle = tvGametitle;
    this.edInput = edInput;
    this.llSelectLike = llSelectLike;
    this.ivIconLIke = ivIconLIke;
    this.tvLike = tvLike;
    this.llSelectunLike = llSelectunLike;
    this.ivIconUNLike = ivIconUNLike;
    this.tvUnlike = tvUnlike;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes in the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; a given parent
    // still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that failed.
    int id;
    // Every failed lookup breaks out here; falling out of the block means a view was missing,
    // because success returns inside it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.tv_gametitle;
      TextView tvGametitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGametitle == null) {
        break missingId;
      }

      id = R.id.ed_input;
      // The result is cast to EditText on assignment, so a view of another type with this id fails
      // with ClassCastException.
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.ll_select_like;
      LinearLayout llSelectLike = ViewBindings.findChildViewById(rootView, id);
      if (llSelectLike == null) {
        break missingId;
      }

      // The lookup order decides which id is reported: if both iv_icon_lIke and tv_comment are
      // missing, only iv_icon_lIke is named.
      id = R.id.iv_icon_lIke;
      ImageView ivIconLIke = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLIke == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.ll_selectun_like;
      LinearLayout llSelectunLike = ViewBindings.findChildViewById(rootView, id);
      if (llSelectunLike == null) {
        break missingId;
      }

      id = R.id.iv_icon_uNLike;
      ImageView ivIconUNLike = ViewBindings.findChildViewById(rootView, id);
      if (ivIconUNLike == null) {
        break missingId;
      }

      id = R.id.tv_unlike;
      TextView tvUnlike = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlike == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException.
      return new ActivityCommentBinding((LinearLayout) rootView, ivBack, ivGame, tvGametitle,
          edInput, llSelectLike, ivIconLIke, tvLike, llSelectunLike, ivIconUNLike, tvUnlike,
          tvComment);
    }
    // Turns the failed numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
