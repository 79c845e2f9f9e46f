/*
 * Binds list_item, a RelativeLayout root holding an ImageView and a TextView with IDs
 * id_treenode_icon and id_treenode_label. inflate creates the view, and bind resolves both
 * children in that order before building the binding. A missing child raises a
 * NullPointerException that names its resource.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idTreenodeIcon;

  @NonNull
  public final TextView idTreenodeLabel;

  private ListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idTreenodeIcon,
      @NonNull TextView idTreenodeLabel) {
    this.rootView = rootView;
    this.idTreenodeIcon = idTreenodeIcon;
    this.idTreenodeLabel = idTreenodeLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a new view tree and so returns a new binding with its own views.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, for the error message if it is missing.
    int id;
    // Lookups stop at the first missing ID. The block is left either by a break or by the return
    // inside it.
    missingId: {
      id = R.id.id_treenode_icon;
      ImageView idTreenodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (idTreenodeIcon == null) {
        break missingId;
      }

      id = R.id.id_treenode_label;
      TextView idTreenodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (idTreenodeLabel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here. If the layout's root were another type, this
      // would throw ClassCastException after both children were found.
      return new ListItemBinding((RelativeLayout) rootView, idTreenodeIcon, idTreenodeLabel);
    }
    // getResourceName gives the full name of the failed ID. For example, the name ends in
    // id/id_treenode_label when the label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
