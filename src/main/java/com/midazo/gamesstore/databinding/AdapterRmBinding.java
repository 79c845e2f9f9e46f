/*
 * Binds the adapter_rm layout, a LinearLayout holding a CornerImageView and five texts: name, old
 * price, price, sale and sdprice. inflate builds the tree and passes the root to bind. bind looks
 * up the image and the texts by ID and throws on the first one absent. lineRm2 is taken to be the
 * root itself, with no lookup.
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

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class AdapterRmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView img;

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
   * Only bind constructs instances, passing views it has already checked for null.
   */
  private AdapterRmBinding(@NonNull LinearLayout rootView, @NonNull CornerImageView img,
      @NonNull LinearLayout lineRm2, @NonNull TextView name, @NonNull TextView oldPrice,
      @NonNull TextView price, @NonNull TextView sale, @NonNull TextView sdprice) {
    this.rootView = rootView;
    this.img = img;
    this.lineRm2 = lineRm2;
    this.name = name;
    this.oldPrice = oldPrice;
    this.price = price;
    this.sale = sale;
    this.sdprice = sdprice;
  }

  /**
   * Returns the root view, which is also the object held in lineRm2.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's root; the optional attach
    // follows.
    View root = inflater.inflate(R.layout.adapter_rm, parent, false);
    // A null parent combined with attachToParent set to true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRmBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported
    int id;
    // Each lookup records its id before searching. If sale is missing, img through price have been
    // found, and the exception names sale while sdprice is never looked up.
    missingId: {
      id = R.id.img;
      CornerImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // No findViewById is done here: lineRm2 is the root itself, so it can never be reported as
      // missing, and it casts to LinearLayout just as the root does.
      LinearLayout lineRm2 = (LinearLayout) rootView;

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

      id = R.id.sdprice;
      TextView sdprice = rootView.findViewById(id);
      if (sdprice == null) {
        break missingId;
      }

      // The same root is passed twice, once as the root and once as lineRm2; the cast throws if
      // the root is not a LinearLayout.
      return new AdapterRmBinding((LinearLayout) rootView, img, lineRm2, name, oldPrice, price,
          sale, sdprice);
    }
    // Produces the package:type/entry name of the absent view's id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
