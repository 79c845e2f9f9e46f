/*
 * Binds the item_fhfd_probabilites_head layout, a LinearLayout holding three text views and two
 * divider views, to typed fields. The inflate overloads inflate the layout and pass the root to
 * bind. bind first takes the root itself as llProbabHead. It then looks up the five children in
 * order and throws a NullPointerException naming the first id it cannot find. llProbabHead and
 * getRoot() return the same object.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ItemFhfdProbabilitesHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by casting the root in bind, so it is the same view as rootView rather than a separate
   * child.
   */
  @NonNull
  public final LinearLayout llProbabHead;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrecent;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Callable only from bind, which has verified every child, so the fields are never null.
   */
  private ItemFhfdProbabilitesHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProbabHead, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvPrecent, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.llProbabHead = llProbabHead;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPrecent = tvPrecent;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFhfdProbabilitesHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes give it no LayoutParams until it joins a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFhfdProbabilitesHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets up the root's LayoutParams, since attachToRoot is false; addView
    // attaches it below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fhfd_probabilites_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFhfdProbabilitesHeadBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // A break leaves id on the lookup that failed; e.g. a missing tv_name stops the block with id
    // equal to R.id.tv_name, and tv_precent is never searched.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if all children are present.
      LinearLayout llProbabHead = (LinearLayout) rootView;

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_precent;
      TextView tvPrecent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecent == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new ItemFhfdProbabilitesHeadBinding((LinearLayout) rootView, llProbabHead, tvLevel,
          tvName, tvPrecent, viewLine1, viewLine2);
    }
    // Reached only through a break; getResourceName supplies the readable name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
