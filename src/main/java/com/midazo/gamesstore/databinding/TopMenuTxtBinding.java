/*
 * Gives typed access to the two TextViews of the top_menu_txt layout, whose root, unlike the other
 * top menus, is a LinearLayout. inflate builds the tree and passes its root to bind. bind finds
 * tvTopEdit and then tvTopTxtTitle, and throws a NullPointerException naming the first one that is
 * absent.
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

public final class TopMenuTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTopEdit;

  @NonNull
  public final TextView tvTopTxtTitle;

  private TopMenuTxtBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTopEdit,
      @NonNull TextView tvTopTxtTitle) {
    this.rootView = rootView;
    this.tvTopEdit = tvTopEdit;
    this.tvTopTxtTitle = tvTopTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopMenuTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopMenuTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the returned view is the inflated root; the attach step below is
    // applied only on request.
    View root = inflater.inflate(R.layout.top_menu_txt, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopMenuTxtBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_top_edit;
      TextView tvTopEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTopEdit == null) {
        break missingId;
      }

      // This resource name mixes case (tv_top_txtTitle), so the field name is built from it as it
      // stands.
      id = R.id.tv_top_txtTitle;
      TextView tvTopTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTxtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root class would throw
      // ClassCastException.
      return new TopMenuTxtBinding((LinearLayout) rootView, tvTopEdit, tvTopTxtTitle);
    }
    // For example, a missing tv_top_edit is reported, and the title lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
