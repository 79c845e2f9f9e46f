/*
 * Exposes the dialog_autosign layout's ConstraintLayout and two TextViews, held under a
 * LinearLayout root, as typed fields. inflate builds the tree and bind resolves the three child
 * IDs in order, returning a binding only when all of them are present.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Binding for dialog_autosign.
 */
public final class DialogAutosignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMsg;

  private DialogAutosignBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAll,
      @NonNull TextView tvTitle, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.tvTitle = tvTitle;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutosignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutosignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_autosign, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, since only then is it
      // dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutosignBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cl_all, tv_title, tv_msg; a null breaks out of the block before the return,
    // leaving id on the missing view so the exception can name it.
    missingId: {
      id = R.id.cl_all;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new DialogAutosignBinding((LinearLayout) rootView, clAll, tvTitle, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
