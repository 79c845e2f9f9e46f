/*
 * Wraps one inflated adapter_listview_ware row, a LinearLayout root holding one image and three
 * text views, and exposes them as public final fields so callers need no repeated findViewById.
 * Both inflate overloads end in bind, which resolves every child under the root, builds the
 * instance through the private constructor, and throws if any child is absent. bind can also be
 * called directly on a row view that was inflated elsewhere.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterListviewWareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdapterListPic;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView saleNum;

  /**
   * Private, so every instance comes out of bind with all four children already resolved and
   * non-null.
   */
  private AdapterListviewWareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdapterListPic, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView saleNum) {
    this.rootView = rootView;
    this.ivAdapterListPic = ivAdapterListPic;
    this.name = name;
    this.price = price;
    this.saleNum = saleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListviewWareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListviewWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is passed to inflate as a literal false and the view is added by hand
    // afterwards, so the parent only supplies layout parameters. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.adapter_listview_ware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListviewWareBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_adapter_list_pic;
      ImageView ivAdapterListPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterListPic == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sale_num;
      TextView saleNum = ViewBindings.findChildViewById(rootView, id);
      if (saleNum == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view exception.
      return new AdapterListviewWareBinding((LinearLayout) rootView, ivAdapterListPic, name, price,
          saleNum);
    }
    // Example: if name and price are both absent, name is checked first and breaks out, so id
    // holds R.id.name and the message ends in id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
