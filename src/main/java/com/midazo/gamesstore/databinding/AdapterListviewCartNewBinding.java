/*
 * Holds the twenty-three child views of the adapter_listview_cart_new layout, rooted at a
 * LinearLayout, as final fields. inflate builds the layout detached and passes its root to bind,
 * and callers that already hold a row view call bind directly. bind resolves each id in
 * declaration order and constructs the object only when every one is present, so no field of a
 * built instance is null. The first absent id stops the search and is reported by name in a
 * NullPointerException.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

public final class AdapterListviewCartNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbChoice;

  /**
   * Typed LinearLayout here, while the cart_hg binding reads the same fl_choice id as a
   * FrameLayout; each binding's type must match the view under that id in its own layout.
   */
  @NonNull
  public final LinearLayout flChoice;

  /**
   * A plain ImageView here, unlike the RoundImageView that the cart_hg binding reads for the same
   * id.
   */
  @NonNull
  public final ImageView ivAdapterListPic;

  @NonNull
  public final ImageView ivEditDel;

  @NonNull
  public final RelativeLayout ivLineEdit;

  /**
   * A LinearLayout here, but a RelativeLayout in the cart_hg binding for the same id.
   */
  @NonNull
  public final LinearLayout ivLineNormal;

  @NonNull
  public final LinearLayout llDiscountCoupon;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView popAdd;

  @NonNull
  public final TextView popAddE;

  /**
   * popNum and popNumE are the only EditText fields; the other pop_ views are read as TextView.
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
  public final TextView tvAfterTicket;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFullreduction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceE;

  @NonNull
  public final TextView tvTimeNum;

  @NonNull
  public final TextView tvUnit;

  /**
   * Takes the root plus all twenty-three children in declaration order; only bind calls it, after
   * every lookup has returned non-null.
   */
  private AdapterListviewCartNewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbChoice,
      @NonNull LinearLayout flChoice, @NonNull ImageView ivAdapterListPic,
      @NonNull ImageView ivEditDel, @NonNull RelativeLayout ivLineEdit,
      @NonNull LinearLayout ivLineNormal, @NonNull LinearLayout llDiscountCoupon,
      @NonNull LinearLayout llPrice, @NonNull TextView popAdd, @NonNull TextView popAddE,
      @NonNull EditText popNum, @NonNull EditText popNumE, @NonNull TextView popReduce,
      @NonNull TextView popReduceE, @NonNull TextView tvAfterTicket, @NonNull TextView tvEndTime,
      @NonNull TextView tvFullreduction, @NonNull TextView tvName, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceE, @NonNull TextView tvTimeNum,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.cbChoice = cbChoice;
    this.flChoice = flChoice;
    this.ivAdapterListPic = ivAdapterListPic;
    this.ivEditDel = ivEditDel;
    this.ivLineEdit = ivLineEdit;
    this.ivLineNormal = ivLineNormal;
    this.llDiscountCoupon = llDiscountCoupon;
    this.llPrice = llPrice;
    this.popAdd = popAdd;
    this.popAddE = popAddE;
    this.popNum = popNum;
    this.popNumE = popNumE;
    this.popReduce = popReduce;
    this.popReduceE = popReduceE;
    this.tvAfterTicket = tvAfterTicket;
    this.tvEndTime = tvEndTime;
    this.tvFullreduction = tvFullreduction;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvPriceE = tvPriceE;
    this.tvTimeNum = tvTimeNum;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListviewCartNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListviewCartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root that bind
    // expects; attaching, if asked for, is done next by hand.
    View root = inflater.inflate(R.layout.adapter_listview_cart_new, parent, false);
    // Passing true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListviewCartNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.cb_choice;
      CheckBox cbChoice = ViewBindings.findChildViewById(rootView, id);
      if (cbChoice == null) {
        break missingId;
      }

      id = R.id.fl_choice;
      LinearLayout flChoice = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_discountCoupon;
      LinearLayout llDiscountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountCoupon == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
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

      id = R.id.tv_afterTicket;
      TextView tvAfterTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterTicket == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_fullreduction;
      TextView tvFullreduction = ViewBindings.findChildViewById(rootView, id);
      if (tvFullreduction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_oldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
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

      id = R.id.tv_timeNum;
      TextView tvTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNum == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root cast comes last, so missing children are
      // reported before a wrong root type.
      return new AdapterListviewCartNewBinding((LinearLayout) rootView, cbChoice, flChoice,
          ivAdapterListPic, ivEditDel, ivLineEdit, ivLineNormal, llDiscountCoupon, llPrice, popAdd,
          popAddE, popNum, popNumE, popReduce, popReduceE, tvAfterTicket, tvEndTime,
          tvFullreduction, tvName, tvOldPrice, tvPrice, tvPriceE, tvTimeNum, tvUnit);
    }
    // Worked case: if both tv_price_e and tv_unit are absent, the search stops at tv_price_e, the
    // twenty-first lookup, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package-qualified name in the form package:id/entry, which is
    // appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
