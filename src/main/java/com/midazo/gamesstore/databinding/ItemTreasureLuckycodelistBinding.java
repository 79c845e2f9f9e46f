/*
 * Binds the item_treasure_luckycodelist layout, a ConstraintLayout root, to final references to
 * four text views and five plain View elements. The plain views are looked up and required just
 * like the text views, so removing any of them from the layout makes bind throw. Inflating through
 * either overload or calling bind on an existing view yields the same kind of holder. Nothing here
 * sets text or reads data.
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

import com.midazo.gamesstore.R;

public final class ItemTreasureLuckycodelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so through this field and the other view* fields callers reach just the
   * View API unless they cast.
   */
  @NonNull
  public final View viewBlank1;

  @NonNull
  public final View viewBlank2;

  @NonNull
  public final View viewCode;

  @NonNull
  public final View viewResult;

  @NonNull
  public final View viewTitle;

  /**
   * Called only from bind, after all nine lookups have succeeded.
   */
  private ItemTreasureLuckycodelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCode, @NonNull TextView tvResult, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewBlank1, @NonNull View viewBlank2,
      @NonNull View viewCode, @NonNull View viewResult, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBlank1 = viewBlank1;
    this.viewBlank2 = viewBlank2;
    this.viewCode = viewCode;
    this.viewResult = viewResult;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreasureLuckycodelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent means no layout params from a container
    // and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreasureLuckycodelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself; the parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_treasure_luckycodelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreasureLuckycodelistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Nine lookups run in field order and the first null leaves the block; if view_blank2 and
    // view_title were both missing, id still holds view_blank2 when the message is built.
    missingId: {
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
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

      id = R.id.view_blank1;
      View viewBlank1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank1 == null) {
        break missingId;
      }

      id = R.id.view_blank2;
      View viewBlank2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank2 == null) {
        break missingId;
      }

      id = R.id.view_code;
      View viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      id = R.id.view_result;
      View viewResult = ViewBindings.findChildViewById(rootView, id);
      if (viewResult == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ItemTreasureLuckycodelistBinding((ConstraintLayout) rootView, tvCode, tvResult,
          tvTime, tvTitle, viewBlank1, viewBlank2, viewCode, viewResult, viewTitle);
    }
    // Only reached through a break; getResourceName resolves id against rootView's resources and
    // throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
