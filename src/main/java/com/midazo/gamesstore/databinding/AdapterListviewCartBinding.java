/*
 * Binds the adapter_listview_cart layout, a LinearLayout root, to fifteen final view fields. These
 * are a CheckBox with a FrameLayout, two ImageViews, two row containers typed RelativeLayout and
 * LinearLayout, and two parallel sets of add, number, reduce and price views, one set with an E
 * suffix. The inflate overloads create the tree and always end in bind. bind checks the fifteen
 * ids in a fixed order and constructs the holder only after every one is found; otherwise it
 * throws a NullPointerException naming the first absent id. The holder keeps only these references
 * plus the root.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterListviewCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbChoice;

  @NonNull
  public final FrameLayout flChoice;

  @NonNull
  public final ImageView ivAdapterListPic;

  @NonNull
  public final ImageView ivEditDel;

  @NonNull
  public final RelativeLayout ivLineEdit;

  @NonNull
  public final LinearLayout ivLineNormal;

  @NonNull
  public final TextView popAdd;

  @NonNull
  public final TextView popAddE;

  /**
   * pop_num and pop_num_e are EditText here, while the buy holder types pop_num as a TextView.
   */
  @NonNull
  public final EditText popNum;

  @NonNull
  public final EditText popNumE;

  @NonNull
  public final TextView popReduce;

  @NonNull
  public final TextView popReduceE;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceE;

  /**
   * Arguments arrive in the order bind finds them. Several share a type, so swapping two of them,
   * such as popAdd and popAddE, still compiles but binds each field to the other's view.
   */
  private AdapterListviewCartBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbChoice,
      @NonNull FrameLayout flChoice, @NonNull ImageView ivAdapterListPic,
      @NonNull ImageView ivEditDel, @NonNull RelativeLayout ivLineEdit,
      @NonNull LinearLayout ivLineNormal, @NonNull TextView popAdd, @NonNull TextView popAddE,
      @NonNull EditText popNum, @NonNull EditText popNumE, @NonNull TextView popReduce,
      @NonNull TextView popReduceE, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceE) {
    this.rootView = rootView;
    this.cbChoice = cbChoice;
    this.flChoice = flChoice;
    this.ivAdapterListPic = ivAdapterListPic;
    this.ivEditDel = ivEditDel;
    this.ivLineEdit = ivLineEdit;
    this.ivLineNormal = ivLineNormal;
    this.popAdd = popAdd;
    this.popAddE = popAddE;
    this.popNum = popNum;
    this.popNumE = popNumE;
    this.popReduce = popReduce;
    this.popReduceE = popReduceE;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceE = tvPriceE;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListviewCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListviewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. If attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.adapter_listview_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListviewCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // All fifteen lookups are required, including both the plain and the E-suffixed sets. A layout
    // that lacks either set fails here with the first missing id.
    missingId: {
      id = R.id.cb_choice;
      CheckBox cbChoice = ViewBindings.findChildViewById(rootView, id);
      if (cbChoice == null) {
        break missingId;
      }

      id = R.id.fl_choice;
      FrameLayout flChoice = ViewBindings.findChildViewById(rootView, id);
      if (flChoice == null) {
        break missingId;
      }

      id = R.id.iv_adapter_list_pic;
      ImageView ivAdapterListPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterListPic == null) {
        break missingId;
      }

      id = R.id.iv_edit_del;
      ImageView ivEditDel = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDel == null) {
        break missingId;
      }

      id = R.id.iv_line_edit;
      RelativeLayout ivLineEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivLineEdit == null) {
        break missingId;
      }

      id = R.id.iv_line_normal;
      LinearLayout ivLineNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivLineNormal == null) {
        break missingId;
      }

      id = R.id.pop_add;
      TextView popAdd = ViewBindings.findChildViewById(rootView, id);
      if (popAdd == null) {
        break missingId;
      }

      id = R.id.pop_add_e;
      TextView popAddE = ViewBindings.findChildViewById(rootView, id);
      if (popAddE == null) {
        break missingId;
      }

      id = R.id.pop_num;
      EditText popNum = ViewBindings.findChildViewById(rootView, id);
      if (popNum == null) {
        break missingId;
      }

      id = R.id.pop_num_e;
      EditText popNumE = ViewBindings.findChildViewById(rootView, id);
      if (popNumE == null) {
        break missingId;
      }

      id = R.id.pop_reduce;
      TextView popReduce = ViewBindings.findChildViewById(rootView, id);
      if (popReduce == null) {
        break missingId;
      }

      id = R.id.pop_reduce_e;
      TextView popReduceE = ViewBindings.findChildViewById(rootView, id);
      if (popReduceE == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_e;
      TextView tvPriceE = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceE == null) {
        break missingId;
      }

      // Reached only after all fifteen views are found. The root cast throws ClassCastException if
      // the bound view is not a LinearLayout.
      return new AdapterListviewCartBinding((LinearLayout) rootView, cbChoice, flChoice,
          ivAdapterListPic, ivEditDel, ivLineEdit, ivLineNormal, popAdd, popAddE, popNum, popNumE,
          popReduce, popReduceE, tvName, tvPrice, tvPriceE);
    }
    // If, for example, pop_add_e and tv_price_e are both missing, id holds pop_add_e when the
    // block is left, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
