/*
 * Binds the popup_class_filter_pcoin layout to typed view references. inflate builds the view tree
 * and passes its root to bind. bind finds twelve child views by id and hands them, with the root,
 * to the private constructor. Callers then reach the two edit fields, images, containers and text
 * views through the public final fields, and the root through getRoot. If any id is absent, bind
 * throws a NullPointerException naming it, so the failure shows up at binding rather than when a
 * field is first used.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Only bind creates instances, since the constructor is private, and every field is final, so a
 * binding keeps the same view references for its whole life.
 */
public final class PopupClassFilterPcoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edMax;

  @NonNull
  public final EditText edMin;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final LinearLayout llPriceArea;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final ScrollView svBody;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores its arguments without checks; the non-null promise rests on bind having found every
   * view first.
   */
  private PopupClassFilterPcoinBinding(@NonNull RelativeLayout rootView, @NonNull EditText edMax,
      @NonNull EditText edMin, @NonNull ImageView ivHide, @NonNull ImageView ivSign,
      @NonNull LinearLayout llBody, @NonNull LinearLayout llBottomButton,
      @NonNull LinearLayout llPriceArea, @NonNull RelativeLayout llTitle,
      @NonNull ScrollView svBody, @NonNull TextView tvApply, @NonNull TextView tvReset,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edMax = edMax;
    this.edMin = edMin;
    this.ivHide = ivHide;
    this.ivSign = ivSign;
    this.llBody = llBody;
    this.llBottomButton = llBottomButton;
    this.llPriceArea = llPriceArea;
    this.llTitle = llTitle;
    this.svBody = svBody;
    this.tvApply = tvApply;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupClassFilterPcoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams and
    // nothing is attached; use the three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupClassFilterPcoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root itself, which bind
    // needs; a given parent still supplies LayoutParams, and attaching is done next.
    View root = inflater.inflate(R.layout.popup_class_filter_pcoin, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupClassFilterPcoinBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // A successful run returns from inside the block, so the statements after it run only when a
    // lookup failed and id still holds that lookup's id.
    missingId: {
      // Lookups run in this fixed order: if both ed_max and tv_title were absent, the exception
      // would name ed_max alone.
      id = R.id.ed_max;
      EditText edMax = ViewBindings.findChildViewById(rootView, id);
      if (edMax == null) {
        break missingId;
      }

      id = R.id.ed_min;
      EditText edMin = ViewBindings.findChildViewById(rootView, id);
      if (edMin == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button;
      LinearLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.ll_priceArea;
      LinearLayout llPriceArea = ViewBindings.findChildViewById(rootView, id);
      if (llPriceArea == null) {
        break missingId;
      }

      // llTitle is typed RelativeLayout, so the view under ll_title must be one, or the assignment
      // throws ClassCastException.
      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.sv_body;
      ScrollView svBody = ViewBindings.findChildViewById(rootView, id);
      if (svBody == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; binding a view of another class throws
      // ClassCastException here even when all twelve children exist.
      return new PopupClassFilterPcoinBinding((RelativeLayout) rootView, edMax, edMin, ivHide,
          ivSign, llBody, llBottomButton, llPriceArea, llTitle, svBody, tvApply, tvReset, tvTitle);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
