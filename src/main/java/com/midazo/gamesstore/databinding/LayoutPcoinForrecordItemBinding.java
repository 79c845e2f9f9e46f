/*
 * Binds the views of layout_pcoin_forrecord_item, ten child views plus the root, to typed fields.
 * The inflate methods build the tree and pass its root to bind, which looks up each child by id in
 * a fixed order. bind calls the private constructor only when all ten are found. clRecord is
 * looked up among the root's children, so it is a separate view from the root. A missing view ends
 * binding with a NullPointerException naming its id, and the root must be a ConstraintLayout for
 * the final cast.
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

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class LayoutPcoinForrecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civImg;

  @NonNull
  public final ConstraintLayout clRecord;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvEname;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGradePoint;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so only bind creates bindings, and only after every lookup has succeeded.
   */
  private LayoutPcoinForrecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civImg, @NonNull ConstraintLayout clRecord,
      @NonNull ImageView ivRight, @NonNull LinearLayout llHead, @NonNull TextView tvEname,
      @NonNull TextView tvGameName, @NonNull TextView tvGradePoint, @NonNull TextView tvLine,
      @NonNull TextView tvNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.clRecord = clRecord;
    this.ivRight = ivRight;
    this.llHead = llHead;
    this.tvEname = tvEname;
    this.tvGameName = tvGameName;
    this.tvGradePoint = tvGradePoint;
    this.tvLine = tvLine;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPcoinForrecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params, so the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPcoinForrecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so parent only supplies layout params. The add happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pcoin_forrecord_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPcoinForrecordItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks past the return to the throw with id left on that view. For
    // example, with civ_img, cl_record and iv_right found but ll_head absent, the message names
    // ll_head and the six later ids are never tried.
    missingId: {
      id = R.id.civ_img;
      CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.cl_record;
      ConstraintLayout clRecord = ViewBindings.findChildViewById(rootView, id);
      if (clRecord == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tv_ename;
      TextView tvEname = ViewBindings.findChildViewById(rootView, id);
      if (tvEname == null) {
        break missingId;
      }

      id = R.id.tv_gameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_gradePoint;
      TextView tvGradePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGradePoint == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only with all ten views non-null. A root of another type throws ClassCastException
      // here.
      return new LayoutPcoinForrecordItemBinding((ConstraintLayout) rootView, civImg, clRecord,
          ivRight, llHead, tvEname, tvGameName, tvGradePoint, tvLine, tvNum, tvTime);
    }
    // The id's resource name replaces the raw integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
