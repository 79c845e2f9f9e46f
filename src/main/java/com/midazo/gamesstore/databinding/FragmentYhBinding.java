/*
 * Inflates or binds the fragment_yh layout and exposes its root and five children: a nested
 * ConstraintLayout, a RecyclerView, two text views and a plain View. bind walks the five ids in
 * order and either returns a fully populated instance or throws, so callers never see a null
 * field.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class FragmentYhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConfim;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvConfim;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * Typed only as View, so any widget with id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private FragmentYhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConfim, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvConfim, @NonNull TextView tvSelectNum, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clConfim = clConfim;
    this.recyclerview = recyclerview;
    this.tvConfim = tvConfim;
    this.tvSelectNum = tvSelectNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; attaching is done below so the root,
    // not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_yh, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips construction and reaches the throw with id set to the
    // failing lookup.
    missingId: {
      id = R.id.cl_confim;
      // Null here, when cl_confim is missing under the root, makes the error name cl_confim and
      // stops further lookups.
      ConstraintLayout clConfim = ViewBindings.findChildViewById(rootView, id);
      if (clConfim == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_confim;
      TextView tvConfim = ViewBindings.findChildViewById(rootView, id);
      if (tvConfim == null) {
        break missingId;
      }

      id = R.id.tv_selectNum;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast fails unless the layout's top element is a ConstraintLayout.
      return new FragmentYhBinding((ConstraintLayout) rootView, clConfim, recyclerview, tvConfim,
          tvSelectNum, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
