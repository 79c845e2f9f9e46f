/*
 * Binds a LinearLayout-rooted layout with a FrameLayout under id top_text and a TextView under id
 * top_text_data. inflate produces the tree and passes its root to bind. bind finds the two views
 * in that order, throws NullPointerException naming the first missing id, and otherwise builds the
 * binding.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midazo.gamesstore.R;

public final class ListTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout topText;

  @NonNull
  public final TextView topTextData;

  private ListTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout topText,
      @NonNull TextView topTextData) {
    this.rootView = rootView;
    this.topText = topText;
    this.topTextData = topTextData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only supplies layout params during inflation. With attachToParent true the root is
   * added with addView afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ListTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTopLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id in "id".
    int id;
    missingId: {
      id = R.id.top_text;
      // The generic findViewById result is cast on assignment, so a top_text view that is not a
      // FrameLayout throws ClassCastException rather than breaking out to the missing-view error.
      FrameLayout topText = rootView.findViewById(id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.top_text_data;
      TextView topTextData = rootView.findViewById(id);
      if (topTextData == null) {
        break missingId;
      }

      return new ListTopLayoutBinding((LinearLayout) rootView, topText, topTextData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
