/*
 * Gives typed access to the six views of the popup_class_filter resource, whose root is a
 * RelativeLayout. The inflate overloads produce the view tree, and bind pulls each required child
 * out by id. The result is a binding whose fields are all non-null, or an exception naming the
 * first id that could not be found.
 */
package com.midazo.gamesstore.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Turns off lint's WrongViewCast check for the generic lookups and the root cast in bind.
 */
@SuppressLint("WrongViewCast")
public final class PopupClassFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llBottomButton;

  /**
   * Declared as ScrollView, so the sv_body element must be that type or a subclass. Otherwise bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final ScrollView svBody;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvReset;

  /**
   * Private, so every instance is built by bind after all six lookups succeed.
   */
  private PopupClassFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHide,
      @NonNull LinearLayout llBody, @NonNull LinearLayout llBottomButton,
      @NonNull ScrollView svBody, @NonNull TextView tvApply, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.ivHide = ivHide;
    this.llBody = llBody;
    this.llBottomButton = llBottomButton;
    this.svBody = svBody;
    this.tvApply = tvApply;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupClassFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate. No parent is used for layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupClassFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the root is attached only by the explicit addView below. A given
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.popup_class_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupClassFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before looking it up, so a break leaves id at the first missing view.
    // For example, if ll_body and sv_body are both absent, the exception names ll_body, because it
    // is checked first.
    missingId: {
      id = R.id.iv_hide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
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

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new PopupClassFilterBinding((RelativeLayout) rootView, ivHide, llBody, llBottomButton,
          svBody, tvApply, tvReset);
    }
    // The numeric id is turned back into a resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
