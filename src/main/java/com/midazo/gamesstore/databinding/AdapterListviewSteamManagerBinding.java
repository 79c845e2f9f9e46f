/*
 * Inflates the adapter_listview_steam_manager layout and binds its RelativeLayout root to three
 * required children: a RoundImageView, a FrameLayout and a TextView. Both inflate overloads end in
 * bind, which checks iv_image, line_header and title in that order. The object is built only if
 * all three are found; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.RoundImageView;
import com.midazo.gamesstore.R;

public final class AdapterListviewSteamManagerBinding implements ViewBinding {
  /**
   * A RelativeLayout rather than the LinearLayout used by the other list item bindings in this
   * package, so getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final FrameLayout lineHeader;

  @NonNull
  public final TextView title;

  private AdapterListviewSteamManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivImage, @NonNull FrameLayout lineHeader, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.lineHeader = lineHeader;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListviewSteamManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent provides layout params but is not attached by the inflater. It must be non-null when
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static AdapterListviewSteamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_listview_steam_manager, parent, false);
    // Adding manually keeps root as the RelativeLayout that bind casts. Letting the inflater
    // attach would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view of the wrong class under an id, such as a non-FrameLayout at line_header, fails with a
   * ClassCastException when assigned to its typed local.
   */
  @NonNull
  public static AdapterListviewSteamManagerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.line_header;
      FrameLayout lineHeader = ViewBindings.findChildViewById(rootView, id);
      if (lineHeader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new AdapterListviewSteamManagerBinding((RelativeLayout) rootView, ivImage, lineHeader,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
