/*
 * Wraps the secondhand_order_stub_text_view layout, whose root is a single TextView with no
 * children to look up, so binding only checks for null and casts.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midazo.gamesstore.R;

public final class SecondhandOrderStubTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SecondhandOrderStubTextViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondhandOrderStubTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondhandOrderStubTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.secondhand_order_stub_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondhandOrderStubTextViewBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and store null, so this check makes a null view fail here
    // instead of at a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout root is not a TextView.
    return new SecondhandOrderStubTextViewBinding((TextView) rootView);
  }
}
