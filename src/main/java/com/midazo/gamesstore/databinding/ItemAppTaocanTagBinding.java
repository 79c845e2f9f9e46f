/*
 * Binds a layout made of a single TextView root. inflate creates it and optionally attaches it to
 * a parent, and bind wraps it without any child lookup.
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

public final class ItemAppTaocanTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAppTaocanTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppTaocanTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppTaocanTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the root below only when asked.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_app_taocan_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppTaocanTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view kept; a root of any other type fails here with ClassCastException.
    return new ItemAppTaocanTagBinding((TextView) rootView);
  }
}
