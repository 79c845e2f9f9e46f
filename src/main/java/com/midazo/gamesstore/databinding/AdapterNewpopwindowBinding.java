/*
 * Holds references to the views of the adapter_newpopwindow layout, a LinearLayout tree with 22
 * public view fields. Of these, 21 are found by id, and llBody is the root itself. Either inflate
 * method builds the tree and passes its root to bind, which checks the ids one at a time in
 * declaration order and stops at the first absent one with an exception naming it. Only when all
 * are present does it call the private constructor, so a built instance never holds a null view.
 * Any id renamed or view type changed in the layout must be changed here too.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.MyFlowLayout;
import com.midazo.MyView.RoundImageView;
import com.midazo.gamesstore.R;

public final class AdapterNewpopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAdapterGridPic;

  /**
   * Same object as rootView and getRoot, filled from the root in bind rather than from a lookup.
   */
  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llC2c;

  @NonNull
  public final LinearLayout llDynamicOptionContainer;

  @NonNull
  public final LinearLayout llOptionContainer;

  @NonNull
  public final LinearLayout llSteamBuy;

  @NonNull
  public final MyFlowLayout mflC2c;

  @NonNull
  public final TextView oldprice;

  @NonNull
  public final TextView popAdd;

  @NonNull
  public final ImageView popDel;

  @NonNull
  public final EditText popNum;

  @NonNull
  public final TextView popOk;

  @NonNull
  public final TextView popReduce;

  @NonNull
  public final ScrollView svAll;

  @NonNull
  public final TextView textviewchoose;

  @NonNull
  public final TextView textviewinfo1;

  @NonNull
  public final TextView textviewinfo2;

  @NonNull
  public final TextView textviewnum;

  @NonNull
  public final TextView textviewprice;

  @NonNull
  public final TextView tvBuySteam;

  @NonNull
  public final TextView tvC2c;

  @NonNull
  public final TextView zkprice;

  /**
   * Stores the views without checking them; bind makes sure each is non-null before its single
   * call here, and that call must pass them in this parameter order.
   */
  private AdapterNewpopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAdapterGridPic, @NonNull LinearLayout llBody,
      @NonNull LinearLayout llC2c, @NonNull LinearLayout llDynamicOptionContainer,
      @NonNull LinearLayout llOptionContainer, @NonNull LinearLayout llSteamBuy,
      @NonNull MyFlowLayout mflC2c, @NonNull TextView oldprice, @NonNull TextView popAdd,
      @NonNull ImageView popDel, @NonNull EditText popNum, @NonNull TextView popOk,
      @NonNull TextView popReduce, @NonNull ScrollView svAll, @NonNull TextView textviewchoose,
      @NonNull TextView textviewinfo1, @NonNull TextView textviewinfo2,
      @NonNull TextView textviewnum, @NonNull TextView textviewprice, @NonNull TextView tvBuySteam,
      @NonNull TextView tvC2c, @NonNull TextView zkprice) {
    this.rootView = rootView;
    this.ivAdapterGridPic = ivAdapterGridPic;
    this.llBody = llBody;
    this.llC2c = llC2c;
    this.llDynamicOptionContainer = llDynamicOptionContainer;
    this.llOptionContainer = llOptionContainer;
    this.llSteamBuy = llSteamBuy;
    this.mflC2c = mflC2c;
    this.oldprice = oldprice;
    this.popAdd = popAdd;
    this.popDel = popDel;
    this.popNum = popNum;
    this.popOk = popOk;
    this.popReduce = popReduce;
    this.svAll = svAll;
    this.textviewchoose = textviewchoose;
    this.textviewinfo1 = textviewinfo1;
    this.textviewinfo2 = textviewinfo2;
    this.textviewnum = textviewnum;
    this.textviewprice = textviewprice;
    this.tvBuySteam = tvBuySteam;
    this.tvC2c = tvC2c;
    this.zkprice = zkprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewpopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewpopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated LinearLayout rather than parent,
    // which bind needs to cast; parent is used only for layout params.
    View root = inflater.inflate(R.layout.adapter_newpopwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewpopwindowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id names the missing view; with the picture,
    // ll_c2c and ll_dynamic_option_container present but ll_option_container absent, the message
    // names ll_option_container.
    missingId: {
      id = R.id.iv_adapter_grid_pic;
      // findChildViewById is generic, so the assignment casts the found view; a view with this id
      // that is not a RoundImageView throws ClassCastException here rather than being reported as
      // missing.
      RoundImageView ivAdapterGridPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterGridPic == null) {
        break missingId;
      }

      // The root fills llBody directly, since the id lookups search only beneath the root; a root
      // that is not a LinearLayout fails this cast.
      LinearLayout llBody = (LinearLayout) rootView;

      id = R.id.ll_c2c;
      LinearLayout llC2c = ViewBindings.findChildViewById(rootView, id);
      if (llC2c == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_option_container;
      LinearLayout llDynamicOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicOptionContainer == null) {
        break missingId;
      }

      id = R.id.ll_option_container;
      LinearLayout llOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOptionContainer == null) {
        break missingId;
      }

      id = R.id.ll_steamBuy;
      LinearLayout llSteamBuy = ViewBindings.findChildViewById(rootView, id);
      if (llSteamBuy == null) {
        break missingId;
      }

      id = R.id.mfl_c2c;
      MyFlowLayout mflC2c = ViewBindings.findChildViewById(rootView, id);
      if (mflC2c == null) {
        break missingId;
      }

      id = R.id.oldprice;
      TextView oldprice = ViewBindings.findChildViewById(rootView, id);
      if (oldprice == null) {
        break missingId;
      }

      id = R.id.pop_add;
      TextView popAdd = ViewBindings.findChildViewById(rootView, id);
      if (popAdd == null) {
        break missingId;
      }

      id = R.id.pop_del;
      ImageView popDel = ViewBindings.findChildViewById(rootView, id);
      if (popDel == null) {
        break missingId;
      }

      id = R.id.pop_num;
      EditText popNum = ViewBindings.findChildViewById(rootView, id);
      if (popNum == null) {
        break missingId;
      }

      id = R.id.pop_ok;
      TextView popOk = ViewBindings.findChildViewById(rootView, id);
      if (popOk == null) {
        break missingId;
      }

      id = R.id.pop_reduce;
      TextView popReduce = ViewBindings.findChildViewById(rootView, id);
      if (popReduce == null) {
        break missingId;
      }

      id = R.id.sv_all;
      // findChildViewById searches each direct child's whole subtree, so this view and any view
      // nested inside it are found at any depth.
      ScrollView svAll = ViewBindings.findChildViewById(rootView, id);
      if (svAll == null) {
        break missingId;
      }

      id = R.id.textviewchoose;
      TextView textviewchoose = ViewBindings.findChildViewById(rootView, id);
      if (textviewchoose == null) {
        break missingId;
      }

      id = R.id.textviewinfo1;
      TextView textviewinfo1 = ViewBindings.findChildViewById(rootView, id);
      if (textviewinfo1 == null) {
        break missingId;
      }

      id = R.id.textviewinfo2;
      TextView textviewinfo2 = ViewBindings.findChildViewById(rootView, id);
      if (textviewinfo2 == null) {
        break missingId;
      }

      id = R.id.textviewnum;
      TextView textviewnum = ViewBindings.findChildViewById(rootView, id);
      if (textviewnum == null) {
        break missingId;
      }

      id = R.id.textviewprice;
      TextView textviewprice = ViewBindings.findChildViewById(rootView, id);
      if (textviewprice == null) {
        break missingId;
      }

      id = R.id.tv_buy_steam;
      TextView tvBuySteam = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySteam == null) {
        break missingId;
      }

      id = R.id.tv_c2c;
      TextView tvC2c = ViewBindings.findChildViewById(rootView, id);
      if (tvC2c == null) {
        break missingId;
      }

      id = R.id.zkprice;
      TextView zkprice = ViewBindings.findChildViewById(rootView, id);
      if (zkprice == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many are TextViews, so swapping
      // two, such as oldprice and zkprice, still compiles but binds each field to the other's
      // view.
      return new AdapterNewpopwindowBinding((LinearLayout) rootView, ivAdapterGridPic, llBody,
          llC2c, llDynamicOptionContainer, llOptionContainer, llSteamBuy, mflC2c, oldprice, popAdd,
          popDel, popNum, popOk, popReduce, svAll, textviewchoose, textviewinfo1, textviewinfo2,
          textviewnum, textviewprice, tvBuySteam, tvC2c, zkprice);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the exception message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
