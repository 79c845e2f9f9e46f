/*
 * Binds the adapter_popwindow layout, whose LinearLayout root is exposed through twenty public
 * view fields. These include the app views RoundImageView and MyFlowLayout, an EditText, a
 * ScrollView, and image and text views. Nineteen of them are found by id under the root. The
 * twentieth, llBody, is the root itself, so getRoot and llBody return the same object. The inflate
 * overloads build the tree and hand it to bind, which resolves the ids in a fixed order and
 * constructs the binding only when every lookup succeeds.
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

public final class AdapterPopwindowBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, or through llBody, which refers to the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAdapterGridPic;

  /**
   * Holds the same LinearLayout as rootView; bind assigns it by casting the root rather than by
   * looking up an id.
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
  public final TextView tvC2c;

  @NonNull
  public final TextView zkprice;

  /**
   * Receives the root twice, as rootView and as llBody, because bind passes the same cast object
   * for both.
   */
  private AdapterPopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAdapterGridPic, @NonNull LinearLayout llBody,
      @NonNull LinearLayout llC2c, @NonNull LinearLayout llDynamicOptionContainer,
      @NonNull LinearLayout llOptionContainer, @NonNull MyFlowLayout mflC2c,
      @NonNull TextView oldprice, @NonNull TextView popAdd, @NonNull ImageView popDel,
      @NonNull EditText popNum, @NonNull TextView popOk, @NonNull TextView popReduce,
      @NonNull ScrollView svAll, @NonNull TextView textviewchoose, @NonNull TextView textviewinfo1,
      @NonNull TextView textviewinfo2, @NonNull TextView textviewnum,
      @NonNull TextView textviewprice, @NonNull TextView tvC2c, @NonNull TextView zkprice) {
    this.rootView = rootView;
    this.ivAdapterGridPic = ivAdapterGridPic;
    this.llBody = llBody;
    this.llC2c = llC2c;
    this.llDynamicOptionContainer = llDynamicOptionContainer;
    this.llOptionContainer = llOptionContainer;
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
    this.tvC2c = tvC2c;
    this.zkprice = zkprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root is neither attached nor given parent layout
   * params.
   */
  @NonNull
  public static AdapterPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs.
    // Attaching is then done explicitly, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPopwindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Every lookup sets id before testing it, so the exception reports the first absent view in
    // the listed order. If pop_num and zkprice were both missing, id would hold R.id.pop_num at
    // the break, and only pop_num would be named.
    missingId: {
      id = R.id.iv_adapter_grid_pic;
      RoundImageView ivAdapterGridPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterGridPic == null) {
        break missingId;
      }

      // llBody needs no lookup and cannot be missing, since it is the root itself. The cast throws
      // ClassCastException if the root is not a LinearLayout, and no id is recorded for this step.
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

      // Looked up as an EditText. A view with this id of another type fails the assignment with a
      // ClassCastException instead of reaching the null check.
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

      // svAll is a ScrollView found by id below the root, not the root itself, unlike llBody.
      id = R.id.sv_all;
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

      // Reached only after all nineteen lookups succeed. The root is cast again and passed both as
      // rootView and as llBody.
      return new AdapterPopwindowBinding((LinearLayout) rootView, ivAdapterGridPic, llBody, llC2c,
          llDynamicOptionContainer, llOptionContainer, mflC2c, oldprice, popAdd, popDel, popNum,
          popOk, popReduce, svAll, textviewchoose, textviewinfo1, textviewinfo2, textviewnum,
          textviewprice, tvC2c, zkprice);
    }
    // Resolves the last attempted id to its full package:type/entry resource name for the message;
    // a NullPointerException is what signals the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
