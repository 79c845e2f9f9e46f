/*
 * Binds the app_username_layout tree, whose root is a LinearLayout, to five typed child
 * references. inflate builds the tree and passes its root to bind. bind checks appnext, iv_image2,
 * left, line3 and title in that order, then either constructs the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AppUsernameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button appnext;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView left;

  @NonNull
  public final View line3;

  @NonNull
  public final RelativeLayout title;

  private AppUsernameLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button appnext,
      @NonNull ImageView ivImage2, @NonNull ImageView left, @NonNull View line3,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.appnext = appnext;
    this.ivImage2 = ivImage2;
    this.left = left;
    this.line3 = line3;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUsernameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it. Inflation
   * uses attachToRoot false, so the returned view is the layout root rather than parent, and
   * parent only supplies the root's layout parameters.
   */
  @NonNull
  public static AppUsernameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_username_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUsernameLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.appnext;
      Button appnext = ViewBindings.findChildViewById(rootView, id);
      if (appnext == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups succeed. A root of another class
      // with every id present fails with ClassCastException, not the missing-view error.
      return new AppUsernameLayoutBinding((LinearLayout) rootView, appnext, ivImage2, left, line3,
          title);
    }
    // For example, if appnext is absent, id stays R.id.appnext and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
