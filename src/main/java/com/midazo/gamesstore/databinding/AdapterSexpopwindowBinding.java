/*
 * Binds the adapter_sexpopwindow layout: a LinearLayout root with two ImageViews and one TextView.
 * bind looks them up in that order and holds them in final fields once all three are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterSexpopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageMale;

  @NonNull
  public final ImageView ivImageRemale;

  @NonNull
  public final TextView popOk;

  /**
   * Only bind calls this, with views already checked for null.
   */
  private AdapterSexpopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImageMale, @NonNull ImageView ivImageRemale, @NonNull TextView popOk) {
    this.rootView = rootView;
    this.ivImageMale = ivImageMale;
    this.ivImageRemale = ivImageRemale;
    this.popOk = popOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation, with no parent layout params.
   */
  @NonNull
  public static AdapterSexpopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSexpopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind. An attachToParent of true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_sexpopwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSexpopwindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id tracks the current lookup, so the first missing view is the one named. With
    // iv_image_remale and pop_ok both absent, the message names iv_image_remale.
    missingId: {
      id = R.id.iv_image_male;
      ImageView ivImageMale = ViewBindings.findChildViewById(rootView, id);
      if (ivImageMale == null) {
        break missingId;
      }

      id = R.id.iv_image_remale;
      ImageView ivImageRemale = ViewBindings.findChildViewById(rootView, id);
      if (ivImageRemale == null) {
        break missingId;
      }

      id = R.id.pop_ok;
      TextView popOk = ViewBindings.findChildViewById(rootView, id);
      if (popOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterSexpopwindowBinding((LinearLayout) rootView, ivImageMale, ivImageRemale,
          popOk);
    }
    // The NullPointerException carries the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
