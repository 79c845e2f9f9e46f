/*
 * Binds the adapter_kdpopwindow layout, a LinearLayout root holding a MyListView and two text
 * views, to final typed fields. The inflate overloads create the view tree and hand its root to
 * bind. bind does three lookups in a fixed order and throws on the first id it cannot find, so a
 * holder it returns has no null field.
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

public final class AdapterKdpopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListView listViewKd;

  @NonNull
  public final TextView popOk;

  @NonNull
  public final TextView rowTitle1;

  private AdapterKdpopwindowBinding(@NonNull LinearLayout rootView,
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
  public static AdapterKdpopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterKdpopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_kdpopwindow, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it with no null
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKdpopwindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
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

      // Reached only when all three lookups returned a view. The cast throws ClassCastException if
      // the bound root is not a LinearLayout.
      return new AdapterKdpopwindowBinding((LinearLayout) rootView, listViewKd, popOk, rowTitle1);
    }
    // getResourceName turns the recorded int id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
