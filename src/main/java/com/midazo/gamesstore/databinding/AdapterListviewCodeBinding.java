/*
 * Binds the three TextView children of the adapter_listview_code layout, rooted at a LinearLayout,
 * to final fields. inflate builds the layout detached and hands the root to bind. bind resolves
 * iv_code, iv_copy and iv_title in that order and builds the object only if all three exist;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class AdapterListviewCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three fields are TextView; bind casts each lookup to TextView, so a different view class
   * under these ids raises ClassCastException.
   */
  @NonNull
  public final TextView ivCode;

  @NonNull
  public final TextView ivCopy;

  @NonNull
  public final TextView ivTitle;

  private AdapterListviewCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView ivCode,
      @NonNull TextView ivCopy, @NonNull TextView ivTitle) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivCopy = ivCopy;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListviewCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListviewCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root, not the parent; attachToParent
    // true then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_listview_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListviewCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_code;
      TextView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      TextView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so rootView must be a LinearLayout.
      return new AdapterListviewCodeBinding((LinearLayout) rootView, ivCode, ivCopy, ivTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
