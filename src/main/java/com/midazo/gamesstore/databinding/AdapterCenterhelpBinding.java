/*
 * Wraps the adapter_centerhelp layout. The wrapper holds its root LinearLayout, the help_title
 * text view, and lineBaby, which is the same LinearLayout as the root. inflate builds the tree and
 * calls bind. bind checks help_title and otherwise only casts the root, so a root of another type
 * is the other way it can fail.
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

public final class AdapterCenterhelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView helpTitle;

  /**
   * This is an alias of the root, taken by cast in bind, not a separate child.
   */
  @NonNull
  public final LinearLayout lineBaby;

  private AdapterCenterhelpBinding(@NonNull LinearLayout rootView, @NonNull TextView helpTitle,
      @NonNull LinearLayout lineBaby) {
    this.rootView = rootView;
    this.helpTitle = helpTitle;
    this.lineBaby = lineBaby;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCenterhelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCenterhelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_centerhelp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCenterhelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // help_title is the only lookup, so any break from this block leaves id set to help_title.
    missingId: {
      id = R.id.help_title;
      TextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though help_title
      // was found.
      LinearLayout lineBaby = (LinearLayout) rootView;

      return new AdapterCenterhelpBinding((LinearLayout) rootView, helpTitle, lineBaby);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
