package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Binds the adapter_classify_popwindow layout, whose root is a ConstraintLayout, to typed fields.
 * inflate creates the tree, optionally adds it to a parent, then calls bind. bind requires two
 * children, fir and view_line, and reports the first one it cannot find by its resource name. The
 * result is read through getRoot and the two public fields.
 */
public final class AdapterClassifyPopwindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fir;

  /**
   * This is typed as plain View, so only the base View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private AdapterClassifyPopwindowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fir,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.fir = fir;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClassifyPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClassifyPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching is done separately. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_classify_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClassifyPopwindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // fir is checked before view_line. If both are absent, the exception names fir.
    missingId: {
      id = R.id.fir;
      TextView fir = ViewBindings.findChildViewById(rootView, id);
      if (fir == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // both lookups have passed.
      return new AdapterClassifyPopwindowBinding((ConstraintLayout) rootView, fir, viewLine);
    }
    // The id still holds the view that failed, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
