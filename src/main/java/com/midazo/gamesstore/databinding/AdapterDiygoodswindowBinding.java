package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.MyFlowLayout;
import com.midazo.MyView.SuperCircleView;
import com.midazo.gamesstore.R;

public final class AdapterDiygoodswindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and is filled once from a lookup that bind checked for null, so no
   * field can be null in a constructed binding.
   */
  @NonNull
  public final TextView addcart;

  @NonNull
  public final TextView goodsclass;

  @NonNull
  public final TextView iprice;

  @NonNull
  public final ImageView ivAdapterGridPic;

  @NonNull
  public final LinearLayout lineother;

  /**
   * myviewgoods and superview use the app's own classes from com.midazo.MyView, so the layout must
   * declare those classes under these ids for the assignments in bind to succeed.
   */
  @NonNull
  public final MyFlowLayout myviewgoods;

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
  public final TextView price;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView shareQq;

  @NonNull
  public final ImageView shareSave;

  @NonNull
  public final ImageView shareSina;

  @NonNull
  public final ImageView shareWx;

  @NonNull
  public final ImageView shareWxcircle;

  @NonNull
  public final ImageView shareZone;

  @NonNull
  public final SuperCircleView superview;

  @NonNull
  public final TextView textviewchoose;

  @NonNull
  public final TextView zkprice;

  /**
   * Arguments are positional and many share the type TextView or ImageView, so swapping two of
   * them in the call inside bind still compiles but attaches views to the wrong fields; keep the
   * call in step with this parameter list.
   */
  private AdapterDiygoodswindowBinding(@NonNull FrameLayout rootView, @NonNull TextView addcart,
      @NonNull TextView goodsclass, @NonNull TextView iprice, @NonNull ImageView ivAdapterGridPic,
      @NonNull LinearLayout lineother, @NonNull MyFlowLayout myviewgoods,
      @NonNull TextView oldprice, @NonNull TextView popAdd, @NonNull ImageView popDel,
      @NonNull EditText popNum, @NonNull TextView popOk, @NonNull TextView popReduce,
      @NonNull TextView price, @NonNull ImageView share, @NonNull ImageView shareQq,
      @NonNull ImageView shareSave, @NonNull ImageView shareSina, @NonNull ImageView shareWx,
      @NonNull ImageView shareWxcircle, @NonNull ImageView shareZone,
      @NonNull SuperCircleView superview, @NonNull TextView textviewchoose,
      @NonNull TextView zkprice) {
    this.rootView = rootView;
    this.addcart = addcart;
    this.goodsclass = goodsclass;
    this.iprice = iprice;
    this.ivAdapterGridPic = ivAdapterGridPic;
    this.lineother = lineother;
    this.myviewgoods = myviewgoods;
    this.oldprice = oldprice;
    this.popAdd = popAdd;
    this.popDel = popDel;
    this.popNum = popNum;
    this.popOk = popOk;
    this.popReduce = popReduce;
    this.price = price;
    this.share = share;
    this.shareQq = shareQq;
    this.shareSave = shareSave;
    this.shareSina = shareSina;
    this.shareWx = shareWx;
    this.shareWxcircle = shareWxcircle;
    this.shareZone = shareZone;
    this.superview = superview;
    this.textviewchoose = textviewchoose;
    this.zkprice = zkprice;
  }

  /**
   * Returns the FrameLayout root, narrowing the View type that ViewBinding declares, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiygoodswindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiygoodswindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens through addView before bind
    // runs, so attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.adapter_diygoodswindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiygoodswindowBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds the id that failed, for the error message.
    int id;
    // Lookups run from addcart through zkprice and stop at the first null; if both pop_num and
    // share were missing, only pop_num would be reported.
    missingId: {
      id = R.id.addcart;
      // findChildViewById returns the view cast to the variable's type, so an element of another
      // class under this id throws ClassCastException instead of giving null.
      TextView addcart = ViewBindings.findChildViewById(rootView, id);
      if (addcart == null) {
        break missingId;
      }

      id = R.id.goodsclass;
      TextView goodsclass = ViewBindings.findChildViewById(rootView, id);
      if (goodsclass == null) {
        break missingId;
      }

      id = R.id.iprice;
      TextView iprice = ViewBindings.findChildViewById(rootView, id);
      if (iprice == null) {
        break missingId;
      }

      id = R.id.iv_adapter_grid_pic;
      ImageView ivAdapterGridPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterGridPic == null) {
        break missingId;
      }

      id = R.id.lineother;
      LinearLayout lineother = ViewBindings.findChildViewById(rootView, id);
      if (lineother == null) {
        break missingId;
      }

      id = R.id.myviewgoods;
      MyFlowLayout myviewgoods = ViewBindings.findChildViewById(rootView, id);
      if (myviewgoods == null) {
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

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_qq;
      ImageView shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_save;
      ImageView shareSave = ViewBindings.findChildViewById(rootView, id);
      if (shareSave == null) {
        break missingId;
      }

      id = R.id.share_sina;
      ImageView shareSina = ViewBindings.findChildViewById(rootView, id);
      if (shareSina == null) {
        break missingId;
      }

      id = R.id.share_wx;
      ImageView shareWx = ViewBindings.findChildViewById(rootView, id);
      if (shareWx == null) {
        break missingId;
      }

      id = R.id.share_wxcircle;
      ImageView shareWxcircle = ViewBindings.findChildViewById(rootView, id);
      if (shareWxcircle == null) {
        break missingId;
      }

      id = R.id.share_zone;
      ImageView shareZone = ViewBindings.findChildViewById(rootView, id);
      if (shareZone == null) {
        break missingId;
      }

      id = R.id.superview;
      SuperCircleView superview = ViewBindings.findChildViewById(rootView, id);
      if (superview == null) {
        break missingId;
      }

      id = R.id.textviewchoose;
      TextView textviewchoose = ViewBindings.findChildViewById(rootView, id);
      if (textviewchoose == null) {
        break missingId;
      }

      id = R.id.zkprice;
      TextView zkprice = ViewBindings.findChildViewById(rootView, id);
      if (zkprice == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout without a check; a different root class in the layout
      // throws ClassCastException here, after all children have been found.
      return new AdapterDiygoodswindowBinding((FrameLayout) rootView, addcart, goodsclass, iprice,
          ivAdapterGridPic, lineother, myviewgoods, oldprice, popAdd, popDel, popNum, popOk,
          popReduce, price, share, shareQq, shareSave, shareSina, shareWx, shareWxcircle, shareZone,
          superview, textviewchoose, zkprice);
    }
    // Reached only through a break; getResourceName turns the failed id into a name such as
    // package:id/zkprice for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
