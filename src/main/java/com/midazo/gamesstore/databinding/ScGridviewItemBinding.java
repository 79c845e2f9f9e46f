/*
 * Binds a layout whose LinearLayout root wraps one ImageView, iv_choice_pic. inflate creates the
 * tree and passes its root to bind, which returns the binding when that view exists and otherwise
 * throws NullPointerException naming it.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midazo.gamesstore.R;

public final class ScGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoicePic;

  private ScGridviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChoicePic) {
    this.rootView = rootView;
    this.ivChoicePic = ivChoicePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params. With attachToParent true the root is then
   * added via addView, so parent must not be null in that case.
   */
  @NonNull
  public static ScGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScGridviewItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id in "id".
    int id;
    missingId: {
      id = R.id.iv_choice_pic;
      ImageView ivChoicePic = rootView.findViewById(id);
      if (ivChoicePic == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a non-LinearLayout root that does contain
      // iv_choice_pic throws ClassCastException instead of the missing-view error.
      return new ScGridviewItemBinding((LinearLayout) rootView, ivChoicePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
