/*
 * Binds the item_medalboxopen_gifrlist layout, a ConstraintLayout root with seven required
 * children: a nested ConstraintLayout, an ImageView, four TextViews and a CornerImageView. The
 * inflate overloads produce the view tree and call bind, which resolves each child by ID in a
 * fixed order and fills the public final fields that callers read directly. Binding stops at the
 * first child not found and throws a NullPointerException with its resource name, so every field
 * of a returned binding is set.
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

public final class ItemMedalboxopenGifrlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMyTransaction;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as CornerImageView, so the view with ID view_imgBg must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CornerImageView viewImgBg;

  /**
   * Private, so instances come only from bind once all seven lookups succeed.
   */
  private ItemMedalboxopenGifrlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyTransaction, @NonNull ImageView ivImg,
      @NonNull TextView tvExplain, @NonNull TextView tvMsg, @NonNull TextView tvMsg2,
      @NonNull TextView tvTitle, @NonNull CornerImageView viewImgBg) {
    this.rootView = rootView;
    this.clMyTransaction = clMyTransaction;
    this.ivImg = ivImg;
    this.tvExplain = tvExplain;
    this.tvMsg = tvMsg;
    this.tvMsg2 = tvMsg2;
    this.tvTitle = tvTitle;
    this.viewImgBg = viewImgBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalboxopenGifrlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalboxopenGifrlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. The branch below attaches the
    // root and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_medalboxopen_gifrlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalboxopenGifrlistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // After a break, id holds the ID that failed. For example, if tv_msg is found but tv_msg2 is
    // not, the error names tv_msg2, and tv_title and view_imgBg are never looked up.
    missingId: {
      id = R.id.cl_my_transaction;
      ConstraintLayout clMyTransaction = ViewBindings.findChildViewById(rootView, id);
      if (clMyTransaction == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg2;
      TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_imgBg;
      CornerImageView viewImgBg = ViewBindings.findChildViewById(rootView, id);
      if (viewImgBg == null) {
        break missingId;
      }

      return new ItemMedalboxopenGifrlistBinding((ConstraintLayout) rootView, clMyTransaction, ivImg,
          tvExplain, tvMsg, tvMsg2, tvTitle, viewImgBg);
    }
    // getResourceName gives the package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
