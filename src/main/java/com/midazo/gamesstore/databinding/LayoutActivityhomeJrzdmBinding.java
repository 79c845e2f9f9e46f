/*
 * Binds layout_activityhome_jrzdm: a LinearLayout root and a single HomeRecommendBlock child found
 * by the id hrb_jrzdm. Callers inflate it here or pass a prepared tree to bind. The holder keeps
 * only these two final references.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.HomeRecommendBlock;

public final class LayoutActivityhomeJrzdmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeRecommendBlock hrbJrzdm;

  private LayoutActivityhomeJrzdmBinding(@NonNull LinearLayout rootView,
      @NonNull HomeRecommendBlock hrbJrzdm) {
    this.rootView = rootView;
    this.hrbJrzdm = hrbJrzdm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityhomeJrzdmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityhomeJrzdmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater. Attaching happens through addView, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_activityhome_jrzdm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityhomeJrzdmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the child is missing, the break skips construction, and the resource name of hrb_jrzdm
      // becomes the exception message.
      id = R.id.hrb_jrzdm;
      HomeRecommendBlock hrbJrzdm = ViewBindings.findChildViewById(rootView, id);
      if (hrbJrzdm == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutActivityhomeJrzdmBinding((LinearLayout) rootView, hrbJrzdm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
