/*
 * Holds typed references to the views of the adapter_carttj layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child, stops on the first one that is absent, and hands them all
 * to the private constructor. bind can also be called directly on a view that was inflated
 * elsewhere. Every public field is set once, and lineRm2 refers to the same object as the root.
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

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class AdapterCarttjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView img;

  @NonNull
  public final LinearLayout line;

  /**
   * This is the object that getRoot returns, not a child of it, so changing its padding or
   * visibility changes the whole row.
   */
  @NonNull
  public final LinearLayout lineRm2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sale;

  @NonNull
  public final TextView sdprice;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private AdapterCarttjBinding(@NonNull LinearLayout rootView, @NonNull CornerImageView img,
      @NonNull LinearLayout line, @NonNull LinearLayout lineRm2, @NonNull TextView name,
      @NonNull TextView oldPrice, @NonNull TextView price, @NonNull TextView sale,
      @NonNull TextView sdprice) {
    this.rootView = rootView;
    this.img = img;
    this.line = line;
    this.lineRm2 = lineRm2;
    this.name = name;
    this.oldPrice = oldPrice;
    this.price = price;
    this.sale = sale;
    this.sdprice = sdprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCarttjBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout params to use, so the root's layout width
    // and height attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCarttjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater builds layout params from it,
    // while attaching is left to the next step. When attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.adapter_carttj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarttjBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the check, so a break leaves id naming the first missing
    // view. If both name and sale were absent, the walk stops at name, and only name appears in
    // the message.
    missingId: {
      id = R.id.img;
      CornerImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining children are checked.
      LinearLayout lineRm2 = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sale;
      TextView sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.sdprice;
      TextView sdprice = ViewBindings.findChildViewById(rootView, id);
      if (sdprice == null) {
        break missingId;
      }

      return new AdapterCarttjBinding((LinearLayout) rootView, img, line, lineRm2, name, oldPrice,
          price, sale, sdprice);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
