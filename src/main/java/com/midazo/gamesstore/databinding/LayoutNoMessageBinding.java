/*
 * Connects the layout_no_message resource to typed view references, either by inflating it and
 * then binding, or by binding a tree already inflated. bind casts the root to LinearLayout, stores
 * it twice, as the private root and as llNoOrder, and requires a tv_text descendant.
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

public final class LayoutNoMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoOrder;

  @NonNull
  public final TextView tvText;

  private LayoutNoMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoOrder, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llNoOrder = llNoOrder;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoMessageBinding bind(@NonNull View rootView) {
    // The root itself is llNoOrder, so llNoOrder and getRoot() return the same object; a root that
    // is not a LinearLayout throws ClassCastException here.
    LinearLayout llNoOrder = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        // Leaving the labeled block skips the return and falls through to the exception, which
        // names the id still held in id.
        break missingId;
      }

      return new LayoutNoMessageBinding((LinearLayout) rootView, llNoOrder, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
