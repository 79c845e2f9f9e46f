/*
 * Binds the adapater_sy_bottom layout, a LinearLayout holding a RoundImageView and four texts:
 * name, old price, price and sale. inflate builds the view tree, optionally adds it to a parent,
 * and then calls bind. bind finds the five children by ID in a fixed order and throws on the first
 * one absent. On success it returns an instance whose fields are all set.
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

import com.midazo.MyView.RoundImageView;
import com.midazo.gamesstore.R;

public final class AdapaterSyBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sale;

  /**
   * Private, so bind is the only way in, and bind passes only views it has found.
   */
  private AdapaterSyBottomBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView img,
      @NonNull TextView name, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull TextView sale) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
    this.oldPrice = oldPrice;
    this.price = price;
    this.sale = sale;
  }

  /**
   * Gives back the root already cast to LinearLayout by bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapaterSyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapaterSyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root comes back; adding to parent happens in
    // the next step when requested.
    View root = inflater.inflate(R.layout.adapater_sy_bottom, parent, false);
    // parent has to be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapaterSyBottomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported
    int id;
    // A failed lookup jumps past the constructor call with id still set to the view that was not
    // found. If old_price is missing, img and name were found first, and price and sale are never
    // looked up.
    missingId: {
      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sale;
      TextView sale = rootView.findViewById(id);
      if (sale == null) {
        break missingId;
      }

      // The cast to LinearLayout requires that element type at the layout root; any other type
      // throws ClassCastException.
      return new AdapaterSyBottomBinding((LinearLayout) rootView, img, name, oldPrice, price, sale);
    }
    // The message carries the resource name of the failing id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
