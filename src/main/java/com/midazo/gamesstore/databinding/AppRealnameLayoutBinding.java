/*
 * Holds typed references to the views of the app_realname_layout layout. `inflate` builds the view
 * tree and hands its root to `bind`. `bind` looks up each required child by ID, casts the root to
 * LinearLayout and passes everything to the private constructor. The returned object therefore has
 * every field filled. If any child is absent, `bind` instead throws a NullPointerException that
 * names the missing resource.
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

import com.midazo.MyView.UnderlineEditText;
import com.midazo.gamesstore.R;

public final class AppRealnameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnderlineEditText appUserName;

  @NonNull
  public final TextView ivSave;

  @NonNull
  public final ImageView left;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final LinearLayout username;

  private AppRealnameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull UnderlineEditText appUserName, @NonNull TextView ivSave, @NonNull ImageView left,
      @NonNull View line3, @NonNull LinearLayout title, @NonNull LinearLayout username) {
    this.rootView = rootView;
    this.appUserName = appUserName;
    this.ivSave = ivSave;
    this.left = left;
    this.line3 = line3;
    this.title = title;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppRealnameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to create layout params for the root, and
    // nothing is attached; the caller must add `getRoot()` to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRealnameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attaching stays false here. This way
    // `inflate` returns the inflated root rather than the parent, which is what `bind` must
    // receive.
    View root = inflater.inflate(R.layout.app_realname_layout, parent, false);
    if (attachToParent) {
      // Precondition: `attachToParent` true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRealnameLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Success returns from inside the block, and every `break` falls through to the throw. Lookup
    // order decides which ID is reported: if `iv_save` and `left` are both absent, only `iv_save`
    // is named.
    missingId: {
      id = R.id.appUserName;
      UnderlineEditText appUserName = rootView.findViewById(id);
      if (appUserName == null) {
        break missingId;
      }

      id = R.id.iv_save;
      TextView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.username;
      LinearLayout username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new AppRealnameLayoutBinding((LinearLayout) rootView, appUserName, ivSave, left,
          line3, title, username);
    }
    // `getResourceName` yields the `package:id/entry` form of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
