/*
 * Binds an adapter_luckypool_addresslist row whose LinearLayout root holds a single required
 * TextView. bind treats the root itself as clAll instead of searching for it, so clAll and
 * getRoot() return the same object. Only tv_msg is looked up, so only it can trigger the
 * missing-view exception.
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

public final class AdapterLuckypoolAddresslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clAll;

  @NonNull
  public final TextView tvMsg;

  private AdapterLuckypoolAddresslistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clAll, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLuckypoolAddresslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLuckypoolAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row root rather than the parent, which bind
    // needs because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.adapter_luckypool_addresslist, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLuckypoolAddresslistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class fails with ClassCastException
      // even when tv_msg is present.
      LinearLayout clAll = (LinearLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new AdapterLuckypoolAddresslistBinding((LinearLayout) rootView, clAll, tvMsg);
    }
    // Here id can only hold R.id.tv_msg, because that is the sole lookup that breaks out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
