/*
 * Binds a LinearLayout-rooted layout with two TextViews, bottom_text and bottom_text_data. inflate
 * builds the tree and passes its root to bind. bind looks the views up in that order, throws
 * NullPointerException naming the first one not found, and otherwise wraps both with the root.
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

import com.midazo.gamesstore.R;

public final class ListBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView bottomTextData;

  private ListBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomText,
      @NonNull TextView bottomTextData) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.bottomTextData = bottomTextData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only supplies layout params during inflation. When attachToParent is true the root is
   * added with addView afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ListBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBottomLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id in "id".
    int id;
    missingId: {
      id = R.id.bottom_text;
      TextView bottomText = rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      // Reassigned before each lookup so that, if bottom_text_data is missing, the exception names
      // it and not bottom_text.
      id = R.id.bottom_text_data;
      TextView bottomTextData = rootView.findViewById(id);
      if (bottomTextData == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after both lookups succeed.
      return new ListBottomLayoutBinding((LinearLayout) rootView, bottomText, bottomTextData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
