/*
 * Wraps the dialog_silenceactive_select layout so callers reach its eleven child views through
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind finds every required child by ID, in a fixed order, under the given root.
 * When all are present it builds the binding; otherwise it throws, naming the first ID it could
 * not find. The root must be a LinearLayout and is returned by getRoot, and the binding holds only
 * references to views owned by the root's hierarchy.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Binding for dialog_silenceactive_select.
 */
public final class DialogSilenceactiveSelectBinding implements ViewBinding {
  /**
   * Reachable from outside only through getRoot; its LinearLayout type rests on the cast made in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final TextView tvMoreTitle;

  /**
   * Only the reference is held; no adapter or layout manager is set here, so the caller must
   * supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ConstraintLayout clAllSelect;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ConstraintLayout clSelectAllImg;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvActive;

  private DialogSilenceactiveSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull ConstraintLayout clBody,
      @NonNull TextView tvMoreTitle, @NonNull RecyclerView rvList,
      @NonNull ConstraintLayout clAllSelect, @NonNull ImageView ivAllSelect,
      @NonNull ConstraintLayout clSelectAllImg, @NonNull TextView tvSelectAll,
      @NonNull TextView tvDetail, @NonNull TextView tvActive) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.clBody = clBody;
    this.tvMoreTitle = tvMoreTitle;
    this.rvList = rvList;
    this.clAllSelect = clAllSelect;
    this.ivAllSelect = ivAllSelect;
    this.clSelectAllImg = clSelectAllImg;
    this.tvSelectAll = tvSelectAll;
    this.tvDetail = tvDetail;
    this.tvActive = tvActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSilenceactiveSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so a given parent only supplies layout params, then calls
   * addView only if attachToParent is true; a true flag with a null parent throws
   * NullPointerException there. addView runs before bind, so a layout lacking a required ID still
   * leaves the root attached when bind throws.
   */
  @NonNull
  public static DialogSilenceactiveSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_silenceactive_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so a break leaves it naming the view that was missing, and only
   * the first miss is reported. Example: with cl_body absent, iv_close and tv_title are found, id
   * holds R.id.cl_body at the break, and the message names cl_body.
   */
  @NonNull
  public static DialogSilenceactiveSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.tv_more_title;
      TextView tvMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.cl_all_select;
      ConstraintLayout clAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (clAllSelect == null) {
        break missingId;
      }

      id = R.id.iv_all_select;
      ImageView ivAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.cl_select_all_img;
      ConstraintLayout clSelectAllImg = ViewBindings.findChildViewById(rootView, id);
      if (clSelectAllImg == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new DialogSilenceactiveSelectBinding((LinearLayout) rootView, ivClose, tvTitle, clBody,
          tvMoreTitle, rvList, clAllSelect, ivAllSelect, clSelectAllImg, tvSelectAll, tvDetail,
          tvActive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
