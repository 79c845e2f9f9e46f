/*
 * Binds the activity_index_tag_item layout, whose RelativeLayout root holds one required TextView.
 * inflate always goes through bind, which either returns the binding or throws, naming the absent
 * id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class ActivityIndexTagItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field and the id it is looked up by, id_index_gallery_item_text, carry the same name as
   * the text view in the gallery item layout; each binding resolves it only within its own root.
   */
  @NonNull
  public final TextView idIndexGalleryItemText;

  private ActivityIndexTagItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idIndexGalleryItemText) {
    this.rootView = rootView;
    this.idIndexGalleryItemText = idIndexGalleryItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_index_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexTagItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    missingId: {
      // With only one lookup, any failure reports this id.
      id = R.id.id_index_gallery_item_text;
      TextView idIndexGalleryItemText = ViewBindings.findChildViewById(rootView, id);
      if (idIndexGalleryItemText == null) {
        break missingId;
      }

      return new ActivityIndexTagItemBinding((RelativeLayout) rootView, idIndexGalleryItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
