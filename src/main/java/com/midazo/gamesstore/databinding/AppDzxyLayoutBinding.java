/*
 * Binds the root, the ivDesc0 text view, the left image and the title container of the
 * app_dzxy_layout layout. The binding is built through inflate or bind in the same way as the
 * other bindings. bind fails with a NullPointerException naming the first of the three ids it
 * cannot find.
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

import com.midazo.gamesstore.R;

public final class AppDzxyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivDesc0;

  @NonNull
  public final ImageView left;

  @NonNull
  public final RelativeLayout title;

  private AppDzxyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivDesc0,
      @NonNull ImageView left, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.ivDesc0 = ivDesc0;
    this.left = left;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDzxyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDzxyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind always receives the layout root. The parent
    // is added to only when attachToParent is true, and in that case it must be non-null.
    View root = inflater.inflate(R.layout.app_dzxy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDzxyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Ids are checked in the order iv_desc0, left, title. If both left and title are missing, only
    // left is reported.
    missingId: {
      id = R.id.iv_desc0;
      TextView ivDesc0 = (TextView) rootView.findViewById(id);
      if (ivDesc0 == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = (ImageView) rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = (RelativeLayout) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here, so a layout with a different root class fails
      // with a ClassCastException even when all three ids are present.
      return new AppDzxyLayoutBinding((RelativeLayout) rootView, ivDesc0, left, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
