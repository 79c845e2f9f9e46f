/*
 * Produces typed references into the layout_no_order resource; both inflate overloads end in bind,
 * which checks that a tv_text view exists below the LinearLayout root and returns a binding whose
 * llNoOrder and root fields are the same view.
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

public final class LayoutNoOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoOrder;

  @NonNull
  public final TextView tvText;

  private LayoutNoOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoOrder,
      @NonNull TextView tvText) {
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
  public static LayoutNoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoOrderBinding bind(@NonNull View rootView) {
    LinearLayout llNoOrder = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutNoOrderBinding((LinearLayout) rootView, llNoOrder, tvText);
    }
    // Only reached after a failed lookup; getResourceName turns the numeric id into its resource
    // name for the message, so a missing tv_text is reported by that name rather than by its
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
