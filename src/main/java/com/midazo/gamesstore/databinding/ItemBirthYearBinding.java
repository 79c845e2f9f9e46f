/*
 * Binds a LinearLayout root with one required TextView found under the id tempValue. bind either
 * returns the holder or throws if that single child is absent.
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

public final class ItemBirthYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tempValue;

  private ItemBirthYearBinding(@NonNull LinearLayout rootView, @NonNull TextView tempValue) {
    this.rootView = rootView;
    this.tempValue = tempValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBirthYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBirthYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only informs the layout params; with false here the inflater never attaches,
    // so the attachToParent check below is the only place the view joins parent.
    View root = inflater.inflate(R.layout.item_birth_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBirthYearBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block to the error below.
    int id;
    missingId: {
      // With a single lookup, the failure path can only ever report the resource name of
      // tempValue.
      id = R.id.tempValue;
      TextView tempValue = ViewBindings.findChildViewById(rootView, id);
      if (tempValue == null) {
        break missingId;
      }

      return new ItemBirthYearBinding((LinearLayout) rootView, tempValue);
    }
    // getResourceName yields the full package:type/entry form, so the message carries the id's
    // entry name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
