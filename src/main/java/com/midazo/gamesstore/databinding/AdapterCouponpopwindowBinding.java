/*
 * Binds the adapter_couponpopwindow layout: a LinearLayout root holding a MyListView and two text
 * views. inflate builds the tree and calls bind. bind looks up listView_kd, pop_ok and row_title1
 * in that order and throws on the first one that is absent. Callers then use the public fields and
 * getRoot.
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

import com.midazo.MyView.MyListView;
import com.midazo.gamesstore.R;

public final class AdapterCouponpopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is typed as MyListView, so the layout element with this id must be that class or a
   * subclass; the cast inside findChildViewById enforces this.
   */
  @NonNull
  public final MyListView listViewKd;

  @NonNull
  public final TextView popOk;

  @NonNull
  public final TextView rowTitle1;

  private AdapterCouponpopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull MyListView listViewKd, @NonNull TextView popOk, @NonNull TextView rowTitle1) {
    this.rootView = rootView;
    this.listViewKd = listViewKd;
    this.popOk = popOk;
    this.rowTitle1 = rowTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponpopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless form, so the root's own layout size attributes are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponpopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, and attaching happens separately, only when requested. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_couponpopwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponpopwindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run listView_kd, pop_ok, row_title1. With pop_ok and row_title1 both missing, the
    // error names pop_ok.
    missingId: {
      id = R.id.listView_kd;
      MyListView listViewKd = ViewBindings.findChildViewById(rootView, id);
      if (listViewKd == null) {
        break missingId;
      }

      id = R.id.pop_ok;
      TextView popOk = ViewBindings.findChildViewById(rootView, id);
      if (popOk == null) {
        break missingId;
      }

      id = R.id.row_title1;
      TextView rowTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle1 == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new AdapterCouponpopwindowBinding((LinearLayout) rootView, listViewKd, popOk,
          rowTitle1);
    }
    // The numeric id that failed is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
