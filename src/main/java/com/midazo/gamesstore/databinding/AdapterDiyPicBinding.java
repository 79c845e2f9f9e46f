/*
 * Wraps one inflated adapter_diy_pic layout. inflate builds the view tree, and bind looks up the
 * frame and img children by id, throwing if either is absent. The resulting object hands out those
 * views and the root through final fields and getRoot.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterDiyPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout lineRm2;

  /**
   * lineRm2 and rootView receive the same object, because bind passes the root view for both.
   */
  private AdapterDiyPicBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView img, @NonNull LinearLayout lineRm2) {
    this.rootView = rootView;
    this.frame = frame;
    this.img = img;
    this.lineRm2 = lineRm2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiyPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiyPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters; addView
    // below does the attaching, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.adapter_diy_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiyPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // lineRm2 is taken as the root itself rather than searched for; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout lineRm2 = (LinearLayout) rootView;

      return new AdapterDiyPicBinding((LinearLayout) rootView, frame, img, lineRm2);
    }
    // id still holds the lookup that failed, so a missing img yields a message naming a resource
    // of the form package:id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
