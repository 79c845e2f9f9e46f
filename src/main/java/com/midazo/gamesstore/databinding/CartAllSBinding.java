/*
 * Binds the cart_all_s layout, whose root is a ScrollView, to ten typed fields. Both inflate
 * overloads pass the inflated root to bind. bind looks up each id in a fixed order, casts the root
 * and calls the private constructor. A single missing id stops bind with a NullPointerException
 * naming that id, so no instance ever has a null field.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midazo.MyView.MyListView;
import com.midazo.gamesstore.R;

public final class CartAllSBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbCartMain;

  @NonNull
  public final CheckBox cbCartOutmain;

  /**
   * The id name listView_cart is also used in cart_all_f for a SwipeListView. Here the lookup
   * result must be a MyListView, or bind throws ClassCastException.
   */
  @NonNull
  public final MyListView listViewCart;

  @NonNull
  public final MyListView listViewOcart;

  @NonNull
  public final LinearLayout lvMainland;

  @NonNull
  public final LinearLayout lvOmainland;

  @NonNull
  public final TextView tvCartEdit;

  @NonNull
  public final TextView tvCartMain;

  @NonNull
  public final TextView tvCartOutedit;

  @NonNull
  public final TextView tvCartOutmain;

  /**
   * bind is the only caller. Several adjacent parameters share a type, such as the two MyListViews
   * and the four TextViews, so a swapped argument would compile and bind the wrong view.
   */
  private CartAllSBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbCartMain,
      @NonNull CheckBox cbCartOutmain, @NonNull MyListView listViewCart,
      @NonNull MyListView listViewOcart, @NonNull LinearLayout lvMainland,
      @NonNull LinearLayout lvOmainland, @NonNull TextView tvCartEdit,
      @NonNull TextView tvCartMain, @NonNull TextView tvCartOutedit,
      @NonNull TextView tvCartOutmain) {
    this.rootView = rootView;
    this.cbCartMain = cbCartMain;
    this.cbCartOutmain = cbCartOutmain;
    this.listViewCart = listViewCart;
    this.listViewOcart = listViewOcart;
    this.lvMainland = lvMainland;
    this.lvOmainland = lvOmainland;
    this.tvCartEdit = tvCartEdit;
    this.tvCartMain = tvCartMain;
    this.tvCartOutedit = tvCartOutedit;
    this.tvCartOutmain = tvCartOutmain;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartAllSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static CartAllSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply LayoutParams while inflate still returns the ScrollView
    // root that bind casts.
    View root = inflater.inflate(R.layout.cart_all_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartAllSBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups stop at the first null. If lv_mainland is absent, the four earlier ids are found, id
    // is left at R.id.lv_mainland, and the four later ids are never searched.
    missingId: {
      id = R.id.cb_cart_main;
      CheckBox cbCartMain = rootView.findViewById(id);
      if (cbCartMain == null) {
        break missingId;
      }

      id = R.id.cb_cart_outmain;
      CheckBox cbCartOutmain = rootView.findViewById(id);
      if (cbCartOutmain == null) {
        break missingId;
      }

      id = R.id.listView_cart;
      MyListView listViewCart = rootView.findViewById(id);
      if (listViewCart == null) {
        break missingId;
      }

      id = R.id.listView_ocart;
      MyListView listViewOcart = rootView.findViewById(id);
      if (listViewOcart == null) {
        break missingId;
      }

      id = R.id.lv_mainland;
      LinearLayout lvMainland = rootView.findViewById(id);
      if (lvMainland == null) {
        break missingId;
      }

      id = R.id.lv_omainland;
      LinearLayout lvOmainland = rootView.findViewById(id);
      if (lvOmainland == null) {
        break missingId;
      }

      id = R.id.tv_cart_edit;
      TextView tvCartEdit = rootView.findViewById(id);
      if (tvCartEdit == null) {
        break missingId;
      }

      id = R.id.tv_cart_main;
      TextView tvCartMain = rootView.findViewById(id);
      if (tvCartMain == null) {
        break missingId;
      }

      id = R.id.tv_cart_outedit;
      TextView tvCartOutedit = rootView.findViewById(id);
      if (tvCartOutedit == null) {
        break missingId;
      }

      id = R.id.tv_cart_outmain;
      TextView tvCartOutmain = rootView.findViewById(id);
      if (tvCartOutmain == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, but only once all ten ids
      // have been found.
      return new CartAllSBinding((ScrollView) rootView, cbCartMain, cbCartOutmain, listViewCart,
          listViewOcart, lvMainland, lvOmainland, tvCartEdit, tvCartMain, tvCartOutedit,
          tvCartOutmain);
    }
    // The numeric id becomes a name ending in id/ plus the entry, for example id/lv_mainland,
    // which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
